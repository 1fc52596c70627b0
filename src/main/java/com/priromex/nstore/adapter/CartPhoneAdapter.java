/*
 * Shows the given customers by phone number, one TextView per row, and reuses recycled rows
 * through a ViewHolder kept in the view's tag. It uses the same row layout as the name list.
 */
package com.priromex.nstore.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.priromex.nstore.R;
import com.priromex.nstore.model.CustomerData;

import java.util.ArrayList;

public class CartPhoneAdapter extends BaseAdapter {
    /**
     * Shared by every instance, and refreshed from the activity whenever a new row is inflated.
     */
    private static LayoutInflater inflater = null;
    private ArrayList<CustomerData> customerData;

    private Activity activity;
    /**
     * Only the regular face is applied to rows.
     */
    Typeface fonts, bolt;

    public CartPhoneAdapter(Activity activity, ArrayList<CustomerData> customerData) {
        this.activity = activity;
        this.customerData = customerData;

        fonts = Typeface.createFromAsset(this.activity.getAssets(), "fonts/MyriadPro-Regular.ttf");
        bolt = Typeface.createFromAsset(this.activity.getAssets(), "fonts/MyriadPro-Bold.otf");

    }

    @Override
    public int getCount() {
        return customerData.size();
    }

    @Override
    public CustomerData getItem(int position) {
        return customerData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so row ids cannot tell entries apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        ViewHolder viewHolder;
        // A new row is inflated and set up once; a recycled row gets its holder back from the tag.
        if (convertView == null) {
            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.itemfilter_adapter, parent, false);
            holder = new ViewHolder();
            convertView.setTag(holder);
            holder.filter = (TextView) convertView.findViewById(R.id.lv_itemfilter);
            holder.filter.setTypeface(fonts);
        } else {
            viewHolder = (CartPhoneAdapter.ViewHolder) convertView.getTag();
            holder = viewHolder;
        }
        // Appending "" turns a null phone into the text "null". The phone is also written to the
        // error log on every bind.
        holder.filter.setText(customerData.get(position).getCustomerPhone() + "");
        Log.e("popupadapte", customerData.get(position).getCustomerPhone() + "");
        return convertView;
    }

    public static class ViewHolder {
        private TextView filter;
    }
}
