// Stand-in for the navigation library's el.v (the route colours), which is not in this tree.
// It is also the map host that overlays draw through: its markers and the icons and anchors registered with the renderer.
package com.google.android.libraries.navigation.internal.el;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class v {
    private final Markers markers = new Markers();
    private final Icons icons = new Icons();

    // The markers on the map.
    public final Markers c() {
        return markers;
    }

    // The icons and anchors registered with the renderer.
    public final Icons d() {
        return icons;
    }

    public static final class Markers {
        final Set<n> shown = new LinkedHashSet<>();

        // A marker for a feature whose points are in the given encoding; it shows once added.
        public n b(com.google.android.libraries.navigation.internal.acb.bb feature,
                com.google.android.libraries.navigation.internal.acb.dg encoding) {
            return new n(this, feature);
        }

        // Shows a marker.
        public void b(n marker) {
            shown.add(marker);
        }

        // The markers shown.
        public Set<n> a() {
            return shown;
        }
    }

    public static final class Icons {
        private final List<Object> registered = new ArrayList<>();

        // Registers an icon; its id is its place in the registry.
        public ar a(Bitmap bitmap) {
            registered.add(bitmap);
            final int id = registered.size() - 1;
            return new ar() {
                @Override
                public void a(Runnable onLoaded) {
                    onLoaded.run();
                }

                @Override
                public int a() {
                    return id;
                }
            };
        }

        // Registers an offset anchor; its id is its place in the registry.
        public s a(com.google.android.libraries.navigation.internal.acb.bt anchor) {
            registered.add(anchor);
            return new s(registered.size() - 1);
        }
    }
}
