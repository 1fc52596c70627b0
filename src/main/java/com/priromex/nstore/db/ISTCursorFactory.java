/*
 * Converts rows of an Android Cursor into model objects or plain string collections for the rest
 * of the app. The class has no fields, so calls share no state beyond the cursor passed in. Each
 * method returns an empty result (never null) for a null cursor. It then resolves the caller's
 * column names to cursor indexes once and copies values row by row until moveToNext fails. Only
 * fetchAColoumn positions the cursor itself; every other method reads from the row the caller left
 * it on. No method closes the cursor, so closing stays with the caller.
 */
package com.priromex.nstore.db;

import android.database.Cursor;
import android.util.Log;

import com.priromex.nstore.model.CreditData;
import com.priromex.nstore.model.CustomerData;
import com.priromex.nstore.model.DeliveryDetailsData;
import com.priromex.nstore.model.DeliveryItemData;
import com.priromex.nstore.model.InventoryData;
import com.priromex.nstore.model.Order;
import com.priromex.nstore.model.OrderItem;
import com.priromex.nstore.model.ProductData;
import com.priromex.nstore.model.PurchaseOrderData;
import com.priromex.nstore.model.PurchaseOrderDataDetails;
import com.priromex.nstore.model.PurchaseOrderDisplayData;
import com.priromex.nstore.model.ReceiveInvoiceData;
import com.priromex.nstore.model.ReceiveInvoiceDetails;
import com.priromex.nstore.model.SupplierData;
import com.priromex.nstore.model.SupplierPayment;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Factory class to get data from cursors, if it returns an ArrayList it sets the 
 * named columns from the cursor to element specified in the data model
 *
 */
public class ISTCursorFactory {

	/**
	 * Collects one column as strings, one entry per row, in cursor order. For example, three rows
	 * holding "A", "B" and "C" give the list [A, B, C]. Because it calls moveToFirst itself, it
	 * works on a freshly returned cursor whatever its position. It leaves the cursor past the last
	 * row.
	 */
	public ArrayList<String> fetchAColoumn(Cursor cursor,String column)
	{

		ArrayList<String> string=new ArrayList<String>();
		// A null cursor gives an empty list rather than null, so callers can loop over the result
		// without a null check.
		if(cursor==null)
		{
			return string;
		}
		// This logs the row count at error level on every call, before the cursor is positioned.
		Log.e("fetchAColoumn", " : "+cursor.getCount());
		// The index is resolved once outside the loop; getColumnIndex returns -1 when the name is
		// not in the cursor's result set.
		int id=cursor.getColumnIndex(column);
		// moveToFirst returns false only when the cursor has no rows, which here yields an empty
		// list.
		if(!cursor.moveToFirst())
		{
			return string;
		}
		// The do/while reads the current row before it checks moveToNext. An empty cursor has
		// already returned above, so at least one row is present here.
		do
		{
			String value=cursor.getString(id);
			string.add(value);
		}
		while(cursor.moveToNext());

		return string;
	}


	/**
	 * Builds a lightweight ProductData holding only three fields: columns[0] goes into mi_key,
	 * columns[1] into qty and columns[2] into the product name. Unlike fetchAColoumn, it does not
	 * move the cursor first. The caller must already have placed it on a row, for example by a
	 * moveToFirst that returned true. Rows before the current position are not read.
	 */
	public ArrayList<ProductData> fetchReportProduct(Cursor cursor,String[] columns)
	{
		ArrayList<ProductData> products=new ArrayList<ProductData>();
		if(cursor==null)
		{
			return products;
		}
		// Fields are matched by their position in the columns array, not by the cursor's own
		// column order. Passing {"qty","mi_key","name"} would therefore store the qty column in
		// mi_key. An array shorter than three throws ArrayIndexOutOfBoundsException at ids[1] or
		// ids[2].
		int[] ids=new int[columns.length];
		for(int i=0;i<ids.length;i++)
		{
			ids[i]=cursor.getColumnIndex(columns[i]);
		}

		// The loop stops when moveToNext returns false, which leaves the cursor past the last row.
		// A second read of the same cursor needs repositioning first.
		do
		{
			ProductData product=new ProductData();
			product.setMi_key(cursor.getInt(ids[0]));
			product.setQty(cursor.getInt(ids[1]));
			product.setProductName(cursor.getString(ids[2]));
			products.add(product);
		}
		while(cursor.moveToNext());
		return products;
		
		
	}

