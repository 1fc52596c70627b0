/*
 * Shows purchase-order records from the local database in an expandable list, filtered by the text
 * the user types, on a screen with a side navigation drawer. onCreate builds the views once
 * through initvar. Every onResume closes the drawer, fills in the store name, email and phone from
 * the app preferences, and reloads the list. Each change to the search field copies its text into
 * orderData and calls loadItems, which clears the shared list, refills it from a database cursor
 * and attaches a new adapter. Drawer items open other screens with FLAG_ACTIVITY_REORDER_TO_FRONT,
 * so a running instance of that screen is brought forward rather than stacked again.
 */
package com.priromex.nstore.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.priromex.nstore.R;
import com.priromex.nstore.activity.addnewproduct.AddNewProduct;
import com.priromex.nstore.activity.cartBill.CartScreen;
import com.priromex.nstore.activity.launcher.MenuScreen;
import com.priromex.nstore.activity.reports.CustomAlertBox;
import com.priromex.nstore.activity.reports.ReportsPages;
import com.priromex.nstore.activity.settings.SettingsPage;
import com.priromex.nstore.adapter.DisplayOrderAdapter;
import com.priromex.nstore.app.App;
import com.priromex.nstore.db.ISTCursorFactory;
import com.priromex.nstore.db.ISTTableCreate;
import com.priromex.nstore.model.PurchaseOrderData;
import com.priromex.nstore.utility.CustomTypefaceSpan;

import java.util.ArrayList;

/**
 * The activity itself is the click listener for the menu bar and search field, and the item
 * listener for the drawer menu.
 */
