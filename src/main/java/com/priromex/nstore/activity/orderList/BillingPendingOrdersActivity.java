/*
 * Bills one pending sales order for delivery and records and uploads the resulting invoice. The
 * caller must set the static order, order items, bill lines and invoice header before starting the
 * screen, because onCreate and onResume read them straight away. onResume checks whether the store
 * offer applies and then calls calculateTotalAmount. That method works out the subtotal, the GST
 * split, the discounts and the grand total, and compares the total with what the order has already
 * paid to show a refund, remaining or pending amount. Pressing pay checks the partner and amount
 * fields, saves the invoice and its lines locally, and then starts a chain of Volley posts. Each
 * response in handleResult swaps local keys for server keys and triggers the next post, until the
 * order items are updated and the screen returns to the menu.
 */
package com.priromex.nstore.activity.orderList;

import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SubMenu;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.priromex.nstore.R;
import com.priromex.nstore.activity.AddInventoryItem;
import com.priromex.nstore.activity.BillsScreen;
import com.priromex.nstore.activity.CreditBook;
import com.priromex.nstore.activity.DisplayReorderProduct;
import com.priromex.nstore.activity.Inventory;
import com.priromex.nstore.activity.JsonData;
import com.priromex.nstore.activity.addnewproduct.AddNewProduct;
import com.priromex.nstore.activity.cartBill.CartScreen;
import com.priromex.nstore.activity.launcher.BaseActivity;
import com.priromex.nstore.activity.launcher.MenuScreen;
import com.priromex.nstore.activity.reports.CustomAlertBox;
import com.priromex.nstore.activity.reports.ReportsPages;
import com.priromex.nstore.activity.settings.SettingsPage;
import com.priromex.nstore.adapter.NewBillingScreenRCViewAdapter;
import com.priromex.nstore.app.App;
import com.priromex.nstore.appConfig.appConstant;
import com.priromex.nstore.db.ISTCursorFactory;
import com.priromex.nstore.db.ISTTableCreate;
import com.priromex.nstore.model.DeliveryDetailsData;
import com.priromex.nstore.model.DeliveryItemData;
import com.priromex.nstore.model.InventoryData;
import com.priromex.nstore.model.Order;
import com.priromex.nstore.model.OrderItem;
import com.priromex.nstore.model.ProductData;
import com.priromex.nstore.utility.BasicUtils;
import com.priromex.nstore.utility.CustomTypefaceSpan;
import com.priromex.nstore.utility.JsonDataParser;
import com.priromex.nstore.utility.MoneyValueFilter;
import com.priromex.nstore.utility.SnackBar;
import com.priromex.nstore.volley.VolleyHttpRequest;
import com.priromex.nstore.volley.VolleyTaskListener;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click, radio-button, Volley and navigation listener, so each callback branches
 * on the view id, request tag or menu item id.
 */
