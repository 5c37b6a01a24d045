package com.didi.unifiedPay.sdk.bankPay;

/**
 * The bank pay web page, listed in the app's service registry.
 */
public class BankPayIntent extends com.didi.commoninterfacelib.web.AbsPlatformWebPageProxy {
}
