/*
 * Shows the lines of a purchase reorder in a list and lets the user edit quantities and delete
 * lines in place. Each bind reads its line from the shared list, looks up the product's short
 * description in the Room database and formats the amount. Tapping the quantity opens
 * CustomReorderAlertBox, an inner dialog that writes the new quantity and recomputed amount
 * straight into the same list and refreshes the adapter. The list is held by reference and
 * returned by getAdapterItems, so the caller sees every edit and deletion.
 */
package com.priromex.nstore.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.priromex.nstore.R;
import com.priromex.nstore.app.App;
import com.priromex.nstore.model.ProductData;
import com.priromex.nstore.model.PurchaseOrderDataDetails;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class SupplierReorderAdapter extends BaseAdapter {

    private Activity activity;
    /**
     * The caller's list, not a copy; remove, setAdapterItems, the delete button and the dialog all
     * change it in place.
     */
    private ArrayList<PurchaseOrderDataDetails> receiveInvoiceDetailsArrayList;

    private static LayoutInflater inflater = null;


    public SupplierReorderAdapter(Activity activity, ArrayList<PurchaseOrderDataDetails> receiveInvoiceDetailsArrayList) {
        this.activity = activity;
        this.receiveInvoiceDetailsArrayList = receiveInvoiceDetailsArrayList;
    }

    /**
     * Removes the line at the given index and redraws; an index outside the list throws from
     * ArrayList.remove.
     */
    public void remove(int position) {
        receiveInvoiceDetailsArrayList.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return receiveInvoiceDetailsArrayList.size();
    }

    @Override
    public PurchaseOrderDataDetails getItem(int position) {
        return receiveInvoiceDetailsArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids shift when a line above is removed.
        return position;
    }

    /**
     * Returns the live list, so edits made through the dialog and deletions are visible to the
     * caller without copying.
     */
    public ArrayList<PurchaseOrderDataDetails> getAdapterItems() {
        return receiveInvoiceDetailsArrayList;
    }

    /**
     * Appends one line and calls notifyDataSetInvalidated, which tells observers the data is no
     * longer valid rather than only changed.
     */
    public void setAdapterItems(PurchaseOrderDataDetails receiveInvoiceDetails) {
        receiveInvoiceDetailsArrayList.add(receiveInvoiceDetails);
        notifyDataSetInvalidated();
    }

    /**
     * Product name comes from a Room product lookup on every bind, once per visible row; an
     * unknown code gives an empty name.
     */
    public String fetchProductName(String code) {
        ProductData product = App.getInstance().getDB().productDataDAO().getProductbyCode(code);

        return product == null ? "" : product.getShort_desc();

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Pattern "########.00" always prints two decimals and drops a zero integer part: 37.5
        // prints "37.50" and 0.5 prints ".50".
        DecimalFormat test = new DecimalFormat("########.00");
        if (convertView == null) {

            View rowView;
            inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView = inflater.inflate(R.layout.additional_adapternew, parent, false);

            holder = new ViewHolder();
            rowView.setTag(holder);
            // Fonts are loaded from assets only when a new row is inflated; recycled rows keep the
            // faces already set.
            final Typeface type = Typeface.createFromAsset(activity.getAssets(),
                    "fonts/MyriadPro-Regular.ttf");
            final Typeface bold = Typeface.createFromAsset(activity.getAssets(),
                    "fonts/MyriadPro-Bold.otf");

            holder.code = (TextView) rowView.findViewById(R.id.billcode);
            holder.description = (TextView) rowView.findViewById(R.id.billdescription);
            holder.quantity = (TextView) rowView.findViewById(R.id.billquantity);
            holder.price = (TextView) rowView.findViewById(R.id.billprice);
            holder.amount = (TextView) rowView.findViewById(R.id.billAmount);
            holder.quantity = (TextView) rowView.findViewById(R.id.billquantity);
            holder.delete = (LinearLayout) rowView.findViewById(R.id.delete);

            holder.code.setTypeface(type);
            holder.description.setTypeface(type);
            holder.quantity.setTypeface(type);
            holder.price.setTypeface(type);
            holder.amount.setTypeface(type);
            // This call follows the regular face set on quantity above, so quantity ends up bold.
            holder.quantity.setTypeface(bold);


            convertView = rowView;
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The "Qty: " and "Price : " prefixes are stripped by the dialog to prefill its input, so
        // these labels must match the strings it removes.
        holder.code.setText("Code : " + receiveInvoiceDetailsArrayList.get(position).getItem_code());
        holder.description.setText("" + fetchProductName(receiveInvoiceDetailsArrayList.get(position).getItem_code()));
        holder.quantity.setText("Qty: " + receiveInvoiceDetailsArrayList.get(position).getQuantity());
        holder.price.setText("Price : " + receiveInvoiceDetailsArrayList.get(position).getUnit_rate());
        holder.amount.setText("" + test.format(receiveInvoiceDetailsArrayList.get(position).getAmount()));
        // Rebound on every bind so the dialog edits the line at this row's current position.
        holder.quantity.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // call the dialog alert
                CustomReorderAlertBox report = new CustomReorderAlertBox(activity, v, position);

            }
        });

        // The handler captures the position of this bind; notifyDataSetChanged rebinds every row,
        // so later rows pick up their shifted positions.
        holder.delete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                receiveInvoiceDetailsArrayList.remove(position); // Remove the item on remove/button click

                notifyDataSetChanged();
            }


        });

        return convertView;
    }

    private static class ViewHolder {
        public TextView code, description, price, amount, quantity;
        public LinearLayout delete;
    }
    /**
     * Inner class so its button handler can update the adapter's list and call
     * notifyDataSetChanged. The constructor builds and shows the dialog itself, so creating an
     * instance is enough to display it.
     */
    public class CustomReorderAlertBox extends AlertDialog {


        Context activity;
        LayoutInflater inflater = null;
        public EditText input;
        public Button button1, button2;
        public TextView title;
        public Typeface fonts;

        /**
         * sview is the tapped text view and position the list index to edit; both stay fixed for
         * the dialog's life.
         */
        public CustomReorderAlertBox(@NonNull Context context, final View sview, final int position) {
            super(context);
            activity = context;
            inflater = getLayoutInflater();
            View convertView = inflater.inflate(R.layout.ist_onscreen_data_change, null, false);
            setView(convertView);
            setIcon(android.R.drawable.ic_dialog_alert);

            this.setTitle(null);
            this.setMessage(null);

            fonts = Typeface.createFromAsset(activity.getAssets(), "fonts/MyriadPro-Regular.ttf");

            input = (EditText) convertView.findViewById(R.id.input);
            title = (TextView) convertView.findViewById(R.id.titile);
            button1 = (Button) convertView.findViewById(R.id.button1);
            button2 = (Button) convertView.findViewById(R.id.button2);

            button1.setTypeface(fonts);
            button2.setTypeface(fonts);


            // For the quantity view the input is limited to four characters and prefilled with the
            // quantity minus its label, so "Qty: 12" becomes "12"; any other view gets the price
            // title and prefill.
            if (sview.getId() == R.id.billquantity) {
                title.setText("Enter Quantity");
                input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
                input.setText(((TextView) sview).getText().toString().replace("Qty: ", ""));


            } else {

                title.setText("Enter Price");
                input.setText(((TextView) sview).getText().toString().replace("Price : ", ""));
            }

            button1.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.M)
                @Override
                public void onClick(View v) {
                    // Checks run in order: empty input, then a value equal to zero; only after
                    // both pass is the quantity parsed.
                    if (input.getText().length() == 0) {
                        Toast.makeText(context, "Enter the value", Toast.LENGTH_SHORT).show();
                    } else if (Double.parseDouble(input.getText().toString()) == 0) {
                        Toast.makeText(context, "Enter the correct value", Toast.LENGTH_SHORT).show();
                    } else {
                        if (sview.getId() == R.id.billquantity) {
                            int qty;
                            try {
                                // Integer parsing is stricter than the zero check: "2.5" passes
                                // that check but fails here, so the toast shows and the dialog
                                // stays open.
                                qty = Integer.parseInt(input.getText().toString());
                            } catch (NumberFormatException e) {
                                Toast.makeText(context, "Enter the correct value", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            receiveInvoiceDetailsArrayList.get(position).setQuantity(qty);
                            // The amount is recomputed from the new quantity and the line's unit
                            // rate: 3 at 12.5 gives 37.5, shown in the row as "37.50".
                            double newamt = qty * receiveInvoiceDetailsArrayList.get(position).getUnit_rate();
                            receiveInvoiceDetailsArrayList.get(position).setAmount(newamt);
                        }
                        // Redraws the list so the edited quantity and amount appear, then closes
                        // the dialog.
                        notifyDataSetChanged();
                        dismiss();
                    }
                }
            });

            button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel closes without touching the list.
                    dismiss();
                }
            });

            show();
        }

    }

}
