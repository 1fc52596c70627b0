/*
 * Keeps the app's local SQLite store: createDataBase builds tables and reporting views, and most
 * other methods read, insert, update or delete rows, opening the app-private database file by name
 * within each call. Server data comes in through the sync methods, which ask isNewEntry per
 * record, then insert with is_synced_to_server 1 or update with the flag they are given. Records
 * made on the device are inserted with flag 0; after upload the updateNew methods swap the local
 * key for the server key in that row and in rows that refer to it. Cursor readers return null for
 * no match, else a cursor already on its first row.
 */
package com.priromex.nstore.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;
import android.util.Log;

import com.priromex.nstore.app.App;
import com.priromex.nstore.db.ISTTableCreate.COLOUMNS_CREDIT_DETAILS;
import com.priromex.nstore.db.ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER;
import com.priromex.nstore.db.ISTTableCreate.COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER;
import com.priromex.nstore.db.ISTTableCreate.COLOUMNS_INVENTORY_MASTER;
import com.priromex.nstore.db.ISTTableCreate.COLOUMNS_R_ITEM_MASTER;
import com.priromex.nstore.model.ChequeData;
import com.priromex.nstore.model.CreditData;
import com.priromex.nstore.model.CustomerData;
import com.priromex.nstore.model.DeliveryDetailsData;
import com.priromex.nstore.model.DeliveryItemData;
import com.priromex.nstore.model.InventoryData;
import com.priromex.nstore.model.Order;
import com.priromex.nstore.model.OrderItem;
import com.priromex.nstore.model.ProductData;
import com.priromex.nstore.model.PurchaseOrderData;
import com.priromex.nstore.model.PurchaseOrderDataDetails;
import com.priromex.nstore.model.ReceiveInvoiceData;
import com.priromex.nstore.model.ReceiveInvoiceDetails;
import com.priromex.nstore.model.SalesOrder;
import com.priromex.nstore.model.SupplierData;
import com.priromex.nstore.model.SupplierPayment;
import com.priromex.nstore.utility.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * The only field is the mLog logger; every database handle is opened and dropped inside a single
 * call, so two calls on this class are linked only through the rows they leave in the database
 * file and the values callers pass between them.
 */
