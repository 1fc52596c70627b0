package com.priromex.nstore.activity.offers;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.priromex.nstore.AppTestBase;
import com.priromex.nstore.R;
import com.priromex.nstore.activity.CreateOwnOffers;
import com.priromex.nstore.activity.NewBillingScreen;
import com.priromex.nstore.activity.StandardOffers;
import com.priromex.nstore.activity.launcher.MenuScreen;
import com.priromex.nstore.app.App;
import com.priromex.nstore.model.DeliveryDetailsData;
import com.priromex.nstore.model.DeliveryItemData;
import com.priromex.nstore.model.InventoryData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;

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
        waitUntil(() -> App.getInstance().getDB().productDataDAO().getProductbyCode("1009") != null);
        LocalDate today = LocalDate.now();

        menu.findViewById(R.id._liCreateOwnOffers).performClick();
        Intent next = waitForScreen(menu);
        assertEquals(CreateOwnOffers.class.getName(), next.getComponent().getClassName());
        CreateOwnOffers create = Robolectric.buildActivity(CreateOwnOffers.class, next).setup().get();
        ((EditText) create.findViewById(R.id.enterTitle)).setText("Festive offer");
        ((EditText) create.findViewById(R.id.enterDetails)).setText("Rs 50 off on bills of Rs 500 and above");
        ((EditText) create.findViewById(R.id.enterTerms)).setText("One offer a bill");
        create.findViewById(R.id.createGRN).performClick();
        assertEquals("Offer created successfully", ShadowToast.getTextOfLatestToast());
        next = waitForScreen(create);
        assertEquals(StandardOffers.class.getName(), next.getComponent().getClassName());

        StandardOffers offers = applyOffer(next, "500", "50", today.minusDays(2), today.plusDays(5));
        assertEquals("Offer successfully applied", ShadowToast.getTextOfLatestToast());
        assertTrue(offers.isFinishing());

        NewBillingScreen bill = openBill("1009", "Cow Ghee 500ml", 2, 320);
        assertEquals("50.00", text(bill, R.id.txt_discount));
        assertEquals(View.VISIBLE, bill.findViewById(R.id.lt_discount).getVisibility());

        applyOffer(next, "500", "50", today.minusDays(9), today.minusDays(3));
        bill = openBill("1009", "Cow Ghee 500ml", 2, 320);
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

        CreateOwnOffers create = Robolectric.buildActivity(CreateOwnOffers.class).setup().get();
        String[] messages = {"Enter a title", "Enter a details", "Enter a terms"};
        int[] fields = {R.id.enterTitle, R.id.enterDetails, R.id.enterTerms};
        for (int i = 0; i < fields.length; i++) {
            create.findViewById(R.id.createGRN).performClick();
            assertEquals(messages[i], ShadowToast.getTextOfLatestToast());
            ((EditText) create.findViewById(fields[i])).setText("x");
        }
        assertNull(shadowOf(create).getNextStartedActivity());

        Intent intent = new Intent(menu, StandardOffers.class);
        StandardOffers offers = Robolectric.buildActivity(StandardOffers.class, intent).setup().get();
        View page = ((ViewPager) offers.findViewById(R.id.offerPager)).getChildAt(0);
        page.findViewById(R.id.apply_offer).performClick();
        assertEquals("Enter offer date", ShadowToast.getTextOfLatestToast());
        pickDate(page.findViewById(R.id.from_date), today.plusDays(1));
        page.findViewById(R.id.apply_offer).performClick();
        assertEquals("Enter offer date", ShadowToast.getTextOfLatestToast());
        pickDate(page.findViewById(R.id.to_date), today);
        page.findViewById(R.id.apply_offer).performClick();
        assertEquals("Enter valid offer date", ShadowToast.getTextOfLatestToast());
        assertFalse(offers.isFinishing());

        applyOffer(intent, "", "20", today, today);
        NewBillingScreen bill = openBill("1008", "Sugar 1kg", 1, 46);
        assertEquals("20.00", text(bill, R.id.txt_discount));
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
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
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens NewBillingScreen with one line, handed over as LongBilling's "generate bill" hands a
     * bill to it (the invoice, its lines and their stock rows in NewBillingScreen's statics).
     */
    static NewBillingScreen openBill(String code, String name, int qty, double rate) {
        int key = App.appPreference.getNewDeliveryInvoice() - 1;
        App.appPreference.setNewDeliveryInvoice(key - 2);
        DeliveryItemData invoice = new DeliveryItemData();
        invoice.setDi_key(key);
        invoice.setStatus("entered");
        invoice.setUnit_key(7);
        DeliveryDetailsData line = new DeliveryDetailsData();
        line.setDid_u_key(key - 1);
        line.setDi_key(key);
        line.setU_item_code(code);
        line.setProduct_name(name);
        line.setQty(qty);
        line.setRate_p_unit(rate);
        line.setItem_total(qty * rate);
        line.setUnit_key(7);
        InventoryData out = new InventoryData();
        out.setMi_trans_key(key - 2);
        out.setItem_code(code);
        out.setProduct_name(name);
        out.setMi_qty(qty);
        out.setQty_out(qty);
        out.setUnit_key(7);
        NewBillingScreen.isGenerateBillAdapterFilled = true;
        NewBillingScreen.generatedDIDData = new ArrayList<>();
        NewBillingScreen.generatedDIDData.add(line);
        NewBillingScreen.generatedDIData = invoice;
        NewBillingScreen.generatedInventoryData = new ArrayList<>();
        NewBillingScreen.generatedInventoryData.add(out);
        return Robolectric.buildActivity(NewBillingScreen.class).setup().get();
    }
}
