/*
 * Drives the quick-bill flow: a dialog collects a cart customer's name and phone, suggests stored
 * customers as the user types, then saves the bill and returns to the menu screen. Typing in
 * either field queries the local database by prefix and shows the matches in a drop-down popup.
 * Picking a match fills both fields, records its customer key and marks the customer as existing.
 * On confirmation a new customer is first inserted locally (and posted to the server when online),
 * or an existing one is linked to the delivery record. Shared state runs through newCartname,
 * newCartPhone, customer_id, existingCartCustoer and the static deliveryItemData, so the dialog
 * must be built before any watcher or selection handler runs.
 */
package com.priromex.nstore.activity.quickBill;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Toast;
import com.priromex.nstore.R;
import com.priromex.nstore.activity.JsonData;
import com.priromex.nstore.activity.launcher.MenuScreen;
import com.priromex.nstore.adapter.CartNameAdapter;
import com.priromex.nstore.adapter.CartPhoneAdapter;
import com.priromex.nstore.app.App;
import com.priromex.nstore.db.ISTTableCreate;
import com.priromex.nstore.model.CustomerData;
import com.priromex.nstore.model.DeliveryDetailsData;
import com.priromex.nstore.model.DeliveryItemData;
import com.priromex.nstore.model.InventoryData;
import com.priromex.nstore.model.ProductData;
import com.priromex.nstore.volley.VolleyHttpRequest;
import com.priromex.nstore.volley.VolleyTaskListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Fragment that also acts as the click listener and the Volley result listener; most of its
 * behaviour lives in the inner dialog and popup classes below.
 */
public class QuickBill extends Fragment implements View.OnClickListener,VolleyTaskListener {

    /**
     * Static, so the delivery record built by insertNewDeliveryInvoice stays reachable across
     * instances; the confirm handler reads its di_key for the existing-customer path, so it must
     * be non-null by then.
     */
    public static DeliveryItemData deliveryItemData;
    /**
     * True only while the fields hold a customer picked from a suggestion list or just inserted
     * successfully; any typed change resets it to false, which makes confirmation insert a new
     * customer.
     */
    public boolean existingCartCustoer = false;
    public Activity activity;
    public ArrayList<DeliveryDetailsData> addList = new ArrayList<>();
        ArrayList<InventoryData> inventoryDataArrayList = new ArrayList<>();
    TextWatcher cartNameTextWatcher;
    TextWatcher cartPhoneTextWatcher;
    private ListView listCartName,listCartPhone;
    private EditText newCartname, newCartPhone;
    CartPhoneAdapter cartPhoneAdapter;
    CartNameAdapter cartNameAdapter;
    ArrayList<CustomerData> cartNames,cartPhones;
    /**
     * Key of the chosen or newly inserted customer; it stays 0 until a suggestion is picked or a
     * new customer is inserted.
     */
    private int customer_id=0;
    /**
     * Only popupCartNamess and popupCartPhoness are created here; the selection listeners below
     * check the others for null before dismissing.
     */
    PopupWindow popupList,popupList1,popupList4,popupList5,popupCartNamess,popupCartPhoness;
    /**
     * Screen-height value set outside these methods; each suggestion popup is a quarter of it
     * tall.
     */
    int height;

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

    /**
     * Only dismisses popupList; the chosen position is not used.
     */
    public class ItemListListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            if (popupList != null && popupList.isShowing()) {
                popupList.dismiss();
            }
        }
    }

    public class ItemListListener5 implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            if (popupList5 != null && popupList5.isShowing()) {
                popupList5.dismiss();
            }
            diaplayItem5(position);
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
                VolleyHttpRequest.makeVolleyPostHeader(activity, "https://uat.example/saveRecords", new JsonData(activity).getJsonParamsnewCustomer(customer_id + ""), getJsonHeader(), "customer_details");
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
     * Key listener for money amounts: digits and one decimal point (no sign), with at most
     * `digits` places after the point, 2 unless setDigits changes it.
     */
    public class MoneyValueFilter extends DigitsKeyListener {
        private int digits = 2;

        public MoneyValueFilter() {
            super(false, true);
        }

        public void setDigits(int d) {
            digits = d;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // The parent first removes disallowed characters; a non-null result becomes the text
            // checked below.
            CharSequence out = super.filter(source, start, end, dest, dstart, dend);

            // if changed, replace the source
            if (out != null) {
                source = out;
                start = 0;
                end = out.length();
            }

            // A deletion has an empty replacement, and removing characters can't add decimal
            // places, so it is accepted as is.
            int len = end - start;

            // if deleting, source is empty
            // and deleting can't break anything
            if (len == 0) {
                return source;
            }

            int dlen = dest.length();

            // Find the position of the decimal .
            for (int i = 0; i < dstart; i++) {
                if (dest.charAt(i) == '.') {
                    // being here means, that a number has
                    // been inserted after the dot
                    // check if the amount of digits is right
                    return (dlen - (i + 1) + len > digits) ?
                            "" :
                            new SpannableStringBuilder(source, start, end);
                }
            }

            // A point inside the inserted text: the places after it are the dest characters after
            // dend plus the inserted ones after the point. Typing "." at position 2 of "12345"
            // gives 3+0 = 3 > 2, rejected.
            for (int i = start; i < end; ++i) {
                if (source.charAt(i) == '.') {
                    // being here means, dot has been inserted
                    // check if the amount of digits is right
                    if ((dlen - dend) + (end - (i + 1)) > digits)
                        return "";
                    else
                        break;
                }
            }

            // if the dot is after the inserted part,
            // nothing can break
            return new SpannableStringBuilder(source, start, end);
        }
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

    /**
     * Callback contract for a host that wants a Uri back from this fragment; no method here calls
     * it.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
