/*
 * Exercises the two offer screens and checks the discount that a later quick bill shows. A test
 * logs in, waits for the products to download, fills CreateOwnOffers, follows the intent it starts
 * into StandardOffers, and fills the first pager page through applyOffer. The bill is made with
 * helpers from BillingTest, and its discount fields are read back. applyOffer and pickDate are
 * static so the standard offer test can reuse them; pickDate taps a date field, sets the dialog it
 * opens and confirms it.
 */
package com.priromex.nstore.activity.offers;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.priromex.nstore.AppTestBase;
import com.priromex.nstore.R;
import com.priromex.nstore.activity.CreateOwnOffers;
import com.priromex.nstore.activity.NewBillingScreen;
import com.priromex.nstore.activity.StandardOffers;
import com.priromex.nstore.activity.launcher.MenuScreen;
import com.priromex.nstore.app.App;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import static com.priromex.nstore.activity.billing.BillingTest.generate;
import static com.priromex.nstore.activity.billing.BillingTest.quickBill;
import static com.priromex.nstore.activity.billing.BillingTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CreateOwnOfferTest extends AppTestBase {

    /**
     * An own offer from the quick bill tab: CreateOwnOffers takes title, details and terms, then
     * StandardOffers sets the minimum bill, the discount and the validity. A bill inside the
     * validity that reaches the minimum shows the discount; after the validity is moved into the
     * past, the same bill shows none.
     */
    @Test
    public void ownOfferDiscountsABillInsideItsValidity() throws Exception {
        Intent menuIntent = logIn("9845012345", "kirana@123");
        MenuScreen menu = Robolectric.buildActivity(MenuScreen.class, menuIntent).setup().get();
        // Products arrive after login, so billing code 1009 must wait until the database holds it.
        waitUntil(() -> App.getInstance().getDB().productDataDAO().getProductbyCode("1009") != null);
        LocalDate today = LocalDate.now();

        menu.findViewById(R.id._liCreateOwnOffers).performClick();
        Intent next = waitForScreen(menu);
        assertEquals(CreateOwnOffers.class.getName(), next.getComponent().getClassName());
        CreateOwnOffers create = Robolectric.buildActivity(CreateOwnOffers.class, next).setup().get();
        ((EditText) create.findViewById(R.id.enterTitle)).setText("Festive offer");
        ((EditText) create.findViewById(R.id.enterDetails)).setText("Rs 50 off on bills of Rs 500 and above");
        ((EditText) create.findViewById(R.id.enterTerms)).setText("One offer a bill");
        // Saving shows a toast and starts StandardOffers. Its intent is kept in next and reused
        // for both applies below.
        create.findViewById(R.id.createGRN).performClick();
        assertEquals("Offer created successfully", ShadowToast.getTextOfLatestToast());
        next = waitForScreen(create);
        assertEquals(StandardOffers.class.getName(), next.getComponent().getClassName());

        // A minimum of 500 and a discount of 50, valid from two days ago to five days ahead, so
        // today falls inside the range.
        StandardOffers offers = applyOffer(next, "500", "50", today.minusDays(2), today.plusDays(5));
        assertEquals("Offer successfully applied", ShadowToast.getTextOfLatestToast());
        // A successful apply finishes the screen.
        assertTrue(offers.isFinishing());

        NewBillingScreen bill = generate(quickBill(menu, "1009", "2"));
        // Two of item 1009 make a subtotal of 640.00. That reaches the 500 minimum, so the 50
        // discount applies.
        assertEquals("640.00", text(bill, R.id.txt_subtotal));
        assertEquals("50.00", text(bill, R.id.txt_discount));
        assertEquals(View.VISIBLE, bill.findViewById(R.id.lt_discount).getVisibility());

        // The same intent is applied again with a range from nine days ago to three days ago,
        // which ends before today.
        applyOffer(next, "500", "50", today.minusDays(9), today.minusDays(3));
        // A fresh menu is built so the second bill starts from a new screen.
        menu = Robolectric.buildActivity(MenuScreen.class, menuIntent).setup().get();
        bill = generate(quickBill(menu, "1009", "2"));
        // With the offer expired, the discount reads 0 with no decimals and its row is hidden.
        assertEquals("0", text(bill, R.id.txt_discount));
        assertEquals(View.GONE, bill.findViewById(R.id.lt_discount).getVisibility());
    }

    /**
     * The offer forms' rules: title, details and terms are each required; both dates are needed
     * and from may not be after to; an offer saved without a minimum bill applies to every bill.
     */
    @Test
    public void offerFormsRequireTheirFields() throws Exception {
        Intent menuIntent = logIn("9845012345", "kirana@123");
        MenuScreen menu = Robolectric.buildActivity(MenuScreen.class, menuIntent).setup().get();
        waitUntil(() -> App.getInstance().getDB().productDataDAO().getProductbyCode("1008") != null);
        LocalDate today = LocalDate.now();

        // Built with no intent, since only the form's checks are exercised.
        CreateOwnOffers create = Robolectric.buildActivity(CreateOwnOffers.class).setup().get();
        String[] messages = {"Enter a title", "Enter a details", "Enter a terms"};
        int[] fields = {R.id.enterTitle, R.id.enterDetails, R.id.enterTerms};
        // Each pass clicks with one more field filled. All empty gives the title message, then the
        // details message, then the terms message, and each field is filled only after its message
        // appears.
        for (int i = 0; i < fields.length; i++) {
            create.findViewById(R.id.createGRN).performClick();
            assertEquals(messages[i], ShadowToast.getTextOfLatestToast());
            ((EditText) create.findViewById(fields[i])).setText("x");
        }
        // None of the three clicks was on a complete form, so no screen was started.
        assertNull(shadowOf(create).getNextStartedActivity());

        Intent intent = new Intent(menu, StandardOffers.class);
        StandardOffers offers = Robolectric.buildActivity(StandardOffers.class, intent).setup().get();
        // The first pager child is the first offer page, which exists once setup has laid out the
        // pager.
        View page = ((ViewPager) offers.findViewById(R.id.offerPager)).getChildAt(0);
        page.findViewById(R.id.apply_offer).performClick();
        assertEquals("Enter offer date", ShadowToast.getTextOfLatestToast());
        // With only the from date set, one date is still missing, so the same message appears.
        pickDate(page.findViewById(R.id.from_date), today.plusDays(1));
        page.findViewById(R.id.apply_offer).performClick();
        assertEquals("Enter offer date", ShadowToast.getTextOfLatestToast());
        pickDate(page.findViewById(R.id.to_date), today);
        page.findViewById(R.id.apply_offer).performClick();
        // From is tomorrow and to is today, so from falls after to.
        assertEquals("Enter valid offer date", ShadowToast.getTextOfLatestToast());
        assertFalse(offers.isFinishing());

        // The minimum is left empty, the discount is 20, and both dates are today. Equal dates are
        // accepted, and the empty minimum lets a single item 1008 get the full 20.00 off.
        applyOffer(intent, "", "20", today, today);
        NewBillingScreen bill = generate(quickBill(menu, "1008", "1"));
        assertEquals("20.00", text(bill, R.id.txt_discount));
    }

    /** Fills the first offer page of StandardOffers and applies it. */
    static StandardOffers applyOffer(Intent intent, String minimum, String discount, LocalDate from, LocalDate to) {
        StandardOffers offers = Robolectric.buildActivity(StandardOffers.class, intent).setup().get();
        View page = ((ViewPager) offers.findViewById(R.id.offerPager)).getChildAt(0);
        ((EditText) page.findViewById(R.id.et_discountAmount)).setText(minimum);
        ((EditText) page.findViewById(R.id.et_offerAmount)).setText(discount);
        pickDate(page.findViewById(R.id.from_date), from);
        pickDate(page.findViewById(R.id.to_date), to);
        page.findViewById(R.id.apply_offer).performClick();
        return offers;
    }

    /** Taps a date field and picks the date in the date picker it opens. */
    static void pickDate(View field, LocalDate date) {
        field.performClick();
        // The field's click is expected to have opened a date picker as the newest dialog; the
        // cast fails otherwise.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months run from 0, while java.time months run 1 to 12, so the month is
        // lowered by one; March, 3, becomes 2.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs what the confirm posted, so the field holds the date before
        // the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
