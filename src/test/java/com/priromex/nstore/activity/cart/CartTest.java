/*
 * Tests part bills saved as carts, the bill screen's Cart button, and CartScreen, which lists
 * carts as expandable groups found by phone. A cart is a bill stored with status "entered", and
 * carts() reads those rows from Room. partBill and partBillDialog answer item entry's two dialogs,
 * saveCart and billToCart answer the bill screen's single dialog, and yes confirms delete prompts.
 * The tests follow both online and offline saving, picking an existing customer from the name
 * popup, and the refusal of a phone that is already stored.
 */
package com.priromex.nstore.activity.cart;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.priromex.nstore.AppTestBase;
import com.priromex.nstore.R;
import com.priromex.nstore.activity.backgroundService.LongBilling;
import com.priromex.nstore.activity.NewBillingScreen;
import android.widget.ListView;
import android.widget.PopupWindow;
import org.robolectric.shadows.ShadowToast;
import static org.robolectric.Shadows.shadowOf;
import com.priromex.nstore.activity.billing.BillingTest;
import com.priromex.nstore.activity.cartBill.CartScreen;
import com.priromex.nstore.activity.launcher.MenuScreen;
import com.priromex.nstore.app.App;
import com.priromex.nstore.model.DeliveryItemData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.StoreBackend;

import static com.priromex.nstore.activity.billing.BillingTest.addByCode;
import static com.priromex.nstore.activity.billing.BillingTest.openMenu;
import static com.priromex.nstore.activity.billing.BillingTest.quickBill;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Part bill to cart and the cart screen. */
public class CartTest extends AppTestBase {

    /** Part bill: "ADD to cart?" yes, then the customer's name and phone, save. */
    static Intent partBill(LongBilling item, String name, String phone) throws Exception {
        // Returns the intent of the screen the save opened, so callers can check where it led.
        partBillDialog(item, name, phone);
        return waitForScreen(item);
    }

