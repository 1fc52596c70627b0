/*
 * Maps DeliveryItemData objects to and from rows of the nstore_delivery_invoice table in a Room
 * database, implementing DeliveryItemDataDAO. Writes go through three entity adapters (insert,
 * delete by di_key, full-row update) and seven reusable single-statement commands. Each of these
 * runs inside its own transaction, which commits only if the statement finishes without throwing.
 * Reads acquire a pooled query, bind arguments in placeholder order, and copy the table's 34
 * columns of each cursor row into a new DeliveryItemData, or into a single value for the count,
 * report and bill lookups. The is_synced_to_server flag ties several methods together:
 * getLocalData() selects rows matching '0', updateDI_KEY swaps a row's key and sets the flag to 1,
 * and deleteSyncedLead removes rows matching '1'.
 */
package com.priromex.nstore.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import com.priromex.nstore.model.DeliveryItemData;
import com.priromex.nstore.model.ReportsData;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements DeliveryItemDataDAO against the single RoomDatabase passed to the constructor. All
 * statement helpers are built once there and reused by every later call on this instance. Write
 * methods wrap their work in transactions on that database, and read methods go through its query
 * method. The unchecked suppression covers calls made through the raw-typed adapter fields below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class DeliveryItemDataDAO_Impl implements DeliveryItemDataDAO {
  // The database that every adapter, shared statement and query in this class runs against. It
  // also supplies the begin, mark-successful and end calls that each write method places around
  // its statement.
  private final RoomDatabase __db;

  // Inserts whole DeliveryItemData rows with INSERT OR ABORT. insertAllDeliveryItemData uses it
  // for lists, and insertDeliveryItemData uses it when the new row id is needed.
  private final EntityInsertionAdapter __insertionAdapterOfDeliveryItemData;

  // Deletes one row per entity, matching on its di_key alone; every other field of the passed
  // object plays no part in the delete.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDeliveryItemData;

  // Rewrites all 34 columns of the row whose di_key equals the entity's di_key. handle() returns
  // how many rows matched, and updateDeliveryItemData passes that count back to its caller.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDeliveryItemData;

  // Reusable statement that empties nstore_delivery_invoice. acquire() hands out the compiled
  // statement and release() must give it back; while it is still out, every later acquire compiles
  // a fresh statement instead of reusing this one.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  // Deletes by di_key using a string the caller supplies, unlike the entity deletion adapter,
  // which reads the key from an object.
  private final SharedSQLiteStatement __preparedStmtOfDelete_by_DI_KEY;

  // Removes every row whose is_synced_to_server matches '1'. It takes no arguments, so the single
  // compiled statement serves every call unchanged.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSyncedLead;

  // Replaces a row's di_key and sets its sync flag to 1 in one UPDATE, so the key swap and the
  // flag change commit or fail together.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDI_KEY;

  // Renames a client_code value on every row that carries it, not on a single invoice.
  private final SharedSQLiteStatement __preparedStmtOfUpdateClient_code;

  // Sets display_status to 0 for one di_key. Within this class, only an insert or a full-row
  // update can give that column a different value afterwards.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDisplayStaus;

  // Overwrites total_amount for one di_key without touching sub_total, amount_to_pay or any other
  // amount column, so those can differ from the new total afterwards.
  private final SharedSQLiteStatement __preparedStmtOfUpdateItemTotal;

  // Builds the three entity adapters and the seven shared statements around the given database. No
  // SQL is compiled here: each createQuery() runs only when its statement is first acquired.
  public DeliveryItemDataDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds each DeliveryItemData into the 34-placeholder insert. The bind positions below must
    // stay in the same order as the column list in createQuery(), because binding is by position
    // and nothing checks column names.
    this.__insertionAdapterOfDeliveryItemData = new EntityInsertionAdapter<DeliveryItemData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail this statement and throw instead of replacing
        // or skipping the row. The surrounding transaction is then never marked successful and
        // rolls back.
        return "INSERT OR ABORT INTO `nstore_delivery_invoice`(`di_key`,`invoice_no`,`client_code`,`inv_date`,`trans_type`,`total_amount`,`sub_total`,`unit_key`,`payment_status`,`payment_mode`,`entered_date_time`,`removal_date_time`,`status`,`paid_amount`,`offer_amount`,`discount_amount`,`amount_to_pay`,`bill_value`,`entered_by`,`ac_year_key`,`gst_amount`,`cess_amount`,`modified_by`,`modified_on`,`trans_id`,`inv_time`,`lastIndex`,`so_ke`,`delivery_partner_name`,`delivery_partner_location`,`delivery_partner_phone`,`pin_to_delivery_partner`,`display_status`,`is_synced_to_server`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeliveryItemData value) {
        // Position 1 is di_key, bound as a long exactly as the entity's getter returns it; this
        // statement computes no key of its own.
        stmt.bindLong(1, value.getDi_key());
        // Text columns go through a null check because bindString does not take null. A null field
        // is written as SQL NULL, and the readers get null back from getString. The same pattern
        // repeats for every String field up to position 33.
        if (value.getInvoice_no() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getInvoice_no());
        }
        if (value.getClient_code() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClient_code());
        }
        if (value.getInv_date() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInv_date());
        }
        if (value.getTrans_type() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTrans_type());
        }
        // Amount columns are bound as doubles directly, without a null branch; the readers get
        // them back through getDouble.
        stmt.bindDouble(6, value.getTotal_amount());
        stmt.bindDouble(7, value.getSub_total());
        // unit_key is bound as a long but read back with getInt, so a value must fit in an int to
        // return unchanged.
        stmt.bindLong(8, value.getUnit_key());
        if (value.getPayment_status() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPayment_status());
        }
        if (value.getPayment_mode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPayment_mode());
        }
        if (value.getEntered_date_time() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEntered_date_time());
        }
        if (value.getRemoval_date_time() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRemoval_date_time());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStatus());
        }
        // Positions 14 to 17 hold the paid, offer, discount and payable amounts. No relation
        // between them and total_amount is enforced here; each is stored exactly as it was set on
        // the entity.
        stmt.bindDouble(14, value.getPaid_amount());
        stmt.bindDouble(15, value.getOffer_amount());
        stmt.bindDouble(16, value.getDiscount_amount());
        stmt.bindDouble(17, value.getAmount_to_pay());
        if (value.getBill_value() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getBill_value());
        }
        // entered_by and ac_year_key follow the same long-in, int-out pattern as unit_key.
        stmt.bindLong(19, value.getEntered_by());
        stmt.bindLong(20, value.getAc_year_key());
        stmt.bindDouble(21, value.getGst_amount());
        // cess_amount is bound with bindLong and read back with getInt, so in this mapping it
        // holds whole numbers, while gst_amount next to it keeps fractions as a double.
        stmt.bindLong(22, value.getCess_amount());
        if (value.getModified_by() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getModified_by());
        }
        if (value.getModified_on() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getModified_on());
        }
        if (value.getTrans_id() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getTrans_id());
        }
        if (value.getInv_time() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getInv_time());
        }
        // lastIndex is bound as a long with no null branch and read back with getInt.
        stmt.bindLong(27, value.getLastIndex());
        // so_key is the one numeric field checked for null. A null getter result is written as SQL
        // NULL, and the readers test isNull on the column to return null rather than 0. The column
        // is spelled so_ke in every SQL string and cursor lookup, and all of them must agree on
        // that spelling.
        if (value.getSo_key() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getSo_key());
        }
        if (value.getDelivery_partner_name() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getDelivery_partner_name());
        }
        if (value.getDelivery_partner_location() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getDelivery_partner_location());
        }
        if (value.getDelivery_partner_phone() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getDelivery_partner_phone());
        }
        if (value.getPin_to_delivery_partner() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getPin_to_delivery_partner());
        }
        if (value.getDisplay_status() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getDisplay_status());
        }
        // The sync flag goes last, at position 34. getLocalData and deleteSyncedLead both select
        // rows by this column, so the value the entity carries when inserted decides which of them
        // will see the row.
        stmt.bindLong(34, value.getIs_synced_to_server());
      }
    };
    // Deletion needs only the key, so this adapter binds a single argument. Deleting an object
    // whose di_key is not in the table changes nothing and raises no error.
    this.__deletionAdapterOfDeliveryItemData = new EntityDeletionOrUpdateAdapter<DeliveryItemData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `nstore_delivery_invoice` WHERE `di_key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeliveryItemData value) {
        stmt.bindLong(1, value.getDi_key());
      }
    };
    // The update adapter repeats the insert's 34 bindings and then binds the key a second time,
    // for the WHERE clause.
    this.__updateAdapterOfDeliveryItemData = new EntityDeletionOrUpdateAdapter<DeliveryItemData>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT throws on a constraint conflict and leaves the row as it was. An entity
        // whose di_key matches no row updates nothing, and handle() reports 0.
        return "UPDATE OR ABORT `nstore_delivery_invoice` SET `di_key` = ?,`invoice_no` = ?,`client_code` = ?,`inv_date` = ?,`trans_type` = ?,`total_amount` = ?,`sub_total` = ?,`unit_key` = ?,`payment_status` = ?,`payment_mode` = ?,`entered_date_time` = ?,`removal_date_time` = ?,`status` = ?,`paid_amount` = ?,`offer_amount` = ?,`discount_amount` = ?,`amount_to_pay` = ?,`bill_value` = ?,`entered_by` = ?,`ac_year_key` = ?,`gst_amount` = ?,`cess_amount` = ?,`modified_by` = ?,`modified_on` = ?,`trans_id` = ?,`inv_time` = ?,`lastIndex` = ?,`so_ke` = ?,`delivery_partner_name` = ?,`delivery_partner_location` = ?,`delivery_partner_phone` = ?,`pin_to_delivery_partner` = ?,`display_status` = ?,`is_synced_to_server` = ? WHERE `di_key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeliveryItemData value) {
        // Position 1 sets di_key to the value it is already matched on, because position 35 reads
        // the same getter. Changing a row's key therefore goes through updateDI_KEY, not through
        // this adapter.
        stmt.bindLong(1, value.getDi_key());
        if (value.getInvoice_no() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getInvoice_no());
        }
        if (value.getClient_code() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getClient_code());
        }
        if (value.getInv_date() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInv_date());
        }
        if (value.getTrans_type() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTrans_type());
        }
        stmt.bindDouble(6, value.getTotal_amount());
        stmt.bindDouble(7, value.getSub_total());
        stmt.bindLong(8, value.getUnit_key());
        if (value.getPayment_status() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPayment_status());
        }
        if (value.getPayment_mode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPayment_mode());
        }
        if (value.getEntered_date_time() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEntered_date_time());
        }
        if (value.getRemoval_date_time() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRemoval_date_time());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getStatus());
        }
        stmt.bindDouble(14, value.getPaid_amount());
        stmt.bindDouble(15, value.getOffer_amount());
        stmt.bindDouble(16, value.getDiscount_amount());
        stmt.bindDouble(17, value.getAmount_to_pay());
        if (value.getBill_value() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getBill_value());
        }
        stmt.bindLong(19, value.getEntered_by());
        stmt.bindLong(20, value.getAc_year_key());
        stmt.bindDouble(21, value.getGst_amount());
        stmt.bindLong(22, value.getCess_amount());
        if (value.getModified_by() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getModified_by());
        }
        if (value.getModified_on() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getModified_on());
        }
        if (value.getTrans_id() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getTrans_id());
        }
        if (value.getInv_time() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getInv_time());
        }
        stmt.bindLong(27, value.getLastIndex());
        if (value.getSo_key() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getSo_key());
        }
        if (value.getDelivery_partner_name() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getDelivery_partner_name());
        }
        if (value.getDelivery_partner_location() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getDelivery_partner_location());
        }
        if (value.getDelivery_partner_phone() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getDelivery_partner_phone());
        }
        if (value.getPin_to_delivery_partner() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getPin_to_delivery_partner());
        }
        if (value.getDisplay_status() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getDisplay_status());
        }
        stmt.bindLong(34, value.getIs_synced_to_server());
        // Position 35 is the WHERE di_key argument; it must stay the last bind because it fills
        // the last placeholder in the statement.
        stmt.bindLong(35, value.getDi_key());
      }
    };
    this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause this removes every row, while the table itself and its schema
        // remain.
        final String _query = "Delete from nstore_delivery_invoice";
        return _query;
      }
    };
    this.__preparedStmtOfDelete_by_DI_KEY = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The key reaches this statement as a String from delete_by_DI_KEY and is bound as text.
        final String _query = "Delete from nstore_delivery_invoice where di_key = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSyncedLead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from nstore_delivery_invoice where is_synced_to_server = '1'";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDI_KEY = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Argument 1 is the new key and argument 2 the old one. The method signature lists them
        // the other way round, so updateDI_KEY binds them in reverse order.
        final String _query = "UPDATE nstore_delivery_invoice SET di_key = ?,is_synced_to_server = 1  WHERE di_key = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateClient_code = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Argument 1 is the replacement code and argument 2 the code to look for; every row
        // carrying that code changes.
        final String _query = "UPDATE nstore_delivery_invoice SET client_code = ?  WHERE client_code = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDisplayStaus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The literal 0 is an integer. Readers fetch display_status with getString, which returns
        // it as the text "0".
        final String _query = "update nstore_delivery_invoice set display_status = 0 where di_key = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateItemTotal = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Argument 1 is the new total and argument 2 the di_key, again the reverse of the method's
        // parameter order.
        final String _query = "UPDATE nstore_delivery_invoice SET total_amount = ?  WHERE di_key = ?";
        return _query;
      }
    };
  }

  // Inserts the whole list inside one transaction: either every row is added, or, if any insert
  // aborts on a conflict and throws, none of them is kept. An empty list runs no inserts and
  // commits an empty transaction.
  @Override
  public void insertAllDeliveryItemData(List<DeliveryItemData> mItemDataList) {
    // Because the transaction begins before the adapter call, the adapter's statements join it. If
    // the caller already holds a transaction, this one nests inside it, and the outer transaction
    // fails as a whole when this one is not marked successful.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeliveryItemData.insert(mItemDataList);
      // Reached only when every insert returned normally. An exception skips this line, and
      // endTransaction then rolls back the inserts.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike, so no transaction is left open whatever the adapter
      // did.
      __db.endTransaction();
    }
  }

  // Inserts one row and returns the SQLite row id the insert reports, boxed into a Long. On a
  // constraint conflict the insert throws, the transaction is not marked successful, and the
  // caller receives the exception instead of a return value.
  @Override
  public Long insertDeliveryItemData(DeliveryItemData mItemData) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfDeliveryItemData.insertAndReturnId(mItemData);
      __db.setTransactionSuccessful();
      // Returning from inside the try still runs the finally block, so the commit happens after
      // _result is fixed but before the caller receives it.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose di_key matches the object. The count that handle() returns is discarded,
  // so the caller cannot tell whether such a row existed.
  @Override
  public void deleteDeliveryItemData(DeliveryItemData mItemData) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfDeliveryItemData.handle(mItemData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the stored row with every field of mItemData and returns the number of rows whose
  // di_key matched; 0 means no row had that key and nothing changed.
  @Override
  public int updateDeliveryItemData(DeliveryItemData mItemData) {
    __db.beginTransaction();
    try {
      // The running total starts at 0 and takes a single handle() result, so with one entity it
      // equals that result.
      int _total = 0;
      _total += __updateAdapterOfDeliveryItemData.handle(mItemData);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table in one transaction. The shared statement is acquired before the transaction
  // starts and released in the finally block after it ends, so it returns for reuse even when the
  // delete throws.
  @Override
  public void deleteTable() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTable.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, and this method discards it.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTable.release(_stmt);
    }
  }

  // Deletes rows whose di_key matches the given string. A null argument is bound as SQL NULL, and
  // since di_key = NULL is never true in SQL, nothing is deleted in that case.
  @Override
  public void delete_by_DI_KEY(String DI_KEY) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_by_DI_KEY.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Same null-or-text binding as the entity readers use, applied to the single WHERE
      // placeholder.
      if (DI_KEY == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, DI_KEY);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete_by_DI_KEY.release(_stmt);
    }
  }

  // Removes the rows matching the synced flag and keeps those that getLocalData() would still
  // return. It follows the same acquire, transaction and release order as deleteTable.
  @Override
  public void deleteSyncedLead() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSyncedLead.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSyncedLead.release(_stmt);
    }
  }

  // Moves the row keyed oldDI_KEY to the key DI_KEY, marks it synced, and returns the number of
  // rows changed. For example, updateDI_KEY("7", "1042") binds "1042" at position 1 and "7" at
  // position 2, so the row with di_key 7 becomes 1042 with is_synced_to_server set to 1. A return
  // of 0 means no row had the old key.
  @Override
  public int updateDI_KEY(String oldDI_KEY, String DI_KEY) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDI_KEY.acquire();
    __db.beginTransaction();
    try {
      // The new key goes first because it fills SET di_key = ?, which comes before the WHERE
      // placeholder in the SQL.
      int _argIndex = 1;
      if (DI_KEY == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, DI_KEY);
      }
      // The old key fills the WHERE clause; a null here matches no row, so the method then returns
      // 0.
      _argIndex = 2;
      if (oldDI_KEY == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, oldDI_KEY);
      }
      // The count is captured inside the try; the finally block then ends the transaction,
      // committing it, and releases the statement before the caller receives the count.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDI_KEY.release(_stmt);
    }
  }

  // Replaces the client_code value dummyKey with client_code on every row and returns how many
  // rows changed. For example, updateClient_code("tmp-3", "C88") rewrites all invoices carrying
  // "tmp-3" to "C88"; if three invoices carried it, the result is 3.
  @Override
  public int updateClient_code(String dummyKey, String client_code) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateClient_code.acquire();
    __db.beginTransaction();
    try {
      // The replacement code goes to position 1 to match SET client_code = ?, which comes first in
      // the SQL.
      int _argIndex = 1;
      if (client_code == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, client_code);
      }
      // The search value goes to position 2; a null matches nothing, because client_code = NULL is
      // never true.
      _argIndex = 2;
      if (dummyKey == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, dummyKey);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateClient_code.release(_stmt);
    }
  }

  // Sets display_status to 0 on the row with the given di_key and returns the changed-row count,
  // which is 0 when the key is absent or null.
  @Override
  public int updateDisplayStaus(String DI_KEY) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDisplayStaus.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (DI_KEY == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, DI_KEY);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateDisplayStaus.release(_stmt);
    }
  }

  // Writes ITEM_TOTAL into total_amount for the given di_key and returns the changed-row count.
  // The total arrives as text and is bound with bindString. A numeric string such as "250.5" comes
  // back from the readers' getDouble as 250.5.
  @Override
  public int updateItemTotal(String DI_KEY, String ITEM_TOTAL) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateItemTotal.acquire();
    __db.beginTransaction();
    try {
      // ITEM_TOTAL fills position 1 because SET total_amount = ? comes before WHERE di_key = ?,
      // the reverse of the parameter order.
      int _argIndex = 1;
      if (ITEM_TOTAL == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, ITEM_TOTAL);
      }
      // The di_key goes second; a null key binds SQL NULL and changes no row.
      _argIndex = 2;
      if (DI_KEY == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, DI_KEY);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateItemTotal.release(_stmt);
    }
  }

  // Returns every row as a new DeliveryItemData, in whatever order SQLite yields, since the query
  // has no ORDER BY. An empty table gives an empty list, never null.
  @Override
  public List<DeliveryItemData> getAll() {
    final String _sql = "SELECT * FROM nstore_delivery_invoice";
    // Pooled query with zero arguments; release() in the finally block returns it to the pool once
    // the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs at once, and this method alone owns the cursor. The cursor is closed before
    // the method returns, so the returned list holds plain objects that no longer depend on it.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up once by name, before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException when a column such as so_ke is missing, rather than letting a
      // wrong column be read.
      final int _cursorIndexOfDiKey = _cursor.getColumnIndexOrThrow("di_key");
      final int _cursorIndexOfInvoiceNo = _cursor.getColumnIndexOrThrow("invoice_no");
      final int _cursorIndexOfClientCode = _cursor.getColumnIndexOrThrow("client_code");
      final int _cursorIndexOfInvDate = _cursor.getColumnIndexOrThrow("inv_date");
      final int _cursorIndexOfTransType = _cursor.getColumnIndexOrThrow("trans_type");
      final int _cursorIndexOfTotalAmount = _cursor.getColumnIndexOrThrow("total_amount");
      final int _cursorIndexOfSubTotal = _cursor.getColumnIndexOrThrow("sub_total");
      final int _cursorIndexOfUnitKey = _cursor.getColumnIndexOrThrow("unit_key");
      final int _cursorIndexOfPaymentStatus = _cursor.getColumnIndexOrThrow("payment_status");
      final int _cursorIndexOfPaymentMode = _cursor.getColumnIndexOrThrow("payment_mode");
      final int _cursorIndexOfEnteredDateTime = _cursor.getColumnIndexOrThrow("entered_date_time");
      final int _cursorIndexOfRemovalDateTime = _cursor.getColumnIndexOrThrow("removal_date_time");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfPaidAmount = _cursor.getColumnIndexOrThrow("paid_amount");
      final int _cursorIndexOfOfferAmount = _cursor.getColumnIndexOrThrow("offer_amount");
      final int _cursorIndexOfDiscountAmount = _cursor.getColumnIndexOrThrow("discount_amount");
      final int _cursorIndexOfAmountToPay = _cursor.getColumnIndexOrThrow("amount_to_pay");
      final int _cursorIndexOfBillValue = _cursor.getColumnIndexOrThrow("bill_value");
      final int _cursorIndexOfEnteredBy = _cursor.getColumnIndexOrThrow("entered_by");
      final int _cursorIndexOfAcYearKey = _cursor.getColumnIndexOrThrow("ac_year_key");
      final int _cursorIndexOfGstAmount = _cursor.getColumnIndexOrThrow("gst_amount");
      final int _cursorIndexOfCessAmount = _cursor.getColumnIndexOrThrow("cess_amount");
      final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modified_by");
      final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modified_on");
      final int _cursorIndexOfTransId = _cursor.getColumnIndexOrThrow("trans_id");
      final int _cursorIndexOfInvTime = _cursor.getColumnIndexOrThrow("inv_time");
      final int _cursorIndexOfLastIndex = _cursor.getColumnIndexOrThrow("lastIndex");
      final int _cursorIndexOfSoKey = _cursor.getColumnIndexOrThrow("so_ke");
      final int _cursorIndexOfDeliveryPartnerName = _cursor.getColumnIndexOrThrow("delivery_partner_name");
      final int _cursorIndexOfDeliveryPartnerLocation = _cursor.getColumnIndexOrThrow("delivery_partner_location");
      final int _cursorIndexOfDeliveryPartnerPhone = _cursor.getColumnIndexOrThrow("delivery_partner_phone");
      final int _cursorIndexOfPinToDeliveryPartner = _cursor.getColumnIndexOrThrow("pin_to_delivery_partner");
      final int _cursorIndexOfDisplayStatus = _cursor.getColumnIndexOrThrow("display_status");
      final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
      // Sizing the list to the cursor's row count up front avoids growing the list while rows are
      // added.
      final List<DeliveryItemData> _result = new ArrayList<DeliveryItemData>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once, and on an
      // empty result the loop never runs.
      while(_cursor.moveToNext()) {
        final DeliveryItemData _item;
        _item = new DeliveryItemData();
        final int _tmpDi_key;
        // getInt on a NULL column yields 0, so a NULL di_key would come back as key 0. The same
        // holds for the other int and double columns, which are read without an isNull check.
        _tmpDi_key = _cursor.getInt(_cursorIndexOfDiKey);
        _item.setDi_key(_tmpDi_key);
        final String _tmpInvoice_no;
        // getString returns null for NULL columns, so nullable text comes back as null without any
        // extra check.
        _tmpInvoice_no = _cursor.getString(_cursorIndexOfInvoiceNo);
        _item.setInvoice_no(_tmpInvoice_no);
        final String _tmpClient_code;
        _tmpClient_code = _cursor.getString(_cursorIndexOfClientCode);
        _item.setClient_code(_tmpClient_code);
        final String _tmpInv_date;
        _tmpInv_date = _cursor.getString(_cursorIndexOfInvDate);
        _item.setInv_date(_tmpInv_date);
        final String _tmpTrans_type;
        _tmpTrans_type = _cursor.getString(_cursorIndexOfTransType);
        _item.setTrans_type(_tmpTrans_type);
        final double _tmpTotal_amount;
        _tmpTotal_amount = _cursor.getDouble(_cursorIndexOfTotalAmount);
        _item.setTotal_amount(_tmpTotal_amount);
        final double _tmpSub_total;
        _tmpSub_total = _cursor.getDouble(_cursorIndexOfSubTotal);
        _item.setSub_total(_tmpSub_total);
        final int _tmpUnit_key;
        _tmpUnit_key = _cursor.getInt(_cursorIndexOfUnitKey);
        _item.setUnit_key(_tmpUnit_key);
        final String _tmpPayment_status;
        _tmpPayment_status = _cursor.getString(_cursorIndexOfPaymentStatus);
        _item.setPayment_status(_tmpPayment_status);
        final String _tmpPayment_mode;
        _tmpPayment_mode = _cursor.getString(_cursorIndexOfPaymentMode);
        _item.setPayment_mode(_tmpPayment_mode);
        final String _tmpEntered_date_time;
        _tmpEntered_date_time = _cursor.getString(_cursorIndexOfEnteredDateTime);
        _item.setEntered_date_time(_tmpEntered_date_time);
        final String _tmpRemoval_date_time;
        _tmpRemoval_date_time = _cursor.getString(_cursorIndexOfRemovalDateTime);
        _item.setRemoval_date_time(_tmpRemoval_date_time);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final double _tmpPaid_amount;
        _tmpPaid_amount = _cursor.getDouble(_cursorIndexOfPaidAmount);
        _item.setPaid_amount(_tmpPaid_amount);
        final double _tmpOffer_amount;
        _tmpOffer_amount = _cursor.getDouble(_cursorIndexOfOfferAmount);
        _item.setOffer_amount(_tmpOffer_amount);
        final double _tmpDiscount_amount;
        _tmpDiscount_amount = _cursor.getDouble(_cursorIndexOfDiscountAmount);
        _item.setDiscount_amount(_tmpDiscount_amount);
        final double _tmpAmount_to_pay;
        _tmpAmount_to_pay = _cursor.getDouble(_cursorIndexOfAmountToPay);
        _item.setAmount_to_pay(_tmpAmount_to_pay);
        final String _tmpBill_value;
        _tmpBill_value = _cursor.getString(_cursorIndexOfBillValue);
        _item.setBill_value(_tmpBill_value);
        final int _tmpEntered_by;
        _tmpEntered_by = _cursor.getInt(_cursorIndexOfEnteredBy);
        _item.setEntered_by(_tmpEntered_by);
        final int _tmpAc_year_key;
        _tmpAc_year_key = _cursor.getInt(_cursorIndexOfAcYearKey);
        _item.setAc_year_key(_tmpAc_year_key);
        final double _tmpGst_amount;
        _tmpGst_amount = _cursor.getDouble(_cursorIndexOfGstAmount);
        _item.setGst_amount(_tmpGst_amount);
        final int _tmpCess_amount;
        _tmpCess_amount = _cursor.getInt(_cursorIndexOfCessAmount);
        _item.setCess_amount(_tmpCess_amount);
        final String _tmpModified_by;
        _tmpModified_by = _cursor.getString(_cursorIndexOfModifiedBy);
        _item.setModified_by(_tmpModified_by);
        final String _tmpModified_on;
        _tmpModified_on = _cursor.getString(_cursorIndexOfModifiedOn);
        _item.setModified_on(_tmpModified_on);
        final String _tmpTrans_id;
        _tmpTrans_id = _cursor.getString(_cursorIndexOfTransId);
        _item.setTrans_id(_tmpTrans_id);
        final String _tmpInv_time;
        _tmpInv_time = _cursor.getString(_cursorIndexOfInvTime);
        _item.setInv_time(_tmpInv_time);
        final int _tmpLastIndex;
        _tmpLastIndex = _cursor.getInt(_cursorIndexOfLastIndex);
        _item.setLastIndex(_tmpLastIndex);
        final Integer _tmpSo_key;
        // so_ke is the only column checked with isNull first, so a NULL stays null in the Integer
        // field instead of turning into the 0 that getInt would return.
        if (_cursor.isNull(_cursorIndexOfSoKey)) {
          _tmpSo_key = null;
        } else {
          _tmpSo_key = _cursor.getInt(_cursorIndexOfSoKey);
        }
        _item.setSo_key(_tmpSo_key);
        final String _tmpDelivery_partner_name;
        _tmpDelivery_partner_name = _cursor.getString(_cursorIndexOfDeliveryPartnerName);
        _item.setDelivery_partner_name(_tmpDelivery_partner_name);
        final String _tmpDelivery_partner_location;
        _tmpDelivery_partner_location = _cursor.getString(_cursorIndexOfDeliveryPartnerLocation);
        _item.setDelivery_partner_location(_tmpDelivery_partner_location);
        final String _tmpDelivery_partner_phone;
        _tmpDelivery_partner_phone = _cursor.getString(_cursorIndexOfDeliveryPartnerPhone);
        _item.setDelivery_partner_phone(_tmpDelivery_partner_phone);
        final String _tmpPin_to_delivery_partner;
        _tmpPin_to_delivery_partner = _cursor.getString(_cursorIndexOfPinToDeliveryPartner);
        _item.setPin_to_delivery_partner(_tmpPin_to_delivery_partner);
        final String _tmpDisplay_status;
        _tmpDisplay_status = _cursor.getString(_cursorIndexOfDisplayStatus);
        _item.setDisplay_status(_tmpDisplay_status);
        final int _tmpIs_synced_to_server;
        // The flag read back here is the same value that getLocalData and deleteSyncedLead filter
        // on, so callers can see which of those two would pick up the row.
        _tmpIs_synced_to_server = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
        _item.setIs_synced_to_server(_tmpIs_synced_to_server);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both lines run even if a column lookup or a setter throws, so the cursor is not left open
      // and the query goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports whether any row already has the given di_key, using count(*) so that no row data is
  // copied. For example, with two rows keyed 5, isOldEntry(5) reads 2 and returns true; with no
  // such row it reads 0 and returns false.
  @Override
  public boolean isOldEntry(int di_key) {
    final String _sql = "SELECT count(*) FROM nstore_delivery_invoice WHERE di_key = ?";
    // The one argument is bound as a long, because this method takes di_key as an int, unlike the
    // String-keyed methods.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, di_key);
    final Cursor _cursor = __db.query(_statement);
    try {
      boolean _result;
      // count(*) without GROUP BY yields exactly one row, so the false branch below is reached
      // only if the cursor has no row at all.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        // Any count above zero means an existing entry; duplicate keys are not told apart from a
        // single match.
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows matching is_synced_to_server = '0', mapped field by field like getAll. Rows
  // that updateDI_KEY has touched carry flag 1 and no longer match here. An empty list means no
  // row matches this flag.
  @Override
  public List<DeliveryItemData> getLocalData() {
    final String _sql = "SELECT * FROM nstore_delivery_invoice WHERE is_synced_to_server = '0' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfDiKey = _cursor.getColumnIndexOrThrow("di_key");
      final int _cursorIndexOfInvoiceNo = _cursor.getColumnIndexOrThrow("invoice_no");
      final int _cursorIndexOfClientCode = _cursor.getColumnIndexOrThrow("client_code");
      final int _cursorIndexOfInvDate = _cursor.getColumnIndexOrThrow("inv_date");
      final int _cursorIndexOfTransType = _cursor.getColumnIndexOrThrow("trans_type");
      final int _cursorIndexOfTotalAmount = _cursor.getColumnIndexOrThrow("total_amount");
      final int _cursorIndexOfSubTotal = _cursor.getColumnIndexOrThrow("sub_total");
      final int _cursorIndexOfUnitKey = _cursor.getColumnIndexOrThrow("unit_key");
      final int _cursorIndexOfPaymentStatus = _cursor.getColumnIndexOrThrow("payment_status");
      final int _cursorIndexOfPaymentMode = _cursor.getColumnIndexOrThrow("payment_mode");
      final int _cursorIndexOfEnteredDateTime = _cursor.getColumnIndexOrThrow("entered_date_time");
      final int _cursorIndexOfRemovalDateTime = _cursor.getColumnIndexOrThrow("removal_date_time");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfPaidAmount = _cursor.getColumnIndexOrThrow("paid_amount");
      final int _cursorIndexOfOfferAmount = _cursor.getColumnIndexOrThrow("offer_amount");
      final int _cursorIndexOfDiscountAmount = _cursor.getColumnIndexOrThrow("discount_amount");
      final int _cursorIndexOfAmountToPay = _cursor.getColumnIndexOrThrow("amount_to_pay");
      final int _cursorIndexOfBillValue = _cursor.getColumnIndexOrThrow("bill_value");
      final int _cursorIndexOfEnteredBy = _cursor.getColumnIndexOrThrow("entered_by");
      final int _cursorIndexOfAcYearKey = _cursor.getColumnIndexOrThrow("ac_year_key");
      final int _cursorIndexOfGstAmount = _cursor.getColumnIndexOrThrow("gst_amount");
      final int _cursorIndexOfCessAmount = _cursor.getColumnIndexOrThrow("cess_amount");
      final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modified_by");
      final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modified_on");
      final int _cursorIndexOfTransId = _cursor.getColumnIndexOrThrow("trans_id");
      final int _cursorIndexOfInvTime = _cursor.getColumnIndexOrThrow("inv_time");
      final int _cursorIndexOfLastIndex = _cursor.getColumnIndexOrThrow("lastIndex");
      final int _cursorIndexOfSoKey = _cursor.getColumnIndexOrThrow("so_ke");
      final int _cursorIndexOfDeliveryPartnerName = _cursor.getColumnIndexOrThrow("delivery_partner_name");
      final int _cursorIndexOfDeliveryPartnerLocation = _cursor.getColumnIndexOrThrow("delivery_partner_location");
      final int _cursorIndexOfDeliveryPartnerPhone = _cursor.getColumnIndexOrThrow("delivery_partner_phone");
      final int _cursorIndexOfPinToDeliveryPartner = _cursor.getColumnIndexOrThrow("pin_to_delivery_partner");
      final int _cursorIndexOfDisplayStatus = _cursor.getColumnIndexOrThrow("display_status");
      final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
      final List<DeliveryItemData> _result = new ArrayList<DeliveryItemData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DeliveryItemData _item;
        _item = new DeliveryItemData();
        final int _tmpDi_key;
        _tmpDi_key = _cursor.getInt(_cursorIndexOfDiKey);
        _item.setDi_key(_tmpDi_key);
        final String _tmpInvoice_no;
        _tmpInvoice_no = _cursor.getString(_cursorIndexOfInvoiceNo);
        _item.setInvoice_no(_tmpInvoice_no);
        final String _tmpClient_code;
        _tmpClient_code = _cursor.getString(_cursorIndexOfClientCode);
        _item.setClient_code(_tmpClient_code);
        final String _tmpInv_date;
        _tmpInv_date = _cursor.getString(_cursorIndexOfInvDate);
        _item.setInv_date(_tmpInv_date);
        final String _tmpTrans_type;
        _tmpTrans_type = _cursor.getString(_cursorIndexOfTransType);
        _item.setTrans_type(_tmpTrans_type);
        final double _tmpTotal_amount;
        _tmpTotal_amount = _cursor.getDouble(_cursorIndexOfTotalAmount);
        _item.setTotal_amount(_tmpTotal_amount);
        final double _tmpSub_total;
        _tmpSub_total = _cursor.getDouble(_cursorIndexOfSubTotal);
        _item.setSub_total(_tmpSub_total);
        final int _tmpUnit_key;
        _tmpUnit_key = _cursor.getInt(_cursorIndexOfUnitKey);
        _item.setUnit_key(_tmpUnit_key);
        final String _tmpPayment_status;
        _tmpPayment_status = _cursor.getString(_cursorIndexOfPaymentStatus);
        _item.setPayment_status(_tmpPayment_status);
        final String _tmpPayment_mode;
        _tmpPayment_mode = _cursor.getString(_cursorIndexOfPaymentMode);
        _item.setPayment_mode(_tmpPayment_mode);
        final String _tmpEntered_date_time;
        _tmpEntered_date_time = _cursor.getString(_cursorIndexOfEnteredDateTime);
        _item.setEntered_date_time(_tmpEntered_date_time);
        final String _tmpRemoval_date_time;
        _tmpRemoval_date_time = _cursor.getString(_cursorIndexOfRemovalDateTime);
        _item.setRemoval_date_time(_tmpRemoval_date_time);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final double _tmpPaid_amount;
        _tmpPaid_amount = _cursor.getDouble(_cursorIndexOfPaidAmount);
        _item.setPaid_amount(_tmpPaid_amount);
        final double _tmpOffer_amount;
        _tmpOffer_amount = _cursor.getDouble(_cursorIndexOfOfferAmount);
        _item.setOffer_amount(_tmpOffer_amount);
        final double _tmpDiscount_amount;
        _tmpDiscount_amount = _cursor.getDouble(_cursorIndexOfDiscountAmount);
        _item.setDiscount_amount(_tmpDiscount_amount);
        final double _tmpAmount_to_pay;
        _tmpAmount_to_pay = _cursor.getDouble(_cursorIndexOfAmountToPay);
        _item.setAmount_to_pay(_tmpAmount_to_pay);
        final String _tmpBill_value;
        _tmpBill_value = _cursor.getString(_cursorIndexOfBillValue);
        _item.setBill_value(_tmpBill_value);
        final int _tmpEntered_by;
        _tmpEntered_by = _cursor.getInt(_cursorIndexOfEnteredBy);
        _item.setEntered_by(_tmpEntered_by);
        final int _tmpAc_year_key;
        _tmpAc_year_key = _cursor.getInt(_cursorIndexOfAcYearKey);
        _item.setAc_year_key(_tmpAc_year_key);
        final double _tmpGst_amount;
        _tmpGst_amount = _cursor.getDouble(_cursorIndexOfGstAmount);
        _item.setGst_amount(_tmpGst_amount);
        final int _tmpCess_amount;
        _tmpCess_amount = _cursor.getInt(_cursorIndexOfCessAmount);
        _item.setCess_amount(_tmpCess_amount);
        final String _tmpModified_by;
        _tmpModified_by = _cursor.getString(_cursorIndexOfModifiedBy);
        _item.setModified_by(_tmpModified_by);
        final String _tmpModified_on;
        _tmpModified_on = _cursor.getString(_cursorIndexOfModifiedOn);
        _item.setModified_on(_tmpModified_on);
        final String _tmpTrans_id;
        _tmpTrans_id = _cursor.getString(_cursorIndexOfTransId);
        _item.setTrans_id(_tmpTrans_id);
        final String _tmpInv_time;
        _tmpInv_time = _cursor.getString(_cursorIndexOfInvTime);
        _item.setInv_time(_tmpInv_time);
        final int _tmpLastIndex;
        _tmpLastIndex = _cursor.getInt(_cursorIndexOfLastIndex);
        _item.setLastIndex(_tmpLastIndex);
        final Integer _tmpSo_key;
        if (_cursor.isNull(_cursorIndexOfSoKey)) {
          _tmpSo_key = null;
        } else {
          _tmpSo_key = _cursor.getInt(_cursorIndexOfSoKey);
        }
        _item.setSo_key(_tmpSo_key);
        final String _tmpDelivery_partner_name;
        _tmpDelivery_partner_name = _cursor.getString(_cursorIndexOfDeliveryPartnerName);
        _item.setDelivery_partner_name(_tmpDelivery_partner_name);
        final String _tmpDelivery_partner_location;
        _tmpDelivery_partner_location = _cursor.getString(_cursorIndexOfDeliveryPartnerLocation);
        _item.setDelivery_partner_location(_tmpDelivery_partner_location);
        final String _tmpDelivery_partner_phone;
        _tmpDelivery_partner_phone = _cursor.getString(_cursorIndexOfDeliveryPartnerPhone);
        _item.setDelivery_partner_phone(_tmpDelivery_partner_phone);
        final String _tmpPin_to_delivery_partner;
        _tmpPin_to_delivery_partner = _cursor.getString(_cursorIndexOfPinToDeliveryPartner);
        _item.setPin_to_delivery_partner(_tmpPin_to_delivery_partner);
        final String _tmpDisplay_status;
        _tmpDisplay_status = _cursor.getString(_cursorIndexOfDisplayStatus);
        _item.setDisplay_status(_tmpDisplay_status);
        final int _tmpIs_synced_to_server;
        _tmpIs_synced_to_server = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
        _item.setIs_synced_to_server(_tmpIs_synced_to_server);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Despite sharing the name, this overload ignores the sync flag and returns every row whose
  // di_key equals the given key. The list is empty when none match. getDeliveryItembyDI_KEY runs
  // the same filter but returns only the first row, or null.
  @Override
  public List<DeliveryItemData> getLocalData(String DI_KEY) {
    final String _sql = "SELECT * FROM nstore_delivery_invoice WHERE di_key =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key is bound as SQL NULL, which matches no row, so the result is then an empty list.
    if (DI_KEY == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, DI_KEY);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfDiKey = _cursor.getColumnIndexOrThrow("di_key");
      final int _cursorIndexOfInvoiceNo = _cursor.getColumnIndexOrThrow("invoice_no");
      final int _cursorIndexOfClientCode = _cursor.getColumnIndexOrThrow("client_code");
      final int _cursorIndexOfInvDate = _cursor.getColumnIndexOrThrow("inv_date");
      final int _cursorIndexOfTransType = _cursor.getColumnIndexOrThrow("trans_type");
      final int _cursorIndexOfTotalAmount = _cursor.getColumnIndexOrThrow("total_amount");
      final int _cursorIndexOfSubTotal = _cursor.getColumnIndexOrThrow("sub_total");
      final int _cursorIndexOfUnitKey = _cursor.getColumnIndexOrThrow("unit_key");
      final int _cursorIndexOfPaymentStatus = _cursor.getColumnIndexOrThrow("payment_status");
      final int _cursorIndexOfPaymentMode = _cursor.getColumnIndexOrThrow("payment_mode");
      final int _cursorIndexOfEnteredDateTime = _cursor.getColumnIndexOrThrow("entered_date_time");
      final int _cursorIndexOfRemovalDateTime = _cursor.getColumnIndexOrThrow("removal_date_time");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfPaidAmount = _cursor.getColumnIndexOrThrow("paid_amount");
      final int _cursorIndexOfOfferAmount = _cursor.getColumnIndexOrThrow("offer_amount");
      final int _cursorIndexOfDiscountAmount = _cursor.getColumnIndexOrThrow("discount_amount");
      final int _cursorIndexOfAmountToPay = _cursor.getColumnIndexOrThrow("amount_to_pay");
      final int _cursorIndexOfBillValue = _cursor.getColumnIndexOrThrow("bill_value");
      final int _cursorIndexOfEnteredBy = _cursor.getColumnIndexOrThrow("entered_by");
      final int _cursorIndexOfAcYearKey = _cursor.getColumnIndexOrThrow("ac_year_key");
      final int _cursorIndexOfGstAmount = _cursor.getColumnIndexOrThrow("gst_amount");
      final int _cursorIndexOfCessAmount = _cursor.getColumnIndexOrThrow("cess_amount");
      final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modified_by");
      final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modified_on");
      final int _cursorIndexOfTransId = _cursor.getColumnIndexOrThrow("trans_id");
      final int _cursorIndexOfInvTime = _cursor.getColumnIndexOrThrow("inv_time");
      final int _cursorIndexOfLastIndex = _cursor.getColumnIndexOrThrow("lastIndex");
      final int _cursorIndexOfSoKey = _cursor.getColumnIndexOrThrow("so_ke");
      final int _cursorIndexOfDeliveryPartnerName = _cursor.getColumnIndexOrThrow("delivery_partner_name");
      final int _cursorIndexOfDeliveryPartnerLocation = _cursor.getColumnIndexOrThrow("delivery_partner_location");
      final int _cursorIndexOfDeliveryPartnerPhone = _cursor.getColumnIndexOrThrow("delivery_partner_phone");
      final int _cursorIndexOfPinToDeliveryPartner = _cursor.getColumnIndexOrThrow("pin_to_delivery_partner");
      final int _cursorIndexOfDisplayStatus = _cursor.getColumnIndexOrThrow("display_status");
      final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
      final List<DeliveryItemData> _result = new ArrayList<DeliveryItemData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DeliveryItemData _item;
        _item = new DeliveryItemData();
        final int _tmpDi_key;
        _tmpDi_key = _cursor.getInt(_cursorIndexOfDiKey);
        _item.setDi_key(_tmpDi_key);
        final String _tmpInvoice_no;
        _tmpInvoice_no = _cursor.getString(_cursorIndexOfInvoiceNo);
        _item.setInvoice_no(_tmpInvoice_no);
        final String _tmpClient_code;
        _tmpClient_code = _cursor.getString(_cursorIndexOfClientCode);
        _item.setClient_code(_tmpClient_code);
        final String _tmpInv_date;
        _tmpInv_date = _cursor.getString(_cursorIndexOfInvDate);
        _item.setInv_date(_tmpInv_date);
        final String _tmpTrans_type;
        _tmpTrans_type = _cursor.getString(_cursorIndexOfTransType);
        _item.setTrans_type(_tmpTrans_type);
        final double _tmpTotal_amount;
        _tmpTotal_amount = _cursor.getDouble(_cursorIndexOfTotalAmount);
        _item.setTotal_amount(_tmpTotal_amount);
        final double _tmpSub_total;
        _tmpSub_total = _cursor.getDouble(_cursorIndexOfSubTotal);
        _item.setSub_total(_tmpSub_total);
        final int _tmpUnit_key;
        _tmpUnit_key = _cursor.getInt(_cursorIndexOfUnitKey);
        _item.setUnit_key(_tmpUnit_key);
        final String _tmpPayment_status;
        _tmpPayment_status = _cursor.getString(_cursorIndexOfPaymentStatus);
        _item.setPayment_status(_tmpPayment_status);
        final String _tmpPayment_mode;
        _tmpPayment_mode = _cursor.getString(_cursorIndexOfPaymentMode);
        _item.setPayment_mode(_tmpPayment_mode);
        final String _tmpEntered_date_time;
        _tmpEntered_date_time = _cursor.getString(_cursorIndexOfEnteredDateTime);
        _item.setEntered_date_time(_tmpEntered_date_time);
        final String _tmpRemoval_date_time;
        _tmpRemoval_date_time = _cursor.getString(_cursorIndexOfRemovalDateTime);
        _item.setRemoval_date_time(_tmpRemoval_date_time);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final double _tmpPaid_amount;
        _tmpPaid_amount = _cursor.getDouble(_cursorIndexOfPaidAmount);
        _item.setPaid_amount(_tmpPaid_amount);
        final double _tmpOffer_amount;
        _tmpOffer_amount = _cursor.getDouble(_cursorIndexOfOfferAmount);
        _item.setOffer_amount(_tmpOffer_amount);
        final double _tmpDiscount_amount;
        _tmpDiscount_amount = _cursor.getDouble(_cursorIndexOfDiscountAmount);
        _item.setDiscount_amount(_tmpDiscount_amount);
        final double _tmpAmount_to_pay;
        _tmpAmount_to_pay = _cursor.getDouble(_cursorIndexOfAmountToPay);
        _item.setAmount_to_pay(_tmpAmount_to_pay);
        final String _tmpBill_value;
        _tmpBill_value = _cursor.getString(_cursorIndexOfBillValue);
        _item.setBill_value(_tmpBill_value);
        final int _tmpEntered_by;
        _tmpEntered_by = _cursor.getInt(_cursorIndexOfEnteredBy);
        _item.setEntered_by(_tmpEntered_by);
        final int _tmpAc_year_key;
        _tmpAc_year_key = _cursor.getInt(_cursorIndexOfAcYearKey);
        _item.setAc_year_key(_tmpAc_year_key);
        final double _tmpGst_amount;
        _tmpGst_amount = _cursor.getDouble(_cursorIndexOfGstAmount);
        _item.setGst_amount(_tmpGst_amount);
        final int _tmpCess_amount;
        _tmpCess_amount = _cursor.getInt(_cursorIndexOfCessAmount);
        _item.setCess_amount(_tmpCess_amount);
        final String _tmpModified_by;
        _tmpModified_by = _cursor.getString(_cursorIndexOfModifiedBy);
        _item.setModified_by(_tmpModified_by);
        final String _tmpModified_on;
        _tmpModified_on = _cursor.getString(_cursorIndexOfModifiedOn);
        _item.setModified_on(_tmpModified_on);
        final String _tmpTrans_id;
        _tmpTrans_id = _cursor.getString(_cursorIndexOfTransId);
        _item.setTrans_id(_tmpTrans_id);
        final String _tmpInv_time;
        _tmpInv_time = _cursor.getString(_cursorIndexOfInvTime);
        _item.setInv_time(_tmpInv_time);
        final int _tmpLastIndex;
        _tmpLastIndex = _cursor.getInt(_cursorIndexOfLastIndex);
        _item.setLastIndex(_tmpLastIndex);
        final Integer _tmpSo_key;
        if (_cursor.isNull(_cursorIndexOfSoKey)) {
          _tmpSo_key = null;
        } else {
          _tmpSo_key = _cursor.getInt(_cursorIndexOfSoKey);
        }
        _item.setSo_key(_tmpSo_key);
        final String _tmpDelivery_partner_name;
        _tmpDelivery_partner_name = _cursor.getString(_cursorIndexOfDeliveryPartnerName);
        _item.setDelivery_partner_name(_tmpDelivery_partner_name);
        final String _tmpDelivery_partner_location;
        _tmpDelivery_partner_location = _cursor.getString(_cursorIndexOfDeliveryPartnerLocation);
        _item.setDelivery_partner_location(_tmpDelivery_partner_location);
        final String _tmpDelivery_partner_phone;
        _tmpDelivery_partner_phone = _cursor.getString(_cursorIndexOfDeliveryPartnerPhone);
        _item.setDelivery_partner_phone(_tmpDelivery_partner_phone);
        final String _tmpPin_to_delivery_partner;
        _tmpPin_to_delivery_partner = _cursor.getString(_cursorIndexOfPinToDeliveryPartner);
        _item.setPin_to_delivery_partner(_tmpPin_to_delivery_partner);
        final String _tmpDisplay_status;
        _tmpDisplay_status = _cursor.getString(_cursorIndexOfDisplayStatus);
        _item.setDisplay_status(_tmpDisplay_status);
        final int _tmpIs_synced_to_server;
        _tmpIs_synced_to_server = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
        _item.setIs_synced_to_server(_tmpIs_synced_to_server);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row whose status is one of the given values. The IN list gets one placeholder
  // per array element, so the SQL text depends on the array length. For example, {"paid",
  // "pending"} produces status in (?,?), binds "paid" at 1 and "pending" at 2, and returns rows
  // with either status.
  @Override
  public List<DeliveryItemData> getTranscationDetails(String[] status) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM nstore_delivery_invoice WHERE status in (");
    // status must not be null: its length is read before anything is bound, so a null array throws
    // NullPointerException here.
    final int _inputSize = status.length;
    // appendPlaceholders writes n question marks separated by commas; for n = 3 it gives ?,?,?.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the placeholder count, since the pooled query sizes its
    // binding slots from it.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Elements are bound in array order starting at position 1. A null element becomes SQL NULL,
    // which never counts as a match in an IN list.
    for (String _item : status) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfDiKey = _cursor.getColumnIndexOrThrow("di_key");
      final int _cursorIndexOfInvoiceNo = _cursor.getColumnIndexOrThrow("invoice_no");
      final int _cursorIndexOfClientCode = _cursor.getColumnIndexOrThrow("client_code");
      final int _cursorIndexOfInvDate = _cursor.getColumnIndexOrThrow("inv_date");
      final int _cursorIndexOfTransType = _cursor.getColumnIndexOrThrow("trans_type");
      final int _cursorIndexOfTotalAmount = _cursor.getColumnIndexOrThrow("total_amount");
      final int _cursorIndexOfSubTotal = _cursor.getColumnIndexOrThrow("sub_total");
      final int _cursorIndexOfUnitKey = _cursor.getColumnIndexOrThrow("unit_key");
      final int _cursorIndexOfPaymentStatus = _cursor.getColumnIndexOrThrow("payment_status");
      final int _cursorIndexOfPaymentMode = _cursor.getColumnIndexOrThrow("payment_mode");
      final int _cursorIndexOfEnteredDateTime = _cursor.getColumnIndexOrThrow("entered_date_time");
      final int _cursorIndexOfRemovalDateTime = _cursor.getColumnIndexOrThrow("removal_date_time");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfPaidAmount = _cursor.getColumnIndexOrThrow("paid_amount");
      final int _cursorIndexOfOfferAmount = _cursor.getColumnIndexOrThrow("offer_amount");
      final int _cursorIndexOfDiscountAmount = _cursor.getColumnIndexOrThrow("discount_amount");
      final int _cursorIndexOfAmountToPay = _cursor.getColumnIndexOrThrow("amount_to_pay");
      final int _cursorIndexOfBillValue = _cursor.getColumnIndexOrThrow("bill_value");
      final int _cursorIndexOfEnteredBy = _cursor.getColumnIndexOrThrow("entered_by");
      final int _cursorIndexOfAcYearKey = _cursor.getColumnIndexOrThrow("ac_year_key");
      final int _cursorIndexOfGstAmount = _cursor.getColumnIndexOrThrow("gst_amount");
      final int _cursorIndexOfCessAmount = _cursor.getColumnIndexOrThrow("cess_amount");
      final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modified_by");
      final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modified_on");
      final int _cursorIndexOfTransId = _cursor.getColumnIndexOrThrow("trans_id");
      final int _cursorIndexOfInvTime = _cursor.getColumnIndexOrThrow("inv_time");
      final int _cursorIndexOfLastIndex = _cursor.getColumnIndexOrThrow("lastIndex");
      final int _cursorIndexOfSoKey = _cursor.getColumnIndexOrThrow("so_ke");
      final int _cursorIndexOfDeliveryPartnerName = _cursor.getColumnIndexOrThrow("delivery_partner_name");
      final int _cursorIndexOfDeliveryPartnerLocation = _cursor.getColumnIndexOrThrow("delivery_partner_location");
      final int _cursorIndexOfDeliveryPartnerPhone = _cursor.getColumnIndexOrThrow("delivery_partner_phone");
      final int _cursorIndexOfPinToDeliveryPartner = _cursor.getColumnIndexOrThrow("pin_to_delivery_partner");
      final int _cursorIndexOfDisplayStatus = _cursor.getColumnIndexOrThrow("display_status");
      final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
      final List<DeliveryItemData> _result = new ArrayList<DeliveryItemData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DeliveryItemData _item_1;
        _item_1 = new DeliveryItemData();
        final int _tmpDi_key;
        _tmpDi_key = _cursor.getInt(_cursorIndexOfDiKey);
        _item_1.setDi_key(_tmpDi_key);
        final String _tmpInvoice_no;
        _tmpInvoice_no = _cursor.getString(_cursorIndexOfInvoiceNo);
        _item_1.setInvoice_no(_tmpInvoice_no);
        final String _tmpClient_code;
        _tmpClient_code = _cursor.getString(_cursorIndexOfClientCode);
        _item_1.setClient_code(_tmpClient_code);
        final String _tmpInv_date;
        _tmpInv_date = _cursor.getString(_cursorIndexOfInvDate);
        _item_1.setInv_date(_tmpInv_date);
        final String _tmpTrans_type;
        _tmpTrans_type = _cursor.getString(_cursorIndexOfTransType);
        _item_1.setTrans_type(_tmpTrans_type);
        final double _tmpTotal_amount;
        _tmpTotal_amount = _cursor.getDouble(_cursorIndexOfTotalAmount);
        _item_1.setTotal_amount(_tmpTotal_amount);
        final double _tmpSub_total;
        _tmpSub_total = _cursor.getDouble(_cursorIndexOfSubTotal);
        _item_1.setSub_total(_tmpSub_total);
        final int _tmpUnit_key;
        _tmpUnit_key = _cursor.getInt(_cursorIndexOfUnitKey);
        _item_1.setUnit_key(_tmpUnit_key);
        final String _tmpPayment_status;
        _tmpPayment_status = _cursor.getString(_cursorIndexOfPaymentStatus);
        _item_1.setPayment_status(_tmpPayment_status);
        final String _tmpPayment_mode;
        _tmpPayment_mode = _cursor.getString(_cursorIndexOfPaymentMode);
        _item_1.setPayment_mode(_tmpPayment_mode);
        final String _tmpEntered_date_time;
        _tmpEntered_date_time = _cursor.getString(_cursorIndexOfEnteredDateTime);
        _item_1.setEntered_date_time(_tmpEntered_date_time);
        final String _tmpRemoval_date_time;
        _tmpRemoval_date_time = _cursor.getString(_cursorIndexOfRemovalDateTime);
        _item_1.setRemoval_date_time(_tmpRemoval_date_time);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item_1.setStatus(_tmpStatus);
        final double _tmpPaid_amount;
        _tmpPaid_amount = _cursor.getDouble(_cursorIndexOfPaidAmount);
        _item_1.setPaid_amount(_tmpPaid_amount);
        final double _tmpOffer_amount;
        _tmpOffer_amount = _cursor.getDouble(_cursorIndexOfOfferAmount);
        _item_1.setOffer_amount(_tmpOffer_amount);
        final double _tmpDiscount_amount;
        _tmpDiscount_amount = _cursor.getDouble(_cursorIndexOfDiscountAmount);
        _item_1.setDiscount_amount(_tmpDiscount_amount);
        final double _tmpAmount_to_pay;
        _tmpAmount_to_pay = _cursor.getDouble(_cursorIndexOfAmountToPay);
        _item_1.setAmount_to_pay(_tmpAmount_to_pay);
        final String _tmpBill_value;
        _tmpBill_value = _cursor.getString(_cursorIndexOfBillValue);
        _item_1.setBill_value(_tmpBill_value);
        final int _tmpEntered_by;
        _tmpEntered_by = _cursor.getInt(_cursorIndexOfEnteredBy);
        _item_1.setEntered_by(_tmpEntered_by);
        final int _tmpAc_year_key;
        _tmpAc_year_key = _cursor.getInt(_cursorIndexOfAcYearKey);
        _item_1.setAc_year_key(_tmpAc_year_key);
        final double _tmpGst_amount;
        _tmpGst_amount = _cursor.getDouble(_cursorIndexOfGstAmount);
        _item_1.setGst_amount(_tmpGst_amount);
        final int _tmpCess_amount;
        _tmpCess_amount = _cursor.getInt(_cursorIndexOfCessAmount);
        _item_1.setCess_amount(_tmpCess_amount);
        final String _tmpModified_by;
        _tmpModified_by = _cursor.getString(_cursorIndexOfModifiedBy);
        _item_1.setModified_by(_tmpModified_by);
        final String _tmpModified_on;
        _tmpModified_on = _cursor.getString(_cursorIndexOfModifiedOn);
        _item_1.setModified_on(_tmpModified_on);
        final String _tmpTrans_id;
        _tmpTrans_id = _cursor.getString(_cursorIndexOfTransId);
        _item_1.setTrans_id(_tmpTrans_id);
        final String _tmpInv_time;
        _tmpInv_time = _cursor.getString(_cursorIndexOfInvTime);
        _item_1.setInv_time(_tmpInv_time);
        final int _tmpLastIndex;
        _tmpLastIndex = _cursor.getInt(_cursorIndexOfLastIndex);
        _item_1.setLastIndex(_tmpLastIndex);
        final Integer _tmpSo_key;
        if (_cursor.isNull(_cursorIndexOfSoKey)) {
          _tmpSo_key = null;
        } else {
          _tmpSo_key = _cursor.getInt(_cursorIndexOfSoKey);
        }
        _item_1.setSo_key(_tmpSo_key);
        final String _tmpDelivery_partner_name;
        _tmpDelivery_partner_name = _cursor.getString(_cursorIndexOfDeliveryPartnerName);
        _item_1.setDelivery_partner_name(_tmpDelivery_partner_name);
        final String _tmpDelivery_partner_location;
        _tmpDelivery_partner_location = _cursor.getString(_cursorIndexOfDeliveryPartnerLocation);
        _item_1.setDelivery_partner_location(_tmpDelivery_partner_location);
        final String _tmpDelivery_partner_phone;
        _tmpDelivery_partner_phone = _cursor.getString(_cursorIndexOfDeliveryPartnerPhone);
        _item_1.setDelivery_partner_phone(_tmpDelivery_partner_phone);
        final String _tmpPin_to_delivery_partner;
        _tmpPin_to_delivery_partner = _cursor.getString(_cursorIndexOfPinToDeliveryPartner);
        _item_1.setPin_to_delivery_partner(_tmpPin_to_delivery_partner);
        final String _tmpDisplay_status;
        _tmpDisplay_status = _cursor.getString(_cursorIndexOfDisplayStatus);
        _item_1.setDisplay_status(_tmpDisplay_status);
        final int _tmpIs_synced_to_server;
        _tmpIs_synced_to_server = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
        _item_1.setIs_synced_to_server(_tmpIs_synced_to_server);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Searches rows by status and by two LIKE patterns, newest inv_date first. A correlated subquery
  // looks up customerPhone in nstore_customer_master for each row's client_code and exposes it as
  // phone, which the WHERE clause filters on. The phone value itself is not copied into the
  // results.
  @Override
  public List<DeliveryItemData> getTranscationDetails(String[] status, String SearchQuery1,
      String Query2) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The subquery yields NULL when no customer has the matching customerkey, and a NULL phone
    // never satisfies LIKE. If several customers share the key, SQLite uses the first row that the
    // subquery returns.
    _stringBuilder.append("select * ,(select customerPhone from nstore_customer_master where a.client_code = customerkey ) phone from nstore_delivery_invoice a where status in (");
    final int _inputSize = status.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append(" and  ");
    // Both search arguments are used as LIKE patterns exactly as passed, so the caller must add
    // any % or _ wildcards. SQLite's LIKE ignores ASCII case by default. For example, "%98%"
    // matches any phone containing 98.
    _stringBuilder.append(" phone like ");
    _stringBuilder.append(" ?");
    _stringBuilder.append("  OR inv_date like ");
    _stringBuilder.append("?");
    // Rows are sorted by the inv_date value in descending order, so the sort follows how those
    // values compare as stored.
    _stringBuilder.append(" order by inv_date desc ");
    final String _sql = _stringBuilder.toString();
    // Two fixed placeholders follow the status list, so the total is the array length plus 2.
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The status values take positions 1 through the array length, exactly as in the
    // single-argument overload.
    for (String _item : status) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The positions after the list are computed from the array size: with three statuses,
    // SearchQuery1 goes to position 4 and Query2 to position 5.
    _argIndex = 1 + _inputSize;
    if (SearchQuery1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, SearchQuery1);
    }
    _argIndex = 2 + _inputSize;
    if (Query2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, Query2);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // No index is looked up for the phone column, so that value is dropped during mapping and
      // only the table's own columns reach DeliveryItemData.
      final int _cursorIndexOfDiKey = _cursor.getColumnIndexOrThrow("di_key");
      final int _cursorIndexOfInvoiceNo = _cursor.getColumnIndexOrThrow("invoice_no");
      final int _cursorIndexOfClientCode = _cursor.getColumnIndexOrThrow("client_code");
      final int _cursorIndexOfInvDate = _cursor.getColumnIndexOrThrow("inv_date");
      final int _cursorIndexOfTransType = _cursor.getColumnIndexOrThrow("trans_type");
      final int _cursorIndexOfTotalAmount = _cursor.getColumnIndexOrThrow("total_amount");
      final int _cursorIndexOfSubTotal = _cursor.getColumnIndexOrThrow("sub_total");
      final int _cursorIndexOfUnitKey = _cursor.getColumnIndexOrThrow("unit_key");
      final int _cursorIndexOfPaymentStatus = _cursor.getColumnIndexOrThrow("payment_status");
      final int _cursorIndexOfPaymentMode = _cursor.getColumnIndexOrThrow("payment_mode");
      final int _cursorIndexOfEnteredDateTime = _cursor.getColumnIndexOrThrow("entered_date_time");
      final int _cursorIndexOfRemovalDateTime = _cursor.getColumnIndexOrThrow("removal_date_time");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfPaidAmount = _cursor.getColumnIndexOrThrow("paid_amount");
      final int _cursorIndexOfOfferAmount = _cursor.getColumnIndexOrThrow("offer_amount");
      final int _cursorIndexOfDiscountAmount = _cursor.getColumnIndexOrThrow("discount_amount");
      final int _cursorIndexOfAmountToPay = _cursor.getColumnIndexOrThrow("amount_to_pay");
      final int _cursorIndexOfBillValue = _cursor.getColumnIndexOrThrow("bill_value");
      final int _cursorIndexOfEnteredBy = _cursor.getColumnIndexOrThrow("entered_by");
      final int _cursorIndexOfAcYearKey = _cursor.getColumnIndexOrThrow("ac_year_key");
      final int _cursorIndexOfGstAmount = _cursor.getColumnIndexOrThrow("gst_amount");
      final int _cursorIndexOfCessAmount = _cursor.getColumnIndexOrThrow("cess_amount");
      final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modified_by");
      final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modified_on");
      final int _cursorIndexOfTransId = _cursor.getColumnIndexOrThrow("trans_id");
      final int _cursorIndexOfInvTime = _cursor.getColumnIndexOrThrow("inv_time");
      final int _cursorIndexOfLastIndex = _cursor.getColumnIndexOrThrow("lastIndex");
      final int _cursorIndexOfSoKey = _cursor.getColumnIndexOrThrow("so_ke");
      final int _cursorIndexOfDeliveryPartnerName = _cursor.getColumnIndexOrThrow("delivery_partner_name");
      final int _cursorIndexOfDeliveryPartnerLocation = _cursor.getColumnIndexOrThrow("delivery_partner_location");
      final int _cursorIndexOfDeliveryPartnerPhone = _cursor.getColumnIndexOrThrow("delivery_partner_phone");
      final int _cursorIndexOfPinToDeliveryPartner = _cursor.getColumnIndexOrThrow("pin_to_delivery_partner");
      final int _cursorIndexOfDisplayStatus = _cursor.getColumnIndexOrThrow("display_status");
      final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
      final List<DeliveryItemData> _result = new ArrayList<DeliveryItemData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DeliveryItemData _item_1;
        _item_1 = new DeliveryItemData();
        final int _tmpDi_key;
        _tmpDi_key = _cursor.getInt(_cursorIndexOfDiKey);
        _item_1.setDi_key(_tmpDi_key);
        final String _tmpInvoice_no;
        _tmpInvoice_no = _cursor.getString(_cursorIndexOfInvoiceNo);
        _item_1.setInvoice_no(_tmpInvoice_no);
        final String _tmpClient_code;
        _tmpClient_code = _cursor.getString(_cursorIndexOfClientCode);
        _item_1.setClient_code(_tmpClient_code);
        final String _tmpInv_date;
        _tmpInv_date = _cursor.getString(_cursorIndexOfInvDate);
        _item_1.setInv_date(_tmpInv_date);
        final String _tmpTrans_type;
        _tmpTrans_type = _cursor.getString(_cursorIndexOfTransType);
        _item_1.setTrans_type(_tmpTrans_type);
        final double _tmpTotal_amount;
        _tmpTotal_amount = _cursor.getDouble(_cursorIndexOfTotalAmount);
        _item_1.setTotal_amount(_tmpTotal_amount);
        final double _tmpSub_total;
        _tmpSub_total = _cursor.getDouble(_cursorIndexOfSubTotal);
        _item_1.setSub_total(_tmpSub_total);
        final int _tmpUnit_key;
        _tmpUnit_key = _cursor.getInt(_cursorIndexOfUnitKey);
        _item_1.setUnit_key(_tmpUnit_key);
        final String _tmpPayment_status;
        _tmpPayment_status = _cursor.getString(_cursorIndexOfPaymentStatus);
        _item_1.setPayment_status(_tmpPayment_status);
        final String _tmpPayment_mode;
        _tmpPayment_mode = _cursor.getString(_cursorIndexOfPaymentMode);
        _item_1.setPayment_mode(_tmpPayment_mode);
        final String _tmpEntered_date_time;
        _tmpEntered_date_time = _cursor.getString(_cursorIndexOfEnteredDateTime);
        _item_1.setEntered_date_time(_tmpEntered_date_time);
        final String _tmpRemoval_date_time;
        _tmpRemoval_date_time = _cursor.getString(_cursorIndexOfRemovalDateTime);
        _item_1.setRemoval_date_time(_tmpRemoval_date_time);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item_1.setStatus(_tmpStatus);
        final double _tmpPaid_amount;
        _tmpPaid_amount = _cursor.getDouble(_cursorIndexOfPaidAmount);
        _item_1.setPaid_amount(_tmpPaid_amount);
        final double _tmpOffer_amount;
        _tmpOffer_amount = _cursor.getDouble(_cursorIndexOfOfferAmount);
        _item_1.setOffer_amount(_tmpOffer_amount);
        final double _tmpDiscount_amount;
        _tmpDiscount_amount = _cursor.getDouble(_cursorIndexOfDiscountAmount);
        _item_1.setDiscount_amount(_tmpDiscount_amount);
        final double _tmpAmount_to_pay;
        _tmpAmount_to_pay = _cursor.getDouble(_cursorIndexOfAmountToPay);
        _item_1.setAmount_to_pay(_tmpAmount_to_pay);
        final String _tmpBill_value;
        _tmpBill_value = _cursor.getString(_cursorIndexOfBillValue);
        _item_1.setBill_value(_tmpBill_value);
        final int _tmpEntered_by;
        _tmpEntered_by = _cursor.getInt(_cursorIndexOfEnteredBy);
        _item_1.setEntered_by(_tmpEntered_by);
        final int _tmpAc_year_key;
        _tmpAc_year_key = _cursor.getInt(_cursorIndexOfAcYearKey);
        _item_1.setAc_year_key(_tmpAc_year_key);
        final double _tmpGst_amount;
        _tmpGst_amount = _cursor.getDouble(_cursorIndexOfGstAmount);
        _item_1.setGst_amount(_tmpGst_amount);
        final int _tmpCess_amount;
        _tmpCess_amount = _cursor.getInt(_cursorIndexOfCessAmount);
        _item_1.setCess_amount(_tmpCess_amount);
        final String _tmpModified_by;
        _tmpModified_by = _cursor.getString(_cursorIndexOfModifiedBy);
        _item_1.setModified_by(_tmpModified_by);
        final String _tmpModified_on;
        _tmpModified_on = _cursor.getString(_cursorIndexOfModifiedOn);
        _item_1.setModified_on(_tmpModified_on);
        final String _tmpTrans_id;
        _tmpTrans_id = _cursor.getString(_cursorIndexOfTransId);
        _item_1.setTrans_id(_tmpTrans_id);
        final String _tmpInv_time;
        _tmpInv_time = _cursor.getString(_cursorIndexOfInvTime);
        _item_1.setInv_time(_tmpInv_time);
        final int _tmpLastIndex;
        _tmpLastIndex = _cursor.getInt(_cursorIndexOfLastIndex);
        _item_1.setLastIndex(_tmpLastIndex);
        final Integer _tmpSo_key;
        if (_cursor.isNull(_cursorIndexOfSoKey)) {
          _tmpSo_key = null;
        } else {
          _tmpSo_key = _cursor.getInt(_cursorIndexOfSoKey);
        }
        _item_1.setSo_key(_tmpSo_key);
        final String _tmpDelivery_partner_name;
        _tmpDelivery_partner_name = _cursor.getString(_cursorIndexOfDeliveryPartnerName);
        _item_1.setDelivery_partner_name(_tmpDelivery_partner_name);
        final String _tmpDelivery_partner_location;
        _tmpDelivery_partner_location = _cursor.getString(_cursorIndexOfDeliveryPartnerLocation);
        _item_1.setDelivery_partner_location(_tmpDelivery_partner_location);
        final String _tmpDelivery_partner_phone;
        _tmpDelivery_partner_phone = _cursor.getString(_cursorIndexOfDeliveryPartnerPhone);
        _item_1.setDelivery_partner_phone(_tmpDelivery_partner_phone);
        final String _tmpPin_to_delivery_partner;
        _tmpPin_to_delivery_partner = _cursor.getString(_cursorIndexOfPinToDeliveryPartner);
        _item_1.setPin_to_delivery_partner(_tmpPin_to_delivery_partner);
        final String _tmpDisplay_status;
        _tmpDisplay_status = _cursor.getString(_cursorIndexOfDisplayStatus);
        _item_1.setDisplay_status(_tmpDisplay_status);
        final int _tmpIs_synced_to_server;
        _tmpIs_synced_to_server = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
        _item_1.setIs_synced_to_server(_tmpIs_synced_to_server);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Sums total_amount over rows with status 'paid' whose inv_date lies between startDate and
  // endDate, both ends inclusive. Because sum() without GROUP BY always returns one row, callers
  // get a ReportsData even when no row matches, with a null amount in that case.
  @Override
  public ReportsData getWeeklyReports(String startDate, String endDate) {
    // inv_date in the select list is never read; only the aliased sum, amount, is mapped into
    // ReportsData.
    final String _sql = "select sum(total_amount)amount,inv_date from nstore_delivery_invoice where inv_date between ? and ? and status = 'paid'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 2;
    if (endDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDate);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // amount is the only column looked up, so removing or renaming the alias in the SQL makes
      // getColumnIndexOrThrow throw.
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
      final ReportsData _result;
      if(_cursor.moveToFirst()) {
        _result = new ReportsData();
        final Float _tmpAmount;
        // sum() over no rows is NULL, and this check keeps that as a null Float instead of 0.
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          // The sum is narrowed to a float, which keeps about seven significant digits: a total of
          // 1234567.89 comes back as 1234567.875.
          _tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
        }
        _result.setAmount(_tmpAmount);
      } else {
        // Reached only for a cursor with no row; callers that handle both a null ReportsData and a
        // null amount cover every outcome.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Uses the same paid-row sum and mapping as getWeeklyReports, restricted to rows whose inv_date
  // equals invdate exactly. A null invdate matches nothing and yields a null amount.
  @Override
  public ReportsData getDalilyReports(String invdate) {
    final String _sql = "select sum(total_amount)amount,inv_date from nstore_delivery_invoice where inv_date =? and status = 'paid'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (invdate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, invdate);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
      final ReportsData _result;
      if(_cursor.moveToFirst()) {
        _result = new ReportsData();
        final Float _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
        }
        _result.setAmount(_tmpAmount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Uses the same paid-row sum, but inv_date is matched with LIKE, so invdate is a pattern that
  // the caller builds with its own % wildcard, such as a prefix followed by %. Without a wildcard
  // it matches like the daily query, apart from LIKE's ASCII case folding.
  @Override
  public ReportsData getMonthlyReport(String invdate) {
    final String _sql = "select sum(total_amount)amount,inv_date from nstore_delivery_invoice where inv_date like ? and status = 'paid'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (invdate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, invdate);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
      final ReportsData _result;
      if(_cursor.moveToFirst()) {
        _result = new ReportsData();
        final Float _tmpAmount;
        if (_cursor.isNull(_cursorIndexOfAmount)) {
          _tmpAmount = null;
        } else {
          _tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
        }
        _result.setAmount(_tmpAmount);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all rows whose status equals the given value, mapped like getAll. A null status
  // matches nothing and gives an empty list. It is the single-value counterpart of the array-based
  // getTranscationDetails.
  @Override
  public List<DeliveryItemData> getDeliveryItembyStatus(String status) {
    final String _sql = "select * from  nstore_delivery_invoice where status = ? ";
    // One placeholder, bound as text, or as SQL NULL when status is null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (status == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, status);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfDiKey = _cursor.getColumnIndexOrThrow("di_key");
      final int _cursorIndexOfInvoiceNo = _cursor.getColumnIndexOrThrow("invoice_no");
      final int _cursorIndexOfClientCode = _cursor.getColumnIndexOrThrow("client_code");
      final int _cursorIndexOfInvDate = _cursor.getColumnIndexOrThrow("inv_date");
      final int _cursorIndexOfTransType = _cursor.getColumnIndexOrThrow("trans_type");
      final int _cursorIndexOfTotalAmount = _cursor.getColumnIndexOrThrow("total_amount");
      final int _cursorIndexOfSubTotal = _cursor.getColumnIndexOrThrow("sub_total");
      final int _cursorIndexOfUnitKey = _cursor.getColumnIndexOrThrow("unit_key");
      final int _cursorIndexOfPaymentStatus = _cursor.getColumnIndexOrThrow("payment_status");
      final int _cursorIndexOfPaymentMode = _cursor.getColumnIndexOrThrow("payment_mode");
      final int _cursorIndexOfEnteredDateTime = _cursor.getColumnIndexOrThrow("entered_date_time");
      final int _cursorIndexOfRemovalDateTime = _cursor.getColumnIndexOrThrow("removal_date_time");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfPaidAmount = _cursor.getColumnIndexOrThrow("paid_amount");
      final int _cursorIndexOfOfferAmount = _cursor.getColumnIndexOrThrow("offer_amount");
      final int _cursorIndexOfDiscountAmount = _cursor.getColumnIndexOrThrow("discount_amount");
      final int _cursorIndexOfAmountToPay = _cursor.getColumnIndexOrThrow("amount_to_pay");
      final int _cursorIndexOfBillValue = _cursor.getColumnIndexOrThrow("bill_value");
      final int _cursorIndexOfEnteredBy = _cursor.getColumnIndexOrThrow("entered_by");
      final int _cursorIndexOfAcYearKey = _cursor.getColumnIndexOrThrow("ac_year_key");
      final int _cursorIndexOfGstAmount = _cursor.getColumnIndexOrThrow("gst_amount");
      final int _cursorIndexOfCessAmount = _cursor.getColumnIndexOrThrow("cess_amount");
      final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modified_by");
      final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modified_on");
      final int _cursorIndexOfTransId = _cursor.getColumnIndexOrThrow("trans_id");
      final int _cursorIndexOfInvTime = _cursor.getColumnIndexOrThrow("inv_time");
      final int _cursorIndexOfLastIndex = _cursor.getColumnIndexOrThrow("lastIndex");
      final int _cursorIndexOfSoKey = _cursor.getColumnIndexOrThrow("so_ke");
      final int _cursorIndexOfDeliveryPartnerName = _cursor.getColumnIndexOrThrow("delivery_partner_name");
      final int _cursorIndexOfDeliveryPartnerLocation = _cursor.getColumnIndexOrThrow("delivery_partner_location");
      final int _cursorIndexOfDeliveryPartnerPhone = _cursor.getColumnIndexOrThrow("delivery_partner_phone");
      final int _cursorIndexOfPinToDeliveryPartner = _cursor.getColumnIndexOrThrow("pin_to_delivery_partner");
      final int _cursorIndexOfDisplayStatus = _cursor.getColumnIndexOrThrow("display_status");
      final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
      final List<DeliveryItemData> _result = new ArrayList<DeliveryItemData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DeliveryItemData _item;
        _item = new DeliveryItemData();
        final int _tmpDi_key;
        _tmpDi_key = _cursor.getInt(_cursorIndexOfDiKey);
        _item.setDi_key(_tmpDi_key);
        final String _tmpInvoice_no;
        _tmpInvoice_no = _cursor.getString(_cursorIndexOfInvoiceNo);
        _item.setInvoice_no(_tmpInvoice_no);
        final String _tmpClient_code;
        _tmpClient_code = _cursor.getString(_cursorIndexOfClientCode);
        _item.setClient_code(_tmpClient_code);
        final String _tmpInv_date;
        _tmpInv_date = _cursor.getString(_cursorIndexOfInvDate);
        _item.setInv_date(_tmpInv_date);
        final String _tmpTrans_type;
        _tmpTrans_type = _cursor.getString(_cursorIndexOfTransType);
        _item.setTrans_type(_tmpTrans_type);
        final double _tmpTotal_amount;
        _tmpTotal_amount = _cursor.getDouble(_cursorIndexOfTotalAmount);
        _item.setTotal_amount(_tmpTotal_amount);
        final double _tmpSub_total;
        _tmpSub_total = _cursor.getDouble(_cursorIndexOfSubTotal);
        _item.setSub_total(_tmpSub_total);
        final int _tmpUnit_key;
        _tmpUnit_key = _cursor.getInt(_cursorIndexOfUnitKey);
        _item.setUnit_key(_tmpUnit_key);
        final String _tmpPayment_status;
        _tmpPayment_status = _cursor.getString(_cursorIndexOfPaymentStatus);
        _item.setPayment_status(_tmpPayment_status);
        final String _tmpPayment_mode;
        _tmpPayment_mode = _cursor.getString(_cursorIndexOfPaymentMode);
        _item.setPayment_mode(_tmpPayment_mode);
        final String _tmpEntered_date_time;
        _tmpEntered_date_time = _cursor.getString(_cursorIndexOfEnteredDateTime);
        _item.setEntered_date_time(_tmpEntered_date_time);
        final String _tmpRemoval_date_time;
        _tmpRemoval_date_time = _cursor.getString(_cursorIndexOfRemovalDateTime);
        _item.setRemoval_date_time(_tmpRemoval_date_time);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final double _tmpPaid_amount;
        _tmpPaid_amount = _cursor.getDouble(_cursorIndexOfPaidAmount);
        _item.setPaid_amount(_tmpPaid_amount);
        final double _tmpOffer_amount;
        _tmpOffer_amount = _cursor.getDouble(_cursorIndexOfOfferAmount);
        _item.setOffer_amount(_tmpOffer_amount);
        final double _tmpDiscount_amount;
        _tmpDiscount_amount = _cursor.getDouble(_cursorIndexOfDiscountAmount);
        _item.setDiscount_amount(_tmpDiscount_amount);
        final double _tmpAmount_to_pay;
        _tmpAmount_to_pay = _cursor.getDouble(_cursorIndexOfAmountToPay);
        _item.setAmount_to_pay(_tmpAmount_to_pay);
        final String _tmpBill_value;
        _tmpBill_value = _cursor.getString(_cursorIndexOfBillValue);
        _item.setBill_value(_tmpBill_value);
        final int _tmpEntered_by;
        _tmpEntered_by = _cursor.getInt(_cursorIndexOfEnteredBy);
        _item.setEntered_by(_tmpEntered_by);
        final int _tmpAc_year_key;
        _tmpAc_year_key = _cursor.getInt(_cursorIndexOfAcYearKey);
        _item.setAc_year_key(_tmpAc_year_key);
        final double _tmpGst_amount;
        _tmpGst_amount = _cursor.getDouble(_cursorIndexOfGstAmount);
        _item.setGst_amount(_tmpGst_amount);
        final int _tmpCess_amount;
        _tmpCess_amount = _cursor.getInt(_cursorIndexOfCessAmount);
        _item.setCess_amount(_tmpCess_amount);
        final String _tmpModified_by;
        _tmpModified_by = _cursor.getString(_cursorIndexOfModifiedBy);
        _item.setModified_by(_tmpModified_by);
        final String _tmpModified_on;
        _tmpModified_on = _cursor.getString(_cursorIndexOfModifiedOn);
        _item.setModified_on(_tmpModified_on);
        final String _tmpTrans_id;
        _tmpTrans_id = _cursor.getString(_cursorIndexOfTransId);
        _item.setTrans_id(_tmpTrans_id);
        final String _tmpInv_time;
        _tmpInv_time = _cursor.getString(_cursorIndexOfInvTime);
        _item.setInv_time(_tmpInv_time);
        final int _tmpLastIndex;
        _tmpLastIndex = _cursor.getInt(_cursorIndexOfLastIndex);
        _item.setLastIndex(_tmpLastIndex);
        final Integer _tmpSo_key;
        if (_cursor.isNull(_cursorIndexOfSoKey)) {
          _tmpSo_key = null;
        } else {
          _tmpSo_key = _cursor.getInt(_cursorIndexOfSoKey);
        }
        _item.setSo_key(_tmpSo_key);
        final String _tmpDelivery_partner_name;
        _tmpDelivery_partner_name = _cursor.getString(_cursorIndexOfDeliveryPartnerName);
        _item.setDelivery_partner_name(_tmpDelivery_partner_name);
        final String _tmpDelivery_partner_location;
        _tmpDelivery_partner_location = _cursor.getString(_cursorIndexOfDeliveryPartnerLocation);
        _item.setDelivery_partner_location(_tmpDelivery_partner_location);
        final String _tmpDelivery_partner_phone;
        _tmpDelivery_partner_phone = _cursor.getString(_cursorIndexOfDeliveryPartnerPhone);
        _item.setDelivery_partner_phone(_tmpDelivery_partner_phone);
        final String _tmpPin_to_delivery_partner;
        _tmpPin_to_delivery_partner = _cursor.getString(_cursorIndexOfPinToDeliveryPartner);
        _item.setPin_to_delivery_partner(_tmpPin_to_delivery_partner);
        final String _tmpDisplay_status;
        _tmpDisplay_status = _cursor.getString(_cursorIndexOfDisplayStatus);
        _item.setDisplay_status(_tmpDisplay_status);
        final int _tmpIs_synced_to_server;
        _tmpIs_synced_to_server = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
        _item.setIs_synced_to_server(_tmpIs_synced_to_server);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row with the given di_key, or null when none matches or the key is null.
  // With no ORDER BY, which row comes first among duplicates is up to SQLite.
  @Override
  public DeliveryItemData getDeliveryItembyDI_KEY(String Di_Key) {
    final String _sql = "select * from  nstore_delivery_invoice where di_key = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (Di_Key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, Di_Key);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfDiKey = _cursor.getColumnIndexOrThrow("di_key");
      final int _cursorIndexOfInvoiceNo = _cursor.getColumnIndexOrThrow("invoice_no");
      final int _cursorIndexOfClientCode = _cursor.getColumnIndexOrThrow("client_code");
      final int _cursorIndexOfInvDate = _cursor.getColumnIndexOrThrow("inv_date");
      final int _cursorIndexOfTransType = _cursor.getColumnIndexOrThrow("trans_type");
      final int _cursorIndexOfTotalAmount = _cursor.getColumnIndexOrThrow("total_amount");
      final int _cursorIndexOfSubTotal = _cursor.getColumnIndexOrThrow("sub_total");
      final int _cursorIndexOfUnitKey = _cursor.getColumnIndexOrThrow("unit_key");
      final int _cursorIndexOfPaymentStatus = _cursor.getColumnIndexOrThrow("payment_status");
      final int _cursorIndexOfPaymentMode = _cursor.getColumnIndexOrThrow("payment_mode");
      final int _cursorIndexOfEnteredDateTime = _cursor.getColumnIndexOrThrow("entered_date_time");
      final int _cursorIndexOfRemovalDateTime = _cursor.getColumnIndexOrThrow("removal_date_time");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfPaidAmount = _cursor.getColumnIndexOrThrow("paid_amount");
      final int _cursorIndexOfOfferAmount = _cursor.getColumnIndexOrThrow("offer_amount");
      final int _cursorIndexOfDiscountAmount = _cursor.getColumnIndexOrThrow("discount_amount");
      final int _cursorIndexOfAmountToPay = _cursor.getColumnIndexOrThrow("amount_to_pay");
      final int _cursorIndexOfBillValue = _cursor.getColumnIndexOrThrow("bill_value");
      final int _cursorIndexOfEnteredBy = _cursor.getColumnIndexOrThrow("entered_by");
      final int _cursorIndexOfAcYearKey = _cursor.getColumnIndexOrThrow("ac_year_key");
      final int _cursorIndexOfGstAmount = _cursor.getColumnIndexOrThrow("gst_amount");
      final int _cursorIndexOfCessAmount = _cursor.getColumnIndexOrThrow("cess_amount");
      final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modified_by");
      final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modified_on");
      final int _cursorIndexOfTransId = _cursor.getColumnIndexOrThrow("trans_id");
      final int _cursorIndexOfInvTime = _cursor.getColumnIndexOrThrow("inv_time");
      final int _cursorIndexOfLastIndex = _cursor.getColumnIndexOrThrow("lastIndex");
      final int _cursorIndexOfSoKey = _cursor.getColumnIndexOrThrow("so_ke");
      final int _cursorIndexOfDeliveryPartnerName = _cursor.getColumnIndexOrThrow("delivery_partner_name");
      final int _cursorIndexOfDeliveryPartnerLocation = _cursor.getColumnIndexOrThrow("delivery_partner_location");
      final int _cursorIndexOfDeliveryPartnerPhone = _cursor.getColumnIndexOrThrow("delivery_partner_phone");
      final int _cursorIndexOfPinToDeliveryPartner = _cursor.getColumnIndexOrThrow("pin_to_delivery_partner");
      final int _cursorIndexOfDisplayStatus = _cursor.getColumnIndexOrThrow("display_status");
      final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
      final DeliveryItemData _result;
      // moveToFirst is false for an empty result, which sends control to the null branch. Only one
      // row is read, even if more match.
      if(_cursor.moveToFirst()) {
        _result = new DeliveryItemData();
        final int _tmpDi_key;
        _tmpDi_key = _cursor.getInt(_cursorIndexOfDiKey);
        _result.setDi_key(_tmpDi_key);
        final String _tmpInvoice_no;
        _tmpInvoice_no = _cursor.getString(_cursorIndexOfInvoiceNo);
        _result.setInvoice_no(_tmpInvoice_no);
        final String _tmpClient_code;
        _tmpClient_code = _cursor.getString(_cursorIndexOfClientCode);
        _result.setClient_code(_tmpClient_code);
        final String _tmpInv_date;
        _tmpInv_date = _cursor.getString(_cursorIndexOfInvDate);
        _result.setInv_date(_tmpInv_date);
        final String _tmpTrans_type;
        _tmpTrans_type = _cursor.getString(_cursorIndexOfTransType);
        _result.setTrans_type(_tmpTrans_type);
        final double _tmpTotal_amount;
        _tmpTotal_amount = _cursor.getDouble(_cursorIndexOfTotalAmount);
        _result.setTotal_amount(_tmpTotal_amount);
        final double _tmpSub_total;
        _tmpSub_total = _cursor.getDouble(_cursorIndexOfSubTotal);
        _result.setSub_total(_tmpSub_total);
        final int _tmpUnit_key;
        _tmpUnit_key = _cursor.getInt(_cursorIndexOfUnitKey);
        _result.setUnit_key(_tmpUnit_key);
        final String _tmpPayment_status;
        _tmpPayment_status = _cursor.getString(_cursorIndexOfPaymentStatus);
        _result.setPayment_status(_tmpPayment_status);
        final String _tmpPayment_mode;
        _tmpPayment_mode = _cursor.getString(_cursorIndexOfPaymentMode);
        _result.setPayment_mode(_tmpPayment_mode);
        final String _tmpEntered_date_time;
        _tmpEntered_date_time = _cursor.getString(_cursorIndexOfEnteredDateTime);
        _result.setEntered_date_time(_tmpEntered_date_time);
        final String _tmpRemoval_date_time;
        _tmpRemoval_date_time = _cursor.getString(_cursorIndexOfRemovalDateTime);
        _result.setRemoval_date_time(_tmpRemoval_date_time);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final double _tmpPaid_amount;
        _tmpPaid_amount = _cursor.getDouble(_cursorIndexOfPaidAmount);
        _result.setPaid_amount(_tmpPaid_amount);
        final double _tmpOffer_amount;
        _tmpOffer_amount = _cursor.getDouble(_cursorIndexOfOfferAmount);
        _result.setOffer_amount(_tmpOffer_amount);
        final double _tmpDiscount_amount;
        _tmpDiscount_amount = _cursor.getDouble(_cursorIndexOfDiscountAmount);
        _result.setDiscount_amount(_tmpDiscount_amount);
        final double _tmpAmount_to_pay;
        _tmpAmount_to_pay = _cursor.getDouble(_cursorIndexOfAmountToPay);
        _result.setAmount_to_pay(_tmpAmount_to_pay);
        final String _tmpBill_value;
        _tmpBill_value = _cursor.getString(_cursorIndexOfBillValue);
        _result.setBill_value(_tmpBill_value);
        final int _tmpEntered_by;
        _tmpEntered_by = _cursor.getInt(_cursorIndexOfEnteredBy);
        _result.setEntered_by(_tmpEntered_by);
        final int _tmpAc_year_key;
        _tmpAc_year_key = _cursor.getInt(_cursorIndexOfAcYearKey);
        _result.setAc_year_key(_tmpAc_year_key);
        final double _tmpGst_amount;
        _tmpGst_amount = _cursor.getDouble(_cursorIndexOfGstAmount);
        _result.setGst_amount(_tmpGst_amount);
        final int _tmpCess_amount;
        _tmpCess_amount = _cursor.getInt(_cursorIndexOfCessAmount);
        _result.setCess_amount(_tmpCess_amount);
        final String _tmpModified_by;
        _tmpModified_by = _cursor.getString(_cursorIndexOfModifiedBy);
        _result.setModified_by(_tmpModified_by);
        final String _tmpModified_on;
        _tmpModified_on = _cursor.getString(_cursorIndexOfModifiedOn);
        _result.setModified_on(_tmpModified_on);
        final String _tmpTrans_id;
        _tmpTrans_id = _cursor.getString(_cursorIndexOfTransId);
        _result.setTrans_id(_tmpTrans_id);
        final String _tmpInv_time;
        _tmpInv_time = _cursor.getString(_cursorIndexOfInvTime);
        _result.setInv_time(_tmpInv_time);
        final int _tmpLastIndex;
        _tmpLastIndex = _cursor.getInt(_cursorIndexOfLastIndex);
        _result.setLastIndex(_tmpLastIndex);
        final Integer _tmpSo_key;
        if (_cursor.isNull(_cursorIndexOfSoKey)) {
          _tmpSo_key = null;
        } else {
          _tmpSo_key = _cursor.getInt(_cursorIndexOfSoKey);
        }
        _result.setSo_key(_tmpSo_key);
        final String _tmpDelivery_partner_name;
        _tmpDelivery_partner_name = _cursor.getString(_cursorIndexOfDeliveryPartnerName);
        _result.setDelivery_partner_name(_tmpDelivery_partner_name);
        final String _tmpDelivery_partner_location;
        _tmpDelivery_partner_location = _cursor.getString(_cursorIndexOfDeliveryPartnerLocation);
        _result.setDelivery_partner_location(_tmpDelivery_partner_location);
        final String _tmpDelivery_partner_phone;
        _tmpDelivery_partner_phone = _cursor.getString(_cursorIndexOfDeliveryPartnerPhone);
        _result.setDelivery_partner_phone(_tmpDelivery_partner_phone);
        final String _tmpPin_to_delivery_partner;
        _tmpPin_to_delivery_partner = _cursor.getString(_cursorIndexOfPinToDeliveryPartner);
        _result.setPin_to_delivery_partner(_tmpPin_to_delivery_partner);
        final String _tmpDisplay_status;
        _tmpDisplay_status = _cursor.getString(_cursorIndexOfDisplayStatus);
        _result.setDisplay_status(_tmpDisplay_status);
        final int _tmpIs_synced_to_server;
        _tmpIs_synced_to_server = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
        _result.setIs_synced_to_server(_tmpIs_synced_to_server);
      } else {
        // A missing key is reported only through this null, with no exception, so callers must
        // check the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the largest bill_value among the client's invoices as text, or "0" when the client has
  // none.
  @Override
  public String getRecentBill(String client_code) {
    // max() without GROUP BY always yields one row; ifnull gives "0" when the customer has no bill.
    final String _sql = "select ifnull(max(bill_value),'0') from nstore_delivery_invoice where client_code = ?";
    // The one argument is the client code, bound as text. A null code matches no row, so the
    // result is then "0".
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (client_code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, client_code);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // The aggregate row is always present, so this branch is the one that runs; column 0 is the
      // only column selected.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        // Kept for an empty cursor, which this aggregate query does not produce; in that case
        // callers would get null rather than "0".
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
