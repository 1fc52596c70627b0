package com.priromex.nstore.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import com.priromex.nstore.app.App;
import com.priromex.nstore.db.ISTTableCreate.COLOUMNS_CREDIT_DETAILS;
import com.priromex.nstore.db.ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER;
import com.priromex.nstore.db.ISTTableCreate.COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER;
import com.priromex.nstore.db.ISTTableCreate.COLOUMNS_INVENTORY_MASTER;
import com.priromex.nstore.db.ISTTableCreate.COLOUMNS_R_ITEM_MASTER;
import com.priromex.nstore.model.CreditData;
import com.priromex.nstore.model.DeliveryDetailsData;
import com.priromex.nstore.model.ReceiveInvoiceData;

import java.util.ArrayList;

/**
 * Each method opens "priromex_nstore.db" itself and closes it before returning, so no connection is
 * held between calls. The is_synced_to_server column is written as 1 for rows taken from a server
 * sync or re-keyed after one, and as 0 for rows created locally by the insertNew* methods.
 */
public class ISTLocalDBStorage {

    /**
     * Returns true for an empty list. Otherwise it returns true only if every insert or update
     * call returned true, and it keeps going after a failed row.
     */
    public boolean syncReceiveInvoice(Context context, ArrayList<ReceiveInvoiceData> mReceiveInvoices) {
        boolean return_value = true;
        for (int index = 0; index < mReceiveInvoices.size(); index++) {
            ReceiveInvoiceData receiveInvoice = mReceiveInvoices.get(index);
            if (isNewEntry(context, "nstore_received_invoice", COLOUMNS_R_ITEM_MASTER.ri_key.name(), "" + receiveInvoice.getRi_key())) {
                // The call sits left of && so it still runs after an earlier failure has made
                // return_value false; swapping the operands would skip every later row.
                return_value = insertReceiveInvoice(context, mReceiveInvoices) && return_value;
            } else {
                return_value = updateReceiveInvoice(context, receiveInvoice, 1) && return_value;
            }
        }
        return return_value;
    }


    public boolean insertDeliveryDetailsDetails(Context context, ArrayList<DeliveryDetailsData> mDeliveryDetails) {

        SQLiteDatabase database = context.openOrCreateDatabase("priromex_nstore.db", Context.MODE_PRIVATE, null);
        // We create an sql statement:
        String sql = "insert into nstore_di_item_details ( di_key , did_u_key , u_item_code , qty , rate_p_unit , item_total , unit_key, status , product_name,gst_percentage,gst_value ,discount_per , discounted_rate,discount_state  , is_synced_to_server )  values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // Compile the sql statement (like pre-compiled SQL :-)
        SQLiteStatement insertStmt = database.compileStatement(sql);
        // One compiled statement serves every row. All 15 slots are bound again on each pass, so
        // no value from the previous row is left in place.
        for (int index = 0; index < mDeliveryDetails.size(); index++) {
            DeliveryDetailsData deliveryDetails = mDeliveryDetails.get(index);
            try {
                // Every column is bound as text through "" + value, so a null field is stored as
                // the four-character string "null", not as SQL NULL.
                insertStmt.bindString(1, "" + deliveryDetails.getDi_key());
                insertStmt.bindString(2, "" + deliveryDetails.getDid_u_key());
                insertStmt.bindString(3, "" + deliveryDetails.getU_item_code());
                insertStmt.bindString(4, "" + deliveryDetails.getQty());
                insertStmt.bindString(5, "" + deliveryDetails.getRate_p_unit());
                insertStmt.bindString(6, "" + deliveryDetails.getItem_total());
                insertStmt.bindString(7, "" + deliveryDetails.getUnit_key());
                insertStmt.bindString(8, "" + deliveryDetails.getStatus());
                insertStmt.bindString(9, "" + deliveryDetails.getProduct_name());
                insertStmt.bindString(10, "" + deliveryDetails.getGstPercentage());
                insertStmt.bindString(11, "" + deliveryDetails.getGstvalue());
                insertStmt.bindString(12, "" + deliveryDetails.getDiscount_per());
                insertStmt.bindString(13, "" + deliveryDetails.getDiscounted_rate());
                insertStmt.bindString(14, "" + deliveryDetails.getdiscount_state());
                insertStmt.bindString(15, "1");
                // An SQLException here is logged and the loop moves on to the next row. The method
                // still returns true afterwards.
                insertStmt.executeInsert();
                Log.e("insert DeliveryDetails", "............................... DeliveryDetails inserted to the DB .........................");

            } catch (SQLException e) {
                Log.e("", e.toString());
                e.printStackTrace();
            }
        }
        database.close();
        return true;
    }

