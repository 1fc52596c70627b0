/*
 * Stores user profile, unit details, sync progress and app flags in one private Android
 * SharedPreferences file named nstore_preference, through getter and setter pairs that each read
 * or write one key constant. Every setter opens a fresh Editor, puts one value and calls commit,
 * so each call is its own synchronous disk write and writes are never batched. Each getter reads
 * straight from the store with its own default, so a key that was never written yields null, "",
 * 0, -1, 1, "0", "0-0" or false depending on the method. Several keys are reached through more
 * than one method, sometimes with different defaults or value types, so a value set through one
 * accessor shows up in another. The only state held in the object is the SharedPreferences handle.
 */
package com.priromex.nstore.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

/*
 * This class is used for storing shared preferences data
 * i.e Personal details about user & company
 * */
public class appPreference {
    /**
     * The only instance state. The constructor sets it once and nothing reassigns it, so every
     * accessor in the class reads and writes the same preference file.
     */
    private SharedPreferences mSharedPreferences = null;

    /**
     * Private key strings. The string value is the key written to disk, so changing a value leaves
     * data saved under the old key unreachable. Renaming a constant has no such effect.
     */
    private static final String IS_LOGGED_IN = "is_logged_in";
    private static final String IS_FIRSTTIME_USER = "is_firsttime_user";
    private static final String IS_DB_FILLED = "is_db_filled";
    private static final String IS_CUST_DB_FILLED = "is_cust_db_filled";
    private static final String IS_INVENT_DB_FILLED = "is_invent_db_filled";
    private static final String IS_ENABLE_INVENTORY = "is_enable_inventory";
    private static final String IS_CREDIT_DETAIL_DB_FILLED = "is_credit_detail_db_filled";
    private static final String IS_DELIVERY_ITEM_DB_FILLED = "is_delivery_item_db_filled";
    private static final String IS_DELIVERY_DETAIL_DB_FILLED = "is_delivery_detail_db_filled";
    private static final String IS_RECEIVE_INVOICE_DB_FILLED = "is_receive_invoice_db_filled";
    private static final String IS_RECEIVE_INVOICE_DETAILS_DB_FILLED = "is_receive_invoice_detail_db_filled";
    private static final String IS_SUPPLIER_INVOICE_DETAILS_DB_FILLED = "is_supplier_invoice_detail_db_filled";
    private static final String IS_SUPPLIER_PAYMENT_DETAILS_DB_FILLED = "is_supplier_payment_detail_db_filled";
    private static final String IS_PURCHASE_ORDER_DETAILS_DB_FILLED = "is_purchase_order_details_db_filled";
    private static final String IS_PURCHASE_ORDER_DB_FILLED = "is_purchase_order_db_filled";
    /**
     * The counters under the *_LAST_INDEX_FILLED keys are plain ints. Their getters default to 0,
     * so a counter that was never stored reads the same as one explicitly stored as 0.
     */
    private static final String SUPPLIER_LAST_INDEX_FILLED = "supplier_last_index_filled";
    private static final String PURCHASE_ORDER_LAST_INDEX_FILLED = "payment_order_last_index_filled";
    private static final String PURCHASE_ORDER_DETAILS_LAST_INDEX_FILLED = "payment_order_details_last_index_filled";
    private static final String SUPPLIER_PAYMENT_LAST_INDEX_FILLED = "supplier_payment_last_index_filled";
    private static final String DELIVERY_ITEM_LAST_INDEX_FILLED = "delivery_item_last_index_filled";
    private static final String DELIVERY_DETAILS_LAST_INDEX_FILLED = "delivery_details_last_index_filled";
    private static final String RECEIVE_INVOICE_LAST_INDEX_FILLED = "receive_invoice_last_index_filled";
    private static final String RECEIVE_INVOICE_DETAILS_LAST_INDEX_FILLED = "receive_invoice_details_last_index_filled";
    private static final String INVENT_LAST_INDEX_FILLED = "invent_last_index_filled";
    private static final String CREDIT_LAST_INDEX_FILLED = "credit_last_index_filled";
    /**
     * This stored key is read as a boolean by isSalesOrderDetailsDbFilled and as an int by
     * getOrdersLastItemFilled. SharedPreferences throws ClassCastException when the stored type
     * differs from the requested one, so only one of the two readers works at any time, depending
     * on which setter wrote last.
     */
    private static final String ORDERS_LAST_INDEX_FILLED = "order_last_id";
    private static final String IS_FILLED_CUSTOM_DETAIL = "is_filled_custom_detail";
    private static final String IS_FILLED_INVENT_DETAIL = "is_filled_invent_detail";
    private static final String IS_FILLED_DELIVERY_ITEM_DETAIL = "is_filled_delivery_item_detail";
    private static final String IS_FILLED_DELIVERY_DETAIL_DETAIL = "is_filled_delivery_detail_detail";
    private static final String IS_FILLED_PURCHASE_ORDER = "is_filled_purchase_order";
    private static final String IS_FILLED_PURCHASE_ORDER_DETAILS = "is_filled_purchase_order_details";
    private static final String IS_FILLED_RECEIVE_INVOICE_DETAIL = "is_filled_receive_invoice_detail";
    private static final String IS_FILLED_PRODUCTS = "is_filled_products";
    private static final String IS_BARSCAN_ENABLED = "is_barscan_enabled";
    private static final String IS_DO_NOT_APPLY = "is_do_not_apply";
    private static final String BASE_URL = "baseurl";
    private static final String IS_FILLED_RECEIVE_INVOICE_DETAILS_DETAILS = "is_filled_receive_invoice_details_details";
    private static final String DB_FILLED_TIME = "db_filled_time";
    private static final String LAST_MODIFICATION_DATE = "modification_date";
    /**
     * Five accessor pairs share this key: getDid_u_Key, getNewREceiveInvoice, getNewRI_Items and
     * getNewDeliveryInvoice read it as an int, and getNEwDI_Items reads it as a String. Whichever
     * setter ran last decides the value, and the type, that every one of them sees.
     */
    private static final String LAST_INDEX_INVOICE = "last_index_invoice";
    private static final String LAST_INDEX_BILL = "last_index_bill";
    private static final String LAST_MATERIAL_ITEM = "last_material_item";
    private static final String LAST_INDEX_FILLED = "last_index_filled";
    private static final String LAST_BILL_NUMBER = "last_bill_number";
    private static final String CUST_LAST_INDEX_FILLED = "cust_last_index_filled";
    /**
     * These four keys hold identifiers reached only through the accessors below. The string keys
     * default to null and the int keys default to -1 when nothing has been stored.
     */
    private static final String LOG_USER_KEY = "user_key";
    private static final String LOG_UNIT_KEY = "unit_key";
    private static final String LOG_DI_KEY = "di_key";
    private static final String LOG_CREDIT_ID = "credit_id";

    /**
     * IS_OFFLINE and IS_ONLINE are separate booleans. Nothing in this class keeps them opposite,
     * so both can read true or both false at once.
     */
    private static final String IS_OFFLINE = "is_offline";
    private static final String IS_ONLINE = "is_online";
    private static final String OFFER_DISCOUNT = "offer_discount";
    private static final String OFFER_DISCOUNT_VALUE = "offer_discount_value";
    private static final String OFFER_VALIDITT = "offer_validitt";


