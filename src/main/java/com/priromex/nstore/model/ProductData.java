/*
 * Describes one row of the Room table nstore_product_master. The row is a product record that also
 * carries order-line values such as quantity, prices, amount and subTotal alongside catalogue
 * attributes. Room maps each @ColumnInfo field to the named column, builds instances through the
 * no-argument constructor and fills them through the setters. Callers create rows the same way
 * before handing them to a DAO. The constructor gives every String field a non-null starting
 * value, so a freshly built object can be saved once its key is set. Several accessor pairs are
 * aliases that share a single field.
 */
package com.priromex.nstore.model;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

/**
 * Room derives the table schema from this class. Renaming the table or a column, or changing a
 * field's type, changes that schema, so the database version and migrations have to follow.
 */
@Entity(tableName = "nstore_product_master")
public class ProductData {

    /**
     * This column is an int flag, not a boolean. The initializer sets it to 0 and the constructor
     * leaves it alone, so every new object starts at 0 until setIs_synced_to_server is called.
     */
    @ColumnInfo(name = "is_synced_to_server")
    private int is_synced_to_server = 0;


    public int getIs_synced_to_server() {
        return is_synced_to_server;
    }

    public void setIs_synced_to_server(int is_synced_to_server) {
        this.is_synced_to_server = is_synced_to_server;
    }



    /**
     * The column is named prices but holds a single double. getPrices/setPrices here and
     * getPrice/setPrice further down are two names for this one value.
     */
    @ColumnInfo(name = "prices")
    private double prices = 0.0;

    public double getPrices() {
        return prices;
    }

    public void setPrices(double prices) {
        this.prices = prices;
    }





    /**
     * The column name keeps its mixed case. getVcMode/setVcMode here and getvcMode/setvcMode
     * further down read and write this same field.
     */
    @ColumnInfo(name = "vcMode")
    private String vcMode = "";

    public String getVcMode() {
        return vcMode;
    }

    public void setVcMode(String vcMode) {
        this.vcMode = vcMode;
    }



    /**
     * Nothing in the class computes subTotal: whatever a caller sets through
     * getSubTotal/setSubTotal or getSubtotal/setSubtotal is exactly what gets stored.
     */
    @ColumnInfo(name = "subTotal")
    private double  subTotal = 0.0;

    public double  getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(double  subTotal) {
        this.subTotal = subTotal;
    }




    /**
     * The primary key is a plain int with no autoGenerate, so Room never assigns it. The caller
     * must set mi_key before insert, and two objects left at the default 0 carry the same key. A
     * second insert with an existing key then behaves as the DAO's conflict strategy dictates.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "mi_key")
    private int mi_key;

    /**
     * u_item_code and item_code are separate columns, and itemCode further down is a third. No
     * setter updates any of the others, so code that looks a product up by code has to use the
     * column that was actually filled.
     */
    @ColumnInfo(name = "u_item_code")
    private String u_item_code;

    @ColumnInfo(name = "item_code")
    private String item_code;

    @ColumnInfo(name = "thickness_dia")
    private String thickness_dia;

    @ColumnInfo(name = "color_code")
    private String color_code;

    @ColumnInfo(name = "manu_code")
    private String manu_code;

    @ColumnInfo(name = "material_type_code")
    private String material_type_code;

    @ColumnInfo(name = "remarks")
    private String remarks;

    @ColumnInfo(name = "short_desc")
    private String short_desc;

    @ColumnInfo(name = "long_desc")
    private String long_desc;

    @ColumnInfo(name = "type")
    private String type;

    /**
     * rate is a double, unlike the price-like columns list_price, standard_price, basic_pur_cost
     * and stock_trnf_price below, which are stored as text.
     */
    @ColumnInfo(name = "rate")
    private double rate;

    /**
     * The constructor starts active_status at 1, while every other int column starts at 0. A row
     * built without calling setActive_status is therefore stored with 1.
     */
    @ColumnInfo(name = "active_status")
    private int active_status;

    @ColumnInfo(name = "status")
    private String status;

    /**
     * unit_key is an int key, while item_base_unit and item_package_unit further down hold unit
     * text. Changing one does not change the others.
     */
    @ColumnInfo(name = "unit_key")
    private int unit_key;

