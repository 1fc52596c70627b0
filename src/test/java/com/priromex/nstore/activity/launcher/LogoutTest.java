/*
 * Checks logging out from the menu. Back press asks for confirmation in a custom alert; confirming
 * either clears the login and returns to the login screen or, while a bill is still unsynced,
 * refuses with a toast and keeps the user logged in.
 */
package com.priromex.nstore.activity.launcher;

import android.content.Intent;
import android.widget.Button;

import com.priromex.nstore.AppTestBase;
import com.priromex.nstore.R;
import com.priromex.nstore.activity.reports.CustomAlertBox;
import com.priromex.nstore.app.App;
import com.priromex.nstore.model.DeliveryItemData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class LogoutTest extends AppTestBase {

    private MenuScreen loggedInMenu() throws Exception {
        Intent menu = logIn("9845012345", "kirana@123");
        return Robolectric.buildActivity(MenuScreen.class, menu).setup().get();
    }

    private static void confirmLogout(MenuScreen menu) {
        // Back on the menu raises the logout question rather than closing it; button1 is its
        // confirming button.
        menu.onBackPressed();
        CustomAlertBox box = (CustomAlertBox) ShadowDialog.getLatestDialog();
        ((Button) box.findViewById(R.id.button1)).performClick();
    }

    @Test
    public void logOutClearsTheLoginAndReturnsToTheLoginScreen() throws Exception {
        MenuScreen menu = loggedInMenu();
        confirmLogout(menu);
        assertEquals(LoginScreen.class.getName(), waitForScreen(menu).getComponent().getClassName());
        assertFalse(App.appPreference.isLoggedIn());
        // The unit key is emptied too, not just the logged-in flag.
        assertEquals("", App.appPreference.getUnitKey());
    }

    @Test
    public void logOutIsRefusedWhileABillIsNotSynced() throws Exception {
        MenuScreen menu = loggedInMenu();
        DeliveryItemData bill = new DeliveryItemData();
        // A negative key with is_synced_to_server 0 marks a bill kept only on the device; one such
        // row is enough to block logout.
        bill.setDi_key(-5);
        bill.setIs_synced_to_server(0);
        App.getINSTANCE().getDB().deliveryItemDataDAO().insertDeliveryItemData(bill);

        confirmLogout(menu);
        assertEquals(" Some data are not sync.1", ShadowToast.getTextOfLatestToast());
        assertTrue(App.appPreference.isLoggedIn());
    }
}
