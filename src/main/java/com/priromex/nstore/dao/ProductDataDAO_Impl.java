/*
 * Stores and reads product rows of the nstore_product_master table through a RoomDatabase, mapping
 * each row onto a ProductData object. The constructor prepares every write statement once: an
 * insertion adapter, a delete-by-mi_key adapter, an update-by-mi_key adapter and three shared
 * statements that empty the table, drop synced rows and re-key a row. Write methods wrap their
 * statement in a begin, mark-successful, end transaction so a failure rolls back. Read methods
 * bind arguments to a pooled RoomSQLiteQuery, walk the cursor column by column, and close the
 * cursor and release the query in finally. The sync flag links several methods: getLocalLeads and
 * getNewLocalLeads select rows whose is_synced_to_server is 0, updateNewProductMikey swaps a row's
 * mi_key and sets the flag to 1, and deleteSyncedLead removes rows whose flag is 1.
 */
package com.priromex.nstore.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.priromex.nstore.model.ProductData;

import java.util.ArrayList;
import java.util.List;

/**
 * unchecked covers the raw EntityInsertionAdapter and EntityDeletionOrUpdateAdapter field types,
 * which hold parameterised anonymous subclasses, and the cast to T inside rethrow$ at the bottom
 * of the class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class ProductDataDAO_Impl implements ProductDataDAO {
  // The database every adapter and shared statement is bound to; all methods send their SQL
  // through it, so the transactions opened in the write methods cover only statements run on this
  // same database.
  private final RoomDatabase __db;

  // Builds and binds the INSERT for one ProductData; insertAllLead and insertProductData both use
  // it and each supplies the transaction around it.
  private final EntityInsertionAdapter __insertionAdapterOfProductData;

  // Deletes by mi_key alone; only deleteLead uses it, and every other field of the object passed
  // in is ignored when choosing the row.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfProductData;

  // Rewrites every column of the row whose mi_key equals the object's key; updateProductData is
  // its only user.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfProductData;

  // Compiled-once statement that empties the table; deleteTable acquires it before each use and
  // releases it afterwards so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  // Statement used by deleteSyncedLead to drop rows whose sync flag compares equal to '1'.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSyncedLead;

  // Two-placeholder statement for updateNewProductMikey: the first placeholder is the new key
  // written to the row, the second is the key the row is matched on.
  private final SharedSQLiteStatement __preparedStmtOfUpdateNewProductMikey;

  // Only stores the database and creates the adapter objects; no SQL runs here, and each adapter's
  // createQuery string is compiled when that statement is first acquired.
  public ProductDataDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insertion adapter: createQuery supplies the SQL text and bind fills its placeholders from
    // one ProductData, position by position, each time a row is inserted.
    this.__insertionAdapterOfProductData = new EntityInsertionAdapter<ProductData>(__db) {
      @Override
      public String createQuery() {
        // The column list and its placeholders must stay in the same order as the bind positions
        // below, 1 through 85; adding a column means changing this list, bind, the update adapter
        // and every read method. OR ABORT makes a constraint conflict, such as a clash on a unique
        // or primary key, throw and undo the statement instead of replacing the existing row.
        return "INSERT OR ABORT INTO `nstore_product_master`(`code`,`description`,`quantity`,`prices`,`amount`,`vcMode`,`sellingPrice`,`purchasePrice`,`mrp`,`qty`,`itemName`,`itemCode`,`productName`,`subTotal`,`mi_key`,`u_item_code`,`item_code`,`thickness_dia`,`color_code`,`manu_code`,`material_type_code`,`remarks`,`short_desc`,`long_desc`,`type`,`rate`,`active_status`,`status`,`unit_key`,`item_type`,`juice_type`,`route_she_seq`,`short_name`,`disorder`,`display_code`,`reorder_qty`,`tariff_code`,`del_pur_duration`,`item_key`,`thickness_dia_key`,`color_key`,`manu_key`,`material_type_key`,`tally_item_desc`,`min_inventary`,`min_reodr_qty`,`max_reodr_qty`,`max_inventar`,`list_price`,`standard_price`,`mrp_rate`,`basic_pur_cost`,`stock_trnf_price`,`item_moving_status`,`bom`,`catalog_no`,`min_reodr_level`,`max_stock_level`,`item_type_key`,`category7_key`,`grade_desc`,`tariff_sh_no`,`lp_tax_key`,`op_tax_key`,`discount_per`,`cess`,`gst_percentage`,`hsn_no`,`item_base_unit`,`item_package_unit`,`item_pack_to_base_conversion`,`created_by`,`created_on`,`modified_by`,`modified_on`,`commodity_ref_key`,`video_url`,`image_url`,`faq`,`rating`,`review`,`pv`,`bv`,`dp`,`is_synced_to_server`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Positions are 1-based and follow the column list: position 1 is code, 15 is mi_key and 85
      // is is_synced_to_server. Primitive getters are bound directly with bindLong or bindDouble;
      // String getters go through a null check first.
      @Override
      public void bind(SupportSQLiteStatement stmt, ProductData value) {
        stmt.bindLong(1, value.getCode());
        // Each String field is tested for null so the column receives SQL NULL through bindNull;
        // passing null to bindString is rejected by the Android statement classes, so dropping a
        // check would make inserts of partly filled products throw.
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        // quantity at position 3 goes through bindLong from an int getter; widening int to long
        // keeps the value exact.
        stmt.bindLong(3, value.getQuantity());
        // prices and amount are bound as doubles, while sellingPrice at position 7 is a String;
        // the binder chosen for each position must match the ProductData getter, not what the
        // column name suggests.
        stmt.bindDouble(4, value.getPrices());
        stmt.bindDouble(5, value.getAmount());
        if (value.getVcMode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVcMode());
        }
        if (value.getSellingPrice() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSellingPrice());
        }
        stmt.bindDouble(8, value.getPurchasePrice());
        stmt.bindDouble(9, value.getMrp());
        // qty at position 10 is a separate column from quantity at position 3; each is bound from
        // its own getter, so setting one on the object leaves the other column untouched.
        stmt.bindLong(10, value.getQty());
        if (value.getItemName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getItemName());
        }
        if (value.getItemCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getItemCode());
        }
        if (value.getProductName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getProductName());
        }
        stmt.bindDouble(14, value.getSubTotal());
        // mi_key is written at position 15 like any other column, so its value comes entirely from
        // the caller; the delete and update adapters match on this same column, and a negative key
        // stored here is one of the two conditions getNewLocalLeads selects on.
        stmt.bindLong(15, value.getMi_key());
        if (value.getU_item_code() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getU_item_code());
        }
        // u_item_code at 16 and item_code at 17 are distinct columns; u_item_code is the one
        // searched by getProductbyCode, getAllProductLikeCode, getProduct_IMG_url and
        // isValidProduct, so a product saved without it cannot be found by those methods.
        if (value.getItem_code() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getItem_code());
        }
        if (value.getThickness_dia() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getThickness_dia());
        }
        if (value.getColor_code() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getColor_code());
        }
        if (value.getManu_code() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getManu_code());
        }
        if (value.getMaterial_type_code() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getMaterial_type_code());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getRemarks());
        }
        if (value.getShort_desc() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getShort_desc());
        }
        if (value.getLong_desc() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getLong_desc());
        }
        if (value.getType() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getType());
        }
        // rate is bound as a double and active_status as a long, while status at position 28 is
        // free text bound as a String.
        stmt.bindDouble(26, value.getRate());
        stmt.bindLong(27, value.getActive_status());
        if (value.getStatus() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getStatus());
        }
        // unit_key is numeric and bound with bindLong, whereas the other key columns from position
        // 39 onward are Strings; each position's binder follows its getter type.
        stmt.bindLong(29, value.getUnit_key());
        if (value.getItem_type() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getItem_type());
        }
        if (value.getJuice_type() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getJuice_type());
        }
        if (value.getRoute_she_seq() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getRoute_she_seq());
        }
        if (value.getShort_name() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getShort_name());
        }
        if (value.getDisorder() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getDisorder());
        }
        if (value.getDisplay_code() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getDisplay_code());
        }
        stmt.bindLong(36, value.getReorder_qty());
        if (value.getTariff_code() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getTariff_code());
        }
        // del_pur_duration is numeric and bound with bindLong, unlike tariff_code before it and
        // item_key after it, which are text.
        stmt.bindLong(38, value.getDel_pur_duration());
        if (value.getItem_key() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getItem_key());
        }
        if (value.getThickness_dia_key() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getThickness_dia_key());
        }
        if (value.getColor_key() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getColor_key());
        }
        if (value.getManu_key() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getManu_key());
        }
        if (value.getMaterial_type_key() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getMaterial_type_key());
        }
        if (value.getTally_item_desc() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getTally_item_desc());
        }
        if (value.getMin_inventary() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getMin_inventary());
        }
        if (value.getMin_reodr_qty() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getMin_reodr_qty());
        }
        if (value.getMax_reodr_qty() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getMax_reodr_qty());
        }
        if (value.getMax_inventar() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getMax_inventar());
        }
        if (value.getList_price() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getList_price());
        }
        if (value.getStandard_price() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getStandard_price());
        }
        // mrp_rate is bound as a double, while list_price, standard_price and the cost and price
        // fields after it are bound as Strings.
        stmt.bindDouble(51, value.getMrp_rate());
        if (value.getBasic_pur_cost() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getBasic_pur_cost());
        }
        if (value.getStock_trnf_price() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getStock_trnf_price());
        }
        if (value.getItem_moving_status() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getItem_moving_status());
        }
        if (value.getBom() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getBom());
        }
        if (value.getCatalog_no() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getCatalog_no());
        }
        if (value.getMin_reodr_level() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, value.getMin_reodr_level());
        }
        if (value.getMax_stock_level() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getMax_stock_level());
        }
        if (value.getItem_type_key() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.getItem_type_key());
        }
        // category7_key is numeric and bound with bindLong, unlike item_type_key just before it,
        // which is text.
        stmt.bindLong(60, value.getCategory7_key());
        if (value.getGrade_desc() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.getGrade_desc());
        }
        if (value.getTariff_sh_no() == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, value.getTariff_sh_no());
        }
        if (value.getLp_tax_key() == null) {
          stmt.bindNull(63);
        } else {
          stmt.bindString(63, value.getLp_tax_key());
        }
        if (value.getOp_tax_key() == null) {
          stmt.bindNull(64);
        } else {
          stmt.bindString(64, value.getOp_tax_key());
        }
        if (value.getDiscount_per() == null) {
          stmt.bindNull(65);
        } else {
          stmt.bindString(65, value.getDiscount_per());
        }
        stmt.bindLong(66, value.getCess());
        // gst_percentage goes in as a double and cess just before it as a long.
        stmt.bindDouble(67, value.getGst_percentage());
        if (value.getHsn_no() == null) {
          stmt.bindNull(68);
        } else {
          stmt.bindString(68, value.getHsn_no());
        }
        if (value.getItem_base_unit() == null) {
          stmt.bindNull(69);
        } else {
          stmt.bindString(69, value.getItem_base_unit());
        }
        if (value.getItem_package_unit() == null) {
          stmt.bindNull(70);
        } else {
          stmt.bindString(70, value.getItem_package_unit());
        }
        // Positions 71, 72 and 74 take numeric values, while created_on and modified_on at 73 and
        // 75 are bound as text.
        stmt.bindLong(71, value.getItem_pack_to_base_conversion());
        stmt.bindLong(72, value.getCreated_by());
        if (value.getCreated_on() == null) {
          stmt.bindNull(73);
        } else {
          stmt.bindString(73, value.getCreated_on());
        }
        stmt.bindLong(74, value.getModified_by());
        if (value.getModified_on() == null) {
          stmt.bindNull(75);
        } else {
          stmt.bindString(75, value.getModified_on());
        }
        stmt.bindLong(76, value.getCommodity_ref_key());
        if (value.getVideo_url() == null) {
          stmt.bindNull(77);
        } else {
          stmt.bindString(77, value.getVideo_url());
        }
        if (value.getImage_url() == null) {
          stmt.bindNull(78);
        } else {
          stmt.bindString(78, value.getImage_url());
        }
        if (value.getFaq() == null) {
          stmt.bindNull(79);
        } else {
          stmt.bindString(79, value.getFaq());
        }
        if (value.getRating() == null) {
          stmt.bindNull(80);
        } else {
          stmt.bindString(80, value.getRating());
        }
        if (value.getReview() == null) {
          stmt.bindNull(81);
        } else {
          stmt.bindString(81, value.getReview());
        }
        // pv, bv and dp at positions 82 to 84 are bound as doubles.
        stmt.bindDouble(82, value.getPv());
        stmt.bindDouble(83, value.getBv());
        stmt.bindDouble(84, value.getDp());
        // Position 85 is the last placeholder; the flag stored here decides whether the row
        // appears in getLocalLeads and getNewLocalLeads or is removed by deleteSyncedLead.
        stmt.bindLong(85, value.getIs_synced_to_server());
      }
    };
    // Deletion adapter: only the key is bound, so a ProductData whose other fields differ from the
    // stored row still deletes that row as long as mi_key matches.
    this.__deletionAdapterOfProductData = new EntityDeletionOrUpdateAdapter<ProductData>(__db) {
      @Override
      public String createQuery() {
        // With mi_key as the only condition, every row holding that key is removed; if none holds
        // it, the statement changes nothing and raises no error.
        return "DELETE FROM `nstore_product_master` WHERE `mi_key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductData value) {
        // getMi_key fills the single placeholder; an object that was never stored still binds
        // whatever key it currently holds and deletes any row that happens to have it.
        stmt.bindLong(1, value.getMi_key());
      }
    };
    // Update adapter: binds every column as the insertion adapter does, plus one extra copy of the
    // key for the WHERE clause.
    this.__updateAdapterOfProductData = new EntityDeletionOrUpdateAdapter<ProductData>(__db) {
      @Override
      public String createQuery() {
        // SET names the columns in the insertion order, so positions 1 to 85 mean the same here as
        // in the insert, and the WHERE placeholder is position 86. OR ABORT turns a constraint
        // conflict into an exception and leaves the row as it was.
        return "UPDATE OR ABORT `nstore_product_master` SET `code` = ?,`description` = ?,`quantity` = ?,`prices` = ?,`amount` = ?,`vcMode` = ?,`sellingPrice` = ?,`purchasePrice` = ?,`mrp` = ?,`qty` = ?,`itemName` = ?,`itemCode` = ?,`productName` = ?,`subTotal` = ?,`mi_key` = ?,`u_item_code` = ?,`item_code` = ?,`thickness_dia` = ?,`color_code` = ?,`manu_code` = ?,`material_type_code` = ?,`remarks` = ?,`short_desc` = ?,`long_desc` = ?,`type` = ?,`rate` = ?,`active_status` = ?,`status` = ?,`unit_key` = ?,`item_type` = ?,`juice_type` = ?,`route_she_seq` = ?,`short_name` = ?,`disorder` = ?,`display_code` = ?,`reorder_qty` = ?,`tariff_code` = ?,`del_pur_duration` = ?,`item_key` = ?,`thickness_dia_key` = ?,`color_key` = ?,`manu_key` = ?,`material_type_key` = ?,`tally_item_desc` = ?,`min_inventary` = ?,`min_reodr_qty` = ?,`max_reodr_qty` = ?,`max_inventar` = ?,`list_price` = ?,`standard_price` = ?,`mrp_rate` = ?,`basic_pur_cost` = ?,`stock_trnf_price` = ?,`item_moving_status` = ?,`bom` = ?,`catalog_no` = ?,`min_reodr_level` = ?,`max_stock_level` = ?,`item_type_key` = ?,`category7_key` = ?,`grade_desc` = ?,`tariff_sh_no` = ?,`lp_tax_key` = ?,`op_tax_key` = ?,`discount_per` = ?,`cess` = ?,`gst_percentage` = ?,`hsn_no` = ?,`item_base_unit` = ?,`item_package_unit` = ?,`item_pack_to_base_conversion` = ?,`created_by` = ?,`created_on` = ?,`modified_by` = ?,`modified_on` = ?,`commodity_ref_key` = ?,`video_url` = ?,`image_url` = ?,`faq` = ?,`rating` = ?,`review` = ?,`pv` = ?,`bv` = ?,`dp` = ?,`is_synced_to_server` = ? WHERE `mi_key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductData value) {
        // Same 85 bindings as the insertion adapter; a change to one bind method must be repeated
        // in the other, or one of the two statements will write values into the wrong columns.
        stmt.bindLong(1, value.getCode());
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        stmt.bindLong(3, value.getQuantity());
        stmt.bindDouble(4, value.getPrices());
        stmt.bindDouble(5, value.getAmount());
        if (value.getVcMode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVcMode());
        }
        if (value.getSellingPrice() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSellingPrice());
        }
        // purchasePrice and mrp are bound as doubles here as on insert, so a price round-trips
        // through update without text conversion.
        stmt.bindDouble(8, value.getPurchasePrice());
        stmt.bindDouble(9, value.getMrp());
        stmt.bindLong(10, value.getQty());
        if (value.getItemName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getItemName());
        }
        if (value.getItemCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getItemCode());
        }
        if (value.getProductName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getProductName());
        }
        stmt.bindDouble(14, value.getSubTotal());
        // mi_key is written back at position 15 while position 86 uses the same getter, so this
        // update cannot change a row's key; re-keying is done by updateNewProductMikey.
        stmt.bindLong(15, value.getMi_key());
        if (value.getU_item_code() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getU_item_code());
        }
        if (value.getItem_code() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getItem_code());
        }
        if (value.getThickness_dia() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getThickness_dia());
        }
        if (value.getColor_code() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getColor_code());
        }
        if (value.getManu_code() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getManu_code());
        }
        if (value.getMaterial_type_code() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getMaterial_type_code());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getRemarks());
        }
        if (value.getShort_desc() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getShort_desc());
        }
        if (value.getLong_desc() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getLong_desc());
        }
        if (value.getType() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getType());
        }
        stmt.bindDouble(26, value.getRate());
        stmt.bindLong(27, value.getActive_status());
        if (value.getStatus() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getStatus());
        }
        stmt.bindLong(29, value.getUnit_key());
        if (value.getItem_type() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getItem_type());
        }
        if (value.getJuice_type() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getJuice_type());
        }
        if (value.getRoute_she_seq() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getRoute_she_seq());
        }
        if (value.getShort_name() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getShort_name());
        }
        if (value.getDisorder() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getDisorder());
        }
        if (value.getDisplay_code() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getDisplay_code());
        }
        stmt.bindLong(36, value.getReorder_qty());
        if (value.getTariff_code() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getTariff_code());
        }
        stmt.bindLong(38, value.getDel_pur_duration());
        if (value.getItem_key() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getItem_key());
        }
        if (value.getThickness_dia_key() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getThickness_dia_key());
        }
        if (value.getColor_key() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getColor_key());
        }
        if (value.getManu_key() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getManu_key());
        }
        if (value.getMaterial_type_key() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getMaterial_type_key());
        }
        if (value.getTally_item_desc() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getTally_item_desc());
        }
        if (value.getMin_inventary() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getMin_inventary());
        }
        if (value.getMin_reodr_qty() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getMin_reodr_qty());
        }
        if (value.getMax_reodr_qty() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getMax_reodr_qty());
        }
        if (value.getMax_inventar() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getMax_inventar());
        }
        if (value.getList_price() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getList_price());
        }
        if (value.getStandard_price() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getStandard_price());
        }
        stmt.bindDouble(51, value.getMrp_rate());
        if (value.getBasic_pur_cost() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getBasic_pur_cost());
        }
        if (value.getStock_trnf_price() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getStock_trnf_price());
        }
        if (value.getItem_moving_status() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getItem_moving_status());
        }
        if (value.getBom() == null) {
          stmt.bindNull(55);
        } else {
          stmt.bindString(55, value.getBom());
        }
        if (value.getCatalog_no() == null) {
          stmt.bindNull(56);
        } else {
          stmt.bindString(56, value.getCatalog_no());
        }
        if (value.getMin_reodr_level() == null) {
          stmt.bindNull(57);
        } else {
          stmt.bindString(57, value.getMin_reodr_level());
        }
        if (value.getMax_stock_level() == null) {
          stmt.bindNull(58);
        } else {
          stmt.bindString(58, value.getMax_stock_level());
        }
        if (value.getItem_type_key() == null) {
          stmt.bindNull(59);
        } else {
          stmt.bindString(59, value.getItem_type_key());
        }
        stmt.bindLong(60, value.getCategory7_key());
        if (value.getGrade_desc() == null) {
          stmt.bindNull(61);
        } else {
          stmt.bindString(61, value.getGrade_desc());
        }
        if (value.getTariff_sh_no() == null) {
          stmt.bindNull(62);
        } else {
          stmt.bindString(62, value.getTariff_sh_no());
        }
        if (value.getLp_tax_key() == null) {
          stmt.bindNull(63);
        } else {
          stmt.bindString(63, value.getLp_tax_key());
        }
        if (value.getOp_tax_key() == null) {
          stmt.bindNull(64);
        } else {
          stmt.bindString(64, value.getOp_tax_key());
        }
        if (value.getDiscount_per() == null) {
          stmt.bindNull(65);
        } else {
          stmt.bindString(65, value.getDiscount_per());
        }
        stmt.bindLong(66, value.getCess());
        stmt.bindDouble(67, value.getGst_percentage());
        if (value.getHsn_no() == null) {
          stmt.bindNull(68);
        } else {
          stmt.bindString(68, value.getHsn_no());
        }
        if (value.getItem_base_unit() == null) {
          stmt.bindNull(69);
        } else {
          stmt.bindString(69, value.getItem_base_unit());
        }
        if (value.getItem_package_unit() == null) {
          stmt.bindNull(70);
        } else {
          stmt.bindString(70, value.getItem_package_unit());
        }
        stmt.bindLong(71, value.getItem_pack_to_base_conversion());
        stmt.bindLong(72, value.getCreated_by());
        if (value.getCreated_on() == null) {
          stmt.bindNull(73);
        } else {
          stmt.bindString(73, value.getCreated_on());
        }
        stmt.bindLong(74, value.getModified_by());
        if (value.getModified_on() == null) {
          stmt.bindNull(75);
        } else {
          stmt.bindString(75, value.getModified_on());
        }
        stmt.bindLong(76, value.getCommodity_ref_key());
        if (value.getVideo_url() == null) {
          stmt.bindNull(77);
        } else {
          stmt.bindString(77, value.getVideo_url());
        }
        if (value.getImage_url() == null) {
          stmt.bindNull(78);
        } else {
          stmt.bindString(78, value.getImage_url());
        }
        if (value.getFaq() == null) {
          stmt.bindNull(79);
        } else {
          stmt.bindString(79, value.getFaq());
        }
        if (value.getRating() == null) {
          stmt.bindNull(80);
        } else {
          stmt.bindString(80, value.getRating());
        }
        if (value.getReview() == null) {
          stmt.bindNull(81);
        } else {
          stmt.bindString(81, value.getReview());
        }
        stmt.bindDouble(82, value.getPv());
        stmt.bindDouble(83, value.getBv());
        stmt.bindDouble(84, value.getDp());
        stmt.bindLong(85, value.getIs_synced_to_server());
        // WHERE key: for a ProductData with mi_key 42 the statement rewrites the row whose mi_key
        // is 42, and if no such row exists it changes nothing and handle reports 0 rows.
        stmt.bindLong(86, value.getMi_key());
      }
    };
    // Shared statement with no arguments: acquire hands out the cached compiled statement and
    // release hands it back for the next call.
    this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every product row is removed, synced or not.
        final String _query = "Delete from nstore_product_master";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSyncedLead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows whose is_synced_to_server compares equal to '1' are deleted; rows still flagged 0,
        // the ones getLocalLeads returns, stay in the table.
        final String _query = "Delete from nstore_product_master where is_synced_to_server = '1'";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNewProductMikey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the new key and marks the row synced in one statement, matching on the old key;
        // after it runs the row drops out of getLocalLeads and getNewLocalLeads and becomes
        // eligible for deleteSyncedLead.
        final String _query = "UPDATE nstore_product_master SET mi_key = ?,is_synced_to_server = 1  WHERE mi_key = ?";
        return _query;
      }
    };
  }

  // Inserts the whole list inside one transaction: either every row is stored or, if any insert
  // throws, none is. An empty list inserts nothing and commits an empty transaction.
  @Override
  public void insertAllLead(List<ProductData> leadsList) {
    // beginTransaction comes before the inserts so they share a single commit; endTransaction in
    // finally commits only if setTransactionSuccessful was reached and otherwise rolls back
    // everything done since this line.
    __db.beginTransaction();
    try {
      // The adapter binds and executes the insert once per element, in list order; an OR ABORT
      // conflict on any element throws out of the loop before setTransactionSuccessful, so the
      // rows already inserted are rolled back too.
      __insertionAdapterOfProductData.insert(leadsList);
      // Marks the transaction for commit; it must stay after the inserts, because anything that
      // failed after this line but before endTransaction would still be committed.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on the success path and on the exception path, so the transaction opened above is
      // closed either way.
      __db.endTransaction();
    }
  }

  // Inserts one product and returns the row ID SQLite assigned to it, boxed to Long; the
  // transaction makes the single insert commit or roll back as a unit.
  @Override
  public Long insertProductData(ProductData productData) {
    __db.beginTransaction();
    try {
      // insertAndReturnId binds the object, executes the insert and returns the new row's ID; on a
      // constraint conflict it throws instead of returning, and the transaction rolls back.
      long _result = __insertionAdapterOfProductData.insertAndReturnId(productData);
      __db.setTransactionSuccessful();
      // The return value is computed inside try, but finally runs before control reaches the
      // caller, so the caller receives the ID only after endTransaction has committed.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row whose mi_key matches the given object; the count of removed rows from handle
  // is not kept, so the caller cannot tell whether anything was deleted.
  @Override
  public void deleteLead(ProductData productData) {
    __db.beginTransaction();
    try {
      // handle binds the key and runs the DELETE; a key absent from the table is not an error and
      // simply removes nothing.
      __deletionAdapterOfProductData.handle(productData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the stored row with every field of the argument and returns how many rows matched its
  // mi_key: 1 for an existing single row, 0 when the key is not in the table.
  @Override
  public int updateProductData(ProductData productDatas) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle binds all 86 positions, executes the UPDATE and returns the number of rows changed,
      // which is added to the total that starts at 0.
      _total += __updateAdapterOfProductData.handle(productDatas);
      __db.setTransactionSuccessful();
      // Returned from inside try, so endTransaction in finally commits before the caller sees the
      // count.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the product table inside a transaction and returns nothing, so the caller learns
  // neither how many rows went nor whether any existed.
  @Override
  public void deleteTable() {
    // The statement is acquired before the transaction begins and released in finally after it
    // ends, so it is handed back whether the delete succeeds or throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTable.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, which this method discards.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Handing the statement back lets the next deleteTable call reuse the compiled statement
      // instead of preparing a new one.
      __preparedStmtOfDeleteTable.release(_stmt);
    }
  }

  // Deletes every row flagged as synced inside one transaction and discards the number of rows
  // removed.
  @Override
  public void deleteSyncedLead() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSyncedLead.acquire();
    __db.beginTransaction();
    try {
      // Runs the fixed DELETE; nothing is bound because the SQL has no placeholders.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSyncedLead.release(_stmt);
    }
  }

  // Gives the row keyed by oldMikey the key newMikey, sets its sync flag to 1 and returns the
  // number of rows changed. Example: with oldMikey "-3" and newMikey "105", a row matched by -3 is
  // given 105 and flag 1 and the method returns 1; when no row matches it returns 0 and the table
  // is unchanged.
  @Override
  public int updateNewProductMikey(final String oldMikey, final String newMikey) {
    // Acquiring the shared statement reuses its compiled SQL; both positions are bound below on
    // every call, so values left from a previous call are overwritten before it runs.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNewProductMikey.acquire();
    __db.beginTransaction();
    try {
      // Position 1 is the SET value, so newMikey is bound first even though oldMikey is the
      // method's first parameter; swapping the two would re-key the wrong row.
      int _argIndex = 1;
      // A null new key binds SQL NULL, so a matched row would be left with a NULL mi_key.
      if (newMikey == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, newMikey);
      }
      // Position 2 is the WHERE value, the key the row currently holds.
      _argIndex = 2;
      // A null old key binds NULL, and mi_key = NULL is never true in SQL, so no row is updated
      // and 0 is returned.
      if (oldMikey == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, oldMikey);
      }
      // Number of rows whose key matched oldMikey; it exceeds 1 only if several rows shared that
      // key, in which case all of them receive the same new key.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // The transaction is closed first and the statement is then returned for the next call, on
      // both the success and the exception path.
      __db.endTransaction();
      __preparedStmtOfUpdateNewProductMikey.release(_stmt);
    }
  }

  // Reads every row of the table into a list of ProductData in whatever order SQLite returns them,
  // as the query has no ORDER BY; an empty table gives an empty list, not null.
  @Override
  public List<ProductData> getAll() {
    // The outer try exists only to pass any Throwable on through rethrow$, which throws it
    // unchanged, so callers see exactly what the query or the cursor threw.
    try {
      final String _sql = "SELECT * FROM nstore_product_master";
      // 0 is the number of arguments the pooled query is prepared for; it must equal the count of
      // ? placeholders in the SQL, here none.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      // The query runs outside any transaction this DAO opens, and the cursor it returns must be
      // closed in finally to free its resources.
      final Cursor _cursor = __db.query(_statement);
      try {
        // Column positions are looked up once by name before the loop; getColumnIndexOrThrow
        // throws IllegalArgumentException for a name the result lacks, so a table missing any of
        // these columns fails here before a single row is read.
        final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
        final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
        final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
        final int _cursorIndexOfPrices = _cursor.getColumnIndexOrThrow("prices");
        final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
        final int _cursorIndexOfVcMode = _cursor.getColumnIndexOrThrow("vcMode");
        final int _cursorIndexOfSellingPrice = _cursor.getColumnIndexOrThrow("sellingPrice");
        final int _cursorIndexOfPurchasePrice = _cursor.getColumnIndexOrThrow("purchasePrice");
        final int _cursorIndexOfMrp = _cursor.getColumnIndexOrThrow("mrp");
        final int _cursorIndexOfQty = _cursor.getColumnIndexOrThrow("qty");
        final int _cursorIndexOfItemName = _cursor.getColumnIndexOrThrow("itemName");
        final int _cursorIndexOfItemCode = _cursor.getColumnIndexOrThrow("itemCode");
        final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("productName");
        final int _cursorIndexOfSubTotal = _cursor.getColumnIndexOrThrow("subTotal");
        final int _cursorIndexOfMiKey = _cursor.getColumnIndexOrThrow("mi_key");
        final int _cursorIndexOfUItemCode = _cursor.getColumnIndexOrThrow("u_item_code");
        // item_code gets its own index variable, separate from the itemCode column two lines
        // above; mixing the two would put one column's text into the other field.
        final int _cursorIndexOfItemCode2 = _cursor.getColumnIndexOrThrow("item_code");
        final int _cursorIndexOfThicknessDia = _cursor.getColumnIndexOrThrow("thickness_dia");
        final int _cursorIndexOfColorCode = _cursor.getColumnIndexOrThrow("color_code");
        final int _cursorIndexOfManuCode = _cursor.getColumnIndexOrThrow("manu_code");
        final int _cursorIndexOfMaterialTypeCode = _cursor.getColumnIndexOrThrow("material_type_code");
        final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
        final int _cursorIndexOfShortDesc = _cursor.getColumnIndexOrThrow("short_desc");
        final int _cursorIndexOfLongDesc = _cursor.getColumnIndexOrThrow("long_desc");
        final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
        final int _cursorIndexOfRate = _cursor.getColumnIndexOrThrow("rate");
        final int _cursorIndexOfActiveStatus = _cursor.getColumnIndexOrThrow("active_status");
        final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
        final int _cursorIndexOfUnitKey = _cursor.getColumnIndexOrThrow("unit_key");
        final int _cursorIndexOfItemType = _cursor.getColumnIndexOrThrow("item_type");
        final int _cursorIndexOfJuiceType = _cursor.getColumnIndexOrThrow("juice_type");
        final int _cursorIndexOfRouteSheSeq = _cursor.getColumnIndexOrThrow("route_she_seq");
        final int _cursorIndexOfShortName = _cursor.getColumnIndexOrThrow("short_name");
        final int _cursorIndexOfDisorder = _cursor.getColumnIndexOrThrow("disorder");
        final int _cursorIndexOfDisplayCode = _cursor.getColumnIndexOrThrow("display_code");
        final int _cursorIndexOfReorderQty = _cursor.getColumnIndexOrThrow("reorder_qty");
        final int _cursorIndexOfTariffCode = _cursor.getColumnIndexOrThrow("tariff_code");
        final int _cursorIndexOfDelPurDuration = _cursor.getColumnIndexOrThrow("del_pur_duration");
        final int _cursorIndexOfItemKey = _cursor.getColumnIndexOrThrow("item_key");
        final int _cursorIndexOfThicknessDiaKey = _cursor.getColumnIndexOrThrow("thickness_dia_key");
        final int _cursorIndexOfColorKey = _cursor.getColumnIndexOrThrow("color_key");
        final int _cursorIndexOfManuKey = _cursor.getColumnIndexOrThrow("manu_key");
        final int _cursorIndexOfMaterialTypeKey = _cursor.getColumnIndexOrThrow("material_type_key");
        final int _cursorIndexOfTallyItemDesc = _cursor.getColumnIndexOrThrow("tally_item_desc");
        final int _cursorIndexOfMinInventary = _cursor.getColumnIndexOrThrow("min_inventary");
        final int _cursorIndexOfMinReodrQty = _cursor.getColumnIndexOrThrow("min_reodr_qty");
        final int _cursorIndexOfMaxReodrQty = _cursor.getColumnIndexOrThrow("max_reodr_qty");
        final int _cursorIndexOfMaxInventar = _cursor.getColumnIndexOrThrow("max_inventar");
        final int _cursorIndexOfListPrice = _cursor.getColumnIndexOrThrow("list_price");
        final int _cursorIndexOfStandardPrice = _cursor.getColumnIndexOrThrow("standard_price");
        final int _cursorIndexOfMrpRate = _cursor.getColumnIndexOrThrow("mrp_rate");
        final int _cursorIndexOfBasicPurCost = _cursor.getColumnIndexOrThrow("basic_pur_cost");
        final int _cursorIndexOfStockTrnfPrice = _cursor.getColumnIndexOrThrow("stock_trnf_price");
        final int _cursorIndexOfItemMovingStatus = _cursor.getColumnIndexOrThrow("item_moving_status");
        final int _cursorIndexOfBom = _cursor.getColumnIndexOrThrow("bom");
        final int _cursorIndexOfCatalogNo = _cursor.getColumnIndexOrThrow("catalog_no");
        final int _cursorIndexOfMinReodrLevel = _cursor.getColumnIndexOrThrow("min_reodr_level");
        final int _cursorIndexOfMaxStockLevel = _cursor.getColumnIndexOrThrow("max_stock_level");
        final int _cursorIndexOfItemTypeKey = _cursor.getColumnIndexOrThrow("item_type_key");
        final int _cursorIndexOfCategory7Key = _cursor.getColumnIndexOrThrow("category7_key");
        final int _cursorIndexOfGradeDesc = _cursor.getColumnIndexOrThrow("grade_desc");
        final int _cursorIndexOfTariffShNo = _cursor.getColumnIndexOrThrow("tariff_sh_no");
        final int _cursorIndexOfLpTaxKey = _cursor.getColumnIndexOrThrow("lp_tax_key");
        final int _cursorIndexOfOpTaxKey = _cursor.getColumnIndexOrThrow("op_tax_key");
        final int _cursorIndexOfDiscountPer = _cursor.getColumnIndexOrThrow("discount_per");
        final int _cursorIndexOfCess = _cursor.getColumnIndexOrThrow("cess");
        final int _cursorIndexOfGstPercentage = _cursor.getColumnIndexOrThrow("gst_percentage");
        final int _cursorIndexOfHsnNo = _cursor.getColumnIndexOrThrow("hsn_no");
        final int _cursorIndexOfItemBaseUnit = _cursor.getColumnIndexOrThrow("item_base_unit");
        final int _cursorIndexOfItemPackageUnit = _cursor.getColumnIndexOrThrow("item_package_unit");
        final int _cursorIndexOfItemPackToBaseConversion = _cursor.getColumnIndexOrThrow("item_pack_to_base_conversion");
        final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("created_by");
        final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
        final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modified_by");
        final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modified_on");
        final int _cursorIndexOfCommodityRefKey = _cursor.getColumnIndexOrThrow("commodity_ref_key");
        final int _cursorIndexOfVideoUrl = _cursor.getColumnIndexOrThrow("video_url");
        final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("image_url");
        final int _cursorIndexOfFaq = _cursor.getColumnIndexOrThrow("faq");
        final int _cursorIndexOfRating = _cursor.getColumnIndexOrThrow("rating");
        final int _cursorIndexOfReview = _cursor.getColumnIndexOrThrow("review");
        final int _cursorIndexOfPv = _cursor.getColumnIndexOrThrow("pv");
        final int _cursorIndexOfBv = _cursor.getColumnIndexOrThrow("bv");
        final int _cursorIndexOfDp = _cursor.getColumnIndexOrThrow("dp");
        final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
        // getCount sizes the list up front so it does not have to grow while the rows are added.
        final List<ProductData> _result = new ArrayList<ProductData>(_cursor.getCount());
        // The cursor starts before the first row, so moveToNext visits each row once and the loop
        // body never runs on an empty result.
        while(_cursor.moveToNext()) {
          final ProductData _item;
          _item = new ProductData();
          final int _tmpCode;
          // Each column is read with the getter matching the setter's type: getInt for int fields,
          // getDouble for double fields and getString for text fields.
          _tmpCode = _cursor.getInt(_cursorIndexOfCode);
          _item.setCode(_tmpCode);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          _item.setDescription(_tmpDescription);
          final int _tmpQuantity;
          _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
          _item.setQuantity(_tmpQuantity);
          final double _tmpPrices;
          _tmpPrices = _cursor.getDouble(_cursorIndexOfPrices);
          _item.setPrices(_tmpPrices);
          final double _tmpAmount;
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
          _item.setAmount(_tmpAmount);
          final String _tmpVcMode;
          _tmpVcMode = _cursor.getString(_cursorIndexOfVcMode);
          _item.setVcMode(_tmpVcMode);
          final String _tmpSellingPrice;
          // sellingPrice is text in this mapping and read with getString, although prices and
          // amount beside it are read as doubles.
          _tmpSellingPrice = _cursor.getString(_cursorIndexOfSellingPrice);
          _item.setSellingPrice(_tmpSellingPrice);
          final double _tmpPurchasePrice;
          _tmpPurchasePrice = _cursor.getDouble(_cursorIndexOfPurchasePrice);
          _item.setPurchasePrice(_tmpPurchasePrice);
          final double _tmpMrp;
          _tmpMrp = _cursor.getDouble(_cursorIndexOfMrp);
          _item.setMrp(_tmpMrp);
          final int _tmpQty;
          _tmpQty = _cursor.getInt(_cursorIndexOfQty);
          _item.setQty(_tmpQty);
          final String _tmpItemName;
          _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
          _item.setItemName(_tmpItemName);
          final String _tmpItemCode;
          _tmpItemCode = _cursor.getString(_cursorIndexOfItemCode);
          _item.setItemCode(_tmpItemCode);
          final String _tmpProductName;
          _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
          _item.setProductName(_tmpProductName);
          final double _tmpSubTotal;
          _tmpSubTotal = _cursor.getDouble(_cursorIndexOfSubTotal);
          _item.setSubTotal(_tmpSubTotal);
          final int _tmpMi_key;
          // mi_key is read with getInt, so a key must lie within int range for the value bound
          // with bindLong on insert to read back unchanged.
          _tmpMi_key = _cursor.getInt(_cursorIndexOfMiKey);
          _item.setMi_key(_tmpMi_key);
          final String _tmpU_item_code;
          _tmpU_item_code = _cursor.getString(_cursorIndexOfUItemCode);
          _item.setU_item_code(_tmpU_item_code);
          final String _tmpItem_code;
          _tmpItem_code = _cursor.getString(_cursorIndexOfItemCode2);
          _item.setItem_code(_tmpItem_code);
          final String _tmpThickness_dia;
          _tmpThickness_dia = _cursor.getString(_cursorIndexOfThicknessDia);
          _item.setThickness_dia(_tmpThickness_dia);
          final String _tmpColor_code;
          _tmpColor_code = _cursor.getString(_cursorIndexOfColorCode);
          _item.setColor_code(_tmpColor_code);
          final String _tmpManu_code;
          _tmpManu_code = _cursor.getString(_cursorIndexOfManuCode);
          _item.setManu_code(_tmpManu_code);
          final String _tmpMaterial_type_code;
          _tmpMaterial_type_code = _cursor.getString(_cursorIndexOfMaterialTypeCode);
          _item.setMaterial_type_code(_tmpMaterial_type_code);
          final String _tmpRemarks;
          _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
          _item.setRemarks(_tmpRemarks);
          final String _tmpShort_desc;
          _tmpShort_desc = _cursor.getString(_cursorIndexOfShortDesc);
          _item.setShort_desc(_tmpShort_desc);
          final String _tmpLong_desc;
          _tmpLong_desc = _cursor.getString(_cursorIndexOfLongDesc);
          _item.setLong_desc(_tmpLong_desc);
          final String _tmpType;
          _tmpType = _cursor.getString(_cursorIndexOfType);
          _item.setType(_tmpType);
          final double _tmpRate;
          _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
          _item.setRate(_tmpRate);
          final int _tmpActive_status;
          _tmpActive_status = _cursor.getInt(_cursorIndexOfActiveStatus);
          _item.setActive_status(_tmpActive_status);
          final String _tmpStatus;
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          _item.setStatus(_tmpStatus);
          final int _tmpUnit_key;
          _tmpUnit_key = _cursor.getInt(_cursorIndexOfUnitKey);
          _item.setUnit_key(_tmpUnit_key);
          final String _tmpItem_type;
          _tmpItem_type = _cursor.getString(_cursorIndexOfItemType);
          _item.setItem_type(_tmpItem_type);
          final String _tmpJuice_type;
          _tmpJuice_type = _cursor.getString(_cursorIndexOfJuiceType);
          _item.setJuice_type(_tmpJuice_type);
          final String _tmpRoute_she_seq;
          _tmpRoute_she_seq = _cursor.getString(_cursorIndexOfRouteSheSeq);
          _item.setRoute_she_seq(_tmpRoute_she_seq);
          final String _tmpShort_name;
          _tmpShort_name = _cursor.getString(_cursorIndexOfShortName);
          _item.setShort_name(_tmpShort_name);
          final String _tmpDisorder;
          _tmpDisorder = _cursor.getString(_cursorIndexOfDisorder);
          _item.setDisorder(_tmpDisorder);
          final String _tmpDisplay_code;
          _tmpDisplay_code = _cursor.getString(_cursorIndexOfDisplayCode);
          _item.setDisplay_code(_tmpDisplay_code);
          final int _tmpReorder_qty;
          _tmpReorder_qty = _cursor.getInt(_cursorIndexOfReorderQty);
          _item.setReorder_qty(_tmpReorder_qty);
          final String _tmpTariff_code;
          _tmpTariff_code = _cursor.getString(_cursorIndexOfTariffCode);
          _item.setTariff_code(_tmpTariff_code);
          final int _tmpDel_pur_duration;
          _tmpDel_pur_duration = _cursor.getInt(_cursorIndexOfDelPurDuration);
          _item.setDel_pur_duration(_tmpDel_pur_duration);
          final String _tmpItem_key;
          _tmpItem_key = _cursor.getString(_cursorIndexOfItemKey);
          _item.setItem_key(_tmpItem_key);
          final String _tmpThickness_dia_key;
          _tmpThickness_dia_key = _cursor.getString(_cursorIndexOfThicknessDiaKey);
          _item.setThickness_dia_key(_tmpThickness_dia_key);
          final String _tmpColor_key;
          _tmpColor_key = _cursor.getString(_cursorIndexOfColorKey);
          _item.setColor_key(_tmpColor_key);
          final String _tmpManu_key;
          _tmpManu_key = _cursor.getString(_cursorIndexOfManuKey);
          _item.setManu_key(_tmpManu_key);
          final String _tmpMaterial_type_key;
          _tmpMaterial_type_key = _cursor.getString(_cursorIndexOfMaterialTypeKey);
          _item.setMaterial_type_key(_tmpMaterial_type_key);
          final String _tmpTally_item_desc;
          _tmpTally_item_desc = _cursor.getString(_cursorIndexOfTallyItemDesc);
          _item.setTally_item_desc(_tmpTally_item_desc);
          final String _tmpMin_inventary;
          _tmpMin_inventary = _cursor.getString(_cursorIndexOfMinInventary);
          _item.setMin_inventary(_tmpMin_inventary);
          final String _tmpMin_reodr_qty;
          _tmpMin_reodr_qty = _cursor.getString(_cursorIndexOfMinReodrQty);
          _item.setMin_reodr_qty(_tmpMin_reodr_qty);
          final String _tmpMax_reodr_qty;
          _tmpMax_reodr_qty = _cursor.getString(_cursorIndexOfMaxReodrQty);
          _item.setMax_reodr_qty(_tmpMax_reodr_qty);
          final String _tmpMax_inventar;
          _tmpMax_inventar = _cursor.getString(_cursorIndexOfMaxInventar);
          _item.setMax_inventar(_tmpMax_inventar);
          final String _tmpList_price;
          _tmpList_price = _cursor.getString(_cursorIndexOfListPrice);
          _item.setList_price(_tmpList_price);
          final String _tmpStandard_price;
          _tmpStandard_price = _cursor.getString(_cursorIndexOfStandardPrice);
          _item.setStandard_price(_tmpStandard_price);
          final double _tmpMrp_rate;
          _tmpMrp_rate = _cursor.getDouble(_cursorIndexOfMrpRate);
          _item.setMrp_rate(_tmpMrp_rate);
          final String _tmpBasic_pur_cost;
          _tmpBasic_pur_cost = _cursor.getString(_cursorIndexOfBasicPurCost);
          _item.setBasic_pur_cost(_tmpBasic_pur_cost);
          final String _tmpStock_trnf_price;
          _tmpStock_trnf_price = _cursor.getString(_cursorIndexOfStockTrnfPrice);
          _item.setStock_trnf_price(_tmpStock_trnf_price);
          final String _tmpItem_moving_status;
          _tmpItem_moving_status = _cursor.getString(_cursorIndexOfItemMovingStatus);
          _item.setItem_moving_status(_tmpItem_moving_status);
          final String _tmpBom;
          _tmpBom = _cursor.getString(_cursorIndexOfBom);
          _item.setBom(_tmpBom);
          final String _tmpCatalog_no;
          _tmpCatalog_no = _cursor.getString(_cursorIndexOfCatalogNo);
          _item.setCatalog_no(_tmpCatalog_no);
          final String _tmpMin_reodr_level;
          _tmpMin_reodr_level = _cursor.getString(_cursorIndexOfMinReodrLevel);
          _item.setMin_reodr_level(_tmpMin_reodr_level);
          final String _tmpMax_stock_level;
          _tmpMax_stock_level = _cursor.getString(_cursorIndexOfMaxStockLevel);
          _item.setMax_stock_level(_tmpMax_stock_level);
          final String _tmpItem_type_key;
          _tmpItem_type_key = _cursor.getString(_cursorIndexOfItemTypeKey);
          _item.setItem_type_key(_tmpItem_type_key);
          final int _tmpCategory7_key;
          _tmpCategory7_key = _cursor.getInt(_cursorIndexOfCategory7Key);
          _item.setCategory7_key(_tmpCategory7_key);
          final String _tmpGrade_desc;
          _tmpGrade_desc = _cursor.getString(_cursorIndexOfGradeDesc);
          _item.setGrade_desc(_tmpGrade_desc);
          final String _tmpTariff_sh_no;
          _tmpTariff_sh_no = _cursor.getString(_cursorIndexOfTariffShNo);
          _item.setTariff_sh_no(_tmpTariff_sh_no);
          final String _tmpLp_tax_key;
          _tmpLp_tax_key = _cursor.getString(_cursorIndexOfLpTaxKey);
          _item.setLp_tax_key(_tmpLp_tax_key);
          final String _tmpOp_tax_key;
          _tmpOp_tax_key = _cursor.getString(_cursorIndexOfOpTaxKey);
          _item.setOp_tax_key(_tmpOp_tax_key);
          final String _tmpDiscount_per;
          _tmpDiscount_per = _cursor.getString(_cursorIndexOfDiscountPer);
          _item.setDiscount_per(_tmpDiscount_per);
          final int _tmpCess;
          _tmpCess = _cursor.getInt(_cursorIndexOfCess);
          _item.setCess(_tmpCess);
          final double _tmpGst_percentage;
          _tmpGst_percentage = _cursor.getDouble(_cursorIndexOfGstPercentage);
          _item.setGst_percentage(_tmpGst_percentage);
          final String _tmpHsn_no;
          _tmpHsn_no = _cursor.getString(_cursorIndexOfHsnNo);
          _item.setHsn_no(_tmpHsn_no);
          final String _tmpItem_base_unit;
          _tmpItem_base_unit = _cursor.getString(_cursorIndexOfItemBaseUnit);
          _item.setItem_base_unit(_tmpItem_base_unit);
          final String _tmpItem_package_unit;
          _tmpItem_package_unit = _cursor.getString(_cursorIndexOfItemPackageUnit);
          _item.setItem_package_unit(_tmpItem_package_unit);
          final int _tmpItem_pack_to_base_conversion;
          _tmpItem_pack_to_base_conversion = _cursor.getInt(_cursorIndexOfItemPackToBaseConversion);
          _item.setItem_pack_to_base_conversion(_tmpItem_pack_to_base_conversion);
          final int _tmpCreated_by;
          _tmpCreated_by = _cursor.getInt(_cursorIndexOfCreatedBy);
          _item.setCreated_by(_tmpCreated_by);
          final String _tmpCreated_on;
          _tmpCreated_on = _cursor.getString(_cursorIndexOfCreatedOn);
          _item.setCreated_on(_tmpCreated_on);
          final int _tmpModified_by;
          _tmpModified_by = _cursor.getInt(_cursorIndexOfModifiedBy);
          _item.setModified_by(_tmpModified_by);
          final String _tmpModified_on;
          _tmpModified_on = _cursor.getString(_cursorIndexOfModifiedOn);
          _item.setModified_on(_tmpModified_on);
          final int _tmpCommodity_ref_key;
          _tmpCommodity_ref_key = _cursor.getInt(_cursorIndexOfCommodityRefKey);
          _item.setCommodity_ref_key(_tmpCommodity_ref_key);
          final String _tmpVideo_url;
          _tmpVideo_url = _cursor.getString(_cursorIndexOfVideoUrl);
          _item.setVideo_url(_tmpVideo_url);
          final String _tmpImage_url;
          _tmpImage_url = _cursor.getString(_cursorIndexOfImageUrl);
          _item.setImage_url(_tmpImage_url);
          final String _tmpFaq;
          _tmpFaq = _cursor.getString(_cursorIndexOfFaq);
          _item.setFaq(_tmpFaq);
          final String _tmpRating;
          _tmpRating = _cursor.getString(_cursorIndexOfRating);
          _item.setRating(_tmpRating);
          final String _tmpReview;
          _tmpReview = _cursor.getString(_cursorIndexOfReview);
          _item.setReview(_tmpReview);
          final double _tmpPv;
          _tmpPv = _cursor.getDouble(_cursorIndexOfPv);
          _item.setPv(_tmpPv);
          final double _tmpBv;
          _tmpBv = _cursor.getDouble(_cursorIndexOfBv);
          _item.setBv(_tmpBv);
          final double _tmpDp;
          _tmpDp = _cursor.getDouble(_cursorIndexOfDp);
          _item.setDp(_tmpDp);
          final int _tmpIsSyncedToServer;
          // The sync flag is read last, matching its place at the end of the index lookups, and
          // completes the object before it joins the list.
          _tmpIsSyncedToServer = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
          _item.setIs_synced_to_server(_tmpIsSyncedToServer);
          _result.add(_item);
        }
        // Returned from inside try, but finally still closes the cursor and releases the query
        // before the caller receives the list.
        return _result;
      } finally {
        // Closing frees the cursor's resources; release then returns the RoomSQLiteQuery to its
        // shared pool, after which this method must not touch it.
        _cursor.close();
        _statement.release();
      }
    } catch (Throwable undeclared$) {
      // rethrow$ throws its argument itself; the throw keyword here only satisfies the rule that
      // every path of a method returning a value must return or throw.
      throw rethrow$(undeclared$);
    }
  }

  /*
   * Room DAO implementation that reads product master rows through a pooled RoomSQLiteQuery and
   * copies every column into a ProductData by hand. Any column added to or renamed in the table must
   * be changed both in the index lookups and in the setter calls below.
   */
  // Runs a LIKE query on the product master table and maps each row's columns onto a ProductData object.
  @Override
  public List<ProductData> getAllProductLikeCode(final String code) {
    try {
      // The caller supplies the whole LIKE pattern and no wildcards are added. Example: "AB%"
      // matches every u_item_code starting with AB, while "AB" alone matches only codes equal to
      // AB; SQLite's LIKE ignores case for ASCII letters by default.
      final String _sql = "SELECT * FROM nstore_product_master where u_item_code like ?";
      // The pooled query is prepared for the one placeholder in the SQL.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      // A null pattern binds NULL, and LIKE NULL matches nothing, so the result is an empty list.
      if (code == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, code);
      }
      // Runs the filtered query; the matching rows come back in no guaranteed order.
      final Cursor _cursor = __db.query(_statement);
      try {
        // Same column lookups as getAll; a missing column makes getColumnIndexOrThrow throw before
        // any row is read, and the catch below passes that exception on.
        final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
        final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
        final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
        final int _cursorIndexOfPrices = _cursor.getColumnIndexOrThrow("prices");
        final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
        final int _cursorIndexOfVcMode = _cursor.getColumnIndexOrThrow("vcMode");
        final int _cursorIndexOfSellingPrice = _cursor.getColumnIndexOrThrow("sellingPrice");
        final int _cursorIndexOfPurchasePrice = _cursor.getColumnIndexOrThrow("purchasePrice");
        final int _cursorIndexOfMrp = _cursor.getColumnIndexOrThrow("mrp");
        final int _cursorIndexOfQty = _cursor.getColumnIndexOrThrow("qty");
        final int _cursorIndexOfItemName = _cursor.getColumnIndexOrThrow("itemName");
        final int _cursorIndexOfItemCode = _cursor.getColumnIndexOrThrow("itemCode");
        final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("productName");
        final int _cursorIndexOfSubTotal = _cursor.getColumnIndexOrThrow("subTotal");
        final int _cursorIndexOfMiKey = _cursor.getColumnIndexOrThrow("mi_key");
        final int _cursorIndexOfUItemCode = _cursor.getColumnIndexOrThrow("u_item_code");
        // The _1 suffix separates the item_code index from the itemCode index on the line before
        // it.
        final int _cursorIndexOfItemCode_1 = _cursor.getColumnIndexOrThrow("item_code");
        final int _cursorIndexOfThicknessDia = _cursor.getColumnIndexOrThrow("thickness_dia");
        final int _cursorIndexOfColorCode = _cursor.getColumnIndexOrThrow("color_code");
        final int _cursorIndexOfManuCode = _cursor.getColumnIndexOrThrow("manu_code");
        final int _cursorIndexOfMaterialTypeCode = _cursor.getColumnIndexOrThrow("material_type_code");
        final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
        final int _cursorIndexOfShortDesc = _cursor.getColumnIndexOrThrow("short_desc");
        final int _cursorIndexOfLongDesc = _cursor.getColumnIndexOrThrow("long_desc");
        final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
        final int _cursorIndexOfRate = _cursor.getColumnIndexOrThrow("rate");
        final int _cursorIndexOfActiveStatus = _cursor.getColumnIndexOrThrow("active_status");
        final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
        final int _cursorIndexOfUnitKey = _cursor.getColumnIndexOrThrow("unit_key");
        final int _cursorIndexOfItemType = _cursor.getColumnIndexOrThrow("item_type");
        final int _cursorIndexOfJuiceType = _cursor.getColumnIndexOrThrow("juice_type");
        final int _cursorIndexOfRouteSheSeq = _cursor.getColumnIndexOrThrow("route_she_seq");
        final int _cursorIndexOfShortName = _cursor.getColumnIndexOrThrow("short_name");
        final int _cursorIndexOfDisorder = _cursor.getColumnIndexOrThrow("disorder");
        final int _cursorIndexOfDisplayCode = _cursor.getColumnIndexOrThrow("display_code");
        final int _cursorIndexOfReorderQty = _cursor.getColumnIndexOrThrow("reorder_qty");
        final int _cursorIndexOfTariffCode = _cursor.getColumnIndexOrThrow("tariff_code");
        final int _cursorIndexOfDelPurDuration = _cursor.getColumnIndexOrThrow("del_pur_duration");
        final int _cursorIndexOfItemKey = _cursor.getColumnIndexOrThrow("item_key");
        final int _cursorIndexOfThicknessDiaKey = _cursor.getColumnIndexOrThrow("thickness_dia_key");
        final int _cursorIndexOfColorKey = _cursor.getColumnIndexOrThrow("color_key");
        final int _cursorIndexOfManuKey = _cursor.getColumnIndexOrThrow("manu_key");
        final int _cursorIndexOfMaterialTypeKey = _cursor.getColumnIndexOrThrow("material_type_key");
        final int _cursorIndexOfTallyItemDesc = _cursor.getColumnIndexOrThrow("tally_item_desc");
        final int _cursorIndexOfMinInventary = _cursor.getColumnIndexOrThrow("min_inventary");
        final int _cursorIndexOfMinReodrQty = _cursor.getColumnIndexOrThrow("min_reodr_qty");
        final int _cursorIndexOfMaxReodrQty = _cursor.getColumnIndexOrThrow("max_reodr_qty");
        final int _cursorIndexOfMaxInventar = _cursor.getColumnIndexOrThrow("max_inventar");
        final int _cursorIndexOfListPrice = _cursor.getColumnIndexOrThrow("list_price");
        final int _cursorIndexOfStandardPrice = _cursor.getColumnIndexOrThrow("standard_price");
        final int _cursorIndexOfMrpRate = _cursor.getColumnIndexOrThrow("mrp_rate");
        final int _cursorIndexOfBasicPurCost = _cursor.getColumnIndexOrThrow("basic_pur_cost");
        final int _cursorIndexOfStockTrnfPrice = _cursor.getColumnIndexOrThrow("stock_trnf_price");
        final int _cursorIndexOfItemMovingStatus = _cursor.getColumnIndexOrThrow("item_moving_status");
        final int _cursorIndexOfBom = _cursor.getColumnIndexOrThrow("bom");
        final int _cursorIndexOfCatalogNo = _cursor.getColumnIndexOrThrow("catalog_no");
        final int _cursorIndexOfMinReodrLevel = _cursor.getColumnIndexOrThrow("min_reodr_level");
        final int _cursorIndexOfMaxStockLevel = _cursor.getColumnIndexOrThrow("max_stock_level");
        final int _cursorIndexOfItemTypeKey = _cursor.getColumnIndexOrThrow("item_type_key");
        final int _cursorIndexOfCategory7Key = _cursor.getColumnIndexOrThrow("category7_key");
        final int _cursorIndexOfGradeDesc = _cursor.getColumnIndexOrThrow("grade_desc");
        final int _cursorIndexOfTariffShNo = _cursor.getColumnIndexOrThrow("tariff_sh_no");
        final int _cursorIndexOfLpTaxKey = _cursor.getColumnIndexOrThrow("lp_tax_key");
        final int _cursorIndexOfOpTaxKey = _cursor.getColumnIndexOrThrow("op_tax_key");
        final int _cursorIndexOfDiscountPer = _cursor.getColumnIndexOrThrow("discount_per");
        final int _cursorIndexOfCess = _cursor.getColumnIndexOrThrow("cess");
        final int _cursorIndexOfGstPercentage = _cursor.getColumnIndexOrThrow("gst_percentage");
        final int _cursorIndexOfHsnNo = _cursor.getColumnIndexOrThrow("hsn_no");
        final int _cursorIndexOfItemBaseUnit = _cursor.getColumnIndexOrThrow("item_base_unit");
        final int _cursorIndexOfItemPackageUnit = _cursor.getColumnIndexOrThrow("item_package_unit");
        final int _cursorIndexOfItemPackToBaseConversion = _cursor.getColumnIndexOrThrow("item_pack_to_base_conversion");
        final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("created_by");
        final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
        final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modified_by");
        final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modified_on");
        final int _cursorIndexOfCommodityRefKey = _cursor.getColumnIndexOrThrow("commodity_ref_key");
        final int _cursorIndexOfVideoUrl = _cursor.getColumnIndexOrThrow("video_url");
        final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("image_url");
        final int _cursorIndexOfFaq = _cursor.getColumnIndexOrThrow("faq");
        final int _cursorIndexOfRating = _cursor.getColumnIndexOrThrow("rating");
        final int _cursorIndexOfReview = _cursor.getColumnIndexOrThrow("review");
        final int _cursorIndexOfPv = _cursor.getColumnIndexOrThrow("pv");
        final int _cursorIndexOfBv = _cursor.getColumnIndexOrThrow("bv");
        final int _cursorIndexOfDp = _cursor.getColumnIndexOrThrow("dp");
        final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
        // Sized from getCount so the list does not reallocate while the matches are added.
        final List<ProductData> _result = new ArrayList<ProductData>(_cursor.getCount());
        // Visits each matching row once; with no match the loop body never runs and an empty list
        // is returned.
        while (_cursor.moveToNext()) {
          final ProductData _item;
          _item = new ProductData();
          // Each value goes straight from the cursor into its setter without a temporary variable;
          // the column-to-field mapping is the same as in getAll.
          _item.setCode(_cursor.getInt(_cursorIndexOfCode));
          _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
          _item.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
          _item.setPrices(_cursor.getDouble(_cursorIndexOfPrices));
          _item.setAmount(_cursor.getDouble(_cursorIndexOfAmount));
          _item.setVcMode(_cursor.getString(_cursorIndexOfVcMode));
          _item.setSellingPrice(_cursor.getString(_cursorIndexOfSellingPrice));
          _item.setPurchasePrice(_cursor.getDouble(_cursorIndexOfPurchasePrice));
          _item.setMrp(_cursor.getDouble(_cursorIndexOfMrp));
          _item.setQty(_cursor.getInt(_cursorIndexOfQty));
          _item.setItemName(_cursor.getString(_cursorIndexOfItemName));
          _item.setItemCode(_cursor.getString(_cursorIndexOfItemCode));
          _item.setProductName(_cursor.getString(_cursorIndexOfProductName));
          _item.setSubTotal(_cursor.getDouble(_cursorIndexOfSubTotal));
          // mi_key is read as an int here as in every other read method, the value deleteLead and
          // updateProductData later match on.
          _item.setMi_key(_cursor.getInt(_cursorIndexOfMiKey));
          _item.setU_item_code(_cursor.getString(_cursorIndexOfUItemCode));
          _item.setItem_code(_cursor.getString(_cursorIndexOfItemCode_1));
          _item.setThickness_dia(_cursor.getString(_cursorIndexOfThicknessDia));
          _item.setColor_code(_cursor.getString(_cursorIndexOfColorCode));
          _item.setManu_code(_cursor.getString(_cursorIndexOfManuCode));
          _item.setMaterial_type_code(_cursor.getString(_cursorIndexOfMaterialTypeCode));
          _item.setRemarks(_cursor.getString(_cursorIndexOfRemarks));
          _item.setShort_desc(_cursor.getString(_cursorIndexOfShortDesc));
          _item.setLong_desc(_cursor.getString(_cursorIndexOfLongDesc));
          _item.setType(_cursor.getString(_cursorIndexOfType));
          _item.setRate(_cursor.getDouble(_cursorIndexOfRate));
          _item.setActive_status(_cursor.getInt(_cursorIndexOfActiveStatus));
          _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
          _item.setUnit_key(_cursor.getInt(_cursorIndexOfUnitKey));
          _item.setItem_type(_cursor.getString(_cursorIndexOfItemType));
          _item.setJuice_type(_cursor.getString(_cursorIndexOfJuiceType));
          _item.setRoute_she_seq(_cursor.getString(_cursorIndexOfRouteSheSeq));
          _item.setShort_name(_cursor.getString(_cursorIndexOfShortName));
          _item.setDisorder(_cursor.getString(_cursorIndexOfDisorder));
          _item.setDisplay_code(_cursor.getString(_cursorIndexOfDisplayCode));
          _item.setReorder_qty(_cursor.getInt(_cursorIndexOfReorderQty));
          _item.setTariff_code(_cursor.getString(_cursorIndexOfTariffCode));
          _item.setDel_pur_duration(_cursor.getInt(_cursorIndexOfDelPurDuration));
          _item.setItem_key(_cursor.getString(_cursorIndexOfItemKey));
          _item.setThickness_dia_key(_cursor.getString(_cursorIndexOfThicknessDiaKey));
          _item.setColor_key(_cursor.getString(_cursorIndexOfColorKey));
          _item.setManu_key(_cursor.getString(_cursorIndexOfManuKey));
          _item.setMaterial_type_key(_cursor.getString(_cursorIndexOfMaterialTypeKey));
          _item.setTally_item_desc(_cursor.getString(_cursorIndexOfTallyItemDesc));
          _item.setMin_inventary(_cursor.getString(_cursorIndexOfMinInventary));
          _item.setMin_reodr_qty(_cursor.getString(_cursorIndexOfMinReodrQty));
          _item.setMax_reodr_qty(_cursor.getString(_cursorIndexOfMaxReodrQty));
          _item.setMax_inventar(_cursor.getString(_cursorIndexOfMaxInventar));
          _item.setList_price(_cursor.getString(_cursorIndexOfListPrice));
          _item.setStandard_price(_cursor.getString(_cursorIndexOfStandardPrice));
          _item.setMrp_rate(_cursor.getDouble(_cursorIndexOfMrpRate));
          _item.setBasic_pur_cost(_cursor.getString(_cursorIndexOfBasicPurCost));
          _item.setStock_trnf_price(_cursor.getString(_cursorIndexOfStockTrnfPrice));
          _item.setItem_moving_status(_cursor.getString(_cursorIndexOfItemMovingStatus));
          _item.setBom(_cursor.getString(_cursorIndexOfBom));
          _item.setCatalog_no(_cursor.getString(_cursorIndexOfCatalogNo));
          _item.setMin_reodr_level(_cursor.getString(_cursorIndexOfMinReodrLevel));
          _item.setMax_stock_level(_cursor.getString(_cursorIndexOfMaxStockLevel));
          _item.setItem_type_key(_cursor.getString(_cursorIndexOfItemTypeKey));
          _item.setCategory7_key(_cursor.getInt(_cursorIndexOfCategory7Key));
          _item.setGrade_desc(_cursor.getString(_cursorIndexOfGradeDesc));
          _item.setTariff_sh_no(_cursor.getString(_cursorIndexOfTariffShNo));
          _item.setLp_tax_key(_cursor.getString(_cursorIndexOfLpTaxKey));
          _item.setOp_tax_key(_cursor.getString(_cursorIndexOfOpTaxKey));
          _item.setDiscount_per(_cursor.getString(_cursorIndexOfDiscountPer));
          _item.setCess(_cursor.getInt(_cursorIndexOfCess));
          _item.setGst_percentage(_cursor.getDouble(_cursorIndexOfGstPercentage));
          _item.setHsn_no(_cursor.getString(_cursorIndexOfHsnNo));
          _item.setItem_base_unit(_cursor.getString(_cursorIndexOfItemBaseUnit));
          _item.setItem_package_unit(_cursor.getString(_cursorIndexOfItemPackageUnit));
          _item.setItem_pack_to_base_conversion(_cursor.getInt(_cursorIndexOfItemPackToBaseConversion));
          _item.setCreated_by(_cursor.getInt(_cursorIndexOfCreatedBy));
          _item.setCreated_on(_cursor.getString(_cursorIndexOfCreatedOn));
          _item.setModified_by(_cursor.getInt(_cursorIndexOfModifiedBy));
          _item.setModified_on(_cursor.getString(_cursorIndexOfModifiedOn));
          _item.setCommodity_ref_key(_cursor.getInt(_cursorIndexOfCommodityRefKey));
          _item.setVideo_url(_cursor.getString(_cursorIndexOfVideoUrl));
          _item.setImage_url(_cursor.getString(_cursorIndexOfImageUrl));
          _item.setFaq(_cursor.getString(_cursorIndexOfFaq));
          _item.setRating(_cursor.getString(_cursorIndexOfRating));
          _item.setReview(_cursor.getString(_cursorIndexOfReview));
          _item.setPv(_cursor.getDouble(_cursorIndexOfPv));
          _item.setBv(_cursor.getDouble(_cursorIndexOfBv));
          _item.setDp(_cursor.getDouble(_cursorIndexOfDp));
          // The sync flag is the last column read, so the object is complete when it is added to
          // the list.
          _item.setIs_synced_to_server(_cursor.getInt(_cursorIndexOfIsSyncedToServer));
          _result.add(_item);
        }
        // Returned from inside try; finally closes the cursor and releases the query before the
        // caller gets the list.
        return _result;
      } finally {
        // The cursor is closed before the pooled query is released back for reuse by other calls.
        _cursor.close();
        _statement.release();
      }
    } catch (Throwable undeclared$) {
      // Any Throwable caught from the query or the mapping is thrown on unchanged by rethrow$.
      throw rethrow$(undeclared$);
    }
  }

  @Override
  public ProductData getProductbyCode(final String itemCode) {
    try {
      // Exact match on u_item_code; if several rows share the code, only the first row the cursor
      // yields is returned and the rest are never read.
      final String _sql = "SELECT * FROM nstore_product_master where u_item_code = ?";
      // The pooled query is prepared for the single code argument.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      // A null code binds NULL; u_item_code = NULL is never true, so the method returns null.
      if (itemCode == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, itemCode);
      }
      final Cursor _cursor = __db.query(_statement);
      try {
        final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
        final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
        final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
        final int _cursorIndexOfPrices = _cursor.getColumnIndexOrThrow("prices");
        final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
        final int _cursorIndexOfVcMode = _cursor.getColumnIndexOrThrow("vcMode");
        final int _cursorIndexOfSellingPrice = _cursor.getColumnIndexOrThrow("sellingPrice");
        final int _cursorIndexOfPurchasePrice = _cursor.getColumnIndexOrThrow("purchasePrice");
        final int _cursorIndexOfMrp = _cursor.getColumnIndexOrThrow("mrp");
        final int _cursorIndexOfQty = _cursor.getColumnIndexOrThrow("qty");
        final int _cursorIndexOfItemName = _cursor.getColumnIndexOrThrow("itemName");
        final int _cursorIndexOfItemCode = _cursor.getColumnIndexOrThrow("itemCode");
        final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("productName");
        final int _cursorIndexOfSubTotal = _cursor.getColumnIndexOrThrow("subTotal");
        final int _cursorIndexOfMiKey = _cursor.getColumnIndexOrThrow("mi_key");
        final int _cursorIndexOfUItemCode = _cursor.getColumnIndexOrThrow("u_item_code");
        final int _cursorIndexOfItemCode_1 = _cursor.getColumnIndexOrThrow("item_code");
        final int _cursorIndexOfThicknessDia = _cursor.getColumnIndexOrThrow("thickness_dia");
        final int _cursorIndexOfColorCode = _cursor.getColumnIndexOrThrow("color_code");
        final int _cursorIndexOfManuCode = _cursor.getColumnIndexOrThrow("manu_code");
        final int _cursorIndexOfMaterialTypeCode = _cursor.getColumnIndexOrThrow("material_type_code");
        final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
        final int _cursorIndexOfShortDesc = _cursor.getColumnIndexOrThrow("short_desc");
        final int _cursorIndexOfLongDesc = _cursor.getColumnIndexOrThrow("long_desc");
        final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
        final int _cursorIndexOfRate = _cursor.getColumnIndexOrThrow("rate");
        final int _cursorIndexOfActiveStatus = _cursor.getColumnIndexOrThrow("active_status");
        final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
        final int _cursorIndexOfUnitKey = _cursor.getColumnIndexOrThrow("unit_key");
        final int _cursorIndexOfItemType = _cursor.getColumnIndexOrThrow("item_type");
        final int _cursorIndexOfJuiceType = _cursor.getColumnIndexOrThrow("juice_type");
        final int _cursorIndexOfRouteSheSeq = _cursor.getColumnIndexOrThrow("route_she_seq");
        final int _cursorIndexOfShortName = _cursor.getColumnIndexOrThrow("short_name");
        final int _cursorIndexOfDisorder = _cursor.getColumnIndexOrThrow("disorder");
        final int _cursorIndexOfDisplayCode = _cursor.getColumnIndexOrThrow("display_code");
        final int _cursorIndexOfReorderQty = _cursor.getColumnIndexOrThrow("reorder_qty");
        final int _cursorIndexOfTariffCode = _cursor.getColumnIndexOrThrow("tariff_code");
        final int _cursorIndexOfDelPurDuration = _cursor.getColumnIndexOrThrow("del_pur_duration");
        final int _cursorIndexOfItemKey = _cursor.getColumnIndexOrThrow("item_key");
        final int _cursorIndexOfThicknessDiaKey = _cursor.getColumnIndexOrThrow("thickness_dia_key");
        final int _cursorIndexOfColorKey = _cursor.getColumnIndexOrThrow("color_key");
        final int _cursorIndexOfManuKey = _cursor.getColumnIndexOrThrow("manu_key");
        final int _cursorIndexOfMaterialTypeKey = _cursor.getColumnIndexOrThrow("material_type_key");
        final int _cursorIndexOfTallyItemDesc = _cursor.getColumnIndexOrThrow("tally_item_desc");
        final int _cursorIndexOfMinInventary = _cursor.getColumnIndexOrThrow("min_inventary");
        final int _cursorIndexOfMinReodrQty = _cursor.getColumnIndexOrThrow("min_reodr_qty");
        final int _cursorIndexOfMaxReodrQty = _cursor.getColumnIndexOrThrow("max_reodr_qty");
        final int _cursorIndexOfMaxInventar = _cursor.getColumnIndexOrThrow("max_inventar");
        final int _cursorIndexOfListPrice = _cursor.getColumnIndexOrThrow("list_price");
        final int _cursorIndexOfStandardPrice = _cursor.getColumnIndexOrThrow("standard_price");
        final int _cursorIndexOfMrpRate = _cursor.getColumnIndexOrThrow("mrp_rate");
        final int _cursorIndexOfBasicPurCost = _cursor.getColumnIndexOrThrow("basic_pur_cost");
        final int _cursorIndexOfStockTrnfPrice = _cursor.getColumnIndexOrThrow("stock_trnf_price");
        final int _cursorIndexOfItemMovingStatus = _cursor.getColumnIndexOrThrow("item_moving_status");
        final int _cursorIndexOfBom = _cursor.getColumnIndexOrThrow("bom");
        final int _cursorIndexOfCatalogNo = _cursor.getColumnIndexOrThrow("catalog_no");
        final int _cursorIndexOfMinReodrLevel = _cursor.getColumnIndexOrThrow("min_reodr_level");
        final int _cursorIndexOfMaxStockLevel = _cursor.getColumnIndexOrThrow("max_stock_level");
        final int _cursorIndexOfItemTypeKey = _cursor.getColumnIndexOrThrow("item_type_key");
        final int _cursorIndexOfCategory7Key = _cursor.getColumnIndexOrThrow("category7_key");
        final int _cursorIndexOfGradeDesc = _cursor.getColumnIndexOrThrow("grade_desc");
        final int _cursorIndexOfTariffShNo = _cursor.getColumnIndexOrThrow("tariff_sh_no");
        final int _cursorIndexOfLpTaxKey = _cursor.getColumnIndexOrThrow("lp_tax_key");
        final int _cursorIndexOfOpTaxKey = _cursor.getColumnIndexOrThrow("op_tax_key");
        final int _cursorIndexOfDiscountPer = _cursor.getColumnIndexOrThrow("discount_per");
        final int _cursorIndexOfCess = _cursor.getColumnIndexOrThrow("cess");
        final int _cursorIndexOfGstPercentage = _cursor.getColumnIndexOrThrow("gst_percentage");
        final int _cursorIndexOfHsnNo = _cursor.getColumnIndexOrThrow("hsn_no");
        final int _cursorIndexOfItemBaseUnit = _cursor.getColumnIndexOrThrow("item_base_unit");
        final int _cursorIndexOfItemPackageUnit = _cursor.getColumnIndexOrThrow("item_package_unit");
        final int _cursorIndexOfItemPackToBaseConversion = _cursor.getColumnIndexOrThrow("item_pack_to_base_conversion");
        final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("created_by");
        final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
        final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modified_by");
        final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modified_on");
        final int _cursorIndexOfCommodityRefKey = _cursor.getColumnIndexOrThrow("commodity_ref_key");
        final int _cursorIndexOfVideoUrl = _cursor.getColumnIndexOrThrow("video_url");
        final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("image_url");
        final int _cursorIndexOfFaq = _cursor.getColumnIndexOrThrow("faq");
        final int _cursorIndexOfRating = _cursor.getColumnIndexOrThrow("rating");
        final int _cursorIndexOfReview = _cursor.getColumnIndexOrThrow("review");
        final int _cursorIndexOfPv = _cursor.getColumnIndexOrThrow("pv");
        final int _cursorIndexOfBv = _cursor.getColumnIndexOrThrow("bv");
        final int _cursorIndexOfDp = _cursor.getColumnIndexOrThrow("dp");
        final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
        final ProductData _result;
        // moveToFirst is false on an empty result; when true it positions the cursor on the first
        // row, and no later row is examined.
        if(_cursor.moveToFirst()) {
          _result = new ProductData();
          // Fills a new object field by field from that one row, in the same column order as the
          // list methods.
          _result.setCode(_cursor.getInt(_cursorIndexOfCode));
          _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
          _result.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
          _result.setPrices(_cursor.getDouble(_cursorIndexOfPrices));
          _result.setAmount(_cursor.getDouble(_cursorIndexOfAmount));
          _result.setVcMode(_cursor.getString(_cursorIndexOfVcMode));
          _result.setSellingPrice(_cursor.getString(_cursorIndexOfSellingPrice));
          _result.setPurchasePrice(_cursor.getDouble(_cursorIndexOfPurchasePrice));
          _result.setMrp(_cursor.getDouble(_cursorIndexOfMrp));
          _result.setQty(_cursor.getInt(_cursorIndexOfQty));
          _result.setItemName(_cursor.getString(_cursorIndexOfItemName));
          _result.setItemCode(_cursor.getString(_cursorIndexOfItemCode));
          _result.setProductName(_cursor.getString(_cursorIndexOfProductName));
          _result.setSubTotal(_cursor.getDouble(_cursorIndexOfSubTotal));
          // mi_key is copied into the result, so the returned object can be passed to deleteLead
          // or updateProductData to act on the same row.
          _result.setMi_key(_cursor.getInt(_cursorIndexOfMiKey));
          _result.setU_item_code(_cursor.getString(_cursorIndexOfUItemCode));
          _result.setItem_code(_cursor.getString(_cursorIndexOfItemCode_1));
          _result.setThickness_dia(_cursor.getString(_cursorIndexOfThicknessDia));
          _result.setColor_code(_cursor.getString(_cursorIndexOfColorCode));
          _result.setManu_code(_cursor.getString(_cursorIndexOfManuCode));
          _result.setMaterial_type_code(_cursor.getString(_cursorIndexOfMaterialTypeCode));
          _result.setRemarks(_cursor.getString(_cursorIndexOfRemarks));
          _result.setShort_desc(_cursor.getString(_cursorIndexOfShortDesc));
          _result.setLong_desc(_cursor.getString(_cursorIndexOfLongDesc));
          _result.setType(_cursor.getString(_cursorIndexOfType));
          _result.setRate(_cursor.getDouble(_cursorIndexOfRate));
          _result.setActive_status(_cursor.getInt(_cursorIndexOfActiveStatus));
          _result.setStatus(_cursor.getString(_cursorIndexOfStatus));
          _result.setUnit_key(_cursor.getInt(_cursorIndexOfUnitKey));
          _result.setItem_type(_cursor.getString(_cursorIndexOfItemType));
          _result.setJuice_type(_cursor.getString(_cursorIndexOfJuiceType));
          _result.setRoute_she_seq(_cursor.getString(_cursorIndexOfRouteSheSeq));
          _result.setShort_name(_cursor.getString(_cursorIndexOfShortName));
          _result.setDisorder(_cursor.getString(_cursorIndexOfDisorder));
          _result.setDisplay_code(_cursor.getString(_cursorIndexOfDisplayCode));
          _result.setReorder_qty(_cursor.getInt(_cursorIndexOfReorderQty));
          _result.setTariff_code(_cursor.getString(_cursorIndexOfTariffCode));
          _result.setDel_pur_duration(_cursor.getInt(_cursorIndexOfDelPurDuration));
          _result.setItem_key(_cursor.getString(_cursorIndexOfItemKey));
          _result.setThickness_dia_key(_cursor.getString(_cursorIndexOfThicknessDiaKey));
          _result.setColor_key(_cursor.getString(_cursorIndexOfColorKey));
          _result.setManu_key(_cursor.getString(_cursorIndexOfManuKey));
          _result.setMaterial_type_key(_cursor.getString(_cursorIndexOfMaterialTypeKey));
          _result.setTally_item_desc(_cursor.getString(_cursorIndexOfTallyItemDesc));
          _result.setMin_inventary(_cursor.getString(_cursorIndexOfMinInventary));
          _result.setMin_reodr_qty(_cursor.getString(_cursorIndexOfMinReodrQty));
          _result.setMax_reodr_qty(_cursor.getString(_cursorIndexOfMaxReodrQty));
          _result.setMax_inventar(_cursor.getString(_cursorIndexOfMaxInventar));
          _result.setList_price(_cursor.getString(_cursorIndexOfListPrice));
          _result.setStandard_price(_cursor.getString(_cursorIndexOfStandardPrice));
          _result.setMrp_rate(_cursor.getDouble(_cursorIndexOfMrpRate));
          _result.setBasic_pur_cost(_cursor.getString(_cursorIndexOfBasicPurCost));
          _result.setStock_trnf_price(_cursor.getString(_cursorIndexOfStockTrnfPrice));
          _result.setItem_moving_status(_cursor.getString(_cursorIndexOfItemMovingStatus));
          _result.setBom(_cursor.getString(_cursorIndexOfBom));
          _result.setCatalog_no(_cursor.getString(_cursorIndexOfCatalogNo));
          _result.setMin_reodr_level(_cursor.getString(_cursorIndexOfMinReodrLevel));
          _result.setMax_stock_level(_cursor.getString(_cursorIndexOfMaxStockLevel));
          _result.setItem_type_key(_cursor.getString(_cursorIndexOfItemTypeKey));
          _result.setCategory7_key(_cursor.getInt(_cursorIndexOfCategory7Key));
          _result.setGrade_desc(_cursor.getString(_cursorIndexOfGradeDesc));
          _result.setTariff_sh_no(_cursor.getString(_cursorIndexOfTariffShNo));
          _result.setLp_tax_key(_cursor.getString(_cursorIndexOfLpTaxKey));
          _result.setOp_tax_key(_cursor.getString(_cursorIndexOfOpTaxKey));
          _result.setDiscount_per(_cursor.getString(_cursorIndexOfDiscountPer));
          _result.setCess(_cursor.getInt(_cursorIndexOfCess));
          _result.setGst_percentage(_cursor.getDouble(_cursorIndexOfGstPercentage));
          _result.setHsn_no(_cursor.getString(_cursorIndexOfHsnNo));
          _result.setItem_base_unit(_cursor.getString(_cursorIndexOfItemBaseUnit));
          _result.setItem_package_unit(_cursor.getString(_cursorIndexOfItemPackageUnit));
          _result.setItem_pack_to_base_conversion(_cursor.getInt(_cursorIndexOfItemPackToBaseConversion));
          _result.setCreated_by(_cursor.getInt(_cursorIndexOfCreatedBy));
          _result.setCreated_on(_cursor.getString(_cursorIndexOfCreatedOn));
          _result.setModified_by(_cursor.getInt(_cursorIndexOfModifiedBy));
          _result.setModified_on(_cursor.getString(_cursorIndexOfModifiedOn));
          _result.setCommodity_ref_key(_cursor.getInt(_cursorIndexOfCommodityRefKey));
          _result.setVideo_url(_cursor.getString(_cursorIndexOfVideoUrl));
          _result.setImage_url(_cursor.getString(_cursorIndexOfImageUrl));
          _result.setFaq(_cursor.getString(_cursorIndexOfFaq));
          _result.setRating(_cursor.getString(_cursorIndexOfRating));
          _result.setReview(_cursor.getString(_cursorIndexOfReview));
          _result.setPv(_cursor.getDouble(_cursorIndexOfPv));
          _result.setBv(_cursor.getDouble(_cursorIndexOfBv));
          _result.setDp(_cursor.getDouble(_cursorIndexOfDp));
          _result.setIs_synced_to_server(_cursor.getInt(_cursorIndexOfIsSyncedToServer));
        } else {
          // No matching row: callers receive null rather than an empty object and must check
          // before use.
          _result = null;
        }
        // Returned inside try; finally still runs and frees the cursor and pooled query first.
        return _result;
      } finally {
        // Closing the cursor and releasing the query happen on both the found and not-found paths.
        _cursor.close();
        _statement.release();
      }
    } catch (Throwable undeclared$) {
      // Exceptions from the lookup are passed on unchanged through rethrow$.
      throw rethrow$(undeclared$);
    }
  }

  /*
   * Implements ProductDataDAO directly against the RoomDatabase held in __db, building each query by
   * hand and mapping cursor rows by column name.
   */
  // Returns every product whose short_desc matches the given LIKE pattern, with every column of
  // the table copied into ProductData.
  @Override
  public List<ProductData> getAllProductLikeName(final String productName) {
    try {
      // Searches short_desc, not productName or itemName, with the caller's own pattern; for
      // example "%rice%" finds every row whose short_desc contains rice in any ASCII letter case.
      final String _sql = "SELECT * FROM nstore_product_master where short_desc like ?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      // A null argument binds NULL and yields an empty list, since LIKE NULL is never true.
      if (productName == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, productName);
      }
      // Runs the search; matches arrive in no guaranteed order because the SQL has no ORDER BY.
      final Cursor _cursor = __db.query(_statement);
      try {
        final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
        final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
        final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
        final int _cursorIndexOfPrices = _cursor.getColumnIndexOrThrow("prices");
        final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
        // Index for the vcMode column despite the Model spelling of the variable; its value feeds
        // setVcMode further down.
        final int _cursorIndexOfVcModel = _cursor.getColumnIndexOrThrow("vcMode");
        final int _cursorIndexOfSellingPrice = _cursor.getColumnIndexOrThrow("sellingPrice");
        final int _cursorIndexOfPurchasePrice = _cursor.getColumnIndexOrThrow("purchasePrice");
        final int _cursorIndexOfMrp = _cursor.getColumnIndexOrThrow("mrp");
        final int _cursorIndexOfQty = _cursor.getColumnIndexOrThrow("qty");
        final int _cursorIndexOfItemName = _cursor.getColumnIndexOrThrow("itemName");
        final int _cursorIndexOfItemCode = _cursor.getColumnIndexOrThrow("itemCode");
        final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("productName");
        final int _cursorIndexOfSubTotal = _cursor.getColumnIndexOrThrow("subTotal");
        final int _cursorIndexOfMiKey = _cursor.getColumnIndexOrThrow("mi_key");
        final int _cursorIndexOfUItemCode = _cursor.getColumnIndexOrThrow("u_item_code");
        final int _cursorIndexOfItemCode_1 = _cursor.getColumnIndexOrThrow("item_code");
        final int _cursorIndexOfThicknessDia = _cursor.getColumnIndexOrThrow("thickness_dia");
        final int _cursorIndexOfColorCode = _cursor.getColumnIndexOrThrow("color_code");
        final int _cursorIndexOfManuCode = _cursor.getColumnIndexOrThrow("manu_code");
        final int _cursorIndexOfMaterialTypeCode = _cursor.getColumnIndexOrThrow("material_type_code");
        final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
        final int _cursorIndexOfShortDesc = _cursor.getColumnIndexOrThrow("short_desc");
        final int _cursorIndexOfLongDesc = _cursor.getColumnIndexOrThrow("long_desc");
        final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
        final int _cursorIndexOfRate = _cursor.getColumnIndexOrThrow("rate");
        final int _cursorIndexOfActiveStatus = _cursor.getColumnIndexOrThrow("active_status");
        final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
        final int _cursorIndexOfUnitKey = _cursor.getColumnIndexOrThrow("unit_key");
        final int _cursorIndexOfItemType = _cursor.getColumnIndexOrThrow("item_type");
        final int _cursorIndexOfJuiceType = _cursor.getColumnIndexOrThrow("juice_type");
        final int _cursorIndexOfRouteSheSeq = _cursor.getColumnIndexOrThrow("route_she_seq");
        final int _cursorIndexOfShortName = _cursor.getColumnIndexOrThrow("short_name");
        final int _cursorIndexOfDisorder = _cursor.getColumnIndexOrThrow("disorder");
        final int _cursorIndexOfDisplayCode = _cursor.getColumnIndexOrThrow("display_code");
        final int _cursorIndexOfReorderQty = _cursor.getColumnIndexOrThrow("reorder_qty");
        final int _cursorIndexOfTariffCode = _cursor.getColumnIndexOrThrow("tariff_code");
        final int _cursorIndexOfDelPurDuration = _cursor.getColumnIndexOrThrow("del_pur_duration");
        final int _cursorIndexOfItemKey = _cursor.getColumnIndexOrThrow("item_key");
        final int _cursorIndexOfThicknessDiaKey = _cursor.getColumnIndexOrThrow("thickness_dia_key");
        final int _cursorIndexOfColorKey = _cursor.getColumnIndexOrThrow("color_key");
        final int _cursorIndexOfManuKey = _cursor.getColumnIndexOrThrow("manu_key");
        final int _cursorIndexOfMaterialTypeKey = _cursor.getColumnIndexOrThrow("material_type_key");
        final int _cursorIndexOfTallyItemDesc = _cursor.getColumnIndexOrThrow("tally_item_desc");
        final int _cursorIndexOfMinInventary = _cursor.getColumnIndexOrThrow("min_inventary");
        final int _cursorIndexOfMinReodrQty = _cursor.getColumnIndexOrThrow("min_reodr_qty");
        final int _cursorIndexOfMaxReodrQty = _cursor.getColumnIndexOrThrow("max_reodr_qty");
        final int _cursorIndexOfMaxInventar = _cursor.getColumnIndexOrThrow("max_inventar");
        final int _cursorIndexOfListPrice = _cursor.getColumnIndexOrThrow("list_price");
        final int _cursorIndexOfStandardPrice = _cursor.getColumnIndexOrThrow("standard_price");
        final int _cursorIndexOfMrpRate = _cursor.getColumnIndexOrThrow("mrp_rate");
        final int _cursorIndexOfBasicPurCost = _cursor.getColumnIndexOrThrow("basic_pur_cost");
        final int _cursorIndexOfStockTrnfPrice = _cursor.getColumnIndexOrThrow("stock_trnf_price");
        final int _cursorIndexOfItemMovingStatus = _cursor.getColumnIndexOrThrow("item_moving_status");
        final int _cursorIndexOfBom = _cursor.getColumnIndexOrThrow("bom");
        final int _cursorIndexOfCatalogNo = _cursor.getColumnIndexOrThrow("catalog_no");
        final int _cursorIndexOfMinReodrLevel = _cursor.getColumnIndexOrThrow("min_reodr_level");
        final int _cursorIndexOfMaxStockLevel = _cursor.getColumnIndexOrThrow("max_stock_level");
        final int _cursorIndexOfItemTypeKey = _cursor.getColumnIndexOrThrow("item_type_key");
        final int _cursorIndexOfCategory7Key = _cursor.getColumnIndexOrThrow("category7_key");
        final int _cursorIndexOfGradeDesc = _cursor.getColumnIndexOrThrow("grade_desc");
        final int _cursorIndexOfTariffShNo = _cursor.getColumnIndexOrThrow("tariff_sh_no");
        final int _cursorIndexOfLpTaxKey = _cursor.getColumnIndexOrThrow("lp_tax_key");
        final int _cursorIndexOfOpTaxKey = _cursor.getColumnIndexOrThrow("op_tax_key");
        final int _cursorIndexOfDiscountPer = _cursor.getColumnIndexOrThrow("discount_per");
        final int _cursorIndexOfCess = _cursor.getColumnIndexOrThrow("cess");
        final int _cursorIndexOfGstPercentage = _cursor.getColumnIndexOrThrow("gst_percentage");
        final int _cursorIndexOfHsnNo = _cursor.getColumnIndexOrThrow("hsn_no");
        final int _cursorIndexOfItemBaseUnit = _cursor.getColumnIndexOrThrow("item_base_unit");
        final int _cursorIndexOfItemPackageUnit = _cursor.getColumnIndexOrThrow("item_package_unit");
        final int _cursorIndexOfItemPackToBaseConversion = _cursor.getColumnIndexOrThrow("item_pack_to_base_conversion");
        final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("created_by");
        final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
        final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modified_by");
        final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modified_on");
        final int _cursorIndexOfCommodityRefKey = _cursor.getColumnIndexOrThrow("commodity_ref_key");
        final int _cursorIndexOfVideoUrl = _cursor.getColumnIndexOrThrow("video_url");
        final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("image_url");
        final int _cursorIndexOfFaq = _cursor.getColumnIndexOrThrow("faq");
        final int _cursorIndexOfRating = _cursor.getColumnIndexOrThrow("rating");
        final int _cursorIndexOfReview = _cursor.getColumnIndexOrThrow("review");
        final int _cursorIndexOfPv = _cursor.getColumnIndexOrThrow("pv");
        final int _cursorIndexOfBv = _cursor.getColumnIndexOrThrow("bv");
        final int _cursorIndexOfDp = _cursor.getColumnIndexOrThrow("dp");
        final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
        // The list is sized from the cursor's row count before the loop starts.
        final List<ProductData> _result = new ArrayList<ProductData>(_cursor.getCount());
        // One ProductData per matching row; no match leaves the list empty.
        while(_cursor.moveToNext()) {
          final ProductData _item;
          _item = new ProductData();
          final int _tmpCode;
          _tmpCode = _cursor.getInt(_cursorIndexOfCode);
          _item.setCode(_tmpCode);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          _item.setDescription(_tmpDescription);
          final int _tmpQuantity;
          _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
          _item.setQuantity(_tmpQuantity);
          final double _tmpPrices;
          _tmpPrices = _cursor.getDouble(_cursorIndexOfPrices);
          _item.setPrices(_tmpPrices);
          final double _tmpAmount;
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
          _item.setAmount(_tmpAmount);
          final String _tmpVcModel;
          _tmpVcModel = _cursor.getString(_cursorIndexOfVcModel);
          _item.setVcMode(_tmpVcModel);
          final String _tmpSellingPrice;
          _tmpSellingPrice = _cursor.getString(_cursorIndexOfSellingPrice);
          _item.setSellingPrice(_tmpSellingPrice);
          final double _tmpPurchasePrice;
          _tmpPurchasePrice = _cursor.getDouble(_cursorIndexOfPurchasePrice);
          _item.setPurchasePrice(_tmpPurchasePrice);
          final double _tmpMrp;
          _tmpMrp = _cursor.getDouble(_cursorIndexOfMrp);
          _item.setMrp(_tmpMrp);
          final int _tmpQty;
          _tmpQty = _cursor.getInt(_cursorIndexOfQty);
          _item.setQty(_tmpQty);
          final String _tmpItemName;
          _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
          _item.setItemName(_tmpItemName);
          final String _tmpItemCode;
          _tmpItemCode = _cursor.getString(_cursorIndexOfItemCode);
          _item.setItemCode(_tmpItemCode);
          final String _tmpProductName;
          _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
          _item.setProductName(_tmpProductName);
          final double _tmpSubTotal;
          _tmpSubTotal = _cursor.getDouble(_cursorIndexOfSubTotal);
          _item.setSubTotal(_tmpSubTotal);
          final int _tmpMi_key;
          // mi_key is read as an int, the same as in the other read methods.
          _tmpMi_key = _cursor.getInt(_cursorIndexOfMiKey);
          _item.setMi_key(_tmpMi_key);
          final String _tmpU_item_code;
          _tmpU_item_code = _cursor.getString(_cursorIndexOfUItemCode);
          _item.setU_item_code(_tmpU_item_code);
          final String _tmpItem_code;
          _tmpItem_code = _cursor.getString(_cursorIndexOfItemCode_1);
          _item.setItem_code(_tmpItem_code);
          final String _tmpThickness_dia;
          _tmpThickness_dia = _cursor.getString(_cursorIndexOfThicknessDia);
          _item.setThickness_dia(_tmpThickness_dia);
          final String _tmpColor_code;
          _tmpColor_code = _cursor.getString(_cursorIndexOfColorCode);
          _item.setColor_code(_tmpColor_code);
          final String _tmpManu_code;
          _tmpManu_code = _cursor.getString(_cursorIndexOfManuCode);
          _item.setManu_code(_tmpManu_code);
          final String _tmpMaterial_type_code;
          _tmpMaterial_type_code = _cursor.getString(_cursorIndexOfMaterialTypeCode);
          _item.setMaterial_type_code(_tmpMaterial_type_code);
          final String _tmpRemarks;
          _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
          _item.setRemarks(_tmpRemarks);
          final String _tmpShort_desc;
          _tmpShort_desc = _cursor.getString(_cursorIndexOfShortDesc);
          _item.setShort_desc(_tmpShort_desc);
          final String _tmpLong_desc;
          _tmpLong_desc = _cursor.getString(_cursorIndexOfLongDesc);
          _item.setLong_desc(_tmpLong_desc);
          final String _tmpType;
          _tmpType = _cursor.getString(_cursorIndexOfType);
          _item.setType(_tmpType);
          final double _tmpRate;
          _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
          _item.setRate(_tmpRate);
          final int _tmpActive_status;
          _tmpActive_status = _cursor.getInt(_cursorIndexOfActiveStatus);
          _item.setActive_status(_tmpActive_status);
          final String _tmpStatus;
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          _item.setStatus(_tmpStatus);
          final int _tmpUnit_key;
          _tmpUnit_key = _cursor.getInt(_cursorIndexOfUnitKey);
          _item.setUnit_key(_tmpUnit_key);
          final String _tmpItem_type;
          _tmpItem_type = _cursor.getString(_cursorIndexOfItemType);
          _item.setItem_type(_tmpItem_type);
          final String _tmpJuice_type;
          _tmpJuice_type = _cursor.getString(_cursorIndexOfJuiceType);
          _item.setJuice_type(_tmpJuice_type);
          final String _tmpRoute_she_seq;
          _tmpRoute_she_seq = _cursor.getString(_cursorIndexOfRouteSheSeq);
          _item.setRoute_she_seq(_tmpRoute_she_seq);
          final String _tmpShort_name;
          _tmpShort_name = _cursor.getString(_cursorIndexOfShortName);
          _item.setShort_name(_tmpShort_name);
          final String _tmpDisorder;
          _tmpDisorder = _cursor.getString(_cursorIndexOfDisorder);
          _item.setDisorder(_tmpDisorder);
          final String _tmpDisplay_code;
          _tmpDisplay_code = _cursor.getString(_cursorIndexOfDisplayCode);
          _item.setDisplay_code(_tmpDisplay_code);
          final int _tmpReorder_qty;
          _tmpReorder_qty = _cursor.getInt(_cursorIndexOfReorderQty);
          _item.setReorder_qty(_tmpReorder_qty);
          final String _tmpTariff_code;
          _tmpTariff_code = _cursor.getString(_cursorIndexOfTariffCode);
          _item.setTariff_code(_tmpTariff_code);
          final int _tmpDel_pur_duration;
          _tmpDel_pur_duration = _cursor.getInt(_cursorIndexOfDelPurDuration);
          _item.setDel_pur_duration(_tmpDel_pur_duration);
          final String _tmpItem_key;
          _tmpItem_key = _cursor.getString(_cursorIndexOfItemKey);
          _item.setItem_key(_tmpItem_key);
          final String _tmpThickness_dia_key;
          _tmpThickness_dia_key = _cursor.getString(_cursorIndexOfThicknessDiaKey);
          _item.setThickness_dia_key(_tmpThickness_dia_key);
          final String _tmpColor_key;
          _tmpColor_key = _cursor.getString(_cursorIndexOfColorKey);
          _item.setColor_key(_tmpColor_key);
          final String _tmpManu_key;
          _tmpManu_key = _cursor.getString(_cursorIndexOfManuKey);
          _item.setManu_key(_tmpManu_key);
          final String _tmpMaterial_type_key;
          _tmpMaterial_type_key = _cursor.getString(_cursorIndexOfMaterialTypeKey);
          _item.setMaterial_type_key(_tmpMaterial_type_key);
          final String _tmpTally_item_desc;
          _tmpTally_item_desc = _cursor.getString(_cursorIndexOfTallyItemDesc);
          _item.setTally_item_desc(_tmpTally_item_desc);
          final String _tmpMin_inventary;
          _tmpMin_inventary = _cursor.getString(_cursorIndexOfMinInventary);
          _item.setMin_inventary(_tmpMin_inventary);
          final String _tmpMin_reodr_qty;
          _tmpMin_reodr_qty = _cursor.getString(_cursorIndexOfMinReodrQty);
          _item.setMin_reodr_qty(_tmpMin_reodr_qty);
          final String _tmpMax_reodr_qty;
          _tmpMax_reodr_qty = _cursor.getString(_cursorIndexOfMaxReodrQty);
          _item.setMax_reodr_qty(_tmpMax_reodr_qty);
          final String _tmpMax_inventar;
          _tmpMax_inventar = _cursor.getString(_cursorIndexOfMaxInventar);
          _item.setMax_inventar(_tmpMax_inventar);
          final String _tmpList_price;
          _tmpList_price = _cursor.getString(_cursorIndexOfListPrice);
          _item.setList_price(_tmpList_price);
          final String _tmpStandard_price;
          _tmpStandard_price = _cursor.getString(_cursorIndexOfStandardPrice);
          _item.setStandard_price(_tmpStandard_price);
          final double _tmpMrp_rate;
          _tmpMrp_rate = _cursor.getDouble(_cursorIndexOfMrpRate);
          _item.setMrp_rate(_tmpMrp_rate);
          final String _tmpBasic_pur_cost;
          _tmpBasic_pur_cost = _cursor.getString(_cursorIndexOfBasicPurCost);
          _item.setBasic_pur_cost(_tmpBasic_pur_cost);
          final String _tmpStock_trnf_price;
          _tmpStock_trnf_price = _cursor.getString(_cursorIndexOfStockTrnfPrice);
          _item.setStock_trnf_price(_tmpStock_trnf_price);
          final String _tmpItem_moving_status;
          _tmpItem_moving_status = _cursor.getString(_cursorIndexOfItemMovingStatus);
          _item.setItem_moving_status(_tmpItem_moving_status);
          final String _tmpBom;
          _tmpBom = _cursor.getString(_cursorIndexOfBom);
          _item.setBom(_tmpBom);
          final String _tmpCatalog_no;
          _tmpCatalog_no = _cursor.getString(_cursorIndexOfCatalogNo);
          _item.setCatalog_no(_tmpCatalog_no);
          final String _tmpMin_reodr_level;
          _tmpMin_reodr_level = _cursor.getString(_cursorIndexOfMinReodrLevel);
          _item.setMin_reodr_level(_tmpMin_reodr_level);
          final String _tmpMax_stock_level;
          _tmpMax_stock_level = _cursor.getString(_cursorIndexOfMaxStockLevel);
          _item.setMax_stock_level(_tmpMax_stock_level);
          final String _tmpItem_type_key;
          _tmpItem_type_key = _cursor.getString(_cursorIndexOfItemTypeKey);
          _item.setItem_type_key(_tmpItem_type_key);
          final int _tmpCategory7_key;
          _tmpCategory7_key = _cursor.getInt(_cursorIndexOfCategory7Key);
          _item.setCategory7_key(_tmpCategory7_key);
          final String _tmpGrade_desc;
          _tmpGrade_desc = _cursor.getString(_cursorIndexOfGradeDesc);
          _item.setGrade_desc(_tmpGrade_desc);
          final String _tmpTariff_sh_no;
          _tmpTariff_sh_no = _cursor.getString(_cursorIndexOfTariffShNo);
          _item.setTariff_sh_no(_tmpTariff_sh_no);
          final String _tmpLp_tax_key;
          _tmpLp_tax_key = _cursor.getString(_cursorIndexOfLpTaxKey);
          _item.setLp_tax_key(_tmpLp_tax_key);
          final String _tmpOp_tax_key;
          _tmpOp_tax_key = _cursor.getString(_cursorIndexOfOpTaxKey);
          _item.setOp_tax_key(_tmpOp_tax_key);
          final String _tmpDiscount_per;
          _tmpDiscount_per = _cursor.getString(_cursorIndexOfDiscountPer);
          _item.setDiscount_per(_tmpDiscount_per);
          final int _tmpCess;
          _tmpCess = _cursor.getInt(_cursorIndexOfCess);
          _item.setCess(_tmpCess);
          final double _tmpGst_percentage;
          _tmpGst_percentage = _cursor.getDouble(_cursorIndexOfGstPercentage);
          _item.setGst_percentage(_tmpGst_percentage);
          final String _tmpHsn_no;
          _tmpHsn_no = _cursor.getString(_cursorIndexOfHsnNo);
          _item.setHsn_no(_tmpHsn_no);
          final String _tmpItem_base_unit;
          _tmpItem_base_unit = _cursor.getString(_cursorIndexOfItemBaseUnit);
          _item.setItem_base_unit(_tmpItem_base_unit);
          final String _tmpItem_package_unit;
          _tmpItem_package_unit = _cursor.getString(_cursorIndexOfItemPackageUnit);
          _item.setItem_package_unit(_tmpItem_package_unit);
          final int _tmpItem_pack_to_base_conversion;
          _tmpItem_pack_to_base_conversion = _cursor.getInt(_cursorIndexOfItemPackToBaseConversion);
          _item.setItem_pack_to_base_conversion(_tmpItem_pack_to_base_conversion);
          final int _tmpCreated_by;
          _tmpCreated_by = _cursor.getInt(_cursorIndexOfCreatedBy);
          _item.setCreated_by(_tmpCreated_by);
          final String _tmpCreated_on;
          _tmpCreated_on = _cursor.getString(_cursorIndexOfCreatedOn);
          _item.setCreated_on(_tmpCreated_on);
          final int _tmpModified_by;
          _tmpModified_by = _cursor.getInt(_cursorIndexOfModifiedBy);
          _item.setModified_by(_tmpModified_by);
          final String _tmpModified_on;
          _tmpModified_on = _cursor.getString(_cursorIndexOfModifiedOn);
          _item.setModified_on(_tmpModified_on);
          final int _tmpCommodity_ref_key;
          _tmpCommodity_ref_key = _cursor.getInt(_cursorIndexOfCommodityRefKey);
          _item.setCommodity_ref_key(_tmpCommodity_ref_key);
          final String _tmpVideo_url;
          _tmpVideo_url = _cursor.getString(_cursorIndexOfVideoUrl);
          _item.setVideo_url(_tmpVideo_url);
          final String _tmpImage_url;
          _tmpImage_url = _cursor.getString(_cursorIndexOfImageUrl);
          _item.setImage_url(_tmpImage_url);
          final String _tmpFaq;
          _tmpFaq = _cursor.getString(_cursorIndexOfFaq);
          _item.setFaq(_tmpFaq);
          final String _tmpRating;
          _tmpRating = _cursor.getString(_cursorIndexOfRating);
          _item.setRating(_tmpRating);
          final String _tmpReview;
          _tmpReview = _cursor.getString(_cursorIndexOfReview);
          _item.setReview(_tmpReview);
          final double _tmpPv;
          _tmpPv = _cursor.getDouble(_cursorIndexOfPv);
          _item.setPv(_tmpPv);
          final double _tmpBv;
          _tmpBv = _cursor.getDouble(_cursorIndexOfBv);
          _item.setBv(_tmpBv);
          final double _tmpDp;
          _tmpDp = _cursor.getDouble(_cursorIndexOfDp);
          _item.setDp(_tmpDp);
          final int _tmpIs_synced_to_server;
          _tmpIs_synced_to_server = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
          // The sync flag is copied last before the object is added.
          _item.setIs_synced_to_server(_tmpIs_synced_to_server);
          _result.add(_item);
        }
        // The list is returned only after finally has closed the cursor and released the query.
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } catch (Throwable thrown) {
      // The caught Throwable is named thrown here; it is rethrown unchanged exactly as in the
      // other list methods.
      throw rethrow$(thrown);
    }
  }

  // Counts rows with the given key; an aggregate count without GROUP BY returns exactly one row,
  // so a key that is absent gives a count of 0 and the method returns false.
  @Override
  public boolean isOldEntry(final int mi_key) {
    final String _sql = "SELECT count(*) FROM nstore_product_master WHERE mi_key = ?";
    // The pooled query is prepared for the one key argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int key is bound with bindLong, a widening that loses nothing.
    _statement.bindLong(_argIndex, mi_key);
    // Unlike the list methods above, this method has no catch around the query; exceptions leave
    // it as thrown, and finally still frees cursor and query.
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      // An empty cursor gives false, the same answer as a count of 0.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        // Column 0 is the count, the only column the query returns.
        _tmp = _cursor.getInt(0);
        // Any nonzero count means the key exists; 2 rows with the same key give true just as 1
        // does.
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released on every path, including when getInt throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ProductData> getLocalLeads() {
    // Selects rows whose sync flag compares equal to '0', whatever their mi_key; getNewLocalLeads
    // narrows this to rows whose key is also negative.
    final String _sql = "SELECT * FROM nstore_product_master WHERE is_synced_to_server = '0'";
    // No arguments are bound, so the pooled query is prepared for 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This method has no catch; exceptions pass through as thrown, and finally still frees the
    // cursor and the query.
    final Cursor _cursor = __db.query(_statement);
    try {
      // A missing column makes getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
      final int _cursorIndexOfPrices = _cursor.getColumnIndexOrThrow("prices");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
      final int _cursorIndexOfVcMode = _cursor.getColumnIndexOrThrow("vcMode");
      final int _cursorIndexOfSellingPrice = _cursor.getColumnIndexOrThrow("sellingPrice");
      final int _cursorIndexOfPurchasePrice = _cursor.getColumnIndexOrThrow("purchasePrice");
      final int _cursorIndexOfMrp = _cursor.getColumnIndexOrThrow("mrp");
      final int _cursorIndexOfQty = _cursor.getColumnIndexOrThrow("qty");
      final int _cursorIndexOfItemName = _cursor.getColumnIndexOrThrow("itemName");
      final int _cursorIndexOfItemCode = _cursor.getColumnIndexOrThrow("itemCode");
      final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("productName");
      final int _cursorIndexOfSubTotal = _cursor.getColumnIndexOrThrow("subTotal");
      final int _cursorIndexOfMiKey = _cursor.getColumnIndexOrThrow("mi_key");
      final int _cursorIndexOfUItemCode = _cursor.getColumnIndexOrThrow("u_item_code");
      final int _cursorIndexOfItemCode_1 = _cursor.getColumnIndexOrThrow("item_code");
      final int _cursorIndexOfThicknessDia = _cursor.getColumnIndexOrThrow("thickness_dia");
      final int _cursorIndexOfColorCode = _cursor.getColumnIndexOrThrow("color_code");
      final int _cursorIndexOfManuCode = _cursor.getColumnIndexOrThrow("manu_code");
      final int _cursorIndexOfMaterialTypeCode = _cursor.getColumnIndexOrThrow("material_type_code");
      final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
      final int _cursorIndexOfShortDesc = _cursor.getColumnIndexOrThrow("short_desc");
      final int _cursorIndexOfLongDesc = _cursor.getColumnIndexOrThrow("long_desc");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfRate = _cursor.getColumnIndexOrThrow("rate");
      final int _cursorIndexOfActiveStatus = _cursor.getColumnIndexOrThrow("active_status");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfUnitKey = _cursor.getColumnIndexOrThrow("unit_key");
      final int _cursorIndexOfItemType = _cursor.getColumnIndexOrThrow("item_type");
      final int _cursorIndexOfJuiceType = _cursor.getColumnIndexOrThrow("juice_type");
      final int _cursorIndexOfRouteSheSeq = _cursor.getColumnIndexOrThrow("route_she_seq");
      final int _cursorIndexOfShortName = _cursor.getColumnIndexOrThrow("short_name");
      final int _cursorIndexOfDisorder = _cursor.getColumnIndexOrThrow("disorder");
      final int _cursorIndexOfDisplayCode = _cursor.getColumnIndexOrThrow("display_code");
      final int _cursorIndexOfReorderQty = _cursor.getColumnIndexOrThrow("reorder_qty");
      final int _cursorIndexOfTariffCode = _cursor.getColumnIndexOrThrow("tariff_code");
      final int _cursorIndexOfDelPurDuration = _cursor.getColumnIndexOrThrow("del_pur_duration");
      final int _cursorIndexOfItemKey = _cursor.getColumnIndexOrThrow("item_key");
      final int _cursorIndexOfThicknessDiaKey = _cursor.getColumnIndexOrThrow("thickness_dia_key");
      final int _cursorIndexOfColorKey = _cursor.getColumnIndexOrThrow("color_key");
      final int _cursorIndexOfManuKey = _cursor.getColumnIndexOrThrow("manu_key");
      final int _cursorIndexOfMaterialTypeKey = _cursor.getColumnIndexOrThrow("material_type_key");
      final int _cursorIndexOfTallyItemDesc = _cursor.getColumnIndexOrThrow("tally_item_desc");
      final int _cursorIndexOfMinInventary = _cursor.getColumnIndexOrThrow("min_inventary");
      final int _cursorIndexOfMinReodrQty = _cursor.getColumnIndexOrThrow("min_reodr_qty");
      final int _cursorIndexOfMaxReodrQty = _cursor.getColumnIndexOrThrow("max_reodr_qty");
      final int _cursorIndexOfMaxInventar = _cursor.getColumnIndexOrThrow("max_inventar");
      final int _cursorIndexOfListPrice = _cursor.getColumnIndexOrThrow("list_price");
      final int _cursorIndexOfStandardPrice = _cursor.getColumnIndexOrThrow("standard_price");
      final int _cursorIndexOfMrpRate = _cursor.getColumnIndexOrThrow("mrp_rate");
      final int _cursorIndexOfBasicPurCost = _cursor.getColumnIndexOrThrow("basic_pur_cost");
      final int _cursorIndexOfStockTrnfPrice = _cursor.getColumnIndexOrThrow("stock_trnf_price");
      final int _cursorIndexOfItemMovingStatus = _cursor.getColumnIndexOrThrow("item_moving_status");
      final int _cursorIndexOfBom = _cursor.getColumnIndexOrThrow("bom");
      final int _cursorIndexOfCatalogNo = _cursor.getColumnIndexOrThrow("catalog_no");
      final int _cursorIndexOfMinReodrLevel = _cursor.getColumnIndexOrThrow("min_reodr_level");
      final int _cursorIndexOfMaxStockLevel = _cursor.getColumnIndexOrThrow("max_stock_level");
      final int _cursorIndexOfItemTypeKey = _cursor.getColumnIndexOrThrow("item_type_key");
      final int _cursorIndexOfCategory7Key = _cursor.getColumnIndexOrThrow("category7_key");
      final int _cursorIndexOfGradeDesc = _cursor.getColumnIndexOrThrow("grade_desc");
      final int _cursorIndexOfTariffShNo = _cursor.getColumnIndexOrThrow("tariff_sh_no");
      final int _cursorIndexOfLpTaxKey = _cursor.getColumnIndexOrThrow("lp_tax_key");
      final int _cursorIndexOfOpTaxKey = _cursor.getColumnIndexOrThrow("op_tax_key");
      final int _cursorIndexOfDiscountPer = _cursor.getColumnIndexOrThrow("discount_per");
      final int _cursorIndexOfCess = _cursor.getColumnIndexOrThrow("cess");
      final int _cursorIndexOfGstPercentage = _cursor.getColumnIndexOrThrow("gst_percentage");
      final int _cursorIndexOfHsnNo = _cursor.getColumnIndexOrThrow("hsn_no");
      final int _cursorIndexOfItemBaseUnit = _cursor.getColumnIndexOrThrow("item_base_unit");
      final int _cursorIndexOfItemPackageUnit = _cursor.getColumnIndexOrThrow("item_package_unit");
      final int _cursorIndexOfItemPackToBaseConversion = _cursor.getColumnIndexOrThrow("item_pack_to_base_conversion");
      final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("created_by");
      final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
      final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modified_by");
      final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modified_on");
      final int _cursorIndexOfCommodityRefKey = _cursor.getColumnIndexOrThrow("commodity_ref_key");
      final int _cursorIndexOfVideoUrl = _cursor.getColumnIndexOrThrow("video_url");
      final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("image_url");
      final int _cursorIndexOfFaq = _cursor.getColumnIndexOrThrow("faq");
      final int _cursorIndexOfRating = _cursor.getColumnIndexOrThrow("rating");
      final int _cursorIndexOfReview = _cursor.getColumnIndexOrThrow("review");
      final int _cursorIndexOfPv = _cursor.getColumnIndexOrThrow("pv");
      final int _cursorIndexOfBv = _cursor.getColumnIndexOrThrow("bv");
      final int _cursorIndexOfDp = _cursor.getColumnIndexOrThrow("dp");
      final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
      // The list is pre-sized to the number of unsynced rows.
      final List<ProductData> _result = new ArrayList<ProductData>(_cursor.getCount());
      // Each unsynced row is visited once; when every row is synced the loop never runs and an
      // empty list comes back.
      while(_cursor.moveToNext()) {
        final ProductData _item;
        _item = new ProductData();
        final int _tmpCode;
        _tmpCode = _cursor.getInt(_cursorIndexOfCode);
        _item.setCode(_tmpCode);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final double _tmpPrices;
        _tmpPrices = _cursor.getDouble(_cursorIndexOfPrices);
        _item.setPrices(_tmpPrices);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final String _tmpVcMode;
        _tmpVcMode = _cursor.getString(_cursorIndexOfVcMode);
        _item.setVcMode(_tmpVcMode);
        final String _tmpSellingPrice;
        _tmpSellingPrice = _cursor.getString(_cursorIndexOfSellingPrice);
        _item.setSellingPrice(_tmpSellingPrice);
        final double _tmpPurchasePrice;
        _tmpPurchasePrice = _cursor.getDouble(_cursorIndexOfPurchasePrice);
        _item.setPurchasePrice(_tmpPurchasePrice);
        final double _tmpMrp;
        _tmpMrp = _cursor.getDouble(_cursorIndexOfMrp);
        _item.setMrp(_tmpMrp);
        final int _tmpQty;
        _tmpQty = _cursor.getInt(_cursorIndexOfQty);
        _item.setQty(_tmpQty);
        final String _tmpItemName;
        _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
        _item.setItemName(_tmpItemName);
        final String _tmpItemCode;
        _tmpItemCode = _cursor.getString(_cursorIndexOfItemCode);
        _item.setItemCode(_tmpItemCode);
        final String _tmpProductName;
        _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        _item.setProductName(_tmpProductName);
        final double _tmpSubTotal;
        _tmpSubTotal = _cursor.getDouble(_cursorIndexOfSubTotal);
        _item.setSubTotal(_tmpSubTotal);
        final int _tmpMi_key;
        _tmpMi_key = _cursor.getInt(_cursorIndexOfMiKey);
        // mi_key is copied so the caller can pass the key of each unsynced row to
        // updateNewProductMikey as the old key.
        _item.setMi_key(_tmpMi_key);
        final String _tmpU_item_code;
        _tmpU_item_code = _cursor.getString(_cursorIndexOfUItemCode);
        _item.setU_item_code(_tmpU_item_code);
        final String _tmpItem_code;
        _tmpItem_code = _cursor.getString(_cursorIndexOfItemCode_1);
        _item.setItem_code(_tmpItem_code);
        final String _tmpThickness_dia;
        _tmpThickness_dia = _cursor.getString(_cursorIndexOfThicknessDia);
        _item.setThickness_dia(_tmpThickness_dia);
        final String _tmpColor_code;
        _tmpColor_code = _cursor.getString(_cursorIndexOfColorCode);
        _item.setColor_code(_tmpColor_code);
        final String _tmpManu_code;
        _tmpManu_code = _cursor.getString(_cursorIndexOfManuCode);
        _item.setManu_code(_tmpManu_code);
        final String _tmpMaterial_type_code;
        _tmpMaterial_type_code = _cursor.getString(_cursorIndexOfMaterialTypeCode);
        _item.setMaterial_type_code(_tmpMaterial_type_code);
        final String _tmpRemarks;
        _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
        _item.setRemarks(_tmpRemarks);
        final String _tmpShort_desc;
        _tmpShort_desc = _cursor.getString(_cursorIndexOfShortDesc);
        _item.setShort_desc(_tmpShort_desc);
        final String _tmpLong_desc;
        _tmpLong_desc = _cursor.getString(_cursorIndexOfLongDesc);
        _item.setLong_desc(_tmpLong_desc);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final double _tmpRate;
        _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
        _item.setRate(_tmpRate);
        final int _tmpActive_status;
        _tmpActive_status = _cursor.getInt(_cursorIndexOfActiveStatus);
        _item.setActive_status(_tmpActive_status);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final int _tmpUnit_key;
        _tmpUnit_key = _cursor.getInt(_cursorIndexOfUnitKey);
        _item.setUnit_key(_tmpUnit_key);
        final String _tmpItem_type;
        _tmpItem_type = _cursor.getString(_cursorIndexOfItemType);
        _item.setItem_type(_tmpItem_type);
        final String _tmpJuice_type;
        _tmpJuice_type = _cursor.getString(_cursorIndexOfJuiceType);
        _item.setJuice_type(_tmpJuice_type);
        final String _tmpRoute_she_seq;
        _tmpRoute_she_seq = _cursor.getString(_cursorIndexOfRouteSheSeq);
        _item.setRoute_she_seq(_tmpRoute_she_seq);
        final String _tmpShort_name;
        _tmpShort_name = _cursor.getString(_cursorIndexOfShortName);
        _item.setShort_name(_tmpShort_name);
        final String _tmpDisorder;
        _tmpDisorder = _cursor.getString(_cursorIndexOfDisorder);
        _item.setDisorder(_tmpDisorder);
        final String _tmpDisplay_code;
        _tmpDisplay_code = _cursor.getString(_cursorIndexOfDisplayCode);
        _item.setDisplay_code(_tmpDisplay_code);
        final int _tmpReorder_qty;
        _tmpReorder_qty = _cursor.getInt(_cursorIndexOfReorderQty);
        _item.setReorder_qty(_tmpReorder_qty);
        final String _tmpTariff_code;
        _tmpTariff_code = _cursor.getString(_cursorIndexOfTariffCode);
        _item.setTariff_code(_tmpTariff_code);
        final int _tmpDel_pur_duration;
        _tmpDel_pur_duration = _cursor.getInt(_cursorIndexOfDelPurDuration);
        _item.setDel_pur_duration(_tmpDel_pur_duration);
        final String _tmpItem_key;
        _tmpItem_key = _cursor.getString(_cursorIndexOfItemKey);
        _item.setItem_key(_tmpItem_key);
        final String _tmpThickness_dia_key;
        _tmpThickness_dia_key = _cursor.getString(_cursorIndexOfThicknessDiaKey);
        _item.setThickness_dia_key(_tmpThickness_dia_key);
        final String _tmpColor_key;
        _tmpColor_key = _cursor.getString(_cursorIndexOfColorKey);
        _item.setColor_key(_tmpColor_key);
        final String _tmpManu_key;
        _tmpManu_key = _cursor.getString(_cursorIndexOfManuKey);
        _item.setManu_key(_tmpManu_key);
        final String _tmpMaterial_type_key;
        _tmpMaterial_type_key = _cursor.getString(_cursorIndexOfMaterialTypeKey);
        _item.setMaterial_type_key(_tmpMaterial_type_key);
        final String _tmpTally_item_desc;
        _tmpTally_item_desc = _cursor.getString(_cursorIndexOfTallyItemDesc);
        _item.setTally_item_desc(_tmpTally_item_desc);
        final String _tmpMin_inventary;
        _tmpMin_inventary = _cursor.getString(_cursorIndexOfMinInventary);
        _item.setMin_inventary(_tmpMin_inventary);
        final String _tmpMin_reodr_qty;
        _tmpMin_reodr_qty = _cursor.getString(_cursorIndexOfMinReodrQty);
        _item.setMin_reodr_qty(_tmpMin_reodr_qty);
        final String _tmpMax_reodr_qty;
        _tmpMax_reodr_qty = _cursor.getString(_cursorIndexOfMaxReodrQty);
        _item.setMax_reodr_qty(_tmpMax_reodr_qty);
        final String _tmpMax_inventar;
        _tmpMax_inventar = _cursor.getString(_cursorIndexOfMaxInventar);
        _item.setMax_inventar(_tmpMax_inventar);
        final String _tmpList_price;
        _tmpList_price = _cursor.getString(_cursorIndexOfListPrice);
        _item.setList_price(_tmpList_price);
        final String _tmpStandard_price;
        _tmpStandard_price = _cursor.getString(_cursorIndexOfStandardPrice);
        _item.setStandard_price(_tmpStandard_price);
        final double _tmpMrp_rate;
        _tmpMrp_rate = _cursor.getDouble(_cursorIndexOfMrpRate);
        _item.setMrp_rate(_tmpMrp_rate);
        final String _tmpBasic_pur_cost;
        _tmpBasic_pur_cost = _cursor.getString(_cursorIndexOfBasicPurCost);
        _item.setBasic_pur_cost(_tmpBasic_pur_cost);
        final String _tmpStock_trnf_price;
        _tmpStock_trnf_price = _cursor.getString(_cursorIndexOfStockTrnfPrice);
        _item.setStock_trnf_price(_tmpStock_trnf_price);
        final String _tmpItem_moving_status;
        _tmpItem_moving_status = _cursor.getString(_cursorIndexOfItemMovingStatus);
        _item.setItem_moving_status(_tmpItem_moving_status);
        final String _tmpBom;
        _tmpBom = _cursor.getString(_cursorIndexOfBom);
        _item.setBom(_tmpBom);
        final String _tmpCatalog_no;
        _tmpCatalog_no = _cursor.getString(_cursorIndexOfCatalogNo);
        _item.setCatalog_no(_tmpCatalog_no);
        final String _tmpMin_reodr_level;
        _tmpMin_reodr_level = _cursor.getString(_cursorIndexOfMinReodrLevel);
        _item.setMin_reodr_level(_tmpMin_reodr_level);
        final String _tmpMax_stock_level;
        _tmpMax_stock_level = _cursor.getString(_cursorIndexOfMaxStockLevel);
        _item.setMax_stock_level(_tmpMax_stock_level);
        final String _tmpItem_type_key;
        _tmpItem_type_key = _cursor.getString(_cursorIndexOfItemTypeKey);
        _item.setItem_type_key(_tmpItem_type_key);
        final int _tmpCategory7_key;
        _tmpCategory7_key = _cursor.getInt(_cursorIndexOfCategory7Key);
        _item.setCategory7_key(_tmpCategory7_key);
        final String _tmpGrade_desc;
        _tmpGrade_desc = _cursor.getString(_cursorIndexOfGradeDesc);
        _item.setGrade_desc(_tmpGrade_desc);
        final String _tmpTariff_sh_no;
        _tmpTariff_sh_no = _cursor.getString(_cursorIndexOfTariffShNo);
        _item.setTariff_sh_no(_tmpTariff_sh_no);
        final String _tmpLp_tax_key;
        _tmpLp_tax_key = _cursor.getString(_cursorIndexOfLpTaxKey);
        _item.setLp_tax_key(_tmpLp_tax_key);
        final String _tmpOp_tax_key;
        _tmpOp_tax_key = _cursor.getString(_cursorIndexOfOpTaxKey);
        _item.setOp_tax_key(_tmpOp_tax_key);
        final String _tmpDiscount_per;
        _tmpDiscount_per = _cursor.getString(_cursorIndexOfDiscountPer);
        _item.setDiscount_per(_tmpDiscount_per);
        final int _tmpCess;
        _tmpCess = _cursor.getInt(_cursorIndexOfCess);
        _item.setCess(_tmpCess);
        final double _tmpGst_percentage;
        _tmpGst_percentage = _cursor.getDouble(_cursorIndexOfGstPercentage);
        _item.setGst_percentage(_tmpGst_percentage);
        final String _tmpHsn_no;
        _tmpHsn_no = _cursor.getString(_cursorIndexOfHsnNo);
        _item.setHsn_no(_tmpHsn_no);
        final String _tmpItem_base_unit;
        _tmpItem_base_unit = _cursor.getString(_cursorIndexOfItemBaseUnit);
        _item.setItem_base_unit(_tmpItem_base_unit);
        final String _tmpItem_package_unit;
        _tmpItem_package_unit = _cursor.getString(_cursorIndexOfItemPackageUnit);
        _item.setItem_package_unit(_tmpItem_package_unit);
        final int _tmpItem_pack_to_base_conversion;
        _tmpItem_pack_to_base_conversion = _cursor.getInt(_cursorIndexOfItemPackToBaseConversion);
        _item.setItem_pack_to_base_conversion(_tmpItem_pack_to_base_conversion);
        final int _tmpCreated_by;
        _tmpCreated_by = _cursor.getInt(_cursorIndexOfCreatedBy);
        _item.setCreated_by(_tmpCreated_by);
        final String _tmpCreated_on;
        _tmpCreated_on = _cursor.getString(_cursorIndexOfCreatedOn);
        _item.setCreated_on(_tmpCreated_on);
        final int _tmpModified_by;
        _tmpModified_by = _cursor.getInt(_cursorIndexOfModifiedBy);
        _item.setModified_by(_tmpModified_by);
        final String _tmpModified_on;
        _tmpModified_on = _cursor.getString(_cursorIndexOfModifiedOn);
        _item.setModified_on(_tmpModified_on);
        final int _tmpCommodity_ref_key;
        _tmpCommodity_ref_key = _cursor.getInt(_cursorIndexOfCommodityRefKey);
        _item.setCommodity_ref_key(_tmpCommodity_ref_key);
        final String _tmpVideo_url;
        _tmpVideo_url = _cursor.getString(_cursorIndexOfVideoUrl);
        _item.setVideo_url(_tmpVideo_url);
        final String _tmpImage_url;
        _tmpImage_url = _cursor.getString(_cursorIndexOfImageUrl);
        _item.setImage_url(_tmpImage_url);
        final String _tmpFaq;
        _tmpFaq = _cursor.getString(_cursorIndexOfFaq);
        _item.setFaq(_tmpFaq);
        final String _tmpRating;
        _tmpRating = _cursor.getString(_cursorIndexOfRating);
        _item.setRating(_tmpRating);
        final String _tmpReview;
        _tmpReview = _cursor.getString(_cursorIndexOfReview);
        _item.setReview(_tmpReview);
        final double _tmpPv;
        _tmpPv = _cursor.getDouble(_cursorIndexOfPv);
        _item.setPv(_tmpPv);
        final double _tmpBv;
        _tmpBv = _cursor.getDouble(_cursorIndexOfBv);
        _item.setBv(_tmpBv);
        final double _tmpDp;
        _tmpDp = _cursor.getDouble(_cursorIndexOfDp);
        _item.setDp(_tmpDp);
        final int _tmpIs_synced_to_server;
        _tmpIs_synced_to_server = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
        // The flag read here is 0 for every row of this result, since the query filters on it.
        _item.setIs_synced_to_server(_tmpIs_synced_to_server);
        _result.add(_item);
      }
      // Returned after finally has closed the cursor and released the query.
      return _result;
    } finally {
      // Cursor first, then the pooled query, on both the normal and the exception path.
      _cursor.close();
      _statement.release();
    }
  }

    @Override
    public List<ProductData> getNewLocalLeads() {
        // Both conditions must hold: flag '0' and a negative key. Example: a row with mi_key -2
        // and flag 0 is returned, one with mi_key 7 and flag 0 is not, and one with -2 and flag 1
        // is not.
        final String _sql = "SELECT * FROM nstore_product_master WHERE is_synced_to_server = '0' and mi_key < 0 ";
        // No placeholders, so the pooled query is prepared for 0 arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // No catch surrounds this query; exceptions pass through unchanged and finally still runs.
        Cursor _cursor = __db.query(_statement);
        try {
            // Column indexes are looked up by name once; a missing column throws before any row is
            // mapped.
            final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
            final int _cursorIndexOfPrices = _cursor.getColumnIndexOrThrow("prices");
            final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
            final int _cursorIndexOfVcMode = _cursor.getColumnIndexOrThrow("vcMode");
            final int _cursorIndexOfSellingPrice = _cursor.getColumnIndexOrThrow("sellingPrice");
            final int _cursorIndexOfPurchasePrice = _cursor.getColumnIndexOrThrow("purchasePrice");
            final int _cursorIndexOfMrp = _cursor.getColumnIndexOrThrow("mrp");
            final int _cursorIndexOfQty = _cursor.getColumnIndexOrThrow("qty");
            final int _cursorIndexOfItemName = _cursor.getColumnIndexOrThrow("itemName");
            final int _cursorIndexOfItemCode = _cursor.getColumnIndexOrThrow("itemCode");
            final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("productName");
            final int _cursorIndexOfSubTotal = _cursor.getColumnIndexOrThrow("subTotal");
            final int _cursorIndexOfMiKey = _cursor.getColumnIndexOrThrow("mi_key");
            final int _cursorIndexOfUItemCode = _cursor.getColumnIndexOrThrow("u_item_code");
            final int _cursorIndexOfItemCode_1 = _cursor.getColumnIndexOrThrow("item_code");
            final int _cursorIndexOfThicknessDia = _cursor.getColumnIndexOrThrow("thickness_dia");
            final int _cursorIndexOfColorCode = _cursor.getColumnIndexOrThrow("color_code");
            final int _cursorIndexOfManuCode = _cursor.getColumnIndexOrThrow("manu_code");
            final int _cursorIndexOfMaterialTypeCode = _cursor.getColumnIndexOrThrow("material_type_code");
            final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
            final int _cursorIndexOfShortDesc = _cursor.getColumnIndexOrThrow("short_desc");
            final int _cursorIndexOfLongDesc = _cursor.getColumnIndexOrThrow("long_desc");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfRate = _cursor.getColumnIndexOrThrow("rate");
            final int _cursorIndexOfActiveStatus = _cursor.getColumnIndexOrThrow("active_status");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfUnitKey = _cursor.getColumnIndexOrThrow("unit_key");
            final int _cursorIndexOfItemType = _cursor.getColumnIndexOrThrow("item_type");
            final int _cursorIndexOfJuiceType = _cursor.getColumnIndexOrThrow("juice_type");
            final int _cursorIndexOfRouteSheSeq = _cursor.getColumnIndexOrThrow("route_she_seq");
            final int _cursorIndexOfShortName = _cursor.getColumnIndexOrThrow("short_name");
            final int _cursorIndexOfDisorder = _cursor.getColumnIndexOrThrow("disorder");
            final int _cursorIndexOfDisplayCode = _cursor.getColumnIndexOrThrow("display_code");
            final int _cursorIndexOfReorderQty = _cursor.getColumnIndexOrThrow("reorder_qty");
            final int _cursorIndexOfTariffCode = _cursor.getColumnIndexOrThrow("tariff_code");
            final int _cursorIndexOfDelPurDuration = _cursor.getColumnIndexOrThrow("del_pur_duration");
            final int _cursorIndexOfItemKey = _cursor.getColumnIndexOrThrow("item_key");
            final int _cursorIndexOfThicknessDiaKey = _cursor.getColumnIndexOrThrow("thickness_dia_key");
            final int _cursorIndexOfColorKey = _cursor.getColumnIndexOrThrow("color_key");
            final int _cursorIndexOfManuKey = _cursor.getColumnIndexOrThrow("manu_key");
            final int _cursorIndexOfMaterialTypeKey = _cursor.getColumnIndexOrThrow("material_type_key");
            final int _cursorIndexOfTallyItemDesc = _cursor.getColumnIndexOrThrow("tally_item_desc");
            final int _cursorIndexOfMinInventary = _cursor.getColumnIndexOrThrow("min_inventary");
            final int _cursorIndexOfMinReodrQty = _cursor.getColumnIndexOrThrow("min_reodr_qty");
            final int _cursorIndexOfMaxReodrQty = _cursor.getColumnIndexOrThrow("max_reodr_qty");
            final int _cursorIndexOfMaxInventar = _cursor.getColumnIndexOrThrow("max_inventar");
            final int _cursorIndexOfListPrice = _cursor.getColumnIndexOrThrow("list_price");
            final int _cursorIndexOfStandardPrice = _cursor.getColumnIndexOrThrow("standard_price");
            final int _cursorIndexOfMrpRate = _cursor.getColumnIndexOrThrow("mrp_rate");
            final int _cursorIndexOfBasicPurCost = _cursor.getColumnIndexOrThrow("basic_pur_cost");
            final int _cursorIndexOfStockTrnfPrice = _cursor.getColumnIndexOrThrow("stock_trnf_price");
            final int _cursorIndexOfItemMovingStatus = _cursor.getColumnIndexOrThrow("item_moving_status");
            final int _cursorIndexOfBom = _cursor.getColumnIndexOrThrow("bom");
            final int _cursorIndexOfCatalogNo = _cursor.getColumnIndexOrThrow("catalog_no");
            final int _cursorIndexOfMinReodrLevel = _cursor.getColumnIndexOrThrow("min_reodr_level");
            final int _cursorIndexOfMaxStockLevel = _cursor.getColumnIndexOrThrow("max_stock_level");
            final int _cursorIndexOfItemTypeKey = _cursor.getColumnIndexOrThrow("item_type_key");
            final int _cursorIndexOfCategory7Key = _cursor.getColumnIndexOrThrow("category7_key");
            final int _cursorIndexOfGradeDesc = _cursor.getColumnIndexOrThrow("grade_desc");
            final int _cursorIndexOfTariffShNo = _cursor.getColumnIndexOrThrow("tariff_sh_no");
            final int _cursorIndexOfLpTaxKey = _cursor.getColumnIndexOrThrow("lp_tax_key");
            final int _cursorIndexOfOpTaxKey = _cursor.getColumnIndexOrThrow("op_tax_key");
            final int _cursorIndexOfDiscountPer = _cursor.getColumnIndexOrThrow("discount_per");
            final int _cursorIndexOfCess = _cursor.getColumnIndexOrThrow("cess");
            final int _cursorIndexOfGstPercentage = _cursor.getColumnIndexOrThrow("gst_percentage");
            final int _cursorIndexOfHsnNo = _cursor.getColumnIndexOrThrow("hsn_no");
            final int _cursorIndexOfItemBaseUnit = _cursor.getColumnIndexOrThrow("item_base_unit");
            final int _cursorIndexOfItemPackageUnit = _cursor.getColumnIndexOrThrow("item_package_unit");
            final int _cursorIndexOfItemPackToBaseConversion = _cursor.getColumnIndexOrThrow("item_pack_to_base_conversion");
            final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("created_by");
            final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
            final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modified_by");
            final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modified_on");
            final int _cursorIndexOfCommodityRefKey = _cursor.getColumnIndexOrThrow("commodity_ref_key");
            final int _cursorIndexOfVideoUrl = _cursor.getColumnIndexOrThrow("video_url");
            final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("image_url");
            final int _cursorIndexOfFaq = _cursor.getColumnIndexOrThrow("faq");
            final int _cursorIndexOfRating = _cursor.getColumnIndexOrThrow("rating");
            final int _cursorIndexOfReview = _cursor.getColumnIndexOrThrow("review");
            final int _cursorIndexOfPv = _cursor.getColumnIndexOrThrow("pv");
            final int _cursorIndexOfBv = _cursor.getColumnIndexOrThrow("bv");
            final int _cursorIndexOfDp = _cursor.getColumnIndexOrThrow("dp");
            final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
            // Sized from the count of rows meeting both conditions.
            final List<ProductData> _result = new ArrayList<ProductData>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ProductData _item;
                _item = new ProductData();
                final int _tmpCode;
                _tmpCode = _cursor.getInt(_cursorIndexOfCode);
                _item.setCode(_tmpCode);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                _item.setDescription(_tmpDescription);
                final int _tmpQuantity;
                _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
                _item.setQuantity(_tmpQuantity);
                final double _tmpPrices;
                _tmpPrices = _cursor.getDouble(_cursorIndexOfPrices);
                _item.setPrices(_tmpPrices);
                final double _tmpAmount;
                _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                _item.setAmount(_tmpAmount);
                final String _tmpVcMode;
                _tmpVcMode = _cursor.getString(_cursorIndexOfVcMode);
                _item.setVcMode(_tmpVcMode);
                final String _tmpSellingPrice;
                _tmpSellingPrice = _cursor.getString(_cursorIndexOfSellingPrice);
                _item.setSellingPrice(_tmpSellingPrice);
                final double _tmpPurchasePrice;
                _tmpPurchasePrice = _cursor.getDouble(_cursorIndexOfPurchasePrice);
                _item.setPurchasePrice(_tmpPurchasePrice);
                final double _tmpMrp;
                _tmpMrp = _cursor.getDouble(_cursorIndexOfMrp);
                _item.setMrp(_tmpMrp);
                final int _tmpQty;
                _tmpQty = _cursor.getInt(_cursorIndexOfQty);
                _item.setQty(_tmpQty);
                final String _tmpItemName;
                _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
                _item.setItemName(_tmpItemName);
                final String _tmpItemCode;
                _tmpItemCode = _cursor.getString(_cursorIndexOfItemCode);
                _item.setItemCode(_tmpItemCode);
                final String _tmpProductName;
                _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
                _item.setProductName(_tmpProductName);
                final double _tmpSubTotal;
                _tmpSubTotal = _cursor.getDouble(_cursorIndexOfSubTotal);
                _item.setSubTotal(_tmpSubTotal);
                final int _tmpMi_key;
                _tmpMi_key = _cursor.getInt(_cursorIndexOfMiKey);
                // Every mi_key read here is negative, since the WHERE clause admits no other rows.
                _item.setMi_key(_tmpMi_key);
                final String _tmpU_item_code;
                _tmpU_item_code = _cursor.getString(_cursorIndexOfUItemCode);
                _item.setU_item_code(_tmpU_item_code);
                final String _tmpItem_code;
                _tmpItem_code = _cursor.getString(_cursorIndexOfItemCode_1);
                _item.setItem_code(_tmpItem_code);
                final String _tmpThickness_dia;
                _tmpThickness_dia = _cursor.getString(_cursorIndexOfThicknessDia);
                _item.setThickness_dia(_tmpThickness_dia);
                final String _tmpColor_code;
                _tmpColor_code = _cursor.getString(_cursorIndexOfColorCode);
                _item.setColor_code(_tmpColor_code);
                final String _tmpManu_code;
                _tmpManu_code = _cursor.getString(_cursorIndexOfManuCode);
                _item.setManu_code(_tmpManu_code);
                final String _tmpMaterial_type_code;
                _tmpMaterial_type_code = _cursor.getString(_cursorIndexOfMaterialTypeCode);
                _item.setMaterial_type_code(_tmpMaterial_type_code);
                final String _tmpRemarks;
                _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
                _item.setRemarks(_tmpRemarks);
                final String _tmpShort_desc;
                _tmpShort_desc = _cursor.getString(_cursorIndexOfShortDesc);
                _item.setShort_desc(_tmpShort_desc);
                final String _tmpLong_desc;
                _tmpLong_desc = _cursor.getString(_cursorIndexOfLongDesc);
                _item.setLong_desc(_tmpLong_desc);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                _item.setType(_tmpType);
                final double _tmpRate;
                _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
                _item.setRate(_tmpRate);
                final int _tmpActive_status;
                _tmpActive_status = _cursor.getInt(_cursorIndexOfActiveStatus);
                _item.setActive_status(_tmpActive_status);
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                _item.setStatus(_tmpStatus);
                final int _tmpUnit_key;
                _tmpUnit_key = _cursor.getInt(_cursorIndexOfUnitKey);
                _item.setUnit_key(_tmpUnit_key);
                final String _tmpItem_type;
                _tmpItem_type = _cursor.getString(_cursorIndexOfItemType);
                _item.setItem_type(_tmpItem_type);
                final String _tmpJuice_type;
                _tmpJuice_type = _cursor.getString(_cursorIndexOfJuiceType);
                _item.setJuice_type(_tmpJuice_type);
                final String _tmpRoute_she_seq;
                _tmpRoute_she_seq = _cursor.getString(_cursorIndexOfRouteSheSeq);
                _item.setRoute_she_seq(_tmpRoute_she_seq);
                final String _tmpShort_name;
                _tmpShort_name = _cursor.getString(_cursorIndexOfShortName);
                _item.setShort_name(_tmpShort_name);
                final String _tmpDisorder;
                _tmpDisorder = _cursor.getString(_cursorIndexOfDisorder);
                _item.setDisorder(_tmpDisorder);
                final String _tmpDisplay_code;
                _tmpDisplay_code = _cursor.getString(_cursorIndexOfDisplayCode);
                _item.setDisplay_code(_tmpDisplay_code);
                final int _tmpReorder_qty;
                _tmpReorder_qty = _cursor.getInt(_cursorIndexOfReorderQty);
                _item.setReorder_qty(_tmpReorder_qty);
                final String _tmpTariff_code;
                _tmpTariff_code = _cursor.getString(_cursorIndexOfTariffCode);
                _item.setTariff_code(_tmpTariff_code);
                final int _tmpDel_pur_duration;
                _tmpDel_pur_duration = _cursor.getInt(_cursorIndexOfDelPurDuration);
                _item.setDel_pur_duration(_tmpDel_pur_duration);
                final String _tmpItem_key;
                _tmpItem_key = _cursor.getString(_cursorIndexOfItemKey);
                _item.setItem_key(_tmpItem_key);
                final String _tmpThickness_dia_key;
                _tmpThickness_dia_key = _cursor.getString(_cursorIndexOfThicknessDiaKey);
                _item.setThickness_dia_key(_tmpThickness_dia_key);
                final String _tmpColor_key;
                _tmpColor_key = _cursor.getString(_cursorIndexOfColorKey);
                _item.setColor_key(_tmpColor_key);
                final String _tmpManu_key;
                _tmpManu_key = _cursor.getString(_cursorIndexOfManuKey);
                _item.setManu_key(_tmpManu_key);
                final String _tmpMaterial_type_key;
                _tmpMaterial_type_key = _cursor.getString(_cursorIndexOfMaterialTypeKey);
                _item.setMaterial_type_key(_tmpMaterial_type_key);
                final String _tmpTally_item_desc;
                _tmpTally_item_desc = _cursor.getString(_cursorIndexOfTallyItemDesc);
                _item.setTally_item_desc(_tmpTally_item_desc);
                final String _tmpMin_inventary;
                _tmpMin_inventary = _cursor.getString(_cursorIndexOfMinInventary);
                _item.setMin_inventary(_tmpMin_inventary);
                final String _tmpMin_reodr_qty;
                _tmpMin_reodr_qty = _cursor.getString(_cursorIndexOfMinReodrQty);
                _item.setMin_reodr_qty(_tmpMin_reodr_qty);
                final String _tmpMax_reodr_qty;
                _tmpMax_reodr_qty = _cursor.getString(_cursorIndexOfMaxReodrQty);
                _item.setMax_reodr_qty(_tmpMax_reodr_qty);
                final String _tmpMax_inventar;
                _tmpMax_inventar = _cursor.getString(_cursorIndexOfMaxInventar);
                _item.setMax_inventar(_tmpMax_inventar);
                final String _tmpList_price;
                _tmpList_price = _cursor.getString(_cursorIndexOfListPrice);
                _item.setList_price(_tmpList_price);
                final String _tmpStandard_price;
                _tmpStandard_price = _cursor.getString(_cursorIndexOfStandardPrice);
                _item.setStandard_price(_tmpStandard_price);
                final double _tmpMrp_rate;
                _tmpMrp_rate = _cursor.getDouble(_cursorIndexOfMrpRate);
                _item.setMrp_rate(_tmpMrp_rate);
                final String _tmpBasic_pur_cost;
                _tmpBasic_pur_cost = _cursor.getString(_cursorIndexOfBasicPurCost);
                _item.setBasic_pur_cost(_tmpBasic_pur_cost);
                final String _tmpStock_trnf_price;
                _tmpStock_trnf_price = _cursor.getString(_cursorIndexOfStockTrnfPrice);
                _item.setStock_trnf_price(_tmpStock_trnf_price);
                final String _tmpItem_moving_status;
                _tmpItem_moving_status = _cursor.getString(_cursorIndexOfItemMovingStatus);
                _item.setItem_moving_status(_tmpItem_moving_status);
                final String _tmpBom;
                _tmpBom = _cursor.getString(_cursorIndexOfBom);
                _item.setBom(_tmpBom);
                final String _tmpCatalog_no;
                _tmpCatalog_no = _cursor.getString(_cursorIndexOfCatalogNo);
                _item.setCatalog_no(_tmpCatalog_no);
                final String _tmpMin_reodr_level;
                _tmpMin_reodr_level = _cursor.getString(_cursorIndexOfMinReodrLevel);
                _item.setMin_reodr_level(_tmpMin_reodr_level);
                final String _tmpMax_stock_level;
                _tmpMax_stock_level = _cursor.getString(_cursorIndexOfMaxStockLevel);
                _item.setMax_stock_level(_tmpMax_stock_level);
                final String _tmpItem_type_key;
                _tmpItem_type_key = _cursor.getString(_cursorIndexOfItemTypeKey);
                _item.setItem_type_key(_tmpItem_type_key);
                final int _tmpCategory7_key;
                _tmpCategory7_key = _cursor.getInt(_cursorIndexOfCategory7Key);
                _item.setCategory7_key(_tmpCategory7_key);
                final String _tmpGrade_desc;
                _tmpGrade_desc = _cursor.getString(_cursorIndexOfGradeDesc);
                _item.setGrade_desc(_tmpGrade_desc);
                final String _tmpTariff_sh_no;
                _tmpTariff_sh_no = _cursor.getString(_cursorIndexOfTariffShNo);
                _item.setTariff_sh_no(_tmpTariff_sh_no);
                final String _tmpLp_tax_key;
                _tmpLp_tax_key = _cursor.getString(_cursorIndexOfLpTaxKey);
                _item.setLp_tax_key(_tmpLp_tax_key);
                final String _tmpOp_tax_key;
                _tmpOp_tax_key = _cursor.getString(_cursorIndexOfOpTaxKey);
                _item.setOp_tax_key(_tmpOp_tax_key);
                final String _tmpDiscount_per;
                _tmpDiscount_per = _cursor.getString(_cursorIndexOfDiscountPer);
                _item.setDiscount_per(_tmpDiscount_per);
                final int _tmpCess;
                _tmpCess = _cursor.getInt(_cursorIndexOfCess);
                _item.setCess(_tmpCess);
                final double _tmpGst_percentage;
                _tmpGst_percentage = _cursor.getDouble(_cursorIndexOfGstPercentage);
                _item.setGst_percentage(_tmpGst_percentage);
                final String _tmpHsn_no;
                _tmpHsn_no = _cursor.getString(_cursorIndexOfHsnNo);
                _item.setHsn_no(_tmpHsn_no);
                final String _tmpItem_base_unit;
                _tmpItem_base_unit = _cursor.getString(_cursorIndexOfItemBaseUnit);
                _item.setItem_base_unit(_tmpItem_base_unit);
                final String _tmpItem_package_unit;
                _tmpItem_package_unit = _cursor.getString(_cursorIndexOfItemPackageUnit);
                _item.setItem_package_unit(_tmpItem_package_unit);
                final int _tmpItem_pack_to_base_conversion;
                _tmpItem_pack_to_base_conversion = _cursor.getInt(_cursorIndexOfItemPackToBaseConversion);
                _item.setItem_pack_to_base_conversion(_tmpItem_pack_to_base_conversion);
                final int _tmpCreated_by;
                _tmpCreated_by = _cursor.getInt(_cursorIndexOfCreatedBy);
                _item.setCreated_by(_tmpCreated_by);
                final String _tmpCreated_on;
                _tmpCreated_on = _cursor.getString(_cursorIndexOfCreatedOn);
                _item.setCreated_on(_tmpCreated_on);
                final int _tmpModified_by;
                _tmpModified_by = _cursor.getInt(_cursorIndexOfModifiedBy);
                _item.setModified_by(_tmpModified_by);
                final String _tmpModified_on;
                _tmpModified_on = _cursor.getString(_cursorIndexOfModifiedOn);
                _item.setModified_on(_tmpModified_on);
                final int _tmpCommodity_ref_key;
                _tmpCommodity_ref_key = _cursor.getInt(_cursorIndexOfCommodityRefKey);
                _item.setCommodity_ref_key(_tmpCommodity_ref_key);
                final String _tmpVideo_url;
                _tmpVideo_url = _cursor.getString(_cursorIndexOfVideoUrl);
                _item.setVideo_url(_tmpVideo_url);
                final String _tmpImage_url;
                _tmpImage_url = _cursor.getString(_cursorIndexOfImageUrl);
                _item.setImage_url(_tmpImage_url);
                final String _tmpFaq;
                _tmpFaq = _cursor.getString(_cursorIndexOfFaq);
                _item.setFaq(_tmpFaq);
                final String _tmpRating;
                _tmpRating = _cursor.getString(_cursorIndexOfRating);
                _item.setRating(_tmpRating);
                final String _tmpReview;
                _tmpReview = _cursor.getString(_cursorIndexOfReview);
                _item.setReview(_tmpReview);
                final double _tmpPv;
                _tmpPv = _cursor.getDouble(_cursorIndexOfPv);
                _item.setPv(_tmpPv);
                final double _tmpBv;
                _tmpBv = _cursor.getDouble(_cursorIndexOfBv);
                _item.setBv(_tmpBv);
                final double _tmpDp;
                _tmpDp = _cursor.getDouble(_cursorIndexOfDp);
                _item.setDp(_tmpDp);
                final int _tmpIs_synced_to_server;
                _tmpIs_synced_to_server = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
                // The flag is 0 for every row of this result.
                _item.setIs_synced_to_server(_tmpIs_synced_to_server);
                _result.add(_item);
            }
            // Returned only after finally has closed the cursor and released the query.
            return _result;
        } finally {
            // The cursor is closed and the pooled query released whether or not the mapping threw.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public String getProduct_IMG_url(String item_u_code) {
        // Only image_url is selected, so column 0 of the result holds that value and no other
        // column is available.
        final String _sql = "SELECT image_url FROM nstore_product_master WHERE u_item_code = ? ";
        // The pooled query is prepared for the single code argument.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null code binds NULL, the equality matches nothing, and the method returns null.
        if (item_u_code == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, item_u_code);
        }
        // No catch here; an exception from the query passes through as thrown.
        Cursor _cursor = __db.query(_statement);
        try {
            String _result;
            // With several rows for the same code, only the first row's URL is returned.
            if(_cursor.moveToFirst()) {
                // Column 0 is read directly because the SELECT names a single column.
                _result = _cursor.getString(0);
            } else {
                // No row for the code gives null rather than an empty string.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the query released on both paths.
            _cursor.close();
            _statement.release();
        }
    }

    // Exact match on mi_key; returns the first matching row mapped by the tolerant converter
    // below, so a result lacking a column leaves that field unset instead of throwing.
    @Override
    public ProductData getProductbyKey(final int mi_key) {
        final String _sql = "SELECT * FROM nstore_product_master WHERE mi_key = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // The int key is bound directly at position 1; a primitive argument has no null case.
        _statement.bindLong(1, mi_key);
        // No catch surrounds this query; exceptions from it pass through unchanged.
        final Cursor _cursor = __db.query(_statement);
        try {
            // null when no product has this key
            return _cursor.moveToFirst() ? __entityCursorConverter_comPriromexNstoreModelProductData(_cursor) : null;
        } finally {
            // The cursor is closed and the pooled query released whether a row was found or not.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ProductData> getTopSaleProduct() {
        // Reads from vi_top_product rather than the product table, and rows arrive in whatever
        // order that source returns them.
        final String _sql = "SELECT * from vi_top_product";
        // No arguments, so the pooled query is prepared for 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        Cursor _cursor = __db.query(_statement);
        try {
            // Rows are mapped with the converter at the bottom of the class, which checks each
            // column with getColumnIndex and skips any the result lacks, so vi_top_product need
            // not carry every product column.
            final List<ProductData> _result = new ArrayList<ProductData>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                // The converter reads the row the cursor is on and does not move it; moveToNext in
                // the loop condition advances it.
                _result.add(__entityCursorConverter_comPriromexNstoreModelProductData(_cursor));
            }
            return _result;
        } finally {
            // Cursor and query are freed on both paths.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ProductData> getBottomSaleProduct() {
        // Same mapping as getTopSaleProduct, reading from vi_bottom_product instead.
        final String _sql = "SELECT * from vi_bottom_product";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        Cursor _cursor = __db.query(_statement);
        try {
            // Sized from the row count before mapping begins.
            final List<ProductData> _result = new ArrayList<ProductData>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                // Each row of the view becomes one ProductData; columns the view lacks leave their
                // fields at the object's defaults.
                _result.add(__entityCursorConverter_comPriromexNstoreModelProductData(_cursor));
            }
            return _result;
        } finally {
            // Cursor and pooled query are freed whether mapping succeeds or throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Counts rows with this exact u_item_code; the boxed result is true for one or more matches
    // and false for none.
    @Override
    public Boolean isValidProduct(String item_u_code) {
        // An aggregate count without GROUP BY returns exactly one row, so the count is 0 when no
        // row matches.
        final String _sql = "SELECT count(*) FROM nstore_product_master where u_item_code = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null code binds NULL, the equality never holds, the count is 0 and the result is
        // false.
        if (item_u_code == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, item_u_code);
        }
        Cursor _cursor = __db.query(_statement);
        try {
            // The result is a boxed Boolean, so callers that unbox it must allow for the null
            // assigned in the branches below.
            Boolean _result;
            if(_cursor.moveToFirst()) {
                final Integer _tmp;
                // isNull is checked before getInt so a NULL cell maps to a null Integer instead of
                // a number.
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(0);
                }
                // A null count passes through as a null Boolean instead of being treated as false.
                if (_tmp == null) {
                    _result = null;
                } else {
                    // Example: 3 rows with the code give count 3 and true; 0 rows give count 0 and
                    // false.
                    _result = _tmp != 0;
                }
            } else {
                // An empty cursor yields null, not false.
                _result = null;
            }
            return _result;
        } finally {
            // Cursor closed and query released on every path.
            _cursor.close();
            _statement.release();
        }
    }

  // Reads the current cursor row into a ProductData; columns missing from the cursor are skipped.
  private ProductData __entityCursorConverter_comPriromexNstoreModelProductData(Cursor cursor) {
    // getColumnIndex returns -1 for a name the cursor lacks instead of throwing, unlike
    // getColumnIndexOrThrow in the list methods; every field below is guarded by that -1 check.
    final int _cursorIndexOfCode_Mono = cursor.getColumnIndex("code");
    final int _cursorIndexOfDescription = cursor.getColumnIndex("description");
    final int _cursorIndexOfQuantity = cursor.getColumnIndex("quantity");
    // Index for the prices column, the double that setPrices receives.
    final int _cursorIndexOfPricespr = cursor.getColumnIndex("prices");
    final int _cursorIndexOfAmount = cursor.getColumnIndex("amount");
    final int _cursorIndexOfVcMode = cursor.getColumnIndex("vcMode");
    final int _cursorIndexOfSellingPrice = cursor.getColumnIndex("sellingPrice");
    final int _cursorIndexOfPurchasePrice = cursor.getColumnIndex("purchasePrice");
    final int _cursorIndexOfMrp = cursor.getColumnIndex("mrp");
    final int _cursorIndexOfQty = cursor.getColumnIndex("qty");
    final int _cursorIndexOfItemName = cursor.getColumnIndex("itemName");
    // The _Mono suffix only distinguishes these index names; the columns read are itemCode and
    // productName.
    final int _cursorIndexOfItemCode_Mono = cursor.getColumnIndex("itemCode");
    final int _cursorIndexOfProductName_Mono = cursor.getColumnIndex("productName");
    final int _cursorIndexOfSubTotal = cursor.getColumnIndex("subTotal");
    final int _cursorIndexOfMi_key = cursor.getColumnIndex("mi_key");
    final int _cursorIndexOfU_item_code = cursor.getColumnIndex("u_item_code");
    final int _cursorIndexOfItem_code = cursor.getColumnIndex("item_code");
    final int _cursorIndexOfThickness_dia = cursor.getColumnIndex("thickness_dia");
    final int _cursorIndexOfColor_code = cursor.getColumnIndex("color_code");
    final int _cursorIndexOfManu_code = cursor.getColumnIndex("manu_code");
    final int _cursorIndexOfMaterial_type_code = cursor.getColumnIndex("material_type_code");
    final int _cursorIndexOfRemarks = cursor.getColumnIndex("remarks");
    final int _cursorIndexOfShort_desc = cursor.getColumnIndex("short_desc");
    final int _cursorIndexOfLong_desc = cursor.getColumnIndex("long_desc");
    final int _cursorIndexOfType = cursor.getColumnIndex("type");
    final int _cursorIndexOfRate = cursor.getColumnIndex("rate");
    final int _cursorIndexOfActive_status = cursor.getColumnIndex("active_status");
    final int _cursorIndexOfStatus = cursor.getColumnIndex("status");
    final int _cursorIndexOfUnit_key = cursor.getColumnIndex("unit_key");
    final int _cursorIndexOfItem_type = cursor.getColumnIndex("item_type");
    final int _cursorIndexOfJuice_type = cursor.getColumnIndex("juice_type");
    final int _cursorIndexOfRoute_she_seq = cursor.getColumnIndex("route_she_seq");
    final int _cursorIndexOfShort_name = cursor.getColumnIndex("short_name");
    final int _cursorIndexOfDisorder = cursor.getColumnIndex("disorder");
    final int _cursorIndexOfDisplay_code = cursor.getColumnIndex("display_code");
    final int _cursorIndexOfReorder_qty = cursor.getColumnIndex("reorder_qty");
    final int _cursorIndexOfTariff_code = cursor.getColumnIndex("tariff_code");
    final int _cursorIndexOfDel_pur_duration = cursor.getColumnIndex("del_pur_duration");
    final int _cursorIndexOfItem_key = cursor.getColumnIndex("item_key");
    final int _cursorIndexOfThickness_dia_key = cursor.getColumnIndex("thickness_dia_key");
    final int _cursorIndexOfColor_key = cursor.getColumnIndex("color_key");
    final int _cursorIndexOfManu_key = cursor.getColumnIndex("manu_key");
    final int _cursorIndexOfMaterial_type_key = cursor.getColumnIndex("material_type_key");
    final int _cursorIndexOfTally_item_desc = cursor.getColumnIndex("tally_item_desc");
    final int _cursorIndexOfMin_inventary = cursor.getColumnIndex("min_inventary");
    final int _cursorIndexOfMin_reodr_qty = cursor.getColumnIndex("min_reodr_qty");
    final int _cursorIndexOfMax_reodr_qty = cursor.getColumnIndex("max_reodr_qty");
    final int _cursorIndexOfMax_inventar = cursor.getColumnIndex("max_inventar");
    final int _cursorIndexOfList_price = cursor.getColumnIndex("list_price");
    final int _cursorIndexOfStandard_price = cursor.getColumnIndex("standard_price");
    final int _cursorIndexOfMrp_rate = cursor.getColumnIndex("mrp_rate");
    final int _cursorIndexOfBasic_pur_cost = cursor.getColumnIndex("basic_pur_cost");
    final int _cursorIndexOfStock_trnf_price = cursor.getColumnIndex("stock_trnf_price");
    final int _cursorIndexOfItem_moving_status = cursor.getColumnIndex("item_moving_status");
    final int _cursorIndexOfBom = cursor.getColumnIndex("bom");
    final int _cursorIndexOfCatalog_no = cursor.getColumnIndex("catalog_no");
    final int _cursorIndexOfMin_reodr_level = cursor.getColumnIndex("min_reodr_level");
    final int _cursorIndexOfMax_stock_level = cursor.getColumnIndex("max_stock_level");
    final int _cursorIndexOfItem_type_key = cursor.getColumnIndex("item_type_key");
    final int _cursorIndexOfCategory7_key = cursor.getColumnIndex("category7_key");
    final int _cursorIndexOfGrade_desc = cursor.getColumnIndex("grade_desc");
    final int _cursorIndexOfTariff_sh_no = cursor.getColumnIndex("tariff_sh_no");
    final int _cursorIndexOfLp_tax_key = cursor.getColumnIndex("lp_tax_key");
    final int _cursorIndexOfOp_tax_key = cursor.getColumnIndex("op_tax_key");
    final int _cursorIndexOfDiscount_per = cursor.getColumnIndex("discount_per");
    final int _cursorIndexOfCess = cursor.getColumnIndex("cess");
    final int _cursorIndexOfGst_percentage = cursor.getColumnIndex("gst_percentage");
    final int _cursorIndexOfHsn_no = cursor.getColumnIndex("hsn_no");
    final int _cursorIndexOfItem_base_unit = cursor.getColumnIndex("item_base_unit");
    final int _cursorIndexOfItem_package_unit = cursor.getColumnIndex("item_package_unit");
    final int _cursorIndexOfItem_pack_to_base_conversion = cursor.getColumnIndex("item_pack_to_base_conversion");
    final int _cursorIndexOfCreated_by = cursor.getColumnIndex("created_by");
    final int _cursorIndexOfCreated_on = cursor.getColumnIndex("created_on");
    final int _cursorIndexOfModified_by = cursor.getColumnIndex("modified_by");
    final int _cursorIndexOfModified_on = cursor.getColumnIndex("modified_on");
    final int _cursorIndexOfCommodityRefKey = cursor.getColumnIndex("commodity_ref_key");
    final int _cursorIndexOfVideoUrl = cursor.getColumnIndex("video_url");
    final int _cursorIndexOfImageUrl = cursor.getColumnIndex("image_url");
    final int _cursorIndexOfFaq = cursor.getColumnIndex("faq");
    final int _cursorIndexOfRating = cursor.getColumnIndex("rating");
    final int _cursorIndexOfReview = cursor.getColumnIndex("review");
    final int _cursorIndexOfPv = cursor.getColumnIndex("pv");
    final int _cursorIndexOfBv = cursor.getColumnIndex("bv");
    final int _cursorIndexOfDp = cursor.getColumnIndex("dp");
    // Index for the is_synced_to_server column; the variable's spelling does not change which
    // column is read.
    final int _cursorIndexOfIsSycnedToServer = cursor.getColumnIndex("is_synced_to_server");
    // A new object per call; fields whose column is absent keep whatever ProductData's constructor
    // gives them.
    final ProductData _entity = new ProductData();
    // Each block reads its column only when the index is not -1, so a cursor carrying a subset of
    // columns still produces an object.
    if (_cursorIndexOfCode_Mono != -1) {
      final int _tmpCode_Mono;
      _tmpCode_Mono = cursor.getInt(_cursorIndexOfCode_Mono);
      _entity.setCode(_tmpCode_Mono);
    }
    if (_cursorIndexOfDescription != -1) {
      final String _tmpDescription;
      _tmpDescription = cursor.getString(_cursorIndexOfDescription);
      _entity.setDescription(_tmpDescription);
    }
    if (_cursorIndexOfQuantity != -1) {
      final int _tmpQuantity;
      _tmpQuantity = cursor.getInt(_cursorIndexOfQuantity);
      _entity.setQuantity(_tmpQuantity);
    }
    if (_cursorIndexOfPricespr != -1) {
      final double _tmpPricespr;
      _tmpPricespr = cursor.getDouble(_cursorIndexOfPricespr);
      _entity.setPrices(_tmpPricespr);
    }
    if (_cursorIndexOfAmount != -1) {
      final double _tmpAmount;
      _tmpAmount = cursor.getDouble(_cursorIndexOfAmount);
      _entity.setAmount(_tmpAmount);
    }
    if (_cursorIndexOfVcMode != -1) {
      final String _tmpVcMode;
      _tmpVcMode = cursor.getString(_cursorIndexOfVcMode);
      _entity.setVcMode(_tmpVcMode);
    }
    if (_cursorIndexOfSellingPrice != -1) {
      final String _tmpSellingPrice;
      _tmpSellingPrice = cursor.getString(_cursorIndexOfSellingPrice);
      _entity.setSellingPrice(_tmpSellingPrice);
    }
    if (_cursorIndexOfPurchasePrice != -1) {
      final double _tmpPurchasePrice;
      _tmpPurchasePrice = cursor.getDouble(_cursorIndexOfPurchasePrice);
      _entity.setPurchasePrice(_tmpPurchasePrice);
    }
    if (_cursorIndexOfMrp != -1) {
      final double _tmpMrp;
      _tmpMrp = cursor.getDouble(_cursorIndexOfMrp);
      _entity.setMrp(_tmpMrp);
    }
    if (_cursorIndexOfQty != -1) {
      final int _tmpQty;
      _tmpQty = cursor.getInt(_cursorIndexOfQty);
      _entity.setQty(_tmpQty);
    }
    if (_cursorIndexOfItemName != -1) {
      final String _tmpItemName;
      _tmpItemName = cursor.getString(_cursorIndexOfItemName);
      _entity.setItemName(_tmpItemName);
    }
    if (_cursorIndexOfItemCode_Mono != -1) {
      final String _tmpItemCode_Mono;
      _tmpItemCode_Mono = cursor.getString(_cursorIndexOfItemCode_Mono);
      _entity.setItemCode(_tmpItemCode_Mono);
    }
    if (_cursorIndexOfProductName_Mono != -1) {
      final String _tmpProductName_Mono;
      _tmpProductName_Mono = cursor.getString(_cursorIndexOfProductName_Mono);
      _entity.setProductName(_tmpProductName_Mono);
    }
    if (_cursorIndexOfSubTotal != -1) {
      final double _tmpSubTotal;
      _tmpSubTotal = cursor.getDouble(_cursorIndexOfSubTotal);
      _entity.setSubTotal(_tmpSubTotal);
    }
    // mi_key is restored only when present; an object built from a result without it has no stored
    // key, and deleteLead and updateProductData both match on mi_key.
    if (_cursorIndexOfMi_key != -1) {
      final int _tmpMi_key;
      _tmpMi_key = cursor.getInt(_cursorIndexOfMi_key);
      _entity.setMi_key(_tmpMi_key);
    }
    if (_cursorIndexOfU_item_code != -1) {
      final String _tmpU_item_code;
      _tmpU_item_code = cursor.getString(_cursorIndexOfU_item_code);
      _entity.setU_item_code(_tmpU_item_code);
    }
    if (_cursorIndexOfItem_code != -1) {
      final String _tmpItem_code;
      _tmpItem_code = cursor.getString(_cursorIndexOfItem_code);
      _entity.setItem_code(_tmpItem_code);
    }
    if (_cursorIndexOfThickness_dia != -1) {
      final String _tmpThickness_dia;
      _tmpThickness_dia = cursor.getString(_cursorIndexOfThickness_dia);
      _entity.setThickness_dia(_tmpThickness_dia);
    }
    if (_cursorIndexOfColor_code != -1) {
      final String _tmpColor_code;
      _tmpColor_code = cursor.getString(_cursorIndexOfColor_code);
      _entity.setColor_code(_tmpColor_code);
    }
    if (_cursorIndexOfManu_code != -1) {
      final String _tmpManu_code;
      _tmpManu_code = cursor.getString(_cursorIndexOfManu_code);
      _entity.setManu_code(_tmpManu_code);
    }
    if (_cursorIndexOfMaterial_type_code != -1) {
      final String _tmpMaterial_type_code;
      _tmpMaterial_type_code = cursor.getString(_cursorIndexOfMaterial_type_code);
      _entity.setMaterial_type_code(_tmpMaterial_type_code);
    }
    if (_cursorIndexOfRemarks != -1) {
      final String _tmpRemarks;
      _tmpRemarks = cursor.getString(_cursorIndexOfRemarks);
      _entity.setRemarks(_tmpRemarks);
    }
    if (_cursorIndexOfShort_desc != -1) {
      final String _tmpShort_desc;
      _tmpShort_desc = cursor.getString(_cursorIndexOfShort_desc);
      _entity.setShort_desc(_tmpShort_desc);
    }
    if (_cursorIndexOfLong_desc != -1) {
      final String _tmpLong_desc;
      _tmpLong_desc = cursor.getString(_cursorIndexOfLong_desc);
      _entity.setLong_desc(_tmpLong_desc);
    }
    if (_cursorIndexOfType != -1) {
      final String _tmpType;
      _tmpType = cursor.getString(_cursorIndexOfType);
      _entity.setType(_tmpType);
    }
    if (_cursorIndexOfRate != -1) {
      final double _tmpRate;
      _tmpRate = cursor.getDouble(_cursorIndexOfRate);
      _entity.setRate(_tmpRate);
    }
    if (_cursorIndexOfActive_status != -1) {
      final int _tmpActive_status;
      _tmpActive_status = cursor.getInt(_cursorIndexOfActive_status);
      _entity.setActive_status(_tmpActive_status);
    }
    if (_cursorIndexOfStatus != -1) {
      final String _tmpStatus;
      _tmpStatus = cursor.getString(_cursorIndexOfStatus);
      _entity.setStatus(_tmpStatus);
    }
    if (_cursorIndexOfUnit_key != -1) {
      final int _tmpUnit_key;
      _tmpUnit_key = cursor.getInt(_cursorIndexOfUnit_key);
      _entity.setUnit_key(_tmpUnit_key);
    }
    if (_cursorIndexOfItem_type != -1) {
      final String _tmpItem_type;
      _tmpItem_type = cursor.getString(_cursorIndexOfItem_type);
      _entity.setItem_type(_tmpItem_type);
    }
    if (_cursorIndexOfJuice_type != -1) {
      final String _tmpJuice_type;
      _tmpJuice_type = cursor.getString(_cursorIndexOfJuice_type);
      _entity.setJuice_type(_tmpJuice_type);
    }
    if (_cursorIndexOfRoute_she_seq != -1) {
      final String _tmpRoute_she_seq;
      _tmpRoute_she_seq = cursor.getString(_cursorIndexOfRoute_she_seq);
      _entity.setRoute_she_seq(_tmpRoute_she_seq);
    }
    if (_cursorIndexOfShort_name != -1) {
      final String _tmpShort_name;
      _tmpShort_name = cursor.getString(_cursorIndexOfShort_name);
      _entity.setShort_name(_tmpShort_name);
    }
    if (_cursorIndexOfDisorder != -1) {
      final String _tmpDisorder;
      _tmpDisorder = cursor.getString(_cursorIndexOfDisorder);
      _entity.setDisorder(_tmpDisorder);
    }
    if (_cursorIndexOfDisplay_code != -1) {
      final String _tmpDisplay_code;
      _tmpDisplay_code = cursor.getString(_cursorIndexOfDisplay_code);
      _entity.setDisplay_code(_tmpDisplay_code);
    }
    if (_cursorIndexOfReorder_qty != -1) {
      final int _tmpReorder_qty;
      _tmpReorder_qty = cursor.getInt(_cursorIndexOfReorder_qty);
      _entity.setReorder_qty(_tmpReorder_qty);
    }
    if (_cursorIndexOfTariff_code != -1) {
      final String _tmpTariff_code;
      _tmpTariff_code = cursor.getString(_cursorIndexOfTariff_code);
      _entity.setTariff_code(_tmpTariff_code);
    }
    if (_cursorIndexOfDel_pur_duration != -1) {
      final int _tmpDel_pur_duration;
      _tmpDel_pur_duration = cursor.getInt(_cursorIndexOfDel_pur_duration);
      _entity.setDel_pur_duration(_tmpDel_pur_duration);
    }
    if (_cursorIndexOfItem_key != -1) {
      final String _tmpItem_key;
      _tmpItem_key = cursor.getString(_cursorIndexOfItem_key);
      _entity.setItem_key(_tmpItem_key);
    }
    if (_cursorIndexOfThickness_dia_key != -1) {
      final String _tmpThickness_dia_key;
      _tmpThickness_dia_key = cursor.getString(_cursorIndexOfThickness_dia_key);
      _entity.setThickness_dia_key(_tmpThickness_dia_key);
    }
    if (_cursorIndexOfColor_key != -1) {
      final String _tmpColor_key;
      _tmpColor_key = cursor.getString(_cursorIndexOfColor_key);
      _entity.setColor_key(_tmpColor_key);
    }
    if (_cursorIndexOfManu_key != -1) {
      final String _tmpManu_key;
      _tmpManu_key = cursor.getString(_cursorIndexOfManu_key);
      _entity.setManu_key(_tmpManu_key);
    }
    if (_cursorIndexOfMaterial_type_key != -1) {
      final String _tmpMaterial_type_key;
      _tmpMaterial_type_key = cursor.getString(_cursorIndexOfMaterial_type_key);
      _entity.setMaterial_type_key(_tmpMaterial_type_key);
    }
    if (_cursorIndexOfTally_item_desc != -1) {
      final String _tmpTally_item_desc;
      _tmpTally_item_desc = cursor.getString(_cursorIndexOfTally_item_desc);
      _entity.setTally_item_desc(_tmpTally_item_desc);
    }
    if (_cursorIndexOfMin_inventary != -1) {
      final String _tmpMin_inventary;
      _tmpMin_inventary = cursor.getString(_cursorIndexOfMin_inventary);
      _entity.setMin_inventary(_tmpMin_inventary);
    }
    if (_cursorIndexOfMin_reodr_qty != -1) {
      final String _tmpMin_reodr_qty;
      _tmpMin_reodr_qty = cursor.getString(_cursorIndexOfMin_reodr_qty);
      _entity.setMin_reodr_qty(_tmpMin_reodr_qty);
    }
    if (_cursorIndexOfMax_reodr_qty != -1) {
      final String _tmpMax_reodr_qty;
      _tmpMax_reodr_qty = cursor.getString(_cursorIndexOfMax_reodr_qty);
      _entity.setMax_reodr_qty(_tmpMax_reodr_qty);
    }
    if (_cursorIndexOfMax_inventar != -1) {
      final String _tmpMax_inventar;
      _tmpMax_inventar = cursor.getString(_cursorIndexOfMax_inventar);
      _entity.setMax_inventar(_tmpMax_inventar);
    }
    if (_cursorIndexOfList_price != -1) {
      final String _tmpList_price;
      _tmpList_price = cursor.getString(_cursorIndexOfList_price);
      _entity.setList_price(_tmpList_price);
    }
    if (_cursorIndexOfStandard_price != -1) {
      final String _tmpStandard_price;
      _tmpStandard_price = cursor.getString(_cursorIndexOfStandard_price);
      _entity.setStandard_price(_tmpStandard_price);
    }
    if (_cursorIndexOfMrp_rate != -1) {
      final double _tmpMrp_rate;
      _tmpMrp_rate = cursor.getDouble(_cursorIndexOfMrp_rate);
      _entity.setMrp_rate(_tmpMrp_rate);
    }
    if (_cursorIndexOfBasic_pur_cost != -1) {
      final String _tmpBasic_pur_cost;
      _tmpBasic_pur_cost = cursor.getString(_cursorIndexOfBasic_pur_cost);
      _entity.setBasic_pur_cost(_tmpBasic_pur_cost);
    }
    if (_cursorIndexOfStock_trnf_price != -1) {
      final String _tmpStock_trnf_price;
      _tmpStock_trnf_price = cursor.getString(_cursorIndexOfStock_trnf_price);
      _entity.setStock_trnf_price(_tmpStock_trnf_price);
    }
    if (_cursorIndexOfItem_moving_status != -1) {
      final String _tmpItem_moving_status;
      _tmpItem_moving_status = cursor.getString(_cursorIndexOfItem_moving_status);
      _entity.setItem_moving_status(_tmpItem_moving_status);
    }
    if (_cursorIndexOfBom != -1) {
      final String _tmpBom;
      _tmpBom = cursor.getString(_cursorIndexOfBom);
      _entity.setBom(_tmpBom);
    }
    if (_cursorIndexOfCatalog_no != -1) {
      final String _tmpCatalog_no;
      _tmpCatalog_no = cursor.getString(_cursorIndexOfCatalog_no);
      _entity.setCatalog_no(_tmpCatalog_no);
    }
    if (_cursorIndexOfMin_reodr_level != -1) {
      final String _tmpMin_reodr_level;
      _tmpMin_reodr_level = cursor.getString(_cursorIndexOfMin_reodr_level);
      _entity.setMin_reodr_level(_tmpMin_reodr_level);
    }
    if (_cursorIndexOfMax_stock_level != -1) {
      final String _tmpMax_stock_level;
      _tmpMax_stock_level = cursor.getString(_cursorIndexOfMax_stock_level);
      _entity.setMax_stock_level(_tmpMax_stock_level);
    }
    if (_cursorIndexOfItem_type_key != -1) {
      final String _tmpItem_type_key;
      _tmpItem_type_key = cursor.getString(_cursorIndexOfItem_type_key);
      _entity.setItem_type_key(_tmpItem_type_key);
    }
    if (_cursorIndexOfCategory7_key != -1) {
      final int _tmpCategory7_key;
      _tmpCategory7_key = cursor.getInt(_cursorIndexOfCategory7_key);
      _entity.setCategory7_key(_tmpCategory7_key);
    }
    if (_cursorIndexOfGrade_desc != -1) {
      final String _tmpGrade_desc;
      _tmpGrade_desc = cursor.getString(_cursorIndexOfGrade_desc);
      _entity.setGrade_desc(_tmpGrade_desc);
    }
    if (_cursorIndexOfTariff_sh_no != -1) {
      final String _tmpTariff_sh_no;
      _tmpTariff_sh_no = cursor.getString(_cursorIndexOfTariff_sh_no);
      _entity.setTariff_sh_no(_tmpTariff_sh_no);
    }
    if (_cursorIndexOfLp_tax_key != -1) {
      final String _tmpLp_tax_key;
      _tmpLp_tax_key = cursor.getString(_cursorIndexOfLp_tax_key);
      _entity.setLp_tax_key(_tmpLp_tax_key);
    }
    if (_cursorIndexOfOp_tax_key != -1) {
      final String _tmpOp_tax_key;
      _tmpOp_tax_key = cursor.getString(_cursorIndexOfOp_tax_key);
      _entity.setOp_tax_key(_tmpOp_tax_key);
    }
    if (_cursorIndexOfDiscount_per != -1) {
      final String _tmpDiscount_per;
      _tmpDiscount_per = cursor.getString(_cursorIndexOfDiscount_per);
      _entity.setDiscount_per(_tmpDiscount_per);
    }
    if (_cursorIndexOfCess != -1) {
      final int _tmpCess;
      _tmpCess = cursor.getInt(_cursorIndexOfCess);
      _entity.setCess(_tmpCess);
    }
    if (_cursorIndexOfGst_percentage != -1) {
      final double _tmpGst_percentage;
      _tmpGst_percentage = cursor.getDouble(_cursorIndexOfGst_percentage);
      _entity.setGst_percentage(_tmpGst_percentage);
    }
    if (_cursorIndexOfHsn_no != -1) {
      final String _tmpHsn_no;
      _tmpHsn_no = cursor.getString(_cursorIndexOfHsn_no);
      _entity.setHsn_no(_tmpHsn_no);
    }
    if (_cursorIndexOfItem_base_unit != -1) {
      final String _tmpItem_base_unit;
      _tmpItem_base_unit = cursor.getString(_cursorIndexOfItem_base_unit);
      _entity.setItem_base_unit(_tmpItem_base_unit);
    }
    if (_cursorIndexOfItem_package_unit != -1) {
      final String _tmpItem_package_unit;
      _tmpItem_package_unit = cursor.getString(_cursorIndexOfItem_package_unit);
      _entity.setItem_package_unit(_tmpItem_package_unit);
    }
    if (_cursorIndexOfItem_pack_to_base_conversion != -1) {
      final int _tmpItem_pack_to_base_conversion;
      _tmpItem_pack_to_base_conversion = cursor.getInt(_cursorIndexOfItem_pack_to_base_conversion);
      _entity.setItem_pack_to_base_conversion(_tmpItem_pack_to_base_conversion);
    }
    if (_cursorIndexOfCreated_by != -1) {
      final int _tmpCreated_by;
      _tmpCreated_by = cursor.getInt(_cursorIndexOfCreated_by);
      _entity.setCreated_by(_tmpCreated_by);
    }
    if (_cursorIndexOfCreated_on != -1) {
      final String _tmpCreated_on;
      _tmpCreated_on = cursor.getString(_cursorIndexOfCreated_on);
      _entity.setCreated_on(_tmpCreated_on);
    }
    if (_cursorIndexOfModified_by != -1) {
      final int _tmpModified_by;
      _tmpModified_by = cursor.getInt(_cursorIndexOfModified_by);
      _entity.setModified_by(_tmpModified_by);
    }
    if (_cursorIndexOfModified_on != -1) {
      final String _tmpModified_on;
      _tmpModified_on = cursor.getString(_cursorIndexOfModified_on);
      _entity.setModified_on(_tmpModified_on);
    }
    if (_cursorIndexOfCommodityRefKey != -1) {
      final int _tmpCommodity_ref_key;
      _tmpCommodity_ref_key = cursor.getInt(_cursorIndexOfCommodityRefKey);
      _entity.setCommodity_ref_key(_tmpCommodity_ref_key);
    }
    if (_cursorIndexOfVideoUrl != -1) {
      final String _tmpVideo_url;
      _tmpVideo_url = cursor.getString(_cursorIndexOfVideoUrl);
      _entity.setVideo_url(_tmpVideo_url);
    }
    if (_cursorIndexOfImageUrl != -1) {
      final String _tmpImage_url;
      _tmpImage_url = cursor.getString(_cursorIndexOfImageUrl);
      _entity.setImage_url(_tmpImage_url);
    }
    if (_cursorIndexOfFaq != -1) {
      final String _tmpFaq;
      _tmpFaq = cursor.getString(_cursorIndexOfFaq);
      _entity.setFaq(_tmpFaq);
    }
    if (_cursorIndexOfRating != -1) {
      final String _tmpRating;
      _tmpRating = cursor.getString(_cursorIndexOfRating);
      _entity.setRating(_tmpRating);
    }
    if (_cursorIndexOfReview != -1) {
      final String _tmpReview;
      _tmpReview = cursor.getString(_cursorIndexOfReview);
      _entity.setReview(_tmpReview);
    }
    if (_cursorIndexOfPv != -1) {
      final double _tmpPv;
      _tmpPv = cursor.getDouble(_cursorIndexOfPv);
      _entity.setPv(_tmpPv);
    }
    if (_cursorIndexOfBv != -1) {
      final double _tmpBv;
      _tmpBv = cursor.getDouble(_cursorIndexOfBv);
      _entity.setBv(_tmpBv);
    }
    if (_cursorIndexOfDp != -1) {
      final double _tmpDp;
      _tmpDp = cursor.getDouble(_cursorIndexOfDp);
      _entity.setDp(_tmpDp);
    }
    // The sync flag is copied only if the result has that column.
    if (_cursorIndexOfIsSycnedToServer != -1) {
      final int _tmpIs_synced_to_server;
      _tmpIs_synced_to_server = cursor.getInt(_cursorIndexOfIsSycnedToServer);
      _entity.setIs_synced_to_server(_tmpIs_synced_to_server);
    }
    // The filled object is returned; this method never moves the cursor, so callers advance it
    // themselves.
    return _entity;
  }

  // Throws any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // T is inferred as RuntimeException at each call site, which satisfies the checked-exception
    // rule there; the cast is unchecked and erased at run time, so the same throwable object is
    // thrown unchanged, whether checked or not.
    throw (T) thrown;
  }
}
