/*
 * Runs a quick-billing screen where the user types or picks a product, enters quantity and prices,
 * and adds each line to two parallel lists: bill lines in addList and matching stock-out records
 * in inventoryDataArrayList. Picking a suggestion from the second popup calls displayItem1, which
 * fills the fields with the text watchers detached and sets miKey, the rate fields and
 * isProductEntered. insertPrdouct or insertQuickBill then read the fields to append a row, and
 * clearEntries resets the form for the next item. Static fetch flags are shared with other
 * classes; sync resets them and the matching preference counters before starting a new sync. The
 * remaining methods open other activities.
 */
package com.priromex.nstore.activity.quickBill;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.RequiresApi;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;
import com.priromex.nstore.R;
import com.priromex.nstore.activity.AddInventoryItem;
import com.priromex.nstore.activity.BillsScreen;
import com.priromex.nstore.activity.CreateOwnOffers;
import com.priromex.nstore.activity.CreditBook;
import com.priromex.nstore.activity.Inventory;
import com.priromex.nstore.activity.JsonData;
import com.priromex.nstore.activity.LoyaltyCredit;
import com.priromex.nstore.activity.MonthSaleScreen;
import com.priromex.nstore.activity.WeekSaleScreen;
import com.priromex.nstore.activity.addnewproduct.ManageSupplier;
import com.priromex.nstore.activity.backgroundService.LongBilling;
import com.priromex.nstore.activity.cartBill.CartScreen;
import com.priromex.nstore.activity.myWallet.MyWallet;
import com.priromex.nstore.activity.vas.StandardOfferSingle;
import com.priromex.nstore.adapter.ItemFilterAdapter;
import com.priromex.nstore.app.App;
import com.priromex.nstore.appConfig.appConstant;
import com.priromex.nstore.model.DeliveryDetailsData;
import com.priromex.nstore.model.InventoryData;
import com.priromex.nstore.model.ProductData;
import com.priromex.nstore.utility.BasicUtils;
import com.priromex.nstore.volley.VolleyHttpRequest;
import com.priromex.nstore.volley.VolleyTaskListener;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * Implements VolleyTaskListener so it can pass itself as the callback to VolleyHttpRequest, as
 * sync does.
 */
public class QuickBill extends Fragment implements View.OnClickListener,
        VolleyTaskListener {

    /**
     * The editable fields of one bill line; several of them carry text watchers that must be
     * detached before the code writes into them.
     */
    private EditText singleBillingCode, singleBillingDescrption,singleBillingQuantity,singleBillingMRP,
            singleBillingDiscount,singleBillingSelling,singleBillingAmount;
    /**
     * Static, so the value is shared by every instance and by other classes; clearEntries sets it
     * back to false after each line.
     */
    public static boolean isQuantitySecondValidated=false;
    private TextView txtPv;
    private ImageView imgPdtPic;
    DeliveryDetailsData deliveryList1;
    /**
     * Static progress flags for record fetching; sync clears all of them together with the
     * matching preference counters.
     */
    public static boolean isAllRecordsFetched=false;
    public static boolean isAllCustomerRecordsFetched=false;
    public static boolean isAllInventoryRecordsFetched=false;
    public static boolean isAllDeliveryItemsRecordsFetched=false;
    public static boolean isAllReceiveInvoiceRecordsFetched=false;
    public static boolean isAllSupplierDetailsRecordsFetched=false;
    public static boolean isAllReceiveInvoiceDetailsRecordsFetched=false;
    public static boolean isAllDeliveryDetailsRecordsFetched = false;
    public Activity activity;
    private ListView listCodeFirst, listCodeSecond;
    ItemFilterAdapter codeFilterAdapterFirst,codeFilterAdapterSecond;
    /**
     * Bill lines for the current sale: insertPrdouct puts new lines at the front and
     * insertQuickBill puts them at the end.
     */
    public ArrayList<DeliveryDetailsData> addList = new ArrayList<DeliveryDetailsData>();
    /**
     * One InventoryData per bill line, added in the same calls as the addList entries, so both
     * lists grow together.
     */
    ArrayList<InventoryData> inventoryDataArrayList = new ArrayList<>();

    /**
     * These watchers are removed before the code sets field text and added back afterwards, so
     * filling the form does not run the typing logic.
     */
    TextWatcher codeTextWatcher, descriTextWatcher, quantityTextwatcher;
    public TextWatcher disCount_watcher, discount_rate_watcher;

    PopupWindow popupList;
     PopupWindow popupList1;
    /**
     * Width given to the second suggestion popup; the first popup takes its width from the anchor
     * view instead.
     */
    int phone_width;
    private String mPdtItemCode;
    PopupWindow popupList5;

    /**
     * Both suggestion popups are a quarter of this height.
     */
    int height;
    /**
     * Rate of the product picked in the second popup; displayItem1 also writes it into the selling
     * field.
     */
    double mrpPriceSecond = 0.0;


    /**
     * Used as the item total by insertQuickBill; nothing in the code shown here assigns it.
     */
    double num3;

    /**
     * Only gotoGenerateBill sets this, and it sets it to true.
     */
    boolean validated = false;
    /**
     * MRP rate of the picked product, read from getMrp_rate, which may differ from the getRate
     * value shown in the MRP field.
     */
    double mrpPrice = 0.0;
    //mikey is used for inventory
    private int miKey = 0;

    /**
     * Set to true by displayItem1 and to false by clearEntries; insertQuickBill adds nothing
     * unless it is true.
     */
    public static boolean isProductEntered= false;
    private String imgUrl;

    /**
     * Stock on hand for the picked item, taken from totalQuantity; a "null" result is stored as
     * 0.0.
     */
    private Double inventoryQuantity = 0.0;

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
        startActivity(new Intent(activity, WeekSaleScreen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    private void gotoMyWallet() {
        startActivity(new Intent(activity, MyWallet.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    private void gotoMonthSale() {
        startActivity(new Intent(activity, MonthSaleScreen.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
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


}
