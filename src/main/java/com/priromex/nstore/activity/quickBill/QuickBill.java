package com.priromex.nstore.activity.quickBill;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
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
import android.widget.TextView;
import android.widget.Toast;
import com.android.volley.VolleyError;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.priromex.nstore.R;
import com.priromex.nstore.activity.AddInventoryItem;
import com.priromex.nstore.activity.BarcodeScannerReport;
import com.priromex.nstore.activity.BillsScreen;
import com.priromex.nstore.activity.CreateOwnOffers;
import com.priromex.nstore.activity.CreditBook;
import com.priromex.nstore.activity.Inventory;
import com.priromex.nstore.activity.JsonData;
import com.priromex.nstore.activity.LoyaltyCredit;
import com.priromex.nstore.activity.NewBillingScreen;
import com.priromex.nstore.activity.addnewproduct.ManageSupplier;
import com.priromex.nstore.activity.backgroundService.LongBilling;
import com.priromex.nstore.activity.cartBill.CartScreen;
import com.priromex.nstore.activity.launcher.MenuScreen;
import com.priromex.nstore.activity.reports.ReportsPages;
import com.priromex.nstore.activity.vas.StandardOfferSingle;
import com.priromex.nstore.adapter.CartNameAdapter;
import com.priromex.nstore.adapter.CartPhoneAdapter;
import com.priromex.nstore.adapter.ItemFilterAdapter;
import com.priromex.nstore.adapter.NameFilterAdapter;
import com.priromex.nstore.app.App;
import com.priromex.nstore.appConfig.appConstant;
import com.priromex.nstore.db.ISTTableCreate;
import com.priromex.nstore.db.ISTTableCreate.COLOUMNS_CUSTOMER_MASTER;
import com.priromex.nstore.db.ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER;
import com.priromex.nstore.db.ISTTableCreate.COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER;
import com.priromex.nstore.db.ISTTableCreate.COLOUMNS_INVENTORY_MASTER;
import com.priromex.nstore.db.ISTTableCreate.COLOUMNS_R_ITEM_DETAILS_MASTER;
import com.priromex.nstore.db.ISTTableCreate.COLOUMNS_R_ITEM_MASTER;
import com.priromex.nstore.dialogs.CustomDialog;
import com.priromex.nstore.model.CreditData;
import com.priromex.nstore.model.CustomerData;
import com.priromex.nstore.model.DeliveryDetailsData;
import com.priromex.nstore.model.DeliveryItemData;
import com.priromex.nstore.model.InventoryData;
import com.priromex.nstore.model.ProductData;
import com.priromex.nstore.model.ReceiveInvoiceData;
import com.priromex.nstore.model.ReceiveInvoiceDetails;
import com.priromex.nstore.model.ReportsData;
import com.priromex.nstore.model.SupplierData;
import com.priromex.nstore.utility.BasicUtils;
import com.priromex.nstore.utility.InputFilterMinMax;
import com.priromex.nstore.utility.Logger;
import com.priromex.nstore.utility.MoneyValueFilter;
import com.priromex.nstore.utility.SnackBar;
import com.priromex.nstore.volley.VolleyHttpRequest;
import com.priromex.nstore.volley.VolleyTaskListener;
import com.squareup.picasso.Picasso;
import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment that is both the click handler for its own views and the listener for Volley request
 * results; the fields below hold widget references, filter adapters and per-bill state that
 * onResume resets each time the screen returns.
 */
