/*
 * Turns locally stored store records into JSON payloads for syncing: products, receive invoices
 * and their lines, delivery invoices and their lines, stock movements, customers, suppliers,
 * customer credit, supplier payments, and purchase orders with their lines. Each builder gets its
 * rows in one of three ways: from a DAO on App's database, from a list or single record the caller
 * passes in, or, for purchase orders, from a raw cursor opened with the stored context. It maps
 * each row to one flat JSONObject, whose key fields are split into dummy_key and a real key by the
 * sign of the record's key. The rows are gathered in a JSONArray under "data", "ri", "di",
 * "mi_trans" or "cus", and some builders add "set" and "key" entries to the envelope. Each builder
 * catches and prints any Exception and returns whatever envelope it had built, so no call order is
 * required and no state is shared beyond the context field.
 */
package com.priromex.nstore.activity;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.priromex.nstore.app.App;
import com.priromex.nstore.appConfig.appConstant;
import com.priromex.nstore.db.ISTCursorFactory;
import com.priromex.nstore.db.ISTTableCreate;
import com.priromex.nstore.model.CreditData;
import com.priromex.nstore.model.CustomerData;
import com.priromex.nstore.model.DeliveryDetailsData;
import com.priromex.nstore.model.DeliveryItemData;
import com.priromex.nstore.model.InventoryData;
import com.priromex.nstore.model.ProductData;
import com.priromex.nstore.model.PurchaseOrderData;
import com.priromex.nstore.model.PurchaseOrderDataDetails;
import com.priromex.nstore.model.ReceiveInvoiceData;
import com.priromex.nstore.model.ReceiveInvoiceDetails;
import com.priromex.nstore.model.SupplierData;
import com.priromex.nstore.model.SupplierPayment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Keeps no cache between calls: every builder queries or reads its input afresh and creates new
 * JSONObject and JSONArray instances, so two calls in a row give independent objects reflecting
 * the data at each moment.
 */
public class JsonData {
    /**
     * Public and mutable; of the builders below, only getJsonParamsPurchaseOrderData and
     * getJsonParamsPurchaseOrderDataDetails read it, passing it to
     * App.localDBS.fetchCustomSelection, so it needs a usable value before either of those is
     * called.
     */
    public Context context;

    /**
     * The context opens the raw database for the purchase orders; other database access goes
     * through App.getInstance().
     */
    public JsonData(Context context) {
        this.context = context;
    }


    /**
     * Adding Products
     */
    public JSONObject getjsonParamsProductParams() {
        // payloads gathers one JSONObject per row and merged is the envelope handed back; because
        // merged exists before the try, a failure still returns an object, possibly with no
        // entries at all.
        JSONArray payloads = new JSONArray();
        JSONObject merged = new JSONObject();

        try {

            // Which products are sent is decided entirely by getNewLocalLeads; unlike the invoice
            // builders, this one takes no isOnline argument to choose a filtered query.
            List<ProductData> productDataList = App.getInstance().getDB().productDataDAO().getNewLocalLeads();


            // An empty list returns only {"data":[]}, without the "set" and "key" entries the
            // filled case adds, so a reader of "set" has to allow for it being absent. If the DAO
            // returned null, size() would throw, and the catch would return {} with no "data"
            // either.
            if (productDataList.size() == 0)
            {
                merged.put("data", payloads);
                return merged;

            } else {
                // Rows are mapped in the order the DAO returns them, and JSONArray.put appends, so
                // the array keeps that order.
                for (ProductData productData : productDataList) {
                    JSONObject jsnparam = new JSONObject();

                    // a negative key marks a record created only locally; it is sent as dummy_key
                    String checkup_id = productData.getMi_key() + "";

                    // The sign test works on the decimal text of the key: mi_key -7 becomes "-7",
                    // giving dummy_key "-7" and mi_key ""; mi_key 42 gives dummy_key "" and mi_key
                    // "42". Zero does not start with "-", so a key of 0 is sent as mi_key "0".
                    if ((checkup_id != null && checkup_id.startsWith("-"))) {
                        jsnparam.put("dummy_key", checkup_id + "");
                        jsnparam.put("mi_key", "");
                    } else {
                        jsnparam.put("dummy_key", "");
                        jsnparam.put("mi_key", checkup_id + "");
                    }

                    // From here on each field is copied under its wire name with the getter's own
                    // type. org.json's put removes the mapping when the value is null, so a null
                    // getter result leaves that key out of the row instead of writing a JSON null.
                    jsnparam.put("u_item_code", productData.getU_item_code());
                    jsnparam.put("item_code", productData.getItem_code());
                    jsnparam.put("thickness_dia", productData.getThickness_dia());
                    jsnparam.put("color_code", productData.getColor_code());
                    jsnparam.put("manu_code", productData.getManu_code());
                    jsnparam.put("material_type_code", productData.getMaterial_type_code());
                    jsnparam.put("remarks", productData.getRemarks());
                    jsnparam.put("short_desc", productData.getShort_desc());
                    jsnparam.put("long_desc", productData.getLong_desc());
                    jsnparam.put("type", productData.getType());
                    // org.json rejects NaN and infinite numbers with a JSONException, so one such
                    // rate or price aborts the whole batch through the catch below rather than
                    // skipping the row.
                    jsnparam.put("rate", productData.getRate());
                    jsnparam.put("active_status", productData.getActive_status());
                    jsnparam.put("status", productData.getStatus());
                    // unit_key is concatenated with "" so it always goes out as a JSON string,
                    // e.g. 3 becomes "3"; the other numeric fields keep their numeric type.
                    jsnparam.put("unit_key", productData.getUnit_key() + "");
                    jsnparam.put("item_type", productData.getItem_type());
                    jsnparam.put("juice_type", productData.getJuice_type());
                    jsnparam.put("route_she_seq", productData.getRoute_she_seq());
                    jsnparam.put("short_name", productData.getShort_name());
                    jsnparam.put("disorder", productData.getDisorder());
                    jsnparam.put("display_code", productData.getDisplay_code());
                    jsnparam.put("reorder_qty", productData.getReorder_qty());
                    jsnparam.put("tariff_code", productData.getTariff_code());
                    jsnparam.put("del_pur_duration", productData.getDel_pur_duration());
                    jsnparam.put("item_key", productData.getItem_key());
                    jsnparam.put("thickness_dia_key", productData.getThickness_dia_key());
                    jsnparam.put("color_key", productData.getColor_key());
                    jsnparam.put("manu_key", productData.getManu_key());
                    jsnparam.put("material_type_key", productData.getMaterial_type_key());
                    jsnparam.put("tally_item_desc", productData.getTally_item_desc());
                    // The key strings in this block, including min_inventary, max_inventar,
                    // min_reodr_qty and max_reodr_qty, are the output names; correcting a spelling
                    // here changes the JSON the receiver gets.
                    jsnparam.put("min_inventary", productData.getMin_inventary());

                    jsnparam.put("min_reodr_qty", productData.getMin_reodr_qty());
                    jsnparam.put("max_reodr_qty", productData.getMax_reodr_qty());
                    jsnparam.put("max_inventar", productData.getMax_inventar());
                    jsnparam.put("list_price", productData.getList_price());
                    jsnparam.put("standard_price", productData.getStandard_price());
                    jsnparam.put("mrp_rate", productData.getMrp_rate());
                    jsnparam.put("basic_pur_cost", productData.getBasic_pur_cost());
                    jsnparam.put("stock_trnf_price", productData.getStock_trnf_price());
                    jsnparam.put("item_moving_status", productData.getItem_moving_status());
                    jsnparam.put("bom", productData.getBom());
                    jsnparam.put("catalog_no", productData.getCatalog_no());
                    jsnparam.put("min_reodr_level", productData.getMin_reodr_level());
                    jsnparam.put("max_stock_level", productData.getMax_stock_level());
                    jsnparam.put("item_type_key", productData.getItem_type_key());
                    jsnparam.put("category7_key", productData.getCategory7_key());
                    jsnparam.put("grade_desc", productData.getGrade_desc());
                    jsnparam.put("tariff_sh_no", productData.getTariff_sh_no());
                    jsnparam.put("lp_tax_key", productData.getLp_tax_key());
                    jsnparam.put("op_tax_key", productData.getOp_tax_key());
                    jsnparam.put("discount_per", productData.getDiscount_per());
                    jsnparam.put("cess", productData.getCess());
                    jsnparam.put("gst_percentage", productData.getGst_percentage());
                    jsnparam.put("hsn_no", productData.getHsn_no());
                    jsnparam.put("item_base_unit", productData.getItem_base_unit());
                    jsnparam.put("item_package_unit", productData.getItem_package_unit());
                    jsnparam.put("item_pack_to_base_conversion", productData.getItem_pack_to_base_conversion());
                    jsnparam.put("created_by", productData.getCreated_by());
                    jsnparam.put("created_on", productData.getCreated_on());
                    jsnparam.put("modified_by", productData.getModified_by());
                    jsnparam.put("modified_on", productData.getModified_on());
                    jsnparam.put("commodity_ref_key", productData.getCommodity_ref_key());

                    // The row is added only after every field is set, so a put that throws leaves
                    // that row out, and the catch then drops the whole envelope.
                    payloads.put(jsnparam);

                }//end of for loop

            }//end of else

            // These envelope entries are written only after the loop finishes. If any put inside
            // the loop throws, control skips to the catch first, so the caller receives {} with no
            // "data" at all, not a partial array.
            merged.put("set", 110);
            merged.put("key", "mi_key");
            merged.put("data", payloads);

        } catch (Exception e) {
            // Failures are only printed. A caller can tell a failed build from an empty batch only
            // by checking whether "data" is present, because an empty batch still has "data":[].
            e.printStackTrace();

        }

        return merged;
    }


