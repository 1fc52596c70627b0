package com.priromex.nstore.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.priromex.nstore.config.ISTAppConfig;

/**
 * Opens the raw database file ISTAppConfig.DB_NAME, the file every ISTLocalDBStorage method opens
 * by name, and creates its tables and views from the ISTTableCreate statements the first time the
 * file is opened. App opens it at start, so the ISTLocalDBStorage methods find their tables.
 */
public class ISTLocalDataBaseHelper extends SQLiteOpenHelper {

    private static final int DB_VERSION = 1;

    public ISTLocalDataBaseHelper(Context context) {
        super(context, ISTAppConfig.DB_NAME, null, DB_VERSION);
    }

    // Runs once, inside one transaction, when the file has no schema version yet. Every statement
    // uses "if not exists", so tables already in the file are kept as they are.
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(ISTTableCreate.CREATE_TABLE_PRODUCT_MASTER);
        db.execSQL(ISTTableCreate.CREATE_TABLE_CUSTOMER_MASTER);
        db.execSQL(ISTTableCreate.CREATE_TABLE_MATERIAL_TRANSACTION);
        db.execSQL(ISTTableCreate.CREATE_TABLE_DELIVERY_INVOICE);
        db.execSQL(ISTTableCreate.CREATE_TABLE_DI_ITEM_DETAILS);
        db.execSQL(ISTTableCreate.CREATE_TABLE_RECEIVED_INVOICE);
        db.execSQL(ISTTableCreate.CREATE_TABLE_RI_ITEM_DETAILS);
        db.execSQL(ISTTableCreate.CREATE_TABLE_SUPPLIER_DETAILS);
        db.execSQL(ISTTableCreate.CREATE_TABLE_SUPPLIER_PAYMENT);
        db.execSQL(ISTTableCreate.CREATE_TABLE_CREDIT_DETAILS);
        db.execSQL(ISTTableCreate.CREATE_TABLE_NSTORE_OFFER);
        db.execSQL(ISTTableCreate.CREATE_TABLE_NSTORE_CHEQUE_DETAILS);
        db.execSQL(ISTTableCreate.CREATE_TABLE_NSTORE_PURCHASE_ORDER);
        db.execSQL(ISTTableCreate.CREATE_TABLE_NSTORE_PURCHASE_ORDER_DETAILS);
        db.execSQL(ISTTableCreate.CREATE_TABLE_NSTORE_SALES_ORDER_MASTER);
        db.execSQL(ISTTableCreate.CREATE_TABLE_NSTORE_SALES_ORDER_ITEM);
        // CREATE_VIEW_SUPPLIER_DETAILS creates the stock view vi_inventory.
        db.execSQL(ISTTableCreate.CREATE_VIEW_SUPPLIER_DETAILS);
        db.execSQL(ISTTableCreate.CREATE_VIEW_TOP_PRODUCT);
        db.execSQL(ISTTableCreate.CREATE_VIEW_BOTTOM_PRODUCT);
        db.execSQL(ISTTableCreate.CREATE_VIEW_YEARLY_SALES);
        db.execSQL(ISTTableCreate.CREATE_VIEW_CREDIT_CUSTOMER);
    }

    // There is only schema version 1, so there is nothing to upgrade.
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
