/*
 * Tests the reorder flow end to end under Robolectric. A supplier is added and goods are received,
 * then the invoice's reorder button opens SupplierReorder, where lines are edited, added and
 * removed. The saved purchase order is then checked both in the local tables and in the rows the
 * test backend received. A second test writes orders straight into the local tables and checks how
 * DisplayReorderProduct groups and filters them. Helpers from SuppliersTest drive the screens,
 * while storedOrders and linesOf read the tables back through ISTCursorFactory.
 */
package com.priromex.nstore.activity.suppliers;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.priromex.nstore.AppTestBase;
import com.priromex.nstore.R;
import com.priromex.nstore.activity.DisplayReorderProduct;
import com.priromex.nstore.activity.SupplierReorder;
import com.priromex.nstore.activity.addnewproduct.ManageSupplier;
import com.priromex.nstore.activity.launcher.MenuScreen;
import com.priromex.nstore.activity.inventory.GoodsReceiptTest;
import com.priromex.nstore.app.App;
import com.priromex.nstore.db.ISTCursorFactory;
import com.priromex.nstore.db.ISTTableCreate;
import com.priromex.nstore.model.PurchaseOrderData;
import com.priromex.nstore.model.PurchaseOrderDataDetails;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static com.priromex.nstore.activity.suppliers.SuppliersTest.addSupplier;
import static com.priromex.nstore.activity.suppliers.SuppliersTest.openSuppliers;
import static com.priromex.nstore.activity.suppliers.SuppliersTest.receiveGoods;
import static com.priromex.nstore.activity.suppliers.SuppliersTest.supplier;
import static com.priromex.nstore.activity.suppliers.SuppliersTest.text;
import static com.priromex.nstore.activity.suppliers.SuppliersTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Reorder from a supplier invoice (SupplierReorder) and the purchase orders list (DisplayReorderProduct). */
public class ReorderTest extends AppTestBase {

    /**
     * Static fields on these activities outlive one test in the same JVM, so they are reset before
     * each test to stop an earlier test's entries from leaking in.
     */
    @Before
    public void clearStatics() {
        GoodsReceiptTest.clearGoodsReceiptStatics();
        SupplierReorder.isProductEntered = false;
    }

