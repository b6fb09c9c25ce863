/*
 * Volley JSON request that sends the app's request headers and runs at the highest queue priority.
 * While parsing each response, it records the status code and saves session and cookie values from
 * the response headers into the preference store. Only then is the body turned into a JSONObject.
 */
package com.pririnex.daldazo.connectionmanager;

import android.content.Context;

import androidx.appcompat.widget.x;

import com.android.volley.Header;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.pririnex.daldazo.database.PreferenceStore;
import com.pririnex.daldazo.theme.AppSession;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;

import java.net.HttpCookie;
import java.util.List;
import java.util.Map;

import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class CookieAwareJsonRequest extends JsonObjectRequest {
    // Receives the HTTP status code of the response
    public final x responseHolder;

    public CookieAwareJsonRequest(int method, String url, JSONObject jsonObject, x responseHolder, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, jsonObject, listener, errorListener);
        this.responseHolder = responseHolder;
    }

    @Override
    public final Map getHeaders() {
        Map map = AppUtils.valueMap;
        return AppUtils.getRequestHeaders();
    }

    @Override
    public final Request.Priority getPriority() {
        // IMMEDIATE is Volley's highest priority, so these requests leave the queue ahead of
        // lower-priority ones that are waiting.
        return Request.Priority.IMMEDIATE;
    }

    @Override
    public final Response parseNetworkResponse(NetworkResponse networkResponse) {
        // Stored before any parsing, so the holder has the status even if the body later fails to
        // parse.
        this.responseHolder.a = networkResponse.statusCode;
        List headers = networkResponse.allHeaders;
        // Persist session and cookie values sent back in the response headers
        for (Header header : (List<Header>) headers) {
            // Header names are matched case-insensitively; any header other than apiKey or
            // Set-Cookie is skipped.
            if (!StringsKt.equals(header.getName(), "apiKey", true) && !StringsKt.equals(header.getName(), "Set-Cookie", true)) {
                continue;
            }
            // One header value may carry several cookies. Cookie names are compared
            // case-sensitively.
            for (HttpCookie httpCookie : HttpCookie.parse(header.getValue())) {
                if (java.util.Objects.equals(httpCookie.getName(), "session")) {
                    Context context = AppManager.holder.getInstance().appContext;
                    String value = httpCookie.getValue();
                    PreferenceStore.setSession(context, value);
                }
                if (java.util.Objects.equals(httpCookie.getName(), "unauthcookie")) {
                    AppSession holder = AppManager.holder;
                    // Without a location, an unauthcookie clears the stored session and is stored
                    // as the cookie. With a location it only goes into the user service's message,
                    // and it is dropped if there is no user service.
                    if (holder.getInstance().location == null) {
                        Context context2 = holder.getInstance().appContext;
                        PreferenceStore.setSession(context2, "");
                        Context context3 = holder.getInstance().appContext;
                        PreferenceStore.setCookie(context3, httpCookie.getValue());
                    } else {
                        UserService userService = holder.getInstance().userService;
                        if (userService != null) {
                            userService.message = httpCookie.getValue();
                        }
                    }
                }
                // A cookie named "cookie" always clears the stored session and replaces the stored
                // cookie.
                if (java.util.Objects.equals(httpCookie.getName(), "cookie")) {
                    AppSession holder2 = AppManager.holder;
                    Context context4 = holder2.getInstance().appContext;
                    PreferenceStore.setSession(context4, "");
                    Context context5 = holder2.getInstance().appContext;
                    PreferenceStore.setCookie(context5, httpCookie.getValue());
                }
            }
        }
        // The body is parsed after the header loop, so cookies are saved even when the body is not
        // valid JSON.
        Response parseNetworkResponse = super.parseNetworkResponse(networkResponse);
        return parseNetworkResponse;
    }
}
