/*
 * Builds a GLHeatMap.Option from HeatOverlayOptions. The radius, tile generator and color mapper
 * are passed through, and the weighted points are turned into heat data nodes.
 */
package com.didi.hawaii.mapsdkv2.adapter.overlay;

import androidx.annotation.NonNull;

import com.didi.hawaii.mapsdkv2.core.GLContext;
import com.didi.hawaii.mapsdkv2.core.overlay.GLHeatMap;
import com.didi.map.outer.model.HeatOverlayOptions;
import com.didi.map.outer.model.WeightedLatLng;

import java.util.ArrayList;
import java.util.List;

public class HeatMapAdapter {

    @NonNull
    public GLHeatMap.Option toHeatMapOption(HeatOverlayOptions heat, GLContext context) {
        GLHeatMap.Option option = new GLHeatMap.Option();

        option.setRadius(heat.getRadius());
        option.setHeatNodes(toHeatDataNodes(heat.getData()));
        option.setHeatTileGenerator(heat.getHeatTileGenerator());
        option.setColorMapper(heat.getColorMapper());

        return option;
    }

    /**
     * Produces one node per weighted point, in the same order, each holding its position and
     * intensity; an empty input list gives an empty result.
     */
    public List<GLHeatMap.HeatDataNode> toHeatDataNodes(final List<WeightedLatLng> nodes) {
        List<GLHeatMap.HeatDataNode> mapNodes = new ArrayList<>();
        for (WeightedLatLng node : nodes) {
            mapNodes.add(new GLHeatMap.HeatDataNode(node.getPosition(), node.getIntensity()));
        }
        return mapNodes;
    }
}
