/*
 * Holds marker display settings (text, two icons, color, size) built from a loosely typed map,
 * with getters for everything but color.
 */
package com.didi.rlab.uni_foundation.map;

import com.didi.rlab.uni_foundation.uniapi.UniModel;

import java.util.Map;

/**
 * <p>
 * <b>DESC</b>： 地图marker的信息
 * <b>USAGE</b>： <br/>
 */
public class MarkerModel extends UniModel {

    /**属性名:text
    类型: String
    含义: 标记文本
    属性名:icon
    类型: String
    含义: 图标
    属性名:icon2
    类型: String
    含义: 图标2
     */
    private String text;

    private String icon;
    private String icon2;

    private String color;
    private String size;


    public String getText() {
        return text;
    }

    public String getIcon() {
        return icon;
    }

    public String getIcon2() {
        return icon2;
    }

    public String getSize() {
        return size;
    }

    /**
     * Each key that is missing or mapped to null becomes an empty string, so no field of an
     * instance built here is null; a present value that is not a String throws ClassCastException.
     * For example {text: "A", icon: null} gives text "A" and empty icon, icon2, color and size.
     */
    public static MarkerModel fromMap(Map<String, Object> map) {
        MarkerModel markerOptions = new MarkerModel();
        markerOptions.text = map.containsKey("text") && map.get("text") != null ? (String) map.get("text") : "";
        markerOptions.icon = map.containsKey("icon") && map.get("icon") != null ? (String) map.get("icon") : "";
        markerOptions.icon2 = map.containsKey("icon2") && map.get("icon2") != null ? (String) map.get("icon2") : "";
        markerOptions.color = map.containsKey("color") && map.get("color") != null ? (String) map.get("color") : "";
        markerOptions.size = map.containsKey("size") && map.get("size") != null ? (String) map.get("size") : "";
        return markerOptions;
    }


}
