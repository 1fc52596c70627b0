/*
 * Tests RegisterScreen's save button. Each test starts from a form holding valid values, with the
 * terms box left unchecked. One test ticks the box and expects LoginScreen to start. The other
 * breaks one field at a time and expects the matching toast, with no screen started.
 */
package com.priromex.nstore.activity;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import com.priromex.nstore.AppTestBase;
import com.priromex.nstore.R;
import com.priromex.nstore.activity.launcher.LoginScreen;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class RegisterScreenTest extends AppTestBase {
    private RegisterScreen register;

    private void type(int id, String text) {
        ((EditText) register.findViewById(id)).setText(text);
    }

    /**
     * Reads the newest toast after the click, so each check sees only the message from its own
     * save.
     */
    private String saveAndToast() {
        register.findViewById(R.id._save).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Before
    public void fillTheForm() {
        register = Robolectric.buildActivity(RegisterScreen.class).setup().get();
        type(R.id._loginName, "lakshmi");
        type(R.id._Password, "secret1");
        type(R.id._confirmPassword, "secret1");
        type(R.id._firstName, "Lakshmi");
        ((Spinner) register.findViewById(R.id._sex)).setSelection(2);
        type(R.id._dob, "5/3/1990");
        type(R.id._phoneNumber, "9845012345");
        type(R.id._email, "lakshmi@example.com");
        type(R.id._aadhaarNumber, "123412341234");
        type(R.id._address, "Jayanagar");
    }

    @Test
    public void aValidFormGoesToTheLoginScreen() {
        ((CheckBox) register.findViewById(R.id._conditionCheckBox)).setChecked(true);
        register.findViewById(R.id._save).performClick();
        assertEquals(LoginScreen.class.getName(),
                shadowOf(register).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theFormChecksShowTheirMessagesAndStay() {
        // The terms message comes first even though every other field is valid.
        assertEquals("Please Select the Terms and Conditions", saveAndToast());
        ((CheckBox) register.findViewById(R.id._conditionCheckBox)).setChecked(true);
        type(R.id._confirmPassword, "secret2");
        assertEquals("Password and Confirm Password doesn't Match", saveAndToast());
        type(R.id._Password, "abc");
        type(R.id._confirmPassword, "abc");
        assertEquals("Password Strength is too Low", saveAndToast());
        // The weak password is still in place here, so this message appears only because the
        // screen checks the login name before the password strength.
        type(R.id._loginName, "0lakshmi");
        assertEquals("Please Don't Enter The Starting Number is ZERO.", saveAndToast());
        // An empty name gets its own message, ahead of the weak password too.
        type(R.id._loginName, "");
        assertEquals("Please Enter The Login Name", saveAndToast());
        // A save that fails a check never starts a screen; getNextStartedActivity gives null when
        // nothing was started.
        assertNull(shadowOf(register).getNextStartedActivity());
    }
}
