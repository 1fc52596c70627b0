/*
 * Stores and reads inventory transaction rows in the nstore_material_transaction_detail table
 * through Room, mapping each row to an InventoryData with twenty columns in a fixed order. The
 * constructor builds one insert adapter, one delete adapter, one update adapter and a set of
 * reusable SQL statements, all tied to the single RoomDatabase passed in, and every later method
 * draws on these shared objects. Each write runs in its own database transaction and is rolled
 * back if it throws before being marked successful. Reads take a pooled RoomSQLiteQuery, walk a
 * cursor into model objects and release both when done; getTicketDetails instead hands its open
 * cursor to the caller. A few reads reach other relations: vi_inventory for product search and
 * nstore_delivery_invoice for invoice figures.
 */
package com.priromex.nstore.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.priromex.nstore.model.InventoryData;
import com.priromex.nstore.model.ProductData;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter fields below are declared with raw types, so calls such as insert(data) and
 * handle(data) are unchecked; this annotation silences those warnings for the whole class.
 */
@SuppressWarnings("unchecked")
public class InventoryDataDAO_Impl implements InventoryDataDAO {
    /**
     * Every adapter and statement below is bound to this one database. Each write opens and ends a
     * transaction on it; if a caller already holds a transaction, these calls nest inside it and
     * nothing is committed until the outer one ends.
     */
    private final RoomDatabase __db;
    /**
     * Writes all twenty columns using INSERT OR ABORT, so a constraint clash fails the statement
     * with an exception instead of replacing the existing row.
     */
    private final EntityInsertionAdapter __insertionAdapterOfInventoryData;
    /**
     * Identifies the row to remove only by mi_trans_key and ignores every other field of the
     * object passed in.
     */
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfInventoryData;
    /**
     * Rewrites all twenty columns of the row whose mi_trans_key equals the object's own key.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfInventoryData;
    /**
     * Each of these wraps one fixed SQL text. A method takes the compiled statement with acquire()
     * and must hand it back with release() after the transaction ends, so the next call can reuse
     * it instead of compiling again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteTable;
    private final SharedSQLiteStatement __preparedStmtOfDeleteSyncedLead;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByDI_KEY;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByDID_KEY;
    private final SharedSQLiteStatement __preparedStmtOfDeleteSingleRow;
    private final SharedSQLiteStatement __preparedStmtOfUpdateMiTranskey;
    private final SharedSQLiteStatement __preparedStmtOfUpdateMikey;
    private final SharedSQLiteStatement __preparedStmtOfUpdateParentInvKey;
    private final SharedSQLiteStatement __preparedStmtOfUpdateBilledStatus;
    private final SharedSQLiteStatement __preparedStmtOfUpdateSingleBilledStatus;
    private final SharedSQLiteStatement __preparedStmtOfUpdateParentInvDefKey;
    /**
     * Only builds the adapter and statement objects. None of their SQL is compiled until a method
     * first acquires it, so an error in a query text shows up on that first call rather than here.
     */
    public InventoryDataDAO_Impl(RoomDatabase __db) {
        this.__db = __db;
        // createQuery supplies the SQL and bind fills its placeholders for one object; the adapter
        // runs the pair once per object it is given.
        this.__insertionAdapterOfInventoryData = new EntityInsertionAdapter<InventoryData>(__db) {
            @Override
            public String createQuery() {
                // The column order in this list fixes the placeholder positions that bind uses,
                // from 1 for mi_trans_key to 20 for is_synced_to_server. Adding a column means
                // changing this string, the bind method below and the update adapter together.
                return "INSERT OR ABORT INTO `nstore_material_transaction_detail`(`mi_trans_key`,`mi_key_ref`,`item_code`,`product_name`,`mi_trans_date`,`parent_inv_ref`,`parent_inv_det_ref`,`mi_trans_type`,`unit_key`,`mi_qty`,`purchase_ulc`,`selling_price`,`total_value`,`status`,`qty_in`,`qty_out`,`value_in`,`value_out`,`billed_status`,`is_synced_to_server`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds the object's current getter values, so whatever the caller set, including
            // zeros in numeric fields, is what gets written.
            @Override
            public void bind(SupportSQLiteStatement stmt, InventoryData value) {
                stmt.bindLong(1, value.getMi_trans_key());
                stmt.bindLong(2, value.getMi_key_ref());
                // Each String column goes through bindNull when its getter returns null, because
                // Android's bindString rejects a null value with an exception. The numeric getters
                // return primitives and are bound directly.
                if (value.getItem_code() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getItem_code());
                }
                if (value.getProduct_name() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getProduct_name());
                }
                if (value.getMi_trans_date() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getMi_trans_date());
                }
                // The two parent references are bound as longs; they are the columns the bulk
                // deletes and bulk updates further down match on.
                stmt.bindLong(6, value.getParent_inv_ref());
                stmt.bindLong(7, value.getParent_inv_det_ref());
                if (value.getMi_trans_type() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getMi_trans_type());
                }
                stmt.bindLong(9, value.getUnit_key());
                stmt.bindLong(10, value.getMi_qty());
                // Purchase cost, selling price and total value are the only columns bound as
                // doubles; status, quantities, in/out values and both flags are bound as longs.
                stmt.bindDouble(11, value.getPurchase_ulc());
                stmt.bindDouble(12, value.getSelling_price());
                stmt.bindDouble(13, value.getTotal_value());
                stmt.bindLong(14, value.getStatus());
                stmt.bindLong(15, value.getQty_in());
                stmt.bindLong(16, value.getQty_out());
                stmt.bindLong(17, value.getValue_in());
                stmt.bindLong(18, value.getValue_out());
                stmt.bindLong(19, value.getBilled_status());
                stmt.bindLong(20, value.getIs_synced_to_server());
            }
        };
        this.__deletionAdapterOfInventoryData = new EntityDeletionOrUpdateAdapter<InventoryData>(__db) {
            @Override
            public String createQuery() {
                // Only one placeholder, filled from the object's key; two objects that share a
                // mi_trans_key delete the same row.
                return "DELETE FROM `nstore_material_transaction_detail` WHERE `mi_trans_key` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, InventoryData value) {
                stmt.bindLong(1, value.getMi_trans_key());
            }
        };
        this.__updateAdapterOfInventoryData = new EntityDeletionOrUpdateAdapter<InventoryData>(__db) {
            @Override
            public String createQuery() {
                // The key appears twice, once in SET and once in WHERE. Because bind fills
                // positions 1 and 21 from the same getter, this update can never move a row to a
                // new key; updateMiTranskey does that.
                return "UPDATE OR ABORT `nstore_material_transaction_detail` SET `mi_trans_key` = ?,`mi_key_ref` = ?,`item_code` = ?,`product_name` = ?,`mi_trans_date` = ?,`parent_inv_ref` = ?,`parent_inv_det_ref` = ?,`mi_trans_type` = ?,`unit_key` = ?,`mi_qty` = ?,`purchase_ulc` = ?,`selling_price` = ?,`total_value` = ?,`status` = ?,`qty_in` = ?,`qty_out` = ?,`value_in` = ?,`value_out` = ?,`billed_status` = ?,`is_synced_to_server` = ? WHERE `mi_trans_key` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, InventoryData value) {
                // Positions 1 to 20 repeat the insert adapter's binding exactly, so the same null
                // rules apply to the four String columns.
                stmt.bindLong(1, value.getMi_trans_key());
                stmt.bindLong(2, value.getMi_key_ref());
                if (value.getItem_code() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getItem_code());
                }
                if (value.getProduct_name() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getProduct_name());
                }
                if (value.getMi_trans_date() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getMi_trans_date());
                }
                stmt.bindLong(6, value.getParent_inv_ref());
                stmt.bindLong(7, value.getParent_inv_det_ref());
                if (value.getMi_trans_type() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getMi_trans_type());
                }
                stmt.bindLong(9, value.getUnit_key());
                stmt.bindLong(10, value.getMi_qty());
                stmt.bindDouble(11, value.getPurchase_ulc());
                stmt.bindDouble(12, value.getSelling_price());
                stmt.bindDouble(13, value.getTotal_value());
                stmt.bindLong(14, value.getStatus());
                stmt.bindLong(15, value.getQty_in());
                stmt.bindLong(16, value.getQty_out());
                stmt.bindLong(17, value.getValue_in());
                stmt.bindLong(18, value.getValue_out());
                stmt.bindLong(19, value.getBilled_status());
                stmt.bindLong(20, value.getIs_synced_to_server());
                // Position 21 feeds the WHERE clause. When no row holds this key the update
                // changes nothing and handle reports 0.
                stmt.bindLong(21, value.getMi_trans_key());
            }
        };
        this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every row in the table is removed.
                final String _query = "Delete from nstore_material_transaction_detail";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteSyncedLead = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Matches only rows whose flag equals '1', the value updateMiTranskey writes; rows
                // still flagged 0 are kept.
                final String _query = "Delete from nstore_material_transaction_detail where is_synced_to_server = '1'";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteByDI_KEY = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every row that shares one parent_inv_ref, which can be many rows at
                // once.
                final String _query = "Delete from nstore_material_transaction_detail where parent_inv_ref =?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteByDID_KEY = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every row that shares one parent_inv_det_ref.
                final String _query = "Delete from nstore_material_transaction_detail where parent_inv_det_ref =?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteSingleRow = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Runs the same condition as the statement above through a separate statement
                // object, so it also removes every row with that parent_inv_det_ref, which may be
                // more than one.
                final String _query = "Delete from nstore_material_transaction_detail where parent_inv_det_ref = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateMiTranskey = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Replaces the key and sets the flag in one statement, so a row leaves
                // getLocalData()'s unsynced set in the same step that gives it its new key.
                final String _query = "UPDATE nstore_material_transaction_detail SET mi_trans_key = ?,is_synced_to_server = 1  WHERE mi_trans_key = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateMikey = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Changes only mi_key_ref and leaves the sync flag as it is.
                final String _query = "UPDATE nstore_material_transaction_detail SET mi_key_ref = ?  WHERE mi_trans_key = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateParentInvKey = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The SET placeholder comes first and the WHERE placeholder second; the method
                // binds the replacement value to position 1 and the matched value to position 2.
                final String _query = "UPDATE nstore_material_transaction_detail SET parent_inv_ref = ?  WHERE parent_inv_ref = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateBilledStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Sets billed_status on a whole parent_inv_ref group. getProductQty counts only
                // rows with billed_status = 1, so this decides which rows count as stock.
                final String _query = "UPDATE nstore_material_transaction_detail SET billed_status = ?  WHERE parent_inv_ref = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateSingleBilledStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Same change as the statement above, scoped to one parent_inv_det_ref.
                final String _query = "UPDATE nstore_material_transaction_detail SET billed_status = ?  WHERE parent_inv_det_ref = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateParentInvDefKey = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Rewrites the detail reference on every row carrying the old value, mirroring the
                // parent_inv_ref statement above.
                final String _query = "UPDATE nstore_material_transaction_detail SET parent_inv_det_ref = ?  WHERE parent_inv_det_ref = ?";
                return _query;
            }
        };
    }

    /**
     * Inserts the whole list in one transaction. If any element fails under OR ABORT, the
     * exception skips setTransactionSuccessful and endTransaction rolls back the elements already
     * written, so either every row lands or none does. An empty list commits a transaction with no
     * rows.
     */
    @Override
    public void insertAllInventoryData(List<InventoryData> data) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfInventoryData.insert(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns the SQLite row id of the new row as a boxed Long. A conflict throws instead of
     * returning, and the transaction is rolled back.
     */
    @Override
    public Long insertInventoryData(InventoryData data) {
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfInventoryData.insertAndReturnId(data);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * handle deletes the row matching the object's mi_trans_key; a key with no row is simply a
     * no-op.
     */
    @Override
    public void deleteInventoryData(InventoryData data) {
        __db.beginTransaction();
        try {
            __deletionAdapterOfInventoryData.handle(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns the number of rows changed, which is 0 when no row has the object's key.
     */
    @Override
    public int updateInventoryData(InventoryData data) {
        int _total = 0;
        __db.beginTransaction();
        try {
            _total +=__updateAdapterOfInventoryData.handle(data);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * The statement is acquired before the transaction begins and released only after
     * endTransaction, inside finally, so it goes back for reuse even when execution throws.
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

    @Override
    public void deleteSyncedLead() {
        // Same acquire, transaction and release pattern as deleteTable, limited to rows flagged
        // '1'.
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
    public void deleteByDI_KEY(String di_key) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByDI_KEY.acquire();
        __db.beginTransaction();
        try {
            // A null key binds SQL NULL, and "parent_inv_ref = NULL" is never true in SQL, so a
            // null argument deletes nothing.
            if (di_key == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindString(1, di_key);
            }
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByDI_KEY.release(_stmt);
        }
    }

    @Override
    public void deleteByDID_KEY(String did_key) {
        // Removes every row with this parent_inv_det_ref; a null argument matches nothing, as in
        // deleteByDI_KEY.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByDID_KEY.acquire();
        __db.beginTransaction();
        try {
            if (did_key == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindString(1, did_key);
            }
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByDID_KEY.release(_stmt);
        }
    }

    @Override
    public void deleteSingleRow(String did_key) {
        // Runs exactly the same condition as deleteByDID_KEY, so a key shared by several rows
        // removes all of them.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSingleRow.acquire();
        __db.beginTransaction();
        try {
            if (did_key == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindString(1, did_key);
            }
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteSingleRow.release(_stmt);
        }
    }

    /**
     * The argument order is the reverse of the SQL: docKey becomes the new mi_trans_key at
     * position 1 and miTransKey picks the row at position 2. Example: updateMiTranskey("15",
     * "402") turns the row keyed 15 into 402 with is_synced_to_server = 1 and returns 1; repeating
     * the call returns 0, since no row has key 15 any more.
     */
    @Override
    public int updateMiTranskey(String miTransKey, String docKey) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMiTranskey.acquire();
        __db.beginTransaction();
        try {
            if (docKey == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindString(1, docKey);
            }
            if (miTransKey == null) {
                _stmt.bindNull(2);
            } else {
                _stmt.bindString(2, miTransKey);
            }
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateMiTranskey.release(_stmt);
        }
    }

    /**
     * docKey is written into mi_key_ref of the row keyed miTransKey. A null docKey sets that
     * column to NULL, while a null miTransKey matches no row and the method returns 0.
     */
    @Override
    public int updateMikey(String miTransKey, String docKey) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMikey.acquire();
        __db.beginTransaction();
        try {
            if (docKey == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindString(1, docKey);
            }
            if (miTransKey == null) {
                _stmt.bindNull(2);
            } else {
                _stmt.bindString(2, miTransKey);
            }
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateMikey.release(_stmt);
        }
    }

    /**
     * The value written is old_inv_key and the value matched is parent_inv_key. Example:
     * update_parent_inv_key("7", "12") moves every row with parent_inv_ref 7 to 12 and returns how
     * many moved, which can be several because one parent groups many rows.
     */
    @Override
    public int update_parent_inv_key(String parent_inv_key, String old_inv_key) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateParentInvKey.acquire();
        __db.beginTransaction();
        try {
            if (old_inv_key == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindString(1, old_inv_key);
            }
            if (parent_inv_key == null) {
                _stmt.bindNull(2);
            } else {
                _stmt.bindString(2, parent_inv_key);
            }
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateParentInvKey.release(_stmt);
        }
    }

    /**
     * Sets billed_status on every row of one parent_inv_ref. Example: update_billed_status("5",
     * "1") makes all rows under parent 5 count in getProductQty, and passing "0" takes them out of
     * it again.
     */
    @Override
    public int update_billed_status(String parent_inv_key, String billed_status) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBilledStatus.acquire();
        __db.beginTransaction();
        try {
            if (billed_status == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindString(1, billed_status);
            }
            if (parent_inv_key == null) {
                _stmt.bindNull(2);
            } else {
                _stmt.bindString(2, parent_inv_key);
            }
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateBilledStatus.release(_stmt);
        }
    }

    /**
     * Same as update_billed_status but targets the rows that share one parent_inv_det_ref, so a
     * single detail line can be billed on its own.
     */
    @Override
    public int update_single_billed_status(String parent_inv_det_ref, String billed_status) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSingleBilledStatus.acquire();
        __db.beginTransaction();
        try {
            if (billed_status == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindString(1, billed_status);
            }
            if (parent_inv_det_ref == null) {
                _stmt.bindNull(2);
            } else {
                _stmt.bindString(2, parent_inv_det_ref);
            }
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateSingleBilledStatus.release(_stmt);
        }
    }

    /**
     * Mirrors update_parent_inv_key for parent_inv_det_ref. Example:
     * update_parent_inv_def_key("7", "12") rewrites detail reference 7 to 12 and returns the
     * number of rows changed.
     */
    @Override
    public int update_parent_inv_def_key(String parent_inv_det_key, String old_inv_det_key) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateParentInvDefKey.acquire();
        __db.beginTransaction();
        try {
            if (old_inv_det_key == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindString(1, old_inv_det_key);
            }
            if (parent_inv_det_key == null) {
                _stmt.bindNull(2);
            } else {
                _stmt.bindString(2, parent_inv_det_key);
            }
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateParentInvDefKey.release(_stmt);
        }
    }

    /**
     * Reads every row with no ORDER BY, so the list comes back in whatever order SQLite returns
     * it.
     */
    @Override
    public List<InventoryData> getAll() {
        final String _sql = "SELECT * FROM nstore_material_transaction_detail";
        // No placeholders, so the pooled query is acquired with zero arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            // Column positions are looked up once by name before the loop. getColumnIndexOrThrow
            // throws IllegalArgumentException if the table lacks a column, before any row is read.
            final int _cursorIndexOfMiTransKey = _cursor.getColumnIndexOrThrow("mi_trans_key");
            final int _cursorIndexOfMiKeyRef = _cursor.getColumnIndexOrThrow("mi_key_ref");
            final int _cursorIndexOfItemCode = _cursor.getColumnIndexOrThrow("item_code");
            final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("product_name");
            final int _cursorIndexOfMiTransDate = _cursor.getColumnIndexOrThrow("mi_trans_date");
            final int _cursorIndexOfParentInvRef = _cursor.getColumnIndexOrThrow("parent_inv_ref");
            final int _cursorIndexOfParentInvDetRef = _cursor.getColumnIndexOrThrow("parent_inv_det_ref");
            final int _cursorIndexOfMiTransType = _cursor.getColumnIndexOrThrow("mi_trans_type");
            final int _cursorIndexOfUnitKey = _cursor.getColumnIndexOrThrow("unit_key");
            final int _cursorIndexOfMiQty = _cursor.getColumnIndexOrThrow("mi_qty");
            final int _cursorIndexOfPurchaseUlc = _cursor.getColumnIndexOrThrow("purchase_ulc");
            final int _cursorIndexOfSellingPrice = _cursor.getColumnIndexOrThrow("selling_price");
            final int _cursorIndexOfTotalValue = _cursor.getColumnIndexOrThrow("total_value");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfQtyIn = _cursor.getColumnIndexOrThrow("qty_in");
            final int _cursorIndexOfQtyOut = _cursor.getColumnIndexOrThrow("qty_out");
            final int _cursorIndexOfValueIn = _cursor.getColumnIndexOrThrow("value_in");
            final int _cursorIndexOfValueOut = _cursor.getColumnIndexOrThrow("value_out");
            final int _cursorIndexOfBilledStatus = _cursor.getColumnIndexOrThrow("billed_status");
            final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
            // Sized to the cursor's row count; an empty table gives an empty list, never null.
            final List<InventoryData> _result = new ArrayList<InventoryData>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final InventoryData _item;
                _item = new InventoryData();
                // Each setter reads the column with the getter that matches the model type: getInt
                // for keys, quantities, values and flags, getDouble for money and getString for
                // text.
                _item.setMi_trans_key(_cursor.getInt(_cursorIndexOfMiTransKey));
                _item.setMi_key_ref(_cursor.getInt(_cursorIndexOfMiKeyRef));
                _item.setItem_code(_cursor.getString(_cursorIndexOfItemCode));
                _item.setProduct_name(_cursor.getString(_cursorIndexOfProductName));
                _item.setMi_trans_date(_cursor.getString(_cursorIndexOfMiTransDate));
                _item.setParent_inv_ref(_cursor.getInt(_cursorIndexOfParentInvRef));
                _item.setParent_inv_det_ref(_cursor.getInt(_cursorIndexOfParentInvDetRef));
                _item.setMi_trans_type(_cursor.getString(_cursorIndexOfMiTransType));
                _item.setUnit_key(_cursor.getInt(_cursorIndexOfUnitKey));
                _item.setMi_qty(_cursor.getInt(_cursorIndexOfMiQty));
                _item.setPurchase_ulc(_cursor.getDouble(_cursorIndexOfPurchaseUlc));
                _item.setSelling_price(_cursor.getDouble(_cursorIndexOfSellingPrice));
                _item.setTotal_value(_cursor.getDouble(_cursorIndexOfTotalValue));
                _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                _item.setQty_in(_cursor.getInt(_cursorIndexOfQtyIn));
                _item.setQty_out(_cursor.getInt(_cursorIndexOfQtyOut));
                _item.setValue_in(_cursor.getInt(_cursorIndexOfValueIn));
                _item.setValue_out(_cursor.getInt(_cursorIndexOfValueOut));
                _item.setBilled_status(_cursor.getInt(_cursorIndexOfBilledStatus));
                _item.setIs_synced_to_server(_cursor.getInt(_cursorIndexOfIsSyncedToServer));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closes the cursor and returns the pooled query even when mapping throws halfway
            // through.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * count(*) always yields exactly one row, so moveToFirst succeeds and the result is true when
     * at least one row has this key. The false branch only covers an empty cursor.
     */
    @Override
    public boolean isOldEntry(int mi_trans_key) {
        final String _sql = "SELECT count(*) FROM nstore_material_transaction_detail WHERE mi_trans_key = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, mi_trans_key);
        final Cursor _cursor = __db.query(_statement);
        try {
            final boolean _result;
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

    @Override
    public List<InventoryData> getLocalData() {
        // Only rows whose flag is still '0', that is rows that have not yet passed through
        // updateMiTranskey. Mapping is identical to getAll.
        final String _sql = "SELECT * FROM nstore_material_transaction_detail WHERE is_synced_to_server = '0' ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfMiTransKey = _cursor.getColumnIndexOrThrow("mi_trans_key");
            final int _cursorIndexOfMiKeyRef = _cursor.getColumnIndexOrThrow("mi_key_ref");
            final int _cursorIndexOfItemCode = _cursor.getColumnIndexOrThrow("item_code");
            final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("product_name");
            final int _cursorIndexOfMiTransDate = _cursor.getColumnIndexOrThrow("mi_trans_date");
            final int _cursorIndexOfParentInvRef = _cursor.getColumnIndexOrThrow("parent_inv_ref");
            final int _cursorIndexOfParentInvDetRef = _cursor.getColumnIndexOrThrow("parent_inv_det_ref");
            final int _cursorIndexOfMiTransType = _cursor.getColumnIndexOrThrow("mi_trans_type");
            final int _cursorIndexOfUnitKey = _cursor.getColumnIndexOrThrow("unit_key");
            final int _cursorIndexOfMiQty = _cursor.getColumnIndexOrThrow("mi_qty");
            final int _cursorIndexOfPurchaseUlc = _cursor.getColumnIndexOrThrow("purchase_ulc");
            final int _cursorIndexOfSellingPrice = _cursor.getColumnIndexOrThrow("selling_price");
            final int _cursorIndexOfTotalValue = _cursor.getColumnIndexOrThrow("total_value");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfQtyIn = _cursor.getColumnIndexOrThrow("qty_in");
            final int _cursorIndexOfQtyOut = _cursor.getColumnIndexOrThrow("qty_out");
            final int _cursorIndexOfValueIn = _cursor.getColumnIndexOrThrow("value_in");
            final int _cursorIndexOfValueOut = _cursor.getColumnIndexOrThrow("value_out");
            final int _cursorIndexOfBilledStatus = _cursor.getColumnIndexOrThrow("billed_status");
            final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
            // An empty list, not null, when every row is already flagged.
            final List<InventoryData> _result = new ArrayList<InventoryData>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final InventoryData _item;
                _item = new InventoryData();
                _item.setMi_trans_key(_cursor.getInt(_cursorIndexOfMiTransKey));
                _item.setMi_key_ref(_cursor.getInt(_cursorIndexOfMiKeyRef));
                _item.setItem_code(_cursor.getString(_cursorIndexOfItemCode));
                _item.setProduct_name(_cursor.getString(_cursorIndexOfProductName));
                _item.setMi_trans_date(_cursor.getString(_cursorIndexOfMiTransDate));
                _item.setParent_inv_ref(_cursor.getInt(_cursorIndexOfParentInvRef));
                _item.setParent_inv_det_ref(_cursor.getInt(_cursorIndexOfParentInvDetRef));
                _item.setMi_trans_type(_cursor.getString(_cursorIndexOfMiTransType));
                _item.setUnit_key(_cursor.getInt(_cursorIndexOfUnitKey));
                _item.setMi_qty(_cursor.getInt(_cursorIndexOfMiQty));
                _item.setPurchase_ulc(_cursor.getDouble(_cursorIndexOfPurchaseUlc));
                _item.setSelling_price(_cursor.getDouble(_cursorIndexOfSellingPrice));
                _item.setTotal_value(_cursor.getDouble(_cursorIndexOfTotalValue));
                _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                _item.setQty_in(_cursor.getInt(_cursorIndexOfQtyIn));
                _item.setQty_out(_cursor.getInt(_cursorIndexOfQtyOut));
                _item.setValue_in(_cursor.getInt(_cursorIndexOfValueIn));
                _item.setValue_out(_cursor.getInt(_cursorIndexOfValueOut));
                _item.setBilled_status(_cursor.getInt(_cursorIndexOfBilledStatus));
                _item.setIs_synced_to_server(_cursor.getInt(_cursorIndexOfIsSyncedToServer));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * This overload filters by parent_inv_ref instead and ignores the sync flag. A null di_key
     * returns an empty list, because "= NULL" matches nothing.
     */
    @Override
    public List<InventoryData> getLocalData(String di_key) {
        final String _sql = "SELECT * FROM nstore_material_transaction_detail WHERE parent_inv_ref = ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (di_key == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, di_key);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfMiTransKey = _cursor.getColumnIndexOrThrow("mi_trans_key");
            final int _cursorIndexOfMiKeyRef = _cursor.getColumnIndexOrThrow("mi_key_ref");
            final int _cursorIndexOfItemCode = _cursor.getColumnIndexOrThrow("item_code");
            final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("product_name");
            final int _cursorIndexOfMiTransDate = _cursor.getColumnIndexOrThrow("mi_trans_date");
            final int _cursorIndexOfParentInvRef = _cursor.getColumnIndexOrThrow("parent_inv_ref");
            final int _cursorIndexOfParentInvDetRef = _cursor.getColumnIndexOrThrow("parent_inv_det_ref");
            final int _cursorIndexOfMiTransType = _cursor.getColumnIndexOrThrow("mi_trans_type");
            final int _cursorIndexOfUnitKey = _cursor.getColumnIndexOrThrow("unit_key");
            final int _cursorIndexOfMiQty = _cursor.getColumnIndexOrThrow("mi_qty");
            final int _cursorIndexOfPurchaseUlc = _cursor.getColumnIndexOrThrow("purchase_ulc");
            final int _cursorIndexOfSellingPrice = _cursor.getColumnIndexOrThrow("selling_price");
            final int _cursorIndexOfTotalValue = _cursor.getColumnIndexOrThrow("total_value");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfQtyIn = _cursor.getColumnIndexOrThrow("qty_in");
            final int _cursorIndexOfQtyOut = _cursor.getColumnIndexOrThrow("qty_out");
            final int _cursorIndexOfValueIn = _cursor.getColumnIndexOrThrow("value_in");
            final int _cursorIndexOfValueOut = _cursor.getColumnIndexOrThrow("value_out");
            final int _cursorIndexOfBilledStatus = _cursor.getColumnIndexOrThrow("billed_status");
            final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
            // Mapping matches getAll column for column, so a change to the InventoryData columns
            // must be made in all three list readers.
            final List<InventoryData> _result = new ArrayList<InventoryData>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final InventoryData _item;
                _item = new InventoryData();
                _item.setMi_trans_key(_cursor.getInt(_cursorIndexOfMiTransKey));
                _item.setMi_key_ref(_cursor.getInt(_cursorIndexOfMiKeyRef));
                _item.setItem_code(_cursor.getString(_cursorIndexOfItemCode));
                _item.setProduct_name(_cursor.getString(_cursorIndexOfProductName));
                _item.setMi_trans_date(_cursor.getString(_cursorIndexOfMiTransDate));
                _item.setParent_inv_ref(_cursor.getInt(_cursorIndexOfParentInvRef));
                _item.setParent_inv_det_ref(_cursor.getInt(_cursorIndexOfParentInvDetRef));
                _item.setMi_trans_type(_cursor.getString(_cursorIndexOfMiTransType));
                _item.setUnit_key(_cursor.getInt(_cursorIndexOfUnitKey));
                _item.setMi_qty(_cursor.getInt(_cursorIndexOfMiQty));
                _item.setPurchase_ulc(_cursor.getDouble(_cursorIndexOfPurchaseUlc));
                _item.setSelling_price(_cursor.getDouble(_cursorIndexOfSellingPrice));
                _item.setTotal_value(_cursor.getDouble(_cursorIndexOfTotalValue));
                _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                _item.setQty_in(_cursor.getInt(_cursorIndexOfQtyIn));
                _item.setQty_out(_cursor.getInt(_cursorIndexOfQtyOut));
                _item.setValue_in(_cursor.getInt(_cursorIndexOfValueIn));
                _item.setValue_out(_cursor.getInt(_cursorIndexOfValueOut));
                _item.setBilled_status(_cursor.getInt(_cursorIndexOfBilledStatus));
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
    public String getProductQty(String code) {
        // Nets stock for one item over billed rows only. Example: a row with qty_in 10 and qty_out
        // 0 plus a row with qty_in 0 and qty_out 3, both billed_status 1, give 10 − 3 = 7. With no
        // matching rows both sums are NULL, so their difference is NULL and ifnull turns it into
        // 0.
        final String _sql = "select ifnull(sum(qty_in)-sum(qty_out),0)qty from nstore_material_transaction_detail  where item_code = ? and billed_status = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (code == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, code);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final String _result;
            // The aggregate always returns one row, so the result is normally the text form of the
            // number, such as "7" or "0"; the null branch only covers an empty cursor.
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
    public List<ProductData> getProductInventoryDetails(String code) {
        // The same code fills both LIKE placeholders and nothing adds wildcards here. So "abc"
        // matches only whole values (ignoring ASCII case, as SQLite's LIKE does), while "%abc%"
        // finds substrings. Results are sorted by short_desc.
        final String _sql = "select * from vi_inventory where u_item_code like  ? or short_desc like ?  order by short_desc asc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (code == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, code);
        }
        // The second placeholder gets the same value, so the code and the description are searched
        // with one pattern.
        _argIndex = 2;
        if (code == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, code);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            // A null code makes both LIKE tests NULL, so no row matches and the list is empty.
            final List<ProductData> _result = new ArrayList<ProductData>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ProductData _item;
                // Each row goes through convertToProductData, which only fills fields for columns
                // the result actually contains.
                _item = convertToProductData(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Cursor getTicketDetails(String date) {
        // Returns one row in which ticket_size is the average total_amount over paid invoices of
        // that date and no_transaction is their count. Example: three paid invoices totalling 300
        // give 100 and 3. If total_amount holds integers, SQLite divides as integers, so 250 over
        // 3 gives 83. With no matches the count is 0 and the sum NULL, so ticket_size is NULL.
        final String _sql = "select sum(total_amount)/count(*) as ticket_size,count(*) as no_transaction from nstore_delivery_invoice where status = 'paid' and inv_date = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (date == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, date);
        }
        // The cursor is returned open and is not closed here; the caller must close it after
        // reading ticket_size and no_transaction.
        return __db.query(_statement);
    }

    @Override
    public String getLastInvoiceNO() {
        // Sorts ascending and keeps the first row, so the result is the smallest invoice_no under
        // SQLite's ordering for that column; stored as text, "10" sorts before "9". Returns null
        // when the table has no invoices.
        final String _sql = "select invoice_no  from nstore_delivery_invoice order by invoice_no asc LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final String _result;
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

    /**
     * Builds a ProductData from the cursor's current row without moving the cursor. getColumnIndex
     * returns -1 for a column absent from the result, and each field below is set only when its
     * index is not -1, so missing columns leave the model's defaults untouched. The indexes are
     * looked up again for every row, because the method is given only the cursor.
     */
    private ProductData convertToProductData(Cursor cursor) {
        final int _cursorIndexOfCode = cursor.getColumnIndex("code");
        final int _cursorIndexOfDescription = cursor.getColumnIndex("description");
        final int _cursorIndexOfQuantity = cursor.getColumnIndex("quantity");
        final int _cursorIndexOfPrices = cursor.getColumnIndex("prices");
        final int _cursorIndexOfAmount = cursor.getColumnIndex("amount");
        final int _cursorIndexOfVcMode = cursor.getColumnIndex("vcMode");
        final int _cursorIndexOfSellingPrice = cursor.getColumnIndex("sellingPrice");
        final int _cursorIndexOfPurchasePrice = cursor.getColumnIndex("purchasePrice");
        final int _cursorIndexOfMrp = cursor.getColumnIndex("mrp");
        final int _cursorIndexOfQty = cursor.getColumnIndex("qty");
        final int _cursorIndexOfItemName = cursor.getColumnIndex("itemName");
        // itemCode and item_code are separate columns and feed separate setters, setItemCode and
        // setItem_code.
        final int _cursorIndexOfItemCode = cursor.getColumnIndex("itemCode");
        final int _cursorIndexOfProductName = cursor.getColumnIndex("productName");
        final int _cursorIndexOfSubTotal = cursor.getColumnIndex("subTotal");
        final int _cursorIndexOfMiKey = cursor.getColumnIndex("mi_key");
        final int _cursorIndexOfUItemCode = cursor.getColumnIndex("u_item_code");
        // Second index for the snake_case item_code column, kept apart from itemCode above.
        final int _cursorIndexOfItemCode2 = cursor.getColumnIndex("item_code");
        final int _cursorIndexOfThicknessDia = cursor.getColumnIndex("thickness_dia");
        final int _cursorIndexOfColorCode = cursor.getColumnIndex("color_code");
        final int _cursorIndexOfManuCode = cursor.getColumnIndex("manu_code");
        final int _cursorIndexOfMaterialTypeCode = cursor.getColumnIndex("material_type_code");
        final int _cursorIndexOfRemarks = cursor.getColumnIndex("remarks");
        final int _cursorIndexOfShortDesc = cursor.getColumnIndex("short_desc");
        final int _cursorIndexOfLongDesc = cursor.getColumnIndex("long_desc");
        final int _cursorIndexOfType = cursor.getColumnIndex("type");
        final int _cursorIndexOfRate = cursor.getColumnIndex("rate");
        final int _cursorIndexOfActiveStatus = cursor.getColumnIndex("active_status");
        final int _cursorIndexOfStatus = cursor.getColumnIndex("status");
        final int _cursorIndexOfUnitKey = cursor.getColumnIndex("unit_key");
        final int _cursorIndexOfItemType = cursor.getColumnIndex("item_type");
        final int _cursorIndexOfJuiceType = cursor.getColumnIndex("juice_type");
        final int _cursorIndexOfRouteSheSeq = cursor.getColumnIndex("route_she_seq");
        final int _cursorIndexOfShortName = cursor.getColumnIndex("short_name");
        final int _cursorIndexOfDisorder = cursor.getColumnIndex("disorder");
        final int _cursorIndexOfDisplayCode = cursor.getColumnIndex("display_code");
        final int _cursorIndexOfReorderQty = cursor.getColumnIndex("reorder_qty");
        final int _cursorIndexOfTariffCode = cursor.getColumnIndex("tariff_code");
        final int _cursorIndexOfDelPurDuration = cursor.getColumnIndex("del_pur_duration");
        final int _cursorIndexOfItemKey = cursor.getColumnIndex("item_key");
        final int _cursorIndexOfThicknessDiaKey = cursor.getColumnIndex("thickness_dia_key");
        final int _cursorIndexOfColorKey = cursor.getColumnIndex("color_key");
        final int _cursorIndexOfManuKey = cursor.getColumnIndex("manu_key");
        final int _cursorIndexOfMaterialTypeKey = cursor.getColumnIndex("material_type_key");
        final int _cursorIndexOfTallyItemDesc = cursor.getColumnIndex("tally_item_desc");
        final int _cursorIndexOfMinInventary = cursor.getColumnIndex("min_inventary");
        final int _cursorIndexOfMinReodrQty = cursor.getColumnIndex("min_reodr_qty");
        final int _cursorIndexOfMaxReodrQty = cursor.getColumnIndex("max_reodr_qty");
        final int _cursorIndexOfMaxInventar = cursor.getColumnIndex("max_inventar");
        final int _cursorIndexOfListPrice = cursor.getColumnIndex("list_price");
        final int _cursorIndexOfStandardPrice = cursor.getColumnIndex("standard_price");
        final int _cursorIndexOfMrpRate = cursor.getColumnIndex("mrp_rate");
        final int _cursorIndexOfBasicPurCost = cursor.getColumnIndex("basic_pur_cost");
        final int _cursorIndexOfStockTrnfPrice = cursor.getColumnIndex("stock_trnf_price");
        final int _cursorIndexOfItemMovingStatus = cursor.getColumnIndex("item_moving_status");
        final int _cursorIndexOfBom = cursor.getColumnIndex("bom");
        final int _cursorIndexOfCatalogNo = cursor.getColumnIndex("catalog_no");
        final int _cursorIndexOfMinReodrLevel = cursor.getColumnIndex("min_reodr_level");
        final int _cursorIndexOfMaxStockLevel = cursor.getColumnIndex("max_stock_level");
        final int _cursorIndexOfItemTypeKey = cursor.getColumnIndex("item_type_key");
        final int _cursorIndexOfCategory7Key = cursor.getColumnIndex("category7_key");
        final int _cursorIndexOfGradeDesc = cursor.getColumnIndex("grade_desc");
        final int _cursorIndexOfTariffShNo = cursor.getColumnIndex("tariff_sh_no");
        final int _cursorIndexOfLpTaxKey = cursor.getColumnIndex("lp_tax_key");
        final int _cursorIndexOfOpTaxKey = cursor.getColumnIndex("op_tax_key");
        final int _cursorIndexOfDiscountPer = cursor.getColumnIndex("discount_per");
        final int _cursorIndexOfCess = cursor.getColumnIndex("cess");
        final int _cursorIndexOfGstPercentage = cursor.getColumnIndex("gst_percentage");
        final int _cursorIndexOfHsnNo = cursor.getColumnIndex("hsn_no");
        final int _cursorIndexOfItemBaseUnit = cursor.getColumnIndex("item_base_unit");
        final int _cursorIndexOfItemPackageUnit = cursor.getColumnIndex("item_package_unit");
        final int _cursorIndexOfItemPackToBaseConversion = cursor.getColumnIndex("item_pack_to_base_conversion");
        final int _cursorIndexOfCreatedBy = cursor.getColumnIndex("created_by");
        final int _cursorIndexOfCreatedOn = cursor.getColumnIndex("created_on");
        final int _cursorIndexOfModifiedBy = cursor.getColumnIndex("modified_by");
        final int _cursorIndexOfModifiedOn = cursor.getColumnIndex("modified_on");
        final int _cursorIndexOfCommodityRefKey = cursor.getColumnIndex("commodity_ref_key");
        final int _cursorIndexOfVideoUrl = cursor.getColumnIndex("video_url");
        final int _cursorIndexOfImageUrl = cursor.getColumnIndex("image_url");
        final int _cursorIndexOfFaq = cursor.getColumnIndex("faq");
        final int _cursorIndexOfRating = cursor.getColumnIndex("rating");
        final int _cursorIndexOfReview = cursor.getColumnIndex("review");
        final int _cursorIndexOfPv = cursor.getColumnIndex("pv");
        final int _cursorIndexOfBv = cursor.getColumnIndex("bv");
        final int _cursorIndexOfDp = cursor.getColumnIndex("dp");
        final int _cursorIndexOfIsSyncedToServer = cursor.getColumnIndex("is_synced_to_server");
        final ProductData _item;
        _item = new ProductData();
        final int _tmpCode;
        // Template for every block below: read only when the column exists, then pass the value to
        // the matching setter.
        if (_cursorIndexOfCode != -1) {
            _tmpCode = cursor.getInt(_cursorIndexOfCode);
            _item.setCode(_tmpCode);
        }
        final String _tmpDescription;
        if (_cursorIndexOfDescription != -1) {
            _tmpDescription = cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
        }
        final int _tmpQuantity;
        if (_cursorIndexOfQuantity != -1) {
            _tmpQuantity = cursor.getInt(_cursorIndexOfQuantity);
            _item.setQuantity(_tmpQuantity);
        }
        final double _tmpPrices;
        if (_cursorIndexOfPrices != -1) {
            _tmpPrices = cursor.getDouble(_cursorIndexOfPrices);
            _item.setPrices(_tmpPrices);
        }
        final double _tmpAmount;
        if (_cursorIndexOfAmount != -1) {
            _tmpAmount = cursor.getDouble(_cursorIndexOfAmount);
            _item.setAmount(_tmpAmount);
        }
        final String _tmpVcMode;
        if (_cursorIndexOfVcMode != -1) {
            _tmpVcMode = cursor.getString(_cursorIndexOfVcMode);
            _item.setVcMode(_tmpVcMode);
        }
        // sellingPrice is read as text with getString, while purchasePrice and mrp next to it are
        // read with getDouble; each getter follows the setter's parameter type.
        final String _tmpSellingPrice;
        if (_cursorIndexOfSellingPrice != -1) {
            _tmpSellingPrice = cursor.getString(_cursorIndexOfSellingPrice);
            _item.setSellingPrice(_tmpSellingPrice);
        }
        final double _tmpPurchasePrice;
        if (_cursorIndexOfPurchasePrice != -1) {
            _tmpPurchasePrice = cursor.getDouble(_cursorIndexOfPurchasePrice);
            _item.setPurchasePrice(_tmpPurchasePrice);
        }
        final double _tmpMrp;
        if (_cursorIndexOfMrp != -1) {
            _tmpMrp = cursor.getDouble(_cursorIndexOfMrp);
            _item.setMrp(_tmpMrp);
        }
        final int _tmpQty;
        if (_cursorIndexOfQty != -1) {
            _tmpQty = cursor.getInt(_cursorIndexOfQty);
            _item.setQty(_tmpQty);
        }
        final String _tmpItemName;
        if (_cursorIndexOfItemName != -1) {
            _tmpItemName = cursor.getString(_cursorIndexOfItemName);
            _item.setItemName(_tmpItemName);
        }
        final String _tmpItemCode;
        if (_cursorIndexOfItemCode != -1) {
            _tmpItemCode = cursor.getString(_cursorIndexOfItemCode);
            _item.setItemCode(_tmpItemCode);
        }
        final String _tmpProductName;
        if (_cursorIndexOfProductName != -1) {
            _tmpProductName = cursor.getString(_cursorIndexOfProductName);
            _item.setProductName(_tmpProductName);
        }
        final double _tmpSubTotal;
        if (_cursorIndexOfSubTotal != -1) {
            _tmpSubTotal = cursor.getDouble(_cursorIndexOfSubTotal);
            _item.setSubTotal(_tmpSubTotal);
        }
        final int _tmpMi_key;
        if (_cursorIndexOfMiKey != -1) {
            _tmpMi_key = cursor.getInt(_cursorIndexOfMiKey);
            _item.setMi_key(_tmpMi_key);
        }
        // u_item_code is the column getProductInventoryDetails matches with LIKE, so a row
        // reaching here always has it unless the relation drops that column.
        final String _tmpU_item_code;
        if (_cursorIndexOfUItemCode != -1) {
            _tmpU_item_code = cursor.getString(_cursorIndexOfUItemCode);
            _item.setU_item_code(_tmpU_item_code);
        }
        final String _tmpItem_code;
        if (_cursorIndexOfItemCode2 != -1) {
            _tmpItem_code = cursor.getString(_cursorIndexOfItemCode2);
            _item.setItem_code(_tmpItem_code);
        }
        final String _tmpThickness_dia;
        if (_cursorIndexOfThicknessDia != -1) {
            _tmpThickness_dia = cursor.getString(_cursorIndexOfThicknessDia);
            _item.setThickness_dia(_tmpThickness_dia);
        }
        final String _tmpColor_code;
        if (_cursorIndexOfColorCode != -1) {
            _tmpColor_code = cursor.getString(_cursorIndexOfColorCode);
            _item.setColor_code(_tmpColor_code);
        }
        final String _tmpManu_code;
        if (_cursorIndexOfManuCode != -1) {
            _tmpManu_code = cursor.getString(_cursorIndexOfManuCode);
            _item.setManu_code(_tmpManu_code);
        }
        final String _tmpMaterial_type_code;
        if (_cursorIndexOfMaterialTypeCode != -1) {
            _tmpMaterial_type_code = cursor.getString(_cursorIndexOfMaterialTypeCode);
            _item.setMaterial_type_code(_tmpMaterial_type_code);
        }
        final String _tmpRemarks;
        if (_cursorIndexOfRemarks != -1) {
            _tmpRemarks = cursor.getString(_cursorIndexOfRemarks);
            _item.setRemarks(_tmpRemarks);
        }
        // short_desc is the other searched column and also the sort key of
        // getProductInventoryDetails.
        final String _tmpShort_desc;
        if (_cursorIndexOfShortDesc != -1) {
            _tmpShort_desc = cursor.getString(_cursorIndexOfShortDesc);
            _item.setShort_desc(_tmpShort_desc);
        }
        final String _tmpLong_desc;
        if (_cursorIndexOfLongDesc != -1) {
            _tmpLong_desc = cursor.getString(_cursorIndexOfLongDesc);
            _item.setLong_desc(_tmpLong_desc);
        }
        final String _tmpType;
        if (_cursorIndexOfType != -1) {
            _tmpType = cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
        }
        final double _tmpRate;
        if (_cursorIndexOfRate != -1) {
            _tmpRate = cursor.getDouble(_cursorIndexOfRate);
            _item.setRate(_tmpRate);
        }
        final int _tmpActive_status;
        if (_cursorIndexOfActiveStatus != -1) {
            _tmpActive_status = cursor.getInt(_cursorIndexOfActiveStatus);
            _item.setActive_status(_tmpActive_status);
        }
        // status is a String on ProductData, unlike the int status column read into InventoryData.
        final String _tmpStatus;
        if (_cursorIndexOfStatus != -1) {
            _tmpStatus = cursor.getString(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
        }
        final int _tmpUnit_key;
        if (_cursorIndexOfUnitKey != -1) {
            _tmpUnit_key = cursor.getInt(_cursorIndexOfUnitKey);
            _item.setUnit_key(_tmpUnit_key);
        }
        final String _tmpItem_type;
        if (_cursorIndexOfItemType != -1) {
            _tmpItem_type = cursor.getString(_cursorIndexOfItemType);
            _item.setItem_type(_tmpItem_type);
        }
        final String _tmpJuice_type;
        if (_cursorIndexOfJuiceType != -1) {
            _tmpJuice_type = cursor.getString(_cursorIndexOfJuiceType);
            _item.setJuice_type(_tmpJuice_type);
        }
        final String _tmpRoute_she_seq;
        if (_cursorIndexOfRouteSheSeq != -1) {
            _tmpRoute_she_seq = cursor.getString(_cursorIndexOfRouteSheSeq);
            _item.setRoute_she_seq(_tmpRoute_she_seq);
        }
        final String _tmpShort_name;
        if (_cursorIndexOfShortName != -1) {
            _tmpShort_name = cursor.getString(_cursorIndexOfShortName);
            _item.setShort_name(_tmpShort_name);
        }
        final String _tmpDisorder;
        if (_cursorIndexOfDisorder != -1) {
            _tmpDisorder = cursor.getString(_cursorIndexOfDisorder);
            _item.setDisorder(_tmpDisorder);
        }
        final String _tmpDisplay_code;
        if (_cursorIndexOfDisplayCode != -1) {
            _tmpDisplay_code = cursor.getString(_cursorIndexOfDisplayCode);
            _item.setDisplay_code(_tmpDisplay_code);
        }
        final int _tmpReorder_qty;
        if (_cursorIndexOfReorderQty != -1) {
            _tmpReorder_qty = cursor.getInt(_cursorIndexOfReorderQty);
            _item.setReorder_qty(_tmpReorder_qty);
        }
        final String _tmpTariff_code;
        if (_cursorIndexOfTariffCode != -1) {
            _tmpTariff_code = cursor.getString(_cursorIndexOfTariffCode);
            _item.setTariff_code(_tmpTariff_code);
        }
        final int _tmpDel_pur_duration;
        if (_cursorIndexOfDelPurDuration != -1) {
            _tmpDel_pur_duration = cursor.getInt(_cursorIndexOfDelPurDuration);
            _item.setDel_pur_duration(_tmpDel_pur_duration);
        }
        final String _tmpItem_key;
        if (_cursorIndexOfItemKey != -1) {
            _tmpItem_key = cursor.getString(_cursorIndexOfItemKey);
            _item.setItem_key(_tmpItem_key);
        }
        final String _tmpThickness_dia_key;
        if (_cursorIndexOfThicknessDiaKey != -1) {
            _tmpThickness_dia_key = cursor.getString(_cursorIndexOfThicknessDiaKey);
            _item.setThickness_dia_key(_tmpThickness_dia_key);
        }
        final String _tmpColor_key;
        if (_cursorIndexOfColorKey != -1) {
            _tmpColor_key = cursor.getString(_cursorIndexOfColorKey);
            _item.setColor_key(_tmpColor_key);
        }
        final String _tmpManu_key;
        if (_cursorIndexOfManuKey != -1) {
            _tmpManu_key = cursor.getString(_cursorIndexOfManuKey);
            _item.setManu_key(_tmpManu_key);
        }
        final String _tmpMaterial_type_key;
        if (_cursorIndexOfMaterialTypeKey != -1) {
            _tmpMaterial_type_key = cursor.getString(_cursorIndexOfMaterialTypeKey);
            _item.setMaterial_type_key(_tmpMaterial_type_key);
        }
        final String _tmpTally_item_desc;
        if (_cursorIndexOfTallyItemDesc != -1) {
            _tmpTally_item_desc = cursor.getString(_cursorIndexOfTallyItemDesc);
            _item.setTally_item_desc(_tmpTally_item_desc);
        }
        // Stock limits and several prices, from min_inventary through standard_price, are Strings
        // on the model, so getString returns whatever text form SQLite gives for each stored
        // value.
        final String _tmpMin_inventary;
        if (_cursorIndexOfMinInventary != -1) {
            _tmpMin_inventary = cursor.getString(_cursorIndexOfMinInventary);
            _item.setMin_inventary(_tmpMin_inventary);
        }
        final String _tmpMin_reodr_qty;
        if (_cursorIndexOfMinReodrQty != -1) {
            _tmpMin_reodr_qty = cursor.getString(_cursorIndexOfMinReodrQty);
            _item.setMin_reodr_qty(_tmpMin_reodr_qty);
        }
        final String _tmpMax_reodr_qty;
        if (_cursorIndexOfMaxReodrQty != -1) {
            _tmpMax_reodr_qty = cursor.getString(_cursorIndexOfMaxReodrQty);
            _item.setMax_reodr_qty(_tmpMax_reodr_qty);
        }
        final String _tmpMax_inventar;
        if (_cursorIndexOfMaxInventar != -1) {
            _tmpMax_inventar = cursor.getString(_cursorIndexOfMaxInventar);
            _item.setMax_inventar(_tmpMax_inventar);
        }
        final String _tmpList_price;
        if (_cursorIndexOfListPrice != -1) {
            _tmpList_price = cursor.getString(_cursorIndexOfListPrice);
            _item.setList_price(_tmpList_price);
        }
        final String _tmpStandard_price;
        if (_cursorIndexOfStandardPrice != -1) {
            _tmpStandard_price = cursor.getString(_cursorIndexOfStandardPrice);
            _item.setStandard_price(_tmpStandard_price);
        }
        // mrp_rate is read as a double, unlike the list and standard prices just before it.
        final double _tmpMrp_rate;
        if (_cursorIndexOfMrpRate != -1) {
            _tmpMrp_rate = cursor.getDouble(_cursorIndexOfMrpRate);
            _item.setMrp_rate(_tmpMrp_rate);
        }
        final String _tmpBasic_pur_cost;
        if (_cursorIndexOfBasicPurCost != -1) {
            _tmpBasic_pur_cost = cursor.getString(_cursorIndexOfBasicPurCost);
            _item.setBasic_pur_cost(_tmpBasic_pur_cost);
        }
        final String _tmpStock_trnf_price;
        if (_cursorIndexOfStockTrnfPrice != -1) {
            _tmpStock_trnf_price = cursor.getString(_cursorIndexOfStockTrnfPrice);
            _item.setStock_trnf_price(_tmpStock_trnf_price);
        }
        final String _tmpItem_moving_status;
        if (_cursorIndexOfItemMovingStatus != -1) {
            _tmpItem_moving_status = cursor.getString(_cursorIndexOfItemMovingStatus);
            _item.setItem_moving_status(_tmpItem_moving_status);
        }
        final String _tmpBom;
        if (_cursorIndexOfBom != -1) {
            _tmpBom = cursor.getString(_cursorIndexOfBom);
            _item.setBom(_tmpBom);
        }
        final String _tmpCatalog_no;
        if (_cursorIndexOfCatalogNo != -1) {
            _tmpCatalog_no = cursor.getString(_cursorIndexOfCatalogNo);
            _item.setCatalog_no(_tmpCatalog_no);
        }
        final String _tmpMin_reodr_level;
        if (_cursorIndexOfMinReodrLevel != -1) {
            _tmpMin_reodr_level = cursor.getString(_cursorIndexOfMinReodrLevel);
            _item.setMin_reodr_level(_tmpMin_reodr_level);
        }
        final String _tmpMax_stock_level;
        if (_cursorIndexOfMaxStockLevel != -1) {
            _tmpMax_stock_level = cursor.getString(_cursorIndexOfMaxStockLevel);
            _item.setMax_stock_level(_tmpMax_stock_level);
        }
        final String _tmpItem_type_key;
        if (_cursorIndexOfItemTypeKey != -1) {
            _tmpItem_type_key = cursor.getString(_cursorIndexOfItemTypeKey);
            _item.setItem_type_key(_tmpItem_type_key);
        }
        final int _tmpCategory7_key;
        if (_cursorIndexOfCategory7Key != -1) {
            _tmpCategory7_key = cursor.getInt(_cursorIndexOfCategory7Key);
            _item.setCategory7_key(_tmpCategory7_key);
        }
        final String _tmpGrade_desc;
        if (_cursorIndexOfGradeDesc != -1) {
            _tmpGrade_desc = cursor.getString(_cursorIndexOfGradeDesc);
            _item.setGrade_desc(_tmpGrade_desc);
        }
        final String _tmpTariff_sh_no;
        if (_cursorIndexOfTariffShNo != -1) {
            _tmpTariff_sh_no = cursor.getString(_cursorIndexOfTariffShNo);
            _item.setTariff_sh_no(_tmpTariff_sh_no);
        }
        final String _tmpLp_tax_key;
        if (_cursorIndexOfLpTaxKey != -1) {
            _tmpLp_tax_key = cursor.getString(_cursorIndexOfLpTaxKey);
            _item.setLp_tax_key(_tmpLp_tax_key);
        }
        final String _tmpOp_tax_key;
        if (_cursorIndexOfOpTaxKey != -1) {
            _tmpOp_tax_key = cursor.getString(_cursorIndexOfOpTaxKey);
            _item.setOp_tax_key(_tmpOp_tax_key);
        }
        final String _tmpDiscount_per;
        if (_cursorIndexOfDiscountPer != -1) {
            _tmpDiscount_per = cursor.getString(_cursorIndexOfDiscountPer);
            _item.setDiscount_per(_tmpDiscount_per);
        }
        final int _tmpCess;
        if (_cursorIndexOfCess != -1) {
            _tmpCess = cursor.getInt(_cursorIndexOfCess);
            _item.setCess(_tmpCess);
        }
        // gst_percentage is read as a double so that fractional rates keep their decimals.
        final double _tmpGst_percentage;
        if (_cursorIndexOfGstPercentage != -1) {
            _tmpGst_percentage = cursor.getDouble(_cursorIndexOfGstPercentage);
            _item.setGst_percentage(_tmpGst_percentage);
        }
        final String _tmpHsn_no;
        if (_cursorIndexOfHsnNo != -1) {
            _tmpHsn_no = cursor.getString(_cursorIndexOfHsnNo);
            _item.setHsn_no(_tmpHsn_no);
        }
        final String _tmpItem_base_unit;
        if (_cursorIndexOfItemBaseUnit != -1) {
            _tmpItem_base_unit = cursor.getString(_cursorIndexOfItemBaseUnit);
            _item.setItem_base_unit(_tmpItem_base_unit);
        }
        final String _tmpItem_package_unit;
        if (_cursorIndexOfItemPackageUnit != -1) {
            _tmpItem_package_unit = cursor.getString(_cursorIndexOfItemPackageUnit);
            _item.setItem_package_unit(_tmpItem_package_unit);
        }
        // The pack-to-base conversion factor is read as a whole number with getInt.
        final int _tmpItem_pack_to_base_conversion;
        if (_cursorIndexOfItemPackToBaseConversion != -1) {
            _tmpItem_pack_to_base_conversion = cursor.getInt(_cursorIndexOfItemPackToBaseConversion);
            _item.setItem_pack_to_base_conversion(_tmpItem_pack_to_base_conversion);
        }
        final int _tmpCreated_by;
        if (_cursorIndexOfCreatedBy != -1) {
            _tmpCreated_by = cursor.getInt(_cursorIndexOfCreatedBy);
            _item.setCreated_by(_tmpCreated_by);
        }
        final String _tmpCreated_on;
        if (_cursorIndexOfCreatedOn != -1) {
            _tmpCreated_on = cursor.getString(_cursorIndexOfCreatedOn);
            _item.setCreated_on(_tmpCreated_on);
        }
        final int _tmpModified_by;
        if (_cursorIndexOfModifiedBy != -1) {
            _tmpModified_by = cursor.getInt(_cursorIndexOfModifiedBy);
            _item.setModified_by(_tmpModified_by);
        }
        final String _tmpModified_on;
        if (_cursorIndexOfModifiedOn != -1) {
            _tmpModified_on = cursor.getString(_cursorIndexOfModifiedOn);
            _item.setModified_on(_tmpModified_on);
        }
        final int _tmpCommodity_ref_key;
        if (_cursorIndexOfCommodityRefKey != -1) {
            _tmpCommodity_ref_key = cursor.getInt(_cursorIndexOfCommodityRefKey);
            _item.setCommodity_ref_key(_tmpCommodity_ref_key);
        }
        final String _tmpVideo_url;
        if (_cursorIndexOfVideoUrl != -1) {
            _tmpVideo_url = cursor.getString(_cursorIndexOfVideoUrl);
            _item.setVideo_url(_tmpVideo_url);
        }
        final String _tmpImage_url;
        if (_cursorIndexOfImageUrl != -1) {
            _tmpImage_url = cursor.getString(_cursorIndexOfImageUrl);
            _item.setImage_url(_tmpImage_url);
        }
        final String _tmpFaq;
        if (_cursorIndexOfFaq != -1) {
            _tmpFaq = cursor.getString(_cursorIndexOfFaq);
            _item.setFaq(_tmpFaq);
        }
        final String _tmpRating;
        if (_cursorIndexOfRating != -1) {
            _tmpRating = cursor.getString(_cursorIndexOfRating);
            _item.setRating(_tmpRating);
        }
        final String _tmpReview;
        if (_cursorIndexOfReview != -1) {
            _tmpReview = cursor.getString(_cursorIndexOfReview);
            _item.setReview(_tmpReview);
        }
        // pv, bv and dp are read as doubles.
        final double _tmpPv;
        if (_cursorIndexOfPv != -1) {
            _tmpPv = cursor.getDouble(_cursorIndexOfPv);
            _item.setPv(_tmpPv);
        }
        final double _tmpBv;
        if (_cursorIndexOfBv != -1) {
            _tmpBv = cursor.getDouble(_cursorIndexOfBv);
            _item.setBv(_tmpBv);
        }
        final double _tmpDp;
        if (_cursorIndexOfDp != -1) {
            _tmpDp = cursor.getDouble(_cursorIndexOfDp);
            _item.setDp(_tmpDp);
        }
        // The sync flag is read as an int, matching the flag type on InventoryData.
        final int _tmpIs_synced_to_server;
        if (_cursorIndexOfIsSyncedToServer != -1) {
            _tmpIs_synced_to_server = cursor.getInt(_cursorIndexOfIsSyncedToServer);
            _item.setIs_synced_to_server(_tmpIs_synced_to_server);
        }
        // Always a new object and never null, even when no column matched and every field kept its
        // default.
        return _item;
    }
}
