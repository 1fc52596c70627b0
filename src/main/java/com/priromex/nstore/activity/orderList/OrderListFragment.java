/*
 * Shows one sales order, lets the user add items to it, and turns its open items into a delivery
 * invoice for billing. The order arrives as JSON in the fragment arguments. Its header fills the
 * top views, and its stored items are loaded through App.localDBS into a RecyclerView adapter. An
 * entry row finds a product by code or description, through prefix popups or a barcode lookup,
 * while TextWatchers keep discount percent, discounted rate and line amount in step by detaching
 * each other before they write. Processing builds an invoice header and detail rows in memory,
 * places them in static fields of BillingPendingOrdersActivity, then starts that activity.
 */
package com.priromex.nstore.activity.orderList;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.amulyakhare.textdrawable.TextDrawable;
import com.google.gson.Gson;
import com.priromex.nstore.R;
import com.priromex.nstore.activity.BarcodeScannerReport;
import com.priromex.nstore.adapter.AdditionalListAdapter;
import com.priromex.nstore.adapter.ItemFilterAdapter;
import com.priromex.nstore.adapter.NameFilterAdapter;
import com.priromex.nstore.adapter.OrderItemRecycler;
import com.priromex.nstore.app.App;
import com.priromex.nstore.appConfig.appConstant;
import com.priromex.nstore.db.ISTCursorFactory;
import com.priromex.nstore.db.ISTTableCreate;
import com.priromex.nstore.dialogs.CustomDialog;
import com.priromex.nstore.model.DeliveryDetailsData;
import com.priromex.nstore.model.DeliveryItemData;
import com.priromex.nstore.model.InventoryData;
import com.priromex.nstore.model.Order;
import com.priromex.nstore.model.OrderItem;
import com.priromex.nstore.model.ProductData;
import com.priromex.nstore.utility.BasicUtils;
import com.priromex.nstore.utility.InputFilterMinMax;
import com.priromex.nstore.utility.Logger;
import com.priromex.nstore.utility.MoneyValueFilter;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Pattern;

public class OrderListFragment extends Fragment implements View.OnClickListener, OrderItemRecycler.OrderItemListener {
    /**
     * Bundle key under which newInstance stores the order JSON that onCreate parses back into
     * order.
     */
    private static final String ARG_PARAM1 = "param1";

    private TextView txtCusName, txtPhone, txtProcess, imgProfile;
    private TextView txtDelAddress1, txtDelAddress2, txtDelAddress3, txtDelAddress4;
    private TextView txtEstArrivalDate, txtEstArrivalTime;
    private TextView txtTranReference, txtPaymentReceived, txtPaymentReceivedDate, txtPaymentMode;
    private RecyclerView recyclerOrderItem;

    private AdditionalListAdapter adapter;
    private EditText units, description, itemCode, quantity, price, discount, dis_rate, amount;
    private ImageView imgPdtPic, clear_entries, imgAddItem;
    private TextView txtAddItem;
    private LinearLayout accountBox, l1;

    /**
     * Two suggestion windows, popupList for item codes and popupList1 for descriptions; each query
     * creates a new window and stores it here, replacing the previous one.
     */
    private PopupWindow popupList, popupList1;
    private ListView listCode, listDescription;
    private ItemFilterAdapter codeFilterAdapter;
    private NameFilterAdapter nameFilterAdapter;
    private ArrayList<ProductData> nameList;
    /**
     * Static, so one list is shared by every instance of this fragment; generateDIItemDetails
     * replaces it with a fresh list on each run, and processToBill hands that same object to
     * BillingPendingOrdersActivity.
     */
    private static ArrayList<DeliveryDetailsData> addList = new ArrayList<>();
    private ArrayList<DeliveryItemData> deliveryItemDataArrayList;
    private DeliveryDetailsData deliveryDetailsData;
    private InventoryData inventoryData;
    /**
     * Result of the last code query; diaplayItem indexes into it with the position tapped in the
     * code popup.
     */
    private ArrayList<ProductData> testList;
    private ArrayList<OrderItem> lstOrderitems;
    /**
     * Filled by generateDIItemDetails in step with addList, so entry i here is the order item that
     * produced detail row i there.
     */
    private ArrayList<OrderItem> lstProcessOrditems;

    private String itemCodeFilter;
    private String mParam1, pdtImgUrl;
    private TextWatcher itemTextWatcher1, itemTextWatcher, quantityTextWatcher, disCount_watcher, discount_rate_watcher;
    private Logger mLog = new Logger();
    private double mrpPrice = 0.00;
    private Order order;
    private OrderItemRecycler recyclerAdapter;

    private static boolean isRefresh;
    /**
     * Static flag checked by insert_add_item: set to true only after a lookup or popup pick has
     * filled the row, and set back to false by the code and description watchers on any change
     * they see, so a row typed by hand is rejected with a toast.
     */
    private static boolean isProductEntered;

    /**
     * Set by insertNewDeliveryInvoice to the invoice preference minus one; the same value becomes
     * the di_key of the invoice header built there.
     */
    private int newDeliveryInvoiceKEY = 0;
    /**
     * Stock figure for the product in the entry row, parsed from totalQuantity; addOrderItem
     * compares it with the quantity already on the order plus the new one.
     */
    private int inventoryQuantity = 0;
    /**
     * Copied from each picked product and read only by insertNewMaterialTransactionIn as the
     * product reference of the stock movement.
     */
    private int miKey = 0;//Product Key

    /**
     * Public no-argument constructor, which the framework needs to re-create the fragment;
     * newInstance is the way to pass the order.
     */
    public OrderListFragment() {

    }

