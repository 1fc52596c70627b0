/*
 * Drives the billing screens under Robolectric the way a user would, then checks what they show
 * and what ends up in Room, the preferences and the backend's rows. The static helpers chain one
 * flow: openMenu logs in and waits for products, quickBill fills the menu's quick bill and opens
 * item entry (LongBilling), addByCode adds more lines, generate opens NewBillingScreen, and
 * customer with payBill fills in the bill and pays it. Each step asserts which screen the app
 * started next and builds that activity from the same intent, so the following step runs on the
 * screen the earlier one led to. The cart tests reuse these helpers. Item lines are read through
 * the static LongBilling.addList, which every item-entry instance shares.
 */
package com.priromex.nstore.activity.billing;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.priromex.nstore.AppTestBase;
import com.priromex.nstore.R;
import com.priromex.nstore.activity.NewBillingScreen;
import com.priromex.nstore.activity.addnewproduct.AddNewProduct;
import com.priromex.nstore.activity.backgroundService.LongBilling;
import com.priromex.nstore.activity.launcher.MenuScreen;
import com.priromex.nstore.app.App;
import com.priromex.nstore.model.DeliveryItemData;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import backend.StoreBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Quick bill, item entry, generating the bill and paying it. */
public class BillingTest extends AppTestBase {

    /** Logs in and opens MenuScreen (QuickBill tab), waiting until the unit's products are in Room. */
    public static MenuScreen openMenu() throws Exception {
        // The intent returned by the base class's login is the one the menu activity is built
        // from.
        Intent menuIntent = logIn("9845012345", "kirana@123");
        MenuScreen menu = Robolectric.buildActivity(MenuScreen.class, menuIntent).setup().get();
        // Products reach Room only after the menu starts, so a lookup of 1001 made at once could
        // find nothing; the LIKE pattern matches any code that contains 1001.
        waitUntil(() -> App.getInstance().getDB().productDataDAO().getAllProductLikeCode("%1001%").size() > 0);
        return menu;
    }

    /** Taps the first row of the suggestion popup the screen keeps in the named field. */
    public static void pickSuggestion(Object screen, String popupField, int listId) throws Exception {
        // getDeclaredField sees only fields declared on the screen's own class, so the popup must
        // be declared there and not in a superclass; an unknown name throws NoSuchFieldException.
        Field f = screen.getClass().getDeclaredField(popupField);
        f.setAccessible(true);
        PopupWindow popup = (PopupWindow) f.get(screen);
        // The popup must already be open, which shows that typing into the field started the
        // lookup.
        assertTrue(popup.isShowing());
        ListView list = popup.getContentView().findViewById(listId);
        // A fresh view is built for position 0, the first suggestion, and clicked directly, so
        // this works only while the adapter puts its click handling on the row view itself.
        list.getAdapter().getView(0, null, list).performClick();
    }