    /**
     * syncronize Receive Invoice
     */

    public JSONObject getjsonParamsReceiveInvoice(String isOnline) {
        JSONArray payloads = new JSONArray();
        JSONObject merged = new JSONObject();

        try {
            List<ReceiveInvoiceData> receiveInvoiceDataList;

            // An empty isOnline selects the DAO's no-argument getLocalData, and any other value is
            // passed to the filtered overload. A null isOnline throws NullPointerException here,
            // inside the try, and the method then returns {} with no "ri" entry.
            if (isOnline.length() == 0) {
                receiveInvoiceDataList = App.getInstance().getDB().receiveInvoiceDataDAO().getLocalData();
            } else {
                receiveInvoiceDataList = App.getInstance().getDB().receiveInvoiceDataDAO().getLocalData(isOnline);
            }

            // An empty list still yields {"ri":[]}. This builder writes no "set" or "key" entries
            // in either path; the envelope holds only "ri".
            if (receiveInvoiceDataList.size() == 0)
            {
                merged.put("ri", payloads);
                Log.e("getJsonParams", "mCursor is null");
                Log.e("return json object", "" + merged);
                return merged;
            } else {
                for (ReceiveInvoiceData receiveInvoiceData : receiveInvoiceDataList) {
                    JSONObject jsnparam = new JSONObject();

                    // a negative key marks a record created only locally; it is sent as dummy_key
                    String checkup_id = receiveInvoiceData.getRi_key() + "";

                    // Here a local row sends ri_key as the number 0 rather than an empty string,
                    // while a server row sends it as a string: ri_key -5 gives dummy_key "-5" and
                    // ri_key 0; ri_key 18 gives dummy_key "" and ri_key "18".
                    if ((checkup_id != null && checkup_id.startsWith("-"))) {
                        jsnparam.put("dummy_key", checkup_id + "");
                        jsnparam.put("ri_key", 0);


                    } else {
                        jsnparam.put("dummy_key", "");
                        jsnparam.put("ri_key", checkup_id + "");

                    }

                    // The supplier is identified by sup_code in this payload; no supplier key
                    // field is written.
                    jsnparam.put("sup_code", receiveInvoiceData.getSup_code());
                    jsnparam.put("invoice_no", receiveInvoiceData.getInvoice_no());
                    jsnparam.put("inv_date", receiveInvoiceData.getInv_date());
                    jsnparam.put("received_date", receiveInvoiceData.getReceived_date());
                    jsnparam.put("inv_type", receiveInvoiceData.getInv_type());
                    jsnparam.put("total_amount", receiveInvoiceData.getTotal_amount());
                    jsnparam.put("unit_key", receiveInvoiceData.getUnit_key());
                    jsnparam.put("paid_amount", receiveInvoiceData.getPaid_amount());
                    jsnparam.put("amount_to_pay", receiveInvoiceData.getAmount_to_pay());
                    jsnparam.put("status", receiveInvoiceData.getStatus());
                    jsnparam.put("bill_value", receiveInvoiceData.getBill_value());
                    jsnparam.put("entered_by", receiveInvoiceData.getEntered_by());
                    jsnparam.put("entered_date_time", receiveInvoiceData.getEntered_date_time());
                    jsnparam.put("ac_year_key", receiveInvoiceData.getAc_year_key());
                    jsnparam.put("grn_no", receiveInvoiceData.getGrn_no());
                    jsnparam.put("grn_date", receiveInvoiceData.getGrn_date());
                    jsnparam.put("grn_type", receiveInvoiceData.getGrn_type());

                    payloads.put(jsnparam);

                }//end of for loop


            }//end of else

            // The envelope key is "ri", the same one getJsonParamsRI_Items uses, so the two
            // payloads differ only in the fields of their rows.
            merged.put("ri", payloads);

        } catch (Exception e) {
            e.printStackTrace();

        }

        return merged;
    }



    ////============ >  Sync RI_Items : syncronize the data saved in local SQlite table To Online DB      < ===============================

