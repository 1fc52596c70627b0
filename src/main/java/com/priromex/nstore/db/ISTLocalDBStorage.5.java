package com.priromex.nstore.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import com.priromex.nstore.app.App;
import com.priromex.nstore.model.ChequeData;
import com.priromex.nstore.model.InventoryData;
import com.priromex.nstore.model.PurchaseOrderData;
import com.priromex.nstore.model.PurchaseOrderDataDetails;

import java.util.ArrayList;

/**
 * Local SQLite access for cheques, purchase orders, their detail lines and material transactions.
 * Every method opens "priromex_nstore.db" itself and closes it before returning on the normal path,
 * so no handle is shared between calls.
 */
public class ISTLocalDBStorage {

	/**
	 * Overwrites the cheque row whose chq_id matches and stamps is_synced_to_server with the given
	 * flag. Returns true only when at least one row matched. A missing row is not inserted, and
	 * the method returns false.
	 */
	public boolean updateCheques(Context context, ChequeData chequeData, int isSyncToServer) {
		boolean response = false;
		SQLiteDatabase newDB = context.openOrCreateDatabase("priromex_nstore.db", Context.MODE_PRIVATE, null);
		try {
			ContentValues chequedetails = new ContentValues();
			// Appending "" stores the value as text, so a null getter result is saved as the
			// four-character string "null", not SQL NULL.
			chequedetails.put(ISTTableCreate.COLOUMNS_CHEAUE_DETAILS.chq_id.name(), chequeData.getChq_id()+"");
			chequedetails.put(ISTTableCreate.COLOUMNS_CHEAUE_DETAILS.inv_ref_key.name(), chequeData.getInv_ref_key()+"");
			chequedetails.put(ISTTableCreate.COLOUMNS_CHEAUE_DETAILS.chq_num.name(), chequeData.getChq_num()+"");
			chequedetails.put(ISTTableCreate.COLOUMNS_CHEAUE_DETAILS.chq_date.name(), chequeData.getChq_date()+"");
			chequedetails.put(ISTTableCreate.COLOUMNS_CHEAUE_DETAILS.chq_amount.name(), chequeData.getChq_amount()+"");
			chequedetails.put(ISTTableCreate.COLOUMNS_CHEAUE_DETAILS.bank_name.name(), chequeData.getBank_name()+"");
			// From here on values are put without appending "", so a null field stays SQL NULL in
			// the row. This differs from the fields above.
			chequedetails.put(ISTTableCreate.COLOUMNS_CHEAUE_DETAILS.bank_branch.name(), chequeData.getBank_branch());
			chequedetails.put(ISTTableCreate.COLOUMNS_CHEAUE_DETAILS.payee_name.name(), chequeData.getPayee_name());
			chequedetails.put(ISTTableCreate.COLOUMNS_CHEAUE_DETAILS.acc_no.name(), chequeData.getAcc_no());
			chequedetails.put(ISTTableCreate.COLOUMNS_CHEAUE_DETAILS.status.name(), chequeData.getStatus());
			chequedetails.put(ISTTableCreate.COLOUMNS_CHEAUE_DETAILS.image_name.name(), chequeData.getImageName());
			chequedetails.put(ISTTableCreate.COLOUMNS_CHEAUE_DETAILS.is_synced_to_server.name(), isSyncToServer);
			
			 // The id is bound through "?" rather than pasted into the clause, so any characters
			 // in it are matched literally.
			 int val = newDB.update("nstore_cheque_details", chequedetails, (ISTTableCreate.COLOUMNS_CHEAUE_DETAILS.chq_id.name()+ " = ?"), new String[]{chequeData.getChq_id()+""});
			if(val > 0){
				Log.e("Updatecheque Detail : " + val ,"............................... one cheque detail is updated to the DB .........................");
				response = true;
			}
			newDB.close();	
		} catch (SQLException sqle) {
			Log.e("Update Error", sqle.toString());
			sqle.printStackTrace();
		}
		return response;
	}