    public boolean insertNewDeliveryDetailsDetail(Context context, DeliveryDetailsData mDeliveryDetails) {

        SQLiteDatabase database = context.openOrCreateDatabase("priromex_nstore.db", Context.MODE_PRIVATE, null);
        // We create an sql statement:
        String sql = "insert into nstore_di_item_details ( di_key , did_u_key , u_item_code , qty , rate_p_unit , item_total , unit_key,status , product_name,gst_percentage,gst_value ,discount_per , discounted_rate,discount_state  ,is_synced_to_server )  values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // Compile the sql statement (like pre-compiled SQL :-)
        SQLiteStatement insertStmt = database.compileStatement(sql);
        DeliveryDetailsData deliveryDetails = mDeliveryDetails;
        try {
            insertStmt.bindString(1, "" + deliveryDetails.getDi_key());
            Log.e("diddkey in db", "" + deliveryDetails.getDid_u_key());
            insertStmt.bindString(2, "" + deliveryDetails.getDid_u_key());
            insertStmt.bindString(3, "" + deliveryDetails.getU_item_code());
            insertStmt.bindString(4, "" + deliveryDetails.getQty());
            insertStmt.bindString(5, "" + deliveryDetails.getRate_p_unit());
            insertStmt.bindString(6, "" + deliveryDetails.getItem_total());
            insertStmt.bindString(7, "" + deliveryDetails.getUnit_key());
            insertStmt.bindString(8, "" + deliveryDetails.getStatus());
            insertStmt.bindString(9, "" + deliveryDetails.getProduct_name());
            insertStmt.bindString(10, "" + deliveryDetails.getGstPercentage());
            insertStmt.bindString(11, "" + deliveryDetails.getGstvalue());
            insertStmt.bindString(12, "" + deliveryDetails.getDiscount_per());
            insertStmt.bindString(13, "" + deliveryDetails.getDiscounted_rate());
            insertStmt.bindString(14, "" + deliveryDetails.getdiscount_state());
            // A 0 marks a row created on the device that the server has not yet acknowledged.
            insertStmt.bindString(15, "0");
            // The preference is written before executeInsert, so it holds this did_u_key even when
            // the insert throws. insertNewCreditDetails writes the same preference slot, so
            // whichever of the two runs last decides what it holds.
            App.appPreference.setNewDeliveryInvoice(deliveryDetails.getDid_u_key());
            insertStmt.executeInsert();
            Log.e("insert DeliveryDetails", "............................... New DeliveryDetails inserted to the DB .........................");
        } catch (SQLException e) {
            Log.e("", e.toString());
            e.printStackTrace();
        }
        database.close();
        return true;
    }

    /**
     * Moves a delivery invoice from a local key to the key the server assigned, and sets
     * is_synced_to_server to 1. Returns true even when no row carried old_dikey.
     */
    public boolean updateNewDI_ID(Context context, int di_key, int old_dikey) {
        boolean returnValue = false;
        SQLiteDatabase database = context.openOrCreateDatabase("priromex_nstore.db", Context.MODE_PRIVATE, null);
        try {
            // Rows in nstore_di_item_details and nstore_material_transaction_detail that still
            // point at old_dikey are rewritten by updateNewDI_Items_Id and
            // updateMaterailNewInvoice. Each one matches on the old value, so each must be given
            // the same old_dikey as this call.
            String whereClause = COLOUMNS_DELIVERY_ITEM_MASTER.di_key.name() + " = " + old_dikey;
            ContentValues values = new ContentValues();
            values.put(COLOUMNS_DELIVERY_ITEM_MASTER.di_key.name(), di_key);
            values.put(COLOUMNS_DELIVERY_ITEM_MASTER.is_synced_to_server.name(), "1");

            long affected_rows = database.update("nstore_delivery_invoice", values, whereClause, null);
            Log.e("DI affected_rows : " + affected_rows, "............................... One DIKEY is updated in DI .........................");
            database.close();
            returnValue = true;
        } catch (SQLException e) {
            Log.e("Error", e.toString());
            e.printStackTrace();
        }

        return returnValue;
    }

