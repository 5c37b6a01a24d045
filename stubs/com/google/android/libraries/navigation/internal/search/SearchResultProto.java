// Stand-in for the navigation library's search result message: the legend style fields of routes and results.
package com.google.android.libraries.navigation.internal.search;

public final class SearchResultProto {
    private SearchResultProto() {
    }

    public static final class Route {
        private Route() {
        }

        public static final class LegendInfo {
            public int bitField0;
            public BusinessAgent agent;

            public static final class BusinessAgent {
                public static final BusinessAgent DEFAULT_INSTANCE = new BusinessAgent();

                public int bitField0;
                public int primaryType;
                public int secondaryType;
                public int tertiaryType;
            }
        }
    }

    public static final class Result {
        private Result() {
        }

        public static final class PlainStyle {
            public int bitField0;
            public int primaryType;
            public int secondaryType;
        }
    }
}