public class BillingPendingOrdersActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, VolleyTaskListener,
        NavigationView.OnNavigationItemSelectedListener {
    private static final String EMAIL_PATTERN = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+";
    /**
     * Order lines whose entered quantities are applied to supplied and balance quantities once the
     * bill completes; the launching screen must fill it.
     */
    public static ArrayList<OrderItem> lstProcessOrditems;
    /**
     * The order being billed; initvar reads its delivery address at creation, so it must be
     * non-null before the activity starts.
     */
    public static Order order;
    /**
     * Cleared again in gotoMainFragment whenever the screen hands back to the menu.
     */
    public static boolean toAddItemFromCart = false;
    /**
     * Bill lines shared with the caller; summed for totals, shown through the adapter, inserted as
     * detail rows and emptied when billing finishes.
     */
    public static ArrayList<DeliveryDetailsData> generatedDIDData;
    /**
     * Invoice header that every pay path fills, inserts locally and uploads; its di_key is later
     * overwritten with the key the server returns.
     */
    public static DeliveryItemData generatedDIData;
    public static boolean isGenerateBillAdapterFilled = false;
    /**
     * Static handle to the live instance, cleared in onDestroy only while it still points to this
     * instance, so a newer instance keeps its own reference.
     */
    private static VolleyTaskListener volley;
    /**
     * Both come from intent extras; when they are equal every order item was processed and an
     * overpayment is labelled "Refund", otherwise "Remaining Amount".
     */
    private static int totalOrderItems = 0, processOrderItems = 0;  //to check what type or order is processed full or partially
    private Pattern pattern = Pattern.compile(EMAIL_PATTERN);
    /**
     * The optional # digits drop a leading zero, so 0.5 formats as ".50"; Double.parseDouble still
     * reads that back when labels are parsed later.
     */
    private DecimalFormat test = new DecimalFormat("########.00");
    private DecimalFormat gstPrice = new DecimalFormat("########.00");
    private CoordinatorLayout coorLayout;
    private TextView totalItems, enteredTime, txt_SGST, txt_CGST, txt_tin, billNumber, storeName, storeEmail, storeAddress, storePhone;
    private TextView billDate, billTotal, subtotal, discount;
    private RecyclerView addGenerateList;
    private NewBillingScreenRCViewAdapter listAdapter;
    private RecyclerView.LayoutManager recylerViewLayoutManager;
    private TextView txt_offerAmount, pay;
    private EditText et_offeramount, paidAmount, txtPatAddress1, txtPatAddress2, txtPatAddress3;
    private TextView txtDelAddress1, txtDelAddress2, txtDelAddress3, txtDelAddress4;
    private TextView txtEstArrivalDate, txtEstArrivalTime, txtRefrenceAmount, txtRefrenceStatus;
    private TextWatcher et_offers;
    private RadioButton cashPayment, onlinePayment, upiPayment;
    private RadioGroup radioGroup;
    private LinearLayout lt_discount, layPaymentMode;
    private Typeface fonts, bolt;
    private String billingDate = "";
    private int customer_id = 0;
    /**
     * Sum of item totals before GST and discounts, recomputed from generatedDIDData in onResume
     * and again in calculateTotalAmount.
     */
    private double total = 0.0;
    /**
     * GST summed from each item total at its rate, before the discount reduction.
     */
    private double gstTotalAmount = 0.0;
    /**
     * GST after scaling down by the discount share of the subtotal; half of it is shown as CGST
     * and half as SGST.
     */
    private double gst_value = 0.0;
    private String cus_phon = "";
    /**
     * Store offer amount, parsed from the discount label on every calculation, so the label must
     * hold a number.
     */
    private double discountAmounts = 0.0;
    /**
     * Amount in the paid field, captured when pay is pressed.
     */
    private double payingAmount = 0.0;
    /**
     * Manual offer typed into the offer field, captured when pay is pressed.
     */
    private double offerPay = 0.0;
    /**
     * Set in calculateTotalAmount, rounded to two decimals; at most one of the two is non-zero,
     * and both are zero when the order's payment equals the grand total.
     */
    private double refundAmt = 0.0, pendingAmt = 0.0;
    private int dikeyinNewBill = 0;
    private String billnumbers = "";
    private String formattedTime = "", formattedTime2 = "";
    /**
     * Last bill number from preferences; updateOrderItemToDb stores billno + 1 as the next one.
     */
    private int billno = 0;
    private int gst = 0;
    /**
     * Grand total: subtotal plus reduced GST minus store offer and manual offer.
     */
    private double totalvalues = 0;
    private double totalvalues1 = 0;
    private boolean existingCustoer = false;
    private boolean existingCartCustoer = false;
    /**
     * Captured once when the activity is built, so every date and time shown or stored reflects
     * that moment rather than when pay is pressed.
     */
    private Calendar c = Calendar.getInstance();
    private SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
    private SimpleDateFormat df1 = new SimpleDateFormat("hh:mm a");
    private SimpleDateFormat df2 = new SimpleDateFormat("yyyy");
    private SimpleDateFormat df3 = new SimpleDateFormat("yyyyMMdd");
    private SimpleDateFormat df4 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private SimpleDateFormat df5 = new SimpleDateFormat("HH:mm");
    private String validateString = "";
    private String invoiceBillNo = "";
    /**
     * Set when pay is pressed with nothing pending and nothing to refund; it stops handleResult
     * from asking for an online payment link.
     */
    private boolean isPrePaidOrder = false;
    private ImageView menubar;
    private DrawerLayout mdrawerLayout;
    private LinearLayout leftRL;
    private TextView storeNamess, storeEmailss, storePhoness;
    private NavigationView sideNavBar;
    private TextView staff_code;
    private Toolbar toolbar;
    private Matcher matcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called first so the layout and base-activity setup exist before any view lookup.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_billing_pending_orders);
        setSupportActionBar(toolbar);
        Intent _intent = getIntent();
        // The extras are read before initvar so the counts are ready when calculateTotalAmount
        // later picks the refund label.
        totalOrderItems = _intent.getIntExtra("totalOrderItems", 0);
        processOrderItems = _intent.getIntExtra("processOrderItems", 0);
        isGenerateBillAdapterFilled = _intent.getBooleanExtra("isGenerateBillAdapterFilled", false);
        // Looks up the views, fills the delivery address and wires the listeners; it reads the
        // static order, so that must already be set.
        initvar();
        volley = this;
        // Needs mdrawerLayout and leftRL, which initvar assigns, so this call must come after it.
        closeDraw();
    }

    private void initvar() {
        // Regular face for menu titles through applyFontToMenuItem; the bold face is loaded but
        // not applied anywhere here.
        fonts = Typeface.createFromAsset(this.getAssets(), "fonts/MyriadPro-Regular.ttf");
        bolt = Typeface.createFromAsset(this.getAssets(), "fonts/MyriadPro-Bold.otf");
        TextView title = findViewById(R.id.txt_settings);
        title.setText(getString(R.string.lb_viewBills).toUpperCase());
        toolbar = findViewById(R.id.toolbar);
        coorLayout = (CoordinatorLayout) findViewById(R.id.coordinate_layout);
        totalItems = (TextView) findViewById(R.id.txt_totalitems);
        pay = (TextView) findViewById(R.id.txt_pay);
        pay.setOnClickListener(this);
        lt_discount = (LinearLayout) findViewById(R.id.lt_discount);
        et_offeramount = (EditText) findViewById(R.id.et_offeramount);
        // Input on the manual offer field passes through MoneyValueFilter, which shapes the text
        // the TextWatcher below parses.
        et_offeramount.setFilters(new InputFilter[]{new MoneyValueFilter()});
        et_offeramount.setOnClickListener(this);
        txt_offerAmount = (TextView) findViewById(R.id.txtofferAmount);
        txt_CGST = (TextView) findViewById(R.id.txt_cgst);
        txt_SGST = (TextView) findViewById(R.id.txt_sgst);
        txt_tin = (TextView) findViewById(R.id.txt_tin);
        billNumber = (TextView) findViewById(R.id.bill_number);
        storeName = (TextView) findViewById(R.id.storeName);
        storeAddress = (TextView) findViewById(R.id.storeAddress);
        storeEmail = (TextView) findViewById(R.id.storeEmail);
        storePhone = (TextView) findViewById(R.id.storeMobile);
        radioGroup = (RadioGroup) findViewById(R.id.rg_payment);
        cashPayment = findViewById(R.id.rb_cash);
        upiPayment = findViewById(R.id.rb_upi);
        onlinePayment = findViewById(R.id.rb_online);
        cashPayment.setOnCheckedChangeListener(this);
        upiPayment.setOnCheckedChangeListener(this);
        onlinePayment.setOnCheckedChangeListener(this);
        paidAmount = (EditText) findViewById(R.id.et_payTotal);
        subtotal = (TextView) findViewById(R.id.txt_subtotal);
        txt_tin = (TextView) findViewById(R.id.txt_tin);
        billDate = (TextView) findViewById(R.id.txt_date);
        enteredTime = (TextView) findViewById(R.id.txt_time);
        billTotal = (TextView) findViewById(R.id.txt_total);
        discount = (TextView) findViewById(R.id.txt_discount);
        recylerViewLayoutManager = new LinearLayoutManager(this);
        addGenerateList = (RecyclerView) findViewById(R.id.newBillListView);
        addGenerateList.setLayoutManager(recylerViewLayoutManager);

        txtDelAddress1 = (TextView) findViewById(R.id.address_line1);
        txtDelAddress2 = (TextView) findViewById(R.id.address_line2);
        txtDelAddress3 = (TextView) findViewById(R.id.address_line3);
        txtDelAddress4 = (TextView) findViewById(R.id.address_line4);

        txtPatAddress1 = (EditText) findViewById(R.id.partner_name);
        txtPatAddress2 = (EditText) findViewById(R.id.partner_place);
        txtPatAddress3 = (EditText) findViewById(R.id.partner_phone);

        txtEstArrivalDate = (TextView) findViewById(R.id.estimated_arrival_date);
        txtEstArrivalTime = (TextView) findViewById(R.id.estimated_arrival_time);

        txtRefrenceAmount = (TextView) findViewById(R.id.txt_ref_amt_val);
        txtRefrenceStatus = (TextView) findViewById(R.id.txt_ref_amt_status);

        layPaymentMode = (LinearLayout) findViewById(R.id.lay_pay);

        // Reading these getters needs a non-null static order.
        String delAddr1 = order.getDelAddr1();
        String delAddr2 = order.getDelAddr2();
        String delAddr3 = order.getDelAddr3();
        String delAddrCity = order.getDelAddrCity();
        String delAddrState = order.getDelAddrState();
        String delAddrPincode = order.getDelAddrPincode();
        String deliveryDate = order.getDelDate();
        String deliveryTime = order.getDelTime();
        cus_phon = order.getCusPhone();

        //concatenating City, State and Pincode
        String locations = null;
        // Builds city, state and pincode into one line, with a space only between parts that are
        // present, for example city "X", no state and pincode "P" give "X P"; with all three
        // empty, locations stays null and line four is left unset.
        if (!TextUtils.isEmpty(delAddrCity)) {
            locations = delAddrCity;
        }
        if (!TextUtils.isEmpty(delAddrState)) {
            if (!TextUtils.isEmpty(delAddrCity)) {
                // Only reached when the city was non-empty, so locations is already non-null here.
                locations = locations.concat(" ").concat(delAddrState);
            } else {
                locations = delAddrState;
            }
        }
        if (!TextUtils.isEmpty(delAddrPincode)) {
            if (!TextUtils.isEmpty(locations)) {
                locations = locations.concat(" ").concat(delAddrPincode);
            } else {
                locations = delAddrPincode;
            }
        }

        //Formatting Delivery Date and Time
        if (!TextUtils.isEmpty(deliveryDate)) {
            // Stored dates look like "yyyyMMdd" and are shown as, for example, "Mon 05 Feb 2024".
            // Stored times look like "HH:mm" and are shown on a 12-hour clock, where noon appears
            // as 12.
            deliveryDate = BasicUtils.getDateInitial(deliveryDate, "yyyyMMdd", "EEE dd MMM yyyy");
        }
        if (!TextUtils.isEmpty(deliveryTime)) {
            // Reformats a stored 24-hour time for display; any empty part is skipped so its label
            // keeps its layout text.
            deliveryTime = BasicUtils.getDateInitial(deliveryTime, "HH:mm", "hh:mm a");
        }

        //Setting Delivery Address Fields
        if (!TextUtils.isEmpty(delAddr1)) {
            // Each address line is set only when present, so the text view keeps its layout
            // default when the value is empty.
            txtDelAddress1.setText(delAddr1);
        }

        if (!TextUtils.isEmpty(delAddr2)) {
            txtDelAddress2.setText(delAddr2);
        }

        if (!TextUtils.isEmpty(delAddr3)) {
            txtDelAddress3.setText(delAddr3);
        }

        if (!TextUtils.isEmpty(locations)) {
            txtDelAddress4.setText(locations);
        }

        if (!TextUtils.isEmpty(deliveryDate)) {
            txtEstArrivalDate.setText("Arriving " + deliveryDate);
        }

        if (!TextUtils.isEmpty(deliveryTime)) {
            txtEstArrivalTime.setText(deliveryTime);
        }
        // Nested scrolling on the list is only turned on for API levels that support this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            addGenerateList.setNestedScrollingEnabled(true);
        }
        mdrawerLayout = findViewById(R.id.mdrawerlayout);
        leftRL = findViewById(R.id.navLinearlayout);
        menubar = findViewById(R.id._menubar);
        menubar.setOnClickListener(this);
        storeNamess = findViewById(R.id.storeName);
        storeEmailss = findViewById(R.id.storeEmail);
        storePhoness = findViewById(R.id.storePhone);
        staff_code = findViewById(R.id.staffCode);

        sideNavBar = findViewById(R.id.nav_view);
        sideNavBar.setNavigationItemSelectedListener(this);
        Menu menu = sideNavBar.getMenu();

        // Walks the side menu; items inside a submenu get the font only, while every top-level
        // item also gets the text colour (flag 1).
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
        // On a finger-down the list asks its parent not to intercept, so the list scrolls itself;
        // every other action hands interception back, and the listener consumes every event after
        // passing it to the list.
        addGenerateList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                v.onTouchEvent(event);
                return true;
            }
        });

        // Recomputes all totals on every edit of the manual offer; an empty field or a lone "."
        // counts as zero so no partial input reaches parseDouble.
        et_offers = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (et_offeramount.getText().length() == 0) {
                    calculateTotalAmount(0.0);


                } else if (et_offeramount.getText().toString().equalsIgnoreCase(".")) {
                    calculateTotalAmount(0.0);

                } else {
                    Log.e("et_offerAmounts in bill", "" + et_offeramount.getText().toString());

                    // Any other text is parsed as the offer and fed into the GST and total
                    // calculation.
                    calculateTotalAmount(Double.parseDouble(et_offeramount.getText().toString()));
                }
            }
        };
        et_offeramount.addTextChangedListener(et_offers);

        // Enter on an empty offer field recalculates with no offer, and Enter is consumed whether
        // or not the field was empty.
        et_offeramount.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    if (et_offeramount.getText().length() == 0) {
                        calculateTotalAmount(0.0);

                    }
                    return true;
                }

                return false;
            }
        });

        // Always returns false, so the editor's default action handling still runs.
        et_offeramount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (event != null) {
                    switch (event.getKeyCode()) {
                        case KeyEvent.KEYCODE_ENTER:

                            break;
                    }
                }
                return false;
            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Marks the app as not in the foreground whenever this screen pauses.
        App.setIsAppOpended(false);
    }

    @Override
    protected void onDestroy() {
        // Clears the static listener only if no newer instance has replaced it.
        if (volley == this) {
            volley = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Re-enables pay, which is disabled while a submission is in flight, and selects card
        // (rb_online) as the default mode.
        pay.setEnabled(true);
        radioGroup.check(R.id.rb_online);
        onlinePayment.setFocusable(true);
        existingCustoer = false;
        existingCartCustoer = false;
        storeNamess.setText("" + App.appPreference.getUnitName());
        storeEmailss.setText(App.appPreference.getEmail());
        storePhoness.setText(App.appPreference.getPhone());
        // Needs generatedDIData to be set by the caller before the screen resumes.
        dikeyinNewBill = generatedDIData.getDi_key();
        storeName.setText("" + App.appPreference.getUnitName());
        storeAddress.setText("" + App.appPreference.getUnitAddress());
        storeEmail.setText("Email : " + App.appPreference.getUnitEmail());
        storePhone.setText("Phone : " + App.appPreference.getUnitPhone());

        txt_tin.setText("GST : " + App.appPreference.getGSTNumber());

        String mob = App.appPreference.getPhone() + "";
        // Expects the stored phone to have at least ten characters; characters six to nine
        // (zero-based) form the four-digit staff suffix.
        String staffnumber = mob.substring(6, 10);

        staff_code.setText("Staff : ######" + staffnumber);

        total = 0.0;
        // Sums the bill lines only to test the offer threshold below; calculateTotalAmount
        // recomputes the same total.
        for (int i = 0; i < generatedDIDData.size(); i++) {
            DeliveryDetailsData ddata = generatedDIDData.get(i);
            total = total + ddata.getItem_total();
        }

        // The offer applies when today, as a yyyyMMdd integer, falls inside the stored "from-to"
        // validity pair and the subtotal reaches the minimum value; for example, with a minimum of
        // 500, a subtotal of 450 hides the discount row and shows 0.
        int val = Integer.parseInt(App.appPreference.getDIscountAmountValue());
        int curdate = Integer.parseInt(df3.format(c.getTime()));
        // The validity string is split on "-", so both parts must be plain yyyyMMdd numbers for
        // the integer comparison to order them as days.
        int fromdate = Integer.parseInt(App.appPreference.getOfferValiditt().split("-")[0]);
        int todate = Integer.parseInt(App.appPreference.getOfferValiditt().split("-")[1]);
        if (curdate >= fromdate && curdate <= todate && total >= val) {

            double offeramt = Double.parseDouble(App.appPreference.getofferDIscount());
            // The discount label holds the store offer, and calculateTotalAmount later reads this
            // same label back as discountAmounts.
            discount.setText(test.format(Double.parseDouble(App.appPreference.getofferDIscount())));
            lt_discount.setVisibility(View.VISIBLE);
        } else {

            discount.setText("0");
            lt_discount.setVisibility(View.GONE);


        }
        // Runs after the discount label is set because the calculation parses that label; it also
        // overwrites the paid field with the fresh grand total.
        calculateTotalAmount(0.0);

    }

    /**
     * Rebuilds the list and all money labels from generatedDIDData plus the given manual offer,
     * then sets the refund or pending state and the bill number. For example, items of 100 at 5%
     * and 200 at 12% give GST 5 + 24 = 29; a store offer of 10 and manual offer of 20 are 10% of
     * 300, so GST becomes 26.1 (13.05 CGST and SGST) and the total 300 + 26.1 - 30 = 296.1.
     */
    public void calculateTotalAmount(Double offeramount) {
        total = 0.0;
        gst_value = 0.0;
        gstTotalAmount = 0.0;
        // A new adapter is attached on every call, so the list always shows the current contents
        // of generatedDIDData.
        listAdapter = new NewBillingScreenRCViewAdapter(this, generatedDIDData);
        addGenerateList.setAdapter(listAdapter);

        for (int i = 0; i < generatedDIDData.size(); i++) {
            DeliveryDetailsData ddata = generatedDIDData.get(i);
            total = total + ddata.getItem_total();
            double gstper = 0;
            // A zero rate on the line falls back to the rate stored in the product master for that
            // item code.
            if (ddata.getGst_percentage() != 0) {
                gstper = ddata.getGst_percentage();
            } else {

                gstper = productPercent(ddata.getU_item_code());
            }

            gstTotalAmount = gstTotalAmount + ddata.getItem_total() * gstper / 100;
            // With no bill lines the loop never runs, so discountAmounts keeps its previous value
            // in the grand total below.
            discountAmounts = Double.parseDouble(discount.getText().toString());
            double offeramt = 0.0;
            // The combined discounts as a percentage of the subtotal; the same percentage is then
            // taken off the GST.
            offeramt = ((discountAmounts + offeramount) / total) * 100;
            gst_value = gstTotalAmount * (100 - offeramt) / 100;
            Double sepertaegstprice = gst_value / 2;
            // A zero running subtotal makes the division infinite or NaN, and discounts above the
            // subtotal make GST negative; both cases show zero GST.
            if (Double.valueOf(gst_value).isInfinite() || Double.valueOf(gst_value).isNaN() || sepertaegstprice < 0) {
                gst_value = 0;
                txt_CGST.setText("0.0");
                txt_SGST.setText("0.0");
            } else {
                txt_CGST.setText(gstPrice.format(gst_value / 2) + "");
                txt_SGST.setText(gstPrice.format(gst_value / 2) + "");
            }
        }
        // Grand total from the subtotal, the reduced GST and both discounts; NaN is reset to zero
        // below, so the labels never show "NaN".
        totalvalues = total + gst_value - (discountAmounts + offeramount);
        if (Double.valueOf(totalvalues).isNaN()) {
            totalvalues = 0.0;
        }
        paidAmount.setText(test.format(totalvalues) + "");
        totalItems.setText(listAdapter.getItemCount() + "");
        subtotal.setText("" + test.format(total));
        billTotal.setText("" + test.format(totalvalues));

        // Amount the order has already paid, compared with the grand total to choose between
        // refund, settled and pending.
        double refAmt = order.getPaymentAmount();
        txtRefrenceAmount.setVisibility(View.VISIBLE);
        txtRefrenceStatus.setVisibility(View.VISIBLE);

        if (refAmt > totalvalues) {
            if (processOrderItems == totalOrderItems) {
                txtRefrenceStatus.setText("Refund");
            } else {
                txtRefrenceStatus.setText("Remaining Amount");
            }
            pendingAmt = 0.0;
            // For example, 300 already paid against a 296.1 total gives a refund of 3.90; no more
            // payment is due, so the payment-mode row is hidden.
            refundAmt = refAmt - totalvalues;
            String rupeeSymbol = getString(R.string.rupee_symbol);
            // Rounds to two decimals half-even and keeps that rounded value, so the stored amount
            // matches the displayed one.
            BigDecimal value = new BigDecimal(refundAmt).setScale(2, BigDecimal.ROUND_HALF_EVEN);
            refundAmt = value.doubleValue();
            rupeeSymbol = rupeeSymbol.concat(" ").concat(value.toString());
            txtRefrenceAmount.setText(rupeeSymbol);
            layPaymentMode.setVisibility(View.GONE);
        } else if (refAmt == totalvalues) {
            pendingAmt = 0.0;
            refundAmt = 0.0;
            txtRefrenceAmount.setText("");
            txtRefrenceStatus.setText("");
            txtRefrenceAmount.setVisibility(View.GONE);
            txtRefrenceStatus.setVisibility(View.GONE);
            layPaymentMode.setVisibility(View.GONE);
        } else {
            refundAmt = 0.0;
            // For example, a 296.1 total with 200 already paid leaves 96.10 pending; this is the
            // amount sent in the online payment request.
            pendingAmt = totalvalues - refAmt;
            String rupeeSymbol = getString(R.string.rupee_symbol);
            BigDecimal value = new BigDecimal(pendingAmt).setScale(2, BigDecimal.ROUND_HALF_EVEN);
            pendingAmt = value.doubleValue();
            rupeeSymbol = rupeeSymbol.concat(" ").concat(value.toString());
            txtRefrenceAmount.setText(rupeeSymbol);
            txtRefrenceStatus.setText("Pending Amount");
            layPaymentMode.setVisibility(View.VISIBLE);
        }


        // All of these come from the Calendar captured at construction, so repeated recalculations
        // keep the same date and time.
        String str = df.format(c.getTime());
        String str2 = df1.format(c.getTime());
        String str5 = df5.format(c.getTime());
        String str4 = df2.format(c.getTime());
        String str3 = df3.format(c.getTime());
        billingDate = str3;
        int ab = App.appPreference.getLastBillNo();
        billno = ab;
        // Builds "Bill No :" + year + "/" + unit key + "/M" + last bill number, for example unit 7
        // and bill 42 give year/7/M42.
        billNumber.setText("Bill No :" + str4 + "/" + App.appPreference.getUnitKey() + "/M" + ab);


        billDate.setText("Date : " + str);
        enteredTime.setText(" Time : " + str2);
        txt_tin.setText("GST :" + App.appPreference.getGSTNumber());
        formattedTime = str2;
        formattedTime2 = str5;
        billnumbers = str4;
        // Removing the prefix leaves just the year/unit/M-number part used as the invoice number.
        invoiceBillNo = billNumber.getText().toString().replace("Bill No :", "") + "";

    }

    /**
     * Looks up the item's GST rate in the product master; an empty result gives zero.
     */
    private double productPercent(String u_item_code) {
        String gst = App.localDBS.fetchProductGSTPercentage(this, "nstore_product_master", u_item_code);
        double per = 0;
        if (!gst.isEmpty()) {
            per = Double.parseDouble(gst);
        }
        return per;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Choosing a mode refills the paid amount with the grand total and clears the other two
        // buttons. Card and UPI also lock the amount field, and cash unlocks it again.
        switch (buttonView.getId()) {
            case R.id.rb_cash:
                if (isChecked) {
                    paidAmount.setText(test.format(totalvalues) + "");
                    paidAmount.setEnabled(true);
                    upiPayment.setChecked(false);
                    onlinePayment.setChecked(false);

                }
                break;
            case R.id.rb_upi:
                if (isChecked) {

                    paidAmount.setText(test.format(totalvalues) + "");
                    paidAmount.setEnabled(false);
                    cashPayment.setChecked(false);
                    onlinePayment.setChecked(false);

                }

                break;
            case R.id.rb_online:
                if (isChecked) {
                    paidAmount.setText(test.format(totalvalues) + "");
                    paidAmount.setEnabled(false);
                    cashPayment.setChecked(false);
                    upiPayment.setChecked(false);

                }
                break;


        }
    }

    /**
     * Opens the side drawer; reached from the menu-bar click.
     */
    public void onLeft() {
        mdrawerLayout.openDrawer(leftRL);

    }

    public void closeDraw() {
        mdrawerLayout.closeDrawer(leftRL);

    }

    /**
     * Runs the same partner, pending-amount and amount checks as the pay click, but ends in
     * saveDeliveryPartnerDetails instead of uploading. It stops with a message when nothing is
     * pending (settled or refund), when the paid amount exceeds the bill total, or when the manual
     * offer exceeds the grand total.
     */
    private void validateBillProcess() {
        String patName = txtPatAddress1.getText().toString();
        String patPlace = txtPatAddress2.getText().toString();
        String patPhone = txtPatAddress3.getText().toString();
        if (TextUtils.isEmpty(patName) || TextUtils.isEmpty(patPhone)) {
            Toast.makeText(this, "Partner fields required", Toast.LENGTH_SHORT).show();
            return;
        } else if (patPhone.length() < 10) {
            Toast.makeText(this, "Invalid Phone", Toast.LENGTH_SHORT).show();
            txtPatAddress3.requestFocus();
            return;
        }
        if (pendingAmt <= 0) {
            if (refundAmt == 0) {
                Toast.makeText(getBaseContext(), "Payment already done", Toast.LENGTH_SHORT).show();
            } else if (refundAmt > 0) {
                Toast.makeText(getBaseContext(), "Sorry unable to Proceed Refund", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        if (validateCustomer()) {
            double billtodal = Double.parseDouble(billTotal.getText().toString());

            if (paidAmount.getText().toString().equals("")) {
                payingAmount = 0;
            } else {
                payingAmount = Double.parseDouble(paidAmount.getText().toString());
            }

            if (et_offeramount.getText().toString().equals("")) {
                offerPay = 0;
            } else {
                offerPay = Double.parseDouble(et_offeramount.getText().toString());
            }

            // Paying more than the bill total is rejected, and so is a manual offer larger than
            // the grand total.
            if (billtodal >= payingAmount) {
                if (totalvalues < offerPay) {
                    Toast.makeText(this, "Check the offer amount", Toast.LENGTH_SHORT).show();
                } else {
                    saveDeliveryPartnerDetails(patName, patPhone, patPlace);
                }
            } else {
                Toast.makeText(this, "Check the payable amount", Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(this, "Invalid Customer Details", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Maps the group's checked button to a transaction type, with rb_online meaning "card"; null
     * when no button in the group is checked.
     */
    private String getTransactionType() {
        int checkedId = radioGroup.getCheckedRadioButtonId();
        switch (checkedId) {
            case R.id.rb_cash:
                return "cash";
            case R.id.rb_cheque:
                return "cheque";
            case R.id.rb_upi:
                return "upi";
            case R.id.rb_online:
                return "card";
            default:
                return null;
        }
    }

    /**
     * Updates the existing invoice row in place instead of inserting one. Cash is marked "Paid"
     * with nothing due; other modes are marked "bill_generated" with a due of paid minus bill
     * total, zero or negative after the caller's check. Both database calls always run, and true
     * is returned only when both succeed.
     */
    private boolean saveDeliveryPartnerDetails(String patName, String patPhone, String patPlace) {
        String type = getTransactionType();
        boolean isPaid = TextUtils.equals(type, "cash");
        String status = isPaid ? "Paid" : "bill_generated";
        double amount = Double.parseDouble(paidAmount.getText().toString());
        double offerAmount = 0;
        if (!et_offeramount.getText().toString().equalsIgnoreCase("")) {
            offerAmount = Double.parseDouble(et_offeramount.getText().toString());
        }
        Double paymentDue = cashPayment.isChecked() ? 0 : payingAmount - Double.parseDouble(billTotal.getText().toString());

        generatedDIData.setPaid_amount(totalvalues);
        generatedDIData.setAmount_to_pay(paymentDue);
        generatedDIData.setBill_value("" + totalvalues);
        generatedDIData.setClient_code("" + customer_id);
        generatedDIData.setInvoice_no(invoiceBillNo);
        generatedDIData.setStatus(status);

        generatedDIData.setOffer_amount(Double.parseDouble(discount.getText().toString()));
        generatedDIData.setDiscount_amount(offerPay);
        generatedDIData.setTotal_amount(Double.parseDouble(billTotal.getText().toString()));
        generatedDIData.setSub_total(Double.parseDouble(subtotal.getText().toString()));
        // GST is stored after formatting to two decimals so it matches the shown CGST and SGST.
        generatedDIData.setGst_amount(Double.parseDouble(gstPrice.format(gst_value)));

        generatedDIData.setTrans_type(type);
        generatedDIData.setPayment_status("");
        generatedDIData.setPayment_mode(type);
        generatedDIData.setInv_date(billingDate);
        generatedDIData.setInv_time(formattedTime2);
        generatedDIData.setDelivery_partner_name(patName);
        generatedDIData.setDelivery_partner_phone(patPhone);
        generatedDIData.setDelivery_partner_location(patPlace);

        boolean updated = App.localDBS.updateDeliveryItems(this, generatedDIData, 0);
        boolean billStatus = App.localDBS.updateBilledStatus(this, generatedDIData.getDi_key(), 1);

        return updated && billStatus;
    }

    /**
     * Builds the invoice payload from the current di_key and posts it under the "delivery_invoice"
     * tag, which handleResult continues. The progress dialog shown here is hidden on failure in
     * handleError. In offline mode or with no network it only shows a message.
     */
    private void fireForDeliveryInvoice() {
        JSONObject deliveryInvoice = new JsonData(this)
                .getJsonParamDeliveryInvoice("" + generatedDIData.getDi_key());
        if (!App.appPreference.isOffline()) {
            if (App.appUtils.isNetAvailable()) {
                showProgressDialog("Generating Invoice...");
                VolleyHttpRequest vh = new VolleyHttpRequest();
                vh.makeVolleyPostHeader(this, appConstant.GET_BASE_URL
                        + "addAllDI", deliveryInvoice, getJsonHeader(), "delivery_invoice");
            } else {
                Toast.makeText(this, "Connection not available,Saved Locally", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "Application was in offline mode", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns the value the local store reports as the last row for the given column of the
     * delivery invoice table.
     */
    private int lastRow(String uniqueColumn) {
        return App.localDBS.fetchlastrow(this, "nstore_delivery_invoice", uniqueColumn);
    }

    /**
     * Selects the product whose item code matches; the code goes through sqlEscapeString before
     * reaching the where clause. At least one match is expected, since get(0) on an empty list
     * throws IndexOutOfBoundsException.
     */
    private ProductData fetchProductDetails(String uItemCode) {
        ArrayList<ProductData> productDataList = new ArrayList<>();
        String[] sList = ISTTableCreate.getColoumnArrayTableProductMaster();
        String whereClause = ISTTableCreate.COLOUMNS_PRODUCT_MASTER.u_item_code.name() + " = " + DatabaseUtils.sqlEscapeString(uItemCode);
        Cursor income = App.localDBS.fetchCustomSelection(this, "nstore_product_master",
                sList, whereClause);
        productDataList.addAll(new ISTCursorFactory().fetchAsProducts(income, sList));
        return productDataList.get(0);
    }

    /**
     * Inserts the header as a new local invoice whose key is the preference counter minus one; the
     * same number becomes the material transaction key, and handleResult later replaces it with
     * the server key. The date, time and timestamp come from a fresh Calendar, and only the time
     * is later sent through setInv_time.
     */
    private boolean insertNewDeliveryInvoice() {
        Calendar c;
        SimpleDateFormat df, df2;
        String formattedTime, formattedDate, formattedDateTime;
        c = Calendar.getInstance();
        df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        df2 = new SimpleDateFormat("yyyyMMdd");
        formattedTime = new SimpleDateFormat("HH:mm").format(c.getTime());
        formattedDateTime = df.format(c.getTime());
        formattedDate = df2.format(c.getTime());
        // The same expression is used for mi_trans_key in insertNewMaterialTransactionIn, tying
        // each stock movement to this invoice key.
        int lastID = App.appPreference.getNewDeliveryInvoice()-1;
        generatedDIData.setDi_key(lastID);
        generatedDIData.setClient_code("" + order.getExternalCusId());
        generatedDIData.setInv_date(formattedDate);
        generatedDIData.setTrans_type("");
        generatedDIData.setUnit_key(Integer.parseInt(App.appPreference.getUnitKey()));
        generatedDIData.setEntered_date_time("" + formattedDateTime);
        generatedDIData.setEntered_by(Integer.parseInt(App.appPreference.getUserKey()));
        generatedDIData.setAc_year_key(0);
        generatedDIData.setCess_amount(0);
        generatedDIData.setModified_by("");
        generatedDIData.setModified_on("");
        generatedDIData.setInv_time(formattedTime);
        generatedDIData.setSo_key(order.getSoKey());
        boolean inventoryState = App.localDBS.insertNewDeliveryItemDetails(this, generatedDIData);
        return inventoryState;
    }

    /**
     * Inserts every bill line as a detail row and records a stock movement for it. After the first
     * failed detail insert, later detail inserts are skipped, but movements are still written for
     * every line; true means every detail insert succeeded.
     */
    private boolean generateDIItemDetails() {
        boolean success = true;
        for (DeliveryDetailsData data : generatedDIDData) {
            if (success) {
                if (App.localDBS.insertNewDeliveryDetailsDetail(this, data)) {
                    success = true;
                } else
                    success = false;
            }
            insertNewMaterialTransactionIn(data);

        }


        return success;
    }

    /**
     * Inserts a material transaction record (quantity out) for the given delivery detail.
     *
     * @param detailsData
     * @return boolean
     */
    public boolean insertNewMaterialTransactionIn(DeliveryDetailsData detailsData) {
        // Writes one outgoing stock movement per bill line, linked to the line's invoice and
        // detail keys, and returns whether the local insert succeeded.
        boolean success = false;
        String itemCode = "", prodName = "";
        int Mi_qty = 0;
        double TotalValue = 0.0;

        TotalValue = detailsData.getDiscounted_rate() * Mi_qty;

        String miKey = "";
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        String formattedDate = df.format(c.getTime());
        // The products are kept in the Room database (App.getDB()).
        ProductData income = App.getInstance().getDB().productDataDAO().getProductbyCode(detailsData.getU_item_code());
        // Item code, name and product key stay empty when no product matches the line's item code.
        if (income != null) {
            itemCode = income.getU_item_code();
            prodName = income.getShort_desc();
            miKey = "" + income.getMi_key();
        }


        InventoryData data = new InventoryData();
        data.setMi_trans_key(App.appPreference.getNewDeliveryInvoice() - 1);
        data.setMi_key_ref(Integer.parseInt(miKey));
        data.setItem_code("" + itemCode);
        data.setProduct_name("" + prodName);
        data.setMi_trans_date("" + formattedDate);
        // The parent invoice and detail references let handleResult find these rows and replace
        // their keys once the server assigns real ones.
        data.setParent_inv_ref(detailsData.getDi_key());
        data.setParent_inv_det_ref(detailsData.getDid_u_key());
        data.setMi_trans_type("");

        data.setUnit_key(detailsData.getUnit_key());
        data.setMi_qty(0);
        data.setPurchase_ulc(0.0);
        data.setSelling_price(detailsData.getDiscounted_rate());
        data.setTotal_value(TotalValue);
        data.setStatus(1);
        // Quantity leaves stock through qty_out at the line quantity; the incoming quantity and
        // both value columns stay zero.
        data.setQty_out(detailsData.getQty());
        data.setQty_in(0);
        data.setValue_in(0);
        data.setValue_out(0);
        data.setBilled_status(1);

        boolean matState = App.localDBS.insertNewMaterialTransDetails(this, data);
        if (matState) {
            success = true;
        } else
            success = false;
        return success;

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // With nothing pending and no refund, the radio matching the order's own payment mode
            // is selected and the order is treated as prepaid; a refund stops here because it
            // cannot be processed.
            case R.id.txt_pay:
                if (pendingAmt <= 0) {
                    if (refundAmt == 0) {
                        if (TextUtils.equals(order.getPaymentMode(), "online")) {
                            onlinePayment.setChecked(true);
                        } else if (TextUtils.equals(order.getPaymentMode(), "cash")) {
                            cashPayment.setChecked(true);
                        }
                        isPrePaidOrder = true;
                    } else if (refundAmt > 0) {
                        Toast.makeText(getBaseContext(), "Sorry unable to Proceed Refund", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                String patName = txtPatAddress1.getText().toString();
                String patPlace = txtPatAddress2.getText().toString();
                String patPhone = txtPatAddress3.getText().toString();
                if (TextUtils.isEmpty(patName) || TextUtils.isEmpty(patPhone)) {
                    Toast.makeText(this, "Partner fields required", Toast.LENGTH_SHORT).show();
                    return;
                } else if (patPhone.length() < 10) {
                    Toast.makeText(this, "Invalid Phone", Toast.LENGTH_SHORT).show();
                    txtPatAddress3.requestFocus();
                    return;
                }
                // The same checks as validateBillProcess: a parseable paid amount and offer, paid
                // not above the bill total, and offer not above the grand total.
                if (validateCustomer()) {
                    double billtodal = Double.parseDouble(billTotal.getText().toString());

                    if (paidAmount.getText().toString().equals("")) {
                        payingAmount = 0;
                    } else {
                        payingAmount = Double.parseDouble(paidAmount.getText().toString());
                    }

                    if (et_offeramount.getText().toString().equals("")) {
                        offerPay = 0;
                    } else {
                        offerPay = Double.parseDouble(et_offeramount.getText().toString());
                    }

                    if (billtodal >= payingAmount) {
                        if (totalvalues < offerPay) {
                            Toast.makeText(this, "Check the offer amount", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Disabled so a second tap cannot start another submission; handleError
                        // and onResume enable it again.
                        pay.setEnabled(false);
                        // Cash: mark paid in full, insert the invoice and its lines locally, post
                        // the invoice when online, and leave straight away. When offline or
                        // without network the order items are updated here, because no response
                        // chain will do it.
                        if (cashPayment.isChecked()) {

                            generatedDIData.setPaid_amount(totalvalues);
                            generatedDIData.setAmount_to_pay(0.0);
                            generatedDIData.setBill_value("" + totalvalues);
                            generatedDIData.setInvoice_no(invoiceBillNo);
                            generatedDIData.setStatus("paid");

                            generatedDIData.setOffer_amount(Double.parseDouble(discount.getText().toString()));
                            generatedDIData.setDiscount_amount(offerPay);
                            generatedDIData.setTotal_amount(Double.parseDouble(billTotal.getText().toString()));
                            generatedDIData.setSub_total(Double.parseDouble(subtotal.getText().toString()));
                            generatedDIData.setGst_amount(Double.parseDouble(gstPrice.format(gst_value)));
                            generatedDIData.setTrans_type("cash");
                            generatedDIData.setPayment_status("");
                            generatedDIData.setPayment_mode("cash");
                            generatedDIData.setInv_date(billingDate);
                            generatedDIData.setInv_time(formattedTime2);
                            generatedDIData.setDelivery_partner_name(patName);
                            generatedDIData.setDelivery_partner_phone(patPhone);

                            // The bill value stored is the grand total set a few lines above.
                            generatedDIData.setBill_value("" + totalvalues);
                            // Detail rows and stock movements are written only after the header
                            // insert succeeds.
                            if (insertNewDeliveryInvoice()) {
                                generateDIItemDetails();
                            }

                            if (!App.appPreference.isOffline()) {

                                if (App.appUtils.isNetAvailable()) {
                                    VolleyHttpRequest vh = new VolleyHttpRequest();
                                    vh.makeVolleyPostHeader(this, appConstant.GET_BASE_URL
                                                    + "addAllDI", new JsonData(this)
                                                    .getJsonParamDeliveryInvoice(generatedDIData), getJsonHeader(),
                                            "delivery_invoice");
                                } else {
                                    Toast.makeText(this, "Connection not available,Saved Locally", Toast.LENGTH_SHORT).show();
                                    updateOrderItemToDb(lstProcessOrditems);
                                }
                            } else {
                                updateOrderItemToDb(lstProcessOrditems);
                            }
                            Toast.makeText(this, "Bill Paid successfully", Toast.LENGTH_SHORT).show();
                            // The bill lines are emptied and the screen closed right after the
                            // post is queued; any server response still reaches handleResult
                            // through this listener.
                            generatedDIDData.clear();
                            finish();
                            gotoMainFragment();
                        } else if (onlinePayment.isChecked()) {
                            // Card is only attempted with a live connection; otherwise pay is
                            // re-enabled so another mode can be chosen.
                            if (!App.appPreference.isOffline()) {

                                if (App.appUtils.isNetAvailable()) {
                                    approachOnlinePayment();
                                } else {
                                    Toast.makeText(this, "Connection not available, select other mode of payment", Toast.LENGTH_SHORT).show();
                                    pay.setEnabled(true);

                                }
                            } else {
                                pay.setEnabled(true);
                                Toast.makeText(this, "Connection not available.\n select other mode of Payment", Toast.LENGTH_SHORT).show();
                            }
                        } else if (upiPayment.isChecked()) {


                        }


                    } else {
                        Toast.makeText(this, "Check the payable amount", Toast.LENGTH_SHORT).show();
                        return;
                    }


                } else {
                    return;
                }

                break;
            case R.id.et_offeramount:
                // Tapping the offer field only runs checkdiscount, which logs the dot position.
                checkdiscount();
                break;
            case R.id._menubar:
                // Hides the soft keyboard before the drawer opens.
                hideKeyboard(storeAddress);
                onLeft();
                break;
            default:
                break;
        }

    }

    /**
     * Stores a card invoice as "bill_generated" with paid amount payingAmount and bill value set
     * to the subtotal, inserts it and its lines locally, and posts it under "delivery_invoice".
     * When a pending amount remains, handleResult then requests the online payment link from the
     * server key. Without a connection the data stays saved locally and only a message is shown.
     */
    public void approachOnlinePayment() {
        String patName = txtPatAddress1.getText().toString();
        String patPhone = txtPatAddress3.getText().toString();
        double amount = Double.parseDouble(paidAmount.getText().toString());
        double offerAmount = 0;
        if (!et_offeramount.getText().toString().equalsIgnoreCase("")) {
            offerAmount = Double.parseDouble(et_offeramount.getText().toString());
        }
        // Zero or negative, since the pay click already rejected a paid amount above the bill
        // total.
        Double paymentDue = payingAmount - Double.parseDouble(billTotal.getText().toString());

        generatedDIData.setPaid_amount(payingAmount);
        generatedDIData.setAmount_to_pay(paymentDue);
        generatedDIData.setBill_value("" + total);
        generatedDIData.setInvoice_no(invoiceBillNo);
        generatedDIData.setStatus("bill_generated");
        generatedDIData.setGst_amount(gst_value);
        generatedDIData.setTotal_amount(Double.parseDouble(billTotal.getText().toString()));
        generatedDIData.setOffer_amount(Double.parseDouble(discount.getText().toString()));
        generatedDIData.setDiscount_amount(offerPay);
        generatedDIData.setSub_total(Double.parseDouble(subtotal.getText().toString()));
        generatedDIData.setTrans_type("card");
        generatedDIData.setPayment_status("");
        generatedDIData.setPayment_mode("card");
        generatedDIData.setInv_date(billingDate);
        generatedDIData.setInv_time(formattedTime2);
        generatedDIData.setDelivery_partner_name(patName);
        generatedDIData.setDelivery_partner_phone(patPhone);
        if (insertNewDeliveryInvoice()) {
            generateDIItemDetails();
        }
        if (!App.appPreference.isOffline()) {

            if (App.appUtils.isNetAvailable()) {
                VolleyHttpRequest vh = new VolleyHttpRequest();
                vh.makeVolleyPostHeader(this, appConstant.GET_BASE_URL
                                + "addAllDI", new JsonData(this)
                                .getJsonParamDeliveryInvoice(generatedDIData), getJsonHeader(),
                        "delivery_invoice");
                Toast.makeText(this, "Order Processed successfully", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Connection not available,Saved Locally", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "you are in offline mode,change payment mode", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns to the menu with CLEAR_TOP, so the activities above an existing menu instance are
     * closed.
     */
    private void gotoMainFragment() {
        MenuScreen.torefresh = false;
        toAddItemFromCart = false;
        startActivity(new Intent(BillingPendingOrdersActivity.this,
                MenuScreen.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    /**
     * Replaces each temporary invoice key returned by the server with its real di_key in the line
     * and stock tables and in the header. Entries missing either key are skipped; a failed
     * response hides the progress dialog and shows a snackbar.
     */
    private void parseDeliveryInvoiceDetails(JSONObject response) {
        if (JsonDataParser.isRequestSuccess(response)) {
            JSONArray invoice = JsonDataParser.getJsonArray(response, "data");
            String[] dummyKey = new String[invoice.length()];
            String[] diKey = new String[invoice.length()];
            JSONObject object = null;
            for (int i = 0; i < invoice.length(); i++) {
                object = JsonDataParser.getJsonObject(invoice, i);
                String dummyKeyValue = JsonDataParser.getStringValueFromJSON(object, "dummy_key");
                String diKeyValue = JsonDataParser.getStringValueFromJSON(object, "di_key");
                if (!TextUtils.isEmpty(dummyKeyValue) && !TextUtils.isEmpty(diKeyValue)) {
                    dummyKey[i] = dummyKeyValue;
                    diKey[i] = diKeyValue;
                    App.localDBS.updateNewDI_Items_Id(this, Integer.parseInt(diKeyValue),
                            Integer.parseInt(dummyKeyValue));
                    App.localDBS.updateMaterailNewInvoice(this, Integer.parseInt(diKeyValue),
                            Integer.parseInt(dummyKeyValue));
                    generatedDIData.setDi_key(Integer.parseInt(diKeyValue));
                }

            }

        } else {
            hideProgressDialog();
            SnackBar.show(coorLayout, "Sorry Delivery Invoice was not generated.");
        }

    }

    /**
     * Drives the upload chain by request tag: "delivery_invoice" swaps invoice keys and posts the
     * SMS, the lines and, for a non-prepaid card bill with a pending amount, the payment request.
     * "delivery_invoice_details" swaps line keys and posts the stock movements, and
     * "material_transaction_details" swaps their keys and finishes the bill. The remaining tags
     * save a transaction id, complete a customer step, or finish after a successful payment link.
     */
    @Override
    public void handleResult(String reqTag, JSONObject jResponse) throws JSONException {
        Log.e("reponse ", jResponse.toString() + "");
        String dummyKey = "", invoiceKey = "";
        String patName = txtPatAddress1.getText().toString();
        String patPhone = txtPatAddress3.getText().toString();
        if (reqTag.equals("delivery_invoice")) {
            // The follow-up posts sit inside this loop, so each entry in "data" triggers its own
            // SMS, lines and payment requests.
            JSONArray apartment = jResponse.getJSONArray("data");

            for (int i = 0; i < apartment.length(); i++) {
                JSONObject arr = apartment.getJSONObject(i);
                if (arr.has("dummy_key")) {
                    dummyKey = arr.getString("dummy_key");
                }
                if (arr.has("di_key")) {
                    invoiceKey = arr.getString("di_key");

                    // When the server sends no dummy_key, the invoice key doubles as the old key;
                    // dummyKey is declared outside the loop, so a later entry without one reuses
                    // the earlier value.
                    if (dummyKey.length() == 0) {
                        dummyKey = invoiceKey;
                    }
                }
                // Lines and stock rows are re-keyed, and the header updated, only after the
                // invoice row itself was updated successfully.
                boolean update = App.localDBS.updateNewDI_ID(this, Integer.parseInt(invoiceKey), Integer.parseInt(dummyKey));
                if (update) {
                    App.localDBS.updateNewDI_Items_Id(this, Integer.parseInt(invoiceKey), Integer.parseInt(dummyKey));
                    App.localDBS.updateMaterailNewInvoice(this, Integer.parseInt(invoiceKey), Integer.parseInt(dummyKey));
                    generatedDIData.setDi_key(Integer.parseInt(invoiceKey));
                }

                VolleyHttpRequest vh = new VolleyHttpRequest();
                vh.makeVolleyPostHeader(this, appConstant.GET_BASE_URL
                                + "sendsms", getCustomerDetails(cus_phon, ""), getJsonHeader(),
                        "sendsms_email");
                VolleyHttpRequest vh1 = new VolleyHttpRequest();
                // The lines are read back by the server invoice key, which the update above has
                // just written onto them.
                vh1.makeVolleyPostHeader(this, appConstant.GET_BASE_URL
                                + "addAllDIItems", new JsonData(this)
                                .getJsonParamsDI_Items(new ISTCursorFactory().fetchasDIDEtails(App.localDBS.fetchCartItemDetails(this, "nstore_di_item_details", ISTTableCreate.COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.di_key.name(), invoiceKey), ISTTableCreate.getColoumnArrayTableDeliveryItemDetailsMaster())), getJsonHeader(),
                        "delivery_invoice_details");

                if (!isPrePaidOrder) {
                    if (!TextUtils.isEmpty(invoiceKey)) {
                        int code = Integer.parseInt(invoiceKey);
                        if (code > 0) {
                            String status = txtRefrenceStatus.getText().toString();
                            // A payment link is requested only while the screen shows "Pending
                            // Amount" and card is the chosen mode.
                            if (TextUtils.equals(status, "Pending Amount") && onlinePayment.isChecked()) {
                                VolleyHttpRequest vh2 = new VolleyHttpRequest();
                                vh2.makeVolleyPostHeader(this, appConstant.GET_BASE_URL
                                                + "payUOnlinePaymentRequest", getJsonPaymentObject(invoiceKey), getJsonHeader(),
                                        "payu_payment");
                            }
                        } else {
                            Toast.makeText(getBaseContext(), "Sorry Invoice No not Generated", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getBaseContext(), "Sorry Invoice No not Generated", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        } else if (reqTag.equals("delivery_invoice_details")) {
            JSONArray apartment = jResponse.getJSONArray("data");
            int invoiceDIKey = 0;
            int dummyDIKey = 0;
            JSONObject arr = null;
            for (int i = 0; i < apartment.length(); i++) {
                arr = apartment.getJSONObject(i);
                if (arr.has("dummy_key")) {
                    dummyDIKey = arr.getInt("dummy_key");
                }
                if (arr.has("did_u_key")) {
                    invoiceDIKey = arr.getInt("did_u_key");
                }
                // Each pair of line keys replaces the temporary key in both the detail table and
                // the stock table; missing fields keep the values from the previous entry.
                App.localDBS.updateNewDI_Details_ID(this, invoiceDIKey, dummyDIKey);
                App.localDBS.updateMaterailNewInvoiceDetails(this, invoiceDIKey, dummyDIKey);
            }


            VolleyHttpRequest h = new VolleyHttpRequest();
            // Stock rows are selected by the invoice's server key, set on the header during the
            // "delivery_invoice" step.
            h.makeVolleyPostHeader(this, appConstant.GET_BASE_URL
                            + "addMasterItemTransaction", new JsonData(this)
                            .getJsonParamsMaterialTrans(new ISTCursorFactory().fetchAsInventory(App.localDBS.fetchCartItemDetails(this, "nstore_material_transaction_detail", ISTTableCreate.COLOUMNS_INVENTORY_MASTER.parent_inv_ref.name(), "" + generatedDIData.getDi_key()), ISTTableCreate.getColoumnArrayTableInventoryMaster())), getJsonHeader(),
                    "material_transaction_details");

        } else if (reqTag.equals("material_transaction_details")) {
            JSONArray apartment = jResponse.getJSONArray("data");
            int matKey = 0;
            int dummyMatKey = 0;
            JSONObject arr = null;
            for (int i = 0; i < apartment.length(); i++) {
                arr = apartment.getJSONObject(i);
                if (arr.has("dummy_key")) {
                    dummyMatKey = arr.getInt("dummy_key");
                }
                if (arr.has("mi_trans_key")) {
                    matKey = arr.getInt("mi_trans_key");
                }
                App.localDBS.updateNewMaterialTransactionDetails(this, matKey, dummyMatKey);
            }

            // Last step of the chain: the bill lines are emptied, order quantities updated, and
            // the screen hands back to the menu.
            generatedDIDData.clear();
            updateOrderItemToDb(lstProcessOrditems);
            finish();
            gotoMainFragment();
        } else if (reqTag.equals("customer_details")) {
            // Registers the server customer key for each returned entry and then completes the
            // bill for whichever mode is selected.
            payingAmount = Double.parseDouble(paidAmount.getText().toString());
            int status = jResponse.getInt("status");
            if (status == 1) {
                JSONArray cusdetails = jResponse.getJSONArray("data");
                int dummyCusKey = 0;
                JSONObject arr = null;
                for (int i = 0; i < cusdetails.length(); i++) {
                    arr = cusdetails.getJSONObject(i);
                    dummyCusKey = arr.getInt("dummy_key");
                    customer_id = arr.getInt("cus_key");
                    App.localDBS.updateNewCustomer(this, customer_id, dummyCusKey);
                }


            }
            if (cashPayment.isChecked()) {

                double paidamountValue = Double.parseDouble(paidAmount.getText().toString());
                double offerAmounts = 0;
                if (!et_offeramount.getText().toString().equalsIgnoreCase("")) {
                    offerAmounts = Double.parseDouble(et_offeramount.getText().toString());
                }
                Double paymentDue = payingAmount - Double.parseDouble(billTotal.getText().toString());

                generatedDIData.setPaid_amount(payingAmount);
                generatedDIData.setAmount_to_pay(paymentDue);
                generatedDIData.setBill_value("" + total);
                generatedDIData.setClient_code("" + customer_id);
                generatedDIData.setInvoice_no(invoiceBillNo);
                generatedDIData.setGst_amount(gst_value);

                // The bill counts as paid only when the paid amount equals the bill total exactly;
                // any shortfall keeps "bill_generated".
                if (paymentDue == 0) {
                    generatedDIData.setStatus("paid");
                    Toast.makeText(this, "Your payment is successfull", Toast.LENGTH_SHORT).show();
                } else {
                    generatedDIData.setStatus("bill_generated");
                }

                generatedDIData.setOffer_amount(Double.parseDouble(discount.getText().toString()));
                generatedDIData.setDiscount_amount(offerPay);
                generatedDIData.setTotal_amount(Double.parseDouble(billTotal.getText().toString()));
                generatedDIData.setSub_total(Double.parseDouble(subtotal.getText().toString()));
                generatedDIData.setTrans_type("cash");
                generatedDIData.setPayment_status("");
                generatedDIData.setPayment_mode("cash");
                generatedDIData.setInv_date(billingDate);
                generatedDIData.setInv_time(formattedTime);
                generatedDIData.setDelivery_partner_phone(patPhone);
                generatedDIData.setDelivery_partner_name(patName);
                boolean inventoryState = App.localDBS.updateDeliveryItems(this, generatedDIData, 0);
                boolean billState = App.localDBS.updateBilledStatus(this, generatedDIData.getDi_key(), 1);
                // When online the invoice is posted again and the chain continues from
                // "delivery_invoice"; otherwise the local save stands and the screen closes.
                if (App.appUtils.isNetAvailable()) {
                    VolleyHttpRequest vh1 = new VolleyHttpRequest();
                    vh1.makeVolleyPostHeader(this, appConstant.GET_BASE_URL
                                    + "addAllDI", new JsonData(this)
                                    .getJsonParamDeliveryInvoice("" + generatedDIData.getDi_key()), getJsonHeader(),
                            "delivery_invoice");
                    generatedDIDData.clear();

                } else {
                    Toast.makeText(this, "Connection not available,Saved Locally", Toast.LENGTH_SHORT).show();
                    finish();
                    gotoMainFragment();
                    generatedDIDData.clear();
                }
            } else if (onlinePayment.isChecked()) {
                if (App.appUtils.isNetAvailable()) {
                    approachOnlinePayment();
                } else {
                    Toast.makeText(this, "Connection not available,Saved Locally", Toast.LENGTH_SHORT).show();

                }
            } else if (upiPayment.isChecked()) {
                generatedDIDData.clear();
                finish();
                gotoMainFragment();
            }
        } else if (reqTag.equals("card_payment")) {
            Log.e("transid log", "" + jResponse);

            int status = jResponse.getInt("status");
            if (status == 1) {

                String transid = jResponse.getString("trans_id");
                String key = jResponse.getString("di_key");
                App.localDBS.updateTransId(this, transid, key);
            }
        } else if (reqTag.equals("payu_payment")) {
            Log.e("PAYU transid log", "" + jResponse);
            int status = jResponse.getInt("status");
            if (status == 1) {
                String transid = jResponse.getString("trans_id");
                String diKey = jResponse.getString("di_key");
                // The server's di_key and transaction id are written to the header and the local
                // row before the bill is finished.
                generatedDIData.setDi_key(Integer.parseInt(diKey));
                generatedDIData.setTrans_id(transid);
                App.localDBS.updateTransId(this, transid, diKey);
                generatedDIDData.clear();
                updateOrderItemToDb(lstProcessOrditems);
                finish();
                gotoMainFragment();
            } else {
                Toast.makeText(getBaseContext(), "Sorry Bill Process not initiated", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Applies each line's entered quantity to the order: supplied grows by it, and balance becomes
     * ordered minus (previous supplied + entered + short closed). For example, ordered 10,
     * supplied 3, entered 4, short closed 1 give supplied 7 and balance 2; entered is then reset
     * to zero. The order is saved as "pending" and the bill counter moves on by one.
     */
    private void updateOrderItemToDb(ArrayList<OrderItem> orderItems) {
        App.appPreference.setLastBillNo(billno + 1); //incrementing bill number
        for (OrderItem item : orderItems) {
            int oty = item.getSoItemQty();
            int ent = item.getEnteredvalue();
            int sop = item.getSoSuppliedQty();
            int sob = item.getSoBalanceQty();
            int soc = item.getSoShortClosedQty();
            item.setSoSuppliedQty(ent + sop);
            item.setSoBalanceQty(oty-(sop+ent+soc));
            item.setEnteredvalue(0);
            App.localDBS.updateSalesOrderItem(getBaseContext(), item);
        }
        order.setOrderStatus("pending");
        App.localDBS.updateSalesOrderData(getBaseContext(), order, 1);

        mLog.info("Order Status Updated to DB");
    }

    @Override
    public void handleError(VolleyError jResponse) {
        // Any failed request hides the progress dialog and re-enables pay so the user can retry.
        hideProgressDialog();
        pay.setEnabled(true);
        Toast.makeText(this, "Request failed, please try again", Toast.LENGTH_SHORT).show();
    }


    /**
     * Any response that arrives as a JSON array, whatever its tag, is treated as the end of the
     * chain and finishes the bill.
     */
    @Override
    public void handleResult(String reqTag, JSONArray jResponse) throws JSONException {

        generatedDIDData.clear();
        updateOrderItemToDb(lstProcessOrditems);
        finish();
        gotoMainFragment();

    }


    /**
     * Header fields sent with every post: unit, session and user keys; any failure is only
     * printed, so a partly filled header may still be sent.
     */
    public JSONObject getJsonHeader() {
        JSONObject jHeader = new JSONObject();
        try {

            jHeader.put("unit_key", App.appPreference.getUnitKey());
            jHeader.put("session_id", App.appPreference.getSessiom());
            jHeader.put("user_id", App.appPreference.getUserKey());
            jHeader.put("Accept", "http/https");


        } catch (Exception e) {
            e.printStackTrace();
        }
        return jHeader;

    }


    /**
     * Payment-link request for the given server invoice key; the amount is pendingAmt, already
     * rounded to two decimals, and "&" is removed from the merchant name.
     */
    private JSONObject getJsonPaymentObject(String diKey) {
        JSONObject payment = new JSONObject();
        try {
            payment.put("date", billingDate);
            payment.put("cus_email", "customer@mail.example");
            payment.put("merchant_phone", App.appPreference.getUnitPhone());
            payment.put("merchant_name", App.appPreference.getUnitName().replace("&", ""));
            payment.put("merchant_key", App.appPreference.getUnitKey());
            payment.put("user_id", App.appPreference.getUserKey());
            payment.put("bill_no_key", "" + diKey);
            payment.put("cus_phone", order.getCusPhone());
            payment.put("amount", "" + pendingAmt);
            payment.put("cus_pay_mode", "card");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return payment;
    }

    /**
     * Only checks that the offer is not a lone "." and that a paid amount was entered; each
     * failure shows a message and returns false.
     */
    private boolean validateCustomer() {
        validateString = "";

        if (et_offeramount.getText().toString().equalsIgnoreCase(".")) {
            Toast.makeText(this, "Enter correct offer amount ", Toast.LENGTH_SHORT).show();
            return false;
        } else if (paidAmount.getText().length() == 0) {
            Toast.makeText(this, "Enter amount to pay", Toast.LENGTH_SHORT).show();
            return false;
        }


        return true;
    }


    /**
     * Applies the custom font to a navigation menu item.
     *
     * @param mi
     * @param i  1 to also apply the text colour
     */

    private void applyFontToMenuItem(MenuItem mi, Integer i) {
        // The font covers the whole title at 1.2 times size; only calls with flag 1 (top-level
        // items) also add the text colour.
        SpannableString mNewTitle = new SpannableString(mi.getTitle());
        CustomTypefaceSpan span = new CustomTypefaceSpan("", fonts);
        mNewTitle.setSpan(span, 0, mNewTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mNewTitle.setSpan(new RelativeSizeSpan(1.2f), 0, mNewTitle.length(), 0);
        if (i == 1) {
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.ed_text));
            mNewTitle.setSpan(foregroundColorSpan, 0, mNewTitle.length(), 0);
        }
        mi.setTitle(mNewTitle);
    }

    @Override
    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Any view attached to this window can supply the token used to close the keyboard.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    /**
     * Request for the bill message to the given phone, tied to the current di_key; the text field
     * is sent as a single space.
     */
    public JSONObject getCustomerDetails(String cus_phone, String text) {
        JSONObject info = new JSONObject();
        try {

            info.put("type", "cus_bill");
            info.put("di_key", "" + generatedDIData.getDi_key());
            info.put("to", "" + cus_phone);
            info.put("text", " ");


        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;

    }


    /**
     * Only logs the index of the first "." in the offer (-1 when absent); both paths return
     * without further effect.
     */
    public void checkdiscount() {
        String s = et_offeramount.getText().toString();
        int indexofDot = s.indexOf(".");
        Log.e("indexofdot", "" + indexofDot);
        if (indexofDot >= 0) {
            return;
        }
    }

    /**
     * Completes a bill without the server: cash updates the invoice in place and leaves; card
     * re-enables pay and asks for another mode; UPI just leaves.
     */
    private void offlineState() {
        if (cashPayment.isChecked()) {
            double paidamountValue = Double.parseDouble(paidAmount.getText().toString());
            double offerAmounts = 0;
            if (!et_offeramount.getText().toString().equals("")) {
                offerAmounts = Double.parseDouble(et_offeramount.getText().toString());
            }
            Double paymentDue = payingAmount - Double.parseDouble(billTotal.getText().toString());

            generatedDIData.setPaid_amount(payingAmount);
            generatedDIData.setAmount_to_pay(paymentDue);
            generatedDIData.setBill_value("" + total);
            generatedDIData.setClient_code("" + customer_id);
            generatedDIData.setInvoice_no(invoiceBillNo);
            generatedDIData.setGst_amount(gst_value);

            if (paymentDue == 0) {
                generatedDIData.setStatus("paid");
                Toast.makeText(this, "Your payment is successfull", Toast.LENGTH_SHORT).show();
            } else {
                generatedDIData.setStatus("bill_generated");
            }

            generatedDIData.setOffer_amount(Double.parseDouble(discount.getText().toString()));
            generatedDIData.setDiscount_amount(offerPay);
            generatedDIData.setTotal_amount(Double.parseDouble(billTotal.getText().toString()));
            generatedDIData.setSub_total(Double.parseDouble(subtotal.getText().toString()));
            generatedDIData.setTrans_type("cash");
            generatedDIData.setPayment_status("");
            generatedDIData.setPayment_mode("cash");
            generatedDIData.setInv_date(billingDate);
            generatedDIData.setInv_time(formattedTime2);
            boolean inventoryState = App.localDBS.updateDeliveryItems(this, generatedDIData, 0);
            boolean billState = App.localDBS.updateBilledStatus(this, generatedDIData.getDi_key(), 1);


            generatedDIDData.clear();
            gotoMainFragment();
        } else if (onlinePayment.isChecked()) {
            pay.setEnabled(true);
            Toast.makeText(this, "Connection not available.\n select other mode of Payment", Toast.LENGTH_SHORT).show();
        } else if (upiPayment.isChecked()) {
            generatedDIDData.clear();
            gotoMainFragment();

        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.view_billing:
                closeDraw();
                Intent viewbillingscreen = new Intent(BillingPendingOrdersActivity.this, BillsScreen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(viewbillingscreen);
                break;

            case R.id.dis_inventory:

                closeDraw();
                Intent disinvetory = new Intent(BillingPendingOrdersActivity.this, Inventory.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(disinvetory);
                break;
            case R.id.add_inventory:

                closeDraw();
                Intent addinventory = new Intent(BillingPendingOrdersActivity.this, AddInventoryItem.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(addinventory);
                break;

            case R.id.addproduct:

                closeDraw();
                Intent intent = new Intent(BillingPendingOrdersActivity.this, AddNewProduct.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);

                break;
            case R.id.quickbill:
                closeDraw();
                Intent intent_quick = new Intent(BillingPendingOrdersActivity.this, MenuScreen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent_quick);
                break;
            case R.id.cart_billing:
                closeDraw();
                Intent intent_cart = new Intent(BillingPendingOrdersActivity.this, CartScreen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent_cart);
                break;
            case R.id.reports:
                closeDraw();
                Intent reports = new Intent(BillingPendingOrdersActivity.this, ReportsPages.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(reports);
                break;
            case R.id.displayorder:

                closeDraw();
                Intent reorder = new Intent(BillingPendingOrdersActivity.this, DisplayReorderProduct.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(reorder);

                break;
            case R.id.credit_customer:
                closeDraw();
                Intent intent1 = new Intent(BillingPendingOrdersActivity.this, CreditBook.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent1);
                break;

            case R.id.settings:
                closeDraw();
                Intent settings = new Intent(BillingPendingOrdersActivity.this, SettingsPage.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(settings);
                break;

            case R.id.log_out:
                closeDraw();
                CustomAlertBox alertBox = new CustomAlertBox(this);
                break;
        }

        return false;
    }
}
