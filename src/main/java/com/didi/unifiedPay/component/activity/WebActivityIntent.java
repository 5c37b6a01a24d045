package com.didi.unifiedPay.component.activity;

/**
 * The payment web page, listed in the app's service registry.
 */
public class WebActivityIntent extends com.didi.commoninterfacelib.web.AbsPlatformWebPageProxy {
}
