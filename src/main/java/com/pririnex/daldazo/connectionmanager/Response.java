/*
 * Holds a response body as an untyped object, set through `setBody`.
 */
package com.pririnex.daldazo.connectionmanager;

public final class Response {
    public Object data;

    public final void setBody(Object body) {
        this.data = body;
    }
}
