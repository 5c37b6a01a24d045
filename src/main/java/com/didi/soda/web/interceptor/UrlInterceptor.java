/*
 * Returning true means the URL was given to another app, and the WebView does not load it.
 */
package com.didi.soda.web.interceptor;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

/**
 * Web pages load http and https themselves; any other scheme (tel:, mailto:, app links) is handed
 * to the app that handles it.
 */
public class UrlInterceptor implements WebUrlInterceptor {

    @Override
    public boolean onUrlIntercept(WebView view, String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        // A URL with no scheme, such as a relative link, is left to the page.
        if (scheme == null || "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            return false;
        }
        try {
            // NEW_TASK lets the start work even when the view's context is not an activity.
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            // When no installed app takes the scheme, the WebView tries to load it itself.
            return false;
        }
        return true;
    }
}
