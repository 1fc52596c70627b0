/*
 * Defines the local store database schema as SQL text, along with enums whose constant names are
 * the column names. Each CREATE_* string is built when the class initialises, by joining table or
 * view names with enum constants. An enum constant turns into its declared name when concatenated,
 * so each enum spells the columns for both the DDL and the matching getColoumnArray* helper. Each
 * helper copies an enum's names into a String[] in declaration order. Every statement uses if not
 * exists, so running it again on an existing database leaves that table or view as it is. The
 * views read the product, material transaction, credit and delivery invoice tables, so those
 * tables must exist before anything selects from the views.
 */
package com.priromex.nstore.db;

/**
 * Holds constants only. Every field and method is static, the nested enums are implicitly static
 * member types, and no mutable state is kept, so callers reach everything through the class name.
 */
public class ISTTableCreate {

    /**
     * Physical product table name, used by CREATE_TABLE_PRODUCT_MASTER and by the inventory and
     * yearly sales views. Renaming it changes what a new database gets and what those views read,
     * but a database already created keeps the old table.
     */
    public static final String TABLE_NSTORE_PRODUCT_MASTER = "nstore_product_master";
    /**
     * Customer table name; among the statements here only CREATE_TABLE_CUSTOMER_MASTER uses it.
     */
    public static final String TABLE_NSTORE_CUSTOMER_MASTER = "nstore_customer_master";
    /**
     * Delivery invoice header table. Besides its own CREATE statement, the top and bottom product
     * views use it as alias b and filter on its status column being 'paid'.
     */
    public static final String TABLE_NSTORE_DELIVERY_INVOICE = "nstore_delivery_invoice";
    /**
     * Line items for delivery invoices. Each row carries the header's di_key in a plain INTEGER
     * column with no foreign key clause, so the link holds only through the values written.
     */
    public static final String TABLE_NSTORE_DI_ITEM_DETAILS = "nstore_di_item_details";
    public static final String TABLE_NSTORE_SUPPLIER_DETAILS = "nstore_supplier_details";
    public static final String TABLE_NSTORE_SUPPLIER_PAYMENT = "nstore_supplier_payment";
    /**
     * Credit ledger table. The credit customer view groups it by customer and subtracts
     * collection_amount from purchase_amount, so every row here adds to or reduces a balance.
     */
    public static final String TABLE_NSTORE_CREDIT_DETAILS = "nstore_credit_details";
    /**
     * Stock movement table read by the inventory, top product, bottom product and yearly sales
     * views. The physical name ends in "detail" without an s, so reference the constant rather
     * than typing the name.
     */
    public static final String TABLE_NSTORE_MATERIAL_TRANSACTION_DETAILS = "nstore_material_transaction_detail";
    /**
     * Goods received header; its lines are stored in nstore_ri_item_details and carry the header's
     * ri_key.
     */
    public static final String TABLE_NSTORE_RECEIVED_INVOICE = "nstore_received_invoice";
    public static final String TABLE_NSTORE_RI_ITEM_DETAILS = "nstore_ri_item_details";
    public static final String TABLE_NSTORE_OFFER = "nstore_offer";
    /**
     * Cheque rows point at an invoice through inv_ref_key, a varchar column with no constraint
     * behind it.
     */
    public static final String TABLE_NSTORE_CHEQUE_DETAILS = "nstore_cheque_details";
    /**
     * Purchase order lines; each row repeats both po_id and po_no of its order in
     * nstore_purchase_order, whose own key is the INTEGER id.
     */
    public static final String TABLE_NSTORE_PURCHASE_ORDER_DETAILS = "nstore_purchase_order_details";
    public static final String TABLE_NSTORE_PURCHASE_ORDER = "nstore_purchase_order";
    /**
     * Sales order header table; the physical name has no _master suffix. Its so_key is the only
     * AUTOINCREMENT key in this schema, and delivery invoices carry an so_key column of their own.
     */
    public static final String TABLE_NSTORE_SALES_ORDER_MASTER = "nstore_sales_order";
    /**
     * Sales order lines, keyed by the pair (so_key_ref, so_item_key) rather than by a single
     * column.
     */
    public static final String TABLE_NSTORE_SALES_ORDER_ITEM = "nstore_sales_order_item";


    /**
     * View names all start with vi_, which keeps them apart from the nstore_ tables that share the
     * database's one namespace for tables and views.
     */
    public static final String VIEW_NSTORE_SUPPLIER_PAYMENT = "vi_supplier_payment";
    /**
     * The per-product stock view; CREATE_VIEW_SUPPLIER_DETAILS creates it under this name, not a
     * constant carrying the word inventory.
     */
    public static final String VIEW_NSTORE_INVENTORY = "vi_inventory";
    /**
     * Outstanding credit view built by CREATE_VIEW_CREDIT_CUSTOMER. It exposes the ledger's
     * cust_key under the alias cus_key, so readers select cus_key from it.
     */
    public static final String VIEW_NSTORE_CREDIT_CUSTOMER = "vi_credit_customer";
    /**
     * The top and bottom product views share one query shape and differ only in sort direction;
     * each returns at most five rows.
     */
    public static final String VIEW_TOP_PRODUCT = "vi_top_product";
    public static final String VIEW_BOTTOM_PRODUCT = "vi_bottom_product";
    /**
     * View built by CREATE_VIEW_YEARLY_SALES from the product and material transaction tables.
     */
    public static final String VIEW_YEARLY_SALES = "vi_yearly_sales";


    /**
     * Each fragment appends an enum column name, its type and a trailing ", " separator. The last
     * column, pin_to_delivery_partner, has no comma before the closing parenthesis, so adding a
     * column after it also means adding the separator to that fragment. Amounts such as
     * total_amount, paid_amount and gst_amount are NUMERIC with default '0.00', while sub_total,
     * offer_amount and discount_amount are VARCHAR with default ''. Because of if not exists, a
     * column added here reaches only databases created after the change.
     */
    public static final String CREATE_TABLE_DELIVERY_INVOICE = "create " +
            "table " +
            "if not exists " + TABLE_NSTORE_DELIVERY_INVOICE+ "( " +
            COLOUMNS_DELIVERY_ITEM_MASTER.di_key + " INTEGER PRIMARY KEY NOT NULL , " +
            COLOUMNS_DELIVERY_ITEM_MASTER.invoice_no + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_DELIVERY_ITEM_MASTER.client_code + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_DELIVERY_ITEM_MASTER.inv_date + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_DELIVERY_ITEM_MASTER.trans_type + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_DELIVERY_ITEM_MASTER.total_amount + " NUMERIC DEFAULT '0.00' , " +
            COLOUMNS_DELIVERY_ITEM_MASTER.unit_key + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_DELIVERY_ITEM_MASTER.payment_status + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_DELIVERY_ITEM_MASTER.entered_date_time + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_DELIVERY_ITEM_MASTER.removal_date_time + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_DELIVERY_ITEM_MASTER.status + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_DELIVERY_ITEM_MASTER.paid_amount + " NUMERIC DEFAULT '0.00' , " +
            COLOUMNS_DELIVERY_ITEM_MASTER.amount_to_pay + " NUMERIC DEFAULT '0.00' , " +
            COLOUMNS_DELIVERY_ITEM_MASTER.bill_value + " NUMERIC DEFAULT '0.00' , " +
            COLOUMNS_DELIVERY_ITEM_MASTER.entered_by + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_DELIVERY_ITEM_MASTER.ac_year_key + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_DELIVERY_ITEM_MASTER.gst_amount  + " NUMERIC DEFAULT '0.00' , " +
            COLOUMNS_DELIVERY_ITEM_MASTER.cess_amount  + " NUMERIC DEFAULT '0.00' , " +
            COLOUMNS_DELIVERY_ITEM_MASTER.modified_by + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_DELIVERY_ITEM_MASTER.modified_on + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_DELIVERY_ITEM_MASTER.trans_id + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_DELIVERY_ITEM_MASTER.sub_total + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_DELIVERY_ITEM_MASTER.payment_mode + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_DELIVERY_ITEM_MASTER.offer_amount + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_DELIVERY_ITEM_MASTER.discount_amount + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_DELIVERY_ITEM_MASTER.invoice_time + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_DELIVERY_ITEM_MASTER.display_status + " VARCHAR(10) DEFAULT '' , " +
            COLOUMNS_DELIVERY_ITEM_MASTER.is_synced_to_server +" int DEFAULT '0', "+
            COLOUMNS_DELIVERY_ITEM_MASTER.so_key +"  INTEGER  default '',  "+
            COLOUMNS_DELIVERY_ITEM_MASTER.delivery_partner_name+"  varchar(100)   default '',  "+
            COLOUMNS_DELIVERY_ITEM_MASTER.delivery_partner_phone+" varchar(15)   default '', "+
            COLOUMNS_DELIVERY_ITEM_MASTER.delivery_partner_location+"  varchar(100) default '', "+
            COLOUMNS_DELIVERY_ITEM_MASTER.pin_to_delivery_partner+"  varchar(20) default '' "+



            "); ";


