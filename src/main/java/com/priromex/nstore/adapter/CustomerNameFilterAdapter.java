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
 * Shows customer names in the itemfilter_adapter layout, with no custom font, and logs each bound
 * name at error level. getItem returns the CustomerData at a position, and every item id is 0.
 */
public class CustomerNameFilterAdapter extends BaseAdapter {

    private Activity activity;
    private ArrayList<CustomerData>customerDatas;
    private static LayoutInflater layoutInflater=null;
    public CustomerNameFilterAdapter(Activity act,ArrayList<CustomerData>localList)
    {
        activity=act;
        customerDatas=localList;

    }
    @Override
    public int getCount() {
        return customerDatas.size();
    }

    @Override
    public CustomerData getItem(int location) {
        return customerDatas.get(location);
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
        holder.filter.setText(""+customerDatas.get(position).getCustomerName());
        // Logs the name at error level on every bind.
        Log.e("popupadapte",""+customerDatas.get(position).getCustomerName());
        return popupView;
    }

    public static class ViewHolder {
        private TextView filter;
    }
}
