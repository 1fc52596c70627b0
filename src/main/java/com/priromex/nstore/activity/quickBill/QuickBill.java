package com.priromex.nstore.activity.quickBill;

import android.app.Activity;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.priromex.nstore.R;
import com.priromex.nstore.activity.launcher.MenuScreen;
import com.priromex.nstore.adapter.CartNameAdapter;
import com.priromex.nstore.adapter.CartPhoneAdapter;
import com.priromex.nstore.adapter.ItemFilterAdapter;
import com.priromex.nstore.adapter.NameFilterAdapter;
import com.priromex.nstore.model.CreditData;
import com.priromex.nstore.model.CustomerData;
import com.priromex.nstore.model.DeliveryDetailsData;
import com.priromex.nstore.model.DeliveryItemData;
import com.priromex.nstore.model.InventoryData;
import com.priromex.nstore.model.ProductData;
import com.priromex.nstore.model.SupplierData;
import com.priromex.nstore.volley.VolleyTaskListener;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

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
    public static boolean isQuantitySecondValidated = false;
    /**
     * One static dialog reference is shared by all instances, so whichever code shows it last is
     * the one any later dismiss reaches.
     */
    public static ProgressDialog pDialog;
    public static boolean isSyncInProgress;
    public static DeliveryItemData deliveryItemData;

    public static boolean isAllSupplierDetailsRecordsFetched = false;
    public static boolean isAllCustomerRecordsFetched = false;
    public static boolean isAllRecordsFetched = false;
    public static boolean isAllInventoryRecordsFetched = false;
    public static boolean isAllReceiveInvoiceRecordsFetched = false;

    public static boolean isAllDeliveryDetailsRecordsFetched = false;
    public static boolean isAllDeliveryItemsRecordsFetched = false;
    public static boolean isAllReceiveInvoiceDetailsRecordsFetched = false;
    public static boolean isProductEntered = false;
    public Activity activity;
    public TextWatcher disCount_watcher, discount_rate_watcher;
    public HashMap<Integer, String> axisValue = new HashMap<Integer, String>();
    public String dialog = "Loading...";
    public ArrayList<DeliveryDetailsData> addList = new ArrayList<>();
    public boolean existingCartCustoer = false;
    Typeface bolt;
    Typeface fonts;
    TextWatcher quantityTextwatcher;
    ArrayList<InventoryData> inventoryDataArrayList = new ArrayList<>();
    ItemFilterAdapter codeFilterAdapterFirst, codeFilterAdapterSecond, codeFilterAdapterThird;
    NameFilterAdapter nameFilterAdapterFirst, nameFilterAdapterSecond;
    ArrayList<ProductData> namefilterfirst, codefiltersecond;
    /**
     * Always prints exactly two decimals and drops a leading zero: 5 becomes "5.00", 12.345
     * becomes "12.35" with the default half-even rounding, and 0.5 becomes ".50".
     */
    DecimalFormat test = new DecimalFormat("########.00");
    PopupWindow popupList, popupList1, popupList4, popupList5, popupCartNamess, popupCartPhoness;
    int height;
    int newDI_items = 0;
    int newMaterialDetails = 0;


    double mrpPricefirst = 0.0;
    double mrpPriceSecond = 0.0;
    TextWatcher descriTextWatcher, codeTextWatcher, cartPhoneTextWatcher, cartNameTextWatcher;
    int new_di_keys = 0;
    boolean validated = false;
    double mrpPrice = 0.0;
    double num3;
    RadioButton rd_days, rd_weeks, rd_months;
    DeliveryDetailsData deliveryList1;
    private OnFragmentInteractionListener mListener;
    private LineChart montly_sales_report;
    private ListView listCartName, listCartPhone, listCodeFirst, listDescriptionFirst, listCodeSecond, listDescriptionSecond;
    private String mParam1;
    private String mParam2;
    TextView quickBills, inventory, addInventory, nStore, txtLoyalty, ownOffers;
    int phone_width;
    private ImageView imgPdtPic;
    private String imgUrl;
    private ArrayList<DeliveryDetailsData> generateLists = new ArrayList<>();
    private int miKey = 0;
    private Double inventoryQuantity = 0.0;
    LinearLayout l1, l2, l3, add_inventory, display_inventory, cancelButton1, cancelButton2, cancelButton3, updateList;
    private LinearLayout addItem;
    TextView displayInventory, upDateList, creditBook;
    ArrayList<CustomerData> cartNames, cartPhones;
    CartPhoneAdapter cartPhoneAdapter;
    CartNameAdapter cartNameAdapter;
    LinearLayout createOffers, creditcustomer, manageSupplier, mycustomer;
    private EditText singleBillingMRP, singleBillingCode, singleBillingDescrption, singleBillingQuantity, singleBillingDiscount, singleBillingAmount, singleBillingSelling, newCartname, newCartPhone;
    private TextView txt_price1, txt_code1, txt_qty1, txt_amount1, txt_price2, txt_code2, txt_qty2, txt_amount2, txtPv;
    TextView offers, txt_manage_Supplier, txtcreditCustomer;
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
}