    @ColumnInfo(name = "item_type")
    private String item_type;

    @ColumnInfo(name = "juice_type")
    private String juice_type;

    @ColumnInfo(name = "route_she_seq")
    private String route_she_seq;

    @ColumnInfo(name = "short_name")
    private String short_name;

    @ColumnInfo(name = "disorder")
    private String disorder;

    @ColumnInfo(name = "display_code")
    private String display_code;

    /**
     * reorder_qty is an int. min_reodr_qty, max_reodr_qty, min_reodr_level and max_stock_level
     * below hold similar limits as text, so comparisons between them need a parse first.
     */
    @ColumnInfo(name = "reorder_qty")
    private int reorder_qty;

    @ColumnInfo(name = "tariff_code")
    private String tariff_code;

    @ColumnInfo(name = "del_pur_duration")
    private int del_pur_duration;

    @ColumnInfo(name = "item_key")
    private String item_key;

    @ColumnInfo(name = "thickness_dia_key")
    private String thickness_dia_key;

    @ColumnInfo(name = "color_key")
    private String color_key;

    @ColumnInfo(name = "manu_key")
    private String manu_key;

    @ColumnInfo(name = "material_type_key")
    private String material_type_key;

    @ColumnInfo(name = "tally_item_desc")
    private String tally_item_desc;

    /**
     * These inventory-limit columns are strings that start as "". A caller turning them into
     * numbers has to handle that empty value, because Integer.parseInt and Double.parseDouble
     * throw NumberFormatException on it.
     */
    @ColumnInfo(name = "min_inventary")
    private String min_inventary;

    @ColumnInfo(name = "min_reodr_qty")
    private String min_reodr_qty;

    @ColumnInfo(name = "max_reodr_qty")
    private String max_reodr_qty;

    @ColumnInfo(name = "max_inventar")
    private String max_inventar;

    /**
     * list_price and standard_price are text starting as "", so the same parsing rule applies
     * before any arithmetic. mrp_rate just below is already a double.
     */
    @ColumnInfo(name = "list_price")
    private String list_price;

    @ColumnInfo(name = "standard_price")
    private String standard_price;

    /**
     * mrp_rate is a different column from mrp near the end of the class. Setting one leaves the
     * other at its previous value, 0.0 on a new object.
     */
    @ColumnInfo(name = "mrp_rate")
    private double mrp_rate;

    @ColumnInfo(name = "basic_pur_cost")
    private String basic_pur_cost;

    @ColumnInfo(name = "stock_trnf_price")
    private String stock_trnf_price;

    @ColumnInfo(name = "item_moving_status")
    private String item_moving_status;

    @ColumnInfo(name = "bom")
    private String bom;

    @ColumnInfo(name = "catalog_no")
    private String catalog_no;

    @ColumnInfo(name = "min_reodr_level")
    private String min_reodr_level;

    @ColumnInfo(name = "max_stock_level")
    private String max_stock_level;

    @ColumnInfo(name = "item_type_key")
    private String item_type_key;

    /**
     * category7_key, unit_key, commodity_ref_key and mi_key are ints, but item_key,
     * thickness_dia_key, color_key, manu_key, material_type_key, item_type_key, lp_tax_key and
     * op_tax_key are strings. A lookup that matches keys across tables has to convert between text
     * and number accordingly.
     */
    @ColumnInfo(name = "category7_key")
    private int category7_key;

    @ColumnInfo(name = "grade_desc")
    private String grade_desc;

    @ColumnInfo(name = "tariff_sh_no")
    private String tariff_sh_no;

    @ColumnInfo(name = "lp_tax_key")
    private String lp_tax_key;

    @ColumnInfo(name = "op_tax_key")
    private String op_tax_key;

    /**
     * discount_per is text while gst_percentage is a double and cess is an int. A caller combining
     * them must parse discount_per first, and its starting value "" does not parse.
     */
    @ColumnInfo(name = "discount_per")
    private String discount_per;

    @ColumnInfo(name = "cess")
    private int cess;

    @ColumnInfo(name = "gst_percentage")
    private double gst_percentage;

    @ColumnInfo(name = "hsn_no")
    private String hsn_no;

    @ColumnInfo(name = "item_base_unit")
    private String item_base_unit;

