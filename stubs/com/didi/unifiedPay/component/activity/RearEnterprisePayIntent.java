// Stand-in for the payment SDK's enterprise pay page (maker's code, not available): listed in the app's service registry; nothing else calls it.
package com.didi.unifiedPay.component.activity;

public class RearEnterprisePayIntent extends com.didi.commoninterfacelib.web.AbsPlatformWebPageProxy {
}