	/**
	 * For each order, rows isNewEntry reports as new are inserted and the rest are updated with
	 * is_synced_to_server = 1. An empty list returns true without touching the database.
	 */
	public boolean syncAllPurchaseOrderData(Context context, ArrayList<PurchaseOrderData> purchaseOrderData){
		boolean response = true;

		for(int i=0; i<purchaseOrderData.size(); i++) {
			PurchaseOrderData purchaseOr = purchaseOrderData.get(i);
			boolean isNew = isNewEntry(context, "nstore_purchase_order", ISTTableCreate.COLOUMNS_PURCHASE_ORDER.id.name(), purchaseOr.getId()+"");
			if (isNew) {
				// The call sits left of && so it still runs after an earlier failure. For results
				// true, false, true the method returns false, yet all three rows are written.
				response = insertPurchaseOrderData(context,purchaseOr) &&response;
			}else{
				response = updatePurchseOrderData(context,purchaseOr,1) && response;
			}
		}
		return response;
	}

	/**
	 * Inserts one purchase order as already synced (is_synced_to_server = 1). It returns true even
	 * when the insert threw SQLException; such failures reach only the log.
	 */
	public boolean insertPurchaseOrderData(Context context, PurchaseOrderData purchaseOrderData) {
		SQLiteDatabase newDB = context.openOrCreateDatabase("priromex_nstore.db", Context.MODE_PRIVATE, null);
		SQLiteStatement insert = newDB.compileStatement("insert into nstore_purchase_order"
				+ " (id ,sup_key,sup_name,sup_code,po_no ,po_date,unit_key,created_by,created_on,modified_by,modified_on, is_synced_to_server) "
				+ " values(?,?,?,?,?,?,?,?,?,?,?,?)");
		try {
			// bindString rejects a null argument, so the trailing "" is what lets null fields
			// through, as the text "null". Bind positions 1 to 12 must follow the column list
			// order above.
			insert.bindString(1, purchaseOrderData.getId()+"");
			insert.bindString(2, purchaseOrderData.getSup_key()+"");
			insert.bindString(3, purchaseOrderData.getSup_name()+"");
			insert.bindString(4, purchaseOrderData.getSup_code()+"");
			insert.bindString(5, purchaseOrderData.getPo_no()+"");
			insert.bindString(6, purchaseOrderData.getPo_date()+"");
			insert.bindString(7, purchaseOrderData.getUnit_key()+"");
			insert.bindString(8, purchaseOrderData.getCreated_by()+"");
			insert.bindString(9, purchaseOrderData.getCreated_on()+"");
			insert.bindString(10, purchaseOrderData.getModified_by()+"");
			insert.bindString(11, purchaseOrderData.getModified_on()+"");
			// 1 marks a row that came from the server. Locally created rows use 0 in
			// insertNewPurchaseOrderData.
			insert.bindString(12, 1+"");
			insert.executeInsert();

			Log.e("insertPurchaseOrder" ,"............................... Purchaseorder inserted to the DB .........................");
		} catch (SQLException sqle) {
			Log.e("", sqle.toString());
			sqle.printStackTrace();
		}
		newDB.close();
		return true;
	}