    public JSONObject getJsonParamsRI_Items(String isOnline) {
        JSONArray payloads = new JSONArray();
        JSONObject merged = new JSONObject();

        try {
            List<ReceiveInvoiceDetails> receiveInvoiceDetailsList;

            // Same isOnline rule as getjsonParamsReceiveInvoice: an empty string reads through the
            // no-argument query, any other value goes to the filtered one, and null ends in the
            // catch with {}.
            if (isOnline.length() == 0) {
                receiveInvoiceDetailsList = App.getInstance().getDB().receiveInvoiceDetailsDAO().getLocalData();
            } else {
                receiveInvoiceDetailsList = App.getInstance().getDB().receiveInvoiceDetailsDAO().getLocalData(isOnline);
            }

            // For a list, size() < 1 is the same test as size() == 0; the empty result is
            // {"ri":[]}.
            if (receiveInvoiceDetailsList.size() < 1)
            {
                merged.put("ri", payloads);
                Log.e("getJsonParams", "mCursor is null");
                return merged;

            } else {
                for (ReceiveInvoiceDetails receiveInvoiceDetails : receiveInvoiceDetailsList) {
                    JSONObject jsnparam = new JSONObject();

                    // a negative key marks a record created only locally; it is sent as dummy_key
                    String scan_id = receiveInvoiceDetails.getRid_u_key() + "";

                    // rid_u_key follows the receive-invoice rule: a local line sends the number 0,
                    // a server line sends its key as a string, e.g. -3 gives dummy_key "-3" and
                    // rid_u_key 0.
                    if ((scan_id != null && scan_id.startsWith("-"))) {
                        jsnparam.put("dummy_key", scan_id + "");
                        jsnparam.put("rid_u_key", 0);


                    } else {
                        jsnparam.put("dummy_key", "");
                        jsnparam.put("rid_u_key", scan_id + "");

                    }


                    // ri_key is copied as stored, with no sign check. When the parent invoice is
                    // local, this is its negative key, the same value the invoice payload puts in
                    // dummy_key, which is what lets the line be tied to that invoice.
                    jsnparam.put("ri_key", receiveInvoiceDetails.getRi_key());
                    jsnparam.put("u_item_code", receiveInvoiceDetails.getU_item_code());
                    jsnparam.put("ulc", receiveInvoiceDetails.getUlc());
                    jsnparam.put("received_qty", receiveInvoiceDetails.getReceived_qty());
                    jsnparam.put("ri_item_status", receiveInvoiceDetails.getRi_item_status());
                    jsnparam.put("status", receiveInvoiceDetails.getStatus());
                    jsnparam.put("unit_key", receiveInvoiceDetails.getUnit_key());
                    jsnparam.put("rate_per_no", receiveInvoiceDetails.getRate_per_no());
                    jsnparam.put("total", receiveInvoiceDetails.getTotal());
                    // mi_key is copied as stored, so a line pointing at a locally created product
                    // carries that product's negative key, the value the product payload sends as
                    // dummy_key.
                    jsnparam.put("mi_key", receiveInvoiceDetails.getMi_key());

                    //putting object in JSONArray object name ri
                    payloads.put(jsnparam);

                }//end of for loop


            }//end of else

            //putting object in JSONArray object name ri
            merged.put("ri", payloads);

        } catch (Exception e) {
            e.printStackTrace();


        }

        return merged;
    }


    /**
     * Sync Delivery Invoice Data
     */
    public JSONObject getJsonParamDeliveryInvoice(String isOnline) {
        JSONArray payloads = new JSONArray();
        JSONObject merged = new JSONObject();

        try {
            List<DeliveryItemData> deliveryItemDataList;

            // An empty isOnline reads through the no-argument getLocalData, and any other value
            // uses the filtered overload. A null value throws here and the method returns {}
            // without "di".
            if (isOnline.length() == 0) {
                deliveryItemDataList = App.getInstance().getDB().deliveryItemDataDAO().getLocalData();
            } else {
                deliveryItemDataList = App.getInstance().getDB().deliveryItemDataDAO().getLocalData(isOnline);
            }


            // An empty list returns {"di":[]}; like the receive-invoice builder, this envelope
            // never has "set" or "key".
            if (deliveryItemDataList.size() == 0)
            {
                merged.put("di", payloads);
                Log.e("getJsonParams", "mCursor is null");
                return merged;

            } else {
                for (DeliveryItemData deliveryItemData : deliveryItemDataList) {
                    JSONObject jsnparam = new JSONObject();

                    // a negative key marks a record created only locally; it is sent as dummy_key
                    String scan_id = deliveryItemData.getDi_key() + "";

                    // Besides splitting the key, the row gets an integer "online" flag recording
                    // the same decision: di_key -9 gives dummy_key "-9", di_key "" and online 0,
                    // while 31 gives dummy_key "", di_key "31" and online 1.
                    if ((scan_id != null && scan_id.startsWith("-"))) {
                        jsnparam.put("dummy_key", scan_id + "");
                        jsnparam.put("di_key", "");
                        jsnparam.put("online", 0);


                    } else {
                        jsnparam.put("dummy_key", "");
                        jsnparam.put("di_key", scan_id + "");
                        jsnparam.put("online", 1);

                    }

                    jsnparam.put("invoice_no", deliveryItemData.getInvoice_no());
                    jsnparam.put("client_code", deliveryItemData.getClient_code());
                    jsnparam.put("inv_date", deliveryItemData.getInv_date());
                    jsnparam.put("unit_key", deliveryItemData.getUnit_key());
                    // The output key is invoice_time although the value comes from getInv_time;
                    // the JSON name is what the receiver reads, so it stays as written.
                    jsnparam.put("invoice_time", deliveryItemData.getInv_time());
                    jsnparam.put("total_amount", deliveryItemData.getTotal_amount());
                    jsnparam.put("entered_date_time", deliveryItemData.getEntered_date_time());
                    jsnparam.put("removal_date_time", deliveryItemData.getRemoval_date_time());
                    jsnparam.put("status", deliveryItemData.getStatus());
                    jsnparam.put("paid_amount", deliveryItemData.getPaid_amount());
                    jsnparam.put("amount_to_pay", deliveryItemData.getAmount_to_pay());
                    jsnparam.put("bill_value", deliveryItemData.getBill_value());
                    jsnparam.put("ac_year_key", deliveryItemData.getAc_year_key());
                    jsnparam.put("gst_amount", deliveryItemData.getGst_amount());
                    jsnparam.put("sub_total", deliveryItemData.getSub_total());
                    jsnparam.put("offer_amount", deliveryItemData.getOffer_amount());
                    jsnparam.put("discount_amount", deliveryItemData.getDiscount_amount());
                    jsnparam.put("payment_mode", deliveryItemData.getPayment_mode());
                    jsnparam.put("entered_by", deliveryItemData.getEntered_by());
                    jsnparam.put("so_key", deliveryItemData.getSo_key());
                    jsnparam.put("delivery_partner_name", deliveryItemData.getDelivery_partner_name());
                    jsnparam.put("delivery_partner_phone", deliveryItemData.getDelivery_partner_phone());
                    jsnparam.put("delivery_partner_location", deliveryItemData.getDelivery_partner_location());
                    // The delivery partner fields are copied unchanged, including the pin; nothing
                    // here masks or checks them.
                    jsnparam.put("pin_to_delivery_partner", deliveryItemData.getPin_to_delivery_partner());

                    payloads.put(jsnparam);

                }//end of for loop

            }//end of else

            // Reached only after the loop finishes. An exception in any row skips this line, so
            // the caller gets {} and not a partial "di" array.
            merged.put("di", payloads);

        } catch (Exception e) {
            e.printStackTrace();

        }

        return merged;
    }


