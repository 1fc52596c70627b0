/*
 * Exercises the login screen. A good login stores the store's details in preferences, and a later
 * start of the screen goes straight to the menu. A short name, a short password and a wrong
 * password each show an alert and leave the user logged out, and the terms link opens a dialog
 * holding a PDF view. Alert texts are read from the latest alert dialog's shadow.
 */
package com.priromex.nstore.activity.launcher;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.EditText;

import com.github.barteksc.pdfviewer.PDFView;
import com.priromex.nstore.AppTestBase;
import com.priromex.nstore.R;
import com.priromex.nstore.app.App;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginScreenTest extends AppTestBase {

    @Test
    public void logInStoresTheStoreAndOpensTheMenuAgainOnTheNextStart() throws Exception {
        // logIn returns the intent the login screen started, here the menu's.
        Intent next = logIn("9845012345", "kirana@123");
        assertEquals(MenuScreen.class.getName(), next.getComponent().getClassName());
        assertTrue(App.appPreference.isLoggedIn());
        // Unit key 7 and user key 21 are kept in preferences as strings.
        assertEquals("7", App.appPreference.getUnitKey());
        assertEquals("Sri Lakshmi Stores", App.appPreference.getUnitName());
        assertEquals("lakshmistores@example.com", App.appPreference.getEmail());
        assertEquals("21", App.appPreference.getUserKey());

        // With the login already stored, a new login screen starts the menu and finishes itself
        // without any input.
        LoginScreen again = Robolectric.buildActivity(LoginScreen.class).setup().get();
        assertEquals(MenuScreen.class.getName(), waitForScreen(again).getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void badLoginsShowTheirMessageAndStayOnTheLoginScreen() throws Exception {
        LoginScreen login = Robolectric.buildActivity(LoginScreen.class).setup().get();
        EditText name = login.findViewById(R.id.et_mobile);
        EditText password = login.findViewById(R.id.et_mpin);

        name.setText("ab");
        password.setText("kirana@123");
        login.findViewById(R.id.lt_login).performClick();
        assertEquals("Enter a valid name", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

        name.setText("9845012345");
        password.setText("ki");
        login.findViewById(R.id.lt_login).performClick();
        assertEquals("Enter a valid password", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

        // A password of valid length passes the local checks, so only the backend's answer can
        // refuse it, and that answer arrives later.
        password.setText("wrong-password");
        login.findViewById(R.id.lt_login).performClick();
        // Waits until the latest alert is no longer the progress dialog and its message differs
        // from the previous alert's, so the old alert is not taken for the reply.
        waitUntil(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog)
                && !"Enter a valid password".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        assertEquals("Invalid user name or password",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        assertFalse(App.appPreference.isLoggedIn());
        // Drains every started intent; one with a component would be a screen change, which a
        // failed login must not make.
        for (Intent started; (started = shadowOf(login).getNextStartedActivity()) != null; ) {
            assertNull(started.getComponent());
        }
        // Any progress dialog shown during the request must be closed again afterwards.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof ProgressDialog) assertFalse(shown.isShowing());
        }
    }

    @Test
    public void termsOpenTheAgreementInThePdfView() throws Exception {
        LoginScreen login = Robolectric.buildActivity(LoginScreen.class).setup().get();
        // The dialog holding pdfView shows that the agreement layout is the one opened.
        login.findViewById(R.id.terms_text).performClick();
        Dialog terms = ShadowDialog.getLatestDialog();
        assertTrue(terms.isShowing());
        assertNotNull((PDFView) terms.findViewById(R.id.pdfView));
    }
}
