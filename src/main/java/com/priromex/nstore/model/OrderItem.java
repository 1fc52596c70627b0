/*
 * A mutable data holder for one order line, filled from JSON by Gson and read or changed through
 * plain getters and setters. Each JSON key is bound to a field by @SerializedName, so renaming a
 * Java field is safe but changing an annotation string breaks the mapping. Two fields, imgUrl and
 * enteredvalue, carry no annotations and are set only through their setters. No method depends on
 * another, so there is no required call order, and nothing validates or recomputes any value.
 */
package com.priromex.nstore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderItem {
    /**
     * Gson fills an Object-typed field with whatever shape the JSON holds: a string stays a
     * String, a number becomes a Double, an object becomes a map, and JSON null or a missing key
     * leaves null. Callers must check the runtime type before casting.
     */
    @SerializedName("approx_del_date")
    @Expose
    private Object approxDelDate;
    /**
     * Integer fields like this one accept whole JSON numbers only. A value of 9 or 9.0 parses to
     * 9, but 9.5 makes Gson throw JsonSyntaxException and aborts the whole parse, not just this
     * field.
     */
    @SerializedName("cgst_percent")
    @Expose
    private Integer cgstPercent;
    /**
     * A missing key leaves this boxed Integer null rather than 0. Code that unboxes it in
     * arithmetic throws NullPointerException for such rows.
     */
    @SerializedName("cgst_value")
    @Expose
    private Integer cgstValue;
    @SerializedName("cus_item_code")
    @Expose
    private String cusItemCode;
    @SerializedName("delivered_qty")
    @Expose
    private Integer deliveredQty;
    @SerializedName("display_name")
    @Expose
    private Object displayName;
    @SerializedName("free_or_billable")
    @Expose
    private String freeOrBillable;
    @SerializedName("fro_key")
    @Expose
    private Integer froKey;
    @SerializedName("grossvalue")
    @Expose
    private Integer grossvalue;
    /**
     * This percentage and gst_value are Doubles, so they keep fractions that the Integer cgst,
     * sgst, igst and ugst fields would reject. A payload mixing fractional values across both
     * kinds parses only into these Double fields.
     */
    @SerializedName("gst_percentage")
    @Expose
    private Double gstPercentage;
    @SerializedName("gst_tax_total")
    @Expose
    private Integer gstTaxTotal;
    @SerializedName("gst_value")
    @Expose
    private Double gstValue;
    @SerializedName("igst_percent")
    @Expose
    private Integer igstPercent;
    @SerializedName("igst_value")
    @Expose
    private Integer igstValue;
    /**
     * This total is a Double and keeps fractions, unlike grossvalue and gst_tax_total, which are
     * Integers.
     */
    @SerializedName("item_total_new")
    @Expose
    private Double itemTotalNew;
    @SerializedName("item_from")
    @Expose
    private String itemFrom;
    @SerializedName("mfgr_key")
    @Expose
    private Integer mfgrKey;
    @SerializedName("mi_key")
    @Expose
    private Integer miKey;
    @SerializedName("mi_tax_key_ref")
    @Expose
    private Integer miTaxKeyRef;
    @SerializedName("mode_of_pack")
    @Expose
    private Object modeOfPack;
    @SerializedName("parent_key")
    @Expose
    private Integer parentKey;
    @SerializedName("pp_det_key_ref")
    @Expose
    private Integer ppDetKeyRef;
    @SerializedName("pp_key_ref")
    @Expose
    private Integer ppKeyRef;
    @SerializedName("product_code")
    @Expose
    private String productCode;
    @SerializedName("product_desc")
    @Expose
    private String productDesc;
    @SerializedName("product_name")
    @Expose
    private String productName;
    @SerializedName("rate")
    @Expose
    private Double rate;
    @SerializedName("sales_type")
    @Expose
    private String salesType;
    @SerializedName("sgst_percent")
    @Expose
    private Integer sgstPercent;
    @SerializedName("sgst_value")
    @Expose
    private Integer sgstValue;
    @SerializedName("so_balance_qty")
    @Expose
    private Integer soBalanceQty;
    @SerializedName("so_item_discount_per")
    @Expose
    private Double soItemDiscountPer;
    @SerializedName("so_item_discounted_rate")
    @Expose
    private Double soItemDiscountedRate;
    @SerializedName("so_item_key")
    @Expose
    private Integer soItemKey;
    /**
     * Quantities are boxed Integers, and none is checked against another. Nothing here forces
     * so_item_qty to equal the supplied, balance or short-closed quantities added up.
     */
    @SerializedName("so_item_qty")
    @Expose
    private Integer soItemQty;
    @SerializedName("so_item_remarks")
    @Expose
    private String soItemRemarks;
    @SerializedName("so_item_status")
    @Expose
    private String soItemStatus;
    @SerializedName("so_item_unit_rate_in_po")
    @Expose
    private Double soItemUnitRateInPo;
    @SerializedName("so_item_uom")
    @Expose
    private Object soItemUom;
    /**
     * Although it holds an item value, this field is typed Object. A JSON number such as 150
     * arrives as the Double 150.0, not as an Integer, so casting it to Integer throws
     * ClassCastException.
     */
    @SerializedName("so_item_value")
    @Expose
    private Object soItemValue;
    @SerializedName("so_key_ref")
    @Expose
    private Integer soKeyRef;
    @SerializedName("so_priority_qty")
    @Expose
    private Integer soPriorityQty;
    @SerializedName("so_priority_rad")
    @Expose
    private Integer soPriorityRad;
    @SerializedName("so_priority_status")
    @Expose
    private String soPriorityStatus;
    @SerializedName("so_supplied_qty")
    @Expose
    private Integer soSuppliedQty;
    @SerializedName("so_short_closed_qty")
    @Expose
    private Integer soShortClosedQty;
    @SerializedName("ugst_percent")
    @Expose
    private Integer ugstPercent;
    @SerializedName("ugst_value")
    @Expose
    private Integer ugstValue;

    private String imgUrl;
    private int enteredvalue;

    /**
     * Returns the primitive directly, so unlike the Integer getters it never yields null.
     */
    public int getEnteredvalue() {
        return enteredvalue;
    }

    public void setEnteredvalue(int enteredvalue) {
        this.enteredvalue = enteredvalue;
    }

    /**
     * Like every Integer getter here, this returns the stored reference unchanged and may return
     * null when the JSON lacked the key.
     */
    public Integer getSoKeyRef() {
        return soKeyRef;
    }

    public void setSoKeyRef(Integer soKeyRef) {
        this.soKeyRef = soKeyRef;
    }
    public Integer getSoItemKey() {
        return soItemKey;
    }

    public void setSoItemKey(Integer soItemKey) {
        this.soItemKey = soItemKey;
    }

    public String getSoItemStatus() {
        return soItemStatus;
    }

    public void setSoItemStatus(String soItemStatus) {
        this.soItemStatus = soItemStatus;
    }

    public Integer getMfgrKey() {
        return mfgrKey;
    }

    public void setMfgrKey(Integer mfgrKey) {
        this.mfgrKey = mfgrKey;
    }

    public Integer getMiKey() {
        return miKey;
    }

    public void setMiKey(Integer miKey) {
        this.miKey = miKey;
    }

    public Integer getMiTaxKeyRef() {
        return miTaxKeyRef;
    }

    public void setMiTaxKeyRef(Integer miTaxKeyRef) {
        this.miTaxKeyRef = miTaxKeyRef;
    }

    public String getCusItemCode() {
        return cusItemCode;
    }

    public void setCusItemCode(String cusItemCode) {
        this.cusItemCode = cusItemCode;
    }

    /**
     * Returns the raw Object Gson produced, such as a String, a Double or a map, or null. Callers
     * decide how to interpret it.
     */
    public Object getSoItemUom() {
        return soItemUom;
    }

    /**
     * Accepts any Object without checking. A value set here is serialized by Gson according to its
     * runtime type, so a map becomes a JSON object.
     */
    public void setSoItemUom(Object soItemUom) {
        this.soItemUom = soItemUom;
    }

    public String getFreeOrBillable() {
        return freeOrBillable;
    }

    public void setFreeOrBillable(String freeOrBillable) {
        this.freeOrBillable = freeOrBillable;
    }

    public Integer getSoItemQty() {
        return soItemQty;
    }

    /**
     * Stores the value as given, with no range check. Negative or null quantities are kept as they
     * are.
     */
    public void setSoItemQty(Integer soItemQty) {
        this.soItemQty = soItemQty;
    }

    public Integer getSoPriorityQty() {
        return soPriorityQty;
    }

    public void setSoPriorityQty(Integer soPriorityQty) {
        this.soPriorityQty = soPriorityQty;
    }

    public String getSoPriorityStatus() {
        return soPriorityStatus;
    }

    public void setSoPriorityStatus(String soPriorityStatus) {
        this.soPriorityStatus = soPriorityStatus;
    }

    public Integer getSoSuppliedQty() {
        return soSuppliedQty;
    }

    public void setSoSuppliedQty(Integer soSuppliedQty) {
        this.soSuppliedQty = soSuppliedQty;
    }

    public Integer getSoBalanceQty() {
        return soBalanceQty;
    }

    public void setSoBalanceQty(Integer soBalanceQty) {
        this.soBalanceQty = soBalanceQty;
    }

    /**
     * A null stored here comes back as null. Unboxing the Double result in a price calculation
     * then throws NullPointerException.
     */
    public Double getSoItemUnitRateInPo() {
        return soItemUnitRateInPo;
    }

    public void setSoItemUnitRateInPo(Double soItemUnitRateInPo) {
        this.soItemUnitRateInPo = soItemUnitRateInPo;
    }

    public Double getSoItemDiscountPer() {
        return soItemDiscountPer;
    }

    public void setSoItemDiscountPer(Double soItemDiscountPer) {
        this.soItemDiscountPer = soItemDiscountPer;
    }

    public Double getSoItemDiscountedRate() {
        return soItemDiscountedRate;
    }

    public void setSoItemDiscountedRate(Double soItemDiscountedRate) {
        this.soItemDiscountedRate = soItemDiscountedRate;
    }

    public Integer getSoPriorityRad() {
        return soPriorityRad;
    }

    public void setSoPriorityRad(Integer soPriorityRad) {
        this.soPriorityRad = soPriorityRad;
    }

    /**
     * Returns the Object stored by Gson or by setSoItemValue. For parsed numbers that is a Double,
     * as in the field example.
     */
    public Object getSoItemValue() {
        return soItemValue;
    }

    public void setSoItemValue(Object soItemValue) {
        this.soItemValue = soItemValue;
    }

    public String getSoItemRemarks() {
        return soItemRemarks;
    }

    public void setSoItemRemarks(String soItemRemarks) {
        this.soItemRemarks = soItemRemarks;
    }

    /**
     * The date is kept in whatever form the JSON supplied, usually a String or null. This class
     * does no parsing or formatting of it.
     */
    public Object getApproxDelDate() {
        return approxDelDate;
    }

    public void setApproxDelDate(Object approxDelDate) {
        this.approxDelDate = approxDelDate;
    }

    public Integer getFroKey() {
        return froKey;
    }

    public void setFroKey(Integer froKey) {
        this.froKey = froKey;
    }

    public Integer getPpKeyRef() {
        return ppKeyRef;
    }

    public void setPpKeyRef(Integer ppKeyRef) {
        this.ppKeyRef = ppKeyRef;
    }

    public Integer getPpDetKeyRef() {
        return ppDetKeyRef;
    }

    public void setPpDetKeyRef(Integer ppDetKeyRef) {
        this.ppDetKeyRef = ppDetKeyRef;
    }

    public String getSalesType() {
        return salesType;
    }

    public void setSalesType(String salesType) {
        this.salesType = salesType;
    }

    public Integer getParentKey() {
        return parentKey;
    }

    public void setParentKey(Integer parentKey) {
        this.parentKey = parentKey;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    /**
     * Another untyped field passed through as is. Gson decides its runtime class at parse time.
     */
    public Object getModeOfPack() {
        return modeOfPack;
    }

    public void setModeOfPack(Object modeOfPack) {
        this.modeOfPack = modeOfPack;
    }

    /**
     * The display name is typed Object, not String, so a JSON string must be cast or converted
     * before use as text.
     */
    public Object getDisplayName() {
        return displayName;
    }

    public void setDisplayName(Object displayName) {
        this.displayName = displayName;
    }

    public Integer getDeliveredQty() {
        return deliveredQty;
    }

    public void setDeliveredQty(Integer deliveredQty) {
        this.deliveredQty = deliveredQty;
    }

    public Double getRate() {
        return rate;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    /**
     * grossvalue is an Integer. A fractional gross value in the JSON fails the parse, as described
     * for cgst_percent.
     */
    public Integer getGrossvalue() {
        return grossvalue;
    }

    public void setGrossvalue(Integer grossvalue) {
        this.grossvalue = grossvalue;
    }

    public Double getGstPercentage() {
        return gstPercentage;
    }

    public void setGstPercentage(Double gstPercentage) {
        this.gstPercentage = gstPercentage;
    }

    public Double getGstValue() {
        return gstValue;
    }

    /**
     * Setting this does not update gst_tax_total, item_total_new or any split tax field. Each
     * value is stored independently.
     */
    public void setGstValue(Double gstValue) {
        this.gstValue = gstValue;
    }

    public Integer getIgstPercent() {
        return igstPercent;
    }

    public void setIgstPercent(Integer igstPercent) {
        this.igstPercent = igstPercent;
    }

    public Integer getIgstValue() {
        return igstValue;
    }

    public void setIgstValue(Integer igstValue) {
        this.igstValue = igstValue;
    }

    public Integer getSgstPercent() {
        return sgstPercent;
    }

    public void setSgstPercent(Integer sgstPercent) {
        this.sgstPercent = sgstPercent;
    }

    public Integer getSgstValue() {
        return sgstValue;
    }

    public void setSgstValue(Integer sgstValue) {
        this.sgstValue = sgstValue;
    }

    public Integer getCgstPercent() {
        return cgstPercent;
    }

    public void setCgstPercent(Integer cgstPercent) {
        this.cgstPercent = cgstPercent;
    }

    public Integer getCgstValue() {
        return cgstValue;
    }

    public void setCgstValue(Integer cgstValue) {
        this.cgstValue = cgstValue;
    }

    public Integer getUgstPercent() {
        return ugstPercent;
    }

    public void setUgstPercent(Integer ugstPercent) {
        this.ugstPercent = ugstPercent;
    }

    public Integer getUgstValue() {
        return ugstValue;
    }

    public void setUgstValue(Integer ugstValue) {
        this.ugstValue = ugstValue;
    }

    /**
     * The stored total is not derived from cgst, sgst, igst or ugst values. With cgst_value 9 and
     * sgst_value 9 it still holds whatever the JSON or setter gave, not necessarily 18.
     */
    public Integer getGstTaxTotal() {
        return gstTaxTotal;
    }

    public void setGstTaxTotal(Integer gstTaxTotal) {
        this.gstTaxTotal = gstTaxTotal;
    }

    /**
     * Returns the Double exactly as parsed or set. No rounding is applied here.
     */
    public Double getItemTotalNew() {
        return itemTotalNew;
    }

    public void setItemTotalNew(Double itemTotalNew) {
        this.itemTotalNew = itemTotalNew;
    }

    /**
     * Like the other quantities, this may be null when the key is missing, so guard before
     * subtracting it from so_item_qty.
     */
    public Integer getSoShortClosedQty() {
        return soShortClosedQty;
    }

    public void setSoShortClosedQty(Integer soShortClosedQty) {
        this.soShortClosedQty = soShortClosedQty;
    }

    public String getItemFrom() {
        return itemFrom;
    }

    public void setItemFrom(String itemFrom) {
        this.itemFrom = itemFrom;
    }

    /**
     * Returns null until setImgUrl is called, unless Gson filled the field from a JSON key named
     * imgUrl.
     */
    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * Stores the string unchanged, with no format check, so an empty string or null is kept as
     * given.
     */
    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