    /**
     * Sync a single Delivery Invoice
     */

    public JSONObject getJsonParamDeliveryInvoice(DeliveryItemData deliveryItemData) {
        JSONArray payloads = new JSONArray();
        JSONObject merged = new JSONObject();

        try {

            // A null record gives {"di":[]}, the same shape as an empty batch, so a caller can
            // pass an optional record without checking it first.
            if (deliveryItemData==null)
            {
                merged.put("di", payloads);
                Log.e("getJsonParams", "mCursor is null");
                return merged;

            } else {
                    // Builds exactly the row that the list overload builds, field for field,
                    // including the "online" flag; the two mappings have to change together for
                    // both paths to produce one format.
                    JSONObject jsnparam = new JSONObject();

                    // a negative key marks a record created only locally; it is sent as dummy_key
                    String scan_id = deliveryItemData.getDi_key() + "";

                    if ((scan_id != null && scan_id.startsWith("-"))) {
                        jsnparam.put("dummy_key", scan_id + "");
                        jsnparam.put("di_key", "");
                        jsnparam.put("online", 0);


                    } else {
                        jsnparam.put("dummy_key", "");
                        jsnparam.put("di_key", scan_id + "");
                        jsnparam.put("online", 1);

                    }

                    jsnparam.put("invoice_no", deliveryItemData.getInvoice_no());
                    jsnparam.put("client_code", deliveryItemData.getClient_code());
                    jsnparam.put("inv_date", deliveryItemData.getInv_date());
                    jsnparam.put("unit_key", deliveryItemData.getUnit_key());
                    jsnparam.put("invoice_time", deliveryItemData.getInv_time());
                    jsnparam.put("total_amount", deliveryItemData.getTotal_amount());
                    jsnparam.put("entered_date_time", deliveryItemData.getEntered_date_time());
                    jsnparam.put("removal_date_time", deliveryItemData.getRemoval_date_time());
                    jsnparam.put("status", deliveryItemData.getStatus());
                    jsnparam.put("paid_amount", deliveryItemData.getPaid_amount());
                    jsnparam.put("amount_to_pay", deliveryItemData.getAmount_to_pay());
                    jsnparam.put("bill_value", deliveryItemData.getBill_value());
                    jsnparam.put("ac_year_key", deliveryItemData.getAc_year_key());
                    jsnparam.put("gst_amount", deliveryItemData.getGst_amount());
                    jsnparam.put("sub_total", deliveryItemData.getSub_total());
                    jsnparam.put("offer_amount", deliveryItemData.getOffer_amount());
                    jsnparam.put("discount_amount", deliveryItemData.getDiscount_amount());
                    jsnparam.put("payment_mode", deliveryItemData.getPayment_mode());
                    jsnparam.put("entered_by", deliveryItemData.getEntered_by());
                    jsnparam.put("so_key", deliveryItemData.getSo_key());
                    jsnparam.put("delivery_partner_name", deliveryItemData.getDelivery_partner_name());
                    jsnparam.put("delivery_partner_phone", deliveryItemData.getDelivery_partner_phone());
                    jsnparam.put("delivery_partner_location", deliveryItemData.getDelivery_partner_location());
                    jsnparam.put("pin_to_delivery_partner", deliveryItemData.getPin_to_delivery_partner());

                    payloads.put(jsnparam);

            }//end of else

            // The array always holds zero or one row here, yet it sits under the same "di" key as
            // the batch form, so the receiver can treat both alike.
            merged.put("di", payloads);

        } catch (Exception e) {
            e.printStackTrace();

        }

        return merged;
    }

    ////============ >     Sync DI_Items : syncronize the data saved in local SQlite table To Online DB             < ===============================


    public JSONObject getJsonParamsDI_Items(String isOnline) {
        JSONArray payloads = new JSONArray();
        JSONObject merged = new JSONObject();

        try {
            List<DeliveryDetailsData> deliveryDetailsDataList;

            if (isOnline.length() == 0) {
                deliveryDetailsDataList = App.getInstance().getDB().deliveryDetailsDataDAO().getLocalData();
            } else {
                deliveryDetailsDataList = App.getInstance().getDB().deliveryDetailsDataDAO().getLocalData();
            }


            // An empty list gives {"di":[]}, the envelope key shared with the delivery-invoice
            // builders.
            if (deliveryDetailsDataList.size() < 1)
            {
                merged.put("di", payloads);
                return merged;

            } else {
                for (DeliveryDetailsData deliveryDetailsData : deliveryDetailsDataList) {
                    JSONObject jsnparam = new JSONObject();

                    // a negative key marks a record created only locally; it is sent as dummy_key
                    String scan_id = deliveryDetailsData.getDid_u_key() + "";

                    // For a local line did_u_key is sent as an empty string, unlike rid_u_key in
                    // the receive-invoice lines, which is sent as 0: did_u_key -2 gives dummy_key
                    // "-2" and did_u_key "".
                    if ((scan_id != null && scan_id.startsWith("-"))) {
                        jsnparam.put("dummy_key", scan_id + "");
                        jsnparam.put("did_u_key", "");


                    } else {
                        jsnparam.put("dummy_key", "");
                        jsnparam.put("did_u_key", scan_id + "");

                    }

                    // di_key is copied as stored, so a line of a locally created delivery invoice
                    // carries that invoice's negative key, which matches the dummy_key in the
                    // invoice payload.
                    jsnparam.put("di_key", deliveryDetailsData.getDi_key());
                    jsnparam.put("u_item_code", deliveryDetailsData.getU_item_code());
                    // qty, rate_p_unit, item_total, discounted_rate and gst_value are sent as
                    // stored; no total or tax is recalculated here, so any mismatch between them
                    // reaches the receiver unchanged.
                    jsnparam.put("qty", deliveryDetailsData.getQty());
                    jsnparam.put("rate_p_unit", deliveryDetailsData.getRate_p_unit());
                    jsnparam.put("item_total", deliveryDetailsData.getItem_total());
                    jsnparam.put("product_name", deliveryDetailsData.getProduct_name());
                    jsnparam.put("gst_percentage", deliveryDetailsData.getGst_percentage());
                    jsnparam.put("discount_per", deliveryDetailsData.getDiscount_per());
                    jsnparam.put("discounted_rate", deliveryDetailsData.getDiscounted_rate());
                    jsnparam.put("gst_value", deliveryDetailsData.getGst_value());
                    jsnparam.put("status", deliveryDetailsData.getStatus());

                    payloads.put(jsnparam);

                }//end of for loop


            }//end of else

            merged.put("di", payloads);

        } catch (Exception e) {
            e.printStackTrace();

        }

        return merged;
    }


    ////============ >     Sync DI_Items : syncronize the given delivery items To Online DB           < ===============================


