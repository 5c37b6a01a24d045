/*
 * Request.Builder.open calls open, which builds a RouteChain whose end calls launch. baseUri and
 * globalInterceptor are static, set by init and shared by every request. Before init, bare paths
 * are looked up as they are and no global interceptor runs.
 */
package com.didi.soda.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.didi.app.nova.skeleton.Page;
import com.didi.foundation.sdk.application.FoundationApplicationListener;
import com.didi.soda.router.annotation.RouteAnnotation;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens route URLs: the query goes into the extras, the page or activity registered for the URL
 * is found in RouteRegistry, the interceptors named on its class (and the global one) may take the
 * request, else an activity is started, or a page is opened in the app's page host activity. A web
 * address with no route of its own opens in the web page.
 * <p>
 * The registry and the page host name every page of the app, so both are looked up by name: a
 * build that leaves them out still starts, and its routes open nothing.
 */
public class Router {
    /**
     * Loaded through Class.forName on each lookup, so no class here refers to it directly.
     */
    private static final String REGISTRY = "com.didi.soda.router.RouteRegistry";
    private static final String PAGE_HOST = "com.didi.rider.app.activity.WrapperActivity";
    /**
     * The registry key under which the web page is registered.
     */
    private static final String WEB_PAGE = "diRouter#webview";
    /**
     * Used only as an entry point for path and params, and holds no state.
     */
    private static final Router INSTANCE = new Router();
    private static RouteInterceptor globalInterceptor;
    private static String baseUri;

    public static Router getInstance() {
        return INSTANCE;
    }

    /**
     * The scheme and host of this app's routes and an interceptor that sees every request.
     */
    public static void init(String uri, RouteInterceptor interceptor) {
        baseUri = uri;
        globalInterceptor = interceptor;
    }

    /**
     * Registers the class of the given page (or the given class) under the route. A page that
     * registers itself adds its class only to a route that has none: a subclass (the panel over
     * the map is a Flutter page) keeps the route's own page.
     */
    public static void register(String url, Object target) {
        // A Class is always registered, replacing any earlier one. An object is ignored when the
        // route already has a target.
        if (!(target instanceof Class) && getTarget(url) != null) {
            return;
        }
        try {
            Class.forName(REGISTRY).getMethod("register", String.class, Class.class)
                    .invoke(null, url, target instanceof Class ? (Class) target : target.getClass());
        } catch (ReflectiveOperationException e) {
            // no registry in this build
        }
    }

    /**
     * The page or activity class registered for the route, or null.
     */
    public static Class getTarget(String route) {
        try {
            // A missing registry class or method gives null, the same as an unknown route.
            return (Class) Class.forName(REGISTRY).getMethod("getPage", String.class).invoke(null, route);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /**
     * Starts a new builder each time, so builders are never shared.
     */
    public Request.Builder path(String url) {
        return new Request.Builder().path(url);
    }

    public Request.Builder params(Bundle params) {
        return new Request.Builder().params(params);
    }

    static boolean open(Request request) {
        String url = request.getUrl();
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        int query = url.indexOf('?');
        String route = url;
        if (query >= 0) {
            RouteUtils.parseQuery(url.substring(query + 1), request.getExtras());
            route = url.substring(0, query);
        }
        // A bare path (a push or message link) is a route of this app's scheme and host.
        Class target = getTarget(route.startsWith("/") && baseUri != null ? baseUri + route : route);
        // A web address (a push or scheme link) opens in the app's web page.
        if (target == null && (route.startsWith("http://") || route.startsWith("https://"))) {
            target = getTarget(WEB_PAGE);
            // The full URL, query included, goes in as "url", and the query values have already
            // been added to the extras as well.
            request.getExtras().putString("url", url);
        }
        List<RouteInterceptor> interceptors = new ArrayList<>();
        // The global interceptor always comes first, then the annotation's interceptors in their
        // declared order.
        if (globalInterceptor != null) {
            interceptors.add(globalInterceptor);
        }
        RouteAnnotation annotation = target == null ? null : (RouteAnnotation) target.getAnnotation(RouteAnnotation.class);
        if (annotation != null) {
            for (Class<? extends RouteInterceptor> type : annotation.interceptors()) {
                try {
                    // Each interceptor is made anew for every open through its no-argument
                    // constructor. One that cannot be made throws instead of being skipped.
                    interceptors.add(type.getDeclaredConstructor().newInstance());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot create interceptor " + type.getName(), e);
                }
            }
        }
        // The chain runs even when target is null, so an interceptor can still take an unknown
        // route, and otherwise launch returns false.
        return new RouteChain(interceptors, 0, target).proceed(request);
    }

    static boolean launch(Request request, Class target) {
        // Reached when no registered target and no web fallback was found.
        if (target == null) {
            return false;
        }
        // The application is not an activity, so both starts need FLAG_ACTIVITY_NEW_TASK.
        Context context = FoundationApplicationListener.getApplication();
        // Checked before Activity, so a Page class always opens inside the host activity, with its
        // class in the "page" extra.
        if (Page.class.isAssignableFrom(target)) {
            Intent intent = new Intent().setClassName(context, PAGE_HOST);
            intent.putExtras(request.getExtras());
            intent.putExtra("page", target);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        }
        if (Activity.class.isAssignableFrom(target)) {
            Intent intent = new Intent(context, target);
            intent.putExtras(request.getExtras());
            // Only activities also get the request URL, query included, as the intent data.
            intent.setData(Uri.parse(request.getUrl()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        }
        // A registered class that is neither a Page nor an Activity opens nothing.
        return false;
    }
}
