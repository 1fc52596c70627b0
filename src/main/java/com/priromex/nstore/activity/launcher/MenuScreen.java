package com.priromex.nstore.activity.launcher;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.priromex.nstore.R;
import com.priromex.nstore.activity.backgroundService.BackgroundAPIServices;
import com.priromex.nstore.activity.myWallet.MyWallet;
import com.priromex.nstore.activity.quickBill.QuickBill;
import com.priromex.nstore.activity.reports.CustomAlertBox;
import com.priromex.nstore.app.App;
import com.priromex.nstore.db.ISTTableCreate;
import com.priromex.nstore.utility.Logger;
import com.priromex.nstore.volley.VolleyByteListener;
import com.priromex.nstore.volley.VolleyTaskListener;

/**
 * Launcher screen hosting the quick bill, wallet and VAS tabs and the navigation drawer.
 */
public class MenuScreen extends AppCompatActivity implements View.OnClickListener, VolleyTaskListener, VolleyByteListener,  QuickBill.OnFragmentInteractionListener, MyWallet.OnFragmentInteractionListener, NavigationView.OnNavigationItemSelectedListener {

    public static boolean isAllCreditRecordsFetched;
    public static boolean isAllCustomerRecordsFetched;
    public static boolean isAllDeliveryDetailsRecordsFetched;
    public static boolean isAllDeliveryItemsRecordsFetched;
    public static boolean isAllInventoryRecordsFetched;
    public static boolean isAllOrderRecordsFetched;
    public static boolean isAllPurchaseOrderDetailsRecordsFetched;
    public static boolean isAllPurchaseOrderRecordsFetched;
    public static boolean isAllReceiveInvoiceDetailsRecordsFetched;
    public static boolean isAllReceiveInvoiceRecordsFetched;
    public static boolean isAllRecordsFetched;
    public static boolean isAllSupplierDetailsRecordsFetched;
    public static boolean isAllSupplierPaymentsRecordsFetched;

    LinearLayout quickBill;
    LinearLayout myWallet;

    public QuickBill mainFragment;
    public MyWallet myWallets;

    FrameLayout mainFrameLayout;

    TextView txt_quickBill, txt_myWallet, txt_vas;
    ImageView img_quick_bill, img_my_wallet, img_vas;

    Typeface fonts, bolt;
    FragmentManager fragmentManager;
    FragmentTransaction transaction;

    ImageView menubar, mapbar,img_barcdoe, refreshButton;
    ActionBar actionBar;

    /**
     * Static and shared; stays true across activity recreation until whatever started the sync
     * clears it.
     */
    public static boolean isSyncInProgress = false;

    TextView storeName, storePhone, storeEmail;
    LinearLayout vas;

    /**
     * One-shot request: onResume clears it as soon as it reads it, so a true value triggers at
     * most one refresh check.
     */
    public static boolean torefresh;


    public static ProgressDialog pDialog;
    private DrawerLayout mdrawerLayout;
    private NavigationView sideNavBar;
    private LinearLayout leftRL;

    LinearLayout barscan;