    /**
     * The primary key is did_u_key. di_key defaults to 0, so a detail row inserted without a
     * header key gets 0 rather than NULL. The table declares did_u_key before di_key, but the enum
     * lists di_key first, so reading columns by position must follow the table order; reading by
     * name is unaffected. item_total is NUMERIC, while qty and rate_p_unit are VARCHAR.
     */
    public static final String CREATE_TABLE_DI_ITEM_DETAILS = "create " +
            "table " +
            "if not exists " + TABLE_NSTORE_DI_ITEM_DETAILS + "( " +
            COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.did_u_key + " INTEGER PRIMARY KEY NOT NULL ,"+
            COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.di_key +" INTEGER DEFAULT '0',"+
            COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.u_item_code + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.qty + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.rate_p_unit + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.item_total + " NUMERIC DEFAULT '0.00' , " +
            COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.unit_key + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.status + " VARCHAR(20) DEFAULT '' , " +
            COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.product_name + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.gst_percentage + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.gst_value + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.discount_per + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.discounted_rate + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.discount_state + " VARCHAR(2) DEFAULT '' , " +
            COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.is_synced_to_server +" int DEFAULT '0'); ";

    /**
     * Only u_item_code and item_code are NOT NULL with no default, so an insert that leaves out
     * either one fails with a constraint error. remarks is TEXT with no default and stays NULL
     * when omitted, unlike the other text columns, which default to ''. The price columns default
     * to '0.00' and pv, bv and dp to '0'. The inventory view matches transactions on u_item_code
     * and the yearly sales view matches them on mi_key, so both keys matter to reporting.
     */
    public static final String CREATE_TABLE_PRODUCT_MASTER = "create " +
            "table " +
            "if not exists " + TABLE_NSTORE_PRODUCT_MASTER + "( " +
            COLOUMNS_PRODUCT_MASTER.mi_key + " INTEGER PRIMARY KEY NOT NULL , " +
            COLOUMNS_PRODUCT_MASTER.u_item_code + " VARCHAR(100) NOT NULL , " +
            COLOUMNS_PRODUCT_MASTER.item_code + " VARCHAR(300) NOT NULL , " +
            COLOUMNS_PRODUCT_MASTER.thickness_dia + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_PRODUCT_MASTER.color_code + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_PRODUCT_MASTER.manu_code + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_PRODUCT_MASTER.material_type_code + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_PRODUCT_MASTER.remarks + " TEXT , " +
            COLOUMNS_PRODUCT_MASTER.short_desc + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_PRODUCT_MASTER.long_desc + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_PRODUCT_MASTER.type + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_PRODUCT_MASTER.rate + " NUMERIC DEFAULT '0.00' , " +
            COLOUMNS_PRODUCT_MASTER.active_status + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_PRODUCT_MASTER.status + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_PRODUCT_MASTER.unit_key + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_PRODUCT_MASTER.item_type + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_PRODUCT_MASTER.juice_type + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_PRODUCT_MASTER.route_she_seq + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_PRODUCT_MASTER.short_name + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_PRODUCT_MASTER.disorder + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_PRODUCT_MASTER.display_code + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_PRODUCT_MASTER.reorder_qty + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_PRODUCT_MASTER.tariff_code + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_PRODUCT_MASTER.del_pur_duration + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_PRODUCT_MASTER.item_key + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_PRODUCT_MASTER.thickness_dia_key + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_PRODUCT_MASTER.color_key + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_PRODUCT_MASTER.manu_key + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_PRODUCT_MASTER.material_type_key + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_PRODUCT_MASTER.tally_item_desc + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_PRODUCT_MASTER.min_inventary + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_PRODUCT_MASTER.min_reodr_qty + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_PRODUCT_MASTER.max_reodr_qty + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_PRODUCT_MASTER.max_inventar + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_PRODUCT_MASTER.list_price + " NUMERIC DEFAULT '0.00' , " +
            COLOUMNS_PRODUCT_MASTER.standard_price + " NUMERIC DEFAULT '0.00' , " +
            COLOUMNS_PRODUCT_MASTER.mrp_rate + " NUMERIC DEFAULT '0.00' , " +
            COLOUMNS_PRODUCT_MASTER.basic_pur_cost + " NUMERIC DEFAULT '0.00' , " +
            COLOUMNS_PRODUCT_MASTER.stock_trnf_price + " NUMERIC DEFAULT '0.00' , " +
            COLOUMNS_PRODUCT_MASTER.item_moving_status + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_PRODUCT_MASTER.bom + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_PRODUCT_MASTER.catalog_no + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_PRODUCT_MASTER.min_reodr_level + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_PRODUCT_MASTER.max_stock_level + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_PRODUCT_MASTER.item_type_key + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_PRODUCT_MASTER.category7_key + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_PRODUCT_MASTER.grade_desc + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_PRODUCT_MASTER.tariff_sh_no + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_PRODUCT_MASTER.lp_tax_key + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_PRODUCT_MASTER.op_tax_key + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_PRODUCT_MASTER.discount_per + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_PRODUCT_MASTER.cess + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_PRODUCT_MASTER.gst_percentage + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_PRODUCT_MASTER.hsn_no + " VARCHAR(30) DEFAULT '' , " +
            COLOUMNS_PRODUCT_MASTER.item_base_unit + " VARCHAR(10) DEFAULT '' , " +
            COLOUMNS_PRODUCT_MASTER.item_package_unit + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_PRODUCT_MASTER.item_pack_to_base_conversion + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_PRODUCT_MASTER.video_url + " VARCHAR(150) DEFAULT '' , " +
            COLOUMNS_PRODUCT_MASTER.image_url + " VARCHAR(150) DEFAULT '' , " +
            COLOUMNS_PRODUCT_MASTER.faq + " VARCHAR(150) DEFAULT '' , " +
            COLOUMNS_PRODUCT_MASTER.rating + " VARCHAR(150) DEFAULT '' , " +
            COLOUMNS_PRODUCT_MASTER.review + " VARCHAR(150) DEFAULT '' , " +
            COLOUMNS_PRODUCT_MASTER.pv + " NUMERIC DEFAULT '0' , " +
            COLOUMNS_PRODUCT_MASTER.bv + " NUMERIC DEFAULT '0' , " +
            COLOUMNS_PRODUCT_MASTER.dp + " NUMERIC DEFAULT '0' , " +
            COLOUMNS_PRODUCT_MASTER.created_by + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_PRODUCT_MASTER.created_on + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_PRODUCT_MASTER.modified_by + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_PRODUCT_MASTER.modified_on + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_PRODUCT_MASTER.commodity_ref_key + " VARCHAR(100) DEFAULT '' ,   " +
            COLOUMNS_PRODUCT_MASTER.is_synced_to_server +" int DEFAULT '0'); ";

    /**
     * Seven columns in the same order as COLOUMNS_CUSTOMER_MASTER. cus_key is the INTEGER primary
     * key, and loyalty_points is stored as VARCHAR with default '', so numeric use depends on the
     * reader converting it.
     */
    public static final String CREATE_TABLE_CUSTOMER_MASTER = "create " +
            "table " +
            "if not exists " + TABLE_NSTORE_CUSTOMER_MASTER + "( " +
            COLOUMNS_CUSTOMER_MASTER.cus_key + " INTEGER PRIMARY KEY NOT NULL , " +
            COLOUMNS_CUSTOMER_MASTER.cus_name + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_CUSTOMER_MASTER.email + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_CUSTOMER_MASTER.cus_phone + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_CUSTOMER_MASTER.unit_key+ " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_CUSTOMER_MASTER.loyalty_points+ " VARCHAR(100) DEFAULT '' , "+
            COLOUMNS_CUSTOMER_MASTER.is_synced_to_server +" int DEFAULT '0'); ";




    // Outstanding credit (purchases minus collections) per customer
    public static final String CREATE_VIEW_CREDIT_CUSTOMER = "create view " +
            "if not exists " + VIEW_NSTORE_CREDIT_CUSTOMER + " as select " +
            COLOUMNS_CREDIT_DETAILS.cust_name + "," + COLOUMNS_CREDIT_DETAILS.cust_phone + ",(sum(" +
            COLOUMNS_CREDIT_DETAILS.purchase_amount + ")-sum(" +
            COLOUMNS_CREDIT_DETAILS.collection_amount + ")) as amount," +
            COLOUMNS_CREDIT_DETAILS.date + "," +
            COLOUMNS_CREDIT_DETAILS.cust_key + " as cus_key from " +
            TABLE_NSTORE_CREDIT_DETAILS + " group by cus_key";

    /**
     * Despite its name, this creates the vi_inventory view, with one row per product row. qty is
     * sum(qty_in) minus sum(qty_out) over transaction rows whose item_code equals the product's
     * u_item_code and whose billed_status is 1. For example, billed rows with qty_in 10 and
     * qty_out 3 give 7. A product with no matching billed row makes the subquery return NULL,
     * which ifnull turns into 0, so the product is still listed. A row left at the default
     * billed_status of '' does not count.
     */
    public static final String CREATE_VIEW_SUPPLIER_DETAILS = "create view  " +
            "if not exists " + VIEW_NSTORE_INVENTORY + " as select " +
            COLOUMNS_PRODUCT_MASTER.u_item_code + "," +
            COLOUMNS_PRODUCT_MASTER.short_desc + "," +
            COLOUMNS_PRODUCT_MASTER.mrp_rate + "," +
            COLOUMNS_PRODUCT_MASTER.item_base_unit + "," +
            "ifnull((select sum(" + COLOUMNS_INVENTORY_MASTER.qty_in + ")-sum(" +
            COLOUMNS_INVENTORY_MASTER.qty_out + ") from " +
            TABLE_NSTORE_MATERIAL_TRANSACTION_DETAILS +
            " a where a." + COLOUMNS_INVENTORY_MASTER.item_code + " =" +
            COLOUMNS_PRODUCT_MASTER.u_item_code + " and a." +
            COLOUMNS_INVENTORY_MASTER.billed_status + " = 1 ),0) qty from " + TABLE_NSTORE_PRODUCT_MASTER + ";";

