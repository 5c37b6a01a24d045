// Stand-in for the maker's security SDK (its reporting server is not available): reports go nowhere.
package com.didi.security.wireless;

public final class SecurityManager {

    public static void report(String item, String value) {
    }
}
