// Stand-in for the payment SDK's bank pay page (maker's code, not available): listed in the app's service registry; nothing else calls it.
package com.didi.unifiedPay.sdk.bankPay;

public class BankPayIntent extends com.didi.commoninterfacelib.web.AbsPlatformWebPageProxy {
}
