/*
 * Checks the reports screen and holds helpers that HomeSalesChartTest also uses. Two bills of
 * today are made and paid through the billing screens; three earlier paid bills and four
 * suppliers' goods receipts are stored straight through the Room DAOs. The test then opens the
 * reports screen from both the navigation drawer and the VAS tab, and compares the sales line in
 * three views, the product and supplier pies and today's figures. payBill and receiveGoods take
 * fresh keys from nextKey, which counts down from the app's new-invoice preference.
 */
package com.priromex.nstore.activity.reports;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.support.design.widget.NavigationView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.priromex.nstore.AppTestBase;
import com.priromex.nstore.R;
import com.priromex.nstore.activity.billing.BillingTest;
import com.priromex.nstore.activity.NewBillingScreen;
import com.priromex.nstore.activity.backgroundService.LongBilling;
import com.priromex.nstore.activity.launcher.MenuScreen;
import com.priromex.nstore.app.App;
import com.priromex.nstore.model.DeliveryDetailsData;
import com.priromex.nstore.model.DeliveryItemData;
import com.priromex.nstore.model.InventoryData;
import com.priromex.nstore.model.ReceiveInvoiceData;
import com.priromex.nstore.model.SupplierData;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

import static com.priromex.nstore.activity.billing.BillingTest.addByCode;
import static com.priromex.nstore.activity.billing.BillingTest.generate;
import static com.priromex.nstore.activity.billing.BillingTest.quickBill;
import static org.junit.Assert.assertEquals;

public class ReportsPagesTest extends AppTestBase {

    /**
     * Invoice and stock dates are stored in this eight-digit day form.
     */
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");

    /**
     * The reports screen from the VAS tab: the sales line by day, week and month from the paid
     * bills, the product and supplier pies and today's ticket figures. (The top creditors list
     * stays empty: its given query tests the table's own amount column, which is 0.)
     */
    @Test
    public void reportsShowThePaidBillsAndSuppliers() throws Exception {
        Intent menuIntent = logIn("9845012345", "kirana@123");
        MenuScreen menu = Robolectric.buildActivity(MenuScreen.class, menuIntent).setup().get();
        // Product 1009 being stored shows that the download has finished before bills are added by
        // code.
        waitUntil(() -> App.getInstance().getDB().productDataDAO().getProductbyCode("1009") != null);
        LocalDate today = LocalDate.now();
        // Today's two bills through the screens, paid in cash.
        LongBilling item = quickBill(menu, "1001", "4");
        addByCode(item, "1002", "1");
        NewBillingScreen bill = generate(item);
        // Each bill's total is read from its screen so the expected sums match what the app
        // computed.
        float first = Float.parseFloat(BillingTest.text(bill, R.id.txt_total));
        menuIntent = payCash(bill, "Anita Rao", "9900112233");
        // The second bill starts from a menu rebuilt with the intent the first payment returned.
        menu = Robolectric.buildActivity(MenuScreen.class, menuIntent).setup().get();
        item = quickBill(menu, "1001", "2");
        addByCode(item, "1008", "3");
        bill = generate(item);
        float second = Float.parseFloat(BillingTest.text(bill, R.id.txt_total));
        menuIntent = payCash(bill, "Vikram Shetty", "9900112244");
        // The earlier days' bills, stored as the cash payment stores them.
        payBill(today.minusDays(3), 300, line("1002", "Toor Dal 1kg", 1));
        payBill(today.minusDays(20), 500, line("1009", "Cow Ghee 500ml", 8));
        payBill(today.minusDays(45), 700, line("1001", "Basmati Rice 1kg", 1));
        // This supplier has two receipts, 1200 and 300, so its total is 1500.
        receiveGoods("SUP1", "Anand Traders", 1200, 300);
        receiveGoods("SUP2", "Balaji Agencies", 500);
        receiveGoods("SUP3", "Chetan Wholesale", 1000);
        receiveGoods("SUP4", "Deepa Foods", 100);

        menu = Robolectric.buildActivity(MenuScreen.class, menuIntent).setup().get();
        ((NavigationView) menu.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.reports, 0);
        assertEquals(ReportsPages.class.getName(), waitForScreen(menu).getComponent().getClassName());
        menu.findViewById(R.id.li_vas).performClick();
        Intent next = waitForScreen(menu);
        assertEquals(ReportsPages.class.getName(), next.getComponent().getClassName());
        // The reports screen is built from the intent the VAS tab started.
        ReportsPages reports = Robolectric.buildActivity(ReportsPages.class, next).setup().get();
        screenshot(reports, "reports");

        // Day: eight points, the oldest first; today (x 7) and three days back (x 4).
        float[] days = new float[8];
        days[7] = first + second;
        // Three days back is x 4, counting down from today at x 7.
        days[4] = 300;
        assertLine(days, (LineChart) reports.findViewById(R.id.montly_sales_report));

        // Week: twelve windows, the newest at x 11; 20 days back falls in the third, 45 in the
        // seventh.
        reports.findViewById(R.id.radio_weeks).performClick();
        float[] weeks = new float[12];
        // The bill from three days back shares the newest window with today's two bills.
        weeks[11] = first + second + 300;
        weeks[9] = 500;
        weeks[5] = 700;
        assertLine(weeks, (LineChart) reports.findViewById(R.id.montly_sales_report));

        // Month: the current month and the two before it.
        reports.findViewById(R.id.radio_month).performClick();
        float[] months = new float[3];
        months[2] += first + second;
        months[2 - monthsBack(today.minusDays(3))] += 300;
        months[2 - monthsBack(today.minusDays(20))] += 500;
        // A bill from 45 days back counts only when it falls inside the three months shown.
        if (monthsBack(today.minusDays(45)) < 3) months[2 - monthsBack(today.minusDays(45))] += 700;
        assertLine(months, (LineChart) reports.findViewById(R.id.montly_sales_report));

        // Products by quantity sold: ghee 8, rice 7, sugar 3, dal 2 of 20.
        assertPie(new float[]{40, 35, 15, 10}, null, (PieChart) reports.findViewById(R.id.topSale));
        assertPie(new float[]{10, 15, 35, 40},
                new String[]{"Toor Dal 1kg", "Sugar 1kg", "Basmati Rice 1kg", "Cow Ghee 500ml"},
                (PieChart) reports.findViewById(R.id.bottomsale));
        // Suppliers by goods received: 1500, 1000 and 500 of 3000.
        assertPie(new float[]{50, 100f / 3, 50f / 3},
                new String[]{"Anand Traders", "Chetan Wholesale", "Balaji Agencies"},
                (PieChart) reports.findViewById(R.id.topSupplier));

        // Today: two bills, their average a ticket.
        assertEquals("2 Transaction", BillingTest.text(reports, R.id.txt_totalTransaction));
        // The ticket size is the average of today's totals, shown with the rupee sign and two
        // decimals.
        assertEquals(String.format("\u20B9 %.2f", (first + second) / 2), BillingTest.text(reports, R.id.txt_ticketSize));
    }

