package com.didi.map.outer.map;

/**
 * The listener and adapter roles a map element takes, apart from the map that hands them out.
 */
public interface DiMapInterface {

    /** Gives the views of an element's info window. */
    interface IWindowAdapter {
    }

    /** Told when an element's info window is clicked. */
    interface IOnInfoWindowClickListener {
    }

    /** Told when an element is clicked. */
    interface IOnMarkerClickListener {
    }
}
