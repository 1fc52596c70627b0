/*
 * RecyclerView adapter for the same bill row layout. Each delivery line is shown with a 1-based
 * serial number, product name, quantity, formatted total and a price column. The price is the
 * discounted rate when that rate is above zero, and the unit rate otherwise. Each bind also logs
 * the product name, unit rate and discounted rate.
 */
package com.priromex.nstore.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.priromex.nstore.R;
import com.priromex.nstore.model.DeliveryDetailsData;
import com.priromex.nstore.utility.Logger;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class NewBillingScreenRCViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<DeliveryDetailsData> generateList;
    private Logger mLog = new Logger();

    public NewBillingScreenRCViewAdapter(Context context, ArrayList<DeliveryDetailsData> generateList) {
        this.context = context;
        this.generateList = generateList;
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView sno;
        private TextView items;
        private TextView purchasePrice;
        private TextView quantity;
        private TextView total;

        public ViewHolder(View itemView) {
            super(itemView);
            sno = (TextView) itemView.findViewById(R.id.billSNo);
            items = (TextView) itemView.findViewById(R.id.billdescription);
            purchasePrice = (TextView) itemView.findViewById(R.id.billPrice);
            quantity = (TextView) itemView.findViewById(R.id.billqty);
            total = (TextView) itemView.findViewById(R.id.billAmount);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ist_new_bill_row, parent, false);
        return new NewBillingScreenRCViewAdapter.ViewHolder(view);
    }

    /**
     * Overwritten with position + 1 on every bind; it holds only the serial number drawn last.
     */
    private int count = 0;

    /**
     * At least two integer digits and always two decimals, so 7 prints as "07.00".
     */
    private DecimalFormat test = new DecimalFormat("#00.00");

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder always builds this adapter's ViewHolder, which is why the holder
        // received here can be cast to that type.
        NewBillingScreenRCViewAdapter.ViewHolder viewHolder= (NewBillingScreenRCViewAdapter.ViewHolder)holder;
        DeliveryDetailsData data = generateList.get(position);
        count = position + 1;

        mLog.info("Product Name : "+data.getProduct_name());
        final double purchasePrice = data.getRate_p_unit();
        double discountedPrice = data.getDiscounted_rate();
        mLog.info("Product Rate : "+purchasePrice);
        mLog.info("Product Discount Name : "+discountedPrice);

        viewHolder.sno.setText("" + count);
        viewHolder.items.setText("" + data.getProduct_name());
        viewHolder.quantity.setText("" + data.getQty());
        viewHolder.total.setText("" + test.format(data.getItem_total()));

        // Falls back to the unit rate when the discounted rate is zero or negative: with rate 120,
        // a discounted rate of 0 shows "120.00" and a discounted rate of 99.5 shows "99.50".
        if (discountedPrice > 0)
            viewHolder.purchasePrice.setText("" + test.format(discountedPrice));
        else
            viewHolder.purchasePrice.setText("" + test.format(data.getRate_p_unit()));
    }

    @Override
    public int getItemCount() {
        return generateList.size();
    }
}
