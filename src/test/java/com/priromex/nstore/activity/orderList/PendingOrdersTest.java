/*
 * Drives the pending sales orders screen and the billing screen it opens. openPendingOrders logs
 * in and sets up the menu so that products download, then opens the orders screen and waits for
 * the two orders. Each test works through helpers that click views, drain the main looper and run
 * a layout pass so RecyclerView rows exist. Results are checked three ways: in the app's raw
 * SQLite tables through rows, in what the recorded backend received through backend.rows and find,
 * and in toasts. The tests cover listing and filtering, a cash bill, a card bill whose payment
 * check uses the server's key, and inputs the screens refuse.
 */
package com.priromex.nstore.activity.orderList;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.priromex.nstore.AppTestBase;
import com.priromex.nstore.R;
import com.priromex.nstore.activity.backgroundService.BackgroundAPIServices;
import com.priromex.nstore.activity.launcher.MenuScreen;
import com.priromex.nstore.app.App;
import com.priromex.nstore.model.InventoryData;
import com.priromex.nstore.model.ProductData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pending sales orders: downloaded and listed, then processed into a bill against what was paid. */
public class PendingOrdersTest extends AppTestBase {

    /**
     * Both orders and the two lines of order 501 are stored. The list is then filtered by a
     * lower-case name fragment, by a phone number, and by the order date.
     */
    @Test
    public void ordersAreDownloadedStoredAndListedWithTheirFilters() throws Exception {
        PendingOrdersActivity orders = openPendingOrders();
        RecyclerView list = orders.findViewById(R.id.id_order_recycler);

        // stored in the app's order tables, with their lines
        assertEquals(2, rows("select * from nstore_sales_order").size());
        // so_key_ref ties each item row to its order's so_key.
        assertEquals(2, rows("select * from nstore_sales_order_item where so_key_ref = 501").size());
        assertEquals("Ramesh Kumar", text(list.getChildAt(0), R.id.id_title));
        assertEquals("9886012301", text(list.getChildAt(0), R.id.id_phone));
        assertEquals("Priya Nair", text(list.getChildAt(1), R.id.id_title));

        EditText search = orders.findViewById(R.id.edt_CustomerNamePhone);
        search.setText("priya");
        // The count is read straight after setText with no looper pass, so the filter must run
        // synchronously while the text changes.
        assertEquals(1, list.getAdapter().getItemCount());
        search.setText("9886012301");
        assertEquals(1, list.getAdapter().getItemCount());
        // Row views exist only after a layout pass; the adapter count needs none, but getChildAt
        // does.
        layout(orders);
        assertEquals("Ramesh Kumar", text(list.getChildAt(0), R.id.id_title));
        // Clearing the search brings back both orders.
        search.setText("");
        assertEquals(2, list.getAdapter().getItemCount());

        // The picked day keeps both orders and the next day keeps none, so the date filter matches
        // the order's day exactly; the field shows it as dd-MM-yyyy.
        pickDate(orders, 2024, Calendar.MARCH, 15);
        assertEquals("15-03-2024", ((TextView) orders.findViewById(R.id.edt_Date)).getText().toString());
        assertEquals(2, list.getAdapter().getItemCount());
        pickDate(orders, 2024, Calendar.MARCH, 16);
        assertEquals(0, list.getAdapter().getItemCount());
        screenshot(orders, "pending_orders");
    }

