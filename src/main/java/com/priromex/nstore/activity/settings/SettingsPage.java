/*
 * Settings screen with two switches that write the offline-mode and inventory flags straight to
 * App.appPreference, plus the store name, email and phone read from the same preferences. onCreate
 * builds the views and listeners in initvar. onResume runs each time the screen comes back: it
 * closes the side drawer and reloads the switches and store details from preferences. The menu
 * icon opens the navigation drawer, and choosing a drawer entry closes it and then either brings
 * another screen forward or, for log out, opens a CustomAlertBox. Drawer item titles are restyled
 * once in initvar.
 */
package com.priromex.nstore.activity.settings;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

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
import com.priromex.nstore.app.App;
import com.priromex.nstore.utility.CustomTypefaceSpan;

public class SettingsPage extends AppCompatActivity implements View.OnClickListener, NavigationView.OnNavigationItemSelectedListener {
    /*Declare Variables*/
    DrawerLayout mdrawerLayout;
    /**
     * The drawer child that openDrawer and closeDrawer act on; it is found in initvar.
     */
    LinearLayout leftRL;
    NavigationView sideNavBar;
    ImageView menubar;
    Switch offlinemodeSwitch, inventorySwitch;
    TextView tv_header, txt_offlinemode, txt_inventory, storePhone, storeEmail, storeName;
    Typeface fonts, bolt;
    private ActionBar actionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ist_settings);
        actionBar = getSupportActionBar();
        // initvar must run after setContentView, because every findViewById in it looks in the
        // ist_settings layout.
        initvar();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Closing here means that coming back to this screen from another drawer entry never shows
        // the drawer still open.
        closeDraw();
        // Switches are only ever set to checked here, never cleared. The listeners are attached in
        // initvar first, so setChecked(true) on an unchecked switch fires them and writes true
        // back, which leaves the preference unchanged.
        if (App.appPreference.isOffline()) {
            offlinemodeSwitch.setChecked(true);
        }
        if (App.appPreference.getEnableInventory()) {
            inventorySwitch.setChecked(true);
        }

        // The empty-string prefix makes the unit name a String before it is passed to setText.
        storeName.setText("" + App.appPreference.getUnitName());

        storeEmail.setText(App.appPreference.getEmail());

        storePhone.setText(App.appPreference.getPhone());
    }

    /*Initialize inner values*/
    private void initvar() {
        // The regular font is the one applied to the header, labels, store fields and drawer
        // titles.
        fonts = Typeface.createFromAsset(getAssets(), "fonts/MyriadPro-Regular.ttf");
        bolt = Typeface.createFromAsset(getAssets(), "fonts/MyriadPro-Bold.otf");

        tv_header = (TextView) findViewById(R.id.tv_header);
        txt_offlinemode = (TextView) findViewById(R.id.txt_offlineMode);
        offlinemodeSwitch = (Switch) findViewById(R.id.offlineModeswitch);
        txt_inventory = (TextView) findViewById(R.id.txt_manageInventory);
        inventorySwitch = (Switch) findViewById(R.id.inventoryswitch);
        storeName = (TextView) findViewById(R.id.storeName);
        storeEmail = (TextView) findViewById(R.id.storeEmail);
        storePhone = (TextView) findViewById(R.id.storePhone);

        //navigation drawer
        mdrawerLayout = (DrawerLayout) findViewById(R.id.mdrawerlayout);
        leftRL = (LinearLayout) findViewById(R.id.navLinearlayout);
        menubar = (ImageView) findViewById(R.id._menubar);
        menubar.setOnClickListener(this);
        sideNavBar = (NavigationView) findViewById(R.id.nav_view);
        sideNavBar.setNavigationItemSelectedListener(this);

        tv_header.setText("SETTINGS");
        tv_header.setTypeface(fonts);
        txt_inventory.setTypeface(fonts);
        txt_offlinemode.setTypeface(fonts);
        storeName.setTypeface(fonts);
        storeEmail.setTypeface(fonts);
        storePhone.setTypeface(fonts);

        Menu m = sideNavBar.getMenu();
        // Submenu items are styled with flag 0 and their parent with flag 1, so only top-level
        // entries get the ed_text colour; items without a submenu skip the inner loop.
        for (int i = 0; i < m.size(); i++) {
            MenuItem mi = m.getItem(i);
            SubMenu subMenu = mi.getSubMenu();
            if (subMenu != null && subMenu.size() > 0) {
                for (int j = 0; j < subMenu.size(); j++) {
                    MenuItem subMenuItem = subMenu.getItem(j);
                    applyFontToMenuItem(subMenuItem, 0);
                }
            }
            applyFontToMenuItem(mi, 1);
        }

        // Each toggle writes its state to preferences at once; there is no separate save step.
        inventorySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() { //select the inventory options
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    App.appPreference.setIsEnableInventory(true);
                } else {
                    App.appPreference.setIsEnableInventory(false);
                }

            }
        });

        offlinemodeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() { //select the offline mode options
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    App.appPreference.setIsOffline(true);
                } else {
                    App.appPreference.setIsOffline(false);
                }

            }
        });

    }

    @Override
    public void onClick(View v) {
        int id=v.getId();
        // Only the menu icon is handled; a click from any other view sent to this listener does
        // nothing.
        switch (id){
            case R.id._menubar:
                onLeft();
                break;
        }
    }

    //navigation drawer
    public void onLeft() {
        // mdrawerLayout and leftRL are set in initvar, so this and closeDraw only work after
        // onCreate.
        mdrawerLayout.openDrawer(leftRL);
    }

    public void closeDraw() {
        mdrawerLayout.closeDrawer(leftRL);
    }

    /**
     * The integer picks the colour: 1 adds ed_text, and any other value keeps the default. Spans
     * cover the whole title, so a 7-character title gets all of its spans over 0 to 7, with the
     * text drawn at 1.2 times its size.
     */
    private void applyFontToMenuItem(MenuItem mi, Integer i) {
        SpannableString mNewTitle = new SpannableString(mi.getTitle());
        // The CustomTypefaceSpan gets an empty family name and the regular font;
        // SPAN_INCLUSIVE_INCLUSIVE makes it also cover text inserted at either end.
        mNewTitle.setSpan(new CustomTypefaceSpan("", fonts), 0, mNewTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mNewTitle.setSpan(new RelativeSizeSpan(1.2f), 0, mNewTitle.length(), 0);
        if (i == 1) {
            mNewTitle.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ed_text)), 0, mNewTitle.length(), 0);
        }
        mi.setTitle(mNewTitle);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Every branch closes the drawer first. Screens start with FLAG_ACTIVITY_REORDER_TO_FRONT,
        // so an instance already in the task is brought forward instead of a second copy being
        // made.
        switch (item.getItemId()) {
            case R.id.quickbill:
                closeDraw();
                startActivity(new Intent(SettingsPage.this, MenuScreen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.add_inventory:
                closeDraw();
                startActivity(new Intent(SettingsPage.this, AddInventoryItem.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.dis_inventory:
                closeDraw();
                startActivity(new Intent(SettingsPage.this, Inventory.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.cart_billing:
                closeDraw();
                startActivity(new Intent(SettingsPage.this, CartScreen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.view_billing:
                closeDraw();
                startActivity(new Intent(SettingsPage.this, BillsScreen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.addproduct:
                closeDraw();
                startActivity(new Intent(SettingsPage.this, AddNewProduct.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.reports:
                closeDraw();
                startActivity(new Intent(SettingsPage.this, ReportsPages.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.settings:
                // This screen is already showing, so only the drawer closes.
                closeDraw();
                break;
            case R.id.credit_customer:
                closeDraw();
                startActivity(new Intent(SettingsPage.this, CreditBook.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.log_out:
                closeDraw();
                // The dialog shows itself in its constructor, so no reference to it is kept.
                new CustomAlertBox(SettingsPage.this);

                break;
            case R.id.displayorder:
                closeDraw();
                startActivity(new Intent(SettingsPage.this, DisplayReorderProduct.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
        }

        // Returning false tells NavigationView not to mark the tapped item as selected, so no
        // drawer entry stays highlighted.
        return false;

    }

}