    /**
     * Repoints every item row from old_dikey to di_key. The sync flag on those rows is left
     * untouched.
     */
    public boolean updateNewDI_Items_Id(Context context, int di_key, int old_dikey) {
        boolean returnValue = false;
        SQLiteDatabase database = context.openOrCreateDatabase("priromex_nstore.db", Context.MODE_PRIVATE, null);
        try {
            String whereClause = COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.di_key.name() + " = " + old_dikey;
            ContentValues values = new ContentValues();
            values.put(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.di_key.name(), di_key);
            long affected_rows = database.update("nstore_di_item_details", values, whereClause, null);
            Log.e("DI_Details affected_rows : " + affected_rows, "............................... One DIKEY is updated in DI_ItemDetails .........................");
            database.close();
            returnValue = true;
        } catch (SQLException e) {
            Log.e("Error", e.toString());
            e.printStackTrace();
        }

        return returnValue;
    }


    /**
     * Rewrites parent_inv_ref from old_dikey to di_key on material transaction rows. For example,
     * rows with parent_inv_ref 17 get 342 when called with (342, 17).
     */
    public boolean updateMaterailNewInvoice(Context context, int di_key, int old_dikey) {
        boolean returnValue = false;
        SQLiteDatabase database = context.openOrCreateDatabase("priromex_nstore.db", Context.MODE_PRIVATE, null);
        try {
            String whereClause = COLOUMNS_INVENTORY_MASTER.parent_inv_ref.name() + " = " + old_dikey;
            ContentValues values = new ContentValues();
            values.put(COLOUMNS_INVENTORY_MASTER.parent_inv_ref.name(), di_key);
            long affected_rows = database.update("nstore_material_transaction_detail", values, whereClause, null);
            Log.e("Material trans affected_rows : " + affected_rows, "............................... One DIKEY is updated in Material Transaction .........................");
            database.close();
            returnValue = true;
        } catch (SQLException e) {
            Log.e("Error", e.toString());
            e.printStackTrace();
        }

        return returnValue;
    }



    /**
     * Moves a credit row from previd to the server id and marks it synced. previd is passed as a
     * bound argument, so it is compared as text.
     */
    public boolean updateNewCustomerCredit(Context context, String id, String previd) {
        boolean returnValue = false;
        SQLiteDatabase database = context.openOrCreateDatabase("priromex_nstore.db", Context.MODE_PRIVATE, null);
        try {
            String whereClause = COLOUMNS_CREDIT_DETAILS.id.name() + " = ?";
            ContentValues values = new ContentValues();
            values.put(COLOUMNS_CREDIT_DETAILS.id.name(), id);
            values.put(COLOUMNS_CREDIT_DETAILS.is_synced_to_server.name(), "1");

            long affected_rows = database.update("nstore_credit_details", values, whereClause, new String[]{"" + previd});
            Log.e("CUSTID affected_rows : " + affected_rows, "............................... One cust_Id is updated in CUSTOMER CREDIT Book.........................");
            database.close();
            returnValue = true;
        } catch (SQLException e) {
            Log.e("Error", e.toString());
            e.printStackTrace();
        }

        return returnValue;
    }
    /**
     * Despite the parameter names, this rewrites parent_inv_det_ref, the item-level reference, and
     * not the invoice reference.
     */
    public boolean updateMaterailNewInvoiceDetails(Context context, int di_key, int old_dikey) {
        boolean returnValue = false;
        SQLiteDatabase database = context.openOrCreateDatabase("priromex_nstore.db", Context.MODE_PRIVATE, null);
        try {
            String whereClause = COLOUMNS_INVENTORY_MASTER.parent_inv_det_ref.name() + " = " + old_dikey;
            ContentValues values = new ContentValues();
            values.put(COLOUMNS_INVENTORY_MASTER.parent_inv_det_ref.name(), di_key);
            long affected_rows = database.update("nstore_material_transaction_detail", values, whereClause, null);
            Log.e("Material trans affected_rows : " + affected_rows, "............................... One DIDUKEY is updated in Material Transaction .........................");
            database.close();
            returnValue = true;
        } catch (SQLException e) {
            Log.e("Error", e.toString());
            e.printStackTrace();
        }

        return returnValue;
    }

