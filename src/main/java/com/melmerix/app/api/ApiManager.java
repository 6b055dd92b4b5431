/*
 * Sends the app's HTTP calls: a GET or POST method builds a form-encoded query from the params
 * map, server() may swap the host, and request() runs the connection on a shared thread pool. The
 * response body is read in full as UTF-8, parsed as one JSON object and posted to the main looper
 * for the Callback, so callers never touch the network thread. Subclasses override baseUrl() to
 * give their endpoint prefix, and a request is signed by adding a "sign" entry to params before
 * sending, so the params map must accept put.
 */
package com.melmerix.app.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.melmerix.app.asynctask.Callback;
import com.melmerix.app.util.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * Base of the API classes. Requests run off the main thread; the parsed answer reaches the callback
 * on the main thread, or null when the request or the parse fails.
 */
public class ApiManager {

    /**
     * Names another server in place of URLS.HTTP_SERVER, e.g. http://127.0.0.1:8080/.
     */
    public static final String SERVER_PROPERTY = "melmerix.server";

    /**
     * Prefixes built once at class load from URLS.HTTP_SERVER; server() can still redirect them
     * because they start with that value.
     */
    public static final String URL_BASE_SUPER_SALE = URLS.HTTP_SERVER + "api/tasksale/";
    public static final String URL_BASE_TRIAL = URLS.HTTP_SERVER + "api/free/";
    public static final String URL_BAWE_OTHER_BROWSE = URLS.HTTP_SERVER + "api/otherBrowse/";

    /**
     * Signing string of the GET requests that build none of their own.
     */
    protected String encryStr = "";

    /**
     * A cached pool starts a thread per concurrent request and reuses idle ones, so many calls at
     * once do not queue behind each other.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    public String baseUrl() {
        return URLS.HTTP_SERVER;
    }

    /**
     * Signs only when encryStr is not empty by StringUtils.isEmpty, so "", blanks and "null" send
     * unsigned; the query always follows a "?", even when params is empty.
     */
    public void httpGetRequest(Context ctx, String url, Map<String, Object> params, String encryStr, Callback<JSONObject> callback) {
        if (!StringUtils.isEmpty(encryStr)) {
            encryptionString(encryStr, params);
        }
        // Example: url HTTP_SERVER + "api/x" with a map holding only a=1 and no signing string
        // requests HTTP_SERVER + "api/x?a=1".
        request(server(url) + "?" + query(params), null, callback);
    }

    /**
     * The encoded params go into the body instead of the URL; nothing is signed here, so callers
     * needing a sign call encryptionString first, as ApiManagerBuyer does.
     */
    public void httpPostRequest(Context ctx, String url, Map<String, Object> params, Callback<JSONObject> callback) {
        request(server(url), query(params), callback);
    }

    /**
     * Signs the request: puts the MD5 of the string, in hex, into params under "sign".
     */
    public void encryptionString(String encryStr, Map<String, Object> params) {
        // Each digest byte becomes two lowercase hex digits, so the sign is always 32 characters;
        // %02x keeps the leading zero, e.g. byte 0x0a gives "0a" rather than "a".
        try {
            StringBuilder sign = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(encryStr.getBytes("UTF-8"))) {
                sign.append(String.format("%02x", b));
            }
            params.put("sign", sign.toString());
        } catch (Exception e) {
            // A missing MD5 algorithm or UTF-8 charset becomes an unchecked exception, so callers
            // need no try block.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Redirects only URLs that start with URLS.HTTP_SERVER: the rest of the URL is appended to the
     * property value as is, so the property needs the same trailing form as HTTP_SERVER. An unset
     * property or any other URL passes through unchanged.
     */
    private static String server(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server != null && url.startsWith(URLS.HTTP_SERVER)) {
            return server + url.substring(URLS.HTTP_SERVER.length());
        }
        return url;
    }

    private static String query(Map<String, Object> params) {
        StringBuilder query = new StringBuilder();
        try {
            // Entries are joined in the map's iteration order; a null value is sent as the text
            // "null" through String.valueOf.
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (query.length() > 0) {
                    query.append('&');
                }
                query.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return query.toString();
    }

    /**
     * Runs one request on the pool; form null means GET, non-null means POST with form as the
     * body.
     */
    private static void request(final String url, final String form, final Callback<JSONObject> callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                JSONObject result = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    // Connecting and reading each give up after 15 seconds, which lands in the
                    // catch and yields null.
                    connection.setConnectTimeout(15000);
                    connection.setReadTimeout(15000);
                    if (form != null) {
                        connection.setDoOutput(true);
                        connection.setRequestMethod("POST");
                        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                        OutputStream out = connection.getOutputStream();
                        out.write(form.getBytes("UTF-8"));
                        out.close();
                    }
                    // An HTTP error status makes getInputStream throw, so error responses also
                    // give null rather than their body.
                    InputStream in = connection.getInputStream();
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    // read returns -1 at the end of the stream, which ends the loop.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        body.write(buffer, 0, n);
                    }
                    in.close();
                    // The body must be a JSON object; a JSON array or plain text fails the parse
                    // and becomes null.
                    result = new JSONObject(body.toString("UTF-8"));
                } catch (Exception e) {
                    result = null;
                }
                final JSONObject answer = result;
                // The Handler is built on the pool thread but bound to the main looper, so the
                // callback always runs on the UI thread, after this runnable has finished.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onCallback(answer);
                    }
                });
            }
        });
    }
}
