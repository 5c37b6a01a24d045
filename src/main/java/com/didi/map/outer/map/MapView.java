package com.didi.map.outer.map;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The view the vendor map shows in; views laid over the map are its children.
 */
public class MapView extends FrameLayout {

    public MapView(Context context) {
        super(context);
    }
}
