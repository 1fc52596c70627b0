/*
 * Runs the supplier screen: a form for adding a supplier, a list of the suppliers stored in Room,
 * a side drawer for moving to other screens, and a dialog for recording a payment to a supplier.
 * Typing in the name or phone field searches the Room supplier table and shows the matches in a
 * drop-down popup. Picking a match fills the form while both text watchers are detached. Adding a
 * supplier validates the form, writes the row to Room under a key taken from the shared invoice
 * counter and, when online, posts it to the server; handleResult later swaps that local key for
 * the server's. SupplierPayAlertBox stores payments the same way and calls updateSupplierPayment,
 * whose reply handleResult writes back to the payment table.
 */
package com.priromex.nstore.activity.addnewproduct;

import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.transition.Fade;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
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
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.priromex.nstore.R;
import com.priromex.nstore.activity.AddInventoryItem;
import com.priromex.nstore.activity.BillsScreen;
import com.priromex.nstore.activity.CreateNewSupplier;
import com.priromex.nstore.activity.CreditBook;
import com.priromex.nstore.activity.DisplayReorderProduct;
import com.priromex.nstore.activity.Inventory;
import com.priromex.nstore.activity.JsonData;
import com.priromex.nstore.activity.cartBill.CartScreen;
import com.priromex.nstore.activity.launcher.MenuScreen;
import com.priromex.nstore.activity.reports.CustomAlertBox;
import com.priromex.nstore.activity.reports.ReportsPages;
import com.priromex.nstore.activity.settings.SettingsPage;
import com.priromex.nstore.adapter.ManageSupplierAdapter;
import com.priromex.nstore.adapter.SupplierNameAdapter;
import com.priromex.nstore.adapter.SupplierPhoneAdapter;
import com.priromex.nstore.app.App;
import com.priromex.nstore.model.ChequeData;
import com.priromex.nstore.model.InventoryData;
import com.priromex.nstore.model.SupplierData;
import com.priromex.nstore.model.SupplierPayment;
import com.priromex.nstore.utility.CustomTypefaceSpan;
import com.priromex.nstore.utility.MoneyValueFilter;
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

public class ManageSupplier extends AppCompatActivity implements View.OnClickListener, VolleyTaskListener, NavigationView.OnNavigationItemSelectedListener {

