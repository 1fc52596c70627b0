/*
 * Binds delivery invoices to an expandable list: each group row is one DeliveryItemData held in
 * memory, and its children are DeliveryDetailsData rows fetched from the Room-style DAO by the
 * group's di_key on every call. Group rows show the invoice date, customer phone, total and
 * payment status, and carry click handlers that resend a link, open Displaybill or delete the
 * bill. Child rows show item lines and can be deleted, after which removeChild either drops the
 * whole group or rewrites the stored invoice total. Every delete path finishes in setNewItems,
 * which swaps the group list and calls notifyDataSetChanged.
 */
package com.priromex.nstore.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.app.AlertDialog;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.priromex.nstore.R;
import com.priromex.nstore.activity.BillsScreen;
import com.priromex.nstore.activity.displaybill.Displaybill;
import com.priromex.nstore.app.App;
import com.priromex.nstore.appConfig.appConstant;
import com.priromex.nstore.model.CustomerData;
import com.priromex.nstore.model.DeliveryDetailsData;
import com.priromex.nstore.model.DeliveryItemData;
import com.priromex.nstore.model.InventoryData;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONObject;

public class BillCartAdapter extends BaseExpandableListAdapter {
	/**
	 * Group rows; this list is edited in place by removeGroup and replaced by setNewItems. Child
	 * rows are never cached and are always re-read from the database.
	 */
	ArrayList<DeliveryItemData> listGroupData = new ArrayList<>();
	ArrayList<ArrayList<DeliveryDetailsData>> listData = new ArrayList<>();
	ArrayList<InventoryData> inventoryDataArrayList = new ArrayList<>();
	InventoryData inventoryData;
	private Activity activity;
	/**
	 * Static, so one inflater is shared by all instances and reassigned whenever a row is
	 * inflated.
	 */
	private static LayoutInflater inflater = null;
	/**
	 * Loaded once in the constructor and applied only to freshly inflated group rows.
	 */
	Typeface fonts, bolt;
	/**
	 * Holds the di_key of the group whose status was last clicked; getCustomerDetails and
	 * fetchtransId read it, so it must be set before they run.
	 */
	int di_keys = 0;

	public BillCartAdapter(Activity activity, ArrayList<DeliveryItemData> arrayList2) {
		this.activity = activity;
		this.listGroupData = arrayList2;

		fonts = Typeface.createFromAsset(this.activity.getAssets(), "fonts/MyriadPro-Regular.ttf");
		bolt = Typeface.createFromAsset(this.activity.getAssets(), "fonts/MyriadPro-Bold.otf");

	}

	@Override
	public int getGroupCount() {
		return listGroupData.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Runs a database query on every call, using the group's di_key converted to a string, so
		// the count reflects deletions immediately.
		return App.getInstance().getDB().deliveryDetailsDataDAO().getDIDetails(""+listGroupData.get(groupPosition).getDi_key()).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return listData.get(groupPosition);
	}

	@Override
	public DeliveryDetailsData getChild(int groupPosition, int childPosition) {
		return App.getInstance().getDB().deliveryDetailsDataDAO().getDIDetails(""+listGroupData.get(groupPosition).getDi_key()).get(childPosition);
	}

	public ArrayList<DeliveryDetailsData> getChildMember(int groupPosition) {
		// The cast succeeds only if the DAO returns an ArrayList instance; any other List
		// implementation would throw ClassCastException here.
		return (ArrayList<DeliveryDetailsData>) App.getInstance().getDB().deliveryDetailsDataDAO().getDIDetails(""+listGroupData.get(groupPosition).getDi_key());
	}