	/**
	 * Turns each row into a map from the caller's column names to string values, so callers can
	 * read any query without a model class. All values come through getString, whatever the stored
	 * type.
	 */
	public ArrayList<HashMap<String,String>>  fetchColoumns(Cursor cursor,String[] columns)
	{
		ArrayList<HashMap<String,String>> products=new ArrayList<HashMap<String,String>>();
		// The index array is sized before the null check. A zero-length columns array still
		// produces one empty map per row.
		int[] ids=new int[columns.length];
		if(cursor==null)
		{
			return products;
		}
		for(int i=0;i<ids.length;i++)
		{
			ids[i]=cursor.getColumnIndex(columns[i]);
		}

		do
		{
			// A fresh map per row keeps rows independent. If the same name appears twice in
			// columns, both puts write one key, so that row's map has fewer entries than columns
			// has names.
			HashMap<String, String> map=new HashMap<String,String>();
			for(int i=0;i<ids.length;i++)
			{
				// The key is the name exactly as the caller spelled it, so lookups on the result
				// must use the same spelling that was passed in.
				map.put(columns[i], cursor.getString(ids[i]));
			}
			products.add(map);
			
			
		}
		while(cursor.moveToNext());
		return products;
		
	}
	/**
	 * Maps a full product row by position. columns must list at least 70 names, in the order of
	 * the setters below (positions 0 to 69). A shorter array throws ArrayIndexOutOfBoundsException
	 * at the first missing position, and extra names are resolved but ignored. As elsewhere, the
	 * cursor must already sit on the first row to be read.
	 */
	public ArrayList<ProductData> fetchAsProducts(Cursor cursor,String[] columns)
	{
		ArrayList<ProductData> products=new ArrayList<ProductData>();
		if(cursor==null)
		{
			return products;
		}
		int[] ids=new int[columns.length];
		for(int i=0;i<ids.length;i++)
		{
			ids[i]=cursor.getColumnIndex(columns[i]);
		}

		do
		{
			ProductData product=new ProductData();
			product.setMi_key(cursor.getInt(ids[0]));
			product.setU_item_code(cursor.getString(ids[1]));
			product.setItem_code(cursor.getString(ids[2]));
			product.setThickness_dia(cursor.getString(ids[3]));
			product.setColor_code(cursor.getString(ids[4]));
			product.setManu_code(cursor.getString(ids[5]));
			product.setMaterial_type_code(cursor.getString(ids[6]));
			product.setRemarks(cursor.getString(ids[7]));
			product.setShort_desc(cursor.getString(ids[8]));
			product.setLong_desc(cursor.getString(ids[9]));
			product.setType(cursor.getString(ids[10]));
			// Rate, active status, unit key, reorder qty and similar counters are read with
			// getInt. Price-like values such as list and standard price (positions 34 and 35) are
			// read as strings, so the getter type, not the column, decides how each value is read.
			product.setRate(cursor.getInt(ids[11]));
			product.setActive_status(cursor.getInt(ids[12]));
			product.setStatus(cursor.getString(ids[13]));
			product.setUnit_key(cursor.getInt(ids[14]));
			product.setItem_type(cursor.getString(ids[15]));
			product.setJuice_type(cursor.getString(ids[16]));
			product.setRoute_she_seq(cursor.getString(ids[17]));
			product.setShort_name(cursor.getString(ids[18]));
			product.setDisorder(cursor.getString(ids[19]));
			product.setDisplay_code(cursor.getString(ids[20]));
			product.setReorder_qty(cursor.getInt(ids[21]));
			product.setTariff_code(cursor.getString(ids[22]));
			product.setDel_pur_duration(cursor.getInt(ids[23]));	
			product.setItem_key(cursor.getString(ids[24]));
			product.setThickness_dia_key(cursor.getString(ids[25]));
			product.setColor_key(cursor.getString(ids[26]));
			product.setManu_key(cursor.getString(ids[27]));
			product.setMaterial_type_key(cursor.getString(ids[28]));
			product.setTally_item_desc(cursor.getString(ids[29]));
			product.setMin_inventary(cursor.getString(ids[30]));
			product.setMin_reodr_qty(cursor.getString(ids[31]));
			product.setMax_reodr_qty(cursor.getString(ids[32]));
			product.setMax_inventar(cursor.getString(ids[33]));
			product.setList_price(cursor.getString(ids[34]));
			product.setStandard_price(cursor.getString(ids[35]));
			product.setMrp_rate(cursor.getInt(ids[36]));
			product.setBasic_pur_cost(cursor.getString(ids[37]));
			product.setStock_trnf_price(cursor.getString(ids[38]));
			product.setItem_moving_status(cursor.getString(ids[39]));
			product.setBom(cursor.getString(ids[40]));
			product.setCatalog_no(cursor.getString(ids[41]));
			product.setMin_reodr_level(cursor.getString(ids[42]));
			product.setMax_stock_level(cursor.getString(ids[43]));
			product.setItem_type_key(cursor.getString(ids[44]));
			product.setCategory7_key(cursor.getInt(ids[45]));
			product.setGrade_desc(cursor.getString(ids[46]));
			product.setTariff_sh_no(cursor.getString(ids[47]));
			product.setLp_tax_key(cursor.getString(ids[48]));
			product.setOp_tax_key(cursor.getString(ids[49]));
			product.setDiscount_per(cursor.getString(ids[50]));
			product.setCess(cursor.getInt(ids[51]));
			product.setGst_percentage(cursor.getInt(ids[52]));
			product.setHsn_no(cursor.getString(ids[53]));
			product.setItem_base_unit(cursor.getString(ids[54]));
			product.setItem_package_unit(cursor.getString(ids[55]));
			product.setItem_pack_to_base_conversion(cursor.getInt(ids[56]));
			product.setVideo_url(cursor.getString(ids[57]));
			product.setImage_url(cursor.getString(ids[58]));
			product.setFaq(cursor.getString(ids[59]));
			product.setRating(cursor.getString(ids[60]));
			product.setReview(cursor.getString(ids[61]));
			// Positions 62 to 64 are the only product values read with getDouble.
			product.setPv(cursor.getDouble(ids[62]));
			product.setBv(cursor.getDouble(ids[63]));
			product.setDp(cursor.getDouble(ids[64]));
			product.setCreated_by(cursor.getInt(ids[65]));
			product.setCreated_on(cursor.getString(ids[66]));
			product.setModified_by(cursor.getInt(ids[67]));
			product.setModified_on(cursor.getString(ids[68]));
			product.setCommodity_ref_key(cursor.getInt(ids[69]));
			products.add(product);
		}
		while(cursor.moveToNext());
		return products;
		
	}
	/**
	 * Maps customers from six positions: key (0) and unit key (4) as ints, the rest as strings,
	 * including loyalty points at position 5.
	 */
	public ArrayList<CustomerData> fetchAsCustomers(Cursor cursor,String[] columns)
	{
		ArrayList<CustomerData> customers=new ArrayList<CustomerData>();
		if(cursor==null)
		{
			return customers;
		}
		int[] index=new int[columns.length];
		for(int i=0;i<index.length;i++)
		{
			index[i]=cursor.getColumnIndex(columns[i]);
		}
		// Reading starts at the cursor's current row, so an unpositioned cursor must be moved onto
		// a row by the caller first.
		do
		{
			CustomerData customer=new CustomerData();
			customer.setCustomerKey(cursor.getInt(index[0]));
			customer.setCustomerName(cursor.getString(index[1]));
			customer.setEmail(cursor.getString(index[2]));
			customer.setCustomerPhone(cursor.getString(index[3]));
			customer.setUnit_key(cursor.getInt(index[4]));
			customer.setLoyalty_points(cursor.getString(index[5]));
			customers.add(customer);
			
		}while(cursor.moveToNext());
		return customers;
	}
	/**
	 * Maps suppliers from ten positions in the setter order below; only positions 0 and 5 are read
	 * as ints.
	 */
	public ArrayList<SupplierData> fetchAsSupplier(Cursor cursor,String[] columns)
	{
		ArrayList<SupplierData> suplier=new ArrayList<SupplierData>();
		if(cursor==null)
		{
			return suplier;
		}
		int[] index=new int[columns.length];
		for(int i=0;i<index.length;i++)
		{
			index[i]=cursor.getColumnIndex(columns[i]);
		}
		do
		{	SupplierData Supl=new SupplierData();
		
		Supl.setSup_key(cursor.getInt(index[0]));
		Supl.setSup_code(cursor.getString(index[1]));
		Supl.setSup_name(cursor.getString(index[2]));
		Supl.setSup_phone(cursor.getString(index[3]));
		Supl.setStatus(cursor.getString(index[4]));
		Supl.setUnit_key(cursor.getInt(index[5]));
		Supl.setSupplier_type(cursor.getString(index[6]));
		Supl.setGST_no(cursor.getString(index[7]));
		Supl.setCreatedBy(cursor.getString(index[8]));
		Supl.setCreatedon(cursor.getString(index[9]));
		
			
			suplier.add(Supl);
			
		}while(cursor.moveToNext());
		return suplier;
	}
	/**
	 * Returns a single DeliveryItemData rather than a list. The same object is overwritten on each
	 * row, so it ends up holding the last row's values. For example, with the cursor on the first
	 * of three rows, the third row's data is returned. It needs 21 names, positions 0 to 20.
	 */
	public DeliveryItemData fetchAsDI(Cursor cursor,String[] columns)
	{
		// The object is created before the null check, so a null cursor yields an object with
		// default fields, not null.
		DeliveryItemData di=new DeliveryItemData();
		if(cursor==null)
		{
			return di;
		}
		int[] index=new int[columns.length];
		for(int i=0;i<index.length;i++)
		{
			index[i]=cursor.getColumnIndex(columns[i]);
		}
		do
		{
			
		di.setDi_key(cursor.getInt(index[0]));
		di.setInvoice_no(cursor.getString(index[1]));
		di.setClient_code(cursor.getString(index[2]));
		di.setInv_date(cursor.getString(index[3]));
		di.setTrans_type(cursor.getString(index[4]));
		// Total amount and gst amount are read as double, as in fetchAsCartDI.
		di.setTotal_amount(cursor.getDouble(index[5]));
		di.setUnit_key(cursor.getInt(index[6]));
		di.setPayment_status(cursor.getString(index[7]));
		di.setEntered_date_time(cursor.getString(index[8]));
		di.setRemoval_date_time(cursor.getString(index[9]));
		di.setStatus(cursor.getString(index[10]));
		di.setPaid_amount(cursor.getInt(index[11]));
		di.setAmount_to_pay(cursor.getInt(index[12]));
		di.setBill_value(cursor.getString(index[13]));
		di.setEntered_by(cursor.getInt(index[14]));
		di.setAc_year_key(cursor.getInt(index[15]));
		di.setGst_amount(cursor.getDouble(index[16]));
		di.setCess_amount(cursor.getInt(index[17]));
		di.setModified_by(cursor.getString(index[18]));
		di.setModified_on(cursor.getString(index[19]));
		// In this mapping lastIndex comes from position 20. fetchAsCartDI reads it from position
		// 26, so one columns array cannot serve both methods.
		di.setLastIndex(cursor.getInt(index[20]));
		
		
		}while(cursor.moveToNext());
		return di;
	}
	/**
	 * Maps every row into its own DeliveryItemData and needs 27 names. Positions 0 to 19 match
	 * fetchAsDI, and positions 20 to 26 add transaction id, sub total, payment mode, offer and
	 * discount amounts, invoice time and lastIndex.
	 */
	public ArrayList<DeliveryItemData> fetchAsCartDI(Cursor cursor,String[] columns)
	{
		ArrayList<DeliveryItemData> di_s=new ArrayList<DeliveryItemData>();
		if(cursor==null)
		{
			return di_s;
		}
		int[] index=new int[columns.length];
		for(int i=0;i<index.length;i++)
		{
			index[i]=cursor.getColumnIndex(columns[i]);
		}
		do
		{
			// A new object per row here, unlike fetchAsDI, keeps every row's values in the
			// returned list.
			DeliveryItemData di=new DeliveryItemData();
		di.setDi_key(cursor.getInt(index[0]));
		di.setInvoice_no(cursor.getString(index[1]));
		di.setClient_code(cursor.getString(index[2]));
		di.setInv_date(cursor.getString(index[3]));
		di.setTrans_type(cursor.getString(index[4]));
		di.setTotal_amount(cursor.getDouble(index[5]));
		di.setUnit_key(cursor.getInt(index[6]));
		di.setPayment_status(cursor.getString(index[7]));
		di.setEntered_date_time(cursor.getString(index[8]));
		di.setRemoval_date_time(cursor.getString(index[9]));
		di.setStatus(cursor.getString(index[10]));
		di.setPaid_amount(cursor.getInt(index[11]));
		di.setAmount_to_pay(cursor.getInt(index[12]));
		di.setBill_value(cursor.getString(index[13]));
		di.setEntered_by(cursor.getInt(index[14]));
		di.setAc_year_key(cursor.getInt(index[15]));
		di.setGst_amount(cursor.getDouble(index[16]));
		di.setCess_amount(cursor.getInt(index[17]));
		di.setModified_by(cursor.getString(index[18]));
		di.setModified_on(cursor.getString(index[19]));
		di.setTrans_id(cursor.getString(index[20]));
		di.setSub_total(cursor.getDouble(index[21]));
		di.setPayment_mode(cursor.getString(index[22]));
		di.setOffer_amount(cursor.getDouble(index[23]));
		di.setDiscount_amount(cursor.getDouble(index[24]));
		di.setInv_time(cursor.getString(index[25]));
		di.setLastIndex(cursor.getInt(index[26]));
		di_s.add(di);
		
		}while(cursor.moveToNext());
		return di_s;
	}
	/**
	 * Maps inventory movements from 18 positions: keys, references and quantities as ints,
	 * purchase ULC, selling price and total value as doubles.
	 */
	public ArrayList<InventoryData> fetchAsInventory(Cursor cursor, String[] columns)
	{
		ArrayList<InventoryData> invens=new ArrayList<InventoryData>();
		if(cursor==null)
		{
			return invens;
		}
		int[] index=new int[columns.length];
		for(int i=0;i<index.length;i++)
		{
			index[i]=cursor.getColumnIndex(columns[i]);
		}
		do
		{
			InventoryData inven=new InventoryData();
			inven.setMi_trans_key(cursor.getInt(index[0]));
			inven.setMi_key_ref(cursor.getInt(index[1]));
			inven.setItem_code(cursor.getString(index[2]));
			inven.setProduct_name(cursor.getString(index[3]));
			inven.setMi_trans_date(cursor.getString(index[4]));
			inven.setParent_inv_ref(cursor.getInt(index[5]));
			inven.setParent_inv_det_ref(cursor.getInt(index[6]));
			inven.setMi_trans_type(cursor.getString(index[7]));
			inven.setUnit_key(cursor.getInt(index[8]));
			inven.setMi_qty(cursor.getInt(index[9]));
			inven.setPurchase_ulc(cursor.getDouble(index[10]));
			inven.setSelling_price(cursor.getDouble(index[11]));
			inven.setTotal_value(cursor.getDouble(index[12]));
			inven.setStatus(cursor.getInt(index[13]));
			inven.setQty_in(cursor.getInt(index[14]));
			inven.setQty_out(cursor.getInt(index[15]));
			// Value in and value out are read with getInt, while total value at position 12 uses
			// getDouble.
			inven.setValue_in(cursor.getInt(index[16]));
			inven.setValue_out(cursor.getInt(index[17]));
			invens.add(inven);
			
		}while(cursor.moveToNext());
		return invens;
	}
	/**
	 * Fills only code, short description, MRP rate, base unit and quantity from five positions.
	 * Every other ProductData field keeps its default value.
	 */
	public ArrayList<ProductData> fetchAsMaterialDetails(Cursor cursor,String[] columns)
	{
		ArrayList<ProductData> mold=new ArrayList<ProductData>();
		if(cursor==null)
		{
			return mold;
		}
		int[] index=new int[columns.length];
		for(int i=0;i<index.length;i++)
		{
			index[i]=cursor.getColumnIndex(columns[i]);
		}
		do
		{
			ProductData code=new ProductData();
			code.setU_item_code(cursor.getString(index[0]));
			code.setShort_desc(cursor.getString(index[1]));
			code.setMrp_rate(cursor.getInt(index[2]));
			code.setItem_base_unit(cursor.getString(index[3]));
			code.setQuantity(cursor.getInt(index[4]));
			
			mold.add(code);
			
		}while(cursor.moveToNext());
		return mold;
	}

