/*
 * Stores, changes and reads rows of the nstore_received_invoice table through a Room database,
 * implementing ReceiveInvoiceDataDAO. The constructor builds three entity adapters (insert,
 * delete, whole-row update) and five reusable SQL statements. Every write method runs one of these
 * inside its own transaction. Every read method runs a query without a transaction and copies each
 * cursor row into a new ReceiveInvoiceData. The unsynced-row reader, updateRI_key and
 * deleteSyncedLead all work on the is_synced_to_server flag: the first selects rows flagged 0 with
 * a negative ri_key, the second moves a row to a new key and sets the flag to 1, and the third
 * removes rows flagged 1.
 */
package com.priromex.nstore.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.priromex.nstore.model.ReceiveInvoiceData;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method goes through the single RoomDatabase passed in. Each write commits only if it
 * reaches setTransactionSuccessful; an exception skips that call, so endTransaction rolls the
 * write back.
 */
public  class ReceiveInvoiceDataDAO_Impl implements ReceiveInvoiceDataDAO {
  /**
   * Opens every transaction and runs every query here; the adapters and shared statements are also
   * bound to this same database in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Turns a ReceiveInvoiceData into one INSERT OR ABORT row; used by both the single-row and list
   * insert methods.
   */
  private final EntityInsertionAdapter __insertionAdapterOfReceiveInvoiceData;

