package com.priromex.nstore.activity;

import android.app.Activity;
import android.database.Cursor;

import com.priromex.nstore.app.App;
import com.priromex.nstore.db.ISTCursorFactory;
import com.priromex.nstore.db.ISTTableCreate;
import com.priromex.nstore.model.ProductData;

import java.util.ArrayList;

/**
 * This class will search and return product with given barcode
 * number from local database
 */
public class BarcodeScannerReport {

    private  Activity activity;
    private ArrayList<ProductData> productData = new ArrayList<>();
    private   String hint="";

    /**
     * default constructor
     */
    public BarcodeScannerReport(){}

    /***
     * constructor with parameter activity and barcode number
     * @param activity current activity
     * @param hint barcode number given by user
     */
    public BarcodeScannerReport(Activity activity,String hint){
        this.activity = activity;
        this.hint = hint;
    }

    /***
     * Fetches product details from the local database
     * @param activity current activity from which this method is called
     * @param hint scanned barcode number
     * @return product for the given barcode number
     */
    public ProductData getBarcodeResult(Activity activity, String hint){
        ProductData product = null;

        // escape quotes so the barcode cannot break out of the SQL literal
        String barcode = hint == null ? null : hint.replace("'", "''");
        // Builds a single equality test against the short_name column, e.g. hint O'Neil becomes
        // short_name = 'O''Neil'; a null hint puts the text null inside the quotes.
        String selection = ISTTableCreate.COLOUMNS_PRODUCT_MASTER.short_name.name()+" = "+"'"+barcode+"'";
        Cursor cursor = App.localDBS.fetchCustomSelection(activity,
                "nstore_product_master", ISTTableCreate.getColoumnArrayTableProductMaster(),
                selection);

        // A null cursor from the local store means no lookup happened, so null is returned rather
        // than an empty product.
        if(cursor == null)
            return product;

        ISTCursorFactory fact = new ISTCursorFactory();
        productData.addAll(fact.fetchAsProducts(cursor, ISTTableCreate.getColoumnArrayTableProductMaster()));
        if(productData.isEmpty())
            return product;
        // Only the first matching row is returned; any further rows with the same short_name are
        // ignored.
        product = productData.get(0);

        return product;
    }
}