    /**
     * Public key strings, so other classes can name the same keys. Inside this class the values
     * behind them are still read and written only through the typed accessors.
     */
    public static final String LOG_USER_CATEGORY = "user_category";
    public static final String LOG_LOGIN_NAME = "login_name";
    public static final String LOG_PASSWD = "passwd";
    public static final String LOG_STATUS = "status";
    public static final String LOG_SESSION_ID = "session_id";
    public static final String LOG_USER_TYPE = "user_type";
    public static final String LOG_ROLE = "role";
    public static final String LOG_FIRST_NAME = "first_name";
    public static final String LOG_LAST_NAME = "last_name";
    public static final String LOG_MIDDLE_NAME = "middle_name";
    public static final String LOG_SEX = "sex";
    public static final String LOG_DOB = "dob";
    /**
     * LOG_ADDRESS backs both getAddress, which defaults to null, and getUnitAddress, which
     * defaults to "". A write through either setter changes what both getters return.
     */
    public static final String LOG_ADDRESS = "address";
    public static final String LOG_ADDRESS1 = "address1";
    public static final String LOG_ADDRESS2 = "address2";
    public static final String LOG_ADDRESS3 = "address3";
    public static final String LOG_IMAGE_PATH = "image_path";
    public static final String LOG_CITY = "city";
    public static final String LOG_STATE = "state";
    public static final String LOG_PHONE = "phone";
    public static final String LOG_IMEI_NO = "imei_no";
    public static final String LOG_MPIN = "mpin";
    public static final String LOG_AADHAR_NO = "aadhaar_no";
    public static final String LOG_PIN = "pin";
    public static final String LOG_FAX = "fax";
    /**
     * LOG_EMAIL backs both getEmail, which defaults to null, and getUnitEmail, which defaults to
     * "". It is a different key from LOG_STORE_EMAIL.
     */
    public static final String LOG_EMAIL = "email";
    public static final String LOG_START_DATE = "start_date";
    public static final String LOG_EXP_DATE = "exp_date";
    public static final String LOG_PASSWDCHGFLG = "passwdchgflg";
    public static final String LOG_IP_FORMAT = "ip_format";
    public static final String LOG_IP_CHECK = "ip_check";
    public static final String LOG_DESIGNATION = "designation";
    public static final String LOG_EMAIL_SIGNATURE = "email_signature";

    /**
     * Read and written as an int by getStoredStatus and setStoredStatus. Writing a String under
     * this key through some other path would make those accessors throw ClassCastException.
     */
    public static final String LOG_STORE_STATUS = "store_status";

    public static final String LOG_UNIT_NAME = "unit_name";

    public static final String LOG_STORE_EMAIL = "store_email";
    public static final String LOG_STORE_PHONE = "store_phone";
    public static final String LOG_STORE_GST = "store_gst";

    /**
     * "phone_no" is its own key, separate from "phone" under LOG_PHONE and "store_phone" under
     * LOG_STORE_PHONE. The three phone values are stored independently.
     */
    public static final String LOG_PHONE_NO = "phone_no";
    /**
     * LOG_GST_NO and LOG_GST_NUMBER hold the same string "gst_no", so they name one stored value.
     * getGSTNumber and setGSTNumber therefore act on whatever sits under LOG_GST_NO. LOG_STORE_GST
     * is a separate key.
     */
    public static final String LOG_GST_NO = "gst_no";
    private static final String LOG_GST_NUMBER = "gst_no";
    /**
     * Public key for a customer name. No accessor in this class reads or writes it.
     */
    public static final String LOG_CUST_NAME = "cus_name";

    /**
     * The context is used only to open the file and is not kept. Android caches SharedPreferences
     * by name within a process, so several appPreference objects share one backing instance and
     * see each other's committed writes at once. MODE_PRIVATE limits the file to this app's user
     * ID.
     */
    public appPreference(Context context) {
        mSharedPreferences = context.getSharedPreferences("nstore_preference", Context.MODE_PRIVATE);
    }

    /**
     * Returns null until setUserKey has stored a value, so callers must check for null before
     * using the key.
     */
    public String getUserKey() {
        String strMpin = mSharedPreferences.getString(LOG_USER_KEY, null);
        return strMpin;
    }

    public void setUserKey(String userKey) {
        // commit writes to disk synchronously and returns a boolean, which is discarded here, so a
        // failed write is not reported to the caller. When called on the main thread it blocks
        // until the disk write finishes. putString with null removes the key, so setUserKey(null)
        // makes getUserKey return its default of null again.
        Editor editor = mSharedPreferences.edit();
        editor.putString(LOG_USER_KEY, userKey);
        editor.commit();
    }

    /**
     * Behaves like getUserKey: null when nothing is stored under "unit_key".
     */
    public String getUnitKey() {
        String strMpin = mSharedPreferences.getString(LOG_UNIT_KEY, null);
        return strMpin;
    }

    public void setUnitKey(String unitKey) {
        Editor editor = mSharedPreferences.edit();
        editor.putString(LOG_UNIT_KEY, unitKey);
        editor.commit();
    }

    /**
     * Defaults to "" rather than null, so callers can concatenate or display the result without a
     * null check. The key is the shared "gst_no" described at LOG_GST_NO.
     */
    public String getGSTNumber() {
        String gst_no = mSharedPreferences.getString(LOG_GST_NUMBER, "");
        return gst_no;
    }

    public void setGSTNumber(String gst_no) {
        Editor editor = mSharedPreferences.edit();
        editor.putString(LOG_GST_NUMBER, gst_no);
        editor.commit();
    }
    /**
     * Reads the same "email" key as getEmail but defaults to "". For example, with nothing stored,
     * getUnitEmail returns "" and getEmail returns null. After setUnitEmail("x"), both return "x".
     */
    public String getUnitEmail() {
        String em = mSharedPreferences.getString(LOG_EMAIL, "");
        return em;
    }

    public void setUnitEmail(String em) {
        Editor editor = mSharedPreferences.edit();
        editor.putString(LOG_EMAIL, em);
        editor.commit();
    }
    /**
     * Shares the "address" key with getAddress. Unset, this returns "" while getAddress returns
     * null.
     */
    public String getUnitAddress() {
        String address = mSharedPreferences.getString(LOG_ADDRESS, "");
        return address;
    }

    public void setUnitAddress(String address) {
        Editor editor = mSharedPreferences.edit();
        editor.putString(LOG_ADDRESS, address);
        editor.commit();
    }

    /**
     * Reads "phone_no", not the "phone" key used by getPhone, so setPhone does not change the
     * value returned here.
     */
    public String getUnitPhone() {
        String phone = mSharedPreferences.getString(LOG_PHONE_NO, "");
        return phone;
    }

    public void setUnitPhone(String phone) {
        Editor editor = mSharedPreferences.edit();
        editor.putString(LOG_PHONE_NO, phone);
        editor.commit();
    }

    /**
     * Stores an int under "di_key". getDiKey returns -1 when nothing is stored, so a caller that
     * stores -1 itself cannot tell that apart from "never set".
     */
    public void setDi_Key(int di_key) {
        Editor editor = mSharedPreferences.edit();
        editor.putInt(LOG_DI_KEY, di_key);
        editor.commit();
    }

    /**
     * Defaults to -1 when no credit id has been committed. Like getDiKey, -1 doubles as the
     * "absent" marker.
     */
    public int getCreditId() {
        int strMpin = mSharedPreferences.getInt(LOG_CREDIT_ID, -1);
        return strMpin;
    }

    public void setCreditId(int creditId) {
        Editor editor = mSharedPreferences.edit();
        editor.putInt(LOG_CREDIT_ID, creditId);
        editor.commit();
    }

    /**
     * Reads the int that setDi_Key wrote. The getter and setter names differ in form but use the
     * same LOG_DI_KEY constant.
     */
    public int getDiKey() {
        int strMpin = mSharedPreferences.getInt(LOG_DI_KEY, -1);
        return strMpin;
    }

