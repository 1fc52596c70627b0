/*
 * Displays one bill in a receipt-style layout inside a drawer-based screen. The launching code
 * must fill the static generatedDIData (bill header) and generatedDIDData (line items) before this
 * activity resumes. onCreate binds views and fonts through initvar. Every onResume refills the
 * store details and calls calculateTotalAmount, which sums the line totals and fills the tax,
 * discount, date, customer and staff fields, looking the customer up by client code in the App
 * database. The side navigation view opens other screens with reorder-to-front intents, and the
 * menu-bar image opens the drawer.
 */
package com.priromex.nstore.activity.displaybill;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.priromex.nstore.activity.settings.SettingsPage;
import com.priromex.nstore.adapter.NewBillingScreenAdapter;
import com.priromex.nstore.adapter.RCV_NewBillingScreenAdapter;
import com.priromex.nstore.app.App;
import com.priromex.nstore.model.CustomerData;
import com.priromex.nstore.model.DeliveryDetailsData;
import com.priromex.nstore.model.DeliveryItemData;
import com.priromex.nstore.utility.CustomTypefaceSpan;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Acts as its own click listener and navigation listener; initvar registers both.
 */
public class Displaybill extends AppCompatActivity implements View.OnClickListener,NavigationView.OnNavigationItemSelectedListener {

    TextView txt_bill,txtNo,txtDescription,txtQty,txtAmount,txtTotal,txtdisccount,txtsubtotal,txtPrice,txt_offeramount;

    /**
     * Static and read on every resume by calculateTotalAmount; if it is null there, the size call
     * throws and the catch leaves the totals and header unfilled.
     */
    public static ArrayList<DeliveryDetailsData> generatedDIDData;
    /**
     * Bill header that supplies the GST, discount, offer, grand total, date, time, invoice number,
     * payment mode and client code shown on screen.
     */
    public static DeliveryItemData generatedDIData;

    Typeface fonts;
    private RecyclerView rcv_newBillListView;
    private RCV_NewBillingScreenAdapter rcv_listAdapter;

    /**
     * Both patterns give at least one integer digit and exactly two decimals, so 9.5 becomes 9.50,
     * and 0.125 becomes 0.12 under DecimalFormat's default half-even rounding.
     */
    DecimalFormat test = new DecimalFormat("#######0.00");
    DecimalFormat gstPrice = new DecimalFormat("#######0.00");
    /**
     * Running sum of the line totals, reset at the start of each calculateTotalAmount call.
     */
    double total = 0.00;
    double gstTotalAmount = 0.00;
    double gst_value = 0.00;
    TextView billDate,enteredTime,billNumber,storeName,storeAddress,storePhone,storeEmail,storeNamess,storeEmailss,storePhoness;
    TextView cusName,cusPhone,cusemail,cusAddress,payMode;

    NavigationView sideNavBar;

    DrawerLayout mdrawerLayout;

    LinearLayout leftRL,l1,l2;

    ImageView menubar;

    TextView txt_cusName,txt_cusPhone,txt_cusemail,txt_cusAddress,txt_payMode,
            txtcgst,txtsgst,txt_CGST,txt_SGST,txt_offerAmount,txt_tin,txttotalitem;

    /**
     * Numeric form of the header's client code, used as the customer lookup key.
     */
    int clientcode=0;
    TextView totalItems,subtotal,discount,billTotal,staff_code;

    ListView addGenerateList;
    NewBillingScreenAdapter listAdapter;

