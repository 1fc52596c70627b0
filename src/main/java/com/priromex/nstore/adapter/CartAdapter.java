/*
 * Lists delivery invoices as flat rows showing invoice date, customer phone and total. For each
 * bind, the phone is read through a raw cursor query on the customer master table keyed by the
 * row's client code, and the cursor is closed afterwards.
 */
package com.priromex.nstore.adapter;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.priromex.nstore.R;
import com.priromex.nstore.app.App;
import com.priromex.nstore.db.ISTCursorFactory;
import com.priromex.nstore.db.ISTTableCreate;
import com.priromex.nstore.model.CustomerData;
import com.priromex.nstore.model.DeliveryItemData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class CartAdapter extends BaseAdapter {
	private Activity activity;
	private ArrayList<DeliveryItemData> listData = new ArrayList<>();
	private ArrayList<DeliveryItemData> searchList2 = new ArrayList<>();

	/**
	 * Static, so it is shared by all instances and reassigned whenever a row is inflated.
	 */
	private static LayoutInflater inflater =  null;

	public CartAdapter(Activity a, ArrayList<DeliveryItemData> arrayList2) {
		activity = a;
		listData = arrayList2;
		searchList2 = arrayList2;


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
		// Row ids are simply list positions.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;

		if (convertView == null) {
			inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.ist_cart_bill_adapter, parent, false);

			holder = new ViewHolder();
			convertView.setTag(holder);
			// Typefaces are loaded only when a new row is inflated; recycled rows keep the ones
			// already set.
			Typeface fonts = Typeface.createFromAsset(activity.getAssets(), "fonts/MyriadPro-Regular.ttf");
			Typeface bolt = Typeface.createFromAsset(activity.getAssets(), "fonts/MyriadPro-Bold.otf");

			holder.mobileNumber = (TextView) convertView.findViewById(R.id.myCustomerPhone);
			holder.billDate = (TextView) convertView.findViewById(R.id.myCustomerName);
			holder.cartAmount = (TextView) convertView.findViewById(R.id.cartAmount);

			holder.mobileNumber.setTypeface(fonts);
			holder.billDate.setTypeface(fonts);
			holder.cartAmount.setTypeface(fonts);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		SimpleDateFormat sdf = new SimpleDateFormat("yyyymmdd");
		SimpleDateFormat formatOutput = new SimpleDateFormat("dd/mm/yyyy");
		try {
			Date date = sdf.parse(""+listData.get(position).getInv_date());
			holder.billDate.setText(formatOutput.format(date));
		} catch (ParseException e) {
			holder.billDate.setText(" ");
			e.printStackTrace();
		}

		Log.e("client code",""+listData.get(position).getClient_code());
		// The where clause is built by concatenating cus_key = '<client_code>'.
		Cursor cursor = App.localDBS.fetchCustomDetails(activity, "nstore_customer_master"
				, ISTTableCreate.getColoumnArrayTableCustomerMaster(), ISTTableCreate.COLOUMNS_CUSTOMER_MASTER.cus_key+" = '"+listData.get(position).getClient_code()+"'");
		// When the cursor is null or empty, the phone text is cleared.
		if(cursor==null || cursor.getCount()==0){
			holder.mobileNumber.setText(" ");
		}else if(cursor.getCount()>0){
			ArrayList<CustomerData> customerDatas = new ISTCursorFactory().
					fetchAsCustomers(cursor, ISTTableCreate.getColoumnArrayTableCustomerMaster());
			CustomerData customerData = customerDatas.get(0);
			holder.mobileNumber.setText(" "+customerData.getCustomerPhone());
		}
		// Closed on every path where it is non-null, including the empty-result path.
		if(cursor!=null){
			cursor.close();
		}
		// The total is appended as a raw number with no formatting.
		holder.cartAmount.setText(" "+listData.get(position).getTotal_amount());

		return convertView;
	}

	private static class ViewHolder {
		public TextView mobileNumber;
		public TextView billDate;
		public TextView cartAmount;

	}
}
