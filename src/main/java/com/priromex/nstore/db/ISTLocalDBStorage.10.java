package com.priromex.nstore.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import com.priromex.nstore.app.App;
import com.priromex.nstore.model.Order;
import com.priromex.nstore.model.SalesOrder;
import com.priromex.nstore.model.SupplierData;
import com.priromex.nstore.model.SupplierPayment;

import java.util.ArrayList;

/*
 * Local SQLite helpers that insert, update, sync, check and clear rows for suppliers,
 * payments, deliveries, customers and sales orders.
 */
public class ISTLocalDBStorage {

    /**
     * Stores the server key of a receipt item detail row and marks it as synced.
     */
    public boolean updateNewRI_Details_ID(Context context, int RIDUKEY, int RI_UKEY) {

        boolean isUpdated = false;
        SQLiteDatabase db = context.openOrCreateDatabase("priromex_nstore.db",
                Context.MODE_PRIVATE, null);

        try {

            String table_name = "nstore_ri_item_details";

            //Updating ContentValue...
            ContentValues cv = new ContentValues();
            // The row found by its old key takes the server key: with RI_UKEY 7 and RIDUKEY 152,
            // the row keyed 7 is rekeyed to 152 and flagged synced.
            cv.put(ISTTableCreate.COLOUMNS_R_ITEM_DETAILS_MASTER.rid_u_key.name(), RIDUKEY);
            cv.put(ISTTableCreate.COLOUMNS_R_ITEM_DETAILS_MASTER.is_synced_to_server.name(), "1");

            //Creating where clause...
            String where = ISTTableCreate.COLOUMNS_R_ITEM_DETAILS_MASTER.rid_u_key.name() + " = " + RI_UKEY;

            //where arguments...
            String[] whereArgs = null;
            //Executing update operation...
            int num_of_affected_rows = db.update(table_name, cv, where, whereArgs);
            Log.e("RIDUKEY affected_rows : "+num_of_affected_rows, "............................... One RIDUKEY is updated in RI_ITEMSDETAILS .........................");

            db.close();

            // True means no SQLException was raised, not that a row matched; zero affected rows
            // still returns true.
            isUpdated = true;

        } catch (SQLException e) {
            Log.e("Error", e.toString());
            e.printStackTrace();
        }
        return isUpdated;
    } // End of method

    /**
     * Rekeys a material transaction detail row to its server key and marks it synced.
     */
    public boolean updateNewMaterialTransactionDetails(Context context, int RIDUKEY, int RI_UKEY) {

        boolean isUpdated = false;
        SQLiteDatabase db = context.openOrCreateDatabase("priromex_nstore.db",
                Context.MODE_PRIVATE, null);

        try {

            String table_name = "nstore_material_transaction_detail";

            //Updating ContentValue...
            ContentValues cv = new ContentValues();
            // The row whose mi_trans_key equals RI_UKEY is rekeyed to RIDUKEY and flagged synced,
            // for example 7 becomes 152.
            cv.put(ISTTableCreate.COLOUMNS_INVENTORY_MASTER.mi_trans_key.name(), RIDUKEY);
            cv.put(ISTTableCreate.COLOUMNS_INVENTORY_MASTER.is_synced_to_server.name(), "1");

            //Creating where clause...
            String where = ISTTableCreate.COLOUMNS_INVENTORY_MASTER.mi_trans_key + " = " + RI_UKEY;

            //where arguments...
            String[] whereArgs = null;
            //Executing update operation...
            int num_of_affected_rows = db.update(table_name, cv, where, whereArgs);
            Log.e("Material tansaction affected_rows : "+num_of_affected_rows, "............................... One MI_TRANS_KEY is updated in MI .........................");

            // True whenever SQLite did not throw, even when no row had this key.
            isUpdated = true;

        } catch (SQLException e) {
            e.printStackTrace();

        }
        return isUpdated;
    } // End of method