    /**
     * Matches on did_u_key and returns true only if at least one row changed. gst_percentage and
     * gst_value are not in the values, so an update keeps the GST figures already stored.
     */
    public boolean updateDeliveryDetailsDetails(Context context, DeliveryDetailsData deliveryDetails, int synced) {

        boolean returnValue = false;
        SQLiteDatabase database = context.openOrCreateDatabase("priromex_nstore.db", Context.MODE_PRIVATE, null);
        try {
            ContentValues values = new ContentValues();
            values.put(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.di_key.name(), "" + deliveryDetails.getDi_key());
            values.put(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.did_u_key.name(), "" + deliveryDetails.getDid_u_key());
            values.put(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.u_item_code.name(), "" + deliveryDetails.getU_item_code());
            values.put(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.qty.name(), "" + deliveryDetails.getQty());
            values.put(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.rate_p_unit.name(), "" + deliveryDetails.getRate_p_unit());
            values.put(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.item_total.name(), "" + deliveryDetails.getItem_total());
            values.put(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.unit_key.name(), "" + deliveryDetails.getUnit_key());
            values.put(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.status.name(), "" + deliveryDetails.getStatus());
            values.put(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.product_name.name(), "" + deliveryDetails.getProduct_name());
            values.put(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.discount_per.name(), "" + deliveryDetails.getDiscount_per());
            values.put(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.discounted_rate.name(), "" + deliveryDetails.getDiscounted_rate());
            values.put(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.discount_state.name(), "" + deliveryDetails.getdiscount_state());
            // synced is stored as given; the callers shown pass 1.
            values.put(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.is_synced_to_server.name(), synced);
            String whereClause = COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.did_u_key.name() + " = " + deliveryDetails.getDid_u_key();
            long affected_rows = database.update("nstore_di_item_details", values, whereClause, null);
            if (affected_rows > 0) {
                Log.e("UpdateDeliveryDetails update : " + affected_rows, "............................... DeliveryDetails details is updated to the DB .........................");
                returnValue = true;
            }
            database.close();
        } catch (SQLException e) {
            Log.e("Update Error", e.toString());
            e.printStackTrace();
        }
        return returnValue;
    }


    /**
     * Returns true for an empty list, and false if any single insert or update reported false.
     */
    public boolean syncAllCreditLog(Context context, ArrayList<CreditData> mCreditDetails) {

        boolean return_value = true;
        for (int index = 0; index < mCreditDetails.size(); index++) {
            CreditData creditDetailsData = mCreditDetails.get(index);
            // Rows already stored under this id are overwritten with is_synced_to_server = 1;
            // unseen ids are inserted, and insertCreditDetails also marks them as synced.
            if (isNewEntry(context, "nstore_credit_details", COLOUMNS_CREDIT_DETAILS.id.name(), "" + creditDetailsData.getId())) {
                // The insert or update sits before && so it still runs once return_value is false;
                // reversing the operands would stop all later rows from being written.
                return_value = insertCreditDetails(context, creditDetailsData) && return_value;
            } else {
                return_value = updateCredit(context, creditDetailsData, 1) && return_value;
            }
        }

        return return_value;
    }


