// Stand-in for the IM SDK's view helper (maker's code, not available): listed in the app's service registry; nothing else calls it.
package com.didi.beatles.im.utils.view;

public interface IMCmViewUtil {
}