    /**
     * Works for any TextView by id, EditText included, and returns its current text as a String.
     */
    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * setText runs the field's text watchers, so lookups and totals react as they would to typing.
     */
    public static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    /** QuickBill: a code, its suggestion, a quantity and "add item"; returns the item-entry screen. */
    public static LongBilling quickBill(MenuScreen menu, String code, String qty) throws Exception {
        type(menu, R.id._code4, code);
        // The quick bill is a fragment in the menu's main frame, and the suggestion popup is held
        // by that fragment rather than by the activity.
        Object quick = menu.getFragmentManager().findFragmentById(R.id._mainFrameLayout);
        pickSuggestion(quick, "popupList1", R.id.popup_list2);
        type(menu, R.id._quantity4, qty);
        menu.findViewById(R.id._addItem).performClick();
        // Checking the started intent's class before building it makes a wrong navigation fail
        // here, not in a later findViewById.
        Intent next = waitForScreen(menu);
        assertEquals(LongBilling.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(LongBilling.class, next).setup().get();
    }

    /** Item entry by code: the code, Next, the quantity, Next. */
    public static void addByCode(LongBilling item, String code, String qty) {
        // The item-entry layout reuses the quick bill's field ids.
        EditText codeField = item.findViewById(R.id._code4);
        codeField.setText(code);
        // Next on the code and then on the quantity is what adds the line; the line counts in the
        // tests below rise by one per call.
        codeField.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        EditText qtyField = item.findViewById(R.id._quantity4);
        qtyField.setText(qty);
        qtyField.onEditorAction(EditorInfo.IME_ACTION_NEXT);
    }

    public static NewBillingScreen generate(LongBilling item) throws Exception {
        // The click turns the current lines into a bill, and the next screen must be
        // NewBillingScreen.
        item.findViewById(R.id._generateBill).performClick();
        Intent next = waitForScreen(item);
        assertEquals(NewBillingScreen.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(NewBillingScreen.class, next).setup().get();
    }

    /** AddNewProduct as the user fills it. */
    public static void addProduct(String code, String name, String mrp, String rate, String gst) {
        // Saves the product through the app's own form, so it is stored the same way as a
        // user-made product; HSN 0405 and category Dairy are fixed.
        AddNewProduct add = Robolectric.buildActivity(AddNewProduct.class).setup().get();
        type(add, R.id.et_itemcode, code);
        type(add, R.id.et_description, name);
        type(add, R.id.et_itemHsnCode, "0405");
        type(add, R.id.et_itemMrp, mrp);
        type(add, R.id.et_itemRate, rate);
        type(add, R.id.et_itemGst, gst);
        type(add, R.id.et_category1, "Dairy");
        add.findViewById(R.id.txt_saveProduct).performClick();
    }

    public static JsonObject last(List<JsonObject> rows) {
        // Returns the last element; an empty list throws IndexOutOfBoundsException.
        return rows.get(rows.size() - 1);
    }

    public static DeliveryItemData onlyBill() {
        // Asserts that exactly one bill is stored before returning it, so callers also check that
        // nothing was saved twice.
        List<DeliveryItemData> bills = App.getInstance().getDB().deliveryItemDataDAO().getAll();
        assertEquals(1, bills.size());
        return bills.get(0);
    }

    @Test
    public void quickBillSuggestsFillsAndTakesTheLineToItemEntry() throws Exception {
        MenuScreen menu = openMenu();
        type(menu, R.id._code4, "100");
        Object quick = menu.getFragmentManager().findFragmentById(R.id._mainFrameLayout);
        pickSuggestion(quick, "popupList1", R.id.popup_list2);
        // Picking the first suggestion for the prefix 100 replaces the typed text with the full
        // code 1001 and fills description, rate and discounted rate.
        assertEquals("1001", text(menu, R.id._code4));
        assertEquals("Basmati Rice 1kg", text(menu, R.id._description4));
        assertEquals("125.0", text(menu, R.id._price4));
        assertEquals("125.0", text(menu, R.id.dis_rate));
        type(menu, R.id._quantity4, "2");
        type(menu, R.id.discount, "10");
        // 2 × 125.0 = 250.00, less the 10 typed as discount, gives 225.00, which matches a 10
        // percent discount.
        assertEquals("225.00", text(menu, R.id._amount4));

        // with inventory checking on, there is no stock of it yet
        App.appPreference.setIsEnableInventory(true);
        // With the check on and nothing in stock, the click only shows a toast; the intent from
        // waitForScreen is ignored, and the list stays empty.
        menu.findViewById(R.id._addItem).performClick();
        assertEquals("Stock quantity is 0.0", ShadowToast.getTextOfLatestToast());
        waitForScreen(menu);
        assertEquals(0, LongBilling.addList.size());

        // The same menu instance now lets the line through, so the inventory preference is read
        // again at click time.
        App.appPreference.setIsEnableInventory(false);
        menu.findViewById(R.id._addItem).performClick();
        Intent next = waitForScreen(menu);
        assertEquals(LongBilling.class.getName(), next.getComponent().getClassName());
        assertEquals(1, LongBilling.addList.size());
        assertEquals("1001", LongBilling.addList.get(0).getU_item_code());
        assertEquals(2, LongBilling.addList.get(0).getQty());
        // The line keeps the typed quantity and the discounted total, 225.0, not the 250.0 list
        // amount.
        assertEquals(225.0, LongBilling.addList.get(0).getItem_total(), 0.001);
    }

    @Test
    public void itemEntryAddsByCodeAndNameEditsAndDeletesLines() throws Exception {
        MenuScreen menu = openMenu();
        // quickBill has already made 1001 the first line, so each addition below counts from one.
        LongBilling item = quickBill(menu, "1001", "1");
        ListView lines = item.findViewById(R.id._addingList);

        addByCode(item, "1002", "3");
        assertEquals(2, lines.getCount());

        // by name: the description suggestion
        type(item, R.id._description4, "Sug");
        // In item entry the description popup sits on the activity itself, under the same field
        // name the quick bill's fragment uses.
        pickSuggestion(item, "popupList1", R.id.popup_list4);
        // Picking a product by name also shows its picture view.
        assertTrue(item.findViewById(R.id.pdt_pic).getVisibility() == View.VISIBLE);
        EditText qty = item.findViewById(R.id._quantity4);
        qty.setText("2");
        qty.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        assertEquals(3, lines.getCount());
        // addList keeps the newest line first: index 0 is the sugar just added, index 1 is the
        // 1002 line (Toor Dal), and 1001 comes last.
        assertEquals("Sugar 1kg", LongBilling.addList.get(0).getProduct_name());
        assertEquals("Toor Dal 1kg", LongBilling.addList.get(1).getProduct_name());

        // edit the qty of the first line against the 8 sugar on hand in Room, then delete it
        com.priromex.nstore.model.InventoryData received = new com.priromex.nstore.model.InventoryData();
        // A received row of 8 with billed_status 1 makes 8 the on-hand quantity that the edit
        // dialog checks against.
        received.setItem_code("1008");
        received.setQty_in(8);
        received.setBilled_status(1);
        App.getInstance().getDB().inventoryDataDAO().insertInventoryData(received);
        App.appPreference.setIsEnableInventory(true);
        // Row 0 of the list is the sugar line, the same as addList index 0.
        View row = lines.getAdapter().getView(0, null, lines);
        row.findViewById(R.id.billquantity).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input)).setText("9");
        // 9 is more than the 8 on hand, so the save is refused with a toast and the quantity stays
        // at 2.
        dialog.findViewById(R.id.button1).performClick();
        assertEquals("Check item Quantity,not greater than 8", ShadowToast.getTextOfLatestToast());
        assertEquals(2, LongBilling.addList.get(0).getQty());
        ((EditText) dialog.findViewById(R.id.input)).setText("5");
        // The same dialog stays usable after the refusal, and 5 passes the check.
        dialog.findViewById(R.id.button1).performClick();
        App.appPreference.setIsEnableInventory(false);
        assertEquals(5, LongBilling.addList.get(0).getQty());
        // 5 units come to 240.0, so the sugar line is priced at 48.0 a unit.
        assertEquals(240.0, LongBilling.addList.get(0).getItem_total(), 0.001);
        // The code is read before the delete, because afterwards the row is gone and index 0 holds
        // another line.
        String deleted = LongBilling.addList.get(0).getU_item_code();
        lines.getAdapter().getView(0, null, lines).findViewById(R.id.delete).performClick();
        assertEquals(2, lines.getCount());
        // No remaining line may carry the deleted code, so the delete removed that product and not
        // just one row view.
        for (int i = 0; i < LongBilling.addList.size(); i++) {
            assertTrue(!deleted.equals(LongBilling.addList.get(i).getU_item_code()));
        }
    }