    /**
     * Sets status to "cancel" on every row of table_name whose field_di_key column equals di_key.
     */
    public boolean updateCancelStatus(Context context, String table_name, String field_di_key, String di_key) {

        boolean isUpdated = false;
        SQLiteDatabase db = context.openOrCreateDatabase("priromex_nstore.db",
                Context.MODE_PRIVATE, null);

        try {

            //Updating ContentValue...
            ContentValues cv = new ContentValues();
            cv.put(ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.status.name(), "cancel");

            //where arguments...
            String[] whereArgs = new String[]{di_key};
            //Executing update operation...
            int num_of_affected_rows = db.update(table_name, cv, field_di_key+" = ?", whereArgs);
            Log.e("Di status affected_rows : "+num_of_affected_rows, "............................... One di status is updated in DI .........................");

            isUpdated = true;

        } catch (SQLException e) {
            e.printStackTrace();

        }
        return isUpdated;
    } // End of method
    /**
     * This method is used to sync supplier's details
     *
     *
     */
    public boolean syncSupplierInvoiceDetails(Context context, ArrayList<SupplierData> suppierList) {

        boolean isPerfectUpdating = true;
        // An empty list skips the loop and returns true.
        for (int i = 0; i < suppierList.size(); i++) {

            SupplierData supplier = suppierList.get(i);
            // Checking the entry is new or Edit
            boolean isNewEntry = isNewEntry(context, "nstore_supplier_details",
                    ISTTableCreate.COLOUMNS_SUPPLIER_DETAILS.sup_key.name(),
                    supplier.getSup_key() + "");
            if (isNewEntry) {
                // New insert
                isPerfectUpdating = insertSupplierInvoiceDetails(context, suppierList) && isPerfectUpdating;
            } else {
                // Updated
                isPerfectUpdating = updateSupplierInvoiceDetails(context, supplier, 1) && isPerfectUpdating;
            }
        }
        return isPerfectUpdating;
    } // End of method

    /**
     * Inserts each supplier in the list as a row already synced.
     */
    public boolean insertSupplierInvoiceDetails(Context context, ArrayList<SupplierData> suppierList) {
        boolean isInserted = false;
        SQLiteDatabase db = context.openOrCreateDatabase("priromex_nstore.db",
                Context.MODE_PRIVATE, null);

        // The column order here fixes bind indexes 1 to 11 below; a column added or moved must
        // change in both places.
        SQLiteStatement stmt = db.compileStatement("insert into "
                + "nstore_supplier_details"
                + " (  sup_key , sup_code , sup_name , sup_phone , status , unit_key , supplier_type ,gst_no,created_by,created_on, is_synced_to_server"
                + " ) " + " values(?,?,?,?,?,?,?,?,?,?,?)");
        for (int i = 0; i < suppierList.size(); i++) {
            SupplierData supplier = suppierList.get(i);
            try {
                // Every value is bound as text; string concatenation turns a null getter result
                // into the text "null".
                stmt.bindString(1, supplier.getSup_key() + "");
                stmt.bindString(2, supplier.getSup_code() + "");
                stmt.bindString(3, supplier.getSup_name() + "");
                stmt.bindString(4, supplier.getSup_phone() + "");
                stmt.bindString(5, supplier.getStatus() + "");
                stmt.bindString(6, supplier.getUnit_key() + "");
                stmt.bindString(7, supplier.getSupplier_type() + "");
                stmt.bindString(8, supplier.getGST_no() + "");
                stmt.bindString(9, supplier.getCreatedBy() + "");
                stmt.bindString(10, supplier.getCreatedon() + "");
                // Rows arriving from the server are stored with flag 1, already synced.
                stmt.bindString(11, "1");// is_synced_to_server
                // Each row has its own try, so a failing row is logged and the loop goes on; the
                // compiled statement is reused and all eleven slots are rebound on every pass.
                stmt.executeInsert();


                Log.e("insert Supplier Details", "...............................Supplier Details inserted to the DB .........................");

            } catch (SQLException e) {
                Log.e("", e.toString());
                e.printStackTrace();
            }
        }

        db.close();
        // The result is true once the loop ends, however many rows failed.
        isInserted = true;
        return isInserted;
    } // End of method

