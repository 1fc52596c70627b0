/*
 * Builds delivery invoices from products entered one at a time and passes them to the LongBilling
 * and NewBillingScreen screens, and also holds a set of Volley requests that pull master data from
 * the server. Each sync method clears its static "fetched" flag and posts a body holding the unit
 * key and a stored last index, with a string tag that names the request; any failure comes back
 * through handleError, which hides the shared progress dialog. On the billing side, onClickAddItem
 * checks quantity and price, can compare the quantity with stock, and then hands the shared
 * addList to LongBilling. The insert methods read the next key from preferences, fill a
 * DeliveryItemData record, and set keys on the matching detail and inventory rows before uploading
 * them or keeping them locally. Much of the state sits in static fields here and in the target
 * screens, so those fields must be set before the target screen starts.
 */
package com.priromex.nstore.activity.quickBill;

import android.app.Activity;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.priromex.nstore.activity.JsonData;
import com.priromex.nstore.activity.NewBillingScreen;
import com.priromex.nstore.activity.backgroundService.LongBilling;
import com.priromex.nstore.app.App;
import com.priromex.nstore.appConfig.appConstant;
import com.priromex.nstore.db.ISTTableCreate;
import com.priromex.nstore.model.DeliveryDetailsData;
import com.priromex.nstore.model.DeliveryItemData;
import com.priromex.nstore.model.InventoryData;
import com.priromex.nstore.model.ProductData;
import com.priromex.nstore.volley.VolleyHttpRequest;
import com.priromex.nstore.volley.VolleyTaskListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import org.json.JSONException;
import org.json.JSONObject;

public class QuickBill extends Fragment implements View.OnClickListener, VolleyTaskListener {

    /**
     * Input fields for one billing line, read by onClickAddItem; that method parses quantity and
     * selling price as doubles.
     */
    private EditText singleBillingCode, singleBillingSelling, singleBillingMRP, singleBillingDescrption, singleBillingQuantity;
    /**
     * Phone and name fields checked by registerPopupValidation.
     */
    private EditText newCartPhone, newCartname;
    /**
     * Lines collected for the current bill. It is assigned to LongBilling.addList and
     * NewBillingScreen.generatedDIDData by reference, so those screens see later changes to this
     * same list object.
     */
    public ArrayList<DeliveryDetailsData> addList = new ArrayList<>();
    /**
     * Static, so one dialog is shared by every instance; showpDialog reuses it while it is
     * visible.
     */
    public static ProgressDialog pDialog;
    public Activity activity;

    /*Data to be inserted*/

    private Double inventoryQuantity = 0.0;
    /**
     * Keys taken from the stored next-invoice counter and written into detail and inventory rows
     * by the insert methods.
     */
    int newDI_items = 0, newMaterialDetails = 0,
            new_di_keys = 0;

    /*Boolean Declaration*/

    public String dialog = "Loading...";
    /**
     * Each sync method sets its flag to false before posting its request.
     */
    public static boolean isSyncInProgress = false; //for global sync
    public static boolean isAllRecordsFetched = false; //for menu items
    public static boolean isAllInventoryRecordsFetched = false; //for inventory items
    public static boolean isAllDeliveryItemsRecordsFetched = false; //for Delivery items
    public static boolean isAllDeliveryDetailsRecordsFetched = false; //for Delivery details
    public static boolean isAllReceiveInvoiceRecordsFetched = false; //for Receive Invoice
    public static boolean isAllReceiveInvoiceDetailsRecordsFetched = false; //for Receive Invoice details
    public static boolean isAllSupplierDetailsRecordsFetched = false; //for Supplier details
    public static boolean isAllCustomerRecordsFetched = false; //for Customer details
    /**
     * True while a product line has been entered but not yet added; onClickAddItem clears it
     * before inserting and sets it back when stock is short, so the same line can be tried again.
     */
    public static boolean isProductEntered = false;

    /**
     * The most recent invoice header built by insertNewDeliveryInvoice, also handed to LongBilling
     * and NewBillingScreen.
     */
    public static DeliveryItemData deliveryItemData;

    /**
     * Starts at 0, so unless it is changed the invoice client code is the string "0".
     */
    private int customer_id = 0;


    /**
     * Uses the array variant of the post call, unlike the other sync methods; "customerDetails" is
     * the tag that marks this request for the listener.
     */
    private void syncCustomerDetails() {
        isAllCustomerRecordsFetched = false;
        VolleyHttpRequest volleyHttpRequest = new VolleyHttpRequest();
        volleyHttpRequest.makeVolleyPostArray(this, appConstant.GET_BASE_URL + "getCustomerDetails", getCustomParams(), "customerDetails");
    }

