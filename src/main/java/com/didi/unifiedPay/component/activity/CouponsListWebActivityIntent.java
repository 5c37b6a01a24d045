package com.didi.unifiedPay.component.activity;

/**
 * The coupon list web page, listed in the app's service registry.
 */
public class CouponsListWebActivityIntent extends com.didi.commoninterfacelib.web.AbsPlatformWebPageProxy {
}