    static AlertDialog partBillDialog(LongBilling item, String name, String phone) throws Exception {
        // The part-bill button asks first; the check on its message confirms that the latest
        // dialog is that question.
        item.findViewById(R.id._partBill).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you want to ADD to cart?", ((TextView) ask.findViewById(R.id.message)).getText().toString());
        ask.findViewById(R.id.button1).performClick();
        // Saying yes opens the customer dialog, which is now the latest one.
        AlertDialog who = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) who.findViewById(R.id._newCartCustomerName)).setText(name);
        ((EditText) who.findViewById(R.id._newCartCustomerPhone)).setText(phone);
        who.findViewById(R.id.button1).performClick();
        // Returned so a caller can check that a refused save left it showing.
        return who;
    }

    static List<DeliveryItemData> carts() {
        // Carts are the bills still at status "entered"; paid and pending bills are not included.
        return App.getInstance().getDB().deliveryItemDataDAO().getDeliveryItembyStatus("entered");
    }

    @Test
    public void partBillKeepsTheLinesAsACartForTheCustomer() throws Exception {
        MenuScreen menu = openMenu();
        // Counts of the backend's line and stock rows before the cart, so the checks below measure
        // only what the cart adds.
        int items = backend.rows("7", StoreBackend.DI_ITEMS).size(), stock = backend.rows("7", StoreBackend.MI_TRANS).size();
        LongBilling item = quickBill(menu, "1001", "2");
        addByCode(item, "1002", "1");
        Intent next = partBill(item, "Kiran Das", "9900445566");
        assertEquals(MenuScreen.class.getName(), next.getComponent().getClassName());
        // Saving is asynchronous; the wait ends once the cart is in Room and two stock rows, one
        // per line, have reached the backend.
        waitUntil(() -> carts().size() == 1 && backend.rows("7", StoreBackend.MI_TRANS).size() == stock + 2);
        DeliveryItemData cart = carts().get(0);
        // 1001 × 2 = 250.0 plus one 1002 makes 410.0, so 1002 is priced at 160.0.
        assertEquals(410.0, cart.getTotal_amount(), 0.001);
        // Detail rows are looked up by the cart's di_key passed as a String.
        assertEquals(2, App.getInstance().getDB().deliveryDetailsDataDAO().getDIDetails(cart.getDi_key() + "").size());
        // online: the cart, its lines and stock rows reached the backend, under the new customer's key
        JsonObject sentCustomer = BillingTest.last(backend.rows("7", StoreBackend.CUSTOMER));
        assertEquals("Kiran Das", sentCustomer.get("cus_name").getAsString());
        JsonObject sentCart = BillingTest.last(backend.rows("7", StoreBackend.DI));
        assertEquals("entered", sentCart.get("status").getAsString());
        assertEquals(sentCustomer.get("cus_key").getAsString(), sentCart.get("client_code").getAsString());
        // The backend's cart row carries the same di_key as the local cart.
        assertEquals(cart.getDi_key(), sentCart.get("di_key").getAsInt());
        assertEquals(items + 2, backend.rows("7", StoreBackend.DI_ITEMS).size());
        // The local customer found by phone has the key stored as the cart's client_code.
        assertEquals(cart.getClient_code(), "" + App.getInstance().getDB().customerDataDAO().getCustomerDetailsPhone("9900445566").getCustomerkey());

        // a billed sale whose line key, on the server's line sequence, equals this cart's key
        // stays counted in stock when a line of the cart is deleted
        com.priromex.nstore.model.InventoryData sold = new com.priromex.nstore.model.InventoryData();
        sold.setMi_trans_key(900000);
        sold.setItem_code("1005");
        sold.setParent_inv_det_ref(cart.getDi_key());
        sold.setQty_out(1);
        sold.setBilled_status(1);
        App.getInstance().getDB().inventoryDataDAO().insertInventoryData(sold);
        // On-hand quantity of 1005 with the sale counted, read before the delete so it can be
        // compared afterwards.
        String onHand = App.getInstance().getDB().inventoryDataDAO().getProductQty("1005");
        CartScreen screen = Robolectric.buildActivity(CartScreen.class).setup().get();
        ExpandableListView list = screen.findViewById(R.id._loanList);
        // Deletes the first of the only cart's two lines.
        list.getExpandableListAdapter().getChildView(0, 0, false, null, list).findViewById(R.id.delete_child).performClick();
        yes();
        assertEquals(1, App.getInstance().getDB().deliveryDetailsDataDAO().getDIDetails(cart.getDi_key() + "").size());
        // An unchanged on-hand string shows the sale row survived the line delete.
        assertEquals(onHand, App.getInstance().getDB().inventoryDataDAO().getProductQty("1005"));
    }

    @Test
    public void offlineACartForAnExistingCustomerIsKeptLocally() throws Exception {
        MenuScreen menu = openMenu();
        App.appPreference.setIsOffline(true);
        // The first offline cart creates Kiran as a customer locally.
        partBill(quickBill(menu, "1001", "1"), "Kiran Das", "9900445566");
        // A new menu is built from an empty intent to start the next bill.
        menu = Robolectric.buildActivity(MenuScreen.class, new Intent()).setup().get();
        LongBilling item = quickBill(menu, "1002", "2");
        // Yes is answered by hand, because this time the customer is picked by name rather than
        // typed with a phone.
        item.findViewById(R.id._partBill).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button1).performClick();
        AlertDialog who = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) who.findViewById(R.id._newCartCustomerName)).setText("Kir");
        // Typing Kir opens item entry's name popup, read from its popupCartNamess field.
        PopupWindow popup = field(item, "popupCartNamess");
        ListView names = popup.getContentView().findViewById(R.id.popup_list4);
        // performItemClick goes through the ListView's item-click listener, unlike
        // pickSuggestion's click on the row view, and picking fills the customer's phone.
        names.performItemClick(names.getAdapter().getView(0, null, names), 0, 0);
        assertEquals("9900445566", ((EditText) who.findViewById(R.id._newCartCustomerPhone)).getText().toString());
        who.findViewById(R.id.button1).performClick();
        assertEquals(MenuScreen.class.getName(), waitForScreen(item).getComponent().getClassName());

        assertEquals(2, carts().size());
        // Both carts carry the same client code, so the pick reused Kiran rather than adding a
        // customer.
        assertEquals(carts().get(0).getClient_code(), carts().get(1).getClient_code());
        // Each cart has one line, so there are two detail rows in all.
        assertEquals(2, App.getInstance().getDB().deliveryDetailsDataDAO().getAll().size());

        // the same phone typed, not picked: the app's message, no second customer, and the
        // dialog and the bill stay open
        menu = Robolectric.buildActivity(MenuScreen.class, new Intent()).setup().get();
        item = quickBill(menu, "1003", "1");
        // Kiran's phone typed under his name is refused.
        who = partBillDialog(item, "Kiran Das", "9900445566");
        assertTrue(who.isShowing());
        assertFalse(item.isFinishing());
        assertEquals("Customer phone number already exist", ShadowToast.getTextOfLatestToast());
        // Still only one customer has that phone.
        assertEquals(1, App.getInstance().getDB().customerDataDAO().getCustomerDetailsByPhone("9900445566").size());
        // another phone in the same dialog stores the cart with one stock row for its line
        ((EditText) who.findViewById(R.id._newCartCustomerPhone)).setText("9900445577");
        // The dialog that stayed open saves with a new phone.
        who.findViewById(R.id.button1).performClick();
        waitForScreen(item);
        assertEquals(3, carts().size());
        // Three carts of one line each give three inventory rows.
        assertEquals(3, App.getInstance().getDB().inventoryDataDAO().getAll().size());
    }

    /** The bill screen's Cart button: its dialog, the customer typed (and, for a prefix, picked), save. */
    static void billToCart(NewBillingScreen bill, String name, String phone) throws Exception {
        // After a save, the app must go back to MenuScreen.
        saveCart(bill, name, phone);
        assertEquals(MenuScreen.class.getName(), waitForScreen(bill).getComponent().getClassName());
    }

    static AlertDialog saveCart(NewBillingScreen bill, String name, String phone) throws Exception {
        // img_barcdoe is the bill screen's Cart button, and it opens the customer dialog.
        bill.findViewById(R.id.img_barcdoe).performClick();
        AlertDialog who = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) who.findViewById(R.id._newCartCustomerName)).setText(name);
        // A null phone means picking the first suggestion for the typed name instead of typing a
        // phone.
        if (phone == null) {
            PopupWindow popup = field(bill, "popupCartNamess");
            ListView names = popup.getContentView().findViewById(R.id.popup_list4);
            names.performItemClick(names.getAdapter().getView(0, null, names), 0, 0);
        } else {
            ((EditText) who.findViewById(R.id._newCartCustomerPhone)).setText(phone);
        }
        who.findViewById(R.id.button1).performClick();
        return who;
    }

    @Test
    public void billScreenCartButtonStoresTheBillAsACart() throws Exception {
        NewBillingScreen.toAddItemFromCart = false; // a cart reopened by another test leaves it set
        MenuScreen menu = openMenu();
        // online, a new customer: sent first, and the reply stores the cart under the server's key
        LongBilling item = quickBill(menu, "1001", "2");
        addByCode(item, "1003", "1");
        NewBillingScreen bill = BillingTest.generate(item);
        // The subtotal is read from the screen as the total the cart must keep.
        double total = Double.parseDouble(BillingTest.text(bill, R.id.txt_subtotal));
        billToCart(bill, "Nirmala Bhat", "9611961196");
        // The online save stores the cart only after the backend replies, so the test waits for
        // it.
        waitUntil(() -> carts().size() == 1);
        DeliveryItemData cart = carts().get(0);
        JsonObject sent = BillingTest.last(backend.rows("7", StoreBackend.CUSTOMER));
        assertEquals("Nirmala Bhat", sent.get("cus_name").getAsString());
        assertEquals(sent.get("cus_key").getAsString(), cart.getClient_code());
        assertEquals(total, cart.getTotal_amount(), 0.001);
        assertEquals(2, App.getInstance().getDB().deliveryDetailsDataDAO().getDIDetails(cart.getDi_key() + "").size());
        // One stock row per line of the cart.
        assertEquals(2, App.getInstance().getDB().inventoryDataDAO().getAll().size());

        // the customer picked from the suggestions, online and then offline
        for (boolean offline : new boolean[]{false, true}) {
            App.appPreference.setIsOffline(offline);
            menu = Robolectric.buildActivity(MenuScreen.class, new Intent()).setup().get();
            bill = BillingTest.generate(quickBill(menu, "1002", "1"));
            billToCart(bill, "Nirm", null);
            // Each pass adds one cart, giving 2 after the online pass and 3 after the offline one,
            // all under Nirmala's key.
            assertEquals(offline ? 3 : 2, carts().size());
            for (DeliveryItemData c : carts()) assertEquals(cart.getClient_code(), c.getClient_code());
        }

        // offline, a new customer: stored at once with the bill's total
        menu = Robolectric.buildActivity(MenuScreen.class, new Intent()).setup().get();
        bill = BillingTest.generate(quickBill(menu, "1003", "3"));
        total = Double.parseDouble(BillingTest.text(bill, R.id.txt_subtotal));
        billToCart(bill, "Ravi Kulkarni", "9611961197");
        assertEquals(4, carts().size());
        for (DeliveryItemData c : carts()) {
            // Only Ravi's cart has a different client code, so its total must equal this bill's
            // subtotal for 1003 × 3.
            if (!c.getClient_code().equals(cart.getClient_code())) assertEquals(total, c.getTotal_amount(), 0.001);
            assertTrue(c.getTotal_amount() > 0);
        }
        // a stored customer's phone typed under another name: refused, no second customer, and
        // the dialog and the bill stay open
        menu = Robolectric.buildActivity(MenuScreen.class, new Intent()).setup().get();
        bill = BillingTest.generate(quickBill(menu, "1003", "1"));
        // A stored phone under another name leaves the dialog showing and the bill open.
        assertTrue(saveCart(bill, "Ravi K", "9611961197").isShowing());
        assertFalse(bill.isFinishing());
        // The bill screen's refusal text differs from item entry's "Customer phone number already
        // exist".
        assertEquals("Customer already exist", ShadowToast.getTextOfLatestToast());
        assertEquals(1, App.getInstance().getDB().customerDataDAO().getCustomerDetailsByPhone("9611961197").size());
        assertEquals(4, carts().size());
        ExpandableListView list = Robolectric.buildActivity(CartScreen.class).setup().get().findViewById(R.id._loanList);
        // CartScreen lists each of the four carts as its own group.
        assertEquals(4, list.getExpandableListAdapter().getGroupCount());
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object o, String name) throws Exception {
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(o);
    }

    @Test
    public void cartScreenListsCartsReopensOneForBillingAndDeletes() throws Exception {
        MenuScreen menu = openMenu();
        // Both carts are saved offline, so they are in Room as soon as the dialogs close.
        App.appPreference.setIsOffline(true);
        LongBilling item = quickBill(menu, "1001", "2");
        addByCode(item, "1004", "1");
        partBill(item, "Kiran Das", "9900445566");
        menu = Robolectric.buildActivity(MenuScreen.class, new Intent()).setup().get();
        item = quickBill(menu, "1002", "1");
        addByCode(item, "1003", "2");
        partBill(item, "Leela Menon", "9900778899");
        assertEquals(2, carts().size());

        CartScreen screen = Robolectric.buildActivity(CartScreen.class).setup().get();
        ExpandableListView list = screen.findViewById(R.id._loanList);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        assertEquals(2, adapter.getGroupCount());
        View row = adapter.getGroupView(groupOf(adapter, list, "9900778899"), false, null, list);
        // Leela's cart is 1002 at 160.0 plus 1003 × 2, giving 510.00, shown with a leading space.
        assertEquals(" 510.00", ((TextView) row.findViewById(R.id.cartAmount)).getText().toString());
        // The group's myCustomerName view shows the cart's date, today in dd/MM/yyyy.
        assertEquals(new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date()),
                ((TextView) row.findViewById(R.id.myCustomerName)).getText().toString());

        // "add item" on Kiran's cart: its lines come back into item entry, and billing goes on
        int kiran = groupOf(adapter, list, "9900445566");
        // The add-item button on Kiran's cart reopens it in item entry.
        adapter.getGroupView(kiran, false, null, list).findViewById(R.id.cartAddItem).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LongBilling.class.getName(), next.getComponent().getClassName());
        LongBilling more = Robolectric.buildActivity(LongBilling.class, next).setup().get();
        ListView lines = more.findViewById(R.id._addingList);
        // The cart's two lines are back in the list before anything is added.
        assertEquals(2, lines.getCount());
        addByCode(more, "1005", "1");
        assertEquals(3, lines.getCount());
        NewBillingScreen bill = BillingTest.generate(more);
        // 1001 × 2 = 250 plus one 1004 and one 1005 makes 432.00.
        assertEquals("432.00", BillingTest.text(bill, R.id.txt_subtotal));
        BillingTest.customer(bill, "Kiran Das", "9900445566", "", R.id.rb_cash);
        bill.findViewById(R.id.txt_pay).performClick();
        assertEquals("Bill Paid successfully", ShadowToast.getTextOfLatestToast());
        waitForScreen(bill);
        // The reopened cart became the paid bill, so only Leela's cart is left and one bill is
        // paid.
        assertEquals(1, carts().size());
        List<DeliveryItemData> paid = App.getInstance().getDB().deliveryItemDataDAO().getDeliveryItembyStatus("paid");
        assertEquals(1, paid.size());
        java.util.Set<String> codes = new java.util.HashSet<>();
        for (com.priromex.nstore.model.DeliveryDetailsData line : App.getInstance().getDB().deliveryDetailsDataDAO().getDIDetails(paid.get(0).getDi_key() + "")) {
            codes.add(line.getU_item_code());
        }
        // The paid bill's lines are the cart's two plus 1005; a set makes the check ignore their
        // order.
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("1001", "1004", "1005")), codes);

        // Leela's cart: delete one line, the total follows; then the whole cart
        screen = Robolectric.buildActivity(CartScreen.class).setup().get();
        list = screen.findViewById(R.id._loanList);
        adapter = list.getExpandableListAdapter();
        assertEquals(1, adapter.getGroupCount());
        // Leela's first line is 1002 at 160.0, so deleting it leaves 1003 × 2 = 350.0.
        adapter.getChildView(0, 0, false, null, list).findViewById(R.id.delete_child).performClick();
        yes();
        assertEquals(350.0, carts().get(0).getTotal_amount(), 0.001);
        assertEquals(1, adapter.getChildrenCount(0));
        // The group view is rebuilt and now shows the new amount.
        assertEquals(" 350.00", ((TextView) adapter.getGroupView(0, false, null, list).findViewById(R.id.cartAmount)).getText().toString());
        // delete_parent removes the whole cart, leaving no carts and no groups.
        adapter.getGroupView(0, false, null, list).findViewById(R.id.delete_parent).performClick();
        yes();
        assertEquals(0, carts().size());
        assertEquals(0, adapter.getGroupCount());
    }

    /** Answers "Yes" in the latest (support) alert dialog. */
    public static void yes() {
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs any work the click posted, so Room and the adapter are up to
        // date before the next assertion.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * The same lookup as BillsTest's, reading each cart group's phone view; a missing phone fails
     * with an AssertionError.
     */
    static int groupOf(ExpandableListAdapter adapter, ExpandableListView list, String phone) {
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            View row = adapter.getGroupView(g, false, null, list);
            if (((TextView) row.findViewById(R.id.myCustomerPhone)).getText().toString().trim().equals(phone)) return g;
        }
        throw new AssertionError("no cart for " + phone);
    }
}
