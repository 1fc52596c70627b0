package com.priromex.nstore.dao;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.priromex.nstore.model.ProductData;

/**
 * Room DAO implementation that maps rows of nstore_product_master onto ProductData by reading each
 * column by name.
 */
@SuppressWarnings("unchecked")
public class ProductDataDAO_Impl implements ProductDataDAO {
  private final RoomDatabase __db;

  @Override
  public ProductData getProductbyCode(final String itemCode) {
    try {
      final String _sql = "SELECT * FROM nstore_product_master where u_item_code = ?";
      // The 1 is the number of '?' placeholders in _sql. It must change if placeholders are added,
      // or the extra arguments will not be bound.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      // SQLite bind indexes are 1-based, so the single placeholder is index 1.
      int _argIndex = 1;
      // A null itemCode is bound as SQL NULL, and "u_item_code = NULL" is never true in SQLite. A
      // null code therefore always yields no row and a null result, never a match on rows whose
      // u_item_code is NULL.
      if (itemCode == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, itemCode);
      }
      final Cursor _cursor = __db.query(_statement);
      try {
        // Every column index is resolved before moveToFirst, so a missing column throws
        // IllegalArgumentException even when no row matches. Renaming a column in the table
        // requires renaming it here too.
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
        // "item_code" is a separate column from "itemCode" read just above. Each is stored in its
        // own field, item_code through setItem_code and itemCode through setItemCode, so the two
        // must not be merged.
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
        final ProductData _result;
        // Only the first matching row is read. If u_item_code is not unique, any further rows are
        // ignored, and which row comes first is not fixed because the query has no ORDER BY.
        if(_cursor.moveToFirst()) {
          _result = new ProductData();
          // For a NULL column, getInt and getDouble return 0 in SQLite's Android cursor, so a NULL
          // code, quantity or price becomes 0 here and cannot be told apart from a stored zero.
          // getString keeps NULL as null.
          _result.setCode(_cursor.getInt(_cursorIndexOfCode));
          _result.setDescription(_cursor.getString(_cursorIndexOfDescription));
          _result.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
          _result.setPrices(_cursor.getDouble(_cursorIndexOfPrices));
          _result.setAmount(_cursor.getDouble(_cursorIndexOfAmount));
          _result.setVcMode(_cursor.getString(_cursorIndexOfVcMode));
          // sellingPrice is read as text, while purchasePrice and mrp beside it are read as
          // doubles. Changing either side means changing both this getter and the setter's
          // parameter type.
          _result.setSellingPrice(_cursor.getString(_cursorIndexOfSellingPrice));
          _result.setPurchasePrice(_cursor.getDouble(_cursorIndexOfPurchasePrice));
          _result.setMrp(_cursor.getDouble(_cursorIndexOfMrp));
          _result.setQty(_cursor.getInt(_cursorIndexOfQty));
          _result.setItemName(_cursor.getString(_cursorIndexOfItemName));
          _result.setItemCode(_cursor.getString(_cursorIndexOfItemCode));
          _result.setProductName(_cursor.getString(_cursorIndexOfProductName));
          _result.setSubTotal(_cursor.getDouble(_cursorIndexOfSubTotal));
          _result.setMi_key(_cursor.getInt(_cursorIndexOfMiKey));
          _result.setU_item_code(_cursor.getString(_cursorIndexOfUItemCode));
          _result.setItem_code(_cursor.getString(_cursorIndexOfItemCode_1));
          _result.setThickness_dia(_cursor.getString(_cursorIndexOfThicknessDia));
          _result.setColor_code(_cursor.getString(_cursorIndexOfColorCode));
          _result.setManu_code(_cursor.getString(_cursorIndexOfManuCode));
          _result.setMaterial_type_code(_cursor.getString(_cursorIndexOfMaterialTypeCode));
          _result.setRemarks(_cursor.getString(_cursorIndexOfRemarks));
          _result.setShort_desc(_cursor.getString(_cursorIndexOfShortDesc));
          _result.setLong_desc(_cursor.getString(_cursorIndexOfLongDesc));
          _result.setType(_cursor.getString(_cursorIndexOfType));
          _result.setRate(_cursor.getDouble(_cursorIndexOfRate));
          _result.setActive_status(_cursor.getInt(_cursorIndexOfActiveStatus));
          _result.setStatus(_cursor.getString(_cursorIndexOfStatus));
          _result.setUnit_key(_cursor.getInt(_cursorIndexOfUnitKey));
          _result.setItem_type(_cursor.getString(_cursorIndexOfItemType));
          _result.setJuice_type(_cursor.getString(_cursorIndexOfJuiceType));
          _result.setRoute_she_seq(_cursor.getString(_cursorIndexOfRouteSheSeq));
          _result.setShort_name(_cursor.getString(_cursorIndexOfShortName));
          _result.setDisorder(_cursor.getString(_cursorIndexOfDisorder));
          _result.setDisplay_code(_cursor.getString(_cursorIndexOfDisplayCode));
          _result.setReorder_qty(_cursor.getInt(_cursorIndexOfReorderQty));
          _result.setTariff_code(_cursor.getString(_cursorIndexOfTariffCode));
          _result.setDel_pur_duration(_cursor.getInt(_cursorIndexOfDelPurDuration));
          _result.setItem_key(_cursor.getString(_cursorIndexOfItemKey));
          _result.setThickness_dia_key(_cursor.getString(_cursorIndexOfThicknessDiaKey));
          _result.setColor_key(_cursor.getString(_cursorIndexOfColorKey));
          _result.setManu_key(_cursor.getString(_cursorIndexOfManuKey));
          _result.setMaterial_type_key(_cursor.getString(_cursorIndexOfMaterialTypeKey));
          _result.setTally_item_desc(_cursor.getString(_cursorIndexOfTallyItemDesc));
          // The inventory and reorder limits, along with list_price, standard_price,
          // basic_pur_cost and stock_trnf_price, are read as strings. Any arithmetic on them must
          // parse the text first and handle null.
          _result.setMin_inventary(_cursor.getString(_cursorIndexOfMinInventary));
          _result.setMin_reodr_qty(_cursor.getString(_cursorIndexOfMinReodrQty));
          _result.setMax_reodr_qty(_cursor.getString(_cursorIndexOfMaxReodrQty));
          _result.setMax_inventar(_cursor.getString(_cursorIndexOfMaxInventar));
          _result.setList_price(_cursor.getString(_cursorIndexOfListPrice));
          _result.setStandard_price(_cursor.getString(_cursorIndexOfStandardPrice));
          _result.setMrp_rate(_cursor.getDouble(_cursorIndexOfMrpRate));
          _result.setBasic_pur_cost(_cursor.getString(_cursorIndexOfBasicPurCost));
          _result.setStock_trnf_price(_cursor.getString(_cursorIndexOfStockTrnfPrice));
          _result.setItem_moving_status(_cursor.getString(_cursorIndexOfItemMovingStatus));
          _result.setBom(_cursor.getString(_cursorIndexOfBom));
          _result.setCatalog_no(_cursor.getString(_cursorIndexOfCatalogNo));
          _result.setMin_reodr_level(_cursor.getString(_cursorIndexOfMinReodrLevel));
          _result.setMax_stock_level(_cursor.getString(_cursorIndexOfMaxStockLevel));
          _result.setItem_type_key(_cursor.getString(_cursorIndexOfItemTypeKey));
          // category7_key is read with getInt, while the other *_key columns near it are read with
          // getString. This column alone yields 0 when NULL; the others yield null.
          _result.setCategory7_key(_cursor.getInt(_cursorIndexOfCategory7Key));
          _result.setGrade_desc(_cursor.getString(_cursorIndexOfGradeDesc));
          _result.setTariff_sh_no(_cursor.getString(_cursorIndexOfTariffShNo));
          _result.setLp_tax_key(_cursor.getString(_cursorIndexOfLpTaxKey));
          _result.setOp_tax_key(_cursor.getString(_cursorIndexOfOpTaxKey));
          _result.setDiscount_per(_cursor.getString(_cursorIndexOfDiscountPer));
          _result.setCess(_cursor.getInt(_cursorIndexOfCess));
          // gst_percentage is read as a double, so a fractional rate such as 2.5 keeps its
          // fraction. cess is read with getInt, so a stored 1.5 would come back as 1.
          _result.setGst_percentage(_cursor.getDouble(_cursorIndexOfGstPercentage));
          _result.setHsn_no(_cursor.getString(_cursorIndexOfHsnNo));
          _result.setItem_base_unit(_cursor.getString(_cursorIndexOfItemBaseUnit));
          _result.setItem_package_unit(_cursor.getString(_cursorIndexOfItemPackageUnit));
          // item_pack_to_base_conversion is read as an int, so a NULL or missing value gives 0.
          // Using it to convert package units to base units would then give zero base units.
          _result.setItem_pack_to_base_conversion(_cursor.getInt(_cursorIndexOfItemPackToBaseConversion));
          _result.setCreated_by(_cursor.getInt(_cursorIndexOfCreatedBy));
          _result.setCreated_on(_cursor.getString(_cursorIndexOfCreatedOn));
          _result.setModified_by(_cursor.getInt(_cursorIndexOfModifiedBy));
          _result.setModified_on(_cursor.getString(_cursorIndexOfModifiedOn));
          _result.setCommodity_ref_key(_cursor.getInt(_cursorIndexOfCommodityRefKey));
          _result.setVideo_url(_cursor.getString(_cursorIndexOfVideoUrl));
          _result.setImage_url(_cursor.getString(_cursorIndexOfImageUrl));
          _result.setFaq(_cursor.getString(_cursorIndexOfFaq));
          _result.setRating(_cursor.getString(_cursorIndexOfRating));
          _result.setReview(_cursor.getString(_cursorIndexOfReview));
          _result.setPv(_cursor.getDouble(_cursorIndexOfPv));
          _result.setBv(_cursor.getDouble(_cursorIndexOfBv));
          _result.setDp(_cursor.getDouble(_cursorIndexOfDp));
          // is_synced_to_server is read as an int; a NULL here reads as 0, the same value as a
          // stored 0.
          _result.setIs_synced_to_server(_cursor.getInt(_cursorIndexOfIsSyncedToServer));
        } else {
          _result = null;
        }
        // Returns null rather than throwing when no row matches, so callers must null-check before
        // using the product.
        return _result;
      } finally {
        // The cursor is closed and the statement released in finally, so both happen on the null
        // path and when a column lookup throws. The cursor is closed before the statement is
        // released.
        _cursor.close();
        // acquire draws from a shared pool of statements; releasing returns this one for reuse, so
        // _statement must not be touched after this line.
        _statement.release();
      }
    } catch (Throwable undeclared$) {
      // Any failure from acquiring, binding, querying or reading the cursor is passed through
      // rethrow$, so callers see it without the method declaring checked exceptions.
      throw rethrow$(undeclared$);
    }
  }

}