    /**
     * Takes the order as JSON text and keeps it in the arguments Bundle, so it survives
     * re-creation; onCreate turns it back into an Order.
     */
    public static OrderListFragment newInstance(String param1) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments or empty text, order stays null; onCreateView and setUpViews read
        // order without a null check, so the fragment needs a non-empty order JSON.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            if (!TextUtils.isEmpty(mParam1))
                order = new Gson().fromJson(mParam1, Order.class);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_list, container, false);
        // setUpViews binds recyclerOrderItem, which setOrderListAdapter needs below, and fills the
        // header from order before the item list loads.
        setUpViews(view);
        initvar(view);
        // A null key skips the load, so lstOrderitems and recyclerAdapter stay null and
        // processToBill answers with "No Items in your list".
        Integer orderKey = order.getSoKey();
        if (orderKey != null) {
            lstOrderitems = loadOrderItems(orderKey);
            if (lstOrderitems != null) {
                mLog.info("Order Items : " + lstOrderitems.size());
                setOrderListAdapter(lstOrderitems);
            } else {
                mLog.info("Order Items : " + null);
            }

        }

        return view;
    }

    /**
     * Fetches the order's item rows through App.localDBS, keyed by the order key as text, and maps
     * them to OrderItem objects with the order-item column list; the result is a new list,
     * possibly empty, never null.
     */
    private ArrayList<OrderItem> loadOrderItems(int soKey) {
        ArrayList<OrderItem> list = new ArrayList<>();
        Cursor cursor = (App.localDBS.fetchSalesOrderItem(getContext(), soKey + ""));
        final ISTCursorFactory orderItemFactory = new ISTCursorFactory();
        list.addAll(orderItemFactory.fetchAsOrdersItem(cursor, ISTTableCreate.getColoumnArrayTableOrderItem()));
        return list;
    }

    /**
     * Toggles the add-item panel: the keyboard is hidden first, then the panel visibility and the
     * plus/minus icon swap; opening also clears the entry row so it starts empty.
     */
    public void onShowAddItem() {
        hideKeyboard(accountBox);

        if (accountBox.getVisibility() == View.VISIBLE) {
            accountBox.setVisibility(View.GONE);
            imgAddItem.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.plus_circle));
        } else {
            accountBox.setVisibility(View.VISIBLE);
            imgAddItem.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.minus_circle));
            clearEntries();
        }
    }

    private void setUpViews(View view) {
        accountBox = view.findViewById(R.id.account_box);
        imgProfile = view.findViewById(R.id.pic);

        imgAddItem = view.findViewById(R.id.show_item);
        imgAddItem.setOnClickListener(this);

        txtCusName = view.findViewById(R.id.benef_name);
        txtPhone = view.findViewById(R.id.log_text_remarks);

        txtDelAddress1 = view.findViewById(R.id.address_line1);
        txtDelAddress2 = view.findViewById(R.id.address_line2);
        txtDelAddress3 = view.findViewById(R.id.address_line3);
        txtDelAddress4 = view.findViewById(R.id.address_line4);

        txtEstArrivalDate = view.findViewById(R.id.estimated_arrival_date);
        txtEstArrivalTime = view.findViewById(R.id.estimated_arrival_time);

        txtTranReference = view.findViewById(R.id.id_ref);
        txtPaymentReceived = view.findViewById(R.id.id_payment_amt);
        txtPaymentReceivedDate = view.findViewById(R.id.pay_date);
        txtPaymentMode = view.findViewById(R.id.id_pay_mode);

        recyclerOrderItem = view.findViewById(R.id.id_ord_item);

        txtProcess = view.findViewById(R.id.id_process);
        txtProcess.setOnClickListener(this);

        // Text and background colours for the round date badge built below.
        int txtColor = ContextCompat.getColor(getContext(), R.color.ed_text);
        int sharp_Color = ContextCompat.getColor(getContext(), R.color.lightblue);

        // Every header value is read from order up front; empty values are skipped later, so their
        // views keep whatever the layout set.
        String customerName = order.getCusName(),
                customerPhone = order.getCusPhone(),
                orderedDate = order.getOrdDate(),
                deliveryAddrLine1 = order.getDelAddr1(),
                deliveryAddrLine2 = order.getDelAddr2(),
                deliveryAddrLine3 = order.getDelAddr3(),
                city = order.getDelAddrCity(),
                addressState = order.getDelAddrState(),
                addressPostalCode = order.getDelAddrPincode(),
                deliveryDate = order.getDelDate(),
                deliveryTime = order.getDelTime(),
                payTrRefNum = order.getPaymentTransactionRefNo(),
                payReceivedAmount = String.valueOf(order.getPaymentAmount()),
                payReceivedDate = order.getPaymentDate(),
                payMode = order.getPaymentMode();

        // The order date is stored as yyyyMMdd and shown as a short month and day; when the badge
        // is built, this same text is also written into imgProfile.
        String date_format = BasicUtils.getDateInitial(orderedDate, "yyyyMMdd", "MMM dd");
        TextDrawable tDraw = BasicUtils
                .getRoundTextDrawable(date_format,
                        22,
                        sharp_Color,
                        txtColor);

        // Joins city, state and postal code with single spaces, skipping empty parts: city "X",
        // empty state and code "123" give "X 123"; the state branch checks city, while the code
        // branch checks what has been built so far.
        String address = null;
        StringBuilder commaSeparated = new StringBuilder();

        if (!TextUtils.isEmpty(city)) {
            commaSeparated.append(city);
        }

        if (!TextUtils.isEmpty(addressState)) {
            if (!TextUtils.isEmpty(city))
                commaSeparated.append(" ").append(addressState);
            else
                commaSeparated.append(addressState);
        }

        if (!TextUtils.isEmpty(addressPostalCode)) {
            if (commaSeparated.length() > 0)
                commaSeparated.append(" ").append(addressPostalCode);
            else
                commaSeparated.append(addressPostalCode);
        }

        address = commaSeparated.toString();
        // Delivery date and time are reformatted only when present: the date from yyyyMMdd to
        // weekday, day, month and year, the time from 24-hour HH:mm to 12-hour with an AM/PM
        // marker, so 14:30 becomes 02:30 PM in an English locale.
        if (!TextUtils.isEmpty(deliveryDate)) {
            String deliveryDate_format = BasicUtils.getDateInitial(deliveryDate, "yyyyMMdd", "EEE dd MMM yyyy");
            deliveryDate = deliveryDate_format;
        }

        if (!TextUtils.isEmpty(deliveryTime)) {
            String deliverytime_format = BasicUtils.getDateInitial(deliveryTime, "HH:mm", "hh:mm a");
            deliveryTime = deliverytime_format;
        }

        // The transaction reference gets its label from the string resources in front of it, and
        // the amount a rupee symbol, before they are shown.
        if (!TextUtils.isEmpty(payTrRefNum)) {
            payTrRefNum = getString(R.string.transaction_reference_number).concat(" ").concat(payTrRefNum);
        }

        if (!TextUtils.isEmpty(payReceivedAmount)) {
            payReceivedAmount = getString(R.string.rupee_symbol).concat(" ").concat(payReceivedAmount);
        }

        if (!TextUtils.isEmpty(payReceivedDate)) {
            // The payment date shown is built from the payment date itself.
            String payDate_format = BasicUtils.getDateInitial(payReceivedDate, "yyyyMMdd", "dd MMM yyyy");
            payReceivedDate = payDate_format;
        }

        // The badge text is written only when getRoundTextDrawable returned an object; the
        // drawable itself is not attached to any view here.
        if (tDraw != null) {
            imgProfile.setText(date_format);
        }

        if (!TextUtils.isEmpty(customerName)) {
            txtCusName.setText(customerName);
        }

        if (!TextUtils.isEmpty(customerPhone)) {
            txtPhone.setText(customerPhone);
        }

        if (!TextUtils.isEmpty(deliveryAddrLine1)) {
            txtDelAddress1.setText(deliveryAddrLine1);
        }

        if (!TextUtils.isEmpty(deliveryAddrLine2)) {
            txtDelAddress2.setText(deliveryAddrLine2);
        }

        if (!TextUtils.isEmpty(deliveryAddrLine3)) {
            txtDelAddress3.setText(deliveryAddrLine3);
        }

        if (!TextUtils.isEmpty(address)) {
            txtDelAddress4.setText(address);
        }

        // The estimated date is shown with an "Arriving " prefix; the time is shown as reformatted
        // above.
        if (!TextUtils.isEmpty(deliveryDate)) {
            txtEstArrivalDate.setText("Arriving " + deliveryDate);
        }

        if (!TextUtils.isEmpty(deliveryTime)) {
            txtEstArrivalTime.setText(deliveryTime);
        }

        if (!TextUtils.isEmpty(payTrRefNum)) {
            txtTranReference.setText(payTrRefNum);
        }

        if (!TextUtils.isEmpty(payReceivedAmount)) {
            txtPaymentReceived.setText(payReceivedAmount);
        }

        if (!TextUtils.isEmpty(payReceivedDate)) {
            txtPaymentReceivedDate.setText(payReceivedDate);
        }

        if (!TextUtils.isEmpty(payMode)) {
            txtPaymentMode.setText(payMode);
        }
    }


    /**
     * Wires the list to the RecyclerView with a linear layout, default animations and dividers in
     * the layout's orientation; this fragment is the listener, so row deletes and updates come
     * back to onOrderItemDelete and onOrderItemUpdate.
     */
    private void setOrderListAdapter(List<OrderItem> list) {
        if (list == null)
            return;
        recyclerAdapter = new OrderItemRecycler(getContext(), list, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerOrderItem.setLayoutManager(linearLayoutManager);
        recyclerOrderItem.setItemAnimator(new DefaultItemAnimator());

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                recyclerOrderItem.getContext(),
                linearLayoutManager.getOrientation());
        recyclerOrderItem.addItemDecoration(dividerItemDecoration);
        recyclerOrderItem.setAdapter(recyclerAdapter);

    }

    /**
     * Called by the adapter when a row is deleted: the item is removed from lstOrderitems using
     * equals, and its state is written back through updateSalesOrderItem rather than a separate
     * delete call.
     */
    @Override
    public void onOrderItemDelete(int position, OrderItem orderItem) {
        mLog.info("Order Item Delete Position : " + position);
        mLog.info("list Size : " + lstOrderitems.size());
        lstOrderitems.remove(orderItem);
        App.localDBS.updateSalesOrderItem(getContext(), orderItem);
    }

    /**
     * Persists the changed item passed by the adapter; lstOrderitems is not touched here, so it
     * reflects the change only if it holds the same object.
     */
    @Override
    public void onOrderItemUpdate(int position, OrderItem orderItem) {
        mLog.info("Order Item Update Position : " + position);
        mLog.info("list Size : " + lstOrderitems.size());
        App.localDBS.updateSalesOrderItem(getContext(), orderItem);
    }

    /**
     * Dispatches clicks for every view that registered this fragment: product picture, clear
     * button, add button, process button, price field and panel toggle.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pdt_pic:
                // The picture is shown by the static helper with pdtImgUrl, the relative image
                // path set by diaplayItem or diaplayItem1 and reset to an empty string by
                // clearEntries.
                CustomDialog dialog = new CustomDialog();
                dialog.setCancelable(true);
                CustomDialog.showSimpleProductPictureDialog(getContext(), pdtImgUrl);
                break;
            case R.id.clear_entries:
                clearEntries();
                break;
            case R.id.add_item:
                insert_add_item();
                break;
            case R.id.id_process:
                processToBill(v);
                break;
            // Tapping the price field installs the character and length filters from setPercision,
            // chosen from the text present at that moment.
            case R.id._price4:
                setPercision(price);
                break;
            case R.id.show_item:
                onShowAddItem();
                break;
        }
    }

    /**
     * Each resume empties the entry row and focuses the code field; units is made non-focusable
     * because it is filled only from the picked product.
     */
    @Override
    public void onResume() {
        super.onResume();
        itemCode.requestFocus();
        units.setFocusable(false);
        clearEntries();

    }

    /**
     * Leaving the screen clears the row and closes both suggestion popups so neither stays open
     * over the next screen.
     */
    @Override
    public void onPause() {
        super.onPause();
        clearEntries();
        dismissDialog();
    }

    /**
     * Binds the entry row and installs its listeners. The two discount watchers are attached here,
     * but onResume's clearEntries detaches them again, so they come back only when diaplayItem,
     * diaplayItem1 or the code field's Next action re-adds them.
     */
    private void initvar(View view) {
        /** Initialisation the XML Reference */
        txtAddItem = view.findViewById(R.id.add_item);
        txtAddItem.setOnClickListener(this);

        imgPdtPic = view.findViewById(R.id.pdt_pic);
        imgPdtPic.setVisibility(View.INVISIBLE);
        imgPdtPic.setOnClickListener(this);

        clear_entries = view.findViewById(R.id.clear_entries);
        clear_entries.setOnClickListener(this);

        l1 = view.findViewById(R.id._columnPage);
        description = view.findViewById(R.id._description4);
        itemCode = view.findViewById(R.id._code4);
        quantity = view.findViewById(R.id._quantity4);
        price = view.findViewById(R.id._price4);
        price.setOnClickListener(this);
        discount = view.findViewById(R.id.discount);
        dis_rate = view.findViewById(R.id.dis_rate);
        // dis_rate takes MoneyValueFilter, and the percentage field takes an InputFilterMinMax
        // built from "0" and "100".
        dis_rate.setFilters(new InputFilter[]{new MoneyValueFilter()});
        amount = view.findViewById(R.id._amount4);
        units = view.findViewById(R.id._units4);

        discount.setFilters(new InputFilter[]{new InputFilterMinMax("0", "100")});

        // Recomputes the discounted rate and amount when the percentage changes. For price 200,
        // quantity 3 and 10 percent: (100 - 10) * 200 / 100 = 180, so dis_rate shows 180.00 and
        // amount 540.00. The rate watcher is removed around its setText so the new rate is not
        // turned back into a percentage that calls this watcher again.
        disCount_watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (discount.getText().length() > 0) {

                    Double _discount = Double.parseDouble(discount.getText().toString());

                    // A value in (0, 100] applies the discount, while 0 or anything outside that
                    // range falls back to the plain price; both branches lock dis_rate, and only
                    // an emptied percentage field unlocks it again.
                    if (_discount > 0 && _discount <= 100) {

                        dis_rate.setEnabled(false);

                        if (quantity.getText().length() > 0) {

                            // The pattern "###00.00" keeps at least two integer digits and two
                            // decimals, so 5.5 is shown as 05.50.
                            DecimalFormat twoDForm = new DecimalFormat("###00.00");

                            // Quantity must be a whole number for Integer.parseInt and price must
                            // hold a number, otherwise the parse throws inside this watcher.
                            int _quantity = Integer.parseInt(quantity.getText().toString());

                            double _rate = Double.parseDouble(price.getText().toString());

                            double mul = 100 - _discount;

                            double final_rate = (mul * _rate) / 100;

                            dis_rate.removeTextChangedListener(discount_rate_watcher);

                            dis_rate.setText(twoDForm.format(final_rate));

                            dis_rate.addTextChangedListener(discount_rate_watcher);

                            amount.setText(twoDForm.format(_quantity * final_rate));

                        } else {
                            // Without a quantity nothing is recalculated and a short toast asks
                            // for one; the toast shows on each change of this field.
                            Toast.makeText(getContext(), "Enter Qty", Toast.LENGTH_SHORT).show();
                        }
                    } else {

                        dis_rate.setEnabled(false);

                        if (quantity.getText().length() > 0) {

                            DecimalFormat twoDForm = new DecimalFormat("###00.00");

                            int _quantity = Integer.parseInt(quantity.getText().toString());

                            double _rate = Double.parseDouble(price.getText().toString());

                            dis_rate.removeTextChangedListener(discount_rate_watcher);

                            dis_rate.setText(twoDForm.format(_rate));

                            dis_rate.addTextChangedListener(discount_rate_watcher);
                            amount.setText(twoDForm.format(_quantity * _rate));

                        } else {
                            Toast.makeText(getContext(), "Enter Qty", Toast.LENGTH_SHORT).show();
                        }
                    }

                } else {

                    if (quantity.getText().length() > 0) {

                        DecimalFormat twoDForm = new DecimalFormat("###00.00");

                        double _rate = Double.parseDouble(price.getText().toString());

                        dis_rate.setEnabled(true);

                        dis_rate.removeTextChangedListener(discount_rate_watcher);

                        dis_rate.setText("" + twoDForm.format(_rate));

                        int _quantity = Integer.parseInt(quantity.getText().toString());

                        amount.setText(twoDForm.format(_quantity * _rate));

                        dis_rate.addTextChangedListener(discount_rate_watcher);
                    } else {
                        Toast.makeText(getContext(), "Enter Qty", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };

        // Turns a typed discounted rate back into a percentage. For price 200 and rate 150: 150 /
        // 200 * 100 = 75, so the percentage field shows 25.00 and the amount becomes 150 times the
        // quantity. The percentage watcher is removed around its update so the two watchers do not
        // keep rewriting each other.
        discount_rate_watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (dis_rate.getText().length() > 0) {

                    Double dis_rate_val = Double.parseDouble(dis_rate.getText().toString());
                    // A positive rate locks the percentage field; a zero rate locks it too but
                    // only sets its hint to 0.00, keeping its text, and prices the amount at the
                    // plain rate. Emptying dis_rate unlocks the percentage field and clears it.
                    if (dis_rate_val > 0) {
                        discount.setEnabled(false);

                        if (quantity.getText().length() > 0) {
                            // "###0.00" keeps at least one integer digit, so 0.5 shows as 0.50,
                            // unlike the two-digit pattern in the percentage watcher.
                            DecimalFormat twoDForm = new DecimalFormat("###0.00");

                            int _quantity = Integer.parseInt(quantity.getText().toString());

                            double _rate = Double.parseDouble(price.getText().toString());

                            double fin = dis_rate_val / _rate;

                            double fin_rate = fin * 100;

                            discount.removeTextChangedListener(disCount_watcher);

                            discount.setText(twoDForm.format(100 - fin_rate));

                            discount.addTextChangedListener(disCount_watcher);

                            amount.setText(twoDForm.format(dis_rate_val * _quantity));

                        } else {
                            Toast.makeText(getContext(), "Enter Qty", Toast.LENGTH_SHORT).show();
                        }
                    } else {

                        discount.setEnabled(false);

                        if (quantity.getText().length() > 0) {

                            DecimalFormat twoDForm = new DecimalFormat("###0.00");

                            int _quantity = Integer.parseInt(quantity.getText().toString());

                            double _rate = Double.parseDouble(price.getText().toString());

                            discount.removeTextChangedListener(disCount_watcher);

                            discount.setHint(twoDForm.format(0));

                            discount.addTextChangedListener(disCount_watcher);

                            amount.setText(twoDForm.format(_quantity * _rate));

                        } else {
                            Toast.makeText(getContext(), "Enter Qty", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    if (quantity.getText().length() > 0) {

                        DecimalFormat twoDForm = new DecimalFormat("###0.00");

                        discount.setEnabled(true);

                        discount.removeTextChangedListener(disCount_watcher);

                        discount.setText("");

                        int _quantity = Integer.parseInt(quantity.getText().toString());

                        double _rate = Double.parseDouble(price.getText().toString());

                        amount.setText(twoDForm.format(_quantity * _rate));

                        discount.addTextChangedListener(disCount_watcher);

                    } else {
                        Toast.makeText(getContext(), "Enter Qty", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        discount.addTextChangedListener(disCount_watcher);

        dis_rate.addTextChangedListener(discount_rate_watcher);

        // Enter on the description field runs a barcode lookup when barcode mode is on, treating
        // the field's trimmed text as the barcode. A hit fills code, description, price and a
        // quantity of 1; a miss clears the field and keeps focus there.
        description.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {

                try {
                    if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                        if (App.appPreference.getIsBarscanEnabled()) {
                            ProductData data;
                            BarcodeScannerReport report = new BarcodeScannerReport();
                            data = report.getBarcodeResult(getActivity(), description.getText().toString().trim());
                            if (data == null) {
                                Toast.makeText(getContext(), "Item not found", Toast.LENGTH_SHORT).show();
                                description.setText("");
                                description.requestFocus();
                                return false;
                            }
                            // The code and description watchers are still attached, so these
                            // setText calls fire them and they reset isProductEntered; the
                            // assignment to true must stay after them. Returning true consumes the
                            // Enter key.
                            itemCode.setText(data.getU_item_code());

                            String u_item_code = data.getU_item_code();

                            // totalQuantity returns text, so a non-integer value throws here and
                            // is caught below after the code field was already written.
                            inventoryQuantity = Integer.parseInt(totalQuantity(u_item_code));
                            miKey = data.getMi_key();

                            description.setText(data.getShort_desc());
                            price.setText("" + data.getRate());
                            quantity.setText("1");
                            mrpPrice = data.getMrp_rate();
                            isProductEntered = true;

                            return true;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        });

        // Next on the code field resolves the typed text to a product: in barcode mode through the
        // barcode lookup, otherwise directly by code.
        itemCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    try {
                        if (App.appPreference.getIsBarscanEnabled()) {
                            ProductData data1;
                            BarcodeScannerReport report = new BarcodeScannerReport();
                            data1 = report.getBarcodeResult(getActivity(), itemCode.getText().toString());
                            if (data1 == null) {
                                Toast.makeText(getContext(), "Item not found", Toast.LENGTH_SHORT).show();
                                itemCode.setText(("") + "");
                                itemCode.requestFocus();
                                return false;
                            }
                            // All five watchers are detached while the row is filled, so the
                            // writes below neither open popups, reset isProductEntered nor
                            // recalculate rate or amount; they are added back, including the
                            // quantity watcher, before returning.
                            itemCode.removeTextChangedListener(itemTextWatcher);
                            description.removeTextChangedListener(itemTextWatcher1);
                            dis_rate.removeTextChangedListener(discount_rate_watcher);
                            discount.removeTextChangedListener(disCount_watcher);
                            quantity.removeTextChangedListener(quantityTextWatcher);

                            miKey = data1.getMi_key();

                            itemCode.setText(data1.getU_item_code());
                            description.setText(data1.getShort_desc());
                            inventoryQuantity = Integer.parseInt(totalQuantity(data1.getU_item_code()));

                            price.setText(data1.getRate() + "");

                            mrpPrice = data1.getMrp_rate();
                            // In barcode mode the discounted rate starts at the selling rate, as
                            // in the non-barcode path below.
                            dis_rate.setText(data1.getRate() + "");

                            // Quantity is left empty and focused so the user types it next, and
                            // the reattached quantity watcher then computes the amount.
                            quantity.setText("");
                            quantity.requestFocus();
                            isProductEntered = true;
                            itemCode.addTextChangedListener(itemTextWatcher);
                            description.addTextChangedListener(itemTextWatcher1);
                            dis_rate.addTextChangedListener(discount_rate_watcher);
                            discount.addTextChangedListener(disCount_watcher);
                            quantity.addTextChangedListener(quantityTextWatcher);
                            // Returning true consumes the Next action, so the default IME handling
                            // does not move focus away from the quantity field.
                            return true;
                        }

                        // Fills the same fields as the barcode path and also closes both
                        // suggestion popups; returning false leaves the Next action unconsumed
                        // after quantity has taken focus.
                        ProductData data = fetchProductDetails(itemCode.getText().toString());
                        itemCode.removeTextChangedListener(itemTextWatcher);
                        description.removeTextChangedListener(itemTextWatcher1);
                        dis_rate.removeTextChangedListener(discount_rate_watcher);
                        discount.removeTextChangedListener(disCount_watcher);
                        quantity.removeTextChangedListener(quantityTextWatcher);

                        miKey = data.getMi_key();

                        description.setText(data.getShort_desc());
                        isProductEntered = true;
                        itemCode.setText(data.getU_item_code());
                        price.setText("" + data.getRate());
                        dis_rate.setText(data.getRate() + "");
                        mrpPrice = data.getMrp_rate();
                        quantity.setText("");
                        quantity.requestFocus();

                        if (popupList1 != null && popupList1.isShowing())
                            popupList1.dismiss();

                        if (popupList != null && popupList.isShowing())
                            popupList.dismiss();
                        itemCode.addTextChangedListener(itemTextWatcher);
                        description.addTextChangedListener(itemTextWatcher1);
                        dis_rate.addTextChangedListener(discount_rate_watcher);
                        discount.addTextChangedListener(disCount_watcher);
                        quantity.addTextChangedListener(quantityTextWatcher);

                        return false;
                    } catch (Exception e) {
                        clearEntries();
                        Toast.makeText(getContext(), "Item not found", Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                }
                return false;
            }
        });

        // Recomputes the amount as the quantity changes, once code and description are filled: the
        // discounted rate is used when either discount field has text, otherwise the price.
        // Quantity 3 at rate 180 gives 540.00; a quantity of 0 empties the amount.
        quantityTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // "####.00" forces no integer digit, so 0.5 is formatted as .50.
                DecimalFormat decim = new DecimalFormat("####.00");

                if (itemCode.getText().length() < 1 || description.getText().length() < 1) {
                    return;
                }

                if (quantity.getText().length() > 0) {

                    // Quantity is parsed as a double here, so decimals work in this watcher
                    // although validation and addOrderItem later parse it as an int.
                    double _quantity = Double.parseDouble(quantity.getText().toString());

                    if (_quantity == 0) {
                        amount.setText("");
                        return;
                    }

                    if (dis_rate.getText().length() > 0 || discount.getText().length() > 0) {

                        double _dis_rate = Double.parseDouble(dis_rate.getText().toString());

                        double _amount = _dis_rate * _quantity;
                        amount.setText("" + decim.format(_amount));
                    } else {

                        double _rate = Double.parseDouble(price.getText().toString());

                        double _amount = _rate * _quantity;
                        amount.setText("" + decim.format(_amount));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                mLog.info("Quantity Text Change Listener +++ ");
            }
        };

        // Next on the quantity field, when a positive discounted rate is set, locks dis_rate, sets
        // the amount to quantity times that rate, empties the percentage field with its watcher
        // detached, and moves focus there; returning false leaves the action unconsumed.
        quantity.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent e) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    mLog.info("Quantity Text Editor Action Listener called");
                    if (dis_rate.getText().length() > 0) {
                        Double _dis_rate = Double.parseDouble(dis_rate.getText().toString());
                        if (_dis_rate > 0) {
                            dis_rate.setEnabled(false);

                            if (quantity.getText().length() > 0) {
                                DecimalFormat twoDForm = new DecimalFormat("###0.00");

                                Double _quantity = Double.parseDouble(quantity.getText().toString());

                                Double _rate = Double.parseDouble(price.getText().toString());

                                Double dis_rate_val = _dis_rate;
                                Double quantity_val = _quantity;

                                discount.removeTextChangedListener(disCount_watcher);

                                double _a1 = quantity_val * dis_rate_val;
                                amount.setText(twoDForm.format(_a1));

                                discount.setText("");
                                discount.requestFocus();

                                discount.addTextChangedListener(disCount_watcher);

                            } else {
                                Toast.makeText(getContext(), "Enter Qty", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
                return false;
            }
        });

        // Shows code suggestions while typing; beforeTextChanged closes the current popup, so each
        // change opens a fresh one built from the new prefix.
        itemTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if ((popupList != null) && popupList.isShowing()) {
                    popupList.dismiss();
                }
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change to the code invalidates the picked product, even in barcode mode,
                // which stops here before querying.
                isProductEntered = false;
                if (App.appPreference.getIsBarscanEnabled()) {
                    return;
                }
                // count is the number of inserted characters, so a deletion such as a backspace
                // (count 0) stops here and the popup closed in beforeTextChanged stays closed.
                if (count < 1)
                    return;
                itemCodeFilter = itemCode.getText().toString();
                testList = loadItemsCodes(itemCodeFilter);
                if (testList.size() > 0) {
                    popupList(l1, testList);
                }
                if (testList.size() < 1) {
                    if (popupList != null && popupList.isShowing()) {
                        popupList.dismiss();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        itemCode.addTextChangedListener(itemTextWatcher);

        // Same flow for the description field, querying by name prefix and showing the result in
        // popupList1.
        itemTextWatcher1 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if ((popupList1 != null) && popupList1.isShowing()) {
                    popupList1.dismiss();
                }
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isProductEntered = false;
                if (App.appPreference.getIsBarscanEnabled()) {
                    return;
                }
                if (count < 1)
                    return;
                nameList = loadItemsNames(description.getText().toString());
                if (nameList.size() > 0) {
                    popupListDescription(l1, nameList);
                }
                if (nameList.size() < 1) {
                    if (popupList1 != null && popupList1.isShowing()) {
                        popupList1.dismiss();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        description.addTextChangedListener(itemTextWatcher1);

        // When either entry field gains focus, both suggestion popups are closed, so a list opened
        // for one field is not left over the other.
        itemCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if ((popupList != null) && popupList.isShowing()) {
                        popupList.dismiss();
                    }
                    if ((popupList1 != null) && popupList1.isShowing()) {
                        popupList1.dismiss();
                    }
                }
            }
        });

        description.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if ((popupList != null) && popupList.isShowing()) {
                        popupList.dismiss();
                    }
                    if ((popupList1 != null) && popupList1.isShowing()) {
                        popupList1.dismiss();
                    }
                }
            }
        });
    }


    /**
     * Fills the row from code suggestion i of testList. The code and description watchers are
     * detached first so these writes neither reopen popups nor clear isProductEntered, which is
     * set to true only after the text is in place.
     */
    private void diaplayItem(int i) {

        inventoryQuantity = 0;
        description.removeTextChangedListener(itemTextWatcher1);
        itemCode.removeTextChangedListener(itemTextWatcher);
        itemCode.setText(testList.get(i).getU_item_code());
        dis_rate.removeTextChangedListener(discount_rate_watcher);
        discount.removeTextChangedListener(disCount_watcher);
        dis_rate.setText(testList.get(i).getRate() + "");
        // Only the hint is set, so the percentage field stays empty and counts as no discount.
        discount.setHint("0");
        dis_rate.addTextChangedListener(discount_rate_watcher);
        discount.addTextChangedListener(disCount_watcher);
        // The quantity watcher is attached here after clearEntries removed it, so amount updates
        // start once a product is picked from the code list.
        quantity.addTextChangedListener(quantityTextWatcher);
        inventoryQuantity = Integer.parseInt(totalQuantity(testList.get(i).getU_item_code()));

        description.setText(testList.get(i).getShort_desc());

        // The image path comes from the adapter at the same position, while every other field
        // comes from testList.
        pdtImgUrl = codeFilterAdapter.getItem(i).getImage_url();
        showProductImage(pdtImgUrl);

        price.setText("" + testList.get(i).getRate());
        units.setText("" + testList.get(i).getItem_base_unit());
        mrpPrice = testList.get(i).getMrp_rate();
        miKey = testList.get(i).getMi_key();
        isProductEntered = true;

        quantity.requestFocus();
        if (popupList1 != null && popupList1.isShowing())
            popupList1.dismiss();

        if (popupList != null && popupList.isShowing())
            popupList.dismiss();
        description.addTextChangedListener(itemTextWatcher1);
        itemCode.addTextChangedListener(itemTextWatcher);
    }


    /**
     * Fills the row from description suggestion i, reading every field through nameFilterAdapter;
     * unlike diaplayItem it does not attach the quantity watcher and closes only the description
     * popup.
     */
    private void diaplayItem1(int i) {

        inventoryQuantity = 0;

        description.removeTextChangedListener(itemTextWatcher1);
        itemCode.removeTextChangedListener(itemTextWatcher);
        itemCode.setText(nameFilterAdapter.getItem(i).getU_item_code());
        dis_rate.removeTextChangedListener(discount_rate_watcher);
        discount.removeTextChangedListener(disCount_watcher);
        dis_rate.setText(nameFilterAdapter.getItem(i).getRate() + "");
        discount.setHint("0");
        dis_rate.addTextChangedListener(discount_rate_watcher);
        discount.addTextChangedListener(disCount_watcher);
        inventoryQuantity = Integer.parseInt(totalQuantity(nameFilterAdapter.getItem(i).getU_item_code()));

        description.setText(nameFilterAdapter.getItem(i).getShort_desc());

        price.setText("" + nameFilterAdapter.getItem(i).getRate());
        units.setText("" + nameFilterAdapter.getItem(i).getItem_base_unit());

        pdtImgUrl = nameFilterAdapter.getItem(i).getImage_url();
        showProductImage(pdtImgUrl);

        mrpPrice = nameFilterAdapter.getItem(i).getMrp_rate();
        miKey = nameFilterAdapter.getItem(i).getMi_key();
        isProductEntered = true;
        quantity.requestFocus();
        if (popupList1 != null && popupList1.isShowing())
            popupList1.dismiss();
        description.addTextChangedListener(itemTextWatcher1);
        itemCode.addTextChangedListener(itemTextWatcher);
    }

    /**
     * Loads the product picture into imgPdtPic. A non-empty relative path is joined to
     * GET_BASE_URL; if the local path from getProductImageLocalUrl exists under external storage,
     * that file is shown, otherwise the remote URL with the app icon as placeholder and error
     * image. An empty path shows the icon, and the view becomes visible in every case.
     */
    private void showProductImage(String url) {
        if (!TextUtils.isEmpty(url)) {
            String imgUrl = appConstant.GET_BASE_URL + url;
            Log.i("Image Url : ", imgUrl);
            // This local pdtImgUrl is separate from the field of the same name, which keeps the
            // relative path for the picture dialog.
            String pdtImgUrl = BasicUtils.getProductImageLocalUrl(imgUrl);

            if (BasicUtils.isProductExistsInDevice(pdtImgUrl)) {
                // Local Image Url
                final String localImgPath = Environment.getExternalStorageDirectory().getPath() + "/" + pdtImgUrl;
                File file = new File(localImgPath);

                //Loading the local Image
                Picasso.with(getActivity()).load(file).into(imgPdtPic);
            } else {
                Picasso.with(getActivity()).load(imgUrl)
                        .placeholder(R.drawable.nstore_icon)
                        .error(R.drawable.nstore_icon)
                        .into(imgPdtPic);
            }
        } else {
            Picasso.with(getActivity()).load(R.drawable.nstore_icon).into(imgPdtPic);
        }
        imgPdtPic.setVisibility(View.VISIBLE);
    }

    /**
     * Builds two filters for the field: one drops a whole inserted chunk when any character in it
     * is not a digit or a dot, and a LengthFilter caps the text at 7 characters; setFilters
     * replaces the field's current filters.
     */
    private void setPercision(final EditText editText) {
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    if (!Pattern.compile("[.1234567890]*").matcher(String.valueOf(source.charAt(i))).matches()) {
                        // Not allowed
                        return "";
                    }
                }
                // Allowed as per pattern
                return null;
            }
        };
        // The filters are installed when the text has no dot or when the part after the first dot
        // has two or more characters: "12" and "12.50" install them, while "12.5" and "12." leave
        // the filters as they are.
        if (editText.getText().toString().contains(".")) {
            String str[] = editText.getText().toString().split("\\.");
            if (str.length > 1) {
                if (str[1].length() > 1) {
                    if (str[1].length() > 1) {
                        editText.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(7)});
                    }
                }
            }
        } else {
            editText.setFilters(new InputFilter[]{filter, new InputFilter.LengthFilter(7)});
        }
    }

    /**
     * Reads the stock figure for an item code from nstore_material_transaction_detail through
     * App.localDBS; every caller passes the returned text to Integer.parseInt.
     */
    private String totalQuantity(String u_itemCode) {
        Context context = getContext();
        return App.localDBS.fetchQuantity(context, "nstore_material_transaction_detail", u_itemCode);

    }


    /**
     * Opens the code suggestion list below the anchor view, as wide as the anchor and a quarter of
     * the screen height tall. The window is created non-focusable, so typing continues in the code
     * field while it shows, and a touch outside dismisses it.
     */
    private void popupList(View view, ArrayList<ProductData> testList) {
        final LayoutInflater layoutInflater = getLayoutInflater();
        View container = layoutInflater.inflate(R.layout.ist_popup_list4,
                (ViewGroup) view.findViewById(R.id.rootLayout));
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay()
                .getMetrics(displayMetrics);
        final int height = displayMetrics.heightPixels;
        final int width = view.getWidth();
        popupList = new PopupWindow(container, width, height / 4,
                false);
        listCode = (ListView) container
                .findViewById(R.id.popup_list4);
        popupList.setOutsideTouchable(true);
        popupList.setTouchable(true);
        try {
            // An exception while showing is only printed; the list adapter is still set below.
            popupList.showAsDropDown(view, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        popupList.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Outside touches reach this interceptor because the window is outside-touchable;
                // returning true marks the touch as handled.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popupList.dismiss();
                    return true;
                }
                return false;
            }
        });

        // Set the Listview Data and an item click listener
        codeFilterAdapter = new ItemFilterAdapter(getActivity(), testList, 103,
                new ItemFilterAdapter.OnPositionClickListener() {
                    @Override
                    public void onPositionItemClick(int position) {
                        /* Product Code Selected! */
                        diaplayItem(position);
                    }
                }
        );
        // The list is filled after the window is shown; a tap on row n calls diaplayItem(n), which
        // indexes testList with n.
        listCode.setAdapter(codeFilterAdapter);

    }

    /**
     * Same as popupList for description suggestions in popupList1; here setTouchable is called
     * after showing, and the outside-touch handler dismisses only while the popup is still
     * showing.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void popupListDescription(View view, ArrayList<ProductData> nameList) {

        final LayoutInflater layoutInflater = getLayoutInflater();
        View container = layoutInflater.inflate(R.layout.ist_popup_list4,
                (ViewGroup) view.findViewById(R.id.rootLayout));
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay()
                .getMetrics(displayMetrics);
        final int height = displayMetrics.heightPixels;
        final int width = view.getWidth();
        popupList1 = new PopupWindow(container, width, height / 4,
                false);
        listDescription = (ListView) container
                .findViewById(R.id.popup_list4);
        popupList1.setOutsideTouchable(true);
        try {
            popupList1.showAsDropDown(view, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        popupList1.setTouchable(true);

        popupList1.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    if ((popupList1 != null) && popupList1.isShowing()) {
                        popupList1.dismiss();
                        return true;
                    } else
                        return false;
                }
                return false;
            }
        });

        // Set the Listview Data and an item click listener
        nameFilterAdapter = new NameFilterAdapter(getActivity(), nameList, 103,
                new NameFilterAdapter.OnPositionClickListener() {
                    @Override
                    public void onPositionItemClick(int position) {
                        /* Product Description Selected! */
                        diaplayItem1(position);
                    }
                }
        );
        // A tap calls diaplayItem1, which reads every value from nameFilterAdapter at that
        // position.
        listDescription.setAdapter(nameFilterAdapter);
    }

    /**
     * Adds the entry row to the order only when isProductEntered is set and validation passes,
     * then unlocks both discount fields. It returns true also when validation fails or the flag is
     * off, and false only when an exception escapes, such as a quantity that is not a whole
     * number.
     */
    private boolean insert_add_item() {

        mLog.info("Insert Add Item called ");

        try {
            if (isProductEntered) {
                if (validation()) {
                    final String code = itemCode.getText().toString();
                    final String desc = description.getText().toString();
                    mLog.info("Product Code : " + code);
                    mLog.info("Product Desc : " + desc);

                    addOrderItem();
                    dis_rate.setEnabled(true);
                    discount.setEnabled(true);
                }
            } else {
                Toast.makeText(getContext(), "Enter correct product Details", Toast.LENGTH_SHORT).show();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();

        }
        return false;

    }

    /**
     * Sums the entered quantity of every order item with the given code and adds the new quantity:
     * two rows of that code at 2 and 3 plus 4 entered give 9.
     */
    private Double checkQuantity(ArrayList<OrderItem> orderItems, String productCode, double enteredQty) {
        double recentlyEnteredQuantity = 0;
        for (int j = 0; j < orderItems.size(); j++) {
            OrderItem orderItem = orderItems.get(j);
            final String itemCode = orderItem.getProductCode();
            // This itemCode is each order item's product code, not the EditText field of the same
            // name.
            if (itemCode.equals(productCode)) {
                recentlyEnteredQuantity += orderItem.getEnteredvalue();
            }
        }

        recentlyEnteredQuantity += enteredQty;

        return recentlyEnteredQuantity;
    }

    /**
     * Builds and stores a new order item from the entry row; an empty discounted rate or
     * percentage counts as 0.
     */
    private void addOrderItem() {
        int quantitys = Integer.parseInt(quantity.getText().toString());
        double rate = Double.parseDouble(price.getText().toString());
        String code = itemCode.getText().toString();
        String desc = description.getText().toString();
        Double dis_per = 0.0;
        Double d_rate = 0.00;
        if (dis_rate.getText().length() > 0) {
            d_rate = Double.parseDouble(dis_rate.getText().toString());
        }
        if (discount.getText().length() > 0) {
            dis_per = Double.parseDouble(discount.getText().toString());
        }

        // The stock check runs only when the inventory preference is on and covers the adapter's
        // current items: with 8 in stock and 9 requested in total, a toast reports the stock and
        // nothing is added.
        if (App.appPreference.getEnableInventory()) {
            final double recentQuantity = checkQuantity(recyclerAdapter.getItems(), code, quantitys);
            if (inventoryQuantity < recentQuantity) {
                Toast.makeText(getContext(), String.format("Stock quantity is %s", inventoryQuantity), Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // This total is only logged; the stored item carries rate, discounted rate and quantity
        // instead.
        Double total = quantitys * d_rate;

        mLog.info("rate : " + rate);
        mLog.info("d_rate : " + d_rate);

        mLog.info("dis_per : " + dis_per);

        mLog.info("Total : " + total);

        // The product is looked up again by the code in the field to get its stock and GST
        // percentage.
        final ProductData data = fetchProductDetails(code);

        if (data != null) {
            mLog.info("Product Name Details : " + code + ", Des : " + data.getDescription() + ", QTY : " + data.getQty());

            mLog.info("New Product Name Item : " + lstOrderitems.size());

            mLog.info("Quantities: " + quantitys);

            // The new item key is one above the highest stored key for this order: a highest key
            // of 7 gives 8.
            int maxSoItem = App.localDBS.getMaxOfSalesOrderItem(getContext(), order.getSoKey());
            int newSoItem = maxSoItem + 1;
            mLog.info("New Sales Order item Key " + newSoItem);

            OrderItem orderPdtItem = new OrderItem();
            orderPdtItem.setSoKeyRef(order.getSoKey());
            orderPdtItem.setSoItemKey(newSoItem);

            // Balance is stock minus quantity, floored at 0: stock 5 and quantity 8 give -3,
            // stored as 0.
            int m_stock = data.getQty();
            int balQty = m_stock - quantitys;

            orderPdtItem.setProductName(desc);
            orderPdtItem.setProductCode(code);
            orderPdtItem.setProductDesc(desc);

            orderPdtItem.setRate(rate);
            orderPdtItem.setSoItemDiscountPer(dis_per);
            orderPdtItem.setSoItemDiscountedRate(d_rate);
            orderPdtItem.setSoItemQty(quantitys);
            orderPdtItem.setSoSuppliedQty(0);
            orderPdtItem.setEnteredvalue(quantitys);
            orderPdtItem.setSoBalanceQty(0);
            orderPdtItem.setSoShortClosedQty(0);
            // New items start with status entered and source b2b, with 0 supplied and short-closed
            // quantity.
            orderPdtItem.setSoItemStatus(ISTTableCreate.SO_ITEM_STATUS.entered.name());
            orderPdtItem.setItemFrom(ISTTableCreate.SO_ORDER_ITEM_FROM.b2b.name());
            if (balQty < 0) {
                orderPdtItem.setSoBalanceQty(0);
            } else {
                orderPdtItem.setSoBalanceQty(balQty);
            }
            orderPdtItem.setSoItemDiscountedRate(d_rate);
            orderPdtItem.setSoItemDiscountPer(dis_per);
            orderPdtItem.setGstPercentage(data.getGst_percentage());
            // Stock is read again after the item is built; clearEntries below does not reset this
            // value.
            inventoryQuantity = Integer.parseInt(totalQuantity(data.getU_item_code()));

            // The item is written to the database first, then appended to the adapter, and the row
            // is cleared for the next product.
            App.localDBS.insertSalesOrderItem(getContext(), orderPdtItem);
            recyclerAdapter.updateItem(orderPdtItem);
            clearEntries();
        }
    }

    /**
     * Linear search of lstOrderitems by product code; TextUtils.equals treats two null codes as
     * equal.
     */
    private boolean isItemInList(OrderItem orderItem) {
        String productCode = orderItem.getProductCode();
        mLog.info("productCode : " + productCode);
        for (OrderItem listOrderItem : lstOrderitems) {
            mLog.info("Lst productCode : " + listOrderItem.getProductCode());
            if (TextUtils.equals(productCode, listOrderItem.getProductCode()))
                return true;
        }
        return false;
    }

    /**
     * Static, so shared by every instance; insertNewDeliveryInvoice replaces it on each run, the
     * detail builders read its di_key, and processToBill hands it to BillingPendingOrdersActivity.
     */
    private static DeliveryItemData deliveryItemData;

    /**
     * Turns the order into billing data. The two builders must run in this order, because
     * generateDIItemDetails stamps each detail with the di_key of the header from
     * insertNewDeliveryInvoice and writes the sum of the rows into it.
     */
    private void processToBill(View view) {
        hideKeyboard(view);
        dismissDialog();

        // Checks run before anything is built: an empty list, or no item with a positive entered
        // quantity that is not cancelled, stops with a toast.
        if (lstOrderitems == null || lstOrderitems.size() < 1) {
            Toast.makeText(getContext(), "No Items in your list", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!hasValidToShipItem(lstOrderitems)) {
            Toast.makeText(getContext(), "No valid 'To Ship' Items in your list", Toast.LENGTH_SHORT).show();
            return;
        }

        // insertNewDeliveryInvoice returns true whenever it does not throw, so starting the next
        // screen depends on generateDIItemDetails.
        boolean insertNewDeliveryInv = insertNewDeliveryInvoice();
        mLog.info("insertNewDeliveryInv : " + insertNewDeliveryInv);
        boolean generateDIItemDetails = generateDIItemDetails();
        mLog.info("generateDIItemDetails : " + generateDIItemDetails);
        if (insertNewDeliveryInv && generateDIItemDetails) {

            // The header, its rows, the order and the billed items go into static fields of
            // BillingPendingOrdersActivity before startActivity, because the intent below carries
            // only counts and a flag.
            BillingPendingOrdersActivity.isGenerateBillAdapterFilled = true;
            BillingPendingOrdersActivity.generatedDIDData = addList;
            BillingPendingOrdersActivity.generatedDIData = deliveryItemData;
            BillingPendingOrdersActivity.order = order;
            BillingPendingOrdersActivity.lstProcessOrditems = lstProcessOrditems;

            Intent intent = new Intent(getActivity(), BillingPendingOrdersActivity.class);
            // totalOrderItems counts every order item, processOrderItems only those turned into
            // detail rows, for example 5 and 3 when two are cancelled or have no entered quantity.
            intent.putExtra("totalOrderItems", lstOrderitems.size());
            intent.putExtra("processOrderItems", lstProcessOrditems.size());
            intent.putExtra("isGenerateBillAdapterFilled", true);
            getActivity().startActivity(intent);

        }
    }

    /**
     * True as soon as one item has a positive entered quantity and a status other than cancelled;
     * generateDIItemDetails picks its rows with the same test.
     */
    private boolean hasValidToShipItem(ArrayList<OrderItem> orderItemList) {

        for (OrderItem item : orderItemList) {
            if (item.getEnteredvalue() > 0 && !TextUtils.equals(item.getSoItemStatus(), ISTTableCreate.SO_ITEM_STATUS.cancelled.name()))
                return true;
        }

        return false;
    }

    /**
     * Builds the invoice header in memory only; nothing here writes to the database. Its key is
     * the invoice preference minus one, its number follows the invoice_no that lastRow returns,
     * and its amount starts at 0 until generateDIItemDetails sets it.
     */
    private boolean insertNewDeliveryInvoice() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyyMMdd");
        SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm");
        // Three formats of the same moment: HH:mm invoice time, full entry timestamp, and yyyyMMdd
        // invoice date.
        String time = sdf2.format(cal.getTime());
        String entered_date_time = sdf.format(cal.getTime());
        String invoice_Date = sdf1.format(cal.getTime());

        int invoice_no = lastRow(ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.invoice_no.name());

        deliveryItemDataArrayList = new ArrayList<>();
        deliveryItemData = new DeliveryItemData();

        int newDi_Key = App.appPreference.getNewDeliveryInvoice() - 1;
        newDeliveryInvoiceKEY = newDi_Key;
        deliveryItemData.setDi_key(newDeliveryInvoiceKEY);

        // The 1 is added before the number is turned into text. For example, a last invoice_no
        // of 41 gives "42".
        String net_inv_no = "" + (invoice_no + 1);

        deliveryItemData.setInvoice_no("" + net_inv_no);

        int client_code = order.getExternalCusId();

        deliveryItemData.setClient_code("" + client_code);

        deliveryItemData.setInv_date("" + invoice_Date);

        deliveryItemData.setTrans_type("");
        double total_amount = 0.00;
        deliveryItemData.setTotal_amount(total_amount);
        // Unit and user keys are kept as text in the preferences and parsed here; a non-numeric
        // value throws out of processToBill.
        int unit_key = Integer.parseInt(App.appPreference.getUnitKey());
        deliveryItemData.setUnit_key(unit_key);
        deliveryItemData.setPayment_status("");
        deliveryItemData.setEntered_date_time("" + entered_date_time);
        deliveryItemData.setRemoval_date_time("");
        deliveryItemData.setStatus("entered");
        deliveryItemData.setPaid_amount(0);
        deliveryItemData.setAmount_to_pay(0);
        deliveryItemData.setBill_value("");
        int entered_by = Integer.parseInt(App.appPreference.getUserKey());
        deliveryItemData.setEntered_by(entered_by);
        int acyear_key = 0;
        deliveryItemData.setAc_year_key(acyear_key);
        deliveryItemData.setGst_amount(0);
        deliveryItemData.setCess_amount(0);
        deliveryItemData.setModified_by("");
        deliveryItemData.setModified_on("");
        deliveryItemData.setInv_time("" + time);
        deliveryItemData.setSo_key(order.getSoKey());

        // This list holds just the one header built above.
        deliveryItemDataArrayList.add(deliveryItemData);

        return true;
    }

    /**
     * Builds one detail row per order item that has a positive entered quantity and is not
     * cancelled, and records those items in lstProcessOrditems; both lists are recreated on every
     * call, so a second run does not add to the first.
     */
    private boolean generateDIItemDetails() {
        if (lstOrderitems == null || lstOrderitems.size() < 1)
            return false;

        lstProcessOrditems = new ArrayList<>();
        addList = new ArrayList<>();
        // Detail keys count down from the invoice preference minus one, decremented before each
        // accepted row: with a preference of 0 the header key is -1 and the rows get -2, -3 and so
        // on; rejected items use no number.
        int incr = App.appPreference.getNewDeliveryInvoice() - 1;
        for (OrderItem orderItem : lstOrderitems) {

          String u_item_code = "";
          String product_name = "";

            Log.e("mikey", "" + orderItem.getProductCode());
            // The products are kept in the Room database (App.getDB()). When the code is not
            // found, the code and name stay empty strings.
            ProductData product = App.getInstance().getDB().productDataDAO().getProductbyCode("" + orderItem.getProductCode());
            if (product != null) {
                u_item_code = product.getU_item_code();
                product_name = product.getShort_desc();
            }


            if (orderItem.getEnteredvalue() > 0 && !TextUtils.equals(orderItem.getSoItemStatus(), ISTTableCreate.SO_ITEM_STATUS.cancelled.name())) {

                Double dis_per = 0.0;
                Double d_rate = 0.00;
                incr = incr - 1;
                int unit_key = Integer.parseInt(App.appPreference.getUnitKey());
                int quantitys = orderItem.getEnteredvalue();
                double rate = orderItem.getRate();
                // A null or zero discounted rate falls back to the plain rate; discount percent,
                // GST percent and GST value default to 0 when null.
                d_rate = orderItem.getSoItemDiscountedRate() != null ? orderItem.getSoItemDiscountedRate() : 0.00;
                if (d_rate == 0.00) {
                    d_rate = rate;
                }
                dis_per = orderItem.getSoItemDiscountPer() != null ? orderItem.getSoItemDiscountPer() : 0.00;
                double gstPTemp = orderItem.getGstPercentage() != null ? orderItem.getGstPercentage() : 0.00;
                double gstVTemp = orderItem.getGstValue() != null ? orderItem.getGstValue() : 0.00;

                // The line total uses the discounted rate: 3 at 180 gives 540.
                double total = quantitys * d_rate;

                mLog.info("quantitys : " + quantitys);
                mLog.info("rate : " + rate);
                mLog.info("d_rate : " + d_rate);
                mLog.info("Discount Total : " + total);

                mLog.info("Product Name : " + orderItem.getProductName());
                mLog.info("Product Desc : " + orderItem.getProductDesc());

                DeliveryDetailsData deliveryDetailsData = new DeliveryDetailsData();
                deliveryDetailsData.setProduct_name(product_name);
                deliveryDetailsData.setDid_u_key(incr);
                deliveryDetailsData.setDi_key(deliveryItemData.getDi_key());
                deliveryDetailsData.setU_item_code(u_item_code);
                deliveryDetailsData.setQty(quantitys);
                deliveryDetailsData.setRate_p_unit(rate);
                deliveryDetailsData.setItem_total(total);
                deliveryDetailsData.setUnit_key(unit_key);
                deliveryDetailsData.setStatus("entered");
                deliveryDetailsData.setDiscount_per("" + dis_per);
                deliveryDetailsData.setDiscounted_rate(d_rate);

                deliveryDetailsData.setGst_percentage(gstPTemp);
                deliveryDetailsData.setGst_value("" + gstVTemp);

                // "R" marks a row billed at the plain rate and "D" one whose rate differs; since a
                // zero rate was replaced above, an item with no discount gets "R".
                if (d_rate == rate) {
                    deliveryDetailsData.setdiscount_state("R");
                } else {
                    deliveryDetailsData.setdiscount_state("D");
                }
                addList.add(deliveryDetailsData);
                lstProcessOrditems.add(orderItem);
            }
        }

        if (addList.size() <= 0) {
            Toast.makeText(getContext(), "Sorry invalid 'To Ship' items proceed to process", Toast.LENGTH_SHORT).show();
            return false;
        }

        // The header total is the sum of the line totals, 540 and 200 making 740, and replaces the
        // 0 set by insertNewDeliveryInvoice.
        double total_Amount = 0;
        for (int i = 0; i < addList.size(); i++) {
            double item_total = addList.get(i).getItem_total();
            total_Amount = total_Amount + item_total;
        }

        deliveryItemData.setTotal_amount(total_Amount);

        return true;
    }

    /**
     * Builds a detail row from the entry row rather than the order list, puts it at the front of
     * addList, stores it through App.localDBS, then writes the new sum of addList to the stored
     * header with this di_key. It needs deliveryItemData from insertNewDeliveryInvoice and returns
     * the result of the total update.
     */
    private boolean insertNewDiItemsDetails() {
        Double d_rate1 = 0.00;
        int quantitys = Integer.parseInt(quantity.getText().toString());
        double rate = Double.parseDouble(price.getText().toString());
        if (dis_rate.getText().length() > 0) {
            d_rate1 = Double.parseDouble(dis_rate.getText().toString());
        }

        double dis_per = 0.00;
        if (discount.getText().length() > 0) {
            dis_per = Double.parseDouble(discount.getText().toString());
        }

        double total = quantitys * d_rate1;

        deliveryDetailsData = new DeliveryDetailsData();

        // The detail key is the same preference minus one that insertNewDeliveryInvoice uses for
        // the header key.
        int incr = App.appPreference.getNewDeliveryInvoice() - 1;

        int unit_key = Integer.parseInt(App.appPreference.getUnitKey());

        deliveryDetailsData.setDid_u_key(incr);
        deliveryDetailsData.setDi_key(deliveryItemData.getDi_key());
        deliveryDetailsData.setU_item_code("" + itemCode.getText().toString());
        deliveryDetailsData.setQty(quantitys);
        deliveryDetailsData.setRate_p_unit(rate);
        deliveryDetailsData.setItem_total(total);
        deliveryDetailsData.setUnit_key(unit_key);
        deliveryDetailsData.setStatus("entered");
        deliveryDetailsData.setDiscount_per("" + dis_per);
        deliveryDetailsData.setDiscounted_rate(d_rate1);

        if (d_rate1 == rate) {
            deliveryDetailsData.setdiscount_state("R");
        } else {
            deliveryDetailsData.setdiscount_state("D");
        }
        deliveryDetailsData.setProduct_name("" + description.getText().toString());

        addList.add(0, deliveryDetailsData);

        App.localDBS.insertNewDeliveryDetailsDetail(getContext(), deliveryDetailsData);

        double total_Amount = 0;
        for (int i = 0; i < addList.size(); i++) {
            double item_total = addList.get(i).getItem_total();
            total_Amount = total_Amount + item_total;

        }

        boolean updateNewDI_TotalAmount = App.localDBS.updateNewDI_TotalAmount(getContext(), total_Amount, deliveryItemData.getDi_key());

        return updateNewDI_TotalAmount;

    }

    /**
     * Records the entry row as an outgoing stock movement: the quantity goes to qty_out, the value
     * is quantity times the undiscounted price, and the parent references come from
     * deliveryItemData and deliveryDetailsData, so insertNewDiItemsDetails must run first. The
     * date uses dd-MM-yyyy, unlike the header's yyyy-MM-dd.
     */
    private boolean insertNewMaterialTransactionIn() {

        Log.e("mikey", "" + miKey);
        int quantitys = Integer.parseInt(quantity.getText().toString());
        double rate = Double.parseDouble(price.getText().toString());

        double total = quantitys * rate;

        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        String datetime = sdf.format(cal.getTime());

        inventoryData = new InventoryData();

        // The transaction key reuses the invoice preference minus one.
        int incr = App.appPreference.getNewDeliveryInvoice() - 1;

        inventoryData.setMi_trans_key(incr);
        inventoryData.setMi_key_ref(miKey);
        inventoryData.setItem_code("" + itemCode.getText().toString());
        inventoryData.setProduct_name("" + description.getText().toString());
        inventoryData.setMi_trans_date("" + datetime);
        inventoryData.setParent_inv_ref(deliveryItemData.getDi_key());
        inventoryData.setParent_inv_det_ref(deliveryDetailsData.getDid_u_key());
        inventoryData.setMi_trans_type("");
        inventoryData.setUnit_key(deliveryDetailsData.getUnit_key());
        inventoryData.setMi_qty(quantitys);
        inventoryData.setPurchase_ulc(0);
        inventoryData.setSelling_price(Double.parseDouble(price.getText().toString()));
        inventoryData.setTotal_value(total);
        inventoryData.setStatus(1);
        inventoryData.setQty_in(0);
        inventoryData.setQty_out(quantitys);
        inventoryData.setValue_in(0);
        inventoryData.setValue_out(0);
        inventoryData.setBilled_status(0);

        boolean newMaterialTransDetails = App.localDBS.insertNewMaterialTransDetails(getContext(), inventoryData);

        return newMaterialTransDetails;

    }

    /**
     * Checks the row in field order and focuses the first empty field: code, description,
     * quantity, price, then a quantity of 0. Only the quantity is parsed, so a non-integer
     * quantity throws and is caught by insert_add_item.
     */
    private boolean validation() {
        if (itemCode.getText().toString().length() < 1) {
            Toast.makeText(getContext(), "Please Enter The Code", Toast.LENGTH_SHORT).show();
            itemCode.requestFocus();
            return false;
        } else if (description.getText().toString().equals("")) {
            Toast.makeText(getContext(), "Please Enter The Description", Toast.LENGTH_SHORT).show();
            description.requestFocus();
            return false;
        } else if (quantity.getText().toString().length() < 1) {
            Toast.makeText(getContext(), "Please Enter The Quantity", Toast.LENGTH_SHORT).show();
            quantity.requestFocus();
            return false;
        } else if (price.getText().toString().length() < 1) {
            Toast.makeText(getContext(), "Please Enter The Price", Toast.LENGTH_SHORT).show();
            price.requestFocus();
            return false;
        } else if (Integer.parseInt(quantity.getText().toString()) == 0) {
            Toast.makeText(getContext(), "Enter a valid qty", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Passes the typed text with a trailing % to the product DAO's code like-query and copies the
     * result into a new list; loadItemsNames does the same for descriptions.
     */
    private ArrayList<ProductData> loadItemsCodes(String filterValue) {
        ArrayList<ProductData> list = new ArrayList<>();
        list.addAll(App.getInstance().getDB().productDataDAO().getAllProductLikeCode(filterValue + "%"));
        return list;
    }

    private ArrayList<ProductData> loadItemsNames(String filterValue) {
        ArrayList<ProductData> list = new ArrayList<>();
        list.addAll(App.getInstance().getDB().productDataDAO().getAllProductLikeName(filterValue + "%"));
        return list;
    }

    /**
     * Asks App.localDBS for the given column of nstore_delivery_invoice; insertNewDeliveryInvoice
     * adds one to the invoice_no it returns.
     */
    private int lastRow(String key) {
        Context context = getContext();
        return App.localDBS.fetchlastrow(context, "nstore_delivery_invoice", key);
    }

    /**
     * Reads the product from the Room database (App.getDB()), where the products are kept. When
     * nothing matches, null is returned: the itemCode action listener then fails on it and shows
     * "Item not found", and addOrderItem adds nothing.
     */
    private ProductData fetchProductDetails(String code) {
        return App.getInstance().getDB().productDataDAO().getProductbyCode(code);
    }


    /**
     * Empties the entry row. Watchers are detached first so clearing opens no popups and shows no
     * "Enter Qty" toasts, and isProductEntered keeps its value. Only the code and description
     * watchers are added back; the rate, percentage and quantity watchers stay off until a product
     * is picked.
     */
    private void clearEntries() {
        pdtImgUrl = "";
        imgPdtPic.setVisibility(View.INVISIBLE);
        itemCode.removeTextChangedListener(itemTextWatcher);
        description.removeTextChangedListener(itemTextWatcher1);
        dis_rate.removeTextChangedListener(discount_rate_watcher);
        discount.removeTextChangedListener(disCount_watcher);
        dis_rate.setEnabled(true);
        discount.setEnabled(true);
        description.setText("");
        quantity.setText("");
        price.setText("");
        units.setText("");
        dis_rate.setText("");
        discount.setText("");
        amount.setText("");
        itemCode.setText("");
        itemCode.requestFocus();
        itemCode.addTextChangedListener(itemTextWatcher);
        description.addTextChangedListener(itemTextWatcher1);
        dis_rate.removeTextChangedListener(discount_rate_watcher);
        discount.removeTextChangedListener(disCount_watcher);
        quantity.removeTextChangedListener(quantityTextWatcher);
    }

    /**
     * Hides the soft keyboard for the window that holds the given view.
     */
    private void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager)
                getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Closes whichever suggestion popups are showing; called before processing and when the
     * fragment pauses.
     */
    private void dismissDialog() {
        if (popupList1 != null && popupList1.isShowing()) {
            popupList1.dismiss();
        }

        if ((popupList != null) && popupList.isShowing()) {
            popupList.dismiss();
        }
    }
}