    /*Params for Sync Customer Records*/

    private JSONObject getCustomParams() {

        // Both values are turned into strings with "" + value, so the server always receives them
        // as text.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("unit_key", "" + App.appPreference.getUnitKey());
            jsonObject.put("lastindex", "" + App.appPreference.getCustomerLastIndexFilled());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /*Fetch all menu items from server*/

    private void syncProductsFromServer() {
        // Only the product sync marks a global sync as running; the other sync methods change only
        // their own flag.
        isSyncInProgress = true;
        isAllRecordsFetched = false;
        VolleyHttpRequest volleyHttpRequest = new VolleyHttpRequest();
        volleyHttpRequest.makeVolleyPost(this, appConstant.GET_BASE_URL + "getMasterItem", getJsonparams(), "menu");
    }

    /**
     * Body for the product request: unit key, an empty modification date, and the stored last
     * index for products.
     */
    public JSONObject getJsonparams() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("unit_key", "" + App.appPreference.getUnitKey());
            jsonObject.put("modification_date", "");
            jsonObject.put("lastindex", "" + App.appPreference.getLastIndexFilled());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /*Fetch Inventory Details from server*/

    private void syncInventoryDetails() {
        // Resets the inventory flag and posts with the "inventoryDetails" tag; the body carries
        // the inventory last index.
        isAllInventoryRecordsFetched = false;
        VolleyHttpRequest volleyHttpRequest = new VolleyHttpRequest();
        volleyHttpRequest.makeVolleyPost(this, appConstant.GET_BASE_URL + "getInventory", getInventoryParams(), "inventoryDetails");
    }

    private JSONObject getInventoryParams() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("unit_key", "" + App.appPreference.getUnitKey());
            jsonObject.put("lastindex", "" + App.appPreference.getInventoryLastIndexFilled());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /*Fetch Delivery Items from server*/

    private void syncDeliveryItems() {
        // Resets the delivery-item flag and posts with the "deliveryItems" tag, using the
        // delivery-items last index.
        isAllDeliveryItemsRecordsFetched = false;
        VolleyHttpRequest volleyHttpRequest = new VolleyHttpRequest();
        volleyHttpRequest.makeVolleyPost(this, appConstant.GET_BASE_URL + "getDI", getDeliveryItemsParams(), "deliveryItems");
    }

    private JSONObject getDeliveryItemsParams() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("unit_key", "" + App.appPreference.getUnitKey());
            jsonObject.put("lastindex", "" + App.appPreference.getDeliveryItemsLastIndexFilled());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /*Fetch Delivery details from server*/

    private void syncDeliveryDetails() {
        // Resets the delivery-details flag and posts with the "deliveryDetails" tag, using the
        // delivery-details last index.
        isAllDeliveryDetailsRecordsFetched = false;
        VolleyHttpRequest volleyHttpRequest = new VolleyHttpRequest();
        volleyHttpRequest.makeVolleyPost(this, appConstant.GET_BASE_URL + "getDIItems", getDeliveryDetailsParams(), "deliveryDetails");
    }

    private JSONObject getDeliveryDetailsParams() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("unit_key", "" + App.appPreference.getUnitKey());
            jsonObject.put("lastindex", "" + App.appPreference.getDeliveryDetailsLastIndexFilled());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /*Fetch Receive Invoice from server*/

    private void syncRI() {
        // Resets the receive-invoice flag and posts with the "RI_Invoice" tag, using the
        // receive-invoice last index.
        isAllReceiveInvoiceRecordsFetched = false;
        VolleyHttpRequest volleyHttpRequest = new VolleyHttpRequest();
        volleyHttpRequest.makeVolleyPost(this, appConstant.GET_BASE_URL + "getRI", getRIParams(), "RI_Invoice");
    }

    private JSONObject getRIParams() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("unit_key", "" + App.appPreference.getUnitKey());
            jsonObject.put("lastindex", "" + App.appPreference.getReceiveInvoiceLastIndexFilled());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /*Fetch Receive Invoice details from server*/

    private void syncRIDetails() {
        // Resets the receive-invoice-details flag and posts with the "RI_InvoiceDetails" tag and
        // its own last index.
        isAllReceiveInvoiceDetailsRecordsFetched = false;
        VolleyHttpRequest volleyHttpRequest = new VolleyHttpRequest();
        volleyHttpRequest.makeVolleyPost(this, appConstant.GET_BASE_URL + "getRIItems", getRIDetailsParams(), "RI_InvoiceDetails");
    }

    private JSONObject getRIDetailsParams() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("unit_key", "" + App.appPreference.getUnitKey());
            jsonObject.put("lastindex", "" + App.appPreference.getReceiveInvoiceDetailsLastIndexFilled());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /*Fetch Supplier details from server*/

    private void syncSupplierDetails() {
        isAllSupplierDetailsRecordsFetched = false;
        VolleyHttpRequest volleyHttpRequest = new VolleyHttpRequest();
        // Unlike the other sync requests, the unit key travels in the header built by
        // getJsonHeader rather than in the body.
        volleyHttpRequest.makeVolleyPostHeader(this, appConstant.GET_BASE_URL + "getSuppliers", getSupplierParams(), getJsonHeader(), "supplierDetails");
    }

    private JSONObject getSupplierParams() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The last index is put as the raw preference value, not turned into a string as in
            // the other bodies.
            jsonObject.put("lastindex", App.appPreference.getSupplierLastIndexFilled());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Returns a body holding only the unit key, put as the raw preference value.
     */
    private JSONObject getUnitKey() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("unit_key", App.appPreference.getUnitKey());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public void handleError(VolleyError error) {
        // One handler for every request this class sends, including the delivery invoice upload,
        // so any failure shows the same "Sync failed" message.
        Log.e("HAndle Error", "" + error.toString());
        hidepDialog();
        Toast.makeText(activity, "Sync failed", Toast.LENGTH_SHORT).show();
    }

    private void showpDialog() {
        // If the dialog is already on screen only its message is updated, which avoids stacking a
        // second dialog over the first.
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.setMessage(dialog);
        } else {
            // Indeterminate dialog with an empty title, showing the text in the dialog field.
            pDialog = ProgressDialog.show(activity, "", dialog, true);
        }
    }