    /**
     * The stock is seeded, the second line is cancelled, a product is added by code and five soaps
     * are shipped. The bill is then paid in cash and checked in the raw tables, in the upload, in
     * the SMS and in the order's items.
     */
    @Test
    public void anOrderIsBilledForCashAgainstWhatWasPaidAndUploaded() throws Exception {
        PendingOrdersActivity orders = openPendingOrders();
        // soap in stock, as a goods receipt leaves it in Room
        InventoryData received = new InventoryData();
        received.setItem_code("1005");
        received.setQty_in(12);
        received.setBilled_status(1);
        // The receipt goes in through the Room DAO; with billed_status 1, its qty_in of 12 is what
        // the item row shows as stock.
        App.getInstance().getDB().inventoryDataDAO().insertInventoryData(received);
        RecyclerView items = openOrder(orders, 0);
        assertEquals("Bath Soap 100g", text(items.getChildAt(0), R.id.item_title));
        // txt_item_val3 holds the stock on hand for the line.
        assertEquals("12", text(items.getChildAt(0), R.id.txt_item_val3));
        assertEquals("Toothpaste 150g", text(items.getChildAt(1), R.id.item_title));

        // the toothpaste is cancelled, one more product added, and the soap shipped in full
        cancelItem(orders, items, 1);
        // show_item reveals the code, description and quantity fields for adding a product.
        orders.findViewById(R.id.show_item).performClick();
        // typing the start of a name or a code offers the products that match
        ((EditText) orders.findViewById(R.id._description4)).setText("Basm");
        // A description fragment offers one match; the three-character code prefix below offers
        // nine.
        assertEquals(1, suggestions().getCount());
        assertEquals("Basmati Rice 1kg", ((ProductData) suggestions().getItemAtPosition(0)).getShort_desc());
        EditText code = orders.findViewById(R.id._code4);
        code.setText("100");
        assertEquals(9, suggestions().getCount());
        code.setText("1001");
        // The editor action on a full code fills the description from the matching product; the
        // quantity must still be typed before add_item.
        code.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        assertEquals("Basmati Rice 1kg", ((EditText) orders.findViewById(R.id._description4)).getText().toString());
        ((EditText) orders.findViewById(R.id._quantity4)).setText("2");
        orders.findViewById(R.id.add_item).performClick();
        layout(orders);
        // The cancelled line has left the list and the added product is now second, so the count
        // is still two.
        assertEquals(2, items.getAdapter().getItemCount());
        assertEquals("Basmati Rice 1kg", text(items.getChildAt(1), R.id.item_title));
        // The added line's to-ship field starts at the quantity typed for it.
        assertEquals("2", text(items.getChildAt(1), R.id.txt_item_val4));
        // Five is the soap's full ordered quantity; six is refused in the last test.
        toShip(items, 0, "5");
        screenshot(orders, "pending_order_items");

        BillingPendingOrdersActivity billing = process(orders);
        // The order had 354 paid already, so the pending amount is the bill total minus 354, with
        // the rupee symbol and two decimals; a total of 500.00 would show 146.00.
        assertEquals("Pending Amount", text(billing, R.id.txt_ref_amt_status));
        double total = Double.parseDouble(text(billing, R.id.txt_total));
        assertEquals(String.format("%s %.2f", billing.getString(R.string.rupee_symbol), total - 354.0),
                text(billing, R.id.txt_ref_amt_val));
        screenshot(billing, "pending_order_bill");
        // The label text is stripped so the number can be compared with the stored and uploaded
        // invoice_no.
        String billNo = text(billing, R.id.bill_number).replace("Bill No :", "");
        // The expected gst_amount is CGST plus SGST as the screen shows them.
        double gst = Double.parseDouble(text(billing, R.id.txt_cgst)) + Double.parseDouble(text(billing, R.id.txt_sgst));
        // the bill header holds the shop's name and email (the closed drawer is not shown)
        assertEquals("Sri Lakshmi Stores", text(billing, R.id.storeName));
        // isShown is true only when the view and all of its ancestors are visible, so this checks
        // that the header itself is on screen.
        assertTrue(billing.findViewById(R.id.storeName).isShown() && billing.findViewById(R.id.storeEmail).isShown());

        // Taken before paying so that exactly one new SMS can be checked.
        int sms = backend.messages().size();
        ((EditText) billing.findViewById(R.id.partner_name)).setText("Suresh");
        ((EditText) billing.findViewById(R.id.partner_phone)).setText("9886099999");
        // Cash must be chosen explicitly, because card is the mode the screen starts with.
        billing.findViewById(R.id.rb_cash).performClick();
        billing.findViewById(R.id.txt_pay).performClick();
        assertEquals("Bill Paid successfully", ShadowToast.getTextOfLatestToast());
        // the upload chain ends by writing the shipped quantities back to the order
        waitUntil(() -> "5".equals(rows("select * from nstore_sales_order_item where so_item_key = 5011").get(0).get("so_supplied_qty")));

        // stored: the invoice under the key the backend gave it, its lines and the stock going out
        List<Map<String, String>> invoices = rows("select * from nstore_delivery_invoice where so_key = 501");
        assertEquals(1, invoices.size());
        // The key is read back from the store because the backend assigns it during upload.
        String diKey = invoices.get(0).get("di_key");
        assertEquals("paid", invoices.get(0).get("status"));
        // with the number and GST the screen showed
        assertEquals(billNo, invoices.get(0).get("invoice_no"));
        assertEquals(gst, Double.parseDouble(invoices.get(0).get("gst_amount")), 0.01);
        // One invoice line each for the soap and the rice, and one stock-out row each, holding the
        // shipped quantities 5 and 2.
        assertEquals(2, rows("select * from nstore_di_item_details where di_key = " + diKey).size());
        assertEquals(2, rows("select * from nstore_material_transaction_detail where parent_inv_ref = " + diKey).size());
        assertEquals("2", rows("select * from nstore_material_transaction_detail where parent_inv_ref = " + diKey
                + " and item_code = '1001'").get(0).get("qty_out"));
        assertEquals("5", rows("select * from nstore_material_transaction_detail where parent_inv_ref = " + diKey
                + " and item_code = '1005'").get(0).get("qty_out"));

        // uploaded
        JsonObject di = find(backend.rows("7", "di"), "di_key", diKey);
        assertEquals("paid", di.get("status").getAsString());
        assertEquals(501, di.get("so_key").getAsInt());
        assertEquals(billNo, di.get("invoice_no").getAsString());
        assertEquals(gst, di.get("gst_amount").getAsDouble(), 0.01);
        List<JsonObject> lines = new ArrayList<>();
        // The lines of every invoice for the unit are uploaded together, so only this bill's lines
        // are kept.
        for (JsonObject line : backend.rows("7", "di_items")) if (line.get("di_key").getAsString().equals(diKey)) lines.add(line);
        assertEquals(2, lines.size());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : backend.rows("7", "mi_trans")) {
            // goods receipts' stock rows may carry the same parent number; these go out
            if (t.get("parent_inv_ref").getAsString().equals(diKey) && t.get("qty_out").getAsDouble() > 0) out.add(t);
        }
        assertEquals(2, out.size());
        // the receipt SMS to the customer
        assertEquals(sms + 1, backend.messages().size());
        JsonObject message = backend.messages().get(sms);
        assertEquals("cus_bill", message.get("type").getAsString());
        assertEquals(diKey, message.get("di_key").getAsString());
        // The SMS goes to the order's customer phone as listed, not to the partner phone typed on
        // the bill.
        assertEquals("9886012301", message.get("to").getAsString());

