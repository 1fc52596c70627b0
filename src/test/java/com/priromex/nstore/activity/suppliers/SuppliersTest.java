/*
 * Drives the supplier screen, ManageSupplier, under Robolectric. Its tests add a supplier, read
 * the balance and ledger built from goods receipts and payments, pay through the payment dialog,
 * and trigger the validation toasts. The static helpers log in, open the screen, fill fields and
 * receive goods through AddInventoryItem, and ReorderTest reuses them. Several tests wait until a
 * background sync gives rows positive keys, then compare the local rows with the rows the test
 * backend holds under "7".
 */
package com.priromex.nstore.activity.suppliers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.priromex.nstore.AppTestBase;
import com.priromex.nstore.R;
import com.priromex.nstore.activity.AddInventoryItem;
import com.priromex.nstore.activity.addnewproduct.ManageSupplier;
import com.priromex.nstore.activity.launcher.MenuScreen;
import com.priromex.nstore.activity.inventory.GoodsReceiptTest;
import com.priromex.nstore.app.App;
import com.priromex.nstore.model.SupplierData;
import com.priromex.nstore.model.SupplierPayment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Suppliers (ManageSupplier): the list and ledger, adding a supplier and paying one. */
public class SuppliersTest extends AppTestBase {

    /**
     * Set by openSuppliers. It is static because the helpers that use it are static and are shared
     * with ReorderTest.
     */
    static MenuScreen menu;

    /**
     * Goods receipt screens keep static state between tests, so it is cleared before each test,
     * since receiveGoods goes through one.
     */
    @Before
    public void clearStatics() {
        GoodsReceiptTest.clearGoodsReceiptStatics();
    }

    /** Logs in, waits for the products and opens "manage supplier" of the menu's quick bill. */
    static ActivityController<ManageSupplier> openSuppliers() throws Exception {
        Intent menuIntent = logIn("9845012345", "kirana@123");
        menu = Robolectric.buildActivity(MenuScreen.class, menuIntent).setup().get();
        // Receipts and reorders look items up by code, so the product list must be synced before
        // the screen opens.
        waitUntil(() -> App.getInstance().getDB().productDataDAO().getAll().size() >= 9);
        // Runs pending main-thread work so the menu is fully set up before the click.
        shadowOf(Looper.getMainLooper()).idle();
        menu.findViewById(R.id.li_manage_supplier).performClick();
        Intent intent = waitForScreen(menu);
        assertEquals(ManageSupplier.class.getName(), intent.getComponent().getClassName());
        // The controller is returned rather than the activity, so callers keep hold of the
        // lifecycle.
        return Robolectric.buildActivity(ManageSupplier.class, intent).setup();
    }

    /**
     * setText runs any TextWatcher on the field, so typing this way drives search filters and
     * suggestion popups just as a user's typing would.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Today as the date picker writes it (no zero padding). */
    static String pickedToday() {
        // Note the d/M/yyyy pattern, unlike the zero-padded date that receiveGoods types into the
        // receipt screen.
        return new SimpleDateFormat("d/M/yyyy").format(Calendar.getInstance().getTime());
    }

    /**
     * Fills in the form and presses add, with no waiting. A rejected entry shows only a toast,
     * which the validation test reads.
     */
    static void addSupplier(ManageSupplier screen, String code, String name, String phone) {
        type(screen, R.id.supplier_Code, code);
        type(screen, R.id.supplier_name, name);
        type(screen, R.id.supplier_phone, phone);
        type(screen, R.id.supply_date, pickedToday());
        type(screen, R.id.gst, "29AAACS1234K1Z2");
        screen.findViewById(R.id.addSupplier).performClick();
    }

    /** A goods receipt from the supplier through AddInventoryItem: qty of code 1001 at the rate. */
    static void receiveGoods(String name, String phone, String bill, int qty, String rate) throws Exception {
        // The stock value is qty times rate, so 10 at 100 adds 1000 to the supplier's balance. The
        // selling price is fixed at 125.
        AddInventoryItem grn = Robolectric.buildActivity(AddInventoryItem.class).setup().get();
        type(grn, R.id.supplier_name, name);
        type(grn, R.id.supplier_phone, phone);
        type(grn, R.id.supply_date, new SimpleDateFormat("dd/MM/yyyy").format(Calendar.getInstance().getTime()));
        type(grn, R.id.bill_no, bill);
        // The supplier and bill header has to be created before any item line can be entered.
        grn.findViewById(R.id.createGRN).performClick();
        EditText code = grn.findViewById(R.id._select_Code);
        code.setText("1001");
        // The editor action makes the screen look up code 1001 before the quantity and prices are
        // typed.
        code.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        type(grn, R.id._et_qty, String.valueOf(qty));
        type(grn, R.id.et_purchase_price, rate);
        type(grn, R.id.et_selling_price, "125");
        grn.findViewById(R.id._addInventoryList).performClick();
        grn.findViewById(R.id._createInventory).performClick();
        // Returns only once the receipt screen has started its next screen, which happens after
        // saving.
        waitForScreen(grn);
    }