    /**
     * Reads the shared LAST_INDEX_INVOICE key with default 0, while getNewREceiveInvoice,
     * getNewRI_Items and getNewDeliveryInvoice read the same key with default -1. On an empty
     * store this returns 0 and they return -1. After any of their setters stores 7, all four
     * return 7.
     */
    public int getDid_u_Key() {
        int strMpin = mSharedPreferences.getInt(LAST_INDEX_INVOICE, 0);
        return strMpin;
    }

    /**
     * Writes the shared LAST_INDEX_INVOICE int, so the value also shows up in the other int
     * readers of that key. After this call, getNEwDI_Items throws ClassCastException because it
     * reads the key as a String.
     */
    public void setDid_u_Key(int di_key) {
        Editor editor = mSharedPreferences.edit();
        editor.putInt(LAST_INDEX_INVOICE, di_key);
        editor.commit();
    }

    /**
     * One of the few profile getters that defaults to "" instead of null. The value is whatever
     * the caller last stored, with no trimming or checks.
     */
    public String getLoginName() {
        String strMpin = mSharedPreferences.getString(LOG_LOGIN_NAME, "");
        return strMpin;
    }

    public void setLoginName(String login_name) {
        Editor editor = mSharedPreferences.edit();
        editor.putString(LOG_LOGIN_NAME, login_name);
        editor.commit();
    }

    /**
     * Defaults to "" and returns the stored string exactly as setPasswd committed it.
     */
    public String getPasswd() {
        String strMpin = mSharedPreferences.getString(LOG_PASSWD, "");
        return strMpin;
    }

    public void setPasswd(String passwd) {
        Editor editor = mSharedPreferences.edit();
        editor.putString(LOG_PASSWD, passwd);
        editor.commit();
    }

    /**
     * Returns null when unset. The String value is kept exactly as given, so callers decide what
     * the status values mean.
     */
    public String getStatus() {
        String strMpin = mSharedPreferences.getString(LOG_STATUS, null);
        return strMpin;
    }

    public void setStatus(String status) {
        Editor editor = mSharedPreferences.edit();
        editor.putString(LOG_STATUS, status);
        editor.commit();
    }

    /**
     * null when unset. Stored separately from the value under LOG_USER_CATEGORY.
     */
    public String getUserType() {
        String strMpin = mSharedPreferences.getString(LOG_USER_TYPE, null);
        return strMpin;
    }

    public void setUserType(String user_type) {
        Editor editor = mSharedPreferences.edit();
        editor.putString(LOG_USER_TYPE, user_type);
        editor.commit();
    }

    /**
     * null when unset. The role string is stored exactly as given.
     */
    public String getRole() {
        String strMpin = mSharedPreferences.getString(LOG_ROLE, null);
        return strMpin;
    }

    public void setRole(String role) {
        Editor editor = mSharedPreferences.edit();
        editor.putString(LOG_ROLE, role);
        editor.commit();
    }

    /**
     * getFirstName, getLastName and getMiddleName each default to null, so a display that joins
     * the parts has to skip or replace the missing ones.
     */
    public String getFirstName() {
        String strMpin = mSharedPreferences.getString(LOG_FIRST_NAME, null);
        return strMpin;
    }

    public void setFirstName(String first_name) {
        Editor editor = mSharedPreferences.edit();
        editor.putString(LOG_FIRST_NAME, first_name);
        editor.commit();
    }

    public String getLastName() {
        String strMpin = mSharedPreferences.getString(LOG_LAST_NAME, null);
        return strMpin;
    }

    public void setLastName(String last_name) {
        Editor editor = mSharedPreferences.edit();
        editor.putString(LOG_LAST_NAME, last_name);
        editor.commit();
    }

    public String getMiddleName() {
        String strMpin = mSharedPreferences.getString(LOG_MIDDLE_NAME, null);
        return strMpin;
    }

    public void setMiddleName(String middle_name) {
        Editor editor = mSharedPreferences.edit();
        editor.putString(LOG_MIDDLE_NAME, middle_name);
        editor.commit();
    }

    /**
     * null when unset. Like the other profile fields, the stored string is returned unchanged.
     */
    public String getSex() {
        String strMpin = mSharedPreferences.getString(LOG_SEX, null);
        return strMpin;
    }

    public void setSex(String sex) {
        Editor editor = mSharedPreferences.edit();
        editor.putString(LOG_SEX, sex);
        editor.commit();
    }

    /**
     * The date of birth is stored and returned as an opaque string. No date parsing or format
     * checking happens here.
     */
    public String getDOB() {
        String strMpin = mSharedPreferences.getString(LOG_DOB, null);
        return strMpin;
    }

    public void setDOB(String dob) {
        Editor editor = mSharedPreferences.edit();
        editor.putString(LOG_DOB, dob);
        editor.commit();
    }

    /**
     * Same key as getUnitAddress, but this returns null when unset.
     */
    public String getAddress() {
        String strMpin = mSharedPreferences.getString(LOG_ADDRESS, null);
        return strMpin;
    }

    public void setAddress(String address) {
        Editor editor = mSharedPreferences.edit();
        editor.putString(LOG_ADDRESS, address);
        editor.commit();
    }

    /**
     * getAddress1, getAddress2 and getAddress3 use keys separate from each other and from
     * LOG_ADDRESS. Each defaults to null.
     */
    public String getAddress1() {
        String strMpin = mSharedPreferences.getString(LOG_ADDRESS1, null);
        return strMpin;
    }

    public void setAddress1(String address1) {
        Editor editor = mSharedPreferences.edit();
        editor.putString(LOG_ADDRESS1, address1);
        editor.commit();
    }

    public String getAddress2() {
        String strMpin = mSharedPreferences.getString(LOG_ADDRESS2, null);
        return strMpin;
    }

    public void setAddress2(String address2) {
        Editor editor = mSharedPreferences.edit();
        editor.putString(LOG_ADDRESS2, address2);
        editor.commit();
    }

    public String getAddress3() {
        String strMpin = mSharedPreferences.getString(LOG_ADDRESS3, null);
        return strMpin;
    }

    public void setAddress3(String address3) {
        Editor editor = mSharedPreferences.edit();
        editor.putString(LOG_ADDRESS3, address3);
        editor.commit();
    }

    /**
     * Unlike most profile getters this defaults to "", so a missing image path reads as an empty
     * path rather than null.
     */
    public String getImagePath() {
        String strMpin = mSharedPreferences.getString(LOG_IMAGE_PATH, "");
        return strMpin;
    }

    public void setImagePath(String image_path) {
        Editor editor = mSharedPreferences.edit();
        editor.putString(LOG_IMAGE_PATH, image_path);
        editor.commit();
    }

    /**
     * getCity and getState default to null and are stored independently of the address keys.
     */
    public String getCity() {
        String strMpin = mSharedPreferences.getString(LOG_CITY, null);
        return strMpin;
    }

    public void setCity(String city) {
        Editor editor = mSharedPreferences.edit();
        editor.putString(LOG_CITY, city);
        editor.commit();
    }

    public String getState() {
        String strMpin = mSharedPreferences.getString(LOG_STATE, null);
        return strMpin;
    }

    public void setState(String state) {
        Editor editor = mSharedPreferences.edit();
        editor.putString(LOG_STATE, state);
        editor.commit();
    }

    /**
     * Reads "phone", which is separate from "phone_no" behind getUnitPhone and "store_phone"
     * behind getStorePhone.
     */
    public String getPhone() {
        String strMpin = mSharedPreferences.getString(LOG_PHONE, null);
        return strMpin;
    }

    public void setPhone(String phone) {
        Editor editor = mSharedPreferences.edit();
        editor.putString(LOG_PHONE, phone);
        editor.commit();
    }

