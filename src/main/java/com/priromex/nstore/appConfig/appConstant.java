/*
 * Holds the constants shared across the app: endpoint URLs, JSON keys for requests and server
 * responses, table and view names, web-service method names, credit and payment status values, and
 * integer codes. Each URL is a base URL joined to a path. The two base URLs are read from system
 * properties when the class is initialized and fall back to defaults. Because of that, every
 * derived URL is fixed the first time the class loads. The table names are the same strings that
 * the SQL in App writes out literally, so the two must be kept in step.
 */
package com.priromex.nstore.appConfig;

/**
 * {@link appConstant } is a class which includes all constant used in project
 */

public class appConstant {


    /* String Constants Used In All Appliction  */
    public static final String APP_NAME = "Oriens";
    public static final int CHQ_REQUEST_CODE = 3;


    /**
     * Read only once, during class initialization. Setting the property later does not change this
     * value or GET_MASTER_ITEM and LOGIN_URL. The default has no trailing slash because the paths
     * joined to it begin with "/".
     */
    public static final String BASE_URL_B2C = System.getProperty("nstore.b2c.url", "https://b2c-api.example/restphp/dbm");



    /*Url start*/
    public static final String GET_MASTER_ITEM = BASE_URL_B2C + "/getMasterItem/";

    /**
     * "lastIndex" and "lastindex" differ only in letter case, and JSON keys are case-sensitive, so
     * these two constants are not interchangeable. The same holds for "totalrecords" and
     * "total_records".
     */
    public static final String IN_KEY_LAST_INDEX = "lastIndex";
    public static final String KEY_LAST_INDEX = "lastindex";
    public static final String KEY_TOTALRECORDS = "totalrecords";
    public static final int CUSTOMER_MASTER_TABLE_SET = 107;
    public static final int PRODUCT_MASTER_TABLE_SET = 110;

    public static final String KEY_MANU_CODE = "manu_code";
    public static final String KEY_TOTAL_RECORDS = "total_records";


    /* String Constants used In Login Process  */
    public static String LOGIN_URL = BASE_URL_B2C + "/loginauthentication";
    public static final String METHOD_SEND_SMS = "sendsms";

    public static final String SENDSMS_EMAIL = "sendsms_email";
    public static final String API_METHOD_LOGIN = "login";

    public static final String NAME = "name";
    /* String Constants used In Server Response Results */
    public static final String KEY_OBJ_NAME = "objName";
    public static final String KEY_LAST_ID = "last_id";
    public static final String KEY_MOD_DATE = "modification_date";
    public static final String KEY_MODIFIED_ON = "modified_on";
    public static final String KEY_SUCCESS = "Success";
    public static final String KEY_MSG = "msg";
    /**
     * Has the same value as LOG_UNIT_KEY, just as KEY_STATUS, LOG_STATUS and status all hold
     * "status". They are separate fields, so editing one does not change the others.
     */
    public static final String KEY_UNIT_KEY = "unit_key";
    public static final String KEY_DATA = "data";
    public static final String KEY_BRANCH_CODE = "brCode";
    public static final String KEY_USER_ID = "user_id";


    /* String Constants In User Login or Register Information */
    public static final String KEY_STATUS = "status";
    public static final String KEY_LOGIN_SUCCESS = "User Logged Successfully";
    public static final String LOG_UNIT_NAME = "unit_name";
    public static final String LOG_UNIT_KEY = "unit_key";
    public static final String LOG_USER_KEY = "user_key";
    public static final String LOG_CUS_KEY = "cus_key";
    public static final String LOG_SP_KEY = "sp_key";
    public static final String LOG_CUST_NAME = "cus_name";
    public static final String LOG_SUP_KEY = "sup_key";
    public static final String LOG_ADDRESS = "address";

