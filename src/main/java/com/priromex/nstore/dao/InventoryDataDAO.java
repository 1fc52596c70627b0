/*
 * Room data-access interface for nstore_material_transaction_detail, the stock movement lines with
 * qty_in and qty_out. Each line is tied to a delivery invoice through parent_inv_ref, which holds
 * its di_key, and to an invoice line through parent_inv_det_ref. getProductQty derives stock on
 * hand from lines with billed_status 1, the flag the update_*billed_status methods set. Keys
 * passed as dummyKey are replaced by the update methods. A few reads on nstore_delivery_invoice
 * and vi_inventory also live here.
 */
package com.priromex.nstore.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.SkipQueryVerification;
import android.arch.persistence.room.Update;
import android.database.Cursor;

import com.priromex.nstore.model.InventoryData;
import com.priromex.nstore.model.ProductData;

import java.util.List;

@Dao
public interface InventoryDataDAO {

    @Insert
    void insertAllInventoryData(List<InventoryData> inventoryDataList);

    @Insert
    Long insertInventoryData(InventoryData inventoryData);

    @Update
    int updateInventoryData(InventoryData inventoryData);

    @Delete
    void deleteInventoryData(InventoryData inventoryData);

    @Query("SELECT * FROM nstore_material_transaction_detail")
    List<InventoryData> getAll();

    @Query("SELECT * FROM nstore_material_transaction_detail WHERE is_synced_to_server = '0' ")
    List<InventoryData> getLocalData();

    /**
     * Matches on parent_inv_ref, so it returns every movement line of one invoice.
     */
    @Query("SELECT * FROM nstore_material_transaction_detail WHERE parent_inv_ref = :ri_key ")
    List<InventoryData> getLocalData(String ri_key);

    @Query("Delete from nstore_material_transaction_detail")
    void deleteTable();

    /**
     * Removes all lines of one invoice by parent_inv_ref, whereas deleteByDID_KEY removes by the
     * line reference.
     */
    @Query("Delete from nstore_material_transaction_detail where parent_inv_ref =:di_key")
    void deleteByDI_KEY(String di_key);
    @Query("Delete from nstore_material_transaction_detail where parent_inv_det_ref =:parent_inv_det_ref")
    void deleteByDID_KEY(String parent_inv_det_ref);

    @Query("Delete from nstore_material_transaction_detail where is_synced_to_server = '1'")
    void deleteSyncedLead();

    /**
     * Room reads the count as a boolean: true when at least one line has this key.
     */
    @Query("SELECT count(*) FROM nstore_material_transaction_detail WHERE mi_trans_key = :mi_trans_key")
    boolean isOldEntry(int mi_trans_key);

    /**
     * Only this key update also sets is_synced_to_server to 1; updateMikey and the parent
     * reference updates leave the flag unchanged.
     */
    @Query("UPDATE nstore_material_transaction_detail SET mi_trans_key = :mi_trans_key,is_synced_to_server = 1 " +
    " WHERE mi_trans_key = :dummyKey")
    int updateMiTranskey(String mi_trans_key, String dummyKey);

    @Query("UPDATE nstore_material_transaction_detail SET mi_key_ref = :mi_key_ref " +
            "WHERE mi_trans_key = :dummyKey")
    int updateMikey(String mi_key_ref, String dummyKey);

    /**
     * Room does not check this SQL at build time, so a column mismatch with ProductData shows up
     * only at run time. The same pattern is bound to both LIKE tests, so one search text can match
     * either the code or the description.
     */
    @SkipQueryVerification
    @Query("select * from vi_inventory where u_item_code like  :inventoryData or short_desc like :inventoryData  order by short_desc asc")
    List<ProductData> getProductInventoryDetails(String inventoryData);
    /**
     * Stock equals the sum of qty_in minus the sum of qty_out over billed lines, e.g. ins of 10
     * and 5 with an out of 3 give 12. ifnull yields 0 when there is no billed line, and the result
     * is returned as text.
     */
    @Query("select ifnull(sum(qty_in)-sum(qty_out),0)qty from nstore_material_transaction_detail  where item_code = :code and billed_status = 1")
    String getProductQty(String code);

    /**
     * ticket_size is the paid total divided by the paid count for one date. With no paid bill,
     * SQLite returns null for the division and no_transaction is 0. The caller reads both columns
     * from the Cursor and must close it.
     */
    @Query("select sum(total_amount)/count(*) as ticket_size,count(*) as no_transaction from nstore_delivery_invoice where status = 'paid' and inv_date = :date")
    @SkipQueryVerification
    Cursor getTicketDetails(String date);

    /**
     * Returns the invoice_no that sorts first in ascending order, or null when the table is empty.
     */
    @Query("select invoice_no  from nstore_delivery_invoice order by invoice_no asc LIMIT 1")
    String getLastInvoiceNO();


    /**
     * Sets billed_status on every line of one invoice; getProductQty counts a line only when this
     * value is 1.
     */
    @Query("UPDATE nstore_material_transaction_detail SET billed_status = :status  " +
            "WHERE parent_inv_ref = :parent_inv_ref")
    int update_billed_status(String status, String parent_inv_ref);


    /**
     * Re-points lines from a dummy invoice-line reference to the real one and returns the number
     * of rows changed.
     */
    @Query("UPDATE nstore_material_transaction_detail SET parent_inv_det_ref = :parent_inv_det_ref " +
            "WHERE parent_inv_det_ref = :dummyKey")
    int update_parent_inv_def_key(String parent_inv_det_ref, String dummyKey);

    @Query("UPDATE nstore_material_transaction_detail SET parent_inv_ref = :parent_inv_ref " +
            "WHERE parent_inv_ref = :dummyKey")
    int update_parent_inv_key(String parent_inv_ref, String dummyKey);

    @Query("Delete from nstore_material_transaction_detail where parent_inv_det_ref = :parent_inv_det_ref")
    void deleteSingleRow(String parent_inv_det_ref);

    /**
     * Single-line counterpart of update_billed_status, matched on parent_inv_det_ref.
     */
    @Query("UPDATE nstore_material_transaction_detail SET billed_status = :status  " +
            "WHERE parent_inv_det_ref = :parent_inv_det_ref")
    int update_single_billed_status(String status, String parent_inv_det_ref);
}