	/**
	 * Maps credit ledger rows from 18 positions. Purchase and collection amounts are kept as
	 * strings, and only id, customer key and unit key are ints.
	 */
	public ArrayList<CreditData> fetchAsCreditCustomer(Cursor cursor,String[] columns)
	{

		ArrayList<CreditData> creditdata=new ArrayList<CreditData>();
		if(cursor==null)
		{
			return creditdata;
		}
		int[] index=new int[columns.length];
		for(int i=0;i<index.length;i++)
		{
			index[i]=cursor.getColumnIndex(columns[i]);
		}
		do
		{
			CreditData datastore=new CreditData();

			datastore.setId(cursor.getInt(index[0]));
			datastore.setCust_key(cursor.getInt(index[1]));
			datastore.setCust_name(cursor.getString(index[2]));
			datastore.setCust_phone(cursor.getString(index[3]));
			datastore.setDate(cursor.getString(index[4]));
			datastore.setType(cursor.getString(index[5]));
			datastore.setBill_no(cursor.getString(index[6]));
			datastore.setBill_key(cursor.getString(index[7]));
			datastore.setPurchase_amount(cursor.getString(index[8]));
			datastore.setCollection_amount(cursor.getString(index[9]));
			datastore.setCollection_ref_key(cursor.getString(index[10]));
			datastore.setCollection_type(cursor.getString(index[11]));
			datastore.setStatus(cursor.getString(index[12]));
			datastore.setCollection_status(cursor.getString(index[13]));
			datastore.setUnit_key(cursor.getInt(index[14]));
			datastore.setEntered_by(cursor.getString(index[15]));
			datastore.setEntered_on(cursor.getString(index[16]));
			datastore.setEntered_machine_ip(cursor.getString(index[17]));
			creditdata.add(datastore);
		}while(cursor.moveToNext());
		return creditdata;


	}
	/**
	 * Reads five positions: name, phone, amount (getDouble) at 2, date at 3 and customer key at 4.
	 */
	public ArrayList<CreditData> fetchAstopCreditCustomer(Cursor cursor,String[] columns)
	{

		ArrayList<CreditData> Credit=new ArrayList<CreditData>();
		if(cursor==null)
		{
			return Credit;
		}
		int[] index=new int[columns.length];
		for(int i=0;i<index.length;i++)
		{
			index[i]=cursor.getColumnIndex(columns[i]);
		}
		do
		{
			CreditData credit=new CreditData();

			credit.setCust_name(cursor.getString(index[0]));
			credit.setCust_phone(cursor.getString(index[1]));
			credit.setAmount(cursor.getDouble(index[2]));
			credit.setDate(cursor.getString(index[3]));
			credit.setCust_key(cursor.getInt(index[4]));
			Credit.add(credit);
		}while(cursor.moveToNext());
		return Credit;
	}
	/**
	 * Reads four positions and no customer key. Date sits at position 2 and amount at position 3,
	 * the reverse of fetchAstopCreditCustomer, so the two methods need differently ordered columns
	 * arrays.
	 */
	public ArrayList<CreditData> fetchAsCreditCustomertop10(Cursor cursor,String[] columns)
	{

		ArrayList<CreditData> Credit=new ArrayList<CreditData>();
		if(cursor==null)
		{
			return Credit;
		}
		int[] index=new int[columns.length];
		for(int i=0;i<index.length;i++)
		{
			index[i]=cursor.getColumnIndex(columns[i]);
		}
		do
		{
			CreditData credit=new CreditData();

			credit.setCust_name(cursor.getString(index[0]));
			credit.setCust_phone(cursor.getString(index[1]));
			credit.setDate(cursor.getString(index[2]));
			credit.setAmount(cursor.getDouble(index[3]));
			Credit.add(credit);
		}while(cursor.moveToNext());
		return Credit;
	}
	/**
	 * Maps delivery line items from 14 positions. Rates, totals, GST percentage and discounted
	 * rate are read as doubles.
	 */
	public ArrayList<DeliveryDetailsData> fetchasDIDEtails(Cursor cursor,String[] columns)
	{

		ArrayList<DeliveryDetailsData> DID=new ArrayList<DeliveryDetailsData>();
		if(cursor==null)
		{
			return DID;
		}
		int[] index=new int[columns.length];
		for(int i=0;i<index.length;i++)
		{
			index[i]=cursor.getColumnIndex(columns[i]);
		}
		do
		{
			DeliveryDetailsData datadid=new DeliveryDetailsData();

			datadid.setDi_key(cursor.getInt(index[0]));
			datadid.setDid_u_key(cursor.getInt(index[1]));
			datadid.setU_item_code(cursor.getString(index[2]));
			datadid.setQty(cursor.getInt(index[3]));
			datadid.setRate_p_unit(cursor.getDouble(index[4]));
			datadid.setItem_total(cursor.getDouble(index[5]));
			datadid.setUnit_key(cursor.getInt(index[6]));
			datadid.setStatus(cursor.getString(index[7]));
			datadid.setProduct_name(cursor.getString(index[8]));
			datadid.setGstPercentage(cursor.getDouble(index[9]));
			// GST value and discount percent are read as strings, although GST percentage just
			// before them is a double.
			datadid.setGstValue(cursor.getString(index[10]));
			datadid.setDiscount_per(cursor.getString(index[11]));
			datadid.setDiscounted_rate(cursor.getDouble(index[12]));
			datadid.setdiscount_state(cursor.getString(index[13]));
			DID.add(datadid);
		}while(cursor.moveToNext());
		return DID;
	}
	