	/**
	 * Inserts a locally created purchase order with is_synced_to_server = 0. Like the synced
	 * insert, it always returns true.
	 */
	public boolean insertNewPurchaseOrderData(Context context, PurchaseOrderData purchaseOrderData) {
		SQLiteDatabase newDB = context.openOrCreateDatabase("priromex_nstore.db", Context.MODE_PRIVATE, null);
		SQLiteStatement insert = newDB.compileStatement("insert into nstore_purchase_order"
				+ " (id ,sup_key,sup_name,sup_code,po_no ,po_date,unit_key,created_by,created_on,modified_by,modified_on, is_synced_to_server) "
				+ " values(?,?,?,?,?,?,?,?,?,?,?,?)");
		try {
			insert.bindString(1, purchaseOrderData.getId() + "");
			insert.bindString(2, purchaseOrderData.getSup_key() + "");
			insert.bindString(3, purchaseOrderData.getSup_name() + "");
			insert.bindString(4, purchaseOrderData.getSup_code() + "");
			insert.bindString(5, purchaseOrderData.getPo_no() + "");
			insert.bindString(6, purchaseOrderData.getPo_date() + "");
			insert.bindString(7, purchaseOrderData.getUnit_key() + "");
			insert.bindString(8, purchaseOrderData.getCreated_by() + "");
			insert.bindString(9, purchaseOrderData.getCreated_on() + "");
			insert.bindString(10, purchaseOrderData.getModified_by() + "");
			insert.bindString(11, purchaseOrderData.getModified_on() + "");
			insert.bindString(12, 0 + "");

			// This runs before executeInsert, so the preference is set even when the insert then
			// fails.
			App.appPreference.setNewDeliveryInvoice(purchaseOrderData.getId());
			insert.executeInsert();

			Log.e("New insert PurchaseOrder","...............................new PurchaseOrder inserted to the DB .........................");
		} catch (SQLException sqle) {
			Log.e("", sqle.toString());
			sqle.printStackTrace();
		}
		newDB.close();
		return true;
	}


	/**
	 * Rewrites every column of the matching purchase order, including id itself. Returns false
	 * when no row has that id.
	 */
	public boolean updatePurchseOrderData(Context context, PurchaseOrderData purchaseOrderData,int isSyncToServer) {
		boolean response = false;
		SQLiteDatabase newDB = context.openOrCreateDatabase("priromex_nstore.db", Context.MODE_PRIVATE, null);
		try {
			ContentValues purchaseOrder = new ContentValues();


			purchaseOrder.put(ISTTableCreate.COLOUMNS_PURCHASE_ORDER.id.name(), purchaseOrderData.getId()+"");
			purchaseOrder.put(ISTTableCreate.COLOUMNS_PURCHASE_ORDER.sup_key.name(), purchaseOrderData.getSup_key()+"");
			purchaseOrder.put(ISTTableCreate.COLOUMNS_PURCHASE_ORDER.sup_name.name(), purchaseOrderData.getSup_name()+"");
			purchaseOrder.put(ISTTableCreate.COLOUMNS_PURCHASE_ORDER.sup_code.name(), purchaseOrderData.getSup_code()+"");
			purchaseOrder.put(ISTTableCreate.COLOUMNS_PURCHASE_ORDER.po_no.name(), purchaseOrderData.getPo_no()+"");
			purchaseOrder.put(ISTTableCreate.COLOUMNS_PURCHASE_ORDER.po_date.name(), purchaseOrderData.getPo_date()+"");
			// These values are put as-is, so nulls become SQL NULL, while the fields above become
			// the text "null".
			purchaseOrder.put(ISTTableCreate.COLOUMNS_PURCHASE_ORDER.unit_key.name(), purchaseOrderData.getUnit_key());
			purchaseOrder.put(ISTTableCreate.COLOUMNS_PURCHASE_ORDER.created_by.name(), purchaseOrderData.getCreated_by());
			purchaseOrder.put(ISTTableCreate.COLOUMNS_PURCHASE_ORDER.created_on.name(), purchaseOrderData.getCreated_on());
			purchaseOrder.put(ISTTableCreate.COLOUMNS_PURCHASE_ORDER.modified_by.name(), purchaseOrderData.getModified_by());
			purchaseOrder.put(ISTTableCreate.COLOUMNS_PURCHASE_ORDER.modified_on.name(), purchaseOrderData.getModified_on());
			purchaseOrder.put(ISTTableCreate.COLOUMNS_PURCHASE_ORDER.is_synced_to_server.name(), isSyncToServer);

			int val = newDB.update("nstore_purchase_order", purchaseOrder, (ISTTableCreate.COLOUMNS_PURCHASE_ORDER.id.name()+ " = ?"), new String[]{purchaseOrderData.getId()+""});
			if(val > 0){
				Log.e("UpdatePurchaseOrder Detail : " + val ,"............................... one PurchaseOrder is updated to the DB .........................");
				response = true;
			}
			newDB.close();	
		} catch (SQLException sqle) {
			Log.e("Update Error", sqle.toString());
			sqle.printStackTrace();
		}
		return response;

	}

