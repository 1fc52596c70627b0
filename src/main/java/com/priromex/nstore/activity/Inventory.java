/*
 * Lists inventory products whose names match the text typed into a search field, on a screen with
 * the same side drawer as the other screens. onResume sets the app-open flag, fills in the store
 * details and reloads. Each text change stores the text in inventoryData and reloads through a DAO
 * query built with a "%text%" pattern. The add button is hidden when the screen is built but is
 * still wired to open AddInventoryItem. Drawer items start other screens with
 * FLAG_ACTIVITY_REORDER_TO_FRONT.
 */
package com.priromex.nstore.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.FloatingActionButton;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.priromex.nstore.R;
import com.priromex.nstore.activity.addnewproduct.AddNewProduct;
import com.priromex.nstore.activity.cartBill.CartScreen;
import com.priromex.nstore.activity.launcher.MenuScreen;
import com.priromex.nstore.activity.reports.CustomAlertBox;
import com.priromex.nstore.activity.reports.ReportsPages;
import com.priromex.nstore.activity.settings.SettingsPage;
import com.priromex.nstore.adapter.DisplayInventoryDataAdapter;
import com.priromex.nstore.app.App;
import com.priromex.nstore.model.ProductData;
import com.priromex.nstore.utility.CustomTypefaceSpan;

import java.util.ArrayList;

public class Inventory extends AppCompatActivity implements View.OnClickListener, NavigationView.OnNavigationItemSelectedListener {
    public static boolean toRefresh = false;
    LinearLayout leftRL;
    Typeface fonts, bolt;
    TextView storeName, storeEmail, storePhone, txt_inventory;
    DrawerLayout mdrawerLayout;
    ImageView menubar;
    EditText itemname;
    NavigationView sideNavBar;
    private ListView item_search_list;
    private FloatingActionButton _addAction;
    ListView inventoryListData;
    DisplayInventoryDataAdapter dataAdapter;
    ArrayList<ProductData> inventoryList = new ArrayList<>();
    /**
     * Search text used to build the query pattern; it is empty at first, so the first load passes
     * "%%".
     */
    String inventoryData = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inventory);
        initvar();
    }

    @Override
    public void onBackPressed() {
        // Closes the drawer before the default back handling finishes the activity.
        closeDraw();
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        // Sets the app-open flag before the rest of resume runs; onPause clears it again.
        App.setIsAppOpended(true);
        super.onResume();
        closeDraw();
        storeName.setText("" + App.appPreference.getUnitName());
        storeEmail.setText(App.appPreference.getEmail());
        storePhone.setText(App.appPreference.getPhone());
        loadItems();
    }


    @Override
    protected void onPause() {
        super.onPause();
        App.setIsAppOpended(false);

    }

    private void initvar() {
        fonts = Typeface.createFromAsset(getAssets(), "fonts/MyriadPro-Regular.ttf");
        bolt = Typeface.createFromAsset(getAssets(), "fonts/MyriadPro-Bold.otf");
        // inventoryListData and item_search_list below are looked up from the same view id, so
        // both fields refer to one ListView; loadItems uses inventoryListData.
        inventoryListData = findViewById(R.id.item_search_list);


        itemname = (EditText) findViewById(R.id.item_name);
        itemname.setOnClickListener(this);
        item_search_list = (ListView) findViewById(R.id.item_search_list);
        _addAction = (FloatingActionButton) findViewById(R.id._addActionButton);
        // Hidden from the start, so its click case below only runs if the button is made visible
        // again.
        _addAction.setVisibility(View.GONE);
        _addAction.setOnClickListener(this);
        storeName = (TextView) findViewById(R.id.storeName);
        storeEmail = (TextView) findViewById(R.id.storeEmail);
        storePhone = (TextView) findViewById(R.id.storePhone);
        txt_inventory = (TextView) findViewById(R.id.tv_header);
        txt_inventory.setText("INVENTORY");
        mdrawerLayout = (DrawerLayout) findViewById(R.id.mdrawerlayout);
        leftRL = (LinearLayout) findViewById(R.id.navLinearlayout);
        menubar = (ImageView) findViewById(R.id._menubar);
        menubar.setOnClickListener(this);
        sideNavBar = (NavigationView) findViewById(R.id.nav_view);
        sideNavBar.setNavigationItemSelectedListener(this);
        storeName.setTypeface(fonts);
        storeEmail.setTypeface(fonts);
        storePhone.setTypeface(fonts);
        txt_inventory.setTypeface(fonts);
        itemname.setTypeface(fonts);


        // Gives every drawer entry the regular font at 1.2x size. Top-level items are passed 1 and
        // also get the ed_text colour; submenu items are passed 0 and do not.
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

        itemname.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
                /* Do Nothing */
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Keeps the latest text so that loadItems, which takes no arguments, can build its
                // pattern from it.
                inventoryData = itemname.getText().toString();
                // Reloads on every keystroke, so each character typed runs a new query and sets a
                // new adapter.
                loadItems();
            }

        });


    }


    @Override
    public void onClick(View view) {

        // The add button and the menu bar are handled; any other view, including the search field,
        // falls to the empty default.
        switch (view.getId()) {

            case R.id._addActionButton:
                // Sets AddInventoryItem's static toRefresh flag before opening that screen.
                AddInventoryItem.toRefresh = true;
                gotoAddInventryScreen();
                break;

            case R.id._menubar:
                // Hides the keyboard before the drawer opens so it does not stay over the drawer.
                hideKeyboard(itemname);
                onLeft();
                break;

            default:
                break;
        }

    }

    public void onLeft() {
        mdrawerLayout.openDrawer(leftRL);
    }

    public void closeDraw() {
        mdrawerLayout.closeDrawer(leftRL);

    }


    public void gotoAddInventryScreen() {
        // If AddInventoryItem is already running in this task, it is brought to the front rather
        // than created again.
        startActivity(new Intent(this, AddInventoryItem.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    /**
     * Empties the old list and then points the field at the list returned by the DAO. The cast
     * only works if the DAO returns an ArrayList; any other List type would throw
     * ClassCastException here. The text is wrapped in % on both sides, so typing "soap" passes
     * "%soap%". A new adapter is set on every call.
     */
    private void loadItems() {
        inventoryList.clear();
        inventoryList = (ArrayList<ProductData>) App.getINSTANCE().getDB().inventoryDataDAO().getProductInventoryDetails("%" + inventoryData + "%");
        dataAdapter = new DisplayInventoryDataAdapter(this, inventoryList);
        inventoryListData.setAdapter(dataAdapter);


    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Most items close the drawer before starting their screen. addproduct, settings and
        // view_billing do not close it here; onResume closes it when the user returns.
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
                // Targets this same activity; with the reorder flag, the running instance is
                // brought forward instead of a second one being created.
                startActivity(new Intent(this, Inventory.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.displayorder:
                closeDraw();
                startActivity(new Intent(this, DisplayReorderProduct.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.log_out:
                closeDraw();
                // Log-out builds a CustomAlertBox for this activity and keeps no reference to it;
                // no screen is started from this branch.
                CustomAlertBox mCustomAlertBox = new CustomAlertBox(Inventory.this);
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
