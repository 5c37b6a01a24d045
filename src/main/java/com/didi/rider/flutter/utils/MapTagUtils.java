/*
 * Forwards native map and navigation events to Dart as named method calls, each with a
 * string-keyed argument map. Each public method packs its values under fixed keys and hands them
 * to send. send looks up the map plugin on every call and drops the message when none is
 * registered.
 */
package com.didi.rider.flutter.utils;

import com.didi.rlab.uni_foundation.ServiceLocator;
import com.didi.rlab.uni_foundation.map.MapServicePlugin;

import java.util.HashMap;
import java.util.Map;

/**
 * Tells Dart what happens on the native map and navigation views: location, marker tags and
 * positions, gestures, navigation progress and result. Nothing is sent before the map plugin is
 * attached.
 */
public class MapTagUtils {

    private MapTagUtils() {
    }

    /**
     * Longitude comes first here, unlike in updateMarkerPosition; Dart tells the two apart by
     * their keys, not by their order.
     */
    public static void updateLocation(double lng, double lat) {
        Map<String, Object> args = new HashMap<>();
        args.put("lng", lng);
        args.put("lat", lat);
        send("updateLocation", args);
    }

    public static void updateMarkerPosition(double lat, double lng, String id) {
        Map<String, Object> args = new HashMap<>();
        args.put("lat", lat);
        args.put("lng", lng);
        args.put("id", id);
        send("updateMarkerPosition", args);
    }

    /**
     * Events with no arguments still send an empty map rather than null.
     */
    public static void refresh() {
        send("refresh", new HashMap<>());
    }

    public static void setTagBright(boolean bright, String tag) {
        Map<String, Object> args = new HashMap<>();
        args.put("bright", bright);
        args.put("tag", tag);
        send("setTagBright", args);
    }

    public static void removeTag(boolean animated, String tag) {
        Map<String, Object> args = new HashMap<>();
        args.put("animated", animated);
        args.put("tag", tag);
        send("removeTag", args);
    }

    public static void recordScale(double scale) {
        Map<String, Object> args = new HashMap<>();
        args.put("scale", scale);
        send("recordScale", args);
    }

    public static void onMapGesture() {
        send("onMapGesture", new HashMap<>());
    }

    public static void notifyArrival() {
        send("notifyArrival", new HashMap<>());
    }

    /**
     * Time and distance are sent as already formatted strings; no units or parsing are added here.
     */
    public static void updateNavInfo(String time, String distance) {
        Map<String, Object> args = new HashMap<>();
        args.put("time", time);
        args.put("distance", distance);
        send("updateNavInfo", args);
    }

    public static void sendNavigationResult(int code, String message) {
        Map<String, Object> args = new HashMap<>();
        args.put("code", code);
        args.put("message", message);
        send("sendNavigationResult", args);
    }

    /**
     * The plugin is fetched fresh on each call, so messages sent before it registers are lost, not
     * queued.
     */
    private static void send(String method, Map<String, Object> args) {
        MapServicePlugin plugin = ServiceLocator.get(MapServicePlugin.class);
        if (plugin != null) {
            plugin.send(method, args);
        }
    }
}
