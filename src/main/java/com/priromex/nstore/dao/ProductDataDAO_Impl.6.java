package com.priromex.nstore.dao;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.priromex.nstore.model.ProductData;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class ProductDataDAO_Impl implements ProductDataDAO {
  private final RoomDatabase __db;

  @Override
  public List<ProductData> getLocalLeads() {
    // The flag is compared with the text literal '0'. Rows whose flag holds some other value, or
    // NULL, are left out, so only rows still marked 0 are treated as local.
    final String _sql = "SELECT * FROM nstore_product_master WHERE is_synced_to_server = '0'";
    // The statement takes no bind arguments, so the count is 0. It is taken from Room's shared
    // pool and must go back through release() in the finally block, or the pool slot is lost.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cursor stays open until the finally block below. Every read from it has to happen inside
    // the try.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up by name once, before the loop, so each row is read by
      // position. If a column named here is missing from the table, getColumnIndexOrThrow throws
      // IllegalArgumentException before any row is read. Renaming a column in the table without
      // changing the name here fails in the same way.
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
      // The table has both an "itemCode" and an "item_code" column. They are separate fields, and
      // this index feeds setItem_code, while the one above feeds setItemCode. Mixing the two up
      // would swap their values without any error.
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
      // getCount() is used only as the starting capacity. The list still grows if needed, and a
      // count of zero just gives an empty list.
      final List<ProductData> _result = new ArrayList<ProductData>(_cursor.getCount());
      // A fresh cursor sits before the first row, so moveToNext() both advances and ends the loop
      // once the rows run out.
      while(_cursor.moveToNext()) {
        final ProductData _item;
        // Each row gets its own new ProductData. No object is reused between rows, so items
        // already added to the list are not changed later.
        _item = new ProductData();
        final int _tmpCode;
        // For a NULL column, getInt gives 0 and getDouble gives 0.0, so a missing numeric value
        // cannot be told apart from a stored zero here. getString gives null for NULL, so text
        // fields may be null on the returned items.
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
        final String _tmpSellingPrice;
        // sellingPrice is read as text, while purchasePrice and mrp next to it are read as
        // doubles. The getter used for each column has to match the type its setter takes in
        // ProductData.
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
        // mi_key is read as an int. A value outside the int range would be cut down to fit, so
        // this column must hold values that fit in 32 bits.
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
        // list_price, standard_price, basic_pur_cost and stock_trnf_price are kept as strings,
        // while mrp_rate just below is read as a double. Any arithmetic on these fields has to
        // parse the text first.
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
        // category7_key is read as an int, while the other *_key columns around it are read as
        // strings. This follows the setter types in ProductData.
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
        // discount_per is kept as text, while gst_percentage below is a double. Parsing is left to
        // whoever uses the value.
        _tmpDiscount_per = _cursor.getString(_cursorIndexOfDiscountPer);
        _item.setDiscount_per(_tmpDiscount_per);
        final int _tmpCess;
        // cess is read as an int, so any fractional part stored in the column is dropped.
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
        // The pack-to-base conversion factor comes back as 0 when the column is NULL. Code that
        // divides or multiplies by it should expect 0.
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
        // Because of the WHERE clause, this field is 0 on every item this method returns.
        _tmpIs_synced_to_server = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
        _item.setIs_synced_to_server(_tmpIs_synced_to_server);
        // Items are added in the same order the cursor returns the rows.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when a read above throws, such as a
      // missing column. Closing comes first so the statement is not handed back to the pool while
      // the cursor built from it is still open.
      _cursor.close();
      _statement.release();
    }
  }
}
