/*
 * Room entity for nstore_di_item_details, where each row is one item line. A line holds the item
 * code, quantity, unit rate, line total, GST, discount, product name, status and a sync flag,
 * keyed by did_u_key and carrying a di_key value. Two fields differ from the plain columns: isNew
 * is ignored by Room and lives only in memory, while imageUrl has no annotation and is still
 * stored, in a column named imageUrl. Many values have two accessor spellings over the same field.
 */
package com.priromex.nstore.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity(tableName = "nstore_di_item_details")
public class DeliveryDetailsData {
    /**
     * No unique index is declared, so many rows may hold the same di_key.
     */
    @ColumnInfo(name = "di_key")
    private int di_key;

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "did_u_key")
    private int did_u_key;

    @ColumnInfo(name = "u_item_code")
    private String u_item_code = "";


    /**
     * Whole units only, since the column is an int.
     */
    @ColumnInfo(name = "qty")
    private int qty = 0;

    @ColumnInfo(name = "rate_p_unit")
    private double rate_p_unit = 0;

    /**
     * Stored as given; nothing here derives it from qty and rate_p_unit. A row with qty 3 and
     * rate_p_unit 10.0 keeps whatever total was set, which is 30.0 only if the caller computed it.
     */
    @ColumnInfo(name = "item_total")
    private double item_total = 0;

    @ColumnInfo(name = "unit_key")
    private int unit_key = 0;

    @ColumnInfo(name = "base_unit")
    private String base_unit = "";

    @ColumnInfo(name = "product_name")
    private String product_name = "";

    @ColumnInfo(name = "status")
    private String status = "";

    /**
     * The percentage is numeric, but the GST amount in gst_value is text and must be parsed for
     * arithmetic.
     */
    @ColumnInfo(name = "gst_percentage")
    private double gst_percentage = 0;

    @ColumnInfo(name = "gst_value")
    private String gst_value = "";

    @ColumnInfo(name = "lastIndex")
    private int lastIndex = 0;

    private String imageUrl;

    /**
     * Ignored by Room, so it is false on every row loaded from the table.
     */
    @Ignore
    private boolean isNew;

    /**
     * The discount percentage and state are text, while discounted_rate is a double.
     */
    @ColumnInfo(name = "discount_per")
    private String discount_per = "";

    @ColumnInfo(name = "discounted_rate")
    private double discounted_rate = 0;

    @ColumnInfo(name = "discount_state")
    private String discount_state = "";


    @ColumnInfo(name = "is_synced_to_server")
    private int is_synced_to_server=0;

    /*constructor*/

    public DeliveryDetailsData() {


    }


    public int getIs_synced_to_server() {
        return is_synced_to_server;
    }

    public void setIs_synced_to_server(int is_synced_to_server) {
        this.is_synced_to_server = is_synced_to_server;
    }

    public String getDiscount_state() {
        return discount_state;
    }

    public void setDiscount_state(String discount_state) {
        this.discount_state = discount_state;
    }


    /**
     * isNew/getIsNew and setNew/setIsNew are two spellings over the same field.
     */
    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public boolean getIsNew() {
        return isNew;
    }

    public void setIsNew(boolean isNew) {
        this.isNew = isNew;
    }

    public String getBase_unit() {
        return base_unit;
    }

    public void setBase_unit(String base_unit) {
        this.base_unit = base_unit;
    }

    public double getGst_percentage() {
        return gst_percentage;
    }

    public void setGst_percentage(double gst_percentage) {
        this.gst_percentage = gst_percentage;
    }

    public String getGst_value() {
        return gst_value;
    }

    public void setGst_value(String gst_value) {
        this.gst_value = gst_value;
    }

    public String getDiscount_per() {
        return discount_per;
    }

    public void setDiscount_per(String discount_per) {
        this.discount_per = discount_per;
    }

    public double getDiscounted_rate() {
        return discounted_rate;
    }

    public void setDiscounted_rate(double discounted_rate) {
        this.discounted_rate = discounted_rate;
    }

    /**
     * Lower-case aliases of getDiscount_state/setDiscount_state.
     */
    public String getdiscount_state() {
        return discount_state;
    }

    public void setdiscount_state(String discount_state) {
        this.discount_state = discount_state;
    }

    public int getDi_key() {
        return di_key;
    }

    public void setDi_key(int di_key) {
        this.di_key = di_key;
    }

    public int getDid_u_key() {
        return did_u_key;
    }

    public void setDid_u_key(int did_u_key) {
        this.did_u_key = did_u_key;
    }


    public String getU_item_code() {
        return u_item_code;
    }

    public void setU_item_code(String u_item_code) {
        this.u_item_code = u_item_code;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public double getRate_p_unit() {
        return rate_p_unit;
    }

    public void setRate_p_unit(double rate_p_unit) {
        this.rate_p_unit = rate_p_unit;
    }

    public double getItem_total() {
        return item_total;
    }

    public void setItem_total(double item_total) {
        this.item_total = item_total;
    }

    public int getUnit_key() {
        return unit_key;
    }

    public void setUnit_key(int unit_key) {
        this.unit_key = unit_key;
    }


    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }


    public int getLastIndex() {
        return lastIndex;
    }

    public void setLastIndex(int lastIndex) {
        this.lastIndex = lastIndex;
    }


    /**
     * Aliases of getBase_unit/setBase_unit.
     */
    public String getItem_base_unit() {
        return base_unit;
    }

    public void setItem_base_unit(String base_unit) {
        this.base_unit = base_unit;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Aliases of getGst_percentage, setGst_percentage, getGst_value and setGst_value.
     */
    public double getGstPercentage() {
        return gst_percentage;
    }

    public void setGstPercentage(double gst_percentage) {
        this.gst_percentage = gst_percentage;
    }

    public String getGstvalue() {
        return gst_value;
    }

    public void setGstValue(String gst_value) {
        this.gst_value = gst_value;
    }


    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }


    public String getImageUrl() {
        return imageUrl;
    }

}
