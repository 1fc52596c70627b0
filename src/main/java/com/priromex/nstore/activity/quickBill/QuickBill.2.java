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
 */
package com.priromex.nstore.activity.quickBill;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.priromex.nstore.R;
import com.priromex.nstore.activity.BarcodeScannerReport;
import com.priromex.nstore.activity.reports.ReportsPages;
import com.priromex.nstore.app.App;
import com.priromex.nstore.model.DeliveryDetailsData;
import com.priromex.nstore.model.ProductData;
import com.priromex.nstore.utility.InputFilterMinMax;
import com.priromex.nstore.utility.SnackBar;
import com.priromex.nstore.volley.VolleyTaskListener;
import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Acts as the click listener for every tile and icon registered in initvar, so a single onClick
 * serves them all.
 */
public class QuickBill extends Fragment implements View.OnClickListener,VolleyTaskListener {

    LinearLayout l1, l3;
    private EditText singleBillingCode;
    private EditText singleBillingDescrption;
    private EditText singleBillingMRP;
    private EditText singleBillingDiscount;
    private EditText singleBillingSelling;
    private EditText singleBillingQuantity;
    private EditText singleBillingAmount;
    private TextView txt_code1, txt_code2, txt_qty1, txt_qty2;
    private TextView txt_price1, txt_price2, txt_amount1, txt_amount2,txtPv;
    private LinearLayout addItem;
    private ImageView clear_entries,imgPdtPic;
    LinearLayout add_inventory;
    LinearLayout display_inventory;
    LinearLayout createOffers;
    LinearLayout updateList;
    LinearLayout manageSupplier;
    /**
     * Used as the Toast context in several validation paths while other paths use getActivity();
     * initvar does not assign it, so it must be set before those editor actions fire.
     */
    public Activity activity;

    /**
     * Static, so it is shared by every instance of this fragment. A successful lookup sets it, and
     * any edit of the code field clears it. The discount and selling-rate editor actions refuse to
     * insert while it is false.
     */
    public static boolean isProductEntered;
    /**
     * Passed with the current code and entered quantity to checkQuantity; the result is compared
     * with inventoryQuantity before a line is inserted from the discount field.
     */
    public ArrayList<DeliveryDetailsData> addList = new ArrayList<>();
    /**
     * Latest match lists from the description and code searches; each is passed to its own
     * suggestion popup.
     */
    ArrayList<ProductData> namefilterfirst;
    ArrayList<ProductData> codefiltersecond;

    LinearLayout layoutheader;

    /**
     * Watchers are kept in fields so the lookup and calculation paths can detach them around
     * programmatic setText calls and attach the same instances again afterwards.
     */
    TextWatcher codeTextWatcher;
    TextWatcher quantityTextwatcher;
    public TextWatcher discount_rate_watcher;
    /**
     * Stock for the current product. It is 0.0 when totalQuantity returns the text "null", and
     * otherwise that text is parsed. It is compared with the entered quantity only when inventory
     * is enabled in preferences.
     */
    private Double inventoryQuantity = 0.0;
    Typeface fonts, bolt;
    private LineChart montly_sales_report;
    TextWatcher descriTextWatcher;
    TextView txt_manage_Supplier;
    public TextWatcher disCount_watcher;
    RadioButton rd_days, rd_months, rd_weeks;
    private TextView billStatus;
    /**
     * Item code of the last scanned product; reset to null when a scan finds nothing.
     */
    private String mPdtItemCode;

    /**
     * Filled from getMrp_rate on each lookup; the watchers declare local mrpPrice variables read
     * from the MRP field text, which shadow this field inside them.
     */
    double mrpPrice = 0;
    /**
     * Key of the product chosen by the last lookup, copied from getMi_key in both lookup paths.
     */
    private int miKey = 0;

    TextView txtLoyalty;
    LinearLayout creditcustomer,mycustomer; TextView  quickBills ;
    TextView inventory,addInventory,displayInventory,txtcreditCustomer; TextView  offers,ownOffers,upDateList ;
    TextView  creditBook ;

    private String imgUrl;
    /**
     * Screen size in pixels, captured from the default display near the end of initvar.
     */
    int height,phone_width;
    /**
     * popupList1 shows code suggestions and popupList4 shows description suggestions. Both are
     * dismissed once a product is chosen so a stale list cannot overwrite the filled row.
     */
    PopupWindow popupList1, popupList4;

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


}
