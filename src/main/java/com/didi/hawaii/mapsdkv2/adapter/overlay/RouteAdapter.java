/*
 * Converts a road PolylineOptions into a GLRoute.Option. Besides copying display flags, it
 * converts both the route points and the original points and normalizes the line type. It then
 * picks a texture, plus the color data that indexes it, from the line type, the custom texture and
 * the color arrays. A route name key and named road sections are attached when present.
 */
package com.didi.hawaii.mapsdkv2.adapter.overlay;

import androidx.annotation.NonNull;

import com.didi.hawaii.mapsdkv2.common.BoundsConverter;
import com.didi.hawaii.mapsdkv2.core.GLContext;
import com.didi.hawaii.mapsdkv2.core.RouteName;
import com.didi.hawaii.mapsdkv2.core.RouteTextures;
import com.didi.hawaii.mapsdkv2.core.Texture;
import com.didi.hawaii.mapsdkv2.core.overlay.GLRoute;
import com.didi.map.base.RouteSectionWithName;
import com.didi.map.outer.model.PolylineOptions;

import java.util.HashSet;
import java.util.List;

public final class RouteAdapter {

    // color types that are used as the texture level as they are; any other falls back to 6
    private final static HashSet<Integer> ROUTE_TYPES = new HashSet<>(8);

    static {
        ROUTE_TYPES.add(0);
        ROUTE_TYPES.add(1);
        ROUTE_TYPES.add(2);
        ROUTE_TYPES.add(3);
        ROUTE_TYPES.add(4);
        ROUTE_TYPES.add(6);
        ROUTE_TYPES.add(33);
    }

    @NonNull
    public GLRoute.Option toRouteOption(PolylineOptions route, GLContext context) {

        // Only road polylines are accepted here; PolylineAdapter takes the rest.
        if(!route.isRoad()){
            throw new IllegalArgumentException("PolylineOptions.isRoad() can't be false, use GLPolylineOptionAdapter instead.");
        }

        GLRoute.Option option = new GLRoute.Option();
        option.setAlpha(route.getAlpha());
        option.setAnimateEnable(route.isAnimateEnable());
        option.setCollisionEnable(route.isCollisionEnable());
        option.setVisible(route.isVisible());
        option.setZIndex((int) route.getZIndex());

        // The drawn points come from the route points, while the plain points are kept separately
        // as origin points.
        option.setPts(BoundsConverter.toPoints(route.getRoutePoints()));
        option.setOriginPts(BoundsConverter.toPoints(route.getPoints()));

        option.setWidth(route.getWidth());
        option.setDrawCap(route.isDrawCap());
        option.setShowArrow(route.isShowArrow());
        option.setArrowTextureName(route.getArrowTextureName());

        // line type 6 is drawn as line type 5
        if (route.getLineType() == 6) {
            option.setLineType(5);
        } else {
            option.setLineType(route.getLineType());
        }

        option.setErase(route.isErase());
        int[][] colors = route.getColors();
        // This test reads the line type from before the mapping above. A type-6 route, though
        // stored as type 5, therefore takes the textured branch. Only an original type 5 gets a
        // texture built from its single color.
        if (route.getLineType() == 5) {
            Texture texture = Texture.fromColor(route.getColor());
            option.setTexture(new int[] {0}, new int[] {0}, texture);
        } else {
            final Texture texture;
            if (route.getCustomTexture() == null) {
                texture = RouteTextures.DEFAULT;
            } else {
                // A custom texture is built with the texture level count passed for both level
                // arguments.
                texture = Texture.fromCustom(route.getCustomTexture(), route.getTextureLevels(), route.getTextureLevels());
            }
            if (colors != null) {
                // The second row of the colors array is passed first and the first row second.
                option.setTexture(colors[1], colors[0], texture);
            } else {
                // Fallback: the single color value picks a level. Values not in ROUTE_TYPES become
                // 6, and the result is then clamped to maxLevel - 1 when maxLevel is positive. For
                // example, color 33 with 8 levels gives 7, and color 5 becomes 6, which 4 levels
                // clamp to 3.
                int maxLevel = route.getTextureLevels();
                int type = route.getColor(); // 线段颜色类型（默认颜色）
                if (!ROUTE_TYPES.contains(type)) {
                    type = 6;
                }

                if (maxLevel > 0) {
                    type = (type >= maxLevel ? maxLevel - 1 : type);
                }

                option.setTexture(new int[] {0}, new int[] {type}, texture);
            }
        }

        // routeName
        if (route.getRouteNameKey() > 0) {
            option.setRouteNameKey(route.getRouteNameKey());
            option.setIsMainRoute(route.isMainRoute());
        }

        List<RouteSectionWithName> sections = route.routeSections;
        // Each named section becomes one RouteName, in list order, holding its start and end
        // numbers, color and road name; null sections leave route names unset.
        if (sections != null) {
            RouteName[] routeNames = new RouteName[sections.size()];
            for (int i = 0; i < sections.size(); i++) {
                RouteSectionWithName section = sections.get(i);
                routeNames[i] = new RouteName(section.startNum, section.endNum, section.color, section.roadName);
            }
            option.setRouteNames(routeNames);
        }

        return option;
    }
}
