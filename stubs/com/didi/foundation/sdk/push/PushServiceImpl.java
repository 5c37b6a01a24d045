// Stand-in for the foundation SDK's push service (maker's code and server, not available).
package com.didi.foundation.sdk.push;

public class PushServiceImpl implements PushServiceProvider {
}
