package com.alririx.mvvmcore.network;

/**
 * The envelope every backend response shares. Written in Java so that Kotlin callers may read
 * isSuccessful as a property.
 */
public abstract class BaseResponse<T> {

    public abstract boolean isSuccessful();

    public abstract int getResponseCode();

    public abstract T getResponseData();

    public abstract String getResponseMsg();
}
