/*
 * Builds a purchase reorder for one supplier: it loads the saved item lines of the reorder key
 * `ri_keys` into a list and lets the user add lines by picking a product from the code or name
 * suggestion popups. On Reorder it writes a purchase order header and its lines to the local
 * database. When the app is not in offline mode and the network is up, it posts the header, then
 * the lines, and rewrites local ids from each server response. The static `supplierData` and
 * `ri_keys` must be set before the screen resumes, and `isProductEntered` decides whether a typed
 * line may be added.
 */
package com.priromex.nstore.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.priromex.nstore.R;
import com.priromex.nstore.activity.addnewproduct.AddNewProduct;
import com.priromex.nstore.activity.addnewproduct.ManageSupplier;
import com.priromex.nstore.activity.cartBill.CartScreen;
import com.priromex.nstore.activity.launcher.MenuScreen;
import com.priromex.nstore.activity.reports.CustomAlertBox;
import com.priromex.nstore.activity.reports.ReportsPages;
import com.priromex.nstore.activity.settings.SettingsPage;
import com.priromex.nstore.adapter.ItemFilterAdapter;
import com.priromex.nstore.adapter.NameFilterAdapter;
import com.priromex.nstore.adapter.SupplierReorderAdapter;
import com.priromex.nstore.app.App;
import com.priromex.nstore.db.ISTCursorFactory;
import com.priromex.nstore.db.ISTTableCreate;
import com.priromex.nstore.model.ProductData;
import com.priromex.nstore.model.PurchaseOrderData;
import com.priromex.nstore.model.PurchaseOrderDataDetails;
import com.priromex.nstore.model.SupplierData;
import com.priromex.nstore.utility.CustomTypefaceSpan;
import com.priromex.nstore.volley.VolleyHttpRequest;
import com.priromex.nstore.volley.VolleyTaskListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One object serves as the click handler for its buttons, the listener for network results and the
 * listener for drawer menu choices, so all three callback paths share the fields below.
 */
