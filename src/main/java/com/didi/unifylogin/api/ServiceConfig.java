package com.didi.unifylogin.api;

/**
 * Config that ServiceLocator.initialize passes on.
 */
public class ServiceConfig {
}