    /**
     * Sums mi_qty for each item_code over transaction rows whose qty_out is above zero, with
     * invoice alias b limited to status 'paid'. It then sorts descending and keeps the five
     * largest sums. The alias qty written straight after the closing parenthesis is valid column
     * alias syntax. product_name is not aggregated, so each row shows the name from one of that
     * item's rows.
     */
    public static final String CREATE_VIEW_TOP_PRODUCT = "create view  " +
            "if not exists " + VIEW_TOP_PRODUCT + " as select " +
            "a." + COLOUMNS_INVENTORY_MASTER.item_code + ",sum(a." +
            COLOUMNS_INVENTORY_MASTER.mi_qty + ")qty," +
            "a." + COLOUMNS_INVENTORY_MASTER.product_name + " from " +
            TABLE_NSTORE_MATERIAL_TRANSACTION_DETAILS + " a, " + TABLE_NSTORE_DELIVERY_INVOICE + " b where " +
            "a." + COLOUMNS_INVENTORY_MASTER.qty_out + " > 0 " +
            " and b." + COLOUMNS_DELIVERY_ITEM_MASTER.status + " = 'paid' group by " +
            COLOUMNS_INVENTORY_MASTER.item_code+" order by qty desc limit 5";

    /**
     * The same query as the top product view except for order by qty asc, giving the five item
     * codes with the smallest summed mi_qty. An item with no qualifying transaction row does not
     * appear, rather than appearing with 0, because the query starts from transaction rows, not
     * from the product table.
     */
    public static final String CREATE_VIEW_BOTTOM_PRODUCT = "create view  " +
            "if not exists " + VIEW_BOTTOM_PRODUCT + " as select " +
            "a." + COLOUMNS_INVENTORY_MASTER.item_code + ",sum(a." +
            COLOUMNS_INVENTORY_MASTER.mi_qty + ")qty," +
            "a." + COLOUMNS_INVENTORY_MASTER.product_name + "  from " +
            TABLE_NSTORE_MATERIAL_TRANSACTION_DETAILS + " a, "+ TABLE_NSTORE_DELIVERY_INVOICE + " b  where " +
            "a." + COLOUMNS_INVENTORY_MASTER.qty_out + " > 0 " +
            " and b." + COLOUMNS_DELIVERY_ITEM_MASTER.status + " = 'paid' group by " +
            COLOUMNS_INVENTORY_MASTER.item_code+" order by qty asc limit 5";


    /**
     * Runs once per product row b. Each ifnull(select ...) wraps a subquery tied to b and yields 0
     * when the subquery finds nothing. total_value sums the transaction total_value column over
     * rows whose mi_key_ref equals b.mi_key; for example, rows of 120 and 80 give 200. The outer
     * where total_value > 0 then drops products whose sum is 0, including those with no
     * transactions at all.
     */
    public static final String CREATE_VIEW_YEARLY_SALES = "create view  " +
            "if not exists " + VIEW_YEARLY_SALES + " as select " +
            COLOUMNS_PRODUCT_MASTER.u_item_code + " as " + COLOUMNS_INVENTORY_MASTER.item_code + "," +
            "ifnull((select  sum(" + COLOUMNS_INVENTORY_MASTER.total_value + ") " +
            "from " + TABLE_NSTORE_MATERIAL_TRANSACTION_DETAILS+
            " a where a." + COLOUMNS_INVENTORY_MASTER.mi_key_ref +
            " = b." + COLOUMNS_PRODUCT_MASTER.mi_key + "),0)total_value, " +
            "ifnull((select " + COLOUMNS_INVENTORY_MASTER.mi_trans_date +
            " from " + TABLE_NSTORE_MATERIAL_TRANSACTION_DETAILS +
            " a where a." + COLOUMNS_INVENTORY_MASTER.mi_key_ref + " = " +
            "b." + COLOUMNS_PRODUCT_MASTER.u_item_code +"),0)trans_date " +
            "," +
            "ifnull((select  sum(" + COLOUMNS_INVENTORY_MASTER.total_value + ") " +
            "from " + TABLE_NSTORE_MATERIAL_TRANSACTION_DETAILS +
            " a where a." + COLOUMNS_INVENTORY_MASTER.mi_key_ref +
            " = b." + COLOUMNS_PRODUCT_MASTER.mi_key + "),0)total_value, " +
            "ifnull((select " + COLOUMNS_INVENTORY_MASTER.mi_trans_date +
            " from " + TABLE_NSTORE_MATERIAL_TRANSACTION_DETAILS +
            " a where a." + COLOUMNS_INVENTORY_MASTER.mi_key_ref + " = " +
            "b." + COLOUMNS_PRODUCT_MASTER.mi_key +"),0)trans_date "+
            " from " + TABLE_NSTORE_PRODUCT_MASTER + " b " +
            " where " + COLOUMNS_INVENTORY_MASTER.total_value + " > 0 ";


    /**
     * Goods received header keyed by ri_key. The column order matches COLOUMNS_R_ITEM_MASTER, so
     * positional reads line up with getColoumnArrayTableRItemMaster. inv_type is NUMERIC with
     * default '0.00', while the money columns total_amount, paid_amount, amount_to_pay and
     * bill_value are VARCHAR with default ''.
     */
    public static final String CREATE_TABLE_RECEIVED_INVOICE = "create " +
            "table " +
            "if not exists " + TABLE_NSTORE_RECEIVED_INVOICE + "( " +
            COLOUMNS_R_ITEM_MASTER.ri_key + " INTEGER PRIMARY KEY NOT NULL , " +
            COLOUMNS_R_ITEM_MASTER.sup_code + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_R_ITEM_MASTER.invoice_no + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_R_ITEM_MASTER.inv_date + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_R_ITEM_MASTER.received_date + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_R_ITEM_MASTER.inv_type + " NUMERIC DEFAULT '0.00' , " +
            COLOUMNS_R_ITEM_MASTER.total_amount + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_R_ITEM_MASTER.unit_key + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_R_ITEM_MASTER.status + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_R_ITEM_MASTER.paid_amount + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_R_ITEM_MASTER.amount_to_pay + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_R_ITEM_MASTER.bill_value + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_R_ITEM_MASTER.entered_by + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_R_ITEM_MASTER.entered_date_time + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_R_ITEM_MASTER.ac_year_key + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_R_ITEM_MASTER.grn_no + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_R_ITEM_MASTER.grn_date + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_R_ITEM_MASTER.grn_type  + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_R_ITEM_MASTER.is_synced_to_server +" int DEFAULT '0'); ";


    /**
     * Declares the parent key ri_key before the primary key rid_u_key, matching the enum order.
     * ri_key defaults to 0 when an insert leaves it out. mi_key here is VARCHAR, whereas the
     * product master's mi_key is its INTEGER primary key.
     */
    public static final String CREATE_TABLE_RI_ITEM_DETAILS = "create " +
            "table " +
            "if not exists " + TABLE_NSTORE_RI_ITEM_DETAILS + "( " +
            COLOUMNS_R_ITEM_DETAILS_MASTER.ri_key +" INTEGER DEFAULT '0',"+
            COLOUMNS_R_ITEM_DETAILS_MASTER.rid_u_key + " INTEGER PRIMARY KEY NOT NULL , " +
            COLOUMNS_R_ITEM_DETAILS_MASTER.u_item_code + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_R_ITEM_DETAILS_MASTER.received_qty + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_R_ITEM_DETAILS_MASTER.rate_per_no + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_R_ITEM_DETAILS_MASTER.total + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_R_ITEM_DETAILS_MASTER.unit_key + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_R_ITEM_DETAILS_MASTER.ulc + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_R_ITEM_DETAILS_MASTER.status + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_R_ITEM_DETAILS_MASTER.ri_item_status + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_R_ITEM_DETAILS_MASTER.mi_key + " VARCHAR(100) DEFAULT '' ,  " +
            COLOUMNS_R_ITEM_DETAILS_MASTER.is_synced_to_server +" int DEFAULT '0'); ";

    /**
     * Keyed by sup_key. The table lists unit_key before status, the reverse of
     * COLOUMNS_SUPPLIER_DETAILS, so the array from getColoumnArrayTableSupplierDetailsMaster
     * differs in order from the result of select * on this table.
     */
    public static final String CREATE_TABLE_SUPPLIER_DETAILS = "create " +
            "table " +
            "if not exists " + TABLE_NSTORE_SUPPLIER_DETAILS + "( " +
            COLOUMNS_SUPPLIER_DETAILS.sup_key + " INTEGER PRIMARY KEY NOT NULL , " +
            COLOUMNS_SUPPLIER_DETAILS.sup_code + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_SUPPLIER_DETAILS.sup_name + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_SUPPLIER_DETAILS.sup_phone + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_SUPPLIER_DETAILS.unit_key + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_SUPPLIER_DETAILS.status + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_SUPPLIER_DETAILS.supplier_type + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_SUPPLIER_DETAILS.gst_no+ " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_SUPPLIER_DETAILS.created_by + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_SUPPLIER_DETAILS.created_on + " VARCHAR(100) DEFAULT '' ,  " +
            COLOUMNS_SUPPLIER_DETAILS.is_synced_to_server +" int DEFAULT '0'); ";

