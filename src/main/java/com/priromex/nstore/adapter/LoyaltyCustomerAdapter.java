/*
 * Lists customers with their name, phone number, most recent bill and loyalty points. Rows are
 * recycled through a holder kept in the row tag. Each bind queries Room's delivery item DAO with
 * the customer key to get the most recent bill. The adapter reads the caller's list by reference.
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
import com.priromex.nstore.app.App;
import com.priromex.nstore.model.CustomerData;

import java.util.ArrayList;

public class LoyaltyCustomerAdapter extends BaseAdapter{

	private Activity activity;
	private ArrayList<CustomerData> listData=new ArrayList<CustomerData>();
	private ArrayList<CustomerData> searchList2=new ArrayList<CustomerData>();
	private static LayoutInflater inflater = null;

	private static class ViewHolder {
		public TextView names;
		public TextView mobileNumber;
		private TextView loyaltyPoints;
		public TextView recentPurchase;
		LinearLayout li;
	}
	public LoyaltyCustomerAdapter(Activity activity, ArrayList<CustomerData> listData) {

		this.activity = activity;
		this.listData=listData;
		// Both fields now refer to the same list object, so a change made through one is seen
		// through the other.
		this.searchList2=listData;
	}

	@Override
	public int getCount() {
		return listData.size();
	}

	@Override
	public Object getItem(int position) {
		return listData.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;

		// Views and typefaces are set up only for a newly inflated row; a recycled row reuses the
		// holder from its tag.
		if (convertView == null) {
			inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.mycustomernew, parent, false);
			holder = new ViewHolder();
			convertView.setTag(holder);
			Typeface fonts = Typeface.createFromAsset(activity.getAssets(),
					"fonts/MyriadPro-Regular.ttf");
			Typeface bolt = Typeface.createFromAsset(activity.getAssets(),
					"fonts/MyriadPro-Bold.otf");
			holder.mobileNumber = (TextView) convertView.findViewById(R.id.myCustomerPhone);
			holder.names = (TextView) convertView.findViewById(R.id.myCustomerName);
			holder.recentPurchase = (TextView) convertView.findViewById(R.id.myCustomerRecentPurchase);
			holder.loyaltyPoints = (TextView) convertView.findViewById(R.id.myCustomerLoyalty);
			holder.mobileNumber.setTypeface(fonts);
			holder.names.setTypeface(fonts);
			holder.recentPurchase.setTypeface(fonts);
			holder.loyaltyPoints.setTypeface(fonts);

		} else {

			holder = (ViewHolder) convertView.getTag();
		}

		// The "" + prefix shows a null name as "null" instead of throwing.
		holder.names.setText("" + listData.get(position).getCustomerName());


		holder.mobileNumber.setText(" " + listData.get(position)
				.getCustomerPhone());

		// Runs one Room lookup per bind to get the customer's most recent bill.
		String name = App.getInstance().getDB().deliveryItemDataDAO().getRecentBill(""+listData.get(position).getCustomerkey());

		// The query result is shown as-is, so a null result reads "Recent Purchases : null".
		holder.recentPurchase.setText("Recent Purchases : "+ name);

		holder.loyaltyPoints.setText(listData.get(position).getLoyalty_points());

		return convertView;
	}
}
