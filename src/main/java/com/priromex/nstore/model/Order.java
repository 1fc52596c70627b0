/*
 * Holds one sales order exactly as Gson reads it from the getSaleOrders reply, where SalesOrder
 * carries a list of these objects. Gson writes the annotated fields directly by reflection, so the
 * getters and setters take no part in parsing, and a Java field can be renamed without changing
 * its JSON key as long as its @SerializedName stays. Every field is a boxed or reference type, so
 * a key that is missing, or sent as JSON null, leaves the field null rather than zero. Every field
 * carries @Expose, so a Gson built with excludeFieldsWithoutExposeAnnotation reads this class the
 * same way a default Gson does.
 */
package com.priromex.nstore.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for one sales order (a row of nstore_sales_order) with its lines. Every field binds
 * to the JSON key of the same name as its table column, and the lines come under "so_items".
 * Keys and numbers are Integer and amounts Double; a field the app reads from an int column but
 * which may carry text or a fraction in the JSON is an Object, so Gson keeps whatever arrives.
 */
public class Order {
    /**
     * As an Integer, this key accepts a whole number and also a quoted one such as "7", which Gson
     * reads as 7; a fraction such as 7.5 makes Gson throw, and the whole reply fails to parse. The
     * same holds for every Integer field below.
     */
    @SerializedName("so_key")
    @Expose
    private Integer soKey;
    /**
     * Declared Object, so Gson picks the runtime type from the JSON itself: a string becomes
     * String, any number becomes Double (2 arrives as 2.0), true or false becomes Boolean, an
     * object becomes a Map and an array a List. Code reading this or any other Object field has to
     * check the type before casting.
     */
    @SerializedName("so_type")
    @Expose
    private Object soType;
    @SerializedName("external_order_no")
    @Expose
    private String externalOrderNo;
    @SerializedName("external_cus_id")
    @Expose
    private Integer externalCusId;
    @SerializedName("cus_po_type")
    @Expose
    private String cusPoType;
    @SerializedName("pur_odr_no")
    @Expose
    private String purOdrNo;
    /**
     * A date sent as text lands here as a String, but the same key sent as a number lands as a
     * Double, so code treating it as a date has to cope with both.
     */
    @SerializedName("pur_odr_date")
    @Expose
    private Object purOdrDate;
    @SerializedName("pur_oder_rev_ref")
    @Expose
    private Object purOderRevRef;
    @SerializedName("pur_oder_date_rev_ref")
    @Expose
    private Object purOderDateRevRef;
    /**
     * Stored as the server sent it; nothing in this class checks that it matches the soKey of
     * another order in the same reply.
     */
    @SerializedName("parent_so_ref_key")
    @Expose
    private Integer parentSoRefKey;
    @SerializedName("pp_key_ref")
    @Expose
    private Integer ppKeyRef;
    @SerializedName("job_odr_no")
    @Expose
    private Integer jobOdrNo;
    @SerializedName("cus_key")
    @Expose
    private Integer cusKey;
    /**
     * A phone number sent as a bare JSON number, such as 9876543210, still arrives here as the
     * text "9876543210", because Gson reads a number into a String field as its literal digits;
     * true or false would arrive as "true" or "false".
     */
    @SerializedName("cus_phone")
    @Expose
    private String cusPhone;
    @SerializedName("cus_name")
    @Expose
    private String cusName;
    /**
     * Date and time of the order stay as separate strings in whatever format the server uses;
     * nothing here parses or joins them, so comparing two orders by these needs that format known
     * and parsed first.
     */
    @SerializedName("ord_date")
    @Expose
    private String ordDate;
    @SerializedName("ord_time")
    @Expose
    private String ordTime;
    @SerializedName("del_date")
    @Expose
    private String delDate;
    @SerializedName("del_time")
    @Expose
    private String delTime;
    @SerializedName("payment_status")
    @Expose
    private String paymentStatus;
    @SerializedName("payment_date")
    @Expose
    private String paymentDate;
    /**
     * A whole JSON number such as 250 arrives as 250.0, and a quoted number such as "250.50" is
     * accepted as 250.5; any other text makes Gson throw, failing the parse of the whole reply.
     * The same holds for the four tax totals below.
     */
    @SerializedName("payment_amount")
    @Expose
    private Double paymentAmount;
    @SerializedName("payment_mode")
    @Expose
    private String paymentMode;
    @SerializedName("payment_transaction_ref_no")
    @Expose
    private String paymentTransactionRefNo;
    /**
     * The delivery address arrives as six separate keys and the billing address as six more;
     * nothing here copies one to the other when either is empty, so each is only as complete as
     * the reply.
     */
    @SerializedName("del_addr1")
    @Expose
    private String delAddr1;
    @SerializedName("del_addr2")
    @Expose
    private String delAddr2;
    @SerializedName("del_addr3")
    @Expose
    private String delAddr3;
    @SerializedName("del_addr_city")
    @Expose
    private String delAddrCity;
    @SerializedName("del_addr_state")
    @Expose
    private String delAddrState;
    /**
     * Held as text, so a code sent as a JSON number arrives as its digits, for example 560001
     * becomes "560001".
     */
    @SerializedName("del_addr_pincode")
    @Expose
    private String delAddrPincode;
    @SerializedName("billing_addr1")
    @Expose
    private String billingAddr1;
    @SerializedName("billing_addr2")
    @Expose
    private String billingAddr2;
    @SerializedName("billing_addr3")
    @Expose
    private String billingAddr3;
    @SerializedName("billing_addr_city")
    @Expose
    private String billingAddrCity;
    @SerializedName("billing_addr_state")
    @Expose
    private String billingAddrState;
    @SerializedName("billing_addr_pincode")
    @Expose
    private String billingAddrPincode;
    @SerializedName("delivery_type")
    @Expose
    private String deliveryType;
    /**
     * Like every Integer field, this is null when the key is missing, and assigning that null to
     * an int unboxes it and throws a NullPointerException, so test for null first.
     */
    @SerializedName("se_key")
    @Expose
    private Integer seKey;
    @SerializedName("unit_key")
    @Expose
    private Integer unitKey;
    @SerializedName("acyear_key")
    @Expose
    private Integer acyearKey;
    @SerializedName("transporter")
    @Expose
    private Object transporter;
    /**
     * The entered, modified and approved timestamps are kept as the text the server sent, while
     * each matching _by field is an Integer key.
     */
    @SerializedName("entered_on")
    @Expose
    private String enteredOn;
    @SerializedName("entered_by")
    @Expose
    private Integer enteredBy;
    @SerializedName("modified_on")
    @Expose
    private String modifiedOn;
    @SerializedName("modified_by")
    @Expose
    private Integer modifiedBy;
    @SerializedName("approved_on")
    @Expose
    private String approvedOn;
    @SerializedName("approved_by")
    @Expose
    private Integer approvedBy;
    /**
     * Distinct from orderStatus further down: Gson fills each from its own key, so the two can
     * disagree, and nothing here derives one from the other. As an Object, a numeric status such
     * as 1 arrives as the Double 1.0, so comparing it with the Integer 1 through equals gives
     * false.
     */
    @SerializedName("status")
    @Expose
    private Object status;
    @SerializedName("e_code")
    @Expose
    private Object eCode;
    @SerializedName("r_code")
    @Expose
    private Object rCode;
    /**
     * Money values here are Object, so a reply of 250 gives the Double 250.0 while "250" gives the
     * String "250"; Double.parseDouble(value.toString()) reads both as 250.0, whereas a plain cast
     * to Double fails on the String with a ClassCastException.
     */
    @SerializedName("order_basic_value")
    @Expose
    private Object orderBasicValue;
    @SerializedName("order_duty_value")
    @Expose
    private Object orderDutyValue;
    @SerializedName("order_taxes_value")
    @Expose
    private Object orderTaxesValue;
    /**
     * Taken as sent: nothing here adds basic, duty and taxes, so basic 100, duty 0 and taxes 18 do
     * not by themselves make this 118.
     */
    @SerializedName("order_total_value")
    @Expose
    private Object orderTotalValue;
    @SerializedName("advance_amount")
    @Expose
    private Object advanceAmount;
    @SerializedName("odr_lead")
    @Expose
    private Integer odrLead;
    @SerializedName("lead_src")
    @Expose
    private Integer leadSrc;
    @SerializedName("duty_incl_or_excl_in_unitrate")
    @Expose
    private Object dutyInclOrExclInUnitrate;
    @SerializedName("quote_key")
    @Expose
    private Integer quoteKey;
    @SerializedName("proforma_key")
    @Expose
    private Integer proformaKey;
    @SerializedName("doc_ref_no")
    @Expose
    private String docRefNo;
    @SerializedName("remarks")
    @Expose
    private String remarks;
    @SerializedName("cont_person")
    @Expose
    private Object contPerson;
    @SerializedName("email")
    @Expose
    private Object email;
    @SerializedName("dispatched_thru")
    @Expose
    private Object dispatchedThru;
    @SerializedName("vehicle_number")
    @Expose
    private Object vehicleNumber;
    @SerializedName("destination")
    @Expose
    private Object destination;
    @SerializedName("terms_of_delivery")
    @Expose
    private Object termsOfDelivery;
    @SerializedName("terms_of_payment")
    @Expose
    private Object termsOfPayment;
    @SerializedName("discount_applicable")
    @Expose
    private Object discountApplicable;
    /**
     * Not summed from soItems; it holds whatever the reply sent, and may be a Double, a String or
     * null depending on the JSON.
     */
    @SerializedName("total_qty")
    @Expose
    private Object totalQty;
    /**
     * A nested JSON object here lands as a Map keyed by its JSON field names, not as any model
     * class, so its values follow the same String, Double and Boolean rules as the other Object
     * fields.
     */
    @SerializedName("customer")
    @Expose
    private Object customer;
    @SerializedName("cus_alias_key")
    @Expose
    private Integer cusAliasKey;
    @SerializedName("credit_amt")
    @Expose
    private Object creditAmt;
    @SerializedName("po_rec_date")
    @Expose
    private Object poRecDate;
    @SerializedName("cus_po_no")
    @Expose
    private Object cusPoNo;
    @SerializedName("subject")
    @Expose
    private Object subject;
    @SerializedName("industry")
    @Expose
    private Integer industry;
    @SerializedName("region")
    @Expose
    private Object region;
    /**
     * Typed String, unlike status; a number sent in this key arrives as its digits, for example 3
     * as "3".
     */
    @SerializedName("order_status")
    @Expose
    private String orderStatus;
    /**
     * The four tax totals are separate keys; nothing here adds them into orderTaxesValue or checks
     * them against it, and each stays null when its key is absent.
     */
    @SerializedName("igst_total")
    @Expose
    private Double igstTotal;
    @SerializedName("sgst_total")
    @Expose
    private Double sgstTotal;
    @SerializedName("cgst_total")
    @Expose
    private Double cgstTotal;
    @SerializedName("ugst_total")
    @Expose
    private Double ugstTotal;
    /**
     * Gson reads the element type OrderItem from this field's generic declaration and builds a new
     * list, converting each element as an OrderItem. A missing key leaves null while an empty JSON
     * array gives an empty list, so callers must test for null before looping.
     */
    @SerializedName("so_items")
    @Expose
    private List<OrderItem> soItems;

