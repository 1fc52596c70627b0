package com.priromex.nstore.activity.launcher;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AppCompatActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
import com.priromex.nstore.activity.addnewproduct.AddNewProduct;
import com.priromex.nstore.activity.cartBill.CartScreen;
import com.priromex.nstore.activity.myWallet.MyWallet;
import com.priromex.nstore.activity.quickBill.QuickBill;
import com.priromex.nstore.activity.reports.CustomAlertBox;
import com.priromex.nstore.activity.reports.ReportsPages;
import com.priromex.nstore.activity.settings.SettingsPage;
import com.priromex.nstore.app.App;
import com.priromex.nstore.utility.CustomTypefaceSpan;
import com.priromex.nstore.volley.VolleyByteListener;
import com.priromex.nstore.volley.VolleyHttpRequest;
import com.priromex.nstore.volley.VolleyTaskListener;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MenuScreen extends AppCompatActivity implements View.OnClickListener, VolleyTaskListener,
        VolleyByteListener, QuickBill.OnFragmentInteractionListener, MyWallet.OnFragmentInteractionListener,
        NavigationView.OnNavigationItemSelectedListener {

    Typeface fonts;
    LinearLayout quickBill, myWallet, vas;
    TextView txt_quickBill, txt_myWallet, txt_vas;
    public MyWallet myWallets;
    FragmentManager fragmentManager;
    FragmentTransaction transaction;
    public QuickBill mainFragment;
    ImageView img_quick_bill, img_my_wallet, img_vas, img_barcdoe;
    /**
     * These flags are static, so they keep their values across activity recreation and are shared
     * with any other class that reads them.
     */
    public static boolean isAllRecordsFetched, isAllCustomerRecordsFetched, isAllInventoryRecordsFetched,
            isAllDeliveryItemsRecordsFetched, isAllDeliveryDetailsRecordsFetched, isAllReceiveInvoiceRecordsFetched, isAllReceiveInvoiceDetailsRecordsFetched, isAllSupplierDetailsRecordsFetched,
            isAllSupplierPaymentsRecordsFetched, isAllPurchaseOrderRecordsFetched, isAllPurchaseOrderDetailsRecordsFetched, isAllOrderRecordsFetched, isAllCreditRecordsFetched;

    /**
     * Static, so all MenuScreen instances share one dialog. It may still refer to a dialog created
     * by an activity that has since been destroyed.
     */
    public static ProgressDialog pDialog;
    public String dialog = "Sync in progress...";

    public static boolean isSyncInProgress;

    /**
     * Only clears the customer "all fetched" flag; the other sync* methods likewise just clear
     * their own flag.
     */
    private void syncCustomerDetails() {
        isAllCustomerRecordsFetched = false;
    }

    private JSONObject getCustomParams() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Each value is concatenated with "" so that it is sent as a JSON string rather than
            // as a number.
            jsonObject.put("unit_key", "" + App.appPreference.getUnitKey());
            jsonObject.put("lastindex", "" + App.appPreference.getCustomerLastIndexFilled());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Marks a sync as running and clears the product "all fetched" flag before the request is
     * queued.
     */
    private void syncProductsFromServer() {
        isSyncInProgress = true;
        isAllRecordsFetched = false;
        // The service name "getMasterItem" is the tag that comes back to the result callbacks for
        // this request. The headers object is sent empty.
        new VolleyHttpRequest().makeVolleyPostHeader(this, "http://store-api.example/restphp/storedbm/getMasterItem/",
                getJsonBody(), new JSONObject(), "getMasterItem");

    }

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

    /**
     * Sends a fixed unit_key "7" and lastindex "0", whatever the stored preferences hold. This is
     * unlike getJsonparams, which reads both from preferences.
     */
    public JSONObject getJsonBody() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("unit_key", "7");
            jsonObject.put("lastindex", "0");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    private void syncInventoryDetails() {
        isAllInventoryRecordsFetched = false;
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

    private void syncDeliveryItems() {
        isAllDeliveryItemsRecordsFetched = false;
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

    private void syncDeliveryDetails() {
        isAllDeliveryDetailsRecordsFetched = false;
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

    private void syncRI() {
        isAllReceiveInvoiceRecordsFetched = false;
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

    private void syncRIDetails() {
        isAllReceiveInvoiceDetailsRecordsFetched = false;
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

    private void syncSupplierDetails() {
        isAllSupplierDetailsRecordsFetched = false;
    }

    private void syncSupplierPayment() {
        isAllSupplierPaymentsRecordsFetched = false;
    }

    private void syncPurchaseOrder() {
        isAllPurchaseOrderRecordsFetched = false;
    }

    private void syncPurchaseOrderDetails() {
        isAllPurchaseOrderDetailsRecordsFetched = false;
    }

    private void syncCreditDetails() {
        isAllCreditRecordsFetched = false;
    }

    /**
     * Also logs at error level, so the call shows up in filtered logcat output.
     */
    private void syncSalesOrderDetails() {
        isAllOrderRecordsFetched = false;
        Log.e("SalesOrderSync", "Sales Order Sync");
    }

    private JSONObject getSupplierParams() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The value goes in without "" concatenation, so it keeps its own JSON type, unlike
            // the string-typed params built elsewhere.
            jsonObject.put("lastindex", App.appPreference.getSupplierLastIndexFilled());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    private JSONObject getSupplierPaymentParams() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("set", 124);
            jsonObject.put("lastindex", App.appPreference.getSupplierPaymentLastIndexFilled());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    private JSONObject getPurchaseOrderParams() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("set", 136);
            jsonObject.put("lastindex", App.appPreference.getPurchaseOrderLastIndexFilled());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    private JSONObject getPurchaseOrderDetailsParams() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("set", 137);
            jsonObject.put("lastindex", App.appPreference.getPurchaseOrderDetailsLastIndexFilled());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    private JSONObject getCreditParams() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("lastindex", App.appPreference.getCreditDetailsLastIndexFilled());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    private JSONObject getOrderParams() {
        JSONObject jsonObject = new JSONObject();
        try {
            // This endpoint pages with "last_id" instead of "lastindex", and sends "modified_on"
            // as an empty string.
            jsonObject.put("last_id", App.appPreference.getOrdersLastItemFilled());
            jsonObject.put("modified_on", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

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
    public void handleResult(String serviceName, String response, byte[] responseBody) throws RuntimeException {

    }

    /**
     * Every Volley failure dismisses the sync dialog and reports "Sync failed", even for requests
     * that were not part of a sync.
     */
    @Override
    public void handleError(VolleyError error) {
        Log.e("Handle Error", "" + error.toString());
        hidepDialog();
        Toast.makeText(this, "Sync failed", Toast.LENGTH_SHORT).show();
    }


    private void showpDialog() {

        // A second show request while the dialog is visible updates its text instead of stacking
        // another dialog.
        if (!(pDialog != null && pDialog.isShowing())) {
            pDialog = ProgressDialog.show(this, "", dialog, true);
        } else {
            pDialog.setMessage(dialog);
        }
    }

    private void hidepDialog() {
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.li_quickBill:
                quickBill.setBackground(getResources().getDrawable(R.drawable.tab_highlighter));
                txt_myWallet.setTextColor(getResources().getColor(R.color.textgray));
                txt_vas.setTextColor(getResources().getColor(R.color.textgray));
                myWallet.setBackground(getResources().getDrawable(R.drawable.tab_unhighlighter));
                vas.setBackground(getResources().getDrawable(R.drawable.tab_unhighlighter));
                txt_quickBill.setTextColor(getResources().getColor(R.color.ed_text));

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    img_quick_bill.setBackgroundTintList(getResources().getColorStateList(R.color.ed_text));
                    img_my_wallet.setBackgroundTintList(getResources().getColorStateList(R.color.textgray));
                    img_vas.setBackgroundTintList(getResources().getColorStateList(R.color.textgray));
                }
                // Each tap builds a new QuickBill and replaces whatever fragment is in the frame,
                // so the previous fragment's state is dropped.
                fragmentManager = getFragmentManager();
                transaction = fragmentManager.beginTransaction();
                mainFragment = new QuickBill();
                transaction.replace(R.id._mainFrameLayout, mainFragment);
                transaction.commit();
                break;
            case R.id.li_myWallet:
                quickBill.setBackground(getResources().getDrawable(R.drawable.tab_unhighlighter));
                myWallet.setBackground(getResources().getDrawable(R.drawable.tab_highlighter));
                vas.setBackground(getResources().getDrawable(R.drawable.tab_unhighlighter));
                txt_quickBill.setTextColor(getResources().getColor(R.color.textgray));
                txt_vas.setTextColor(getResources().getColor(R.color.textgray));
                txt_myWallet.setTextColor(getResources().getColor(R.color.ed_text));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

                    img_quick_bill.setBackgroundTintList(getResources().getColorStateList(R.color.textgray));
                    img_my_wallet.setBackgroundTintList(getResources().getColorStateList(R.color.ed_text));
                    img_vas.setBackgroundTintList(getResources().getColorStateList(R.color.textgray));
                }
                // As with Quick Bill, a new MyWallet replaces the current fragment on every tap.
                fragmentManager = getFragmentManager();
                transaction = fragmentManager.beginTransaction();
                myWallets = new MyWallet();
                transaction.replace(R.id._mainFrameLayout, myWallets);
                transaction.commit();
                break;
            case R.id.li_vas:
                quickBill.setBackground(getResources().getDrawable(R.drawable.tab_unhighlighter));
                myWallet.setBackground(getResources().getDrawable(R.drawable.tab_unhighlighter));
                vas.setBackground(getResources().getDrawable(R.drawable.tab_highlighter));
                txt_quickBill.setTextColor(getResources().getColor(R.color.textgray));
                txt_myWallet.setTextColor(getResources().getColor(R.color.textgray));
                txt_vas.setTextColor(getResources().getColor(R.color.ed_text));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

                    img_quick_bill.setBackgroundTintList(getResources().getColorStateList(R.color.textgray));
                    img_my_wallet.setBackgroundTintList(getResources().getColorStateList(R.color.textgray));
                    img_vas.setBackgroundTintList(getResources().getColorStateList(R.color.ed_text));
                }
                // REORDER_TO_FRONT brings an existing ReportsPages instance forward instead of
                // stacking a new copy.
                startActivity(new Intent(MenuScreen.this, ReportsPages.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;

            case R.id._menubar:

                // The drawer stays closed while either Quick Bill quantity row is still flagged,
                // so unfinished bill entries are not left behind.
                if (QuickBill.isQuantityfirstRowValidated || QuickBill.isQuantitySecondValidated) {
                    Toast.makeText(getApplicationContext(), "check the quick bill entries", Toast.LENGTH_SHORT).show();
                } else {

                    // The soft keyboard is closed before the drawer opens. txt_quickBill only
                    // supplies the window token, so it must be attached to a window.
                    hideKeyboard(txt_quickBill);
                    onLeft();
                }

                break;
            case R.id.refreshButton:
                sync();
                break;

            case R.id.barcode_toggle:
                toggle_ScanMode();
                break;

            default:
                break;
        }
    }
    /**
     * hideSoftInputFromWindow does nothing if the view's window token is null, for example when
     * the view is detached.
     */
    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private void toggle_ScanMode() {
        // The scan preference is flipped and the icon is updated to match, so the icon always
        // shows the stored state after a tap.
        if (App.appPreference.getIsBarscanEnabled()) {
            App.appPreference.setIsBarscanEnabled(false);
            img_barcdoe.setImageResource(R.drawable.barcode_unscan_48dp);
            Toast.makeText(this, "Barcode disabled", Toast.LENGTH_SHORT).show();
        } else {
            App.appPreference.setIsBarscanEnabled(true);
            img_barcdoe.setImageResource(R.drawable.barcode_48dp);
            Toast.makeText(this, "Barcode enabled", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Clears every "db filled" flag and resets every last index to 0, so the next fetch of each
     * table starts again from the beginning. The resets run before the offline and network checks,
     * so they take effect even when the toast reports that sync cannot run.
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
        App.appPreference.setIsSupplierPaymentDetailsDbFilled(false);
        App.appPreference.setIsPurchaseOrderDbFilled(false);
        App.appPreference.setIsPurchaseOrderDetailsDbFilled(false);

        App.appPreference.setLastIndexFilled(0);
        App.appPreference.setCustomerLastIndexFilled(0);
        App.appPreference.setInventoryLastIndexFilled(0);
        App.appPreference.setDeliveryItemsLastIndexFilled(0);
        App.appPreference.setDeliveryDetailsLastIndexFilled(0);
        App.appPreference.setReceiveInvoiceLastIndexFilled(0);
        App.appPreference.setReceiveInvoiceDetailsLastIndexFilled(0);
        App.appPreference.setSupplierLastIndexFilled(0);
        App.appPreference.setSupplierPaymentLastIndexFilled(0);
        App.appPreference.setPurchaseOrderDetailsLastIndexFilled(0);
        App.appPreference.setPurchaseOrderLastIndexFilled(0);
        // isAllOrderRecordsFetched and isAllCreditRecordsFetched are not reset here; only the
        // eleven flags listed are cleared.
        isAllRecordsFetched = false;
        isAllCustomerRecordsFetched = false;
        isAllInventoryRecordsFetched = false;
        isAllDeliveryItemsRecordsFetched = false;
        isAllDeliveryDetailsRecordsFetched = false;
        isAllReceiveInvoiceRecordsFetched = false;
        isAllReceiveInvoiceDetailsRecordsFetched = false;
        isAllSupplierDetailsRecordsFetched = false;
        isAllSupplierPaymentsRecordsFetched = false;
        isAllPurchaseOrderRecordsFetched = false;
        isAllPurchaseOrderDetailsRecordsFetched = false;

        // When the app is in offline mode, the network check is skipped and only the offline
        // message is shown.
        if (App.appPreference.isOffline()) {
            Toast.makeText(this, "you are in offline mode.please change the mode.", Toast.LENGTH_SHORT).show();
        } else {
            if (!App.appUtils.isNetAvailable()) {
                Toast.makeText(this, "Connection not available,Sync failed", Toast.LENGTH_SHORT).show();
            }
        }

    }

    public JSONObject getJsonHeader() {
        JSONObject header = new JSONObject();
        try {
            header.put("unit_key", App.appPreference.getUnitKey());
            header.put("session_id", App.appPreference.getSessiom());
            header.put("user_id", App.appPreference.getUserKey());
            // The Accept entry travels inside the same header object as the session values.
            header.put("Accept", "http/https");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return header;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {


        switch (item.getItemId()) {
            case R.id.view_billing:
                closeDraw();
                startActivity(new Intent(MenuScreen.this, BillsScreen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.displayorder:
                closeDraw();
                startActivity(new Intent(MenuScreen.this, DisplayReorderProduct.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.reports:
                closeDraw();
                startActivity(new Intent(MenuScreen.this, ReportsPages.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.log_out:
                closeDraw();
                new CustomAlertBox(MenuScreen.this);

                break;
            case R.id.addproduct:
                closeDraw();
                startActivity(new Intent(MenuScreen.this, AddNewProduct.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.add_inventory:
                closeDraw();
                startActivity(new Intent(MenuScreen.this, AddInventoryItem.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.dis_inventory:
                closeDraw();
                startActivity(new Intent(MenuScreen.this, Inventory.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.credit_customer:
                closeDraw();
                startActivity(new Intent(MenuScreen.this, CreditBook.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            case R.id.cart_billing:
                closeDraw();
                startActivity(new Intent(MenuScreen.this, CartScreen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            // Quick Bill lives on this screen, so choosing it only closes the drawer.
            case R.id.quickbill:
                closeDraw();
                break;
            case R.id.settings:
                closeDraw();
                startActivity(new Intent(MenuScreen.this, SettingsPage.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                break;
            default:
                break;
        }
        // Returning false means the tapped item is not shown as selected in the navigation view.
        return false;
    }


    @Override
    public void onFragmentInteraction(Uri uri) {

    }

    /**
     * fontHightLight must not be null, because the == 1 comparison unboxes it. Only the value 1
     * adds the highlight colour; the font and the 1.2x size are always applied.
     */
    private void applyFontToMenuItem(MenuItem mi, Integer fontHightLight) {
        Typeface font = fonts;
        SpannableString mNewTitle = new SpannableString(mi.getTitle());
        // INCLUSIVE_INCLUSIVE makes the typeface span also cover text inserted at either edge of
        // the title.
        mNewTitle.setSpan(new CustomTypefaceSpan("", font), 0, mNewTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mNewTitle.setSpan(new RelativeSizeSpan(1.2f), 0, mNewTitle.length(), 0);
        if (fontHightLight == 1)
            mNewTitle.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ed_text)), 0, mNewTitle.length(), 0);
        mi.setTitle(mNewTitle);
    }

    @Override
    public void handleByteError(VolleyError error) {

    }

    @Override
    public void handleResult(String name, JSONArray result) throws JSONException {

    }

    /**
     * Static so that callers without a MenuScreen instance can use it. Any exception while
     * scheduling the download is only printed and never reaches the caller.
     */
    public static void imageDownload(Context ctx, String url, String filename) {
        try {

            final Context finalContext = ctx;
            final String fileName = filename;
            // The URL is parsed on the calling thread; the download itself starts later, once the
            // posted runnable runs.
            final Uri thumbUri = Uri.parse(url);

            // Picasso's into() must be called on the main thread. Posting to the main looper lets
            // imageDownload be called from any thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {

                    //Creating target
                    Target target = getTarget(fileName);
                    //Using Picasso to load image
                    Picasso.with(finalContext).load(thumbUri).into(target);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a Target that saves the loaded bitmap to filePath. Picasso holds targets only weakly,
     * so if nothing else references this anonymous object it may be collected before the load
     * finishes and the file is never written.
     */
    private static Target getTarget(final String filePath) {
        return new Target() {
            @Override
            public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
                // Picasso calls onBitmapLoaded on the main thread, so the PNG compression and file
                // write run on a new thread to keep the UI responsive.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The image is written at the root of external storage, with filePath
                        // joined by a "/"; a name containing subfolders fails in createNewFile
                        // unless those folders already exist, and the IOException is only logged.
                        File file = new File(Environment.getExternalStorageDirectory().getPath() + "/" + filePath);
                        Log.i("File Path ", file.getPath());
                        try {
                            file.createNewFile();
                            FileOutputStream ostream = new FileOutputStream(file);
                            // PNG is lossless, so the quality value of 100 has no effect. A file
                            // that already exists is overwritten, because FileOutputStream
                            // truncates it.
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, ostream);
                            ostream.flush();
                            ostream.close();
                        } catch (IOException e) {
                            Log.e("IOException", e.getLocalizedMessage());
                        }
                    }
                }).start();

            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {

            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {

            }
        };
    }
}