    /**
     * Inserts one locally created supplier as unsynced and records its key in the app preference.
     */
    public boolean insertNewSupplierInvoiceDetails(Context context, SupplierData supplier) {
        boolean isInserted = false;
        SQLiteDatabase db = context.openOrCreateDatabase("priromex_nstore.db",
                Context.MODE_PRIVATE, null);

        SQLiteStatement stmt = db.compileStatement("insert into "
                + "nstore_supplier_details"
                + " (  sup_key , sup_code , sup_name , sup_phone , status , unit_key , supplier_type ,gst_no,created_by,created_on, is_synced_to_server"
                + " ) " + " values(?,?,?,?,?,?,?,?,?,?,?)");
        try {
            stmt.bindString(1, supplier.getSup_key() + "");
            stmt.bindString(2, supplier.getSup_code() + "");
            stmt.bindString(3, supplier.getSup_name() + "");
            stmt.bindString(4, supplier.getSup_phone() + "");
            stmt.bindString(5, supplier.getStatus() + "");
            stmt.bindString(6, supplier.getUnit_key() + "");
            stmt.bindString(7, supplier.getSupplier_type() + "");
            stmt.bindString(8, supplier.getGST_no() + "");
            stmt.bindString(9, supplier.getCreatedBy() + "");
            stmt.bindString(10, supplier.getCreatedon() + "");
            // Rows created on the device get flag 0 so they stay pending upload.
            stmt.bindString(11, "0");// is_synced_to_server
            // The preference is written before executeInsert runs, so it holds this sup_key even
            // if the insert then throws.
            App.appPreference.setNewDeliveryInvoice(supplier.getSup_key());
            stmt.executeInsert();


            Log.e("insert New Supplier Details", "............................... New Supplier Details inserted to the DB .........................");

        } catch (SQLException e) {
            Log.e("", e.toString());
            e.printStackTrace();
        }


        db.close();
        isInserted = true;
        return isInserted;
    } // End of method

    /**
     * This method is used update supplier's details
     *
     *
     */
    private boolean updateSupplierInvoiceDetails(Context context, SupplierData supplier, int isSynched) {

        boolean isUpdated = false;
        SQLiteDatabase db = context.openOrCreateDatabase("priromex_nstore.db",
                Context.MODE_PRIVATE, null);

        try {

            String table_name = "nstore_supplier_details";

            //Updating ContentValue...
            ContentValues cv = new ContentValues();
            cv.put(ISTTableCreate.COLOUMNS_SUPPLIER_DETAILS.sup_key.name(),
                    supplier.getSup_key() + "");
            cv.put(ISTTableCreate.COLOUMNS_SUPPLIER_DETAILS.sup_code.name(),
                    supplier.getSup_code() + "");
            cv.put(ISTTableCreate.COLOUMNS_SUPPLIER_DETAILS.sup_name.name(),
                    supplier.getSup_name() + "");
            cv.put(ISTTableCreate.COLOUMNS_SUPPLIER_DETAILS.sup_phone.name(),
                    supplier.getSup_phone() + "");
            cv.put(ISTTableCreate.COLOUMNS_SUPPLIER_DETAILS.status.name(),
                    supplier.getStatus() + "");
            cv.put(ISTTableCreate.COLOUMNS_SUPPLIER_DETAILS.unit_key.name(),
                    supplier.getUnit_key() + "");
            cv.put(ISTTableCreate.COLOUMNS_SUPPLIER_DETAILS.supplier_type.name(),
                    supplier.getSupplier_type() + "");
            cv.put(ISTTableCreate.COLOUMNS_SUPPLIER_DETAILS.gst_no.name(),
                    supplier.getGST_no() + "");
            cv.put(ISTTableCreate.COLOUMNS_SUPPLIER_DETAILS.created_by.name(),
                    supplier.getCreatedBy() + "");
            cv.put(ISTTableCreate.COLOUMNS_SUPPLIER_DETAILS.created_on.name(),
                    supplier.getCreatedon() + "");
            cv.put(ISTTableCreate.COLOUMNS_SUPPLIER_DETAILS.is_synced_to_server.name(),
                    isSynched);

            //Creating where clause...
            String where = ISTTableCreate.COLOUMNS_SUPPLIER_DETAILS.sup_key.name() + " = ?";

            //where arguments...
            String[] whereArgs = new String[]{supplier.getSup_key() + ""};
            //Executing update operation...
            int num_of_affected_rows = db.update(table_name, cv, where, whereArgs);
            // Only a matched row counts as success here; a sup_key absent from the table returns
            // false.
            if (num_of_affected_rows >0) {
                Log.e("UpdateSupplier Details update : " + num_of_affected_rows, "............................... Supplier Details is updated to the DB .........................");
                isUpdated = true;
            }

            db.close();

        } catch (SQLException e) {
            Log.e("Update Error", e.toString());
            e.printStackTrace();
        }
        return isUpdated;
    } // End of method

