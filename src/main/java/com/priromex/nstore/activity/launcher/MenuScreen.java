/*
 * Runs the launcher screen: three tabs (a QuickBill fragment, a MyWallet fragment, and
 * ReportsPages), a navigation drawer of other screens, a barcode scan toggle, and a refresh that
 * syncs with the server. A refresh first uploads unsynced local records in nine ordered steps
 * through uploadNext. Each step is sent only after handleResult has stored the server keys from
 * the reply to the step before. It then starts two chains of paged downloads that handleResult
 * continues by reply tag. Each table's next page start is kept in App.appPreference, and its
 * completion in static flags shared beyond this instance.
 */
package com.priromex.nstore.activity.launcher;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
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
import com.priromex.nstore.activity.JsonData;
import com.priromex.nstore.activity.addnewproduct.AddNewProduct;
import com.priromex.nstore.activity.backgroundService.BackgroundAPIServices;
import com.priromex.nstore.activity.cartBill.CartScreen;
import com.priromex.nstore.activity.myWallet.MyWallet;
import com.priromex.nstore.activity.quickBill.QuickBill;
import com.priromex.nstore.activity.reports.CustomAlertBox;
import com.priromex.nstore.activity.reports.ReportsPages;
import com.priromex.nstore.activity.settings.SettingsPage;
import com.priromex.nstore.app.App;
import com.priromex.nstore.appConfig.appConstant;
import com.priromex.nstore.db.ISTTableCreate;
import com.priromex.nstore.db.ISTTableCreate.COLOUMNS_CREDIT_DETAILS;
import com.priromex.nstore.db.ISTTableCreate.COLOUMNS_CUSTOMER_MASTER;
import com.priromex.nstore.db.ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER;
import com.priromex.nstore.db.ISTTableCreate.COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER;
import com.priromex.nstore.db.ISTTableCreate.COLOUMNS_INVENTORY_MASTER;
import com.priromex.nstore.db.ISTTableCreate.COLOUMNS_PRODUCT_MASTER;
import com.priromex.nstore.db.ISTTableCreate.COLOUMNS_PURCHASE_ORDER;
import com.priromex.nstore.db.ISTTableCreate.COLOUMNS_PURCHASE_ORDER_DETAILS;
import com.priromex.nstore.db.ISTTableCreate.COLOUMNS_R_ITEM_DETAILS_MASTER;
import com.priromex.nstore.db.ISTTableCreate.COLOUMNS_R_ITEM_MASTER;
import com.priromex.nstore.db.ISTTableCreate.COLOUMNS_SUPPLIER_DETAILS;
import com.priromex.nstore.db.ISTTableCreate.COLOUMNS_SUPPLIER_PAYMENT;
import com.priromex.nstore.model.CreditData;
import com.priromex.nstore.model.CustomerData;
import com.priromex.nstore.model.DeliveryDetailsData;
import com.priromex.nstore.model.DeliveryItemData;
import com.priromex.nstore.model.InventoryData;
import com.priromex.nstore.model.Order;
import com.priromex.nstore.model.ProductData;
import com.priromex.nstore.model.PurchaseOrderData;
import com.priromex.nstore.model.PurchaseOrderDataDetails;
import com.priromex.nstore.model.ReceiveInvoiceData;
import com.priromex.nstore.model.ReceiveInvoiceDetails;
import com.priromex.nstore.model.SalesOrder;
import com.priromex.nstore.model.SupplierData;
import com.priromex.nstore.model.SupplierPayment;
import com.priromex.nstore.utility.BasicUtils;
import com.priromex.nstore.utility.CustomTypefaceSpan;
import com.priromex.nstore.utility.JsonDataParser;
import com.priromex.nstore.utility.Logger;
import com.priromex.nstore.volley.VolleyByteListener;
import com.priromex.nstore.volley.VolleyHttpRequest;
import com.priromex.nstore.volley.VolleyTaskListener;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Launcher screen hosting the quick bill, wallet and VAS tabs and the navigation drawer.
 */
public class MenuScreen extends AppCompatActivity implements View.OnClickListener, VolleyTaskListener, VolleyByteListener,  QuickBill.OnFragmentInteractionListener, MyWallet.OnFragmentInteractionListener, NavigationView.OnNavigationItemSelectedListener {

    /**
     * Static fetch flags are shared by every instance of this screen and outlive it. Each one is
     * set from the last row of a page and cleared again as soon as its completion step runs, so a
     * true value never carries into the next sync round.
     * These flags are static, so they keep their values across activity recreation and are shared
     * with any other class that reads them.
     */
    public static boolean isAllCreditRecordsFetched;
    /**
     * onResume reads this flag together with isCustomerDbFilled, and a pending torefresh starts
     * the product request only while both are false. The customer page branch sets it from its
     * last row and clears it again before handing over to products.
     */
    public static boolean isAllCustomerRecordsFetched;
    public static boolean isAllDeliveryDetailsRecordsFetched;
    public static boolean isAllDeliveryItemsRecordsFetched;
    public static boolean isAllInventoryRecordsFetched;
    public static boolean isAllOrderRecordsFetched;
    public static boolean isAllPurchaseOrderDetailsRecordsFetched;
    public static boolean isAllPurchaseOrderRecordsFetched;
    public static boolean isAllReceiveInvoiceDetailsRecordsFetched;
    public static boolean isAllReceiveInvoiceRecordsFetched;
    /**
     * Written by both product branches, "menu" and "getMasterItem". Only the "menu" branch acts on
     * a true value, by marking product data filled and ending the sync-in-progress state.
     * syncProductsFromServer and sync() set it back to false before a new fetch.
     */
    public static boolean isAllRecordsFetched;
    public static boolean isAllSupplierDetailsRecordsFetched;
    public static boolean isAllSupplierPaymentsRecordsFetched;

    /**
     * Tab rows. The active one gets the tab_highlighter drawable and the others tab_unhighlighter.
     * initvar, onResume and each tab branch of onClick repaint all three together, so one looks
     * selected after each of them.
     */
    LinearLayout quickBill;
    LinearLayout myWallet;

    /**
     * Public. It is replaced by a new QuickBill on every onResume and on every tap of the quick
     * bill tab, so state held by an older instance is not carried over.
     */
    public QuickBill mainFragment;
    /**
     * Set to a new MyWallet on each tap of the wallet tab. It keeps pointing at that instance
     * after another tab has replaced the frame.
     */
    public MyWallet myWallets;

    FrameLayout mainFrameLayout;

    /**
     * Tab labels and icons. The active tab's text and icon tint use ed_text and the two inactive
     * ones textgray, applied in the same block that swaps the row backgrounds.
     */
    TextView txt_quickBill, txt_myWallet, txt_vas;
    ImageView img_quick_bill, img_my_wallet, img_vas;

    /**
     * Both typefaces are read from app assets once in initvar. fonts is applied to the tab labels,
     * the store details and every drawer menu title.
     */
    Typeface fonts, bolt;
    /**
     * Reused for each fragment swap. A new transaction is begun, given one replace into
     * _mainFrameLayout and committed at once, so no transaction stays open between calls.
     */
    FragmentManager fragmentManager;
    FragmentTransaction transaction;

    /**
     * menubar opens the drawer, refreshButton starts sync(), and img_barcdoe shows the scan state
     * stored in preferences.
     */
    ImageView menubar, mapbar,img_barcdoe, refreshButton;
    ActionBar actionBar;

    /**
     * Static and shared; stays true across activity recreation until whatever started the sync
     * clears it.
     * This flag is cleared only when the product page that completes the product fetch has been
     * stored. Nothing in handleResult sets it to true.
     */
    public static boolean isSyncInProgress = false;

    TextView storeName, storePhone, storeEmail;
    LinearLayout vas;

    /**
     * One-shot refresh request, public and static so it can be set from outside this instance.
     * onResume clears it before checking the product preconditions, so one set leads to at most
     * one product request.
     */
    public static boolean torefresh;


    /**
     * Static, so the dialog shown from one instance is the one any later showpDialog or
     * hidepDialog sees, even after the activity is recreated. It keeps a reference to the activity
     * that created it until replaced.
     */
    public static ProgressDialog pDialog;
    /**
     * The drawer and the panel inside it that onLeft opens and closeDraw shuts. onBackPressed
     * checks the START edge to choose between closing it and the exit dialog.
     */
    private DrawerLayout mdrawerLayout;
    private NavigationView sideNavBar;
    private LinearLayout leftRL;

    /**
     * Row holding the barcode icon. initvar makes it visible, and onClick routes its taps to
     * toggle_ScanMode.
     */
    LinearLayout barscan;

    /**
     * Message for the progress dialog. showpDialog uses it both when creating the dialog and when
     * updating one already on screen.
     */
    public String dialog = "Sync in progress...";

    /** The reply tags of the refresh uploads, in the order uploadNext sends them. */
    private static final String[] UPLOAD_TAGS = {appConstant.SYNC_CUSTOMER_DETAILS, appConstant.SYNC_CUSTOMER_CREDIT,
            appConstant.SYNC_SUPPLIER_DETAILS, appConstant.SYNC_SUPPLIER_PAYMENT, appConstant.RECEIVE_INVOICE, appConstant.RECEIVE_INVOICE_DETAILS, appConstant.DELIVERY_INVOICE, appConstant.DELIVERY_INVOICE_DETAILS,
            appConstant.MATERIAL_TRANSACTION_DETAILS};
    /** The refresh upload sent next; past the last one, the downloads run. */
    private int uploadStep;
    /** The lines of the bills the refresh has sent, under the bills' server keys; sent next. */
    private ArrayList<DeliveryDetailsData> billLines = new ArrayList<>();
    /** The lines of the goods receipts the refresh has sent, under the receipts' server keys; sent next. */
    private JSONArray receiptLines = new JSONArray();
    /**
     * Logs the raw sales order reply and, for each product row in the "menu" branch, pv and the
     * media URLs.
     */
    private Logger mLog = new Logger();
    /** Image targets kept reachable until their load ends; touched only on the main thread. */
    private static final Set<Target> PENDING_TARGETS = new HashSet<>();

    /**
     * Starts BackgroundAPIServices on every creation, including recreation after a configuration
     * change; startService on a running service delivers another start to the same instance rather
     * than making a second one. initvar then assigns the views that onResume reads, so it has to
     * run here before the first resume.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_main);
        Intent intent1 = new Intent(MenuScreen.this, BackgroundAPIServices.class);
        startService(intent1);

        initvar();
    }

    /**
     * Brings the screen back to the quick bill tab on each return to the foreground. It rereads
     * barcode state and store details from preferences and runs a pending torefresh.
     * App.setIsAppOpended(true) pairs with the false written in onPause, bracketing the time this
     * screen is in front.
     */
    @Override
    protected void onResume() {
        // Drawer and keyboard are cleared before super.onResume, so the screen comes back with the
        // drawer shut and no keyboard left over from the previous visit.
        closeDraw();
        hideKeyboard(img_quick_bill);
        App.setIsAppOpended(true);
        super.onResume();

        // The icon is reread from the preference on every resume, so a change to the scan setting
        // made while this screen was hidden shows on return; while the screen is visible,
        // toggle_ScanMode keeps it in step.
        if (App.appPreference.getIsBarscanEnabled())
        {
            img_barcdoe.setImageResource(R.drawable.barcode_48dp);
        }
        else
        {
            img_barcdoe.setImageResource(R.drawable.barcode_unscan_48dp);
        }

        // Store details come from preferences that logout blanks to empty strings, so after a
        // logout these views show empty text. The name is joined onto "" while email and phone are
        // passed as they are.
        storeName.setText(""+App.appPreference.getUnitName());
        storeEmail.setText(App.appPreference.getEmail());
        storePhone.setText(App.appPreference.getPhone());

        // Same styling as the li_quickBill branch of onClick, with quick bill highlighted and
        // wallet and VAS grayed, whichever tab was active before the screen was left.
        quickBill.setBackground(getResources().getDrawable(R.drawable.tab_highlighter));


        txt_myWallet.setTextColor(getResources().getColor(R.color.textgray));
        txt_vas.setTextColor(getResources().getColor(R.color.textgray));

        myWallet.setBackground(getResources().getDrawable(R.drawable.tab_unhighlighter));
        vas.setBackground(getResources().getDrawable(R.drawable.tab_unhighlighter));


        txt_quickBill.setTextColor(getResources().getColor(R.color.ed_text));

        // setBackgroundTintList needs API 21, so the calls below run only from API 21 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            img_quick_bill.setBackgroundTintList(getResources().getColorStateList(R.color.ed_text));
            img_my_wallet.setBackgroundTintList(getResources().getColorStateList(R.color.textgray));
            img_vas.setBackgroundTintList(getResources().getColorStateList(R.color.textgray));
        }

        // A fresh QuickBill is committed on every resume. On first launch it replaces the one
        // initvar committed moments earlier, and mainFragment points to this newer instance.
        fragmentManager = MenuScreen.this.getFragmentManager();
        transaction = fragmentManager.beginTransaction();
        mainFragment = new QuickBill();
        transaction.replace(R.id._mainFrameLayout, mainFragment);
        transaction.commit();

