/*
 * Provides the concrete Room database for the eleven nstore tables. It builds the SQLite open
 * helper, supplies the schema steps that Room's RoomOpenHelper drives, and hands out one lazily
 * built DAO object per DAO type. When a file is opened, RoomOpenHelper either calls
 * createAllTables for a new file or runs migrations and then validateMigration. validateMigration
 * rebuilds the expected shape of each table and compares it with what TableInfo.read finds on
 * disk. onOpen stores the connection in mDatabase and starts the invalidation tracker, which
 * watches the tables named in createInvalidationTracker. Every DAO accessor passes this database
 * instance to its DAO, and all of them lock on that same object.
 */
package com.priromex.nstore.roomDB;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.priromex.nstore.dao.ChequeDataDAO;
import com.priromex.nstore.dao.ChequeDataDAO_Impl;
import com.priromex.nstore.dao.CreditDataDAO;
import com.priromex.nstore.dao.CreditDataDAO_Impl;
import com.priromex.nstore.dao.CustomerDataDAO;
import com.priromex.nstore.dao.CustomerDataDAO_Impl;
import com.priromex.nstore.dao.DeliveryDetailsDataDAO;
import com.priromex.nstore.dao.DeliveryDetailsDataDAO_Impl;
import com.priromex.nstore.dao.DeliveryItemDataDAO;
import com.priromex.nstore.dao.DeliveryItemDataDAO_Impl;
import com.priromex.nstore.dao.InventoryDataDAO;
import com.priromex.nstore.dao.InventoryDataDAO_Impl;
import com.priromex.nstore.dao.ProductDataDAO;
import com.priromex.nstore.dao.ProductDataDAO_Impl;
import com.priromex.nstore.dao.ReceiveInvoiceDataDAO;
import com.priromex.nstore.dao.ReceiveInvoiceDataDAO_Impl;
import com.priromex.nstore.dao.ReceiveInvoiceDetailsDAO;
import com.priromex.nstore.dao.ReceiveInvoiceDetailsDAO_Impl;
import com.priromex.nstore.dao.SupplierDataDAO;
import com.priromex.nstore.dao.SupplierDataDAO_Impl;
import com.priromex.nstore.dao.SupplierPaymentDAO;
import com.priromex.nstore.dao.SupplierPaymentDAO_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Unchecked warnings are silenced for the whole class. The class adds no state of its own beyond
 * the eleven cached DAO fields below. Every other field it touches, such as mDatabase and
 * mCallbacks, is inherited rather than declared here.
 */
@SuppressWarnings("unchecked")
public class RoomDB_Impl extends RoomDB {
  /**
   * Each DAO field starts null and its accessor below fills it at most once. The field is volatile
   * so that the unlocked first check in an accessor sees a fully built DAO published by another
   * thread. The double-checked locking in the accessors depends on that guarantee.
   */
  private volatile CreditDataDAO _creditDataDAO;

  private volatile CustomerDataDAO _customerDataDAO;

  private volatile DeliveryDetailsDataDAO _deliveryDetailsDataDAO;

  private volatile DeliveryItemDataDAO _deliveryItemDataDAO;

  private volatile InventoryDataDAO _inventoryDataDAO;

  private volatile ProductDataDAO _productDataDAO;

  private volatile ReceiveInvoiceDataDAO _receiveInvoiceDataDAO;

  private volatile ReceiveInvoiceDetailsDAO _receiveInvoiceDetailsDAO;

  private volatile SupplierDataDAO _supplierDataDAO;

  private volatile SupplierPaymentDAO _supplierPaymentDAO;

  /**
   * The cheque DAO field follows the same rule as the others. A new DAO type needs its own
   * volatile field here and a matching accessor. A new table also needs matching entries in
   * createAllTables, dropAllTables, validateMigration and the tracker list, since each of those
   * names every table separately.
   */
  private volatile ChequeDataDAO _chequeDataDAO;

