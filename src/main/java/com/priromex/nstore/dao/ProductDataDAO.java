/*
 * Room data-access interface for nstore_product_master, plus reads of vi_top_product and
 * vi_bottom_product. Unsynced rows with a negative mi_key are the ones getNewLocalLeads returns.
 * updateNewProductMikey replaces that key with the server one and sets is_synced_to_server to 1,
 * after which deleteSyncedLead may remove the row.
 */
package com.priromex.nstore.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.SkipQueryVerification;
import android.arch.persistence.room.Update;

import com.priromex.nstore.model.ProductData;

import java.util.List;

@Dao
public interface ProductDataDAO {

    @Insert
    Long insertProductData(ProductData productData);


    @Insert
    void insertAllLead(List<ProductData> logedinData);


    @Update
    int updateProductData(ProductData productData);


    @Delete
    void deleteLead(ProductData productData);

    @Query("SELECT * FROM nstore_product_master")
    List<ProductData> getAll();

    @Query("SELECT * FROM nstore_product_master WHERE is_synced_to_server = '0'")
    List<ProductData> getLocalLeads();

    /**
     * Returns a subset of getLocalLeads, which also includes unsynced rows whose mi_key is zero or
     * more.
     */
    @Query("SELECT * FROM nstore_product_master WHERE is_synced_to_server = '0' and mi_key < 0 ")
    List<ProductData> getNewLocalLeads();
    @Query("Delete from nstore_product_master")
    void deleteTable();

    @Query("Delete from nstore_product_master where is_synced_to_server = '1'")
    void deleteSyncedLead();

    /**
     * Room reads the count as a boolean, so any row with this mi_key gives true.
     */
    @Query("SELECT count(*) FROM nstore_product_master WHERE mi_key = :mi_key")
    boolean isOldEntry(int mi_key);

    @Query("UPDATE nstore_product_master SET mi_key = :mi_key,is_synced_to_server = 1 " +
            " WHERE mi_key = :dummyKey")
    int updateNewProductMikey(String mi_key, String dummyKey);


    /**
     * A count query always returns one row, so this boxed Boolean is true when any product has the
     * code and false otherwise.
     */
    @Query("SELECT count(*) FROM nstore_product_master where u_item_code = :u_item_code")
    Boolean isValidProduct(String u_item_code);

    /**
     * Room does not verify this SQL at build time; the result columns must match ProductData
     * fields.
     */
    @Query("SELECT * from vi_bottom_product")
    @SkipQueryVerification
    List<ProductData> getBottomSaleProduct();

    @Query("SELECT * from vi_top_product")
    @SkipQueryVerification
    List<ProductData> getTopSaleProduct();

    /**
     * code is a LIKE pattern, so callers add any % they need.
     */
    @Query("SELECT * FROM nstore_product_master where u_item_code like :code")
    List<ProductData> getAllProductLikeCode(String code);

    /**
     * Returns null when no product has this code.
     */
    @Query("SELECT * FROM nstore_product_master where u_item_code = :code")
    ProductData getProductbyCode(String code);

    @Query("SELECT * FROM nstore_product_master WHERE mi_key = :mi_key")
    ProductData getProductbyKey(int mi_key);

    @Query("SELECT * FROM nstore_product_master where short_desc like :product_name")
    List<ProductData> getAllProductLikeName(String product_name);

    /**
     * Returns null both when no product matches and when its image_url is null.
     */
    @Query("SELECT image_url FROM nstore_product_master WHERE u_item_code = :u_item_code ")
    String getProduct_IMG_url(String u_item_code);



}
