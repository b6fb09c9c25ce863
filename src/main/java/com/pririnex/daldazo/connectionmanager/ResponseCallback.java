/*
 * Callback receiving a raw HTTP status and JSON body to pass on to a listener.
 */
package com.pririnex.daldazo.connectionmanager;

import org.json.JSONObject;

public interface ResponseCallback {
    void onResponse(ResponseListener responseListener, int statusCode, JSONObject jsonObject, String requestType);
}
