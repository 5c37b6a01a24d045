package com.didi.common.map.model;

import com.didi.common.map.element.MapElement;

/**
 * A circle on the map.
 */
public class Circle implements MapElement {
    private final String id;

    public Circle(String id) {
        this.id = id;
    }

    @Override
    public String getId() {
        return id;
    }
}