    /**
     * One row per credit movement for a customer. The credit customer view nets purchase_amount
     * against collection_amount per cust_key. For example, a 500 purchase row and a 200 collection
     * row for the same customer show as a balance of 300. Both amounts are VARCHAR with default
     * ''. cust_key is VARCHAR here, although the view renames it to cus_key.
     */
    public static final String CREATE_TABLE_CREDIT_DETAILS = "create " +
            "table " +
            "if not exists " + TABLE_NSTORE_CREDIT_DETAILS + "( " +
            COLOUMNS_CREDIT_DETAILS.id + " INTEGER PRIMARY KEY NOT NULL , " +
            COLOUMNS_CREDIT_DETAILS.cust_key + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_CREDIT_DETAILS.cust_name + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_CREDIT_DETAILS.cust_phone + " VARCHAR(20) DEFAULT '' , " +
            COLOUMNS_CREDIT_DETAILS.date + " VARCHAR(10) DEFAULT '' , " +
            COLOUMNS_CREDIT_DETAILS.type + " VARCHAR(20) DEFAULT '' , " +
            COLOUMNS_CREDIT_DETAILS.bill_no + " VARCHAR(50) DEFAULT '' , " +
            COLOUMNS_CREDIT_DETAILS.bill_key + " VARCHAR(50) DEFAULT '' , " +
            COLOUMNS_CREDIT_DETAILS.purchase_amount + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_CREDIT_DETAILS.collection_amount + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_CREDIT_DETAILS.collection_ref_key + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_CREDIT_DETAILS.collection_type + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_CREDIT_DETAILS.status + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_CREDIT_DETAILS.collection_status + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_CREDIT_DETAILS.unit_key + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_CREDIT_DETAILS.entered_by + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_CREDIT_DETAILS.entered_on + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_CREDIT_DETAILS.entered_machine_ip + " VARCHAR(100) DEFAULT '' ,  " +
            COLOUMNS_CREDIT_DETAILS.is_synced_to_server +" int DEFAULT '0'); ";


    /**
     * Supplier-side ledger laid out like the credit table: each row holds purchase_amount and
     * payment_amount, and payment_ref_key, payment_type and payment_status describe the
     * settlement. All amounts are VARCHAR with default ''. The column order matches
     * COLOUMNS_SUPPLIER_PAYMENT.
     */
    public static final String CREATE_TABLE_SUPPLIER_PAYMENT = "create " +
            "table " +
            "if not exists " + TABLE_NSTORE_SUPPLIER_PAYMENT + "( " +
            COLOUMNS_SUPPLIER_PAYMENT.sp_key + " INTEGER PRIMARY KEY NOT NULL , " +
            COLOUMNS_SUPPLIER_PAYMENT.sup_key + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_SUPPLIER_PAYMENT.sup_name + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_SUPPLIER_PAYMENT.sup_phone + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_SUPPLIER_PAYMENT.unit_key + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_SUPPLIER_PAYMENT.date + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_SUPPLIER_PAYMENT.purchase_amount + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_SUPPLIER_PAYMENT.payment_amount + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_SUPPLIER_PAYMENT.payment_ref_key + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_SUPPLIER_PAYMENT.payment_type + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_SUPPLIER_PAYMENT.status + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_SUPPLIER_PAYMENT.payment_status + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_SUPPLIER_PAYMENT.entered_by + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_SUPPLIER_PAYMENT.entered_on + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_SUPPLIER_PAYMENT.entered_machine_ip + " VARCHAR(100) DEFAULT '' ,  " +
            COLOUMNS_SUPPLIER_PAYMENT.is_synced_to_server +" int DEFAULT '0'); ";



    /**
     * The column name discoust_percent comes from the enum exactly as spelled, so queries must use
     * that spelling. valid_from and valid_to are declared varchar(10), and the other offer text
     * columns varchar(100).
     */
    public static final String CREATE_TABLE_NSTORE_OFFER  = "create " +
            "table " +
            "if not exists " + TABLE_NSTORE_OFFER + "(" +
            COLOUMNS_OFFER.id + " INTEGER PRIMARY KEY NOT NULL , " +
            COLOUMNS_OFFER.offer_title + " varchar(100) default ''  ," +
            COLOUMNS_OFFER.offer_details + " varchar(100) default '' , " +
            COLOUMNS_OFFER.offer_terms + " varchar(100) default '' ," +
            COLOUMNS_OFFER.discoust_percent  + " varchar(3) default '' ," +
            COLOUMNS_OFFER.cashback + " varchar(100) default '' ," +
            COLOUMNS_OFFER.valid_from + " varchar(10) default '' ," +
            COLOUMNS_OFFER.valid_to + " varchar(10) default '' ," +
            COLOUMNS_OFFER.is_synced_to_server +" int DEFAULT '0'); ";




   /**
    * Keyed by chq_id. inv_ref_key ties a cheque to an invoice by value only, and image_name is
    * declared varchar(50). The column order matches COLOUMNS_CHEAUE_DETAILS, so positional and
    * name-based reads agree.
    */
   public static final String CREATE_TABLE_NSTORE_CHEQUE_DETAILS  = "create " +
            "table " +
            "if not exists " + TABLE_NSTORE_CHEQUE_DETAILS + "(" +
            COLOUMNS_CHEAUE_DETAILS.chq_id + " " +
            "INTEGER PRIMARY KEY NOT NULL , " +
            COLOUMNS_CHEAUE_DETAILS.inv_ref_key + " varchar(100) default ''  ," +
            COLOUMNS_CHEAUE_DETAILS.chq_num + " varchar(100) default ''  ," +
            COLOUMNS_CHEAUE_DETAILS.chq_date + " varchar(100) default '' , " +
            COLOUMNS_CHEAUE_DETAILS.chq_amount + " varchar(100) default '' ," +
            COLOUMNS_CHEAUE_DETAILS.bank_name  + " varchar(3) default '' ," +
            COLOUMNS_CHEAUE_DETAILS.bank_branch + " varchar(100) default '' ," +
            COLOUMNS_CHEAUE_DETAILS.payee_name + " varchar(10) default '' ," +
            COLOUMNS_CHEAUE_DETAILS.acc_no + " varchar(10) default '' ," +
            COLOUMNS_CHEAUE_DETAILS.status + " varchar(10) default '' ," +
            COLOUMNS_CHEAUE_DETAILS.image_name + " varchar(50) default '' ," +
           COLOUMNS_CHEAUE_DETAILS.is_synced_to_server +" int DEFAULT '0'); ";


    /**
     * Purchase order lines keyed by id. po_id and po_no are varchar copies of the parent order's
     * identifiers, not constrained references. The column order matches
     * COLOUMNS_PURCHASE_ORDER_DETAILS.
     */
    public static final String CREATE_TABLE_NSTORE_PURCHASE_ORDER_DETAILS = "create " +
            "table " +
            "if not exists " + TABLE_NSTORE_PURCHASE_ORDER_DETAILS + "(" +
            COLOUMNS_PURCHASE_ORDER_DETAILS.id + " INTEGER PRIMARY KEY NOT NULL , " +
            COLOUMNS_PURCHASE_ORDER_DETAILS.po_id + " varchar(100) default ''  ," +
            COLOUMNS_PURCHASE_ORDER_DETAILS.po_no + " varchar(100) default ''  ," +
            COLOUMNS_PURCHASE_ORDER_DETAILS.item_name + " varchar(100) default '' , " +
            COLOUMNS_PURCHASE_ORDER_DETAILS.item_code + " varchar(100) default '' ," +
            COLOUMNS_PURCHASE_ORDER_DETAILS.quantity + " varchar(3) default '' ," +
            COLOUMNS_PURCHASE_ORDER_DETAILS.unit_rate + " varchar(3) default '' ," +
            COLOUMNS_PURCHASE_ORDER_DETAILS.amount + " varchar(3) default '' ," +
            COLOUMNS_PURCHASE_ORDER_DETAILS.unit_key + " varchar(100) default '' ," +
            COLOUMNS_PURCHASE_ORDER_DETAILS.created_by + " varchar(10) default '' ," +
            COLOUMNS_PURCHASE_ORDER_DETAILS.created_on + " varchar(10) default '' ," +
            COLOUMNS_PURCHASE_ORDER_DETAILS.modified_by + " varchar(10) default '' ," +
            COLOUMNS_PURCHASE_ORDER_DETAILS.modified_on + " varchar(50) default '' ," +
            COLOUMNS_PURCHASE_ORDER_DETAILS.is_synced_to_server + " int DEFAULT '0'); ";


    /**
     * Purchase order header keyed by id. sup_key, sup_name and sup_code are stored on the order
     * row itself, so each order keeps whatever supplier values were written with it. The column
     * order matches COLOUMNS_PURCHASE_ORDER.
     */
    public static final String CREATE_TABLE_NSTORE_PURCHASE_ORDER = "create " +
            "table " +
            "if not exists " + TABLE_NSTORE_PURCHASE_ORDER + "(" +
            COLOUMNS_PURCHASE_ORDER.id + " INTEGER PRIMARY KEY NOT NULL , " +
            COLOUMNS_PURCHASE_ORDER.sup_key + " varchar(100) default ''  ," +
            COLOUMNS_PURCHASE_ORDER.sup_name + " varchar(100) default ''  ," +
            COLOUMNS_PURCHASE_ORDER.sup_code + " varchar(100) default '' , " +
            COLOUMNS_PURCHASE_ORDER.po_no + " varchar(100) default '' ," +
            COLOUMNS_PURCHASE_ORDER.po_date + " varchar(3) default '' ," +
            COLOUMNS_PURCHASE_ORDER.unit_key + " varchar(100) default '' ," +
            COLOUMNS_PURCHASE_ORDER.created_by + " varchar(10) default '' ," +
            COLOUMNS_PURCHASE_ORDER.created_on + " varchar(10) default '' ," +
            COLOUMNS_PURCHASE_ORDER.modified_by + " varchar(10) default '' ," +
            COLOUMNS_PURCHASE_ORDER.modified_on + " varchar(50) default '' ," +
            COLOUMNS_PURCHASE_ORDER.is_synced_to_server + " int DEFAULT '0'); ";