    Typeface bolt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ist_displaybill);
        initvar();
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Clears the App-wide opened flag on every pause.
        App.setIsAppOpended(false);
    }
    @Override
    protected void onResume() {
        super.onResume();

        // Values are read from App.appPreference on each resume, so changes made on another screen
        // appear when the user returns.
        storeName.setText(""+App.appPreference.getUnitName());
        storeEmail.setText(App.appPreference.getUnitEmail());
        storePhone.setText(App.appPreference.getUnitPhone());
        storeAddress.setText(App.appPreference.getUnitAddress());

        storeNamess.setText(""+App.appPreference.getUnitName());
        storeEmailss.setText(""+App.appPreference.getEmail());
        storePhoness.setText(App.appPreference.getPhone());

        // Recomputes the whole bill from the static fields on every resume, so header or item data
        // replaced while paused is picked up.
        calculateTotalAmount(0.0);
    }

    /**
     * Rebuilds the item list adapter, adds each line's item total into total, then fills the
     * summary, header, customer and staff views. Everything runs in one try, so the first
     * exception stops the remaining steps and leaves later views with their previous text.
     */
    public void calculateTotalAmount(Double calAmount) {
        try {
            total = 0.0;
            gst_value = 0.0;
            gstTotalAmount = 0.0;

            // A fresh adapter is created on each call, so the list always reflects the current
            // static item list.
            rcv_listAdapter = new RCV_NewBillingScreenAdapter(this,generatedDIDData);
            rcv_newBillListView.setAdapter(rcv_listAdapter);

            // With an empty item list the loop body never runs: subtotal shows 0.00, while CGST,
            // SGST, discount and bill total keep their earlier text.
            for(int i=0;i<generatedDIDData.size();i++){
                DeliveryDetailsData data = generatedDIDData.get(i);
                total = total + data.getItem_total();
                data.getItem_total();

                // Header GST is split into two equal halves; for example, a GST amount of 18.50
                // gives 9.25, shown as both CGST and SGST. These values come from the header, so
                // each pass writes the same text.
                double halfgstiem = generatedDIData.getGst_amount() / 2;

                String cgstsgst = gstPrice.format(halfgstiem);

                txt_offeramount.setText(""+generatedDIData.getDiscount_amount());
                discount.setText(""+ generatedDIData.getOffer_amount());

                txt_CGST.setText(""+cgstsgst);
                txt_SGST.setText(""+cgstsgst);
                // The total shown is the header's stored total amount, not the line totals summed
                // into total.
                billTotal.setText(""+test.format(generatedDIData.getTotal_amount()));
            }

            // The "" + turns a null inv_date into the text null, which fails to parse, so
            // getDateFormat then shows the current date.
            billDate.setText(" Date : "+getDateFormat(""+ generatedDIData.getInv_date()));
            enteredTime.setText(" Time : "+getTimeFormat(generatedDIData.getInv_time()));
            billNumber.setText("Bill No :"+generatedDIData.getInvoice_no());

            txt_tin.setText("GST : "+App.appPreference.getGSTNumber());

            // Counts line entries, not the sum of their quantities.
            totalItems.setText(""+generatedDIDData.size());
            subtotal.setText(""+test.format(total));

            txt_payMode.setText(": "+generatedDIData.getPayment_mode());
            txt_tin.setText("GST :"+App.appPreference.getGSTNumber());

            // A non-numeric client code throws here and skips the customer and staff fields.
            // Parsing and then converting back to text normalises the key, so "007" is looked up
            // as "7".
            clientcode = Integer.parseInt(generatedDIData.getClient_code());

            // The bill's customer, from Room where the bills are kept.
            CustomerData customer = App.getInstance().getDB().customerDataDAO().getCustomerDetails("" + clientcode);

            txt_cusName.setText(": "+customer.getCustomerName());
            txt_cusemail.setText(": "+customer.getEmail());
            txt_cusPhone.setText(": "+customer.getCustomerPhone());
            txt_cusAddress.setText(":");

            String staffPhoneNumber = App.appPreference.getPhone()+"";
            // Takes the characters at indexes 6 to 9, which are the last four of a ten-character
            // phone value. A shorter value throws StringIndexOutOfBoundsException, which the catch
            // below absorbs, leaving the staff label unset.
            String staffCode = staffPhoneNumber.substring(6,10);
            staff_code.setText("Staff : ######"+staffCode);

        }catch (Exception e){
            // Failures are only logged, so the screen stays open with partly filled views.
            e.printStackTrace();
        }
    }
    /**
     * Binds every view, loads the two fonts from assets and styles the navigation menu. It must
     * run before onResume, because onResume writes into the views bound here.
     */
    private void initvar() {

        // Typeface.createFromAsset throws if the font file is missing, which would stop onCreate.
        fonts = Typeface.createFromAsset(getAssets(), "fonts/MyriadPro-Regular.ttf");
        bolt = Typeface.createFromAsset(getAssets(), "fonts/MyriadPro-Bold.otf");

        totalItems = findViewById(R.id.txt_totalitems);
        l1 =  findViewById(R.id._li_grn2);
        l2 =  findViewById(R.id._li_grn21);

        txt_offerAmount = findViewById(R.id.txtofferAmount);
        txt_bill =    findViewById(R.id.tv_header);
        txt_bill.setText("BILL");
        txtNo =   findViewById(R.id.txt_no);
        txtcgst =   findViewById(R.id.txtCGST);
        txtsgst =   findViewById(R.id.txtSGST);
        txt_CGST =   findViewById(R.id.txt_cgst);
        txt_SGST =   findViewById(R.id.txt_sgst);

        txtDescription =   findViewById(R.id.txt_description);
        txtQty =       findViewById(R.id.txt_qty);
        txtPrice=findViewById(R.id.txt_price);
        txtAmount =  findViewById(R.id.txt_amount);
        txt_tin =  findViewById(R.id.txt_tin);
        txttotalitem = findViewById(R.id.txt_totalItem);
        txtTotal =  findViewById(R.id.txtTotal);
        txtsubtotal =  findViewById(R.id.txtSubTotal);
        txtdisccount =findViewById(R.id.txtDiscount);
        txt_offeramount =findViewById(R.id.txt_offeramount);

        billNumber = findViewById(R.id.bill_number);
        storeName = findViewById(R.id.storeNamess);
        storeAddress = findViewById(R.id.storeAddresss);
        storeEmail = findViewById(R.id.storeEmailss);
        storePhone = findViewById(R.id.storeMobiles);
        subtotal =   findViewById(R.id.txt_subtotal);
        txt_tin =   findViewById(R.id.txt_tin);
        billDate = findViewById(R.id.txt_date);
        enteredTime = findViewById(R.id.txt_time);
        billTotal = findViewById(R.id.txt_total);
        discount = findViewById(R.id.txt_discount);
        rcv_newBillListView = findViewById(R.id.rcv_newBillListView);
        // The RecyclerView needs a layout manager before it can lay out the adapter set later in
        // calculateTotalAmount.
        rcv_newBillListView.setLayoutManager(new LinearLayoutManager(this));

        mdrawerLayout = (DrawerLayout) findViewById(R.id.mdrawerlayout);
        leftRL = (LinearLayout)findViewById(R.id.navLinearlayout);
        menubar = findViewById(R.id._menubar);
        menubar.setOnClickListener(this);

        storeNamess =  findViewById(R.id.storeName);
        storeEmailss =  findViewById(R.id.storeEmail);
        storePhoness =  findViewById(R.id.storePhone);
        txt_cusName =  findViewById(R.id.txt_cusName);
        txt_cusPhone =   findViewById(R.id.txt_cusPhone);
        txt_cusemail =    findViewById(R.id.txt_cusemail);
        txt_cusAddress =   findViewById(R.id.txt_cusAddress);
        txt_payMode  =   findViewById(R.id.txt_cusMode);

        cusName =  findViewById(R.id.cusName);
        cusPhone =  findViewById(R.id.cusPhone);
        cusemail =  findViewById(R.id.cusEmail);
        cusAddress = findViewById(R.id.cusAddress);
        payMode =  findViewById(R.id.cusMode);

        staff_code = findViewById(R.id.staffCode);
        staff_code.setTypeface(fonts);

        cusName.setTypeface(fonts);
        cusPhone.setTypeface(fonts);
        cusemail.setTypeface(fonts);
        cusAddress.setTypeface(fonts);
        payMode.setTypeface(fonts);

        txt_cusName.setTypeface(fonts);
        txt_cusPhone.setTypeface(fonts);
        txt_cusemail.setTypeface(fonts);
        txt_cusAddress.setTypeface(fonts);
        txt_payMode.setTypeface(fonts);

        storePhoness.setTypeface(fonts);
        txtcgst.setTypeface(fonts);
        txt_bill.setTypeface(fonts);
        txtsgst.setTypeface(fonts);
        txt_CGST.setTypeface(fonts);
        txt_SGST.setTypeface(fonts);
        txt_tin.setTypeface(fonts);
        txtNo.setTypeface(fonts);
        txtDescription.setTypeface(fonts);
        txtQty.setTypeface(fonts);
        txtPrice.setTypeface(fonts);
        txtAmount.setTypeface(fonts);
        txtdisccount.setTypeface(fonts);
        txtsubtotal.setTypeface(fonts);
        txt_offeramount.setTypeface(fonts);
        txtTotal.setTypeface(fonts);
        txttotalitem.setTypeface(fonts);

        storeName.setTypeface(fonts);
        storeAddress.setTypeface(fonts);
        storeEmail.setTypeface(fonts);
        storePhone.setTypeface(fonts);
        totalItems.setTypeface(fonts);

        billNumber.setTypeface(fonts);
        subtotal.setTypeface(fonts);
        billDate.setTypeface(fonts);
        enteredTime.setTypeface(fonts);
        billTotal.setTypeface(fonts);
        discount.setTypeface(fonts);

        sideNavBar = (NavigationView) findViewById(R.id.nav_view);
        sideNavBar.setNavigationItemSelectedListener(this);

        storeName.setTypeface(fonts);
        storeEmail.setTypeface(fonts);

        Menu m = sideNavBar.getMenu();

        // Submenu items are styled before their parent item. They get flag 0 (font and size only),
        // while top-level items get flag 1, which also applies the ed_text colour.
        for (int i=0;i<m.size();i++) {
            MenuItem mi = m.getItem(i);
            //for applying a font to subMenu ...
            SubMenu subMenu = mi.getSubMenu();
            if (subMenu!=null && subMenu.size() >0 ) {
                for (int j=0; j <subMenu.size();j++) {
                    MenuItem subMenuItem = subMenu.getItem(j);
                    applyFontToMenuItem(subMenuItem,0);
                }
            }

            //the method we have create in activity
            applyFontToMenuItem(mi,1);
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Each case starts its screen with FLAG_ACTIVITY_REORDER_TO_FRONT, so an existing instance
        // of that activity is brought forward instead of a new one being created. Only some cases
        // close the drawer first.
        switch (item.getItemId()) {
            case R.id.displayorder:
                closeDraw();
                startActivity(new Intent(this, DisplayReorderProduct.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;

            case R.id.add_inventory:
                startActivity(new Intent(this, AddInventoryItem.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;

            case R.id.dis_inventory:
                startActivity(new Intent(this, Inventory.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;

            case R.id.cart_billing:
                startActivity(new Intent(this, CartScreen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.quickbill:
                closeDraw();
                startActivity(new Intent(this, MenuScreen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.credit_customer:
                startActivity(new Intent(this, CreditBook.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.view_billing:
                closeDraw();
                startActivity(new Intent(this, BillsScreen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.reports:
                startActivity(new Intent(this, ReportsPages.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;

            case R.id.addproduct:
                closeDraw();
                startActivity(new Intent(this, AddNewProduct.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.settings:
                closeDraw();
                startActivity(new Intent(this, SettingsPage.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.log_out:
                closeDraw();
                // Logging out only constructs CustomAlertBox with this activity; no screen is
                // started here.
                new CustomAlertBox(this);
                break;

        }
        // Returning false leaves the tapped item unmarked as selected in the navigation view.
        return false;
    }
    public void onLeft() {
        mdrawerLayout.openDrawer(leftRL);
    }
    public void closeDraw() {
        mdrawerLayout.closeDrawer(leftRL);
    }

    /**
     * Rebuilds the title as spans that cover the whole text: the custom typeface, a 1.2x relative
     * size and, when the flag is 1, the ed_text colour. Passing null as the flag would throw when
     * it is unboxed for the comparison.
     */
    private void applyFontToMenuItem(MenuItem mi, Integer integer) {
        SpannableString mNewTitle = new SpannableString(mi.getTitle());

        CustomTypefaceSpan custumfontsize = new CustomTypefaceSpan("", fonts);
        // SPAN_INCLUSIVE_INCLUSIVE lets the typeface span grow over text inserted at either end;
        // the size and colour spans use flag 0.
        mNewTitle.setSpan(custumfontsize, 0, mNewTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1.2f);
        mNewTitle.setSpan(relativeSizeSpan, 0, mNewTitle.length(), 0);

        if (integer == 1){

            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.ed_text));
            mNewTitle.setSpan(foregroundColorSpan, 0, mNewTitle.length(), 0);

        }

        mi.setTitle(mNewTitle);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Hides any soft keyboard attached to the tapped view's window, then opens the left
            // drawer.
            case R.id._menubar:
                hideKeyboard(v);
                onLeft();
                break;

            default:
                break;
        }
    }
    public void hideKeyboard(View v) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
    /**
     * Reads an eight-digit yyyyMMdd value and returns it as dd-MM-yyyy. If parsing fails, MyDate
     * keeps its new Date() value, so the current date is shown instead of an error.
     */
    private String getDateFormat(String cartDate) {
        Date MyDate = new Date();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");

        try {
            MyDate = sdf.parse(cartDate);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return new SimpleDateFormat("dd-MM-yyyy").format(MyDate);
    }

    /**
     * Converts 24-hour HH:mm text to 12-hour text with a day-half marker, so 14:05 becomes 02:05
     * PM in an English locale. If parsing fails, the current time is shown instead.
     */
    private String getTimeFormat(String cartTime) {
        Date MyDate = new Date();

        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

        try {
            MyDate = sdf.parse(cartTime);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return new SimpleDateFormat("hh:mm aa").format(MyDate);
    }

}