    public JSONObject getJsonParamsDI_Items(ArrayList<DeliveryDetailsData> deliveryDetailsDataList) {
        JSONArray payloads = new JSONArray();
        JSONObject merged = new JSONObject();

        try {

            // Works on the caller's list instead of the database. A null list throws on size() and
            // the catch returns {} with no "di"; an empty list returns {"di":[]}.
            if (deliveryDetailsDataList.size() == 0)
            {
                merged.put("di", payloads);
                return merged;

            } else {
                // This row mapping mirrors getJsonParamsDI_Items(String); keep the two in step so
                // both produce the same line format.
                for (DeliveryDetailsData deliveryDetailsData : deliveryDetailsDataList) {
                    JSONObject jsnparam = new JSONObject();

                    // a negative key marks a record created only locally; it is sent as dummy_key
                    String scan_id = deliveryDetailsData.getDid_u_key() + "";

                    if ((scan_id != null && scan_id.startsWith("-"))) {
                        jsnparam.put("dummy_key", scan_id + "");
                        jsnparam.put("did_u_key", "");


                    } else {
                        jsnparam.put("dummy_key", "");
                        jsnparam.put("did_u_key", scan_id + "");

                    }

                    jsnparam.put("di_key", deliveryDetailsData.getDi_key());
                    jsnparam.put("u_item_code", deliveryDetailsData.getU_item_code());
                    jsnparam.put("qty", deliveryDetailsData.getQty());
                    jsnparam.put("rate_p_unit", deliveryDetailsData.getRate_p_unit());
                    jsnparam.put("item_total", deliveryDetailsData.getItem_total());
                    jsnparam.put("product_name", deliveryDetailsData.getProduct_name());
                    jsnparam.put("gst_percentage", deliveryDetailsData.getGst_percentage());
                    jsnparam.put("discount_per", deliveryDetailsData.getDiscount_per());
                    jsnparam.put("discounted_rate", deliveryDetailsData.getDiscounted_rate());
                    jsnparam.put("gst_value", deliveryDetailsData.getGst_value());
                    jsnparam.put("status", deliveryDetailsData.getStatus());

                    payloads.put(jsnparam);

                }//end of for loop


            }//end of else

            // Written only after every row mapped successfully; one failing row leaves the
            // envelope empty.
            merged.put("di", payloads);


        } catch (Exception e) {
            e.printStackTrace();


        }

        return merged;
    }


    ////============ >      Sync Material Transaction : syncronize the data saved in local SQlite table To Online DB            < ===============================


    public JSONObject getJsonParamsMaterialTrans(String isOnline) {
        JSONArray payloads = new JSONArray();
        JSONObject merged = new JSONObject();

        try {
            List<InventoryData> inventoryDataList;

            // An empty isOnline reads through the no-argument getLocalData, and any other value
            // goes to the filtered overload; a null one ends in the catch and returns {} without
            // "mi_trans".
            if (isOnline.length() == 0) {
                inventoryDataList = App.getInstance().getDB().inventoryDataDAO().getLocalData();
            } else {
                inventoryDataList = App.getInstance().getDB().inventoryDataDAO().getLocalData(isOnline);
            }


            // An empty list returns {"mi_trans":[]}; this envelope has no "set" or "key" entries.
            if (inventoryDataList.size() == 0)
            {
                merged.put("mi_trans", payloads);
                Log.e("getJsonParams", "mCursor is null");
                return merged;

            } else {
                for (InventoryData inventoryData : inventoryDataList) {
                    JSONObject jsnparam = new JSONObject();

                    // a negative key marks a record created only locally; it is sent as dummy_key
                    String scan_id = inventoryData.getMi_trans_key() + "";

                    // For a local movement mi_trans_key is sent as "", e.g. -11 gives dummy_key
                    // "-11"; a server key such as 40 gives dummy_key "" and mi_trans_key "40".
                    if ((scan_id != null && scan_id.startsWith("-"))) {
                        jsnparam.put("dummy_key", scan_id + "");
                        jsnparam.put("mi_trans_key", "");


                    } else {
                        jsnparam.put("dummy_key", "");
                        jsnparam.put("mi_trans_key", scan_id + "");

                    }

                    // mi_key_ref is copied as stored; when it refers to a local product it is that
                    // product's negative key, the value the product payload sends as dummy_key.
                    jsnparam.put("mi_key_ref", inventoryData.getMi_key_ref());
                    jsnparam.put("item_code", inventoryData.getItem_code());
                    jsnparam.put("mi_trans_date", inventoryData.getMi_trans_date());
                    jsnparam.put("parent_inv_ref", inventoryData.getParent_inv_ref());
                    jsnparam.put("parent_inv_det_ref", inventoryData.getParent_inv_det_ref());
                    jsnparam.put("mi_qty", inventoryData.getMi_qty());
                    // qty_in, qty_out, value_in and value_out go out as separate stored fields
                    // alongside mi_qty; no net quantity or value is derived here.
                    jsnparam.put("qty_in", inventoryData.getQty_in());
                    jsnparam.put("qty_out", inventoryData.getQty_out());
                    jsnparam.put("product_name", inventoryData.getProduct_name());
                    jsnparam.put("selling_price", inventoryData.getSelling_price());
                    jsnparam.put("value_in", inventoryData.getValue_in());
                    jsnparam.put("value_out", inventoryData.getValue_out());
                    jsnparam.put("status", inventoryData.getStatus());

                    payloads.put(jsnparam);

                }//end of for loop


            }//end of else

            // Reached only when all rows mapped; a failure on any row returns {} instead.
            merged.put("mi_trans", payloads);

        } catch (Exception e) {
            e.printStackTrace();

        }

        return merged;
    }


    ////============ >      Sync Material Transactions : syncronize the given transactions To Online DB            < ===============================


    public JSONObject getJsonParamsMaterialTrans(ArrayList<InventoryData> inventoryDataList) {
        JSONArray payloads = new JSONArray();
        JSONObject merged = new JSONObject();

        try {
            // Uses the caller's list. A null list makes size() throw and the method returns {}; an
            // empty one returns {"mi_trans":[]}.
            if (inventoryDataList.size() == 0)
            {
                merged.put("mi_trans", payloads);
                Log.e("getJsonParams", "mCursor is null");
                return merged;

            } else {
                // Mirrors the row mapping of getJsonParamsMaterialTrans(String) field for field;
                // change both together.
                for (InventoryData inventoryData : inventoryDataList) {
                    JSONObject jsnparam = new JSONObject();

                    // a negative key marks a record created only locally; it is sent as dummy_key
                    String scan_id = inventoryData.getMi_trans_key() + "";

                    if ((scan_id != null && scan_id.startsWith("-"))) {
                        jsnparam.put("dummy_key", scan_id + "");
                        jsnparam.put("mi_trans_key", "");


                    } else {
                        jsnparam.put("dummy_key", "");
                        jsnparam.put("mi_trans_key", scan_id + "");

                    }

                    jsnparam.put("mi_key_ref", inventoryData.getMi_key_ref());
                    jsnparam.put("item_code", inventoryData.getItem_code());
                    jsnparam.put("mi_trans_date", inventoryData.getMi_trans_date());
                    jsnparam.put("parent_inv_ref", inventoryData.getParent_inv_ref());
                    jsnparam.put("parent_inv_det_ref", inventoryData.getParent_inv_det_ref());
                    jsnparam.put("mi_qty", inventoryData.getMi_qty());
                    jsnparam.put("qty_in", inventoryData.getQty_in());
                    jsnparam.put("qty_out", inventoryData.getQty_out());
                    jsnparam.put("product_name", inventoryData.getProduct_name());
                    jsnparam.put("selling_price", inventoryData.getSelling_price());
                    jsnparam.put("value_in", inventoryData.getValue_in());
                    jsnparam.put("value_out", inventoryData.getValue_out());
                    jsnparam.put("status", inventoryData.getStatus());

                    payloads.put(jsnparam);

                }//end of for loop


            }//end of else

            merged.put("mi_trans", payloads);

        } catch (Exception e) {
            e.printStackTrace();


        }

        return merged;
    }