   /**
    * The only table here with AUTOINCREMENT on its key. so_key is assigned by the database when an
    * insert omits it, and under SQLite's AUTOINCREMENT rule a deleted key is not handed out again.
    * modified_on defaults to CURRENT_TIMESTAMP, but only at insert time; entered_on and
    * approved_on default to the literal '0000-00-00 00:00:00'. cus_key, parent_so_ref_key,
    * pp_key_ref and job_odr_no have no default and stay NULL when omitted. Unlike the non-sales
    * tables, this table has no is_synced_to_server column.
    */
   public static final String CREATE_TABLE_NSTORE_SALES_ORDER_MASTER = "create table if not exists "+ TABLE_NSTORE_SALES_ORDER_MASTER+"( " +
            COLOUMNS_SALES_ORDER_MASTER.so_key +"   INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, "+
            COLOUMNS_SALES_ORDER_MASTER.so_type +"  char(1)  default '',  "+
            COLOUMNS_SALES_ORDER_MASTER.external_order_no+ "  varchar(50)  default '',   "+
            COLOUMNS_SALES_ORDER_MASTER.external_cus_id+  "    int(11) default '',   "+
            COLOUMNS_SALES_ORDER_MASTER.cus_po_type+ "  varchar(40)   default '',       "+
            COLOUMNS_SALES_ORDER_MASTER.pur_odr_no+  "    varchar(50)   default '0',             "+
            COLOUMNS_SALES_ORDER_MASTER.pur_odr_date+  "   varchar(8)     default '',  "+
            COLOUMNS_SALES_ORDER_MASTER.pur_oder_rev_ref+  " varchar(25)   default '',   "+
            COLOUMNS_SALES_ORDER_MASTER.pur_oder_date_rev_ref+ "  varchar(8)    default '', "+
            COLOUMNS_SALES_ORDER_MASTER.parent_so_ref_key + "  int(11)  ,        "+
            COLOUMNS_SALES_ORDER_MASTER.pp_key_ref+  "   int(11)  ,  "+
            COLOUMNS_SALES_ORDER_MASTER.job_odr_no+ "  int(11)  ,  "+
            COLOUMNS_SALES_ORDER_MASTER.cus_key+  "   int(11)   ,   "+
            COLOUMNS_SALES_ORDER_MASTER.cus_phone+ "  varchar(10)    default '',   "+
            COLOUMNS_SALES_ORDER_MASTER.cus_name+  "   varchar(50)    default '',   "+
            COLOUMNS_SALES_ORDER_MASTER.ord_date+  "  varchar(8)   default '', "+
            COLOUMNS_SALES_ORDER_MASTER.ord_time+ "  varchar(5)   default '',   "+
            COLOUMNS_SALES_ORDER_MASTER.del_date+ "  varchar(8)   default '',   "+
            COLOUMNS_SALES_ORDER_MASTER.del_time+ "  varchar(5)   default '',  "+
            COLOUMNS_SALES_ORDER_MASTER.payment_status+ " varchar(30)   default '', "+
            COLOUMNS_SALES_ORDER_MASTER.payment_date+ "  varchar(8)   default '', "+
            COLOUMNS_SALES_ORDER_MASTER.payment_amount+ "  double(18,2)    default '',   "+
            COLOUMNS_SALES_ORDER_MASTER.payment_mode+ "  varchar(30)  default '',   "+
            COLOUMNS_SALES_ORDER_MASTER.payment_transaction_ref_no+ "     varchar(50)   default '',   "+
            COLOUMNS_SALES_ORDER_MASTER.del_addr1+ "  varchar(100)   default '',   "+
            COLOUMNS_SALES_ORDER_MASTER.del_addr2+ " varchar(100)   default '',  "+
            COLOUMNS_SALES_ORDER_MASTER.del_addr3+ "  varchar(100) default '',  "+
            COLOUMNS_SALES_ORDER_MASTER.del_addr_city+  "  varchar(100)   default '', "+
            COLOUMNS_SALES_ORDER_MASTER.del_addr_state+ "  varchar(100)   default '',   "+
            COLOUMNS_SALES_ORDER_MASTER.del_addr_pincode+ " varchar(6)  default '',  "+
            COLOUMNS_SALES_ORDER_MASTER.billing_addr1+ "  varchar(100)  default '', "+
            COLOUMNS_SALES_ORDER_MASTER.billing_addr2+ "  varchar(100)   default '',   "+
            COLOUMNS_SALES_ORDER_MASTER.billing_addr3+ "   varchar(100)  default '',  "+
            COLOUMNS_SALES_ORDER_MASTER.billing_addr_city+ "   varchar(100)  default '',  "+
            COLOUMNS_SALES_ORDER_MASTER.billing_addr_state+ "  varchar(100)   default '',  "+
            COLOUMNS_SALES_ORDER_MASTER.billing_addr_pincode+ " varchar(6)   default '',  "+
            COLOUMNS_SALES_ORDER_MASTER.delivery_type+  "  varchar(30)   default '', "+
            COLOUMNS_SALES_ORDER_MASTER.se_key+ "  int(4)  default '0',          "+
            COLOUMNS_SALES_ORDER_MASTER.unit_key+ "   int(11)    default '',   "+
            COLOUMNS_SALES_ORDER_MASTER.acyear_key+ "  int(11)   default '',   "+
            COLOUMNS_SALES_ORDER_MASTER.transporter+ " varchar(75)  default '',  "+
            COLOUMNS_SALES_ORDER_MASTER.entered_on+"  datetime    default '0000-00-00 00:00:00',   "+
            COLOUMNS_SALES_ORDER_MASTER.entered_by+"  int(5)   default '',   "+
            COLOUMNS_SALES_ORDER_MASTER.modified_on+"  timestamp  default CURRENT_TIMESTAMP , "+
            COLOUMNS_SALES_ORDER_MASTER.modified_by+  "  int(5)   default '',  "+
            COLOUMNS_SALES_ORDER_MASTER.approved_on+ "                    datetime    default '0000-00-00 00:00:00',  "+
            COLOUMNS_SALES_ORDER_MASTER.approved_by+ "                    int(5)   default '0',     "+
            COLOUMNS_SALES_ORDER_MASTER.status+ "                         char(1)  default '',   "+
            COLOUMNS_SALES_ORDER_MASTER.e_code+ "                         varchar(20)  default '',  "+
            COLOUMNS_SALES_ORDER_MASTER.r_code+ "                         varchar(20)  default '', "+
            COLOUMNS_SALES_ORDER_MASTER.order_basic_value+ "              double(18,2) default '', "+
            COLOUMNS_SALES_ORDER_MASTER.order_duty_value+  "               double(18,2)default '',   "+
            COLOUMNS_SALES_ORDER_MASTER.order_taxes_value+"              double(18,2) default '',  "+
            COLOUMNS_SALES_ORDER_MASTER.order_total_value+"              double(18,2)  default '',   "+
            COLOUMNS_SALES_ORDER_MASTER.advance_amount+ "                 double(18,2)  default '',   "+
            COLOUMNS_SALES_ORDER_MASTER.odr_lead+ "                       int(11)      default '',   "+
            COLOUMNS_SALES_ORDER_MASTER.lead_src+ "                       int(11)    default '',   "+
            COLOUMNS_SALES_ORDER_MASTER.duty_incl_or_excl_in_unitrate+ "  char(1)     default '',  "+
            COLOUMNS_SALES_ORDER_MASTER.quote_key+ "                      int(11)     default '',  "+
            COLOUMNS_SALES_ORDER_MASTER.proforma_key+"                   int(11)      default '',   "+
            COLOUMNS_SALES_ORDER_MASTER.doc_ref_no+ "                     varchar(50)  default '',   "+
            COLOUMNS_SALES_ORDER_MASTER.remarks+ "                        varchar(750)  default '',  "+
            COLOUMNS_SALES_ORDER_MASTER.cont_person+ "                    varchar(50)   default '',   "+
            COLOUMNS_SALES_ORDER_MASTER.email+ "                          varchar(100)  default '',   "+
            COLOUMNS_SALES_ORDER_MASTER.dispatched_thru+ "                varchar(50)   default '',   "+
            COLOUMNS_SALES_ORDER_MASTER.vehicle_number+ "                 varchar(20)    default '',  "+
            COLOUMNS_SALES_ORDER_MASTER.destination+ "                    varchar(50)  default '',   "+
            COLOUMNS_SALES_ORDER_MASTER.terms_of_delivery+ "              varchar(50)  default '',  "+
            COLOUMNS_SALES_ORDER_MASTER.terms_of_payment+ "               varchar(30)  default '',  "+
            COLOUMNS_SALES_ORDER_MASTER.discount_applicable+ "            char(1)       default '',  "+
            COLOUMNS_SALES_ORDER_MASTER.total_qty+ "                      double(18,2)   default '', "+
            COLOUMNS_SALES_ORDER_MASTER.customer+ "                       varchar(50)   default '',   "+
            COLOUMNS_SALES_ORDER_MASTER.cus_alias_key+  "                  int(11)      default '',   "+
            COLOUMNS_SALES_ORDER_MASTER.credit_amt+"                     double(18,2)  default '',   "+
            COLOUMNS_SALES_ORDER_MASTER.po_rec_date+"                    varchar(8)     default '',  "+
            COLOUMNS_SALES_ORDER_MASTER.cus_po_no+"                      varchar(50)    default '',   "+
            COLOUMNS_SALES_ORDER_MASTER.subject+ "                        varchar(1000) default '',  "+
            COLOUMNS_SALES_ORDER_MASTER.industry+ "                       int(11)      default '',   "+
            COLOUMNS_SALES_ORDER_MASTER.region+ "                         varchar(100)  default '',  "+
            COLOUMNS_SALES_ORDER_MASTER.order_status+"                   varchar(30)    default '',  "+
            COLOUMNS_SALES_ORDER_MASTER.igst_total+"                     double(18,2)    default '0.00',   "+
            COLOUMNS_SALES_ORDER_MASTER.sgst_total+"                     double(18,2)    default '0.00',  "+
            COLOUMNS_SALES_ORDER_MASTER.cgst_total+"                     double(18,2)    default '0.00',  "+
            COLOUMNS_SALES_ORDER_MASTER.ugst_total+"                     double(18,2)    default '0.00' "+
            ");";


