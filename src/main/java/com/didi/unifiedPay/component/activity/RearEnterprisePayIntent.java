package com.didi.unifiedPay.component.activity;

/**
 * The enterprise pay web page, listed in the app's service registry.
 */
public class RearEnterprisePayIntent extends com.didi.commoninterfacelib.web.AbsPlatformWebPageProxy {
}