    ////============ >      Sync Customer Data : sends an empty customer list           < ===============================

    public JSONObject getJsonParamsCustomer() {
        // Reads nothing, so every call returns {"cus":[]} whatever is stored; the array is never
        // filled.
        JSONArray payloads = new JSONArray();
        JSONObject merged = new JSONObject();


        try {

            merged.put("cus", payloads);

            // Runs on every call, since no branch guards it.
            Log.e("getJsonParams", "mCursor is null");

        } catch (Exception e) {
            e.printStackTrace();

        }

        return merged;
    }


    /**
     * Sync Customer Data
     */

    public JSONObject getJsonParamsnewCustomer(String isOnline) {
        JSONArray payloads = new JSONArray();
        JSONObject merged = new JSONObject();

        try {

            List<CustomerData> customerDataList;

            // An empty isOnline uses the no-argument getLocalCustomer, and any other value the
            // filtered overload; a null isOnline throws here and the method returns {} without
            // "set", "key" or "data".
            if (isOnline.length() == 0) {
                customerDataList = App.getInstance().getDB().customerDataDAO().getLocalCustomer();
            } else {
                customerDataList = App.getInstance().getDB().customerDataDAO().getLocalCustomer(isOnline);
            }

            // Unlike most builders here, the empty case still writes set 107 and key "cus_key", so
            // both the empty and the filled paths return the same three entries.
            if (customerDataList.size() == 0)
            {
                merged.put("set", 107);
                merged.put("key", "cus_key");
                merged.put("data", payloads);

                return merged;

            } else {
                for (CustomerData customerData : customerDataList) {
                    JSONObject jsnparam = new JSONObject();

                    // a negative key marks a record created only locally; it is sent as dummy_key
                    String scan_id = customerData.getCustomerkey() + "";

                    // A local customer key such as -6 gives dummy_key "-6" and cus_key ""; a
                    // server key such as 25 gives dummy_key "" and cus_key "25".
                    if ((scan_id != null && scan_id.startsWith("-"))) {
                        jsnparam.put("dummy_key", scan_id + "");
                        jsnparam.put("cus_key", "");


                    } else {
                        jsnparam.put("dummy_key", "");
                        jsnparam.put("cus_key", scan_id + "");

                    }

                    jsnparam.put("cus_name", customerData.getCustomerName());
                    jsnparam.put("email", customerData.getEmail());
                    jsnparam.put("cus_phone", customerData.getCustomerPhone());
                    // unit_key comes from App.appPreference at call time rather than from the
                    // customer record, and is concatenated into a string, so every row in one
                    // batch carries the same unit.
                    jsnparam.put("unit_key", App.appPreference.getUnitKey() + "");

                    payloads.put(jsnparam);

                }//end of for loop


            }//end of else

            // Written only after the loop completes; an exception in a row skips these lines and
            // returns {}.
            merged.put("set", 107);
            merged.put("key", "cus_key");
            merged.put("data", payloads);


        } catch (Exception e) {
            e.printStackTrace();


        }

        return merged;
    }


    /**
     * Sync a single Customer
     */

    public JSONObject getJsonParamsnewCustomer(CustomerData customerData) {
        JSONArray payloads = new JSONArray();
        JSONObject merged = new JSONObject();

        try {


            // A null customer gives the full envelope with an empty "data" array, the same result
            // as an empty batch from the list overload.
            if (customerData == null)
            {
                merged.put("set", 107);
                merged.put("key", "cus_key");
                merged.put("data", payloads);

                return merged;

            } else {

                // The row matches the one the list overload builds, including unit_key taken from
                // App.appPreference; keep both mappings in step.
                JSONObject jsnparam = new JSONObject();

                // a negative key marks a record created only locally; it is sent as dummy_key
                String scan_id = customerData.getCustomerkey() + "";

                if ((scan_id != null && scan_id.startsWith("-"))) {
                    jsnparam.put("dummy_key", scan_id + "");
                    jsnparam.put("cus_key", "");


                } else {
                    jsnparam.put("dummy_key", "");
                    jsnparam.put("cus_key", scan_id + "");

                }

                jsnparam.put("cus_name", customerData.getCustomerName());
                jsnparam.put("email", customerData.getEmail());
                jsnparam.put("cus_phone", customerData.getCustomerPhone());
                jsnparam.put("unit_key", App.appPreference.getUnitKey() + "");

                payloads.put(jsnparam);

            }//end of else

            merged.put("set", 107);
            merged.put("key", "cus_key");
            merged.put("data", payloads);


        } catch (Exception e) {
            e.printStackTrace();


        }

        return merged;
    }


    /**
     * Synchronizing the data saved in local SQlite table To Online DB
     */


    public JSONObject getJsonParamsUpdateCustomerDetails() {
        JSONArray payloads = new JSONArray();
        JSONObject merged = new JSONObject();

        try {


            // Always uses the no-argument getLocalCustomer, so this returns the same rows and
            // envelope as getJsonParamsnewCustomer("") would at the same moment.
            List<CustomerData> customerDataList = App.getInstance().getDB().customerDataDAO().getLocalCustomer();

            // An empty list still gives set 107, key "cus_key" and an empty "data" array.
            if (customerDataList.size() == 0)
            {
                merged.put("set", 107);
                merged.put("key", "cus_key");
                merged.put("data", payloads);

                return merged;

            } else {
                for (CustomerData customerData : customerDataList) {
                    JSONObject jsnparam = new JSONObject();

                    // a negative key marks a record created only locally; it is sent as dummy_key
                    String scan_id = customerData.getCustomerkey() + "";

                    // Same key split as the other customer builders: a negative key goes to
                    // dummy_key with cus_key "", a non-negative one goes to cus_key as a string.
                    if ((scan_id != null && scan_id.startsWith("-"))) {
                        jsnparam.put("dummy_key", scan_id + "");
                        jsnparam.put("cus_key", "");


                    } else {
                        jsnparam.put("dummy_key", "");
                        jsnparam.put("cus_key", scan_id + "");

                    }

                    jsnparam.put("cus_name", customerData.getCustomerName());
                    jsnparam.put("email", customerData.getEmail());
                    jsnparam.put("cus_phone", customerData.getCustomerPhone());
                    // unit_key comes from App.appPreference, not from the record, and is sent as a
                    // string.
                    jsnparam.put("unit_key", App.appPreference.getUnitKey() + "");

                    payloads.put(jsnparam);

                }//end of for loop


            }//end of else

            merged.put("set", 107);
            merged.put("key", "cus_key");
            merged.put("data", payloads);


        } catch (Exception e) {
            e.printStackTrace();


        }

        return merged;
    }


