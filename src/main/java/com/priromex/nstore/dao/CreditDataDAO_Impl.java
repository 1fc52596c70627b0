/*
 * Stores, changes and reads the credit records of the nstore_credit_details table through Room on
 * Android, turning each row into a CreditData object and back. Writes go through a shared
 * RoomDatabase, and each one runs inside a transaction that is committed only after its statement
 * succeeds. Whole-entity writes use adapters that bind every CreditData field to the matching
 * column. Bulk deletes and key rewrites use reusable statements that are acquired and released
 * around each call. Reads run without a transaction, copy cursor rows into new CreditData lists,
 * and also compute per-customer balances as purchase_amount sums minus collection_amount sums.
 */
package com.priromex.nstore.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.priromex.nstore.model.CreditData;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements CreditDataDAO over one RoomDatabase; every write method follows the same begin, mark
 * successful, end pattern, so a thrown exception rolls back everything that call did.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class CreditDataDAO_Impl implements CreditDataDAO {
  // Database handle used for transactions and queries by every method, and passed to each adapter
  // and shared statement so they compile against the same connection.
  private final RoomDatabase __db;

  // Builds and binds the 20-column INSERT that both insert methods use.
  private final EntityInsertionAdapter __insertionAdapterOfCreditData;

  // Deletes a single row chosen only by the entity's id; the entity's other fields are ignored.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCreditData;

  // Rewrites every column of the row whose id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfCreditData;

  // Reusable statement that empties the whole table; deleteTable acquires it and releases it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  // Reusable statement that removes rows whose is_synced_to_server matches '1'.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSyncedLead;

  // Reusable statement that moves a row to a new id and sets its synced flag to 1 in one step.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLeadId;

  // Reusable statement that moves every row from one cust_key value to another.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCust_key;

  // Builds all adapters and statements once; they hold only SQL text and binding logic, so they
  // can be reused by every later call on this instance.
  public CreditDataDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter runs one INSERT per entity with the bind method below filling the
    // placeholders.
    this.__insertionAdapterOfCreditData = new EntityInsertionAdapter<CreditData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw instead of silently replacing or skipping the
        // row, so the caller's transaction is left unmarked and rolls back.
        return "INSERT OR ABORT INTO `nstore_credit_details`(`id`,`amount`,`cust_key`,`cust_name`,`cust_phone`,`date`,`type`,`bill_no`,`bill_key`,`purchase_amount`,`collection_amount`,`collection_ref_key`,`collection_type`,`status`,`collection_status`,`unit_key`,`entered_by`,`entered_on`,`entered_machine_ip`,`is_synced_to_server`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CreditData value) {
        // Placeholder positions 1 to 20 must stay in the same order as the column list in
        // createQuery; adding a column means changing both together.
        stmt.bindLong(1, value.getId());
        stmt.bindDouble(2, value.getAmount());
        stmt.bindLong(3, value.getCust_key());
        // Each String field follows this pattern, binding SQL NULL when the field is null because
        // bindString does not accept a null value.
        if (value.getCust_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCust_name());
        }
        if (value.getCust_phone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCust_phone());
        }
        if (value.getDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDate());
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getType());
        }
        if (value.getBill_no() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBill_no());
        }
        if (value.getBill_key() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBill_key());
        }
        if (value.getPurchase_amount() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPurchase_amount());
        }
        if (value.getCollection_amount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCollection_amount());
        }
        if (value.getCollection_ref_key() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCollection_ref_key());
        }
        if (value.getCollection_type() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCollection_type());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStatus());
        }
        if (value.getCollection_status() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCollection_status());
        }
        // unit_key, like id, amount, cust_key and is_synced_to_server, is bound directly with no
        // null branch.
        stmt.bindLong(16, value.getUnit_key());
        if (value.getEntered_by() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEntered_by());
        }
        if (value.getEntered_on() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getEntered_on());
        }
        if (value.getEntered_machine_ip() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getEntered_machine_ip());
        }
        // The synced flag is stored as an integer; the read methods later filter it against '0'
        // and '1'.
        stmt.bindLong(20, value.getIs_synced_to_server());
      }
    };
    // The delete adapter runs a DELETE per entity and reports how many rows it removed.
    this.__deletionAdapterOfCreditData = new EntityDeletionOrUpdateAdapter<CreditData>(__db) {
      @Override
      public String createQuery() {
        // Matches by id alone, so two CreditData objects with the same id delete the same row.
        return "DELETE FROM `nstore_credit_details` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CreditData value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // The update adapter reuses the insert binding order and adds the WHERE placeholder at the
    // end.
    this.__updateAdapterOfCreditData = new EntityDeletionOrUpdateAdapter<CreditData>(__db) {
      @Override
      public String createQuery() {
        // Also sets id, but to the value it is matched on, so an update can never change a row's
        // id; updateLeadId exists for that.
        return "UPDATE OR ABORT `nstore_credit_details` SET `id` = ?,`amount` = ?,`cust_key` = ?,`cust_name` = ?,`cust_phone` = ?,`date` = ?,`type` = ?,`bill_no` = ?,`bill_key` = ?,`purchase_amount` = ?,`collection_amount` = ?,`collection_ref_key` = ?,`collection_type` = ?,`status` = ?,`collection_status` = ?,`unit_key` = ?,`entered_by` = ?,`entered_on` = ?,`entered_machine_ip` = ?,`is_synced_to_server` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CreditData value) {
        // Positions 1 to 20 mirror the insert binding; only position 21 is new.
        stmt.bindLong(1, value.getId());
        stmt.bindDouble(2, value.getAmount());
        stmt.bindLong(3, value.getCust_key());
        if (value.getCust_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCust_name());
        }
        if (value.getCust_phone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCust_phone());
        }
        if (value.getDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDate());
        }
        if (value.getType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getType());
        }
        if (value.getBill_no() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBill_no());
        }
        if (value.getBill_key() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBill_key());
        }
        if (value.getPurchase_amount() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPurchase_amount());
        }
        if (value.getCollection_amount() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCollection_amount());
        }
        if (value.getCollection_ref_key() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCollection_ref_key());
        }
        if (value.getCollection_type() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCollection_type());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStatus());
        }
        if (value.getCollection_status() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCollection_status());
        }
        stmt.bindLong(16, value.getUnit_key());
        if (value.getEntered_by() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEntered_by());
        }
        if (value.getEntered_on() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getEntered_on());
        }
        if (value.getEntered_machine_ip() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getEntered_machine_ip());
        }
        stmt.bindLong(20, value.getIs_synced_to_server());
        // The WHERE id is taken from the same getter as position 1, so a CreditData whose id
        // matches no row updates nothing and handle returns 0.
        stmt.bindLong(21, value.getId());
      }
    };
    // No placeholders, so acquire can hand out the same statement without rebinding.
    this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from nstore_credit_details";
        return _query;
      }
    };
    // Used after a sync to drop rows already flagged as sent.
    this.__preparedStmtOfDeleteSyncedLead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The flag is compared with the text literal '1', while writes in this class store it as
        // an integer.
        final String _query = "Delete from nstore_credit_details where is_synced_to_server = '1'";
        return _query;
      }
    };
    // Parameter 1 is the new id and parameter 2 is the old id, the reverse of the updateLeadId
    // argument order.
    this.__preparedStmtOfUpdateLeadId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Setting is_synced_to_server to 1 in the same statement means that a re-keyed row also
        // falls under deleteSyncedLead's filter.
        final String _query = "UPDATE nstore_credit_details SET id = ?,is_synced_to_server = 1  WHERE id = ?";
        return _query;
      }
    };
    // Unlike the id update, this touches every row that carries the old customer key, not just
    // one.
    this.__preparedStmtOfUpdateCust_key = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 receives the replacement key and placeholder 2 the key being replaced.
        final String _query = "UPDATE nstore_credit_details SET cust_key = ?  WHERE cust_key = ?";
        return _query;
      }
    };
  }

  // Inserts the whole list inside one transaction, so the list is stored in full or, when any row
  // throws, not at all.
  @Override
  public void insertAllLead(List<CreditData> creditData) {
    __db.beginTransaction();
    try {
      // One INSERT per element, run in list order; an empty list runs nothing and commits an empty
      // transaction.
      __insertionAdapterOfCreditData.insert(creditData);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached; otherwise every
      // insert above is undone.
      __db.endTransaction();
    }
  }

  // Inserts one entity and returns the rowid SQLite assigned; a conflict throws instead of
  // returning.
  @Override
  public Long insertCreditData(CreditData creditData) {
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the rowid of the new row, which is the id column only if that
      // column is the table's integer primary key.
      long _result = __insertionAdapterOfCreditData.insertAndReturnId(creditData);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row matching creditData's id; a missing row is not an error and simply deletes
  // nothing.
  @Override
  public void deleteCreditData(CreditData creditData) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfCreditData.handle(creditData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns how many rows the update changed: 1 when a row with that id exists, 0 when none does.
  @Override
  public int updateCreditData(CreditData creditData) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows this entity's UPDATE affected, which is added to the
      // running total.
      _total += __updateAdapterOfCreditData.handle(creditData);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table inside a transaction; the schema and the view read by
  // getCreditCustomerDetails are not dropped.
  @Override
  public void deleteTable() {
    // The statement is acquired before the transaction begins and released only after it ends, so
    // no other caller can rebind it while it runs.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release is placed after endTransaction in the finally block so the statement is returned
      // even when the delete throws.
      __preparedStmtOfDeleteTable.release(_stmt);
    }
  }

  // Same acquire, execute, release sequence as deleteTable, limited to rows flagged as synced.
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

  // Re-keys the row whose id equals _old_lead_key to _new_lead_key and marks it synced; returns
  // the number of rows changed, 0 when no row has the old id. For example, updateLeadId("-3",
  // "57") moves row -3 to id 57 with is_synced_to_server = 1.
  @Override
  public int updateLeadId(String _old_lead_key, String _new_lead_key) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLeadId.acquire();
    __db.beginTransaction();
    try {
      // Binds the new key first because the SQL's SET placeholder comes before its WHERE
      // placeholder.
      int _argIndex = 1;
      if (_new_lead_key == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _new_lead_key);
      }
      // A null old key binds NULL, and id = NULL is never true in SQL, so nothing is updated and
      // the result is 0.
      _argIndex = 2;
      if (_old_lead_key == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _old_lead_key);
      }
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLeadId.release(_stmt);
    }
  }

  // Replaces cust_key on every row that has dummyKey with cust_key and returns how many rows
  // changed; for example, three rows under key "-5" all move when updateCust_key("-5", "120")
  // runs.
  @Override
  public int updateCust_key(String dummyKey, String cust_key) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCust_key.acquire();
    __db.beginTransaction();
    try {
      // The new key binds to the first placeholder and dummyKey to the WHERE placeholder, the
      // reverse of the parameter order.
      int _argIndex = 1;
      if (cust_key == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, cust_key);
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
      __preparedStmtOfUpdateCust_key.release(_stmt);
    }
  }

  // Reads every row of the table into a new list; an empty table gives an empty list, not null.
  @Override
  public List<CreditData> getAll() {
    final String _sql = "SELECT * FROM nstore_credit_details";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs outside any transaction, so it sees whatever the last committed write left.
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow fails at once with an exception if the table lacks any of these 20
      // columns, instead of silently leaving a field unset.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
      final int _cursorIndexOfCustKey = _cursor.getColumnIndexOrThrow("cust_key");
      final int _cursorIndexOfCustName = _cursor.getColumnIndexOrThrow("cust_name");
      final int _cursorIndexOfCustPhone = _cursor.getColumnIndexOrThrow("cust_phone");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfBillNo = _cursor.getColumnIndexOrThrow("bill_no");
      final int _cursorIndexOfBillKey = _cursor.getColumnIndexOrThrow("bill_key");
      final int _cursorIndexOfPurchaseAmount = _cursor.getColumnIndexOrThrow("purchase_amount");
      final int _cursorIndexOfCollectionAmount = _cursor.getColumnIndexOrThrow("collection_amount");
      final int _cursorIndexOfCollectionRefKey = _cursor.getColumnIndexOrThrow("collection_ref_key");
      final int _cursorIndexOfCollectionType = _cursor.getColumnIndexOrThrow("collection_type");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfCollectionStatus = _cursor.getColumnIndexOrThrow("collection_status");
      final int _cursorIndexOfUnitKey = _cursor.getColumnIndexOrThrow("unit_key");
      final int _cursorIndexOfEnteredBy = _cursor.getColumnIndexOrThrow("entered_by");
      final int _cursorIndexOfEnteredOn = _cursor.getColumnIndexOrThrow("entered_on");
      final int _cursorIndexOfEnteredMachineIp = _cursor.getColumnIndexOrThrow("entered_machine_ip");
      final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
      // The list is sized from the cursor's row count so appending never has to grow it.
      final List<CreditData> _result = new ArrayList<CreditData>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop body runs once for each row and not at
      // all for an empty result.
      while(_cursor.moveToNext()) {
        final CreditData _item;
        _item = new CreditData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final int _tmpCust_key;
        _tmpCust_key = _cursor.getInt(_cursorIndexOfCustKey);
        _item.setCust_key(_tmpCust_key);
        final String _tmpCust_name;
        _tmpCust_name = _cursor.getString(_cursorIndexOfCustName);
        _item.setCust_name(_tmpCust_name);
        final String _tmpCust_phone;
        _tmpCust_phone = _cursor.getString(_cursorIndexOfCustPhone);
        _item.setCust_phone(_tmpCust_phone);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpBill_no;
        _tmpBill_no = _cursor.getString(_cursorIndexOfBillNo);
        _item.setBill_no(_tmpBill_no);
        final String _tmpBill_key;
        _tmpBill_key = _cursor.getString(_cursorIndexOfBillKey);
        _item.setBill_key(_tmpBill_key);
        final String _tmpPurchase_amount;
        _tmpPurchase_amount = _cursor.getString(_cursorIndexOfPurchaseAmount);
        _item.setPurchase_amount(_tmpPurchase_amount);
        final String _tmpCollection_amount;
        _tmpCollection_amount = _cursor.getString(_cursorIndexOfCollectionAmount);
        _item.setCollection_amount(_tmpCollection_amount);
        final String _tmpCollection_ref_key;
        _tmpCollection_ref_key = _cursor.getString(_cursorIndexOfCollectionRefKey);
        _item.setCollection_ref_key(_tmpCollection_ref_key);
        final String _tmpCollection_type;
        _tmpCollection_type = _cursor.getString(_cursorIndexOfCollectionType);
        _item.setCollection_type(_tmpCollection_type);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpCollection_status;
        _tmpCollection_status = _cursor.getString(_cursorIndexOfCollectionStatus);
        _item.setCollection_status(_tmpCollection_status);
        final int _tmpUnit_key;
        _tmpUnit_key = _cursor.getInt(_cursorIndexOfUnitKey);
        _item.setUnit_key(_tmpUnit_key);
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
      // The returned list is detached from the cursor, which is closed below.
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen even if mapping a row throws, returning
      // the pooled RoomSQLiteQuery for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row with the given customer key, mapped exactly like getAll.
  @Override
  public List<CreditData> getCreditDataByCustKey(String cust_key) {
    final String _sql = "SELECT * FROM nstore_credit_details where cust_key=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, and cust_key = NULL matches no row, so the list comes back empty.
    if (cust_key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cust_key);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
      final int _cursorIndexOfCustKey = _cursor.getColumnIndexOrThrow("cust_key");
      final int _cursorIndexOfCustName = _cursor.getColumnIndexOrThrow("cust_name");
      final int _cursorIndexOfCustPhone = _cursor.getColumnIndexOrThrow("cust_phone");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfBillNo = _cursor.getColumnIndexOrThrow("bill_no");
      final int _cursorIndexOfBillKey = _cursor.getColumnIndexOrThrow("bill_key");
      final int _cursorIndexOfPurchaseAmount = _cursor.getColumnIndexOrThrow("purchase_amount");
      final int _cursorIndexOfCollectionAmount = _cursor.getColumnIndexOrThrow("collection_amount");
      final int _cursorIndexOfCollectionRefKey = _cursor.getColumnIndexOrThrow("collection_ref_key");
      final int _cursorIndexOfCollectionType = _cursor.getColumnIndexOrThrow("collection_type");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfCollectionStatus = _cursor.getColumnIndexOrThrow("collection_status");
      final int _cursorIndexOfUnitKey = _cursor.getColumnIndexOrThrow("unit_key");
      final int _cursorIndexOfEnteredBy = _cursor.getColumnIndexOrThrow("entered_by");
      final int _cursorIndexOfEnteredOn = _cursor.getColumnIndexOrThrow("entered_on");
      final int _cursorIndexOfEnteredMachineIp = _cursor.getColumnIndexOrThrow("entered_machine_ip");
      final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
      final List<CreditData> _result = new ArrayList<CreditData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CreditData _item;
        _item = new CreditData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final int _tmpCust_key;
        _tmpCust_key = _cursor.getInt(_cursorIndexOfCustKey);
        _item.setCust_key(_tmpCust_key);
        final String _tmpCust_name;
        _tmpCust_name = _cursor.getString(_cursorIndexOfCustName);
        _item.setCust_name(_tmpCust_name);
        final String _tmpCust_phone;
        _tmpCust_phone = _cursor.getString(_cursorIndexOfCustPhone);
        _item.setCust_phone(_tmpCust_phone);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpBill_no;
        _tmpBill_no = _cursor.getString(_cursorIndexOfBillNo);
        _item.setBill_no(_tmpBill_no);
        final String _tmpBill_key;
        _tmpBill_key = _cursor.getString(_cursorIndexOfBillKey);
        _item.setBill_key(_tmpBill_key);
        final String _tmpPurchase_amount;
        _tmpPurchase_amount = _cursor.getString(_cursorIndexOfPurchaseAmount);
        _item.setPurchase_amount(_tmpPurchase_amount);
        final String _tmpCollection_amount;
        _tmpCollection_amount = _cursor.getString(_cursorIndexOfCollectionAmount);
        _item.setCollection_amount(_tmpCollection_amount);
        final String _tmpCollection_ref_key;
        _tmpCollection_ref_key = _cursor.getString(_cursorIndexOfCollectionRefKey);
        _item.setCollection_ref_key(_tmpCollection_ref_key);
        final String _tmpCollection_type;
        _tmpCollection_type = _cursor.getString(_cursorIndexOfCollectionType);
        _item.setCollection_type(_tmpCollection_type);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpCollection_status;
        _tmpCollection_status = _cursor.getString(_cursorIndexOfCollectionStatus);
        _item.setCollection_status(_tmpCollection_status);
        final int _tmpUnit_key;
        _tmpUnit_key = _cursor.getInt(_cursorIndexOfUnitKey);
        _item.setUnit_key(_tmpUnit_key);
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

  // Reports whether a row with this id already exists.
  @Override
  public boolean isOldEntry(int credit_id) {
    final String _sql = "SELECT count(*) FROM nstore_credit_details WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, credit_id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final boolean _result;
      // count(*) always yields one row, so the else branch only guards against an empty cursor.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        // Any count above zero gives true; with id as the key the count is 0 or 1.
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

  // Returns rows not yet sent, selected by a negative id together with a synced flag matching '0'.
  @Override
  public List<CreditData> getLocalLeads() {
    // Both conditions must hold: a row with id -4 and flag 1, or id 12 and flag 0, is left out.
    final String _sql = "SELECT * FROM nstore_credit_details WHERE is_synced_to_server = '0' and  id < 0 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
      final int _cursorIndexOfCustKey = _cursor.getColumnIndexOrThrow("cust_key");
      final int _cursorIndexOfCustName = _cursor.getColumnIndexOrThrow("cust_name");
      final int _cursorIndexOfCustPhone = _cursor.getColumnIndexOrThrow("cust_phone");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfBillNo = _cursor.getColumnIndexOrThrow("bill_no");
      final int _cursorIndexOfBillKey = _cursor.getColumnIndexOrThrow("bill_key");
      final int _cursorIndexOfPurchaseAmount = _cursor.getColumnIndexOrThrow("purchase_amount");
      final int _cursorIndexOfCollectionAmount = _cursor.getColumnIndexOrThrow("collection_amount");
      final int _cursorIndexOfCollectionRefKey = _cursor.getColumnIndexOrThrow("collection_ref_key");
      final int _cursorIndexOfCollectionType = _cursor.getColumnIndexOrThrow("collection_type");
      final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
      final int _cursorIndexOfCollectionStatus = _cursor.getColumnIndexOrThrow("collection_status");
      final int _cursorIndexOfUnitKey = _cursor.getColumnIndexOrThrow("unit_key");
      final int _cursorIndexOfEnteredBy = _cursor.getColumnIndexOrThrow("entered_by");
      final int _cursorIndexOfEnteredOn = _cursor.getColumnIndexOrThrow("entered_on");
      final int _cursorIndexOfEnteredMachineIp = _cursor.getColumnIndexOrThrow("entered_machine_ip");
      final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
      final List<CreditData> _result = new ArrayList<CreditData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CreditData _item;
        _item = new CreditData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        final int _tmpCust_key;
        _tmpCust_key = _cursor.getInt(_cursorIndexOfCustKey);
        _item.setCust_key(_tmpCust_key);
        final String _tmpCust_name;
        _tmpCust_name = _cursor.getString(_cursorIndexOfCustName);
        _item.setCust_name(_tmpCust_name);
        final String _tmpCust_phone;
        _tmpCust_phone = _cursor.getString(_cursorIndexOfCustPhone);
        _item.setCust_phone(_tmpCust_phone);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpBill_no;
        _tmpBill_no = _cursor.getString(_cursorIndexOfBillNo);
        _item.setBill_no(_tmpBill_no);
        final String _tmpBill_key;
        _tmpBill_key = _cursor.getString(_cursorIndexOfBillKey);
        _item.setBill_key(_tmpBill_key);
        final String _tmpPurchase_amount;
        _tmpPurchase_amount = _cursor.getString(_cursorIndexOfPurchaseAmount);
        _item.setPurchase_amount(_tmpPurchase_amount);
        final String _tmpCollection_amount;
        _tmpCollection_amount = _cursor.getString(_cursorIndexOfCollectionAmount);
        _item.setCollection_amount(_tmpCollection_amount);
        final String _tmpCollection_ref_key;
        _tmpCollection_ref_key = _cursor.getString(_cursorIndexOfCollectionRefKey);
        _item.setCollection_ref_key(_tmpCollection_ref_key);
        final String _tmpCollection_type;
        _tmpCollection_type = _cursor.getString(_cursorIndexOfCollectionType);
        _item.setCollection_type(_tmpCollection_type);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpCollection_status;
        _tmpCollection_status = _cursor.getString(_cursorIndexOfCollectionStatus);
        _item.setCollection_status(_tmpCollection_status);
        final int _tmpUnit_key;
        _tmpUnit_key = _cursor.getInt(_cursorIndexOfUnitKey);
        _item.setUnit_key(_tmpUnit_key);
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

  // Returns up to ten customers, grouped by phone, with the largest positive balance, filling only
  // eight CreditData fields; the rest keep the defaults CreditData gives them.
  @Override
  public List<CreditData> getTop10Credit() {
    // Balance is sum(purchase_amount) minus sum(collection_amount) per phone. For example,
    // purchases 500 and 300 with collections 200 and 0 give 600. If every collection_amount in a
    // group is NULL, that sum is NULL, so the difference is NULL and HAVING drops the group. Rows
    // with a NULL phone form one group.
    final String _sql = "select id,cust_key,unit_key,is_synced_to_server,cust_name,cust_phone,date,(sum(purchase_amount)-sum(collection_amount))amount from nstore_credit_details group by cust_phone having amount > 0 order by amount desc limit 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // id, cust_key, unit_key, is_synced_to_server, cust_name and date are bare columns in a
      // grouped query, so SQLite takes them from a single row of the group without saying which.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfCustKey = _cursor.getColumnIndexOrThrow("cust_key");
      final int _cursorIndexOfUnitKey = _cursor.getColumnIndexOrThrow("unit_key");
      final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
      final int _cursorIndexOfCustName = _cursor.getColumnIndexOrThrow("cust_name");
      final int _cursorIndexOfCustPhone = _cursor.getColumnIndexOrThrow("cust_phone");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
      // At most ten rows arrive because of LIMIT 10, and they keep the SQL's descending order.
      final List<CreditData> _result = new ArrayList<CreditData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CreditData _item;
        _item = new CreditData();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final int _tmpCust_key;
        _tmpCust_key = _cursor.getInt(_cursorIndexOfCustKey);
        _item.setCust_key(_tmpCust_key);
        final int _tmpUnit_key;
        _tmpUnit_key = _cursor.getInt(_cursorIndexOfUnitKey);
        _item.setUnit_key(_tmpUnit_key);
        final int _tmpIs_synced_to_server;
        _tmpIs_synced_to_server = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
        _item.setIs_synced_to_server(_tmpIs_synced_to_server);
        final String _tmpCust_name;
        _tmpCust_name = _cursor.getString(_cursorIndexOfCustName);
        _item.setCust_name(_tmpCust_name);
        final String _tmpCust_phone;
        _tmpCust_phone = _cursor.getString(_cursorIndexOfCustPhone);
        _item.setCust_phone(_tmpCust_phone);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final double _tmpAmount;
        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
        _item.setAmount(_tmpAmount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reads every row of vi_credit_customer, whose columns need not match the table, through the
  // tolerant converter below.
  @Override
  public List<CreditData> getCreditCustomerDetails() {
    final String _sql = "Select * from vi_credit_customer";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<CreditData> _result = new ArrayList<CreditData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CreditData _item;
        // The converter sets only the fields whose columns the query returned; missing ones keep
        // their CreditData defaults.
        _item = __entityCursorConverter_comPriromexNstoreModelCreditData(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Filters vi_credit_customer on name or phone using one pattern for both.
  @Override
  public List<CreditData> getCreditCustomerDetails(String like) {
    final String _sql = "Select * from vi_credit_customer where cust_name like ? or cust_phone like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The same value fills both placeholders, so a row matches when either column matches it. No
    // wildcards are added here, so callers pass their own: "%98%" finds any name or phone
    // containing 98, while "98" matches only an exact value.
    for (int _argIndex = 1; _argIndex <= 2; _argIndex++) {
      if (like == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, like);
      }
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<CreditData> _result = new ArrayList<CreditData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comPriromexNstoreModelCreditData(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one customer's outstanding balance as text.
  @Override
  public String getCollectionAmount(String cust_key) {
    // ifnull turns a NULL difference into 0. A key with no rows gives "0", and so does a key whose
    // collection_amount values are all NULL, even when purchases exist, because NULL minus a
    // number is NULL.
    final String _sql = "select ifnull((sum(purchase_amount)-sum(collection_amount)),0) as amount from nstore_credit_details where cust_key = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cust_key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cust_key);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // An aggregate with no GROUP BY always returns exactly one row, so in practice this branch
      // is always taken.
      if(_cursor.moveToFirst()) {
        // The value is read as a string, so its numeric form is whatever SQLite's text conversion
        // of the result yields; callers must parse it.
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

  // Maps the cursor's current row into a new CreditData and skips any field whose column the
  // cursor lacks; the cursor must already be positioned on a row.
  private CreditData __entityCursorConverter_comPriromexNstoreModelCreditData(Cursor cursor) {
    // getColumnIndex returns -1 for an absent column, unlike the OrThrow variant used by the
    // fixed-table queries above.
    final int columnIndexOfId = cursor.getColumnIndex("id");
    final int columnIndexOfAmount = cursor.getColumnIndex("amount");
    final int columnIndexOfCustKey = cursor.getColumnIndex("cust_key");
    final int columnIndexOfCustName = cursor.getColumnIndex("cust_name");
    final int columnIndexOfCustPhone = cursor.getColumnIndex("cust_phone");
    final int columnIndexOfDate = cursor.getColumnIndex("date");
    final int columnIndexOfType = cursor.getColumnIndex("type");
    final int columnIndexOfBillNo = cursor.getColumnIndex("bill_no");
    final int columnIndexOfBillKey = cursor.getColumnIndex("bill_key");
    final int columnIndexOfPurchaseAmount = cursor.getColumnIndex("purchase_amount");
    final int columnIndexOfCollectionAmount = cursor.getColumnIndex("collection_amount");
    final int columnIndexOfCollectionRefKey = cursor.getColumnIndex("collection_ref_key");
    final int columnIndexOfCollectionType = cursor.getColumnIndex("collection_type");
    final int columnIndexOfStatus = cursor.getColumnIndex("status");
    final int columnIndexOfCollectionStatus = cursor.getColumnIndex("collection_status");
    final int columnIndexOfUnitKey = cursor.getColumnIndex("unit_key");
    final int columnIndexOfEnteredBy = cursor.getColumnIndex("entered_by");
    final int columnIndexOfEnteredOn = cursor.getColumnIndex("entered_on");
    final int columnIndexOfEnteredMachineIp = cursor.getColumnIndex("entered_machine_ip");
    final int columnIndexOfIsSyncedToServer = cursor.getColumnIndex("is_synced_to_server");
    com.priromex.nstore.model.CreditData item = new com.priromex.nstore.model.CreditData();
    // Each field is guarded separately, so a cursor with only cust_name and amount yields an
    // object with just those two set.
    if (columnIndexOfId != -1) {
      final int tmpId;
      tmpId = cursor.getInt(columnIndexOfId);
      item.setId(tmpId);
    }
    if (columnIndexOfAmount != -1) {
      final double tmpAmount;
      tmpAmount = cursor.getDouble(columnIndexOfAmount);
      item.setAmount(tmpAmount);
    }
    if (columnIndexOfCustKey != -1) {
      final int tmpCust_key;
      tmpCust_key = cursor.getInt(columnIndexOfCustKey);
      item.setCust_key(tmpCust_key);
    }
    if (columnIndexOfCustName != -1) {
      final String tmpCust_name;
      tmpCust_name = cursor.getString(columnIndexOfCustName);
      item.setCust_name(tmpCust_name);
    }
    if (columnIndexOfCustPhone != -1) {
      final String tmpCust_phone;
      tmpCust_phone = cursor.getString(columnIndexOfCustPhone);
      item.setCust_phone(tmpCust_phone);
    }
    if (columnIndexOfDate != -1) {
      final String tmpDate;
      tmpDate = cursor.getString(columnIndexOfDate);
      item.setDate(tmpDate);
    }
    if (columnIndexOfType != -1) {
      final String tmpType;
      tmpType = cursor.getString(columnIndexOfType);
      item.setType(tmpType);
    }
    if (columnIndexOfBillNo != -1) {
      final String tmpBill_no;
      tmpBill_no = cursor.getString(columnIndexOfBillNo);
      item.setBill_no(tmpBill_no);
    }
    if (columnIndexOfBillKey != -1) {
      final String tmpBill_key;
      tmpBill_key = cursor.getString(columnIndexOfBillKey);
      item.setBill_key(tmpBill_key);
    }
    if (columnIndexOfPurchaseAmount != -1) {
      final String tmpPurchase_amount;
      tmpPurchase_amount = cursor.getString(columnIndexOfPurchaseAmount);
      item.setPurchase_amount(tmpPurchase_amount);
    }
    if (columnIndexOfCollectionAmount != -1) {
      final String tmpCollection_amount;
      tmpCollection_amount = cursor.getString(columnIndexOfCollectionAmount);
      item.setCollection_amount(tmpCollection_amount);
    }
    if (columnIndexOfCollectionRefKey != -1) {
      final String tmpCollection_ref_key;
      tmpCollection_ref_key = cursor.getString(columnIndexOfCollectionRefKey);
      item.setCollection_ref_key(tmpCollection_ref_key);
    }
    if (columnIndexOfCollectionType != -1) {
      final String tmpCollection_type;
      tmpCollection_type = cursor.getString(columnIndexOfCollectionType);
      item.setCollection_type(tmpCollection_type);
    }
    if (columnIndexOfStatus != -1) {
      final String tmpStatus;
      tmpStatus = cursor.getString(columnIndexOfStatus);
      item.setStatus(tmpStatus);
    }
    if (columnIndexOfCollectionStatus != -1) {
      final String tmpCollection_status;
      tmpCollection_status = cursor.getString(columnIndexOfCollectionStatus);
      item.setCollection_status(tmpCollection_status);
    }
    if (columnIndexOfUnitKey != -1) {
      final int tmpUnit_key;
      tmpUnit_key = cursor.getInt(columnIndexOfUnitKey);
      item.setUnit_key(tmpUnit_key);
    }
    if (columnIndexOfEnteredBy != -1) {
      final String tmpEntered_by;
      tmpEntered_by = cursor.getString(columnIndexOfEnteredBy);
      item.setEntered_by(tmpEntered_by);
    }
    if (columnIndexOfEnteredOn != -1) {
      final String tmpEntered_on;
      tmpEntered_on = cursor.getString(columnIndexOfEnteredOn);
      item.setEntered_on(tmpEntered_on);
    }
    if (columnIndexOfEnteredMachineIp != -1) {
      final String tmpEntered_machine_ip;
      tmpEntered_machine_ip = cursor.getString(columnIndexOfEnteredMachineIp);
      item.setEntered_machine_ip(tmpEntered_machine_ip);
    }
    if (columnIndexOfIsSyncedToServer != -1) {
      final int tmpIs_synced_to_server;
      tmpIs_synced_to_server = cursor.getInt(columnIndexOfIsSyncedToServer);
      item.setIs_synced_to_server(tmpIs_synced_to_server);
    }
    return item;
  }
}
