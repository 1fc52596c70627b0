/*
 * Room entity for table nstore_supplier_payment, one row per payment entry, with a getter and
 * setter per column that store values unchanged. Each row keeps the supplier's key, name and phone
 * in its own columns, so reading a payment needs no lookup into the supplier table. Nothing in
 * this class keeps those copies in step with nstore_supplier_details.
 */
package com.priromex.nstore.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity(tableName = "nstore_supplier_payment")
public class SupplierPayment {

    /**
     * The key is caller-assigned with no generation, so payments left at 0 share one key.
     */
    @ColumnInfo(name = "sp_key")
    @PrimaryKey
    @NonNull
    private int sp_key = 0;


    @ColumnInfo(name = "sup_key")
    private int sup_key = 0;

    @ColumnInfo(name = "sup_name")
    private String sup_name = "";

    @ColumnInfo(name ="sup_phone")
    private String sup_phone = "";

    @ColumnInfo(name = "unit_key")
    private int unit_key = 0;

    /**
     * date and entered_on are free-form strings with no enforced format, so ordering by them in
     * SQL is textual.
     */
    @ColumnInfo(name ="date")
    private String date = "";

    /**
     * Purchase and payment amounts are doubles, so fractional currency values carry binary
     * rounding; for example, 0.1 + 0.2 sums to 0.30000000000000004, which matters when totals are
     * compared for equality.
     */
    @ColumnInfo(name = "purchase_amount")
    private double purchase_amount = 0;

    @ColumnInfo(name = "payment_amount")
    private double payment_amount = 0;

    @ColumnInfo(name = "payment_ref_key")
    private String payment_ref_key = "";

    @ColumnInfo(name = "payment_type")
    private String payment_type = "";

    /**
     * status and payment_status are separate text columns, and nothing here relates one to the
     * other.
     */
    @ColumnInfo(name = "status")
    private String status = "";

    @ColumnInfo(name = "payment_status")
    private String payment_status = "";

    @ColumnInfo(name = "entered_by")
    private String entered_by = "";

    @ColumnInfo(name = "entered_on")
    private String entered_on = "";

    /**
     * Stored as plain text with no check on its form.
     */
    @ColumnInfo(name = "entered_machine_ip")
    private String entered_machine_ip = "";

    /**
     * Int flag defaulting to 0, changed in this class only through its setter.
     */
    @ColumnInfo(name = "is_synced_to_server")
    private int is_synced_to_server = 0;

    public int getIs_synced_to_server() {
        return is_synced_to_server;
    }

    public void setIs_synced_to_server(int is_synced_to_server) {
        this.is_synced_to_server = is_synced_to_server;
    }

    public int getSp_key() {
        return sp_key;
    }

    public void setSp_key(int sp_key) {
        this.sp_key = sp_key;
    }

    public int getSup_key() {
        return sup_key;
    }

    public void setSup_key(int sup_key) {
        this.sup_key = sup_key;
    }

    public String getSup_name() {
        return sup_name;
    }

    public void setSup_name(String sup_name) {
        this.sup_name = sup_name;
    }

    public String getSup_phone() {
        return sup_phone;
    }

    public void setSup_phone(String sup_phone) {
        this.sup_phone = sup_phone;
    }

    public int getUnit_key() {
        return unit_key;
    }

    public void setUnit_key(int unit_key) {
        this.unit_key = unit_key;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public double getPurchase_amount() {
        return purchase_amount;
    }

    public void setPurchase_amount(double purchase_amount) {
        this.purchase_amount = purchase_amount;
    }

    public double getPayment_amount() {
        return payment_amount;
    }

    public void setPayment_amount(double payment_amount) {
        this.payment_amount = payment_amount;
    }

    public String getPayment_ref_key() {
        return payment_ref_key;
    }

    public void setPayment_ref_key(String payment_ref_key) {
        this.payment_ref_key = payment_ref_key;
    }

    public String getPayment_type() {
        return payment_type;
    }

    public void setPayment_type(String payment_type) {
        this.payment_type = payment_type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPayment_status() {
        return payment_status;
    }

    public void setPayment_status(String payment_status) {
        this.payment_status = payment_status;
    }

    public String getEntered_by() {
        return entered_by;
    }

    public void setEntered_by(String entered_by) {
        this.entered_by = entered_by;
    }

    public String getEntered_on() {
        return entered_on;
    }

    public void setEntered_on(String entered_on) {
        this.entered_on = entered_on;
    }

    public String getEntered_machine_ip() {
        return entered_machine_ip;
    }

    public void setEntered_machine_ip(String entered_machine_ip) {
        this.entered_machine_ip = entered_machine_ip;
    }
}
