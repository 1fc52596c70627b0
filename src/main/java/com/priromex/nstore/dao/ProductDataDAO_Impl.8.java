package com.priromex.nstore.dao;

import android.database.Cursor;

import com.priromex.nstore.model.ProductData;

public class ProductDataDAO_Impl implements ProductDataDAO {

  // Reads the current cursor row into a ProductData; columns missing from the cursor are skipped.
  private ProductData __entityCursorConverter_comPriromexNstoreModelProductData(Cursor cursor) {
    // Each column is looked up by name on every call. Matching goes by the quoted string, not by
    // the variable name, so renaming a column means changing that string.
    final int _cursorIndexOfCode_Mono = cursor.getColumnIndex("code");
    final int _cursorIndexOfDescription = cursor.getColumnIndex("description");
    final int _cursorIndexOfQuantity = cursor.getColumnIndex("quantity");
    final int _cursorIndexOfPricespr = cursor.getColumnIndex("prices");
    final int _cursorIndexOfAmount = cursor.getColumnIndex("amount");
    final int _cursorIndexOfVcMode = cursor.getColumnIndex("vcMode");
    final int _cursorIndexOfSellingPrice = cursor.getColumnIndex("sellingPrice");
    final int _cursorIndexOfPurchasePrice = cursor.getColumnIndex("purchasePrice");
    final int _cursorIndexOfMrp = cursor.getColumnIndex("mrp");
    final int _cursorIndexOfQty = cursor.getColumnIndex("qty");
    final int _cursorIndexOfItemName = cursor.getColumnIndex("itemName");
    final int _cursorIndexOfItemCode_Mono = cursor.getColumnIndex("itemCode");
    final int _cursorIndexOfProductName_Mono = cursor.getColumnIndex("productName");
    final int _cursorIndexOfSubTotal = cursor.getColumnIndex("subTotal");
    final int _cursorIndexOfMi_key = cursor.getColumnIndex("mi_key");
    final int _cursorIndexOfU_item_code = cursor.getColumnIndex("u_item_code");
    final int _cursorIndexOfItem_code = cursor.getColumnIndex("item_code");
    final int _cursorIndexOfThickness_dia = cursor.getColumnIndex("thickness_dia");
    final int _cursorIndexOfColor_code = cursor.getColumnIndex("color_code");
    final int _cursorIndexOfManu_code = cursor.getColumnIndex("manu_code");
    final int _cursorIndexOfMaterial_type_code = cursor.getColumnIndex("material_type_code");
    final int _cursorIndexOfRemarks = cursor.getColumnIndex("remarks");
    final int _cursorIndexOfShort_desc = cursor.getColumnIndex("short_desc");
    final int _cursorIndexOfLong_desc = cursor.getColumnIndex("long_desc");
    final int _cursorIndexOfType = cursor.getColumnIndex("type");
    final int _cursorIndexOfRate = cursor.getColumnIndex("rate");
    final int _cursorIndexOfActive_status = cursor.getColumnIndex("active_status");
    final int _cursorIndexOfStatus = cursor.getColumnIndex("status");
    final int _cursorIndexOfUnit_key = cursor.getColumnIndex("unit_key");
    final int _cursorIndexOfItem_type = cursor.getColumnIndex("item_type");
    final int _cursorIndexOfJuice_type = cursor.getColumnIndex("juice_type");
    final int _cursorIndexOfRoute_she_seq = cursor.getColumnIndex("route_she_seq");
    final int _cursorIndexOfShort_name = cursor.getColumnIndex("short_name");
    final int _cursorIndexOfDisorder = cursor.getColumnIndex("disorder");
    final int _cursorIndexOfDisplay_code = cursor.getColumnIndex("display_code");
    final int _cursorIndexOfReorder_qty = cursor.getColumnIndex("reorder_qty");
    final int _cursorIndexOfTariff_code = cursor.getColumnIndex("tariff_code");
    final int _cursorIndexOfDel_pur_duration = cursor.getColumnIndex("del_pur_duration");
    final int _cursorIndexOfItem_key = cursor.getColumnIndex("item_key");
    final int _cursorIndexOfThickness_dia_key = cursor.getColumnIndex("thickness_dia_key");
    final int _cursorIndexOfColor_key = cursor.getColumnIndex("color_key");
    final int _cursorIndexOfManu_key = cursor.getColumnIndex("manu_key");
    final int _cursorIndexOfMaterial_type_key = cursor.getColumnIndex("material_type_key");
    final int _cursorIndexOfTally_item_desc = cursor.getColumnIndex("tally_item_desc");
    final int _cursorIndexOfMin_inventary = cursor.getColumnIndex("min_inventary");
    final int _cursorIndexOfMin_reodr_qty = cursor.getColumnIndex("min_reodr_qty");
    final int _cursorIndexOfMax_reodr_qty = cursor.getColumnIndex("max_reodr_qty");
    final int _cursorIndexOfMax_inventar = cursor.getColumnIndex("max_inventar");
    final int _cursorIndexOfList_price = cursor.getColumnIndex("list_price");
    final int _cursorIndexOfStandard_price = cursor.getColumnIndex("standard_price");
    final int _cursorIndexOfMrp_rate = cursor.getColumnIndex("mrp_rate");
    final int _cursorIndexOfBasic_pur_cost = cursor.getColumnIndex("basic_pur_cost");
    final int _cursorIndexOfStock_trnf_price = cursor.getColumnIndex("stock_trnf_price");
    final int _cursorIndexOfItem_moving_status = cursor.getColumnIndex("item_moving_status");
    final int _cursorIndexOfBom = cursor.getColumnIndex("bom");
    final int _cursorIndexOfCatalog_no = cursor.getColumnIndex("catalog_no");
    final int _cursorIndexOfMin_reodr_level = cursor.getColumnIndex("min_reodr_level");
    final int _cursorIndexOfMax_stock_level = cursor.getColumnIndex("max_stock_level");
    final int _cursorIndexOfItem_type_key = cursor.getColumnIndex("item_type_key");
    final int _cursorIndexOfCategory7_key = cursor.getColumnIndex("category7_key");
    final int _cursorIndexOfGrade_desc = cursor.getColumnIndex("grade_desc");
    final int _cursorIndexOfTariff_sh_no = cursor.getColumnIndex("tariff_sh_no");
    final int _cursorIndexOfLp_tax_key = cursor.getColumnIndex("lp_tax_key");
    final int _cursorIndexOfOp_tax_key = cursor.getColumnIndex("op_tax_key");
    final int _cursorIndexOfDiscount_per = cursor.getColumnIndex("discount_per");
    final int _cursorIndexOfCess = cursor.getColumnIndex("cess");
    final int _cursorIndexOfGst_percentage = cursor.getColumnIndex("gst_percentage");
    final int _cursorIndexOfHsn_no = cursor.getColumnIndex("hsn_no");
    final int _cursorIndexOfItem_base_unit = cursor.getColumnIndex("item_base_unit");
    final int _cursorIndexOfItem_package_unit = cursor.getColumnIndex("item_package_unit");
    final int _cursorIndexOfItem_pack_to_base_conversion = cursor.getColumnIndex("item_pack_to_base_conversion");
    final int _cursorIndexOfCreated_by = cursor.getColumnIndex("created_by");
    final int _cursorIndexOfCreated_on = cursor.getColumnIndex("created_on");
    final int _cursorIndexOfModified_by = cursor.getColumnIndex("modified_by");
    final int _cursorIndexOfModified_on = cursor.getColumnIndex("modified_on");
    final int _cursorIndexOfCommodityRefKey = cursor.getColumnIndex("commodity_ref_key");
    final int _cursorIndexOfVideoUrl = cursor.getColumnIndex("video_url");
    final int _cursorIndexOfImageUrl = cursor.getColumnIndex("image_url");
    final int _cursorIndexOfFaq = cursor.getColumnIndex("faq");
    final int _cursorIndexOfRating = cursor.getColumnIndex("rating");
    final int _cursorIndexOfReview = cursor.getColumnIndex("review");
    final int _cursorIndexOfPv = cursor.getColumnIndex("pv");
    final int _cursorIndexOfBv = cursor.getColumnIndex("bv");
    final int _cursorIndexOfDp = cursor.getColumnIndex("dp");
    final int _cursorIndexOfIsSycnedToServer = cursor.getColumnIndex("is_synced_to_server");
    // The entity starts in whatever state the ProductData no-arg constructor gives it. Every
    // column absent from the cursor keeps that constructor value instead of being overwritten.
    final ProductData _entity = new ProductData();
    // getColumnIndex returns -1 when the query did not select the column. That lets this one
    // converter serve narrow projections as well as full-row queries without throwing.
    if (_cursorIndexOfCode_Mono != -1) {
      final int _tmpCode_Mono;
      // With Android's SQLite cursor a NULL column reads as 0 through getInt and as 0.0 through
      // getDouble. Numeric fields therefore cannot tell a stored zero from a missing value; only
      // the String fields keep null.
      _tmpCode_Mono = cursor.getInt(_cursorIndexOfCode_Mono);
      _entity.setCode(_tmpCode_Mono);
    }
    if (_cursorIndexOfDescription != -1) {
      final String _tmpDescription;
      // getString returns null for a NULL column. Callers reading String fields must be ready for
      // null even when the column was selected.
      _tmpDescription = cursor.getString(_cursorIndexOfDescription);
      _entity.setDescription(_tmpDescription);
    }
    if (_cursorIndexOfQuantity != -1) {
      final int _tmpQuantity;
      // Quantity is read as an int. If a REAL value such as 2.75 is stored, SQLite truncates it
      // toward zero and 2 is set.
      _tmpQuantity = cursor.getInt(_cursorIndexOfQuantity);
      _entity.setQuantity(_tmpQuantity);
    }
    if (_cursorIndexOfPricespr != -1) {
      final double _tmpPricespr;
      // Prices are read through getDouble, so a TEXT value that SQLite cannot parse as a number
      // arrives as 0.0 rather than failing.
      _tmpPricespr = cursor.getDouble(_cursorIndexOfPricespr);
      _entity.setPrices(_tmpPricespr);
    }
    if (_cursorIndexOfAmount != -1) {
      final double _tmpAmount;
      _tmpAmount = cursor.getDouble(_cursorIndexOfAmount);
      _entity.setAmount(_tmpAmount);
    }
    if (_cursorIndexOfVcMode != -1) {
      final String _tmpVcMode;
      _tmpVcMode = cursor.getString(_cursorIndexOfVcMode);
      _entity.setVcMode(_tmpVcMode);
    }
    if (_cursorIndexOfSellingPrice != -1) {
      final String _tmpSellingPrice;
      // sellingPrice is carried as a String while prices, purchasePrice and mrp are doubles. Any
      // arithmetic on it needs parsing first, and a null or non-numeric text must be handled
      // there.
      _tmpSellingPrice = cursor.getString(_cursorIndexOfSellingPrice);
      _entity.setSellingPrice(_tmpSellingPrice);
    }
    if (_cursorIndexOfPurchasePrice != -1) {
      final double _tmpPurchasePrice;
      _tmpPurchasePrice = cursor.getDouble(_cursorIndexOfPurchasePrice);
      _entity.setPurchasePrice(_tmpPurchasePrice);
    }
    if (_cursorIndexOfMrp != -1) {
      final double _tmpMrp;
      _tmpMrp = cursor.getDouble(_cursorIndexOfMrp);
      _entity.setMrp(_tmpMrp);
    }
    if (_cursorIndexOfQty != -1) {
      final int _tmpQty;
      // qty is a separate column from quantity; both are read into their own setters and neither
      // one fills in for the other.
      _tmpQty = cursor.getInt(_cursorIndexOfQty);
      _entity.setQty(_tmpQty);
    }
    if (_cursorIndexOfItemName != -1) {
      final String _tmpItemName;
      _tmpItemName = cursor.getString(_cursorIndexOfItemName);
      _entity.setItemName(_tmpItemName);
    }
    if (_cursorIndexOfItemCode_Mono != -1) {
      final String _tmpItemCode_Mono;
      _tmpItemCode_Mono = cursor.getString(_cursorIndexOfItemCode_Mono);
      _entity.setItemCode(_tmpItemCode_Mono);
    }
    if (_cursorIndexOfProductName_Mono != -1) {
      final String _tmpProductName_Mono;
      _tmpProductName_Mono = cursor.getString(_cursorIndexOfProductName_Mono);
      _entity.setProductName(_tmpProductName_Mono);
    }
    if (_cursorIndexOfSubTotal != -1) {
      final double _tmpSubTotal;
      _tmpSubTotal = cursor.getDouble(_cursorIndexOfSubTotal);
      _entity.setSubTotal(_tmpSubTotal);
    }
    if (_cursorIndexOfMi_key != -1) {
      final int _tmpMi_key;
      _tmpMi_key = cursor.getInt(_cursorIndexOfMi_key);
      _entity.setMi_key(_tmpMi_key);
    }
    if (_cursorIndexOfU_item_code != -1) {
      final String _tmpU_item_code;
      _tmpU_item_code = cursor.getString(_cursorIndexOfU_item_code);
      _entity.setU_item_code(_tmpU_item_code);
    }
    if (_cursorIndexOfItem_code != -1) {
      final String _tmpItem_code;
      _tmpItem_code = cursor.getString(_cursorIndexOfItem_code);
      _entity.setItem_code(_tmpItem_code);
    }
    if (_cursorIndexOfThickness_dia != -1) {
      final String _tmpThickness_dia;
      _tmpThickness_dia = cursor.getString(_cursorIndexOfThickness_dia);
      _entity.setThickness_dia(_tmpThickness_dia);
    }
    if (_cursorIndexOfColor_code != -1) {
      final String _tmpColor_code;
      _tmpColor_code = cursor.getString(_cursorIndexOfColor_code);
      _entity.setColor_code(_tmpColor_code);
    }
    if (_cursorIndexOfManu_code != -1) {
      final String _tmpManu_code;
      _tmpManu_code = cursor.getString(_cursorIndexOfManu_code);
      _entity.setManu_code(_tmpManu_code);
    }
    if (_cursorIndexOfMaterial_type_code != -1) {
      final String _tmpMaterial_type_code;
      _tmpMaterial_type_code = cursor.getString(_cursorIndexOfMaterial_type_code);
      _entity.setMaterial_type_code(_tmpMaterial_type_code);
    }
    if (_cursorIndexOfRemarks != -1) {
      final String _tmpRemarks;
      _tmpRemarks = cursor.getString(_cursorIndexOfRemarks);
      _entity.setRemarks(_tmpRemarks);
    }
    if (_cursorIndexOfShort_desc != -1) {
      final String _tmpShort_desc;
      _tmpShort_desc = cursor.getString(_cursorIndexOfShort_desc);
      _entity.setShort_desc(_tmpShort_desc);
    }
    if (_cursorIndexOfLong_desc != -1) {
      final String _tmpLong_desc;
      _tmpLong_desc = cursor.getString(_cursorIndexOfLong_desc);
      _entity.setLong_desc(_tmpLong_desc);
    }
    if (_cursorIndexOfType != -1) {
      final String _tmpType;
      _tmpType = cursor.getString(_cursorIndexOfType);
      _entity.setType(_tmpType);
    }
    if (_cursorIndexOfRate != -1) {
      final double _tmpRate;
      _tmpRate = cursor.getDouble(_cursorIndexOfRate);
      _entity.setRate(_tmpRate);
    }
    if (_cursorIndexOfActive_status != -1) {
      final int _tmpActive_status;
      _tmpActive_status = cursor.getInt(_cursorIndexOfActive_status);
      _entity.setActive_status(_tmpActive_status);
    }
    if (_cursorIndexOfStatus != -1) {
      final String _tmpStatus;
      _tmpStatus = cursor.getString(_cursorIndexOfStatus);
      _entity.setStatus(_tmpStatus);
    }
    if (_cursorIndexOfUnit_key != -1) {
      final int _tmpUnit_key;
      _tmpUnit_key = cursor.getInt(_cursorIndexOfUnit_key);
      _entity.setUnit_key(_tmpUnit_key);
    }
    if (_cursorIndexOfItem_type != -1) {
      final String _tmpItem_type;
      _tmpItem_type = cursor.getString(_cursorIndexOfItem_type);
      _entity.setItem_type(_tmpItem_type);
    }
    if (_cursorIndexOfJuice_type != -1) {
      final String _tmpJuice_type;
      _tmpJuice_type = cursor.getString(_cursorIndexOfJuice_type);
      _entity.setJuice_type(_tmpJuice_type);
    }
    if (_cursorIndexOfRoute_she_seq != -1) {
      final String _tmpRoute_she_seq;
      _tmpRoute_she_seq = cursor.getString(_cursorIndexOfRoute_she_seq);
      _entity.setRoute_she_seq(_tmpRoute_she_seq);
    }
    if (_cursorIndexOfShort_name != -1) {
      final String _tmpShort_name;
      _tmpShort_name = cursor.getString(_cursorIndexOfShort_name);
      _entity.setShort_name(_tmpShort_name);
    }
    if (_cursorIndexOfDisorder != -1) {
      final String _tmpDisorder;
      _tmpDisorder = cursor.getString(_cursorIndexOfDisorder);
      _entity.setDisorder(_tmpDisorder);
    }
    if (_cursorIndexOfDisplay_code != -1) {
      final String _tmpDisplay_code;
      _tmpDisplay_code = cursor.getString(_cursorIndexOfDisplay_code);
      _entity.setDisplay_code(_tmpDisplay_code);
    }
    if (_cursorIndexOfReorder_qty != -1) {
      final int _tmpReorder_qty;
      _tmpReorder_qty = cursor.getInt(_cursorIndexOfReorder_qty);
      _entity.setReorder_qty(_tmpReorder_qty);
    }
    if (_cursorIndexOfTariff_code != -1) {
      final String _tmpTariff_code;
      _tmpTariff_code = cursor.getString(_cursorIndexOfTariff_code);
      _entity.setTariff_code(_tmpTariff_code);
    }
    if (_cursorIndexOfDel_pur_duration != -1) {
      final int _tmpDel_pur_duration;
      _tmpDel_pur_duration = cursor.getInt(_cursorIndexOfDel_pur_duration);
      _entity.setDel_pur_duration(_tmpDel_pur_duration);
    }
    if (_cursorIndexOfItem_key != -1) {
      final String _tmpItem_key;
      _tmpItem_key = cursor.getString(_cursorIndexOfItem_key);
      _entity.setItem_key(_tmpItem_key);
    }
    if (_cursorIndexOfThickness_dia_key != -1) {
      final String _tmpThickness_dia_key;
      _tmpThickness_dia_key = cursor.getString(_cursorIndexOfThickness_dia_key);
      _entity.setThickness_dia_key(_tmpThickness_dia_key);
    }
    if (_cursorIndexOfColor_key != -1) {
      final String _tmpColor_key;
      _tmpColor_key = cursor.getString(_cursorIndexOfColor_key);
      _entity.setColor_key(_tmpColor_key);
    }
    if (_cursorIndexOfManu_key != -1) {
      final String _tmpManu_key;
      _tmpManu_key = cursor.getString(_cursorIndexOfManu_key);
      _entity.setManu_key(_tmpManu_key);
    }
    if (_cursorIndexOfMaterial_type_key != -1) {
      final String _tmpMaterial_type_key;
      _tmpMaterial_type_key = cursor.getString(_cursorIndexOfMaterial_type_key);
      _entity.setMaterial_type_key(_tmpMaterial_type_key);
    }
    if (_cursorIndexOfTally_item_desc != -1) {
      final String _tmpTally_item_desc;
      _tmpTally_item_desc = cursor.getString(_cursorIndexOfTally_item_desc);
      _entity.setTally_item_desc(_tmpTally_item_desc);
    }
    if (_cursorIndexOfMin_inventary != -1) {
      final String _tmpMin_inventary;
      _tmpMin_inventary = cursor.getString(_cursorIndexOfMin_inventary);
      _entity.setMin_inventary(_tmpMin_inventary);
    }
    if (_cursorIndexOfMin_reodr_qty != -1) {
      final String _tmpMin_reodr_qty;
      _tmpMin_reodr_qty = cursor.getString(_cursorIndexOfMin_reodr_qty);
      _entity.setMin_reodr_qty(_tmpMin_reodr_qty);
    }
    if (_cursorIndexOfMax_reodr_qty != -1) {
      final String _tmpMax_reodr_qty;
      _tmpMax_reodr_qty = cursor.getString(_cursorIndexOfMax_reodr_qty);
      _entity.setMax_reodr_qty(_tmpMax_reodr_qty);
    }
    if (_cursorIndexOfMax_inventar != -1) {
      final String _tmpMax_inventar;
      _tmpMax_inventar = cursor.getString(_cursorIndexOfMax_inventar);
      _entity.setMax_inventar(_tmpMax_inventar);
    }
    if (_cursorIndexOfList_price != -1) {
      // list_price, standard_price, basic_pur_cost and stock_trnf_price are all read as text. Only
      // mrp_rate among these price-like columns is read as a double.
      final String _tmpList_price;
      _tmpList_price = cursor.getString(_cursorIndexOfList_price);
      _entity.setList_price(_tmpList_price);
    }
    if (_cursorIndexOfStandard_price != -1) {
      final String _tmpStandard_price;
      _tmpStandard_price = cursor.getString(_cursorIndexOfStandard_price);
      _entity.setStandard_price(_tmpStandard_price);
    }
    if (_cursorIndexOfMrp_rate != -1) {
      final double _tmpMrp_rate;
      // mrp_rate is read from its own column, independently of mrp at line 138, so the two can
      // hold different values on the same row.
      _tmpMrp_rate = cursor.getDouble(_cursorIndexOfMrp_rate);
      _entity.setMrp_rate(_tmpMrp_rate);
    }
    if (_cursorIndexOfBasic_pur_cost != -1) {
      final String _tmpBasic_pur_cost;
      _tmpBasic_pur_cost = cursor.getString(_cursorIndexOfBasic_pur_cost);
      _entity.setBasic_pur_cost(_tmpBasic_pur_cost);
    }
    if (_cursorIndexOfStock_trnf_price != -1) {
      final String _tmpStock_trnf_price;
      _tmpStock_trnf_price = cursor.getString(_cursorIndexOfStock_trnf_price);
      _entity.setStock_trnf_price(_tmpStock_trnf_price);
    }
    if (_cursorIndexOfItem_moving_status != -1) {
      final String _tmpItem_moving_status;
      _tmpItem_moving_status = cursor.getString(_cursorIndexOfItem_moving_status);
      _entity.setItem_moving_status(_tmpItem_moving_status);
    }
    if (_cursorIndexOfBom != -1) {
      final String _tmpBom;
      _tmpBom = cursor.getString(_cursorIndexOfBom);
      _entity.setBom(_tmpBom);
    }
    if (_cursorIndexOfCatalog_no != -1) {
      final String _tmpCatalog_no;
      _tmpCatalog_no = cursor.getString(_cursorIndexOfCatalog_no);
      _entity.setCatalog_no(_tmpCatalog_no);
    }
    if (_cursorIndexOfMin_reodr_level != -1) {
      final String _tmpMin_reodr_level;
      _tmpMin_reodr_level = cursor.getString(_cursorIndexOfMin_reodr_level);
      _entity.setMin_reodr_level(_tmpMin_reodr_level);
    }
    if (_cursorIndexOfMax_stock_level != -1) {
      final String _tmpMax_stock_level;
      _tmpMax_stock_level = cursor.getString(_cursorIndexOfMax_stock_level);
      _entity.setMax_stock_level(_tmpMax_stock_level);
    }
    if (_cursorIndexOfItem_type_key != -1) {
      final String _tmpItem_type_key;
      _tmpItem_type_key = cursor.getString(_cursorIndexOfItem_type_key);
      _entity.setItem_type_key(_tmpItem_type_key);
    }
    if (_cursorIndexOfCategory7_key != -1) {
      final int _tmpCategory7_key;
      // category7_key is read as an int, while most other *_key columns here are read as Strings.
      // A TEXT value that is not numeric reads as 0.
      _tmpCategory7_key = cursor.getInt(_cursorIndexOfCategory7_key);
      _entity.setCategory7_key(_tmpCategory7_key);
    }
    if (_cursorIndexOfGrade_desc != -1) {
      final String _tmpGrade_desc;
      _tmpGrade_desc = cursor.getString(_cursorIndexOfGrade_desc);
      _entity.setGrade_desc(_tmpGrade_desc);
    }
    if (_cursorIndexOfTariff_sh_no != -1) {
      final String _tmpTariff_sh_no;
      _tmpTariff_sh_no = cursor.getString(_cursorIndexOfTariff_sh_no);
      _entity.setTariff_sh_no(_tmpTariff_sh_no);
    }
    if (_cursorIndexOfLp_tax_key != -1) {
      final String _tmpLp_tax_key;
      _tmpLp_tax_key = cursor.getString(_cursorIndexOfLp_tax_key);
      _entity.setLp_tax_key(_tmpLp_tax_key);
    }
    if (_cursorIndexOfOp_tax_key != -1) {
      final String _tmpOp_tax_key;
      _tmpOp_tax_key = cursor.getString(_cursorIndexOfOp_tax_key);
      _entity.setOp_tax_key(_tmpOp_tax_key);
    }
    if (_cursorIndexOfDiscount_per != -1) {
      final String _tmpDiscount_per;
      _tmpDiscount_per = cursor.getString(_cursorIndexOfDiscount_per);
      _entity.setDiscount_per(_tmpDiscount_per);
    }
    if (_cursorIndexOfCess != -1) {
      final int _tmpCess;
      // cess is read as an int, so a fractional stored cess such as 1.5 becomes 1, while
      // gst_percentage on the next column keeps its fraction as a double.
      _tmpCess = cursor.getInt(_cursorIndexOfCess);
      _entity.setCess(_tmpCess);
    }
    if (_cursorIndexOfGst_percentage != -1) {
      final double _tmpGst_percentage;
      _tmpGst_percentage = cursor.getDouble(_cursorIndexOfGst_percentage);
      _entity.setGst_percentage(_tmpGst_percentage);
    }
    if (_cursorIndexOfHsn_no != -1) {
      final String _tmpHsn_no;
      _tmpHsn_no = cursor.getString(_cursorIndexOfHsn_no);
      _entity.setHsn_no(_tmpHsn_no);
    }
    if (_cursorIndexOfItem_base_unit != -1) {
      final String _tmpItem_base_unit;
      _tmpItem_base_unit = cursor.getString(_cursorIndexOfItem_base_unit);
      _entity.setItem_base_unit(_tmpItem_base_unit);
    }
    if (_cursorIndexOfItem_package_unit != -1) {
      final String _tmpItem_package_unit;
      _tmpItem_package_unit = cursor.getString(_cursorIndexOfItem_package_unit);
      _entity.setItem_package_unit(_tmpItem_package_unit);
    }
    if (_cursorIndexOfItem_pack_to_base_conversion != -1) {
      final int _tmpItem_pack_to_base_conversion;
      // The pack-to-base conversion is read as an int. A NULL column reads as 0, so any code that
      // divides by this value has to guard against zero.
      _tmpItem_pack_to_base_conversion = cursor.getInt(_cursorIndexOfItem_pack_to_base_conversion);
      _entity.setItem_pack_to_base_conversion(_tmpItem_pack_to_base_conversion);
    }
    if (_cursorIndexOfCreated_by != -1) {
      final int _tmpCreated_by;
      // created_by and modified_by are ints, while created_on and modified_on are kept exactly as
      // the stored text, with no date parsing done here.
      _tmpCreated_by = cursor.getInt(_cursorIndexOfCreated_by);
      _entity.setCreated_by(_tmpCreated_by);
    }
    if (_cursorIndexOfCreated_on != -1) {
      final String _tmpCreated_on;
      _tmpCreated_on = cursor.getString(_cursorIndexOfCreated_on);
      _entity.setCreated_on(_tmpCreated_on);
    }
    if (_cursorIndexOfModified_by != -1) {
      final int _tmpModified_by;
      _tmpModified_by = cursor.getInt(_cursorIndexOfModified_by);
      _entity.setModified_by(_tmpModified_by);
    }
    if (_cursorIndexOfModified_on != -1) {
      final String _tmpModified_on;
      _tmpModified_on = cursor.getString(_cursorIndexOfModified_on);
      _entity.setModified_on(_tmpModified_on);
    }
    if (_cursorIndexOfCommodityRefKey != -1) {
      // The cursor column is commodity_ref_key, with underscores. A query that aliases it as
      // commodityRefKey would leave this field unset, because lookup is by exact column name.
      final int _tmpCommodity_ref_key;
      _tmpCommodity_ref_key = cursor.getInt(_cursorIndexOfCommodityRefKey);
      _entity.setCommodity_ref_key(_tmpCommodity_ref_key);
    }
    if (_cursorIndexOfVideoUrl != -1) {
      final String _tmpVideo_url;
      _tmpVideo_url = cursor.getString(_cursorIndexOfVideoUrl);
      _entity.setVideo_url(_tmpVideo_url);
    }
    if (_cursorIndexOfImageUrl != -1) {
      final String _tmpImage_url;
      _tmpImage_url = cursor.getString(_cursorIndexOfImageUrl);
      _entity.setImage_url(_tmpImage_url);
    }
    if (_cursorIndexOfFaq != -1) {
      final String _tmpFaq;
      _tmpFaq = cursor.getString(_cursorIndexOfFaq);
      _entity.setFaq(_tmpFaq);
    }
    if (_cursorIndexOfRating != -1) {
      final String _tmpRating;
      _tmpRating = cursor.getString(_cursorIndexOfRating);
      _entity.setRating(_tmpRating);
    }
    if (_cursorIndexOfReview != -1) {
      final String _tmpReview;
      _tmpReview = cursor.getString(_cursorIndexOfReview);
      _entity.setReview(_tmpReview);
    }
    if (_cursorIndexOfPv != -1) {
      final double _tmpPv;
      // pv, bv and dp are read as doubles. A NULL in any of them reads as 0.0, which is
      // indistinguishable from an explicit zero.
      _tmpPv = cursor.getDouble(_cursorIndexOfPv);
      _entity.setPv(_tmpPv);
    }
    if (_cursorIndexOfBv != -1) {
      final double _tmpBv;
      _tmpBv = cursor.getDouble(_cursorIndexOfBv);
      _entity.setBv(_tmpBv);
    }
    if (_cursorIndexOfDp != -1) {
      final double _tmpDp;
      _tmpDp = cursor.getDouble(_cursorIndexOfDp);
      _entity.setDp(_tmpDp);
    }
    // The cursor column read here is "is_synced_to_server". The variable spelling has no effect on
    // the lookup.
    if (_cursorIndexOfIsSycnedToServer != -1) {
      final int _tmpIs_synced_to_server;
      // The sync flag is an int, not a boolean. A NULL reads as 0, the same as an explicit 0, and
      // any non-zero value is passed through unchanged.
      _tmpIs_synced_to_server = cursor.getInt(_cursorIndexOfIsSycnedToServer);
      _entity.setIs_synced_to_server(_tmpIs_synced_to_server);
    }
    // The cursor is neither moved nor closed here. The caller must have positioned it on a valid
    // row before calling and still owns closing it.
    return _entity;
  }

  // Throws any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The cast to T is unchecked and erased at runtime, so it never throws ClassCastException. The
    // original throwable, checked or not, propagates as is. The RuntimeException return type is
    // never produced; it exists so a caller can write "throw rethrow$(e)" and satisfy the
    // compiler's reachability check.
    throw (T) thrown;
  }
}