    /**
     * Fails the test unless exactly one stored supplier has the phone, so duplicate phones are
     * caught here.
     */
    static SupplierData supplier(String phone) {
        List<SupplierData> found = App.getInstance().getDB().supplierDataDAO().getSupplierByPhone(phone);
        assertEquals(1, found.size());
        return found.get(0);
    }

    static String text(View row, int id) {
        // Trimmed so that padding in the layouts does not affect comparisons.
        return ((TextView) row.findViewById(id)).getText().toString().trim();
    }

    @Test
    public void aNewSupplierIsStoredSentAndReKeyed() throws Exception {
        ManageSupplier screen = openSuppliers().get();
        addSupplier(screen, "VS01", "Venkatesh Stores", "9811122233");

        SupplierData stored = supplier("9811122233");
        assertEquals("Venkatesh Stores", stored.getSup_name());
        assertEquals("VS01", stored.getSup_code());
        ExpandableListView list = screen.findViewById(R.id.supListView);
        // Only this supplier exists, so the list has one group.
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());

        // Sync is done once the supplier's key is positive, and the backend row is then matched by
        // phone.
        waitUntil(() -> supplier("9811122233").getSup_key() > 0);
        JsonObject sent = null;
        for (JsonObject s : backend.rows("7", "supplier")) {
            if ("9811122233".equals(s.get("sup_phone").getAsString())) sent = s;
        }
        assertNotNull(sent);
        // The local row must take the key the backend assigned.
        assertEquals(sent.get("sup_key").getAsInt(), supplier("9811122233").getSup_key());
        assertEquals("VS01", sent.get("sup_code").getAsString());
    }

    @Test
    public void suppliersListTheirBalanceAndALedgerOfInvoicesAndPayments() throws Exception {
        ManageSupplier screen = openSuppliers().get();
        addSupplier(screen, "LS01", "Lakshmi Wholesale", "9822233344");
        waitUntil(() -> supplier("9822233344").getSup_key() > 0);
        receiveGoods("Lakshmi Wholesale", "9822233344", "LW-501", 10, "100");
        Thread.sleep(1100); // the ledger orders by time to the second
        receiveGoods("Lakshmi Wholesale", "9822233344", "LW-502", 5, "110");
        SupplierPayment paid = new SupplierPayment();
        // Inserted straight through the DAO, skipping the dialog. Its far-future date sorts it
        // after both receipts in the time-ordered ledger.
        paid.setSp_key(-900);
        paid.setSup_key(supplier("9822233344").getSup_key());
        paid.setPayment_amount(300);
        paid.setPayment_type("cash");
        paid.setDate("2999-01-01 00:00:00");
        paid.setStatus("paid");
        App.getInstance().getDB().supplierPaymentDAO().insertSupplierPayment(paid);

        ActivityController<ManageSupplier> again = Robolectric.buildActivity(ManageSupplier.class).setup();
        ExpandableListView list = again.get().findViewById(R.id.supListView);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        View group = adapter.getGroupView(0, false, null, list);
        assertEquals("Lakshmi Wholesale", text(group, R.id.sup_name));
        assertEquals("9822233344", text(group, R.id.sup_phone));
        // The balance is 10 × 100 + 5 × 110 − 300 = 1000 + 550 − 300 = 1250.
        assertEquals("Balance : 1250.00", text(group, R.id.balanceamount));

        // The ledger has the two invoices followed by the payment, each showing a running balance.
        assertEquals(3, adapter.getChildrenCount(0));
        View first = adapter.getChildView(0, 0, false, null, list);
        assertEquals("LW-501", text(first, R.id.invoiceNo));
        assertEquals("Bal: 1000.00", text(first, R.id.balanceamount));
        // Invoice rows carry the reorder button that ReorderTest uses.
        assertEquals(View.VISIBLE, first.findViewById(R.id.reorder).getVisibility());
        View second = adapter.getChildView(0, 1, false, null, list);
        assertEquals("LW-502", text(second, R.id.invoiceNo));
        // The running balance after the second invoice is 1000 + 550.
        assertEquals("Bal: 1550.00", text(second, R.id.balanceamount));
        View third = adapter.getChildView(0, 2, false, null, list);
        assertEquals("cash", text(third, R.id.invoiceNo));
        assertEquals("Paid: 300.00", text(third, R.id.paymentAmount));
        assertEquals("Bal: 1250.00", text(third, R.id.balanceamount));
    }

    @Test
    public void aPaymentLowersTheBalanceShowsInTheLedgerAndIsSent() throws Exception {
        ManageSupplier screen = openSuppliers().get();
        addSupplier(screen, "RS01", "Ravi Distributors", "9833344455");
        waitUntil(() -> supplier("9833344455").getSup_key() > 0);
        receiveGoods("Ravi Distributors", "9833344455", "RD-701", 10, "100");

        ManageSupplier again = Robolectric.buildActivity(ManageSupplier.class).setup().get();
        ExpandableListView list = again.findViewById(R.id.supListView);
        View group = list.getExpandableListAdapter().getGroupView(0, false, null, list);
        // The single receipt of 10 at 100.
        assertEquals("Balance : 1000.00", text(group, R.id.balanceamount));
        Thread.sleep(1100); // the ledger orders by time to the second; the payment comes later
        group.findViewById(R.id.supplierPayment).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        ((RadioButton) pay.findViewById(R.id.cash)).setChecked(true);
        ((EditText) pay.findViewById(R.id.amount)).setText("400");
        pay.findViewById(R.id.pay).performClick();

        List<SupplierPayment> payments = App.getInstance().getDB().supplierPaymentDAO().getAll();
        assertEquals(1, payments.size());
        assertEquals(400.0, payments.get(0).getPayment_amount(), 0.001);
        assertEquals("cash", payments.get(0).getPayment_type());
        // The group view is built again, because the earlier one was made before the payment and
        // shows the old balance.
        group = list.getExpandableListAdapter().getGroupView(0, false, null, list);
        // 1000 − 400 leaves 600.
        assertEquals("Balance : 600.00", text(group, R.id.balanceamount));
        assertEquals(2, list.getExpandableListAdapter().getChildrenCount(0));
        View paidRow = list.getExpandableListAdapter().getChildView(0, 1, false, null, list);
        assertEquals("cash", text(paidRow, R.id.invoiceNo));
        assertEquals("Bal: 600.00", text(paidRow, R.id.balanceamount));

        // After sync the payment's key turns positive, and the sent row is matched by the
        // supplier's phone.
        waitUntil(() -> App.getInstance().getDB().supplierPaymentDAO().getAll().get(0).getSp_key() > 0);
        JsonObject sent = null;
        for (JsonObject p : backend.rows("7", "supplier_payment")) {
            if ("9833344455".equals(p.get("sup_phone").getAsString())) sent = p;
        }
        assertNotNull(sent);
        assertEquals(400.0, sent.get("payment_amount").getAsDouble(), 0.001);
        assertEquals("cash", sent.get("payment_type").getAsString());
    }

    @Test
    public void supplierAndPaymentChecksShowTheirMessagesAndStoreNothing() throws Exception {
        ManageSupplier screen = openSuppliers().get();
        // A three-character code is refused here, while four-character codes are accepted
        // elsewhere in these tests.
        addSupplier(screen, "KB1", "Kaveri Brothers", "9844455566");
        assertEquals("Enter correct supplier code", ShadowToast.getTextOfLatestToast());
        // A nine-digit phone is refused.
        addSupplier(screen, "KB01", "Kaveri Brothers", "984445556");
        assertEquals("Enter correct supplier phone number", ShadowToast.getTextOfLatestToast());
        addSupplier(screen, "KB01", "Kaveri Brothers", "9844455566");
        // A second supplier with the same phone but a new code is refused, so only one supplier is
        // stored.
        addSupplier(screen, "KB02", "Kaveri Traders", "9844455566");
        assertEquals("Customer already exist", ShadowToast.getTextOfLatestToast());
        assertEquals(1, App.getInstance().getDB().supplierDataDAO().getAll().size());

        ExpandableListView list = screen.findViewById(R.id.supListView);
        View group = list.getExpandableListAdapter().getGroupView(0, false, null, list);
        group.findViewById(R.id.supplierPayment).performClick();
        Dialog pay = ShadowDialog.getLatestDialog();
        ((RadioButton) pay.findViewById(R.id.cash)).setChecked(true);
        ((EditText) pay.findViewById(R.id.amount)).setText("0");
        pay.findViewById(R.id.pay).performClick();
        assertEquals("Check the amount", ShadowToast.getTextOfLatestToast());

        ((RadioButton) pay.findViewById(R.id.cheque)).setChecked(true);
        ((EditText) pay.findViewById(R.id.et_chqNo)).setText("123456");
        ((EditText) pay.findViewById(R.id.et_chqAmount)).setText("250");
        ((EditText) pay.findViewById(R.id.et_chqDate)).setText(pickedToday());
        ((EditText) pay.findViewById(R.id.et_chqBankNo)).setText("Canara Bank");
        ((EditText) pay.findViewById(R.id.et_chqBranchName)).setText("JPN");
        pay.findViewById(R.id.pay).performClick();
        // This branch name is refused, the dialog stays open and no payment is stored.
        assertEquals("Check the branch name", ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isShowing());
        assertTrue(App.getInstance().getDB().supplierPaymentDAO().getAll().isEmpty());

        ((EditText) pay.findViewById(R.id.et_chqBranchName)).setText("JP Nagar");
        // With a branch name that is accepted, the same dialog stores a cheque payment for the
        // cheque amount of 250.
        pay.findViewById(R.id.pay).performClick();
        List<SupplierPayment> payments = App.getInstance().getDB().supplierPaymentDAO().getAll();
        assertEquals(1, payments.size());
        assertEquals("cheque", payments.get(0).getPayment_type());
        assertEquals(250.0, payments.get(0).getPayment_amount(), 0.001);
    }
}