    /**
     * This method is used to sync supplier's payment details
     *
     *
     */

    public boolean syncSupplierPaymentDetails(Context context, ArrayList<SupplierPayment> supplierPayments) {

        boolean isPerfectUpdating = true;
        // An empty payment list returns true without touching the database.
        for (int i = 0; i < supplierPayments.size(); i++) {

            SupplierPayment payments = supplierPayments.get(i);
            // Checking the entry is new or Edit
            boolean isNewEntry = isNewEntry(context, "nstore_supplier_payment",
                    ISTTableCreate.COLOUMNS_SUPPLIER_PAYMENT.sp_key.name(),
                    payments.getSp_key() + "");
            if (isNewEntry) {
                // New insert
                isPerfectUpdating = insertSupplierPaymentDetails(context, supplierPayments) && isPerfectUpdating;
            } else {
                // Updated
                isPerfectUpdating = updateSupplierPaymentDetails(context, payments, 1) && isPerfectUpdating;
            }
        }
        return isPerfectUpdating;
    } // End of method

    /**
     * Inserts each payment in the list as a row already synced.
     */
    public boolean insertSupplierPaymentDetails(Context context, ArrayList<SupplierPayment> supplierPayments) {
        boolean isInserted = false;
        SQLiteDatabase db = context.openOrCreateDatabase("priromex_nstore.db",
                Context.MODE_PRIVATE, null);

        // The column order fixes bind indexes 1 to 16 below; keep both in step.
        SQLiteStatement stmt = db.compileStatement("insert into "
                + "nstore_supplier_payment"
                + " (   sp_key,sup_key,sup_name, sup_phone, unit_key,date,purchase_amount,payment_amount,payment_ref_key,\n" +
                " payment_type,status,payment_status,entered_by,entered_on,entered_machine_ip,is_synced_to_server"
                + ") " + " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        for (int i = 0; i < supplierPayments.size(); i++) {
            SupplierPayment payments = supplierPayments.get(i);
            try {
                stmt.bindString(1, payments.getSp_key() + "");
                stmt.bindString(2, payments.getSup_key() + "");
                stmt.bindString(3, payments.getSup_name() + "");
                stmt.bindString(4, payments.getSup_phone() + "");
                stmt.bindString(5, payments.getUnit_key() + "");
                stmt.bindString(6, payments.getDate() + "");
                stmt.bindString(7, payments.getPurchase_amount() + "");
                stmt.bindString(8, payments.getPayment_amount() + "");
                stmt.bindString(9, payments.getPayment_ref_key() + "");
                stmt.bindString(10, payments.getPayment_type() + "");
                stmt.bindString(11, payments.getStatus() + "");
                stmt.bindString(12, payments.getPayment_status() + "");
                stmt.bindString(13, payments.getEntered_by() + "");
                stmt.bindString(14, payments.getEntered_on() + "");
                stmt.bindString(15, payments.getEntered_machine_ip() + "");
                stmt.bindString(16, "1");// is_synced_to_server
                // A failing payment row is logged and skipped; all sixteen slots are rebound on
                // each pass, so no value carries over.
                stmt.executeInsert();


                Log.e("insert Supplier Payment Details", "...............................Supplier Payment Details inserted to the DB .........................");

            } catch (SQLException e) {
                Log.e("", e.toString());
                e.printStackTrace();
            }
        }

        db.close();
        isInserted = true;
        return isInserted;
    } // End of method

