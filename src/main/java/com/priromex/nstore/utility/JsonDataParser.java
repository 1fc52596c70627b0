package com.priromex.nstore.utility;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads values out of server replies without throwing: a missing key gives an empty string, 0,
 * or null for an array or object.
 */
public class JsonDataParser {

    /**
     * The server marks a successful request with "status" 1.
     */
    public static boolean isRequestSuccess(JSONObject response) {
        return response.optInt("status") == 1;
    }

    public static JSONArray getJsonArray(JSONObject jsonObject, String key) {
        return jsonObject.optJSONArray(key);
    }

    public static JSONObject getJsonObject(JSONArray jsonArray, int index) {
        return jsonArray.optJSONObject(index);
    }

    /**
     * The value as text; empty when the key is missing. A JSON null comes back as the text "null".
     */
    public static String getStringValueFromJSON(JSONObject jsonObject, String key) {
        return jsonObject.optString(key, "");
    }

    /**
     * The value as a number; 0 when the key is missing or the value is not a number.
     */
    public static double getDoubleValueFromJSON(JSONObject jsonObject, String key) {
        return jsonObject.optDouble(key, 0);
    }
}
