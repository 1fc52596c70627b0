/*
 * Shows credit customers as an expandable list. Each group row is one customer from the supplied
 * list, with a day-outstanding count, a colored balance and buttons for payment and SMS. Each
 * child row is one credit record for that customer, read through creditDataDAO. Children are
 * queried again on every getChildItem call rather than cached, and getChildrenCount caps their
 * number at 15. Group and child rows share one ViewHolder type, and each fills only its own
 * fields. The group buttons call into the hosting activity, which must be a CreditCustomer or a
 * CreditBook, to open the collect dialog or to send the SMS JSON built by getCustomerDetails.
 */
package com.priromex.nstore.adapter;

import android.app.Activity;
import android.database.DataSetObserver;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.priromex.nstore.R;
import com.priromex.nstore.activity.CreditBook;
import com.priromex.nstore.activity.CreditCustomer;
import com.priromex.nstore.app.App;
import com.priromex.nstore.model.CreditData;
import com.priromex.nstore.utility.Logger;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Group positions index listData; child positions index the records that getChildItem returns for
 * that group's customer key.
 */
public class CreditCustomerReports extends BaseExpandableListAdapter {

    /**
     * Hosting screen, used for inflation, font assets, colors and toasts; the group row buttons
     * cast it to CreditCustomer or CreditBook.
     */
    private Activity activity;
    /**
     * Customers shown as groups; the group count is its size, and this class reads the list but
     * never changes it.
     */
    private ArrayList<CreditData> listData;
    /**
     * Static, so every instance shares it; it is reassigned from the activity each time a row is
     * inflated.
     */
    private static LayoutInflater inflater = null;
    SimpleDateFormat df3=new SimpleDateFormat("yyyyMMdd");
    /**
     * Holds the records fetched by the latest getChildrenCount call; child rows do not read it and
     * query again through getChildItem.
     */
    private ArrayList<CreditData> billDetails=new ArrayList<>();

    public CreditCustomerReports(Activity act, ArrayList<CreditData> list) {
        this.activity = act;
        this.listData = list;
    }

    /**
     * Queries the customer's credit records and caps the count at 15, so a customer with 40
     * records shows only the first 15 in the order the DAO returns them, while one with 9 shows
     * all 9.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        billDetails.clear();
        // The customer key is turned into a String by concatenation because the DAO query takes
        // text.
        billDetails= (ArrayList<CreditData>) App.getINSTANCE().getDB().creditDataDAO().getCreditDataByCustKey(listData.get(groupPosition).getCust_key() + "");
        // Logs the record count and then the key at warning level on every call.
        new Logger().warning("" + billDetails.size());
        new Logger().warning("" + listData.get(groupPosition).getCust_key());
        // At most 15 entries are shown per customer
         if (billDetails.size() > 15)
            return 15;
        else
            return  billDetails.size();

    }

    /**
     * Returns null; child data must be read through getChildItem instead.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    /**
     * Runs the DAO query on each call and returns the full list, without the 15-record cap;
     * getChildView calls it several times per row, so each call reads the database again.
     */
    public ArrayList<CreditData> getChildItem(int groupPosition) {
        return (ArrayList<CreditData>) App.getINSTANCE().getDB().creditDataDAO().getCreditDataByCustKey(listData.get(groupPosition).getCust_key() + "");
    }
    /**
     * Child, group and combined ids are all 0 and hasStableIds is false, so the list cannot tell
     * rows apart by id.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    /**
     * Binds one credit record: the date, the bill number with any collection status, and one
     * amount placed in either the credit or the debit column according to the collection type.
     */
    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        View vi = convertView;
        ViewHolder holder;
        // A row is inflated only when there is no recycled view, and the typefaces are loaded from
        // assets once per inflated row; a recycled row reuses the holder stored in its tag.
        if (convertView == null) {
            inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            vi = inflater.inflate(R.layout.ist_credit_detail_list, parent, false);
            holder = new ViewHolder();
            vi.setTag(holder);
            Typeface text_type = Typeface.createFromAsset(activity.getAssets(), "fonts/MyriadPro-Regular.ttf");
            Typeface text_type_bold = Typeface.createFromAsset(activity.getAssets(), "fonts/MyriadPro-Bold.otf");

            holder.creditDate=(TextView)vi.findViewById(R.id.date);
            holder.creditDescription=(TextView)vi.findViewById(R.id.description);
            holder.credit_Amount=(TextView)vi.findViewById(R.id.credit);
            holder.debitAmount=(TextView)vi.findViewById(R.id.debit);
            holder.creditDate.setTypeface(text_type);
            holder.creditDescription.setTypeface(text_type);
            holder.credit_Amount.setTypeface(text_type);
            holder.debitAmount.setTypeface(text_type);
        }
        else
            holder = (ViewHolder) vi.getTag();

