/*
 * Runs a screen where a user enters a new product, stores it in the local product database under a
 * provisional key and then posts it to the backend, which answers with the real key. The save
 * button drives the flow: onClick runs validation, checks for a duplicate code, writes a
 * ProductData row keyed by a decremented preference counter, sends the request and clears the
 * form. When the response arrives, handleResult swaps each provisional key for the server's mi_key
 * through the DAO. The side navigation drawer, with restyled menu titles, links to the app's other
 * screens.
 */
package com.priromex.nstore.activity.addnewproduct;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.priromex.nstore.activity.cartBill.CartScreen;
import com.priromex.nstore.activity.launcher.MenuScreen;
import com.priromex.nstore.activity.reports.CustomAlertBox;
import com.priromex.nstore.activity.reports.ReportsPages;
import com.priromex.nstore.activity.settings.SettingsPage;
import com.priromex.nstore.app.App;
import com.priromex.nstore.appConfig.appConstant;
import com.priromex.nstore.model.ProductData;
import com.priromex.nstore.utility.CustomTypefaceSpan;
import com.priromex.nstore.volley.VolleyHttpRequest;
import com.priromex.nstore.volley.VolleyTaskListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener, drawer-menu listener and Volley callback, so the save request's
 * response comes back to handleResult in this instance.
 */
