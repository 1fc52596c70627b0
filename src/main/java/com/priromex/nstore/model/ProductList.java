/*
 * Holds one row of text values: items, purchase price, quantity, names, an outstanding-days value,
 * amount, action, recent purchase, tier, phone numbers, loyalty points and balance. Every field is
 * a String starting as "", so getters never return null unless a caller passes null to a setter.
 * Numeric values arrive and leave as text for the caller to format or parse.
 */
package com.priromex.nstore.model;

public class ProductList {


    /**
     * Items, PurchasePrice and Quantity are capitalised, so their lower-case setter parameters do
     * not shadow them and the setters assign without this.
     */
    private String Items = "";
    private String PurchasePrice = "";
    private String Quantity = "";
    private String names = "";
    /**
     * dos is reached only through getDayOutStanding and setDayOutStanding, not through a getDos
     * pair.
     */
    private String dos = "";
    private String amount = "";
    private String action = "";
    private String recentPurchase = "";
    private String tier = "";
    private String mobileNumber = "";
    /**
     * phone and mobileNumber are separate fields; setting one leaves the other unchanged.
     */
    private String phone = "";
    private String loyaltyPoints = "";
    private String balance = "";

    public String getNames() {
        return names;
    }

    public void setNames(String names) {
        this.names = names;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getRecentPurchase() {
        return recentPurchase;
    }

    public void setRecentPurchase(String recentPurchase) {
        this.recentPurchase = recentPurchase;
    }

    public String getTier() {
        return tier;
    }

    public void setTier(String tier) {
        this.tier = tier;
    }

    public String getLoyaltyPoints() {
        return loyaltyPoints;
    }

    public void setLoyaltyPoints(String loyaltyPoints) {
        this.loyaltyPoints = loyaltyPoints;
    }


    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDayOutStanding() {
        return dos;
    }

    public void setDayOutStanding(String dos) {
        this.dos = dos;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getItems() {
        return Items;
    }

    public void setItems(String items) {
        Items = items;
    }

    public String getPurchasePrice() {
        return PurchasePrice;
    }

    public void setPurchasePrice(String purchasePrice) {
        PurchasePrice = purchasePrice;
    }

    public String getQuantity() {
        return Quantity;
    }

    public void setQuantity(String quantity) {
        Quantity = quantity;
    }
}