    @ColumnInfo(name = "item_package_unit")
    private String item_package_unit;

    /**
     * This factor starts at 0 from the constructor. Any pack-to-base quantity computed from a row
     * that never had it set comes out 0, for example 5 packs × 0 = 0.
     */
    @ColumnInfo(name = "item_pack_to_base_conversion")
    private int item_pack_to_base_conversion;

    @ColumnInfo(name = "created_by")
    private int created_by;

    /**
     * created_on and modified_on are plain strings with no format enforced here. They start as a
     * single space, not empty, so isEmpty() on a new row returns false while trim().isEmpty()
     * returns true.
     */
    @ColumnInfo(name = "created_on")
    private String created_on;

    @ColumnInfo(name = "modified_by")
    private int modified_by;

    @ColumnInfo(name = "modified_on")
    private String modified_on;

    @ColumnInfo(name = "commodity_ref_key")
    private int commodity_ref_key;

    /**
     * Most strings start as "", but material_type_code, remarks, short_desc, long_desc, status,
     * item_type, tariff_code, hsn_no, item_base_unit, item_package_unit, created_on and
     * modified_on start as a single space. Code that tests for an empty value must trim first or
     * treat both forms alike. Rows written with these defaults store text rather than NULL in
     * those columns.
     */
    public ProductData() {
        u_item_code = "";
        item_code = "";
        thickness_dia = "";
        color_code = "";
        manu_code = "";
        material_type_code = " ";
        remarks = " ";
        short_desc = " ";
        long_desc = " ";
        type = "";
        rate = 0.0;
        active_status = 1;
        status = " ";
        unit_key = 0;
        item_type = " ";
        juice_type = "";
        route_she_seq = "";
        short_name = "";
        disorder = "";
        display_code = "";
        reorder_qty = 0;
        tariff_code = " ";
        del_pur_duration = 0;
        item_key = "";
        thickness_dia_key = "";
        color_key = "";
        manu_key = "";
        material_type_key = "";
        tally_item_desc = "";
        min_inventary = "";
        min_reodr_qty = "";
         max_reodr_qty = "";
         max_inventar = "";
         list_price = "";
        standard_price = "";
         mrp_rate= 0.0;
         basic_pur_cost = "";
         stock_trnf_price = "";
        item_moving_status = "";
         bom = "";
          catalog_no = "";
        min_reodr_level = "";
          max_stock_level = "";
        item_type_key = "";
         category7_key = 0;
         grade_desc = "";
         tariff_sh_no = "";
        lp_tax_key = "";
        op_tax_key = "";
         discount_per = "";
         cess = 0;
         gst_percentage = 0.0 ;
         hsn_no = " ";
        item_base_unit = " ";
       item_package_unit= " ";
          item_pack_to_base_conversion = 0 ;
         created_by = 0;
         created_on = " ";
        modified_by = 0;
         modified_on = " ";
        commodity_ref_key = 0;
        // Fields declared later in the class are assigned here as well, because all fields exist
        // before the constructor body runs. The initializers of is_synced_to_server, prices,
        // vcMode and subTotal have already run by then, so the lines setting prices, subTotal and
        // vcMode again only repeat the same values.
        video_url = "";
        image_url="";
       faq="";
        rating="";
       review="";
         pv = 0.0 ;
         bv = 0.0;
         dp = 0.0;

        // Neither mi_key nor code is assigned here, so both keep the int default 0. quantity and
        // qty are separate columns, and both start at 0.
        quantity= 0;
       prices = 0.0;
      amount=0.0;
       description="";
     sellingPrice="";
     purchasePrice=0.0;
        mrp=0.0;
    qty=0;
    itemName="";
    itemCode="";
    productName="";
      subTotal=0.0;
        vcMode="";
    }

    public int getMi_key() {
        return mi_key;
    }

    public void setMi_key(int mi_key) {
        this.mi_key = mi_key;
    }

    public String getU_item_code() {
        return u_item_code;
    }

    public void setU_item_code(String u_item_code) {
        this.u_item_code = u_item_code;
    }

    public String getItem_code() {
        return item_code;
    }

    public void setItem_code(String item_code) {
        this.item_code = item_code;
    }

