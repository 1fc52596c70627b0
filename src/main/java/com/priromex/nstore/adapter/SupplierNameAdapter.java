/*
 * Lists supplier names for a ListView-style widget using the convertView and tag-held ViewHolder
 * pattern. New rows are inflated from the name filter layout, while recycled rows reuse the holder
 * stored in their tag. Each row click passes its position to the OnPositionClick callback supplied
 * at construction, so the caller looks up the supplier itself.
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

public class SupplierNameAdapter extends BaseAdapter {

    private Activity activity;
    private ArrayList<SupplierData> supplierData;
    private OnPositionClick positionClick;
    /**
     * Static, so shared by every instance of this adapter; it is fetched again before each
     * inflate.
     */
    private static LayoutInflater inflater = null;

    public SupplierNameAdapter(Activity activity, ArrayList<SupplierData> supplierData, OnPositionClick positionClick) {
        this.activity = activity;
        this.supplierData = supplierData;
        this.positionClick = positionClick;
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
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            View rowView;

            inflater = (LayoutInflater)
                    activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView = inflater.inflate(R.layout.namefilter_adapter, parent, false);

            holder = new ViewHolder();
            rowView.setTag(holder);

            holder.namefilter = (TextView) rowView.findViewById(R.id.lv_namefilter);

            convertView = rowView;
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Rebound on every call so recycled rows report their current position
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                positionClick.OnPositionClicking(position);
            }
        });

        // String concatenation shows a null supplier name as the text "null".
        holder.namefilter.setText("" + supplierData.get(position).getSup_name());
        return convertView;
    }


    public static class ViewHolder {
        private TextView namefilter;
    }

    /**
     * Receives the list position of the tapped row.
     */
    public interface OnPositionClick {
        void OnPositionClicking(int position);
    }
}