    @Test
    public void scanningABarcodeAddsTheItemAndAgainAddsOneToItsQty() throws Exception {
        MenuScreen menu = openMenu();
        // two products as the full product feed stores them, with their barcodes (short_name)
        for (String[] p : new String[][]{{"301", "3001", "Salt 1kg", "8906001003001"}, {"302", "3002", "Tea 250g", "8906001003002"}}) {
            // The rows go straight into Room with the barcode in short_name, which is the value
            // the reader matches, as the scan below finds Salt by it.
            com.priromex.nstore.model.ProductData product = new com.priromex.nstore.model.ProductData();
            product.setMi_key(Integer.parseInt(p[0]));
            product.setU_item_code(p[1]);
            product.setShort_desc(p[2]);
            product.setShort_name(p[3]);
            product.setRate(20.0);
            product.setMrp_rate(22.0);
            App.getInstance().getDB().productDataDAO().insertProductData(product);
        }
        LongBilling item = quickBill(menu, "1001", "1");
        addByCode(item, "1002", "1"); // its lookup leaves the quantity watcher on
        // The toggle confirms with a toast and turns the barcode reader field on.
        item.findViewById(R.id.barcode_toggle).performClick();
        assertEquals("Barcode enabled", ShadowToast.getTextOfLatestToast());
        EditText reader = item.findViewById(R.id.barCode_reagder);
        reader.setText("8906001003001");
        // The first scan of a barcode fills the entry fields with that product, quantity 1 and
        // rate 20.0.
        reader.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        assertEquals("Salt 1kg", text(item, R.id._description4));
        assertEquals("1", text(item, R.id._quantity4));
        assertEquals("20.0", text(item, R.id._price4));
        // Scanning the same barcode again raises the quantity in the fields to 2 instead of adding
        // a second line.
        reader.setText("8906001003001");
        reader.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        assertEquals("2", text(item, R.id._quantity4));
        // A different barcode moves Salt into the list and shows Tea in the fields, so the list
        // holds three lines (Salt, 1002, 1001) with Salt first at quantity 2.
        reader.setText("8906001003002");
        reader.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        assertEquals("Tea 250g", text(item, R.id._description4));
        assertEquals(3, ((ListView) item.findViewById(R.id._addingList)).getCount());
        assertEquals("3001", LongBilling.addList.get(0).getU_item_code());
        assertEquals(2, LongBilling.addList.get(0).getQty());
        // Turns the barcode preference back off once the test is done.
        App.appPreference.setIsBarscanEnabled(false);
    }