  /**
   * Room calls this during database set-up with the builder's configuration. It wires the schema
   * delegate into a RoomOpenHelper callback and asks the configured factory for the helper. No SQL
   * runs here: table creation and the schema checks happen later, when the helper actually opens
   * the file.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) gives RoomOpenHelper schema version 1. The hash string passed as the last
    // constructor argument, after the delegate body, must equal the one createAllTables writes
    // into room_master_table. RoomOpenHelper compares the stored value with this one on open, and
    // a mismatch makes the open fail rather than use a schema it does not recognise.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // RoomOpenHelper runs this when the file is first created, and again after dropAllTables
      // when the schema is rebuilt instead of migrated. IF NOT EXISTS keeps a statement from
      // failing when its table is already present. It also means an existing table with an older
      // shape is left untouched, and only validateMigration catches that after an upgrade.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns marked NOT NULL are the ones validateMigration lists with a not-null flag of
        // true, and id is the only primary-key column. For example, amount is REAL NOT NULL while
        // purchase_amount and collection_amount are plain nullable TEXT. The checks below must
        // repeat each type and flag exactly as written here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `nstore_credit_details` (`id` INTEGER NOT NULL, `amount` REAL NOT NULL, `cust_key` INTEGER NOT NULL, `cust_name` TEXT, `cust_phone` TEXT, `date` TEXT, `type` TEXT, `bill_no` TEXT, `bill_key` TEXT, `purchase_amount` TEXT, `collection_amount` TEXT, `collection_ref_key` TEXT, `collection_type` TEXT, `status` TEXT, `collection_status` TEXT, `unit_key` INTEGER NOT NULL, `entered_by` TEXT, `entered_on` TEXT, `entered_machine_ip` TEXT, `is_synced_to_server` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // customerkey is the key here. Column names mix camel case (customerName, unitKey) with
        // underscores (loyalty_points). The check compares them as written, so any rename here
        // must be copied into validateMigration character for character.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `nstore_customer_master` (`customerkey` INTEGER NOT NULL, `customerName` TEXT, `email` TEXT, `customerPhone` TEXT, `unitKey` INTEGER NOT NULL, `loyalty_points` TEXT, `is_synced_to_server` INTEGER NOT NULL, PRIMARY KEY(`customerkey`))");
        // did_u_key is the key. di_key is a plain NOT NULL integer with no foreign key or index
        // declared. Nothing in this schema therefore ties these rows to nstore_delivery_invoice,
        // and deleting an invoice row leaves them in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `nstore_di_item_details` (`did_u_key` INTEGER NOT NULL, `di_key` INTEGER NOT NULL, `u_item_code` TEXT, `qty` INTEGER NOT NULL, `rate_p_unit` REAL NOT NULL, `item_total` REAL NOT NULL, `unit_key` INTEGER NOT NULL, `base_unit` TEXT, `product_name` TEXT, `status` TEXT, `gst_percentage` REAL NOT NULL, `gst_value` TEXT, `lastIndex` INTEGER NOT NULL, `discount_per` TEXT, `discounted_rate` REAL NOT NULL, `discount_state` TEXT, `is_synced_to_server` INTEGER NOT NULL, `imageUrl` TEXT, PRIMARY KEY(`did_u_key`))");
        // This is the widest table after the product master, with 34 columns and di_key as key.
        // so_ke is its only INTEGER column without NOT NULL, so it alone can hold NULL, while
        // every other INTEGER and REAL column here rejects NULL. cess_amount is INTEGER while
        // gst_amount is REAL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `nstore_delivery_invoice` (`di_key` INTEGER NOT NULL, `invoice_no` TEXT, `client_code` TEXT, `inv_date` TEXT, `trans_type` TEXT, `total_amount` REAL NOT NULL, `sub_total` REAL NOT NULL, `unit_key` INTEGER NOT NULL, `payment_status` TEXT, `payment_mode` TEXT, `entered_date_time` TEXT, `removal_date_time` TEXT, `status` TEXT, `paid_amount` REAL NOT NULL, `offer_amount` REAL NOT NULL, `discount_amount` REAL NOT NULL, `amount_to_pay` REAL NOT NULL, `bill_value` TEXT, `entered_by` INTEGER NOT NULL, `ac_year_key` INTEGER NOT NULL, `gst_amount` REAL NOT NULL, `cess_amount` INTEGER NOT NULL, `modified_by` TEXT, `modified_on` TEXT, `trans_id` TEXT, `inv_time` TEXT, `lastIndex` INTEGER NOT NULL, `so_ke` INTEGER, `delivery_partner_name` TEXT, `delivery_partner_location` TEXT, `delivery_partner_phone` TEXT, `pin_to_delivery_partner` TEXT, `display_status` TEXT, `is_synced_to_server` INTEGER NOT NULL, PRIMARY KEY(`di_key`))");
        // mi_trans_key is the key. Unlike most tables here, status is INTEGER NOT NULL rather than
        // TEXT. value_in and value_out are INTEGER while total_value is REAL, so any fractional
        // part written to the first two is stored with integer affinity.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `nstore_material_transaction_detail` (`mi_trans_key` INTEGER NOT NULL, `mi_key_ref` INTEGER NOT NULL, `item_code` TEXT, `product_name` TEXT, `mi_trans_date` TEXT, `parent_inv_ref` INTEGER NOT NULL, `parent_inv_det_ref` INTEGER NOT NULL, `mi_trans_type` TEXT, `unit_key` INTEGER NOT NULL, `mi_qty` INTEGER NOT NULL, `purchase_ulc` REAL NOT NULL, `selling_price` REAL NOT NULL, `total_value` REAL NOT NULL, `status` INTEGER NOT NULL, `qty_in` INTEGER NOT NULL, `qty_out` INTEGER NOT NULL, `value_in` INTEGER NOT NULL, `value_out` INTEGER NOT NULL, `billed_status` INTEGER NOT NULL, `is_synced_to_server` INTEGER NOT NULL, PRIMARY KEY(`mi_trans_key`))");
        // The primary key is mi_key, not the first column code. code is a NOT NULL integer with no
        // uniqueness constraint, so two rows may carry the same code, while a second row with the
        // same mi_key violates the key. The table has 85 columns, matching the capacity given to
        // its check map.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `nstore_product_master` (`code` INTEGER NOT NULL, `description` TEXT, `quantity` INTEGER NOT NULL, `prices` REAL NOT NULL, `amount` REAL NOT NULL, `vcMode` TEXT, `sellingPrice` TEXT, `purchasePrice` REAL NOT NULL, `mrp` REAL NOT NULL, `qty` INTEGER NOT NULL, `itemName` TEXT, `itemCode` TEXT, `productName` TEXT, `subTotal` REAL NOT NULL, `mi_key` INTEGER NOT NULL, `u_item_code` TEXT, `item_code` TEXT, `thickness_dia` TEXT, `color_code` TEXT, `manu_code` TEXT, `material_type_code` TEXT, `remarks` TEXT, `short_desc` TEXT, `long_desc` TEXT, `type` TEXT, `rate` REAL NOT NULL, `active_status` INTEGER NOT NULL, `status` TEXT, `unit_key` INTEGER NOT NULL, `item_type` TEXT, `juice_type` TEXT, `route_she_seq` TEXT, `short_name` TEXT, `disorder` TEXT, `display_code` TEXT, `reorder_qty` INTEGER NOT NULL, `tariff_code` TEXT, `del_pur_duration` INTEGER NOT NULL, `item_key` TEXT, `thickness_dia_key` TEXT, `color_key` TEXT, `manu_key` TEXT, `material_type_key` TEXT, `tally_item_desc` TEXT, `min_inventary` TEXT, `min_reodr_qty` TEXT, `max_reodr_qty` TEXT, `max_inventar` TEXT, `list_price` TEXT, `standard_price` TEXT, `mrp_rate` REAL NOT NULL, `basic_pur_cost` TEXT, `stock_trnf_price` TEXT, `item_moving_status` TEXT, `bom` TEXT, `catalog_no` TEXT, `min_reodr_level` TEXT, `max_stock_level` TEXT, `item_type_key` TEXT, `category7_key` INTEGER NOT NULL, `grade_desc` TEXT, `tariff_sh_no` TEXT, `lp_tax_key` TEXT, `op_tax_key` TEXT, `discount_per` TEXT, `cess` INTEGER NOT NULL, `gst_percentage` REAL NOT NULL, `hsn_no` TEXT, `item_base_unit` TEXT, `item_package_unit` TEXT, `item_pack_to_base_conversion` INTEGER NOT NULL, `created_by` INTEGER NOT NULL, `created_on` TEXT, `modified_by` INTEGER NOT NULL, `modified_on` TEXT, `commodity_ref_key` INTEGER NOT NULL, `video_url` TEXT, `image_url` TEXT, `faq` TEXT, `rating` TEXT, `review` TEXT, `pv` REAL NOT NULL, `bv` REAL NOT NULL, `dp` REAL NOT NULL, `is_synced_to_server` INTEGER NOT NULL, PRIMARY KEY(`mi_key`))");
        // ri_key is the key. paid_amount, amount_to_pay and ac_year_key are TEXT here, whereas the
        // delivery invoice table stores the same-named columns as REAL and INTEGER. Values moved
        // between the two tables must be converted by the code that moves them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `nstore_received_invoice` (`ri_key` INTEGER NOT NULL, `sup_code` TEXT, `invoice_no` TEXT, `inv_date` TEXT, `received_date` TEXT, `inv_type` TEXT, `total_amount` REAL NOT NULL, `unit_key` INTEGER NOT NULL, `status` TEXT, `paid_amount` TEXT, `amount_to_pay` TEXT, `bill_value` TEXT, `entered_by` TEXT, `entered_date_time` TEXT, `ac_year_key` TEXT, `grn_no` TEXT, `grn_date` TEXT, `grn_type` TEXT, `is_synced_to_server` INTEGER NOT NULL, PRIMARY KEY(`ri_key`))");
        // rid_u_key is the key. ri_key and mi_key are NOT NULL integers with no foreign key, so
        // the schema does not check that they point at existing invoice or product rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `nstore_ri_item_details` (`rid_u_key` INTEGER NOT NULL, `ri_key` INTEGER NOT NULL, `u_item_code` TEXT, `received_qty` INTEGER NOT NULL, `rate_per_no` REAL NOT NULL, `total` REAL NOT NULL, `unit_key` INTEGER NOT NULL, `ulc` REAL NOT NULL, `status` TEXT, `ri_item_status` TEXT, `mi_key` INTEGER NOT NULL, `lastIndex` INTEGER NOT NULL, `is_synced_to_server` INTEGER NOT NULL, PRIMARY KEY(`rid_u_key`))");
        // This is the only table whose primary key is TEXT: sup_code TEXT NOT NULL. sup_key is a
        // NOT NULL integer with no uniqueness constraint, so two suppliers may share a sup_key but
        // never a sup_code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `nstore_supplier_details` (`sup_code` TEXT NOT NULL, `sup_key` INTEGER NOT NULL, `sup_name` TEXT, `sup_phone` TEXT, `status` TEXT, `unit_key` INTEGER NOT NULL, `supplier_type` TEXT, `GST_no` TEXT, `bill_no` TEXT, `createdBy` TEXT, `createdon` TEXT, `lastIndex` INTEGER NOT NULL, `is_synced_to_server` INTEGER NOT NULL, PRIMARY KEY(`sup_code`))");
        // sp_key is the key. purchase_amount is REAL NOT NULL here, while nstore_credit_details
        // stores a column of the same name as nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `nstore_supplier_payment` (`sp_key` INTEGER NOT NULL, `sup_key` INTEGER NOT NULL, `sup_name` TEXT, `sup_phone` TEXT, `unit_key` INTEGER NOT NULL, `date` TEXT, `purchase_amount` REAL NOT NULL, `payment_amount` REAL NOT NULL, `payment_ref_key` TEXT, `payment_type` TEXT, `status` TEXT, `payment_status` TEXT, `entered_by` TEXT, `entered_on` TEXT, `entered_machine_ip` TEXT, `is_synced_to_server` INTEGER NOT NULL, PRIMARY KEY(`sp_key`))");
        // chq_id is the key, and inv_ref_key is a NOT NULL integer with no declared link to any
        // invoice table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `nstore_cheque_data` (`chq_id` INTEGER NOT NULL, `inv_ref_key` INTEGER NOT NULL, `chq_num` TEXT, `chq_date` TEXT, `chq_amount` REAL NOT NULL, `bank_name` TEXT, `bank_branch` TEXT, `payee_name` TEXT, `acc_no` TEXT, `status` TEXT, `image_name` TEXT, `is_synced_to_server` INTEGER NOT NULL, PRIMARY KEY(`chq_id`))");
        // This bookkeeping table is unquoted and holds one integer key and the identity hash. It
        // is not in dropAllTables or the tracker list, so it survives a rebuild and is never
        // observed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed id keeps a single row: running this again overwrites
        // that row instead of adding a second or failing on the key. The hash literal must stay
        // identical to the one passed to RoomOpenHelper at the end of createOpenHelper, or the
        // next open fails the identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"6783de0073ba8841a4de993425969d25\")");
      }

      // RoomOpenHelper calls this when it rebuilds the schema instead of migrating, and follows it
      // with createAllTables. It drops the eleven entity tables but leaves room_master_table,
      // whose row createAllTables then overwrites. IF EXISTS lets it run on a file where some of
      // the tables were never created.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `nstore_credit_details`");
        _db.execSQL("DROP TABLE IF EXISTS `nstore_customer_master`");
        _db.execSQL("DROP TABLE IF EXISTS `nstore_di_item_details`");
        _db.execSQL("DROP TABLE IF EXISTS `nstore_delivery_invoice`");
        _db.execSQL("DROP TABLE IF EXISTS `nstore_material_transaction_detail`");
        _db.execSQL("DROP TABLE IF EXISTS `nstore_product_master`");
        _db.execSQL("DROP TABLE IF EXISTS `nstore_received_invoice`");
        _db.execSQL("DROP TABLE IF EXISTS `nstore_ri_item_details`");
        _db.execSQL("DROP TABLE IF EXISTS `nstore_supplier_details`");
        _db.execSQL("DROP TABLE IF EXISTS `nstore_supplier_payment`");
        _db.execSQL("DROP TABLE IF EXISTS `nstore_cheque_data`");
      }

      // Runs once, right after createAllTables on a new file. It forwards the database to each
      // RoomDatabase.Callback registered on the builder, in list order. The null check covers a
      // builder with no callbacks, and the loop reads the list size once before it starts.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after creation or migration and validation have finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set first so that the tracker set-up on the next line and any user callback
        // that reaches the base class's database field both find this connection.
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection before user callbacks run. By the
        // time a callback's onOpen executes, the tracker is ready for the tables named in
        // createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        // Open callbacks run in registration order on every open, not only the first. Work placed
        // in them repeats each time the helper reopens the file.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // RoomOpenHelper runs this after a migration path finishes. For each table it builds the
      // expected TableInfo by hand and compares it with TableInfo.read on the live file. The first
      // table that differs throws IllegalStateException, so later tables are not checked and the
      // open fails. Tables are checked in the same order as in createAllTables.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The capacity 20 equals the credit table's column count, but it only sizes the map: a
        // wrong count changes resizing, never the result. Keys are column names, and TableInfo
        // compares this map with the one read from disk. A column renamed in SQL must therefore be
        // renamed both in the key and in its Column.
        final HashMap<String, TableInfo.Column> _columnsNstoreCreditDetails = new HashMap<String, TableInfo.Column>(20);
        // The arguments are name, declared type, not-null flag and primary-key position. Position
        // 1 marks id as the first and only key column, and 0 means the column is not in the key.
        // For example, amount is REAL NOT NULL in createAllTables, so its entry is ("REAL", true,
        // 0).
        _columnsNstoreCreditDetails.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsNstoreCreditDetails.put("amount", new TableInfo.Column("amount", "REAL", true, 0));
        _columnsNstoreCreditDetails.put("cust_key", new TableInfo.Column("cust_key", "INTEGER", true, 0));
        // Nullable TEXT columns such as cust_name take false for the not-null flag. Adding NOT
        // NULL to one of them in SQL also needs true here, or the check fails after the next
        // migration.
        _columnsNstoreCreditDetails.put("cust_name", new TableInfo.Column("cust_name", "TEXT", false, 0));
        _columnsNstoreCreditDetails.put("cust_phone", new TableInfo.Column("cust_phone", "TEXT", false, 0));
        _columnsNstoreCreditDetails.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        _columnsNstoreCreditDetails.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsNstoreCreditDetails.put("bill_no", new TableInfo.Column("bill_no", "TEXT", false, 0));
        _columnsNstoreCreditDetails.put("bill_key", new TableInfo.Column("bill_key", "TEXT", false, 0));
        _columnsNstoreCreditDetails.put("purchase_amount", new TableInfo.Column("purchase_amount", "TEXT", false, 0));
        _columnsNstoreCreditDetails.put("collection_amount", new TableInfo.Column("collection_amount", "TEXT", false, 0));
        _columnsNstoreCreditDetails.put("collection_ref_key", new TableInfo.Column("collection_ref_key", "TEXT", false, 0));
        _columnsNstoreCreditDetails.put("collection_type", new TableInfo.Column("collection_type", "TEXT", false, 0));
        _columnsNstoreCreditDetails.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsNstoreCreditDetails.put("collection_status", new TableInfo.Column("collection_status", "TEXT", false, 0));
        _columnsNstoreCreditDetails.put("unit_key", new TableInfo.Column("unit_key", "INTEGER", true, 0));
        _columnsNstoreCreditDetails.put("entered_by", new TableInfo.Column("entered_by", "TEXT", false, 0));
        _columnsNstoreCreditDetails.put("entered_on", new TableInfo.Column("entered_on", "TEXT", false, 0));
        _columnsNstoreCreditDetails.put("entered_machine_ip", new TableInfo.Column("entered_machine_ip", "TEXT", false, 0));
        _columnsNstoreCreditDetails.put("is_synced_to_server", new TableInfo.Column("is_synced_to_server", "INTEGER", true, 0));
        // The empty sets say this table is expected to have no foreign keys and no indices, which
        // matches its CREATE statement. Every table below uses the same empty pair.
        final HashSet<TableInfo.ForeignKey> _foreignKeysNstoreCreditDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNstoreCreditDetails = new HashSet<TableInfo.Index>(0);
        // Combines the name, columns, foreign keys and indices into the expected description. The
        // name must be the same string that TableInfo.read queries on the next line.
        final TableInfo _infoNstoreCreditDetails = new TableInfo("nstore_credit_details", _columnsNstoreCreditDetails, _foreignKeysNstoreCreditDetails, _indicesNstoreCreditDetails);
        // TableInfo.read inspects the table as it exists in the opened file after migration. If a
        // migration never created the table, the result has no columns and the comparison below
        // fails.
        final TableInfo _existingNstoreCreditDetails = TableInfo.read(_db, "nstore_credit_details");
        // Any difference in columns, foreign keys or indices counts as a mismatch. The exception
        // message prints both descriptions, which shows which column differs, and names the model
        // class the table is tied to.
        if (! _infoNstoreCreditDetails.equals(_existingNstoreCreditDetails)) {
          throw new IllegalStateException("Migration didn't properly handle nstore_credit_details(com.priromex.nstore.model.CreditData).\n"
                  + " Expected:\n" + _infoNstoreCreditDetails + "\n"
                  + " Found:\n" + _existingNstoreCreditDetails);
        }
        // Seven columns, with customerkey at primary-key position 1. unitKey is spelled in camel
        // case here, unlike unit_key elsewhere. Map keys are compared exactly, so it must keep
        // this spelling in both places.
        final HashMap<String, TableInfo.Column> _columnsNstoreCustomerMaster = new HashMap<String, TableInfo.Column>(7);
        _columnsNstoreCustomerMaster.put("customerkey", new TableInfo.Column("customerkey", "INTEGER", true, 1));
        _columnsNstoreCustomerMaster.put("customerName", new TableInfo.Column("customerName", "TEXT", false, 0));
        _columnsNstoreCustomerMaster.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsNstoreCustomerMaster.put("customerPhone", new TableInfo.Column("customerPhone", "TEXT", false, 0));
        _columnsNstoreCustomerMaster.put("unitKey", new TableInfo.Column("unitKey", "INTEGER", true, 0));
        _columnsNstoreCustomerMaster.put("loyalty_points", new TableInfo.Column("loyalty_points", "TEXT", false, 0));
        _columnsNstoreCustomerMaster.put("is_synced_to_server", new TableInfo.Column("is_synced_to_server", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNstoreCustomerMaster = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNstoreCustomerMaster = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNstoreCustomerMaster = new TableInfo("nstore_customer_master", _columnsNstoreCustomerMaster, _foreignKeysNstoreCustomerMaster, _indicesNstoreCustomerMaster);
        final TableInfo _existingNstoreCustomerMaster = TableInfo.read(_db, "nstore_customer_master");
        if (! _infoNstoreCustomerMaster.equals(_existingNstoreCustomerMaster)) {
          throw new IllegalStateException("Migration didn't properly handle nstore_customer_master(com.priromex.nstore.model.CustomerData).\n"
                  + " Expected:\n" + _infoNstoreCustomerMaster + "\n"
                  + " Found:\n" + _existingNstoreCustomerMaster);
        }
        // Eighteen columns, with did_u_key as key. imageUrl comes last to mirror its place in the
        // CREATE statement, but HashMap order plays no part in the comparison, so entry order here
        // does not matter.
        final HashMap<String, TableInfo.Column> _columnsNstoreDiItemDetails = new HashMap<String, TableInfo.Column>(18);
        _columnsNstoreDiItemDetails.put("did_u_key", new TableInfo.Column("did_u_key", "INTEGER", true, 1));
        _columnsNstoreDiItemDetails.put("di_key", new TableInfo.Column("di_key", "INTEGER", true, 0));
        _columnsNstoreDiItemDetails.put("u_item_code", new TableInfo.Column("u_item_code", "TEXT", false, 0));
        _columnsNstoreDiItemDetails.put("qty", new TableInfo.Column("qty", "INTEGER", true, 0));
        _columnsNstoreDiItemDetails.put("rate_p_unit", new TableInfo.Column("rate_p_unit", "REAL", true, 0));
        _columnsNstoreDiItemDetails.put("item_total", new TableInfo.Column("item_total", "REAL", true, 0));
        _columnsNstoreDiItemDetails.put("unit_key", new TableInfo.Column("unit_key", "INTEGER", true, 0));
        _columnsNstoreDiItemDetails.put("base_unit", new TableInfo.Column("base_unit", "TEXT", false, 0));
        _columnsNstoreDiItemDetails.put("product_name", new TableInfo.Column("product_name", "TEXT", false, 0));
        _columnsNstoreDiItemDetails.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsNstoreDiItemDetails.put("gst_percentage", new TableInfo.Column("gst_percentage", "REAL", true, 0));
        _columnsNstoreDiItemDetails.put("gst_value", new TableInfo.Column("gst_value", "TEXT", false, 0));
        _columnsNstoreDiItemDetails.put("lastIndex", new TableInfo.Column("lastIndex", "INTEGER", true, 0));
        _columnsNstoreDiItemDetails.put("discount_per", new TableInfo.Column("discount_per", "TEXT", false, 0));
        _columnsNstoreDiItemDetails.put("discounted_rate", new TableInfo.Column("discounted_rate", "REAL", true, 0));
        _columnsNstoreDiItemDetails.put("discount_state", new TableInfo.Column("discount_state", "TEXT", false, 0));
        _columnsNstoreDiItemDetails.put("is_synced_to_server", new TableInfo.Column("is_synced_to_server", "INTEGER", true, 0));
        _columnsNstoreDiItemDetails.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNstoreDiItemDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNstoreDiItemDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNstoreDiItemDetails = new TableInfo("nstore_di_item_details", _columnsNstoreDiItemDetails, _foreignKeysNstoreDiItemDetails, _indicesNstoreDiItemDetails);
        final TableInfo _existingNstoreDiItemDetails = TableInfo.read(_db, "nstore_di_item_details");
        if (! _infoNstoreDiItemDetails.equals(_existingNstoreDiItemDetails)) {
          // This message names DeliveryDetailsData for nstore_di_item_details, and the delivery
          // invoice check below names DeliveryItemData. When tracing a failure, search by table
          // name rather than model name.
          throw new IllegalStateException("Migration didn't properly handle nstore_di_item_details(com.priromex.nstore.model.DeliveryDetailsData).\n"
                  + " Expected:\n" + _infoNstoreDiItemDetails + "\n"
                  + " Found:\n" + _existingNstoreDiItemDetails);
        }
        // Thirty-four columns, with di_key at position 1. Every REAL column here is not-null, so a
        // migration that adds one as nullable fails this check.
        final HashMap<String, TableInfo.Column> _columnsNstoreDeliveryInvoice = new HashMap<String, TableInfo.Column>(34);
        _columnsNstoreDeliveryInvoice.put("di_key", new TableInfo.Column("di_key", "INTEGER", true, 1));
        _columnsNstoreDeliveryInvoice.put("invoice_no", new TableInfo.Column("invoice_no", "TEXT", false, 0));
        _columnsNstoreDeliveryInvoice.put("client_code", new TableInfo.Column("client_code", "TEXT", false, 0));
        _columnsNstoreDeliveryInvoice.put("inv_date", new TableInfo.Column("inv_date", "TEXT", false, 0));
        _columnsNstoreDeliveryInvoice.put("trans_type", new TableInfo.Column("trans_type", "TEXT", false, 0));
        _columnsNstoreDeliveryInvoice.put("total_amount", new TableInfo.Column("total_amount", "REAL", true, 0));
        _columnsNstoreDeliveryInvoice.put("sub_total", new TableInfo.Column("sub_total", "REAL", true, 0));
        _columnsNstoreDeliveryInvoice.put("unit_key", new TableInfo.Column("unit_key", "INTEGER", true, 0));
        _columnsNstoreDeliveryInvoice.put("payment_status", new TableInfo.Column("payment_status", "TEXT", false, 0));
        _columnsNstoreDeliveryInvoice.put("payment_mode", new TableInfo.Column("payment_mode", "TEXT", false, 0));
        _columnsNstoreDeliveryInvoice.put("entered_date_time", new TableInfo.Column("entered_date_time", "TEXT", false, 0));
        _columnsNstoreDeliveryInvoice.put("removal_date_time", new TableInfo.Column("removal_date_time", "TEXT", false, 0));
        _columnsNstoreDeliveryInvoice.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsNstoreDeliveryInvoice.put("paid_amount", new TableInfo.Column("paid_amount", "REAL", true, 0));
        _columnsNstoreDeliveryInvoice.put("offer_amount", new TableInfo.Column("offer_amount", "REAL", true, 0));
        _columnsNstoreDeliveryInvoice.put("discount_amount", new TableInfo.Column("discount_amount", "REAL", true, 0));
        _columnsNstoreDeliveryInvoice.put("amount_to_pay", new TableInfo.Column("amount_to_pay", "REAL", true, 0));
        _columnsNstoreDeliveryInvoice.put("bill_value", new TableInfo.Column("bill_value", "TEXT", false, 0));
        _columnsNstoreDeliveryInvoice.put("entered_by", new TableInfo.Column("entered_by", "INTEGER", true, 0));
        _columnsNstoreDeliveryInvoice.put("ac_year_key", new TableInfo.Column("ac_year_key", "INTEGER", true, 0));
        _columnsNstoreDeliveryInvoice.put("gst_amount", new TableInfo.Column("gst_amount", "REAL", true, 0));
        // cess_amount is checked as INTEGER, matching its CREATE type, even though the
        // neighbouring gst_amount is REAL.
        _columnsNstoreDeliveryInvoice.put("cess_amount", new TableInfo.Column("cess_amount", "INTEGER", true, 0));
        _columnsNstoreDeliveryInvoice.put("modified_by", new TableInfo.Column("modified_by", "TEXT", false, 0));
        _columnsNstoreDeliveryInvoice.put("modified_on", new TableInfo.Column("modified_on", "TEXT", false, 0));
        _columnsNstoreDeliveryInvoice.put("trans_id", new TableInfo.Column("trans_id", "TEXT", false, 0));
        _columnsNstoreDeliveryInvoice.put("inv_time", new TableInfo.Column("inv_time", "TEXT", false, 0));
        _columnsNstoreDeliveryInvoice.put("lastIndex", new TableInfo.Column("lastIndex", "INTEGER", true, 0));
        // so_ke is the one INTEGER column in this table with not-null false, mirroring the missing
        // NOT NULL in its CREATE statement.
        _columnsNstoreDeliveryInvoice.put("so_ke", new TableInfo.Column("so_ke", "INTEGER", false, 0));
        _columnsNstoreDeliveryInvoice.put("delivery_partner_name", new TableInfo.Column("delivery_partner_name", "TEXT", false, 0));
        _columnsNstoreDeliveryInvoice.put("delivery_partner_location", new TableInfo.Column("delivery_partner_location", "TEXT", false, 0));
        _columnsNstoreDeliveryInvoice.put("delivery_partner_phone", new TableInfo.Column("delivery_partner_phone", "TEXT", false, 0));
        _columnsNstoreDeliveryInvoice.put("pin_to_delivery_partner", new TableInfo.Column("pin_to_delivery_partner", "TEXT", false, 0));
        _columnsNstoreDeliveryInvoice.put("display_status", new TableInfo.Column("display_status", "TEXT", false, 0));
        _columnsNstoreDeliveryInvoice.put("is_synced_to_server", new TableInfo.Column("is_synced_to_server", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNstoreDeliveryInvoice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNstoreDeliveryInvoice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNstoreDeliveryInvoice = new TableInfo("nstore_delivery_invoice", _columnsNstoreDeliveryInvoice, _foreignKeysNstoreDeliveryInvoice, _indicesNstoreDeliveryInvoice);
        final TableInfo _existingNstoreDeliveryInvoice = TableInfo.read(_db, "nstore_delivery_invoice");
        if (! _infoNstoreDeliveryInvoice.equals(_existingNstoreDeliveryInvoice)) {
          throw new IllegalStateException("Migration didn't properly handle nstore_delivery_invoice(com.priromex.nstore.model.DeliveryItemData).\n"
                  + " Expected:\n" + _infoNstoreDeliveryInvoice + "\n"
                  + " Found:\n" + _existingNstoreDeliveryInvoice);
        }
        // Twenty columns, with mi_trans_key as key. The mi_key_ref, parent_inv_ref and
        // parent_inv_det_ref references are plain not-null integers with no foreign keys, which is
        // why the foreign-key set stays empty.
        final HashMap<String, TableInfo.Column> _columnsNstoreMaterialTransactionDetail = new HashMap<String, TableInfo.Column>(20);
        _columnsNstoreMaterialTransactionDetail.put("mi_trans_key", new TableInfo.Column("mi_trans_key", "INTEGER", true, 1));
        _columnsNstoreMaterialTransactionDetail.put("mi_key_ref", new TableInfo.Column("mi_key_ref", "INTEGER", true, 0));
        _columnsNstoreMaterialTransactionDetail.put("item_code", new TableInfo.Column("item_code", "TEXT", false, 0));
        _columnsNstoreMaterialTransactionDetail.put("product_name", new TableInfo.Column("product_name", "TEXT", false, 0));
        _columnsNstoreMaterialTransactionDetail.put("mi_trans_date", new TableInfo.Column("mi_trans_date", "TEXT", false, 0));
        _columnsNstoreMaterialTransactionDetail.put("parent_inv_ref", new TableInfo.Column("parent_inv_ref", "INTEGER", true, 0));
        _columnsNstoreMaterialTransactionDetail.put("parent_inv_det_ref", new TableInfo.Column("parent_inv_det_ref", "INTEGER", true, 0));
        _columnsNstoreMaterialTransactionDetail.put("mi_trans_type", new TableInfo.Column("mi_trans_type", "TEXT", false, 0));
        _columnsNstoreMaterialTransactionDetail.put("unit_key", new TableInfo.Column("unit_key", "INTEGER", true, 0));
        _columnsNstoreMaterialTransactionDetail.put("mi_qty", new TableInfo.Column("mi_qty", "INTEGER", true, 0));
        _columnsNstoreMaterialTransactionDetail.put("purchase_ulc", new TableInfo.Column("purchase_ulc", "REAL", true, 0));
        _columnsNstoreMaterialTransactionDetail.put("selling_price", new TableInfo.Column("selling_price", "REAL", true, 0));
        _columnsNstoreMaterialTransactionDetail.put("total_value", new TableInfo.Column("total_value", "REAL", true, 0));
        // status is INTEGER here, while every other table checks status as nullable TEXT. Copying
        // a status column between tables in a migration must respect this type.
        _columnsNstoreMaterialTransactionDetail.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        _columnsNstoreMaterialTransactionDetail.put("qty_in", new TableInfo.Column("qty_in", "INTEGER", true, 0));
        _columnsNstoreMaterialTransactionDetail.put("qty_out", new TableInfo.Column("qty_out", "INTEGER", true, 0));
        _columnsNstoreMaterialTransactionDetail.put("value_in", new TableInfo.Column("value_in", "INTEGER", true, 0));
        _columnsNstoreMaterialTransactionDetail.put("value_out", new TableInfo.Column("value_out", "INTEGER", true, 0));
        _columnsNstoreMaterialTransactionDetail.put("billed_status", new TableInfo.Column("billed_status", "INTEGER", true, 0));
        _columnsNstoreMaterialTransactionDetail.put("is_synced_to_server", new TableInfo.Column("is_synced_to_server", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNstoreMaterialTransactionDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNstoreMaterialTransactionDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNstoreMaterialTransactionDetail = new TableInfo("nstore_material_transaction_detail", _columnsNstoreMaterialTransactionDetail, _foreignKeysNstoreMaterialTransactionDetail, _indicesNstoreMaterialTransactionDetail);
        final TableInfo _existingNstoreMaterialTransactionDetail = TableInfo.read(_db, "nstore_material_transaction_detail");
        if (! _infoNstoreMaterialTransactionDetail.equals(_existingNstoreMaterialTransactionDetail)) {
          throw new IllegalStateException("Migration didn't properly handle nstore_material_transaction_detail(com.priromex.nstore.model.InventoryData).\n"
                  + " Expected:\n" + _infoNstoreMaterialTransactionDetail + "\n"
                  + " Found:\n" + _existingNstoreMaterialTransactionDetail);
        }
        // Eighty-five columns, the largest check. A migration that adds, drops or retypes any
        // product column must also update the matching entry here and in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsNstoreProductMaster = new HashMap<String, TableInfo.Column>(85);
        // code is not-null but has position 0, so it is not part of the key even though it is the
        // first column.
        _columnsNstoreProductMaster.put("code", new TableInfo.Column("code", "INTEGER", true, 0));
        _columnsNstoreProductMaster.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsNstoreProductMaster.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0));
        _columnsNstoreProductMaster.put("prices", new TableInfo.Column("prices", "REAL", true, 0));
        _columnsNstoreProductMaster.put("amount", new TableInfo.Column("amount", "REAL", true, 0));
        _columnsNstoreProductMaster.put("vcMode", new TableInfo.Column("vcMode", "TEXT", false, 0));
        _columnsNstoreProductMaster.put("sellingPrice", new TableInfo.Column("sellingPrice", "TEXT", false, 0));
        _columnsNstoreProductMaster.put("purchasePrice", new TableInfo.Column("purchasePrice", "REAL", true, 0));
        _columnsNstoreProductMaster.put("mrp", new TableInfo.Column("mrp", "REAL", true, 0));
        _columnsNstoreProductMaster.put("qty", new TableInfo.Column("qty", "INTEGER", true, 0));
        _columnsNstoreProductMaster.put("itemName", new TableInfo.Column("itemName", "TEXT", false, 0));
        _columnsNstoreProductMaster.put("itemCode", new TableInfo.Column("itemCode", "TEXT", false, 0));
        _columnsNstoreProductMaster.put("productName", new TableInfo.Column("productName", "TEXT", false, 0));
        _columnsNstoreProductMaster.put("subTotal", new TableInfo.Column("subTotal", "REAL", true, 0));
        // mi_key carries position 1 and is the product table's only key column, which matches
        // PRIMARY KEY(`mi_key`) in createAllTables.
        _columnsNstoreProductMaster.put("mi_key", new TableInfo.Column("mi_key", "INTEGER", true, 1));
        _columnsNstoreProductMaster.put("u_item_code", new TableInfo.Column("u_item_code", "TEXT", false, 0));
        _columnsNstoreProductMaster.put("item_code", new TableInfo.Column("item_code", "TEXT", false, 0));
        _columnsNstoreProductMaster.put("thickness_dia", new TableInfo.Column("thickness_dia", "TEXT", false, 0));
        _columnsNstoreProductMaster.put("color_code", new TableInfo.Column("color_code", "TEXT", false, 0));
        _columnsNstoreProductMaster.put("manu_code", new TableInfo.Column("manu_code", "TEXT", false, 0));
        _columnsNstoreProductMaster.put("material_type_code", new TableInfo.Column("material_type_code", "TEXT", false, 0));
        _columnsNstoreProductMaster.put("remarks", new TableInfo.Column("remarks", "TEXT", false, 0));
        _columnsNstoreProductMaster.put("short_desc", new TableInfo.Column("short_desc", "TEXT", false, 0));
        _columnsNstoreProductMaster.put("long_desc", new TableInfo.Column("long_desc", "TEXT", false, 0));
        _columnsNstoreProductMaster.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsNstoreProductMaster.put("rate", new TableInfo.Column("rate", "REAL", true, 0));
        _columnsNstoreProductMaster.put("active_status", new TableInfo.Column("active_status", "INTEGER", true, 0));
        _columnsNstoreProductMaster.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsNstoreProductMaster.put("unit_key", new TableInfo.Column("unit_key", "INTEGER", true, 0));
        _columnsNstoreProductMaster.put("item_type", new TableInfo.Column("item_type", "TEXT", false, 0));
        _columnsNstoreProductMaster.put("juice_type", new TableInfo.Column("juice_type", "TEXT", false, 0));
        _columnsNstoreProductMaster.put("route_she_seq", new TableInfo.Column("route_she_seq", "TEXT", false, 0));
        _columnsNstoreProductMaster.put("short_name", new TableInfo.Column("short_name", "TEXT", false, 0));
        _columnsNstoreProductMaster.put("disorder", new TableInfo.Column("disorder", "TEXT", false, 0));
        _columnsNstoreProductMaster.put("display_code", new TableInfo.Column("display_code", "TEXT", false, 0));
        _columnsNstoreProductMaster.put("reorder_qty", new TableInfo.Column("reorder_qty", "INTEGER", true, 0));
        _columnsNstoreProductMaster.put("tariff_code", new TableInfo.Column("tariff_code", "TEXT", false, 0));
        _columnsNstoreProductMaster.put("del_pur_duration", new TableInfo.Column("del_pur_duration", "INTEGER", true, 0));
        _columnsNstoreProductMaster.put("item_key", new TableInfo.Column("item_key", "TEXT", false, 0));
        _columnsNstoreProductMaster.put("thickness_dia_key", new TableInfo.Column("thickness_dia_key", "TEXT", false, 0));
        _columnsNstoreProductMaster.put("color_key", new TableInfo.Column("color_key", "TEXT", false, 0));
        _columnsNstoreProductMaster.put("manu_key", new TableInfo.Column("manu_key", "TEXT", false, 0));
        _columnsNstoreProductMaster.put("material_type_key", new TableInfo.Column("material_type_key", "TEXT", false, 0));
        _columnsNstoreProductMaster.put("tally_item_desc", new TableInfo.Column("tally_item_desc", "TEXT", false, 0));
        _columnsNstoreProductMaster.put("min_inventary", new TableInfo.Column("min_inventary", "TEXT", false, 0));
        _columnsNstoreProductMaster.put("min_reodr_qty", new TableInfo.Column("min_reodr_qty", "TEXT", false, 0));
        _columnsNstoreProductMaster.put("max_reodr_qty", new TableInfo.Column("max_reodr_qty", "TEXT", false, 0));
        _columnsNstoreProductMaster.put("max_inventar", new TableInfo.Column("max_inventar", "TEXT", false, 0));
        _columnsNstoreProductMaster.put("list_price", new TableInfo.Column("list_price", "TEXT", false, 0));
        _columnsNstoreProductMaster.put("standard_price", new TableInfo.Column("standard_price", "TEXT", false, 0));
        _columnsNstoreProductMaster.put("mrp_rate", new TableInfo.Column("mrp_rate", "REAL", true, 0));
        _columnsNstoreProductMaster.put("basic_pur_cost", new TableInfo.Column("basic_pur_cost", "TEXT", false, 0));
        _columnsNstoreProductMaster.put("stock_trnf_price", new TableInfo.Column("stock_trnf_price", "TEXT", false, 0));
        _columnsNstoreProductMaster.put("item_moving_status", new TableInfo.Column("item_moving_status", "TEXT", false, 0));
        _columnsNstoreProductMaster.put("bom", new TableInfo.Column("bom", "TEXT", false, 0));
        _columnsNstoreProductMaster.put("catalog_no", new TableInfo.Column("catalog_no", "TEXT", false, 0));
        _columnsNstoreProductMaster.put("min_reodr_level", new TableInfo.Column("min_reodr_level", "TEXT", false, 0));
        _columnsNstoreProductMaster.put("max_stock_level", new TableInfo.Column("max_stock_level", "TEXT", false, 0));
        _columnsNstoreProductMaster.put("item_type_key", new TableInfo.Column("item_type_key", "TEXT", false, 0));
        _columnsNstoreProductMaster.put("category7_key", new TableInfo.Column("category7_key", "INTEGER", true, 0));
        _columnsNstoreProductMaster.put("grade_desc", new TableInfo.Column("grade_desc", "TEXT", false, 0));
        _columnsNstoreProductMaster.put("tariff_sh_no", new TableInfo.Column("tariff_sh_no", "TEXT", false, 0));
        _columnsNstoreProductMaster.put("lp_tax_key", new TableInfo.Column("lp_tax_key", "TEXT", false, 0));
        _columnsNstoreProductMaster.put("op_tax_key", new TableInfo.Column("op_tax_key", "TEXT", false, 0));
        _columnsNstoreProductMaster.put("discount_per", new TableInfo.Column("discount_per", "TEXT", false, 0));
        _columnsNstoreProductMaster.put("cess", new TableInfo.Column("cess", "INTEGER", true, 0));
        _columnsNstoreProductMaster.put("gst_percentage", new TableInfo.Column("gst_percentage", "REAL", true, 0));
        _columnsNstoreProductMaster.put("hsn_no", new TableInfo.Column("hsn_no", "TEXT", false, 0));
        _columnsNstoreProductMaster.put("item_base_unit", new TableInfo.Column("item_base_unit", "TEXT", false, 0));
        _columnsNstoreProductMaster.put("item_package_unit", new TableInfo.Column("item_package_unit", "TEXT", false, 0));
        _columnsNstoreProductMaster.put("item_pack_to_base_conversion", new TableInfo.Column("item_pack_to_base_conversion", "INTEGER", true, 0));
        _columnsNstoreProductMaster.put("created_by", new TableInfo.Column("created_by", "INTEGER", true, 0));
        _columnsNstoreProductMaster.put("created_on", new TableInfo.Column("created_on", "TEXT", false, 0));
        _columnsNstoreProductMaster.put("modified_by", new TableInfo.Column("modified_by", "INTEGER", true, 0));
        _columnsNstoreProductMaster.put("modified_on", new TableInfo.Column("modified_on", "TEXT", false, 0));
        _columnsNstoreProductMaster.put("commodity_ref_key", new TableInfo.Column("commodity_ref_key", "INTEGER", true, 0));
        _columnsNstoreProductMaster.put("video_url", new TableInfo.Column("video_url", "TEXT", false, 0));
        _columnsNstoreProductMaster.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0));
        _columnsNstoreProductMaster.put("faq", new TableInfo.Column("faq", "TEXT", false, 0));
        _columnsNstoreProductMaster.put("rating", new TableInfo.Column("rating", "TEXT", false, 0));
        _columnsNstoreProductMaster.put("review", new TableInfo.Column("review", "TEXT", false, 0));
        _columnsNstoreProductMaster.put("pv", new TableInfo.Column("pv", "REAL", true, 0));
        _columnsNstoreProductMaster.put("bv", new TableInfo.Column("bv", "REAL", true, 0));
        _columnsNstoreProductMaster.put("dp", new TableInfo.Column("dp", "REAL", true, 0));
        _columnsNstoreProductMaster.put("is_synced_to_server", new TableInfo.Column("is_synced_to_server", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNstoreProductMaster = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNstoreProductMaster = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNstoreProductMaster = new TableInfo("nstore_product_master", _columnsNstoreProductMaster, _foreignKeysNstoreProductMaster, _indicesNstoreProductMaster);
        final TableInfo _existingNstoreProductMaster = TableInfo.read(_db, "nstore_product_master");
        if (! _infoNstoreProductMaster.equals(_existingNstoreProductMaster)) {
          throw new IllegalStateException("Migration didn't properly handle nstore_product_master(com.priromex.nstore.model.ProductData).\n"
                  + " Expected:\n" + _infoNstoreProductMaster + "\n"
                  + " Found:\n" + _existingNstoreProductMaster);
        }
        // Nineteen columns, with ri_key as key. The money and year columns paid_amount,
        // amount_to_pay and ac_year_key are checked as nullable TEXT, not numbers.
        final HashMap<String, TableInfo.Column> _columnsNstoreReceivedInvoice = new HashMap<String, TableInfo.Column>(19);
        _columnsNstoreReceivedInvoice.put("ri_key", new TableInfo.Column("ri_key", "INTEGER", true, 1));
        _columnsNstoreReceivedInvoice.put("sup_code", new TableInfo.Column("sup_code", "TEXT", false, 0));
        _columnsNstoreReceivedInvoice.put("invoice_no", new TableInfo.Column("invoice_no", "TEXT", false, 0));
        _columnsNstoreReceivedInvoice.put("inv_date", new TableInfo.Column("inv_date", "TEXT", false, 0));
        _columnsNstoreReceivedInvoice.put("received_date", new TableInfo.Column("received_date", "TEXT", false, 0));
        _columnsNstoreReceivedInvoice.put("inv_type", new TableInfo.Column("inv_type", "TEXT", false, 0));
        _columnsNstoreReceivedInvoice.put("total_amount", new TableInfo.Column("total_amount", "REAL", true, 0));
        _columnsNstoreReceivedInvoice.put("unit_key", new TableInfo.Column("unit_key", "INTEGER", true, 0));
        _columnsNstoreReceivedInvoice.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        // paid_amount is TEXT with not-null false here. The delivery invoice check expects REAL
        // with true for the column of the same name.
        _columnsNstoreReceivedInvoice.put("paid_amount", new TableInfo.Column("paid_amount", "TEXT", false, 0));
        _columnsNstoreReceivedInvoice.put("amount_to_pay", new TableInfo.Column("amount_to_pay", "TEXT", false, 0));
        _columnsNstoreReceivedInvoice.put("bill_value", new TableInfo.Column("bill_value", "TEXT", false, 0));
        _columnsNstoreReceivedInvoice.put("entered_by", new TableInfo.Column("entered_by", "TEXT", false, 0));
        _columnsNstoreReceivedInvoice.put("entered_date_time", new TableInfo.Column("entered_date_time", "TEXT", false, 0));
        _columnsNstoreReceivedInvoice.put("ac_year_key", new TableInfo.Column("ac_year_key", "TEXT", false, 0));
        _columnsNstoreReceivedInvoice.put("grn_no", new TableInfo.Column("grn_no", "TEXT", false, 0));
        _columnsNstoreReceivedInvoice.put("grn_date", new TableInfo.Column("grn_date", "TEXT", false, 0));
        _columnsNstoreReceivedInvoice.put("grn_type", new TableInfo.Column("grn_type", "TEXT", false, 0));
        _columnsNstoreReceivedInvoice.put("is_synced_to_server", new TableInfo.Column("is_synced_to_server", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNstoreReceivedInvoice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNstoreReceivedInvoice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNstoreReceivedInvoice = new TableInfo("nstore_received_invoice", _columnsNstoreReceivedInvoice, _foreignKeysNstoreReceivedInvoice, _indicesNstoreReceivedInvoice);
        final TableInfo _existingNstoreReceivedInvoice = TableInfo.read(_db, "nstore_received_invoice");
        if (! _infoNstoreReceivedInvoice.equals(_existingNstoreReceivedInvoice)) {
          throw new IllegalStateException("Migration didn't properly handle nstore_received_invoice(com.priromex.nstore.model.ReceiveInvoiceData).\n"
                  + " Expected:\n" + _infoNstoreReceivedInvoice + "\n"
                  + " Found:\n" + _existingNstoreReceivedInvoice);
        }
        // Thirteen columns, with rid_u_key as key. ri_key and mi_key are not-null integers at
        // position 0.
        final HashMap<String, TableInfo.Column> _columnsNstoreRiItemDetails = new HashMap<String, TableInfo.Column>(13);
        _columnsNstoreRiItemDetails.put("rid_u_key", new TableInfo.Column("rid_u_key", "INTEGER", true, 1));
        _columnsNstoreRiItemDetails.put("ri_key", new TableInfo.Column("ri_key", "INTEGER", true, 0));
        _columnsNstoreRiItemDetails.put("u_item_code", new TableInfo.Column("u_item_code", "TEXT", false, 0));
        _columnsNstoreRiItemDetails.put("received_qty", new TableInfo.Column("received_qty", "INTEGER", true, 0));
        _columnsNstoreRiItemDetails.put("rate_per_no", new TableInfo.Column("rate_per_no", "REAL", true, 0));
        _columnsNstoreRiItemDetails.put("total", new TableInfo.Column("total", "REAL", true, 0));
        _columnsNstoreRiItemDetails.put("unit_key", new TableInfo.Column("unit_key", "INTEGER", true, 0));
        _columnsNstoreRiItemDetails.put("ulc", new TableInfo.Column("ulc", "REAL", true, 0));
        _columnsNstoreRiItemDetails.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsNstoreRiItemDetails.put("ri_item_status", new TableInfo.Column("ri_item_status", "TEXT", false, 0));
        // mi_key is not-null here but is not a key, unlike the mi_key column of
        // nstore_product_master, which is that table's primary key.
        _columnsNstoreRiItemDetails.put("mi_key", new TableInfo.Column("mi_key", "INTEGER", true, 0));
        _columnsNstoreRiItemDetails.put("lastIndex", new TableInfo.Column("lastIndex", "INTEGER", true, 0));
        _columnsNstoreRiItemDetails.put("is_synced_to_server", new TableInfo.Column("is_synced_to_server", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNstoreRiItemDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNstoreRiItemDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNstoreRiItemDetails = new TableInfo("nstore_ri_item_details", _columnsNstoreRiItemDetails, _foreignKeysNstoreRiItemDetails, _indicesNstoreRiItemDetails);
        final TableInfo _existingNstoreRiItemDetails = TableInfo.read(_db, "nstore_ri_item_details");
        if (! _infoNstoreRiItemDetails.equals(_existingNstoreRiItemDetails)) {
          throw new IllegalStateException("Migration didn't properly handle nstore_ri_item_details(com.priromex.nstore.model.ReceiveInvoiceDetails).\n"
                  + " Expected:\n" + _infoNstoreRiItemDetails + "\n"
                  + " Found:\n" + _existingNstoreRiItemDetails);
        }
        // Thirteen columns. This check is the only one whose key column is TEXT.
        final HashMap<String, TableInfo.Column> _columnsNstoreSupplierDetails = new HashMap<String, TableInfo.Column>(13);
        // sup_code is TEXT, not-null and at position 1, mirroring `sup_code` TEXT NOT NULL with
        // PRIMARY KEY(`sup_code`).
        _columnsNstoreSupplierDetails.put("sup_code", new TableInfo.Column("sup_code", "TEXT", true, 1));
        _columnsNstoreSupplierDetails.put("sup_key", new TableInfo.Column("sup_key", "INTEGER", true, 0));
        _columnsNstoreSupplierDetails.put("sup_name", new TableInfo.Column("sup_name", "TEXT", false, 0));
        _columnsNstoreSupplierDetails.put("sup_phone", new TableInfo.Column("sup_phone", "TEXT", false, 0));
        _columnsNstoreSupplierDetails.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsNstoreSupplierDetails.put("unit_key", new TableInfo.Column("unit_key", "INTEGER", true, 0));
        _columnsNstoreSupplierDetails.put("supplier_type", new TableInfo.Column("supplier_type", "TEXT", false, 0));
        _columnsNstoreSupplierDetails.put("GST_no", new TableInfo.Column("GST_no", "TEXT", false, 0));
        _columnsNstoreSupplierDetails.put("bill_no", new TableInfo.Column("bill_no", "TEXT", false, 0));
        _columnsNstoreSupplierDetails.put("createdBy", new TableInfo.Column("createdBy", "TEXT", false, 0));
        _columnsNstoreSupplierDetails.put("createdon", new TableInfo.Column("createdon", "TEXT", false, 0));
        _columnsNstoreSupplierDetails.put("lastIndex", new TableInfo.Column("lastIndex", "INTEGER", true, 0));
        _columnsNstoreSupplierDetails.put("is_synced_to_server", new TableInfo.Column("is_synced_to_server", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNstoreSupplierDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNstoreSupplierDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNstoreSupplierDetails = new TableInfo("nstore_supplier_details", _columnsNstoreSupplierDetails, _foreignKeysNstoreSupplierDetails, _indicesNstoreSupplierDetails);
        final TableInfo _existingNstoreSupplierDetails = TableInfo.read(_db, "nstore_supplier_details");
        if (! _infoNstoreSupplierDetails.equals(_existingNstoreSupplierDetails)) {
          throw new IllegalStateException("Migration didn't properly handle nstore_supplier_details(com.priromex.nstore.model.SupplierData).\n"
                  + " Expected:\n" + _infoNstoreSupplierDetails + "\n"
                  + " Found:\n" + _existingNstoreSupplierDetails);
        }
        // Sixteen columns, with sp_key as key. purchase_amount and payment_amount are REAL
        // not-null.
        final HashMap<String, TableInfo.Column> _columnsNstoreSupplierPayment = new HashMap<String, TableInfo.Column>(16);
        _columnsNstoreSupplierPayment.put("sp_key", new TableInfo.Column("sp_key", "INTEGER", true, 1));
        _columnsNstoreSupplierPayment.put("sup_key", new TableInfo.Column("sup_key", "INTEGER", true, 0));
        _columnsNstoreSupplierPayment.put("sup_name", new TableInfo.Column("sup_name", "TEXT", false, 0));
        _columnsNstoreSupplierPayment.put("sup_phone", new TableInfo.Column("sup_phone", "TEXT", false, 0));
        _columnsNstoreSupplierPayment.put("unit_key", new TableInfo.Column("unit_key", "INTEGER", true, 0));
        _columnsNstoreSupplierPayment.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        _columnsNstoreSupplierPayment.put("purchase_amount", new TableInfo.Column("purchase_amount", "REAL", true, 0));
        _columnsNstoreSupplierPayment.put("payment_amount", new TableInfo.Column("payment_amount", "REAL", true, 0));
        _columnsNstoreSupplierPayment.put("payment_ref_key", new TableInfo.Column("payment_ref_key", "TEXT", false, 0));
        _columnsNstoreSupplierPayment.put("payment_type", new TableInfo.Column("payment_type", "TEXT", false, 0));
        _columnsNstoreSupplierPayment.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsNstoreSupplierPayment.put("payment_status", new TableInfo.Column("payment_status", "TEXT", false, 0));
        _columnsNstoreSupplierPayment.put("entered_by", new TableInfo.Column("entered_by", "TEXT", false, 0));
        _columnsNstoreSupplierPayment.put("entered_on", new TableInfo.Column("entered_on", "TEXT", false, 0));
        _columnsNstoreSupplierPayment.put("entered_machine_ip", new TableInfo.Column("entered_machine_ip", "TEXT", false, 0));
        _columnsNstoreSupplierPayment.put("is_synced_to_server", new TableInfo.Column("is_synced_to_server", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNstoreSupplierPayment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNstoreSupplierPayment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNstoreSupplierPayment = new TableInfo("nstore_supplier_payment", _columnsNstoreSupplierPayment, _foreignKeysNstoreSupplierPayment, _indicesNstoreSupplierPayment);
        final TableInfo _existingNstoreSupplierPayment = TableInfo.read(_db, "nstore_supplier_payment");
        if (! _infoNstoreSupplierPayment.equals(_existingNstoreSupplierPayment)) {
          throw new IllegalStateException("Migration didn't properly handle nstore_supplier_payment(com.priromex.nstore.model.SupplierPayment).\n"
                  + " Expected:\n" + _infoNstoreSupplierPayment + "\n"
                  + " Found:\n" + _existingNstoreSupplierPayment);
        }
        // Twelve columns, with chq_id as key. This is the last table checked.
        final HashMap<String, TableInfo.Column> _columnsNstoreChequeData = new HashMap<String, TableInfo.Column>(12);
        _columnsNstoreChequeData.put("chq_id", new TableInfo.Column("chq_id", "INTEGER", true, 1));
        _columnsNstoreChequeData.put("inv_ref_key", new TableInfo.Column("inv_ref_key", "INTEGER", true, 0));
        _columnsNstoreChequeData.put("chq_num", new TableInfo.Column("chq_num", "TEXT", false, 0));
        _columnsNstoreChequeData.put("chq_date", new TableInfo.Column("chq_date", "TEXT", false, 0));
        _columnsNstoreChequeData.put("chq_amount", new TableInfo.Column("chq_amount", "REAL", true, 0));
        _columnsNstoreChequeData.put("bank_name", new TableInfo.Column("bank_name", "TEXT", false, 0));
        _columnsNstoreChequeData.put("bank_branch", new TableInfo.Column("bank_branch", "TEXT", false, 0));
        _columnsNstoreChequeData.put("payee_name", new TableInfo.Column("payee_name", "TEXT", false, 0));
        _columnsNstoreChequeData.put("acc_no", new TableInfo.Column("acc_no", "TEXT", false, 0));
        _columnsNstoreChequeData.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsNstoreChequeData.put("image_name", new TableInfo.Column("image_name", "TEXT", false, 0));
        _columnsNstoreChequeData.put("is_synced_to_server", new TableInfo.Column("is_synced_to_server", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNstoreChequeData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNstoreChequeData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNstoreChequeData = new TableInfo("nstore_cheque_data", _columnsNstoreChequeData, _foreignKeysNstoreChequeData, _indicesNstoreChequeData);
        final TableInfo _existingNstoreChequeData = TableInfo.read(_db, "nstore_cheque_data");
        if (! _infoNstoreChequeData.equals(_existingNstoreChequeData)) {
          // If this last check passes, validateMigration returns normally and RoomOpenHelper goes
          // on to open the database.
          throw new IllegalStateException("Migration didn't properly handle nstore_cheque_data(com.priromex.nstore.model.ChequeData).\n"
                  + " Expected:\n" + _infoNstoreChequeData + "\n"
                  + " Found:\n" + _existingNstoreChequeData);
        }
      }
    }, "6783de0073ba8841a4de993425969d25");
    // The helper configuration takes the context and database name from Room's configuration and
    // installs the RoomOpenHelper callback, so the schema methods above run whenever this helper
    // creates, upgrades or opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder's configuration. Whatever helper it returns is used for
    // all database access through this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Names the tables whose changes the tracker watches. The list holds the same eleven tables as
   * createAllTables and leaves out room_master_table. A table left out of this list cannot be
   * observed through the tracker.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "nstore_credit_details","nstore_customer_master","nstore_di_item_details","nstore_delivery_invoice","nstore_material_transaction_detail","nstore_product_master","nstore_received_invoice","nstore_ri_item_details","nstore_supplier_details","nstore_supplier_payment","nstore_cheque_data");
  }

  /**
   * Lazily builds the credit DAO on the first call and returns that same instance afterwards. The
   * unlocked check serves the common case without taking the lock. The second check inside the
   * lock stops two threads that both saw null from building two instances.
   */
  @Override
  public CreditDataDAO creditDataDAO() {
    if (_creditDataDAO != null) {
      return _creditDataDAO;
    } else {
      // Every accessor locks on this database object. First-time construction of different DAOs is
      // therefore serialised, both against the other accessors and against any other code that
      // synchronizes on the same instance.
      synchronized(this) {
        if(_creditDataDAO == null) {
          // The DAO receives this database instance, the same object whose open helper and tracker
          // are set up above.
          _creditDataDAO = new CreditDataDAO_Impl(this);
        }
        // Returning from inside the lock reads the field after any assignment just made. A thread
        // that created the DAO and one that found it already set both get the stored instance.
        return _creditDataDAO;
      }
    }
  }