    /**
     * Synchronizing the data saved in local SQlite table To Online DB
     */

    public JSONObject getJsonParamsSupplier() {
        JSONObject merged = new JSONObject();
        JSONArray payloads = new JSONArray();

        try {


            // Which suppliers are sent depends entirely on getLocaldata; there is no isOnline
            // choice here.
            List<SupplierData> supplierDataList = App.getInstance().getDB().supplierDataDAO().getLocaldata();


            // Unlike the other builders, "set" is put as the string "125", and org.json keeps that
            // type, so the output shows "set":"125" rather than 125. The empty case writes all
            // three entries, like the filled one.
            if (supplierDataList.size() == 0)
            {
                merged.put("data", payloads);
                merged.put("set", "125");
                merged.put("key", "sup_key");
                return merged;

            } else {
                for (SupplierData supplierData : supplierDataList) {
                    JSONObject jsnparams = new JSONObject();

                    // a negative key marks a record created only locally; it is sent as dummy_key
                    String checkup_id = supplierData.getSup_key() + "";

                    // A local sup_key such as -8 gives dummy_key "-8" and sup_key ""; a server key
                    // such as 12 gives dummy_key "" and sup_key "12".
                    if ((checkup_id != null && checkup_id.startsWith("-"))) {
                        jsnparams.put("dummy_key", checkup_id + "");
                        jsnparams.put("sup_key", "");
                    } else {
                        jsnparams.put("dummy_key", "");
                        jsnparams.put("sup_key", checkup_id + "");
                    }

                    jsnparams.put("sup_code", supplierData.getSup_code());
                    jsnparams.put("sup_name", supplierData.getSup_name());
                    jsnparams.put("sup_phone", supplierData.getSup_phone());
                    jsnparams.put("gst_no", supplierData.getGST_no());
                    jsnparams.put("created_by", supplierData.getCreatedBy());
                    jsnparams.put("created_on", supplierData.getCreatedon());
                    // unit_key comes from App.appPreference and is put without string
                    // concatenation, so it keeps the preference getter's type, unlike the customer
                    // builders, which send it as a string.
                    jsnparams.put("unit_key", App.appPreference.getUnitKey());

                    payloads.put(jsnparams);

                }//end of for loop

            }//end of else
            // Only reached after every row is mapped; if a row fails, the catch returns {} with
            // none of the three entries.
            merged.put("data", payloads);
            merged.put("set", "125");
            merged.put("key", "sup_key");

        } catch (Exception e) {
            e.printStackTrace();
        }

        return merged;

    }


    /**
     * Sync Customer Credit Data
     */
    public JSONObject getJsonParamsCustomerCredit() {
        JSONArray payloads = new JSONArray();
        JSONObject merged = new JSONObject();

        try {


            // getLocalLeads decides which credit rows are sent; no filter argument is taken.
            List<CreditData> creditDataList = App.getInstance().getDB().creditDataDAO().getLocalLeads();


            // Neither path writes "set" or "key": the result is only {"data":[...]}, so this
            // envelope alone does not name its batch.
            if (creditDataList.size() == 0)
            {
                merged.put("data", payloads);
                return merged;

            } else {
                for (CreditData creditData : creditDataList) {
                    JSONObject jsnparam = new JSONObject();

                    // a negative id marks a record created only locally; it is sent as dummy_key
                    String checkup_id = creditData.getId()+"";

                    // The record key here is id: -14 gives dummy_key "-14" and id ""; 9 gives
                    // dummy_key "" and id "9".
                    if ((checkup_id != null && checkup_id.startsWith("-"))) {
                        jsnparam.put("dummy_key", checkup_id + "");
                        jsnparam.put("id","");
                    } else {
                        jsnparam.put("dummy_key", "");
                        jsnparam.put("id", checkup_id + "");
                    }

                    // cust_key is copied as stored, so a credit row for a locally created customer
                    // carries that customer's negative key, the value the customer payloads send
                    // as dummy_key.
                    jsnparam.put("cust_key",creditData.getCust_key());
                    jsnparam.put("cust_name",creditData.getCust_name());
                    jsnparam.put("cust_phone",creditData.getCust_phone());
                    jsnparam.put("date",creditData.getDate());
                    jsnparam.put("type",creditData.getType());
                    jsnparam.put("bill_no",creditData.getBill_no());
                    jsnparam.put("bill_key",creditData.getBill_key());
                    // purchase_amount and collection_amount are sent as stored; no balance is
                    // worked out here.
                    jsnparam.put("purchase_amount",creditData.getPurchase_amount());
                    jsnparam.put("collection_amount",creditData.getCollection_amount());
                    jsnparam.put("collection_ref_key",creditData.getCollection_ref_key());
                    jsnparam.put("collection_type",creditData.getCollection_type());
                    jsnparam.put("status",creditData.getStatus());
                    jsnparam.put("collection_status",creditData.getCollection_status());
                    jsnparam.put("unit_key",creditData.getUnit_key());
                    jsnparam.put("entered_by",creditData.getEntered_by());
                    jsnparam.put("entered_on",creditData.getEntered_on());

                    payloads.put(jsnparam);

                }//end of for loop


            }//end of else

            // Reached only when every row mapped; otherwise the method returns {}.
            merged.put("data", payloads);

        } catch (Exception e) {
            e.printStackTrace();

        }

        return merged;
    }


    /**
     * Sync Supplier Payment Data
     */
    public JSONObject getJsonParamsSupplierPayment() {
        JSONArray payloads = new JSONArray();
        JSONObject merged = new JSONObject();

        try {


            List<SupplierPayment> supplierPaymentList = App.getInstance().getDB().supplierPaymentDAO().getLocalLeads();


            // An empty list returns only {"data":[]}; set 124 and key "sp_key" are added only in
            // the filled case.
            if (supplierPaymentList.size() == 0)
            {
                merged.put("data", payloads);
                Log.e("getJsonParams", "mCursor is null");
                return merged;

            } else {
                for (SupplierPayment supplierPayment : supplierPaymentList) {
                    JSONObject jsnparam = new JSONObject();

                    // a negative key marks a record created only locally; it is sent as dummy_key
                    String checkup_id = supplierPayment.getSp_key()+"";

                    // A local sp_key such as -1 gives dummy_key "-1" and sp_key ""; a server key
                    // such as 70 gives dummy_key "" and sp_key "70".
                    if ((checkup_id != null && checkup_id.startsWith("-"))) {
                        jsnparam.put("dummy_key", checkup_id + "");
                        jsnparam.put("sp_key","");
                    } else {
                        jsnparam.put("dummy_key", "");
                        jsnparam.put("sp_key", checkup_id + "");
                    }

                    // sup_key is copied as stored, so a payment against a local supplier carries
                    // that supplier's negative key, the dummy_key of the supplier payload.
                    jsnparam.put("sup_key",supplierPayment.getSup_key());
                    jsnparam.put("sup_name",supplierPayment.getSup_name());
                    jsnparam.put("sup_phone",supplierPayment.getSup_phone());
                    // Unlike credit rows, which use the record's own unit_key, supplier payments
                    // take unit_key from App.appPreference at call time.
                    jsnparam.put("unit_key",App.appPreference.getUnitKey());
                    jsnparam.put("date",supplierPayment.getDate());
                    jsnparam.put("purchase_amount",supplierPayment.getPurchase_amount());
                    jsnparam.put("payment_amount",supplierPayment.getPayment_amount());
                    jsnparam.put("payment_ref_key",supplierPayment.getPayment_ref_key());
                    jsnparam.put("payment_type",supplierPayment.getPayment_type());
                    jsnparam.put("status",supplierPayment.getStatus());
                    jsnparam.put("payment_status",supplierPayment.getPayment_status());
                    jsnparam.put("entered_by",supplierPayment.getEntered_by());
                    jsnparam.put("entered_on",supplierPayment.getEntered_on());
                    jsnparam.put("entered_machine_ip",supplierPayment.getEntered_machine_ip());

                    payloads.put(jsnparam);

                }//end of for loop


            }//end of else

            // Written only after all rows are mapped; a failing row leaves the caller with {}.
            merged.put("set",124);
            merged.put("key","sp_key");
            merged.put("data", payloads);

        } catch (Exception e) {
            e.printStackTrace();

        }

        return merged;
    }


