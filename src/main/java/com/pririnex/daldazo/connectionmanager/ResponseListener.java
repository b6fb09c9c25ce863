/*
 * Callback receiving a request's action id, status, message and response.
 */
package com.pririnex.daldazo.connectionmanager;

public interface ResponseListener {
    void responseHandler(String actionId, int status, String message, Response response);
}
