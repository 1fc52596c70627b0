/*
 * Shows the bills stored in the local Room database as an expandable list and lets the user narrow
 * it by customer phone or supply date. Each load asks deliveryItemDataDAO for transactions with
 * status "paid" or "pending" and puts the result in the shared static deliveryData list, which a
 * new BillCartAdapter then displays. onResume reloads the full list, and the two TextWatchers
 * reload filtered lists as the phone or date text changes. The date picker writes into the date
 * field, so its filter runs through the same watcher. The side drawer opens other screens, and
 * sendsms posts JSON through a Volley queue with session headers read from App.appPreference.
 */
package com.priromex.nstore.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.priromex.nstore.R;
import com.priromex.nstore.activity.addnewproduct.AddNewProduct;
import com.priromex.nstore.activity.cartBill.CartScreen;
import com.priromex.nstore.activity.launcher.MenuScreen;
import com.priromex.nstore.activity.reports.CustomAlertBox;
import com.priromex.nstore.activity.reports.ReportsPages;
import com.priromex.nstore.activity.settings.SettingsPage;
import com.priromex.nstore.adapter.BillCartAdapter;
import com.priromex.nstore.app.App;
import com.priromex.nstore.appConfig.appConstant;
import com.priromex.nstore.model.DeliveryDetailsData;
import com.priromex.nstore.model.DeliveryItemData;
import com.priromex.nstore.utility.CustomTypefaceSpan;
import com.priromex.nstore.volley.VolleyTaskListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also a VolleyTaskListener, but its three callbacks do nothing; the SMS request reports through
 * its own Volley listeners instead.
 */
