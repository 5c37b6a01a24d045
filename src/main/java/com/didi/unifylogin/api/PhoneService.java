package com.didi.unifylogin.api;

/**
 * Looked up by ServiceLocator; null when no provider is registered.
 */
public interface PhoneService {
}