	/**
	 * Maps received-invoice headers from 18 positions. Only key, total amount and unit key are
	 * ints, and paid amount, amount to pay and accounting year stay strings.
	 */
	public ArrayList<ReceiveInvoiceData> fetchasRI(Cursor cursor,String[] columns)
	{

		ArrayList<ReceiveInvoiceData> RI=new ArrayList<ReceiveInvoiceData>();
		if(cursor==null)
		{
			return RI;
		}
		int[] index=new int[columns.length];
		for(int i=0;i<index.length;i++)
		{
			index[i]=cursor.getColumnIndex(columns[i]);
		}
		do
		{
			ReceiveInvoiceData datari=new ReceiveInvoiceData();

			datari.setRi_key(cursor.getInt(index[0]));
			datari.setSup_code(cursor.getString(index[1]));
			datari.setInvoice_no(cursor.getString(index[2]));
			datari.setInv_date(cursor.getString(index[3]));
			datari.setReceived_date(cursor.getString(index[4]));
			datari.setInv_type(cursor.getString(index[5]));
			datari.setTotal_amount(cursor.getInt(index[6]));
			datari.setUnit_key(cursor.getInt(index[7]));
			datari.setStatus(cursor.getString(index[8]));
			datari.setPaid_amount(cursor.getString(index[9]));
			datari.setAmount_to_pay(cursor.getString(index[10]));
			datari.setBill_value(cursor.getString(index[11]));
			datari.setEntered_by(cursor.getString(index[12]));
			datari.setEntered_date_time(cursor.getString(index[13]));
			datari.setAc_year_key(cursor.getString(index[14]));
			datari.setGrn_no(cursor.getString(index[15]));
			datari.setGrn_date(cursor.getString(index[16]));
			datari.setGrn_type(cursor.getString(index[17]));
			RI.add(datari);
		}while(cursor.moveToNext());
		return RI;
	}
	/**
	 * Maps received-invoice lines from 11 positions, reading quantities, rates, totals and ULC all
	 * with getInt.
	 */
	public ArrayList<ReceiveInvoiceDetails> fetchasRIDetails(Cursor cursor,String[] columns)
	{

		ArrayList<ReceiveInvoiceDetails> RI=new ArrayList<ReceiveInvoiceDetails>();
		if(cursor==null)
		{
			return RI;
		}
		int[] index=new int[columns.length];
		for(int i=0;i<index.length;i++)
		{
			index[i]=cursor.getColumnIndex(columns[i]);
		}
		do
		{
			ReceiveInvoiceDetails Details1=new ReceiveInvoiceDetails();

			Details1.setRi_key(cursor.getInt(index[0]));
			Details1.setRid_u_key(cursor.getInt(index[1]));
			Details1.setU_item_code(cursor.getString(index[2]));
			Details1.setReceived_qty(cursor.getInt(index[3]));
			Details1.setRate_per_no(cursor.getInt(index[4]));
			Details1.setTotal(cursor.getInt(index[5]));
			Details1.setUnit_key(cursor.getInt(index[6]));
			Details1.setUlc(cursor.getInt(index[7]));
			Details1.setStatus(cursor.getString(index[8]));
			Details1.setRi_item_status(cursor.getString(index[9]));
			Details1.setMi_key(cursor.getInt(index[10]));

			RI.add(Details1);
		}while(cursor.moveToNext());
		return RI;
	}
	/**
	 * Reads only positions 2 to 6 (item code, quantity, unit rate, amount, unit key). Positions 0
	 * and 1 are resolved but never read, so columns still needs at least seven names. The id and
	 * order fields of each result stay at their defaults.
	 */
	public ArrayList<PurchaseOrderDataDetails> fetchasPurchaseRIDetails(Cursor cursor,String[] columns)
	{

		ArrayList<PurchaseOrderDataDetails> RI=new ArrayList<PurchaseOrderDataDetails>();
		if(cursor==null)
		{
			return RI;
		}
		int[] index=new int[columns.length];
		for(int i=0;i<index.length;i++)
		{
			index[i]=cursor.getColumnIndex(columns[i]);
		}
		do
		{
			PurchaseOrderDataDetails Details1=new PurchaseOrderDataDetails();

			Details1.setItem_code(cursor.getString(index[2]));
			Details1.setQuantity(cursor.getInt(index[3]));
			Details1.setUnit_rate(cursor.getDouble(index[4]));
			Details1.setAmount(cursor.getDouble(index[5]));
			Details1.setUnit_key(cursor.getInt(index[6]));

			RI.add(Details1);
		}while(cursor.moveToNext());
		return RI;
	}

