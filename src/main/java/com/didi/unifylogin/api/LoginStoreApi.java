package com.didi.unifylogin.api;

/**
 * Registered login service type.
 */
public interface LoginStoreApi {
}