        // the order's items
        assertEquals("2", rows("select * from nstore_sales_order_item where product_code = '1001'").get(0).get("so_supplied_qty"));
        // The cancelled line keeps its row in the order, marked cancelled.
        assertEquals("cancelled", rows("select * from nstore_sales_order_item where so_item_key = 5012").get(0).get("so_item_status"));
    }

    /**
     * Order 502 gets one product added and its two lines shipped 1 and 4. Paying with the default
     * card mode stores bill_generated instead of paid and uploads three lines. A newly created
     * service then checks the payment under the stored key.
     */
    @Test
    public void anOrderIsBilledByCardAndUploadedAndItsPaymentIsAskedUnderTheServerKey() throws Exception {
        PendingOrdersActivity orders = openPendingOrders();
        RecyclerView items = openOrder(orders, 1);
        // a product added beyond what was paid for leaves an amount to pay
        orders.findViewById(R.id.show_item).performClick();
        EditText code = orders.findViewById(R.id._code4);
        code.setText("1001");
        code.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        ((EditText) orders.findViewById(R.id._quantity4)).setText("1");
        orders.findViewById(R.id.add_item).performClick();
        layout(orders);
        toShip(items, 0, "1");
        toShip(items, 1, "4");
        BillingPendingOrdersActivity billing = process(orders);
        assertEquals("Pending Amount", text(billing, R.id.txt_ref_amt_status));
        String billNo = text(billing, R.id.bill_number).replace("Bill No :", "");
        double gst = Double.parseDouble(text(billing, R.id.txt_cgst)) + Double.parseDouble(text(billing, R.id.txt_sgst));

        // card is the payment mode the screen starts with
        ((EditText) billing.findViewById(R.id.partner_name)).setText("Suresh");
        ((EditText) billing.findViewById(R.id.partner_phone)).setText("9886099999");
        billing.findViewById(R.id.txt_pay).performClick();
        // so_item_key 5021 is order 502's first line; a supplied quantity of 1 means the upload
        // chain has finished.
        waitUntil(() -> "1".equals(rows("select * from nstore_sales_order_item where so_item_key = 5021").get(0).get("so_supplied_qty")));

        // stored and sent under the server key, with the number and GST the screen showed
        Map<String, String> invoice = rows("select * from nstore_delivery_invoice where so_key = 502").get(0);
        String diKey = invoice.get("di_key");
        // A card bill is stored as bill_generated, unlike the cash bill's paid.
        assertEquals("bill_generated", invoice.get("status"));
        assertEquals(billNo, invoice.get("invoice_no"));
        assertEquals(gst, Double.parseDouble(invoice.get("gst_amount")), 0.01);
        JsonObject di = find(backend.rows("7", "di"), "di_key", diKey);
        assertEquals("card", di.get("payment_mode").getAsString());
        assertEquals(billNo, di.get("invoice_no").getAsString());
        assertEquals(gst, di.get("gst_amount").getAsDouble(), 0.01);
        int lines = 0;
        for (JsonObject line : backend.rows("7", "di_items")) if (line.get("di_key").getAsString().equals(diKey)) lines++;
        // The order's two lines plus the added product give three lines.
        assertEquals(3, lines);

        // the payment-status service asks the gateway about it under that key
        int checks = backend.paymentChecks().size();
        // Only create() runs, with no intent and no start command, so the payment check has to be
        // issued during the service's creation.
        Robolectric.buildService(BackgroundAPIServices.class).create();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        waitUntil(() -> backend.paymentChecks().size() > checks);
        assertEquals(diKey, backend.paymentChecks().get(checks).getAsJsonArray("data").get(0).getAsJsonObject().get("di_key").getAsString());
    }

    /**
     * A future date is refused, and so is a to-ship quantity above the order. A bill below what
     * was paid shows a refund and is not paid.
     */
    @Test
    public void aFutureDateAQuantityAboveTheOrderAndARefundAreRefused() throws Exception {
        PendingOrdersActivity orders = openPendingOrders();
        RecyclerView list = orders.findViewById(R.id.id_order_recycler);
        Calendar tomorrow = Calendar.getInstance();
        // Tomorrow is taken from the same clock the screen uses, so the picked day is always in
        // the future.
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        pickDate(orders, tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        assertEquals(orders.getString(R.string.err_entered_future_dt), ShadowToast.getTextOfLatestToast());
        // The refused date leaves the field empty, and the list keeps both orders.
        assertEquals("", ((TextView) orders.findViewById(R.id.edt_Date)).getText().toString());
        assertEquals(2, list.getAdapter().getItemCount());

        RecyclerView items = openOrder(orders, 0);
        toShip(items, 0, "6");
        assertEquals(orders.getString(R.string.err_to_ship_qty), ShadowToast.getTextOfLatestToast());
        // After the refused quantity no line has a valid to-ship value, so Process starts nothing.
        orders.findViewById(R.id.id_process).performClick();
        assertEquals("No valid 'To Ship' Items in your list", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(orders).getNextStartedActivity());

        // less than was paid for: the bill shows the refund, which cannot be processed here
        cancelItem(orders, items, 1);
        toShip(items, 0, "5");
        BillingPendingOrdersActivity billing = process(orders);
        assertEquals("Refund", text(billing, R.id.txt_ref_amt_status));
        // The bill comes to 118.00 less than was paid on the order, and that difference is shown
        // as the refund.
        assertEquals(billing.getString(R.string.rupee_symbol) + " 118.00", text(billing, R.id.txt_ref_amt_val));
        ((EditText) billing.findViewById(R.id.partner_name)).setText("Suresh");
        ((EditText) billing.findViewById(R.id.partner_phone)).setText("9886099999");
        billing.findViewById(R.id.txt_pay).performClick();
        assertEquals("Sorry unable to Proceed Refund", ShadowToast.getTextOfLatestToast());
        // The refused payment leaves no invoice row at all.
        assertEquals(0, rows("select * from nstore_delivery_invoice").size());
    }

    /** The rows of the suggestion popup last shown. */
    private static ListView suggestions() {
        // The application shadow keeps the latest popup shown anywhere, so this fails when no
        // suggestions appeared or they were dismissed.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no suggestions shown", popup);
        assertTrue(popup.isShowing());
        return popup.getContentView().findViewById(R.id.popup_list4);
    }

    /** Logs in, opens the menu (which downloads the products) and then the pending orders. */
    private static PendingOrdersActivity openPendingOrders() throws Exception {
        Intent menu = logIn("9845012345", "kirana@123");
        Robolectric.buildActivity(MenuScreen.class, menu).setup();
        // Product 1001 being in Room shows the menu's product download has finished, and adding by
        // code depends on it.
        waitUntil(() -> App.getInstance().getDB().productDataDAO().getProductbyCode("1001") != null);
        // nothing in the app opens this screen; it is declared in the manifest
        PendingOrdersActivity orders = Robolectric.buildActivity(PendingOrdersActivity.class).setup().get();
        RecyclerView list = orders.findViewById(R.id.id_order_recycler);
        // The orders arrive asynchronously, so the test waits for both before laying out.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        layout(orders);
        return orders;
    }

    /**
     * Clicks the row's process button, drains the looper and lays out again, then returns the
     * order items list, which sits in the same activity.
     */
    private static RecyclerView openOrder(PendingOrdersActivity orders, int row) {
        RecyclerView list = orders.findViewById(R.id.id_order_recycler);
        list.getChildAt(row).findViewById(R.id.id_btn_process).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        layout(orders);
        return orders.findViewById(R.id.id_ord_item);
    }

    /**
     * The pic view on an item row opens a confirmation dialog. The looper is drained after each
     * click so that the dialog appears and the removal reaches the list before layout.
     */
    private static void cancelItem(PendingOrdersActivity orders, RecyclerView items, int row) {
        items.getChildAt(row).findViewById(R.id.pic).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.primary_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        layout(orders);
    }

    /** Types a to-ship quantity into an item row. */
    private static void toShip(RecyclerView items, int row, String qty) {
        EditText field = items.getChildAt(row).findViewById(R.id.txt_item_val4);
        field.setText(qty);
        // A key-up for the digit follows setText so the field's key handling runs. KEYCODE_0 plus
        // the number works only for a single digit from 0 to 9; a larger qty would send some other
        // key.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_0 + Integer.parseInt(qty)));
    }

    /** Presses the order's Process and opens the billing screen it starts. */
    private static BillingPendingOrdersActivity process(PendingOrdersActivity orders) {
        orders.findViewById(R.id.id_process).performClick();
        Intent next = shadowOf(orders).getNextStartedActivity();
        // The latest toast is the failure message, so a refused Process shows why no screen
        // started.
        assertNotNull(ShadowToast.getTextOfLatestToast(), next);
        assertEquals(BillingPendingOrdersActivity.class.getName(), next.getComponent().getClassName());
        // The billing screen is built from the started intent so it receives the order exactly as
        // passed.
        BillingPendingOrdersActivity billing = Robolectric.buildActivity(BillingPendingOrdersActivity.class, next).setup().get();
        layout(billing);
        return billing;
    }

    /**
     * Clicking the date field opens a DatePickerDialog. updateDate takes a zero-based month, as
     * the Calendar constants give it, and the positive button commits the choice.
     */
    private static void pickDate(PendingOrdersActivity orders, int year, int month, int day) {
        orders.findViewById(R.id.edt_Date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        layout(orders);
    }

    /**
     * Measures and lays out the whole window at exactly 480 by 800 pixels so that RecyclerViews
     * create their visible rows.
     */
    private static void layout(android.app.Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Rows of the app's raw store (priromex_nstore.db), as text. */
    private static List<Map<String, String>> rows(String query) {
        List<Map<String, String>> rows = new ArrayList<>();
        try (Cursor c = RuntimeEnvironment.getApplication()
                .openOrCreateDatabase("priromex_nstore.db", 0, null).rawQuery(query, null)) {
            while (c.moveToNext()) {
                Map<String, String> row = new HashMap<>();
                for (int i = 0; i < c.getColumnCount(); i++) row.put(c.getColumnName(i), c.getString(i));
                rows.add(row);
            }
        }
        return rows;
    }

    /**
     * Returns the first row whose value under key matches, compared as strings; with no match it
     * fails and lists all the rows.
     */
    private static JsonObject find(List<JsonObject> rows, String key, String value) {
        for (JsonObject row : rows) if (row.get(key).getAsString().equals(value)) return row;
        throw new AssertionError("no row with " + key + " " + value + " in " + rows);
    }
}
