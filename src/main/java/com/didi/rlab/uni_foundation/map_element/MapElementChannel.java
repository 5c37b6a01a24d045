/*
 * Registers handlers for the map element calls Dart makes on MapBridge: fetching a layer, drawing
 * routes, adding markers, moving a view, and showing, hiding, removing or clearing layers. Each
 * handler reads named entries, turns nested maps into BubbleModel, MarkerModel, RouteModel or
 * PathModel, calls api and replies. Only getLayer replies with data, the layer converted by its
 * toMap; the others reply null. register also puts a non-null api into ServiceLocator.
 */
package com.didi.rlab.uni_foundation.map_element;

import com.didi.rlab.uni_foundation.ServiceLocator;
import com.didi.rlab.uni_foundation.heatmap.BubbleModel;
import com.didi.rlab.uni_foundation.map.MapBridge;
import com.didi.rlab.uni_foundation.map.MarkerModel;
import com.didi.rlab.uni_foundation.map.PathModel;
import com.didi.rlab.uni_foundation.map.RouteModel;
import com.didi.rlab.uni_foundation.uniapi.UniChannel;

import io.flutter.plugin.common.BinaryMessenger;

import java.util.Map;

/**
 * Binds the MapElementService calls from Dart to api; arguments go by their parameter names.
 */
public class MapElementChannel {

    private static final String SERVICE = "MapElementService";

    public static void register(BinaryMessenger messenger, MapBridge api) {
        if (api != null) {
            ServiceLocator.register(api);
        }
        UniChannel.bind(messenger, SERVICE, "getLayer", api, (args, reply) ->
                UniChannel.reply(reply, api.getLayer((String) args.get("layerId")).toMap()));
        UniChannel.bind(messenger, SERVICE, "drawRoute", api, (args, reply) -> {
            api.drawRoute(path(args.get("pathModel")));
            UniChannel.reply(reply, null);
        });
        UniChannel.bind(messenger, SERVICE, "drawRouteWithLabel", api, (args, reply) -> {
            // routeSelectedId is passed as a plain string beside the decoded path.
            api.drawRouteWithLabel(path(args.get("pathModel")), (String) args.get("routeSelectedId"));
            UniChannel.reply(reply, null);
        });
        UniChannel.bind(messenger, SERVICE, "addMarker", api, (args, reply) -> {
            Map<String, Object> layer = (Map<String, Object>) args.get("markerLayer");
            Map<String, Object> marker = (Map<String, Object>) args.get("markerOptions");
            api.addMarker(layer == null ? null : BubbleModel.fromMap(layer),
                    marker == null ? null : MarkerModel.fromMap(marker),
                    UniChannel.toDouble(args.get("lat")), UniChannel.toDouble(args.get("lng")),
                    (String) args.get("markerViewId"));
            UniChannel.reply(reply, null);
        });
        UniChannel.bind(messenger, SERVICE, "updateView", api, (args, reply) -> {
            Map<String, Object> model = (Map<String, Object>) args.get("moveModel");
            // A missing moveModel is passed as null, with animId still given.
            api.updateView(model == null ? null : RouteModel.fromMap(model), (String) args.get("animId"));
            UniChannel.reply(reply, null);
        });
        UniChannel.bind(messenger, SERVICE, "removeLayer", api, (args, reply) -> {
            api.removeLayer((String) args.get("layerId"));
            UniChannel.reply(reply, null);
        });
        UniChannel.bind(messenger, SERVICE, "showLayer", api, (args, reply) -> {
            api.showLayer((String) args.get("layerId"));
            UniChannel.reply(reply, null);
        });
        UniChannel.bind(messenger, SERVICE, "hideLayer", api, (args, reply) -> {
            api.hideLayer((String) args.get("layerId"));
            UniChannel.reply(reply, null);
        });
        UniChannel.bind(messenger, SERVICE, "clearLayers", api, (args, reply) -> {
            // Takes no arguments; whatever args holds is ignored.
            api.clearLayers();
            UniChannel.reply(reply, null);
        });
    }

    /**
     * Shared by drawRoute and drawRouteWithLabel, so both read pathModel the same way: null stays
     * null, and any other value is cast to a map and decoded.
     */
    private static PathModel path(Object value) {
        return value == null ? null : PathModel.fromMap((Map<String, Object>) value);
    }
}
