package com.priromex.nstore.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;
import com.priromex.nstore.model.OrderItem;
import com.priromex.nstore.utility.Logger;
import java.util.List;

/**
 * Stores sales order items in the local SQLite file "priromex_nstore.db", table
 * nstore_sales_order_item. Each method opens its own connection rather than sharing one.
 */
public class ISTLocalDBStorage {

    private Logger mLog = new Logger("DB_TAG");

    /**
     * Inserts or updates each item, keyed on the pair (so_key_ref, so_item_key). A null list
     * returns false and an empty list returns true. One failed item makes the result false, but
     * the remaining items are still written.
     */
    public boolean syncSalesOrderItem(Context context, List<OrderItem> salesOrderItemList) {
        if (salesOrderItemList == null) return false;
        boolean flag = true;

        for (OrderItem salesOrderItem : salesOrderItemList) {
            // The lookup binds both keys as text. Two items in the list with the same key pair
            // become one insert followed by an update.
            boolean isNewEntry = isNewEntry(context, "nstore_sales_order_item", ISTTableCreate.COLOUMNS_SALES_ORDER_ITEM.so_key_ref.name() + " = ? AND " + ISTTableCreate.COLOUMNS_SALES_ORDER_ITEM.so_item_key.name() + "  = ?", new String[]{String.valueOf(salesOrderItem.getSoKeyRef()), String.valueOf(salesOrderItem.getSoItemKey())});
            if (isNewEntry) {
                if (!insertSalesOrderItem(context, salesOrderItem)) flag = false;
            } else {
                if (!updateSalesOrderItem(context, salesOrderItem)) flag = false;
            }
        }
        return flag;
    }

