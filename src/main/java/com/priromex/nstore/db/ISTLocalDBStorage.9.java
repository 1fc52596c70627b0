package com.priromex.nstore.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import com.priromex.nstore.app.App;
import com.priromex.nstore.model.ReceiveInvoiceDetails;

import java.util.ArrayList;

/**
 * Each method opens priromex_nstore.db by file name, runs one write and closes it again, so no
 * connection is kept between calls. Results are booleans, and for most update methods true only
 * means that no caught exception occurred.
 */
public class ISTLocalDBStorage {

    /*update display status of one delivery invoice*/
    public boolean updateDIDisplayStatus(Context context, int diKey){
        // Success means no exception was thrown, not that a row changed, so a diKey with no
        // matching row still returns true. Any Exception is caught here, not only SQLException.
        boolean status = false;
        // Mode 0 is Context.MODE_PRIVATE. The file is created if it does not exist yet.
        SQLiteDatabase mydatabase = context.openOrCreateDatabase("priromex_nstore.db", 0, null);

        try{
            ContentValues values = new ContentValues();
            values.put(ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.display_status.name(),0);

            int affected_rows = mydatabase.update("nstore_delivery_invoice", values, ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.di_key.name()+" = "+diKey, null);

            Log.e("diDisplayStatus affected rows"+affected_rows,".........oneDI_DisplayStatus is updated");
            mydatabase.close();
            status = true;
        }
        catch(Exception e){
            e.printStackTrace();
        }
        return status;
    }

    public boolean updateDIStatusOnservices(Context context, String diKey, String status){
        // Starts true and only an exception makes it false, so a diKey that matches no row still
        // reports success.
        boolean status1 = true;
        SQLiteDatabase mydatabase = context.openOrCreateDatabase("priromex_nstore.db", 0, null);
        try{
            ContentValues values = new ContentValues();
            values.put(ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.status.name(),status);
            values.put(ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.is_synced_to_server.name(), 1);
            // diKey goes in as a bound argument, and is_synced_to_server is set to 1 in the same
            // write as the status.
            int affected_rows = mydatabase.update("nstore_delivery_invoice", values, ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.di_key.name()+" = ?", new String[]{diKey});
            Log.e("diStatus affected rows"+affected_rows,".........oneDI_Status is updated");
            mydatabase.close();
        }
        catch(Exception e){
            e.printStackTrace();
            status1 = false;
        }
        return status1;
    }


    //FOR UPDATE billStatus in material transaction table

    public boolean updateBilledStatus(Context context, int parentInvRef, int billStatus){
        boolean status1 = false;
        SQLiteDatabase mydatabase = context.openOrCreateDatabase("priromex_nstore.db", 0, null);
        try{
            ContentValues values = new ContentValues();
            values.put(ISTTableCreate.COLOUMNS_INVENTORY_MASTER.billed_status.name(),billStatus);

            // Every transaction detail sharing this parent_inv_ref gets the same billed_status, so
            // one call can change many rows.
            int affected_rows = mydatabase.update("nstore_material_transaction_detail", values, ISTTableCreate.COLOUMNS_INVENTORY_MASTER.parent_inv_ref.name()+" = "+parentInvRef, null);

            Log.e("billStatus affected rows"+affected_rows,".........billStatus is updated");
            mydatabase.close();
            status1 = true;
        }
        catch(Exception e){
            e.printStackTrace();
        }
        return status1;
    }




    //FOR UPDATE QTY in material transaction table
    public boolean updateMaterialQuantity(Context context, int parentInvDetRef, int qtyOut){
        boolean status = false;
        SQLiteDatabase mydatabase = context.openOrCreateDatabase("priromex_nstore.db", 0, null);
        try{
            ContentValues values = new ContentValues();
            values.put(ISTTableCreate.COLOUMNS_INVENTORY_MASTER.qty_out.name(),qtyOut);

            // qty_out is overwritten, not added to. Every row with this parent_inv_det_ref
            // receives the same value.
            int affected_rows = mydatabase.update("nstore_material_transaction_detail", values, ISTTableCreate.COLOUMNS_INVENTORY_MASTER.parent_inv_det_ref.name()+" = "+parentInvDetRef, null);

            Log.e("quantity affected rows"+affected_rows,".........quantity is updated");
            mydatabase.close();
            status = true;
        }
        catch(Exception e){
            e.printStackTrace();
        }
        return status;
    }

