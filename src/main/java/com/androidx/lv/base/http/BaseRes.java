/*
 * Generic response envelope holding a status code and a typed data payload.
 */
package com.androidx.lv.base.http;

public class BaseRes<T> {
    private int code;
    private T data;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
