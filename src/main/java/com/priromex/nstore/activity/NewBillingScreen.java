/*
 * An Android activity that shows a bill built by the previous screen and turns it into a stored
 * invoice. The caller fills the static generatedDIData header, the generatedDIDData lines and the
 * generatedInventoryData stock rows. onCreate then runs initvar and setBillingDatas, which ends in
 * calculateTotalAmount to compute the subtotal, the GST reduced by discount and offer, and the
 * grand total. Staff pick or type a customer through autocomplete popups fed from the local
 * database. On pay, validateCustomer runs and the invoice is stored in the chosen mode. A new
 * customer is first posted over Volley, and handleResult("customer_details") or handleError
 * finishes the payment. The cart dialog stores the same rows as an unpaid cart instead.
 */
package com.priromex.nstore.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.priromex.nstore.R;
import com.priromex.nstore.activity.addnewproduct.AddNewProduct;
import com.priromex.nstore.activity.backgroundService.LongBilling;
import com.priromex.nstore.activity.cartBill.CartScreen;
import com.priromex.nstore.activity.launcher.MenuScreen;
import com.priromex.nstore.activity.reports.ReportsPages;
import com.priromex.nstore.activity.settings.SettingsPage;
import com.priromex.nstore.adapter.CartNameAdapter;
import com.priromex.nstore.adapter.CartPhoneAdapter;
import com.priromex.nstore.adapter.CustomerNameAdapter;
import com.priromex.nstore.adapter.CustomerPhoneAdapter;
import com.priromex.nstore.adapter.NewBillingScreenAdapter;
import com.priromex.nstore.adapter.RCV_NewBillingScreenAdapter;
import com.priromex.nstore.app.App;
import com.priromex.nstore.appConfig.appConstant;
import com.priromex.nstore.model.CreditData;
import com.priromex.nstore.model.CustomerData;
import com.priromex.nstore.model.DeliveryDetailsData;
import com.priromex.nstore.model.DeliveryItemData;
import com.priromex.nstore.model.InventoryData;
import com.priromex.nstore.utility.CustomTypefaceSpan;
import com.priromex.nstore.utility.InputFilterMinMax;
import com.priromex.nstore.utility.Logger;
import com.priromex.nstore.utility.MoneyValueFilter;
import com.priromex.nstore.volley.VolleyHttpRequest;
import com.priromex.nstore.volley.VolleyTaskListener;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewBillingScreen extends AppCompatActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, VolleyTaskListener, NavigationView.OnNavigationItemSelectedListener {
    /**
     * Static flag that is true once a customer was picked from a popup or found by phone at pay
     * time. Every edit of the name or phone field sets it false again. It decides whether pay
     * takes the existing-customer path or first inserts a new customer.
     */
    public static boolean existingCustoer;
    /**
     * Set to true when an existing customer pays in online (card) mode.
     */
    public boolean is_approached_for_card = false;
    /**
     * Static flag set by other screens. When true, back and the cart icon skip their dialogs and
     * go straight to the menu or cart screen, then set it false; gotoMainFragment also clears it.
     */
    public static boolean toAddItemFromCart;
    public static boolean isGenerateBillAdapterFilled;
    /**
     * Static invoice header supplied by the caller before this activity starts. setBillingDatas
     * reads its di_key during onCreate, so it must not be null by then. Every save path writes the
     * amounts, mode and status into it.
     */
    public static DeliveryItemData generatedDIData;
    /**
     * Static bill lines supplied by the caller. handleResult indexes this list and
     * generatedInventoryData with the same index j, so the stock list must be at least as long as
     * this one.
     */
    public static ArrayList<DeliveryDetailsData> generatedDIDData;
    /**
     * Static stock-out rows saved next to the lines. insertBillRows rewrites their billed status
     * before storing them.
     */
    public static ArrayList<InventoryData> generatedInventoryData;
    public EditText cusPhone;
    public EditText newCartname, newCartPhone;
    public EditText cusEmail;
    public EditText cusAddress;
    public EditText paidAmount;
    public EditText et_offeramount;
    NewBillingScreenAdapter listAdapter;
    ListView addGenerateList;
    TextView totalItems;
    TextView subtotal;
    TextView txttotalitem;
    TextView txtsubtotal;
    TextView billTotal;
    TextView payTotal;
    TextView txtTotal;
    CreditData creditData;
    TextView txtdisccount;
    TextView txtCompletePay;
    TextView txt_offerAmount;
    TextView txt_bill;
    TextInputLayout txtCusName;
    ImageView menubar;
    TextInputLayout txtCusPhone;
    TextInputLayout txtCusEmail;
    TextInputLayout txtCusAddress;
    TextView txt_tin;
    TextView txtNo;
    TextView txtcgst, txt_CGST;
    TextView txtsgst, txt_SGST;
    TextView txtDescription;
    TextView txtQty, txtPrice;
    TextView txtAmount;
    DrawerLayout mdrawerLayout;
    LinearLayout l1, l2, lt_discount, leftRL;
    TextView billDate;
    TextView enteredTime;
    TextView storeName;
    TextView storeAddress;
    TextView storeEmail, storeEmailss;
    TextView storePhone, storePhoness;
    TextView billNumber;
    RadioGroup radioGroup;
    RadioButton cashPayment;
    RadioButton creditPayment;
    RadioButton loyaltyPayment;
    RadioButton upiPayment;
    RadioButton onlinePayment;
    TextView staff_code;
    TextView discount;
    TextView pay;
    ListView listCusName, listCartName;
    ListView listCusPhone, listCartPhone;
    Typeface bolt;
    Typeface fonts;
    private PopupWindow popupCusName;
    private PopupWindow popupCusPhone;
    private PopupWindow popupCartNamess;
    private PopupWindow popupCartPhoness;
    private RecyclerView rcv_newBillListView;
    private RCV_NewBillingScreenAdapter rcv_listAdapter;
    TextWatcher cusNameWatcher;
    TextWatcher cartNameTextWatcher;
    TextWatcher cartPhoneTextWatcher;
    TextWatcher et_offers;
    TextWatcher cusPhoneWatcher;
    CustomerNameAdapter customerNameAdapter;
    CartNameAdapter cartNameAdapter;
    CartPhoneAdapter cartPhoneAdapter;
    CustomerPhoneAdapter customerPhoneAdapter;
    ImageView cartBill;
    private CustomerData customerData;
    ArrayList<CustomerData> cusData;
    ArrayList<CustomerData> cartNames;
    ArrayList<CustomerData> cartPhones;
    ArrayList<CustomerData> cus_phone;
    NavigationView sideNavBar;
    TextView storeNamess;
    private static final String EMAIL_PATTERN = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+";
    /**
     * Static listener set to this activity in onCreate. onDestroy clears it only while it still
     * points at the instance being destroyed, so a newer instance's reference survives an older
     * one's teardown.
     */
    private static VolleyTaskListener volley;
    private Pattern pattern = Pattern.compile(EMAIL_PATTERN);
    private Matcher matcher;
    public static EditText cusName;
    /**
     * Formats with exactly two decimals and no forced integer digit. 12.5 becomes "12.50" and 0.5
     * becomes ".50"; Double.parseDouble reads ".50" back, so amounts round-trip through the
     * TextViews.
     */
    DecimalFormat test = new DecimalFormat("########.00");
    DecimalFormat gstPrice = new DecimalFormat("########.00");
    String billingDate = "";
    String enteredon = "";
    /**
     * Bill subtotal. setBillingDatas adds the line totals onto it for the offer threshold, and
     * calculateTotalAmount resets it and sums again.
     */
    double total = 0.0;
    double gstTotalAmount = 0.0;
    double gst_value = 0.0;
    String cus_phon = "";
    /**
     * Standard discount read back from the discount TextView during each line of
     * calculateTotalAmount, so the text shown is the source of this value.
     */
    double discountAmounts = 0.0;
    double payingAmount = 0.0;
    /**
     * Offer amount read from et_offeramount at pay time; empty text gives 0.0. It is stored as the
     * invoice's discount amount.
     */
    double offerPay = 0.0;
    int dikeyinNewBill = 0;
    String billnumbers = "";
    String formattedTime = "";
    String formattedTime2 = "";
    /**
     * Last bill number from preferences, shown in the bill number. Each successful save stores
     * billno + 1 so the next bill gets the next number.
     */
    int billno = 0;
    int gst = 0;
    /**
     * Grand total: subtotal plus reduced GST minus discount and offer. Cash, loyalty, online and
     * UPI prefill the paid field with it, and the credit entry records it as the purchase amount.
     */
    double totalvalues = 0.0;
    double totalvalues1 = 0.0;
    /**
     * One instant captured when the activity is created. The bill date, time, year, and numeric
     * date all format this same moment, even when recalculated later.
     */
    Calendar c = Calendar.getInstance();
    SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
    SimpleDateFormat df1 = new SimpleDateFormat("hh:mm aa");
    SimpleDateFormat df2 = new SimpleDateFormat("yyyy");
    /**
     * Eight-digit year-month-day form. As an integer it sorts in calendar order, which lets
     * setBillingDatas compare the offer window with plain integer comparisons.
     */
    SimpleDateFormat df3 = new SimpleDateFormat("yyyyMMdd");
    SimpleDateFormat df4 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    SimpleDateFormat df5 = new SimpleDateFormat("HH:mm");
    String validateString = "";
    /**
     * Bill number text with the "Bill No :" prefix removed, stored as the invoice number.
     */
    String invoiceBillNo = "";
    /**
     * Key of the customer on this bill. It is taken from a picked popup row or an existing record,
     * or it is a fresh local key from the shared counter. The customer_details response replaces
     * it with the server's cus_key.
     */
    private int customer_id = 0;
    private String customer_phone = "";
    /**
     * Set only by the cart dialog just before it posts a new customer. While it is true, the
     * customer_details response and handleError store the bill as a cart instead of paying it;
     * both reset it first.
     */
    private boolean movetocart = false;
    /**
     * Cart-dialog counterpart of existingCustoer. It becomes true when a cart customer is picked
     * from a popup, and any edit of the dialog fields resets it.
     */
    private boolean existingCartCustoer = false;
    /**
     * Read from the intent extra "boolean", defaulting to false when the extra is absent.
     */
    private boolean isDistributor = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ist_new_billing_screen);
        // The views must exist before setBillingDatas writes into them, so initvar runs first. The
        // listener reference is published last, once the screen is filled.
        isDistributor = getIntent().getBooleanExtra("boolean", false);
        initvar();
        setBillingDatas();
        volley = this;
    }


    /**
     * Binds every view, loads the two asset fonts, styles the views and drawer menu, and attaches
     * the click, check, touch, text and key listeners. It must finish before setBillingDatas,
     * which uses these fields.
     */
    private void initvar() {
        fonts = Typeface.createFromAsset(getAssets(), "fonts/MyriadPro-Regular.ttf");
        bolt = Typeface.createFromAsset(getAssets(), "fonts/MyriadPro-Bold.otf");
        totalItems = (TextView) findViewById(R.id.txt_totalitems);
        pay = (TextView) findViewById(R.id.txt_pay);
        pay.setOnClickListener(this);
        l1 = (LinearLayout) findViewById(R.id._li_grn2);
        l2 = (LinearLayout) findViewById(R.id._li_grn21);
        lt_discount = (LinearLayout) findViewById(R.id.lt_discount);
        et_offeramount = (EditText) findViewById(R.id.et_offeramount);
        // setFilters replaces the whole filter array. Once calculateTotalAmount runs, which
        // already happens in onCreate, this filter is replaced by the min–max filter.
        et_offeramount.setFilters(new InputFilter[]{new MoneyValueFilter()});
        et_offeramount.setOnClickListener(this);
        txt_offerAmount = (TextView) findViewById(R.id.txtofferAmount);
        txt_bill = (TextView) findViewById(R.id.tv_header);
        txt_bill.setText("BILL");
        txtNo = (TextView) findViewById(R.id.txt_no);
        txtcgst = (TextView) findViewById(R.id.txtCGST);
        txtsgst = (TextView) findViewById(R.id.txtSGST);
        txt_CGST = (TextView) findViewById(R.id.txt_cgst);
        txt_SGST = (TextView) findViewById(R.id.txt_sgst);
        txtDescription = (TextView) findViewById(R.id.txt_description);
        txtQty = (TextView) findViewById(R.id.txt_qty);
        txtPrice = (TextView) findViewById(R.id.txt_price);
        txtAmount = (TextView) findViewById(R.id.txt_amount);
        txt_tin = (TextView) findViewById(R.id.txt_tin);
        txttotalitem = (TextView) findViewById(R.id.txt_totalItem);
        txtTotal = (TextView) findViewById(R.id.txtTotal);
        payTotal = (TextView) findViewById(R.id.txtPayTotal);
        txtCompletePay = (TextView) findViewById(R.id.txtCompletePay);
        txtsubtotal = (TextView) findViewById(R.id.txtSubTotal);
        txtdisccount = (TextView) findViewById(R.id.txtDiscount);
        billNumber = (TextView) findViewById(R.id.bill_number);
        storeName = (TextView) findViewById(R.id.storeName);
        storeAddress = (TextView) findViewById(R.id.storeAddress);
        storeEmail = (TextView) findViewById(R.id.storeEmail);
        storePhone = (TextView) findViewById(R.id.storeMobile);
        radioGroup = (RadioGroup) findViewById(R.id.rg_payment);
        cashPayment = (RadioButton) findViewById(R.id.rb_cash);
        creditPayment = (RadioButton) findViewById(R.id.rb_credit);
        loyaltyPayment = (RadioButton) findViewById(R.id.rb_loyalty);
        upiPayment = (RadioButton) findViewById(R.id.rb_upi);
        onlinePayment = (RadioButton) findViewById(R.id.rb_online);
        cashPayment.setOnCheckedChangeListener(this);
        creditPayment.setOnCheckedChangeListener(this);
        loyaltyPayment.setOnCheckedChangeListener(this);
        upiPayment.setOnCheckedChangeListener(this);
        onlinePayment.setOnCheckedChangeListener(this);
        cusName = (EditText) findViewById(R.id.edt_name);
        cusPhone = (EditText) findViewById(R.id.edt_mobile);
        cusEmail = (EditText) findViewById(R.id.edt_email);
        cusAddress = (EditText) findViewById(R.id.edt_address);
        paidAmount = (EditText) findViewById(R.id.et_payTotal);
        subtotal = (TextView) findViewById(R.id.txt_subtotal);
        txt_tin = (TextView) findViewById(R.id.txt_tin);
        billDate = (TextView) findViewById(R.id.txt_date);
        enteredTime = (TextView) findViewById(R.id.txt_time);
        billTotal = (TextView) findViewById(R.id.txt_total);
        discount = (TextView) findViewById(R.id.txt_discount);
        addGenerateList = (ListView) findViewById(R.id.newBillListView);
        rcv_newBillListView = (RecyclerView) findViewById(R.id.rcv_newBillListView);
        rcv_newBillListView.setLayoutManager(new LinearLayoutManager(this));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            addGenerateList.setNestedScrollingEnabled(true);
        }
        cartBill = (ImageView) findViewById(R.id.img_barcdoe);
        // The barcode image slot is reused as the cart button: it is made visible, given the cart
        // icon, and handled in onClick under R.id.img_barcdoe.
        cartBill.setVisibility(View.VISIBLE);
        cartBill.setBackgroundResource(R.drawable.cart_new_icon);
        cartBill.setOnClickListener(this);
        mdrawerLayout = (DrawerLayout) findViewById(R.id.mdrawerlayout);
        leftRL = (LinearLayout) findViewById(R.id.navLinearlayout);
        menubar = (ImageView) findViewById(R.id._menubar);
        menubar.setOnClickListener(this);
        // These two lookups use the same ids as storeName and storeEmail, so they return the same
        // views. In setBillingDatas the later setText on each view is the text that shows.
        storeNamess = (TextView) findViewById(R.id.storeName);
        storeEmailss = (TextView) findViewById(R.id.storeEmail);
        storePhoness = (TextView) findViewById(R.id.storePhone);
        staff_code = (TextView) findViewById(R.id.staffCode);

        // SET FONTS TO EACH AND EVERY ELEMENTS
        staff_code.setTypeface(fonts);
        et_offeramount.setTypeface(fonts);
        txt_offerAmount.setTypeface(fonts);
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
        txtCompletePay.setTypeface(fonts);
        txtTotal.setTypeface(fonts);
        txttotalitem.setTypeface(fonts);
        storeName.setTypeface(fonts);
        storeAddress.setTypeface(fonts);
        storeEmail.setTypeface(fonts);
        storePhone.setTypeface(fonts);
        totalItems.setTypeface(fonts);
        pay.setTypeface(fonts);
        payTotal.setTypeface(fonts);
        paidAmount.setTypeface(fonts);
        billNumber.setTypeface(fonts);
        cashPayment.setTypeface(fonts);
        creditPayment.setTypeface(fonts);
        loyaltyPayment.setTypeface(fonts);
        upiPayment.setTypeface(fonts);
        onlinePayment.setTypeface(fonts);
        cusName.setTypeface(fonts);
        cusPhone.setTypeface(fonts);
        cusEmail.setTypeface(fonts);
        cusAddress.setTypeface(fonts);
        subtotal.setTypeface(fonts);
        billDate.setTypeface(fonts);
        enteredTime.setTypeface(fonts);
        billTotal.setTypeface(fonts);
        discount.setTypeface(fonts);
        sideNavBar = (NavigationView) findViewById(R.id.nav_view);
        sideNavBar.setNavigationItemSelectedListener(this);
        storeName.setTypeface(fonts);
        storeEmail.setTypeface(fonts);

        // set NavigationBar items with fonts
        Menu navMenu = sideNavBar.getMenu();
        // Submenu items get the font only (flag 0). The top-level item is styled after its
        // children and also gets the ed_text colour (flag 1).
        for (int i = 0; i < navMenu.size(); i++) {
            MenuItem menuItem = navMenu.getItem(i);
            SubMenu subMenu = menuItem.getSubMenu();
            if (subMenu != null && subMenu.size() > 0) {
                for (int j = 0; j < subMenu.size(); j++) {
                    MenuItem subMenuItem = subMenu.getItem(j);
                    applyFontToMenuItem(subMenuItem, 0);
                }
            }
            applyFontToMenuItem(menuItem, 1);
        }

        //noinspection AndroidLintClickableViewAccessibility
        addGenerateList.setOnTouchListener(new View.OnTouchListener() {

            // On finger-down the parent is told not to intercept, so the list scrolls inside the
            // scrolling parent. Any other action hands interception back. The event is passed to
            // the list by hand and true is returned, so the list handles every touch itself.
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Disallow ScrollView to intercept touch events.
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    // Allow ScrollView to intercept touch events.
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                v.onTouchEvent(event);
                return true;
            }
        });

        // Name autocomplete. Before each change any open name popup is closed. After the change,
        // the customer is marked as not picked, a lone leading space is dropped, an empty field
        // clears all customer fields, and otherwise a prefix lookup opens a fresh popup.
        cusNameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (popupCusName != null && popupCusName.isShowing()) {
                    popupCusName.dismiss();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Editing the name means it may no longer match the picked customer, so pay must
                // check the phone again.
                existingCustoer = false;
                if (cusName.getText().length() == 1) {
                    // A first character that is a space is erased. The watcher is detached around
                    // setText so the erase does not re-enter this method.
                    if (cusName.getText().toString().contains(" ")) {
                        cusName.removeTextChangedListener(cusNameWatcher);
                        cusName.setText("");
                        cusName.addTextChangedListener(cusNameWatcher);
                    }

                }
                if (cusName.getText().length() == 0) {
                    // Emptying the name also empties phone, email and address.
                    // clearEntriesCustomerDetails detaches both watchers itself, so this causes no
                    // recursion.
                    clearEntriesCustomerDetails();
                    if (popupCusName != null && popupCusName.isShowing()) {
                        popupCusName.dismiss();
                    }
                    if (popupCusPhone != null && popupCusPhone.isShowing()) {
                        popupCusPhone.dismiss();
                    }
                }


                // count is the number of characters just inserted. A pure deletion (count 0)
                // returns here, so the lookup runs only while characters are added.
                if (count < 1) {
                    return;
                }
                cusData = loadCusName(cusName.getText().toString());
                if (cusData.size() > 0) {
                    // A new popup is built on every qualifying keystroke. beforeTextChanged has
                    // already dismissed the previous one, so only one stays visible.
                    popupListCustomerName(l1, cusData);
                }
                if (cusData.size() < 1) {
                    if (popupCusName != null && popupCusName.isShowing()) {
                        popupCusName.dismiss();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the latest name text; validateCustomer also refreshes it.
                NewBillingScreen.this.validateString = s.toString();

            }
        };
        cusName.addTextChangedListener(cusNameWatcher);
        // Phone autocomplete. It works like the name watcher without the leading-space rule: any
        // edit marks the customer as not picked, an empty field clears all customer fields, and
        // typed characters trigger a prefix lookup by phone.
        cusPhoneWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (popupCusPhone != null && popupCusPhone.isShowing()) {
                    popupCusPhone.dismiss();
                }

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                existingCustoer = false;
                if (cusPhone.getText().length() == 0) {
                    clearEntriesCustomerDetails();
                    if (popupCusName != null && popupCusName.isShowing()) {
                        popupCusName.dismiss();
                    }
                    if (popupCusPhone != null && popupCusPhone.isShowing()) {
                        popupCusPhone.dismiss();
                    }
                }
                if (count < 1) {
                    return;
                }

                cus_phone = loadCusPhone(cusPhone.getText().toString());
                if (cus_phone.size() > 0) {

                    popupListCustomerPhone(l1, cus_phone);
                }
                if (cus_phone.size() < 1) {

                    if (popupCusPhone != null && popupCusPhone.isShowing()) {
                        popupCusPhone.dismiss();
                    }
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        cusPhone.addTextChangedListener(cusPhoneWatcher);
        // Focusing either customer field closes both popups, so a list opened from the other field
        // does not stay over the one being edited.
        cusName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (popupCusPhone != null && popupCusPhone.isShowing()) {
                        popupCusPhone.dismiss();
                    }
                    if (popupCusName != null && popupCusName.isShowing()) {
                        popupCusName.dismiss();
                    }
                }
            }
        });
        cusPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (popupCusName != null && popupCusName.isShowing()) {
                        popupCusName.dismiss();
                    }
                    if (popupCusPhone != null && popupCusPhone.isShowing()) {
                        popupCusPhone.dismiss();
                    }
                }
            }
        });

        // Recomputes the totals after every edit of the offer. Empty text and a lone "." count as
        // 0.0, because Double.parseDouble(".") throws. Text such as "12." parses to 12.0.
        et_offers = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (et_offeramount.getText().length() == 0) {
                    calculateTotalAmount(0.0);
                } else {
                    if (et_offeramount.getText().toString().equalsIgnoreCase(".")) {
                        calculateTotalAmount(0.0);

                    } else {
                        calculateTotalAmount(Double.parseDouble(et_offeramount.getText().toString()));
                    }

                }


            }


        };
        et_offeramount.addTextChangedListener(et_offers);
        et_offeramount.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter is consumed on key-down so it does not move focus or submit. On an empty
                // field the totals are recomputed with no offer.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (et_offeramount.getText().length() == 0) {
                        calculateTotalAmount(0.0);
                    }
                    return true;
                }
                return false;
            }
        });
        // Returns false in every case, so the keyboard's default editor action still happens.
        et_offeramount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // If the event is a key-down event on the "enter" button
                if (event != null)
                    if ((event.getKeyCode() ==
                            KeyEvent.KEYCODE_ENTER)) {
                        return false;
                    }
                return false;
            }
        });


    }


    @Override
    protected void onPause() {
        super.onPause();
        App.setIsAppOpended(false);
    }

    @Override
    protected void onDestroy() {
        if (volley == this) {
            volley = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Resets the customer flags and re-enables pay. It writes the store header from preferences,
     * then decides whether the standard discount applies: today must fall in the offer window and
     * the raw subtotal must reach the minimum bill. It ends with a full recalculation without an
     * offer.
     */
    public void setBillingDatas() {

        pay.setEnabled(true);
        cashPayment.setFocusable(true);
        existingCustoer = false;
        existingCartCustoer = false;
        storeNamess.setText("" + App.appPreference.getUnitName());
        storeEmailss.setText(App.appPreference.getEmail());
        storePhoness.setText(App.appPreference.getPhone());
        // generatedDIData must already be set here, or this throws.
        dikeyinNewBill = generatedDIData.getDi_key();
        storeName.setText("" + App.appPreference.getUnitName());
        storeAddress.setText("" + App.appPreference.getUnitAddress());
        storeEmail.setText("Email : " + App.appPreference.getUnitEmail());
        storePhone.setText("Phone : " + App.appPreference.getUnitPhone());
        txt_tin.setText("GST : " + App.appPreference.getGSTNumber());
        String phone = "" + App.appPreference.getPhone();
        // Characters at indexes 6 to 9 of the stored phone form the staff suffix, so "0123456789"
        // shows "######6789". A phone shorter than 10 characters makes substring throw.
        String code = phone.substring(6, 10);
        staff_code.setText("Staff : ######" + code);


        // Adds onto the field, which is 0.0 for a new activity, only to compare the subtotal with
        // the minimum bill. calculateTotalAmount resets it and sums again.
        for (int i = 0; i < generatedDIDData.size(); i++) {
            DeliveryDetailsData data = generatedDIDData.get(i);
            total = total + data.getItem_total();
        }

        // StandardOffers stores the minimum bill as typed: a blank one reads as 0, a decimal one stays.
        double discountValue = Double.parseDouble("0" + App.appPreference.getDIscountAmountValue());
        int todayDate = Integer.parseInt(df3.format(c.getTime()));
        // The offer validity is stored as two eight-digit dates joined by "-". Split part 0 is the
        // first day and part 1 the last day, and both ends count. A value without "-" makes index
        // 1 throw.
        int validFrom = Integer.parseInt(App.appPreference.getOfferValiditt().split("-")[0]);
        int validTo = Integer.parseInt(App.appPreference.getOfferValiditt().split("-")[1]);


        if (todayDate >= validFrom && todayDate <= validTo) {
            if (total >= discountValue) {
                // The formatted offer discount goes into the discount TextView.
                // calculateTotalAmount and all save paths parse that text back, so the visible
                // text is the discount value.
                discount.setText("" + test.format(Double.parseDouble(App.appPreference.getofferDIscount())));
                lt_discount.setVisibility(View.VISIBLE);
            } else {
                // Outside the window or under the minimum, the discount text is "0", so the
                // calculations subtract nothing, and the discount row is hidden.
                discount.setText("0");
                lt_discount.setVisibility(View.GONE);
            }
        } else {
            discount.setText("0");
            lt_discount.setVisibility(View.GONE);
        }

        calculateTotalAmount(0.0);

    }


    /**
     * Recomputes every bill figure with the given offer. It sums the line totals and collects each
     * line's GST at its product's rate. It scales the GST down by the share of discount plus offer
     * in the subtotal, then shows CGST and SGST as halves of it. It also shows the subtotal and
     * grand total, caps the offer input, and rebuilds the bill number, date and time.
     */
    public void calculateTotalAmount(Double offer) {

        total = 0.0;
        gst_value = 0.0;
        gstTotalAmount = 0.0;

        // A new adapter is set on each call, so the list is rebuilt on every offer keystroke as
        // well.
        rcv_listAdapter = new RCV_NewBillingScreenAdapter(this, generatedDIDData);
        rcv_newBillListView.setAdapter(rcv_listAdapter);

        for (int i = 0; i < generatedDIDData.size(); i++) {

            DeliveryDetailsData data = generatedDIDData.get(i);
            String dikey_newBilling = "dikey_newBilling " + data.getDid_u_key();
            new Logger().warning(dikey_newBilling);
            total = total + data.getItem_total();
            // Looks up the line's product by item code for its GST percentage. The product must
            // exist in the local table for the code.
            double gstpercent = productPercent(data.getU_item_code());
            double partOfgst = (data.getItem_total() * gstpercent) / 100;
            double discountpercentsss = 0;
            // Example: line A 100 at 5% and line B 200 at 12%, no discount, offer 30. After A:
            // total 100, cut 30%, GST sum 5, gst_value 3.5. After B: total 300, cut 10%, GST sum
            // 29, gst_value 26.1. Only the last pass survives, so the result is 26.1 and each half
            // is 13.05.
            discountAmounts = Double.parseDouble(discount.getText().toString());
            double gross_offer_discount = discountAmounts + offer;
            discountpercentsss = (gross_offer_discount / total) * 100;
            gstTotalAmount=gstTotalAmount+partOfgst;
            // GST is reduced by the share of discount and offer in the running total
            gst_value = ((100.00-discountpercentsss)*gstTotalAmount)/100.0;
            Double gst=gst_value/2.0;
            // A zero running total gives an infinite or NaN percentage, and a discount plus offer
            // above the subtotal gives a negative GST. In those cases GST is set to 0 and both
            // halves show "0.0".
            if (!Double.valueOf(gst_value).isInfinite()&&!Double.valueOf(gst_value).isNaN()&&!(gst<0)) {
                txt_CGST.setText("" + gstPrice.format((gst_value) / 2));
                txt_SGST.setText("" + gstPrice.format((gst_value) / 2));
            }
            else {
                gst_value=0.0;
                txt_CGST.setText("0.0");
                txt_SGST.setText("0.0");
            }

        }


        // Continuing the example: 300 + 26.1 − (0 + 30) = 296.1, shown as "296.10". With no lines
        // the loop never runs, so GST stays 0 and discountAmounts keeps its earlier value.
        totalvalues = (total + gst_value) - (discountAmounts + offer);
        if (Double.valueOf(totalvalues).isNaN())
            totalvalues = 0.0;
        paidAmount.setText("" + test.format(totalvalues));
        totalItems.setText("" + rcv_listAdapter.getItemCount());
        subtotal.setText("" + test.format(total));
        billTotal.setText("" + test.format(totalvalues));

        // The offer field's filters are replaced by an InputFilterMinMax from 0.00 to the current
        // subtotal, so the bound follows each recalculation.
        et_offeramount.setFilters(new InputFilter[]{new InputFilterMinMax(0.00, total)});

        String billDate = df.format(c.getTime());
        formattedTime = df1.format(c.getTime());
        formattedTime2 = df5.format(c.getTime());
        billnumbers = df2.format(c.getTime());
        billingDate = df3.format(c.getTime());
        billno = App.appPreference.getLastBillNo();
        // The bill number is year, unit key and last bill number, so unit key "7" and last bill 41
        // give "<year>/7/M41". invoiceBillNo keeps that same text without the "Bill No :" prefix.
        billNumber.setText("Bill No :" + billnumbers + "/" + App.appPreference.getUnitKey() + "/M" + billno);
        this.billDate.setText("Date : " + billDate);
        enteredTime.setText(" Time : " + formattedTime);
        txt_tin.setText("GST :" + App.appPreference.getGSTNumber());
        invoiceBillNo = "" + billNumber.getText().toString().replace("Bill No :", "");
    }

    /**
     * Prepending "" converts whatever getGst_percentage returns to text before parsing. The DAO
     * result is used directly, so an unknown item code fails here.
     */
    private double productPercent(String u_item_code) {
        return Double.parseDouble("" + App.getInstance().getDB().productDataDAO().getProductbyCode(u_item_code).getGst_percentage());
    }

    /**
     * With bill lines on screen, back opens the add-to-cart dialog unless the bill came from the
     * cart, in which case it goes to the menu. An empty list falls through to the normal back
     * behaviour.
     */
    @Override
    public void onBackPressed() {

        if (rcv_listAdapter != null && rcv_listAdapter.getItemCount() > 0) {
            if (!toAddItemFromCart) {

                CustomAlertBox cdd = new CustomAlertBox(this);
            } else {
                toAddItemFromCart = false;
                gotoMainFragment();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Makes the five payment buttons mutually exclusive by unchecking the others when one is
     * checked. The callbacks that follow with b false do nothing. Cash prefills the grand total
     * and leaves the paid field editable. Credit sets "0.00" and locks it. Loyalty, online and UPI
     * prefill the total and lock it.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        switch (compoundButton.getId()) {

            case R.id.rb_cash:
                if (b) {
                    paidAmount.setText("" + test.format(totalvalues));
                    paidAmount.setEnabled(true);
                    creditPayment.setChecked(false);
                    loyaltyPayment.setChecked(false);
                    upiPayment.setChecked(false);
                    onlinePayment.setChecked(false);

                }
                break;

            case R.id.rb_credit:
                if (b) {
                    paidAmount.setText("0.00");
                    paidAmount.setEnabled(false);
                    cashPayment.setChecked(false);
                    loyaltyPayment.setChecked(false);
                    upiPayment.setChecked(false);
                    onlinePayment.setChecked(false);

                }
                break;

            case R.id.rb_loyalty:
                if (b) {
                    paidAmount.setText("" + test.format(totalvalues));
                    paidAmount.setEnabled(false);
                    cashPayment.setChecked(false);
                    creditPayment.setChecked(false);
                    upiPayment.setChecked(false);
                    onlinePayment.setChecked(false);

                }
                break;

            case R.id.rb_online:
                if (b) {
                    paidAmount.setText("" + test.format(totalvalues));
                    paidAmount.setEnabled(false);
                    cashPayment.setChecked(false);
                    creditPayment.setChecked(false);
                    loyaltyPayment.setChecked(false);
                    upiPayment.setChecked(false);

                }
                break;

            case R.id.rb_upi:
                if (b) {
                    paidAmount.setText("" + test.format(totalvalues));
                    paidAmount.setEnabled(false);
                    cashPayment.setChecked(false);
                    creditPayment.setChecked(false);
                    onlinePayment.setChecked(false);
                    loyaltyPayment.setChecked(false);

                }
                break;
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_pay:
                // Pay flow: validate the form, read the paid and offer amounts, and reject a paid
                // amount above the bill or an offer above the grand total. Then pay is disabled
                // and the bill is settled for a known customer, or a new customer is created
                // first.
                if (validateCustomer()) {
                    cus_phon = cusPhone.getText().toString();

                    // Example of the checks: with a bill of 296.10, a paid amount of 300 is
                    // rejected with "Check the payable amount", while 296.10 or less continues.
                    double bilVal = Double.parseDouble(billTotal.getText().toString());
                    if (paidAmount.getText().toString().equals("")) {
                        payingAmount = 0.0;
                    } else {
                        payingAmount = Double.parseDouble(paidAmount.getText().toString());
                    }
                    if (et_offeramount.getText().toString().equals("")) {
                        offerPay = 0.0;
                    } else {

                        offerPay = Double.parseDouble(et_offeramount.getText().toString());
                    }
                    // pay must not exceed the bill total, nor the offer the total value
                    if (bilVal >= payingAmount) {
                        if (totalvalues >= offerPay) {

                        } else {
                            Toast.makeText(this, "Check the offer amount", Toast.LENGTH_SHORT).show();
                            break;
                        }


                    } else {
                        Toast.makeText(this, "Check the payable amount", Toast.LENGTH_SHORT).show();
                        break;
                    }

                    // Pay is disabled against double taps. Every path that does not close the
                    // screen enables it again, except when no payment button is checked: then no
                    // branch runs and it stays disabled.
                    pay.setEnabled(false);
                    if (!existingCustoer) {
                        // A typed phone that already exists makes this an existing customer. Its
                        // stored record takes the typed name and email (a literal "null" email is
                        // dropped), is marked unsynced, and gives its key to the bill.
                        if (checkExsistingCustomer(cusPhone.getText().toString())) {
                            existingCustoer = true;
                            String name = cusName.getText().toString();
                            String phone = cusPhone.getText().toString();
                            String email = "";
                            if (!(cusEmail.getText().length() == 0) && !(cusEmail.getText().toString().equals("null"))) {
                                email = cusEmail.getText().toString();
                            }
                            CustomerData customer = App.getINSTANCE().getDB().customerDataDAO().getCustomerDetailsPhone(phone);
                            customer_id = customer.getCustomerkey();
                            customer.setCustomerName(name);
                            customer.setEmail(email);
                            customer.setIs_synced_to_server(0);
                            App.getINSTANCE().getDB().customerDataDAO().updateCustomerData(customer);
                            if (!App.appPreference.isOffline()) {
                                App.appUtils.isNetAvailable();
                            }

                        }
                    }


                    if (existingCustoer) {
                        // Cash for a known customer is settled in full: paid equals the grand
                        // total and nothing remains to pay. The standard discount goes into
                        // offer_amount and the typed offer into discount_amount.
                        if (cashPayment.isChecked()) {

                            generatedDIData.setPaid_amount(totalvalues);
                            generatedDIData.setAmount_to_pay(0.00);
                            generatedDIData.setBill_value("" + totalvalues);
                            generatedDIData.setClient_code("" + customer_id);
                            generatedDIData.setInvoice_no(invoiceBillNo);
                            generatedDIData.setStatus(appConstant.INVOICE_STATUS[1]);
                            generatedDIData.setOffer_amount(Double.parseDouble(discount.getText().toString()));
                            generatedDIData.setDiscount_amount(offerPay);
                            generatedDIData.setTotal_amount(Double.parseDouble(billTotal.getText().toString()));
                            generatedDIData.setSub_total(Double.parseDouble(subtotal.getText().toString()));
                            // GST is rounded to two decimals by formatting and parsing it again,
                            // for example 26.1 becomes 26.10.
                            generatedDIData.setGst_amount(Double.parseDouble(gstPrice.format(gst_value)));
                            generatedDIData.setTrans_type("cash");
                            generatedDIData.setPayment_status("");
                            generatedDIData.setPayment_mode("cash");
                            generatedDIData.setInv_date(billingDate);
                            generatedDIData.setInv_time(formattedTime2);
                            generatedDIData.setIs_synced_to_server(0);
                            // The stored stock rows carry billed status 1.
                            insertBillRows(1);

                            // The bill counter advances only after the rows are stored. Then the
                            // screen finishes and the menu is brought up with CLEAR_TOP.
                            App.appPreference.setLastBillNo(billno + 1);
                            Toast.makeText(this, "Bill Paid successfully", Toast.LENGTH_SHORT).show();
                            finish();
                            gotoMainFragment();

                        } else if (onlinePayment.isChecked()) {
                            // Card payment needs both online mode and a network. Otherwise pay is
                            // re-enabled and the user is told to pick another mode.
                            is_approached_for_card = true;


                            if (!App.appPreference.isOffline()) {
                                if (App.appUtils.isNetAvailable()) {
                                    approachOnlinePayment();
                                } else {
                                    pay.setEnabled(true);
                                    Toast.makeText(this, "Connection not available, select other mode of payment", Toast.LENGTH_SHORT).show();
                                }

                            } else {
                                pay.setEnabled(true);
                                Toast.makeText(this, "you are in offline.\n select other mode of Payment", Toast.LENGTH_SHORT).show();
                            }

                        } else if (creditPayment.isChecked()) {

                            Double payableAmt = Double.parseDouble(paidAmount.getText().toString());

                            if (!et_offeramount.getText().toString().equalsIgnoreCase("")) {
                                Double offerAmt = Double.parseDouble(et_offeramount.getText().toString());
                            }

                            // The credit remainder is paid minus bill. The credit button locks the
                            // paid field at 0.00, so a bill of 296.10 stores amount_to_pay
                            // −296.10.
                            Double remaining_balance = payingAmount - Double.parseDouble(billTotal.getText().toString());
                            generatedDIData.setPaid_amount(payingAmount);
                            generatedDIData.setAmount_to_pay(Double.parseDouble("" + remaining_balance));
                            generatedDIData.setBill_value("" + total);
                            generatedDIData.setClient_code("" + customer_id);
                            generatedDIData.setInvoice_no(invoiceBillNo);
                            generatedDIData.setStatus(appConstant.INVOICE_STATUS[1]);
                            generatedDIData.setGst_amount(gst_value);
                            generatedDIData.setOffer_amount(Double.parseDouble(discount.getText().toString()));
                            generatedDIData.setDiscount_amount(offerPay);
                            generatedDIData.setTotal_amount(Double.parseDouble(billTotal.getText().toString()));
                            generatedDIData.setSub_total(Double.parseDouble(subtotal.getText().toString()));
                            generatedDIData.setTrans_type("credit");
                            generatedDIData.setPayment_status("");
                            generatedDIData.setPayment_mode("credit");
                            generatedDIData.setInv_date(billingDate);
                            generatedDIData.setInv_time(formattedTime2);
                            insertBillRows(1);

                            // A credit ledger entry follows the stored bill. insertNewCredit also
                            // clears the customer fields and the shared bill list.
                            insertNewCredit("", "credit_sale");

                            Toast.makeText(this, "Your amount is sucessfully credited", Toast.LENGTH_SHORT).show();
                            App.appPreference.setLastBillNo(billno + 1);
                            finish();
                            gotoMainFragment();

                        } else if (upiPayment.isChecked()) {
                            pay.setEnabled(true);
                            Toast.makeText(this, "Select other mode of payment.", Toast.LENGTH_SHORT).show();
                        } else if (loyaltyPayment.isChecked()) {
                            pay.setEnabled(true);
                            Toast.makeText(this, "Select other mode of payment.", Toast.LENGTH_SHORT).show();
                        }


                    } else {
                        // A new customer must not reuse a stored phone. This check repeats the one
                        // above because an earlier pay may have inserted the customer.
                        if (checkExsistingCustomer(cusPhone.getText().toString())) {
                            pay.setEnabled(true);
                            Toast.makeText(this, "Customer phone number already exist", Toast.LENGTH_SHORT).show();
                            break;
                        }
                        // In online mode with a network, the customer is stored locally and then
                        // posted; the payment finishes when customer_details replies. Without a
                        // network, card mode is refused and other modes are saved through
                        // offlineState. Offline mode skips the post in the same way.
                        if (!App.appPreference.isOffline()) {
                            if (App.appUtils.isNetAvailable()) {
                                if (insertNewCustomer())
                                    VolleyHttpRequest.makeVolleyPostHeader(this, appConstant.GET_NEW_BASE_URL, new JsonData(this).getJsonParamsnewCustomer(customerData), getJsonHeader(), "customer_details");
                            } else if (onlinePayment.isChecked()) {
                                pay.setEnabled(true);
                                Toast.makeText(this, "Connection not available.\n select other mode of Payment", Toast.LENGTH_SHORT).show();
                            } else if (insertNewCustomer()) {
                                Toast.makeText(this, "Connection not available,Saved Locally", Toast.LENGTH_SHORT).show();
                                offlineState();
                            }
                        } else if (onlinePayment.isChecked()) {
                            pay.setEnabled(true);
                            Toast.makeText(this, "you are in offline mode.\n select other mode of Payment", Toast.LENGTH_SHORT).show();
                        } else if (insertNewCustomer()) {
                            offlineState();
                        }
                    }
                }


                break;
            case R.id._menubar:
                // The menu button asks about the cart while bill lines are shown; otherwise it
                // hides the keyboard and opens the drawer.
                if (rcv_listAdapter != null && rcv_listAdapter.getItemCount() > 0) {
                    CustomAlertBox cdd = new CustomAlertBox(this);
                } else {
                    hideKeyboard(cusName);
                    onLeft();
                }
                break;

            case R.id.img_barcdoe:
                // The cart icon opens the cart dialog, unless the bill came from the cart, in
                // which case it returns to the cart screen.
                if (!toAddItemFromCart) {
                    CustomCartAlertBox cdd = new CustomCartAlertBox(this);
                } else {
                    toAddItemFromCart = false;
                    gotocartScreen();
                }
                break;

            case R.id.et_offeramount:
                checkdiscount();
                break;

        }

    }

    public void onLeft() {
        mdrawerLayout.openDrawer(leftRL);
    }

    public void closeDraw() {
        mdrawerLayout.closeDrawer(leftRL);
    }

    private void gotocartScreen() {
        // CLEAR_TOP returns to an existing CartScreen and drops the activities above it.
        Intent i1 = new Intent(this, CartScreen.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i1);
    }

    /**
     * Stores the invoice as a card payment with status INVOICE_STATUS[0] and sends the payment
     * request (payUOnlinePaymentRequest); its reply comes back as card_payment.
     */
    public void approachOnlinePayment() {

        Double remaining_balance = 0.00;

        Double payableAmt = payingAmount;
        if (!et_offeramount.getText().toString().equalsIgnoreCase("")) {
            Double offerAmt = Double.parseDouble(et_offeramount.getText().toString());
        }
        // Paid minus bill, as in the other save paths. For example, paid 296.10 on a bill of
        // 296.10 leaves 0.
        remaining_balance = payableAmt - Double.parseDouble(billTotal.getText().toString());
        generatedDIData.setPaid_amount(payingAmount);
        generatedDIData.setAmount_to_pay(remaining_balance);
        generatedDIData.setBill_value("" + total);
        generatedDIData.setClient_code("" + customer_id);
        generatedDIData.setInvoice_no(invoiceBillNo);
        generatedDIData.setStatus(appConstant.INVOICE_STATUS[0]);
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

        // Stock rows are stored with billed status 0 because the card payment is still pending.
        insertBillRows(0);

        // Outside offline mode the counter advances and the screen closes after this check,
        // whether the request was sent or only the toast was shown. In offline mode pay is
        // re-enabled and the screen stays.
        if (!App.appPreference.isOffline()) {
            if (!App.appUtils.isNetAvailable()) {
                pay.setEnabled(true);
                Toast.makeText(this, "Connection not available, select other mode of payment", Toast.LENGTH_SHORT).show();
            } else {
                // The payment request carries the invoice's di_key as bill_no_key, and its reply
                // comes back under the "card_payment" name.
                VolleyHttpRequest.makeVolleyPostHeader(this, appConstant.GET_BASE_URL + "payUOnlinePaymentRequest", getJsonPaymentObject("" + generatedDIData.getDi_key()), getJsonHeader(), "card_payment");
            }
            App.appPreference.setLastBillNo(billno + 1);
            finish();
            gotoMainFragment();
        } else {
            pay.setEnabled(true);
            Toast.makeText(this, "you are in offline mode,change payment mode", Toast.LENGTH_SHORT).show();
        }
    }

    private void gotoMainFragment() {
        // Clears the cart-origin flag and the menu's refresh flag before bringing MenuScreen to
        // the top with CLEAR_TOP.
        MenuScreen.torefresh = false;
        toAddItemFromCart = false;
        Intent i1 = new Intent(this, MenuScreen.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i1);
    }


    /**
     * Shows matching customers under the anchor in a popup as wide as the anchor and a quarter of
     * the screen high. It is not focusable, so typing stays in the EditText. A touch outside
     * closes it, and picking a row fills the form.
     */
    private void popupListCustomerName(View p, ArrayList<CustomerData> cn) {

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        View layout = inflater.inflate(R.layout.ist_popup_list2,
                (ViewGroup) findViewById(R.id.rootLayout));

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int screenHeight = displaymetrics.heightPixels;
        int layoutWidth = p.getWidth();
        popupCusName = new PopupWindow(
                layout,
                layoutWidth,
                screenHeight / 4,
                false);
        listCusName = (ListView) layout.findViewById(R.id.popup_list2);

        popupCusName.setOutsideTouchable(true);
        // A failure to show the popup is only printed; the list is still filled.
        try {
            popupCusName.showAsDropDown(p);
        } catch (Exception e) {

            e.printStackTrace();
        }
        popupCusName.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Outside-touchable popups receive ACTION_OUTSIDE. It is consumed here after the
                // popup closes.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {

                    if (popupCusName != null && popupCusName.isShowing()) {
                        popupCusName.dismiss();
                    }
                    return true;
                }
                return false;
            }
        });
        customerNameAdapter = new CustomerNameAdapter(NewBillingScreen.this, cn);
        listCusName.setAdapter(customerNameAdapter);
        listCusName.setOnItemClickListener(new ItemListListenerCusName());

    }

    @Override
    public void handleResult(String requestName, JSONObject jsonObject) throws JSONException {

        String dummykey = "";
        String newdikey = "";
        String newCreditId = "";
        if (requestName.equals("delivery_invoice")) {
            JSONArray array = jsonObject.getJSONArray("data");
            JSONObject jsonObject1;
            // Each element's di_key becomes the key of the header, every line and every stock row,
            // and all of them are inserted. Stock rows are also marked billed here.
            for (int i = 0; i < array.length(); i++) {
                jsonObject1 = array.getJSONObject(i);
                if (jsonObject1.has("dummy_key")) {
                    dummykey = jsonObject1.getString("dummy_key");
                }
                if (jsonObject1.has("di_key")) {
                    newdikey = jsonObject1.getString("di_key");
                    if (dummykey.length() == 0) {
                        dummykey = newdikey;
                    }
                }
                generatedDIData.setDi_key(Integer.parseInt(newdikey));
                App.getInstance().getDB().deliveryItemDataDAO().insertDeliveryItemData(generatedDIData);

                for (int j = 0; j < generatedDIDData.size(); j++) {

                    generatedDIDData.get(j).setDi_key(Integer.parseInt(newdikey));
                    generatedInventoryData.get(j).setParent_inv_ref(Integer.parseInt(newdikey));
                    generatedInventoryData.get(j).setBilled_status(1);
                    App.getInstance().getDB().deliveryDetailsDataDAO().insertDeliveryDetailsData(generatedDIDData.get(j));
                    App.getInstance().getDB().inventoryDataDAO().insertInventoryData(generatedInventoryData.get(j));
                }


            }
        } else if (requestName.equals("delivery_invoice_details")) {
            // Each reply element pairs a local dummy_key with the server did_u_key. Both the line
            // table and the stock parent references are updated from one to the other.
            JSONArray array_di = jsonObject.getJSONArray("data");
            JSONObject jsonObject_di;

            int newDidKey = 0;
            for (int i = 0; i < array_di.length(); i++) {
                jsonObject_di = array_di.getJSONObject(i);
                if (jsonObject_di.has("dummy_key")) {
                    dummykey = jsonObject_di.getString("dummy_key");
                }
                if (jsonObject_di.has("did_u_key")) {
                    newDidKey = jsonObject_di.getInt("did_u_key");
                }
                App.getInstance().getDB().deliveryDetailsDataDAO().updateNEW_DIKEY("" + dummykey, "" + newDidKey);
                App.getInstance().getDB().inventoryDataDAO().update_parent_inv_def_key("" + dummykey, "" + newDidKey);


            }
        } else if (requestName.equals("material_transaction_details")) {
            JSONArray array_mi = jsonObject.getJSONArray("data");
            JSONObject jsonObject_mi;

            int mi_keyVal = 0;
            for (int i = 0; i < array_mi.length(); i++) {
                jsonObject_mi = array_mi.getJSONObject(i);
                if (jsonObject_mi.has("dummy_key")) {
                    dummykey = jsonObject_mi.getString("dummy_key");
                }
                if (jsonObject_mi.has("mi_trans_key")) {
                    mi_keyVal = Integer.parseInt(jsonObject_mi.getString("mi_trans_key"));
                }
                App.getInstance().getDB().inventoryDataDAO().updateMiTranskey(dummykey, mi_keyVal + "");


            }


        } else if (requestName.equals("customer_credit")) {

            // Only status 1 is processed. Each element's server id replaces the id of the credit
            // entry in creditData, which is inserted again.
            int statusValue = jsonObject.getInt("status");
            if (statusValue == 1) {
                JSONArray array_credit = jsonObject.getJSONArray("data");
                JSONObject jsonObject_credit;


                for (int i = 0; i < array_credit.length(); i++) {
                    jsonObject_credit = array_credit.getJSONObject(i);
                    if (jsonObject_credit.has("dummy_key")) {
                        dummykey = jsonObject_credit.getString("dummy_key");
                    }
                    if (jsonObject_credit.has("id")) {
                        newCreditId = jsonObject_credit.getString("id");
                    }
                    creditData.setId(Integer.parseInt(newCreditId));
                    App.getInstance().getDB().creditDataDAO().insertCreditData(creditData);


                }
            }


        } else if (requestName.equals("customer_details")) {

            // The paid amount is read from the field again because this reply can arrive after the
            // user touched the form.
            payingAmount = Double.parseDouble(paidAmount.getText().toString());
            int statusValue = jsonObject.getInt("status");
            if (statusValue == 1) {
                JSONArray array_customer = jsonObject.getJSONArray("data");
                JSONObject jsonObject_customer;
                String dummykeyCustomer = "";
                int newcusKey = 0;

                for (int i = 0; i < array_customer.length(); i++) {
                    jsonObject_customer = array_customer.getJSONObject(i);
                    // dummy_key must be numeric here because it is read with getInt. The local
                    // customer key is then rewritten to cus_key, and customer_id follows so the
                    // invoice uses the server key.
                    dummykeyCustomer = jsonObject_customer.getInt("dummy_key") + "";
                    newcusKey = jsonObject_customer.getInt("cus_key");

                    customer_id = newcusKey;
                    customerData.setCustomerkey(newcusKey);
                    App.getINSTANCE().getDB().customerDataDAO().updatecustomerkey("" + dummykeyCustomer, "" + newcusKey);


                }


            }
            // movetocart is set by the cart dialog. Its invoice is stored as a cart under the new
            // client code, with no payment handling.
            if (movetocart) {
                // Cleared first so a later reply takes the payment path instead of the cart path.
                movetocart = false;
                generatedDIData.setStatus("entered");
                generatedDIData.setClient_code("" + customer_id);
                insertBillRows(0);

            } else {
                // Cash for a new customer may be partial. Example: paid 296.10 on a bill of 296.10
                // leaves 0, so status INVOICE_STATUS[1] and the success toast. Paid 200 leaves
                // −96.10, so status INVOICE_STATUS[0].
                if (cashPayment.isChecked()) {
                    Double payableAmt = Double.parseDouble(paidAmount.getText().toString());
                    if (!et_offeramount.getText().toString().equalsIgnoreCase("")) {
                        Double offerAmt = Double.parseDouble(et_offeramount.getText().toString());
                    }

                    Double remaining_balance = payingAmount - Double.parseDouble(billTotal.getText().toString());
                    generatedDIData.setPaid_amount(payingAmount);
                    generatedDIData.setAmount_to_pay(remaining_balance);
                    generatedDIData.setBill_value("" + total);
                    generatedDIData.setClient_code("" + customer_id);
                    generatedDIData.setInvoice_no(invoiceBillNo);
                    generatedDIData.setGst_amount(gst_value);
                    if (remaining_balance == 0) {
                        generatedDIData.setStatus(appConstant.INVOICE_STATUS[1]);
                        Toast.makeText(this, "Your payment is successfull", Toast.LENGTH_SHORT).show();

                    } else {
                        generatedDIData.setStatus(appConstant.INVOICE_STATUS[0]);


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

                    insertBillRows(1);

                    if (!App.appUtils.isNetAvailable()) {
                        Toast.makeText(this, "Connection not available,Saved Locally", Toast.LENGTH_SHORT).show();
                    }
                    App.appPreference.setLastBillNo(billno + 1);
                    finish();
                    gotoMainFragment();


                } else if (onlinePayment.isChecked()) {

                    if (App.appUtils.isNetAvailable()) {
                        approachOnlinePayment();
                    } else {
                        pay.setEnabled(true);
                        Toast.makeText(this, "Connection not available, select other mode of payment", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The screen closes once the card request could start. Otherwise pay is
                    // enabled again so another mode can be chosen.
                    finish();
                    gotoMainFragment();


                } else if (creditPayment.isChecked()) {


                    // Credit for a new customer: the invoice is settled as INVOICE_STATUS[1] with
                    // a negative amount_to_pay. The credit ledger entry is added after the rows
                    // are stored.
                    Double payableAmt = Double.parseDouble(paidAmount.getText().toString());
                    if (!et_offeramount.getText().toString().equalsIgnoreCase("")) {
                        Double offerAmt = Double.parseDouble(et_offeramount.getText().toString());
                    }
                    Double remaining_balance = payingAmount - Double.parseDouble(billTotal.getText().toString());
                    generatedDIData.setPaid_amount(payingAmount);
                    generatedDIData.setAmount_to_pay(Double.parseDouble("" + remaining_balance));
                    generatedDIData.setBill_value("" + total);
                    generatedDIData.setClient_code("" + customer_id);
                    generatedDIData.setInvoice_no(invoiceBillNo);
                    generatedDIData.setStatus(appConstant.INVOICE_STATUS[1]);
                    generatedDIData.setGst_amount(gst_value);
                    generatedDIData.setTotal_amount(Double.parseDouble(billTotal.getText().toString()));
                    generatedDIData.setOffer_amount(Double.parseDouble(discount.getText().toString()));
                    generatedDIData.setDiscount_amount(offerPay);
                    generatedDIData.setSub_total(Double.parseDouble(subtotal.getText().toString()));
                    generatedDIData.setTrans_type("credit");
                    generatedDIData.setPayment_status("");
                    generatedDIData.setPayment_mode("credit");
                    generatedDIData.setInv_date(billingDate);
                    generatedDIData.setInv_time(formattedTime2);

                    insertBillRows(1);

                    if (!App.appUtils.isNetAvailable()) {
                        Toast.makeText(this, "Connection not available,Saved Locally", Toast.LENGTH_SHORT).show();
                    }
                    insertNewCredit("", "credit_sale");


                    Toast.makeText(this, "your amount is sucessfully credited", Toast.LENGTH_SHORT).show();
                    App.appPreference.setLastBillNo(billno + 1);
                    finish();
                    gotoMainFragment();

                } else if (upiPayment.isChecked()) {
                    pay.setEnabled(true);
                    Toast.makeText(this, "Select other mode of payment.", Toast.LENGTH_SHORT).show();
                } else if (loyaltyPayment.isChecked()) {
                    pay.setEnabled(true);
                    Toast.makeText(this, "Select other mode of payment.", Toast.LENGTH_SHORT).show();
                }
            }

        } else if (requestName.equals("card_payment")) {

            // Status 0 only shows a toast. Status 1 stores the trans_id for the returned di_key.
            // Other statuses change nothing.
            Log.e("transid log inbilling", "" + jsonObject);
            int statusValue = jsonObject.getInt("status");
            if (statusValue == 0) {
                Toast.makeText(this, "there is some internet problem.Please select another mode of payment.", Toast.LENGTH_SHORT).show();
            } else if (statusValue == 1) {
                String transId = jsonObject.getString("trans_id");
                String diKey = jsonObject.getString("di_key");
                Toast.makeText(this, "Your payment is successfully initiated", Toast.LENGTH_SHORT).show();
                App.localDBS.updateTransId(this, transId, diKey);
            }

        }
    }

    @Override
    public void handleResult(String requestName, JSONArray jsonArray) throws JSONException {
        Log.e("reponse ", "" + jsonArray.toString());

    }

    @Override
    public void handleError(VolleyError error) {
        // A failed cart customer request stores the cart under the local customer key. Network
        // errors are shown for card payment. For other modes the bill is stored locally.
        if (movetocart) {
            movetocart = false;
            generatedDIData.setStatus("entered");
            generatedDIData.setClient_code("" + customer_id);
            insertBillRows(0);
        } else if (onlinePayment.isChecked()) {
            pay.setEnabled(true);
            Toast.makeText(this, "there is some internet problem.Please select another mode of payment.", Toast.LENGTH_SHORT).show();
        } else {
            offlineState();
        }
    }

    /**
     * Fills the form from the picked name row and marks the customer as existing, so pay uses its
     * key. Both watchers are detached during the fill, so it neither resets the flag nor reopens
     * popups. Focus then moves to the address.
     */
    public void diaplayItemCusName(int position) {
        existingCustoer = true;

        cusName.removeTextChangedListener(cusNameWatcher);
        cusPhone.removeTextChangedListener(cusPhoneWatcher);
        cusName.setText(customerNameAdapter.getItem(position).getCustomerName());
        cusPhone.setText(customerNameAdapter.getItem(position).getCustomerPhone());
        customer_phone = customerNameAdapter.getItem(position).getCustomerPhone();
        cusEmail.setText(customerNameAdapter.getItem(position).getEmail());

        customer_id = customerNameAdapter.getItem(position).getCustomerkey();
        if (popupCusName != null && popupCusName.isShowing()) {
            popupCusName.dismiss();
        }
        cusAddress.requestFocus();
        cusName.addTextChangedListener(cusNameWatcher);
        cusPhone.addTextChangedListener(cusPhoneWatcher);
    }

    /**
     * Same popup as the name list, anchored under the same layout. Picking a row reaches
     * diaplayItemCusPhone through the adapter's position callback or through the list item
     * listener.
     */
    private void popupListCustomerPhone(View p, ArrayList<CustomerData> cp) {

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        View layout = inflater.inflate(R.layout.ist_popup_list2,
                (ViewGroup) findViewById(R.id.rootLayout));
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int screenHeight = displaymetrics.heightPixels;
        int layoutWidth = p.getWidth();
        popupCusPhone = new PopupWindow(
                layout,
                layoutWidth,
                screenHeight / 4,
                false);
        listCusPhone = (ListView) layout.findViewById(R.id.popup_list2);

        popupCusPhone.setOutsideTouchable(true);
        try {
            popupCusPhone.showAsDropDown(p);
        } catch (Exception e) {
            e.printStackTrace();
        }
        popupCusPhone.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {

                    if (popupCusPhone != null && popupCusPhone.isShowing()) {
                        popupCusPhone.dismiss();
                    }
                    return true;
                }
                return false;
            }
        });
        customerPhoneAdapter = new CustomerPhoneAdapter(NewBillingScreen.this, cp, new CustomerPhoneAdapter.OnPositionClick() {
            @Override
            public void onPositionClicking(int position) {
                diaplayItemCusPhone(position);
            }
        });
        listCusPhone.setAdapter(customerPhoneAdapter);
        listCusPhone.setOnItemClickListener(new ItemListListenerCusPhone());

    }

    /**
     * Phone-row counterpart of diaplayItemCusName, with the same detached-watcher fill and
     * existing-customer flag.
     */
    private void diaplayItemCusPhone(int position) {
        existingCustoer = true;
        cusName.removeTextChangedListener(cusNameWatcher);
        cusPhone.removeTextChangedListener(cusPhoneWatcher);
        cusName.setText(customerPhoneAdapter.getItem(position).getCustomerName());
        cusPhone.setText(customerPhoneAdapter.getItem(position).getCustomerPhone());
        cusEmail.setText(customerPhoneAdapter.getItem(position).getEmail());
        customer_id = customerPhoneAdapter.getItem(position).getCustomerkey();
        customer_phone = customerPhoneAdapter.getItem(position).getCustomerPhone();
        if (popupCusPhone != null && popupCusPhone.isShowing()) {
            popupCusPhone.dismiss();
        }
        cusAddress.requestFocus();
        cusName.addTextChangedListener(cusNameWatcher);
        cusPhone.addTextChangedListener(cusPhoneWatcher);
    }


    /**
     * Name-list click: closes the popup, then fills the form from the clicked position.
     */
    public class ItemListListenerCusName implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            if (popupCusName != null && popupCusName.isShowing()) {
                popupCusName.dismiss();
            }
            diaplayItemCusName(position);
        }
    }

    public class ItemListListenerCusPhone implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (popupCusPhone != null && popupCusPhone.isShowing()) {
                popupCusPhone.dismiss();
            }
            diaplayItemCusPhone(position);
        }

    }

    /**
     * Cart-dialog list clicks: each closes its popup and fills the dialog fields from the matching
     * list.
     */
    public class ItemListListenerCartName implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (popupCartNamess != null && popupCartNamess.isShowing()) {
                popupCartNamess.dismiss();
            }
            diaplayItemName(position);
        }
    }

    public class ItemListListenerCartPhone implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (popupCartPhoness != null && popupCartPhoness.isShowing()) {
                popupCartPhoness.dismiss();
            }
            diaplayItemCartPhone(position);
        }
    }


    /**
     * "%" is appended so the DAO receives a prefix pattern. The result is cast, so the DAO must
     * return an ArrayList instance.
     */
    private ArrayList<CustomerData> loadCusName(String name) {
        ArrayList<CustomerData> cusDatas = (ArrayList<CustomerData>) App.getInstance().getDB().customerDataDAO().getCustomerDetailsByName(name + "%");
        return cusDatas;
    }

    private ArrayList<CustomerData> loadCusPhone(String phone) {
        ArrayList<CustomerData> cusDatas = (ArrayList<CustomerData>) App.getInstance().getDB().customerDataDAO().getCustomerDetailsByPhone(phone + "%");
        return cusDatas;
    }


    ////////////CLEAR ALL ENTIRES/////////////
    private void clearEntries() {
        cusName.removeTextChangedListener(cusNameWatcher);
        cusPhone.removeTextChangedListener(cusPhoneWatcher);

        LongBilling.addList.clear();
        billNumber.setText("");
        billDate.setText("");
        enteredTime.setText("");
        totalItems.setText("");
        subtotal.setText("");
        billTotal.setText("");

        cusName.setText("");
        cusPhone.setText("");
        cusEmail.setText("");

        cusName.addTextChangedListener(cusNameWatcher);
        cusPhone.addTextChangedListener(cusPhoneWatcher);

    }

    /**
     * Called from the watchers when a customer field becomes empty. Detaching both watchers stops
     * the cleared fields from calling it again.
     */
    private void clearEntriesCustomerDetails() {
        cusName.removeTextChangedListener(cusNameWatcher);
        cusPhone.removeTextChangedListener(cusPhoneWatcher);

        cusName.setText("");
        cusPhone.setText("");
        cusEmail.setText("");
        cusAddress.setText("");

        cusName.addTextChangedListener(cusNameWatcher);
        cusPhone.addTextChangedListener(cusPhoneWatcher);

    }


    /**
     * Checks the cart dialog in order and toasts the first failure: phone empty, shorter than 10,
     * or starting with "0", then name empty or shorter than 3. For example "0123456789" fails with
     * "Enter a valid mobile number".
     */
    private boolean registerPopupValidation() {

        if (newCartPhone.getText().toString().length() == 0) {
            Toast.makeText(this, "Please enter the mobile number", Toast.LENGTH_SHORT).show();
            return false;
        } else if (newCartPhone.getText().toString().length() < 10) {
            Toast.makeText(this, "Enter a valid mobile number", Toast.LENGTH_SHORT).show();
            return false;
        } else if (newCartPhone.getText().toString().startsWith("0")) {
            Toast.makeText(this, "Enter a valid mobile number", Toast.LENGTH_SHORT).show();
            return false;
        } else if (newCartname.getText().toString().length() == 0) {
            Toast.makeText(this, "Please enter the customer name", Toast.LENGTH_SHORT).show();
            return false;
        } else if (newCartname.getText().length() < 3) {
            Toast.makeText(this, "Enter a valid customer name", Toast.LENGTH_SHORT).show();
            return false;

        }
        return true;
    }


    private boolean offerValidation() {

        if (et_offeramount.getText().toString() == "0") {
            return false;
        }
        return et_offeramount.getText().length() <= 0;
    }


    /**
     * Cart-dialog name list, built like the form's popups but anchored to the dialog field. It
     * feeds diaplayItemName through ItemListListenerCartName.
     */
    private void popupCartname(View p, ArrayList<CustomerData> cn) {

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        View layout = inflater.inflate(R.layout.ist_popup_list4,
                (ViewGroup) findViewById(R.id.rootLayout));
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int screenHeight = displaymetrics.heightPixels;
        int layoutWidth = p.getWidth();
        popupCartNamess = new PopupWindow(
                layout,
                layoutWidth,
                screenHeight / 4,
                false);

        popupCartNamess.setOutsideTouchable(true);
        try {
            popupCartNamess.showAsDropDown(p);
        } catch (Exception e) {
            e.printStackTrace();
        }
        listCartName = (ListView) layout.findViewById(R.id.popup_list4);
        popupCartNamess.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {

                    if (popupCartNamess != null && popupCartNamess.isShowing()) {
                        popupCartNamess.dismiss();
                    }
                    return true;
                }
                return false;
            }
        });
        cartNameAdapter = new CartNameAdapter(NewBillingScreen.this, cn);
        listCartName.setAdapter(cartNameAdapter);
        listCartName.setOnItemClickListener(new ItemListListenerCartName());

    }

    /**
     * Reads the clicked row from cartNames, the list the popup was built from. It sets the cart
     * customer key and marks the cart customer as existing, with watchers detached during the
     * fill.
     */
    private void diaplayItemName(int position) {
        existingCartCustoer = true;
        newCartname.removeTextChangedListener(cartNameTextWatcher);
        newCartPhone.removeTextChangedListener(cartPhoneTextWatcher);
        newCartname.setText(cartNames.get(position).getCustomerName());
        newCartPhone.setText(cartNames.get(position).getCustomerPhone());
        customer_id = cartNames.get(position).getCustomerkey();
        newCartname.addTextChangedListener(cartNameTextWatcher);
        newCartPhone.addTextChangedListener(cartPhoneTextWatcher);
    }

    /**
     * Cart-dialog phone list, anchored to the dialog's phone field and handled by
     * ItemListListenerCartPhone.
     */
    private void popupCartPhone(View p, ArrayList<CustomerData> cp) {

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        View layout = inflater.inflate(R.layout.ist_popup_list4,
                (ViewGroup) findViewById(R.id.rootLayout));
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int screenHeight = displaymetrics.heightPixels;
        int layoutWidth = p.getWidth();
        popupCartPhoness = new PopupWindow(
                layout,
                layoutWidth,
                screenHeight / 4,
                false);
        listCartPhone = (ListView) layout.findViewById(R.id.popup_list4);

        popupCartPhoness.setOutsideTouchable(true);
        try {
            popupCartPhoness.showAsDropDown(p);
        } catch (Exception e) {
            e.printStackTrace();
        }
        popupCartPhoness.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {

                    if (popupCartPhoness != null && popupCartPhoness.isShowing()) {
                        popupCartPhoness.dismiss();
                    }
                    return true;
                }
                return false;
            }
        });
        cartPhoneAdapter = new CartPhoneAdapter(NewBillingScreen.this, cp);
        listCartPhone.setAdapter(cartPhoneAdapter);
        listCartPhone.setOnItemClickListener(new ItemListListenerCartPhone());

    }

    private void diaplayItemCartPhone(int position) {
        existingCartCustoer = true;
        newCartname.removeTextChangedListener(cartNameTextWatcher);
        newCartPhone.removeTextChangedListener(cartPhoneTextWatcher);
        newCartname.setText(cartPhones.get(position).getCustomerName());
        newCartPhone.setText(cartPhones.get(position).getCustomerPhone());
        customer_id = cartPhones.get(position).getCustomerkey();
        newCartname.addTextChangedListener(cartNameTextWatcher);
        newCartPhone.addTextChangedListener(cartPhoneTextWatcher);
    }

    /**
     * Same prefix lookups as loadCusName and loadCusPhone, used by the cart dialog.
     */
    private ArrayList<CustomerData> loadCartName(String name) {
        ArrayList<CustomerData> cartDatas = (ArrayList<CustomerData>) App.getInstance().getDB().customerDataDAO().getCustomerDetailsByName(name + "%");
        return cartDatas;
    }

    private ArrayList<CustomerData> loadCartPhone(String phone) {
        ArrayList<CustomerData> cartDatas = (ArrayList<CustomerData>) App.getInstance().getDB().customerDataDAO().getCustomerDetailsByPhone(phone + "%");
        return cartDatas;
    }


    /**
     * Dialog that shows itself from its constructor, so callers only create it; it also serves the
     * drawer's log-out item. The first button opens the cart dialog. The second clears the form
     * and the shared bill list and returns to the menu without storing the bill.
     */
    public class CustomAlertBox extends AlertDialog {
        Context activity;
        LayoutInflater inflater = null;
        TextView tittle, message;
        Button button1, button2;
        Typeface fonts;

        public CustomAlertBox(@NonNull Context context) {
            super(context);
            this.activity = context;
            inflater = getLayoutInflater();
            View view = inflater.inflate(R.layout.dialog_logout, null, false);
            setView(view);
            setIcon(android.R.drawable.ic_dialog_alert);
            setTitle(null);
            setMessage(null);
            fonts = Typeface.createFromAsset(activity.getAssets(), "fonts/MyriadPro-Regular.ttf");
            tittle = view.findViewById(R.id.title);
            message = view.findViewById(R.id.message);
            message.setText("Do you want to ADD to cart?");
            button1 = view.findViewById(R.id.button1);
            button2 = view.findViewById(R.id.button2);
            button1.setTypeface(fonts);
            button2.setTypeface(fonts);

            button1.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.M)
                @Override
                public void onClick(View v) {
                    CustomAlertBox.this.dismiss();
                    CustomCartAlertBox cdd = new CustomCartAlertBox(NewBillingScreen.this);
                }
            });

            button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clearEntries();
                    if (generatedDIData.getDi_key() >= 0) {
                        if (!App.appPreference.isOffline()) {
                            if (!App.appUtils.isNetAvailable()) {
                                Toast.makeText(NewBillingScreen.this, "Connection not available.", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                    Log.e("dikey in billing ssss", "" + generatedDIData.getDi_key());
                    gotoMainFragment();
                    finish();
                }
            });
            show();
        }
    }

    /**
     * Dialog asking for a cart customer's name and phone with the same autocomplete as the main
     * form. Save stores the bill as an "entered" cart under that customer; cancel only closes the
     * dialog.
     */
    public class CustomCartAlertBox extends AlertDialog {
        Context activity;
        LayoutInflater inflater = null;
        Button button1, button2;
        Typeface fonts;

        public CustomCartAlertBox(@NonNull Context context) {
            super(context);
            this.activity = context;
            inflater = getLayoutInflater();
            View view = inflater.inflate(R.layout.ist_new_cart_bill_popup, null, false);
            setView(view);
            setIcon(android.R.drawable.ic_dialog_alert);
            setTitle(null);
            setMessage(null);
            fonts = Typeface.createFromAsset(activity.getAssets(), "fonts/MyriadPro-Regular.ttf");
            // The activity fields are pointed at this dialog's inputs, so the watchers, popups and
            // registerPopupValidation read the dialog. Each new dialog rebinds them.
            newCartname = view.findViewById(R.id._newCartCustomerName);
            newCartPhone = view.findViewById(R.id._newCartCustomerPhone);
            button1 = view.findViewById(R.id.button1);
            button2 = view.findViewById(R.id.button2);
            button1.setTypeface(fonts);
            button2.setTypeface(fonts);
            cartNameTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    if (popupCartNamess != null && popupCartNamess.isShowing()) {
                        popupCartNamess.dismiss();
                    }

                }


                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    existingCartCustoer = false;
                    // i2 is the inserted character count, so deletions skip the lookup, as in the
                    // main name watcher.
                    if (i2 < 1) {
                        return;
                    }

                    cartNames = loadCartName(newCartname.getText().toString());
                    if (cartNames.size() > 0) {
                        popupCartname(newCartname, cartNames);
                    }
                    if (cartNames.size() < 1) {

                        if (popupCartNamess != null && popupCartNamess.isShowing()) {
                            popupCartNamess.dismiss();
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            };
            newCartname.addTextChangedListener(cartNameTextWatcher);

            cartPhoneTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    if (popupCartPhoness != null && popupCartPhoness.isShowing()) {
                        popupCartPhoness.dismiss();
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    existingCartCustoer = false;
                    if (count < 1) {
                        return;
                    }

                    cartPhones = loadCartPhone(newCartPhone.getText().toString());
                    if (cartPhones.size() > 0) {
                        popupCartPhone(newCartPhone, cartPhones);
                    }
                    if (cartPhones.size() < 1) {

                        if (popupCartPhoness != null && popupCartPhoness.isShowing()) {
                            popupCartPhoness.dismiss();
                        }
                    }

                }

                @Override
                public void afterTextChanged(Editable s) {


                }
            };

            newCartPhone.addTextChangedListener(cartPhoneTextWatcher);
            newCartname.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        if (popupCartNamess != null && popupCartNamess.isShowing()) {
                            popupCartNamess.dismiss();
                        }
                        if (popupCartPhoness != null && popupCartPhoness.isShowing()) {
                            popupCartPhoness.dismiss();
                        }
                    }
                }
            });

            newCartPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        if (popupCartPhoness != null && popupCartPhoness.isShowing()) {
                            popupCartPhoness.dismiss();
                        }
                        if (popupCartNamess != null && popupCartNamess.isShowing()) {
                            popupCartNamess.dismiss();
                        }
                    }
                }
            });


            button1.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.M)
                @Override
                public void onClick(View v) {
                    if (registerPopupValidation()) {
                        // The cart keeps the subtotal as its total amount.
                        generatedDIData.setTotal_amount(total);
                        if (!existingCartCustoer) {


                            // A new cart customer gets a local key. Online with a network, it is
                            // posted and the reply stores the cart. Without a network, or in
                            // offline mode, the header, lines and stock rows are inserted at once
                            // with status "entered".
                            if (insertNewCartCustomer()) {

                                if (!App.appPreference.isOffline()) {
                                    if (App.appUtils.isNetAvailable()) {
                                        // With the network up, the customer is sent. The
                                        // customer_details response then stores the cart.
                                        movetocart = true;
                                        VolleyHttpRequest.makeVolleyPostHeader(NewBillingScreen.this, appConstant.GET_NEW_BASE_URL, new JsonData(NewBillingScreen.this).getJsonParamsnewCustomer(customerData), getJsonHeader(), "customer_details");
                                    } else {
                                        Toast.makeText(NewBillingScreen.this, "Connection not available,Saved Locally", Toast.LENGTH_SHORT).show();
                                        generatedDIData.setStatus("entered");
                                        generatedDIData.setClient_code("" + customer_id);
                                        App.getINSTANCE().getDB().deliveryItemDataDAO().insertDeliveryItemData(generatedDIData);
                                        App.getINSTANCE().getDB().deliveryDetailsDataDAO().insertAllDeliveryDetailsData(generatedDIDData);
                                        App.getINSTANCE().getDB().inventoryDataDAO().insertAllInventoryData(generatedInventoryData);
                                    }
                                } else {
                                    Toast.makeText(NewBillingScreen.this, "You are in offline mode.Data Saved Locally", Toast.LENGTH_SHORT).show();
                                    generatedDIData.setStatus("entered");
                                    generatedDIData.setClient_code("" + customer_id);
                                    App.getINSTANCE().getDB().deliveryItemDataDAO().insertDeliveryItemData(generatedDIData);
                                    App.getINSTANCE().getDB().deliveryDetailsDataDAO().insertAllDeliveryDetailsData(generatedDIDData);
                                    App.getINSTANCE().getDB().inventoryDataDAO().insertAllInventoryData(generatedInventoryData);
                                }

                            } else {
                                // The phone already belongs to a customer: insertNewCartCustomer
                                // has shown a toast, and the dialog stays open.
                                return;
                            }
                        } else {
                            // An existing cart customer already has its key, so the cart is
                            // stored at once.
                            generatedDIData.setStatus("entered");
                            generatedDIData.setClient_code("" + customer_id);
                            insertBillRows(0);
                        }
                        // The dialog closes and the screen leaves right after the rows are stored
                        // or the request is queued, without waiting for its reply.
                        CustomCartAlertBox.this.dismiss();
                        startActivity(new Intent(NewBillingScreen.this, MenuScreen.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        finish();
                    }
                }


            });

            button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomCartAlertBox.this.dismiss();
                }
            });

            show();
        }


    }

    /**
     * Stores a bill without the network step, after a failed request or when no network is
     * available. Cash computes paid minus bill and marks the bill settled only when the remainder
     * is exactly 0. Credit is always settled and adds a ledger entry. Online, UPI and loyalty
     * re-enable pay and ask for another mode.
     */
    private void offlineState() {
        if (cashPayment.isChecked()) {
            Double payableAmt = Double.parseDouble(paidAmount.getText().toString());
            if (!et_offeramount.getText().toString().equals("")) {
                Double offerAmt = Double.parseDouble(et_offeramount.getText().toString());
            }
            // Exact zero holds when the paid text equals the bill text, for example 296.10 and
            // 296.10. A cent less gives INVOICE_STATUS[0].
            Double remaining_balance = payingAmount - Double.parseDouble(billTotal.getText().toString());
            generatedDIData.setPaid_amount(payingAmount);
            generatedDIData.setAmount_to_pay(remaining_balance);
            generatedDIData.setBill_value("" + total);
            generatedDIData.setClient_code("" + customer_id);
            generatedDIData.setInvoice_no(invoiceBillNo);
            generatedDIData.setGst_amount(gst_value);
            if (remaining_balance == 0) {
                generatedDIData.setStatus(appConstant.INVOICE_STATUS[1]);

                Toast.makeText(this, "Your payment is successfull", Toast.LENGTH_SHORT).show();
            } else {
                generatedDIData.setStatus(appConstant.INVOICE_STATUS[0]);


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

            insertBillRows(1);
            App.appPreference.setLastBillNo(billno + 1);
            finish();
            gotoMainFragment();
        } else if (onlinePayment.isChecked()) {
            pay.setEnabled(true);
            Toast.makeText(this, "Connection not available.\n select other mode of Payment", Toast.LENGTH_SHORT).show();


        } else if (creditPayment.isChecked()) {

            Double payableAmt = Double.parseDouble(paidAmount.getText().toString());
            if (!et_offeramount.getText().toString().equalsIgnoreCase("")) {
                Double offerAmt = Double.parseDouble(et_offeramount.getText().toString());
            }
            Double remaining_balance = payingAmount - Double.parseDouble(billTotal.getText().toString());
            generatedDIData.setPaid_amount(payingAmount);
            generatedDIData.setAmount_to_pay(Double.parseDouble("" + remaining_balance));
            generatedDIData.setBill_value("" + total);
            generatedDIData.setClient_code("" + customer_id);
            generatedDIData.setInvoice_no(invoiceBillNo);
            generatedDIData.setStatus(appConstant.INVOICE_STATUS[1]);
            generatedDIData.setGst_amount(gst_value);
            generatedDIData.setTotal_amount(Double.parseDouble(billTotal.getText().toString()));
            generatedDIData.setOffer_amount(Double.parseDouble(discount.getText().toString()));
            generatedDIData.setDiscount_amount(offerPay);
            generatedDIData.setSub_total(Double.parseDouble(subtotal.getText().toString()));
            generatedDIData.setTrans_type("credit");
            generatedDIData.setPayment_status("");
            generatedDIData.setPayment_mode("credit");
            generatedDIData.setInv_date(billingDate);
            generatedDIData.setInv_time(formattedTime2);

            insertBillRows(1);


            insertNewCredit("", "credit_sale");
            App.appPreference.setLastBillNo(billno + 1);


            Toast.makeText(this, "your amount is sucessfully credited", Toast.LENGTH_SHORT).show();
            finish();
            gotoMainFragment();

        } else if (upiPayment.isChecked()) {
            pay.setEnabled(true);
            Toast.makeText(this, "Select other mode of payment.", Toast.LENGTH_SHORT).show();
        } else if (loyaltyPayment.isChecked()) {
            pay.setEnabled(true);
            Toast.makeText(this, "Select other mode of payment.", Toast.LENGTH_SHORT).show();
        }
    }

    private void proceedOnlineMode() {
    }

    private void proceedOfflineMode() {
    }

    /**
     * Builds the card request body. The amount is the paid amount's Double text, for example
     * "296.1". The merchant name has every "&" removed, so "A & B" becomes "A  B". The pay mode is
     * fixed as debit_card.
     */
    private JSONObject getJsonPaymentObject(String did_key) {

        JSONObject jObject = new JSONObject();
        String cus_email = "";
        cus_email = cusEmail.getText().toString();


        try {
            jObject.put("date", billingDate);
            jObject.put("cus_name", "" + cusName.getText().toString());
            jObject.put("cus_email", "" + cus_email);
            jObject.put("merchant_phone", App.appPreference.getUnitPhone());
            jObject.put("merchant_name", App.appPreference.getUnitName().replace("&", ""));
            jObject.put("merchant_key", App.appPreference.getUnitKey());
            jObject.put("user_id", App.appPreference.getUserKey());
            jObject.put("bill_no_key", "" + did_key);
            customer_phone = cusPhone.getText().toString();
            jObject.put("cus_phone", customer_phone);
            jObject.put("amount", "" + payingAmount);
            jObject.put("cus_pay_mode", "debit_card");


        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jObject;

    }


    /**
     * Checks the form in order and stops at the first failure with a toast. The offer must not be
     * a lone ".". The phone must be present, must not start with "0" and must have at least 10
     * characters. The name must have at least 3 characters including a letter. An email of two or
     * more characters must match the pattern. The paid amount must not be empty.
     */
    private boolean validateCustomer() {

        validateString = cusName.getText().toString();
        if (et_offeramount.getText().toString().equalsIgnoreCase(".")) {
            Toast.makeText(this, "Enter correct offer amount ", Toast.LENGTH_SHORT).show();
            return false;
        } else if (cusPhone.getText().length() == 0) {
            Toast.makeText(this, "Enter customer phone", Toast.LENGTH_SHORT).show();
            return false;
        } else if (cusPhone.getText().toString().startsWith("0")) {
            Toast.makeText(this, "Enter correct customer phone", Toast.LENGTH_SHORT).show();
            return false;
        } else if (cusPhone.getText().length() < 10) {
            Toast.makeText(this, "Enter proper customer phone", Toast.LENGTH_SHORT).show();
            return false;
        } else if (cusName.getText().length() == 0) {
            Toast.makeText(this, "Enter customer name", Toast.LENGTH_SHORT).show();
            return false;
        } else if (cusName.getText().length() < 3) {
            Toast.makeText(this, "Enter proper customer name", Toast.LENGTH_SHORT).show();
            return false;
        } else if (cusName.getText().toString().matches(".*[a-zA-Z].*") == false) {
            Toast.makeText(this, "enter correct customer name", Toast.LENGTH_SHORT).show();

            return false;
        } else if (cusEmail.getText().toString().length() > 1) {
            if (!validateEmail(cusEmail.getText().toString())) {

                Toast.makeText(this, "Enter correct Email address", Toast.LENGTH_SHORT).show();

                return false;
            }
        }
        // This check sits outside the else-if chain, so it also runs after a valid email.
        if (paidAmount.getText().length() == 0) {
            Toast.makeText(this, "Enter amount to pay", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private boolean insertNewCustomer() {
        if (!checkExsistingCustomer(cusPhone.getText().toString())) {

            // Local keys come from the counter shared with cart customers and credit entries. Each
            // call takes one below the stored value and stores it back, so a stored −5 yields key
            // −6 and the next call −7.
            customer_id = App.appPreference.getNewDeliveryInvoice() - 1;
            App.appPreference.setNewDeliveryInvoice(customer_id);
            // Kept in customerData because the customer_details request is built from it.
            CustomerData customer = customerData = new CustomerData();
            customer.setCustomerKey(customer_id);
            customer.setCustomerName(cusName.getText().toString());
            customer.setCustomerPhone(cusPhone.getText().toString());
            customer.setEmail("" + cusEmail.getText().toString());
            customer.setUnit_key(Integer.parseInt(App.appPreference.getUnitKey()));
            App.getInstance().getDB().customerDataDAO().insertCustomerData(customer);
            pay.setEnabled(false);

            return true;
        } else {
            pay.setEnabled(true);
            Toast.makeText(this, "Customer already exist", Toast.LENGTH_SHORT).show();
            return false;
        }

    }


    /**
     * Stores the bill in Room: the header, its lines and the stock-out rows with the given billed
     * status (1 once paid, 0 while a card payment is pending or the bill is kept as a cart). A bill
     * made from a cart replaces the cart's stored rows.
     */
    private void insertBillRows(int billedStatus) {
        // Rows under the same di_key are deleted first, so saving again, or saving a bill that was
        // a cart, replaces the rows instead of duplicating them.
        App.getInstance().getDB().deliveryItemDataDAO().delete_by_DI_KEY("" + generatedDIData.getDi_key());
        App.getInstance().getDB().deliveryDetailsDataDAO().deleteByDI_KEY("" + generatedDIData.getDi_key());
        App.getInstance().getDB().inventoryDataDAO().deleteByDI_KEY("" + generatedDIData.getDi_key());
        for (int i = 0; i < generatedInventoryData.size(); i++) {
            generatedInventoryData.get(i).setBilled_status(billedStatus);
        }
        App.getInstance().getDB().deliveryItemDataDAO().insertDeliveryItemData(generatedDIData);
        App.getInstance().getDB().deliveryDetailsDataDAO().insertAllDeliveryDetailsData(generatedDIDData);
        App.getInstance().getDB().inventoryDataDAO().insertAllInventoryData(generatedInventoryData);
    }

    public boolean checkExsistingCustomer(String cus_phone) {
        // "" + turns a null phone into the text "null" before the lookup.
        return App.getINSTANCE().getDB().customerDataDAO().isexistingcustomer("" + cus_phone);
    }

    /**
     * Inserts a cart customer under a new local key from the shared counter, marked unsynced and
     * without email. An existing phone re-enables pay, shows a toast and returns false.
     */
    private boolean insertNewCartCustomer() {
        if (!checkExsistingCustomer(newCartPhone.getText().toString())) {
            customer_id = App.appPreference.getNewDeliveryInvoice() - 1;
            App.appPreference.setNewDeliveryInvoice(customer_id);
            customerData = new CustomerData();
            customerData.setCustomerKey(customer_id);
            customerData.setCustomerName(newCartname.getText().toString());
            customerData.setCustomerPhone(newCartPhone.getText().toString());
            customerData.setUnit_key(Integer.parseInt(App.appPreference.getUnitKey()));
            customerData.setIs_synced_to_server(0);
            App.getINSTANCE().getDB().customerDataDAO().insertCustomerData(customerData);

            return true;
        } else {
            pay.setEnabled(true);
            Toast.makeText(this, "Customer already exist", Toast.LENGTH_SHORT).show();
            return false;
        }

    }

    /**
     * Adds a credit ledger entry for the current bill. Its local id comes from the shared counter
     * and it is marked unsynced. The purchase amount is the grand total and the entry time comes
     * from the captured instant. It clears the form afterwards, so callers store the bill rows
     * first.
     */
    private void insertNewCredit(String type, String collectionType) {
        creditData = new CreditData();
        enteredon = df4.format(c.getTime());
        int creditId = App.appPreference.getNewDeliveryInvoice() - 1;
        creditData.setId(creditId);
        App.appPreference.setNewDeliveryInvoice(creditId);
        creditData.setCust_key(customer_id);
        creditData.setCust_name("" + cusName.getText().toString());
        creditData.setCust_phone("" + cusPhone.getText().toString());
        creditData.setDate(billingDate);
        creditData.setType("" + type);
        creditData.setBill_no(billNumber.getText().toString());
        creditData.setBill_key("" + generatedDIData.getDi_key());
        creditData.setPurchase_amount("" + totalvalues);
        creditData.setCollection_amount("");
        creditData.setCollection_ref_key("");
        creditData.setCollection_type("" + collectionType);
        creditData.setStatus("entered");
        creditData.setCollection_status("");
        creditData.setUnit_key(Integer.parseInt(App.appPreference.getUnitKey()));
        creditData.setEntered_by("" + App.appPreference.getUserKey());
        creditData.setEntered_on("" + enteredon);
        creditData.setIs_synced_to_server(0);
        App.getInstance().getDB().creditDataDAO().insertCreditData(creditData);
        clearEntries();
    }

    /**
     * Header object sent with each Volley request: unit key, session id and user id from
     * preferences, plus the fixed Accept value.
     */
    public JSONObject getJsonHeader() {

        JSONObject jObject = new JSONObject();
        try {
            jObject.put("unit_key", App.appPreference.getUnitKey());
            jObject.put("session_id", App.appPreference.getSessiom());
            jObject.put("user_id", App.appPreference.getUserKey());
            jObject.put("Accept", "http/https");

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return jObject;
    }

    private boolean validateEmail(final String name) {

        // matches() requires the entire input to fit the pattern, not just a part of it.
        matcher = pattern.matcher(name);
        return matcher.matches();

    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {

        // Handle navigation view item clicks here.
        int id = menuItem.getItemId();
        switch (id) {
            case R.id.cart_billing:

                startActivity(new Intent(this, CartScreen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;

            case R.id.log_out:
                closeDraw();

                CustomAlertBox cdd = new CustomAlertBox(this);
                break;
            case R.id.quickbill:
                closeDraw();
                Intent intent = new Intent(NewBillingScreen.this, MenuScreen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);

                break;
            case R.id.credit_customer:
                startActivity(new Intent(this, CreditBook.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));

                break;

            case R.id.view_billing:

                startActivity(new Intent(this, BillsScreen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));

                break;

            case R.id.add_inventory:
                startActivity(new Intent(this, AddInventoryItem.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));

                break;
            case R.id.displayorder:
                closeDraw();
                Intent intent1 = new Intent(this, DisplayReorderProduct.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent1);

                break;
            case R.id.dis_inventory:
                startActivity(new Intent(this, Inventory.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));

                break;
            case R.id.addproduct:
                startActivity(new Intent(this, AddNewProduct.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));

                break;
            case R.id.reports:
                startActivity(new Intent(this, ReportsPages.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));

                break;

            case R.id.settings:
                startActivity(new Intent(this, SettingsPage.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));

                break;

        }


        return false;
    }

    /**
     * Gives a drawer item the regular font at 1.2 times its size. Flag 1 also colours it with
     * ed_text; top-level items get flag 1 and submenu items 0.
     */
    private void applyFontToMenuItem(MenuItem mi, Integer white) {
        SpannableString mNewTitle = new SpannableString(mi.getTitle());
        mNewTitle.setSpan(new CustomTypefaceSpan("", fonts), 0, mNewTitle.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        mNewTitle.setSpan(new RelativeSizeSpan(1.2f), 0, mNewTitle.length(), 0);
        if (white == 1) {
            mNewTitle.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ed_text)), 0, mNewTitle.length(), 0);

        }
        mi.setTitle(mNewTitle);
    }

    /**
     * Hides the soft keyboard of the window that holds the given view.
     */
    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Drops an inserted source only when it is a single digit. Typing "5" is removed, while
     * pasting "a5" passes because the whole source must match [0-9].
     */
    public void addFilterToUserName() {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                String regexp = ("[0-9]");
                String ch = source.toString();
                if (ch.matches(regexp)) {
                    return "";
                }
                return source;

            }
        };

        cusName.setFilters(new InputFilter[]{filter});
    }

    /**
     * Builds a bill-message body for the current di_key and phone, with type cus_bill and a
     * single-space text.
     */
    public JSONObject getCustomerDetails(String customerphone, String message) {

        JSONObject jObject = new JSONObject();
        try {
            jObject.put("type", "cus_bill");
            jObject.put("di_key", "" + generatedDIData.getDi_key());
            jObject.put("to", "" + customerphone);
            jObject.put("text", " ");


        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return jObject;
    }

    public void checkdiscount() {
        // indexOf returns −1 when the offer has no decimal point; the position is logged.
        int ip = et_offeramount.getText().toString().indexOf(".");
        Log.e("indexofdot", "" + ip);

        if (ip >= 0) {

        } else {

        }

    }


    /**
     * Uses a fixed pattern: digits, optionally followed by a dot and exactly two digits. filter
     * tests the text already in the field, not the new input, and returns "" to reject or null to
     * keep the input. With "12" or "12.50" in the field input is kept, with "12.5" it is rejected.
     */
    public class DecimalDigitsInputFilter implements InputFilter {
        Pattern mPattern;

        public DecimalDigitsInputFilter(int digitsBefore, int digitsAfter) {
            mPattern = Pattern.compile("^[0-9]+([.][0-9]{2})?$");
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher matcher = mPattern.matcher(dest);
            if (!matcher.matches())
                return "";
            return null;
        }
    }

}
