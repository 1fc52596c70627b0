/*
 * Polls the server every 10 seconds for bills that were paid online, marks them paid locally,
 * tells the shop user and texts a receipt to the customer. Each tick collects the local invoices
 * still in status bill_generated, posts their trans_id and di_key pairs to
 * verifyOnlinePaymentStatus, and a shared response listener handles every entry reported with
 * status 1. The alert is an on-screen dialog while the app is marked open and a system
 * notification otherwise. Both paths load the customer's phone into the phone_no field, which the
 * SMS request body then reads. All requests go through one Volley queue and carry headers built
 * from the app preferences, and they stop together with the polling when the service is destroyed.
 */
package com.priromex.nstore.activity.backgroundService;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.priromex.nstore.R;
import com.priromex.nstore.activity.ServiceAlertDialog;
import com.priromex.nstore.app.App;
import com.priromex.nstore.appConfig.appConstant;
import com.priromex.nstore.db.ISTTableCreate;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BackgroundAPIServices extends Service {


    /**
     * Created with no Looper argument, so it posts to the looper of the thread that constructs the
     * service, and every poll and request it starts begins on that thread.
     */
    Handler handler=new Handler();
    Runnable runnable=null;
    /**
     * Shared state: refreshPhoneNo writes it and getCustomerDetails reads it, so it always holds
     * the phone of the last bill whose customer was looked up.
     */
    String phone_no="";
    RequestQueue requestQueue;

    /**
     * Polling is scheduled from the constructor, so it starts as soon as the service object is
     * created, and the first check runs 10 seconds after that.
     */
    public BackgroundAPIServices(){

        // The runnable asks for the paid bills and re-posts itself every 10000 ms (10 s) until
        // the service is destroyed.
        handler.postDelayed(new Runnable() {
           @Override
            public void run() {
               getPaidBillDetails();
               handler.postDelayed(this,10000);
            }
        },10000);
    }

    /**
     * Copies each top-level key into a String map, which is the shape Volley needs for headers;
     * getString turns non-string values into text, so {"user_id": 7} becomes user_id -> "7". A
     * JSONException on any key ends the whole conversion.
     */
    public static HashMap<String, String> jsonToMap(JSONObject jsonObj) throws JSONException {
        HashMap<String, String> map = new HashMap<String, String>();
        Iterator<String> keys = jsonObj.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            String value = jsonObj.getString(key);
            map.put(key, value);

        }
        return map;
    }

    /**
     * The object josnData returns is not used here, because josnData itself sends the request.
     */
    private void getPaidBillDetails(){

        josnData();

    }


    /**
     * Relies on phone_no being set for this di_key, by notificationBuilder or by refreshPhoneNo
     * when the dialog path runs.
     */
    private void sendPaidReceiptToCustomer(String paidDiKeyValue) {

        startVollyTaskHeader(appConstant.GET_BASE_URL + "sendsms", getCustomerDetails(paidDiKeyValue), getJsonHeader());

    }

    /**
     * One listener serves both the payment check and the receipt SMS, so a reply from either is
     * read as a data array, and a reply without one ends in the logged JSONException.
     */
    private void startVollyTaskHeader(String url_webService, JSONObject params, final JSONObject JsonHeader) {

        Log.e("input data", "" + params.toString());

        JsonObjectRequest stringRequest = new JsonObjectRequest(Request.Method.POST,
                url_webService, params,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {

                        if (response != null) {
                            try {

                                JSONArray jsonArray = response.getJSONArray("data");
                                for (int index = 0; index < jsonArray.length(); index++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(index);
                                    int status = jsonObject.getInt("status");

                                    // For each paid entry the order is: local invoice status, then
                                    // billed flag, then user alert, then receipt SMS. Both alert
                                    // paths refresh phone_no before the SMS is built.
                                    if (status == 1) {
                                        // A di_key that is not a number throws
                                        // NumberFormatException, which the JSONException catch
                                        // below does not handle.
                                        int di_key = Integer.parseInt(jsonObject.getString("di_key"));
                                        App.localDBS.updateDIStatusOnservices(BackgroundAPIServices.this, "" + di_key, "paid");
                                        App.localDBS.updateBilledStatus(BackgroundAPIServices.this, di_key, 1);
                                        if(App.getIsAppOpended()) {
                                            refreshPhoneNo("" + di_key);
                                            gotoServiceAlertDialog("" + di_key);
                                        }else{
                                            notificationBuilder("" + di_key);
                                        }
                                        // Reads phone_no as it was just refreshed for this di_key,
                                        // so this call must stay after the alert step.
                                        sendPaidReceiptToCustomer("" + di_key);
                                    }
                                }
                            } catch (JSONException e) {
                                Log.e("JSONException", "" + e.toString());
                            }
                        }

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                // A failed request is only logged, and the bills stay bill_generated locally, so
                // the next poll sends them again.
                Log.e(" error ", "" + error.toString());

            }

        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                // If the conversion fails, null is returned instead of a partial map.
                HashMap<String, String> headers = null;
                try {
                    headers = jsonToMap(JsonHeader);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return headers;
            }

        };
        // One RequestQueue is created on first use and reused, and only this URL's cache entry is
        // removed, so a repeated poll is not answered from the cache.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(stringRequest);

        Cache cache = requestQueue.getCache();
        cache.remove(url_webService);
    }

    /**
     * Used only when the app is not marked open. The fixed ID 1 makes each payment replace the
     * previous notification instead of adding another, and the text shows the phone and name found
     * by refreshPhoneNo.
     */
    private void notificationBuilder(String activeKey){

        String customer_name = refreshPhoneNo(activeKey);

        String notfiyText="Online payment successfully received from \n"+phone_no+" ("+customer_name+").";

        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.phone)

                .setContentTitle("Payment Received")
                .setSound(defaultSoundUri)
                .setAutoCancel(true)
                .setGroup("Test")
                .setGroupSummary(true)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(notfiyText));

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(1 /* ID of notification */, notificationBuilder.build());


    }

    /**
     * Sets phone_no to the phone of the bill's customer and returns the customer's name. The
     * cursor is read without a moveToFirst call, so it must already sit on the matching row when
     * it is returned. A missing row or a null cursor will throw here. The same applies to
     * name_cur, where column 0 is the name and column 1 is the phone.
     */
    private String refreshPhoneNo(String activeKey){
        Cursor cursor = App.localDBS.fecthDeliveryInvoice(this, "nstore_delivery_invoice",
                ISTTableCreate.getColoumnArrayTableDeliveryItemMaster(),
                ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.di_key.name() + " = " + activeKey);
        phone_no="";
        String client_code = cursor.getString(cursor.getColumnIndex(ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.client_code.name()));
        cursor.close();
        Cursor name_cur = App.localDBS.fectCustomerName(this, client_code);
        String customer_name = name_cur.getString(0);
        phone_no = name_cur.getString(1);
        name_cur.close();
        return customer_name;
    }

   private void gotoServiceAlertDialog(String activeKey){
        Intent i=new Intent(this, ServiceAlertDialog.class);
        // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a service context, and the
        // bill's key goes along as the dikey extra.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        i.putExtra("dikey",activeKey);
        startActivity(i);
    }




    /**
     * Header values sent with every request are the unit, session and user read from the stored
     * preferences. An exception leaves the object with only the keys added before it.
     */
    public JSONObject getJsonHeader() {

        JSONObject json = new JSONObject();
        try {
            json.put("unit_key", App.appPreference.getUnitKey());
            json.put("session_id", App.appPreference.getSessiom());
            json.put("user_id", App.appPreference.getUserKey());
            json.put("Accept", "http/https");


        } catch (Exception e) {

            e.printStackTrace();
        }

        return json;

    }



    /**
     * Builds {"data":[{"trans_id":..,"di_key":..},...]} from every local invoice in status
     * bill_generated and sends it for verification. The do-while reads the current row before
     * moveToNext, so the cursor must come back already on its first row. A null cursor returns
     * {"json":[]} and sends nothing.
     */
    public JSONObject josnData() {

        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {

            Cursor cursor = App.localDBS.fetchCustomSelection(this, "nstore_delivery_invoice", ISTTableCreate.getColoumnArrayTableDeliveryItemMaster(), ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.status + " = 'bill_generated'");

            if (cursor == null) {

                jsonObject.put("json", jsonArray);
                return jsonObject;
            }
            do {

                JSONObject jsonObject2 = new JSONObject();
                int trans_id_Cols = cursor.getColumnIndex(ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.trans_id.name());
                int di_key_cols = cursor.getColumnIndex(ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.di_key.name());
                String trans_id = cursor.getString(trans_id_Cols);
                String di_key = cursor.getString(di_key_cols);

                jsonObject2.put("trans_id", "" + trans_id);
                jsonObject2.put("di_key", "" + di_key);
                jsonArray.put(jsonObject2);

            } while (cursor.moveToNext());
            cursor.close();

            jsonObject.put("data", jsonArray);
            startVollyTaskHeader(appConstant.GET_BASE_URL + "verifyOnlinePaymentStatus", jsonObject, getJsonHeader());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;

    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // Passing null removes every pending post on this handler, which ends the self-reposting
        // poll, and stopping the queue halts its cache and network dispatchers.
        handler.removeCallbacksAndMessages(null);
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    /**
     * Body for the sendsms call: type cus_bill, the bill's di_key, phone_no as the recipient and a
     * single space as the text. phone_no is empty if no lookup has filled it yet.
     */
    public JSONObject getCustomerDetails(String diKeyValue) {

        JSONObject json = new JSONObject();

        try {

            json.put("type", "cus_bill");
            json.put("di_key", "" + diKeyValue);
            json.put("to", "" + phone_no);
            json.put("text", " ");

        } catch (Exception e) {

            e.printStackTrace();
        }

        return json;

    }
}
