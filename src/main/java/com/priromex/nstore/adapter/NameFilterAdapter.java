/*
 * Binds a list of products to single-text rows that read item code, " - ", then short description.
 * When a position listener is given, each row's own click handler forwards the tapped position to
 * it. Otherwise clicks are left to the list. Rows are recycled through a ViewHolder kept in the
 * view tag.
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
import com.priromex.nstore.model.ProductData;

import java.util.ArrayList;

public class NameFilterAdapter extends BaseAdapter {

    private Activity activity;
    private static LayoutInflater inflater = null;
    private ArrayList<ProductData> productData;
    Typeface fonts;
    Typeface bolt;
    /**
     * Set only by the first constructor; the second leaves it at -1.
     */
    private int selectActivity = -1;

    public interface OnPositionClickListener {
        void onPositionItemClick(int position);
    }

    /**
     * Null when the second constructor is used; getView checks it before attaching a click
     * handler.
     */
    private OnPositionClickListener listener;

    public NameFilterAdapter(Activity activity, ArrayList<ProductData> productData, int selectActivity, OnPositionClickListener listener) {
        this.activity = activity;
        this.productData = productData;
        this.selectActivity = selectActivity;
        this.fonts = Typeface.createFromAsset(this.activity.getAssets(), "fonts/MyriadPro-Regular.ttf");
        this.bolt = Typeface.createFromAsset(this.activity.getAssets(), "fonts/MyriadPro-Bold.otf");
        this.listener = listener;
    }

    /**
     * This constructor sets no listener, so no row click handler is set and a tap goes to the
     * list's own OnItemClickListener.
     */
    public NameFilterAdapter(Activity activity, ArrayList<ProductData> productData) {
        this.activity = activity;
        this.productData = productData;
        this.fonts = Typeface.createFromAsset(this.activity.getAssets(), "fonts/MyriadPro-Regular.ttf");
        this.bolt = Typeface.createFromAsset(this.activity.getAssets(), "fonts/MyriadPro-Bold.otf");
    }

    public int getCount() {
        return productData.size();
    }

    public ProductData getItem(int position) {
        return productData.get(position);
    }

    public long getItemId(int position) {
        // Every row reports id 0, so ids can't tell products apart; getItem(position) returns the
        // product itself.
        return 0;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.namefilter_adapter, parent, false);
            holder = new ViewHolder();
            convertView.setTag(holder);

            holder.namefilter = (TextView) convertView.findViewById(R.id.lv_namefilter);
            holder.namefilter.setTypeface(fonts);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The text is set on every bind, so a recycled row shows the product now at this position;
        // code A1 with description Milk reads "A1 - Milk".
        holder.namefilter.setText(productData.get(position).getU_item_code() + " - " + productData.get(position).getShort_desc());

        // A new listener is attached on each bind, so the reported position matches the recycled
        // row's current position. Because the row view handles the tap itself, the list's
        // OnItemClickListener isn't reached for these rows.
        if (listener != null) {
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onPositionItemClick(position);
                }
            });
        }
        return convertView;
    }

    public static class ViewHolder {
        private TextView namefilter;
    }
}
