/*
 * Holds one row of the Room table nstore_delivery_invoice. The row carries invoice identity,
 * client code, dates and times stored as strings, money amounts, payment fields, delivery-partner
 * contact details and two flags. Room maps each private field to the column named in its
 * @ColumnInfo and reaches it through the matching getter and setter. The class has no logic or
 * checks, so each column holds whatever callers last set, and the field initializers are the
 * values for anything left unset. Instances are plain mutable objects with no synchronization, so
 * sharing one across threads needs coordination outside this class.
 */
package com.priromex.nstore.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

/**
 * The table name comes from this annotation, not from the class name, so raw queries must name
 * nstore_delivery_invoice.
 */
@Entity(tableName = "nstore_delivery_invoice")

public class DeliveryItemData {

    /**
     * The column is named so_ke, not so_key, so raw queries must use that spelling. Because the
     * field is a boxed Integer, Room makes the column nullable, and a new instance stores null
     * unless setSo_key is called.
     */
    @ColumnInfo(name = "so_ke")
    private Integer so_key;
    /**
     * The primary key has no autoGenerate, so the stored key is exactly what setDi_key gave. Two
     * rows left at the default 0 share one key.
     */
    @PrimaryKey
    @NonNull
    private int di_key = 0;
    @ColumnInfo(name = "invoice_no")
    private String invoice_no = "";
    /**
     * The default is the string "0", not an empty string, so an unset client code reads back as
     * "0".
     */
    @ColumnInfo(name = "client_code")
    private String client_code = "0";
    /**
     * Dates and times are free-form strings kept in separate fields (inv_date here, inv_time
     * below). No format is enforced, so any ordering or parsing depends on callers writing one
     * consistent format.
     */
    @ColumnInfo(name = "inv_date")
    private String inv_date = "";

    @ColumnInfo(name = "trans_type")
    private String trans_type = "";
    /**
     * None of the amount fields is derived from another here. For example, setting sub_total to
     * 100 and discount_amount to 10 leaves total_amount and amount_to_pay at 0 until a caller sets
     * them.
     */
    @ColumnInfo(name = "total_amount")
    private double total_amount = 0;
    @ColumnInfo(name = "sub_total")
    private double sub_total = 0;
    @ColumnInfo(name = "unit_key")
    private int unit_key = 0;
    @ColumnInfo(name = "payment_status")
    private String payment_status = "";
    @ColumnInfo(name = "payment_mode")
    private String payment_mode = "";
    @ColumnInfo(name = "entered_date_time")
    private String entered_date_time = "";
    @ColumnInfo(name = "removal_date_time")
    private String removal_date_time = "";
    @ColumnInfo(name = "status")
    private String status = "";
    @ColumnInfo(name = "paid_amount")
    private double paid_amount = 0;
    @ColumnInfo(name = "offer_amount")
    private double offer_amount = 0;
    @ColumnInfo(name = "discount_amount")
    private double discount_amount = 0;
    @ColumnInfo(name = "amount_to_pay")
    private double amount_to_pay = 0;
    /**
     * Unlike the numeric amounts, bill_value is stored as text.
     */
    @ColumnInfo(name = "bill_value")
    private String bill_value = "";
    @ColumnInfo(name = "entered_by")
    private int entered_by = 0;
    @ColumnInfo(name = "ac_year_key")
    private int ac_year_key = 0;
    @ColumnInfo(name = "gst_amount")
    private double gst_amount = 0;
    /**
     * cess_amount is an int while the other amounts are doubles, so callers holding a double must
     * convert it before calling setCess_amount. A cast truncates, turning 12.9 into 12.
     */
    @ColumnInfo(name = "cess_amount")
    private int cess_amount = 0;
    @ColumnInfo(name = "modified_by")
    private String modified_by = "";
    @ColumnInfo(name = "modified_on")
    private String modified_on = "";
    @ColumnInfo(name = "trans_id")
    private String trans_id = "";
    @ColumnInfo(name = "inv_time")
    private String inv_time = "";
    /**
     * Unlike the other snake_case columns, this column name is camelCase (lastIndex), and queries
     * must match it exactly.
     */
    @ColumnInfo(name = "lastIndex")
    private int lastIndex = 0;
    @ColumnInfo(name = "delivery_partner_name")
    private String delivery_partner_name = "";
    @ColumnInfo(name = "delivery_partner_location")
    private String delivery_partner_location = "";
    @ColumnInfo(name = "delivery_partner_phone")
    private String delivery_partner_phone = "";
    @ColumnInfo(name = "pin_to_delivery_partner")
    private String pin_to_delivery_partner = "";

    /**
     * New instances default to the string "1" here, while other text fields default to empty.
     */
    @ColumnInfo(name = "display_status")
    private String display_status = "1";
    /**
     * A primitive int, so the column is NOT NULL. New instances start at 0 until a caller sets
     * another value.
     */
    @ColumnInfo(name = "is_synced_to_server")
    private int is_synced_to_server = 0;


    /**
     * Room reads and writes the private fields through these accessors by name. Renaming a field
     * therefore needs its getter and setter renamed to match, or Room cannot map the column.
     */
    public String getDisplay_status() {
        return display_status;
    }

    public void setDisplay_status(String display_status) {
        this.display_status = display_status;
    }

    public int getIs_synced_to_server() {
        return is_synced_to_server;
    }

