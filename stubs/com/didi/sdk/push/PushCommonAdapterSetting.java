// Stand-in for the push SDK's settings (maker's code, not available): listed in the app's service registry; nothing else calls it.
package com.didi.sdk.push;

public class PushCommonAdapterSetting implements ISetting {
}