    /**
     * Dismisses only a dialog that exists and is showing, so calling it with no dialog does
     * nothing.
     */
    private void hidepDialog() {
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }

    /*load item by code*/

    private ArrayList<ProductData> loadItemsCodes(String productcode) {
        // Wraps the code in % wildcards for a substring LIKE match, e.g. "12" becomes "%12%" and
        // matches "A123". The DAO result is cast, so it must be an ArrayList at runtime.
        return (ArrayList<ProductData>) App.getInstance().getDB().productDataDAO().getAllProductLikeCode("%" + productcode + "%");
    }

    /*load item by description*/

    private ArrayList<ProductData> loadItemsNames(String productname) {
        // Same substring pattern as the code search, applied to product names.
        return (ArrayList<ProductData>) App.getInstance().getDB().productDataDAO().getAllProductLikeName("%" + productname + "%");
    }

    /*Build a new Delivery Invoice and hand it to LongBilling*/

    public boolean insertNewDeliveryInvoice(int di_key) {


        // Reads a value from the invoice_no column of nstore_delivery_invoice; only offline mode
        // uses it.
        int total_records = lastRow(ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.invoice_no.name());

        ArrayList<DeliveryItemData> finalDeliveryItemList = new ArrayList<>();

        Calendar c = Calendar.getInstance();
        SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat dt1 = new SimpleDateFormat("yyyyMMdd");
        SimpleDateFormat dt2 = new SimpleDateFormat("HH:mm");
        String inv_time = dt2.format(c.getTime());
        String date_time = dt.format(c.getTime());
        String date = dt1.format(c.getTime());

        deliveryItemData = new DeliveryItemData();

        // Online mode always uses invoice number "1".
        if (!(App.appPreference.isOffline())) {
            deliveryItemData.setInvoice_no("1");
        } else {
            // String concatenation, not addition: a lastRow result of 12 gives invoice number
            // "121".
            deliveryItemData.setInvoice_no(total_records + "1");
        }

        deliveryItemData.setDi_key(di_key);
        deliveryItemData.setClient_code("" + customer_id);
        deliveryItemData.setInv_date(date);
        deliveryItemData.setTrans_type("");
        deliveryItemData.setTotal_amount(0.0);
        // Unit and user keys from preferences are parsed as integers here.
        deliveryItemData.setUnit_key(Integer.parseInt(App.appPreference.getUnitKey()));
        deliveryItemData.setPayment_status("");
        deliveryItemData.setEntered_date_time("" + date_time);
        deliveryItemData.setRemoval_date_time("");
        deliveryItemData.setStatus("entered");
        deliveryItemData.setPaid_amount(0.0);
        deliveryItemData.setAmount_to_pay(0.0);
        deliveryItemData.setBill_value("0");
        deliveryItemData.setEntered_by(Integer.parseInt(App.appPreference.getUserKey()));
        deliveryItemData.setAc_year_key(0);
        deliveryItemData.setGst_amount(0.0);
        deliveryItemData.setCess_amount(0);
        deliveryItemData.setModified_by("");
        deliveryItemData.setModified_on("");
        deliveryItemData.setInv_time(inv_time);
        // The list holds only this header and is not read again; the record itself goes to
        // LongBilling.
        finalDeliveryItemList.add(deliveryItemData);
        LongBilling.deliveryItemData = deliveryItemData;
        // Always returns false after the header is passed on. Callers run their detail and upload
        // steps only on true.
        return false;

    }

