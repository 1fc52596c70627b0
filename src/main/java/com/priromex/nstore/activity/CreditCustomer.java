/*
 * Lists credit customers from the local database and records payments collected from them by cash,
 * online, UPI or cheque. Each change to the search box reruns getTop10Creitor, which queries
 * creditDataDAO with the typed text followed by a "%" wildcard and puts a new
 * CreditCustomerReports adapter on the expandable list. A CustomCollectAlertBox, built for one
 * list group, inserts a CreditData row, and for a cheque also a ChequeData row. It then posts the
 * customer credit book to the server unless offline mode is on or the network is down, and the
 * response writes server ids back onto local rows by dummy_key. A camera result with request code
 * 2 is saved under /sdcard/cheque and handed to CaptureChequeImage, while the static
 * isChequeIsChecked flag and chq_image bitmap are shared by every instance of the screen.
 */
package com.priromex.nstore.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.design.widget.NavigationView;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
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
import com.priromex.nstore.activity.vas.CaptureChequeImage;
import com.priromex.nstore.adapter.CreditCustomerAdapter;
import com.priromex.nstore.adapter.CreditCustomerReports;
import com.priromex.nstore.app.App;
import com.priromex.nstore.appConfig.appConstant;
import com.priromex.nstore.db.ISTCursorFactory;
import com.priromex.nstore.model.ChequeData;
import com.priromex.nstore.model.CreditData;
import com.priromex.nstore.utility.CustomTypefaceSpan;
import com.priromex.nstore.volley.VolleyTaskListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreditCustomer extends AppCompatActivity implements VolleyTaskListener,View.OnClickListener, NavigationView.OnNavigationItemSelectedListener{

    /**
     * Its adapter is replaced, not updated, on every refresh from getTop10Creitor.
     */
    ExpandableListView creditList;
    CreditCustomerAdapter adapter;

    TextWatcher itemTextWatcher;
    Typeface bolt, fonts;
    private EditText customerDetails;

    TextView mycusName, mycusPhone, mycusAmount, mycusRecentPurchase, mycusDayoutstanding;
    /**
     * Current search text. It starts empty, so the first refresh passes "%" alone to the DAO.
     */
    String customerCredit="";
    /**
     * showChequePath is filled in only when a CustomCollectAlertBox is built, because that
     * dialog's constructor assigns it from its own layout.
     */
    TextView txt_creditcustomer,storeName,storeEmail,storePhone,showChequePath;
    LinearLayout leftRL;
    ImageView menubar;
    NavigationView sideNavBar;
    DrawerLayout mdrawerLayout;
    ActionBar actionBar;
    /**
     * Date format for collection rows, for example 5 January 2024 becomes 20240105.
     */
    SimpleDateFormat df3 = new SimpleDateFormat("yyyyMMdd");
    /**
     * Static, so it is shared across instances. It is set true just before a cheque collection is
     * synced, and cleared by onResume and by the first data row of a successful response.
     */
    public static boolean isChequeIsChecked;
    int chqId=0;
    /**
     * Rebuilt on each getTop10Creitor call. CustomCollectAlertBox reads its child items, so it
     * must be set before that dialog is built.
     */
    CreditCustomerReports creditCustomerAdapter;
    /**
     * One list instance is cleared and refilled in place on each refresh and handed to each new
     * adapter.
     */
    private ArrayList<CreditData> allCredits = new ArrayList<>();
    ImageView chequePhoto;
    TextView recapturephoto, savephoto;
    PopupWindow popupList;
    /**
     * View last passed to startCameraActivity, kept while the camera activity runs.
     */
    private View view;

    /**
     * Static bitmap that onResume passes to alertCheque when that dialog is showing.
     */
    public static Bitmap chq_image;
    CustomChequeAlertBox alertCheque;
    /**
     * Static, so one queue serves every instance of this screen for the life of the process.
     */
    private static RequestQueue sharedQueue;

    /**
     * Creates the queue on first use only. It is built from the application context, so the static
     * queue does not keep a reference to this activity.
     */
    private RequestQueue getRequestQueue() {
        if (sharedQueue == null) {
            sharedQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return sharedQueue;
    }

    /**
     * Turns the header JSON from getJsonHeader into the string map that Volley sends as HTTP
     * headers. For example {"unit_key":"5","user_id":"7"} becomes a two-entry map. A JSONException
     * from getString propagates to the caller.
     */
    public static HashMap<String, String> jsonToMap(JSONObject object) throws JSONException {
        HashMap<String, String> map = new HashMap<String, String>();

        Iterator keysItr = object.keys();
        while (keysItr.hasNext()) {
            String key = (String) keysItr.next();
            String value = object.getString(key);

            map.put(key, value);
        }
        return map;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ist_credit_customer);

        initvar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isChequeIsChecked = false;

        // The empty-string prefix turns any value into text, so a null unit name shows as "null".
        storeName.setText("" +App.appPreference.getUnitName());
        storeEmail.setText(App.appPreference.getEmail());
        storePhone.setText(App.appPreference.getPhone());

        getTop10Creitor();

        // alertCheque only gets the shared bitmap while it is on screen.
        if(alertCheque != null && alertCheque.isShowing())
        {
            alertCheque.setchequeimage(chq_image);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The app-wide opened flag is cleared whenever this screen goes to the background.
        App.setIsAppOpended(false);
    }

    /**
     * Binds the views, applies the regular typeface and styles the navigation menu. It then
     * installs the search watcher, which is what drives list refreshes while typing.
     */
    private void initvar() {
        fonts = Typeface.createFromAsset(getAssets(), "fonts/MyriadPro-Regular.ttf");
        bolt = Typeface.createFromAsset(getAssets(), "fonts/MyriadPro-Bold.otf");

        creditList= (ExpandableListView) findViewById(R.id._creditList);
        creditList.setFocusable(true);

        customerDetails = (EditText) findViewById(R.id._creditCustomerName);
        customerDetails.setTypeface(fonts);

        storeName= (TextView) findViewById(R.id.storeName);
        storeEmail= (TextView) findViewById(R.id.storeEmail);
        storePhone= (TextView) findViewById(R.id.storePhone);
        txt_creditcustomer=(TextView)findViewById(R.id.txt_creditcustomer);

        mdrawerLayout = (DrawerLayout) findViewById(R.id.mdrawerlayout);
        leftRL = (LinearLayout) findViewById(R.id.navLinearlayout);
        menubar = (ImageView) findViewById(R.id._menubar);
        menubar.setOnClickListener(this);
        sideNavBar = findViewById(R.id.nav_view);
        sideNavBar.setNavigationItemSelectedListener(this);

        storeName.setTypeface(fonts);
        storeEmail.setTypeface(fonts);
        storePhone.setTypeface(fonts);
        txt_creditcustomer.setTypeface(fonts);

        Menu m = sideNavBar.getMenu();
        // Top-level items get the ed_text colour (flag 1), while their sub-items keep the default
        // colour (flag 0).
        for (int i=0;i<m.size();i++) {
            MenuItem mi = m.getItem(i);

            //for aapplying a font to subMenu ...
            SubMenu subMenu = mi.getSubMenu();
            if (subMenu!=null && subMenu.size() >0 ) {
                for (int j=0; j <subMenu.size();j++) {
                    MenuItem subMenuItem = subMenu.getItem(j);
                    applyFontToMenuItem(subMenuItem,0);
                }
            }

            applyFontToMenuItem(mi,1);
        }

        // Only onTextChanged acts. It copies the whole field text and requeries, so typing "ab"
        // queries "a%" and then "ab%".
        itemTextWatcher = new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,int count, int after) {
            }
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                customerCredit = customerDetails.getText().toString();

                getTop10Creitor();
            }
        };

        // The watcher is added after the field is set up, so initvar itself triggers no query;
        // onResume does the first one.
        customerDetails.addTextChangedListener(itemTextWatcher);


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id._menubar:
                hideKeyboard(customerDetails);
                onLeft();
                break;
        }
    }

    public void onLeft() {
        mdrawerLayout.openDrawer(leftRL);
    }

    public void closeDraw(){
        mdrawerLayout.closeDrawer(leftRL);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        switch (menuItem.getItemId()){
            case R.id.add_inventory:{
                closeDraw();
                startActivity(new Intent(CreditCustomer.this,AddInventoryItem.class)
                        .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            }
            case R.id.addproduct:{
                startActivity(new Intent(CreditCustomer.this,AddNewProduct.class)
                        .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            }
            case R.id.cart_billing:{
                closeDraw();
                startActivity(new Intent(CreditCustomer.this,CartScreen.class)
                        .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            }
            case R.id.credit_customer:{
                // Selecting this same screen brings the running instance forward because of the
                // reorder flag.
                closeDraw();
                startActivity(new Intent(CreditCustomer.this,CreditCustomer.class)
                        .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            }
            case R.id.dis_inventory:{
                closeDraw();
                startActivity(new Intent(CreditCustomer.this,Inventory.class)
                        .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            }
            case R.id.displayorder:{
                closeDraw();
                startActivity(new Intent(CreditCustomer.this,DisplayReorderProduct.class)
                        .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            }
            case R.id.log_out:{
                closeDraw();
                // The log-out dialog is only constructed here; what it shows and does is decided
                // inside CustomAlertBox.
                new CustomAlertBox(CreditCustomer.this);
                break;
            }
            case R.id.quickbill:{
                closeDraw();
                startActivity(new Intent(CreditCustomer.this,MenuScreen.class)
                        .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            }
            case R.id.reports:{
                closeDraw();
                startActivity(new Intent(CreditCustomer.this,ReportsPages.class)
                        .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            }
            case R.id.settings:{
                startActivity(new Intent(CreditCustomer.this,SettingsPage.class)
                        .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            }
            case R.id.view_billing:{
                startActivity(new Intent(CreditCustomer.this,BillsScreen.class)
                        .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            }
        }
        return false;
    }

    /**
     * Hiding works from the window token of whichever view is passed, with no extra flags.
     */
    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager =(InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Every span covers the whole title. The custom typeface is applied and the text is scaled to
     * 1.2 times its size, so a 14sp title draws at about 16.8sp. The colour span is added only
     * when clr is 1.
     */
    private void applyFontToMenuItem(MenuItem mi,Integer clr) {
        SpannableString mNewTitle = new SpannableString(mi.getTitle());
        mNewTitle.setSpan(new CustomTypefaceSpan("", fonts), 0, mNewTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mNewTitle.setSpan(new RelativeSizeSpan(1.2f), 0, mNewTitle.length(),0); /* use this line to change the font-size*/

        if(clr==1)
            mNewTitle.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ed_text)), 0, mNewTitle.length(), 0);

        mi.setTitle(mNewTitle);
    }

    /**
     * Clears the shared list, refills it from the DAO with the search text plus "%", and sets a
     * fresh adapter on the list. Callers that then call notifyDataSetChanged on
     * creditCustomerAdapter act on this new adapter.
     */
    public void getTop10Creitor(){

        allCredits.clear();

        allCredits.addAll(App.getINSTANCE().getDB().creditDataDAO().getCreditCustomerDetails(customerCredit + "%"));
        creditCustomerAdapter = new CreditCustomerReports(this, allCredits);

        creditList.setAdapter(creditCustomerAdapter);
    }

    /**
     * Posts the given JSON to the sendsms endpoint with the standard headers. It checks only
     * network availability, not the offline preference.
     */
    public void sendsms(JSONObject jsonGroup){

        if (App.appUtils.isNetAvailable()) {

            String url = appConstant.GET_BASE_URL + "sendsms";

            startVollyTaskHeader(url, jsonGroup, getJsonHeader());
        } else {
            Toast.makeText(this, "Connection not available,Saved Locally", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Syncing has two gates. Offline mode skips the request with a "saved locally" toast, and a
     * missing connection does the same with a different toast. Both cases leave the
     * already-inserted local rows untouched. The body comes from
     * JsonData.getJsonParamsCustomerCredit.
     */
    public void updateCustomercredit(Context context) {

        if(!App.appPreference.isOffline()) {

            if (App.appUtils.isNetAvailable()) {

                String url = appConstant.GET_BASE_URL + "addCustomerCreditBook";

                startVollyTaskHeader(url, new JsonData(context).getJsonParamsCustomerCredit(),
                        getJsonHeader());
            } else {
                Toast.makeText(context, "Connection not available,Saved Locally", Toast.LENGTH_SHORT).show();
            }
        }else {
            Toast.makeText(context, "Data saved locally", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the four header entries sent with every request from this screen. If a put throws,
     * the partly filled object is still returned.
     */
    public JSONObject getJsonHeader() {
        JSONObject headJson = null;
        try {
            headJson = new JSONObject();
            headJson.put("unit_key", App.appPreference.getUnitKey());
            headJson.put("session_id", App.appPreference.getSessiom());
            headJson.put("user_id", App.appPreference.getUserKey());
            headJson.put("Accept", "http/https");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return headJson;
    }

    /**
     * Sends a POST with the given body and headers through a shared Volley queue. A status of 1
     * maps each returned server id back onto the local row matched by dummy_key. Any other status
     * and a missing status are ignored silently; a network error shows a toast.
     */
    private void startVollyTaskHeader(String url, JSONObject param, final JSONObject headerParam) {
        JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, url, param, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject response) {

                // A null response is skipped without any message.
                if (response != null) {
                    android.util.Log.e(" response ", "" + response.toString());

                    try {
                        // getInt throws JSONException when status is absent or not a number. That
                        // exception lands in the catch below and shows "Sync failed".
                        int resultCode = response.getInt("status");
                        if (resultCode == 1) {

                            JSONArray mjsondata = response.getJSONArray("data");
                            // dummyKey and id are declared outside the loop. An entry that lacks
                            // one of them therefore reuses the previous entry's value: entries
                            // {dummy_key:"a",id:"40"} then {id:"41"} update row "a" twice.
                            String dummyKey="";
                            String id="";
                            for (int i = 0; i < mjsondata.length(); i++) {
                                JSONObject jsontable = mjsondata.getJSONObject(i);

                                if(jsontable.has("dummy_key")){
                                    dummyKey = jsontable.getString("dummy_key");}
                                if(jsontable.has("id")){
                                    id = jsontable.getString("id");
                                }
                                App.getINSTANCE().getDB().creditDataDAO().updateLeadId(dummyKey, id);
                                // The cheque flag is cleared after the first data row, whatever
                                // the number of rows.
                                if(isChequeIsChecked){
                                    isChequeIsChecked = false;
                                }
                            }
                        }
                    } catch (JSONException e) {
                        Toast.makeText(CreditCustomer.this, "Sync failed", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(CreditCustomer.this, "Sync failed", Toast.LENGTH_SHORT).show();
            }
        }) {

            // Headers are rebuilt from headerParam each time Volley asks for them. On a
            // JSONException null is returned instead of a map.
            public Map<String, String> getHeaders() throws AuthFailureError {
                try {
                    return jsonToMap(headerParam);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return null;

            }

        };

        // One RequestQueue is shared across calls. The cached entry for the URL is then
        // removed so a repeated POST is not served from the cache.
        RequestQueue requestQueue = getRequestQueue();
        requestQueue.add(jsObjRequest);
        requestQueue.getCache().remove(url);

    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 2 is the camera capture started through startCameraActivity from either
        // cheque dialog. With ACTION_IMAGE_CAPTURE and no output URI, the "data" extra holds a
        // small bitmap of the photo.
        if (requestCode == 2 && resultCode == RESULT_OK) {

            Bitmap photo = (Bitmap) data.getExtras().get("data");
            String path;

            path = saveToInternalStorage( photo );

            // showChequePath is assigned only when a CustomCollectAlertBox is built, so a capture
            // result that arrives before any collection dialog has been opened shows no path.
            if (showChequePath != null && path != null) {
                showChequePath.setText("" + path);
            }
            // CaptureChequeImage gets the bitmap even when saving it to storage failed.
            startActivity(new Intent(this, CaptureChequeImage.class).putExtra("bitmap_image", photo));

        }
    }

    /**
     * The file name is the current time to the second, so two captures within the same second
     * overwrite each other. The bitmap is written as PNG even though the name ends in .jpg. Null
     * is returned when the write failed.
     */
    private String saveToInternalStorage(Bitmap bitmapImage){

        // The name comes from "yyyyMMdd HH:mm:ss", so a capture at 14:30:09 on 5 January 2024
        // writes "20240105 14:30:09.jpg".
        Calendar c = Calendar.getInstance();

        SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd HH:mm:ss");
        String formattedDate = df.format(c.getTime());

        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        // path for files
        String encodedImage = Environment.getExternalStorageDirectory().toString() + File.separator + "images";

        // creating the cheque directory
        File mypath = new File("/sdcard/cheque/");
        // The result of mkdirs is not checked. If the folder cannot be made, the FileOutputStream
        // below throws, the toast shows and null is returned.
        mypath.mkdirs();

        mypath = new File(mypath, formattedDate+ ".jpg");
        File f1 = mypath;

        Log.e("sdcard path in credit", "" + mypath);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mypath);
            // Writing the bitmap to the output stream
            bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Cheque image not saved", Toast.LENGTH_SHORT).show();
            return null;
        } finally {
            // The finally block closes the stream on both the success path and the early null
            // return.
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        Log.e("path for cheque", "" + f1.getPath());
        return f1.getPath();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void popupListcheque(View view, Bitmap bitmap) {

        LayoutInflater li = (LayoutInflater) CreditCustomer.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = li.inflate(R.layout.ist_cheque_image_popup, (ViewGroup) CreditCustomer.this.findViewById(R.id.rootLayout));
        int popupWidth;
        int popupHeight;

        DisplayMetrics displaymetrics = new DisplayMetrics();
        CreditCustomer.this.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        popupHeight = displaymetrics.heightPixels;
        popupWidth = displaymetrics.widthPixels;

        popupList = new PopupWindow(layout, popupWidth, popupHeight, false);
        chequePhoto = (ImageView) layout.findViewById(R.id.cheque_image);
        recapturephoto = (TextView) layout.findViewById(R.id.recapture_cheque);
        savephoto = (TextView) layout.findViewById(R.id.save_cheque);

        popupList.setOutsideTouchable(true);
        popupList.setTouchable(true);
        try {
            popupList.showAsDropDown(view);
        } catch (Exception e) {
            e.printStackTrace();
        }

        chequePhoto.setImageBitmap(bitmap);

        popupList.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popupList.dismiss();
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * The view is stored before the camera starts. The capture result comes back later through
     * onActivityResult with the same request code.
     */
    public void startCameraActivity(Intent intent, int requestCode, View view){
        this.view = view;
        startActivityForResult(intent, requestCode);
    }

    /**
     * Rejects an empty string or any value that parses to zero, with one toast, so "0.00" fails
     * and "12.5" passes. A negative value such as "-5" passes. Text that is not a number makes
     * parseDouble throw NumberFormatException, which is not caught here.
     */
    public boolean validatepayment(String amount){

        boolean validated = true;

        if(amount.length() ==0){
            validated = false;
            Toast.makeText(this, "Check the credit amount", Toast.LENGTH_SHORT).show();
            return  validated;
        }

        double amountcheck = Double.parseDouble(amount);

        if(amountcheck == 0.0){
            validated = false;
            Toast.makeText(this, "Check the credit amount", Toast.LENGTH_SHORT).show();
            return  validated;
        }

        return  validated;
    }

    /**
     * Payment dialog for list group i. The constructor wires every control and calls show() at the
     * end, so building it is enough to display it. The list adapter must already hold group i.
     */
    public class CustomCollectAlertBox extends AlertDialog{
        LayoutInflater inflater=null;
        Context activity;
        Typeface fonts;
        TextView title, txt_chqno, txt_chqdate, txt_chqamount, txt_bank, txt_branch;
        EditText input,et_chqno,et_chqdate, et_chqamount, et_bank, et_branch;
        Button takeChqPhoto;
        Button button1,button2;
        RadioButton cash, online, upi, cheque;
        LinearLayout liCheque;
        /**
         * Customer row taken from the first child of group i. It supplies the key, name and phone
         * for every collection this dialog records.
         */
        final CreditData creditgrp;

        public CustomCollectAlertBox(@NonNull Context context,int i, Double amount) {
            super(context);

            this.activity= context;
            inflater = getLayoutInflater();
            // Formats the default amount with two decimals, so 1234.5 becomes "1234.50" and 0.5
            // becomes ".50".
            DecimalFormat format = new DecimalFormat("#######.00");
            View view = inflater.inflate(R.layout.ist_credit_payment_popup, null,false);
            setView(view);
            setIcon(android.R.drawable.ic_dialog_alert);
            setTitle(null);
            setMessage(null);
            fonts = Typeface.createFromAsset(this.activity.getAssets(), "fonts/MyriadPro-Regular.ttf");

            input=(EditText) view.findViewById(R.id.input);
            et_chqno = (EditText) view.findViewById(R.id.et_chqNo);
            et_chqdate = (EditText) view.findViewById(R.id.et_chqDate);
            et_chqamount = (EditText) view.findViewById(R.id.et_chqAmount);
            et_bank = (EditText) view.findViewById(R.id.et_chqBankNo);
            et_branch = (EditText) view.findViewById(R.id.et_chqBranchName);
            title=(TextView) view.findViewById(R.id.titile);
            takeChqPhoto = (Button) view.findViewById(R.id.take_chque_photo);

            cash = (RadioButton)view.findViewById(R.id.payment_cash);
            online = (RadioButton) view.findViewById(R.id.rb_online);
            upi = (RadioButton) view.findViewById(R.id.rb_upi);
            cheque = (RadioButton) view.findViewById(R.id.rb_cheque);

            liCheque = (LinearLayout) view.findViewById(R.id.li_cheque);
            // Assigns the activity's showChequePath field, so a later camera result can show the
            // saved file path inside this dialog.
            showChequePath=(TextView) view.findViewById(R.id.txt_showchq);

            // The cheque date cannot be typed. Tapping it opens the date picker through the click
            // listener below.
            et_chqdate.setFocusable(false);

            // Each payment button unchecks the other three by hand. The three non-cheque buttons
            // show the amount input and hide the cheque section.
            online.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    input.setVisibility(View.VISIBLE);
                    cash.setChecked(false);
                    upi.setChecked(false);
                    cheque.setChecked(false);
                    liCheque.setVisibility(View.GONE);
                }
            });

            cash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    input.setVisibility(View.VISIBLE);
                    online.setChecked(false);
                    upi.setChecked(false);
                    cheque.setChecked(false);
                    liCheque.setVisibility(View.GONE);
                }
            });

            upi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    input.setVisibility(View.VISIBLE);
                    online.setChecked(false);
                    cash.setChecked(false);
                    cheque.setChecked(false);
                    liCheque.setVisibility(View.GONE);
                }
            });

            // Cheque is the reverse case: the amount input is hidden and the cheque fields are
            // shown, so the amount is read from et_chqamount instead.
            cheque.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    input.setVisibility(View.GONE);
                    online.setChecked(false);
                    upi.setChecked(false);
                    cash.setChecked(false);
                    liCheque.setVisibility(View.VISIBLE);
                }
            });

            et_chqdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The date picker is parented on the activity, and the keyboard is hidden
                    // first so it does not stay open over the picker.
                    hideKeyboard(view);
                    setDate(CreditCustomer.this);
                }
            });

            cheque.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                }
            });

            button1=(Button) view.findViewById(R.id.button1);
            button2=(Button) view.findViewById(R.id.button2);

            button1.setTypeface(fonts);
            button2.setTypeface(fonts);

            title.setText("Credit Collection");
            // The outstanding amount passed in becomes the default collection amount.
            input.setText(""+format.format(amount));

            // A cast is needed because getChildItem returns a list of a wider type; index 0 is
            // taken as the customer's row.
            creditgrp = (CreditData) creditCustomerAdapter.getChildItem(i).get(0);

            takeChqPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Without camera permission the user is sent to this app's system settings
                    // page, and nothing is requested at runtime. With permission the capture
                    // starts through the activity, which must be a CreditCustomer or the cast
                    // fails.
                    boolean permissionlevel = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;

                    if (!permissionlevel) {
                        Toast.makeText(activity," Check the permission for camera ",Toast.LENGTH_SHORT).show();

                        Intent intent = new Intent();
                        intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);

                    } else {

                        Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                        ((CreditCustomer) activity).startCameraActivity(cameraIntent, 2, view);

                    }
                }
            });

            button1.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.M)
                @Override
                public void onClick(View view) {

                    // The logged amount is the original outstanding amount, not the value being
                    // collected.
                    Log.e("amounts in credit customer", ""+String.valueOf(amount));

                        // A cheque payment is checked on the cheque amount field, every other
                        // payment type on the amount typed in the input field.
                        if (validatepayment((cheque.isChecked()) ? et_chqamount.getText().toString() : input.getText().toString())) {

                            // For cash, the remote sync runs only when the local insert returns a
                            // non-null result. The list is refreshed and the dialog closed either
                            // way.
                            if (cash.isChecked()) {

                                if (App.getINSTANCE().getDB().creditDataDAO().insertCreditData(insertCreditData("cash")) != null) {
                                    updateCustomercredit(activity);
                                }

                                ((CreditCustomer) activity).getTop10Creitor();
                                creditCustomerAdapter.notifyDataSetChanged();

                                dismiss();
                            } else if (cheque.isChecked()) {

                                // If cheque validation fails, the dialog stays open with a toast
                                // and nothing is saved.
                                if (validation()) {
                                    ChequeData chequeData = new ChequeData();
                                    // The cheque id is the stored counter minus one, but the
                                    // counter is not written back here. insertCreditData then
                                    // reads the same counter, so with a stored value of 10 both
                                    // the cheque and the credit row get id 9.
                                    chqId = (App.appPreference.getNewDeliveryInvoice()) - 1;
                                    chequeData.setChq_id(chqId);
                                    chequeData.setinv_ref_key(0);
                                    chequeData.setChq_num("" + et_chqno.getText().toString());
                                    chequeData.setChq_date("" + et_chqdate.getText().toString());
                                    chequeData.setChq_amount(Double.parseDouble("" + et_chqamount.getText().toString()));
                                    chequeData.setBank_name("" + et_bank.getText().toString());
                                    chequeData.setBank_branch("" + et_branch.getText().toString());
                                    chequeData.setPayee_name("");
                                    chequeData.setAcc_no("");
                                    chequeData.setStatus("pending");

                                    // The credit row is inserted only after the cheque row is
                                    // saved, so a failed cheque save records no collection.
                                    if (App.localDBS.insertNewChequeDetails(activity, chequeData)) {
                                        if (App.getINSTANCE().getDB().creditDataDAO().insertCreditData(insertCreditData("cheque")) != null) {

                                            if(!App.appPreference.isOffline()) {

                                                if (App.appUtils.isNetAvailable()) {

                                                    // The flag is raised just before the request, so the
                                                    // response handler can clear it once the server
                                                    // confirms a row.
                                                    isChequeIsChecked = true;
                                                    updateCustomercredit(activity);
                                                } else {
                                                    Toast.makeText(activity, "Connection not available,Saved Locally", Toast.LENGTH_SHORT).show();

                                                }
                                            }else {
                                                Toast.makeText(activity, "Data saved locally", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    } else {
                                        Toast.makeText(activity, "Cheque Details not saved locally", Toast.LENGTH_SHORT).show();
                                    }

                                    ((CreditCustomer) activity).getTop10Creitor();
                                    creditCustomerAdapter.notifyDataSetChanged();

                                    dismiss();
                                }
                            } else if (online.isChecked()) {
                                // For online and UPI the insert result is not checked, and
                                // updateCustomercredit is always called. If no payment button is
                                // checked, the click does nothing and the dialog stays open.
                                App.getINSTANCE().getDB().creditDataDAO().insertCreditData(insertCreditData("online"));
                                updateCustomercredit(activity);
                                ((CreditCustomer) activity).getTop10Creitor();
                                creditCustomerAdapter.notifyDataSetChanged();

                                dismiss();

                            } else if (upi.isChecked()) {
                                App.getINSTANCE().getDB().creditDataDAO().insertCreditData(insertCreditData("upi"));
                                updateCustomercredit(activity);
                                ((CreditCustomer) activity).getTop10Creitor();
                                creditCustomerAdapter.notifyDataSetChanged();

                                dismiss();
                            }
                        }
                }
            });

            button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });

            show();
        }

        /**
         * Builds the collection row for the selected customer. The date is formatted as yyyyMMdd,
         * for example 20240105, the collection type is always "credit_collection", and mode
         * records how the payment was made. The amount is the cheque amount for a cheque, else the
         * text of the input field.
         */
        public CreditData insertCreditData(String mode){

            Calendar c = Calendar.getInstance();
            CreditData creditData = new CreditData();
            // Each call takes the next id below the stored counter and writes it back, so a
            // counter of 10 gives 9, then 8 on the next call.
            creditData.setId((App.appPreference.getNewDeliveryInvoice()-1));
            App.appPreference.setNewDeliveryInvoice(creditData.getId());
            creditData.setCust_key(creditgrp.getCust_key());
            creditData.setCust_name(""+creditgrp.getCust_name());
            creditData.setCust_phone(""+creditgrp.getCust_phone());
            creditData.setDate(df3.format(c.getTime()));
            creditData.setType("");
            creditData.setBill_no("");
            creditData.setBill_key("");
            creditData.setPurchase_amount("");
            creditData.setCollection_amount(""+((cheque.isChecked()) ? et_chqamount : input).getText().toString());
            creditData.setCollection_ref_key("");
            creditData.setCollection_type("credit_collection");
            creditData.setStatus("");
            creditData.setCollection_status(mode);
            // parseInt throws NumberFormatException when the stored unit key is not a whole
            // number.
            creditData.setUnit_key(Integer.parseInt(App.appPreference.getUnitKey()));
            creditData.setEntered_by(""+App.appPreference.getUserKey());
            creditData.setEntered_on("");
            creditData.setEntered_machine_ip("");

            return  creditData;
        }

        /**
         * Checks the cheque fields in order and shows one message for the first failure. The
         * number must not be all zeros and the amount must parse as a non-zero double, and its
         * parse errors are not caught. Bank and branch need at least 3 characters, so "SBI"
         * passes and "AB" fails.
         */
        public boolean validation(){
            boolean validated = true;

            if(et_chqno.getText().length()==0){
                validated = false;
                Toast.makeText(activity, "Please enter the cheque number", Toast.LENGTH_SHORT).show();
                return validated;
            }

            // "0+" matches only an all-zero number such as "000". "0012" passes because the match
            // must cover the whole string.
            if(et_chqno.getText().toString().matches("0+")){
                validated = false;
                Toast.makeText(activity, "Please enter the cheque number", Toast.LENGTH_SHORT).show();
                return validated;
            }

            if(et_chqamount.getText().length()==0){
                validated = false;
                Toast.makeText(activity, "Please enter the cheque amount", Toast.LENGTH_SHORT).show();
                return validated;
            }

            double chkamount = Double.parseDouble(et_chqamount.getText().toString());

            if(chkamount==0){
                validated = false;
                Toast.makeText(activity, "Please enter the cheque amount", Toast.LENGTH_SHORT).show();
                return validated;
            }

            if(et_chqdate.getText().length()<0){
                validated = false;
                Toast.makeText(activity, "Please enter the cheque date", Toast.LENGTH_SHORT).show();
                return validated;
            }

            // An empty date is rejected here, so a cheque cannot be saved until a date is picked.
            if(et_chqdate.getText().toString().equals("")){
                validated = false;
                Toast.makeText(activity, "Please enter the cheque date", Toast.LENGTH_SHORT).show();
                return validated;
            }

            if(et_bank.getText().toString().length()==0){
                validated = false;
                Toast.makeText(activity, "Please enter the bank name", Toast.LENGTH_SHORT).show();
                return validated;
            }

            // Length counts every character, spaces included, so "A B" passes the three-character
            // check.
            if(et_bank.getText().toString().length()<3){
                validated = false;
                Toast.makeText(activity, "Please enter the correct bank name", Toast.LENGTH_SHORT).show();
                return validated;
            }

            if(et_branch.getText().length()==0){
                validated = false;
                Toast.makeText(activity, "Please enter the bank branch", Toast.LENGTH_SHORT).show();
                return validated;
            }

            if(et_branch.getText().length()<3){
                validated = false;
                Toast.makeText(activity, "Please enter the correct bank branch", Toast.LENGTH_SHORT).show();
                return validated;
            }
            return validated;
        }

        public void hideKeyboard(View view) {
            InputMethodManager inputMethodManager =(InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        /**
         * The picker opens on today's date. The chosen date is written as day/month/year without
         * zero padding, and the month is made one-based, so 5 January 2024 becomes "5/1/2024".
         */
        public void setDate(Context context) {
            final Calendar c = Calendar.getInstance();
            int mYear = c.get(Calendar.YEAR);
            int mMonth = c.get(Calendar.MONTH);
            int mDay = c.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                    new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker view, int year,
                                              int monthOfYear, int dayOfMonth) {
                            String chq_date = ""+( dayOfMonth) +"/"+ (monthOfYear +1)+"/"+year;
                            et_chqdate.setText(chq_date);
                        }

                    }, mYear, mMonth, mDay);

            datePickerDialog.show();
        }

    }

    /**
     * Shows a cheque bitmap in the cheque image popup layout. The constructor does not call
     * show(), so the caller must display it.
     */
    public class CustomChequeAlertBox extends AlertDialog {

        ImageView show_cheque;
        TextView txt_recapture, txt_save;
        LayoutInflater inflater = null;
        Context activity;
        Typeface fonts;

        public CustomChequeAlertBox(@NonNull Context context, Bitmap bitmap) {
            super(context);
            this.activity = context;
            inflater = getLayoutInflater();
            View view = inflater.inflate(R.layout.ist_cheque_image_popup, null, false);
            setView(view);
            setIcon(android.R.drawable.ic_dialog_alert);
            setTitle(null);
            setMessage(null);
            fonts = Typeface.createFromAsset(activity.getAssets(), "fonts/MyriadPro-Regular.ttf");

            show_cheque = (ImageView) view.findViewById(R.id.cheque_image);
            txt_recapture = (TextView) view.findViewById(R.id.recapture_cheque);
            txt_save = (TextView) view.findViewById(R.id.save_cheque);

            show_cheque.setImageBitmap(bitmap);

        }

        public void  setchequeimage(Bitmap bitmap) {
        }
    }

    /**
     * Yes/no prompt that reuses the logout dialog layout to offer a cheque photo upload. The
     * constructor shows it straight away.
     */
    public class CustomchequeuploadAlert extends AlertDialog {
        TextView tittle, message;
        LayoutInflater inflater = null;
        Context activity;
        Typeface fonts;

        public CustomchequeuploadAlert(@NonNull Context context) {
            super(context);
            this.activity = context;
            inflater = getLayoutInflater();
            View view = inflater.inflate(R.layout.dialog_logout, null, false);
            setView(view);
            setIcon(android.R.drawable.ic_dialog_alert);
            setTitle(null);
            setMessage(null);
            fonts = Typeface.createFromAsset(activity.getAssets(), "fonts/MyriadPro-Regular.ttf");
            tittle = (TextView) view.findViewById(R.id.title);
            message = (TextView) view.findViewById(R.id.message);
            Button button1 = (Button) view.findViewById(R.id.button1);
            Button button2 = (Button) view.findViewById(R.id.button2);

            button1.setTypeface(fonts);
            button2.setTypeface(fonts);
            message.setText("Do you want to upload your image");
            button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Same permission rule as the collection dialog: without camera permission the
                    // app settings page opens, otherwise the capture starts with request code 2.
                    boolean permissionlevel = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;

                    if (!permissionlevel) {
                        Toast.makeText(activity, " Check the permission for camera ", Toast.LENGTH_SHORT).show();

                        Intent intent = new Intent();
                        intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);

                    } else {

                        Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                        startCameraActivity(cameraIntent, 2, view);

                        // The prompt closes only after the camera has been launched. On the
                        // permission branch it stays open.
                        dismiss();
                    }
                }
            });
            button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });

            show();

        }
    }

    /**
     * The VolleyTaskListener callbacks do nothing here. Requests from startVollyTaskHeader are
     * answered by their own anonymous listeners.
     */
    @Override
    public void handleResult(String result, JSONArray jsonResponse) throws JSONException {

    }

    @Override
    public void handleResult(String result, JSONObject jsonResponse) throws JSONException {

    }

    @Override
    public void handleError(VolleyError error) {

    }
}