    /**
     * Inserts one locally created payment as unsynced and records its sp_key through the same
     * preference setter used for suppliers.
     */
    public boolean insertNewSupplierPaymentDetails(Context context, SupplierPayment payments) {
        boolean isInserted = false;
        SQLiteDatabase db = context.openOrCreateDatabase("priromex_nstore.db",
                Context.MODE_PRIVATE, null);

        SQLiteStatement stmt = db.compileStatement("insert into "
                + "nstore_supplier_payment"
                + " (  sp_key,sup_key,sup_name, sup_phone, unit_key,date,purchase_amount,payment_amount,payment_ref_key,\n" +
                " payment_type,status,payment_status,entered_by,entered_on,entered_machine_ip,is_synced_to_server"
                + ") " + " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        try {
            stmt.bindString(1, payments.getSp_key() + "");
            stmt.bindString(2, payments.getSup_key() + "");
            stmt.bindString(3, payments.getSup_name() + "");
            stmt.bindString(4, payments.getSup_phone() + "");
            stmt.bindString(5, payments.getUnit_key() + "");
            stmt.bindString(6, payments.getDate() + "");
            stmt.bindString(7, payments.getPurchase_amount() + "");
            stmt.bindString(8, payments.getPayment_amount() + "");
            stmt.bindString(9, payments.getPayment_ref_key() + "");
            stmt.bindString(10, payments.getPayment_type() + "");
            stmt.bindString(11, payments.getStatus() + "");
            stmt.bindString(12, payments.getPayment_status() + "");
            stmt.bindString(13, payments.getEntered_by() + "");
            stmt.bindString(14, payments.getEntered_on() + "");
            stmt.bindString(15, payments.getEntered_machine_ip() + "");
            // Flag 0 keeps this locally created payment pending upload.
            stmt.bindString(16, "0");// is_synced_to_server
            // The preference is written before executeInsert runs, so it holds this sp_key even if
            // the insert then throws.
            App.appPreference.setNewDeliveryInvoice(payments.getSp_key());
            stmt.executeInsert();


            Log.e("insert New Supplier Payment Details", "............................... New Supplier Payment Details inserted to the DB .........................");

        } catch (SQLException e) {
            Log.e("", e.toString());
            e.printStackTrace();
        }

        db.close();
        isInserted = true;
        return isInserted;
    } // End of method

    /**
     * This method is used update supplier's payment details
     *
     *
     */
    private boolean updateSupplierPaymentDetails(Context context, SupplierPayment payments, int isSynched) {

        boolean isUpdated = false;
        SQLiteDatabase db = context.openOrCreateDatabase("priromex_nstore.db",
                Context.MODE_PRIVATE, null);

        try {

            String table_name = "nstore_supplier_payment";

            //Updating ContentValue...
            ContentValues cv = new ContentValues();
            cv.put(ISTTableCreate.COLOUMNS_SUPPLIER_PAYMENT.sp_key.name(),
                    payments.getSp_key() + "");
            cv.put(ISTTableCreate.COLOUMNS_SUPPLIER_PAYMENT.sup_key.name(),
                    payments.getSup_key() + "");
            cv.put(ISTTableCreate.COLOUMNS_SUPPLIER_PAYMENT.sup_name.name(),
                    payments.getSup_name() + "");
            cv.put(ISTTableCreate.COLOUMNS_SUPPLIER_PAYMENT.sup_phone.name(),
                    payments.getSup_phone() + "");
            cv.put(ISTTableCreate.COLOUMNS_SUPPLIER_PAYMENT.unit_key.name(),
                    payments.getUnit_key() + "");
            cv.put(ISTTableCreate.COLOUMNS_SUPPLIER_PAYMENT.date.name(),
                    payments.getDate() + "");
            cv.put(ISTTableCreate.COLOUMNS_SUPPLIER_PAYMENT.purchase_amount.name(),
                    payments.getPurchase_amount() + "");
            cv.put(ISTTableCreate.COLOUMNS_SUPPLIER_PAYMENT.payment_amount.name(),
                    payments.getPayment_amount() + "");
            cv.put(ISTTableCreate.COLOUMNS_SUPPLIER_PAYMENT.payment_ref_key.name(),
                    payments.getPayment_ref_key() + "");
            cv.put(ISTTableCreate.COLOUMNS_SUPPLIER_PAYMENT.payment_type.name(),
                    payments.getPayment_type() + "");
            cv.put(ISTTableCreate.COLOUMNS_SUPPLIER_PAYMENT.status.name(),
                    payments.getStatus() + "");
            cv.put(ISTTableCreate.COLOUMNS_SUPPLIER_PAYMENT.payment_status.name(),
                    payments.getPayment_status() + "");
            cv.put(ISTTableCreate.COLOUMNS_SUPPLIER_PAYMENT.entered_by.name(),
                    payments.getEntered_by() + "");
            cv.put(ISTTableCreate.COLOUMNS_SUPPLIER_PAYMENT.entered_on.name(),
                    payments.getEntered_on() + "");
            cv.put(ISTTableCreate.COLOUMNS_SUPPLIER_PAYMENT.entered_machine_ip.name(),
                    payments.getEntered_machine_ip() + "");
            cv.put(ISTTableCreate.COLOUMNS_SUPPLIER_PAYMENT.is_synced_to_server.name(),
                    isSynched);

            //Creating where clause...
            String where = ISTTableCreate.COLOUMNS_SUPPLIER_PAYMENT.sp_key.name() + " = ?";

            //where arguments...
            String[] whereArgs = new String[]{payments.getSp_key() + ""};
            //Executing update operation...
            int num_of_affected_rows = db.update(table_name, cv, where, whereArgs);
            // A zero count, meaning no row with this sp_key, leaves the result false.
            if (num_of_affected_rows >0) {
                isUpdated = true;
                Log.e("UpdateSupplier Paymnet Details update : " + num_of_affected_rows, "............................... Supplier Paymnet Details is updated to the DB .........................");

            }

            db.close();

        } catch (SQLException e) {
            Log.e("Update Error", e.toString());
            e.printStackTrace();
        }
        return isUpdated;
    } // End of method

