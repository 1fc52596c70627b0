/*
 * Checks the single standard offer screen reached from the menu. A banner opens a validity dialog,
 * and the chosen dates and fixed discount then show on the screen and in the stored preference; a
 * later quick bill shows that discount. The share icon is tried twice: first with no app able to
 * take the send, then with a matching activity registered in the package manager, after which the
 * resulting send intent is checked. pickDate comes from CreateOwnOfferTest and the billing helpers
 * from BillingTest.
 */
package com.priromex.nstore.activity.offers;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import com.priromex.nstore.AppTestBase;
import com.priromex.nstore.R;
import com.priromex.nstore.activity.NewBillingScreen;
import com.priromex.nstore.activity.launcher.MenuScreen;
import com.priromex.nstore.activity.vas.StandardOfferSingle;
import com.priromex.nstore.app.App;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import static com.priromex.nstore.activity.offers.CreateOwnOfferTest.pickDate;
import static com.priromex.nstore.activity.billing.BillingTest.generate;
import static com.priromex.nstore.activity.billing.BillingTest.quickBill;
import static com.priromex.nstore.activity.billing.BillingTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class StandardOfferSingleTest extends AppTestBase {

    /**
     * A standard offer from the quick bill tab: the ₹10 banner with from and to dates sets the
     * discount and validity that a bill then shows, and its share icon hands the offer text to
     * WhatsApp, or says to install it when it is missing.
     */
    @Test
    public void bannerSetsTheOfferAndShareHandsItToWhatsApp() throws Exception {
        Intent menuIntent = logIn("9845012345", "kirana@123");
        MenuScreen menu = Robolectric.buildActivity(MenuScreen.class, menuIntent).setup().get();
        // Item 1008 is billed later, so the wait holds until the download has stored it.
        waitUntil(() -> App.getInstance().getDB().productDataDAO().getProductbyCode("1008") != null);
        LocalDate today = LocalDate.now();
        // Dates show as a two-digit day and month and a four-digit year, separated by slashes.
        DateTimeFormatter shown = DateTimeFormatter.ofPattern("dd/MM/yyyy");

        menu.findViewById(R.id._liUpdateList).performClick();
        Intent next = waitForScreen(menu);
        assertEquals(StandardOfferSingle.class.getName(), next.getComponent().getClassName());
        StandardOfferSingle offers = Robolectric.buildActivity(StandardOfferSingle.class, next).setup().get();

        offers.findViewById(R.id.offer_banner_1).performClick();
        // The newest dialog is the one the banner opened. Keeping a reference lets its fields be
        // reached after the date pickers open over it.
        Dialog validity = ShadowDialog.getLatestDialog();
        pickDate(validity.findViewById(R.id.from_date), today.minusDays(1));
        pickDate(validity.findViewById(R.id.to_date), today.plusDays(6));
        validity.findViewById(R.id.apply).performClick();
        assertEquals("Offer successfully applied", ShadowToast.getTextOfLatestToast());
        String from = "from :" + today.minusDays(1).format(shown);
        String to = "to :" + today.plusDays(6).format(shown);
        assertEquals(from, text(offers, R.id.fromdate1));
        assertEquals(to, text(offers, R.id.todate1));
        // The banner's discount is stored as the text 10, and two of item 1008 then carry a
        // discount of 10.00.
        assertEquals("10", App.appPreference.getofferDIscount());
        NewBillingScreen bill = generate(quickBill(menu, "1008", "2"));
        assertEquals("10.00", text(bill, R.id.txt_discount));
        assertEquals(View.VISIBLE, bill.findViewById(R.id.lt_discount).getVisibility());

        // WhatsApp missing: the send finds no app.
        Application app = RuntimeEnvironment.getApplication();
        // With activity checks on, starting an intent that no activity resolves fails, so the
        // share ends in the install message.
        shadowOf(app).checkActivities(true);
        offers.findViewById(R.id.share10).performClick();
        assertEquals("Install whatsApp to share offers", ShadowToast.getTextOfLatestToast());

        // WhatsApp installed: the offer text goes to it.
        ComponentName whatsApp = new ComponentName("com.whatsapp", "com.whatsapp.ContactPicker");
        // Adding the activity alone does not make it match the send. The filter for ACTION_SEND in
        // the default category with text/plain data lets the intent resolve.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(whatsApp);
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        send.addDataType("text/plain");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(whatsApp, send);
        offers.findViewById(R.id.share10).performClick();
        Intent shared = shadowOf(offers).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("com.whatsapp", shared.getPackage());
        assertEquals("text/plain", shared.getType());
        // The text joins the store name, the offer's header text and the two date strings built
        // above.
        assertEquals("Offer from Sri Lakshmi Stores\n " + ((TextView) offers.findViewById(R.id.header12)).getText()
                + ".\nOffer valid " + from + " " + to, shared.getStringExtra(Intent.EXTRA_TEXT));
    }
}