    /*Assign keys to Delivery Items and their inventory entries*/

    public boolean insertDiItemsDetails(ArrayList<DeliveryDetailsData> finalList, ArrayList<InventoryData> inventoryList, int di_key) {

        Calendar c = Calendar.getInstance();
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMdd");
        String date = sdf1.format(c.getTime());

        // Assumes inventoryList has at least as many entries as finalList, because both are
        // indexed by i.
        for (int i = 0; i < finalList.size(); i++) {
            // Every line gets the same key, next-invoice counter minus 1, e.g. counter 50 gives 49
            // for all lines. The same value goes to the inventory transaction key and parent
            // detail reference.
            newDI_items = App.appPreference.getNewDeliveryInvoice() - 1;
            finalList.get(i).setDid_u_key(newDI_items);
            finalList.get(i).setDi_key(di_key);

            newMaterialDetails = App.appPreference.getNewDeliveryInvoice() - 1;
            inventoryList.get(i).setMi_trans_date("" + date);
            inventoryList.get(i).setMi_trans_key(newMaterialDetails);
            inventoryList.get(i).setParent_inv_ref(di_key);
            inventoryList.get(i).setParent_inv_det_ref(newDI_items);
        }
        return true;
    }

    private String totalQuantity(String productCode) {
        // Stock quantity for a product code, returned as the DAO's string.
        return App.getInstance().getDB().inventoryDataDAO().getProductQty(productCode);
    }

    private int lastRow(String columnName) {
        // Last-row lookup in the local nstore_delivery_invoice table for the given column.
        return App.localDBS.fetchlastrow(activity, "nstore_delivery_invoice", columnName);
    }

    /**
     * Header map for the header-carrying requests: unit key, user key, session value and an Accept
     * entry.
     */
    public JSONObject getJsonHeader() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("unit_key", App.appPreference.getUnitKey());
            jsonObject.put("user_id", App.appPreference.getUserKey());
            jsonObject.put("session_id", App.appPreference.getSessiom());
            jsonObject.put("Accept", "http/https");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Uses counter minus 1 as the invoice key. Whatever the insert result, the shared addList is
     * always handed to LongBilling at the end.
     */
    private void addOninsertBillingDetails(ArrayList<DeliveryDetailsData> finalList, ArrayList<InventoryData> inventoryList) {

        new_di_keys = App.appPreference.getNewDeliveryInvoice() - 1;
        if (insertNewDeliveryInvoice(new_di_keys))
            insertDiItemsDetails(finalList, inventoryList, new_di_keys);

        LongBilling.addList = addList;
    }

