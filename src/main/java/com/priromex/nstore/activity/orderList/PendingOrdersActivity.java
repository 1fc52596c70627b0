/*
 * Shows the sales orders held in the local database as a list. The list can be narrowed by
 * customer name, by phone digits or by a picked date, and tapping an order opens a fragment for
 * it. On creation the screen builds the toolbar and side drawer, fills the list from the
 * "nstore_sales_order" table, then posts a request for sales orders. The JSON reply is parsed with
 * Gson, synced into the database, and the list is reloaded from the table. Both search fields
 * filter the same loaded list, lstOrder, and typing a name clears the date field. Back presses pop
 * the fragment back stack before leaving the screen.
 */
package com.priromex.nstore.activity.orderList;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.priromex.nstore.R;
import com.priromex.nstore.activity.AddInventoryItem;
import com.priromex.nstore.activity.BillsScreen;
import com.priromex.nstore.activity.CreditBook;
import com.priromex.nstore.activity.DisplayReorderProduct;
import com.priromex.nstore.activity.Inventory;
import com.priromex.nstore.activity.addnewproduct.AddNewProduct;
import com.priromex.nstore.activity.cartBill.CartScreen;
import com.priromex.nstore.activity.launcher.MenuScreen;
import com.priromex.nstore.activity.reports.CustomAlertBox;
import com.priromex.nstore.activity.reports.ReportsPages;
import com.priromex.nstore.activity.settings.SettingsPage;
import com.priromex.nstore.adapter.PendingOrdersRecycler;
import com.priromex.nstore.app.App;
import com.priromex.nstore.appConfig.appConstant;
import com.priromex.nstore.db.ISTCursorFactory;
import com.priromex.nstore.db.ISTTableCreate;
import com.priromex.nstore.model.Order;
import com.priromex.nstore.model.SalesOrder;
import com.priromex.nstore.utility.CustomTypefaceSpan;
import com.priromex.nstore.utility.Logger;
import com.priromex.nstore.volley.VolleyHttpRequest;
import com.priromex.nstore.volley.VolleyTaskListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PendingOrdersActivity extends AppCompatActivity implements VolleyTaskListener, View.OnClickListener, NavigationView.OnNavigationItemSelectedListener, PendingOrdersRecycler.OrderClickListener {
    /**
     * One progress dialog, shown by showProgressDialog and dismissed by every network callback.
     */
    private ProgressDialog mTDialog;
    private EditText edtNameSearch;
    private TextView txtTitle;
    private Toolbar toolbar;
    private TextView txtDateSearch;
    private Logger mLog = new Logger();

    // Variables for menu pane
    private ImageView menubar;
    private LinearLayout leftRL;
    private DrawerLayout mdrawerLayout;
    private NavigationView sideNavBar;
    private TextView storeName;
    private TextView storePhone;
    private TextView storeEmail;
    private RecyclerView orderRecycler;

    private PendingOrdersRecycler mAdapter;
    /**
     * Full, unfiltered order list. The filters read from it and pass subsets to the adapter, so it
     * must be replaced whenever the table is reloaded.
     */
    private ArrayList<Order> lstOrder;
    private DatePickerDialog datePickerDialog;
    private SimpleDateFormat dateFormatter;
    /**
     * Last picked date as dd-MM-yyyy, written by the date listener.
     */
    private String strDate = "";

    /**
     * Year, month and day used to open the date picker. The month is zero-based, as Calendar gives
     * it. getCurrentdate sets all three before the dialog is built.
     */
    private int int_pYear = 0;
    private int int_pMonth = 0;
    private int int_pDay = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pending_order_layout);
        setupToolbar();
        initvar();
        // The request must start after initvar, because the response handler calls filterList on
        // the adapter that initvar creates.
        fireForProducts();
    }

    protected void showProgressDialog(String message) {
        // A null or empty message falls back to a default text. If a dialog is already showing,
        // the method returns at once, so repeated calls never stack dialogs.
        if (TextUtils.isEmpty(message)) message = "Please wait...";
        if (mTDialog != null && mTDialog.isShowing()) return;
        // The dialog is indeterminate and cannot be cancelled, so it stays until a callback hides
        // it.
        mTDialog = ProgressDialog.show(PendingOrdersActivity.this, "", message, true);
        mTDialog.setCancelable(false);
        mTDialog.show();
    }

    protected void hideProgressDialog() {
        // Does nothing if no dialog has been shown yet.
        if (mTDialog != null) {
            mTDialog.dismiss();
        }
    }

    protected void setupToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle("");
        txtTitle = (TextView) findViewById(R.id.txt_settings);
        txtTitle.setText(R.string.pending_order);
        txtTitle = (TextView) findViewById(R.id.txt_settings);
        txtTitle.setText(getString(R.string.pending_order).toUpperCase());
        menubar = (ImageView) findViewById(R.id._menubar);
        menubar.setOnClickListener(this);
        setupMenuDrawer();
    }

    protected void setupMenuDrawer() {
        // ------------------------- left navigation drawer ---------------------------
        mdrawerLayout = (DrawerLayout) findViewById(R.id.mdrawerlayout);
        sideNavBar = (NavigationView) findViewById(R.id.nav_view);
        sideNavBar.setNavigationItemSelectedListener(this);

        leftRL = (LinearLayout) findViewById(R.id.navLinearlayout);
        menubar = (ImageView) findViewById(R.id._menubar);
        menubar.setOnClickListener(this);

        //------------------- left nav bar font change -------------------------
        Menu m = sideNavBar.getMenu();
        // Each top-level item gets status 1, which adds the text colour. Each item of its submenu
        // gets status 0, which sets only the font and size.
        for (int i = 0; i < m.size(); i++) {
            MenuItem mi = m.getItem(i);
            //for applying a font to subMenu ...
            SubMenu subMenu = mi.getSubMenu();
            if (subMenu != null && subMenu.size() > 0) {
                for (int j = 0; j < subMenu.size(); j++) {
                    MenuItem subMenuItem = subMenu.getItem(j);
                    applyFontToMenuItem(subMenuItem, 0);
                }
            }
            applyFontToMenuItem(mi, 1);
        }

        storeName = (TextView) findViewById(R.id.storeName);
        storePhone = (TextView) findViewById(R.id.storePhone);
        storeEmail = (TextView) findViewById(R.id.storeEmail);

        // Concatenating with "" turns a null unit name into the text "null" instead of passing
        // null to setText.
        storeName.setText("" + App.appPreference.getUnitName());
        storeEmail.setText(App.appPreference.getEmail());
        storePhone.setText(App.appPreference.getPhone());
    }

    protected void fireForProducts() {
        // With no network, nothing is requested and no dialog appears, so the list keeps what the
        // local table already held.
        if (App.appUtils.isNetAvailable()) {
            showProgressDialog("Fetching Products...");
            VolleyHttpRequest vPostRequest = new VolleyHttpRequest();
            // The tag "getSaleOrders" comes back as apiMethodName in handleResult, which is how
            // the reply is recognised.
            vPostRequest.makeVolleyPostHeader(PendingOrdersActivity.this, appConstant.GET_SALE_ORDER_URL, getOrderParams(), getJsonHeader(), "getSaleOrders");
        }
    }

    private JSONObject getOrderParams() {
        JSONObject params = new JSONObject();

        try {
            // Sends the last-item value stored in preferences, with an empty modified_on.
            params.put("last_id", App.appPreference.getOrdersLastItemFilled());
            params.put("modified_on", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return params;
    }

    /**
     * Create Header which contains App Info, User Info
     * for Order Process API
     */
    public JSONObject getJsonHeader() {
        // Unit key, session id and user key are read from preferences and passed as the header
        // argument of makeVolleyPostHeader. If any of them throws, the fields added so far are
        // kept.
        JSONObject mJsonObj = new JSONObject();

        try {
            mJsonObj.put("unit_key", App.appPreference.getUnitKey());
            mJsonObj.put("session_id", App.appPreference.getSessiom());
            mJsonObj.put("user_id", App.appPreference.getUserKey());
            mJsonObj.put("Accept", "http/https");

        } catch (Exception ex) {
            ex.printStackTrace();
        }


        return mJsonObj;
    }

    @Override
    public void handleResult(String apiMethodName, JSONArray jsResponse) throws JSONException {
        hideProgressDialog();
    }

    @Override
    public void handleResult(String apiMethodName, JSONObject jsResponse) throws JSONException {
        // Replies under any other method name skip parsing but still reach the dialog dismissal
        // below.
        if (apiMethodName.equals("getSaleOrders")) {
            mLog.info("Sales Orders : " + jsResponse);

            if (jsResponse != null && jsResponse.length() != 0) {

                Gson gson = new Gson();
                SalesOrder salesOrder = gson.fromJson(jsResponse.toString(), SalesOrder.class);

                if (salesOrder.getSalesOrder() != null) {
                    // When the parsed list is empty, the sync is skipped and isRecordCreated is
                    // false. The list is still reloaded from the table and handed to the adapter.
                    boolean isRecordCreated = (salesOrder.getSalesOrder().size() > 0) ? App.localDBS.syncAllSalesOrderData(this, salesOrder) : false;
                    Log.d("Sales Orders  : ", " DB Insert Status - " + isRecordCreated);
                    // The list is reloaded from the table rather than built from the reply, so
                    // lstOrder matches what the filters search. filterList gets the full list, so
                    // search text typed earlier is not reapplied until that field changes.
                    lstOrder = loadItemsCodes();
                    mAdapter.filterList(lstOrder);
                }
            }
        }

        hideProgressDialog();
    }

    @Override
    public void handleError(VolleyError error) {
        // An error only closes the dialog. No message is shown and the list keeps its content.
        hideProgressDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes the drawer on return, for example after a drawer item has brought another screen
        // to the front.
        closeDraw();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /*---------------initialisation of the variable -------------*/

    private void initvar() {
        edtNameSearch = (EditText) findViewById(R.id.edt_CustomerNamePhone);

        txtDateSearch = (TextView) findViewById(R.id.edt_Date);
        txtDateSearch.setOnClickListener(this);

        // The returned string is ignored here. The call is needed because it sets the three picker
        // fields that the dialog below is built with.
        getCurrentdate();
        datePickerDialog = new DatePickerDialog(PendingOrdersActivity.this,
                R.style.DatePickerDialog, pDateSetListener1, int_pYear, int_pMonth, int_pDay);

        orderRecycler = (RecyclerView) findViewById(R.id.id_order_recycler);
        lstOrder = retrieveOrders();
        // Fills the list from the local table before any network reply arrives.
        lstOrder = loadItemsCodes();
        setAdapter(lstOrder);

        edtNameSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the date field fires the date watcher with empty text, and filterDate
                // then resets the adapter to the full list. The name filter runs after that, so a
                // name search and a date search never combine.
                txtDateSearch.setText(null);
                String key = editable.toString();
                filterNameOrPhone(key);
            }
        });

        txtDateSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Fires both when the date listener sets a picked date and when the name watcher
                // clears the field.
                String date = editable.toString();
                filterDate(date);
            }
        });
    }

    /**
     * Converts the dd-MM-yyyy text into yyyyMMdd and keeps only orders whose getOrdDate equals it
     * exactly. For example, "05-03-2018" becomes "20180305".
     */
    private void filterDate(String key) {
        if (TextUtils.isEmpty(key)) {
            mAdapter.filterList(lstOrder);
        } else {
            ArrayList<Order> filteredList = new ArrayList<>();

            SimpleDateFormat dtFrom = new SimpleDateFormat("dd-MM-yyyy");
            SimpleDateFormat sfFrom = new SimpleDateFormat("yyyyMMdd");
            String dbDate = null;
            try {
                dbDate = sfFrom.format(dtFrom.parse(key));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            for (Order order : lstOrder) {
                if (order.getOrdDate().equals(dbDate)) {
                    filteredList.add(order);
                }
            }

            mAdapter.filterList(filteredList);
        }
    }

    private void filterNameOrPhone(String key) {
        // An empty key restores the full list.
        if (key == null || TextUtils.isEmpty(key)) {
            mAdapter.filterList(lstOrder);
        } else {
            ArrayList<Order> filteredList = new ArrayList<>();
            // A key made only of digits is matched as a substring of the phone, so "987" matches
            // "9876543210". Any other key, such as "98 7", is matched against the name ignoring
            // case, so "test" matches "Test Customer".
            if (TextUtils.isDigitsOnly(key)) {
                for (Order order : lstOrder) {
                    if (order.getCusPhone().contains(key))
                        filteredList.add(order);
                }
            } else {
                for (Order order : lstOrder) {
                    if (order.getCusName().toLowerCase().contains(key.toLowerCase()))
                        filteredList.add(order);
                }
            }

            mAdapter.filterList(filteredList);
        }
    }

    private ArrayList<Order> retrieveOrders() {
        ArrayList<Order> lstOrders = new ArrayList<>();

        Order order = new Order();
        order.setSoKey(1);
        order.setCusName("Test Customer");
        order.setCusPhone("9876543210");
        order.setStatus("Pending");
        String totalText = this.getString(R.string.rupee_symbol).concat(" ").concat("20000.00");
        order.setPaymentAmount(2000.00);
        order.setOrdDate("21-12-2017");

        for (int i = 0; i <= 3; i++) {
            order.setSoKey(i);
            lstOrders.add(order);
        }

        return lstOrders;
    }

    private ArrayList<Order> loadItemsCodes() {
        ArrayList<Order> lstOrders = new ArrayList<>();
        // Reads the nstore_sales_order table through fetchAll. The cursor is then mapped into
        // Order objects using the order-master column list and copied into a new list.
        Cursor tCursor = App.localDBS.fetchAll(this, "nstore_sales_order", null);
        ArrayList<Order> lstOrder = new ISTCursorFactory().fetchAsOrders(tCursor, ISTTableCreate.getColoumnArrayTableOrderMaster());
        lstOrders.addAll(lstOrder);
        return lstOrders;
    }

    private void setAdapter(ArrayList<Order> lstOrders) {
        // The adapter is built once. Later changes go through filterList rather than through a new
        // adapter.
        mAdapter = new PendingOrdersRecycler(this, lstOrders, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        orderRecycler.setLayoutManager(mLayoutManager);
        orderRecycler.setItemAnimator(new DefaultItemAnimator());

        // The divider follows the layout manager's orientation, which is vertical by default.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(orderRecycler.getContext(),
                mLayoutManager.getOrientation());
        orderRecycler.addItemDecoration(dividerItemDecoration);
        orderRecycler.setAdapter(mAdapter);
    }

    @Override
    public void onOrderProcess(int position, Order order) {
        // The tapped order is serialised to JSON with Gson and passed to the fragment factory,
        // which shows it in content_frame.
        replaceFragment(R.id.content_frame, OrderListFragment.newInstance(new Gson().toJson(order)));
    }

    /**
     * replace fragment here
     */
    public void replaceFragment(int layoutId, Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.replace(layoutId, fragment);
        // Adding the fragment to the back stack lets onFinish pop it before closing the activity.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /*OnClickListener */
    @Override
    public void onClick(View v) {
        // The menu icon opens the drawer and hides the keyboard raised by the name field. Tapping
        // the date field opens the picker.
        switch (v.getId()) {
            case R.id._menubar:
                onLeft();
                hideKeyboard(edtNameSearch);
                break;

            case R.id.edt_Date:
                onSelectDate();
                break;
        }

    }

    /*---------get the Current date for the date picker ---*/

    private String getCurrentdate() {
        Calendar c = Calendar.getInstance();

        int_pYear = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based; March gives 2, which is what DatePickerDialog expects.
        int_pMonth = c.get(Calendar.MONTH);
        int_pDay = c.get(Calendar.DAY_OF_MONTH);

        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        String strCDate = sdf.format(c.getTime());
        if (TextUtils.isEmpty(strCDate)) strCDate = "";
        return strCDate;
    }

    /*--------     Method to display date picker dialog     ------------*/
    public void onSelectDate() {
        hideKeyboard(edtNameSearch);
        // The dialog is normally already built in initvar. This fallback builds one without the
        // custom style.
        if (datePickerDialog == null)
            datePickerDialog = new DatePickerDialog(PendingOrdersActivity.this, pDateSetListener1, int_pYear, int_pMonth, int_pDay);

        datePickerDialog.show();


    }

    /*----   OnDateSetListener for StartDate  --   */

    private DatePickerDialog.OnDateSetListener pDateSetListener1 = new DatePickerDialog.OnDateSetListener() {

        @SuppressLint("SimpleDateFormat")
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            Date date = null;
            // The Date constructor takes the year minus 1900 and a zero-based month. Picking 5
            // March 2018 gives new Date(118, 2, 5), which formats as "05-03-2018".
            date = new Date((year - 1900), monthOfYear, dayOfMonth);
            dateFormatter = new SimpleDateFormat("dd-MM-yyyy");
            strDate = dateFormatter.format(date);
            SimpleDateFormat sfrdd = new SimpleDateFormat("dd");
            SimpleDateFormat sfrMM = new SimpleDateFormat("MM");
            SimpleDateFormat sfry = new SimpleDateFormat("yyyy");
            Calendar mycal = Calendar.getInstance();
            Date sDate = null, eDate = null;
            // Today is formatted and parsed back, so both dates are at midnight. This makes equals
            // true when today itself is picked, because parsing dd-MM-yyyy drops the time.
            String valueSDate = dateFormatter.format(mycal.getTime());

            try {
                sDate = dateFormatter.parse(valueSDate);
                eDate = dateFormatter.parse(strDate);
            } catch (ParseException e) {
            }

            // only today or past dates are accepted
            if (eDate.before(sDate) || eDate.equals(sDate)) {
                // Setting the text fires the date watcher, which filters the list to that day.
                txtDateSearch.setText(strDate);
                if (TextUtils.isEmpty(strDate))
                    txtDateSearch.setText(null);
            } else {
                // A future date clears the field, which restores the full list through the
                // watcher, and shows a toast.
                txtDateSearch.setText(null);
                Toast.makeText(PendingOrdersActivity.this, getResources().getString(R.string.err_entered_future_dt), Toast.LENGTH_SHORT).show();
            }
        }
    };


    /*--- hide the key board ----*/

    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Hides the soft keyboard for the window that holds the given view.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void onLeft() {
        // The drawer is opened and closed by the leftRL panel, not by a gravity value.
        mdrawerLayout.openDrawer(leftRL);
    }

    public void closeDraw() {
        mdrawerLayout.closeDrawer(leftRL);
    }

    private void applyFontToMenuItem(MenuItem mi, Integer status) {
        // The font is loaded from assets on every call, once per menu item.
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/MyriadPro-Regular.ttf");
        SpannableString mNewTitle = new SpannableString(mi.getTitle());
        // The custom font and a 1.2 times size cover the whole title.
        mNewTitle.setSpan(new CustomTypefaceSpan("", font), 0, mNewTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mNewTitle.setSpan(new RelativeSizeSpan(1.2f), 0, mNewTitle.length(), 0); //set size

        // Only status 1 adds the ed_text colour; status 0 keeps the default.
        if (status == 1)
            mNewTitle.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ed_text)), 0, mNewTitle.length(), 0);

        mi.setTitle(mNewTitle);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        switch (id) {

            case R.id.add_inventory:
                closeDraw();
                // Each drawer item closes the drawer and starts its screen with
                // FLAG_ACTIVITY_REORDER_TO_FRONT. An existing instance of that activity is brought
                // forward instead of a new one being stacked.
                startActivity(new Intent(PendingOrdersActivity.this, AddInventoryItem.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;

            case R.id.addproduct:
                closeDraw();
                startActivity(new Intent(PendingOrdersActivity.this, AddNewProduct.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;

            case R.id.cart_billing:
                closeDraw();
                startActivity(new Intent(PendingOrdersActivity.this, CartScreen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;

            case R.id.credit_customer:
                closeDraw();
                startActivity(new Intent(PendingOrdersActivity.this, CreditBook.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;

            case R.id.dis_inventory:
                closeDraw();
                startActivity(new Intent(PendingOrdersActivity.this, Inventory.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;

            case R.id.displayorder:
                closeDraw();
                startActivity(new Intent(PendingOrdersActivity.this, DisplayReorderProduct.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;

            case R.id.log_out:
                closeDraw();
                // Log out only closes the drawer and constructs a CustomAlertBox for this
                // activity. No screen is started here.
                CustomAlertBox cAlert = new CustomAlertBox(PendingOrdersActivity.this);
                break;

            case R.id.quickbill:
                closeDraw();
                startActivity(new Intent(PendingOrdersActivity.this, MenuScreen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;

            case R.id.reports:
                closeDraw();
                startActivity(new Intent(PendingOrdersActivity.this, ReportsPages.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));

                break;

            case R.id.settings:
                closeDraw();
                startActivity(new Intent(PendingOrdersActivity.this, SettingsPage.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));

                break;

            case R.id.view_billing:
                closeDraw();
                startActivity(new Intent(PendingOrdersActivity.this, BillsScreen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
        }

        // Returning false means the tapped item is not shown as selected in the NavigationView.
        return false;
    }

    @Override
    public void onBackPressed() {
        closeDraw();
        // Back always closes the drawer first, then either pops a fragment or leaves the screen.
        onFinish();
    }

    public void onFinish() {
        // If an order fragment is on the back stack, back pops it and the list stays. With an
        // empty back stack, the activity finishes.
        if (getSupportFragmentManager().getBackStackEntryCount() >= 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
            super.onBackPressed();
        }
    }
}
