/*
 * Shows offer pages in a swipeable ViewPager inside a screen with a side navigation drawer.
 * initvar loads the fonts, binds the header and drawer views, restyles every drawer menu title and
 * attaches an OfferSlidePageAdapter to the pager. onResume refreshes the store name, email and
 * phone from App.appPreference each time the screen returns, and onPause clears App's opened flag.
 * Drawer items start other screens with FLAG_ACTIVITY_REORDER_TO_FRONT, which brings a running
 * instance forward instead of stacking a new one.
 */
package com.priromex.nstore.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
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
import com.priromex.nstore.adapter.OfferSlidePageAdapter;
import com.priromex.nstore.app.App;
import com.priromex.nstore.utility.CustomTypefaceSpan;

public class StandardOffers extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener,View.OnClickListener {


    LinearLayout leftRL;
    ImageView menubar;
    DrawerLayout mdrawerLayout;
    TextView tv_header, storeName, storeEmail, storePhone;
    NavigationView sideNavBar;
    Typeface fonts, bolt;

    /**
     * The pager and its adapter are set once in initvar and not replaced afterwards.
     */
    private  ViewPager mPager;
    private  PagerAdapter mPagerAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.standard_offer_fragment);
        initvar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on each resume so store details changed elsewhere appear when the user comes
        // back; the empty-string prefix turns the unit name into text.
        storeName.setText("" + App.appPreference.getUnitName());
        storeEmail.setText(App.appPreference.getEmail());
        storePhone.setText(App.appPreference.getPhone());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears App's opened flag whenever this screen goes into the background.
        App.setIsAppOpended(false);
    }


    private void initvar() {
        fonts = Typeface.createFromAsset(getAssets(), "fonts/MyriadPro-Regular.ttf");
        // Both faces come from the assets folder; only fonts is applied to views and menu titles
        // here.
        bolt = Typeface.createFromAsset(getAssets(), "fonts/MyriadPro-Bold.otf");

        tv_header = (TextView)findViewById(R.id.tv_header);
        storeName = (TextView)findViewById(R.id.storeName);
        storeEmail = (TextView)findViewById(R.id.storeEmail);
        storePhone = (TextView)findViewById(R.id.storePhone);

        mdrawerLayout = (DrawerLayout)findViewById(R.id.mdrawerlayout);
        leftRL = (LinearLayout)findViewById(R.id.navLinearlayout);
        menubar = (ImageView)findViewById(R.id._menubar);
        menubar.setOnClickListener(this);

        sideNavBar = (NavigationView)findViewById(R.id.nav_view);
        sideNavBar.setNavigationItemSelectedListener(this);

        tv_header.setTypeface(fonts);
        storeName.setTypeface(fonts);
        storeEmail.setTypeface(fonts);
        storePhone.setTypeface(fonts);

        // Top-level items get value 1, which adds colour, and submenu items get value 0, font and
        // size only; each submenu is styled before its parent item.
        Menu m = sideNavBar.getMenu();
        for (int i=0;i<m.size();i++) {
            MenuItem mi = m.getItem(i);
            SubMenu subMenu = mi.getSubMenu();
            if (subMenu!=null && subMenu.size() >0 ) {
                for (int j=0; j <subMenu.size();j++) {
                    MenuItem subMenuItem = subMenu.getItem(j);
                    applyFontToMenuItem(subMenuItem,0);
                }
            }
            applyFontToMenuItem(mi,1);
        }

        mPager = (ViewPager)findViewById(R.id.offerPager);
        // The adapter receives this activity and supplies the pages the pager shows.
        mPagerAdapter = new OfferSlidePageAdapter(this);
        mPager.setAdapter(mPagerAdapter);
    }


    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Most cases close the drawer before starting their screen; addproduct and settings leave
        // it open.
        switch (item.getItemId()) {

            case R.id.add_inventory:
                this.closeDraw();
                Intent intent=new Intent(this,AddInventoryItem.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                this.startActivity(intent);
                break;
            case R.id.displayorder:
                this.closeDraw();
                Intent intent1=new Intent(this,DisplayReorderProduct.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                this.startActivity(intent1);
                break;
            case R.id.dis_inventory:
                this.closeDraw();
                Intent intent2=new Intent(this,Inventory.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                this.startActivity(intent2);
                break;
            case R.id.addproduct:
                Intent intent3=new Intent(this,AddNewProduct.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                this.startActivity(intent3);
                break;
            case R.id.view_billing:
                this.closeDraw();
                Intent intent4=new Intent(this,BillsScreen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                this.startActivity(intent4);
                break;
            case R.id.cart_billing:
                this.closeDraw();
                Intent j=new Intent(this,CartScreen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                this.startActivity(j);
                break;
            case R.id.credit_customer:
                this.closeDraw();
                Intent j1=new Intent(this,CreditCustomer.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                this.startActivity(j1);
                break;
            case R.id.reports:
                this.closeDraw();
                Intent j2=new Intent(this,ReportsPages.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                this.startActivity(j2);
                break;
            case R.id.settings:
                Intent j3=new Intent(this,SettingsPage.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                this.startActivity(j3);
                break;
            case R.id.log_out:
                this.closeDraw();
                // Log out starts no screen; it only constructs a CustomAlertBox with this
                // activity.
                new CustomAlertBox(this);
                break;
            case R.id.quickbill:
                this.closeDraw();
                Intent m=new Intent(this,MenuScreen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                this.startActivity(m);
                break;
        }
        // Returning false keeps NavigationView from marking the tapped item as selected.
        return false;
    }

    /**
     * Wraps the menu title in the regular font and a 1.2x size over its full length; a value of 1
     * also colours it with ed_text, and any other value keeps the default colour.
     */
    private void applyFontToMenuItem(MenuItem mi, Integer value) {
        Typeface font = this.fonts;
        SpannableString mNewTitle = new SpannableString(mi.getTitle());
        mNewTitle.setSpan(new CustomTypefaceSpan("" , font), 0 , mNewTitle.length(),  Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mNewTitle.setSpan(new RelativeSizeSpan(1.2f), 0, mNewTitle.length(), 0);

        if(value==1)
            mNewTitle.setSpan(new ForegroundColorSpan(StandardOffers.this.getResources().getColor(R.color.ed_text)), 0, mNewTitle.length(), 0);
        mi.setTitle(mNewTitle);
    }

    @Override
    public void onClick(View view) {

        // The menu icon is the only view this listener is registered on, and a tap on it opens the
        // drawer.
        if(view.getId()==R.id._menubar) {
            onLeft();
        }
    }

    public void onLeft(){
        // leftRL is the drawer's child view, so this slides the navigation panel open.
        mdrawerLayout.openDrawer(leftRL);
    }

    public void closeDraw(){

        mdrawerLayout.closeDrawer(leftRL);
    }
}
