// Stand-in for the route-search SDK (maker's code and server, not available). There is no road
// data here: the route runs straight from the start through each stop to the end, one leg between
// each two points, and the reply comes on the main thread. A point off the globe gets no route.
package com.didichuxing.routesearchsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.didi.map.sdk.proto.driver_gl.DoublePoint;
import com.didi.map.sdk.proto.driver_gl.LegInfo;
import com.didi.map.sdk.proto.driver_gl.OdPoint;
import com.didi.map.sdk.proto.driver_gl.RoutePlanRes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class RouteSearcherFactory {

    private RouteSearcherFactory() {
    }

    public static RouteSearcher getRouteSearcher(Context context) {
        Handler handler = new Handler(Looper.getMainLooper());
        return (param, listener) -> {
            listener.onBeginToSearch();
            List<DoublePoint> points = new ArrayList<>();
            points.add(point(param.startLat, param.startLng));
            for (OdPoint odPoint : param.odPoints) {
                points.add(odPoint.point);
            }
            points.add(point(param.endLat, param.endLng));
            List<LegInfo> legs = new ArrayList<>();
            String error = null;
            for (int i = 0; i + 1 < points.size(); i++) {
                DoublePoint from = points.get(i);
                DoublePoint to = points.get(i + 1);
                if (!onGlobe(from) || !onGlobe(to)) {
                    error = "no route: point " + (onGlobe(from) ? to : from) + " is not on the globe";
                    break;
                }
                legs.add(new LegInfo(Arrays.asList(from, to)));
            }
            RoutePlanRes res = error == null ? new RoutePlanRes(legs, "ok") : new RoutePlanRes(new ArrayList<>(), error);
            String errMsg = error == null ? "" : error;
            handler.post(() -> listener.onFinishToSearch(res, errMsg));
        };
    }

    private static DoublePoint point(double lat, double lng) {
        return new DoublePoint.Builder().lat((float) lat).lng((float) lng).build();
    }

    private static boolean onGlobe(DoublePoint point) {
        return point != null && point.lat != null && point.lng != null
                && Math.abs(point.lat) <= 90 && Math.abs(point.lng) <= 180;
    }
}
