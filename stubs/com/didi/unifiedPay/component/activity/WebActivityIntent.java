// Stand-in for the payment SDK's web page (maker's code, not available): listed in the app's service registry; nothing else calls it.
package com.didi.unifiedPay.component.activity;

public class WebActivityIntent extends com.didi.commoninterfacelib.web.AbsPlatformWebPageProxy {
}
