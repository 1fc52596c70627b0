/*
 * Backs an expandable cart list in which each group is a saved delivery record (DeliveryItemData)
 * and its children are the line items (DeliveryDetailsData) for that record. Children are never
 * cached: the count, each single child and the full child list are all fetched again from the
 * database by the group's di_key on every call, so they follow the current stored rows. Each group
 * row offers two actions. Delete goes through removeGroup, and add-item passes the group and its
 * children to LongBilling through static fields before starting it. Each child row offers delete
 * through removeChild, which cancels and removes the item, rebuilds the group total from the items
 * left and refreshes the list.
 */
package com.priromex.nstore.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priromex.nstore.R;
import com.priromex.nstore.activity.NewBillingScreen;
import com.priromex.nstore.activity.backgroundService.LongBilling;
import com.priromex.nstore.activity.cartBill.CartScreen;
import com.priromex.nstore.app.App;
import com.priromex.nstore.model.CustomerData;
import com.priromex.nstore.model.DeliveryDetailsData;
import com.priromex.nstore.model.DeliveryItemData;
import com.priromex.nstore.utility.ValidationUtils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONObject;

public class CartExpandableAdapter extends BaseExpandableListAdapter {

    /**
     * Shared by every instance of the class, and reassigned from the activity each time a new row
     * view is inflated.
     */
    private static LayoutInflater inflater = null;
    private Activity activity;

    /**
     * Regular and bold faces are loaded once per adapter from the app assets. Group rows use only
     * the regular face.
     */
    Typeface fonts, bolt;

    /**
     * Held by reference, so when removeGroup removes an entry, the list the caller passed in
     * changes as well.
     */
    ArrayList<DeliveryItemData> listGroupData = new ArrayList<>();

    /**
     * Formats amounts with exactly two decimals and no grouping. For example, 1234.5 becomes
     * "1234.50", and 0.5 becomes ".50" because the integer digits are all optional.
     */
    DecimalFormat test = new DecimalFormat("########.00");

    public CartExpandableAdapter(Activity activity, ArrayList<DeliveryItemData> listGroupData) {
        this.activity = activity;
        this.listGroupData = listGroupData;

        fonts = Typeface.createFromAsset(this.activity.getAssets(), "fonts/MyriadPro-Regular.ttf");
        bolt = Typeface.createFromAsset(this.activity.getAssets(), "fonts/MyriadPro-Bold.otf");

    }

    @Override
    public int getGroupCount() {
        return listGroupData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Queries the database for the group's di_key, converted to a String, each time the list
        // asks, and uses only the size of the result.
        return App.getINSTANCE().getDB().deliveryDetailsDataDAO().getDIDetails(listGroupData.get(groupPosition).getDi_key() + "").size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return listGroupData.get(groupPosition);
    }

    @Override
    public DeliveryDetailsData getChild(int groupPosition, int childPosition) {
        // Fetches the whole child list again and picks one element, so each call costs a full
        // query. getChildView calls this several times per row.
        return (DeliveryDetailsData) App.getINSTANCE().getDB().deliveryDetailsDataDAO().getDIDetails(listGroupData.get(groupPosition).getDi_key() + "").get(childPosition);
    }

    public ArrayList<DeliveryDetailsData> getChildMember(int groupPosition) {
        // The raw cast assumes the returned list is an ArrayList and throws ClassCastException
        // otherwise. The result feeds LongBilling and the total in removeChild.
        return (ArrayList) App.getINSTANCE().getDB().deliveryDetailsDataDAO().getDIDetails(listGroupData.get(groupPosition).getDi_key() + "");

    }


    @Override
    public long getGroupId(int groupPosition) {
        // Every group and child id is 0 and hasStableIds is false, so the list cannot use ids to
        // track rows across data changes.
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
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final CartExpandableAdapter.ViewHolder holder;
        CartExpandableAdapter.ViewHolder viewHodler;
        // A new row is inflated and its views are looked up once. A recycled row reuses the holder
        // stored in its tag.
        if (convertView == null) {
            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.ist_cart_bill_adapter, parent, false);
            holder = new ViewHolder();
            convertView.setTag(holder);
            holder.mobileNumber = (TextView) convertView.findViewById(R.id.myCustomerPhone);
            holder.billDate = (TextView) convertView.findViewById(R.id.myCustomerName);
            holder.cartAmount = (TextView) convertView.findViewById(R.id.cartAmount);
            holder.txt_billdate = (TextView) convertView.findViewById(R.id.txt_billDate);
            holder.txt_amount = (TextView) convertView.findViewById(R.id.txt_amount);
            holder.cartAddItem = (TextView) convertView.findViewById(R.id.cartAddItem);
            holder.cartDelete = (LinearLayout) convertView.findViewById(R.id.delete_parent);

            holder.mobileNumber.setTypeface(fonts);
            holder.billDate.setTypeface(fonts);
            holder.cartAmount.setTypeface(fonts);

            holder.txt_billdate.setTypeface(fonts);
            holder.txt_amount.setTypeface(fonts);

        } else {
            viewHodler = (CartExpandableAdapter.ViewHolder) convertView.getTag();
            holder = viewHodler;
        }
        // Background colour is set on every bind so it follows the current expanded state.
        if (isExpanded) {
            convertView.setBackgroundColor(activity.getResources().getColor(R.color.mycustomerPhone));
        } else {
            convertView.setBackgroundColor(activity.getResources().getColor(R.color.bill_background2));
        }
        // inv_date is turned into text, parsed with the first pattern and printed again with the
        // second. If parsing fails, the date shows a single space.
        String dob = "" + listGroupData.get(groupPosition).getInv_date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyymmdd");
        SimpleDateFormat output = new SimpleDateFormat("dd/mm/yyyy");

