/*
 * Stores supplier rows in the nstore_supplier_details table of a Room database and reads them back
 * as SupplierData objects. The constructor builds one insert, one delete and one update adapter
 * for whole objects, plus four shared SQL statements for bulk deletes and key rewrites. Each write
 * runs in its own transaction on the shared RoomDatabase, so a failure rolls back that call alone.
 * Reads bind at most one argument, walk a cursor and copy columns into new SupplierData objects.
 * One query also joins the received-invoice table to rank suppliers by invoiced amount.
 */
package com.priromex.nstore.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.priromex.nstore.model.SupplierData;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements SupplierDataDAO for one RoomDatabase instance. Every field is final and set once in
 * the constructor, so all calls on an instance reuse the same adapters and shared statements.
 * Writes wrap their work in beginTransaction/endTransaction on __db. Reads acquire a
 * RoomSQLiteQuery and release it after closing the cursor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class SupplierDataDAO_Impl implements SupplierDataDAO {
    // The database every method goes through; it owns the transactions and runs the queries.
    private final RoomDatabase __db;
    
    // Writes all thirteen columns of a SupplierData per row; used by insertAllLead and
    // insertSupplierData.
    private final EntityInsertionAdapter __insertionAdapterOfSupplierData;
    
    // Deletes a row by matching only its sup_code; used by deleteLead.
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSupplierData;
    
    // Rewrites every column of the row whose sup_code equals the object's own sup_code; used by
    // updateSupplierData.
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfSupplierData;
    
    // Empties the whole supplier table; used by deleteTable.
    private final SharedSQLiteStatement __preparedStmtOfDeleteTable;
    
    // Removes rows whose sync flag is '1'; used by deleteSyncedLead.
    private final SharedSQLiteStatement __preparedStmtOfDeleteSyncedLead;
    
    // Replaces one sup_code with another and sets the sync flag to 1; used by updateLeadId.
    private final SharedSQLiteStatement __preparedStmtOfUpdateLeadId;

    // Replaces one sup_key with another and sets the sync flag to 1; used by updateSup_key.
    private final SharedSQLiteStatement __preparedStmtOfUpdateSup_key;
    
    // Builds each adapter and shared statement as an anonymous subclass that supplies its SQL
    // through createQuery. The insert and update adapters also supply a bind that maps
    // SupplierData getters onto placeholder positions. Nothing runs against the database here; the
    // SQL is only used when a DAO method is called.
    public SupplierDataDAO_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSupplierData = new EntityInsertionAdapter<SupplierData>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT means a constraint conflict, such as a duplicate key, stops this
                // statement and throws instead of replacing the row. The column list order fixes
                // the placeholder numbers that bind below must follow, 1 for sup_code through 13
                // for is_synced_to_server.
                return "INSERT OR ABORT INTO `nstore_supplier_details`(`sup_code`,`sup_key`,`sup_name`,`sup_phone`,`status`,`unit_key`,`supplier_type`,`GST_no`,`bill_no`,`createdBy`,`createdon`,`lastIndex`,`is_synced_to_server`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            
            @Override
            public void bind(SupportSQLiteStatement stmt, SupplierData value) {
                if (value.getSup_code() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getSup_code());
                }
                // sup_key is a number, so it is widened to long and bound without a null check.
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
                if (value.getStatus() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getStatus());
                }
                stmt.bindLong(6, value.getUnit_key());
                if (value.getSupplier_type() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getSupplier_type());
                }
                if (value.getGST_no() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getGST_no());
                }
                if (value.getBill_no() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getBill_no());
                }
                if (value.getCreatedBy() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getCreatedBy());
                }
                if (value.getCreatedon() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getCreatedon());
                }
                // lastIndex and the sync flag take positions 12 and 13, the last two columns of
                // the insert list.
                stmt.bindLong(12, value.getLastIndex());
                stmt.bindLong(13, value.getIs_synced_to_server());
            }
        };
        this.__deletionAdapterOfSupplierData = new EntityDeletionOrUpdateAdapter<SupplierData>(__db) {
            @Override
            public String createQuery() {
                // Only sup_code decides which row goes; the other fields of the passed object are
                // ignored.
                return "DELETE FROM `nstore_supplier_details` WHERE `sup_code` = ?";
            }
            
            @Override
            public void bind(SupportSQLiteStatement stmt, SupplierData value) {
                // A null sup_code binds NULL, and "sup_code = NULL" is never true in SQL, so such
                // an object deletes nothing.
                if (value.getSup_code() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getSup_code());
                }
            }
        };
        this.__updateAdapterOfSupplierData = new EntityDeletionOrUpdateAdapter<SupplierData>(__db) {
            @Override
            public String createQuery() {
                // sup_code appears both in SET and in WHERE, and both get the same value from the
                // object. This statement therefore cannot move a row to a new sup_code;
                // updateLeadId does that.
                return "UPDATE OR ABORT `nstore_supplier_details` SET `sup_code` = ?,`sup_key` = ?,`sup_name` = ?,`sup_phone` = ?,`status` = ?,`unit_key` = ?,`supplier_type` = ?,`GST_no` = ?,`bill_no` = ?,`createdBy` = ?,`createdon` = ?,`lastIndex` = ?,`is_synced_to_server` = ? WHERE `sup_code` = ?";
            }
            
            @Override
            public void bind(SupportSQLiteStatement stmt, SupplierData value) {
                // Positions 1 to 13 mirror the insert binding exactly; only the WHERE key at 14 is
                // extra.
                if (value.getSup_code() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getSup_code());
                }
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
                if (value.getStatus() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getStatus());
                }
                stmt.bindLong(6, value.getUnit_key());
                if (value.getSupplier_type() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getSupplier_type());
                }
                if (value.getGST_no() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getGST_no());
                }
                if (value.getBill_no() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getBill_no());
                }
                if (value.getCreatedBy() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getCreatedBy());
                }
                if (value.getCreatedon() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getCreatedon());
                }
                stmt.bindLong(12, value.getLastIndex());
                stmt.bindLong(13, value.getIs_synced_to_server());
                // Position 14 feeds the WHERE clause, so the row updated is the one already stored
                // under this object's sup_code.
                if (value.getSup_code() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getSup_code());
                }
            }
        };
        this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every supplier row is removed, synced or not.
                final String _query = "Delete from nstore_supplier_details";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteSyncedLead = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Rows with the flag '0' are kept, so unsynced local entries survive this cleanup.
                final String _query = "Delete from nstore_supplier_details where is_synced_to_server = '1'";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateLeadId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The first placeholder is the new code and the second the code to find. One
                // statement changes the key and marks the row synced, so no state exists where one
                // has changed without the other.
                final String _query = "UPDATE nstore_supplier_details SET sup_code = ?,is_synced_to_server = 1  WHERE sup_code = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateSup_key = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Same pattern as the sup_code rewrite, but on sup_key. Once the flag becomes 1,
                // the row no longer matches the "is_synced_to_server = '0'" filter in
                // getLocaldata.
                final String _query = "UPDATE nstore_supplier_details SET sup_key = ?,is_synced_to_server = 1  WHERE sup_key = ?";
                return _query;
            }
        };
    }
    
    @Override
    public void insertAllLead(List<SupplierData> leads) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfSupplierData.insert(leads);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
    
    @Override
    public Long insertSupplierData(SupplierData data) {
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfSupplierData.insertAndReturnId(data);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }
    
    @Override
    public void deleteLead(SupplierData data) {
        __db.beginTransaction();
        try {
            __deletionAdapterOfSupplierData.handle(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
    
    @Override
    public int updateSupplierData(SupplierData lead) {
        int _total = 0;
        __db.beginTransaction();
        try {
            _total +=__updateAdapterOfSupplierData.handle(lead);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }
    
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
    public int updateLeadId(String old, String last) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLeadId.acquire();
        int _argIndex = 1;
        // A null new code binds NULL, so the matched row would end up with a NULL sup_code.
        if (last == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, last);
        }
        _argIndex = 2;
        if (old == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, old);
        }
        __db.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateLeadId.release(_stmt);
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
            // Returns the number of rows changed; 0 means no row carried dummyKey as its key.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateSup_key.release(_stmt);
        }
    }
    
    @Override
    public List<SupplierData> getAll() {
        final String _sql = "SELECT * FROM nstore_supplier_details";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column positions are looked up by name once before the loop, so the mapping does not
            // depend on the table's column order. A missing column throws before any row is read.
            final int _cursorIndexOfSupCode = _cursor.getColumnIndexOrThrow("sup_code");
            final int _cursorIndexOfSupKey = _cursor.getColumnIndexOrThrow("sup_key");
            final int _cursorIndexOfSupName = _cursor.getColumnIndexOrThrow("sup_name");
            final int _cursorIndexOfSupPhone = _cursor.getColumnIndexOrThrow("sup_phone");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfUnitKey = _cursor.getColumnIndexOrThrow("unit_key");
            final int _cursorIndexOfSupplierType = _cursor.getColumnIndexOrThrow("supplier_type");
            final int _cursorIndexOfGSTNo = _cursor.getColumnIndexOrThrow("GST_no");
            final int _cursorIndexOfBillNo = _cursor.getColumnIndexOrThrow("bill_no");
            final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("createdBy");
            final int _cursorIndexOfCreatedon = _cursor.getColumnIndexOrThrow("createdon");
            final int _cursorIndexOfLastIndex = _cursor.getColumnIndexOrThrow("lastIndex");
            final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
            // getCount sizes the list up front so it does not need to grow while rows are added.
            final List<SupplierData> _result = new ArrayList<SupplierData>(_cursor.getCount());
            // moveToNext starts before the first row, so an empty cursor skips the loop entirely.
            while(_cursor.moveToNext()) {
                final SupplierData _item;
                _item = new SupplierData();
                final String _tmpSup_code;
                _tmpSup_code = _cursor.getString(_cursorIndexOfSupCode);
                _item.setSup_code(_tmpSup_code);
                final int _tmpSup_key;
                _tmpSup_key = _cursor.getInt(_cursorIndexOfSupKey);
                _item.setSup_key(_tmpSup_key);
                final String _tmpSup_name;
                _tmpSup_name = _cursor.getString(_cursorIndexOfSupName);
                _item.setSup_name(_tmpSup_name);
                final String _tmpSup_phone;
                _tmpSup_phone = _cursor.getString(_cursorIndexOfSupPhone);
                _item.setSup_phone(_tmpSup_phone);
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                _item.setStatus(_tmpStatus);
                final int _tmpUnit_key;
                _tmpUnit_key = _cursor.getInt(_cursorIndexOfUnitKey);
                _item.setUnit_key(_tmpUnit_key);
                final String _tmpSupplier_type;
                _tmpSupplier_type = _cursor.getString(_cursorIndexOfSupplierType);
                _item.setSupplier_type(_tmpSupplier_type);
                final String _tmpGST_no;
                _tmpGST_no = _cursor.getString(_cursorIndexOfGSTNo);
                _item.setGST_no(_tmpGST_no);
                final String _tmpBill_no;
                _tmpBill_no = _cursor.getString(_cursorIndexOfBillNo);
                _item.setBill_no(_tmpBill_no);
                final String _tmpCreatedBy;
                _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
                _item.setCreatedBy(_tmpCreatedBy);
                final String _tmpCreatedon;
                _tmpCreatedon = _cursor.getString(_cursorIndexOfCreatedon);
                _item.setCreatedon(_tmpCreatedon);
                final int _tmpLastIndex;
                _tmpLastIndex = _cursor.getInt(_cursorIndexOfLastIndex);
                _item.setLastIndex(_tmpLastIndex);
                final int _tmpIs_synced_to_server;
                _tmpIs_synced_to_server = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
                _item.setIs_synced_to_server(_tmpIs_synced_to_server);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the query object is released back to its pool. Both
            // happen in finally, so they run even if a column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }
    
    @Override
    public boolean isOldEntry(String sup_code) {
        final String _sql = "SELECT count(*) FROM nstore_supplier_details WHERE sup_code = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (sup_code == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sup_code);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final boolean _result;
            // A count query returns one row even when nothing matches, so the else branch is only
            // a fallback that yields false.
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
    public List<SupplierData> getLocaldata() {
        final String _sql = "SELECT * FROM nstore_supplier_details WHERE is_synced_to_server = '0' and sup_key < 0 ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfSupCode = _cursor.getColumnIndexOrThrow("sup_code");
            final int _cursorIndexOfSupKey = _cursor.getColumnIndexOrThrow("sup_key");
            final int _cursorIndexOfSupName = _cursor.getColumnIndexOrThrow("sup_name");
            final int _cursorIndexOfSupPhone = _cursor.getColumnIndexOrThrow("sup_phone");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfUnitKey = _cursor.getColumnIndexOrThrow("unit_key");
            final int _cursorIndexOfSupplierType = _cursor.getColumnIndexOrThrow("supplier_type");
            final int _cursorIndexOfGSTNo = _cursor.getColumnIndexOrThrow("GST_no");
            final int _cursorIndexOfBillNo = _cursor.getColumnIndexOrThrow("bill_no");
            final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("createdBy");
            final int _cursorIndexOfCreatedon = _cursor.getColumnIndexOrThrow("createdon");
            final int _cursorIndexOfLastIndex = _cursor.getColumnIndexOrThrow("lastIndex");
            final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
            final List<SupplierData> _result = new ArrayList<SupplierData>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SupplierData _item;
                _item = new SupplierData();
                final String _tmpSup_code;
                _tmpSup_code = _cursor.getString(_cursorIndexOfSupCode);
                _item.setSup_code(_tmpSup_code);
                final int _tmpSup_key;
                _tmpSup_key = _cursor.getInt(_cursorIndexOfSupKey);
                _item.setSup_key(_tmpSup_key);
                final String _tmpSup_name;
                _tmpSup_name = _cursor.getString(_cursorIndexOfSupName);
                _item.setSup_name(_tmpSup_name);
                final String _tmpSup_phone;
                _tmpSup_phone = _cursor.getString(_cursorIndexOfSupPhone);
                _item.setSup_phone(_tmpSup_phone);
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                _item.setStatus(_tmpStatus);
                final int _tmpUnit_key;
                _tmpUnit_key = _cursor.getInt(_cursorIndexOfUnitKey);
                _item.setUnit_key(_tmpUnit_key);
                final String _tmpSupplier_type;
                _tmpSupplier_type = _cursor.getString(_cursorIndexOfSupplierType);
                _item.setSupplier_type(_tmpSupplier_type);
                final String _tmpGST_no;
                _tmpGST_no = _cursor.getString(_cursorIndexOfGSTNo);
                _item.setGST_no(_tmpGST_no);
                final String _tmpBill_no;
                _tmpBill_no = _cursor.getString(_cursorIndexOfBillNo);
                _item.setBill_no(_tmpBill_no);
                final String _tmpCreatedBy;
                _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
                _item.setCreatedBy(_tmpCreatedBy);
                final String _tmpCreatedon;
                _tmpCreatedon = _cursor.getString(_cursorIndexOfCreatedon);
                _item.setCreatedon(_tmpCreatedon);
                final int _tmpLastIndex;
                _tmpLastIndex = _cursor.getInt(_cursorIndexOfLastIndex);
                _item.setLastIndex(_tmpLastIndex);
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
    public Boolean isExsistingSupplier(String sup_phone) {
        final String _sql = "select count (*) from nstore_supplier_details where sup_phone = ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (sup_phone == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sup_phone);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final Boolean _result;
            if(_cursor.moveToFirst()) {
                final Integer _tmp;
                // The count column is checked for NULL before getInt, so a NULL becomes a null
                // result rather than false.
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(0);
                }
                _result = _tmp == null ? null : _tmp != 0;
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
    public Integer getSuppllierKey(String sup_phone) {
        final String _sql = "select sup_key from nstore_supplier_details where sup_phone = ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (sup_phone == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sup_phone);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final Integer _result;
            if(_cursor.moveToFirst()) {
                // A NULL sup_key is reported as null, the same as no match, so callers cannot tell
                // the two cases apart.
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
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
    
    @Override
    public boolean isValidSupplier(String sup_phone) {
        final String _sql = "select count(*) from nstore_supplier_details where sup_phone = ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (sup_phone == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sup_phone);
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
    public List<SupplierData> getSupplierByPhone(String sup_phone) {
        final String _sql = "select * from nstore_supplier_details where sup_phone = ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (sup_phone == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sup_phone);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfSupCode = _cursor.getColumnIndexOrThrow("sup_code");
            final int _cursorIndexOfSupKey = _cursor.getColumnIndexOrThrow("sup_key");
            final int _cursorIndexOfSupName = _cursor.getColumnIndexOrThrow("sup_name");
            final int _cursorIndexOfSupPhone = _cursor.getColumnIndexOrThrow("sup_phone");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfUnitKey = _cursor.getColumnIndexOrThrow("unit_key");
            final int _cursorIndexOfSupplierType = _cursor.getColumnIndexOrThrow("supplier_type");
            final int _cursorIndexOfGSTNo = _cursor.getColumnIndexOrThrow("GST_no");
            final int _cursorIndexOfBillNo = _cursor.getColumnIndexOrThrow("bill_no");
            final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("createdBy");
            final int _cursorIndexOfCreatedon = _cursor.getColumnIndexOrThrow("createdon");
            final int _cursorIndexOfLastIndex = _cursor.getColumnIndexOrThrow("lastIndex");
            final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
            final List<SupplierData> _result = new ArrayList<SupplierData>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SupplierData _item;
                _item = new SupplierData();
                final String _tmpSup_code;
                _tmpSup_code = _cursor.getString(_cursorIndexOfSupCode);
                _item.setSup_code(_tmpSup_code);
                final int _tmpSup_key;
                _tmpSup_key = _cursor.getInt(_cursorIndexOfSupKey);
                _item.setSup_key(_tmpSup_key);
                final String _tmpSup_name;
                _tmpSup_name = _cursor.getString(_cursorIndexOfSupName);
                _item.setSup_name(_tmpSup_name);
                final String _tmpSup_phone;
                _tmpSup_phone = _cursor.getString(_cursorIndexOfSupPhone);
                _item.setSup_phone(_tmpSup_phone);
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                _item.setStatus(_tmpStatus);
                final int _tmpUnit_key;
                _tmpUnit_key = _cursor.getInt(_cursorIndexOfUnitKey);
                _item.setUnit_key(_tmpUnit_key);
                final String _tmpSupplier_type;
                _tmpSupplier_type = _cursor.getString(_cursorIndexOfSupplierType);
                _item.setSupplier_type(_tmpSupplier_type);
                final String _tmpGST_no;
                _tmpGST_no = _cursor.getString(_cursorIndexOfGSTNo);
                _item.setGST_no(_tmpGST_no);
                final String _tmpBill_no;
                _tmpBill_no = _cursor.getString(_cursorIndexOfBillNo);
                _item.setBill_no(_tmpBill_no);
                final String _tmpCreatedBy;
                _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
                _item.setCreatedBy(_tmpCreatedBy);
                final String _tmpCreatedon;
                _tmpCreatedon = _cursor.getString(_cursorIndexOfCreatedon);
                _item.setCreatedon(_tmpCreatedon);
                final int _tmpLastIndex;
                _tmpLastIndex = _cursor.getInt(_cursorIndexOfLastIndex);
                _item.setLastIndex(_tmpLastIndex);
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
    public List<SupplierData> getSupplliers() {
        final String _sql = "select * from nstore_supplier_details order by sup_key asc limit 3";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfSupCode = _cursor.getColumnIndexOrThrow("sup_code");
            final int _cursorIndexOfSupKey = _cursor.getColumnIndexOrThrow("sup_key");
            final int _cursorIndexOfSupName = _cursor.getColumnIndexOrThrow("sup_name");
            final int _cursorIndexOfSupPhone = _cursor.getColumnIndexOrThrow("sup_phone");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfUnitKey = _cursor.getColumnIndexOrThrow("unit_key");
            final int _cursorIndexOfSupplierType = _cursor.getColumnIndexOrThrow("supplier_type");
            final int _cursorIndexOfGSTNo = _cursor.getColumnIndexOrThrow("GST_no");
            final int _cursorIndexOfBillNo = _cursor.getColumnIndexOrThrow("bill_no");
            final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("createdBy");
            final int _cursorIndexOfCreatedon = _cursor.getColumnIndexOrThrow("createdon");
            final int _cursorIndexOfLastIndex = _cursor.getColumnIndexOrThrow("lastIndex");
            final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
            final List<SupplierData> _result = new ArrayList<SupplierData>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SupplierData _item;
                _item = new SupplierData();
                final String _tmpSup_code;
                _tmpSup_code = _cursor.getString(_cursorIndexOfSupCode);
                _item.setSup_code(_tmpSup_code);
                final int _tmpSup_key;
                _tmpSup_key = _cursor.getInt(_cursorIndexOfSupKey);
                _item.setSup_key(_tmpSup_key);
                final String _tmpSup_name;
                _tmpSup_name = _cursor.getString(_cursorIndexOfSupName);
                _item.setSup_name(_tmpSup_name);
                final String _tmpSup_phone;
                _tmpSup_phone = _cursor.getString(_cursorIndexOfSupPhone);
                _item.setSup_phone(_tmpSup_phone);
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                _item.setStatus(_tmpStatus);
                final int _tmpUnit_key;
                _tmpUnit_key = _cursor.getInt(_cursorIndexOfUnitKey);
                _item.setUnit_key(_tmpUnit_key);
                final String _tmpSupplier_type;
                _tmpSupplier_type = _cursor.getString(_cursorIndexOfSupplierType);
                _item.setSupplier_type(_tmpSupplier_type);
                final String _tmpGST_no;
                _tmpGST_no = _cursor.getString(_cursorIndexOfGSTNo);
                _item.setGST_no(_tmpGST_no);
                final String _tmpBill_no;
                _tmpBill_no = _cursor.getString(_cursorIndexOfBillNo);
                _item.setBill_no(_tmpBill_no);
                final String _tmpCreatedBy;
                _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
                _item.setCreatedBy(_tmpCreatedBy);
                final String _tmpCreatedon;
                _tmpCreatedon = _cursor.getString(_cursorIndexOfCreatedon);
                _item.setCreatedon(_tmpCreatedon);
                final int _tmpLastIndex;
                _tmpLastIndex = _cursor.getInt(_cursorIndexOfLastIndex);
                _item.setLastIndex(_tmpLastIndex);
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
    public List<SupplierData> getTOP3Supplliers() {
        final String _sql = "select b.sup_code,sup_key,b.unit_key,b.lastIndex,b.is_synced_to_server,sum(total_amount)as total ,b.sup_name as sup_name from nstore_received_invoice a , nstore_supplier_details b where a.sup_code = b.sup_key  group by a.sup_code order by total desc limit 3 ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // Only six columns are mapped here. sup_phone, status, supplier_type, GST_no, bill_no,
            // createdBy and createdon are left at whatever a fresh SupplierData holds. The
            // computed "total" column is read into the item's (unstored) total.
            final int _cursorIndexOfSupCode = _cursor.getColumnIndexOrThrow("sup_code");
            final int _cursorIndexOfSupKey = _cursor.getColumnIndexOrThrow("sup_key");
            final int _cursorIndexOfUnitKey = _cursor.getColumnIndexOrThrow("unit_key");
            final int _cursorIndexOfLastIndex = _cursor.getColumnIndexOrThrow("lastIndex");
            final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
            final int _cursorIndexOfSupName = _cursor.getColumnIndexOrThrow("sup_name");
            final List<SupplierData> _result = new ArrayList<SupplierData>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final SupplierData _item;
                _item = new SupplierData();
                final String _tmpSup_code;
                // sup_code comes from the supplier table (b.sup_code), not from the invoice
                // table's sup_code used in the join.
                _tmpSup_code = _cursor.getString(_cursorIndexOfSupCode);
                _item.setSup_code(_tmpSup_code);
                final int _tmpSup_key;
                _tmpSup_key = _cursor.getInt(_cursorIndexOfSupKey);
                _item.setSup_key(_tmpSup_key);
                final int _tmpUnit_key;
                _tmpUnit_key = _cursor.getInt(_cursorIndexOfUnitKey);
                _item.setUnit_key(_tmpUnit_key);
                final int _tmpLastIndex;
                _tmpLastIndex = _cursor.getInt(_cursorIndexOfLastIndex);
                _item.setLastIndex(_tmpLastIndex);
                final int _tmpIs_synced_to_server;
                _tmpIs_synced_to_server = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
                _item.setIs_synced_to_server(_tmpIs_synced_to_server);
                final String _tmpSup_name;
                _tmpSup_name = _cursor.getString(_cursorIndexOfSupName);
                _item.setSup_name(_tmpSup_name);
                // The total column's index is looked up again on every row instead of once before
                // the loop. The value is read as a String, so a sum such as 150 comes back as
                // text.
                _item.setTotal(_cursor.getString(_cursor.getColumnIndexOrThrow("total")));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
