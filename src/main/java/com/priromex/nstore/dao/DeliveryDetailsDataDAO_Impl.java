/*
 * Stores, updates, deletes and reads item-detail rows of the nstore_di_item_details table through
 * a Room database, turning each row into a DeliveryDetailsData object and back. The constructor
 * builds one insertion adapter, a delete adapter and an update adapter that both match rows on
 * did_u_key, and seven reusable SQL statements, all tied to the same RoomDatabase. Every write
 * method runs inside a transaction that commits only if no exception escapes, and each
 * statement-based write acquires its statement before the transaction and releases it after the
 * transaction ends. Each read method binds a pooled query, copies every cursor row into a new
 * object, and closes the cursor and releases the query in a finally block. The is_synced_to_server
 * column links the methods: getLocalData() returns rows flagged '0', the two key-rewriting updates
 * set the flag to 1, and deleteSyncedLead removes rows flagged '1'.
 */
package com.priromex.nstore.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.priromex.nstore.model.DeliveryDetailsData;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class DeliveryDetailsDataDAO_Impl implements DeliveryDetailsDataDAO {
  /**
   * Database that every adapter and statement below is bound to; it also supplies the transactions
   * and runs the cursor queries.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole DeliveryDetailsData objects, binding all 18 columns in a fixed order.
   */
  private final EntityInsertionAdapter __insertionAdapterOfDeliveryDetailsData;

  /**
   * Removes the row whose did_u_key matches the given object's did_u_key; all other fields of the
   * object are ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDeliveryDetailsData;

  /**
   * Overwrites all 18 columns of the row found by the object's own did_u_key.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDeliveryDetailsData;

  /**
   * Each SharedSQLiteStatement field holds one fixed SQL text. It is compiled once and handed out
   * by acquire, then returned by release, so repeated calls do not prepare the SQL again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSyncedLead;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByDI_KEY;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByDID_KEY;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNEW_DIKEY;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNewDI_inDID;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMikey;

  /**
   * The adapters and statements are created here, once per DAO instance. Their SQL is only
   * compiled when a method first uses them.
   */
  public DeliveryDetailsDataDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeliveryDetailsData = new EntityInsertionAdapter<DeliveryDetailsData>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT means a constraint conflict makes the insert throw. The caller's
        // transaction then skips setTransactionSuccessful, and nothing from that call is
        // committed.
        return "INSERT OR ABORT INTO `nstore_di_item_details`(`did_u_key`,`di_key`,`u_item_code`,`qty`,`rate_p_unit`,`item_total`,`unit_key`,`base_unit`,`product_name`,`status`,`gst_percentage`,`gst_value`,`lastIndex`,`discount_per`,`discounted_rate`,`discount_state`,`is_synced_to_server`,`imageUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeliveryDetailsData value) {
        // Bind positions 1 to 18 must follow the column order in the INSERT text above. Swapping
        // two binds would silently put values into the wrong columns.
        stmt.bindLong(1, value.getDid_u_key());
        stmt.bindLong(2, value.getDi_key());
        // Each text field is checked for null because bindString does not accept null. A null
        // field is stored as SQL NULL and reads back as null through getString.
        if (value.getU_item_code() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getU_item_code());
        }
        // Numeric fields are bound directly, with no null branch.
        stmt.bindLong(4, value.getQty());
        stmt.bindDouble(5, value.getRate_p_unit());
        stmt.bindDouble(6, value.getItem_total());
        stmt.bindLong(7, value.getUnit_key());
        if (value.getBase_unit() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBase_unit());
        }
        if (value.getProduct_name() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProduct_name());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStatus());
        }
        stmt.bindDouble(11, value.getGst_percentage());
        if (value.getGst_value() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGst_value());
        }
        stmt.bindLong(13, value.getLastIndex());
        if (value.getDiscount_per() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDiscount_per());
        }
        stmt.bindDouble(15, value.getDiscounted_rate());
        if (value.getDiscount_state() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDiscount_state());
        }
        stmt.bindLong(17, value.getIs_synced_to_server());
        if (value.getImageUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getImageUrl());
        }
      }
    };
    this.__deletionAdapterOfDeliveryDetailsData = new EntityDeletionOrUpdateAdapter<DeliveryDetailsData>(__db) {
      @Override
      public String createQuery() {
        // Only did_u_key decides which row goes, so an object holding stale field values still
        // deletes the matching row.
        return "DELETE FROM `nstore_di_item_details` WHERE `did_u_key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeliveryDetailsData value) {
        stmt.bindLong(1, value.getDid_u_key());
      }
    };
    this.__updateAdapterOfDeliveryDetailsData = new EntityDeletionOrUpdateAdapter<DeliveryDetailsData>(__db) {
      @Override
      public String createQuery() {
        // did_u_key appears both in SET and in WHERE. Both placeholders get the same value, so
        // this path finds the row by its key but can never change the key itself.
        return "UPDATE OR ABORT `nstore_di_item_details` SET `did_u_key` = ?,`di_key` = ?,`u_item_code` = ?,`qty` = ?,`rate_p_unit` = ?,`item_total` = ?,`unit_key` = ?,`base_unit` = ?,`product_name` = ?,`status` = ?,`gst_percentage` = ?,`gst_value` = ?,`lastIndex` = ?,`discount_per` = ?,`discounted_rate` = ?,`discount_state` = ?,`is_synced_to_server` = ?,`imageUrl` = ? WHERE `did_u_key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeliveryDetailsData value) {
        // Positions 1 to 18 follow the SET list exactly as the insert binds do. Position 19 is the
        // WHERE key.
        stmt.bindLong(1, value.getDid_u_key());
        stmt.bindLong(2, value.getDi_key());
        if (value.getU_item_code() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getU_item_code());
        }
        stmt.bindLong(4, value.getQty());
        stmt.bindDouble(5, value.getRate_p_unit());
        stmt.bindDouble(6, value.getItem_total());
        stmt.bindLong(7, value.getUnit_key());
        if (value.getBase_unit() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBase_unit());
        }
        if (value.getProduct_name() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getProduct_name());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStatus());
        }
        stmt.bindDouble(11, value.getGst_percentage());
        if (value.getGst_value() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGst_value());
        }
        stmt.bindLong(13, value.getLastIndex());
        if (value.getDiscount_per() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDiscount_per());
        }
        stmt.bindDouble(15, value.getDiscounted_rate());
        if (value.getDiscount_state() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDiscount_state());
        }
        stmt.bindLong(17, value.getIs_synced_to_server());
        if (value.getImageUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getImageUrl());
        }
        // Example: an object with did_u_key 42 binds 42 at position 1 and at position 19, so it
        // updates row 42 and leaves its key as 42. If no row has key 42, zero rows change.
        stmt.bindLong(19, value.getDid_u_key());
      }
    };
    this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from nstore_di_item_details";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSyncedLead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose sync flag is '1'. Rows still flagged '0' by getLocalData are
        // kept.
        final String _query = "Delete from nstore_di_item_details where is_synced_to_server = '1'";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByDI_KEY = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Can remove many rows, since it matches every row with the given di_key.
        final String _query = "Delete from nstore_di_item_details where di_key =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByDID_KEY = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Shared by deleteByDID_KEY and deleteSingleRow, so both calls run this same DELETE.
        final String _query = "Delete from nstore_di_item_details where did_u_key =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNEW_DIKEY = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Moves every row from the old di_key to the new one and sets the sync flag to 1 in the
        // same statement. The rows are never left renamed but still flagged unsynced.
        final String _query = "UPDATE nstore_di_item_details SET di_key = ?,is_synced_to_server = 1  WHERE di_key = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNewDI_inDID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Works the same way on did_u_key: it renames the key and marks the row synced in one
        // step.
        final String _query = "UPDATE nstore_di_item_details SET did_u_key = ?,is_synced_to_server = 1  WHERE did_u_key = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMikey = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes u_item_code on every row that has the given di_key, not on a single item row.
        final String _query = "UPDATE nstore_di_item_details SET u_item_code = ?  WHERE di_key = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list in one transaction. If one element fails the abort rule, the rows
   * already inserted from the same list are rolled back too. An empty list commits an empty
   * transaction.
   */
  @Override
  public void insertAllDeliveryDetailsData(List<DeliveryDetailsData> data) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeliveryDetailsData.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the rowid that SQLite gives the new row. If the insert throws, the finally block still
   * ends the transaction, with no commit and no return value.
   */
  @Override
  public Long insertDeliveryDetailsData(DeliveryDetailsData data) {
    __db.beginTransaction();
    try {
      Long _result = __insertionAdapterOfDeliveryDetailsData.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes by did_u_key through the delete adapter. If no row matches, nothing happens and no
   * error is raised.
   */
  @Override
  public void deleteDeliveryDetailsData(DeliveryDetailsData data) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfDeliveryDetailsData.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows the update changed: 1 when a row with the object's did_u_key exists, 0
   * when none does. The _total accumulator starts at 0 and is added to once.
   */
  @Override
  public int updateDeliveryDetailsData(DeliveryDetailsData data) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=  __updateAdapterOfDeliveryDetailsData.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the whole table but leaves the table itself in place. The statement is acquired before
   * the transaction and released in finally, so it goes back for reuse even if the delete throws.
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
   * Clears the rows that are already marked synced.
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
   * The id is bound as text, and a null id is bound as NULL. NULL never equals anything in SQL, so
   * a null id deletes nothing.
   */
  @Override
  public void deleteByDI_KEY(String id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByDI_KEY.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByDI_KEY.release(_stmt);
    }
  }

  /**
   * Deletes by did_u_key, using the same null handling as deleteByDI_KEY.
   */
  @Override
  public void deleteByDID_KEY(String id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByDID_KEY.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByDID_KEY.release(_stmt);
    }
  }

  /**
   * Acquires the did_u_key delete statement, so it has exactly the effect of deleteByDID_KEY.
   */
  @Override
  public void deleteSingleRow(String id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByDID_KEY.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByDID_KEY.release(_stmt);
    }
  }

  /**
   * Renames di_key from old_id to new_id on all matching rows, marks them synced, and returns how
   * many rows changed.
   */
  @Override
  public int updateNEW_DIKEY(String old_id, String new_id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNEW_DIKEY.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // new_id goes into placeholder 1 because the SET value comes before the WHERE value in the
      // SQL. That is the reverse of the parameter order, so swapping these binds would rename the
      // wrong rows.
      if (new_id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, new_id);
      }
      _argIndex = 2;
      if (old_id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, old_id);
      }
      // Example: three rows with di_key "5" and new_id "12" return 3, and all three end with
      // di_key 12 and sync flag 1. An old_id that matches no row returns 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateNEW_DIKEY.release(_stmt);
    }
  }

  /**
   * Same steps as updateNEW_DIKEY but on did_u_key: new_id fills the SET placeholder and old_id
   * fills the WHERE placeholder, and the method returns the changed-row count.
   */
  @Override
  public int updateNewDI_inDID(String old_id, String new_id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNewDI_inDID.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (new_id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, new_id);
      }
      _argIndex = 2;
      if (old_id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, old_id);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateNewDI_inDID.release(_stmt);
    }
  }

  /**
   * Parameters arrive as (id, code), but code is bound first because the SET placeholder comes
   * before WHERE di_key.
   */
  @Override
  public void updateMikey(String id, String code) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMikey.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (code == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, code);
      }
      _argIndex = 2;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      // The number of changed rows is not returned, so a caller cannot tell whether any row had
      // this di_key.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateMikey.release(_stmt);
    }
  }

  /**
   * Reads every row of the table with no filter. An empty table gives an empty list, never null.
   */
  @Override
  public List<DeliveryDetailsData> getAll() {
    final String _sql = "SELECT * FROM nstore_di_item_details";
    // The second argument is the number of placeholders in the SQL, here 0. The pooled query
    // object has to be handed back with release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop, so each row is read by
      // index. A missing column makes getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfDidUKey = _cursor.getColumnIndexOrThrow("did_u_key");
      final int _cursorIndexOfDiKey = _cursor.getColumnIndexOrThrow("di_key");
      final int _cursorIndexOfUItemCode = _cursor.getColumnIndexOrThrow("u_item_code");
      final int _cursorIndexOfQty = _cursor.getColumnIndexOrThrow("qty");
      final int _cursorIndexOfRatePerUnit = _cursor.getColumnIndexOrThrow("rate_p_unit");
      final int _cursorIndexOfItemTotal = _cursor.getColumnIndexOrThrow("item_total");
      final int _cursorIndexOfUnitKey = _cursor.getColumnIndexOrThrow("unit_key");
      final int _cursorIndexOfBaseUnit = _cursor.getColumnIndexOrThrow("base_unit");
      final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("product_name");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfGstPercentage = _cursor.getColumnIndexOrThrow("gst_percentage");
      final int _cursorIndexOfGstValue = _cursor.getColumnIndexOrThrow("gst_value");
      final int _cursorIndexOfLastIndex = _cursor.getColumnIndexOrThrow("lastIndex");
      final int _cursorIndexOfDiscountPer = _cursor.getColumnIndexOrThrow("discount_per");
      final int _cursorIndexOfDiscountedRate = _cursor.getColumnIndexOrThrow("discounted_rate");
      final int _cursorIndexOfDiscountState = _cursor.getColumnIndexOrThrow("discount_state");
      final int _cursorIndexOfIsSynced_to_server = _cursor.getColumnIndexOrThrow("is_synced_to_server");
      final int _cursorIndexOfImgUrl = _cursor.getColumnIndexOrThrow("imageUrl");
      // The list is sized to the cursor's row count, so adding the rows never makes it grow.
      final List<DeliveryDetailsData> _result = new ArrayList<DeliveryDetailsData>(_cursor.getCount());
      // Each row becomes a new DeliveryDetailsData. Text columns that hold NULL come back as null,
      // which matches how the insert stores null fields.
      while(_cursor.moveToNext()) {
        final DeliveryDetailsData _item;
        _item = new DeliveryDetailsData();
        _item.setDid_u_key(_cursor.getInt(_cursorIndexOfDidUKey));
        _item.setDi_key(_cursor.getInt(_cursorIndexOfDiKey));
        _item.setU_item_code(_cursor.getString(_cursorIndexOfUItemCode));
        _item.setQty(_cursor.getInt(_cursorIndexOfQty));
        _item.setRate_p_unit(_cursor.getDouble(_cursorIndexOfRatePerUnit));
        _item.setItem_total(_cursor.getDouble(_cursorIndexOfItemTotal));
        _item.setUnit_key(_cursor.getInt(_cursorIndexOfUnitKey));
        _item.setBase_unit(_cursor.getString(_cursorIndexOfBaseUnit));
        _item.setProduct_name(_cursor.getString(_cursorIndexOfProductName));
        _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
        _item.setGst_percentage(_cursor.getDouble(_cursorIndexOfGstPercentage));
        _item.setGst_value(_cursor.getString(_cursorIndexOfGstValue));
        _item.setLastIndex(_cursor.getInt(_cursorIndexOfLastIndex));
        _item.setDiscount_per(_cursor.getString(_cursorIndexOfDiscountPer));
        _item.setDiscounted_rate(_cursor.getDouble(_cursorIndexOfDiscountedRate));
        _item.setDiscount_state(_cursor.getString(_cursorIndexOfDiscountState));
        _item.setIs_synced_to_server(_cursor.getInt(_cursorIndexOfIsSynced_to_server));
        _item.setImageUrl(_cursor.getString(_cursorIndexOfImgUrl));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, and both steps run even if
      // reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every item row for one di_key, built the same way as getAll. The key is bound as text,
   * and a null key matches no rows.
   */
  @Override
  public List<DeliveryDetailsData> getDIDetails(String di_key) {
    final String _sql = "SELECT * FROM nstore_di_item_details where di_key = ?";
    // One placeholder, so the query is acquired with an argument count of 1 to match it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (di_key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, di_key);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfDidUKey = _cursor.getColumnIndexOrThrow("did_u_key");
      final int _cursorIndexOfDiKey = _cursor.getColumnIndexOrThrow("di_key");
      final int _cursorIndexOfUItemCode = _cursor.getColumnIndexOrThrow("u_item_code");
      final int _cursorIndexOfQty = _cursor.getColumnIndexOrThrow("qty");
      final int _cursorIndexOfRatePerUnit = _cursor.getColumnIndexOrThrow("rate_p_unit");
      final int _cursorIndexOfItemTotal = _cursor.getColumnIndexOrThrow("item_total");
      final int _cursorIndexOfUnitKey = _cursor.getColumnIndexOrThrow("unit_key");
      final int _cursorIndexOfBaseUnit = _cursor.getColumnIndexOrThrow("base_unit");
      final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("product_name");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfGstPercentage = _cursor.getColumnIndexOrThrow("gst_percentage");
      final int _cursorIndexOfGstValue = _cursor.getColumnIndexOrThrow("gst_value");
      final int _cursorIndexOfLastIndex = _cursor.getColumnIndexOrThrow("lastIndex");
      final int _cursorIndexOfDiscountPer = _cursor.getColumnIndexOrThrow("discount_per");
      final int _cursorIndexOfDiscountedRate = _cursor.getColumnIndexOrThrow("discounted_rate");
      final int _cursorIndexOfDiscountState = _cursor.getColumnIndexOrThrow("discount_state");
      final int _cursorIndexOfIsSynced_to_server = _cursor.getColumnIndexOrThrow("is_synced_to_server");
      final int _cursorIndexOfImgUrl = _cursor.getColumnIndexOrThrow("imageUrl");
      final List<DeliveryDetailsData> _result = new ArrayList<DeliveryDetailsData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DeliveryDetailsData _item;
        _item = new DeliveryDetailsData();
        _item.setDid_u_key(_cursor.getInt(_cursorIndexOfDidUKey));
        _item.setDi_key(_cursor.getInt(_cursorIndexOfDiKey));
        _item.setU_item_code(_cursor.getString(_cursorIndexOfUItemCode));
        _item.setQty(_cursor.getInt(_cursorIndexOfQty));
        _item.setRate_p_unit(_cursor.getDouble(_cursorIndexOfRatePerUnit));
        _item.setItem_total(_cursor.getDouble(_cursorIndexOfItemTotal));
        _item.setUnit_key(_cursor.getInt(_cursorIndexOfUnitKey));
        _item.setBase_unit(_cursor.getString(_cursorIndexOfBaseUnit));
        _item.setProduct_name(_cursor.getString(_cursorIndexOfProductName));
        _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
        _item.setGst_percentage(_cursor.getDouble(_cursorIndexOfGstPercentage));
        _item.setGst_value(_cursor.getString(_cursorIndexOfGstValue));
        _item.setLastIndex(_cursor.getInt(_cursorIndexOfLastIndex));
        _item.setDiscount_per(_cursor.getString(_cursorIndexOfDiscountPer));
        _item.setDiscounted_rate(_cursor.getDouble(_cursorIndexOfDiscountedRate));
        _item.setDiscount_state(_cursor.getString(_cursorIndexOfDiscountState));
        _item.setIs_synced_to_server(_cursor.getInt(_cursorIndexOfIsSynced_to_server));
        _item.setImageUrl(_cursor.getString(_cursorIndexOfImgUrl));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Tells whether any row already uses this di_key. Unlike getDIDetails, it binds the key as an
   * integer.
   */
  @Override
  public boolean isOldEntry(int di_key) {
    final String _sql = "SELECT count(*) FROM nstore_di_item_details WHERE di_key = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, di_key);
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      // count(*) gives one row holding the number of matches. Example: 3 matching rows give 3, so
      // the result is true, while 0 gives false. The else branch also gives false if no row comes
      // back at all.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0) != 0;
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
   * Returns rows whose sync flag is '0'. These are the rows that the key-rewriting updates have
   * not yet marked as synced.
   */
  @Override
  public List<DeliveryDetailsData> getLocalData() {
    final String _sql = "SELECT * FROM nstore_di_item_details WHERE is_synced_to_server = '0' ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfDidUKey = _cursor.getColumnIndexOrThrow("did_u_key");
      final int _cursorIndexOfDiKey = _cursor.getColumnIndexOrThrow("di_key");
      final int _cursorIndexOfUItemCode = _cursor.getColumnIndexOrThrow("u_item_code");
      final int _cursorIndexOfQty = _cursor.getColumnIndexOrThrow("qty");
      final int _cursorIndexOfRatePerUnit = _cursor.getColumnIndexOrThrow("rate_p_unit");
      final int _cursorIndexOfItemTotal = _cursor.getColumnIndexOrThrow("item_total");
      final int _cursorIndexOfUnitKey = _cursor.getColumnIndexOrThrow("unit_key");
      final int _cursorIndexOfBaseUnit = _cursor.getColumnIndexOrThrow("base_unit");
      final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("product_name");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfGstPercentage = _cursor.getColumnIndexOrThrow("gst_percentage");
      final int _cursorIndexOfGstValue = _cursor.getColumnIndexOrThrow("gst_value");
      final int _cursorIndexOfLastIndex = _cursor.getColumnIndexOrThrow("lastIndex");
      final int _cursorIndexOfDiscountPer = _cursor.getColumnIndexOrThrow("discount_per");
      final int _cursorIndexOfDiscountedRate = _cursor.getColumnIndexOrThrow("discounted_rate");
      final int _cursorIndexOfDiscountState = _cursor.getColumnIndexOrThrow("discount_state");
      final int _cursorIndexOfIs_synced_to_server = _cursor.getColumnIndexOrThrow("is_synced_to_server");
      final int _cursorIndexOfImgUrl = _cursor.getColumnIndexOrThrow("imageUrl");
      // Builds the list the same way as getAll, but only from the filtered rows.
      final List<DeliveryDetailsData> _result = new ArrayList<DeliveryDetailsData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DeliveryDetailsData _item;
        _item = new DeliveryDetailsData();
        _item.setDid_u_key(_cursor.getInt(_cursorIndexOfDidUKey));
        _item.setDi_key(_cursor.getInt(_cursorIndexOfDiKey));
        _item.setU_item_code(_cursor.getString(_cursorIndexOfUItemCode));
        _item.setQty(_cursor.getInt(_cursorIndexOfQty));
        _item.setRate_p_unit(_cursor.getDouble(_cursorIndexOfRatePerUnit));
        _item.setItem_total(_cursor.getDouble(_cursorIndexOfItemTotal));
        _item.setUnit_key(_cursor.getInt(_cursorIndexOfUnitKey));
        _item.setBase_unit(_cursor.getString(_cursorIndexOfBaseUnit));
        _item.setProduct_name(_cursor.getString(_cursorIndexOfProductName));
        _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
        _item.setGst_percentage(_cursor.getDouble(_cursorIndexOfGstPercentage));
        _item.setGst_value(_cursor.getString(_cursorIndexOfGstValue));
        _item.setLastIndex(_cursor.getInt(_cursorIndexOfLastIndex));
        _item.setDiscount_per(_cursor.getString(_cursorIndexOfDiscountPer));
        _item.setDiscounted_rate(_cursor.getDouble(_cursorIndexOfDiscountedRate));
        _item.setDiscount_state(_cursor.getString(_cursorIndexOfDiscountState));
        _item.setIs_synced_to_server(_cursor.getInt(_cursorIndexOfIs_synced_to_server));
        _item.setImageUrl(_cursor.getString(_cursorIndexOfImgUrl));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Despite sharing a name with the unfiltered overload, this filters on did_u_key and ignores the
   * sync flag. It binds the key as text, and a null key returns an empty list.
   */
  @Override
  public List<DeliveryDetailsData> getLocalData(String didKey) {
    final String _sql = "SELECT * FROM nstore_di_item_details WHERE did_u_key = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (didKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, didKey);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfDidUKey = _cursor.getColumnIndexOrThrow("did_u_key");
      final int _cursorIndexOfDiKey = _cursor.getColumnIndexOrThrow("di_key");
      final int _cursorIndexOfUItemCode = _cursor.getColumnIndexOrThrow("u_item_code");
      final int _cursorIndexOfQty = _cursor.getColumnIndexOrThrow("qty");
      final int _cursorIndexOfRatePerUnit = _cursor.getColumnIndexOrThrow("rate_p_unit");
      final int _cursorIndexOfItemTotal = _cursor.getColumnIndexOrThrow("item_total");
      final int _cursorIndexOfUnitKey = _cursor.getColumnIndexOrThrow("unit_key");
      final int _cursorIndexOfBaseUnit = _cursor.getColumnIndexOrThrow("base_unit");
      final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("product_name");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfGstPercentage = _cursor.getColumnIndexOrThrow("gst_percentage");
      final int _cursorIndexOfGstValue = _cursor.getColumnIndexOrThrow("gst_value");
      final int _cursorIndexOfLastIndex = _cursor.getColumnIndexOrThrow("lastIndex");
      final int _cursorIndexOfDiscountPer = _cursor.getColumnIndexOrThrow("discount_per");
      final int _cursorIndexOfDiscountedRate = _cursor.getColumnIndexOrThrow("discounted_rate");
      final int _cursorIndexOfDiscountState = _cursor.getColumnIndexOrThrow("discount_state");
      final int _cursorIndexOfIs_synced_to_server = _cursor.getColumnIndexOrThrow("is_synced_to_server");
      final int _cursorIndexOfImgUrl = _cursor.getColumnIndexOrThrow("imageUrl");
      // Builds the result with the same column mapping as the other reads; a key that matches no
      // row gives an empty list.
      final List<DeliveryDetailsData> _result = new ArrayList<DeliveryDetailsData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DeliveryDetailsData _item;
        _item = new DeliveryDetailsData();
        _item.setDid_u_key(_cursor.getInt(_cursorIndexOfDidUKey));
        _item.setDi_key(_cursor.getInt(_cursorIndexOfDiKey));
        _item.setU_item_code(_cursor.getString(_cursorIndexOfUItemCode));
        _item.setQty(_cursor.getInt(_cursorIndexOfQty));
        _item.setRate_p_unit(_cursor.getDouble(_cursorIndexOfRatePerUnit));
        _item.setItem_total(_cursor.getDouble(_cursorIndexOfItemTotal));
        _item.setUnit_key(_cursor.getInt(_cursorIndexOfUnitKey));
        _item.setBase_unit(_cursor.getString(_cursorIndexOfBaseUnit));
        _item.setProduct_name(_cursor.getString(_cursorIndexOfProductName));
        _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
        _item.setGst_percentage(_cursor.getDouble(_cursorIndexOfGstPercentage));
        _item.setGst_value(_cursor.getString(_cursorIndexOfGstValue));
        _item.setLastIndex(_cursor.getInt(_cursorIndexOfLastIndex));
        _item.setDiscount_per(_cursor.getString(_cursorIndexOfDiscountPer));
        _item.setDiscounted_rate(_cursor.getDouble(_cursorIndexOfDiscountedRate));
        _item.setDiscount_state(_cursor.getString(_cursorIndexOfDiscountState));
        _item.setIs_synced_to_server(_cursor.getInt(_cursorIndexOfIs_synced_to_server));
        _item.setImageUrl(_cursor.getString(_cursorIndexOfImgUrl));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when building an item throws, so the cursor and the pooled query are always
      // freed.
      _cursor.close();
      _statement.release();
    }
  }
}