    public boolean insertCreditDetails(Context context, CreditData creditDetails) {

        SQLiteDatabase database = context.openOrCreateDatabase("priromex_nstore.db", Context.MODE_PRIVATE, null);
        // We create an sql statement:
        String sql = "insert into nstore_credit_details (id , " +
                " cust_key , cust_name , cust_phone , date  ,type  ," +
                "bill_no , bill_key , purchase_amount , collection_amount , " +
                "collection_ref_key , collection_type , status , collection_status , " +
                "unit_key , entered_by , entered_on , entered_machine_ip , is_synced_to_server) " +
                " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

        // Compile the sql statement (like precompiled SQL :-)
        SQLiteStatement insertStmt = database.compileStatement(sql);

        CreditData creditData = creditDetails;
        try {


            insertStmt.bindString(1, "" + creditData.getId());
            insertStmt.bindString(2, "" + creditData.getCust_key());
            insertStmt.bindString(3, "" + creditData.getCust_name());
            insertStmt.bindString(4, "" + creditData.getCust_phone());
            insertStmt.bindString(5, "" + creditData.getDate());
            insertStmt.bindString(6, "" + creditData.getType());
            insertStmt.bindString(7, "" + creditData.getBill_no());
            insertStmt.bindString(8, "" + creditData.getBill_key());
            insertStmt.bindString(9, "" + creditData.getPurchase_amount());
            insertStmt.bindString(10, "" + creditData.getCollection_amount());
            insertStmt.bindString(11, "" + creditData.getCollection_ref_key());
            insertStmt.bindString(12, "" + creditData.getCollection_type());
            insertStmt.bindString(13, "" + creditData.getStatus());
            insertStmt.bindString(14, "" + creditData.getCollection_status());
            insertStmt.bindString(15, "" + creditData.getUnit_key());
            insertStmt.bindString(16, "" + creditData.getEntered_by());
            insertStmt.bindString(17, "" + creditData.getEntered_on());
            insertStmt.bindString(18, "" + creditData.getEntered_machine_ip());
            // Credit rows that arrive through syncAllCreditLog are stored as already synced.
            insertStmt.bindString(19, "1");
            insertStmt.executeInsert();
            Log.e("insertCREDIT", "............................... CREDIT inserted to the DB .........................");

        } catch (SQLException e) {
            Log.e("", e.toString());
            e.printStackTrace();
        }

        database.close();
        return true;
    }

    public boolean insertNewCreditDetails(Context context, CreditData creditDetails) {

        SQLiteDatabase database = context.openOrCreateDatabase("priromex_nstore.db", Context.MODE_PRIVATE, null);
        // We create an sql statement:
        String sql = "insert into nstore_credit_details (id , " +
                " cust_key , cust_name , cust_phone , date  ,type  ," +
                "bill_no , bill_key , purchase_amount , collection_amount , " +
                "collection_ref_key , collection_type , status , collection_status , " +
                "unit_key , entered_by , entered_on , entered_machine_ip , is_synced_to_server) " +
                " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

        // Compile the sql statement (like precompiled SQL :-)
        SQLiteStatement insertStmt = database.compileStatement(sql);

        CreditData creditData = creditDetails;
        try {


            insertStmt.bindString(1, "" + creditData.getId());
            insertStmt.bindString(2, "" + creditData.getCust_key());
            insertStmt.bindString(3, "" + creditData.getCust_name());
            insertStmt.bindString(4, "" + creditData.getCust_phone());
            insertStmt.bindString(5, "" + creditData.getDate());
            insertStmt.bindString(6, "" + creditData.getType());
            insertStmt.bindString(7, "" + creditData.getBill_no());
            insertStmt.bindString(8, "" + creditData.getBill_key());
            insertStmt.bindString(9, "" + creditData.getPurchase_amount());
            insertStmt.bindString(10, "" + creditData.getCollection_amount());
            insertStmt.bindString(11, "" + creditData.getCollection_ref_key());
            insertStmt.bindString(12, "" + creditData.getCollection_type());
            insertStmt.bindString(13, "" + creditData.getStatus());
            insertStmt.bindString(14, "" + creditData.getCollection_status());
            insertStmt.bindString(15, "" + creditData.getUnit_key());
            insertStmt.bindString(16, "" + creditData.getEntered_by());
            insertStmt.bindString(17, "" + creditData.getEntered_on());
            insertStmt.bindString(18, "" + creditData.getEntered_machine_ip());
            // A 0 marks a locally entered credit that is waiting for its server id.
            // updateNewCustomerCredit later sets it to 1.
            insertStmt.bindString(19, "0");
            // The credit id is stored through setNewDeliveryInvoice, the same slot
            // insertNewDeliveryDetailsDetail uses. It is written before the insert, so it is set
            // even if the insert throws.
            App.appPreference.setNewDeliveryInvoice(creditData.getId());
            insertStmt.executeInsert();
            Log.e("insertCREDIT", "............................... CREDIT inserted to the DB .........................");

        } catch (SQLException e) {
            Log.e("", e.toString());
            e.printStackTrace();
        }

        // Returns true even when the insert threw. The exception is only logged.
        database.close();
        return true;
    }