        Date oneWayTripDate = null;
        try {
            oneWayTripDate = sdf.parse("" + dob);
            holder.billDate.setText(output.format(oneWayTripDate));
        } catch (ParseException e) {
            holder.billDate.setText(" ");
            e.printStackTrace();
        }
        // The phone number comes from the customer record looked up by the group's client code,
        // and is shown with a leading space when present.
        CustomerData customerData = App.getINSTANCE().getDB().customerDataDAO().getCustomerDetails(listGroupData.get(groupPosition).getClient_code());

        // With no customer record the phone text is cleared.
        if (!(ValidationUtils.isNullObject(customerData))) {
            if (customerData.getCustomerPhone() == null)
                holder.mobileNumber.setText("");
            else
                holder.mobileNumber.setText(" " + customerData.getCustomerPhone());
        } else {
            holder.mobileNumber.setText("");
        }

        // For example, a total of 250.0 is shown as " 250.00".
        holder.cartAmount.setText(" " + test.format(listGroupData.get(groupPosition).getTotal_amount()));

        // Listeners are replaced on every bind, so the groupPosition each one captures matches the
        // position the recycled row currently shows.
        holder.cartDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(activity)
                        .setTitle("Alert")
                        .setMessage("Do you want to delete this Cart?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only Yes deletes the cart. No just closes the dialog.
                                removeGroup(groupPosition);
                            }

                        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).show();


            }
        });
        holder.cartAddItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // These static fields are set before the activity starts so that LongBilling opens
                // in add-to-existing-cart mode with this group's record and items. If LongBilling
                // is already in the back stack, FLAG_ACTIVITY_CLEAR_TOP clears the activities
                // above it.
                NewBillingScreen.toAddItemFromCart = true;
                LongBilling.toAddItemFromCart = true;
                LongBilling.isRefresh = false;
                LongBilling.addList = getChildMember(groupPosition);
                LongBilling.deliveryItemData = listGroupData.get(groupPosition);
                activity.startActivity(new Intent(activity, LongBilling.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final CartExpandableAdapter.ViewHolderDetails holder;
        CartExpandableAdapter.ViewHolderDetails viewHodler;
        // Both faces are loaded again on every child bind, and these locals hide the fields of the
        // same name.
        Typeface fonts = Typeface.createFromAsset(activity.getAssets(), "fonts/MyriadPro-Regular.ttf");
        Typeface bolt = Typeface.createFromAsset(activity.getAssets(), "fonts/MyriadPro-Bold.otf");
        if (convertView == null) {
            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.cart_bill_adapter_child_view, parent, false);
            holder = new CartExpandableAdapter.ViewHolderDetails();
            convertView.setTag(holder);
            holder.code = (TextView) convertView.findViewById(R.id.billcode);
            holder.description = (TextView) convertView.findViewById(R.id.billdescription);
            holder.quantity = (TextView) convertView.findViewById(R.id.billquantity);
            holder.price = (TextView) convertView.findViewById(R.id.billprice);
            holder.amount = (TextView) convertView.findViewById(R.id.billAmount);
            holder.delete_child = (LinearLayout) convertView.findViewById(R.id.delete_child);
            holder.code.setTypeface(fonts);
            holder.description.setTypeface(fonts);
            holder.quantity.setTypeface(fonts);
            holder.price.setTypeface(fonts);
            holder.amount.setTypeface(fonts);
            // The amount view gets the regular face first and then the bold one, so the bold face
            // is what it keeps.
            holder.amount.setTypeface(bolt);
        } else {
            viewHodler = (CartExpandableAdapter.ViewHolderDetails) convertView.getTag();
            holder = viewHodler;
        }

        holder.code.setText("Code" + " : " + getChild(groupPosition, childPosition).getU_item_code());
        String desc = getChild(groupPosition, childPosition).getProduct_name();
        // Long product names are truncated to 40 characters
        if (desc.length() > 40) {
            String val = desc.substring(0, 40);
            holder.description.setText(val + " ...");

        } else

            holder.description.setText("" + getChild(groupPosition, childPosition).getProduct_name());

        holder.quantity.setText("Qty" + " : " + getChild(groupPosition, childPosition).getQty());
        holder.price.setText("Price" + " : " + getChild(groupPosition, childPosition).getDiscounted_rate());
        Log.e("discountrate in cart", "" + getChild(groupPosition, childPosition).getDiscounted_rate());
        // For example, an item_total of 75.5 is shown as "75.50".
        holder.amount.setText("" + test.format(getChild(groupPosition, childPosition).getItem_total()));

        // The item is removed only after the user confirms with Yes, and then goes through
        // removeChild.
        holder.delete_child.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(activity)
                        .setTitle("Alert")
                        .setMessage("Do you want to delete this Cart?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                removeChild(groupPosition, childPosition);
                            }

                        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).show();
            }
        });

        return convertView;
    }

    /**
     * Marks the item cancelled and saves it, sets the matching inventory row's billed status to
     * cancelled, then deletes both rows by did_u_key. The group total is then rebuilt by summing
     * item_total over the items still stored for the group; for remaining items of 50.00 and
     * 25.50, the new total is 75.50.
     */
    public void removeChild(int groupPosition, int childPosition) {
        final DeliveryDetailsData mDeliveryDetailsData = getChild(groupPosition, childPosition);
        mDeliveryDetailsData.setStatus("cancelled");

        App.getINSTANCE().getDB().deliveryDetailsDataDAO().updateDeliveryDetailsData(mDeliveryDetailsData);
        App.getINSTANCE().getDB().inventoryDataDAO().update_single_billed_status(mDeliveryDetailsData.getDid_u_key() + "", "cancelled");
        App.getINSTANCE().getDB().deliveryDetailsDataDAO().deleteByDID_KEY(mDeliveryDetailsData.getDid_u_key() + "");
        App.getINSTANCE().getDB().inventoryDataDAO().deleteByDID_KEY(mDeliveryDetailsData.getDid_u_key() + "");

        // Recalculate the cart total from the remaining items
        double total = 0;
        for (DeliveryDetailsData mDDD : getChildMember(groupPosition)) {
            total = total + mDDD.getItem_total();
        }
        // The in-memory total changes only when the update reports at least one changed row. In
        // both branches the list is redrawn through setNewItems with the same list.
        if (App.getINSTANCE().getDB().deliveryItemDataDAO().updateItemTotal(mDeliveryDetailsData.getDi_key() + "", total + "") > 0) {
            listGroupData.get(groupPosition).setTotal_amount(total);
            setNewItems(listGroupData);
        } else {
            setNewItems(listGroupData);
        }
    }

    /**
     * Marks the group's record cancelled. When the network is available, it reports the record to
     * the server and deletes the record, its items and its inventory rows by di_key. When offline,
     * it saves the cancelled record locally instead. The online path casts the activity to
     * CartScreen, so it throws ClassCastException for any other host.
     */
    public void removeGroup(final int groupPosition) {
        int di_key = listGroupData.get(groupPosition).getDi_key();
        DeliveryItemData mDeliveryItemData = listGroupData.get(groupPosition);
        mDeliveryItemData.setStatus("cancelled");

        // Online: report to the server and delete local rows; offline: store the cancelled status locally
        if (App.appUtils.isNetAvailable()) {
            ((CartScreen) activity).updateStatusToServer(mDeliveryItemData);

            App.getINSTANCE().getDB().deliveryItemDataDAO().
                    delete_by_DI_KEY(di_key + "");
            App.getINSTANCE().getDB().deliveryDetailsDataDAO().
                    deleteByDI_KEY(di_key + "");
            App.getINSTANCE().getDB().inventoryDataDAO().
                    deleteByDI_KEY(di_key + "");
        } else {
            App.getINSTANCE().getDB().deliveryItemDataDAO().updateDeliveryItemData(mDeliveryItemData);
        }
        // Removal shifts the later groups down by one, and notifyDataSetChanged makes the list
        // rebind them at their new positions.
        listGroupData.remove(groupPosition);
        notifyDataSetChanged();
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows cannot be selected, so the delete control is the only action on them.
        return false;
    }


    /**
     * Builds a JSON object with the unit key, session id and user id from the app preferences. If
     * put throws, the error is printed and the partly filled object is returned.
     */
    public JSONObject getJsonHeader() {
        JSONObject mJsonObject = new JSONObject();
        try {
            mJsonObject.put("unit_key", App.appPreference.getUnitKey());
            mJsonObject.put("session_id", App.appPreference.getSessiom());
            mJsonObject.put("user_id", App.appPreference.getUserKey());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mJsonObject;
    }

    /**
     * Swaps in the given list and redraws. removeChild passes the list already held, so in that
     * case this only triggers a refresh.
     */
    public void setNewItems(ArrayList<DeliveryItemData> newAddData) {
        this.listGroupData = newAddData;
        notifyDataSetChanged();
    }

    /**
     * Holds the group row views. txt_amount and txt_billdate only get a typeface in this adapter,
     * never text.
     */
    private static class ViewHolder {
        public TextView mobileNumber, billDate, cartAmount, txt_amount, txt_billdate;
        public TextView cartAddItem;
        public LinearLayout cartDelete;

    }

    /**
     * Holds the child row views, with delete_child hosting the delete action for each item.
     */
    private static class ViewHolderDetails {
        public TextView code, description, price, amount;
        public TextView quantity;
        public LinearLayout removeBill, delete_child;
    }

    public int fetchProductcode(String productCode) {

        return 0;
    }
}
