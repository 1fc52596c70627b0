/*
 * Room entity for table nstore_supplier_details, keyed by the supplier code string, with a getter
 * and setter per field that store values unchanged. The extra total field travels on the object
 * but is never persisted, so it is null on any row read back from the table.
 */
package com.priromex.nstore.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity(tableName = "nstore_supplier_details")
public class SupplierData {
    /**
     * Ignore overrides the ColumnInfo name, so Room creates no total column; the value exists only
     * in memory for whoever sets it.
     */
    @ColumnInfo(name = "total")
    @Ignore
    private String total;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public int getIs_synced_to_server() {
        return is_synced_to_server;
    }

    public void setIs_synced_to_server(int is_synced_to_server) {
        this.is_synced_to_server = is_synced_to_server;
    }

    /**
     * The key is sup_code, not sup_key. Because it is a NonNull String, Room makes the column NOT
     * NULL, and objects left at the default empty string all share one key.
     */
    @PrimaryKey
    @NonNull
    private String sup_code = "";

    /**
     * sup_key is an ordinary column with no uniqueness declared here, so two suppliers may hold
     * the same value.
     */
    @ColumnInfo(name = "sup_key")
    private int sup_key = 0;

    @ColumnInfo(name = "sup_name")
    private String sup_name = "";

    @ColumnInfo(name = "sup_phone")
    private String sup_phone = "";

    @ColumnInfo(name = "status")
    private String status = "";

    @ColumnInfo(name = "unit_key")
    private int unit_key  = 0;

    @ColumnInfo(name = "supplier_type")
    private String supplier_type = "";

    /**
     * GST_no, bill_no, createdBy and createdon default to the string "0" rather than an empty
     * string, so an unset value reads back as "0".
     */
    @ColumnInfo(name = "GST_no")
    private String GST_no = "0";

    @ColumnInfo(name = "bill_no")
    private String bill_no = "0";

    @ColumnInfo(name = "createdBy")
    private String createdBy = "0";

    @ColumnInfo(name = "createdon")
    private String createdon = "0";

    @ColumnInfo(name = "lastIndex")
    private int lastIndex = 0;

    @ColumnInfo(name = "is_synced_to_server")
    private int is_synced_to_server = 0;

    public String getSup_code() {
        return sup_code;
    }

    public void setSup_code(String sup_code) {
        this.sup_code = sup_code;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getUnit_key() {
        return unit_key;
    }

    public void setUnit_key(int unit_key) {
        this.unit_key = unit_key;
    }

    public String getSupplier_type() {
        return supplier_type;
    }

    public void setSupplier_type(String supplier_type) {
        this.supplier_type = supplier_type;
    }

    public int getLastIndex() {
        return lastIndex;
    }

    public void setLastIndex(int lastIndex) {
        this.lastIndex = lastIndex;
    }

    public String getGST_no() {
        return GST_no;
    }

    public void setGST_no(String GST_no) {
        this.GST_no = GST_no;
    }

    public String getBill_no() {
        return bill_no;
    }

    public void setBill_no(String bill_no) {
        this.bill_no = bill_no;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedon() {
        return createdon;
    }

    public void setCreatedon(String createdon) {
        this.createdon = createdon;
    }
}
