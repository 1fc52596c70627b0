package com.priromex.nstore.db;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

/**
 * Holds the schema of the app's local SQLite database. SQLite does not enforce sizes such as
 * VARCHAR(100), int(11) or double(18,2). Only the type name matters, because it picks the column
 * affinity: names containing INT get integer, CHAR or TEXT get text, DOUB gets real, and NUMERIC
 * or datetime get numeric. So a 500-character value still fits a VARCHAR(100) column, and a
 * default of '0.00' in a NUMERIC column is stored as the number 0 rather than as text.
 */
public class ISTLocalDBStorage {

    //open or create the local database and create its tables and views
    public void createDataBase(Context context){
        // No transaction wraps these statements, so each one commits on its own. If, say, the
        // fifth statement throws, the first four tables stay in the file, the rest are not
        // created, and the catch returns normally. Calling the method again resumes the work,
        // because objects that already exist are skipped and only the missing ones are created.
        try{
            // Every statement below uses "if not exists", so it does nothing when the file already
            // holds a table or view of that name. A column added to a create statement here
            // reaches only devices whose database has not been created yet. An existing view keeps
            // the select it was first created with.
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
            // This line runs only after every statement above has succeeded. When any statement
            // throws, control jumps to the catch and this line is skipped. The method returns
            // nothing, so code that needs the database opens it again by name. All the work is
            // already committed at this point.
            sqLiteDatabase.close();

        }catch (Exception e){
            // The exception is logged under the tag "TAG" and not rethrown, so the caller cannot
            // tell success from failure. The message gives only the exception, not which statement
            // failed. To find out how far creation got, look for the tables and views in the
            // database file.
            Log.e("TAG", "Exception In the  createDataBase() : " + e.toString());
            // The stack trace goes to standard error, which Android also writes to the device log.
            // Its frames show the failing execSQL call, which narrows down the statement that
            // stopped schema creation.
            e.printStackTrace();
        }
    }
}
