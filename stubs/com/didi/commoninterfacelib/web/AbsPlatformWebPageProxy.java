// Stand-in for the payment SDK's web page proxy (maker's code, not available): listed in the app's service registry; nothing else calls it.
package com.didi.commoninterfacelib.web;

public abstract class AbsPlatformWebPageProxy {
}
