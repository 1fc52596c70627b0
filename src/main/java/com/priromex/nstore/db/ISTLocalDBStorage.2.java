package com.priromex.nstore.db;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method opens the same private database file by name on each call. Fetch methods return
 * null, never an empty cursor, when no row matches. A cursor they return already sits on its first
 * row, so read it with do/while rather than a leading moveToNext.
 */
public class ISTLocalDBStorage {

    public Cursor fetchAll(Context Ct, String alias, String[] coloumn) {
        SQLiteDatabase sql = Ct.openOrCreateDatabase("priromex_nstore.db", 0, null);
        Cursor result = null;
        Cursor c = sql.query(alias, coloumn, null, null, null, null, null);

        // A returned cursor is non-null, has at least one row and is positioned on row 0. Any
        // other outcome yields null.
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

    public Cursor fetchCustomer(Context Ct, String alias, String[] coloumn, String group) {
        SQLiteDatabase sql = Ct.openOrCreateDatabase("priromex_nstore.db", 0, null);
        Cursor result = null;

        // The argument named group lands in the orderBy position of query(). At most 5 rows come
        // back.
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

    public Cursor fetchTop10Credit(Context Ct,  String query) {
        SQLiteDatabase sql = Ct.openOrCreateDatabase("priromex_nstore.db", 0, null);
        Cursor result = null;
        // Outstanding credit per phone is purchases minus collections. Purchases 500 and 300 with
        // a collection of 200 give 600. Only positive balances are kept, the largest ten first.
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

    public Cursor fetchTop3Suppliers(Context Ct) {
        SQLiteDatabase sql = Ct.openOrCreateDatabase("priromex_nstore.db", 0, null);
        Cursor result = null;
        // Invoices join suppliers on sup_code = sup_key. The three suppliers with the largest
        // summed total_amount come first.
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

    public Cursor getDailyTransactionDetails(Context Ct, String date) {
        SQLiteDatabase sql = Ct.openOrCreateDatabase("priromex_nstore.db", 0, null);
        Cursor result = null;
        // ticket_size is the average paid invoice total for the date. Three invoices totalling 900
        // give 300. With integer amounts SQLite divides as integers, so 1000 over 3 gives 333.
        // When no invoice matches, the aggregate still returns one row, with a NULL ticket_size
        // and no_transaction 0.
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

    public Cursor fetchAllCreditCustomer(Context Ct,String phone) {
        SQLiteDatabase sql = Ct.openOrCreateDatabase("priromex_nstore.db", 0, null);
        Cursor result = null;
        // The same prefix is tried against both name and phone, so "98" matches names or numbers
        // starting with 98. Rows with a null amount or date are excluded.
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

    public Cursor fetchSuppilier(Context Ct, String alias, String[] coloumn, String group) {
        SQLiteDatabase sql = Ct.openOrCreateDatabase("priromex_nstore.db", 0, null);
        Cursor result = null;

        // group is again used as the order-by clause, and the limit here is 3 rows.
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

    public Cursor fetchCustomSelectionQuery(Context Ct, String query) {
        SQLiteDatabase sql = Ct.openOrCreateDatabase("priromex_nstore.db", 0, null);
        Cursor result = null;
        result = sql.rawQuery(query, null);

        if (result == null || result.getCount() == 0 || !result.moveToFirst()) {
            Log.e("fetchCustomSelection", "Null");
            result = null;
        } else {
            Log.e("fetchCustomSelection", "notNull");
            Log.e("fetchCusSelect rowcount", "" + result.getCount());
        }
        return result;
    }

    public Cursor fetchLike(Context Ct, String alias, String like, String orderCol, String Orderby) {
        SQLiteDatabase sql = Ct.openOrCreateDatabase("priromex_nstore.db", 0, null);
        Cursor result = null;
        String query = null;
        // The LIKE prefix pattern is orderCol, the column tested is like, and Orderby is the order
        // clause. An empty orderCol returns the whole table unfiltered. A null orderCol throws
        // NullPointerException.
        if (orderCol.length() > 0) {//fetch with Order By
            query = "select * from " + alias + " where " + like + " like ? order by " + Orderby;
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
     * True when at least one supplier row has this phone.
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
        return flag;
    }

    /**
     * True when at least one customer row has this phone.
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
        return flag;
    }

    /**
     * True when any product matches either the item code or the short description.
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

        return flag;
    }

    /**
     * Returns the first matching row's image_url, or an empty string when the item code is
     * unknown.
     */
    public String getProductImageUrl(Context ct, String itemCode) {
        String imageUrl = "";
        SQLiteDatabase sql = ct.openOrCreateDatabase("priromex_nstore.db", 0, null);
        String query = "select image_url from nstore_product_master where " + ISTTableCreate.COLOUMNS_PRODUCT_MASTER.u_item_code + " = ? ;";
        Cursor result = sql.rawQuery(query, new String[]{String.valueOf(itemCode)});

        if (result == null || result.getCount() == 0 || !result.moveToFirst()) {

        } else {
            imageUrl = result.getString(0);
        }
        return imageUrl;
    }

    public Cursor fetchLikeSync(Context Ct, String AlieseName, String Where, String Order) {
        SQLiteDatabase sql = Ct.openOrCreateDatabase("priromex_nstore.db", 0, null);
        Cursor result = null;
        String query = null;
        // Selects rows whose given column equals 0.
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

    public Cursor fetchLikeBillDetails(Context Ct, String AlieseName, String Where, int Order) {
        SQLiteDatabase sql = Ct.openOrCreateDatabase("priromex_nstore.db", 0, null);
        Cursor result = null;
        String query = null;
        // Order is appended as a number, so the column is compared with an integer literal.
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

    public Cursor fetchCartDetails(Context Ct, String TABLE_NAME, String Where, String id) {
        SQLiteDatabase sql = Ct.openOrCreateDatabase("priromex_nstore.db", 0, null);
        Cursor result = null;
        String query = null;

        // id holds a parenthesised value list for the "in" clause
        List<String> values = splitValueList(id);
        // Values are bound through placeholders rather than pasted into the query, so quotes
        // inside a value need no escaping here. The number of '?' always equals the number of
        // values.
        query = "select * from " + TABLE_NAME + " where " + Where + " in " + placeholders(values.size()) + " order by entered_date_time desc";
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

    public Cursor fetchBillDetails(Context Ct, String TABLE_NAME, String Where, String id) {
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

    public Cursor fetchManageSuppllierPaymentDetails(Context Ct, String supCode) {
        SQLiteDatabase sql = Ct.openOrCreateDatabase("priromex_nstore.db", 0, null);
        Cursor result = null;
        String query = null;
        // Merges received invoices and supplier payments into one ledger sorted by trans_date.
        // Invoice rows carry 0 as payment_amount. Payment rows carry 0 for ri_key, invoice_no and
        // total_amount. UNION drops rows that are identical in every column, so two payments with
        // the same amount, date and type appear once.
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

    public Cursor fetchManageSuppllierBalanceAmount(Context Ct, String supCode) {
        SQLiteDatabase sql = Ct.openOrCreateDatabase("priromex_nstore.db", 0, null);
        Cursor result = null;
        String query = null;
        // The balance is summed over the same union as the payment ledger. Invoices of 500 and 300
        // with one payment of 200 give 600. UNION also collapses identical payment rows here
        // before they are summed.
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

    public Cursor fetchBillsDetails(Context Ct, String TABLE_NAME, String Where, String id) {
        SQLiteDatabase sql = Ct.openOrCreateDatabase("priromex_nstore.db", 0, null);
        Cursor result = null;
        String query = null;

        // id holds a parenthesised value list for the "in" clause
        List<String> values = splitValueList(id);
        // Only rows with display_status = 1 are returned, newest entered_date_time first. The IN
        // values are bound the same way as in fetchCartDetails.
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
     * Turns a parenthesised, comma-separated value list into separate bind values. "('a','b''c',
     * 3)" gives [a, b'c, 3]. A null, blank or "()" input gives an empty list.
     */
    private static List<String> splitValueList(String list) {
        List<String> values = new ArrayList<>();
        String body = list == null ? "" : list.trim();
        // Both outer parentheses must be present to be stripped. A list missing one of them is
        // split with that parenthesis still attached to its first or last value.
        if (body.startsWith("(") && body.endsWith(")")) {
            body = body.substring(1, body.length() - 1);
        }
        if (body.trim().length() == 0) {
            return values;
        }
        List<String> tokens = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < body.length(); i++) {
            char ch = body.charAt(i);
            // Commas inside single quotes do not split a value. A doubled quote flips the flag
            // twice, so 'b''c' stays one token.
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
        tokens.add(current.toString());
        for (String token : tokens) {
            String value = token.trim();
            // Surrounding quotes are removed and '' becomes ' only on quoted tokens. Unquoted
            // tokens are kept trimmed, as text. A bare '' token becomes an empty string.
            if (value.length() >= 2 && value.startsWith("'") && value.endsWith("'")) {
                value = value.substring(1, value.length() - 1).replace("''", "'");
            }
            values.add(value);
        }
        return values;
    }

    /**
     * Builds one placeholder per value: 3 gives "(?,?,?)" and 0 gives "()". SQLite accepts an
     * empty IN list and matches no rows, so the callers then return null.
     */
    private static String placeholders(int count) {
        StringBuilder builder = new StringBuilder("(");
        for (int i = 0; i < count; i++) {
            builder.append(i == 0 ? "?" : ",?");
        }
        return builder.append(")").toString();
    }

    public Cursor fetchCusKey(Context Ct, String TABLE_NAME, String contact_no) {
        SQLiteDatabase sql = Ct.openOrCreateDatabase("priromex_nstore.db", 0, null);
        Cursor result = null;
        String query = null;

        // Returns the sup_key column of rows whose sup_phone equals the given number.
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

    public Cursor fetchSelectionBills(Context Ct, String dateString, String MobileNumber) {
        SQLiteDatabase sql = Ct.openOrCreateDatabase("priromex_nstore.db", 0, null);
        Cursor result = null;
        // SQL evaluates "and" before "or". A row whose inv_date matches the date pattern is
        // therefore returned whatever its status. The phone prefix only matches paid or pending
        // invoices.
        String query = "select * ,(select cus_phone from nstore_customer_master where a.client_code = cus_key ) phone" +
                " from nstore_delivery_invoice a where status in ('paid','pending') and phone like  ?  or inv_date like ? order by inv_date desc";

        Log.e("query", "" + query);

        // The phone is matched as a prefix and the date anywhere in inv_date.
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

    public Cursor fetchMaterialDetails(Context context, String alias, String orderCol, String Like, String Orderby) {
        SQLiteDatabase sql = context.openOrCreateDatabase("priromex_nstore.db", 0, null);
        Cursor result = null;
        String query = null;

        // Substring match on item code or description, sorted by description.
        query = "select * from vi_inventory where u_item_code like ? or short_desc like ? order by short_desc asc;";
        Log.e("query Structure", "" + query);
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

    public Cursor fetchAsOrderDetails(Context context, String alias, String orderCol, String Like, String Orderby) {
        SQLiteDatabase sql = context.openOrCreateDatabase("priromex_nstore.db", 0, null);
        Cursor result = null;
        String query = null;

        // The same substring pattern is bound three times, once for each tested column.
        query = "select * from " + alias + " where sup_name like ? " +
                "or po_no like ? " +
                "or po_date like ? order by id asc;";
        Log.e("query Structure", "" + query);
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

    public String fetchQuantity(Context ct, String tableName, String itemcode){
        String qty = "";
        SQLiteDatabase sql = ct.openOrCreateDatabase("priromex_nstore.db", 0, null);
        Cursor result = null;
        // Stock is the billed qty_in minus qty_out for the item. In 10 and 5 with out 4 gives
        // "11". ifnull turns the NULL that sum yields with no matching rows into 0. The value
        // comes back as a String.
        String query = "select ifnull(sum(qty_in)-sum(qty_out),0)qty from "+tableName+" where item_code = ? and billed_status = 1";
        result = sql.rawQuery(query, new String[]{String.valueOf(itemcode)});
        if (result == null || result.getCount() == 0 || !result.moveToFirst()) {
            // The literal text "null" is the not-found marker here, not a Java null.
            qty = "null";
        } else {
            qty = result.getString(0);
            Log.e("fetchLike", "notNull");
            Log.e("fetchLike row count", "" + result.getCount());
        }
        Log.e("return Quantity",""+qty);
        return qty;
    }

    public String fetchMi_Key(Context ct, String tableName, String itemcode){
        String mi_key = "";
        SQLiteDatabase sql = ct.openOrCreateDatabase("priromex_nstore.db", 0, null);
        Cursor result = null;
        // With several matching rows, the first row's mi_key is returned. With none, an empty
        // string is returned.
        String query = "select mi_key from "+tableName+" where u_item_code = ?";
        result = sql.rawQuery(query, new String[]{String.valueOf(itemcode)});
        if (result == null || result.getCount() == 0 || !result.moveToFirst()) {
            mi_key = "";
        } else {
            mi_key = result.getString(0);
            Log.e("fetchLike", "notNull");
            Log.e("fetchLike row count", "" + result.getCount());
        }
        Log.e("return mi_Key",""+mi_key);
        return mi_key;
    }


    public String fetchProductName(Context ct, String tableName, String itemcode){
        String description = "";
        SQLiteDatabase sql = ct.openOrCreateDatabase("priromex_nstore.db", 0, null);
        Cursor result = null;
        // With several matching rows, the first row's short_desc is returned. With none, an empty
        // string is returned.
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

}