    public boolean updateNewRI_TotalAmount(Context context, double RITotalAmount, int riKey){
        // Only SQLException is caught here, so any other runtime exception from opening or
        // updating reaches the caller. A riKey that matches no row still returns true.
        boolean status = false;
        SQLiteDatabase mydatabase = context.openOrCreateDatabase("priromex_nstore.db", 0, null);
        try{
            ContentValues values = new ContentValues();
            // total_amount is replaced with the given value, not summed with the stored one.
            values.put(ISTTableCreate.COLOUMNS_R_ITEM_MASTER.total_amount.name(),RITotalAmount);

            int affected_rows = mydatabase.update("nstore_received_invoice", values, ISTTableCreate.COLOUMNS_R_ITEM_MASTER.ri_key.name()+" = "+riKey, null);

            Log.e("RITotal affected_rows : "+affected_rows,"............................... One RITotal is updated in RI .........................");
            mydatabase.close();
            status = true;
        }
        catch (SQLException e){
            Log.e("Error", e.toString());
            e.printStackTrace();
        }
        return status;
    }

    public boolean updateNewDI_TotalAmount(Context context, double diTotalAmount, int diKey){
        boolean status = false;
        SQLiteDatabase mydatabase = context.openOrCreateDatabase("priromex_nstore.db", 0, null);
        try{
            ContentValues values = new ContentValues();
            values.put(ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.total_amount.name(),diTotalAmount);

            int affected_rows = mydatabase.update("nstore_delivery_invoice", values, ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.di_key.name()+" = "+diKey, null);

            Log.e("DITotal affected_rows : "+affected_rows,"............................... One DI Total is updated in DI .........................");
            mydatabase.close();
            status = true;
        }
        catch (SQLException e){
            Log.e("Error", e.toString());
            e.printStackTrace();
        }
        return status;
    }

    public boolean updateDiClentCode(Context context, int newCleintCode, int diKey){
        boolean status = false;
        SQLiteDatabase mydatabase = context.openOrCreateDatabase("priromex_nstore.db", 0, null);
        try{
            ContentValues values = new ContentValues();
            values.put(ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.client_code.name(),newCleintCode);

            // Only the invoice with this di_key changes. updateNewCustomerDI re-keys by the old
            // client code instead.
            int affected_rows = mydatabase.update("nstore_delivery_invoice", values, ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.di_key.name()+" = "+diKey, null);

            Log.e("ClientCode affected_rows : "+affected_rows,"............................... One ClientCode is updated in DI .........................");
            mydatabase.close();
            status = true;
        }
        catch (SQLException e){
            Log.e("Error", e.toString());
            e.printStackTrace();
        }
        return status;
    }

    public boolean updateNewCustomerDI(Context context, int newCleintCode, int offlineCustomerID){
        boolean status = false;
        SQLiteDatabase mydatabase = context.openOrCreateDatabase("priromex_nstore.db", 0, null);
        try{
            ContentValues values = new ContentValues();
            values.put(ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.client_code.name(),newCleintCode);

            // Every delivery invoice still holding the offline customer ID is moved to the new
            // code. For example, offlineCustomerID 7 and newCleintCode 1200 turn all rows with
            // client_code 7 into 1200. If the new code equals another offline ID still pending, a
            // later call for that ID would move these rows as well.
            int affected_rows = mydatabase.update("nstore_delivery_invoice", values, ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.client_code.name()+" = "+offlineCustomerID, null);

            Log.e("ClientCode affected_rows : "+affected_rows,"............................... One ClientCode is updated in DI .........................");
            mydatabase.close();
            status = true;
        }
        catch (SQLException e){
            Log.e("Error", e.toString());
            e.printStackTrace();
        }
        return status;
    }