    /**
     * Counts calendar months through YearMonth, not elapsed days. On the 2nd of a month a date
     * three days back gives 1, and any date in the current month gives 0.
     */
    static int monthsBack(LocalDate date) {
        return (int) ChronoUnit.MONTHS.between(YearMonth.from(date), YearMonth.now());
    }

    static String text(android.view.View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Pays the bill in cash for a new customer; returns the intent of the menu it goes back to. */
    static Intent payCash(NewBillingScreen bill, String name, String phone) throws Exception {
        ((EditText) bill.findViewById(R.id.edt_name)).setText(name);
        ((EditText) bill.findViewById(R.id.edt_mobile)).setText(phone);
        ((RadioButton) bill.findViewById(R.id.rb_cash)).setChecked(true);
        // Paying in cash returns to the menu, and the returned intent lets the caller rebuild the
        // menu afterwards.
        bill.findViewById(R.id.txt_pay).performClick();
        Intent next = waitForScreen(bill);
        assertEquals(MenuScreen.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Reads only the first data set; each point's x must equal its index and its y must be within
     * 0.01 of the expected value.
     */
    static void assertLine(float[] expected, LineChart chart) {
        List<Entry> values = chart.getData().getDataSetByIndex(0).getValues();
        assertEquals(expected.length, values.size());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(i, values.get(i).getX(), 0f);
            assertEquals("point " + i, expected[i], values.get(i).getY(), 0.01f);
        }
    }

    /**
     * Slices are compared in chart order, with each value within 0.01; a null labels array skips
     * the label checks.
     */
    static void assertPie(float[] shares, String[] labels, PieChart chart) {
        List<PieEntry> values = chart.getData().getDataSet().getValues();
        assertEquals(shares.length, values.size());
        for (int i = 0; i < shares.length; i++) {
            assertEquals("slice " + i, shares[i], values.get(i).getValue(), 0.01f);
            if (labels != null) assertEquals(labels[i], values.get(i).getLabel());
        }
    }

    // ---- the stored rows, made through the app's DAOs as the app's own screens store them ----

    static Object[] line(String code, String name, int qty) {
        // Packs code, name and quantity; payBill casts the quantity back to Integer.
        return new Object[]{code, name, qty};
    }

    /**
     * A bill of an earlier day (the screens date a bill today), paid in cash, stored as
     * NewBillingScreen's cash payment stores it: the invoice with
     * status paid, its lines, and the billed stock-out rows.
     */
    static void payBill(LocalDate date, double total, Object[]... lines) {
        // Every key comes from nextKey, so these rows never reuse a key already handed out through
        // the preference.
        int diKey = nextKey();
        DeliveryItemData bill = new DeliveryItemData();
        bill.setDi_key(diKey);
        // The invoice number ends in the negated key, so each stored bill gets its own number.
        bill.setInvoice_no("2026/7/M" + (-diKey));
        bill.setClient_code("0");
        // The given day is stored in the DAY form, so the charts place the bill on that date
        // instead of today.
        bill.setInv_date(date.format(DAY));
        bill.setInv_time("10:00");
        bill.setStatus("paid");
        bill.setTrans_type("cash");
        bill.setPayment_mode("cash");
        bill.setPayment_status("");
        bill.setTotal_amount(total);
        bill.setSub_total(total);
        // Paid in full: the paid amount equals the total and nothing is left to pay.
        bill.setPaid_amount(total);
        bill.setAmount_to_pay(0.0);
        bill.setBill_value("" + total);
        bill.setUnit_key(7);
        ArrayList<DeliveryDetailsData> details = new ArrayList<>();
        ArrayList<InventoryData> stock = new ArrayList<>();
        for (Object[] l : lines) {
            int didKey = nextKey();
            DeliveryDetailsData d = new DeliveryDetailsData();
            // Each line gets its own key, which its stock row refers back to.
            d.setDid_u_key(didKey);
            d.setDi_key(diKey);
            d.setU_item_code((String) l[0]);
            d.setProduct_name((String) l[1]);
            d.setQty((Integer) l[2]);
            d.setStatus("entered");
            d.setUnit_key(7);
            details.add(d);
            InventoryData out = new InventoryData();
            out.setMi_trans_key(nextKey());
            out.setItem_code((String) l[0]);
            out.setProduct_name((String) l[1]);
            out.setMi_trans_date(date.format(DAY));
            // The stock-out row points to both the invoice and the line it belongs to.
            out.setParent_inv_ref(diKey);
            out.setParent_inv_det_ref(didKey);
            out.setMi_qty((Integer) l[2]);
            out.setQty_out((Integer) l[2]);
            out.setUnit_key(7);
            // billed_status 1 marks the stock row as billed, as the seeded receipt in the pending
            // orders test also carries.
            out.setBilled_status(1);
            stock.add(out);
        }
        // The invoice is inserted first, then its lines, then the stock rows.
        App.getInstance().getDB().deliveryItemDataDAO().insertDeliveryItemData(bill);
        App.getInstance().getDB().deliveryDetailsDataDAO().insertAllDeliveryDetailsData(details);
        App.getInstance().getDB().inventoryDataDAO().insertAllInventoryData(stock);
    }

    /** A supplier and its goods receipts, stored as AddInventoryItem's save means them (with their totals). */
    static void receiveGoods(String code, String name, double... totals) {
        int supKey = nextKey();
        SupplierData s = new SupplierData();
        s.setSup_key(supKey);
        s.setSup_code(code);
        s.setSup_name(name);
        // The phone is derived from the key, so each supplier made here gets a different one.
        s.setSup_phone("98450" + (10000 - supKey));
        s.setUnit_key(7);
        App.getInstance().getDB().supplierDataDAO().insertSupplierData(s);
        // One receipt is stored for each total given, so a supplier's chart share is the sum of
        // its totals.
        for (double total : totals) {
            ReceiveInvoiceData ri = new ReceiveInvoiceData();
            ri.setRi_key(nextKey());
            // Receipts refer to their supplier by its key, written into sup_code, while the
            // supplier row keeps the code it was given.
            ri.setSup_code("" + supKey);
            ri.setInvoice_no("B" + (-supKey));
            // Receipts are dated today in the DAY form.
            ri.setInv_date(LocalDate.now().format(DAY));
            ri.setReceived_date(LocalDate.now().format(DAY));
            ri.setTotal_amount(total);
            ri.setUnit_key(7);
            App.getInstance().getDB().receiveInvoiceDataDAO().insertReceiveInvoiceData(ri);
        }
    }

    static int nextKey() {
        // Stores and returns one less than the preference holds, so successive calls go downward;
        // from 100 they give 99, then 98.
        int key = App.appPreference.getNewDeliveryInvoice() - 1;
        App.appPreference.setNewDeliveryInvoice(key);
        return key;
    }
}
