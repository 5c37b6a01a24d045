/*
 * Gives PersistentToggle its two inputs: the flag from ApolloConfig.isOpenSetWebviewDirEnabled and
 * the file name "WebViewApolloToggle.txt"; the constructor's default goes to the superclass.
 */
package com.didi.rider.app.application;

import androidx.annotation.NonNull;

import com.didi.rider.app.sdk.apollo.ApolloConfig;
import com.didi.rider.util.PersistentToggle;

class WebViewApolloToggle extends PersistentToggle {
    public WebViewApolloToggle(boolean defVal) {
        super(defVal);
    }

    @Override
    protected boolean getApolloToggle() {
        return ApolloConfig.isOpenSetWebviewDirEnabled();
    }

    @NonNull
    @Override
    protected String getCacheFileName() {
        return "WebViewApolloToggle.txt";
    }
}