	/**
	 * Same per-item new-or-update pass as for orders, against nstore_purchase_order_details.
	 * Results are combined with && so every item is still processed after a failure.
	 */
	public boolean syncAllPurchaseOrderDataDetails(Context context, ArrayList<PurchaseOrderDataDetails> purchaseOrderDataDetails){
		boolean response = true;

		for(int i=0; i<purchaseOrderDataDetails.size(); i++) {
			PurchaseOrderDataDetails purchaseOr = purchaseOrderDataDetails.get(i);
			boolean isNew = isNewEntry(context, "nstore_purchase_order_details", ISTTableCreate.COLOUMNS_PURCHASE_ORDER_DETAILS.id.name(), purchaseOr.getId()+"");
			if (isNew) {
				response = insertPurchaseOrderDataDetails(context,purchaseOrderDataDetails) &&response;
			}else{
				response = updatePurchseOrderDataDetails(context,purchaseOr,1) && response;
			}
		}
		return response;
	}

	/**
	 * Inserts every detail line in the list as synced (is_synced_to_server = 1). One compiled
	 * statement is reused for all rows.
	 */
	public boolean insertPurchaseOrderDataDetails(Context context, ArrayList<PurchaseOrderDataDetails> purchaseOrderData) {
		SQLiteDatabase newDB = context.openOrCreateDatabase("priromex_nstore.db", Context.MODE_PRIVATE, null);
		SQLiteStatement insert = newDB.compileStatement("insert into nstore_purchase_order_details"
				+ " (id,po_id,po_no ,item_name,item_code ,quantity,unit_rate,amount,unit_key,created_by,created_on,modified_by,modified_on, is_synced_to_server) "
				+ " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		// All 14 parameters are rebound on each pass, so no value carries over from the previous
		// row.
		for(int i=0; i<purchaseOrderData.size(); i++) {
			PurchaseOrderDataDetails purchaseOrderDataDetails = purchaseOrderData.get(i);
			try {
				insert.bindString(1, purchaseOrderDataDetails.getId()+"");
				insert.bindString(2, purchaseOrderDataDetails.getPo_id()+"");
				insert.bindString(3, purchaseOrderDataDetails.getPo_no()+"");
				insert.bindString(4, purchaseOrderDataDetails.getItem_name()+"");
				insert.bindString(5, purchaseOrderDataDetails.getItem_code()+"");
				insert.bindString(6, purchaseOrderDataDetails.getQuantity()+"");
				insert.bindString(7, purchaseOrderDataDetails.getUnit_rate()+"");
				insert.bindString(8, purchaseOrderDataDetails.getAmount()+"");
				insert.bindString(9, purchaseOrderDataDetails.getUnit_key()+"");
				insert.bindString(10, purchaseOrderDataDetails.getCreated_by()+"");
				insert.bindString(11, purchaseOrderDataDetails.getCreated_on()+"");
				insert.bindString(12, purchaseOrderDataDetails.getModified_by()+"");
				insert.bindString(13, purchaseOrderDataDetails.getModified_on()+"");
				insert.bindString(14, 1 + "");

				insert.executeInsert();

				Log.e("insertPurchaseOrder" ,"............................... Purchaseorder inserted to the DB .........................");
			} catch (SQLException sqle) {
				Log.e("", sqle.toString());
				sqle.printStackTrace();
			}
		}
		newDB.close();
		return true;
	}

	/**
	 * Inserts locally created detail lines with is_synced_to_server = 0. The return value is
	 * always true.
	 */
	public boolean insertNewPurchaseOrderDataDetails(Context context, ArrayList<PurchaseOrderDataDetails> purchaseOrderData) {
		SQLiteDatabase newDB = context.openOrCreateDatabase("priromex_nstore.db", Context.MODE_PRIVATE, null);
		SQLiteStatement insert = newDB.compileStatement("insert into nstore_purchase_order_details"
				+ " (id,po_id,po_no ,item_name,item_code ,quantity,unit_rate,amount,unit_key,created_by,created_on,modified_by,modified_on, is_synced_to_server) "
				+ " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		for(int i=0; i<purchaseOrderData.size(); i++) {
			PurchaseOrderDataDetails purchaseOrderDataDetails = purchaseOrderData.get(i);
			try {
				insert.bindString(1, purchaseOrderDataDetails.getId()+"");
				insert.bindString(2, purchaseOrderDataDetails.getPo_id()+"");
				insert.bindString(3, purchaseOrderDataDetails.getPo_no()+"");
				insert.bindString(4, purchaseOrderDataDetails.getItem_name()+"");
				insert.bindString(5, purchaseOrderDataDetails.getItem_code()+"");
				insert.bindString(6, purchaseOrderDataDetails.getQuantity()+"");
				insert.bindString(7, purchaseOrderDataDetails.getUnit_rate()+"");
				insert.bindString(8, purchaseOrderDataDetails.getAmount()+"");
				insert.bindString(9, purchaseOrderDataDetails.getUnit_key()+"");
				insert.bindString(10, purchaseOrderDataDetails.getCreated_by()+"");
				insert.bindString(11, purchaseOrderDataDetails.getCreated_on()+"");
				insert.bindString(12, purchaseOrderDataDetails.getModified_by()+"");
				insert.bindString(13, purchaseOrderDataDetails.getModified_on()+"");
				insert.bindString(14, 0 + "");
				// Called once per line and before executeInsert, so it runs even for a line whose
				// insert then throws.
				App.appPreference.setNewDeliveryInvoice(purchaseOrderDataDetails.getId());
				insert.executeInsert();

				Log.e("New insert PurchaseOrderDetails" ,"...............................new PurchaseOrder Details inserted to the DB .........................");
			} catch (SQLException sqle) {
				Log.e("", sqle.toString());
				sqle.printStackTrace();
			}
		}
		newDB.close();
		return true;
	}

	/**
	 * Overwrites the detail line with the matching id. Returns true only when a row was changed.
	 */
	public boolean updatePurchseOrderDataDetails(Context context, PurchaseOrderDataDetails purchaseOrderData,int isSyncToServer) {
		boolean response = false;
		SQLiteDatabase newDB = context.openOrCreateDatabase("priromex_nstore.db", Context.MODE_PRIVATE, null);
		try {
			ContentValues purchaseOrder = new ContentValues();
			purchaseOrder.put(ISTTableCreate.COLOUMNS_PURCHASE_ORDER_DETAILS.id.name(), purchaseOrderData.getId()+"");
			purchaseOrder.put(ISTTableCreate.COLOUMNS_PURCHASE_ORDER_DETAILS.po_id.name(), purchaseOrderData.getPo_id()+"");
			purchaseOrder.put(ISTTableCreate.COLOUMNS_PURCHASE_ORDER_DETAILS.po_no.name(), purchaseOrderData.getPo_no()+"");
			purchaseOrder.put(ISTTableCreate.COLOUMNS_PURCHASE_ORDER_DETAILS.item_name.name(), purchaseOrderData.getItem_name()+"");
			purchaseOrder.put(ISTTableCreate.COLOUMNS_PURCHASE_ORDER_DETAILS.item_code.name(), purchaseOrderData.getItem_code()+"");
			purchaseOrder.put(ISTTableCreate.COLOUMNS_PURCHASE_ORDER_DETAILS.quantity.name(), purchaseOrderData.getQuantity()+"");
			// unit_rate and later fields are put without appending "", so null stays SQL NULL.
			purchaseOrder.put(ISTTableCreate.COLOUMNS_PURCHASE_ORDER_DETAILS.unit_rate.name(), purchaseOrderData.getUnit_rate());
			purchaseOrder.put(ISTTableCreate.COLOUMNS_PURCHASE_ORDER_DETAILS.amount.name(), purchaseOrderData.getAmount());
			purchaseOrder.put(ISTTableCreate.COLOUMNS_PURCHASE_ORDER_DETAILS.unit_key.name(), purchaseOrderData.getUnit_key());
			purchaseOrder.put(ISTTableCreate.COLOUMNS_PURCHASE_ORDER_DETAILS.created_by.name(), purchaseOrderData.getCreated_by());
			purchaseOrder.put(ISTTableCreate.COLOUMNS_PURCHASE_ORDER_DETAILS.created_on.name(), purchaseOrderData.getCreated_on());
			purchaseOrder.put(ISTTableCreate.COLOUMNS_PURCHASE_ORDER_DETAILS.modified_by.name(), purchaseOrderData.getModified_by());
			purchaseOrder.put(ISTTableCreate.COLOUMNS_PURCHASE_ORDER_DETAILS.modified_on.name(), purchaseOrderData.getModified_on());
			purchaseOrder.put(ISTTableCreate.COLOUMNS_PURCHASE_ORDER_DETAILS.is_synced_to_server.name(), isSyncToServer);

			int val = newDB.update("nstore_purchase_order_details", purchaseOrder, (ISTTableCreate.COLOUMNS_PURCHASE_ORDER_DETAILS.id.name()+ " = ?"), new String[]{purchaseOrderData.getId()+""});
			if(val > 0){
				Log.e("UpdatePurchaseOrder Details : " + val ,"............................... one PurchaseOrder Details is updated to the DB .........................");
				response = true;
			}
			newDB.close();
		} catch (SQLException sqle) {
			Log.e("Update Error", sqle.toString());
			sqle.printStackTrace();
		}
		return response;

	}


	/**
	 * New-or-update pass over material transactions, keyed by mi_trans_key. The call is kept left
	 * of && so each item is handled even after an earlier false.
	 */
	public boolean syncAllInventoryLog(Context context, ArrayList<InventoryData> inventoryData) {
		boolean response = true;

		for (int i = 0; i < inventoryData.size(); i++) {
			InventoryData inventoryLog = inventoryData.get(i);
			boolean isNew = isNewEntry(context, "nstore_material_transaction_detail", ISTTableCreate.COLOUMNS_INVENTORY_MASTER.mi_trans_key.name(), inventoryLog.getMi_trans_key()+"");
			if (isNew) {
				response = insertInventoryDetails(context, inventoryData) && response;
			} else {
				response = updateInventory(context,inventoryLog,1) && response;
			}
		}
		return response;
	}

	/**
	 * Bulk insert of material transactions that came from the server. A row that throws is logged
	 * and skipped, and the method always returns true.
	 */
	public boolean insertInventoryDetails(Context context, ArrayList<InventoryData> log) {
		SQLiteDatabase newDB = context.openOrCreateDatabase("priromex_nstore.db", Context.MODE_PRIVATE, null);
		SQLiteStatement insert = newDB.compileStatement("insert into nstore_material_transaction_detail"
				+
				" ( mi_trans_key, mi_key_ref,item_code,product_name, mi_trans_date, parent_inv_ref, parent_inv_det_ref, mi_trans_type,\n        unit_key, mi_qty, purchase_ulc,selling_price, total_value, status, qty_in, qty_out, value_in, value_out,billed_status,is_synced_to_server ) "
				+
				" values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		for (int i = 0; i < log.size(); i++) {
			InventoryData inventoryData = log.get(i);
			try {
				insert.bindString(1, inventoryData.getMi_trans_key() + "");
				insert.bindString(2, inventoryData.getMi_key_ref() + "");
				insert.bindString(3, inventoryData.getItem_code() + "");
				insert.bindString(4, inventoryData.getProduct_name() + "");
				insert.bindString(5, inventoryData.getMi_trans_date() + "");
				insert.bindString(6, inventoryData.getParent_inv_ref() + "");
				insert.bindString(7, inventoryData.getParent_inv_det_ref() + "");
				insert.bindString(8, inventoryData.getMi_trans_type() + "");
				insert.bindString(9, inventoryData.getUnit_key() + "");
				insert.bindString(10, inventoryData.getMi_qty() + "");
				insert.bindString(11, inventoryData.getPurchase_ulc() + "");
				insert.bindString(12, inventoryData.getSelling_price() + "");
				insert.bindString(13, inventoryData.getTotal_value() + "");
				insert.bindString(14, inventoryData.getStatus() + "");
				insert.bindString(15, inventoryData.getQty_in() + "");
				insert.bindString(16, inventoryData.getQty_out() + "");
				insert.bindString(17, inventoryData.getValue_in() + "");
				insert.bindString(18, inventoryData.getValue_out() + "");
				// billed_status and is_synced_to_server are both fixed at 1 here, whatever the
				// incoming object holds.
				insert.bindString(19, 1 + "");
				insert.bindString(20, 1 + "");

				insert.executeInsert();

				Log.e("insertInventorys", "............................... New Inventory inserted to the DB .........................");
			} catch (SQLException sqle) {
				Log.e("", sqle.toString());
				sqle.printStackTrace();
			}
		}
		newDB.close();
		return true;
	}

	/**
	 * Inserts one locally created material transaction with is_synced_to_server = 0. billed_status
	 * is taken from the object instead of fixed at 1.
	 */
	public boolean insertNewMaterialTransDetails(Context context, InventoryData log) {
		SQLiteDatabase newDB = context.openOrCreateDatabase("priromex_nstore.db", Context.MODE_PRIVATE, null);
		SQLiteStatement insert = newDB.compileStatement("insert into nstore_material_transaction_detail"
				+
				" ( mi_trans_key, mi_key_ref,item_code,product_name, mi_trans_date, parent_inv_ref, parent_inv_det_ref, mi_trans_type,\n        unit_key, mi_qty, purchase_ulc,selling_price, total_value, status, qty_in, qty_out, value_in, value_out,billed_status,is_synced_to_server ) "
				+
				" values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

		try {
			insert.bindString(1, log.getMi_trans_key() + "");
			insert.bindString(2, log.getMi_key_ref() + "");
			insert.bindString(3, log.getItem_code() + "");
			insert.bindString(4, log.getProduct_name() + "");
			insert.bindString(5, log.getMi_trans_date() + "");
			insert.bindString(6, log.getParent_inv_ref() + "");
			insert.bindString(7, log.getParent_inv_det_ref() + "");
			insert.bindString(8, log.getMi_trans_type() + "");
			insert.bindString(9, log.getUnit_key() + "");
			insert.bindString(10, log.getMi_qty() + "");
			insert.bindString(11, log.getPurchase_ulc() + "");
			insert.bindString(12, log.getSelling_price() + "");
			insert.bindString(13, log.getTotal_value() + "");
			insert.bindString(14, log.getStatus() + "");
			insert.bindString(15, log.getQty_in() + "");
			insert.bindString(16, log.getQty_out() + "");
			insert.bindString(17, log.getValue_in() + "");
			insert.bindString(18, log.getValue_out() + "");
			insert.bindString(19, log.getBilled_status() + "");
			insert.bindString(20, 0 + "");

			insert.executeInsert();
			// Placed after executeInsert, so the preference is updated only when the insert did
			// not throw. This is the reverse of the order used for new purchase orders.
			App.appPreference.setNewDeliveryInvoice(log.getMi_trans_key());

			Log.e("insertInventorys","............................... New Inventory inserted to the DB .........................");

		} catch (SQLException sqle) {
			Log.e("", sqle.toString());
			sqle.printStackTrace();
		}
		newDB.close();
		return true;
	}
}