public class QuickBill extends Fragment implements View.OnClickListener, VolleyTaskListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Static, so this flag and the others below are shared by every QuickBill instance and keep
     * their values when the fragment is recreated.
     */
    public static boolean isQuantityfirstRowValidated = false;
    /**
     * Static, so the value is shared by every instance and by other classes; clearEntries sets it
     * back to false after each line.
     */
    public static boolean isQuantitySecondValidated = false;
    /**
     * One static dialog reference is shared by all instances, so whichever code shows it last is
     * the one any later dismiss reaches.
     * Static, so one dialog is shared by every instance; showpDialog reuses it while it is
     * visible.
     */
    public static ProgressDialog pDialog;
    /**
     * Each sync method sets its flag to false before posting its request.
     */
    public static boolean isSyncInProgress; //for global sync
    /**
     * The delivery invoice being uploaded. It is static and is read by the customer_details,
     * delivery_invoice and material_transaction_details branches, so it must be set before the
     * customer_details response arrives, or getDi_key() throws a NullPointerException.
     * The most recent invoice header built by insertNewDeliveryInvoice, also handed to LongBilling
     * and NewBillingScreen.
     * Static, so the delivery record built by insertNewDeliveryInvoice stays reachable across
     * instances; the confirm handler reads its di_key for the existing-customer path, so it must
     * be non-null by then.
     */
    public static DeliveryItemData deliveryItemData;

    /**
     * Static progress flags for record fetching; sync clears all of them together with the
     * matching preference counters.
     * The paging branches set these completion flags from the last row of a page. Each branch
     * clears its flag again once it has acted on it, so the next sync starts from false. Because
     * the flags are static, they are shared by every instance of this fragment.
     */
    public static boolean isAllSupplierDetailsRecordsFetched = false; //for Supplier details
    public static boolean isAllCustomerRecordsFetched = false; //for Customer details
    public static boolean isAllRecordsFetched = false; //for menu items
    public static boolean isAllInventoryRecordsFetched = false; //for inventory items
    public static boolean isAllReceiveInvoiceRecordsFetched = false; //for Receive Invoice

    public static boolean isAllDeliveryDetailsRecordsFetched = false; //for Delivery details
    public static boolean isAllDeliveryItemsRecordsFetched = false; //for Delivery items
    public static boolean isAllReceiveInvoiceDetailsRecordsFetched = false; //for Receive Invoice details
    /**
     * Static, so it is shared by every instance of this fragment. A successful lookup sets it, and
     * any edit of the code field clears it. The discount and selling-rate editor actions refuse to
     * insert while it is false.
     * Static, so every instance shares it. Set when a product is picked from a popup, and
     * cleared by the generate-bill branch before it builds the record, so a second tap without a
     * new pick shows the error toast.
     * Set to true by displayItem1 and to false by clearEntries; insertQuickBill adds nothing
     * unless it is true.
     * True while a product line has been entered but not yet added; onClickAddItem clears it
     * before inserting and sets it back when stock is short, so the same line can be tried again.
     */
    public static boolean isProductEntered = false;
    /**
     * Used as the Toast context in several validation paths while other paths use getActivity();
     * initvar does not assign it, so it must be set before those editor actions fire.
     * Context used for every local database call, every Toast and every JsonData built in
     * handleResult. It must be non-null before any response arrives.
     */
    public Activity activity;
    public TextWatcher disCount_watcher, discount_rate_watcher;
    /**
     * Maps an integer x position on the chart to its label. It is cleared and refilled by each
     * report method, and the axis formatter reads it when the chart draws.
     */
    public HashMap<Integer, String> axisValue = new HashMap<Integer, String>();
    public String dialog = "Loading...";
    /**
     * Passed with the current code and entered quantity to checkQuantity; the result is compared
     * with inventoryQuantity before a line is inserted from the discount field.
     * Bill lines entered on this screen. The navigation buttons clear it, and the add-item branch
     * hands this same list object to LongBilling.
     * Bill lines for the current sale: insertPrdouct puts new lines at the front and
     * insertQuickBill puts them at the end.
     * Bill line items handed to NewBillingScreen.generatedDIDData. The same list object is passed
     * on, so later changes here show up on that screen.
     * Lines collected for the current bill. It is assigned to LongBilling.addList and
     * NewBillingScreen.generatedDIDData by reference, so those screens see later changes to this
     * same list object.
     */
    public ArrayList<DeliveryDetailsData> addList = new ArrayList<>();
    /**
     * True only while the fields hold a customer picked from a suggestion list or just inserted
     * successfully; any typed change resets it to false, which makes confirmation insert a new
     * customer.
     */
    public boolean existingCartCustoer = false;
    Typeface bolt;
    Typeface fonts;
    TextWatcher quantityTextwatcher;
    /**
     * Grows by one stock-out record per generated bill and is passed with addList to
     * insertBillingDetails.
     * One InventoryData per bill line, added in the same calls as the addList entries, so both
     * lists grow together.
     */
    ArrayList<InventoryData> inventoryDataArrayList = new ArrayList<>();
    ItemFilterAdapter codeFilterAdapterFirst, codeFilterAdapterSecond, codeFilterAdapterThird;
    NameFilterAdapter nameFilterAdapterFirst, nameFilterAdapterSecond;
    /**
     * Latest match lists from the description and code searches; each is passed to its own
     * suggestion popup.
     */
    ArrayList<ProductData> namefilterfirst, codefiltersecond;
    /**
     * Always prints exactly two decimals and drops a leading zero: 5 becomes "5.00", 12.345
     * becomes "12.35" with the default half-even rounding, and 0.5 becomes ".50".
     */
    DecimalFormat test = new DecimalFormat("########.00");
    /**
     * popupList1 shows code suggestions and popupList4 shows description suggestions. Both are
     * dismissed once a product is chosen so a stale list cannot overwrite the filled row.
     * popupCartNamess and popupCartPhoness are created by popupCartname and popupCartPhone; the
     * selection listeners check the others for null before dismissing.
     */
    PopupWindow popupList, popupList1, popupList4, popupList5, popupCartNamess, popupCartPhoness;
    /**
     * Screen size in pixels, captured from the default display near the end of initvar.
     * The suggestion popups are a quarter of this height.
     * Screen-height value set in initvar; each suggestion popup is a quarter of it
     * tall.
     */
    int height;
    /**
     * Keys taken from the stored next-invoice counter and written into detail and inventory rows
     * by the insert methods.
     */
    int newDI_items = 0;
    int newMaterialDetails = 0;


    double mrpPricefirst = 0.0;
    /**
     * Rate of the product picked in the second popup; displayItem1 also writes it into the selling
     * field.
     */
    double mrpPriceSecond = 0.0;
    /**
     * Watchers are kept in fields so the lookup and calculation paths can detach them around
     * programmatic setText calls and attach the same instances again afterwards.
     * These watchers are removed before the code sets field text and added back afterwards, so
     * filling the form does not run the typing logic.
     */
    TextWatcher descriTextWatcher, codeTextWatcher, cartPhoneTextWatcher, cartNameTextWatcher;
    int new_di_keys = 0;
    /**
     * gotoGenerateBill sets this to true.
     * Decides whether the material_transaction_details response opens NewBillingScreen. That
     * branch resets it to false on first use, so one response triggers at most one navigation.
     */
    boolean validated = false;
    /**
     * Filled from getMrp_rate on each lookup; the watchers declare local mrpPrice variables read
     * from the MRP field text, which shadow this field inside them.
     * MRP rate of the picked product, read from getMrp_rate, which may differ from the getRate
     * value shown in the MRP field.
     */
    double mrpPrice = 0.0;
    /**
     * Used as the item total by insertQuickBill; nothing in the code shown here assigns it.
     */
    double num3;
    RadioButton rd_days, rd_weeks, rd_months;
    DeliveryDetailsData deliveryList1;
    private OnFragmentInteractionListener mListener;
    private LineChart montly_sales_report;
    private ListView listCartName, listCartPhone, listCodeFirst, listDescriptionFirst, listCodeSecond, listDescriptionSecond;
    private String mParam1;
    private String mParam2;
    TextView quickBills, inventory, addInventory, nStore, txtLoyalty, ownOffers;
    /**
     * Width given to the second suggestion popup; the first popup takes its width from the anchor
     * view instead.
     */
    int phone_width;
    private ImageView imgPdtPic;
    private String imgUrl;
    private ArrayList<DeliveryDetailsData> generateLists = new ArrayList<>();
    //mikey is used for inventory
    /**
     * Key of the product chosen by the last lookup, copied from getMi_key in both lookup paths.
     */
    private int miKey = 0;
    /**
     * Stock for the current product. It is 0.0 when totalQuantity returns the text "null", and
     * otherwise that text is parsed. It is compared with the entered quantity only when inventory
     * is enabled in preferences.
     * Stock on hand for the last picked item code, as parsed from totalQuantity; 0 when that
     * returns the text "null".
     * Stock on hand for the picked item, taken from totalQuantity; a "null" result is stored as
     * 0.0.
     */
    private Double inventoryQuantity = 0.0;
    LinearLayout l1, l2, l3, add_inventory, display_inventory, cancelButton1, cancelButton2, cancelButton3, updateList;
    private LinearLayout addItem;
    TextView displayInventory, upDateList, creditBook;
    ArrayList<CustomerData> cartNames, cartPhones;
    CartPhoneAdapter cartPhoneAdapter;
    CartNameAdapter cartNameAdapter;
    LinearLayout createOffers, creditcustomer, manageSupplier, mycustomer;
    /**
     * The editable fields of one bill line; several of them carry text watchers that must be
     * detached before the code writes into them.
     * Input fields for one billing line, read by onClickAddItem; that method parses quantity and
     * selling price as doubles.
     * Phone and name fields checked by registerPopupValidation.
     */
    private EditText singleBillingMRP, singleBillingCode, singleBillingDescrption, singleBillingQuantity, singleBillingDiscount, singleBillingAmount, singleBillingSelling, newCartname, newCartPhone;
    private TextView txt_price1, txt_code1, txt_qty1, txt_amount1, txt_price2, txt_code2, txt_qty2, txt_amount2, txtPv;
    TextView offers, txt_manage_Supplier, txtcreditCustomer;
    /**
     * Server id of the customer, taken from insertId in the customer_details response. It keeps
     * its last value (0 at first) when a response has no insertId or a status other than 1.
     * Starts at 0, so unless it is changed the invoice client code is the string "0".
     * Key of the chosen or newly inserted customer; it stays 0 until a suggestion is picked or a
     * new customer is inserted.
     */
    private int customer_id = 0;
    LinearLayout layoutheader;
    private ArrayList<CreditData> top10Credits = new ArrayList();
    private ArrayList<ProductData> productDatasTOP5 = new ArrayList<>(), productDatasBottom5 = new ArrayList<>();
    private ArrayList<SupplierData> supplierData = new ArrayList<SupplierData>();
    private TextView billStatus;
    private ImageView clear_entries;
    /**
     * Takes only the first three entries of the library's VORDIPLOM palette, so an index of 3 or
     * more into mColors throws.
     */
    private int[] mColors = new int[]{
            ColorTemplate.VORDIPLOM_COLORS[0],
            ColorTemplate.VORDIPLOM_COLORS[1],
            ColorTemplate.VORDIPLOM_COLORS[2]
    };
    /**
     * Item code of the last scanned product; reset to null when a scan finds nothing.
     */
    private String mPdtItemCode;

    /**
     * Puts both strings into the argument Bundle rather than into fields, because the framework
     * restores the arguments when it recreates the fragment and onCreate reads them back.
     */
    public static QuickBill newInstance(String param1, String param2) {
        QuickBill fragment = new QuickBill();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Strips every '#', parses the rest as hex into a long and keeps the low 32 bits, then masks
     * out one byte per channel; "#FF8000" gives r=255, g=128, b=0. Any alpha byte in an
     * eight-digit value is discarded by the masks, and text that is not hex throws
     * NumberFormatException.
     */
    public static int rgb(String hex) {
        int color = (int) Long.parseLong(hex.replace("#", ""), 16);
        int r = (color >> 16) & 0xFF;
        int g = (color >> 8) & 0xFF;
        int b = (color >> 0) & 0xFF;
        return Color.rgb(r, g, b);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the plain constructor instead of
        // newInstance, and then both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.ist_menu_screen, container, false);

        // montly_sales_report is dereferenced right after this call, so initvar must have assigned
        // it by the time it returns or a NullPointerException follows.
        initvar(rootView);
        // The cast throws ClassCastException if the host activity is not a MenuScreen, even though
        // the field only keeps it as an Activity.
        activity = (MenuScreen) getActivity();

        // Asks the chart's x axis for 11 labels.
        montly_sales_report.getXAxis().setLabelCount(11);
        montly_sales_report.getXAxis();

        return rootView;
    }

    /**
     * Forwards the uri to the host activity and does nothing once onDetach has cleared the
     * listener.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }


    /**
     * Fails fast with a RuntimeException when the host activity does not implement
     * OnFragmentInteractionListener, so a wrong host is caught at attach time rather than at the
     * first callback.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the reference to the host so the detached fragment no longer holds the activity.
        mListener = null;
    }

    /**
     * Runs each time the fragment becomes visible again, reloading the reports and returning bill
     * entry to a fresh state.
     */
    @Override
    public void onResume() {
        super.onResume();
        getDailyReports();
        // Makes the days option the selected range each time the screen returns.
        rd_days.setChecked(true);
        existingCartCustoer = false;
        // Resets the key counter and the pending item list so lines from the previous bill are not
        // carried into the next one.
        new_di_keys = 0;
        // Moves focus to the code field so entry starts from the item code.
        singleBillingCode.requestFocus();
        addList.clear();
        hideKeyboard(singleBillingMRP);

        // Each popup may never have been created, hence the null check, and dismiss is only called
        // when it is actually showing.
        if (popupList4 != null && popupList4.isShowing()) {
            popupList4.dismiss();
        }
        if (popupList5 != null && popupList5.isShowing()) {
            popupList5.dismiss();
        }
        if (popupList != null && popupList.isShowing()) {
            popupList.dismiss();
        }
    }

    /**
     * Must be implemented by activities that contain this fragment.
     */
    public interface OnFragmentInteractionListener {
        /**
         * The host activity receives the uri passed to onButtonPressed.
         */
        void onFragmentInteraction(Uri uri);
    }

    /*
     * Runs a quick-billing screen. initvar binds the fragment's views, styles them, sets up a sales
     * line chart, and wires listeners that keep the item code, description, quantity, MRP, discount,
     * selling rate and amount fields consistent with each other. A product is looked up either by
     * typed code, when barcode scanning is off, or through a barcode lookup. The lookup fills
     * description, price, picture, PV and stock, then moves focus on. The discount and selling-rate
     * watchers recompute each other and the amount. Each detaches the other while writing, so one edit
     * never bounces back and forth. Shared fields such as isProductEntered, inventoryQuantity and
     * miKey must be set by a lookup before the discount or selling-rate editor actions will insert a
     * billing line.
     *
     * Acts as the click listener for every tile and icon registered in initvar, so a single onClick
     * serves them all.
     */

    /**
     * Must run while the fragment is attached, because it reads assets, display metrics and the
     * Intent context through getActivity(). v must be the inflated layout holding every id used
     * here, or findViewById returns null and the next setter throws. Watchers are created in a set
     * order: code and description are registered together after both exist, and discount and
     * selling rate likewise.
     */
    private void initvar(View v){


        // Only the regular face is applied in this method; it styles the chart axes and every menu
        // label and radio button below.
        fonts = Typeface.createFromAsset(getActivity().getAssets(), "fonts/MyriadPro-Regular.ttf");
        bolt = Typeface.createFromAsset(getActivity().getAssets(), "fonts/MyriadPro-Bold.otf");

        singleBillingCode = v.findViewById(R.id._code4);
        singleBillingDescrption = v.findViewById(R.id._description4);
        singleBillingQuantity = v.findViewById(R.id._quantity4);
        singleBillingMRP = v.findViewById(R.id._price4);
        singleBillingDiscount = v.findViewById(R.id.discount);
        singleBillingSelling = v.findViewById(R.id.dis_rate);
        singleBillingSelling.setFilters(new InputFilter[]{new MoneyValueFilter()});
        singleBillingAmount = v.findViewById(R.id._amount4);
        clear_entries = (ImageView) v.findViewById(R.id.clear_entries);
        clear_entries.setOnClickListener(this);
        imgPdtPic = (ImageView) v.findViewById(R.id.pdt_pic);
        // The picture and PV label start INVISIBLE rather than GONE, so they keep their space in
        // the layout and the row does not shift when a product is shown.
        imgPdtPic.setVisibility(View.INVISIBLE);
        imgPdtPic.setOnClickListener(this);
        txtPv = (TextView) v.findViewById(R.id.pv_value);
        txtPv.setVisibility(View.INVISIBLE);
        // Keeps the discount a percentage from 0 to 100. The discount watcher computes (100 − d) ×
        // MRP / 100, so with MRP 200 and discount 25 the selling rate becomes 150.00.
        singleBillingDiscount.setFilters(new InputFilter[]{new InputFilterMinMax("0", "100")});
        layoutheader = (LinearLayout) v.findViewById(R.id.content_frame);

        l1 = (LinearLayout) v.findViewById(R.id._bill1);
        l3 = (LinearLayout) v.findViewById(R.id._bill3);

        billStatus = v.findViewById(R.id.billstatus);

        rd_days = (RadioButton) v.findViewById(R.id.radia_day);
        rd_months = (RadioButton) v.findViewById(R.id.radio_month);
        rd_weeks = (RadioButton) v.findViewById(R.id.radio_weeks);

        txtcreditCustomer = (TextView) v.findViewById(R.id.txt_creditcustomer);

        txt_code1 = (TextView) v.findViewById(R.id.txt_code1);
        txt_code2 = (TextView) v.findViewById(R.id.txt_code2);
        txt_qty1 = (TextView) v.findViewById(R.id.txt_qty1);
        txt_qty2 = (TextView) v.findViewById(R.id.txt_qty2);
        txt_price1 = (TextView) v.findViewById(R.id.txt_price1);
        txt_price2 = (TextView) v.findViewById(R.id.txt_price2);
        txt_amount1 = (TextView) v.findViewById(R.id.txt_amount1);
        txt_amount2 = (TextView) v.findViewById(R.id.txt_amount2);

        txtLoyalty = (TextView) v.findViewById(R.id.txt_loyalty);
        quickBills = (TextView) v.findViewById(R.id.quickbill);
        inventory = (TextView) v.findViewById(R.id.txt_inventory);
        addInventory = (TextView) v.findViewById(R.id.txt_add_inventory);
        displayInventory = (TextView) v.findViewById(R.id.txt_disp_inventory);
        txt_manage_Supplier = (TextView) v.findViewById(R.id.txt_manage_supplier);

        offers = (TextView) v.findViewById(R.id.txt_offers);
        ownOffers = (TextView) v.findViewById(R.id.txt_own_offer);
        upDateList = (TextView) v.findViewById(R.id.txt_update_list);

        creditBook = (TextView) v.findViewById(R.id.txt_creditbook);

        createOffers = (LinearLayout) v.findViewById(R.id._liUpdateList);
        createOffers.setOnClickListener(this);
        updateList = (LinearLayout) v.findViewById(R.id._liCreateOwnOffers);
        updateList.setOnClickListener(this);

        creditcustomer = (LinearLayout) v.findViewById(R.id.btn_creditCustomer);
        creditcustomer.setOnClickListener(this);

        mycustomer = (LinearLayout) v.findViewById(R.id.btn_myCustomer);
        mycustomer.setOnClickListener(this);

        addItem = (LinearLayout) v.findViewById(R.id._addItem);
        add_inventory = (LinearLayout) v.findViewById(R.id.li_add_inventory);
        display_inventory = (LinearLayout) v.findViewById(R.id.li_display_inventory);
        display_inventory.setOnClickListener(this);
        manageSupplier = (LinearLayout) v.findViewById(R.id.li_manage_supplier);
        manageSupplier.setOnClickListener(this);
        add_inventory.setOnClickListener(this);
        addItem.setOnClickListener(this);


        montly_sales_report = (LineChart) v.findViewById(R.id.montly_sales_report);
        montly_sales_report.getDescription().setEnabled(false);
        // Only a double tap does anything; every other chart gesture callback is left empty.
        montly_sales_report.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture
                    lastPerformedGesture) {

            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

            }

            @Override
            public void onChartLongPressed(MotionEvent me) {

            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {
                // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing ReportsPages instance to the
                // front instead of stacking a new copy on each double tap.
                startActivity(new Intent(getActivity(), ReportsPages.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));

            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {

            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {

            }
        });

        montly_sales_report.setDrawGridBackground(false);
        montly_sales_report.setTouchEnabled(true);
        montly_sales_report.setDragEnabled(true);
        montly_sales_report.setScaleEnabled(true);
        // Double-tap zoom is off so the chart's double tap can open the reports screen; pinch,
        // drag and scale still zoom and pan.
        montly_sales_report.setDoubleTapToZoomEnabled(false);
        montly_sales_report.setPinchZoom(true);

        XAxis xAxis = montly_sales_report.getXAxis();
        xAxis.setTypeface(fonts);

        montly_sales_report.getAxisLeft().setTypeface(fonts);
        xAxis.enableGridDashedLine(10f, 10f, 0f);


        // Two dashed limit lines, labelled at the top right and bottom right, are added to the
        // left axis below.
        LimitLine ll1 = new LimitLine(150f, "Upper Limit");
        ll1.setLineWidth(4f);
        ll1.enableDashedLine(10f, 10f, 0f);
        ll1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        ll1.setTextSize(10f);
        ll1.setTypeface(fonts);

        LimitLine ll2 = new LimitLine(-30f, "Lower Limit");
        ll2.setLineWidth(4f);
        ll2.enableDashedLine(10f, 10f, 0f);
        ll2.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        ll2.setTextSize(10f);
        ll2.setTypeface(fonts);

        YAxis leftAxis = montly_sales_report.getAxisLeft();
        leftAxis.removeAllLimitLines(); // reset all limit lines to avoid overlapping lines
        leftAxis.addLimitLine(ll1);
        leftAxis.addLimitLine(ll2);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawZeroLine(false);

        // limit lines are drawn behind data (and not on top)
        leftAxis.setDrawLimitLinesBehindData(true);

        // Only the left axis is shown, and it carries the limit lines and grid.
        montly_sales_report.getAxisRight().setEnabled(false);
        // The x axis animates over 2500 ms when data is drawn.
        montly_sales_report.animateX(2500);
        Legend l = montly_sales_report.getLegend();
        l.setForm(Legend.LegendForm.LINE);


        quickBills.setTypeface(fonts);
        inventory.setTypeface(fonts);
        addInventory.setTypeface(fonts);
        displayInventory.setTypeface(fonts);
        txt_manage_Supplier.setTypeface(fonts);

        offers.setTypeface(fonts);
        ownOffers.setTypeface(fonts);
        upDateList.setTypeface(fonts);

        creditBook.setTypeface(fonts);

        txtcreditCustomer.setTypeface(fonts);

        txtLoyalty.setTypeface(fonts);

        rd_days.setTypeface(fonts);
        rd_months.setTypeface(fonts);
        rd_weeks.setTypeface(fonts);



        // Fills a DisplayMetrics from the window's default display to read the full screen size in
        // pixels.
        DisplayMetrics displaymetrics1 = new DisplayMetrics();
        getActivity().
                getWindowManager().
                getDefaultDisplay().
                getMetrics(displaymetrics1);
        height = displaymetrics1.heightPixels;
        phone_width = displaymetrics1.widthPixels;

        //set amount based on quantity
        quantityTextwatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Recomputes amount = quantity × selling rate on every quantity change. For example,
            // quantity 3 and selling 12.5 gives 37.50. The "####.00" pattern prints amounts below
            // 1 without a leading zero, so 0.5 shows as .50.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Nothing is computed until both code and description hold text, so typing a
                    // quantity before choosing a product leaves the amount alone.
                    if (singleBillingCode.getText().length() < 1 || singleBillingDescrption.getText().length() < 1) {
                        return;
                    }
                    if (singleBillingQuantity.getText().length() > 0) {
                        double billingQuantity = Double.parseDouble(singleBillingQuantity.getText().toString());
                        // A zero quantity leaves the previous amount on screen.
                        if (billingQuantity == 0) {
                            return;
                        }
                        if (singleBillingSelling.getText().length() > 0 || singleBillingDiscount.getText().length() > 0) {
                            // Either branch parses the selling rate. An empty or non-numeric rate
                            // makes parseDouble throw, and the catch below leaves the amount
                            // unchanged.
                            double billing_price = Double.parseDouble(singleBillingSelling.getText().toString());
                            double billingAmt = billingQuantity * billing_price;
                            DecimalFormat format = new DecimalFormat("####.00");
                            singleBillingAmount.setText("" + format.format(billingAmt));

                        } else {
                            double billing_price = Double.parseDouble(singleBillingSelling.getText().toString());
                            double billingAmt = billingQuantity * billing_price;
                            DecimalFormat format = new DecimalFormat("####.00");
                            singleBillingAmount.setText("" + format.format(billingAmt));

                        }
                    }


                } catch (Exception e) {
                    // A parse failure is only logged, so a partial or invalid entry never clears
                    // the amount.
                    e.printStackTrace();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        };
        // Attached straight away; the code and description watchers are attached later, once both
        // have been created.
        singleBillingQuantity.addTextChangedListener(quantityTextwatcher);

        descriTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Closes the previous description suggestions before each change, so a new list
                // never opens on top of an old one.
                if (popupList4 != null && popupList4.isShowing()) {
                    popupList4.dismiss();
                }
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // In barcode mode the description gets no suggestions, because products arrive
                // from scans.
                if (App.appPreference.getIsBarscanEnabled()) {
                    return;
                }
                // count below 1 means text was only removed. No new search runs, and the popup was
                // already closed in beforeTextChanged.
                if (count < 1) {
                    return;
                }
                // Searches with the whole current description, not just the characters just typed.
                namefilterfirst = loadItemsNames(singleBillingDescrption.getText().toString());

                if (namefilterfirst.size() > 0) {
                    // Opens the match list anchored to the description field; with no matches an
                    // open list is closed instead.
                    popupListDescription1(singleBillingDescrption, namefilterfirst);
                }
                if (namefilterfirst.size() < 1) {

                    if (popupList4 != null && popupList4.isShowing()) {
                        popupList4.dismiss();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        /**
         * On the item code's editor action, looks up the entered code
         * (or the scanned barcode when scanning is enabled) and fills in the product.
         */
        singleBillingCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                Log.i("TAG ", "Data");
                // With scanning off, the typed code is resolved by fetchProductDetails. A null
                // result or any exception in this block shows "Item not found" and consumes the
                // action.
                if (!App.appPreference.getIsBarscanEnabled()) {
                    try {
                        ProductData productData = fetchProductDetails(singleBillingCode.getText().toString());
                        if (productData == null) {
                            Toast.makeText(getActivity(), "Item not found", Toast.LENGTH_SHORT).show();
                            return true;
                        } else {
                            // All five watchers are detached before the fields are filled.
                            // Otherwise these setText calls would reopen suggestion popups, reset
                            // isProductEntered through the code watcher, and recompute discount
                            // and amount from a half-filled row.
                            singleBillingDescrption.removeTextChangedListener(descriTextWatcher);
                            singleBillingCode.removeTextChangedListener(codeTextWatcher);
                            singleBillingDiscount.removeTextChangedListener(disCount_watcher);
                            singleBillingSelling.removeTextChangedListener(discount_rate_watcher);
                            singleBillingQuantity.removeTextChangedListener(quantityTextwatcher);

                            singleBillingDescrption.setText(productData.getShort_desc());
                            // The code field is rewritten with the product's own code, which may
                            // differ in form from what was typed.
                            singleBillingCode.setText(productData.getU_item_code());

                            txtPv.setText(getString(R.string.pv, String.valueOf(productData.getPv())));

                            imgUrl = productData.getImage_url();
                            showProductImage(imgUrl);
                            // MRP and selling rate both get getRate(), so the row starts with no
                            // discount; the separate mrpPrice field takes getMrp_rate instead.
                            singleBillingMRP.setText("" + productData.getRate());
                            singleBillingSelling.setText("" + productData.getRate());
                            mrpPrice = productData.getMrp_rate();


                            miKey = productData.getMi_key();
                            Log.e("mikey n bills", "" + miKey);


                            // Marks the row ready for insertion. Because the code watcher is
                            // detached, rewriting the code above cannot clear this flag.
                            isProductEntered = true;
                            if (popupList4 != null && popupList4.isShowing()) {
                                popupList4.dismiss();
                            }
                            if (popupList1 != null && popupList1.isShowing()) {
                                popupList1.dismiss();
                            }
                            // totalQuantity is called once for the check and again for the parse.
                            // Text that is neither "null" nor a number throws and lands in the
                            // catch, which reports "Item not found" even though the fields were
                            // already filled.
                            if (totalQuantity(productData.getU_item_code()).equalsIgnoreCase("null")) {
                                inventoryQuantity = 0.0;
                            } else {
                                inventoryQuantity = Double.parseDouble(totalQuantity(productData.getU_item_code()));
                            }

                            // Quantity is cleared while its own watcher is detached, so no amount
                            // is recomputed. Focus then moves to quantity for the cashier to type.
                            singleBillingQuantity.setText("");
                            singleBillingQuantity.requestFocus();


                            // Reattaches exactly the five watchers removed above, so each is
                            // registered once again.
                            singleBillingDescrption.addTextChangedListener(descriTextWatcher);
                            singleBillingCode.addTextChangedListener(codeTextWatcher);
                            singleBillingDiscount.addTextChangedListener(disCount_watcher);
                            singleBillingSelling.addTextChangedListener(discount_rate_watcher);
                            singleBillingQuantity.addTextChangedListener(quantityTextwatcher);
                            return true;

                        }

                    } catch (Exception e) {
                        Toast.makeText(getActivity(), "Item not found", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                        return true;
                    }


                }

                // If triggered by an enter key, this is the event; otherwise, this is null.
                if (actionId == EditorInfo.IME_ACTION_NEXT || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // An Enter key delivers both a down and an up event. The up event only clears
                    // and refocuses the code field, so the lookup below runs once, on the down
                    // event or on an IME action with a null event.
                    if (event != null && event.getAction() == KeyEvent.ACTION_UP) {
                        singleBillingCode.setText("");
                        singleBillingCode.requestFocus();
                        // The field was just cleared, so pos is 0 and the cursor sits at the
                        // start, ready for the next scan.
                        int pos = singleBillingCode.getText().length();
                        singleBillingCode.setSelection(pos);
                        return true;
                    } else {
                        BarcodeScannerReport barcodeScannerReport = new BarcodeScannerReport();
                        // Resolves the scanned text through BarcodeScannerReport.getBarcodeResult,
                        // using the current activity and the code field's text.
                        ProductData productData = barcodeScannerReport.getBarcodeResult(getActivity(), singleBillingCode.getText().toString());
                        // An unknown barcode clears the field and mPdtItemCode so the next scan
                        // starts fresh.
                        if (productData == null) {
                            Toast.makeText(getActivity(), "Item not found", Toast.LENGTH_SHORT).show();
                            mPdtItemCode = null;
                            singleBillingCode.setText("");
                            singleBillingCode.requestFocus();
                            return true;
                        }

                        // Scanning the product already shown adds one to its quantity instead of
                        // starting a new row; for example "2" becomes "3". The quantity must hold
                        // an integer here, because Integer.parseInt throws on empty or decimal
                        // text.
                        if (singleBillingDescrption.getText().length() > 0
                                && TextUtils.equals(singleBillingDescrption.getText().toString(), productData.getShort_desc())) {
                            mPdtItemCode = productData.getU_item_code();
                            int quantity = Integer.parseInt("" + singleBillingQuantity.getText().toString());
                            quantity = quantity + 1;
                            // The quantity watcher is still attached, so this setText recomputes
                            // the amount from the current selling rate.
                            singleBillingQuantity.setText("" + quantity);

                            return true;
                        } else if (singleBillingDescrption.getText().length() > 0
                                && !TextUtils.equals(singleBillingDescrption.getText(), productData.getShort_desc())) {
                            // A different product scanned while another row is filled commits the
                            // current row first, then falls through to load the new one. With an
                            // empty description nothing is inserted.
                            insertPrdouct();

                        }
                        isProductEntered = true;

                        // Only four watchers are detached. The quantity watcher stays attached, so
                        // the quantity set below may recompute an amount, but the amount is then
                        // set explicitly from the rate.
                        singleBillingDescrption.removeTextChangedListener(descriTextWatcher);
                        singleBillingCode.removeTextChangedListener(codeTextWatcher);
                        singleBillingDiscount.removeTextChangedListener(disCount_watcher);
                        singleBillingSelling.removeTextChangedListener(discount_rate_watcher);


                        singleBillingCode.setText(productData.getU_item_code());

                        mPdtItemCode = productData.getU_item_code();
                        // Each newly scanned product starts at quantity 1, so its amount equals
                        // its rate.
                        singleBillingQuantity.setText("1");
                        singleBillingDescrption.setText(productData.getShort_desc());
                        txtPv.setText(getString(R.string.pv, String.valueOf(productData.getPv())));

                        imgUrl = productData.getImage_url();
                        showProductImage(imgUrl);
                        singleBillingMRP.setText("" + productData.getRate());
                        singleBillingSelling.setText("" + productData.getRate());
                        singleBillingAmount.setText("" + productData.getRate());
                        mrpPrice = productData.getMrp_rate();
                        miKey = productData.getMi_key();


                        if (totalQuantity(productData.getU_item_code()).equalsIgnoreCase("null")) {
                            inventoryQuantity = 0.0;
                        } else {
                            inventoryQuantity = Double.parseDouble(totalQuantity(productData.getU_item_code()));
                        }

                        if (popupList4 != null && popupList4.isShowing()) {
                            popupList4.dismiss();
                        }
                        if (popupList1 != null && popupList1.isShowing()) {
                            popupList1.dismiss();
                        }

                        // Focus returns to the code field, ready for the next scan, unlike the
                        // typed path, which focuses quantity.
                        singleBillingCode.requestFocus();

                        singleBillingDescrption.addTextChangedListener(descriTextWatcher);
                        singleBillingCode.addTextChangedListener(codeTextWatcher);
                        singleBillingDiscount.addTextChangedListener(disCount_watcher);
                        singleBillingSelling.addTextChangedListener(discount_rate_watcher);

                        return true;

                    }
                }
                // Every editor action on the code field is consumed, so the keyboard never moves
                // focus away on its own.
                return true;
            }
        });
        codeTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Closes the old code suggestions before the text changes.
                if (popupList1 != null && popupList1.isShowing()) {
                    popupList1.dismiss();
                }
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change to the code invalidates the chosen product until a lookup sets the
                // flag again. This happens in scan mode too, before the early return.
                isProductEntered = false;
                if (App.appPreference.getIsBarscanEnabled()) {
                    if (popupList1 != null && popupList1.isShowing()) {
                        popupList1.dismiss();
                    }

                    return;
                }
                // An empty code runs no search, and the popup was already closed in
                // beforeTextChanged.
                if (singleBillingCode.getText().length() < 1) {
                    return;
                }
                // Searches using the full current code text.
                codefiltersecond = loadItemsCodes(singleBillingCode.getText().toString());


                if (codefiltersecond.size() > 0) {
                    popupListCode1(singleBillingCode, codefiltersecond);
                }
                if (codefiltersecond.size() < 1) {

                    if (popupList1 != null && popupList1.isShowing()) {
                        popupList1.dismiss();
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        // Both suggestion watchers are registered only after both exist.
        singleBillingCode.addTextChangedListener(codeTextWatcher);
        singleBillingDescrption.addTextChangedListener(descriTextWatcher);

        singleBillingQuantity.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // On Next with a positive selling rate, the rate field is locked and amount =
                // quantity × rate. For example, 4 × 25 gives 100.00. Focus then moves to discount.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {

                    if (singleBillingSelling.getText().length() > 0) {

                        Double sellingPrice = Double.parseDouble(singleBillingSelling.getText().toString());

                        if (sellingPrice > 0) {
                            // The selling field is locked as soon as the rate is positive, even
                            // when quantity is still empty and only the "Enter Qty" toast follows.
                            singleBillingSelling.setEnabled(false);

                            if (singleBillingQuantity.getText().length() > 0) {
                                DecimalFormat df = new DecimalFormat("###0.00");
                                Double billingPrice = Double.parseDouble(singleBillingQuantity.getText().toString());
                                Double sellingprice = Double.parseDouble(singleBillingSelling.getText().toString());

                                // Removing and then adding leaves exactly one registration, since
                                // removing a watcher that is not attached does nothing.
                                singleBillingSelling.removeTextChangedListener(discount_rate_watcher);
                                singleBillingSelling.addTextChangedListener(discount_rate_watcher);

                                double cal_value = billingPrice * sellingprice;
                                singleBillingAmount.setText(df.format(cal_value));
                                singleBillingDiscount.requestFocus();

                                return true;

                            } else {
                                Toast.makeText(getActivity(), "Enter Qty", Toast.LENGTH_SHORT).show();
                            }
                        }

                    }
                }
                // Returning false lets the default handling move focus whenever this action did
                // not complete.
                return false;
            }
        });
        /*
        --------------------- Calculates the amount based on the discount; if discount is 0, sets the MRP as selling rate and the amount --------------------------------
        */
        disCount_watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // A discount edit drives the selling rate and amount. A positive discount locks the
            // selling field, while zero or empty falls back to the MRP.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (singleBillingDiscount.getText().length() > 0) {
                    Double discountPrice = Double.parseDouble(singleBillingDiscount.getText().toString());
                    // For example, MRP 80 and discount 12.5 give a selling rate of 70.00, and
                    // quantity 3 then gives 210.00. Quantity is read with Integer.parseInt, so a
                    // decimal quantity throws here.
                    if (discountPrice > 0) {
                        singleBillingSelling.setEnabled(false);

                        if (singleBillingQuantity.getText().length() > 0) {
                            DecimalFormat df = new DecimalFormat("###0.00");
                            int quantity = Integer.parseInt(singleBillingQuantity.getText().toString());
                            // This local value comes from the MRP field text, not the mrpPrice
                            // field set during lookup.
                            double mrpPrice = Double.parseDouble(singleBillingMRP.getText().toString());
                            double discountedPrice = ((100 - discountPrice) * mrpPrice) / 100;
                            // The selling watcher is detached while the rate is written, so it
                            // does not turn the rate back into a discount and re-enter this
                            // watcher.
                            singleBillingSelling.removeTextChangedListener(discount_rate_watcher);
                            singleBillingSelling.setText(df.format(discountedPrice));
                            singleBillingSelling.addTextChangedListener(discount_rate_watcher);
                            double amount = quantity * discountedPrice;
                            singleBillingAmount.setText(df.format(amount));
                        } else {
                            Toast.makeText(getActivity(), "Enter Qty", Toast.LENGTH_SHORT).show();

                        }

                    } else {
                        // A zero discount unlocks the selling field and resets the rate to the
                        // MRP.
                        singleBillingSelling.setEnabled(true);

                        // discount is 0: set the MRP as selling rate and the amount
                        if (singleBillingQuantity.getText().length() > 0) {
                            DecimalFormat df = new DecimalFormat("###0.00");
                            int quantity = Integer.parseInt(singleBillingQuantity.getText().toString());
                            double mrpPrice = Double.parseDouble(singleBillingMRP.getText().toString());
                            singleBillingSelling.removeTextChangedListener((discount_rate_watcher));
                            // Written with plain string concatenation, so the MRP appears
                            // unformatted, for example "80.0" rather than "80.00".
                            singleBillingSelling.setText("" + mrpPrice);
                            singleBillingSelling.addTextChangedListener((discount_rate_watcher));
                            double amount = quantity * mrpPrice;
                            singleBillingAmount.setText(df.format(amount));
                        } else {
                            Toast.makeText(getActivity(), "Enter Qty", Toast.LENGTH_SHORT).show();
                        }
                    }

                } else {
                    // An empty discount behaves like zero but only runs when a quantity exists,
                    // and shows no toast otherwise.
                    if (singleBillingQuantity.getText().length() > 0) {
                        DecimalFormat df = new DecimalFormat("###0.00");
                        singleBillingSelling.setEnabled(true);
                        singleBillingSelling.removeTextChangedListener(discount_rate_watcher);
                        int quantity = Integer.parseInt(singleBillingQuantity.getText().toString());
                        double mrpPrice = Double.parseDouble(singleBillingMRP.getText().toString());
                        double discountedPrice = mrpPrice;
                        double amount = quantity * discountedPrice;
                        singleBillingAmount.setText(df.format(amount));
                        singleBillingSelling.setText("" + discountedPrice);
                        singleBillingSelling.addTextChangedListener(discount_rate_watcher);
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        };

        discount_rate_watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A selling-rate edit drives the discount and amount, mirroring the discount
                // watcher.
                if (singleBillingSelling.getText().length() > 0) {


                    Double discountPrice = Double.parseDouble(singleBillingSelling.getText().toString());

                    // A positive rate locks the discount field and derives discount = 100 − rate /
                    // MRP × 100. For example, MRP 80 and rate 70 give 87.5, so the discount shows
                    // 12.50.
                    if (discountPrice > 0) {

                        singleBillingDiscount.setEnabled(false);

                        if (singleBillingQuantity.getText().length() > 0) {
                            DecimalFormat df = new DecimalFormat("###0.00");
                            int quantity = Integer.parseInt(singleBillingQuantity.getText().toString());
                            double mrpPrice = Double.parseDouble(singleBillingMRP.getText().toString());
                            // Despite its name, this holds the selling rate as a percentage of the
                            // MRP.
                            double discountedPrice = ((discountPrice / mrpPrice) * 100);

                            // The discount watcher is detached while the discount is written, so
                            // it does not recompute the selling rate in a loop.
                            singleBillingDiscount.removeTextChangedListener(disCount_watcher);
                            singleBillingDiscount.setText(df.format(100 - discountedPrice));
                            singleBillingDiscount.addTextChangedListener(disCount_watcher);

                            // The amount uses the typed rate directly, not a value re-derived from
                            // the discount.
                            double basicAmt = quantity * discountPrice;
                            singleBillingAmount.setText(df.format(basicAmt));
                        } else {
                            Toast.makeText(getActivity(), "Enter Qty", Toast.LENGTH_SHORT).show();

                        }

                    } else {
                        // A zero rate also locks the discount field, writes the discount as 0.00
                        // and prices the amount at the MRP. This needs non-empty quantity and MRP.
                        singleBillingDiscount.setEnabled(false);

                        // selling rate is 0: set discount to 0 and the amount from the MRP
                        if (singleBillingQuantity.getText().length() > 0) {
                            if (singleBillingMRP.getText().length() > 0) {
                                DecimalFormat df = new DecimalFormat("###0.00");
                                int quantity = Integer.parseInt(singleBillingQuantity.getText().toString());
                                double mrpPrice = Double.parseDouble(singleBillingMRP.getText().toString());
                                singleBillingDiscount.removeTextChangedListener(disCount_watcher);
                                singleBillingDiscount.setText(df.format(0));
                                singleBillingDiscount.addTextChangedListener(disCount_watcher);
                                double amount = quantity * mrpPrice;
                                singleBillingAmount.setText(df.format(amount));
                            }
                        } else {
                            Toast.makeText(getActivity(), "Enter Qty", Toast.LENGTH_SHORT).show();

                        }
                    }

                } else {
                    // Clearing the rate unlocks and clears the discount, and prices the amount at
                    // the MRP.
                    if (singleBillingQuantity.getText().length() > 0) {
                        DecimalFormat df = new DecimalFormat("###0.00");
                        singleBillingDiscount.setEnabled(true);
                        singleBillingDiscount.removeTextChangedListener(disCount_watcher);
                        singleBillingDiscount.setText("");
                        int quantity = Integer.parseInt(singleBillingQuantity.getText().toString());
                        double mrpPrice = Double.parseDouble(singleBillingMRP.getText().toString());
                        double discountedPrice = mrpPrice;
                        double amount = quantity * discountedPrice;
                        singleBillingAmount.setText(df.format(amount));
                        singleBillingDiscount.addTextChangedListener(disCount_watcher);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        // Registered only after both are built, because each one detaches and reattaches the other
        // through its field.
        singleBillingDiscount.addTextChangedListener(disCount_watcher);
        singleBillingSelling.addTextChangedListener(discount_rate_watcher);
        singleBillingDiscount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    // A missing or zero quantity blocks insertion with a SnackBar on the header
                    // layout.
                    if (singleBillingQuantity.getText().length() == 0 || Double.parseDouble(singleBillingQuantity.getText().toString()) == 0) {
                        SnackBar.show(layoutheader, "Please enter the proper billing value ");
                        return false;
                    }
                    // validation() must pass and a product must have been chosen before anything
                    // is inserted.
                    if (validation()) {
                        if (isProductEntered) {
                            if(App.appPreference.getEnableInventory()) {
                                double enteredQuan=Double.parseDouble(singleBillingQuantity.getText().toString());
                                String prdtCode=singleBillingCode.getText().toString();
                                // checkQuantity receives the pending lines, the code and the
                                // entered quantity. The line is inserted only when stock is at
                                // least the returned value. For example, stock 10 against 12 shows
                                // "Stock quantity is 10.0".
                                double avilableQuantity=checkQuantity(addList,prdtCode,enteredQuan);
                                if (inventoryQuantity >= avilableQuantity) {
                                    insertPrdouct();
                                } else {
                                    // The flag stays set so the same row can be retried after the
                                    // quantity is lowered.
                                    isProductEntered = true;
                                    Toast.makeText(getActivity(), "Stock quantity is " + String.valueOf(inventoryQuantity), Toast.LENGTH_SHORT).show();
                                    return false;
                                }
                            }else{
                                insertPrdouct();
                            }
                            // Consumed after an insertion, whether or not inventory checking is
                            // enabled.
                            return true;
                        } else {
                            Toast.makeText(activity, "Please enter the proper billing value ", Toast.LENGTH_SHORT).show();
                            return false;
                        }
                    } else {
                        SnackBar.show(layoutheader, "Please enter the proper billing value ");
                        return false;
                    }
                }
                return false;
            }
        });

        singleBillingSelling.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    // The same quantity check as on the discount field, but reported with a Toast
                    // instead of a SnackBar.
                    if (singleBillingQuantity.getText().length() == 0 || Double.parseDouble(singleBillingQuantity.getText().toString()) == 0) {
                        Toast.makeText(activity, "Please enter the proper billing value ", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    if (validation()) {
                        if (isProductEntered) {
                            // Cleared before inserting, so a second Next cannot insert the same
                            // row again until a new lookup.
                            isProductEntered = false;

                            if(App.appPreference.getEnableInventory()) {
                                double enteredQuan=Double.parseDouble(singleBillingQuantity.getText().toString());
                                // Unlike the discount field's action, this compares stock with the
                                // entered quantity alone and does not pass the pending lines to
                                // checkQuantity.
                                if (inventoryQuantity >= enteredQuan) {
                                    insertPrdouct();
                                } else {
                                    // Restored on a stock shortfall so the row can be retried; the
                                    // action is still consumed below.
                                    isProductEntered = true;
                                    Toast.makeText(getActivity(), "Stock quantity is " + String.valueOf(inventoryQuantity), Toast.LENGTH_SHORT).show();
                                }
                            }else{
                                insertPrdouct();
                            }
                            return true;
                        } else {
                            Toast.makeText(activity, "Please enter the proper billing value ", Toast.LENGTH_SHORT).show();
                            return false;
                        }
                    } else {
                        Toast.makeText(activity, "Please enter the proper billing value ", Toast.LENGTH_SHORT).show();
                        return false;
                    }

                }
                return false;
            }
        });

        // Each period radio button fetches its report only when it becomes checked, so the sibling
        // being unchecked triggers nothing.
        rd_days.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    getDailyReports();
                }
            }
        });
        rd_weeks.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    getWeeklyReports();
                }
            }
        });
        rd_months.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    getMonnthlyReports();
                }
            }
        });


    }

    /*
     * Runs a quick single-item billing screen and a sales chart. Picking a product in either search
     * popup fills the code, description, MRP and selling fields, records the product's key, prices and
     * stock, and sets isProductEntered. onClick then routes each button: generating a bill needs that
     * earlier pick, and adding an item hands addList to LongBilling through its static fields. Text
     * watchers are detached while product values are written into the fields and reattached
     * afterwards. The report methods refill axisValue with date labels, query the DAO per bucket and
     * pass the results, oldest first, to setReportsData to draw the line chart.
     */

    /**
     * Fills the billing fields from the row picked in the second popup's adapter. Both watchers
     * are removed first so these setText calls don't fire them, and they are added back only at
     * the end.
     */
    private void diaplayItem5(int position) {
        Log.i("Display Items", "Dispaly Items Clicked ++++++++++++++");
        singleBillingDescrption.removeTextChangedListener(descriTextWatcher);
        singleBillingCode.removeTextChangedListener(codeTextWatcher);

        singleBillingCode.setText("" + nameFilterAdapterSecond.getItem(position).getU_item_code());
        String inventoryItemCode = nameFilterAdapterSecond.getItem(position).getU_item_code();

        Log.i("Display Items", "inventoryItemCode : " + inventoryItemCode);
        // totalQuantity returns a String, and the text "null" in any letter case counts as no
        // stock; any other value must parse as a double.
        if (totalQuantity(inventoryItemCode).equalsIgnoreCase("null")) {
            inventoryQuantity = 0.0;
        } else {
            inventoryQuantity = Double.parseDouble(totalQuantity(inventoryItemCode));
        }
        String short_desc = nameFilterAdapterSecond.getItem(position).getShort_desc();
        // Descriptions longer than 30 characters keep their first 28 plus "...", so a 40-character
        // name shows as 31 characters; 30 or fewer are shown whole.
        if (short_desc.length() > 30) {
            short_desc = short_desc.substring(0, 28);
            singleBillingDescrption.setText(short_desc + "...");
        } else {
            singleBillingDescrption.setText("" + nameFilterAdapterSecond.getItem(position).getShort_desc());
        }
        // MRP and selling fields both show the row's rate, while mrpPriceSecond and mrpPrice take
        // mrp_rate, so the stored price can differ from what is displayed.
        singleBillingMRP.setText("" + nameFilterAdapterSecond.getItem(position).getRate());

        singleBillingSelling.setText("" + nameFilterAdapterSecond.getItem(position).getRate());

        mrpPriceSecond = nameFilterAdapterSecond.getItem(position).getMrp_rate();
        mrpPrice = nameFilterAdapterSecond.getItem(position).getMrp_rate();
        miKey = nameFilterAdapterSecond.getItem(position).getMi_key();
        isProductEntered = true;
        // Closes both search popups if they are showing, so the list goes away once a product is
        // chosen.
        if (popupList5 != null && popupList5.isShowing()) {
            popupList5.dismiss();
        }
        if (popupList1 != null && popupList1.isShowing()) {
            popupList1.dismiss();
        }
        singleBillingDescrption.addTextChangedListener(descriTextWatcher);
        singleBillingCode.addTextChangedListener(codeTextWatcher);
    }

    /**
     * Adds up the quantities of every entry in the list whose item code equals itemCode, then adds
     * qty. For example, entries A qty 2, B qty 1 and A qty 3 checked for A with qty 4 give 2 + 3 +
     * 4 = 9. An empty list returns qty.
     */
    public Double checkQuantity(ArrayList<DeliveryDetailsData> collectDeliveryData, String itemCode, double qty) {
        Double quantity = 0.0;
        for (int i = 0; i < collectDeliveryData.size(); i++) {
            if (collectDeliveryData.get(i).getU_item_code().equals(itemCode)) {
                quantity = quantity + collectDeliveryData.get(i).getQty();
            }
        }
        return quantity + qty;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void popupListDescription1(View v, ArrayList<ProductData> allProductDetailsData) {

        LayoutInflater inflater1 = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout1 = inflater1.inflate(R.layout.ist_popup_list2, (ViewGroup) v.findViewById(R.id.rootLayout));
        popupList4 = new PopupWindow(layout1, phone_width, height / 4, false);
        listDescriptionFirst = layout1.findViewById(R.id.popup_list2);
        popupList4.setOutsideTouchable(true);
        try {
            // showAsDropDown can throw if the anchor isn't attached to a window. The exception is
            // only printed, and the rest of the setup still runs.
            popupList4.showAsDropDown(v);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A touch outside the popup dismisses it and is consumed. Any other touch returns false
        // and goes to the list as usual.
        popupList4.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    if (popupList4 != null && popupList4.isShowing()) {
                        popupList4.dismiss();
                    }
                    return true;
                }
                return false;
            }
        });

        // Rows report clicks through the adapter's own callback, which calls displayItem4 with the
        // clicked position, rather than through the ListView item listener.
        nameFilterAdapterFirst = new NameFilterAdapter(activity, allProductDetailsData, 103, new NameFilterAdapter.OnPositionClickListener() {
            @Override
            public void onPositionItemClick(int position) {
                displayItem4(position);
            }
        });
        listDescriptionFirst.setAdapter(nameFilterAdapterFirst);


    }

    /**
     * Fills the billing fields from the row picked in the first popup. All four watchers
     * (description, code, discount, selling) are detached while the values are written, so none of
     * them react to these changes.
     */
    private void displayItem4(int position) {
        singleBillingDescrption.removeTextChangedListener(descriTextWatcher);
        singleBillingCode.removeTextChangedListener(codeTextWatcher);
        singleBillingDiscount.removeTextChangedListener(disCount_watcher);
        singleBillingSelling.removeTextChangedListener(discount_rate_watcher);
        singleBillingCode.setText("" + nameFilterAdapterFirst.getItem(position).getU_item_code());
        String inventoryItemCode = nameFilterAdapterFirst.getItem(position).getU_item_code();
        if (totalQuantity(inventoryItemCode).equalsIgnoreCase("null")) {
            inventoryQuantity = 0.0;
        } else {
            inventoryQuantity = Double.parseDouble(totalQuantity(inventoryItemCode));
        }

        singleBillingDescrption.setText("" + nameFilterAdapterFirst.getItem(position).getShort_desc());
        singleBillingMRP.setText("" + nameFilterAdapterFirst.getItem(position).getRate());
        mrpPricefirst = nameFilterAdapterFirst.getItem(position).getRate();
        // The selling field is written twice: first with rate, then with mrp_rate. The second
        // write wins, so the field shows mrp_rate while the MRP field shows rate.
        singleBillingSelling.setText("" + mrpPricefirst);
        miKey = nameFilterAdapterFirst.getItem(position).getMi_key();
        mrpPrice = nameFilterAdapterFirst.getItem(position).getMrp_rate();
        singleBillingSelling.setText("" + nameFilterAdapterFirst.getItem(position).getMrp_rate());
        isProductEntered = true;
        if (popupList4 != null && popupList4.isShowing()) {
            popupList4.dismiss();
        }
        if (popupList != null && popupList.isShowing()) {
            popupList.dismiss();
        }

        Log.i("PV", "" + nameFilterAdapterFirst.getItem(position).getPv());
        // Shows the row's pv value through the pv string resource, and loads the row's image via
        // showProductImage.
        txtPv.setText(getString(R.string.pv, String.valueOf(nameFilterAdapterFirst.getItem(position).getPv())));
        imgUrl = nameFilterAdapterFirst.getItem(position).getImage_url();
        showProductImage(imgUrl);

        // Moves focus to quantity, the next field the user fills, before the watchers are
        // reattached.
        singleBillingQuantity.requestFocus();
        singleBillingDescrption.addTextChangedListener(descriTextWatcher);
        singleBillingCode.addTextChangedListener(codeTextWatcher);
        singleBillingDiscount.addTextChangedListener(disCount_watcher);
        singleBillingSelling.addTextChangedListener(discount_rate_watcher);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void popupListDescription2(View v, ArrayList<ProductData> allProductDetailsData) {
        LayoutInflater inflater1 = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout1 = inflater1.inflate(R.layout.ist_popup_list2, (ViewGroup) v.findViewById(R.id.rootLayout));
        int phone_width = v.getWidth();
        popupList5 = new PopupWindow(layout1, phone_width, height / 4, false);
        listDescriptionSecond = layout1.findViewById(R.id.popup_list2);
        popupList5.setOutsideTouchable(true);
        try {
            popupList5.showAsDropDown(v);
        } catch (Exception e) {
            e.printStackTrace();
        }
        popupList5.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    if (popupList5 != null && popupList5.isShowing()) {
                        popupList5.dismiss();
                    }
                    return true;
                }
                return false;
            }
        });

        nameFilterAdapterSecond = new NameFilterAdapter(activity, allProductDetailsData);
        listDescriptionSecond.setAdapter(nameFilterAdapterSecond);
        listDescriptionSecond.setOnItemClickListener(new ItemListListener5());
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onClick(final View v) {
        switch (v.getId()) {
            // Refresh always empties addList before calling sync.
            case R.id.refreshButton:
                if (addList.size() > 0) {
                    addList.clear();
                }
                sync();
                break;
            case R.id.li_display_inventory:
                if (addList.size() > 0) {
                    addList.clear();
                } else {
                    Inventory.toRefresh = true;
                    gotoInventory();
                }
                break;
            case R.id.li_add_inventory:
                if (addList.size() > 0) {
                    addList.clear();
                } else {
                    AddInventoryItem.toRefresh = true;
                    gotoAddInventoryItem();
                }
                break;
            case R.id.li_manage_supplier:
                if (addList.size() > 0) {
                    addList.clear();
                } else {
                    ManageSupplier.toRefresh = true;
                    gotomanageSupplier();
                }
                break;
            case R.id.li_myWallet:
                if (addList.size() > 0) {
                    addList.clear();
                } else {
                    gotoMyWallet();
                }
                break;
            case R.id.billstatus:
                if (addList.size() > 0) {
                    addList.clear();
                }
                gotoBillsScreen();
                break;
            case R.id.clear_entries:
                clearEntries();
                break;
            case R.id._addItem:
                // With barcode scanning enabled and a scanned item code held, that product is
                // inserted before the normal add-item step runs.
                if (App.appPreference.getIsBarscanEnabled()) {
                    //If Barcode has been scanned, insert the scanned product first.
                    if (!TextUtils.isEmpty(mPdtItemCode)) {
                        insertPrdouct();
                    }
                }
                onClickAddItem();
                singleBillingDiscount.requestFocus();
                // A non-empty list is passed by reference, so LongBilling works on this fragment's
                // own list. An empty list instead clears LongBilling's list and sets isRefresh.
                // Both paths mark fronMenu and open the adding screen.
                if (addList.size() > 0) {
                    LongBilling.isRefresh = false;
                    LongBilling.toAddItemFromCart = false;
                    LongBilling.fronMenu = true;
                    LongBilling.addList = addList;
                    gotoAddingScreen();
                } else {
                    LongBilling.addList.clear();
                    LongBilling.isRefresh = true;
                    LongBilling.fronMenu = true;
                    gotoAddingScreen();
                }
                break;
            case R.id._generateBill:
                // The generate-bill branch needs validation to pass and a product picked from a
                // popup. Otherwise it shows the same toast and adds nothing.
                boolean isValid = validation();
                if (!isValid) {
                    Toast.makeText(activity, "Please enter the proper billing value ", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (isProductEntered) {
                    isProductEntered = false;
                    deliveryList1 = new DeliveryDetailsData();
                    deliveryList1.setU_item_code(singleBillingCode.getText().toString());
                    deliveryList1.setProduct_name(singleBillingDescrption.getText().toString());
                    // Quantity is parsed as an int, so the field must hold a whole number, or
                    // parseInt throws.
                    deliveryList1.setQty(Integer.parseInt(singleBillingQuantity.getText().toString()));
                    if (singleBillingMRP.getText().length() < 1) {
                        deliveryList1.setDiscounted_rate(0.0);
                    } else {
                        deliveryList1.setDiscounted_rate(Double.parseDouble(singleBillingMRP.getText().toString()));
                    }
                    deliveryList1.setDiscount_per(singleBillingDiscount.getText().toString());
                    deliveryList1.setStatus("entered");
                    // Compares MRP with selling price. MRP 100 and selling 90 mark the line "D".
                    // MRP 100 and selling 100 mark it "R", and only in that case is item_total
                    // taken from the amount field.
                    if ((Double.parseDouble(singleBillingMRP.getText().toString()) > Double.parseDouble(singleBillingSelling.getText().toString()))) {
                        deliveryList1.setdiscount_state("D");
                    } else {
                        deliveryList1.setdiscount_state("R");
                        deliveryList1.setItem_total(Double.parseDouble(singleBillingAmount.getText().toString()));
                    }
                    deliveryList1.setImageUrl(imgUrl);
                    addList.add(deliveryList1);
                    // Builds a matching stock-out record: the quantity goes to mi_qty and qty_out,
                    // inward values are zero, and the unit key comes from the app preference and
                    // must parse as an int.
                    InventoryData inventoryData = new InventoryData();
                    inventoryData.setMi_key_ref(miKey);
                    inventoryData.setItem_code("" + singleBillingCode.getText().toString());
                    inventoryData.setProduct_name("" + singleBillingDescrption.getText().toString());
                    inventoryData.setMi_trans_type("");
                    inventoryData.setUnit_key(Integer.parseInt(App.appPreference.getUnitKey()));
                    inventoryData.setMi_qty(Integer.parseInt(singleBillingQuantity.getText().toString()));
                    inventoryData.setPurchase_ulc(0.0);
                    inventoryData.setSelling_price(Double.parseDouble(singleBillingQuantity.getText().toString()));
                    inventoryData.setTotal_value(num3);
                    inventoryData.setStatus(0);
                    inventoryData.setQty_in(0);
                    inventoryData.setQty_out(Integer.parseInt(singleBillingQuantity.getText().toString()));
                    inventoryData.setValue_in(0);
                    inventoryData.setValue_out(0);
                    inventoryData.setBilled_status(0);
                    inventoryDataArrayList.add(inventoryData);
                    // Saves both the bill lines and the stock records together. The lists keep
                    // their earlier entries, so each call passes everything gathered so far.
                    insertBillingDetails(addList, inventoryDataArrayList);
                } else {
                    Toast.makeText(activity, "Please enter the proper billing value ", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.pdt_pic:
                Log.i("Image Url : ", imgUrl);
                CustomDialog customDialog = new CustomDialog();
                customDialog.setCancelable(true);
                CustomDialog.showSimpleProductPictureDialog(getActivity(), imgUrl);
                break;
            case R.id._partBill:
                // Part bill uses the same validation gate. After that, a non-empty addList is only
                // cleared, and the cart screen opens only when it was already empty.
                boolean isTrue = validation();
                if (!isTrue) {
                    Toast.makeText(activity, "Please enter the proper billing value ", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (addList.size() > 0) {
                    addList.clear();
                } else {
                    gotoCartBillScreen();
                }
                break;
            case R.id._liCreateOwnOffers:
                if (addList.size() > 0) {
                    addList.clear();
                } else {
                    gotoCreateOfferScreen();
                }
                break;

            case R.id._liUpdateList:
                if (addList.size() > 0) {
                    addList.clear();
                } else {
                    gotoUpdateList();
                }
                break;

            case R.id.btn_myCustomer:
                if (addList.size() > 0) {
                    addList.clear();
                } else {
                    gotoLoyalityCredit();
                }
                break;

            case R.id.btn_creditCustomer:
                if (addList.size() > 0) {
                    addList.clear();
                } else {
                    gotoCreditCustomer();
                }
                break;
        }
    }

    /**
     * Builds nine yyyyMMdd day keys, from today back 8 days, but queries only the first eight.
     * Each result is inserted at the front, so the list runs oldest to newest and x = i is the day
     * 7 - i days ago.
     */
    public void getDailyReports() {
        axisValue.clear();
        DateTime datetime = DateTime.now();
        ArrayList<String> listDate = new ArrayList<>();
        ArrayList<ReportsData> listReports = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            DateTime newDDt = datetime.minusDays(1 * i);
            DateTimeFormatter fmt = DateTimeFormat.forPattern("yyyyMMdd");
            DateTimeFormatter fmtToString = DateTimeFormat.forPattern("dd");
            listDate.add(fmt.print(newDDt));
            // Key 8 - i is labelled with the day after listDate[i], which lines each label up with
            // its entry. If today's day-of-month is D, key 7 (today's entry) reads D and key 8,
            // past the last entry, reads D + 1.
            axisValue.put(8 - i, "" + fmtToString.print(newDDt.plusDays(1)));
        }

        for (int i = 0; i < listDate.size(); i++) {
            if (i < listDate.size() - 1) {
                ReportsData dailyReportsData = App.getInstance().getDB().deliveryItemDataDAO().getDalilyReports(listDate.get(i));
                listReports.add(0, dailyReportsData);
            }
        }
        setReportsData(listReports, listReports.size());
    }

    /**
     * Makes 13 dates spaced 7 days apart and queries the 12 windows between neighbouring dates,
     * each from the older date to the newer one. Inserting at the front leaves the oldest window
     * at x = 0.
     */
    public void getWeeklyReports() {
        axisValue.clear();
        DateTime datetime = DateTime.now();
        ArrayList<String> listDate = new ArrayList<>();
        ArrayList<ReportsData> listReports = new ArrayList<>();
        for (int i = 0; i < 13; i++) {
            DateTime newDDt = datetime.minusDays(7 * i);
            DateTimeFormatter fmt = DateTimeFormat.forPattern("yyyyMMdd");
            listDate.add(fmt.print(newDDt));
            // Key 12 - i is labelled i, so a point's label is how many weeks back its window
            // starts. The newest window, at x = 11, reads 1, and x = 0 reads 12.
            axisValue.put(12 - i, "" + i);
        }
        for (int i = 0; i < listDate.size(); i++) {
            if (i < listDate.size() - 1) {
                new Logger().warning(listDate.get(i) + " " + listDate.get(i + 1));
                ReportsData dailyReportsData = App.getInstance().getDB().deliveryItemDataDAO().getWeeklyReports(listDate.get(i + 1), listDate.get(i));
                if (dailyReportsData == null) {
                    new Logger().warning("null");
                } else {
                    new Logger().warning("" + dailyReportsData.getAmount());
                }
                // A null result is logged but still added, keeping twelve entries so list
                // positions stay aligned with the axis keys.
                listReports.add(0, dailyReportsData);
            }
        }
        setReportsData(listReports, listReports.size());
    }

    /**
     * Uses four yyyyMM month keys and queries only the three most recent, oldest first in the
     * result list. Key 3 - i is labelled with the month after listDate[i], so each point's label
     * is its own month name and x = 3 shows next month's name.
     */
    public void getMonnthlyReports() {
        axisValue.clear();
        DateTime datetime = DateTime.now();
        ArrayList<String> listDate = new ArrayList<>();
        ArrayList<ReportsData> listReports = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            DateTime newDDt = datetime.minusMonths(1 * i);
            DateTimeFormatter fmt = DateTimeFormat.forPattern("yyyyMM");
            DateTimeFormatter fmtToString = DateTimeFormat.forPattern("MMMM");
            listDate.add(fmt.print(newDDt));
            axisValue.put(3 - i, "" + fmtToString.print(newDDt.plusMonths(1)));
        }
        for (int i = 0; i < listDate.size(); i++) {
            if (i < listDate.size() - 1) {
                // The month string gets a trailing % before it goes to the DAO, so the query
                // receives a prefix pattern rather than an exact key.
                ReportsData dailyReportsData = App.getInstance().getDB().deliveryItemDataDAO().getMonthlyReport(listDate.get(i) + "%");
                listReports.add(0, dailyReportsData);
            }
        }
        setReportsData(listReports, listReports.size());
    }

    /**
     * Draws itemCount points from list on the chart. The x axis spans 0 to itemCount with
     * itemCount + 1 labels forced, one per integer position, each looked up in axisValue. For
     * example, eight daily reports give labels at 0 through 8.
     */
    private void setReportsData(ArrayList<ReportsData> list, float itemCount) {

        YAxis leftAxis = montly_sales_report.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.getLimitLines().clear();
        leftAxis.setDrawGridLines(false);
        leftAxis.enableGridDashedLine(0, 0, 0);
        montly_sales_report.getAxisRight().setEnabled(false);
        XAxis xAxis = montly_sales_report.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setAxisMaximum(itemCount);
        xAxis.setLabelCount(((int) itemCount + 1), true);
        xAxis.setDrawGridLines(true);
        montly_sales_report.getLegend().setEnabled(false);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return axisValue.get((int) value);
            }
        });

        ArrayList<Entry> entries = new ArrayList<>();
        for (int i = 0; i < itemCount; i++) {
            ReportsData reportsData = list.get(i);
            // A report with no amount is plotted as 0, so the line stays unbroken.
            if (reportsData.getAmount() == null) {
                entries.add(new Entry(i, 0, null));
            } else {
                float val = reportsData.getAmount();
                entries.add(new Entry(i, val, null));
            }
        }
        // If the chart already holds a data set, only its values are replaced and the chart is
        // told they changed. This keeps the style applied when the set was first built.
        if (montly_sales_report.getData() != null &&
                montly_sales_report.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) montly_sales_report.getData().getDataSetByIndex(0);
            set1.setValues(entries);
            montly_sales_report.getData().notifyDataChanged();
            montly_sales_report.notifyDataSetChanged();
        } else {
            // First draw: builds a black, filled line with small solid circles and no legend
            // label, then clears the chart and sets the data.
            LineDataSet dataSet = new LineDataSet(entries, "");
            dataSet.enableDashedLine(10f, 0f, 0f);
            dataSet.enableDashedHighlightLine(10f, 5f, 0f);
            dataSet.setColor(Color.BLACK);
            dataSet.setCircleColor(Color.BLACK);
            dataSet.setLineWidth(1f);
            dataSet.setCircleRadius(3f);
            dataSet.setDrawCircleHole(false);
            dataSet.setValueTextSize(9f);
            dataSet.setDrawFilled(true);
            ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            dataSets.add(dataSet);
            LineData data = new LineData(dataSets);
            montly_sales_report.clear();
            montly_sales_report.setData(data);
        }
        montly_sales_report.notifyDataSetChanged();
        montly_sales_report.invalidate();
    }

    /**
     * Item-click handler for the second popup's list. It closes that popup, then loads the clicked
     * row through diaplayItem5.
     */
    public class ItemListListener5 implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (popupList5 != null && popupList5.isShowing()) {
                popupList5.dismiss();
            }
            diaplayItem5(position);
        }
    }

    /*
     * Runs a quick-billing screen where the user types or picks a product, enters quantity and prices,
     * and adds each line to two parallel lists: bill lines in addList and matching stock-out records
     * in inventoryDataArrayList. Picking a suggestion from the second popup calls displayItem1, which
     * fills the fields with the text watchers detached and sets miKey, the rate fields and
     * isProductEntered. insertPrdouct or insertQuickBill then read the fields to append a row, and
     * clearEntries resets the form for the next item. Static fetch flags are shared with other
     * classes; sync resets them and the matching preference counters before starting a new sync. The
     * remaining methods open other activities.
     *
     * Implements VolleyTaskListener so it can pass itself as the callback to VolleyHttpRequest, as
     * sync does.
     */

    /**
     * Builds a bill line and an inventory record from the form fields, then clears the form. The
     * quantity must be integer text and the price and amount fields decimal text, or
     * parseInt/parseDouble throw and nothing is added or cleared.
     */
    private void insertPrdouct() {
        ProductData mSaved;
        // With barcode scanning on and a scanned code held, the product is looked up by that code;
        // otherwise the typed code is used.
        if (App.appPreference.getIsBarscanEnabled() && !TextUtils.isEmpty(mPdtItemCode)) {
            mSaved = fetchProductDetails(mPdtItemCode);
        } else {
            mSaved = fetchProductDetails(singleBillingCode.getText().toString());
        }
        // If the lookup finds no product, the method returns and the form keeps its values.
        if (mSaved == null) return;
        deliveryList1 = new DeliveryDetailsData();
        deliveryList1.setU_item_code(mSaved.getU_item_code());
        deliveryList1.setProduct_name(singleBillingDescrption.getText().toString());
        deliveryList1.setQty(Integer.parseInt(singleBillingQuantity.getText().toString()));
        deliveryList1.setRate_p_unit(Double.parseDouble(singleBillingMRP.getText().toString()));
        // This discounted rate is only a starting value; both branches below replace it with the
        // selling price.
        deliveryList1.setDiscounted_rate(Double.parseDouble(singleBillingMRP.getText().toString()));
        deliveryList1.setDiscount_per(singleBillingDiscount.getText().toString());
        deliveryList1.setStatus("entered");
        double discountRate = 0;
        // A selling price of zero or less leaves discountRate at 0, and an MRP above zero then
        // gives state "D" with a discounted rate of 0.
        if (Double.parseDouble(singleBillingSelling.getText().toString()) > 0) {
            discountRate = Double.parseDouble(singleBillingSelling.getText().toString());
        }
        // Example: MRP 100 and selling 90 gives "D" at 90; MRP 100 and selling 100 (or 110) gives
        // "R" at the selling price.
        if (Double.parseDouble(singleBillingMRP.getText().toString()) > discountRate) {
            deliveryList1.setdiscount_state("D");
            deliveryList1.setDiscounted_rate(discountRate);
        } else {
            deliveryList1.setdiscount_state("R");
            deliveryList1.setDiscounted_rate(discountRate);
        }
        deliveryList1.setItem_total(Double.parseDouble(singleBillingAmount.getText().toString()));
        deliveryList1.setUnit_key(Integer.parseInt(App.appPreference.getUnitKey()));
        deliveryList1.setImageUrl(imgUrl);
        // Inserting at index 0 keeps the newest line at the top of addList.
        addList.add(0, deliveryList1);
        Log.e("mikey", "" + miKey);
        // The stock record puts the whole quantity in qty_out with qty_in 0 and both value fields
        // 0, which marks it as an outgoing movement of miKey.
        InventoryData inventoryData = new InventoryData();
        inventoryData.setMi_key_ref(miKey);
        inventoryData.setItem_code("" + singleBillingCode.getText().toString());
        inventoryData.setProduct_name("" + singleBillingDescrption.getText().toString());
        inventoryData.setMi_trans_type("");
        inventoryData.setUnit_key(Integer.parseInt(App.appPreference.getUnitKey()));
        inventoryData.setMi_qty(Integer.parseInt(singleBillingQuantity.getText().toString()));
        inventoryData.setPurchase_ulc(0.0);
        inventoryData.setSelling_price(Double.parseDouble(singleBillingMRP.getText().toString()));
        inventoryData.setTotal_value(Double.parseDouble(singleBillingAmount.getText().toString()));
        inventoryData.setStatus(0);
        inventoryData.setQty_in(0);
        inventoryData.setQty_out(Integer.parseInt(singleBillingQuantity.getText().toString()));
        inventoryData.setValue_in(0);
        inventoryData.setValue_out(0);
        inventoryData.setBilled_status(0);
        inventoryDataArrayList.add(inventoryData);

        // Clearing runs only after both records are added, so a failed parse leaves the user's
        // input on screen.
        clearEntries();
    }
    /**
     * Alternative line builder: it acts only after a product was picked, uses the typed code
     * without a product lookup, takes num3 as the total, sets no discount fields and adds at the
     * end of addList. Unlike insertPrdouct, it does not clear the form.
     */
    private void insertQuickBill() {
        if (isProductEntered) {
            deliveryList1 = new DeliveryDetailsData();
            deliveryList1.setU_item_code(singleBillingCode.getText().toString());
            deliveryList1.setProduct_name(singleBillingDescrption.getText().toString());
            deliveryList1.setQty(Integer.parseInt(singleBillingQuantity.getText().toString()));
            deliveryList1.setRate_p_unit(Double.parseDouble(singleBillingMRP.getText().toString()));
            deliveryList1.setStatus("entered");
            deliveryList1.setItem_total(num3);
            deliveryList1.setUnit_key(Integer.parseInt(App.appPreference.getUnitKey()));
            deliveryList1.setImageUrl(imgUrl);
            addList.add(deliveryList1);


            InventoryData inventoryData = new InventoryData();
            inventoryData.setMi_key_ref(miKey);
            inventoryData.setItem_code("" + singleBillingCode.getText().toString());
            inventoryData.setProduct_name("" + singleBillingDescrption.getText().toString());
            inventoryData.setMi_trans_type("");
            inventoryData.setUnit_key(Integer.parseInt(App.appPreference.getUnitKey()));
            inventoryData.setMi_qty(Integer.parseInt(singleBillingQuantity.getText().toString()));
            inventoryData.setPurchase_ulc(0.0);
            inventoryData.setSelling_price(Double.parseDouble(singleBillingMRP.getText().toString()));
            inventoryData.setTotal_value(num3);
            inventoryData.setStatus(0);
            inventoryData.setQty_in(0);
            inventoryData.setQty_out(Integer.parseInt(singleBillingQuantity.getText().toString()));
            inventoryData.setValue_in(0);
            inventoryData.setValue_out(0);
            inventoryData.setBilled_status(0);
            inventoryDataArrayList.add(inventoryData);
        }

    }



    /**
     * Used by the first suggestion popup; a click only closes popupList and fills no fields.
     * Only dismisses popupList; the chosen position is not used.
     */
    public class ItemListListener implements
            AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (popupList != null && popupList.isShowing()) {
                popupList.dismiss();
            }
        }
    }



    /**
     * Starts a full resync: it clears every "db filled" preference flag, resets every stored last
     * index to 0 and clears the static fetch flags, so fetching starts again from the beginning.
     */
    private void sync() {
        App.appPreference.setIsDbFilled(false);
        App.appPreference.setIsCustomerDbFilled(false);
        App.appPreference.setIsInvnetoryDbFilled(false);
        App.appPreference.setIsDeliveryItemDbFilled(false);
        App.appPreference.setIsDeliveryDetailDbFilled(false);
        App.appPreference.setIsReceiveInvoiceDbFilled(false);
        App.appPreference.setIsReceiveInvoiceDetailsDbFilled(false);
        App.appPreference.setIsSupplierInvoiceDetailsDbFilled(false);


        App.appPreference.setLastIndexFilled(0);
        App.appPreference.setCustomerLastIndexFilled(0);
        App.appPreference.setInventoryLastIndexFilled(0);
        App.appPreference.setDeliveryItemsLastIndexFilled(0);
        App.appPreference.setDeliveryDetailsLastIndexFilled(0);
        App.appPreference.setReceiveInvoiceLastIndexFilled(0);
        App.appPreference.setReceiveInvoiceDetailsLastIndexFilled(0);
        App.appPreference.setSupplierLastIndexFilled(0);


        isAllRecordsFetched = false;
        isAllCustomerRecordsFetched = false;
        isAllInventoryRecordsFetched = false;
        isAllDeliveryItemsRecordsFetched = false;
        isAllDeliveryDetailsRecordsFetched = false;
        isAllReceiveInvoiceRecordsFetched = false;
        isAllReceiveInvoiceDetailsRecordsFetched = false;
        isAllSupplierDetailsRecordsFetched = false;
        // In offline mode the receive-invoice data is posted to addAllRI with this fragment as
        // listener and the tag "receive_invoice", but only when a network is available; without
        // one, a toast reports the failure. When not offline, it goes straight to
        // syncCustomerDetails.
        if (App.appPreference.isOffline()) {
            if (App.appUtils.isNetAvailable()) {
                new VolleyHttpRequest().makeVolleyPostHeader(QuickBill.this, appConstant.GET_BASE_URL + "addAllRI", new JsonData(activity).getjsonParamsReceiveInvoice(""), getJsonHeader(), "receive_invoice");
            } else
                Toast.makeText(activity, "Connection not available,Sync failed",
                        Toast.LENGTH_SHORT).show();
        } else {
            syncCustomerDetails();
        }
    }

    /**
     * Every navigation helper uses FLAG_ACTIVITY_REORDER_TO_FRONT, so an instance of the target
     * activity already in the task is brought forward instead of a new one being stacked.
     */
    private void gotoWeekSale() {
        startActivity(new Intent(activity, ReportsPages.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    private void gotoMyWallet() {
        // MyWallet is a tab fragment of MenuScreen, so click its tab as MenuScreen does.
        activity.findViewById(R.id.li_myWallet).performClick();
    }

    private void gotoMonthSale() {
        startActivity(new Intent(activity, ReportsPages.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    private void gotoInventory() {
        startActivity(new Intent(activity, Inventory.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    private void gotomanageSupplier() {
        startActivity(new Intent(activity, ManageSupplier.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    private void gotoAddInventoryItem() {
        startActivity(new Intent(activity, AddInventoryItem.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    /**
     * The line is valid only when code, description and quantity are all non-empty and the product
     * DAO accepts the code; empty fields return false without a database query.
     */
    private boolean validation() {
        boolean isValidProduct, isValid;
        isValid = singleBillingCode.getText().toString().length() > 0 && singleBillingDescrption.getText().toString().length() > 0 && singleBillingQuantity.getText().toString().length() > 0;
        if (isValid) {
            isValidProduct = App.getInstance().getDB().productDataDAO().isValidProduct(singleBillingCode.getText().toString());
            return isValidProduct;
        } else {
            return false;
        }

    }


    /**
     * Shows the first suggestion list under the anchor view, as wide as that view. The popup is
     * created non-focusable (false), so the anchor field keeps keyboard focus while the list is
     * open.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void popupListCode(View v, ArrayList<ProductData> itemCodeList) {

        LayoutInflater layoutInflater
                = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.ist_popup_list2,
                (ViewGroup) v.findViewById(R.id.rootLayout));

        int width = v.getWidth();
        popupList = new PopupWindow(
                popupView, width, (height / 4), false);
        listCodeFirst = (ListView) popupView.findViewById(R.id.popup_list2);
        popupList.setOutsideTouchable(true);
        try {
            // If showing fails, the exception is printed and the listener and adapter below are
            // still set up.
            popupList.showAsDropDown(v);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        popupList.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // A touch outside closes the popup; returning false in both branches leaves every
                // touch to the popup's normal handling.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    if (popupList != null && popupList.isShowing()) {
                        popupList.dismiss();
                    }
                    return false;
                } else
                    return false;
            }
        });
        // Each call builds a new adapter and popup; the previous popupList reference is replaced,
        // not dismissed.
        codeFilterAdapterFirst = new ItemFilterAdapter(activity, itemCodeList);
        listCodeFirst.setAdapter(codeFilterAdapterFirst);
        listCodeFirst.setOnItemClickListener(new QuickBill.ItemListListener());



    }
    /**
     * Second suggestion list, phone_width wide. Unlike the first popup, it consumes outside
     * touches by returning true, and its adapter reports a chosen row through the callback to
     * displayItem1.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void popupListCode1(View v, ArrayList<ProductData> itemCodeList) {

        LayoutInflater layoutInflater
                = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.ist_popup_list2,
                (ViewGroup) v.findViewById(R.id.rootLayout));

        popupList1 = new PopupWindow(
                popupView, phone_width, (height / 4), false);
        listCodeSecond = (ListView) popupView.findViewById(R.id.popup_list2);
        popupList1.setOutsideTouchable(true);
        try {
            popupList1.showAsDropDown(v);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        popupList1.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    if (popupList1 != null && popupList1.isShowing()) {
                        popupList1.dismiss();
                    }
                    return true;
                } else return false;
            }
        });
        try {
            // The extra 103 argument and the position callback are how this adapter tells the
            // fragment which row was picked.
            codeFilterAdapterSecond = new ItemFilterAdapter(activity, itemCodeList, 103, new ItemFilterAdapter.OnPositionClickListener() {
                @Override
                public void onPositionItemClick(int position) {
                    displayItem1(position);
                }
            });
            listCodeSecond.setAdapter(codeFilterAdapterSecond);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }


    /**
     * Fills the form from the row picked in the second popup. The code, description, discount and
     * selling watchers are detached first so these writes do not start new lookups, and they are
     * attached again at the end; quantityTextwatcher stays attached throughout. Any exception is
     * printed, and if it happens midway the watchers stay detached.
     */
    private void displayItem1(int position) {
        try {
            Log.i("Test", "Test");
            singleBillingCode.removeTextChangedListener(codeTextWatcher);
            singleBillingDescrption.removeTextChangedListener(descriTextWatcher);
            singleBillingDiscount.removeTextChangedListener(disCount_watcher);
            singleBillingSelling.removeTextChangedListener(discount_rate_watcher);

            singleBillingCode.setText("" + codeFilterAdapterSecond.getItem(position).getU_item_code());
            String itemcode = codeFilterAdapterSecond.getItem(position).getU_item_code();
            // totalQuantity returns text: "null" becomes 0.0, and anything else is parsed, so
            // "12.0" gives 12.0. The call is made a second time for the parse.
            if (totalQuantity(itemcode).equalsIgnoreCase("null")) {
                inventoryQuantity = 0.0;
            } else {
                inventoryQuantity = Double.parseDouble(totalQuantity(itemcode));
            }
            codeFilterAdapterSecond.getItem(position).getShort_desc();

            singleBillingDescrption.setText("" + codeFilterAdapterSecond.getItem(position).getShort_desc());
            // The MRP and selling fields both get getRate, so an untouched line reaches
            // insertPrdouct with equal prices and is marked "R".
            singleBillingMRP.setText("" + codeFilterAdapterSecond.getItem(position).getRate());
            mrpPriceSecond = codeFilterAdapterSecond.getItem(position).getRate();
            miKey = codeFilterAdapterSecond.getItem(position).getMi_key();
            mrpPrice = codeFilterAdapterSecond.getItem(position).getMrp_rate();
            singleBillingSelling.setText("" + mrpPriceSecond);
            // This flag lets insertQuickBill add the line.
            isProductEntered = true;


            // Both the suggestion popup and popupList5 are closed so no list stays over the form
            // after a pick.
            if (popupList1 != null && popupList1.isShowing()) {
                popupList1.dismiss();
            }
            if (popupList5 != null && popupList5.isShowing()) {
                popupList5.dismiss();
            }
            Log.i("PV", String.valueOf(codeFilterAdapterSecond.getItem(position).getPv()));
            txtPv.setText(getString(R.string.pv, String.valueOf(codeFilterAdapterSecond.getItem(position).getPv())));
            // The raw image path is stored first; showProductImage then replaces it with the full
            // URL when it is not empty.
            imgUrl = codeFilterAdapterSecond.getItem(position).getImage_url();
            showProductImage(imgUrl);
            // Focus moves to quantity, the next value the user has to enter.
            singleBillingQuantity.requestFocus();


            singleBillingCode.addTextChangedListener(codeTextWatcher);
            singleBillingDescrption.addTextChangedListener(descriTextWatcher);
            singleBillingDiscount.addTextChangedListener(disCount_watcher);
            singleBillingSelling.addTextChangedListener(discount_rate_watcher);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the product picture. A non-empty path is prefixed with the base URL and kept in the
     * imgUrl field, so the bill line later stores the full URL. A copy already in external storage
     * is loaded from there; otherwise the image is loaded from the URL, with the logo as
     * placeholder and error image. An empty path shows only the logo, and the image view is always
     * made visible.
     */
    private void showProductImage(String imgUrl) {

        if (!TextUtils.isEmpty(imgUrl)) {
            this.imgUrl = appConstant.GET_BASE_URL + "" + imgUrl;
            Log.i("Image Url : ", this.imgUrl);
            String name = BasicUtils.getProductImageLocalUrl(this.imgUrl);

            if(BasicUtils.isProductExistsInDevice(name)) {
                File localFile = new File(Environment.getExternalStorageDirectory().getPath() + "/" + name);
                Picasso.with(getActivity()).load(localFile).into(imgPdtPic);
            }
            else {
                Picasso.with(getActivity())
                        .load(this.imgUrl) // load image from url
                        .placeholder(R.drawable.isteerlogo)
                        .error(R.drawable.isteerlogo) // used when loading fails
                        .into(imgPdtPic);
            }

        } else {
            Picasso.with(getActivity()).load(R.drawable.isteerlogo).into(imgPdtPic);
        }

        imgPdtPic.setVisibility(View.VISIBLE);
    }

    /**
     * Resets the form for the next line: all five watchers are removed before the fields are
     * emptied, so clearing does not trigger them, and they are added back only after focus returns
     * to the code field.
     */
    private void clearEntries() {

        imgUrl = "";
        txtPv.setText("");
        imgPdtPic.setVisibility(View.INVISIBLE);
        singleBillingCode.removeTextChangedListener(codeTextWatcher);
        singleBillingDescrption.removeTextChangedListener(descriTextWatcher);
        singleBillingDiscount.removeTextChangedListener(disCount_watcher);
        singleBillingSelling.removeTextChangedListener(discount_rate_watcher);
        singleBillingQuantity.removeTextChangedListener(quantityTextwatcher);
        // Both static flags are reset here, so insertQuickBill adds nothing until another product
        // is picked.
        isQuantitySecondValidated = false;
        isProductEntered=false;
        singleBillingDescrption.setText("");
        singleBillingQuantity.setText("");
        singleBillingDiscount.setText("");
        singleBillingSelling.setText("");
        singleBillingAmount.setText("");
        singleBillingMRP.setText("");
        singleBillingCode.setText("");
        // Dropping the scanned code makes the next insertPrdouct look up the typed code unless a
        // new scan sets it again.
        mPdtItemCode = null;
        // Discount and selling are enabled again here because other code may have disabled them
        // for the previous line.
        singleBillingDiscount.setEnabled(true);
        singleBillingSelling.setEnabled(true);
        singleBillingCode.requestFocus();
        singleBillingCode.addTextChangedListener(codeTextWatcher);
        singleBillingDescrption.addTextChangedListener(descriTextWatcher);
        singleBillingDiscount.addTextChangedListener(disCount_watcher);
        singleBillingSelling.addTextChangedListener(discount_rate_watcher);
        singleBillingQuantity.addTextChangedListener(quantityTextwatcher);
    }

    /**
     * Limits a price field to digits and '.'. The filter returns "" to reject the whole inserted
     * chunk if any character is outside that set, and null to accept it unchanged.
     */
    private void setPercision(EditText editText) {

        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    if (!Pattern.compile("[.1234567890]*").matcher(String.valueOf(source.charAt(i))).matches()) {
                        return "";
                    }
                }
                return null;
            }
        };


        // With a dot and more than one digit after it, the length limit becomes the current
        // length, so "12.34" is held at 5 characters; with one decimal digit, as in "12.3", the
        // filters are left as they are.
        if (editText.getText().toString().contains(".")) {
            String s = editText.getText().toString();
            String[] arr = s.split("\\.");//split by decimal point
            if (arr.length > 1) {
                if (arr[1].length() > 1) {
                    if (arr[1].length() > 1) {
                        editText.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(editText.length())});
                    }
                }
            }
        } else { //when there is no decimal point, limit the total number of digits
            // With no dot, the field is limited to 7 characters, so "1234567" is the longest whole
            // number it accepts.
            editText.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(7)});
        }

    }

    /**
     * Only marks the bill as validated; it does not open any screen.
     */
    private void gotoGenerateBill() {
        validated = true;
    }


    /**
     * Uses getActivity() instead of the activity field, so it depends on the fragment being
     * attached at the moment it is called.
     */
    public void gotoAddingScreen() {
        startActivity(new Intent(getActivity(), LongBilling.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }
    public void gotoCreditCustomer() {
        startActivity(new Intent(activity, CreditBook.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    public void gotoLoyalityCredit() {
        startActivity(new Intent(activity, LoyaltyCredit.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }
    public void gotoCartBillScreen() {
        startActivity(new Intent(activity, CartScreen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }
    public void gotoCreateOfferScreen() {
        startActivity(new Intent(activity, CreateOwnOffers.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }
    public void gotoUpdateList() {
        startActivity(new Intent(activity, StandardOfferSingle.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    public void gotoBillsScreen() {
        startActivity(new Intent(activity, BillsScreen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    /*
     * Handles the server responses for a billing screen through one Volley callback, handleResult,
     * which picks a branch by the tag each request was sent with. The upload chain runs
     * customer_details, delivery_invoice, delivery_invoice_details and material_transaction_details in
     * that order. Each of those steps swaps the local dummy keys for the keys the server returns, then
     * posts the next batch. The last step can open NewBillingScreen. The download branches page
     * through customers, suppliers, receive invoices and their items, delivery invoices and their
     * items, and inventory, storing each page in App.localDBS until the final row's lastindex equals
     * total_records. Static flags and deliveryItemData carry state from one response to the next.
     *
     * A Fragment that also acts as the VolleyTaskListener for every request it sends. Each request
     * passes QuickBill.this as the listener and a tag string, and the response comes back into
     * handleResult with that same tag.
     */

    /**
     * Routes each Volley response by its tag. Each paging branch either asks for the same endpoint
     * again or moves to the next stage; each upload branch posts the next batch. Lookups of
     * "data", "rows" and "status" that sit outside a try block throw JSONException to the caller
     * when those keys are missing.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void handleResult(String urlName, JSONObject response) throws JSONException {
        // First upload step after the customer step: the server has saved the delivery invoice
        // headers and returns one row per header, pairing a local dummy_key with the server
        // di_key.
        if (urlName.equals("delivery_invoice")) {
            showpDialog();
            try {

                JSONArray dataarray = response.getJSONArray("data");
                // These keys are declared outside the loop. A row that lacks one of them reuses
                // the previous row's value, or 0 on the first row. For example, a second row with
                // only dummy_key 7 pairs 7 with the first row's di_key.
                int diKey = 0;
                int dummyKey = 0;
                for (int i = 0; i < dataarray.length(); i++) {
                    JSONObject itemObject = dataarray.getJSONObject(i);
                    if (itemObject.has("dummy_key")) {
                        dummyKey = itemObject.getInt("dummy_key");
                    }
                    if (itemObject.has("di_key")) {
                        diKey = itemObject.getInt("di_key");
                    }

                    // Only a header whose id swap succeeds has its items and material invoice rows
                    // moved to the new di_key. The header comes first so the child rows still
                    // match on dummyKey while they are rewritten.
                    boolean updateID = App.localDBS.updateNewDI_ID(activity, diKey, dummyKey);
                    if (updateID) {
                        App.localDBS.updateNewDI_Items_Id(activity, diKey, dummyKey);
                        App.localDBS.updateMaterailNewInvoice(activity, diKey, dummyKey);
                        // Keeps the in-memory invoice in line with the server key. With several
                        // rows, the last successful row's diKey wins.
                        deliveryItemData.setDi_key(diKey);
                    }
                }
                //nested API call for syncing delivery invoice details
                VolleyHttpRequest request = new VolleyHttpRequest();
                // Posts the invoice line items only after the header keys are rewritten, so the
                // items sent already carry the server di_key. The response returns here under the
                // tag delivery_invoice_details.
                request.makeVolleyPostHeader(QuickBill.this, appConstant.GET_BASE_URL + "addAllDIItems", new JsonData(activity).getJsonParamsDI_Items(""), getJsonHeader(), "delivery_invoice_details");

            } catch (Exception ex) {
                // Any failure here, including building the next request, hides the dialog and
                // shows "Sync failed". The chain then stops, because no further request is sent.
                hidepDialog();
                Toast.makeText(activity, "Sync failed", Toast.LENGTH_SHORT).show();
                ex.printStackTrace();
            }


        }else if(urlName.equals("delivery_invoice_details"))
        {
            // Second upload step: the server returns, for each line item, the local dummy_key and
            // its new did_u_key.
            showpDialog();
            try {
                showpDialog();
                JSONArray dataarray = response.getJSONArray("data");

                // As in the header step, a row missing a key reuses the previous row's value.
                int diDitemKey = 0;
                int dummyKeyOfddItems = 0;

                for (int i = 0; i < dataarray.length(); i++) {
                    JSONObject itemObject = dataarray.getJSONObject(i);

                    if (itemObject.has("dummy_key")) {
                        dummyKeyOfddItems = itemObject.getInt("dummy_key");
                    }
                    if (itemObject.has("did_u_key")) {
                        diDitemKey = itemObject.getInt("did_u_key");
                    }

                    // Rewrites the item's own key first, then the material invoice details that
                    // refer to it, using the same pair of keys.
                    App.localDBS.updateNewDI_Details_ID(activity, diDitemKey, dummyKeyOfddItems);

                    App.localDBS.updateMaterailNewInvoiceDetails(activity,diDitemKey,dummyKeyOfddItems);
                }

                //make Volley request to add items and inventory
                VolleyHttpRequest request = new VolleyHttpRequest();
                // The material transaction request is built with last_index 0, which becomes the
                // string "0" in the call below.
                int last_index=0;
                request.makeVolleyPostHeader(QuickBill.this, appConstant.GET_BASE_URL + "addMasterItemTransaction", new JsonData(activity).getJsonParamsMaterialTrans(""+last_index), getJsonHeader(), "material_transaction_details");

            } catch (Exception ex) {
                // A failure here hides the dialog without a Toast and ends the upload chain.
                hidepDialog();
                ex.printStackTrace();
            }
        }else if(urlName.equals("material_transaction_details"))
        {

            // Last upload step: the server returns mi_trans_key for each material transaction
            // posted under a local dummy_key.
            showpDialog();
            try {
                JSONArray dataarray = response.getJSONArray("data");
                int miTransKey = 0;
                int dummyKeyOfMT = 0;

                for (int i = 0; i < dataarray.length(); i++) {
                    JSONObject itemObject = dataarray.getJSONObject(i);
                    if (itemObject.has("dummy_key")) {
                        dummyKeyOfMT = itemObject.getInt("dummy_key");
                    }
                    if (itemObject.has("mi_trans_key")) {
                        miTransKey = itemObject.getInt("mi_trans_key");
                    }

                    // Each material transaction row is rewritten before the navigation check, so
                    // the first row is already swapped when NewBillingScreen opens.
                    App.localDBS.updateNewMaterialTransactionDetails(activity, miTransKey, dummyKeyOfMT);


                    // The check sits inside the loop, but validated is cleared at once, so only
                    // the first row can start the screen. An empty data array never opens it.
                    if(validated) {
                        validated=false;
                        NewBillingScreen.isGenerateBillAdapterFilled = true;
                        // Hands NewBillingScreen the generated bill through its static fields,
                        // which it reads once started: the flag, the item list and the invoice,
                        // whose di_key is now the server key.
                        NewBillingScreen.generatedDIDData = addList;
                        NewBillingScreen.generatedDIData = deliveryItemData;

                        Log.e("dikey in handle result",""+deliveryItemData.getDi_key());
                        // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing NewBillingScreen in
                        // the task to the front instead of stacking a new one.
                        startActivity(new Intent(activity, NewBillingScreen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                    }

                }
            } catch (Exception ex) {
                // A JSON or database failure while rewriting keys hides the dialog and shows "Sync
                // failed". Rows before the failing one stay rewritten.
                hidepDialog();
                Toast.makeText(activity, "Sync failed", Toast.LENGTH_SHORT).show();
                ex.printStackTrace();
            }
        } else if (urlName.equals("customerDetails")) {
            // One page of customers. The branch stores the page, then asks for the next page or
            // moves on to syncProductsFromServer.
            showpDialog();
            JSONObject res = response.getJSONObject("data");
            JSONArray dataarray = res.getJSONArray("rows");
            // An empty page means nothing is left to store, so the chain goes straight to
            // syncProductsFromServer without changing any preference.
            if (dataarray.length() == 0) {
                syncProductsFromServer();
                return;
            }
            ArrayList<CustomerData> custArr = new ArrayList<>();

            // Each row is parsed in its own try block. A bad row hides the dialog, shows a Toast
            // and is left out, but the rest of the page is still stored.
            for (int i = 0; i < dataarray.length(); i++) {
                try {
                    JSONObject jsonObject = dataarray.getJSONObject(i);
                    CustomerData customerData = new CustomerData();

                    if (jsonObject.has(COLOUMNS_CUSTOMER_MASTER.cus_key.name())) {
                        customerData.setCustomerKey(jsonObject.getInt(COLOUMNS_CUSTOMER_MASTER.cus_key.name()));
                    }
                    if (jsonObject.has(COLOUMNS_CUSTOMER_MASTER.cus_name.name())) {
                        customerData.setCustomerName(jsonObject.getString(COLOUMNS_CUSTOMER_MASTER.cus_name.name()));
                    }
                    if (jsonObject.has(COLOUMNS_CUSTOMER_MASTER.email.name())) {
                        customerData.setEmail(jsonObject.getString(COLOUMNS_CUSTOMER_MASTER.email.name()));
                    }
                    if (jsonObject.has(COLOUMNS_CUSTOMER_MASTER.cus_phone.name())) {
                        customerData.setCustomerPhone(jsonObject.getString(COLOUMNS_CUSTOMER_MASTER.cus_phone.name()));
                    }
                    if (jsonObject.has(COLOUMNS_CUSTOMER_MASTER.unit_key.name())) {
                        customerData.setUnit_key(jsonObject.getInt(COLOUMNS_CUSTOMER_MASTER.unit_key.name()));
                    }
                    // This key uses a capital I, unlike the lowercase lastindex read just below.
                    // Every row overwrites the stored value, so after the loop it holds the last
                    // row's index.
                    if (jsonObject.has("lastIndex")) {
                        App.appPreference.setCustomerLastIndexFilled(jsonObject.getInt("lastIndex"));
                    }

                    // Only the last row of the page decides whether paging is finished.
                    if (i == dataarray.length() - 1) {
                        //checking the total_records count against the last_index and setting the boolean value accordingly
                        if(jsonObject.has("lastindex") && jsonObject.has("lastIndex")) {
                            int total_records = Integer.parseInt(res.getString("total_records"));
                            int lastIndex = Integer.parseInt(jsonObject.getString("lastindex"));
                            Log.e("total", lastIndex + " lastIndex " + total_records);
                            if (total_records == lastIndex) {
                                isAllCustomerRecordsFetched = true;
                            } else {
                                isAllCustomerRecordsFetched = false;
                            }
                        }else{
                            // Without both keys, the fetch counts as finished only when the server
                            // reports zero records in total.
                            int total_records = Integer.parseInt(res.getString("total_records"));
                            if (total_records == 0) {
                                isAllCustomerRecordsFetched = true;
                            } else {
                                isAllCustomerRecordsFetched = false;
                            }
                        }
                    }
                    custArr.add(customerData);

                } catch (JSONException ex) {
                    hidepDialog();
                    Toast.makeText(activity, "Sync failed", Toast.LENGTH_SHORT).show();
                    ex.printStackTrace();
                    Log.e("Exception inside for : ", ex.toString());
                }

            }
            // The page is written to the local store before the next request, so each page is kept
            // even if a later page fails.
            App.localDBS.syncAllCustomerLog(activity, custArr);

            // When paging is done, two preferences mark the customer table as filled and the chain
            // moves to product sync. Otherwise getCustomParams builds the next page request.
            if (isAllCustomerRecordsFetched == true) {
                // Cleared before moving on so the static flag does not carry over into the next
                // sync run.
                isAllCustomerRecordsFetched = false;
                App.appPreference.setIsCustomerDbFilled(true);
                App.appPreference.setIsFilledCustomDetails(true);
                syncProductsFromServer();
            } else if (isAllCustomerRecordsFetched == false) {
                VolleyHttpRequest request = new VolleyHttpRequest();
                request.makeVolleyPost(QuickBill.this, appConstant.GET_BASE_URL + "getCustomerDetails", getCustomParams(), "customerDetails");

            }

        } else if (urlName.equals("supplierDetails")) {
            // One page of suppliers. The branch stores it, then asks for the next page or hands
            // over to syncRI.
            showpDialog();
            JSONObject res = response.getJSONObject("data");
            JSONArray dataarray = res.getJSONArray("rows");
            // An empty supplier page hides the dialog and ends this branch without calling syncRI.
            if (dataarray.length() == 0) {
               hidepDialog();
                return;
            }

            ArrayList<SupplierData> custArr = new ArrayList<>();

            for (int i = 0; i < dataarray.length(); i++) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject = dataarray.getJSONObject(i);

                    SupplierData supplierData = new SupplierData();
                    if (jsonObject.has(ISTTableCreate.COLOUMNS_SUPPLIER_DETAILS.sup_key.name())) {
                        supplierData.setSup_key(jsonObject.getInt(ISTTableCreate.COLOUMNS_SUPPLIER_DETAILS.sup_key.name()));
                    }
                    if (jsonObject.has(ISTTableCreate.COLOUMNS_SUPPLIER_DETAILS.sup_code.name())) {
                        supplierData.setSup_code(jsonObject.getString(ISTTableCreate.COLOUMNS_SUPPLIER_DETAILS.sup_code.name()));
                    }
                    if (jsonObject.has(ISTTableCreate.COLOUMNS_SUPPLIER_DETAILS.sup_name.name())) {
                        supplierData.setSup_name(jsonObject.getString(ISTTableCreate.COLOUMNS_SUPPLIER_DETAILS.sup_name.name()));
                    }
                    if (jsonObject.has(ISTTableCreate.COLOUMNS_SUPPLIER_DETAILS.sup_phone.name())) {
                        supplierData.setSup_phone(jsonObject.getString(ISTTableCreate.COLOUMNS_SUPPLIER_DETAILS.sup_phone.name()));
                    }
                    if (jsonObject.has(ISTTableCreate.COLOUMNS_SUPPLIER_DETAILS.status.name())) {
                        supplierData.setStatus(jsonObject.getString(ISTTableCreate.COLOUMNS_SUPPLIER_DETAILS.status.name()));
                    }
                    if (jsonObject.has(ISTTableCreate.COLOUMNS_SUPPLIER_DETAILS.unit_key.name())) {
                        supplierData.setUnit_key(jsonObject.getInt(ISTTableCreate.COLOUMNS_SUPPLIER_DETAILS.unit_key.name()));
                    }
                    if (jsonObject.has(ISTTableCreate.COLOUMNS_SUPPLIER_DETAILS.supplier_type.name())) {
                        supplierData.setSupplier_type(jsonObject.getString(ISTTableCreate.COLOUMNS_SUPPLIER_DETAILS.supplier_type.name()));
                    }

                    // Every row overwrites the stored supplier index, so it ends as the last row's
                    // value.
                    if (jsonObject.has("lastindex")) {
                        App.appPreference.setSupplierLastIndexFilled(jsonObject.getInt("lastindex"));
                    }

                    if (i == dataarray.length() - 1) {

                        int total_records = Integer.parseInt(res.getString("total_records"));
                        // If the last row has no lastindex, getString throws JSONException. The
                        // row is then skipped by the catch below and the flag keeps its earlier
                        // value.
                        int lastIndex = Integer.parseInt(jsonObject.getString("lastindex"));

                        Log.e("Supplier total Invent", total_records + "supplier lastIndex Invent " + lastIndex);

                        // With total_records 40 and a final lastindex of 40, paging stops. With
                        // 25, getSupplierParams builds the next request.
                        if (lastIndex == total_records) {
                            isAllSupplierDetailsRecordsFetched = true;
                        } else {
                            isAllSupplierDetailsRecordsFetched = false;
                        }
                    } else {
                        int total_records = Integer.parseInt(res.getString("total_records"));
                        if (total_records == 0) {
                            isAllCustomerRecordsFetched = true;
                        } else {
                            isAllCustomerRecordsFetched = false;
                        }
                    }
                    custArr.add(supplierData);

                } catch (JSONException ex) {
                    hidepDialog();
                    Toast.makeText(activity, "Sync failed", Toast.LENGTH_SHORT).show();
                    ex.printStackTrace();
                    Log.e("Exception inside for : ", ex.toString());
                }


            }

            // The parsed rows are stored even when some were skipped by the catch.
            App.localDBS.syncSupplierInvoiceDetails(activity, custArr);

            // When the supplier pages are done, the branch sets the flag it acted on back to
            // false, records a filled flag in preferences and continues with syncRI.
            if (isAllSupplierDetailsRecordsFetched == true) {
                isAllSupplierDetailsRecordsFetched = false;
                App.appPreference.setIsReceiveInvoiceDetailsDbFilled(true);
                syncRI();
            } else if (isAllSupplierDetailsRecordsFetched == false) {

                // This request is the only one in the download branches that goes through
                // makeVolleyPostHeader, so it also sends getJsonHeader().
                VolleyHttpRequest request = new VolleyHttpRequest();
                request.makeVolleyPostHeader(QuickBill.this, appConstant.GET_BASE_URL + "getSuppliers", getSupplierParams(), getJsonHeader(), "supplierDetails");

            }
            // The dialog is hidden after the next request is queued. The response will call
            // showpDialog again when it arrives.
            hidepDialog();
        } else if (urlName.equals("RI_Invoice")) {

            // One page of receive invoices. The branch stores it, then asks getRI again or hands
            // over to syncRIDetails.
            showpDialog();
            JSONObject res = response.getJSONObject("data");
            JSONArray dataarray = res.getJSONArray("rows");
            // An empty page skips straight to syncRIDetails, leaving the receive invoice
            // preferences unchanged.
            if (dataarray.length() == 0) {
                syncRIDetails();
                return;
            }

            ArrayList<ReceiveInvoiceData> custArr = new ArrayList<>();

            for (int i = 0; i < dataarray.length(); i++) {
                try {
                    JSONObject jsonObject = dataarray.getJSONObject(i);

                    ReceiveInvoiceData data = new ReceiveInvoiceData();

                    if (jsonObject.has(COLOUMNS_R_ITEM_MASTER.ri_key.name())) {
                        data.setRi_key(jsonObject.getInt(COLOUMNS_R_ITEM_MASTER.ri_key.name()));
                    }

                    if (jsonObject.has(COLOUMNS_R_ITEM_MASTER.sup_code.name())) {
                        data.setSup_code(jsonObject.getString(COLOUMNS_R_ITEM_MASTER.sup_code.name()));
                    }

                    if (jsonObject.has(COLOUMNS_R_ITEM_MASTER.invoice_no.name())) {
                        data.setInvoice_no(jsonObject.getString(COLOUMNS_R_ITEM_MASTER.invoice_no.name()));
                    }
                    if (jsonObject.has(COLOUMNS_R_ITEM_MASTER.inv_date.name())) {
                        data.setInv_date(jsonObject.getString(COLOUMNS_R_ITEM_MASTER.inv_date.name()));
                    }

                    if (jsonObject.has(COLOUMNS_R_ITEM_MASTER.received_date.name())) {
                        data.setReceived_date(jsonObject.getString(COLOUMNS_R_ITEM_MASTER.received_date.name()));
                    }
                    if (jsonObject.has(COLOUMNS_R_ITEM_MASTER.inv_type.name())) {
                        data.setInv_type(jsonObject.getString(COLOUMNS_R_ITEM_MASTER.inv_type.name()));
                    }
                    if (jsonObject.has(COLOUMNS_R_ITEM_MASTER.total_amount.name())) {
                        data.setTotal_amount(jsonObject.getInt(COLOUMNS_R_ITEM_MASTER.total_amount.name()));
                    }
                    if (jsonObject.has(COLOUMNS_R_ITEM_MASTER.unit_key.name())) {
                        data.setUnit_key(jsonObject.getInt(COLOUMNS_R_ITEM_MASTER.unit_key.name()));
                    }
                    if (jsonObject.has(COLOUMNS_R_ITEM_MASTER.status.name())) {
                        data.setStatus(jsonObject.getString(COLOUMNS_R_ITEM_MASTER.status.name()));
                    }
                    if (jsonObject.has(COLOUMNS_R_ITEM_MASTER.paid_amount.name())) {
                        data.setPaid_amount(jsonObject.getString(COLOUMNS_R_ITEM_MASTER.paid_amount.name()));
                    }

                    if (jsonObject.has(COLOUMNS_R_ITEM_MASTER.amount_to_pay.name())) {
                        data.setAmount_to_pay(jsonObject.getString(COLOUMNS_R_ITEM_MASTER.amount_to_pay.name()));
                    }
                    if (jsonObject.has(COLOUMNS_R_ITEM_MASTER.bill_value.name())) {
                        data.setBill_value(jsonObject.getString(COLOUMNS_R_ITEM_MASTER.bill_value.name()));
                    }
                    if (jsonObject.has(COLOUMNS_R_ITEM_MASTER.entered_by.name())) {
                        data.setEntered_by(jsonObject.getString(COLOUMNS_R_ITEM_MASTER.entered_by.name()));
                    }
                    if (jsonObject.has(COLOUMNS_R_ITEM_MASTER.entered_date_time.name())) {
                        data.setEntered_date_time(jsonObject.getString(COLOUMNS_R_ITEM_MASTER.entered_date_time.name()));
                    }
                    if (jsonObject.has(COLOUMNS_R_ITEM_MASTER.ac_year_key.name())) {
                        data.setAc_year_key(jsonObject.getString(COLOUMNS_R_ITEM_MASTER.ac_year_key.name()));
                    }
                    if (jsonObject.has(COLOUMNS_R_ITEM_MASTER.grn_no.name())) {
                        data.setGrn_no(jsonObject.getString(COLOUMNS_R_ITEM_MASTER.grn_no.name()));
                    }
                    if (jsonObject.has(COLOUMNS_R_ITEM_MASTER.grn_date.name())) {
                        data.setGrn_date(jsonObject.getString(COLOUMNS_R_ITEM_MASTER.grn_date.name()));
                    }
                    if (jsonObject.has(COLOUMNS_R_ITEM_MASTER.grn_type.name())) {
                        data.setGrn_type(jsonObject.getString(COLOUMNS_R_ITEM_MASTER.grn_type.name()));
                    }
                    // The stored receive invoice index ends as the last row's lastindex.
                    if (jsonObject.has("lastindex")) {
                        App.appPreference.setReceiveInvoiceLastIndexFilled(jsonObject.getInt("lastindex"));
                    }
                    // The final row's lastindex is compared with total_records as text parsed to
                    // int, so a non-numeric value throws NumberFormatException, which this catch
                    // does not handle.
                    if (i == dataarray.length() - 1) {
                        int total_records = Integer.parseInt(res.getString("total_records"));
                        int lastIndex = Integer.parseInt(jsonObject.getString("lastindex"));
                        Log.e("ddetails total Invent", total_records + "ddetails lastIndex Invent " + lastIndex);
                        if (lastIndex == total_records) {
                            isAllReceiveInvoiceRecordsFetched = true;
                        } else {
                            isAllReceiveInvoiceRecordsFetched = false;
                        }
                    } else {
                        int total_records = Integer.parseInt(res.getString("total_records"));
                        if (total_records == 0) {
                            isAllCustomerRecordsFetched = true;
                        } else {
                            isAllCustomerRecordsFetched = false;
                        }
                    }

                    custArr.add(data);
                } catch (JSONException ex) {
                    hidepDialog();
                    Toast.makeText(activity, "Sync failed", Toast.LENGTH_SHORT).show();
                    ex.printStackTrace();
                    Log.e("Exception inside for : ", ex.toString());
                }
            }
            // The page is persisted before the decision to fetch more, so partial progress
            // survives a later failure.
            App.localDBS.syncReceiveInvoice(activity, custArr);

            // When the pages are done, two preferences mark receive invoices as filled before
            // syncRIDetails runs. Otherwise getRIParams builds the next page request.
            if (isAllReceiveInvoiceRecordsFetched == true) {
                isAllReceiveInvoiceRecordsFetched = false;
                App.appPreference.setIsReceiveInvoiceDbFilled(true);
                App.appPreference.setIsFilledReceiveInvoiceDetails(true);
                syncRIDetails();
            } else if (isAllReceiveInvoiceRecordsFetched == false) {
                VolleyHttpRequest request = new VolleyHttpRequest();
                request.makeVolleyPost(QuickBill.this, appConstant.GET_BASE_URL + "getRI", getRIParams(), "RI_Invoice");
            }

        } else if (urlName.equals("RI_InvoiceDetails")) {
            // One page of receive invoice line items. The branch stores it, then asks getRIItems
            // again or hands over to syncDeliveryItems.
            showpDialog();
            JSONObject res = response.getJSONObject("data");
            JSONArray dataarray = res.getJSONArray("rows");
            // An empty page goes to syncSupplierDetails instead of syncDeliveryItems, the step
            // taken after a full set of pages.
            if (dataarray.length() == 0) {
                syncSupplierDetails();
                return;
            }

            ArrayList<ReceiveInvoiceDetails> custArr = new ArrayList<>();

            for (int i = 0; i < dataarray.length(); i++) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject = dataarray.getJSONObject(i);

                    ReceiveInvoiceDetails data = new ReceiveInvoiceDetails();
                    if (jsonObject.has(COLOUMNS_R_ITEM_DETAILS_MASTER.ri_key.name())) {
                        data.setRi_key(jsonObject.getInt(COLOUMNS_R_ITEM_DETAILS_MASTER.ri_key.name()));
                    }
                    if (jsonObject.has(COLOUMNS_R_ITEM_DETAILS_MASTER.rid_u_key.name())) {
                        data.setRid_u_key(jsonObject.getInt(COLOUMNS_R_ITEM_DETAILS_MASTER.rid_u_key.name()));
                    }
                    if (jsonObject.has(COLOUMNS_R_ITEM_DETAILS_MASTER.u_item_code.name())) {
                        data.setU_item_code(jsonObject.getString(COLOUMNS_R_ITEM_DETAILS_MASTER.u_item_code.name()));
                    }
                    if (jsonObject.has(COLOUMNS_R_ITEM_DETAILS_MASTER.received_qty.name())) {
                        // getInt on a JSON number with a fraction drops the fraction, so
                        // quantities, rates and totals in this branch are kept as whole numbers.
                        data.setReceived_qty(jsonObject.getInt(COLOUMNS_R_ITEM_DETAILS_MASTER.received_qty.name()));
                    }
                    if (jsonObject.has(COLOUMNS_R_ITEM_DETAILS_MASTER.rate_per_no.name())) {
                        data.setRate_per_no(jsonObject.getInt(COLOUMNS_R_ITEM_DETAILS_MASTER.rate_per_no.name()));
                    }
                    if (jsonObject.has(COLOUMNS_R_ITEM_DETAILS_MASTER.total.name())) {
                        data.setTotal(jsonObject.getInt(COLOUMNS_R_ITEM_DETAILS_MASTER.total.name()));
                    }
                    if (jsonObject.has(COLOUMNS_R_ITEM_DETAILS_MASTER.unit_key.name())) {
                        data.setUnit_key(jsonObject.getInt(COLOUMNS_R_ITEM_DETAILS_MASTER.unit_key.name()));
                    }
                    if (jsonObject.has(COLOUMNS_R_ITEM_DETAILS_MASTER.ulc.name())) {
                        data.setUlc(jsonObject.getInt(COLOUMNS_R_ITEM_DETAILS_MASTER.ulc.name()));
                    }
                    if (jsonObject.has(COLOUMNS_R_ITEM_DETAILS_MASTER.status.name())) {
                        data.setStatus(jsonObject.getString(COLOUMNS_R_ITEM_DETAILS_MASTER.status.name()));
                    }
                    if (jsonObject.has(COLOUMNS_R_ITEM_DETAILS_MASTER.ri_item_status.name())) {
                        data.setRi_item_status(jsonObject.getString(COLOUMNS_R_ITEM_DETAILS_MASTER.ri_item_status.name()));
                    }
                    if (jsonObject.has(COLOUMNS_R_ITEM_DETAILS_MASTER.mi_key.name())) {
                        data.setMi_key(jsonObject.getInt(COLOUMNS_R_ITEM_DETAILS_MASTER.mi_key.name()));
                    }

                    // The stored receive invoice details index ends as the last row's value.
                    if (jsonObject.has("lastindex")) {
                        App.appPreference.setReceiveInvoiceDetailsLastIndexFilled(jsonObject.getInt("lastindex"));
                    }

                    // Paging ends when the final row's lastindex equals total_records. For
                    // example, 300 against 300 ends it, while 200 against 300 asks for another
                    // page.
                    if (i == dataarray.length() - 1) {

                        int total_records = Integer.parseInt(res.getString("total_records"));
                        int lastIndex = Integer.parseInt(jsonObject.getString("lastindex"));

                        Log.e("ddetails total Invent", total_records + "ddetails lastIndex Invent " + lastIndex);

                        if (lastIndex == total_records) {
                            isAllReceiveInvoiceDetailsRecordsFetched = true;
                        } else {
                            isAllReceiveInvoiceDetailsRecordsFetched = false;
                        }
                    } else {
                        int total_records = Integer.parseInt(res.getString("total_records"));
                        if (total_records == 0) {
                            isAllCustomerRecordsFetched = true;
                        } else {
                            isAllCustomerRecordsFetched = false;
                        }
                    }


                    custArr.add(data);
                } catch (JSONException ex) {
                    hidepDialog();
                    Toast.makeText(activity, "Sync failed", Toast.LENGTH_SHORT).show();
                    ex.printStackTrace();
                    Log.e("Exception inside for : ", ex.toString());
                }


            }
            // The rows are written locally before the next step, whichever way the flag goes.
            App.localDBS.syncReceiveInvoiceDetails(activity, custArr);

            // When paging is done, two preferences are set and the chain continues with
            // syncDeliveryItems. Otherwise getRIDetailsParams builds the next request.
            if (isAllReceiveInvoiceDetailsRecordsFetched == true) {
                isAllReceiveInvoiceDetailsRecordsFetched = false;
                App.appPreference.setIsReceiveInvoiceDetailsDbFilled(true);
                App.appPreference.setIsFilledReceiveInvoiceDetailsDetails(true);
                syncDeliveryItems();
            } else if (isAllReceiveInvoiceDetailsRecordsFetched == false) {
                VolleyHttpRequest request = new VolleyHttpRequest();
                request.makeVolleyPost(QuickBill.this, appConstant.GET_BASE_URL + "getRIItems", getRIDetailsParams(), "RI_InvoiceDetails");

            }
        } else if (urlName.equals("deliveryItems")) {
            // One page of delivery invoice headers. The branch stores it, then asks getDI again or
            // hands over to syncDeliveryDetails.
            showpDialog();
            JSONObject res = response.getJSONObject("data");
            JSONArray dataarray = res.getJSONArray("rows");
            // An empty page moves straight on to the delivery invoice items.
            if (dataarray.length() == 0) {
                syncDeliveryDetails();
                return;
            }

            ArrayList<DeliveryItemData> custArr = new ArrayList<>();

            for (int i = 0; i < dataarray.length(); i++) {
                try {
                    JSONObject jsonObject = dataarray.getJSONObject(i);

                    DeliveryItemData data = new DeliveryItemData();

                    if (jsonObject.has(COLOUMNS_DELIVERY_ITEM_MASTER.di_key.name())) {
                        data.setDi_key(jsonObject.getInt(COLOUMNS_DELIVERY_ITEM_MASTER.di_key.name()));
                    }

                    if (jsonObject.has(COLOUMNS_DELIVERY_ITEM_MASTER.invoice_no.name())) {
                        data.setInvoice_no(jsonObject.getString(COLOUMNS_DELIVERY_ITEM_MASTER.invoice_no.name()));
                    }

                    if (jsonObject.has(COLOUMNS_DELIVERY_ITEM_MASTER.client_code.name())) {
                        data.setClient_code(jsonObject.getString(COLOUMNS_DELIVERY_ITEM_MASTER.client_code.name()));
                    }
                    if (jsonObject.has(COLOUMNS_DELIVERY_ITEM_MASTER.inv_date.name())) {
                        data.setInv_date(jsonObject.getString(COLOUMNS_DELIVERY_ITEM_MASTER.inv_date.name()));
                    }
                    if (jsonObject.has(COLOUMNS_DELIVERY_ITEM_MASTER.trans_type.name())) {
                        data.setTrans_type(jsonObject.getString(COLOUMNS_DELIVERY_ITEM_MASTER.trans_type.name()));
                    }
                    if (jsonObject.has(COLOUMNS_DELIVERY_ITEM_MASTER.total_amount.name())) {
                        // Amounts read with getInt lose any fractional part. For example, a
                        // total_amount of 99.75 is stored as 99.
                        data.setTotal_amount(jsonObject.getInt(COLOUMNS_DELIVERY_ITEM_MASTER.total_amount.name()));
                    }
                    if (jsonObject.has(COLOUMNS_DELIVERY_ITEM_MASTER.unit_key.name())) {
                        data.setUnit_key(jsonObject.getInt(COLOUMNS_DELIVERY_ITEM_MASTER.unit_key.name()));
                    }
                    if (jsonObject.has(COLOUMNS_DELIVERY_ITEM_MASTER.payment_status.name())) {
                        data.setPayment_status(jsonObject.getString(COLOUMNS_DELIVERY_ITEM_MASTER.payment_status.name()));
                    }

                    if (jsonObject.has(COLOUMNS_DELIVERY_ITEM_MASTER.entered_date_time.name())) {
                        data.setEntered_date_time(jsonObject.getString(COLOUMNS_DELIVERY_ITEM_MASTER.entered_date_time.name()));
                    }
                    if (jsonObject.has(COLOUMNS_DELIVERY_ITEM_MASTER.removal_date_time.name())) {
                        data.setRemoval_date_time(jsonObject.getString(COLOUMNS_DELIVERY_ITEM_MASTER.removal_date_time.name()));
                    }
                    if (jsonObject.has(COLOUMNS_DELIVERY_ITEM_MASTER.status.name())) {
                        data.setStatus(jsonObject.getString(COLOUMNS_DELIVERY_ITEM_MASTER.status.name()));
                    }
                    if (jsonObject.has(COLOUMNS_DELIVERY_ITEM_MASTER.paid_amount.name())) {
                        data.setPaid_amount(jsonObject.getInt(COLOUMNS_DELIVERY_ITEM_MASTER.paid_amount.name()));
                    }
                    if (jsonObject.has(COLOUMNS_DELIVERY_ITEM_MASTER.amount_to_pay.name())) {
                        data.setAmount_to_pay(jsonObject.getInt(COLOUMNS_DELIVERY_ITEM_MASTER.amount_to_pay.name()));
                    }
                    if (jsonObject.has(COLOUMNS_DELIVERY_ITEM_MASTER.bill_value.name())) {
                        data.setBill_value(jsonObject.getString(COLOUMNS_DELIVERY_ITEM_MASTER.bill_value.name()));
                    }
                    if (jsonObject.has(COLOUMNS_DELIVERY_ITEM_MASTER.entered_by.name())) {
                        data.setEntered_by(jsonObject.getInt(COLOUMNS_DELIVERY_ITEM_MASTER.entered_by.name()));
                    }
                    if (jsonObject.has(COLOUMNS_DELIVERY_ITEM_MASTER.ac_year_key.name())) {
                        data.setAc_year_key(jsonObject.getInt(COLOUMNS_DELIVERY_ITEM_MASTER.ac_year_key.name()));
                    }
                    if (jsonObject.has(COLOUMNS_DELIVERY_ITEM_MASTER.gst_amount.name())) {
                        data.setGst_amount(jsonObject.getInt(COLOUMNS_DELIVERY_ITEM_MASTER.gst_amount.name()));
                    }
                    if (jsonObject.has(COLOUMNS_DELIVERY_ITEM_MASTER.cess_amount.name())) {
                        data.setCess_amount(jsonObject.getInt(COLOUMNS_DELIVERY_ITEM_MASTER.cess_amount.name()));
                    }
                    if (jsonObject.has(COLOUMNS_DELIVERY_ITEM_MASTER.modified_by.name())) {
                        data.setModified_by(jsonObject.getString(COLOUMNS_DELIVERY_ITEM_MASTER.modified_by.name()));
                    }
                    if (jsonObject.has(COLOUMNS_DELIVERY_ITEM_MASTER.modified_on.name())) {
                        data.setModified_on(jsonObject.getString(COLOUMNS_DELIVERY_ITEM_MASTER.modified_on.name()));
                    }

                    // The stored delivery items index ends as the last row's lastindex.
                    if (jsonObject.has("lastindex")) {
                        App.appPreference.setDeliveryItemsLastIndexFilled(jsonObject.getInt("lastindex"));
                    }

                    // The last row decides completion. A row without lastindex throws there, is
                    // skipped, and leaves the flag false, so another page is requested.
                    if (i == dataarray.length() - 1) {
                        int total_records = Integer.parseInt(res.getString("total_records"));
                        int lastIndex = Integer.parseInt(jsonObject.getString("lastindex"));
                        Log.e("total Invent", total_records + " lastIndex Invent " + lastIndex);

                        if (lastIndex == total_records) {
                            isAllDeliveryItemsRecordsFetched = true;
                        } else {
                            isAllDeliveryItemsRecordsFetched = false;
                        }
                    } else {
                        int total_records = Integer.parseInt(res.getString("total_records"));
                        if (total_records == 0) {
                            isAllCustomerRecordsFetched = true;
                        } else {
                            isAllCustomerRecordsFetched = false;
                        }
                    }


                    custArr.add(data);

                } catch (JSONException ex) {
                    hidepDialog();
                    Toast.makeText(activity, "Sync failed", Toast.LENGTH_SHORT).show();
                    ex.printStackTrace();
                    Log.e("Exception inside for : ", ex.toString());
                }
            }

            // The page is saved before the completion check.
            App.localDBS.syncAllDeliveryItems(activity, custArr);

            // When the pages are done, the delivery item preferences are set and the chain moves
            // to syncDeliveryDetails. Otherwise getDeliveryItemsParams builds the next page
            // request.
            if (isAllDeliveryItemsRecordsFetched == true) {
                isAllDeliveryItemsRecordsFetched = false;
                App.appPreference.setIsDeliveryItemDbFilled(true);
                App.appPreference.setIsFilledDeliverItemDetails(true);
                syncDeliveryDetails();
            } else if (isAllDeliveryItemsRecordsFetched == false) {
                VolleyHttpRequest request = new VolleyHttpRequest();
                request.makeVolleyPost(QuickBill.this, appConstant.GET_BASE_URL + "getDI", getDeliveryItemsParams(), "deliveryItems");
            }
        } else if (urlName.equals("deliveryDetails")) {
            // One page of delivery invoice line items. The branch stores it, then asks getDIItems
            // again or hands over to syncInventoryDetails.
            showpDialog();
            JSONObject res = response.getJSONObject("data");
            JSONArray dataarray = res.getJSONArray("rows");
            // An empty page goes to syncRI rather than syncInventoryDetails, the step taken after
            // a full set of pages.
            if (dataarray.length() == 0) {
               syncRI();
                return;
            }
            ArrayList<DeliveryDetailsData> custArr = new ArrayList<>();
            for (int i = 0; i < dataarray.length(); i++) {
                try {
                    JSONObject jsonObject = dataarray.getJSONObject(i);

                    DeliveryDetailsData data = new DeliveryDetailsData();
                    if (jsonObject.has(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.di_key.name())) {
                        data.setDi_key(jsonObject.getInt(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.di_key.name()));
                    }
                    if (jsonObject.has(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.did_u_key.name())) {
                        data.setDid_u_key(jsonObject.getInt(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.did_u_key.name()));
                    }
                    if (jsonObject.has(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.u_item_code.name())) {
                        data.setU_item_code(jsonObject.getString(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.u_item_code.name()));
                    }
                    if (jsonObject.has(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.qty.name())) {
                        data.setQty(jsonObject.getInt(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.qty.name()));
                    }
                    if (jsonObject.has(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.rate_p_unit.name())) {
                        // The unit rate is the one field in this branch read as a double, so it
                        // keeps its fraction while qty and item_total are cut to whole numbers.
                        data.setRate_p_unit(jsonObject.getDouble(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.rate_p_unit.name()));
                    }
                    if (jsonObject.has(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.item_total.name())) {
                        data.setItem_total(jsonObject.getInt(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.item_total.name()));
                    }
                    if (jsonObject.has(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.unit_key.name())) {
                        data.setUnit_key(jsonObject.getInt(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.unit_key.name()));
                    }
                    if (jsonObject.has(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.product_name.name())) {
                        data.setProduct_name(jsonObject.getString(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.product_name.name()));
                    }

                    // The stored delivery details index ends as the last row's lastindex.
                    if (jsonObject.has("lastindex")) {
                        App.appPreference.setDeliveryDetailsLastIndexFilled(jsonObject.getInt("lastindex"));
                    }

                    // Paging ends when the final row's lastindex equals total_records. For
                    // example, 80 against 80 ends it.
                    if (i == dataarray.length() - 1) {
                        int total_records = Integer.parseInt(res.getString("total_records"));
                        int lastIndex = Integer.parseInt(jsonObject.getString("lastindex"));

                        Log.e("ddetails total Invent", total_records + "ddetails lastIndex Invent " + lastIndex);

                        if (lastIndex == total_records) {
                            isAllDeliveryDetailsRecordsFetched = true;
                        } else {
                            isAllDeliveryDetailsRecordsFetched = false;
                        }
                    } else {
                        int total_records = Integer.parseInt(res.getString("total_records"));
                        if (total_records == 0) {
                            isAllCustomerRecordsFetched = true;
                        } else {
                            isAllCustomerRecordsFetched = false;
                        }
                    }


                    custArr.add(data);

                } catch (JSONException ex) {
                    hidepDialog();
                    Toast.makeText(activity, "Sync failed", Toast.LENGTH_SHORT).show();
                    ex.printStackTrace();
                    Log.e("Exception inside for : ", ex.toString());
                }


            }
            // The rows are persisted before the next step.
            App.localDBS.syncDeliveryDetails(activity, custArr);
            // When paging is done, the delivery detail preferences are set and inventory sync
            // starts. Otherwise getDeliveryDetailsParams builds the next request.
            if (isAllDeliveryDetailsRecordsFetched == true) {
                isAllDeliveryDetailsRecordsFetched = false;
                App.appPreference.setIsDeliveryDetailDbFilled(true);
                App.appPreference.setIsFilledDeliverDetailsDetails(true);
                syncInventoryDetails();
            } else if (isAllDeliveryDetailsRecordsFetched == false) {
                VolleyHttpRequest request = new VolleyHttpRequest();
                request.makeVolleyPost(QuickBill.this, appConstant.GET_BASE_URL + "getDIItems", getDeliveryDetailsParams(), "deliveryDetails");

            }


        } else if (urlName.equals("inventoryDetails")) {
            // One page of inventory transactions. Unlike the other paging branches, this one hides
            // the dialog as soon as the response arrives.
            hidepDialog();
            JSONObject res = response.getJSONObject("data");
            JSONArray dataarray = res.getJSONArray("rows");

            // An empty inventory page goes back to syncDeliveryItems.
            if (dataarray.length() == 0) {
                syncDeliveryItems();
                return;
            }

            ArrayList<InventoryData> custArr = new ArrayList<>();

            for (int i = 0; i < dataarray.length(); i++) {
                try {
                    JSONObject jsonObject = dataarray.getJSONObject(i);

                    InventoryData data = new InventoryData();
                    if (jsonObject.has(COLOUMNS_INVENTORY_MASTER.mi_trans_key.name())) {
                        data.setMi_trans_key(jsonObject.getInt(COLOUMNS_INVENTORY_MASTER.mi_trans_key.name()));
                    }
                    if (jsonObject.has(COLOUMNS_INVENTORY_MASTER.mi_key_ref.name())) {
                        data.setMi_key_ref(jsonObject.getInt(COLOUMNS_INVENTORY_MASTER.mi_key_ref.name()));
                    }
                    if (jsonObject.has(COLOUMNS_INVENTORY_MASTER.item_code.name())) {
                        data.setItem_code(jsonObject.getString(COLOUMNS_INVENTORY_MASTER.item_code.name()));
                    }
                    if (jsonObject.has(COLOUMNS_INVENTORY_MASTER.product_name.name())) {
                        data.setProduct_name(jsonObject.getString(COLOUMNS_INVENTORY_MASTER.product_name.name()));
                    }
                    if (jsonObject.has(COLOUMNS_INVENTORY_MASTER.mi_trans_date.name())) {
                        data.setMi_trans_date(jsonObject.getString(COLOUMNS_INVENTORY_MASTER.mi_trans_date.name()));
                    }

                    if (jsonObject.has(COLOUMNS_INVENTORY_MASTER.parent_inv_ref.name())) {
                        data.setParent_inv_ref(jsonObject.getInt(COLOUMNS_INVENTORY_MASTER.parent_inv_ref.name()));
                    }


                    if (jsonObject.has(COLOUMNS_INVENTORY_MASTER.parent_inv_det_ref.name())) {
                        data.setParent_inv_det_ref(jsonObject.getInt(COLOUMNS_INVENTORY_MASTER.parent_inv_det_ref.name()));
                    }
                    if (jsonObject.has(COLOUMNS_INVENTORY_MASTER.mi_trans_type.name())) {
                        data.setMi_trans_type(jsonObject.getString(COLOUMNS_INVENTORY_MASTER.mi_trans_type.name()));
                    }
                    if (jsonObject.has(COLOUMNS_INVENTORY_MASTER.unit_key.name())) {
                        data.setUnit_key(jsonObject.getInt(COLOUMNS_INVENTORY_MASTER.unit_key.name()));
                    }
                    if (jsonObject.has(COLOUMNS_INVENTORY_MASTER.mi_qty.name())) {
                        data.setMi_qty(jsonObject.getInt(COLOUMNS_INVENTORY_MASTER.mi_qty.name()));
                    }
                    if (jsonObject.has(COLOUMNS_INVENTORY_MASTER.purchase_ulc.name())) {
                        data.setPurchase_ulc(jsonObject.getInt(COLOUMNS_INVENTORY_MASTER.purchase_ulc.name()));
                    }
                    if (jsonObject.has(COLOUMNS_INVENTORY_MASTER.selling_price.name())) {
                        data.setSelling_price(jsonObject.getDouble(COLOUMNS_INVENTORY_MASTER.selling_price.name()));
                    }
                    if (jsonObject.has(COLOUMNS_INVENTORY_MASTER.total_value.name())) {
                        data.setTotal_value(jsonObject.getInt(COLOUMNS_INVENTORY_MASTER.total_value.name()));
                    }
                    if (jsonObject.has(COLOUMNS_INVENTORY_MASTER.status.name())) {
                        if (jsonObject.getString(COLOUMNS_INVENTORY_MASTER.status.name()) == "null") {
                            data.setStatus(1);
                        } else {
                            data.setStatus(Integer.parseInt(jsonObject.getString(COLOUMNS_INVENTORY_MASTER.status.name())));
                        }

                    }
                    if (jsonObject.has(COLOUMNS_INVENTORY_MASTER.qty_in.name())) {
                        data.setQty_in(jsonObject.getInt(COLOUMNS_INVENTORY_MASTER.qty_in.name()));
                    }
                    if (jsonObject.has(COLOUMNS_INVENTORY_MASTER.qty_out.name())) {
                        data.setQty_out(jsonObject.getInt(COLOUMNS_INVENTORY_MASTER.qty_out.name()));
                    }
                    if (jsonObject.has(COLOUMNS_INVENTORY_MASTER.value_in.name())) {
                        data.setValue_in(jsonObject.getInt(COLOUMNS_INVENTORY_MASTER.value_in.name()));
                    }
                    if (jsonObject.has(COLOUMNS_INVENTORY_MASTER.value_out.name())) {
                        data.setValue_out(jsonObject.getInt(COLOUMNS_INVENTORY_MASTER.value_out.name()));
                    }

                    // Every inventory row from the server is stored with billed status 1, whatever
                    // the response holds.
                    data.setBilled_status(1);

                    if (jsonObject.has("lastindex")) {
                        Log.e("LASTINDEX INVENTORY", jsonObject.getInt("lastindex") + "");
                    }
                    // This call is not guarded by has, so a row without lastindex throws here. The
                    // catch then skips that row.
                    App.appPreference.setInventoryLastIndexFilled(jsonObject.getInt("lastindex"));

                    if (i == dataarray.length() - 1) {
                        int total_records = Integer.parseInt(res.getString("total_records"));
                        int lastIndex = Integer.parseInt(jsonObject.getString("lastindex"));

                        Log.e("total Invent", total_records + " lastIndex Invent " + lastIndex);

                        // The final row's lastindex is compared with total_records. A match ends
                        // paging, and anything else asks getInventory for the next page.
                        if (lastIndex == total_records) {
                            isAllInventoryRecordsFetched = true;
                        } else {
                            isAllInventoryRecordsFetched = false;
                        }
                    } else {
                        int total_records = Integer.parseInt(res.getString("total_records"));
                        if (total_records == 0) {
                            isAllCustomerRecordsFetched = true;
                        } else {
                            isAllCustomerRecordsFetched = false;
                        }
                    }

                    custArr.add(data);

                } catch (JSONException ex) {
                    hidepDialog();
                    Toast.makeText(activity, "Sync failed", Toast.LENGTH_SHORT).show();
                    ex.printStackTrace();
                    Log.e("Exception inside for : ", ex.toString());
                }


            }

            // The inventory page is written to the local store before the completion check.
            App.localDBS.syncAllInventoryLog(activity, custArr);

            // The inventory pages end the download chain: once they are done, only two preferences
            // are set and no further request is made.
            if (isAllInventoryRecordsFetched == true) {
                isAllInventoryRecordsFetched = false;
                App.appPreference.setIsInvnetoryDbFilled(true);
                App.appPreference.setIsFilledInventoryDetails(true);


            } else if (isAllInventoryRecordsFetched == false) {
                // getInventoryParams builds the request for the next inventory page.
                VolleyHttpRequest request = new VolleyHttpRequest();
                request.makeVolleyPost(QuickBill.this, appConstant.GET_BASE_URL + "getInventory", getInventoryParams(), "inventoryDetails");

            }

        }else if (urlName.equalsIgnoreCase("customer_details"))
        {
            // First upload step: the server has saved a new customer. On status 1 the local
            // customer's dummy key is replaced by the server insertId.
            if(response.getInt("status")==1) {

                JSONObject cus_data = response.getJSONObject("data");
                // dummy_key is read from the top level of the response, not from the nested data
                // object.
                int dummy_key_cust_details  = response.getInt("dummy_key");
                Log.e("dummy key in jsonobject",""+dummy_key_cust_details);
                // With no insertId, customer_id keeps its previous value, so the local rewrite
                // uses the older id.
                if (cus_data.has("insertId")) {
                    customer_id = cus_data.getInt("insertId");

                }

                App.localDBS.updateNewCustomer(activity, customer_id, dummy_key_cust_details);
            }

                // These two updates run whether or not status was 1, and they link the delivery
                // invoice to customer_id using the invoice's current di_key.
                App.localDBS.updateDiClentCode(getActivity(),customer_id,deliveryItemData.getDi_key());
                App.localDBS.updateDiStatus(getActivity(),deliveryItemData.getDi_key());

               VolleyHttpRequest request1 = new VolleyHttpRequest();
               // Starts the invoice upload with the invoice's di_key passed as a string to
               // getJsonParamDeliveryInvoice. The response comes back under the tag
               // delivery_invoice.
               request1.makeVolleyPostHeader(QuickBill.this, appConstant.GET_BASE_URL + "addAllDI", new JsonData(activity).getJsonParamDeliveryInvoice(""+deliveryItemData.getDi_key()), getJsonHeader(), "delivery_invoice");

        }

    }


    /*
     * Builds delivery invoices from products entered one at a time and passes them to the LongBilling
     * and NewBillingScreen screens, and also holds a set of Volley requests that pull master data from
     * the server. Each sync method clears its static "fetched" flag and posts a body holding the unit
     * key and a stored last index, with a string tag that names the request; any failure comes back
     * through handleError, which hides the shared progress dialog. On the billing side, onClickAddItem
     * checks quantity and price, can compare the quantity with stock, and then hands the shared
     * addList to LongBilling. The insert methods read the next key from preferences, fill a
     * DeliveryItemData record, and set keys on the matching detail and inventory rows before uploading
     * them or keeping them locally. Much of the state sits in static fields here and in the target
     * screens, so those fields must be set before the target screen starts.
     */

    /**
     * Uses the array variant of the post call, unlike the other sync methods; "customerDetails" is
     * the tag that marks this request for the listener.
     */
    private void syncCustomerDetails() {
        isAllCustomerRecordsFetched = false;
        VolleyHttpRequest volleyHttpRequest = new VolleyHttpRequest();
        volleyHttpRequest.makeVolleyPostArray(this, appConstant.GET_BASE_URL + "getCustomerDetails", getCustomParams(), "customerDetails");
    }

    /*Params for Sync Customer Records*/

    private JSONObject getCustomParams() {

        // Both values are turned into strings with "" + value, so the server always receives them
        // as text.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("unit_key", "" + App.appPreference.getUnitKey());
            jsonObject.put("lastindex", "" + App.appPreference.getCustomerLastIndexFilled());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /*Fetch all menu items from server*/

    private void syncProductsFromServer() {
        // Only the product sync marks a global sync as running; the other sync methods change only
        // their own flag.
        isSyncInProgress = true;
        isAllRecordsFetched = false;
        VolleyHttpRequest volleyHttpRequest = new VolleyHttpRequest();
        volleyHttpRequest.makeVolleyPost(this, appConstant.GET_BASE_URL + "getMasterItem", getJsonparams(), "menu");
    }

    /**
     * Body for the product request: unit key, an empty modification date, and the stored last
     * index for products.
     */
    public JSONObject getJsonparams() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("unit_key", "" + App.appPreference.getUnitKey());
            jsonObject.put("modification_date", "");
            jsonObject.put("lastindex", "" + App.appPreference.getLastIndexFilled());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /*Fetch Inventory Details from server*/

    private void syncInventoryDetails() {
        // Resets the inventory flag and posts with the "inventoryDetails" tag; the body carries
        // the inventory last index.
        isAllInventoryRecordsFetched = false;
        VolleyHttpRequest volleyHttpRequest = new VolleyHttpRequest();
        volleyHttpRequest.makeVolleyPost(this, appConstant.GET_BASE_URL + "getInventory", getInventoryParams(), "inventoryDetails");
    }

    private JSONObject getInventoryParams() {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("unit_key", "" + App.appPreference.getUnitKey());
            jsonObject.put("lastindex", "" + App.appPreference.getInventoryLastIndexFilled());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /*Fetch Delivery Items from server*/

    private void syncDeliveryItems() {
        // Resets the delivery-item flag and posts with the "deliveryItems" tag, using the
        // delivery-items last index.
        isAllDeliveryItemsRecordsFetched = false;
        VolleyHttpRequest volleyHttpRequest = new VolleyHttpRequest();
        volleyHttpRequest.makeVolleyPost(this, appConstant.GET_BASE_URL + "getDI", getDeliveryItemsParams(), "deliveryItems");
    }

    private JSONObject getDeliveryItemsParams() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("unit_key", "" + App.appPreference.getUnitKey());
            jsonObject.put("lastindex", "" + App.appPreference.getDeliveryItemsLastIndexFilled());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /*Fetch Delivery details from server*/

    private void syncDeliveryDetails() {
        // Resets the delivery-details flag and posts with the "deliveryDetails" tag, using the
        // delivery-details last index.
        isAllDeliveryDetailsRecordsFetched = false;
        VolleyHttpRequest volleyHttpRequest = new VolleyHttpRequest();
        volleyHttpRequest.makeVolleyPost(this, appConstant.GET_BASE_URL + "getDIItems", getDeliveryDetailsParams(), "deliveryDetails");
    }

    private JSONObject getDeliveryDetailsParams() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("unit_key", "" + App.appPreference.getUnitKey());
            jsonObject.put("lastindex", "" + App.appPreference.getDeliveryDetailsLastIndexFilled());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /*Fetch Receive Invoice from server*/

    private void syncRI() {
        // Resets the receive-invoice flag and posts with the "RI_Invoice" tag, using the
        // receive-invoice last index.
        isAllReceiveInvoiceRecordsFetched = false;
        VolleyHttpRequest volleyHttpRequest = new VolleyHttpRequest();
        volleyHttpRequest.makeVolleyPost(this, appConstant.GET_BASE_URL + "getRI", getRIParams(), "RI_Invoice");
    }

    private JSONObject getRIParams() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("unit_key", "" + App.appPreference.getUnitKey());
            jsonObject.put("lastindex", "" + App.appPreference.getReceiveInvoiceLastIndexFilled());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /*Fetch Receive Invoice details from server*/

    private void syncRIDetails() {
        // Resets the receive-invoice-details flag and posts with the "RI_InvoiceDetails" tag and
        // its own last index.
        isAllReceiveInvoiceDetailsRecordsFetched = false;
        VolleyHttpRequest volleyHttpRequest = new VolleyHttpRequest();
        volleyHttpRequest.makeVolleyPost(this, appConstant.GET_BASE_URL + "getRIItems", getRIDetailsParams(), "RI_InvoiceDetails");
    }

    private JSONObject getRIDetailsParams() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("unit_key", "" + App.appPreference.getUnitKey());
            jsonObject.put("lastindex", "" + App.appPreference.getReceiveInvoiceDetailsLastIndexFilled());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /*Fetch Supplier details from server*/

    private void syncSupplierDetails() {
        isAllSupplierDetailsRecordsFetched = false;
        VolleyHttpRequest volleyHttpRequest = new VolleyHttpRequest();
        // Unlike the other sync requests, the unit key travels in the header built by
        // getJsonHeader rather than in the body.
        volleyHttpRequest.makeVolleyPostHeader(this, appConstant.GET_BASE_URL + "getSuppliers", getSupplierParams(), getJsonHeader(), "supplierDetails");
    }

    private JSONObject getSupplierParams() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The last index is put as the raw preference value, not turned into a string as in
            // the other bodies.
            jsonObject.put("lastindex", App.appPreference.getSupplierLastIndexFilled());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Returns a body holding only the unit key, put as the raw preference value.
     */
    private JSONObject getUnitKey() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("unit_key", App.appPreference.getUnitKey());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public void handleError(VolleyError error) {
        // One handler for every request this class sends, including the delivery invoice upload,
        // so any failure shows the same "Sync failed" message.
        Log.e("HAndle Error", "" + error.toString());
        hidepDialog();
        Toast.makeText(activity, "Sync failed", Toast.LENGTH_SHORT).show();
    }

    private void showpDialog() {
        // If the dialog is already on screen only its message is updated, which avoids stacking a
        // second dialog over the first.
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.setMessage(dialog);
        } else {
            // Indeterminate dialog with an empty title, showing the text in the dialog field.
            pDialog = ProgressDialog.show(activity, "", dialog, true);
        }
    }

    /**
     * Dismisses only a dialog that exists and is showing, so calling it with no dialog does
     * nothing.
     */
    private void hidepDialog() {
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }

    /*load item by code*/

    private ArrayList<ProductData> loadItemsCodes(String productcode) {
        // Wraps the code in % wildcards for a substring LIKE match, e.g. "12" becomes "%12%" and
        // matches "A123". The DAO result is cast, so it must be an ArrayList at runtime.
        return (ArrayList<ProductData>) App.getInstance().getDB().productDataDAO().getAllProductLikeCode("%" + productcode + "%");
    }

    /*load item by description*/

    private ArrayList<ProductData> loadItemsNames(String productname) {
        // Same substring pattern as the code search, applied to product names.
        return (ArrayList<ProductData>) App.getInstance().getDB().productDataDAO().getAllProductLikeName("%" + productname + "%");
    }

    /*Build a new Delivery Invoice and hand it to LongBilling*/

    public boolean insertNewDeliveryInvoice(int di_key) {


        // Reads a value from the invoice_no column of nstore_delivery_invoice; only offline mode
        // uses it.
        int total_records = lastRow(ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.invoice_no.name());

        ArrayList<DeliveryItemData> finalDeliveryItemList = new ArrayList<>();

        Calendar c = Calendar.getInstance();
        SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat dt1 = new SimpleDateFormat("yyyyMMdd");
        SimpleDateFormat dt2 = new SimpleDateFormat("HH:mm");
        String inv_time = dt2.format(c.getTime());
        String date_time = dt.format(c.getTime());
        String date = dt1.format(c.getTime());

        deliveryItemData = new DeliveryItemData();

        // Online mode always uses invoice number "1".
        if (!(App.appPreference.isOffline())) {
            deliveryItemData.setInvoice_no("1");
        } else {
            // String concatenation, not addition: a lastRow result of 12 gives invoice number
            // "121".
            deliveryItemData.setInvoice_no(total_records + "1");
        }

        deliveryItemData.setDi_key(di_key);
        deliveryItemData.setClient_code("" + customer_id);
        deliveryItemData.setInv_date(date);
        deliveryItemData.setTrans_type("");
        deliveryItemData.setTotal_amount(0.0);
        // Unit and user keys from preferences are parsed as integers here.
        deliveryItemData.setUnit_key(Integer.parseInt(App.appPreference.getUnitKey()));
        deliveryItemData.setPayment_status("");
        deliveryItemData.setEntered_date_time("" + date_time);
        deliveryItemData.setRemoval_date_time("");
        deliveryItemData.setStatus("entered");
        deliveryItemData.setPaid_amount(0.0);
        deliveryItemData.setAmount_to_pay(0.0);
        deliveryItemData.setBill_value("0");
        deliveryItemData.setEntered_by(Integer.parseInt(App.appPreference.getUserKey()));
        deliveryItemData.setAc_year_key(0);
        deliveryItemData.setGst_amount(0.0);
        deliveryItemData.setCess_amount(0);
        deliveryItemData.setModified_by("");
        deliveryItemData.setModified_on("");
        deliveryItemData.setInv_time(inv_time);
        // The list holds only this header and is not read again; the record itself goes to
        // LongBilling.
        finalDeliveryItemList.add(deliveryItemData);
        LongBilling.deliveryItemData = deliveryItemData;
        // Always returns false after the header is passed on. Callers run their detail and upload
        // steps only on true.
        return false;

    }

    /*Assign keys to Delivery Items and their inventory entries*/

    public boolean insertDiItemsDetails(ArrayList<DeliveryDetailsData> finalList, ArrayList<InventoryData> inventoryList, int di_key) {

        Calendar c = Calendar.getInstance();
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMdd");
        String date = sdf1.format(c.getTime());

        // Assumes inventoryList has at least as many entries as finalList, because both are
        // indexed by i.
        for (int i = 0; i < finalList.size(); i++) {
            // Every line gets the same key, next-invoice counter minus 1, e.g. counter 50 gives 49
            // for all lines. The same value goes to the inventory transaction key and parent
            // detail reference.
            newDI_items = App.appPreference.getNewDeliveryInvoice() - 1;
            finalList.get(i).setDid_u_key(newDI_items);
            finalList.get(i).setDi_key(di_key);

            newMaterialDetails = App.appPreference.getNewDeliveryInvoice() - 1;
            inventoryList.get(i).setMi_trans_date("" + date);
            inventoryList.get(i).setMi_trans_key(newMaterialDetails);
            inventoryList.get(i).setParent_inv_ref(di_key);
            inventoryList.get(i).setParent_inv_det_ref(newDI_items);
        }
        return true;
    }

    private String totalQuantity(String productCode) {
        // Stock quantity for a product code, returned as the DAO's string.
        return App.getInstance().getDB().inventoryDataDAO().getProductQty(productCode);
    }

    private int lastRow(String columnName) {
        // Last-row lookup in the local nstore_delivery_invoice table for the given column.
        return App.localDBS.fetchlastrow(activity, "nstore_delivery_invoice", columnName);
    }

    /**
     * Header map for the header-carrying requests: unit key, user key, session value and an Accept
     * entry.
     */
    public JSONObject getJsonHeader() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("unit_key", App.appPreference.getUnitKey());
            jsonObject.put("user_id", App.appPreference.getUserKey());
            jsonObject.put("session_id", App.appPreference.getSessiom());
            jsonObject.put("Accept", "http/https");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Uses counter minus 1 as the invoice key. Whatever the insert result, the shared addList is
     * always handed to LongBilling at the end.
     */
    private void addOninsertBillingDetails(ArrayList<DeliveryDetailsData> finalList, ArrayList<InventoryData> inventoryList) {

        new_di_keys = App.appPreference.getNewDeliveryInvoice() - 1;
        if (insertNewDeliveryInvoice(new_di_keys))
            insertDiItemsDetails(finalList, inventoryList, new_di_keys);

        LongBilling.addList = addList;
    }

    /**
     * There are two paths. If a product is pending, quantity and price are checked and the line is
     * added. If not, the add only happens when validation() sets the flag; otherwise, with the
     * code, description and quantity fields all empty, the user goes straight to LongBilling with
     * the current list.
     */
    private void onClickAddItem() {
        if (isProductEntered) {
            // A quantity that is empty or parses to 0 is rejected, e.g. "0.0" fails and "2"
            // passes.
            if (singleBillingQuantity.getText().length() == 0 || Double.parseDouble(singleBillingQuantity.getText().toString()) == 0) {
                Toast.makeText(activity, "Please enter the proper billing value ", Toast.LENGTH_SHORT).show();
                singleBillingQuantity.requestFocus();
                return;
            }
            // Applies the same empty-or-zero rule to the selling price.
            if (singleBillingSelling.getText().toString().length() == 0 || Double.parseDouble(singleBillingSelling.getText().toString()) == 0) {
                Toast.makeText(activity, "Please check the price ", Toast.LENGTH_SHORT).show();
                singleBillingMRP.requestFocus();
                return;
            }
        }

        // With a pending product, the method always returns after this block and never navigates;
        // only the add path below opens LongBilling.
        if (isProductEntered) {
            if (validation()) {
                if (isProductEntered) {
                    isProductEntered = false;
                    if (App.appPreference.getEnableInventory()) {
                        double qty = Double.parseDouble(singleBillingQuantity.getText().toString());
                        // The stock check allows equality: stock 5.0 accepts a quantity of 5 but
                        // rejects 6, which shows "Stock quantity is 5.0".
                        if (inventoryQuantity >= qty) {
                            insertPrdouct();
                        } else {
                            // Sets the flag back so the same line can be corrected and tried
                            // again.
                            isProductEntered = true;
                            Toast.makeText(getActivity(), "Stock quantity is " + inventoryQuantity, Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } else {
                        insertPrdouct();
                    }
                }
                Log.e("arrsize", "" + addList.size());
            } else {
                Toast.makeText(activity, "Please enter the proper billing value ", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // Reached with isProductEntered false, so the inner branch runs only if validation() sets
        // the flag.
        if (validation()) {
            if (isProductEntered) {
                isProductEntered = false;
                if (App.appPreference.getEnableInventory()) {
                    double qty = Double.parseDouble(singleBillingQuantity.getText().toString());
                    if (inventoryQuantity >= qty) {
                        insertPrdouct();
                    } else {
                        isProductEntered = true;
                        Toast.makeText(getActivity(), "Stock quantity is " + inventoryQuantity, Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    insertPrdouct();
                }
                // With lines present, LongBilling gets the shared list and is not told to refresh.
                // With no lines, its list is cleared and refresh is requested.
                if (addList.size() > 0) {
                    LongBilling.isRefresh = false;
                    LongBilling.toAddItemFromCart = false;
                    LongBilling.fronMenu = true;
                    LongBilling.addList = addList;
                    gotoAddingScreen();
                } else {
                    // Clears LongBilling's own list, so this empty-cart path starts LongBilling
                    // with nothing carried over.
                    LongBilling.addList.clear();
                    LongBilling.isRefresh = true;
                    LongBilling.fronMenu = true;
                    gotoAddingScreen();
                }
                clearEntries();
            } else {
                Toast.makeText(activity, "Please enter the proper billing value ", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Going on to LongBilling without adding is allowed only when code, description and
            // quantity are all blank; partly filled input shows an error instead.
            if (singleBillingCode.getText().toString().length() == 0 && singleBillingDescrption.getText().toString().length() == 0 && singleBillingQuantity.getText().toString().length() == 0) {
                if (addList.size() > 0) {
                    LongBilling.isRefresh = false;
                    LongBilling.toAddItemFromCart = false;
                    LongBilling.fronMenu = true;
                    LongBilling.addList = addList;
                    gotoAddingScreen();
                } else {
                    LongBilling.addList.clear();
                    LongBilling.isRefresh = true;
                    LongBilling.fronMenu = true;
                    gotoAddingScreen();
                }
            } else {
                Toast.makeText(activity, "Please enter the proper billing value ", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void insertBillingDetails(ArrayList<DeliveryDetailsData> finalList, ArrayList<InventoryData> inventoryList) {

        // Uses next-invoice counter minus 1 as the invoice key, e.g. 50 gives 49. Detail keys and
        // upload follow only if both insert steps return true.
        new_di_keys = App.appPreference.getNewDeliveryInvoice() - 1;
        if (insertNewDeliveryInvoice(new_di_keys)) {
            if (insertDiItemsDetails(finalList, inventoryList, new_di_keys)) {
                // In online mode with a network, the full invoice is posted to addAllDI with the
                // session header. With no network, or in offline mode, the bill opens in
                // NewBillingScreen from local data.
                if (!App.appPreference.isOffline()) {
                    if (App.appUtils.isNetAvailable()) {
                        VolleyHttpRequest volleyHttpRequest = new VolleyHttpRequest();
                        // The reply or error returns through this listener under the
                        // "delivery_invoice" tag.
                        volleyHttpRequest.makeVolleyPostHeader(this, appConstant.GET_BASE_URL + "addAllDI", new JsonData(activity).getJsonParamDeliveryInvoice(""), getJsonHeader(), "delivery_invoice");
                    } else {
                        Toast.makeText(activity, "Connection not available,Saved Locally", Toast.LENGTH_SHORT).show();
                        NewBillingScreen.isGenerateBillAdapterFilled = true;
                        NewBillingScreen.generatedDIDData = addList;
                        NewBillingScreen.generatedDIData = deliveryItemData;
                        // NewBillingScreen's static fields are set first because it reads them
                        // when it starts. REORDER_TO_FRONT brings an existing instance forward
                        // instead of stacking a new one.
                        startActivity(new Intent(activity, NewBillingScreen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                    }
                } else {
                    NewBillingScreen.isGenerateBillAdapterFilled = true;
                    NewBillingScreen.generatedDIDData = addList;
                    NewBillingScreen.generatedDIData = deliveryItemData;
                    startActivity(new Intent(activity, NewBillingScreen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                }
            }
        }

    }

    /**
     * Cart version of insertBillingDetails. It writes rows through insertDiCartDetails and uploads
     * when possible, but never opens NewBillingScreen.
     */
    private void insertCartDetils(ArrayList<DeliveryDetailsData> finalList, ArrayList<InventoryData> inventoryList) {
        new_di_keys = App.appPreference.getNewDeliveryInvoice() - 1;
        if (insertNewDeliveryInvoice(new_di_keys)) {
            if (insertDiCartDetails(finalList, inventoryList, new_di_keys)) {
                if (!App.appPreference.isOffline()) {
                    if (App.appUtils.isNetAvailable()) {
                        VolleyHttpRequest volleyHttpRequest = new VolleyHttpRequest();
                        volleyHttpRequest.makeVolleyPostHeader(this, appConstant.GET_BASE_URL + "addAllDI", new JsonData(activity).getJsonParamDeliveryInvoice(""), getJsonHeader(), "delivery_invoice");
                    } else {
                        Toast.makeText(activity, "Connection not available,Saved Locally", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    /**
     * Writes each detail row and its inventory row to the local database, then stores the summed
     * item totals as the invoice amount. The result is the result of that total update.
     */
    public boolean insertDiCartDetails(ArrayList<DeliveryDetailsData> finalList, ArrayList<InventoryData> inventoryList, int di_key) {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMdd");
        String date = sdf1.format(c.getTime());

        for (int i = 0; i < finalList.size(); i++) {
            // Keys count down by line index: counter 50 with three lines gives detail keys 50, 49
            // and 48, while every inventory row gets transaction key 49.
            newDI_items = App.appPreference.getNewDeliveryInvoice() - i;
            finalList.get(i).setDid_u_key(newDI_items);
            finalList.get(i).setDi_key(di_key);

            // Each detail row is saved right after its keys are set and before its inventory row,
            // so the inventory row's parent detail reference matches a stored detail.
            App.localDBS.insertNewDeliveryDetailsDetail(activity, finalList.get(i));
            newMaterialDetails = App.appPreference.getNewDeliveryInvoice() - 1;

            inventoryList.get(i).setMi_trans_key(newMaterialDetails);
            inventoryList.get(i).setMi_trans_date("" + date);
            inventoryList.get(i).setParent_inv_ref(di_key);
            inventoryList.get(i).setParent_inv_det_ref(newDI_items);
            App.localDBS.insertNewMaterialTransDetails(activity, inventoryList.get(i));
        }

        // Example: item totals 10.5 and 4.5 give an invoice total of 15.0.
        double i_price = 0;

        for (int j = 0; j < finalList.size(); j++) {
            i_price += finalList.get(j).getItem_total();
        }

        return App.localDBS.updateNewDI_TotalAmount(activity, i_price, di_key);
    }

    /*Popup Validation*/

    private boolean registerPopupValidation() {

        // Checks run in order and the first failure shows its message and returns false.
        if (newCartPhone.getText().toString().length() == 0) {
            Toast.makeText(getActivity(), "Please enter the mobile number", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Only the length lower bound is checked, so "98765" fails here and any text of 10 or more
        // characters passes this step.
        if (newCartPhone.getText().toString().length() < 10) {
            Toast.makeText(getActivity(), "Enter a valid mobile number", Toast.LENGTH_SHORT).show();
            return false;
        }
        // A number starting with 0, such as "0987654321", is rejected even at full length.
        if (newCartPhone.getText().toString().startsWith("0")) {
            Toast.makeText(getActivity(), "Enter a valid mobile number", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (newCartname.getText().toString().length() == 0) {
            Toast.makeText(getActivity(), "Please enter the customer name", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Names shorter than three characters are rejected, e.g. "Al" fails and "Ali" passes.
        if (newCartname.getText().length() < 3) {
            Toast.makeText(getActivity(), "Enter a valid customer name", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /*
     * Drives the quick-bill flow: a dialog collects a cart customer's name and phone, suggests stored
     * customers as the user types, then saves the bill and returns to the menu screen. Typing in
     * either field queries the local database by prefix and shows the matches in a drop-down popup.
     * Picking a match fills both fields, records its customer key and marks the customer as existing.
     * On confirmation a new customer is first inserted locally (and posted to the server when online),
     * or an existing one is linked to the delivery record. Shared state runs through newCartname,
     * newCartPhone, customer_id, existingCartCustoer and the static deliveryItemData, so the dialog
     * must be built before any watcher or selection handler runs.
     *
     * Fragment that also acts as the click listener and the Volley result listener; most of its
     * behaviour lives in the inner dialog and popup classes below.
     */

    /**
     * Builds a fresh drop-down under the given field each call, sized to the field's width and
     * height/4, listing the matched customers. It is not focusable, so typing continues in the
     * field underneath.
     */
    private void popupCartname(View v,ArrayList<CustomerData> customerDataArrayList) {
        LayoutInflater inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.ist_popup_list4, (ViewGroup)v.findViewById(R.id.rootLayout));
        int width = v.getWidth();
        popupCartNamess = new PopupWindow(layout, width, height/4, false);
        popupCartNamess.setOutsideTouchable(true);
        // Showing can throw if the anchor view is not attached to a window; the error is only
        // logged, and the list is still wired below.
        try {
            popupCartNamess.showAsDropDown(v);
        } catch (Exception e) {
            e.printStackTrace();
        }
        listCartName = (ListView)layout.findViewById(R.id.popup_list4);
        // ACTION_OUTSIDE needs setOutsideTouchable(true) above; the touch is consumed after
        // dismissing so it doesn't reach views beneath.
        popupCartNamess.setTouchInterceptor(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() ==  MotionEvent.ACTION_OUTSIDE) {
                    if(popupCartNamess !=null){
                        if (popupCartNamess.isShowing()){popupCartNamess.dismiss();}
                    }
                    return true;
                }

                return false;
            }
        });
            cartNameAdapter = new CartNameAdapter(activity,customerDataArrayList);
            listCartName.setAdapter(cartNameAdapter);
            listCartName.setOnItemClickListener(new ItemListListenerCartName());
    }

    /**
     * Selection in the name suggestions: closes the popup, then copies the chosen customer into
     * both fields.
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

    /**
     * Positions index cartNames, so this must run against the same list the adapter was built
     * from.
     */
    private void diaplayItemName(int pos){
        existingCartCustoer =true;
        // Watchers are detached while setting text; otherwise setText would fire onTextChanged,
        // reset existingCartCustoer to false and reopen a suggestion popup for the filled-in
        // value.
        newCartname.removeTextChangedListener(cartNameTextWatcher);
        newCartPhone.removeTextChangedListener(cartPhoneTextWatcher);
        newCartname.setText(cartNames.get(pos).getCustomerName());
        newCartPhone.setText(cartNames.get(pos).getCustomerPhone());
        customer_id=cartNames.get(pos).getCustomerkey();
        newCartname.addTextChangedListener(cartNameTextWatcher);
        newCartPhone.addTextChangedListener(cartPhoneTextWatcher);

    }

    /**
     * Same as popupCartname but anchored to the phone field and backed by the phone matches.
     */
    private void popupCartPhone(View v,ArrayList<CustomerData> customerDataArrayList) {
        LayoutInflater inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.ist_popup_list4, (ViewGroup)v.findViewById(R.id.rootLayout));
        int width = v.getWidth();
        popupCartPhoness = new PopupWindow(layout, width, height/4, false);
        listCartPhone = (ListView)layout.findViewById(R.id.popup_list4);
        popupCartPhoness.setOutsideTouchable(true);
        try {
            popupCartPhoness.showAsDropDown(v);
        } catch (Exception e) {
            e.printStackTrace();
        }
        popupCartPhoness.setTouchInterceptor(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() ==  MotionEvent.ACTION_OUTSIDE) {
                    if(popupCartPhoness !=null){
                        if (popupCartPhoness.isShowing()){popupCartPhoness.dismiss();}
                    }
                    return true;
                }

                return false;
            }
        });
            cartPhoneAdapter = new CartPhoneAdapter(activity,customerDataArrayList);
            listCartPhone.setAdapter(cartPhoneAdapter);
            listCartPhone.setOnItemClickListener(new ItemListListenerCartPhone());
    }

    /**
     * Selection in the phone suggestions: closes the popup, then fills both fields from
     * cartPhones.
     */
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
     * Mirrors diaplayItemName but indexes cartPhones, the list shown in the phone popup.
     */
    private void diaplayItemCartPhone(int pos){
        existingCartCustoer =true;
        newCartname.removeTextChangedListener(cartNameTextWatcher);
        newCartPhone.removeTextChangedListener(cartPhoneTextWatcher);
        newCartname.setText(cartPhones.get(pos).getCustomerName());
        newCartPhone.setText(cartPhones.get(pos).getCustomerPhone());
        customer_id=cartPhones.get(pos).getCustomerkey();
        newCartname.addTextChangedListener(cartNameTextWatcher);
        newCartPhone.addTextChangedListener(cartPhoneTextWatcher);
    }

    /**
     * Exceptions from displayItem1 are caught and logged so a bad selection doesn't end the click
     * dispatch.
     */
    public class ItemListListener1 implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            try {
                if (popupList1 != null && popupList1.isShowing()) {
                    popupList1.dismiss();
                }
                Log.i("Test", "Click called");
                displayItem1(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public class ItemListListener4 implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            if (popupList4 != null && popupList4.isShowing()) {
                popupList4.dismiss();
            }
            displayItem4(position);
        }
    }

    /**
     * Appends a trailing wildcard so the query gets a prefix pattern: typing "Ra" searches "Ra%".
     * The DAO result is cast to ArrayList without a copy.
     */
    private ArrayList<CustomerData> loadCartName( String q) {
        return (ArrayList) App.getInstance().getDB().customerDataDAO().getCustomerDetailsByName(q+"%");
    }

    /**
     * Phone prefix lookup, e.g. "98" becomes "98%".
     */
    private ArrayList<CustomerData> loadCartPhone(String q){
        return (ArrayList) App.getInstance().getDB().customerDataDAO().getCustomerDetailsByPhone(q+"%");
    }

    /**
     * Returns whether the local insert succeeded and leaves that result in existingCartCustoer, so
     * a failed insert keeps the customer marked as new.
     */
    private Boolean insertNewCartCustomer(){
        existingCartCustoer =false;
        // Uses the same preference value minus one that insertNewDeliveryInvoice uses for di_key,
        // so a customer created here gets the same key as the delivery record.
        customer_id = App.appPreference.getNewDeliveryInvoice() - 1;
        CustomerData customerData=new CustomerData();
        customerData.setCustomerKey(customer_id);
        customerData.setCustomerName(newCartname.getText().toString());
        customerData.setCustomerPhone(newCartPhone.getText().toString());
        customerData.setUnit_key(Integer.parseInt(App.appPreference.getUnitKey()));
        existingCartCustoer =App.localDBS.insertNewCustomerDetails(activity,customerData);
        // Posting to the server happens only after a successful local insert and only when the app
        // isn't in offline mode; without a network the record stays local and a toast says so.
        if(existingCartCustoer && !App.appPreference.isOffline()) {
            if (App.appUtils.isNetAvailable()) {
                new VolleyHttpRequest();
                VolleyHttpRequest.makeVolleyPostHeader(activity, appConstant.GET_NEW_BASE_URL, new JsonData(activity).getJsonParamsnewCustomer(customer_id + ""), getJsonHeader(), "customer_details");
            } else {
                Toast.makeText(activity, "Connection not available,Saved Locally", Toast.LENGTH_SHORT).show();
            }
        }
        return existingCartCustoer;
    }

    /**
     * Builds a delivery record with zero amounts and status "entered", keeps it in the static
     * deliveryItemData and returns the result of the local insert.
     */
    public boolean insertNewDeliveryInvoice() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat simpleDateFormatWithTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat simpleDateFormatOnlyDate = new SimpleDateFormat("yyyyMMdd");
        SimpleDateFormat simpleDateFormatOnlyTime = new SimpleDateFormat("hh:mm a");
        // All three formatted strings come from one Calendar reading, so date, time and timestamp
        // always agree.
        String currentTime=simpleDateFormatOnlyTime.format(calendar.getTime());

        String currentDateandTime = simpleDateFormatWithTime.format(calendar.getTime());
        String currentDateOnly = simpleDateFormatOnlyDate.format(calendar.getTime());
        // The stored invoice number is this value with the character 1 appended as text: a lastRow
        // result of 42 gives "421".
        int invoice_no = lastRow(ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.invoice_no.name());
        deliveryItemData = new DeliveryItemData();
        int di_key = App.appPreference.getNewDeliveryInvoice() - 1;
        deliveryItemData.setDi_key(di_key);
        deliveryItemData.setInvoice_no(String.valueOf(invoice_no)+"1");
        // Reads customer_id as it stands now, so a customer must be picked or inserted first or
        // the client code is "0".
        deliveryItemData.setClient_code(String.valueOf(customer_id));
        deliveryItemData.setInv_date(currentDateOnly);
        deliveryItemData.setTrans_type("");
        deliveryItemData.setTotal_amount(0.00);
        deliveryItemData.setUnit_key(Integer.parseInt(App.appPreference.getUnitKey()));
        deliveryItemData.setPayment_status("");
        deliveryItemData.setEntered_date_time(String.valueOf(currentDateandTime));
        deliveryItemData.setRemoval_date_time("");
        deliveryItemData.setStatus("entered");
        deliveryItemData.setPaid_amount(0.00);
        deliveryItemData.setAmount_to_pay(0.00);
        deliveryItemData.setBill_value("");
        // Integer.parseInt throws NumberFormatException if the stored user key (or unit key above)
        // isn't numeric.
        deliveryItemData.setEntered_by(Integer.parseInt(App.appPreference.getUserKey()));
        deliveryItemData.setAc_year_key(0);
        deliveryItemData.setGst_amount(0.00);
        deliveryItemData.setCess_amount(0);
        deliveryItemData.setModified_by("");
        deliveryItemData.setModified_on("");
        deliveryItemData.setInv_time(currentTime);
        return App.localDBS.insertNewDeliveryItemDetails(activity, deliveryItemData);
    }

    /**
     * Volley results arrive here and are not acted on in this method.
     */
    @Override
    public void handleResult(String Tag, JSONArray jsonArray) throws JSONException {
    }

    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Accepts or rejects an edit by testing the text already in the field (dest), not the incoming
     * characters; returning null keeps the input unchanged and "" drops it.
     */
    public class DecimalDigitsInputFilter2 implements InputFilter {

        Pattern mPattern;


        /**
         * Both arguments are ignored; the pattern always allows whole digits with an optional
         * point followed by exactly two digits.
         */
        public DecimalDigitsInputFilter2(int digitsBeforeZero,int digitsAfterZero) {
            mPattern=Pattern.compile("^[0-9]+([.][0-9]{2})?$");

        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher matcher=mPattern.matcher(dest);
            if(!matcher.matches()){
                return "";
            }
            else{
                return null;
            }
        }
    }

    /**
     * Matches the code anywhere in the product code ("%code%") and returns the first row, or null
     * when none match.
     */
    public ProductData fetchProductDetails(String code) {
        ArrayList<ProductData> saveHeaderData = new ArrayList<>();
        saveHeaderData = (ArrayList) App.getInstance().getDB().productDataDAO().getAllProductLikeCode("%" + code + "%");
        ProductData productData = null;
        if (saveHeaderData.size() == 0) {
            return productData;
        } else {
            productData = saveHeaderData.get(0);
            return productData;
        }
    }

    /**
     * Dialog that captures the cart customer and confirms the bill. The constructor binds the
     * fragment's shared fields and shows itself at once, so creating it is enough to open it.
     */
    public class CustomCartAlertBox extends AlertDialog {
        Context context;
        Typeface fonts;
        LayoutInflater inflater=null;
        Button button1,button2;

        public CustomCartAlertBox(@NonNull Context context) {
            super(context);
            this.context = context;
            inflater=getLayoutInflater();
            View dialogView=inflater.inflate(R.layout.ist_new_cart_bill_popup,null,false);
            setView(dialogView);
            setIcon(android.R.drawable.ic_dialog_alert);
            setTitle(null);
            setMessage(null);
            // The activity's assets are used, so the fragment must be attached before the dialog
            // is built.
            fonts = Typeface.createFromAsset(activity.getAssets(), "fonts/MyriadPro-Regular.ttf");
            // These assignments write the fragment's fields; the watchers, selection handlers and
            // insert methods all read the field views bound here.
            newCartname=(EditText)dialogView.findViewById(R.id._newCartCustomerName);
            newCartPhone=(EditText)dialogView.findViewById(R.id._newCartCustomerPhone);
            button1=(Button)dialogView.findViewById(R.id.button1);
            button2=(Button)dialogView.findViewById(R.id.button2);
            button1.setTypeface(fonts);
            button2.setTypeface(fonts);

            cartNameTextWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // Closes any stale popup before each edit; onTextChanged opens a new one if
                    // the text still has matches.
                    if (popupCartNamess != null && popupCartNamess.isShowing()) {
                        popupCartNamess.dismiss();
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Any edit, deletions included, marks the customer as new before the early
                    // return, so changing a picked name forces a new-customer insert.
                    existingCartCustoer =false;
                    // count is the number of inserted characters; 0 means a pure deletion, which
                    // doesn't trigger a new lookup.
                    if (count < 1) {
                        return;
                    }
                    // The lookup uses the whole field text, not just the inserted part, so the
                    // results always match the current prefix.
                    cartNames = loadCartName(newCartname.getText().toString());
                    if (cartNames.size() > 0) {
                        popupCartname(newCartname, cartNames);
                    }
                    // With no matches, any popup still showing is closed.
                    if (cartNames.size() < 1) {
                        if (popupCartNamess != null && popupCartNamess.isShowing()) {
                            popupCartNamess.dismiss();
                        }
                    }
                }
                @Override
                public void afterTextChanged(Editable s) {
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
                    // Same reset as the name watcher: editing the phone after a pick marks the
                    // customer as new again.
                    existingCartCustoer =false;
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

            // Moving focus to either field closes both suggestion lists so only the active field's
            // list appears.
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

            // Confirm: runs registerPopupValidation, saves customer and bill, writes cart lines,
            // then clears back to the menu screen and finishes the host activity.
            button1.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.M)
                @Override
                public void onClick(View view) {
                    if (registerPopupValidation()) {
                        // For a new customer the insert runs first so customer_id is set before
                        // insertQuickBill; the insert's result is not checked here, so the bill is
                        // saved either way.
                        if (!existingCartCustoer) {
                            insertNewCartCustomer();
                            insertQuickBill();
                        } else {
                                // For a picked customer the bill is saved first, then the delivery
                                // record is given this customer's key and its status is updated
                                // through di_key.
                                insertQuickBill();
                                App.localDBS.updateDiClentCode(getActivity(),customer_id,deliveryItemData.getDi_key());
                                App.localDBS.updateDiStatus(getActivity(),deliveryItemData.getDi_key());
                        }
                        // Cart lines come from addList and inventoryDataArrayList as filled in
                        // elsewhere; empty lists write nothing.
                        insertCartDetils(addList,inventoryDataArrayList);
                        // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing menu screen
                        // instead of stacking another one.
                        startActivity(new Intent(activity, MenuScreen.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        activity.finish();
                    }
                }
            });
            // Cancel only closes the dialog; fields and shared state keep their values.
            button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
            show();
        }
    }
}
