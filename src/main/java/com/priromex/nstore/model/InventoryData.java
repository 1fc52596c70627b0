/*
 * Holds one row of the Room table nstore_material_transaction_detail: item code and name,
 * transaction date and type, quantity, cost and price, a total, in/out quantity and value pairs,
 * two status flags and a sync flag. Room maps each private field to its column through the getters
 * and setters. Nothing here computes or checks values, so total_value, the in/out pairs and the
 * flags hold exactly what callers set.
 */
package com.priromex.nstore.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity(tableName = "nstore_material_transaction_detail")
public class InventoryData {

    @PrimaryKey
    @NonNull
    private int mi_trans_key = 0;
    /**
     * These reference fields (mi_key_ref, parent_inv_ref, parent_inv_det_ref) are plain ints with
     * no foreign-key annotation, so Room does not enforce that they match existing rows. 0 is the
     * unset default.
     */
    @ColumnInfo(name = "mi_key_ref")
    private int mi_key_ref = 0;
    @ColumnInfo(name = "item_code")
    private String item_code = "";
    @ColumnInfo(name = "product_name")
    private String product_name = "";
    @ColumnInfo(name = "mi_trans_date")
    private String mi_trans_date = "";
    @ColumnInfo(name = "parent_inv_ref")
    private int parent_inv_ref = 0;
    @ColumnInfo(name = "parent_inv_det_ref")
    private int parent_inv_det_ref = 0;
    @ColumnInfo(name = "mi_trans_type")
    private String mi_trans_type = "";
    @ColumnInfo(name = "unit_key")
    private int unit_key = 0;
    /**
     * Quantities here and in qty_in and qty_out are ints, so fractional amounts cannot be stored.
     */
    @ColumnInfo(name = "mi_qty")
    private int mi_qty = 0;
    /**
     * total_value is not computed from these fields. With mi_qty 3 and selling_price 10.5,
     * total_value stays 0 until a caller sets 31.5.
     */
    @ColumnInfo(name = "purchase_ulc")
    private double purchase_ulc = 0;
    @ColumnInfo(name = "selling_price")
    private double selling_price = 0;
    @ColumnInfo(name = "total_value")
    private double total_value = 0;
    @ColumnInfo(name = "status")
    private int status = 0;
    @ColumnInfo(name = "qty_in")
    private int qty_in = 0;
    @ColumnInfo(name = "qty_out")
    private int qty_out = 0;
    /**
     * value_in and value_out are ints while total_value is a double. Passing 31.5 therefore needs
     * a cast, which truncates it to 31.
     */
    @ColumnInfo(name = "value_in")
    private int value_in = 0;
    @ColumnInfo(name = "value_out")
    private int value_out = 0;
    /**
     * status and billed_status are ints defaulting to 0. Their other values are set and read by
     * callers.
     */
    @ColumnInfo(name = "billed_status")
    private int billed_status = 0;
    /**
     * Starts at 0 on every new instance. The column is NOT NULL because the field is a primitive.
     */
    @ColumnInfo(name = "is_synced_to_server")
    private int is_synced_to_server = 0;

    public int getIs_synced_to_server() {
        return is_synced_to_server;
    }

    public void setIs_synced_to_server(int is_synced_to_server) {
        this.is_synced_to_server = is_synced_to_server;
    }

    public int getBilled_status() {
        return billed_status;
    }

    public void setBilled_status(int billed_status) {
        this.billed_status = billed_status;
    }

    public int getMi_trans_key() {
        return mi_trans_key;
    }

    public void setMi_trans_key(int mi_trans_key) {
        this.mi_trans_key = mi_trans_key;
    }

    public int getMi_key_ref() {
        return mi_key_ref;
    }

    public void setMi_key_ref(int mi_key_ref) {
        this.mi_key_ref = mi_key_ref;
    }

    public String getMi_trans_date() {
        return mi_trans_date;
    }

    public void setMi_trans_date(String mi_trans_date) {
        this.mi_trans_date = mi_trans_date;
    }

    public int getParent_inv_ref() {
        return parent_inv_ref;
    }

    public void setParent_inv_ref(int parent_inv_ref) {
        this.parent_inv_ref = parent_inv_ref;
    }

    public int getParent_inv_det_ref() {
        return parent_inv_det_ref;
    }

    public void setParent_inv_det_ref(int parent_inv_det_ref) {
        this.parent_inv_det_ref = parent_inv_det_ref;
    }

    public String getItem_code() {
        return item_code;
    }

    public void setItem_code(String item_code) {
        this.item_code = item_code;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getMi_trans_type() {
        return mi_trans_type;
    }

    public void setMi_trans_type(String mi_trans_type) {
        this.mi_trans_type = mi_trans_type;
    }

    public int getUnit_key() {
        return unit_key;
    }

    public void setUnit_key(int unit_key) {
        this.unit_key = unit_key;
    }

    public int getMi_qty() {
        return mi_qty;
    }

    public void setMi_qty(int mi_qty) {
        this.mi_qty = mi_qty;
    }

    public double getPurchase_ulc() {
        return purchase_ulc;
    }

    public void setPurchase_ulc(double purchase_ulc) {
        this.purchase_ulc = purchase_ulc;
    }

    public double getSelling_price() {
        return selling_price;
    }

    public void setSelling_price(double selling_price) {
        this.selling_price = selling_price;
    }

    public double getTotal_value() {
        return total_value;
    }

    public void setTotal_value(double total_value) {
        this.total_value = total_value;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getQty_in() {
        return qty_in;
    }

    public void setQty_in(int qty_in) {
        this.qty_in = qty_in;
    }

    public int getQty_out() {
        return qty_out;
    }

    public void setQty_out(int qty_out) {
        this.qty_out = qty_out;
    }

    public int getValue_in() {
        return value_in;
    }

    public void setValue_in(int value_in) {
        this.value_in = value_in;
    }

    public int getValue_out() {
        return value_out;
    }

    /**
     * Takes an int like the field, so any double value must be converted before the call.
     */
    public void setValue_out(int value_out) {
        this.value_out = value_out;
    }
}