	/**
	 * Maps supplier payments from 15 positions. Purchase and payment amounts are read with getInt.
	 */
	public ArrayList<SupplierPayment> fetchasSupplierPayment(Cursor cursor,String[] columns)
	{

		ArrayList<SupplierPayment> SUP=new ArrayList<SupplierPayment>();
		if(cursor==null)
		{
			return SUP;
		}
		int[] index=new int[columns.length];
		for(int i=0;i<index.length;i++)
		{
			index[i]=cursor.getColumnIndex(columns[i]);
		}
		do
		{
			SupplierPayment supplierpay=new SupplierPayment();

			supplierpay.setSp_key(cursor.getInt(index[0]));
			supplierpay.setSup_key(cursor.getInt(index[1]));
			supplierpay.setSup_name(cursor.getString(index[2]));
			supplierpay.setSup_phone(cursor.getString(index[3]));
			supplierpay.setUnit_key(cursor.getInt(index[4]));
			supplierpay.setDate(cursor.getString(index[5]));
			supplierpay.setPurchase_amount(cursor.getInt(index[6]));
			supplierpay.setPayment_amount(cursor.getInt(index[7]));
			supplierpay.setPayment_ref_key(cursor.getString(index[8]));
			supplierpay.setPayment_type(cursor.getString(index[9]));
			supplierpay.setStatus(cursor.getString(index[10]));
			supplierpay.setPayment_status(cursor.getString(index[11]));
			supplierpay.setEntered_by(cursor.getString(index[12]));
			supplierpay.setEntered_on(cursor.getString(index[13]));
			supplierpay.setEntered_machine_ip(cursor.getString(index[14]));
			SUP.add(supplierpay);
		}while(cursor.moveToNext());
		return SUP;
	}

