/*
 * Drives the goods receipt screen and the new-supplier form end to end under Robolectric, starting
 * from a logged-in menu, and checks what lands in the Room database and what the backend received.
 * The static helpers log in and open a drawer entry, type into fields, pick a popup suggestion and
 * fill the supplier header; the products test reuses openFromMenu and type. AddInventoryItem holds
 * its form in static fields, so they are reset before every test. Syncing runs in the background,
 * so assertions on server keys first wait with waitUntil or waitForScreen.
 */
package com.priromex.nstore.activity.inventory;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.NavigationView;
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
import com.priromex.nstore.activity.AddInventoryItem;
import com.priromex.nstore.activity.CreateNewSupplier;
import com.priromex.nstore.activity.launcher.MenuScreen;
import com.priromex.nstore.app.App;
import com.priromex.nstore.model.InventoryData;
import com.priromex.nstore.model.ProductData;
import com.priromex.nstore.model.ReceiveInvoiceData;
import com.priromex.nstore.model.ReceiveInvoiceDetails;
import com.priromex.nstore.model.SupplierData;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Goods receipt (AddInventoryItem) and new supplier (CreateNewSupplier), from the menu's drawer. */
public class GoodsReceiptTest extends AppTestBase {

    /**
     * Runs before each test here because statics outlive a test in the same JVM; a supplier or
     * flag left by one test would otherwise carry into the next.
     */
    @Before
    public void clearStatics() {
        clearGoodsReceiptStatics();
    }

    /** The goods receipt keeps its form state in statics; each test starts without them. */
    public static void clearGoodsReceiptStatics() {
        AddInventoryItem.new_supp_name = null;
        AddInventoryItem.new_supp_no = null;
        AddInventoryItem.new_supp_gst = null;
        AddInventoryItem.new_supp_bill = null;
        AddInventoryItem.toRefresh = false;
        AddInventoryItem.isProductEntered = false;
    }

