package com.pririnex.daldazo.connectionmanager;

public final class Response<T> {
    public T data;

    public final void setBody(T body) {
        this.data = body;
    }
}