    public boolean updateNewCustomerCredit(Context context, int newCleintCode, int offlineCustomerID){
        boolean status = false;
        SQLiteDatabase mydatabase = context.openOrCreateDatabase("priromex_nstore.db", 0, null);
        try{
            ContentValues values = new ContentValues();
            values.put(ISTTableCreate.COLOUMNS_CREDIT_DETAILS.cust_key.name(),newCleintCode);

            // Same re-keying as for delivery invoices, applied to cust_key in the credit details
            // table.
            int affected_rows = mydatabase.update("nstore_credit_details", values, ISTTableCreate.COLOUMNS_CREDIT_DETAILS.cust_key.name()+" = "+offlineCustomerID, null);

            Log.e("ClientCode affected_rows : "+affected_rows,"............................... One ClientCode is updated in Credit Details .........................");
            mydatabase.close();
            status = true;
        }
        catch (SQLException e){
            Log.e("Error", e.toString());
            e.printStackTrace();
        }
        return status;
    }


    public boolean updateNewCustomerRI(Context context, int newSupCode, int offlineSUPCode){
        boolean status = false;
        SQLiteDatabase mydatabase = context.openOrCreateDatabase("priromex_nstore.db", 0, null);
        try{
            ContentValues values = new ContentValues();
            values.put(ISTTableCreate.COLOUMNS_R_ITEM_MASTER.sup_code.name(),newSupCode);

            // Same re-keying, applied to sup_code in the received invoice table.
            int affected_rows = mydatabase.update("nstore_received_invoice", values, ISTTableCreate.COLOUMNS_R_ITEM_MASTER.sup_code.name()+" = "+offlineSUPCode, null);

            Log.e("SUPCode affected_rows : "+affected_rows,"............................... One SUPCode is updated in DI .........................");
            mydatabase.close();
            status = true;
        }
        catch (SQLException e){
            Log.e("Error", e.toString());
            e.printStackTrace();
        }
        return status;
    }

    public boolean updateDiStatus(Context context, int diKey){
        boolean status = false;
        SQLiteDatabase mydatabase = context.openOrCreateDatabase("priromex_nstore.db", 0, null);
        try{
            ContentValues values = new ContentValues();
            // The status is stored as the literal text "entered". The cancel methods below store
            // "cancelled".
            values.put(ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.status.name(),"entered");

            int affected_rows = mydatabase.update("nstore_delivery_invoice", values, ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.di_key.name()+" = "+diKey, null);

            Log.e("status affected_rows : "+affected_rows,"............................... One status is updated in DI .........................");
            mydatabase.close();
            status = true;
        }
        catch (SQLException e){
            Log.e("Error", e.toString());
            e.printStackTrace();
        }
        return status;
    }

    public boolean updateDiStatusCancel(Context context, int diKey){
        boolean status = false;
        SQLiteDatabase mydatabase = context.openOrCreateDatabase("priromex_nstore.db", 0, null);
        try{
            ContentValues values = new ContentValues();
            values.put(ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.status.name(),"cancelled");

            int affected_rows = mydatabase.update("nstore_delivery_invoice", values, ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.di_key.name()+" = "+diKey, null);

            Log.e("status affected_rows : "+affected_rows,"............................... One status is updated in DI .........................");
            mydatabase.close();
            status = true;
        }
        catch (SQLException e){
            Log.e("Error", e.toString());
            e.printStackTrace();
        }
        return status;
    }

    public boolean updateDiduItemsStatusCancel(Context context, int diKey){
        boolean status = false;
        SQLiteDatabase mydatabase = context.openOrCreateDatabase("priromex_nstore.db", 0, null);
        try{
            ContentValues values = new ContentValues();
            values.put(ISTTableCreate.COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.status.name(),"cancelled");

            // The diKey argument is compared against did_u_key, so only item rows whose did_u_key
            // equals it are cancelled.
            int affected_rows = mydatabase.update("nstore_di_item_details", values, ISTTableCreate.COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.did_u_key.name()+" = "+diKey, null);

            Log.e("status affected_rows : "+affected_rows,"............................... One status is updated in DID Items .........................");
            mydatabase.close();
            status = true;
        }
        catch (SQLException e){
            Log.e("Error", e.toString());
            e.printStackTrace();
        }
        return status;
    }