    /**
     * The primary key is the composite (so_key_ref, so_item_key), written as literal names in the
     * final fragment rather than through the enum. Renaming either enum constant therefore also
     * means editing that fragment. Both key columns default to 0, so a second item inserted
     * without either set collides with the first on key (0, 0) and is rejected. sales_type
     * defaults to 'S', and the separate igst, sgst, cgst and ugst percent and value columns
     * default to '0.00'.
     */
    public static final String CREATE_TABLE_NSTORE_SALES_ORDER_ITEM ="create table if not exists "+TABLE_NSTORE_SALES_ORDER_ITEM+"( "+
            COLOUMNS_SALES_ORDER_ITEM.so_key_ref + " INTEGER(11) default('0'),  "+
            COLOUMNS_SALES_ORDER_ITEM.so_item_key+ " INTEGER(11) default('0'),  "+
            COLOUMNS_SALES_ORDER_ITEM.so_item_status+ " varchar(30) default '',  "+
            COLOUMNS_SALES_ORDER_ITEM.mfgr_key+ "  INTEGER(11) default '0',   "+
            COLOUMNS_SALES_ORDER_ITEM.mi_key+ "   INTEGER(11) default '',   "+
            COLOUMNS_SALES_ORDER_ITEM.mi_tax_key_ref+ " INTEGER(11) default '0',   "+
            COLOUMNS_SALES_ORDER_ITEM.cus_item_code+ "  varchar(25) default '',   "+
            COLOUMNS_SALES_ORDER_ITEM.so_item_uom+  "   INTEGER,   "+
            COLOUMNS_SALES_ORDER_ITEM.free_or_billable+ "  char(1) default '',   "+
            COLOUMNS_SALES_ORDER_ITEM.so_item_qty+  "   NUMERIC(18,2)  default'',   "+
            COLOUMNS_SALES_ORDER_ITEM.so_priority_qty+ "          NUMERIC(18,2) default '0.00',   "+
            COLOUMNS_SALES_ORDER_ITEM.so_priority_status+  "       varchar(1)   ,   "+
            COLOUMNS_SALES_ORDER_ITEM.so_supplied_qty+ "          NUMERIC(18,2)  default '0.00',   "+
            COLOUMNS_SALES_ORDER_ITEM.so_balance_qty+  "           NUMERIC(18,2) default '0.00',   "+
            COLOUMNS_SALES_ORDER_ITEM.so_short_closed_qty+ "      NUMERIC(18,2) default '0.00',   "+
            COLOUMNS_SALES_ORDER_ITEM.item_from+ "                varchar(5) default '',   "+
            COLOUMNS_SALES_ORDER_ITEM.so_item_unit_rate_in_po+  "  NUMERIC(18,2) default '',   "+
            COLOUMNS_SALES_ORDER_ITEM.so_item_discount_per+ "     NUMERIC(5,2)  default '',   "+
            COLOUMNS_SALES_ORDER_ITEM.so_item_discounted_rate+  "  NUMERIC(18,2) default '',   "+
            COLOUMNS_SALES_ORDER_ITEM.so_priority_rad+ "          NUMERIC(18,2) default '0.00',   "+
            COLOUMNS_SALES_ORDER_ITEM.so_item_value+  "            NUMERIC(18,2) default '',   "+
            COLOUMNS_SALES_ORDER_ITEM.so_item_remarks+  "          varchar(150) ,   "+
            COLOUMNS_SALES_ORDER_ITEM.approx_del_date+  "          varchar(8) default '',   "+
            COLOUMNS_SALES_ORDER_ITEM.fro_key+ "                   INTEGER(11) default '0',   "+
            COLOUMNS_SALES_ORDER_ITEM.pp_key_ref+  "               INTEGER(11) default '0',   "+
            COLOUMNS_SALES_ORDER_ITEM.pp_det_key_ref+  "           INTEGER(11)  default '0',   "+
            COLOUMNS_SALES_ORDER_ITEM.sales_type+  "               char(1)   default 'S',   "+
            COLOUMNS_SALES_ORDER_ITEM.parent_key+  "               INTEGER(11)  default '0',   "+
            COLOUMNS_SALES_ORDER_ITEM.product_name+  "             varchar(120) ,   "+
            COLOUMNS_SALES_ORDER_ITEM.product_code+ "             varchar(30)   default '',   "+
            COLOUMNS_SALES_ORDER_ITEM.product_desc+  "             varchar(120)  ,   "+
            COLOUMNS_SALES_ORDER_ITEM.mode_of_pack+  "             varchar(50)  default '',   "+
            COLOUMNS_SALES_ORDER_ITEM.display_name+  "             varchar(50) default '',    "+
            COLOUMNS_SALES_ORDER_ITEM.delivered_qty+  "            NUMERIC(18,2)  default '0.00',    "+
            COLOUMNS_SALES_ORDER_ITEM.rate+  "                     NUMERIC(18,2) default '0.00',    "+
            COLOUMNS_SALES_ORDER_ITEM.grossvalue+  "               NUMERIC(18,2) default '0.00',    "+
            COLOUMNS_SALES_ORDER_ITEM.gst_percentage+  "           INTEGER(2)  default '',    "+
            COLOUMNS_SALES_ORDER_ITEM.gst_value+  "                NUMERIC(18,2)  default '',    "+
            COLOUMNS_SALES_ORDER_ITEM.igst_percent+  "             NUMERIC(18,2)   default '0.00',    "+
            COLOUMNS_SALES_ORDER_ITEM.igst_value+  "               NUMERIC(18,2)   default '0.00',    "+
            COLOUMNS_SALES_ORDER_ITEM.sgst_percent+  "             NUMERIC(18,2)   default '0.00',    "+
            COLOUMNS_SALES_ORDER_ITEM.sgst_value+  "               NUMERIC(18,2) default '0.00',    "+
            COLOUMNS_SALES_ORDER_ITEM.cgst_percent+ "              NUMERIC(18,2) default '0.00',    "+
            COLOUMNS_SALES_ORDER_ITEM.cgst_value+  "               NUMERIC(18,2) default '0.00',    "+
            COLOUMNS_SALES_ORDER_ITEM.ugst_percent+ "              NUMERIC(18,2) default '0.00',    "+
            COLOUMNS_SALES_ORDER_ITEM.ugst_value+  "               NUMERIC(18,2)   default '0.00',    "+
            COLOUMNS_SALES_ORDER_ITEM.gst_tax_total+  "            NUMERIC(18,2)   default '0.00',    "+
            COLOUMNS_SALES_ORDER_ITEM.item_total_new+  "           NUMERIC(18,2)  default '0.00'," +
            " PRIMARY KEY(so_key_ref,so_item_key) );";

    /**
     * One row per stock movement. qty_in, qty_out and billed_status feed the inventory view;
     * mi_qty and qty_out feed the top and bottom views; total_value and mi_key_ref feed the yearly
     * sales view. All of these are VARCHAR with default '', so the sums in those views rely on the
     * stored text being numeric. The 20 columns match the 20 constants of
     * COLOUMNS_INVENTORY_MASTER in order.
     */
    public static final String CREATE_TABLE_MATERIAL_TRANSACTION = "create " +
            "table " +
            "if not exists " + TABLE_NSTORE_MATERIAL_TRANSACTION_DETAILS + "( " +
            COLOUMNS_INVENTORY_MASTER.mi_trans_key + " INTEGER PRIMARY KEY NOT NULL , " +
            COLOUMNS_INVENTORY_MASTER.mi_key_ref + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_INVENTORY_MASTER.item_code + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_INVENTORY_MASTER.product_name + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_INVENTORY_MASTER.mi_trans_date + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_INVENTORY_MASTER.parent_inv_ref + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_INVENTORY_MASTER.parent_inv_det_ref + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_INVENTORY_MASTER.mi_trans_type + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_INVENTORY_MASTER.unit_key + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_INVENTORY_MASTER.mi_qty + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_INVENTORY_MASTER.purchase_ulc + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_INVENTORY_MASTER.selling_price + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_INVENTORY_MASTER.total_value + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_INVENTORY_MASTER.status + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_INVENTORY_MASTER.qty_in + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_INVENTORY_MASTER.qty_out + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_INVENTORY_MASTER.value_in + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_INVENTORY_MASTER.value_out + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_INVENTORY_MASTER.billed_status  + " VARCHAR(100) DEFAULT '' , " +
            COLOUMNS_INVENTORY_MASTER.is_synced_to_server +" int DEFAULT '0'); ";


