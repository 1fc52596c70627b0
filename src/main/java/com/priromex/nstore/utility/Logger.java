package com.priromex.nstore.utility;

import android.util.Log;

/**
 * Writes messages to logcat under one tag: info at INFO level, warning at WARN level. Logger()
 * uses the tag "Logger".
 */
public class Logger {
    private String tag;

    public Logger() {
        this(Logger.class.getSimpleName());
    }

    public Logger(String tag) {
        this.tag = tag;
    }

    public void info(String message) {
        Log.i(tag, message);
    }

    public void warning(String message) {
        Log.w(tag, message);
    }
}