    public boolean updateMaterialTransStatusCancel(Context context, int diKey){
        boolean status = false;
        SQLiteDatabase mydatabase = context.openOrCreateDatabase("priromex_nstore.db", 0, null);
        try{
            ContentValues values = new ContentValues();
            values.put(ISTTableCreate.COLOUMNS_INVENTORY_MASTER.status.name(),"cancelled");

            // Here diKey is compared against parent_inv_det_ref, and every material row with that
            // reference is cancelled.
            int affected_rows = mydatabase.update("nstore_material_transaction_detail", values, ISTTableCreate.COLOUMNS_INVENTORY_MASTER.parent_inv_det_ref.name()+" = "+diKey, null);

            Log.e("status affected_rows : "+affected_rows,"............................... One status is updated in material transaction .........................");
            mydatabase.close();
            status = true;
        }
        catch (SQLException e){
            Log.e("Error", e.toString());
            e.printStackTrace();
        }
        return status;
    }


    public boolean updateNewRI_Items_Id(Context context, int liveRI_ID, int offlineRIID){
        boolean status = false;
        SQLiteDatabase mydatabase = context.openOrCreateDatabase("priromex_nstore.db", 0, null);
        try{
            ContentValues values = new ContentValues();
            values.put(ISTTableCreate.COLOUMNS_R_ITEM_DETAILS_MASTER.ri_key.name(), liveRI_ID);

            // Every item row under the offline ri_key moves to the live key in one statement. Rows
            // already under liveRI_ID are left as they are.
            int affected_rows = mydatabase.update("nstore_ri_item_details", values, ISTTableCreate.COLOUMNS_R_ITEM_DETAILS_MASTER.ri_key.name()+" = "+offlineRIID, null);

            Log.e("RI_Details affected_rows : "+affected_rows,"............................... One RI_KEY is updated in RI_ITEMSDetails .........................");
            mydatabase.close();
            status = true;
        }
        catch (SQLException e){
            Log.e("Error", e.toString());
            e.printStackTrace();
        }
        return status;
    }

    public boolean updateNewDI_Details_ID(Context context, int newKeyID, int oldKeyId){
        boolean status = false;
        SQLiteDatabase mydatabase = context.openOrCreateDatabase("priromex_nstore.db", 0, null);
        try{
            ContentValues values = new ContentValues();
            values.put(ISTTableCreate.COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.did_u_key.name(), newKeyID);
            values.put(ISTTableCreate.COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.is_synced_to_server.name(), "1");

            // The key change and the synced flag go in the same write, so a row moved here always
            // also gets is_synced_to_server 1.
            int affected_rows = mydatabase.update("nstore_di_item_details", values, ISTTableCreate.COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.did_u_key.name()+" = "+oldKeyId, null);

            Log.e("RIDUKEY affected_rows : "+affected_rows,"............................... One DIDUKEY is updated in DID .........................");
            mydatabase.close();
            status = true;
        }
        catch (SQLException e){
            Log.e("Error", e.toString());
            e.printStackTrace();
        }
        return status;
    }

    public boolean syncReceiveInvoiceDetails(Context context, ArrayList<ReceiveInvoiceDetails> recceiveInvoiceDetailsDTOs){
        boolean status = true;
        // An empty list writes nothing and returns true.
        for(int i=0;i<recceiveInvoiceDetailsDTOs.size();i++){
            ReceiveInvoiceDetails receiveInvoiceDetailsDTO = recceiveInvoiceDetailsDTOs.get(i);

            // The write call sits left of "&& status" so it always runs. With status on the left,
            // the first failed row would short-circuit and skip writing every later row. Any
            // single failure still makes the overall result false.
            if(isNewEntry(context,"nstore_ri_item_details",ISTTableCreate.COLOUMNS_R_ITEM_DETAILS_MASTER.rid_u_key.name(),""+receiveInvoiceDetailsDTO.getRid_u_key())) // If a new entry, then insert
                status = insertReceiveInvoiceDetails(context,recceiveInvoiceDetailsDTOs) && status;
            else // If not a new entry, then update
                status = updateReceiveInvoiceDetails(context,receiveInvoiceDetailsDTO,1) && status;
        }
        return status;
    }

