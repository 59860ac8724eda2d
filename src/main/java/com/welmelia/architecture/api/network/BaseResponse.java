package com.welmelia.architecture.api.network;

/**
 * Wrapper every server answer is read through: whether it succeeded, its data, its code and its
 * message. Subclasses (ApiResponse) map their own JSON fields onto these.
 */
public abstract class BaseResponse<T> {

    public abstract boolean isSuccess();

    public abstract T getResponseData();

    public abstract int getResponseCode();

    public abstract String getResponseMsg();
}
