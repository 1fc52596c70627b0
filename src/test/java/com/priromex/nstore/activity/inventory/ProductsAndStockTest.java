/*
 * Checks the stock list and the add-product form, reusing the goods receipt test's login-and-open
 * and typing helpers. The stock test seeds movements straight into the inventory table and reads
 * name, code, price and quantity from the list's rows as the name filter changes. The product
 * tests save through the form and follow the product to the backend, into the goods receipt's code
 * lookup and through a menu refresh, or check that each invalid input is refused with its own
 * message and that the product count stays unchanged.
 */
package com.priromex.nstore.activity.inventory;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.priromex.nstore.AppTestBase;
import com.priromex.nstore.R;
import com.priromex.nstore.activity.AddInventoryItem;
import com.priromex.nstore.activity.Inventory;
import com.priromex.nstore.activity.addnewproduct.AddNewProduct;
import com.priromex.nstore.activity.launcher.MenuScreen;
import com.priromex.nstore.app.App;
import com.priromex.nstore.model.InventoryData;
import com.priromex.nstore.model.ProductData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.priromex.nstore.activity.inventory.GoodsReceiptTest.openFromMenu;
import static com.priromex.nstore.activity.inventory.GoodsReceiptTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Inventory list (Inventory) and add product (AddNewProduct), from the menu's drawer. */
public class ProductsAndStockTest extends AppTestBase {

    /**
     * Inserts one stock movement for unit 7, the logged-in store's unit; mi_qty is set to in + out
     * so a row carries its amount whichever side it is on, and billed is 1 or 0.
     */
    private static void move(int key, String code, String name, int in, int out, int billed) {
        InventoryData move = new InventoryData();
        move.setMi_trans_key(key);
        move.setItem_code(code);
        move.setProduct_name(name);
        move.setQty_in(in);
        move.setQty_out(out);
        move.setMi_qty(in + out);
        move.setBilled_status(billed);
        move.setUnit_key(7);
        App.getInstance().getDB().inventoryDataDAO().insertInventoryData(move);
    }

    /**
     * Builds the row at position through the adapter and reads one TextView from it, so the list
     * needs no layout pass.
     */
    private static String row(ListView list, int position, int id) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    @Test
    public void inventoryListsStockOfBilledMovementsFilteredByName() throws Exception {
        Intent intent = openFromMenu(R.id.dis_inventory);
        assertEquals(Inventory.class.getName(), intent.getComponent().getClassName());
        // Goods in and sales out, as goods receipts and bills leave them; an unbilled sale does not count.
        move(-1, "1001", "Basmati Rice 1kg", 10, 0, 1);
        move(-2, "1001", "Basmati Rice 1kg", 0, 3, 1);
        move(-3, "1001", "Basmati Rice 1kg", 0, 2, 0);
        move(-4, "1002", "Toor Dal 1kg", 6, 0, 1);
        // Built after the movements are stored, so the screen's first query already sees them.
        Inventory inventory = Robolectric.buildActivity(Inventory.class, intent).setup().get();

        ((EditText) inventory.findViewById(R.id.item_name)).setText("Basmati");
        ListView list = inventory.findViewById(R.id.item_search_list);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Basmati Rice 1kg", row(list, 0, R.id._addGrnItemName));
        assertEquals("Code : 1001", row(list, 0, R.id._addGrnItemCode));
        assertEquals("Price : 125.0", row(list, 0, R.id._addGrnPurchasePrice));
        // 7 = 10 in − 3 out from billed movements; the unbilled 2 out is not counted, else it
        // would be 5. No movement carries a price, so 125.0 comes from stored product data.
        assertEquals("Qty : 7", row(list, 0, R.id._addGrnQuantity));

        ((EditText) inventory.findViewById(R.id.item_name)).setText("Dal");
        // Dal matches only code 1002, whose single movement of 6 in gives 6.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Qty : 6", row(list, 0, R.id._addGrnQuantity));
    }

