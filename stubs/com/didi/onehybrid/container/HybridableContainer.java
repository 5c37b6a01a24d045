// Stand-in for the maker's hybrid web container SDK (not available): what a JS module sees of the page it serves.
package com.didi.onehybrid.container;

import android.app.Activity;
import android.webkit.WebView;

public interface HybridableContainer {
    Activity getActivity();

    WebView getWebView();
}
