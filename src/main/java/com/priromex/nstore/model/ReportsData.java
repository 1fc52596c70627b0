/*
 * Query-result holder, not a Room table: Room fills inv_date from a result column named nv_date,
 * and amount as a boxed Float that can be null.
 */
package com.priromex.nstore.model;

import android.arch.persistence.room.ColumnInfo;

public class ReportsData {


    @ColumnInfo(name = "nv_date")
    private String inv_date;

    @ColumnInfo(name = "amount")
    private Float amount;

    public Float getAmount() {
        return amount;
    }

    public void setAmount(Float amount) {
        this.amount = amount;
    }

    public String getInv_date() {
        return inv_date;
    }

    public void setInv_date(String inv_date) {
        this.inv_date = inv_date;
    }
}
