package com.priromex.nstore.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import com.priromex.nstore.model.Order;
import com.priromex.nstore.utility.Logger;

/**
 * Persists sales orders into the local nstore_sales_order table. Each call opens the database file
 * itself and closes it before returning on the normal path, so no connection is held between
 * calls.
 */
public class ISTLocalDBStorage {

    private Logger mLog = new Logger("DB_TAG");

    //insert sales master order
    public boolean insertSalesOrderData(Context context, Order order) {
        // openOrCreateDatabase creates the file if it is absent, but not the table. The table must
        // already exist for the statement below to compile.
        SQLiteDatabase db = context.openOrCreateDatabase("priromex_nstore.db", SQLiteDatabase.OPEN_READWRITE, null);
        // Compiling happens outside the try block. A missing table or column name therefore throws
        // to the caller instead of being logged. The column list and the placeholder list must
        // both stay at 84 entries, in the same order as the bind indices below.
        SQLiteStatement statementObj = db
                .compileStatement("insert into nstore_sales_order(so_key, so_type, external_order_no, external_cus_id, cus_po_type, pur_odr_no, pur_odr_date, pur_oder_rev_ref, pur_oder_date_rev_ref, parent_so_ref_key, pp_key_ref, job_odr_no, cus_key, cus_phone, cus_name, ord_date, ord_time, del_date, del_time, payment_status, payment_date, payment_amount, payment_mode, payment_transaction_ref_no, del_addr1, del_addr2, del_addr3, del_addr_city, del_addr_state, del_addr_pincode, billing_addr1, billing_addr2, billing_addr3, billing_addr_city, billing_addr_state, billing_addr_pincode, delivery_type, se_key, unit_key, acyear_key, transporter, entered_on, entered_by, modified_on, modified_by, approved_on, approved_by, status, e_code, r_code, order_basic_value, order_duty_value, order_taxes_value, order_total_value, advance_amount, odr_lead, lead_src, duty_incl_or_excl_in_unitrate, quote_key, proforma_key, doc_ref_no, remarks, cont_person, email, dispatched_thru, vehicle_number, destination, terms_of_delivery, terms_of_payment, discount_applicable, total_qty, customer, cus_alias_key, credit_amt, po_rec_date, cus_po_no, subject, industry, region, order_status, igst_total, sgst_total, cgst_total, ugst_total) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");


        // Bind indices are 1-based and positional. Index n fills the nth column in the list above,
        // so adding or removing a column means renumbering every bind after it.
        try {
            // Every value is prefixed with "" so bindString always gets a non-null String, since
            // bindString rejects null. A null field is therefore stored as the text "null", not as
            // SQL NULL. Numbers are stored as their decimal text, for example 12.5 becomes "12.5".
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
            // The row id returned by executeInsert is not kept. A constraint violation surfaces
            // here as a SQLException and is caught below.
            statementObj.executeInsert();
            mLog.info("insertSalesOrder ............................... Salesorder inserted to the DB .........................");

        } catch (SQLException e) {
            mLog.info(e.toString());
            e.printStackTrace();
        }
        // This is reached after a caught SQLException too, so the handle is closed whether or not
        // the insert succeeded.
        db.close();
        return true;

    }

    //update sales master order data
    public boolean updateSalesOrderData(Context context, Order order, int rowSalesOrderKey) {
        // This uses the same file and open mode as insertSalesOrderData, so both methods work on
        // the same table.
        SQLiteDatabase db = context.openOrCreateDatabase("priromex_nstore.db", SQLiteDatabase.OPEN_READWRITE, null);
        boolean isUpdate = false;
        try {
            // Each value uses the same "" + getter conversion as the insert. A null field is
            // written as the text "null", and every column is stored as text.
            ContentValues value = new ContentValues();
            // so_key is written with the same value used in the WHERE clause below, so the key of
            // the matched row stays unchanged.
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
            // unit_key is not put into the values here, so an update leaves the stored unit_key as
            // it was at insert time.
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
            // The key is matched by a bound argument rather than concatenated into the clause, so
            // quotes in the key cannot change the SQL. If several rows share the same so_key, all
            // of them are overwritten and row counts each one.
            int row = db.update("nstore_sales_order", value, ISTTableCreate.COLOUMNS_SALES_ORDER_MASTER.so_key.name() + " = ?", new String[]{"" + order.getSoKey()});
            // Zero rows means no order with this so_key exists locally. isUpdate then stays false
            // and no row is created.
            if (row > 0) {
                mLog.info("Update Sales Order  : " + row + "............................... one Sales Order is updated to the DB .........................");
                isUpdate = true;
            }
            // The close sits inside the try, so it runs only when update returns without throwing.
            db.close();
        } catch (SQLException e) {
            // The exception is logged and swallowed. The caller sees only the false result.
            mLog.info("Update Error " + e.toString());
            e.printStackTrace();
        }
        return isUpdate;
    }

}
