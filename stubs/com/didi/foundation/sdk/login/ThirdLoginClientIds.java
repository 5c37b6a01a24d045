// Stand-in for the login SDK's third-party sign-in client ids (maker's sign-in SDK, not rebuilt).
package com.didi.foundation.sdk.login;

import java.util.HashMap;

public class ThirdLoginClientIds extends HashMap<String, String> {
}