    /**
     * The IMEI is stored as a string, with null meaning it was never stored.
     */
    public String getImeiNumber() {
        String strMpin = mSharedPreferences.getString(LOG_IMEI_NO, null);
        return strMpin;
    }

    public void setImeiNumber(String imei) {
        Editor editor = mSharedPreferences.edit();
        editor.putString(LOG_IMEI_NO, imei);
        editor.commit();
    }

    /**
     * null when unset. The value is returned exactly as setMpin committed it.
     */
    public String getMpin() {
        String strMpin = mSharedPreferences.getString(LOG_MPIN, null);
        return strMpin;
    }

    public void setMpin(String mpin) {
        Editor editor = mSharedPreferences.edit();
        editor.putString(LOG_MPIN, mpin);
        editor.commit();
    }

    /**
     * null when unset. It is stored under the key string held by LOG_AADHAR_NO.
     */
    public String getAadhar() {
        String strMpin = mSharedPreferences.getString(LOG_AADHAR_NO, null);
        return strMpin;
    }

    public void setAadhar(String aadhar) {
        Editor editor = mSharedPreferences.edit();
        editor.putString(LOG_AADHAR_NO, aadhar);
        editor.commit();
    }

    /**
     * Pairs with getpin below, which uses lowercase letters in its name. Both use the LOG_PIN key.
     */
    public void setPin(String pin) {
        Editor editor = mSharedPreferences.edit();
        editor.putString(LOG_PIN, pin);
        editor.commit();
    }

    public String getpin() {
        String strMpin = mSharedPreferences.getString(LOG_PIN, null);
        return strMpin;
    }

    /**
     * null when unset. The value under LOG_FAX is stored as given.
     */
    public String getFax() {
        String strMpin = mSharedPreferences.getString(LOG_FAX, null);
        return strMpin;
    }

    public void setFax(String fax) {
        Editor editor = mSharedPreferences.edit();
        editor.putString(LOG_FAX, fax);
        editor.commit();
    }

    /**
     * Same key as getUnitEmail, but this getter returns null when unset instead of "".
     */
    public String getEmail() {
        String strMpin = mSharedPreferences.getString(LOG_EMAIL, null);
        return strMpin;
    }

    public void setEmail(String email) {
        Editor editor = mSharedPreferences.edit();
        editor.putString(LOG_EMAIL, email);
        editor.commit();
    }

    /**
     * getStartDate and getExpDate keep dates as raw strings. No comparison or parsing happens
     * here, so any expiry check belongs to the caller.
     */
    public String getStartDate() {
        String strMpin = mSharedPreferences.getString(LOG_START_DATE, null);
        return strMpin;
    }

    public void setStartDate(String start_date) {
        Editor editor = mSharedPreferences.edit();
        editor.putString(LOG_START_DATE, start_date);
        editor.commit();
    }

    public String getExpDate() {
        String strMpin = mSharedPreferences.getString(LOG_EXP_DATE, null);
        return strMpin;
    }

    public void setExpDate(String exp_date) {
        Editor editor = mSharedPreferences.edit();
        editor.putString(LOG_EXP_DATE, exp_date);
        editor.commit();
    }

    /**
     * The flag is kept as a String, not a boolean. Its value is whatever text the caller stored,
     * or null.
     */
    public String getPasswdchgflg() {
        String strMpin = mSharedPreferences.getString(LOG_PASSWDCHGFLG, null);
        return strMpin;
    }

    public void setPasswdchgflg(String passwdchgflg) {
        Editor editor = mSharedPreferences.edit();
        editor.putString(LOG_PASSWDCHGFLG, passwdchgflg);
        editor.commit();
    }

    /**
     * null when unset. It is a separate key from LOG_USER_TYPE and LOG_ROLE.
     */
    public String getUserCategory() {
        String strMpin = mSharedPreferences.getString(LOG_USER_CATEGORY, null);
        return strMpin;
    }

    public void setUserCategory(String userCategory) {
        Editor editor = mSharedPreferences.edit();
        editor.putString(LOG_USER_CATEGORY, userCategory);
        editor.commit();
    }

    /**
     * getIpFormat and getIpCheck store their values as strings that default to null. No checking
     * happens here.
     */
    public String getIpFormat() {
        String strMpin = mSharedPreferences.getString(LOG_IP_FORMAT, null);
        return strMpin;
    }

    public void setIpFormat(String ipFormat) {
        Editor editor = mSharedPreferences.edit();
        editor.putString(LOG_IP_FORMAT, ipFormat);
        editor.commit();
    }

    public String getIpCheck() {
        String strMpin = mSharedPreferences.getString(LOG_IP_CHECK, null);
        return strMpin;
    }

    public void setIpCheck(String ipCheck) {
        Editor editor = mSharedPreferences.edit();
        editor.putString(LOG_IP_CHECK, ipCheck);
        editor.commit();
    }

    public String getDesignation() {
        String strMpin = mSharedPreferences.getString(LOG_DESIGNATION, null);
        return strMpin;
    }

    /**
     * The parameter is named ipCheck, but the value goes under LOG_DESIGNATION, so getDesignation
     * returns it and getIpCheck does not.
     */
    public void setDesignation(String ipCheck) {
        Editor editor = mSharedPreferences.edit();
        editor.putString(LOG_DESIGNATION, ipCheck);
        editor.commit();
    }

    /**
     * null when unset. The signature text is returned exactly as stored.
     */
    public String getEmailSignature() {
        String strMpin = mSharedPreferences.getString(LOG_EMAIL_SIGNATURE, null);
        return strMpin;
    }

    public void setEmailSignature(String emailSignature) {
        Editor editor = mSharedPreferences.edit();
        editor.putString(LOG_EMAIL_SIGNATURE, emailSignature);
        editor.commit();
    }

    /**
     * An int with default 0, so a store status that was never written reads as 0.
     */
    public int getStoredStatus() {
        int storedStatus = mSharedPreferences.getInt(LOG_STORE_STATUS, 0);
        return storedStatus;
    }

    public void setStoredStatus(int storedStatus) {
        Editor editor = mSharedPreferences.edit();
        editor.putInt(LOG_STORE_STATUS, storedStatus);
        editor.commit();
    }

    /**
     * null when unset. It is separate from the unit email, address and phone keys.
     */
    public String getUnitName() {
        String strMpin = mSharedPreferences.getString(LOG_UNIT_NAME, null);
        return strMpin;
    }

    public void setUnitName(String unitName) {
        Editor editor = mSharedPreferences.edit();
        editor.putString(LOG_UNIT_NAME, unitName);
        editor.commit();
    }

    public void setSession(String session) {
        Editor editor = mSharedPreferences.edit();
        editor.putString(LOG_SESSION_ID, session);
        editor.commit();
    }

    /**
     * Pairs with setSession through LOG_SESSION_ID and returns null when no session has been
     * stored.
     */
    public String getSessiom() {
        String session = mSharedPreferences.getString(LOG_SESSION_ID, null);
        return session;
    }

    /**
     * Defaults to false, so a fresh install or cleared data reads as logged out until
     * setIsLoggedIn(true) is committed.
     */
    public boolean isLoggedIn() {
        boolean isLoggedIn = mSharedPreferences.getBoolean(IS_LOGGED_IN, false);
        return isLoggedIn;
    }


    public void setIsLoggedIn(boolean isLoggedIn) {
        Editor editor = mSharedPreferences.edit();
        editor.putBoolean(IS_LOGGED_IN, isLoggedIn);
        editor.commit();
    }


