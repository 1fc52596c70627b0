package com.priromex.nstore.volley;

import com.android.volley.VolleyError;

/**
 * Callback for a request whose reply is read as raw bytes (for example a file download): the
 * reply as text and its body bytes, under the caller's service name.
 */
public interface VolleyByteListener {

    void handleResult(String serviceName, String response, byte[] responseBody);

    void handleByteError(VolleyError error);
}
