package com.priromex.nstore.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.priromex.nstore.model.ProductData;

import java.util.ArrayList;
import java.util.List;

/**
 * Every write below runs inside its own transaction. setTransactionSuccessful is called only after
 * the work returns, so any exception makes endTransaction roll the change back.
 */
@SuppressWarnings("unchecked")
public class ProductDataDAO_Impl implements ProductDataDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfProductData;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfProductData;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfProductData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSyncedLead;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNewProductMikey;

  @Override
  public void insertAllLead(List<ProductData> leadsList) {
    // The whole list is written in one transaction, so either every row is stored or, if one
    // insert throws, none are. An empty list commits an empty transaction and changes nothing.
    __db.beginTransaction();
    try {
      // A single insert call for the list keeps all rows on one transaction instead of opening one
      // per row.
      __insertionAdapterOfProductData.insert(leadsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long insertProductData(ProductData productData) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfProductData.insertAndReturnId(productData);
      // Marking success before returning matters: returning first would skip this line, and the
      // finally block would then roll the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLead(ProductData productData) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfProductData.handle(productData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateProductData(ProductData productDatas) {
    __db.beginTransaction();
    try {
      // The total starts at 0 and adds the single handle result; with one object it equals that
      // call's row count.
      int _total = 0;
      _total += __updateAdapterOfProductData.handle(productDatas);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTable() {
    // The shared statement is acquired before the transaction opens and released only in the
    // finally block. It is handed back even if the delete throws, so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTable.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded here; callers cannot learn how many rows were
      // removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release happens after endTransaction, so the statement is not returned for reuse while the
      // transaction is still open.
      __preparedStmtOfDeleteTable.release(_stmt);
    }
  }

  @Override
  public void deleteSyncedLead() {
    // Same acquire, run and release pattern as deleteTable. The statement is reused across calls,
    // so it must be released on every path.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSyncedLead.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returning the statement in finally keeps a failed delete from holding the shared
      // statement.
      __preparedStmtOfDeleteSyncedLead.release(_stmt);
    }
  }

  @Override
  public int updateNewProductMikey(final String oldMikey, final String newMikey) {
    // The shared statement keeps its bindings between uses, so both placeholders are rebound on
    // every call before it runs.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNewProductMikey.acquire();
    __db.beginTransaction();
    try {
      // Placeholder 1 receives newMikey, not the first parameter. Binding follows placeholder
      // order in the statement, so swapping these indexes would swap old and new values.
      int _argIndex = 1;
      // A null argument is bound as SQL NULL rather than passed to bindString, which expects a
      // non-null value.
      if (newMikey == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, newMikey);
      }
      // Placeholder 2 receives oldMikey. Keep this index in step with the statement text if the
      // statement ever changes.
      _argIndex = 2;
      if (oldMikey == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, oldMikey);
      }
      // The count is taken before the commit is marked, so the value returned is the count of the
      // committed update.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release follows endTransaction here as in the delete methods, and runs even when binding
      // or execution throws.
      __preparedStmtOfUpdateNewProductMikey.release(_stmt);
    }
  }

  @Override
  public List<ProductData> getAll() {
    try {
      final String _sql = "SELECT * FROM nstore_product_master";
      // The query has no arguments, hence the 0 binding count. The acquired query object must be
      // released, which the inner finally does.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      final Cursor _cursor = __db.query(_statement);
      try {
        // Column indexes are looked up once, before the loop, rather than per row.
        // getColumnIndexOrThrow throws if a column is missing from the table, so a renamed or
        // dropped column fails the whole read instead of yielding partial objects.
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
        // mi_key is the same column that updateNewProductMikey rewrites. After that update, rows
        // read here show the new value.
        final int _cursorIndexOfMiKey = _cursor.getColumnIndexOrThrow("mi_key");
        final int _cursorIndexOfUItemCode = _cursor.getColumnIndexOrThrow("u_item_code");
        // item_code is a separate column from itemCode above, with its own index and setter. The
        // two are not merged.
        final int _cursorIndexOfItemCode2 = _cursor.getColumnIndexOrThrow("item_code");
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
        // The list is sized up front from the row count, so adding rows in the loop does not
        // trigger regrowth.
        final List<ProductData> _result = new ArrayList<ProductData>(_cursor.getCount());
        // moveToNext starts before the first row and returns false once past the last, so every
        // row is visited exactly once and an empty cursor skips the loop.
        while(_cursor.moveToNext()) {
          final ProductData _item;
          // A fresh object is built for each row, so list entries never share state.
          _item = new ProductData();
          final int _tmpCode;
          // Integer and double columns are read with getInt and getDouble. A NULL stored in such a
          // column comes back as 0 or 0.0 and cannot be told apart from a stored zero.
          _tmpCode = _cursor.getInt(_cursorIndexOfCode);
          _item.setCode(_tmpCode);
          final String _tmpDescription;
          // String columns are read with getString and keep NULL as Java null, so these setters
          // may receive null.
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
          // sellingPrice is read as text even though the neighbouring price columns are doubles.
          // Any arithmetic on it needs parsing first.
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
          _tmpMi_key = _cursor.getInt(_cursorIndexOfMiKey);
          _item.setMi_key(_tmpMi_key);
          final String _tmpU_item_code;
          _tmpU_item_code = _cursor.getString(_cursorIndexOfUItemCode);
          _item.setU_item_code(_tmpU_item_code);
          final String _tmpItem_code;
          _tmpItem_code = _cursor.getString(_cursorIndexOfItemCode2);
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
          // list_price, standard_price and the other cost and level columns nearby are stored as
          // text, while mrp_rate below is a double. Keep each getter matched to its setter's type.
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
          // cess is read as an int, so any fractional part stored in that column is not kept.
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
          final int _tmpIsSyncedToServer;
          // is_synced_to_server is read as an int and passed straight to the setter. The flag is
          // not converted to a boolean here.
          _tmpIsSyncedToServer = _cursor.getInt(_cursorIndexOfIsSyncedToServer);
          _item.setIs_synced_to_server(_tmpIsSyncedToServer);
          // The item is added only after all of its fields are set, so a failing read never leaves
          // a half-filled object in the list.
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing the cursor and releasing the query run on every path, including when a column
        // lookup throws.
        _cursor.close();
        _statement.release();
      }
    } catch (Throwable undeclared$) {
      // Any failure, checked or unchecked, is rethrown through rethrow$, so callers see the
      // original throwable rather than a wrapped one or a partial list.
      throw rethrow$(undeclared$);
    }
  }
}