    @Test
    public void generatedBillShowsNumberTotalsGstAndOffers() throws Exception {
        MenuScreen menu = openMenu();
        // Ghee at rate 280 with 12% GST is added through the form, and the offer preferences make
        // a discount of 50 apply to a bill that reaches 500 on a day within today-to-today.
        addProduct("2001", "Ghee 500ml", "300", "280", "12");
        String today = new SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().getTime());
        App.appPreference.setOfferDiscount("50");
        App.appPreference.setDiscountAmountValue("500");
        App.appPreference.setOfferValiditt(today + "-" + today);
        // The bill number is built from this preference, so 4 shows as M4 below.
        App.appPreference.setLastBillNo(4);

        LongBilling item = quickBill(menu, "2001", "2");
        NewBillingScreen bill = generate(item);
        String year = today.substring(0, 4);
        // The year comes from today's date, so the expected text does not depend on when the test
        // runs.
        assertEquals("Bill No :" + year + "/7/M4", text(bill, R.id.bill_number));
        // the shop's name stands in the bill header, not in the closed drawer
        screenshot(bill, "new_bill");
        // isShown is true only when the view and all its ancestors are visible, so a name inside
        // the closed drawer would fail the next check.
        assertEquals("Sri Lakshmi Stores", text(bill, R.id.storeName));
        assertTrue(bill.findViewById(R.id.storeName).isShown());
        // 2 × 280 = 560.00, and the two units form a single line in the bill's list.
        assertEquals("560.00", text(bill, R.id.txt_subtotal));
        assertEquals(1, ((android.support.v7.widget.RecyclerView) bill.findViewById(R.id.rcv_newBillListView)).getAdapter().getItemCount());
        // shop discount 50 (total 560 reaches 500, today in validity); GST 12% of 560 = 67.20,
        // reduced by the discount's share: 61.20, split in two
        assertEquals("50.00", text(bill, R.id.txt_discount));
        assertEquals("30.60", text(bill, R.id.txt_cgst));
        assertEquals("30.60", text(bill, R.id.txt_sgst));
        // 571.20 = 560.00 − 50.00 + 61.20 of GST.
        assertEquals("571.20", text(bill, R.id.txt_total));
        // a typed offer of 10: GST 67.20 * (1 - 60/560) = 60.00
        type(bill, R.id.et_offeramount, "10");
        // Offer and discount, 60 together, come off 560 while 60.00 of GST is added, so the total
        // is 560 − 60 + 60 = 560.00 and each half of the GST is 30.00.
        assertEquals("30.00", text(bill, R.id.txt_cgst));
        assertEquals("560.00", text(bill, R.id.txt_total));
    }

    /**
     * The mode is the id of a payment radio button (rb_cash, rb_credit, rb_online), which is
     * checked directly.
     */
    public static void customer(NewBillingScreen bill, String name, String phone, String email, int mode) {
        type(bill, R.id.edt_name, name);
        type(bill, R.id.edt_mobile, phone);
        type(bill, R.id.edt_email, email);
        ((RadioButton) bill.findViewById(mode)).setChecked(true);
    }

    /** Bills one product from the menu and pays it; returns the menu the app goes back to. */
    public static MenuScreen payBill(MenuScreen menu, String code, String qty, String name, String phone, int mode) throws Exception {
        // Chains quickBill into the other overload, which generates, fills and pays.
        return payBill(quickBill(menu, code, qty), name, phone, mode);
    }

    /** Generates the bill of the item-entry screen's lines and pays it; returns the menu. */
    public static MenuScreen payBill(LongBilling item, String name, String phone, int mode) throws Exception {
        NewBillingScreen bill = generate(item);
        customer(bill, name, phone, "", mode);
        // After pay the app must return to MenuScreen, and that menu is built and returned for the
        // next bill.
        bill.findViewById(R.id.txt_pay).performClick();
        Intent next = waitForScreen(bill);
        assertEquals(MenuScreen.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MenuScreen.class, next).setup().get();
    }

    @Test
    public void payingCashForANewCustomerThenCreditStoresTheBills() throws Exception {
        MenuScreen menu = openMenu();
        App.appPreference.setLastBillNo(1);
        NewBillingScreen bill = generate(quickBill(menu, "1001", "2"));
        // The shown number without its label, kept to compare with the stored invoice number.
        String number = text(bill, R.id.bill_number).replace("Bill No :", "");
        customer(bill, "Anita Rao", "9900112233", "anita@example.com", R.id.rb_cash);
        bill.findViewById(R.id.txt_pay).performClick();
        Intent next = waitForScreen(bill);
        assertEquals(MenuScreen.class.getName(), next.getComponent().getClassName());

        DeliveryItemData paid = onlyBill();
        // Cash marks the bill paid at once, with 2 × 125.0 = 250.0 as its total.
        assertEquals("paid", paid.getStatus());
        assertEquals(number, paid.getInvoice_no());
        assertEquals(250.0, paid.getTotal_amount(), 0.001);
        // Paying moves the last bill number from 1 to 2.
        assertEquals(2, App.appPreference.getLastBillNo());
        assertEquals(1, App.getInstance().getDB().deliveryDetailsDataDAO().getAll().size());
        List<com.priromex.nstore.model.DeliveryDetailsData> lines = App.getInstance().getDB().deliveryDetailsDataDAO().getAll();
        assertEquals(1, lines.size());
        // The single detail row is tied to the bill through di_key.
        assertEquals(paid.getDi_key(), lines.get(0).getDi_key());
        // No stock was received for 1001, so selling 2 leaves -2 on hand, returned as a String.
        assertEquals("-2", App.getInstance().getDB().inventoryDataDAO().getProductQty("1001"));
        String today = new SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().getTime());
        // The daily report takes today in yyyyMMdd and sums the day's bills to 250.0.
        assertEquals(250.0, App.getInstance().getDB().deliveryItemDataDAO().getDalilyReports(today).getAmount(), 0.001);
        // the new customer reached the backend and took its key
        JsonObject sent = last(backend.rows("7", StoreBackend.CUSTOMER));
        assertEquals("Anita Rao", sent.get("cus_name").getAsString());
        // The bill's client_code is the key carried by the customer row the backend received.
        assertEquals(sent.get("cus_key").getAsString(), paid.getClient_code());

        // the same phone again: now an existing customer, on credit
        menu = Robolectric.buildActivity(MenuScreen.class, next).setup().get();
        bill = generate(quickBill(menu, "1002", "1"));
        // The same phone on credit finds the existing customer instead of creating a new one.
        customer(bill, "Anita Rao", "9900112233", "", R.id.rb_credit);
        bill.findViewById(R.id.txt_pay).performClick();
        assertEquals("Your amount is sucessfully credited", ShadowToast.getTextOfLatestToast());
        assertEquals(MenuScreen.class.getName(), waitForScreen(bill).getComponent().getClassName());
        assertEquals(2, App.getInstance().getDB().deliveryItemDataDAO().getAll().size());
        // Paid or on credit, each bill moves the number on by one, so it is now 3.
        assertEquals(3, App.appPreference.getLastBillNo());
        List<com.priromex.nstore.model.CreditData> credit = App.getInstance().getDB().creditDataDAO().getAll();
        assertEquals(1, credit.size());
        assertEquals("credit_sale", credit.get(0).getCollection_type());
        // The credit row points to the same customer; cust_key is numeric, so it is turned into a
        // string before comparing.
        assertEquals(paid.getClient_code(), "" + credit.get(0).getCust_key());
    }

    @Test
    public void aWrongPhoneOrNoNameSavesNothing() throws Exception {
        MenuScreen menu = openMenu();
        NewBillingScreen bill = generate(quickBill(menu, "1001", "1"));
        // A nine-digit phone is refused before the name is looked at.
        customer(bill, "Anita Rao", "990011223", "", R.id.rb_cash);
        bill.findViewById(R.id.txt_pay).performClick();
        assertEquals("Enter proper customer phone", ShadowToast.getTextOfLatestToast());
        // A valid phone with an empty name is refused on the name.
        customer(bill, "", "9900112233", "", R.id.rb_cash);
        bill.findViewById(R.id.txt_pay).performClick();
        assertEquals("Enter customer name", ShadowToast.getTextOfLatestToast());
        // Neither refusal stores a bill or a customer.
        assertEquals(0, App.getInstance().getDB().deliveryItemDataDAO().getAll().size());
        assertEquals(false, App.getInstance().getDB().customerDataDAO().isexistingcustomer("9900112233"));
    }

    @Test
    public void cardPaymentKeepsTheBillPendingAndAsksTheGateway() throws Exception {
        MenuScreen menu = openMenu();
        App.appPreference.setLastBillNo(1);
        NewBillingScreen bill = generate(quickBill(menu, "1001", "1"));
        customer(bill, "Anita Rao", "9900112233", "anita@example.com", R.id.rb_online);
        bill.findViewById(R.id.txt_pay).performClick();
        assertEquals(MenuScreen.class.getName(), waitForScreen(bill).getComponent().getClassName());
        // An online payment stores the bill as pending with mode card, and still uses up a bill
        // number.
        DeliveryItemData pending = onlyBill();
        assertEquals("pending", pending.getStatus());
        assertEquals("card", pending.getPayment_mode());
        assertEquals(2, App.appPreference.getLastBillNo());
        // the gateway stand-in does not take the payment
        waitUntil(() -> "there is some internet problem.Please select another mode of payment.".equals(ShadowToast.getTextOfLatestToast()));
    }
}