	/**
	 * Maps purchase order headers from 11 positions. Id, supplier key and unit key are ints, and
	 * created and modified by are read as strings.
	 */
	public ArrayList<PurchaseOrderData> fetchAsPurchaseOrderData(Cursor cursor, String[] columns)
	{
		ArrayList<PurchaseOrderData> purchaseOrderData=new ArrayList<PurchaseOrderData>();
		if(cursor==null)
		{
			return purchaseOrderData;
		}
		int[] index=new int[columns.length];
		for(int i=0;i<index.length;i++)
		{
			index[i]=cursor.getColumnIndex(columns[i]);
		}
		do
		{
			PurchaseOrderData data=new PurchaseOrderData();
			data.setId(cursor.getInt(index[0]));
			data.setSup_key(cursor.getInt(index[1]));
			data.setSup_name(cursor.getString(index[2]));
			data.setSup_code(cursor.getString(index[3]));
			data.setPo_no(cursor.getString(index[4]));
			data.setPo_date(cursor.getString(index[5]));
			data.setUnit_key(cursor.getInt(index[6]));
			data.setCreated_by(cursor.getString(index[7]));
			data.setCreated_on(cursor.getString(index[8]));
			data.setModified_by(cursor.getString(index[9]));
			data.setModified_on(cursor.getString(index[10]));
			purchaseOrderData.add(data);
		} while (cursor.moveToNext());
		return purchaseOrderData;
	}

	/**
	 * Maps purchase order lines from 13 positions. Quantity is an int, and unit rate and amount
	 * are doubles.
	 */
	public ArrayList<PurchaseOrderDataDetails> fetchAsPurchaseOrderDataDetails(Cursor cursor, String[] columns)
	{
		ArrayList<PurchaseOrderDataDetails> purchaseOrderDataDetails=new ArrayList<PurchaseOrderDataDetails>();
		if(cursor==null)
		{
			return purchaseOrderDataDetails;
		}
		int[] index=new int[columns.length];
		for(int i=0;i<index.length;i++)
		{
			index[i]=cursor.getColumnIndex(columns[i]);
		}
		do
		{
			PurchaseOrderDataDetails details = new PurchaseOrderDataDetails();
			details.setId(cursor.getInt(index[0]));
			details.setPo_id(cursor.getInt(index[1]));
			details.setPo_no(cursor.getString(index[2]));
			// This log reads raw cursor column 3, not index[3]. It shows the item name only when
			// the query's fourth column happens to be the item name column.
			Log.e("testsssss",""+cursor.getString(3));
			details.setItem_name(cursor.getString(index[3]));
			details.setItem_code(cursor.getString(index[4]));
			details.setQuantity(cursor.getInt(index[5]));
			details.setUnit_rate(cursor.getDouble(index[6]));
			details.setAmount(cursor.getDouble(index[7]));
			details.setUnit_key(cursor.getInt(index[8]));
			details.setCreated_by(cursor.getString(index[9]));
			details.setCreated_on(cursor.getString(index[10]));
			details.setModified_by(cursor.getString(index[11]));
			details.setModified_on(cursor.getString(index[12]));
			purchaseOrderDataDetails.add(details);
		}while (cursor.moveToNext());
		return purchaseOrderDataDetails;
	}

