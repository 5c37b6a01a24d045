package com.didi.map.outer.map;

/**
 * The vendor map: its projection (from the map engine) and its UI settings.
 */
public class DidiMap {

    private final Projection projection;
    private final UiSettings uiSettings = new UiSettings();

    public DidiMap(Projection projection) {
        this.projection = projection;
    }

    public Projection getProjection() {
        return projection;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }
}
