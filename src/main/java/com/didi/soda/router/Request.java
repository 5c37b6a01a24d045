/*
 * An immutable route request: the URL and one Bundle of extras. Only Builder, in this package,
 * makes one, and its open hands the request to Router.
 */
package com.didi.soda.router;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A route URL with its extras.
 */
public class Request {
    private final String url;
    /**
     * The Bundle itself, not a copy, so Router.open adds the URL's query values and the web page's
     * "url" key into it.
     */
    private final Bundle extras;

    Request(String url, Bundle extras) {
        this.url = url;
        this.extras = extras;
    }

    public String getUrl() {
        return url;
    }

    public Bundle getExtras() {
        return extras;
    }

    @Override
    public String toString() {
        return "Request{" + url + ", " + extras + "}";
    }

    public static class Builder {
        private String url;
        /**
         * build passes this same Bundle to each Request it makes, so calling build twice gives
         * requests that share one set of extras.
         */
        private final Bundle extras = new Bundle();

        public Builder path(String url) {
            this.url = url;
            return this;
        }

        /**
         * Copies every entry in, and a key set again later overwrites the earlier one. A null
         * bundle is ignored.
         */
        public Builder params(Bundle params) {
            if (params != null) {
                extras.putAll(params);
            }
            return this;
        }

        public Builder putString(String key, String value) {
            extras.putString(key, value);
            return this;
        }

        public Builder putBoolean(String key, boolean value) {
            extras.putBoolean(key, value);
            return this;
        }

        public Builder putInt(String key, int value) {
            extras.putInt(key, value);
            return this;
        }

        public Builder putLong(String key, long value) {
            extras.putLong(key, value);
            return this;
        }

        public Builder putDouble(String key, double value) {
            extras.putDouble(key, value);
            return this;
        }

        public Builder putBundle(String key, Bundle value) {
            extras.putBundle(key, value);
            return this;
        }

        public Builder putSerializable(String key, Serializable value) {
            extras.putSerializable(key, value);
            return this;
        }

        public Builder putParcelable(String key, Parcelable value) {
            extras.putParcelable(key, value);
            return this;
        }

        public Request build() {
            return new Request(url, extras);
        }

        public boolean open() {
            return open(null);
        }

        /**
         * Routes through Router.open, then reports the outcome to the callback, which is also told
         * when nothing opened.
         */
        public boolean open(RouteCallback callback) {
            Request request = build();
            boolean opened = Router.open(request);
            if (callback != null) {
                callback.onResult(request, opened);
            }
            return opened;
        }
    }
}
