/*
 * Declares the reads, inserts, updates and deletes on the nstore_di_item_details table for
 * DeliveryDetailsData rows, keyed by di_key or did_u_key. The is_synced_to_server column separates
 * rows flagged 0 from those flagged 1.
 */
package com.priromex.nstore.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.priromex.nstore.model.DeliveryDetailsData;

import java.util.List;

@Dao
public interface DeliveryDetailsDataDAO {
    @Query("SELECT * FROM nstore_di_item_details")
    List<DeliveryDetailsData> getAll();

    @Query("SELECT * FROM nstore_di_item_details where di_key = :di_key")
    List<DeliveryDetailsData> getDIDetails(String di_key);

    @Insert
    Long insertDeliveryDetailsData(DeliveryDetailsData deliveryDetailsData);

    @Insert
    void insertAllDeliveryDetailsData(List<DeliveryDetailsData> deliveryDetailsData);

    @Update
    int updateDeliveryDetailsData(DeliveryDetailsData deliveryDetailsData);

    /**
     * The first argument is the new did_u_key and the second the key to find; matched rows get the
     * new key and sync flag 1, and the changed-row count is returned.
     */
    @Query("UPDATE nstore_di_item_details SET did_u_key = :did_u_key,is_synced_to_server = 1  WHERE did_u_key = :dummyKey")
    int updateNewDI_inDID(String did_u_key,String dummyKey);

    /**
     * Re-keys by di_key the same way: the new key comes first, the key to find second, and matched
     * rows are also flagged 1.
     */
    @Query("UPDATE nstore_di_item_details SET di_key = :di_key,is_synced_to_server = 1  WHERE di_key = :dummyKey")
    int updateNEW_DIKEY(String di_key,String dummyKey);

    @Delete
    void deleteDeliveryDetailsData(DeliveryDetailsData deliveryDetailsData);

    @Query("Delete from nstore_di_item_details")
    void deleteTable();

    /**
     * Runs the same statement as deleteByDID_KEY, so the two are interchangeable.
     */
    @Query("Delete from nstore_di_item_details where did_u_key =:did_u_key")
    void deleteSingleRow(String did_u_key);

    @Query("Delete from nstore_di_item_details where did_u_key =:did_u_key")
    void deleteByDID_KEY(String did_u_key);

    @Query("Delete from nstore_di_item_details where di_key =:di_key")
    void deleteByDI_KEY(String di_key);

    /**
     * A count above zero maps to true; the int argument is compared with the di_key column.
     */
    @Query("SELECT count(*) FROM nstore_di_item_details WHERE di_key = :di_key")
    boolean isOldEntry(int di_key);

    @Query("Delete from nstore_di_item_details where is_synced_to_server = '1'")
    void deleteSyncedLead();

    @Query("SELECT * FROM nstore_di_item_details WHERE is_synced_to_server = '0' ")
    List<DeliveryDetailsData> getLocalData();

    @Query("SELECT * FROM nstore_di_item_details WHERE did_u_key = :did_u_key ")
    List<DeliveryDetailsData> getLocalData(String did_u_key);

    /**
     * Changes only u_item_code and, unlike the re-keying updates, leaves is_synced_to_server as it
     * was.
     */
    @Query("UPDATE nstore_di_item_details SET u_item_code = :u_item_code  WHERE di_key = :dummyKey")
    void updateMikey(String u_item_code, String dummyKey);


}