    /**
     * Returns the product column names in enum declaration order, which for this enum is also the
     * column order of CREATE_TABLE_PRODUCT_MASTER. Adding a constant to the enum adds its name
     * here with no other change.
     */
    public static String[] getColoumnArrayTableProductMaster() {
        // values() returns a new array on every call, and its length sizes the result exactly, so
        // writing at index i never runs past the end.
        String[] product_master_coloumn = new String[COLOUMNS_PRODUCT_MASTER.values().length];
        int i = 0;
        // i goes up once per constant, so position i holds the constant whose ordinal() is i.
        for (COLOUMNS_PRODUCT_MASTER methode_coloumn : COLOUMNS_PRODUCT_MASTER.values()) {
            product_master_coloumn[i] = methode_coloumn.name();
            i++;
        }
        return product_master_coloumn;
    }

    /**
     * Returns the 7 customer names, from cus_key to is_synced_to_server. Each call builds a new
     * array, so a caller can change its copy without affecting later calls.
     */
    public static String[] getColoumnArrayTableCustomerMaster() {
        String[] customer_master_coloumn = new String[COLOUMNS_CUSTOMER_MASTER.values().length];
        int i = 0;
        for (COLOUMNS_CUSTOMER_MASTER methode_coloumn : COLOUMNS_CUSTOMER_MASTER.values()) {
            customer_master_coloumn[i] = methode_coloumn.name();
            i++;
        }
        return customer_master_coloumn;
    }

    /**
     * Returns the 20 material transaction names in table order. The same enum supplies the column
     * names inside the inventory, top, bottom and yearly sales views, so renaming a constant
     * affects those views as well.
     */
    public static String[] getColoumnArrayTableInventoryMaster() {
        String[] inventory_master_coloumn = new String[COLOUMNS_INVENTORY_MASTER.values().length];
        int i = 0;
        for (COLOUMNS_INVENTORY_MASTER methode_coloumn : COLOUMNS_INVENTORY_MASTER.values()) {
            inventory_master_coloumn[i] = methode_coloumn.name();
            i++;
        }
        return inventory_master_coloumn;
    }

    /**
     * Returns the delivery invoice names in table order. is_synced_to_server is not last: so_key
     * and the four delivery_partner and pin columns follow it.
     */
    public static String[] getColoumnArrayTableDeliveryItemMaster() {
        String[] delivery_item_master_coloumn = new String[COLOUMNS_DELIVERY_ITEM_MASTER.values().length];
        int i = 0;
        for (COLOUMNS_DELIVERY_ITEM_MASTER methode_coloumn : COLOUMNS_DELIVERY_ITEM_MASTER.values()) {
            delivery_item_master_coloumn[i] = methode_coloumn.name();
            i++;
        }
        return delivery_item_master_coloumn;
    }

    /**
     * Returns di_key first and did_u_key second, the reverse of the table's first two columns, so
     * a caller pairing this array with select * results by index gets those two swapped.
     */
    public static String[] getColoumnArrayTableDeliveryItemDetailsMaster() {
        String[] delivery_item_details_master_coloumn = new String[COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.values().length];
        int i = 0;
        for (COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER methode_coloumn : COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER.values()) {
            delivery_item_details_master_coloumn[i] = methode_coloumn.name();
            i++;
        }
        return delivery_item_details_master_coloumn;
    }

    /**
     * Returns the received invoice header names in the same order the table declares them,
     * starting with the key ri_key.
     */
    public static String[] getColoumnArrayTableRItemMaster() {
        String[] r_item_master_coloumn = new String[COLOUMNS_R_ITEM_MASTER.values().length];
        int i = 0;
        for (COLOUMNS_R_ITEM_MASTER methode_coloumn : COLOUMNS_R_ITEM_MASTER.values()) {
            r_item_master_coloumn[i] = methode_coloumn.name();
            i++;
        }
        return r_item_master_coloumn;
    }

    /**
     * Returns ri_key first and rid_u_key second, the same order the table uses, so positional
     * pairing with select * lines up.
     */
    public static String[] getColoumnArrayTableRItemDetailsMaster() {
        String[] r_item_details_master_coloumn = new String[COLOUMNS_R_ITEM_DETAILS_MASTER.values().length];
        int i = 0;
        for (COLOUMNS_R_ITEM_DETAILS_MASTER methode_coloumn : COLOUMNS_R_ITEM_DETAILS_MASTER.values()) {
            r_item_details_master_coloumn[i] = methode_coloumn.name();
            i++;
        }
        return r_item_details_master_coloumn;
    }

    /**
     * Returns status before unit_key, while the table declares unit_key first; matching by name
     * avoids the mismatch.
     */
    public static String[] getColoumnArrayTableSupplierDetailsMaster() {
        String[] supplier_details_coloumn = new String[COLOUMNS_SUPPLIER_DETAILS.values().length];
        int i = 0;
        for (COLOUMNS_SUPPLIER_DETAILS methode_coloumn : COLOUMNS_SUPPLIER_DETAILS.values()) {
            supplier_details_coloumn[i] = methode_coloumn.name();
            i++;
        }
        return supplier_details_coloumn;
    }

    /**
     * Returns the supplier payment names in table order, from sp_key to is_synced_to_server.
     */
    public static String[] getColoumnArrayTableSupplierPaymentMaster() {
        String[] supplier_payment_coloumn = new String[COLOUMNS_SUPPLIER_PAYMENT.values().length];
        int i = 0;
        for (COLOUMNS_SUPPLIER_PAYMENT methode_coloumn : COLOUMNS_SUPPLIER_PAYMENT.values()) {
            supplier_payment_coloumn[i] = methode_coloumn.name();
            i++;
        }
        return supplier_payment_coloumn;
    }

    /**
     * Returns the credit ledger names in table order, beginning with id, the INTEGER primary key.
     */
    public static String[] getColoumnArrayTableCreditDetailsMaster() {
        String[] credit_details_coloumn = new String[COLOUMNS_CREDIT_DETAILS.values().length];
        int i = 0;
        for (COLOUMNS_CREDIT_DETAILS methode_coloumn : COLOUMNS_CREDIT_DETAILS.values()) {
            credit_details_coloumn[i] = methode_coloumn.name();
            i++;
        }
        return credit_details_coloumn;
    }

    /**
     * Returns the offer names in table order, keeping the spelling discoust_percent that the table
     * itself uses.
     */
    public static String[] getColoumnArrayTableOffers() {
        String[] offers_coloumn = new String[COLOUMNS_OFFER.values().length];
        int i = 0;
        for (COLOUMNS_OFFER methode_coloumn : COLOUMNS_OFFER.values()) {
            offers_coloumn[i] = methode_coloumn.name();
            i++;
        }
        return offers_coloumn;
    }

    /**
     * Returns the cheque names in table order, from chq_id to is_synced_to_server.
     */
    public static String[] getColoumnArrayTableChequeDetails() {
        String[] cheque_details_coloumn = new String[COLOUMNS_CHEAUE_DETAILS.values().length];
        int i = 0;
        for (COLOUMNS_CHEAUE_DETAILS methode_coloumn : COLOUMNS_CHEAUE_DETAILS.values()) {
            cheque_details_coloumn[i] = methode_coloumn.name();
            i++;
        }
        return cheque_details_coloumn;
    }

    /**
     * Returns the purchase order header names in table order, beginning with id.
     */
    public static String[] getColoumnArrayTablePurchaseOrder() {
        String[] purchase_order_coloumn = new String[COLOUMNS_PURCHASE_ORDER.values().length];
        int i = 0;
        for (COLOUMNS_PURCHASE_ORDER methode_coloumn : COLOUMNS_PURCHASE_ORDER.values()) {
            purchase_order_coloumn[i] = methode_coloumn.name();
            i++;
        }
        return purchase_order_coloumn;
    }

    /**
     * Returns the purchase order line names in table order, from id, po_id and po_no through
     * is_synced_to_server.
     */
    public static String[] getColoumnArrayTablePurchaseOrderDetails() {
        String[] purchase_order_details_coloumn = new String[COLOUMNS_PURCHASE_ORDER_DETAILS.values().length];
        int i = 0;
        for (COLOUMNS_PURCHASE_ORDER_DETAILS methode_coloumn : COLOUMNS_PURCHASE_ORDER_DETAILS.values()) {
            purchase_order_details_coloumn[i] = methode_coloumn.name();
            i++;
        }
        return purchase_order_details_coloumn;
    }


    /**
     * Returns the sales order header names with so_key first. Unlike most arrays here, it contains
     * no is_synced_to_server name, because the table has no such column.
     */
    public static String[] getColoumnArrayTableOrderMaster() {
        String[] so_details_coloumn = new String[COLOUMNS_SALES_ORDER_MASTER.values().length];
        int i = 0;
        for (COLOUMNS_SALES_ORDER_MASTER methode_coloumn : COLOUMNS_SALES_ORDER_MASTER.values()) {
            so_details_coloumn[i] = methode_coloumn.name();
            i++;
        }
        return so_details_coloumn;
    }


    /**
     * Returns the sales order line names. The enum's trailing comma after item_total_new adds no
     * constant, so that name is last, and the array has no is_synced_to_server entry.
     */
    public static String[] getColoumnArrayTableOrderItem() {
        String[] so_item_details_coloumn = new String[COLOUMNS_SALES_ORDER_ITEM.values().length];
        int i = 0;
        for (COLOUMNS_SALES_ORDER_ITEM methode_coloumn : COLOUMNS_SALES_ORDER_ITEM.values()) {
            so_item_details_coloumn[i] = methode_coloumn.name();
            i++;
        }
        return so_item_details_coloumn;
    }




