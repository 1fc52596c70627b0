/*
 * Shows purchase orders as an expandable list. Each group row is one order from the given list,
 * showing its supplier, order number and date. Its children are the order's detail lines, read
 * from the purchase order details table through App.localDBS and keyed by the order's id. No
 * detail data is cached: getChildrenCount and every getChild call run the query again and rebuild
 * the whole detail list. getChildView calls getChild four times per row and also looks up the
 * product name in Room.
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
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.priromex.nstore.R;
import com.priromex.nstore.app.App;
import com.priromex.nstore.db.ISTCursorFactory;
import com.priromex.nstore.db.ISTTableCreate;
import com.priromex.nstore.model.ProductData;
import com.priromex.nstore.model.PurchaseOrderData;
import com.priromex.nstore.model.PurchaseOrderDataDetails;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class DisplayOrderAdapter extends BaseExpandableListAdapter{
	ArrayList<PurchaseOrderData> listGroupData = new ArrayList<PurchaseOrderData>();
	private static LayoutInflater inflater = null;
	private Activity activity;
	/**
	 * The pattern always gives two decimals with no grouping and no digit before the point for
	 * values under one: 12.5 gives "12.50" and 0.5 gives ".50".
	 */
	DecimalFormat test = new DecimalFormat("########.00");
	Typeface fonts;
	Typeface bolt;

	public DisplayOrderAdapter(Activity activity,ArrayList<PurchaseOrderData> listGroupData) {

		this.activity = activity;
		this.listGroupData=listGroupData;
		fonts = Typeface.createFromAsset(activity.getAssets(),
				"fonts/MyriadPro-Regular.ttf");
		bolt = Typeface.createFromAsset(activity.getAssets(),
				"fonts/MyriadPro-Bold.otf");
	}

	@Override
	public boolean hasStableIds() {
		// The ids returned below are all 0, so ids are declared unstable and the list does not
		// rely on them.
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return false;
	}

	@Override
	public int getGroupCount() {
		return listGroupData.size();
	}
	@Override
	public int getChildrenCount(int groupPosition) {
		// Queries the detail table on every call. The cursor is closed after counting, and a null
		// cursor counts as zero children.
		Cursor cur = App.localDBS.fetchBillDetails(activity,
				"nstore_purchase_order_details",
				ISTTableCreate.COLOUMNS_PURCHASE_ORDER_DETAILS.po_id.name(),
				""+listGroupData.get(groupPosition)
						.getId());	
		if(cur==null)
			return 0;
		else{

			int count = cur.getCount();
			cur.close();
			return count;
		}


	}

	@Override
	public Object getGroup(int groupPosition) {

		return listGroupData.get(groupPosition);

	}


	@Override
	public PurchaseOrderDataDetails getChild(int groupPosition, int childPosition) {
		Cursor cur = App.localDBS.fetchBillDetails(activity,
				"nstore_purchase_order_details",
				ISTTableCreate.COLOUMNS_PURCHASE_ORDER_DETAILS.po_id.name(),
				""+listGroupData.get(groupPosition)
						.getId());	
		ISTCursorFactory cursorFactory = new ISTCursorFactory();
		ArrayList<PurchaseOrderDataDetails> fetchList = new ArrayList<>();
		fetchList = cursorFactory.fetchAsPurchaseOrderDataDetails(cur ,ISTTableCreate.getColoumnArrayTablePurchaseOrderDetails());
		if (cur != null) cur.close();
		// childPosition indexes the freshly built list in the cursor's row order, so it must stay
		// below the count from getChildrenCount.
		return fetchList.get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {

		// Every group and child reports id 0; see hasStableIds.
		return 0;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return 0;
	}


	private static class ViewHolder {
		public TextView supplierName;
		public TextView orderNumber;
		public TextView orderDate;

	}
	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent){

		ViewHolder holder;

		// Views and fonts are set up only when no recycled row is passed in; a recycled row keeps
		// both and is found again through its tag.
		if (convertView == null) {
			inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.ist_order_parent, parent, false);

			holder = new ViewHolder();
			convertView.setTag(holder);

			holder.supplierName = (TextView) convertView.findViewById(R.id.supplierName);

			holder.orderNumber = (TextView) convertView.findViewById(R.id.orderNumber);

			holder.orderDate = (TextView) convertView.findViewById(R.id.orderDate);

			holder.supplierName.setTypeface(fonts);
			holder.orderDate.setTypeface(fonts);
			holder.orderNumber.setTypeface(fonts);

		} else {

			holder = (ViewHolder) convertView.getTag();
		}

		// Stored timestamps are parsed with the input pattern and shown with day, month and
		// four-digit year only, dropping the time.
		SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		SimpleDateFormat output = new SimpleDateFormat("dd/MM/yyyy");
		Date oneWayTripDate;	

		try {
			Log.e("date in reorder",""+listGroupData.get(groupPosition)
					.getPo_date());
			oneWayTripDate = input.parse(""+listGroupData.get(groupPosition)
					.getPo_date());
			holder.orderDate.setText(""+ output.format(oneWayTripDate));


		} catch (ParseException e) {
			e.printStackTrace();
			holder.orderDate.setText("");
		}


		holder.supplierName.setText(""+ listGroupData.get(groupPosition)
				.getSup_name());
		holder.orderNumber.setText(""+ listGroupData.get(groupPosition)
				.getPo_no());
		return convertView;
	}

	private static class ViewHolderDetails {
		public TextView itemName;
		public TextView itemCode;
		public TextView purchasePrice;
		public TextView quantity;
		public TextView mrp;

	}
	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		ViewHolderDetails holder;

		if (convertView == null) {
			inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.ist_add_grn_adapterlist, parent, false);

			holder = new ViewHolderDetails();
			convertView.setTag(holder);

			holder.itemName = (TextView) convertView.findViewById(R.id._addGrnItemName);

			holder.itemCode = (TextView) convertView.findViewById(R.id._addGrnItemCode);

			holder.purchasePrice = (TextView) convertView.findViewById(R.id._addGrnPurchasePrice);

			holder.quantity = (TextView) convertView.findViewById(R.id._addGrnQuantity);

			holder.itemCode.setTypeface(fonts);
			holder.itemName.setTypeface(fonts);
			holder.purchasePrice.setTypeface(fonts);
			holder.quantity.setTypeface(fonts);

		} else {

			holder = (ViewHolderDetails) convertView.getTag();
		}


		// Every getChild call below reruns the detail query. The name comes from Room by item code
		// and is shown with a leading space.
		holder.itemName.setText(" " + fetchProductName(""
				+ getChild(groupPosition, childPosition).getItem_code()));
		holder.itemCode.setText("code: "
				+ getChild(groupPosition, childPosition).getItem_code());
		// Rates go through the two-decimal format above, while quantity is printed as-is.
		holder.purchasePrice.setText("Price: "
				+ test.format(getChild(groupPosition, childPosition)
				.getUnit_rate()));
		holder.quantity.setText("Qty: "
				+ getChild(groupPosition, childPosition)
				.getQuantity());
		return convertView;
	}
	public String fetchProductName(String str){
		// The products are kept in Room; an unknown code gives an empty name.
		ProductData product = App.getInstance().getDB().productDataDAO().getProductbyCode(str);
		return product == null ? "" : product.getShort_desc();

	}

}
