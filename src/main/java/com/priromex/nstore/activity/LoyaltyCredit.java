/*
 * Shows the app database's customers in a list that narrows as text is typed into a search field,
 * inside a screen with a side navigation drawer. onCreate binds views and fonts through initvar.
 * onResume refreshes the store name, email and phone from App.appPreference and calls loadItems,
 * and each edit of the search field saves the text in cusName and calls loadItems again. loadItems
 * rebuilds customerList and attaches a fresh adapter to the ListView every time. Drawer items
 * start other screens with FLAG_ACTIVITY_REORDER_TO_FRONT, which brings an already running
 * instance forward rather than stacking a new one.
 */
package com.priromex.nstore.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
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
import com.priromex.nstore.adapter.LoyaltyCustomerAdapter;
import com.priromex.nstore.app.App;
import com.priromex.nstore.model.CustomerData;
import com.priromex.nstore.utility.CustomTypefaceSpan;

import java.util.ArrayList;

public class LoyaltyCredit extends AppCompatActivity implements View.OnClickListener, NavigationView.OnNavigationItemSelectedListener {

    LinearLayout leftRL;
    ImageView menubar;
    DrawerLayout mdrawerLayout;
    TextView storeName,storePhone,storeEmail,txt_loyalty;
    Typeface fonts,bolt;
    ActionBar actionBar;
    NavigationView sideNavBar;
    ListView loanList;
    LoyaltyCustomerAdapter adapter;
    private EditText customerDetails;
    /**
     * The same list object is cleared and refilled by every loadItems call and handed to each new
     * adapter.
     */
    private ArrayList<CustomerData> customerList=new ArrayList<>();
    /**
     * Starts empty, and every string contains "", so the first load from onResume lists every
     * customer.
     */
    String cusName="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ist_loyalty_credit);
        initvar();
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Clears App's opened flag each time this screen goes into the background.
        App.setIsAppOpended(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The empty-string prefix turns the unit name into text whatever its type; a null value
        // would show as "null".
        storeName.setText(""+App.appPreference.getUnitName());
        storeEmail.setText(App.appPreference.getEmail());
        storePhone.setText(App.appPreference.getPhone());
        // Reloading here picks up database changes made while the screen was in the background,
        // still filtered by whatever search text cusName holds.
        loadItems();
    }
    private void initvar(){
        // Both faces come from the app's assets folder; fonts is the one applied to the header,
        // the search field and the drawer menu titles.
        fonts= Typeface.createFromAsset(getAssets(), "fonts/MyriadPro-Regular.ttf");
        bolt= Typeface.createFromAsset(getAssets(), "fonts/MyriadPro-Bold.otf");
        storeName= (TextView)findViewById(R.id.storeName);
        storePhone= (TextView)findViewById(R.id.storePhone);
        storeEmail= (TextView)findViewById(R.id.storeEmail);
        txt_loyalty=(TextView)findViewById(R.id.tv_header);
        txt_loyalty.setText("LOYALTY");

        mdrawerLayout=(DrawerLayout)findViewById(R.id.mdrawerlayout);
        leftRL=(LinearLayout)findViewById(R.id.navLinearlayout);
        menubar=(ImageView)findViewById(R.id._menubar);
        menubar.setOnClickListener(this);

        loanList=(ListView)findViewById(R.id._loanList);


        customerDetails=(EditText)findViewById(R.id._loanCustomerName);
        customerDetails.setTypeface(fonts);


        sideNavBar=(NavigationView)findViewById(R.id.nav_view);
        sideNavBar.setNavigationItemSelectedListener(LoyaltyCredit.this);

        storeName.setTypeface(fonts);
        storeEmail.setTypeface(fonts);
        storePhone.setTypeface(fonts);
        txt_loyalty.setTypeface(fonts);

        // Each top-level menu item is styled with value 1, which also colours it, and each of its
        // submenu items with value 0, which sets only font and size; submenu items are styled
        // before their parent.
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

        // Reload the customer list on every change of the search text
        customerDetails.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reads the whole field rather than just the changed range, so cusName always
                // holds the complete current search text.
                cusName =customerDetails.getText().toString();
                // Runs on every keystroke, so each character typed triggers a full customer query
                // and a new adapter.
                loadItems();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    @Override
    public void onClick(View view) {
        if(view.getId()==R.id._menubar) {
            // The keyboard raised by the search field is dismissed before the drawer slides in.
            hideKeyboard(customerDetails);
            onLeft();
        }
    }

    public void onLeft(){
        mdrawerLayout.openDrawer(leftRL);
    }

    public void closeDraw(){

       mdrawerLayout.closeDrawer(leftRL);
    }

    private void loadItems() {
        // Clearing first keeps matches from an earlier search from piling up in the list.
        customerList.clear();
        // Filters customers by the current search text in cusName; an empty string is passed on
        // the first load and whenever the field is cleared. The list is rebuilt on every call from
        // the customers kept in Room, keeping those whose name (in any case) or phone contains the
        // text.
        for (CustomerData data : App.getInstance().getDB().customerDataDAO().getAll()) {
            // Example: cusName "ra" matches the name "Ravi" because both sides are lower-cased,
            // while the phone test is exact text, so "98" matches "9876543210"; a null name or
            // phone becomes the text "null" through the empty-string prefix instead of throwing.
            if ((""+data.getCustomerName()).toLowerCase().contains(cusName.toLowerCase()) || (""+data.getCustomerPhone()).contains(cusName))
                customerList.add(data);
        }
        // A new adapter replaces the previous one on each call, so the ListView redraws from the
        // freshly filtered list.
        adapter=new LoyaltyCustomerAdapter(LoyaltyCredit.this,customerList);
        loanList.setAdapter(adapter);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Most cases close the drawer before starting their screen; addproduct, view_billing and
        // settings start it with the drawer left open.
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
                Intent intent4=new Intent(this, BillsScreen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent4);
                break;
            case R.id.cart_billing:
                this.closeDraw();
                Intent j=new Intent(this,CartScreen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                this.startActivity(j);
                break;
            case R.id.credit_customer:
                this.closeDraw();
                Intent j1=new Intent(this,CreditBook.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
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
                // Log out starts no screen here; it only constructs a CustomAlertBox with this
                // activity.
                new CustomAlertBox(this);
                break;
            case R.id.quickbill:
                this.closeDraw();
                Intent m=new Intent(this,MenuScreen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                this.startActivity(m);
                break;
        }

        // Returning false tells NavigationView not to show the tapped item as selected.
        return false;
    }



    public void hideKeyboard(View view) {
        // Hides the soft keyboard attached to the given view's window; flag 0 asks for no special
        // hide behaviour.
        InputMethodManager inputMethodManager =(InputMethodManager)this.getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * A value of 1 adds the ed_text colour on top of the font and size spans, and any other value
     * leaves the colour unchanged; a title "Reports" passed with 1 gets all three spans over
     * characters 0 to 7.
     */
    private void applyFontToMenuItem(MenuItem mi, Integer value) {
        Typeface font = fonts;
        SpannableString mNewTitle = new SpannableString(mi.getTitle());
        // The span covers the whole title, from 0 to its length.
        mNewTitle.setSpan(new CustomTypefaceSpan("" , font), 0 , mNewTitle.length(),  Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // Enlarges the title text to 1.2 times its normal size.
        mNewTitle.setSpan(new RelativeSizeSpan(1.2f), 0, mNewTitle.length(), 0);
        if(value==1)
            mNewTitle.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ed_text)), 0, mNewTitle.length(), 0);
        mi.setTitle(mNewTitle);
    }
}
