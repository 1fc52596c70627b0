/*
 * Implements the cheque insert by binding each ChequeData field into a prepared INSERT on
 * nstore_cheque_data. The constructor builds one EntityInsertionAdapter over the given
 * RoomDatabase. insertChequeData runs that adapter inside a transaction and returns the row id
 * SQLite assigns. Nullable string columns are stored as SQL NULL, and numeric fields are bound
 * directly.
 */
package com.priromex.nstore.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;

import com.priromex.nstore.model.ChequeData;

@SuppressWarnings("unchecked")
public class ChequeDataDAO_Impl implements ChequeDataDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfChequeData;

  public ChequeDataDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO instance, and Room's adapter calls bind for every entity it inserts.
    this.__insertionAdapterOfChequeData = new EntityInsertionAdapter<ChequeData>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint conflict fails the statement and throws instead of replacing
        // or skipping the row.
        return "INSERT OR ABORT INTO `nstore_cheque_data`(`chq_id`,`inv_ref_key`,`chq_num`,`chq_date`,`chq_amount`,`bank_name`,`bank_branch`,`payee_name`,`acc_no`,`status`,`image_name`,`is_synced_to_server`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChequeData value) {
        // Positions are 1-based and must follow the column order listed in createQuery.
        stmt.bindLong(1, value.getChq_id());
        stmt.bindLong(2, value.getInv_ref_key());
        // Each nullable string is checked so that a missing value is stored as SQL NULL.
        if (value.getChq_num() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChq_num());
        }
        if (value.getChq_date() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChq_date());
        }
        stmt.bindDouble(5, value.getChq_amount());
        if (value.getBank_name() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBank_name());
        }
        if (value.getBank_branch() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBank_branch());
        }
        if (value.getPayee_name() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPayee_name());
        }
        if (value.getAcc_no() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAcc_no());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStatus());
        }
        if (value.getImage_name() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getImage_name());
        }
        stmt.bindLong(12, value.getIs_synced_to_server());
      }
    };
  }

  @Override
  public Long insertChequeData(ChequeData chequeData) {
    // endTransaction in finally commits only if setTransactionSuccessful was reached; if the
    // insert throws, the transaction is rolled back.
    __db.beginTransaction();
    try {
      // insertAndReturnId yields the SQLite rowid of the new row, boxed to Long on return.
      long _result = __insertionAdapterOfChequeData.insertAndReturnId(chequeData);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
