/*
 * fromMap builds an empty model and fills it with the inherited readMap, so bubbles parse the same
 * way as FlutterMarkerOptions.
 */
package com.didi.rlab.uni_foundation.heatmap;

import com.didi.rlab.uni_foundation.model.FlutterMarkerOptions;

import java.util.Map;

/**
 * A heat-map bubble marker as Dart gives it.
 */
public class BubbleModel extends FlutterMarkerOptions {

    public static BubbleModel fromMap(Map<String, Object> map) {
        BubbleModel model = new BubbleModel();
        model.readMap(map);
        return model;
    }
}