    /**
     * Sync Purchase Order Data: the local purchase orders (negative id) of the raw database, set 136
     */

    public JSONObject getJsonParamsPurchaseOrderData() {
        JSONArray payloads = new JSONArray();
        JSONObject merged = new JSONObject();

        try {
            // The selection "id < 0" makes the raw query return only locally created orders, which
            // is why the row loop below does no sign check.
            Cursor cursor = App.localDBS.fetchCustomSelection(context, ISTTableCreate.TABLE_NSTORE_PURCHASE_ORDER, ISTTableCreate.getColoumnArrayTablePurchaseOrder(), "id < 0");
            // The converter gets the same column array as the query; changing one call without the
            // other would hand it a column list that differs from the cursor's.
            List<PurchaseOrderData> purchaseOrderDataList = new ISTCursorFactory().fetchAsPurchaseOrderData(cursor, ISTTableCreate.getColoumnArrayTablePurchaseOrder());

            // An empty result returns only {"data":[]}; the set and key entries are added only in
            // the filled case.
            if (purchaseOrderDataList.size() == 0)
            {
                merged.put("data", payloads);
                Log.e("getJsonParams", "mCursor is null");
                return merged;

            } else {
                for (PurchaseOrderData purchaseOrderData : purchaseOrderDataList) {
                    JSONObject jsnparam = new JSONObject();

                    // a negative key marks a record created only locally; it is sent as dummy_key
                    jsnparam.put("dummy_key", purchaseOrderData.getId() + "");
                    // Because of the id < 0 selection, every row here is local: id -4 is sent as
                    // dummy_key "-4", and id is always "".
                    jsnparam.put("id", "");
                    // Supplier key, name and code are all copied as stored; a local supplier's
                    // negative sup_key goes out unchanged.
                    jsnparam.put("sup_key", purchaseOrderData.getSup_key());
                    jsnparam.put("sup_name", purchaseOrderData.getSup_name());
                    jsnparam.put("sup_code", purchaseOrderData.getSup_code());
                    jsnparam.put("po_no", purchaseOrderData.getPo_no());
                    jsnparam.put("po_date", purchaseOrderData.getPo_date());
                    jsnparam.put("unit_key", purchaseOrderData.getUnit_key());
                    jsnparam.put("created_by", purchaseOrderData.getCreated_by());
                    jsnparam.put("created_on", purchaseOrderData.getCreated_on());
                    jsnparam.put("modified_by", purchaseOrderData.getModified_by());
                    jsnparam.put("modified_on", purchaseOrderData.getModified_on());

                    payloads.put(jsnparam);
                }
            }

            // The set number comes from appConstant.PURCHASE_ORDER_SET, and "key" names id, the
            // field every row here sends empty.
            merged.put("set", appConstant.PURCHASE_ORDER_SET);
            merged.put("key", "id");
            merged.put("data", payloads);

        } catch (Exception e)
        {
            e.printStackTrace();

        }

        return merged;
    }


    /**
     * Sync Purchase Order Details: the local purchase order lines (negative id) of the raw database,
     * set 137
     */
    public JSONObject getJsonParamsPurchaseOrderDataDetails() {
        JSONArray payloads = new JSONArray();
        JSONObject merged = new JSONObject();

        try
        {
            // The table is named by a literal string rather than an ISTTableCreate constant, so
            // renaming the table means changing this string too. The same "id < 0" selection
            // limits the result to local lines.
            Cursor cursor = App.localDBS.fetchCustomSelection(context, "nstore_purchase_order_details", ISTTableCreate.getColoumnArrayTablePurchaseOrderDetails(), "id < 0");
            // Query and converter share one column array, for the same reason as in
            // getJsonParamsPurchaseOrderData.
            List<PurchaseOrderDataDetails> detailsList = new ISTCursorFactory().fetchAsPurchaseOrderDataDetails(cursor, ISTTableCreate.getColoumnArrayTablePurchaseOrderDetails());

            // An empty result gives {"data":[]} without "set" and "key".
            if (detailsList.size() == 0)
            {
                merged.put("data", payloads);
                Log.e("getJsonParams", "mCursor is null");
                return merged;

            } else {
                for (PurchaseOrderDataDetails details : detailsList) {
                    JSONObject jsnparam = new JSONObject();

                    // a negative key marks a record created only locally; it is sent as dummy_key
                    jsnparam.put("dummy_key", details.getId() + "");
                    // Every row is local because of the selection: id -3 becomes dummy_key "-3",
                    // and id is always sent as "".
                    jsnparam.put("id", "");
                    // po_id is copied as stored; for a line of a local order it is that order's
                    // negative id, the same value the order payload sends as dummy_key.
                    jsnparam.put("po_id", details.getPo_id());
                    jsnparam.put("po_no", details.getPo_no());
                    jsnparam.put("item_name", details.getItem_name());
                    jsnparam.put("item_code", details.getItem_code());
                    jsnparam.put("quantity", details.getQuantity());
                    jsnparam.put("unit_rate", details.getUnit_rate());
                    jsnparam.put("amount", details.getAmount());
                    jsnparam.put("unit_key", details.getUnit_key());
                    jsnparam.put("created_by", details.getCreated_by());
                    jsnparam.put("created_on", details.getCreated_on());

                    payloads.put(jsnparam);
                }
            }

            // The set number comes from appConstant.PURCHASE_ORDER_DETAILS_SET, with "id" as the
            // key, matching the order builder's envelope shape.
            merged.put("set", appConstant.PURCHASE_ORDER_DETAILS_SET);
            merged.put("key", "id");
            merged.put("data", payloads);

        } catch (Exception e) {
            e.printStackTrace();

        }

        return merged;
    }

}
