/*
 * Shows suppliers as groups of an expandable list, each with its outstanding balance, and under
 * each supplier its purchase and payment rows with a running balance. Every child count, row list
 * and balance is read from the supplier payment DAO on each call, keyed by the supplier key turned
 * into a string, so nothing is cached between draws. The payment view on a supplier row opens the
 * hosting activity's payment dialog, so the activity passed in must be a ManageSupplier. The
 * reorder view on a child row hands the row key and supplier to SupplierReorder through its static
 * fields and then starts that screen.
 */
package com.priromex.nstore.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.priromex.nstore.R;
import com.priromex.nstore.activity.SupplierReorder;
import com.priromex.nstore.activity.addnewproduct.ManageSupplier;
import com.priromex.nstore.app.App;
import com.priromex.nstore.model.PurchaseOrderDisplayData;
import com.priromex.nstore.model.SupplierData;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ManageSupplierAdapter extends BaseExpandableListAdapter {

    public Activity activity;
    ArrayList<SupplierData> data;
    /**
     * Always prints two decimals and no grouping separators; integer digits are optional, so
     * 1234.5 prints as "1234.50" and 0 prints as ".00".
     */
    DecimalFormat decimalFormat = new DecimalFormat("#######.00");
    /**
     * Static, so every instance shares it; each inflation fetches it again from the activity
     * before using it.
     */
    private static LayoutInflater inflater = null;
    /**
     * Both faces are loaded once per adapter from assets, but only the regular face is applied to
     * views below.
     */
    Typeface bolt, fonts;

    public ManageSupplierAdapter(Activity activity, ArrayList<SupplierData> data) {
        this.data = data;
        this.activity = activity;
        fonts = Typeface.createFromAsset(activity.getAssets(), "fonts/MyriadPro-Regular.ttf");
        bolt = Typeface.createFromAsset(activity.getAssets(), "fonts/MyriadPro-Bold.otf");
    }

    //returns the number of suppliers (groups)
    @Override
    public int getGroupCount() {
        return data.size();
    }

    //returns the number of payment records of the supplier in the given group
    @Override
    public int getChildrenCount(int groupPosition) {
        // Opens a cursor only to count its rows and closes it before returning; a null cursor
        // counts as zero children.
        Cursor paymentDetalis = App.getInstance().getDB().supplierPaymentDAO().getSupplierPaymentDetalis("" + data.get(groupPosition).getSup_key());
        if (paymentDetalis == null) return 0;
        int count = paymentDetalis.getCount();
        paymentDetalis.close();
        return count;
    }

    //returns the supplier of the given group
    @Override
    public Object getGroup(int groupPosition) {
        return data.get(groupPosition);
    }

    //returns all purchase order rows of the supplier in the given group
    @Override
    public ArrayList<PurchaseOrderDisplayData> getChild(int groupPosition, int childPosition) {
        // Ignores childPosition and returns the supplier's whole row list; getChildView indexes
        // into that list with childPosition itself. The result is cast to ArrayList, so the DAO
        // must return that list type.
        return (ArrayList<PurchaseOrderDisplayData>) App.getInstance().getDB().supplierPaymentDAO().getPurchaseOrderData("" + data.get(groupPosition).getSup_key());
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids don't identify rows here: every group and child id is 0, and hasStableIds reports
        // false.
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    //supplier row view
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        // The DAO returns the balance as text, which is parsed on every draw; text that is not a
        // number throws NumberFormatException while the row is being drawn.
        double balanceAmount = Double.parseDouble(App.getInstance().getDB().supplierPaymentDAO().getBalanceAmount("" + data.get(groupPosition).getSup_key()));
        ViewHolder holder;
        // A row is inflated only when no recycled view is offered; its holder is stored as the tag
        // so later binds skip the findViewById lookups.
        if (convertView == null) {
            inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.ist_manage_adapter_parent, parent, false);

            ViewHolder holder1 = new ViewHolder();

            if (isExpanded) {
                convertView.setBackgroundColor(activity.getResources().getColor(R.color.mycustomerPhone));
            } else {
                convertView.setBackgroundColor(activity.getResources().getColor(R.color.bill_background2));
            }
            holder = new ViewHolder();
            convertView.setTag(holder);

            //look up the row's text views
            holder.supName = convertView.findViewById(R.id.sup_name);
            holder.supPhone = convertView.findViewById(R.id.sup_phone);
            holder.supPayment = convertView.findViewById(R.id.supplierPayment);
            holder.supBalance = convertView.findViewById(R.id.balanceamount);

            //set font style
            holder.supName.setTypeface(fonts);
            holder.supPhone.setTypeface(fonts);
            holder.supPayment.setTypeface(fonts);
            holder.supBalance.setTypeface(fonts);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //set values for the text views
        holder.supName.setText(" " + data.get(groupPosition).getSup_name());
        holder.supPhone.setText(data.get(groupPosition).getSup_phone());
        holder.supBalance.setText("Balance : " + decimalFormat.format(balanceAmount));

        // A new listener replaces the old one on each bind, so the captured groupPosition is
        // always the row currently shown.
        holder.supPayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The balance is read again at click time, so the dialog receives the balance
                // stored at the moment of the click rather than the one shown when the row was
                // drawn.
                double balanceAmount = Double.parseDouble(App.getInstance().getDB().supplierPaymentDAO().getBalanceAmount("" + data.get(groupPosition).getSup_key()));
                String supName = data.get(groupPosition).getSup_name();
                String supPhone = data.get(groupPosition).getSup_phone();
                ((ManageSupplier) activity).new SupplierPayAlertBox(activity, data.get(groupPosition), balanceAmount);

            }
        });

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows can't be selected; their only action is the reorder view's own click
        // listener.
        return false;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        ViewHolderDetails viewHolderDetails;
        Double balance = 0.0;
        if (convertView == null) {
            inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.ist_manage_supplier_child, parent, false);

            viewHolderDetails = new ViewHolderDetails();
            convertView.setTag(viewHolderDetails);

            //look up the row's text views
            viewHolderDetails.invoiceNumber = convertView.findViewById(R.id.invoiceNo);
            viewHolderDetails.invoiceDate = convertView.findViewById(R.id.invoiceDate);
            viewHolderDetails.purchaseAmount = convertView.findViewById(R.id.purchaseAmount);
            viewHolderDetails.paymentAmount = convertView.findViewById(R.id.paymentAmount);
            viewHolderDetails.balanceAmount = convertView.findViewById(R.id.balanceamount);
            viewHolderDetails.reorder = convertView.findViewById(R.id.reorder);

            //set font style
            viewHolderDetails.invoiceNumber.setTypeface(fonts);
            viewHolderDetails.invoiceDate.setTypeface(fonts);
            viewHolderDetails.purchaseAmount.setTypeface(fonts);
            viewHolderDetails.paymentAmount.setTypeface(fonts);
            viewHolderDetails.balanceAmount.setTypeface(fonts);
            viewHolderDetails.reorder.setTypeface(fonts);

        } else {

            viewHolderDetails = (ViewHolderDetails) convertView.getTag();
        }

        // The full row list is fetched again for every child that is drawn.
        ArrayList<PurchaseOrderDisplayData> purchaseData = getChild(groupPosition, childPosition);

        //running balance up to and including this row
        for (int i = childPosition; i >= 0; i--) {
            double tot_amount = purchaseData.get(i).getTotal_amount();
            double payment_amount = purchaseData.get(i).getPayment_amount();
            // Rows are summed from childPosition back to 0, each adding its amount minus its
            // payment. With rows (100, paid 40) and (50, paid 0), child 0 shows 60.00 and child 1
            // shows 60 + 50 = 110.00.
            balance = balance + tot_amount - payment_amount;
        }
        String trans_date = purchaseData.get(childPosition).getTrans_date();
        viewHolderDetails.invoiceDate.setText(" " + dateFormat(trans_date));
        viewHolderDetails.purchaseAmount.setText("Amt: " + decimalFormat.format(purchaseData.get(childPosition).getTotal_amount()));
        viewHolderDetails.paymentAmount.setText("Paid: " + decimalFormat.format(purchaseData.get(childPosition).getPayment_amount()));

        final int rikey = purchaseData.get(childPosition).getRi_key();
        viewHolderDetails.balanceAmount.setText("Bal: " + decimalFormat.format(balance));

        // The amount is read back from the formatted label rather than from the data: "Amt: .00"
        // strips to ".00", which parses as 0.0, so a zero-amount row takes the first branch below.
        String randomText = viewHolderDetails.purchaseAmount.getText().toString();
        randomText = randomText.replace("Amt: ", "");
        double totalOrderAmount = Double.parseDouble(randomText);
        // A zero-amount row is treated as a payment-only entry: its reorder view is hidden, and
        // the payment type is shown instead of an invoice number. Both branches set the visibility
        // and the text, so a recycled row doesn't keep the previous row's state.
        if (totalOrderAmount == 0) {
            viewHolderDetails.reorder.setVisibility(View.GONE);
            viewHolderDetails.purchaseAmount.setText("0.0");
            viewHolderDetails.invoiceNumber.setText(" " + purchaseData.get(childPosition).getPaymentType());
        } else {
            viewHolderDetails.reorder.setVisibility(View.VISIBLE);
            viewHolderDetails.invoiceNumber.setText(" " + purchaseData.get(childPosition).getInvoice_no());
        }

        // The static fields are set before startActivity so that SupplierReorder can read them.
        // With FLAG_ACTIVITY_CLEAR_TOP, if SupplierReorder is already in the task, the activities
        // above it are cleared.
        viewHolderDetails.reorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SupplierReorder.ri_keys = rikey;
                SupplierReorder.supplierData = data.get(groupPosition);
                Intent supplierReorderIntent = new Intent(activity, SupplierReorder.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(supplierReorderIntent);
            }
        });
        return convertView;
    }

    /**
     * Converts text in the form "yyyy-MM-dd HH:mm:ss" to "dd/MM/yyyy", dropping the time. Text
     * that won't parse, including a null date (which concatenates to "null"), prints a stack trace
     * and yields an empty string.
     */
    private String dateFormat(String trans_date) {

        final String NEW_FORMAT = "dd/MM/yyyy";

        String our_date;

        try {

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date myDate = sdf.parse("" + trans_date);
            SimpleDateFormat formatter = new SimpleDateFormat(NEW_FORMAT);
            our_date = formatter.format(myDate);

        } catch (ParseException e) {
            e.printStackTrace();
            our_date = "";
        }
        return our_date;
    }

    //text views of a purchase/payment row
    private static class ViewHolderDetails {
        public TextView invoiceNumber, invoiceDate, purchaseAmount, paymentAmount, balanceAmount, reorder;
    }

    //text views of a supplier row
    private static class ViewHolder {
        public TextView supName, supPhone, supPayment, supBalance;

    }
}