    public String dialog = "Sync in progress...";
    private Logger mLog = new Logger();

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_main);
        // The background service is started on every onCreate, including after a rotation or other
        // recreation, so it gets a start request each time.
        Intent intent1 = new Intent(MenuScreen.this, BackgroundAPIServices.class);
        startService(intent1);

        initvar();
    }

    @Override
    protected void onResume() {
        // The drawer is closed on every resume, so the screen never comes back with the drawer
        // already open.
        closeDraw();
        hideKeyboard(img_quick_bill);
        // Marks the app as in the foreground; onPause sets this back to false, so the flag follows
        // the visible life of this screen.
        App.setIsAppOpended(true);
        super.onResume();

        // The barcode icon is chosen again on each resume, so a change to the preference made on
        // another screen is shown when the user returns.
        if (App.appPreference.getIsBarscanEnabled())
        {
            img_barcdoe.setImageResource(R.drawable.barcode_48dp);
        }
        else
        {
            img_barcdoe.setImageResource(R.drawable.barcode_unscan_48dp);
        }

        // Concatenating with an empty string turns a null unit name into the text "null" and not
        // an empty field.
        storeName.setText(""+App.appPreference.getUnitName());
        storeEmail.setText(App.appPreference.getEmail());
        storePhone.setText(App.appPreference.getPhone());

        // Tab colours are reset here to match the fresh QuickBill fragment below, so the
        // highlighted tab and the shown fragment agree after every resume.
        quickBill.setBackground(getResources().getDrawable(R.drawable.tab_highlighter));


        txt_myWallet.setTextColor(getResources().getColor(R.color.textgray));
        txt_vas.setTextColor(getResources().getColor(R.color.textgray));

        myWallet.setBackground(getResources().getDrawable(R.drawable.tab_unhighlighter));
        vas.setBackground(getResources().getDrawable(R.drawable.tab_unhighlighter));


        txt_quickBill.setTextColor(getResources().getColor(R.color.ed_text));

        // setBackgroundTintList needs API 21; this check only excludes versions below API 19, so
        // the calls below can still run on API 19 and 20.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            img_quick_bill.setBackgroundTintList(getResources().getColorStateList(R.color.ed_text));
            img_my_wallet.setBackgroundTintList(getResources().getColorStateList(R.color.textgray));
            img_vas.setBackgroundTintList(getResources().getColorStateList(R.color.textgray));
        }

        // onResume always swaps in a new QuickBill fragment, so returning to this screen resets
        // the content area to the quick bill tab even if another tab was shown before.
        fragmentManager = MenuScreen.this.getFragmentManager();
        transaction = fragmentManager.beginTransaction();
        // mainFragment points at the fragment made here; the one created in initvar is never
        // stored in a field.
        mainFragment = new QuickBill();
        transaction.replace(R.id._mainFrameLayout, mainFragment);
        transaction.commit();

        if (torefresh) {

            // Cleared before the check so that a later resume does not refresh again even when the
            // customer check below is false.
            torefresh = false;
            // fetch all customer record from server.
            if (!App.appPreference.isCustomerDbFilled() && !isAllCustomerRecordsFetched) {
                syncProductsFromServer();
            }

        }
    }

    @Override
    protected void onPause() {

        super.onPause();
        App.setIsAppOpended(false);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void initvar() {


        barscan = (LinearLayout) findViewById(R.id.barcode_toggle);
        barscan.setVisibility(View.VISIBLE);
        img_barcdoe = (ImageView) findViewById(R.id.img_barcdoe);
        barscan.setOnClickListener(this);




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



        // This background is replaced by the tab_highlighter drawable set further down in this
        // method.
        quickBill.setBackgroundResource(R.color.bill_background);


        mainFrameLayout = (FrameLayout) findViewById(R.id._mainFrameLayout);

        fragmentManager = this.getFragmentManager();

        transaction = fragmentManager.beginTransaction();

        QuickBill btF1 = new QuickBill();
        transaction.replace(R.id._mainFrameLayout, btF1);


        sideNavBar =(NavigationView) findViewById(R.id.nav_view);
        sideNavBar.setNavigationItemSelectedListener(this);

        transaction.commit();

        txt_quickBill.setTypeface(fonts);

        txt_myWallet.setTypeface(fonts);
        txt_vas.setTypeface(fonts);


        storePhone.setTypeface(fonts);
        storeName.setTypeface(fonts);
        storeEmail.setTypeface(fonts);

        quickBill.setBackground(getResources().getDrawable(R.drawable.tab_highlighter));
        myWallet.setBackground(getResources().getDrawable(R.drawable.tab_unhighlighter));
        vas.setBackground(getResources().getDrawable(R.drawable.tab_unhighlighter));

        // Same version check as in onResume; it allows API 19 and 20 through to a call that needs
        // API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            img_quick_bill.setBackgroundTintList(getResources().getColorStateList(R.color.ed_text));
            img_my_wallet.setBackgroundTintList(getResources().getColorStateList(R.color.textgray));
            img_vas.setBackgroundTintList(getResources().getColorStateList(R.color.textgray));

        }


        //navigation bar
        Menu m = sideNavBar.getMenu();
        for (int i = 0; i < m.size(); i++) {
            MenuItem mi = m.getItem(i);

            //for applying a font to subMenu ...
            SubMenu subMenu = mi.getSubMenu();
            // Submenu entries get style 0 and top-level entries get style 1; a top-level entry
            // with a submenu gets both treatments, with its children styled first.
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


    @Override
    public void onBackPressed() {

        // Back closes the open drawer first; only when the drawer is closed does it show the
        // custom alert box.
        if (mdrawerLayout.isDrawerOpen(Gravity.START)) {
            closeDraw();
        } else {
            new CustomAlertBox(this);
        }
    }

    /**
     * Clears the stored session and profile by writing empty strings and false values; only the
     * preferences are touched, not the local tables or the static fetch flags.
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
     * Despite the name, this only returns a cursor of delivery invoice rows matched on the sync
     * column and deletes nothing; the caller owns the cursor and must close it.
     */
    public Cursor clearTableDI()
    {
        Cursor cursor1 = App.localDBS.fetchLikeSync(MenuScreen.this, "nstore_delivery_invoice", ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.is_synced_to_server.name(), null);
        return cursor1;

    }

    public Cursor clearTableDI_Items()
    {
        Cursor cursor2 = App.localDBS.fetchLikeSync(MenuScreen.this, "nstore_di_item_details", ISTTableCreate.COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.is_synced_to_server.name(), null);
        return cursor2;
    }

    public Cursor clearTableRI()
    {
        Cursor cursor3 = App.localDBS.fetchLikeSync(MenuScreen.this, "nstore_received_invoice", ISTTableCreate.COLOUMNS_R_ITEM_MASTER.is_synced_to_server.name(), null);
        return cursor3;
    }

    public Cursor clearTableRI_Items()
    {
        Cursor cursor4 = App.localDBS.fetchLikeSync(MenuScreen.this, "nstore_ri_item_details", ISTTableCreate.COLOUMNS_R_ITEM_DETAILS_MASTER.is_synced_to_server.name(), null);
        return cursor4;
    }

    public Cursor clearTableMaterialTrans()
    {
        // The material transaction table is queried using the inventory master's sync column name,
        // so both tables must have a column with that name.
        Cursor cursor5 = App.localDBS.fetchLikeSync(MenuScreen.this, "nstore_material_transaction_detail", ISTTableCreate.COLOUMNS_INVENTORY_MASTER.is_synced_to_server.name(), null);
        return cursor5;
    }


    /**
     * Opens the navigation drawer; leftRL must be a drawer child of mdrawerLayout, or the call
     * fails at run time.
     */
    public void onLeft() {
        mdrawerLayout.openDrawer(leftRL);
    }

    public void closeDraw() {
        mdrawerLayout.closeDrawer(leftRL);
    }

}
