// Stand-in for the Flutter passport module's callback (maker's code, not available): listed in the app's service registry; nothing else calls it.
package com.didi.rlab.uni_foundation.passport;

public interface PassportCallback {
}