  /**
   * Same double-checked pattern for the customer DAO: at most one instance per database object,
   * built on first use.
   */
  @Override
  public CustomerDataDAO customerDataDAO() {
    if (_customerDataDAO != null) {
      return _customerDataDAO;
    } else {
      synchronized(this) {
        if(_customerDataDAO == null) {
          // Built while holding the database's monitor, so if a DAO constructor itself called
          // another accessor on this object, it would re-enter the same lock, which Java allows.
          _customerDataDAO = new CustomerDataDAO_Impl(this);
        }
        return _customerDataDAO;
      }
    }
  }

  /**
   * Lazily builds and caches the delivery details DAO. Later calls skip the lock entirely once the
   * volatile field is set.
   */
  @Override
  public DeliveryDetailsDataDAO deliveryDetailsDataDAO() {
    if (_deliveryDetailsDataDAO != null) {
      return _deliveryDetailsDataDAO;
    } else {
      synchronized(this) {
        if(_deliveryDetailsDataDAO == null) {
          _deliveryDetailsDataDAO = new DeliveryDetailsDataDAO_Impl(this);
        }
        return _deliveryDetailsDataDAO;
      }
    }
  }

  /**
   * Lazily builds and caches the delivery item DAO. Like every accessor here, it returns the
   * cached object rather than a fresh one on each call.
   */
  @Override
  public DeliveryItemDataDAO deliveryItemDataDAO() {
    if (_deliveryItemDataDAO != null) {
      return _deliveryItemDataDAO;
    } else {
      synchronized(this) {
        if(_deliveryItemDataDAO == null) {
          _deliveryItemDataDAO = new DeliveryItemDataDAO_Impl(this);
        }
        return _deliveryItemDataDAO;
      }
    }
  }

