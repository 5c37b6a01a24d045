// Stand-in for the navigation library's zoomproto.Zoom (the zoom level limits), which is not in this tree.
package com.google.android.libraries.navigation.internal.zoomproto;

public final class Zoom {
    private Zoom() {
    }

    public static final class Levels {
        private Levels() {
        }

        public enum Limits {
            // The deepest tile level, as the tile level mapping (linestyle.ZoomLevelMapperSource) draws.
            MAX_ZOOM_LEVEL(21);

            public final int value;

            Limits(int value) {
                this.value = value;
            }
        }
    }
}