    public String getThickness_dia() {
        return thickness_dia;
    }

    public void setThickness_dia(String thickness_dia) {
        this.thickness_dia = thickness_dia;
    }

    public String getColor_code() {
        return color_code;
    }

    public void setColor_code(String color_code) {
        this.color_code = color_code;
    }

    public String getManu_code() {
        return manu_code;
    }

    public void setManu_code(String manu_code) {
        this.manu_code = manu_code;
    }

    public String getMaterial_type_code() {
        return material_type_code;
    }

    public void setMaterial_type_code(String material_type_code) {
        this.material_type_code = material_type_code;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getShort_desc() {
        return short_desc;
    }

    public void setShort_desc(String short_desc) {
        this.short_desc = short_desc;
    }

    public String getLong_desc() {
        return long_desc;
    }

    public void setLong_desc(String long_desc) {
        this.long_desc = long_desc;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public int getActive_status() {
        return active_status;
    }

    public void setActive_status(int active_status) {
        this.active_status = active_status;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getUnit_key() {
        return unit_key;
    }

    public void setUnit_key(int unit_key) {
        this.unit_key = unit_key;
    }

    public String getItem_type() {
        return item_type;
    }

    public void setItem_type(String item_type) {
        this.item_type = item_type;
    }

    public String getJuice_type() {
        return juice_type;
    }

    public void setJuice_type(String juice_type) {
        this.juice_type = juice_type;
    }

    public String getRoute_she_seq() {
        return route_she_seq;
    }

    public void setRoute_she_seq(String route_she_seq) {
        this.route_she_seq = route_she_seq;
    }

    public String getShort_name() {
        return short_name;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

    public String getDisorder() {
        return disorder;
    }

    public void setDisorder(String disorder) {
        this.disorder = disorder;
    }

    public String getDisplay_code() {
        return display_code;
    }

    public void setDisplay_code(String display_code) {
        this.display_code = display_code;
    }

    public int getReorder_qty() {
        return reorder_qty;
    }

    public void setReorder_qty(int reorder_qty) {
        this.reorder_qty = reorder_qty;
    }

    public String getTariff_code() {
        return tariff_code;
    }

    public void setTariff_code(String tariff_code) {
        this.tariff_code = tariff_code;
    }

    public int getDel_pur_duration() {
        return del_pur_duration;
    }

    public void setDel_pur_duration(int del_pur_duration) {
        this.del_pur_duration = del_pur_duration;
    }

    public String getItem_key() {
        return item_key;
    }

    public void setItem_key(String item_key) {
        this.item_key = item_key;
    }

    public String getThickness_dia_key() {
        return thickness_dia_key;
    }

    public void setThickness_dia_key(String thickness_dia_key) {
        this.thickness_dia_key = thickness_dia_key;
    }

    public String getColor_key() {
        return color_key;
    }

    public void setColor_key(String color_key) {
        this.color_key = color_key;
    }

    public String getManu_key() {
        return manu_key;
    }

    public void setManu_key(String manu_key) {
        this.manu_key = manu_key;
    }

    public String getMaterial_type_key() {
        return material_type_key;
    }

    public void setMaterial_type_key(String material_type_key) {
        this.material_type_key = material_type_key;
    }

    public String getTally_item_desc() {
        return tally_item_desc;
    }

    public void setTally_item_desc(String tally_item_desc) {
        this.tally_item_desc = tally_item_desc;
    }

    public String getMin_inventary() {
        return min_inventary;
    }

    public void setMin_inventary(String min_inventary) {
        this.min_inventary = min_inventary;
    }

    public String getMin_reodr_qty() {
        return min_reodr_qty;
    }

    public void setMin_reodr_qty(String min_reodr_qty) {
        this.min_reodr_qty = min_reodr_qty;
    }

    public String getMax_reodr_qty() {
        return max_reodr_qty;
    }

    public void setMax_reodr_qty(String max_reodr_qty) {
        this.max_reodr_qty = max_reodr_qty;
    }

    public String getMax_inventar() {
        return max_inventar;
    }

    public void setMax_inventar(String max_inventar) {
        this.max_inventar = max_inventar;
    }

    public String getList_price() {
        return list_price;
    }

    public void setList_price(String list_price) {
        this.list_price = list_price;
    }

    public String getStandard_price() {
        return standard_price;
    }

    public void setStandard_price(String standard_price) {
        this.standard_price = standard_price;
    }

    public double getMrp_rate() {
        return mrp_rate;
    }

    public void setMrp_rate(double mrp_rate) {
        this.mrp_rate = mrp_rate;
    }

    public String getBasic_pur_cost() {
        return basic_pur_cost;
    }

    public void setBasic_pur_cost(String basic_pur_cost) {
        this.basic_pur_cost = basic_pur_cost;
    }

    public String getStock_trnf_price() {
        return stock_trnf_price;
    }

    public void setStock_trnf_price(String stock_trnf_price) {
        this.stock_trnf_price = stock_trnf_price;
    }

    public String getItem_moving_status() {
        return item_moving_status;
    }

    public void setItem_moving_status(String item_moving_status) {
        this.item_moving_status = item_moving_status;
    }

    public String getBom() {
        return bom;
    }

    public void setBom(String bom) {
        this.bom = bom;
    }

    public String getCatalog_no() {
        return catalog_no;
    }

    public void setCatalog_no(String catalog_no) {
        this.catalog_no = catalog_no;
    }

    public String getMin_reodr_level() {
        return min_reodr_level;
    }

    public void setMin_reodr_level(String min_reodr_level) {
        this.min_reodr_level = min_reodr_level;
    }

    public String getMax_stock_level() {
        return max_stock_level;
    }

    public void setMax_stock_level(String max_stock_level) {
        this.max_stock_level = max_stock_level;
    }

    public String getItem_type_key() {
        return item_type_key;
    }

    public void setItem_type_key(String item_type_key) {
        this.item_type_key = item_type_key;
    }

    public int getCategory7_key() {
        return category7_key;
    }

    public void setCategory7_key(int category7_key) {
        this.category7_key = category7_key;
    }

    public String getGrade_desc() {
        return grade_desc;
    }

    public void setGrade_desc(String grade_desc) {
        this.grade_desc = grade_desc;
    }

    public String getTariff_sh_no() {
        return tariff_sh_no;
    }

    public void setTariff_sh_no(String tariff_sh_no) {
        this.tariff_sh_no = tariff_sh_no;
    }

    public String getLp_tax_key() {
        return lp_tax_key;
    }

    public void setLp_tax_key(String lp_tax_key) {
        this.lp_tax_key = lp_tax_key;
    }

    public String getOp_tax_key() {
        return op_tax_key;
    }

    public void setOp_tax_key(String op_tax_key) {
        this.op_tax_key = op_tax_key;
    }

    public String getDiscount_per() {
        return discount_per;
    }

    public void setDiscount_per(String discount_per) {
        this.discount_per = discount_per;
    }

    public int getCess() {
        return cess;
    }

    public void setCess(int cess) {
        this.cess = cess;
    }

    public double getGst_percentage() {
        return gst_percentage;
    }

    public void setGst_percentage(double gst_percentage) {
        this.gst_percentage = gst_percentage;
    }

    public String getHsn_no() {
        return hsn_no;
    }

    public void setHsn_no(String hsn_no) {
        this.hsn_no = hsn_no;
    }

    public String getItem_base_unit() {
        return item_base_unit;
    }

    public void setItem_base_unit(String item_base_unit) {
        this.item_base_unit = item_base_unit;
    }

    public String getItem_package_unit() {
        return item_package_unit;
    }

    public void setItem_package_unit(String item_package_unit) {
        this.item_package_unit = item_package_unit;
    }

    public int getItem_pack_to_base_conversion() {
        return item_pack_to_base_conversion;
    }

    public void setItem_pack_to_base_conversion(int item_pack_to_base_conversion) {
        this.item_pack_to_base_conversion = item_pack_to_base_conversion;
    }

    public int getCreated_by() {
        return created_by;
    }

    public void setCreated_by(int created_by) {
        this.created_by = created_by;
    }

    public String getCreated_on() {
        return created_on;
    }

    public void setCreated_on(String created_on) {
        this.created_on = created_on;
    }

    public int getModified_by() {
        return modified_by;
    }

    public void setModified_by(int modified_by) {
        this.modified_by = modified_by;
    }

    public String getModified_on() {
        return modified_on;
    }

    public void setModified_on(String modified_on) {
        this.modified_on = modified_on;
    }

    public int getCommodity_ref_key() {
        return commodity_ref_key;
    }

    public void setCommodity_ref_key(int commodity_ref_key) {
        this.commodity_ref_key = commodity_ref_key;
    }

    /**
     * code is its own int column, independent of item_code, u_item_code and itemCode, and is left
     * at 0 by the constructor.
     */
    @ColumnInfo(name = "code")
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * quantity and the qty column further down are independent. Setting one leaves the other
     * unchanged, so readers and writers of a line's count have to agree on which one they use.
     */
    @ColumnInfo(name = "quantity")
    private int quantity;

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * Reads the same prices field as getPrices, so both spellings always return the same value;
     * setPrice likewise overwrites what setPrices stored.
     */
    public double getPrice() {
        return prices;
    }

    public void setPrice(double prices) {
        this.prices = prices;
    }

    /**
     * Nothing here derives amount from quantity and prices. With quantity 3 and prices 10.0,
     * amount stays at whatever was last set, not 30.0, until a caller computes it and calls
     * setAmount.
     */
    @ColumnInfo(name = "amount")
    private double amount;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    @ColumnInfo(name = "description")
    private String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * sellingPrice is text while purchasePrice and mrp below are doubles. A margin computed from
     * them needs sellingPrice parsed first, and its starting value "" does not parse.
     */
    @ColumnInfo(name = "sellingPrice")
    private String sellingPrice;

    public String getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    @ColumnInfo(name = "purchasePrice")
    private double purchasePrice;

    public double getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(double purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    @ColumnInfo(name = "mrp")
    private double mrp;

    public double getMrp() {
        return mrp;
    }

    public void setMrp(double mrp) {
        this.mrp = mrp;
    }

    /**
     * Alias of getSubTotal/setSubTotal over the same subTotal field; the pairs differ only in the
     * case of the T.
     */
    public double getSubtotal() {
        return subTotal;
    }

    public void setSubtotal(double subTotal) {
        this.subTotal = subTotal;
    }

    /**
     * Alias of getVcMode/setVcMode over the same vcMode field, with a lower-case v after get and
     * set.
     */
    public String getvcMode() {
        return vcMode;
    }

    public void setvcMode(String vcMode) {
        this.vcMode = vcMode;
    }

    @ColumnInfo(name = "qty")
    private int qty;


    /**
     * itemName, productName, short_name, short_desc and long_desc are all separate text columns.
     * Filling one does not fill the others.
     */
    @ColumnInfo(name = "itemName")
    private String itemName;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    @ColumnInfo(name = "itemCode")
    private String itemCode;

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }


    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }
    @ColumnInfo(name = "productName")
    private String productName;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * video_url and image_url are stored as given, starting as "". No format or reachability is
     * checked in this class.
     */
    @ColumnInfo(name = "video_url")
    private String video_url;

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    @ColumnInfo(name = "image_url")
    private String image_url;

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    @ColumnInfo(name = "faq")
    private String faq;

    public String getFaq() {
        return faq;
    }

    public void setFaq(String faq) {
        this.faq = faq;
    }

    /**
     * rating is kept as text, not a number, and starts as "". Sorting or averaging ratings
     * requires parsing each value.
     */
    @ColumnInfo(name = "rating")
    private String rating;

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    @ColumnInfo(name = "review")
    private String review;

    public String getReview() {
        return review;
    }

    public void setReview(String review) {
        this.review = review;
    }

    /**
     * pv, bv and dp are double columns that start at 0.0. Each is changed only through its own
     * setter, and nothing in the class derives them from other columns.
     */
    @ColumnInfo(name = "pv")
    private double pv;

    public double getPv() {
        return pv;
    }

    public void setPv(double pv) {
        this.pv = pv;
    }

    @ColumnInfo(name = "bv")
    private double bv;

    public double getBv() {
        return bv;
    }

    public void setBv(double bv) {
        this.bv = bv;
    }

    @ColumnInfo(name = "dp")
    private double dp;

    public double getDp() {
        return dp;
    }

    public void setDp(double dp) {
        this.dp = dp;
    }


}