        // torefresh is cleared before the inner check, so the request is spent even when the check
        // fails and nothing is fetched.
        if (torefresh) {

            torefresh = false;
            // fetch all customer record from server.
            if (!App.appPreference.isCustomerDbFilled() && !isAllCustomerRecordsFetched) {
                // This starts the product request directly. It does not run the uploads or the
                // customer pages that a refresh through sync() goes through first.
                syncProductsFromServer();
            }

        }
    }

    /**
     * Marks the app as not in front after super.onPause. onResume sets it back, so the value
     * follows whether this screen is resumed.
     */
    @Override
    protected void onPause() {

        super.onPause();
        App.setIsAppOpended(false);
    }

    /**
     * Runs once from onCreate. It finds every view this class keeps, sets this activity as click
     * and drawer listener, loads the fonts, commits the first QuickBill and restyles the drawer
     * menu titles. onResume and onClick use the fields assigned here, so they depend on it having
     * run.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void initvar() {


        // The barcode row is forced visible and clickable here. Its icon is set in onResume from
        // the stored scan preference.
        barscan = (LinearLayout) findViewById(R.id.barcode_toggle);
        barscan.setVisibility(View.VISIBLE);
        img_barcdoe = (ImageView) findViewById(R.id.img_barcdoe);
        barscan.setOnClickListener(this);




        // createFromAsset throws a RuntimeException when the asset cannot be read, which would end
        // onCreate. Both font files must be present in the assets folder under these paths.
        fonts = Typeface.createFromAsset(getAssets(), "fonts/MyriadPro-Regular.ttf");

        bolt = Typeface.createFromAsset(getAssets(), "fonts/MyriadPro-Bold.otf");

        txt_quickBill = (TextView) findViewById(R.id.txt_quickBill);


        img_my_wallet = (ImageView) findViewById(R.id.img_myWallet);
        img_quick_bill = (ImageView) findViewById(R.id.img_quick_bill);
        img_vas = (ImageView) findViewById(R.id.img_vas);




        txt_myWallet = (TextView) findViewById(R.id.txt_myWallet);
        txt_vas = (TextView) findViewById(R.id.txt_vas);


        storeName = (TextView)findViewById(R.id.storeName);
        storePhone = (TextView)findViewById(R.id.storePhone);
        storeEmail = (TextView)findViewById(R.id.storeEmail);

        mdrawerLayout =(DrawerLayout)findViewById(R.id.mdrawerlayout);
        leftRL = (LinearLayout) findViewById(R.id.navLinearlayout);


        // Every clickable view wired in this method shares one listener, this activity, and
        // onClick tells them apart by view id.
        menubar = (ImageView) findViewById(R.id._menubar);

        menubar.setOnClickListener(this);

        mapbar = (ImageView) findViewById(R.id._mapbar);


        refreshButton = (ImageView) findViewById(R.id.refreshButton);
        refreshButton.setOnClickListener(this);

        quickBill = (LinearLayout) findViewById(R.id.li_quickBill);
        quickBill.setOnClickListener(this);

        myWallet = (LinearLayout) findViewById(R.id.li_myWallet);
        myWallet.setOnClickListener(this);


        vas = (LinearLayout) findViewById(R.id.li_vas);
        vas.setOnClickListener(this);



        // This solid background is overwritten by the setBackground call with tab_highlighter
        // further down, so the tab ends up with the drawable.
        quickBill.setBackgroundResource(R.color.bill_background);


        mainFrameLayout = (FrameLayout) findViewById(R.id._mainFrameLayout);

        fragmentManager = this.getFragmentManager();

        transaction = fragmentManager.beginTransaction();

        // btF1 is committed but not stored in mainFragment. Only the instances made by onResume or
        // by the quick bill tab are kept there.
        QuickBill btF1 = new QuickBill();
        transaction.replace(R.id._mainFrameLayout, btF1);


        // Drawer item taps go to onNavigationItemSelected, which opens the matching screen.
        sideNavBar =(NavigationView) findViewById(R.id.nav_view);
        sideNavBar.setNavigationItemSelectedListener(this);

        transaction.commit();

        // The regular typeface goes on the tab labels here and on the three store detail views
        // just below.
        txt_quickBill.setTypeface(fonts);

        txt_myWallet.setTypeface(fonts);
        txt_vas.setTypeface(fonts);


        storePhone.setTypeface(fonts);
        storeName.setTypeface(fonts);
        storeEmail.setTypeface(fonts);

        quickBill.setBackground(getResources().getDrawable(R.drawable.tab_highlighter));
        myWallet.setBackground(getResources().getDrawable(R.drawable.tab_unhighlighter));
        vas.setBackground(getResources().getDrawable(R.drawable.tab_unhighlighter));

        // Same version check as in onResume; the call needs API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            img_quick_bill.setBackgroundTintList(getResources().getColorStateList(R.color.ed_text));
            img_my_wallet.setBackgroundTintList(getResources().getColorStateList(R.color.textgray));
            img_vas.setBackgroundTintList(getResources().getColorStateList(R.color.textgray));

        }


        //navigation bar
        Menu m = sideNavBar.getMenu();
        // Walks each top-level drawer item and, one level down, each item of its submenu. Submenu
        // items get the font and size with flag 0; top-level items get flag 1, which adds the
        // ed_text color. Items nested deeper than one submenu are not visited.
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

            //applying the font to the top-level item
            applyFontToMenuItem(mi,1);
        }


    }


    /**
     * Back closes the drawer when it is open. Otherwise it builds a CustomAlertBox on this
     * activity, the same call the log_out drawer item makes, and super.onBackPressed is not
     * called.
     */
    @Override
    public void onBackPressed() {

        if (mdrawerLayout.isDrawerOpen(Gravity.START)) {
            closeDraw();
        } else {
            new CustomAlertBox(this);
        }
    }

    /**
     * Static, so it runs without an instance. It blanks the stored account and session preferences
     * and clears the logged-in and custom-details flags. The local database, the sync indices and
     * this class's static flags are left as they are, and no screen is closed here.
     */
    public static void logout() {
        App.appPreference.setUnitKey("");
        App.appPreference.setStatus("");
        App.appPreference.setRole("");
        App.appPreference.setFirstName("");
        App.appPreference.setLastName("");
        App.appPreference.setAddress("");
        App.appPreference.setPhone("");
        App.appPreference.setAadhar("");
        App.appPreference.setEmail("");
        App.appPreference.setUnitName("");
        App.appPreference.setSession("");
        App.appPreference.setIsLoggedIn(false);
        App.appPreference.setIsFilledCustomDetails(false);

    }

    /**
     * Returns the cursor that fetchLikeSync gives for the delivery invoice table, passing that
     * table's is_synced_to_server column name and null. The cursor passes to the caller, which has
     * to close it.
     */
    public Cursor clearTableDI()
    {
        Cursor cursor1 = App.localDBS.fetchLikeSync(MenuScreen.this, "nstore_delivery_invoice", ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.is_synced_to_server.name(), null);
        return cursor1;

    }

    /**
     * Same query shape for the delivery invoice line table, with that table's own
     * is_synced_to_server column name; the caller closes the cursor.
     */
    public Cursor clearTableDI_Items()
    {
        Cursor cursor2 = App.localDBS.fetchLikeSync(MenuScreen.this, "nstore_di_item_details", ISTTableCreate.COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.is_synced_to_server.name(), null);
        return cursor2;
    }

    /**
     * Same query for the received invoice table, returning an open cursor to the caller.
     */
    public Cursor clearTableRI()
    {
        Cursor cursor3 = App.localDBS.fetchLikeSync(MenuScreen.this, "nstore_received_invoice", ISTTableCreate.COLOUMNS_R_ITEM_MASTER.is_synced_to_server.name(), null);
        return cursor3;
    }

    /**
     * Same query for the received invoice line table, returning an open cursor to the caller.
     */
    public Cursor clearTableRI_Items()
    {
        Cursor cursor4 = App.localDBS.fetchLikeSync(MenuScreen.this, "nstore_ri_item_details", ISTTableCreate.COLOUMNS_R_ITEM_DETAILS_MASTER.is_synced_to_server.name(), null);
        return cursor4;
    }

    /**
     * Same query for the material transaction table; the column name here comes from
     * COLOUMNS_INVENTORY_MASTER. The material transaction reply clears this table and the four
     * above when its key update returns true.
     */
    public Cursor clearTableMaterialTrans()
    {
        Cursor cursor5 = App.localDBS.fetchLikeSync(MenuScreen.this, "nstore_material_transaction_detail", ISTTableCreate.COLOUMNS_INVENTORY_MASTER.is_synced_to_server.name(), null);
        return cursor5;
    }


    /**
     * Opens the drawer panel. onClick calls it for the menu button only after the quick bill
     * checks pass.
     */
    public void onLeft() {
        mdrawerLayout.openDrawer(leftRL);
    }

    /**
     * Shuts the drawer panel. onResume, onBackPressed and every drawer item call it, including
     * when the drawer is already closed.
     */
    public void closeDraw() {
        mdrawerLayout.closeDrawer(leftRL);
    }

    /**
     * Every JSONObject reply this screen requests arrives here, and the tag given with the request
     * picks the branch. Upload replies map local dummy keys to server keys across the tables that
     * refer to them. Download replies upsert each row through the DAOs from
     * App.getInstance().getDB() and store the row's last index as the next page start. They then
     * request the next page or the next table.
     */
    @Override
    public void handleResult(String tag, JSONObject obj) throws JSONException {

        // The reply to a refresh upload: the next upload goes once this reply's keys are stored,
        // unless a new refresh has started meanwhile.
        if (uploadStep > 0 && uploadStep <= UPLOAD_TAGS.length && UPLOAD_TAGS[uploadStep - 1].equals(tag)) {
            // step records which upload this reply answers. Example: the material transaction
            // reply arrives with uploadStep 9. If its branch calls sync(), uploadStep goes to 0
            // and step 0 is sent, leaving uploadStep at 1. When this runnable runs, 1 differs from
            // 9, so no second upload goes out from the abandoned round.
            final int step = uploadStep;
            // Posting rather than calling uploadNext here lets the branch below store this reply's
            // keys before the next step's body is built, when this runs on the main thread. The
            // post is made before any branch can return early, so an empty data array still moves
            // the chain on.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (uploadStep == step) uploadNext();
                }
            });
        }

        // Reply to a new-product upload, which is not one of the nine refresh steps; each row maps
        // a local dummy_key to the server mi_key. showpDialog runs first, and on success nothing
        // in this branch hides the dialog; a later hidepDialog or handleError does.
        if (tag.equals("new_product_details")) {
            try {

                showpDialog();
                // Both keys are declared outside the loop, so a row missing either key reuses the
                // value from the row before, or 0 on the first row.
                int mi_key = 0;
                int dummy_key = 0;

                JSONArray data = obj.getJSONArray("data");

                // An empty data array returns here with the dialog still showing.
                if (0 == data.length()) {
                    return;
                }

                for (int i = 0; i < data.length(); i++) {

                    JSONObject jsonObj = data.getJSONObject(i);
                    if (jsonObj.has("dummy_key")) {
                        dummy_key = jsonObj.getInt("dummy_key");
                    }
                    if (jsonObj.has("mi_key")) {
                        mi_key = jsonObj.getInt("mi_key");
                    }
                    // The same pair, both turned into text, goes to the product table and then to
                    // the delivery line, received line and stock tables. An exception partway
                    // leaves the earlier rows and earlier tables already updated.
                    App.getInstance().getDB().productDataDAO().updateNewProductMikey(mi_key + "", dummy_key + "");
                    App.getInstance().getDB().deliveryDetailsDataDAO().updateMikey(mi_key + "", dummy_key + "");
                    App.getInstance().getDB().receiveInvoiceDetailsDAO().updateMikey(mi_key + "", dummy_key + "");
                    App.getInstance().getDB().inventoryDataDAO().updateMikey(mi_key + "", dummy_key + "");
                }

            } catch (Exception e) {
                hidepDialog();
                Toast.makeText(this, "Sync failed", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        } else if (tag.equals("getSaleOrders")) {
            try {
                mLog.info("Sales Orders : " + obj);
                // A null or empty reply skips the parsing; on both paths the call after the if
                // runs syncRI once.
                if (obj != null && obj.length() != 0) {

                    // Gson maps the whole reply onto SalesOrder before the chain moves on to
                    // received invoices.
                    Gson gson = new Gson();
                    SalesOrder mSalesOrderData = gson.fromJson(obj.toString(), SalesOrder.class);

                    if (mSalesOrderData.getSalesOrder() != null && mSalesOrderData.getSalesOrder().size() > 0) {
                        for (Order item : mSalesOrderData.getSalesOrder()) {
                        }
                    }
                }
                syncRI();
            } catch (Exception e) {
                // A Gson or JSON failure is only printed. syncRI is skipped, so the download chain
                // stops here and the dialog stays as it was.
                e.printStackTrace();
            }
        } else if (tag.equals("sync_customer_credit")) {
            // Step 1 reply for credit entries. updateLeadId receives the dummy value first and the
            // server id second. The credit rows were sent after step 0's reply had already
            // rewritten their cust_key to server customer keys.
            try {

                // As in the product reply, the pair carries over to the next row when a key is
                // absent, starting from 0.
                int customer_key = 0;
                int id = 0;

                JSONArray data = obj.getJSONArray("data");

                if (0 == data.length()) {
                    return;
                }

                for (int i = 0; i < data.length(); i++) {

                    JSONObject jsonObj = data.getJSONObject(i);
                    if (jsonObj.has("dummy_key")) {
                        customer_key = jsonObj.getInt("dummy_key");
                    }
                    if (jsonObj.has("id")) {
                        id = jsonObj.getInt("id");
                    }
                    App.getInstance().getDB().creditDataDAO().updateLeadId(customer_key + "", id + "");
                }

            } catch (Exception e) {
                hidepDialog();
                Toast.makeText(this, "Sync failed", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        } else if (tag.equals("sync_supplier_payment")) {
            // Step 3 reply for supplier payments. The payments were built after step 2's reply had
            // rewritten their sup_key to server supplier keys.
            try {

                int sp_key = 0;
                int dummykey = 0;

                JSONArray data = obj.getJSONArray("data");

                if (0 == data.length()) {
                    return;
                }

                for (int i = 0; i < data.length(); i++) {

                    JSONObject jsonObj = data.getJSONObject(i);
                    if (jsonObj.has("dummy_key")) {
                        dummykey = jsonObj.getInt("dummy_key");
                    }
                    if (jsonObj.has("sp_key")) {
                        sp_key = jsonObj.getInt("sp_key");
                    }
                    // Argument order differs from the supplier branch: updateSp_key takes the
                    // dummy value first and sp_key second.
                    App.getInstance().getDB().supplierPaymentDAO().updateSp_key(dummykey + "",sp_key + "");
                }

            } catch (Exception e) {
                hidepDialog();
                Toast.makeText(this, "Sync failed", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        } else if (tag.equals("sync_customer_details")) {
            // Step 0 reply. Unlike the other key replies, both keys are read with getInt and no
            // has-check. A row missing either one throws, and the catch skips that row and every
            // row after it.
            try {

                JSONArray data = obj.getJSONArray("data");

                if (0 == data.length()) {
                    return;
                }

                int dummy_key, cus_key;
                for (int i = 0; i < data.length(); i++) {

                    JSONObject jsonObj = data.getJSONObject(i);
                    dummy_key = jsonObj.getInt("dummy_key");
                    cus_key = jsonObj.getInt("cus_key");
                    // The customer key is replaced in the customer table, then in the bills,
                    // then in credit, before those are sent. All three must use the same pair.
                    App.getInstance().getDB().customerDataDAO().updatecustomerkey(dummy_key + "", cus_key + "");
                    // The local SQL helper takes the pair in the opposite order. Example: dummy 7
                    // and server key 45 give the DAO calls ("7", "45") but updateNewCustomer(45,
                    // 7).
                    App.localDBS.updateNewCustomer(MenuScreen.this, cus_key, dummy_key);
                    App.getInstance().getDB().deliveryItemDataDAO().updateClient_code(dummy_key + "", cus_key + "");
                    App.getInstance().getDB().creditDataDAO().updateCust_key(dummy_key + "", cus_key + "");
                }

            } catch (Exception e) {
                hidepDialog();
                Toast.makeText(this, "Sync failed", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        } else if (tag.equals("sync_supplier_details")) {
            // Step 2 reply for suppliers, whose new keys the next two upload steps depend on.
            try {

                // The status value is read and dropped. Its only effect is that a reply without a
                // numeric status throws into the catch before any row is touched.
                obj.getInt("status");

                JSONArray data = obj.getJSONArray("data");

                if (0 == data.length()) {
                    return;
                }

                // sup_key starts at 0 and is not reset per row, so a row without sup_key reuses
                // the previous row's value. dummy_key has no has-check and must be present.
                int dummy_key, sup_key = 0;
                for (int i = 0; i < data.length(); i++) {

                    JSONObject jsonObj = data.getJSONObject(i);
                    dummy_key = jsonObj.getInt("dummy_key");

                    if (jsonObj.has(COLOUMNS_SUPPLIER_DETAILS.sup_key.name())) {
                        sup_key = jsonObj.getInt(COLOUMNS_SUPPLIER_DETAILS.sup_key.name());
                    }

                    // Three tables take the new key: suppliers, supplier payments (which step 3
                    // sends next), and received invoice sup_code (which step 4 sends after that).
                    App.getInstance().getDB().supplierDataDAO().updateSup_key(dummy_key + "", sup_key + "");
                    App.getInstance().getDB().supplierPaymentDAO().updateSup_key(dummy_key + "", sup_key + "");
                    App.getInstance().getDB().receiveInvoiceDataDAO().updateSup_code(dummy_key + "", sup_key + "");
                }

            } catch (Exception e) {
                hidepDialog();
                Toast.makeText(this, "Sync failed", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }

        } else if (tag.equals("receive_invoice")) {
            // Reply to uploading received invoices. The new ri_key goes into the invoice, its lines
            // and the parent reference of its stock rows; its lines are kept to be sent next.
            try {

                // Step 4 reply; these two carry over between rows when a key is absent, as in the
                // other upload replies.
                int ri_key = 0;
                int dummykey = 0;

                JSONArray data = obj.getJSONArray("data");

                if (0 == data.length()) {
                    return;
                }

                for (int i = 0; i < data.length(); i++) {

                    JSONObject jsonObj = data.getJSONObject(i);
                    if (jsonObj.has("dummy_key")) {
                        dummykey = jsonObj.getInt("dummy_key");
                    }
                    if (jsonObj.has("ri_key")) {
                        ri_key = jsonObj.getInt("ri_key");
                    }
                    // These updates run before getJsonParamsRI_Items below, which is given the new
                    // ri_key to build this invoice's lines.
                    App.getInstance().getDB().receiveInvoiceDataDAO().updateRI_key(dummykey + "", ri_key + "");
                    App.getInstance().getDB().receiveInvoiceDetailsDAO().updateRI_KEY(dummykey + "", ri_key + "");
                    App.getInstance().getDB().inventoryDataDAO().update_parent_inv_key(dummykey + "", ri_key + "");
                    // Only the "ri" array of the built body is kept, and its entries are appended
                    // to receiptLines. Step 5 of uploadNext sends them as {"ri": [...]} once this
                    // reply is done. Example: two invoices with 3 and 2 lines leave 5 entries. A
                    // failure here ends the loop in the catch, with earlier invoices' lines
                    // already appended.
                    JSONArray lines = new JsonData(this).getJsonParamsRI_Items(ri_key + "").getJSONArray("ri");
                    for (int j = 0; j < lines.length(); j++) receiptLines.put(lines.get(j));
                }
            } catch (Exception e) {
                hidepDialog();
                Toast.makeText(this, "Sync failed", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }

        } else if (tag.equals("receive_invoice_details")) {
            // Step 5 reply. The variable named ri_key holds rid_u_key here, the server key of each
            // received line. It replaces the dummy in the line table and in the stock rows' parent
            // detail reference.
            try {

                int ri_key = 0;
                int dummykey = 0;

                JSONArray data = obj.getJSONArray("data");

                if (0 == data.length()) {
                    return;
                }

                for (int i = 0; i < data.length(); i++) {

                    JSONObject jsonObj = data.getJSONObject(i);
                    if (jsonObj.has("dummy_key")) {
                        dummykey = jsonObj.getInt("dummy_key");
                    }
                    if (jsonObj.has("rid_u_key")) {
                        ri_key = jsonObj.getInt("rid_u_key");
                    }
                    App.getInstance().getDB().receiveInvoiceDetailsDAO().updateRID_U_KEY(dummykey + "", ri_key + "");
                    App.getInstance().getDB().inventoryDataDAO().update_parent_inv_def_key(dummykey + "", ri_key + "");
                }
            } catch (Exception e) {
                hidepDialog();
                Toast.makeText(this, "Sync failed", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }

        } else if (tag.equals("delivery_invoice")) {
            // Step 6 reply. di_key replaces the dummy in the bill header, in its lines and in the
            // stock rows' parent reference, before the lines are collected.
            try {

                int dikey = 0;
                int dummykey = 0;

                JSONArray data = obj.getJSONArray("data");

                if (0 == data.length()) {
                    return;
                }

                for (int i = 0; i < data.length(); i++) {

                    JSONObject jsonObj = data.getJSONObject(i);
                    if (jsonObj.has("dummy_key")) {
                        dummykey = jsonObj.getInt("dummy_key");
                    }
                    if (jsonObj.has("di_key")) {
                        dikey = jsonObj.getInt("di_key");
                    }
                    App.getInstance().getDB().deliveryItemDataDAO().updateDI_KEY(dummykey + "",dikey + "");
                    App.getInstance().getDB().deliveryDetailsDataDAO().updateNEW_DIKEY(dummykey + "",dikey + "");
                    App.getInstance().getDB().inventoryDataDAO().update_parent_inv_key(dummykey + "",dikey + "");
                    // getDIDetails is called with the new di_key after updateNEW_DIKEY has written
                    // it, and the returned lines collect in billLines for step 7 to send. Example:
                    // bills with 4 and 1 lines make step 7 send 5.
                    billLines.addAll(App.getInstance().getDB().deliveryDetailsDataDAO().getDIDetails(dikey + ""));
                }
            } catch (Exception e) {
                hidepDialog();
                Toast.makeText(this, "Sync failed", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }

        } else if (tag.equals("delivery_invoice_details")) {
            // Reply to uploading delivery invoice lines. Each row maps the local dummy_key to the
            // server did_u_key.
            try {

                int didkey = 0;
                int dummykey = 0;

                JSONArray data = obj.getJSONArray("data");

                if (0 == data.length()) {
                    return;
                }

                for (int i = 0; i < data.length(); i++) {

                    JSONObject jsonObj = data.getJSONObject(i);
                    if (jsonObj.has("dummy_key")) {
                        dummykey = jsonObj.getInt("dummy_key");
                    }
                    if (jsonObj.has("did_u_key")) {
                        didkey = jsonObj.getInt("did_u_key");
                    }
                    // The line table and the stock rows' parent detail reference both take the
                    // server line key, matching what the received line reply does.
                    App.getInstance().getDB().deliveryDetailsDataDAO().updateNewDI_inDID(dummykey + "",didkey + "");
                    App.getInstance().getDB().inventoryDataDAO().update_parent_inv_def_key(dummykey + "",didkey + "");
                }
            } catch (Exception e) {
                hidepDialog();
                Toast.makeText(this, "Sync failed", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }

        } else if (tag.equals("material_transaction_details")) {
            // Step 8 reply, the last upload before the downloads. Each row maps a dummy key to the
            // server mi_trans_key in the stock table.
            try {

                int mi_trans_key = 0;
                int dummykey = 0;

                JSONArray data = obj.getJSONArray("data");

                if (0 == data.length()) {
                    return;
                }

                for (int i = 0; i < data.length(); i++) {

                    JSONObject jsonObj = data.getJSONObject(i);
                    if (jsonObj.has("dummy_key")) {
                        dummykey = jsonObj.getInt("dummy_key");
                    }
                    if (jsonObj.has("mi_trans_key")) {
                        mi_trans_key = jsonObj.getInt("mi_trans_key");
                    }
                    // Stock rows are updated one pair per row here; the helper call below gets
                    // only one pair.
                    App.getInstance().getDB().inventoryDataDAO().updateMiTranskey(dummykey + "",mi_trans_key + "");
                }
                // After the loop, mi_trans_key and dummykey hold only the last row's pair, or 0
                // where a key was missing, and only that pair goes to
                // updateNewMaterialTransactionDetails. True clears the five local tables that the
                // clearTable cursors read. False runs sync(), which resets every index and flag
                // and starts the uploads again from step 0.
                if (App.localDBS.updateNewMaterialTransactionDetails(MenuScreen.this, mi_trans_key, dummykey)) {
                    App.localDBS.clearTable(MenuScreen.this, "nstore_received_invoice");
                    App.localDBS.clearTable(MenuScreen.this, "nstore_ri_item_details");
                    App.localDBS.clearTable(MenuScreen.this, "nstore_delivery_invoice");
                    App.localDBS.clearTable(MenuScreen.this, "nstore_di_item_details");
                    App.localDBS.clearTable(MenuScreen.this, "nstore_material_transaction_detail");
                } else {
                    sync();
                }
            } catch (Exception e) {
                hidepDialog();
                Toast.makeText(this, "Sync failed", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        } else if (tag.equals("customerDetails")) {

            // First link of the customer chain, started by the last case of uploadNext. Each
            // page's rows are upserted and their lastindex stored. The last row decides whether to
            // ask for another page or hand over to the product request.
            try {

                showpDialog();

                JSONObject data = obj.getJSONObject("data");

                JSONArray rows = data.getJSONArray("rows");

                // An empty page hands over to products without marking customer data filled, so
                // onResume's torefresh check can still pass later.
                if (0 == rows.length()) {
                    syncProductsFromServer();
                } else {

                    List<CustomerData> dataList = new ArrayList<>();
                    for (int i = 0; i < rows.length(); i++) {

                        JSONObject jsonObj = rows.getJSONObject(i);
                        CustomerData customerData;

                        customerData = new CustomerData();

                        if (jsonObj.has(COLOUMNS_CUSTOMER_MASTER.cus_key.name()))
                            customerData.setCustomerKey(jsonObj.getInt(COLOUMNS_CUSTOMER_MASTER.cus_key.name()));

                        if (jsonObj.has(COLOUMNS_CUSTOMER_MASTER.cus_name.name()))
                            customerData.setCustomerName(jsonObj.getString(COLOUMNS_CUSTOMER_MASTER.cus_name.name()));

                        if (jsonObj.has(COLOUMNS_CUSTOMER_MASTER.email.name()))
                            customerData.setEmail(jsonObj.getString(COLOUMNS_CUSTOMER_MASTER.email.name()));

                        if (jsonObj.has(COLOUMNS_CUSTOMER_MASTER.cus_phone.name()))
                            customerData.setCustomerPhone(jsonObj.getString(COLOUMNS_CUSTOMER_MASTER.cus_phone.name()));


                        if (jsonObj.has(COLOUMNS_CUSTOMER_MASTER.unit_key.name()))
                            customerData.setUnit_key(jsonObj.getInt(COLOUMNS_CUSTOMER_MASTER.unit_key.name()));


                        // The key is read as "lastindex", the same spelling the completion
                        // check below uses.
                        if (jsonObj.has("lastindex"))
                            App.appPreference.setCustomerLastIndexFilled(jsonObj.getInt("lastindex"));

                        // Only the last row decides completion. Example: total_records "45" with
                        // pages ending at lastindex 20, 40 and 45. The first two leave the flag
                        // false, so syncCustomerDetails asks again from the stored index, and the
                        // third sets it true. parseInt over getString reads a JSON number or
                        // numeric text; other text throws NumberFormatException, which the
                        // JSONException catch below does not take.
                        if (i == rows.length() - 1) {
                            if (jsonObj.has("lastindex")) {
                                int total = Integer.parseInt(data.getString("total_records"));
                                int lastIndex = Integer.parseInt(jsonObj.getString("lastindex"));
                                Log.e("total", lastIndex + " lastIndex " + total);
                                if (total == lastIndex) {
                                    isAllCustomerRecordsFetched = true;
                                } else {
                                    isAllCustomerRecordsFetched = false;
                                }
                            } else if (Integer.parseInt(data.getString("total_records")) == 0) {
                                isAllCustomerRecordsFetched = true;
                            } else {
                                isAllCustomerRecordsFetched = false;
                            }


                        }

                        // Rows that came from the server are stored with is_synced_to_server set
                        // to 1.
                        customerData.setIs_synced_to_server(1);
                        dataList.add(customerData);

                        // Upsert on the server customer key: isOldEntry picks update for a key
                        // already stored and insert otherwise, so a row fetched again updates
                        // rather than adds.
                        if (App.getInstance().getDB().customerDataDAO().isOldEntry(customerData.getCustomerkey()))
                            App.getInstance().getDB().customerDataDAO().updateCustomerData(customerData);
                        else
                            App.getInstance().getDB().customerDataDAO().insertCustomerData(customerData);
                    }
                    // The flag is cleared before moving on, so the next round starts from false.
                    // The two preferences mark customer data filled, which also stops onResume's
                    // torefresh path from starting products again.
                    if (isAllCustomerRecordsFetched) {
                        isAllCustomerRecordsFetched = false;

                        App.appPreference.setIsCustomerDbFilled(true);
                        App.appPreference.setIsFilledCustomDetails(true);
                        syncProductsFromServer();
                    } else {
                        // Not complete, so the next request goes out with the index the rows above
                        // stored.
                        syncCustomerDetails();
                    }
                }

            } catch (JSONException e) {
                // Only JSONException is caught here. The dialog is hidden and a toast shown, but
                // no further request is made, so the customer chain stops.
                hidepDialog();
                Toast.makeText(this, "Sync failed", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
                Log.e("Exception inside for : ", e.toString());
            }
        } else if (tag.equals("menu")) {  //productDetails

            // Full product page reply. data and rows are read outside any try, so a reply without
            // them throws out of handleResult. Each row has its own try, so a bad row is skipped
            // while the rest still store.
            JSONObject data = obj.getJSONObject("data");

            JSONArray rows = data.getJSONArray("rows");


            if (0 == rows.length()) {
                return;
            } else {

                List<ProductData> dataList = new ArrayList<>();

                // Checked once per page. It only decides whether a row with an image path looks
                // for a local copy.
                boolean isFolderAvailable = BasicUtils.checkFolderPath("ProductImages");

                for (int i = 0; i < rows.length(); i++) {

                    try {

                        JSONObject jsonObj = rows.getJSONObject(i);

                        ProductData productMasterData = new ProductData();

                        if (jsonObj.has(COLOUMNS_PRODUCT_MASTER.mi_key.name()))
                            productMasterData.setMi_key(jsonObj.getInt(COLOUMNS_PRODUCT_MASTER.mi_key.name()));

                        if (jsonObj.has(COLOUMNS_PRODUCT_MASTER.u_item_code.name())) {
                            if (jsonObj.getString(COLOUMNS_PRODUCT_MASTER.u_item_code.name()) == null)
                                productMasterData.setU_item_code("");
                            else
                                productMasterData.setU_item_code(jsonObj.getString(COLOUMNS_PRODUCT_MASTER.u_item_code.name()));
                        }

                        if (jsonObj.has(COLOUMNS_PRODUCT_MASTER.item_code.name())) {
                            if (jsonObj.getString(COLOUMNS_PRODUCT_MASTER.item_code.name()) == null)
                                productMasterData.setItem_code("");
                            else
                                productMasterData.setItem_code(jsonObj.getString(COLOUMNS_PRODUCT_MASTER.item_code.name()));
                        }

                        if (jsonObj.has(COLOUMNS_PRODUCT_MASTER.thickness_dia.name())) {
                            if (jsonObj.getString(COLOUMNS_PRODUCT_MASTER.thickness_dia.name()) == null)
                                productMasterData.setThickness_dia("");
                            else
                                productMasterData.setThickness_dia(jsonObj.getString(COLOUMNS_PRODUCT_MASTER.thickness_dia.name()));
                        }

                        if (jsonObj.has(COLOUMNS_PRODUCT_MASTER.color_code.name())) {
                            if (jsonObj.getString(COLOUMNS_PRODUCT_MASTER.color_code.name()) == null)
                                productMasterData.setColor_code("");
                            else
                                productMasterData.setColor_code(jsonObj.getString(COLOUMNS_PRODUCT_MASTER.color_code.name()));
                        }

                        if (jsonObj.has(COLOUMNS_PRODUCT_MASTER.manu_code.name())) {
                            if (jsonObj.getString(COLOUMNS_PRODUCT_MASTER.manu_code.name()) == null)
                                productMasterData.setManu_code("");
                            else
                                productMasterData.setManu_code(jsonObj.getString(COLOUMNS_PRODUCT_MASTER.manu_code.name()));
                        }

                        if (jsonObj.has(COLOUMNS_PRODUCT_MASTER.material_type_code.name())) {
                            if (jsonObj.getString(COLOUMNS_PRODUCT_MASTER.material_type_code.name()) == null)
                                productMasterData.setMaterial_type_code("");
                            else
                                productMasterData.setMaterial_type_code(jsonObj.getString(COLOUMNS_PRODUCT_MASTER.material_type_code.name()));
                        }

                        if (jsonObj.has(COLOUMNS_PRODUCT_MASTER.remarks.name())) {
                            if (jsonObj.getString(COLOUMNS_PRODUCT_MASTER.remarks.name()) == null)
                                productMasterData.setRemarks("");
                            else
                                productMasterData.setRemarks(jsonObj.getString(COLOUMNS_PRODUCT_MASTER.remarks.name()));
                        }

                        if (jsonObj.has(COLOUMNS_PRODUCT_MASTER.short_desc.name())) {
                            if (jsonObj.getString(COLOUMNS_PRODUCT_MASTER.short_desc.name()) == null)
                                productMasterData.setShort_desc("");
                            else
                                productMasterData.setShort_desc(jsonObj.getString(COLOUMNS_PRODUCT_MASTER.short_desc.name()));
                        }

                        if (jsonObj.has(COLOUMNS_PRODUCT_MASTER.long_desc.name())) {
                            if (jsonObj.getString(COLOUMNS_PRODUCT_MASTER.long_desc.name()) == null)
                                productMasterData.setLong_desc("");
                            else
                                productMasterData.setLong_desc(jsonObj.getString(COLOUMNS_PRODUCT_MASTER.long_desc.name()));
                        }

                        if (jsonObj.has(COLOUMNS_PRODUCT_MASTER.type.name())) {
                            if (jsonObj.getString(COLOUMNS_PRODUCT_MASTER.type.name()) == null)
                                productMasterData.setType("");
                            else
                                productMasterData.setType(jsonObj.getString(COLOUMNS_PRODUCT_MASTER.type.name()));
                        }

                        // getString on a JSON null yields the text "null", which this check turns
                        // into 0.0 instead of letting getDouble throw. reorder_qty,
                        // del_pur_duration, mrp_rate, category7_key, cess and commodity_ref_key
                        // use the same check.
                        if (jsonObj.has(COLOUMNS_PRODUCT_MASTER.rate.name())) {
                            if (jsonObj.getString(COLOUMNS_PRODUCT_MASTER.rate.name()).equalsIgnoreCase("null"))
                                productMasterData.setRate(0.0);
                            else
                                productMasterData.setRate(jsonObj.getDouble(COLOUMNS_PRODUCT_MASTER.rate.name()));
                        }

                        if (jsonObj.has(COLOUMNS_PRODUCT_MASTER.active_status.name())) {
                            if (jsonObj.getString(COLOUMNS_PRODUCT_MASTER.active_status.name()) == null)
                                productMasterData.setActive_status(0);
                            else
                                productMasterData.setActive_status(jsonObj.getInt(COLOUMNS_PRODUCT_MASTER.active_status.name()));
                        }

                        if (jsonObj.has(COLOUMNS_PRODUCT_MASTER.status.name())) {
                            if (jsonObj.getString(COLOUMNS_PRODUCT_MASTER.status.name()) == null)
                                productMasterData.setStatus("");
                            else
                                productMasterData.setStatus(jsonObj.getString(COLOUMNS_PRODUCT_MASTER.status.name()));
                        }

                        if (jsonObj.has(COLOUMNS_PRODUCT_MASTER.unit_key.name()))
                            productMasterData.setUnit_key(jsonObj.getInt(COLOUMNS_PRODUCT_MASTER.unit_key.name()));

                        if (jsonObj.has(COLOUMNS_PRODUCT_MASTER.item_type.name())) {
                            if (jsonObj.getString(COLOUMNS_PRODUCT_MASTER.item_type.name()) == null)
                                productMasterData.setItem_code("");
                            else
                                productMasterData.setItem_code(jsonObj.getString(COLOUMNS_PRODUCT_MASTER.item_type.name()));
                        }

                        if (jsonObj.has(COLOUMNS_PRODUCT_MASTER.juice_type.name())) {
                            if (jsonObj.getString(COLOUMNS_PRODUCT_MASTER.juice_type.name()) == null)
                                productMasterData.setJuice_type("");
                            else
                                productMasterData.setJuice_type(jsonObj.getString(COLOUMNS_PRODUCT_MASTER.juice_type.name()));
                        }

                        if (jsonObj.has(COLOUMNS_PRODUCT_MASTER.route_she_seq.name())) {
                            if (jsonObj.getString(COLOUMNS_PRODUCT_MASTER.route_she_seq.name()) == null)
                                productMasterData.setRoute_she_seq("");
                            else
                                productMasterData.setRoute_she_seq(jsonObj.getString(COLOUMNS_PRODUCT_MASTER.route_she_seq.name()));
                        }

                        if (jsonObj.has(COLOUMNS_PRODUCT_MASTER.short_name.name())) {
                            if (jsonObj.getString(COLOUMNS_PRODUCT_MASTER.short_name.name()) == null)
                                productMasterData.setShort_name("");
                            else
                                productMasterData.setShort_name(jsonObj.getString(COLOUMNS_PRODUCT_MASTER.short_name.name()));
                        }

                        if (jsonObj.has(COLOUMNS_PRODUCT_MASTER.disorder.name())) {
                            if (jsonObj.getString(COLOUMNS_PRODUCT_MASTER.disorder.name()) == null)
                                productMasterData.setDisorder("");
                            else
                                productMasterData.setDisorder(jsonObj.getString(COLOUMNS_PRODUCT_MASTER.disorder.name()));
                        }

                        if (jsonObj.has(COLOUMNS_PRODUCT_MASTER.display_code.name())) {
                            if (jsonObj.getString(COLOUMNS_PRODUCT_MASTER.display_code.name()) == null)
                                productMasterData.setDisplay_code("");
                            else
                                productMasterData.setDisplay_code(jsonObj.getString(COLOUMNS_PRODUCT_MASTER.display_code.name()));
                        }

                        if (jsonObj.has(COLOUMNS_PRODUCT_MASTER.reorder_qty.name())) {
                            if (jsonObj.getString(COLOUMNS_PRODUCT_MASTER.reorder_qty.name()).equalsIgnoreCase("null"))
                                productMasterData.setReorder_qty(0);
                            else
                                productMasterData.setReorder_qty(jsonObj.getInt(COLOUMNS_PRODUCT_MASTER.reorder_qty.name()));
                        }

                        if (jsonObj.has(COLOUMNS_PRODUCT_MASTER.tariff_code.name())) {
                            if (jsonObj.getString(COLOUMNS_PRODUCT_MASTER.tariff_code.name()) == null)
                                productMasterData.setTariff_code("");
                            else
                                productMasterData.setTariff_code(jsonObj.getString(COLOUMNS_PRODUCT_MASTER.tariff_code.name()));
                        }

                        if (jsonObj.has(COLOUMNS_PRODUCT_MASTER.del_pur_duration.name())) {
                            if (jsonObj.getString(COLOUMNS_PRODUCT_MASTER.del_pur_duration.name()).equalsIgnoreCase("null"))
                                productMasterData.setDel_pur_duration(0);
                            else
                                productMasterData.setDel_pur_duration(jsonObj.getInt(COLOUMNS_PRODUCT_MASTER.del_pur_duration.name()));
                        }

                        if (jsonObj.has(COLOUMNS_PRODUCT_MASTER.item_key.name())) {
                            if (jsonObj.getString(COLOUMNS_PRODUCT_MASTER.item_key.name()) == null)
                                productMasterData.setItem_key("");
                            else
                                productMasterData.setItem_key(jsonObj.getString(COLOUMNS_PRODUCT_MASTER.item_key.name()));
                        }

                        if (jsonObj.has(COLOUMNS_PRODUCT_MASTER.thickness_dia_key.name())) {
                            if (jsonObj.getString(COLOUMNS_PRODUCT_MASTER.thickness_dia_key.name()) == null)
                                productMasterData.setThickness_dia_key("");
                            else
                                productMasterData.setThickness_dia_key(jsonObj.getString(COLOUMNS_PRODUCT_MASTER.thickness_dia_key.name()));
                        }

                        if (jsonObj.has(COLOUMNS_PRODUCT_MASTER.color_key.name())) {
                            if (jsonObj.getString(COLOUMNS_PRODUCT_MASTER.color_key.name()) == null)
                                productMasterData.setColor_key("");
                            else
                                productMasterData.setColor_key(jsonObj.getString(COLOUMNS_PRODUCT_MASTER.color_key.name()));
                        }

                        if (jsonObj.has(COLOUMNS_PRODUCT_MASTER.manu_key.name())) {
                            if (jsonObj.getString(COLOUMNS_PRODUCT_MASTER.manu_key.name()) == null)
                                productMasterData.setManu_key("");
                            else
                                productMasterData.setManu_key(jsonObj.getString(COLOUMNS_PRODUCT_MASTER.manu_key.name()));
                        }

                        if (jsonObj.has(COLOUMNS_PRODUCT_MASTER.material_type_key.name())) {
                            if (jsonObj.getString(COLOUMNS_PRODUCT_MASTER.material_type_key.name()) == null)
                                productMasterData.setMaterial_type_key("");
                            else
                                productMasterData.setMaterial_type_key(jsonObj.getString(COLOUMNS_PRODUCT_MASTER.material_type_key.name()));
                        }

                        if (jsonObj.has(COLOUMNS_PRODUCT_MASTER.tally_item_desc.name())) {
                            if (jsonObj.getString(COLOUMNS_PRODUCT_MASTER.tally_item_desc.name()) == null)
                                productMasterData.setTally_item_desc("");
                            else
                                productMasterData.setTally_item_desc(jsonObj.getString(COLOUMNS_PRODUCT_MASTER.tally_item_desc.name()));
                        }

                        if (jsonObj.has(COLOUMNS_PRODUCT_MASTER.min_inventary.name())) {
                            if (jsonObj.getString(COLOUMNS_PRODUCT_MASTER.min_inventary.name()) == null)
                                productMasterData.setMin_inventary("");
                            else
                                productMasterData.setMin_inventary(jsonObj.getString(COLOUMNS_PRODUCT_MASTER.min_inventary.name()));
                        }

                        if (jsonObj.has(COLOUMNS_PRODUCT_MASTER.min_reodr_qty.name())) {
                            if (jsonObj.getString(COLOUMNS_PRODUCT_MASTER.min_reodr_qty.name()) == null)
                                productMasterData.setMin_reodr_qty("");
                            else
                                productMasterData.setMin_reodr_qty(jsonObj.getString(COLOUMNS_PRODUCT_MASTER.min_reodr_qty.name()));
                        }

                        if (jsonObj.has(COLOUMNS_PRODUCT_MASTER.max_reodr_qty.name())) {
                            if (jsonObj.getString(COLOUMNS_PRODUCT_MASTER.max_reodr_qty.name()) == null)
                                productMasterData.setMax_reodr_qty("");
                            else
                                productMasterData.setMax_reodr_qty(jsonObj.getString(COLOUMNS_PRODUCT_MASTER.max_reodr_qty.name()));
                        }

                        if (jsonObj.has(COLOUMNS_PRODUCT_MASTER.max_inventar.name())) {
                            if (jsonObj.getString(COLOUMNS_PRODUCT_MASTER.max_inventar.name()) == null)
                                productMasterData.setMax_inventar("");
                            else
                                productMasterData.setMax_inventar(jsonObj.getString(COLOUMNS_PRODUCT_MASTER.max_inventar.name()));
                        }


                        if (jsonObj.has(COLOUMNS_PRODUCT_MASTER.list_price.name())) {
                            if (jsonObj.getString(COLOUMNS_PRODUCT_MASTER.list_price.name()) == null)
                                productMasterData.setList_price("");
                            else
                                productMasterData.setList_price(jsonObj.getString(COLOUMNS_PRODUCT_MASTER.list_price.name()));
                        }

                        if (jsonObj.has(COLOUMNS_PRODUCT_MASTER.standard_price.name())) {
                            if (jsonObj.getString(COLOUMNS_PRODUCT_MASTER.standard_price.name()) == null)
                                productMasterData.setStandard_price("");
                            else
                                productMasterData.setStandard_price(jsonObj.getString(COLOUMNS_PRODUCT_MASTER.standard_price.name()));
                        }

                        if (jsonObj.has(COLOUMNS_PRODUCT_MASTER.mrp_rate.name())) {
                            if (jsonObj.getString(COLOUMNS_PRODUCT_MASTER.mrp_rate.name()).equalsIgnoreCase("null"))
                                productMasterData.setMrp_rate(0.0);
                            else
                                productMasterData.setMrp_rate(jsonObj.getDouble(COLOUMNS_PRODUCT_MASTER.mrp_rate.name()));
                        }

                        if (jsonObj.has(COLOUMNS_PRODUCT_MASTER.basic_pur_cost.name())) {
                            if (jsonObj.getString(COLOUMNS_PRODUCT_MASTER.basic_pur_cost.name()) == null)
                                productMasterData.setBasic_pur_cost("");
                            else
                                productMasterData.setBasic_pur_cost(jsonObj.getString(COLOUMNS_PRODUCT_MASTER.basic_pur_cost.name()));
                        }

                        if (jsonObj.has(COLOUMNS_PRODUCT_MASTER.stock_trnf_price.name())) {
                            if (jsonObj.getString(COLOUMNS_PRODUCT_MASTER.stock_trnf_price.name()) == null)
                                productMasterData.setStock_trnf_price("");
                            else
                                productMasterData.setStock_trnf_price(jsonObj.getString(COLOUMNS_PRODUCT_MASTER.stock_trnf_price.name()));
                        }

                        if (jsonObj.has(COLOUMNS_PRODUCT_MASTER.item_moving_status.name())) {
                            if (jsonObj.getString(COLOUMNS_PRODUCT_MASTER.item_moving_status.name()) == null)
                                productMasterData.setItem_moving_status("");
                            else
                                productMasterData.setItem_moving_status(jsonObj.getString(COLOUMNS_PRODUCT_MASTER.item_moving_status.name()));
                        }

                        if (jsonObj.has(COLOUMNS_PRODUCT_MASTER.bom.name())) {
                            if (jsonObj.getString(COLOUMNS_PRODUCT_MASTER.bom.name()) == null)
                                productMasterData.setBom("");
                            else
                                productMasterData.setBom(jsonObj.getString(COLOUMNS_PRODUCT_MASTER.bom.name()));
                        }

                        if (jsonObj.has(COLOUMNS_PRODUCT_MASTER.catalog_no.name())) {
                            if (jsonObj.getString(COLOUMNS_PRODUCT_MASTER.catalog_no.name()) == null)
                                productMasterData.setCatalog_no("");
                            else
                                productMasterData.setCatalog_no(jsonObj.getString(COLOUMNS_PRODUCT_MASTER.catalog_no.name()));
                        }

                        if (jsonObj.has(COLOUMNS_PRODUCT_MASTER.min_reodr_level.name())) {
                            if (jsonObj.getString(COLOUMNS_PRODUCT_MASTER.min_reodr_level.name()) == null)
                                productMasterData.setMin_reodr_level("");
                            else
                                productMasterData.setMin_reodr_level(jsonObj.getString(COLOUMNS_PRODUCT_MASTER.min_reodr_level.name()));
                        }

                        if (jsonObj.has(COLOUMNS_PRODUCT_MASTER.max_stock_level.name())) {
                            if (jsonObj.getString(COLOUMNS_PRODUCT_MASTER.max_stock_level.name()) == null)
                                productMasterData.setMax_stock_level("");
                            else
                                productMasterData.setMax_stock_level(jsonObj.getString(COLOUMNS_PRODUCT_MASTER.max_stock_level.name()));
                        }

                        if (jsonObj.has(COLOUMNS_PRODUCT_MASTER.item_type_key.name())) {
                            if (jsonObj.getString(COLOUMNS_PRODUCT_MASTER.item_type_key.name()) == null)
                                productMasterData.setItem_type_key("");
                            else
                                productMasterData.setItem_type_key(jsonObj.getString(COLOUMNS_PRODUCT_MASTER.item_type_key.name()));
                        }

                        if (jsonObj.has(COLOUMNS_PRODUCT_MASTER.category7_key.name())) {
                            // A JSON null category arrives as the text "null" and is stored as 0;
                            // any other value must be an integer or numeric text for getInt.
                            if (jsonObj.getString(COLOUMNS_PRODUCT_MASTER.category7_key.name()).equalsIgnoreCase("null"))
                                productMasterData.setCategory7_key(0);
                            else
                                productMasterData.setCategory7_key(jsonObj.getInt(COLOUMNS_PRODUCT_MASTER.category7_key.name()));
                        }

                        if (jsonObj.has(COLOUMNS_PRODUCT_MASTER.grade_desc.name())) {
                            if (jsonObj.getString(COLOUMNS_PRODUCT_MASTER.grade_desc.name()) == null)
                                productMasterData.setGrade_desc("");
                            else
                                productMasterData.setGrade_desc(jsonObj.getString(COLOUMNS_PRODUCT_MASTER.grade_desc.name()));
                        }

                        if (jsonObj.has(COLOUMNS_PRODUCT_MASTER.tariff_sh_no.name())) {
                            if (jsonObj.getString(COLOUMNS_PRODUCT_MASTER.tariff_sh_no.name()) == null)
                                productMasterData.setTariff_sh_no("");
                            else
                                productMasterData.setTariff_sh_no(jsonObj.getString(COLOUMNS_PRODUCT_MASTER.tariff_sh_no.name()));
                        }

                        if (jsonObj.has(COLOUMNS_PRODUCT_MASTER.lp_tax_key.name())) {
                            if (jsonObj.getString(COLOUMNS_PRODUCT_MASTER.lp_tax_key.name()) == null)
                                productMasterData.setLp_tax_key("");
                            else
                                productMasterData.setLp_tax_key(jsonObj.getString(COLOUMNS_PRODUCT_MASTER.lp_tax_key.name()));
                        }

                        if (jsonObj.has(COLOUMNS_PRODUCT_MASTER.op_tax_key.name())) {
                            if (jsonObj.getString(COLOUMNS_PRODUCT_MASTER.op_tax_key.name()) == null)
                                productMasterData.setOp_tax_key("");
                            else
                                productMasterData.setOp_tax_key(jsonObj.getString(COLOUMNS_PRODUCT_MASTER.op_tax_key.name()));
                        }

                        if (jsonObj.has(COLOUMNS_PRODUCT_MASTER.discount_per.name())) {
                            if (jsonObj.getString(COLOUMNS_PRODUCT_MASTER.discount_per.name()) == null)
                                productMasterData.setDiscount_per("");
                            else
                                productMasterData.setDiscount_per(jsonObj.getString(COLOUMNS_PRODUCT_MASTER.discount_per.name()));
                        }

                        if (jsonObj.has(COLOUMNS_PRODUCT_MASTER.cess.name())) {
                            if (jsonObj.getString(COLOUMNS_PRODUCT_MASTER.cess.name()).equalsIgnoreCase("null"))
                                productMasterData.setCess(0);
                            else
                                productMasterData.setCess(jsonObj.getInt(COLOUMNS_PRODUCT_MASTER.cess.name()));
                        }

                        if (jsonObj.has(COLOUMNS_PRODUCT_MASTER.gst_percentage.name())) {
                            if (jsonObj.getString(COLOUMNS_PRODUCT_MASTER.gst_percentage.name()).equalsIgnoreCase("null"))
                                productMasterData.setGst_percentage(1.0);
                            else
                                productMasterData.setGst_percentage(jsonObj.getInt(COLOUMNS_PRODUCT_MASTER.gst_percentage.name()));
                        }

                        if (jsonObj.has(COLOUMNS_PRODUCT_MASTER.hsn_no.name())) {
                            productMasterData.setHsn_no(jsonObj.getString(COLOUMNS_PRODUCT_MASTER.hsn_no.name()));
                        }

                        if (jsonObj.has(COLOUMNS_PRODUCT_MASTER.item_base_unit.name())) {
                            productMasterData.setItem_base_unit(jsonObj.getString(COLOUMNS_PRODUCT_MASTER.item_base_unit.name()));
                        }

                        if (jsonObj.has(COLOUMNS_PRODUCT_MASTER.item_package_unit.name())) {
                            productMasterData.setItem_package_unit(jsonObj.getString(COLOUMNS_PRODUCT_MASTER.item_package_unit.name()));
                        }

                        // getInt on a JSON null throws JSONException, and the row's catch takes
                        // it, so that product row is not stored. hsn_no and the two unit fields
                        // above are read as text with no null mapping.
                        if (jsonObj.has(COLOUMNS_PRODUCT_MASTER.item_pack_to_base_conversion.name())) {
                            productMasterData.setItem_pack_to_base_conversion(jsonObj.getInt(COLOUMNS_PRODUCT_MASTER.item_pack_to_base_conversion.name()));
                        }

                        // Media and rating fields are read through JsonDataParser. An empty result
                        // leaves the matching product field unset, while pv, bv and dp are set
                        // from whatever the helper returns.
                        String videoUrl = JsonDataParser.getStringValueFromJSON(jsonObj, COLOUMNS_PRODUCT_MASTER.video_url.name());
                        String imgUrl = JsonDataParser.getStringValueFromJSON(jsonObj, COLOUMNS_PRODUCT_MASTER.image_url.name());
                        String faq = JsonDataParser.getStringValueFromJSON(jsonObj, COLOUMNS_PRODUCT_MASTER.faq.name());
                        String rating = JsonDataParser.getStringValueFromJSON(jsonObj, COLOUMNS_PRODUCT_MASTER.rating.name());
                        String review = JsonDataParser.getStringValueFromJSON(jsonObj, COLOUMNS_PRODUCT_MASTER.review.name());
                        double pv = JsonDataParser.getDoubleValueFromJSON(jsonObj, COLOUMNS_PRODUCT_MASTER.pv.name());
                        double bv = JsonDataParser.getDoubleValueFromJSON(jsonObj, COLOUMNS_PRODUCT_MASTER.bv.name());
                        double dp = JsonDataParser.getDoubleValueFromJSON(jsonObj, COLOUMNS_PRODUCT_MASTER.dp.name());

                        mLog.info("pv value : " + pv);
                        mLog.info("video_url : " + videoUrl);
                        mLog.info("image_url : " + imgUrl);

                        if (!TextUtils.isEmpty(videoUrl)) {
                            productMasterData.setVideo_url(videoUrl);
                        }
                        // An image path equal to the text "null" is skipped as well. With the
                        // folder present, a full URL and a local file path are derived from it,
                        // and this branch only logs whether that file is already on the device.
                        if (!TextUtils.isEmpty(imgUrl)
                                && !TextUtils.equals(imgUrl, "null")) {
                            productMasterData.setImage_url(imgUrl);

                            if (isFolderAvailable) {
                                String url = appConstant.GET_BASE_URL + imgUrl;
                                String filePath = BasicUtils.getProductImageLocalUrl(imgUrl);
                                if (!TextUtils.isEmpty(filePath)) {
                                    mLog.info("Product Url : " + url);
                                    mLog.info("Product filePath : " + filePath);
                                    if (BasicUtils.isProductExistsInDevice(filePath)) {
                                        mLog.info("Product Image already Downloaded");
                                    }
                                } else {
                                    mLog.info("Product FilePath not found.");
                                }
                            }
                        }
                        if (!TextUtils.isEmpty(faq)) {
                            productMasterData.setFaq(faq);
                        }
                        if (!TextUtils.isEmpty(rating)) {
                            productMasterData.setRating(rating);
                        }
                        if (!TextUtils.isEmpty(review)) {
                            productMasterData.setReview(review);
                        }
                        productMasterData.setPv(pv);
                        productMasterData.setBv(bv);
                        productMasterData.setDp(dp);

                        if (jsonObj.has(COLOUMNS_PRODUCT_MASTER.created_by.name()))
                            productMasterData.setCreated_by(jsonObj.getInt(COLOUMNS_PRODUCT_MASTER.created_by.name()));

                        if (jsonObj.has(COLOUMNS_PRODUCT_MASTER.created_on.name()))
                            productMasterData.setCreated_on(jsonObj.getString(COLOUMNS_PRODUCT_MASTER.created_on.name()));

                        if (jsonObj.has(COLOUMNS_PRODUCT_MASTER.modified_by.name()))
                            productMasterData.setModified_by(jsonObj.getInt(COLOUMNS_PRODUCT_MASTER.modified_by.name()));

                        if (jsonObj.has(COLOUMNS_PRODUCT_MASTER.modified_on.name()))
                            productMasterData.setModified_on(jsonObj.getString(COLOUMNS_PRODUCT_MASTER.modified_on.name()));

                        // Without braces the else binds to the inner if, so the null check and
                        // both assignments run only when commodity_ref_key is present.
                        if (jsonObj.has(COLOUMNS_PRODUCT_MASTER.commodity_ref_key.name()))
                            if (jsonObj.getString(COLOUMNS_PRODUCT_MASTER.commodity_ref_key.name()).equalsIgnoreCase("null"))
                                productMasterData.setCommodity_ref_key(0);
                            else
                                productMasterData.setCommodity_ref_key(jsonObj.getInt(COLOUMNS_PRODUCT_MASTER.commodity_ref_key.name()));

                        // Products use the key spelled "lastIndex", unlike the "lastindex" of the
                        // other tables. Its value becomes the stored product index.
                        if (jsonObj.has("lastIndex")) {
                            App.appPreference.setLastIndexFilled(jsonObj.getInt("lastIndex"));
                        }

                        // The else-if below pairs with this last-row check, so it runs for every
                        // earlier row and sets the flag true only when total_records is 0. On the
                        // last row, a lastIndex equal to total_records sets it true (30 and 30,
                        // say). A last row without lastIndex leaves whatever the row before set.
                        if (i == rows.length() - 1) {
                            if (jsonObj.has("lastIndex")) {
                                int total = Integer.parseInt(data.getString("total_records"));
                                int lastIndex = jsonObj.getInt("lastIndex");
                                System.out.print("totalproducts" + lastIndex);
                                Log.e("PRODUCT mASTER total", lastIndex + " product master total index " + total);
                                if (total == lastIndex) {
                                    isAllRecordsFetched = true;
                                } else {
                                    isAllRecordsFetched = false;
                                }
                            }
                        } else if (Integer.parseInt(data.getString("total_records")) == 0) {
                            isAllRecordsFetched = true;
                        } else {
                            isAllRecordsFetched = false;
                        }

                        productMasterData.setIs_synced_to_server(1);
                        dataList.add(productMasterData);


                        // Logs each product's mi_key at warning level under a separate "test"
                        // logger.
                        new Logger("test").warning("" + productMasterData.getMi_key());

                        // Upsert on mi_key: an existing key is updated, a new one inserted.
                        if (App.getInstance().getDB().productDataDAO().isOldEntry(productMasterData.getMi_key()))
                            App.getInstance().getDB().productDataDAO().updateProductData(productMasterData);
                        else
                            App.getInstance().getDB().productDataDAO().insertProductData(productMasterData);
                    } catch (JSONException e) {
                        hidepDialog();
                        Toast.makeText(this, "Sync failed", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                        Log.e("Exception inside for : ", e.toString());
                    }
                }
                // A complete page marks products filled, records the current time in milliseconds
                // as text, and ends the sync-in-progress state. No further page is requested from
                // this branch either way.
                if (isAllRecordsFetched) {
                    isAllRecordsFetched = false;
                    App.appPreference.setIsDbFilled(true);
                    App.appPreference.setDBFilledTime(new Date().getTime() + "");
                    App.appPreference.setIsFilledProducts(true);
                    isSyncInProgress = false;
                }
            }
        } else if (tag.equals("supplierDetails")) {

            // First link of the supplier chain, which runs alongside the customer chain. It goes
            // through suppliers, supplier payments, credit and sales orders, then received
            // invoices and their lines, bills and their lines, and stock.
            JSONObject data = obj.getJSONObject("data");

            JSONArray rows = data.getJSONArray("rows");


            // An empty page moves on to payments without marking suppliers filled.
            if (0 == rows.length()) {
                syncSupplierPayment();
            } else {

                List<SupplierData> dataList = new ArrayList<>();

                for (int i = 0; i < rows.length(); i++) {

                    try {

                        JSONObject jsonObj = new JSONObject();
                        jsonObj = rows.getJSONObject(i);

                        SupplierData supplierData = new SupplierData();

                        if (jsonObj.has(COLOUMNS_SUPPLIER_DETAILS.sup_key.name()))
                            supplierData.setSup_key(jsonObj.getInt(COLOUMNS_SUPPLIER_DETAILS.sup_key.name()));

                        if (jsonObj.has(COLOUMNS_SUPPLIER_DETAILS.sup_code.name()))
                            supplierData.setSup_code(jsonObj.getString(COLOUMNS_SUPPLIER_DETAILS.sup_code.name()));


                        if (jsonObj.has(COLOUMNS_SUPPLIER_DETAILS.sup_name.name()))
                            supplierData.setSup_name(jsonObj.getString(COLOUMNS_SUPPLIER_DETAILS.sup_name.name()));

                        if (jsonObj.has(COLOUMNS_SUPPLIER_DETAILS.sup_phone.name()))
                            supplierData.setSup_phone(jsonObj.getString(COLOUMNS_SUPPLIER_DETAILS.sup_phone.name()));

                        if (jsonObj.has(COLOUMNS_SUPPLIER_DETAILS.status.name()))
                            supplierData.setStatus(jsonObj.getString(COLOUMNS_SUPPLIER_DETAILS.status.name()));

                        if (jsonObj.has(COLOUMNS_SUPPLIER_DETAILS.unit_key.name()))
                            supplierData.setUnit_key(jsonObj.getInt(COLOUMNS_SUPPLIER_DETAILS.unit_key.name()));

                        if (jsonObj.has(COLOUMNS_SUPPLIER_DETAILS.supplier_type.name()))
                            supplierData.setSupplier_type(jsonObj.getString(COLOUMNS_SUPPLIER_DETAILS.supplier_type.name()));


                        if (jsonObj.has("lastindex"))
                            App.appPreference.setSupplierLastIndexFilled(jsonObj.getInt("lastindex"));


                        // The last row reads lastindex with no has-check, so a last row without it
                        // throws. The catch then skips storing that row, and the flag keeps the
                        // value an earlier row set. The else-if below again covers the earlier
                        // rows only.
                        if (i == rows.length() - 1) {
                            int total = Integer.parseInt(data.getString("total_records"));
                            int lastIndex = Integer.parseInt(jsonObj.getString("lastindex"));
                            Log.e("Supplier total Invent", total + "supplier lastIndex Invent " + lastIndex);
                            if (lastIndex == total) {
                                isAllSupplierDetailsRecordsFetched = true;
                            } else {
                                isAllSupplierDetailsRecordsFetched = false;
                            }
                        } else if (Integer.parseInt(data.getString("total_records")) == 0) {
                            isAllSupplierDetailsRecordsFetched = true;
                        } else {
                            isAllSupplierDetailsRecordsFetched = false;
                        }

                        supplierData.setIs_synced_to_server(1);
                        dataList.add(supplierData);

                        // The upsert matches on sup_code as text, not on sup_key.
                        if (App.getInstance().getDB().supplierDataDAO().isOldEntry(supplierData.getSup_code() + ""))
                            App.getInstance().getDB().supplierDataDAO().updateSupplierData(supplierData);
                        else
                            App.getInstance().getDB().supplierDataDAO().insertSupplierData(supplierData);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.e("Exception inside for : ", e.toString());
                        Toast.makeText(this, "Sync failed", Toast.LENGTH_SHORT).show();
                        hidepDialog();
                    }
                }

                // Complete pages clear the flag, mark suppliers filled and move to payments;
                // otherwise the next supplier page is requested.
                if (isAllSupplierDetailsRecordsFetched) {
                    isAllSupplierDetailsRecordsFetched = false;
                    App.appPreference.setIsSupplierInvoiceDetailsDbFilled(true);

                    syncSupplierPayment();
                } else {
                    syncSupplierDetails();
                }
            }
        } else if (tag.equals("supplier_payment")) {

            // Payments page from GET_SYNC_URL, following the same paging pattern as suppliers.
            JSONObject data = obj.getJSONObject("data");

            JSONArray rows = data.getJSONArray("rows");


            if (0 == rows.length()) {
                syncCreditDetails();
            } else {

                List<SupplierPayment> dataList = new ArrayList<>();

                for (int i = 0; i < rows.length(); i++) {

                    try {

                        JSONObject jsonObj = new JSONObject();
                        jsonObj = rows.getJSONObject(i);

                        SupplierPayment supplierPayment = new SupplierPayment();

                        if (jsonObj.has(COLOUMNS_SUPPLIER_PAYMENT.sp_key.name()))
                            supplierPayment.setSp_key(jsonObj.getInt(COLOUMNS_SUPPLIER_PAYMENT.sp_key.name()));

                        if (jsonObj.has(COLOUMNS_SUPPLIER_PAYMENT.sup_key.name()))
                            supplierPayment.setSup_key(jsonObj.getInt(COLOUMNS_SUPPLIER_PAYMENT.sup_key.name()));


                        if (jsonObj.has(COLOUMNS_SUPPLIER_PAYMENT.sup_name.name()))
                            supplierPayment.setSup_name(jsonObj.getString(COLOUMNS_SUPPLIER_PAYMENT.sup_name.name()));

                        if (jsonObj.has(COLOUMNS_SUPPLIER_PAYMENT.sup_phone.name()))
                            supplierPayment.setSup_phone(jsonObj.getString(COLOUMNS_SUPPLIER_PAYMENT.sup_phone.name()));

                        if (jsonObj.has(COLOUMNS_SUPPLIER_PAYMENT.unit_key.name()))
                            supplierPayment.setUnit_key(jsonObj.getInt(COLOUMNS_SUPPLIER_PAYMENT.unit_key.name()));

                        if (jsonObj.has(COLOUMNS_SUPPLIER_PAYMENT.date.name()))
                            supplierPayment.setDate(jsonObj.getString(COLOUMNS_SUPPLIER_PAYMENT.date.name()));

                        if (jsonObj.has(COLOUMNS_SUPPLIER_PAYMENT.purchase_amount.name()))
                            supplierPayment.setPurchase_amount(jsonObj.getDouble(COLOUMNS_SUPPLIER_PAYMENT.purchase_amount.name()));

                        if (jsonObj.has(COLOUMNS_SUPPLIER_PAYMENT.payment_amount.name()))
                            supplierPayment.setPayment_amount(jsonObj.getDouble(COLOUMNS_SUPPLIER_PAYMENT.payment_amount.name()));

                        if (jsonObj.has(COLOUMNS_SUPPLIER_PAYMENT.payment_ref_key.name()))
                            supplierPayment.setPayment_ref_key(jsonObj.getString(COLOUMNS_SUPPLIER_PAYMENT.payment_ref_key.name()));

                        if (jsonObj.has(COLOUMNS_SUPPLIER_PAYMENT.payment_type.name()))
                            supplierPayment.setPayment_type(jsonObj.getString(COLOUMNS_SUPPLIER_PAYMENT.payment_type.name()));

                        if (jsonObj.has(COLOUMNS_SUPPLIER_PAYMENT.status.name()))
                            supplierPayment.setStatus(jsonObj.getString(COLOUMNS_SUPPLIER_PAYMENT.status.name()));

                        if (jsonObj.has(COLOUMNS_SUPPLIER_PAYMENT.payment_status.name()))
                            supplierPayment.setPayment_status(jsonObj.getString(COLOUMNS_SUPPLIER_PAYMENT.payment_status.name()));

                        if (jsonObj.has(COLOUMNS_SUPPLIER_PAYMENT.entered_by.name()))
                            supplierPayment.setEntered_by(jsonObj.getString(COLOUMNS_SUPPLIER_PAYMENT.entered_by.name()));

                        if (jsonObj.has(COLOUMNS_SUPPLIER_PAYMENT.entered_on.name()))
                            supplierPayment.setEntered_on(jsonObj.getString(COLOUMNS_SUPPLIER_PAYMENT.entered_on.name()));

                        if (jsonObj.has(COLOUMNS_SUPPLIER_PAYMENT.entered_machine_ip.name()))
                            supplierPayment.setEntered_machine_ip(jsonObj.getString(COLOUMNS_SUPPLIER_PAYMENT.entered_machine_ip.name()));

                        if (jsonObj.has("lastindex"))
                            App.appPreference.setSupplierPaymentLastIndexFilled(jsonObj.getInt("lastindex"));

                        if (i == rows.length() - 1) {
                            // total_records is read with getInt here, which accepts a JSON number
                            // or numeric text such as "45".
                            int total = data.getInt("total_records");
                            int lastIndex = jsonObj.getInt("lastindex");
                            Log.e("SupplierPayment total", total + "supplier Payment lastIndex" + lastIndex);
                            if (lastIndex == total) {
                                isAllSupplierPaymentsRecordsFetched = true;
                            } else {
                                isAllSupplierPaymentsRecordsFetched = false;
                            }
                        } else if (data.getInt("total_records") == 0) {
                            isAllSupplierPaymentsRecordsFetched = true;
                        } else {
                            isAllSupplierPaymentsRecordsFetched = false;
                        }

                        supplierPayment.setIs_synced_to_server(1);
                        dataList.add(supplierPayment);

                        // Upsert on sp_key.
                        if (App.getInstance().getDB().supplierPaymentDAO().isOldEntry(supplierPayment.getSp_key()))
                            App.getInstance().getDB().supplierPaymentDAO().updateSupplierPayment(supplierPayment);
                        else
                            App.getInstance().getDB().supplierPaymentDAO().insertSupplierPayment(supplierPayment);
                    } catch (JSONException e) {
                        hidepDialog();
                        Toast.makeText(this, "Sync failed", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                        Log.e("Exception inside for : ", e.toString());
                    }
                }
                // Complete pages move on to customer credit; otherwise the next payment page is
                // asked for.
                if (isAllSupplierPaymentsRecordsFetched) {
                    isAllSupplierPaymentsRecordsFetched = false;
                    App.appPreference.setIsSupplierPaymentDetailsDbFilled(true);

                    syncCreditDetails();
                } else {
                    syncSupplierPayment();
                }
            }
        } else if (tag.equals("customer_credit")) {

            // Credit page. data and rows are read before the try, so a reply without them throws
            // out of handleResult.
            JSONObject data = obj.getJSONObject("data");

            JSONArray rows = data.getJSONArray("rows");

            // The outer catch takes any Exception, so a non-numeric total_records ends the branch
            // with only a printed trace: no toast, no dialog change and no further request.
            try {

                if (0 == rows.length()) {
                    syncSalesOrderDetails();
                } else {

                    List<CreditData> dataList = new ArrayList<>();

                    for (int i = 0; i < rows.length(); i++) {

                        try {

                            JSONObject jsonObj = new JSONObject();
                            jsonObj = rows.getJSONObject(i);

                            CreditData creditData = new CreditData();

                            // id is the server key of the credit entry and the key the upsert
                            // below matches on.
                            if (jsonObj.has(COLOUMNS_CREDIT_DETAILS.id.name()))
                                creditData.setId(jsonObj.getInt(COLOUMNS_CREDIT_DETAILS.id.name()));

                            if (jsonObj.has(COLOUMNS_CREDIT_DETAILS.cust_key.name()))
                                creditData.setCust_key(jsonObj.getInt(COLOUMNS_CREDIT_DETAILS.cust_key.name()));

                            if (jsonObj.has(COLOUMNS_CREDIT_DETAILS.cust_name.name()))
                                creditData.setCust_name(jsonObj.getString(COLOUMNS_CREDIT_DETAILS.cust_name.name()));

                            if (jsonObj.has(COLOUMNS_CREDIT_DETAILS.cust_phone.name()))
                                creditData.setCust_phone(jsonObj.getString(COLOUMNS_CREDIT_DETAILS.cust_phone.name()));

                            if (jsonObj.has(COLOUMNS_CREDIT_DETAILS.date.name()))
                                creditData.setDate(jsonObj.getString(COLOUMNS_CREDIT_DETAILS.date.name()));

                            if (jsonObj.has(COLOUMNS_CREDIT_DETAILS.type.name()))
                                creditData.setType(jsonObj.getString(COLOUMNS_CREDIT_DETAILS.type.name()));

                            if (jsonObj.has(COLOUMNS_CREDIT_DETAILS.bill_no.name()))
                                creditData.setBill_no(jsonObj.getString(COLOUMNS_CREDIT_DETAILS.bill_no.name()));

                            if (jsonObj.has(COLOUMNS_CREDIT_DETAILS.bill_key.name()))
                                creditData.setBill_key(jsonObj.getString(COLOUMNS_CREDIT_DETAILS.bill_key.name()));

                            if (jsonObj.has(COLOUMNS_CREDIT_DETAILS.purchase_amount.name()))
                                creditData.setPurchase_amount(jsonObj.getString(COLOUMNS_CREDIT_DETAILS.purchase_amount.name()));

                            if (jsonObj.has(COLOUMNS_CREDIT_DETAILS.collection_amount.name()))
                                creditData.setCollection_amount(jsonObj.getString(COLOUMNS_CREDIT_DETAILS.collection_amount.name()));

                            if (jsonObj.has(COLOUMNS_CREDIT_DETAILS.collection_ref_key.name()))
                                creditData.setCollection_ref_key(jsonObj.getString(COLOUMNS_CREDIT_DETAILS.collection_ref_key.name()));

                            if (jsonObj.has(COLOUMNS_CREDIT_DETAILS.collection_type.name()))
                                creditData.setCollection_type(jsonObj.getString(COLOUMNS_CREDIT_DETAILS.collection_type.name()));

                            if (jsonObj.has(COLOUMNS_CREDIT_DETAILS.status.name()))
                                creditData.setStatus(jsonObj.getString(COLOUMNS_CREDIT_DETAILS.status.name()));

                            if (jsonObj.has(COLOUMNS_CREDIT_DETAILS.collection_status.name()))
                                creditData.setCollection_status(jsonObj.getString(COLOUMNS_CREDIT_DETAILS.collection_status.name()));

                            if (jsonObj.has(COLOUMNS_CREDIT_DETAILS.unit_key.name()))
                                creditData.setUnit_key(jsonObj.getInt(COLOUMNS_CREDIT_DETAILS.unit_key.name()));

                            if (jsonObj.has(COLOUMNS_CREDIT_DETAILS.entered_by.name()))
                                creditData.setEntered_by(jsonObj.getString(COLOUMNS_CREDIT_DETAILS.entered_by.name()));

                            if (jsonObj.has(COLOUMNS_CREDIT_DETAILS.entered_on.name()))
                                creditData.setEntered_on(jsonObj.getString(COLOUMNS_CREDIT_DETAILS.entered_on.name()));

                            if (jsonObj.has(COLOUMNS_CREDIT_DETAILS.entered_machine_ip.name()))
                                creditData.setEntered_machine_ip(jsonObj.getString(COLOUMNS_CREDIT_DETAILS.entered_machine_ip.name()));

                            if (jsonObj.has("lastindex"))
                                App.appPreference.setCreditDetailsLastIndexFilled(jsonObj.getInt("lastindex"));

                            if (i == rows.length() - 1) {
                                int total = Integer.parseInt(data.getString("total_records"));
                                int lastIndex = Integer.parseInt(jsonObj.getString("lastindex"));
                                Log.e("Credit total Invent", total + "credit lastIndex Invent " + lastIndex);
                                if (lastIndex == total) {
                                    isAllCreditRecordsFetched = true;
                                } else {
                                    isAllCreditRecordsFetched = false;
                                }
                            } else if (Integer.parseInt(data.getString("total_records")) == 0) {
                                isAllCreditRecordsFetched = true;
                            } else {
                                isAllCreditRecordsFetched = false;
                            }

                            // Upsert on the server id, done before the row joins dataList.
                            if (App.getInstance().getDB().creditDataDAO().isOldEntry(creditData.getId()))
                                App.getInstance().getDB().creditDataDAO().updateCreditData(creditData);
                            else
                                App.getInstance().getDB().creditDataDAO().insertCreditData(creditData);
                            dataList.add(creditData);
                        } catch (JSONException e) {
                            hidepDialog();
                            Toast.makeText(this, "Sync failed", Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                            Log.e("Exception inside for : ", e.toString());
                        }
                    }
                    // Completion leads to the sales order request, whose reply then starts the
                    // received invoice pages.
                    if (isAllCreditRecordsFetched) {
                        isAllCreditRecordsFetched = false;
                        App.appPreference.setIsCreditDetailDbFilled(true);

                        syncSalesOrderDetails();
                    } else {
                        syncCreditDetails();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (tag.equals("RI_Invoice")) {

            // Received invoice page. An empty page goes straight to the invoice lines without
            // marking invoices filled; full pages follow the same last-row rule as the other
            // tables.
            JSONObject data = obj.getJSONObject("data");

            JSONArray rows = data.getJSONArray("rows");


            if (0 == rows.length()) {
                syncRIDetails();
            } else {

                List<ReceiveInvoiceData> dataList = new ArrayList<>();

                for (int i = 0; i < rows.length(); i++) {

                    try {

                        JSONObject jsonObj = rows.getJSONObject(i);

                        ReceiveInvoiceData rItemVMasterData = new ReceiveInvoiceData();

                        if (jsonObj.has(COLOUMNS_R_ITEM_MASTER.ri_key.name()))
                            rItemVMasterData.setRi_key(jsonObj.getInt(COLOUMNS_R_ITEM_MASTER.ri_key.name()));

                        if (jsonObj.has(COLOUMNS_R_ITEM_MASTER.sup_code.name()))
                            rItemVMasterData.setSup_code(jsonObj.getString(COLOUMNS_R_ITEM_MASTER.sup_code.name()));

                        if (jsonObj.has(COLOUMNS_R_ITEM_MASTER.invoice_no.name()))
                            rItemVMasterData.setInvoice_no(jsonObj.getString(COLOUMNS_R_ITEM_MASTER.invoice_no.name()));

                        if (jsonObj.has(COLOUMNS_R_ITEM_MASTER.inv_date.name()))
                            rItemVMasterData.setInv_date(jsonObj.getString(COLOUMNS_R_ITEM_MASTER.inv_date.name()));

                        if (jsonObj.has(COLOUMNS_R_ITEM_MASTER.received_date.name()))
                            rItemVMasterData.setReceived_date(jsonObj.getString(COLOUMNS_R_ITEM_MASTER.received_date.name()));

                        if (jsonObj.has(COLOUMNS_R_ITEM_MASTER.inv_type.name()))
                            rItemVMasterData.setInv_type(jsonObj.getString(COLOUMNS_R_ITEM_MASTER.inv_type.name()));

                        // total_amount is read with getDouble, so a fractional amount keeps its
                        // decimal part.
                        if (jsonObj.has(COLOUMNS_R_ITEM_MASTER.total_amount.name()))
                            rItemVMasterData.setTotal_amount(jsonObj.getDouble(COLOUMNS_R_ITEM_MASTER.total_amount.name()));

                        if (jsonObj.has(COLOUMNS_R_ITEM_MASTER.unit_key.name()))
                            rItemVMasterData.setUnit_key(jsonObj.getInt(COLOUMNS_R_ITEM_MASTER.unit_key.name()));

                        if (jsonObj.has(COLOUMNS_R_ITEM_MASTER.status.name()))
                            rItemVMasterData.setStatus(jsonObj.getString(COLOUMNS_R_ITEM_MASTER.status.name()));

                        if (jsonObj.has(COLOUMNS_R_ITEM_MASTER.paid_amount.name()))
                            rItemVMasterData.setPaid_amount(jsonObj.getString(COLOUMNS_R_ITEM_MASTER.paid_amount.name()));

                        if (jsonObj.has(COLOUMNS_R_ITEM_MASTER.amount_to_pay.name()))
                            rItemVMasterData.setAmount_to_pay(jsonObj.getString(COLOUMNS_R_ITEM_MASTER.amount_to_pay.name()));

                        if (jsonObj.has(COLOUMNS_R_ITEM_MASTER.bill_value.name()))
                            rItemVMasterData.setBill_value(jsonObj.getString(COLOUMNS_R_ITEM_MASTER.bill_value.name()));

                        if (jsonObj.has(COLOUMNS_R_ITEM_MASTER.entered_by.name()))
                            rItemVMasterData.setEntered_by(jsonObj.getString(COLOUMNS_R_ITEM_MASTER.entered_by.name()));

                        if (jsonObj.has(COLOUMNS_R_ITEM_MASTER.entered_date_time.name()))
                            rItemVMasterData.setEntered_date_time(jsonObj.getString(COLOUMNS_R_ITEM_MASTER.entered_date_time.name()));

                        if (jsonObj.has(COLOUMNS_R_ITEM_MASTER.ac_year_key.name()))
                            rItemVMasterData.setAc_year_key(jsonObj.getString(COLOUMNS_R_ITEM_MASTER.ac_year_key.name()));

                        if (jsonObj.has(COLOUMNS_R_ITEM_MASTER.grn_no.name()))
                            rItemVMasterData.setGrn_no(jsonObj.getString(COLOUMNS_R_ITEM_MASTER.grn_no.name()));

                        if (jsonObj.has(COLOUMNS_R_ITEM_MASTER.grn_date.name()))
                            rItemVMasterData.setGrn_date(jsonObj.getString(COLOUMNS_R_ITEM_MASTER.grn_date.name()));

                        if (jsonObj.has(COLOUMNS_R_ITEM_MASTER.grn_type.name()))
                            rItemVMasterData.setGrn_type(jsonObj.getString(COLOUMNS_R_ITEM_MASTER.grn_type.name()));

                        if (jsonObj.has("lastindex"))
                            App.appPreference.setReceiveInvoiceLastIndexFilled(jsonObj.getInt("lastindex"));

                        if (i == rows.length() - 1) {
                            int total = Integer.parseInt(data.getString("total_records"));
                            int lastIndex = Integer.parseInt(jsonObj.getString("lastindex"));
                            Log.e("ddetails total Invent", total + "ddetails lastIndex Invent " + lastIndex);
                            if (lastIndex == total) {
                                isAllReceiveInvoiceRecordsFetched = true;
                            } else {
                                isAllReceiveInvoiceRecordsFetched = false;
                            }
                        } else if (Integer.parseInt(data.getString("total_records")) == 0) {
                            isAllCustomerRecordsFetched = true;
                        } else {
                            isAllCustomerRecordsFetched = false;
                        }

                        rItemVMasterData.setIs_synced_to_server(1);
                        dataList.add(rItemVMasterData);

                        // Upsert on ri_key.
                        if (App.getInstance().getDB().receiveInvoiceDataDAO().isOldEntry(rItemVMasterData.getRi_key()))
                            App.getInstance().getDB().receiveInvoiceDataDAO().updateReceiveInvoiceData(rItemVMasterData);
                        else
                            App.getInstance().getDB().receiveInvoiceDataDAO().insertReceiveInvoiceData(rItemVMasterData);

                    } catch (JSONException e) {
                        hidepDialog();
                        Toast.makeText(this, "Sync failed", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                        Log.e("Exception inside for : ", e.toString());
                    }
                }
                // When complete, both invoice preferences are set and the line download starts;
                // otherwise another invoice page is requested.
                if (isAllReceiveInvoiceRecordsFetched) {
                    isAllReceiveInvoiceRecordsFetched = false;
                    App.appPreference.setIsReceiveInvoiceDbFilled(true);
                    App.appPreference.setIsFilledReceiveInvoiceDetails(true);

                    syncRIDetails();
                } else {
                    syncRI();
                }
            }

        } else if (tag.equals("RI_InvoiceDetails")) {

            // Received invoice lines. Completion moves the chain on to bill headers, as an empty
            // page does.
            JSONObject data = obj.getJSONObject("data");

            JSONArray rows = data.getJSONArray("rows");


            if (0 == rows.length()) {
                syncDeliveryItems();
            } else {

                List<ReceiveInvoiceDetails> dataList = new ArrayList<>();

                for (int i = 0; i < rows.length(); i++) {

                    try {

                        JSONObject jsonObj = new JSONObject();

                        jsonObj = rows.getJSONObject(i);

                        ReceiveInvoiceDetails rItemDetailsMaterData = new ReceiveInvoiceDetails();

                        if (jsonObj.has(COLOUMNS_R_ITEM_DETAILS_MASTER.ri_key.name()))
                            rItemDetailsMaterData.setRi_key(jsonObj.getInt(COLOUMNS_R_ITEM_DETAILS_MASTER.ri_key.name()));

                        if (jsonObj.has(COLOUMNS_R_ITEM_DETAILS_MASTER.rid_u_key.name()))
                            rItemDetailsMaterData.setRid_u_key(jsonObj.getInt(COLOUMNS_R_ITEM_DETAILS_MASTER.rid_u_key.name()));

                        if (jsonObj.has(COLOUMNS_R_ITEM_DETAILS_MASTER.u_item_code.name()))
                            rItemDetailsMaterData.setU_item_code(jsonObj.getString(COLOUMNS_R_ITEM_DETAILS_MASTER.u_item_code.name()));

                        if (jsonObj.has(COLOUMNS_R_ITEM_DETAILS_MASTER.received_qty.name()))
                            rItemDetailsMaterData.setReceived_qty(jsonObj.getInt(COLOUMNS_R_ITEM_DETAILS_MASTER.received_qty.name()));

                        if (jsonObj.has(COLOUMNS_R_ITEM_DETAILS_MASTER.rate_per_no.name()))
                            rItemDetailsMaterData.setRate_per_no(jsonObj.getDouble(COLOUMNS_R_ITEM_DETAILS_MASTER.rate_per_no.name()));

                        if (jsonObj.has(COLOUMNS_R_ITEM_DETAILS_MASTER.total.name()))
                            rItemDetailsMaterData.setTotal(jsonObj.getDouble(COLOUMNS_R_ITEM_DETAILS_MASTER.total.name()));

                        if (jsonObj.has(COLOUMNS_R_ITEM_DETAILS_MASTER.unit_key.name()))
                            rItemDetailsMaterData.setUnit_key(jsonObj.getInt(COLOUMNS_R_ITEM_DETAILS_MASTER.unit_key.name()));

                        if (jsonObj.has(COLOUMNS_R_ITEM_DETAILS_MASTER.ulc.name()))
                            rItemDetailsMaterData.setUlc(jsonObj.getInt(COLOUMNS_R_ITEM_DETAILS_MASTER.ulc.name()));

                        if (jsonObj.has(COLOUMNS_R_ITEM_DETAILS_MASTER.status.name()))
                            rItemDetailsMaterData.setStatus(jsonObj.getString(COLOUMNS_R_ITEM_DETAILS_MASTER.status.name()));

                        if (jsonObj.has(COLOUMNS_R_ITEM_DETAILS_MASTER.ri_item_status.name()))
                            rItemDetailsMaterData.setRi_item_status(jsonObj.getString(COLOUMNS_R_ITEM_DETAILS_MASTER.ri_item_status.name()));

                        if (jsonObj.has(COLOUMNS_R_ITEM_DETAILS_MASTER.mi_key.name()))
                            rItemDetailsMaterData.setMi_key(jsonObj.getInt(COLOUMNS_R_ITEM_DETAILS_MASTER.mi_key.name()));

                        if (jsonObj.has("lastindex"))
                            App.appPreference.setReceiveInvoiceDetailsLastIndexFilled(jsonObj.getInt("lastindex"));

                        // Completion here depends on lastindex reaching total_records, as for
                        // invoices; for example, lastindex 60 of 60 ends the line pages.
                        if (i == rows.length() - 1) {
                            int total = Integer.parseInt(data.getString("total_records"));
                            int lastIndex = Integer.parseInt(jsonObj.getString("lastindex"));
                            Log.e("ddetails total Invent", total + "ddetails lastIndex Invent " + lastIndex);
                            if (lastIndex == total) {
                                isAllReceiveInvoiceDetailsRecordsFetched = true;
                            } else {
                                isAllReceiveInvoiceDetailsRecordsFetched = false;
                            }
                        } else if (Integer.parseInt(data.getString("total_records")) == 0) {
                            isAllCustomerRecordsFetched = true;
                        } else {
                            isAllCustomerRecordsFetched = false;
                        }

                        rItemDetailsMaterData.setIs_synced_to_server(1);
                        dataList.add(rItemDetailsMaterData);

                        // The upsert is matched on the line's primary key: a line that updates no row is new.
                        if (App.getInstance().getDB().receiveInvoiceDetailsDAO().updateReceiveInvoiceDetails(rItemDetailsMaterData) == 0)
                            App.getInstance().getDB().receiveInvoiceDetailsDAO().insertReceiveInvoiceDetails(rItemDetailsMaterData);
                    } catch (JSONException e) {
                        hidepDialog();
                        Toast.makeText(this, "Sync failed", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                        Log.e("Exception inside for : ", e.toString());
                    }
                }

                if (isAllReceiveInvoiceDetailsRecordsFetched) {
                    isAllReceiveInvoiceDetailsRecordsFetched = false;
                    App.appPreference.setIsReceiveInvoiceDetailsDbFilled(true);
                    App.appPreference.setIsFilledReceiveInvoiceDetailsDetails(true);

                    syncDeliveryItems();
                } else {
                    syncRIDetails();
                }
            }

        } else if (tag.equals("deliveryItems")) {

            // Bill header page. Completion or an empty page leads to the bill lines.
            JSONObject data = obj.getJSONObject("data");

            JSONArray rows = data.getJSONArray("rows");


            if (0 == rows.length()) {
                syncDeliveryDetails();
            } else {

                List<DeliveryItemData> dataList = new ArrayList<>();

                for (int i = 0; i < rows.length(); i++) {

                    try {

                        JSONObject jsonObj = rows.getJSONObject(i);


                        DeliveryItemData deliveryItemMasterData = new DeliveryItemData();

                        if (jsonObj.has(COLOUMNS_DELIVERY_ITEM_MASTER.di_key.name()))
                            deliveryItemMasterData.setDi_key(jsonObj.getInt(COLOUMNS_DELIVERY_ITEM_MASTER.di_key.name()));

                        if (jsonObj.has(COLOUMNS_DELIVERY_ITEM_MASTER.invoice_no.name()))
                            deliveryItemMasterData.setInvoice_no(jsonObj.getString(COLOUMNS_DELIVERY_ITEM_MASTER.invoice_no.name()));

                        if (jsonObj.has(COLOUMNS_DELIVERY_ITEM_MASTER.client_code.name()))
                            deliveryItemMasterData.setClient_code(jsonObj.getString(COLOUMNS_DELIVERY_ITEM_MASTER.client_code.name()));

                        if (jsonObj.has(COLOUMNS_DELIVERY_ITEM_MASTER.inv_date.name()))
                            deliveryItemMasterData.setInv_date(jsonObj.getString(COLOUMNS_DELIVERY_ITEM_MASTER.inv_date.name()));

                        if (jsonObj.has(COLOUMNS_DELIVERY_ITEM_MASTER.trans_type.name()))
                            deliveryItemMasterData.setTrans_type(jsonObj.getString(COLOUMNS_DELIVERY_ITEM_MASTER.trans_type.name()));

                        if (jsonObj.has(COLOUMNS_DELIVERY_ITEM_MASTER.total_amount.name()))
                            deliveryItemMasterData.setTotal_amount(jsonObj.getDouble(COLOUMNS_DELIVERY_ITEM_MASTER.total_amount.name()));

                        if (jsonObj.has(COLOUMNS_DELIVERY_ITEM_MASTER.unit_key.name()))
                            deliveryItemMasterData.setUnit_key(jsonObj.getInt(COLOUMNS_DELIVERY_ITEM_MASTER.unit_key.name()));

                        if (jsonObj.has(COLOUMNS_DELIVERY_ITEM_MASTER.payment_status.name()))
                            deliveryItemMasterData.setPayment_status(jsonObj.getString(COLOUMNS_DELIVERY_ITEM_MASTER.payment_status.name()));

                        if (jsonObj.has(COLOUMNS_DELIVERY_ITEM_MASTER.entered_date_time.name()))
                            deliveryItemMasterData.setEntered_date_time(jsonObj.getString(COLOUMNS_DELIVERY_ITEM_MASTER.entered_date_time.name()));

                        if (jsonObj.has(COLOUMNS_DELIVERY_ITEM_MASTER.removal_date_time.name()))
                            deliveryItemMasterData.setRemoval_date_time(jsonObj.getString(COLOUMNS_DELIVERY_ITEM_MASTER.removal_date_time.name()));

                        if (jsonObj.has(COLOUMNS_DELIVERY_ITEM_MASTER.status.name()))
                            deliveryItemMasterData.setStatus(jsonObj.getString(COLOUMNS_DELIVERY_ITEM_MASTER.status.name()));

                        if (jsonObj.has(COLOUMNS_DELIVERY_ITEM_MASTER.paid_amount.name()))
                            deliveryItemMasterData.setPaid_amount(jsonObj.getDouble(COLOUMNS_DELIVERY_ITEM_MASTER.paid_amount.name()));

                        if (jsonObj.has(COLOUMNS_DELIVERY_ITEM_MASTER.amount_to_pay.name()))
                            deliveryItemMasterData.setAmount_to_pay(jsonObj.getDouble(COLOUMNS_DELIVERY_ITEM_MASTER.amount_to_pay.name()));

                        if (jsonObj.has(COLOUMNS_DELIVERY_ITEM_MASTER.bill_value.name()))
                            deliveryItemMasterData.setBill_value(jsonObj.getString(COLOUMNS_DELIVERY_ITEM_MASTER.bill_value.name()));

                        if (jsonObj.has(COLOUMNS_DELIVERY_ITEM_MASTER.entered_by.name()))
                            deliveryItemMasterData.setEntered_by(jsonObj.getInt(COLOUMNS_DELIVERY_ITEM_MASTER.entered_by.name()));

                        if (jsonObj.has(COLOUMNS_DELIVERY_ITEM_MASTER.ac_year_key.name()))
                            deliveryItemMasterData.setAc_year_key(jsonObj.getInt(COLOUMNS_DELIVERY_ITEM_MASTER.ac_year_key.name()));

                        if (jsonObj.has(COLOUMNS_DELIVERY_ITEM_MASTER.gst_amount.name()))
                            deliveryItemMasterData.setGst_amount(jsonObj.getDouble(COLOUMNS_DELIVERY_ITEM_MASTER.gst_amount.name()));

                        if (jsonObj.has(COLOUMNS_DELIVERY_ITEM_MASTER.cess_amount.name()))
                            deliveryItemMasterData.setCess_amount(jsonObj.getInt(COLOUMNS_DELIVERY_ITEM_MASTER.cess_amount.name()));

                        if (jsonObj.has(COLOUMNS_DELIVERY_ITEM_MASTER.modified_by.name()))
                            deliveryItemMasterData.setModified_by(jsonObj.getString(COLOUMNS_DELIVERY_ITEM_MASTER.modified_by.name()));

                        if (jsonObj.has(COLOUMNS_DELIVERY_ITEM_MASTER.modified_on.name()))
                            deliveryItemMasterData.setModified_on(jsonObj.getString(COLOUMNS_DELIVERY_ITEM_MASTER.modified_on.name()));

                        if (jsonObj.has(COLOUMNS_DELIVERY_ITEM_MASTER.trans_id.name()))
                            deliveryItemMasterData.setTrans_id(jsonObj.getString(COLOUMNS_DELIVERY_ITEM_MASTER.trans_id.name()));

                        if (jsonObj.has(COLOUMNS_DELIVERY_ITEM_MASTER.sub_total.name()))
                            deliveryItemMasterData.setSub_total(jsonObj.getDouble(COLOUMNS_DELIVERY_ITEM_MASTER.sub_total.name()));

                        if (jsonObj.has(COLOUMNS_DELIVERY_ITEM_MASTER.payment_mode.name()))
                            deliveryItemMasterData.setPayment_mode(jsonObj.getString(COLOUMNS_DELIVERY_ITEM_MASTER.payment_mode.name()));

                        if (jsonObj.has(COLOUMNS_DELIVERY_ITEM_MASTER.offer_amount.name()))
                            deliveryItemMasterData.setOffer_amount(jsonObj.getDouble(COLOUMNS_DELIVERY_ITEM_MASTER.offer_amount.name()));

                        if (jsonObj.has(COLOUMNS_DELIVERY_ITEM_MASTER.discount_amount.name()))
                            deliveryItemMasterData.setDiscount_amount(jsonObj.getDouble(COLOUMNS_DELIVERY_ITEM_MASTER.discount_amount.name()));

                        // The server's invoice_time goes into the model's inv_time field.
                        if (jsonObj.has(COLOUMNS_DELIVERY_ITEM_MASTER.invoice_time.name()))
                            deliveryItemMasterData.setInv_time(jsonObj.getString(COLOUMNS_DELIVERY_ITEM_MASTER.invoice_time.name()));

                        if (jsonObj.has("lastindex"))
                            App.appPreference.setDeliveryItemsLastIndexFilled(jsonObj.getInt("lastindex"));

                        if (i == rows.length() - 1) {
                            int total = Integer.parseInt(data.getString("total_records"));
                            int lastIndex = Integer.parseInt(jsonObj.getString("lastindex"));
                            Log.e("total Invent", total + " lastIndex Invent " + lastIndex);
                            if (lastIndex == total) {
                                isAllDeliveryItemsRecordsFetched = true;
                            } else {
                                isAllDeliveryItemsRecordsFetched = false;
                            }
                        } else if (Integer.parseInt(data.getString("total_records")) == 0) {
                            isAllCustomerRecordsFetched = true;
                        } else {
                            isAllCustomerRecordsFetched = false;
                        }

                        deliveryItemMasterData.setIs_synced_to_server(1);
                        dataList.add(deliveryItemMasterData);

                        // Upsert on di_key.
                        if (App.getInstance().getDB().deliveryItemDataDAO().isOldEntry(deliveryItemMasterData.getDi_key()))
                            App.getInstance().getDB().deliveryItemDataDAO().updateDeliveryItemData(deliveryItemMasterData);
                        else
                            App.getInstance().getDB().deliveryItemDataDAO().insertDeliveryItemData(deliveryItemMasterData);

                    } catch (JSONException e) {
                        hidepDialog();
                        Toast.makeText(this, "Sync failed", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                        Log.e("Exception inside for : ", e.toString());
                    }
                }

                // When complete, bill headers are marked filled and bill lines are requested next.
                if (isAllDeliveryItemsRecordsFetched) {
                    isAllDeliveryItemsRecordsFetched = false;
                    App.appPreference.setIsDeliveryItemDbFilled(true);
                    App.appPreference.setIsFilledDeliverItemDetails(true);

                    syncDeliveryDetails();
                } else {
                    syncDeliveryItems();
                }
            }

        } else if (tag.equals("deliveryDetails")) {

            // Bill line page. When complete or empty, the chain moves on to stock rows.
            JSONObject data = obj.getJSONObject("data");

            JSONArray rows = data.getJSONArray("rows");


            if (0 == rows.length()) {
                syncInventoryDetails();
            } else {

                List<DeliveryDetailsData> dataList = new ArrayList<>();

                for (int i = 0; i < rows.length(); i++) {

                    try {

                        JSONObject jsonObj = rows.getJSONObject(i);


                        DeliveryDetailsData deliveryDetailsData = new DeliveryDetailsData();

                        if (jsonObj.has(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.di_key.name()))
                            deliveryDetailsData.setDi_key(jsonObj.getInt(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.di_key.name()));

                        if (jsonObj.has(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.did_u_key.name()))
                            deliveryDetailsData.setDid_u_key(jsonObj.getInt(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.did_u_key.name()));

                        if (jsonObj.has(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.u_item_code.name()))
                            deliveryDetailsData.setU_item_code(jsonObj.getString(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.u_item_code.name()));

                        if (jsonObj.has(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.qty.name()))
                            deliveryDetailsData.setQty(jsonObj.getInt(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.qty.name()));

                        if (jsonObj.has(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.rate_p_unit.name()))
                            deliveryDetailsData.setRate_p_unit(jsonObj.getDouble(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.rate_p_unit.name()));

                        if (jsonObj.has(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.item_total.name()))
                            deliveryDetailsData.setItem_total(jsonObj.getDouble(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.item_total.name()));

                        if (jsonObj.has(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.unit_key.name()))
                            deliveryDetailsData.setUnit_key(jsonObj.getInt(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.unit_key.name()));

                        if (jsonObj.has(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.status.name()))
                            deliveryDetailsData.setStatus(jsonObj.getString(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.status.name()));

                        if (jsonObj.has(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.product_name.name()))
                            deliveryDetailsData.setProduct_name(jsonObj.getString(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.product_name.name()));

                        if (jsonObj.has(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.gst_percentage.name()))
                            deliveryDetailsData.setGst_percentage(jsonObj.getDouble(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.gst_percentage.name()));

                        if (jsonObj.has(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.gst_value.name()))
                            deliveryDetailsData.setGst_value(jsonObj.getString(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.gst_value.name()));

                        if (jsonObj.has(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.discount_per.name()))
                            deliveryDetailsData.setDiscount_per(jsonObj.getString(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.discount_per.name()));

                        if (jsonObj.has(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.discounted_rate.name()))
                            deliveryDetailsData.setDiscounted_rate(jsonObj.getDouble(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.discounted_rate.name()));

                        // These log lines read both keys with optDouble, so a missing key logs
                        // NaN and the row is kept.
                        Log.e("sync in disrate", "" + jsonObj.optDouble(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.discounted_rate.name()));
                        Log.e("sync in di", "" + jsonObj.optDouble(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.di_key.name()));

                        if (jsonObj.has(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.discount_state.name()))
                            deliveryDetailsData.setdiscount_state(jsonObj.getString(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.discount_state.name()));

                        if (jsonObj.has("lastindex"))
                            App.appPreference.setDeliveryDetailsLastIndexFilled(jsonObj.getInt("lastindex"));

                        if (i == rows.length() - 1) {
                            int total = Integer.parseInt(data.getString("total_records"));
                            int lastIndex = Integer.parseInt(jsonObj.getString("lastindex"));
                            Log.e("ddetails total Invent", total + "ddetails lastIndex Invent " + lastIndex);
                            if (lastIndex == total) {
                                isAllDeliveryDetailsRecordsFetched = true;
                            } else {
                                isAllDeliveryDetailsRecordsFetched = false;
                            }
                        } else if (Integer.parseInt(data.getString("total_records")) == 0) {
                            isAllCustomerRecordsFetched = true;
                        } else {
                            isAllCustomerRecordsFetched = false;
                        }

                        deliveryDetailsData.setIs_synced_to_server(1);
                        dataList.add(deliveryDetailsData);

                        // The upsert is matched on the line's primary key: a line that updates no row is new.
                        if (App.getInstance().getDB().deliveryDetailsDataDAO().updateDeliveryDetailsData(deliveryDetailsData) == 0)
                            App.getInstance().getDB().deliveryDetailsDataDAO().insertDeliveryDetailsData(deliveryDetailsData);
                    } catch (JSONException e) {
                        hidepDialog();
                        Toast.makeText(this, "Sync failed", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                        Log.e("Exception inside for : ", e.toString());
                    }
                }
                // When complete, both line preferences are set and the stock download starts;
                // otherwise the next line page is requested.
                if (isAllDeliveryDetailsRecordsFetched) {
                    isAllDeliveryDetailsRecordsFetched = false;
                    App.appPreference.setIsDeliveryDetailDbFilled(true);
                    App.appPreference.setIsFilledDeliverDetailsDetails(true);

                    syncInventoryDetails();

                } else {
                    syncDeliveryDetails();
                }
            }

        } else if (tag.equals("inventoryDetails")) {

            // Stock page. The dialog is hidden as soon as the page arrives, even if more pages
            // follow or the customer chain is still running.
            hidepDialog();
            JSONObject data = obj.getJSONObject("data");

            JSONArray rows = data.getJSONArray("rows");


            if (0 == rows.length()) {
                syncPurchaseOrder();
            } else {

                List<InventoryData> dataList = new ArrayList<>();

                for (int i = 0; i < rows.length(); i++) {

                    try {

                        JSONObject jsonObj = rows.getJSONObject(i);


                        InventoryData inventoryData = new InventoryData();

                        if (jsonObj.has(COLOUMNS_INVENTORY_MASTER.mi_trans_key.name()))
                            inventoryData.setMi_trans_key(jsonObj.getInt(COLOUMNS_INVENTORY_MASTER.mi_trans_key.name()));

                        if (jsonObj.has(COLOUMNS_INVENTORY_MASTER.mi_key_ref.name()))
                            inventoryData.setMi_key_ref(jsonObj.getInt(COLOUMNS_INVENTORY_MASTER.mi_key_ref.name()));

                        if (jsonObj.has(COLOUMNS_INVENTORY_MASTER.item_code.name()))
                            inventoryData.setItem_code(jsonObj.getString(COLOUMNS_INVENTORY_MASTER.item_code.name()));

                        if (jsonObj.has(COLOUMNS_INVENTORY_MASTER.product_name.name()))
                            inventoryData.setProduct_name(jsonObj.getString(COLOUMNS_INVENTORY_MASTER.product_name.name()));

                        if (jsonObj.has(COLOUMNS_INVENTORY_MASTER.mi_trans_date.name()))
                            inventoryData.setMi_trans_date(jsonObj.getString(COLOUMNS_INVENTORY_MASTER.mi_trans_date.name()));

                        if (jsonObj.has(COLOUMNS_INVENTORY_MASTER.parent_inv_ref.name()))
                            inventoryData.setParent_inv_ref(jsonObj.getInt(COLOUMNS_INVENTORY_MASTER.parent_inv_ref.name()));

                        if (jsonObj.has(COLOUMNS_INVENTORY_MASTER.parent_inv_det_ref.name()))
                            inventoryData.setParent_inv_det_ref(jsonObj.getInt(COLOUMNS_INVENTORY_MASTER.parent_inv_det_ref.name()));

                        if (jsonObj.has(COLOUMNS_INVENTORY_MASTER.mi_trans_type.name()))
                            inventoryData.setMi_trans_type(jsonObj.getString(COLOUMNS_INVENTORY_MASTER.mi_trans_type.name()));

                        if (jsonObj.has(COLOUMNS_INVENTORY_MASTER.unit_key.name()))
                            inventoryData.setUnit_key(jsonObj.getInt(COLOUMNS_INVENTORY_MASTER.unit_key.name()));

                        if (jsonObj.has(COLOUMNS_INVENTORY_MASTER.mi_qty.name()))
                            inventoryData.setMi_qty(jsonObj.getInt(COLOUMNS_INVENTORY_MASTER.mi_qty.name()));

                        if (jsonObj.has(COLOUMNS_INVENTORY_MASTER.purchase_ulc.name()))
                            inventoryData.setPurchase_ulc(jsonObj.getInt(COLOUMNS_INVENTORY_MASTER.purchase_ulc.name()));

                        if (jsonObj.has(COLOUMNS_INVENTORY_MASTER.selling_price.name()))
                            inventoryData.setSelling_price(jsonObj.getInt(COLOUMNS_INVENTORY_MASTER.selling_price.name()));

                        if (jsonObj.has(COLOUMNS_INVENTORY_MASTER.total_value.name()))
                            inventoryData.setTotal_value(jsonObj.getInt(COLOUMNS_INVENTORY_MASTER.total_value.name()));

                        // A JSON null status is read as the text "null" and stored as 0. Any other
                        // text goes through parseInt, and a non-numeric value throws
                        // NumberFormatException; the row's JSONException catch does not take it,
                        // so it leaves handleResult.
                        if (jsonObj.has(COLOUMNS_INVENTORY_MASTER.status.name())) {
                            if ("null".equals(jsonObj.getString(COLOUMNS_INVENTORY_MASTER.status.name())))
                                inventoryData.setStatus(0);
                            else
                                inventoryData.setStatus(Integer.parseInt(jsonObj.getString(COLOUMNS_INVENTORY_MASTER.status.name())));
                        }

                        if (jsonObj.has(COLOUMNS_INVENTORY_MASTER.qty_in.name()))
                            inventoryData.setQty_in(jsonObj.getInt(COLOUMNS_INVENTORY_MASTER.qty_in.name()));

                        if (jsonObj.has(COLOUMNS_INVENTORY_MASTER.qty_out.name()))
                            inventoryData.setQty_out(jsonObj.getInt(COLOUMNS_INVENTORY_MASTER.qty_out.name()));

                        if (jsonObj.has(COLOUMNS_INVENTORY_MASTER.value_in.name()))
                            inventoryData.setValue_in(jsonObj.getInt(COLOUMNS_INVENTORY_MASTER.value_in.name()));

                        if (jsonObj.has(COLOUMNS_INVENTORY_MASTER.value_out.name()))
                            inventoryData.setValue_out(jsonObj.getInt(COLOUMNS_INVENTORY_MASTER.value_out.name()));

                        // Rows from the server are stored with billed status 1 as well as synced
                        // 1.
                        inventoryData.setBilled_status(1);

                        if (jsonObj.has("lastindex"))
                            Log.e("LASTINDEX INVENTORY", "" + jsonObj.getInt("lastindex"));

                        // This getInt runs even when the has-check above fails, so a row without
                        // lastindex throws here and is skipped whole.
                        App.appPreference.setInventoryLastIndexFilled(jsonObj.getInt("lastindex"));

                        if (i == rows.length() - 1) {
                            int total = Integer.parseInt(data.getString("total_records"));
                            int lastIndex = Integer.parseInt(jsonObj.getString("lastindex"));
                            Log.e("total Invent", total + " lastIndex Invent " + lastIndex);
                            if (lastIndex == total) {
                                isAllInventoryRecordsFetched = true;
                            } else {
                                isAllInventoryRecordsFetched = false;
                            }
                        } else if (Integer.parseInt(data.getString("total_records")) == 0) {
                            isAllCustomerRecordsFetched = true;
                        } else {
                            isAllCustomerRecordsFetched = false;
                        }

                        inventoryData.setIs_synced_to_server(1);

                        // Upsert on mi_trans_key, before the row joins dataList.
                        if (App.getInstance().getDB().inventoryDataDAO().isOldEntry(inventoryData.getMi_trans_key()))
                            App.getInstance().getDB().inventoryDataDAO().updateInventoryData(inventoryData);
                        else
                            App.getInstance().getDB().inventoryDataDAO().insertInventoryData(inventoryData);


                        dataList.add(inventoryData);
                    } catch (JSONException e) {
                        hidepDialog();
                        Toast.makeText(this, "Sync failed", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                        Log.e("Exception inside for : ", e.toString());
                    }
                }
                // When complete, stock is marked filled and syncPurchaseOrder is called, which
                // only clears its own flag.
                if (isAllInventoryRecordsFetched) {
                    isAllInventoryRecordsFetched = false;
                    App.appPreference.setIsInvnetoryDbFilled(true);
                    App.appPreference.setIsFilledInventoryDetails(true);

                    syncPurchaseOrder();

                } else {
                    syncInventoryDetails();
                }
            }

        } else if (tag.equals("purchase_order")) {

            // Purchase order page. The dialog is hidden on arrival.
            hidepDialog();
            // A reply without data goes straight to the details step and returns.
            if (!obj.has("data")) {
                syncPurchaseOrderDetails();
                return;
            }
            if (!obj.has("")) {
                syncPurchaseOrderDetails();
                return;
            }
            JSONObject data = obj.getJSONObject("data");

            JSONArray rows = data.getJSONArray("rows");


            if (0 == rows.length()) {
                syncPurchaseOrderDetails();
            } else {

                List<PurchaseOrderData> dataList = new ArrayList<>();

                for (int i = 0; i < rows.length(); i++) {

                    try {

                        JSONObject jsonObj = rows.getJSONObject(i);


                        PurchaseOrderData purchaseOrderData = new PurchaseOrderData();

                        if (jsonObj.has(COLOUMNS_PURCHASE_ORDER.id.name()))
                            purchaseOrderData.setId(jsonObj.getInt(COLOUMNS_PURCHASE_ORDER.id.name()));

                        if (jsonObj.has(COLOUMNS_PURCHASE_ORDER.sup_key.name()))
                            purchaseOrderData.setSup_key(jsonObj.getInt(COLOUMNS_PURCHASE_ORDER.sup_key.name()));

                        if (jsonObj.has(COLOUMNS_PURCHASE_ORDER.sup_name.name()))
                            purchaseOrderData.setSup_name(jsonObj.getString(COLOUMNS_PURCHASE_ORDER.sup_name.name()));

                        if (jsonObj.has(COLOUMNS_PURCHASE_ORDER.sup_code.name()))
                            purchaseOrderData.setSup_code(jsonObj.getString(COLOUMNS_PURCHASE_ORDER.sup_code.name()));

                        if (jsonObj.has(COLOUMNS_PURCHASE_ORDER.po_no.name()))
                            purchaseOrderData.setPo_no(jsonObj.getString(COLOUMNS_PURCHASE_ORDER.po_no.name()));

                        if (jsonObj.has(COLOUMNS_PURCHASE_ORDER.po_date.name()))
                            purchaseOrderData.setPo_date(jsonObj.getString(COLOUMNS_PURCHASE_ORDER.po_date.name()));

                        if (jsonObj.has(COLOUMNS_PURCHASE_ORDER.unit_key.name()))
                            purchaseOrderData.setUnit_key(jsonObj.getInt(COLOUMNS_PURCHASE_ORDER.unit_key.name()));

                        if (jsonObj.has(COLOUMNS_PURCHASE_ORDER.created_by.name()))
                            purchaseOrderData.setCreated_by(jsonObj.getString(COLOUMNS_PURCHASE_ORDER.created_by.name()));

                        if (jsonObj.has(COLOUMNS_PURCHASE_ORDER.created_on.name()))
                            purchaseOrderData.setCreated_on(jsonObj.getString(COLOUMNS_PURCHASE_ORDER.created_on.name()));

                        if (jsonObj.has(COLOUMNS_PURCHASE_ORDER.modified_by.name()))
                            purchaseOrderData.setModified_by(jsonObj.getString(COLOUMNS_PURCHASE_ORDER.modified_by.name()));

                        if (jsonObj.has(COLOUMNS_PURCHASE_ORDER.modified_on.name()))
                            purchaseOrderData.setModified_on(jsonObj.getString(COLOUMNS_PURCHASE_ORDER.modified_on.name()));


                        if (jsonObj.has("lastindex"))
                            Log.e("LASTINDEX PurchaseOrder", "" + jsonObj.getInt("lastindex"));

                        // Unlike the log just above, this call has no has-check, so a row without
                        // lastindex throws here and the row is skipped.
                        App.appPreference.setPurchaseOrderLastIndexFilled(jsonObj.getInt("lastindex"));

                        if (i == rows.length() - 1) {
                            int total = Integer.parseInt(data.getString("total_records"));
                            int lastIndex = Integer.parseInt(jsonObj.getString("lastindex"));
                            Log.e("total Purchaseorder", total + " lastIndex Purchaseorder " + lastIndex);
                            if (lastIndex == total) {
                                isAllPurchaseOrderRecordsFetched = true;
                            } else {
                                isAllPurchaseOrderRecordsFetched = false;
                            }
                        } else if (Integer.parseInt(data.getString("total_records")) == 0) {
                            isAllPurchaseOrderRecordsFetched = true;
                        } else {
                            isAllPurchaseOrderRecordsFetched = false;
                        }

                        dataList.add(purchaseOrderData);
                    } catch (JSONException e) {
                        hidepDialog();
                        Toast.makeText(this, "Sync failed", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                        Log.e("Exception inside for : ", e.toString());
                    }
                }
                // Only a complete page leads on to the details step. An incomplete one requests
                // nothing further from here.
                if (isAllPurchaseOrderRecordsFetched) {
                    isAllPurchaseOrderRecordsFetched = false;
                    App.appPreference.setIsPurchaseOrderDbFilled(true);
                    App.appPreference.setIsFilledPurchaseOrder(true);
                    syncPurchaseOrderDetails();
                }
            }

        } else if (tag.equals("purchase_order_details")) {

            // Purchase order lines. Nothing is requested after this branch, whatever the page
            // holds.
            hidepDialog();
            JSONObject data = obj.getJSONObject("data");

            JSONArray rows = data.getJSONArray("rows");


            if (0 != rows.length()) {

                List<PurchaseOrderDataDetails> dataList = new ArrayList<>();

                for (int i = 0; i < rows.length(); i++) {

                    try {

                        JSONObject jsonObj = rows.getJSONObject(i);


                        PurchaseOrderDataDetails purchaseOrderDetails = new PurchaseOrderDataDetails();

                        if (jsonObj.has(COLOUMNS_PURCHASE_ORDER_DETAILS.id.name()))
                            purchaseOrderDetails.setId(jsonObj.getInt(COLOUMNS_PURCHASE_ORDER_DETAILS.id.name()));

                        if (jsonObj.has(COLOUMNS_PURCHASE_ORDER_DETAILS.po_id.name()))
                            purchaseOrderDetails.setPo_id(jsonObj.getInt(COLOUMNS_PURCHASE_ORDER_DETAILS.po_id.name()));

                        if (jsonObj.has(COLOUMNS_PURCHASE_ORDER_DETAILS.po_no.name()))
                            purchaseOrderDetails.setPo_no(jsonObj.getString(COLOUMNS_PURCHASE_ORDER_DETAILS.po_no.name()));

                        if (jsonObj.has(COLOUMNS_PURCHASE_ORDER_DETAILS.item_name.name()))
                            purchaseOrderDetails.setItem_name(jsonObj.getString(COLOUMNS_PURCHASE_ORDER_DETAILS.item_name.name()));

                        if (jsonObj.has(COLOUMNS_PURCHASE_ORDER_DETAILS.item_code.name()))
                            purchaseOrderDetails.setItem_code(jsonObj.getString(COLOUMNS_PURCHASE_ORDER_DETAILS.item_code.name()));

                        if (jsonObj.has(COLOUMNS_PURCHASE_ORDER_DETAILS.quantity.name()))
                            purchaseOrderDetails.setQuantity(jsonObj.getInt(COLOUMNS_PURCHASE_ORDER_DETAILS.quantity.name()));

                        if (jsonObj.has(COLOUMNS_PURCHASE_ORDER_DETAILS.unit_rate.name()))
                            purchaseOrderDetails.setUnit_rate(jsonObj.getDouble(COLOUMNS_PURCHASE_ORDER_DETAILS.unit_rate.name()));

                        if (jsonObj.has(COLOUMNS_PURCHASE_ORDER_DETAILS.amount.name()))
                            purchaseOrderDetails.setAmount(jsonObj.getInt(COLOUMNS_PURCHASE_ORDER_DETAILS.amount.name()));

                        if (jsonObj.has(COLOUMNS_PURCHASE_ORDER_DETAILS.unit_key.name()))
                            purchaseOrderDetails.setUnit_key(jsonObj.getInt(COLOUMNS_PURCHASE_ORDER_DETAILS.unit_key.name()));

                        if (jsonObj.has(COLOUMNS_PURCHASE_ORDER_DETAILS.created_by.name()))
                            purchaseOrderDetails.setCreated_by(jsonObj.getString(COLOUMNS_PURCHASE_ORDER_DETAILS.created_by.name()));

                        if (jsonObj.has(COLOUMNS_PURCHASE_ORDER_DETAILS.created_on.name()))
                            purchaseOrderDetails.setCreated_on(jsonObj.getString(COLOUMNS_PURCHASE_ORDER_DETAILS.created_on.name()));

                        if (jsonObj.has(COLOUMNS_PURCHASE_ORDER_DETAILS.modified_by.name()))
                            purchaseOrderDetails.setModified_by(jsonObj.getString(COLOUMNS_PURCHASE_ORDER_DETAILS.modified_by.name()));

                        if (jsonObj.has(COLOUMNS_PURCHASE_ORDER_DETAILS.modified_on.name()))
                            purchaseOrderDetails.setModified_on(jsonObj.getString(COLOUMNS_PURCHASE_ORDER_DETAILS.modified_on.name()));


                        if (jsonObj.has("lastindex"))
                            Log.e("LASTINDEX PurchaseOrderDetails", "" + jsonObj.getInt("lastindex"));

                        App.appPreference.setPurchaseOrderDetailsLastIndexFilled(jsonObj.getInt("lastindex"));

                        if (i == rows.length() - 1) {
                            int total = Integer.parseInt(data.getString("total_records"));
                            int lastIndex = Integer.parseInt(jsonObj.getString("lastindex"));
                            Log.e("total PurchaseorderDetails", total + " lastIndex PurchaseorderDetails " + lastIndex);
                            if (lastIndex == total) {
                                isAllPurchaseOrderDetailsRecordsFetched = true;
                            } else {
                                isAllPurchaseOrderDetailsRecordsFetched = false;
                            }
                        } else if (Integer.parseInt(data.getString("total_records")) == 0) {
                            isAllPurchaseOrderDetailsRecordsFetched = true;
                        } else {
                            isAllPurchaseOrderDetailsRecordsFetched = false;
                        }

                        dataList.add(purchaseOrderDetails);
                    } catch (JSONException e) {
                        hidepDialog();
                        Toast.makeText(this, "Sync failed", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                        Log.e("Exception inside for : ", e.toString());
                    }
                }
                if (isAllPurchaseOrderDetailsRecordsFetched) {
                    isAllPurchaseOrderDetailsRecordsFetched = false;
                    App.appPreference.setIsPurchaseOrderDetailsDbFilled(true);
                    App.appPreference.setIsFilledPurchaseOrderDetails(true);
                }
            }

        }
        else if (tag.equals("getMasterItem")) {

            // Reply to syncProductsFromServer. Only status 1 is handled, and the rows sit directly
            // under data as an array. Nothing here is inside a try, so a JSONException leaves
            // handleResult and the loop stops at that row.
            if (obj.getInt(appConstant.status) == 1) {

                JSONArray rows = obj.getJSONArray(appConstant.data);

                if (0 == rows.length()) {
                    return;
                } else {

                    for (int i = 0; i < rows.length(); i++) {

                        JSONObject jsonObj = rows.getJSONObject(i);

                        ProductData productMasterData = new ProductData();

                        // A row without mikey leaves mi_key at the model's default, and that value
                        // is still used for the lookup and the upsert below.
                        if (jsonObj.has("mikey"))
                            productMasterData.setMi_key(jsonObj.getInt("mikey"));
                        // A product already stored keeps the fields that this feed does not carry.
                        ProductData storedProduct = App.getInstance().getDB().productDataDAO().getProductbyKey(productMasterData.getMi_key());
                        if (storedProduct != null)
                            productMasterData = storedProduct;

                        // This feed names its fields differently: code goes to u_item_code, name
                        // to item_code, and display_code to short_desc.
                        if (jsonObj.has("code")) {
                            if (jsonObj.getString("code") == null)
                                productMasterData.setU_item_code("");
                            else
                                productMasterData.setU_item_code(jsonObj.getString("code"));
                        }

                        if (jsonObj.has("name")) {
                            if (jsonObj.getString("name") == null)
                                productMasterData.setItem_code("");
                            else
                                productMasterData.setItem_code(jsonObj.getString("name"));
                        }

                        if (jsonObj.has("display_code")) {
                            if (jsonObj.getString("display_code") == null)
                                productMasterData.setShort_desc("");
                            else
                                productMasterData.setShort_desc(jsonObj.getString("display_code"));
                        }

                        // The feed's mrp_rate fills both mrp_rate and, in the block below, rate,
                        // so a price of 120.5 sets both to 120.5. A JSON null sets both to 0.0.
                        if (jsonObj.has(COLOUMNS_PRODUCT_MASTER.mrp_rate.name())) {
                            if (jsonObj.getString(COLOUMNS_PRODUCT_MASTER.mrp_rate.name()).equalsIgnoreCase("null"))
                                productMasterData.setMrp_rate(0.0);
                            else
                                productMasterData.setMrp_rate(jsonObj.getDouble(COLOUMNS_PRODUCT_MASTER.mrp_rate.name()));
                        }

                        if (jsonObj.has(COLOUMNS_PRODUCT_MASTER.mrp_rate.name())) {
                            if (jsonObj.getString(COLOUMNS_PRODUCT_MASTER.mrp_rate.name()).equalsIgnoreCase("null"))
                                productMasterData.setRate(0.0);
                            else
                                productMasterData.setRate(jsonObj.getDouble(COLOUMNS_PRODUCT_MASTER.mrp_rate.name()));
                        }

                        // The index is stored here, but syncProductsFromServer always sends
                        // lastindex "0" through getJsonBody, and this branch requests no further
                        // page.
                        if (jsonObj.has("lastIndex")) {
                            App.appPreference.setLastIndexFilled(jsonObj.getInt("lastIndex"));
                        }

                        if (i == rows.length() - 1) {
                            if (jsonObj.has("lastIndex")) {
                                // the master item feed counts as complete once the last index reaches 20
                                int total = 20;
                                int lastIndex = jsonObj.getInt("lastIndex");
                                System.out.print("totalproducts" + lastIndex);
                                Log.e("PRODUCT mASTER total", lastIndex + " product master total index " + total);
                                if (total == lastIndex) {
                                    isAllRecordsFetched = true;
                                } else {
                                    isAllRecordsFetched = false;
                                }
                            }
                        } else {
                            // Every non-last row sets the flag false, so only the last row can
                            // leave it true.
                            isAllRecordsFetched = false;
                        }

                        productMasterData.setIs_synced_to_server(1);


                        new Logger("test").warning("" + productMasterData.getMi_key());

                        // This is an upsert on mi_key. A stored product takes only this feed's
                        // fields. Because this branch never reads the completion flag, a true
                        // value stays set until the next product page clears it.
                        if (App.getInstance().getDB().productDataDAO().isOldEntry(productMasterData.getMi_key()))
                            App.getInstance().getDB().productDataDAO().updateProductData(productMasterData);
                        else
                            App.getInstance().getDB().productDataDAO().insertProductData(productMasterData);

                    }
                }
            }
        }
    }

    /**
     * Each sync* method clears its own "all fetched" flag and asks for the next page of its table;
     * the reply comes back to handleResult under the tag given here.
     */
    private void syncCustomerDetails() {
        // The request carries getCustomParams. Its lastindex is 0 after sync(), and after that
        // whatever the last customer page stored. The reply comes back under "customerDetails".
        isAllCustomerRecordsFetched = false;
        new VolleyHttpRequest().makeVolleyPostArray(this, appConstant.GET_BASE_URL + "getCustomerDetails", getCustomParams(), "customerDetails");
    }

    /**
     * Both values go as text: unit key 12 and index 40 are sent as "12" and "40".
     */
    private JSONObject getCustomParams() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("unit_key", "" + App.appPreference.getUnitKey());
            jsonObject.put("lastindex", "" + App.appPreference.getCustomerLastIndexFilled());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Marks a sync in progress and resets the product completion flag. It then posts getJsonBody
     * to GET_MASTER_ITEM with an empty header object rather than getJsonHeader. The reply is
     * handled under "getMasterItem".
     */
    private void syncProductsFromServer() {
        isSyncInProgress = true;
        isAllRecordsFetched = false;
        new VolleyHttpRequest().makeVolleyPostHeader(this, appConstant.GET_MASTER_ITEM,
                getJsonBody(), new JSONObject(), "getMasterItem");

    }

    /**
     * Body for a product page: the unit, an empty modification_date and the stored product index,
     * all as text.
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

    /**
     * Sends the logged-in unit_key and a fixed lastindex "0", whatever the stored index holds. This
     * is unlike getJsonparams, which reads both from preferences.
     */
    public JSONObject getJsonBody() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("unit_key", "" + App.appPreference.getUnitKey());
            jsonObject.put("lastindex", "0");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Stock pages use makeVolleyPost with no header object, as do bill headers, bill lines,
     * received invoices and received lines.
     */
    private void syncInventoryDetails() {
        isAllInventoryRecordsFetched = false;
        new VolleyHttpRequest().makeVolleyPost(this, appConstant.GET_BASE_URL + "getInventory", getInventoryParams(), "inventoryDetails");
    }

    /**
     * lastindex is the value the stock branch stores for each row; sync() resets it to 0.
     */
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

    /**
     * Next bill header page, tagged "deliveryItems" and starting from the stored bill index.
     */
    private void syncDeliveryItems() {
        isAllDeliveryItemsRecordsFetched = false;
        new VolleyHttpRequest().makeVolleyPost(this, appConstant.GET_BASE_URL + "getDI", getDeliveryItemsParams(), "deliveryItems");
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

    /**
     * Next bill line page, tagged "deliveryDetails" and starting from the stored line index.
     */
    private void syncDeliveryDetails() {
        isAllDeliveryDetailsRecordsFetched = false;
        new VolleyHttpRequest().makeVolleyPost(this, appConstant.GET_BASE_URL + "getDIItems", getDeliveryDetailsParams(), "deliveryDetails");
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

    /**
     * Next received invoice page. It is also the step that runs after the sales order reply.
     */
    private void syncRI() {
        isAllReceiveInvoiceRecordsFetched = false;
        new VolleyHttpRequest().makeVolleyPost(this, appConstant.GET_BASE_URL + "getRI", getRIParams(), "RI_Invoice");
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

    /**
     * Next received line page, tagged "RI_InvoiceDetails".
     */
    private void syncRIDetails() {
        isAllReceiveInvoiceDetailsRecordsFetched = false;
        new VolleyHttpRequest().makeVolleyPost(this, appConstant.GET_BASE_URL + "getRIItems", getRIDetailsParams(), "RI_InvoiceDetails");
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

    /**
     * Supplier pages are sent with getJsonHeader, so they carry the stored unit, session and user
     * values.
     */
    private void syncSupplierDetails() {
        isAllSupplierDetailsRecordsFetched = false;
        new VolleyHttpRequest().makeVolleyPostHeader(this, appConstant.GET_BASE_URL + "getSuppliers", getSupplierParams(), getJsonHeader(), "supplierDetails");
    }

    /**
     * Payment pages post to GET_SYNC_URL with a fixed set value alongside the index. The reply tag
     * is "supplier_payment".
     */
    private void syncSupplierPayment() {
        isAllSupplierPaymentsRecordsFetched = false;
        new VolleyHttpRequest().makeVolleyPostHeader(this, appConstant.GET_SYNC_URL, getSupplierPaymentParams(), getJsonHeader(), "supplier_payment");
    }

    /**
     * Only clears its flag and makes no request, so after the stock pages the supplier chain makes
     * no further server call.
     */
    private void syncPurchaseOrder() {
        isAllPurchaseOrderRecordsFetched = false;
    }

    private void syncPurchaseOrderDetails() {
        isAllPurchaseOrderDetailsRecordsFetched = false;
    }

    /**
     * Credit pages post to GET_CUSTOMER_CREDIT_URL with the stored credit index and the session
     * header.
     */
    private void syncCreditDetails() {
        isAllCreditRecordsFetched = false;
        new VolleyHttpRequest().makeVolleyPostHeader(this, appConstant.GET_CUSTOMER_CREDIT_URL, getCreditParams(), getJsonHeader(), "customer_credit");
    }

    /**
     * Sales orders go to GET_SALE_ORDER_URL. Unless parsing throws, the reply runs syncRI whatever
     * it holds.
     */
    private void syncSalesOrderDetails() {
        isAllOrderRecordsFetched = false;
        Log.e("SalesOrderSync", "Sales Order Sync");
        new VolleyHttpRequest().makeVolleyPostHeader(this, appConstant.GET_SALE_ORDER_URL, getOrderParams(), getJsonHeader(), "getSaleOrders");
    }

    /**
     * The index goes as a JSON number, unlike the text values of getCustomParams. No unit_key goes
     * in the body, only in the header.
     */
    private JSONObject getSupplierParams() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("lastindex", App.appPreference.getSupplierLastIndexFilled());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * A fixed set value and the payment index, both sent as numbers.
     */
    private JSONObject getSupplierPaymentParams() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("set", 124);
            jsonObject.put("lastindex", App.appPreference.getSupplierPaymentLastIndexFilled());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Same shape as getSupplierPaymentParams, with its own fixed set value and the purchase order
     * index.
     */
    private JSONObject getPurchaseOrderParams() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("set", 136);
            jsonObject.put("lastindex", App.appPreference.getPurchaseOrderLastIndexFilled());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Same shape again, with the purchase order line index.
     */
    private JSONObject getPurchaseOrderDetailsParams() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("set", 137);
            jsonObject.put("lastindex", App.appPreference.getPurchaseOrderDetailsLastIndexFilled());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Only the credit index. sync() does not reset it, so credit pages resume from the stored
     * position after a refresh.
     */
    private JSONObject getCreditParams() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("lastindex", App.appPreference.getCreditDetailsLastIndexFilled());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * last_id comes from the stored order position, and modified_on is empty. sync() resets
     * neither.
     */
    private JSONObject getOrderParams() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("last_id", App.appPreference.getOrdersLastItemFilled());
            jsonObject.put("modified_on", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * unit_key as the preference returns it, without the text conversion the page bodies use.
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

    /**
     * Byte replies are accepted and dropped; this screen acts only on JSONObject replies.
     */
    @Override
    public void handleResult(String serviceName, String response, byte[] responseBody) throws RuntimeException {

    }

    /**
     * A failed request arrives here without its tag, so the step that failed cannot be told apart.
     * The dialog is hidden and a toast shown. Neither uploadNext nor a page request follows, so
     * the running chain stops until the next refresh.
     */
    @Override
    public void handleError(VolleyError error) {
        Log.e("Handle Error", "" + error.toString());
        hidepDialog();
        Toast.makeText(this, "Sync failed", Toast.LENGTH_SHORT).show();
    }


    /**
     * Creates an indeterminate dialog with the sync message when none is showing. Otherwise it
     * only resets the message on the one already showing, so repeated calls per page do not stack
     * dialogs.
     */
    private void showpDialog() {

        if (!(pDialog != null && pDialog.isShowing())) {
            pDialog = ProgressDialog.show(this, "", dialog, true);
        } else {
            pDialog.setMessage(dialog);
        }
    }

    /**
     * Dismisses only a dialog that is showing; with none showing, it does nothing.
     */
    private void hidepDialog() {
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }

    /**
     * Every click listener set in initvar lands here, told apart by view id.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // Quick bill tab: restyles the tabs and swaps a fresh QuickBill into the frame,
            // storing it in mainFragment.
            case R.id.li_quickBill:
                quickBill.setBackground(getResources().getDrawable(R.drawable.tab_highlighter));
                txt_myWallet.setTextColor(getResources().getColor(R.color.textgray));
                txt_vas.setTextColor(getResources().getColor(R.color.textgray));
                myWallet.setBackground(getResources().getDrawable(R.drawable.tab_unhighlighter));
                vas.setBackground(getResources().getDrawable(R.drawable.tab_unhighlighter));
                txt_quickBill.setTextColor(getResources().getColor(R.color.ed_text));

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    img_quick_bill.setBackgroundTintList(getResources().getColorStateList(R.color.ed_text));
                    img_my_wallet.setBackgroundTintList(getResources().getColorStateList(R.color.textgray));
                    img_vas.setBackgroundTintList(getResources().getColorStateList(R.color.textgray));
                }
                fragmentManager = getFragmentManager();
                transaction = fragmentManager.beginTransaction();
                mainFragment = new QuickBill();
                transaction.replace(R.id._mainFrameLayout, mainFragment);
                transaction.commit();
                break;
            // Wallet tab: restyles the tabs and swaps a new MyWallet in; mainFragment keeps its
            // older reference.
            case R.id.li_myWallet:
                quickBill.setBackground(getResources().getDrawable(R.drawable.tab_unhighlighter));
                myWallet.setBackground(getResources().getDrawable(R.drawable.tab_highlighter));
                vas.setBackground(getResources().getDrawable(R.drawable.tab_unhighlighter));
                txt_quickBill.setTextColor(getResources().getColor(R.color.textgray));
                txt_vas.setTextColor(getResources().getColor(R.color.textgray));
                txt_myWallet.setTextColor(getResources().getColor(R.color.ed_text));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                    img_quick_bill.setBackgroundTintList(getResources().getColorStateList(R.color.textgray));
                    img_my_wallet.setBackgroundTintList(getResources().getColorStateList(R.color.ed_text));
                    img_vas.setBackgroundTintList(getResources().getColorStateList(R.color.textgray));
                }
                fragmentManager = getFragmentManager();
                transaction = fragmentManager.beginTransaction();
                myWallets = new MyWallet();
                transaction.replace(R.id._mainFrameLayout, myWallets);
                transaction.commit();
                break;
            // The VAS tab opens ReportsPages instead of a fragment. FLAG_ACTIVITY_REORDER_TO_FRONT
            // brings an existing ReportsPages instance in the task forward rather than starting
            // another. On return, onResume repaints the tabs back to quick bill.
            case R.id.li_vas:
                quickBill.setBackground(getResources().getDrawable(R.drawable.tab_unhighlighter));
                myWallet.setBackground(getResources().getDrawable(R.drawable.tab_unhighlighter));
                vas.setBackground(getResources().getDrawable(R.drawable.tab_highlighter));
                txt_quickBill.setTextColor(getResources().getColor(R.color.textgray));
                txt_myWallet.setTextColor(getResources().getColor(R.color.textgray));
                txt_vas.setTextColor(getResources().getColor(R.color.ed_text));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                    img_quick_bill.setBackgroundTintList(getResources().getColorStateList(R.color.textgray));
                    img_my_wallet.setBackgroundTintList(getResources().getColorStateList(R.color.textgray));
                    img_vas.setBackgroundTintList(getResources().getColorStateList(R.color.ed_text));
                }
                startActivity(new Intent(MenuScreen.this, ReportsPages.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;

            case R.id._menubar:

                // The drawer stays closed while either quick bill validation flag is set, and a
                // toast asks for the entries to be checked. Both flags are static fields of
                // QuickBill.
                if (QuickBill.isQuantityfirstRowValidated || QuickBill.isQuantitySecondValidated) {
                    Toast.makeText(getApplicationContext(), "check the quick bill entries", Toast.LENGTH_SHORT).show();
                } else {

                    hideKeyboard(txt_quickBill);
                    onLeft();
                }

                break;
            // Manual refresh: the full upload-then-download sync.
            case R.id.refreshButton:
                sync();
                break;

            // Flips the scan preference and its icon.
            case R.id.barcode_toggle:
                toggle_ScanMode();
                break;

            default:
                break;
        }
    }
    /**
     * Hides the soft keyboard for the window the given view belongs to. Only the view's window
     * token is used, so any attached view on this screen serves.
     */
    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Flips the stored scan setting and updates the icon and a toast to match. onResume reads the
     * same preference.
     */
    private void toggle_ScanMode() {
        if (App.appPreference.getIsBarscanEnabled()) {
            App.appPreference.setIsBarscanEnabled(false);
            img_barcdoe.setImageResource(R.drawable.barcode_unscan_48dp);
            Toast.makeText(this, "Barcode disabled", Toast.LENGTH_SHORT).show();
        } else {
            App.appPreference.setIsBarscanEnabled(true);
            img_barcdoe.setImageResource(R.drawable.barcode_48dp);
            Toast.makeText(this, "Barcode enabled", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Starts a full refresh. Every download table is marked unfilled and reset to its first page,
     * and the completion flags are cleared. If the app is online with a network, the uploads then
     * begin from step 0.
     */
    private void sync() {
        App.appPreference.setIsDbFilled(false);
        App.appPreference.setIsCustomerDbFilled(false);
        App.appPreference.setIsInvnetoryDbFilled(false);
        App.appPreference.setIsDeliveryItemDbFilled(false);
        App.appPreference.setIsDeliveryDetailDbFilled(false);
        App.appPreference.setIsReceiveInvoiceDbFilled(false);
        App.appPreference.setIsReceiveInvoiceDetailsDbFilled(false);
        App.appPreference.setIsSupplierInvoiceDetailsDbFilled(false);
        App.appPreference.setIsSupplierPaymentDetailsDbFilled(false);
        App.appPreference.setIsPurchaseOrderDbFilled(false);
        App.appPreference.setIsPurchaseOrderDetailsDbFilled(false);

        // Resetting these indices makes every paged download restart from its first page. The
        // credit and sales order positions are not among them.
        App.appPreference.setLastIndexFilled(0);
        App.appPreference.setCustomerLastIndexFilled(0);
        App.appPreference.setInventoryLastIndexFilled(0);
        App.appPreference.setDeliveryItemsLastIndexFilled(0);
        App.appPreference.setDeliveryDetailsLastIndexFilled(0);
        App.appPreference.setReceiveInvoiceLastIndexFilled(0);
        App.appPreference.setReceiveInvoiceDetailsLastIndexFilled(0);
        App.appPreference.setSupplierLastIndexFilled(0);
        App.appPreference.setSupplierPaymentLastIndexFilled(0);
        App.appPreference.setPurchaseOrderDetailsLastIndexFilled(0);
        App.appPreference.setPurchaseOrderLastIndexFilled(0);
        // isAllCreditRecordsFetched and isAllOrderRecordsFetched are not cleared here; their sync
        // methods clear them before each request.
        isAllRecordsFetched = false;
        isAllCustomerRecordsFetched = false;
        isAllInventoryRecordsFetched = false;
        isAllDeliveryItemsRecordsFetched = false;
        isAllDeliveryDetailsRecordsFetched = false;
        isAllReceiveInvoiceRecordsFetched = false;
        isAllReceiveInvoiceDetailsRecordsFetched = false;
        isAllSupplierDetailsRecordsFetched = false;
        isAllSupplierPaymentsRecordsFetched = false;
        isAllPurchaseOrderRecordsFetched = false;
        isAllPurchaseOrderDetailsRecordsFetched = false;

        // The offline preference is checked before the network. In either failing case the
        // preferences and indices above are already reset, though nothing is sent.
        if (App.appPreference.isOffline()) {
            Toast.makeText(this, "you are in offline mode.please change the mode.", Toast.LENGTH_SHORT).show();
        } else {
            if (!App.appUtils.isNetAvailable()) {
                Toast.makeText(this, "Connection not available,Sync failed", Toast.LENGTH_SHORT).show();
            } else {
                // uploadStep goes to 0, and uploadNext sends step 0, leaving uploadStep at 1 for
                // the reply check in handleResult.
                uploadStep = 0;
                uploadNext();
            }
        }

    }

    /**
     * Sends the device's unsynced records one kind after another, each after the reply to the one
     * before has stored its server keys, then starts the downloads.
     */
    private void uploadNext() {
        // A new JsonData on each call builds the body at send time, after the previous reply's key
        // updates.
        JsonData jsonData = new JsonData(this);
        // The switch reads uploadStep before the increment. Example: with uploadStep 4, case 4
        // sends received invoices and uploadStep becomes 5, which handleResult matches to
        // UPLOAD_TAGS[4] when the reply comes.
        switch (uploadStep++) {
            case 0:
                // Step 0: new customers, sent to GET_NEW_BASE_URL with the session header.
                VolleyHttpRequest.makeVolleyPostHeader(this, appConstant.GET_NEW_BASE_URL, jsonData.getJsonParamsnewCustomer(""), getJsonHeader(), appConstant.SYNC_CUSTOMER_DETAILS);
                break;
            case 1:
                // Step 1: credit entries, whose customer keys step 0's reply has already replaced.
                VolleyHttpRequest.makeVolleyPostHeader(this, appConstant.GET_BASE_URL + "addCustomerCreditBook", jsonData.getJsonParamsCustomerCredit(), getJsonHeader(), appConstant.SYNC_CUSTOMER_CREDIT);
                break;
            case 2:
                // Step 2: suppliers, whose reply rewrites supplier keys for the next two steps.
                VolleyHttpRequest.makeVolleyPostHeader(this, appConstant.GET_NEW_BASE_URL, jsonData.getJsonParamsSupplier(), getJsonHeader(), appConstant.SYNC_SUPPLIER_DETAILS);
                break;
            case 3:
                // Step 3: supplier payments, sent after step 2 has replaced their supplier keys.
                VolleyHttpRequest.makeVolleyPostHeader(this, appConstant.GET_NEW_BASE_URL, jsonData.getJsonParamsSupplierPayment(), getJsonHeader(), appConstant.SYNC_SUPPLIER_PAYMENT);
                break;
            case 4:
                // receiptLines is emptied just before invoices go up, so step 5 sends only the
                // lines gathered from this round's invoice reply.
                receiptLines = new JSONArray();
                VolleyHttpRequest.makeVolleyPostHeader(this, appConstant.GET_BASE_URL + "addAllRI", jsonData.getjsonParamsReceiveInvoice(""), getJsonHeader(), appConstant.RECEIVE_INVOICE);
                break;
            case 5:
                // Step 5 wraps the collected lines as {"ri": [...]}. When no invoices came back,
                // the array is empty and is still sent.
                VolleyHttpRequest.makeVolleyPostHeader(this, appConstant.GET_BASE_URL + "addAllRIItems", new JSONObject(Collections.singletonMap("ri", receiptLines)), getJsonHeader(), appConstant.RECEIVE_INVOICE_DETAILS);
                break;
            case 6:
                // billLines is reset the same way before the bill headers go up.
                billLines = new ArrayList<>();
                VolleyHttpRequest.makeVolleyPostHeader(this, appConstant.GET_BASE_URL + "addAllDI", jsonData.getJsonParamDeliveryInvoice(""), getJsonHeader(), appConstant.DELIVERY_INVOICE);
                break;
            case 7:
                // Step 7 sends the lines collected from step 6's reply, already under server bill
                // keys.
                VolleyHttpRequest.makeVolleyPostHeader(this, appConstant.GET_BASE_URL + "addAllDIItems", jsonData.getJsonParamsDI_Items(billLines), getJsonHeader(), appConstant.DELIVERY_INVOICE_DETAILS);
                break;
            case 8:
                // Step 8: material transactions. Its reply either clears the local sync tables or
                // restarts the refresh.
                VolleyHttpRequest.makeVolleyPostHeader(this, appConstant.GET_BASE_URL + "addMasterItemTransaction", jsonData.getJsonParamsMaterialTrans(""), getJsonHeader(), appConstant.MATERIAL_TRANSACTION_DETAILS);
                break;
            // Past the last upload, both download chains start at once, so their replies
            // interleave in handleResult and share the one progress dialog.
            default:
                syncCustomerDetails();
                syncSupplierDetails();
                break;
        }
    }

    /**
     * Header object for the upload steps and the supplier-side pages, built fresh from current
     * preferences on each call. After a logout, unit_key and session_id are the empty strings
     * logout wrote; Accept is fixed.
     */
    public JSONObject getJsonHeader() {
        JSONObject header = new JSONObject();
        try {
            header.put("unit_key", App.appPreference.getUnitKey());
            header.put("session_id", App.appPreference.getSessiom());
            header.put("user_id", App.appPreference.getUserKey());
            header.put("Accept", "http/https");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return header;
    }

    /**
     * Each drawer item closes the drawer. Most then open their screen with
     * FLAG_ACTIVITY_REORDER_TO_FRONT, so an instance already in the task is brought forward
     * instead of a new one.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {


        switch (item.getItemId()) {
            case R.id.view_billing:
                closeDraw();
                startActivity(new Intent(MenuScreen.this, BillsScreen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.displayorder:
                closeDraw();
                startActivity(new Intent(MenuScreen.this, DisplayReorderProduct.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.reports:
                closeDraw();
                startActivity(new Intent(MenuScreen.this, ReportsPages.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            // Log out shows the same CustomAlertBox as the back button.
            case R.id.log_out:
                closeDraw();
                new CustomAlertBox(MenuScreen.this);

                break;
            case R.id.addproduct:
                closeDraw();
                startActivity(new Intent(MenuScreen.this, AddNewProduct.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.add_inventory:
                closeDraw();
                startActivity(new Intent(MenuScreen.this, AddInventoryItem.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.dis_inventory:
                closeDraw();
                startActivity(new Intent(MenuScreen.this, Inventory.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.credit_customer:
                closeDraw();
                startActivity(new Intent(MenuScreen.this, CreditBook.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.cart_billing:
                closeDraw();
                startActivity(new Intent(MenuScreen.this, CartScreen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            // Quick bill is this screen, so the drawer just closes.
            case R.id.quickbill:
                closeDraw();
                break;
            case R.id.settings:
                closeDraw();
                startActivity(new Intent(MenuScreen.this, SettingsPage.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            default:
                break;
        }
        // Returning false tells NavigationView not to show the tapped item as selected.
        return false;
    }


    /**
     * Both fragment interaction interfaces share this signature and end here; no action is taken.
     */
    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    /**
     * Replaces the item title with spans over its full length: the regular font, 1.2 times size,
     * and the ed_text color when fontHightLight is 1. For example, a title "Reports" gets spans
     * from 0 to 7. fontHightLight is an Integer compared after unboxing, so null would throw.
     */
    private void applyFontToMenuItem(MenuItem mi, Integer fontHightLight) {
        Typeface font = fonts;
        SpannableString mNewTitle = new SpannableString(mi.getTitle());
        mNewTitle.setSpan(new CustomTypefaceSpan("", font), 0, mNewTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mNewTitle.setSpan(new RelativeSizeSpan(1.2f), 0, mNewTitle.length(), 0);
        if (fontHightLight == 1)
            mNewTitle.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ed_text)), 0, mNewTitle.length(), 0);
        mi.setTitle(mNewTitle);
    }

    /**
     * Byte request errors are ignored. Unlike handleError, this leaves the dialog as it is.
     */
    @Override
    public void handleByteError(VolleyError error) {

    }

    /**
     * Array replies are ignored by this screen.
     */
    @Override
    public void handleResult(String name, JSONArray result) throws JSONException {

    }

    /**
     * Static helper that saves the image at url under filename, relative to external storage. The
     * work is posted to the main thread because Picasso's into must be called there and
     * PENDING_TARGETS is touched only there. The try covers only parsing and posting, not the load
     * itself.
     */
    public static void imageDownload(Context ctx, String url, String filename) {
        try {

            final Context finalContext = ctx;
            final String fileName = filename;
            // Uri.parse does not validate, so a bad URL shows up later as onBitmapFailed.
            final Uri thumbUri = Uri.parse(url);

            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {

                    //Creating target
                    Target target = getTarget(fileName);
                    PENDING_TARGETS.add(target);
                    //Using Picasso to load image
                    Picasso.with(finalContext).load(thumbUri).into(target);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a Target that saves the loaded bitmap to filePath. Picasso holds targets only weakly,
     * so imageDownload keeps each one in PENDING_TARGETS until its load ends.
     */
    private static Target getTarget(final String filePath) {
        // Each call makes a new anonymous Target, so removing this from PENDING_TARGETS drops
        // exactly the entry imageDownload added.
        return new Target() {
            @Override
            public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
                // Picasso calls back on the main thread, so removing the target here keeps all
                // access to the set on that thread.
                PENDING_TARGETS.remove(this);
                // The PNG encode and the disk write run on a new thread, off the main thread. The
                // final bitmap is captured by the runnable.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The file sits under the external storage root: a filePath of
                        // "ProductImages/a.png" gives <root>/ProductImages/a.png. createNewFile
                        // throws IOException when the parent folder is missing, and the catch
                        // takes it.
                        File file = new File(Environment.getExternalStorageDirectory().getPath() + "/" + filePath);
                        Log.i("File Path ", file.getPath());
                        try {
                            // createNewFile returns false for an existing file; FileOutputStream
                            // then truncates and overwrites it.
                            file.createNewFile();
                            FileOutputStream ostream = new FileOutputStream(file);
                            // PNG is lossless, so the quality argument 100 has no effect on the
                            // output.
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, ostream);
                            ostream.flush();
                            ostream.close();
                        } catch (IOException e) {
                            // Only the message is logged and there is no retry; the target is
                            // already out of the set.
                            Log.e("IOException", e.getLocalizedMessage());
                        }
                    }
                }).start();

            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
                // A failed load writes nothing and only releases the target.
                PENDING_TARGETS.remove(this);

            }

            // The target displays nothing, so the placeholder is not used.
            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {

            }
        };
    }

}
