package com.didi.unifylogin.api;

/**
 * Registered through SPI.
 */
public interface LoginStoreApi {
}
