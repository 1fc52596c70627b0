/*
 * Runs a billing screen where the user builds a list of bill lines and then either opens the bill
 * screen or saves the lines as a customer's cart. A product is chosen by typing a code or name,
 * with suggestion popups from the local product table, or by a barcode read; its rate and stock
 * then fill the form. The discount percent, discounted rate, quantity and amount fields recompute
 * one another through text watchers, which are detached around every write the code makes itself.
 * Committed lines go to the front of the static addList, and finishing a bill or cart creates an
 * invoice header and stock-out rows whose local keys come from a decrementing counter kept in
 * preferences. Carts are stored in the local database, or posted as a chain of requests (customer,
 * header, lines, stock movements) in which each response swaps local keys for server keys and
 * sends the next request.
 */
package com.priromex.nstore.activity.backgroundService;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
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
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.priromex.nstore.R;
import com.priromex.nstore.activity.AddInventoryItem;
import com.priromex.nstore.activity.BarcodeScannerReport;
import com.priromex.nstore.activity.BillsScreen;
import com.priromex.nstore.activity.CreditBook;
import com.priromex.nstore.activity.DisplayReorderProduct;
import com.priromex.nstore.activity.Inventory;
import com.priromex.nstore.activity.JsonData;
import com.priromex.nstore.activity.NewBillingScreen;
import com.priromex.nstore.activity.addnewproduct.AddNewProduct;
import com.priromex.nstore.activity.cartBill.CartScreen;
import com.priromex.nstore.activity.launcher.MenuScreen;
import com.priromex.nstore.activity.reports.ReportsPages;
import com.priromex.nstore.activity.settings.SettingsPage;
import com.priromex.nstore.adapter.AdditionalListAdapter;
import com.priromex.nstore.adapter.CartNameAdapter;
import com.priromex.nstore.adapter.CartPhoneAdapter;
import com.priromex.nstore.adapter.ItemFilterAdapter;
import com.priromex.nstore.adapter.NameFilterAdapter;
import com.priromex.nstore.app.App;
import com.priromex.nstore.appConfig.appConstant;
import com.priromex.nstore.dialogs.CustomDialog;
import com.priromex.nstore.model.CustomerData;
import com.priromex.nstore.model.DeliveryDetailsData;
import com.priromex.nstore.model.DeliveryItemData;
import com.priromex.nstore.model.InventoryData;
import com.priromex.nstore.model.ProductData;
import com.priromex.nstore.utility.BasicUtils;
import com.priromex.nstore.utility.CustomTypefaceSpan;
import com.priromex.nstore.utility.InputFilterMinMax;
import com.priromex.nstore.utility.Logger;
import com.priromex.nstore.utility.MoneyValueFilter;
import com.priromex.nstore.volley.VolleyHttpRequest;
import com.priromex.nstore.volley.VolleyTaskListener;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own listener for code-suggestion row clicks, view clicks, drawer menu picks and
 * request results. Every request it sends carries a string tag, and handleResult uses that tag to
 * pick the branch that handles the response.
 */
public class LongBilling extends AppCompatActivity implements ItemFilterAdapter.OnPositionClickListener, View.OnClickListener, VolleyTaskListener, NavigationView.OnNavigationItemSelectedListener {

    /**
     * Public static state that outlives this instance. isProductEntered is set only after a lookup
     * fills the form and is cleared by any edit of the code or name field; insert_add_item refuses
     * to add a line without it. toAddItemFromCart makes new lines join the invoice held in
     * deliveryItemData instead of a new one, fronMenu makes insertNewDiItemsDetails give every
     * line a fresh key, isRefresh makes onResume drop addList, and existingCartCustoer marks a
     * customer picked from the suggestions.
     */
    public static boolean fronMenu = false, isProductEntered = false,
            existingCartCustoer = false, isRefresh = false,
            isFirstEntry = false, toAddItemFromCart = false;
    /**
     * Invoice header for the current bill or cart. insertNewDeliveryInvoice replaces it. When
     * toAddItemFromCart is set, its di_key is the invoice the new lines attach to, and
     * handleResult rewrites its key with the server's.
     */
    public static DeliveryItemData deliveryItemData;
    /**
     * Bill lines shown in the list, newest first because each new line is inserted at index 0.
     * Being static, it is still filled when the screen is shown again, and onResume rebinds it
     * unless isRefresh is set.
     */
    public static ArrayList<DeliveryDetailsData> addList = new ArrayList<>();
    ActionBar actionBar;
    Activity activity;
    public TextWatcher discount_rate_watcher,disCount_watcher;
    Typeface fonts, bolt;
    String itemCodeFilter;
    CartNameAdapter cartNameAdapter;
    CartPhoneAdapter cartPhoneAdapter;
    TextWatcher cartNameTextWatcher, cartPhoneTextWatcher, itemTextWatcher, itemTextWatcher1, quantityTextWatcher;
    // Drawer
    LinearLayout layoutHolder, leftRL, l1, barscan;
    DrawerLayout mdrawerLayout;
    ArrayList<InventoryData> inventoryDataArrayList = new ArrayList<>();
    DecimalFormat test = new DecimalFormat("########.00");
    int num1 = 0;
    double num2 , num3, mrpPrice = 0.0;
    /**
     * newDeliveryInvoiceKEY holds the local key of the header made by the last
     * insertNewDeliveryInvoice call; callers read it right after that call to key the lines.
     */
    int newDeliveryInvoiceKEY = 0, newCustomer_id = 0;
    /**
     * Stock-out rows built by insertNewDiItemsDetails, one appended per line on each call.
     * handleResult reads them by the same index as addList, and the cart paths save or post them
     * together with the lines.
     */
    ArrayList<InventoryData> inventoryData = new ArrayList<>();
    // Set while a cart from the Cart dialog waits for the server to store it.
    boolean movetocart;
    ArrayList<DeliveryDetailsData> deliveryDetailsDataArrayList = new ArrayList<>();
    ArrayList<DeliveryItemData> deliveryItemDataArrayList;
    AdditionalListAdapter adapter;
    ItemFilterAdapter codeFilterAdapter;
    NameFilterAdapter nameFilterAdapter;
    ArrayList<ProductData> testList, nameList;
    ArrayList<CustomerData> cartNames, cartPhones;
    DeliveryDetailsData deliveryDetailsData;
    ListView listCode, listDescription, listCartName, listCartPhone;
    private ListView addinglist;
    private CustomerData customerData;
    TextView storeName,
            storeEmail, storePhone;
    private EditText amount,
            units, newCartPhone,
            newCartname, price, quantity,
            description, itemCode, barCode_reader;
    private PopupWindow popupList, popupList1, popupCartPhoness, popupCartNamess;
    private ImageView partBill;
    public ImageView img_barcdoe;
    private ImageView generateItem;
    /**
     * inventoryQuantity is the stock read for the product now in the form and is the limit
     * insert_add_item checks; miKey is that product's key. customer_id is the cart customer: a
     * picked customer's key, a new local key, or the key returned by the server.
     */
    private int inventoryQuantity = 0, miKey = 0, customer_id = 0;
    private EditText discount, dis_rate;
    private NavigationView sideNavBar;
    private ImageView menubar;
    public ImageView clear_entries;
    private ImageView imgPdtPic;
    private String pdtImgUrl;
    private TextView txtPv;
    TextView txt_bill;

