/*
 * Hosts the Flutter view inside an XPanelFrameTouchLayout that is tied to the given map container,
 * and hands that layout to the registered XPanelPlugin so the plugin can reach it. The pause, stop
 * and destroy callbacks defer to the base page and log under a single tag.
 */
package com.didi.rider.flutter.page;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.didi.rider.R;
import com.didi.rider.app.flutter.XPanelPlugin;
import com.didi.rider.flutter.view.XPanelFrameTouchLayout;
import com.didi.rlab.rnacho.RNacho;

import io.flutter.embedding.android.RiderFlutterPage;

public class XPanelFlutterPage extends RiderFlutterPage {

    /**
     * Kept for onInflateFlutterLayout, which passes it to the touch layout.
     */
    private final ViewGroup mapContainer;

    public XPanelFlutterPage(ViewGroup mapContainer) {
        super(mapContainer);
        this.mapContainer = mapContainer;
    }

    @Override
    public void onCreate(@NonNull View pageView) {
        super.onCreate(pageView);
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i("ANR_FIX", "XpannelFlutterPage onPause ");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.i("ANR_FIX", "XpannelFlutterPage onStop ");
    }

    @Override
    public View onInflateFlutterLayout(LayoutInflater inflater, FrameLayout parentView) {
        //创建layout
        View rootView = inflater.inflate(R.layout.rider_flutter_page_view, null);
        // The layout must contain a view with id xpanel of this type; otherwise findViewById gives
        // null and the next line throws.
        XPanelFrameTouchLayout layout = rootView.findViewById(R.id.xpanel);
        layout.setSodaMapView(mapContainer);
        // The getPlugin result is used without a check, so XPanelPlugin must already be registered
        // with RNacho when this page inflates.
        RNacho.getInstance().getPlugin(XPanelPlugin.class).setFrameTouchLayout(layout);
        // The Flutter view is built from the parent's context and becomes a child of the touch
        // layout, so its touches pass through that layout first.
        layout.addView(createFlutterView(parentView.getContext()));
        layout.setAlpha(0.995f);
        // The caller receives the whole inflated root, not just the touch layout.
        return rootView;
    }

    @Override
    public void onDestroy() {
        Log.i("ANR_FIX", "XpannelFlutterPage onDestroy start");
        super.onDestroy();
        Log.i("ANR_FIX", "XpannelFlutterPage onDestroy end");
    }
}