    /**
     * Writes the first-time flag. The getter defaults to false, so this must be set to true
     * explicitly for isFirsttimeUser to report true.
     */
    public void setIsFirsttimeUser(boolean isFirsttimeUser) {
        Editor editor = mSharedPreferences.edit();
        editor.putBoolean(IS_FIRSTTIME_USER, isFirsttimeUser);
        editor.commit();
    }


    /**
     * Returns false when the flag was never written, so an empty store does not read as a
     * first-time user.
     */
    public boolean isFirsttimeUser() {
        boolean isFirsttimeUser = mSharedPreferences.getBoolean(IS_FIRSTTIME_USER, false);
        return isFirsttimeUser;
    }

    /**
     * The parameter is named isFirsttimeUser, but the value goes to IS_ENABLE_INVENTORY and is
     * read back by getEnableInventory.
     */
    public void setIsEnableInventory(boolean isFirsttimeUser) {
        Editor editor = mSharedPreferences.edit();
        editor.putBoolean(IS_ENABLE_INVENTORY, isFirsttimeUser);
        editor.commit();
    }


    /**
     * Defaults to false, so inventory reads as disabled until setIsEnableInventory(true) is
     * committed.
     */
    public boolean getEnableInventory() {
        boolean isEnableInventory = mSharedPreferences.getBoolean(IS_ENABLE_INVENTORY, false);
        return isEnableInventory;
    }
    /**
     * Each *DbFilled getter below reads its own boolean key with default false, so every table
     * reads as not filled until its setter stores true.
     */
    public boolean isCustomerDbFilled() {
        boolean isCustomerDbFilled = mSharedPreferences.getBoolean(IS_CUST_DB_FILLED, false);
        return isCustomerDbFilled;
    }

    public void setIsCustomerDbFilled(boolean isCustomerDbFilled) {
        Editor editor = mSharedPreferences.edit();
        editor.putBoolean(IS_CUST_DB_FILLED, isCustomerDbFilled);
        editor.commit();
    }

    public boolean isInventoryDbFilled() {
        boolean isInvnetoryDbFilled = mSharedPreferences.getBoolean(IS_INVENT_DB_FILLED, false);
        return isInvnetoryDbFilled;
    }

    public void setIsInvnetoryDbFilled(boolean isInvnetoryDbFilled) {
        Editor editor = mSharedPreferences.edit();
        editor.putBoolean(IS_INVENT_DB_FILLED, isInvnetoryDbFilled);
        editor.commit();
    }

    /**
     * One of several getters whose local variable is named isInvnetoryDbFilled. Each reads only
     * the key passed to getBoolean, here the credit-detail key.
     */
    public boolean isCreditDetailDbFilled() {
        boolean isInvnetoryDbFilled = mSharedPreferences.getBoolean(IS_CREDIT_DETAIL_DB_FILLED, false);
        return isInvnetoryDbFilled;
    }

    public void setIsCreditDetailDbFilled(boolean isCreditDetailDbFilled) {
        Editor editor = mSharedPreferences.edit();
        editor.putBoolean(IS_CREDIT_DETAIL_DB_FILLED, isCreditDetailDbFilled);
        editor.commit();
    }

    //deilveryItems
    public boolean isDeliveryItemDbFilled() {
        boolean isInvnetoryDbFilled = mSharedPreferences.getBoolean(IS_DELIVERY_ITEM_DB_FILLED, false);
        return isInvnetoryDbFilled;
    }

    /**
     * The parameter is named isCreditDetailDbFilled, but only the delivery-item key is written.
     * The same parameter name appears in the setters below, and each writes only its own key.
     */
    public void setIsDeliveryItemDbFilled(boolean isCreditDetailDbFilled) {
        Editor editor = mSharedPreferences.edit();
        editor.putBoolean(IS_DELIVERY_ITEM_DB_FILLED, isCreditDetailDbFilled);
        editor.commit();
    }

    //deliveryDetail
    public boolean isDeliveryDetailDbFilled() {
        boolean isInvnetoryDbFilled = mSharedPreferences.getBoolean(IS_DELIVERY_DETAIL_DB_FILLED, false);
        return isInvnetoryDbFilled;
    }

    public void setIsDeliveryDetailDbFilled(boolean isCreditDetailDbFilled) {
        Editor editor = mSharedPreferences.edit();
        editor.putBoolean(IS_DELIVERY_DETAIL_DB_FILLED, isCreditDetailDbFilled);
        editor.commit();
    }

    //ReceiveInvoice
    public boolean isReceiveInvoiceDbFilled() {
        boolean isInvnetoryDbFilled = mSharedPreferences.getBoolean(IS_RECEIVE_INVOICE_DB_FILLED, false);
        return isInvnetoryDbFilled;
    }

    public void setIsReceiveInvoiceDbFilled(boolean isCreditDetailDbFilled) {
        Editor editor = mSharedPreferences.edit();
        editor.putBoolean(IS_RECEIVE_INVOICE_DB_FILLED, isCreditDetailDbFilled);
        editor.commit();
    }

    //ReceiveInvoiceDetails
    public boolean isReceiveInvoiceDetailsDbFilled() {
        boolean isInvnetoryDbFilled = mSharedPreferences.getBoolean(IS_RECEIVE_INVOICE_DETAILS_DB_FILLED, false);
        return isInvnetoryDbFilled;
    }

    public void setIsReceiveInvoiceDetailsDbFilled(boolean isCreditDetailDbFilled) {
        Editor editor = mSharedPreferences.edit();
        editor.putBoolean(IS_RECEIVE_INVOICE_DETAILS_DB_FILLED, isCreditDetailDbFilled);
        editor.commit();
    }
//Supplier InvoiceDetails
    public boolean isSupplierInvoiceDetailsDbFilled() {
        boolean isInvnetoryDbFilled = mSharedPreferences.getBoolean(IS_SUPPLIER_INVOICE_DETAILS_DB_FILLED, false);
        return isInvnetoryDbFilled;
    }

    public void setIsSupplierInvoiceDetailsDbFilled(boolean isCreditDetailDbFilled) {
        Editor editor = mSharedPreferences.edit();
        editor.putBoolean(IS_SUPPLIER_INVOICE_DETAILS_DB_FILLED, isCreditDetailDbFilled);
        editor.commit();
    }

    //Supplier PaymentDetails
    public boolean isSupplierPaymentDetailsDbFilled() {
        boolean isInvnetoryDbFilled = mSharedPreferences.getBoolean(IS_SUPPLIER_PAYMENT_DETAILS_DB_FILLED, false);
        return isInvnetoryDbFilled;
    }

    public void setIsSupplierPaymentDetailsDbFilled(boolean isCreditDetailDbFilled) {
        Editor editor = mSharedPreferences.edit();
        editor.putBoolean(IS_SUPPLIER_PAYMENT_DETAILS_DB_FILLED, isCreditDetailDbFilled);
        editor.commit();
    }

    //PURCHASE ORDER
    public boolean isPurchaseOrderDbFilled() {
        boolean isInvnetoryDbFilled = mSharedPreferences.getBoolean(IS_PURCHASE_ORDER_DB_FILLED, false);
        return isInvnetoryDbFilled;
    }

    public void setIsPurchaseOrderDbFilled(boolean isCreditDetailDbFilled) {
        Editor editor = mSharedPreferences.edit();
        editor.putBoolean(IS_PURCHASE_ORDER_DB_FILLED, isCreditDetailDbFilled);
        editor.commit();
    }

    //PURCHASE ORDER DETAILS
    public boolean isPurchaseOrderDetailsDbFilled() {
        boolean isInvnetoryDbFilled = mSharedPreferences.getBoolean(IS_PURCHASE_ORDER_DETAILS_DB_FILLED, false);
        return isInvnetoryDbFilled;
    }