public class DisplayReorderProduct extends AppCompatActivity implements View.OnClickListener, NavigationView.OnNavigationItemSelectedListener {
    DrawerLayout mdrawerLayout;
    LinearLayout leftRL;
    ImageView menubar;
    TextView storeName, storeEmail, storePhone, txt_order;
    Typeface fonts, bolt;
    ExpandableListView order_search_list;
    EditText orderNumber;
    NavigationView sideNavBar;
    ExpandableListAdapter displayOrderAdapter;
    /**
     * Current search text, passed to the database query as the value to match; it starts empty, so
     * the first load in onResume runs with an empty filter.
     */
    String orderData="";
    /**
     * The same list object is kept for the whole activity; loadItems empties it and refills it in
     * place.
     */
    ArrayList<PurchaseOrderData> purchaseOrderDataArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ist_display_reorder_product);
        // initvar must run here, before onResume, because onResume writes to storeName, storeEmail
        // and storePhone, which only initvar assigns.
        initvar();
    }
    @Override
    protected void onResume() {
        super.onResume();
            // Closes the drawer when the screen comes back, for example after a drawer item
            // started another screen without closing it first.
            closeDraw();
        storeName.setText("" + App.appPreference.getUnitName());
        storeEmail.setText(App.appPreference.getEmail());
        storePhone.setText(App.appPreference.getPhone());
        // Reloads on every resume so the list shows orders changed while another screen was in
        // front.
        loadItems();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Marks the app as not open while this screen is paused.
        App.setIsAppOpended(false);

    }

    private void initvar() {
        fonts = Typeface.createFromAsset(getAssets(), "fonts/MyriadPro-Regular.ttf");
        bolt = Typeface.createFromAsset(getAssets(), "fonts/MyriadPro-Bold.otf");
        order_search_list=findViewById(R.id.order_searchList);

        orderNumber = findViewById(R.id.item_name);
        orderNumber.setOnClickListener(this);
        storeName = (TextView) findViewById(R.id.storeName);
        storeEmail = (TextView) findViewById(R.id.storeEmail);
        storePhone = (TextView) findViewById(R.id.storePhone);
        txt_order = (TextView) findViewById(R.id.tv_header);
        txt_order.setText("ORDER");
        mdrawerLayout = (DrawerLayout) findViewById(R.id.mdrawerlayout);
        leftRL = (LinearLayout) findViewById(R.id.navLinearlayout);
        menubar = (ImageView) findViewById(R.id._menubar);
        menubar.setOnClickListener(this);
        sideNavBar = findViewById(R.id.nav_view);
        sideNavBar.setNavigationItemSelectedListener(this);
        storeName.setTypeface(fonts);
        storeEmail.setTypeface(fonts);
        storePhone.setTypeface(fonts);
        txt_order.setTypeface(fonts);
        orderNumber.setTypeface(fonts);


        // Gives every drawer entry the regular font at 1.2x size. Top-level items are passed 1 and
        // also get the ed_text colour; items inside a submenu are passed 0 and keep their default
        // colour.
        Menu menu = sideNavBar.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem mi = menu.getItem(i);

            SubMenu subMenu = mi.getSubMenu();
            if (subMenu != null && subMenu.size() > 0) {
                for (int j = 0; j < subMenu.size(); j++) {
                    MenuItem subMenuItem = subMenu.getItem(j);
                    applyFontToMenuItem(subMenuItem, 0);
                }
            }
            applyFontToMenuItem(mi, 1);

        }

        orderNumber.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Reads the field directly, which holds the same text as s by the time
                // onTextChanged runs.
                orderData = orderNumber.getText().toString();
                // Runs a full query and builds a new adapter on every keystroke; typing "12" loads
                // twice, once for "1" and once for "12".
                loadItems();
            }

        });

    }

    @Override
    public void onClick(View view) {
        // Only the menu bar is handled; clicks on the search field reach this method but match no
        // case.
        if (view.getId() == R.id._menubar) {
            // Hides the soft keyboard first so it is not left showing over the open drawer.
            hideKeyboard(orderNumber);
            onLeft();
        }

    }

    /**
     * Opens the drawer panel held in leftRL; closeDraw below closes the same panel.
     */
    public void onLeft() {
        mdrawerLayout.openDrawer(leftRL);
    }

    public void closeDraw() {
        mdrawerLayout.closeDrawer(leftRL);
    }


    /**
     * Clears and then uses addAll so the field keeps pointing at the same list. The query reads
     * the nstore_purchase_order table on its id column with orderData as the match value, and the
     * column array tells the cursor factory how to map each row. A new DisplayOrderAdapter is
     * built and set on every call, so the list view always shows the latest query result.
     */
    private void loadItems() {
        purchaseOrderDataArrayList.clear();
        Cursor cursor = App.localDBS.fetchAsOrderDetails(this, "nstore_purchase_order", ISTTableCreate.COLOUMNS_PURCHASE_ORDER.id.name(), orderData, null);
        purchaseOrderDataArrayList.addAll(new ISTCursorFactory().fetchAsPurchaseOrderData(cursor, ISTTableCreate.getColoumnArrayTablePurchaseOrder()));

        displayOrderAdapter = new DisplayOrderAdapter(this, purchaseOrderDataArrayList);
        order_search_list.setAdapter(displayOrderAdapter);

    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Most items close the drawer before starting their screen. addproduct, settings and
        // view_billing do not close it here; onResume closes it when the user comes back.
        switch (item.getItemId()) {
            case R.id.quickbill:
                closeDraw();
                startActivity(new Intent(this, MenuScreen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.credit_customer:
                closeDraw();
                startActivity(new Intent(this, CreditBook.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.add_inventory:
                closeDraw();
                startActivity(new Intent(this, AddInventoryItem.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.addproduct:
                startActivity(new Intent(this, AddNewProduct.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.dis_inventory:
                closeDraw();
                startActivity(new Intent(this, Inventory.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.log_out:
                closeDraw();
                // Log-out builds a CustomAlertBox for this activity and keeps no reference to it;
                // no screen is started from this branch.
                CustomAlertBox mCustomAlertBox = new CustomAlertBox(DisplayReorderProduct.this);
                break;
            case R.id.settings:
                startActivity(new Intent(this, SettingsPage.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.reports:
                closeDraw();
                startActivity(new Intent(this, ReportsPages.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.view_billing:
                startActivity(new Intent(this, BillsScreen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.cart_billing:
                closeDraw();
                startActivity(new Intent(this, CartScreen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            // This entry is the current screen, so it only closes the drawer.
            case R.id.displayorder:
                closeDraw();
                break;


        }
        // Returning false tells NavigationView not to show the tapped item as selected.
        return false;
    }

    /**
     * Uses the given view's window token to find the window whose soft keyboard is hidden; the
     * flags argument is 0.
     */
    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Rebuilds the item title as a SpannableString and spans its full length. It sets the regular
     * typeface as inclusive at both ends and enlarges the text 1.2 times. Only when txtColor is 1
     * does it also apply the ed_text colour, then it writes the styled title back to the item.
     */
    private void applyFontToMenuItem(MenuItem mi, Integer txtColor) {
        SpannableString mNewTitle = new SpannableString(mi.getTitle());
        mNewTitle.setSpan(new CustomTypefaceSpan("", fonts), 0, mNewTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mNewTitle.setSpan(new RelativeSizeSpan(1.2f), 0, mNewTitle.length(), 0);
        if (txtColor == 1)
            mNewTitle.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ed_text)), 0, mNewTitle.length(), 0);
        mi.setTitle(mNewTitle);
    }


}
