/*
 * Room entity for table nstore_ri_item_details, one row per item line, with a getter and setter
 * per column that store values unchanged. Rows carry an ri_key of the same int type as the
 * received-invoice key. The entity declares no foreign key, however, so Room neither checks that
 * the parent row exists nor removes lines along with it.
 */
package com.priromex.nstore.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity(tableName = "nstore_ri_item_details")
public class ReceiveInvoiceDetails {

    /**
     * The primary key is assigned by the caller rather than generated, so lines left at the
     * default 0 collide on one key.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "rid_u_key")
    private int rid_u_key = 0;

    @ColumnInfo(name = "ri_key")
    private int ri_key = 0;

    @ColumnInfo(name = "u_item_code")
    private String u_item_code = "";

    /**
     * The quantity is a whole int, so fractional quantities cannot be stored in this column.
     */
    @ColumnInfo(name = "received_qty")
    private int received_qty = 0;

    @ColumnInfo(name = "rate_per_no")
    private double rate_per_no = 0;

    /**
     * total is its own column: nothing here computes it from received_qty and rate_per_no, so if
     * they are meant to agree, the caller must update total whenever either one changes.
     */
    @ColumnInfo(name = "total")
    private double total = 0;

    @ColumnInfo(name = "unit_key")
    private int unit_key = 0;

    @ColumnInfo(name = "ulc")
    private double ulc = 0;

    @ColumnInfo(name = "status")
    private String status = "";

    @ColumnInfo(name = "ri_item_status")
    private String ri_item_status = "";

    @ColumnInfo(name = "mi_key")
    private int mi_key = 0;

    /**
     * This column name keeps the field's camel case, unlike the snake_case names of the other
     * columns.
     */
    @ColumnInfo(name = "lastIndex")
    private int lastIndex = 0;

    /**
     * Defaults to 0 and changes only through its setter in this class.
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

    public int getRid_u_key() {
        return rid_u_key;
    }

    public void setRid_u_key(int rid_u_key) {
        this.rid_u_key = rid_u_key;
    }

    public String getU_item_code() {
        return u_item_code;
    }

    public void setU_item_code(String u_item_code) {
        this.u_item_code = u_item_code;
    }

    public int getReceived_qty() {
        return received_qty;
    }

    public void setReceived_qty(int received_qty) {
        this.received_qty = received_qty;
    }

    public double getRate_per_no() {
        return rate_per_no;
    }

    public void setRate_per_no(double rate_per_no) {
        this.rate_per_no = rate_per_no;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public int getUnit_key() {
        return unit_key;
    }

    public void setUnit_key(int unit_key) {
        this.unit_key = unit_key;
    }

    public double getUlc() {
        return ulc;
    }

    public void setUlc(double ulc) {
        this.ulc = ulc;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRi_item_status() {
        return ri_item_status;
    }

    public void setRi_item_status(String ri_item_status) {
        this.ri_item_status = ri_item_status;
    }

    public int getMi_key() {
        return mi_key;
    }

    public void setMi_key(int mi_key) {
        this.mi_key = mi_key;
    }

    public int getLastIndex() {
        return lastIndex;
    }

    public void setLastIndex(int lastIndex) {
        this.lastIndex = lastIndex;
    }
}