  /**
   * Lazily builds and caches the inventory DAO under the shared lock on this database.
   */
  @Override
  public InventoryDataDAO inventoryDataDAO() {
    if (_inventoryDataDAO != null) {
      return _inventoryDataDAO;
    } else {
      synchronized(this) {
        if(_inventoryDataDAO == null) {
          _inventoryDataDAO = new InventoryDataDAO_Impl(this);
        }
        return _inventoryDataDAO;
      }
    }
  }

  /**
   * Lazily builds and caches the product DAO. Concurrent first calls may wait on the lock, but
   * only one constructs the instance.
   */
  @Override
  public ProductDataDAO productDataDAO() {
    if (_productDataDAO != null) {
      return _productDataDAO;
    } else {
      synchronized(this) {
        if(_productDataDAO == null) {
          _productDataDAO = new ProductDataDAO_Impl(this);
        }
        return _productDataDAO;
      }
    }
  }

  /**
   * Lazily builds and caches the receive invoice DAO using the same null check, lock and recheck
   * sequence.
   */
  @Override
  public ReceiveInvoiceDataDAO receiveInvoiceDataDAO() {
    if (_receiveInvoiceDataDAO != null) {
      return _receiveInvoiceDataDAO;
    } else {
      synchronized(this) {
        if(_receiveInvoiceDataDAO == null) {
          _receiveInvoiceDataDAO = new ReceiveInvoiceDataDAO_Impl(this);
        }
        return _receiveInvoiceDataDAO;
      }
    }
  }

