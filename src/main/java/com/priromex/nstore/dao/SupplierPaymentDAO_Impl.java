/*
 * Stores and reads supplier payment rows in the SQLite table nstore_supplier_payment through Room,
 * implementing SupplierPaymentDAO. Entity writes go through adapters that copy each
 * SupplierPayment field into a fixed placeholder position, and bulk deletes and key rewrites go
 * through shared statements; every write runs inside a transaction that commits only if the
 * statement finishes. Reads bind their arguments to a RoomSQLiteQuery, copy the cursor rows into
 * model objects, then close the cursor and release the query. Three calls share a rule on
 * is_synced_to_server and the sign of sp_key: getLocalLeads picks unsynced rows with negative
 * keys, updateSp_key rewrites a key and sets the flag to 1, and deleteSyncedLead removes rows
 * whose flag is 1. The supplier ledger queries merge invoice rows from nstore_received_invoice
 * with payment rows into one list ordered by date.
 */
package com.priromex.nstore.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.priromex.nstore.model.PurchaseOrderDisplayData;
import com.priromex.nstore.model.SupplierPayment;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class SupplierPaymentDAO_Impl implements SupplierPaymentDAO {
  /**
   * Database that owns every statement below; all transactions and queries in this class run on
   * it.
   */
  private final RoomDatabase __db;

  /**
   * Inserts whole SupplierPayment rows, including the caller's sp_key, so the caller chooses the
   * key.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSupplierPayment;

  /**
   * Deletes a row chosen only by the entity's sp_key; the other fields of the entity are ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSupplierPayment;

  /**
   * Rewrites every column of the row whose sp_key equals the entity's sp_key.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSupplierPayment;

  /**
   * The four SharedSQLiteStatement fields each hold one reusable compiled statement; a method must
   * acquire it before use and release it afterwards so the next caller can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSyncedLead;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSp_key;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSup_key;

  /**
   * All adapters and shared statements are only defined here; their SQL is compiled lazily when
   * first used, so building this object touches no table.
   */
  public SupplierPaymentDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSupplierPayment = new EntityInsertionAdapter<SupplierPayment>(__db) {
      public String createQuery() {
        // The column order in this list must match the bind indexes 1 to 16 below. OR ABORT means
        // a constraint conflict, such as a duplicate key, fails the statement with an exception
        // instead of replacing the existing row.
        return "INSERT OR ABORT INTO `nstore_supplier_payment`(`sp_key`,`sup_key`,`sup_name`,`sup_phone`,`unit_key`,`date`,`purchase_amount`,`payment_amount`,`payment_ref_key`,`payment_type`,`status`,`payment_status`,`entered_by`,`entered_on`,`entered_machine_ip`,`is_synced_to_server`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies the entity into the 16 placeholders by position; reordering the column list above
      // without changing these indexes would store values in the wrong columns.
      public void bind(SupportSQLiteStatement stmt, SupplierPayment value) {
        stmt.bindLong(1, value.getSp_key());
        stmt.bindLong(2, value.getSup_key());
        // Nullable text fields are bound as SQL NULL, because binding a null String directly is
        // not accepted by the statement.
        if (value.getSup_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSup_name());
        }
        if (value.getSup_phone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSup_phone());
        }
        // Numeric fields are primitives and cannot be null, so they are bound without a check; an
        // unset numeric field is stored as 0.
        stmt.bindLong(5, value.getUnit_key());
        if (value.getDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDate());
        }
        stmt.bindDouble(7, value.getPurchase_amount());
        stmt.bindDouble(8, value.getPayment_amount());
        if (value.getPayment_ref_key() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPayment_ref_key());
        }
        if (value.getPayment_type() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPayment_type());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStatus());
        }
        if (value.getPayment_status() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPayment_status());
        }
        if (value.getEntered_by() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEntered_by());
        }
        if (value.getEntered_on() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEntered_on());
        }
        if (value.getEntered_machine_ip() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEntered_machine_ip());
        }
        // The sync flag is stored as an integer, 1 after updateSp_key and 0 for rows that
        // getLocalLeads still picks up.
        stmt.bindLong(16, value.getIs_synced_to_server());
      }
    };
    this.__deletionAdapterOfSupplierPayment = new EntityDeletionOrUpdateAdapter<SupplierPayment>(__db) {
      public String createQuery() {
        return "DELETE FROM `nstore_supplier_payment` WHERE `sp_key` = ?";
      }

      public void bind(SupportSQLiteStatement stmt, SupplierPayment value) {
        stmt.bindLong(1, value.getSp_key());
      }
    };
    this.__updateAdapterOfSupplierPayment = new EntityDeletionOrUpdateAdapter<SupplierPayment>(__db) {
      public String createQuery() {
        // Placeholders 1 to 16 set the columns and placeholder 17 selects the row, so sp_key
        // appears twice.
        return "UPDATE OR ABORT `nstore_supplier_payment` SET `sp_key` = ?,`sup_key` = ?,`sup_name` = ?,`sup_phone` = ?,`unit_key` = ?,`date` = ?,`purchase_amount` = ?,`payment_amount` = ?,`payment_ref_key` = ?,`payment_type` = ?,`status` = ?,`payment_status` = ?,`entered_by` = ?,`entered_on` = ?,`entered_machine_ip` = ?,`is_synced_to_server` = ? WHERE `sp_key` = ?";
      }

      public void bind(SupportSQLiteStatement stmt, SupplierPayment value) {
        stmt.bindLong(1, value.getSp_key());
        stmt.bindLong(2, value.getSup_key());
        if (value.getSup_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSup_name());
        }
        if (value.getSup_phone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSup_phone());
        }
        stmt.bindLong(5, value.getUnit_key());
        if (value.getDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDate());
        }
        stmt.bindDouble(7, value.getPurchase_amount());
        stmt.bindDouble(8, value.getPayment_amount());
        if (value.getPayment_ref_key() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPayment_ref_key());
        }
        if (value.getPayment_type() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPayment_type());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStatus());
        }
        if (value.getPayment_status() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPayment_status());
        }
        if (value.getEntered_by() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEntered_by());
        }
        if (value.getEntered_on() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEntered_on());
        }
        if (value.getEntered_machine_ip() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEntered_machine_ip());
        }
        stmt.bindLong(16, value.getIs_synced_to_server());
        // The WHERE key is the entity's own sp_key, so this adapter rewrites a row in place and
        // cannot move it to a new key; use updateSp_key for that.
        stmt.bindLong(17, value.getSp_key());
      }
    };
    this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        // Removes every row of the table with no filter.
        final String _query = "Delete from nstore_supplier_payment";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSyncedLead = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        // Removes only rows already marked synced; rows with flag 0 stay so they can still be
        // sent.
        final String _query = "Delete from nstore_supplier_payment where is_synced_to_server = '1'";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSp_key = new SharedSQLiteStatement(__db) {
      public String createQuery() {
        // The first placeholder is the new key and the second is the old key to match; the flag is
        // forced to 1 in the same statement, so a renamed row counts as synced. For example, a row
        // with sp_key -3 and flag 0, updated with new key 57, becomes 57 with flag 1 and drops out
        // of getLocalLeads.
        final String _query = "UPDATE nstore_supplier_payment SET sp_key = ?,is_synced_to_server = 1  WHERE sp_key = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSup_key = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Replaces one supplier key with another on every payment row that carries the old one,
        // not just a single row.
        final String _query = "UPDATE nstore_supplier_payment SET sup_key = ?  WHERE sup_key = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAllLead(List<SupplierPayment> SupplierPayment) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfSupplierPayment.insert(SupplierPayment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long insertSupplierPayment(SupplierPayment SupplierPayment) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSupplierPayment.insertAndReturnId(SupplierPayment);
      // setTransactionSuccessful must run before endTransaction in the finally block, or
      // endTransaction rolls the insert back; an exception skips it and so undoes the write.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSupplierPayment(SupplierPayment SupplierPayment) {
    __db.beginTransaction();
    try {
      // Deletes the row with the entity's sp_key; with no such row nothing changes and no error is
      // raised.
      __deletionAdapterOfSupplierPayment.handle(SupplierPayment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateSupplierPayment(SupplierPayment SupplierPayment) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfSupplierPayment.handle(SupplierPayment);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTable() {
    // The shared statement is acquired before the transaction starts and released last in finally,
    // after endTransaction, so it is returned for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTable.release(_stmt);
    }
  }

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

  @Override
  public int updateSp_key(String item, String spkeystring) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSp_key.acquire();
    __db.beginTransaction();
    try {
      // Placeholder 1 is the SET value and placeholder 2 the WHERE value, in the order they appear
      // in the SQL.
      int _argIndex = 1;
      if (spkeystring == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, spkeystring);
      }
      _argIndex = 2;
      if (item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, item);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSp_key.release(_stmt);
    }
  }

  @Override
  public int updateSup_key(String dummyKey, String sup_key) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSup_key.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (sup_key == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, sup_key);
      }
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
      __preparedStmtOfUpdateSup_key.release(_stmt);
    }
  }

  @Override
  public List<SupplierPayment> getAll() {
    final String _sql = "SELECT * FROM nstore_supplier_payment";
    // The second argument is the number of placeholders, 0 here because the SQL has none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws
      // IllegalArgumentException instead of reading the wrong column.
      final int _cursorIndexOfSpKey = _cursor.getColumnIndexOrThrow("sp_key");
      final int _cursorIndexOfSupKey = _cursor.getColumnIndexOrThrow("sup_key");
      final int _cursorIndexOfSupName = _cursor.getColumnIndexOrThrow("sup_name");
      final int _cursorIndexOfSupPhone = _cursor.getColumnIndexOrThrow("sup_phone");
      final int _cursorIndexOfUnitKey = _cursor.getColumnIndexOrThrow("unit_key");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfPurchaseAmount = _cursor.getColumnIndexOrThrow("purchase_amount");
      final int _cursorIndexOfPaymentAmount = _cursor.getColumnIndexOrThrow("payment_amount");
      final int _cursorIndexOfPaymentRefKey = _cursor.getColumnIndexOrThrow("payment_ref_key");
      final int _cursorIndexOfPaymentType = _cursor.getColumnIndexOrThrow("payment_type");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfPaymentStatus = _cursor.getColumnIndexOrThrow("payment_status");
      final int _cursorIndexOfEnteredBy = _cursor.getColumnIndexOrThrow("entered_by");
      final int _cursorIndexOfEnteredOn = _cursor.getColumnIndexOrThrow("entered_on");
      final int _cursorIndexOfEnteredMachineIp = _cursor.getColumnIndexOrThrow("entered_machine_ip");
      final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
      // The list is sized from the row count so that adding the rows does not grow it.
      final List<SupplierPayment> _result = new ArrayList<SupplierPayment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SupplierPayment _item;
        _item = new SupplierPayment();
        final int _tmpSp_key;
        // Cursor.getInt returns 0 for a NULL column, so NULL keys and amounts reach the object as
        // 0, while getString below keeps NULL as null.
        _tmpSp_key = _cursor.getInt(_cursorIndexOfSpKey);
        _item.setSp_key(_tmpSp_key);
        final int _tmpSup_key;
        _tmpSup_key = _cursor.getInt(_cursorIndexOfSupKey);
        _item.setSup_key(_tmpSup_key);
        final String _tmpSup_name;
        _tmpSup_name = _cursor.getString(_cursorIndexOfSupName);
        _item.setSup_name(_tmpSup_name);
        final String _tmpSup_phone;
        _tmpSup_phone = _cursor.getString(_cursorIndexOfSupPhone);
        _item.setSup_phone(_tmpSup_phone);
        final int _tmpUnit_key;
        _tmpUnit_key = _cursor.getInt(_cursorIndexOfUnitKey);
        _item.setUnit_key(_tmpUnit_key);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final double _tmpPurchase_amount;
        _tmpPurchase_amount = _cursor.getDouble(_cursorIndexOfPurchaseAmount);
        _item.setPurchase_amount(_tmpPurchase_amount);
        final double _tmpPayment_amount;
        _tmpPayment_amount = _cursor.getDouble(_cursorIndexOfPaymentAmount);
        _item.setPayment_amount(_tmpPayment_amount);
        final String _tmpPayment_ref_key;
        _tmpPayment_ref_key = _cursor.getString(_cursorIndexOfPaymentRefKey);
        _item.setPayment_ref_key(_tmpPayment_ref_key);
        final String _tmpPayment_type;
        _tmpPayment_type = _cursor.getString(_cursorIndexOfPaymentType);
        _item.setPayment_type(_tmpPayment_type);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpPayment_status;
        _tmpPayment_status = _cursor.getString(_cursorIndexOfPaymentStatus);
        _item.setPayment_status(_tmpPayment_status);
        final String _tmpEntered_by;
        _tmpEntered_by = _cursor.getString(_cursorIndexOfEnteredBy);
        _item.setEntered_by(_tmpEntered_by);
        final String _tmpEntered_on;
        _tmpEntered_on = _cursor.getString(_cursorIndexOfEnteredOn);
        _item.setEntered_on(_tmpEntered_on);
        final String _tmpEntered_machine_ip;
        _tmpEntered_machine_ip = _cursor.getString(_cursorIndexOfEnteredMachineIp);
        _item.setEntered_machine_ip(_tmpEntered_machine_ip);
        final int _tmpIs_synced_to_server;
        _tmpIs_synced_to_server = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
        _item.setIs_synced_to_server(_tmpIs_synced_to_server);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released in finally, so both are freed even if a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean isOldEntry(int spkey) {
    final String _sql = "SELECT count(*) FROM nstore_supplier_payment WHERE sp_key = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, spkey);
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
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

  @Override
  public List<SupplierPayment> getLocalLeads() {
    final String _sql = "SELECT * FROM nstore_supplier_payment WHERE is_synced_to_server = '0' and sp_key < 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSpKey = _cursor.getColumnIndexOrThrow("sp_key");
      final int _cursorIndexOfSupKey = _cursor.getColumnIndexOrThrow("sup_key");
      final int _cursorIndexOfSupName = _cursor.getColumnIndexOrThrow("sup_name");
      final int _cursorIndexOfSupPhone = _cursor.getColumnIndexOrThrow("sup_phone");
      final int _cursorIndexOfUnitKey = _cursor.getColumnIndexOrThrow("unit_key");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfPurchaseAmount = _cursor.getColumnIndexOrThrow("purchase_amount");
      final int _cursorIndexOfPaymentAmount = _cursor.getColumnIndexOrThrow("payment_amount");
      final int _cursorIndexOfPaymentRefKey = _cursor.getColumnIndexOrThrow("payment_ref_key");
      final int _cursorIndexOfPaymentType = _cursor.getColumnIndexOrThrow("payment_type");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfPaymentStatus = _cursor.getColumnIndexOrThrow("payment_status");
      final int _cursorIndexOfEnteredBy = _cursor.getColumnIndexOrThrow("entered_by");
      final int _cursorIndexOfEnteredOn = _cursor.getColumnIndexOrThrow("entered_on");
      final int _cursorIndexOfEnteredMachineIp = _cursor.getColumnIndexOrThrow("entered_machine_ip");
      final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
      final List<SupplierPayment> _result = new ArrayList<SupplierPayment>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SupplierPayment _item;
        _item = new SupplierPayment();
        final int _tmpSp_key;
        _tmpSp_key = _cursor.getInt(_cursorIndexOfSpKey);
        _item.setSp_key(_tmpSp_key);
        final int _tmpSup_key;
        _tmpSup_key = _cursor.getInt(_cursorIndexOfSupKey);
        _item.setSup_key(_tmpSup_key);
        final String _tmpSup_name;
        _tmpSup_name = _cursor.getString(_cursorIndexOfSupName);
        _item.setSup_name(_tmpSup_name);
        final String _tmpSup_phone;
        _tmpSup_phone = _cursor.getString(_cursorIndexOfSupPhone);
        _item.setSup_phone(_tmpSup_phone);
        final int _tmpUnit_key;
        _tmpUnit_key = _cursor.getInt(_cursorIndexOfUnitKey);
        _item.setUnit_key(_tmpUnit_key);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final double _tmpPurchase_amount;
        _tmpPurchase_amount = _cursor.getDouble(_cursorIndexOfPurchaseAmount);
        _item.setPurchase_amount(_tmpPurchase_amount);
        final double _tmpPayment_amount;
        _tmpPayment_amount = _cursor.getDouble(_cursorIndexOfPaymentAmount);
        _item.setPayment_amount(_tmpPayment_amount);
        final String _tmpPayment_ref_key;
        _tmpPayment_ref_key = _cursor.getString(_cursorIndexOfPaymentRefKey);
        _item.setPayment_ref_key(_tmpPayment_ref_key);
        final String _tmpPayment_type;
        _tmpPayment_type = _cursor.getString(_cursorIndexOfPaymentType);
        _item.setPayment_type(_tmpPayment_type);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpPayment_status;
        _tmpPayment_status = _cursor.getString(_cursorIndexOfPaymentStatus);
        _item.setPayment_status(_tmpPayment_status);
        final String _tmpEntered_by;
        _tmpEntered_by = _cursor.getString(_cursorIndexOfEnteredBy);
        _item.setEntered_by(_tmpEntered_by);
        final String _tmpEntered_on;
        _tmpEntered_on = _cursor.getString(_cursorIndexOfEnteredOn);
        _item.setEntered_on(_tmpEntered_on);
        final String _tmpEntered_machine_ip;
        _tmpEntered_machine_ip = _cursor.getString(_cursorIndexOfEnteredMachineIp);
        _item.setEntered_machine_ip(_tmpEntered_machine_ip);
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

  @Override
  public String getBalanceAmount(String sup_code) {
    // The outer sum subtracts the total of payments from the total of invoices; invoice rows carry
    // a payment of 0 and payment rows an invoice total of 0. For example, invoices of 500 and 300
    // and one payment of 200 give 800 - 200 = 600. With no rows both sums are NULL, so the
    // difference is NULL and ifnull turns it into 0.
    final String _sql = "select ifnull(sum(total_amount) - sum(payment_amount),0) as balance_amount " +
"from  " +
"(select ri_key,invoice_no,sup_code,total_amount,0 as payment_amount,entered_date_time as trans_date " +
"from nstore_received_invoice " +
"where sup_code=? " +
"union " +
"select  0 as ri_key,0 as invoice_no,sup_key as sup_code, 0 as total_amount,payment_amount, date as trans_date " +
"from nstore_supplier_payment where sup_key=?) " +
" order by trans_date asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (sup_code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sup_code);
    }
    _argIndex = 2;
    if (sup_code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sup_code);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // The aggregate returns a single row, and the number is read as text, so the caller receives
      // a String such as "600" rather than a double.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Cursor getSupplierPaymentDetalis(String sup_code) {
    // Each row has the same seven columns: invoice rows fill ri_key, invoice_no and total_amount
    // with a blank payment_type, and payment rows fill payment_amount and payment_type with zeros
    // elsewhere. Rows are ordered by trans_date, which is compared as text when the dates are
    // stored as strings.
    final String _sql = "select * from " +
"(" +
"select ri_key,invoice_no,sup_code,total_amount,0 as payment_amount,entered_date_time as trans_date,'' as payment_type " +
"from nstore_received_invoice " +
"where sup_code= ? " +
"union " +
"select  0 as ri_key,0 as invoice_no,sup_key as sup_code, 0 as total_amount,payment_amount, date as trans_date,payment_type " +
"from nstore_supplier_payment " +
"where sup_key=?) " +
" order by trans_date asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (sup_code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sup_code);
    }
    _argIndex = 2;
    if (sup_code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sup_code);
    }
    return __db.query(_statement);
  }

  @Override
  public List<PurchaseOrderDisplayData> getPurchaseOrderData(String sup_code) {
    final String _sql = "select * from  " +
"(" +
"select ri_key,invoice_no,sup_code,total_amount,0 as payment_amount,entered_date_time as trans_date,'' as payment_type " +
"from nstore_received_invoice " +
"where sup_code= ? " +
"union " +
"select  0 as ri_key,0 as invoice_no,sup_key as sup_code, 0 as total_amount,payment_amount, date as trans_date,payment_type " +
"from nstore_supplier_payment " +
"where sup_key=?) " +
" order by trans_date asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (sup_code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sup_code);
    }
    _argIndex = 2;
    if (sup_code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sup_code);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // These seven names must match the aliases in the SQL above; renaming an alias there makes
      // getColumnIndexOrThrow throw here.
      final int _cursorIndexOfRiKey = _cursor.getColumnIndexOrThrow("ri_key");
      final int _cursorIndexOfInvoiceNo = _cursor.getColumnIndexOrThrow("invoice_no");
      final int _cursorIndexOfSupCode = _cursor.getColumnIndexOrThrow("sup_code");
      final int _cursorIndexOfTotalAmount = _cursor.getColumnIndexOrThrow("total_amount");
      final int _cursorIndexOfPaymentAmount = _cursor.getColumnIndexOrThrow("payment_amount");
      final int _cursorIndexOfTransDate = _cursor.getColumnIndexOrThrow("trans_date");
      final int _cursorIndexOfPaymentType = _cursor.getColumnIndexOrThrow("payment_type");
      final List<PurchaseOrderDisplayData> _result = new ArrayList<PurchaseOrderDisplayData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PurchaseOrderDisplayData _item;
        _item = new PurchaseOrderDisplayData();
        _item.ri_key = _cursor.getInt(_cursorIndexOfRiKey);
        // invoice_no is read as text, so payment rows, which select the number 0 here, give the
        // string "0" rather than null.
        _item.invoice_no = _cursor.getString(_cursorIndexOfInvoiceNo);
        // sup_code is read with getInt, so a supplier code that is not numeric reaches the object
        // as 0.
        _item.sup_code = _cursor.getInt(_cursorIndexOfSupCode);
        _item.total_amount = _cursor.getDouble(_cursorIndexOfTotalAmount);
        _item.payment_amount = _cursor.getDouble(_cursorIndexOfPaymentAmount);
        _item.trans_date = _cursor.getString(_cursorIndexOfTransDate);
        _item.payment_type = _cursor.getString(_cursorIndexOfPaymentType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
