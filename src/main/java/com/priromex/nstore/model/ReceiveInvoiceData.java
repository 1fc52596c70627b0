/*
 * Room entity mapped to table nstore_received_invoice, one row per received invoice. Each column
 * is backed by a private field, and Room reads and writes it through a plain getter and setter
 * pair. No method checks or derives a value: each setter stores its argument as given. Every field
 * starts at 0 or an empty string, so a fresh object holds no nulls unless a setter is passed one.
 */
package com.priromex.nstore.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity(tableName = "nstore_received_invoice")
public class ReceiveInvoiceData
{
    /**
     * The key is not generated by Room, so the caller must assign a distinct ri_key before insert;
     * objects left at the default 0 all map to the same key. Without a ColumnInfo here, the column
     * takes the field's own name.
     */
    @PrimaryKey
    @NonNull
    private int ri_key = 0;

    @ColumnInfo(name = "sup_code")
    private String sup_code = "";

    @ColumnInfo(name = "invoice_no")
    private String invoice_no = "";

    /**
     * Dates and times in this entity are plain strings stored as text, and no format is checked,
     * so sorting or comparing them as dates depends on how callers write them.
     */
    @ColumnInfo(name = "inv_date")
    private String inv_date = "";

    @ColumnInfo(name = "received_date")
    private String received_date = "";

    @ColumnInfo(name = "inv_type")
    private String inv_type = "";

    /**
     * total_amount is a double, while paid_amount, amount_to_pay and bill_value below are stored
     * as text, so any sum or comparison across them requires the caller to convert those strings
     * first.
     */
    @ColumnInfo(name = "total_amount")
    private double total_amount = 0;

    @ColumnInfo(name = "unit_key")
    private int unit_key = 0;

    @ColumnInfo(name = "status")
    private String status = "";

    @ColumnInfo(name = "paid_amount")
    private String paid_amount = "";

    @ColumnInfo(name = "amount_to_pay")
    private String amount_to_pay = "";

    @ColumnInfo(name = "bill_value")
    private String bill_value = "";

    @ColumnInfo(name = "entered_by")
    private String entered_by = "";

    @ColumnInfo(name = "entered_date_time")
    private String entered_date_time = "";

    @ColumnInfo(name = "ac_year_key")
    private String ac_year_key = "";

    /**
     * The grn_ columns are independent of invoice_no and inv_date; nothing in this class ties one
     * set to the other.
     */
    @ColumnInfo(name = "grn_no")
    private String grn_no = "";

    @ColumnInfo(name = "grn_date")
    private String grn_date = "";

    @ColumnInfo(name = "grn_type")
    private String grn_type = "";

    /**
     * Int flag defaulting to 0; nothing in this class changes it, so it moves only when a caller
     * uses the setter below.
     */
    @ColumnInfo(name = "is_synced_to_server")
    private int is_synced_to_server = 0;


    public int getIs_synced_to_server() {
        return is_synced_to_server;
    }

    public void setIs_synced_to_server(int is_synced_to_server) {
        this.is_synced_to_server = is_synced_to_server;
    }

    public int getRi_key() {
        return ri_key;
    }

    public void setRi_key(int ri_key) {
        this.ri_key = ri_key;
    }

    public String getSup_code() {
        return sup_code;
    }

    public void setSup_code(String sup_code) {
        this.sup_code = sup_code;
    }

    public String getInvoice_no() {
        return invoice_no;
    }

    public void setInvoice_no(String invoice_no) {
        this.invoice_no = invoice_no;
    }

    public String getInv_date() {
        return inv_date;
    }

    public void setInv_date(String inv_date) {
        this.inv_date = inv_date;
    }

    public String getReceived_date() {
        return received_date;
    }

    public void setReceived_date(String received_date) {
        this.received_date = received_date;
    }

    public String getInv_type() {
        return inv_type;
    }

    public void setInv_type(String inv_type) {
        this.inv_type = inv_type;
    }

    public double getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(double total_amount) {
        this.total_amount = total_amount;
    }

    public int getUnit_key() {
        return unit_key;
    }

    public void setUnit_key(int unit_key) {
        this.unit_key = unit_key;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPaid_amount() {
        return paid_amount;
    }

    public void setPaid_amount(String paid_amount) {
        this.paid_amount = paid_amount;
    }

    public String getAmount_to_pay() {
        return amount_to_pay;
    }

    public void setAmount_to_pay(String amount_to_pay) {
        this.amount_to_pay = amount_to_pay;
    }

    public String getBill_value() {
        return bill_value;
    }

    public void setBill_value(String bill_value) {
        this.bill_value = bill_value;
    }

    public String getEntered_by() {
        return entered_by;
    }

    public void setEntered_by(String entered_by) {
        this.entered_by = entered_by;
    }

    public String getEntered_date_time() {
        return entered_date_time;
    }

    public void setEntered_date_time(String entered_date_time) {
        this.entered_date_time = entered_date_time;
    }

    public String getAc_year_key() {
        return ac_year_key;
    }

    public void setAc_year_key(String ac_year_key) {
        this.ac_year_key = ac_year_key;
    }

    public String getGrn_no() {
        return grn_no;
    }

    public void setGrn_no(String grn_no) {
        this.grn_no = grn_no;
    }

    public String getGrn_date() {
        return grn_date;
    }

    public void setGrn_date(String grn_date) {
        this.grn_date = grn_date;
    }

    public String getGrn_type() {
        return grn_type;
    }

    public void setGrn_type(String grn_type) {
        this.grn_type = grn_type;
    }
}
