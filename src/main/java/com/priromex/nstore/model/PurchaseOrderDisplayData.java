/*
 * Receives one result row of a Room query. Room fills each public field from the result column
 * named in its @ColumnInfo, so a query feeding this class must select columns under those names.
 * The class is not an @Entity and creates no table of its own. Because the fields are public,
 * callers can read them directly or through the getters.
 */
package com.priromex.nstore.model;

import android.arch.persistence.room.ColumnInfo;

public class PurchaseOrderDisplayData {

    @ColumnInfo(name = "ri_key")
    public int ri_key;

    public int getRi_key() {
        return ri_key;
    }

    public void setRi_key(int ri_key) {
        this.ri_key = ri_key;
    }

    @ColumnInfo(name = "invoice_no")
    public String invoice_no;

    public String getInvoice_no() {
        return invoice_no;
    }

    public void setInvoice_no(String invoice_no) {
        this.invoice_no = invoice_no;
    }


    @ColumnInfo(name = "sup_code")
    public int sup_code;

    public int getSup_code() {
        return sup_code;
    }

    public void setSup_code(int sup_code) {
        this.sup_code = sup_code;
    }

    /**
     * total_amount and payment_amount are independent doubles. Nothing here derives a balance or a
     * remaining amount from them.
     */
    @ColumnInfo(name = "total_amount")
    public double  total_amount;

    public double getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(double  total_amount) {
        this.total_amount = total_amount;
    }

    @ColumnInfo(name = "payment_amount")
    public double payment_amount;

    public double getPayment_amount() {
        return payment_amount;
    }

    public void setPayment_amount(double payment_amount) {
        this.payment_amount = payment_amount;
    }

    @ColumnInfo(name = "trans_date")
    public String trans_date;

    public String getTrans_date() {
        return trans_date;
    }

    public void setTrans_date(String trans_date) {
        this.trans_date = trans_date;
    }

    /**
     * payment_type is reached through getPaymentType and setPaymentType rather than accessors that
     * mirror the field name.
     */
    @ColumnInfo(name = "payment_type")
    public  String  payment_type;


    public String getPaymentType() {
        return payment_type;
    }

    public void setPaymentType(String payment_type) {
        this.payment_type = payment_type;
    }
}
