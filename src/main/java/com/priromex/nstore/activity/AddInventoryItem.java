/*
 * Records a delivery of stock from a supplier. The user first enters and confirms the supplier
 * name, phone, bill number and date, then adds product lines picked by code, by name or by
 * barcode, and finally saves them. Product and supplier fields drive search popups through text
 * watchers, which are detached around each programmatic setText so that filling the form neither
 * reopens a popup nor clears the static isProductEntered flag. Saving writes a receipt header to
 * the local database, plus one detail row and one stock-movement row per line, with keys drawn
 * from one decrementing preference counter. When online, it then posts them in three chained
 * Volley requests whose responses replace the local keys.
 */
package com.priromex.nstore.activity;

import android.app.ActivityOptions;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.transition.Fade;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.priromex.nstore.R;
import com.priromex.nstore.activity.addnewproduct.AddNewProduct;
import com.priromex.nstore.activity.cartBill.CartScreen;
import com.priromex.nstore.activity.launcher.MenuScreen;
import com.priromex.nstore.activity.reports.CustomAlertBox;
import com.priromex.nstore.activity.reports.ReportsPages;
import com.priromex.nstore.activity.settings.SettingsPage;
import com.priromex.nstore.adapter.AddGRNAdapter;
import com.priromex.nstore.adapter.ItemFilterAdapter;
import com.priromex.nstore.adapter.NameFilterAdapter;
import com.priromex.nstore.adapter.SupplierNameAdapter;
import com.priromex.nstore.adapter.SupplierPhoneAdapter;
import com.priromex.nstore.app.App;
import com.priromex.nstore.appConfig.appConstant;
import com.priromex.nstore.db.ISTCursorFactory;
import com.priromex.nstore.db.ISTTableCreate;
import com.priromex.nstore.model.InventoryData;
import com.priromex.nstore.model.ProductData;
import com.priromex.nstore.model.ReceiveInvoiceData;
import com.priromex.nstore.model.ReceiveInvoiceDetails;
import com.priromex.nstore.model.SupplierData;
import com.priromex.nstore.utility.CustomTypefaceSpan;
import com.priromex.nstore.volley.VolleyHttpRequest;
import com.priromex.nstore.volley.VolleyTaskListener;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as click listener for its own views, as the Volley callback through handleResult and
 * handleError, and as the drawer navigation listener, so each of those flows ends in a method of
 * this class.
 */
public class AddInventoryItem extends AppCompatActivity implements View.OnClickListener, VolleyTaskListener, NavigationView.OnNavigationItemSelectedListener {

    /**
     * Loaded from assets in onCreate and applied to most text views and drawer entries;
     * CustomAlertBoxes also reads fonts, so it must be set before that dialog is built.
     */
    Typeface fonts, bolt;
    ImageView menubar;
    TextView createInventory;
    private ListView grnList;
    ListView listCode, listName, listSupplierName, listSupplierPhone;
    private EditText billNumber;
    /**
     * popupList shows code matches, popupList1 name matches, and popupSupName and popupSupPhone
     * supplier matches. Each is rebuilt on every search and is null before its first search, hence
     * the null check before every dismiss.
     */
    private PopupWindow popupList, popupList1, popupSupName, popupSupPhone;
    private LinearLayout cardGRN;
    private EditText supplierName;
    private EditText supplierPhone;
    private TextView dispSupplierName;
    private TextView createGRN;
    ImageView addgrnItemButton;
    private EditText supplyDate;
    ImageView cancelButton, addInventoryList;
    /**
     * Extra keys under which startDetailActivity passes the typed supplier name and phone to
     * CreateNewSupplier.
     */
    private static final String SUPPLIER_NAME = "SUPPLIER_NAME";
    private static final String SUPPLIER_NO = "SUPPLIER_NO";
    TextView txt_Inventory;
    private TextView textViewGRN;
    LinearLayout textgrnView;
    TextInputLayout pcode, pname, pqty, punit, pmrp, pselling, ppurchase;
    private EditText units, purchasePrice, qty, sellingPrice, mrp;
    LinearLayout leftRL;
    DrawerLayout mdrawerLayout;
    AddGRNAdapter adapter;
    private static final String EXTRA_SUPPLIER_ID = "supplier";
    /**
     * textWatcher2 and textWatcher3 drive code and name search, while supplierNameTextWatcher and
     * textWatcher5 drive supplier search. Code that sets those fields itself removes the matching
     * watcher first and adds it back afterwards, so its own writes trigger no search.
     */
    TextWatcher textWatcher, supplierNameTextWatcher, textWatcher2, textWatcher3, textWatcher5;
    /**
     * Static, so shared by every instance; set true when a supplier is picked from a popup and
     * reset to false in onResume when toRefresh is set.
     */
    public static boolean isSupplierEntered;
    /**
     * Static flag that is true only after the line form was filled from a lookup, scan, popup pick
     * or long-click restore. Any change to the code or name field clears it, and a line is added
     * only while it is true.
     */
    public static boolean isProductEntered;
    /**
     * l1, l2 and l4 are the anchors for the supplier-name, supplier-phone and product popups; each
     * popup takes the width of its anchor.
     */
    LinearLayout l1, l3, l4;
    LinearLayout l2;
    private LinearLayout grnCardView;
    private NameFilterAdapter nameFilterAdapter;
    private ItemFilterAdapter codeFilterAdapter;
    private SupplierNameAdapter supplierNameAdapter;
    private SupplierPhoneAdapter supplierPhoneAdapter;
    /**
     * Lines entered for the current receipt, newest first because addGRNItem inserts at index 0.
     * Its size decides whether saving may start, and insertGRNDetails writes exactly these
     * entries.
     */
    ArrayList<ProductData> addGRNList = new ArrayList<>();
    ArrayAdapter<String> _nameAdapter, _codeAdapter;
    ArrayList<String> _ItemNames = new ArrayList<>();
    ArrayList<String> _ItemCodes = new ArrayList<>();
    ArrayList<String> _Itemrate = new ArrayList<>();
    ImageView img_barcdoe;
    ArrayList<SupplierData> sup_names;
    ArrayList<SupplierData> sup_phone;
    ArrayList<ProductData> loadItemDetails = new ArrayList<>();
    ArrayList<ProductData> codeFilter;
    ArrayList<ProductData> namefilter;
    String sup_date = "";
    String currentDate = "";
    LinearLayout li_sup_name;
    LinearLayout li_sup_phone;
    /**
     * Both lists collect rows built by the insert methods and are not cleared anywhere in this
     * class; insertGRNDetails totals the whole detail list.
     */
    ArrayList<InventoryData> inventoryDataArrayList = new ArrayList<>();
    ArrayList<ReceiveInvoiceDetails> receiveInvoiceDetailsArrayList = new ArrayList<>();
    ProductData productData;
    InventoryData inventoryData;
    /**
     * Holds the last detail row built. The stock-movement row built right after it copies its
     * keys, and the final total update reads its ri_key.
     */
    ReceiveInvoiceDetails receiveInvoiceDetails;
    LinearLayout barscan;
    /**
     * Receipt header created by insertNewRIOnline. insertGRNDetails and the Volley chain read its
     * ri_key, and handleResult overwrites that key with the one the server returns.
     */
    ReceiveInvoiceData receiveInvoiceData;
    /**
     * mrpPrices is the ceiling for the selling price in the add-line checks; it is set by each
     * code lookup, scan and popup pick, not by typing in the mrp field. purchasePP records the
     * looked-up rate.
     */
    double mrpPrices = 0.0, purchasePP = 0.0;
    /**
     * Supplier key written into the receipt's sup_code; set by a supplier popup pick, or looked up
     * by phone when the supplier is confirmed, and 0 until either happens.
     */
    int supkey = 0;
    private NavigationView sideNavBar;
    TextView storeName, storeEmail, storePhone;
    FloatingActionButton searchInventory;
    private EditText barCode_reagder, gst, selectCode, selectItem;
    private int miKey = 0;
    /**
     * Static switch read in onResume. When true, the screen reloads store details and products and
     * the flag is reset. When false, the static new_supp_* values are copied into the supplier
     * fields.
     */
    public static boolean  toRefresh;

    private String invoiceNo = "";

    /**
     * Public static supplier values that onResume writes into the phone, name, bill and GST fields
     * whenever toRefresh is false; a null value shows as empty text, since TextView.setText treats
     * null as an empty string.
     */
    public static String new_supp_name;
    public static String new_supp_no;
    public static String new_supp_gst;
    public static String new_supp_bill;

    /**
     * Confirmation dialog shown when the typed phone matches no stored supplier. It inflates its
     * own layout, wires its two buttons directly and calls show() from the constructor, so
     * constructing it is enough to display it. The first button opens CreateNewSupplier and closes
     * the dialog; the second only closes it. The DialogInterface onClick stays empty because the
     * inflated buttons, not the dialog's built-in ones, receive the clicks.
     */
    public class CustomAlertBoxes extends AlertDialog implements android.content.DialogInterface.OnClickListener {
        Context activity;
        TextView tittle, message;
        Button button1, button2;
        LayoutInflater inflater = null;