	@Override
	public long getGroupId(int groupPosition) {
		// Both id methods return 0, which is consistent with hasStableIds returning false.
		return 0;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return 0;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		final ViewHolder holder;

		// A recycled view reuses the ViewHolder stored in its tag, so the findViewById and
		// typeface work happens only on first inflation.
		if (convertView == null) {
			inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.ist_bill_status_adapter, parent, false);
			holder = new ViewHolder();
			convertView.setTag(holder);

			holder.mobileNumber = (TextView) convertView.findViewById(R.id.myCustomerPhone);
			holder.billDate = (TextView) convertView.findViewById(R.id.myCustomerName);
			holder.cartAmount = (TextView) convertView.findViewById(R.id.cartAmount);
			holder.txt_billdate = (TextView) convertView.findViewById(R.id.txt_billDate);
			holder.txt_amount = (TextView) convertView.findViewById(R.id.txt_amount);
			holder.status =  (TextView) convertView.findViewById(R.id.bill_sataus);
			holder.cartDelete = (LinearLayout) convertView.findViewById(R.id.delete_parent);
			holder.mobileNumber.setTypeface(fonts);
			holder.billDate.setTypeface(fonts);
			holder.cartAmount.setTypeface(fonts);
			holder.txt_billdate.setTypeface(fonts);
			holder.txt_amount.setTypeface(fonts);
			holder.status.setTypeface(fonts);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The background colour is set on every bind so it follows the current expanded state.
		if(isExpanded){
			convertView.setBackgroundColor(activity.getResources().getColor(R.color.mycustomerPhone));
		}else {
			convertView.setBackgroundColor(activity.getResources().getColor(R.color.bill_background2));
		}

		// inv_date is concatenated to a string and parsed with the pattern shown; a ParseException
		// leaves the date as a single space instead of stale text from a recycled view.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyymmdd");
		SimpleDateFormat formatOutput = new SimpleDateFormat("dd/mm/yyyy");
		try {
			Date date = sdf.parse(""+listGroupData.get(groupPosition).getInv_date());
			holder.billDate.setText(formatOutput.format(date));
		} catch (ParseException e) {
			holder.billDate.setText(" ");
			e.printStackTrace();
		}

		// The customer is looked up by client_code; when no row exists the phone is blanked so a
		// recycled row does not keep another customer's number.
		CustomerData customerData = App.getInstance().getDB().customerDataDAO().getCustomerDetails(listGroupData.get(groupPosition).getClient_code());
		if(customerData==null){
			holder.mobileNumber.setText(" ");
		}else{
			holder.mobileNumber.setText(""+customerData.getCustomerPhone());
		}
		// Formatted with the shared DecimalFormat, so a total of 200.0 is shown as " 200.00".
		holder.cartAmount.setText(" " + test.format(listGroupData.get(groupPosition).getTotal_amount()));


		// Only a status equal, ignoring case, to the first INVOICE_STATUS entry is shown as red
		// "Payment pending"; every other status shows the second entry in green.
		if(listGroupData.get(groupPosition).getStatus().equalsIgnoreCase(appConstant.INVOICE_STATUS[0])) {
			SpannableString spannable = new SpannableString("Payment pending");
			spannable.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.red)), 0, spannable.length(), 0);
			holder.status.setVisibility(View.VISIBLE);
			holder.status.setText(spannable);
		}else{
			SpannableString spannable = new SpannableString(appConstant.INVOICE_STATUS[1]);
			spannable.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.green)), 0, spannable.length(), 0);
			holder.status.setVisibility(View.VISIBLE);
			holder.status.setText(spannable);
		}

		// Listeners are replaced on every bind so each closure captures the current groupPosition
		// rather than the one the recycled view was first built for.
		holder.status.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(listGroupData.get(groupPosition).getStatus().equalsIgnoreCase(appConstant.INVOICE_STATUS[0])) {

					// di_key is stored before getCustomerDetails runs, because that method reads
					// di_keys rather than taking the key as a parameter. The following cast
					// requires the hosting activity to be a BillsScreen.
					di_keys = listGroupData.get(groupPosition).getDi_key();

					((BillsScreen)activity).sendsms(getCustomerDetails(holder.mobileNumber.getText().toString()));

					Toast.makeText(activity, "Link resent to the customer", Toast.LENGTH_SHORT).show();

				}
			}
		});

		holder.mobileNumber.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// The bill and its freshly queried items are passed through static fields on
				// Displaybill, so they must be assigned before startActivity.
				Displaybill.generatedDIData = listGroupData.get(groupPosition);
				Displaybill.generatedDIDData = getChildMember(groupPosition);
				activity.startActivity(new Intent(activity,Displaybill.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
			}
		});
		holder.cartDelete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Deletion only happens when "Yes" is pressed; "No" leaves the bill untouched.
				new AlertDialog.Builder(activity).setTitle("Alert")
						.setMessage("Do you want to delete this Bill?")
						.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int whichButton) {
								removeGroup(groupPosition);
							}})
						.setNegativeButton("No", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int whichButton) {
								// Do nothing.
							}
						}).show();

			}
		});

		return convertView;
	}


	@Override
	public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		final ViewHolderDetails holderDetails;

		// These local typefaces shadow the fields and are reloaded from assets on every child
		// bind.
		Typeface fonts = Typeface.createFromAsset(activity.getAssets(), "fonts/MyriadPro-Regular.ttf");
		Typeface bolt = Typeface.createFromAsset(activity.getAssets(), "fonts/MyriadPro-Bold.otf");

		if (convertView == null) {
			inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.cart_bill_adapter_child_view, parent, false);
			holderDetails = new ViewHolderDetails();
			convertView.setTag(holderDetails);

			holderDetails.code = (TextView) convertView.findViewById(R.id.billcode);
			holderDetails.description = (TextView) convertView.findViewById(R.id.billdescription);
			holderDetails.quantity = (TextView) convertView.findViewById(R.id.billquantity);
			holderDetails.price = (TextView) convertView.findViewById(R.id.billprice);
			holderDetails.amount = (TextView) convertView.findViewById(R.id.billAmount);
			holderDetails.delete_child = (LinearLayout) convertView.findViewById(R.id.delete_child);

			holderDetails.code.setTypeface(fonts);
			holderDetails.description.setTypeface(fonts);
			holderDetails.quantity.setTypeface(fonts);
			holderDetails.price.setTypeface(fonts);
			holderDetails.amount.setTypeface(fonts);
			// amount receives the regular face and then the bold one, so it ends up bold.
			holderDetails.amount.setTypeface(bolt);

		} else {
			holderDetails = (ViewHolderDetails) convertView.getTag();
		}

		// Each getChild call below runs its own query for the same row.
		holderDetails.code.setText("Code : " + getChild(groupPosition, childPosition).getU_item_code());

		String description = getChild(groupPosition, childPosition).getProduct_name();

		// Names longer than 40 characters are cut to the first 40 followed by " ..."; a name of
		// exactly 40 characters is shown whole.
		if (description.length() > 40) {
			description = description.substring(0, 40);
			holderDetails.description.setText(description + " ...");
		} else {
			holderDetails.description.setText("" + getChild(groupPosition, childPosition).getProduct_name());
		}
		holderDetails.quantity.setText("Qty : " + getChild(groupPosition, childPosition).getQty());
		Log.e("dis rate om bills",""+ getChild(groupPosition, childPosition).getDiscounted_rate());
		holderDetails.price.setText("Price : " + getChild(groupPosition, childPosition).getDiscounted_rate());
		holderDetails.amount.setText("" + test.format(getChild(groupPosition, childPosition).getItem_total()));
		holderDetails.delete_child.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new AlertDialog.Builder(activity).setTitle("Alert")
						.setMessage("Do you want to delete this Bill?")
						.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int whichButton) {
								removeChild(groupPosition, childPosition);
							}})
						.setNegativeButton("No", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int whichButton) {
								// Do nothing.
							}
						}).show();
			}
		});

		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return false;
	}

	private static class ViewHolder {
		public TextView mobileNumber,txt_amount,txt_billdate,status;
		public TextView billDate;
		public TextView cartAmount;
		public LinearLayout cartDelete;
	}

	private static class ViewHolderDetails {
		public TextView code;
		public TextView description;
		public TextView quantity;
		public TextView price;
		public LinearLayout delete_child;
		public TextView amount;
		String mobilenumber = "";
		public LinearLayout removeBill;
	}

	/**
	 * Deletes the child's detail row and the inventory row with the same did_u_key, then
	 * re-queries the group; the position must still be valid, because getChild is read before
	 * anything is deleted.
	 */
	public void removeChild(int gPosition, int cPosition) {
		DeliveryDetailsData deliveryDetailsData = getChild(gPosition,cPosition);

		App.getInstance().getDB().deliveryDetailsDataDAO().deleteSingleRow(""+deliveryDetailsData.getDid_u_key());
		App.getInstance().getDB().inventoryDataDAO().deleteSingleRow(""+deliveryDetailsData.getDid_u_key());
		// If that was the last item, the whole bill is deleted through removeGroup.
		if(getChildrenCount(gPosition)<1){
			removeGroup(gPosition);
			setNewItems(listGroupData);
		}else{
			ArrayList<DeliveryDetailsData> deliveryDetailsDatas = getChildMember(gPosition);

			// recompute the bill total from the remaining items
			double newTotalAmount = 0.0;
			for(DeliveryDetailsData deliveryDetailsData1 : deliveryDetailsDatas){
				newTotalAmount = newTotalAmount +  deliveryDetailsData1.getItem_total();
			}

			// The remaining item totals are summed, so items of 120.5 and 79.5 give 200.0, stored
			// as the string "200.0". The in-memory total changes only if the update affects at
			// least one row, but the list is refreshed either way.
			if(App.getInstance().getDB().deliveryItemDataDAO().updateItemTotal(""+deliveryDetailsData.getDi_key(),""+newTotalAmount) > 0) {
				listGroupData.get(gPosition).setTotal_amount(newTotalAmount);
				setNewItems(listGroupData);
			}else{
				setNewItems(listGroupData);
			}

		}

	}

	/**
	 * Deletes the invoice row by di_key, then removes it from the in-memory list; its detail rows
	 * are not deleted here.
	 */
	public void removeGroup(int cPosition) {
		Log.e("listGroupData.get(position).getDi_key()",""+listGroupData.get(cPosition).getDi_key());
		App.getInstance().getDB().deliveryItemDataDAO().delete_by_DI_KEY(""+listGroupData.get(cPosition).getDi_key());

		listGroupData.remove(cPosition);

		setNewItems(listGroupData);
	}


	/**
	 * Replaces the list reference and redraws; the caller's list becomes the adapter's own.
	 */
	public void setNewItems(ArrayList<DeliveryItemData> time)  {
		this.listGroupData = time;
		notifyDataSetChanged();
	}

	/**
	 * Builds the "resend" payload for the invoice in di_keys, with the phone text passed in as the
	 * recipient; a JSON error is logged and a partly filled object is returned.
	 */
	public JSONObject getCustomerDetails(String mobile) {

		JSONObject jsonObject = new JSONObject();


		String transid = fetchtransId(di_keys);
		try {
			jsonObject.put("type","resend");
			jsonObject.put("di_key",""+di_keys);
			jsonObject.put("to",""+mobile);
			jsonObject.put("trans_id",""+transid);
			jsonObject.put("text"," ");
		} catch (Exception e) {
			e.printStackTrace();
		}
		Log.e("response for resend","" + jsonObject.toString());
		return jsonObject;
	}

	/**
	 * Integer digits are optional and two decimals are fixed, so 200.0 becomes "200.00" and 0.5
	 * becomes ".50".
	 */
	DecimalFormat test = new DecimalFormat("########.00");

	/**
	 * Looks up the transaction id for the given di_key in the nstore_delivery_invoice table
	 * through the local database helper.
	 */
	public String fetchtransId(int id) {

		return App.localDBS.fetchTransId(activity,"nstore_delivery_invoice",id);

	}

}
