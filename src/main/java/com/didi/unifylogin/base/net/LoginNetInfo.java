/*
 * Network details the host supplies; only the language is exposed.
 */
package com.didi.unifylogin.base.net;

/**
 * The network details the host app hands to the login SDK.
 */
public interface LoginNetInfo {

    String getLanguage();
}
