package com.priromex.nstore.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import com.priromex.nstore.app.App;
import com.priromex.nstore.model.DeliveryDetailsData;
import com.priromex.nstore.model.DeliveryItemData;
import com.priromex.nstore.model.InventoryData;
import com.priromex.nstore.utility.Logger;

import java.util.ArrayList;

/**
 * Writes inventory transactions and delivery invoices into the app-private SQLite file
 * priromex_nstore.db. Each method opens its own handle by file name and does not share it across
 * calls.
 */
public class ISTLocalDBStorage {
    private Logger mLog = new Logger("DB_TAG");

    /**
     * Inserts each InventoryData as a new row of nstore_material_transaction_detail, reusing one
     * compiled statement for the whole list.
     */
    public boolean insertNewMaterialTransactionInOnLine(Context context,
                                                        ArrayList<InventoryData> newMaterialTransactionDetailList) {

        SQLiteDatabase myDatabase1 = context.openOrCreateDatabase(
                "priromex_nstore.db", Context.MODE_PRIVATE, null);
        // Twenty columns map to twenty placeholders, and bind index n fills the nth listed column.
        // Adding a column means changing the list, the placeholders and the bind indexes together.
        SQLiteStatement insertInventoryData = myDatabase1
                .compileStatement("insert into nstore_material_transaction_detail ( mi_trans_key, mi_key_ref,item_code,product_name, mi_trans_date, parent_inv_ref, parent_inv_det_ref, mi_trans_type,\n        unit_key, mi_qty, purchase_ulc,selling_price, total_value, status, qty_in, qty_out, value_in, value_out,billed_status,is_synced_to_server )  values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        // An empty list still opens and closes the database, and the method returns true.
        for (int i = 0; i < newMaterialTransactionDetailList.size(); i++) {
            InventoryData InventoryData = newMaterialTransactionDetailList.get(i);
            try {

                // Each value goes through "" + value, so a null getter result is stored as the
                // text "null", not SQL NULL. For example, a null product name becomes the
                // four-letter string "null" in the row.
                insertInventoryData.bindString(1, "" + InventoryData.getMi_trans_key());
                insertInventoryData.bindString(2, "" + InventoryData.getMi_key_ref());
                insertInventoryData.bindString(3, "" + InventoryData.getItem_code());
                insertInventoryData.bindString(4, "" + InventoryData.getProduct_name());
                insertInventoryData.bindString(5, "" + InventoryData.getMi_trans_date());
                insertInventoryData.bindString(6, "" + InventoryData.getParent_inv_ref());
                insertInventoryData.bindString(7, "" + InventoryData.getParent_inv_det_ref());
                insertInventoryData.bindString(8, "" + InventoryData.getMi_trans_type());
                insertInventoryData.bindString(9, "" + InventoryData.getUnit_key());
                insertInventoryData.bindString(10, "" + InventoryData.getMi_qty());
                insertInventoryData.bindString(11, "" + InventoryData.getPurchase_ulc());
                insertInventoryData.bindString(12, "" + InventoryData.getSelling_price());
                insertInventoryData.bindString(13, "" + InventoryData.getTotal_value());
                insertInventoryData.bindString(14, "" + InventoryData.getStatus());
                insertInventoryData.bindString(15, "" + InventoryData.getQty_in());
                insertInventoryData.bindString(16, "" + InventoryData.getQty_out());
                insertInventoryData.bindString(17, "" + InventoryData.getValue_in());
                insertInventoryData.bindString(18, "" + InventoryData.getValue_out());
                insertInventoryData.bindString(19, "" + InventoryData.getBilled_status());
                // is_synced_to_server is always bound as "0" here, so every inserted row starts as
                // not yet synced whatever the InventoryData holds. updateInventory is the path
                // that can later set it to a given value.
                insertInventoryData.bindString(20, "0");

                insertInventoryData.executeInsert();
                // This runs only after executeInsert returned without an SQLException, once per
                // inserted row, in list order.
                App.appPreference.setNewDeliveryInvoice(InventoryData.getMi_trans_key());
                Log.e("insertInventorys", "............................... New Inventory inserted to the DB .........................");

            } catch (SQLException exc) {
                Log.e("", exc.toString());
                exc.printStackTrace();
            }


        }


        myDatabase1.close();
        return true;
    }
    /**
     * Overwrites the nstore_material_transaction_detail row whose mi_trans_key equals data's key.
     * It returns true only when at least one row changed.
     */
    public boolean updateInventory(Context ctx, InventoryData data, int isSyncedToServer) {
        boolean isUpdated = false;
        SQLiteDatabase myDatabase = ctx.openOrCreateDatabase("priromex_nstore.db", Context.MODE_PRIVATE, null);

        try {
            ContentValues uploadRecord = new ContentValues();

            // Column names come from the enum constants' name(), so each constant must be spelled
            // exactly like its table column.
            uploadRecord.put(ISTTableCreate.COLOUMNS_INVENTORY_MASTER.mi_trans_key.name(), "" + data.getMi_trans_key());
            uploadRecord.put(ISTTableCreate.COLOUMNS_INVENTORY_MASTER.mi_key_ref.name(), "" + data.getMi_key_ref());
            uploadRecord.put(ISTTableCreate.COLOUMNS_INVENTORY_MASTER.item_code.name(), "" + data.getItem_code());
            uploadRecord.put(ISTTableCreate.COLOUMNS_INVENTORY_MASTER.product_name.name(), "" + data.getProduct_name());
            uploadRecord.put(ISTTableCreate.COLOUMNS_INVENTORY_MASTER.mi_trans_date.name(), "" + data.getMi_trans_date());
            uploadRecord.put(ISTTableCreate.COLOUMNS_INVENTORY_MASTER.parent_inv_ref.name(), "" + data.getParent_inv_ref());
            uploadRecord.put(ISTTableCreate.COLOUMNS_INVENTORY_MASTER.parent_inv_det_ref.name(), "" + data.getParent_inv_det_ref());
            uploadRecord.put(ISTTableCreate.COLOUMNS_INVENTORY_MASTER.mi_trans_type.name(), "" + data.getMi_trans_type());
            uploadRecord.put(ISTTableCreate.COLOUMNS_INVENTORY_MASTER.unit_key.name(), "" + data.getUnit_key());
            uploadRecord.put(ISTTableCreate.COLOUMNS_INVENTORY_MASTER.mi_qty.name(), "" + data.getMi_qty());
            uploadRecord.put(ISTTableCreate.COLOUMNS_INVENTORY_MASTER.purchase_ulc.name(), "" + data.getPurchase_ulc());
            uploadRecord.put(ISTTableCreate.COLOUMNS_INVENTORY_MASTER.selling_price.name(), "" + data.getSelling_price());
            uploadRecord.put(ISTTableCreate.COLOUMNS_INVENTORY_MASTER.total_value.name(), "" + data.getTotal_value());
            uploadRecord.put(ISTTableCreate.COLOUMNS_INVENTORY_MASTER.status.name(), "" + data.getStatus());
            uploadRecord.put(ISTTableCreate.COLOUMNS_INVENTORY_MASTER.qty_in.name(), "" + data.getQty_in());
            uploadRecord.put(ISTTableCreate.COLOUMNS_INVENTORY_MASTER.qty_out.name(), "" + data.getQty_out());
            uploadRecord.put(ISTTableCreate.COLOUMNS_INVENTORY_MASTER.value_in.name(), "" + data.getValue_in());
            uploadRecord.put(ISTTableCreate.COLOUMNS_INVENTORY_MASTER.value_out.name(), "" + data.getValue_out());
            // billed_status is written as "1" on every update, ignoring data.getBilled_status().
            // The insert path, by contrast, copies the object's value.
            uploadRecord.put(ISTTableCreate.COLOUMNS_INVENTORY_MASTER.billed_status.name(), "" + 1);
            // This is stored as an Integer, unlike the other columns, which are strings. Callers
            // choose the flag, for example 1 after a server round trip.
            uploadRecord.put(ISTTableCreate.COLOUMNS_INVENTORY_MASTER.is_synced_to_server.name(), Integer.valueOf(isSyncedToServer));

            // The key is passed as a selection argument rather than concatenated, so its text is
            // matched literally.
            String WHERE = ISTTableCreate.COLOUMNS_INVENTORY_MASTER.mi_trans_key.name() + " = ?";

            // The row is matched on mi_trans_key, and that same key is also written back with an
            // unchanged value. If no row has the key, the count is 0 and the method returns false
            // without inserting anything.
            int updated_line_count = myDatabase.update("nstore_material_transaction_detail", uploadRecord, WHERE,
                    new String[]{"" + data.getMi_trans_key()});

            if (updated_line_count > 0) {
                Log.e("UpdateInventory update : " + updated_line_count, "............................... Inventory detail is updated to the DB .........................");
                isUpdated = true;
            }
            myDatabase.close();
        } catch (SQLException exc) {
            Log.e("Update Error", exc.toString());
            exc.printStackTrace();
        }
        return isUpdated;
    }

    /**
     * For each element, isNewEntry decides between the insert path and an update that sets
     * is_synced_to_server to 1. It returns false if any update or insert call returned false.
     */
    public boolean syncAllDeliveryItems(Context context, ArrayList<DeliveryItemData> deliveryItemDetailsList)
    {
        boolean updated_status = true;
        for (int i = 0; i < deliveryItemDetailsList.size(); i++) {
            DeliveryItemData data=
                    deliveryItemDetailsList.get(i);


            // The lookup compares di_key as text, using the same "" + value form the writes use.
            boolean IsNewEntry=  isNewEntry(context, "nstore_delivery_invoice",
                    ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.di_key.name(),data.getDi_key()+"");
            if (IsNewEntry)
            {
                updated_status = insertDeliveryItemDetails(context,deliveryItemDetailsList) && updated_status;
            }
            else
            {
                // The call sits before && on purpose. Every element is written even after an
                // earlier failure, and a single false still makes the final result false. Swapping
                // the operands would let short-circuiting skip the remaining writes.
                updated_status = updateDeliveryItems(context,data,1) && updated_status;
            }
        }
        return updated_status;
    }


    /**
     * Inserts every element of the list into nstore_delivery_invoice as a row already marked
     * synced.
     */
    public boolean insertDeliveryItemDetails(Context context, ArrayList<DeliveryItemData> finalDeliveryItemDetailsList) {

        SQLiteDatabase myDatabase1 = context.openOrCreateDatabase(
                "priromex_nstore.db", Context.MODE_PRIVATE, null);

        // Thirty-three columns map to thirty-three placeholders. Bind positions follow this column
        // order exactly, so reordering the list means reordering every bindString index.
        SQLiteStatement delivery_item_details_stmt = myDatabase1
                .compileStatement("insert into nstore_delivery_invoice ( di_key , invoice_no , client_code , inv_date , trans_type , total_amount , unit_key , payment_status , entered_date_time ,\n        removal_date_time , status , paid_amount , amount_to_pay , bill_value , entered_by , ac_year_key , gst_amount ,\n        cess_amount , modified_by , modified_on , trans_id,sub_total,payment_mode,offer_amount,discount_amount,invoice_time , display_status, is_synced_to_server,so_key,delivery_partner_name,delivery_partner_phone,delivery_partner_location,pin_to_delivery_partner )  values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

        for (int i = 0; i < finalDeliveryItemDetailsList.size(); i++) {
            DeliveryItemData data =
                    finalDeliveryItemDetailsList.get(i);
            try {
                delivery_item_details_stmt.bindString(1, data.getDi_key() + "");
                delivery_item_details_stmt.bindString(2, data.getInvoice_no() + "");
                delivery_item_details_stmt.bindString(3, data.getClient_code() + "");
                delivery_item_details_stmt.bindString(4, data.getInv_date() + "");
                delivery_item_details_stmt.bindString(5, data.getTrans_type() + "");
                delivery_item_details_stmt.bindString(6, data.getTotal_amount() + "");
                delivery_item_details_stmt.bindString(7, data.getUnit_key() + "");
                delivery_item_details_stmt.bindString(8, data.getPayment_status() + "");
                delivery_item_details_stmt.bindString(9, data.getEntered_date_time() + "");
                delivery_item_details_stmt.bindString(10, data.getRemoval_date_time() + "");
                delivery_item_details_stmt.bindString(11, data.getStatus() + "");
                delivery_item_details_stmt.bindString(12, data.getPaid_amount() + "");
                delivery_item_details_stmt.bindString(13, data.getAmount_to_pay() + "");
                delivery_item_details_stmt.bindString(14, data.getBill_value() + "");
                delivery_item_details_stmt.bindString(15, data.getEntered_by() + "");
                delivery_item_details_stmt.bindString(16, data.getAc_year_key() + "");
                delivery_item_details_stmt.bindString(17, data.getGst_amount() + "");
                delivery_item_details_stmt.bindString(18, data.getCess_amount() + "");
                delivery_item_details_stmt.bindString(19, data.getModified_by() + "");
                delivery_item_details_stmt.bindString(20, data.getModified_on() + "");
                delivery_item_details_stmt.bindString(21, data.getTrans_id() + "");
                delivery_item_details_stmt.bindString(22, data.getSub_total() + "");
                delivery_item_details_stmt.bindString(23, data.getPayment_mode() + "");
                delivery_item_details_stmt.bindString(24, data.getOffer_amount() + "");
                delivery_item_details_stmt.bindString(25, data.getDiscount_amount() + "");
                delivery_item_details_stmt.bindString(26, data.getInv_time() + "");
                // Position 27 is display_status and position 28 is is_synced_to_server. Both are
                // fixed at "1" here, because these rows come in through the sync path.
                delivery_item_details_stmt.bindString(27, "1");
                delivery_item_details_stmt.bindString(28, "1");
                delivery_item_details_stmt.bindString(29, data.getSo_key() + "");
                delivery_item_details_stmt.bindString(30, data.getDelivery_partner_name() + "");
                delivery_item_details_stmt.bindString(31, data.getDelivery_partner_phone() + "");
                delivery_item_details_stmt.bindString(32, data.getDelivery_partner_location() + "");
                delivery_item_details_stmt.bindString(33, data.getPin_to_delivery_partner() + "");


                delivery_item_details_stmt.executeInsert();
                mLog.info("insert DeliveryItems............................... DeliveryItems inserted to the DB .........................");
            } catch (SQLException exc) {
                mLog.info(exc.toString()+"");
                exc.printStackTrace();
            }


        }
        myDatabase1.close();
        return true;
    }

    /**
     * Inserts one locally created invoice and records its di_key through setNewDeliveryInvoice.
     */
    public boolean insertNewDeliveryItemDetails(Context context, DeliveryItemData data) {

        SQLiteDatabase myDatabase1 = context.openOrCreateDatabase(
                "priromex_nstore.db", Context.MODE_PRIVATE, null);

        // This uses the same column order as insertDeliveryItemDetails, so the bind indexes below
        // must stay aligned with it.
        SQLiteStatement delivery_item_details_stmt = myDatabase1
                .compileStatement("insert into nstore_delivery_invoice ( di_key , invoice_no , client_code , inv_date , trans_type , total_amount , unit_key , payment_status , entered_date_time ,\n        removal_date_time , status , paid_amount , amount_to_pay , bill_value , entered_by , ac_year_key , gst_amount ,\n        cess_amount , modified_by , modified_on , trans_id,sub_total,payment_mode,offer_amount,discount_amount,invoice_time ,display_status, is_synced_to_server,    so_key,delivery_partner_name,delivery_partner_phone,delivery_partner_location,pin_to_delivery_partner ) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");


            try {
                delivery_item_details_stmt.bindString(1, data.getDi_key() + "");
                delivery_item_details_stmt.bindString(2, data.getInvoice_no() + "");
                delivery_item_details_stmt.bindString(3, data.getClient_code() + "");
                delivery_item_details_stmt.bindString(4, data.getInv_date() + "");
                delivery_item_details_stmt.bindString(5, data.getTrans_type() + "");
                delivery_item_details_stmt.bindString(6, data.getTotal_amount() + "");
                delivery_item_details_stmt.bindString(7, data.getUnit_key() + "");
                delivery_item_details_stmt.bindString(8, data.getPayment_status() + "");
                delivery_item_details_stmt.bindString(9, data.getEntered_date_time() + "");
                delivery_item_details_stmt.bindString(10, data.getRemoval_date_time() + "");
                delivery_item_details_stmt.bindString(11, data.getStatus() + "");
                delivery_item_details_stmt.bindString(12, data.getPaid_amount() + "");
                delivery_item_details_stmt.bindString(13, data.getAmount_to_pay() + "");
                delivery_item_details_stmt.bindString(14, data.getBill_value() + "");
                delivery_item_details_stmt.bindString(15, data.getEntered_by() + "");
                delivery_item_details_stmt.bindString(16, data.getAc_year_key() + "");
                delivery_item_details_stmt.bindString(17, data.getGst_amount() + "");
                delivery_item_details_stmt.bindString(18, data.getCess_amount() + "");
                delivery_item_details_stmt.bindString(19, data.getModified_by() + "");
                delivery_item_details_stmt.bindString(20, data.getModified_on() + "");
                delivery_item_details_stmt.bindString(21, data.getTrans_id() + "");
                delivery_item_details_stmt.bindString(22, data.getSub_total() + "");
                delivery_item_details_stmt.bindString(23, data.getPayment_mode() + "");
                delivery_item_details_stmt.bindString(24, data.getOffer_amount() + "");
                delivery_item_details_stmt.bindString(25, data.getDiscount_amount() + "");
                // The invoice_time column is filled from getInv_time(). Column 26 is the only bind
                // position where the column name and the getter name differ.
                delivery_item_details_stmt.bindString(26, data.getInv_time() + "");
                // display_status is "1" and is_synced_to_server is "0". A locally created invoice
                // starts as unsynced, which differs from insertDeliveryItemDetails, where both are
                // "1".
                delivery_item_details_stmt.bindString(27, "1");
                delivery_item_details_stmt.bindString(28, "0");
                delivery_item_details_stmt.bindString(29, data.getSo_key() + "");
                delivery_item_details_stmt.bindString(30, data.getDelivery_partner_name() + "");
                delivery_item_details_stmt.bindString(31, data.getDelivery_partner_phone() + "");
                delivery_item_details_stmt.bindString(32, data.getDelivery_partner_location() + "");
                delivery_item_details_stmt.bindString(33, data.getPin_to_delivery_partner() + "");

                delivery_item_details_stmt.executeInsert();
                // This runs only when executeInsert did not throw, so a failed insert never
                // reaches the preference call.
                App.appPreference.setNewDeliveryInvoice(data.getDi_key());
                mLog.info("insert DeliveryItems............................... DeliveryItems inserted to the DB .........................");
            } catch (SQLException exc) {
                mLog.info(exc.toString()+"");
                exc.printStackTrace();
            }



        myDatabase1.close();
        return true;
    }

    /**
     * Rewrites every column of the nstore_delivery_invoice row with data's di_key, including
     * is_synced_to_server from the argument.
     */
    public boolean updateDeliveryItems(Context ctx, DeliveryItemData data, int isSyncedToServer) {
        boolean isUpdated = false;
        SQLiteDatabase myDatabase = ctx.openOrCreateDatabase("priromex_nstore.db", Context.MODE_PRIVATE, null);

        try {
            ContentValues uploadRecord = new ContentValues();

            // Column names are taken from COLOUMNS_DELIVERY_ITEM_MASTER constant names, so each
            // one must equal the table's column text.
            uploadRecord.put(ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.di_key.name(), "" + data.getDi_key());
            uploadRecord.put(ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.invoice_no.name(), "" + data.getInvoice_no());
            uploadRecord.put(ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.client_code.name(), "" + data.getClient_code());
            uploadRecord.put(ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.inv_date.name(), "" + data.getInv_date());
            uploadRecord.put(ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.trans_type.name(), "" + data.getTrans_type());
            uploadRecord.put(ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.total_amount.name(), "" + data.getTotal_amount());
            uploadRecord.put(ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.unit_key.name(), "" + data.getUnit_key());
            uploadRecord.put(ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.payment_status.name(), "" + data.getPayment_status());
            uploadRecord.put(ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.entered_date_time.name(), "" + data.getEntered_date_time());
            uploadRecord.put(ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.removal_date_time.name(), "" + data.getRemoval_date_time());
            uploadRecord.put(ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.status.name(), "" + data.getStatus());
            uploadRecord.put(ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.paid_amount.name(), "" + data.getPaid_amount());
            uploadRecord.put(ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.amount_to_pay.name(), "" + data.getAmount_to_pay());
            uploadRecord.put(ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.bill_value.name(), "" + data.getBill_value());
            uploadRecord.put(ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.entered_by.name(), "" + data.getEntered_by());
            uploadRecord.put(ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.ac_year_key.name(), "" + data.getAc_year_key());
            uploadRecord.put(ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.gst_amount.name(), "" + data.getGst_amount());
            uploadRecord.put(ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.cess_amount.name(), "" + data.getCess_amount());
            uploadRecord.put(ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.modified_by.name(), "" + data.getModified_by());
            uploadRecord.put(ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.modified_on.name(), "" + data.getModified_on());
            uploadRecord.put(ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.trans_id.name(), "" + data.getTrans_id());
            uploadRecord.put(ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.sub_total.name(), "" + data.getSub_total());
            uploadRecord.put(ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.payment_mode.name(), "" + data.getPayment_mode());
            uploadRecord.put(ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.offer_amount.name(), "" + data.getOffer_amount());
            uploadRecord.put(ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.discount_amount.name(), "" + data.getDiscount_amount());
            // This pairs invoice_time with getInv_time(), matching what both insert methods bind
            // at position 26.
            uploadRecord.put(ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.invoice_time.name(), "" + data.getInv_time());
            uploadRecord.put(ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.so_key.name(), "" + data.getSo_key());
            uploadRecord.put(ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.delivery_partner_name.name(), "" + data.getDelivery_partner_name());
            uploadRecord.put(ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.delivery_partner_phone.name(), "" + data.getDelivery_partner_phone());
            uploadRecord.put(ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.delivery_partner_location.name(), "" + data.getDelivery_partner_location());
            uploadRecord.put(ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.pin_to_delivery_partner.name(), "" + data.getPin_to_delivery_partner());
            uploadRecord.put(ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.is_synced_to_server.name(), Integer.valueOf(isSyncedToServer));


            String WHERE = ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.di_key.name() + " = ?";

            // The row is matched on di_key, passed as a bound argument. When no row matches, the
            // count is 0 and the method returns false.
            int updated_line_count = myDatabase.update("nstore_delivery_invoice", uploadRecord, WHERE,
                    new String[]{"" + data.getDi_key()});

            if (updated_line_count > 0) {
                mLog.info("UpdateDeliveryItem update : " + updated_line_count + "............................... DeliveryItem  is updated to the DB .........................");
                isUpdated = true;
            }
            myDatabase.close();
        } catch (SQLException exc) {
            mLog.info( "Update Error" + exc.toString());
            exc.printStackTrace();
        }

        return isUpdated;
    }

    /**
     * Works like syncAllDeliveryItems, but for nstore_di_item_details, keyed on did_u_key.
     * Existing entries are updated with the synced flag set to 1.
     */
    public boolean syncDeliveryDetails(Context context, ArrayList<DeliveryDetailsData> newDeliveryDetailsList) {
        boolean updated_status = true;
        for (int i = 0; i < newDeliveryDetailsList.size(); i++) {
            DeliveryDetailsData data = newDeliveryDetailsList.get(i);

            // Whether an entry counts as new is decided per element from its did_u_key, compared
            // as text.
            boolean IsNewEntry = isNewEntry(context, "nstore_di_item_details",
                    ISTTableCreate.COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.did_u_key.name(), data.getDid_u_key() + "");
            if (IsNewEntry) {
                updated_status = insertDeliveryDetailsDetails(context, newDeliveryDetailsList) && updated_status;
            } else {
                // The call is placed before && so each entry is processed even after an earlier
                // false. The combined result stays false once any call has returned false.
                updated_status = updateDeliveryDetailsDetails(context, data, 1) && updated_status;
            }
        }
        return updated_status;
    }
}