    public boolean insertReceiveInvoiceDetails(Context context, ArrayList<ReceiveInvoiceDetails> recceiveInvoiceDetailsDTOs){
        SQLiteDatabase mydatabase = context.openOrCreateDatabase("priromex_nstore.db", 0, null);
        String query = "insert into nstore_ri_item_details"
                +" ( ri_key, rid_u_key, u_item_code, received_qty, rate_per_no, total, unit_key, ulc, status, ri_item_status,\n" +
                "        mi_key, is_synced_to_server)  values(?,?,?,?,?,?,?,?,?,?,?,?)";
        SQLiteStatement insertStmt = mydatabase.compileStatement(query);

        // One compiled statement serves every row. Each pass rebinds all twelve parameters, so no
        // value carries over from the previous row.
        for(int i = 0;i<recceiveInvoiceDetailsDTOs.size();i++){
            ReceiveInvoiceDetails recceiveInvoiceDetailsDTO = recceiveInvoiceDetailsDTOs.get(i);
            try
            {
                insertStmt.bindString(1, ""+recceiveInvoiceDetailsDTO.getRi_key());
                insertStmt.bindString(2, ""+recceiveInvoiceDetailsDTO.getRid_u_key());
                insertStmt.bindString(3, ""+recceiveInvoiceDetailsDTO.getU_item_code());
                insertStmt.bindString(4, ""+recceiveInvoiceDetailsDTO.getReceived_qty());
                insertStmt.bindString(5, ""+recceiveInvoiceDetailsDTO.getRate_per_no());
                insertStmt.bindString(6, ""+recceiveInvoiceDetailsDTO.getTotal());
                insertStmt.bindString(7, ""+recceiveInvoiceDetailsDTO.getUnit_key());
                insertStmt.bindString(8, ""+recceiveInvoiceDetailsDTO.getUlc());
                insertStmt.bindString(9, ""+recceiveInvoiceDetailsDTO.getStatus());
                insertStmt.bindString(10, ""+recceiveInvoiceDetailsDTO.getRi_item_status());
                insertStmt.bindString(11, ""+recceiveInvoiceDetailsDTO.getMi_key());
                // Rows written by this bulk insert are always flagged is_synced_to_server 1.
                insertStmt.bindString(12, "1");
                insertStmt.executeInsert();
                Log.e("insert RI Details","............................... New RI Details inserted to the DB .........................");
            }
            catch(SQLException e)
            {
                // A failed row is only logged and the loop goes on, so the rest of the list is
                // still inserted and the method still returns true.
                Log.e("", e.toString());
                e.printStackTrace();
            }
        }
        mydatabase.close();
        return true;
    }

    public boolean insertNewReceiveInvoiceDetailsOnLine(Context context, ReceiveInvoiceDetails recceiveInvoiceDetailsDTO){
        SQLiteDatabase mydatabase = context.openOrCreateDatabase("priromex_nstore.db", 0, null);
        String query = "insert into nstore_ri_item_details"
                +" ( ri_key, rid_u_key, u_item_code, received_qty, rate_per_no, total, unit_key, ulc, status, ri_item_status,\n" +
                "        mi_key, is_synced_to_server)  values(?,?,?,?,?,?,?,?,?,?,?,?)";
        SQLiteStatement insertStmt = mydatabase.compileStatement(query);
        try
        {
            insertStmt.bindString(1, ""+recceiveInvoiceDetailsDTO.getRi_key());
            insertStmt.bindString(2, ""+recceiveInvoiceDetailsDTO.getRid_u_key());
            insertStmt.bindString(3, ""+recceiveInvoiceDetailsDTO.getU_item_code());
            insertStmt.bindString(4, ""+recceiveInvoiceDetailsDTO.getReceived_qty());
            insertStmt.bindString(5, ""+recceiveInvoiceDetailsDTO.getRate_per_no());
            insertStmt.bindString(6, ""+recceiveInvoiceDetailsDTO.getTotal());
            insertStmt.bindString(7, ""+recceiveInvoiceDetailsDTO.getUnit_key());
            insertStmt.bindString(8, ""+recceiveInvoiceDetailsDTO.getUlc());
            insertStmt.bindString(9, ""+recceiveInvoiceDetailsDTO.getStatus());
            insertStmt.bindString(10, ""+recceiveInvoiceDetailsDTO.getRi_item_status());
            insertStmt.bindString(11, ""+recceiveInvoiceDetailsDTO.getMi_key());
            // Zero in is_synced_to_server marks this row as not yet synced, unlike the 1 written
            // by the bulk insert.
            insertStmt.bindString(12, "0");
            // The preference is set before executeInsert, so it already holds this rid_u_key even
            // when the insert then throws.
            App.appPreference.setNewDeliveryInvoice(recceiveInvoiceDetailsDTO.getRid_u_key());
            insertStmt.executeInsert();
            Log.e("insertnew RI Details","............................... New RI Details inserted to the DB .........................");
        }
        catch(SQLException e)
        {
            Log.e("", e.toString());
            e.printStackTrace();
        }
        mydatabase.close();
        return true;
    }