    public void setIsPurchaseOrderDetailsDbFilled(boolean isCreditDetailDbFilled) {
        Editor editor = mSharedPreferences.edit();
        editor.putBoolean(IS_PURCHASE_ORDER_DETAILS_DB_FILLED, isCreditDetailDbFilled);
        editor.commit();
    }

    //SALES ORDER DETAILS
    public boolean isSalesOrderDetailsDbFilled() {
        // Reads "order_last_id" as a boolean, the same key getOrdersLastItemFilled reads as an
        // int. For example, after setOrdersLastItemFilled(5), this call throws ClassCastException
        // instead of returning false. After setIsSalesOrderDetailsDbFilled(true), the int getter
        // throws in the same way.
        boolean isInvnetoryDbFilled = mSharedPreferences.getBoolean(ORDERS_LAST_INDEX_FILLED, false);
        return isInvnetoryDbFilled;
    }

    public void setIsSalesOrderDetailsDbFilled(boolean isCreditDetailDbFilled) {
        Editor editor = mSharedPreferences.edit();
        editor.putBoolean(ORDERS_LAST_INDEX_FILLED, isCreditDetailDbFilled);
        editor.commit();
    }



    /**
     * A general filled flag that is separate from every per-table flag. Setting it does not change
     * any of them.
     */
    public boolean isDbFilled() {
        boolean isDbFilled = mSharedPreferences.getBoolean(IS_DB_FILLED, false);
        return isDbFilled;
    }

    public void setIsDbFilled(boolean isDbFilled) {
        Editor editor = mSharedPreferences.edit();
        editor.putBoolean(IS_DB_FILLED, isDbFilled);
        editor.commit();
    }

    /**
     * Defaults to 0 and uses the "last_index_filled" key, which differs from each table-specific
     * counter.
     */
    public int getLastIndexFilled() {
        int index = mSharedPreferences.getInt(LAST_INDEX_FILLED, 0);
        return index;
    }


    public void setLastIndexFilled(int index) {
        Editor editor = mSharedPreferences.edit();
        editor.putInt(LAST_INDEX_FILLED, index);
        editor.commit();
    }

    /**
     * Defaults to 1, not 0, so a store with no bill number reads as 1. A caller that adds one
     * before use would get 2 as its first number.
     */
    public int getLastBillNo() {
        int index = mSharedPreferences.getInt(LAST_BILL_NUMBER, 1);
        return index;
    }


    public void setLastBillNo(int index) {
        Editor editor = mSharedPreferences.edit();
        editor.putInt(LAST_BILL_NUMBER, index);
        editor.commit();
    }
    /**
     * Each *LastIndexFilled getter from here to getReceiveInvoiceDetailsLastIndexFilled reads its
     * own int key with default 0.
     */
    public int getCustomerLastIndexFilled() {
        int index = mSharedPreferences.getInt(CUST_LAST_INDEX_FILLED, 0);
        return index;
    }


    public void setCustomerLastIndexFilled(int index) {
        Editor editor = mSharedPreferences.edit();
        editor.putInt(CUST_LAST_INDEX_FILLED, index);
        editor.commit();
    }

    public int getInventoryLastIndexFilled() {
        int index = mSharedPreferences.getInt(INVENT_LAST_INDEX_FILLED, 0);
        return index;
    }


    public void setInventoryLastIndexFilled(int index) {
        Editor editor = mSharedPreferences.edit();
        editor.putInt(INVENT_LAST_INDEX_FILLED, index);
        editor.commit();
    }

    public int getCreditDetailsLastIndexFilled() {
        int index = mSharedPreferences.getInt(CREDIT_LAST_INDEX_FILLED, 0);
        return index;
    }


    public void setCreditDetailsLastIndexFilled(int index) {
        Editor editor = mSharedPreferences.edit();
        editor.putInt(CREDIT_LAST_INDEX_FILLED, index);
        editor.commit();
    }

    public int getSupplierLastIndexFilled() {
        int index = mSharedPreferences.getInt(SUPPLIER_LAST_INDEX_FILLED, 0);
        return index;
    }


    public void setSupplierLastIndexFilled(int index) {
        Editor editor = mSharedPreferences.edit();
        editor.putInt(SUPPLIER_LAST_INDEX_FILLED, index);
        editor.commit();
    }

    /**
     * PURCHASE_ORDER_LAST_INDEX_FILLED and PURCHASE_ORDER_DETAILS_LAST_INDEX_FILLED are separate
     * keys, so the two counters move independently.
     */
    public int getPurchaseOrderLastIndexFilled() {
        int index = mSharedPreferences.getInt(PURCHASE_ORDER_LAST_INDEX_FILLED, 0);
        return index;
    }


    public void setPurchaseOrderLastIndexFilled(int index) {
        Editor editor = mSharedPreferences.edit();
        editor.putInt(PURCHASE_ORDER_LAST_INDEX_FILLED, index);
        editor.commit();
    }

    public int getPurchaseOrderDetailsLastIndexFilled() {
        int index = mSharedPreferences.getInt(PURCHASE_ORDER_DETAILS_LAST_INDEX_FILLED, 0);
        return index;
    }


    public void setPurchaseOrderDetailsLastIndexFilled(int index) {
        Editor editor = mSharedPreferences.edit();
        editor.putInt(PURCHASE_ORDER_DETAILS_LAST_INDEX_FILLED, index);
        editor.commit();
    }

    public int getSupplierPaymentLastIndexFilled() {
        int index = mSharedPreferences.getInt(SUPPLIER_PAYMENT_LAST_INDEX_FILLED, 0);
        return index;
    }


    public void setSupplierPaymentLastIndexFilled(int index) {
        Editor editor = mSharedPreferences.edit();
        editor.putInt(SUPPLIER_PAYMENT_LAST_INDEX_FILLED, index);
        editor.commit();
    }

    public int getDeliveryItemsLastIndexFilled() {
        int index = mSharedPreferences.getInt(DELIVERY_ITEM_LAST_INDEX_FILLED, 0);
        return index;
    }


    public void setDeliveryItemsLastIndexFilled(int index) {
        Editor editor = mSharedPreferences.edit();
        editor.putInt(DELIVERY_ITEM_LAST_INDEX_FILLED, index);
        editor.commit();
    }

    public int getDeliveryDetailsLastIndexFilled() {
        int index = mSharedPreferences.getInt(DELIVERY_DETAILS_LAST_INDEX_FILLED, 0);
        return index;
    }


    public void setDeliveryDetailsLastIndexFilled(int index) {
        Editor editor = mSharedPreferences.edit();
        editor.putInt(DELIVERY_DETAILS_LAST_INDEX_FILLED, index);
        editor.commit();
    }

    public int getReceiveInvoiceLastIndexFilled() {
        int index = mSharedPreferences.getInt(RECEIVE_INVOICE_LAST_INDEX_FILLED, 0);
        return index;
    }


    public void setReceiveInvoiceLastIndexFilled(int index) {
        Editor editor = mSharedPreferences.edit();
        editor.putInt(RECEIVE_INVOICE_LAST_INDEX_FILLED, index);
        editor.commit();
    }

    public int getReceiveInvoiceDetailsLastIndexFilled() {
        int index = mSharedPreferences.getInt(RECEIVE_INVOICE_DETAILS_LAST_INDEX_FILLED, 0);
        return index;
    }


    public void setReceiveInvoiceDetailsLastIndexFilled(int index) {
        Editor editor = mSharedPreferences.edit();
        editor.putInt(RECEIVE_INVOICE_DETAILS_LAST_INDEX_FILLED, index);
        editor.commit();
    }

