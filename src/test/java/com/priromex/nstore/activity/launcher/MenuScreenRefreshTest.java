/*
 * Checks the menu's refresh, which sends records made on the device and then downloads the unit's
 * records from the backend. The first test files unit 9's records over HTTP, logs in to that unit,
 * adds local rows under negative keys and checks both directions after refresh. The second makes
 * bills, suppliers, a goods receipt and a payment while offline, refreshes online and follows each
 * new server key through every row that refers to it, both locally and at the backend. Refresh
 * runs in the background, so each test first waits on database counts or a preference flag.
 */
package com.priromex.nstore.activity.launcher;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.priromex.nstore.AppTestBase;
import com.priromex.nstore.R;
import com.google.gson.JsonObject;
import com.priromex.nstore.activity.BillsScreen;
import com.priromex.nstore.activity.CreateNewSupplier;
import com.priromex.nstore.activity.billing.BillingTest;
import com.priromex.nstore.app.App;
import com.priromex.nstore.model.DeliveryDetailsData;
import com.priromex.nstore.model.DeliveryItemData;
import com.priromex.nstore.model.InventoryData;
import com.priromex.nstore.model.ReceiveInvoiceData;
import com.priromex.nstore.model.ReceiveInvoiceDetails;
import com.priromex.nstore.model.CreditData;
import com.priromex.nstore.model.CustomerData;
import com.priromex.nstore.model.SupplierPayment;
import com.priromex.nstore.roomDB.RoomDB;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MenuScreenRefreshTest extends AppTestBase {

    /** Files rows at the backend stand-in under a unit, as another device of the store would. */
    private static void post(String unit, String method, JSONObject body) throws Exception {
        // Sends body as a UTF-8 JSON POST to the named method, with the unit given in the unit_key
        // header.
        HttpURLConnection http = (HttpURLConnection) new URL(backend.baseUrl() + method).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("unit_key", unit);
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // Any status other than 200 fails the test here, before the app is ever involved.
        assertEquals(200, http.getResponseCode());
        // Closing the response stream ends the exchange and releases the connection.
        http.getInputStream().close();
    }

    /**
     * Wraps the rows in an array under the list name; rows("ri", a) gives {"ri":[a]}.
     */
    private static JSONObject rows(String list, JSONObject... rows) throws Exception {
        JSONArray array = new JSONArray();
        for (JSONObject row : rows) array.put(row);
        return new JSONObject().put(list, array);
    }

    @Test
    public void refreshSendsTheUnsyncedRecordsAndDownloadsTheUnitsRecordsPageByPage() throws Exception {
        // unit 9's records at the backend, made elsewhere: 25 suppliers (two pages), a payment, a
        // credit entry, a goods receipt with two lines, a bill with two lines and their stock moves
        JSONArray suppliers = new JSONArray();
        // Codes S1 to S25 and distinct phones keep the suppliers apart; 25 rows fill more than one
        // download page.
        for (int i = 1; i <= 25; i++) {
            suppliers.put(new JSONObject().put("sup_code", "S" + i).put("sup_name", "Supplier " + i)
                    .put("sup_phone", "98000000" + (10 + i)).put("status", "active").put("unit_key", 9));
        }
        post("9", "saveRecords", new JSONObject().put("set", "125").put("key", "sup_key").put("data", suppliers));
        post("9", "saveRecords", new JSONObject().put("set", 124).put("key", "sp_key").put("data", new JSONArray()
                .put(new JSONObject().put("sup_key", 1).put("sup_name", "Supplier 1").put("purchase_amount", 500.0)
                        .put("payment_amount", 200.0).put("date", "2026-12-01").put("unit_key", 9))));
        post("9", "addCustomerCreditBook", rows("data", new JSONObject().put("cust_key", 204)
                .put("cust_name", "Anita Rao").put("cust_phone", "9886012304").put("type", "credit")
                .put("purchase_amount", "300").put("collection_amount", "0").put("status", "open").put("unit_key", 9)));
        post("9", "addAllRI", rows("ri", new JSONObject().put("sup_code", "S1").put("invoice_no", "INV-1")
                .put("inv_date", "2026-12-01").put("total_amount", 500).put("status", "received").put("unit_key", 9)));
        // Both lines refer to ri_key 1, and the bill lines below to di_key 1.
        post("9", "addAllRIItems", rows("ri",
                new JSONObject().put("ri_key", 1).put("mi_key", 110).put("quantity", 10).put("unit_key", 9),
                new JSONObject().put("ri_key", 1).put("mi_key", 111).put("quantity", 5).put("unit_key", 9)));
        post("9", "addAllDI", rows("di", new JSONObject().put("invoice_no", "B-1").put("inv_date", "2026-12-02")
                .put("cus_key", 204).put("status", "paid").put("total_amount", 934.5).put("paid_amount", 934.5)
                .put("amount_to_pay", 0.5).put("unit_key", 9)));
        post("9", "addAllDIItems", rows("di",
                new JSONObject().put("di_key", 1).put("mi_key", 110).put("quantity", 2).put("discounted_rate", 250).put("unit_key", 9),
                new JSONObject().put("di_key", 1).put("mi_key", 111).put("quantity", 1).put("discounted_rate", 42).put("unit_key", 9)));
        // One movement of 10 in and one of 2 out for mi_key 110; the quantity carries the sign.
        post("9", "addMasterItemTransaction", rows("mi_trans",
                new JSONObject().put("mi_key_ref", 110).put("quantity", 10).put("status", "1").put("unit_key", 9),
                new JSONObject().put("mi_key_ref", 110).put("quantity", -2).put("status", "1").put("unit_key", 9)));

        Intent intent = logIn("9900123456", "fresh@456");
        MenuScreen menu = Robolectric.buildActivity(MenuScreen.class, intent).setup().get();
        final RoomDB db = App.getInstance().getDB();
        // Exactly two products for this unit means the login download is done before any local
        // rows are added.
        waitUntil(() -> db.productDataDAO().getAll().size() == 2);

        // made on this device and not yet sent: a customer, a credit entry and a supplier payment,
        // under temporary negative keys
        CustomerData customer = new CustomerData();
        customer.setCustomerKey(-1);
        customer.setCustomerName("Walk-in Suresh");
        customer.setCustomerPhone("9886099999");
        customer.setUnit_key(9);
        db.customerDataDAO().insertCustomerData(customer);
        CreditData credit = new CreditData();
        credit.setId(-2);
        // Refers to customer 204, the customer in the credit book entry filed at the backend.
        credit.setCust_key(204);
        credit.setCust_name("Anita Rao");
        credit.setPurchase_amount("120");
        credit.setUnit_key(9);
        db.creditDataDAO().insertCreditData(credit);
        SupplierPayment payment = new SupplierPayment();
        payment.setSp_key(-3);
        payment.setSup_key(1);
        payment.setSup_name("Supplier 1");
        payment.setPayment_amount(150.0);
        payment.setUnit_key(9);
        db.supplierPaymentDAO().insertSupplierPayment(payment);

        menu.findViewById(R.id.refreshButton).performClick();
        // Waits on two counts: the two stock movements filed for unit 9 and two customers.
        waitUntil(() -> db.inventoryDataDAO().getAll().size() == 2 && db.customerDataDAO().getAll().size() == 2);

        // what reached the backend, and the server's keys in place of the negative ones
        JsonObject sent = null;
        for (JsonObject row : backend.rows("9", "customer")) {
            if (row.get("cus_name").getAsString().equals("Walk-in Suresh")) sent = row;
        }
        // The backend's key for the uploaded customer; the local row must now carry it.
        int cusKey = sent.get("cus_key").getAsInt();
        assertTrue(cusKey > 0);
        // The order of getAll is not relied on; whichever of the first two rows has the name is
        // taken.
        CustomerData local = db.customerDataDAO().getAll().get(0).getCustomerName().equals("Walk-in Suresh")
                ? db.customerDataDAO().getAll().get(0) : db.customerDataDAO().getAll().get(1);
        assertEquals(cusKey, local.getCustomerkey());
        // Two rows each at the backend: the one filed by post and the one uploaded from this
        // device.
        assertEquals(2, backend.rows("9", "credit").size());
        assertEquals(2, backend.rows("9", "supplier_payment").size());
        for (CreditData row : db.creditDataDAO().getAll()) assertTrue(row.getId() > 0);
        for (SupplierPayment row : db.supplierPaymentDAO().getAll()) assertTrue(row.getSp_key() > 0);

        // and the unit's records downloaded, the suppliers in two pages
        assertEquals(25, db.supplierDataDAO().getAll().size());
        // The supplier index preference counts rows downloaded, 25 once both pages are in.
        assertEquals(25, App.appPreference.getSupplierLastIndexFilled());
        // Two payments and two credit entries locally: one downloaded and one uploaded, now keyed
        // by the server.
        assertEquals(2, db.supplierPaymentDAO().getAll().size());
        assertEquals(2, db.creditDataDAO().getAll().size());
        assertEquals(1, db.receiveInvoiceDataDAO().getAll().size());
        assertEquals(2, db.receiveInvoiceDetailsDAO().getAll().size());
        assertEquals(1, db.deliveryItemDataDAO().getAll().size());
        // the bill keeps its paise, and so does the day's report
        assertEquals(934.5, db.deliveryItemDataDAO().getAll().get(0).getPaid_amount(), 0.001);
        assertEquals(0.5, db.deliveryItemDataDAO().getAll().get(0).getAmount_to_pay(), 0.001);
        // The day's report sums the bill's paid amount without rounding, so 934.5 stays 934.5.
        assertEquals(934.5, db.deliveryItemDataDAO().getDalilyReports("2026-12-02").getAmount(), 0.001);
        assertEquals(2, db.deliveryDetailsDataDAO().getAll().size());
        // The 25th supplier, from the second page, also has a positive server key.
        assertTrue(db.supplierDataDAO().getAll().get(24).getSup_key() > 0);
    }

    @Test
    public void refreshSendsACashBillAndAGoodsReceiptWithTheirLinesAndStockRowsAndTakesTheirServerKeys() throws Exception {
        // made offline: a cash bill, which the bill screen keeps on the device under temporary
        // negative keys, and a credit bill, each for a new customer; and two new suppliers
        MenuScreen menu = BillingTest.openMenu();
        // Offline, payBill leaves the bill, its line and its stock row on the device under
        // negative keys, as the next asserts check.
        App.appPreference.setIsOffline(true);
        menu = BillingTest.payBill(menu, "1001", "2", "Kiran Shetty", "9900665501", R.id.rb_cash);
        final RoomDB db = App.getInstance().getDB();
        final String invoiceNo = BillingTest.onlyBill().getInvoice_no();
        assertTrue(BillingTest.onlyBill().getDi_key() < 0);
        assertTrue(db.deliveryDetailsDataDAO().getAll().get(0).getDid_u_key() < 0);
        assertTrue(db.inventoryDataDAO().getAll().get(0).getMi_trans_key() < 0);
        // The second bill is on credit, so it also leaves a credit row for its new customer.
        menu = BillingTest.payBill(menu, "1002", "1", "Ravi Kumar", "9811007788", R.id.rb_credit);
        // Each supplier goes through the form while still offline and gets its own local key,
        // replaced at refresh.
        for (String[] s : new String[][]{{"Rafi Traders", "9900771101", "RF01"}, {"Rafi Agencies", "9900771102", "RF02"}}) {
            CreateNewSupplier form = Robolectric.buildActivity(CreateNewSupplier.class, new Intent()
                    .putExtra("SUPPLIER_NAME", s[0]).putExtra("SUPPLIER_NO", s[1])).setup().get();
            BillingTest.type(form, R.id.supillerCode, s[2]);
            BillingTest.type(form, R.id.supplierGST, "29ABCDE1234F1Z5");
            form.findViewById(R.id.create).performClick();
        }
        // and a goods receipt kept on the device for the second supplier, with a line and its
        // stock row, and a payment to that supplier
        ReceiveInvoiceData receipt = new ReceiveInvoiceData();
        // The receipt's sup_code holds the second supplier's local key as text, which the sync
        // must rewrite to the server key.
        receipt.setRi_key(-901);
        receipt.setInvoice_no("GRN-OFF-1");
        receipt.setSup_code("" + db.supplierDataDAO().getSuppllierKey("9900771102"));
        receipt.setTotal_amount(440.0);
        receipt.setUnit_key(7);
        db.receiveInvoiceDataDAO().insertReceiveInvoiceData(receipt);
        ReceiveInvoiceDetails received = new ReceiveInvoiceDetails();
        received.setRid_u_key(-902);
        // The line refers to the receipt by ri_key -901, and the stock row to both through
        // parent_inv_ref -901 and parent_inv_det_ref -902; these are the references the sync must
        // remap.
        received.setRi_key(-901);
        received.setU_item_code("1002");
        received.setMi_key(1002);
        received.setReceived_qty(4);
        received.setUnit_key(7);
        db.receiveInvoiceDetailsDAO().insertReceiveInvoiceDetails(received);
        InventoryData incoming = new InventoryData();
        incoming.setMi_trans_key(-903);
        incoming.setParent_inv_ref(-901);
        incoming.setParent_inv_det_ref(-902);
        incoming.setItem_code("1002");
        incoming.setMi_key_ref(1002);
        incoming.setQty_in(4);
        incoming.setBilled_status(1);
        db.inventoryDataDAO().insertInventoryData(incoming);
        SupplierPayment payment = new SupplierPayment();
        payment.setSp_key(-904);
        // The payment also holds the second supplier's local key.
        payment.setSup_key(db.supplierDataDAO().getSuppllierKey("9900771102"));
        payment.setSup_name("Rafi Agencies");
        payment.setPayment_amount(150.0);
        payment.setUnit_key(7);
        db.supplierPaymentDAO().insertSupplierPayment(payment);

        // Back online before the click, so refresh uploads instead of keeping rows local.
        App.appPreference.setIsOffline(false);
        menu.findViewById(R.id.refreshButton).performClick();
        // the uploads, then the downloads, the stock rows last
        waitUntil(() -> App.appPreference.isInventoryDbFilled());

        // the new customers' server keys in their bills and credit, here and at the backend
        int kiran = db.customerDataDAO().getCustomerDetailsPhone("9900665501").getCustomerkey();
        int ravi = db.customerDataDAO().getCustomerDetailsPhone("9811007788").getCustomerkey();
        assertTrue(kiran > 0 && ravi > 0);
        // One credit row under the customer's new key, so its cust_key was remapped rather than
        // copied.
        assertEquals(1, db.creditDataDAO().getCreditDataByCustKey("" + ravi).size());
        JsonObject credit = null;
        for (JsonObject row : backend.rows("7", "credit")) {
            if (row.get("cust_phone").getAsString().equals("9811007788")) credit = row;
        }
        assertEquals(ravi, credit.get("cust_key").getAsInt());
        BillsScreen bills = Robolectric.buildActivity(BillsScreen.class).setup().get();
        ((EditText) bills.findViewById(R.id.billCustomerPhone)).setText("9900665501");
        // Filtering bills by the customer's phone finds one group, so the bill still reaches its
        // customer after the keys change.
        assertEquals(1, ((ExpandableListView) bills.findViewById(R.id._billsList)).getExpandableListAdapter().getGroupCount());
        // and the suppliers', each its own, in the second one's receipt and payment
        int first = db.supplierDataDAO().getSuppllierKey("9900771101");
        int second = db.supplierDataDAO().getSuppllierKey("9900771102");
        // Two distinct positive keys: the suppliers did not collapse onto one server key.
        assertTrue(first > 0 && second > 0 && first != second);
        JsonObject paid = null;
        for (JsonObject row : backend.rows("7", "supplier_payment")) {
            if (row.get("sup_name").getAsString().equals("Rafi Agencies")) paid = row;
        }
        assertEquals(second, paid.get("sup_key").getAsInt());
        // The local payment holding the backend's sp_key must also hold the second supplier's new
        // key.
        for (SupplierPayment row : db.supplierPaymentDAO().getAll()) {
            if (row.getSp_key() == paid.get("sp_key").getAsInt()) assertEquals(second, row.getSup_key());
        }

        // The chain runs from the bill by invoice number, to its line by di_key, to the stock row
        // by the line's did_u_key; each step checks one remapped reference.
        JsonObject bill = null;
        for (JsonObject row : backend.rows("7", "di")) {
            if (row.get("invoice_no").getAsString().equals(invoiceNo)) bill = row;
        }
        int diKey = bill.get("di_key").getAsInt();
        JsonObject line = null;
        for (JsonObject row : backend.rows("7", "di_items")) {
            if (row.get("di_key").getAsInt() == diKey) line = row;
        }
        assertEquals("1001", line.get("u_item_code").getAsString());
        int didKey = line.get("did_u_key").getAsInt();
        JsonObject stock = null;
        for (JsonObject row : backend.rows("7", "mi_trans")) {
            // qty_out > 0 picks the sale's stock-out row over any incoming row with the same
            // detail number.
            if (row.get("parent_inv_det_ref").getAsInt() == didKey && row.get("qty_out").getAsInt() > 0) stock = row;
        }
        assertEquals(diKey, stock.get("parent_inv_ref").getAsInt());
        assertEquals(2, stock.get("qty_out").getAsInt());

        // the local rows now carry the server keys
        DeliveryItemData local = db.deliveryItemDataDAO().getDeliveryItembyDI_KEY("" + diKey);
        assertEquals(invoiceNo, local.getInvoice_no());
        assertEquals("" + kiran, local.getClient_code());
        assertEquals("" + kiran, bill.get("client_code").getAsString());
        assertEquals(1, local.getIs_synced_to_server());
        List<DeliveryDetailsData> lines = db.deliveryDetailsDataDAO().getDIDetails("" + diKey);
        assertEquals(1, lines.size());
        assertEquals(didKey, lines.get(0).getDid_u_key());
        InventoryData localStock = null;
        for (InventoryData row : db.inventoryDataDAO().getAll()) {
            if (row.getParent_inv_det_ref() == didKey && row.getQty_out() > 0) localStock = row;
        }
        assertEquals(stock.get("mi_trans_key").getAsInt(), localStock.getMi_trans_key());
        assertEquals(diKey, localStock.getParent_inv_ref());
        // No bill is left in the local-data query once all are synced.
        assertEquals(0, db.deliveryItemDataDAO().getLocalData().size());

        JsonObject grn = null;
        for (JsonObject row : backend.rows("7", "ri")) {
            if (row.get("invoice_no").getAsString().equals("GRN-OFF-1")) grn = row;
        }
        int riKey = grn.get("ri_key").getAsInt();
        assertEquals(second, grn.get("sup_code").getAsInt());
        // The local receipt, found by the server ri_key, has its sup_code rewritten to the second
        // supplier's server key.
        assertEquals("" + second, db.receiveInvoiceDataDAO().getLocalData("" + riKey).get(0).getSup_code());
        JsonObject grnLine = null;
        for (JsonObject row : backend.rows("7", "ri_items")) {
            if (row.get("ri_key").getAsInt() == riKey) grnLine = row;
        }
        int ridKey = grnLine.get("rid_u_key").getAsInt();
        JsonObject stockIn = null;
        for (JsonObject row : backend.rows("7", "mi_trans")) {
            // Matched on the line key and the 4 received, since a bill's stock rows could share a
            // detail number.
            if (row.get("parent_inv_det_ref").getAsInt() == ridKey && row.get("qty_in").getAsInt() == 4) stockIn = row;
        }
        assertEquals(riKey, stockIn.get("parent_inv_ref").getAsInt());
        assertEquals("GRN-OFF-1", db.receiveInvoiceDataDAO().getLocalData("" + riKey).get(0).getInvoice_no());
        assertEquals(ridKey, db.receiveInvoiceDetailsDAO().getLocalData("" + riKey).get(0).getRid_u_key());
        InventoryData localIn = null;
        for (InventoryData row : db.inventoryDataDAO().getAll()) {
            if (row.getParent_inv_det_ref() == ridKey && row.getQty_in() == 4) localIn = row;
        }
        assertEquals(stockIn.get("mi_trans_key").getAsInt(), localIn.getMi_trans_key());
        // Nothing is left in the local-data queries for receipts or stock rows.
        assertEquals(0, db.receiveInvoiceDataDAO().getLocalData().size());
        assertEquals(0, db.inventoryDataDAO().getLocalData().size());
    }
}