	/**
	 * Maps purchase display rows from seven positions. The supplier code at position 2 is read
	 * with getInt.
	 */
	public ArrayList<PurchaseOrderDisplayData> fetchAsPurchaseDisplayData(Cursor cursor,String[] columns)
	{
		ArrayList<PurchaseOrderDisplayData> purchaseOrderDisplayDataList=new ArrayList<PurchaseOrderDisplayData>();
		if(cursor==null)
		{
			return purchaseOrderDisplayDataList;
		}
		int[] index=new int[columns.length];
		for(int i=0;i<index.length;i++)
		{
			index[i]=cursor.getColumnIndex(columns[i]);
		}
		do
		{
			PurchaseOrderDisplayData data=new PurchaseOrderDisplayData();
			data.setRi_key(cursor.getInt(index[0]));
			data.setInvoice_no(cursor.getString(index[1]));
			data.setSup_code(cursor.getInt(index[2]));
			data.setTotal_amount(cursor.getDouble(index[3]));
			data.setPayment_amount(cursor.getDouble(index[4]));
			data.setTrans_date(cursor.getString(index[5]));
			data.setPaymentType(cursor.getString(index[6]));
			purchaseOrderDisplayDataList.add(data);
		}while(cursor.moveToNext());
		return purchaseOrderDisplayDataList;

	}


	/**
	 * Maps a sales order from 84 positions (0 to 83) in the setter order below. A shorter columns
	 * array throws ArrayIndexOutOfBoundsException partway through the first row, before anything
	 * is added to the list.
	 */
	public ArrayList<Order> fetchAsOrders(Cursor cursor, String[] columns)
	{
		ArrayList<Order> orders=new ArrayList<Order>();
		if(cursor==null)
		{
			return orders;
		}
		int[] index=new int[columns.length];
		for(int i=0;i<index.length;i++)
		{
			index[i]=cursor.getColumnIndex(columns[i]);
		}
		do
		{
			Order order=new Order();
			order.setSoKey(cursor.getInt(index[0]));
			order.setSoType(cursor.getInt(index[1]));
			order.setExternalOrderNo(cursor.getString(index[2]));
			order.setExternalCusId(cursor.getInt(index[3]));
			order.setCusPoType(cursor.getString(index[4]));
			order.setPurOdrNo(cursor.getString(index[5]));
			order.setPurOdrDate(cursor.getInt(index[6]));
			order.setPurOderRevRef(cursor.getInt(index[7]));
			order.setPurOderDateRevRef(cursor.getInt(index[8]));
			order.setParentSoRefKey(cursor.getInt(index[9]));
			order.setPpKeyRef(cursor.getInt(index[10]));
			order.setJobOdrNo(cursor.getInt(index[11]));
			order.setCusKey(cursor.getInt(index[12]));
			order.setCusPhone(cursor.getString(index[13]));
			order.setCusName(cursor.getString(index[14]));
			order.setOrdDate(cursor.getString(index[15]));
			order.setOrdTime(cursor.getString(index[16]));
			order.setDelDate(cursor.getString(index[17]));
			order.setDelTime(cursor.getString(index[18]));
			order.setPaymentStatus(cursor.getString(index[19]));
			order.setPaymentDate(cursor.getString(index[20]));
			// Payment amount is read as a double, but the order value fields at positions 50 to 54
			// are read with getInt.
			order.setPaymentAmount(cursor.getDouble(index[21]));
			order.setPaymentMode(cursor.getString(index[22]));
			order.setPaymentTransactionRefNo(cursor.getString(index[23]));
			order.setDelAddr1(cursor.getString(index[24]));
			order.setDelAddr2(cursor.getString(index[25]));
			order.setDelAddr3(cursor.getString(index[26]));
			order.setDelAddrCity(cursor.getString(index[27]));
			order.setDelAddrState(cursor.getString(index[28]));
			order.setDelAddrPincode(cursor.getString(index[29]));
			order.setBillingAddr1(cursor.getString(index[30]));
			order.setBillingAddr2(cursor.getString(index[31]));
			order.setBillingAddr3(cursor.getString(index[32]));
			order.setBillingAddrCity(cursor.getString(index[33]));
			order.setBillingAddrState(cursor.getString(index[34]));
			order.setBillingAddrPincode(cursor.getString(index[35]));
			order.setDeliveryType(cursor.getString(index[36]));
			order.setSeKey(cursor.getInt(index[37]));
			order.setUnitKey(cursor.getInt(index[38]));
			order.setAcyearKey(cursor.getInt(index[39]));
			order.setTransporter(cursor.getInt(index[40]));
			order.setEnteredOn(cursor.getString(index[41]));
			order.setEnteredBy(cursor.getInt(index[42]));
			order.setModifiedOn(cursor.getString(index[43]));
			order.setModifiedBy(cursor.getInt(index[44]));
			order.setApprovedOn(cursor.getString(index[45]));
			order.setApprovedBy(cursor.getInt(index[46]));
			order.setStatus(cursor.getInt(index[47]));
			order.setECode(cursor.getInt(index[48]));
			order.setRCode(cursor.getInt(index[49]));
			// Basic, duty, taxes, total and advance values are truncated to whole numbers by
			// getInt.
			order.setOrderBasicValue(cursor.getInt(index[50]));
			order.setOrderDutyValue(cursor.getInt(index[51]));
			order.setOrderTaxesValue(cursor.getInt(index[52]));
			order.setOrderTotalValue(cursor.getInt(index[53]));
			order.setAdvanceAmount(cursor.getInt(index[54]));
			order.setOdrLead(cursor.getInt(index[55]));
			order.setLeadSrc(cursor.getInt(index[56]));
			order.setDutyInclOrExclInUnitrate(cursor.getInt(index[57]));
			order.setQuoteKey(cursor.getInt(index[58]));
			order.setProformaKey(cursor.getInt(index[59]));
			order.setDocRefNo(cursor.getString(index[60]));
			order.setRemarks(cursor.getString(index[61]));
			order.setContPerson(cursor.getInt(index[62]));
			order.setEmail(cursor.getInt(index[63]));
			order.setDispatchedThru(cursor.getInt(index[64]));
			order.setVehicleNumber(cursor.getInt(index[65]));
			order.setDestination(cursor.getInt(index[66]));
			order.setTermsOfDelivery(cursor.getInt(index[67]));
			order.setTermsOfPayment(cursor.getInt(index[68]));
			order.setDiscountApplicable(cursor.getInt(index[69]));
			order.setTotalQty(cursor.getInt(index[70]));
			order.setCustomer(cursor.getInt(index[71]));
			order.setCusAliasKey(cursor.getInt(index[72]));
			order.setCreditAmt(cursor.getInt(index[73]));
			order.setPoRecDate(cursor.getInt(index[74]));
			order.setCusPoNo(cursor.getInt(index[75]));
			order.setSubject(cursor.getInt(index[76]));
			order.setIndustry(cursor.getInt(index[77]));
			order.setRegion(cursor.getInt(index[78]));
			order.setOrderStatus(cursor.getString(index[79]));
			// Positions 80 to 83 hold the four GST totals, and these are read as doubles.
			order.setIgstTotal(cursor.getDouble(index[80]));
			order.setSgstTotal(cursor.getDouble(index[81]));
			order.setCgstTotal(cursor.getDouble(index[82]));
			order.setUgstTotal(cursor.getDouble(index[83]));
			orders.add(order);
		}while (cursor.moveToNext());
		return orders;
	}

