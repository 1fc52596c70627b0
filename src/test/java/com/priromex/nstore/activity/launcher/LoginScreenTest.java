package com.priromex.nstore.activity.launcher;

import android.content.Intent;

import com.priromex.nstore.AppTestBase;
import com.priromex.nstore.app.App;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LoginScreenTest extends AppTestBase {

    @Test
    public void logInStoresTheStoreAndOpensTheMenu() throws Exception {
        Intent next = logIn("9845012345", "kirana@123");
        assertEquals(MenuScreen.class.getName(), next.getComponent().getClassName());
        assertTrue(App.appPreference.isLoggedIn());
        assertEquals("7", App.appPreference.getUnitKey());
        assertEquals("Sri Lakshmi Stores", App.appPreference.getUnitName());
        assertEquals("lakshmistores@example.com", App.appPreference.getEmail());
        assertEquals("21", App.appPreference.getUserKey());
    }
}
