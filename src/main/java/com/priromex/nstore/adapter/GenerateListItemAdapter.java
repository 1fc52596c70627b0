/*
 * Lists the lines of a generated bill, one row per DeliveryDetailsData item, showing the product
 * name, the rate per unit, the quantity and the line total. Rows are recycled through a view
 * holder kept in each row's tag. The adapter reads the list it was given by reference, so the
 * caller's changes appear on the next refresh.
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

import java.util.ArrayList;

public class GenerateListItemAdapter extends BaseAdapter {

	private Activity activity;
	private ArrayList<DeliveryDetailsData> generateList;
	private static LayoutInflater inflater = null;

	private static class ViewHolder {
		public TextView items;
		public TextView quantity;
		public TextView purchasePrice;
		public TextView total;
	}

	public GenerateListItemAdapter(Activity activity,
								   ArrayList<DeliveryDetailsData> generateList) {

		this.activity = activity;
		this.generateList = generateList;
	}

	@Override
	public int getCount() {
		return generateList.size();
	}

	@Override
	public Object getItem(int position) {
		return generateList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;

		// A row is inflated and given fonts only when no recycled view is passed in; a recycled
		// row keeps its holder and fonts, and only its texts are reset below.
		if (convertView == null) {
			inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.ist_generate_bill_row_new, parent, false);
			holder = new ViewHolder();
			convertView.setTag(holder);
			// Typefaces are created from the assets each time a new row is inflated, not once per
			// adapter.
			Typeface fonts = Typeface.createFromAsset(activity.getAssets(),
					"fonts/MyriadPro-Regular.ttf");
			Typeface bolt = Typeface.createFromAsset(activity.getAssets(),
					"fonts/MyriadPro-Bold.otf");	
			holder.items= (TextView) convertView.findViewById(R.id.addGenerateBillName);
			holder.purchasePrice= (TextView) convertView.findViewById(R.id.addGenerateBillPrice);
			holder.quantity= (TextView) convertView.findViewById(R.id.addGenerateBillQuantity);
			holder.total= (TextView) convertView.findViewById(R.id.addGenerateBillTotal);
			holder.items.setTypeface(fonts);
			holder.purchasePrice.setTypeface(fonts);
			holder.quantity.setTypeface(fonts);
			holder.total.setTypeface(fonts);
		} else {

			holder = (ViewHolder) convertView.getTag();
		}

				// The "" + prefix turns a null name into the text "null" instead of throwing.
				holder.items.setText("" + generateList.get(position).getProduct_name());
		holder.purchasePrice.setText("Price : "
				+ generateList.get(position).getRate_p_unit());		

		holder.quantity.setText("Qty : "
				+ generateList.get(position).getQty());

		// The item total is shown exactly as the model stores it; it is not recomputed from the
		// rate and quantity.
		holder.total.setText("Amt : "
				+ generateList.get(position).getItem_total());

		return convertView;
	}
}
