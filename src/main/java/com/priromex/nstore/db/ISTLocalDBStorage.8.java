package com.priromex.nstore.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import com.priromex.nstore.app.App;
import com.priromex.nstore.model.ReceiveInvoiceData;

import java.util.ArrayList;

/**
 *  ISTLocalDBStorage has declarations of various methods used for Storing records into local SQLite DB
 */


public class ISTLocalDBStorage {

    public boolean insertNewReceiveInvoiceOnLine(Context context, ReceiveInvoiceData item)
    {
        // Each method opens its own handle on priromex_nstore.db and closes it before returning. No
        // connection is shared between calls.
        SQLiteDatabase db = context.openOrCreateDatabase("priromex_nstore.db",context.MODE_PRIVATE,null);
        String CREATE_R_ITEM_MASTER_TABLE = "insert into nstore_received_invoice ( ri_key, sup_code, invoice_no, inv_date, received_date, inv_type, total_amount, unit_key,\n" +
                "        status, paid_amount, amount_to_pay, bill_value, entered_by, entered_date_time, ac_year_key,\n" +
                "        grn_no, grn_date, grn_type, is_synced_to_server)  values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // Bind indexes 1 to 19 follow the column order in the insert list above. If a column is
        // added or moved, every bind index after it must shift with it.
        SQLiteStatement statement = db.compileStatement(CREATE_R_ITEM_MASTER_TABLE);
        try {
            // Every value is bound as text through "" + value. A null field is stored as the text
            // "null", not SQL NULL, and numbers are stored as their string form, e.g. 12.5 becomes
            // "12.5".
            statement.bindString(1, "" + item.getRi_key());
            statement.bindString(2, "" + item.getSup_code());
            statement.bindString(3, "" + item.getInvoice_no());
            statement.bindString(4, "" + item.getInv_date());
            statement.bindString(5, "" + item.getReceived_date());
            statement.bindString(6, "" + item.getInv_type());
            statement.bindString(7, "" + item.getTotal_amount());
            statement.bindString(8, "" + item.getUnit_key());
            statement.bindString(9, "" + item.getStatus());
            statement.bindString(10, "" + item.getPaid_amount());
            statement.bindString(11, "" + item.getAmount_to_pay());
            statement.bindString(12, "" + item.getBill_value());
            statement.bindString(13, "" + item.getEntered_by());
            statement.bindString(14, "" + item.getEntered_date_time());
            statement.bindString(15, "" + item.getAc_year_key());
            statement.bindString(16, "" + item.getGrn_no());
            statement.bindString(17, "" + item.getGrn_date());
            statement.bindString(18, "" + item.getGrn_type());
            // A row made here starts with is_synced_to_server "0". The bulk insert further down
            // writes "1" for the same column.
            statement.bindString(19,"0");
            // The ri_key is saved to preferences before executeInsert runs. It stays recorded even
            // when the insert throws and no row is written.
            App.appPreference.setNewDeliveryInvoice(item.getRi_key());
            statement.executeInsert();
            Log.e("insertNew RI data", "............................... New ReceiveInvoice inserted to the DB .........................");
        } catch (SQLException e) {
            Log.e("", e.toString());
            e.printStackTrace();
        }
        db.close();
        // Every path that reaches here returns true, including after a caught SQLException, so
        // callers cannot tell a failed insert from a written one.
        return true;
    }