    /**
     * Writes every column from the DTO, and writes isSyncedToServer exactly as passed;
     * syncReceiveInvoiceDetails passes 1.
     */
    private boolean updateReceiveInvoiceDetails(Context context, ReceiveInvoiceDetails receiveInvoiceDetailsDTO, int isSyncedToServer){
        boolean isSucess = false;
        SQLiteDatabase mydatabase = context.openOrCreateDatabase("priromex_nstore.db", 0, null);
        try {
            ContentValues values = new ContentValues();
            values.put(ISTTableCreate.COLOUMNS_R_ITEM_DETAILS_MASTER.ri_key.name(), ""+receiveInvoiceDetailsDTO.getRi_key());
            values.put(ISTTableCreate.COLOUMNS_R_ITEM_DETAILS_MASTER.rid_u_key.name(), ""+receiveInvoiceDetailsDTO.getRid_u_key());
            values.put(ISTTableCreate.COLOUMNS_R_ITEM_DETAILS_MASTER.u_item_code.name(), ""+receiveInvoiceDetailsDTO.getU_item_code());
            values.put(ISTTableCreate.COLOUMNS_R_ITEM_DETAILS_MASTER.received_qty.name(), ""+receiveInvoiceDetailsDTO.getReceived_qty());
            values.put(ISTTableCreate.COLOUMNS_R_ITEM_DETAILS_MASTER.rate_per_no.name(), ""+receiveInvoiceDetailsDTO.getRate_per_no());
            values.put(ISTTableCreate.COLOUMNS_R_ITEM_DETAILS_MASTER.total.name(), ""+receiveInvoiceDetailsDTO.getTotal());
            values.put(ISTTableCreate.COLOUMNS_R_ITEM_DETAILS_MASTER.unit_key.name(), ""+receiveInvoiceDetailsDTO.getUnit_key());
            values.put(ISTTableCreate.COLOUMNS_R_ITEM_DETAILS_MASTER.ulc.name(), ""+receiveInvoiceDetailsDTO.getUlc());
            values.put(ISTTableCreate.COLOUMNS_R_ITEM_DETAILS_MASTER.status.name(), ""+receiveInvoiceDetailsDTO.getStatus());
            values.put(ISTTableCreate.COLOUMNS_R_ITEM_DETAILS_MASTER.ri_item_status.name(), ""+receiveInvoiceDetailsDTO.getRi_item_status());
            values.put(ISTTableCreate.COLOUMNS_R_ITEM_DETAILS_MASTER.mi_key.name(), ""+receiveInvoiceDetailsDTO.getMi_key());
            values.put(ISTTableCreate.COLOUMNS_R_ITEM_DETAILS_MASTER.is_synced_to_server.name(), isSyncedToServer);
            // rid_u_key is both the filter and one of the written values, so the matched row keeps
            // its key.
            int affectedRows = mydatabase.update("nstore_ri_item_details", values, ISTTableCreate.COLOUMNS_R_ITEM_DETAILS_MASTER.rid_u_key.name()+" = "+receiveInvoiceDetailsDTO.getRid_u_key(), null);
            // Unlike the other updates here, this one reports success only when at least one row
            // matched, so a rid_u_key not yet in the table yields false.
            if (affectedRows > 0){
                isSucess = true;
                Log.e("UpdateRI Details update : "+affectedRows,"............................... RI Details is updated to the DB .........................");
            }
            mydatabase.close();
        }
        catch (SQLException e){
            Log.e("Update Error", e.toString());
            e.printStackTrace();
        }
        return isSucess;
    }

}
