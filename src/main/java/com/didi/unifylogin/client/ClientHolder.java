/*
 * Exposes a static LoginRpcApi client through a getter, along with a public static enabled flag.
 */
package com.didi.unifylogin.client;

import com.didi.unifylogin.base.net.LoginRpcApi;

public class ClientHolder {

    private static LoginRpcApi client;

    public static boolean enabled;

    public static LoginRpcApi getClient() {
        return client;
    }


}