    /**
     * This method is used to check the given row is new or update
     *
     *
     */

    public boolean isNewEntry(Context context, String table_name,
                              String check_field, String unique_key_id) {
        boolean isNewEntry = false;
        SQLiteDatabase db = context.openOrCreateDatabase("priromex_nstore.db",
                Context.MODE_PRIVATE, null);

        String databaseTable = table_name;
        String[] projection = null;
        // check_field is concatenated as a column name; the key value is bound as a parameter.
        String whereClause = check_field + "=?";
        String[] whereArgs = new String[]{unique_key_id};
        String groupBy = null;
        String having = null;
        String sortOrder = null;

        Cursor cursor = db.query(databaseTable, projection, whereClause,
                whereArgs, groupBy, having, sortOrder);

        // No matching row means the entry is new.
        if (cursor == null || cursor.getCount() == 0 || !cursor.moveToFirst()) {
            isNewEntry = true;
        }// End of if
        return isNewEntry;
    }

    /**
     * Overload for checks on several columns: selection carries one ? for each entry of
     * selectionArgs.
     */
    public boolean isNewEntry(Context context, String table_name,
                              String selection, String[]selectionArgs) {
        boolean isNewEntry = false;
        SQLiteDatabase db = context.openOrCreateDatabase("priromex_nstore.db",
                Context.MODE_PRIVATE, null);

        String databaseTable = table_name;
        String[] projection = null;
        String groupBy = null;
        String having = null;
        String sortOrder = null;

        Cursor cursor = db.query(databaseTable, projection, selection,
                selectionArgs, groupBy, having, sortOrder);

        // No matching row means the entry is new.
        if (cursor == null || cursor.getCount() == 0 || !cursor.moveToFirst()) {
            isNewEntry = true;
        }// End of if
        return isNewEntry;
    }
    /**
     * Returns false when a table with the given name exists in the database, true otherwise.
     *
     *
     */

    public boolean isEmptyTable(Context context, String table_name) {
        boolean empty = true;
        SQLiteDatabase db = context.openOrCreateDatabase("priromex_nstore.db",
                Context.MODE_PRIVATE, null);
        // sqlite_master has a row for the table and for each of its indexes and triggers, all with
        // the same tbl_name, so DISTINCT folds them into at most one row.
        String sql = "select DISTINCT tbl_name from sqlite_master where tbl_name = ?";
        Cursor cursor = db.rawQuery(sql, new String[]{table_name});
        if (cursor != null && cursor.getCount() > 0) {
            empty = false;
            cursor.close();
            db.close();
            return empty;
        }
        if (!cursor.isClosed())
            cursor.close();
        db.close();
        return empty;
    }

