/*
 * Creates bills through the BillingTest and CartTest helpers, then drives BillsScreen's expandable
 * list, in which each group is a bill found by its customer's phone and each child is one of its
 * lines. The first test covers filtering by phone and date, resending a payment link from a
 * pending bill, and deleting lines and whole bills, checked against Room. The second opens a paid
 * bill in Displaybill and checks that its figures match what the bill screen computed. Groups are
 * found with groupOf, not by position, so the tests do not depend on the order of the list.
 */
package com.priromex.nstore.activity.cart;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.priromex.nstore.AppTestBase;
import com.priromex.nstore.R;
import com.priromex.nstore.activity.BillsScreen;
import com.priromex.nstore.activity.billing.BillingTest;
import com.priromex.nstore.activity.displaybill.Displaybill;
import com.priromex.nstore.activity.launcher.MenuScreen;
import com.priromex.nstore.app.App;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import static com.priromex.nstore.activity.billing.BillingTest.openMenu;
import static com.priromex.nstore.activity.billing.BillingTest.payBill;
import static com.priromex.nstore.activity.billing.BillingTest.quickBill;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The bills list, its filters and deletes, the payment-link resend, and the bill view. */
public class BillsTest extends AppTestBase {

    /**
     * Same text read as BillingTest's, but on any View, so it works on adapter rows as well as
     * activities.
     */
    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Builds each group view in turn and returns the first whose trimmed phone text matches; if
     * none matches, the test fails with an AssertionError naming the phone.
     */
    static int groupOf(ExpandableListAdapter adapter, ExpandableListView list, String phone) {
        for (int g = 0; g < adapter.getGroupCount(); g++) {
            if (text(adapter.getGroupView(g, false, null, list), R.id.myCustomerPhone).trim().equals(phone)) return g;
        }
        throw new AssertionError("no bill for " + phone);
    }

    @Test
    public void billsListFiltersDeletesAndResendsThePaymentLink() throws Exception {
        MenuScreen menu = openMenu();
        // A paid cash bill for Anita, 1001 × 2.
        menu = payBill(menu, "1001", "2", "Anita Rao", "9900112233", R.id.rb_cash);
        com.priromex.nstore.activity.backgroundService.LongBilling two = quickBill(menu, "1002", "1");
        BillingTest.addByCode(two, "1005", "1");
        // Ravi's bill of two lines is paid online, so it stays pending.
        menu = payBill(two, "Ravi Shetty", "9811223344", R.id.rb_online);
        // Kiran's part bill becomes a cart, which the bills list leaves out, so only two groups
        // appear below.
        CartTest.partBill(quickBill(menu, "1003", "1"), "Kiran Das", "9900445566");

        BillsScreen bills = Robolectric.buildActivity(BillsScreen.class).setup().get();
        ExpandableListView list = bills.findViewById(R.id._billsList);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        assertEquals(2, adapter.getGroupCount());
        View ravi = adapter.getGroupView(groupOf(adapter, list, "9811223344"), false, null, list);
        View anita = adapter.getGroupView(groupOf(adapter, list, "9900112233"), false, null, list);
        // A pending bill shows "Payment pending" in its status view, and a paid one shows "paid".
        assertEquals("Payment pending", text(ravi, R.id.bill_sataus));
        assertEquals("paid", text(anita, R.id.bill_sataus));
        int a = groupOf(adapter, list, "9900112233");
        // Anita's bill has one child, her single line.
        assertEquals(1, adapter.getChildrenCount(a));
        assertEquals("Basmati Rice 1kg", text(adapter.getChildView(a, 0, true, null, list), R.id.billdescription));

        // filters: by phone, and by date (its given query also lists the day's carts)
        ((EditText) bills.findViewById(R.id.billCustomerPhone)).setText("98112");
        // The adapter is read again after typing, so the check sees whatever adapter the list
        // holds once filtered.
        adapter = list.getExpandableListAdapter();
        // 98112 is a prefix of Ravi's phone only.
        assertEquals(1, adapter.getGroupCount());
        assertEquals("9811223344", text(adapter.getGroupView(0, false, null, list), R.id.myCustomerPhone).trim());
        // The date filter takes dd/MM/yyyy.
        String today = new SimpleDateFormat("dd/MM/yyyy").format(Calendar.getInstance().getTime());
        ((EditText) bills.findViewById(R.id.billDate)).setText(today);
        adapter = list.getExpandableListAdapter();
        // groupOf fails unless both bills are among the day's groups; the day's carts may be
        // listed too, so the count is not checked.
        groupOf(adapter, list, "9900112233");
        groupOf(adapter, list, "9811223344");

        // "Payment pending" resends the payment link
        int messages = backend.messages().size();
        // A fresh BillsScreen starts without the filters typed above.
        bills = Robolectric.buildActivity(BillsScreen.class).setup().get();
        list = bills.findViewById(R.id._billsList);
        adapter = list.getExpandableListAdapter();
        // Clicking the status of a pending bill resends its payment link.
        adapter.getGroupView(groupOf(adapter, list, "9811223344"), false, null, list).findViewById(R.id.bill_sataus).performClick();
        assertEquals("Link resent to the customer", ShadowToast.getTextOfLatestToast());
        // The message goes out asynchronously, so the test waits until one more is recorded.
        waitUntil(() -> backend.messages().size() == messages + 1);
        JsonObject sms = BillingTest.last(backend.messages());
        assertEquals("resend", sms.get("type").getAsString());
        assertEquals("9811223344", sms.get("to").getAsString());

        // delete one of Ravi's two lines: the stored total follows
        adapter.getChildView(groupOf(adapter, list, "9811223344"), 0, true, null, list).findViewById(R.id.delete_child).performClick();
        // yes confirms the delete, and the pending bill's total falls to its remaining line's
        // 42.0.
        CartTest.yes();
        assertEquals(42.0, App.getInstance().getDB().deliveryItemDataDAO().getDeliveryItembyStatus("pending").get(0).getTotal_amount(), 0.001);

        // delete Anita's only line (her bill goes with it), then Ravi's bill
        adapter.getChildView(groupOf(adapter, list, "9900112233"), 0, true, null, list).findViewById(R.id.delete_child).performClick();
        // Deleting Anita's only line also removes her bill, leaving one group and no paid bill.
        CartTest.yes();
        assertEquals(1, adapter.getGroupCount());
        assertEquals(0, App.getInstance().getDB().deliveryItemDataDAO().getDeliveryItembyStatus("paid").size());
        assertEquals(2, App.getInstance().getDB().deliveryDetailsDataDAO().getAll().size()); // Ravi's and the cart's
        // delete_parent removes Ravi's whole bill, not just a line.
        adapter.getGroupView(groupOf(adapter, list, "9811223344"), false, null, list).findViewById(R.id.delete_parent).performClick();
        CartTest.yes();
        // This is the same adapter object as before the deletes, so the list's data changed under
        // it.
        assertEquals(0, adapter.getGroupCount());
        assertEquals(0, App.getInstance().getDB().deliveryItemDataDAO().getDeliveryItembyStatus("pending").size());
    }