    /**
     * Inserts a list of rows with one compiled statement and marks each one synced with "1". If a
     * row throws SQLException, it is logged and the loop moves on to the next row, so a list may
     * be only partly written. An empty list writes nothing and still returns true.
     */
    public boolean insertReceiveInvoice(Context context, ArrayList<ReceiveInvoiceData> arrayList) {
        SQLiteDatabase db = context.openOrCreateDatabase("priromex_nstore.db", context.MODE_PRIVATE, null);
        String CREATE_R_ITEM_MASTER_TABLE = "insert into nstore_received_invoice ( ri_key, sup_code, invoice_no, inv_date, received_date, inv_type, total_amount, unit_key,status, paid_amount, amount_to_pay, bill_value, entered_by, entered_date_time, ac_year_key,grn_no, grn_date, grn_type, is_synced_to_server)  values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        SQLiteStatement statement = db.compileStatement(CREATE_R_ITEM_MASTER_TABLE);
        for (int i = 0; i < arrayList.size(); i++) {
            ReceiveInvoiceData item = (ReceiveInvoiceData) arrayList.get(i);
            try {
                // Each bindString replaces the value bound at that index for the previous row. All
                // 19 placeholders are bound on every pass, so no value carries over from one row
                // to the next.
                statement.bindString(1, "" + item.getRi_key());
                statement.bindString(2, "" + item.getSup_code());
                statement.bindString(3, "" + item.getInvoice_no());
                statement.bindString(4, "" + item.getInv_date());
                statement.bindString(5, "" + item.getReceived_date());
                statement.bindString(6, "" + item.getInv_type());
                statement.bindString(7, "" + item.getTotal_amount());
                statement.bindString(8, "" + item.getUnit_key());
                statement.bindString(9, "" + item.getStatus());
                statement.bindString(10, "" + item.getPaid_amount());
                statement.bindString(11, "" + item.getAmount_to_pay());
                statement.bindString(12, "" + item.getBill_value());
                statement.bindString(13, "" + item.getEntered_by());
                statement.bindString(14, "" + item.getEntered_date_time());
                statement.bindString(15, "" + item.getAc_year_key());
                statement.bindString(16, "" + item.getGrn_no());
                statement.bindString(17, "" + item.getGrn_date());
                statement.bindString(18, "" + item.getGrn_type());
                statement.bindString(19, "1");
                statement.executeInsert();
                Log.e("insert ReceiveInvoice", "............................... ReceiveInvoice inserted to the DB .........................");
            } catch (SQLException e) {
                Log.e("", e.toString());
                e.printStackTrace();
            }
        }
        db.close();
        return true;
    }

