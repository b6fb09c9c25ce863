/*
 * Builds a CookieAwareJsonRequest for a path appended to the prefix from io.grpc.c_2.s() and
 * queues it on VolleyConnectionManager. The same object serves as both the success and the error
 * listener. Each outcome ends in one parser.onResponse call with requester, the status in a, a
 * JSON object and actionId, so callers receive failures through the same path as successes.
 */
package androidx.appcompat.widget;

import android.net.Uri;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.pririnex.daldazo.connectionmanager.CookieAwareJsonRequest;
import com.pririnex.daldazo.connectionmanager.ResponseCallback;
import com.pririnex.daldazo.connectionmanager.ResponseListener;
import com.pririnex.daldazo.connectionmanager.VolleyConnectionManager;
import com.pririnex.daldazo.qr_journey.QrJourneyCallback;

import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

// The app's backend request: sends a JSON body to a path under the base URL and hands the
// HTTP status code and the JSON answer (error answers too) to the parser.
public final class x implements Response.Listener<JSONObject>, Response.ErrorListener {
    // HTTP status code of the answer, set by CookieAwareJsonRequest
    public int a;
    public final ResponseCallback parser;
    public final ResponseListener requester;
    public final String actionId;
    public final QrJourneyCallback errorListener;

    public x(ResponseCallback parser, ResponseListener requester, String actionId, QrJourneyCallback errorListener) {
        this.parser = parser;
        this.requester = requester;
        this.actionId = actionId;
        this.errorListener = errorListener;
    }

    // POST of a JSON object
    public final void b(String path, JSONObject body) {
        send(Request.Method.POST, path, body);
    }

    // method: 0 GET, 1 POST, 2 PUT, 3 DELETE
    public final void c(int method, String path, String json) {
        JSONObject body;
        try {
            // A null or malformed json string falls back to an empty object, so the request is
            // still sent instead of failing.
            body = json != null ? new JSONObject(json) : new JSONObject();
        } catch (JSONException e) {
            body = new JSONObject();
        }
        send(method, path, body);
    }

    private void send(int method, String path, JSONObject body) {
        String url = io.grpc.c_2.s() + path;
        JSONObject requestBody = body;
        if (method == Request.Method.GET || method == Request.Method.DELETE) {
            // Volley sends no body with GET and DELETE: the fields go in the query string
            url = withQuery(url, body);
            requestBody = null;
        }
        // this is passed three times: as the success listener, as the error listener, and as the
        // object whose field a the request fills with the status.
        CookieAwareJsonRequest request = new CookieAwareJsonRequest(method, url, requestBody, this, this, this);
        VolleyConnectionManager.getInstance().addToRequestQueue(request);
    }

    private static String withQuery(String url, JSONObject body) {
        Uri uri = Uri.parse(url);
        Uri.Builder builder = uri.buildUpon();
        Iterator<String> keys = body.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = body.opt(key);
            // Null and JSON-null values are dropped, and a key already in the URL's query keeps
            // its existing value. For example, path "p?id=1" with body {id:2,n:3} gives
            // "p?id=1&n=3".
            if (value == null || value == JSONObject.NULL || uri.getQueryParameter(key) != null) {
                continue;
            }
            // String.valueOf turns nested objects or arrays into their JSON text.
            builder.appendQueryParameter(key, String.valueOf(value));
        }
        return builder.build().toString();
    }

    @Override
    public final void onResponse(JSONObject response) {
        // a already holds the status the request recorded before this callback runs.
        parser.onResponse(requester, a, response, actionId);
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        NetworkResponse networkResponse = error.networkResponse;
        JSONObject body = new JSONObject();
        if (networkResponse == null) {
            // no answer from the server
            a = 504;
        } else {
            // The server's own error status is kept, such as 401 or 500.
            a = networkResponse.statusCode;
            if (networkResponse.data != null) {
                try {
                    // The error body is decoded as UTF-8 JSON. A body that is not JSON, such as an
                    // HTML page, leaves an empty object.
                    body = new JSONObject(new String(networkResponse.data, StandardCharsets.UTF_8));
                } catch (JSONException e) {
                    body = new JSONObject();
                }
            }
        }
        // The parser gets errors with the same signature as successes, so it must branch on the
        // status.
        parser.onResponse(requester, a, body, actionId);
    }
}