    /**
     * Intent extra keys that startDetailActivity uses to pass the typed name and phone to
     * CreateNewSupplier.
     */
    private static final String SUPPLIER_NO = "SUPPLIER_NO";
    private static final String SUPPLIER_NAME = "SUPPLIER_NAME";
    private static final String EXTRA_SUPPLIER_ID = "supplier";
    /**
     * l1 and l2 are the anchors under which the name and phone popups drop down. leftRL is the
     * drawer panel that onLeft opens and closeDraw closes.
     */
    LinearLayout l1, l2, l3, leftRL;
    ExpandableListAdapter manageSupplierAdapter;
    DrawerLayout mdrawerLayout;
    private NavigationView sideNavBar;
    ImageView menubar;
    Typeface fonts, bolt;
    TextView storeName, storeEmail, storePhone;
    /**
     * Latest suggestion lists. Each is rebuilt from the whole supplier table on every inserted
     * character in its field.
     */
    ArrayList<SupplierData> sup_names;
    ArrayList<SupplierData> sup_phone;
    /**
     * Backs the supplier list view. loadItems replaces the list object itself rather than
     * refilling it.
     */
    ArrayList<SupplierData> loadItemDetails = new ArrayList<>();
    /**
     * Today's date as yyyyMMdd, set once in initvar. insertNewSupplier declares a local of the
     * same name with a different pattern, which hides this field inside that method.
     */
    String currentDate = "";
    private PopupWindow popupSupName, popupSupPhone;
    ListView listSupplierPhone, listSupplierName;
    private EditText supplierName;
    private EditText supplierCode;
    private EditText supplierPhone;
    private EditText billNumber;
    private EditText gst;
    private EditText supplyDate;
    private SupplierData suppliers;
    ExpandableListView supListView;
    private LinearLayout grnCardView;
    private SupplierPhoneAdapter supplierPhoneAdapter;
    private SupplierNameAdapter supplierNameAdapter;
    private TextView addSupplier;
    TextView txt_Inventory;
    /**
     * Static, so the values are shared by every instance of the screen. isSupplierEntered becomes
     * true once a suggestion has been picked.
     */
    public static boolean toRefresh, isSupplierEntered;
    ArrayList<InventoryData> inventoryDataArrayList = new ArrayList<>();
    /**
     * Always two decimals and no forced integer digit, so 1234.5 formats as "1234.50" and 0.5 as
     * ".50".
     */
    DecimalFormat decimalFormat = new DecimalFormat("#######.00");
    /**
     * textWatcher4 watches the name field and textWatcher5 the phone field. They are kept as
     * fields so code that writes to those fields can detach them first and re-add them afterwards.
     */
    TextWatcher textWatcher4, textWatcher5;
    ArrayList<SupplierData> supplierData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.samplesuppliers);
        fonts = Typeface.createFromAsset(getAssets(), "fonts/MyriadPro-Regular.ttf");
        bolt = Typeface.createFromAsset(getAssets(), "fonts/MyriadPro-Bold.otf");
        // Every view lookup and listener is set up in initvar. It has to run after setContentView,
        // because findViewById can only find views in the inflated layout.
        initvar();
    }

    @Override
    public void onBackPressed() {
        // The drawer is closed, but the default back handling still runs afterwards, so back
        // leaves the screen even when the drawer was open.
        closeDraw();
        super.onBackPressed();
    }

    /**
     * Binds the views, presets the supply date to today, styles the drawer menu and attaches the
     * two suggestion watchers.
     */
    private void initvar() {
        fonts = Typeface.createFromAsset(getAssets(), "fonts/MyriadPro-Regular.ttf");
        bolt = Typeface.createFromAsset(getAssets(), "fonts/MyriadPro-Bold.otf");
        txt_Inventory = findViewById(R.id.tv_header);
        txt_Inventory.setText("MANAGE SUPPLIER");
        txt_Inventory.setPadding(25,0,0,0);
        addSupplier = findViewById(R.id.addSupplier);
        addSupplier.setOnClickListener(this);
        supListView = findViewById(R.id.supListView);
        grnCardView = findViewById(R.id._grnCardView);
        supplierName = findViewById(R.id.supplier_name);
        supplierCode = findViewById(R.id.supplier_Code);
        supplierPhone = findViewById(R.id.supplier_phone);
        supplyDate = findViewById(R.id.supply_date);
        supplyDate.setOnClickListener(this);
        billNumber = findViewById(R.id.bill_no);
        gst = findViewById(R.id.gst);

        storeName = findViewById(R.id.storeName);
        storeEmail = findViewById(R.id.storeEmail);
        storePhone = findViewById(R.id.storePhone);
        mdrawerLayout = findViewById(R.id.mdrawerlayout);
        leftRL = findViewById(R.id.navLinearlayout);
        menubar = findViewById(R.id._menubar);
        menubar.setOnClickListener(this);
        sideNavBar = findViewById(R.id.nav_view);

        sideNavBar.setNavigationItemSelectedListener(this);

        l1 = findViewById(R.id._li_grn1);
        l2 = findViewById(R.id._li_grn2);
        l3 = findViewById(R.id._li_grn3);

        // Both strings are formatted from the same Calendar instant, so the displayed dd/MM/yyyy
        // value and the compact yyyyMMdd value always name the same day.
        final Calendar newCalendar = Calendar.getInstance();
        SimpleDateFormat dateFormater = new SimpleDateFormat("dd/MM/yyyy");
        String currentDate1 = dateFormater.format(newCalendar.getTime());
        dateFormater = new SimpleDateFormat("yyyyMMdd");
        currentDate = dateFormater.format(newCalendar.getTime());
        supplyDate.setText("" + currentDate1);


        this.storeName.setTypeface(this.fonts);
        this.storeEmail.setTypeface(this.fonts);
        this.storePhone.setTypeface(this.fonts);

        Menu m = sideNavBar.getMenu();

        // Top-level items are passed Action 1, which adds a colour span on top of the font and
        // size. Submenu items are passed 0 and get only the font and the size.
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

        // Name suggestions: every inserted character reruns the prefix search and redraws the
        // popup under l1.
        this.textWatcher4 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // The old popup is dismissed before the text changes, so each keystroke replaces
                // the popup instead of stacking a new one on top.
                if (popupSupName != null && popupSupName.isShowing())
                    popupSupName.dismiss();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters just inserted. Deletions and clears arrive
                // with count 0 and stop here, so backspacing and clearEntries never run a lookup.
                if (count < 1) {
                    return;
                }
                // The search uses the whole field rather than only the inserted part. Typing "b"
                // after "a" therefore narrows the matches to names starting with "ab".
                sup_names = loadSupplierName(supplierName.getText().toString());
                if (sup_names.size() > 0) {
                    popupListSupplierName(l1, sup_names);
                }
                // An earlier popup is hidden once the longer prefix no longer matches any
                // supplier.
                if (sup_names.size() < 1 && popupSupName != null && popupSupName.isShowing())
                    popupSupName.dismiss();
                if (count < 1) {
                    supplierPhone.removeTextChangedListener(textWatcher5);
                    supplierPhone.setText("");
                    if (popupSupPhone != null && popupSupPhone.isShowing())
                        popupSupPhone.dismiss();
                    supplierPhone.addTextChangedListener(textWatcher5);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        };
        // Phone suggestions: the same flow as the name watcher, but it uses the phone prefix
        // search and anchors the popup under l2.
        this.textWatcher5 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (popupSupPhone != null && popupSupPhone.isShowing())
                    popupSupPhone.dismiss();
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count < 1) {
                    return;
                }
                // Plain startsWith on the stored phone, so "98" matches "9876543210" but not
                // "0987654321".
                sup_phone = loadSupplierPhone(supplierPhone.getText().toString());
                if (sup_phone.size() > 0) {
                    popupListSupplierPhone(l2, sup_phone);
                }
                if (sup_phone.size() < 1 && popupSupPhone != null && popupSupPhone.isShowing())
                    popupSupPhone.dismiss();
                if (count < 1) {
                    supplierName.removeTextChangedListener(textWatcher4);
                    if (popupSupName != null && popupSupName.isShowing())
                        popupSupName.dismiss();
                    supplierName.setText("");
                    supplierName.addTextChangedListener(textWatcher4);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        };
        // The watchers are attached only after both exist, because each one's reset branch removes
        // and re-adds the other.
        supplierName.addTextChangedListener(textWatcher4);
        supplierPhone.addTextChangedListener(textWatcher5);

    }

    @Override
    protected void onResume() {
        // The list is reloaded on every return to the screen, so suppliers written elsewhere
        // appear without a restart.
        super.onResume();
        ManageSupplier.this.closeDraw();
        loadItems();
        // The drawer header is refilled from preferences each time, so changes made in other
        // screens show up here.
        this.storeName.setText("" + App.appPreference.getUnitName());
        this.storeEmail.setText("" + App.appPreference.getEmail());
        this.storePhone.setText("" + App.appPreference.getPhone());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears the app-wide opened flag whenever this screen leaves the foreground.
        App.setIsAppOpended(false);
    }

    private int dateFormat(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/mm/yyyy");
        Date d = null;
        try {
            d = sdf.parse("" + date);
            sdf = new SimpleDateFormat("yyyymmdd");
            String string = sdf.format(d);
            return Integer.parseInt(string);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id._menubar:
                // The keyboard is hidden before the drawer slides open so it does not cover the
                // drawer.
                hideKeyboard(supplierName);
                onLeft();
                break;

            case R.id.addSupplier:
                // Failed validation shows its own toast and keeps the form text for correction.
                // Once validation passes, clearEntries runs whether the supplier was added or
                // rejected as a duplicate.
                if (validation()) {
                    if (!(checkExsistingSupplier())) {
                        insertNewSupplier();
                        // Rebuilds the list so the row just inserted appears at once.
                        loadItems();
                    }
                    else
                        Toast.makeText(this, "Customer already exist", Toast.LENGTH_SHORT).show();
                    clearEntries();
                }
                break;

            case R.id.supply_date:
                // The keyboard is hidden before the date picker opens.
                hideKeyboard(supplyDate);
                setDate(supplyDate);
                break;
        }
    }
    public void onLeft() {

        mdrawerLayout.openDrawer(leftRL);
    }
    public void closeDraw() {
        mdrawerLayout.closeDrawer(leftRL);
    }


    /**
     * Existence is checked by phone alone, so an entry that repeats a stored phone under a
     * different name is still refused.
     */
    private boolean checkExsistingSupplier() {
        boolean isCusExsist = App.getINSTANCE().getDB().supplierDataDAO().isValidSupplier(supplierPhone.getText().toString());
        return isCusExsist;
    }

    /**
     * Saves the form as a new supplier row, then posts to the server unless the app is in offline
     * mode.
     */
    private void insertNewSupplier() {
        Calendar newCalendar = Calendar.getInstance();
        // The creation stamp uses dd-MM-yyyy HH:mm:ss, which differs from the yyyy-MM-dd HH:mm:ss
        // stamp used for payments.
        SimpleDateFormat dateFormater = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        String currentDate = dateFormater.format(newCalendar.getTime());
        // Takes the next local key from the shared counter and stores it back. A counter holding
        // -5 gives this supplier -6 and then holds -6, so the next supplier or payment gets -7.
        int key = App.appPreference.getNewDeliveryInvoice() - 1;
        App.appPreference.setNewDeliveryInvoice(key);

        suppliers = new SupplierData();
        suppliers.setSup_phone("" + supplierPhone.getText().toString());
        suppliers.setSup_name("" + supplierName.getText().toString());
        suppliers.setSup_code("" + supplierCode.getText().toString());
        suppliers.setGST_no("" + gst.getText().toString());
        suppliers.setCreatedBy("" + App.appPreference.getUserKey());
        suppliers.setCreatedon("" + currentDate);
        suppliers.setSup_key(key);
        // The unit key preference must parse as an int; otherwise NumberFormatException ends the
        // method before the row is written.
        suppliers.setUnit_key(Integer.parseInt(App.appPreference.getUnitKey()));
        // Marked unsynced (0) until handleResult maps the local key to the server key and sets the
        // flag to 1.
        suppliers.setIs_synced_to_server(0);
        // The local write happens before any network step and whether or not a network is present.
        App.getINSTANCE().getDB().supplierDataDAO().insertSupplierData(suppliers);
        // In offline mode nothing is sent and no toast is shown. Online without a network, the
        // toast reports that the row was kept locally.
        if (!App.appPreference.isOffline()) {
            if (App.appUtils.isNetAvailable()) {
                VolleyHttpRequest vr = new VolleyHttpRequest();
                // The reply reaches handleResult under the tag "supplier_details", which selects
                // the supplier key mapping.
                vr.makeVolleyPostHeader(ManageSupplier.this, com.priromex.nstore.appConfig.appConstant.GET_NEW_BASE_URL, new JsonData(this).getJsonParamsSupplier(), getJsonHeader(), "supplier_details");

            } else {
                Toast.makeText(this, "Connection not available,Saved Locally", Toast.LENGTH_SHORT).show();

            }
        }


    }

    /**
     * Dispatches on the request tag. A reply is acted on only when status is 1; any other status,
     * or an unknown tag, changes nothing.
     */
    @Override
    public void handleResult(String Api_type, JSONObject response) throws JSONException {
        Log.e("HAndle", "" + response.toString());
        if (Api_type.equals("supplier_details")) {

            if (response.getInt("status") == 1) {
                JSONArray arr_supplier = response.getJSONArray("data");
                int real_key = 0, dum_key = 0;

                // The server returns one entry per record it accepted. Each entry maps the local
                // dummy_key to the real sup_key, and the local row is rewritten with the real key.
                for (int i = 0; i < arr_supplier.length(); i++) {
                    JSONObject js_sup = arr_supplier.getJSONObject(i);

                    // An entry without dummy_key or sup_key keeps the value from the previous
                    // entry, or 0 if it is the first entry.
                    if (js_sup.has("dummy_key")) {
                        dum_key = js_sup.getInt("dummy_key");
                    }
                    if (js_sup.has("sup_key")) {
                        real_key = js_sup.getInt("sup_key");
                    }
                    // Every entry rescans the local rows returned by getLocaldata. Each row whose
                    // key equals the dummy key receives the real key and is flagged as synced.
                    for (SupplierData local : App.getINSTANCE().getDB().supplierDataDAO().getLocaldata()) {
                        if (local.getSup_key() == dum_key) {
                            local.setSup_key(real_key);
                            local.setIs_synced_to_server(1);
                            App.getINSTANCE().getDB().supplierDataDAO().updateSupplierData(local);
                        }
                    }
                    // Shown once per returned entry, so a reply with three entries shows the toast
                    // three times.
                    Toast.makeText(this, "New Supplier Added Successfully.", Toast.LENGTH_SHORT).show();
                }


            }
        } else if (Api_type.equals("supplier_payment")) {
            // Same key mapping for payments, but the server key arrives as sp_key and the DAO
            // updates the payment row by its old key.
            if (response.getInt("status") == 1) {
                JSONArray arr_supplier = response.getJSONArray("data");
                int real_key = 0, dum_key = 0;

                for (int i = 0; i < arr_supplier.length(); i++) {
                    JSONObject js_sup = arr_supplier.getJSONObject(i);

                    if (js_sup.has("dummy_key")) {
                        dum_key = js_sup.getInt("dummy_key");
                    }
                    if (js_sup.has("sp_key")) {
                        real_key = js_sup.getInt("sp_key");
                    }
                    // Both keys are passed as strings, so dummy -7 and real 152 become "-7" and
                    // "152".
                    App.getINSTANCE().getDB().supplierPaymentDAO().updateSp_key(dum_key + "", real_key + "");
                    Toast.makeText(this, "Your payment is completed.", Toast.LENGTH_SHORT).show();
                }


            }


        }

    }

    /**
     * Array replies are only logged; no table is changed.
     */
    @Override
    public void handleResult(String Api_type, JSONArray response) throws JSONException {

        Log.e("HAndle REsponse", "" + response.toString());
    }

    /**
     * Errors are only logged, so a failed upload leaves the local row marked unsynced with its
     * dummy key.
     */
    @Override
    public void handleError(VolleyError volleyError) {
        Log.e("Error in handle request", "" + volleyError.toString());
    }

    /**
     * Builds a new name popup on every call, listing the given matches under anchorView.
     */
    private void popupListSupplierName(View anchorView, ArrayList<SupplierData> listData) {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.ist_popup_list2, (ViewGroup) findViewById(R.id.rootLayout));

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        // The popup matches the anchor's width and is a quarter of the screen height, so a
        // 1920-pixel-tall display gives 480 pixels.
        int height = displaymetrics.heightPixels;
        int width = anchorView.getWidth();
        // Not focusable, so the EditText keeps focus and the keyboard while the list is showing.
        popupSupName = new PopupWindow(popupView, width, height / 4, false);
        listSupplierName = (ListView) popupView.findViewById(R.id.popup_list2);
        // An outside-touchable popup is needed for touches outside it to reach the interceptor as
        // ACTION_OUTSIDE.
        popupSupName.setOutsideTouchable(true);
        popupSupName.showAsDropDown(anchorView);
        popupSupName.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // An outside touch closes the popup and is consumed. Touches inside fall through
                // to the list.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    if (popupSupName != null && popupSupName.isShowing()) {
                        popupSupName.dismiss();
                    }
                    return true;

                }
                return false;
            }
        });
        // A selection can arrive through the adapter's position callback or the list's item click
        // listener, and both end in diaplayItemSupName.
        supplierNameAdapter = new SupplierNameAdapter(this, listData, new SupplierNameAdapter.OnPositionClick() {
            @Override
            public void OnPositionClicking(int position) {
                diaplayItemSupName(position);
            }
        });


        listSupplierName.setAdapter(supplierNameAdapter);

        listSupplierName.setOnItemClickListener(new ItemListListenerAupName());
    }

    /**
     * Fills the form from the chosen name suggestion and ends the suggestion flow.
     */
    private void diaplayItemSupName(int position) {
        // Both watchers come off first; otherwise the setText calls below would rerun the searches
        // and reopen popups over the chosen supplier.
        supplierName.removeTextChangedListener(textWatcher4);
        supplierPhone.removeTextChangedListener(textWatcher5);
        supplierName.setText(supplierNameAdapter.getItem(position).getSup_name());
        supplierPhone.setText(supplierNameAdapter.getItem(position).getSup_phone());
        // Bill number and GST are also copied from the stored supplier, so the form reflects the
        // whole record.
        billNumber.setText(supplierNameAdapter.getItem(position).getBill_no());
        gst.setText(supplierNameAdapter.getItem(position).getGST_no());
        if (popupSupName != null && popupSupName.isShowing())
            popupSupName.dismiss();
        isSupplierEntered = true;
        // Focus moves on to the date field and the keyboard is hidden, since the next input is
        // made with the date picker.
        supplyDate.requestFocus();
        hideKeyboard(supplyDate);
        supplierName.addTextChangedListener(textWatcher4);
        supplierPhone.addTextChangedListener(textWatcher5);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void popupListSupplierPhone(View anchorView, ArrayList<SupplierData> listData) {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.ist_popup_list2, (ViewGroup) findViewById(R.id.rootLayout));

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        int height = displaymetrics.heightPixels;
        int width = anchorView.getWidth();
        popupSupPhone = new PopupWindow(popupView, width, height / 4, false);
        listSupplierPhone = (ListView) popupView.findViewById(R.id.popup_list2);
        popupSupPhone.setOutsideTouchable(true);
        popupSupPhone.showAsDropDown(anchorView);
        popupSupPhone.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    if (popupSupPhone != null && popupSupPhone.isShowing()) {
                        popupSupPhone.dismiss();
                    }
                    return true;

                }

                return false;
            }
        });

        // This adapter gets no position callback, so a selection arrives only through the item
        // click listener.
        supplierPhoneAdapter = new SupplierPhoneAdapter(this, listData);
        listSupplierPhone.setAdapter(supplierPhoneAdapter);
        listSupplierPhone.setOnItemClickListener(new ItemListListenerSupPhone());
    }

    /**
     * Same fill and watcher handling as diaplayItemSupName, but it reads from the phone adapter.
     */
    private void diaplayItemSupPhone(int position) {

        supplierName.removeTextChangedListener(textWatcher4);
        supplierPhone.removeTextChangedListener(textWatcher5);
        supplierName.setText(supplierPhoneAdapter.getItem(position).getSup_name());
        supplierPhone.setText(supplierPhoneAdapter.getItem(position).getSup_phone());
        billNumber.setText(supplierPhoneAdapter.getItem(position).getBill_no());
        gst.setText(supplierPhoneAdapter.getItem(position).getGST_no());
        if (popupSupPhone != null && popupSupPhone.isShowing())
            popupSupPhone.dismiss();
        isSupplierEntered = true;
        supplyDate.requestFocus();
        hideKeyboard(supplyDate);
        supplierName.addTextChangedListener(textWatcher4);
        supplierPhone.addTextChangedListener(textWatcher5);
    }

    /**
     * Opens a picker preset to today and writes the chosen day into the given field.
     */
    private void setDate(final EditText date) {
        Calendar newCalendar = Calendar.getInstance();
        int mYear = newCalendar.get(Calendar.YEAR);
        int mMonth = newCalendar.get(Calendar.MONTH);
        int mDay = newCalendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePicker = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                // The picker's month is zero-based, hence the +1. Values are not zero-padded, so
                // day 7 of month index 2 is written as "7/3/" followed by the year.
                String str = "" + dayOfMonth + "/" + (monthOfYear + 1) + "/" + year;
                date.setText(str);

            }
        }, mYear, mMonth, mDay);

        datePicker.show();


    }

    private void setPercision(EditText editQty) {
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
        if (editQty.getText().toString().contains(".")) {
            String[] ezMoneyValue = editQty.getText().toString().split("\\.");
            if (ezMoneyValue.length > 1) {
                if (ezMoneyValue[1].length() > 1) {
                    if (ezMoneyValue[1].length() > 1) {
                        editQty.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(editQty.length())});
                    }
                }
            }
        } else {
            editQty.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(7)});
        }

    }

    /**
     * Empties the name, code, phone and GST fields but leaves the bill number and the supply date.
     * The watchers stay attached, but each clear arrives with count 0, so no popup opens.
     */
    public void clearEntries() {

        supplierPhone.setText("");
        supplierCode.setText("");
        supplierName.setText("");
        gst.setText("");
    }

    /**
     * Reloads every stored supplier and binds a new adapter, so the list always shows the current
     * table.
     */
    private void loadItems() {
        loadItemDetails.clear();
        // The cast holds only when the DAO hands back an ArrayList.
        loadItemDetails = (ArrayList<SupplierData>) App.getInstance().getDB().supplierDataDAO().getAll();
        manageSupplierAdapter = new ManageSupplierAdapter(this, loadItemDetails);
        supListView.setAdapter(manageSupplierAdapter);
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, focusing that field and
     * showing a toast; returns true only when every check passes.
     */
    private boolean validation() {

        // length counts characters, spaces included, so a four-character code of spaces passes
        // both code checks.
        if (supplierCode.length() == 0) {
            supplierCode.requestFocus();
            Toast.makeText(this, "Enter supplier code", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (supplierCode.length() < 4) {
            supplierCode.requestFocus();
            Toast.makeText(this, "Enter correct supplier code", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (supplierName.length() < 4) {
            supplierName.requestFocus();
            Toast.makeText(this, "Enter correct supplier name", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (supplierName.length() == 0) {
            supplierName.requestFocus();
            Toast.makeText(this, "Enter supplier name", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (supplierPhone.length() == 0) {
            supplierPhone.requestFocus();
            Toast.makeText(this, "Enter supplier phone number", Toast.LENGTH_SHORT).show();
            return false;
        }

        // At least ten characters, with no upper limit. "0987654321" passes this check but is
        // refused by the next one.
        if (supplierPhone.length() < 10) {
            supplierPhone.requestFocus();
            Toast.makeText(this, "Enter correct supplier phone number", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (supplierPhone.getText().toString().startsWith("0")) {
            supplierPhone.requestFocus();
            Toast.makeText(this, "Enter correct supplier phone number", Toast.LENGTH_SHORT).show();
            return false;
        }
        // No focus call here, because the date field is filled through the picker rather than
        // typed.
        if (supplyDate.getText().toString().length() == 0) {
            Toast.makeText(this, "Enter supply date", Toast.LENGTH_SHORT).show();
            return false;
        }
        // A day made only of zeros is rejected. Zero-padded days such as the preset value from
        // initvar pass, as do the unpadded days written by the picker.
        if (supplyDate.getText().toString().matches("0+/.*")) {
            Toast.makeText(this, "Enter correct supply date", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (gst.length() == 0) {
            gst.requestFocus();
            Toast.makeText(this, "Enter GST number", Toast.LENGTH_SHORT).show();
            return false;
        }

        // A GST number starting with 0 is refused before the length check, so "0123" fails here
        // and not below.
        if (gst.getText().toString().startsWith("0")) {
            gst.requestFocus();
            Toast.makeText(this, "Enter correct GST number", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (gst.length() < 4) {
            gst.requestFocus();
            Toast.makeText(this, "Enter correct GST number", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }


    /**
     * Hides the soft keyboard for the window that holds v.
     */
    public void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Builds the request header object with unit key, user id, session id and an Accept entry, all
     * read from preferences.
     */
    public JSONObject getJsonHeader() {
        JSONObject jsonparam = new JSONObject();
        JSONArray jsar = new JSONArray();

        try {
            JSONObject model = new JSONObject();

            jsonparam.put("unit_key", App.appPreference.getUnitKey());
            jsonparam.put("user_id", App.appPreference.getUserKey());
            jsonparam.put("session_id", App.appPreference.getSessiom());
            jsonparam.put("Accept", "http/https");

            jsar.put(model);


        } catch (Exception e) {
            // If a put fails, the fields added before the failure are still returned.
            e.printStackTrace();
        }

        return jsonparam;
    }


    /**
     * Room suppliers whose sup_name starts with the typed text, ignoring case as a LIKE prefix
     * does.
     */
    private ArrayList<SupplierData> loadSupplierName(String searchString) {
        ArrayList<SupplierData> suppliersList = new ArrayList<>();
        // Reads the whole supplier table on each call, so every keystroke scans every row. An
        // empty search string would match all suppliers, since a zero-length region always
        // matches.
        for (SupplierData supplier : App.getInstance().getDB().supplierDataDAO().getAll()) {
            if (supplier.getSup_name() != null && supplier.getSup_name().regionMatches(true, 0, searchString, 0, searchString.length())) {
                suppliersList.add(supplier);
            }
        }
        return suppliersList;
    }

    /**
     * Phone prefix search. It is case-sensitive and skips suppliers with no stored phone.
     */
    private ArrayList<SupplierData> loadSupplierPhone(String searchString) {
        ArrayList<SupplierData> suppliersList = new ArrayList<>();
        for (SupplierData supplier : App.getInstance().getDB().supplierDataDAO().getAll()) {
            if (supplier.getSup_phone() != null && supplier.getSup_phone().startsWith(searchString)) {
                suppliersList.add(supplier);
            }
        }
        return suppliersList;
    }

    /**
     * Opens CreateNewSupplier with the current name and phone. The View parameter is not read,
     * which fits a click handler declared in a layout.
     */
    public void startDetailActivity(View view) {
        Intent intent = new Intent(this, CreateNewSupplier.class);
        intent.putExtra(SUPPLIER_NAME, supplierName.getText().toString());
        intent.putExtra(SUPPLIER_NO, supplierPhone.getText().toString());

        // From API 21 the name and phone fields animate into the next screen, each paired with the
        // view that has the same transition name string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setEnterTransition(new Fade(Fade.IN));
            getWindow().setEnterTransition(new Fade(Fade.OUT));

            ActivityOptions options = ActivityOptions
                    .makeSceneTransitionAnimation(ManageSupplier.this,
                            new Pair<View, String>(supplierName, getString(R.string.transition_Supplier_name)),
                            new Pair<View, String>(supplierPhone, getString(R.string.transition_Supplier_phone)));
            startActivity(intent, options.toBundle());
        } else {
            startActivity(intent);

        }

    }

    /**
     * Every item closes the drawer before acting.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.quickbill:
                ManageSupplier.this.closeDraw();
                // REORDER_TO_FRONT brings an already running instance of the target screen to the
                // front instead of stacking a new copy.
                startActivity(new Intent(ManageSupplier.this, MenuScreen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.add_inventory:
                ManageSupplier.this.closeDraw();
                startActivity(new Intent(ManageSupplier.this, AddInventoryItem.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.cart_billing:
                ManageSupplier.this.closeDraw();
                startActivity(new Intent(ManageSupplier.this, CartScreen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.addproduct:
                ManageSupplier.this.closeDraw();
                startActivity(new Intent(ManageSupplier.this, AddNewProduct.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.dis_inventory:
                ManageSupplier.this.closeDraw();
                startActivity(new Intent(ManageSupplier.this, Inventory.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.view_billing:
                ManageSupplier.this.closeDraw();
                startActivity(new Intent(ManageSupplier.this, BillsScreen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.credit_customer:
                ManageSupplier.this.closeDraw();
                startActivity(new Intent(ManageSupplier.this, CreditBook.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.displayorder:
                ManageSupplier.this.closeDraw();
                startActivity(new Intent(ManageSupplier.this, DisplayReorderProduct.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.reports:
                ManageSupplier.this.closeDraw();
                startActivity(new Intent(ManageSupplier.this, ReportsPages.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;

            case R.id.settings:
                ManageSupplier.this.closeDraw();
                startActivity(new Intent(ManageSupplier.this, SettingsPage.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.log_out:
                ManageSupplier.this.closeDraw();
                // Logout is handed to CustomAlertBox, which is only constructed here and not
                // started as a screen.
                new CustomAlertBox(ManageSupplier.this);
                break;

        }

        // Returning false leaves the tapped item unhighlighted in the drawer.
        return false;
    }

    /**
     * Restyles a menu title in place with the regular font and 1.2x size, plus the ed_text colour
     * when Action is 1.
     */
    private void applyFontToMenuItem(MenuItem mi, Integer Action) {
        SpannableString mNewTitle = new SpannableString(mi.getTitle());
        // The inclusive flags let the typeface span cover text added at either end. The size and
        // colour spans use flag 0.
        mNewTitle.setSpan(new CustomTypefaceSpan("", fonts), 0, mNewTitle.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        mNewTitle.setSpan(new RelativeSizeSpan(1.2f), 0, mNewTitle.length(), 0);
        if (Action == 1)
            mNewTitle.setSpan(new ForegroundColorSpan(this.getResources().getColor(R.color.ed_text)), 0, mNewTitle.length(), 0);
        mi.setTitle(mNewTitle);
    }

    /**
     * Item clicks in the name popup. Dismissing here and again inside diaplayItemSupName is
     * harmless, because the second call sees the popup is no longer showing.
     */
    public class ItemListListenerAupName implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            if (popupSupName != null && popupSupName.isShowing())
                popupSupName.dismiss();
            diaplayItemSupName(position);
        }
    }

    /**
     * Item clicks in the phone popup, routed to diaplayItemSupPhone.
     */
    public class ItemListListenerSupPhone implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            if (popupSupPhone != null && popupSupPhone.isShowing())
                popupSupPhone.dismiss();
            diaplayItemSupPhone(position);
        }
    }

    /**
     * Posts payment data unless the app is offline. c is used only for the toasts, while the reply
     * always goes to this activity's handleResult under "supplier_payment".
     */
    public void updateSupplierPayment(Context c) {
        if (!App.appPreference.isOffline()) {
            if (App.appUtils.isNetAvailable()) {
                VolleyHttpRequest vr = new VolleyHttpRequest();
                vr.makeVolleyPostHeader(ManageSupplier.this, com.priromex.nstore.appConfig.appConstant.GET_NEW_BASE_URL, new JsonData(this).getJsonParamsSupplierPayment(), getJsonHeader(), "supplier_payment");
            } else {
                Toast.makeText(c, "Connection not available,Saved Locally", Toast.LENGTH_SHORT).show();

            }
        }
        else
            Toast.makeText(c, "Data saved locally", Toast.LENGTH_SHORT).show();

    }

    /**
     * Payment dialog for one supplier. As an inner class it needs an enclosing ManageSupplier,
     * whose decimalFormat, setDate, hideKeyboard and updateSupplierPayment it calls. The
     * constructor builds the view and shows it.
     */
    public class SupplierPayAlertBox extends AlertDialog {
        /**
         * Kept as a Context but cast to ManageSupplier after each payment, so the dialog must be
         * created with a ManageSupplier as its context.
         */
        Context activity;
        SupplierData supplierDatas;
        RadioButton cash, cheque, online, debitnote, offer;
        Button amountPay;
        LinearLayout li_chequesDetails, incoiceDetails, li_onlines;
        TextView supp_name, supp_phone, invoiceno, amounts, remarks;
        EditText chq_no, chq_amount, chq_date, chq_bank, chq_branch, et_invoiceno, et_amount, et_remarks, et_onlineid;
        TextView txt_chq_no, txt_chq_amount, txt_chq_date, txt_chq_bank, txt_chq_branch, txt_onlineid;
        Typeface fonts;

        LayoutInflater inflater = null;

        /**
         * Builds the payment row but neither stores it nor moves the counter. Calling it twice
         * without an insert in between gives the same sp_key both times.
         */
        public SupplierPayment insertSupplierPaymentDetails(String payment_type, SupplierData supplierDatas, double payment_amount) {
            Calendar newCalendar = Calendar.getInstance();
            SimpleDateFormat dateFormater = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SupplierPayment payment = new SupplierPayment();
            payment.setSp_key(App.appPreference.getNewDeliveryInvoice() - 1);
            payment.setSup_key(supplierDatas.getSup_key());
            payment.setSup_name("" + supplierDatas.getSup_name());
            payment.setSup_phone("" + supplierDatas.getSup_phone());
            payment.setDate(dateFormater.format(newCalendar.getTime()));
            // Every payment made here has a purchase amount of 0 and status "paid". The date and
            // entered_on fields share one timestamp.
            payment.setPurchase_amount(0.0);
            payment.setPayment_amount(payment_amount);
            payment.setPayment_ref_key("");
            payment.setPayment_type(payment_type);
            payment.setStatus("paid");
            payment.setPayment_status("");
            payment.setUnit_key(Integer.parseInt(App.appPreference.getUnitKey()));
            payment.setEntered_by("" + App.appPreference.getUserKey());
            payment.setEntered_on(dateFormater.format(newCalendar.getTime()));
            payment.setEntered_machine_ip("");
            return payment;
        }


        /**
         * Stores the payment in Room, where the balance, the ledger and the upload read payments,
         * and takes its key from the shared counter as the raw-database insert did.
         */
        private boolean insertSupplierPayment(SupplierPayment payment) {
            // Stores the payment's key as the new counter value, so the next key handed out is one
            // lower. It relies on the key having been read from the counter just before.
            App.appPreference.setNewDeliveryInvoice(payment.getSp_key());
            return App.getINSTANCE().getDB().supplierPaymentDAO().insertSupplierPayment(payment) != null;
        }

        /**
         * Inflates the payment layout, wires the field filters and the type selectors, prefills
         * the supplier and the amount, then shows itself.
         */
        public SupplierPayAlertBox(@NonNull Context context, SupplierData supplierData, final double paymentamount) {
            super(context);
            activity = context;
            this.supplierDatas = supplierData;
            inflater = getLayoutInflater();
            View dialog_updateQuantity = inflater.inflate(R.layout.supplierpayment, null, false);
            // The custom view must be set before show, which is the last step of the constructor.
            setView(dialog_updateQuantity);

            // Icon, title and message are cleared so only the custom layout is displayed.
            setIcon(null);
            setTitle(null);
            setMessage(null);
            fonts = Typeface.createFromAsset(activity.getAssets(), "fonts/MyriadPro-Regular.ttf");


            supp_name = dialog_updateQuantity.findViewById(R.id.sup_name);
            supp_phone = dialog_updateQuantity.findViewById(R.id.sup_phone);
            invoiceno = dialog_updateQuantity.findViewById(R.id.txt_invoiceNo);
            amounts = dialog_updateQuantity.findViewById(R.id.txt_amount);
            remarks = dialog_updateQuantity.findViewById(R.id.txt_remarks);

            txt_chq_no = dialog_updateQuantity.findViewById(R.id.txt_chqNo);
            txt_chq_amount = dialog_updateQuantity.findViewById(R.id.txt_chqAmount);
            txt_chq_date = dialog_updateQuantity.findViewById(R.id.txt_chqDate);
            txt_chq_bank = dialog_updateQuantity.findViewById(R.id.txt_chqBankNo);
            txt_chq_branch = dialog_updateQuantity.findViewById(R.id.txt_chqBranchName);
            txt_onlineid = dialog_updateQuantity.findViewById(R.id.txt_onlineid);

            et_onlineid = dialog_updateQuantity.findViewById(R.id.et_onlineid);
            chq_no = dialog_updateQuantity.findViewById(R.id.et_chqNo);
            chq_amount = dialog_updateQuantity.findViewById(R.id.et_chqAmount);
            // MoneyValueFilter, defined in the utility package, limits what can be typed into the
            // amount fields.
            chq_amount.setFilters(new InputFilter[]{new MoneyValueFilter()});
            chq_date = dialog_updateQuantity.findViewById(R.id.et_chqDate);
            chq_bank = dialog_updateQuantity.findViewById(R.id.et_chqBankNo);
            chq_branch = dialog_updateQuantity.findViewById(R.id.et_chqBranchName);
            et_invoiceno = dialog_updateQuantity.findViewById(R.id.invoiceno);

            et_amount = dialog_updateQuantity.findViewById(R.id.amount);
            amounts.setFilters(new InputFilter[]{new MoneyValueFilter()});
            et_remarks = dialog_updateQuantity.findViewById(R.id.remarks);
            cash = dialog_updateQuantity.findViewById(R.id.cash);
            cheque = dialog_updateQuantity.findViewById(R.id.cheque);
            online = dialog_updateQuantity.findViewById(R.id.online);
            debitnote = dialog_updateQuantity.findViewById(R.id.debitNote);
            offer = dialog_updateQuantity.findViewById(R.id.offer);
            amountPay = dialog_updateQuantity.findViewById(R.id.pay);
            li_chequesDetails = dialog_updateQuantity.findViewById(R.id.li_cheque);
            incoiceDetails = dialog_updateQuantity.findViewById(R.id.li_invoiceDetails);
            li_onlines = dialog_updateQuantity.findViewById(R.id.li_online);

            supp_name.setTypeface(fonts);
            supp_phone.setTypeface(fonts);
            invoiceno.setTypeface(fonts);
            amounts.setTypeface(fonts);
            remarks.setTypeface(fonts);

            et_invoiceno.setTypeface(fonts);
            et_amount.setTypeface(fonts);
            et_amount.setFilters(new InputFilter[]{new MoneyValueFilter()});

            et_remarks.setTypeface(fonts);
            amountPay.setTypeface(fonts);

            supp_name.setText(supplierDatas.getSup_name());
            supp_phone.setText(supplierDatas.getSup_phone());
            // Prefilled through decimalFormat, so 250 appears as "250.00" and 0.5 as ".50".
            et_amount.setText("" + ManageSupplier.this.decimalFormat.format(paymentamount));

            // Not focusable, so a tap opens the date picker instead of the keyboard, and the date
            // text always comes from setDate.
            chq_date.setFocusable(false);
            chq_date.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hideKeyboard(view);
                    setDate(chq_date);
                }
            });
            // The five payment types are kept mutually exclusive in code: checking one clears the
            // other four. Cash shows only the invoice section.
            cash.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        cheque.setChecked(false);
                        online.setChecked(false);
                        debitnote.setChecked(false);
                        offer.setChecked(false);
                        li_chequesDetails.setVisibility(View.GONE);
                        li_onlines.setVisibility(View.GONE);
                        incoiceDetails.setVisibility(View.VISIBLE);
                    }
                }
            });
            // Cheque is the only type that hides the invoice section; it shows the cheque fields
            // instead.
            cheque.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        cash.setChecked(false);
                        debitnote.setChecked(false);
                        offer.setChecked(false);
                        online.setChecked(false);
                        li_onlines.setVisibility(View.GONE);
                        li_chequesDetails.setVisibility(View.VISIBLE);
                        incoiceDetails.setVisibility(View.GONE);
                    }
                }
            });
            // Online shows both the online id section and the invoice section.
            online.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        cheque.setChecked(false);
                        cash.setChecked(false);
                        debitnote.setChecked(false);
                        offer.setChecked(false);
                        li_onlines.setVisibility(View.VISIBLE);
                        li_chequesDetails.setVisibility(View.GONE);
                        incoiceDetails.setVisibility(View.VISIBLE);
                    }
                }
            });
            // Debit note and offer show only the invoice section, just as cash does.
            debitnote.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        cheque.setChecked(false);
                        cash.setChecked(false);
                        offer.setChecked(false);
                        online.setChecked(false);
                        li_onlines.setVisibility(View.GONE);
                        li_chequesDetails.setVisibility(View.GONE);
                        incoiceDetails.setVisibility(View.VISIBLE);
                    }
                }
            });
            offer.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        cheque.setChecked(false);
                        cash.setChecked(false);
                        debitnote.setChecked(false);
                        online.setChecked(false);
                        li_onlines.setVisibility(View.GONE);
                        li_chequesDetails.setVisibility(View.GONE);
                        incoiceDetails.setVisibility(View.VISIBLE);
                    }
                }
            });
            // Reads the checked type, validates it, stores the payment and requests an upload. If
            // no type is checked, tapping does nothing and the dialog stays open.
            amountPay.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.M)
                @Override
                public void onClick(View view) {
                    if (cash.isChecked()) {
                        if (validatepayment()) {
                            // validatepayment has already ruled out empty text and a lone "."
                            // before this parse.
                            double payment_amount = Double.parseDouble(et_amount.getText().toString());
                            if (insertSupplierPayment(insertSupplierPaymentDetails("cash", supplierDatas, payment_amount))) {

                                // The upload runs only if the Room insert returned a row. The list
                                // reload and dismiss below run either way once validation has
                                // passed.
                                updateSupplierPayment(activity);

                            }

                            ((ManageSupplier) activity).loadItems();
                            dismiss();
                        }
                    } else if (cheque.isChecked()) {
                        if (validatepaymentChequePayments()) {
                            ChequeData chequeData = new ChequeData();
                            // The cheque id is the counter minus one, but it is not written back.
                            // The payment built next reads the same counter, so the cheque and the
                            // payment end up with the same number.
                            chequeData.setChq_id(App.appPreference.getNewDeliveryInvoice() - 1);
                            chequeData.setinv_ref_key(0);
                            chequeData.setChq_num("" + chq_no.getText().toString());
                            chequeData.setChq_date("" + chq_date.getText().toString());
                            chequeData.setChq_amount(Double.parseDouble(chq_amount.getText().toString()));
                            chequeData.setBank_name("" + chq_bank.getText().toString());
                            chequeData.setBank_branch("" + chq_branch.getText().toString());
                            chequeData.setPayee_name("");
                            chequeData.setAcc_no("");
                            chequeData.setStatus("paid");

                            // The cheque goes to App.localDBS, and the payment is stored only when
                            // that insert reports success.
                            if (App.localDBS.insertNewChequeDetails(context, chequeData)) {
                                double amount = Double.parseDouble(chq_amount.getText().toString());
                                if (insertSupplierPayment(insertSupplierPaymentDetails("cheque", supplierDatas, amount))) {

                                // This branch tests offline mode and the network itself, and
                                // updateSupplierPayment then repeats both tests before sending.
                                if (!App.appPreference.isOffline()) {
                                    if (App.appUtils.isNetAvailable()) {
                                        updateSupplierPayment(activity);

                                    } else {
                                        Toast.makeText(activity, "Connection not available,Saved Locally", Toast.LENGTH_SHORT).show();

                                    }
                                }
                                else
                                    Toast.makeText(activity, "Data saved locally", Toast.LENGTH_SHORT).show();


                            }
                            }

                            ((ManageSupplier) activity).loadItems();
                            // Reload and dismiss happen once the cheque fields are valid, even if
                            // either insert failed.
                            dismiss();
                        }

                    } else if (online.isChecked()) {
                        if (validatepayment()) {
                            double payment_amount = Double.parseDouble(et_amount.getText().toString());
                            // Online payments use the amount field; the online id field is not
                            // read here.
                            if (insertSupplierPayment(insertSupplierPaymentDetails("online", supplierDatas, payment_amount))) {
                                updateSupplierPayment(activity);

                            }
                            ((ManageSupplier) activity).loadItems();
                            dismiss();
                        }
                    } else if (debitnote.isChecked()) {
                        if (validatepayment()) {
                            double payment_amount = Double.parseDouble(et_amount.getText().toString());
                            // Stored with type "debit_note"; other types are stored under their
                            // plain lowercase names.
                            if (insertSupplierPayment(insertSupplierPaymentDetails("debit_note", supplierDatas, payment_amount))) {

                                updateSupplierPayment(activity);
                            }
                            ((ManageSupplier) activity).loadItems();
                            dismiss();
                        }
                    } else if (offer.isChecked()) {
                        if (validatepayment()) {
                            double payment_amount = Double.parseDouble(et_amount.getText().toString());
                            if (insertSupplierPayment(insertSupplierPaymentDetails("offer", supplierDatas, payment_amount))) {
                                updateSupplierPayment(activity);
                            }
                            ((ManageSupplier) activity).loadItems();
                            dismiss();
                        }
                    }
                }
            });
            this.show();
        }

        /**
         * Amount checks in order: a lone ".", empty text, then zero. The first two must come
         * before the parse, since neither parses as a number.
         */
        public boolean validatepayment() {
            if (et_amount.getText().toString().equalsIgnoreCase(".")) {
                Toast.makeText(activity, "Check the amount", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (et_amount.length() == 0) {
                Toast.makeText(activity, "Check the amount", Toast.LENGTH_SHORT).show();
                return false;
            }
            // "0.00" and ".00" both parse to 0.0 and are refused.
            if (Double.parseDouble(et_amount.getText().toString()) == 0.0) {
                Toast.makeText(activity, "Check the amount", Toast.LENGTH_SHORT).show();
                return false;
            }

            return true;
        }

        /**
         * Cheque checks in order: number, amount, date, bank and branch. The minimum lengths are
         * 6, 3 and 5, and the first failure ends the check.
         */
        public boolean validatepaymentChequePayments() {
            if (chq_no.getText().length() == 0) {
                Toast.makeText(activity, "Check the number", Toast.LENGTH_SHORT).show();
                return false;
            }
            // A five-digit number such as "12345" fails here, before the digit check.
            if (chq_no.getText().length() < 6) {
                Toast.makeText(activity, "Check the number", Toast.LENGTH_SHORT).show();
                return false;
            }
            // The cheque number must be made of digits only and must not be all zeros.
            if (!chq_no.getText().toString().matches("[0-9]+") || chq_no.getText().toString().matches("0+")) {
                Toast.makeText(activity, "Check the cheque number", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (chq_amount.getText().toString().equalsIgnoreCase(".")) {
                Toast.makeText(activity, "Check the amount", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (chq_amount.length() == 0) {
                Toast.makeText(activity, "Check the amount", Toast.LENGTH_SHORT).show();
                return false;
            }
            // Same zero rule as validatepayment, applied to the cheque amount field.
            if (Double.parseDouble(chq_amount.getText().toString()) == 0.0) {
                Toast.makeText(activity, "Check the amount", Toast.LENGTH_SHORT).show();
                return false;
            }
            // Only emptiness is tested, because the text can only come from the picker.
            if (chq_date.length() == 0) {
                Toast.makeText(activity, "Check the cheque date", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (chq_bank.length() == 0) {
                Toast.makeText(activity, "Check the bank name", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (chq_bank.length() < 3) {
                Toast.makeText(activity, "Check the bank name", Toast.LENGTH_SHORT).show();
                return false;
            }
            if (chq_branch.length() == 0) {
                Toast.makeText(activity, "Check the branch name", Toast.LENGTH_SHORT).show();
                return false;
            }
            // Branch names shorter than five characters, such as "Main", are refused.
            if (chq_branch.length() < 5) {
                Toast.makeText(activity, "Check the branch name", Toast.LENGTH_SHORT).show();
                return false;
            }

            return true;
        }


    }

}