        SimpleDateFormat simpleFormat = new SimpleDateFormat("yyyyMMdd");
        Date d = null;

        SimpleDateFormat Date_format = new SimpleDateFormat("dd/MM/yyyy");
        // If parsing fails, the stack trace is printed and the row shows the date label with no
        // date.
        try {
            // The record's date is stored as yyyyMMdd text and is shown as dd/MM/yyyy after the
            // "Date: " label.
            d = simpleFormat.parse(getChildItem(groupPosition).get(childPosition).getDate());
            String simplCollectTime = Date_format.format(d);
            holder.creditDate.setText("Date: " + simplCollectTime);

        } catch (ParseException e) {
            holder.creditDate.setText("Date: ");
            e.printStackTrace();
        }

        // The pattern forces no integer digit, so 250 becomes "250.00" and 0.5 becomes ".50".
        DecimalFormat f = new DecimalFormat("#######.00");
        // A status whose text is "null", in any letter case, counts as no status and only the bill
        // number is shown; otherwise the bill number, " -" and the status are joined.
        if (getChildItem(groupPosition).get(childPosition).getCollection_status().equalsIgnoreCase("null"))
        {
            holder.creditDescription.setText(""+getChildItem(groupPosition).get(childPosition).getBill_no());
        }
        else {
            String collectionStatus = getChildItem(groupPosition).get(childPosition).getCollection_status();
            holder.creditDescription.setText("" + getChildItem(groupPosition).get(childPosition).getBill_no() + " -" + collectionStatus);
        }
        // A credit_sale, in any letter case, puts the purchase amount in the credit column; every
        // other type puts the collection amount in the debit column, and the unused column shows
        // "0".
        if (getChildItem(groupPosition).get(childPosition).getCollection_type().equalsIgnoreCase("credit_sale"))
        {
            holder.debitAmount.setText("0");
            holder.credit_Amount.setText("" + f.format(Double.parseDouble(getChildItem(groupPosition).get(childPosition).getPurchase_amount())));
        }
        else
        {
            holder.debitAmount.setText(""+f.format(Double.parseDouble(getChildItem(groupPosition).get(childPosition).getCollection_amount())));
            holder.credit_Amount.setText("0");
        }
        return vi;
    }

    /**
     * Returns null; group data are read from listData by position.
     */
    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public int getGroupCount() {

        return listData.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    /**
     * Binds one customer row: name, phone, days since the customer's stored date, the current
     * balance from the DAO, and the payment and SMS buttons.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        final ViewHolder holder;
        View creditCustomerView = convertView;
        // Uses the same recycling as the child rows with the customer layout; the payment and SMS
        // views are found here but get no typeface.
        if (convertView == null) {
            inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            creditCustomerView = inflater.inflate(R.layout.creditcustomernew, parent, false);
            holder = new ViewHolder();
            creditCustomerView.setTag(holder);
            Typeface text_type=Typeface.createFromAsset(activity.getAssets(), "fonts/MyriadPro-Regular.ttf");
            Typeface text_type_bold=Typeface.createFromAsset(activity.getAssets(), "fonts/MyriadPro-Bold.otf");
            holder.customerName = (TextView) creditCustomerView.findViewById(R.id.myCustomerName);
            holder.phoneNumber = (TextView) creditCustomerView.findViewById(R.id.myCustomerPhone);
            holder.date = (TextView) creditCustomerView.findViewById(R.id.creditCustomerDayoutstanding);
            holder.creditAmount = (TextView) creditCustomerView.findViewById(R.id.creditCustomerAmount);
            holder.lb_creditAmount=(TextView)creditCustomerView.findViewById(R.id.lb_amount);
            holder.payment = (TextView) creditCustomerView.findViewById(R.id.payment);
            holder.sendmailsms = (TextView) creditCustomerView.findViewById(R.id.sendmailSMS);

            holder.customerName.setTypeface(text_type);
            holder.phoneNumber.setTypeface(text_type);
            holder.date.setTypeface(text_type);
            holder.creditAmount.setTypeface(text_type);
            holder.lb_creditAmount.setTypeface(text_type);
        }
        else
            holder = (ViewHolder) creditCustomerView.getTag();


        // Today carries the current time of day, while the parsed date is midnight of its day, so
        // the difference includes the hours already passed today.
        Calendar todayDate = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        long lastUpdate = 0;
        try {
            // If the date fails to parse, lastUpdate stays 0 and no day count is shown.
            lastUpdate = formatter.parse(listData.get(groupPosition).getDate()).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        long todayDateLong = todayDate.getTime().getTime();
        long difference = todayDateLong - lastUpdate;
        // Counts whole days by integer division, plus one so the stored day itself counts: a date
        // of today gives 0 + 1 = 1, and a date three days back gives 3 + 1 = 4.
        long lastUpdateDays = ((difference / (24 * 60 * 60 * 1000)))+1;
        holder.customerName.setText(""+ listData.get(groupPosition).getCust_name());
        holder.phoneNumber.setText(listData.get(groupPosition).getCust_phone());
        holder.date.setText(lastUpdate == 0 ? "Day Outstanding : " : "Day Outstanding : " +lastUpdateDays);

        // Locale.US keeps '.' as the decimal point and the pattern has no grouping, so
        // Double.parseDouble can read the text back here and in the payment click. For example,
        // 12.5 gives "12.50", -40 gives "-40.00" and 0 gives "0.00".
        DecimalFormat f = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));
        // The DAO returns the customer's balance as text, looked up by the customer key as a
        // String.
        double customerCreditAmount = Double.parseDouble(App.getINSTANCE().getDB().creditDataDAO().getCollectionAmount("" + listData.get(groupPosition).getCust_key()));
        final String formated_string_collection = f.format(customerCreditAmount);

        // A non-negative balance is owed by the customer (red); a negative one is customer credit (green)
        if (!formated_string_collection.startsWith("-")) {
            SpannableString redString = new SpannableString("");
            redString = new SpannableString("" + formated_string_collection);
            redString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.red)), 0, redString.length(), 0);
            holder.creditAmount.setText(redString);
            // total_amounts keeps the balance the customer owes; for a credit balance it is set to
            // 0 instead.
            holder.total_amounts = Double.parseDouble(formated_string_collection);
        }
        else {
            SpannableString greenString = new SpannableString("");

            // Strips the sign, so a credit of -40.00 is shown in green as 40.00.
            String creditAmount = formated_string_collection.replace("-", "");
            greenString = new SpannableString("" + formated_string_collection.replace("-", ""));
            greenString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.green)), 0, greenString.length(), 0);
            holder.creditAmount.setText(greenString);
            holder.total_amounts = 0.00;
        }

        // The SMS text uses the same sign test: "0.00" or "12.50" gives the outstanding-balance
        // message, and "-40.00" gives "Your credit amount is 40.00." followed by the request
        // sentence.
        if (!formated_string_collection.startsWith("-")) {
            holder.sms = "Your outstanding balance is " + formated_string_collection.replace("-", "");
        }

        else{
            holder.sms = "Your credit amount is " + formated_string_collection.replace("-","") + ". Request to use your credit balance in your future purchase. ";
        }

        // The listener captures this bind's groupPosition and signed balance string, and is
        // replaced on every bind, so a recycled row acts on its current customer.
        holder.payment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any activity other than CreditCustomer is cast to CreditBook, so the host must
                // be one of the two; the dialog receives the activity, the group position and the
                // signed balance.
                if (activity instanceof CreditCustomer)
                    ((CreditCustomer) activity).new CustomCollectAlertBox(activity, groupPosition, Double.parseDouble(formated_string_collection));
                else
                    ((CreditBook) activity).new CustomCollectAlertBox(activity, groupPosition, Double.parseDouble(formated_string_collection));
            }
        });

        holder.sendmailsms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens in offline mode. Online with a network, the row's message goes to
                // the screen's sendsms; without one, only a toast is shown.
                if (!App.appPreference.isOffline())
                {
                            if (App.appUtils.isNetAvailable()) {
                                // The phone and message are read when the button is tapped: the
                                // phone from listData at that moment, and the message from the
                                // holder as the latest bind of this view left it.
                                JSONObject details = getCustomerDetails(listData.get(groupPosition).getCust_phone(), holder.sms);
                                if (activity instanceof CreditCustomer)
                                    ((CreditCustomer) activity).sendsms(details);
                                else
                                    ((CreditBook) activity).sendsms(details);
                                Toast.makeText(activity, "SMS sent successfully", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(activity, "Connection not available,Saved Locally",
                                        Toast.LENGTH_SHORT).show();
                            }
                }
            }
        });

        return creditCustomerView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * No child row is selectable.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * One holder type serves both layouts: group rows fill the customer fields, child rows fill
     * the credit fields, and the remaining fields stay null for that view.
     */
    private static class ViewHolder {
        public TextView customerName, phoneNumber, date, creditAmount,creditDate,
                creditDescription,credit_Amount,debitAmount,payment,sendmailsms,lb_creditAmount,debittotal_amount,credit_total_amount;
        /**
         * Balance owed by the row's customer, or 0 when the balance is a credit.
         */
        double total_amounts=0.00;
        /**
         * Message for the SMS button, rebuilt on every group bind.
         */
        String sms="";
    }
    /**
     * Builds a JSON object with the unit key, session id and user key from the app preferences; if
     * a put throws, the trace is printed and the object is returned with whatever was added before
     * it.
     */
    public JSONObject getJsonHeader() {
        JSONObject header = new JSONObject();
        try {
            header.put("unit_key", App.appPreference.getUnitKey());
            header.put("session_id", App.appPreference.getSessiom());
            header.put("user_id", App.appPreference.getUserKey());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return header;
    }
    /**
     * Builds the SMS payload with "to" and "text"; concatenating with "" stores a null argument as
     * the text "null".
     */
    public JSONObject getCustomerDetails(String mobileno, String msg) {
        JSONObject numberdetail = new JSONObject();
        try {
            numberdetail.put("to", "" + mobileno);
            numberdetail.put("text", "" + msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Logs the payload at error level.
        Log.e("textfor sms", "" +numberdetail );
        return numberdetail;
    }
    /**
     * Accepts a payment amount string only when it is non-empty and its numeric value is not zero:
     * "" and "0.00" show a toast and return false, while "12.50" returns true.
     */
    public boolean validatepayment(String s)
    {
        if(s.length()==0) {
            Toast.makeText(activity, "Check the credit amount", Toast.LENGTH_SHORT).show();
            return false;
        }
        else if(Double.parseDouble(s)==0.0)
        {
            Toast.makeText(activity, "Check the credit amount", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Expanding and collapsing need no extra work here.
     */
    @Override
    public void onGroupCollapsed(int groupPosition) {

    }

    @Override
    public void onGroupExpanded(int groupPosition) {

    }

    @Override
    public long getCombinedChildId(long groupId, long childId) {
        return 0;
    }

    @Override
    public long getCombinedGroupId(long groupId) {
        return 0;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {

    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    /**
     * Returns false whatever the size of listData.
     */
    @Override
    public boolean isEmpty() {
        return false;
    }
}
