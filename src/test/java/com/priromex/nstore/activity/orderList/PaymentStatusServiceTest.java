/*
 * Checks the background service that the menu screen starts once the user is logged in. The test
 * takes the service intent the menu sent and stores a card bill through the app's local database
 * helper, with status bill_generated and a transaction id. It then runs the service from that
 * intent and waits until the recorded backend receives a payment check that names the bill's key
 * and transaction id. After a short pause for the gateway's not-paid answer, it confirms four
 * things: the stored status is unchanged, no SMS was added, no screen was started and no
 * notification was posted.
 */
package com.priromex.nstore.activity.orderList;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.priromex.nstore.AppTestBase;
import com.priromex.nstore.activity.backgroundService.BackgroundAPIServices;
import com.priromex.nstore.activity.launcher.MenuScreen;
import com.priromex.nstore.app.App;
import com.priromex.nstore.model.DeliveryItemData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The payment-status service that MenuScreen starts: it asks the gateway about bills awaiting an online payment. */
public class PaymentStatusServiceTest extends AppTestBase {

    @Test
    public void theServiceAsksAboutBillsAwaitingOnlinePaymentAndLeavesUnpaidOnesPending() throws Exception {
        Intent menu = logIn("9845012345", "kirana@123");
        // The menu has to be fully set up, because the service start is only recorded once its
        // setup has run.
        MenuScreen menuScreen = Robolectric.buildActivity(MenuScreen.class, menu).setup().get();
        // getNextStartedService returns the intent the menu started, and the service is later
        // built from this same intent so it sees what the menu sent.
        Intent started = shadowOf(menuScreen).getNextStartedService();
        assertEquals(BackgroundAPIServices.class.getName(), started.getComponent().getClassName());

        // a card bill as the order billing screen leaves it: uploaded (di_key 41), payment requested
        Context app = RuntimeEnvironment.getApplication();
        DeliveryItemData bill = new DeliveryItemData();
        bill.setDi_key(41);
        bill.setInvoice_no("2024/7/M1");
        bill.setClient_code("0");
        bill.setUnit_key(7);
        bill.setTotal_amount(486.0);
        bill.setStatus("bill_generated");
        bill.setPayment_mode("card");
        bill.setSo_key(501);
        App.localDBS.insertNewDeliveryItemDetails(app, bill);
        // The transaction id comes first and the bill's key second, as a string; the service's
        // check must carry both of them.
        App.localDBS.updateTransId(app, "T41", "41");
        // The recorded lists grow over the whole run, so only what is added after this point is
        // counted.
        int sms = backend.messages().size();
        int checks = backend.paymentChecks().size();

        // startCommand follows create so the service handles the menu's intent as it would when
        // the menu starts it.
        BackgroundAPIServices service = Robolectric.buildService(BackgroundAPIServices.class, started)
                .create().startCommand(0, 1).get();
        // Advancing the main looper by ten seconds runs work the service posted with a delay;
        // waitUntil then polls until the check is recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        waitUntil(() -> backend.paymentChecks().size() > checks);
        // The check body holds a data array, and its first element is the bill being asked about.
        JsonObject asked = backend.paymentChecks().get(checks).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("41", asked.get("di_key").getAsString());
        assertEquals("T41", asked.get("trans_id").getAsString());
        // let the gateway's answer (not paid) come back
        long settle = System.currentTimeMillis() + 1000;
        waitUntil(() -> System.currentTimeMillis() > settle);

        assertEquals("bill_generated", status(41));
        assertEquals(sms, backend.messages().size());
        assertNull(shadowOf(service).getNextStartedActivity());
        assertEquals(0, shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).size());
    }

    /**
     * Reads the status column straight from the raw store by file name. If no row has that key,
     * the cursor is empty and getString throws, so the test errors instead of returning null.
     */
    private static String status(int diKey) {
        try (Cursor c = RuntimeEnvironment.getApplication().openOrCreateDatabase("priromex_nstore.db", 0, null)
                .rawQuery("select status from nstore_delivery_invoice where di_key = ?", new String[]{"" + diKey})) {
            c.moveToFirst();
            return c.getString(0);
        }
    }
}
