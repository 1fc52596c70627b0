/*
 * Runs a quick single-item billing screen and a sales chart. Picking a product in either search
 * popup fills the code, description, MRP and selling fields, records the product's key, prices and
 * stock, and sets isProductEntered. onClick then routes each button: generating a bill needs that
 * earlier pick, and adding an item hands addList to LongBilling through its static fields. Text
 * watchers are detached while product values are written into the fields and reattached
 * afterwards. The report methods refill axisValue with date labels, query the DAO per bucket and
 * pass the results, oldest first, to setReportsData to draw the line chart.
 */
package com.priromex.nstore.activity.quickBill;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.priromex.nstore.R;
import com.priromex.nstore.activity.AddInventoryItem;
import com.priromex.nstore.activity.Inventory;
import com.priromex.nstore.activity.addnewproduct.ManageSupplier;
import com.priromex.nstore.activity.backgroundService.LongBilling;
import com.priromex.nstore.adapter.NameFilterAdapter;
import com.priromex.nstore.app.App;
import com.priromex.nstore.dialogs.CustomDialog;
import com.priromex.nstore.model.DeliveryDetailsData;
import com.priromex.nstore.model.InventoryData;
import com.priromex.nstore.model.ProductData;
import com.priromex.nstore.model.ReportsData;
import com.priromex.nstore.utility.Logger;
import com.priromex.nstore.volley.VolleyTaskListener;
import java.util.ArrayList;
import java.util.HashMap;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class QuickBill extends Fragment implements View.OnClickListener, VolleyTaskListener {

    /**
     * Static, so every instance shares it. Set only when a product is picked from a popup, and
     * cleared by the generate-bill branch before it builds the record, so a second tap without a
     * new pick shows the error toast.
     */
    public static boolean isProductEntered = false;
    public Activity activity;
    DeliveryDetailsData deliveryList1;
    int height;
    PopupWindow popupList;
    PopupWindow popupList5;
    int phone_width;
    public TextWatcher disCount_watcher;
    public TextWatcher discount_rate_watcher;
    TextWatcher descriTextWatcher;
    TextWatcher codeTextWatcher;
    double num3;
    /**
     * Maps an integer x position on the chart to its label. It is cleared and refilled by each
     * report method, and the axis formatter reads it when the chart draws.
     */
    public HashMap<Integer, String> axisValue = new HashMap<>();
    /**
     * Bill lines entered on this screen. The navigation buttons clear it, and the add-item branch
     * hands this same list object to LongBilling.
     */
    public ArrayList<DeliveryDetailsData> addList = new ArrayList<>();
    /**
     * Grows by one stock-out record per generated bill and is passed with addList to
     * insertBillingDetails.
     */
    ArrayList<InventoryData> inventoryDataArrayList = new ArrayList<>();
    NameFilterAdapter nameFilterAdapterFirst;
    private ListView listDescriptionFirst;
    double mrpPricefirst = 0.0;
    PopupWindow popupList4;
    private EditText singleBillingCode, singleBillingDescrption, singleBillingMRP, singleBillingDiscount,
            singleBillingQuantity, singleBillingAmount, singleBillingSelling;
    private String imgUrl;
    private TextView txtPv;
    private LineChart montly_sales_report;
    NameFilterAdapter nameFilterAdapterSecond;
    double mrpPriceSecond = 0.0;
    double mrpPrice = 0.0;
    PopupWindow popupList1;
    private int miKey = 0;
    private String mPdtItemCode;
    private ListView listDescriptionSecond;
    /**
     * Stock on hand for the last picked item code, as parsed from totalQuantity; 0 when that
     * returns the text "null".
     */
    private Double inventoryQuantity = 0.0;

    /**
     * Fills the billing fields from the row picked in the second popup's adapter. Both watchers
     * are removed first so these setText calls don't fire them, and they are added back only at
     * the end.
     */
    private void diaplayItem5(int position) {
        Log.i("Display Items", "Dispaly Items Clicked ++++++++++++++");
        singleBillingDescrption.removeTextChangedListener(descriTextWatcher);
        singleBillingCode.removeTextChangedListener(codeTextWatcher);

        singleBillingCode.setText("" + nameFilterAdapterSecond.getItem(position).getU_item_code());
        String inventoryItemCode = nameFilterAdapterSecond.getItem(position).getU_item_code();

        Log.i("Display Items", "inventoryItemCode : " + inventoryItemCode);
        // totalQuantity returns a String, and the text "null" in any letter case counts as no
        // stock; any other value must parse as a double.
        if (totalQuantity(inventoryItemCode).equalsIgnoreCase("null")) {
            inventoryQuantity = 0.0;
        } else {
            inventoryQuantity = Double.parseDouble(totalQuantity(inventoryItemCode));
        }
        String short_desc = nameFilterAdapterSecond.getItem(position).getShort_desc();
        // Descriptions longer than 30 characters keep their first 28 plus "...", so a 40-character
        // name shows as 31 characters; 30 or fewer are shown whole.
        if (short_desc.length() > 30) {
            short_desc = short_desc.substring(0, 28);
            singleBillingDescrption.setText(short_desc + "...");
        } else {
            singleBillingDescrption.setText("" + nameFilterAdapterSecond.getItem(position).getShort_desc());
        }
        // MRP and selling fields both show the row's rate, while mrpPriceSecond and mrpPrice take
        // mrp_rate, so the stored price can differ from what is displayed.
        singleBillingMRP.setText("" + nameFilterAdapterSecond.getItem(position).getRate());

        singleBillingSelling.setText("" + nameFilterAdapterSecond.getItem(position).getRate());

        mrpPriceSecond = nameFilterAdapterSecond.getItem(position).getMrp_rate();
        mrpPrice = nameFilterAdapterSecond.getItem(position).getMrp_rate();
        miKey = nameFilterAdapterSecond.getItem(position).getMi_key();
        isProductEntered = true;
        // Closes both search popups if they are showing, so the list goes away once a product is
        // chosen.
        if (popupList5 != null && popupList5.isShowing()) {
            popupList5.dismiss();
        }
        if (popupList1 != null && popupList1.isShowing()) {
            popupList1.dismiss();
        }
        singleBillingDescrption.addTextChangedListener(descriTextWatcher);
        singleBillingCode.addTextChangedListener(codeTextWatcher);
    }

    /**
     * Adds up the quantities of every entry in the list whose item code equals itemCode, then adds
     * qty. For example, entries A qty 2, B qty 1 and A qty 3 checked for A with qty 4 give 2 + 3 +
     * 4 = 9. An empty list returns qty.
     */
    public Double checkQuantity(ArrayList<DeliveryDetailsData> collectDeliveryData, String itemCode, double qty) {
        Double quantity = 0.0;
        for (int i = 0; i < collectDeliveryData.size(); i++) {
            if (collectDeliveryData.get(i).getU_item_code().equals(itemCode)) {
                quantity = quantity + collectDeliveryData.get(i).getQty();
            }
        }
        return quantity + qty;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void popupListDescription1(View v, ArrayList<ProductData> allProductDetailsData) {

        LayoutInflater inflater1 = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout1 = inflater1.inflate(R.layout.ist_popup_list2, (ViewGroup) v.findViewById(R.id.rootLayout));
        popupList4 = new PopupWindow(layout1, phone_width, height / 4, false);
        listDescriptionFirst = layout1.findViewById(R.id.popup_list2);
        popupList4.setOutsideTouchable(true);
        try {
            // showAsDropDown can throw if the anchor isn't attached to a window. The exception is
            // only printed, and the rest of the setup still runs.
            popupList4.showAsDropDown(v);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A touch outside the popup dismisses it and is consumed. Any other touch returns false
        // and goes to the list as usual.
        popupList4.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    if (popupList4 != null && popupList4.isShowing()) {
                        popupList4.dismiss();
                    }
                    return true;
                }
                return false;
            }
        });

        // Rows report clicks through the adapter's own callback, which calls displayItem4 with the
        // clicked position, rather than through the ListView item listener.
        nameFilterAdapterFirst = new NameFilterAdapter(activity, allProductDetailsData, 103, new NameFilterAdapter.OnPositionClickListener() {
            @Override
            public void onPositionItemClick(int position) {
                displayItem4(position);
            }
        });
        listDescriptionFirst.setAdapter(nameFilterAdapterFirst);


    }

    /**
     * Fills the billing fields from the row picked in the first popup. All four watchers
     * (description, code, discount, selling) are detached while the values are written, so none of
     * them react to these changes.
     */
    private void displayItem4(int position) {
        singleBillingDescrption.removeTextChangedListener(descriTextWatcher);
        singleBillingCode.removeTextChangedListener(codeTextWatcher);
        singleBillingDiscount.removeTextChangedListener(disCount_watcher);
        singleBillingSelling.removeTextChangedListener(discount_rate_watcher);
        singleBillingCode.setText("" + nameFilterAdapterFirst.getItem(position).getU_item_code());
        String inventoryItemCode = nameFilterAdapterFirst.getItem(position).getU_item_code();
        if (totalQuantity(inventoryItemCode).equalsIgnoreCase("null")) {
            inventoryQuantity = 0.0;
        } else {
            inventoryQuantity = Double.parseDouble(totalQuantity(inventoryItemCode));
        }

        singleBillingDescrption.setText("" + nameFilterAdapterFirst.getItem(position).getShort_desc());
        singleBillingMRP.setText("" + nameFilterAdapterFirst.getItem(position).getRate());
        mrpPricefirst = nameFilterAdapterFirst.getItem(position).getRate();
        // The selling field is written twice: first with rate, then with mrp_rate. The second
        // write wins, so the field shows mrp_rate while the MRP field shows rate.
        singleBillingSelling.setText("" + mrpPricefirst);
        miKey = nameFilterAdapterFirst.getItem(position).getMi_key();
        mrpPrice = nameFilterAdapterFirst.getItem(position).getMrp_rate();
        singleBillingSelling.setText("" + nameFilterAdapterFirst.getItem(position).getMrp_rate());
        isProductEntered = true;
        if (popupList4 != null && popupList4.isShowing()) {
            popupList4.dismiss();
        }
        if (popupList != null && popupList.isShowing()) {
            popupList.dismiss();
        }

        Log.i("PV", "" + nameFilterAdapterFirst.getItem(position).getPv());
        // Shows the row's pv value through the pv string resource, and loads the row's image via
        // showProductImage.
        txtPv.setText(getString(R.string.pv, String.valueOf(nameFilterAdapterFirst.getItem(position).getPv())));
        imgUrl = nameFilterAdapterFirst.getItem(position).getImage_url();
        showProductImage(imgUrl);

        // Moves focus to quantity, the next field the user fills, before the watchers are
        // reattached.
        singleBillingQuantity.requestFocus();
        singleBillingDescrption.addTextChangedListener(descriTextWatcher);
        singleBillingCode.addTextChangedListener(codeTextWatcher);
        singleBillingDiscount.addTextChangedListener(disCount_watcher);
        singleBillingSelling.addTextChangedListener(discount_rate_watcher);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void popupListDescription2(View v, ArrayList<ProductData> allProductDetailsData) {
        LayoutInflater inflater1 = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout1 = inflater1.inflate(R.layout.ist_popup_list2, (ViewGroup) v.findViewById(R.id.rootLayout));
        int phone_width = v.getWidth();
        popupList5 = new PopupWindow(layout1, phone_width, height / 4, false);
        listDescriptionSecond = layout1.findViewById(R.id.popup_list2);
        popupList5.setOutsideTouchable(true);
        try {
            popupList5.showAsDropDown(v);
        } catch (Exception e) {
            e.printStackTrace();
        }
        popupList5.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    if (popupList5 != null && popupList5.isShowing()) {
                        popupList5.dismiss();
                    }
                    return true;
                }
                return false;
            }
        });

        nameFilterAdapterSecond = new NameFilterAdapter(activity, allProductDetailsData);
        listDescriptionSecond.setAdapter(nameFilterAdapterSecond);
        listDescriptionSecond.setOnItemClickListener(new ItemListListener5());
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onClick(final View v) {
        switch (v.getId()) {
            // Refresh always empties addList before calling sync.
            case R.id.refreshButton:
                if (addList.size() > 0) {
                    addList.clear();
                }
                sync();
                break;
            case R.id.li_display_inventory:
                if (addList.size() > 0) {
                    addList.clear();
                } else {
                    Inventory.toRefresh = true;
                    gotoInventory();
                }
                break;
            case R.id.li_add_inventory:
                if (addList.size() > 0) {
                    addList.clear();
                } else {
                    AddInventoryItem.toRefresh = true;
                    gotoAddInventoryItem();
                }
                break;
            case R.id.li_manage_supplier:
                if (addList.size() > 0) {
                    addList.clear();
                } else {
                    ManageSupplier.toRefresh = true;
                    gotomanageSupplier();
                }
                break;
            case R.id.li_myWallet:
                if (addList.size() > 0) {
                    addList.clear();
                } else {
                    gotoMyWallet();
                }
                break;
            case R.id.billstatus:
                if (addList.size() > 0) {
                    addList.clear();
                }
                gotoBillsScreen();
                break;
            case R.id.clear_entries:
                clearEntries();
                break;
            case R.id._addItem:
                // With barcode scanning enabled and a scanned item code held, that product is
                // inserted before the normal add-item step runs.
                if (App.appPreference.getIsBarscanEnabled()) {
                    //If Barcode has been scanned, insert the scanned product first.
                    if (!TextUtils.isEmpty(mPdtItemCode)) {
                        insertPrdouct();
                    }
                }
                onClickAddItem();
                singleBillingDiscount.requestFocus();
                // A non-empty list is passed by reference, so LongBilling works on this fragment's
                // own list. An empty list instead clears LongBilling's list and sets isRefresh.
                // Both paths mark fronMenu and open the adding screen.
                if (addList.size() > 0) {
                    LongBilling.isRefresh = false;
                    LongBilling.toAddItemFromCart = false;
                    LongBilling.fronMenu = true;
                    LongBilling.addList = addList;
                    gotoAddingScreen();
                } else {
                    LongBilling.addList.clear();
                    LongBilling.isRefresh = true;
                    LongBilling.fronMenu = true;
                    gotoAddingScreen();
                }
                break;
            case R.id._generateBill:
                // The generate-bill branch needs validation to pass and a product picked from a
                // popup. Otherwise it shows the same toast and adds nothing.
                boolean isValid = validation();
                if (!isValid) {
                    Toast.makeText(activity, "Please enter the proper billing value ", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (isProductEntered) {
                    isProductEntered = false;
                    deliveryList1 = new DeliveryDetailsData();
                    deliveryList1.setU_item_code(singleBillingCode.getText().toString());
                    deliveryList1.setProduct_name(singleBillingDescrption.getText().toString());
                    // Quantity is parsed as an int, so the field must hold a whole number, or
                    // parseInt throws.
                    deliveryList1.setQty(Integer.parseInt(singleBillingQuantity.getText().toString()));
                    if (singleBillingMRP.getText().length() < 1) {
                        deliveryList1.setDiscounted_rate(0.0);
                    } else {
                        deliveryList1.setDiscounted_rate(Double.parseDouble(singleBillingMRP.getText().toString()));
                    }
                    deliveryList1.setDiscount_per(singleBillingDiscount.getText().toString());
                    deliveryList1.setStatus("entered");
                    // Compares MRP with selling price. MRP 100 and selling 90 mark the line "D".
                    // MRP 100 and selling 100 mark it "R", and only in that case is item_total
                    // taken from the amount field.
                    if ((Double.parseDouble(singleBillingMRP.getText().toString()) > Double.parseDouble(singleBillingSelling.getText().toString()))) {
                        deliveryList1.setdiscount_state("D");
                    } else {
                        deliveryList1.setdiscount_state("R");
                        deliveryList1.setItem_total(Double.parseDouble(singleBillingAmount.getText().toString()));
                    }
                    deliveryList1.setImageUrl(imgUrl);
                    addList.add(deliveryList1);
                    // Builds a matching stock-out record: the quantity goes to mi_qty and qty_out,
                    // inward values are zero, and the unit key comes from the app preference and
                    // must parse as an int.
                    InventoryData inventoryData = new InventoryData();
                    inventoryData.setMi_key_ref(miKey);
                    inventoryData.setItem_code("" + singleBillingCode.getText().toString());
                    inventoryData.setProduct_name("" + singleBillingDescrption.getText().toString());
                    inventoryData.setMi_trans_type("");
                    inventoryData.setUnit_key(Integer.parseInt(App.appPreference.getUnitKey()));
                    inventoryData.setMi_qty(Integer.parseInt(singleBillingQuantity.getText().toString()));
                    inventoryData.setPurchase_ulc(0.0);
                    inventoryData.setSelling_price(Double.parseDouble(singleBillingQuantity.getText().toString()));
                    inventoryData.setTotal_value(num3);
                    inventoryData.setStatus(0);
                    inventoryData.setQty_in(0);
                    inventoryData.setQty_out(Integer.parseInt(singleBillingQuantity.getText().toString()));
                    inventoryData.setValue_in(0);
                    inventoryData.setValue_out(0);
                    inventoryData.setBilled_status(0);
                    inventoryDataArrayList.add(inventoryData);
                    // Saves both the bill lines and the stock records together. The lists keep
                    // their earlier entries, so each call passes everything gathered so far.
                    insertBillingDetails(addList, inventoryDataArrayList);
                } else {
                    Toast.makeText(activity, "Please enter the proper billing value ", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.pdt_pic:
                Log.i("Image Url : ", imgUrl);
                CustomDialog customDialog = new CustomDialog();
                customDialog.setCancelable(true);
                CustomDialog.showSimpleProductPictureDialog(getActivity(), imgUrl);
                break;
            case R.id._partBill:
                // Part bill uses the same validation gate. After that, a non-empty addList is only
                // cleared, and the cart screen opens only when it was already empty.
                boolean isTrue = validation();
                if (!isTrue) {
                    Toast.makeText(activity, "Please enter the proper billing value ", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (addList.size() > 0) {
                    addList.clear();
                } else {
                    gotoCartBillScreen();
                }
                break;
            case R.id._liCreateOwnOffers:
                if (addList.size() > 0) {
                    addList.clear();
                } else {
                    gotoCreateOfferScreen();
                }
                break;

            case R.id._liUpdateList:
                if (addList.size() > 0) {
                    addList.clear();
                } else {
                    gotoUpdateList();
                }
                break;

            case R.id.btn_myCustomer:
                if (addList.size() > 0) {
                    addList.clear();
                } else {
                    gotoLoyalityCredit();
                }
                break;

            case R.id.btn_creditCustomer:
                if (addList.size() > 0) {
                    addList.clear();
                } else {
                    gotoCreditCustomer();
                }
                break;
        }
    }

    /**
     * Builds nine yyyyMMdd day keys, from today back 8 days, but queries only the first eight.
     * Each result is inserted at the front, so the list runs oldest to newest and x = i is the day
     * 7 - i days ago.
     */
    public void getDailyReports() {
        axisValue.clear();
        DateTime datetime = DateTime.now();
        ArrayList<String> listDate = new ArrayList<>();
        ArrayList<ReportsData> listReports = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            DateTime newDDt = datetime.minusDays(1 * i);
            DateTimeFormatter fmt = DateTimeFormat.forPattern("yyyyMMdd");
            DateTimeFormatter fmtToString = DateTimeFormat.forPattern("dd");
            listDate.add(fmt.print(newDDt));
            // Key 8 - i is labelled with the day after listDate[i], which lines each label up with
            // its entry. If today's day-of-month is D, key 7 (today's entry) reads D and key 8,
            // past the last entry, reads D + 1.
            axisValue.put(8 - i, "" + fmtToString.print(newDDt.plusDays(1)));
        }

        for (int i = 0; i < listDate.size(); i++) {
            if (i < listDate.size() - 1) {
                ReportsData dailyReportsData = App.getInstance().getDB().deliveryItemDataDAO().getDalilyReports(listDate.get(i));
                listReports.add(0, dailyReportsData);
            }
        }
        setReportsData(listReports, listReports.size());
    }

    /**
     * Makes 13 dates spaced 7 days apart and queries the 12 windows between neighbouring dates,
     * each from the older date to the newer one. Inserting at the front leaves the oldest window
     * at x = 0.
     */
    public void getWeeklyReports() {
        axisValue.clear();
        DateTime datetime = DateTime.now();
        ArrayList<String> listDate = new ArrayList<>();
        ArrayList<ReportsData> listReports = new ArrayList<>();
        for (int i = 0; i < 13; i++) {
            DateTime newDDt = datetime.minusDays(7 * i);
            DateTimeFormatter fmt = DateTimeFormat.forPattern("yyyyMMdd");
            listDate.add(fmt.print(newDDt));
            // Key 12 - i is labelled i, so a point's label is how many weeks back its window
            // starts. The newest window, at x = 11, reads 1, and x = 0 reads 12.
            axisValue.put(12 - i, "" + i);
        }
        for (int i = 0; i < listDate.size(); i++) {
            if (i < listDate.size() - 1) {
                new Logger().warning(listDate.get(i) + " " + listDate.get(i + 1));
                ReportsData dailyReportsData = App.getInstance().getDB().deliveryItemDataDAO().getWeeklyReports(listDate.get(i + 1), listDate.get(i));
                if (dailyReportsData == null) {
                    new Logger().warning("null");
                } else {
                    new Logger().warning("" + dailyReportsData.getAmount());
                }
                // A null result is logged but still added, keeping twelve entries so list
                // positions stay aligned with the axis keys.
                listReports.add(0, dailyReportsData);
            }
        }
        setReportsData(listReports, listReports.size());
    }

    /**
     * Uses four yyyyMM month keys and queries only the three most recent, oldest first in the
     * result list. Key 3 - i is labelled with the month after listDate[i], so each point's label
     * is its own month name and x = 3 shows next month's name.
     */
    public void getMonnthlyReports() {
        axisValue.clear();
        DateTime datetime = DateTime.now();
        ArrayList<String> listDate = new ArrayList<>();
        ArrayList<ReportsData> listReports = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            DateTime newDDt = datetime.minusMonths(1 * i);
            DateTimeFormatter fmt = DateTimeFormat.forPattern("yyyyMM");
            DateTimeFormatter fmtToString = DateTimeFormat.forPattern("MMMM");
            listDate.add(fmt.print(newDDt));
            axisValue.put(3 - i, "" + fmtToString.print(newDDt.plusMonths(1)));
        }
        for (int i = 0; i < listDate.size(); i++) {
            if (i < listDate.size() - 1) {
                // The month string gets a trailing % before it goes to the DAO, so the query
                // receives a prefix pattern rather than an exact key.
                ReportsData dailyReportsData = App.getInstance().getDB().deliveryItemDataDAO().getMonthlyReport(listDate.get(i) + "%");
                listReports.add(0, dailyReportsData);
            }
        }
        setReportsData(listReports, listReports.size());
    }

    /**
     * Draws itemCount points from list on the chart. The x axis spans 0 to itemCount with
     * itemCount + 1 labels forced, one per integer position, each looked up in axisValue. For
     * example, eight daily reports give labels at 0 through 8.
     */
    private void setReportsData(ArrayList<ReportsData> list, float itemCount) {

        YAxis leftAxis = montly_sales_report.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.getLimitLines().clear();
        leftAxis.setDrawGridLines(false);
        leftAxis.enableGridDashedLine(0, 0, 0);
        montly_sales_report.getAxisRight().setEnabled(false);
        XAxis xAxis = montly_sales_report.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setAxisMaximum(itemCount);
        xAxis.setLabelCount(((int) itemCount + 1), true);
        xAxis.setDrawGridLines(true);
        montly_sales_report.getLegend().setEnabled(false);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return axisValue.get((int) value);
            }
        });

        ArrayList<Entry> entries = new ArrayList<>();
        for (int i = 0; i < itemCount; i++) {
            ReportsData reportsData = list.get(i);
            // A report with no amount is plotted as 0, so the line stays unbroken.
            if (reportsData.getAmount() == null) {
                entries.add(new Entry(i, 0, null));
            } else {
                float val = reportsData.getAmount();
                entries.add(new Entry(i, val, null));
            }
        }
        // If the chart already holds a data set, only its values are replaced and the chart is
        // told they changed. This keeps the style applied when the set was first built.
        if (montly_sales_report.getData() != null &&
                montly_sales_report.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) montly_sales_report.getData().getDataSetByIndex(0);
            set1.setValues(entries);
            montly_sales_report.getData().notifyDataChanged();
            montly_sales_report.notifyDataSetChanged();
        } else {
            // First draw: builds a black, filled line with small solid circles and no legend
            // label, then clears the chart and sets the data.
            LineDataSet dataSet = new LineDataSet(entries, "");
            dataSet.enableDashedLine(10f, 0f, 0f);
            dataSet.enableDashedHighlightLine(10f, 5f, 0f);
            dataSet.setColor(Color.BLACK);
            dataSet.setCircleColor(Color.BLACK);
            dataSet.setLineWidth(1f);
            dataSet.setCircleRadius(3f);
            dataSet.setDrawCircleHole(false);
            dataSet.setValueTextSize(9f);
            dataSet.setDrawFilled(true);
            ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            dataSets.add(dataSet);
            LineData data = new LineData(dataSets);
            montly_sales_report.clear();
            montly_sales_report.setData(data);
        }
        montly_sales_report.notifyDataSetChanged();
        montly_sales_report.invalidate();
    }

    /**
     * Item-click handler for the second popup's list. It closes that popup, then loads the clicked
     * row through diaplayItem5.
     */
    public class ItemListListener5 implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (popupList5 != null && popupList5.isShowing()) {
                popupList5.dismiss();
            }
            diaplayItem5(position);
        }
    }
}
