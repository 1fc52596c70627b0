/*
 * Room data-access interface for nstore_received_invoice, the receipts whose sup_code holds a
 * supplier key. getLocalData() returns unsynced rows with a negative ri_key. updateRI_key swaps a
 * dummy ri_key for the server key and sets is_synced_to_server to 1. updateSup_code re-points
 * receipts of a supplier whose key changed.
 */
package com.priromex.nstore.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.priromex.nstore.model.ReceiveInvoiceData;

import java.util.List;

@Dao
public interface ReceiveInvoiceDataDAO {

    @Insert
    void insertAllReceiveInvoiceData(List<ReceiveInvoiceData> receiveInvoiceDataList);

    @Insert
    Long insertReceiveInvoiceData(ReceiveInvoiceData receiveInvoiceData);

    @Update
    int updateReceiveInvoiceData(ReceiveInvoiceData receiveInvoiceData);

    @Delete
    void deleteLead(ReceiveInvoiceData receiveInvoiceData);

    @Query("SELECT * FROM nstore_received_invoice")
    List<ReceiveInvoiceData> getAll();

    @Query("SELECT * FROM nstore_received_invoice WHERE is_synced_to_server = '0' and ri_key < 0 ")
    List<ReceiveInvoiceData> getLocalData();


    @Query("SELECT * FROM nstore_received_invoice WHERE ri_key = :rikey ")
    List<ReceiveInvoiceData> getLocalData(String rikey);

    @Query("Delete from nstore_received_invoice")
    void deleteTable();

    @Query("Delete from nstore_received_invoice where is_synced_to_server = '1'")
    void deleteSyncedLead();

    /**
     * The server key comes first and the dummy key second, the opposite order to updateSup_code.
     */
    @Query("UPDATE nstore_received_invoice SET ri_key = :ri_key,is_synced_to_server = 1 " +
            " WHERE ri_key = :dummyKey")
    int updateRI_key(String ri_key, String dummyKey);

    /**
     * Moves the receipts of a supplier (sup_code holds its key) from its temporary key to the server
     * key; the old key is passed first.
     */
    @Query("UPDATE nstore_received_invoice SET sup_code = :sup_code  WHERE sup_code = :dummyKey")
    int updateSup_code(String dummyKey, String sup_code);

    /**
     * Room reads the count as a boolean, so any match gives true.
     */
    @Query("SELECT count(*) FROM nstore_received_invoice WHERE ri_key = :ri_key")
    boolean isOldEntry(int ri_key);


    /**
     * Smallest invoice_no in ascending order. ifnull maps a null invoice_no to 0, but an empty
     * table yields no row, so the Integer comes back null.
     */
    @Query("select ifnull(invoice_no,0) from  nstore_received_invoice order by invoice_no asc LIMIT 1")
    Integer getLastRow();


    /**
     * Returns nothing, so callers cannot tell whether any row matched ri_key.
     */
    @Query("update nstore_received_invoice set total_amount= :total where ri_key =:ri_key")
    void updateTotal(String total, String ri_key);

}