        protected CustomAlertBoxes(@NonNull Context context) {
            super(context);
            this.activity = context;
            inflater = getLayoutInflater();
            View layoutView = inflater.inflate(R.layout.dialog_logout, null, false);
            setView(layoutView);
            setIcon(android.R.drawable.ic_dialog_alert);
            setTitle(null);
            setMessage(null);
            tittle = (TextView) layoutView.findViewById(R.id.title);
            message = (TextView) layoutView.findViewById(R.id.message);
            message.setTypeface(fonts);
            message.setText("Supplier not found, Do you want to add a new supplier ?");
            button1 = (Button) layoutView.findViewById(R.id.button1);
            button2 = (Button) layoutView.findViewById(R.id.button2);
            button1.setTypeface(fonts);
            button2.setTypeface(fonts);
            button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // startDetailActivity reads the current supplier name and phone fields, so
                    // what the user typed travels to the new-supplier screen.
                    startDetailActivity(v);
                    dismiss();
                }
            });

            button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            show();

        }


        @Override
        public void onClick(DialogInterface dialog, int which) {

        }


    }


    /**
     * Sets the layout, loads both typefaces and binds every view and listener through initvar. It
     * then adds the scan-field key listener, which needs barCode_reagder to be bound first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_inventory_item);
        fonts = Typeface.createFromAsset(getAssets(), "fonts/MyriadPro-Regular.ttf");
        bolt = Typeface.createFromAsset(getAssets(), "fonts/MyriadPro-Bold.otf");

        initvar();

        /*Listener for Barscanner*/
        barCode_reagder.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acts only on an Enter key-down while scan mode is on. A scan of the code already
                // in selectCode adds one to the quantity, so 3 becomes 4. Any other code replaces
                // the line being entered with that product at quantity 1. Exceptions, such as a
                // quantity that is not a number, are caught and logged, and the key is then passed
                // on.
                try {
                    if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                        if (App.appPreference.getIsBarscanEnabled()) {
                            ProductData productData = new BarcodeScannerReport().getBarcodeResult(AddInventoryItem.this, barCode_reagder.getText().toString().trim());
                            // No product matches the scanned text, so the field is emptied for the
                            // next scan and false lets the key go on to other handlers.
                            if (productData == null) {
                                Toast.makeText(AddInventoryItem.this, "Item not found", Toast.LENGTH_SHORT).show();
                                barCode_reagder.setText("");
                                barCode_reagder.requestFocus();
                                return false;
                            }
                            if (selectCode.getText().length() > 0 && selectCode.getText().toString().equalsIgnoreCase(productData.getU_item_code())) {
                                // The empty-string concatenation does not guard an empty quantity;
                                // parseInt throws on it and the catch below only logs.
                                int qtyyy = Integer.parseInt(qty.getText().toString() + "");
                                qty.setText(qtyyy + 1 + "");
                                barCode_reagder.setText("");
                                barCode_reagder.requestFocus();
                                return false;
                            } else {
                                // The watchers are detached so that writing the code and name
                                // neither opens search popups nor clears isProductEntered; the
                                // flag is set true at the end.
                                selectCode.removeTextChangedListener(textWatcher2);
                                selectItem.removeTextChangedListener(textWatcher3);
                                selectCode.setText(productData.getU_item_code());
                                mrpPrices = productData.getMrp_rate();
                                mrp.setText(productData.getMrp_rate() + "");
                                purchasePrice.setText(productData.getRate() + "");
                                // The selling price starts at the product's MRP, which is also
                                // stored in mrpPrices as the ceiling for later checks.
                                sellingPrice.setText(productData.getMrp_rate() + "");
                                String item_name = productData.getShort_desc();
                                selectItem.setText(item_name);
                                qty.setText(1 + "");
                                qty.requestFocus();
                                barCode_reagder.setText("");
                                // Focus moves back to the scan field after the quantity field
                                // briefly held it, so the next scan lands in the scan field.
                                barCode_reagder.requestFocus();
                                selectCode.addTextChangedListener(textWatcher2);
                                selectItem.addTextChangedListener(textWatcher3);
                                hideKeyboard(selectCode);
                                isProductEntered = true;
                                // true consumes the Enter, so it does not also act on the now
                                // empty scan field.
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

    }

    @Override
    public void onBackPressed() {
        // Closes the drawer and any suggestion popup that is showing before the default back
        // handling runs.
        closeDraw();
        if (popupList1 != null && popupList1.isShowing()) {
            popupList1.dismiss();
        }

        if (popupList != null && popupList.isShowing()) {
            popupList.dismiss();
        }
        if (popupSupPhone != null && popupSupPhone.isShowing()) {
            popupSupPhone.dismiss();
        }
        if (popupSupName != null && popupSupName.isShowing()) {
            popupSupName.dismiss();
        }
        super.onBackPressed();
    }

    /**
     * Binds views, sets fonts and click listeners, fills the supply date with today, styles the
     * drawer menu, and creates the watchers and editor actions that drive product and supplier
     * search. Code elsewhere that detaches those watchers by field reference works only after
     * initvar has created them.
     */
    private void initvar() {

        barscan = (LinearLayout) findViewById(R.id.barcode_toggle);
        barscan.setVisibility(View.VISIBLE);
        barscan.setOnClickListener(this);
        img_barcdoe = (ImageView) findViewById(R.id.img_barcdoe);
        img_barcdoe.setVisibility(View.VISIBLE);

        createInventory = (TextView) findViewById(R.id._createInventory);
        createInventory.setOnClickListener(this);
        fonts = Typeface.createFromAsset(getAssets(), "fonts/MyriadPro-Regular.ttf");
        bolt = Typeface.createFromAsset(getAssets(), "fonts/MyriadPro-Bold.otf");
        textViewGRN = (TextView) findViewById(R.id._txt_createGRN);

        txt_Inventory = (TextView) findViewById(R.id.tv_header);
        txt_Inventory.setText("INVENTORY");

        createGRN = (TextView) findViewById(R.id.createGRN);
        createGRN.setOnClickListener(this);
        addgrnItemButton = (ImageView) findViewById(R.id._addgrnItemButton);
        addgrnItemButton.setOnClickListener(this);
        dispSupplierName = (TextView) findViewById(R.id._dispSupplierName);


        pcode = (TextInputLayout) findViewById(R.id.textPcode);
        pname = (TextInputLayout) findViewById(R.id.textPname);
        pqty = (TextInputLayout) findViewById(R.id.textPqty);
        punit = (TextInputLayout) findViewById(R.id.textPUnit);
        pmrp = (TextInputLayout) findViewById(R.id.textPmrp);
        pselling = (TextInputLayout) findViewById(R.id.textPselling);
        ppurchase = (TextInputLayout) findViewById(R.id.textPpurchase);
        qty = (EditText) findViewById(R.id._et_qty);
        units = (EditText) findViewById(R.id._et_Unit);
        purchasePrice = (EditText) findViewById(R.id.et_purchase_price);
        purchasePrice.setOnClickListener(this);
        sellingPrice = (EditText) findViewById(R.id.et_selling_price);


        mrp = (EditText) findViewById(R.id.et_mrp);
        mrp.setOnClickListener(this);

        cardGRN = (LinearLayout) findViewById(R.id.card_grn);
        textgrnView = (LinearLayout) findViewById(R.id.textgrnView);
        grnCardView = (LinearLayout) findViewById(R.id._grnCardView);
        supplierName = (EditText) findViewById(R.id.supplier_name);
        supplierPhone = (EditText) findViewById(R.id.supplier_phone);
        supplyDate = (EditText) findViewById(R.id.supply_date);
        supplyDate.setOnClickListener(this);
        grnList = (ListView) findViewById(R.id.grnList);
        selectItem = (EditText) findViewById(R.id._select_Item);
        selectCode = (EditText) findViewById(R.id._select_Code);

        billNumber = (EditText) findViewById(R.id.bill_no);
        billNumber.setEnabled(true);

        barCode_reagder = (EditText) findViewById(R.id.barCode_reagder);
        gst = (EditText) findViewById(R.id.gst);

        storeName = (TextView) findViewById(R.id.storeName);
        storeEmail = (TextView) findViewById(R.id.storeEmail);
        storePhone = (TextView) findViewById(R.id.storePhone);

        cancelButton = (ImageView) findViewById(R.id.cancelButton);
        cancelButton.setOnClickListener(this);

        addInventoryList = (ImageView) findViewById(R.id._addInventoryList);
        addInventoryList.setOnClickListener(this);

        mdrawerLayout = (DrawerLayout) findViewById(R.id.mdrawerlayout);
        leftRL = (LinearLayout) findViewById(R.id.navLinearlayout);
        menubar = (ImageView) findViewById(R.id._menubar);
        menubar.setOnClickListener(this);
        sideNavBar = (NavigationView) findViewById(R.id.nav_view);
        sideNavBar.setNavigationItemSelectedListener(this);
        dispSupplierName.setTypeface(fonts);
        txt_Inventory.setTypeface(fonts);
        createGRN.setTypeface(fonts);
        textViewGRN.setTypeface(fonts);
        pcode.setTypeface(fonts);
        pname.setTypeface(fonts);
        pqty.setTypeface(fonts);
        punit.setTypeface(fonts);
        pmrp.setTypeface(fonts);
        pselling.setTypeface(fonts);
        ppurchase.setTypeface(fonts);
        qty.setTypeface(fonts);
        units.setTypeface(fonts);
        purchasePrice.setTypeface(fonts);
        sellingPrice.setTypeface(fonts);
        mrp.setTypeface(fonts);
        supplierName.setTypeface(fonts);
        supplierPhone.setTypeface(fonts);
        supplyDate.setTypeface(fonts);
        billNumber.setTypeface(fonts);
        gst.setTypeface(fonts);
        l1 = (LinearLayout) findViewById(R.id._li_grn1);
        l2 = (LinearLayout) findViewById(R.id._li_grn2);
        l3 = (LinearLayout) findViewById(R.id._li_grn3);
        l4 = (LinearLayout) findViewById(R.id._selectGrn);

        // Today's date is kept in two forms: dd/MM/yyyy for the editable supply-date field, and
        // yyyyMMdd in currentDate, which onClick parses to an int so a bill date can be compared
        // with a plain >=.
        Calendar last = Calendar.getInstance();
        SimpleDateFormat s_date = new SimpleDateFormat("dd/MM/yyyy");
        String s_datee = s_date.format(last.getTime());
        SimpleDateFormat s2_date = new SimpleDateFormat("yyyyMMdd");
        currentDate = s2_date.format(last.getTime());


        supplyDate.setText(s_datee + "");
        storeName.setTypeface(fonts);
        storeEmail.setTypeface(fonts);
        storePhone.setTypeface(fonts);

        // Styles each drawer entry. Submenu entries get the font and size only (second argument
        // 0), and top-level entries also get the text colour (second argument 1).
        Menu m = sideNavBar.getMenu();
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
        // Long-pressing a line takes it off the adapter and loads its values back into the form
        // for editing, with the search watchers off; re-adding it goes through the same checks as
        // a new line. mrpPrices is not changed here, so the ceiling from the last lookup still
        // applies.
        grnList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                ProductData temp = new ProductData();
                temp = adapter.getItem(position);
                int count = adapter.getCount();
                adapter.removeItem(position);
                selectCode.removeTextChangedListener(textWatcher2);
                selectItem.removeTextChangedListener(textWatcher3);
                selectCode.setText("" + temp.getU_item_code());
                selectItem.setText("" + temp.getProductName());
                qty.setText("" + temp.getQuantity());
                units.setText("" + temp.getItem_base_unit());
                mrp.setText("" + temp.getMrp());
                purchasePrice.setText("" + temp.getPurchasePrice());
                sellingPrice.setText("" + temp.getSellingPrice());
                isProductEntered = true;
                selectCode.addTextChangedListener(textWatcher2);
                selectItem.addTextChangedListener(textWatcher3);
                return false;
            }
        });

        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        sellingPrice.addTextChangedListener(textWatcher);
        // The keyboard's Next action on the code field looks up the typed text: in scan mode
        // through BarcodeScannerReport, otherwise by exact code through fetchProductDetails. A hit
        // fills name, unit, MRP, purchase price and selling price with the watchers off, and moves
        // focus to the quantity field.
        selectCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    try {
                        if (App.appPreference.getIsBarscanEnabled()) {
                            ProductData productData = new BarcodeScannerReport().getBarcodeResult(AddInventoryItem.this, selectCode.getText().toString());
                            if (productData == null) {
                                Toast.makeText(AddInventoryItem.this, "Item not found", Toast.LENGTH_SHORT).show();
                                selectCode.setText("");
                                selectCode.requestFocus();
                                return false;
                            }
                            selectCode.removeTextChangedListener(textWatcher2);
                            selectItem.removeTextChangedListener(textWatcher3);
                            miKey = productData.getMi_key();
                            selectCode.setText(productData.getU_item_code());
                            String item_name = productData.getShort_desc();
                            selectItem.setText(item_name);
                            units.setText(productData.getItem_base_unit() + "");
                            mrp.setText(productData.getMrp_rate() + "");
                            mrpPrices = productData.getMrp_rate();
                            purchasePrice.setText(productData.getRate() + "");
                            purchasePP = productData.getRate();
                            sellingPrice.setText(productData.getMrp_rate() + "");
                            miKey = productData.getMi_key();
                            qty.requestFocus();
                            isProductEntered = true;
                            selectCode.addTextChangedListener(textWatcher2);
                            selectItem.addTextChangedListener(textWatcher3);

                            // true consumes the Next action, so the keyboard does not move focus
                            // away from the quantity field that was just focused.
                            return true;
                        } else {
                            // fetchProductDetails returns null when no row matches, so the first
                            // read throws. The catch below then clears the form and reports that
                            // the item was not found.
                            ProductData productData1 = null;
                            productData1 = fetchProductDetails(selectCode.getText().toString());
                            selectCode.removeTextChangedListener(textWatcher2);
                            selectItem.removeTextChangedListener(textWatcher3);

                            selectCode.setText(productData1.getU_item_code());
                            selectItem.setText(productData1.getShort_desc());
                            units.setText(productData1.getItem_base_unit() + "");
                            mrp.setText(productData1.getMrp_rate() + "");
                            mrpPrices = productData1.getMrp_rate();
                            purchasePrice.setText(productData1.getRate() + "");
                            purchasePP = productData1.getRate();
                            sellingPrice.setText(productData1.getMrp_rate() + "");
                            miKey = productData1.getMi_key();
                            qty.requestFocus();

                            if (popupList != null && popupList.isShowing()) {
                                popupList.dismiss();
                            }
                            if (popupList1 != null && popupList1.isShowing()) {
                                popupList1.dismiss();
                            }

                            isProductEntered = true;
                            selectCode.addTextChangedListener(textWatcher2);
                            selectItem.addTextChangedListener(textWatcher3);
                        }
                    } catch (Exception e) {
                        clearEntries();
                        Toast.makeText(AddInventoryItem.this, "Item not found", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();


                    }
                }
                return false;
            }
        });

        // Next on the selling price adds the line. validation2 must pass, a product must have been
        // picked, and the selling price must be non-zero, at most mrpPrices and at least the
        // purchase price. For example, with MRP 50 and purchase price 40, a selling price of 45 is
        // added, while 55 or 35 is refused. The listener returns true in every case, so Next never
        // moves focus out of this field by itself.
        sellingPrice.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    if (validation2()) {
                        if (isProductEntered) {
                            double s = Double.parseDouble(sellingPrice.getText().toString());
                            double p = Double.parseDouble(purchasePrice.getText().toString());
                            if (s != 0 && s <= mrpPrices && p <= s) {
                                // saveItem validates again and adds the line, and focus then
                                // returns to the code field for the next product.
                                saveItem();
                                selectCode.requestFocus();
                            } else {
                                Toast.makeText(AddInventoryItem.this, "Enter correct Selling price", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(AddInventoryItem.this, "Enter correct product details", Toast.LENGTH_SHORT).show();
                        }

                    }

                }
                return true;
            }
        });

        // Code search. beforeTextChanged dismisses the old popup. On an insertion of at least one
        // character, onTextChanged queries products whose code contains the text and shows a new
        // popup under l4, or closes it when nothing matches. Every change, deletions included,
        // clears isProductEntered first, and in scan mode no popup is shown.
        textWatcher2 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (popupList != null && popupList.isShowing()) {
                    popupList.dismiss();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isProductEntered = false;
                if (App.appPreference.getIsBarscanEnabled()) return;
                // count is the number of characters just inserted, 0 for a pure deletion, so
                // deleting never searches. Typing A into an empty field gives count 1 and a query
                // for %A%.
                if (count < 1) return;
                codeFilter = loadCodeDetails(selectCode.getText().toString());
                if (codeFilter.size() > 0) {
                    popupList(l4, codeFilter);
                }
                if (codeFilter.size() < 1) {
                    if (popupList != null && popupList.isShowing()) {
                        popupList.dismiss();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        selectCode.addTextChangedListener(textWatcher2);

        // Name search, working like textWatcher2 but matching product names and showing popupList1
        // instead.
        textWatcher3 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (popupList1 != null && popupList1.isShowing()) {
                    popupList1.dismiss();
                }
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isProductEntered = false;
                if (App.appPreference.getIsBarscanEnabled()) return;
                if (count < 1) return;
                namefilter = loadNameDetails(selectItem.getText().toString());
                if (namefilter.size() > 0) {
                    popupListDescription(l4, namefilter);
                }
                if (namefilter.size() < 1) {
                    if (popupList1 != null && popupList1.isShowing()) {
                        popupList1.dismiss();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        selectItem.addTextChangedListener(textWatcher3);

        // On each insertion, reloads the list that loadSupplierName returns and shows it under l1;
        // an empty result closes the popup. isSupplierEntered is not touched here.
        supplierNameTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (popupSupName != null && popupSupName.isShowing()) {
                    popupSupName.dismiss();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count < 1) return;
                sup_names = loadSupplierName(supplierName.getText().toString());
                if (sup_names.size() > 0) {
                    popupListSupplierName(l1, sup_names);
                }
                if (sup_names.size() < 1) {
                    if (popupSupName != null && popupSupName.isShowing()) {
                        popupSupName.dismiss();
                    }
                }
                if (count < 1) {
                    supplierPhone.removeTextChangedListener(textWatcher5);
                    supplierPhone.setText("");
                    if (popupSupPhone != null && popupSupPhone.isShowing()) {
                        popupSupPhone.dismiss();
                    }
                    supplierPhone.addTextChangedListener(textWatcher5);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        supplierName.addTextChangedListener(supplierNameTextWatcher);


        // On each insertion, looks up suppliers by the typed phone and shows them under l2, or
        // closes the popup when none match.
        textWatcher5 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (popupSupPhone != null && popupSupPhone.isShowing()) {
                    popupSupPhone.dismiss();
                }
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count < 1) return;
                sup_phone = loadSupplierPhone(supplierPhone.getText().toString());

                if (sup_phone.size() > 0) {
                    popupListSupplierPhone(l2, sup_phone);
                }
                if (sup_phone.size() < 1) {
                    if (popupSupPhone != null && popupSupPhone.isShowing()) {
                        popupSupPhone.dismiss();
                    }
                }

                if (count < 1) {
                    supplierName.removeTextChangedListener(supplierNameTextWatcher);
                    if (popupSupName != null && popupSupName.isShowing()) {
                        popupSupName.dismiss();
                    }
                    supplierName.setText("");
                    supplierName.addTextChangedListener(supplierNameTextWatcher);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        supplierPhone.addTextChangedListener(textWatcher5);

        // Focusing either supplier field closes both supplier popups, so a list opened from the
        // other field does not stay over the form.
        supplierName.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onFocusChange(View view, boolean hasfocus) {
                if (hasfocus) {
                    if (popupSupPhone != null && popupSupPhone.isShowing()) {
                        popupSupPhone.dismiss();
                    }
                    if (popupSupName != null && popupSupName.isShowing()) {
                        popupSupName.dismiss();
                    }
                }
            }
        });
        supplierPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onFocusChange(View view, boolean hasfocus) {
                if (hasfocus) {
                    if (popupSupPhone != null && popupSupPhone.isShowing()) {
                        popupSupPhone.dismiss();
                    }
                    if (popupSupName != null && popupSupName.isShowing()) {
                        popupSupName.dismiss();
                    }
                }
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and on every return, for example from CreateNewSupplier. The save
        // button is enabled but hidden until saveItem shows it again, and the scan icon and scan
        // field follow the stored preference.
        closeDraw();
        createInventory.setEnabled(true);
        createInventory.setVisibility(View.INVISIBLE);
        if (App.appPreference.getIsBarscanEnabled()) {
            img_barcdoe.setImageResource(R.drawable.barcode_48dp);
            barCode_reagder.setVisibility(View.VISIBLE);

        } else {
            img_barcdoe.setImageResource(R.drawable.barcode_unscan_48dp);
            barCode_reagder.setVisibility(View.GONE);
        }

        // The flag is consumed here, so a later resume takes the restore branch unless toRefresh
        // has been set true again in the meantime.
        if(toRefresh) {
            toRefresh = false;
            units.setFocusable(false);
            isSupplierEntered = false;
            storeName.setText("" + App.appPreference.getUnitName());
            storeEmail.setText("" + App.appPreference.getEmail());
            storePhone.setText("" + App.appPreference.getPhone());
            loadItems();
        }else {
            // Both supplier watchers are off while the static new_supp_* values are written, so
            // restoring opens no supplier popup.
            supplierName.removeTextChangedListener(supplierNameTextWatcher);
            supplierPhone.removeTextChangedListener(textWatcher5);
            supplierPhone.setText(new_supp_no);
            supplierName.setText(new_supp_name);
            billNumber.setText(new_supp_bill);
            gst.setText(new_supp_gst);
            supplierName.addTextChangedListener(supplierNameTextWatcher);
            supplierPhone.addTextChangedListener(textWatcher5);
        }
        if (popupSupPhone != null && popupSupPhone.isShowing()) {
            popupSupPhone.dismiss();
        }
        if (popupSupName != null && popupSupName.isShowing()) {
            popupSupName.dismiss();
        }

    }

    /**
     * Turns the typed supply date into an int for comparison with currentDate. SimpleDateFormat
     * parses leniently by default, and when the text cannot be parsed at all the result stays 0,
     * which onClick reports as an incorrect date.
     */
    private int dateFormat(String date) {
        int RI_date = 0;
        try {
            SimpleDateFormat format = new SimpleDateFormat("dd/mm/yyyy");
            Date dt = format.parse("" + date);
            SimpleDateFormat s = new SimpleDateFormat("yyyymmdd");
            String d = s.format(dt);
            RI_date = Integer.parseInt(d);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return RI_date;
    }

    @Override
    public void onClick(View v) {
        // Single dispatcher for every click listener set in initvar, chosen by view id.
        switch (v.getId()) {
            // Confirms the supplier. The fields must pass validation1, and the phone must belong
            // to a stored supplier; otherwise the add-supplier dialog opens. The bill date must
            // also not compare later than today. On success, the item-entry card replaces the
            // supplier form and the header shows the supplier and date.
            case R.id.createGRN:
                if (validation1()) {
                    if (!checkExsistingSupplier()) {
                        hideKeyboard(supplierName);
                        alertNewSupplier();
                    } else {
                        int currentDatea = Integer.parseInt(currentDate);
                        int bill_date = dateFormat(supplyDate.getText().toString());
                        String s_phone = supplierPhone.getText().toString();
                        // The supplier key is looked up by phone here and replaces any key set
                        // earlier by a popup pick.
                        if (!TextUtils.isEmpty(App.getInstance().getDB().supplierDataDAO().getSuppllierKey(s_phone).toString())) {
                            supkey = App.getInstance().getDB().supplierDataDAO().getSuppllierKey(s_phone);
                        }

                        invoiceNo = billNumber.getText().toString();

                        if (bill_date != 0) {
                            // currentDate is today in yyyyMMdd form as an int; a bill date that
                            // compares greater is refused.
                            if (currentDatea >= bill_date) {
                                // sup_date and the header text are read before
                                // clearEntriesSupplierDetails empties the fields, and
                                // insertNewRIOnline later builds the receipt dates from sup_date.
                                // billNumber is not cleared there, because insertNewRIOnline reads
                                // it again at save time.
                                sup_date = supplyDate.getText().toString();
                                cardGRN.setVisibility(View.VISIBLE);
                                grnCardView.setVisibility(View.GONE);
                                addgrnItemButton.setVisibility(View.GONE);
                                textgrnView.setVisibility(View.VISIBLE);
                                dispSupplierName.setText((supplierName.getText().toString() + "  on  " + supplyDate.getText().toString()));
                                clearEntriesSupplierDetails();
                                if (popupSupPhone != null && popupSupPhone.isShowing()) {
                                    popupSupPhone.dismiss();
                                }
                                if (popupSupName != null && popupSupName.isShowing()) {
                                    popupSupName.dismiss();
                                }
                            } else {
                                Toast.makeText(this, "Enter correct date", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(this, "Enter correct Date", Toast.LENGTH_SHORT).show();
                        }
                    }

                }


                break;
            case R.id._menubar:
                hideKeyboard(supplierName);
                onLeft();
                break;

            case R.id.supply_date:
                hideKeyboard(supplyDate);
                setDate(this);
                break;

            case R.id.barcode_toggle:
                toggle_ScanMode();
                break;
            // Shows the item-entry card again and closes any product popup that is still open.
            case R.id._addgrnItemButton:
                grnCardView.setVisibility(View.GONE);
                cardGRN.setVisibility(View.VISIBLE);
                addgrnItemButton.setVisibility(View.GONE);
                selectCode.removeTextChangedListener(textWatcher2);
                selectItem.removeTextChangedListener(textWatcher3);
                if (popupList != null && popupList.isShowing()) {
                    popupList.dismiss();
                }
                if (popupList1 != null && popupList1.isShowing()) {
                    popupList1.dismiss();
                }
                selectCode.addTextChangedListener(textWatcher2);
                selectItem.addTextChangedListener(textWatcher3);
                break;
            // Clears the line being entered and hides the item card, leaving the add button to
            // reopen it; lines already in addGRNList are kept.
            case R.id.cancelButton:
                clearEntries();
                cardGRN.setVisibility(View.GONE);
                grnCardView.setVisibility(View.GONE);
                addgrnItemButton.setVisibility(View.VISIBLE);
                selectCode.removeTextChangedListener(textWatcher2);
                selectItem.removeTextChangedListener(textWatcher3);
                if (popupList != null && popupList.isShowing()) {
                    popupList.dismiss();
                }
                if (popupList1 != null && popupList1.isShowing()) {
                    popupList1.dismiss();
                }
                selectCode.addTextChangedListener(textWatcher2);
                selectItem.addTextChangedListener(textWatcher3);
                break;

            // Same rules as the Next action on the selling price. A NumberFormatException from a
            // bad price is caught and only logged, so nothing is added in that case.
            case R.id._addInventoryList:
                if (validation2()) {
                    try {
                        if (isProductEntered) {
                            Double s = Double.parseDouble(sellingPrice.getText().toString());
                            Double p = Double.parseDouble(purchasePrice.getText().toString());
                            if (s != 0 && s <= mrpPrices && p <= s) {
                                saveItem();
                            } else {
                                Toast.makeText(this, "Enter correct Selling price", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(this, "Enter correct product details", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id._createInventory:
                // Saving needs at least one line. insertNewRIOnline must run before
                // insertGRNDetails because the detail rows take the new receipt's ri_key, and both
                // return true, so the branch below always runs once there are lines. The button is
                // disabled in each branch before the screen moves on.
                if (addGRNList.size() > 0) {
                    if (insertNewRIOnline() && insertGRNDetails(addGRNList)) {
                        // In offline mode, the rows stay local with is_synced_to_server 0 and the
                        // user returns to the menu without any request.
                        if (App.appPreference.isOffline()) {
                            createInventory.setEnabled(false);
                            Toast.makeText(this, " You are in offline mode,\n Data Saved Locally", Toast.LENGTH_SHORT).show();
                            gotoMenuScreen();
                        } else {
                            if (App.appUtils.isNetAvailable()) {
                                createInventory.setEnabled(false);
                                // Sends the receipt; handleResult chains its lines and stock
                                // movements and then opens the menu.
                                new VolleyHttpRequest().makeVolleyPostHeader(this, appConstant.GET_BASE_URL + "addAllRI", new JsonData(this).getjsonParamsReceiveInvoice(receiveInvoiceData.getRi_key() + ""), getJsonHeader(), "receive_invoice");
                            } else {
                                createInventory.setEnabled(false);
                                Toast.makeText(this, "Connection not available,Saved Locally", Toast.LENGTH_SHORT).show();
                                gotoMenuScreen();
                            }
                        }

                    }
                } else {
                    Toast.makeText(this, "Please enter a product.", Toast.LENGTH_SHORT).show();
                }

                break;

            default:
                break;
        }
    }


    /**
     * Flips the stored scan preference and updates the icon and the scan field to match. The
     * search watchers read the preference on each change, so code and name popups stop while
     * scanning is on.
     */
    private void toggle_ScanMode() {
        if (App.appPreference.getIsBarscanEnabled()) {
            App.appPreference.setIsBarscanEnabled(false);
            img_barcdoe.setImageResource(R.drawable.barcode_unscan_48dp);
            barCode_reagder.setVisibility(View.GONE);
            Toast.makeText(this, "Barcode disabled", Toast.LENGTH_SHORT).show();
        } else {
            App.appPreference.setIsBarscanEnabled(true);
            img_barcdoe.setImageResource(R.drawable.barcode_48dp);
            barCode_reagder.setVisibility(View.VISIBLE);
            Toast.makeText(this, "Barcode enabled", Toast.LENGTH_SHORT).show();
        }
    }

    public void onLeft() {
        mdrawerLayout.openDrawer(leftRL);
    }

    public void closeDraw() {
        mdrawerLayout.closeDrawer(leftRL);
    }

    /**
     * A supplier counts as existing when the DAO finds its phone; the typed name is not compared.
     */
    private boolean checkExsistingSupplier() {
        return App.getInstance().getDB().supplierDataDAO().isExsistingSupplier(supplierPhone.getText().toString());
    }

    /**
     * The dialog shows itself in its constructor, so no reference is kept.
     */
    private void alertNewSupplier() {
        CustomAlertBoxes cb = new CustomAlertBoxes(this);
    }

    /**
     * Creates and stores the receipt header. Its key is one below the preference counter, and the
     * counter is then set to that key so the next key drawn is lower still; with the counter at
     * 100, the receipt gets 99. Invoice and received dates both come from sup_date through
     * getDateFormat. The total starts at 0.00 for insertGRNDetails to fill in, and the row is
     * marked not synced. The header also stays in receiveInvoiceData for the later steps.
     */
    public boolean insertNewRIOnline() {
        int RI_key = App.appPreference.getNewDeliveryInvoice() - 1;
        App.appPreference.setNewDeliveryInvoice(RI_key);
        Calendar last = Calendar.getInstance();
        SimpleDateFormat s_date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String s_datee = s_date.format(last.getTime());
        ArrayList<ReceiveInvoiceData> receiveInvoiceDataArrayList = new ArrayList<>();
        receiveInvoiceData = new ReceiveInvoiceData();
        receiveInvoiceData.setRi_key(RI_key);
        Log.e("rikeyrikeyri", RI_key + "");
        receiveInvoiceData.setSup_code(supkey + "");
        receiveInvoiceData.setInvoice_no("" + billNumber.getText().toString());
        receiveInvoiceData.setInv_date(getDateFormat(sup_date + ""));
        receiveInvoiceData.setReceived_date(getDateFormat(sup_date + ""));
        receiveInvoiceData.setInv_type("");
        receiveInvoiceData.setTotal_amount(0.00);
        // Integer.parseInt throws here if the stored unit key is not a number.
        receiveInvoiceData.setUnit_key(Integer.parseInt(App.appPreference.getUnitKey()));
        receiveInvoiceData.setStatus("");
        receiveInvoiceData.setPaid_amount("");
        receiveInvoiceData.setAmount_to_pay("");
        receiveInvoiceData.setBill_value("");
        receiveInvoiceData.setEntered_by(App.appPreference.getUserKey());
        receiveInvoiceData.setEntered_date_time(s_datee + "");
        receiveInvoiceData.setAc_year_key("");
        receiveInvoiceData.setGrn_no("");
        receiveInvoiceData.setGrn_date("");
        receiveInvoiceData.setGrn_type("");
        receiveInvoiceData.setIs_synced_to_server(0);
        receiveInvoiceDataArrayList.add(receiveInvoiceData);

        App.appPreference.setNewDeliveryInvoice(RI_key);
        App.getInstance().getDB().receiveInvoiceDataDAO().insertReceiveInvoiceData(receiveInvoiceData);
        return true;
    }


    /**
     * For each product, fills a ReceiveInvoiceDetails from the receipt's key, the preference
     * counter, the quantity and the purchase price, with its total being quantity times price. It
     * then sums getTotal over receiveInvoiceDetailsArrayList and passes that sum and the receipt
     * key to App.localDBS.
     */
    public boolean insertNewRIDetailsOnline(ArrayList<ProductData> prod) {
        for (int i = 0; i < prod.size(); i++) {
            int RID_key = receiveInvoiceData.getRi_key();
            int RID_Udkey = App.appPreference.getNewDeliveryInvoice() - 1;
            int quantity = prod.get(i).getQuantity();
            double ulc = prod.get(i).getPurchasePrice();

            receiveInvoiceDetails = new ReceiveInvoiceDetails();
            receiveInvoiceDetails.setRi_key(RID_key);
            receiveInvoiceDetails.setRid_u_key(RID_Udkey);
            receiveInvoiceDetails.setU_item_code(prod.get(i).getU_item_code());
            receiveInvoiceDetails.setReceived_qty(quantity);
            receiveInvoiceDetails.setRate_per_no(ulc);
            receiveInvoiceDetails.setTotal(quantity * ulc);
            receiveInvoiceDetails.setUnit_key(Integer.parseInt(App.appPreference.getUnitKey()));
            receiveInvoiceDetails.setUlc(prod.get(i).getPurchasePrice());
            receiveInvoiceDetails.setStatus("");
            receiveInvoiceDetails.setRi_item_status("");


            int itemMiKey = Integer.parseInt(productMI_Key(prod.get(i).getU_item_code() + ""));
            receiveInvoiceDetails.setMi_key(itemMiKey);

        }
        receiveInvoiceDetailsArrayList.add(receiveInvoiceDetails);
        double total = 0.0;
        for (int j = 0; j < receiveInvoiceDetailsArrayList.size(); j++) {
            total += receiveInvoiceDetailsArrayList.get(j).getTotal();
        }
        App.localDBS.updateNewRI_TotalAmount(this, total, receiveInvoiceDetails.getRi_key());

        return false;
    }


    /**
     * Builds one stock-movement row per product, counted as incoming: qty_in is the quantity and
     * qty_out is 0. Each row takes its keys from the current receiveInvoiceDetails and a fresh key
     * from the preference counter, and the whole list is inserted with one DAO call.
     */
    private boolean insertNewMaterialTransactionInOnline(ArrayList<ProductData> data) {
        for (int i = 0; i < data.size(); i++) {
            int miQty = data.get(i).getQuantity();
            double ulc = data.get(i).getPurchasePrice();
            double totalValue = miQty * ulc;
            Calendar last = Calendar.getInstance();
            SimpleDateFormat s_date = new SimpleDateFormat("yyyyMMdd");
            String s_datee = s_date.format(last.getTime());

            inventoryData = new InventoryData();
            int MITK = App.appPreference.getNewDeliveryInvoice() - 1;
            App.appPreference.setNewDeliveryInvoice(MITK);
            inventoryData.setMi_trans_key(MITK);
            int itemMiKey = Integer.parseInt(productMI_Key(data.get(i).getU_item_code() + ""));
            inventoryData.setMi_key_ref(itemMiKey);
            inventoryData.setItem_code(data.get(i).getU_item_code() + "");
            inventoryData.setProduct_name(data.get(i).getProductName() + "");
            inventoryData.setMi_trans_date(s_datee + "");
            inventoryData.setParent_inv_ref(receiveInvoiceDetails.getRi_key());
            inventoryData.setParent_inv_det_ref(receiveInvoiceDetails.getRid_u_key());
            inventoryData.setMi_trans_type("");

            inventoryData.setUnit_key(Integer.parseInt(App.appPreference.getUnitKey()));
            inventoryData.setMi_qty(miQty);
            inventoryData.setPurchase_ulc(data.get(i).getPurchasePrice());
            inventoryData.setSelling_price(Double.parseDouble(data.get(i).getSellingPrice()));
            inventoryData.setTotal_value(totalValue);
            inventoryData.setStatus(0);
            inventoryData.setQty_in(miQty);
            inventoryData.setQty_out(0);
            inventoryData.setValue_in(0);
            inventoryData.setValue_out(0);
            inventoryData.setBilled_status(1);
            App.appPreference.setNewDeliveryInvoice(MITK);
            inventoryDataArrayList.add(inventoryData);
        }
        App.getInstance().getDB().inventoryDataDAO().insertAllInventoryData(inventoryDataArrayList);

        return true;
    }

    /**
     * Writes one detail row and one stock-movement row per line, each with a fresh key from the
     * preference counter, then updates the receipt total. With the counter at 99 after
     * insertNewRIOnline and two lines, the first line gets detail key 98 and movement key 97, and
     * the second gets 96 and 95. Each movement row points at its own detail row through
     * parent_inv_ref and parent_inv_det_ref, which handleResult later rewrites to the server's
     * keys.
     */
    private boolean insertGRNDetails(ArrayList<ProductData> prod) {
        for (int i = 0; i < prod.size(); i++) {
            int RID_key = receiveInvoiceData.getRi_key();
            int RID_Udkey = App.appPreference.getNewDeliveryInvoice() - 1;
            App.appPreference.setNewDeliveryInvoice(RID_Udkey);
            int quantity = prod.get(i).getQuantity();
            double ulc = prod.get(i).getPurchasePrice();
            // quantity is an int and ulc a double, so the product is a double: 3 at 10.5 gives
            // 31.5.
            double totalValue = quantity * ulc;

            receiveInvoiceDetails = new ReceiveInvoiceDetails();
            receiveInvoiceDetails.setRi_key(RID_key);
            receiveInvoiceDetails.setRid_u_key(RID_Udkey);
            receiveInvoiceDetails.setU_item_code(prod.get(i).getU_item_code());
            receiveInvoiceDetails.setReceived_qty(quantity);
            receiveInvoiceDetails.setRate_per_no(ulc);
            receiveInvoiceDetails.setTotal(quantity * ulc);
            receiveInvoiceDetails.setUnit_key(Integer.parseInt(App.appPreference.getUnitKey()));
            receiveInvoiceDetails.setUlc(prod.get(i).getPurchasePrice());
            receiveInvoiceDetails.setStatus("");
            receiveInvoiceDetails.setRi_item_status("");
            receiveInvoiceDetails.setIs_synced_to_server(0);


            // mi_key comes from the product master by code, not from the form. The selling price,
            // stored as text on the line, is parsed back to a double for the movement row.
            int itemMiKey = Integer.parseInt(productMI_Key(prod.get(i).getU_item_code() + ""));
            receiveInvoiceDetails.setMi_key(itemMiKey);
            receiveInvoiceDetailsArrayList.add(receiveInvoiceDetails);
            App.getInstance().getDB().receiveInvoiceDetailsDAO().insertReceiveInvoiceDetails(receiveInvoiceDetails);


            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat s_date = new SimpleDateFormat("yyyyMMdd");
            String s_datee = s_date.format(calendar.getTime());

            inventoryData = new InventoryData();
            int MITK = App.appPreference.getNewDeliveryInvoice() - 1;
            App.appPreference.setNewDeliveryInvoice(MITK);
            inventoryData.setMi_trans_key(MITK);
            int itemMiKeys = Integer.parseInt(productMI_Key(prod.get(i).getU_item_code() + ""));
            inventoryData.setMi_key_ref(itemMiKeys);
            inventoryData.setItem_code(prod.get(i).getU_item_code() + "");
            inventoryData.setProduct_name(prod.get(i).getProductName() + "");
            inventoryData.setMi_trans_date(s_datee + "");
            inventoryData.setParent_inv_ref(receiveInvoiceDetails.getRi_key());
            inventoryData.setParent_inv_det_ref(receiveInvoiceDetails.getRid_u_key());
            inventoryData.setMi_trans_type("");
            inventoryData.setUnit_key(Integer.parseInt(App.appPreference.getUnitKey()));
            inventoryData.setMi_qty(quantity);
            inventoryData.setPurchase_ulc(prod.get(i).getPurchasePrice());
            inventoryData.setSelling_price(Double.parseDouble(prod.get(i).getSellingPrice()));
            inventoryData.setTotal_value(totalValue);
            inventoryData.setStatus(0);
            inventoryData.setQty_in(quantity);
            inventoryData.setQty_out(0);
            inventoryData.setValue_in(0);
            inventoryData.setValue_out(0);
            inventoryData.setBilled_status(1);
            inventoryDataArrayList.add(inventoryData);
            App.getInstance().getDB().inventoryDataDAO().insertInventoryData(inventoryData);

        }

        // The total covers every entry in receiveInvoiceDetailsArrayList. For lines of 3 at 10.0
        // and 2 at 5.5, it is 30.0 + 11.0 = 41.0, passed as the text 41.0 with the last detail
        // row's ri_key.
        double total = 0.0;
        for (int j = 0; j < receiveInvoiceDetailsArrayList.size(); j++) {
            total += receiveInvoiceDetailsArrayList.get(j).getTotal();
        }
        App.getInstance().getDB().receiveInvoiceDataDAO().updateTotal(receiveInvoiceDetails.getRi_key() + "", total + "");
        return true;
    }

    /**
     * Converts dd/MM/yyyy text to yyyyMMdd text for the receipt dates. If parsing fails, yourDate
     * keeps its initial value, the current moment, so the result is today's date rather than an
     * error.
     */
    private String getDateFormat(String date) {
        Date yourDate = new Date();

        String extractedDate = date;
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");

        SimpleDateFormat s2_date = new SimpleDateFormat("yyyyMMdd");
        try {
            yourDate = formatter.parse(extractedDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        return s2_date.format(yourDate);
    }

    /**
     * Returns the product's mi_key as text; each caller parses it back with Integer.parseInt.
     */
    private String productMI_Key(String code) {
        ProductData productDataCode = App.getInstance().getDB().productDataDAO().getProductbyCode(code);
        return productDataCode.getMi_key() + "";
    }

    /**
     * These three helpers ask App.localDBS for the last row of one named table under the given
     * condition and return its int unchanged.
     */
    private int lastRow(String conditioin) {
        int lastid = App.localDBS.fetchlastrow(this, "nstore_received_invoice", conditioin);

        return lastid;
    }

    private int lastRowDetails(String conditioin) {
        int lastid = App.localDBS.fetchlastrow(this, "nstore_ri_item_details", conditioin);

        return lastid;
    }

    private int lastMiTransKey(String condition) {
        int lastid = App.localDBS.fetchlastrow(this, "nstore_material_transaction_detail", condition);
        return lastid;

    }

    /**
     * Second to fourth steps of the save chain, chosen by the tag given to each request:
     * receive_invoice, then receive_invoice_details, then material_transaction_details. Each
     * response sends the next request, and the last one returns to the menu. Each response holds a
     * data array of objects pairing a dummy_key with a key from the server, and each pair is
     * passed to the DAO update calls for the tables holding that key.
     */
    @Override
    public void handleResult(String a, JSONObject response) throws  JSONException{
        if (a.equals("receive_invoice")) {
            int RI_Key = 0, dummy_key = 0;

            JSONArray jsonArray = response.getJSONArray("data");

            // The keys are declared outside the loop, so an entry missing a field reuses the
            // previous entry's value, and with an empty array both stay 0.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject data = jsonArray.getJSONObject(i);
                if (data.has("dummy_key")) {
                    dummy_key = Integer.parseInt(data.getString("dummy_key"));
                }
                if (data.has("ri_key")) {
                    RI_Key = Integer.parseInt(data.getString("ri_key"));
                }

                App.getInstance().getDB().receiveInvoiceDataDAO().updateRI_key(dummy_key + "", RI_Key + "");
                App.getInstance().getDB().receiveInvoiceDetailsDAO().updateRI_KEY(dummy_key + "", RI_Key + "");
                App.getInstance().getDB().inventoryDataDAO().update_parent_inv_key(dummy_key + "", RI_Key + "");
                // Keeps the header in step, because the material-transaction request in the next
                // branch reads receiveInvoiceData.getRi_key().
                receiveInvoiceData.setRi_key(RI_Key);
            }
            VolleyHttpRequest request = new VolleyHttpRequest();
            // Detail rows are requested with the last ri_key read from the response.
            request.makeVolleyPostHeader(this, appConstant.GET_BASE_URL + "addAllRIItems", new JsonData(this).getJsonParamsRI_Items(RI_Key + ""), getJsonHeader(), "receive_invoice_details");

        } else if (a.equals("receive_invoice_details")) {
            int RIDetail_Key = 0, dummy_key = 0;

            JSONArray jsonArray = response.getJSONArray("data");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject data = jsonArray.getJSONObject(i);
                if (data.has("dummy_key")) {
                    dummy_key = Integer.parseInt(data.getString("dummy_key"));
                }
                if (data.has("rid_u_key")) {
                    RIDetail_Key = Integer.parseInt(data.getString("rid_u_key"));
                }

                // Each detail key is replaced both in the detail table and, through
                // update_parent_inv_def_key, in the movement rows that refer to it.
                App.getInstance().getDB().receiveInvoiceDetailsDAO().updateRID_U_KEY(dummy_key + "", RIDetail_Key + "");
                App.getInstance().getDB().inventoryDataDAO().update_parent_inv_def_key(dummy_key + "", RIDetail_Key + "");

            }
            VolleyHttpRequest request = new VolleyHttpRequest();
            request.makeVolleyPostHeader(this, appConstant.GET_BASE_URL + "addMasterItemTransaction", new JsonData(this).getJsonParamsMaterialTrans(receiveInvoiceData.getRi_key() + ""), getJsonHeader(), "material_transaction_details");

        } else if (a.equals("material_transaction_details")) {
            int mi_trans_key = 0, dummy_key = 0;

            JSONArray jsonArray = response.getJSONArray("data");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject data = jsonArray.getJSONObject(i);
                if (data.has("dummy_key")) {
                    dummy_key = Integer.parseInt(data.getString("dummy_key"));
                }
                if (data.has("mi_trans_key")) {
                    mi_trans_key = Integer.parseInt(data.getString("mi_trans_key"));
                }
                // Movement keys are replaced, then the user is told the save worked and is sent to
                // the menu.
                App.getINSTANCE().getDB()
                        .inventoryDataDAO()
                        .updateMiTranskey(dummy_key + "", mi_trans_key + "");
            }
            Toast.makeText(this, "GRN created successfully.", Toast.LENGTH_SHORT).show();
            gotoMenuScreen();
        }


    }

    private void gotoMenuScreen() {
        // With FLAG_ACTIVITY_CLEAR_TOP, if MenuScreen is already in the task, the activities above
        // it, this one included, are finished and MenuScreen comes to the front.
        startActivity(new Intent(AddInventoryItem.this, MenuScreen.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Override
    public void handleResult(String a, JSONArray response) throws JSONException {
        // This array form of the callback only logs the response.
        Log.e("HAndle REsponse", "" + response.toString());
    }

    @Override
    public void handleError(VolleyError error) {
        // Any failed step ends the same way: rows already written stay in the local database and
        // the user returns to the menu, with no retry here.
        Log.e("Error in handle request", "" + error.toString());
        Toast.makeText(this, "There is some internet problem,Data saved locally", Toast.LENGTH_SHORT).show();
        gotoMenuScreen();
    }


    /**
     * Builds a fresh code-suggestion popup under the anchor, as wide as the anchor and a quarter
     * of the screen high. It is created non-focusable, so the code field keeps focus and typing
     * continues. A touch outside closes both product popups and is consumed. Picking an entry
     * calls diaplayItem with the adapter position.
     */
    private void popupList(View v, ArrayList<ProductData> arrayList) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.ist_popup_list2, (ViewGroup) findViewById(R.id.rootLayout));
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;
        int width = v.getWidth();
        popupList = new PopupWindow(popupView, width, height / 4, false);
        listCode = (ListView) popupView.findViewById(R.id.popup_list2);
        popupList.setOutsideTouchable(true);
        popupList.showAsDropDown(v);
        popupList.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    if (popupList != null && popupList.isShowing()) {
                        popupList.dismiss();
                    }
                    if (popupList1 != null && popupList1.isShowing()) {
                        popupList1.dismiss();
                    }
                    return true;
                }
                return false;
            }
        });

        codeFilterAdapter = new ItemFilterAdapter(this, arrayList, 103, new ItemFilterAdapter.OnPositionClickListener() {
            @Override
            public void onPositionItemClick(int position) {

                diaplayItem(position);
            }
        });
        listCode.setAdapter(codeFilterAdapter);
    }

    /**
     * Copies the picked product into the form with the search watchers off, and sets mrpPrices as
     * the selling-price ceiling along with purchasePP; the selling price starts at the MRP. It
     * closes both popups and only then sets isProductEntered, so the flag survives the text
     * changes.
     */
    private void diaplayItem(int position) {
        selectCode.removeTextChangedListener(textWatcher2);
        selectItem.removeTextChangedListener(textWatcher3);
        selectCode.setText(codeFilterAdapter.getItem(position).getU_item_code());
        selectItem.setText(codeFilterAdapter.getItem(position).getShort_desc());
        units.setText(codeFilterAdapter.getItem(position).getItem_base_unit() + "");
        mrp.setText("" + codeFilterAdapter.getItem(position).getMrp_rate());
        mrpPrices = codeFilterAdapter.getItem(position).getMrp_rate();
        purchasePrice.setText("" + codeFilterAdapter.getItem(position).getRate() + "");
        purchasePP = codeFilterAdapter.getItem(position).getRate();
        sellingPrice.setText(codeFilterAdapter.getItem(position).getMrp_rate() + "");
        miKey = codeFilterAdapter.getItem(position).getMi_key();
        qty.requestFocus();
        if (popupList != null && popupList.isShowing()) {
            popupList.dismiss();
        }
        if (popupList1 != null && popupList1.isShowing()) {
            popupList1.dismiss();
        }

        isProductEntered = true;
        selectCode.addTextChangedListener(textWatcher2);
        selectItem.addTextChangedListener(textWatcher3);
    }

    /**
     * Name-suggestion counterpart of popupList: the window goes into popupList1, and picks go
     * through diaplayItem1.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void popupListDescription(View v, ArrayList<ProductData> arrayList) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.ist_popup_list2, (ViewGroup) findViewById(R.id.rootLayout));
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;
        int width = v.getWidth();
        popupList1 = new PopupWindow(popupView, width, height / 4, false);
        listName = (ListView) popupView.findViewById(R.id.popup_list2);
        popupList1.setOutsideTouchable(true);
        popupList1.showAsDropDown(v);

        popupList1.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    if (popupList1 != null && popupList1.isShowing()) {
                        popupList1.dismiss();
                    }
                    if (popupList != null && popupList.isShowing()) {
                        popupList.dismiss();
                    }
                    return true;
                }
                return false;
            }
        });
        nameFilterAdapter = new NameFilterAdapter(this, arrayList, 103, new NameFilterAdapter.OnPositionClickListener() {
            @Override
            public void onPositionItemClick(int position) {

                diaplayItem1(position);
            }
        });
        listName.setAdapter(nameFilterAdapter);
    }

    /**
     * Same as diaplayItem, but reads the entry from nameFilterAdapter.
     */
    private void diaplayItem1(int position) {
        selectCode.removeTextChangedListener(textWatcher2);
        selectItem.removeTextChangedListener(textWatcher3);
        selectCode.setText(nameFilterAdapter.getItem(position).getU_item_code());
        selectItem.setText(nameFilterAdapter.getItem(position).getShort_desc());
        units.setText(nameFilterAdapter.getItem(position).getItem_base_unit() + "");
        mrp.setText(nameFilterAdapter.getItem(position).getMrp_rate() + "");
        mrpPrices = nameFilterAdapter.getItem(position).getMrp_rate();
        purchasePP = nameFilterAdapter.getItem(position).getRate();
        purchasePrice.setText("" + nameFilterAdapter.getItem(position).getRate());
        sellingPrice.setText(nameFilterAdapter.getItem(position).getMrp_rate() + "");
        miKey = nameFilterAdapter.getItem(position).getMi_key();
        qty.requestFocus();
        if (popupList1 != null && popupList1.isShowing()) {
            popupList1.dismiss();
        }
        if (popupList != null && popupList.isShowing()) {
            popupList.dismiss();
        }
        isProductEntered = true;
        selectCode.addTextChangedListener(textWatcher2);
        selectItem.addTextChangedListener(textWatcher3);
    }


    /**
     * Supplier popup under the name field. Picks arrive both through the adapter's callback and
     * through ItemListListenerAupName on the list, and both end in diaplayItemSupName.
     */
    private void popupListSupplierName(View v, ArrayList<SupplierData> arrayList) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.ist_popup_list2, (ViewGroup) findViewById(R.id.rootLayout));
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;
        int width = v.getWidth();
        popupSupName = new PopupWindow(popupView, width, height / 4, false);
        listSupplierName = (ListView) popupView.findViewById(R.id.popup_list2);
        popupSupName.setOutsideTouchable(true);
        popupSupName.showAsDropDown(v);
        popupSupName.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    if (popupSupName != null && popupSupName.isShowing()) {
                        popupSupName.dismiss();
                    }
                    return true;
                }
                return false;
            }
        });

        supplierNameAdapter = new SupplierNameAdapter(this, arrayList, new SupplierNameAdapter.OnPositionClick() {
            @Override
            public void OnPositionClicking(int position) {
                diaplayItemSupName(position);
            }
        });
        listSupplierName.setAdapter(supplierNameAdapter);
        listSupplierName.setOnItemClickListener(new ItemListListenerAupName());
    }

    /**
     * Fills name, phone and GST from the picked supplier with both supplier watchers off, records
     * its key in supkey, marks the supplier as entered and moves focus to the bill number.
     */
    private void diaplayItemSupName(int position) {
        supplierName.removeTextChangedListener(supplierNameTextWatcher);
        supplierPhone.removeTextChangedListener(textWatcher5);
        supplierName.setText(supplierNameAdapter.getItem(position).getSup_name());
        supplierPhone.setText(supplierNameAdapter.getItem(position).getSup_phone());
        gst.setText(supplierNameAdapter.getItem(position).getGST_no());
        supkey = supplierNameAdapter.getItem(position).getSup_key();
        if (popupSupName != null && popupSupName.isShowing()) {
            popupSupName.dismiss();
        }
        isSupplierEntered = true;
        billNumber.requestFocus();
        supplierName.addTextChangedListener(supplierNameTextWatcher);
        supplierPhone.addTextChangedListener(textWatcher5);
    }


    /**
     * Same as the name popup but under the phone field; picks come only through
     * ItemListListenerSupPhone.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void popupListSupplierPhone(View v, ArrayList<SupplierData> arrayList) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.ist_popup_list2, (ViewGroup) findViewById(R.id.rootLayout));
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;
        int width = v.getWidth();
        popupSupPhone = new PopupWindow(popupView, width, height / 4, false);
        listSupplierPhone = (ListView) popupView.findViewById(R.id.popup_list2);
        popupSupPhone.setOutsideTouchable(true);
        popupSupPhone.showAsDropDown(v);
        popupSupPhone.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    if (popupSupPhone != null && popupSupPhone.isShowing()) {
                        popupSupPhone.dismiss();
                    }
                    return true;
                }
                return false;
            }
        });
        supplierPhoneAdapter = new SupplierPhoneAdapter(this, arrayList);
        listSupplierPhone.setAdapter(supplierPhoneAdapter);
        listSupplierPhone.setOnItemClickListener(new ItemListListenerSupPhone());
    }

    /**
     * Phone-list counterpart of diaplayItemSupName, reading from supplierPhoneAdapter.
     */
    private void diaplayItemSupPhone(int position) {
        supplierName.removeTextChangedListener(supplierNameTextWatcher);
        supplierPhone.removeTextChangedListener(textWatcher5);
        supplierName.setText(supplierPhoneAdapter.getItem(position).getSup_name());
        supplierPhone.setText(supplierPhoneAdapter.getItem(position).getSup_phone());
        gst.setText(supplierPhoneAdapter.getItem(position).getGST_no());
        supkey = supplierPhoneAdapter.getItem(position).getSup_key();
        if (popupSupPhone != null && popupSupPhone.isShowing()) {
            popupSupPhone.dismiss();
        }
        isSupplierEntered = true;
        billNumber.requestFocus();
        supplierName.addTextChangedListener(supplierNameTextWatcher);
        supplierPhone.addTextChangedListener(textWatcher5);
    }

    /**
     * List click listener that closes both product popups and fills the form from the name
     * adapter's entry at the clicked position.
     */
    public class ItemListListener1 implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (popupList1 != null && popupList1.isShowing()) {
                popupList1.dismiss();
            }
            if (popupList != null && popupList.isShowing()) {
                popupList.dismiss();
            }
            diaplayItem1(position);
        }
    }

    /**
     * Same as ItemListListener1, but fills the form from the code adapter.
     */
    public class ItemListListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (popupList != null && popupList.isShowing()) {
                popupList.dismiss();
            }
            if (popupList1 != null && popupList1.isShowing()) {
                popupList1.dismiss();
            }
            diaplayItem(position);
        }
    }

    /**
     * Closes the supplier-name popup and fills the supplier fields from the clicked entry.
     */
    public class ItemListListenerAupName implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (popupSupName != null && popupSupName.isShowing()) {
                popupSupName.dismiss();
            }
            diaplayItemSupName(position);
        }
    }

    /**
     * Closes the supplier-phone popup and fills the supplier fields from the clicked entry.
     */
    public class ItemListListenerSupPhone implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (popupSupPhone != null && popupSupPhone.isShowing()) {
                popupSupPhone.dismiss();
            }
            diaplayItemSupPhone(position);

        }
    }

    /**
     * REORDER_TO_FRONT brings an existing Inventory activity forward instead of creating another
     * one.
     */
    private void gotoDiaplayInventory() {
        Intent intent = new Intent(this, Inventory.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    /**
     * Opens a date picker set to today and writes the choice as day/month/year. The callback's
     * month is zero-based, hence month + 1. Numbers are not padded, which the dd/MM/yyyy parsers
     * later accept, since SimpleDateFormat reads one-digit numeric fields.
     */
    public void setDate(Context context) {
        final Calendar c = Calendar.getInstance();
        int Year = c.get(Calendar.YEAR);
        int Month = c.get(Calendar.MONTH);
        int Date = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                String date_get = "" + dayOfMonth + "/" + (month + 1) + "/" + year + "";
                supplyDate.setText(date_get);
            }
        }, Year, Month, Date);
        datePickerDialog.show();
    }


    /**
     * Installs an input filter that rejects inserted text containing anything other than digits
     * and dots. When the text has no dot, the field is also capped at 7 characters. When it
     * already has two or more digits after the dot, the cap becomes its current length.
     */
    private void setPercision(EditText ed) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    // Returning an empty string drops the whole inserted chunk, while returning
                    // null keeps it as typed, so pasting 12a drops all three characters.
                    if (!Pattern.compile("[.1234567890]*").matcher(String.valueOf(source.charAt(i))).matches()) {
                        return "";
                    }

                }

                return null;
            }
        };

        if (ed.getText().toString().contains(".")) {
            String[] split = ed.getText().toString().split("\\.");
            if (split.length > 1) {
                if (split[1].length() > 1) {
                    if (split[1].length() > 1) {
                        ed.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(ed.length())});
                    }
                }
            }
        } else {
            ed.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(7)});
        }

    }

    /**
     * Turns the form into a ProductData line placed first in addGRNList. The selling price is
     * stored as text with two decimals, so 45 becomes 45.00. A new adapter is set each time so the
     * list shows the new order scrolled to the top, and the form is then cleared for the next
     * line.
     */
    private void addGRNItem() {

        DecimalFormat df = new DecimalFormat("#0.00");
        ProductData productData = new ProductData();
        productData.setU_item_code(selectCode.getText().toString());
        productData.setProductName(selectItem.getText().toString());
        productData.setQuantity(Integer.parseInt(qty.getText().toString()));
        productData.setItem_base_unit(units.getText().toString());
        productData.setSellingPrice("" + df.format(Double.parseDouble(sellingPrice.getText().toString())));
        productData.setPurchasePrice(Double.parseDouble(purchasePrice.getText().toString()));
        productData.setMrp(Double.valueOf(mrp.getText().toString()));
        addGRNList.add(0, productData);

        adapter = new AddGRNAdapter(this, addGRNList);
        adapter.notifyDataSetChanged();

        grnList.setAdapter(adapter);
        grnList.smoothScrollToPosition(0);
        clearEntries();
        selectCode.requestFocus();
    }

    /**
     * Checks the supplier fields in order and stops at the first failure with a toast. Name, phone
     * and date must be non-empty. The phone must have at least 10 characters and must not start
     * with 0, and the name must have at least 4. The bill number must be present and at least 4
     * characters long. A 9-digit phone fails the length check before the leading-zero check runs.
     */
    private boolean validation1() {
        if (supplierName.getText().toString().length() == 0) {
            Toast.makeText(this, "Enter the supplier name", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (supplierPhone.getText().toString().length() == 0) {
            Toast.makeText(this, "Enter the supplier phone number", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (supplyDate.getText().toString().length() == 0) {
            Toast.makeText(this, "Enter the date", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (supplierPhone.getText().toString().length() < 10) {
            Toast.makeText(this, "Enter a valid supplier phone number", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (supplierPhone.getText().toString().startsWith("0")) {
            Toast.makeText(this, "Enter a valid supplier phone number", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (supplierName.getText().length() < 4) {
            Toast.makeText(this, "Enter a valid customer name", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (billNumber.getText().length() == 0) {
            Toast.makeText(this, "Enter a bill number", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (billNumber.getText().length() < 4) {
            Toast.makeText(this, "Enter a valid bill number", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Checks the line fields in order and stops at the first failure. Code, name, MRP, selling
     * price and purchase price must be non-empty, and the quantity must be non-empty and not 0.
     * The selling price must be neither a lone dot nor 0. For the code, name, quantity and selling
     * price fields, that field gets focus.
     */
    private boolean validation2() {
        if (selectCode.getText().toString().length() == 0) {
            Toast.makeText(this, "Enter a item code", Toast.LENGTH_SHORT).show();
            if (popupList != null && popupList.isShowing()) {
                popupList.dismiss();
            }
            selectCode.requestFocus();
            return false;
        }
        if (selectItem.getText().toString().length() == 0) {
            Toast.makeText(this, "Enter a item name", Toast.LENGTH_SHORT).show();
            if (popupList1 != null && popupList1.isShowing()) {
                popupList1.dismiss();
            }
            selectItem.requestFocus();
            return false;
        }

        if (mrp.getText().toString().length() == 0) {
            Toast.makeText(this, "Enter a MRP", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (sellingPrice.getText().toString().length() == 0) {
            Toast.makeText(this, "Enter a selling price", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (purchasePrice.getText().toString().length() == 0) {
            Toast.makeText(this, "Enter a purchase price", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (qty.getText().toString().length() == 0) {
            hideKeyboard(sellingPrice);
            Toast.makeText(this, "Enter a qty", Toast.LENGTH_SHORT).show();
            qty.requestFocus();
            return false;
        }
        if (Integer.parseInt(qty.getText().toString()) == 0) {
            Toast.makeText(this, "Enter a valid qty", Toast.LENGTH_SHORT).show();
            qty.requestFocus();
            return false;
        }
        if (sellingPrice.getText().toString().length() == 0) {
            Toast.makeText(this, "Enter a selling price ", Toast.LENGTH_SHORT).show();
            return false;
        }
        // A lone dot is rejected before the parseDouble below, which would throw on it.
        if (sellingPrice.getText().toString().equalsIgnoreCase(".")) {
            Toast.makeText(this, "Enter a correct selling price ", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (Double.parseDouble(sellingPrice.getText().toString()) == 0) {
            hideKeyboard(sellingPrice);
            Toast.makeText(this, "Enter a selling price", Toast.LENGTH_SHORT).show();
            sellingPrice.requestFocus();
            return false;
        }


        return true;
    }


    /**
     * Empties the line form with the product watchers off, so it opens no popup and leaves
     * isProductEntered unchanged.
     */
    private void clearEntries() {
        selectCode.removeTextChangedListener(textWatcher2);
        selectItem.removeTextChangedListener(textWatcher3);
        mrp.setText("");
        qty.setText("");
        units.setText("");
        sellingPrice.setText("");
        purchasePrice.setText("");
        selectCode.setText("");
        selectItem.setText("");
        selectCode.addTextChangedListener(textWatcher2);
        selectItem.addTextChangedListener(textWatcher3);
    }

    /**
     * Empties the supplier name, phone and date with the supplier watchers off; the bill number
     * and GST are kept.
     */
    private void clearEntriesSupplierDetails() {
        supplierName.removeTextChangedListener(supplierNameTextWatcher);
        supplierPhone.removeTextChangedListener(textWatcher5);
        supplierName.setText("");
        supplierPhone.setText("");
        supplyDate.setText("");
        supplierName.addTextChangedListener(supplierNameTextWatcher);
        supplierPhone.addTextChangedListener(textWatcher5);
    }

    private void loadItems() {
        loadItemDetails.clear();
        loadItemDetails = (ArrayList<ProductData>) App.getInstance().getDB().productDataDAO().getAll();
    }

    /**
     * The % wildcards make the code match a substring match, so ab is sent as %ab%; the name
     * search below does the same.
     */
    private ArrayList<ProductData> loadCodeDetails(String code) {
        return (ArrayList<ProductData>) App.getInstance().getDB().productDataDAO().getAllProductLikeCode("%" + code + "%");
    }

    private ArrayList<ProductData> loadNameDetails(String name) {
        return (ArrayList<ProductData>) App.getInstance().getDB().productDataDAO().getAllProductLikeName("%" + name + "%");
    }

    /**
     * Shows the save button, adds the line if validation2 passes again, and closes any product
     * popup.
     */
    private void saveItem() {
        createInventory.setVisibility(View.VISIBLE);
        if (validation2()) {
            addGRNItem();
        }
        selectCode.removeTextChangedListener(textWatcher2);
        selectItem.removeTextChangedListener(textWatcher3);
        if (popupList != null && popupList.isShowing()) {
            popupList.dismiss();
        }
        if (popupList1 != null && popupList1.isShowing()) {
            popupList1.dismiss();
        }
        selectCode.addTextChangedListener(textWatcher2);
        selectItem.addTextChangedListener(textWatcher3);
    }

    public void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Request headers sent with every Volley call in this class: unit key, user key and session id
     * from the preferences, plus a fixed Accept value.
     */
    public JSONObject getJsonHeader() {
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            JSONObject jsonObject2 = new JSONObject();
            jsonObject.put("unit_key", App.appPreference.getUnitKey());
            jsonObject.put("user_id", App.appPreference.getUserKey());
            jsonObject.put("session_id", App.appPreference.getSessiom());
            jsonObject.put("Accept", "http/https");
            jsonArray.put(jsonObject2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    private ArrayList<SupplierData> loadSupplierName(String name1) {
        return (ArrayList<SupplierData>) App.getInstance().getDB().supplierDataDAO().getAll();
    }

    private ArrayList<SupplierData> loadSupplierPhone(String phone) {
        return (ArrayList<SupplierData>) App.getInstance().getDB().supplierDataDAO().getSupplierByPhone(phone);

    }

    /**
     * Opens CreateNewSupplier with the typed name and phone under SUPPLIER_NAME and SUPPLIER_NO.
     * From Lollipop on, the two fields are passed as shared elements under the transition names
     * from resources; older versions start the screen plainly.
     */
    public void startDetailActivity(View view) {
        Intent intent = new Intent(this, CreateNewSupplier.class);
        intent.putExtra(SUPPLIER_NAME, supplierName.getText().toString());
        intent.putExtra(SUPPLIER_NO, supplierPhone.getText().toString());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setEnterTransition(new Fade(Fade.IN));
            getWindow().setEnterTransition(new Fade(Fade.OUT));
            ActivityOptions options = ActivityOptions
                    .makeSceneTransitionAnimation(this,
                            new Pair<View, String>(supplierName, getString(R.string.transition_Supplier_name)),
                            new Pair<View, String>(supplierPhone, getString(R.string.transition_Supplier_phone)));
            startActivity(intent, options.toBundle());
        } else {
            startActivity(intent);
        }

    }


    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Drawer navigation. Entries that open another screen close the drawer, start that screen
        // with REORDER_TO_FRONT and finish this one. Several other entries only finish, and
        // add_inventory only closes the drawer.
        switch (item.getItemId()) {
            case R.id.add_inventory:
                closeDraw();
                break;
            case R.id.addproduct:
                closeDraw();
                startActivity(new Intent(AddInventoryItem.this, AddNewProduct.class)
                        .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                finish();
                break;

            case R.id.bill_payments:
                finish();
                break;

            case R.id.cart_billing:
                closeDraw();
                startActivity(new Intent(AddInventoryItem.this, CartScreen.class)
                        .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                finish();
                break;

            case R.id.contact_us:
                finish();
                break;

            case R.id.credit_customer:
                closeDraw();
                startActivity(new Intent(AddInventoryItem.this, CreditBook.class)
                        .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                finish();
                break;

            case R.id.customer:
                finish();
                break;

            case R.id.dis_inventory:
                closeDraw();
                startActivity(new Intent(AddInventoryItem.this, Inventory.class)
                        .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                finish();
                break;

            case R.id.displayorder:
                closeDraw();
                startActivity(new Intent(AddInventoryItem.this, DisplayReorderProduct.class)
                        .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                finish();
                break;

            case R.id.hub:
                finish();
                break;

            case R.id.investments:
                finish();
                break;

            case R.id.log_out:
                closeDraw();
                // Creates CustomAlertBox with this activity and then finishes this activity right
                // away.
                CustomAlertBox customAlertBox = new CustomAlertBox(this);
                finish();
                break;

            case R.id.payment:
                finish();
                break;

            case R.id.profile:
                finish();
                break;

            case R.id.quickbill:
                closeDraw();
                startActivity(new Intent(AddInventoryItem.this, MenuScreen.class)
                        .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                finish();
                break;

            case R.id.recharge:
                finish();
                break;

            case R.id.remittances:
                finish();
                break;

            case R.id.reports:
                closeDraw();
                startActivity(new Intent(AddInventoryItem.this, ReportsPages.class)
                        .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                finish();
                break;

            case R.id.settings:
                closeDraw();
                startActivity(new Intent(AddInventoryItem.this, SettingsPage.class)
                        .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                finish();
                break;

            case R.id.trm_cond:
                finish();
                break;
            case R.id.view_billing:
                closeDraw();
                startActivity(new Intent(AddInventoryItem.this, BillsScreen.class)
                        .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                finish();
                break;
            default:
                break;
        }
        return false;   //true -- show item as selected
    }

    /**
     * Rebuilds the title as spans: the regular font and 1.2 times the size over the whole text,
     * plus the ed_text colour when i is 1. Top-level entries pass 1 and submenu entries pass 0.
     */
    private void applyFontToMenuItem(MenuItem mi, Integer i) {
        SpannableString mNewTitle = new SpannableString(mi.getTitle());
        mNewTitle.setSpan(new CustomTypefaceSpan("", fonts), 0, mNewTitle.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        mNewTitle.setSpan(new RelativeSizeSpan(1.2f), 0, mNewTitle.length(), 0);
        if (i == 1) {
            mNewTitle.setSpan(new ForegroundColorSpan(getResources().getColor((R.color.ed_text))), 0, mNewTitle.length(), 0);
        }
        mi.setTitle(mNewTitle);
    }


    /**
     * Returns the product whose u_item_code equals Code exactly, from the Room product master
     * where the products live, or null when there is no such row (the caller then throws).
     */
    public ProductData fetchProductDetails(String Code) {
        return App.getInstance().getDB().productDataDAO().getProductbyCode(Code);
    }
}
