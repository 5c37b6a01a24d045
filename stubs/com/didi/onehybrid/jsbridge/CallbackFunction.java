// Stand-in for the maker's hybrid web container SDK (not available): the callback a module method gets.
package com.didi.onehybrid.jsbridge;

public interface CallbackFunction extends JsCallback {
}