  /**
   * Lazily builds and caches the receive invoice details DAO. Without the inner null check, two
   * racing threads could each assign a different instance.
   */
  @Override
  public ReceiveInvoiceDetailsDAO receiveInvoiceDetailsDAO() {
    if (_receiveInvoiceDetailsDAO != null) {
      return _receiveInvoiceDetailsDAO;
    } else {
      synchronized(this) {
        if(_receiveInvoiceDetailsDAO == null) {
          _receiveInvoiceDetailsDAO = new ReceiveInvoiceDetailsDAO_Impl(this);
        }
        return _receiveInvoiceDetailsDAO;
      }
    }
  }

  /**
   * Lazily builds and caches the supplier DAO, passing this database to its constructor.
   */
  @Override
  public SupplierDataDAO supplierDataDAO() {
    if (_supplierDataDAO != null) {
      return _supplierDataDAO;
    } else {
      synchronized(this) {
        if(_supplierDataDAO == null) {
          _supplierDataDAO = new SupplierDataDAO_Impl(this);
        }
        return _supplierDataDAO;
      }
    }
  }

  /**
   * Lazily builds and caches the supplier payment DAO. Its field is volatile like the others, so
   * the unlocked read is consistent.
   */
  @Override
  public SupplierPaymentDAO supplierPaymentDAO() {
    if (_supplierPaymentDAO != null) {
      return _supplierPaymentDAO;
    } else {
      synchronized(this) {
        if(_supplierPaymentDAO == null) {
          _supplierPaymentDAO = new SupplierPaymentDAO_Impl(this);
        }
        return _supplierPaymentDAO;
      }
    }
  }

  /**
   * Lazily builds and caches the cheque DAO, the last of the eleven accessors.
   */
  @Override
  public ChequeDataDAO chequeDataDAO() {
    if (_chequeDataDAO != null) {
      return _chequeDataDAO;
    } else {
      synchronized(this) {
        // The recheck inside the lock is what keeps the cheque DAO to a single instance when two
        // threads both found the field null before locking.
        if(_chequeDataDAO == null) {
          _chequeDataDAO = new ChequeDataDAO_Impl(this);
        }
        return _chequeDataDAO;
      }
    }
  }
}
