/*
 * Fills a bill list with one row per delivery line: serial number, product name, discounted rate,
 * quantity and item total. Rows are recycled through a ViewHolder kept in the view tag. The fonts
 * are loaded from assets only when a new row is inflated.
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
import com.priromex.nstore.model.DeliveryDetailsData;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class NewBillingScreenAdapter extends BaseAdapter {
    private Activity activity;
    private static LayoutInflater inflater = null;
    private ArrayList<DeliveryDetailsData> generateList = new ArrayList<>();
    /**
     * Holds the serial number drawn last; getView overwrites it on every call, so it doesn't count
     * the rows.
     */
    int count = 0;

    public NewBillingScreenAdapter(Activity activity, ArrayList<DeliveryDetailsData> generateList) {
        this.activity = activity;
        this.generateList = generateList;
    }

    public int getCount() {
        return generateList.size();
    }

    public Object getItem(int position) {
        return generateList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.ist_new_bill_row, parent, false);
            holder = new ViewHolder();
            convertView.setTag(holder);

            // Typefaces are created for each inflated row, not once per adapter, and only the
            // regular face is applied.
            Typeface fonts = Typeface.createFromAsset(activity.getAssets(), "fonts/MyriadPro-Regular.ttf");
            Typeface bolt = Typeface.createFromAsset(activity.getAssets(), "fonts/MyriadPro-Bold.otf");

            holder.sno = (TextView) convertView.findViewById(R.id.billSNo);
            holder.items = (TextView) convertView.findViewById(R.id.billdescription);
            holder.purchasePrice = (TextView) convertView.findViewById(R.id.billPrice);
            holder.quantity = (TextView) convertView.findViewById(R.id.billqty);
            holder.total = (TextView) convertView.findViewById(R.id.billAmount);

            holder.sno.setTypeface(fonts);
            holder.items.setTypeface(fonts);
            holder.purchasePrice.setTypeface(fonts);
            holder.quantity.setTypeface(fonts);
            holder.total.setTypeface(fonts);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Pads to at least two integer digits and always shows two decimals: 5.5 prints as "05.50"
        // and 123.456 as "123.46".
        DecimalFormat test = new DecimalFormat("#00.00");

        // Serial numbers are 1-based, so position 0 shows 1.
        count = position + 1;
        holder.sno.setText("" + count);
        holder.items.setText("" + generateList.get(position).getProduct_name());
        // The price column always shows the discounted rate, never the unit rate.
        holder.purchasePrice.setText("" + test.format(generateList.get(position).getDiscounted_rate()));
        // Quantity is printed by string concatenation, not through the decimal format.
        holder.quantity.setText("" + generateList.get(position).getQty());
        holder.total.setText("" + test.format(generateList.get(position).getItem_total()));

        return convertView;
    }

    private static class ViewHolder {

        private TextView sno;
        private TextView items;
        private TextView purchasePrice;
        private TextView quantity;
        private TextView total;
    }
}