    private boolean updateReceiveInvoice(Context context,ReceiveInvoiceData item,int is_synced_to_server) {
        boolean value = false;

        SQLiteDatabase db = context.openOrCreateDatabase("priromex_nstore.db", context.MODE_PRIVATE, null);
        try {

            ContentValues contentValues = new ContentValues();
            contentValues.put(ISTTableCreate.COLOUMNS_R_ITEM_MASTER.ri_key.name(), "" + item.getRi_key());
            contentValues.put(ISTTableCreate.COLOUMNS_R_ITEM_MASTER.sup_code.name(), "" + item.getSup_code());
            contentValues.put(ISTTableCreate.COLOUMNS_R_ITEM_MASTER.invoice_no.name(), "" + item.getInvoice_no());
            contentValues.put(ISTTableCreate.COLOUMNS_R_ITEM_MASTER.inv_date.name(), "" + item.getInv_date());
            contentValues.put(ISTTableCreate.COLOUMNS_R_ITEM_MASTER.received_date.name(), "" + item.getReceived_date());
            contentValues.put(ISTTableCreate.COLOUMNS_R_ITEM_MASTER.inv_type.name(), "" + item.getInv_type());
            contentValues.put(ISTTableCreate.COLOUMNS_R_ITEM_MASTER.total_amount.name(), "" + item.getTotal_amount());
            contentValues.put(ISTTableCreate.COLOUMNS_R_ITEM_MASTER.unit_key.name(), "" + item.getUnit_key());
            contentValues.put(ISTTableCreate.COLOUMNS_R_ITEM_MASTER.status.name(), "" + item.getStatus());
            contentValues.put(ISTTableCreate.COLOUMNS_R_ITEM_MASTER.paid_amount.name(), "" + item.getPaid_amount());
            contentValues.put(ISTTableCreate.COLOUMNS_R_ITEM_MASTER.amount_to_pay.name(), "" + item.getAmount_to_pay());
            contentValues.put(ISTTableCreate.COLOUMNS_R_ITEM_MASTER.bill_value.name(), "" + item.getBill_value());
            contentValues.put(ISTTableCreate.COLOUMNS_R_ITEM_MASTER.entered_by.name(), "" + item.getEntered_by());
            contentValues.put(ISTTableCreate.COLOUMNS_R_ITEM_MASTER.entered_date_time.name(), "" + item.getEntered_date_time());
            contentValues.put(ISTTableCreate.COLOUMNS_R_ITEM_MASTER.ac_year_key.name(), "" + item.getAc_year_key());
            contentValues.put(ISTTableCreate.COLOUMNS_R_ITEM_MASTER.grn_no.name(), "" + item.getGrn_no());
            contentValues.put(ISTTableCreate.COLOUMNS_R_ITEM_MASTER.grn_date.name(), "" + item.getGrn_date());
            contentValues.put(ISTTableCreate.COLOUMNS_R_ITEM_MASTER.grn_type.name(), "" + item.getGrn_type());
            // The sync flag is stored here as an int, while the other methods in this class put
            // the text "1".
            contentValues.put(ISTTableCreate.COLOUMNS_R_ITEM_MASTER.is_synced_to_server.name(), is_synced_to_server);
            // The ri_key value is concatenated into the WHERE clause with no bind arguments. Every
            // column of the matching row is overwritten, and the result is true only when at least
            // one row changed.
            int affected_rows = db.update("nstore_received_invoice", contentValues, ISTTableCreate.COLOUMNS_R_ITEM_MASTER.ri_key.name() + " = " + item.getRi_key(), null);

            if (affected_rows > 0) {
                Log.e("UpdateReceiveInvoice update : " + affected_rows, "............................... ReceiveInvoice details is updated to the DB .........................");
                value = true;
            }
            db.close();
        }catch (SQLException e) {
            Log.e("Update Error", e.toString());
            e.printStackTrace();
        }
        return value;
    }
    /**
     * Moves a supplier row from its current key to newSupKEY and sets is_synced_to_server to "1".
     * The rows in nstore_supplier_payment and nstore_received_invoice that point at the old key
     * are changed only by updateNewSupplierINpayment and updateNewSupplierRI, and each must be
     * called with the same currentKey. The result is true even when no row matched; it is false
     * only on SQLException.
     */
    public boolean  updateNewSupplier(Context context,int newSupKEY,int currentSupKey){
        boolean value = false;
        SQLiteDatabase db = context.openOrCreateDatabase("priromex_nstore.db", context.MODE_PRIVATE, null);
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put(ISTTableCreate.COLOUMNS_SUPPLIER_DETAILS.sup_key.name(),newSupKEY);
            contentValues.put(ISTTableCreate.COLOUMNS_SUPPLIER_DETAILS.is_synced_to_server.name(),"1");
            int affected_rows = db.update("nstore_supplier_details", contentValues, ISTTableCreate.COLOUMNS_SUPPLIER_DETAILS.sup_key.name() + " = " + currentSupKey, null);
            Log.e("sup affected_rows : " + affected_rows, "............................... One SUPKEY is updated in RI .........................");
            db.close();
            value = true;
        }catch (SQLException e){
            Log.e("Error", e.toString());
            e.printStackTrace();
        }
        return value;
    }
    public boolean updateNewSupplierINpayment(Context context, int newKEY,int currentKey){
        boolean value = false;
        SQLiteDatabase db = context.openOrCreateDatabase("priromex_nstore.db", context.MODE_PRIVATE, null);
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put(ISTTableCreate.COLOUMNS_SUPPLIER_PAYMENT.sup_key.name(),newKEY);
            int affected_rows = db.update("nstore_supplier_payment", contentValues, ISTTableCreate.COLOUMNS_SUPPLIER_PAYMENT.sup_key.name() + " = " + currentKey, null);
            Log.e("supplierPayment affected_rows : " + affected_rows, "............................... One SupKEY is updated in SupplierPayment .........................");
            db.close();
            value = true;
        }catch (SQLException e) {
            Log.e("Error", e.toString());
            e.printStackTrace();
        }
        return value;
    }
    public boolean updateNewSupplierRI(Context context, int newKEY, int currentKey){
        boolean value = false;
        SQLiteDatabase db = context.openOrCreateDatabase("priromex_nstore.db", context.MODE_PRIVATE, null);
        try {
            ContentValues contentValues = new ContentValues();
            // In nstore_received_invoice the supplier key is held in sup_code, which the insert
            // methods fill from getSup_code().
            contentValues.put(ISTTableCreate.COLOUMNS_R_ITEM_MASTER.sup_code.name(), newKEY);
            int affected_rows = db.update("nstore_received_invoice", contentValues, ISTTableCreate.COLOUMNS_R_ITEM_MASTER.sup_code.name() + " = " + currentKey, null);
            Log.e("supkey affected_rows : " + affected_rows, "............................... One SupKEY is updated in RI .........................");
            db.close();
            value = true;
        } catch (SQLException e) {
            Log.e("Error", e.toString());
            e.printStackTrace();
        }
        return value;
    }
    /**
     * Changes the payment's own sp_key and marks it synced. The supplier key on payments is
     * changed only by updateNewSupplierINpayment.
     */
    public boolean updateNewSupplierPayment(Context context, int newSPKEY, int currentSPKey){
        boolean value = false;
        SQLiteDatabase db = context.openOrCreateDatabase("priromex_nstore.db", context.MODE_PRIVATE, null);
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put(ISTTableCreate.COLOUMNS_SUPPLIER_PAYMENT.sp_key.name(), newSPKEY);
            contentValues.put(ISTTableCreate.COLOUMNS_SUPPLIER_PAYMENT.is_synced_to_server.name(), "1");
            int affected_rows = db.update("nstore_supplier_payment", contentValues, ISTTableCreate.COLOUMNS_SUPPLIER_PAYMENT.sp_key.name() + " = " + currentSPKey, null);
            Log.e("supplierPayment affected_rows : " + affected_rows, "............................... One SPKEY is updated in SupplierPayment .........................");
            db.close();
            value = true;
        } catch (SQLException e) {
            Log.e("Error", e.toString());
            e.printStackTrace();
        }
        return value;
    }
    /**
     * Changes the purchase order id from currenPO to newKEY and marks the row synced. Detail rows
     * that refer to the old id through po_id are changed only by updateNewPurchaseDataDetalsId.
     */
    public boolean updateNewPurchaseDataId(Context context, int newKEY, int currenPO){
        boolean value = false;
        SQLiteDatabase db = context.openOrCreateDatabase("priromex_nstore.db", context.MODE_PRIVATE, null);
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put(ISTTableCreate.COLOUMNS_PURCHASE_ORDER.id.name(), newKEY);
            contentValues.put(ISTTableCreate.COLOUMNS_PURCHASE_ORDER.is_synced_to_server.name(), "1");
            int affected_rows = db.update("nstore_purchase_order", contentValues, ISTTableCreate.COLOUMNS_PURCHASE_ORDER.id.name() + " = " + currenPO, null);
            Log.e("PurchaseOrder affected_rows : " + affected_rows, "............................... One id is updated in PurchaseOrder .........................");
            db.close();
            value = true;
        } catch (SQLException e) {
            Log.e("Error", e.toString());
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Repoints po_id on the detail rows from currentKey to newKEY and leaves their sync flag as it
     * is.
     */
    public boolean updateNewPurchaseDataDetalsId(Context context, int newKEY, int currentKey){
        boolean value = false;
        SQLiteDatabase db = context.openOrCreateDatabase("priromex_nstore.db", context.MODE_PRIVATE, null);
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put(ISTTableCreate.COLOUMNS_PURCHASE_ORDER_DETAILS.po_id.name(), newKEY);
            int affected_rows = db.update("nstore_purchase_order_details", contentValues, ISTTableCreate.COLOUMNS_PURCHASE_ORDER_DETAILS.po_id.name() + " = " + currentKey, null);
            Log.e("PurchaseOrder affected_rows : " + affected_rows, "............................... One id is updated in PurchaseOrderDetails .........................");
            db.close();
            value = true;
        }catch (SQLException e){
            Log.e("Error", e.toString());
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Changes the detail row's own id, not its po_id, and marks the row synced.
     */
    public boolean updateNewPurchaseDataDetails(Context context, int newKey,int currentKey){
        boolean value = false;
        SQLiteDatabase db = context.openOrCreateDatabase("priromex_nstore.db", context.MODE_PRIVATE, null);
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put(ISTTableCreate.COLOUMNS_PURCHASE_ORDER_DETAILS.id.name(), newKey);
            contentValues.put(ISTTableCreate.COLOUMNS_PURCHASE_ORDER_DETAILS.is_synced_to_server.name(), "1");
            int affected_rows = db.update("nstore_purchase_order_details", contentValues, ISTTableCreate.COLOUMNS_PURCHASE_ORDER_DETAILS.id.name() + " = " + currentKey, null);
            Log.e("PurchaseOrderDetails affected_rows : " + affected_rows, "............................... One id is updated in PurchaseOrderDetails .........................");
            db.close();
            value = true;
        }catch (SQLException e){
            Log.e("Error", e.toString());
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Changes mi_key in nstore_product_master and marks the row synced. nstore_ri_item_details and
     * nstore_material_transaction_detail keep the old key until updateMikeyInRIDetails and
     * updateMikeyInMaterialtrans run with the same currentMIKEY.
     */
    public boolean updateNewProductMikey(Context context, int newMIKEY, int currentMIKEY){
        boolean value = false;
        SQLiteDatabase db = context.openOrCreateDatabase("priromex_nstore.db", context.MODE_PRIVATE, null);
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.mi_key.name(), newMIKEY);
            contentValues.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.is_synced_to_server.name(), "1");
            int affected_rows = db.update("nstore_product_master", contentValues, ISTTableCreate.COLOUMNS_PRODUCT_MASTER.mi_key.name() + " = " + currentMIKEY, null);
            Log.e("Product affected_rows : " + affected_rows, "............................... One MIKEY is updated in ProductMaster .........................");
            db.close();
            value = true;
        } catch (SQLException e) {
            Log.e("Error", e.toString());
            e.printStackTrace();
        }
        return value;
    }
    public boolean updateMikeyInRIDetails(Context context, int newMIKEY, int currentMIKEY){
        boolean value = false;
        SQLiteDatabase db = context.openOrCreateDatabase("priromex_nstore.db", context.MODE_PRIVATE, null);
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put(ISTTableCreate.COLOUMNS_R_ITEM_DETAILS_MASTER.mi_key.name(), newMIKEY);
            int affected_rows = db.update("nstore_ri_item_details", contentValues, ISTTableCreate.COLOUMNS_R_ITEM_DETAILS_MASTER.mi_key.name() + " = " + currentMIKEY, null);
            Log.e("mikey affected_rows : " + affected_rows, "............................... One MIKEY is updated in RIDEtails .........................");
            db.close();
            value = true;
        }catch (SQLException e){
            Log.e("Error", e.toString());
            e.printStackTrace();
        }
        return value;
    }
    public boolean updateMikeyInMaterialtrans(Context context, int newMIKEY, int currentMIKEY){
        boolean value = false;
        SQLiteDatabase db = context.openOrCreateDatabase("priromex_nstore.db", context.MODE_PRIVATE, null);
        try {
            ContentValues contentValues = new ContentValues();
            // The column name comes from COLOUMNS_INVENTORY_MASTER even though the table updated
            // is nstore_material_transaction_detail.
            contentValues.put(ISTTableCreate.COLOUMNS_INVENTORY_MASTER.mi_key_ref.name(), newMIKEY);
            int affected_rows = db.update("nstore_material_transaction_detail", contentValues, ISTTableCreate.COLOUMNS_INVENTORY_MASTER.mi_key_ref.name() + " = " + currentMIKEY, null);
            Log.e("mikey affected_rows : " + affected_rows, "............................... One MIKEY is updated in Materialtrans .........................");
            db.close();
            value = true;
        }catch (SQLException e){
            Log.e("Error", e.toString());
            e.printStackTrace();
        }
        return value;
    }


    /**
     * Changes cus_key from currentKey to newKey and marks the customer row synced. The result is
     * true whether or not a row matched.
     */
    public boolean updateNewCustomer(Context context, int newKey, int currentKey){
        boolean value = false;
        SQLiteDatabase db = context.openOrCreateDatabase("priromex_nstore.db", context.MODE_PRIVATE, null);
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put(ISTTableCreate.COLOUMNS_CUSTOMER_MASTER.cus_key.name(), newKey);
            contentValues.put(ISTTableCreate.COLOUMNS_CUSTOMER_MASTER.is_synced_to_server.name(), "1");
            int affected_rows = db.update("nstore_customer_master", contentValues, ISTTableCreate.COLOUMNS_CUSTOMER_MASTER.cus_key.name() + " = " + currentKey, null);
            Log.e("cus affected_rows : " + affected_rows, "............................... One cusKEY is updated in cus .........................");
            db.close();
            value = true;
        } catch (SQLException e) {
            Log.e("Error", e.toString());
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Changes ri_key on the invoice header and marks it synced. The result is true whether or not
     * a row matched.
     */
    public boolean updateNewRI_ID(Context context, int newKEY, int currentKey){
        boolean value = false;
        SQLiteDatabase db = context.openOrCreateDatabase("priromex_nstore.db", context.MODE_PRIVATE, null);
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put(ISTTableCreate.COLOUMNS_R_ITEM_MASTER.ri_key.name(), newKEY);
            contentValues.put(ISTTableCreate.COLOUMNS_R_ITEM_MASTER.is_synced_to_server.name(), "1");
            int affected_rows = db.update("nstore_received_invoice", contentValues, ISTTableCreate.COLOUMNS_R_ITEM_MASTER.ri_key.name() + " = " + currentKey, null);
            Log.e("RI affected_rows : " + affected_rows, "............................... One RIKEY is updated in RI .........................");
            db.close();
            value = true;
        }catch (SQLException e){
            Log.e("Error", e.toString());
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Sets trans_id on the delivery invoice whose di_key equals oldTransI_id, not on the row whose
     * trans_id matches it. The id text is placed unquoted in the WHERE clause. Text that is not a
     * plain number makes the update throw, which is caught, and the method returns false.
     */
    public boolean updateTransId(Context context,String transID,String oldTransI_id)
    {
        boolean value = false;
        SQLiteDatabase sqLiteDatabase = context.openOrCreateDatabase("priromex_nstore.db",Context.MODE_PRIVATE,null);
        try
        {
            ContentValues values = new ContentValues();
            values.put(ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.trans_id.name(), transID);
            int affected_rows = sqLiteDatabase.update("nstore_delivery_invoice",
                    values,ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.di_key.name()+" = "+ oldTransI_id,null);
            Log.e("diStatus affected rows"+affected_rows,".........one trans_id  is updated");
            sqLiteDatabase.close();
            value = true;
        }catch (Exception e){
            e.printStackTrace();
        }
        return value;
    }
    /**
     * Marks the delivery invoice with this di_key as "paid". The result is true even when no row
     * has that key.
     */
    public boolean updateDIStatus(Context context,int oldTransI_id)
    {
        boolean value = false;
        SQLiteDatabase sqLiteDatabase = context.openOrCreateDatabase("priromex_nstore.db",Context.MODE_PRIVATE,null);
        try
        {
            ContentValues values = new ContentValues();
            values.put(ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.status.name(), "paid");
            int affected_rows = sqLiteDatabase.update("nstore_delivery_invoice",
                    values,ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.di_key.name()+" = "+ oldTransI_id,null);
            Log.e("diStatus affected rows"+affected_rows,".........oneDI_Status is updated");
            sqLiteDatabase.close();
            value = true;
        }catch (Exception e){
            e.printStackTrace();
        }
        return value;
    }



}
