package com.priromex.nstore.volley;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.JsonRequest;
import com.priromex.nstore.app.App;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * JSON POST requests sent through the application's Volley queue. The caller is the Activity or
 * Fragment that implements VolleyTaskListener; its reply, or the error, comes back to it on the
 * main thread under the tag given with the request. The methods are static, and callers use them
 * both through the class and through an instance.
 */
public class VolleyHttpRequest {

    /**
     * POST of the body with no extra headers; a JSON object reply goes to
     * handleResult(tag, JSONObject).
     */
    public static void makeVolleyPost(Object caller, String url, JSONObject body, String tag) {
        makeVolleyPostHeader(caller, url, body, new JSONObject(), tag);
    }

    /**
     * POST of the body with each name/value of headers sent as an HTTP header; a JSON object reply
     * goes to handleResult(tag, JSONObject).
     */
    public static void makeVolleyPostHeader(Object caller, String url, JSONObject body, final JSONObject headers, final String tag) {
        final VolleyTaskListener listener = (VolleyTaskListener) caller;
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, body, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    listener.handleResult(tag, response);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, errorListener(listener)) {
            @Override
            public Map<String, String> getHeaders() {
                return jsonToMap(headers);
            }
        };
        addRequest(request);
    }

    /**
     * POST of the body with no extra headers, for an endpoint whose reply may be a JSON array: an
     * array goes to handleResult(tag, JSONArray), an object to handleResult(tag, JSONObject).
     */
    public static void makeVolleyPostArray(Object caller, String url, JSONObject body, final String tag) {
        final VolleyTaskListener listener = (VolleyTaskListener) caller;
        JsonRequest<Object> request = new JsonRequest<Object>(Request.Method.POST, url, body.toString(), new Response.Listener<Object>() {
            @Override
            public void onResponse(Object response) {
                try {
                    if (response instanceof JSONArray) {
                        listener.handleResult(tag, (JSONArray) response);
                    } else {
                        listener.handleResult(tag, (JSONObject) response);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, errorListener(listener)) {
            @Override
            protected Response<Object> parseNetworkResponse(NetworkResponse response) {
                try {
                    String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET));
                    Object value = new JSONTokener(json).nextValue();
                    if (value instanceof JSONArray || value instanceof JSONObject) {
                        return Response.success(value, HttpHeaderParser.parseCacheHeaders(response));
                    }
                    return Response.error(new ParseError(new JSONException("Not a JSON array or object: " + json)));
                } catch (UnsupportedEncodingException e) {
                    return Response.error(new ParseError(e));
                } catch (JSONException e) {
                    return Response.error(new ParseError(e));
                }
            }
        };
        addRequest(request);
    }

    private static Response.ErrorListener errorListener(final VolleyTaskListener listener) {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.handleError(error);
            }
        };
    }

    /**
     * Every POST goes to the network: a reply is never served from Volley's cache.
     */
    private static void addRequest(Request<?> request) {
        request.setShouldCache(false);
        App.getInstance().addRequestQueue(request);
    }

    private static Map<String, String> jsonToMap(JSONObject json) {
        Map<String, String> map = new HashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, json.optString(key));
        }
        return map;
    }
}
