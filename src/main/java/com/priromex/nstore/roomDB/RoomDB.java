package com.priromex.nstore.roomDB;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;

import com.priromex.nstore.dao.ChequeDataDAO;
import com.priromex.nstore.dao.CreditDataDAO;
import com.priromex.nstore.dao.CustomerDataDAO;
import com.priromex.nstore.dao.DeliveryDetailsDataDAO;
import com.priromex.nstore.dao.DeliveryItemDataDAO;
import com.priromex.nstore.dao.InventoryDataDAO;
import com.priromex.nstore.dao.ProductDataDAO;
import com.priromex.nstore.dao.ReceiveInvoiceDataDAO;
import com.priromex.nstore.dao.ReceiveInvoiceDetailsDAO;
import com.priromex.nstore.dao.SupplierDataDAO;
import com.priromex.nstore.dao.SupplierPaymentDAO;
import com.priromex.nstore.model.ChequeData;
import com.priromex.nstore.model.CreditData;
import com.priromex.nstore.model.CustomerData;
import com.priromex.nstore.model.DeliveryDetailsData;
import com.priromex.nstore.model.DeliveryItemData;
import com.priromex.nstore.model.InventoryData;
import com.priromex.nstore.model.ProductData;
import com.priromex.nstore.model.ReceiveInvoiceData;
import com.priromex.nstore.model.ReceiveInvoiceDetails;
import com.priromex.nstore.model.SupplierData;
import com.priromex.nstore.model.SupplierPayment;

/**
 * The Room database of the app (file App.DATABASE_NAME): eleven entity tables, one DAO each.
 * Room.databaseBuilder loads the implementation RoomDB_Impl from this package by name; that class
 * is kept in the sources, so Room's annotation processor must not run over them.
 */
@Database(entities = {CreditData.class, CustomerData.class, DeliveryDetailsData.class, DeliveryItemData.class,
        InventoryData.class, ProductData.class, ReceiveInvoiceData.class, ReceiveInvoiceDetails.class,
        SupplierData.class, SupplierPayment.class, ChequeData.class}, version = 1, exportSchema = false)
public abstract class RoomDB extends RoomDatabase {

    public abstract CreditDataDAO creditDataDAO();

    public abstract CustomerDataDAO customerDataDAO();

    public abstract DeliveryDetailsDataDAO deliveryDetailsDataDAO();

    public abstract DeliveryItemDataDAO deliveryItemDataDAO();

    public abstract InventoryDataDAO inventoryDataDAO();

    public abstract ProductDataDAO productDataDAO();

    public abstract ReceiveInvoiceDataDAO receiveInvoiceDataDAO();

    public abstract ReceiveInvoiceDetailsDAO receiveInvoiceDetailsDAO();

    public abstract SupplierDataDAO supplierDataDAO();

    public abstract SupplierPaymentDAO supplierPaymentDAO();

    public abstract ChequeDataDAO chequeDataDAO();

    /**
     * Deletes every row of the eleven tables in one transaction, so either all of them are emptied
     * or, if one delete throws, none. The tables and the views over them stay.
     */
    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        beginTransaction();
        try {
            db.execSQL("DELETE FROM `nstore_credit_details`");
            db.execSQL("DELETE FROM `nstore_customer_master`");
            db.execSQL("DELETE FROM `nstore_di_item_details`");
            db.execSQL("DELETE FROM `nstore_delivery_invoice`");
            db.execSQL("DELETE FROM `nstore_material_transaction_detail`");
            db.execSQL("DELETE FROM `nstore_product_master`");
            db.execSQL("DELETE FROM `nstore_received_invoice`");
            db.execSQL("DELETE FROM `nstore_ri_item_details`");
            db.execSQL("DELETE FROM `nstore_supplier_details`");
            db.execSQL("DELETE FROM `nstore_supplier_payment`");
            db.execSQL("DELETE FROM `nstore_cheque_data`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }
}