  /**
   * Deletes by ri_key alone; no other field of the passed object takes part in matching.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfReceiveInvoiceData;

  /**
   * Overwrites all 19 columns of the row whose ri_key matches the passed object's ri_key.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfReceiveInvoiceData;

  /**
   * Reusable statements: acquire hands out a statement and release returns it, so every method
   * that acquires one releases it in a finally block, even when the SQL fails.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSyncedLead;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRI_key;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSup_code;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTotal;

  /**
   * Only builds the adapters and statement holders. The query strings are supplied through
   * createQuery, and the database work happens later when the public methods run.
   */
  public ReceiveInvoiceDataDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReceiveInvoiceData = new EntityInsertionAdapter<ReceiveInvoiceData>(__db) {
      @Override
      public String createQuery() {
        // The 19 columns and 19 placeholders must stay in the same order as the bind calls below.
        // If a column is added, the list, the placeholder count and bind must all change together.
        // With ABORT, a failed constraint cancels this statement and raises an exception.
        return "INSERT OR ABORT INTO `nstore_received_invoice`(`ri_key`,`sup_code`,`invoice_no`,`inv_date`,`received_date`,`inv_type`,`total_amount`,`unit_key`,`status`,`paid_amount`,`amount_to_pay`,`bill_value`,`entered_by`,`entered_date_time`,`ac_year_key`,`grn_no`,`grn_date`,`grn_type`,`is_synced_to_server`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReceiveInvoiceData value) {
        // Placeholders are 1-based. ri_key, total_amount, unit_key and is_synced_to_server come
        // from primitive getters and are bound directly, since they can never be null.
        stmt.bindLong(1, value.getRi_key());
        // bindString does not accept null. Each nullable string is therefore checked first, and a
        // null field is written as SQL NULL rather than an empty string.
        if (value.getSup_code() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSup_code());
        }
        if (value.getInvoice_no() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInvoice_no());
        }
        if (value.getInv_date() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInv_date());
        }
        if (value.getReceived_date() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getReceived_date());
        }
        if (value.getInv_type() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getInv_type());
        }
        // total_amount is the only column bound as a floating-point value. The money-like fields
        // paid_amount, amount_to_pay and bill_value further down are bound as text.
        stmt.bindDouble(7, value.getTotal_amount());
        stmt.bindLong(8, value.getUnit_key());
        if (value.getStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStatus());
        }
        // paid_amount is kept as a String in the model, so whatever text the caller set is stored
        // as is, with no numeric check.
        if (value.getPaid_amount() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPaid_amount());
        }
        if (value.getAmount_to_pay() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAmount_to_pay());
        }
        if (value.getBill_value() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBill_value());
        }
        if (value.getEntered_by() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEntered_by());
        }
        if (value.getEntered_date_time() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEntered_date_time());
        }
        if (value.getAc_year_key() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAc_year_key());
        }
        if (value.getGrn_no() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getGrn_no());
        }
        if (value.getGrn_date() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getGrn_date());
        }
        if (value.getGrn_type() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getGrn_type());
        }
        // The flag is bound as a number here. deleteSyncedLead and the unsynced-row query read it
        // back through the literals '1' and '0'.
        stmt.bindLong(19, value.getIs_synced_to_server());
      }
    };
    this.__deletionAdapterOfReceiveInvoiceData = new EntityDeletionOrUpdateAdapter<ReceiveInvoiceData>(__db) {
      @Override
      public String createQuery() {
        // Only one placeholder exists, so bind fills position 1 with ri_key and ignores the rest
        // of the object.
        return "DELETE FROM `nstore_received_invoice` WHERE `ri_key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReceiveInvoiceData value) {
        stmt.bindLong(1, value.getRi_key());
      }
    };
    this.__updateAdapterOfReceiveInvoiceData = new EntityDeletionOrUpdateAdapter<ReceiveInvoiceData>(__db) {
      @Override
      public String createQuery() {
        // The SET list has 19 placeholders and the WHERE clause adds a 20th, so bind fills 20
        // positions. ri_key appears in both, and both take the same getter value, so this update
        // can never change a row's key; updateRI_key does that.
        return "UPDATE OR ABORT `nstore_received_invoice` SET `ri_key` = ?,`sup_code` = ?,`invoice_no` = ?,`inv_date` = ?,`received_date` = ?,`inv_type` = ?,`total_amount` = ?,`unit_key` = ?,`status` = ?,`paid_amount` = ?,`amount_to_pay` = ?,`bill_value` = ?,`entered_by` = ?,`entered_date_time` = ?,`ac_year_key` = ?,`grn_no` = ?,`grn_date` = ?,`grn_type` = ?,`is_synced_to_server` = ? WHERE `ri_key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReceiveInvoiceData value) {
        // Positions 1 to 19 repeat the insertion binding exactly, so the SET values line up with
        // the INSERT column order.
        stmt.bindLong(1, value.getRi_key());
        if (value.getSup_code() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSup_code());
        }
        if (value.getInvoice_no() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInvoice_no());
        }
        if (value.getInv_date() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInv_date());
        }
        if (value.getReceived_date() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getReceived_date());
        }
        if (value.getInv_type() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getInv_type());
        }
        stmt.bindDouble(7, value.getTotal_amount());
        stmt.bindLong(8, value.getUnit_key());
        if (value.getStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStatus());
        }
        if (value.getPaid_amount() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPaid_amount());
        }
        if (value.getAmount_to_pay() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAmount_to_pay());
        }
        if (value.getBill_value() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBill_value());
        }
        if (value.getEntered_by() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEntered_by());
        }
        if (value.getEntered_date_time() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEntered_date_time());
        }
        if (value.getAc_year_key() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAc_year_key());
        }
        if (value.getGrn_no() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getGrn_no());
        }
        if (value.getGrn_date() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getGrn_date());
        }
        if (value.getGrn_type() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getGrn_type());
        }
        stmt.bindLong(19, value.getIs_synced_to_server());
        // Position 20 is the WHERE key. It comes from the same getter as position 1, so the row is
        // found and rewritten under its current ri_key.
        stmt.bindLong(20, value.getRi_key());
      }
    };
    this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row with no condition; used by deleteTable.
        final String _query = "Delete from nstore_received_invoice";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSyncedLead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Selects only rows whose sync flag equals the quoted literal '1'; rows flagged 0 stay.
        final String _query = "Delete from nstore_received_invoice where is_synced_to_server = '1'";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRI_key = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes the key and sets the sync flag to 1 in one statement, so a row cannot end up
        // with its new key but still flagged unsynced. The first placeholder is the new key and
        // the second is the old key.
        final String _query = "UPDATE nstore_received_invoice SET ri_key = ?,is_synced_to_server = 1  WHERE ri_key = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSup_code = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches by the old sup_code value, not by ri_key, so every row that shares that code is
        // renamed at once.
        final String _query = "UPDATE nstore_received_invoice SET sup_code = ?  WHERE sup_code = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTotal = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is the new total and the second is the ri_key of the row to
        // change.
        final String _query = "update nstore_received_invoice set total_amount= ? where ri_key =?";
        return _query;
      }
    };
  }

  /**
   * All rows go in under one transaction. If any insert aborts, for example on a constraint
   * failure, the exception skips setTransactionSuccessful and endTransaction undoes the rows
   * already inserted from the same list. An empty list commits nothing.
   */
  @Override
  public void insertAllReceiveInvoiceData(List<ReceiveInvoiceData> allReceiveInvoice) {
    __db.beginTransaction();
    try {
      // The adapter loops over the list and binds and runs one insert per element, in list order.
      __insertionAdapterOfReceiveInvoiceData.insert(allReceiveInvoice);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the SQLite row id of the new row, boxed from the primitive long the adapter gives
   * back. If the insert aborts, the exception propagates and nothing is returned.
   */
  @Override
  public Long insertReceiveInvoiceData(ReceiveInvoiceData receiveinvoice) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfReceiveInvoiceData.insertAndReturnId(receiveinvoice);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the ri_key delete for one object. handle returns the number of rows removed, but that
   * count is dropped here, so a caller cannot tell whether a row existed.
   */
  @Override
  public void deleteLead(ReceiveInvoiceData lead) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfReceiveInvoiceData.handle(lead);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows were rewritten: 1 when a row with this ri_key exists, 0 when none does.
   * A zero result still commits an empty transaction.
   */
  @Override
  public int updateReceiveInvoiceData(ReceiveInvoiceData receiveinvoice) {
    __db.beginTransaction();
    try {
      // The total starts at zero and adds the count from handle, which is the number of rows the
      // UPDATE changed.
      int _total = 0;
      _total += __updateAdapterOfReceiveInvoiceData.handle(receiveinvoice);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the whole table in one transaction. The statement is acquired before the transaction
   * starts and released only after endTransaction, so it is returned even if the delete throws.
   */
  @Override
  public void deleteTable() {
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

  /**
   * Same acquire, run and release pattern as deleteTable, but limited to rows whose sync flag is
   * '1'; the number of rows removed is not returned.
   */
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

  /**
   * The parameter order is old key then new key, but the SQL needs the new key first. The bindings
   * below therefore put key_new at position 1 and key_old at position 2. Example:
   * updateRI_key("-5", "1203") sets ri_key to 1203 and the flag to 1 on the row keyed -5, and
   * returns 1.
   */
  @Override
  public int updateRI_key(String key_old, String key_new) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRI_key.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null new key is bound as SQL NULL and written into ri_key as is; there is no check that
      // a key was supplied.
      if (key_new == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, key_new);
      }
      _argIndex = 2;
      // A null key_old becomes WHERE ri_key = NULL, which in SQL is never true. No row changes and
      // the method returns 0.
      if (key_old == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, key_old);
      }
      // executeUpdateDelete gives the number of rows changed. That number is returned only after
      // the transaction is marked successful.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRI_key.release(_stmt);
    }
  }

  /**
   * Replaces sup_code on every row whose current sup_code equals dummyKey. The SET value sup_code
   * goes to position 1 and the WHERE value dummyKey to position 2, the reverse of the parameter
   * order. The count returned can be more than 1.
   */
  @Override
  public int updateSup_code(String dummyKey, String sup_code) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSup_code.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (sup_code == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, sup_code);
      }
      _argIndex = 2;
      // A null dummyKey makes the WHERE clause compare with NULL, which matches nothing, so the
      // result is 0. Rows whose sup_code is NULL cannot be reached this way.
      if (dummyKey == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, dummyKey);
      }
      // The row count is returned to the caller, unlike in updateTotal.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSup_code.release(_stmt);
    }
  }

  /**
   * Sets total_amount on the row whose ri_key equals key. Both values arrive as strings and are
   * bound as text, and the number of rows changed is thrown away.
   */
  @Override
  public void updateTotal(String key, String updatedValue) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTotal.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null updatedValue is stored as SQL NULL in total_amount. The readers read that column
      // with getDouble.
      if (updatedValue == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, updatedValue);
      }
      _argIndex = 2;
      if (key == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, key);
      }
      // The result of executeUpdateDelete is not kept, so a key that matches no row passes without
      // any signal.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTotal.release(_stmt);
    }
  }

  /**
   * Reads the whole table with no WHERE clause and no ORDER BY, so the order of the returned rows
   * is whatever SQLite yields. An empty table gives an empty list, never null.
   */
  @Override
  public List<ReceiveInvoiceData> getAll() {
    final String _sql = "SELECT * FROM nstore_received_invoice";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs outside any transaction. The cursor and the pooled query object are both
    // released in the finally block below, even if mapping a row throws.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name, before the loop. getColumnIndexOrThrow throws
      // if a column is missing from the result, so a renamed column fails here and not partway
      // through the rows.
      final int _cursorIndexOfRiKey = _cursor.getColumnIndexOrThrow("ri_key");
      final int _cursorIndexOfSupCode = _cursor.getColumnIndexOrThrow("sup_code");
      final int _cursorIndexOfInvoiceNo = _cursor.getColumnIndexOrThrow("invoice_no");
      final int _cursorIndexOfInvDate = _cursor.getColumnIndexOrThrow("inv_date");
      final int _cursorIndexOfReceivedDate = _cursor.getColumnIndexOrThrow("received_date");
      final int _cursorIndexOfInvType = _cursor.getColumnIndexOrThrow("inv_type");
      final int _cursorIndexOfTotalAmount = _cursor.getColumnIndexOrThrow("total_amount");
      final int _cursorIndexOfUnitKey = _cursor.getColumnIndexOrThrow("unit_key");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfPaidAmount = _cursor.getColumnIndexOrThrow("paid_amount");
      final int _cursorIndexOfAmountToPay = _cursor.getColumnIndexOrThrow("amount_to_pay");
      final int _cursorIndexOfBillValue = _cursor.getColumnIndexOrThrow("bill_value");
      final int _cursorIndexOfEnteredBy = _cursor.getColumnIndexOrThrow("entered_by");
      final int _cursorIndexOfEnteredDateTime = _cursor.getColumnIndexOrThrow("entered_date_time");
      final int _cursorIndexOfAcYearKey = _cursor.getColumnIndexOrThrow("ac_year_key");
      final int _cursorIndexOfGrnNo = _cursor.getColumnIndexOrThrow("grn_no");
      final int _cursorIndexOfGrnDate = _cursor.getColumnIndexOrThrow("grn_date");
      final int _cursorIndexOfGrnType = _cursor.getColumnIndexOrThrow("grn_type");
      final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
      // The list is sized from the cursor row count, so it does not need to grow while rows are
      // added.
      final List<ReceiveInvoiceData> _result = new ArrayList<ReceiveInvoiceData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReceiveInvoiceData _item;
        _item = new ReceiveInvoiceData();
        final int _tmpRi_key;
        // Numeric columns are read with primitive getters straight into primitive setters; a SQL
        // NULL in these columns cannot be represented as null in the object.
        _tmpRi_key = _cursor.getInt(_cursorIndexOfRiKey);
        _item.setRi_key(_tmpRi_key);
        final String _tmpSup_code;
        // getString gives null for a SQL NULL, so nullable text fields come back as null, the same
        // way they were bound on insert.
        _tmpSup_code = _cursor.getString(_cursorIndexOfSupCode);
        _item.setSup_code(_tmpSup_code);
        final String _tmpInvoice_no;
        _tmpInvoice_no = _cursor.getString(_cursorIndexOfInvoiceNo);
        _item.setInvoice_no(_tmpInvoice_no);
        final String _tmpInv_date;
        _tmpInv_date = _cursor.getString(_cursorIndexOfInvDate);
        _item.setInv_date(_tmpInv_date);
        final String _tmpReceived_date;
        _tmpReceived_date = _cursor.getString(_cursorIndexOfReceivedDate);
        _item.setReceived_date(_tmpReceived_date);
        final String _tmpInv_type;
        _tmpInv_type = _cursor.getString(_cursorIndexOfInvType);
        _item.setInv_type(_tmpInv_type);
        final double _tmpTotal_amount;
        _tmpTotal_amount = _cursor.getDouble(_cursorIndexOfTotalAmount);
        _item.setTotal_amount(_tmpTotal_amount);
        final int _tmpUnit_key;
        _tmpUnit_key = _cursor.getInt(_cursorIndexOfUnitKey);
        _item.setUnit_key(_tmpUnit_key);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpPaid_amount;
        _tmpPaid_amount = _cursor.getString(_cursorIndexOfPaidAmount);
        _item.setPaid_amount(_tmpPaid_amount);
        final String _tmpAmount_to_pay;
        _tmpAmount_to_pay = _cursor.getString(_cursorIndexOfAmountToPay);
        _item.setAmount_to_pay(_tmpAmount_to_pay);
        final String _tmpBill_value;
        _tmpBill_value = _cursor.getString(_cursorIndexOfBillValue);
        _item.setBill_value(_tmpBill_value);
        final String _tmpEntered_by;
        _tmpEntered_by = _cursor.getString(_cursorIndexOfEnteredBy);
        _item.setEntered_by(_tmpEntered_by);
        final String _tmpEntered_date_time;
        _tmpEntered_date_time = _cursor.getString(_cursorIndexOfEnteredDateTime);
        _item.setEntered_date_time(_tmpEntered_date_time);
        final String _tmpAc_year_key;
        _tmpAc_year_key = _cursor.getString(_cursorIndexOfAcYearKey);
        _item.setAc_year_key(_tmpAc_year_key);
        final String _tmpGrn_no;
        _tmpGrn_no = _cursor.getString(_cursorIndexOfGrnNo);
        _item.setGrn_no(_tmpGrn_no);
        final String _tmpGrn_date;
        _tmpGrn_date = _cursor.getString(_cursorIndexOfGrnDate);
        _item.setGrn_date(_tmpGrn_date);
        final String _tmpGrn_type;
        _tmpGrn_type = _cursor.getString(_cursorIndexOfGrnType);
        _item.setGrn_type(_tmpGrn_type);
        final int _tmpIs_synced_to_server;
        _tmpIs_synced_to_server = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
        // The flag is read back as an int, matching the number bound on insert.
        _item.setIs_synced_to_server(_tmpIs_synced_to_server);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Answers whether any row already uses this ri_key. count(*) always yields exactly one row, so
   * the result is simply count != 0. For example, a count of 2 returns true and a count of 0
   * returns false.
   */
  @Override
  public boolean isOldEntry(int ri_key) {
    final String _sql = "SELECT count(*) FROM nstore_received_invoice WHERE ri_key = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The key is bound as a number here, unlike getLocalData(String), which binds its key as text.
    _statement.bindLong(_argIndex, ri_key);
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      // With count(*) the first move always succeeds, so the else branch returning false is taken
      // only if the cursor were empty.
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

  /**
   * Returns only rows whose sync flag is '0' and whose ri_key is below zero. For example, a row
   * with key -5 and flag 0 is included, while a row with key 12 and flag 0, or key -5 and flag 1,
   * is not. After updateRI_key sets the flag to 1, a row drops out of this result.
   */
  @Override
  public List<ReceiveInvoiceData> getLocalData() {
    final String _sql = "SELECT * FROM nstore_received_invoice WHERE is_synced_to_server = '0' and ri_key < 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same mapping as getAll: no transaction, columns looked up by name once, and the cursor and
    // statement released in the finally block.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfRiKey = _cursor.getColumnIndexOrThrow("ri_key");
      final int _cursorIndexOfSupCode = _cursor.getColumnIndexOrThrow("sup_code");
      final int _cursorIndexOfInvoiceNo = _cursor.getColumnIndexOrThrow("invoice_no");
      final int _cursorIndexOfInvDate = _cursor.getColumnIndexOrThrow("inv_date");
      final int _cursorIndexOfReceivedDate = _cursor.getColumnIndexOrThrow("received_date");
      final int _cursorIndexOfInvType = _cursor.getColumnIndexOrThrow("inv_type");
      final int _cursorIndexOfTotalAmount = _cursor.getColumnIndexOrThrow("total_amount");
      final int _cursorIndexOfUnitKey = _cursor.getColumnIndexOrThrow("unit_key");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfPaidAmount = _cursor.getColumnIndexOrThrow("paid_amount");
      final int _cursorIndexOfAmountToPay = _cursor.getColumnIndexOrThrow("amount_to_pay");
      final int _cursorIndexOfBillValue = _cursor.getColumnIndexOrThrow("bill_value");
      final int _cursorIndexOfEnteredBy = _cursor.getColumnIndexOrThrow("entered_by");
      final int _cursorIndexOfEnteredDateTime = _cursor.getColumnIndexOrThrow("entered_date_time");
      final int _cursorIndexOfAcYearKey = _cursor.getColumnIndexOrThrow("ac_year_key");
      final int _cursorIndexOfGrnNo = _cursor.getColumnIndexOrThrow("grn_no");
      final int _cursorIndexOfGrnDate = _cursor.getColumnIndexOrThrow("grn_date");
      final int _cursorIndexOfGrnType = _cursor.getColumnIndexOrThrow("grn_type");
      final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
      // An empty list, not null, is returned when no row meets both conditions.
      final List<ReceiveInvoiceData> _result = new ArrayList<ReceiveInvoiceData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReceiveInvoiceData _item;
        _item = new ReceiveInvoiceData();
        final int _tmpRi_key;
        _tmpRi_key = _cursor.getInt(_cursorIndexOfRiKey);
        _item.setRi_key(_tmpRi_key);
        final String _tmpSup_code;
        _tmpSup_code = _cursor.getString(_cursorIndexOfSupCode);
        _item.setSup_code(_tmpSup_code);
        final String _tmpInvoice_no;
        _tmpInvoice_no = _cursor.getString(_cursorIndexOfInvoiceNo);
        _item.setInvoice_no(_tmpInvoice_no);
        final String _tmpInv_date;
        _tmpInv_date = _cursor.getString(_cursorIndexOfInvDate);
        _item.setInv_date(_tmpInv_date);
        final String _tmpReceived_date;
        _tmpReceived_date = _cursor.getString(_cursorIndexOfReceivedDate);
        _item.setReceived_date(_tmpReceived_date);
        final String _tmpInv_type;
        _tmpInv_type = _cursor.getString(_cursorIndexOfInvType);
        _item.setInv_type(_tmpInv_type);
        final double _tmpTotal_amount;
        _tmpTotal_amount = _cursor.getDouble(_cursorIndexOfTotalAmount);
        _item.setTotal_amount(_tmpTotal_amount);
        final int _tmpUnit_key;
        _tmpUnit_key = _cursor.getInt(_cursorIndexOfUnitKey);
        _item.setUnit_key(_tmpUnit_key);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpPaid_amount;
        _tmpPaid_amount = _cursor.getString(_cursorIndexOfPaidAmount);
        _item.setPaid_amount(_tmpPaid_amount);
        final String _tmpAmount_to_pay;
        _tmpAmount_to_pay = _cursor.getString(_cursorIndexOfAmountToPay);
        _item.setAmount_to_pay(_tmpAmount_to_pay);
        final String _tmpBill_value;
        _tmpBill_value = _cursor.getString(_cursorIndexOfBillValue);
        _item.setBill_value(_tmpBill_value);
        final String _tmpEntered_by;
        _tmpEntered_by = _cursor.getString(_cursorIndexOfEnteredBy);
        _item.setEntered_by(_tmpEntered_by);
        final String _tmpEntered_date_time;
        _tmpEntered_date_time = _cursor.getString(_cursorIndexOfEnteredDateTime);
        _item.setEntered_date_time(_tmpEntered_date_time);
        final String _tmpAc_year_key;
        _tmpAc_year_key = _cursor.getString(_cursorIndexOfAcYearKey);
        _item.setAc_year_key(_tmpAc_year_key);
        final String _tmpGrn_no;
        _tmpGrn_no = _cursor.getString(_cursorIndexOfGrnNo);
        _item.setGrn_no(_tmpGrn_no);
        final String _tmpGrn_date;
        _tmpGrn_date = _cursor.getString(_cursorIndexOfGrnDate);
        _item.setGrn_date(_tmpGrn_date);
        final String _tmpGrn_type;
        _tmpGrn_type = _cursor.getString(_cursorIndexOfGrnType);
        _item.setGrn_type(_tmpGrn_type);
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

  /**
   * Despite the shared name, this overload filters only by ri_key and ignores the sync flag. It
   * returns a list that holds any rows with that key.
   */
  @Override
  public List<ReceiveInvoiceData> getLocalData(String key) {
    final String _sql = "SELECT * FROM nstore_received_invoice WHERE ri_key = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key is bound as SQL NULL, so WHERE ri_key = NULL matches nothing and the method
    // returns an empty list.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The key is bound as text. Whether it equals the stored ri_key then depends on SQLite's
      // comparison rules for that column, not on any conversion in Java.
      _statement.bindString(_argIndex, key);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfRiKey = _cursor.getColumnIndexOrThrow("ri_key");
      final int _cursorIndexOfSupCode = _cursor.getColumnIndexOrThrow("sup_code");
      final int _cursorIndexOfInvoiceNo = _cursor.getColumnIndexOrThrow("invoice_no");
      final int _cursorIndexOfInvDate = _cursor.getColumnIndexOrThrow("inv_date");
      final int _cursorIndexOfReceivedDate = _cursor.getColumnIndexOrThrow("received_date");
      final int _cursorIndexOfInvType = _cursor.getColumnIndexOrThrow("inv_type");
      final int _cursorIndexOfTotalAmount = _cursor.getColumnIndexOrThrow("total_amount");
      final int _cursorIndexOfUnitKey = _cursor.getColumnIndexOrThrow("unit_key");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfPaidAmount = _cursor.getColumnIndexOrThrow("paid_amount");
      final int _cursorIndexOfAmountToPay = _cursor.getColumnIndexOrThrow("amount_to_pay");
      final int _cursorIndexOfBillValue = _cursor.getColumnIndexOrThrow("bill_value");
      final int _cursorIndexOfEnteredBy = _cursor.getColumnIndexOrThrow("entered_by");
      final int _cursorIndexOfEnteredDateTime = _cursor.getColumnIndexOrThrow("entered_date_time");
      final int _cursorIndexOfAcYearKey = _cursor.getColumnIndexOrThrow("ac_year_key");
      final int _cursorIndexOfGrnNo = _cursor.getColumnIndexOrThrow("grn_no");
      final int _cursorIndexOfGrnDate = _cursor.getColumnIndexOrThrow("grn_date");
      final int _cursorIndexOfGrnType = _cursor.getColumnIndexOrThrow("grn_type");
      final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
      // The list is sized from the cursor count as in the other readers, and filled by the same
      // column-by-column mapping.
      final List<ReceiveInvoiceData> _result = new ArrayList<ReceiveInvoiceData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReceiveInvoiceData _item;
        _item = new ReceiveInvoiceData();
        final int _tmpRi_key;
        _tmpRi_key = _cursor.getInt(_cursorIndexOfRiKey);
        _item.setRi_key(_tmpRi_key);
        final String _tmpSup_code;
        _tmpSup_code = _cursor.getString(_cursorIndexOfSupCode);
        _item.setSup_code(_tmpSup_code);
        final String _tmpInvoice_no;
        _tmpInvoice_no = _cursor.getString(_cursorIndexOfInvoiceNo);
        _item.setInvoice_no(_tmpInvoice_no);
        final String _tmpInv_date;
        _tmpInv_date = _cursor.getString(_cursorIndexOfInvDate);
        _item.setInv_date(_tmpInv_date);
        final String _tmpReceived_date;
        _tmpReceived_date = _cursor.getString(_cursorIndexOfReceivedDate);
        _item.setReceived_date(_tmpReceived_date);
        final String _tmpInv_type;
        _tmpInv_type = _cursor.getString(_cursorIndexOfInvType);
        _item.setInv_type(_tmpInv_type);
        final double _tmpTotal_amount;
        _tmpTotal_amount = _cursor.getDouble(_cursorIndexOfTotalAmount);
        _item.setTotal_amount(_tmpTotal_amount);
        final int _tmpUnit_key;
        _tmpUnit_key = _cursor.getInt(_cursorIndexOfUnitKey);
        _item.setUnit_key(_tmpUnit_key);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpPaid_amount;
        _tmpPaid_amount = _cursor.getString(_cursorIndexOfPaidAmount);
        _item.setPaid_amount(_tmpPaid_amount);
        final String _tmpAmount_to_pay;
        _tmpAmount_to_pay = _cursor.getString(_cursorIndexOfAmountToPay);
        _item.setAmount_to_pay(_tmpAmount_to_pay);
        final String _tmpBill_value;
        _tmpBill_value = _cursor.getString(_cursorIndexOfBillValue);
        _item.setBill_value(_tmpBill_value);
        final String _tmpEntered_by;
        _tmpEntered_by = _cursor.getString(_cursorIndexOfEnteredBy);
        _item.setEntered_by(_tmpEntered_by);
        final String _tmpEntered_date_time;
        _tmpEntered_date_time = _cursor.getString(_cursorIndexOfEnteredDateTime);
        _item.setEntered_date_time(_tmpEntered_date_time);
        final String _tmpAc_year_key;
        _tmpAc_year_key = _cursor.getString(_cursorIndexOfAcYearKey);
        _item.setAc_year_key(_tmpAc_year_key);
        final String _tmpGrn_no;
        _tmpGrn_no = _cursor.getString(_cursorIndexOfGrnNo);
        _item.setGrn_no(_tmpGrn_no);
        final String _tmpGrn_date;
        _tmpGrn_date = _cursor.getString(_cursorIndexOfGrnDate);
        _item.setGrn_date(_tmpGrn_date);
        final String _tmpGrn_type;
        _tmpGrn_type = _cursor.getString(_cursorIndexOfGrnType);
        _item.setGrn_type(_tmpGrn_type);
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

  /**
   * Returns invoice_no from the first row when rows are sorted ascending, which is the smallest
   * value, not the most recent one. Only an empty table yields null.
   */
  @Override
  public Integer getLastRow() {
    // ifnull replaces a NULL invoice_no with 0. SQLite sorts NULLs first in ascending order, so if
    // any row lacks an invoice number, the result is 0.
    final String _sql = "select ifnull(invoice_no,0) from  nstore_received_invoice order by invoice_no asc LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final Integer _result;
      // moveToFirst fails only when the table is empty, and that case returns null.
      if (_cursor.moveToFirst()) {
        // Because of ifnull in the query, this column is never NULL when a row exists; this branch
        // gives null only if the query is changed.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          // invoice_no is a string column in the model, and getInt reads the chosen value as an
          // int.
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