    public void setIs_synced_to_server(int is_synced_to_server) {
        this.is_synced_to_server = is_synced_to_server;
    }

    public Integer getSo_key() {
        return so_key;
    }

    /**
     * This is the one setter in the class that accepts null, which Room then stores as a null
     * column value.
     */
    public void setSo_key(Integer so_key) {
        this.so_key = so_key;
    }

    public String getDelivery_partner_location() {
        return delivery_partner_location;
    }

    public void setDelivery_partner_location(String delivery_partner_location) {
        this.delivery_partner_location = delivery_partner_location;
    }

    public String getDelivery_partner_name() {
        return delivery_partner_name;
    }

    public void setDelivery_partner_name(String delivery_partner_name) {
        this.delivery_partner_name = delivery_partner_name;
    }

    public String getDelivery_partner_phone() {
        return delivery_partner_phone;
    }

    public void setDelivery_partner_phone(String delivery_partner_phone) {
        this.delivery_partner_phone = delivery_partner_phone;
    }

    public String getPin_to_delivery_partner() {
        return pin_to_delivery_partner;
    }

    public void setPin_to_delivery_partner(String pin_to_delivery_partner) {
        this.pin_to_delivery_partner = pin_to_delivery_partner;
    }

    public int getDi_key() {
        return di_key;
    }

    /**
     * The key set here is the only value that identifies the row in the table.
     */
    public void setDi_key(int di_key) {
        this.di_key = di_key;
    }

    public String getInvoice_no() {
        return invoice_no;
    }

    public void setInvoice_no(String invoice_no) {
        this.invoice_no = invoice_no;
    }

    public String getClient_code() {
        return client_code;
    }

    public void setClient_code(String client_code) {
        this.client_code = client_code;
    }

    public String getInv_date() {
        return inv_date;
    }

    public void setInv_date(String inv_date) {
        this.inv_date = inv_date;
    }

    public String getTrans_type() {
        return trans_type;
    }

    public void setTrans_type(String trans_type) {
        this.trans_type = trans_type;
    }

    public double getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(double total_amount) {
        this.total_amount = total_amount;
    }

    public double getSub_total() {
        return sub_total;
    }

    public void setSub_total(double sub_total) {
        this.sub_total = sub_total;
    }

    public int getUnit_key() {
        return unit_key;
    }

    public void setUnit_key(int unit_key) {
        this.unit_key = unit_key;
    }

    public String getPayment_status() {
        return payment_status;
    }

    public void setPayment_status(String payment_status) {
        this.payment_status = payment_status;
    }

    public String getPayment_mode() {
        return payment_mode;
    }

    public void setPayment_mode(String payment_mode) {
        this.payment_mode = payment_mode;
    }

    public String getEntered_date_time() {
        return entered_date_time;
    }

    public void setEntered_date_time(String entered_date_time) {
        this.entered_date_time = entered_date_time;
    }

    public String getRemoval_date_time() {
        return removal_date_time;
    }

    public void setRemoval_date_time(String removal_date_time) {
        this.removal_date_time = removal_date_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public double getPaid_amount() {
        return paid_amount;
    }

    public void setPaid_amount(double paid_amount) {
        this.paid_amount = paid_amount;
    }

    public double getAmount_to_pay() {
        return amount_to_pay;
    }

    public void setAmount_to_pay(double amount_to_pay) {
        this.amount_to_pay = amount_to_pay;
    }

    public String getBill_value() {
        return bill_value;
    }

    public void setBill_value(String bill_value) {
        this.bill_value = bill_value;
    }

    public int getEntered_by() {
        return entered_by;
    }

    public void setEntered_by(int entered_by) {
        this.entered_by = entered_by;
    }

    public int getAc_year_key() {
        return ac_year_key;
    }

    public void setAc_year_key(int ac_year_key) {
        this.ac_year_key = ac_year_key;
    }

    public double getGst_amount() {
        return gst_amount;
    }

    public void setGst_amount(double gst_amount) {
        this.gst_amount = gst_amount;
    }

    public int getCess_amount() {
        return cess_amount;
    }

    /**
     * Takes an int to match the field, unlike the double setters for the other amounts.
     */
    public void setCess_amount(int cess_amount) {
        this.cess_amount = cess_amount;
    }

    public String getModified_by() {
        return modified_by;
    }

    public void setModified_by(String modified_by) {
        this.modified_by = modified_by;
    }

    public String getModified_on() {
        return modified_on;
    }

    public void setModified_on(String modified_on) {
        this.modified_on = modified_on;
    }

    public int getLastIndex() {
        return lastIndex;
    }

    public void setLastIndex(int lastIndex) {
        this.lastIndex = lastIndex;
    }

    public String getTrans_id() {
        return trans_id;
    }

    public void setTrans_id(String trans_id) {
        this.trans_id = trans_id;
    }

    public double getOffer_amount() {
        return offer_amount;
    }

    public void setOffer_amount(double offer_amount) {
        this.offer_amount = offer_amount;
    }

    public double getDiscount_amount() {
        return discount_amount;
    }

    public void setDiscount_amount(double discount_amount) {
        this.discount_amount = discount_amount;
    }

    public String getInv_time() {
        return inv_time;
    }

    /**
     * Stored separately from inv_date, so a full invoice timestamp needs both fields read
     * together.
     */
    public void setInv_time(String inv_time) {
        this.inv_time = inv_time;
    }
}