    /**
     * Each isFilled* getter below defaults to false. These keys are distinct from the *DbFilled
     * keys above, so setting one group leaves the other unchanged.
     */
    public boolean isFilledProducts(){
        boolean isProductFilled=mSharedPreferences.getBoolean(IS_FILLED_PRODUCTS,false);
        return isProductFilled;
    }
    public void setIsFilledProducts(boolean isProductFilled){
        Editor editor=mSharedPreferences.edit();
        editor.putBoolean(IS_FILLED_PRODUCTS,isProductFilled);
        editor.commit();
    }

    public boolean isFilledCustomDetails(){
        boolean isCustomerDetailsFilled=mSharedPreferences.getBoolean(IS_FILLED_CUSTOM_DETAIL,false);
        return isCustomerDetailsFilled;
    }
    public void setIsFilledCustomDetails(boolean isCustomerDetailsFilled){
        Editor editor=mSharedPreferences.edit();
        editor.putBoolean(IS_FILLED_CUSTOM_DETAIL,isCustomerDetailsFilled);
        editor.commit();
    }

    public boolean isFilledInventoryDetails(){
        boolean isInventoryDetailsFilled=mSharedPreferences.getBoolean(IS_FILLED_INVENT_DETAIL,false);
        return isInventoryDetailsFilled;
    }
    public void setIsFilledInventoryDetails(boolean isCustomerDetailsFilled){
        Editor editor=mSharedPreferences.edit();
        editor.putBoolean(IS_FILLED_INVENT_DETAIL,isCustomerDetailsFilled);
        editor.commit();
    }

    public boolean isFilledPurchaseOrder(){
        boolean isPurchaseOrderFilled=mSharedPreferences.getBoolean(IS_FILLED_PURCHASE_ORDER,false);
        return isPurchaseOrderFilled;
    }
    public void setIsFilledPurchaseOrder(boolean isCustomerDetailsFilled){
        Editor editor=mSharedPreferences.edit();
        editor.putBoolean(IS_FILLED_PURCHASE_ORDER,isCustomerDetailsFilled);
        editor.commit();
    }

    public boolean isFilledPurchaseOrderDetails(){
        boolean isPurchaseOrderFilled=mSharedPreferences.getBoolean(IS_FILLED_PURCHASE_ORDER_DETAILS,false);
        return isPurchaseOrderFilled;
    }
    public void setIsFilledPurchaseOrderDetails(boolean isCustomerDetailsFilled){
        Editor editor=mSharedPreferences.edit();
        editor.putBoolean(IS_FILLED_PURCHASE_ORDER_DETAILS,isCustomerDetailsFilled);
        editor.commit();
    }

    public boolean isFilledDeliveryItemDetails(){
        boolean isInventoryDetailsFilled=mSharedPreferences.getBoolean(IS_FILLED_DELIVERY_ITEM_DETAIL,false);
        return isInventoryDetailsFilled;
    }
    /**
     * This setter is named with "Deliver" rather than "Delivery", but it writes
     * IS_FILLED_DELIVERY_ITEM_DETAIL, the key isFilledDeliveryItemDetails reads.
     */
    public void setIsFilledDeliverItemDetails(boolean isCustomerDetailsFilled){
        Editor editor=mSharedPreferences.edit();
        editor.putBoolean(IS_FILLED_DELIVERY_ITEM_DETAIL,isCustomerDetailsFilled);
        editor.commit();
    }

    public boolean isFilledDeliveryDetailsDetails(){
        boolean isInventoryDetailsFilled=mSharedPreferences.getBoolean(IS_FILLED_DELIVERY_DETAIL_DETAIL,false);
        return isInventoryDetailsFilled;
    }
    public void setIsFilledDeliverDetailsDetails(boolean isCustomerDetailsFilled){
        Editor editor=mSharedPreferences.edit();
        editor.putBoolean(IS_FILLED_DELIVERY_DETAIL_DETAIL,isCustomerDetailsFilled);
        editor.commit();
    }

    public boolean isFilledReceiveInvoiceDetails(){
        boolean isReceiveInvoiceDetailsFilled=mSharedPreferences.getBoolean(IS_FILLED_RECEIVE_INVOICE_DETAIL,false);
        return isReceiveInvoiceDetailsFilled;
    }
    public void setIsFilledReceiveInvoiceDetails(boolean isReceiveInvoiceDetailsFilled){
        Editor editor=mSharedPreferences.edit();
        editor.putBoolean(IS_FILLED_RECEIVE_INVOICE_DETAIL,isReceiveInvoiceDetailsFilled);
        editor.commit();
    }



    /**
     * Uses IS_FILLED_RECEIVE_INVOICE_DETAILS_DETAILS, a separate key from
     * IS_FILLED_RECEIVE_INVOICE_DETAIL used by isFilledReceiveInvoiceDetails.
     */
    public boolean isFilledReceiveInvoiceDetailsDetails(){
        boolean isReceiveInvoiceDetailsDetailsFilled=mSharedPreferences.getBoolean(IS_FILLED_RECEIVE_INVOICE_DETAILS_DETAILS,false);
        return isReceiveInvoiceDetailsDetailsFilled;
    }
    public void setIsFilledReceiveInvoiceDetailsDetails(boolean isReceiveInvoiceDetailsDetailsFilled){
        Editor editor=mSharedPreferences.edit();
        editor.putBoolean(IS_FILLED_RECEIVE_INVOICE_DETAILS_DETAILS,isReceiveInvoiceDetailsDetailsFilled);
        editor.commit();
    }

    /**
     * The fill time is kept as a string with default "". No time parsing happens here, so the
     * format is whatever setDBFilledTime was given.
     */
    public String getDBFilledTime() {
        String summary = mSharedPreferences.getString(DB_FILLED_TIME, "");
        return summary;
    }

    public void setDBFilledTime(String summary) {
        Editor editor = mSharedPreferences.edit();
        editor.putString(DB_FILLED_TIME, summary);
        editor.commit();
    }

    /**
     * The modification date is stored as an int with default 0. setModificatonDate, spelled
     * without the second "i", writes the same key.
     */
    public int getModificationDate() {
        int date = mSharedPreferences.getInt(LAST_MODIFICATION_DATE, 0);
        return date;
    }

    public void setModificatonDate(int date) {
        Editor editor = mSharedPreferences.edit();
        editor.putInt(LAST_MODIFICATION_DATE, date);
        editor.commit();
    }
    /**
     * Reads the shared LAST_INDEX_INVOICE key with default -1. It returns the same stored value as
     * getNewRI_Items, getNewDeliveryInvoice and getDid_u_Key, and differs from getDid_u_Key only
     * on an empty store (-1 versus 0).
     */
    public int getNewREceiveInvoice() {
        int date = mSharedPreferences.getInt(LAST_INDEX_INVOICE, -1);
        return date;
    }

    /**
     * Writes the shared invoice key, so the next getNewRI_Items or getNewDeliveryInvoice call
     * returns this same number.
     */
    public void setReceiveInvoice(int date) {
        Editor editor = mSharedPreferences.edit();
        editor.putInt(LAST_INDEX_INVOICE, date);
        editor.commit();
    }

    public int getNewRI_Items() {
        int date = mSharedPreferences.getInt(LAST_INDEX_INVOICE, -1);
        return date;
    }

    /**
     * Writes the same key as setReceiveInvoice and setNewDeliveryInvoice, so receive-invoice items
     * and delivery invoices cannot hold different counters here.
     */
    public void setNewRI_Items(int date) {
        Editor editor = mSharedPreferences.edit();
        editor.putInt(LAST_INDEX_INVOICE, date);
        editor.commit();
    }