    public static final String LOG_ADDRESS1 = "address1";
    public static final String LOG_ADDRESS2 = "address2";
    public static final String LOG_ADDRESS3 = "address3";
    public static final String LOG_IP_CHECK = "ip_check";
    public static final String LOG_IP_FORMAT = "ip_format";
    public static final String LOG_LOGIN_NAME = "login_name";
    public static final String LOG_USER_TYPE = "user_type";
    public static final String LOG_PASSWD = "passwd";
    public static final String LOG_PIN = "pin";
    public static final String LOG_STATUS = "status";
    public static final String LOG_PASSWDCHGFLG = "passwdchgflg";
    public static final String LOG_IMEI_NO = "imei_no";
    public static final String LOG_PHONE_NO = "phone_no";
    public static final String LOG_MPIN = "mpin";
    public static final String LOG_FIRST_NAME = "first_name";
    public static final String LOG_MIDDLE_NAME = "middle_name";
    public static final String LOG_LAST_NAME = "last_name";
    public static final String LOG_DOB = "dob";
    public static final String LOG_AADHAR_NO = "aadhaar_no";
    public static final String LOG_DESIGNATION = "designation";
    public static final String LOG_ROLE = "role";
    public static final String LOG_CITY = "city";
    public static final String LOG_EXP_DATE = "exp_date";
    public static final String LOG_START_DATE = "start_date";
    public static final String LOG_EMAIL = "email";
    public static final String LOG_FAX = "fax";
    public static final String LOG_GST_NO = "gst_no";
    public static final String LOG_PHONE = "phone";
    public static final String LOG_STATE = "state";
    public static final String LOG_SEX = "sex";
    public static final String LOG_STORE_STATUS = "store_status";
    public static final String LOG_SESSION_ID = "session_id";
    public static final String LOG_USER_CATEGORY = "user_category";
    public static final String LOG_EMAIL_SIGNATURE = "email_signature";
    public static final String LOG_INSERT_Id = "insertId";


    /* apiConstantForSaveRecords url */
    public static String GET_BASE_URL = System.getProperty("nstore.base.url", "https://uat.shop-backend.example/");
    public static final String GET_NEW_BASE_URL = GET_BASE_URL + "saveRecords";
    /**
     * The array reference is final but its elements can still be changed. Index 1, "paid", is the
     * literal that the top and bottom product views in App compare against.
     */
    public static final String[] INVOICE_STATUS = new String[]{"pending", "paid", "shipped", "delivered", "entered"};
    /*  Volley Parameter Start*/
    public static String data = "data";
    public static String status = "status";


    /* Table Name */
    public static final String TABLE_NSTORE_PRODUCT_MASTER = "nstore_product_master";
    public static final String TABLE_NSTORE_CUSTOMER_MASTER = "nstore_customer_master";
    public static final String TABLE_NSTORE_ORDER = "nstore_order";
    public static final String TABLE_NSTORE_SUPPLIER_DETAILS = "nstore_supplier_details";
    public static final String TABLE_NSTORE_RECEIVED_INVOICE = "nstore_received_invoice";
    public static final String TABLE_NSTORE_CREDIT_DETAILS = "nstore_credit_details";
    public static final String TABLE_NSTORE_PURCHASE_ORDER = "nstore_purchase_order";
    public static final String TABLE_NSTORE_RI_ITEM_DETAILS = "nstore_ri_item_details";
    public static final String TABLE_NSTORE_PURCHASE_DETAILS = "nstore_purchase_details";
    public static final String TABLE_NSTORE_SUPPLIER_PAYMENT = "nstore_supplier_payment";
    public static final String TABLE_NSTORE_CHEQUE_DATA = "nstore_cheque_data";
    /**
     * App writes "vi_inventory" literally in its DROP VIEW and uses this constant in its CREATE
     * VIEW, so both must keep the same value.
     */
    public static  final String VIEW_NSTORE_INVENTORY = "vi_inventory";
    public static final String TABLE_NSTORE_MATERIAL_TRANSACTION_DETAILS = "nstore_material_transaction_detail";

    public static final String TABLE_NSTORE_DI_ITEM_DETAILS = "nstore_di_item_details";
    public static final String TABLE_NSTORE_DELIVERY_INVOICE = "nstore_delivery_invoice";