    /**
     * Returns the boxed value unchanged, null included; nothing here defaults a missing key to
     * zero.
     */
    public Integer getSoKey() {
        return soKey;
    }

    /**
     * Setters change only this object in memory; nothing here sends the change to the server or
     * stores it.
     */
    public void setSoKey(Integer soKey) {
        this.soKey = soKey;
    }

    public Object getSoType() {
        return soType;
    }

    /**
     * Accepts any type, so after a call such as setSoType("A") a reader expecting the Double that
     * Gson gives for a number gets a String instead.
     */
    public void setSoType(Object soType) {
        this.soType = soType;
    }

    public String getExternalOrderNo() {
        return externalOrderNo;
    }

    public void setExternalOrderNo(String externalOrderNo) {
        this.externalOrderNo = externalOrderNo;
    }

    public Integer getExternalCusId() {
        return externalCusId;
    }

    public void setExternalCusId(Integer externalCusId) {
        this.externalCusId = externalCusId;
    }

    public String getCusPoType() {
        return cusPoType;
    }

    public void setCusPoType(String cusPoType) {
        this.cusPoType = cusPoType;
    }

    public String getPurOdrNo() {
        return purOdrNo;
    }

    public void setPurOdrNo(String purOdrNo) {
        this.purOdrNo = purOdrNo;
    }