    /**
     * Binds all 48 values as text, in the order of the column list. Adding or moving a column
     * means renumbering every bindString index after it.
     */
    public boolean insertSalesOrderItem(Context context, OrderItem salesOrderItem) {

        // Reaching the end returns true, because constraint and SQL errors are caught and only
        // logged. A failing insert therefore never clears the flag in syncSalesOrderItem.
        SQLiteDatabase db1 = context.openOrCreateDatabase("priromex_nstore.db", SQLiteDatabase.OPEN_READWRITE, null);
        SQLiteStatement rawQuery = db1.compileStatement("insert into nstore_sales_order_item(so_key_ref,so_item_key,so_item_status,mfgr_key,mi_key,mi_tax_key_ref,cus_item_code,so_item_uom, free_or_billable,so_item_qty,so_priority_qty,so_priority_status,so_supplied_qty,so_balance_qty,so_short_closed_qty,item_from, so_item_unit_rate_in_po,so_item_discount_per,so_item_discounted_rate,so_priority_rad,so_item_value, so_item_remarks,approx_del_date,fro_key,pp_key_ref,pp_det_key_ref,sales_type,parent_key,product_name, product_code,product_desc,mode_of_pack,display_name,delivered_qty,rate,grossvalue,gst_percentage,gst_value,igst_percent, igst_value,sgst_percent,sgst_value,cgst_percent,cgst_value,ugst_percent,ugst_value ,gst_tax_total,item_total_new)  values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

        try {
            // In Java, "" + null yields the text "null". Any null getter below stores that word,
            // not an empty value.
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
            // Positions 15 and 16 are the only ones mapped to "". A null short-closed quantity
            // stores "" rather than "null". item_from stores "" for both null and an empty string.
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
            // Passing 48 placeholders with fewer than 48 binds leaves the unbound ones NULL, so
            // the counts here must match.
            rawQuery.executeInsert();
            mLog.info("Sales Order Item ............................... Sales Order Item inserted to the DB .........................");
        } catch (SQLiteConstraintException exception) {
            exception.printStackTrace();

        } catch (SQLException e) {
            mLog.info(e.toString());
            e.printStackTrace();


        }
        // The connection is closed on every path, including after a caught exception.
        db1.close();
        return true;
    }

    /**
     * Returns true only when at least one row matched. Zero matched rows return false, and that is
     * what makes syncSalesOrderItem report a failure.
     */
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
            // Unlike the insert, a null short-closed quantity or item_from is written here as the
            // text "null".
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
            // The key values are put into the clause unquoted and no selection arguments are
            // passed. For example, keys 12 and 3 give "so_key_ref = 12 AND so_item_key = 3".
            String whereClause = ISTTableCreate.COLOUMNS_SALES_ORDER_ITEM.so_key_ref.name() + " = " + salesOrderItem.getSoKeyRef() + " AND " + ISTTableCreate.COLOUMNS_SALES_ORDER_ITEM.so_item_key.name() + " = " + salesOrderItem.getSoItemKey();

            int U_R = db1.update("nstore_sales_order_item", values, whereClause, null);

            if (U_R > 0) {
                mLog.info("Update SalesOrderItem :" + U_R + "............................... one Sales Order Item is updated to the DB .........................");
                isSuccess = true;
            }
            // The connection is closed here only when update returns normally. The catch block
            // does not close it.
            db1.close();
        } catch (SQLException e) {
            mLog.info("Update Error : " + e.toString());
            e.printStackTrace();
        }
        return isSuccess;
    }

    /**
     * Returns the non-cancelled items of one order, or null when there are none. A returned cursor
     * is already on its first row, so callers must read it before calling moveToNext. The caller
     * owns the cursor.
     */
    public Cursor fetchSalesOrderItem(Context context, String salOrderKey) {
        Cursor cursor = null;
        // This connection is not closed, because the returned cursor still reads through it.
        SQLiteDatabase db1 = context.openOrCreateDatabase("priromex_nstore.db", SQLiteDatabase.OPEN_READWRITE, null);
        String query = "select *  from ".concat("nstore_sales_order_item").concat(" where ").concat(ISTTableCreate.COLOUMNS_SALES_ORDER_ITEM.so_key_ref.name()).concat(" = ?").concat(" AND ").concat(ISTTableCreate.COLOUMNS_SALES_ORDER_ITEM.so_item_status.name()).concat(" != '").concat(ISTTableCreate.SO_ITEM_STATUS.cancelled.name()).concat("';");

        mLog.info("SalOrderQuery  : " + query);
        cursor = db1.rawQuery(query, new String[]{salOrderKey});
        // Setting cursor to null here drops the empty result without closing it.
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
     * Returns the highest so_item_key for the order. For example, items 1, 2 and 5 give 5. An
     * order with no items gives 0 through ifnull, not an SQL NULL.
     */
    public int getMaxOfSalesOrderItem(Context context, int salesOrderKey) {
        int maxCount = 0;
        SQLiteDatabase db1 = context.openOrCreateDatabase("priromex_nstore.db", SQLiteDatabase.OPEN_READWRITE, null);
        StringBuilder query = new StringBuilder();
        // The order key is written into the query as a quoted literal, for example "so_key_ref
        // ='7'", and not bound as an argument.
        query.append("select ifnull(max(so_item_key),0) as ordercount from ").append("nstore_sales_order_item").append(" where ").append(ISTTableCreate.COLOUMNS_SALES_ORDER_ITEM.so_key_ref.name()).append(" =" + "'").append(salesOrderKey).append("'");
        try {
            Cursor cursor = null;
            cursor = db1.rawQuery(query.toString(), null);
            // An SQL error leaves the result at 0, which is the same as an order with no items.
            if (cursor != null && cursor.moveToFirst()) {
                maxCount = cursor.getInt(cursor.getColumnIndex("ordercount"));
                cursor.close();
            }
        } catch (SQLException error) {
            error.printStackTrace();
        } finally {
            // The finally block closes the connection whether or not the query threw.
            if (db1 != null && db1.isOpen()) {
                db1.close();
            }
        }
        return maxCount;
    }

}
