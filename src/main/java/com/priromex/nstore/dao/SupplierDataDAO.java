/*
 * Room data-access interface for the nstore_supplier_details table, covering plain row operations,
 * lookups by phone and a supplier ranking. It also supports offline sync: rows created offline are
 * listed by getLocaldata and later rekeyed by updateSup_key or updateLeadId, which both mark the
 * row synced. Synced rows can then be cleared with deleteSyncedLead.
 */
package com.priromex.nstore.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.priromex.nstore.model.SupplierData;

import java.util.List;

@Dao
public interface SupplierDataDAO {
    @Insert
    Long insertSupplierData(SupplierData supplierData);

    /**
     * The new code comes first and the temporary code second, the reverse of updateSup_key's
     * parameter order. Returns the count of changed rows, so 0 means no row held the temporary
     * code and nothing was marked synced.
     */
    @Query("UPDATE nstore_supplier_details SET sup_code = :sup_code,is_synced_to_server = 1  WHERE sup_code = :dummyKey")
    int updateLeadId(String sup_code , String dummyKey);

    /**
     * Swaps a supplier's temporary sup_key for the server key and marks it synced; the old key is
     * passed first.
     */
    @Query("UPDATE nstore_supplier_details SET sup_key = :sup_key,is_synced_to_server = 1  WHERE sup_key = :dummyKey")
    int updateSup_key(String dummyKey, String sup_key);

    @Update
    int updateSupplierData(SupplierData supplierData);

    @Delete
    void deleteLead(SupplierData supplierData);

    @Query("SELECT * FROM nstore_supplier_details")
    List<SupplierData> getAll();

    /**
     * Rows created offline carry a negative sup_key and stay unsynced until the server key arrives
     * through updateSup_key.
     */
    @Query("SELECT * FROM nstore_supplier_details WHERE is_synced_to_server = '0' and sup_key < 0 ")
    List<SupplierData> getLocaldata();

    /**
     * Room turns the count into a boolean, so any non-zero count, including duplicates, gives
     * true.
     */
    @Query("SELECT count(*) FROM nstore_supplier_details WHERE sup_code = :sup_code")
    boolean isOldEntry(String sup_code );

    /**
     * Same count as isValidSupplier below, returned boxed rather than as a primitive.
     */
    @Query("select count (*) from nstore_supplier_details where sup_phone = :supplier_number ")
    Boolean isExsistingSupplier(String supplier_number);

    @Query("select * from nstore_supplier_details where sup_phone = :supplier_number ")
    List<SupplierData> getSupplierByPhone(String supplier_number);


    /**
     * Clears every row, unsynced ones included, unlike deleteSyncedLead.
     */
    @Query("Delete from nstore_supplier_details")
    void deleteTable();

    @Insert
    void insertAllLead(List<SupplierData> listPcd);

    @Query("Delete from nstore_supplier_details where is_synced_to_server = '1'")
    void deleteSyncedLead();

    /**
     * Returns the key of the first row with that phone, or null when none matches.
     */
    @Query("select sup_key from nstore_supplier_details where sup_phone = :supplier_number ")
    Integer getSuppllierKey(String supplier_number);

    @Query("select count(*) from nstore_supplier_details where sup_phone = :supplier_number ")
    boolean isValidSupplier(String supplier_number);

    /**
     * Ascending order puts offline rows with negative keys ahead of server-keyed ones.
     */
    @Query("select * from nstore_supplier_details order by sup_key asc limit 3")
    List<SupplierData> getSupplliers();

    /**
     * Invoices link to suppliers through the invoice's sup_code matching the supplier's sup_key.
     * For key 7 with invoices of 100 and 50, total is 150. Suppliers with no invoice never appear.
     */
    @Query("select b.sup_code,sup_key,b.unit_key,b.lastIndex,b.is_synced_to_server,sum(total_amount)as total ," +
            "b.sup_name as sup_name " +
            "from nstore_received_invoice a , nstore_supplier_details b where a.sup_code = b.sup_key  " +
            "group by a.sup_code order by total desc limit 3 ")
    List<SupplierData> getTOP3Supplliers();

}
