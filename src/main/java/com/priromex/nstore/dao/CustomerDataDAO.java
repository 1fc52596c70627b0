/*
 * Room queries over nstore_customer_master. Rows with a negative customerkey and
 * is_synced_to_server 0 are the unsynced ones that getLocalCustomer() returns. updatecustomerkey
 * then replaces such a temporary key with the server key and marks the row synced.
 */
package com.priromex.nstore.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.priromex.nstore.model.CustomerData;

import java.util.List;

@Dao
public interface CustomerDataDAO {


    @Query("SELECT * FROM nstore_customer_master")
    List<CustomerData> getAll();

    @Query("SELECT * FROM nstore_customer_master WHERE customerkey = :cust_key ")
    CustomerData getCustomerDetails(String cust_key);

    /**
     * A like pattern: callers must supply any wildcards, otherwise this is an exact match.
     */
    @Query("SELECT * FROM nstore_customer_master WHERE customerPhone like :customerPhone ")
    List<CustomerData> getCustomerDetailsByPhone(String customerPhone);

    @Query("SELECT * FROM nstore_customer_master WHERE customerName like :customerName ")
    List<CustomerData> getCustomerDetailsByName(String customerName);

    /**
     * Room returns null when no row matches, and one row if several share the phone.
     */
    @Query("SELECT * FROM nstore_customer_master WHERE customerPhone = :customerPhone ")
    CustomerData getCustomerDetailsPhone(String customerPhone);

    @Query("SELECT count(*) FROM nstore_customer_master WHERE customerkey = :customerkey")
    boolean isOldEntry(int customerkey);

    /**
     * Any count above zero maps to true.
     */
    @Query("SELECT count(*) FROM nstore_customer_master WHERE customerPhone = :customerPhone")
    boolean isexistingcustomer(String customerPhone);

    @Query("Delete from nstore_credit_details")
    void deleteTable();

    @Query("Delete from nstore_customer_master where is_synced_to_server = '1'")
    void deleteSyncedLead();

    @Query("SELECT * FROM nstore_customer_master WHERE is_synced_to_server = '0' and customerkey < 0")
    List<CustomerData> getLocalCustomer();

    /**
     * Returns every row with this key, synced or not.
     */
    @Query("SELECT * FROM nstore_customer_master WHERE customerkey = :cust_key ")
    List<CustomerData> getLocalCustomer(String cust_key);

    @Insert
    public void insertAllLead(List<CustomerData> leads);


    @Insert
    public Long insertCustomerData(CustomerData customerData);

    @Delete
    void deleteLead(CustomerData leadDetails);

    @Update
    int updateCustomerData(CustomerData customerData);

    /**
     * The server key comes first, the temporary key second. The result is the number of rows
     * changed.
     */
    @Query("UPDATE nstore_customer_master SET customerkey = :customerkey,is_synced_to_server = 1  WHERE customerkey = :dummyKey")
    int updatecustomerkey(String customerkey, String dummyKey);

}
