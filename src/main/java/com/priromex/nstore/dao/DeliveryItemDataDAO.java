/*
 * Room data-access interface for the nstore_delivery_invoice table, covering bill inserts, updates
 * and deletes, lookups by di_key or status, and sums of paid totals for reports. Unsynced rows
 * carry is_synced_to_server = 0. updateDI_KEY swaps a dummy key for the server key and marks the
 * row synced, and updateClient_code moves bills off a temporary customer key. deleteSyncedLead
 * then clears rows with the flag set to 1, while unsynced rows remain.
 */
package com.priromex.nstore.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.priromex.nstore.model.DeliveryItemData;
import com.priromex.nstore.model.ReportsData;

import java.util.List;

@Dao
public interface DeliveryItemDataDAO {


    @Insert
    void insertAllDeliveryItemData(List<DeliveryItemData> deliveryItemDataList);

    @Insert
    Long insertDeliveryItemData(DeliveryItemData deliveryItemData);

    @Update
    int updateDeliveryItemData(DeliveryItemData deliveryItemData);

    @Delete
    void deleteDeliveryItemData(DeliveryItemData deliveryItemData);

    @Query("SELECT * FROM nstore_delivery_invoice")
    List<DeliveryItemData> getAll();

    /**
     * Returns null when no row has this key; if several match, Room maps the first row the query
     * yields.
     */
    @Query("select * from  nstore_delivery_invoice where di_key = :di_key ")
    DeliveryItemData getDeliveryItembyDI_KEY(String di_key);

    /**
     * Selects rows whose flag is still 0, the state updateDI_KEY later changes to 1.
     */
    @Query("SELECT * FROM nstore_delivery_invoice WHERE is_synced_to_server = '0' ")
    List<DeliveryItemData> getLocalData();

    @Query("SELECT * FROM nstore_delivery_invoice WHERE di_key =:diKey")
    List<DeliveryItemData> getLocalData(String diKey);

    @Query("Delete from nstore_delivery_invoice")
    void deleteTable();

    @Query("Delete from nstore_delivery_invoice where is_synced_to_server = '1'")
    void deleteSyncedLead();

    /**
     * Room turns the count into a boolean, so any matching row gives true; the key is passed as an
     * int here while other queries take it as text.
     */
    @Query("SELECT count(*) FROM nstore_delivery_invoice WHERE di_key = :di_key")
    boolean isOldEntry(int di_key);

    /**
     * The new key comes first and the dummy key second, the reverse of updateClient_code. Returns
     * the number of rows changed, which is 0 when the dummy key is not found.
     */
    @Query("UPDATE nstore_delivery_invoice SET di_key = :di_key,is_synced_to_server = 1 " +
            " WHERE di_key = :dummyKey")
    int updateDI_KEY(String di_key, String dummyKey);

    /**
     * Moves the bills of a customer from its temporary key to the server key; the old key is passed
     * first. Returns the number of bills changed.
     */
    @Query("UPDATE nstore_delivery_invoice SET client_code = :client_code  WHERE client_code = :dummyKey")
    int updateClient_code(String dummyKey, String client_code);

    @Query("Delete from nstore_delivery_invoice where di_key = :di_key")
    void delete_by_DI_KEY(String di_key);

    /**
     * Hides a bill by setting display_status to 0 instead of deleting it, so the row and its sync
     * flag stay in place.
     */
    @Query("update nstore_delivery_invoice set display_status = 0 where di_key = :di_key ")
    int updateDisplayStaus(String di_key);


    /**
     * Room expands the array into one placeholder per element of the IN list.
     */
    @Query("SELECT * FROM nstore_delivery_invoice WHERE status in (:status)")
    List<DeliveryItemData> getTranscationDetails(String[] status);

    /**
     * Adds a phone column taken from the customer whose customerkey equals client_code. phone and
     * date are LIKE patterns, so callers supply any % wildcards, and results come newest inv_date
     * first, ordered as stored.
     */
    @Query("select * ,(select customerPhone from nstore_customer_master where a.client_code = customerkey ) phone from nstore_delivery_invoice a where status in (:status) and   phone like  :phone  OR inv_date like :date order by inv_date desc ")
    List<DeliveryItemData> getTranscationDetails(String[] status,String phone,String date);

    @Query("select * from  nstore_delivery_invoice where status = :status ")
    List<DeliveryItemData> getDeliveryItembyStatus(String status);


    /**
     * Sums total_amount of paid bills on exactly this inv_date text; with no match both amount and
     * inv_date come back null.
     */
    @Query("select sum(total_amount)amount,inv_date from nstore_delivery_invoice where inv_date =:day and status = 'paid'")
    ReportsData getDalilyReports(String day);

    /**
     * Same sum as the daily report, but the month argument is a LIKE pattern, so a pattern ending
     * in % covers every inv_date that starts with it.
     */
    @Query("select sum(total_amount)amount,inv_date from nstore_delivery_invoice where inv_date like :month and status = 'paid'")
    ReportsData getMonthlyReport(String month);

    /**
     * BETWEEN includes both ends and compares inv_date values as they are stored.
     */
    @Query("select sum(total_amount)amount,inv_date from nstore_delivery_invoice where inv_date between :week_from and :week_to and status = 'paid'")
    ReportsData getWeeklyReports(String week_from,String week_to);


    /**
     * Overwrites total_amount with the given text; the value comes first and the di_key second.
     */
    @Query("UPDATE nstore_delivery_invoice SET total_amount = :total  WHERE di_key = :dikey")
    int updateItemTotal(String total, String dikey);

    /**
     * The customer's largest bill_value (compared as text), or "0" when the customer has no bill.
     */
    @Query("select ifnull(max(bill_value),'0') from nstore_delivery_invoice where client_code = :client_code")
    String getRecentBill(String client_code);
}
