package com.priromex.nstore.volley;

import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callback for the requests sent through VolleyHttpRequest. The tag is the one the caller gave
 * with the request, so one listener can tell its replies apart.
 */
public interface VolleyTaskListener {

    void handleResult(String tag, JSONObject response) throws JSONException;

    void handleResult(String tag, JSONArray response) throws JSONException;

    void handleError(VolleyError error);
}
