package com.priromex.nstore.db;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import com.priromex.nstore.app.App;
import com.priromex.nstore.model.ProductData;

import java.util.ArrayList;

/**
 * Read and write helpers over the app database file "priromex_nstore.db". Every method opens it
 * again with openOrCreateDatabase, and mode 0 is Context.MODE_PRIVATE. Only the two insert methods
 * close it, so any cursor returned here is still readable by the caller, who then owns it.
 */
public class ISTLocalDBStorage {
    /**
     * diKey is placed inside quotes, so the comparison is made against the text form of the
     * number. Only the first matching row is read, and "" is returned when nothing matches.
     */
    public String fetchTransId(Context context, String tableName, int diKey) {
        SQLiteDatabase creditSalesCustomer = context.openOrCreateDatabase("priromex_nstore.db", 0, null);
        Cursor cursor2 = creditSalesCustomer.rawQuery("select trans_id from "+tableName+" where di_key = '"+diKey +"'", null);
        String mi_key="";
        if (cursor2 != null && cursor2.getCount() != 0 && cursor2.moveToFirst()) {
            Log.e("fetchLike", "notNull");
            Log.e("fetchLike row count", "" + cursor2.getCount());
            mi_key = cursor2.getString(0);
        } else {
            mi_key = "";
        }
        Log.e("return mi_Key", "" + mi_key);
        return mi_key;
    }

