/*
 * Reads and writes rows of the nstore_ri_item_details table as ReceiveInvoiceDetails objects
 * through a RoomDatabase. The constructor builds each adapter and statement once. Three entity
 * adapters map the thirteen entity fields to statement slots, and five shared fixed statements
 * handle bulk deletes and key rewrites. Each write method opens a transaction, runs one adapter or
 * statement, marks success and ends the transaction in a finally block, so a thrown exception
 * rolls the write back. The three row readers and isOldEntry each build a pooled query and read
 * its cursor; the row readers turn each row into an entity, and finally closes the cursor and
 * releases the query.
 */
package com.priromex.nstore.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.priromex.nstore.model.ReceiveInvoiceDetails;

import java.util.ArrayList;
import java.util.List;

public class ReceiveInvoiceDetailsDAO_Impl implements ReceiveInvoiceDetailsDAO {
  /**
   * Database that every adapter and statement below is bound to; every transaction in this class
   * begins and ends on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes all thirteen columns in the order its INSERT lists them, so its bind slots must stay in
   * step with that column list.
   */
  private final EntityInsertionAdapter __insertionAdapterOfReceiveInvoiceDetails;

  /**
   * Deletes by rid_u_key alone, so only that field of the entity passed in matters.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfReceiveInvoiceDetails;

  /**
   * Rewrites every column of the row whose rid_u_key equals the entity's, rid_u_key included, with
   * slots 1 and 14 both taken from the same getter.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfReceiveInvoiceDetails;

  /**
   * Shared statements are compiled on demand and handed out by acquire; each method releases its
   * statement in finally so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSyncedLead;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRIDUKey;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRIKey;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMikey;

  public ReceiveInvoiceDetailsDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReceiveInvoiceDetails = new EntityInsertionAdapter<ReceiveInvoiceDetails>(__db) {
      @Override
      public String createQuery() {
        // Under INSERT OR ABORT, a constraint conflict such as a duplicate key aborts this
        // statement and throws, so the caller's transaction rolls back instead of the existing row
        // being replaced.
        return "INSERT OR ABORT INTO `nstore_ri_item_details`(`rid_u_key`,`ri_key`,`u_item_code`,`received_qty`,`rate_per_no`,`total`,`unit_key`,`ulc`,`status`,`ri_item_status`,`mi_key`,`lastIndex`,`is_synced_to_server`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReceiveInvoiceDetails value) {
        stmt.bindLong(1, value.getRid_u_key());
        stmt.bindLong(2, value.getRi_key());
        // Nullable text fields get bindNull because Android's bindString does not accept null; the
        // numeric getters are bound directly.
        if (value.getU_item_code() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getU_item_code());
        }
        stmt.bindLong(4, value.getReceived_qty());
        stmt.bindDouble(5, value.getRate_per_no());
        stmt.bindDouble(6, value.getTotal());
        stmt.bindLong(7, value.getUnit_key());
        stmt.bindDouble(8, value.getUlc());
        if (value.getStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStatus());
        }
        if (value.getRi_item_status() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRi_item_status());
        }
        stmt.bindLong(11, value.getMi_key());
        stmt.bindLong(12, value.getLastIndex());
        stmt.bindLong(13, value.getIs_synced_to_server());
      }
    };
    this.__deletionAdapterOfReceiveInvoiceDetails = new EntityDeletionOrUpdateAdapter<ReceiveInvoiceDetails>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `nstore_ri_item_details` WHERE `rid_u_key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReceiveInvoiceDetails value) {
        stmt.bindLong(1, value.getRid_u_key());
      }
    };
    this.__updateAdapterOfReceiveInvoiceDetails = new EntityDeletionOrUpdateAdapter<ReceiveInvoiceDetails>(__db) {
      @Override
      public String createQuery() {
        // Under UPDATE OR ABORT, new values that break a constraint abort the statement and throw
        // rather than overwriting other rows.
        return "UPDATE OR ABORT `nstore_ri_item_details` SET `rid_u_key` = ?,`ri_key` = ?,`u_item_code` = ?,`received_qty` = ?,`rate_per_no` = ?,`total` = ?,`unit_key` = ?,`ulc` = ?,`status` = ?,`ri_item_status` = ?,`mi_key` = ?,`lastIndex` = ?,`is_synced_to_server` = ? WHERE `rid_u_key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReceiveInvoiceDetails value) {
        stmt.bindLong(1, value.getRid_u_key());
        stmt.bindLong(2, value.getRi_key());
        if (value.getU_item_code() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getU_item_code());
        }
        stmt.bindLong(4, value.getReceived_qty());
        stmt.bindDouble(5, value.getRate_per_no());
        stmt.bindDouble(6, value.getTotal());
        stmt.bindLong(7, value.getUnit_key());
        stmt.bindDouble(8, value.getUlc());
        if (value.getStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStatus());
        }
        if (value.getRi_item_status() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRi_item_status());
        }
        stmt.bindLong(11, value.getMi_key());
        stmt.bindLong(12, value.getLastIndex());
        stmt.bindLong(13, value.getIs_synced_to_server());
        // Slot 14 feeds the WHERE clause, so the row changed is the one keyed by the entity's
        // current rid_u_key. If no stored row has that key, nothing changes and handle returns 0.
        stmt.bindLong(14, value.getRid_u_key());
      }
    };
    this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed.
        final String _query = "Delete from nstore_ri_item_details";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSyncedLead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes rows whose sync flag matches '1' and keeps the rest, such as rows still flagged
        // 0.
        final String _query = "Delete from nstore_ri_item_details where is_synced_to_server = '1'";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRIDUKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Slot 1 is the new key and slot 2 the old one, the reverse of the parameter order in
        // updateRID_U_KEY.
        final String _query = "UPDATE nstore_ri_item_details SET rid_u_key = ?  WHERE rid_u_key = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRIKey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Besides renaming ri_key, sets the sync flag of every matched row to 1. Those rows then
        // no longer match the is_synced_to_server = '0' filter in getLocalData().
        final String _query = "UPDATE nstore_ri_item_details SET ri_key = ?,is_synced_to_server = 1  WHERE ri_key = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMikey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes the value bound in slot 1 into u_item_code and sets the sync flag to 1 for every
        // row whose ri_key matches slot 2.
        final String _query = "UPDATE nstore_ri_item_details SET u_item_code = ?,is_synced_to_server = 1  WHERE ri_key = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAllReceiveInvoiceDetails(List<ReceiveInvoiceDetails> receiveInvoiceDetails) {
    // One transaction covers the whole list. If any insert throws, endTransaction runs without
    // setTransactionSuccessful and none of the list is kept; an empty list inserts nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfReceiveInvoiceDetails.insert(receiveInvoiceDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long insertReceiveInvoiceDetails(ReceiveInvoiceDetails receiveInvoiceDetails) {
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the SQLite row id of the new row; the transaction commits only
      // after that call returns.
      long _result = __insertionAdapterOfReceiveInvoiceDetails.insertAndReturnId(receiveInvoiceDetails);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteReceiveInvoiceDetails(ReceiveInvoiceDetails receiveInvoiceDetails) {
    __db.beginTransaction();
    try {
      // handle runs the DELETE keyed on rid_u_key and its row count is dropped, so deleting an
      // entity with no stored row passes silently.
      __deletionAdapterOfReceiveInvoiceDetails.handle(receiveInvoiceDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateReceiveInvoiceDetails(ReceiveInvoiceDetails receiveInvoiceDetails) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // _total is the number of rows whose rid_u_key matched, 0 when none did.
      _total +=__updateAdapterOfReceiveInvoiceDetails.handle(receiveInvoiceDetails);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTable() {
    // The statement is acquired before the transaction and released after endTransaction in
    // finally, so it is returned even when the delete throws.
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
      // The affected-row count is discarded, so callers cannot tell how many rows were removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSyncedLead.release(_stmt);
    }
  }

  @Override
  public int updateRID_U_KEY(String oldRID_U_KEY, String newRID_U_KEY) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRIDUKey.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // The new key goes to slot 1 (SET) and the old key to slot 2 (WHERE).
      if (newRID_U_KEY == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, newRID_U_KEY);
      }
      _argIndex = 2;
      // A null key binds SQL NULL. Since NULL = NULL is never true in SQL, a null old key matches
      // no row and the method returns 0.
      if (oldRID_U_KEY == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, oldRID_U_KEY);
      }
      // Returns the number of rows whose key was rewritten; 0 means no row held the old key.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRIDUKey.release(_stmt);
    }
  }

  @Override
  public int updateRI_KEY(String oldRI_KEY, String newRI_KEY) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRIKey.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (newRI_KEY == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, newRI_KEY);
      }
      _argIndex = 2;
      if (oldRI_KEY == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, oldRI_KEY);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRIKey.release(_stmt);
    }
  }

  @Override
  public void updateMikey(String ri_key, String mikey) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMikey.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (mikey == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, mikey);
      }
      _argIndex = 2;
      if (ri_key == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, ri_key);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMikey.release(_stmt);
    }
  }

  @Override
  public List<ReceiveInvoiceDetails> getAll() {
    final String _sql = "SELECT * FROM nstore_ri_item_details";
    // The query takes no bind arguments. The pooled query object is released in finally, after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException if the result lacks a column, so a
      // schema change without a matching column fails here before any row is read.
      final int _cursorIndexOfRidUKey = _cursor.getColumnIndexOrThrow("rid_u_key");
      final int _cursorIndexOfRiKey = _cursor.getColumnIndexOrThrow("ri_key");
      final int _cursorIndexOfUItemCode = _cursor.getColumnIndexOrThrow("u_item_code");
      final int _cursorIndexOfReceivedQty = _cursor.getColumnIndexOrThrow("received_qty");
      final int _cursorIndexOfRatePerNo = _cursor.getColumnIndexOrThrow("rate_per_no");
      final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
      final int _cursorIndexOfUnitKey = _cursor.getColumnIndexOrThrow("unit_key");
      final int _cursorIndexOfUlc = _cursor.getColumnIndexOrThrow("ulc");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfRiItemStatus = _cursor.getColumnIndexOrThrow("ri_item_status");
      final int _cursorIndexOfMiKey = _cursor.getColumnIndexOrThrow("mi_key");
      final int _cursorIndexOfLastIndex = _cursor.getColumnIndexOrThrow("lastIndex");
      final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
      // The list is presized to the row count; an empty table yields an empty list, never null.
      final List<ReceiveInvoiceDetails> _result = new ArrayList<ReceiveInvoiceDetails>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReceiveInvoiceDetails _item;
        _item = new ReceiveInvoiceDetails();
        _item.setRid_u_key(_cursor.getInt(_cursorIndexOfRidUKey));
        _item.setRi_key(_cursor.getInt(_cursorIndexOfRiKey));
        // getString returns null for SQL NULL, so text fields stored through bindNull read back as
        // null.
        _item.setU_item_code(_cursor.getString(_cursorIndexOfUItemCode));
        _item.setReceived_qty(_cursor.getInt(_cursorIndexOfReceivedQty));
        _item.setRate_per_no(_cursor.getDouble(_cursorIndexOfRatePerNo));
        _item.setTotal(_cursor.getDouble(_cursorIndexOfTotal));
        _item.setUnit_key(_cursor.getInt(_cursorIndexOfUnitKey));
        _item.setUlc(_cursor.getDouble(_cursorIndexOfUlc));
        _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
        _item.setRi_item_status(_cursor.getString(_cursorIndexOfRiItemStatus));
        _item.setMi_key(_cursor.getInt(_cursorIndexOfMiKey));
        _item.setLastIndex(_cursor.getInt(_cursorIndexOfLastIndex));
        _item.setIs_synced_to_server(_cursor.getInt(_cursorIndexOfIsSyncedToServer));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean isOldEntry(int ri_key) {
    // count(*) always yields exactly one row, so the result is whether that count is non-zero: 0
    // matching rows give false, 2 give true.
    final String _sql = "SELECT count(*) FROM nstore_ri_item_details WHERE ri_key = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ri_key);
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
  public List<ReceiveInvoiceDetails> getLocalData() {
    // A row qualifies only when both conditions hold. For example, a row with flag 0 and rid_u_key
    // -3 is returned, while one with rid_u_key 12 or flag 1 is not.
    final String _sql = "SELECT * FROM nstore_ri_item_details WHERE is_synced_to_server = '0' and rid_u_key < 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfRidUKey = _cursor.getColumnIndexOrThrow("rid_u_key");
      final int _cursorIndexOfRiKey = _cursor.getColumnIndexOrThrow("ri_key");
      final int _cursorIndexOfUItemCode = _cursor.getColumnIndexOrThrow("u_item_code");
      final int _cursorIndexOfReceivedQty = _cursor.getColumnIndexOrThrow("received_qty");
      final int _cursorIndexOfRatePerNo = _cursor.getColumnIndexOrThrow("rate_per_no");
      final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
      final int _cursorIndexOfUnitKey = _cursor.getColumnIndexOrThrow("unit_key");
      final int _cursorIndexOfUlc = _cursor.getColumnIndexOrThrow("ulc");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfRiItemStatus = _cursor.getColumnIndexOrThrow("ri_item_status");
      final int _cursorIndexOfMiKey = _cursor.getColumnIndexOrThrow("mi_key");
      final int _cursorIndexOfLastIndex = _cursor.getColumnIndexOrThrow("lastIndex");
      final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
      final List<ReceiveInvoiceDetails> _result = new ArrayList<ReceiveInvoiceDetails>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReceiveInvoiceDetails _item;
        _item = new ReceiveInvoiceDetails();
        _item.setRid_u_key(_cursor.getInt(_cursorIndexOfRidUKey));
        _item.setRi_key(_cursor.getInt(_cursorIndexOfRiKey));
        _item.setU_item_code(_cursor.getString(_cursorIndexOfUItemCode));
        _item.setReceived_qty(_cursor.getInt(_cursorIndexOfReceivedQty));
        _item.setRate_per_no(_cursor.getDouble(_cursorIndexOfRatePerNo));
        _item.setTotal(_cursor.getDouble(_cursorIndexOfTotal));
        _item.setUnit_key(_cursor.getInt(_cursorIndexOfUnitKey));
        _item.setUlc(_cursor.getDouble(_cursorIndexOfUlc));
        _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
        _item.setRi_item_status(_cursor.getString(_cursorIndexOfRiItemStatus));
        _item.setMi_key(_cursor.getInt(_cursorIndexOfMiKey));
        _item.setLastIndex(_cursor.getInt(_cursorIndexOfLastIndex));
        _item.setIs_synced_to_server(_cursor.getInt(_cursorIndexOfIsSyncedToServer));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ReceiveInvoiceDetails> getLocalData(String RIKey) {
    // Binds RIKey as text against ri_key. A null RIKey binds NULL, which equals nothing in SQL, so
    // the result is an empty list.
    final String _sql = "SELECT * FROM nstore_ri_item_details WHERE  ri_key =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (RIKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, RIKey);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfRidUKey = _cursor.getColumnIndexOrThrow("rid_u_key");
      final int _cursorIndexOfRiKey = _cursor.getColumnIndexOrThrow("ri_key");
      final int _cursorIndexOfUItemCode = _cursor.getColumnIndexOrThrow("u_item_code");
      final int _cursorIndexOfReceivedQty = _cursor.getColumnIndexOrThrow("received_qty");
      final int _cursorIndexOfRatePerNo = _cursor.getColumnIndexOrThrow("rate_per_no");
      final int _cursorIndexOfTotal = _cursor.getColumnIndexOrThrow("total");
      final int _cursorIndexOfUnitKey = _cursor.getColumnIndexOrThrow("unit_key");
      final int _cursorIndexOfUlc = _cursor.getColumnIndexOrThrow("ulc");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfRiItemStatus = _cursor.getColumnIndexOrThrow("ri_item_status");
      final int _cursorIndexOfMiKey = _cursor.getColumnIndexOrThrow("mi_key");
      final int _cursorIndexOfLastIndex = _cursor.getColumnIndexOrThrow("lastIndex");
      final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
      final List<ReceiveInvoiceDetails> _result = new ArrayList<ReceiveInvoiceDetails>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReceiveInvoiceDetails _item;
        _item = new ReceiveInvoiceDetails();
        // Uses the same column-to-setter mapping as getAll() and the no-argument getLocalData(). A
        // new column must be added to all three readers and to the insert and update adapters.
        _item.setRid_u_key(_cursor.getInt(_cursorIndexOfRidUKey));
        _item.setRi_key(_cursor.getInt(_cursorIndexOfRiKey));
        _item.setU_item_code(_cursor.getString(_cursorIndexOfUItemCode));
        _item.setReceived_qty(_cursor.getInt(_cursorIndexOfReceivedQty));
        _item.setRate_per_no(_cursor.getDouble(_cursorIndexOfRatePerNo));
        _item.setTotal(_cursor.getDouble(_cursorIndexOfTotal));
        _item.setUnit_key(_cursor.getInt(_cursorIndexOfUnitKey));
        _item.setUlc(_cursor.getDouble(_cursorIndexOfUlc));
        _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
        _item.setRi_item_status(_cursor.getString(_cursorIndexOfRiItemStatus));
        _item.setMi_key(_cursor.getInt(_cursorIndexOfMiKey));
        _item.setLastIndex(_cursor.getInt(_cursorIndexOfLastIndex));
        _item.setIs_synced_to_server(_cursor.getInt(_cursorIndexOfIsSyncedToServer));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, so the query is returned only
      // after its results are no longer read.
      _cursor.close();
      _statement.release();
    }
  }
}
