/*
 * Reads and writes CustomerData rows of the nstore_customer_master table through a RoomDatabase.
 * The constructor builds adapters that bind a CustomerData's fields to positional parameters for
 * insert, delete and update, plus three reusable fixed statements. Each write method runs between
 * beginTransaction and endTransaction, and it calls setTransactionSuccessful only after the
 * statement succeeds, so a throwing statement rolls back. Each read method takes a pooled query,
 * binds its argument and copies cursor rows into new CustomerData objects, then closes the cursor
 * and releases the query in finally. updatecustomerkey replaces a row's key and sets its sync flag
 * to 1.
 */
package com.priromex.nstore.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.priromex.nstore.model.CustomerData;

import java.util.ArrayList;
import java.util.List;

/**
 * All fields are set once in the constructor and never reassigned; every method opens and closes
 * its own transaction or cursor and keeps no state between calls.
 */
public class CustomerDataDAO_Impl implements CustomerDataDAO {
  /**
   * Every adapter, shared statement and query here runs against this database, and its transaction
   * calls frame every write.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfCustomerData;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCustomerData;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCustomerData;

  /**
   * These are reused compiled statements: a method acquires one before use and must release it in
   * finally so the next call can take it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSyncedLead;

  private final SharedSQLiteStatement __preparedStmtOfUpdatecustomerkey;

  public CustomerDataDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomerData = new EntityInsertionAdapter<CustomerData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and undo only this statement; the exception
        // then skips setTransactionSuccessful, so the enclosing transaction rolls back.
        return "INSERT OR ABORT INTO `nstore_customer_master`(`customerkey`,`customerName`,`email`,`customerPhone`,`unitKey`,`loyalty_points`,`is_synced_to_server`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerData value) {
        // Placeholder numbers follow the column list of the query above, so adding or reordering a
        // column means changing both together.
        stmt.bindLong(1, value.getCustomerkey());
        // The string fields are null-checked because bindString does not accept null, so a missing
        // value is stored as SQL NULL. The customerkey, unitKey and sync flag fields are always
        // bound as integers with bindLong.
        if (value.getCustomerName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCustomerName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
        if (value.getCustomerPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCustomerPhone());
        }
        stmt.bindLong(5, value.getUnitKey());
        if (value.getLoyalty_points() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLoyalty_points());
        }
        stmt.bindLong(7, value.getIs_synced_to_server());
      }
    };
    this.__deletionAdapterOfCustomerData = new EntityDeletionOrUpdateAdapter<CustomerData>(__db) {
      @Override
      public String createQuery() {
        // Matches on customerkey alone, so every other field of the passed object is ignored; an
        // object whose key has no row deletes nothing.
        return "DELETE FROM `nstore_customer_master` WHERE `customerkey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerData value) {
        stmt.bindLong(1, value.getCustomerkey());
      }
    };
    this.__updateAdapterOfCustomerData = new EntityDeletionOrUpdateAdapter<CustomerData>(__db) {
      @Override
      public String createQuery() {
        // customerkey appears both in SET and in WHERE, and both get the same value, so this
        // update rewrites every other column but never changes the key; updatecustomerkey does
        // that.
        return "UPDATE OR ABORT `nstore_customer_master` SET `customerkey` = ?,`customerName` = ?,`email` = ?,`customerPhone` = ?,`unitKey` = ?,`loyalty_points` = ?,`is_synced_to_server` = ? WHERE `customerkey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerData value) {
        stmt.bindLong(1, value.getCustomerkey());
        if (value.getCustomerName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCustomerName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
        if (value.getCustomerPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCustomerPhone());
        }
        stmt.bindLong(5, value.getUnitKey());
        if (value.getLoyalty_points() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLoyalty_points());
        }
        stmt.bindLong(7, value.getIs_synced_to_server());
        // Parameter 8 feeds the WHERE clause: an object with customerkey 42 rewrites the row keyed
        // 42 and leaves its key at 42.
        stmt.bindLong(8, value.getCustomerkey());
      }
    };
    // This query has no parameters, so a caller executes it right after acquire without binding
    // anything.
    this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from nstore_credit_details";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSyncedLead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose sync flag is 1, including rows that updatecustomerkey has
        // re-keyed, because that method sets the flag to 1.
        final String _query = "Delete from nstore_customer_master where is_synced_to_server = '1'";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatecustomerkey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the new key and parameter 2 the key to look for; updatecustomerkey binds
        // them in that order, which is the reverse of its own argument order.
        final String _query = "UPDATE nstore_customer_master SET customerkey = ?,is_synced_to_server = 1  WHERE customerkey = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAllLead(List<CustomerData> lead) {
    // The whole list goes in one transaction. If any row fails, the exception skips
    // setTransactionSuccessful and endTransaction rolls back the whole batch, so no partial list
    // is stored.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustomerData.insert(lead);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long insertCustomerData(CustomerData offerData) {
    __db.beginTransaction();
    try {
      // insertAndReturnId yields the SQLite rowid of the new row, boxed to Long on return.
      long _result = __insertionAdapterOfCustomerData.insertAndReturnId(offerData);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLead(CustomerData lead) {
    __db.beginTransaction();
    try {
      // handle returns the number of deleted rows, but this method discards it, so callers cannot
      // tell whether any row matched.
      __deletionAdapterOfCustomerData.handle(lead);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateCustomerData(CustomerData offerData) {
    __db.beginTransaction();
    try {
      // The total is the number of rows whose customerkey equals the object's key; 0 means no row
      // had that key and nothing changed.
      int _total = 0;
      _total += __updateAdapterOfCustomerData.handle(offerData);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTable() {
    // The statement is acquired before the transaction begins and released after it ends, inside
    // finally, so it returns to the shared slot even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTable.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports how many rows were removed, but that count is not passed back
      // to the caller.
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

  /**
   * Gives every row whose customerkey equals Dummy_Id the key customerkey and sync flag 1, then
   * returns the number of rows changed. For example, updatecustomerkey("-3", "1507") turns the row
   * keyed -3 into a row keyed 1507 marked synced. A Dummy_Id that matches no row changes nothing
   * and returns 0.
   */
  @Override
  public int updatecustomerkey(String Dummy_Id, String customerkey) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatecustomerkey.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null new key binds SQL NULL, so the matched rows receive a NULL customerkey.
      if (customerkey == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, customerkey);
      }
      _argIndex = 2;
      // A null Dummy_Id binds NULL, and customerkey = NULL is never true in SQL, so nothing is
      // updated and 0 is returned.
      if (Dummy_Id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, Dummy_Id);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatecustomerkey.release(_stmt);
    }
  }

  @Override
  public List<CustomerData> getAll() {
    // There is no ORDER BY, so the list follows whatever order SQLite yields; an empty table gives
    // an empty list, never null.
    final String _sql = "SELECT * FROM nstore_customer_master";
    // acquire takes a pooled query object sized for the given argument count, here none; the
    // release in finally returns it to the pool after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Looking columns up by name makes the mapping independent of the table's column order; a
      // missing column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfCustomerkey = _cursor.getColumnIndexOrThrow("customerkey");
      final int _cursorIndexOfCustomerName = _cursor.getColumnIndexOrThrow("customerName");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfCustomerPhone = _cursor.getColumnIndexOrThrow("customerPhone");
      final int _cursorIndexOfUnitKey = _cursor.getColumnIndexOrThrow("unitKey");
      final int _cursorIndexOfLoyaltyPoints = _cursor.getColumnIndexOrThrow("loyalty_points");
      final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
      // The list is presized to the cursor's row count so it does not grow while rows are added.
      final List<CustomerData> _result = new ArrayList<CustomerData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustomerData _item;
        _item = new CustomerData();
        final int _tmpCustomerkey;
        _tmpCustomerkey = _cursor.getInt(_cursorIndexOfCustomerkey);
        _item.setCustomerkey(_tmpCustomerkey);
        final String _tmpCustomerName;
        _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        _item.setCustomerName(_tmpCustomerName);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        final String _tmpCustomerPhone;
        _tmpCustomerPhone = _cursor.getString(_cursorIndexOfCustomerPhone);
        _item.setCustomerPhone(_tmpCustomerPhone);
        final int _tmpUnitKey;
        _tmpUnitKey = _cursor.getInt(_cursorIndexOfUnitKey);
        _item.setUnitKey(_tmpUnitKey);
        final String _tmpLoyalty_points;
        _tmpLoyalty_points = _cursor.getString(_cursorIndexOfLoyaltyPoints);
        _item.setLoyalty_points(_tmpLoyalty_points);
        final int _tmpIs_synced_to_server;
        _tmpIs_synced_to_server = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
        _item.setIs_synced_to_server(_tmpIs_synced_to_server);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both run even if a setter throws
      // partway through the loop.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean isOldEntry(int customerkey) {
    // count(*) always yields exactly one row, so the else branch only covers an empty cursor; any
    // count above zero, duplicates included, maps to true.
    final String _sql = "SELECT count(*) FROM nstore_customer_master WHERE customerkey = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customerkey);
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
  public boolean isexistingcustomer(String customerPhone) {
    // The phone must match exactly, so a stored value with spaces does not match the same digits
    // without them. A null argument binds NULL, which never compares equal, so the result is
    // false.
    final String _sql = "SELECT count(*) FROM nstore_customer_master WHERE customerPhone = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerPhone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerPhone);
    }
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
  public List<CustomerData> getLocalCustomer() {
    // Only rows with sync flag 0 and a negative key are returned; a row keyed 0 or above is left
    // out even when its flag is 0.
    final String _sql = "SELECT * FROM nstore_customer_master WHERE is_synced_to_server = '0' and customerkey < 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCustomerkey = _cursor.getColumnIndexOrThrow("customerkey");
      final int _cursorIndexOfCustomerName = _cursor.getColumnIndexOrThrow("customerName");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfCustomerPhone = _cursor.getColumnIndexOrThrow("customerPhone");
      final int _cursorIndexOfUnitKey = _cursor.getColumnIndexOrThrow("unitKey");
      final int _cursorIndexOfLoyaltyPoints = _cursor.getColumnIndexOrThrow("loyalty_points");
      final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
      final List<CustomerData> _result = new ArrayList<CustomerData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustomerData _item;
        _item = new CustomerData();
        final int _tmpCustomerkey;
        _tmpCustomerkey = _cursor.getInt(_cursorIndexOfCustomerkey);
        _item.setCustomerkey(_tmpCustomerkey);
        final String _tmpCustomerName;
        _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        _item.setCustomerName(_tmpCustomerName);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        final String _tmpCustomerPhone;
        _tmpCustomerPhone = _cursor.getString(_cursorIndexOfCustomerPhone);
        _item.setCustomerPhone(_tmpCustomerPhone);
        final int _tmpUnitKey;
        _tmpUnitKey = _cursor.getInt(_cursorIndexOfUnitKey);
        _item.setUnitKey(_tmpUnitKey);
        final String _tmpLoyalty_points;
        _tmpLoyalty_points = _cursor.getString(_cursorIndexOfLoyaltyPoints);
        _item.setLoyalty_points(_tmpLoyalty_points);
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
  public List<CustomerData> getLocalCustomer(String customerkey) {
    // Runs the same lookup as getCustomerDetails but returns every matching row instead of the
    // first; a null key binds NULL and yields an empty list.
    final String _sql = "SELECT * FROM nstore_customer_master WHERE customerkey = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerkey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerkey);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCustomerkey = _cursor.getColumnIndexOrThrow("customerkey");
      final int _cursorIndexOfCustomerName = _cursor.getColumnIndexOrThrow("customerName");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfCustomerPhone = _cursor.getColumnIndexOrThrow("customerPhone");
      final int _cursorIndexOfUnitKey = _cursor.getColumnIndexOrThrow("unitKey");
      final int _cursorIndexOfLoyaltyPoints = _cursor.getColumnIndexOrThrow("loyalty_points");
      final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
      final List<CustomerData> _result = new ArrayList<CustomerData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustomerData _item;
        _item = new CustomerData();
        final int _tmpCustomerkey;
        _tmpCustomerkey = _cursor.getInt(_cursorIndexOfCustomerkey);
        _item.setCustomerkey(_tmpCustomerkey);
        final String _tmpCustomerName;
        _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        _item.setCustomerName(_tmpCustomerName);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        final String _tmpCustomerPhone;
        _tmpCustomerPhone = _cursor.getString(_cursorIndexOfCustomerPhone);
        _item.setCustomerPhone(_tmpCustomerPhone);
        final int _tmpUnitKey;
        _tmpUnitKey = _cursor.getInt(_cursorIndexOfUnitKey);
        _item.setUnitKey(_tmpUnitKey);
        final String _tmpLoyalty_points;
        _tmpLoyalty_points = _cursor.getString(_cursorIndexOfLoyaltyPoints);
        _item.setLoyalty_points(_tmpLoyalty_points);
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
  public CustomerData getCustomerDetails(String customerkey) {
    // Only the first matching row is read. When no row matches, or the key is null, the method
    // returns null rather than an empty object, so callers must check for null.
    final String _sql = "SELECT * FROM nstore_customer_master WHERE customerkey = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerkey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerkey);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCustomerkey = _cursor.getColumnIndexOrThrow("customerkey");
      final int _cursorIndexOfCustomerName = _cursor.getColumnIndexOrThrow("customerName");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfCustomerPhone = _cursor.getColumnIndexOrThrow("customerPhone");
      final int _cursorIndexOfUnitKey = _cursor.getColumnIndexOrThrow("unitKey");
      final int _cursorIndexOfLoyaltyPoints = _cursor.getColumnIndexOrThrow("loyalty_points");
      final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
      final CustomerData _result;
      if(_cursor.moveToFirst()) {
        _result = new CustomerData();
        final int _tmpCustomerkey;
        _tmpCustomerkey = _cursor.getInt(_cursorIndexOfCustomerkey);
        _result.setCustomerkey(_tmpCustomerkey);
        final String _tmpCustomerName;
        _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        _result.setCustomerName(_tmpCustomerName);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
        final String _tmpCustomerPhone;
        _tmpCustomerPhone = _cursor.getString(_cursorIndexOfCustomerPhone);
        _result.setCustomerPhone(_tmpCustomerPhone);
        final int _tmpUnitKey;
        _tmpUnitKey = _cursor.getInt(_cursorIndexOfUnitKey);
        _result.setUnitKey(_tmpUnitKey);
        final String _tmpLoyalty_points;
        _tmpLoyalty_points = _cursor.getString(_cursorIndexOfLoyaltyPoints);
        _result.setLoyalty_points(_tmpLoyalty_points);
        final int _tmpIs_synced_to_server;
        _tmpIs_synced_to_server = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
        _result.setIs_synced_to_server(_tmpIs_synced_to_server);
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
  public List<CustomerData> getCustomerDetailsByPhone(String customerPhone) {
    // LIKE treats the argument as a pattern, so the caller must add % or _ for partial matches:
    // "%123%" finds any phone containing 123. Without wildcards it acts as equality, and SQLite's
    // LIKE ignores ASCII letter case.
    final String _sql = "SELECT * FROM nstore_customer_master WHERE customerPhone like ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerPhone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerPhone);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCustomerkey = _cursor.getColumnIndexOrThrow("customerkey");
      final int _cursorIndexOfCustomerName = _cursor.getColumnIndexOrThrow("customerName");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfCustomerPhone = _cursor.getColumnIndexOrThrow("customerPhone");
      final int _cursorIndexOfUnitKey = _cursor.getColumnIndexOrThrow("unitKey");
      final int _cursorIndexOfLoyaltyPoints = _cursor.getColumnIndexOrThrow("loyalty_points");
      final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
      final List<CustomerData> _result = new ArrayList<CustomerData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustomerData _item;
        _item = new CustomerData();
        final int _tmpCustomerkey;
        _tmpCustomerkey = _cursor.getInt(_cursorIndexOfCustomerkey);
        _item.setCustomerkey(_tmpCustomerkey);
        final String _tmpCustomerName;
        _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        _item.setCustomerName(_tmpCustomerName);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        final String _tmpCustomerPhone;
        _tmpCustomerPhone = _cursor.getString(_cursorIndexOfCustomerPhone);
        _item.setCustomerPhone(_tmpCustomerPhone);
        final int _tmpUnitKey;
        _tmpUnitKey = _cursor.getInt(_cursorIndexOfUnitKey);
        _item.setUnitKey(_tmpUnitKey);
        final String _tmpLoyalty_points;
        _tmpLoyalty_points = _cursor.getString(_cursorIndexOfLoyaltyPoints);
        _item.setLoyalty_points(_tmpLoyalty_points);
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
  public List<CustomerData> getCustomerDetailsByName(String customerName) {
    // Follows the same pattern rules as the phone search: "an%" returns names beginning with "an"
    // or "An", because SQLite's LIKE ignores ASCII case by default.
    final String _sql = "SELECT * FROM nstore_customer_master WHERE customerName like ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerName);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCustomerkey = _cursor.getColumnIndexOrThrow("customerkey");
      final int _cursorIndexOfCustomerName = _cursor.getColumnIndexOrThrow("customerName");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfCustomerPhone = _cursor.getColumnIndexOrThrow("customerPhone");
      final int _cursorIndexOfUnitKey = _cursor.getColumnIndexOrThrow("unitKey");
      final int _cursorIndexOfLoyaltyPoints = _cursor.getColumnIndexOrThrow("loyalty_points");
      final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
      final List<CustomerData> _result = new ArrayList<CustomerData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CustomerData _item;
        _item = new CustomerData();
        final int _tmpCustomerkey;
        _tmpCustomerkey = _cursor.getInt(_cursorIndexOfCustomerkey);
        _item.setCustomerkey(_tmpCustomerkey);
        final String _tmpCustomerName;
        _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        _item.setCustomerName(_tmpCustomerName);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _item.setEmail(_tmpEmail);
        final String _tmpCustomerPhone;
        _tmpCustomerPhone = _cursor.getString(_cursorIndexOfCustomerPhone);
        _item.setCustomerPhone(_tmpCustomerPhone);
        final int _tmpUnitKey;
        _tmpUnitKey = _cursor.getInt(_cursorIndexOfUnitKey);
        _item.setUnitKey(_tmpUnitKey);
        final String _tmpLoyalty_points;
        _tmpLoyalty_points = _cursor.getString(_cursorIndexOfLoyaltyPoints);
        _item.setLoyalty_points(_tmpLoyalty_points);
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
  public CustomerData getCustomerDetailsPhone(String customerPhone) {
    // Returns at most one object. If several rows share the phone, only the first row the cursor
    // yields is mapped; no match gives null.
    final String _sql = "SELECT * FROM nstore_customer_master WHERE customerPhone = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customerPhone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, customerPhone);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfCustomerkey = _cursor.getColumnIndexOrThrow("customerkey");
      final int _cursorIndexOfCustomerName = _cursor.getColumnIndexOrThrow("customerName");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      final int _cursorIndexOfCustomerPhone = _cursor.getColumnIndexOrThrow("customerPhone");
      final int _cursorIndexOfUnitKey = _cursor.getColumnIndexOrThrow("unitKey");
      final int _cursorIndexOfLoyaltyPoints = _cursor.getColumnIndexOrThrow("loyalty_points");
      final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
      final CustomerData _result;
      if(_cursor.moveToFirst()) {
        _result = new CustomerData();
        final int _tmpCustomerkey;
        _tmpCustomerkey = _cursor.getInt(_cursorIndexOfCustomerkey);
        _result.setCustomerkey(_tmpCustomerkey);
        final String _tmpCustomerName;
        _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
        _result.setCustomerName(_tmpCustomerName);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
        final String _tmpCustomerPhone;
        _tmpCustomerPhone = _cursor.getString(_cursorIndexOfCustomerPhone);
        _result.setCustomerPhone(_tmpCustomerPhone);
        final int _tmpUnitKey;
        _tmpUnitKey = _cursor.getInt(_cursorIndexOfUnitKey);
        _result.setUnitKey(_tmpUnitKey);
        final String _tmpLoyalty_points;
        _tmpLoyalty_points = _cursor.getString(_cursorIndexOfLoyaltyPoints);
        _result.setLoyalty_points(_tmpLoyalty_points);
        final int _tmpIs_synced_to_server;
        _tmpIs_synced_to_server = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
        _result.setIs_synced_to_server(_tmpIs_synced_to_server);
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
