/*
 * Room queries over nstore_credit_details and the vi_credit_customer view. Unsynced rows carry a
 * negative id and is_synced_to_server 0, and getLocalLeads returns them. updateLeadId swaps a
 * temporary id for the server one and marks the row synced, while updateCust_key re-points a
 * customer's rows to a new key.
 */
package com.priromex.nstore.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.SkipQueryVerification;
import android.arch.persistence.room.Update;

import com.priromex.nstore.model.CreditData;

import java.util.List;

@Dao
public interface CreditDataDAO {


    @Query("SELECT * FROM nstore_credit_details")
    List<CreditData> getAll();

    @Query("SELECT * FROM nstore_credit_details where cust_key=:cust_key")
    List<CreditData> getCreditDataByCustKey(String cust_key);


    /**
     * count(*) maps to boolean, so any count above zero reads true.
     */
    @Query("SELECT count(*) FROM nstore_credit_details WHERE id = :id")
    boolean isOldEntry(int id);


    @Query("Delete from nstore_credit_details")
    void deleteTable();

    @Query("Delete from nstore_credit_details where is_synced_to_server = '1'")
    void deleteSyncedLead();

    @Query("SELECT * FROM nstore_credit_details WHERE is_synced_to_server = '0' and  id < 0 ")
    List<CreditData> getLocalLeads();

    /**
     * SkipQueryVerification stops Room checking the view when compiling, so a missing view or
     * column fails only at runtime.
     */
    @Query("Select * from vi_credit_customer")
    @SkipQueryVerification
    List<CreditData> getCreditCustomerDetails();

    /**
     * The same view, only the customers whose name or phone matches like (the screens pass the
     * typed text followed by %).
     */
    @Query("Select * from vi_credit_customer where cust_name like :like or cust_phone like :like")
    @SkipQueryVerification
    List<CreditData> getCreditCustomerDetails(String like);

    /**
     * ifnull turns a customer with no rows into 0. For example, purchases 500 and 300 with a
     * collection of 200 give 600.
     */
    @Query("select ifnull((sum(purchase_amount)-sum(collection_amount)),0) as amount from nstore_credit_details where cust_key = :cust_key")
    String getCollectionAmount(String cust_key);

    /**
     * Groups by phone, so rows with one phone under different keys merge, and SQLite takes the
     * plain columns from any row of the group. Only positive balances are kept, largest first, ten
     * at most.
     */
    @Query("select id,cust_key,unit_key,is_synced_to_server,cust_name,cust_phone,date,(sum(purchase_amount)-sum(collection_amount))amount from nstore_credit_details group by cust_phone having amount > 0 order by amount desc limit 10")
    List<CreditData> getTop10Credit();

    @Insert
    public void insertAllLead(List<CreditData> creditDataList);


    @Insert
    public Long insertCreditData(CreditData creditData);

    @Delete
    void deleteCreditData(CreditData creditData);

    @Update
    int updateCreditData(CreditData creditData);


    /**
     * The new id comes first, the temporary one second.
     */
    @Query("UPDATE nstore_credit_details SET id = :id,is_synced_to_server = 1  WHERE id = :dummyKey")
    int updateLeadId(String id, String dummyKey);

    /**
     * Moves the credit rows of a customer from its temporary key to the server key; the old key is
     * passed first.
     */
    @Query("UPDATE nstore_credit_details SET cust_key = :cust_key  WHERE cust_key = :dummyKey")
    int updateCust_key(String dummyKey, String cust_key);


}
