package com.priromex.nstore.utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.text.TextUtils;

import com.amulyakhare.textdrawable.TextDrawable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Shared helpers: the network check (through App.appUtils), product images kept on the device,
 * date formatting and round text badges.
 */
public class BasicUtils {

    /**
     * Folder under external storage that holds the downloaded product images.
     */
    private static final String PRODUCT_IMAGE_FOLDER = "ProductImages";

    private Context context;

    public BasicUtils(Context context) {
        this.context = context;
    }

    /**
     * True when a network connection is up (not whether the server can be reached).
     */
    public boolean isNetAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Makes the folder under external storage when it is missing; true when it exists afterwards.
     */
    public static boolean checkFolderPath(String folderName) {
        File folder = new File(Environment.getExternalStorageDirectory(), folderName);
        return folder.isDirectory() || folder.mkdirs();
    }

    /**
     * The device path of a product image, relative to external storage: the image folder plus the
     * last part of the image url or path. Empty when the url has no file name.
     */
    public static String getProductImageLocalUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String fileName = url.substring(url.lastIndexOf('/') + 1);
        if (TextUtils.isEmpty(fileName)) {
            return "";
        }
        return PRODUCT_IMAGE_FOLDER + "/" + fileName;
    }

    /**
     * Whether the image at this path relative to external storage is already on the device.
     */
    public static boolean isProductExistsInDevice(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        return new File(Environment.getExternalStorageDirectory(), filePath).isFile();
    }

    /**
     * Writes the bitmap as a PNG to the path relative to external storage, making its folder when
     * it is missing.
     */
    public static void saveBitmapToDeviceStorage(Bitmap bitmap, String filePath) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), filePath);
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            out.close();
        }
    }

    /**
     * The date read with inputFormat and written with outputFormat, for example "20240205" with
     * "yyyyMMdd" and "MMM dd" gives "Feb 05". An unreadable date gives "#".
     */
    public static String getDateInitial(String inputDate, String inputFormat, String outputFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat(inputFormat);
        try {
            Date date = sdf.parse(inputDate);
            SimpleDateFormat output = new SimpleDateFormat(outputFormat);
            return output.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "#";
        }
    }

    /**
     * A round badge in the given colour with the text on it in textColor, at fontSize pixels.
     */
    public static TextDrawable getRoundTextDrawable(String text, int fontSize, int color, int textColor) {
        return TextDrawable.builder()
                .beginConfig()
                .textColor(textColor)
                .fontSize(fontSize)
                .endConfig()
                .buildRound(text, color);
    }
}
