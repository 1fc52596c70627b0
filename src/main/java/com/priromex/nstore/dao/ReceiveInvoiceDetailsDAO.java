/*
 * Room data-access interface for nstore_ri_item_details, the item lines of a receipt linked by
 * ri_key. updateRID_U_KEY replaces a line's own dummy key without touching the sync flag.
 * updateRI_KEY moves every line of a receipt to the server ri_key and marks those lines synced.
 */
package com.priromex.nstore.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.priromex.nstore.model.ReceiveInvoiceDetails;

import java.util.List;

@Dao
public interface ReceiveInvoiceDetailsDAO {

    @Insert
    void insertAllReceiveInvoiceDetails(List<ReceiveInvoiceDetails> receiveInvoiceDetailsList);

    @Insert
    Long insertReceiveInvoiceDetails(ReceiveInvoiceDetails receiveInvoiceDetails);

    @Update
    int updateReceiveInvoiceDetails(ReceiveInvoiceDetails receiveInvoiceDetails);

    @Delete
    void deleteReceiveInvoiceDetails(ReceiveInvoiceDetails receiveInvoiceDetails);

    @Query("SELECT * FROM nstore_ri_item_details")
    List<ReceiveInvoiceDetails> getAll();

    /**
     * Returns unsynced lines whose own rid_u_key is still negative.
     */
    @Query("SELECT * FROM nstore_ri_item_details WHERE is_synced_to_server = '0' and rid_u_key < 0")
    List<ReceiveInvoiceDetails> getLocalData();


    @Query("SELECT * FROM nstore_ri_item_details WHERE  ri_key =:ri_key ")
    List<ReceiveInvoiceDetails> getLocalData(String ri_key);


    @Query("Delete from nstore_ri_item_details")
    void deleteTable();

    @Query("Delete from nstore_ri_item_details where is_synced_to_server = '1'")
    void deleteSyncedLead();

    @Query("UPDATE nstore_ri_item_details SET rid_u_key = :rid_u_key " +
            " WHERE rid_u_key = :dummyKey")
    int updateRID_U_KEY(String rid_u_key, String dummyKey);

    /**
     * Counts by the parent ri_key, not by rid_u_key, so true means the receipt has at least one
     * line.
     */
    @Query("SELECT count(*) FROM nstore_ri_item_details WHERE ri_key = :ri_key")
    boolean isOldEntry(int ri_key);

    @Query("UPDATE nstore_ri_item_details SET ri_key = :ri_key,is_synced_to_server = 1 " +
            " WHERE ri_key = :dummyKey")
    int updateRI_KEY(String ri_key, String dummyKey);

    /**
     * Sets the same u_item_code on every line of the receipt with the dummy key and marks those
     * lines synced. It must run while the lines still carry the dummy ri_key, that is, before
     * updateRI_KEY replaces it.
     */
    @Query("UPDATE nstore_ri_item_details SET u_item_code = :u_item_code," +
            "is_synced_to_server = 1 " +
            " WHERE ri_key = :dummy_key")
    void updateMikey(String u_item_code, String dummy_key);
}