    /* Method Constants Used In Web Services */
    public static final String CUSTOMER_CREDIT = "customer_credit";
    public static final String CUSTOMER_DETAILS ="customer_details";
    public static final String DELIVERY_INVOICE = "delivery_invoice";
    public static final String DELIVERY_INVOICE_DETAILS = "delivery_invoice_details";
    public static final String MATERIAL_TRANSACTION_DETAILS = "material_transaction_details";

    public static final String NEW_PRODUCT_DETAILS = "new_product_details";
    public static final String PRODUCT_DETAILS = "product_details";
    public static final String RECEIVE_INVOICE = "receive_invoice";
    public static final String RECEIVE_INVOICE_DETAILS = "receive_invoice_details";
    public static final String PURCHASE_ORDER = "purchase_order";
    public static final String PURCHASE_ORDER_DETAILS = "purchase_order_details";
    public static final String SUPPLIER_DETAILS = "supplier_details";
    public static final String SUPPLIER_PAYMENT = "supplier_payment";
    public static final String SYNC_CUSTOMER_DETAILS = "sync_customer_details";
    public static final String SYNC_CUSTOMER_CREDIT = "sync_customer_credit";

    public static final String  SYNC_SUPPLIER_DETAILS = "sync_supplier_details";
    public static final String SYNC_SUPPLIER_PAYMENT = "sync_supplier_payment";

    /* Purchase Credit Constants Used for Showing Different View As Per User Like cash creditvia cheque Or Credit Card */
    public static final String CREDIT_STATUS_CASH = "cash";
    public static final String CREDIT_STATUS_CHEQUE = "cheque";
    public static final String CREDIT_STATUS_CREDIT_SALE = "credit_sale";
    public static final String CREDIT_STATUS_DEBIT_NOTE = "debit_note";
    public static final String CREDIT_STATUS_ONLINE = "online";
    public static final String CREDIT_STATUS_CREDIT_COLLECTION = "credit_collection";
    public static final String CREDIT_STATUS_OFFER = "offer";

    /* Table Set Constants */
    public static final int PURCHASE_ORDER_SET = 136;
    public static final int PURCHASE_ORDER_DETAILS_SET = 137;
    public static final int SUPPLIER_PAYMENT_TABLE_SET = 124;
    public static final int SUPPLIER_TABLE_SET = 125;

    /* Payment Constants */
    public static final String PAYU_PAYMENT = "payu_payment";
    public static final String CARD_PAYMENT = "card_payment";


    public static final String PRODUCT_DEVICE_FOLDER_NAME= "ProductImages";


    //get url and its key
    public static final String GET_LOGIN_URL = GET_BASE_URL + "mlogin";
    public static final String GET_OTPVERIFICATION_URL = GET_BASE_URL + "otpverification";

    public static final String GET_SUPPLIER_URL = GET_BASE_URL + "getSuppliers";

    /**
     * Joins GET_BASE_URL with "getAllRecords", for example the default base gives
     * ".../getAllRecords".
     */
    public static final String GET_SYNC_URL = GET_BASE_URL + "getAllRecords";

    public static final String GET_MASTER_ITEM_URL = GET_BASE_URL + "getMasterItem";
    public static final String GET_INVENTORY_URL = GET_BASE_URL + "getInventory";

    public static final String GET_CUSTOMER_DETAILS_URL = GET_BASE_URL + "getCustomerDetails";

    public static final String GET_CUSTOMER_CREDIT_URL = GET_BASE_URL + "getCustomersCredit";

    public static final String GET_RI = GET_BASE_URL + "getRI";

    public static final String GET_RI_ITEMS = GET_BASE_URL + "getRIItems";

    public static final String GET_DI = GET_BASE_URL + "getDI";


    //saleOrder Api Method name
    public static final String GET_SALE_ORDER_URL = GET_BASE_URL + "getSaleOrders";

}