    /**
     * Uses its own LAST_MATERIAL_ITEM key with default -1, independent of the shared invoice key.
     */
    public int getNewMaterial() {
        int date = mSharedPreferences.getInt(LAST_MATERIAL_ITEM, -1);
        return date;
    }

    public void setNewMaterial(int date) {
        Editor editor = mSharedPreferences.edit();
        editor.putInt(LAST_MATERIAL_ITEM, date);
        editor.commit();
    }

    public int getNewDeliveryInvoice() {
        int date = mSharedPreferences.getInt(LAST_INDEX_INVOICE, -1);
        return date;
    }

    public void setNewDeliveryInvoice(int date) {
        Editor editor = mSharedPreferences.edit();
        editor.putInt(LAST_INDEX_INVOICE, date);
        editor.commit();
    }

    /**
     * Stored as a String under LAST_INDEX_BILL with default "". This key is separate from
     * LAST_BILL_NUMBER, which getLastBillNo reads as an int.
     */
    public String getNewSupplierBill() {
        String date = mSharedPreferences.getString(LAST_INDEX_BILL, "");
        return date;
    }

    public void setNewSupplierBill(String date) {
        Editor editor = mSharedPreferences.edit();
        editor.putString(LAST_INDEX_BILL, date);
        editor.commit();
    }

    /**
     * Reads LAST_INDEX_INVOICE as a String. If one of the int setters wrote last, getString throws
     * ClassCastException. After setNewDI_Items, the int getters of this key throw in the same way.
     */
    public String getNEwDI_Items() {
        String date = mSharedPreferences.getString(LAST_INDEX_INVOICE, "");
        return date;
    }

    public void setNewDI_Items(String date) {
        Editor editor = mSharedPreferences.edit();
        editor.putString(LAST_INDEX_INVOICE, date);
        editor.commit();
    }

    /**
     * Defaults to false. Independent of isOnline, so a caller that needs both must read both
     * flags.
     */
    public boolean isOffline() {
        boolean Offlinestatus = mSharedPreferences.getBoolean(IS_OFFLINE, false);
        return Offlinestatus;
    }

    public void setIsOffline(boolean isOffline) {
        Editor editor = mSharedPreferences.edit();
        editor.putBoolean(IS_OFFLINE, isOffline);
        editor.commit();
    }

    public boolean isOnline() {
        boolean Offlinestatus = mSharedPreferences.getBoolean(IS_ONLINE, false);
        return Offlinestatus;
    }

    public void setIsOnline(boolean isOffline) {
        Editor editor = mSharedPreferences.edit();
        editor.putBoolean(IS_ONLINE, isOffline);
        editor.commit();
    }

    /**
     * The discount is stored as text with default "0", so a caller doing arithmetic must parse it,
     * and an unparsable stored string reaches the caller unchanged.
     */
    public String getofferDIscount() {
        String offlineOfferDiscount = mSharedPreferences.getString(OFFER_DISCOUNT, "0");
        return offlineOfferDiscount;
    }

    public void setOfferDiscount(String offerDiscount) {
        Editor editor = mSharedPreferences.edit();
        editor.putString(OFFER_DISCOUNT, offerDiscount);
        editor.commit();
    }

    /**
     * Like getofferDIscount, this returns text with default "0" and leaves the parsing to the
     * caller.
     */
    public String getDIscountAmountValue() {
        String discountAmountValue = mSharedPreferences.getString(OFFER_DISCOUNT_VALUE, "0");
        return discountAmountValue;
    }

    public void setDiscountAmountValue(String discountAmountValue) {
        Editor editor = mSharedPreferences.edit();
        editor.putString(OFFER_DISCOUNT_VALUE, discountAmountValue);
        editor.commit();
    }

    /**
     * Defaults to the literal "0-0" when unset, so whatever splits or parses this value must
     * accept that string as well as stored ones.
     */
    public String getOfferValiditt() {
        String discountAmountValue = mSharedPreferences.getString(OFFER_VALIDITT, "0-0");
        return discountAmountValue;
    }

    public void setOfferValiditt(String discountAmountValue) {
        Editor editor = mSharedPreferences.edit();
        editor.putString(OFFER_VALIDITT, discountAmountValue);
        editor.commit();
    }

    /**
     * getBoolean returns a primitive, which is boxed here, so the result is never null.
     */
    public Boolean getIsBarscanEnabled() {
        Boolean darkMode = mSharedPreferences.getBoolean(IS_BARSCAN_ENABLED, false);
        return  darkMode;
    }
    /**
     * Passing null throws NullPointerException when the Boolean is unboxed for putBoolean. The
     * editor is then dropped uncommitted, so the stored flag stays as it was.
     */
    public void setIsBarscanEnabled( Boolean isBarscanEnabled) {
        Editor editor = mSharedPreferences.edit();
        editor.putBoolean(IS_BARSCAN_ENABLED,  isBarscanEnabled);
        editor.commit();
    }

    /**
     * Boxed from a primitive with default false, so it never returns null.
     */
    public Boolean getIsDonotApply() {
        Boolean darkMode = mSharedPreferences.getBoolean(IS_DO_NOT_APPLY, false);
        return  darkMode;
    }
    /**
     * Same unboxing rule as setIsBarscanEnabled: a null argument throws before commit, and the
     * stored flag is left unchanged.
     */
    public void setIsDonotApply( Boolean isBarscanEnabled) {
        Editor editor = mSharedPreferences.edit();
        editor.putBoolean(IS_DO_NOT_APPLY,  isBarscanEnabled);
        editor.commit();
    }

    /**
     * "store_email" is separate from the "email" key behind getEmail and getUnitEmail. Defaults to
     * "".
     */
    public String getStoreEmail() {
        String strMpin = mSharedPreferences.getString(LOG_STORE_EMAIL, "");
        return strMpin;
    }

    public void setStoreEmail(String email) {
        Editor editor = mSharedPreferences.edit();
        editor.putString(LOG_STORE_EMAIL, email);
        editor.commit();
    }



    /**
     * Defaults to "". This value is independent of getPhone and getUnitPhone.
     */
    public String getStorePhone() {
        String strMpin = mSharedPreferences.getString(LOG_STORE_PHONE, "");
        return strMpin;
    }

    public void setStorePhone(String phone) {
        Editor editor = mSharedPreferences.edit();
        editor.putString(LOG_STORE_PHONE, phone);
        editor.commit();
    }



    /**
     * Uses "store_gst", separate from the "gst_no" key behind getGSTNumber. Defaults to "".
     */
    public String getStoreGST() {
        String strMpin = mSharedPreferences.getString(LOG_STORE_GST, "");
        return strMpin;
    }

    public void setStoreGST(String gst) {
        Editor editor = mSharedPreferences.edit();
        editor.putString(LOG_STORE_GST, gst);
        editor.commit();
    }

    /**
     * Reads "order_last_id" as an int with default 0. The same key is read as a boolean by
     * isSalesOrderDetailsDbFilled, so a boolean stored there makes this call throw
     * ClassCastException.
     */
    public int getOrdersLastItemFilled() {
        int index = mSharedPreferences.getInt(ORDERS_LAST_INDEX_FILLED, 0);
        return index;
    }


    /**
     * Stores an int under "order_last_id". Afterwards isSalesOrderDetailsDbFilled, which reads
     * that key as a boolean, throws ClassCastException.
     */
    public void setOrdersLastItemFilled(int index) {
        Editor editor = mSharedPreferences.edit();
        editor.putInt(ORDERS_LAST_INDEX_FILLED, index);
        editor.commit();
    }


}