    /**
     * Every constant's name() is a column of the product table, and declaration order matches the
     * CREATE statement. Renaming a constant renames the column in newly created databases only.
     * Reordering constants changes only the getColoumnArray result, since the DDL lists each
     * column explicitly.
     */
    public enum COLOUMNS_PRODUCT_MASTER {
        mi_key, u_item_code, item_code, thickness_dia, color_code, manu_code, material_type_code, remarks,
        short_desc, long_desc, type, rate, active_status, status, unit_key, item_type, juice_type,
        route_she_seq, short_name, disorder, display_code, reorder_qty, tariff_code, del_pur_duration,
        item_key, thickness_dia_key, color_key, manu_key, material_type_key, tally_item_desc, min_inventary,
        min_reodr_qty, max_reodr_qty, max_inventar, list_price, standard_price, mrp_rate, basic_pur_cost, stock_trnf_price,
        item_moving_status, bom, catalog_no, min_reodr_level, max_stock_level, item_type_key, category7_key, grade_desc,
        tariff_sh_no, lp_tax_key, op_tax_key, discount_per, cess, gst_percentage, hsn_no, item_base_unit,
        item_package_unit, item_pack_to_base_conversion, video_url, image_url, faq, rating, review, pv, bv, dp,
        created_by, created_on, modified_by, modified_on, commodity_ref_key,is_synced_to_server
    }


    /**
     * Customer columns, in the same order as the CREATE statement; cus_key is the INTEGER primary
     * key.
     */
    public enum COLOUMNS_CUSTOMER_MASTER {
        cus_key, cus_name, email, cus_phone, unit_key, loyalty_points, is_synced_to_server

    }

    /**
     * Columns of the material transaction table, despite the enum's name. The views draw
     * item_code, mi_qty, qty_in, qty_out, billed_status, mi_key_ref, mi_trans_date and total_value
     * from it.
     */
    public enum COLOUMNS_INVENTORY_MASTER {
        mi_trans_key, mi_key_ref, item_code, product_name, mi_trans_date, parent_inv_ref,
        parent_inv_det_ref, mi_trans_type, unit_key, mi_qty, purchase_ulc, selling_price, total_value,
        status, qty_in, qty_out, value_in, value_out, billed_status, is_synced_to_server
    }

    /**
     * Delivery invoice columns in table order. so_key and the delivery partner names come after
     * is_synced_to_server, so code indexing by position must not assume the sync flag is last.
     */
    public enum COLOUMNS_DELIVERY_ITEM_MASTER {
        di_key, invoice_no, client_code, inv_date, trans_type, total_amount, unit_key, payment_status, entered_date_time,
        removal_date_time, status, paid_amount, amount_to_pay, bill_value, entered_by, ac_year_key, gst_amount, cess_amount,
        modified_by, modified_on, trans_id, sub_total, payment_mode, offer_amount, discount_amount, invoice_time, display_status,is_synced_to_server,
        so_key, delivery_partner_name, delivery_partner_phone,delivery_partner_location,pin_to_delivery_partner
    }
    /**
     * Delivery line columns. di_key and did_u_key are declared here in the opposite order to the
     * table, where did_u_key comes first as the primary key.
     */
    public enum COLOUMNS_DELIVERY_ITEM__DETAILS_MASTER {
        di_key,did_u_key, u_item_code, qty, rate_p_unit, item_total, unit_key, status, product_name, gst_percentage, gst_value,
        discount_per, discounted_rate, discount_state, is_synced_to_server
    }

    /**
     * Received invoice header columns; the blank lines only group the names and do not affect
     * order or count.
     */
    public enum COLOUMNS_R_ITEM_MASTER {
        ri_key, sup_code, invoice_no, inv_date,

        received_date, inv_type, total_amount, unit_key, status,

        paid_amount, amount_to_pay, bill_value, entered_by, entered_date_time, ac_year_key,

        grn_no, grn_date, grn_type,is_synced_to_server
    }

    /**
     * Received line columns, with the parent key ri_key first and the primary key rid_u_key
     * second, the same as the table.
     */
    public enum COLOUMNS_R_ITEM_DETAILS_MASTER {
        ri_key, rid_u_key, u_item_code, received_qty, rate_per_no, total, unit_key, ulc, status, ri_item_status, mi_key,is_synced_to_server
    }

    /**
     * Supplier columns. status and unit_key appear in the opposite order to the table.
     */
    public enum COLOUMNS_SUPPLIER_DETAILS {
        sup_key ,sup_code,sup_name,sup_phone,status,unit_key,supplier_type,gst_no,created_by,created_on,is_synced_to_server
    }

    /**
     * Supplier payment columns, matching the table order, including entered_machine_ip before the
     * sync flag.
     */
    public enum COLOUMNS_SUPPLIER_PAYMENT {
        sp_key, sup_key, sup_name, sup_phone, unit_key, date, purchase_amount, payment_amount,
        payment_ref_key, payment_type, status, payment_status, entered_by, entered_on, entered_machine_ip , is_synced_to_server
    }

    /**
     * Credit ledger columns. cust_key, purchase_amount and collection_amount are the three the
     * credit customer view aggregates, and cust_name, cust_phone and date are passed through
     * unaggregated.
     */
    public enum COLOUMNS_CREDIT_DETAILS {
        id, cust_key, cust_name, cust_phone, date, type, bill_no, bill_key, purchase_amount, collection_amount,
        collection_ref_key, collection_type, status, collection_status, unit_key, entered_by, entered_on,
        entered_machine_ip, is_synced_to_server
    }

    /**
     * Offer columns, spelled exactly as the table stores them.
     */
    public enum COLOUMNS_OFFER {
        id,offer_title,offer_details,offer_terms,discoust_percent,cashback,valid_from,valid_to, is_synced_to_server

    }
    /**
     * Cheque columns, ending with image_name and the sync flag, matching the table.
     */
    public enum COLOUMNS_CHEAUE_DETAILS {
        chq_id,inv_ref_key,chq_num,chq_date,chq_amount,bank_name,bank_branch,payee_name,acc_no,
        status, image_name, is_synced_to_server

    }
    /**
     * Purchase order header columns, with id as the integer key.
     */
    public enum COLOUMNS_PURCHASE_ORDER {
        id, sup_key,sup_name,sup_code,po_no,po_date,unit_key,created_by,
        created_on,modified_by,modified_on, is_synced_to_server

    }
    /**
     * Purchase order line columns; po_id and po_no identify the parent order by value.
     */
    public enum COLOUMNS_PURCHASE_ORDER_DETAILS {
        id,po_id,po_no,item_name,item_code,quantity,unit_rate,amount,unit_key,created_by,
        created_on,modified_by,modified_on, is_synced_to_server

    }
    /**
     * Sales order header columns in table order, with so_key first as the AUTOINCREMENT key; there
     * is no sync flag constant.
     */
    public enum COLOUMNS_SALES_ORDER_MASTER{
        so_key,so_type, external_order_no,external_cus_id,cus_po_type,pur_odr_no,pur_odr_date,pur_oder_rev_ref,
        pur_oder_date_rev_ref,parent_so_ref_key,pp_key_ref,job_odr_no,cus_key,cus_phone,cus_name,ord_date,ord_time
        ,del_date ,del_time,payment_status,payment_date,payment_amount,payment_mode,payment_transaction_ref_no,
        del_addr1,  del_addr2, del_addr3,del_addr_city,del_addr_state,del_addr_pincode,
        billing_addr1,billing_addr2,billing_addr3 ,billing_addr_city,billing_addr_state,billing_addr_pincode,
        delivery_type, se_key  ,unit_key , acyear_key ,transporter,entered_on ,entered_by,
        modified_on,modified_by,approved_on,approved_by,status,e_code,r_code, order_basic_value,
        order_duty_value,order_taxes_value,order_total_value,advance_amount,  odr_lead ,  lead_src  ,
        duty_incl_or_excl_in_unitrate, quote_key  , proforma_key    , doc_ref_no    , remarks
        ,cont_person, email ,  dispatched_thru,vehicle_number ,destination,terms_of_delivery,terms_of_payment,
        discount_applicable ,total_qty , customer ,cus_alias_key,  credit_amt,po_rec_date ,cus_po_no
        ,subject, industry, region,order_status,igst_total,sgst_total, cgst_total,ugst_total

    }

    /**
     * Sales order line columns. so_key_ref and so_item_key together form the table's primary key,
     * and the comma after item_total_new is a permitted trailing separator, not a missing
     * constant.
     */
    public enum COLOUMNS_SALES_ORDER_ITEM{
        so_key_ref, so_item_key,so_item_status,mfgr_key,mi_key,mi_tax_key_ref
        ,cus_item_code,so_item_uom,free_or_billable,so_item_qty,  so_priority_qty
        ,so_priority_status , so_supplied_qty,so_balance_qty , so_short_closed_qty
        ,item_from,   so_item_unit_rate_in_po,so_item_discount_per,  so_item_discounted_rate
        , so_priority_rad,    so_item_value,  so_item_remarks     , approx_del_date
        ,  fro_key,  pp_key_ref, pp_det_key_ref,sales_type, parent_key , product_name ,
        product_code, product_desc,  mode_of_pack ,display_name   , delivered_qty  ,
        rate,   grossvalue,  gst_percentage  , gst_value  ,  igst_percent  ,
        igst_value ,   sgst_percent ,sgst_value ,  cgst_percent  ,  cgst_value,  ugst_percent
        , ugst_value,  gst_tax_total, item_total_new  ,

    }


    /**
     * name() gives "b2b" or "b2c", three characters each, within the varchar(5) declared for the
     * item_from column.
     */
    public enum SO_ORDER_ITEM_FROM {
        b2b, b2c
    }


    /**
     * name() gives entered, errored or cancelled; the longest, cancelled, has nine characters,
     * within the varchar(30) declared for so_item_status.
     */
    public enum SO_ITEM_STATUS {
        entered,errored,cancelled
    }

}
