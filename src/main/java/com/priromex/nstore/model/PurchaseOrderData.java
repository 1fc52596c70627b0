/*
 * Carries one purchase order header as plain fields, each with a getter and a setter that store
 * and return the value with no checks or conversion.
 */
package com.priromex.nstore.model;

/**
 * A purchase order header, one row of nstore_purchase_order.
 */
public class PurchaseOrderData {

    /**
     * A primitive int, so a new object reads 0 until setId is called, and 0 cannot be told apart
     * from a real id of 0; the same holds for sup_key and unit_key.
     */
    private int id;
    private int sup_key;
    private String sup_name;
    private String sup_code;
    private String po_no;
    /**
     * Kept as text; no date format is parsed or checked, so any string set here is returned
     * unchanged.
     */
    private String po_date;
    private int unit_key;
    /**
     * The created and modified fields are text here, while Order keeps its entered_by and
     * modified_by as Integer keys.
     */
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

    public String getSup_code() {
        return sup_code;
    }

    public void setSup_code(String sup_code) {
        this.sup_code = sup_code;
    }

    public String getPo_no() {
        return po_no;
    }

    public void setPo_no(String po_no) {
        this.po_no = po_no;
    }

    public String getPo_date() {
        return po_date;
    }

    public void setPo_date(String po_date) {
        this.po_date = po_date;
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
