/*
 * Shows credit entries from a list of ProductList objects. Each row shows the mobile number, name,
 * amount, days outstanding and action text. Rows are recycled through a ViewHolder kept in the
 * view's tag.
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
import com.priromex.nstore.model.ProductList;

import java.util.ArrayList;

public class CreditCustomerAdapter extends BaseAdapter {

    /**
     * Shared by every instance, and refreshed from the activity whenever a new row is inflated.
     */
    private static LayoutInflater inflater = null;
    /**
     * Held by reference, so changes the caller makes to the list appear once the caller notifies
     * the adapter.
     */
    private ArrayList<ProductList> listData;
    private Activity activity;

    public CreditCustomerAdapter(Activity activity, ArrayList<ProductList> listData) {
        this.activity = activity;
        this.listData = listData;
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
        // Uses the row position as its id, so ids change whenever entries are inserted or removed
        // above a row.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        ViewHolder viewHolder;
        // The layout is inflated and its views are looked up only for a new row. A recycled row
        // skips straight to binding.
        if (convertView == null) {
            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.ist_credit_book_row, parent, false);
            holder = new ViewHolder();
            convertView.setTag(holder);
            // Both faces are loaded for each newly inflated row, not once per adapter. Only the
            // regular face is applied.
            Typeface fonts = Typeface.createFromAsset(activity.getAssets(), "fonts/MyriadPro-Regular.ttf");
            Typeface bolt = Typeface.createFromAsset(activity.getAssets(), "fonts/MyriadPro-Bold.otf");

            holder.mobileNumber = (TextView) convertView.findViewById(R.id._mobileNumber);
            holder.names = (TextView) convertView.findViewById(R.id._name);
            holder.amount = (TextView) convertView.findViewById(R.id._amount);
            holder.daysOutStanding = (TextView) convertView.findViewById(R.id._dayOutStanding);
            holder.action = (TextView) convertView.findViewById(R.id._action);
            holder.mobileNumber.setTypeface(fonts);
            holder.names.setTypeface(fonts);
            holder.amount.setTypeface(fonts);
            holder.daysOutStanding.setTypeface(fonts);
            holder.action.setTypeface(fonts);

        } else {
            viewHolder = (CreditCustomerAdapter.ViewHolder) convertView.getTag();
            holder = viewHolder;
        }
        // Only the name is prefixed with "", so a null name shows as the text "null". The other
        // fields are passed to setText as returned.
        holder.names.setText("" + listData.get(position).getNames());
        holder.mobileNumber.setText(listData.get(position).getMobileNumber());
        holder.amount.setText(listData.get(position).getAmount());
        holder.daysOutStanding.setText(listData.get(position).getDayOutStanding());
        holder.action.setText(listData.get(position).getAction());

        return convertView;
    }

    private static class ViewHolder {
        public TextView mobileNumber, names, amount, daysOutStanding, action;
    }
}
