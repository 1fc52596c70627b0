/*
 * Room entity for rows of nstore_cheque_data. Each row holds a cheque's number, date, amount, bank
 * details, payee, account, status, image name and a sync flag, and points to another record
 * through inv_ref_key. Every field starts at "" or 0, so an object saved without setting a field
 * writes an empty or zero value rather than null. The getters and setters each only read or write
 * a single field.
 */
package com.priromex.nstore.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "nstore_cheque_data")
public class ChequeData {


    /**
     * Primary key without autoGenerate, so the caller must set a distinct id. Two objects saved at
     * the default 0 would share one key.
     */
    @ColumnInfo(name = "chq_id")
    @PrimaryKey
    int chq_id = 0;

    @ColumnInfo(name = "inv_ref_key")
    int inv_ref_key = 0;

    @ColumnInfo(name = "chq_num")
    String chq_num = "";

    /**
     * Kept as free text; no date format is checked here.
     */
    @ColumnInfo(name = "chq_date")
    String chq_date = "";

    @ColumnInfo(name = "chq_amount")
    double chq_amount = 0;

    @ColumnInfo(name = "bank_name")
    String bank_name = "";

    @ColumnInfo(name = "bank_branch")
    String bank_branch = "";

    @ColumnInfo(name = "payee_name")
    String payee_name = "";

    @ColumnInfo(name = "acc_no")
    String acc_no = "";

    @ColumnInfo(name = "status")
    String status = "";

    @ColumnInfo(name = "image_name")
    String image_name = "";

    /**
     * Integer flag, 0 on new objects. This class only stores the value and gives it no meaning.
     */
    @ColumnInfo(name = "is_synced_to_server")
    int is_synced_to_server = 0;


    /*constructor*/

    public ChequeData() {
    }

    public int getChq_id() {
        return chq_id;
    }

    public void setChq_id(int chq_id) {
        this.chq_id = chq_id;
    }

    public int getInv_ref_key() {
        return inv_ref_key;
    }

    /**
     * Writes the same field as setInv_ref_key further down; both spellings set inv_ref_key.
     */
    public void setinv_ref_key(int inv_ref_key) {
        this.inv_ref_key = inv_ref_key;
    }

    public String getChq_num() {
        return chq_num;
    }

    public void setChq_num(String chq_num) {
        this.chq_num = chq_num;
    }

    public String getChq_date() {
        return chq_date;
    }

    public void setChq_date(String chq_date) {
        this.chq_date = chq_date;
    }

    public double getChq_amount() {
        return chq_amount;
    }

    public void setChq_amount(double chq_amount) {
        this.chq_amount = chq_amount;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBank_branch() {
        return bank_branch;
    }

    public void setBank_branch(String bank_branch) {
        this.bank_branch = bank_branch;
    }

    public String getPayee_name() {
        return payee_name;
    }

    public void setPayee_name(String payee_name) {
        this.payee_name = payee_name;
    }

    public String getAcc_no() {
        return acc_no;
    }

    public void setAcc_no(String acc_no) {
        this.acc_no = acc_no;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    /**
     * getImageName/setImageName and getImage_name/setImage_name all read and write image_name.
     */
    public String getImageName() {
        return image_name;
    }

    public void setImageName(String image_name) {
        this.image_name = image_name;
    }

    public void setInv_ref_key(int inv_ref_key) {
        this.inv_ref_key = inv_ref_key;
    }

    public String getImage_name() {
        return image_name;
    }

    public void setImage_name(String image_name) {
        this.image_name = image_name;
    }

    public int getIs_synced_to_server() {
        return is_synced_to_server;
    }

    public void setIs_synced_to_server(int is_synced_to_server) {
        this.is_synced_to_server = is_synced_to_server;
    }
}
