/*
 * Drives the settings screen under Robolectric after logging in. It checks that flipping the
 * offline and inventory switches writes App.appPreference at once, that a newly built screen shows
 * the stored values, and that switching one off is stored as well.
 */
package com.priromex.nstore.activity.settings;

import android.widget.Switch;

import com.priromex.nstore.AppTestBase;
import com.priromex.nstore.R;
import com.priromex.nstore.app.App;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SettingsPageTest extends AppTestBase {

    @Test
    public void theSwitchesAreStoredAndShownAgainWhenThePageReopens() throws Exception {
        logIn("9845012345", "kirana@123");
        SettingsPage settings = Robolectric.buildActivity(SettingsPage.class).setup().get();
        ((Switch) settings.findViewById(R.id.offlineModeswitch)).setChecked(true);
        ((Switch) settings.findViewById(R.id.inventoryswitch)).setChecked(true);
        assertTrue(App.appPreference.isOffline());
        assertTrue(App.appPreference.getEnableInventory());

        // This second instance shows that the switches are set from the stored preferences when
        // the screen is built, and are not carried over from the first instance.
        SettingsPage reopened = Robolectric.buildActivity(SettingsPage.class).setup().get();
        assertTrue(((Switch) reopened.findViewById(R.id.offlineModeswitch)).isChecked());
        assertTrue(((Switch) reopened.findViewById(R.id.inventoryswitch)).isChecked());

        ((Switch) reopened.findViewById(R.id.offlineModeswitch)).setChecked(false);
        assertFalse(App.appPreference.isOffline());
    }
}
