// Stand-in for the maker's hybrid web container SDK (not available): answers a JS bridge call.
package com.didi.onehybrid.jsbridge;

public interface JsCallback {
    void respond(String json);
}
