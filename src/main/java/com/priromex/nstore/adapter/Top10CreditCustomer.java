/*
 * Lists credit customers with their name, phone and how many days their credit has been
 * outstanding, counted from each record's yyyyMMdd date to the current time. New rows hide the
 * payment, send and amount-label views once when inflated, and every bind sets and then hides the
 * credit amount. Rows are recycled through a ViewHolder kept in the view tag, and the list is held
 * by reference.
 */
package com.priromex.nstore.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.priromex.nstore.R;
import com.priromex.nstore.model.CreditData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class Top10CreditCustomer extends BaseAdapter {

    private ArrayList<CreditData> listData;

    private Activity activity;
    private static LayoutInflater inflater = null;
    /**
     * Set to the same list reference as listData by the constructor.
     */
    private ArrayList<CreditData> searchList2 = new ArrayList<>();

    public Top10CreditCustomer(Activity activity, ArrayList<CreditData> listData) {
        this.activity = activity;
        this.listData = listData;
        this.searchList2 = listData;
    }

    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public Object getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id.
        return position;
    }

    @SuppressWarnings("unused")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            View rowView;

            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView = inflater.inflate(R.layout.creditcustomernew, parent, false);

            holder = new ViewHolder();
            rowView.setTag(holder);

            // Fonts are loaded only for newly inflated rows; the regular face is applied to the
            // four text views below.
            Typeface type = Typeface.createFromAsset(activity.getAssets(),
                    "fonts/MyriadPro-Regular.ttf");
            Typeface bold = Typeface.createFromAsset(activity.getAssets(),
                    "fonts/MyriadPro-Bold.otf");

            holder.customerName = (TextView) rowView.findViewById(R.id.myCustomerName);
            holder.phoneNumber = (TextView) rowView.findViewById(R.id.myCustomerPhone);
            holder.date = (TextView) rowView.findViewById(R.id.creditCustomerDayoutstanding);
            holder.creditAmount = (TextView) rowView.findViewById(R.id.creditCustomerAmount);
            holder.payment = (TextView) rowView.findViewById(R.id.payment);
            holder.lb_amount = (TextView) rowView.findViewById(R.id.lb_amount);
            holder.sendmailsms = (TextView) rowView.findViewById(R.id.sendmailSMS);
            // These three views are hidden once per inflated row; nothing here makes them visible
            // again, so recycled rows keep them hidden.
            holder.sendmailsms.setVisibility(View.GONE);
            holder.payment.setVisibility(View.GONE);
            holder.lb_amount.setVisibility(View.GONE);


            holder.customerName.setTypeface(type);
            holder.phoneNumber.setTypeface(type);
            holder.date.setTypeface(type);
            holder.creditAmount.setTypeface(type);

            convertView = rowView;

        } else {

            holder = (ViewHolder) convertView.getTag();
        }
        String dateInput = listData.get(position).getDate();
        Calendar cal = Calendar.getInstance();
        // The date is parsed as local midnight of that day in the default time zone.
        SimpleDateFormat dfm = new SimpleDateFormat("yyyyMMdd");
        // If parsing fails, milis stays 0, so the day count runs from the epoch.
        long milis = 0;
        try {
            milis = dfm.parse(dateInput).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Example: a credit dated yesterday, checked at noon today, spans 36 hours; integer
        // division by one day gives 1, plus 1 makes 2, while a date of today gives 1.
        long nowmilis = cal.getTime().getTime();
        // Whole days since the credit date, counting that day itself
        long days = (nowmilis - milis) / (24 * 60 * 60 * 1000L) + 1;
        holder.customerName.setText("" + listData.get(position).getCust_name());
        // Unlike the name, the phone is passed directly, so a null value leaves the view empty
        // instead of showing "null".
        holder.phoneNumber.setText(listData.get(position).getCust_phone());
        holder.date.setText("Day Outstanding : " + days);

        // Set and then hidden on every bind, so this view never shows in this list.
        holder.creditAmount.setText("Amount : " + listData.get(position).getAmount());
        holder.creditAmount.setVisibility(View.GONE);


        return convertView;
    }

    private static class ViewHolder {
        public TextView customerName, phoneNumber, date, creditAmount;
        public TextView payment, sendmailsms, lb_amount;

    }

}
