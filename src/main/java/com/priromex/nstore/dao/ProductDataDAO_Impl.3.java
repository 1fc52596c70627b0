package com.priromex.nstore.dao;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.priromex.nstore.model.ProductData;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO implementation that reads product master rows through a pooled RoomSQLiteQuery and
 * copies every column into a ProductData by hand. Any column added to or renamed in the table must
 * be changed both in the index lookups and in the setter calls below.
 */
public class ProductDataDAO_Impl implements ProductDataDAO {
  private final RoomDatabase __db;

  // Runs a LIKE query on the product master table and maps each row's columns onto a ProductData object.
  @Override
  public List<ProductData> getAllProductLikeCode(final String code) {
    // The outer try sends any Throwable from the query, the column lookups or the mapping to
    // rethrow$, so the method itself declares no checked exceptions.
    try {
      // The argument is bound exactly as given and no wildcards are added. A caller wanting a
      // prefix or partial match must put % or _ into the code itself, for example "AB%". Without
      // them, LIKE only matches the whole value, and SQLite's LIKE ignores case for ASCII letters.
      final String _sql = "SELECT * FROM nstore_product_master where u_item_code like ?";
      // The 1 is the number of bind arguments and must match the single ? in the SQL. The
      // statement comes from a shared pool and has to be handed back through release.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      // Bind indexes start at 1, not 0.
      int _argIndex = 1;
      // A null code binds SQL NULL. Since "x LIKE NULL" is never true, no rows match and the
      // method returns an empty list rather than throwing.
      if (code == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, code);
      }
      // No query is open until this point, so the finally block below only covers the cursor once
      // it exists.
      final Cursor _cursor = __db.query(_statement);
      try {
        // All column indexes are looked up once, before any row is read. If a column name is
        // missing from the result set, getColumnIndexOrThrow throws IllegalArgumentException and
        // nothing is returned. A schema that drifts from these names fails here and never yields
        // partly filled objects.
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
        // The table has separate columns named "code", "itemCode" and "item_code". The _1 suffix
        // only keeps this variable apart from the one for "itemCode"; it is read into
        // setItem_code.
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
        // Sizing the list from getCount makes the cursor count its rows up front. If nothing
        // matches, the loop never runs and an empty, non-null list is returned.
        final List<ProductData> _result = new ArrayList<ProductData>(_cursor.getCount());
        // moveToNext starts just before the first row and returns false after the last, so each
        // row is visited exactly once.
        while (_cursor.moveToNext()) {
          final ProductData _item;
          _item = new ProductData();
          // For a SQL NULL, the int and double getters give 0 and 0.0 while getString gives null.
          // Numeric fields therefore cannot tell NULL apart from a stored zero, but string fields
          // can.
          _item.setCode(_cursor.getInt(_cursorIndexOfCode));
          _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
          _item.setQuantity(_cursor.getInt(_cursorIndexOfQuantity));
          _item.setPrices(_cursor.getDouble(_cursorIndexOfPrices));
          _item.setAmount(_cursor.getDouble(_cursorIndexOfAmount));
          _item.setVcMode(_cursor.getString(_cursorIndexOfVcMode));
          // sellingPrice is read as text even though purchasePrice and mrp beside it are read as
          // doubles. Keep each getter matched to its setter's type when editing.
          _item.setSellingPrice(_cursor.getString(_cursorIndexOfSellingPrice));
          _item.setPurchasePrice(_cursor.getDouble(_cursorIndexOfPurchasePrice));
          _item.setMrp(_cursor.getDouble(_cursorIndexOfMrp));
          _item.setQty(_cursor.getInt(_cursorIndexOfQty));
          _item.setItemName(_cursor.getString(_cursorIndexOfItemName));
          _item.setItemCode(_cursor.getString(_cursorIndexOfItemCode));
          _item.setProductName(_cursor.getString(_cursorIndexOfProductName));
          _item.setSubTotal(_cursor.getDouble(_cursorIndexOfSubTotal));
          _item.setMi_key(_cursor.getInt(_cursorIndexOfMiKey));
          _item.setU_item_code(_cursor.getString(_cursorIndexOfUItemCode));
          _item.setItem_code(_cursor.getString(_cursorIndexOfItemCode_1));
          _item.setThickness_dia(_cursor.getString(_cursorIndexOfThicknessDia));
          _item.setColor_code(_cursor.getString(_cursorIndexOfColorCode));
          _item.setManu_code(_cursor.getString(_cursorIndexOfManuCode));
          _item.setMaterial_type_code(_cursor.getString(_cursorIndexOfMaterialTypeCode));
          _item.setRemarks(_cursor.getString(_cursorIndexOfRemarks));
          _item.setShort_desc(_cursor.getString(_cursorIndexOfShortDesc));
          _item.setLong_desc(_cursor.getString(_cursorIndexOfLongDesc));
          _item.setType(_cursor.getString(_cursorIndexOfType));
          _item.setRate(_cursor.getDouble(_cursorIndexOfRate));
          _item.setActive_status(_cursor.getInt(_cursorIndexOfActiveStatus));
          _item.setStatus(_cursor.getString(_cursorIndexOfStatus));
          _item.setUnit_key(_cursor.getInt(_cursorIndexOfUnitKey));
          _item.setItem_type(_cursor.getString(_cursorIndexOfItemType));
          _item.setJuice_type(_cursor.getString(_cursorIndexOfJuiceType));
          _item.setRoute_she_seq(_cursor.getString(_cursorIndexOfRouteSheSeq));
          _item.setShort_name(_cursor.getString(_cursorIndexOfShortName));
          _item.setDisorder(_cursor.getString(_cursorIndexOfDisorder));
          _item.setDisplay_code(_cursor.getString(_cursorIndexOfDisplayCode));
          _item.setReorder_qty(_cursor.getInt(_cursorIndexOfReorderQty));
          _item.setTariff_code(_cursor.getString(_cursorIndexOfTariffCode));
          _item.setDel_pur_duration(_cursor.getInt(_cursorIndexOfDelPurDuration));
          _item.setItem_key(_cursor.getString(_cursorIndexOfItemKey));
          _item.setThickness_dia_key(_cursor.getString(_cursorIndexOfThicknessDiaKey));
          _item.setColor_key(_cursor.getString(_cursorIndexOfColorKey));
          _item.setManu_key(_cursor.getString(_cursorIndexOfManuKey));
          _item.setMaterial_type_key(_cursor.getString(_cursorIndexOfMaterialTypeKey));
          _item.setTally_item_desc(_cursor.getString(_cursorIndexOfTallyItemDesc));
          _item.setMin_inventary(_cursor.getString(_cursorIndexOfMinInventary));
          _item.setMin_reodr_qty(_cursor.getString(_cursorIndexOfMinReodrQty));
          _item.setMax_reodr_qty(_cursor.getString(_cursorIndexOfMaxReodrQty));
          _item.setMax_inventar(_cursor.getString(_cursorIndexOfMaxInventar));
          // list_price, standard_price, basic_pur_cost and stock_trnf_price are read as strings,
          // whereas mrp_rate is read as a double. The mix follows the setter types and must stay
          // that way.
          _item.setList_price(_cursor.getString(_cursorIndexOfListPrice));
          _item.setStandard_price(_cursor.getString(_cursorIndexOfStandardPrice));
          _item.setMrp_rate(_cursor.getDouble(_cursorIndexOfMrpRate));
          _item.setBasic_pur_cost(_cursor.getString(_cursorIndexOfBasicPurCost));
          _item.setStock_trnf_price(_cursor.getString(_cursorIndexOfStockTrnfPrice));
          _item.setItem_moving_status(_cursor.getString(_cursorIndexOfItemMovingStatus));
          _item.setBom(_cursor.getString(_cursorIndexOfBom));
          _item.setCatalog_no(_cursor.getString(_cursorIndexOfCatalogNo));
          _item.setMin_reodr_level(_cursor.getString(_cursorIndexOfMinReodrLevel));
          _item.setMax_stock_level(_cursor.getString(_cursorIndexOfMaxStockLevel));
          _item.setItem_type_key(_cursor.getString(_cursorIndexOfItemTypeKey));
          _item.setCategory7_key(_cursor.getInt(_cursorIndexOfCategory7Key));
          _item.setGrade_desc(_cursor.getString(_cursorIndexOfGradeDesc));
          _item.setTariff_sh_no(_cursor.getString(_cursorIndexOfTariffShNo));
          _item.setLp_tax_key(_cursor.getString(_cursorIndexOfLpTaxKey));
          _item.setOp_tax_key(_cursor.getString(_cursorIndexOfOpTaxKey));
          _item.setDiscount_per(_cursor.getString(_cursorIndexOfDiscountPer));
          // cess is read as an int, so any fractional part stored in the column is dropped.
          // gst_percentage, by contrast, is read as a double.
          _item.setCess(_cursor.getInt(_cursorIndexOfCess));
          _item.setGst_percentage(_cursor.getDouble(_cursorIndexOfGstPercentage));
          _item.setHsn_no(_cursor.getString(_cursorIndexOfHsnNo));
          _item.setItem_base_unit(_cursor.getString(_cursorIndexOfItemBaseUnit));
          _item.setItem_package_unit(_cursor.getString(_cursorIndexOfItemPackageUnit));
          _item.setItem_pack_to_base_conversion(_cursor.getInt(_cursorIndexOfItemPackToBaseConversion));
          _item.setCreated_by(_cursor.getInt(_cursorIndexOfCreatedBy));
          _item.setCreated_on(_cursor.getString(_cursorIndexOfCreatedOn));
          _item.setModified_by(_cursor.getInt(_cursorIndexOfModifiedBy));
          _item.setModified_on(_cursor.getString(_cursorIndexOfModifiedOn));
          _item.setCommodity_ref_key(_cursor.getInt(_cursorIndexOfCommodityRefKey));
          _item.setVideo_url(_cursor.getString(_cursorIndexOfVideoUrl));
          _item.setImage_url(_cursor.getString(_cursorIndexOfImageUrl));
          _item.setFaq(_cursor.getString(_cursorIndexOfFaq));
          _item.setRating(_cursor.getString(_cursorIndexOfRating));
          _item.setReview(_cursor.getString(_cursorIndexOfReview));
          _item.setPv(_cursor.getDouble(_cursorIndexOfPv));
          _item.setBv(_cursor.getDouble(_cursorIndexOfBv));
          _item.setDp(_cursor.getDouble(_cursorIndexOfDp));
          // is_synced_to_server is read as an int. A NULL in that column maps to 0, the same as a
          // stored 0.
          _item.setIs_synced_to_server(_cursor.getInt(_cursorIndexOfIsSyncedToServer));
          _result.add(_item);
        }
        return _result;
      } finally {
        // The cursor is closed before the statement is released. Once released, the statement may
        // be reused from the pool, so it must not be touched again.
        _cursor.close();
        _statement.release();
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }
}
