package com.priromex.nstore.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.priromex.nstore.R;
import com.priromex.nstore.model.CustomerData;

import java.util.ArrayList;

/**
 * Shows customer phone numbers in the itemfilter_adapter layout and logs each bound number at
 * error level. getItem returns the CustomerData at a position, and every item id is 0.
 */
public class CustomerPhoneFilterAdapter extends BaseAdapter {

    private Activity activity;
    private ArrayList<CustomerData> customerData;
    private static LayoutInflater layoutInflater = null;

    public CustomerPhoneFilterAdapter(Activity act, ArrayList<CustomerData> localList) {
        activity = act;
        customerData = localList;

    }

    @Override
    public int getCount() {
        return customerData.size();
    }

    @Override
    public CustomerData getItem(int location) {
        return customerData.get(location);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View popupView = convertView;
        final ViewHolder holder;
        // A row is inflated only when there is no recycled view; otherwise the holder is taken
        // from the view's tag.
        if (convertView == null) {
            layoutInflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            popupView = layoutInflater.inflate(R.layout.itemfilter_adapter, parent, false);
            holder = new ViewHolder();
            popupView.setTag(holder);
            holder.filter = (TextView) popupView.findViewById(R.id.lv_itemfilter);
        } else {
            holder = (ViewHolder) popupView.getTag();
        }
        // Concatenating with "" shows a null phone as "null"; the same text is logged at error
        // level on every bind.
        holder.filter.setText("" + customerData.get(position).getCustomerPhone());
        Log.e("popupadapter", "" + customerData.get(position).getCustomerPhone());
        return popupView;
    }

    public static class ViewHolder {
        private TextView filter;
    }
}
