/*
 * Shows the cart bills, meaning the local delivery invoices still in status entered, as an
 * expandable list, and lets the user delete whole bills or single items and move to other screens
 * through a side drawer. Deleting a bill or an item also removes the matching inventory
 * transaction rows and then reloads the list. An invoice is uploaded by a chain of three POSTs,
 * addAllDI, addAllDIItems and addMasterItemTransaction. The type tag of each reply in handleResult
 * starts the next step, using the di_key from the previous reply. Pausing the screen clears the
 * app-open flag that BackgroundAPIServices reads to choose between its dialog and a notification.
 */
package com.priromex.nstore.activity.cartBill;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.priromex.nstore.activity.backgroundService.LongBilling;
import com.priromex.nstore.activity.launcher.MenuScreen;
import com.priromex.nstore.activity.reports.CustomAlertBox;
import com.priromex.nstore.activity.reports.ReportsPages;
import com.priromex.nstore.activity.settings.SettingsPage;
import com.priromex.nstore.adapter.CartExpandableAdapter;
import com.priromex.nstore.app.App;
import com.priromex.nstore.appConfig.appConstant;
import com.priromex.nstore.db.ISTTableCreate;
import com.priromex.nstore.model.DeliveryDetailsData;
import com.priromex.nstore.model.DeliveryItemData;
import com.priromex.nstore.utility.CustomTypefaceSpan;
import com.priromex.nstore.volley.VolleyHttpRequest;
import com.priromex.nstore.volley.VolleyTaskListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CartScreen extends AppCompatActivity implements View.OnClickListener, VolleyTaskListener, NavigationView.OnNavigationItemSelectedListener {
    private Typeface fonts;
    private Typeface bolt;
    /**
     * Static, so the list outlives this activity; loadItems replaces it on every resume, and
     * removeGroup indexes it by group position, so it must match the list on screen.
     */
    public static ArrayList<DeliveryItemData> deliveryData = new ArrayList<>();
    public static ArrayList<DeliveryDetailsData> test;
    /**
     * Item rows per group, read by removeChild through the list's group and child positions; this
     * class only reads it, so its order must match what is shown.
     */
    public static ArrayList<ArrayList<DeliveryDetailsData>> DI_details = new ArrayList<ArrayList<DeliveryDetailsData>>();
    private ExpandableListAdapter listAdapter;
    private TextView tv_header;
    private ExpandableListView expListView;
    private TextView storePhone;
    private NavigationView sideNavBar;
    private TextView storeName, storeEmail;
    private ImageView menubar;
    private DrawerLayout mdrawerLayout;
    private LinearLayout leftRL;
    private ListView loanlist;
    /**
     * Last di_key the server returned during the upload chain. It starts at 0 and keeps its old
     * value when a reply has no di_key, and the next request is built from it.
     */
    private int dikeyss = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ist_cart_bill_screen);
        initvar();

    }

    @Override
    protected void onPause() {

        super.onPause();
        // Clears the app-open flag each time this screen leaves the foreground, so the payment
        // poller uses a notification rather than its dialog until the flag is set again.
        App.setIsAppOpended(false);
    }

    private void initvar() {

        fonts = Typeface.createFromAsset(getAssets(), "fonts/MyriadPro-Regular.ttf");
        bolt = Typeface.createFromAsset(getAssets(), "fonts/MyriadPro-Bold.otf");
        tv_header = (TextView) findViewById(R.id.tv_header);
        tv_header.setText("CART BILLS");
        storePhone = (TextView) findViewById(R.id.storePhone);
        storeName = (TextView) findViewById(R.id.storeName);
        storeEmail = (TextView) findViewById(R.id.storeEmail);
        sideNavBar = (NavigationView) findViewById(R.id.nav_view);
        sideNavBar.setNavigationItemSelectedListener(this);
        tv_header.setTypeface(fonts);
        storePhone.setTypeface(fonts);
        storeName.setTypeface(fonts);
        storeEmail.setTypeface(fonts);
        Menu m = sideNavBar.getMenu();


        // Submenu items are styled with color flag 0 and top-level items with 1, so only the
        // top-level titles also get the ed_text color.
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

            //the method we have create in activity
            applyFontToMenuItem(mi, 1);
        }
        mdrawerLayout = (DrawerLayout) findViewById(R.id.mdrawerlayout);
        leftRL = (LinearLayout) findViewById(R.id.navLinearlayout);
        menubar = (ImageView) findViewById(R.id._menubar);
        menubar.setOnClickListener(this);

        // Both fields point to the same view, and the ListView cast also succeeds because
        // ExpandableListView extends ListView.
        expListView = (ExpandableListView) findViewById(R.id._loanList);
        loanlist = (ListView) findViewById(R.id._loanList);


    }

    @Override
    protected void onResume() {

        super.onResume();

        // Runs on first show and on every return: the drawer is closed, the store details are read
        // again from preferences and the cart list is rebuilt, so changes made on other screens
        // appear here.
        closeDraw();
        storeName.setText("" + App.appPreference.getUnitName());
        storeEmail.setText(App.appPreference.getEmail());
        storePhone.setText(App.appPreference.getPhone());
        loadItems();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id._menubar:
                onLeft();
                break;
            case R.id._cartList:
                gotoAdditionalScreen();
                break;
        }

    }

    public void onLeft()

    {
        mdrawerLayout.openDrawer(leftRL);

    }

    public void closeDraw() {
        mdrawerLayout.closeDrawer(leftRL);
    }

    private void gotoAdditionalScreen() {
        // REORDER_TO_FRONT brings a running instance of the target screen forward instead of
        // stacking a new copy; every screen change in this class uses it.
        startActivity(new Intent(this, LongBilling.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    private void gotoMenuScreen() {
        startActivity(new Intent(this, MenuScreen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }


    private void loadItems() {

        // The old list object is emptied before the field is replaced, so anything still holding
        // that object sees it empty. The cast needs the DAO to return an ArrayList at runtime, or
        // it throws ClassCastException.
        deliveryData.clear();
        deliveryData = (ArrayList<DeliveryItemData>) App.getINSTANCE().getDB().deliveryItemDataDAO().getDeliveryItembyStatus("entered");
        // A new adapter is built on every load instead of notifying the old one, so the list
        // always shows the list just fetched.
        listAdapter = new CartExpandableAdapter(this, deliveryData);
        expListView.setAdapter(listAdapter);
    }

    /**
     * Starts the upload chain for one invoice. In offline mode nothing is sent and no message is
     * shown; when online but without a network, a toast is shown and nothing is kept for a later
     * try.
     */
    public void updateStatusToServer(DeliveryItemData data2) {

        boolean is_OfflineMode = App.appPreference.isOffline();

        if (!is_OfflineMode) {
            boolean isNetConnected = App.appUtils.isNetAvailable();
            if (isNetConnected) {

                VolleyHttpRequest request = new VolleyHttpRequest();
                // The type tag delivery_invoice sends the reply to the first branch of
                // handleResult, which starts the next step.
                VolleyHttpRequest.makeVolleyPostHeader(this, appConstant.GET_BASE_URL + "addAllDI",
                        new JsonData(CartScreen.this).getJsonParamDeliveryInvoice(data2), getJsonHeader(), "delivery_invoice");
            } else {

                Toast.makeText(this, "Connection not available.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The same four header values the background poller sends, read from preferences; any
     * exception leaves only the keys added before it.
     */
    public JSONObject getJsonHeader() {

        JSONObject json = new JSONObject();
        try {
            json.put("unit_key", App.appPreference.getUnitKey());
            json.put("session_id", App.appPreference.getSessiom());
            json.put("user_id", App.appPreference.getUserKey());
            json.put("Accept", "http/https");


        } catch (Exception e) {

            e.printStackTrace();
        }

        return json;

    }

    public void removeChild(int groupPosition, int childPosition) {

        // The row deleted is whatever DI_details holds at these positions, and positions outside
        // it throw IndexOutOfBoundsException.
        int did_u_key = DI_details.get(groupPosition).get(childPosition).getDid_u_key();
        // The item row is found by did_u_key, and its inventory rows are matched on
        // parent_inv_det_ref with the same value; loadItems then rebuilds deliveryData only, not
        // DI_details.
        App.localDBS.clearSingleRow(CartScreen.this, "nstore_di_item_details",
                ISTTableCreate.COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.did_u_key.name(), "" + did_u_key);

        // below line is to remove from inventory tab also
        App.localDBS.clearDIDetails(CartScreen.this, "nstore_material_transaction_detail",
                ISTTableCreate.COLOUMNS_INVENTORY_MASTER.parent_inv_det_ref.name(), "" + did_u_key);
        loadItems();
    }

    public void removeGroup(int groupPosition) {

        // Deletes, in this order, the invoice row, all its item rows, and the inventory rows whose
        // parent_inv_ref equals the di_key, then reloads the list.
        int di_key = deliveryData.get(groupPosition).getDi_key();
        App.localDBS.clearSingleRow(CartScreen.this, "nstore_delivery_invoice",
                ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.di_key.name(), "" + deliveryData.get(groupPosition).getDi_key());
        App.localDBS.clearSingleRow(CartScreen.this, "nstore_di_item_details",
                ISTTableCreate.COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.di_key.name(), "" + deliveryData.get(groupPosition).getDi_key());

        // below line is to remove from inventory tab also
        App.localDBS.clearSingleRow(CartScreen.this, "nstore_material_transaction_detail",
                ISTTableCreate.COLOUMNS_INVENTORY_MASTER.parent_inv_ref.name(), "" + deliveryData.get(groupPosition).getDi_key());
        loadItems();
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {

        switch (menuItem.getItemId()) {
            case R.id.quickbill:
                closeDraw();
                gotoMenuScreen();
                break;
            case R.id.view_billing:
                closeDraw();
                startActivity(new Intent(this, BillsScreen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.cart_billing:
                closeDraw();
                startActivity(new Intent(this, CartScreen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.addproduct:
                startActivity(new Intent(this, AddNewProduct.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.displayorder:
                closeDraw();
                startActivity(new Intent(this, DisplayReorderProduct.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.reports:
                closeDraw();
                startActivity(new Intent(this, ReportsPages.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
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
            case R.id.settings:
                startActivity(new Intent(this, SettingsPage.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.log_out:
                closeDraw();
                CustomAlertBox alertBox = new CustomAlertBox(CartScreen.this);
        }

        return false;
    }

    /**
     * Puts the regular font and a 1.2x size on the whole title, so a 10 sp title shows at 12 sp;
     * color 1 also paints it ed_text.
     */
    private void applyFontToMenuItem(MenuItem mi, Integer color) {

        SpannableString mNewTitle = new SpannableString(mi.getTitle());
        mNewTitle.setSpan(new CustomTypefaceSpan("", fonts), 0, mNewTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mNewTitle.setSpan(new RelativeSizeSpan(1.2f), 0, mNewTitle.length(), 0);
        if (color == 1)
            mNewTitle.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ed_text)), 0, mNewTitle.length(), 0);

        mi.setTitle(mNewTitle);

    }

    /**
     * Errors from any step are ignored, so a failed request ends the upload chain with no message
     * and no retry.
     */
    @Override
    public void handleError(VolleyError error) {

    }

    @Override
    public void handleResult(String type, JSONObject Object) throws JSONException {

        // First step reply: the di_key from the last data entry that has one is used to send that
        // invoice's item rows; with no such entry, the previous dikeyss is used.
        if (type.equals("delivery_invoice")) {

            JSONArray jsonArray = Object.getJSONArray("data");
            for (int index = 0; index < jsonArray.length(); index++) {

                JSONObject jsonObject = jsonArray.getJSONObject(index);

                if (jsonObject.has("di_key")) {
                    dikeyss = jsonObject.getInt("di_key");
                    int sDik = (dikeyss + "").length();
                }
            }

            VolleyHttpRequest request = new VolleyHttpRequest();
            VolleyHttpRequest.makeVolleyPostHeader(this, appConstant.GET_BASE_URL + "addAllDIItems",
                    new JsonData(CartScreen.this).getJsonParamsDI_Items(dikeyss + ""), getJsonHeader(), "delivery_invoice_details");


        } else if (type.equals("delivery_invoice_details")) {

            // Second step reply: di_key is refreshed the same way, and the material transactions
            // for it are sent as the last request.
            JSONArray jsonArray = Object.getJSONArray("data");
            int didu_key = 0;
            for (int index = 0; index < jsonArray.length(); index++) {

                JSONObject jsonObject = jsonArray.getJSONObject(index);

                if (jsonObject.has("di_key")) {
                    dikeyss = jsonObject.getInt("di_key");
                }
                if (jsonObject.has("did_u_key")) {
                    didu_key = jsonObject.getInt("did_u_key");
                }
            }

            VolleyHttpRequest request = new VolleyHttpRequest();
            VolleyHttpRequest.makeVolleyPostHeader(this, appConstant.GET_BASE_URL + "addMasterItemTransaction",
                    new JsonData(CartScreen.this).getJsonParamsMaterialTrans(dikeyss + ""), getJsonHeader(), "material_transaction_details");

        } else if (type.equals("material_transaction_details")) {

            JSONArray jsonArray = Object.getJSONArray("data");


            for (int index = 0; index < jsonArray.length(); index++) {

                JSONObject jsonObject = jsonArray.getJSONObject(index);

                int mi_trans_key = 0;
                if (jsonObject.has("mi_trans_key")) {
                    mi_trans_key = jsonObject.getInt("mi_trans_key");
                }
            }

        }

    }

    /**
     * Replies that arrive as a bare JSON array are not acted on by this screen.
     */
    @Override
    public void handleResult(String type, JSONArray Object) throws JSONException {

    }
}
