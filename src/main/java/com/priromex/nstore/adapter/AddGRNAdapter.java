/*
 * Binds an in-memory list of ProductData to rows that show the name, item code, purchase price and
 * quantity. getView inflates a row only when no recycled view is passed in. It caches the row's
 * text views in a ViewHolder stored as the view's tag, then sets the text again on every call. The
 * adapter reads and changes the caller's list directly, so removeItem alters that list and then
 * refreshes the view.
 */
package com.priromex.nstore.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priromex.nstore.R;
import com.priromex.nstore.model.ProductData;

import java.util.ArrayList;

public class AddGRNAdapter extends BaseAdapter {
	private Activity activity;

	private ArrayList<ProductData> productData;

	private static LayoutInflater inflater = null;

	public AddGRNAdapter(Activity a,
			ArrayList<ProductData> productData) {

		activity = a;
		this.productData = productData;

	}

	@Override
	public int getCount() {
		return productData.size();
	}

	/**
	 * Removes by index from the shared list; an index outside 0..size-1 throws from ArrayList
	 * before any refresh happens.
	 */
	public void removeItem(int position) {
		productData.remove(position);
		notifyDataSetChanged();
	}

	@Override
	public ProductData getItem(int position) {
		return productData.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position doubles as the id, so ids shift when an earlier item is removed.
		return position;
	}

	private static class ViewHolder {
        LinearLayout li;
		public  TextView itemName;
		public  TextView itemCode;
		public  TextView mrp;
		public  TextView purchasePrice;
		public  TextView quantity;
	}

 
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		ViewHolder holder;
		// Fonts and view lookups run only for new rows; recycled rows reuse the holder from the
		// tag, which is why the text below is set on every call.
		if (convertView == null) {

			inflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			vi = inflater.inflate(R.layout.ist_add_grn_adapterlist, parent, false);
			holder = new ViewHolder();
			vi.setTag(holder);

			Typeface fonts = Typeface.createFromAsset(activity.getAssets(),
					"fonts/MyriadPro-Regular.ttf");
			Typeface fonts_bold = Typeface.createFromAsset(activity.getAssets(),
					"fonts/MyriadPro-Bold.otf");

			holder.li = (LinearLayout) vi.findViewById(R.id._linearInventory);
			holder.itemName = (TextView) vi
					.findViewById(R.id._addGrnItemName);
			holder.itemCode = (TextView) vi
					.findViewById(R.id._addGrnItemCode);
			holder.purchasePrice = (TextView) vi
					.findViewById(R.id._addGrnPurchasePrice);
			holder.quantity = (TextView) vi
					.findViewById(R.id._addGrnQuantity);

			holder.itemCode.setTypeface(fonts);
			holder.itemName.setTypeface(fonts);
			holder.purchasePrice.setTypeface(fonts);
			holder.quantity.setTypeface(fonts);

		} else
			holder = (ViewHolder) vi.getTag();

		String itemname =  productData.get(position).getProductName();

		// Names longer than 40 characters are cut: a 55-character name shows its first 40
		// characters followed by " ...".
		if(itemname.length() > 40) {

			String charSequence = itemname.substring(0, 40);
			holder.itemName.setText(charSequence+" ...");
		}else
		{
			holder.itemName.setText(""+productData.get(position).getProductName());
		}
		holder.itemCode.setText("Code : " + productData.get(position).getU_item_code());

		holder.purchasePrice.setText("Price : " + productData.get(position).getPurchasePrice());
		holder.quantity.setText("Qty : " + productData.get(position).getQuantity());

		return vi;
	}
}
