/*
 * Room data-access interface for nstore_supplier_payment, plus ledger queries that merge a
 * supplier's received invoices with its payments. Payments created offline keep a negative sp_key
 * and stay unsynced until updateSp_key installs the server key. updateSup_key repoints them when
 * their supplier is rekeyed. The ledger is exposed as a list, as a raw Cursor and as a single
 * balance, all built from the same invoice-plus-payment union.
 */
package com.priromex.nstore.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;
import android.database.Cursor;

import com.priromex.nstore.model.PurchaseOrderDisplayData;
import com.priromex.nstore.model.SupplierPayment;

import java.util.List;

@Dao
public interface SupplierPaymentDAO {
    @Insert
    Long insertSupplierPayment(SupplierPayment supplierPayment);

    /**
     * The new key comes first, the reverse of updateSup_key's parameter order. Only this update
     * marks rows synced.
     */
    @Query("UPDATE nstore_supplier_payment SET sp_key = :sp_key,is_synced_to_server = 1  WHERE sp_key = :dummyKey")
    int updateSp_key(String sp_key , String dummyKey);

    /**
     * Moves the payments of a supplier from its temporary key to the server key; the old key is
     * passed first.
     */
    @Query("UPDATE nstore_supplier_payment SET sup_key = :sup_key  WHERE sup_key = :dummyKey")
    int updateSup_key(String dummyKey, String sup_key);

    @Update
    int updateSupplierPayment(SupplierPayment supplierPayment);

    @Delete
    void deleteSupplierPayment(SupplierPayment supplierPayment);

    @Query("SELECT * FROM nstore_supplier_payment")
    List<SupplierPayment> getAll();

    /**
     * Offline payments are those still unsynced and holding a negative temporary key.
     */
    @Query("SELECT * FROM nstore_supplier_payment WHERE is_synced_to_server = '0' and sp_key < 0")
    List<SupplierPayment> getLocalLeads();

    /**
     * Any matching row makes the non-zero count read as true.
     */
    @Query("SELECT count(*) FROM nstore_supplier_payment WHERE sp_key = :sp_key")
    boolean isOldEntry(int sp_key );

    @Query("Delete from nstore_supplier_payment")
    void deleteTable();

    @Insert
    void insertAllLead(List<SupplierPayment> listPcd);

    @Query("Delete from nstore_supplier_payment where is_synced_to_server = '1'")
    void deleteSyncedLead();

    /**
     * Invoice rows carry their amount with payment_amount 0, and payment rows carry the reverse.
     * Both dates are aliased to trans_date, so the outer ordering interleaves purchases and
     * payments chronologically.
     */
    @Query("select * from  (select ri_key,invoice_no,sup_code,total_amount,0 as payment_amount,entered_date_time as trans_date,'' as payment_type from nstore_received_invoice where sup_code= :sup_key " +
            "union " +
            "select  0 as ri_key,0 as invoice_no,sup_key as sup_code, 0 as total_amount,payment_amount, date as trans_date,payment_type from nstore_supplier_payment where sup_key=:sup_key)  order by trans_date asc")
    List<PurchaseOrderDisplayData> getPurchaseOrderData(String sup_key);

    /**
     * Runs the same statement as getPurchaseOrderData but hands back the open Cursor, which the
     * caller must close.
     */
    @Query("select * from (select ri_key,invoice_no,sup_code,total_amount,0 as payment_amount,entered_date_time as trans_date,'' as payment_type from nstore_received_invoice where sup_code= :sup_key " +
            "union " +
            "select  0 as ri_key,0 as invoice_no,sup_key as sup_code, 0 as total_amount,payment_amount, date as trans_date,payment_type from nstore_supplier_payment where sup_key=:sup_key)  order by trans_date asc")
    Cursor getSupplierPaymentDetalis(String sup_key);

    /**
     * Sums invoice totals minus payments over the same union. Invoices of 500 and 300 with one
     * payment of 200 give 600. SUM over no rows is NULL, so ifnull returns 0 for a supplier with
     * no activity.
     */
    @Query("select ifnull(sum(total_amount) - sum(payment_amount),0) as balance_amount from  (select ri_key,invoice_no,sup_code,total_amount,0 as payment_amount,entered_date_time as trans_date from nstore_received_invoice where sup_code=:sup_key " +
            "union " +
            "select  0 as ri_key,0 as invoice_no,sup_key as sup_code, 0 as total_amount,payment_amount, date as trans_date from nstore_supplier_payment where sup_key=:sup_key)  order by trans_date asc")
    String getBalanceAmount(String sup_key);
}