    /**
     * Selects the first entry of the suggestion popup that the last typed text opened. The
     * assertion fails if no popup was shown, so it must follow a type call on a field that offers
     * suggestions.
     */
    private static void pickSuggestion() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        ListView list = popup.getContentView().findViewById(R.id.popup_list2);
        list.getAdapter().getView(0, null, list).performClick();
    }

    /**
     * Builds the row through the adapter with no recycled view, so each read reflects the
     * adapter's current data rather than whatever the list happens to have laid out.
     */
    private static View line(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void reorderFromAnInvoiceStoresAndSendsAPurchaseOrder() throws Exception {
        ManageSupplier suppliers = openSuppliers().get();
        addSupplier(suppliers, "MT01", "Mysore Traders", "9855566677");
        // The receipt below must find a supplier that sync has already given a positive key.
        waitUntil(() -> supplier("9855566677").getSup_key() > 0);
        // Ten units at a rate of 100 give an invoice of 1000 with a single line for code 1001.
        receiveGoods("Mysore Traders", "9855566677", "MT-301", 10, "100");

        ManageSupplier ledger = Robolectric.buildActivity(ManageSupplier.class).setup().get();
        ExpandableListView list = ledger.findViewById(R.id.supListView);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        // Only one supplier and one receipt exist, so the first child of the first group is that
        // invoice.
        View invoice = adapter.getChildView(0, 0, false, null, list);
        assertEquals("MT-301", text(invoice, R.id.invoiceNo));
        invoice.findViewById(R.id.reorder).performClick();
        // Robolectric records the started intent instead of opening the screen, so the next screen
        // is built by hand from this intent and keeps its extras.
        Intent intent = shadowOf(ledger).getNextStartedActivity();
        assertEquals(SupplierReorder.class.getName(), intent.getComponent().getClassName());

        SupplierReorder reorder = Robolectric.buildActivity(SupplierReorder.class, intent).setup().get();
        ListView lines = reorder.findViewById(R.id.supplierReorderListview);
        // The reorder starts from the invoice's single line at its received quantity of ten.
        assertEquals(1, lines.getAdapter().getCount());
        assertEquals("Code : 1001", text(line(lines, 0), R.id.billcode));
        assertEquals("Basmati Rice 1kg", text(line(lines, 0), R.id.billdescription));
        assertEquals("Qty: 10", text(line(lines, 0), R.id.billquantity));

        // The quantity is edited.
        line(lines, 0).findViewById(R.id.billquantity).performClick();
        // Tapping the quantity opens a dialog; entering 20 and pressing button1 changes the line
        // in place.
        Dialog qty = ShadowDialog.getLatestDialog();
        ((EditText) qty.findViewById(R.id.input)).setText("20");
        qty.findViewById(R.id.button1).performClick();
        assertEquals("Qty: 20", text(line(lines, 0), R.id.billquantity));

        // One item is added by code, one by name and then deleted.
        reorder.findViewById(R.id.addProduct).performClick();
        // The form's code field offers suggestions, and picking the first one fills the item
        // before a quantity is entered.
        type(reorder, R.id.et_itemCode, "1002");
        pickSuggestion();
        type(reorder, R.id.et_qty, "3");
        // The same form is reused for the second item, which is found by name instead of code.
        reorder.findViewById(R.id.addNewProduct).performClick();
        type(reorder, R.id.et_itemName, "Sugar");
        pickSuggestion();
        type(reorder, R.id.et_qty, "2");
        reorder.findViewById(R.id.addNewProduct).performClick();
        // That gives the invoice line plus the two added ones; removing the third line leaves the
        // code 1002 line at 3 and the edited line at 20.
        assertEquals(3, lines.getAdapter().getCount());
        line(lines, 2).findViewById(R.id.delete).performClick();
        assertEquals(2, lines.getAdapter().getCount());

        // Saving returns to the supplier screen, while storing and sending go on in the
        // background, which is why the wait below follows.
        reorder.findViewById(R.id.reorder).performClick();
        assertEquals(ManageSupplier.class.getName(), shadowOf(reorder).getNextStartedActivity().getComponent().getClassName());

        // Online: the order and its lines reach the backend and the local rows take its keys.
        waitUntil(() -> storedOrders().size() == 1 && storedOrders().get(0).getId() > 0
                && linesOf(storedOrders().get(0).getId()).size() == 2 && linesOf(storedOrders().get(0).getId()).get(0).getId() > 0);
        // The wait needs a positive order id and two lines with positive ids, so by this point the
        // local rows carry the backend's keys.
        PurchaseOrderData order = storedOrders().get(0);
        assertEquals("Mysore Traders", order.getSup_name());
        // The order takes the supplier's synced key, not a local one.
        assertEquals(supplier("9855566677").getSup_key(), order.getSup_key());
        List<PurchaseOrderDataDetails> stored = linesOf(order.getId());
        // The order of the stored lines is not fixed, so the index of the edited line is found
        // first. If the first row has code 1001 it is 0; otherwise it is 1 and the other line sits
        // at 1 - rice.
        int rice = "1001".equals(stored.get(0).getItem_code()) ? 0 : 1;
        assertEquals("1001", stored.get(rice).getItem_code());
        assertEquals(20, stored.get(rice).getQuantity());
        assertEquals("1002", stored.get(1 - rice).getItem_code());
        assertEquals(3, stored.get(1 - rice).getQuantity());

        // Searches the backend rows kept under "7", the same unit key the orders use, for the one
        // whose id matches the local order. A later match overwrites an earlier one.
        JsonObject sent = null;
        for (JsonObject o : backend.rows("7", "purchase_order")) {
            if (o.get("id").getAsInt() == order.getId()) sent = o;
        }
        assertNotNull(sent);
        assertEquals("Mysore Traders", sent.get("sup_name").getAsString());
        // Only lines tied to this order's id are counted; the deleted line must not have been
        // sent.
        int sentLines = 0;
        for (JsonObject l : backend.rows("7", "purchase_order_details")) {
            if (l.get("po_id").getAsInt() == order.getId()) sentLines++;
        }
        assertEquals(2, sentLines);
    }

    /**
     * Writes an order and its single line straight into the local tables, skipping the reorder
     * screen. Derived values for id 42 and qty 6 are supplier key 342, supplier code "S42", line
     * id 420 and amount 600. The line's po_id and po_no tie it back to the order.
     */
    private static void storeOrder(int id, String supplier, String poNo, String date, String code, int qty) {
        PurchaseOrderData order = new PurchaseOrderData();
        order.setId(id);
        order.setSup_key(300 + id);
        order.setSup_name(supplier);
        order.setSup_code("S" + id);
        order.setPo_no(poNo);
        order.setPo_date(date);
        order.setUnit_key(7);
        App.localDBS.insertNewPurchaseOrderData(RuntimeEnvironment.getApplication(), order);
        PurchaseOrderDataDetails line = new PurchaseOrderDataDetails();
        line.setId(id * 10);
        line.setPo_id(id);
        line.setPo_no(poNo);
        line.setItem_code(code);
        line.setQuantity(qty);
        line.setUnit_rate(100);
        line.setAmount(qty * 100);
        line.setUnit_key(7);
        ArrayList<PurchaseOrderDataDetails> lines = new ArrayList<>();
        lines.add(line);
        App.localDBS.insertNewPurchaseOrderDataDetails(RuntimeEnvironment.getApplication(), lines);
    }

    /**
     * Orders are stored after the screen's intent is captured but before the screen is built, so
     * its setup reads them.
     */
    @Test
    public void purchaseOrdersAreListedWithTheirLinesFilteredByTheTypedText() throws Exception {
        Intent menuIntent = logIn("9845012345", "kirana@123");
        MenuScreen menu = Robolectric.buildActivity(MenuScreen.class, menuIntent).setup().get();
        // The listed line shows a product name that storeOrder never sets, so the product for code
        // 1004 must be synced locally first.
        waitUntil(() -> App.getInstance().getDB().productDataDAO().getProductbyCode("1004") != null);
        NavigationView nav = menu.findViewById(R.id.nav_view);
        // Calls the navigation listener directly rather than clicking a drawer row.
        menu.onNavigationItemSelected(nav.getMenu().findItem(R.id.displayorder));
        Intent intent = waitForScreen(menu);
        assertEquals(DisplayReorderProduct.class.getName(), intent.getComponent().getClassName());
        // Orders as SupplierReorder stores them, with the numbers the backend gives.
        storeOrder(41, "Mysore Traders", "PO-41", "2026-03-05 10:00:00", "1001", 20);
        storeOrder(42, "Hubli Agencies", "PO-42", "2026-03-06 11:00:00", "1004", 6);

        // Setup here reads the two orders stored just above.
        DisplayReorderProduct screen = Robolectric.buildActivity(DisplayReorderProduct.class, intent).setup().get();
        ExpandableListView list = screen.findViewById(R.id.order_searchList);
        // Part of one supplier's name leaves only that supplier's order as a group.
        type(screen, R.id.item_name, "Hubli");
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        assertEquals(1, adapter.getGroupCount());
        View group = adapter.getGroupView(0, false, null, list);
        assertEquals("Hubli Agencies", text(group, R.id.supplierName));
        assertEquals("PO-42", text(group, R.id.orderNumber));
        // The stored timestamp is shown as a zero-padded day/month/year date with the time
        // dropped.
        assertEquals("06/03/2026", text(group, R.id.orderDate));
        assertEquals(1, adapter.getChildrenCount(0));
        View line = adapter.getChildView(0, 0, false, null, list);
        // The name comes from the product table, looked up by the line's code.
        assertEquals("code: 1004", text(line, R.id._addGrnItemCode));
        assertEquals("Tea Powder 250g", text(line, R.id._addGrnItemName));
        assertEquals("Qty: 6", text(line, R.id._addGrnQuantity));

        // A prefix shared by both order numbers brings back both groups, so the filter matches
        // order numbers as well as supplier names.
        type(screen, R.id.item_name, "PO-4");
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
    }

    /**
     * Reads the purchase order table through the app's own cursor helpers and maps each row using
     * the table's column list.
     */
    static List<PurchaseOrderData> storedOrders() {
        return new ISTCursorFactory().fetchAsPurchaseOrderData(
                App.localDBS.fetchAsOrderDetails(RuntimeEnvironment.getApplication(), "nstore_purchase_order", "id", "", null),
                ISTTableCreate.getColoumnArrayTablePurchaseOrder());
    }

    /**
     * Lines are selected by po_id, with the id turned into text by string concatenation.
     */
    static List<PurchaseOrderDataDetails> linesOf(int poId) {
        return new ISTCursorFactory().fetchAsPurchaseOrderDataDetails(
                App.localDBS.fetchBillDetails(RuntimeEnvironment.getApplication(), "nstore_purchase_order_details", "po_id", "" + poId),
                ISTTableCreate.getColoumnArrayTablePurchaseOrderDetails());
    }
}
