/*
 * Shows a bill as RecyclerView rows with a one-based serial number, product name, discounted rate,
 * quantity and line total taken from a list of DeliveryDetailsData. The list is held by reference,
 * and rows are inflated from the bill row layout and bound by position.
 */
package com.priromex.nstore.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.priromex.nstore.R;
import com.priromex.nstore.model.DeliveryDetailsData;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class RCV_NewBillingScreenAdapter extends RecyclerView.Adapter<RCV_NewBillingScreenAdapter.ViewHolder> {
	
	private Activity activity;
	private ArrayList<DeliveryDetailsData> generateList;
	/**
	 * Holds the serial number of the row bound last; onBindViewHolder overwrites it on every bind.
	 */
	private int count = 0;
	
	public RCV_NewBillingScreenAdapter(Activity activity,ArrayList<DeliveryDetailsData> generateListval) {
		this.activity = activity;
		this.generateList = generateListval;
	}

	/**
	 * Inner class, so it can reach the adapter's activity to load font assets; it caches the five
	 * row text views.
	 */
	public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView sno,items,purchasePrice,quantity,total;

        public ViewHolder(View view) {
			super(view);
			
			Typeface type = Typeface.createFromAsset(activity.getAssets(), "fonts/MyriadPro-Regular.ttf");
			Typeface bold = Typeface.createFromAsset(activity.getAssets(), "fonts/MyriadPro-Bold.otf");
			
			sno= (TextView) view.findViewById(R.id.billSNo);
			items  = (TextView) view.findViewById(R.id.billdescription);
        	purchasePrice = (TextView) view.findViewById(R.id.billPrice);
        	quantity = (TextView) view.findViewById(R.id.billqty);
        	total = (TextView) view.findViewById(R.id.billAmount);
        }
    }
	
	@Override
	public RCV_NewBillingScreenAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		 View itemView = LayoutInflater.from(activity).inflate(R.layout.ist_new_bill_row,parent,false);
        return new ViewHolder(itemView);
	}
	
	@Override
	public void onBindViewHolder(RCV_NewBillingScreenAdapter.ViewHolder holder, final int position) {
		 // Pattern "#00.00" gives at least two integer digits and exactly two decimals: 5.5 prints
		 // "05.50" and 123.456 prints "123.46".
		 DecimalFormat test = new DecimalFormat("#00.00");
        // Serial numbers start at 1, so position 0 shows "1".
        count = position +1;
        holder.sno.setText(""+count);
        // Concatenating with "" turns a null value into the text "null" rather than clearing the
        // view.
        holder.items.setText(""+generateList.get(position).getProduct_name());
        holder.purchasePrice.setText(""+test.format(generateList.get(position).getDiscounted_rate()));
        holder.quantity.setText(""+generateList.get(position).getQty());
        holder.total.setText(""+test.format(generateList.get(position).getItem_total()));
	}
	
	  @Override
	    public int getItemCount() {
	        return generateList.size();
	    }
}