    @Test
    public void billViewShowsTheBillAsStored() throws Exception {
        MenuScreen menu = openMenu();
        // The same Ghee and offer setup as BillingTest's bill test, with last bill number 7, and
        // an offer of 10 typed before paying.
        BillingTest.addProduct("2002", "Ghee 500ml", "300", "280", "12");
        String today = new SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().getTime());
        App.appPreference.setOfferDiscount("50");
        App.appPreference.setDiscountAmountValue("500");
        App.appPreference.setOfferValiditt(today + "-" + today);
        App.appPreference.setLastBillNo(7);
        com.priromex.nstore.activity.NewBillingScreen bill = BillingTest.generate(quickBill(menu, "2002", "2"));
        BillingTest.type(bill, R.id.et_offeramount, "10");
        BillingTest.customer(bill, "Anita Rao", "9900112233", "anita@example.com", R.id.rb_cash);
        bill.findViewById(R.id.txt_pay).performClick();
        // Only the wait matters; the menu intent is not used.
        waitForScreen(bill);

        BillsScreen bills = Robolectric.buildActivity(BillsScreen.class).setup().get();
        ExpandableListView list = bills.findViewById(R.id._billsList);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        // The only bill is group 0, and clicking its phone opens the stored bill.
        adapter.getGroupView(0, false, null, list).findViewById(R.id.myCustomerPhone).performClick();
        Intent next = shadowOf(bills).getNextStartedActivity();
        assertEquals(Displaybill.class.getName(), next.getComponent().getClassName());
        Displaybill view = Robolectric.buildActivity(Displaybill.class, next).setup().get();
        String year = today.substring(0, 4);
        assertEquals("Sri Lakshmi Stores", BillingTest.text(view, R.id.storeNamess));
        // The number is the one shown when the bill was made, M7 from the preference set above.
        assertEquals("Bill No :" + year + "/7/M7", BillingTest.text(view, R.id.bill_number));
        assertEquals(": Anita Rao", BillingTest.text(view, R.id.txt_cusName));
        assertEquals(": 9900112233", BillingTest.text(view, R.id.txt_cusPhone));
        assertEquals(": anita@example.com", BillingTest.text(view, R.id.txt_cusemail));
        assertEquals("1", BillingTest.text(view, R.id.txt_totalitems));
        assertEquals("560.00", BillingTest.text(view, R.id.txt_subtotal));
        // Discount and offer are shown as plain doubles (50.0, 10.0), while the money totals keep
        // two decimals; the GST of 60.00 splits into 30.00 each and the total stays 560.00.
        assertEquals("50.0", BillingTest.text(view, R.id.txt_discount));
        assertEquals("10.0", BillingTest.text(view, R.id.txt_offeramount));
        assertEquals("30.00", BillingTest.text(view, R.id.txt_cgst));
        assertEquals("30.00", BillingTest.text(view, R.id.txt_sgst));
        assertEquals("560.00", BillingTest.text(view, R.id.txt_total));
    }
}