public class AddNewProduct extends AppCompatActivity implements View.OnClickListener, NavigationView.OnNavigationItemSelectedListener, VolleyTaskListener {
    Typeface fonts, bolt;
    TextView saveProduct;
    EditText itemDescription, itemCode, itemHsnCode, itemMRP, itemRate, itemGSTPercentage, itemCategory1;
    NavigationView sideNavBar;
    LinearLayout leftRL;
    DrawerLayout mdrawerLayout;
    ImageView menubar;
    TextView tv_header;
    TextView storeName, storeEmail, storePhone;
    /**
     * Filled from the form on each save and again in getjsonProducts, so after a save they hold
     * that save's HSN text and parsed GST value.
     */
    String hsncodes = "";
    /**
     * Provisional product key for the latest save in this instance. It is 0 until the first save,
     * and getjsonProducts reads it as dummy_key.
     */
    int mikeys = 0;
    double gstperecent = 0.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ist_add_new_product);
        // Must follow setContentView, because every findViewById in initvar needs the inflated
        // layout, and onResume uses the views it assigns.
        initvar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-enables saving, because onClick disables the button and some of its branches leave it
        // that way.
        saveProduct.setEnabled(true);
        closeDraw();
        hideKeyboard(itemCode);
        storeName.setText("" + App.appPreference.getUnitName());
        storeEmail.setText(App.appPreference.getEmail());
        storePhone.setText(App.appPreference.getPhone());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears the app-wide opened flag whenever this screen goes to the background.
        App.setIsAppOpended(false);
    }

    private void initvar() {
        fonts = Typeface.createFromAsset(getAssets(), "fonts/MyriadPro-Regular.ttf");
        bolt = Typeface.createFromAsset(getAssets(), "fonts/MyriadPro-Bold.otf");
        tv_header = (TextView) findViewById(R.id.tv_header);
        saveProduct = (TextView) findViewById(R.id.txt_saveProduct);
        saveProduct.setOnClickListener(this);
        itemDescription = (EditText) findViewById(R.id.et_description);
        itemCode = (EditText) findViewById(R.id.et_itemcode);
        itemHsnCode = (EditText) findViewById(R.id.et_itemHsnCode);
        itemMRP = (EditText) findViewById(R.id.et_itemMrp);
        itemRate = (EditText) findViewById(R.id.et_itemRate);
        itemGSTPercentage = (EditText) findViewById(R.id.et_itemGst);
        itemCategory1 = (EditText) findViewById(R.id.et_category1);
        storeName = (TextView) findViewById(R.id.storeName);
        storeEmail = (TextView) findViewById(R.id.storeEmail);
        storePhone = (TextView) findViewById(R.id.storePhone);
        sideNavBar = (NavigationView) findViewById(R.id.nav_view);
        sideNavBar.setNavigationItemSelectedListener(this);
        tv_header.setText("ADD PRODUCTS");
        tv_header.setTypeface(fonts);
        storeName.setTypeface(fonts);
        storeEmail.setTypeface(fonts);
        storePhone.setTypeface(fonts);
        // Restyles every top-level drawer item, and every item in its submenu if it has one, since
        // titles only get the custom font through spans.
        Menu m = sideNavBar.getMenu();
        for (int i = 0; i < m.size(); i++) {
            MenuItem mi = m.getItem(i);
            SubMenu subMenu = mi.getSubMenu();
            if (subMenu != null && subMenu.size() > 0) {
                for (int j = 0; j < subMenu.size(); j++) {
                    MenuItem subMenuItem = subMenu.getItem(j);
                    // Submenu items pass 0, so they get the font and the 1.2x size but keep their
                    // default colour.
                    applyFontToMenuItem(subMenuItem, 0);
                }
            }
            // Top-level items pass 1, which also adds the ed_text colour in applyFontToMenuItem.
            applyFontToMenuItem(mi, 1);
        }
        mdrawerLayout = (DrawerLayout) findViewById(R.id.mdrawerlayout);
        leftRL = (LinearLayout) findViewById(R.id.navLinearlayout);
        menubar = (ImageView) findViewById(R.id._menubar);
        menubar.setOnClickListener(this);
    }

    public void onLeft() {
        mdrawerLayout.openDrawer(leftRL);
    }

    public void closeDraw() {
        mdrawerLayout.closeDrawer(leftRL);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.add_inventory:
                // REORDER_TO_FRONT brings an existing instance of the target screen forward
                // instead of stacking a new copy.
                startActivity(new Intent(this, AddInventoryItem.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            // This screen is already showing, so the drawer only closes.
            case R.id.addproduct:
                closeDraw();
                break;
            case R.id.cart_billing:
                startActivity(new Intent(this, CartScreen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.credit_customer:
                startActivity(new Intent(this, CreditBook.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.dis_inventory:
                startActivity(new Intent(this, Inventory.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.displayorder:
                closeDraw();
                startActivity(new Intent(this, DisplayReorderProduct.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.log_out:
                closeDraw();
                // Logout is delegated to CustomAlertBox, built with this activity as its context.
                new CustomAlertBox(this);
                break;
            case R.id.quickbill:
                closeDraw();
                startActivity(new Intent(this, MenuScreen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.reports:
                startActivity(new Intent(this, ReportsPages.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.settings:
                startActivity(new Intent(this, SettingsPage.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.view_billing:
                startActivity(new Intent(this, BillsScreen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
        }
        // Returning false tells NavigationView not to show the tapped item as selected.
        return false;
    }

    private void applyFontToMenuItem(MenuItem mi, Integer parent) {
        SpannableString mNewTitle = new SpannableString(mi.getTitle());
        // The span covers the whole title, from 0 to its length, and INCLUSIVE_INCLUSIVE stretches
        // it over text inserted at either end.
        mNewTitle.setSpan(new CustomTypefaceSpan("", fonts), 0, mNewTitle.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        mNewTitle.setSpan(new RelativeSizeSpan(1.2f), 0, mNewTitle.length(), 0);
        // The Integer argument is unboxed for the comparison with 1.
        if (parent == 1) mNewTitle.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ed_text)), 0, mNewTitle.length(), 0);
        mi.setTitle(mNewTitle);
    }

    public void hideKeyboard(View view) {
        InputMethodManager imm =(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the given view's window token, and any view in this window works. onResume passes
        // itemCode and the menu button passes itemDescription.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private boolean checkExsistingProduct() {
        // Queries the DAO by the typed item code. onClick treats a true result as "code already
        // exists" and refuses to insert.
        boolean isValid = App.getINSTANCE().getDB().productDataDAO().isValidProduct(itemCode.getText().toString());
        return isValid;
    }

    public JSONObject getJsonHeader() {
        JSONObject account = new JSONObject();
        JSONArray records = new JSONArray();
        JSONObject headers = new JSONObject();
        try {
            headers.put("unit_key", App.appPreference.getUnitKey());
            headers.put("user_id", App.appPreference.getUserKey());
            headers.put("session_id", App.appPreference.getSessiom());
            account.put("Accept","http/https");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only the headers object, with the unit key, user id and session id, is returned and sent
        // as request headers.
        return headers;
    }

    @Override
    public void onClick(View v) {
        int _id = v.getId();
        switch (_id) {
            case R.id._menubar:
                hideKeyboard(itemDescription);
                onLeft();
                break;
            case R.id.txt_saveProduct:
                if (validation()) {
                    // Disabled before any work so that a second tap cannot insert the same product
                    // twice. Success re-enables it through clearEntries, and the duplicate and
                    // invalid branches re-enable it directly.
                    saveProduct.setEnabled(false);
                    // Saving requires online mode and a live network. The product goes into the
                    // product DAO and is then sent to the backend.
                    if (!App.appPreference.isOffline()) {
                        if (App.appUtils.isNetAvailable()) {
                            // Check existing product code
                            boolean isValidProduct = checkExsistingProduct();

                            if (!isValidProduct) {

                                ProductData productData = new ProductData();
                                // The preference counter drops by one on every save and is written
                                // back before the insert, so keys do not repeat. For example, a
                                // stored 5 gives this product 4 and saves 4, so the next product
                                // gets 3.
                                mikeys = App.appPreference.getNewDeliveryInvoice();
                                mikeys = mikeys-1;
                                App.appPreference.setNewDeliveryInvoice(mikeys);
                                hsncodes = "" + itemHsnCode.getText().toString();
                                // Cached in fields so that getjsonProducts and the local row use
                                // the same HSN and GST values.
                                gstperecent = Double.parseDouble(itemGSTPercentage.getText().toString());
                                productData.setMi_key(mikeys);
                                productData.setShort_desc("" + itemDescription.getText().toString());
                                productData.setU_item_code("" + itemCode.getText().toString());
                                // Both MRP and mrp_rate take the MRP field, while rate takes the
                                // separate rate field.
                                productData.setMrp(Double.parseDouble(itemMRP.getText().toString()));
                                productData.setMrp_rate(Double.parseDouble(itemMRP.getText().toString()));
                                productData.setRate(Double.parseDouble(itemRate.getText().toString()));
                                productData.setGst_percentage(gstperecent);
                                productData.setHsn_no(hsncodes);
                                productData.setCategory7_key(0);
                                // The row is written locally before the network call, so the
                                // product exists in the database even if the request never gets a
                                // reply.
                                App.getINSTANCE().getDB().productDataDAO().insertProductData(productData);
                                // Sends the new local products (set 110); handleResult re-keys them.
                                VolleyHttpRequest.makeVolleyPostHeader(this, appConstant.GET_NEW_BASE_URL, new JsonData(this).getjsonParamsProductParams(), getJsonHeader(), "new_product_details");
                                // Runs right after the request is queued, so "Product Added
                                // Successfully" appears before the server has answered. The
                                // server's own success toast comes later from handleResult.
                                clearEntries();

                            } else {
                                Toast.makeText(this, "Item Code already exist", Toast.LENGTH_SHORT).show();
                                saveProduct.setEnabled(true);
                            }
                        } else {
                            // In this branch and the offline branch the save button stays disabled
                            // until onResume runs again.
                            Toast.makeText(this, R.string.no_network_con, Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(this, R.string.change_online_mode, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    saveProduct.setEnabled(true);
                }
                break;
        }
    }

    public boolean validation() {

        // The description must have at least 5 characters: empty text gets its own message, and
        // "Rice" (4) fails the next check.
        if (itemDescription.getText().toString().length() == 0) {
            Toast.makeText(this, "Plese enter the Item description", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (itemDescription.getText().toString().length() < 5) {
            Toast.makeText(this, "Please enter the valid Item description", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (itemCode.getText().toString().length() == 0) {
            Toast.makeText(this, "Please enter the itemcode", Toast.LENGTH_SHORT).show();
            return false;
        }
        // The item code needs at least 4 characters and must not start with "0". For example,
        // "1234" passes and "0123" fails.
        if (itemCode.getText().toString().length() < 4) {
            Toast.makeText(this, "Please enter the valid itemcode", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (itemCode.getText().toString().startsWith("0")) {
            Toast.makeText(this, "Please enter the valid itemcode", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (itemMRP.getText().length() == 0) {
            Toast.makeText(this, "Please enter the valid MRP", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Any MRP starting with "0" is rejected, including decimals such as "0.5", so the MRP must
        // be at least 1.
        if (itemMRP.getText().toString().startsWith("0")) {
            Toast.makeText(this, "Please enter the valid MRP", Toast.LENGTH_SHORT).show();
            return false;
        }
        // The rate and HSN fields are only checked for presence here, and HSN is not checked at
        // all.
        if (itemRate.getText().length() == 0) {
            Toast.makeText(this, "Please enter the valid Rate", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (itemGSTPercentage.getText().length() == 0) {
            Toast.makeText(this, "Please enter the valid GST percentage", Toast.LENGTH_SHORT).show();
            return false;
        }
        // The length cap of 3 runs before parsing, so the number being parsed is never longer
        // than three characters. For example, "18" passes, "150" fails the next check, and "1000"
        // fails here.
        if (itemGSTPercentage.getText().length() > 3) {
            Toast.makeText(this, "Please enter the valid GST percentage", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Values above 100 are rejected. The check parses the text as a double, so fractional
        // percentages are accepted.
        if (Double.parseDouble(itemGSTPercentage.getText().toString()) > 100) {
            Toast.makeText(this, "Please enter the valid GST percentage", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public void handleResult(String functionName, JSONArray jsonResponse) throws JSONException {

    }

    @Override
    public void handleResult(String functionName, JSONObject jsonResponse) throws JSONException {
        // Declared outside the loop, so a data element that lacks dummy_key or mi_key reuses the
        // previous element's value, or 0 for the first element.
        int mi_key = 0, dummyke = 0;
        if (functionName.equals("new_product_details"))
            try {
                // Any status other than 1 leaves the provisional keys in place without a message.
                if (jsonResponse.getInt("status") == 1) {
                    JSONArray jsonArray = jsonResponse.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        if (jsonObject.has("dummy_key"))
                            dummyke = jsonObject.getInt("dummy_key");
                        if (jsonObject.has("mi_key"))
                            mi_key = jsonObject.getInt("mi_key");
                        // Shown once per returned element, so a reply with several products shows
                        // the toast several times.
                        Toast.makeText(AddNewProduct.this, "New product added successfully", Toast.LENGTH_SHORT).show();
                        // Replaces each local row's provisional key (dummy_key) with the
                        // server-assigned mi_key. Both are passed as strings.
                        App.getINSTANCE().getDB().productDataDAO().updateNewProductMikey(dummyke + "", mi_key + "");
                    }
                }
            } catch (Exception e) {
                // Any failure while parsing or updating lands here. The row inserted in onClick
                // remains in the database with its provisional key.
                Toast.makeText(AddNewProduct.this, "Network issue,Product saved locall", Toast.LENGTH_SHORT).show();
                Toast.makeText(AddNewProduct.this, "Sync failed", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
    }

    @Override
    public void handleError(VolleyError error) {

    }

    public JSONObject getjsonProducts() {
        Calendar calendar = Calendar.getInstance();
        // Uses the device's local time, formatted like 2000-01-31 13:05:09, for created_on.
        SimpleDateFormat mdformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String strDate = mdformat.format(calendar.getTime());
        JSONObject map = new JSONObject();
        JSONObject columns = new JSONObject();
        try {
            hsncodes = "" + itemHsnCode.getText().toString();
            gstperecent = Double.parseDouble(itemGSTPercentage.getText().toString());
            columns.put("u_item_code", "" + itemCode.getText().toString());
            columns.put("remarks", "" + itemDescription.getText().toString());
            columns.put("short_desc", "" + itemDescription.getText().toString());
            columns.put("long_desc", "" + itemDescription.getText().toString());
            // The rate column is filled from the MRP field, the same source as mrp_rate.
            columns.put("rate", "" + itemMRP.getText().toString());
            columns.put("active_status", "1");
            columns.put("status", "entered");
            columns.put("unit_key", "" + App.appPreference.getUnitKey());
            columns.put("mrp_rate", "" + itemMRP.getText().toString());
            columns.put("hsn_no", "" + hsncodes);
            columns.put("gst_percentage", "" + gstperecent);
            columns.put("created_by", "" + App.appPreference.getUserKey());
            columns.put("created_on", "" + strDate);
            map.put("columns", columns);
            // dummy_key carries the provisional key from the last save, so the server can echo it
            // back for handleResult to match. mi_key is left empty for the server to fill.
            map.put("dummy_key", mikeys);
            map.put("mi_key", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }

    /**
     * Clears all input fields, including category, re-enables the save button and confirms the
     * save with a toast.
     */
    public void clearEntries() {
        itemDescription.setText("");
        itemCode.setText("");
        itemMRP.setText("");
        itemRate.setText("");
        itemHsnCode.setText("");
        itemGSTPercentage.setText("");
        itemCategory1.setText("");
        saveProduct.setEnabled(true);
        Toast.makeText(this, "Product Added Successfully", Toast.LENGTH_SHORT).show();
    }
}