    /**
     * There are two paths. If a product is pending, quantity and price are checked and the line is
     * added. If not, the add only happens when validation() sets the flag; otherwise, with the
     * code, description and quantity fields all empty, the user goes straight to LongBilling with
     * the current list.
     */
    private void onClickAddItem() {
        if (isProductEntered) {
            // A quantity that is empty or parses to 0 is rejected, e.g. "0.0" fails and "2"
            // passes.
            if (singleBillingQuantity.getText().length() == 0 || Double.parseDouble(singleBillingQuantity.getText().toString()) == 0) {
                Toast.makeText(activity, "Please enter the proper billing value ", Toast.LENGTH_SHORT).show();
                singleBillingQuantity.requestFocus();
                return;
            }
            // Applies the same empty-or-zero rule to the selling price.
            if (singleBillingSelling.getText().toString().length() == 0 || Double.parseDouble(singleBillingSelling.getText().toString()) == 0) {
                Toast.makeText(activity, "Please check the price ", Toast.LENGTH_SHORT).show();
                singleBillingMRP.requestFocus();
                return;
            }
        }

        // With a pending product, the method always returns after this block and never navigates;
        // only the add path below opens LongBilling.
        if (isProductEntered) {
            if (validation()) {
                if (isProductEntered) {
                    isProductEntered = false;
                    if (App.appPreference.getEnableInventory()) {
                        double qty = Double.parseDouble(singleBillingQuantity.getText().toString());
                        // The stock check allows equality: stock 5.0 accepts a quantity of 5 but
                        // rejects 6, which shows "Stock quantity is 5.0".
                        if (inventoryQuantity >= qty) {
                            insertPrdouct();
                        } else {
                            // Sets the flag back so the same line can be corrected and tried
                            // again.
                            isProductEntered = true;
                            Toast.makeText(getActivity(), "Stock quantity is " + inventoryQuantity, Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } else {
                        insertPrdouct();
                    }
                }
                Log.e("arrsize", "" + addList.size());
            } else {
                Toast.makeText(activity, "Please enter the proper billing value ", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // Reached with isProductEntered false, so the inner branch runs only if validation() sets
        // the flag.
        if (validation()) {
            if (isProductEntered) {
                isProductEntered = false;
                if (App.appPreference.getEnableInventory()) {
                    double qty = Double.parseDouble(singleBillingQuantity.getText().toString());
                    if (inventoryQuantity >= qty) {
                        insertPrdouct();
                    } else {
                        isProductEntered = true;
                        Toast.makeText(getActivity(), "Stock quantity is " + inventoryQuantity, Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    insertPrdouct();
                }
                // With lines present, LongBilling gets the shared list and is not told to refresh.
                // With no lines, its list is cleared and refresh is requested.
                if (addList.size() > 0) {
                    LongBilling.isRefresh = false;
                    LongBilling.toAddItemFromCart = false;
                    LongBilling.fronMenu = true;
                    LongBilling.addList = addList;
                    gotoAddingScreen();
                } else {
                    // Clears LongBilling's own list, so this empty-cart path starts LongBilling
                    // with nothing carried over.
                    LongBilling.addList.clear();
                    LongBilling.isRefresh = true;
                    LongBilling.fronMenu = true;
                    gotoAddingScreen();
                }
                clearEntries();
            } else {
                Toast.makeText(activity, "Please enter the proper billing value ", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Going on to LongBilling without adding is allowed only when code, description and
            // quantity are all blank; partly filled input shows an error instead.
            if (singleBillingCode.getText().toString().length() == 0 && singleBillingDescrption.getText().toString().length() == 0 && singleBillingQuantity.getText().toString().length() == 0) {
                if (addList.size() > 0) {
                    LongBilling.isRefresh = false;
                    LongBilling.toAddItemFromCart = false;
                    LongBilling.fronMenu = true;
                    LongBilling.addList = addList;
                    gotoAddingScreen();
                } else {
                    LongBilling.addList.clear();
                    LongBilling.isRefresh = true;
                    LongBilling.fronMenu = true;
                    gotoAddingScreen();
                }
            } else {
                Toast.makeText(activity, "Please enter the proper billing value ", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void insertBillingDetails(ArrayList<DeliveryDetailsData> finalList, ArrayList<InventoryData> inventoryList) {

        // Uses next-invoice counter minus 1 as the invoice key, e.g. 50 gives 49. Detail keys and
        // upload follow only if both insert steps return true.
        new_di_keys = App.appPreference.getNewDeliveryInvoice() - 1;
        if (insertNewDeliveryInvoice(new_di_keys)) {
            if (insertDiItemsDetails(finalList, inventoryList, new_di_keys)) {
                // In online mode with a network, the full invoice is posted to addAllDI with the
                // session header. With no network, or in offline mode, the bill opens in
                // NewBillingScreen from local data.
                if (!App.appPreference.isOffline()) {
                    if (App.appUtils.isNetAvailable()) {
                        VolleyHttpRequest volleyHttpRequest = new VolleyHttpRequest();
                        // The reply or error returns through this listener under the
                        // "delivery_invoice" tag.
                        volleyHttpRequest.makeVolleyPostHeader(this, appConstant.GET_BASE_URL + "addAllDI", new JsonData(activity).getJsonParamDeliveryInvoice(""), getJsonHeader(), "delivery_invoice");
                    } else {
                        Toast.makeText(activity, "Connection not available,Saved Locally", Toast.LENGTH_SHORT).show();
                        NewBillingScreen.isGenerateBillAdapterFilled = true;
                        NewBillingScreen.generatedDIDData = addList;
                        NewBillingScreen.generatedDIData = deliveryItemData;
                        // NewBillingScreen's static fields are set first because it reads them
                        // when it starts. REORDER_TO_FRONT brings an existing instance forward
                        // instead of stacking a new one.
                        startActivity(new Intent(activity, NewBillingScreen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                    }
                } else {
                    NewBillingScreen.isGenerateBillAdapterFilled = true;
                    NewBillingScreen.generatedDIDData = addList;
                    NewBillingScreen.generatedDIData = deliveryItemData;
                    startActivity(new Intent(activity, NewBillingScreen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                }
            }
        }

    }

    /**
     * Cart version of insertBillingDetails. It writes rows through insertDiCartDetails and uploads
     * when possible, but never opens NewBillingScreen.
     */
    private void insertCartDetils(ArrayList<DeliveryDetailsData> finalList, ArrayList<InventoryData> inventoryList) {
        new_di_keys = App.appPreference.getNewDeliveryInvoice() - 1;
        if (insertNewDeliveryInvoice(new_di_keys)) {
            if (insertDiCartDetails(finalList, inventoryList, new_di_keys)) {
                if (!App.appPreference.isOffline()) {
                    if (App.appUtils.isNetAvailable()) {
                        VolleyHttpRequest volleyHttpRequest = new VolleyHttpRequest();
                        volleyHttpRequest.makeVolleyPostHeader(this, appConstant.GET_BASE_URL + "addAllDI", new JsonData(activity).getJsonParamDeliveryInvoice(""), getJsonHeader(), "delivery_invoice");
                    } else {
                        Toast.makeText(activity, "Connection not available,Saved Locally", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    /**
     * Writes each detail row and its inventory row to the local database, then stores the summed
     * item totals as the invoice amount. The result is the result of that total update.
     */
    public boolean insertDiCartDetails(ArrayList<DeliveryDetailsData> finalList, ArrayList<InventoryData> inventoryList, int di_key) {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMdd");
        String date = sdf1.format(c.getTime());

        for (int i = 0; i < finalList.size(); i++) {
            // Keys count down by line index: counter 50 with three lines gives detail keys 50, 49
            // and 48, while every inventory row gets transaction key 49.
            newDI_items = App.appPreference.getNewDeliveryInvoice() - i;
            finalList.get(i).setDid_u_key(newDI_items);
            finalList.get(i).setDi_key(di_key);

            // Each detail row is saved right after its keys are set and before its inventory row,
            // so the inventory row's parent detail reference matches a stored detail.
            App.localDBS.insertNewDeliveryDetailsDetail(activity, finalList.get(i));
            newMaterialDetails = App.appPreference.getNewDeliveryInvoice() - 1;

            inventoryList.get(i).setMi_trans_key(newMaterialDetails);
            inventoryList.get(i).setMi_trans_date("" + date);
            inventoryList.get(i).setParent_inv_ref(di_key);
            inventoryList.get(i).setParent_inv_det_ref(newDI_items);
            App.localDBS.insertNewMaterialTransDetails(activity, inventoryList.get(i));
        }

        // Example: item totals 10.5 and 4.5 give an invoice total of 15.0.
        double i_price = 0;

        for (int j = 0; j < finalList.size(); j++) {
            i_price += finalList.get(j).getItem_total();
        }

        return App.localDBS.updateNewDI_TotalAmount(activity, i_price, di_key);
    }

    /*Popup Validation*/

    private boolean registerPopupValidation() {

        // Checks run in order and the first failure shows its message and returns false.
        if (newCartPhone.getText().toString().length() == 0) {
            Toast.makeText(getActivity(), "Please enter the mobile number", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Only the length lower bound is checked, so "98765" fails here and any text of 10 or more
        // characters passes this step.
        if (newCartPhone.getText().toString().length() < 10) {
            Toast.makeText(getActivity(), "Enter a valid mobile number", Toast.LENGTH_SHORT).show();
            return false;
        }
        // A number starting with 0, such as "0987654321", is rejected even at full length.
        if (newCartPhone.getText().toString().startsWith("0")) {
            Toast.makeText(getActivity(), "Enter a valid mobile number", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (newCartname.getText().toString().length() == 0) {
            Toast.makeText(getActivity(), "Please enter the customer name", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Names shorter than three characters are rejected, e.g. "Al" fails and "Ali" passes.
        if (newCartname.getText().length() < 3) {
            Toast.makeText(getActivity(), "Enter a valid customer name", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
}
