/*
 * Handles the server responses for a billing screen through one Volley callback, handleResult,
 * which picks a branch by the tag each request was sent with. The upload chain runs
 * customer_details, delivery_invoice, delivery_invoice_details and material_transaction_details in
 * that order. Each of those steps swaps the local dummy keys for the keys the server returns, then
 * posts the next batch. The last step can open NewBillingScreen. The download branches page
 * through customers, suppliers, receive invoices and their items, delivery invoices and their
 * items, and inventory, storing each page in App.localDBS until the final row's lastindex equals
 * total_records. Static flags and deliveryItemData carry state from one response to the next.
 */
package com.priromex.nstore.activity.quickBill;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.View;
import android.widget.Toast;
import com.priromex.nstore.activity.JsonData;
import com.priromex.nstore.activity.NewBillingScreen;
import com.priromex.nstore.app.App;
import com.priromex.nstore.appConfig.appConstant;
import com.priromex.nstore.db.ISTTableCreate;
import com.priromex.nstore.db.ISTTableCreate.COLOUMNS_CUSTOMER_MASTER;
import com.priromex.nstore.db.ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER;
import com.priromex.nstore.db.ISTTableCreate.COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER;
import com.priromex.nstore.db.ISTTableCreate.COLOUMNS_INVENTORY_MASTER;
import com.priromex.nstore.db.ISTTableCreate.COLOUMNS_R_ITEM_DETAILS_MASTER;
import com.priromex.nstore.db.ISTTableCreate.COLOUMNS_R_ITEM_MASTER;
import com.priromex.nstore.model.CustomerData;
import com.priromex.nstore.model.DeliveryDetailsData;
import com.priromex.nstore.model.DeliveryItemData;
import com.priromex.nstore.model.InventoryData;
import com.priromex.nstore.model.ReceiveInvoiceData;
import com.priromex.nstore.model.ReceiveInvoiceDetails;
import com.priromex.nstore.model.SupplierData;
import com.priromex.nstore.volley.VolleyHttpRequest;
import com.priromex.nstore.volley.VolleyTaskListener;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A Fragment that also acts as the VolleyTaskListener for every request it sends. Each request
 * passes QuickBill.this as the listener and a tag string, and the response comes back into
 * handleResult with that same tag.
 */
public class QuickBill extends Fragment implements View.OnClickListener, VolleyTaskListener {

    /**
     * The paging branches set these completion flags from the last row of a page. Each branch
     * clears its flag again once it has acted on it, so the next sync starts from false. Because
     * the flags are static, they are shared by every instance of this fragment.
     */
    public static boolean isAllInventoryRecordsFetched = false;
    public static boolean isAllDeliveryItemsRecordsFetched = false;
    public static boolean isAllDeliveryDetailsRecordsFetched = false;
    public static boolean isAllReceiveInvoiceRecordsFetched = false;
    public static boolean isAllReceiveInvoiceDetailsRecordsFetched = false;
    public static boolean isAllSupplierDetailsRecordsFetched = false;
    public static boolean isAllCustomerRecordsFetched = false;
    /**
     * The delivery invoice being uploaded. It is static and is read by the customer_details,
     * delivery_invoice and material_transaction_details branches, so it must be set before the
     * customer_details response arrives, or getDi_key() throws a NullPointerException.
     */
    public static DeliveryItemData deliveryItemData;

    /**
     * Context used for every local database call, every Toast and every JsonData built here. It
     * must be non-null before any response arrives.
     */
    public Activity activity;
    /**
     * Decides whether the material_transaction_details response opens NewBillingScreen. That
     * branch resets it to false on first use, so one response triggers at most one navigation.
     */
    boolean validated = false;
    /**
     * Server id of the customer, taken from insertId in the customer_details response. It keeps
     * its last value (0 at first) when a response has no insertId or a status other than 1.
     */
    private int customer_id = 0;
    /**
     * Bill line items handed to NewBillingScreen.generatedDIDData. The same list object is passed
     * on, so later changes here show up on that screen.
     */
    public ArrayList<DeliveryDetailsData>addList=new ArrayList<>();

