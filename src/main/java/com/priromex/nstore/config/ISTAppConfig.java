/*
 * Holds static constants shared across the app. Millisecond timings are written as unit products,
 * and the three location ints are not final, so other code can reassign them at runtime.
 */
package com.priromex.nstore.config;

public class ISTAppConfig {

    public static final String APP_TAG = "Demo Storefront";

    /**
     * 180000 ms is 3 minutes and 60000 ms is 1 minute.
     */
    public static int LOC_TIME_INTERVAL = 180000;
    public static int LOC_TIME_INTERVAL_FASTEST = 60000;

    public static int LOC_DISPLACEMENT_INTERVAL = 5;

    public static final int MAX_LOGIN_ATTEMPT = 5;
    // logout if inactivity is more than 24 hours
    public static final long AUTO_LOGOUT_THRESHOLD = 24 * 60 * 60 * 1000;
    public static final long ALARM_RINGER_INTERVAL = 10 * 60 * 1000; //10 minutes
    public static final long DEFAULT_ATTENDENCE_INTERVAL = 10 * 60* 1000;

    public static final long LOGIN_CHECKUP_TIME = 2 * 60 * 60* 1000;
    public static final int SPLASH_TIMEDELAY = 3000;
    public static final String PROJECT_NUMBER = "YOUR_GCM_PROJECT_NUMBER";
    public static final String DEFAULT_PASSSCODE ="2015";
    public static final String DB_NAME = "priromex_nstore.db";



}
