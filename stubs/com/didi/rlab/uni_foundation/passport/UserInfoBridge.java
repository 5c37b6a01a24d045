// Stand-in for the Flutter bridge's passport API (generated channel API): the profile bridge, a
// UserInfoCallback under the name its implementer uses.
package com.didi.rlab.uni_foundation.passport;

public interface UserInfoBridge extends UserInfoCallback {
}