    /**
     * Routes each Volley response by its tag. Each paging branch either asks for the same endpoint
     * again or moves to the next stage; each upload branch posts the next batch. Lookups of
     * "data", "rows" and "status" that sit outside a try block throw JSONException to the caller
     * when those keys are missing.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void handleResult(String urlName, JSONObject response) throws JSONException {
        // First upload step after the customer step: the server has saved the delivery invoice
        // headers and returns one row per header, pairing a local dummy_key with the server
        // di_key.
        if (urlName.equals("delivery_invoice")) {
            showpDialog();
            try {

                JSONArray dataarray = response.getJSONArray("data");
                // These keys are declared outside the loop. A row that lacks one of them reuses
                // the previous row's value, or 0 on the first row. For example, a second row with
                // only dummy_key 7 pairs 7 with the first row's di_key.
                int diKey = 0;
                int dummyKey = 0;
                for (int i = 0; i < dataarray.length(); i++) {
                    JSONObject itemObject = dataarray.getJSONObject(i);
                    if (itemObject.has("dummy_key")) {
                        dummyKey = itemObject.getInt("dummy_key");
                    }
                    if (itemObject.has("di_key")) {
                        diKey = itemObject.getInt("di_key");
                    }

                    // Only a header whose id swap succeeds has its items and material invoice rows
                    // moved to the new di_key. The header comes first so the child rows still
                    // match on dummyKey while they are rewritten.
                    boolean updateID = App.localDBS.updateNewDI_ID(activity, diKey, dummyKey);
                    if (updateID) {
                        App.localDBS.updateNewDI_Items_Id(activity, diKey, dummyKey);
                        App.localDBS.updateMaterailNewInvoice(activity, diKey, dummyKey);
                        // Keeps the in-memory invoice in line with the server key. With several
                        // rows, the last successful row's diKey wins.
                        deliveryItemData.setDi_key(diKey);
                    }
                }
                //nested API call for syncing delivery invoice details
                VolleyHttpRequest request = new VolleyHttpRequest();
                // Posts the invoice line items only after the header keys are rewritten, so the
                // items sent already carry the server di_key. The response returns here under the
                // tag delivery_invoice_details.
                request.makeVolleyPostHeader(QuickBill.this, appConstant.GET_BASE_URL + "addAllDIItems", new JsonData(activity).getJsonParamsDI_Items(""), getJsonHeader(), "delivery_invoice_details");

            } catch (Exception ex) {
                // Any failure here, including building the next request, hides the dialog and
                // shows "Sync failed". The chain then stops, because no further request is sent.
                hidepDialog();
                Toast.makeText(activity, "Sync failed", Toast.LENGTH_SHORT).show();
                ex.printStackTrace();
            }


        }else if(urlName.equals("delivery_invoice_details"))
        {
            // Second upload step: the server returns, for each line item, the local dummy_key and
            // its new did_u_key.
            showpDialog();
            try {
                showpDialog();
                JSONArray dataarray = response.getJSONArray("data");

                // As in the header step, a row missing a key reuses the previous row's value.
                int diDitemKey = 0;
                int dummyKeyOfddItems = 0;

                for (int i = 0; i < dataarray.length(); i++) {
                    JSONObject itemObject = dataarray.getJSONObject(i);

                    if (itemObject.has("dummy_key")) {
                        dummyKeyOfddItems = itemObject.getInt("dummy_key");
                    }
                    if (itemObject.has("did_u_key")) {
                        diDitemKey = itemObject.getInt("did_u_key");
                    }

                    // Rewrites the item's own key first, then the material invoice details that
                    // refer to it, using the same pair of keys.
                    App.localDBS.updateNewDI_Details_ID(activity, diDitemKey, dummyKeyOfddItems);

                    App.localDBS.updateMaterailNewInvoiceDetails(activity,diDitemKey,dummyKeyOfddItems);
                }

                //make Volley request to add items and inventory
                VolleyHttpRequest request = new VolleyHttpRequest();
                // The material transaction request is built with last_index 0, which becomes the
                // string "0" in the call below.
                int last_index=0;
                request.makeVolleyPostHeader(QuickBill.this, appConstant.GET_BASE_URL + "addMasterItemTransaction", new JsonData(activity).getJsonParamsMaterialTrans(""+last_index), getJsonHeader(), "material_transaction_details");

            } catch (Exception ex) {
                // A failure here hides the dialog without a Toast and ends the upload chain.
                hidepDialog();
                ex.printStackTrace();
            }
        }else if(urlName.equals("material_transaction_details"))
        {

            // Last upload step: the server returns mi_trans_key for each material transaction
            // posted under a local dummy_key.
            showpDialog();
            try {
                JSONArray dataarray = response.getJSONArray("data");
                int miTransKey = 0;
                int dummyKeyOfMT = 0;

                for (int i = 0; i < dataarray.length(); i++) {
                    JSONObject itemObject = dataarray.getJSONObject(i);
                    if (itemObject.has("dummy_key")) {
                        dummyKeyOfMT = itemObject.getInt("dummy_key");
                    }
                    if (itemObject.has("mi_trans_key")) {
                        miTransKey = itemObject.getInt("mi_trans_key");
                    }

                    // Each material transaction row is rewritten before the navigation check, so
                    // the first row is already swapped when NewBillingScreen opens.
                    App.localDBS.updateNewMaterialTransactionDetails(activity, miTransKey, dummyKeyOfMT);


                    // The check sits inside the loop, but validated is cleared at once, so only
                    // the first row can start the screen. An empty data array never opens it.
                    if(validated) {
                        validated=false;
                        NewBillingScreen.isGenerateBillAdapterFilled = true;
                        // Hands NewBillingScreen the generated bill through its static fields,
                        // which it reads once started: the flag, the item list and the invoice,
                        // whose di_key is now the server key.
                        NewBillingScreen.generatedDIDData = addList;
                        NewBillingScreen.generatedDIData = deliveryItemData;

                        Log.e("dikey in handle result",""+deliveryItemData.getDi_key());
                        // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing NewBillingScreen in
                        // the task to the front instead of stacking a new one.
                        startActivity(new Intent(activity, NewBillingScreen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                    }

                }
            } catch (Exception ex) {
                // A JSON or database failure while rewriting keys hides the dialog and shows "Sync
                // failed". Rows before the failing one stay rewritten.
                hidepDialog();
                Toast.makeText(activity, "Sync failed", Toast.LENGTH_SHORT).show();
                ex.printStackTrace();
            }
        } else if (urlName.equals("customerDetails")) {
            // One page of customers. The branch stores the page, then asks for the next page or
            // moves on to syncProductsFromServer.
            showpDialog();
            JSONObject res = response.getJSONObject("data");
            JSONArray dataarray = res.getJSONArray("rows");
            // An empty page means nothing is left to store, so the chain goes straight to
            // syncProductsFromServer without changing any preference.
            if (dataarray.length() == 0) {
                syncProductsFromServer();
                return;
            }
            ArrayList<CustomerData> custArr = new ArrayList<>();

            // Each row is parsed in its own try block. A bad row hides the dialog, shows a Toast
            // and is left out, but the rest of the page is still stored.
            for (int i = 0; i < dataarray.length(); i++) {
                try {
                    JSONObject jsonObject = dataarray.getJSONObject(i);
                    CustomerData customerData = new CustomerData();

                    if (jsonObject.has(COLOUMNS_CUSTOMER_MASTER.cus_key.name())) {
                        customerData.setCustomerKey(jsonObject.getInt(COLOUMNS_CUSTOMER_MASTER.cus_key.name()));
                    }
                    if (jsonObject.has(COLOUMNS_CUSTOMER_MASTER.cus_name.name())) {
                        customerData.setCustomerName(jsonObject.getString(COLOUMNS_CUSTOMER_MASTER.cus_name.name()));
                    }
                    if (jsonObject.has(COLOUMNS_CUSTOMER_MASTER.email.name())) {
                        customerData.setEmail(jsonObject.getString(COLOUMNS_CUSTOMER_MASTER.email.name()));
                    }
                    if (jsonObject.has(COLOUMNS_CUSTOMER_MASTER.cus_phone.name())) {
                        customerData.setCustomerPhone(jsonObject.getString(COLOUMNS_CUSTOMER_MASTER.cus_phone.name()));
                    }
                    if (jsonObject.has(COLOUMNS_CUSTOMER_MASTER.unit_key.name())) {
                        customerData.setUnit_key(jsonObject.getInt(COLOUMNS_CUSTOMER_MASTER.unit_key.name()));
                    }
                    // This key uses a capital I, unlike the lowercase lastindex read just below.
                    // Every row overwrites the stored value, so after the loop it holds the last
                    // row's index.
                    if (jsonObject.has("lastIndex")) {
                        App.appPreference.setCustomerLastIndexFilled(jsonObject.getInt("lastIndex"));
                    }

                    // Only the last row of the page decides whether paging is finished.
                    if (i == dataarray.length() - 1) {
                        //checking the total_records count against the last_index and setting the boolean value accordingly
                        if(jsonObject.has("lastindex") && jsonObject.has("lastIndex")) {
                            int total_records = Integer.parseInt(res.getString("total_records"));
                            int lastIndex = Integer.parseInt(jsonObject.getString("lastindex"));
                            Log.e("total", lastIndex + " lastIndex " + total_records);
                            if (total_records == lastIndex) {
                                isAllCustomerRecordsFetched = true;
                            } else {
                                isAllCustomerRecordsFetched = false;
                            }
                        }else{
                            // Without both keys, the fetch counts as finished only when the server
                            // reports zero records in total.
                            int total_records = Integer.parseInt(res.getString("total_records"));
                            if (total_records == 0) {
                                isAllCustomerRecordsFetched = true;
                            } else {
                                isAllCustomerRecordsFetched = false;
                            }
                        }
                    }
                    custArr.add(customerData);

                } catch (JSONException ex) {
                    hidepDialog();
                    Toast.makeText(activity, "Sync failed", Toast.LENGTH_SHORT).show();
                    ex.printStackTrace();
                    Log.e("Exception inside for : ", ex.toString());
                }

            }
            // The page is written to the local store before the next request, so each page is kept
            // even if a later page fails.
            App.localDBS.syncAllCustomerLog(activity, custArr);

            // When paging is done, two preferences mark the customer table as filled and the chain
            // moves to product sync. Otherwise getCustomParams builds the next page request.
            if (isAllCustomerRecordsFetched == true) {
                // Cleared before moving on so the static flag does not carry over into the next
                // sync run.
                isAllCustomerRecordsFetched = false;
                App.appPreference.setIsCustomerDbFilled(true);
                App.appPreference.setIsFilledCustomDetails(true);
                syncProductsFromServer();
            } else if (isAllCustomerRecordsFetched == false) {
                VolleyHttpRequest request = new VolleyHttpRequest();
                request.makeVolleyPost(QuickBill.this, appConstant.GET_BASE_URL + "getCustomerDetails", getCustomParams(), "customerDetails");

            }

        } else if (urlName.equals("supplierDetails")) {
            // One page of suppliers. The branch stores it, then asks for the next page or hands
            // over to syncRI.
            showpDialog();
            JSONObject res = response.getJSONObject("data");
            JSONArray dataarray = res.getJSONArray("rows");
            // An empty supplier page hides the dialog and ends this branch without calling syncRI.
            if (dataarray.length() == 0) {
               hidepDialog();
                return;
            }

            ArrayList<SupplierData> custArr = new ArrayList<>();

            for (int i = 0; i < dataarray.length(); i++) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject = dataarray.getJSONObject(i);

                    SupplierData supplierData = new SupplierData();
                    if (jsonObject.has(ISTTableCreate.COLOUMNS_SUPPLIER_DETAILS.sup_key.name())) {
                        supplierData.setSup_key(jsonObject.getInt(ISTTableCreate.COLOUMNS_SUPPLIER_DETAILS.sup_key.name()));
                    }
                    if (jsonObject.has(ISTTableCreate.COLOUMNS_SUPPLIER_DETAILS.sup_code.name())) {
                        supplierData.setSup_code(jsonObject.getString(ISTTableCreate.COLOUMNS_SUPPLIER_DETAILS.sup_code.name()));
                    }
                    if (jsonObject.has(ISTTableCreate.COLOUMNS_SUPPLIER_DETAILS.sup_name.name())) {
                        supplierData.setSup_name(jsonObject.getString(ISTTableCreate.COLOUMNS_SUPPLIER_DETAILS.sup_name.name()));
                    }
                    if (jsonObject.has(ISTTableCreate.COLOUMNS_SUPPLIER_DETAILS.sup_phone.name())) {
                        supplierData.setSup_phone(jsonObject.getString(ISTTableCreate.COLOUMNS_SUPPLIER_DETAILS.sup_phone.name()));
                    }
                    if (jsonObject.has(ISTTableCreate.COLOUMNS_SUPPLIER_DETAILS.status.name())) {
                        supplierData.setStatus(jsonObject.getString(ISTTableCreate.COLOUMNS_SUPPLIER_DETAILS.status.name()));
                    }
                    if (jsonObject.has(ISTTableCreate.COLOUMNS_SUPPLIER_DETAILS.unit_key.name())) {
                        supplierData.setUnit_key(jsonObject.getInt(ISTTableCreate.COLOUMNS_SUPPLIER_DETAILS.unit_key.name()));
                    }
                    if (jsonObject.has(ISTTableCreate.COLOUMNS_SUPPLIER_DETAILS.supplier_type.name())) {
                        supplierData.setSupplier_type(jsonObject.getString(ISTTableCreate.COLOUMNS_SUPPLIER_DETAILS.supplier_type.name()));
                    }

                    // Every row overwrites the stored supplier index, so it ends as the last row's
                    // value.
                    if (jsonObject.has("lastindex")) {
                        App.appPreference.setSupplierLastIndexFilled(jsonObject.getInt("lastindex"));
                    }

                    if (i == dataarray.length() - 1) {

                        int total_records = Integer.parseInt(res.getString("total_records"));
                        // If the last row has no lastindex, getString throws JSONException. The
                        // row is then skipped by the catch below and the flag keeps its earlier
                        // value.
                        int lastIndex = Integer.parseInt(jsonObject.getString("lastindex"));

                        Log.e("Supplier total Invent", total_records + "supplier lastIndex Invent " + lastIndex);

                        // With total_records 40 and a final lastindex of 40, paging stops. With
                        // 25, getSupplierParams builds the next request.
                        if (lastIndex == total_records) {
                            isAllSupplierDetailsRecordsFetched = true;
                        } else {
                            isAllSupplierDetailsRecordsFetched = false;
                        }
                    } else {
                        int total_records = Integer.parseInt(res.getString("total_records"));
                        if (total_records == 0) {
                            isAllCustomerRecordsFetched = true;
                        } else {
                            isAllCustomerRecordsFetched = false;
                        }
                    }
                    custArr.add(supplierData);

                } catch (JSONException ex) {
                    hidepDialog();
                    Toast.makeText(activity, "Sync failed", Toast.LENGTH_SHORT).show();
                    ex.printStackTrace();
                    Log.e("Exception inside for : ", ex.toString());
                }


            }

            // The parsed rows are stored even when some were skipped by the catch.
            App.localDBS.syncSupplierInvoiceDetails(activity, custArr);

            // When the supplier pages are done, the branch sets the flag it acted on back to
            // false, records a filled flag in preferences and continues with syncRI.
            if (isAllSupplierDetailsRecordsFetched == true) {
                isAllSupplierDetailsRecordsFetched = false;
                App.appPreference.setIsReceiveInvoiceDetailsDbFilled(true);
                syncRI();
            } else if (isAllSupplierDetailsRecordsFetched == false) {

                // This request is the only one in the download branches that goes through
                // makeVolleyPostHeader, so it also sends getJsonHeader().
                VolleyHttpRequest request = new VolleyHttpRequest();
                request.makeVolleyPostHeader(QuickBill.this, appConstant.GET_BASE_URL + "getSuppliers", getSupplierParams(), getJsonHeader(), "supplierDetails");

            }
            // The dialog is hidden after the next request is queued. The response will call
            // showpDialog again when it arrives.
            hidepDialog();
        } else if (urlName.equals("RI_Invoice")) {

            // One page of receive invoices. The branch stores it, then asks getRI again or hands
            // over to syncRIDetails.
            showpDialog();
            JSONObject res = response.getJSONObject("data");
            JSONArray dataarray = res.getJSONArray("rows");
            // An empty page skips straight to syncRIDetails, leaving the receive invoice
            // preferences unchanged.
            if (dataarray.length() == 0) {
                syncRIDetails();
                return;
            }

            ArrayList<ReceiveInvoiceData> custArr = new ArrayList<>();

            for (int i = 0; i < dataarray.length(); i++) {
                try {
                    JSONObject jsonObject = dataarray.getJSONObject(i);

                    ReceiveInvoiceData data = new ReceiveInvoiceData();

                    if (jsonObject.has(COLOUMNS_R_ITEM_MASTER.ri_key.name())) {
                        data.setRi_key(jsonObject.getInt(COLOUMNS_R_ITEM_MASTER.ri_key.name()));
                    }

                    if (jsonObject.has(COLOUMNS_R_ITEM_MASTER.sup_code.name())) {
                        data.setSup_code(jsonObject.getString(COLOUMNS_R_ITEM_MASTER.sup_code.name()));
                    }

                    if (jsonObject.has(COLOUMNS_R_ITEM_MASTER.invoice_no.name())) {
                        data.setInvoice_no(jsonObject.getString(COLOUMNS_R_ITEM_MASTER.invoice_no.name()));
                    }
                    if (jsonObject.has(COLOUMNS_R_ITEM_MASTER.inv_date.name())) {
                        data.setInv_date(jsonObject.getString(COLOUMNS_R_ITEM_MASTER.inv_date.name()));
                    }

                    if (jsonObject.has(COLOUMNS_R_ITEM_MASTER.received_date.name())) {
                        data.setReceived_date(jsonObject.getString(COLOUMNS_R_ITEM_MASTER.received_date.name()));
                    }
                    if (jsonObject.has(COLOUMNS_R_ITEM_MASTER.inv_type.name())) {
                        data.setInv_type(jsonObject.getString(COLOUMNS_R_ITEM_MASTER.inv_type.name()));
                    }
                    if (jsonObject.has(COLOUMNS_R_ITEM_MASTER.total_amount.name())) {
                        data.setTotal_amount(jsonObject.getInt(COLOUMNS_R_ITEM_MASTER.total_amount.name()));
                    }
                    if (jsonObject.has(COLOUMNS_R_ITEM_MASTER.unit_key.name())) {
                        data.setUnit_key(jsonObject.getInt(COLOUMNS_R_ITEM_MASTER.unit_key.name()));
                    }
                    if (jsonObject.has(COLOUMNS_R_ITEM_MASTER.status.name())) {
                        data.setStatus(jsonObject.getString(COLOUMNS_R_ITEM_MASTER.status.name()));
                    }
                    if (jsonObject.has(COLOUMNS_R_ITEM_MASTER.paid_amount.name())) {
                        data.setPaid_amount(jsonObject.getString(COLOUMNS_R_ITEM_MASTER.paid_amount.name()));
                    }

                    if (jsonObject.has(COLOUMNS_R_ITEM_MASTER.amount_to_pay.name())) {
                        data.setAmount_to_pay(jsonObject.getString(COLOUMNS_R_ITEM_MASTER.amount_to_pay.name()));
                    }
                    if (jsonObject.has(COLOUMNS_R_ITEM_MASTER.bill_value.name())) {
                        data.setBill_value(jsonObject.getString(COLOUMNS_R_ITEM_MASTER.bill_value.name()));
                    }
                    if (jsonObject.has(COLOUMNS_R_ITEM_MASTER.entered_by.name())) {
                        data.setEntered_by(jsonObject.getString(COLOUMNS_R_ITEM_MASTER.entered_by.name()));
                    }
                    if (jsonObject.has(COLOUMNS_R_ITEM_MASTER.entered_date_time.name())) {
                        data.setEntered_date_time(jsonObject.getString(COLOUMNS_R_ITEM_MASTER.entered_date_time.name()));
                    }
                    if (jsonObject.has(COLOUMNS_R_ITEM_MASTER.ac_year_key.name())) {
                        data.setAc_year_key(jsonObject.getString(COLOUMNS_R_ITEM_MASTER.ac_year_key.name()));
                    }
                    if (jsonObject.has(COLOUMNS_R_ITEM_MASTER.grn_no.name())) {
                        data.setGrn_no(jsonObject.getString(COLOUMNS_R_ITEM_MASTER.grn_no.name()));
                    }
                    if (jsonObject.has(COLOUMNS_R_ITEM_MASTER.grn_date.name())) {
                        data.setGrn_date(jsonObject.getString(COLOUMNS_R_ITEM_MASTER.grn_date.name()));
                    }
                    if (jsonObject.has(COLOUMNS_R_ITEM_MASTER.grn_type.name())) {
                        data.setGrn_type(jsonObject.getString(COLOUMNS_R_ITEM_MASTER.grn_type.name()));
                    }
                    // The stored receive invoice index ends as the last row's lastindex.
                    if (jsonObject.has("lastindex")) {
                        App.appPreference.setReceiveInvoiceLastIndexFilled(jsonObject.getInt("lastindex"));
                    }
                    // The final row's lastindex is compared with total_records as text parsed to
                    // int, so a non-numeric value throws NumberFormatException, which this catch
                    // does not handle.
                    if (i == dataarray.length() - 1) {
                        int total_records = Integer.parseInt(res.getString("total_records"));
                        int lastIndex = Integer.parseInt(jsonObject.getString("lastindex"));
                        Log.e("ddetails total Invent", total_records + "ddetails lastIndex Invent " + lastIndex);
                        if (lastIndex == total_records) {
                            isAllReceiveInvoiceRecordsFetched = true;
                        } else {
                            isAllReceiveInvoiceRecordsFetched = false;
                        }
                    } else {
                        int total_records = Integer.parseInt(res.getString("total_records"));
                        if (total_records == 0) {
                            isAllCustomerRecordsFetched = true;
                        } else {
                            isAllCustomerRecordsFetched = false;
                        }
                    }

                    custArr.add(data);
                } catch (JSONException ex) {
                    hidepDialog();
                    Toast.makeText(activity, "Sync failed", Toast.LENGTH_SHORT).show();
                    ex.printStackTrace();
                    Log.e("Exception inside for : ", ex.toString());
                }
            }
            // The page is persisted before the decision to fetch more, so partial progress
            // survives a later failure.
            App.localDBS.syncReceiveInvoice(activity, custArr);

            // When the pages are done, two preferences mark receive invoices as filled before
            // syncRIDetails runs. Otherwise getRIParams builds the next page request.
            if (isAllReceiveInvoiceRecordsFetched == true) {
                isAllReceiveInvoiceRecordsFetched = false;
                App.appPreference.setIsReceiveInvoiceDbFilled(true);
                App.appPreference.setIsFilledReceiveInvoiceDetails(true);
                syncRIDetails();
            } else if (isAllReceiveInvoiceRecordsFetched == false) {
                VolleyHttpRequest request = new VolleyHttpRequest();
                request.makeVolleyPost(QuickBill.this, appConstant.GET_BASE_URL + "getRI", getRIParams(), "RI_Invoice");
            }

        } else if (urlName.equals("RI_InvoiceDetails")) {
            // One page of receive invoice line items. The branch stores it, then asks getRIItems
            // again or hands over to syncDeliveryItems.
            showpDialog();
            JSONObject res = response.getJSONObject("data");
            JSONArray dataarray = res.getJSONArray("rows");
            // An empty page goes to syncSupplierDetails instead of syncDeliveryItems, the step
            // taken after a full set of pages.
            if (dataarray.length() == 0) {
                syncSupplierDetails();
                return;
            }

            ArrayList<ReceiveInvoiceDetails> custArr = new ArrayList<>();

            for (int i = 0; i < dataarray.length(); i++) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject = dataarray.getJSONObject(i);

                    ReceiveInvoiceDetails data = new ReceiveInvoiceDetails();
                    if (jsonObject.has(COLOUMNS_R_ITEM_DETAILS_MASTER.ri_key.name())) {
                        data.setRi_key(jsonObject.getInt(COLOUMNS_R_ITEM_DETAILS_MASTER.ri_key.name()));
                    }
                    if (jsonObject.has(COLOUMNS_R_ITEM_DETAILS_MASTER.rid_u_key.name())) {
                        data.setRid_u_key(jsonObject.getInt(COLOUMNS_R_ITEM_DETAILS_MASTER.rid_u_key.name()));
                    }
                    if (jsonObject.has(COLOUMNS_R_ITEM_DETAILS_MASTER.u_item_code.name())) {
                        data.setU_item_code(jsonObject.getString(COLOUMNS_R_ITEM_DETAILS_MASTER.u_item_code.name()));
                    }
                    if (jsonObject.has(COLOUMNS_R_ITEM_DETAILS_MASTER.received_qty.name())) {
                        // getInt on a JSON number with a fraction drops the fraction, so
                        // quantities, rates and totals in this branch are kept as whole numbers.
                        data.setReceived_qty(jsonObject.getInt(COLOUMNS_R_ITEM_DETAILS_MASTER.received_qty.name()));
                    }
                    if (jsonObject.has(COLOUMNS_R_ITEM_DETAILS_MASTER.rate_per_no.name())) {
                        data.setRate_per_no(jsonObject.getInt(COLOUMNS_R_ITEM_DETAILS_MASTER.rate_per_no.name()));
                    }
                    if (jsonObject.has(COLOUMNS_R_ITEM_DETAILS_MASTER.total.name())) {
                        data.setTotal(jsonObject.getInt(COLOUMNS_R_ITEM_DETAILS_MASTER.total.name()));
                    }
                    if (jsonObject.has(COLOUMNS_R_ITEM_DETAILS_MASTER.unit_key.name())) {
                        data.setUnit_key(jsonObject.getInt(COLOUMNS_R_ITEM_DETAILS_MASTER.unit_key.name()));
                    }
                    if (jsonObject.has(COLOUMNS_R_ITEM_DETAILS_MASTER.ulc.name())) {
                        data.setUlc(jsonObject.getInt(COLOUMNS_R_ITEM_DETAILS_MASTER.ulc.name()));
                    }
                    if (jsonObject.has(COLOUMNS_R_ITEM_DETAILS_MASTER.status.name())) {
                        data.setStatus(jsonObject.getString(COLOUMNS_R_ITEM_DETAILS_MASTER.status.name()));
                    }
                    if (jsonObject.has(COLOUMNS_R_ITEM_DETAILS_MASTER.ri_item_status.name())) {
                        data.setRi_item_status(jsonObject.getString(COLOUMNS_R_ITEM_DETAILS_MASTER.ri_item_status.name()));
                    }
                    if (jsonObject.has(COLOUMNS_R_ITEM_DETAILS_MASTER.mi_key.name())) {
                        data.setMi_key(jsonObject.getInt(COLOUMNS_R_ITEM_DETAILS_MASTER.mi_key.name()));
                    }

                    // The stored receive invoice details index ends as the last row's value.
                    if (jsonObject.has("lastindex")) {
                        App.appPreference.setReceiveInvoiceDetailsLastIndexFilled(jsonObject.getInt("lastindex"));
                    }

                    // Paging ends when the final row's lastindex equals total_records. For
                    // example, 300 against 300 ends it, while 200 against 300 asks for another
                    // page.
                    if (i == dataarray.length() - 1) {

                        int total_records = Integer.parseInt(res.getString("total_records"));
                        int lastIndex = Integer.parseInt(jsonObject.getString("lastindex"));

                        Log.e("ddetails total Invent", total_records + "ddetails lastIndex Invent " + lastIndex);

                        if (lastIndex == total_records) {
                            isAllReceiveInvoiceDetailsRecordsFetched = true;
                        } else {
                            isAllReceiveInvoiceDetailsRecordsFetched = false;
                        }
                    } else {
                        int total_records = Integer.parseInt(res.getString("total_records"));
                        if (total_records == 0) {
                            isAllCustomerRecordsFetched = true;
                        } else {
                            isAllCustomerRecordsFetched = false;
                        }
                    }


                    custArr.add(data);
                } catch (JSONException ex) {
                    hidepDialog();
                    Toast.makeText(activity, "Sync failed", Toast.LENGTH_SHORT).show();
                    ex.printStackTrace();
                    Log.e("Exception inside for : ", ex.toString());
                }


            }
            // The rows are written locally before the next step, whichever way the flag goes.
            App.localDBS.syncReceiveInvoiceDetails(activity, custArr);

            // When paging is done, two preferences are set and the chain continues with
            // syncDeliveryItems. Otherwise getRIDetailsParams builds the next request.
            if (isAllReceiveInvoiceDetailsRecordsFetched == true) {
                isAllReceiveInvoiceDetailsRecordsFetched = false;
                App.appPreference.setIsReceiveInvoiceDetailsDbFilled(true);
                App.appPreference.setIsFilledReceiveInvoiceDetailsDetails(true);
                syncDeliveryItems();
            } else if (isAllReceiveInvoiceDetailsRecordsFetched == false) {
                VolleyHttpRequest request = new VolleyHttpRequest();
                request.makeVolleyPost(QuickBill.this, appConstant.GET_BASE_URL + "getRIItems", getRIDetailsParams(), "RI_InvoiceDetails");

            }
        } else if (urlName.equals("deliveryItems")) {
            // One page of delivery invoice headers. The branch stores it, then asks getDI again or
            // hands over to syncDeliveryDetails.
            showpDialog();
            JSONObject res = response.getJSONObject("data");
            JSONArray dataarray = res.getJSONArray("rows");
            // An empty page moves straight on to the delivery invoice items.
            if (dataarray.length() == 0) {
                syncDeliveryDetails();
                return;
            }

            ArrayList<DeliveryItemData> custArr = new ArrayList<>();

            for (int i = 0; i < dataarray.length(); i++) {
                try {
                    JSONObject jsonObject = dataarray.getJSONObject(i);

                    DeliveryItemData data = new DeliveryItemData();

                    if (jsonObject.has(COLOUMNS_DELIVERY_ITEM_MASTER.di_key.name())) {
                        data.setDi_key(jsonObject.getInt(COLOUMNS_DELIVERY_ITEM_MASTER.di_key.name()));
                    }

                    if (jsonObject.has(COLOUMNS_DELIVERY_ITEM_MASTER.invoice_no.name())) {
                        data.setInvoice_no(jsonObject.getString(COLOUMNS_DELIVERY_ITEM_MASTER.invoice_no.name()));
                    }

                    if (jsonObject.has(COLOUMNS_DELIVERY_ITEM_MASTER.client_code.name())) {
                        data.setClient_code(jsonObject.getString(COLOUMNS_DELIVERY_ITEM_MASTER.client_code.name()));
                    }
                    if (jsonObject.has(COLOUMNS_DELIVERY_ITEM_MASTER.inv_date.name())) {
                        data.setInv_date(jsonObject.getString(COLOUMNS_DELIVERY_ITEM_MASTER.inv_date.name()));
                    }
                    if (jsonObject.has(COLOUMNS_DELIVERY_ITEM_MASTER.trans_type.name())) {
                        data.setTrans_type(jsonObject.getString(COLOUMNS_DELIVERY_ITEM_MASTER.trans_type.name()));
                    }
                    if (jsonObject.has(COLOUMNS_DELIVERY_ITEM_MASTER.total_amount.name())) {
                        // Amounts read with getInt lose any fractional part. For example, a
                        // total_amount of 99.75 is stored as 99.
                        data.setTotal_amount(jsonObject.getInt(COLOUMNS_DELIVERY_ITEM_MASTER.total_amount.name()));
                    }
                    if (jsonObject.has(COLOUMNS_DELIVERY_ITEM_MASTER.unit_key.name())) {
                        data.setUnit_key(jsonObject.getInt(COLOUMNS_DELIVERY_ITEM_MASTER.unit_key.name()));
                    }
                    if (jsonObject.has(COLOUMNS_DELIVERY_ITEM_MASTER.payment_status.name())) {
                        data.setPayment_status(jsonObject.getString(COLOUMNS_DELIVERY_ITEM_MASTER.payment_status.name()));
                    }

                    if (jsonObject.has(COLOUMNS_DELIVERY_ITEM_MASTER.entered_date_time.name())) {
                        data.setEntered_date_time(jsonObject.getString(COLOUMNS_DELIVERY_ITEM_MASTER.entered_date_time.name()));
                    }
                    if (jsonObject.has(COLOUMNS_DELIVERY_ITEM_MASTER.removal_date_time.name())) {
                        data.setRemoval_date_time(jsonObject.getString(COLOUMNS_DELIVERY_ITEM_MASTER.removal_date_time.name()));
                    }
                    if (jsonObject.has(COLOUMNS_DELIVERY_ITEM_MASTER.status.name())) {
                        data.setStatus(jsonObject.getString(COLOUMNS_DELIVERY_ITEM_MASTER.status.name()));
                    }
                    if (jsonObject.has(COLOUMNS_DELIVERY_ITEM_MASTER.paid_amount.name())) {
                        data.setPaid_amount(jsonObject.getInt(COLOUMNS_DELIVERY_ITEM_MASTER.paid_amount.name()));
                    }
                    if (jsonObject.has(COLOUMNS_DELIVERY_ITEM_MASTER.amount_to_pay.name())) {
                        data.setAmount_to_pay(jsonObject.getInt(COLOUMNS_DELIVERY_ITEM_MASTER.amount_to_pay.name()));
                    }
                    if (jsonObject.has(COLOUMNS_DELIVERY_ITEM_MASTER.bill_value.name())) {
                        data.setBill_value(jsonObject.getString(COLOUMNS_DELIVERY_ITEM_MASTER.bill_value.name()));
                    }
                    if (jsonObject.has(COLOUMNS_DELIVERY_ITEM_MASTER.entered_by.name())) {
                        data.setEntered_by(jsonObject.getInt(COLOUMNS_DELIVERY_ITEM_MASTER.entered_by.name()));
                    }
                    if (jsonObject.has(COLOUMNS_DELIVERY_ITEM_MASTER.ac_year_key.name())) {
                        data.setAc_year_key(jsonObject.getInt(COLOUMNS_DELIVERY_ITEM_MASTER.ac_year_key.name()));
                    }
                    if (jsonObject.has(COLOUMNS_DELIVERY_ITEM_MASTER.gst_amount.name())) {
                        data.setGst_amount(jsonObject.getInt(COLOUMNS_DELIVERY_ITEM_MASTER.gst_amount.name()));
                    }
                    if (jsonObject.has(COLOUMNS_DELIVERY_ITEM_MASTER.cess_amount.name())) {
                        data.setCess_amount(jsonObject.getInt(COLOUMNS_DELIVERY_ITEM_MASTER.cess_amount.name()));
                    }
                    if (jsonObject.has(COLOUMNS_DELIVERY_ITEM_MASTER.modified_by.name())) {
                        data.setModified_by(jsonObject.getString(COLOUMNS_DELIVERY_ITEM_MASTER.modified_by.name()));
                    }
                    if (jsonObject.has(COLOUMNS_DELIVERY_ITEM_MASTER.modified_on.name())) {
                        data.setModified_on(jsonObject.getString(COLOUMNS_DELIVERY_ITEM_MASTER.modified_on.name()));
                    }

                    // The stored delivery items index ends as the last row's lastindex.
                    if (jsonObject.has("lastindex")) {
                        App.appPreference.setDeliveryItemsLastIndexFilled(jsonObject.getInt("lastindex"));
                    }

                    // The last row decides completion. A row without lastindex throws there, is
                    // skipped, and leaves the flag false, so another page is requested.
                    if (i == dataarray.length() - 1) {
                        int total_records = Integer.parseInt(res.getString("total_records"));
                        int lastIndex = Integer.parseInt(jsonObject.getString("lastindex"));
                        Log.e("total Invent", total_records + " lastIndex Invent " + lastIndex);

                        if (lastIndex == total_records) {
                            isAllDeliveryItemsRecordsFetched = true;
                        } else {
                            isAllDeliveryItemsRecordsFetched = false;
                        }
                    } else {
                        int total_records = Integer.parseInt(res.getString("total_records"));
                        if (total_records == 0) {
                            isAllCustomerRecordsFetched = true;
                        } else {
                            isAllCustomerRecordsFetched = false;
                        }
                    }


                    custArr.add(data);

                } catch (JSONException ex) {
                    hidepDialog();
                    Toast.makeText(activity, "Sync failed", Toast.LENGTH_SHORT).show();
                    ex.printStackTrace();
                    Log.e("Exception inside for : ", ex.toString());
                }
            }

            // The page is saved before the completion check.
            App.localDBS.syncAllDeliveryItems(activity, custArr);

            // When the pages are done, the delivery item preferences are set and the chain moves
            // to syncDeliveryDetails. Otherwise getDeliveryItemsParams builds the next page
            // request.
            if (isAllDeliveryItemsRecordsFetched == true) {
                isAllDeliveryItemsRecordsFetched = false;
                App.appPreference.setIsDeliveryItemDbFilled(true);
                App.appPreference.setIsFilledDeliverItemDetails(true);
                syncDeliveryDetails();
            } else if (isAllDeliveryItemsRecordsFetched == false) {
                VolleyHttpRequest request = new VolleyHttpRequest();
                request.makeVolleyPost(QuickBill.this, appConstant.GET_BASE_URL + "getDI", getDeliveryItemsParams(), "deliveryItems");
            }
        } else if (urlName.equals("deliveryDetails")) {
            // One page of delivery invoice line items. The branch stores it, then asks getDIItems
            // again or hands over to syncInventoryDetails.
            showpDialog();
            JSONObject res = response.getJSONObject("data");
            JSONArray dataarray = res.getJSONArray("rows");
            // An empty page goes to syncRI rather than syncInventoryDetails, the step taken after
            // a full set of pages.
            if (dataarray.length() == 0) {
               syncRI();
                return;
            }
            ArrayList<DeliveryDetailsData> custArr = new ArrayList<>();
            for (int i = 0; i < dataarray.length(); i++) {
                try {
                    JSONObject jsonObject = dataarray.getJSONObject(i);

                    DeliveryDetailsData data = new DeliveryDetailsData();
                    if (jsonObject.has(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.di_key.name())) {
                        data.setDi_key(jsonObject.getInt(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.di_key.name()));
                    }
                    if (jsonObject.has(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.did_u_key.name())) {
                        data.setDid_u_key(jsonObject.getInt(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.did_u_key.name()));
                    }
                    if (jsonObject.has(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.u_item_code.name())) {
                        data.setU_item_code(jsonObject.getString(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.u_item_code.name()));
                    }
                    if (jsonObject.has(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.qty.name())) {
                        data.setQty(jsonObject.getInt(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.qty.name()));
                    }
                    if (jsonObject.has(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.rate_p_unit.name())) {
                        // The unit rate is the one field in this branch read as a double, so it
                        // keeps its fraction while qty and item_total are cut to whole numbers.
                        data.setRate_p_unit(jsonObject.getDouble(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.rate_p_unit.name()));
                    }
                    if (jsonObject.has(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.item_total.name())) {
                        data.setItem_total(jsonObject.getInt(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.item_total.name()));
                    }
                    if (jsonObject.has(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.unit_key.name())) {
                        data.setUnit_key(jsonObject.getInt(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.unit_key.name()));
                    }
                    if (jsonObject.has(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.product_name.name())) {
                        data.setProduct_name(jsonObject.getString(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.product_name.name()));
                    }

                    // The stored delivery details index ends as the last row's lastindex.
                    if (jsonObject.has("lastindex")) {
                        App.appPreference.setDeliveryDetailsLastIndexFilled(jsonObject.getInt("lastindex"));
                    }

                    // Paging ends when the final row's lastindex equals total_records. For
                    // example, 80 against 80 ends it.
                    if (i == dataarray.length() - 1) {
                        int total_records = Integer.parseInt(res.getString("total_records"));
                        int lastIndex = Integer.parseInt(jsonObject.getString("lastindex"));

                        Log.e("ddetails total Invent", total_records + "ddetails lastIndex Invent " + lastIndex);

                        if (lastIndex == total_records) {
                            isAllDeliveryDetailsRecordsFetched = true;
                        } else {
                            isAllDeliveryDetailsRecordsFetched = false;
                        }
                    } else {
                        int total_records = Integer.parseInt(res.getString("total_records"));
                        if (total_records == 0) {
                            isAllCustomerRecordsFetched = true;
                        } else {
                            isAllCustomerRecordsFetched = false;
                        }
                    }


                    custArr.add(data);

                } catch (JSONException ex) {
                    hidepDialog();
                    Toast.makeText(activity, "Sync failed", Toast.LENGTH_SHORT).show();
                    ex.printStackTrace();
                    Log.e("Exception inside for : ", ex.toString());
                }


            }
            // The rows are persisted before the next step.
            App.localDBS.syncDeliveryDetails(activity, custArr);
            // When paging is done, the delivery detail preferences are set and inventory sync
            // starts. Otherwise getDeliveryDetailsParams builds the next request.
            if (isAllDeliveryDetailsRecordsFetched == true) {
                isAllDeliveryDetailsRecordsFetched = false;
                App.appPreference.setIsDeliveryDetailDbFilled(true);
                App.appPreference.setIsFilledDeliverDetailsDetails(true);
                syncInventoryDetails();
            } else if (isAllDeliveryDetailsRecordsFetched == false) {
                VolleyHttpRequest request = new VolleyHttpRequest();
                request.makeVolleyPost(QuickBill.this, appConstant.GET_BASE_URL + "getDIItems", getDeliveryDetailsParams(), "deliveryDetails");

            }


        } else if (urlName.equals("inventoryDetails")) {
            // One page of inventory transactions. Unlike the other paging branches, this one hides
            // the dialog as soon as the response arrives.
            hidepDialog();
            JSONObject res = response.getJSONObject("data");
            JSONArray dataarray = res.getJSONArray("rows");

            // An empty inventory page goes back to syncDeliveryItems.
            if (dataarray.length() == 0) {
                syncDeliveryItems();
                return;
            }

            ArrayList<InventoryData> custArr = new ArrayList<>();

            for (int i = 0; i < dataarray.length(); i++) {
                try {
                    JSONObject jsonObject = dataarray.getJSONObject(i);

                    InventoryData data = new InventoryData();
                    if (jsonObject.has(COLOUMNS_INVENTORY_MASTER.mi_trans_key.name())) {
                        data.setMi_trans_key(jsonObject.getInt(COLOUMNS_INVENTORY_MASTER.mi_trans_key.name()));
                    }
                    if (jsonObject.has(COLOUMNS_INVENTORY_MASTER.mi_key_ref.name())) {
                        data.setMi_key_ref(jsonObject.getInt(COLOUMNS_INVENTORY_MASTER.mi_key_ref.name()));
                    }
                    if (jsonObject.has(COLOUMNS_INVENTORY_MASTER.item_code.name())) {
                        data.setItem_code(jsonObject.getString(COLOUMNS_INVENTORY_MASTER.item_code.name()));
                    }
                    if (jsonObject.has(COLOUMNS_INVENTORY_MASTER.product_name.name())) {
                        data.setProduct_name(jsonObject.getString(COLOUMNS_INVENTORY_MASTER.product_name.name()));
                    }
                    if (jsonObject.has(COLOUMNS_INVENTORY_MASTER.mi_trans_date.name())) {
                        data.setMi_trans_date(jsonObject.getString(COLOUMNS_INVENTORY_MASTER.mi_trans_date.name()));
                    }

                    if (jsonObject.has(COLOUMNS_INVENTORY_MASTER.parent_inv_ref.name())) {
                        data.setParent_inv_ref(jsonObject.getInt(COLOUMNS_INVENTORY_MASTER.parent_inv_ref.name()));
                    }


                    if (jsonObject.has(COLOUMNS_INVENTORY_MASTER.parent_inv_det_ref.name())) {
                        data.setParent_inv_det_ref(jsonObject.getInt(COLOUMNS_INVENTORY_MASTER.parent_inv_det_ref.name()));
                    }
                    if (jsonObject.has(COLOUMNS_INVENTORY_MASTER.mi_trans_type.name())) {
                        data.setMi_trans_type(jsonObject.getString(COLOUMNS_INVENTORY_MASTER.mi_trans_type.name()));
                    }
                    if (jsonObject.has(COLOUMNS_INVENTORY_MASTER.unit_key.name())) {
                        data.setUnit_key(jsonObject.getInt(COLOUMNS_INVENTORY_MASTER.unit_key.name()));
                    }
                    if (jsonObject.has(COLOUMNS_INVENTORY_MASTER.mi_qty.name())) {
                        data.setMi_qty(jsonObject.getInt(COLOUMNS_INVENTORY_MASTER.mi_qty.name()));
                    }
                    if (jsonObject.has(COLOUMNS_INVENTORY_MASTER.purchase_ulc.name())) {
                        data.setPurchase_ulc(jsonObject.getInt(COLOUMNS_INVENTORY_MASTER.purchase_ulc.name()));
                    }
                    if (jsonObject.has(COLOUMNS_INVENTORY_MASTER.selling_price.name())) {
                        data.setSelling_price(jsonObject.getDouble(COLOUMNS_INVENTORY_MASTER.selling_price.name()));
                    }
                    if (jsonObject.has(COLOUMNS_INVENTORY_MASTER.total_value.name())) {
                        data.setTotal_value(jsonObject.getInt(COLOUMNS_INVENTORY_MASTER.total_value.name()));
                    }
                    if (jsonObject.has(COLOUMNS_INVENTORY_MASTER.status.name())) {
                        if (jsonObject.getString(COLOUMNS_INVENTORY_MASTER.status.name()) == "null") {
                            data.setStatus(1);
                        } else {
                            data.setStatus(Integer.parseInt(jsonObject.getString(COLOUMNS_INVENTORY_MASTER.status.name())));
                        }

                    }
                    if (jsonObject.has(COLOUMNS_INVENTORY_MASTER.qty_in.name())) {
                        data.setQty_in(jsonObject.getInt(COLOUMNS_INVENTORY_MASTER.qty_in.name()));
                    }
                    if (jsonObject.has(COLOUMNS_INVENTORY_MASTER.qty_out.name())) {
                        data.setQty_out(jsonObject.getInt(COLOUMNS_INVENTORY_MASTER.qty_out.name()));
                    }
                    if (jsonObject.has(COLOUMNS_INVENTORY_MASTER.value_in.name())) {
                        data.setValue_in(jsonObject.getInt(COLOUMNS_INVENTORY_MASTER.value_in.name()));
                    }
                    if (jsonObject.has(COLOUMNS_INVENTORY_MASTER.value_out.name())) {
                        data.setValue_out(jsonObject.getInt(COLOUMNS_INVENTORY_MASTER.value_out.name()));
                    }

                    // Every inventory row from the server is stored with billed status 1, whatever
                    // the response holds.
                    data.setBilled_status(1);

                    if (jsonObject.has("lastindex")) {
                        Log.e("LASTINDEX INVENTORY", jsonObject.getInt("lastindex") + "");
                    }
                    // This call is not guarded by has, so a row without lastindex throws here. The
                    // catch then skips that row.
                    App.appPreference.setInventoryLastIndexFilled(jsonObject.getInt("lastindex"));

                    if (i == dataarray.length() - 1) {
                        int total_records = Integer.parseInt(res.getString("total_records"));
                        int lastIndex = Integer.parseInt(jsonObject.getString("lastindex"));

                        Log.e("total Invent", total_records + " lastIndex Invent " + lastIndex);

                        // The final row's lastindex is compared with total_records. A match ends
                        // paging, and anything else asks getInventory for the next page.
                        if (lastIndex == total_records) {
                            isAllInventoryRecordsFetched = true;
                        } else {
                            isAllInventoryRecordsFetched = false;
                        }
                    } else {
                        int total_records = Integer.parseInt(res.getString("total_records"));
                        if (total_records == 0) {
                            isAllCustomerRecordsFetched = true;
                        } else {
                            isAllCustomerRecordsFetched = false;
                        }
                    }

                    custArr.add(data);

                } catch (JSONException ex) {
                    hidepDialog();
                    Toast.makeText(activity, "Sync failed", Toast.LENGTH_SHORT).show();
                    ex.printStackTrace();
                    Log.e("Exception inside for : ", ex.toString());
                }


            }

            // The inventory page is written to the local store before the completion check.
            App.localDBS.syncAllInventoryLog(activity, custArr);

            // The inventory pages end the download chain: once they are done, only two preferences
            // are set and no further request is made.
            if (isAllInventoryRecordsFetched == true) {
                isAllInventoryRecordsFetched = false;
                App.appPreference.setIsInvnetoryDbFilled(true);
                App.appPreference.setIsFilledInventoryDetails(true);


            } else if (isAllInventoryRecordsFetched == false) {
                // getInventoryParams builds the request for the next inventory page.
                VolleyHttpRequest request = new VolleyHttpRequest();
                request.makeVolleyPost(QuickBill.this, appConstant.GET_BASE_URL + "getInventory", getInventoryParams(), "inventoryDetails");

            }

        }else if (urlName.equalsIgnoreCase("customer_details"))
        {
            // First upload step: the server has saved a new customer. On status 1 the local
            // customer's dummy key is replaced by the server insertId.
            if(response.getInt("status")==1) {

                JSONObject cus_data = response.getJSONObject("data");
                // dummy_key is read from the top level of the response, not from the nested data
                // object.
                int dummy_key_cust_details  = response.getInt("dummy_key");
                Log.e("dummy key in jsonobject",""+dummy_key_cust_details);
                // With no insertId, customer_id keeps its previous value, so the local rewrite
                // uses the older id.
                if (cus_data.has("insertId")) {
                    customer_id = cus_data.getInt("insertId");

                }

                App.localDBS.updateNewCustomer(activity, customer_id, dummy_key_cust_details);
            }

                // These two updates run whether or not status was 1, and they link the delivery
                // invoice to customer_id using the invoice's current di_key.
                App.localDBS.updateDiClentCode(getActivity(),customer_id,deliveryItemData.getDi_key());
                App.localDBS.updateDiStatus(getActivity(),deliveryItemData.getDi_key());

               VolleyHttpRequest request1 = new VolleyHttpRequest();
               // Starts the invoice upload with the invoice's di_key passed as a string to
               // getJsonParamDeliveryInvoice. The response comes back under the tag
               // delivery_invoice.
               request1.makeVolleyPostHeader(QuickBill.this, appConstant.GET_BASE_URL + "addAllDI", new JsonData(activity).getJsonParamDeliveryInvoice(""+deliveryItemData.getDi_key()), getJsonHeader(), "delivery_invoice");

        }

    }

}
