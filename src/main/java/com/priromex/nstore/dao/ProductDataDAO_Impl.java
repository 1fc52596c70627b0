package com.priromex.nstore.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.SharedSQLiteStatement;

import com.priromex.nstore.model.ProductData;

/**
 * This is a Room DAO for the nstore_product_master table. Entity insert, update and delete go
 * through the three adapters, and the bulk deletes and the key rewrite go through shared
 * statements. Every statement is built from the one RoomDatabase passed to the constructor.
 */
public class ProductDataDAO_Impl implements ProductDataDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfProductData;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfProductData;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfProductData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSyncedLead;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNewProductMikey;

  /**
   * The constructor runs no SQL. It only defines the queries, which each adapter or statement
   * prepares from __db when it is first used.
   */
  public ProductDataDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductData = new EntityInsertionAdapter<ProductData>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes parameter positions 1 to 85, and bind() below depends on that
        // exact order. Adding, removing or moving a column means renumbering every index after it,
        // in both this adapter and the update adapter. With OR ABORT, a constraint conflict such
        // as a repeated key stops the statement and throws, and rows already in the table stay
        // untouched.
        return "INSERT OR ABORT INTO `nstore_product_master`(`code`,`description`,`quantity`,`prices`,`amount`,`vcMode`,`sellingPrice`,`purchasePrice`,`mrp`,`qty`,`itemName`,`itemCode`,`productName`,`subTotal`,`mi_key`,`u_item_code`,`item_code`,`thickness_dia`,`color_code`,`manu_code`,`material_type_code`,`remarks`,`short_desc`,`long_desc`,`type`,`rate`,`active_status`,`status`,`unit_key`,`item_type`,`juice_type`,`route_she_seq`,`short_name`,`disorder`,`display_code`,`reorder_qty`,`tariff_code`,`del_pur_duration`,`item_key`,`thickness_dia_key`,`color_key`,`manu_key`,`material_type_key`,`tally_item_desc`,`min_inventary`,`min_reodr_qty`,`max_reodr_qty`,`max_inventar`,`list_price`,`standard_price`,`mrp_rate`,`basic_pur_cost`,`stock_trnf_price`,`item_moving_status`,`bom`,`catalog_no`,`min_reodr_level`,`max_stock_level`,`item_type_key`,`category7_key`,`grade_desc`,`tariff_sh_no`,`lp_tax_key`,`op_tax_key`,`discount_per`,`cess`,`gst_percentage`,`hsn_no`,`item_base_unit`,`item_package_unit`,`item_pack_to_base_conversion`,`created_by`,`created_on`,`modified_by`,`modified_on`,`commodity_ref_key`,`video_url`,`image_url`,`faq`,`rating`,`review`,`pv`,`bv`,`dp`,`is_synced_to_server`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductData value) {
        // code is written as an integer, and the statement fixes position 1 for it.
        stmt.bindLong(1, value.getCode());
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        stmt.bindLong(3, value.getQuantity());
        // prices and amount are bound as doubles, so they are stored with floating-point precision
        // rather than as text.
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
          // sellingPrice goes in as a string, unlike purchasePrice and mrp, which are bound as
          // doubles just below. Reading code has to parse it from text.
          stmt.bindString(7, value.getSellingPrice());
        }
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
        // mi_key is the column that the delete, the update and the key-rewrite statement all match
        // on.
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
        // From index 45 through 50, the inventory and price fields are bound as strings. An empty
        // string is stored as-is and is different from NULL.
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
        // gst_percentage is stored as a double. cess, just above, goes through bindLong, so any
        // fractional part it carries cannot reach the table.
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
        // is_synced_to_server is the last column. It is the same flag that the synced-row delete
        // and the key-rewrite statement read or set.
        stmt.bindLong(85, value.getIs_synced_to_server());
      }
    };
    this.__deletionAdapterOfProductData = new EntityDeletionOrUpdateAdapter<ProductData>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on mi_key alone, so every other field of the passed object is ignored.
        // If two objects share an mi_key, deleting either one removes the same row.
        return "DELETE FROM `nstore_product_master` WHERE `mi_key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductData value) {
        // This is the only value bound here, so an object is deleted even when every other field
        // differs from the stored row.
        stmt.bindLong(1, value.getMi_key());
      }
    };
    this.__updateAdapterOfProductData = new EntityDeletionOrUpdateAdapter<ProductData>(__db) {
      @Override
      public String createQuery() {
        // The SET list repeats the insert's 85 columns in the same order, so parameters 1 to 85
        // line up with the insert's bind indices. The WHERE key is parameter 86. As with the
        // insert, OR ABORT makes a constraint conflict throw instead of skipping the row.
        return "UPDATE OR ABORT `nstore_product_master` SET `code` = ?,`description` = ?,`quantity` = ?,`prices` = ?,`amount` = ?,`vcMode` = ?,`sellingPrice` = ?,`purchasePrice` = ?,`mrp` = ?,`qty` = ?,`itemName` = ?,`itemCode` = ?,`productName` = ?,`subTotal` = ?,`mi_key` = ?,`u_item_code` = ?,`item_code` = ?,`thickness_dia` = ?,`color_code` = ?,`manu_code` = ?,`material_type_code` = ?,`remarks` = ?,`short_desc` = ?,`long_desc` = ?,`type` = ?,`rate` = ?,`active_status` = ?,`status` = ?,`unit_key` = ?,`item_type` = ?,`juice_type` = ?,`route_she_seq` = ?,`short_name` = ?,`disorder` = ?,`display_code` = ?,`reorder_qty` = ?,`tariff_code` = ?,`del_pur_duration` = ?,`item_key` = ?,`thickness_dia_key` = ?,`color_key` = ?,`manu_key` = ?,`material_type_key` = ?,`tally_item_desc` = ?,`min_inventary` = ?,`min_reodr_qty` = ?,`max_reodr_qty` = ?,`max_inventar` = ?,`list_price` = ?,`standard_price` = ?,`mrp_rate` = ?,`basic_pur_cost` = ?,`stock_trnf_price` = ?,`item_moving_status` = ?,`bom` = ?,`catalog_no` = ?,`min_reodr_level` = ?,`max_stock_level` = ?,`item_type_key` = ?,`category7_key` = ?,`grade_desc` = ?,`tariff_sh_no` = ?,`lp_tax_key` = ?,`op_tax_key` = ?,`discount_per` = ?,`cess` = ?,`gst_percentage` = ?,`hsn_no` = ?,`item_base_unit` = ?,`item_package_unit` = ?,`item_pack_to_base_conversion` = ?,`created_by` = ?,`created_on` = ?,`modified_by` = ?,`modified_on` = ?,`commodity_ref_key` = ?,`video_url` = ?,`image_url` = ?,`faq` = ?,`rating` = ?,`review` = ?,`pv` = ?,`bv` = ?,`dp` = ?,`is_synced_to_server` = ? WHERE `mi_key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductData value) {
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
        // mi_key is bound here as a SET value and again at index 86 for the WHERE clause. Both
        // read the same getter.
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
        // This 86th value fills the WHERE clause, so it must stay last and be read from the same
        // object as index 15. Because SET mi_key and WHERE mi_key both take getMi_key(), this
        // update never changes a row's mi_key. It only rewrites the other 84 columns of the row
        // already stored under that key. If no row has that key, nothing is written and no row is
        // created.
        stmt.bindLong(86, value.getMi_key());
      }
    };
    // SharedSQLiteStatement reuses one compiled statement across calls instead of compiling a new
    // one each time.
    this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This has no WHERE clause, so it removes every row, whether synced or not. On an empty
        // table it simply deletes nothing.
        final String _query = "Delete from nstore_product_master";
        return _query;
      }
    };
    // Together with the key-rewrite statement, this suggests a flow: once a row's key has been
    // rewritten, it is flagged 1 and becomes eligible for this delete.
    this.__preparedStmtOfDeleteSyncedLead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows whose is_synced_to_server matches 1 are removed. Rows still flagged with any
        // other value survive this call. Running it twice in a row is harmless, because the second
        // run finds nothing to delete.
        final String _query = "Delete from nstore_product_master where is_synced_to_server = '1'";
        return _query;
      }
    };
    // This is the only statement here that changes mi_key. The entity update cannot, because it
    // matches on and writes back the same key.
    this.__preparedStmtOfUpdateNewProductMikey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is the new key and the second is the key the row has now, so
        // callers must bind them in that order. Swapping them matches no row, or the wrong one,
        // and the statement silently changes nothing. The same statement also sets
        // is_synced_to_server to 1, so a row whose key is replaced is counted as synced from then
        // on.
        final String _query = "UPDATE nstore_product_master SET mi_key = ?,is_synced_to_server = 1  WHERE mi_key = ?";
        return _query;
      }
    };
  }

}