    /**
     * Matches on id and returns true only if at least one row changed. The status column is not
     * written, so an update keeps the status that was first inserted.
     */
    public boolean updateCredit(Context context, CreditData creditDetails, int synced) {

        boolean returnValue = false;
        SQLiteDatabase database = context.openOrCreateDatabase("priromex_nstore.db", Context.MODE_PRIVATE, null);
        try {
            ContentValues values = new ContentValues();
            values.put(COLOUMNS_CREDIT_DETAILS.id.name(), "" + creditDetails.getId());
            values.put(COLOUMNS_CREDIT_DETAILS.cust_key.name(), "" + creditDetails.getCust_key());
            values.put(COLOUMNS_CREDIT_DETAILS.cust_name.name(), "" + creditDetails.getCust_name());
            values.put(COLOUMNS_CREDIT_DETAILS.cust_phone.name(), "" + creditDetails.getCust_phone());
            values.put(COLOUMNS_CREDIT_DETAILS.date.name(), "" + creditDetails.getDate());
            values.put(COLOUMNS_CREDIT_DETAILS.type.name(), "" + creditDetails.getType());
            values.put(COLOUMNS_CREDIT_DETAILS.bill_no.name(), "" + creditDetails.getBill_no());
            values.put(COLOUMNS_CREDIT_DETAILS.bill_key.name(), "" + creditDetails.getBill_key());
            values.put(COLOUMNS_CREDIT_DETAILS.purchase_amount.name(), "" + creditDetails.getPurchase_amount());
            values.put(COLOUMNS_CREDIT_DETAILS.collection_amount.name(), "" + creditDetails.getCollection_amount());
            values.put(COLOUMNS_CREDIT_DETAILS.collection_ref_key.name(), "" + creditDetails.getCollection_ref_key());
            values.put(COLOUMNS_CREDIT_DETAILS.collection_type.name(), "" + creditDetails.getCollection_type());
            values.put(COLOUMNS_CREDIT_DETAILS.collection_status.name(), "" + creditDetails.getCollection_status());
            values.put(COLOUMNS_CREDIT_DETAILS.unit_key.name(), "" + creditDetails.getUnit_key());
            values.put(COLOUMNS_CREDIT_DETAILS.entered_by.name(), "" + creditDetails.getEntered_by());
            values.put(COLOUMNS_CREDIT_DETAILS.entered_on.name(), "" + creditDetails.getEntered_on());
            values.put(COLOUMNS_CREDIT_DETAILS.entered_machine_ip.name(), "" + creditDetails.getEntered_machine_ip());
            values.put(COLOUMNS_CREDIT_DETAILS.is_synced_to_server.name(), synced);


            // getId() is placed straight into the WHERE text. An id of 12 gives "id = 12", which
            // SQLite compares as a number and not as a string.
            String whereClause = COLOUMNS_CREDIT_DETAILS.id.name() + " = " + creditDetails.getId();
            long affected_rows = database.update("nstore_credit_details", values, whereClause, null);
            if (affected_rows > 0) {
                Log.e("UpdateCREDIT Detail : " + affected_rows, "............................... one CREDIT detail is updated to the DB .........................");
                returnValue = true;
            }
            database.close();
        } catch (SQLException e) {
            Log.e("Update Error", e.toString());
            e.printStackTrace();
        }
        return returnValue;
    }





}
