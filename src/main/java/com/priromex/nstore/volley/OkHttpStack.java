/*
 * Turns each Volley request into an OkHttp call and the OkHttp reply into a Volley HttpResponse.
 * executeRequest derives a client with the request's timeout, merges the headers, lets setMethod
 * pick the verb and body through requestBody, blocks on the call, then copies the status, headers
 * and body stream across.
 */
package com.priromex.nstore.volley;

import com.android.volley.AuthFailureError;
import com.android.volley.Header;
import com.android.volley.Request;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.HttpResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * The HTTP stack the application's Volley queue runs on: each Volley request is sent with OkHttp,
 * within the request's own timeout, and OkHttp's reply is handed back to Volley as it came.
 */
public class OkHttpStack extends BaseHttpStack {

    /**
     * One base client; the copies made by newBuilder share its connection pool and dispatcher, so
     * setting timeouts per request doesn't start a new pool each time.
     */
    private final OkHttpClient client = new OkHttpClient();

    @Override
    public HttpResponse executeRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError {
        // One timeout covers connect, read and write alike, for example Volley's default of 2500
        // ms for each.
        int timeoutMs = request.getTimeoutMs();
        OkHttpClient requestClient = client.newBuilder()
                .connectTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .readTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .writeTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .build();

        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(request.getUrl());
        // The request's own headers win over the cache headers Volley adds.
        Map<String, String> headers = new HashMap<>();
        headers.putAll(additionalHeaders);
        headers.putAll(request.getHeaders());
        for (Map.Entry<String, String> header : headers.entrySet()) {
            // header() replaces any value already set under that name, so each name is sent once.
            builder.header(header.getKey(), header.getValue());
        }
        setMethod(builder, request);

        // execute() throws IOException when the connection fails or times out; no HttpResponse is
        // built then.
        okhttp3.Response response = requestClient.newCall(builder.build()).execute();

        List<Header> responseHeaders = new ArrayList<>();
        Headers okHeaders = response.headers();
        for (int i = 0; i < okHeaders.size(); i++) {
            responseHeaders.add(new Header(okHeaders.name(i), okHeaders.value(i)));
        }
        ResponseBody body = response.body();
        if (body == null) {
            return new HttpResponse(response.code(), responseHeaders);
        }
        // contentLength() is -1 when the server gives no length.
        return new HttpResponse(response.code(), responseHeaders, (int) body.contentLength(), body.byteStream());
    }

    private static void setMethod(okhttp3.Request.Builder builder, Request<?> request) throws AuthFailureError {
        // Any other method code, such as OPTIONS or TRACE, ends in IllegalStateException.
        switch (request.getMethod()) {
            case Request.Method.GET:
                builder.get();
                break;
            case Request.Method.POST:
                builder.post(requestBody(request));
                break;
            case Request.Method.PUT:
                builder.put(requestBody(request));
                break;
            case Request.Method.DELETE:
                // DELETE sends a body too, empty when the request has none.
                builder.delete(requestBody(request));
                break;
            case Request.Method.PATCH:
                builder.patch(requestBody(request));
                break;
            case Request.Method.HEAD:
                builder.head();
                break;
            default:
                throw new IllegalStateException("Unknown method type.");
        }
    }

    private static RequestBody requestBody(Request<?> request) throws AuthFailureError {
        byte[] body = request.getBody();
        // OkHttp's post, put and patch need a non-null body, so a missing body becomes an empty
        // one.
        if (body == null) {
            body = new byte[0];
        }
        // MediaType.parse gives null for a content type it can't read, and the body then goes
        // without one.
        return RequestBody.create(MediaType.parse(request.getBodyContentType()), body);
    }
}
