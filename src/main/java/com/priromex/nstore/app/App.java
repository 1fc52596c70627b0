/*
 * Sets up process-wide shared objects at startup and hands them out through static fields and
 * getters. attachBaseContext runs first: it installs MultiDex and records a context. onCreate then
 * builds the Room database, opens the raw SQLite helper, creates preferences and utilities, clears
 * the offline flag and sets up Joda-Time. The Room database gets its SQL views through a creation
 * callback, and the Volley queue is built lazily on first use. Code elsewhere reads these static
 * fields, so most of them are null until onCreate has finished.
 */
package com.priromex.nstore.app;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.priromex.nstore.appConfig.appConstant;
import com.priromex.nstore.db.ISTLocalDBStorage;
import com.priromex.nstore.db.ISTLocalDataBaseHelper;
import com.priromex.nstore.preference.appPreference;
import com.priromex.nstore.roomDB.RoomDB;
import com.priromex.nstore.utility.BasicUtils;
import com.priromex.nstore.volley.OkHttpStack;

import java.io.File;

import net.danlew.android.joda.JodaTimeAndroid;

public class App extends MultiDexApplication {
    public static final String TAG = App.class.getSimpleName();
    /**
     * Assigned in initRoomDB and again at the end of onCreate, so getINSTANCE returns null before
     * onCreate runs, while appInstance is already set by the constructor.
     */
    private static App INSTANCE;
    public static appPreference appPreference;
    private static App appInstance;
    public static BasicUtils appUtils;

    /**
     * Set to the base context in attachBaseContext, then replaced by the application context in
     * onCreate.
     */
    private static Context context;

    public static ISTLocalDataBaseHelper localDBH;
    private static RoomDB database;


    private static RequestQueue requestQueue;


    /**
     * Created when the class loads, before onCreate, so it exists before the helper below has
     * built any tables.
     */
    public static ISTLocalDBStorage localDBS = new ISTLocalDBStorage();

    public static boolean IS_APP_OPENDED;
    /**
     * Not final: a new value only takes effect if it is set before initRoomDB builds the database.
     */
    public static String DATABASE_NAME = "amsstore_db";


    public App() {
        appInstance = this;
    }

    public static App getInstance() {
        return appInstance;
    }

    public static Context getAppContext() {
        return App.context;
    }


    public static Boolean getIsAppOpended() {
        return IS_APP_OPENDED;
    }

    /**
     * The argument must not be null, because it is unboxed into the primitive field.
     */
    public static void setIsAppOpended(Boolean isAppOpended) {
        IS_APP_OPENDED = isAppOpended;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        App.context = getApplicationContext();

        initRoomDB();
        // Opening the raw database creates its tables and views the first time, before any
        // localDBS call needs them.
        localDBH = new ISTLocalDataBaseHelper(this);
        localDBH.getWritableDatabase();
        appPreference = new appPreference(this);
        appUtils = new BasicUtils(this);

        // Every process start resets the stored offline flag to false, whatever it was before.
        appPreference.setIsOffline(false);

        // Joda-Time is only initialized on API 21 and above, so on older devices its time-zone
        // data is not set up here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            JodaTimeAndroid.init(this);
        }
        INSTANCE = this;

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // A failed MultiDex install is only printed, and startup carries on.
        try {
            MultiDex.install(this);
        } catch (RuntimeException multiDexException) {
            multiDexException.printStackTrace();
        }
        App.context = base;
    }


    public static App getINSTANCE() {
        return INSTANCE;
    }

    /**
     * Returns null until onCreate has called initRoomDB.
     */
    public RoomDB getDB() {
        return database;
    }

    private void initRoomDB() {
        // Room calls this callback only when the database file is first created, not on later
        // opens. allowMainThreadQueries lets DAO calls run on the UI thread.
        database = Room.databaseBuilder(getApplicationContext(), RoomDB.class, DATABASE_NAME)
                .allowMainThreadQueries()
                .addCallback(new RoomDatabase.Callback() {
                    @Override
                    public void onCreate(@NonNull SupportSQLiteDatabase db) {
                        super.onCreate(db);
                        // Dropping first makes sure the CREATE VIEW IF NOT EXISTS below builds
                        // this definition instead of skipping it.
                        db.execSQL("DROP VIEW IF EXISTS vi_inventory");
                        // quantity is the billed quantity in minus out for each product, or 0 when
                        // there are no rows: for example 10 in and 3 out gives 7.
                        db.execSQL("create view  if not exists " + appConstant.VIEW_NSTORE_INVENTORY + " as select u_item_code  ,short_desc ,mrp_rate,item_base_unit,ifnull((select sum(qty_in)-sum(qty_out) from nstore_material_transaction_detail a where a.item_code =u_item_code and a.billed_status = 1 ),0) quantity from nstore_product_master;");
                        db.execSQL("create view  if not exists  vi_top_product as select a.item_code as u_item_code  ,sum(a.mi_qty)qty,a.product_name as short_desc from nstore_material_transaction_detail a, nstore_delivery_invoice b where a.qty_out > 0  and b.status = 'paid' group by item_code  order by qty desc limit 5;");
                        db.execSQL("create view  if not exists vi_bottom_product   as select a.item_code as u_item_code ,sum(a.mi_qty)qty,a.product_name as short_desc  from nstore_material_transaction_detail a, nstore_delivery_invoice b  where a.qty_out > 0  and b.status = 'paid' group by item_code order by qty asc limit 5;");
                        // amount is purchases minus collections per cust_key: for example 500
                        // bought and 200 collected gives 300.
                        db.execSQL("create view if not exists vi_credit_customer  as select cust_name,cust_phone,(sum(purchase_amount)-sum(collection_amount)) as amount,date,cust_key from nstore_credit_details group by cust_key");


                    }
                })
                .build();
        INSTANCE = this;
    }


    /**
     * Creates each folder together with any missing parent directories (mkdirs). Only the first
     * path is stored in preferences and returned.
     */
    public String createFolder() {

        String extr = Environment.getExternalStorageDirectory().toString();
        // Only this first path is saved through appPreference.setImagePath and returned.
        File mFolder = new File(extr, "/Android/data/com.amshuhu.amsstore/file/images");
        File mFolder2 = new File(extr, "/Android/data/com.amshuhu.amsstore" + File.separator + "images");
        if (!mFolder.exists()) {
            mFolder.mkdirs();
        }
        if (!mFolder2.exists()) {
            mFolder2.mkdirs();
        }
        Log.e("file path in app", "" + mFolder.getPath());
        appPreference.setImagePath(mFolder.getPath());

        return mFolder.getPath().toString();
    }



    /**
     * Goes through getRequestQueue, so the first request added also creates the queue.
     */
    public <T> void addRequestQueue(Request<T> req) {
        getRequestQueue().add(req);
    }

    public RequestQueue getRequestQueue() {
        // The queue is built once and reused, with OkHttpStack as its HTTP transport.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this, new OkHttpStack());
        }

        return requestQueue;
    }
}
