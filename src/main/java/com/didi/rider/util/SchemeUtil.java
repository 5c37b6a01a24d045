/*
 * Dispatches incoming links to in-app router pages. Links whose scheme begins with "http" are
 * opened by the router as the full string. Other links have their path used as the route and their
 * query parameters copied into a Bundle. The "/main/web" path instead opens only its decoded "url"
 * parameter, and only when the hybrid host check accepts it. Failures in the string entry point
 * and the non-http branch are logged at info level rather than thrown.
 */
package com.didi.rider.util;

import android.net.Uri;
import android.os.Bundle;

import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.rider.app.hybird.RiderHybridUrlUtil;
import com.didi.sdk.logging.Logger;
import com.didi.sdk.util.collection.CollectionUtil;
import com.didi.soda.router.Request;
import com.didi.soda.router.Router;

import java.net.URLDecoder;
import java.util.Set;

public final class SchemeUtil {

    private static Logger logger = LoggerFactory.getLogger("SchemeUtil");

    public static void processUri(Uri uri) {
        if (null == uri) {
            return;
        }
        String uriScheme = uri.getScheme();
        // A null scheme falls through to the path-based branch, and the prefix test matches both
        // "http" and "https".
        if (uriScheme != null && uriScheme.startsWith("http")) {
            openRouterPath(uri);
        } else {
            processRiderScheme(uri);
        }
    }

    public static void processScheme(String scheme, Bundle data) {
        try {
            Uri uri = Uri.parse(scheme);
            if (null != uri) {
                String uriScheme = uri.getScheme();
                // Only "gsodarider" strings are turned into a path route here; any other string,
                // http ones included, goes to the router unchanged along with the caller's Bundle.
                if ("gsodarider".equals(uriScheme)) {
                    processUri(uri);
                } else {
                    Router.getInstance().params(data).path(scheme).open();
                }
            }
        } catch (Exception e) {
            logger.info("processScheme(String url, Bundle bundle) ", e);
        }
    }

    private static void openRouterPath(Uri uri) {
        String path = uri.toString();
        Router.getInstance().path(path).open();
    }

    private static void processRiderScheme(Uri uri) {
        try {
            String router = uri.getPath();

            Set<String> params = uri.getQueryParameterNames();
            if ("/main/web".equals(router)) {
                if (!CollectionUtil.isEmpty(params)) {
                    for (String key : params) {
                        if ("url".equals(key)) {
                            String value = uri.getQueryParameter(key);
                            // The trust check runs on the decoded string, so the host it judges is
                            // the one the router then opens.
                            String decodeValue = URLDecoder.decode(value, "utf-8");
                            logger.debug("scheme web url:" + value + " decode: " + decodeValue);
                            if (RiderHybridUrlUtil.isTrustedHost(decodeValue)) {
                                Router.getInstance().path(decodeValue).open();
                            }
                            // Returns as soon as the "url" key is found, whether or not the page
                            // opened; other keys are ignored.
                            return;
                        }
                    }
                }
            } else {
                // Stays null when there is no query, so the route opens without params.
                Bundle data = null;
                if (!CollectionUtil.isEmpty(params)) {
                    data = new Bundle();
                    for (String key : params) {
                        String value = uri.getQueryParameter(key);
                        logger.debug("scheme param key:" + key + " value: " + value);
                        // For a repeated key, getQueryParameter yields only its first value.
                        data.putString(key, value);
                    }
                }
                logger.debug("scheme: " + router);
                Request.Builder builder = Router.getInstance().path(router);
                if (data != null) {
                    builder.params(data);
                }
                builder.open();
            }
        } catch (Exception e) {
            logger.info("processRiderScheme", e);
        }
    }

}
