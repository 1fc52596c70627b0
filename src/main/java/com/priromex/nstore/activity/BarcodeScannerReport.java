package com.priromex.nstore.activity;

import android.app.Activity;

import com.priromex.nstore.app.App;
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
        productData.clear();

        // The products are kept in Room; the barcode is the short_name column. Only the first
        // matching row is returned; any further rows with the same short_name are ignored.
        for (ProductData data : App.getInstance().getDB().productDataDAO().getAll()) {
            if (hint != null && hint.equals(data.getShort_name())) {
                productData.add(data);
            }
        }
        if(productData.isEmpty())
            return product;
        product = productData.get(0);

        return product;
    }
}