public class SupplierReorder extends AppCompatActivity implements View.OnClickListener,VolleyTaskListener,NavigationView.OnNavigationItemSelectedListener {
    /**
     * Set to true only when a product is picked from a suggestion popup, and set back to false by
     * any typed edit in the code or name field; adding a line is refused while it is false.
     */
    public static  boolean isProductEntered = false;
    /**
     * Read in onResume for the supplier key, code and name; it must be non-null by then or
     * onResume throws.
     */
    public static SupplierData supplierData;
    /**
     * Reorder key whose saved item lines loadItems shows; it is used as a string filter value on
     * the item details table.
     */
    public static int ri_keys = 0;
    Typeface fonts,bolt;
    EditText itemcode,itemname,quantity,unitRate;
    NavigationView sideNavBar;
    DrawerLayout mdrawerLayout;
    LinearLayout leftRL,li_newProduct;
    ListView supplierReorderList;
    SupplierReorderAdapter supplierReorderAdapter;
    PurchaseOrderDataDetails purchaseOrderDataDetails;
    PurchaseOrderData purchaseOrderData;
    TextView reorder,storeName,storeEmail,storePhone,tv_header;
    ImageView addNewProductsItems,menubar;
    LinearLayout linearlayoutrow1,linearlayoutrow2;
    EditText totalAmounts;
    /**
     * Rows backing the list adapter; cleared and refilled from the database on every resume.
     */
    ArrayList<PurchaseOrderDataDetails> loadItemDetails = new ArrayList<>();
    ArrayList<PurchaseOrderDataDetails> loadPurchaseDetails = new ArrayList<>();
    /**
     * Copied from supplierData in onResume and written into the purchase order header by
     * insertNewPurchaseData.
     */
    int supplierKey = 0;
    String supplierName = "";
    String supplierCode = "";
    String supplierPhone = "";
    //product autoComplete text var
    ArrayList<ProductData> codeFilter,namefilter;
    /**
     * Kept as fields so the pick handlers can read the product at the clicked position from the
     * same adapter the popup shows.
     */
    NameFilterAdapter nameFilterAdapter;
    ItemFilterAdapter codeFilterAdapter;
    /**
     * popupList holds suggestions for the item code field and popupList1 for the item name field;
     * each is built again on every typed insertion.
     */
    PopupWindow popupList, popupList1;
    /**
     * Kept as fields so they can be detached while the code fills the fields itself, then attached
     * again.
     */
    TextWatcher nameTextWatcher,codeTextWatcher;
    //front design declaration
    ImageView hideOrderPage;
    TextView addProduct;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ist_supplier_reorder);
        // All views and listeners are set up once here; data loading waits for onResume so it runs
        // again each time the screen returns.
        initvar();
    }

    ListView listName,listCode;
    /**
     * Binds views, registers click handlers, styles the header, store labels and drawer menu, and
     * attaches the suggestion watchers to the code and name fields.
     */
    private void initvar() {
        fonts=Typeface.createFromAsset(getAssets(),"fonts/MyriadPro-Regular.ttf");
        bolt=Typeface.createFromAsset(getAssets(),"fonts/MyriadPro-Bold.otf");
        // front design id assign;
        li_newProduct= (LinearLayout) findViewById(R.id.li_newProduct);
        linearlayoutrow1= (LinearLayout) findViewById(R.id.linearlayoutrow1);
        linearlayoutrow2= (LinearLayout) findViewById(R.id.linearlayoutrow2);
        itemcode= (EditText) findViewById(R.id.et_itemCode);
        itemname= (EditText) findViewById(R.id.et_itemName);
        quantity= (EditText) findViewById(R.id.et_qty);
        unitRate= (EditText) findViewById(R.id.et_unitRate);
        hideOrderPage= (ImageView) findViewById(R.id.hideOrderPage);hideOrderPage.setOnClickListener(this);
        addNewProductsItems= (ImageView) findViewById(R.id.addNewProduct);addNewProductsItems.setOnClickListener(this);
       tv_header=(TextView)findViewById(R.id.tv_header);
        reorder = (TextView) findViewById(R.id.reorder);reorder.setOnClickListener(this);
        addProduct= (TextView) findViewById(R.id.addProduct);addProduct.setOnClickListener(this);
        storeName= (TextView) findViewById(R.id.storeName);
        storeEmail= (TextView) findViewById(R.id.storeEmail);
        storePhone= (TextView) findViewById(R.id.storePhone);
        supplierReorderList= (ListView) findViewById(R.id.supplierReorderListview);
        mdrawerLayout = (DrawerLayout) findViewById(R.id.mdrawerlayout);
        leftRL = (LinearLayout) findViewById(R.id.navLinearlayout);
        menubar=(ImageView)findViewById(R.id._menubar);menubar.setOnClickListener(this);
        sideNavBar = (NavigationView) findViewById(R.id.nav_view);
        sideNavBar.setNavigationItemSelectedListener(this);
        tv_header.setText("REORDER");
        tv_header.setTypeface(fonts);
        storeName.setTypeface(fonts);
        storeEmail.setTypeface(fonts);
        storePhone.setTypeface(fonts);
        // Styles every top-level drawer item and each item of its submenu; only top-level items
        // get the extra color (flag 1).
        Menu m = sideNavBar.getMenu();
        for (int i = 0; i < m.size(); i++) {
            MenuItem mi = m.getItem(i);
            //for applying a font to subMenu ...
            SubMenu subMenu = mi.getSubMenu();
            if (subMenu != null && subMenu.size() > 0) {
                for (int j = 0; j < subMenu.size(); j++) {
                    MenuItem subMenuItem = subMenu.getItem(j);
                    applyFontToMenuItem(subMenuItem,0);
                }
            }
            applyFontToMenuItem(mi,1);
        }
            //catching view change
        codeTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s,
                                          int start, int count, int after) {
                // Closes the popup before each change, so at most one code popup stays open when
                // onTextChanged creates a new one.
                if (popupList != null && popupList.isShowing()) {
                    popupList.dismiss();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Any edit, deletions included, drops the earlier pick, so a line cannot be added
                // with text that no longer matches the chosen product.
                isProductEntered = false;
                // count is the number of characters inserted; a pure deletion has count 0 and runs
                // no new query, so the popup closed in beforeTextChanged stays closed.
                if (count<1){
                    return;
                }
                codeFilter = loadCodeDetails(itemcode.getText().toString());
                // The popup is anchored under the code row and gets this call's matches; an empty
                // match list shows nothing and closes any open popup.
                if (codeFilter.size() > 0) {
                    popupList(linearlayoutrow2,codeFilter);
                }
                // When no products match close the popup
                if (codeFilter.size() < 1) {
                    if (popupList != null && popupList.isShowing()) {
                        popupList.dismiss();
                    }
                }
            }


            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        // Attached only after the field is bound; clearEntries and the pick handlers detach and
        // reattach this same instance.
        itemcode.addTextChangedListener(codeTextWatcher);

        // Same flow as the code watcher, but it queries product names and anchors popupList1 under
        // the name row.
        nameTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s,
                                          int start, int count, int after) {
                if (popupList1 != null && popupList1.isShowing()) {
                    popupList1.dismiss();
                }
            }

            // Carries the API level annotation because popupListDescription, which it calls, is
            // marked for that level.
            @Override
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                isProductEntered = false;
                if (count<1){
                    return;
                }
                namefilter = loadNameDetails(itemname.getText().toString());
                if (namefilter.size() > 0) {
                    popupListDescription(linearlayoutrow1,namefilter);
                }
                // When no products match close the popup
                if (namefilter.size() < 1) {
                    if (popupList1 != null && popupList1.isShowing()) {
                        popupList1.dismiss();
                    }
                }
            }


            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        itemname.addTextChangedListener(nameTextWatcher);
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Clears the app-wide opened flag whenever this screen leaves the foreground.
        App.setIsAppOpended(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Popups left open from before the pause are closed so none is left hanging over a changed
        // layout.
        if (popupList1 !=null && popupList1.isShowing()){
            popupList1.dismiss();
        }
        if (popupList !=null && popupList.isShowing()){
            popupList.dismiss();
        }
        // load the details base on the keys
        int slNo = ri_keys;
        // The new line form always starts hidden; the Add Product text brings it back.
        li_newProduct.setVisibility(View.GONE);
        // Supplier fields are refreshed from the static supplierData each resume, so a different
        // supplier set in the meantime takes effect here.
        supplierKey = supplierData.getSup_key();
        supplierCode = supplierData.getSup_code();
        supplierName = supplierData.getSup_name();
        // Reloads the list from the database so it shows the rows saved for the current ri_keys.
        loadItems();
    }
    /**
     * Queries the item details table for rows whose ri_key equals ri_keys, maps the cursor rows to
     * detail objects and binds a new adapter over them.
     */
    private void loadItems() {
        //load the item details of the reorder key
        loadItemDetails.clear();
        // The goods receipt lines are stored in Room; the cursor factory wants the first row.
        Cursor cursor = App.getInstance().getDB().query("select * from nstore_ri_item_details where ri_key = ?", new Object[]{ri_keys});
        if (!cursor.moveToFirst()) cursor = null;
        // The column array tells the cursor factory which columns to read into each detail object.
        loadItemDetails.addAll(new ISTCursorFactory().fetchasPurchaseRIDetails(cursor, ISTTableCreate.getColoumnArrayTableRItemDetailsMaster()));
        // A new adapter is created on every call, replacing the one bound before; lines added from
        // the form are held by that adapter.
        supplierReorderAdapter=new SupplierReorderAdapter(this,loadItemDetails);
        supplierReorderList.setAdapter(supplierReorderAdapter);
    }

    /**
     * Saves the order locally first and sends it to the server only if both local inserts report
     * success.
     */
    public void insertPurchase(){
        // The && order matters: the line insert reads purchaseOrderData, which only the header
        // insert sets, and it is skipped when the header insert fails.
        if (insertNewPurchaseData() && insertNewPurchaseOrederDetails()){
            // In offline mode nothing is sent and no message is shown; online mode without a
            // connection keeps the local rows and shows a toast.
            if (!App.appPreference.isOffline()) {
                if (App.appUtils.isNetAvailable()) {
                    // The header goes first with mode purchase_order; handleResult sends the lines
                    // only after this response arrives.
                    new VolleyHttpRequest().makeVolleyPostHeader(this, com.priromex.nstore.appConfig.appConstant.GET_NEW_BASE_URL, (new JsonData(this).getJsonParamsPurchaseOrderData()), getJsonHeader(), "purchase_order");
                } else {
                    Toast.makeText(this, "Connection not available,Saved Locally", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
    //product  popUpWindow
    private void popupList(View anchorRow, ArrayList<ProductData> filterList) {
        LayoutInflater layoutInflater
                = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.ist_popup_list2, (ViewGroup) findViewById(R.id.rootLayout));
        DisplayMetrics display = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(display);
        int height = display.heightPixels;

        int anchor_width = anchorRow.getWidth();

        // Creating the PopupWindow
        popupList = new PopupWindow(popupView, anchor_width, height / 4, false);
        listCode = (ListView) popupView.findViewById(R.id.popup_list2);
        // Outside touches reach the interceptor below as ACTION_OUTSIDE events, which close the
        // popup.
        popupList.setOutsideTouchable(true);
        popupList.showAsDropDown(anchorRow);
        // close the popup window on touch outside
        popupList.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    if (popupList !=null && popupList.isShowing()){
                        popupList.dismiss();
                    }
                    return true;
                }
                return false;
            }
        });
        // A row click calls diaplayItem with the position, which reads that product back from this
        // adapter.
        codeFilterAdapter = new ItemFilterAdapter(this, filterList, 103,new ItemFilterAdapter.OnPositionClickListener() {
            @Override
            public void onPositionItemClick(int position) {
                diaplayItem(position);
            }
        });
        listCode.setAdapter(codeFilterAdapter);
    }
    /**
     * Fills the form from the picked code suggestion, records its mi_key and marks the product as
     * entered.
     */
    private void diaplayItem(int slNo) {
        // Both watchers are detached first; otherwise the setText calls below would run new
        // queries, reopen popups and reset isProductEntered to false.
        itemcode.removeTextChangedListener(codeTextWatcher);
        itemname.removeTextChangedListener(nameTextWatcher);
        itemcode.setText(codeFilterAdapter.getItem(slNo).getU_item_code());
        itemname.setText(codeFilterAdapter.getItem(slNo).getShort_desc());
        // The unit rate is filled from the product's MRP rate; the user may still edit it before
        // adding the line.
        unitRate.setText(""+codeFilterAdapter.getItem(slNo).getMrp_rate());
        // Held in miKeys; it is set by both pick handlers.
        miKeys=codeFilterAdapter.getItem(slNo).getMi_key();
        quantity.requestFocus();
        if (popupList !=null && popupList.isShowing()){
            popupList.dismiss();
        }
        if (popupList1 !=null && popupList1.isShowing()){
            popupList1.dismiss();
        }
        // Set only after the fields are filled and the watchers are still detached, so it stays
        // true until the next typed edit.
        isProductEntered = true;
        itemcode.addTextChangedListener(codeTextWatcher);
        itemname.addTextChangedListener(nameTextWatcher);
    }

    /**
     * mi_key of the last picked product.
     */
    int miKeys =0;
    //product  popUpWindow
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void popupListDescription(View anchorRow, ArrayList<ProductData> filterList) {
        LayoutInflater layoutInflater
                = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.ist_popup_list2, (ViewGroup) findViewById(R.id.rootLayout));
        DisplayMetrics display = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(display);
        int height = display.heightPixels;

        int anchor_width = anchorRow.getWidth();

        // Creating the PopupWindow
        popupList1 = new PopupWindow(popupView, anchor_width, height / 4, false);
        listName = (ListView) popupView.findViewById(R.id.popup_list2);
        popupList1.setOutsideTouchable(true);
        popupList1.showAsDropDown(anchorRow);

        // close the popup window on touch outside
        popupList1.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    if (popupList1 !=null && popupList1.isShowing()){
                        popupList1.dismiss();
                    }
                    return true;
                }
                return false;
            }
        });
        // Clicks go to diaplayItem1, which reads from nameFilterAdapter instead of
        // codeFilterAdapter.
        nameFilterAdapter = new NameFilterAdapter(this, filterList, 103,new NameFilterAdapter.OnPositionClickListener() {
            @Override
            public void onPositionItemClick(int position) {
                diaplayItem1(position);
            }
        });

        listName.setAdapter(nameFilterAdapter);


    }
    /**
     * Twin of diaplayItem for the name popup; it fills the same fields and reattaches the watchers
     * the same way.
     */
    private void diaplayItem1(int slNo) {
        itemname.removeTextChangedListener(nameTextWatcher);
        itemcode.removeTextChangedListener(codeTextWatcher);
        itemcode.setText(nameFilterAdapter.getItem(slNo).getU_item_code());
        itemname.setText(nameFilterAdapter.getItem(slNo).getShort_desc());
        unitRate.setText(""+nameFilterAdapter.getItem(slNo).getMrp_rate());
        miKeys=nameFilterAdapter.getItem(slNo).getMi_key();
        quantity.requestFocus();
        if (popupList1 !=null && popupList1.isShowing()){
            popupList1.dismiss();
        }
        if (popupList !=null && popupList.isShowing()){
            popupList.dismiss();
        }
        isProductEntered = true;
        itemname.addTextChangedListener(nameTextWatcher);
        itemcode.addTextChangedListener(codeTextWatcher);
    }
    /**
     * Routes clicks on the form toggles, the add-line icon, the Reorder button and the menu icon.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.addProduct:
                // Swaps the Add Product text for the new line form; hideOrderPage swaps them back
                // and clears the fields.
                addProduct.setVisibility(View.GONE);
                li_newProduct.setVisibility(View.VISIBLE);
                break;
            case R.id.hideOrderPage:
                clearEntries();
                addProduct.setVisibility(View.VISIBLE);
                li_newProduct.setVisibility(View.GONE);
                break;
            case R.id.addNewProduct:
                // Empty or zero input fails validation2 first, which shows its own message and
                // focuses the field.
                if (validation2()){
                    try {
                        // Typed text that was not picked from a popup is refused here, after the
                        // fields themselves passed validation.
                        if (!isProductEntered) {
                            Toast.makeText(SupplierReorder.this, "Enter correct product details", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Calendar cal = Calendar.getInstance();
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String currentDateandTime = sdf.format(cal.getTime());
                        // A non-numeric quantity or rate throws here; the catch below logs it and
                        // no line is added.
                        int qty=Integer.parseInt(quantity.getText().toString());
                        double rate=Double.parseDouble(unitRate.getText().toString());
                        purchaseOrderDataDetails=new PurchaseOrderDataDetails();
                        purchaseOrderDataDetails.setItem_code(""+itemcode.getText().toString());
                        purchaseOrderDataDetails.setItem_name(""+itemname.getText().toString());
                        purchaseOrderDataDetails.setQuantity(qty);
                        purchaseOrderDataDetails.setUnit_rate(rate);
                        // Amount example: quantity 3 at rate 12.5 gives 37.5.
                        purchaseOrderDataDetails.setAmount(qty*rate);
                        // The line is only added to the adapter; it reaches the database when
                        // Reorder runs insertNewPurchaseOrederDetails.
                        supplierReorderAdapter.setAdapterItems(purchaseOrderDataDetails);
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                    //clear entries...
                    clearEntries();
                }
                // clearEntries runs after the try, so the form is emptied whether the line was
                // added or parsing failed.
                break;
            case R.id.reorder:
                li_newProduct.setVisibility(View.GONE);
                // Saving and the network request start here, then this screen moves to
                // ManageSupplier at once without waiting for the server.
                insertPurchase();
                startActivity(new Intent(SupplierReorder.this, ManageSupplier.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                break;
            case R.id._menubar:

                onLeft();
                break;
        }
    }
    /**
     * Builds the purchase order header from the supplier fields, the current time and stored
     * preferences, and inserts it into the local database.
     */
    public boolean insertNewPurchaseData(){
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String currentDateandTime = sdf.format(cal.getTime());
        purchaseOrderData=new PurchaseOrderData();
        // The local id is one below the stored invoice counter: a counter of 50 gives id 49.
        int mid= App.appPreference.getNewDeliveryInvoice()-1;
        purchaseOrderData.setId(mid);
        purchaseOrderData.setSup_key(supplierKey);
        purchaseOrderData.setSup_name(supplierName);
        purchaseOrderData.setSup_code(supplierCode);
        purchaseOrderData.setPo_no("");
        purchaseOrderData.setPo_date(currentDateandTime);
        // The stored unit key is parsed as an int; a non-numeric value throws here.
        purchaseOrderData.setUnit_key(Integer.parseInt(App.appPreference.getUnitKey()));
        purchaseOrderData.setCreated_by(App.appPreference.getUserKey());
        purchaseOrderData.setCreated_on(currentDateandTime);
        purchaseOrderData.setModified_by("");
        purchaseOrderData.setModified_on("");
        // The returned flag decides whether insertPurchase goes on to insert the lines.
        boolean flag = App.localDBS.insertNewPurchaseOrderData(this, purchaseOrderData);
        return flag;
    }
    /**
     * Stamps every line in the adapter with ids, the header id, the unit and the creator, then
     * inserts them all in one call.
     */
    public boolean insertNewPurchaseOrederDetails(){
        // The adapter's own list is changed in place, so the stamped values stay on the rows it
        // shows.
        ArrayList<PurchaseOrderDataDetails> details=supplierReorderAdapter.getAdapterItems();
        for(int i=0;i<details.size();i++) {
            Calendar cal = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String currentDateandTime = sdf.format(cal.getTime());
            int mid = App.appPreference.getNewDeliveryInvoice();
            // Ids count down from the counter: with a counter of 50 the lines get 49, 48, 47 and
            // so on.
            details.get(i).setId(mid - (i + 1));
            // Links every line to the header built just before by insertNewPurchaseData.
            details.get(i).setPo_id(purchaseOrderData.getId());
            details.get(i).setPo_no("");
            details.get(i).setUnit_key(Integer.parseInt(App.appPreference.getUnitKey()));
            details.get(i).setCreated_by(App.appPreference.getUserKey());
            details.get(i).setCreated_on(currentDateandTime);

        }
        // With no lines, the list passed here is empty; the result still decides whether
        // insertPurchase goes online.
        boolean flag = App.localDBS.insertNewPurchaseOrderDataDetails(this, details);
        return flag;
    }
    /**
     * Opens the drawer that holds leftRL; closeDraw closes the same one.
     */
    public void onLeft() {
        mdrawerLayout.openDrawer(leftRL);
    }
    //To close the left drawer
    public void closeDraw() {
        mdrawerLayout.closeDrawer(leftRL);
    }

    /**
     * Each menu choice closes the drawer first; most then bring the target screen forward, reusing
     * an existing instance instead of stacking a new one.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.quickbill:
                closeDraw();
                startActivity(new Intent(SupplierReorder.this, MenuScreen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.cart_billing:
                closeDraw();
                startActivity(new Intent(SupplierReorder.this, CartScreen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.view_billing:
                // This entry only closes the drawer and opens no screen.
                closeDraw();
                break;
            case R.id.addproduct:
                closeDraw();
                startActivity(new Intent(SupplierReorder.this, AddNewProduct.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.dis_inventory:
                closeDraw();
                startActivity(new Intent(SupplierReorder.this, Inventory.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.add_inventory:
                closeDraw();
                startActivity(new Intent(SupplierReorder.this, AddInventoryItem.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.credit_customer:
                closeDraw();
                startActivity(new Intent(SupplierReorder.this, CreditBook.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
           case R.id.reports:
                closeDraw();
                startActivity(new Intent(SupplierReorder.this,ReportsPages.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.displayorder:
                closeDraw();
                startActivity(new Intent(SupplierReorder.this, DisplayReorderProduct.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.settings:
                closeDraw();
                startActivity(new Intent(SupplierReorder.this,SettingsPage.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;

            case R.id.log_out:
                closeDraw();
                // The logout choice only builds the alert box; any further logout steps follow
                // from it.
                new CustomAlertBox(this);
                break;
        }
        // Returning false leaves the picked item unmarked as selected in the drawer.
        return false;
    }
    /**
     * Hides the soft keyboard using the window token of the given view.
     */
    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager =(InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    //To apply the font to navigation menu items and setting the size
    private void applyFontToMenuItem(MenuItem mi,Integer isColor) {
        // Rebuilds the title as a span: the regular font and 1.2 times the text size over the
        // whole title, plus the ed_text color when isColor is 1.
        Typeface font = fonts;
        SpannableString mNewTitle = new SpannableString(mi.getTitle());
        mNewTitle.setSpan(new CustomTypefaceSpan("", font), 0, mNewTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mNewTitle.setSpan(new RelativeSizeSpan(1.2f), 0, mNewTitle.length(), 0);
        if(isColor==1){
            mNewTitle.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ed_text)), 0, mNewTitle.length(), 0);
        }

        mi.setTitle(mNewTitle);
    }
    /**
     * Builds the request header from the stored unit key, session and user key; a failure while
     * filling it is logged and a partly filled object is returned.
     */
    public JSONObject getJsonHeader() {
        JSONObject jsonObject = new JSONObject();
        try {
            // retrieve the values  from the store prefrence.
            jsonObject.put("unit_key",App.appPreference.getUnitKey());
            jsonObject.put("session_id", App.appPreference.getSessiom());
            jsonObject.put("user_id", App.appPreference.getUserKey());
            jsonObject.put("Accept","http/https");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
    @Override
    public void handleResult(String mode, JSONArray result) throws JSONException {

    }
    /**
     * Handles the two chained save responses and uses each returned id and dummy_key pair to
     * rewrite local rows.
     */
    @Override
    public void handleResult(String mode, JSONObject jsonObject) throws JSONException {
        // After the header response, the id updates for both header and line rows run first, then
        // the line request is sent; the lines therefore go out with their header links already
        // rewritten.
        if (mode.equals("purchase_order")) {
            JSONArray distributer = jsonObject.getJSONArray("data");
            int DummyKey = 0;
            int Id = 0;
            for (int i = 0; i < distributer.length(); i++) {
                JSONObject dis = distributer.getJSONObject(i);
                if (dis.has("dummy_key")) {
                    DummyKey = dis.getInt("dummy_key");
                }
                if (dis.has("id")) {
                    Id = dis.getInt("id");
                }
                // Each server element carries the final id and the dummy key, which names the
                // local row to update.
                App.localDBS.updateNewPurchaseDataId(this, Id, DummyKey);
                App.localDBS.updateNewPurchaseDataDetalsId(this,Id,DummyKey);
            }
            new VolleyHttpRequest().makeVolleyPostHeader(this, com.priromex.nstore.appConfig.appConstant.GET_NEW_BASE_URL, (new JsonData(this).getJsonParamsPurchaseOrderDataDetails()), getJsonHeader(), "purchase_order_details");
        }
        // The second response only updates the line rows; nothing further is sent.
        if (mode.equals("purchase_order_details")) {
            JSONArray distributer = jsonObject.getJSONArray("data");
            int DummyKey = 0;
            int Id = 0;
            for (int i = 0; i < distributer.length(); i++) {
                JSONObject dis = distributer.getJSONObject(i);
                if (dis.has("dummy_key")) {
                    DummyKey = dis.getInt("dummy_key");
                }
                if (dis.has("id")) {
                    Id = dis.getInt("id");
                }
                App.localDBS.updateNewPurchaseDataDetails(this, Id, DummyKey);
            }
        }
    }
    /**
     * Failures are ignored; the rows stay as they were saved locally.
     */
    @Override
    public void handleError(VolleyError error) {

    }
    /**
     * Returns products whose item code matches the typed text using the database's LIKE lookup;
     * each call returns a new list.
     */
    private ArrayList<ProductData> loadCodeDetails(String itemCode) {
        ArrayList<ProductData> aa = new ArrayList<>();
        // The products live in the Room product master.
        aa.addAll(App.getInstance().getDB().productDataDAO().getAllProductLikeCode(itemCode + "%"));
        return aa;
    }
    /**
     * Same lookup on the product short description column, used by the name popup.
     */
    private ArrayList<ProductData> loadNameDetails(String itemName) {
        ArrayList<ProductData> aa = new ArrayList<>();
        aa.addAll(App.getInstance().getDB().productDataDAO().getAllProductLikeName(itemName + "%"));
        return aa;
    }
    /**
     * Checks code, name and quantity in order and stops at the first failure, closing that field's
     * popup and focusing it.
     */
    private boolean validation2(){
        if (itemcode.getText().toString().length() == 0) {
            Toast.makeText(SupplierReorder.this, "Enter a item code", Toast.LENGTH_SHORT).show();
            if (popupList !=null && popupList.isShowing()){
                popupList.dismiss();
            }
            itemcode.requestFocus();
            return false;
        }
        else if (itemname.getText().toString().length() == 0) {
            Toast.makeText(SupplierReorder.this, "Enter a item name", Toast.LENGTH_SHORT).show();
            if (popupList1 !=null && popupList1.isShowing()){
                popupList1.dismiss();
            }
            itemname.requestFocus();
            return false;
        }
        else if(quantity.getText().toString().length() == 0){
            hideKeyboard(quantity);
            Toast.makeText(SupplierReorder.this, "Enter a Quantity", Toast.LENGTH_SHORT).show();
            quantity.requestFocus();
            return false;
        }
        else if(Integer.parseInt(quantity.getText().toString())==0){
            Toast.makeText(SupplierReorder.this,"Enter a valid Quantity", Toast.LENGTH_SHORT).show();
            quantity.requestFocus();
            return false;
        }
        else {
            return true;
        }
    }
    /**
     * Item click listener that closes the code popup and fills the form through diaplayItem.
     */
    public class ItemListListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view,
                                int position, long id) {

            if (popupList !=null && popupList.isShowing()){
                popupList.dismiss();
            }
            diaplayItem(position);
        }
    }

    /**
     * Same for the name popup, through diaplayItem1.
     */
    public class ItemListListener1 implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view,
                                int position, long id) {

            if (popupList1 !=null && popupList1.isShowing()){
                popupList1.dismiss();
            }
            diaplayItem1(position);
        }
    }
    /**
     * Empties all four form fields with the watchers detached, so clearing runs no queries and
     * opens no popups.
     */
    private void clearEntries()
    {
        itemname.removeTextChangedListener(nameTextWatcher);
        itemcode.removeTextChangedListener(codeTextWatcher);
        itemcode.setText("");
        quantity.setText("");
        itemname.setText("");
        unitRate.setText("");
        itemcode.addTextChangedListener(codeTextWatcher);
        itemname.addTextChangedListener(nameTextWatcher);


    }

}
