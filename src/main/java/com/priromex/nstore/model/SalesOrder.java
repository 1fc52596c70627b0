package com.priromex.nstore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for the getSaleOrders reply: the orders come as a list under "sales_order". A reply
 * without that key leaves getSalesOrder() null.
 */
public class SalesOrder {
    @SerializedName("sales_order")
    @Expose
    private List<Order> salesOrder;

    public List<Order> getSalesOrder() {
        return salesOrder;
    }
}
