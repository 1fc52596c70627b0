/*
 * Lists credit customers from the local database, filtered by a name prefix typed in the search
 * box. It provides a drawer that opens the app's other screens, and a collection dialog that
 * records cash, online, UPI or cheque payments as new credit rows, plus cheque rows, in the local
 * database. After each saved collection it posts the customer credit book to the server through a
 * shared Volley queue, and the reply links local keys to server ids. Cheque photos taken with the
 * camera are written to a file and passed to a preview activity. The search text, the current
 * adapter and a few static fields are shared across these steps.
 */
package com.priromex.nstore.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.design.widget.NavigationView;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.priromex.nstore.R;
import com.priromex.nstore.activity.addnewproduct.AddNewProduct;
import com.priromex.nstore.activity.cartBill.CartScreen;
import com.priromex.nstore.activity.launcher.MenuScreen;
import com.priromex.nstore.activity.reports.CustomAlertBox;
import com.priromex.nstore.activity.reports.ReportsPages;
import com.priromex.nstore.activity.settings.SettingsPage;
import com.priromex.nstore.activity.vas.CaptureChequeImage;
import com.priromex.nstore.adapter.CreditCustomerAdapter;
import com.priromex.nstore.adapter.CreditCustomerReports;
import com.priromex.nstore.app.App;
import com.priromex.nstore.appConfig.appConstant;
import com.priromex.nstore.model.ChequeData;
import com.priromex.nstore.model.CreditData;
import com.priromex.nstore.utility.CustomTypefaceSpan;
import com.priromex.nstore.utility.Logger;
import com.priromex.nstore.utility.MoneyValueFilter;
import com.priromex.nstore.volley.VolleyTaskListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreditBook extends AppCompatActivity implements View.OnClickListener,NavigationView.OnNavigationItemSelectedListener,VolleyTaskListener
{
    DrawerLayout mdrawerLayout;
    LinearLayout leftRL;
    private View view;
    private EditText customerDetails;
    ExpandableListView creditList;
    TextWatcher itemTextWatcher;
    /**
     * Current search text. getCreidtorDetails appends "%" to it to form a prefix pattern, so an
     * empty filter passes just "%".
     */
    String customerCredit = "";
    TextView txt_creditcustomer;
    Typeface fonts,bolt;
    CreditCustomerAdapter adapter;

    NavigationView sideNavBar;
    ImageView menubar;
    TextView storeName,storeEmail,storePhone;
    ActionBar actionBar;
    /**
     * Formats collection dates as eight digits: year, month and day, with no separators.
     */
    SimpleDateFormat df3 = new SimpleDateFormat("yyyyMMdd");
    /**
     * Rows shown in the list. The list object is replaced, not refilled, on every reload.
     */
    private ArrayList<CreditData> allCredits = new ArrayList<>();
    /**
     * Rebuilt by every getCreidtorDetails call. The collection dialog reads its customer from this
     * adapter, so the list must have loaded before a dialog is built.
     */
    CreditCustomerReports creditCustomerAdapter;
    TextView recapturephoto,savephoto,showChequePath;
    ImageView chequePhoto;
    PopupWindow popupList;
    /**
     * Id of the last cheque row, drawn from the same preference counter that numbers credit rows.
     */
    int chqId=0;
    /**
     * Cleared on each resume and when a sync reply is processed.
     */
    public static boolean isChequeIsChecked = false;
    /**
     * Static, so the last cheque bitmap outlives the activity instance. onResume hands it to an
     * open cheque dialog.
     */
    public  static Bitmap chq_image= null;
    CustomChequeAlertBox alertCheque;
    /**
     * Static and created lazily from the application context, so every instance and every call
     * shares one queue.
     */
    private static RequestQueue creditRequestQueue;



    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The layout must be set before initvar, because initvar looks up every view by id.
        setContentView(R.layout.ist_credit_customer);
        actionBar = getSupportActionBar();

        initvar();
    }

    @Override
    protected void onResume()
    {
        // Runs on each return to the screen: the header is refilled from preferences and the list
        // is reloaded with the current filter.
        super.onResume();
        isChequeIsChecked = false;
        storeName.setText(""+App.appPreference.getUnitName());
        storeEmail.setText(App.appPreference.getEmail());
        storePhone.setText(App.appPreference.getPhone());
        getCreidtorDetails();
        // The bitmap is only pushed to the cheque dialog when that dialog exists and is visible.
        if (alertCheque!=null && alertCheque.isShowing())
        {
            alertCheque.setchequeimage(chq_image);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears the app-opened flag held by App on every pause.
        App.setIsAppOpended(false);
    }

    /**
     * Loads the two fonts, binds the views, styles the drawer menu and installs the search
     * watcher. It has to run once, after setContentView.
     */
    private void initvar()
    {
        fonts = Typeface.createFromAsset(getAssets(), "fonts/MyriadPro-Regular.ttf");
        bolt = Typeface.createFromAsset(getAssets(),"fonts/MyriadPro-Bold.otf");
        creditList = (ExpandableListView)findViewById(R.id._creditList);
        creditList.setFocusable(true);
        customerDetails = (EditText)findViewById(R.id._creditCustomerName);
        customerDetails.setTypeface(fonts);

        storeName = (TextView)findViewById(R.id.storeName);
        storeEmail = (TextView)findViewById(R.id.storeEmail);
        storePhone = (TextView)findViewById(R.id.storePhone);
        txt_creditcustomer = (TextView)findViewById(R.id.tv_header);
        txt_creditcustomer.setText("CREDIT BOOK");

        mdrawerLayout = (DrawerLayout)findViewById(R.id.mdrawerlayout);
        leftRL = (LinearLayout)findViewById(R.id.navLinearlayout);
        menubar = (ImageView)findViewById(R.id._menubar);
        menubar.setOnClickListener(this);

        sideNavBar = (NavigationView)findViewById(R.id.nav_view);
        sideNavBar.setNavigationItemSelectedListener(this);
        storeName.setTypeface(fonts);
        storeEmail.setTypeface(fonts);
        storePhone.setTypeface(fonts);
        txt_creditcustomer.setTypeface(fonts);

        Menu m = sideNavBar.getMenu();
        // Each top-level item gets the font plus the coloured title (arg 1). Its submenu items get
        // only the font and size (arg 0).
        for (int i = 0; i < m.size(); i++)
        {
            MenuItem mi = m.getItem(i);

            //for applying a font to subMenu ...
            SubMenu subMenu = mi.getSubMenu();
            if (subMenu != null && subMenu.size() > 0)
            {
                for (int j = 0; j < subMenu.size(); j++)
                {
                    MenuItem subMenuItem = subMenu.getItem(j);
                    applyFontToMenuItem(subMenuItem,0);
                }
            }
            //the method we have create in activity
            applyFontToMenuItem(mi,1);
        }


        // Reloads the list on every edit. It reads the whole field text, not just the changed
        // characters.
        itemTextWatcher = new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // The field is re-read rather than using s, but both hold the same text at this
                // point.
                customerCredit = customerDetails.getText().toString();
                getCreidtorDetails();
            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        };

        customerDetails.addTextChangedListener(itemTextWatcher);
    }

    @Override
    public void onClick(View v)
    {
        // Only the menu icon is handled. The keyboard is hidden first so it does not stay over the
        // opened drawer.
        int id = v.getId();

        switch (id)
        {
            case R.id._menubar:
                hideKeyboard(customerDetails);
                onLeft();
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
     * Each entry opens its screen with FLAG_ACTIVITY_REORDER_TO_FRONT, so an existing instance in
     * the task is moved forward instead of a second one being created.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item)
    {

        switch (item.getItemId()) {
            case R.id.add_inventory:
                closeDraw();
                Intent addInventory = new Intent(CreditBook.this, AddInventoryItem.class);
                addInventory.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(addInventory);
                break;
            case R.id.addproduct:
                Intent addNewProduct = new Intent(CreditBook.this, AddNewProduct.class);
                addNewProduct.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(addNewProduct);
                break;
            case R.id.cart_billing:
                closeDraw();
                Intent c_b = new Intent(CreditBook.this, CartScreen.class);
                c_b.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(c_b);
                break;
            case R.id.credit_customer:
                closeDraw();
                // Targets this same activity, so the reorder flag brings the running instance back
                // to the front.
                Intent cre = new Intent(CreditBook.this, CreditBook.class);
                cre.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(cre);
                break;
            case R.id.dis_inventory:
                closeDraw();
                Intent inven = new Intent(CreditBook.this, Inventory.class);
                inven.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(inven);
                break;
            case R.id.reports:
                closeDraw();
                Intent r = new Intent(CreditBook.this, ReportsPages.class);
                r.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(r);
                break;
            case R.id.quickbill:
                closeDraw();
                Intent q = new Intent(CreditBook.this, MenuScreen.class);
                q.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(q);
                break;
            case R.id.view_billing:
                Intent bn = new Intent(CreditBook.this, BillsScreen.class);
                bn.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(bn);
                break;
            case R.id.settings:
                Intent s = new Intent(CreditBook.this, SettingsPage.class);
                s.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(s);
                break;

            case R.id.displayorder:
                closeDraw();
                Intent ao = new Intent(CreditBook.this, DisplayReorderProduct.class);
                ao.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(ao);
                break;

            case R.id.log_out:
                closeDraw();
                // Logout is handed entirely to CustomAlertBox.
                new CustomAlertBox(this);
                break;

            default:
                break;
        }
        // Returning false tells NavigationView not to show the tapped entry as selected.
        return false;
    }

    /**
     * Uses the window token of the given view, so any view attached to this window works.
     */
    public void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Wraps the title in spans over its full length: the regular font and a 1.2 times size, plus
     * the ed_text colour when arg is 1. For example, an eight-letter title gets every span on
     * characters 0 to 8.
     */
    private void applyFontToMenuItem(MenuItem mi,Integer arg)
    {
        SpannableString mNewTitle = new SpannableString(mi.getTitle());
        CustomTypefaceSpan typefaceSpan = new CustomTypefaceSpan("", fonts);
        mNewTitle.setSpan(typefaceSpan, 0, mNewTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mNewTitle.setSpan(new RelativeSizeSpan((float) 1.2), 0, mNewTitle.length(), 0);

        if(arg == 1){
            mNewTitle.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ed_text)), 0, mNewTitle.length(), 0);
        }
        mi.setTitle(mNewTitle);
    }

    /**
     * Queries the DAO with the prefix pattern and installs a fresh adapter. Replacing the adapter
     * also collapses any expanded groups.
     */
    public void getCreidtorDetails()
    {
        allCredits.clear();
        // Typing "Ra" sends the pattern "Ra%".
        allCredits =(ArrayList<CreditData>) App.getINSTANCE().getDB().creditDataDAO().getCreditCustomerDetails(customerCredit + "%");
        creditCustomerAdapter = new CreditCustomerReports(this,allCredits);
        creditList.setAdapter(creditCustomerAdapter);
    }


    /**
     * Modal dialog that records one payment against the customer in one list group. Each confirmed
     * payment inserts a local row and then starts a sync.
     */
    public class CustomCollectAlertBox extends AlertDialog
    {

        android.content.Context activity;
        LayoutInflater inflater = null;
        EditText input,et_chqno,et_chqdate,et_chqamount,et_bank,et_branch;
        TextView title;
        Typeface fonts;
        Button button1,button2,takeChqPhoto;
        RadioButton cash,online,cheque,upi;
        final CreditData creditgrp;
        LinearLayout liCheque;


        /**
         * i is the group position in the current adapter, and amt is the amount used to prefill
         * the cash field.
         */
        public CustomCollectAlertBox(@NonNull android.content.Context context,int i,Double amt)
        {
            super(context);
            this.activity = context;
            inflater =getLayoutInflater();

            // At least one integer digit and exactly two decimals: 1234.5 becomes "1234.50".
            DecimalFormat df2 = new DecimalFormat("######0.00");
            final View convertView = inflater.inflate(R.layout.ist_credit_payment_popup, null,false);
            setView(convertView);
            setIcon(android.R.drawable.ic_dialog_alert);
            setTitle(null);
            setMessage(null);
            fonts = Typeface.createFromAsset(activity.getAssets(),"fonts/MyriadPro-Regular.ttf");

            input = (EditText)convertView.findViewById(R.id.input);
            input.setFilters(new InputFilter[] {new MoneyValueFilter()});
            et_chqno = (EditText)convertView.findViewById(R.id.et_chqNo);
            et_chqdate = (EditText)convertView.findViewById(R.id.et_chqDate);
            et_chqamount = (EditText)convertView.findViewById(R.id.et_chqAmount);
            et_chqamount.setFilters(new InputFilter[] {new MoneyValueFilter()});
            et_bank = (EditText)convertView.findViewById(R.id.et_chqBankNo);
            et_branch = (EditText)convertView.findViewById(R.id.et_chqBranchName);
            title = (TextView)convertView.findViewById(R.id.titile);
            takeChqPhoto = (Button)convertView.findViewById(R.id.take_chque_photo);
            cash = (RadioButton)convertView.findViewById(R.id.payment_cash);
            online = (RadioButton)convertView.findViewById(R.id.rb_online);
            upi = (RadioButton)convertView.findViewById(R.id.rb_upi);
            cheque = (RadioButton)convertView.findViewById(R.id.rb_cheque);
            liCheque = (LinearLayout)convertView.findViewById(R.id.li_cheque);

            // Kept in the activity field so onActivityResult can show the saved photo path inside
            // this dialog.
            showChequePath = (TextView)convertView.findViewById(R.id.txt_showchq);

            // Not focusable, so the date can only be set through the picker opened by the click
            // handler below.
            et_chqdate.setFocusable(false);
            // Each mode handler unchecks the other three itself, keeping one mode selected. Cheque
            // hides the plain amount field and shows the cheque fields, and every other mode does
            // the reverse.
            online.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v) {
                    input.setVisibility(View.VISIBLE);
                    cash.setChecked(false);
                    upi.setChecked(false);
                    cheque.setChecked(false);
                    liCheque.setVisibility(View.GONE);

                }
            });

            cash.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v) {
                    input.setVisibility(View.VISIBLE);
                    online.setChecked(false);
                    upi.setChecked(false);
                    cheque.setChecked(false);
                    liCheque.setVisibility(View.GONE);

                }
            });

            upi.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v) {
                    input.setVisibility(View.VISIBLE);
                    online.setChecked(false);
                    cash.setChecked(false);
                    cheque.setChecked(false);
                    liCheque.setVisibility(View.GONE);
                }
            });

            cheque.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v) {
                    input.setVisibility(View.GONE);
                    online.setChecked(false);
                    upi.setChecked(false);
                    cash.setChecked(false);
                    liCheque.setVisibility(View.VISIBLE);
                }
            });

            et_chqdate.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v) {
                    hideKeyboard(v);
                    setDate(CreditBook.this);

                }
            });

            cheque.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                }
            });

            button1 = (Button) convertView.findViewById(R.id.button1);
            button2 = (Button) convertView.findViewById(R.id.button2);
            button1.setTypeface(fonts);
            button2.setTypeface(fonts);

            title.setText("Credit Collection");

            // A negative amount converts to text starting with "-" and leaves the field empty. For
            // example, -50.0 gives "" and 120.5 gives "120.50".
            String temp = amt + "";

            if(temp.startsWith("-"))
            {
                input.setText("");
            }
            else
            {
                input.setText(""+df2.format(amt));
            }

            // Element 0 of group i supplies the customer key, name and phone for every row this
            // dialog inserts.
            creditgrp = (CreditData) creditCustomerAdapter.getChildItem(i).get(0);

            takeChqPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Without camera permission, a toast appears and the app's system settings
                    // page opens so the permission can be granted. Otherwise the capture starts
                    // with request code 2, which onActivityResult checks.
                    boolean result= ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
                    if (!result)
                    {
                        Toast.makeText(activity," Check the permission for camera ",Toast.LENGTH_SHORT).show();
                        Intent intent1 = new Intent();
                        intent1.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent1.setData(uri);
                        startActivity(intent1);
                    }
                    else
                    {
                        Intent mIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        ((CreditBook) activity).startCameraActivity(mIntent,2,v);
                    }
                }
            });


            button1.setOnClickListener(new View.OnClickListener()
            {

                @RequiresApi(api = Build.VERSION_CODES.M)
                @Override
                public void onClick(View v) {

                    // Cheque mode takes its amount from the cheque field, and every other mode
                    // takes it from the plain input. For example, cheque checked with "250" there
                    // yields "250".
                    String amount = (cheque.isChecked()) ? et_chqamount.getText().toString() : input.getText().toString();
                    if(validatepayment(amount)==true)
                    {
                        if(cash.isChecked())
                        {
                            // The row is saved locally before the sync call, so it stays stored
                            // even when the upload is skipped or fails.
                            long creditId = App.getINSTANCE().getDB().creditDataDAO().insertCreditData(insertCreditData("cash"));
                            updateCustomercredit(activity);
                            ((CreditBook)activity).getCreidtorDetails();
                            creditCustomerAdapter.notifyDataSetChanged();
                            dismiss();
                        }
                        else if(cheque.isChecked())
                        {
                            // Cheque mode needs the full cheque form to pass, on top of the amount
                            // check above.
                            if(validation())
                            {
                                ChequeData chequeData = new ChequeData();
                                // Draws from the shared counter before insertCreditData draws
                                // again. With the counter at -5, the cheque gets -6 and its credit
                                // row gets -7.
                                chqId = App.appPreference.getNewDeliveryInvoice() - 1;
                                App.appPreference.setNewDeliveryInvoice(chqId);
                                chequeData.setChq_id(chqId);
                                // No invoice is linked, and the payee and account are left blank.
                                chequeData.setinv_ref_key(0);
                                chequeData.setChq_num("" + et_chqno.getText().toString());
                                chequeData.setChq_date(""+et_chqdate.getText().toString());
                                // Parsing is reached only after validation() has rejected an empty
                                // field, a lone "." and zero.
                                chequeData.setChq_amount(Double.parseDouble(et_chqamount.getText().toString()));
                                chequeData.setBank_name(""+et_bank.getText().toString());
                                chequeData.setBank_branch(""+et_branch.getText().toString());
                                chequeData.setPayee_name("");
                                chequeData.setAcc_no("");
                                chequeData.setStatus("pending");

                                // Passes the insert result, as text, to Logger.
                                new Logger(""+App.getINSTANCE().getDB().chequeDataDAO().insertChequeData(chequeData));

                                App.getINSTANCE().getDB().creditDataDAO().insertCreditData(insertCreditData("cheque"));
                                updateCustomercredit(activity);

                                creditCustomerAdapter.notifyDataSetChanged();
                                dismiss();
                            }
                        }
                        else if(online.isChecked())
                        {
                            App.getINSTANCE().getDB().creditDataDAO().insertCreditData(insertCreditData("online"));
                            updateCustomercredit(activity);
                            creditCustomerAdapter.notifyDataSetChanged();
                            dismiss();
                        }
                        else if(upi.isChecked())
                        {
                            App.getINSTANCE().getDB().creditDataDAO().insertCreditData(insertCreditData("upi"));
                            updateCustomercredit(activity);
                            creditCustomerAdapter.notifyDataSetChanged();
                            dismiss();
                        }
                    }
                    // Reloads the list after every press, valid or not. dismiss runs only on the
                    // saving paths, so a failed check or no chosen mode leaves the dialog open.
                    getCreidtorDetails();
                }
            });

            button2.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v) {
                    // Closes without saving anything.
                    dismiss();
                }
            });
            // Building the dialog also displays it.
            show();
        }

        /**
         * Builds an unsaved credit row for the chosen customer, dated today in df3 form. It is
         * typed "credit_collection" and carries the given collection status, with the bill and
         * purchase fields left blank.
         */
        public CreditData insertCreditData(String collection_status)
        {
                int id;
                Calendar cal  = Calendar.getInstance();
                CreditData credit = new CreditData();
                // Decrements the stored counter and keeps the new value, so consecutive rows get
                // ids one lower each time: a stored 0 gives -1, then -2.
                id = App.appPreference.getNewDeliveryInvoice() - 1;
                App.appPreference.setNewDeliveryInvoice(id);
                credit.setId(id);
                credit.setCust_key(creditgrp.getCust_key());
                credit.setCust_name("" + creditgrp.getCust_name());
                credit.setCust_phone("" + creditgrp.getCust_phone());
                credit.setDate("" + df3.format(cal.getTime()));
                credit.setType("");
                credit.setBill_no("");
                credit.setBill_key("");
                credit.setPurchase_amount("");
                // The amount is taken from the same field that the confirm handler validated.
                if(cheque.isChecked())
                {
                    credit.setCollection_amount("" + et_chqamount.getText().toString());
                }
                else
                {
                    credit.setCollection_amount("" + input.getText().toString());
                }

                credit.setCollection_ref_key("");
                credit.setCollection_type("credit_collection");
                credit.setStatus("");
                credit.setCollection_status(collection_status);
                // A non-numeric unit key makes Integer.parseInt throw here.
                credit.setUnit_key(Integer.parseInt(App.appPreference.getUnitKey()));
                credit.setEntered_by("" + App.appPreference.getUserKey());
                credit.setEntered_on("");
                credit.setEntered_machine_ip("");
                return credit;
        }

        public boolean validation()
        {
            // Checks run in order, and the first failure shows its toast and returns false.
            if (et_chqno.getText().length() == 0)
            {
                Toast.makeText(activity,"Please enter the cheque number",Toast.LENGTH_SHORT).show();
                return false;
            }
            else if(et_chqno.getText().toString().matches("0+"))
            {
                // A number made only of zeros, such as "000", is rejected, while "0012" passes.
                Toast.makeText(activity,"Please enter the cheque number",Toast.LENGTH_SHORT).show();
                return false;
            }
            else if (et_chqamount.getText().toString().equalsIgnoreCase("."))
            {

                // A lone "." is rejected before the parse below, which would throw on it.
                Toast.makeText(activity,"Check the amount",Toast.LENGTH_SHORT).show();
                return false;

            }
            else if (et_chqamount.getText().length() == 0)
            {
                Toast.makeText(activity,"Please enter the cheque amount",Toast.LENGTH_SHORT).show();
                return false;
            }
            else if(Double.parseDouble(et_chqamount.getText().toString()) == 0)
            {
                // "0.00" parses to 0 and is rejected.
                Toast.makeText(activity,"Please enter the cheque amount",Toast.LENGTH_SHORT).show();
                return false;
            }

            else if (et_chqdate.getText().length() < 0)
            {
                Toast.makeText(activity,"Please enter the cheque date",Toast.LENGTH_SHORT).show();
                return false;
            }
            else if (et_chqdate.getText().toString().equals(""))
            {
                Toast.makeText(activity,"Please enter the cheque date",Toast.LENGTH_SHORT).show();
                return false;
            }
            else if (et_bank.getText().toString().length() == 0)
            {
                Toast.makeText(activity,"Please enter the bank name",Toast.LENGTH_SHORT).show();
                return false;
            }
            else if (et_bank.getText().toString().length() < 3)
            {
                // Names shorter than three characters, such as "SB", are rejected.
                Toast.makeText(activity,"Please enter the correct bank name",Toast.LENGTH_SHORT).show();
                return false;
            }
            else if (et_branch.getText().length() == 0)
            {
                Toast.makeText(activity,"Please enter the bank branch",Toast.LENGTH_SHORT).show();
                return false;
            }
            else if (et_branch.getText().length() < 3)
            {
                // Same three-character minimum as the bank name.
                Toast.makeText(activity,"Please enter the correct bank branch",Toast.LENGTH_SHORT).show();
                return false;
            }
            return true;
        }

        public void hideKeyboard(View v) {
            // Works like the activity's method, hiding the keyboard for the window the view
            // belongs to.
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }

         /**
          * Opens a picker preset to today and writes the chosen date into the cheque date field.
          */
         public  void setDate(Context con)
         {
             final Calendar c = Calendar.getInstance();
             int year = c.get(Calendar.YEAR);
             int month = c.get(Calendar.MONTH);
             int day = c.get(Calendar.DAY_OF_MONTH);
             DatePickerDialog datePickerDialog = new DatePickerDialog(con,
                     new DatePickerDialog.OnDateSetListener() {
                         @Override
                         public void onDateSet(DatePicker view, int year,
                                               int monthOfYear, int dayOfMonth) {
                             // The picker's month is zero-based, so 1 is added, and nothing is
                             // zero-padded: day 5 with month index 2 gives "5/3/" followed by the
                             // year.
                             String datevalue = dayOfMonth
                                     + "/" + (monthOfYear + 1) + "/" + year;

                             et_chqdate.setText(datevalue);
                         }
                     }, year, month, day);
             datePickerDialog.show();
         }
    }

    /**
     * Copies each top-level key into a string map using getString. Volley uses the result as
     * request headers.
     */
    public static HashMap<String, String> jsonToMap(JSONObject jsonObject) throws JSONException {
        HashMap<String, String> map = new HashMap<>();
        Iterator<String> jsonIterator = jsonObject.keys();
        while (jsonIterator.hasNext()) {
            String jsonIteratorKey = jsonIterator.next();
            map.put(jsonIteratorKey, jsonObject.getString(jsonIteratorKey));
        }
        return map;
    }

    public boolean validatepayment(String amount)
    {

        // The "." and empty cases must come before parseDouble, which throws NumberFormatException
        // on both.
        if (amount.equalsIgnoreCase("."))
        {
            Toast.makeText(this,"Check the credit amount",Toast.LENGTH_SHORT).show();
            return false;
        }
        else if(amount.length() == 0)
        {
            Toast.makeText(this,"Check the credit amount",Toast.LENGTH_SHORT).show();
            return false;
        }
        else if(Double.parseDouble(amount) == 0)
        {
            // "0.0" is rejected and "12.5" is accepted.
            Toast.makeText(this,"Check the credit amount",Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public void handleResult(String response, JSONObject result) throws JSONException {

    }

    @Override
    public void handleResult(String response, JSONArray result) throws JSONException {

    }

    @Override
    public void handleError(VolleyError error) {

    }

    public void sendsms(JSONObject header)
    {
        // Sends the given object as the POST body, with headers built from preferences.
        startVollyTaskHeader(appConstant.GET_BASE_URL + "sendsms", header, getJsonHeader());
    }

    /**
     * Offline mode and missing network each end with a toast only. Otherwise the parameters from
     * JsonData are posted to the credit book endpoint.
     */
    public void updateCustomercredit(Context context)
    {
        if(App.appPreference.isOffline() != true)
        {
            if (App.appUtils.isNetAvailable())
            {
                String url = appConstant.GET_BASE_URL + "addCustomerCreditBook";
                JSONObject params = new JsonData(context).getJsonParamsCustomerCredit();
                startVollyTaskHeader(url, params, getJsonHeader());
            }
            else
            {

                // The rows were already inserted before this call, so the message reflects data
                // that is stored.
                Toast.makeText(context, "Connection not available,Saved Locally", Toast.LENGTH_SHORT).show();
            }
        }
        else
        {
            Toast.makeText(context, "Data saved locally", Toast.LENGTH_SHORT).show();
        }
    }

    public JSONObject getJsonHeader()
    {
        // Each key becomes an HTTP header through jsonToMap. If a put throws, the exception is
        // printed and the partly filled object is returned.
        JSONObject object = new JSONObject();
        try
        {
            object.put("unit_key",App.appPreference.getUnitKey());
            object.put("session_id", App.appPreference.getSessiom());
            object.put("user_id", App.appPreference.getUserKey());
            object.put("Accept", "http/https");
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Posts param as a JSON body with header's keys as HTTP headers. A reply with status 1 maps
     * each returned dummy_key to its server id in the credit table.
     */
    private void startVollyTaskHeader(String post, JSONObject param, final JSONObject header)
    {
        final JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST, post, param, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(final JSONObject response) {

                // Logged at error level so the reply shows in the log whatever the log filter
                // level.
                if (response != null) {
                    Log.e(" response ","" + response.toString() );
                    try {
                        String id = "";
                        JSONArray jsonArray;
                        JSONObject jsonObject;
                        // Declared outside the loop, so an entry missing a key reuses the previous
                        // entry's value, or "" for the first entry.
                        String dummy_key = "";
                        // A missing or non-integer status throws JSONException, which is caught
                        // below, and nothing is updated.
                        if (response.getInt("status")== 1)
                        {
                            jsonArray = response.getJSONArray("data");

                            for (int i = 0; i < jsonArray.length(); i++)
                            {
                                jsonObject = jsonArray.getJSONObject(i);

                                if (jsonObject.has("dummy_key")) {
                                    dummy_key = jsonObject.getString("dummy_key");
                                }
                                if (jsonObject.has("id")) {
                                    id = jsonObject.getString("id");
                                }
                                App.getINSTANCE().getDB().creditDataDAO().updateLeadId(dummy_key, id);

                                if(isChequeIsChecked)
                                {
                                    isChequeIsChecked = false;
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed sync only shows a toast. The local rows stay as saved.
                Toast.makeText(CreditBook.this, "Sync failed", Toast.LENGTH_SHORT).show();
            }
        })        {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Rebuilt for each call. If the conversion throws, the exception is printed and
                // null is returned.
                HashMap<String, String> Header = null;

                try {
                    Header = CreditBook.jsonToMap(header);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return Header;
            }
        };

        // One request queue is created once and shared by all calls.
        if (creditRequestQueue == null) {
            // The application context is used so the queue is not tied to one activity instance.
            creditRequestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        final RequestQueue requestQueue = creditRequestQueue;
        requestQueue.add(jsonRequest);
        // Drops any cached response stored under this URL.
        requestQueue.getCache().remove(post);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        String path;

        // 2 is the request code that startCameraActivity receives from the dialog's photo button.
        // A cancelled capture is ignored.
        if(requestCode == 2 && resultCode == RESULT_OK)
        {
            Bundle bundle = data.getExtras();
            // Without an output URI, the capture intent returns a small preview bitmap in the
            // "data" extra.
            Bitmap image =  (Bitmap) bundle.get("data");

            path = saveToInternalStorage(image);

            if (path == null)
            {
                Toast.makeText(this, "Cheque image could not be saved", Toast.LENGTH_SHORT).show();
            }
            else if (showChequePath != null)
            {
                // Only the displayed text changes, for example "/sdcard/cheque/a.jpg" becomes
                // "/internal/cheque/a.jpg". The returned path is left as is.
                showChequePath.setText(""+path.replace("sdcard","internal"));
            }
            // Runs whether or not the file was saved, passing the bitmap itself as an extra.
            startActivity(new Intent(this, CaptureChequeImage.class).putExtra("bitmap_image", image));
        }

    }


    /**
     * Writes the bitmap to a timestamped file under /sdcard/cheque. It returns the file path, or
     * null when opening or writing the file throws.
     */
    private String saveToInternalStorage(Bitmap bitmapImage){
        String path, current_date;

        Calendar cal  = Calendar.getInstance();
        // Names have one-second resolution, so two captures within the same second share a name
        // and the second overwrites the first.
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd HH:mm:ss");

        current_date = df.format(cal.getTime());
        ContextWrapper cw = new ContextWrapper(getApplicationContext());

        path = Environment.getExternalStorageDirectory().toString() + File.separator + "images";

        // mkdirs creates any missing parent folders and does nothing when the folder already
        // exists.
        File newFile = new File("/sdcard/cheque/");
        newFile.mkdirs();
        File mypath=new File(newFile,current_date+".jpg");
        Log.e("sdcard path in credit",""+mypath);
        FileOutputStream fos = null;
        try
        {
            fos = new FileOutputStream(mypath);
            // Use the compress method on the BitMap object to write image to the OutputStream
            bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                // Closing is guarded because the stream stays null when opening the file throws.
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Log.e("path for cheque",""+mypath.getPath());
        return  mypath.getPath();
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void popupListcheque(View view,Bitmap bitmap)
    {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        ViewGroup container = (ViewGroup) findViewById(R.id.rootLayout);
        final View popupView = layoutInflater.inflate(R.layout.ist_cheque_image_popup, container);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;

        // The size comes from the default display metrics, so the popup covers the whole screen.
        popupList = new PopupWindow(popupView, width, height,false);
        chequePhoto = (ImageView)popupView.findViewById(R.id.cheque_image);
        recapturephoto = (TextView)popupView.findViewById(R.id.recapture_cheque);
        savephoto = (TextView)popupView.findViewById(R.id.save_cheque);

        popupList.setOutsideTouchable(true);
        popupList.setTouchable(true);
        try
        {
            // A failure to show the popup is printed, and the image is still assigned below.
            popupList.showAsDropDown(view);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        chequePhoto.setImageBitmap(bitmap);

        popupList.setTouchInterceptor(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // Outside touches arrive as ACTION_OUTSIDE because the popup is set
                // outside-touchable. Returning true consumes that touch.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE)
                {
                    popupList.dismiss();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Records the view that triggered the capture, then starts the intent. The request code must
     * match the one onActivityResult checks.
     */
    public void startCameraActivity(Intent intent,int request,View v)
    {
        view = v;
        this.startActivityForResult(intent, request);
    }

    /**
     * Dialog that previews a cheque bitmap in the cheque image layout. Unlike the collection
     * dialog, its constructor does not show it.
     */
    public class CustomChequeAlertBox extends AlertDialog
    {

        android.content.Context activity;
        LayoutInflater inflater = null;
        TextView txt_recapture,txt_save;
        Typeface fonts;
        ImageView show_cheque;

        public CustomChequeAlertBox(@NonNull android.content.Context context,Bitmap image)
        {
            super(context);
            this.activity = context;
            inflater =getLayoutInflater();

            final View convertView = inflater.inflate(R.layout.ist_cheque_image_popup, null,false);
            setView(convertView);
            setIcon(android.R.drawable.ic_dialog_alert);
            setTitle(null);
            setMessage(null);
            fonts = Typeface.createFromAsset(activity.getAssets(),"fonts/MyriadPro-Regular.ttf");
            show_cheque = (ImageView)convertView.findViewById(R.id.cheque_image);
            txt_recapture = (TextView)convertView.findViewById(R.id.recapture_cheque);

            txt_save = (TextView)convertView.findViewById(R.id.save_cheque);

            // The preview is set once when the dialog is built.
            show_cheque.setImageBitmap(image);
        }

        public void setchequeimage(Bitmap image)
        {

        }

    }

}