    public Object getPurOdrDate() {
        return purOdrDate;
    }

    public void setPurOdrDate(Object purOdrDate) {
        this.purOdrDate = purOdrDate;
    }

    public Object getPurOderRevRef() {
        return purOderRevRef;
    }

    public void setPurOderRevRef(Object purOderRevRef) {
        this.purOderRevRef = purOderRevRef;
    }

    public Object getPurOderDateRevRef() {
        return purOderDateRevRef;
    }

    public void setPurOderDateRevRef(Object purOderDateRevRef) {
        this.purOderDateRevRef = purOderDateRevRef;
    }

    public Integer getParentSoRefKey() {
        return parentSoRefKey;
    }

    public void setParentSoRefKey(Integer parentSoRefKey) {
        this.parentSoRefKey = parentSoRefKey;
    }

    public Integer getPpKeyRef() {
        return ppKeyRef;
    }

    public void setPpKeyRef(Integer ppKeyRef) {
        this.ppKeyRef = ppKeyRef;
    }

    public Integer getJobOdrNo() {
        return jobOdrNo;
    }

    public void setJobOdrNo(Integer jobOdrNo) {
        this.jobOdrNo = jobOdrNo;
    }

    public Integer getCusKey() {
        return cusKey;
    }

    public void setCusKey(Integer cusKey) {
        this.cusKey = cusKey;
    }