	/**
	 * Maps sales order lines from 48 positions (0 to 47). Keys and quantities are ints, and unit
	 * rate, discount and rate fields are doubles.
	 */
	public ArrayList<OrderItem> fetchAsOrdersItem(Cursor cursor, String[] columns)
	{
		ArrayList<OrderItem> orderItems=new ArrayList<OrderItem>();
		if(cursor==null)
		{
			return orderItems;
		}
		int[] index=new int[columns.length];
		for(int i=0;i<index.length;i++)
		{
			index[i]=cursor.getColumnIndex(columns[i]);
		}
		do
		{
			OrderItem item=new OrderItem();
			item.setSoKeyRef(cursor.getInt(index[0]));
			item.setSoItemKey(cursor.getInt(index[1]));
			item.setSoItemStatus(cursor.getString(index[2]));
			item.setMfgrKey(cursor.getInt(index[3]));
			item.setMiKey(cursor.getInt(index[4]));
			item.setMiTaxKeyRef(cursor.getInt(index[5]));
			item.setCusItemCode(cursor.getString(index[6]));
			item.setSoItemUom(cursor.getInt(index[7]));
			item.setFreeOrBillable(cursor.getString(index[8]));
			item.setSoItemQty(cursor.getInt(index[9]));
			item.setSoPriorityQty(cursor.getInt(index[10]));
			item.setSoPriorityStatus(cursor.getString(index[11]));
			item.setSoSuppliedQty(cursor.getInt(index[12]));
			item.setSoBalanceQty(cursor.getInt(index[13]));
			item.setSoShortClosedQty(cursor.getInt(index[14]));
			item.setItemFrom(cursor.getString(index[15]));
			item.setSoItemUnitRateInPo(cursor.getDouble(index[16]));
			item.setSoItemDiscountPer(cursor.getDouble(index[17]));
			item.setSoItemDiscountedRate(cursor.getDouble(index[18]));
			item.setSoPriorityRad(cursor.getInt(index[19]));
			item.setSoItemValue(cursor.getInt(index[20]));
			item.setSoItemRemarks(cursor.getString(index[21]));
			item.setApproxDelDate(cursor.getInt(index[22]));
			item.setFroKey(cursor.getInt(index[23]));
			item.setPpKeyRef(cursor.getInt(index[24]));
			item.setPpDetKeyRef(cursor.getInt(index[25]));
			item.setSalesType(cursor.getString(index[26]));
			item.setParentKey(cursor.getInt(index[27]));
			item.setProductName(cursor.getString(index[28]));
			item.setProductCode(cursor.getString(index[29]));
			item.setProductDesc(cursor.getString(index[30]));
			item.setModeOfPack(cursor.getInt(index[31]));
			item.setDisplayName(cursor.getInt(index[32]));
			item.setDeliveredQty(cursor.getInt(index[33]));
			item.setRate(cursor.getDouble(index[34]));
			item.setGrossvalue(cursor.getInt(index[35]));
			item.setGstPercentage(cursor.getDouble(index[36]));
			item.setGstValue(cursor.getDouble(index[37]));
			// The individual IGST, SGST, CGST and UGST percentages and values at positions 38 to
			// 45 are read with getInt. The combined GST percentage and value just above use
			// getDouble.
			item.setIgstPercent(cursor.getInt(index[38]));
			item.setIgstValue(cursor.getInt(index[39]));
			item.setSgstPercent(cursor.getInt(index[40]));
			item.setSgstValue(cursor.getInt(index[41]));
			item.setCgstPercent(cursor.getInt(index[42]));
			item.setCgstValue(cursor.getInt(index[43]));
			item.setUgstPercent(cursor.getInt(index[44]));
			item.setUgstValue(cursor.getInt(index[45]));
			item.setGstTaxTotal(cursor.getInt(index[46]));
			// The item total at position 47 is the last value read, so columns must hold at least
			// 48 names.
			item.setItemTotalNew(cursor.getDouble(index[47]));
			orderItems.add(item);
		} while (cursor.moveToNext());
		return orderItems;
	}

}
