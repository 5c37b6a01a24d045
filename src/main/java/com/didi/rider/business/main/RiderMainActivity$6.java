/*
 * Bridges Flutter navigation calls to the app router and the Flutter container registry. Opening
 * turns a URL and a loosely typed parameter map into a router request; closing looks up the
 * container registered under a page id and either finishes it or sends the main activity's task to
 * the background. Each public entry point builds an AspectJ join point from its arguments and
 * hands a closure to the shared MethodAspect around advice, which runs the matching static body
 * method. Both join point signatures are built once, in the static initializer, before any
 * instance call.
 */
package com.didi.rider.business.main;

import android.app.Activity;

import com.didi.rider.business.statistics.MethodAspect;
import com.didi.rlab.rnacho.FlutterContainerNavigator;
import com.didi.soda.router.Request;

import io.flutter.embedding.android.RiderFlutterPage;
import io.flutter.embedding.android.registry.FlutterContainerRegistry;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RiderMainActivity$6 implements FlutterContainerNavigator {
    /**
     * Static signature for openFlutterContainer, shared by every call; each call pairs it with its
     * own this and arguments in a fresh JoinPoint.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart openContainerPoint;
    private static org.aspectj.lang.JoinPoint.StaticPart closeContainerPoint;
    /**
     * The activity whose logger, task and isInForeground flag the close path uses.
     */
    final RiderMainActivity mainActivity;

    static {
        // Runs on class load, so both static parts are set before either entry point can build a
        // join point from them.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("RiderMainActivity.java", RiderMainActivity$6.class);
        openContainerPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "openFlutterContainer", "com.didi.rider.business.main.RiderMainActivity$6", "java.lang.String:java.util.HashMap:java.lang.String", "url:params:pageId", "", "void"), 884);
        closeContainerPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "closeFlutterContainer", "com.didi.rider.business.main.RiderMainActivity$6", "java.lang.String:java.util.Map", "pageId:result", "", "void"), 914);
    }

    RiderMainActivity$6(RiderMainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override // com.didi.rlab.rnacho.FlutterContainerNavigator
    public void openFlutterContainer(String url, HashMap<String, Object> params, String pageId) {
        try {
            JoinPoint joinPointMakeJP = Factory.makeJP(openContainerPoint, this, this, new Object[]{url, params, pageId});
            // The closure state holds this, url, params, pageId and the join point, in that order;
            // the around advice decides when the body runs with them.
            MethodAspect.getAspect().aroundMethod(new RiderMainActivity6OpenClosure(new Object[]{this, url, params, pageId, joinPointMakeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // Whatever the advice or the body throws propagates unchanged, checked or not.
            throw rethrow(th);
        }
    }

    static final void openFlutterContainer_aroundBody0(RiderMainActivity$6 riderMainActivity$6, String str, HashMap params, String pageId, JoinPoint joinPoint) {
        // url must be non-null, since startsWith is called on it below.
        Request.Builder builderPath = com.didi.soda.router.Router.getInstance().path(str);
        // Web pages stay in the view stack when another page is pushed
        if (str.startsWith("http") || str.startsWith("https")) {
            builderPath.putBoolean("removesFromViewOnPush", false);
        }
        // A null or empty map skips the copy loop and opens the bare path.
        if (params != null && params.size() != 0) {
            // Only String, Boolean, Integer, Long and Double values are copied; null values and
            // any other type, such as Float or a nested map, are dropped without error. For
            // example, {"id": 7, "ok": true} becomes putInt("id", 7) and putBoolean("ok", true).
            for (String key : (Set<String>) params.keySet()) {
                Object value = params.get(key);
                if (value instanceof String) {
                    builderPath.putString(key, (String) value);
                } else if (value instanceof Boolean) {
                    builderPath.putBoolean(key, ((Boolean) value).booleanValue());
                } else if (value instanceof Integer) {
                    builderPath.putInt(key, ((Integer) value).intValue());
                } else if (value instanceof Long) {
                    builderPath.putLong(key, ((Long) value).longValue());
                } else if (value instanceof Double) {
                    builderPath.putDouble(key, ((Double) value).doubleValue());
                }
            }
            // Both branches end in exactly one open() call.
            builderPath.open();
            return;
        }
        builderPath.open();
    }

    @Override // com.didi.rlab.rnacho.FlutterContainerNavigator
    public void closeFlutterContainer(String pageId, Map<String, Object> result) {
        try {
            JoinPoint joinPointMakeJP = Factory.makeJP(closeContainerPoint, this, this, pageId, result);
            MethodAspect.getAspect().aroundMethod(new RiderMainActivity6CloseClosure(new Object[]{this, pageId, result, joinPointMakeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final void closeFlutterContainer_aroundBody2(RiderMainActivity$6 riderMainActivity$6, String pageId, Map result, JoinPoint joinPoint) {
        // The cast assumes any container registered under pageId is a RiderFlutterPage; a null
        // lookup result makes the whole close a no-op.
        RiderFlutterPage riderFlutterPageContainer = (RiderFlutterPage) FlutterContainerRegistry.getContainer(pageId);
        if (riderFlutterPageContainer != null) {
            Activity activity = riderFlutterPageContainer.getActivity();
            // A page hosted by any other activity is finished. A page hosted by the main activity
            // instead sends the whole task to the back and clears isInForeground.
            if (activity == null || !(activity instanceof RiderMainActivity)) {
                riderMainActivity$6.mainActivity.logger.debug("closeFlutterContainer: riderFinish");
                riderFlutterPageContainer.riderFinish();
            } else {
                riderMainActivity$6.mainActivity.logger.debug("closeFlutterContainer: moveTaskToBack");
                riderMainActivity$6.mainActivity.moveTaskToBack(true);
                riderMainActivity$6.mainActivity.isInForeground = false;
            }
        }
    }

    // Rethrows any throwable without declaring it as checked
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // Erasure makes this cast unchecked, so th is thrown as is; the RuntimeException return
        // type only lets callers write throw rethrow(th) to end the catch block.
        throw (T) th;
    }
}
