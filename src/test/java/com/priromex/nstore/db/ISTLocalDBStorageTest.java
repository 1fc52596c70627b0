package com.priromex.nstore.db;

import android.content.Context;
import android.database.Cursor;

import com.priromex.nstore.app.App;
import com.priromex.nstore.model.CustomerData;
import com.priromex.nstore.model.InventoryData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The raw database as the app starts it: App (created from the manifest) opens
 * ISTLocalDataBaseHelper, and App.localDBS then reads and writes priromex_nstore.db.
 */
@RunWith(RobolectricTestRunner.class)
public class ISTLocalDBStorageTest {

    private final Context context = App.getInstance();

    @Test
    public void newCustomerIsReadBackThroughLocalDBS() {
        App.localDBS.insertNewCustomerDetails(context, customer(-5, "Asha", "9876543210"));

        Cursor cursor = App.localDBS.fetchCustomerDetails(context, -5);

        assertNotNull(cursor);
        assertEquals("Asha", cursor.getString(cursor.getColumnIndex("cus_name")));
        assertEquals("9876543210", cursor.getString(cursor.getColumnIndex("cus_phone")));
    }

    // Offline records take their key as one below the shared counter, and the insert moves the
    // counter to that key, so records made one after another never share a key.
    @Test
    public void offlineKeysCountDownAcrossTables() {
        int customerKey = App.appPreference.getNewDeliveryInvoice() - 1;
        App.localDBS.insertNewCustomerDetails(context, customer(customerKey, "Ravi", "9000000001"));

        InventoryData transaction = new InventoryData();
        int transKey = App.appPreference.getNewDeliveryInvoice() - 1;
        transaction.setMi_trans_key(transKey);
        transaction.setItem_code("P1");
        App.localDBS.insertNewMaterialTransDetails(context, transaction);

        int nextKey = App.appPreference.getNewDeliveryInvoice() - 1;
        assertTrue(customerKey < 0);
        assertTrue(transKey < customerKey);
        assertTrue(nextKey < transKey);
        assertNotNull(App.localDBS.fetchCustomerDetails(context, customerKey));
        assertFalse(App.localDBS.isNewEntry(context, "nstore_material_transaction_detail", "mi_trans_key", "" + transKey));
    }

    private static CustomerData customer(int key, String name, String phone) {
        CustomerData customer = new CustomerData();
        customer.setCustomerkey(key);
        customer.setCustomerName(name);
        customer.setCustomerPhone(phone);
        return customer;
    }
}
