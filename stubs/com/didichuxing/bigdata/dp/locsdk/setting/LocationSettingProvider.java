// Stand-in for the location SDK's settings (maker's code, not available): listed in the app's service registry; nothing else calls it.
package com.didichuxing.bigdata.dp.locsdk.setting;

public interface LocationSettingProvider {
}
