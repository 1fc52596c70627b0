/*
 * Carries one purchase order line as plain fields with a getter and setter each; its only tie to a
 * header is the po_id and po_no values it stores, and nothing here checks that they agree.
 */
package com.priromex.nstore.model;

/**
 * One line of a purchase order, a row of nstore_purchase_order_details; po_id is the id of
 * its PurchaseOrderData. amount is quantity times unit_rate.
 */
public class PurchaseOrderDataDetails {

    /**
     * Starts at 0 until setId is called, as do po_id, quantity and unit_key; unit_rate and amount
     * start at 0.0.
     */
    private int id;
    private int po_id;
    private String po_no;
    private String item_name;
    private String item_code;
    /**
     * An int, so only whole units fit; a quantity such as 2.5 has to be rounded or truncated by
     * the caller before setQuantity.
     */
    private int quantity;
    /**
     * A double, so rates such as 0.1 are not exact: 0.1 times 3 gives 0.30000000000000004, and
     * totals built from these may show such tails unless rounded.
     */
    private double unit_rate;
    /**
     * Stored, not computed: setQuantity and setUnit_rate leave it as it was, so after quantity 4
     * and unit_rate 12.5 the caller must also call setAmount(50.0) for it to match.
     */
    private double amount;
    private int unit_key;
    private String created_by;
    private String created_on;
    private String modified_by;
    private String modified_on;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPo_id() {
        return po_id;
    }

    public void setPo_id(int po_id) {
        this.po_id = po_id;
    }

    public String getPo_no() {
        return po_no;
    }

    public void setPo_no(String po_no) {
        this.po_no = po_no;
    }

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public String getItem_code() {
        return item_code;
    }

    public void setItem_code(String item_code) {
        this.item_code = item_code;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public double getUnit_rate() {
        return unit_rate;
    }

    public void setUnit_rate(double unit_rate) {
        this.unit_rate = unit_rate;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getUnit_key() {
        return unit_key;
    }

    public void setUnit_key(int unit_key) {
        this.unit_key = unit_key;
    }

    public String getCreated_by() {
        return created_by;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    public String getCreated_on() {
        return created_on;
    }

    public void setCreated_on(String created_on) {
        this.created_on = created_on;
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
}
