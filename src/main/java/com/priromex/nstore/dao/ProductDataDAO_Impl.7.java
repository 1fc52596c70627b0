package com.priromex.nstore.dao;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.priromex.nstore.model.ProductData;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-style DAO over nstore_product_master and the vi_top_product / vi_bottom_product views.
 * Every query follows the same pattern: acquire a pooled RoomSQLiteQuery, bind arguments, run it,
 * and release both the cursor and the statement in a finally block.
 */
public class ProductDataDAO_Impl implements ProductDataDAO {
    private final RoomDatabase __db;

    @Override
    public List<ProductData> getNewLocalLeads() {
        // Two conditions select a row. is_synced_to_server must be the text '0', and mi_key must
        // be negative. Rows already keyed at or above zero are left out even when unsynced.
        // SQLite's type affinity decides whether '0' matches an integer column. The trailing space
        // in the SQL is harmless.
        final String _sql = "SELECT * FROM nstore_product_master WHERE is_synced_to_server = '0' and mi_key < 0 ";
        // The second argument is the number of bind parameters. This query has no '?'
        // placeholders, so it is 0. If it did not match the placeholders, binding would go wrong.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        Cursor _cursor = __db.query(_statement);
        try {
            // All column indexes are resolved once, before the loop, so each row read is a plain
            // index lookup. getColumnIndexOrThrow throws IllegalArgumentException if any listed
            // column is missing from the result. A schema change that drops or renames a column
            // therefore fails the whole call instead of yielding partial objects.
            final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
            final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
            final int _cursorIndexOfQuantity = _cursor.getColumnIndexOrThrow("quantity");
            final int _cursorIndexOfPrices = _cursor.getColumnIndexOrThrow("prices");
            final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
            final int _cursorIndexOfVcMode = _cursor.getColumnIndexOrThrow("vcMode");
            final int _cursorIndexOfSellingPrice = _cursor.getColumnIndexOrThrow("sellingPrice");
            final int _cursorIndexOfPurchasePrice = _cursor.getColumnIndexOrThrow("purchasePrice");
            final int _cursorIndexOfMrp = _cursor.getColumnIndexOrThrow("mrp");
            final int _cursorIndexOfQty = _cursor.getColumnIndexOrThrow("qty");
            final int _cursorIndexOfItemName = _cursor.getColumnIndexOrThrow("itemName");
            final int _cursorIndexOfItemCode = _cursor.getColumnIndexOrThrow("itemCode");
            final int _cursorIndexOfProductName = _cursor.getColumnIndexOrThrow("productName");
            final int _cursorIndexOfSubTotal = _cursor.getColumnIndexOrThrow("subTotal");
            final int _cursorIndexOfMiKey = _cursor.getColumnIndexOrThrow("mi_key");
            final int _cursorIndexOfUItemCode = _cursor.getColumnIndexOrThrow("u_item_code");
            // Two column names collapse to similar field names: "itemCode" and "item_code". The _1
            // suffix keeps their index variables apart. Swapping the two would silently cross the
            // values.
            final int _cursorIndexOfItemCode_1 = _cursor.getColumnIndexOrThrow("item_code");
            final int _cursorIndexOfThicknessDia = _cursor.getColumnIndexOrThrow("thickness_dia");
            final int _cursorIndexOfColorCode = _cursor.getColumnIndexOrThrow("color_code");
            final int _cursorIndexOfManuCode = _cursor.getColumnIndexOrThrow("manu_code");
            final int _cursorIndexOfMaterialTypeCode = _cursor.getColumnIndexOrThrow("material_type_code");
            final int _cursorIndexOfRemarks = _cursor.getColumnIndexOrThrow("remarks");
            final int _cursorIndexOfShortDesc = _cursor.getColumnIndexOrThrow("short_desc");
            final int _cursorIndexOfLongDesc = _cursor.getColumnIndexOrThrow("long_desc");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfRate = _cursor.getColumnIndexOrThrow("rate");
            final int _cursorIndexOfActiveStatus = _cursor.getColumnIndexOrThrow("active_status");
            final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
            final int _cursorIndexOfUnitKey = _cursor.getColumnIndexOrThrow("unit_key");
            final int _cursorIndexOfItemType = _cursor.getColumnIndexOrThrow("item_type");
            final int _cursorIndexOfJuiceType = _cursor.getColumnIndexOrThrow("juice_type");
            final int _cursorIndexOfRouteSheSeq = _cursor.getColumnIndexOrThrow("route_she_seq");
            final int _cursorIndexOfShortName = _cursor.getColumnIndexOrThrow("short_name");
            final int _cursorIndexOfDisorder = _cursor.getColumnIndexOrThrow("disorder");
            final int _cursorIndexOfDisplayCode = _cursor.getColumnIndexOrThrow("display_code");
            final int _cursorIndexOfReorderQty = _cursor.getColumnIndexOrThrow("reorder_qty");
            final int _cursorIndexOfTariffCode = _cursor.getColumnIndexOrThrow("tariff_code");
            final int _cursorIndexOfDelPurDuration = _cursor.getColumnIndexOrThrow("del_pur_duration");
            final int _cursorIndexOfItemKey = _cursor.getColumnIndexOrThrow("item_key");
            final int _cursorIndexOfThicknessDiaKey = _cursor.getColumnIndexOrThrow("thickness_dia_key");
            final int _cursorIndexOfColorKey = _cursor.getColumnIndexOrThrow("color_key");
            final int _cursorIndexOfManuKey = _cursor.getColumnIndexOrThrow("manu_key");
            final int _cursorIndexOfMaterialTypeKey = _cursor.getColumnIndexOrThrow("material_type_key");
            final int _cursorIndexOfTallyItemDesc = _cursor.getColumnIndexOrThrow("tally_item_desc");
            final int _cursorIndexOfMinInventary = _cursor.getColumnIndexOrThrow("min_inventary");
            final int _cursorIndexOfMinReodrQty = _cursor.getColumnIndexOrThrow("min_reodr_qty");
            final int _cursorIndexOfMaxReodrQty = _cursor.getColumnIndexOrThrow("max_reodr_qty");
            final int _cursorIndexOfMaxInventar = _cursor.getColumnIndexOrThrow("max_inventar");
            final int _cursorIndexOfListPrice = _cursor.getColumnIndexOrThrow("list_price");
            final int _cursorIndexOfStandardPrice = _cursor.getColumnIndexOrThrow("standard_price");
            final int _cursorIndexOfMrpRate = _cursor.getColumnIndexOrThrow("mrp_rate");
            final int _cursorIndexOfBasicPurCost = _cursor.getColumnIndexOrThrow("basic_pur_cost");
            final int _cursorIndexOfStockTrnfPrice = _cursor.getColumnIndexOrThrow("stock_trnf_price");
            final int _cursorIndexOfItemMovingStatus = _cursor.getColumnIndexOrThrow("item_moving_status");
            final int _cursorIndexOfBom = _cursor.getColumnIndexOrThrow("bom");
            final int _cursorIndexOfCatalogNo = _cursor.getColumnIndexOrThrow("catalog_no");
            final int _cursorIndexOfMinReodrLevel = _cursor.getColumnIndexOrThrow("min_reodr_level");
            final int _cursorIndexOfMaxStockLevel = _cursor.getColumnIndexOrThrow("max_stock_level");
            final int _cursorIndexOfItemTypeKey = _cursor.getColumnIndexOrThrow("item_type_key");
            final int _cursorIndexOfCategory7Key = _cursor.getColumnIndexOrThrow("category7_key");
            final int _cursorIndexOfGradeDesc = _cursor.getColumnIndexOrThrow("grade_desc");
            final int _cursorIndexOfTariffShNo = _cursor.getColumnIndexOrThrow("tariff_sh_no");
            final int _cursorIndexOfLpTaxKey = _cursor.getColumnIndexOrThrow("lp_tax_key");
            final int _cursorIndexOfOpTaxKey = _cursor.getColumnIndexOrThrow("op_tax_key");
            final int _cursorIndexOfDiscountPer = _cursor.getColumnIndexOrThrow("discount_per");
            final int _cursorIndexOfCess = _cursor.getColumnIndexOrThrow("cess");
            final int _cursorIndexOfGstPercentage = _cursor.getColumnIndexOrThrow("gst_percentage");
            final int _cursorIndexOfHsnNo = _cursor.getColumnIndexOrThrow("hsn_no");
            final int _cursorIndexOfItemBaseUnit = _cursor.getColumnIndexOrThrow("item_base_unit");
            final int _cursorIndexOfItemPackageUnit = _cursor.getColumnIndexOrThrow("item_package_unit");
            final int _cursorIndexOfItemPackToBaseConversion = _cursor.getColumnIndexOrThrow("item_pack_to_base_conversion");
            final int _cursorIndexOfCreatedBy = _cursor.getColumnIndexOrThrow("created_by");
            final int _cursorIndexOfCreatedOn = _cursor.getColumnIndexOrThrow("created_on");
            final int _cursorIndexOfModifiedBy = _cursor.getColumnIndexOrThrow("modified_by");
            final int _cursorIndexOfModifiedOn = _cursor.getColumnIndexOrThrow("modified_on");
            final int _cursorIndexOfCommodityRefKey = _cursor.getColumnIndexOrThrow("commodity_ref_key");
            final int _cursorIndexOfVideoUrl = _cursor.getColumnIndexOrThrow("video_url");
            final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("image_url");
            final int _cursorIndexOfFaq = _cursor.getColumnIndexOrThrow("faq");
            final int _cursorIndexOfRating = _cursor.getColumnIndexOrThrow("rating");
            final int _cursorIndexOfReview = _cursor.getColumnIndexOrThrow("review");
            final int _cursorIndexOfPv = _cursor.getColumnIndexOrThrow("pv");
            final int _cursorIndexOfBv = _cursor.getColumnIndexOrThrow("bv");
            final int _cursorIndexOfDp = _cursor.getColumnIndexOrThrow("dp");
            final int _cursorIndexOfIsSyncedToServer = _cursor.getColumnIndexOrThrow("is_synced_to_server");
            // getCount() only sizes the list up front. An empty result returns an empty list,
            // never null.
            final List<ProductData> _result = new ArrayList<ProductData>(_cursor.getCount());
            // moveToNext() starts before the first row, so the loop visits every row exactly once.
            // It runs zero times on an empty cursor.
            while(_cursor.moveToNext()) {
                final ProductData _item;
                _item = new ProductData();
                final int _tmpCode;
                // getInt, getDouble and getString follow the Android Cursor contract. A SQL NULL
                // becomes 0 or 0.0 for the numeric getters. So a null in any int or double column
                // turns into a zero on the model and cannot be told apart from a stored 0. String
                // getters return null for NULL.
                _tmpCode = _cursor.getInt(_cursorIndexOfCode);
                _item.setCode(_tmpCode);
                final String _tmpDescription;
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                _item.setDescription(_tmpDescription);
                final int _tmpQuantity;
                _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
                _item.setQuantity(_tmpQuantity);
                final double _tmpPrices;
                _tmpPrices = _cursor.getDouble(_cursorIndexOfPrices);
                _item.setPrices(_tmpPrices);
                final double _tmpAmount;
                _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
                _item.setAmount(_tmpAmount);
                final String _tmpVcMode;
                _tmpVcMode = _cursor.getString(_cursorIndexOfVcMode);
                _item.setVcMode(_tmpVcMode);
                // sellingPrice is read as text while purchasePrice and mrp are read as doubles.
                // Changing one getter here without changing the model setter's type will not
                // compile.
                final String _tmpSellingPrice;
                _tmpSellingPrice = _cursor.getString(_cursorIndexOfSellingPrice);
                _item.setSellingPrice(_tmpSellingPrice);
                final double _tmpPurchasePrice;
                _tmpPurchasePrice = _cursor.getDouble(_cursorIndexOfPurchasePrice);
                _item.setPurchasePrice(_tmpPurchasePrice);
                final double _tmpMrp;
                _tmpMrp = _cursor.getDouble(_cursorIndexOfMrp);
                _item.setMrp(_tmpMrp);
                final int _tmpQty;
                _tmpQty = _cursor.getInt(_cursorIndexOfQty);
                _item.setQty(_tmpQty);
                final String _tmpItemName;
                _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
                _item.setItemName(_tmpItemName);
                final String _tmpItemCode;
                _tmpItemCode = _cursor.getString(_cursorIndexOfItemCode);
                _item.setItemCode(_tmpItemCode);
                final String _tmpProductName;
                _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
                _item.setProductName(_tmpProductName);
                final double _tmpSubTotal;
                _tmpSubTotal = _cursor.getDouble(_cursorIndexOfSubTotal);
                _item.setSubTotal(_tmpSubTotal);
                final int _tmpMi_key;
                // The mi_key read here is the same column the WHERE clause filters on. Every item
                // returned by this method therefore has a negative mi_key.
                _tmpMi_key = _cursor.getInt(_cursorIndexOfMiKey);
                _item.setMi_key(_tmpMi_key);
                final String _tmpU_item_code;
                _tmpU_item_code = _cursor.getString(_cursorIndexOfUItemCode);
                _item.setU_item_code(_tmpU_item_code);
                final String _tmpItem_code;
                _tmpItem_code = _cursor.getString(_cursorIndexOfItemCode_1);
                _item.setItem_code(_tmpItem_code);
                final String _tmpThickness_dia;
                _tmpThickness_dia = _cursor.getString(_cursorIndexOfThicknessDia);
                _item.setThickness_dia(_tmpThickness_dia);
                final String _tmpColor_code;
                _tmpColor_code = _cursor.getString(_cursorIndexOfColorCode);
                _item.setColor_code(_tmpColor_code);
                final String _tmpManu_code;
                _tmpManu_code = _cursor.getString(_cursorIndexOfManuCode);
                _item.setManu_code(_tmpManu_code);
                final String _tmpMaterial_type_code;
                _tmpMaterial_type_code = _cursor.getString(_cursorIndexOfMaterialTypeCode);
                _item.setMaterial_type_code(_tmpMaterial_type_code);
                final String _tmpRemarks;
                _tmpRemarks = _cursor.getString(_cursorIndexOfRemarks);
                _item.setRemarks(_tmpRemarks);
                final String _tmpShort_desc;
                _tmpShort_desc = _cursor.getString(_cursorIndexOfShortDesc);
                _item.setShort_desc(_tmpShort_desc);
                final String _tmpLong_desc;
                _tmpLong_desc = _cursor.getString(_cursorIndexOfLongDesc);
                _item.setLong_desc(_tmpLong_desc);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                _item.setType(_tmpType);
                final double _tmpRate;
                _tmpRate = _cursor.getDouble(_cursorIndexOfRate);
                _item.setRate(_tmpRate);
                final int _tmpActive_status;
                _tmpActive_status = _cursor.getInt(_cursorIndexOfActiveStatus);
                _item.setActive_status(_tmpActive_status);
                final String _tmpStatus;
                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                _item.setStatus(_tmpStatus);
                final int _tmpUnit_key;
                _tmpUnit_key = _cursor.getInt(_cursorIndexOfUnitKey);
                _item.setUnit_key(_tmpUnit_key);
                final String _tmpItem_type;
                _tmpItem_type = _cursor.getString(_cursorIndexOfItemType);
                _item.setItem_type(_tmpItem_type);
                final String _tmpJuice_type;
                _tmpJuice_type = _cursor.getString(_cursorIndexOfJuiceType);
                _item.setJuice_type(_tmpJuice_type);
                final String _tmpRoute_she_seq;
                _tmpRoute_she_seq = _cursor.getString(_cursorIndexOfRouteSheSeq);
                _item.setRoute_she_seq(_tmpRoute_she_seq);
                final String _tmpShort_name;
                _tmpShort_name = _cursor.getString(_cursorIndexOfShortName);
                _item.setShort_name(_tmpShort_name);
                final String _tmpDisorder;
                _tmpDisorder = _cursor.getString(_cursorIndexOfDisorder);
                _item.setDisorder(_tmpDisorder);
                final String _tmpDisplay_code;
                _tmpDisplay_code = _cursor.getString(_cursorIndexOfDisplayCode);
                _item.setDisplay_code(_tmpDisplay_code);
                final int _tmpReorder_qty;
                _tmpReorder_qty = _cursor.getInt(_cursorIndexOfReorderQty);
                _item.setReorder_qty(_tmpReorder_qty);
                final String _tmpTariff_code;
                _tmpTariff_code = _cursor.getString(_cursorIndexOfTariffCode);
                _item.setTariff_code(_tmpTariff_code);
                final int _tmpDel_pur_duration;
                _tmpDel_pur_duration = _cursor.getInt(_cursorIndexOfDelPurDuration);
                _item.setDel_pur_duration(_tmpDel_pur_duration);
                final String _tmpItem_key;
                _tmpItem_key = _cursor.getString(_cursorIndexOfItemKey);
                _item.setItem_key(_tmpItem_key);
                final String _tmpThickness_dia_key;
                _tmpThickness_dia_key = _cursor.getString(_cursorIndexOfThicknessDiaKey);
                _item.setThickness_dia_key(_tmpThickness_dia_key);
                final String _tmpColor_key;
                _tmpColor_key = _cursor.getString(_cursorIndexOfColorKey);
                _item.setColor_key(_tmpColor_key);
                final String _tmpManu_key;
                _tmpManu_key = _cursor.getString(_cursorIndexOfManuKey);
                _item.setManu_key(_tmpManu_key);
                final String _tmpMaterial_type_key;
                _tmpMaterial_type_key = _cursor.getString(_cursorIndexOfMaterialTypeKey);
                _item.setMaterial_type_key(_tmpMaterial_type_key);
                final String _tmpTally_item_desc;
                _tmpTally_item_desc = _cursor.getString(_cursorIndexOfTallyItemDesc);
                _item.setTally_item_desc(_tmpTally_item_desc);
                // Several quantity and price columns are read as strings, even though their names
                // suggest numbers. Examples are min_inventary, list_price and discount_per. Any
                // arithmetic on them must parse them first, and a null is possible.
                final String _tmpMin_inventary;
                _tmpMin_inventary = _cursor.getString(_cursorIndexOfMinInventary);
                _item.setMin_inventary(_tmpMin_inventary);
                final String _tmpMin_reodr_qty;
                _tmpMin_reodr_qty = _cursor.getString(_cursorIndexOfMinReodrQty);
                _item.setMin_reodr_qty(_tmpMin_reodr_qty);
                final String _tmpMax_reodr_qty;
                _tmpMax_reodr_qty = _cursor.getString(_cursorIndexOfMaxReodrQty);
                _item.setMax_reodr_qty(_tmpMax_reodr_qty);
                final String _tmpMax_inventar;
                _tmpMax_inventar = _cursor.getString(_cursorIndexOfMaxInventar);
                _item.setMax_inventar(_tmpMax_inventar);
                final String _tmpList_price;
                _tmpList_price = _cursor.getString(_cursorIndexOfListPrice);
                _item.setList_price(_tmpList_price);
                final String _tmpStandard_price;
                _tmpStandard_price = _cursor.getString(_cursorIndexOfStandardPrice);
                _item.setStandard_price(_tmpStandard_price);
                final double _tmpMrp_rate;
                _tmpMrp_rate = _cursor.getDouble(_cursorIndexOfMrpRate);
                _item.setMrp_rate(_tmpMrp_rate);
                final String _tmpBasic_pur_cost;
                _tmpBasic_pur_cost = _cursor.getString(_cursorIndexOfBasicPurCost);
                _item.setBasic_pur_cost(_tmpBasic_pur_cost);
                final String _tmpStock_trnf_price;
                _tmpStock_trnf_price = _cursor.getString(_cursorIndexOfStockTrnfPrice);
                _item.setStock_trnf_price(_tmpStock_trnf_price);
                final String _tmpItem_moving_status;
                _tmpItem_moving_status = _cursor.getString(_cursorIndexOfItemMovingStatus);
                _item.setItem_moving_status(_tmpItem_moving_status);
                final String _tmpBom;
                _tmpBom = _cursor.getString(_cursorIndexOfBom);
                _item.setBom(_tmpBom);
                final String _tmpCatalog_no;
                _tmpCatalog_no = _cursor.getString(_cursorIndexOfCatalogNo);
                _item.setCatalog_no(_tmpCatalog_no);
                final String _tmpMin_reodr_level;
                _tmpMin_reodr_level = _cursor.getString(_cursorIndexOfMinReodrLevel);
                _item.setMin_reodr_level(_tmpMin_reodr_level);
                final String _tmpMax_stock_level;
                _tmpMax_stock_level = _cursor.getString(_cursorIndexOfMaxStockLevel);
                _item.setMax_stock_level(_tmpMax_stock_level);
                final String _tmpItem_type_key;
                _tmpItem_type_key = _cursor.getString(_cursorIndexOfItemTypeKey);
                _item.setItem_type_key(_tmpItem_type_key);
                final int _tmpCategory7_key;
                _tmpCategory7_key = _cursor.getInt(_cursorIndexOfCategory7Key);
                _item.setCategory7_key(_tmpCategory7_key);
                final String _tmpGrade_desc;
                _tmpGrade_desc = _cursor.getString(_cursorIndexOfGradeDesc);
                _item.setGrade_desc(_tmpGrade_desc);
                final String _tmpTariff_sh_no;
                _tmpTariff_sh_no = _cursor.getString(_cursorIndexOfTariffShNo);
                _item.setTariff_sh_no(_tmpTariff_sh_no);
                final String _tmpLp_tax_key;
                _tmpLp_tax_key = _cursor.getString(_cursorIndexOfLpTaxKey);
                _item.setLp_tax_key(_tmpLp_tax_key);
                final String _tmpOp_tax_key;
                _tmpOp_tax_key = _cursor.getString(_cursorIndexOfOpTaxKey);
                _item.setOp_tax_key(_tmpOp_tax_key);
                final String _tmpDiscount_per;
                _tmpDiscount_per = _cursor.getString(_cursorIndexOfDiscountPer);
                _item.setDiscount_per(_tmpDiscount_per);
                final int _tmpCess;
                _tmpCess = _cursor.getInt(_cursorIndexOfCess);
                _item.setCess(_tmpCess);
                final double _tmpGst_percentage;
                _tmpGst_percentage = _cursor.getDouble(_cursorIndexOfGstPercentage);
                _item.setGst_percentage(_tmpGst_percentage);
                final String _tmpHsn_no;
                _tmpHsn_no = _cursor.getString(_cursorIndexOfHsnNo);
                _item.setHsn_no(_tmpHsn_no);
                final String _tmpItem_base_unit;
                _tmpItem_base_unit = _cursor.getString(_cursorIndexOfItemBaseUnit);
                _item.setItem_base_unit(_tmpItem_base_unit);
                final String _tmpItem_package_unit;
                _tmpItem_package_unit = _cursor.getString(_cursorIndexOfItemPackageUnit);
                _item.setItem_package_unit(_tmpItem_package_unit);
                final int _tmpItem_pack_to_base_conversion;
                _tmpItem_pack_to_base_conversion = _cursor.getInt(_cursorIndexOfItemPackToBaseConversion);
                _item.setItem_pack_to_base_conversion(_tmpItem_pack_to_base_conversion);
                final int _tmpCreated_by;
                _tmpCreated_by = _cursor.getInt(_cursorIndexOfCreatedBy);
                _item.setCreated_by(_tmpCreated_by);
                final String _tmpCreated_on;
                _tmpCreated_on = _cursor.getString(_cursorIndexOfCreatedOn);
                _item.setCreated_on(_tmpCreated_on);
                final int _tmpModified_by;
                _tmpModified_by = _cursor.getInt(_cursorIndexOfModifiedBy);
                _item.setModified_by(_tmpModified_by);
                final String _tmpModified_on;
                _tmpModified_on = _cursor.getString(_cursorIndexOfModifiedOn);
                _item.setModified_on(_tmpModified_on);
                final int _tmpCommodity_ref_key;
                _tmpCommodity_ref_key = _cursor.getInt(_cursorIndexOfCommodityRefKey);
                _item.setCommodity_ref_key(_tmpCommodity_ref_key);
                final String _tmpVideo_url;
                _tmpVideo_url = _cursor.getString(_cursorIndexOfVideoUrl);
                _item.setVideo_url(_tmpVideo_url);
                final String _tmpImage_url;
                _tmpImage_url = _cursor.getString(_cursorIndexOfImageUrl);
                _item.setImage_url(_tmpImage_url);
                final String _tmpFaq;
                _tmpFaq = _cursor.getString(_cursorIndexOfFaq);
                _item.setFaq(_tmpFaq);
                final String _tmpRating;
                _tmpRating = _cursor.getString(_cursorIndexOfRating);
                _item.setRating(_tmpRating);
                final String _tmpReview;
                _tmpReview = _cursor.getString(_cursorIndexOfReview);
                _item.setReview(_tmpReview);
                final double _tmpPv;
                _tmpPv = _cursor.getDouble(_cursorIndexOfPv);
                _item.setPv(_tmpPv);
                final double _tmpBv;
                _tmpBv = _cursor.getDouble(_cursorIndexOfBv);
                _item.setBv(_tmpBv);
                final double _tmpDp;
                _tmpDp = _cursor.getDouble(_cursorIndexOfDp);
                _item.setDp(_tmpDp);
                final int _tmpIs_synced_to_server;
                // is_synced_to_server is read back as an int. The filter compares it with the
                // string '0', so each returned item holds 0 here after conversion. A NULL column
                // would not match the filter.
                _tmpIs_synced_to_server = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
                _item.setIs_synced_to_server(_tmpIs_synced_to_server);
                _result.add(_item);
            }
            // The return sits inside try, so the finally block still closes the cursor and
            // releases the statement after the list is built. The same cleanup runs if a getter
            // throws midway.
            return _result;
        } finally {
            // The cursor is closed before the statement is released. Releasing returns the
            // statement to the shared pool for reuse, so it must not be touched afterwards.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public String getProduct_IMG_url(String item_u_code) {
        // This lookup returns only the image_url column, keyed by u_item_code. The trailing space
        // in the SQL has no effect.
        final String _sql = "SELECT image_url FROM nstore_product_master WHERE u_item_code = ? ";
        // One bind slot, matching the single '?'.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // Bind indexes are 1-based, following SQLite.
        int _argIndex = 1;
        // A null code is bound as SQL NULL. In SQL, "u_item_code = NULL" is never true, so a null
        // argument always ends in the null result below rather than matching rows with a null
        // code.
        if (item_u_code == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, item_u_code);
        }
        Cursor _cursor = __db.query(_statement);
        try {
            String _result;
            // Only the first row is read. If several rows share the same u_item_code, which
            // image_url comes back depends on the row order SQLite produces. Column 0 is
            // image_url, since it is the only column selected.
            if(_cursor.moveToFirst()) {
                // Returns null both when no row matches and when the matching row's image_url is
                // NULL. Callers cannot tell these two cases apart.
                _result = _cursor.getString(0);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ProductData> getTopSaleProduct() {
        // Reads everything from the vi_top_product view, whose definition is not in this class.
        // Rows are converted with the shared entity converter, not the inline column mapping used
        // in getNewLocalLeads. The view's columns must therefore line up with what that converter
        // expects.
        final String _sql = "SELECT * from vi_top_product";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        Cursor _cursor = __db.query(_statement);
        try {
            // The list is presized from the row count. An empty view yields an empty list, not
            // null.
            final List<ProductData> _result = new ArrayList<ProductData>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                // The converter is called once per row while the cursor is positioned on that row.
                // It must not move the cursor itself, or rows would be skipped.
                _result.add(__entityCursorConverter_comPriromexNstoreModelProductData(_cursor));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<ProductData> getBottomSaleProduct() {
        // Same as getTopSaleProduct, but reads the vi_bottom_product view. The same converter is
        // used, so the same column expectations apply.
        final String _sql = "SELECT * from vi_bottom_product";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        Cursor _cursor = __db.query(_statement);
        try {
            // An empty view yields an empty list, not null.
            final List<ProductData> _result = new ArrayList<ProductData>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                _result.add(__entityCursorConverter_comPriromexNstoreModelProductData(_cursor));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Boolean isValidProduct(String item_u_code) {
        // count(*) always yields exactly one row, even when nothing matches. So moveToFirst()
        // below succeeds in practice, and the else branch returning null is not reached for this
        // query.
        final String _sql = "SELECT count(*) FROM nstore_product_master where u_item_code = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // Bind index 1 is the single '?' placeholder.
        int _argIndex = 1;
        // As in getProduct_IMG_url, a null code never equals any row. It produces a count of 0, so
        // the result is false, not null.
        if (item_u_code == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, item_u_code);
        }
        Cursor _cursor = __db.query(_statement);
        try {
            Boolean _result;
            if(_cursor.moveToFirst()) {
                final Integer _tmp;
                // count(*) is never NULL, so this null path does not trigger for this SQL. It is
                // still kept because the return type is a boxed Boolean.
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(0);
                }
                if (_tmp == null) {
                    _result = null;
                } else {
                    // Any count above zero means true. For example, a count of 2 from duplicate
                    // u_item_code rows still gives true, so duplicates are not flagged here.
                    _result = _tmp != 0;
                }
            } else {
                // Callers receive a boxed Boolean. Unboxing it directly would throw
                // NullPointerException if this null branch were ever reached, so a null check is
                // prudent.
                _result = null;
            }
            return _result;
        } finally {
            // Cleanup runs on every path, including the null returns. The pooled statement is
            // released only after the cursor is closed.
            _cursor.close();
            _statement.release();
        }
    }
}
