package com.priromex.nstore.roomDB;

import com.priromex.nstore.app.App;
import com.priromex.nstore.dao.CustomerDataDAO;
import com.priromex.nstore.model.CustomerData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The Room database as the app starts it, reached through App.getInstance().getDB().
 */
@RunWith(RobolectricTestRunner.class)
public class RoomDBTest {

    // A customer made offline is found as a local one; after the upload the sync re-keys it the
    // way MenuScreen does, updatecustomerkey(dummy key, server key), and it is no longer local.
    @Test
    public void offlineCustomerIsStoredAndReKeyedToTheServerKey() {
        CustomerDataDAO dao = App.getInstance().getDB().customerDataDAO();
        CustomerData customer = new CustomerData();
        customer.setCustomerkey(-2);
        customer.setCustomerName("Asha");
        customer.setCustomerPhone("9876543210");
        dao.insertCustomerData(customer);

        assertEquals("Asha", dao.getLocalCustomer().get(0).getCustomerName());

        dao.updatecustomerkey("-2", "41");

        assertTrue(dao.getLocalCustomer().isEmpty());
        assertEquals("9876543210", dao.getCustomerDetails("41").getCustomerPhone());
    }
}
