/*
 * Lists supplier phone numbers, reusing the same row layout and text view id as the name list,
 * with rows recycled through a tag-held ViewHolder. It sets no click listener on its rows.
 */
package com.priromex.nstore.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.priromex.nstore.R;
import com.priromex.nstore.model.SupplierData;

import java.util.ArrayList;

public class SupplierPhoneAdapter extends BaseAdapter {

    private Activity activity;
    private ArrayList<SupplierData> supplierData;
    /**
     * Shared static inflater, reassigned before each new row is inflated.
     */
    private static LayoutInflater inflater = null;

    public SupplierPhoneAdapter(Activity activity, ArrayList<SupplierData> supplierData) {
        this.activity = activity;
        this.supplierData = supplierData;
    }

    @Override
    public int getCount() {
        return supplierData.size();
    }

    @Override
    public SupplierData getItem(int position) {
        return supplierData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // All rows report id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            View rowView;

            inflater = (LayoutInflater)
                    activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView = inflater.inflate(R.layout.namefilter_adapter, parent, false);

            holder = new ViewHolder();
            rowView.setTag(holder);

            holder.phonefilter = (TextView) rowView.findViewById(R.id.lv_namefilter);

            convertView = rowView;
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A null phone shows as the text "null" because of the string concatenation.
        holder.phonefilter.setText("" + supplierData.get(position).getSup_phone());
        return convertView;
    }


    public static class ViewHolder {
        private TextView phonefilter;
    }
}