    /** Logs in, waits for the menu's product download and opens a drawer entry; returns its intent. */
    static Intent openFromMenu(int menuId) throws Exception {
        // The intent the login screen started is reused to build the menu, so the menu starts as
        // it does right after a login.
        Intent menuIntent = logIn("9845012345", "kirana@123");
        MenuScreen menu = Robolectric.buildActivity(MenuScreen.class, menuIntent).setup().get();
        // Products are downloaded in the background after login; navigating before at least nine
        // are stored would leave lookups by code, such as 1001 or 1002 in these tests, with
        // nothing to find.
        waitUntil(() -> App.getInstance().getDB().productDataDAO().getAll().size() >= 9);
        NavigationView nav = menu.findViewById(R.id.nav_view);
        // Calling the drawer handler directly starts the matching screen; waitForScreen then
        // returns that started intent for the caller to build.
        menu.onNavigationItemSelected(nav.getMenu().findItem(menuId));
        return waitForScreen(menu);
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Formats today shifted by plusDays as dd/MM/yyyy, the form the date field takes; today(1)
     * gives tomorrow, which the receipt refuses, while today(0) passes.
     */
    static String today(int plusDays) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, plusDays);
        return new SimpleDateFormat("dd/MM/yyyy").format(c.getTime());
    }

    /** Clicks the first row of the suggestion popup last shown. */
    static void pickSuggestion() {
        // Takes the most recent popup from the application's shadow, so it must be called right
        // after the typing that raised the suggestion list.
        PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        ListView list = popup.getContentView().findViewById(R.id.popup_list2);
        // getView builds row 0 from the adapter and clicking it runs that row's listener, which
        // fills the code field the caller then checks.
        list.getAdapter().getView(0, null, list).performClick();
    }

    /**
     * Fills every header field, GST always the same valid value, so a call varies only what a test
     * cares about, such as a nine-digit phone or a future date.
     */
    static void fillSupplier(Activity grn, String name, String phone, String date, String bill) {
        type(grn, R.id.supplier_name, name);
        type(grn, R.id.supplier_phone, phone);
        type(grn, R.id.supply_date, date);
        type(grn, R.id.bill_no, bill);
        type(grn, R.id.gst, "29ABCDE1234F1Z5");
    }

    @Test
    public void goodsReceiptWithANewSupplierIsStoredAndSent() throws Exception {
        Intent intent = openFromMenu(R.id.add_inventory);
        assertEquals(AddInventoryItem.class.getName(), intent.getComponent().getClassName());
        // The controller is kept so the screen can be paused and resumed around the supplier form,
        // as a real trip to another activity would do.
        ActivityController<AddInventoryItem> controller = Robolectric.buildActivity(AddInventoryItem.class, intent).setup();
        AddInventoryItem grn = controller.get();

        // Unknown phone: the app offers to create the supplier.
        fillSupplier(grn, "Ganesh Traders", "9900112233", today(0), "GT-1001");
        // The phone matches no stored supplier, so createGRN asks first instead of opening the
        // item card; button1 accepts and starts the supplier form.
        grn.findViewById(R.id.createGRN).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button1).performClick();
        Intent supplierIntent = waitForScreen(grn);
        assertEquals(CreateNewSupplier.class.getName(), supplierIntent.getComponent().getClassName());
        // Pausing here and resuming later runs the receipt's lifecycle, and the resume is what
        // brings the newly created supplier back into its header.
        controller.pause();

        ActivityController<CreateNewSupplier> supplierController =
                Robolectric.buildActivity(CreateNewSupplier.class, supplierIntent).setup();
        CreateNewSupplier newSupplier = supplierController.get();
        // The form arrives prefilled with the name and phone typed on the receipt, carried by the
        // intent.
        assertEquals("Ganesh Traders", ((EditText) newSupplier.findViewById(R.id.suppliername)).getText().toString());
        assertEquals("9900112233", ((EditText) newSupplier.findViewById(R.id.supplierPhone)).getText().toString());
        type(newSupplier, R.id.supillerCode, "GT01");
        type(newSupplier, R.id.supplierGST, "29ABCDE1234F1Z5");
        type(newSupplier, R.id.supplierBillNo, "GT-1001");
        newSupplier.findViewById(R.id.create).performClick();
        // The form closes at once on create; the upload continues in the background, hence the
        // wait that follows.
        assertTrue(newSupplier.isFinishing());
        // Online, the supplier reaches the backend and takes its key.
        waitUntil(() -> App.getInstance().getDB().supplierDataDAO().getSuppllierKey("9900112233") > 0);
        // A single row for the phone: the key returned by the backend sits on the same supplier
        // rather than on a second copy.
        List<SupplierData> suppliers = App.getInstance().getDB().supplierDataDAO().getSupplierByPhone("9900112233");
        assertEquals(1, suppliers.size());
        assertEquals("GT01", suppliers.get(0).getSup_code());
        JsonObject sentSupplier = null;
        // Keeps the last unit 7 supplier row with code GT01; its key must equal the local one.
        for (JsonObject row : backend.rows("7", "supplier")) {
            if (row.get("sup_code").getAsString().equals("GT01")) sentSupplier = row;
        }
        assertEquals(suppliers.get(0).getSup_key(), sentSupplier.get("sup_key").getAsInt());

        // Back on the goods receipt, the supplier is carried over and the item card opens.
        controller.resume();
        assertEquals("9900112233", ((EditText) grn.findViewById(R.id.supplier_phone)).getText().toString());
        type(grn, R.id.supply_date, today(0));
        grn.findViewById(R.id.createGRN).performClick();
        // With a known supplier and today's date, createGRN now reveals the item card that stays
        // hidden until then.
        assertEquals(View.VISIBLE, grn.findViewById(R.id.card_grn).getVisibility());

        // In scan mode a barcode (the product's short_name) fills the item.
        ProductData salt = new ProductData();
        // The product is inserted directly with the barcode as short_name, so the scan lookup has
        // something to match.
        salt.setMi_key(301);
        salt.setU_item_code("3001");
        salt.setShort_desc("Salt 1kg");
        salt.setShort_name("8906001003001");
        App.getInstance().getDB().productDataDAO().insertProductData(salt);
        App.appPreference.setIsBarscanEnabled(true);
        EditText reader = grn.findViewById(R.id.barCode_reagder);
        reader.setText("8906001003001");
        // Only the Enter key-down is sent; with scan mode on, the reader field looks the text up
        // and fills code and name.
        reader.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("3001", ((EditText) grn.findViewById(R.id._select_Code)).getText().toString());
        assertEquals("Salt 1kg", ((EditText) grn.findViewById(R.id._select_Item)).getText().toString());
        // Scan mode is a stored preference, so it is turned off again before codes are typed by
        // hand.
        App.appPreference.setIsBarscanEnabled(false);

        // First item by its exact code.
        EditText code = grn.findViewById(R.id._select_Code);
        code.setText("1001");
        // IME_ACTION_NEXT on the code field runs the exact-code lookup that fills the item name.
        code.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        assertEquals("Basmati Rice 1kg", ((EditText) grn.findViewById(R.id._select_Item)).getText().toString());
        type(grn, R.id._et_qty, "10");
        type(grn, R.id.et_purchase_price, "110");
        type(grn, R.id.et_selling_price, "120");
        // Each add puts the current line into grnList; the other test shows a line being refused,
        // in that case for its selling price.
        grn.findViewById(R.id._addInventoryList).performClick();

        // Second item from the name suggestions.
        type(grn, R.id._select_Item, "Toor");
        // Typing part of a name raises the suggestion popup; picking row 0 fills the code, here
        // 1002.
        pickSuggestion();
        assertEquals("1002", code.getText().toString());
        type(grn, R.id._et_qty, "5");
        type(grn, R.id.et_purchase_price, "150");
        type(grn, R.id.et_selling_price, "158");
        grn.findViewById(R.id._addInventoryList).performClick();
        assertEquals(2, ((ListView) grn.findViewById(R.id.grnList)).getAdapter().getCount());

        // Read before saving, since the receipt stores the supplier's key as its sup_code text.
        int supKey = suppliers.get(0).getSup_key();
        // Saving writes the receipt, its lines and their stock rows locally at once; the upload
        // follows in the background.
        grn.findViewById(R.id._createInventory).performClick();

        List<ReceiveInvoiceData> invoices = App.getInstance().getDB().receiveInvoiceDataDAO().getAll();
        assertEquals(1, invoices.size());
        assertEquals("GT-1001", invoices.get(0).getInvoice_no());
        assertEquals(String.valueOf(supKey), invoices.get(0).getSup_code());
        // The total is quantity times purchase price summed over lines: 10 × 110 + 5 × 150 = 1100
        // + 750 = 1850.
        assertEquals(1850.0, invoices.get(0).getTotal_amount(), 0.001);
        List<ReceiveInvoiceDetails> lines = App.getInstance().getDB().receiveInvoiceDetailsDAO().getAll();
        assertEquals(2, lines.size());
        // Stock per code comes back as text: 10 received of 1001 and 5 of 1002.
        assertEquals("10", App.getInstance().getDB().inventoryDataDAO().getProductQty("1001"));
        assertEquals("5", App.getInstance().getDB().inventoryDataDAO().getProductQty("1002"));

        // Online: the receipt, its lines and the stock coming in reach the backend, then the menu.
        Intent next = waitForScreen(grn);
        assertEquals(MenuScreen.class.getName(), next.getComponent().getClassName());
        List<JsonObject> ri = backend.rows("7", "ri");
        // The last ri row for unit 7 is taken as this receipt.
        JsonObject sent = ri.get(ri.size() - 1);
        assertEquals("GT-1001", sent.get("invoice_no").getAsString());
        assertEquals(1850.0, sent.get("total_amount").getAsDouble(), 0.001);
        assertEquals(supKey, sent.get("sup_code").getAsInt());
        // riKey is the backend's key; lines and stock rows are matched against it, and the local
        // receipt must hold it after sync.
        int riKey = sent.get("ri_key").getAsInt();
        int sentLines = 0;
        for (JsonObject line : backend.rows("7", "ri_items")) {
            if (line.get("ri_key").getAsInt() == riKey) sentLines++;
        }
        assertEquals(2, sentLines);
        int sentStock = 0;
        for (JsonObject move : backend.rows("7", "mi_trans")) {
            // bills' stock rows may carry the same parent number; these come in
            if (move.get("parent_inv_ref").getAsInt() == riKey && move.get("qty_in").getAsDouble() > 0) sentStock++;
        }
        // Two stock-in rows, one for each received line.
        assertEquals(2, sentStock);
        assertEquals(riKey, App.getInstance().getDB().receiveInvoiceDataDAO().getAll().get(0).getRi_key());
        for (InventoryData move : App.getInstance().getDB().inventoryDataDAO().getAll()) {
            // No local stock row is left with a non-positive key once the uploads are done.
            assertTrue(move.getMi_trans_key() > 0);
        }
    }

    @Test
    public void goodsReceiptAndNewSupplierChecksShowTheirMessagesAndSaveNothing() throws Exception {
        Intent intent = openFromMenu(R.id.add_inventory);
        AddInventoryItem grn = Robolectric.buildActivity(AddInventoryItem.class, intent).setup().get();
        SupplierData known = new SupplierData();
        // Stored locally under a negative key, so the receipt's phone check has an existing
        // supplier to match.
        known.setSup_key(-50);
        known.setSup_code("KS01");
        known.setSup_name("Krishna Suppliers");
        known.setSup_phone("9900445566");
        known.setGST_no("29KSUPP1234F1Z5");
        known.setUnit_key(7);
        App.getInstance().getDB().supplierDataDAO().insertSupplierData(known);

        // Nine digits, one short of the stored phone, so the phone check fails before anything
        // else.
        fillSupplier(grn, "Krishna Suppliers", "990044556", today(0), "KS-2001");
        grn.findViewById(R.id.createGRN).performClick();
        assertEquals("Enter a valid supplier phone number", ShadowToast.getTextOfLatestToast());

        // The right phone now, but tomorrow's date: the date check fails and the item card stays
        // hidden.
        fillSupplier(grn, "Krishna Suppliers", "9900445566", today(1), "KS-2001");
        grn.findViewById(R.id.createGRN).performClick();
        assertEquals("Enter correct date", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, grn.findViewById(R.id.card_grn).getVisibility());

        type(grn, R.id.supply_date, today(0));
        grn.findViewById(R.id.createGRN).performClick();
        assertEquals(View.VISIBLE, grn.findViewById(R.id.card_grn).getVisibility());
        EditText code = grn.findViewById(R.id._select_Code);
        code.setText("1003");
        code.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        type(grn, R.id._et_qty, "4");
        type(grn, R.id.et_purchase_price, "160");
        type(grn, R.id.et_selling_price, "180");
        // A selling price of 180 is refused for item 1003, so no line is added and saving then
        // finds no product.
        grn.findViewById(R.id._addInventoryList).performClick();
        assertEquals("Enter correct Selling price", ShadowToast.getTextOfLatestToast());
        grn.findViewById(R.id._createInventory).performClick();
        assertEquals("Please enter a product.", ShadowToast.getTextOfLatestToast());

        // The refused steps wrote neither a receipt nor a stock row.
        assertTrue(App.getInstance().getDB().receiveInvoiceDataDAO().getAll().isEmpty());
        assertTrue(App.getInstance().getDB().inventoryDataDAO().getAll().isEmpty());

        // The new-supplier form refuses a phone that already exists.
        Intent form = new Intent(grn, CreateNewSupplier.class)
                .putExtra("SUPPLIER_NAME", "Krishna Agencies").putExtra("SUPPLIER_NO", "9900445566");
        // Built directly with the extras the receipt would pass; the phone is the one the known
        // supplier already has.
        CreateNewSupplier newSupplier = Robolectric.buildActivity(CreateNewSupplier.class, form).setup().get();
        type(newSupplier, R.id.supillerCode, "KA01");
        type(newSupplier, R.id.supplierGST, "29KAGEN1234F1Z5");
        newSupplier.findViewById(R.id.create).performClick();
        assertEquals("Supplier already exist", ShadowToast.getTextOfLatestToast());
        // Still only the supplier inserted above; the refused form added nothing.
        assertEquals(1, App.getInstance().getDB().supplierDataDAO().getAll().size());
    }
}
