/*
 * Holds the weighted points of a heat map, while the radius, tile generator and colour mapper
 * arrive through its Option. The constructor takes the Option's node list as the live data, and
 * setHeatData swaps in another list. getHeatData returns whichever list was set last, with no copy
 * made.
 */
package com.didi.hawaii.mapsdkv2.core.overlay;

import androidx.annotation.NonNull;

import com.didi.hawaii.mapsdkv2.core.GLContext;
import com.didi.hawaii.mapsdkv2.core.GLOverlayView;
import com.didi.map.outer.model.HeatOverlayOptions;
import com.didi.map.outer.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * A heat map on the GL map: weighted points spread over a radius and coloured by their sum.
 */
public class GLHeatMap extends GLOverlayView {

    /** One weighted point. */
    public static class HeatDataNode {
        public final LatLng position;
        public final double intensity;

        /**
         * Both fields are final, so a node never changes after it is built. To change the map,
         * build new nodes and set a new list.
         */
        public HeatDataNode(LatLng position, double intensity) {
            this.position = position;
            this.intensity = intensity;
        }
    }

    public static class Option extends GLOverlayView.Option {
        private int radius;
        /**
         * Starts empty rather than null. Calling setHeatNodes(null) undoes that.
         */
        private List<HeatDataNode> heatNodes = new ArrayList<>();
        private HeatOverlayOptions.HeatTileGenerator heatTileGenerator;
        private HeatOverlayOptions.ColorMapper colorMapper;

        public void setRadius(int radius) {
            this.radius = radius;
        }

        public void setHeatNodes(List<HeatDataNode> heatNodes) {
            this.heatNodes = heatNodes;
        }

        public void setHeatTileGenerator(HeatOverlayOptions.HeatTileGenerator heatTileGenerator) {
            this.heatTileGenerator = heatTileGenerator;
        }

        public void setColorMapper(HeatOverlayOptions.ColorMapper colorMapper) {
            this.colorMapper = colorMapper;
        }
    }

    private List<HeatDataNode> heatData;

    public GLHeatMap(@NonNull GLContext context, @NonNull Option option) {
        super(context, option);
        // Shares the Option's list, so adding to that list later also changes what getHeatData
        // returns, until setHeatData replaces it.
        this.heatData = option.heatNodes;
    }

    /**
     * Stores the reference as given. A null is accepted here and is then returned by getHeatData.
     */
    public void setHeatData(List<HeatDataNode> heatData) {
        this.heatData = heatData;
    }

    public List<HeatDataNode> getHeatData() {
        return heatData;
    }
}
