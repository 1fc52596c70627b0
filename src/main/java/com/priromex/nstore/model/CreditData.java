/*
 * Room entity for rows of nstore_credit_details. Each row holds a credit entry with customer, bill
 * and collection details, the unit it belongs to, who entered it and when, and a sync flag. Every
 * field is private, so Room reads and writes them through the getters and setters, one plain pair
 * per field. All fields start at 0 or "", so unset values are stored as zero or empty text rather
 * than null.
 */
package com.priromex.nstore.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity(tableName = "nstore_credit_details")
public class CreditData {

    /**
     * With no ColumnInfo, the column takes the field name id. There is no autoGenerate, so the
     * caller supplies a distinct value.
     */
    @PrimaryKey
    @NonNull
    int id = 0;

    /**
     * Numeric, unlike purchase_amount and collection_amount, which are kept as text and must be
     * parsed before any arithmetic.
     */
    @ColumnInfo(name = "amount")
    private double amount = 0;

    @ColumnInfo(name = "cust_key")
    private int cust_key = 0;

    @ColumnInfo(name = "cust_name")
    private String cust_name = "";

    @ColumnInfo(name = "cust_phone")
    private String cust_phone = "";

    /**
     * date and entered_on are free text; no format is enforced here.
     */
    @ColumnInfo(name = "date")
    private String date = "";

    @ColumnInfo(name = "type")
    private String type = "";

    /**
     * Bill number and bill key are strings, while cust_key and unit_key are ints, so comparisons
     * against them need the matching type.
     */
    @ColumnInfo(name = "bill_no")
    private String bill_no = "";

    @ColumnInfo(name = "bill_key")
    private String bill_key = "";

    @ColumnInfo(name = "purchase_amount")
    private String purchase_amount = "";

    @ColumnInfo(name = "collection_amount")
    private String collection_amount = "";

    @ColumnInfo(name = "collection_ref_key")
    private String collection_ref_key = "";

    @ColumnInfo(name = "collection_type")
    private String collection_type = "";

    /**
     * Two separate status texts; setting one leaves the other unchanged.
     */
    @ColumnInfo(name = "status")
    private String status = "";

    @ColumnInfo(name = "collection_status")
    private String collection_status = "";

    @ColumnInfo(name = "unit_key")
    private int unit_key = 0;

    @ColumnInfo(name = "entered_by")
    private String entered_by = "";

    @ColumnInfo(name = "entered_on")
    private String entered_on = "";

    /**
     * Stored as given; nothing here checks its form.
     */
    @ColumnInfo(name = "entered_machine_ip")
    private String entered_machine_ip = "";

    /**
     * Integer flag, 0 on every new object until a caller sets it.
     */
    @ColumnInfo(name = "is_synced_to_server")
    private int is_synced_to_server=0;


    /**
     * No-argument constructor that Room uses to build an object before filling it through the
     * setters.
     */
    public CreditData() {

    }


    public int getIs_synced_to_server() {
        return is_synced_to_server;
    }

    public void setIs_synced_to_server(int is_synced_to_server) {
        this.is_synced_to_server = is_synced_to_server;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getCust_key() {
        return cust_key;
    }

    public void setCust_key(int cust_key) {
        this.cust_key = cust_key;
    }

    public String getCust_name() {
        return cust_name;
    }

    public void setCust_name(String cust_name) {
        this.cust_name = cust_name;
    }

    public String getCust_phone() {
        return cust_phone;
    }

    public void setCust_phone(String cust_phone) {
        this.cust_phone = cust_phone;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBill_no() {
        return bill_no;
    }

    public void setBill_no(String bill_no) {
        this.bill_no = bill_no;
    }

    public String getBill_key() {
        return bill_key;
    }

    public void setBill_key(String bill_key) {
        this.bill_key = bill_key;
    }

    public String getPurchase_amount() {
        return purchase_amount;
    }

    public void setPurchase_amount(String purchase_amount) {
        this.purchase_amount = purchase_amount;
    }

    public String getCollection_amount() {
        return collection_amount;
    }

    public void setCollection_amount(String collection_amount) {
        this.collection_amount = collection_amount;
    }

    public String getCollection_ref_key() {
        return collection_ref_key;
    }

    public void setCollection_ref_key(String collection_ref_key) {
        this.collection_ref_key = collection_ref_key;
    }

    public String getCollection_type() {
        return collection_type;
    }

    public void setCollection_type(String collection_type) {
        this.collection_type = collection_type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCollection_status() {
        return collection_status;
    }

    public void setCollection_status(String collection_status) {
        this.collection_status = collection_status;
    }

    public int getUnit_key() {
        return unit_key;
    }

    public void setUnit_key(int unit_key) {
        this.unit_key = unit_key;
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
