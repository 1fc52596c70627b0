package com.priromex.nstore.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import com.priromex.nstore.app.App;
import com.priromex.nstore.model.ChequeData;
import com.priromex.nstore.model.CustomerData;
import com.priromex.nstore.model.ProductData;

import java.util.ArrayList;

/**
 * Every method opens priromex_nstore.db itself with openOrCreateDatabase and closes it before
 * returning, so no connection is held across calls; the sync loops therefore open and close the
 * file once or more per record. Values are bound or put as Java strings, so columns receive text
 * rather than numeric values unless noted.
 */
public class ISTLocalDBStorage {

    // ===== UPDATE PRODUCTS =====
    // Updates an existing product record in the local SQLite database.
    // params:
    //   context : Context
    //   data    : ProductData object whose fields will be written into the row
    //   syncFlag: int (0 or 1) to set as "is_synced_to_server" column value
    // returns: boolean (true if at least one row was updated)
    public boolean updateProducts(Context context, ProductData data, int syncFlag) {
        boolean isDataUpdated = false;
        SQLiteDatabase sqlite = context.openOrCreateDatabase("priromex_nstore.db", Context.MODE_PRIVATE, null);
        try {
            String WHERE_PRODUCT = ISTTableCreate.COLOUMNS_PRODUCT_MASTER.mi_key.name() + " = ?";
            ContentValues values = new ContentValues();
            // Every value but pv, bv, dp and the sync flag goes through +"" string concatenation,
            // so a null field is stored as the four-letter text "null", not SQL NULL, and numbers
            // are stored as their text form, e.g. a rate of 12.5 becomes "12.5". mi_key is written
            // back with the same value it is matched on, so the row's key never changes.
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.mi_key.name(), data.getMi_key() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.u_item_code.name(), data.getU_item_code() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.item_code.name(), data.getItem_code() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.thickness_dia.name(), data.getThickness_dia() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.color_code.name(), data.getColor_code() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.manu_code.name(), data.getManu_code() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.material_type_code.name(), data.getMaterial_type_code() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.remarks.name(), data.getRemarks() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.short_desc.name(), data.getShort_desc() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.long_desc.name(), data.getLong_desc() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.type.name(), data.getType() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.rate.name(), data.getRate() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.active_status.name(), data.getActive_status() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.status.name(), data.getStatus() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.unit_key.name(), data.getUnit_key() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.item_type.name(), data.getItem_type() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.juice_type.name(), data.getJuice_type() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.route_she_seq.name(), data.getRoute_she_seq() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.short_name.name(), data.getShort_name() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.disorder.name(), data.getDisorder() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.display_code.name(), data.getDisplay_code() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.reorder_qty.name(), data.getReorder_qty() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.tariff_code.name(), data.getTariff_code() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.del_pur_duration.name(), data.getDel_pur_duration() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.item_key.name(), data.getItem_key() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.thickness_dia_key.name(), data.getThickness_dia_key() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.color_key.name(), data.getColor_key() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.manu_key.name(), data.getManu_key() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.material_type_key.name(), data.getMaterial_type_key() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.tally_item_desc.name(), data.getTally_item_desc() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.min_inventary.name(), data.getMin_inventary() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.min_reodr_qty.name(), data.getMin_reodr_qty() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.max_reodr_qty.name(), data.getMax_reodr_qty()+"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.max_inventar.name(), data.getMax_inventar() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.list_price.name(), data.getList_price() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.standard_price.name(), data.getStandard_price() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.mrp_rate.name(), data.getMrp_rate() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.basic_pur_cost.name(), data.getBasic_pur_cost() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.stock_trnf_price.name(), data.getStock_trnf_price() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.item_moving_status.name(), data.getItem_moving_status() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.bom.name(), data.getBom() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.catalog_no.name(), data.getCatalog_no() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.min_reodr_level.name(), data.getMin_reodr_level() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.max_stock_level.name(), data.getMax_stock_level() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.item_type_key.name(), data.getItem_type_key() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.category7_key.name(), data.getCategory7_key() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.grade_desc.name(), data.getGrade_desc() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.tariff_sh_no.name(), data.getTariff_sh_no() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.lp_tax_key.name(), data.getLp_tax_key() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.op_tax_key.name(), data.getOp_tax_key() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.discount_per.name(), data.getDiscount_per() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.cess.name(), data.getCess() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.gst_percentage.name(), data.getGst_percentage() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.hsn_no.name(), data.getHsn_no() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.item_base_unit.name(), data.getItem_base_unit() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.item_package_unit.name(), data.getItem_package_unit() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.item_pack_to_base_conversion.name(), data.getItem_pack_to_base_conversion() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.video_url.name(), data.getVideo_url() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.image_url.name(), data.getImage_url() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.faq.name(), data.getFaq() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.rating.name(), data.getRating() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.review.name(), data.getReview() +"");
            // pv, bv and dp skip the +"" conversion, so ContentValues stores them with the type
            // their getters return rather than as text, unlike every other column here.
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.pv.name(), data.getPv() );
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.bv.name(), data.getBv() );
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.dp.name(), data.getDp() );
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.created_by.name(), data.getCreated_by() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.created_on.name(), data.getCreated_on() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.modified_by.name(), data.getModified_by() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.modified_on.name(), data.getModified_on() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.commodity_ref_key.name(), data.getCommodity_ref_key() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.is_synced_to_server.name(), syncFlag);


            // Only an existing row with this mi_key is changed; if none matches, nothing is
            // inserted and the method returns false. The key is bound as text, so a null mi_key
            // matches a row keyed "null".
            int affected_rows =  sqlite.update("nstore_product_master", values, WHERE_PRODUCT, new String[]{data.getMi_key() + ""});
            if(affected_rows > 0) {
                Log.e("Updateupdate product affected_rows : " + affected_rows, "...............................product details is updated to the DB .........................");
                isDataUpdated = true;
            }

            sqlite.close();
        } catch (SQLException ex) {
            Log.e("Update Error", ex.toString());
            ex.printStackTrace();
        }
        return isDataUpdated;
    }

    // ===== SYNC ALL CUSTOMER LOG =====
    // Iterates over a list of CustomerData and either inserts new records or updates existing records.
    // params:
    //   context  : Context
    //   customer : ArrayList<CustomerData> list of customers to sync
    // returns: boolean (true if all operations succeeded)
    public boolean syncAllCustomerLog(Context context, ArrayList<CustomerData> customer) {
        boolean isdatainserted = true;
        CustomerData data = null;
        for(int i=0; i<customer.size(); i++) {
            data = customer.get(i);
            // isNewEntry is asked per record whether this cus_key is already stored; new keys are
            // inserted, existing ones updated with sync flag 1, because these records came from
            // the server. An empty list does no work and returns true.
            boolean newEntry = isNewEntry(context,
                    "nstore_customer_master", ISTTableCreate.COLOUMNS_CUSTOMER_MASTER.cus_key.name(),
                    data.getCustomerkey() + "");

            // The call sits before the && so it runs for every record even after an earlier one
            // has failed; swapping the operands would let short-circuiting skip all later records
            // once the flag turns false. The insert methods always return true, so only an update
            // returning false can make the overall result false.
            if(newEntry)
                isdatainserted = insertCustomerDetails(context, data) && isdatainserted;
            else
                isdatainserted = updateCustomers(context, data, 1) && isdatainserted;
        }
        return isdatainserted;
    }

    // ===== INSERT CUSTOMER DETAILS =====
    // Inserts a single CustomerData record into local DB marked as synced.
    // params:
    //   context  : Context
    //   customer : CustomerData object
    // returns: boolean (always true)
    public boolean insertCustomerDetails(Context context, CustomerData customer) {
        SQLiteDatabase sqlite = context.openOrCreateDatabase("priromex_nstore.db", Context.MODE_PRIVATE, null);
        SQLiteStatement stmt = sqlite.compileStatement("insert into nstore_customer_master (cus_key , cus_name , email , cus_phone , unit_key , is_synced_to_server )  values(?,?,?,?,?,?)");
        try {
            // Each field goes through +"" before binding, so a null getter result is stored as the
            // text "null" rather than SQL NULL.
            stmt.bindString(1, customer.getCustomerkey() + "");
            stmt.bindString(2, customer.getCustomerName() + "");
            stmt.bindString(3, customer.getEmail() + "");
            stmt.bindString(4, customer.getCustomerPhone() + "");
            stmt.bindString(5, customer.getUnit_key() + "");
            // The sync flag is bound as the text "1", marking rows that arrive from the server as
            // already synced; insertNewCustomerDetails binds "0" for rows created on the device.
            stmt.bindString(6, "1");
            stmt.executeInsert();
            Log.e("insertCustomers", "............................... Customers inserted to the DB .........................");
        } catch (SQLException ex) {
            Log.e("", ex.toString());
            ex.printStackTrace();
        }
        sqlite.close();
        return true;
    }

    // ===== INSERT NEW CUSTOMER DETAILS =====
    // Inserts a new customer record into the DB marked as not yet synced to the server.
    // params:
    //   context : Context
    //   data    : CustomerData object
    // returns: boolean (always true)
    public boolean insertNewCustomerDetails(Context context, CustomerData data) {
        SQLiteDatabase sqlite = context.openOrCreateDatabase("priromex_nstore.db", Context.MODE_PRIVATE, null);
        SQLiteStatement stmt = sqlite.compileStatement("insert into nstore_customer_master (cus_key , cus_name , email , cus_phone , unit_key , is_synced_to_server )  values(?,?,?,?,?,?)");
        try {
            // Null fields become the text "null" through the +"" conversion, the same as in
            // insertCustomerDetails.
            stmt.bindString(1, data.getCustomerkey() + "");
            stmt.bindString(2, data.getCustomerName() + "");
            stmt.bindString(3, data.getEmail() + "");
            stmt.bindString(4, data.getCustomerPhone() + "");
            stmt.bindString(5, data.getUnit_key() + "");
            // "0" marks this customer as created locally and still pending upload, as opposed to
            // the "1" used for records received from the server.
            stmt.bindString(6, "0");
            // The preference is written before executeInsert runs, so it stays set even when the
            // insert throws and is caught below.
            App.appPreference.setNewDeliveryInvoice(data.getCustomerkey());
            stmt.executeInsert();
            Log.e("New insert Customers", "...............................new Customers inserted to the DB .........................");
        } catch (SQLException ex) {
            Log.e("", ex.toString());
            ex.printStackTrace();
        }
        sqlite.close();
        return true;
    }

    // ===== UPDATE CUSTOMERS =====
    // Updates an existing customer's details in the DB based on cus_key.
    // params:
    //   context     : Context
    //   update_data : CustomerData object with new values
    //   syncFlag    : int (0 or 1) to set is_synced_to_server column
    // returns: boolean
    public boolean updateCustomers(Context context, CustomerData update_data, int syncFlag) {
        boolean isDataUpdated = false;
        SQLiteDatabase sqlite = context.openOrCreateDatabase("priromex_nstore.db", Context.MODE_PRIVATE, null);
        try {
            String WHERE_PRODUCT = ISTTableCreate.COLOUMNS_CUSTOMER_MASTER.cus_key.name() + " = ?";
            ContentValues values = new ContentValues();
            // cus_key is rewritten with the same value it is matched on below, so the update never
            // moves a row to a different key.
            values.put(ISTTableCreate.COLOUMNS_CUSTOMER_MASTER.cus_key.name(), update_data.getCustomerkey() +"");
            values.put(ISTTableCreate.COLOUMNS_CUSTOMER_MASTER.cus_name.name(), update_data.getCustomerName() +"");
            values.put(ISTTableCreate.COLOUMNS_CUSTOMER_MASTER.email.name(), update_data.getEmail() +"");
            values.put(ISTTableCreate.COLOUMNS_CUSTOMER_MASTER.cus_phone.name(), update_data.getCustomerPhone() +"");
            values.put(ISTTableCreate.COLOUMNS_CUSTOMER_MASTER.unit_key.name(), update_data.getUnit_key() +"");
            values.put(ISTTableCreate.COLOUMNS_CUSTOMER_MASTER.is_synced_to_server.name(), syncFlag);

            // Zero matching rows means nothing is written and false is returned;
            // syncAllCustomerLog relies on this result to report failure.
            int affected_rows =  sqlite.update("nstore_customer_master", values, WHERE_PRODUCT, new String[]{update_data.getCustomerkey() + ""});
            if(affected_rows > 0) {
                Log.e("UpdateCustomer Detail : " + affected_rows, "............................... one customer detail is updated to the DB .........................");
                isDataUpdated = true;
            }

            sqlite.close();
        } catch (SQLException ex) {
            Log.e("Update Error", ex.toString());
            ex.printStackTrace();
        }
        return isDataUpdated;
    }

    // ===== UPDATE CUSTOMER DETAILS (Simple) =====
    // Updates customer name and email for a given phone number.
    // params:
    //   context  : Context
    //   KEY_CODE : String phone number
    //   name     : String new name
    //   email    : String new email
    //   sync     : int (0 or 1) is_synced flag
    // returns: boolean
    public boolean updateCustomerDetails(Context context, String KEY_CODE, String name, String email, int sync) {
        boolean isDataUpdated = false;
        SQLiteDatabase sqlite = context.openOrCreateDatabase("priromex_nstore.db", Context.MODE_PRIVATE, null);
        try {
            // phone number is bound as an argument rather than spliced into the clause
            String WHERE_UPDATE = ISTTableCreate.COLOUMNS_CUSTOMER_MASTER.cus_phone.name() + " = ?";
            ContentValues values = new ContentValues();
            // name and email pass through +"", so null arguments are stored as "null" text rather
            // than clearing the column.
            values.put(ISTTableCreate.COLOUMNS_CUSTOMER_MASTER.cus_name.name(), name+"");
            values.put(ISTTableCreate.COLOUMNS_CUSTOMER_MASTER.email.name(), email+"");
            values.put(ISTTableCreate.COLOUMNS_CUSTOMER_MASTER.is_synced_to_server.name(), sync);
            // Matching is on cus_phone, not cus_key, so every customer row sharing this phone
            // number gets the same name, email and sync flag, and affected_rows can be more than
            // one. A null name or email is stored as the text "null".
            int affected_rows =  sqlite.update("nstore_customer_master", values, WHERE_UPDATE, new String[]{KEY_CODE + ""});
            if(affected_rows > 0) {
                Log.e("UpdateCustomer Detail : " + affected_rows, "............................... one customer detail is updated to the DB .........................");
                isDataUpdated = true;
            }

            sqlite.close();
        } catch (SQLException ex) {
            Log.e("Update Error", ex.toString());
            ex.printStackTrace();
        }
        return isDataUpdated;
    }

    // ===== SYNC ALL CHEQUE LOG =====
    // Iterates over a list of ChequeData and either inserts or updates them in local DB.
    // params:
    //   context  : Context
    //   cheques  : ArrayList<ChequeData>
    // returns: boolean
    public boolean syncAllChequeLog(Context context, ArrayList<ChequeData> cheques) {
        boolean isdatainserted = true;
        ChequeData chequeData = null;
        for(int i=0; i<cheques.size(); i++) {
            chequeData = cheques.get(i);

            // Cheques are matched on chq_id; records already stored are updated with sync flag 1,
            // others inserted as synced. An empty list returns true without opening the database.
            boolean newEntry = isNewEntry(context,
                    "nstore_cheque_details", ISTTableCreate.COLOUMNS_CHEAUE_DETAILS.chq_id.name(),
                    chequeData.getChq_id() + "");

            // The call comes before the && for the same reason as in the customer loop: every
            // cheque is written even after a failure. Only the update branch can turn the result
            // false, because insertChequeDetails always returns true.
            if(newEntry)
                isdatainserted = insertChequeDetails(context, chequeData) && isdatainserted;
            else
                isdatainserted = updateCheques(context, chequeData, 1) && isdatainserted;
        }
        return isdatainserted;
    }

    // ===== INSERT CHEQUE DETAILS =====
    // Inserts a single ChequeData record into the local DB marked as synced.
    // params:
    //   context : Context
    //   cheque  : ChequeData object
    // returns: boolean (always true)
    public boolean insertChequeDetails(Context context, ChequeData cheque) {
        SQLiteDatabase sqlite = context.openOrCreateDatabase("priromex_nstore.db", Context.MODE_PRIVATE, null);
        SQLiteStatement stmt = sqlite.compileStatement("insert into nstore_cheque_details (chq_id, inv_ref_key,chq_num,chq_date,chq_amount,bank_name,bank_branch,payee_name,acc_no,status,image_name, is_synced_to_server )  values(?,?,?,?,?,?,?,?,?,?,?,?)");
        try {
            // A null chq_id is bound as the text "null", the same string the sync loop passes to
            // isNewEntry for the same record.
            stmt.bindString(1, cheque.getChq_id() + "");
            stmt.bindString(2, cheque.getInv_ref_key() + "");
            stmt.bindString(3, cheque.getChq_num() + "");
            stmt.bindString(4, cheque.getChq_date() + "");
            // The amount is bound as a string, e.g. 1500.0 is stored as "1500.0", so it is stored
            // as text and not as a numeric value.
            stmt.bindString(5, cheque.getChq_amount() + "");
            stmt.bindString(6, cheque.getBank_name() + "");
            stmt.bindString(7, cheque.getBank_branch() + "");
            stmt.bindString(8, cheque.getPayee_name() + "");
            stmt.bindString(9, cheque.getAcc_no() + "");
            stmt.bindString(10, cheque.getStatus() + "");
            stmt.bindString(11, cheque.getImageName() + "");
            // Bound as text "1" so cheques received from the server are not treated as pending
            // upload.
            stmt.bindString(12, "1");
            stmt.executeInsert();
            Log.e("insertCheque", "............................... cheque inserted to the DB .........................");
        } catch (SQLException ex) {
            Log.e("", ex.toString());
            ex.printStackTrace();
        }
        sqlite.close();
        return true;
    }

    // ===== INSERT NEW CHEQUE DETAILS =====
    // Inserts a new cheque record into local DB, marked as not yet synced.
    // params:
    //   context : Context
    //   data    : ChequeData object
    // returns: boolean (always true)
    public boolean insertNewChequeDetails(Context context, ChequeData data) {
        SQLiteDatabase sqlite = context.openOrCreateDatabase("priromex_nstore.db", Context.MODE_PRIVATE, null);
        SQLiteStatement stmt = sqlite.compileStatement("insert into nstore_cheque_details (chq_id, inv_ref_key,chq_num,chq_date,chq_amount,bank_name,bank_branch,payee_name,acc_no,status,image_name, is_synced_to_server )  values(?,?,?,?,?,?,?,?,?,?,?,?)");
        try {
            stmt.bindString(1, data.getChq_id() + "");
            stmt.bindString(2, data.getInv_ref_key() + "");
            stmt.bindString(3, data.getChq_num() + "");
            stmt.bindString(4, data.getChq_date() + "");
            stmt.bindString(5, data.getChq_amount() + "");
            stmt.bindString(6, data.getBank_name() + "");
            stmt.bindString(7, data.getBank_branch() + "");
            stmt.bindString(8, data.getPayee_name() + "");
            stmt.bindString(9, data.getAcc_no() + "");
            stmt.bindString(10, data.getStatus() + "");
            stmt.bindString(11, data.getImageName() + "");
            // "0" leaves the cheque marked as not yet sent to the server.
            stmt.bindString(12, "0");
            // As with customers, the preference is set before the insert executes, so a failed
            // insert does not undo it. It receives the cheque id here, not a customer key.
            App.appPreference.setNewDeliveryInvoice(data.getChq_id());
            stmt.executeInsert();
            Log.e("New insert Cheques", "...............................new cheques inserted to the DB .........................");
        } catch (SQLException ex) {
            Log.e("", ex.toString());
            ex.printStackTrace();
        }
        sqlite.close();
        return true;
    }

}
