/*
 * Shows products as one-line "code - description" rows for a filter list. There are two
 * constructors. The plain one sets no row click handler, so taps go to the ListView's own item
 * listener. The one that takes a listener attaches a handler to every row on each bind, and that
 * handler reports the row's position. Both constructors load the typefaces once, and rows are
 * recycled through a holder.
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

public class ItemFilterAdapter extends BaseAdapter {

	private Activity activity;
	private ArrayList<ProductData> productData;
	private static LayoutInflater inflater = null;
	private int selectActivity = -1;
	
	/**
	 * Receives the position of the tapped row, not the product, so the caller looks the product up
	 * with getItem.
	 */
	public interface OnPositionClickListener {

		public void onPositionItemClick( int position);
	}
	
	private OnPositionClickListener listener;

	public static class ViewHolder {
		private TextView filter;
	}
	private Typeface fonts;
	private Typeface bolt;
	
	public ItemFilterAdapter(Activity activity,
			ArrayList<ProductData> productData) {
		this.activity = activity;
		this.productData=productData;
		
		fonts = Typeface.createFromAsset(activity.getAssets(),
				"fonts/MyriadPro-Regular.ttf");
		bolt = Typeface.createFromAsset(activity.getAssets(),
				"fonts/MyriadPro-Bold.otf");
	}
	
	public ItemFilterAdapter(Activity activity,
			ArrayList<ProductData> productData,int select,OnPositionClickListener listener) {
		this.activity = activity;
		this.productData=productData;
		this.selectActivity = select;
		
		fonts = Typeface.createFromAsset(activity.getAssets(),
				"fonts/MyriadPro-Regular.ttf");
		bolt = Typeface.createFromAsset(activity.getAssets(),
				"fonts/MyriadPro-Bold.otf");
		this.listener = listener;
	}

	@Override
	public int getCount() {
		return productData.size();
	}

	@Override
	public ProductData getItem(int position) {
		// Narrows the return type to ProductData, so callers need no cast.
		return productData.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every item reports id 0, so ids cannot tell rows apart and positions must be used
		// instead.
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;

		// Only a newly inflated row gets its typeface; a recycled row already has it and is found
		// through its tag.
		if (convertView == null) {
			inflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.itemfilter_adapter, parent,
					false);
			holder = new ViewHolder();
			convertView.setTag(holder);
			holder.filter = (TextView) convertView
					.findViewById(R.id.lv_itemfilter);
			holder.filter.setTypeface(fonts);
			
		} else {

			holder = (ViewHolder) convertView.getTag();
		}

		// For example, item code A12 with description Soap is shown as "A12 - Soap"; a null part
		// prints as "null".
		holder.filter.setText(productData.get(position).getU_item_code()+" - "+
				productData.get(position).getShort_desc());
		
			// The listener is replaced on each bind so that a recycled row reports its current
			// position. With the two-argument constructor no row listener is set, so the list's own
			// OnItemClickListener receives the tap.
			if (listener != null) {
				convertView.setOnClickListener(new View.OnClickListener() {
				
					@Override
					public void onClick(View arg0) {
						listener.onPositionItemClick(position);
					}
				});
			}
			
		
		
		return convertView;
	}

}