    public String getCusPhone() {
        return cusPhone;
    }

    public void setCusPhone(String cusPhone) {
        this.cusPhone = cusPhone;
    }

    public String getCusName() {
        return cusName;
    }

    public void setCusName(String cusName) {
        this.cusName = cusName;
    }

    public String getOrdDate() {
        return ordDate;
    }

    public void setOrdDate(String ordDate) {
        this.ordDate = ordDate;
    }

    public String getOrdTime() {
        return ordTime;
    }

    public void setOrdTime(String ordTime) {
        this.ordTime = ordTime;
    }

    public String getDelDate() {
        return delDate;
    }

    public void setDelDate(String delDate) {
        this.delDate = delDate;
    }

    public String getDelTime() {
        return delTime;
    }

    public void setDelTime(String delTime) {
        this.delTime = delTime;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    /**
     * May return null; adding it to a double, as in total += getPaymentAmount(), unboxes it and
     * throws a NullPointerException when the key was absent.
     */
    public Double getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(Double paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public String getPaymentTransactionRefNo() {
        return paymentTransactionRefNo;
    }

    public void setPaymentTransactionRefNo(String paymentTransactionRefNo) {
        this.paymentTransactionRefNo = paymentTransactionRefNo;
    }

    public String getDelAddr1() {
        return delAddr1;
    }

    public void setDelAddr1(String delAddr1) {
        this.delAddr1 = delAddr1;
    }

    public String getDelAddr2() {
        return delAddr2;
    }

    public void setDelAddr2(String delAddr2) {
        this.delAddr2 = delAddr2;
    }

    public String getDelAddr3() {
        return delAddr3;
    }

    public void setDelAddr3(String delAddr3) {
        this.delAddr3 = delAddr3;
    }

    public String getDelAddrCity() {
        return delAddrCity;
    }

    public void setDelAddrCity(String delAddrCity) {
        this.delAddrCity = delAddrCity;
    }

    public String getDelAddrState() {
        return delAddrState;
    }

    public void setDelAddrState(String delAddrState) {
        this.delAddrState = delAddrState;
    }

    public String getDelAddrPincode() {
        return delAddrPincode;
    }

    public void setDelAddrPincode(String delAddrPincode) {
        this.delAddrPincode = delAddrPincode;
    }

    public String getBillingAddr1() {
        return billingAddr1;
    }

    public void setBillingAddr1(String billingAddr1) {
        this.billingAddr1 = billingAddr1;
    }

    public String getBillingAddr2() {
        return billingAddr2;
    }

    public void setBillingAddr2(String billingAddr2) {
        this.billingAddr2 = billingAddr2;
    }

    public String getBillingAddr3() {
        return billingAddr3;
    }

    public void setBillingAddr3(String billingAddr3) {
        this.billingAddr3 = billingAddr3;
    }

    public String getBillingAddrCity() {
        return billingAddrCity;
    }

    public void setBillingAddrCity(String billingAddrCity) {
        this.billingAddrCity = billingAddrCity;
    }

    public String getBillingAddrState() {
        return billingAddrState;
    }

    public void setBillingAddrState(String billingAddrState) {
        this.billingAddrState = billingAddrState;
    }

    public String getBillingAddrPincode() {
        return billingAddrPincode;
    }

    public void setBillingAddrPincode(String billingAddrPincode) {
        this.billingAddrPincode = billingAddrPincode;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public Integer getSeKey() {
        return seKey;
    }

    public void setSeKey(Integer seKey) {
        this.seKey = seKey;
    }

    public Integer getUnitKey() {
        return unitKey;
    }

    public void setUnitKey(Integer unitKey) {
        this.unitKey = unitKey;
    }

    public Integer getAcyearKey() {
        return acyearKey;
    }

    public void setAcyearKey(Integer acyearKey) {
        this.acyearKey = acyearKey;
    }

    public Object getTransporter() {
        return transporter;
    }

    public void setTransporter(Object transporter) {
        this.transporter = transporter;
    }

    public String getEnteredOn() {
        return enteredOn;
    }

    public void setEnteredOn(String enteredOn) {
        this.enteredOn = enteredOn;
    }

    public Integer getEnteredBy() {
        return enteredBy;
    }

    public void setEnteredBy(Integer enteredBy) {
        this.enteredBy = enteredBy;
    }

    public String getModifiedOn() {
        return modifiedOn;
    }

    public void setModifiedOn(String modifiedOn) {
        this.modifiedOn = modifiedOn;
    }

    public Integer getModifiedBy() {
        return modifiedBy;
    }

    public void setModifiedBy(Integer modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public String getApprovedOn() {
        return approvedOn;
    }

    public void setApprovedOn(String approvedOn) {
        this.approvedOn = approvedOn;
    }

    public Integer getApprovedBy() {
        return approvedBy;
    }

    public void setApprovedBy(Integer approvedBy) {
        this.approvedBy = approvedBy;
    }

    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    /**
     * The accessors are named ECode and RCode with capitals while the fields are eCode and rCode;
     * Gson goes by the keys e_code and r_code, so neither spelling affects parsing.
     */
    public Object getECode() {
        return eCode;
    }

    public void setECode(Object eCode) {
        this.eCode = eCode;
    }

    public Object getRCode() {
        return rCode;
    }

    public void setRCode(Object rCode) {
        this.rCode = rCode;
    }

    public Object getOrderBasicValue() {
        return orderBasicValue;
    }

    public void setOrderBasicValue(Object orderBasicValue) {
        this.orderBasicValue = orderBasicValue;
    }

    public Object getOrderDutyValue() {
        return orderDutyValue;
    }

    public void setOrderDutyValue(Object orderDutyValue) {
        this.orderDutyValue = orderDutyValue;
    }

    public Object getOrderTaxesValue() {
        return orderTaxesValue;
    }

    public void setOrderTaxesValue(Object orderTaxesValue) {
        this.orderTaxesValue = orderTaxesValue;
    }

    public Object getOrderTotalValue() {
        return orderTotalValue;
    }

    public void setOrderTotalValue(Object orderTotalValue) {
        this.orderTotalValue = orderTotalValue;
    }

    public Object getAdvanceAmount() {
        return advanceAmount;
    }

    public void setAdvanceAmount(Object advanceAmount) {
        this.advanceAmount = advanceAmount;
    }

    public Integer getOdrLead() {
        return odrLead;
    }

    public void setOdrLead(Integer odrLead) {
        this.odrLead = odrLead;
    }

    public Integer getLeadSrc() {
        return leadSrc;
    }

    public void setLeadSrc(Integer leadSrc) {
        this.leadSrc = leadSrc;
    }

    public Object getDutyInclOrExclInUnitrate() {
        return dutyInclOrExclInUnitrate;
    }

    /**
     * Takes any Object, so a later reader that casts to one type gets a ClassCastException if a
     * different type was set here.
     */
    public void setDutyInclOrExclInUnitrate(Object dutyInclOrExclInUnitrate) {
        this.dutyInclOrExclInUnitrate = dutyInclOrExclInUnitrate;
    }

    public Integer getQuoteKey() {
        return quoteKey;
    }

    public void setQuoteKey(Integer quoteKey) {
        this.quoteKey = quoteKey;
    }

    public Integer getProformaKey() {
        return proformaKey;
    }

    public void setProformaKey(Integer proformaKey) {
        this.proformaKey = proformaKey;
    }

    public String getDocRefNo() {
        return docRefNo;
    }

    public void setDocRefNo(String docRefNo) {
        this.docRefNo = docRefNo;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public Object getContPerson() {
        return contPerson;
    }

    public void setContPerson(Object contPerson) {
        this.contPerson = contPerson;
    }

    public Object getEmail() {
        return email;
    }

    public void setEmail(Object email) {
        this.email = email;
    }

    public Object getDispatchedThru() {
        return dispatchedThru;
    }

    public void setDispatchedThru(Object dispatchedThru) {
        this.dispatchedThru = dispatchedThru;
    }

    public Object getVehicleNumber() {
        return vehicleNumber;
    }

    public void setVehicleNumber(Object vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public Object getDestination() {
        return destination;
    }

    public void setDestination(Object destination) {
        this.destination = destination;
    }

    public Object getTermsOfDelivery() {
        return termsOfDelivery;
    }

    public void setTermsOfDelivery(Object termsOfDelivery) {
        this.termsOfDelivery = termsOfDelivery;
    }

    public Object getTermsOfPayment() {
        return termsOfPayment;
    }

    public void setTermsOfPayment(Object termsOfPayment) {
        this.termsOfPayment = termsOfPayment;
    }

    public Object getDiscountApplicable() {
        return discountApplicable;
    }

    public void setDiscountApplicable(Object discountApplicable) {
        this.discountApplicable = discountApplicable;
    }

    public Object getTotalQty() {
        return totalQty;
    }

    public void setTotalQty(Object totalQty) {
        this.totalQty = totalQty;
    }

    /**
     * Returns the Map Gson built for a nested customer object, or whatever else was set; it is
     * never converted into a model class here.
     */
    public Object getCustomer() {
        return customer;
    }

    public void setCustomer(Object customer) {
        this.customer = customer;
    }

    public Integer getCusAliasKey() {
        return cusAliasKey;
    }

    public void setCusAliasKey(Integer cusAliasKey) {
        this.cusAliasKey = cusAliasKey;
    }

    public Object getCreditAmt() {
        return creditAmt;
    }

    public void setCreditAmt(Object creditAmt) {
        this.creditAmt = creditAmt;
    }

    public Object getPoRecDate() {
        return poRecDate;
    }

    public void setPoRecDate(Object poRecDate) {
        this.poRecDate = poRecDate;
    }

    public Object getCusPoNo() {
        return cusPoNo;
    }

    public void setCusPoNo(Object cusPoNo) {
        this.cusPoNo = cusPoNo;
    }

    public Object getSubject() {
        return subject;
    }

    public void setSubject(Object subject) {
        this.subject = subject;
    }

    public Integer getIndustry() {
        return industry;
    }

    public void setIndustry(Integer industry) {
        this.industry = industry;
    }

    public Object getRegion() {
        return region;
    }

    public void setRegion(Object region) {
        this.region = region;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public Double getIgstTotal() {
        return igstTotal;
    }

    public void setIgstTotal(Double igstTotal) {
        this.igstTotal = igstTotal;
    }

    public Double getSgstTotal() {
        return sgstTotal;
    }

    public void setSgstTotal(Double sgstTotal) {
        this.sgstTotal = sgstTotal;
    }

    public Double getCgstTotal() {
        return cgstTotal;
    }

    public void setCgstTotal(Double cgstTotal) {
        this.cgstTotal = cgstTotal;
    }

    public Double getUgstTotal() {
        return ugstTotal;
    }

    public void setUgstTotal(Double ugstTotal) {
        this.ugstTotal = ugstTotal;
    }

    /**
     * Returns the list held in the field, not a copy, so adding or removing through it changes
     * this order's items. There is no setter, so apart from Gson the items change only through
     * this list.
     */
    public List<OrderItem> getSoItems() {
        return soItems;
    }
}