public class BillsScreen extends AppCompatActivity implements View.OnClickListener ,
        NavigationView.OnNavigationItemSelectedListener, VolleyTaskListener {


    /**
     * Static, so the last loaded bill list is kept by the class rather than by one screen
     * instance. Each load clears it and then replaces it with the list the DAO returns.
     */
    public static ArrayList<DeliveryItemData> deliveryData = new  ArrayList<>();
    public static ArrayList<ArrayList<DeliveryDetailsData> > DI_details = new  ArrayList<>();
    public static ArrayList<DeliveryDetailsData> test;

    LinearLayout cartList,leftRL;
    DrawerLayout mdrawerLayout;
    NavigationView sideNavBar;

    TextView txt_bills;
    TextView billAmount;
    TextView billMonth;
    TextView billDay;
    private String str_supplyDate;

    Typeface fonts;
    Typeface bolt;
    TextView storeName,storeEmail,storePhone;
    EditText supplyDate,customerPhone;

    ExpandableListAdapter listAdapter;
    ExpandableListView expListView;
    ImageView menubar;
    private RequestQueue requestQueue;

    Calendar c     =     Calendar.getInstance();
    SimpleDateFormat df = new SimpleDateFormat("dd");
    SimpleDateFormat df1 = new SimpleDateFormat("MM");


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ist_bills_screen);
        initvar();
    }

    private void initvar() {
        // Both typefaces are loaded from assets before any view gets them; the regular one is used
        // for text and for every drawer menu title.
        fonts = Typeface.createFromAsset(getAssets(), "fonts/MyriadPro-Regular.ttf");
        bolt = Typeface.createFromAsset(getAssets(), "fonts/MyriadPro-Bold.otf");
        storeName = (TextView) findViewById(R.id.storeName);
        billDay=(TextView)findViewById(R.id.billDay);
        storeEmail = (TextView) findViewById(R.id.storeEmail);
        storePhone = (TextView) findViewById(R.id.storePhone);

        txt_bills = (TextView) findViewById(R.id.tv_header);
        txt_bills.setText("BILLS");
        billAmount = (TextView) findViewById(R.id.billAmount);
        billMonth = (TextView) findViewById(R.id.billMonth);
        billDay = (TextView) findViewById(R.id.billDay);

        supplyDate = (EditText) findViewById(R.id.billDate);
        supplyDate.setOnClickListener(this);
        customerPhone = (EditText) findViewById(R.id.billCustomerPhone);


        expListView = (ExpandableListView) findViewById(R.id._billsList);

        mdrawerLayout = (DrawerLayout) findViewById(R.id.mdrawerlayout);
        leftRL = (LinearLayout) findViewById(R.id.navLinearlayout);
        menubar = (ImageView) findViewById(R.id._menubar);
        menubar.setOnClickListener(this);
        sideNavBar = (NavigationView) findViewById(R.id.nav_view);
        sideNavBar.setNavigationItemSelectedListener(this);



        storeName.setTypeface(fonts);
        storeEmail.setTypeface(fonts);
        storePhone.setTypeface(fonts);

        txt_bills.setTypeface(fonts);
        supplyDate.setTypeface(fonts);
        customerPhone.setTypeface(fonts);
        billAmount.setTypeface(fonts);
        billMonth.setTypeface(fonts);
        billDay.setTypeface(fonts);



        // Styles each submenu entry with type 0 first and then the parent entry with type 1. Only
        // top-level entries therefore also get the ed_text colour.
        Menu m = sideNavBar.getMenu();

        for (int i = 0; i < m.size(); i++) {
            MenuItem menuItem = m.getItem(i);
            SubMenu sm = menuItem.getSubMenu();
            if (sm != null && sm.size() > 0) {
                for (int j = 0; j < sm.size(); j++) {
                    MenuItem smi = sm.getItem(j);
                    applyFontToMenuItem(smi, 0);
                }

            }
            applyFontToMenuItem(menuItem, 1);
        }

        customerPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing empties the list still held by the current adapter before the field
                // points at the new result.
                deliveryData.clear();

                Log.e("supplyDate()",""+supplyDate());
                Log.e("customerPhone.getText().toString()",""+customerPhone.getText().toString());
                // Filters by phone only: the typed number gets a trailing "%" and the date
                // argument is "". Typing "98" passes "98%". The result replaces the date-filtered
                // list, so the two filters never combine.
                deliveryData = (ArrayList)App.getInstance().getDB().deliveryItemDataDAO().getTranscationDetails(new String[] {"paid","pending"},customerPhone.getText().toString()+"%","");
                listAdapter = new BillCartAdapter(BillsScreen.this,deliveryData);
                expListView.setAdapter(listAdapter);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        supplyDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Runs on every edit, including the text set by the date picker in setDate, so
                // picking a date reloads the list straight away.
                deliveryData.clear();

                SimpleDateFormat input = new SimpleDateFormat("dd/mm/yyyy");
                SimpleDateFormat output = new SimpleDateFormat("yyyymmdd");
                try{
                    Date oneWayTripDate = input.parse(s.toString());                 // parse input
                    output.format(oneWayTripDate);    // format output
                }catch (ParseException e){
                    e.printStackTrace();
                }

                Log.e("customerPhone.liength",""+customerPhone.length());
                // Filters by date only, with an empty phone argument and the converted date from
                // supplyDate() plus "%".
                deliveryData = (ArrayList)App.getInstance().getDB().deliveryItemDataDAO().getTranscationDetails(new String[] {"paid","pending"},"",supplyDate()+"%");
                listAdapter = new BillCartAdapter(BillsScreen.this,deliveryData);
                expListView.setAdapter(listAdapter);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        closeDraw();
        // Reloading here rather than once in onCreate brings back bills saved while another screen
        // was in front. It also drops any phone or date filter, because the full list replaces the
        // filtered one.
        loadItems();
        // The empty-string prefix makes null show as "null" instead of being passed to setText as
        // a null reference.
        storeName.setText(""+App.appPreference.getUnitName());
        storeEmail.setText(App.appPreference.getEmail());
        storePhone.setText(App.appPreference.getPhone());
    }

    /**
     * Turns the text of the date field into the compact form used by the date filter. It parses
     * with the slash pattern and formats with the unslashed one, so "5/3/2024" becomes "20240305".
     * Empty text returns "". Text that will not parse leaves str_supplyDate null, and that null is
     * returned.
     */
    private String supplyDate() {
        SimpleDateFormat input = new SimpleDateFormat("yyyymmdd");
        SimpleDateFormat output = new SimpleDateFormat("dd/mm/yyyy");
        str_supplyDate=null;
        try{
            Date oneWayTripDate = output.parse(supplyDate.getText().toString());                 // parse input
            str_supplyDate = input.format(oneWayTripDate);    // format output
        }catch (ParseException e){
            e.printStackTrace();
        }
        Log.e("str_supplyDate",""+str_supplyDate);
        return (supplyDate.getText().toString().isEmpty()? "":str_supplyDate);
    }

    private void loadItems() {

        // Same shared-list reset as in the watchers; this load passes only the two statuses and no
        // phone or date.
        deliveryData.clear();

        deliveryData = (ArrayList)App.getInstance().getDB().deliveryItemDataDAO().getTranscationDetails(new String[] {"paid","pending"});
        listAdapter = new BillCartAdapter(BillsScreen.this,deliveryData);
        expListView.setAdapter(listAdapter);
    }

    @Override
    public void onClick(View v) {

        // The keyboard is hidden before the drawer or the date dialog opens so it does not cover
        // them.
        switch (v.getId())
        {
            case R.id._menubar:
                hideKeyboard(customerPhone);
                onLeft();
                break;
            case R.id.billDate:

                hideKeyboard(supplyDate);
                setDate();
                break;


        }

    }

    /**
     * leftRL is the drawer's child view, so opening and closing both target that panel.
     */
    public void onLeft() {
        mdrawerLayout.openDrawer(leftRL);
    }

    public void closeDraw()
    {
        mdrawerLayout.closeDrawer(leftRL);
    }

    /**
     * Every choice closes the drawer first. FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing
     * instance of the target screen forward instead of stacking a new one. view_billing only
     * closes the drawer, since it names this screen. log_out builds a CustomAlertBox and starts no
     * activity.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case  R.id.add_inventory:
                closeDraw();
                startActivity(new Intent(BillsScreen.this,AddInventoryItem.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case  R.id.addproduct:
                closeDraw();
                startActivity(new Intent(BillsScreen.this,AddNewProduct.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case  R.id.cart_billing:
                closeDraw();
                startActivity(new Intent(BillsScreen.this,CartScreen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case  R.id.credit_customer:
                closeDraw();
                startActivity(new Intent(BillsScreen.this,CreditBook.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case  R.id.dis_inventory:
                closeDraw();
                startActivity(new Intent(BillsScreen.this,Inventory.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case  R.id.displayorder:
                closeDraw();
                startActivity(new Intent(BillsScreen.this,DisplayReorderProduct.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case  R.id.log_out:
                closeDraw();
                CustomAlertBox _log = new CustomAlertBox(BillsScreen.this);
                break;
            case  R.id.quickbill:
                closeDraw();
                startActivity(new Intent(BillsScreen.this,MenuScreen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case  R.id.reports:
                closeDraw();
                startActivity(new Intent(BillsScreen.this,ReportsPages.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case  R.id.settings:
                closeDraw();
                startActivity(new Intent(BillsScreen.this,SettingsPage.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case  R.id.view_billing:
                closeDraw();
                break;

        }
        // Returning false tells NavigationView not to show the tapped item as selected.
        return false;
    }
    private void setDate() {

        // Starts the dialog on today's date.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        new DatePickerDialog(BillsScreen.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                // DatePickerDialog months count from 0, so March arrives as 2 and is written as 3.
                // The text has no zero padding, for example "5/3/2024", which is the form
                // supplyDate() parses back.
                month=month+1;
                String str = dayOfMonth+"/"+month+"/"+year;
                // Setting the text fires the supplyDate TextWatcher, which reloads the list for
                // the chosen date.
                supplyDate.setText(str);

            }
        }, year, month, day).show();

    }


    /**
     * Uses the given view's window token, so the view must be attached to this window.
     */
    public void hideKeyboard(View view){
        InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    /**
     * type 1 marks a top-level menu entry, which also gets the ed_text colour. Every entry gets
     * the regular font and 1.2 times the text size across its whole title.
     */
    private void applyFontToMenuItem (MenuItem mi, Integer type){
        SpannableString mNewTitle = new SpannableString(mi.getTitle());
        mNewTitle.setSpan(new CustomTypefaceSpan("", fonts), 0, mNewTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mNewTitle.setSpan(new RelativeSizeSpan(1.2f), 0, mNewTitle.length(), 0);
        // Compared with ==, which unboxes the Integer, so a null type would throw here.
        if (type == 1)
            mNewTitle.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ed_text)), 0, mNewTitle.length(), 0);
        mi.setTitle(mNewTitle);

    }

    @Override
    public void handleResult(String TAG, JSONObject results) throws JSONException {

    }

    @Override
    public void handleResult(String TAG, JSONArray results) throws JSONException {

    }

    @Override
    public void handleError(VolleyError errorResult) {

    }

    /**
     * With no network only a toast is shown and nothing is sent. Otherwise the JSON is posted to
     * GET_BASE_URL plus "sendsms", with headers built at call time.
     */
    public void sendsms(JSONObject json) {

        if (App.appUtils.isNetAvailable()){
            String URL = appConstant.GET_BASE_URL + "sendsms";
            startVollyTaskHeader(URL,json,getJsonHeader());

        }
        else
            Toast.makeText(this, "Connection not available,Saved Locally", Toast.LENGTH_SHORT)
                    .show();
    }
    /**
     * getString turns every value into text, so numbers and nested objects are sent as strings.
     * JSONObject keys are unique, so no header is overwritten. A JSONException from a value stops
     * the copy and is thrown to the caller.
     */
    public static HashMap<String, String> jsonToMap(JSONObject t) throws JSONException {
        HashMap<String, String> map = new HashMap<>();
        Iterator keys = t.keys();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            String value = t.getString(key);
            map.put(key, value);
        }
        return map;
    }
    /**
     * Builds the session headers sent with each request. An exception is caught and logged, and
     * the object is returned with whatever keys were put before it.
     */
    public JSONObject getJsonHeader() {
        JSONObject headerJson = new JSONObject();
        try {

            headerJson.put("unit_key", App.appPreference.getUnitKey());
            headerJson.put("session_id", App.appPreference.getSessiom());
            headerJson.put("user_id", App.appPreference.getUserKey());
            // Goes into the same map as the session fields, so it is sent as an ordinary header
            // value.
            headerJson.put("Accept","http/https");

        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("json header for ",""+headerJson);
        return headerJson;
    }

    /**
     * Sends a POST whose body is requestBody. A success is only logged and an error only shows a
     * toast, so the caller never learns the outcome.
     */
    private void startVollyTaskHeader(final String URL, JSONObject requestBody, final JSONObject headerjson) {

        JsonObjectRequest jsObjRequest = new JsonObjectRequest(
                Request.Method.POST,
                URL,
                requestBody, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if(response!=null)
                {
                    Log.e(" response for sms ",""+response.toString());
                    Log.e(" response for url ",""+URL.toString());
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(" error for sms ",""+error);
                Toast.makeText(BillsScreen.this, "SMS could not be sent", Toast.LENGTH_SHORT).show();
            }
        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = null;
                try {
                    headers = jsonToMap(headerjson);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return headers;
            }

        };
        // One request queue is created on first use and reused for later calls.
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        requestQueue.add(jsObjRequest);
        // Removes any cached response for this URL after queueing, so a later call does not reuse
        // a stored reply.
        requestQueue.getCache().remove(URL);
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatchers, and nulling it makes the next send build a new
        // queue if this instance is used again.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The drawer is closed before the default back handling, which then still finishes the
        // screen in the same press.
        closeDraw();
        super.onBackPressed();
    }
}