    /**
     * This method is used for clearing the particular table
     *
     *
     */
    public void clearTable(Context context, String table_name) {
        SQLiteDatabase db = context.openOrCreateDatabase("priromex_nstore.db",
                Context.MODE_PRIVATE, null);
        // Deleting from a table that does not exist raises an error, so the delete runs only when
        // sqlite_master lists the table; a null where clause removes every row.
        if (!isEmptyTable(context, table_name)) {
            db.delete(table_name, null, null);
        }
        db.close();
    }
    /**
     * Removes the rows of table_name whose filed_name column equals selection.
     */
    public void clearDIDetails(Context context, String table_name, String filed_name, String selection) {
        SQLiteDatabase db = context.openOrCreateDatabase("priromex_nstore.db",
                Context.MODE_PRIVATE, null);

        // Every row whose filed_name column equals selection is deleted; the logged value is the
        // number removed.
        int value = db.delete(table_name, filed_name+" = ?", new String[]{selection});
        Log.e("Delete", value+"");
        db.close();
    }
    /**
     * This method is used for clearing the particular row in the table
     *
     *
     */
    public void clearSingleRow(Context context, String table_name, String filed_name, String selection) {
        SQLiteDatabase db = context.openOrCreateDatabase("priromex_nstore.db",
                Context.MODE_PRIVATE, null);

        // Every row with this value is deleted, not only the first; the column name is
        // concatenated and the value bound.
        int value = db.delete(table_name, filed_name+" = ?", new String[]{selection});
        Log.e("Delete", value+"");
        db.close();
    }


    /**
     * Queries the given table; returns null when no row matches.
     *
     */
    public Cursor fecthDeliveryInvoice(Context context, String databaseTable, String[] projection, String whereClause) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        db = context.openOrCreateDatabase("priromex_nstore.db",
                Context.MODE_PRIVATE, null);


        // No arguments are bound, so whereClause must carry its values inline; a null whereClause
        // selects every row.
        String[] whereArgs = null;
        String groupBy = null;
        String having = null;
        String sortOrder = null;

        cursor = db.query(databaseTable, projection, whereClause,
                whereArgs, groupBy, having, sortOrder);

        // On a hit the cursor is left on its first row so the caller can read it directly; no row
        // gives null, never an empty cursor.
        if (cursor != null && cursor.getCount() != 0 && cursor.moveToFirst()) {
            Log.e("fetchAll", "notNull");
            Log.e("row count", cursor.getCount() + "");
        } else {
            Log.e("fetchAll", "Null");
            cursor = null;
        }
        db.close();
        return cursor;
    }

    /**
     * Looks up name and phone for a customer key; returns null when none matches.
     */
    public Cursor fectCustomerName(Context context, String cus_key) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        String query;
        db = context.openOrCreateDatabase("priromex_nstore.db",
                Context.MODE_PRIVATE, null);
        // Only cus_name and cus_phone are selected, at column indexes 0 and 1.
        query = "select cus_name,cus_phone from nstore_customer_master where " +
                ISTTableCreate.COLOUMNS_CUSTOMER_MASTER.cus_key.name() + " = ?";
        cursor = db.rawQuery(query, new String[]{cus_key});
        // A match leaves the cursor on its first row; no match returns null.
        if (cursor != null && cursor.getCount() != 0 && cursor.moveToFirst()) {
            Log.e("fetchAll", "notNull");
            Log.e("row count", cursor.getCount() + "");
        } else {
            Log.e("fetchAll", "Null");
            cursor = null;
        }
        db.close();
        return cursor;
    }


    /**
     * Stores server sales orders, inserting new ones with their items and updating known ones as
     * synced.
     */
    public boolean syncAllSalesOrderData(Context context, SalesOrder data) {

        boolean isPerfectUpdating = true;
        // Each order's so_key decides insert or update; an empty order list returns true.
        for(Order salesOrder : data.getSalesOrder()){

            // Checking the entry is new or Edit
            boolean isNewEntry = isNewEntry(context, "nstore_sales_order",
                    ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.so_key.name(),
                    salesOrder.getSoKey()+"");
            if(isNewEntry){
                // New insert; the item sync result does not affect the returned status
                isPerfectUpdating = insertSalesOrderData(context, salesOrder) && isPerfectUpdating;
                // Items are synced only for a new order; an update of an existing order leaves its
                // items untouched.
                syncSalesOrderItem(context, salesOrder.getSoItems());
            }else {
                // Updated
                isPerfectUpdating = updateSalesOrderData(context, salesOrder, 1) && isPerfectUpdating;
            }

        }

        return isPerfectUpdating;
    } // End of method


}// End of class