    public String fetchProductGSTPercentage(Context context, String tableName, String uItemCode) {
        SQLiteDatabase creditSalesCustomer = context.openOrCreateDatabase("priromex_nstore.db", 0, null);
        // tableName is concatenated into the SQL and must be an existing table. The item code is
        // bound as an argument. The result is "" when no row matches.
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

    public Cursor fetchCodeName(Context context, String tableName, String columnName1, String columnName2, String like, String order) {
        SQLiteDatabase creditSalesCustomer = context.openOrCreateDatabase("priromex_nstore.db", 0, null);
        Cursor cursor = null;
        // An empty like selects the whole table with no WHERE and no ORDER BY, and order is
        // ignored. A null like throws here. Table, column and order names are concatenated into
        // the SQL, so they must be real identifiers. Only the search text is bound.
        boolean filtered = like.length() > 0;
        // Both bound values wrap the text in %, so "ab" matches any row where either column
        // contains "ab".
        Cursor cursor2 = creditSalesCustomer.rawQuery(filtered ? ("select * from " + tableName + " where " + columnName1 + " like ?" + " or " + columnName2 + " like ?" + " order by " + order) : "select * from " + tableName,
                filtered ? new String[]{"%" + like + "%", "%" + like + "%"} : null);
        cursor2.getColumnIndex(cursor2.getColumnName(1));
        // The caller receives either a cursor already moved to the first row, or null when there
        // are no rows. It never receives an empty cursor.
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

    public int fetchlastrow(Context context, String tableName, String columnName) {
        SQLiteDatabase creditSalesCustomer = context.openOrCreateDatabase("priromex_nstore.db", 0, null);
        int last_value = 0;
        // asc with LIMIT 1 returns the smallest value in the column. For example, the values 5, 9
        // and 2 give 2. SQLite sorts NULL first in ascending order, so a NULL row wins and getInt
        // reads it as 0. An empty table also gives 0.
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

    public String fetchRecentBill(Context context, String cutomerId) {
        SQLiteDatabase tripUpdate = context.openOrCreateDatabase("priromex_nstore.db", 0, null);
        // This is the largest bill_value for the customer, which need not be the latest bill. It
        // returns "0" when the customer has no rows. Column names come from the enum constants'
        // name(), so renaming a constant changes the SQL.
        Cursor cursor = tripUpdate.rawQuery("select " + ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.bill_value.name() +
                " from nstore_delivery_invoice where " + ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.client_code.name() + " = ?" +
                " order by " + ISTTableCreate.COLOUMNS_DELIVERY_ITEM_MASTER.bill_value.name() + " desc LIMIT 1", new String[]{String.valueOf(cutomerId)});
        String value = "0";
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            value = cursor.getString(0);
        } else {
            Log.e("fetchLikeCompanies", "Null");
        }
        return value;
    }

    public Cursor fetchCustomSelection(Context context, String tableName, String[] columnName, String condition) {
        SQLiteDatabase creditSalesCustomer = context.openOrCreateDatabase("priromex_nstore.db", 0, null);

        Cursor cursor = null;
        // condition is a raw WHERE clause with no bound arguments. A null condition returns every
        // row, and a null column array returns every column.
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
        SQLiteDatabase creditSalesCustomer = context.openOrCreateDatabase(
                "priromex_nstore.db",
                0, null);
        Cursor cursor = null;
        // This has the same contract as fetchCustomSelection. It returns a cursor on its first
        // row, or null when where_con matches nothing.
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

    public Cursor fetchCreditColection(Context context, String custRef) {
        SQLiteDatabase creditSelected = context.openOrCreateDatabase("priromex_nstore.db", 0, null);
        Cursor cursor = null;
        // An aggregate with no GROUP BY always yields exactly one row, so the null branch is not
        // taken for an unknown customer. amount is then NULL. Example: purchases 500 and 300 with
        // a collection of 200 give 800 - 200 = 600. If every collection_amount is NULL, that sum
        // is NULL and so is amount.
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
        // cusKey is an int, so only a number can reach this SQL text. The cursor holds at most the
        // three named columns.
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

    public Cursor fetchCreditCustomer20list(Context context, String tableName,
                                     String[] columnName, String where_con) {
        SQLiteDatabase creditSalesCustomer = context.openOrCreateDatabase(
                "priromex_nstore.db",
                0, null);
        Cursor cursor = null;
        // The limit "10" returns at most ten rows, newest date first. The date column name comes
        // from the credit details enum, so tableName must contain that column.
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
     * status is false if any single insert or update returned false. The call sits on the left of
     * && so that every product is still processed after a failure. With status on the left,
     * evaluation would short-circuit and skip the remaining calls.
     */
    public boolean syncAllProductLog(Context context, ArrayList<ProductData> productDataList) {
        boolean status = true;
        ProductData productData;
        for (int i = 0; i < productDataList.size(); i++) {
            productData = productDataList.get(i);
            if (isNewEntry(context, "nstore_product_master",
                    ISTTableCreate.COLOUMNS_PRODUCT_MASTER.mi_key.name(),
                    "" + productData.getMi_key())) {
                status = insertProducts(context, productDataList) && status;
            } else {
                status = updateProducts(context, productData, 1) && status;
            }
        }
        return status;
    }

    public boolean insertProducts(Context context, ArrayList<ProductData> productDataList) {
        SQLiteDatabase appSecurityData = context.openOrCreateDatabase("priromex_nstore.db",
                0, null);
        ProductData productData;
        // The column list and the placeholders must stay the same length and in the same order.
        // There are seven rows of ten "?" plus one, which makes 71 for 71 columns. A new column
        // needs a name here, a "?" and a bind index below.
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
                // The "" + value form binds every field as text. A null getter result is stored as
                // the four letters "null", and a number is stored as its decimal text, for example
                // 12.5 becomes "12.5".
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
                // pv, bv and dp are the only values bound as REAL. Every other column receives
                // text.
                statement.bindDouble(63, productData.getPv());
                statement.bindDouble(64, productData.getBv());
                statement.bindDouble(65, productData.getDp());
                statement.bindString(66, "" + productData.getCreated_by());
                statement.bindString(67, "" + productData.getCreated_on());
                statement.bindString(68, "" + productData.getModified_by());
                statement.bindString(69, "" + productData.getModified_on());
                statement.bindString(70, "" + productData.getCommodity_ref_key());
                // Rows written by this bulk path get is_synced_to_server "1", while
                // insertNewProducts writes "0". Anything that picks rows by this flag depends on
                // that difference.
                statement.bindString(71, "1"); // is_synced_to_server
                statement.executeInsert();
                Log.e("insertProducts", "............................... product inserted to the DB .........................");
            } catch (SQLException e) {
                Log.e("", e.toString());
                e.printStackTrace();
            }

        }
        // The database is closed only after the whole list has been handled, because the compiled
        // statement belongs to this connection.
        appSecurityData.close();
        return true;
    }// end of insert Products

    /**
     * This inserts a single product and stores its mi_key in the app preference. It returns true
     * even when the insert fails.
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
            // "0" marks the row as written on the device and not yet sent. The bulk insert writes
            // "1" instead.
            statement.bindString(71, "0"); // is_synced_to_server
            Log.e("mokey in dddd", "" + productData.getMi_key());
            // The preference is set before executeInsert runs, so it keeps this mi_key even when
            // the insert throws and the catch below swallows the error.
            App.appPreference.setNewDeliveryInvoice(productData.getMi_key());
            Log.e("mokey inddddddddd", "" + productData.getMi_key());
            statement.executeInsert();
            Log.e("insertNewProducts", "...............................New product inserted to the DB .........................");
        } catch (SQLException e) {
            Log.e("", e.toString());
            e.printStackTrace();
        }
        // The database is closed once the statement has run.
        productTable.close();
        return true;
    }


}