    /**
     * setContentView must run before initvar, which looks up every view of that layout and wires
     * all listeners and watchers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.ist_adding_screen);

        initvar();

        // The PV value stays hidden here; the selection paths still write its text, and
        // clearEntries blanks it.
        txtPv.setVisibility(View.GONE);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Clears the App-wide opened flag whenever this screen pauses.
        App.setIsAppOpended(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return: the drawer is closed, the scan icon and reader field follow the
        // stored preference, the store header is refreshed and the entry form is blanked, so a
        // half-entered product does not survive leaving the screen.
        closeDraw();
        if (App.appPreference.getIsBarscanEnabled()) {
            img_barcdoe.setImageResource(R.drawable.barcode_48dp);
            barCode_reader.setEnabled(true);
        } else {
            img_barcdoe.setImageResource(R.drawable.barcode_unscan_48dp);
            barCode_reader.setEnabled(false);
        }
        itemCode.requestFocus();
        // Units are only written by product selection, never typed.
        units.setFocusable(false);
        existingCartCustoer = false;
        storeName.setText(App.appPreference.getUnitName() + "");
        storeEmail.setText(App.appPreference.getEmail());
        storePhone.setText(App.appPreference.getPhone());
        clearEntries();

        // Branch order matters: isRefresh wins and empties the shared list, so a blank bill is
        // shown. Otherwise the list is rebound when adding to a cart or when lines are left over;
        // with no lines and no cart, the list keeps whatever adapter it had.
        if (isRefresh) {
            isRefresh  = false;
            addList.clear();
            addinglist.setAdapter(null);

        } else if (toAddItemFromCart) {
            adapter = new AdditionalListAdapter(LongBilling.this, addList);
            addinglist.setAdapter(adapter);

        } else if (addList.size() > 0) {
            adapter = new AdditionalListAdapter(LongBilling.this, addList);
            addinglist.setAdapter(adapter);
        }
    }

    /**
     * Back first closes any suggestion popup. With lines on the list it does not simply leave: a
     * new bill shows the add-to-cart dialog, while lines added to an existing cart are keyed to
     * that cart's invoice and the flags are reset before leaving. With no lines, or no adapter
     * yet, it acts as a normal back press.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onBackPressed() {

        if (popupList1 != null && popupList1.isShowing()) {
            popupList1.dismiss();
        }
        if (popupList != null && popupList.isShowing()) {
            popupList.dismiss();
        }
        if (adapter != null && addinglist.getCount() > 0) {
            if (!toAddItemFromCart) {
                new CustomAlertBox(LongBilling.this);
            } else {
                // Keys the lines under the cart's existing invoice key and builds their stock
                // rows; nothing here stores or posts them.
                insertNewDiItemsDetails(deliveryItemData.getDi_key(), addList);
                toAddItemFromCart = false;
                fronMenu = false;
                super.onBackPressed();
            }
        }
        else
            super.onBackPressed();
    }

    /**
     * Posts the header rows for diKey to addAllDI, tagged delivery_invoice, so the response goes
     * through the first branch of handleResult and starts the line and stock requests. In offline
     * mode nothing happens; with no network only a toast is shown.
     */
    public void updateStatusToServer(int diKey) {
        if (!App.appPreference.isOffline()) {
            if (App.appUtils.isNetAvailable()) {

                new VolleyHttpRequest();
                VolleyHttpRequest.makeVolleyPostHeader(LongBilling.this, appConstant.GET_BASE_URL + "addAllDI", new JsonData(LongBilling.this).getJsonParamDeliveryInvoice(diKey + ""), getJsonHeader(), "delivery_invoice");
            } else {
                Toast.makeText(LongBilling.this, "Connection not available.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Looks up the views, loads the fonts and wires all listeners. The two discount watchers refer
     * to each other through their fields, so both are built before either is attached to its
     * field.
     */
    private void initvar() {


        txtPv = findViewById(R.id.pv_value);
        imgPdtPic = findViewById(R.id.pdt_pic);
        imgPdtPic.setVisibility(View.INVISIBLE);
        imgPdtPic.setOnClickListener(this);

        clear_entries = findViewById(R.id.clear_entries);
        clear_entries.setOnClickListener(this);

        barscan = findViewById(R.id.barcode_toggle);
        barscan.setVisibility(View.VISIBLE);
        barscan.setOnClickListener(this);

        img_barcdoe = findViewById(R.id.img_barcdoe);
        img_barcdoe.setVisibility(View.VISIBLE);
        
        fonts = Typeface.createFromAsset(getAssets(), "fonts/MyriadPro-Regular.ttf");
        bolt = Typeface.createFromAsset(getAssets(), "fonts/MyriadPro-Bold.otf");

        sideNavBar = findViewById(R.id.nav_view);
        sideNavBar.setNavigationItemSelectedListener(this);

        mdrawerLayout = findViewById(R.id.mdrawerlayout);
        leftRL = findViewById(R.id.navLinearlayout);

        menubar = findViewById(R.id._menubar);
        menubar.setOnClickListener(this);

        storeName = findViewById(R.id.storeName);
        storeEmail = findViewById(R.id.storeEmail);
        storePhone = findViewById(R.id.storePhone);

        l1 = findViewById(R.id._columnPage);
        itemCode = findViewById(R.id._code4);
        amount = findViewById(R.id._amount4);
        discount = findViewById(R.id.discount);
        dis_rate = findViewById(R.id.dis_rate);
        dis_rate.setFilters(new InputFilter[]{new MoneyValueFilter()});

        barCode_reader = findViewById(R.id.barCode_reagder);

        description = findViewById(R.id._description4);
        quantity = findViewById(R.id._quantity4);
        price = findViewById(R.id._price4);


        price.setOnClickListener(this);
        units = findViewById(R.id._units4);
        layoutHolder = findViewById(R.id._layoutHolder);
        addinglist = findViewById(R.id._addingList);
        generateItem = findViewById(R.id._generateBill);
        generateItem.setOnClickListener(this);
        partBill = findViewById(R.id._partBill);
        partBill.setOnClickListener(this);

        txt_bill = findViewById(R.id.tv_header);
        txt_bill.setText("BILL");

        // The percent field gets InputFilterMinMax with bounds "0" and "100"; the percent watcher
        // parses whatever text gets past it.
        discount.setFilters(new InputFilter[]{new InputFilterMinMax("0", "100")});
        //Assigning fonts to views//
       

        txt_bill.setTypeface(fonts);
        itemCode.setTypeface(fonts);
        description.setTypeface(fonts);
        quantity.setTypeface(fonts);
        price.setTypeface(fonts);
        units.setTypeface(fonts);

        storeName.setTypeface(fonts);
        storeEmail.setTypeface(fonts);
        storePhone.setTypeface(fonts);


        // Setting Font To Nav Menu
        Menu m = sideNavBar.getMenu();
        // Restyles every drawer entry: submenu items get the font and size only (flag 0), while
        // each top-level item also gets the ed_text colour (flag 1).
        for (int i = 0; i < m.size(); i++) {
            MenuItem mi = m.getItem(i);
            //for applying a font to subMenu ...
            SubMenu subMenu = mi.getSubMenu();
            if (subMenu != null && subMenu.size() > 0) {
                for (int j = 0; j < subMenu.size(); j++) {
                    MenuItem subMenuItem = subMenu.getItem(j);
                    applyFontToMenuItem(subMenuItem, 0);
                }
            }
            applyFontToMenuItem(mi, 1);
        }


        // Percent watcher. A percent above 0 locks the rate field and sets the rate to price x
        // (100 - percent) / 100; a percent of 0 locks the rate at the price; an empty percent
        // unlocks the rate and resets it to the price. Each case then sets amount to quantity x
        // rate, or shows "Enter Qty" when quantity is empty. Example: price 200, 10% and quantity
        // 3 give rate 180.00 and amount 540.00.
        disCount_watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                if (discount.getText().length() > 0) {
                    Double Discount = Double.parseDouble(discount.getText().toString());

                    if (Discount > 0) {

                        dis_rate.setEnabled(false);

                        if (quantity.getText().length() > 0) {
                            // The pattern forces at least two integer digits, so a rate of 5 shows
                            // as "05.00".
                            DecimalFormat df1 = new DecimalFormat("###00.00");
                            int Quantity = Integer.parseInt(quantity.getText().toString());
                            double Price = Double.parseDouble(price.getText().toString());

                            double discountRate = ((100 - Discount) * Price) / 100;
                            {
                                // The rate watcher is detached while the rate is written;
                                // otherwise it would recompute the percent from the new rate and
                                // write back into this field, re-entering this watcher.
                                dis_rate.removeTextChangedListener(discount_rate_watcher);
                                dis_rate.setText(df1.format(discountRate));
                                dis_rate.addTextChangedListener(discount_rate_watcher);

                                double totalAmount = Quantity * discountRate;
                                amount.setText(df1.format(totalAmount));

                            }
                        } else {
                            Toast.makeText(LongBilling.this, "Enter Qty", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        dis_rate.setEnabled(false);

                        if (quantity.getText().length() > 0) {

                            DecimalFormat df1 = new DecimalFormat("###00.00");
                            int Quantity = Integer.parseInt(quantity.getText().toString());
                            double Price = Double.parseDouble(price.getText().toString());

                            dis_rate.removeTextChangedListener(discount_rate_watcher);
                            dis_rate.setText(df1.format(Price));
                            dis_rate.addTextChangedListener(discount_rate_watcher);

                            double totalAmount = Quantity * Price;
                            amount.setText(df1.format(totalAmount));

                        } else {
                            Toast.makeText(LongBilling.this, "Enter Qty", Toast.LENGTH_SHORT).show();
                        }

                    }
                } else {
                    // With the percent emptied, the rate field is unlocked and both rate and
                    // amount fall back to the plain price, e.g. price 40 and quantity 2 give rate
                    // 40.00 and amount 80.00.
                    if (quantity.getText().length() > 0) {
                        DecimalFormat df1 = new DecimalFormat("###00.00");
                        double Price = Double.parseDouble(price.getText().toString());
                        dis_rate.setEnabled(true);
                        dis_rate.removeTextChangedListener(discount_rate_watcher);
                        dis_rate.setText(""+df1.format(Price));
                        int Quantity = Integer.parseInt(quantity.getText().toString());

                        double totalAmount = Quantity * Price;
                        amount.setText(df1.format(totalAmount));

                        dis_rate.addTextChangedListener(discount_rate_watcher);

                    } else {
                        Toast.makeText(LongBilling.this, "Enter Qty", Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };

        // Next on the percent field commits the line. Returning true for every action keeps the
        // keyboard from handling it further.
        discount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                switch (i) {
                    case EditorInfo.IME_ACTION_NEXT:
                        insert_add_item();
                        break;
                    default:
                        break;
                }
                return true;
            }
        });

        // Next on the rate field commits the line the same way.
        dis_rate.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                switch (i) {
                    case EditorInfo.IME_ACTION_NEXT:
                        insert_add_item();
                        break;
                    default:
                        break;
                }
                return true;
            }
        });

        // Rate watcher, the mirror of the percent watcher. A rate above 0 locks the percent field
        // and writes 100 - rate / price x 100 into it, with amount = quantity x rate; a rate of 0
        // locks it, shows a hint of 0.00 and prices the amount at the plain price; an empty rate
        // unlocks and clears it. Example: price 200, rate 150 and quantity 2 give a percent of
        // 25.00 and an amount of 300.00.
        discount_rate_watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                if (dis_rate.getText().length() > 0) {

                    Double DiscountRate = Double.parseDouble(dis_rate.getText().toString());

                    if (DiscountRate > 0) {

                        discount.setEnabled(false);

                        if (quantity.getText().length() > 0) {
                            DecimalFormat df1 = new DecimalFormat("###0.00");
                            int Quantity = Integer.parseInt(quantity.getText().toString());
                            double Price = Double.parseDouble(price.getText().toString());

                            double discountRate = ((DiscountRate / Price) * 100);
                           {                                discount.removeTextChangedListener(disCount_watcher);
                                // Written while the percent watcher is detached, so setting the
                                // percent does not recompute the rate and re-enter this watcher.
                                discount.setText(df1.format(100 - discountRate));
                                discount.addTextChangedListener(disCount_watcher);

                                double totalAmount = Quantity * DiscountRate;
                                amount.setText(df1.format(totalAmount));

                            }
                        } else {
                            Toast.makeText(LongBilling.this, "Enter Qty", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        discount.setEnabled(false);
                        if (quantity.getText().length() > 0) {
                            DecimalFormat df1 = new DecimalFormat("###0.00");
                            int Quantity = Integer.parseInt(quantity.getText().toString());
                            double Price = Double.parseDouble(price.getText().toString());

                            discount.removeTextChangedListener(disCount_watcher);
                            // Only the hint changes, so any percent text already typed stays in
                            // the field.
                            discount.setHint("" + df1.format(0));
                            discount.addTextChangedListener(disCount_watcher);

                            double totalAmount = Quantity * Price;
                            amount.setText(df1.format(totalAmount));

                        } else {
                            Toast.makeText(LongBilling.this, "Enter Qty", Toast.LENGTH_SHORT).show();
                        }

                    }
                } else {
                    if (quantity.getText().length() > 0) {
                        DecimalFormat df1 = new DecimalFormat("###0.00");
                        discount.setEnabled(true);
                        discount.removeTextChangedListener(disCount_watcher);
                        discount.setText("");

                        int Quantity = Integer.parseInt(quantity.getText().toString());
                        double Price = Double.parseDouble(price.getText().toString());

                        double totalAmount = Quantity * Price;
                        amount.setText(df1.format(totalAmount));

                        discount.addTextChangedListener(disCount_watcher);

                    } else {
                        Toast.makeText(LongBilling.this, "Enter Qty", Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };

        // Both discount watchers are attached only now, after each has been built.
        discount.addTextChangedListener(disCount_watcher);
        dis_rate.addTextChangedListener(discount_rate_watcher);

        /**** BARSCAN READER CODE *****/

        barCode_reader.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            // Barcode reader field: a scanner ends a read with Next or Enter. The key-up half of
            // an Enter only clears the field; the other event does the lookup, and only while scan
            // mode is on. Any exception, such as a non-numeric quantity, is logged and the action
            // is reported as unhandled.
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                Log.i("TAG ", "Data" + v.getText().toString());
                try {
                    if (actionId == EditorInfo.IME_ACTION_NEXT ||
                            (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                        if (event != null && event.getAction() == KeyEvent.ACTION_UP) {
                            barCode_reader.setText("");
                        } else {
                            if (App.appPreference.getIsBarscanEnabled()) {
                                ProductData productData = new BarcodeScannerReport().getBarcodeResult(LongBilling.this, barCode_reader.getText().toString().trim());
                                // An unknown code clears the reader for the next read and leaves
                                // the form as it was.
                                if (productData == null) {
                                    Toast.makeText(LongBilling.this, "Item not found", Toast.LENGTH_SHORT).show();
                                    barCode_reader.setText("");
                                    barCode_reader.requestFocus();
                                    return false;
                                }

                                // Scanning the product already in the form adds one to its
                                // quantity instead of starting a new line. The amount is written
                                // after the quantity, so it ends as rate x count whatever the
                                // quantity watcher wrote in between: rate 45 at quantity 2 becomes
                                // quantity 3 and amount 135.0.
                                if (itemCode.getText().length() > 0 && itemCode.getText().toString().equalsIgnoreCase(productData.getU_item_code())) {
                                    int currentCount = Integer.parseInt("" + quantity.getText().toString()) + 1;
                                    quantity.setText("" + currentCount);

                                    barCode_reader.setText(productData.getShort_name());
                                    barCode_reader.requestFocus();

                                    Double previousDiscountRate = Double.parseDouble("" + ""+dis_rate.getText().toString());
                                    Double currTotal = previousDiscountRate * currentCount;

                                    amount.setText(""+currTotal);

                                    return true;
                                }
                                else if (itemCode.getText().length()>0&& !TextUtils.equals(itemCode.getText(), productData.getU_item_code())) {
                                    {
                                        // A different product already filled in is committed as a
                                        // line first; on success insert_add_item clears the form,
                                        // so the new scan starts from blank fields.
                                        insert_add_item();

                                    }
                                }
                                // All field watchers are detached while scanned values are filled
                                // in. Otherwise the code and name watchers would open suggestion
                                // popups and clear isProductEntered, the discount watchers
                                // would rewrite each other, and the quantity watcher would read
                                // the still-empty price.
                                itemCode.removeTextChangedListener(itemTextWatcher);
                                description.removeTextChangedListener(itemTextWatcher1);
                                dis_rate.removeTextChangedListener(discount_rate_watcher);
                                discount.removeTextChangedListener(disCount_watcher);
                                quantity.removeTextChangedListener(quantityTextWatcher);

                                // The scanned product starts at quantity 1, with price, rate and
                                // amount at its selling rate and the percent only as a hint of 0;
                                // the amount is then rewritten as rate x 1.
                                itemCode.setText(productData.getU_item_code());

                                String descriptionTxt = productData.getShort_desc();
                                description.setText("" + descriptionTxt);

                                quantity.setText("1");
                                int currentCount = Integer.parseInt("" + quantity.getText().toString());
                                mrpPrice = productData.getMrp_rate();
                                discount.setHint("0");
                                txtPv.setText(getString(R.string.pv, String.valueOf(productData.getPv())));

                                pdtImgUrl = productData.getImage_url();
                                showProductImage(pdtImgUrl);
                                price.setText("" + productData.getRate());
                                dis_rate.setText("" + productData.getRate());
                                amount.setText("" + productData.getRate());
                                Double previousDiscountRate = Double.parseDouble("" + ""+dis_rate.getText().toString());
                                Double currTotal = previousDiscountRate * currentCount;

                                miKey = productData.getMi_key();


                                barCode_reader.requestFocus();
                                amount.setText(""+currTotal);
                                // Set after all writes, since the form now holds a looked-up
                                // product; the re-attached watchers clear it again on the next
                                // manual edit.
                                isProductEntered = true;

                                itemCode.addTextChangedListener(itemTextWatcher);
                                description.addTextChangedListener(itemTextWatcher1);
                                dis_rate.addTextChangedListener(discount_rate_watcher);
                                discount.addTextChangedListener(disCount_watcher);
                                quantity.addTextChangedListener(quantityTextWatcher);

                                return true;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;

            }
        });


        // Enter on the name field, in scan mode, treats its text as a barcode. Only the key-down
        // event (action 0) is handled, so one press runs one lookup. The watchers stay attached
        // here, but in scan mode they return early after clearing isProductEntered, which is why
        // the flag is set only after every field is written.
        description.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                try {
                    if ((keyCode == KeyEvent.KEYCODE_ENTER)) {
                        if (event.getAction() == 0) {
                            if (App.appPreference.getIsBarscanEnabled()) {

                                ProductData productData = new BarcodeScannerReport().getBarcodeResult(LongBilling.this, description.getText().toString().trim());
                                if (productData == null) {
                                    Toast.makeText(LongBilling.this, "Item not found", Toast.LENGTH_SHORT).show();
                                    description.setText("");
                                    description.requestFocus();
                                    return false;
                                }
                                itemCode.setText(productData.getU_item_code());
                                final String descriptionTxt = productData.getShort_desc();
                                // A stock value that is null or not an integer makes parseInt
                                // throw; the catch then logs it, leaving the fields written so far
                                // and returning false.
                                inventoryQuantity = Integer.parseInt(totalQuantity(productData.getU_item_code()));
                                miKey = productData.getMi_key();
                                description.setText(productData.getShort_desc());
                                price.setText("" + productData.getRate());
                                quantity.setText("1");
                                mrpPrice = productData.getMrp_rate();

                                isProductEntered = true;
                                return true;

                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        });

        // Next on the code field resolves the typed code. In scan mode it goes through the barcode
        // lookup; otherwise it must match a product code exactly. Either way the product fills the
        // form with the watchers detached, quantity is emptied and focused for typing, and the
        // event is consumed.
        itemCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    try {
                        if (App.appPreference.getIsBarscanEnabled()) {
                            {
                                ProductData productData = new BarcodeScannerReport().getBarcodeResult(LongBilling.this, itemCode.getText().toString());
                                if (productData == null) {
                                    Toast.makeText(LongBilling.this, "Item not found", Toast.LENGTH_SHORT).show();
                                    itemCode.setText("");
                                    itemCode.requestFocus();
                                    return false;
                                }

                                itemCode.removeTextChangedListener(itemTextWatcher);
                                description.removeTextChangedListener(itemTextWatcher1);
                                dis_rate.removeTextChangedListener(discount_rate_watcher);
                                discount.removeTextChangedListener(disCount_watcher);
                                quantity.removeTextChangedListener(quantityTextWatcher);

                                miKey = productData.getMi_key();

                                itemCode.setText(productData.getU_item_code());
                                description.setText(productData.getShort_desc());
                                inventoryQuantity = Integer.parseInt(totalQuantity(productData.getU_item_code()));
                                price.setText("" + productData.getRate());
                                mrpPrice = productData.getMrp_rate();
                                // In scan mode the discounted rate starts at the selling rate, as
                                // in the other paths.
                                dis_rate.setText("" + productData.getRate());

                                quantity.setText("");
                                quantity.requestFocus();
                                isProductEntered = true;

                                itemCode.addTextChangedListener(itemTextWatcher);
                                description.addTextChangedListener(itemTextWatcher1);
                                dis_rate.addTextChangedListener(discount_rate_watcher);
                                discount.addTextChangedListener(disCount_watcher);
                                quantity.addTextChangedListener(quantityTextWatcher);

                                return true;
                            }
                        } else {

                            // If the lookup yields no product, the calls that follow throw and the
                            // catch below clears the form and shows "Item not found".
                            ProductData productData = fetchProductDetails(itemCode.getText().toString());
                            inventoryQuantity = Integer.parseInt(totalQuantity(productData.getU_item_code()));

                            itemCode.removeTextChangedListener(itemTextWatcher);
                            description.removeTextChangedListener(itemTextWatcher1);
                            dis_rate.removeTextChangedListener(discount_rate_watcher);
                            discount.removeTextChangedListener(disCount_watcher);
                            quantity.removeTextChangedListener(quantityTextWatcher);

                            miKey = productData.getMi_key();
                            description.setText(productData.getShort_desc());

                            isProductEntered = true;
                            itemCode.setText(productData.getU_item_code());
                            price.setText("" + productData.getRate());
                            dis_rate.setText("" + productData.getRate());
                            mrpPrice = productData.getMrp_rate();

                            quantity.setText("");
                            quantity.requestFocus();

                            // Any suggestion popup opened while typing the code is closed, as the
                            // product is now chosen.
                            if (popupList1 != null && popupList1.isShowing()) {
                                popupList1.dismiss();
                            }
                            if (popupList != null && popupList.isShowing()) {
                                popupList.dismiss();
                            }

                            itemCode.addTextChangedListener(itemTextWatcher);
                            description.addTextChangedListener(itemTextWatcher1);
                            dis_rate.addTextChangedListener(discount_rate_watcher);
                            discount.addTextChangedListener(disCount_watcher);
                            quantity.addTextChangedListener(quantityTextWatcher);
                            return true;
                        }

                    } catch (Exception e) {
                        // Any failure in either branch, including a missing stock value, resets
                        // the whole form.
                        clearEntries();
                        Toast.makeText(LongBilling.this, "Item not found", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                        return false;
                    }
                }
                return false;
            }
        });


        // Quantity watcher; it needs both code and name filled. A quantity of 0 leaves the amount
        // unchanged. The amount uses the discounted rate when either discount field has text, else
        // the price, e.g. quantity 4 at rate 12.50 gives "50.00"; the pattern has no required
        // integer digit, so 0.5 shows as ".50". It is first attached by the scan and code-entry
        // paths, which also detach it around their own writes.
        quantityTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (itemCode.getText().length() >= 1 && description.getText().length() >= 1) {
                    if (quantity.getText().length() > 0) {
                        double qtyTxt = Double.parseDouble(quantity.getText().toString());

                        if (qtyTxt == 0) {
                            return;
                        }
                        if (dis_rate.getText().length() > 0 || discount.getText().length() > 0) {
                            double product = qtyTxt * Double.parseDouble(dis_rate.getText().toString());
                            DecimalFormat df2 = new DecimalFormat("####.00");
                            amount.setText("" + df2.format(product));
                        } else {
                            double product = qtyTxt * Double.parseDouble(price.getText().toString());
                            DecimalFormat df = new DecimalFormat("####.00");
                            amount.setText("" + df.format(product));
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };


        // Next on quantity commits the line. A rate above 0 first locks the rate field and
        // recomputes amount = quantity x rate with the percent watcher detached. The line is then
        // added and focus returns to the code field; returning false lets the keyboard's own Next
        // handling run as well.
        quantity.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    if (dis_rate.getText().length() > 0) {

                        Double DiscountRate = Double.parseDouble(dis_rate.getText().toString());
                        if (DiscountRate > 0) {
                            dis_rate.setEnabled(false);

                            if (quantity.getText().length() > 0) {
                                DecimalFormat df1 = new DecimalFormat("###0.00");
                                Double Quantity = Double.parseDouble(quantity.getText().toString());
                                Double price1 = Double.parseDouble(price.getText().toString());


                                discount.removeTextChangedListener(disCount_watcher);

                                double totalAmount = Quantity * DiscountRate;
                                amount.setText(df1.format(totalAmount));
                                discount.requestFocus();
                                discount.addTextChangedListener(disCount_watcher);

                            } else {
                                Toast.makeText(LongBilling.this, "Enter Qty", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    insert_add_item();
                    itemCode.requestFocus();

                }
                return false;
            }
        });

        // Code watcher. Any change clears isProductEntered, so an edited code must be picked
        // again. Outside scan mode, each insertion (count i2 of at least 1) searches product codes
        // containing the text and shows them in a popup; deletions only close the popup, which
        // beforeTextChanged does on every change.
        itemTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (popupList != null && popupList.isShowing()) {
                    popupList.dismiss();
                }

            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                isProductEntered = false;
                if (App.appPreference.getIsBarscanEnabled()) {
                    return;
                }
                if (i2 < 1)
                    return;
                itemCodeFilter = itemCode.getText().toString();

                // A contains match, so typing "12" also lists a code such as "A120".
                testList = loadItemsCodes(itemCodeFilter);

                if (testList.size() > 0) {
                    popupList(l1, testList);
                }

                if (testList.size() < 1 && popupList != null && popupList.isShowing()) {
                    popupList.dismiss();
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        itemCode.addTextChangedListener(itemTextWatcher);

        // Name watcher, with the same scheme as the code watcher but searching short descriptions
        // and using popupList1.
        itemTextWatcher1 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (popupList1 != null && popupList1.isShowing()) {
                    popupList1.dismiss();
                }
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                isProductEntered = false;
                if (App.appPreference.getIsBarscanEnabled()) {
                    return;
                }
                if (i2 < 1)
                    return;

                nameList = loadItemsNames(description.getText().toString());

                if (nameList.size() > 0) {
                    popupListDescription(l1, nameList);
                }

                if (nameList.size() < 1 && popupList1 != null && popupList1.isShowing()) {
                    popupList1.dismiss();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        description.addTextChangedListener(itemTextWatcher1);


        // Focusing either entry field closes both suggestion popups.
        itemCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    if (popupList != null && popupList.isShowing()) {
                        popupList.dismiss();
                    }
                    if (popupList1 != null && popupList1.isShowing()) {
                        popupList1.dismiss();
                    }
                }
            }
        });

        description.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    if (popupList != null && popupList.isShowing()) {
                        popupList.dismiss();
                    }
                    if (popupList1 != null && popupList1.isShowing()) {
                        popupList1.dismiss();
                    }
                }
            }
        });
    }

    /**
     * Commits the product in the form as a bill line. It needs isProductEntered and a passing
     * validation(). With inventory tracking on, the line is added only if stock covers the
     * quantity already listed for this code plus the new quantity; otherwise a toast shows the
     * stock. Adding means building the line, rebinding the list and clearing the form. Any
     * exception, such as a non-integer quantity, is logged and focus returns to the code field.
     */
    public void insert_add_item() {
        try {

            if (isProductEntered) {

                if (validation()) {
                    {
                        String Tempcode = itemCode.getText().toString();
                        String Tempdes = description.getText().toString();

                        if (Tempcode.equals("111111") || Tempdes.equals("Misc.Items")) {
                            mrpPrice = 100000;
                        }

                        num1 = Integer.parseInt(quantity.getText().toString());

                        num3 = Double.parseDouble(amount.getText().toString());

                        if (!App.appPreference.getEnableInventory()) {
                            insertNewDiItemsDetails();
                            addItem();
                            itemCode.requestFocus();
                        } else {
                            Double inputQuantity = Double.parseDouble(quantity.getText().toString());
                            // Example: stock 10, with 6 already listed under this code and 5
                            // entered, gives 11, which is over 10, so the line is refused.
                            if (inventoryQuantity >= checkQuantity(addList, Tempcode, inputQuantity)) {
                                insertNewDiItemsDetails();
                                addItem();
                                itemCode.requestFocus();
                            } else {
                                Toast.makeText(LongBilling.this, "Stock quantity is " + inventoryQuantity, Toast.LENGTH_SHORT).show();
                            }
                        }
                        itemCode.requestFocus();

                    }
                }
            } else {
                Toast.makeText(LongBilling.this, "Enter correct product Details", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        itemCode.requestFocus();
    }

    /**
     * Sums the quantities of listed lines whose code equals itemCode exactly and adds nxtQty; with
     * no matching lines the result is just nxtQty.
     */
    public Double checkQuantity(ArrayList<DeliveryDetailsData> deliveryDetailsDataArrayList, String itemCode, double nxtQty) {
        double currentQty = 0;
        for (int i = 0; i < deliveryDetailsDataArrayList.size(); i++) {
            if (deliveryDetailsDataArrayList.get(i).getU_item_code().equals(itemCode)) {
                currentQty += deliveryDetailsDataArrayList.get(i).getQty();
            }
        }
        currentQty = currentQty + nxtQty;
        return currentQty;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            // Generate bill: a product still in the form is committed first. With lines present,
            // they are keyed either under the cart's invoice or under a new header, which must be
            // created first so newDeliveryInvoiceKEY holds its key, and then handed to the bill
            // screen.
            case R.id._generateBill: {
                /*If any item is in queue then add it to list*/
                if (isProductEntered) {
                    insert_add_item();
                }
                if (adapter != null && addinglist.getCount() > 0) {
                    // The adapter's list replaces addList, so the rows as the adapter holds them
                    // are what get keyed and billed.
                    addList = adapter.getUpdatedDetails();
                    if (toAddItemFromCart) {
                        insertNewDiItemsDetails(deliveryItemData.getDi_key(), addList);
                        toAddItemFromCart = false;
                    } else {
                        insertNewDeliveryInvoice();
                        insertNewDiItemsDetails(newDeliveryInvoiceKEY, addList);
                    }

                    gotoGenerateBill();
                } else {
                    Toast.makeText(LongBilling.this, "No products added", Toast.LENGTH_SHORT).show();
                }
            }
            break;
            // Menu button: with lines on a new bill it shows the add-to-cart dialog instead of the
            // drawer; with lines from a cart it does nothing; with no lines it hides the keyboard
            // and opens the drawer.
            case R.id._menubar: {
                if (adapter != null && addinglist.getCount() > 0) {
                    if (!toAddItemFromCart) {
                        new CustomAlertBox(LongBilling.this);
                    }
                } else {
                    hideKeyboard(itemCode);
                    onLeft();
                }
            }
            break;
            // Cart button: a new bill goes through the add-to-cart dialog; lines added to an
            // existing cart are keyed to its invoice and the cart screen is opened.
            case R.id._partBill: {
                if (adapter != null && addinglist.getCount() > 0) {
                    if (!toAddItemFromCart) {
                        new CustomAlertBox(LongBilling.this);
                    } else {
                        insertNewDiItemsDetails(deliveryItemData.getDi_key(), addList);
                        toAddItemFromCart = false;
                        gotocartScreen();
                    }
                } else {
                    Toast.makeText(LongBilling.this, "No products added", Toast.LENGTH_SHORT).show();
                }
            }
            break;
            // Tapping price installs the digit-and-dot filter described at setPercision.
            case R.id._price4:
                setPercision(price);
                break;
            case R.id.barcode_toggle: {
                toggle_ScanMode();
                break;
            }
            case R.id.clear_entries: {
                clearEntries();
                break;
            }
            // Opens the picture of the product now in the form, using the image path kept by the
            // last selection or scan.
            case R.id.pdt_pic:
                new CustomDialog().setCancelable(true);
                CustomDialog.showSimpleProductPictureDialog(LongBilling.this, pdtImgUrl);
                break;
        }
    }

    /**
     * Fills the form from the reader text. A repeat scan of the product in the form adds one to
     * the quantity; a new product is filled in at quantity 1 with amount = rate x 1. The quantity
     * watcher is not detached here, so writing the quantity runs it when it is attached. Every
     * path returns false.
     */
    private Boolean barCodeReaderAction() {

        itemCode.removeTextChangedListener(itemTextWatcher);
        description.removeTextChangedListener(itemTextWatcher1);
        dis_rate.removeTextChangedListener(discount_rate_watcher);
        discount.removeTextChangedListener(disCount_watcher);

        ProductData productData = new BarcodeScannerReport().getBarcodeResult(LongBilling.this, barCode_reader.getText().toString().trim());
        if (productData == null) {
            Toast.makeText(LongBilling.this, "Item not found", Toast.LENGTH_SHORT).show();
            barCode_reader.setText("");
            barCode_reader.requestFocus();
            return false;
        }

        if (itemCode.getText().length() > 0 && itemCode.getText().toString().equalsIgnoreCase(productData.getU_item_code())) {
            int currentCount = Integer.parseInt("" + quantity.getText().toString()) + 1;
            quantity.setText("" + currentCount);
            barCode_reader.setText("");
            barCode_reader.requestFocus();
            return false;
        }

        itemCode.setText(productData.getU_item_code());
        String descriptionTxt = productData.getShort_desc();
        description.setText("" + descriptionTxt);
        price.setText("" + productData.getRate());
        quantity.setText("1");
        int currentCount = Integer.parseInt("" + quantity.getText().toString());
        mrpPrice = productData.getMrp_rate();
        discount.setHint("0");
        dis_rate.setText("" + productData.getRate());
        Double currTotal = productData.getRate() * currentCount;
        miKey = productData.getMi_key();
        barCode_reader.setText(null);
        barCode_reader.requestFocus();
        amount.setText("" + currTotal);
        isProductEntered = true;

        itemCode.addTextChangedListener(itemTextWatcher);
        description.addTextChangedListener(itemTextWatcher1);
        dis_rate.addTextChangedListener(discount_rate_watcher);
        discount.addTextChangedListener(disCount_watcher);

        return false;
    }

    /**
     * Flips scan mode in preferences. The watchers and key handlers read that preference on every
     * event, so the change applies at once; onResume later reapplies the icon and the reader's
     * enabled state from it.
     */
    private void toggle_ScanMode() {
        if (App.appPreference.getIsBarscanEnabled()) {
            App.appPreference.setIsBarscanEnabled(false);
            img_barcdoe.setImageResource(R.drawable.barcode_unscan_48dp);
            barCode_reader.setEnabled(false);
            Toast.makeText(LongBilling.this, "Barcode disabled", Toast.LENGTH_SHORT).show();

        } else {
            App.appPreference.setIsBarscanEnabled(true);
            img_barcdoe.setImageResource(R.drawable.barcode_48dp);
            barCode_reader.setEnabled(true);
            Toast.makeText(LongBilling.this, "Barcode enabled", Toast.LENGTH_SHORT).show();
        }
    }
    /*LEFT LINEAR LAYOUT*/

    public void onLeft() {
        mdrawerLayout.openDrawer(leftRL);
    }


    /**
     * Called from onResume and before each drawer navigation, so the drawer is closed whenever
     * this screen returns.
     */
    public void closeDraw() {
        mdrawerLayout.closeDrawer(leftRL);
    }

    /**
     * With CLEAR_TOP, if the cart screen is already in the task, the screens above it, this one
     * included, are closed.
     */
    private void gotocartScreen() {
        startActivity(new Intent(LongBilling.this, CartScreen.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    /* Restrict the field to digits and dots, at most 7 characters */

    private void setPercision(EditText edittext) {


        // Rejects an inserted chunk whole if any character in it is not a digit or a dot, e.g.
        // pasting "1a" inserts nothing; returning null keeps the input as typed.
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

                for (int i = start; i < end; i++) {
                    if (!Pattern.compile("[.1234567890]*").matcher(String.valueOf(source.charAt(i))).matches()) {
                        // Not allowed
                        return "";
                    }
                }
                return null;
            }
        };


        // With a dot already present, the filters are set only when more than one digit follows
        // it: "12.50" installs them, "12.5" leaves the field's filters as they were. setFilters
        // replaces any filters the field had.
        if (edittext.getText().toString().contains(".")) {

            String[] temp = edittext.getText().toString().split("\\.");

            if (temp.length > 1) {
                if (temp[1].length() > 1) {
                    if (temp[1].length() > 1) {
                        edittext.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(7)});
                    }
                }
            }
        } else {
            edittext.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(7)});
        }
    }

    /**
     * Code suggestion popup, as wide as the anchor row and a quarter of the screen tall. It is
     * created non-focusable so typing stays in the code field, and a touch outside closes it. A
     * new window and adapter are made on every call; the code watcher closes the old one first.
     * Tapping a row fills the form through diaplayItem.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void popupList(View v, final ArrayList<ProductData> nameList) {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.ist_popup_list4, (ViewGroup) findViewById(R.id.rootLayout));

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels;
        int width = v.getWidth();
        popupList = new PopupWindow(popupView, width, height / 4, false);

        listCode = popupView.findViewById(R.id.popup_list4);
        popupList.setOutsideTouchable(true);
        popupList.setTouchable(true);
        try {
            // A failure to show the popup is only logged; the list and adapter are still set up.
            popupList.showAsDropDown(v, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        popupList.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popupList.dismiss();
                    return true;
                }
                return false;
            }
        });

        codeFilterAdapter = new ItemFilterAdapter(this, nameList, 103, new ItemFilterAdapter.OnPositionClickListener() {
            @Override
            public void onPositionItemClick(int position) {
                diaplayItem(position);
            }
        });

        listCode.setAdapter(codeFilterAdapter);
    }

    /**
     * Interface callback; it resolves the position against codeFilterAdapter, so it belongs to the
     * code suggestion list.
     */
    @Override
    public void onPositionItemClick(int position) {
        diaplayItem(position);
    }

    /**
     * Fills the form from a code suggestion row. The watchers are detached so these writes open no
     * popups and do not clear isProductEntered; the rate watchers come back right after the rate
     * is written, the code and name watchers at the end.
     */
    private void diaplayItem(final int position) {
        inventoryQuantity = 0;
        itemCode.removeTextChangedListener(itemTextWatcher);
        description.removeTextChangedListener(itemTextWatcher1);
        dis_rate.removeTextChangedListener(discount_rate_watcher);
        discount.removeTextChangedListener(disCount_watcher);

        dis_rate.setText("" + codeFilterAdapter.getItem(position).getRate());

        discount.setHint("0");
        dis_rate.addTextChangedListener(discount_rate_watcher);
        discount.addTextChangedListener(disCount_watcher);

        String item_code = codeFilterAdapter.getItem(position).getU_item_code();
        itemCode.setText(item_code);

        String allQuantity = totalQuantity(item_code);

        Log.d("TotalQuantity : ", allQuantity);

        // An empty or null stock value counts as 0; with inventory tracking on, 0 refuses any
        // quantity.
        inventoryQuantity = (!TextUtils.isEmpty(allQuantity)) ? Integer.parseInt(totalQuantity(item_code)) : 0;

        String description1 = codeFilterAdapter.getItem(position).getShort_desc();
        description.setText(codeFilterAdapter.getItem(position).getShort_desc());
        price.setText("" + codeFilterAdapter.getItem(position).getRate());
        units.setText("" + codeFilterAdapter.getItem(position).getItem_base_unit());
        pdtImgUrl = codeFilterAdapter.getItem(position).getImage_url();
        showProductImage(pdtImgUrl);
        mrpPrice = codeFilterAdapter.getItem(position).getMrp_rate();
        miKey = codeFilterAdapter.getItem(position).getMi_key();
        isProductEntered = true;

        quantity.requestFocus();

        if (popupList != null && popupList.isShowing()) {
            popupList.dismiss();
        }

        itemCode.addTextChangedListener(itemTextWatcher);
        description.addTextChangedListener(itemTextWatcher1);
    }

    /**
     * Resolves the image path against the base URL and loads the device copy when BasicUtils
     * reports one exists, else the network image with the logo as placeholder and on error; an
     * empty path shows the logo. The view is made visible in every case, and clearEntries hides it
     * again.
     */
    private void showProductImage(String imageUrl) {

        if (!TextUtils.isEmpty(imageUrl)) {
            String url = appConstant.GET_BASE_URL + imageUrl;
            Log.i("Image Url : ", url);
            String image_url = BasicUtils.getProductImageLocalUrl(url);

            if (BasicUtils.isProductExistsInDevice(image_url)) {

                Picasso.with(getBaseContext()).load(new File(Environment.getExternalStorageDirectory().getPath() + "/" + image_url)).into(imgPdtPic);

            } else {
                Picasso.with(getBaseContext()).load(url).placeholder(R.drawable.isteerlogo).error(R.drawable.isteerlogo).into(imgPdtPic);
            }

        } else {
            Picasso.with(getBaseContext()).load(R.drawable.isteerlogo).into(imgPdtPic);
        }

        imgPdtPic.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the stock value for a code just as the DAO gives it; callers parse it and deal with
     * null or empty values themselves.
     */
    private String totalQuantity(String item_code1) {
        String quantity = null;
        quantity = App.getInstance().getDB().inventoryDataDAO().getProductQty(item_code1);
        return quantity;
    }

    /**
     * Name suggestion popup, sized and dismissed like the code popup but kept in popupList1 and
     * filled by NameFilterAdapter; a tapped row fills the form through diaplayItem1.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void popupListDescription(View v, final ArrayList<ProductData> nameList) {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.ist_popup_list4, (ViewGroup) findViewById(R.id.rootLayout));
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels;
        int width = v.getWidth();
        popupList1 = new PopupWindow(popupView, width, height / 4, false);
        listDescription = popupView.findViewById(R.id.popup_list4);
        popupList1.setOutsideTouchable(true);
        try {
            popupList1.showAsDropDown(v, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        popupList1.setTouchable(true);

        popupList1.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if ((event.getAction() == MotionEvent.ACTION_OUTSIDE)) {
                    if (popupList1 != null && popupList1.isShowing()) {
                        popupList1.dismiss();
                    }
                    return true;
                }

                return false;
            }
        });
        nameFilterAdapter = new NameFilterAdapter(this, nameList, 103, new NameFilterAdapter.OnPositionClickListener() {
            @Override
            public void onPositionItemClick(int position) {
                diaplayItem1(position);
            }
        });
        listDescription.setAdapter(nameFilterAdapter);
    }

    /**
     * Fills the form from a name suggestion row as diaplayItem does, and also writes the PV text.
     * The code and name watchers stay detached until the end, so the writes neither search nor
     * clear isProductEntered.
     */
    private void diaplayItem1(final int position) {
        inventoryQuantity = 0;

        description.removeTextChangedListener(itemTextWatcher1);
        itemCode.removeTextChangedListener(itemTextWatcher);

        itemCode.setText(nameFilterAdapter.getItem(position).getU_item_code());

        dis_rate.removeTextChangedListener(discount_rate_watcher);
        discount.removeTextChangedListener(disCount_watcher);
        dis_rate.setText("" + nameFilterAdapter.getItem(position).getRate());

        discount.setHint("0");
        dis_rate.addTextChangedListener(discount_rate_watcher);
        discount.addTextChangedListener(disCount_watcher);

        txtPv.setText(getString(R.string.pv, String.valueOf(nameFilterAdapter.getItem(position).getPv())));
        pdtImgUrl = nameFilterAdapter.getItem(position).getImage_url();
        showProductImage(pdtImgUrl);

        inventoryQuantity = Integer.parseInt(totalQuantity(nameFilterAdapter.getItem(position).getU_item_code()));

        String shortDescription = nameFilterAdapter.getItem(position).getShort_desc();
        description.setText(nameFilterAdapter.getItem(position).getShort_desc());

        price.setText("" + nameFilterAdapter.getItem(position).getRate());
        units.setText("" + nameFilterAdapter.getItem(position).getItem_base_unit());
        mrpPrice = nameFilterAdapter.getItem(position).getMrp_rate();
        miKey = nameFilterAdapter.getItem(position).getMi_key();
        isProductEntered = true;

        quantity.requestFocus();

        if (popupList1 != null && popupList1.isShowing()) {
            popupList1.dismiss();
        }

        description.addTextChangedListener(itemTextWatcher1);
        itemCode.addTextChangedListener(itemTextWatcher);
    }

  /*************************************************************************************
   *
   *                                ADDING ITEM TO LIST
   *
   ****************************************************************************************/

    private void addItem() {
        try {
            // A new adapter over the shared addList is set each time so the newest line shows at
            // the top; the popups are then closed and the form reset for the next product.
            adapter = new AdditionalListAdapter(LongBilling.this, addList);
            addinglist.setAdapter(adapter);

            if (popupList != null && popupList.isShowing()) {
                popupList.dismiss();
            }
            if (popupList1 != null && popupList1.isShowing()) {
                popupList1.dismiss();
            }

            clearEntries();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

  /***************************************************************
   *
   *                      VALIDATION
   *
   ****************************************************************/
    private boolean validation() {
        // Checks the fields in order and stops at the first gap with a toast, focusing that field
        // where one applies. Quantity is parsed as an integer, so "2.5" throws out of here into
        // insert_add_item's catch, and 0 is refused. Price is only checked for text, not for its
        // value.
        if (itemCode.getText().toString().length() < 1) {
            Toast.makeText(LongBilling.this, "Please Enter The Code", Toast.LENGTH_SHORT).show();
            itemCode.requestFocus();
            return false;
        } else if (description.getText().toString().equals("")) {
            Toast.makeText(LongBilling.this, "Please Enter The Description", Toast.LENGTH_SHORT).show();
            description.requestFocus();
            return false;
        }
        else if (quantity.getText().toString().length() < 1) {
            Toast.makeText(LongBilling.this, "Please Enter The Quantity", Toast.LENGTH_SHORT).show();
            quantity.requestFocus();
            return false;
        } else if (Integer.parseInt(quantity.getText().toString()) == 0) {
            Toast.makeText(LongBilling.this, "Enter a valid qty", Toast.LENGTH_SHORT).show();
            return false;
        } else if (price.getText().toString().length() < 1) {
            Toast.makeText(LongBilling.this, "Please Enter The Price", Toast.LENGTH_SHORT).show();
            price.requestFocus();
            return false;
        } else return true;
    }

  /***************************************************************
   *
   *                 NAVIGATION TO GENERATE BILL
   *
   ****************************************************************/

    private void gotoGenerateBill() {
        // The bill screen receives data through its static fields: the same addList object, the
        // current header and the stock rows. With fronMenu cleared, later keying calls give fresh
        // keys only to lines marked new.
        fronMenu = false;

        NewBillingScreen.isGenerateBillAdapterFilled = true;
        for (DeliveryDetailsData dssd : addList) {
            new Logger().warning("did_du_key " + dssd.getDid_u_key());
        }
        NewBillingScreen.generatedDIDData = new ArrayList<>();
        NewBillingScreen.generatedDIData = new DeliveryItemData();
        NewBillingScreen.generatedInventoryData = new ArrayList<>();

        NewBillingScreen.generatedDIDData = addList;
        NewBillingScreen.generatedDIData = deliveryItemData;
        NewBillingScreen.generatedInventoryData = this.inventoryData;

        startActivity(new Intent(LongBilling.this, NewBillingScreen.class));
    }

    /**
     * Blanks the entry form. The four field watchers are detached so the blanking opens no popups,
     * recomputes nothing and shows no "Enter Qty" toast; both discount fields are unlocked since a
     * watcher may have locked one. The name is cleared before the quantity, so an attached
     * quantity watcher sees an empty name and does nothing.
     */
    public void clearEntries() {
        pdtImgUrl = "";
        txtPv.setText("");
        imgPdtPic.setVisibility(View.INVISIBLE);

        itemCode.removeTextChangedListener(itemTextWatcher);
        description.removeTextChangedListener(itemTextWatcher1);
        dis_rate.removeTextChangedListener(discount_rate_watcher);
        discount.removeTextChangedListener(disCount_watcher);
        isProductEntered = false;
        dis_rate.setEnabled(true);
        discount.setEnabled(true);
        description.setText("");
        quantity.setText("");
        price.setText("");
        units.setText("");
        dis_rate.setText("");
        discount.setText("");
        amount.setText("");
        itemCode.setText("");
        itemCode.requestFocus();
        itemCode.addTextChangedListener(itemTextWatcher);
        description.addTextChangedListener(itemTextWatcher1);
        dis_rate.addTextChangedListener(discount_rate_watcher);
        discount.addTextChangedListener(disCount_watcher);
    }

    /**
     * Yes/no dialog that builds and shows itself in its constructor, so creating it is enough. It
     * appears when a new bill with lines would be left by back, menu or the cart button, and for
     * the drawer's log-out entry.
     */
    public class CustomAlertBox extends AlertDialog {

        Context activity;
        LayoutInflater inflater = null;
        Button button1;
        Button button2;
        TextView tittle, message;
        Typeface fonts;

        public CustomAlertBox(@NonNull Context context) {
            super(context);
            activity = context;
            View view;
            inflater = getLayoutInflater();
            view = inflater.inflate(R.layout.dialog_logout, null, false);

            this.setView(view);
            this.setIcon(android.R.drawable.ic_dialog_alert);
            this.setTitle(null);
            this.setMessage(null);


            fonts = Typeface.createFromAsset(activity.getAssets(), "fonts/MyriadPro-Regular.ttf");
            /**CUSTOM DIALOG LAYOUT INFLATING TOOLS*/
            tittle = view.findViewById(R.id.title);
            message = view.findViewById(R.id.message);
            message.setText("Do you want to ADD to cart?");


            button1 = view.findViewById(R.id.button1);
            button2 = view.findViewById(R.id.button2);

            button1.setTypeface(fonts);
            button2.setTypeface(fonts);


            // Yes moves on to the customer dialog for saving the lines as a cart.
            button1.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.M)
                @Override
                public void onClick(View view) {
                    new CustomCartAlertBox(LongBilling.this);
                    CustomAlertBox.this.dismiss();

                }
            });

            // No discards the bill: the form and the shared list are cleared, the menu screen is
            // brought up and this screen finishes.
            button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    clearEntries();
                    addList.clear();
                    CustomAlertBox.this.dismiss();
                    gotoMainScreen();
                    finish();
                }
            });

            show();
        }
    }

    /**
     * Customer dialog for saving the list as a cart, built and shown in its constructor. The name
     * and phone fields suggest known customers; picking one sets existingCartCustoer, while any
     * later typing clears it so the customer is treated as new.
     */
    public class CustomCartAlertBox extends AlertDialog {

        Context activity;
        LayoutInflater inflater = null;
        Button button1;
        Button button2;
        Typeface fonts;

        public CustomCartAlertBox(@NonNull Context context) {
            super(context);
            activity = context;
            View view;
            inflater = getLayoutInflater();
            view = inflater.inflate(R.layout.ist_new_cart_bill_popup, null, false);

            this.setView(view);
            this.setIcon(android.R.drawable.ic_dialog_alert);
            this.setTitle(null);
            this.setMessage(null);


            fonts = Typeface.createFromAsset(activity.getAssets(), "fonts/MyriadPro-Regular.ttf");
            /**CUSTOM DIALOG LAYOUT INFLATING TOOLS*/
            newCartname = view.findViewById(R.id._newCartCustomerName);
            newCartPhone = view.findViewById(R.id._newCartCustomerPhone);

            button1 = view.findViewById(R.id.button1);
            button2 = view.findViewById(R.id.button2);

            button1.setTypeface(fonts);
            button2.setTypeface(fonts);
            // Every change clears existingCartCustoer; insertions also search names starting with
            // the text and show them below the field.
            cartNameTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    if (popupCartNamess != null && popupCartNamess.isShowing()) {
                        popupCartNamess.dismiss();
                    }
                }

                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    existingCartCustoer = false;
                    if (i2 < 1)
                        return;
                    cartNames = loadCartName(newCartname.getText().toString());

                    if (cartNames.size() > 0) {
                        popupCartname(newCartname, cartNames);
                    }

                    if (cartNames.size() < 1 && popupCartNamess != null
                            && popupCartNamess.isShowing()) {
                        popupCartNamess.dismiss();
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            };

            newCartname.addTextChangedListener(cartNameTextWatcher);

            // Same as the name watcher, matching phone numbers by prefix.
            cartPhoneTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    if (popupCartPhoness != null && popupCartPhoness.isShowing()) {
                        popupCartPhoness.dismiss();
                    }
                }

                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    existingCartCustoer = false;
                    if (i2 < 1)
                        return;
                    cartPhones = loadCartPhone(newCartPhone.getText().toString());

                    if (cartPhones.size() > 0) {
                        popupCartPhone(newCartPhone, cartPhones);
                    }

                    if (cartPhones.size() < 1 && popupCartPhoness != null
                            && popupCartPhoness.isShowing()) {
                        popupCartPhoness.dismiss();
                    }

                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            };
            newCartPhone.addTextChangedListener(cartPhoneTextWatcher);
            // Focusing either customer field closes both customer popups.
            newCartname.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {

                    if (b) {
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
                public void onFocusChange(View view, boolean b) {
                    if (b) {
                        if (popupCartPhoness != null && popupCartPhoness.isShowing()) {
                            popupCartPhoness.dismiss();
                        }
                        if (popupCartNamess != null && popupCartNamess.isShowing()) {
                            popupCartNamess.dismiss();
                        }
                    }
                }
            });
            // Save: after the field checks, a new header is created, the lines are keyed under it,
            // and the header total becomes the sum of line totals, e.g. lines of 540 and 135 give
            // 675. Online, a known customer's cart is posted header first, while a new customer is
            // stored locally and posted before the header. Offline mode or no network stores
            // header, lines and stock rows locally instead. The menu screen then replaces this
            // one.
            button1.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.M)
                @Override
                public void onClick(View view) {
                    if (registerPopupValidation()) {
                        addList = adapter.getUpdatedDetails();
                        insertNewDeliveryInvoice();/**add new delivery details**/
                        insertNewDiItemsDetails(newDeliveryInvoiceKEY, addList);
                        for (DeliveryDetailsData line : addList) {
                            deliveryItemData.setTotal_amount(deliveryItemData.getTotal_amount() + line.getItem_total());
                        }

                        fronMenu = false;
                        if (existingCartCustoer) {

                            deliveryItemData.setStatus("entered");
                            deliveryItemData.setClient_code("" + customer_id);

                            if (!App.appPreference.isOffline()) {
                                if (App.appUtils.isNetAvailable()) {
                                    // Set before posting, so handleError stores the cart locally
                                    // if the header request fails; the header response clears it.
                                    movetocart = true;
                                    new VolleyHttpRequest();
                                    VolleyHttpRequest.makeVolleyPostHeader(LongBilling.this, appConstant.GET_BASE_URL + "addAllDI", new JsonData(CustomCartAlertBox.this.activity).getJsonParamDeliveryInvoice(deliveryItemData), getJsonHeader(), "delivery_invoice");
                                } else {
                                    Toast.makeText(LongBilling.this, "Connection not available,Saved Locally", Toast.LENGTH_SHORT).show();
                                    // Header, lines and stock rows are stored in the local tables
                                    // under their local keys.
                                    App.getINSTANCE().getDB().deliveryItemDataDAO().insertDeliveryItemData(deliveryItemData);
                                    App.getINSTANCE().getDB().deliveryDetailsDataDAO().insertAllDeliveryDetailsData(addList);
                                    App.getINSTANCE().getDB().inventoryDataDAO().insertAllInventoryData(inventoryData);
                                }
                            } else {
                                Toast.makeText(LongBilling.this, "Data Saved Locally", Toast.LENGTH_SHORT).show();
                                App.getINSTANCE().getDB().deliveryItemDataDAO().insertDeliveryItemData(deliveryItemData);
                                App.getINSTANCE().getDB().deliveryDetailsDataDAO().insertAllDeliveryDetailsData(addList);
                                App.getINSTANCE().getDB().inventoryDataDAO().insertAllInventoryData(inventoryData);
                            }
                        } else {

                            // When the phone number already exists, nothing is saved or posted
                            // and the dialog stays open; the stock rows built for this try are
                            // dropped so the next try builds them again.
                            if (insertNewCartCustomer()) {

                                if (!App.appPreference.isOffline()) {
                                    if (App.appUtils.isNetAvailable()) {

                                        // Customer first: its response supplies the server
                                        // customer key and then posts the header.
                                        movetocart = true;
                                        new VolleyHttpRequest();
                                        VolleyHttpRequest.makeVolleyPostHeader(LongBilling.this, appConstant.GET_NEW_BASE_URL, new JsonData(LongBilling.this).getJsonParamsnewCustomer(customerData), getJsonHeader(), "customer_details");
                                    } else {
                                        Toast.makeText(LongBilling.this, "Connection not available,Saved Locally", Toast.LENGTH_SHORT).show();
                                        deliveryItemData.setStatus("entered");
                                        deliveryItemData.setClient_code("" + customer_id);
                                        /**INSERT ALL DATA TO LOCAL DATABASE ROOM**/
                                        App.getINSTANCE().getDB().deliveryItemDataDAO().insertDeliveryItemData(deliveryItemData);/*insert new record**/

                                        App.getINSTANCE().getDB().deliveryDetailsDataDAO().insertAllDeliveryDetailsData(addList);
                                        App.getINSTANCE().getDB().inventoryDataDAO().insertAllInventoryData(inventoryData);

                                    }
                                } else {
                                    Toast.makeText(LongBilling.this, "You are in offline mode.Data Saved Locally", Toast.LENGTH_SHORT).show();
                                    deliveryItemData.setStatus("entered");
                                    deliveryItemData.setClient_code("" + customer_id);

                                    /**INSERT ALL DATA TO LOCAL DATABASE ROOM**/
                                    App.getINSTANCE().getDB().deliveryItemDataDAO().insertDeliveryItemData(deliveryItemData);/*insert new record**/
                                    App.getINSTANCE().getDB().deliveryDetailsDataDAO().insertAllDeliveryDetailsData(addList);
                                    App.getINSTANCE().getDB().inventoryDataDAO().insertAllInventoryData(inventoryData);

                                }
                            } else {
                                inventoryData.clear();
                                return;
                            }
                        }
                        startActivity(new Intent(LongBilling.this, MenuScreen.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        finish();
                    }
                }
            });

            button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CustomCartAlertBox.this.dismiss();
                }
            });
            show();
        }
    }

    /**
     * Writes an edited line back to the local store: the line row, then the stock quantity keyed
     * by the line's did_u_key.
     */
    public void editQuantityOnList(DeliveryDetailsData details) {

        App.localDBS.updateDeliveryDetailsDetails(LongBilling.this, details, 0);
        App.localDBS.updateMaterialQuantity(LongBilling.this, details.getDid_u_key(), details.getQty());
    }

    public void editPriceOnList() {

    }

    /**
     * Asks the local customer table whether the phone number is already known.
     */
    public boolean checkExsistingCustomer(String phoneNumber) {
        return App.getINSTANCE().getDB().customerDataDAO().isexistingcustomer(phoneNumber);
    }

    /**
     * Returns true only for a phone not yet in the local customer table. The new customer takes
     * the next value from the same decrementing preference counter as invoice and line keys and is
     * stored locally at once; the customer_details response later swaps that key for the server's.
     */
    private boolean insertNewCartCustomer() {
        boolean isNotPresent = false;
        if (!checkExsistingCustomer(newCartPhone.getText().toString())) {
            customer_id = App.appPreference.getNewDeliveryInvoice() - 1;
            App.appPreference.setNewDeliveryInvoice(customer_id);

            customerData = new CustomerData();
            customerData.setCustomerKey(customer_id);
            customerData.setCustomerName(newCartname.getText().toString());
            customerData.setCustomerPhone(newCartPhone.getText().toString());
            customerData.setUnit_key(Integer.parseInt((App.appPreference.getUnitKey())));
            App.getINSTANCE().getDB().customerDataDAO().insertCustomerData(customerData);
            isNotPresent = true;
        } else {
            Toast.makeText(LongBilling.this, "Customer phone number already exist", Toast.LENGTH_SHORT).show();
        }
        return isNotPresent;
    }

    /**
     * Phone is checked before name. The phone needs at least 8 characters and must not start with
     * 0, so "0123456789" and "98765" are both refused; the name needs at least 3 characters.
     */
    private boolean registerPopupValidation() {
        if (newCartPhone.getText().toString().length() == 0) {
            Toast.makeText(LongBilling.this, "Please enter the mobile number", Toast.LENGTH_SHORT).show();
            return false;

        } else if (newCartPhone.getText().toString().length() < 8) {
            Toast.makeText(LongBilling.this, "Enter a valid mobile number", Toast.LENGTH_SHORT).show();
            return false;
        } else if (newCartPhone.getText().toString().startsWith("0")) {
            Toast.makeText(LongBilling.this, "Enter a valid mobile number", Toast.LENGTH_SHORT).show();
            return false;
        } else if (newCartname.getText().toString().length() == 0) {
            Toast.makeText(LongBilling.this, "Please enter the customer name", Toast.LENGTH_SHORT).show();
            return false;
        } else if (newCartname.getText().length() < 3) {
            Toast.makeText(LongBilling.this, "Enter a valid customer name", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Hides the soft keyboard attached to the window of view.
     */
    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Builds a new invoice header in deliveryItemData with status "entered" and zero amounts, and
     * returns true. Its key is the preference counter minus one, written back so the next key
     * drawn is lower: a counter of 100 gives key 99 and leaves 99, so a line keyed next gets 98.
     */
    public boolean insertNewDeliveryInvoice() {
        // inv_date is yyyyMMdd, entered_date_time yyyy-MM-dd HH:mm:ss and inv_time HH:mm, all from
        // the same instant.
        Calendar c = Calendar.getInstance();
        SimpleDateFormat entered_date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat dateFor = new SimpleDateFormat("yyyyMMdd");
        SimpleDateFormat timeFormatCreated = new SimpleDateFormat("HH:mm");

        String allTime = timeFormatCreated.format(c.getTime());
        String allDate = entered_date.format(c.getTime());
        String dateForBillNo = dateFor.format(c.getTime());

        deliveryItemDataArrayList = new ArrayList<>();
        deliveryItemData = new DeliveryItemData();

        newDeliveryInvoiceKEY = App.appPreference.getNewDeliveryInvoice() - 1;//TO AVOID DUPLICATION OF DI_KEY
    /* INVOICE ------*/
        deliveryItemData.setDi_key(newDeliveryInvoiceKEY);
        // This is string concatenation, so the invoice number is "01".
        deliveryItemData.setInvoice_no("" + 0 + 1);
        deliveryItemData.setClient_code("");
        deliveryItemData.setInv_date(dateForBillNo);
        deliveryItemData.setTrans_type("");
        deliveryItemData.setTotal_amount(0.0);//full amount
        deliveryItemData.setUnit_key(Integer.parseInt(App.appPreference.getUnitKey()));
        deliveryItemData.setPayment_status("");
        deliveryItemData.setEntered_date_time(allDate + "");
        deliveryItemData.setRemoval_date_time("");
        deliveryItemData.setStatus("entered");
        deliveryItemData.setPaid_amount(0.0);
        deliveryItemData.setAmount_to_pay(0.0);
        deliveryItemData.setBill_value("");
        deliveryItemData.setEntered_by(Integer.parseInt(App.appPreference.getUserKey()));
        deliveryItemData.setAc_year_key(0);
        deliveryItemData.setGst_amount(0.0);
        deliveryItemData.setCess_amount(0);
        deliveryItemData.setModified_by("");
        deliveryItemData.setModified_on("");
        deliveryItemData.setInv_time(allTime);

        deliveryItemDataArrayList.add(deliveryItemData);

        App.appPreference.setNewDeliveryInvoice(deliveryItemData.getDi_key());

        return true;
    }

    /**
     * Keys every listed line under newDeliveryInvoiceKEY and appends one stock-out row per line to
     * inventoryData. Lines marked new, or all lines when fronMenu is set, first take a fresh
     * did_u_key. Each stock row takes its own key from the same counter, so with the counter at 99
     * a new line gets 98, its stock row 97, and the counter ends at 97.
     */
    public boolean insertNewDiItemsDetails(int newDeliveryInvoiceKEY, ArrayList<DeliveryDetailsData> addList) {

        Calendar c = Calendar.getInstance();
        SimpleDateFormat entered_date = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        String allDate = entered_date.format(c.getTime());

        // Loops over the field this.addList, not the parameter; its lines are updated in place.
        for (int i = 0; i < this.addList.size(); i++) {
            if (this.addList.get(i).getIsNew() || fronMenu) {
                // new items get a fresh local did_u_key
                int updatedDeliveryInvoiceId = App.appPreference.getNewDeliveryInvoice() - 1;
                App.appPreference.setNewDeliveryInvoice(updatedDeliveryInvoiceId);
                this.addList.get(i).setDid_u_key(updatedDeliveryInvoiceId);
                new Logger().warning(updatedDeliveryInvoiceId + "");
            }
            this.addList.get(i).getItem_total();
            this.addList.get(i).setDi_key(newDeliveryInvoiceKEY);

            // The code is looked up in the product table and parsed as an integer for mi_key_ref,
            // so it must exist there and be numeric; otherwise an exception leaves this method.
            String product_code = App.getInstance().getDB().productDataDAO().getProductbyCode(this.addList.get(i).getU_item_code()).getU_item_code();
            InventoryData inventoryData = new InventoryData();

            int updatedDeliveryInvoiceId = App.appPreference.getNewDeliveryInvoice() - 1;
            inventoryData.setMi_trans_key(updatedDeliveryInvoiceId);
            inventoryData.setMi_key_ref(Integer.parseInt(product_code));
            inventoryData.setItem_code("" + this.addList.get(i).getU_item_code());
            inventoryData.setProduct_name("" + this.addList.get(i).getProduct_name());
            inventoryData.setMi_trans_date("" + allDate);
            inventoryData.setParent_inv_ref(newDeliveryInvoiceKEY);
            // Points at the line's local key, which the delivery_invoice_details response later
            // swaps for the server key in the stored rows.
            inventoryData.setParent_inv_det_ref(this.addList.get(i).getDid_u_key());
            inventoryData.setMi_trans_type("");
            inventoryData.setUnit_key(Integer.parseInt(App.appPreference.getUnitKey()));
            inventoryData.setMi_qty(this.addList.get(i).getQty());
            inventoryData.setPurchase_ulc(0.0);
            inventoryData.setSelling_price(this.addList.get(i).getDiscounted_rate());
            inventoryData.setTotal_value(this.addList.get(i).getItem_total());
            // The row records stock leaving: qty_out is the line quantity, qty_in and both values
            // stay 0, and billed_status stays 0 until the header response sets it to 1.
            inventoryData.setStatus(1);
            inventoryData.setQty_in(0);
            inventoryData.setQty_out(this.addList.get(i).getQty());
            inventoryData.setValue_in(0);
            inventoryData.setValue_out(0);
            inventoryData.setBilled_status(0);

            App.appPreference.setNewDeliveryInvoice(updatedDeliveryInvoiceId);
            this.inventoryData.add(inventoryData);
        }
        return true;
    }

    /**
     * Builds a line from the form and puts it first in addList. An empty rate reads as 0.0 and an
     * empty percent as 0; the total is quantity x rate, e.g. 3 x 180.0 = 540.0. di_key stays 0
     * until the lines are keyed to a header.
     */
    public boolean insertNewDiItemsDetails() {

        Double DiscountRate = 0.0;
        int Quantity = Integer.parseInt(quantity.getText().toString());
        double Price = Double.parseDouble(price.getText().toString());

        if (dis_rate.getText().length() > 0) {
            DiscountRate = Double.parseDouble(dis_rate.getText().toString());
        } else {
            DiscountRate = 0.0;
        }

        double DisRateInPrecent = 0;
        if (discount.getText().length() > 0) {
            DisRateInPrecent = Double.parseDouble(discount.getText().toString());
        } else {
            DisRateInPrecent = 0;
        }

        double totalAmount = (Quantity * DiscountRate);


        deliveryDetailsData = new DeliveryDetailsData();


        int unitKey = Integer.parseInt(App.appPreference.getUnitKey());

        deliveryDetailsData.setDi_key(0);
        deliveryDetailsData.setU_item_code("" + itemCode.getText().toString());
        deliveryDetailsData.setQty(Quantity);
        deliveryDetailsData.setRate_p_unit(Price);
        deliveryDetailsData.setItem_total(totalAmount);
        deliveryDetailsData.setUnit_key(unitKey);
        deliveryDetailsData.setStatus("entered");
        deliveryDetailsData.setDiscount_per("" + DisRateInPrecent);
        deliveryDetailsData.setDiscounted_rate(DiscountRate);

        // "R" when the rate equals the price, "D" otherwise, so price 200 with rate 180 gives "D".
        if (DiscountRate == Price) {
            deliveryDetailsData.setdiscount_state("R");
        } else {
            deliveryDetailsData.setdiscount_state("D");
        }

        // Lines added to an existing cart are marked new so keying gives them fresh did_u_keys
        // while earlier lines keep theirs.
        if (toAddItemFromCart) {
            deliveryDetailsData.setIsNew(true);
        }
        deliveryDetailsData.setProduct_name("" + description.getText().toString());
        deliveryDetailsData.setImageUrl(pdtImgUrl);

        addList.add(0, deliveryDetailsData);

        return true;
    }

    /**
     * Contains search on product codes, with % on both sides of the query for SQL LIKE.
     */
    private ArrayList<ProductData> loadItemsCodes(String query) {
        ArrayList<ProductData> productData = null;
        productData = (ArrayList<ProductData>) App.getInstance().getDB().productDataDAO().getAllProductLikeCode("%" + query + "%");
        return productData;
    }

    /**
     * Contains search on product names, built the same way as the code search.
     */
    private ArrayList<ProductData> loadItemsNames(String query) {
        ArrayList<ProductData> productData = null;
        productData = (ArrayList<ProductData>) App.getInstance().getDB().productDataDAO().getAllProductLikeName("%" + query + "%");
        return productData;
    }


    /**
     * Exact match on the product code.
     */
    public ProductData fetchProductDetails(String u_item_code) {
        ProductData productData = App.getInstance().getDB().productDataDAO().getProductbyCode(u_item_code);
        return productData;

    }

    /**
     * Builds the session header sent with every request from the stored unit key, session id and
     * user key. A failure while adding a field is only logged, and the object built so far is
     * returned.
     */
    public JSONObject getJsonHeader() {

        JSONObject headerJson = new JSONObject();
        try {
            headerJson.put("unit_key", App.appPreference.getUnitKey());
            headerJson.put("session_id", App.appPreference.getSessiom());
            headerJson.put("user_id", App.appPreference.getUserKey());
            headerJson.put("Accept", "http/https");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return headerJson;
    }

    /**
     * Handles the request chain by tag. customer_details maps the customer key and posts the
     * header; delivery_invoice stores header, lines and stock rows under the server invoice key
     * and posts the lines; delivery_invoice_details maps line keys and posts the stock rows;
     * material_transaction_details maps the stock-row keys and ends the chain.
     */
    @Override
    public void handleResult(String url, JSONObject jsonResponse) throws JSONException {
        if (url.equals("delivery_invoice")) {
            // Cleared here, so failures later in the chain no longer trigger the local save in
            // handleError.
            movetocart = false;

            int dummy_key = 0;
            int diKey = 0;
            JSONArray data_dt = jsonResponse.getJSONArray("data");
            for (int i = 0; i < data_dt.length(); i++) {
                JSONObject dataobj = data_dt.getJSONObject(i);
                if (dataobj.has("dummy_key")) {
                    dummy_key = Integer.parseInt(dataobj.getString("dummy_key"));
                }
                if (dataobj.has("di_key")) {
                    diKey = Integer.parseInt(dataobj.getString("di_key"));
                }

                // The header is stored once per element of data, under the server key; a missing
                // di_key keeps the value read for the previous element, or 0 for the first.
                deliveryItemData.setDi_key(diKey);
                App.getInstance().getDB().deliveryItemDataDAO().insertDeliveryItemData(deliveryItemData);/*insert new record**/

                // Lines and stock rows are paired by index, so inventoryData must hold at least as
                // many rows as addList; each stock row gets the server invoice key and
                // billed_status 1 before both are stored locally.
                for (int j = 0; j < addList.size(); j++) {
                    addList.get(j).setDi_key(diKey);
                    inventoryData.get(j).setParent_inv_ref(diKey);
                    inventoryData.get(j).setBilled_status(1);
                    App.getInstance().getDB().deliveryDetailsDataDAO().insertDeliveryDetailsData(addList.get(j));
                    App.getInstance().getDB().inventoryDataDAO().insertInventoryData(inventoryData.get(j));

                }

            }

            // Posts the lines, which now carry the server invoice key.
            new VolleyHttpRequest();
            VolleyHttpRequest.makeVolleyPostHeader(LongBilling.this, appConstant.GET_BASE_URL + "addAllDIItems", new JsonData(LongBilling.this).getJsonParamsDI_Items(addList), getJsonHeader(), "delivery_invoice_details");

        } else if (url.equals("delivery_invoice_details")) {
            int dummy_key = 0;
            int dID_key = 0;

            JSONArray data_dt = jsonResponse.getJSONArray("data");
            // Each element maps a local line key (dummy_key) to the server's did_u_key, and both
            // the stored line and the stored stock rows pointing at it are updated. A missing
            // field keeps the previous element's value.
            for (int i = 0; i < data_dt.length(); i++) {
                JSONObject dataobj = data_dt.getJSONObject(i);

                if (dataobj.has("dummy_key")) {
                    dummy_key = Integer.parseInt(dataobj.getString("dummy_key"));
                }
                if (dataobj.has("did_u_key")) {
                    dID_key = dataobj.getInt("did_u_key");
                }
                App.getInstance().getDB().deliveryDetailsDataDAO().updateNEW_DIKEY("" + dummy_key, "" + dID_key);
                App.getInstance().getDB().inventoryDataDAO().update_parent_inv_def_key("" + dummy_key, "" + dID_key);
            }

            // Posts the stock rows to addMasterItemTransaction; its response is the last step of
            // the chain.
            new VolleyHttpRequest();
            VolleyHttpRequest.makeVolleyPostHeader(LongBilling.this, appConstant.GET_BASE_URL + "addMasterItemTransaction", new JsonData(LongBilling.this).getJsonParamsMaterialTrans(inventoryData), getJsonHeader(), "material_transaction_details");

        } else if (url.equals("material_transaction_details")) {
            int dummy_key = 0;
            int materialkey = 0;
            JSONArray data_dt = jsonResponse.getJSONArray("data");
            for (int i = 0; i < data_dt.length(); i++) {
                JSONObject dataobj = data_dt.getJSONObject(i);

                if (dataobj.has("dummy_key")) {
                    dummy_key = Integer.parseInt(dataobj.getString("dummy_key"));
                }
                if (dataobj.has("mi_trans_key")) {
                    materialkey = Integer.parseInt(dataobj.getString("mi_trans_key"));

                }
                // Swaps the local stock-row key for the server's mi_trans_key in the stored rows.
                App.getInstance().getDB().inventoryDataDAO().updateMiTranskey("" + dummy_key, "" + materialkey);

            }
        } else if (url.equals("customer_details")) {
            // Only status 1 continues the chain: each local customer key is replaced in the table,
            // the header takes the server customer key (the last one in data) and is posted.
            int status = jsonResponse.getInt("status");
            if (status == 1) {
                int dummy_key = 0;
                JSONArray data_dt = jsonResponse.getJSONArray("data");
                for (int i = 0; i < data_dt.length(); i++) {
                    JSONObject dataobj = data_dt.getJSONObject(i);

                    dummy_key = dataobj.getInt("dummy_key");
                    customer_id = dataobj.getInt("cus_key");

                    App.getINSTANCE().getDB().customerDataDAO().updatecustomerkey("" + dummy_key, "" + customer_id);
                }

                deliveryItemData.setClient_code("" + customer_id);
                deliveryItemData.setStatus("entered");

                new VolleyHttpRequest();
                VolleyHttpRequest.makeVolleyPostHeader(LongBilling.this, appConstant.GET_BASE_URL + "addAllDI", new JsonData(LongBilling.this).getJsonParamDeliveryInvoice(deliveryItemData), getJsonHeader(), "delivery_invoice");
            }

        }

    }
    /**
     * Array responses are only logged; none of this screen's tags is handled here.
     */
    @Override
    public void handleResult(String url, JSONArray jsonArrResponse) throws JSONException {
        Log.e("HAndle REsponse",""+jsonArrResponse.toString());
    }
    @Override
    public void handleError(VolleyError error) {
        Log.e("Error in handle request",""+error.toString());
        // A cart whose customer or header request fails is stored under the local keys, as
        // offline.
        if (movetocart) {
            // Cleared first so a further error does not store the same cart a second time.
            movetocart = false;
            deliveryItemData.setStatus("entered");
            deliveryItemData.setClient_code("" + customer_id);
            App.getINSTANCE().getDB().deliveryItemDataDAO().insertDeliveryItemData(deliveryItemData);
            App.getINSTANCE().getDB().deliveryDetailsDataDAO().insertAllDeliveryDetailsData(addList);
            App.getINSTANCE().getDB().inventoryDataDAO().insertAllInventoryData(inventoryData);
        }
    }

    /**
     * Customer name suggestions shown under the name field, sized like the product popups; a touch
     * outside closes it and a tapped row fills the customer through ItemListListenerCartName.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void popupCartname(View v, final ArrayList<CustomerData> cartNames) {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.ist_popup_list4, (ViewGroup) findViewById(R.id.rootLayout));
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels;
        int width = v.getWidth();
        popupCartNamess = new PopupWindow(popupView, width, height / 4, false);
        popupCartNamess.setOutsideTouchable(true);
        try {
            popupCartNamess.showAsDropDown(v);
        } catch (Exception e) {
            e.printStackTrace();
        }
        listCartName = popupView.findViewById(R.id.popup_list4);

        popupCartNamess.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if ((event.getAction() == MotionEvent.ACTION_OUTSIDE)) {
                    if (popupCartNamess != null && popupCartNamess.isShowing()) {
                        popupCartNamess.dismiss();
                    }
                    return true;
                }

                return false;
            }
        });
        cartNameAdapter = new CartNameAdapter(LongBilling.this, cartNames);
        listCartName.setAdapter(cartNameAdapter);
        listCartName.setOnItemClickListener(new ItemListListenerCartName());

    }

    /**
     * Closes the name popup, then copies the tapped customer into the dialog.
     */
    public class ItemListListenerCartName implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
            if (popupCartNamess != null && popupCartNamess.isShowing()) {
                popupCartNamess.dismiss();
            }
            diaplayItemName(position);
        }
    }

    /**
     * existingCartCustoer is set and both watchers detached before the fields are written, since
     * the watchers would clear the flag and open new popups. customer_id takes the picked
     * customer's key, which the save then uses as client code.
     */
    private void diaplayItemName(final int position) {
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
     * Phone suggestions under the phone field, built like the name popup; a tapped row goes
     * through ItemListListenerCartPhone.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void popupCartPhone(View v, final ArrayList<CustomerData> cartPhones) {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.ist_popup_list4, (ViewGroup) findViewById(R.id.rootLayout));
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels;
        int width = v.getWidth();
        popupCartPhoness = new PopupWindow(popupView, width, height / 4, false);
        listCartPhone = popupView.findViewById(R.id.popup_list4);
        popupCartPhoness.setOutsideTouchable(true);
        try {
            popupCartPhoness.showAsDropDown(v);
        } catch (Exception e) {
            e.printStackTrace();
        }

        popupCartPhoness.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if ((event.getAction() == MotionEvent.ACTION_OUTSIDE)) {
                    if (popupCartPhoness != null && popupCartPhoness.isShowing()) {
                        popupCartPhoness.dismiss();
                    }
                    return true;
                }

                return false;
            }
        });
        cartPhoneAdapter = new CartPhoneAdapter(LongBilling.this, cartPhones);
        listCartPhone.setAdapter(cartPhoneAdapter);
        listCartPhone.setOnItemClickListener(new ItemListListenerCartPhone());
    }

    /**
     * Closes the phone popup, then copies the tapped customer into the dialog.
     */
    public class ItemListListenerCartPhone implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
            if (popupCartPhoness != null && popupCartPhoness.isShowing()) {
                popupCartPhoness.dismiss();
            }
            diaplayItemCartPhone(position);
        }
    }

    /**
     * Same as diaplayItemName, for a row of the phone suggestions.
     */
    private void diaplayItemCartPhone(final int position) {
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
     * Prefix search: only names that start with the typed text, unlike the contains search for
     * products.
     */
    private ArrayList<CustomerData> loadCartName(String query) {
        ArrayList<CustomerData> customerData = null;
        customerData = (ArrayList<CustomerData>) App.getInstance().getDB().customerDataDAO().getCustomerDetailsByName(query + "%");
        return customerData;
    }

    /**
     * Prefix search on phone numbers.
     */
    private ArrayList<CustomerData> loadCartPhone(String query) {
        ArrayList<CustomerData> customerData = null;
        customerData = (ArrayList<CustomerData>) App.getInstance().getDB().customerDataDAO().getCustomerDetailsByPhone(query + "%");
        return customerData;
    }


    /*NAVIGATION ITEMS*/

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {

        // Each entry closes the drawer and brings its screen forward with REORDER_TO_FRONT, which
        // reuses an instance already in the task instead of stacking a new one.
        switch (menuItem.getItemId()) {

            case R.id.cart_billing: {

                closeDraw();
                startActivity(new Intent(this, CartScreen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));

            }
            break;

            case R.id.add_inventory:
                closeDraw();
                startActivity(new Intent(this, AddInventoryItem.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;

            case R.id.dis_inventory:
                closeDraw();
                startActivity(new Intent(this, Inventory.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;

            case R.id.credit_customer:
                closeDraw();
                startActivity(new Intent(this, CreditBook.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;


            case R.id.quickbill:
                closeDraw();
                startActivity(new Intent(this, MenuScreen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;

            case R.id.view_billing:
                closeDraw();
                startActivity(new Intent(this, BillsScreen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;

            case R.id.addproduct:
                closeDraw();
                startActivity(new Intent(this, AddNewProduct.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;

            case R.id.reports:
                closeDraw();
                startActivity(new Intent(this, ReportsPages.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;

            case R.id.settings:
                closeDraw();
                startActivity(new Intent(this, SettingsPage.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;

            case R.id.displayorder:
                closeDraw();
                startActivity(new Intent(this, DisplayReorderProduct.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;

            // Log-out shows the add-to-cart dialog, whose No button discards the bill and goes to
            // the menu screen.
            case R.id.log_out:
            {
                closeDraw();
                new CustomAlertBox(LongBilling.this);
            }
            break;
        }

        // Returning false leaves no drawer item marked as selected.
        return false;
    }



    /**
     * Wraps the title in spans over its full length: the regular font and 1.2 times the size
     * always, and the ed_text colour when ledFont is 1.
     */
    private void applyFontToMenuItem(MenuItem mi, Integer ledFont) {
        SpannableString mNewTitle = new SpannableString(mi.getTitle());
        CustomTypefaceSpan types = new CustomTypefaceSpan("", fonts);
        mNewTitle.setSpan(types, 0, mNewTitle.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        mNewTitle.setSpan(new RelativeSizeSpan(1.2f), 0, mNewTitle.length(), 0);
        if (ledFont == 1)
            mNewTitle.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ed_text)), 0, mNewTitle.length(), 0);
        mi.setTitle(mNewTitle);
    }

    /**
     * Brings up the menu screen with CLEAR_TOP, closing the screens above it if it is already in
     * the task.
     */
    private void gotoMainScreen() {
        startActivity(new Intent(LongBilling.this, MenuScreen.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

}