    @Test
    public void aNewProductIsStoredSentAndFoundByTheGoodsReceipt() throws Exception {
        Intent intent = openFromMenu(R.id.addproduct);
        assertEquals(AddNewProduct.class.getName(), intent.getComponent().getClassName());
        AddNewProduct screen = Robolectric.buildActivity(AddNewProduct.class, intent).setup().get();
        type(screen, R.id.et_description, "Rock Salt 1kg");
        type(screen, R.id.et_itemcode, "3101");
        type(screen, R.id.et_itemHsnCode, "2501");
        type(screen, R.id.et_itemMrp, "28");
        type(screen, R.id.et_itemRate, "24");
        type(screen, R.id.et_itemGst, "5");
        // With every field valid the product is stored locally before any upload, and the toast
        // reports that save.
        screen.findViewById(R.id.txt_saveProduct).performClick();
        assertEquals("Product Added Successfully", ShadowToast.getTextOfLatestToast());

        ProductData stored = App.getInstance().getDB().productDataDAO().getProductbyCode("3101");
        assertNotNull(stored);
        assertEquals("Rock Salt 1kg", stored.getShort_desc());
        // Numbers typed as text are stored as doubles, so 28 becomes 28.0.
        assertEquals(28.0, stored.getMrp_rate(), 0.001);
        assertEquals(24.0, stored.getRate(), 0.001);
        assertEquals(5.0, stored.getGst_percentage(), 0.001);
        assertEquals("2501", stored.getHsn_no());

        // Online: the backend files it and the local row takes the key it returns.
        waitUntil(() -> App.getInstance().getDB().productDataDAO().getProductbyCode("3101").getMi_key() > 0);
        // Keeps the last backend product row with code 3101; its mi_key must equal the local key
        // once the wait ends.
        JsonObject sent = null;
        for (JsonObject p : backend.rows("7", "product")) {
            if ("3101".equals(p.get("u_item_code").getAsString())) sent = p;
        }
        assertNotNull(sent);
        assertEquals(sent.get("mi_key").getAsInt(), App.getInstance().getDB().productDataDAO().getProductbyCode("3101").getMi_key());

        // The goods receipt finds it by its code.
        AddInventoryItem grn = Robolectric.buildActivity(AddInventoryItem.class).setup().get();
        EditText code = grn.findViewById(R.id._select_Code);
        code.setText("3101");
        code.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        assertEquals("Rock Salt 1kg", ((EditText) grn.findViewById(R.id._select_Item)).getText().toString());
        // The MRP field shows the stored double's text, hence 28.0 rather than 28.
        assertEquals("28.0", ((EditText) grn.findViewById(R.id.et_mrp)).getText().toString());

        // Refresh's product feed carries no GST or HSN, and the stored product keeps them.
        MenuScreen menu = Robolectric.buildActivity(MenuScreen.class, new Intent()).setup().get();
        menu.findViewById(R.id.refreshButton).performClick();
        // The wait ends when the stored last index equals the backend's product row count, that
        // is, when the whole feed has been downloaded.
        waitUntil(() -> App.appPreference.getLastIndexFilled() == backend.rows("7", "product").size());
        stored = App.getInstance().getDB().productDataDAO().getProductbyCode("3101");
        assertEquals(5.0, stored.getGst_percentage(), 0.001);
        assertEquals("2501", stored.getHsn_no());
    }

    @Test
    public void productChecksShowTheirMessagesAndStoreNothing() throws Exception {
        Intent intent = openFromMenu(R.id.addproduct);
        AddNewProduct screen = Robolectric.buildActivity(AddNewProduct.class, intent).setup().get();
        int before = App.getInstance().getDB().productDataDAO().getAll().size();
        // Each case changes one field from valid values: a shorter description, a three-digit
        // code, a GST of 120, and code 1001, which already exists; the final count shows none was
        // stored.
        String[][] cases = {
                {"Salt", "3102", "20", "5", "Please enter the valid Item description"},
                {"Rock Salt 1kg", "310", "20", "5", "Please enter the valid itemcode"},
                {"Rock Salt 1kg", "3102", "20", "120", "Please enter the valid GST percentage"},
                {"Rock Salt 1kg", "1001", "20", "5", "Item Code already exist"},
        };
        for (String[] c : cases) {
            type(screen, R.id.et_description, c[0]);
            type(screen, R.id.et_itemcode, c[1]);
            type(screen, R.id.et_itemMrp, c[2]);
            // Rate stays 18 in every case so it never raises its own message.
            type(screen, R.id.et_itemRate, "18");
            type(screen, R.id.et_itemGst, c[3]);
            screen.findViewById(R.id.txt_saveProduct).performClick();
            assertEquals(c[4], ShadowToast.getTextOfLatestToast());
        }
        // After the loop the code field still holds the duplicate 1001; setting 3102 removes that
        // fault, leaving the blank rate as the only one.
        type(screen, R.id.et_itemcode, "3102");
        type(screen, R.id.et_itemRate, "");
        screen.findViewById(R.id.txt_saveProduct).performClick();
        assertEquals("Please enter the valid Rate", ShadowToast.getTextOfLatestToast());
        assertEquals(before, App.getInstance().getDB().productDataDAO().getAll().size());
    }
}
