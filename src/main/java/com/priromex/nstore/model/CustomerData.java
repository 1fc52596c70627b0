/*
 * Room entity for nstore_customer_master, one row per customer key, holding the name, email,
 * phone, unit key, loyalty points and a sync flag. Some values have two accessor spellings that
 * share one field.
 */
package com.priromex.nstore.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity(tableName = "nstore_customer_master")
public class CustomerData {

    @ColumnInfo(name = "customerName")
    private String customerName = "";

    /**
     * The column takes the field name, customerkey. It has no default and no autoGenerate, so a
     * new object has key 0 until set.
     */
    @PrimaryKey
    @NonNull
    private int customerkey;


    @ColumnInfo(name = "email")
    private String email = "";

    @ColumnInfo(name = "customerPhone")
    private String customerPhone = "";

    @ColumnInfo(name = "unitKey")
    private int unitKey;

    @ColumnInfo(name = "date")
    @Ignore
    private String date;
    @ColumnInfo(name = "amount")
    @Ignore
    private String amount;

    /**
     * Points are stored as text, default "", so they must be parsed before any sum.
     */
    @ColumnInfo(name = "loyalty_points")
    private String loyalty_points="";

    @ColumnInfo(name = "is_synced_to_server")
    private int is_synced_to_server = 0;

    public CustomerData() {

    }

    public void setCustomerkey(int customerkey) {
        this.customerkey = customerkey;
    }

    public int getUnitKey() {
        return unitKey;
    }

    public void setUnitKey(int unitKey) {
        this.unitKey = unitKey;
    }

    public int getIs_synced_to_server() {
        return is_synced_to_server;
    }

    public void setIs_synced_to_server(int is_synced_to_server) {
        this.is_synced_to_server = is_synced_to_server;
    }


    public String getLoyalty_points() {
        return loyalty_points;
    }

    public void setLoyalty_points(String loyalty_points) {
        this.loyalty_points = loyalty_points;
    }

    /**
     * Aliases of getUnitKey/setUnitKey; both pairs use unitKey.
     */
    public int getUnit_key() {
        return unitKey;
    }

    public void setUnit_key(int unitKey) {
        this.unitKey = unitKey;
    }

    public int getCustomerkey() {
        return customerkey;
    }

    /**
     * Writes the same field as setCustomerkey above.
     */
    public void setCustomerKey(int customerkey) {
        this.customerkey = customerkey;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

}
