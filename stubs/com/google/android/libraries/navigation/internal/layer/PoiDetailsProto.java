// Stand-in for the navigation library's place details message: the kinds of feature that it details.
package com.google.android.libraries.navigation.internal.layer;

public final class PoiDetailsProto {
    private PoiDetailsProto() {
    }

    public static final class Details {
        private Details() {
        }

        public enum FeatureCase {
            PERSONAL_PLACE_METADATA,
            IS_DESTINATION_REFINEMENT,
            PLACEMARK_METADATA,
            IS_TRANSIT_VEHICLE,
            IS_BLUE_DOT_CALLOUT,
            IS_VISUAL_EXPLORE_CLUSTER,
            IS_BIKESHARING_VEHICLE,
            FRIEND_LABEL_METADATA,
            IS_RECENTLY_VIEWED
        }
    }
}