public class ISTLocalDBStorage {
    //open or create the local database and create its tables and views
    public void createDataBase(Context context){
        // Every create uses IF NOT EXISTS, so calling this on each start leaves existing data
        // alone, but a table already on the device keeps its old columns: adding a column to one
        // of these strings changes nothing for an existing install. All statements share one try
        // block, so the first failing statement skips every table and view after it. Most tables
        // key on an INTEGER PRIMARY KEY filled from the model objects; nstore_sales_order uses
        // AUTOINCREMENT and nstore_sales_order_item a composite key of so_key_ref and so_item_key.
        try{
            // The same file name is opened by every data method in this class, so renaming it here
            // alone would leave the readers on a different, empty file. The views below select
            // from nstore_product_master, nstore_material_transaction_detail,
            // nstore_delivery_invoice and nstore_credit_details, which is why they are created
            // after those tables.
            SQLiteDatabase sqLiteDatabase = context.openOrCreateDatabase("priromex_nstore.db", context.MODE_PRIVATE, null);
            //creating nstore_product_master table
            sqLiteDatabase.execSQL("create table if not exists nstore_product_master"+
                    "("+
                    " mi_key "+" INTEGER PRIMARY KEY NOT NULL "+" , "+
                    " u_item_code VARCHAR(100) NOT NULL "+" , "+
                    " item_code VARCHAR(300) NOT NULL "+" , "+
                    " thickness_dia "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " color_code "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " manu_code "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " material_type_code "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " remarks"+" TEXT "+" , "+
                    " short_desc "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " long_desc "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " type "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " rate "+" NUMERIC DEFAULT '0.00' "+" , "+
                    " active_status "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " status "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " unit_key "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " item_type "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " juice_type "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " route_she_seq "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " short_name "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " disorder "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " display_code "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " reorder_qty "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " tariff_code "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " del_pur_duration "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " item_key "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " thickness_dia_key "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " color_key "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " manu_key "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " material_type_key "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " tally_item_desc "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " min_inventary "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " min_reodr_qty "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " max_reodr_qty "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " max_inventar "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " list_price "+" NUMERIC DEFAULT '0.00' "+" , "+
                    " standard_price "+" NUMERIC DEFAULT '0.00' "+" , "+
                    " mrp_rate "+" NUMERIC DEFAULT '0.00' "+" , "+
                    " basic_pur_cost "+" NUMERIC DEFAULT '0.00' "+" , "+
                    " stock_trnf_price "+" NUMERIC DEFAULT '0.00' "+" , "+
                    " item_moving_status "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " bom "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " catalog_no "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " min_reodr_level "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " max_stock_level "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " item_type_key "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " category7_key "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " grade_desc "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " tariff_sh_no "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " lp_tax_key "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " op_tax_key "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " discount_per "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " cess "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " gst_percentage "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " hsn_no "+" VARCHAR(30) DEFAULT '' "+" , "+
                    " item_base_unit "+" VARCHAR(10) DEFAULT '' "+" , "+
                    " item_package_unit "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " item_pack_to_base_conversion "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " video_url "+" VARCHAR(150) DEFAULT '' "+" , "+
                    " image_url "+" VARCHAR(150) DEFAULT '' "+" , "+
                    " faq "+" VARCHAR(150) DEFAULT '' "+" , "+
                    " rating "+" VARCHAR(150) DEFAULT '' "+" , "+
                    " review "+" VARCHAR(150) DEFAULT '' "+" , "+
                    " pv "+" NUMERIC DEFAULT '0' "+" , "+
                    " bv "+" NUMERIC DEFAULT '0' "+" , "+
                    " dp "+" NUMERIC DEFAULT '0' "+" , "+
                    " created_by "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " created_on "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " modified_by "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " modified_on "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " commodity_ref_key "+" VARCHAR(100) DEFAULT '' "+" ,  "+" is_synced_to_server"+" int DEFAULT '0'"+
                    "); ");


            //creating nstore_customer_master table
            sqLiteDatabase.execSQL("create table if not exists nstore_customer_master"+
                    "("+
                    " cus_key"+" INTEGER PRIMARY KEY NOT NULL "+" , "+
                    " cus_name "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " email "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " cus_phone "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " unit_key "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " loyalty_points "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " is_synced_to_server "+" int DEFAULT '0'"+
                    "); ");

            //creating nstore_material_transaction_detail
            sqLiteDatabase.execSQL("create table if not exists nstore_material_transaction_detail"+
                    "("+
                    " mi_trans_key"+" INTEGER PRIMARY KEY NOT NULL "+" , "+
                    " mi_key_ref "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " item_code "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " product_name "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " mi_trans_date "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " parent_inv_ref "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " parent_inv_det_ref "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " mi_trans_type "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " unit_key "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " mi_qty "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " purchase_ulc "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " selling_price "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " total_value "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " status "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " qty_in "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " qty_out "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " value_in "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " value_out "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " billed_status "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " is_synced_to_server "+" int DEFAULT '0'"+
                    "); ");

            //creating nstore_delivery_invoice
            sqLiteDatabase.execSQL("create table if not exists nstore_delivery_invoice"+
                    "("+
                    " di_key"+" INTEGER PRIMARY KEY NOT NULL "+" , "+
                    " invoice_no "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " client_code "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " inv_date "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " trans_type "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " total_amount "+" NUMERIC DEFAULT '0.00' "+" , "+
                    " unit_key "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " payment_status "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " entered_date_time "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " removal_date_time "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " status "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " paid_amount "+" NUMERIC DEFAULT '0.00' "+" , "+
                    " amount_to_pay "+" NUMERIC DEFAULT '0.00' "+" , "+
                    " bill_value "+" NUMERIC DEFAULT '0.00' "+" , "+
                    " entered_by "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " ac_year_key "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " gst_amount "+" NUMERIC DEFAULT '0.00' "+" , "+
                    " cess_amount "+" NUMERIC DEFAULT '0.00' "+" , "+
                    " modified_by "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " modified_on "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " trans_id "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " sub_total "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " payment_mode "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " offer_amount "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " discount_amount "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " invoice_time "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " display_status "+" VARCHAR(10) DEFAULT '' "+" , "+
                    " is_synced_to_server "+" int DEFAULT '0', "+
                    " so_key "+"  INTEGER  default '',  "+
                    " delivery_partner_name"+"  varchar(100)   default '',  "+
                    " delivery_partner_phone"+" varchar(15)   default '', "+
                    " delivery_partner_location"+"  varchar(100) default '', "+
                    "pin_to_delivery_partner " +" varchar(20) default '' "+
                    "); ");

            //creating nstore_di_item_details
            sqLiteDatabase.execSQL("create table if not exists nstore_di_item_details"+
                    "("+
                    " did_u_key "+" INTEGER PRIMARY KEY NOT NULL "+" ,"+
                    "di_key "+" INTEGER DEFAULT '0',"+
                    "u_item_code "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " qty "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " rate_p_unit "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " item_total "+" NUMERIC DEFAULT '0.00' "+" , "+
                    " unit_key "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " status "+" VARCHAR(20) DEFAULT '' "+" , "+
                    " product_name "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " gst_percentage "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " gst_value "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " discount_per "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " discounted_rate "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " discount_state "+" VARCHAR(2) DEFAULT '' "+" , "+
                    " is_synced_to_server "+" int DEFAULT '0'"+
                    "); ");

            //creating nstore_received_invoice
            sqLiteDatabase.execSQL("create table if not exists nstore_received_invoice "+
                    "("+
                    " ri_key"+" INTEGER PRIMARY KEY NOT NULL "+" , "+
                    " sup_code "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " invoice_no "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " inv_date "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " received_date "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " inv_type "+" NUMERIC DEFAULT '0.00' "+" , "+
                    " total_amount "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " unit_key "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " status "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " paid_amount "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " amount_to_pay "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " bill_value "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " entered_by "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " entered_date_time "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " ac_year_key "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " grn_no "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " grn_date "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " grn_type "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " is_synced_to_server "+" int DEFAULT '0'"+
                    "); ");

            //creating nstore_ri_item_details
            sqLiteDatabase.execSQL("create table if not exists nstore_ri_item_details"+
                    "("+
                    "ri_key "+" INTEGER DEFAULT '0',"+
                    " rid_u_key "+" INTEGER PRIMARY KEY NOT NULL "+" , "+
                    " u_item_code "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " received_qty "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " rate_per_no "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " total "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " unit_key "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " ulc "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " status "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " ri_item_status "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " mi_key "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " is_synced_to_server "+" int DEFAULT '0'"+
                    "); ");

            //creating nstore_supplier_details
            sqLiteDatabase.execSQL("create table if not exists nstore_supplier_details"+
                    "("+
                    " sup_key"+" INTEGER PRIMARY KEY NOT NULL "+" , "+
                    " sup_code "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " sup_name "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " sup_phone "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " unit_key "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " status "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " supplier_type "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " gst_no "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " created_by "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " created_on "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " is_synced_to_server "+" int DEFAULT '0'"+
                    "); ");

            //creating nstore_supplier_payment
            sqLiteDatabase.execSQL("create table if not exists nstore_supplier_payment"+
                    "("+
                    " sp_key"+" INTEGER PRIMARY KEY NOT NULL "+" , "+
                    " sup_key "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " sup_name "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " sup_phone "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " unit_key "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " date "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " purchase_amount "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " payment_amount "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " payment_ref_key "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " payment_type "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " status "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " payment_status "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " entered_by "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " entered_on "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " entered_machine_ip "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " is_synced_to_server "+" int DEFAULT '0'"+
                    "); ");

            //creating nstore_credit_details
            sqLiteDatabase.execSQL("create table if not exists nstore_credit_details"+
                    "("+
                    " id"+" INTEGER PRIMARY KEY NOT NULL "+" , "+
                    " cust_key "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " cust_name "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " cust_phone "+" VARCHAR(20) DEFAULT '' "+" , "+
                    " date "+" VARCHAR(10) DEFAULT '' "+" , "+
                    " type "+" VARCHAR(20) DEFAULT '' "+" , "+
                    " bill_no "+" VARCHAR(50) DEFAULT '' "+" , "+
                    " bill_key "+" VARCHAR(50) DEFAULT '' "+" , "+
                    " purchase_amount "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " collection_amount "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " collection_ref_key "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " collection_type "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " status "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " collection_status "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " unit_key "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " entered_by "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " entered_on "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " entered_machine_ip "+" VARCHAR(100) DEFAULT '' "+" , "+
                    " is_synced_to_server "+" int DEFAULT '0'"+
                    "); ");

            //creating view vi_inventory
            sqLiteDatabase.execSQL("create view "+ " if not exists "+ "vi_inventory"+ " as "+
                    "select u_item_code,short_desc,mrp_rate,item_base_unit,"+
                    "ifnull((select sum(qty_in)-sum(qty_out) from nstore_material_transaction_detail a where a.item_code =u_item_code and a.billed_status = 1 ),0) qty "+
                    "from " + "nstore_product_master;");

            //creating view vi_top_product
            sqLiteDatabase.execSQL("create view " +" if not exists " + "vi_top_product" + " as " +
                    "select a.item_code,sum(a.mi_qty)qty,a.product_name from " +
                    "nstore_material_transaction_detail a, nstore_delivery_invoice b where " +
                    "a.qty_out > 0 "+" and b.status = 'paid' "+
                    "group by item_code order by qty desc limit 5");

            //creating view vi_bottom_product
            sqLiteDatabase.execSQL("create view "+ " if not exists "+ "vi_bottom_product"+ " as "+
                    "select a.item_code,sum(a.mi_qty)qty,a.product_name" +
                    "  from nstore_material_transaction_detail a, nstore_delivery_invoice b " +
                    " where a.qty_out > 0 "+" and b.status = 'paid' "+" group by item_code order by qty asc limit 5");

            //creating view vi_yearly_sales
            sqLiteDatabase.execSQL("create view "+ " if not exists "+ "vi_yearly_sales"+ " as "+
                    "select u_item_code as item_code,ifnull((select  sum(total_value) from nstore_material_transaction_detail a" +
                    " where a.mi_key_ref = b.mi_key),0)total_value, ifnull((select mi_trans_date from" +
                    " nstore_material_transaction_detail a where a.mi_key_ref = b.u_item_code),0)trans_date" +
                    " ,ifnull((select  sum(total_value) from nstore_material_transaction_detail a " +
                    "where a.mi_key_ref = b.mi_key),0)total_value, ifnull((select mi_trans_date from" +
                    " nstore_material_transaction_detail a where a.mi_key_ref = b.mi_key),0)trans_date "+
                    " from " + "nstore_product_master b "+ " where total_value > 0 ");

            //creating view vi_credit_customer
            sqLiteDatabase.execSQL("create view "+ " if not exists "+ "vi_credit_customer" +
                    " as select cust_name,cust_phone,(sum(purchase_amount)-sum(collection_amount)) as amount,date,cust_key as cus_key from nstore_credit_details group by cus_key");

            //creating nstore_offer table
            sqLiteDatabase.execSQL("create table if not exists nstore_offer"+
                    "("+
                    "id INTEGER PRIMARY KEY  NOT NULL "+
                    ", offer_title "+" varchar(100) default '' "+
                    " ,offer_details "+" varchar(100) default '' "+
                    " , offer_terms "+" varchar(100) default '' "+
                    " ,discoust_percent "+" varchar(3) default '' "+
                    " ,cashback "+" varchar(100) default '' "+
                    " ,valid_from "+" varchar(10) default '' "+
                    " ,valid_to "+" varchar(10) default '' "+
                    " ,is_synced_to_server"+" int DEFAULT '0'"+
                     "); ");

            //creating nstore_cheque_details table
            sqLiteDatabase.execSQL("create table if not exists nstore_cheque_details"+
                    "("+
                    "chq_id INTEGER PRIMARY KEY  NOT NULL "+
                    ", inv_ref_key "+" varchar(100) default '' "+
                    " ,chq_num "+" varchar(100) default ''  "+
                    " ,chq_date "+" varchar(100) default '' "+
                    " , chq_amount "+" varchar(100) default '' "+
                    " ,bank_name "+" varchar(3) default '' "+
                    " ,bank_branch "+" varchar(100) default '' "+
                    " ,payee_name "+" varchar(10) default '' "+
                    " ,acc_no "+" varchar(10) default '' "+
                    " ,status "+" varchar(10) default '' "+
                    " ,image_name "+" varchar(50) default '' "+
                    " ,is_synced_to_server"+" int DEFAULT '0'"+
                    "); ");

            //creating nstore_purchase_order table
            sqLiteDatabase.execSQL("create table if not exists nstore_purchase_order"+
                    "("+
                    "id INTEGER PRIMARY KEY  NOT NULL "+
                    ", sup_key "+" varchar(100) default '' "+
                    " ,sup_name "+" varchar(100) default ''  "+
                    " ,sup_code "+" varchar(100) default '' "+
                    " , po_no "+" varchar(100) default '' "+
                    " ,po_date "+" varchar(3) default '' "+
                    " ,unit_key "+" varchar(100) default '' "+
                    " ,created_by "+" varchar(10) default '' "+
                    " ,created_on "+" varchar(10) default '' "+
                    " ,modified_by "+" varchar(10) default '' "+
                    " ,modified_on "+" varchar(50) default '' "+
                    " ,is_synced_to_server"+" int DEFAULT '0'"+
                    "); ");

            //creating nstore_purchase_order_details table
            sqLiteDatabase.execSQL("create table if not exists nstore_purchase_order_details"+
                    "("+
                    "id INTEGER PRIMARY KEY  NOT NULL "+
                    ", po_id "+" varchar(100) default '' "+
                    " ,po_no "+" varchar(100) default ''  "+
                    " ,item_name "+" varchar(100) default '' "+
                    " , item_code "+" varchar(100) default '' "+
                    " ,quantity "+" varchar(3) default '' "+
                    " ,unit_rate "+" varchar(3) default '' "+
                    " ,amount "+" varchar(3) default '' "+
                    " ,unit_key "+" varchar(100) default '' "+
                    " ,created_by "+" varchar(10) default '' "+
                    " ,created_on "+" varchar(10) default '' "+
                    " ,modified_by "+" varchar(10) default '' "+
                    " ,modified_on "+" varchar(50) default '' "+
                    " ,is_synced_to_server"+" int DEFAULT '0'"+
                    "); ");

            //creating nstore_sales_order table
            sqLiteDatabase.execSQL("create table if not exists nstore_sales_order"+
                    "( so_key"+"   INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, so_type "+" char(1)  default '',"+
                    "  external_order_no "+" varchar(50)  default '',"+
                    "   external_cus_id "+"   int(11) default '',"+
                    "   cus_po_type "+" varchar(40)   default '',      "+
                    " pur_odr_no "+"   varchar(50)   default '0',            "+
                    " pur_odr_date "+"   varchar(8)     default '',"+
                    " pur_oder_rev_ref"+" varchar(25)   default '',"+
                    "   pur_oder_date_rev_ref "+" varchar(8)    default '',"+
                    " parent_so_ref_key "+" int(11) ,"+
                    "        pp_key_ref "+"   int(11) ,"+
                    " job_odr_no "+" int(11) ,"+
                    " cus_key "+"   int(11)   ,"+
                    "   cus_phone "+" varchar(10)    default '',"+
                    "   cus_name "+"   varchar(50)    default '',"+
                    "   ord_date "+"  varchar(8)   default '',"+
                    " ord_time "+" varchar(5)   default '',"+
                    "   del_date "+"  varchar(8)   default '',"+
                    "   del_time "+"  varchar(5)   default '',"+
                    " payment_status"+" varchar(30)   default '',"+
                    " payment_date "+"  varchar(8)   default '',"+
                    " payment_amount "+" double(18,2)    default '',"+
                    "   payment_mode "+" varchar(30)    default '',"+
                    "   payment_transaction_ref_no"+"    varchar(50)   default '',"+
                    "   del_addr1 "+" varchar(100)   default '',"+
                    "   del_addr2"+" varchar(100)   default '',"+
                    " del_addr3 "+" varchar(100)  default '',"+
                    " del_addr_city "+" varchar(100)   default '',"+
                    " del_addr_state"+" varchar(100)   default '',"+
                    "   del_addr_pincode"+"  varchar(6)    default '',"+
                    " billing_addr1 "+"  varchar(100)   default '',"+
                    " billing_addr2 "+"  varchar(100)   default '',"+
                    "   billing_addr3  "+" varchar(100)   default '',"+
                    " billing_addr_city"+"   varchar(100)   default '',"+
                    " billing_addr_state "+"   varchar(100)   default '',"+
                    " billing_addr_pincode"+"   varchar(6)   default '',"+
                    " delivery_type "+"   varchar(30)   default '',"+
                    " se_key "+"   int(4)    default '0',        "+
                    "  unit_key"+"     int(11)    default '',"+
                    " acyear_key "+"  int(11)   default '',"+
                    "   transporter"+" varchar(75)    default '',"+
                    "   entered_on "+"   datetime    default '0000-00-00 00:00:00',"+
                    "   entered_by "+"  int(5)   default '',"+
                    "   modified_on "+"   timestamp    default CURRENT_TIMESTAMP ,"+
                    " modified_by "+"   int(5)   default '',"+
                    " approved_on               "+"     datetime   default '0000-00-00 00:00:00',"+
                    " approved_by        "+"            int(5)  default '0',   "+
                    " status  "+"                            char(1)    default '',"+
                    " e_code      "+"                    varchar(20)    default '',"+
                    "  r_code  "+"                        varchar(20)    default '',"+
                    "  order_basic_value               "+"  double(18,2)  default '',"+
                    " order_duty_value          "+"         double(18,2)default '',"+
                    "   order_taxes_value             "+"   double(18,2)  default '',"+
                    "  order_total_value            "+"    double(18,2)     default '',"+
                    " advance_amount"+"                double(18,2)      default '',"+
                    "   odr_lead               "+"         int(11)     default '',"+
                    "   lead_src                    "+"   int(11)     default '',"+
                    " duty_incl_or_excl_in_unitrate"+"  char(1)    default '',quote_key  "+
                    "                       "+"   int(11)     default '',"+
                    "  proforma_key                "+" int(11)        default '',"+
                    "  doc_ref_no                    "+" varchar(50)    default '',"+
                    "   remarks                       "+"varchar(750)    default '',"+
                    "  cont_person            "+"        varchar(50)    default '',"+
                    "   email                       "+" varchar(100)    default '',"+
                    "   dispatched_thru       "+"         varchar(50)    default '',"+
                    "  vehicle_number          "+"       varchar(20)    default '',"+
                    "  destination                   "+" varchar(50)    default '',"+
                    "   terms_of_delivery         "+"   varchar(50)    default '',"+
                    "  terms_of_payment         "+"     varchar(30)     default '',"+
                    "  discount_applicable        "+"    char(1)      default '',"+
                    "  total_qty                      "+"double(18,2)     default '',"+
                    "  customer                       "+" varchar(50)    default '',"+
                    "   cus_alias_key                 "+"int(11)        default '',"+
                    "   credit_amt                    "+"double(18,2)    default '',"+
                    "   po_rec_date                  "+" varchar(8)    default '',"+
                    "  cus_po_no                     "+" varchar(50)    default '',"+
                    "   subject                     "+"varchar(1000)   default '',"+
                    "  industry                         "+"int(11)    default '',"+
                    "   region                         "+"varchar(100)     default '',"+
                    "  order_status                 "+" varchar(30)    default '',"+
                    " igst_total                    "+"double(18,2)    default '0.00',"+
                    "   sgst_total                    "+"double(18,2)    default '0.00',"+
                    " cgst_total                     "+"double(18,2)    default '0.00',"+
                    " ugst_total                     "+"double(18,2)    default '0.00'"+
                    ");");

            //creating nstore_sales_order_item table
            sqLiteDatabase.execSQL("create table if not exists nstore_sales_order_item"+
                    "( so_key_ref "+"INTEGER(11) "+"default('0'), "+
                    " so_item_key "+"INTEGER(11) "+"default('0'), "+
                    " so_item_status"+"                          varchar(30) default '',"+
                    "  mfgr_key   "+"INTEGER(11) "+"                          default '0',"+
                    "   mi_key   "+"INTEGER(11) "+"                          default '',"+
                    "   mi_tax_key_ref "+"INTEGER(11) "+"                          default '0',"+
                    "   cus_item_code"+"                          varchar(25) default '',"+
                    "   so_item_uom   "+"INTEGER,"+
                    "   free_or_billable"+"                          char(1) default '',"+
                    "   so_item_qty "+"                          NUMERIC(18,2)  default'',"+
                    "   so_priority_qty          "+"              NUMERIC(18,2) default '0.00',"+
                    "   so_priority_status        "+"                         varchar(1)   ,"+
                    "   so_supplied_qty"+"                          NUMERIC(18,2)  default '0.00',"+
                    "   so_balance_qty "+"                          NUMERIC(18,2) default '0.00',"+
                    "   so_short_closed_qty      "+"                    NUMERIC(18,2) default '0.00',"+
                    "   item_from                 "+"                       varchar(5) default '',"+
                    "   so_item_unit_rate_in_po"+ "                          NUMERIC(18,2) default '',"+
                    "   so_item_discount_per     "+"                    NUMERIC(5,2)  default '',"+
                    "   so_item_discounted_rate "+"                          NUMERIC(18,2) default '',"+
                    "   so_priority_rad          "+"                    NUMERIC(18,2) default '0.00',"+
                    "   so_item_value            "+"                    NUMERIC(18,2) default '',"+
                    "   so_item_remarks          "+"                    varchar(150) ,"+
                    "   approx_del_date          "+"                    varchar(8) default '',"+
                    "   fro_key                 " +"          INTEGER(11) "+"default '0',"+
                    "   pp_key_ref   "+"                       INTEGER(11) "+"default '0',"+
                    "   pp_det_key_ref           "+"            INTEGER(11) "+"default '0',"+
                    "   sales_type                  "+"       char(1)   default 'S',"+
                    "   parent_key      "+"                    INTEGER(11) "+"default '0',"+
                    "   product_name             "+"           varchar(120) ,"+
                    "   product_code"+"                          varchar(30)   default '' ,"+
                    "   product_desc            " +"           varchar(120)  ,"+
                    "   mode_of_pack             "+"           varchar(50)  default '',"+
                    "   display_name             "+"           varchar(50) default '' , "+
                    "   delivered_qty            "+"           NUMERIC(18,2)  default '0.00' , "+
                    "   rate         "+"                    NUMERIC(18,2) default '0.00' , "+
                    "   grossvalue         "+"               NUMERIC(18,2) default '0.00' , "+
                    "   gst_percentage        "+"            INTEGER(2)     default '' , "+
                    "   gst_value        "+"                NUMERIC(18,2)    default '' , "+
                    "   igst_percent             "+"        NUMERIC(18,2)    default '0.00' , "+
                    "   igst_value              "+"         NUMERIC(18,2)    default '0.00' , "+
                    "   sgst_percent             "+"        NUMERIC(18,2)    default '0.00' , "+
                    "   sgst_value              "+"         NUMERIC(18,2)    default '0.00' ,  "+
                    "   cgst_percent             "+"         NUMERIC(18,2)   default '0.00' ,  "+
                    "   cgst_value                "+"        NUMERIC(18,2)  default '0.00' , "+
                    "   ugst_percent               "+"       NUMERIC(18,2)  default '0.00' ,    "+
                    "   ugst_value                  "+"     NUMERIC(18,2)    default '0.00' ,     "+
                    "   gst_tax_total               "+"    NUMERIC(18,2)    default '0.00' ,     "+
                    "   item_total_new             "+"    NUMERIC(18,2)      default '0.00' ,  "+
                    "PRIMARY KEY(so_key_ref,"+"so_item_key"+") );");
            // vi_inventory gives each product qty = sum(qty_in) minus sum(qty_out) over its
            // billed_status = 1 transactions, with ifnull turning an item without movements into
            // 0; in 10 and 5 with out 3 gives 12. vi_credit_customer gives per customer key the
            // purchases minus collections, so 500 purchased and 200 collected shows 300. The
            // VARCHAR amounts are summed numerically, and text that is not a number, such as null,
            // counts as 0.
            sqLiteDatabase.close();

        }catch (Exception e){
            // A failure here is only logged; the method still returns normally, so a missing table
            // shows up later as a no-such-table exception from whichever reader first touches it.
            Log.e("TAG", "Exception In the  createDataBase() : " + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Returns every row of the named table or view with the given columns, where a null column
     * array means all columns, in no set order. The cursor comes back already on its first row, so
     * a caller that loops with while (moveToNext()) skips that row, while a do-while loop reads
     * them all.
     */
    public Cursor fetchAll(Context Ct, String alias, String[] coloumn) {
        SQLiteDatabase sql = Ct.openOrCreateDatabase("priromex_nstore.db", 0, null);
        Cursor result = null;
        // Selection, arguments, grouping, having and order are all null, so this is a plain scan
        // of the whole table or view.
        Cursor c = sql.query(alias, coloumn, null, null, null, null, null);

        // The three checks fold an empty result into null: a count of 0 or a failed moveToFirst
        // both mean no rows, so callers test the result for null rather than inspecting the count.
        if (c == null || c.getCount() == 0 || !c.moveToFirst()) {

            Log.e("fetchAll", "Null");
        } else {
            result = c;
            Log.e("fetchAll", "notNull");
            Log.e("row count", "" + result.getCount());
        }
        // Only the database object is closed; the cursor is handed on and has to be closed by
        // whoever receives it.
        sql.close();
        return result;
    }

    /**
     * Same null-or-first-row result as fetchAll, capped at five rows. The group argument is placed
     * in the orderBy slot of SQLiteDatabase.query, so it has to be an ORDER BY expression such as
     * a column followed by asc or desc.
     */
    public Cursor fetchCustomer(Context Ct, String alias, String[] coloumn, String group) {
        SQLiteDatabase sql = Ct.openOrCreateDatabase("priromex_nstore.db", 0, null);
        Cursor result = null;

        // The query arguments run table, columns, selection, selectionArgs, groupBy, having,
        // orderBy, limit; the string 5 is the LIMIT.
        Cursor c = sql.query(alias, coloumn, null, null, null, null, group, "5");

        if (c == null || c.getCount() == 0 || !c.moveToFirst()) {
            Log.e("fetchAll", "Null");
        } else {
            result = c;
            Log.e("fetchAll", "notNull");
            Log.e("row count", "" + result.getCount());
        }
        sql.close();
        return result;
    }

    public Cursor fetchTop10CreditCustomer(Context Ct, String alias, String[] coloumn, String group) {
        SQLiteDatabase sql = Ct.openOrCreateDatabase("priromex_nstore.db", 0, null);
        Cursor result = null;
        Cursor c = sql.rawQuery("select * from nstore_delivery_invoice where "+ISTTableCreate.COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.item_total,null);

        if (c == null || c.getCount() == 0 || !c.moveToFirst()) {
            Log.e("fetchAll", "Null");
        } else {
            result = c;
            Log.e("fetchAll", "notNull");
            Log.e("row count", "" + result.getCount());
        }
        sql.close();
        return result;
    }

    /**
     * Ranks credit customers by outstanding balance: credit rows are grouped by cust_phone, amount
     * is all purchases minus all collections, only positive balances are kept and the ten largest
     * come first. A phone with purchases 1000 and 250 and one collection of 400 gets 1250 minus
     * 400, so 850.
     */
    public Cursor fetchTop10Credit(Context Ct,  String query) {
        SQLiteDatabase sql = Ct.openOrCreateDatabase("priromex_nstore.db", 0, null);
        Cursor result = null;
        // cust_name and date are bare columns in a grouped query, so SQLite takes them from one
        // row of each phone's group rather than a chosen one; having amount > 0 drops fully paid
        // customers and any whose collections exceed purchases.
        Cursor c=sql.rawQuery("select cust_name,cust_phone,date,(sum(purchase_amount)-sum(collection_amount))amount from nstore_credit_details group by cust_phone having amount > 0 order by amount desc limit 10;",null );

        if (c == null || c.getCount() == 0 || !c.moveToFirst()) {
            Log.e("fetchAll", "Null");
        } else {
            result = c;
            Log.e("fetchAll", "notNull");
            Log.e("row count", "" + result.getCount());
        }
        sql.close();
        return result;
    }

    /**
     * Totals received invoices per supplier and returns the three largest. The join is a.sup_code
     * = b.sup_key, so sup_code in nstore_received_invoice is expected to hold the supplier key;
     * updateNewSupplierRI moves that value when a supplier gets its server key, which keeps this
     * join working.
     */
    public Cursor fetchTop3Suppliers(Context Ct) {
        SQLiteDatabase sql = Ct.openOrCreateDatabase("priromex_nstore.db", 0, null);
        Cursor result = null;
        Cursor c=sql.rawQuery("select b.sup_name as sup_cdoe,sum(total_amount)as total ," +
                "b.sup_name as sup_name from nstore_received_invoice a , nstore_supplier_details b " +
                "where a.sup_code = b.sup_key  " +
                "group by a.sup_code order by total desc limit 3 ;",null );

        if (c == null || c.getCount() == 0 || !c.moveToFirst()) {
            Log.e("fetchAll", "Null");
        } else {
            result = c;
            Log.e("fetchAll", "notNull");
            Log.e("row count", "" + result.getCount());
        }
        sql.close();
        return result;
    }

    /**
     * Gives the average bill (ticket_size) and the count of paid invoices for one inv_date. Being
     * an aggregate with no GROUP BY, the query always yields exactly one row, so on a day without
     * paid invoices the row holds no_transaction 0 and ticket_size NULL. Three paid invoices
     * totalling 900 give ticket_size 300 and no_transaction 3.
     */
    public Cursor getDailyTransactionDetails(Context Ct, String date) {
        SQLiteDatabase sql = Ct.openOrCreateDatabase("priromex_nstore.db", 0, null);
        Cursor result = null;
        // inv_date must equal the stored text exactly. total_amount has NUMERIC affinity, so whole
        // amounts are stored as integers, and when every total is whole SQLite divides integers:
        // 1000 over 3 invoices gives 333, not 333.33.
        Cursor c=sql.rawQuery("select sum(total_amount)/count(*) as ticket_size,count(*) as no_transaction from nstore_delivery_invoice where status = 'paid' and inv_date = ?",
                new String[]{String.valueOf(date)} );

        if (c == null || c.getCount() == 0 || !c.moveToFirst()) {
            Log.e("fetchAll", "Null");
        } else {
            result = c;
            Log.e("fetchAll", "notNull");
            Log.e("row count", "" + result.getCount());
        }
        sql.close();
        return result;
    }

    /**
     * Searches vi_credit_customer for names or phones that start with the text given; 98 matches
     * phones beginning with 98 and names beginning with 98 alike. Rows whose amount or date is
     * NULL are left out, and the largest balances are listed first.
     */
    public Cursor fetchAllCreditCustomer(Context Ct,String phone) {
        SQLiteDatabase sql = Ct.openOrCreateDatabase("priromex_nstore.db", 0, null);
        Cursor result = null;
        // Only a trailing % is added, so a % or _ typed into the search acts as a LIKE wildcard,
        // and an empty string becomes the pattern %, which lists every credit customer.
        Cursor c=sql.rawQuery("select * from vi_credit_customer where amount IS NOT null and date IS NOT null and (cust_name like ? or cust_phone like ?)" +
                "order by amount desc;",new String[]{phone + "%", phone + "%"} );

        if (c == null || c.getCount() == 0 || !c.moveToFirst()) {
            Log.e("fetchAll", "Null");
        } else {
            result = c;
            Log.e("fetchAll", "notNull");
            Log.e("row count", "" + result.getCount());
        }
        sql.close();
        return result;
    }

    /**
     * Same behaviour as fetchCustomer with the cap lowered to three rows; the group argument again
     * lands in the ORDER BY slot of query.
     */
    public Cursor fetchSuppilier(Context Ct, String alias, String[] coloumn, String group) {
        SQLiteDatabase sql = Ct.openOrCreateDatabase("priromex_nstore.db", 0, null);
        Cursor result = null;

        Cursor c = sql.query(alias, coloumn, null, null, null, null, group, "3");

        if (c == null || c.getCount() == 0 || !c.moveToFirst()) {
            Log.e("fetchAll", "Null");
        } else {
            result = c;
            Log.e("fetchAll", "notNull");
            Log.e("row count", "" + result.getCount());
        }
        sql.close();
        return result;
    }

    /**
     * where is passed as the selection text with no bound arguments, so any value inside it must
     * already be quoted by the caller, as in cus_phone = '123'; a null where returns the whole
     * table.
     */
    public Cursor fetchCustomDetails(Context Ct, String alias, String[] coloumn, String where) {
        SQLiteDatabase sql = Ct.openOrCreateDatabase("priromex_nstore.db", 0, null);
        Cursor result = null;

        Cursor c = sql.query(alias, coloumn, where, null, null, null, null);

        if (c == null || c.getCount() == 0 || !c.moveToFirst()) {
            Log.e("fetchAll", "Null");
        } else {
            result = c;
            Log.e("fetchAll", "notNull");
            Log.e("row count", "" + result.getCount());
        }
        sql.close();
        return result;
    }

    /**
     * Runs a complete SELECT supplied by the caller with no arguments and hands back the cursor as
     * is, already on its first row, or null.
     */
    public Cursor fetchCustomSelectionQuery(Context Ct, String query) {
        SQLiteDatabase sql = Ct.openOrCreateDatabase("priromex_nstore.db", 0, null);
        Cursor result = null;
        result = sql.rawQuery(query, null);

        // An empty result is reported as null, so callers check only for null and never see an
        // empty cursor from this method.
        if (result == null || result.getCount() == 0 || !result.moveToFirst()) {
            Log.e("fetchCustomSelection", "Null");
            result = null;
        } else {
            Log.e("fetchCustomSelection", "notNull");
            Log.e("fetchCusSelect rowcount", "" + result.getCount());
        }
        return result;
    }

    /**
     * The arguments have these roles: like names the column to filter, orderCol is the prefix
     * value searched for, and Orderby is the ORDER BY clause. With orderCol empty, filter and
     * order are dropped and the whole table comes back.
     */
    public Cursor fetchLike(Context Ct, String alias, String like, String orderCol, String Orderby) {
        SQLiteDatabase sql = Ct.openOrCreateDatabase("priromex_nstore.db", 0, null);
        Cursor result = null;
        String query = null;
        // orderCol must not be null, since length() is called on it; an empty string is the switch
        // for the unfiltered read.
        if (orderCol.length() > 0) {//fetch with Order By
            query = "select * from " + alias + " where " + like + " like ? order by " + Orderby;
            // Only the prefix is bound; alias, like and Orderby are spliced in. With like
            // cus_name, orderCol Ra and Orderby cus_name asc the SQL is select * from T where
            // cus_name like ? order by cus_name asc, bound to Ra%.
            result = sql.rawQuery(query, new String[]{orderCol + "%"});
        } else {
            query = "select * from " + alias;
            result = sql.rawQuery(query, null);
        }

        if (result == null || result.getCount() == 0 || !result.moveToFirst()) {

            Log.e("fetchLikeCompanies", "Null");
            result = null;
        } else {
            Log.e("fetchLike", "notNull");
            Log.e("fetchLike row count", "" + result.getCount());
        }
        return result;
    }

    /**
     * Reports whether any supplier row already holds exactly this phone text. String.valueOf turns
     * a null phone into the text null, so the bind never receives a null, and such a lookup
     * matches only a stored value of null.
     */
    public Boolean isExsistingSupplier(Context ct, String phone) {
        Boolean flag = false;
        SQLiteDatabase sql = ct.openOrCreateDatabase("priromex_nstore.db", 0, null);
        String query = "select * from nstore_supplier_details where " + ISTTableCreate.COLOUMNS_SUPPLIER_DETAILS.sup_phone + " = ?;";
        Cursor result = sql.rawQuery(query, new String[]{String.valueOf(phone)});

        if (result == null || result.getCount() == 0 || !result.moveToFirst()) {
            flag = false;
        } else {
            flag = true;
        }
        // The cursor and database are both closed before returning, because only the boolean
        // leaves this method.
        if (result != null) result.close();
        sql.close();
        return flag;
    }

    /**
     * Same exact-phone test against nstore_customer_master.cus_phone; updateCustomerDetails uses
     * this column as its match key, so a phone reported here is one that method can update.
     */
    public Boolean isExsistingCustomer(Context ct, String phone) {
        Boolean flag = false;
        SQLiteDatabase sql = ct.openOrCreateDatabase("priromex_nstore.db", 0, null);
        String query = "select * from nstore_customer_master where " + ISTTableCreate.COLOUMNS_CUSTOMER_MASTER.cus_phone + " = ?;";
        Cursor result = sql.rawQuery(query, new String[]{String.valueOf(phone)});

        if (result == null || result.getCount() == 0 || !result.moveToFirst()) {
            flag = false;
        } else {
            flag = true;
        }
        if (result != null) result.close();
        sql.close();
        return flag;
    }

    /**
     * A product counts as existing when its code equals itemCode or its short description equals
     * description, so a new product with a fresh code but a repeated description is still reported
     * as existing.
     */
    public Boolean isExsistingProduct(Context ct, String itemCode, String description) {
        Boolean flag = false;
        SQLiteDatabase sql = ct.openOrCreateDatabase("priromex_nstore.db", 0, null);
        String query = "select * from nstore_product_master where " + ISTTableCreate.COLOUMNS_PRODUCT_MASTER.u_item_code + " = ? or " +
                "" + ISTTableCreate.COLOUMNS_PRODUCT_MASTER.short_desc + " = ? ;";
        Cursor result = sql.rawQuery(query, new String[]{String.valueOf(itemCode), String.valueOf(description)});

        if (result == null || result.getCount() == 0 || !result.moveToFirst()) {
            flag = false;
        } else {
            flag = true;
        }
        if (result != null) result.close();
        sql.close();

        return flag;
    }

    /**
     * Returns the image_url of the product with this code, an empty string when no product
     * matches, and null if the column holds SQL NULL, because getString passes NULL through.
     */
    public String getProductImageUrl(Context ct, String itemCode) {
        String imageUrl = "";
        SQLiteDatabase sql = ct.openOrCreateDatabase("priromex_nstore.db", 0, null);
        String query = "select image_url from nstore_product_master where " + ISTTableCreate.COLOUMNS_PRODUCT_MASTER.u_item_code + " = ? ;";
        Cursor result = sql.rawQuery(query, new String[]{String.valueOf(itemCode)});

        if (result == null || result.getCount() == 0 || !result.moveToFirst()) {

        } else {
            // Only the first row is read; u_item_code carries no unique constraint, so with
            // duplicate codes the value comes from whichever row SQLite returns first.
            imageUrl = result.getString(0);
        }
        return imageUrl;
    }

    /**
     * Returns every row whose named column equals 0. Called with is_synced_to_server, which the
     * device-side inserts set to 0 and the sync and re-key methods set to 1, it lists the records
     * still waiting for upload.
     */
    public Cursor fetchLikeSync(Context Ct, String AlieseName, String Where, String Order) {
        SQLiteDatabase sql = Ct.openOrCreateDatabase("priromex_nstore.db", 0, null);
        Cursor result = null;
        String query = null;
        // The column is compared with the integer 0; the inserts bind the flag as the string 0,
        // and the int column affinity of is_synced_to_server stores that as integer 0, so the
        // comparison matches.
        query = "select * from " + AlieseName + " where " + Where + " = 0 ";
        result = sql.rawQuery(query, null);
        if (result == null || result.getCount() == 0 || !result.moveToFirst()) {

            Log.e("fetchLikeCompanies", "Null");
            result = null;
        } else {
            Log.e("fetchLike", "notNull");
            Log.e("fetchLike row count", "" + result.getCount());
        }
        return result;
    }

    /**
     * Returns every row where the named column equals the integer Order: Where di_key and Order 42
     * give select * from T where di_key = 42.
     */
    public Cursor fetchLikeBillDetails(Context Ct, String AlieseName, String Where, int Order) {
        SQLiteDatabase sql = Ct.openOrCreateDatabase("priromex_nstore.db", 0, null);
        Cursor result = null;
        String query = null;
        // Order is appended as digits, so the comparison is numeric and no quoting is involved;
        // only Where and AlieseName must be real identifiers.
        query = "select * from " + AlieseName + " where " + Where + " = " + Order;
        result = sql.rawQuery(query, null);
        if (result == null || result.getCount() == 0 || !result.moveToFirst()) {

            Log.e("fetchLikeCompanies", "Null");
            result = null;
        } else {
            Log.e("fetchLike", "notNull");
            Log.e("fetchLike row count", "" + result.getCount());
        }
        return result;
    }

    /**
     * Fetches rows whose column is in a list, newest entered_date_time first, so the table must
     * have that column, as nstore_delivery_invoice does. The list arrives as SQL-style text such
     * as ('12','15') and is turned into bound arguments by splitValueList and placeholders.
     */
    public Cursor fetchCartDetails(Context Ct, String TABLE_NAME, String Where, String id) {
        SQLiteDatabase sql = Ct.openOrCreateDatabase("priromex_nstore.db", 0, null);
        Cursor result = null;
        String query = null;

        // id holds a parenthesised value list for the "in" clause
        List<String> values = splitValueList(id);
        // For id ('12','15') the values are 12 and 15 and the SQL reads ... where <Where> in (?,?)
        // order by entered_date_time desc. A null or empty id gives in (), which SQLite accepts
        // and which matches nothing, so the method then returns null.
        query = "select * from " + TABLE_NAME + " where " + Where + " in " + placeholders(values.size()) + " order by entered_date_time desc";
        // toArray supplies one string per placeholder, so the argument count always equals the
        // number of ? marks built on the line above.
        result = sql.rawQuery(query, values.toArray(new String[0]));
        if (result == null || result.getCount() == 0 || !result.moveToFirst()) {

            Log.e("fetchLikeCompanies", "Null");
            result = null;
        } else {
            Log.e("fetchLike", "notNull");
            Log.e("fetchLike row count", "" + result.getCount());
        }
        return result;
    }

    /**
     * Equality lookup on one column with the id bound as text; the table and column names are
     * concatenated, so they must be real identifiers.
     */
    public Cursor fetchBillDetails(Context Ct, String TABLE_NAME, String Where, String id) {
        SQLiteDatabase sql = Ct.openOrCreateDatabase("priromex_nstore.db", 0, null);
        Cursor result = null;
        String query = null;

        query = "select * from " + TABLE_NAME + " where " + Where + " = ?";
        // String.valueOf turns a null id into the text null, which avoids a null bind argument and
        // matches only rows storing that text.
        result = sql.rawQuery(query, new String[]{String.valueOf(id)});
        if (result == null || result.getCount() == 0 || !result.moveToFirst()) {

            Log.e("fetchLikeCompanies", "Null");
            result = null;
        } else {
            Log.e("fetchLike", "notNull");
            Log.e("fetchLike row count", "" + result.getCount());
        }
        return result;
    }

    /**
     * Same query shape as fetchBillDetails: all rows of TABLE_NAME whose Where column equals id,
     * null when none match, otherwise a cursor on its first row.
     */
    public Cursor fetchCartItemDetails(Context Ct, String TABLE_NAME, String Where, String id) {
        SQLiteDatabase sql = Ct.openOrCreateDatabase("priromex_nstore.db", 0, null);
        Cursor result = null;
        String query = null;

        query = "select * from " + TABLE_NAME + " where " + Where + " = ?";
        result = sql.rawQuery(query, new String[]{String.valueOf(id)});
        if (result == null || result.getCount() == 0 || !result.moveToFirst()) {

            Log.e("fetchLikeCompanies", "Null");
            result = null;
        } else {
            Log.e("fetchLike", "notNull");
            Log.e("fetchLike row count", "" + result.getCount());
        }
        return result;
    }

    /**
     * Builds a supplier ledger. The first half of the UNION takes each received invoice of the
     * supplier with its total_amount and a payment of 0, the second takes each payment with a
     * total_amount of 0, and all rows are ordered by trans_date. A caller walking the rows can
     * keep a running balance: invoice 1000, payment 400, invoice 200 give 1000, 600, 800.
     */
    public Cursor fetchManageSuppllierPaymentDetails(Context Ct, String supCode) {
        SQLiteDatabase sql = Ct.openOrCreateDatabase("priromex_nstore.db", 0, null);
        Cursor result = null;
        String query = null;
        // The invoice side filters on sup_code and the payment side on sup_key, both with the same
        // supCode, so sup_code must hold the supplier key. trans_date mixes entered_date_time and
        // the payment date, so rows are ordered by those two stored strings as text.
        query = "select * from  " +
                "(select " +
                "ri_key," +
                "invoice_no," +
                "sup_code," +
                "total_amount," +
                "0 as payment_amount," +
                "entered_date_time as trans_date," +
                "'' as payment_type " +
                "from nstore_received_invoice " +
                "where sup_code= ? " +
                "union " +
                "select " +
                " 0 as ri_key," +
                "0 as invoice_no," +
                "sup_key as sup_code," +
                " 0 as total_amount," +
                "payment_amount," +
                " date as trans_date," +
                "payment_type " +
                "from nstore_supplier_payment where sup_key=?) " +
                " order by trans_date asc";
        // Two bound values, one for each ? in the two halves. UNION drops rows identical in every
        // column, so two payments of the same amount, date and type for one supplier appear once.
        result = sql.rawQuery(query, new String[]{String.valueOf(supCode), String.valueOf(supCode)});

        if (result == null || result.getCount() == 0 || !result.moveToFirst()) {

            Log.e("fetchLikeCompanies", "Null");
            result = null;
        } else {
            Log.e("fetchLike", "notNull");
            Log.e("fetchLike row count", "" + result.getCount());
        }
        return result;
    }

    /**
     * Sums the same ledger into one figure, balance_amount = invoice totals minus payments;
     * invoices 1000 and 200 with a payment of 400 give 800. As an aggregate it always yields one
     * row, holding NULL when the supplier has neither invoices nor payments, and the UNION
     * de-duplication described above applies to the sum as well.
     */
    public Cursor fetchManageSuppllierBalanceAmount(Context Ct, String supCode) {
        SQLiteDatabase sql = Ct.openOrCreateDatabase("priromex_nstore.db", 0, null);
        Cursor result = null;
        String query = null;
        query = "select sum(total_amount) - sum(payment_amount) as balance_amount from  " +
                "(select " +
                "ri_key," +
                "invoice_no," +
                "sup_code," +
                "total_amount," +
                "0 as payment_amount," +
                "entered_date_time as trans_date " +
                "from nstore_received_invoice " +
                "where sup_code= ? " +
                "union " +
                "select " +
                " 0 as ri_key," +
                "0 as invoice_no," +
                "sup_key as sup_code," +
                " 0 as total_amount," +
                "payment_amount," +
                " date as trans_date " +
                "from nstore_supplier_payment where sup_key=?) " +
                " order by trans_date asc";
        result = sql.rawQuery(query, new String[]{String.valueOf(supCode), String.valueOf(supCode)});

        if (result == null || result.getCount() == 0 || !result.moveToFirst()) {

            Log.e("fetchLikeCompanies", "Null");
            result = null;
        } else {
            Log.e("fetchLike", "notNull");
            Log.e("fetchLike row count", "" + result.getCount());
        }
        return result;
    }

    /**
     * Like fetchCartDetails but also requires display_status = 1. Invoice inserts bind 1 there and
     * updateDIDisplayStatus sets 0, so invoices hidden that way drop out of this list while
     * staying in the table.
     */
    public Cursor fetchBillsDetails(Context Ct, String TABLE_NAME, String Where, String id) {
        SQLiteDatabase sql = Ct.openOrCreateDatabase("priromex_nstore.db", 0, null);
        Cursor result = null;
        String query = null;

        // id holds a parenthesised value list for the "in" clause
        List<String> values = splitValueList(id);
        // For id ('7') and Where di_key the SQL is ... where display_status = 1 and di_key in (?)
        // order by entered_date_time desc, with 7 bound.
        query = "select * from " + TABLE_NAME + " where display_status = 1 and " + Where + " in " + placeholders(values.size()) + " order by entered_date_time desc";
        result = sql.rawQuery(query, values.toArray(new String[0]));
        if (result == null || result.getCount() == 0 || !result.moveToFirst()) {

            Log.e("fetchLikeCompanies", "Null");
            result = null;
        } else {
            Log.e("fetchLike", "notNull");
            Log.e("fetchLike row count", "" + result.getCount());
        }
        return result;
    }

    /**
     * Parses text like ('a','b''c',3) into plain values: surrounding parentheses are removed,
     * commas split items except inside single quotes, and quoted items lose their quotes with
     * doubled quotes restored to one. So ('a,b', 'it''s', 7) becomes a,b then it's then 7; null,
     * blank or () yields an empty list.
     */
    private static List<String> splitValueList(String list) {
        List<String> values = new ArrayList<>();
        String body = list == null ? "" : list.trim();
        // Parentheses are stripped only when both are present; 1,2 without them still splits into
        // 1 and 2.
        if (body.startsWith("(") && body.endsWith(")")) {
            body = body.substring(1, body.length() - 1);
        }
        // Returning early keeps a blank body from producing one empty-string value, which would
        // bind '' and could match rows whose column is empty.
        if (body.trim().length() == 0) {
            return values;
        }
        List<String> tokens = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        // quoted tracks whether the scan is inside a single-quoted item. A doubled quote flips it
        // twice, so the state is unchanged afterwards and a comma further inside the item is still
        // treated as text.
        boolean quoted = false;
        for (int i = 0; i < body.length(); i++) {
            char ch = body.charAt(i);
            // The quote is kept in the token so the unquoting step below can tell quoted items
            // from bare ones.
            if (ch == '\'') {
                quoted = !quoted;
                current.append(ch);
            } else if (ch == ',' && !quoted) {
                tokens.add(current.toString());
                current.setLength(0);
            } else {
                current.append(ch);
            }
        }
        // The text after the last comma is the final token, so a trailing comma as in (1,) yields
        // the values 1 and an empty string.
        tokens.add(current.toString());
        for (String token : tokens) {
            String value = token.trim();
            // Only tokens that start and end with a quote are unquoted; a bare token such as 7
            // stays the text 7, and a lone ' is kept because the length must be at least 2.
            if (value.length() >= 2 && value.startsWith("'") && value.endsWith("'")) {
                // Replacing '' with ' undoes SQL escaping, so 'a''b' becomes a'b.
                value = value.substring(1, value.length() - 1).replace("''", "'");
            }
            values.add(value);
        }
        return values;
    }

    /**
     * Builds the bracketed ? list for an IN clause: 3 gives (?,?,?), 1 gives (?), and 0 gives (),
     * so the count passed must equal the number of values bound.
     */
    private static String placeholders(int count) {
        StringBuilder builder = new StringBuilder("(");
        for (int i = 0; i < count; i++) {
            builder.append(i == 0 ? "?" : ",?");
        }
        return builder.append(")").toString();
    }

    /**
     * Looks up sup_key by exact phone in the named table, which needs sup_key and sup_phone
     * columns; nstore_supplier_details and nstore_supplier_payment both have them.
     */
    public Cursor fetchCusKey(Context Ct, String TABLE_NAME, String contact_no) {
        SQLiteDatabase sql = Ct.openOrCreateDatabase("priromex_nstore.db", 0, null);
        Cursor result = null;
        String query = null;

        query = "select sup_key from " + TABLE_NAME + " where sup_phone = ?";
        result = sql.rawQuery(query, new String[]{String.valueOf(contact_no)});

        if (result == null || result.getCount() == 0 || !result.moveToFirst()) {

            Log.e("fetchLikeCompanies", "Null");
            result = null;
        } else {
            Log.e("fetchLike", "notNull");
            Log.e("fetchLike row count", "" + result.getCount());
        }
        return result;
    }

    public Boolean checkSupPhone(Context Ct, String TABLE_NAME, String phone) {
        Boolean flag = false;
        SQLiteDatabase sql = Ct.openOrCreateDatabase("priromex_nstore.db", 0, null);
        Cursor result = null;
        String query = null;

        query = "select sup_phone from " + TABLE_NAME;
        result = sql.rawQuery(query, null);

        if (result == null || result.getCount() == 0 || !result.moveToFirst()) {

            flag = false;
            Log.e("fetchLikeCompanies", "Null");
        } else {
            flag = true;
            Log.e("fetchLike", "notNull");
            Log.e("fetchLike row count", "" + result.getCount());
        }

        return flag;
    }

    /**
     * Lists invoices with an extra phone column, fetched by a correlated subquery that finds
     * cus_phone where the invoice's client_code equals cus_key; the mobile number is matched as a
     * prefix and the date as a substring, newest inv_date first.
     */
    public Cursor fetchSelectionBills(Context Ct, String dateString, String MobileNumber) {
        SQLiteDatabase sql = Ct.openOrCreateDatabase("priromex_nstore.db", 0, null);
        Cursor result = null;
        // phone is an alias from the select list; SQLite lets such an alias appear in WHERE, which
        // is what lets the filter test the looked-up number.
        String query = "select * ,(select cus_phone from nstore_customer_master where a.client_code = cus_key ) phone" +
                " from nstore_delivery_invoice a where status in ('paid','pending') and phone like  ?  or inv_date like ? order by inv_date desc";

        Log.e("query", "" + query);

        // An empty MobileNumber gives the pattern % and an empty dateString gives %%, each
        // matching any non-NULL value; an invoice whose client_code finds no customer has a NULL
        // phone, which no LIKE matches.
        result = sql.rawQuery(query, new String[]{MobileNumber + "%", "%" + dateString + "%"});

        if (result == null || result.getCount() == 0 || !result.moveToFirst()) {
            Log.e("fetchLikeCompanies", "Null");
            result = null;
        } else {
            Log.e("fetchLike", "notNull");
            Log.e("fetchLike row count", "" + result.getCount());
        }
        return result;
    }

    /**
     * Searches stock in vi_inventory by code or short description as a substring, sorted by
     * description; each row carries the view's qty, the billed quantity in minus out.
     */
    public Cursor fetchMaterialDetails(Context context, String alias, String orderCol, String Like, String Orderby) {
        SQLiteDatabase sql = context.openOrCreateDatabase("priromex_nstore.db", 0, null);
        Cursor result = null;
        String query = null;

        query = "select * from vi_inventory where u_item_code like ? or short_desc like ? order by short_desc asc;";
        Log.e("query Structure", "" + query);
        // % is added on both sides, so oil matches codes or descriptions containing oil anywhere,
        // and an empty Like returns every product.
        result = sql.rawQuery(query, new String[]{"%" + Like + "%", "%" + Like + "%"});
        if (result == null || result.getCount() == 0 || !result.moveToFirst()) {
            Log.e("fetchLikeCompanies", "Null");
            result = null;
        } else {
            Log.e("fetchLike", "notNull");
            Log.e("fetchLike row count", "" + result.getCount());
        }
        return result;
    }

    /**
     * Substring search over supplier name, PO number and PO date of the given table, ordered by
     * id; alias must name a table with sup_name, po_no, po_date and id, such as
     * nstore_purchase_order.
     */
    public Cursor fetchAsOrderDetails(Context context, String alias, String orderCol, String Like, String Orderby) {
        SQLiteDatabase sql = context.openOrCreateDatabase("priromex_nstore.db", 0, null);
        Cursor result = null;
        String query = null;

        query = "select * from " + alias + " where sup_name like ? " +
                "or po_no like ? " +
                "or po_date like ? order by id asc;";
        Log.e("query Structure", "" + query);
        // The same pattern is bound three times, once for each LIKE in the SQL.
        result = sql.rawQuery(query, new String[]{"%" + Like + "%", "%" + Like + "%", "%" + Like + "%"});
        if (result == null || result.getCount() == 0 || !result.moveToFirst()) {
            Log.e("fetchLikeCompanies", "Null");
            result = null;
        } else {
            Log.e("fetchLike", "notNull");
            Log.e("fetchLike row count", "" + result.getCount());
        }
        return result;
    }

    /**
     * Returns stock on hand for one item as text: the sum of qty_in minus the sum of qty_out over
     * rows of tableName with that item_code and billed_status = 1. Rows in 10 and 5 with out 3
     * give 12. Rows with another billed_status are ignored until updateBilledStatus or
     * updateInventory sets it to 1.
     */
    public String fetchQuantity(Context ct, String tableName, String itemcode){
        String qty = "";
        SQLiteDatabase sql = ct.openOrCreateDatabase("priromex_nstore.db", 0, null);
        Cursor result = null;
        // ifnull turns the NULL that sum gives over no rows into 0, so an item with no billed
        // movements reads as 0. Quantities are stored as text; sum converts numeric text and
        // counts text such as null as 0.
        String query = "select ifnull(sum(qty_in)-sum(qty_out),0)qty from "+tableName+" where item_code = ? and billed_status = 1";
        result = sql.rawQuery(query, new String[]{String.valueOf(itemcode)});
        if (result == null || result.getCount() == 0 || !result.moveToFirst()) {
            qty = "null";
        } else {
            // getString returns SQLite's text form of the result, so it may read 12 or 12.0
            // depending on how the quantities were stored; the caller parses it.
            qty = result.getString(0);
            Log.e("fetchLike", "notNull");
            Log.e("fetchLike row count", "" + result.getCount());
        }
        if (result != null) result.close();
        sql.close();
        Log.e("return Quantity",""+qty);
        return qty;
    }

    /**
     * Maps an item code to its product key mi_key, returning an empty string when the code is
     * unknown; the empty string is the only signal of a miss.
     */
    public String fetchMi_Key(Context ct, String tableName, String itemcode){
        String mi_key = "";
        SQLiteDatabase sql = ct.openOrCreateDatabase("priromex_nstore.db", 0, null);
        Cursor result = null;
        String query = "select mi_key from "+tableName+" where u_item_code = ?";
        result = sql.rawQuery(query, new String[]{String.valueOf(itemcode)});
        if (result == null || result.getCount() == 0 || !result.moveToFirst()) {
            mi_key = "";
        } else {
            // mi_key is an INTEGER PRIMARY KEY, so getString renders it as decimal text, for
            // example 1042.
            mi_key = result.getString(0);
            Log.e("fetchLike", "notNull");
            Log.e("fetchLike row count", "" + result.getCount());
        }
        if (result != null) result.close();
        sql.close();
        Log.e("return mi_Key",""+mi_key);
        return mi_key;
    }


    /**
     * Returns the short_desc for an item code, or an empty string when the code is unknown;
     * short_desc is also the field vi_inventory searches and sorts by in fetchMaterialDetails.
     */
    public String fetchProductName(Context ct, String tableName, String itemcode){
        String description = "";
        SQLiteDatabase sql = ct.openOrCreateDatabase("priromex_nstore.db", 0, null);
        Cursor result = null;
        String query = "select short_desc from "+tableName+" where u_item_code = ?";
        result = sql.rawQuery(query, new String[]{String.valueOf(itemcode)});
        if (result == null || result.getCount() == 0 || !result.moveToFirst()) {
            description = "";
        } else {
            description = result.getString(0);
            Log.e("fetchLike", "notNull");
            Log.e("fetchLike row count", "" + result.getCount());
        }
        Log.e("return description",""+description);
        return description;
    }

    /*
     * Read and write helpers over the app database file "priromex_nstore.db". Every method opens it
     * again with openOrCreateDatabase, and mode 0 is Context.MODE_PRIVATE. Only the two insert methods
     * close it, so any cursor returned here is still readable by the caller, who then owns it.
     */
    public String fetchTransId(Context context, String tableName, int diKey) {
        // Looks up one invoice's trans_id by di_key. The key is concatenated inside quotes, so SQL
        // compares di_key with the text '42'; the integer affinity of di_key converts that text to
        // 42, so the row still matches.
        SQLiteDatabase creditSalesCustomer = context.openOrCreateDatabase("priromex_nstore.db", 0, null);
        Cursor cursor2 = creditSalesCustomer.rawQuery("select trans_id from "+tableName+" where di_key = '"+diKey +"'", null);
        String mi_key="";
        if (cursor2 != null && cursor2.getCount() != 0 && cursor2.moveToFirst()) {
            Log.e("fetchLike", "notNull");
            Log.e("fetchLike row count", "" + cursor2.getCount());
            // Only the first row is read; di_key is the primary key, so there is at most one row.
            mi_key = cursor2.getString(0);
        } else {
            mi_key = "";
        }
        Log.e("return mi_Key", "" + mi_key);
        return mi_key;
    }

    /**
     * Returns the product's gst_percentage as stored text, or an empty string when the code is
     * unknown; since the inserts bind "" + value, a product saved with a null percentage returns
     * the text null.
     */
    public String fetchProductGSTPercentage(Context context, String tableName, String uItemCode) {
        SQLiteDatabase creditSalesCustomer = context.openOrCreateDatabase("priromex_nstore.db", 0, null);
        Cursor cursor2 = creditSalesCustomer.rawQuery("select gst_percentage from "+tableName+" where u_item_code = ?", new String[]{String.valueOf(uItemCode)});
        String mi_key="";
        if (cursor2 != null && cursor2.getCount() != 0 && cursor2.moveToFirst()) {
            Log.e("fetchLike", "notNull");
            Log.e("fetchLike row count", "" + cursor2.getCount());
            mi_key = cursor2.getString(0);
        } else {
            mi_key = "";
        }
        Log.e("return gst", "" + mi_key);
        return mi_key;
    }

    /**
     * Generic search for pickers: a non-empty like returns rows where either of two columns
     * contains the text, in the given order; an empty like returns the whole table unordered. like
     * must not be null, because length() is called on it.
     */
    public Cursor fetchCodeName(Context context, String tableName, String columnName1, String columnName2, String like, String order) {
        SQLiteDatabase creditSalesCustomer = context.openOrCreateDatabase("priromex_nstore.db", 0, null);
        Cursor cursor = null;
        boolean filtered = like.length() > 0;
        // With nstore_customer_master, cus_name, cus_phone, like 98 and order cus_name, the SQL is
        // ... where cus_name like ? or cus_phone like ? order by cus_name, both bound to %98%.
        Cursor cursor2 = creditSalesCustomer.rawQuery(filtered ? ("select * from " + tableName + " where " + columnName1 + " like ?" + " or " + columnName2 + " like ?" + " order by " + order) : "select * from " + tableName,
                filtered ? new String[]{"%" + like + "%", "%" + like + "%"} : null);
        cursor2.getColumnIndex(cursor2.getColumnName(1));
        if (cursor2 != null && cursor2.getCount() != 0 && cursor2.moveToFirst()) {
            Log.e("fetchLike", "notNull");
            Log.e("fetchLike row count", "" + cursor2.getCount());
            cursor = cursor2;
        } else {
            Log.e("fetchLikeCompanies", "Null");
            cursor = null;
        }
        return cursor;
    }

    /**
     * Returns the smallest value in the column, because the order is ascending with LIMIT 1: keys
     * -3, 5 and 7 give -3, and an empty table gives 0. SQLite sorts NULL first in ascending order,
     * and getInt reads a NULL as 0.
     */
    public int fetchlastrow(Context context, String tableName, String columnName) {
        SQLiteDatabase creditSalesCustomer = context.openOrCreateDatabase("priromex_nstore.db", 0, null);
        int last_value = 0;
        Cursor cursor2 = creditSalesCustomer.rawQuery("select " + columnName + " from " + tableName + " order by " + columnName + " asc LIMIT 1", null);
        if (cursor2 != null && cursor2.getCount() > 0) {
            cursor2.moveToFirst();
            Log.e("fetchLike row count", "" + cursor2.getColumnName(0));
            last_value = cursor2.getInt(0);
            Log.e("Last Row", "" + last_value);
        } else {
            Log.e("fetchLikeCompanies", "Null");
        }
        Log.e("Last Value", "" + last_value);
        return last_value;
    }

    /**
     * Returns the largest bill_value among this customer's invoices as text, or 0 when the
     * customer has none; the ordering is by bill_value, not by date. bill_value has NUMERIC
     * affinity, so 900 sorts above 150 as a number.
     */
    public String fetchRecentBill(Context context, String cutomerId) {
        SQLiteDatabase tripUpdate = context.openOrCreateDatabase("priromex_nstore.db", 0, null);
        Cursor cursor = tripUpdate.rawQuery("select " + ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.bill_value.name() +
                " from nstore_delivery_invoice where " + ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.client_code.name() + " = ?" +
                " order by " + ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.bill_value.name() + " desc LIMIT 1", new String[]{String.valueOf(cutomerId)});
        String value = "0";
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            // getString renders the stored NUMERIC value as text, for example 900 or 900.5.
            value = cursor.getString(0);
        } else {
            Log.e("fetchLikeCompanies", "Null");
        }
        return value;
    }

    /**
     * Query with caller-chosen columns and raw where text; a null condition returns every row, and
     * the result follows the usual null-or-first-row rule.
     */
    public Cursor fetchCustomSelection(Context context, String tableName, String[] columnName, String condition) {
        SQLiteDatabase creditSalesCustomer = context.openOrCreateDatabase("priromex_nstore.db", 0, null);

        Cursor cursor = null;
        Cursor cursor2 = creditSalesCustomer.query(tableName, columnName, condition, null, null, null, null);
        if (cursor2 != null && cursor2.getCount() != 0 && cursor2.moveToFirst()) {
            Log.e("fetchCustomSelection", "notNull");
            Log.e("fetchCusSelect rowcount", "" + cursor2.getCount());
            cursor = cursor2;
        } else {
            Log.e("fetchCustomSelection", "Null");
            cursor = null;
        }
        return cursor;
    }


    // To fetch Selection True
    public Cursor fetchSelectiontrue(Context context, String TableName,
                                     String[] rsp_id, String where_con) {
        // Same query as fetchCustomSelection: rsp_id is the column list and where_con the raw
        // where text, with no bound arguments.
        SQLiteDatabase creditSalesCustomer = context.openOrCreateDatabase(
                "priromex_nstore.db",
                0, null);
        Cursor cursor = null;
        Cursor cursor2 = creditSalesCustomer.query(TableName,
                rsp_id, where_con,
                null, null, null, null);
        if (cursor2 != null && cursor2.getCount() != 0 && cursor2.moveToFirst()) {
            Log.e("child count", "notNull");
            Log.e("chiuld count rowcount", "" + cursor2.getCount());
            cursor = cursor2;
        } else {
            Log.e("fetchCustomSelection", "Null");
            cursor = null;

        }
        return cursor;
    }// end of fetchSelction

    /**
     * Returns one row whose amount is the customer's purchases minus collections; 700 purchased
     * and 500 collected give 200. As an aggregate it yields a row even for an unknown key, with
     * amount NULL, so this does not return null for a missing customer.
     */
    public Cursor fetchCreditColection(Context context, String custRef) {
        SQLiteDatabase creditSelected = context.openOrCreateDatabase("priromex_nstore.db", 0, null);
        Cursor cursor = null;
        Cursor cursor2 = creditSelected.rawQuery("select (sum(purchase_amount)-sum(collection_amount)) as amount from nstore_credit_details where cust_key = ?", new String[]{String.valueOf(custRef)});
        if (cursor2 != null && cursor2.getCount() != 0 && cursor2.moveToFirst()) {
            Log.e("fetchCustomSelection", "notNull");
            Log.e("fetchCusSelect rowcount", "" + cursor2.getCount());
            cursor = cursor2;
        } else {
            Log.e("fetchCustomSelection", "Null");
            cursor = null;
        }

        return cursor;
    }

    public Cursor fetchCustomerDetails(Context context, int cusKey) {
        SQLiteDatabase creditSelected = context.openOrCreateDatabase("priromex_nstore.db", 0, null);
        Cursor cursor = null;
        // cusKey is an int appended as digits, so no quoting is needed; a negative key such as -5
        // produces cus_key = -5, which SQLite reads as a number.
        Cursor cursor2 = creditSelected.rawQuery("select cus_name, email, cus_phone from nstore_customer_master where cus_key = "+cusKey, null);
        if (cursor2 != null && cursor2.getCount() != 0 && cursor2.moveToFirst()) {
            Log.e("fetchCustomSelection", "notNull");
            Log.e("fetchCusSelect rowcount", "" + cursor2.getCount());
            cursor = cursor2;
        } else {
            Log.e("fetchCustomSelection", "Null");
            cursor = null;
        }

        return cursor;
    }

    /**
     * Returns at most ten credit rows matching where_con, latest date first. date is text, so the
     * order is string order, which matches time order only when the stored format sorts that way,
     * such as year first.
     */
    public Cursor fetchCreditCustomer20list(Context context, String tableName,
                                     String[] columnName, String where_con) {
        SQLiteDatabase creditSalesCustomer = context.openOrCreateDatabase(
                "priromex_nstore.db",
                0, null);
        Cursor cursor = null;
        Cursor cursor2 = creditSalesCustomer.query(tableName,
                columnName, where_con,
                null, null, null, ISTTableCreate.COLOUMNS_CREDIT_DETAILS.date.name() + " desc ", "10");
        if (cursor2 != null && cursor2.getCount() != 0 && cursor2.moveToFirst()) {
            Log.e("fetchCustomSelection", "notNull");
            Log.e("fetchCusSelect rowcount", "" + cursor2.getCount());
            cursor = cursor2;
        } else {
            Log.e("fetchCustomSelection", "Null");
            cursor = null;
        }
        return cursor;
    }


    /**
     * Merges server products into nstore_product_master: each record is checked by mi_key with
     * isNewEntry, a known key is overwritten through updateProducts, and status stays true only
     * while every call reports true. Every record opens the database at least twice, once for the
     * check and once for the write.
     */
    public boolean syncAllProductLog(Context context, ArrayList<ProductData> productDataList) {
        boolean status = true;
        ProductData productData;
        for (int i = 0; i < productDataList.size(); i++) {
            productData = productDataList.get(i);
            if (isNewEntry(context, "nstore_product_master",
                    ISTTableCreate.COLOUMNS_PRODUCT_MASTER.mi_key.name(),
                    "" + productData.getMi_key())) {
                // The write is the left operand of &&, so it always runs; a false from an earlier
                // record only turns the final result false and never skips later records.
                status = insertProducts(context, productDataList) && status;
            } else {
                // Passing 1 marks the updated row as synced, so fetchLikeSync on
                // is_synced_to_server no longer lists it.
                status = updateProducts(context, productData, 1) && status;
            }
        }
        return status;
    }

    /**
     * Inserts each product of the list through one compiled statement; a product that fails, for
     * example on a duplicate mi_key, is logged and skipped while the rest continue. The result is
     * true whenever the method returns normally.
     */
    public boolean insertProducts(Context context, ArrayList<ProductData> productDataList) {
        SQLiteDatabase appSecurityData = context.openOrCreateDatabase("priromex_nstore.db",
                0, null);
        ProductData productData;
        // The placeholder block is seven rows of ten plus one, matching the 71 named columns;
        // adding a column means extending the list, adding a ? here and binding it at the matching
        // index.
        SQLiteStatement statement = appSecurityData.compileStatement("insert into nstore_product_master (mi_key, u_item_code , item_code , thickness_dia , color_code , manu_code , material_type_code ,\n" +
                "        remarks , short_desc , long_desc , type , rate , active_status , status , unit_key, item_type , juice_type ," +
                "\n        route_she_seq,short_name,disorder,display_code,reorder_qty,tariff_code,del_pur_duration,item_key,thickness_dia_key," +
                "\n        color_key,manu_key,material_type_key,tally_item_desc,min_inventary,min_reodr_qty,max_reodr_qty,max_inventar," +
                "\n        list_price,standard_price,mrp_rate,basic_pur_cost,stock_trnf_price,item_moving_status,bom,catalog_no,min_reodr_level," +
                "\n        max_stock_level,item_type_key,category7_key,grade_desc,tariff_sh_no,lp_tax_key,op_tax_key,discount_per,cess,gst_percentage," +
                "\n        hsn_no,item_base_unit,item_package_unit, item_pack_to_base_conversion," +
                "\n        video_url,image_url,faq,rating,review,pv,bv,dp," +
                "\n        created_by,created_on,modified_by,modified_on,commodity_ref_key,is_synced_to_server)  values" +
                "(?,?,?,?,?,?,?,?,?,?," +
                "?,?,?,?,?,?,?,?,?,?," +
                "?,?,?,?,?,?,?,?,?,?," +
                "?,?,?,?,?,?,?,?,?,?," +
                "?,?,?,?,?,?,?,?,?,?," +
                "?,?,?,?,?,?,?,?,?,?," +
                "?,?,?,?,?,?,?,?,?,?," +
                "?)");
        for (int i = 0; i < productDataList.size(); i++) {
            productData = productDataList.get(i);
            try {
                // Every value is bound as text through "" + value, so a null field is stored as
                // the four letters null rather than SQL NULL, and numeric columns such as rate
                // receive numeric text that their NUMERIC affinity converts.
                statement.bindString(1, "" + productData.getMi_key());
                statement.bindString(2, "" + productData.getU_item_code());
                statement.bindString(3, "" + productData.getItem_code());
                statement.bindString(4, "" + productData.getThickness_dia());
                statement.bindString(5, "" + productData.getColor_code());
                statement.bindString(6, "" + productData.getManu_code());
                statement.bindString(7, "" + productData.getMaterial_type_code());
                statement.bindString(8, "" + productData.getRemarks());
                statement.bindString(9, "" + productData.getShort_desc());
                statement.bindString(10, "" + productData.getLong_desc());
                statement.bindString(11, "" + productData.getType());
                statement.bindString(12, "" + productData.getRate());
                statement.bindString(13, "" + productData.getActive_status());
                statement.bindString(14, "" + productData.getStatus());
                statement.bindString(15, "" + productData.getUnit_key());
                statement.bindString(16, "" + productData.getItem_type());
                statement.bindString(17, "" + productData.getJuice_type());
                statement.bindString(18, "" + productData.getRoute_she_seq());
                statement.bindString(19, "" + productData.getShort_name());
                statement.bindString(20, "" + productData.getDisorder());
                statement.bindString(21, "" + productData.getDisplay_code());
                statement.bindString(22, "" + productData.getReorder_qty());
                statement.bindString(23, "" + productData.getTariff_code());
                statement.bindString(24, "" + productData.getDel_pur_duration());
                statement.bindString(25, "" + productData.getItem_key());
                statement.bindString(26, "" + productData.getThickness_dia_key());
                statement.bindString(27, "" + productData.getColor_key());
                statement.bindString(28, "" + productData.getManu_key());
                statement.bindString(29, "" + productData.getMaterial_type_key());
                statement.bindString(30, "" + productData.getTally_item_desc());
                statement.bindString(31, "" + productData.getMin_inventary());
                statement.bindString(32, "" + productData.getMin_reodr_qty());
                statement.bindString(33, "" + productData.getMax_reodr_qty());
                statement.bindString(34, "" + productData.getMax_inventar());
                statement.bindString(35, "" + productData.getList_price());
                statement.bindString(36, "" + productData.getStandard_price());
                statement.bindString(37, "" + productData.getMrp_rate());
                statement.bindString(38, "" + productData.getBasic_pur_cost());
                statement.bindString(39, "" + productData.getStock_trnf_price());
                statement.bindString(40, "" + productData.getItem_moving_status());
                statement.bindString(41, "" + productData.getBom());
                statement.bindString(42, "" + productData.getCatalog_no());
                statement.bindString(43, "" + productData.getMin_reodr_level());
                statement.bindString(44, "" + productData.getMax_stock_level());
                statement.bindString(45, "" + productData.getItem_type_key());
                statement.bindString(46, "" + productData.getCategory7_key());
                statement.bindString(47, "" + productData.getGrade_desc());
                statement.bindString(48, "" + productData.getTariff_sh_no());
                statement.bindString(49, "" + productData.getLp_tax_key());
                statement.bindString(50, "" + productData.getOp_tax_key());
                statement.bindString(51, "" + productData.getDiscount_per());
                statement.bindString(52, "" + productData.getCess());
                statement.bindString(53, "" + productData.getGst_percentage());
                statement.bindString(54, "" + productData.getHsn_no());
                statement.bindString(55, "" + productData.getItem_base_unit());
                statement.bindString(56, "" + productData.getItem_package_unit());
                statement.bindString(57, "" + productData.getItem_pack_to_base_conversion());
                statement.bindString(58, "" + productData.getVideo_url());
                statement.bindString(59, "" + productData.getImage_url());
                statement.bindString(60, "" + productData.getFaq());
                statement.bindString(61, "" + productData.getRating());
                statement.bindString(62, "" + productData.getReview());
                // pv, bv and dp are the only values bound as doubles, matching their NUMERIC
                // columns directly.
                statement.bindDouble(63, productData.getPv());
                statement.bindDouble(64, productData.getBv());
                statement.bindDouble(65, productData.getDp());
                statement.bindString(66, "" + productData.getCreated_by());
                statement.bindString(67, "" + productData.getCreated_on());
                statement.bindString(68, "" + productData.getModified_by());
                statement.bindString(69, "" + productData.getModified_on());
                statement.bindString(70, "" + productData.getCommodity_ref_key());
                // 1 marks rows that came from the server; insertNewProducts binds 0 for products
                // created on the device.
                statement.bindString(71, "1"); // is_synced_to_server
                // The compiled statement is reused for every element; all 71 indexes are rebound
                // each time, so no value carries over from the previous product.
                statement.executeInsert();
                Log.e("insertProducts", "............................... product inserted to the DB .........................");
            } catch (SQLException e) {
                Log.e("", e.toString());
                e.printStackTrace();
            }

        }
        // Closed after the loop, so the whole list goes through this single handle.
        appSecurityData.close();
        return true;
    }// end of insert Products

    /**
     * Inserts one product created on the device with is_synced_to_server 0, so fetchLikeSync lists
     * it until updateNewProductMikey swaps in the server key and sets the flag to 1. The result is
     * true whenever the method returns normally.
     */
    public boolean insertNewProducts(Context context, ProductData productData) {
        SQLiteDatabase productTable = context.openOrCreateDatabase("priromex_nstore.db", 0, null);
        SQLiteStatement statement = productTable.compileStatement("insert into nstore_product_master (mi_key, u_item_code , item_code , thickness_dia , color_code , manu_code , material_type_code ,\n" +
                "        remarks , short_desc , long_desc , type , rate , active_status , status , unit_key, item_type , juice_type ," +
                "\n        route_she_seq,short_name,disorder,display_code,reorder_qty,tariff_code,del_pur_duration,item_key,thickness_dia_key," +
                "\n        color_key,manu_key,material_type_key,tally_item_desc,min_inventary,min_reodr_qty,max_reodr_qty,max_inventar," +
                "\n        list_price,standard_price,mrp_rate,basic_pur_cost,stock_trnf_price,item_moving_status,bom,catalog_no,min_reodr_level," +
                "\n        max_stock_level,item_type_key,category7_key,grade_desc,tariff_sh_no,lp_tax_key,op_tax_key,discount_per,cess,gst_percentage," +
                "\n        hsn_no,item_base_unit,item_package_unit, item_pack_to_base_conversion," +
                "\n        video_url,image_url,faq,rating,review,pv,bv,dp," +
                "\n        created_by,created_on,modified_by,modified_on,commodity_ref_key,is_synced_to_server)  values" +
                "(?,?,?,?,?,?,?,?,?,?," +
                "?,?,?,?,?,?,?,?,?,?," +
                "?,?,?,?,?,?,?,?,?,?," +
                "?,?,?,?,?,?,?,?,?,?," +
                "?,?,?,?,?,?,?,?,?,?," +
                "?,?,?,?,?,?,?,?,?,?," +
                "?,?,?,?,?,?,?,?,?,?," +
                "?)");
        try {
            statement.bindString(1, "" + productData.getMi_key());
            statement.bindString(2, "" + productData.getU_item_code());
            statement.bindString(3, "" + productData.getItem_code());
            statement.bindString(4, "" + productData.getThickness_dia());
            statement.bindString(5, "" + productData.getColor_code());
            statement.bindString(6, "" + productData.getManu_code());
            statement.bindString(7, "" + productData.getMaterial_type_code());
            statement.bindString(8, "" + productData.getRemarks());
            statement.bindString(9, "" + productData.getShort_desc());
            statement.bindString(10, "" + productData.getLong_desc());
            statement.bindString(11, "" + productData.getType());
            statement.bindString(12, "" + productData.getRate());
            statement.bindString(13, "" + productData.getActive_status());
            statement.bindString(14, "" + productData.getStatus());
            statement.bindString(15, "" + productData.getUnit_key());
            statement.bindString(16, "" + productData.getItem_type());
            statement.bindString(17, "" + productData.getJuice_type());
            statement.bindString(18, "" + productData.getRoute_she_seq());
            statement.bindString(19, "" + productData.getShort_name());
            statement.bindString(20, "" + productData.getDisorder());
            statement.bindString(21, "" + productData.getDisplay_code());
            statement.bindString(22, "" + productData.getReorder_qty());
            statement.bindString(23, "" + productData.getTariff_code());
            statement.bindString(24, "" + productData.getDel_pur_duration());
            statement.bindString(25, "" + productData.getItem_key());
            statement.bindString(26, "" + productData.getThickness_dia_key());
            statement.bindString(27, "" + productData.getColor_key());
            statement.bindString(28, "" + productData.getManu_key());
            statement.bindString(29, "" + productData.getMaterial_type_key());
            statement.bindString(30, "" + productData.getTally_item_desc());
            statement.bindString(31, "" + productData.getMin_inventary());
            statement.bindString(32, "" + productData.getMin_reodr_qty());
            statement.bindString(33, "" + productData.getMax_reodr_qty());
            statement.bindString(34, "" + productData.getMax_inventar());
            statement.bindString(35, "" + productData.getList_price());
            statement.bindString(36, "" + productData.getStandard_price());
            statement.bindString(37, "" + productData.getMrp_rate());
            statement.bindString(38, "" + productData.getBasic_pur_cost());
            statement.bindString(39, "" + productData.getStock_trnf_price());
            statement.bindString(40, "" + productData.getItem_moving_status());
            statement.bindString(41, "" + productData.getBom());
            statement.bindString(42, "" + productData.getCatalog_no());
            statement.bindString(43, "" + productData.getMin_reodr_level());
            statement.bindString(44, "" + productData.getMax_stock_level());
            statement.bindString(45, "" + productData.getItem_type_key());
            statement.bindString(46, "" + productData.getCategory7_key());
            statement.bindString(47, "" + productData.getGrade_desc());
            statement.bindString(48, "" + productData.getTariff_sh_no());
            statement.bindString(49, "" + productData.getLp_tax_key());
            statement.bindString(50, "" + productData.getOp_tax_key());
            statement.bindString(51, "" + productData.getDiscount_per());
            statement.bindString(52, "" + productData.getCess());
            statement.bindString(53, "" + productData.getGst_percentage());
            statement.bindString(54, "" + productData.getHsn_no());
            statement.bindString(55, "" + productData.getItem_base_unit());
            statement.bindString(56, "" + productData.getItem_package_unit());
            statement.bindString(57, "" + productData.getItem_pack_to_base_conversion());
            statement.bindString(58, "" + productData.getVideo_url());
            statement.bindString(59, "" + productData.getImage_url());
            statement.bindString(60, "" + productData.getFaq());
            statement.bindString(61, "" + productData.getRating());
            statement.bindString(62, "" + productData.getReview());
            statement.bindDouble(63, productData.getPv());
            statement.bindDouble(64, productData.getBv());
            statement.bindDouble(65, productData.getDp());
            statement.bindString(66, "" + productData.getCreated_by());
            statement.bindString(67, "" + productData.getCreated_on());
            statement.bindString(68, "" + productData.getModified_by());
            statement.bindString(69, "" + productData.getModified_on());
            statement.bindString(70, "" + productData.getCommodity_ref_key());
            statement.bindString(71, "0"); // is_synced_to_server
            Log.e("mokey in dddd", "" + productData.getMi_key());
            // setNewDeliveryInvoice receives mi_key before executeInsert runs, so it is called
            // even when the insert that follows then fails.
            App.appPreference.setNewDeliveryInvoice(productData.getMi_key());
            Log.e("mokey inddddddddd", "" + productData.getMi_key());
            // A duplicate mi_key throws here and is only logged below; the caller still gets true.
            statement.executeInsert();
            Log.e("insertNewProducts", "...............................New product inserted to the DB .........................");
        } catch (SQLException e) {
            Log.e("", e.toString());
            e.printStackTrace();
        }
        productTable.close();
        return true;
    }

    /*
     * Every method opens priromex_nstore.db itself with openOrCreateDatabase and closes it before
     * returning, so no connection is held across calls; the sync loops therefore open and close the
     * file once or more per record. Values are bound or put as Java strings, so columns receive text
     * rather than numeric values unless noted.
     */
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
            // The row is matched on mi_key through a bound argument, and the same key is written
            // back into mi_key, so the row keeps its key.
            String WHERE_PRODUCT = ISTTableCreate.COLOUMNS_PRODUCT_MASTER.mi_key.name() + " = ?";
            ContentValues values = new ContentValues();
            // Values go in as strings built with + "", so a null field becomes the text null, the
            // same convention the inserts follow.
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
            // pv, bv and dp are put as the model returns them, so they keep a numeric type in
            // ContentValues rather than becoming text.
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.pv.name(), data.getPv() );
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.bv.name(), data.getBv() );
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.dp.name(), data.getDp() );
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.created_by.name(), data.getCreated_by() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.created_on.name(), data.getCreated_on() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.modified_by.name(), data.getModified_by() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.modified_on.name(), data.getModified_on() +"");
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.commodity_ref_key.name(), data.getCommodity_ref_key() +"");
            // The caller's flag decides the sync state: the sync loop passes 1, while 0 leaves the
            // row in fetchLikeSync's results.
            values.put(ISTTableCreate.COLOUMNS_PRODUCT_MASTER.is_synced_to_server.name(), syncFlag);


            // update returns the number of rows changed; 0 means no product has this mi_key, and
            // the method then returns false.
            int affected_rows =  sqlite.update("nstore_product_master", values, WHERE_PRODUCT, new String[]{data.getMi_key() + ""});
            if(affected_rows > 0) {
                Log.e("Updateupdate product affected_rows : " + affected_rows, "...............................product details is updated to the DB .........................");
                isDataUpdated = true;
            }

            sqlite.close();
        } catch (SQLException ex) {
            // A failure is only logged, and the method reports false.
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
        // Each customer is checked by cus_key; a known key is overwritten by updateCustomers with
        // flag 1, so the server copy replaces any local edit of that customer.
        for(int i=0; i<customer.size(); i++) {
            data = customer.get(i);
            boolean newEntry = isNewEntry(context,
                    "nstore_customer_master", ISTTableCreate.COLOUMNS_CUSTOMER_MASTER.cus_key.name(),
                    data.getCustomerkey() + "");

            // The insert or update is evaluated before the running result in each &&, so a false
            // earlier in the list never prevents later customers from being written.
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
        // Only six columns are named; loyalty_points takes its DEFAULT '' from the table
        // definition.
        SQLiteStatement stmt = sqlite.compileStatement("insert into nstore_customer_master (cus_key , cus_name , email , cus_phone , unit_key , is_synced_to_server )  values(?,?,?,?,?,?)");
        try {
            // Values are bound as text with + "". cus_key is an INTEGER PRIMARY KEY, so numeric
            // text such as 12 is stored as 12, while a null key, stored as the text null, fails
            // with a datatype mismatch that is caught below.
            stmt.bindString(1, customer.getCustomerkey() + "");
            stmt.bindString(2, customer.getCustomerName() + "");
            stmt.bindString(3, customer.getEmail() + "");
            stmt.bindString(4, customer.getCustomerPhone() + "");
            stmt.bindString(5, customer.getUnit_key() + "");
            // 1 marks a customer received from the server.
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
            stmt.bindString(1, data.getCustomerkey() + "");
            stmt.bindString(2, data.getCustomerName() + "");
            stmt.bindString(3, data.getEmail() + "");
            stmt.bindString(4, data.getCustomerPhone() + "");
            stmt.bindString(5, data.getUnit_key() + "");
            // 0 keeps the customer in the upload queue until updateNewCustomer replaces its key
            // and sets the flag to 1.
            stmt.bindString(6, "0");
            // The key is passed to setNewDeliveryInvoice before the insert executes, so the call
            // happens even if the insert then fails.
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
            // Only the five columns put below and the flag change; loyalty_points keeps its stored
            // value.
            String WHERE_PRODUCT = ISTTableCreate.COLOUMNS_CUSTOMER_MASTER.cus_key.name() + " = ?";
            ContentValues values = new ContentValues();
            values.put(ISTTableCreate.COLOUMNS_CUSTOMER_MASTER.cus_key.name(), update_data.getCustomerkey() +"");
            values.put(ISTTableCreate.COLOUMNS_CUSTOMER_MASTER.cus_name.name(), update_data.getCustomerName() +"");
            values.put(ISTTableCreate.COLOUMNS_CUSTOMER_MASTER.email.name(), update_data.getEmail() +"");
            values.put(ISTTableCreate.COLOUMNS_CUSTOMER_MASTER.cus_phone.name(), update_data.getCustomerPhone() +"");
            values.put(ISTTableCreate.COLOUMNS_CUSTOMER_MASTER.unit_key.name(), update_data.getUnit_key() +"");
            values.put(ISTTableCreate.COLOUMNS_CUSTOMER_MASTER.is_synced_to_server.name(), syncFlag);

            // The key is bound as text and matched through the integer affinity of cus_key; true
            // only if a customer with this key existed.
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
            // Only name, email and the flag change, and every customer row sharing this phone
            // number is updated, not just one.
            ContentValues values = new ContentValues();
            values.put(ISTTableCreate.COLOUMNS_CUSTOMER_MASTER.cus_name.name(), name+"");
            values.put(ISTTableCreate.COLOUMNS_CUSTOMER_MASTER.email.name(), email+"");
            values.put(ISTTableCreate.COLOUMNS_CUSTOMER_MASTER.is_synced_to_server.name(), sync);
            // KEY_CODE + "" turns a null phone into the text null, so the update then touches only
            // rows storing that text.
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

            // Cheques are matched by chq_id; an existing cheque is overwritten through
            // updateCheques with flag 1, which takes it out of the upload queue.
            boolean newEntry = isNewEntry(context,
                    "nstore_cheque_details", ISTTableCreate.COLOUMNS_CHEAUE_DETAILS.chq_id.name(),
                    chequeData.getChq_id() + "");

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
        // Twelve columns and twelve placeholders. SQLite does not enforce the declared lengths, so
        // bank_name varchar(3) and payee_name or acc_no varchar(10) still store longer text in
        // full.
        SQLiteStatement stmt = sqlite.compileStatement("insert into nstore_cheque_details (chq_id, inv_ref_key,chq_num,chq_date,chq_amount,bank_name,bank_branch,payee_name,acc_no,status,image_name, is_synced_to_server )  values(?,?,?,?,?,?,?,?,?,?,?,?)");
        try {
            // Every value, including chq_amount, is bound as text with + "", so the amount is
            // stored as whatever its getter prints, and a null becomes the text null.
            stmt.bindString(1, cheque.getChq_id() + "");
            stmt.bindString(2, cheque.getInv_ref_key() + "");
            stmt.bindString(3, cheque.getChq_num() + "");
            stmt.bindString(4, cheque.getChq_date() + "");
            stmt.bindString(5, cheque.getChq_amount() + "");
            stmt.bindString(6, cheque.getBank_name() + "");
            stmt.bindString(7, cheque.getBank_branch() + "");
            stmt.bindString(8, cheque.getPayee_name() + "");
            stmt.bindString(9, cheque.getAcc_no() + "");
            stmt.bindString(10, cheque.getStatus() + "");
            stmt.bindString(11, cheque.getImageName() + "");
            // 1 marks a cheque received from the server.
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
            // 0 marks a cheque created on the device, which fetchLikeSync then lists for upload.
            stmt.bindString(12, "0");
            // setNewDeliveryInvoice receives chq_id before the insert runs, so it is called even
            // when the insert then fails.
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

    /*
     * Local SQLite access for cheques, purchase orders, their detail lines and material transactions.
     * Every method opens "priromex_nstore.db" itself and closes it before returning on the normal path,
     * so no handle is shared between calls.
     */
	public boolean updateCheques(Context context, ChequeData chequeData, int isSyncToServer) {
		boolean response = false;
		SQLiteDatabase newDB = context.openOrCreateDatabase("priromex_nstore.db", Context.MODE_PRIVATE, null);
		try {
			ContentValues chequedetails = new ContentValues();
			// The first six values are put as + "" strings, while bank_branch through image_name
			// are put as the getters return them, so a null there is stored as SQL NULL rather
			// than the text null.
			chequedetails.put(ISTTableCreate.COLOUMNS_CHEAUE_DETAILS.chq_id.name(), chequeData.getChq_id()+"");
			chequedetails.put(ISTTableCreate.COLOUMNS_CHEAUE_DETAILS.inv_ref_key.name(), chequeData.getInv_ref_key()+"");
			chequedetails.put(ISTTableCreate.COLOUMNS_CHEAUE_DETAILS.chq_num.name(), chequeData.getChq_num()+"");
			chequedetails.put(ISTTableCreate.COLOUMNS_CHEAUE_DETAILS.chq_date.name(), chequeData.getChq_date()+"");
			chequedetails.put(ISTTableCreate.COLOUMNS_CHEAUE_DETAILS.chq_amount.name(), chequeData.getChq_amount()+"");
			chequedetails.put(ISTTableCreate.COLOUMNS_CHEAUE_DETAILS.bank_name.name(), chequeData.getBank_name()+"");
			chequedetails.put(ISTTableCreate.COLOUMNS_CHEAUE_DETAILS.bank_branch.name(), chequeData.getBank_branch());
			chequedetails.put(ISTTableCreate.COLOUMNS_CHEAUE_DETAILS.payee_name.name(), chequeData.getPayee_name());
			chequedetails.put(ISTTableCreate.COLOUMNS_CHEAUE_DETAILS.acc_no.name(), chequeData.getAcc_no());
			chequedetails.put(ISTTableCreate.COLOUMNS_CHEAUE_DETAILS.status.name(), chequeData.getStatus());
			chequedetails.put(ISTTableCreate.COLOUMNS_CHEAUE_DETAILS.image_name.name(), chequeData.getImageName());
			chequedetails.put(ISTTableCreate.COLOUMNS_CHEAUE_DETAILS.is_synced_to_server.name(), isSyncToServer);
			
			 // Matched on chq_id through a bound argument; returns true only when a cheque with
			 // that id exists.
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
	 * Merges server purchase-order headers keyed by id: new ids are inserted marked synced and
	 * known ids are overwritten through updatePurchseOrderData with flag 1. Each write runs even
	 * after an earlier false, which only clears the result.
	 */
	public boolean syncAllPurchaseOrderData(Context context, ArrayList<PurchaseOrderData> purchaseOrderData){
		boolean response = true;

		for(int i=0; i<purchaseOrderData.size(); i++) {
			PurchaseOrderData purchaseOr = purchaseOrderData.get(i);
			// isNewEntry binds the id as text; id is an INTEGER PRIMARY KEY, whose affinity lets
			// the text 42 match the stored 42.
			boolean isNew = isNewEntry(context, "nstore_purchase_order", ISTTableCreate.COLOUMNS_PURCHASE_ORDER.id.name(), purchaseOr.getId()+"");
			if (isNew) {
				response = insertPurchaseOrderData(context,purchaseOr) &&response;
			}else{
				response = updatePurchseOrderData(context,purchaseOr,1) && response;
			}
		}
		return response;
	}

	/**
	 * Inserts one header row marked as synced; the result is true whenever the method returns
	 * normally, so a failed insert shows only in the log.
	 */
	public boolean insertPurchaseOrderData(Context context, PurchaseOrderData purchaseOrderData) {
		SQLiteDatabase newDB = context.openOrCreateDatabase("priromex_nstore.db", Context.MODE_PRIVATE, null);
		SQLiteStatement insert = newDB.compileStatement("insert into nstore_purchase_order"
				+ " (id ,sup_key,sup_name,sup_code,po_no ,po_date,unit_key,created_by,created_on,modified_by,modified_on, is_synced_to_server) "
				+ " values(?,?,?,?,?,?,?,?,?,?,?,?)");
		try {
			insert.bindString(1, purchaseOrderData.getId()+"");
			insert.bindString(2, purchaseOrderData.getSup_key()+"");
			insert.bindString(3, purchaseOrderData.getSup_name()+"");
			insert.bindString(4, purchaseOrderData.getSup_code()+"");
			insert.bindString(5, purchaseOrderData.getPo_no()+"");
			// po_date is declared varchar(3), which SQLite does not enforce, so a full date string
			// is kept whole.
			insert.bindString(6, purchaseOrderData.getPo_date()+"");
			insert.bindString(7, purchaseOrderData.getUnit_key()+"");
			insert.bindString(8, purchaseOrderData.getCreated_by()+"");
			insert.bindString(9, purchaseOrderData.getCreated_on()+"");
			insert.bindString(10, purchaseOrderData.getModified_by()+"");
			insert.bindString(11, purchaseOrderData.getModified_on()+"");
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
	 * Same insert with flag 0 for orders raised on the device; updateNewPurchaseDataId later swaps
	 * the local id for the server id and sets the flag, and updateNewPurchaseDataDetalsId moves
	 * the lines' po_id along.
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

			// setNewDeliveryInvoice receives the id before executeInsert, so it is called even
			// when the insert then fails.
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


	public boolean updatePurchseOrderData(Context context, PurchaseOrderData purchaseOrderData,int isSyncToServer) {
		boolean response = false;
		SQLiteDatabase newDB = context.openOrCreateDatabase("priromex_nstore.db", Context.MODE_PRIVATE, null);
		try {
			ContentValues purchaseOrder = new ContentValues();


			// id is written back unchanged. The first six fields are stringified with + "", the
			// remaining ones are put as returned, so nulls among unit_key through modified_on are
			// stored as SQL NULL.
			purchaseOrder.put(ISTTableCreate.COLOUMNS_PURCHASE_ORDER.id.name(), purchaseOrderData.getId()+"");
			purchaseOrder.put(ISTTableCreate.COLOUMNS_PURCHASE_ORDER.sup_key.name(), purchaseOrderData.getSup_key()+"");
			purchaseOrder.put(ISTTableCreate.COLOUMNS_PURCHASE_ORDER.sup_name.name(), purchaseOrderData.getSup_name()+"");
			purchaseOrder.put(ISTTableCreate.COLOUMNS_PURCHASE_ORDER.sup_code.name(), purchaseOrderData.getSup_code()+"");
			purchaseOrder.put(ISTTableCreate.COLOUMNS_PURCHASE_ORDER.po_no.name(), purchaseOrderData.getPo_no()+"");
			purchaseOrder.put(ISTTableCreate.COLOUMNS_PURCHASE_ORDER.po_date.name(), purchaseOrderData.getPo_date()+"");
			purchaseOrder.put(ISTTableCreate.COLOUMNS_PURCHASE_ORDER.unit_key.name(), purchaseOrderData.getUnit_key());
			purchaseOrder.put(ISTTableCreate.COLOUMNS_PURCHASE_ORDER.created_by.name(), purchaseOrderData.getCreated_by());
			purchaseOrder.put(ISTTableCreate.COLOUMNS_PURCHASE_ORDER.created_on.name(), purchaseOrderData.getCreated_on());
			purchaseOrder.put(ISTTableCreate.COLOUMNS_PURCHASE_ORDER.modified_by.name(), purchaseOrderData.getModified_by());
			purchaseOrder.put(ISTTableCreate.COLOUMNS_PURCHASE_ORDER.modified_on.name(), purchaseOrderData.getModified_on());
			purchaseOrder.put(ISTTableCreate.COLOUMNS_PURCHASE_ORDER.is_synced_to_server.name(), isSyncToServer);

			// Matched on id with a bound argument; true only if a header with that id exists.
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
	 * Merges purchase-order lines keyed by each line's own id, not by po_id; an existing line is
	 * overwritten with flag 1.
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
	 * Inserts each line of the list through one compiled statement with fourteen placeholders,
	 * marking all as synced; a failed line is logged and the next one still goes in.
	 */
	public boolean insertPurchaseOrderDataDetails(Context context, ArrayList<PurchaseOrderDataDetails> purchaseOrderData) {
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
				// quantity, unit_rate and amount are declared varchar(3), but SQLite keeps longer
				// text unchanged, so a value such as 1250.75 survives intact.
				insert.bindString(6, purchaseOrderDataDetails.getQuantity()+"");
				insert.bindString(7, purchaseOrderDataDetails.getUnit_rate()+"");
				insert.bindString(8, purchaseOrderDataDetails.getAmount()+"");
				insert.bindString(9, purchaseOrderDataDetails.getUnit_key()+"");
				insert.bindString(10, purchaseOrderDataDetails.getCreated_by()+"");
				insert.bindString(11, purchaseOrderDataDetails.getCreated_on()+"");
				insert.bindString(12, purchaseOrderDataDetails.getModified_by()+"");
				insert.bindString(13, purchaseOrderDataDetails.getModified_on()+"");
				// 1 marks lines received from the server.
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
	 * Inserts lines created on the device with flag 0. setNewDeliveryInvoice is called once per
	 * line, before that line's insert, so after the loop it has last received the final line's id.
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
				// 0 keeps each line queued until updateNewPurchaseDataDetails gives it a server id
				// and sets the flag.
				insert.bindString(14, 0 + "");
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

	public boolean updatePurchseOrderDataDetails(Context context, PurchaseOrderDataDetails purchaseOrderData,int isSyncToServer) {
		boolean response = false;
		SQLiteDatabase newDB = context.openOrCreateDatabase("priromex_nstore.db", Context.MODE_PRIVATE, null);
		try {
			ContentValues purchaseOrder = new ContentValues();
			// As in the header update, the first six fields are stringified and the rest put as
			// returned, so a null unit_rate or amount is stored as SQL NULL.
			purchaseOrder.put(ISTTableCreate.COLOUMNS_PURCHASE_ORDER_DETAILS.id.name(), purchaseOrderData.getId()+"");
			purchaseOrder.put(ISTTableCreate.COLOUMNS_PURCHASE_ORDER_DETAILS.po_id.name(), purchaseOrderData.getPo_id()+"");
			purchaseOrder.put(ISTTableCreate.COLOUMNS_PURCHASE_ORDER_DETAILS.po_no.name(), purchaseOrderData.getPo_no()+"");
			purchaseOrder.put(ISTTableCreate.COLOUMNS_PURCHASE_ORDER_DETAILS.item_name.name(), purchaseOrderData.getItem_name()+"");
			purchaseOrder.put(ISTTableCreate.COLOUMNS_PURCHASE_ORDER_DETAILS.item_code.name(), purchaseOrderData.getItem_code()+"");
			purchaseOrder.put(ISTTableCreate.COLOUMNS_PURCHASE_ORDER_DETAILS.quantity.name(), purchaseOrderData.getQuantity()+"");
			purchaseOrder.put(ISTTableCreate.COLOUMNS_PURCHASE_ORDER_DETAILS.unit_rate.name(), purchaseOrderData.getUnit_rate());
			purchaseOrder.put(ISTTableCreate.COLOUMNS_PURCHASE_ORDER_DETAILS.amount.name(), purchaseOrderData.getAmount());
			purchaseOrder.put(ISTTableCreate.COLOUMNS_PURCHASE_ORDER_DETAILS.unit_key.name(), purchaseOrderData.getUnit_key());
			purchaseOrder.put(ISTTableCreate.COLOUMNS_PURCHASE_ORDER_DETAILS.created_by.name(), purchaseOrderData.getCreated_by());
			purchaseOrder.put(ISTTableCreate.COLOUMNS_PURCHASE_ORDER_DETAILS.created_on.name(), purchaseOrderData.getCreated_on());
			purchaseOrder.put(ISTTableCreate.COLOUMNS_PURCHASE_ORDER_DETAILS.modified_by.name(), purchaseOrderData.getModified_by());
			purchaseOrder.put(ISTTableCreate.COLOUMNS_PURCHASE_ORDER_DETAILS.modified_on.name(), purchaseOrderData.getModified_on());
			purchaseOrder.put(ISTTableCreate.COLOUMNS_PURCHASE_ORDER_DETAILS.is_synced_to_server.name(), isSyncToServer);

			// Matched on the line id; true only if such a line exists.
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
	 * Merges server material transactions by mi_trans_key; updateInventory with flag 1 also forces
	 * billed_status to 1, so every synced transaction counts in stock totals.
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
	 * Inserts server transactions with billed_status and is_synced_to_server both forced to 1,
	 * whatever the objects hold, so fetchQuantity and vi_inventory count them at once.
	 */
	public boolean insertInventoryDetails(Context context, ArrayList<InventoryData> log) {
		SQLiteDatabase newDB = context.openOrCreateDatabase("priromex_nstore.db", Context.MODE_PRIVATE, null);
		// Twenty columns and twenty placeholders; the bind indexes below follow this column order.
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
				// qty_in and qty_out are the two figures that fetchQuantity and vi_inventory
				// subtract; they are stored as text and summed numerically.
				insert.bindString(15, inventoryData.getQty_in() + "");
				insert.bindString(16, inventoryData.getQty_out() + "");
				insert.bindString(17, inventoryData.getValue_in() + "");
				insert.bindString(18, inventoryData.getValue_out() + "");
				// Index 19 is billed_status and 20 is is_synced_to_server, both set to 1 here.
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
	 * Inserts one transaction created on the device, keeping its own billed_status and setting
	 * flag 0. Here setNewDeliveryInvoice runs after executeInsert, so a failed insert skips that
	 * call.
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
			// billed_status comes from the object; a value other than 1 keeps the row out of stock
			// totals until updateBilledStatus sets it to 1.
			insert.bindString(19, log.getBilled_status() + "");
			insert.bindString(20, 0 + "");

			insert.executeInsert();
			App.appPreference.setNewDeliveryInvoice(log.getMi_trans_key());

			Log.e("insertInventorys","............................... New Inventory inserted to the DB .........................");

		} catch (SQLException sqle) {
			Log.e("", sqle.toString());
			sqle.printStackTrace();
		}
		newDB.close();
		return true;
	}

    /*
     * Writes inventory transactions and delivery invoices into the app-private SQLite file
     * priromex_nstore.db. Each method opens its own handle by file name and does not share it across
     * calls.
     */
    private Logger mLog = new Logger("DB_TAG");

    /**
     * List form of insertNewMaterialTransDetails: each element is inserted with its own
     * billed_status and flag 0, one failed element is logged without stopping the rest, and the
     * result is true whenever the method returns normally.
     */
    public boolean insertNewMaterialTransactionInOnLine(Context context,
                                                        ArrayList<InventoryData> newMaterialTransactionDetailList) {

        SQLiteDatabase myDatabase1 = context.openOrCreateDatabase(
                "priromex_nstore.db", Context.MODE_PRIVATE, null);
        SQLiteStatement insertInventoryData = myDatabase1
                .compileStatement("insert into nstore_material_transaction_detail ( mi_trans_key, mi_key_ref,item_code,product_name, mi_trans_date, parent_inv_ref, parent_inv_det_ref, mi_trans_type,\n        unit_key, mi_qty, purchase_ulc,selling_price, total_value, status, qty_in, qty_out, value_in, value_out,billed_status,is_synced_to_server )  values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        for (int i = 0; i < newMaterialTransactionDetailList.size(); i++) {
            InventoryData InventoryData = newMaterialTransactionDetailList.get(i);
            try {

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
                insertInventoryData.bindString(20, "0");

                insertInventoryData.executeInsert();
                // Placed after executeInsert, so this call is skipped for an element whose insert
                // throws, and after the loop it has last received the final inserted key.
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
     * Overwrites a transaction by mi_trans_key with the object's values, sets billed_status to 1
     * whatever the object holds, and stores the given flag; true only if the row exists.
     */
    public boolean updateInventory(Context ctx, InventoryData data, int isSyncedToServer) {
        boolean isUpdated = false;
        SQLiteDatabase myDatabase = ctx.openOrCreateDatabase("priromex_nstore.db", Context.MODE_PRIVATE, null);

        try {
            ContentValues uploadRecord = new ContentValues();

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
            // Forcing 1 means an update always brings the row into stock totals, even when the
            // object carries another billed status.
            uploadRecord.put(ISTTableCreate.COLOUMNS_INVENTORY_MASTER.billed_status.name(), "" + 1);
            // Integer.valueOf boxes the flag so ContentValues stores it as an integer rather than
            // text.
            uploadRecord.put(ISTTableCreate.COLOUMNS_INVENTORY_MASTER.is_synced_to_server.name(), Integer.valueOf(isSyncedToServer));

            String WHERE = ISTTableCreate.COLOUMNS_INVENTORY_MASTER.mi_trans_key.name() + " = ?";

            // The key is bound as text and matched through the integer affinity of mi_trans_key.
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
     * Merges server invoice headers into nstore_delivery_invoice by di_key, overwriting known
     * invoices with flag 1.
     */
    public boolean syncAllDeliveryItems(Context context, ArrayList<DeliveryItemData> deliveryItemDetailsList)
    {
        boolean updated_status = true;
        for (int i = 0; i < deliveryItemDetailsList.size(); i++) {
            DeliveryItemData data=
                    deliveryItemDetailsList.get(i);


            // The invoice key is compared through a bound argument, so its text form matches the
            // INTEGER di_key.
            boolean IsNewEntry=  isNewEntry(context, "nstore_delivery_invoice",
                    ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.di_key.name(),data.getDi_key()+"");
            if (IsNewEntry)
            {
                updated_status = insertDeliveryItemDetails(context,deliveryItemDetailsList) && updated_status;
            }
            else
            {
                updated_status = updateDeliveryItems(context,data,1) && updated_status;
            }
        }
        return updated_status;
    }


    /**
     * Inserts server invoices with display_status and is_synced_to_server both 1, so they are
     * listed by fetchBillsDetails and absent from the upload queue. The result is true whenever
     * the method returns normally.
     */
    public boolean insertDeliveryItemDetails(Context context, ArrayList<DeliveryItemData> finalDeliveryItemDetailsList) {

        SQLiteDatabase myDatabase1 = context.openOrCreateDatabase(
                "priromex_nstore.db", Context.MODE_PRIVATE, null);

        // 33 columns and 33 placeholders; the value for invoice_time comes from getInv_time.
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
                // Index 27 is display_status and 28 is is_synced_to_server, following the column
                // list.
                delivery_item_details_stmt.bindString(27, "1");
                delivery_item_details_stmt.bindString(28, "1");
                // so_key is bound as text like the rest; its INTEGER affinity stores numeric text
                // as a number, while the text null stays text.
                delivery_item_details_stmt.bindString(29, data.getSo_key() + "");
                delivery_item_details_stmt.bindString(30, data.getDelivery_partner_name() + "");
                delivery_item_details_stmt.bindString(31, data.getDelivery_partner_phone() + "");
                delivery_item_details_stmt.bindString(32, data.getDelivery_partner_location() + "");
                delivery_item_details_stmt.bindString(33, data.getPin_to_delivery_partner() + "");


                delivery_item_details_stmt.executeInsert();
                mLog.info("insert DeliveryItems............................... DeliveryItems inserted to the DB .........................");
            } catch (SQLException exc) {
                // Failures go to mLog rather than Log.e; the loop continues with the next invoice.
                mLog.info(exc.toString()+"");
                exc.printStackTrace();
            }


        }
        myDatabase1.close();
        return true;
    }

    /**
     * Inserts one invoice created on the device as displayed but unsynced (display_status 1, flag
     * 0); after upload updateNewDI_ID moves it to the server key and sets the flag to 1.
     */
    public boolean insertNewDeliveryItemDetails(Context context, DeliveryItemData data) {

        SQLiteDatabase myDatabase1 = context.openOrCreateDatabase(
                "priromex_nstore.db", Context.MODE_PRIVATE, null);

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
                delivery_item_details_stmt.bindString(26, data.getInv_time() + "");
                delivery_item_details_stmt.bindString(27, "1");
                // 0 here is is_synced_to_server, which places the invoice in fetchLikeSync's
                // results.
                delivery_item_details_stmt.bindString(28, "0");
                delivery_item_details_stmt.bindString(29, data.getSo_key() + "");
                delivery_item_details_stmt.bindString(30, data.getDelivery_partner_name() + "");
                delivery_item_details_stmt.bindString(31, data.getDelivery_partner_phone() + "");
                delivery_item_details_stmt.bindString(32, data.getDelivery_partner_location() + "");
                delivery_item_details_stmt.bindString(33, data.getPin_to_delivery_partner() + "");

                delivery_item_details_stmt.executeInsert();
                // Placed after executeInsert, so setNewDeliveryInvoice is skipped if the insert
                // throws.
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
     * Overwrites every invoice field by di_key with the object's values. display_status is not in
     * the list, so an invoice hidden through updateDIDisplayStatus stays hidden.
     */
    public boolean updateDeliveryItems(Context ctx, DeliveryItemData data, int isSyncedToServer) {
        boolean isUpdated = false;
        SQLiteDatabase myDatabase = ctx.openOrCreateDatabase("priromex_nstore.db", Context.MODE_PRIVATE, null);

        try {
            ContentValues uploadRecord = new ContentValues();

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
            uploadRecord.put(ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.invoice_time.name(), "" + data.getInv_time());
            uploadRecord.put(ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.so_key.name(), "" + data.getSo_key());
            uploadRecord.put(ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.delivery_partner_name.name(), "" + data.getDelivery_partner_name());
            uploadRecord.put(ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.delivery_partner_phone.name(), "" + data.getDelivery_partner_phone());
            uploadRecord.put(ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.delivery_partner_location.name(), "" + data.getDelivery_partner_location());
            uploadRecord.put(ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.pin_to_delivery_partner.name(), "" + data.getPin_to_delivery_partner());
            uploadRecord.put(ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.is_synced_to_server.name(), Integer.valueOf(isSyncedToServer));


            String WHERE = ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.di_key.name() + " = ?";

            // Returns true only when an invoice with this di_key exists.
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
     * Merges invoice line items by did_u_key, each line's own key, rather than by the invoice's
     * di_key.
     */
    public boolean syncDeliveryDetails(Context context, ArrayList<DeliveryDetailsData> newDeliveryDetailsList) {
        boolean updated_status = true;
        for (int i = 0; i < newDeliveryDetailsList.size(); i++) {
            DeliveryDetailsData data = newDeliveryDetailsList.get(i);

            // The line key is bound as text and matched through the integer affinity of did_u_key.
            boolean IsNewEntry = isNewEntry(context, "nstore_di_item_details",
                    ISTTableCreate.COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.did_u_key.name(), data.getDid_u_key() + "");
            if (IsNewEntry) {
                updated_status = insertDeliveryDetailsDetails(context, newDeliveryDetailsList) && updated_status;
            } else {
                updated_status = updateDeliveryDetailsDetails(context, data, 1) && updated_status;
            }
        }
        return updated_status;
    }

    /*
     * Each method opens "priromex_nstore.db" itself and closes it before returning, so no connection is
     * held between calls. The is_synced_to_server column is written as 1 for rows taken from a server
     * sync or re-keyed after one, and as 0 for rows created locally by the insertNew* methods.
     */
    public boolean syncReceiveInvoice(Context context, ArrayList<ReceiveInvoiceData> mReceiveInvoices) {
        // Merges received supplier invoices by ri_key; a known invoice is overwritten with flag 1.
        boolean return_value = true;
        for (int index = 0; index < mReceiveInvoices.size(); index++) {
            ReceiveInvoiceData receiveInvoice = mReceiveInvoices.get(index);
            if (isNewEntry(context, "nstore_received_invoice", COLOUMNS_R_ITEM_MASTER.ri_key.name(), "" + receiveInvoice.getRi_key())) {
                return_value = insertReceiveInvoice(context, mReceiveInvoices) && return_value;
            } else {
                return_value = updateReceiveInvoice(context, receiveInvoice, 1) && return_value;
            }
        }
        return return_value;
    }


    /**
     * Inserts server line items, each marked synced; di_key ties a line to its invoice row in
     * nstore_delivery_invoice.
     */
    public boolean insertDeliveryDetailsDetails(Context context, ArrayList<DeliveryDetailsData> mDeliveryDetails) {

        SQLiteDatabase database = context.openOrCreateDatabase("priromex_nstore.db", Context.MODE_PRIVATE, null);
        // We create an sql statement:
        String sql = "insert into nstore_di_item_details ( di_key , did_u_key , u_item_code , qty , rate_p_unit , item_total , unit_key, status , product_name,gst_percentage,gst_value ,discount_per , discounted_rate,discount_state  , is_synced_to_server )  values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // Compile the sql statement (like pre-compiled SQL :-)
        SQLiteStatement insertStmt = database.compileStatement(sql);
        for (int index = 0; index < mDeliveryDetails.size(); index++) {
            DeliveryDetailsData deliveryDetails = mDeliveryDetails.get(index);
            try {
                // di_key comes first in the column list, ahead of the did_u_key primary key, and
                // the bind indexes follow that order.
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
                // discount_state is declared VARCHAR(2), a length SQLite does not enforce.
                insertStmt.bindString(14, "" + deliveryDetails.getdiscount_state());
                insertStmt.bindString(15, "1");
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

    /**
     * Inserts one line created on the device with flag 0; updateNewDI_Details_ID later moves it to
     * the server did_u_key, and updateNewDI_Items_Id re-points its di_key.
     */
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
            insertStmt.bindString(15, "0");
            // setNewDeliveryInvoice receives did_u_key before the insert runs, so it is called
            // even when the insert then fails.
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
     * Re-keys an invoice created on the device: the row whose di_key is old_dikey gets the server
     * key and flag 1. Line items and material transactions still holding the old key are moved by
     * updateNewDI_Items_Id, updateMaterailNewInvoice and updateMaterailNewInvoiceDetails; until
     * they run, those rows no longer join to the invoice.
     */
    public boolean updateNewDI_ID(Context context, int di_key, int old_dikey) {
        boolean returnValue = false;
        SQLiteDatabase database = context.openOrCreateDatabase("priromex_nstore.db", Context.MODE_PRIVATE, null);
        try {
            // Both keys are ints concatenated into the clause, so old key 7 gives di_key = 7, and
            // a negative key such as -3 gives di_key = -3, which SQLite also reads as a number.
            String whereClause = COLOUMNS_DELIVERY_ITEM_MASTER.di_key.name() + " = " + old_dikey;
            ContentValues values = new ContentValues();
            values.put(COLOUMNS_DELIVERY_ITEM_MASTER.di_key.name(), di_key);
            values.put(COLOUMNS_DELIVERY_ITEM_MASTER.is_synced_to_server.name(), "1");

            long affected_rows = database.update("nstore_delivery_invoice", values, whereClause, null);
            Log.e("DI affected_rows : " + affected_rows, "............................... One DIKEY is updated in DI .........................");
            database.close();
            // true means no exception was thrown, not that a row changed; affected_rows is only
            // logged.
            returnValue = true;
        } catch (SQLException e) {
            Log.e("Error", e.toString());
            e.printStackTrace();
        }

        return returnValue;
    }

    /**
     * Moves every line item of the invoice from old_dikey to the new di_key. The lines' sync flags
     * are left alone, since each line gets its own key and flag through updateNewDI_Details_ID.
     */
    public boolean updateNewDI_Items_Id(Context context, int di_key, int old_dikey) {
        boolean returnValue = false;
        SQLiteDatabase database = context.openOrCreateDatabase("priromex_nstore.db", Context.MODE_PRIVATE, null);
        try {
            String whereClause = COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.di_key.name() + " = " + old_dikey;
            ContentValues values = new ContentValues();
            values.put(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.di_key.name(), di_key);
            // All matching lines move at once; an invoice with four lines changes four rows.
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
     * Points material transactions at the invoice's new key by rewriting parent_inv_ref from
     * old_dikey to di_key; updateBilledStatus later selects rows by this same column.
     */
    public boolean updateMaterailNewInvoice(Context context, int di_key, int old_dikey) {
        boolean returnValue = false;
        SQLiteDatabase database = context.openOrCreateDatabase("priromex_nstore.db", Context.MODE_PRIVATE, null);
        try {
            String whereClause = COLOUMNS_INVENTORY_MASTER.parent_inv_ref.name() + " = " + old_dikey;
            ContentValues values = new ContentValues();
            values.put(COLOUMNS_INVENTORY_MASTER.parent_inv_ref.name(), di_key);
            // parent_inv_ref is a VARCHAR column compared with an unquoted integer; text affinity
            // turns the integer into text, so a stored 7 matches, and the new int value is also
            // stored as text.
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
     * Re-keys one credit entry from previd to the server id and marks it synced; previd is bound
     * as text and matched through the integer affinity of id.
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
            // true here means the update ran without an exception, whether or not an entry with
            // previd existed.
            returnValue = true;
        } catch (SQLException e) {
            Log.e("Error", e.toString());
            e.printStackTrace();
        }

        return returnValue;
    }
    /**
     * Rewrites parent_inv_det_ref from the old line key to the new one, the line-level partner of
     * updateMaterailNewInvoice; updateMaterialQuantity and updateMaterialTransStatusCancel select
     * rows by this column.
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
     * Matches on did_u_key and returns true only if at least one row changed.
     */
    public boolean updateDeliveryDetailsDetails(Context context, DeliveryDetailsData deliveryDetails, int synced) {

        boolean returnValue = false;
        SQLiteDatabase database = context.openOrCreateDatabase("priromex_nstore.db", Context.MODE_PRIVATE, null);
        try {
            ContentValues values = new ContentValues();
            // di_key and did_u_key are both written from the object, so a line whose object
            // carries another di_key is moved to that invoice by this update.
            values.put(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.di_key.name(), "" + deliveryDetails.getDi_key());
            values.put(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.did_u_key.name(), "" + deliveryDetails.getDid_u_key());
            values.put(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.u_item_code.name(), "" + deliveryDetails.getU_item_code());
            values.put(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.qty.name(), "" + deliveryDetails.getQty());
            values.put(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.rate_p_unit.name(), "" + deliveryDetails.getRate_p_unit());
            values.put(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.item_total.name(), "" + deliveryDetails.getItem_total());
            values.put(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.unit_key.name(), "" + deliveryDetails.getUnit_key());
            values.put(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.status.name(), "" + deliveryDetails.getStatus());
            values.put(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.product_name.name(), "" + deliveryDetails.getProduct_name());
            values.put(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.gst_percentage.name(), "" + deliveryDetails.getGstPercentage());
            values.put(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.gst_value.name(), "" + deliveryDetails.getGstvalue());
            values.put(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.discount_per.name(), "" + deliveryDetails.getDiscount_per());
            values.put(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.discounted_rate.name(), "" + deliveryDetails.getDiscounted_rate());
            values.put(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.discount_state.name(), "" + deliveryDetails.getdiscount_state());
            values.put(COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.is_synced_to_server.name(), synced);
            // The line key is concatenated as a number, so did_u_key 15 gives did_u_key = 15.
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
     * Merges credit ledger entries by id; each new entry is inserted on its own through
     * insertCreditDetails, and known ones are overwritten with flag 1.
     */
    public boolean syncAllCreditLog(Context context, ArrayList<CreditData> mCreditDetails) {

        boolean return_value = true;
        for (int index = 0; index < mCreditDetails.size(); index++) {
            CreditData creditDetailsData = mCreditDetails.get(index);
            if (isNewEntry(context, "nstore_credit_details", COLOUMNS_CREDIT_DETAILS.id.name(), "" + creditDetailsData.getId())) {
                return_value = insertCreditDetails(context, creditDetailsData) && return_value;
            } else {
                return_value = updateCredit(context, creditDetailsData, 1) && return_value;
            }
        }

        return return_value;
    }


    /**
     * Inserts one server credit entry with flag 1; purchase_amount and collection_amount are the
     * two sides summed by vi_credit_customer, fetchTop10Credit and fetchCreditColection.
     */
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
            // Amounts are stored as text and summed numerically by those queries; a null amount,
            // stored as the text null, counts as 0 there.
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
            // 1 marks an entry received from the server.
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

    /**
     * Same insert with flag 0 for entries made on the device; updateNewCustomerCredit(String,
     * String) later swaps the id and sets the flag, and the int overload re-points cust_key when
     * the customer gets a server key.
     */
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
            insertStmt.bindString(19, "0");
            // setNewDeliveryInvoice receives the id before the insert runs, so it is called even
            // when the insert then fails.
            App.appPreference.setNewDeliveryInvoice(creditData.getId());
            insertStmt.executeInsert();
            Log.e("insertCREDIT", "............................... CREDIT inserted to the DB .........................");

        } catch (SQLException e) {
            Log.e("", e.toString());
            e.printStackTrace();
        }

        database.close();
        return true;
    }

    /**
     * Matches on id and returns true only if at least one row changed.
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
            values.put(COLOUMNS_CREDIT_DETAILS.status.name(), "" + creditDetails.getStatus());
            values.put(COLOUMNS_CREDIT_DETAILS.collection_status.name(), "" + creditDetails.getCollection_status());
            values.put(COLOUMNS_CREDIT_DETAILS.unit_key.name(), "" + creditDetails.getUnit_key());
            values.put(COLOUMNS_CREDIT_DETAILS.entered_by.name(), "" + creditDetails.getEntered_by());
            values.put(COLOUMNS_CREDIT_DETAILS.entered_on.name(), "" + creditDetails.getEntered_on());
            values.put(COLOUMNS_CREDIT_DETAILS.entered_machine_ip.name(), "" + creditDetails.getEntered_machine_ip());
            values.put(COLOUMNS_CREDIT_DETAILS.is_synced_to_server.name(), synced);


            // id is concatenated, so it has to be numeric; an id that prints as null yields id =
            // null, which matches no row and makes the method return false.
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

    /*
     *  ISTLocalDBStorage has declarations of various methods used for Storing records into local SQLite DB
     */
    public boolean insertNewReceiveInvoiceOnLine(Context context, ReceiveInvoiceData item)
    {
        // Each method opens its own handle on priromex_nstore.db and closes it before returning. No
        // connection is shared between calls.
        SQLiteDatabase db = context.openOrCreateDatabase("priromex_nstore.db",context.MODE_PRIVATE,null);
        // Nineteen columns and nineteen placeholders; flag 0 marks an invoice received on the
        // device, later re-keyed by updateNewRI_ID.
        String CREATE_R_ITEM_MASTER_TABLE = "insert into nstore_received_invoice ( ri_key, sup_code, invoice_no, inv_date, received_date, inv_type, total_amount, unit_key,\n" +
                "        status, paid_amount, amount_to_pay, bill_value, entered_by, entered_date_time, ac_year_key,\n" +
                "        grn_no, grn_date, grn_type, is_synced_to_server)  values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        SQLiteStatement statement = db.compileStatement(CREATE_R_ITEM_MASTER_TABLE);
        try {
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
            statement.bindString(19,"0");
            // setNewDeliveryInvoice receives ri_key before executeInsert, so it is called even
            // when the insert then fails.
            App.appPreference.setNewDeliveryInvoice(item.getRi_key());
            statement.executeInsert();
            Log.e("insertNew RI data", "............................... New ReceiveInvoice inserted to the DB .........................");
        } catch (SQLException e) {
            Log.e("", e.toString());
            e.printStackTrace();
        }
        db.close();
        return true;
    }

    /**
     * Inserts every server received invoice of the list, marked synced; sup_code here is the value
     * fetchTop3Suppliers joins to sup_key.
     */
    public boolean insertReceiveInvoice(Context context, ArrayList<ReceiveInvoiceData> arrayList) {
        SQLiteDatabase db = context.openOrCreateDatabase("priromex_nstore.db", context.MODE_PRIVATE, null);
        String CREATE_R_ITEM_MASTER_TABLE = "insert into nstore_received_invoice ( ri_key, sup_code, invoice_no, inv_date, received_date, inv_type, total_amount, unit_key,status, paid_amount, amount_to_pay, bill_value, entered_by, entered_date_time, ac_year_key,grn_no, grn_date, grn_type, is_synced_to_server)  values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        SQLiteStatement statement = db.compileStatement(CREATE_R_ITEM_MASTER_TABLE);
        for (int i = 0; i < arrayList.size(); i++) {
            ReceiveInvoiceData item = (ReceiveInvoiceData) arrayList.get(i);
            try {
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
                // 1 marks invoices received from the server.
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

    /**
     * Private, so only this class calls it, from syncReceiveInvoice with flag 1; it overwrites
     * every field by ri_key and returns true only if the row exists.
     */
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
            contentValues.put(ISTTableCreate.COLOUMNS_R_ITEM_MASTER.is_synced_to_server.name(), is_synced_to_server);
            // ri_key is concatenated as a number; inv_type is put as text into a NUMERIC column,
            // which converts numeric text to a number.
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
     * Re-keys a supplier created on the device to its server key and marks it synced. Received
     * invoices and payments still holding the old key are moved by updateNewSupplierRI or
     * updateNewCustomerRI and by updateNewSupplierINpayment.
     */
    public boolean  updateNewSupplier(Context context,int newSupKEY,int currentSupKey){
        boolean value = false;
        SQLiteDatabase db = context.openOrCreateDatabase("priromex_nstore.db", context.MODE_PRIVATE, null);
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put(ISTTableCreate.COLOUMNS_SUPPLIER_DETAILS.sup_key.name(),newSupKEY);
            contentValues.put(ISTTableCreate.COLOUMNS_SUPPLIER_DETAILS.is_synced_to_server.name(),"1");
            // Both keys are ints concatenated into the clause; sup_key is the INTEGER primary key,
            // so the comparison is numeric.
            int affected_rows = db.update("nstore_supplier_details", contentValues, ISTTableCreate.COLOUMNS_SUPPLIER_DETAILS.sup_key.name() + " = " + currentSupKey, null);
            Log.e("sup affected_rows : " + affected_rows, "............................... One SUPKEY is updated in RI .........................");
            db.close();
            // true means no exception occurred; affected_rows is only logged.
            value = true;
        }catch (SQLException e){
            Log.e("Error", e.toString());
            e.printStackTrace();
        }
        return value;
    }
    /**
     * Points supplier payments at the new supplier key. sup_key in nstore_supplier_payment is
     * VARCHAR, so the integer comparison and the new value both pass through text affinity; the
     * payment's own flag is set by updateNewSupplierPayment.
     */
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
    /**
     * Moves received invoices from the old supplier key in sup_code to the new one, so
     * fetchTop3Suppliers and the supplier ledger queries still find them.
     */
    public boolean updateNewSupplierRI(Context context, int newKEY, int currentKey){
        boolean value = false;
        SQLiteDatabase db = context.openOrCreateDatabase("priromex_nstore.db", context.MODE_PRIVATE, null);
        try {
            ContentValues contentValues = new ContentValues();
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
     * Re-keys one supplier payment's own sp_key and marks it synced; its sup_key is changed
     * separately by updateNewSupplierINpayment.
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
     * Re-keys a purchase-order header and marks it synced; its lines keep the old id in po_id
     * until updateNewPurchaseDataDetalsId runs.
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
     * Moves all lines of a purchase order from the old po_id to the new one; the lines' own ids
     * and flags are changed by updateNewPurchaseDataDetails.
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
     * Re-keys one purchase-order line's own id and marks it synced.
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
     * Re-keys a product created on the device and marks it synced; its references in
     * nstore_ri_item_details.mi_key and nstore_material_transaction_detail.mi_key_ref move through
     * updateMikeyInRIDetails and updateMikeyInMaterialtrans.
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
    /**
     * Moves received-invoice lines from the old product key to the new one; their sync flags stay
     * as they were.
     */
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
    /**
     * Moves material transactions from the old product key in mi_key_ref to the new one;
     * vi_yearly_sales reads mi_key_ref against the product's mi_key.
     */
    public boolean updateMikeyInMaterialtrans(Context context, int newMIKEY, int currentMIKEY){
        boolean value = false;
        SQLiteDatabase db = context.openOrCreateDatabase("priromex_nstore.db", context.MODE_PRIVATE, null);
        try {
            ContentValues contentValues = new ContentValues();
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
     * Re-keys a customer and marks it synced; invoices and credit entries still using the old key
     * are moved by updateNewCustomerDI and updateNewCustomerCredit(int, int).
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
     * Re-keys a received invoice and marks it synced; its lines follow through
     * updateNewRI_Items_Id.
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
     * Sets trans_id on one invoice; the second argument is matched against di_key, not against
     * trans_id, and is concatenated unquoted, so it has to be numeric text. fetchTransId reads the
     * value back.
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
            // Any Exception is caught here, broader than the SQLException of the neighbouring
            // methods; true means none was thrown.
            value = true;
        }catch (Exception e){
            e.printStackTrace();
        }
        return value;
    }
    /**
     * Marks one invoice paid without touching its sync flag; paid is the status that
     * getDailyTransactionDetails, vi_top_product and fetchSelectionBills filter on.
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

    /*
     * Each method opens priromex_nstore.db by file name, runs one write and closes it again, so no
     * connection is kept between calls. Results are booleans, and for most update methods true only
     * means that no caught exception occurred.
     */
    /*update display status of one delivery invoice*/
    public boolean updateDIDisplayStatus(Context context, int diKey){
        boolean status = false;
        SQLiteDatabase mydatabase = context.openOrCreateDatabase("priromex_nstore.db", 0, null);

        try{
            ContentValues values = new ContentValues();
            // 0 hides the invoice from fetchBillsDetails, which requires display_status = 1; no
            // other field of the row changes.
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

    /**
     * Stores an invoice status received from the server and marks the row synced, matching di_key
     * through a bound argument. The result starts as true and turns false only when an exception
     * is caught.
     */
    public boolean updateDIStatusOnservices(Context context, String diKey, String status){
        boolean status1 = true;
        SQLiteDatabase mydatabase = context.openOrCreateDatabase("priromex_nstore.db", 0, null);
        try{
            ContentValues values = new ContentValues();
            values.put(ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.status.name(),status);
            values.put(ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.is_synced_to_server.name(), 1);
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
            // Every transaction of one invoice, chosen by parent_inv_ref, gets this billed_status;
            // 1 brings them into fetchQuantity and vi_inventory stock, any other value takes them
            // out.
            values.put(ISTTableCreate.COLOUMNS_INVENTORY_MASTER.billed_status.name(),billStatus);

            // For invoice 42 with three item transactions, all three rows change in this one
            // update.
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
            // Overwrites qty_out on the transactions of one invoice line, chosen by
            // parent_inv_det_ref; for a billed row, going from 2 to 5 lowers fetchQuantity's stock
            // by 3.
            values.put(ISTTableCreate.COLOUMNS_INVENTORY_MASTER.qty_out.name(),qtyOut);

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

    /**
     * Sets a received invoice's total_amount. The column is VARCHAR, so the double is stored as
     * text such as 1250.5 and summed numerically by the supplier ledger queries.
     */
    public boolean updateNewRI_TotalAmount(Context context, double RITotalAmount, int riKey){
        boolean status = false;
        SQLiteDatabase mydatabase = context.openOrCreateDatabase("priromex_nstore.db", 0, null);
        try{
            ContentValues values = new ContentValues();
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

    /**
     * Sets an invoice's total_amount, a NUMERIC column, so a whole double such as 900.0 is stored
     * as the integer 900, which feeds the integer division in getDailyTransactionDetails.
     */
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

    /**
     * Sets client_code on one invoice; that key is what fetchSelectionBills uses to look up the
     * phone and what fetchRecentBill matches.
     */
    public boolean updateDiClentCode(Context context, int newCleintCode, int diKey){
        boolean status = false;
        SQLiteDatabase mydatabase = context.openOrCreateDatabase("priromex_nstore.db", 0, null);
        try{
            ContentValues values = new ContentValues();
            values.put(ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.client_code.name(),newCleintCode);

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

    /**
     * Moves every invoice of an offline customer to the server key, matching on client_code rather
     * than di_key, so all of that customer's invoices change at once.
     */
    public boolean updateNewCustomerDI(Context context, int newCleintCode, int offlineCustomerID){
        boolean status = false;
        SQLiteDatabase mydatabase = context.openOrCreateDatabase("priromex_nstore.db", 0, null);
        try{
            ContentValues values = new ContentValues();
            values.put(ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.client_code.name(),newCleintCode);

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


    /**
     * Moves credit entries from the offline customer key to the server key, so vi_credit_customer
     * and fetchCreditColection group them under the new key.
     */
    public boolean updateNewCustomerCredit(Context context, int newCleintCode, int offlineCustomerID){
        boolean status = false;
        SQLiteDatabase mydatabase = context.openOrCreateDatabase("priromex_nstore.db", 0, null);
        try{
            ContentValues values = new ContentValues();
            values.put(ISTTableCreate.COLOUMNS_CREDIT_DETAILS.cust_key.name(),newCleintCode);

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


    /**
     * Same change as updateNewSupplierRI: every received invoice with the old sup_code gets the
     * new one.
     */
    public boolean updateNewCustomerRI(Context context, int newSupCode, int offlineSUPCode){
        boolean status = false;
        SQLiteDatabase mydatabase = context.openOrCreateDatabase("priromex_nstore.db", 0, null);
        try{
            ContentValues values = new ContentValues();
            values.put(ISTTableCreate.COLOUMNS_R_ITEM_MASTER.sup_code.name(),newSupCode);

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

    /**
     * Sets an invoice's status to entered, a value not counted by the queries that filter on paid.
     */
    public boolean updateDiStatus(Context context, int diKey){
        boolean status = false;
        SQLiteDatabase mydatabase = context.openOrCreateDatabase("priromex_nstore.db", 0, null);
        try{
            ContentValues values = new ContentValues();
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

    /**
     * Marks an invoice cancelled; its lines and stock movements are cancelled separately by
     * updateDiduItemsStatusCancel and updateMaterialTransStatusCancel.
     */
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

    /**
     * The diKey argument is compared with did_u_key, the line key, so one call cancels one line
     * item.
     */
    public boolean updateDiduItemsStatusCancel(Context context, int diKey){
        boolean status = false;
        SQLiteDatabase mydatabase = context.openOrCreateDatabase("priromex_nstore.db", 0, null);
        try{
            ContentValues values = new ContentValues();
            values.put(ISTTableCreate.COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.status.name(),"cancelled");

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

    /**
     * Marks transactions of one invoice line cancelled by parent_inv_det_ref. The stock formula
     * reads only billed_status, so the totals stay the same unless billed_status also changes.
     */
    public boolean updateMaterialTransStatusCancel(Context context, int diKey){
        boolean status = false;
        SQLiteDatabase mydatabase = context.openOrCreateDatabase("priromex_nstore.db", 0, null);
        try{
            ContentValues values = new ContentValues();
            values.put(ISTTableCreate.COLOUMNS_INVENTORY_MASTER.status.name(),"cancelled");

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


    /**
     * Moves every line of a received invoice from the offline key to the live one; the lines' own
     * keys are changed by updateNewRI_Details_ID.
     */
    public boolean updateNewRI_Items_Id(Context context, int liveRI_ID, int offlineRIID){
        boolean status = false;
        SQLiteDatabase mydatabase = context.openOrCreateDatabase("priromex_nstore.db", 0, null);
        try{
            ContentValues values = new ContentValues();
            values.put(ISTTableCreate.COLOUMNS_R_ITEM_DETAILS_MASTER.ri_key.name(), liveRI_ID);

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

    /**
     * Re-keys one invoice line's did_u_key and marks it synced; its di_key is moved separately by
     * updateNewDI_Items_Id.
     */
    public boolean updateNewDI_Details_ID(Context context, int newKeyID, int oldKeyId){
        boolean status = false;
        SQLiteDatabase mydatabase = context.openOrCreateDatabase("priromex_nstore.db", 0, null);
        try{
            ContentValues values = new ContentValues();
            values.put(ISTTableCreate.COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.did_u_key.name(), newKeyID);
            values.put(ISTTableCreate.COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.is_synced_to_server.name(), "1");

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

    /**
     * Merges received-invoice lines by rid_u_key; known lines are overwritten with flag 1.
     */
    public boolean syncReceiveInvoiceDetails(Context context, ArrayList<ReceiveInvoiceDetails> recceiveInvoiceDetailsDTOs){
        boolean status = true;
        for(int i=0;i<recceiveInvoiceDetailsDTOs.size();i++){
            ReceiveInvoiceDetails receiveInvoiceDetailsDTO = recceiveInvoiceDetailsDTOs.get(i);

            if(isNewEntry(context,"nstore_ri_item_details",ISTTableCreate.COLOUMNS_R_ITEM_DETAILS_MASTER.rid_u_key.name(),""+receiveInvoiceDetailsDTO.getRid_u_key())) // If a new entry, then insert
                status = insertReceiveInvoiceDetails(context,recceiveInvoiceDetailsDTOs) && status;
            else // If not a new entry, then update
                status = updateReceiveInvoiceDetails(context,receiveInvoiceDetailsDTO,1) && status;
        }
        return status;
    }

    /**
     * Inserts all lines of the list, each marked synced; mi_key links a line to its product and is
     * re-pointed by updateMikeyInRIDetails when the product is re-keyed.
     */
    public boolean insertReceiveInvoiceDetails(Context context, ArrayList<ReceiveInvoiceDetails> recceiveInvoiceDetailsDTOs){
        SQLiteDatabase mydatabase = context.openOrCreateDatabase("priromex_nstore.db", 0, null);
        String query = "insert into nstore_ri_item_details"
                +" ( ri_key, rid_u_key, u_item_code, received_qty, rate_per_no, total, unit_key, ulc, status, ri_item_status,\n" +
                "        mi_key, is_synced_to_server)  values(?,?,?,?,?,?,?,?,?,?,?,?)";
        SQLiteStatement insertStmt = mydatabase.compileStatement(query);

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
                // 1 marks lines received from the server.
                insertStmt.bindString(12, "1");
                insertStmt.executeInsert();
                Log.e("insert RI Details","............................... New RI Details inserted to the DB .........................");
            }
            catch(SQLException e)
            {
                Log.e("", e.toString());
                e.printStackTrace();
            }
        }
        mydatabase.close();
        return true;
    }

    /**
     * Inserts one line created on the device with flag 0; updateNewRI_Details_ID later assigns the
     * server key and sets the flag.
     */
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
            insertStmt.bindString(12, "0");
            // setNewDeliveryInvoice receives rid_u_key before the insert runs, so it is called
            // even when the insert then fails.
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
     * Private, called from syncReceiveInvoiceDetails with 1; it overwrites every field of the line
     * by rid_u_key and returns true only if the line exists.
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
            int affectedRows = mydatabase.update("nstore_ri_item_details", values, ISTTableCreate.COLOUMNS_R_ITEM_DETAILS_MASTER.rid_u_key.name()+" = "+receiveInvoiceDetailsDTO.getRid_u_key(), null);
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

    /*
     * Local SQLite helpers that insert, update, sync, check and clear rows for suppliers,
     * payments, deliveries, customers and sales orders.
     */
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
            // RIDUKEY is the new key and RI_UKEY the key the row has now, as the where clause
            // below shows.
            cv.put(ISTTableCreate.COLOUMNS_R_ITEM_DETAILS_MASTER.rid_u_key.name(), RIDUKEY);
            cv.put(ISTTableCreate.COLOUMNS_R_ITEM_DETAILS_MASTER.is_synced_to_server.name(), "1");

            //Creating where clause...
            String where = ISTTableCreate.COLOUMNS_R_ITEM_DETAILS_MASTER.rid_u_key.name() + " = " + RI_UKEY;

            //where arguments...
            String[] whereArgs = null;
            //Executing update operation...
            int num_of_affected_rows = db.update(table_name, cv, where, whereArgs);
            // The count is only logged; true is set as soon as the update returns.
            Log.e("RIDUKEY affected_rows : "+num_of_affected_rows, "............................... One RIDUKEY is updated in RI_ITEMSDETAILS .........................");

            db.close();

            isUpdated = true;

        } catch (SQLException e) {
            Log.e("Error", e.toString());
            e.printStackTrace();
        }
        return isUpdated;
    } // End of method

    /**
     * Re-keys one material transaction to the server mi_trans_key and marks it synced; RIDUKEY is
     * the new key and RI_UKEY the current one, matching updateNewRI_Details_ID's argument order.
     */
    public boolean updateNewMaterialTransactionDetails(Context context, int RIDUKEY, int RI_UKEY) {

        boolean isUpdated = false;
        SQLiteDatabase db = context.openOrCreateDatabase("priromex_nstore.db",
                Context.MODE_PRIVATE, null);

        try {

            String table_name = "nstore_material_transaction_detail";

            //Updating ContentValue...
            ContentValues cv = new ContentValues();
            cv.put(ISTTableCreate.COLOUMNS_INVENTORY_MASTER.mi_trans_key.name(), RIDUKEY);
            cv.put(ISTTableCreate.COLOUMNS_INVENTORY_MASTER.is_synced_to_server.name(), "1");

            //Creating where clause...
            String where = ISTTableCreate.COLOUMNS_INVENTORY_MASTER.mi_trans_key + " = " + RI_UKEY;

            //where arguments...
            String[] whereArgs = null;
            //Executing update operation...
            int num_of_affected_rows = db.update(table_name, cv, where, whereArgs);
            Log.e("Material tansaction affected_rows : "+num_of_affected_rows, "............................... One MI_TRANS_KEY is updated in MI .........................");
            db.close();

            isUpdated = true;

        } catch (SQLException e) {
            // A failure is only printed, and the method returns false.
            e.printStackTrace();

        }
        return isUpdated;
    } // End of method

    /**
     * Sets status to cancel on the rows of any table whose field_di_key equals di_key, bound as
     * text. It writes cancel, a different value from the cancelled written by
     * updateDiStatusCancel, so a filter on one does not match the other.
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
            db.close();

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
        for (int i = 0; i < suppierList.size(); i++) {

            // Suppliers are matched by sup_key; a known supplier is overwritten through
            // updateSupplierInvoiceDetails with flag 1.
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
     * Inserts every supplier of the list marked synced; sup_phone is the value isExsistingSupplier
     * and fetchCusKey look up.
     */
    public boolean insertSupplierInvoiceDetails(Context context, ArrayList<SupplierData> suppierList) {
        boolean isInserted = false;
        SQLiteDatabase db = context.openOrCreateDatabase("priromex_nstore.db",
                Context.MODE_PRIVATE, null);

        // Eleven columns and eleven placeholders; status is bound before unit_key, following this
        // column list rather than the table's own order.
        SQLiteStatement stmt = db.compileStatement("insert into "
                + "nstore_supplier_details"
                + " (  sup_key , sup_code , sup_name , sup_phone , status , unit_key , supplier_type ,gst_no,created_by,created_on, is_synced_to_server"
                + " ) " + " values(?,?,?,?,?,?,?,?,?,?,?)");
        for (int i = 0; i < suppierList.size(); i++) {
            SupplierData supplier = suppierList.get(i);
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
                stmt.bindString(11, "1");// is_synced_to_server
                stmt.executeInsert();


                Log.e("insert Supplier Details", "...............................Supplier Details inserted to the DB .........................");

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
     * Inserts one supplier created on the device with flag 0; updateNewSupplier later gives it the
     * server key and sets the flag.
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
            stmt.bindString(11, "0");// is_synced_to_server
            // setNewDeliveryInvoice receives sup_key before executeInsert, so it is called even
            // when the insert then fails.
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
            // true only if a supplier with this key exists; the key is bound and matched through
            // its integer affinity.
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
        for (int i = 0; i < supplierPayments.size(); i++) {

            // Payments are matched by sp_key; a known payment is overwritten through
            // updateSupplierPaymentDetails with flag 1.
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
     * Inserts every payment of the list marked synced; payment_amount and date are the fields the
     * supplier ledger queries read.
     */
    public boolean insertSupplierPaymentDetails(Context context, ArrayList<SupplierPayment> supplierPayments) {
        boolean isInserted = false;
        SQLiteDatabase db = context.openOrCreateDatabase("priromex_nstore.db",
                Context.MODE_PRIVATE, null);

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
                // Index 16 is is_synced_to_server; 1 marks payments received from the server.
                stmt.bindString(16, "1");// is_synced_to_server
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
     * Inserts one payment created on the device with flag 0; updateNewSupplierPayment later gives
     * it the server sp_key and sets the flag.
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
            stmt.bindString(16, "0");// is_synced_to_server
            // setNewDeliveryInvoice receives sp_key before executeInsert, so it is called even
            // when the insert then fails.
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
            // true only if a payment with this sp_key exists.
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
        // The key value is bound, so it needs no quoting, while check_field is concatenated and
        // must be a real column. A text key such as 42 still matches an INTEGER key column through
        // its affinity.
        String whereClause = check_field + "=?";
        String[] whereArgs = new String[]{unique_key_id};
        String groupBy = null;
        String having = null;
        String sortOrder = null;

        // A null projection selects all columns; only whether any row exists matters. Any matching
        // row, cancelled or not, counts as existing, so the sync loops update it rather than
        // insert.
        Cursor cursor = db.query(databaseTable, projection, whereClause,
                whereArgs, groupBy, having, sortOrder);

        // No matching row means the entry is new.
        if (cursor == null || cursor.getCount() == 0 || !cursor.moveToFirst()) {
            isNewEntry = true;
        }// End of if
        // Both the cursor and the database are closed before the boolean is returned.
        if (cursor != null) cursor.close();
        db.close();
        return isNewEntry;
    }

    /**
     * Overload for keys spanning several columns: selection holds the where text with ? marks and
     * selectionArgs the values, as in so_key_ref = ? AND so_item_key = ? with two arguments, which
     * syncSalesOrderItem uses.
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
        if (cursor != null) cursor.close();
        db.close();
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
        // For a table, sqlite_master holds rows for the table itself and for its indexes, all with
        // the table's name in tbl_name; DISTINCT folds them into one, and a view's own name also
        // matches.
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
        // isEmptyTable opens its own second handle on the same file while this one is open; the
        // delete runs only when the table exists, which avoids a no-such-table error on a fresh
        // install.
        if (!isEmptyTable(context, table_name)) {
            // A null where clause deletes every row; the table and its schema remain.
            db.delete(table_name, null, null);
        }
        db.close();
    }
    /**
     * Deletes every row of table_name whose filed_name equals selection, such as all line items of
     * one invoice when filed_name is di_key, and logs how many were removed.
     */
    public void clearDIDetails(Context context, String table_name, String filed_name, String selection) {
        SQLiteDatabase db = context.openOrCreateDatabase("priromex_nstore.db",
                Context.MODE_PRIVATE, null);

        // The value is bound, so it needs no quoting, while the table and column names are
        // concatenated.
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

        // Identical to clearDIDetails; it removes a single row only when filed_name is unique,
        // such as a primary key.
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


        String[] whereArgs = null;
        String groupBy = null;
        String having = null;
        String sortOrder = null;

        // whereClause is raw text with no arguments, so values inside it must be quoted by the
        // caller; null returns the whole table.
        cursor = db.query(databaseTable, projection, whereClause,
                whereArgs, groupBy, having, sortOrder);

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
     * Returns name and phone for a customer key; the key is bound as text and matched through the
     * integer affinity of cus_key.
     */
    public Cursor fectCustomerName(Context context, String cus_key) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        String query;
        db = context.openOrCreateDatabase("priromex_nstore.db",
                Context.MODE_PRIVATE, null);
        query = "select cus_name,cus_phone from nstore_customer_master where " +
                ISTTableCreate.COLOUMNS_CUSTOMER_MASTER.cus_key.name() + " = ?";
        cursor = db.rawQuery(query, new String[]{cus_key});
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
     * Walks the orders inside a SalesOrder: a new so_key inserts the header and then its items,
     * while a known so_key only updates the header, so items of an existing order are not touched
     * here.
     */
    public boolean syncAllSalesOrderData(Context context, SalesOrder data) {

        boolean isPerfectUpdating = true;
        // getSalesOrder must not return null, since the for-each would throw before any order is
        // written.
        for(Order salesOrder : data.getSalesOrder()){

            // Checking the entry is new or Edit
            boolean isNewEntry = isNewEntry(context, "nstore_sales_order",
                    ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.so_key.name(),
                    salesOrder.getSoKey()+"");
            if(isNewEntry){
                // New insert; the item sync result does not affect the returned status
                isPerfectUpdating = insertSalesOrderData(context, salesOrder) && isPerfectUpdating;
                // The items are written after the header insert even when that insert failed,
                // under the so_key carried by each item.
                syncSalesOrderItem(context, salesOrder.getSoItems());
            }else {
                // Updated
                isPerfectUpdating = updateSalesOrderData(context, salesOrder, 1) && isPerfectUpdating;
            }

        }

        return isPerfectUpdating;
    } // End of method

    /*
     * Persists sales orders into the local nstore_sales_order table. Each call opens the database file
     * itself and closes it before returning on the normal path, so no connection is held between
     * calls.
     */
    //insert sales master order
    public boolean insertSalesOrderData(Context context, Order order) {
        // OPEN_READWRITE is passed where openOrCreateDatabase expects a Context mode; its value 0
        // equals MODE_PRIVATE, so this opens the usual private file.
        SQLiteDatabase db = context.openOrCreateDatabase("priromex_nstore.db", SQLiteDatabase.OPEN_READWRITE, null);
        // 84 columns and 84 placeholders. so_key is supplied explicitly, so the server key is kept
        // rather than an AUTOINCREMENT value being assigned.
        SQLiteStatement statementObj = db
                .compileStatement("insert into nstore_sales_order(so_key, so_type, external_order_no, external_cus_id, cus_po_type, pur_odr_no, pur_odr_date, pur_oder_rev_ref, pur_oder_date_rev_ref, parent_so_ref_key, pp_key_ref, job_odr_no, cus_key, cus_phone, cus_name, ord_date, ord_time, del_date, del_time, payment_status, payment_date, payment_amount, payment_mode, payment_transaction_ref_no, del_addr1, del_addr2, del_addr3, del_addr_city, del_addr_state, del_addr_pincode, billing_addr1, billing_addr2, billing_addr3, billing_addr_city, billing_addr_state, billing_addr_pincode, delivery_type, se_key, unit_key, acyear_key, transporter, entered_on, entered_by, modified_on, modified_by, approved_on, approved_by, status, e_code, r_code, order_basic_value, order_duty_value, order_taxes_value, order_total_value, advance_amount, odr_lead, lead_src, duty_incl_or_excl_in_unitrate, quote_key, proforma_key, doc_ref_no, remarks, cont_person, email, dispatched_thru, vehicle_number, destination, terms_of_delivery, terms_of_payment, discount_applicable, total_qty, customer, cus_alias_key, credit_amt, po_rec_date, cus_po_no, subject, industry, region, order_status, igst_total, sgst_total, cgst_total, ugst_total) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");


        try {
            // All values are text. int(11) columns take integer affinity, double(18,2) real and
            // datetime numeric affinity, each converting numeric text and keeping text such as
            // null as text.
            statementObj.bindString(1, "" + order.getSoKey());
            statementObj.bindString(2, "" + order.getSoType());
            statementObj.bindString(3, "" + order.getExternalOrderNo());
            statementObj.bindString(4, "" + order.getExternalCusId());
            statementObj.bindString(5, "" + order.getCusPoType());
            statementObj.bindString(6, "" + order.getPurOdrNo());
            statementObj.bindString(7, "" + order.getPurOdrDate());
            statementObj.bindString(8, "" + order.getPurOderRevRef());
            statementObj.bindString(9, "" + order.getPurOderDateRevRef());
            statementObj.bindString(10, "" + order.getParentSoRefKey());
            statementObj.bindString(11, "" + order.getPpKeyRef());
            statementObj.bindString(12, "" + order.getJobOdrNo());
            statementObj.bindString(13, "" + order.getCusKey());
            statementObj.bindString(14, "" + order.getCusPhone());
            statementObj.bindString(15, "" + order.getCusName());
            statementObj.bindString(16, "" + order.getOrdDate());
            statementObj.bindString(17, "" + order.getOrdTime());
            statementObj.bindString(18, "" + order.getDelDate());
            statementObj.bindString(19, "" + order.getDelTime());
            statementObj.bindString(20, "" + order.getPaymentStatus());
            statementObj.bindString(21, "" + order.getPaymentDate());
            statementObj.bindString(22, "" + order.getPaymentAmount());
            statementObj.bindString(23, "" + order.getPaymentMode());
            statementObj.bindString(24, "" + order.getPaymentTransactionRefNo());
            statementObj.bindString(25, "" + order.getDelAddr1());
            statementObj.bindString(26, "" + order.getDelAddr2());
            statementObj.bindString(27, "" + order.getDelAddr3());
            statementObj.bindString(28, "" + order.getDelAddrCity());
            statementObj.bindString(29, "" + order.getDelAddrState());
            statementObj.bindString(30, "" + order.getDelAddrPincode());
            statementObj.bindString(31, "" + order.getBillingAddr1());
            statementObj.bindString(32, "" + order.getBillingAddr2());
            statementObj.bindString(33, "" + order.getBillingAddr3());
            statementObj.bindString(34, "" + order.getBillingAddrCity());
            statementObj.bindString(35, "" + order.getBillingAddrState());
            statementObj.bindString(36, "" + order.getBillingAddrPincode());
            statementObj.bindString(37, "" + order.getDeliveryType());
            statementObj.bindString(38, "" + order.getSeKey());
            statementObj.bindString(39, "" + order.getUnitKey());
            statementObj.bindString(40, "" + order.getAcyearKey());
            statementObj.bindString(41, "" + order.getTransporter());
            statementObj.bindString(42, "" + order.getEnteredOn());
            statementObj.bindString(43, "" + order.getEnteredBy());
            statementObj.bindString(44, "" + order.getModifiedOn());
            statementObj.bindString(45, "" + order.getModifiedBy());
            statementObj.bindString(46, "" + order.getApprovedOn());
            statementObj.bindString(47, "" + order.getApprovedBy());
            statementObj.bindString(48, "" + order.getStatus());
            statementObj.bindString(49, "" + order.getECode());
            statementObj.bindString(50, "" + order.getRCode());
            statementObj.bindString(51, "" + order.getOrderBasicValue());
            statementObj.bindString(52, "" + order.getOrderDutyValue());
            statementObj.bindString(53, "" + order.getOrderTaxesValue());
            statementObj.bindString(54, "" + order.getOrderTotalValue());
            statementObj.bindString(55, "" + order.getAdvanceAmount());
            statementObj.bindString(56, "" + order.getOdrLead());
            statementObj.bindString(57, "" + order.getLeadSrc());
            statementObj.bindString(58, "" + order.getDutyInclOrExclInUnitrate());
            statementObj.bindString(59, "" + order.getQuoteKey());
            statementObj.bindString(60, "" + order.getProformaKey());
            statementObj.bindString(61, "" + order.getDocRefNo());
            statementObj.bindString(62, "" + order.getRemarks());
            statementObj.bindString(63, "" + order.getContPerson());
            statementObj.bindString(64, "" + order.getEmail());
            statementObj.bindString(65, "" + order.getDispatchedThru());
            statementObj.bindString(66, "" + order.getVehicleNumber());
            statementObj.bindString(67, "" + order.getDestination());
            statementObj.bindString(68, "" + order.getTermsOfDelivery());
            statementObj.bindString(69, "" + order.getTermsOfPayment());
            statementObj.bindString(70, "" + order.getDiscountApplicable());
            statementObj.bindString(71, "" + order.getTotalQty());
            statementObj.bindString(72, "" + order.getCustomer());
            statementObj.bindString(73, "" + order.getCusAliasKey());
            statementObj.bindString(74, "" + order.getCreditAmt());
            statementObj.bindString(75, "" + order.getPoRecDate());
            statementObj.bindString(76, "" + order.getCusPoNo());
            statementObj.bindString(77, "" + order.getSubject());
            statementObj.bindString(78, "" + order.getIndustry());
            statementObj.bindString(79, "" + order.getRegion());
            statementObj.bindString(80, "" + order.getOrderStatus());
            statementObj.bindString(81, "" + order.getIgstTotal());
            statementObj.bindString(82, "" + order.getSgstTotal());
            statementObj.bindString(83, "" + order.getCgstTotal());
            statementObj.bindString(84, "" + order.getUgstTotal());
            statementObj.executeInsert();
            mLog.info("insertSalesOrder ............................... Salesorder inserted to the DB .........................");

        } catch (SQLException e) {
            mLog.info(e.toString());
            e.printStackTrace();
        }
        db.close();
        // true is returned even after a logged failure, so syncAllSalesOrderData cannot detect a
        // failed header insert.
        return true;

    }

    //update sales master order data
    public boolean updateSalesOrderData(Context context, Order order, int rowSalesOrderKey) {
        SQLiteDatabase db = context.openOrCreateDatabase("priromex_nstore.db", SQLiteDatabase.OPEN_READWRITE, null);
        boolean isUpdate = false;
        try {
            ContentValues value = new ContentValues();
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.so_key.name(), "" + order.getSoKey());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.so_type.name(), "" + order.getSoType());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.external_order_no.name(), "" + order.getExternalOrderNo());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.external_cus_id.name(), "" + order.getExternalCusId());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.cus_po_type.name(), "" + order.getCusPoType());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.pur_odr_no.name(), "" + order.getPurOdrNo());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.pur_odr_date.name(), "" + order.getPurOdrDate());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.pur_oder_rev_ref.name(), "" + order.getPurOderRevRef());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.pur_oder_date_rev_ref.name(), "" + order.getPurOderDateRevRef());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.parent_so_ref_key.name(), "" + order.getParentSoRefKey());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.pp_key_ref.name(), "" + order.getPpKeyRef());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.job_odr_no.name(), "" + order.getJobOdrNo());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.cus_key.name(), "" + order.getCusKey());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.cus_phone.name(), "" + order.getCusPhone());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.cus_name.name(), "" + order.getCusName());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.ord_date.name(), "" + order.getOrdDate());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.ord_time.name(), "" + order.getOrdTime());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.del_date.name(), "" + order.getDelDate());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.del_time.name(), "" + order.getDelTime());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.payment_status.name(), "" + order.getPaymentStatus());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.payment_date.name(), "" + order.getPaymentDate());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.payment_amount.name(), "" + order.getPaymentAmount());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.payment_mode.name(), "" + order.getPaymentMode());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.payment_transaction_ref_no.name(), "" + order.getPaymentTransactionRefNo());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.del_addr1.name(), "" + order.getDelAddr1());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.del_addr2.name(), "" + order.getDelAddr2());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.del_addr3.name(), "" + order.getDelAddr3());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.del_addr_city.name(), "" + order.getDelAddrCity());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.del_addr_state.name(), "" + order.getDelAddrState());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.del_addr_pincode.name(), "" + order.getDelAddrPincode());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.billing_addr1.name(), "" + order.getBillingAddr1());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.billing_addr2.name(), "" + order.getBillingAddr2());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.billing_addr3.name(), "" + order.getBillingAddr3());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.billing_addr_city.name(), "" + order.getBillingAddrCity());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.billing_addr_state.name(), "" + order.getBillingAddrState());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.billing_addr_pincode.name(), "" + order.getBillingAddrPincode());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.delivery_type.name(), "" + order.getDeliveryType());
            // unit_key is written as well, so an update replaces the stored unit_key.
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.unit_key.name(), "" + order.getUnitKey());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.se_key.name(), "" + order.getSeKey());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.acyear_key.name(), "" + order.getAcyearKey());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.transporter.name(), "" + order.getTransporter());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.entered_on.name(), "" + order.getEnteredOn());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.entered_by.name(), "" + order.getEnteredBy());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.modified_on.name(), "" + order.getModifiedOn());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.modified_by.name(), "" + order.getModifiedBy());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.approved_on.name(), "" + order.getApprovedOn());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.approved_by.name(), "" + order.getApprovedBy());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.status.name(), "" + order.getStatus());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.e_code.name(), "" + order.getECode());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.r_code.name(), "" + order.getRCode());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.order_basic_value.name(), "" + order.getOrderBasicValue());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.order_duty_value.name(), "" + order.getOrderDutyValue());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.order_taxes_value.name(), "" + order.getOrderTaxesValue());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.order_total_value.name(), "" + order.getOrderTotalValue());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.advance_amount.name(), "" + order.getAdvanceAmount());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.odr_lead.name(), "" + order.getOdrLead());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.lead_src.name(), "" + order.getLeadSrc());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.duty_incl_or_excl_in_unitrate.name(), "" + order.getDutyInclOrExclInUnitrate());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.quote_key.name(), "" + order.getQuoteKey());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.proforma_key.name(), "" + order.getProformaKey());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.doc_ref_no.name(), "" + order.getDocRefNo());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.remarks.name(), "" + order.getRemarks());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.cont_person.name(), "" + order.getContPerson());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.email.name(), "" + order.getEmail());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.dispatched_thru.name(), "" + order.getDispatchedThru());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.vehicle_number.name(), "" + order.getVehicleNumber());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.destination.name(), "" + order.getDestination());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.terms_of_delivery.name(), "" + order.getTermsOfDelivery());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.terms_of_payment.name(), "" + order.getTermsOfPayment());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.discount_applicable.name(), "" + order.getDiscountApplicable());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.total_qty.name(), "" + order.getTotalQty());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.customer.name(), "" + order.getCustomer());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.cus_alias_key.name(), "" + order.getCusAliasKey());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.credit_amt.name(), "" + order.getCreditAmt());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.po_rec_date.name(), "" + order.getPoRecDate());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.cus_po_no.name(), "" + order.getCusPoNo());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.subject.name(), "" + order.getSubject());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.industry.name(), "" + order.getIndustry());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.region.name(), "" + order.getRegion());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.order_status.name(), "" + order.getOrderStatus());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.igst_total.name(), "" + order.getIgstTotal());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.sgst_total.name(), "" + order.getSgstTotal());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.cgst_total.name(), "" + order.getCgstTotal());
            value.put(ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.ugst_total.name(), "" + order.getUgstTotal());
            // Matched on so_key through a bound argument; true only if the order exists.
            int row = db.update("nstore_sales_order", value, ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.so_key.name() + " = ?", new String[]{"" + order.getSoKey()});
            if (row > 0) {
                mLog.info("Update Sales Order  : " + row + "............................... one Sales Order is updated to the DB .........................");
                isUpdate = true;
            }
            db.close();
        } catch (SQLException e) {
            mLog.info("Update Error " + e.toString());
            e.printStackTrace();
        }
        return isUpdate;
    }

    /*
     * Stores sales order items in the local SQLite file "priromex_nstore.db", table
     * nstore_sales_order_item. Each method opens its own connection rather than sharing one.
     */
    public boolean syncSalesOrderItem(Context context, List<OrderItem> salesOrderItemList) {
        // A null list returns false; an empty list returns true because the loop never runs.
        if (salesOrderItemList == null) return false;
        boolean flag = true;

        for (OrderItem salesOrderItem : salesOrderItemList) {
            // Items are identified by the pair so_key_ref and so_item_key, the table's composite
            // primary key; both are bound, so neither needs quoting.
            boolean isNewEntry = isNewEntry(context, "nstore_sales_order_item", ISTTableCreate.COLOUMNS_SALES_ORDER_ITEM.so_key_ref.name() + " = ? AND " + ISTTableCreate.COLOUMNS_SALES_ORDER_ITEM.so_item_key.name() + "  = ?", new String[]{String.valueOf(salesOrderItem.getSoKeyRef()), String.valueOf(salesOrderItem.getSoItemKey())});
            if (isNewEntry) {
                // flag only ever changes from true to false, and every remaining item is still
                // visited after a failure.
                if (!insertSalesOrderItem(context, salesOrderItem)) flag = false;
            } else {
                if (!updateSalesOrderItem(context, salesOrderItem)) flag = false;
            }
        }
        return flag;
    }

    /**
     * Inserts one sales order item; a duplicate so_key_ref and so_item_key pair raises
     * SQLiteConstraintException, which is caught first and only printed, and the method returns
     * true in every case that reaches the end.
     */
    public boolean insertSalesOrderItem(Context context, OrderItem salesOrderItem) {

        SQLiteDatabase db1 = context.openOrCreateDatabase("priromex_nstore.db", SQLiteDatabase.OPEN_READWRITE, null);
        // 48 columns and 48 placeholders; the bind indexes below follow this column order.
        SQLiteStatement rawQuery = db1.compileStatement("insert into nstore_sales_order_item(so_key_ref,so_item_key,so_item_status,mfgr_key,mi_key,mi_tax_key_ref,cus_item_code,so_item_uom, free_or_billable,so_item_qty,so_priority_qty,so_priority_status,so_supplied_qty,so_balance_qty,so_short_closed_qty,item_from, so_item_unit_rate_in_po,so_item_discount_per,so_item_discounted_rate,so_priority_rad,so_item_value, so_item_remarks,approx_del_date,fro_key,pp_key_ref,pp_det_key_ref,sales_type,parent_key,product_name, product_code,product_desc,mode_of_pack,display_name,delivered_qty,rate,grossvalue,gst_percentage,gst_value,igst_percent, igst_value,sgst_percent,sgst_value,cgst_percent,cgst_value,ugst_percent,ugst_value ,gst_tax_total,item_total_new)  values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

        try {
            rawQuery.bindString(1, "" + salesOrderItem.getSoKeyRef());
            rawQuery.bindString(2, "" + salesOrderItem.getSoItemKey());
            rawQuery.bindString(3, "" + salesOrderItem.getSoItemStatus());
            rawQuery.bindString(4, "" + salesOrderItem.getMfgrKey());
            rawQuery.bindString(5, "" + salesOrderItem.getMiKey());
            rawQuery.bindString(6, "" + salesOrderItem.getMiTaxKeyRef());
            rawQuery.bindString(7, "" + salesOrderItem.getCusItemCode());
            rawQuery.bindString(8, "" + salesOrderItem.getSoItemUom());
            rawQuery.bindString(9, "" + salesOrderItem.getFreeOrBillable());
            rawQuery.bindString(10, "" + salesOrderItem.getSoItemQty());
            rawQuery.bindString(11, "" + salesOrderItem.getSoPriorityQty());
            rawQuery.bindString(12, "" + salesOrderItem.getSoPriorityStatus());
            rawQuery.bindString(13, "" + salesOrderItem.getSoSuppliedQty());
            rawQuery.bindString(14, "" + salesOrderItem.getSoBalanceQty());
            // so_short_closed_qty and item_from get an empty string when missing instead of the
            // text null that "" + null would give; TextUtils.isEmpty also maps an empty item_from
            // to an empty string.
            if (salesOrderItem.getSoShortClosedQty() != null) {
                rawQuery.bindString(15, "" + salesOrderItem.getSoShortClosedQty());
            } else {
                rawQuery.bindString(15, "");
            }
            if (!TextUtils.isEmpty(salesOrderItem.getItemFrom()))
                rawQuery.bindString(16, "" + salesOrderItem.getItemFrom());
            else {
                rawQuery.bindString(16, "");
            }
            rawQuery.bindString(17, "" + salesOrderItem.getSoItemUnitRateInPo());
            rawQuery.bindString(18, "" + salesOrderItem.getSoItemDiscountPer());
            rawQuery.bindString(19, "" + salesOrderItem.getSoItemDiscountedRate());
            rawQuery.bindString(20, "" + salesOrderItem.getSoPriorityRad());
            rawQuery.bindString(21, "" + salesOrderItem.getSoItemValue());
            rawQuery.bindString(22, "" + salesOrderItem.getSoItemRemarks());
            rawQuery.bindString(23, "" + salesOrderItem.getApproxDelDate());
            rawQuery.bindString(24, "" + salesOrderItem.getFroKey());
            rawQuery.bindString(25, "" + salesOrderItem.getPpKeyRef());
            rawQuery.bindString(26, "" + salesOrderItem.getPpDetKeyRef());
            rawQuery.bindString(27, "" + salesOrderItem.getSalesType());
            rawQuery.bindString(28, "" + salesOrderItem.getParentKey());
            rawQuery.bindString(29, "" + salesOrderItem.getProductName());
            rawQuery.bindString(30, "" + salesOrderItem.getProductCode());
            rawQuery.bindString(31, "" + salesOrderItem.getProductDesc());
            rawQuery.bindString(32, "" + salesOrderItem.getModeOfPack());
            rawQuery.bindString(33, "" + salesOrderItem.getDisplayName());
            rawQuery.bindString(34, "" + salesOrderItem.getDeliveredQty());
            rawQuery.bindString(35, "" + salesOrderItem.getRate());
            rawQuery.bindString(36, "" + salesOrderItem.getGrossvalue());
            rawQuery.bindString(37, "" + salesOrderItem.getGstPercentage());
            rawQuery.bindString(38, "" + salesOrderItem.getGstValue());
            rawQuery.bindString(39, "" + salesOrderItem.getIgstPercent());
            rawQuery.bindString(40, "" + salesOrderItem.getIgstValue());
            rawQuery.bindString(41, "" + salesOrderItem.getSgstPercent());
            rawQuery.bindString(42, "" + salesOrderItem.getSgstValue());
            rawQuery.bindString(43, "" + salesOrderItem.getCgstPercent());
            rawQuery.bindString(44, "" + salesOrderItem.getCgstValue());
            rawQuery.bindString(45, "" + salesOrderItem.getUgstPercent());
            rawQuery.bindString(46, "" + salesOrderItem.getUgstValue());
            rawQuery.bindString(47, "" + salesOrderItem.getGstTaxTotal());
            rawQuery.bindString(48, "" + salesOrderItem.getItemTotalNew());
            rawQuery.executeInsert();
            mLog.info("Sales Order Item ............................... Sales Order Item inserted to the DB .........................");
        } catch (SQLiteConstraintException exception) {
            exception.printStackTrace();

        } catch (SQLException e) {
            mLog.info(e.toString());
            e.printStackTrace();


        }
        db1.close();
        return true;
    }

    public boolean updateSalesOrderItem(Context context, OrderItem salesOrderItem) {
        boolean isSuccess = false;
        SQLiteDatabase db1 = context.openOrCreateDatabase("priromex_nstore.db", SQLiteDatabase.OPEN_READWRITE, null);
        try {
            ContentValues values = new ContentValues();
            values.put(ISTTableCreate.COLOUMNS_SALES_ORDER_ITEM.so_key_ref.name(), "" + salesOrderItem.getSoKeyRef());
            values.put(ISTTableCreate.COLOUMNS_SALES_ORDER_ITEM.so_item_key.name(), "" + salesOrderItem.getSoItemKey());
            values.put(ISTTableCreate.COLOUMNS_SALES_ORDER_ITEM.so_item_status.name(), "" + salesOrderItem.getSoItemStatus());
            values.put(ISTTableCreate.COLOUMNS_SALES_ORDER_ITEM.mfgr_key.name(), "" + salesOrderItem.getMfgrKey());
            values.put(ISTTableCreate.COLOUMNS_SALES_ORDER_ITEM.mi_key.name(), "" + salesOrderItem.getMiKey());
            values.put(ISTTableCreate.COLOUMNS_SALES_ORDER_ITEM.mi_tax_key_ref.name(), "" + salesOrderItem.getMiTaxKeyRef());
            values.put(ISTTableCreate.COLOUMNS_SALES_ORDER_ITEM.cus_item_code.name(), "" + salesOrderItem.getCusItemCode());
            values.put(ISTTableCreate.COLOUMNS_SALES_ORDER_ITEM.so_item_uom.name(), "" + salesOrderItem.getSoItemUom());
            values.put(ISTTableCreate.COLOUMNS_SALES_ORDER_ITEM.free_or_billable.name(), "" + salesOrderItem.getFreeOrBillable());
            values.put(ISTTableCreate.COLOUMNS_SALES_ORDER_ITEM.so_item_qty.name(), "" + salesOrderItem.getSoItemQty());
            values.put(ISTTableCreate.COLOUMNS_SALES_ORDER_ITEM.so_priority_qty.name(), "" + salesOrderItem.getSoPriorityQty());
            values.put(ISTTableCreate.COLOUMNS_SALES_ORDER_ITEM.so_priority_status.name(), "" + salesOrderItem.getSoPriorityStatus());
            values.put(ISTTableCreate.COLOUMNS_SALES_ORDER_ITEM.so_supplied_qty.name(), "" + salesOrderItem.getSoSuppliedQty());
            values.put(ISTTableCreate.COLOUMNS_SALES_ORDER_ITEM.so_balance_qty.name(), "" + salesOrderItem.getSoBalanceQty());
            // Here so_short_closed_qty and item_from are put with "" + value, so a null becomes
            // the text null on update.
            values.put(ISTTableCreate.COLOUMNS_SALES_ORDER_ITEM.so_short_closed_qty.name(), "" + salesOrderItem.getSoShortClosedQty());
            values.put(ISTTableCreate.COLOUMNS_SALES_ORDER_ITEM.item_from.name(), "" + salesOrderItem.getItemFrom());
            values.put(ISTTableCreate.COLOUMNS_SALES_ORDER_ITEM.so_item_unit_rate_in_po.name(), "" + salesOrderItem.getSoItemUnitRateInPo());
            values.put(ISTTableCreate.COLOUMNS_SALES_ORDER_ITEM.so_item_discount_per.name(), "" + salesOrderItem.getSoItemDiscountPer());
            values.put(ISTTableCreate.COLOUMNS_SALES_ORDER_ITEM.so_item_discounted_rate.name(), "" + salesOrderItem.getSoItemDiscountedRate());
            values.put(ISTTableCreate.COLOUMNS_SALES_ORDER_ITEM.so_priority_rad.name(), "" + salesOrderItem.getSoPriorityRad());
            values.put(ISTTableCreate.COLOUMNS_SALES_ORDER_ITEM.so_item_value.name(), "" + salesOrderItem.getSoItemValue());
            values.put(ISTTableCreate.COLOUMNS_SALES_ORDER_ITEM.so_item_remarks.name(), "" + salesOrderItem.getSoItemRemarks());
            values.put(ISTTableCreate.COLOUMNS_SALES_ORDER_ITEM.approx_del_date.name(), "" + salesOrderItem.getApproxDelDate());
            values.put(ISTTableCreate.COLOUMNS_SALES_ORDER_ITEM.fro_key.name(), "" + salesOrderItem.getFroKey());
            values.put(ISTTableCreate.COLOUMNS_SALES_ORDER_ITEM.pp_key_ref.name(), "" + salesOrderItem.getPpKeyRef());
            values.put(ISTTableCreate.COLOUMNS_SALES_ORDER_ITEM.pp_det_key_ref.name(), "" + salesOrderItem.getPpDetKeyRef());
            values.put(ISTTableCreate.COLOUMNS_SALES_ORDER_ITEM.sales_type.name(), "" + salesOrderItem.getSalesType());
            values.put(ISTTableCreate.COLOUMNS_SALES_ORDER_ITEM.parent_key.name(), "" + salesOrderItem.getParentKey());
            values.put(ISTTableCreate.COLOUMNS_SALES_ORDER_ITEM.product_name.name(), "" + salesOrderItem.getProductName());
            values.put(ISTTableCreate.COLOUMNS_SALES_ORDER_ITEM.product_code.name(), "" + salesOrderItem.getProductCode());
            values.put(ISTTableCreate.COLOUMNS_SALES_ORDER_ITEM.product_desc.name(), "" + salesOrderItem.getProductDesc());
            values.put(ISTTableCreate.COLOUMNS_SALES_ORDER_ITEM.mode_of_pack.name(), "" + salesOrderItem.getModeOfPack());
            values.put(ISTTableCreate.COLOUMNS_SALES_ORDER_ITEM.display_name.name(), "" + salesOrderItem.getDisplayName());
            values.put(ISTTableCreate.COLOUMNS_SALES_ORDER_ITEM.delivered_qty.name(), "" + salesOrderItem.getDeliveredQty());
            values.put(ISTTableCreate.COLOUMNS_SALES_ORDER_ITEM.rate.name(), "" + salesOrderItem.getRate());
            values.put(ISTTableCreate.COLOUMNS_SALES_ORDER_ITEM.grossvalue.name(), "" + salesOrderItem.getGrossvalue());
            values.put(ISTTableCreate.COLOUMNS_SALES_ORDER_ITEM.gst_percentage.name(), "" + salesOrderItem.getGstPercentage());
            values.put(ISTTableCreate.COLOUMNS_SALES_ORDER_ITEM.gst_value.name(), "" + salesOrderItem.getGstValue());
            values.put(ISTTableCreate.COLOUMNS_SALES_ORDER_ITEM.igst_percent.name(), "" + salesOrderItem.getIgstPercent());
            values.put(ISTTableCreate.COLOUMNS_SALES_ORDER_ITEM.igst_value.name(), "" + salesOrderItem.getIgstValue());
            values.put(ISTTableCreate.COLOUMNS_SALES_ORDER_ITEM.sgst_percent.name(), "" + salesOrderItem.getSgstPercent());
            values.put(ISTTableCreate.COLOUMNS_SALES_ORDER_ITEM.sgst_value.name(), "" + salesOrderItem.getSgstValue());
            values.put(ISTTableCreate.COLOUMNS_SALES_ORDER_ITEM.cgst_percent.name(), "" + salesOrderItem.getCgstPercent());
            values.put(ISTTableCreate.COLOUMNS_SALES_ORDER_ITEM.cgst_value.name(), "" + salesOrderItem.getCgstValue());
            values.put(ISTTableCreate.COLOUMNS_SALES_ORDER_ITEM.ugst_percent.name(), "" + salesOrderItem.getUgstPercent());
            values.put(ISTTableCreate.COLOUMNS_SALES_ORDER_ITEM.ugst_value.name(), "" + salesOrderItem.getUgstValue());
            values.put(ISTTableCreate.COLOUMNS_SALES_ORDER_ITEM.gst_tax_total.name(), "" + salesOrderItem.getGstTaxTotal());
            values.put(ISTTableCreate.COLOUMNS_SALES_ORDER_ITEM.item_total_new.name(), "" + salesOrderItem.getItemTotalNew());
            // Both keys are concatenated unquoted and must be numeric; so_key_ref 5 and
            // so_item_key 2 give so_key_ref = 5 AND so_item_key = 2.
            String whereClause = ISTTableCreate.COLOUMNS_SALES_ORDER_ITEM.so_key_ref.name() + " = " + salesOrderItem.getSoKeyRef() + " AND " + ISTTableCreate.COLOUMNS_SALES_ORDER_ITEM.so_item_key.name() + " = " + salesOrderItem.getSoItemKey();

            // Returns true only when the item already exists.
            int U_R = db1.update("nstore_sales_order_item", values, whereClause, null);

            if (U_R > 0) {
                mLog.info("Update SalesOrderItem :" + U_R + "............................... one Sales Order Item is updated to the DB .........................");
                isSuccess = true;
            }
            db1.close();
        } catch (SQLException e) {
            mLog.info("Update Error : " + e.toString());
            e.printStackTrace();
        }
        return isSuccess;
    }

    /**
     * Returns an order's items, leaving out those whose so_item_status equals the cancelled
     * constant's name; the order key is bound, the status literal is spliced into the SQL.
     */
    public Cursor fetchSalesOrderItem(Context context, String salOrderKey) {
        Cursor cursor = null;
        SQLiteDatabase db1 = context.openOrCreateDatabase("priromex_nstore.db", SQLiteDatabase.OPEN_READWRITE, null);
        // != against NULL is not true in SQL, so an item with a NULL status is also left out; the
        // inserts here bind text, so such a NULL can only come from rows written elsewhere.
        String query = "select *  from ".concat("nstore_sales_order_item").concat(" where ").concat(ISTTableCreate.COLOUMNS_SALES_ORDER_ITEM.so_key_ref.name()).concat(" = ?").concat(" AND ").concat(ISTTableCreate.COLOUMNS_SALES_ORDER_ITEM.so_item_status.name()).concat(" != '").concat(ISTTableCreate.SO_ITEM_STATUS.cancelled.name()).concat("';");

        mLog.info("SalOrderQuery  : " + query);
        cursor = db1.rawQuery(query, new String[]{salOrderKey});
        if (cursor != null && cursor.getCount() != 0 && cursor.moveToFirst()) {
            mLog.info("fetchSalOrderSelection : notNull");
            mLog.info("fetchSalesOrder rowcount : " + cursor.getCount());
        } else {
            mLog.info("fetchSalesOrder : Null");
            cursor = null;
        }
        return cursor;
    }

    /**
     * Returns the highest so_item_key of one order, or 0 when it has none, so a caller can number
     * the next item as this value plus one; items 1, 2 and 5 give 5.
     */
    public int getMaxOfSalesOrderItem(Context context, int salesOrderKey) {
        int maxCount = 0;
        SQLiteDatabase db1 = context.openOrCreateDatabase("priromex_nstore.db", SQLiteDatabase.OPEN_READWRITE, null);
        StringBuilder query = new StringBuilder();
        // The key is quoted as text, as in so_key_ref ='12'; the column's integer affinity
        // converts it, so it matches the stored 12.
        query.append("select ifnull(max(so_item_key),0) as ordercount from ").append("nstore_sales_order_item").append(" where ").append(ISTTableCreate.COLOUMNS_SALES_ORDER_ITEM.so_key_ref.name()).append(" =" + "'").append(salesOrderKey).append("'");
        try {
            Cursor cursor = null;
            cursor = db1.rawQuery(query.toString(), null);
            // ifnull means the one aggregate row always holds a number, so maxCount is 0 rather
            // than unset for an order with no items.
            if (cursor != null && cursor.moveToFirst()) {
                maxCount = cursor.getInt(cursor.getColumnIndex("ordercount"));
                cursor.close();
            }
        } catch (SQLException error) {
            error.printStackTrace();
        } finally {
            // The finally block closes the database whether or not the query threw.
            if (db1 != null && db1.isOpen()) {
                db1.close();
            }
        }
        return maxCount;
    }
}
