/*
 * Wraps a vendor-neutral map view in a FrameLayout and connects it to the rider app: lifecycle
 * forwarding, setup once the map loads, marker and map-click routing, gesture tracking, location
 * following and memory trimming. The constructor builds the inner view unless a downgrade switch
 * is on. In that case the inner view stays null and the lifecycle methods skip all map work.
 * onCreate registers a memory callback and a location listener, and onDestroy removes both.
 * Gesture and touch listeners set shared flags that decide whether location updates still move the
 * map.
 */
package com.didi.rider.flutter.view;

import android.annotation.SuppressLint;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.common.map.Map;
import com.didi.common.map.MapVendor;
import com.didi.common.map.MapView;
import com.didi.common.map.listener.OnMapClickListener;
import com.didi.common.map.listener.OnMarkerClickListener;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.Marker;
import com.didi.foundation.sdk.application.FoundationApplicationListener;
import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.rider.app.application.MemoryCallBack;
import com.didi.rider.app.downgrade.DowngradeToggleHelper;
import com.didi.rider.app.downgrade.test.DowngradeTestCases;
import com.didi.rider.app.sdk.apollo.ApolloConfig;
import com.didi.rider.business.map.MapGestureAdapter;
import com.didi.rider.business.map.communication.MapAbReporter;
import com.didi.rider.business.statistics.LaunchTimeHelper;
import com.didi.rider.business.statistics.MapCoreTraceUtil;
import com.didi.rider.flutter.map.manager.MapHelper;
import com.didi.rider.flutter.map.manager.MapManager;
import com.didi.rider.flutter.utils.MapTagUtils;
import com.didi.rider.service.location.BaseLocationListener;
import com.didi.rider.service.location.RiderLocationService;
import com.didi.rider.util.DensityUtil;
import com.didi.rider.util.FileUtil;
import com.didi.sdk.logging.Logger;
import com.didichuxing.apollo.sdk.ApolloExperiment;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.rider.rlab_im_map_plugin.map.MapStyleManager;

import java.util.ArrayList;

public class RiderMapView extends FrameLayout {

    private final Logger logger = LoggerFactory.getLogger("RiderMapView");

    /**
     * Null when the map is downgraded. Methods that touch it check for that first.
     */
    private MapView mapView;
    /**
     * Stays null until the async load finishes in onMapLoaded.
     */
    private Map map;
    /**
     * Copy of the vendor watermark made by setMapLogoPosition. Being non-null also marks that the
     * copy already exists.
     */
    private ImageView logoView;
    private MemoryCallBack memoryCallBack;
    private MapMemoryOptAbility memoryOptAbility;

    /**
     * Sets the userScrolling and userMoved flags below and reports drag and zoom events.
     */
    private DefaultMapGestureListener gestureListener = new DefaultMapGestureListener();

    // PerspectiveMap监听器
    private PerspectiveLocationListener locationListener = new PerspectiveLocationListener();

    /**
     * Makes onCreate run its body only once per create and destroy cycle. onDestroy clears it.
     */
    private boolean created;
    /**
     * Set by a scroll gesture and cleared when the map becomes stable.
     */
    private boolean userScrolling;
    /**
     * Set on any finger-up on the map and cleared only through setMapMoved. While it is set,
     * location updates no longer move the map.
     */
    private boolean userMoved;

    private final OnMarkerClickListener markerClickListener = marker -> onMarkerClicked(marker);

    /**
     * Any tap on the map removes every marker whose tag is a current annotation or route tag,
     * annotation tags first.
     */
    private final OnMapClickListener mapClickListener = new OnMapClickListener() {
        @Override
        public void onMapClick(LatLng latLng) {
            ArrayList<String> annotationTags =
                    MapHelper.getInstance().getAnnotationTags();
            ArrayList<String> routeTags =
                    MapHelper.getInstance().getRouteTags();
            ArrayList<String> tags = new ArrayList<>();
            tags.addAll(annotationTags);
            tags.addAll(routeTags);
            MapManager.getInstance().removeMarkers(tags);
        }
    };

    public RiderMapView(@NonNull Context context) {
        this(context, null);
    }

    public RiderMapView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RiderMapView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // All three constructors end here, so the inner map view exists, or has been skipped,
        // before a caller can reach onCreate.
        initMapView(context);
    }

    public Map getMap() {
        return map;
    }

    public MapView getMapView() {
        return mapView;
    }

    public interface OnMapReadyCallBack {
        void onMapReady();
    }

    /**
     * Does nothing when the map is downgraded. The preloader calls it before onCreate.
     */
    public void useGoogleVendor() {
        if (null != mapView) {
            //  设置添加google地图的vendor
            mapView.setMapVendor(MapVendor.GOOGLE);
        }
    }

    @SuppressLint("MethodLength")
    public void loadMapAsync(final OnMapReadyCallBack moreOnReadyCallBack) {

        // With a downgraded map, the callback is never called.
        if (mapView == null) {
            return;
        }

        final long t1 = System.currentTimeMillis();
        // The style is read and handed to the style manager before the async load starts. The same
        // string is applied to the map once it arrives.
        final String mapViewStyle = getMapStyle();

        MapStyleManager.getInstance().setMapStyle(mapViewStyle);
        // onMapLoaded receives the start time t1 so it can log how long loading took.
        mapView.getMapAsync(map -> onMapLoaded(mapViewStyle, moreOnReadyCallBack, t1, map));

    }

    private void onMapLoaded(String mapViewStyle, OnMapReadyCallBack moreOnReadyCallBack,
                             long t1, Map map) {
        LaunchTimeHelper.getInstance().trackAppRunDuration();

        MapAbReporter.report(2);

        // The field must be set before setMapLogoPosition, which reads map to hide the vendor
        // logo.
        this.map = map;
        // These listeners are removed again in onDestroy.
        this.map.addOnMarkerClickListener(markerClickListener);
        this.map.addOnMapClickListener(mapClickListener);
        this.map.addOnMapGestureListener(gestureListener);
        map.setTrafficEnabled(false);
        map.setBuildingsEnabled(false);
        // hide unnecessary ui
        map.getUiSettings().setZoomControlsEnabled(false);
        map.getUiSettings().setAllGesturesEnabled(true);
        map.getUiSettings().setCompassEnabled(false);
        map.getUiSettings().setMyLocationButtonEnabled(false);
        map.getUiSettings().setMapToolbarEnabled(false);

        setMapLogoPosition();

        applyMapSettings();

        // A null or empty style, which getMapStyle returns when styling is off, leaves the
        // vendor's default look.
        if (!TextUtils.isEmpty(mapViewStyle)) {
            map.setMapStyle(mapViewStyle);
        }

        logger.debug("map init complete");
        // The caller's callback runs after all setup, so it sees a fully configured map. The
        // logged cost includes the time the callback takes.
        if (null != moreOnReadyCallBack) {
            moreOnReadyCallBack.onMapReady();
        }
        long t2 = System.currentTimeMillis();

        logger.info("map getMapAsync cost:" + (t2 - t1));
    }

    public void onCreate() {
        // A second onCreate before onDestroy is ignored. created is set even when the map is
        // downgraded.
        if (!created) {
            logger.debug("onCreate");
            if (mapView != null) {
                mapView.onCreate((Bundle) null);

                // The memory callback is registered on the application, so it fires whether or not
                // this view is on screen, until onDestroy unregisters it.
                memoryOptAbility = new MapMemoryOptAbility(mapView, true);
                FoundationApplicationListener.getApplication().registerComponentCallbacks(memoryOptAbility);
                //添加locationListener
                RiderLocationService.getInstance().addListener2(locationListener);
            }
            created = true;
        }
    }

    public void onStart() {
        logger.debug("onStart");
        if (mapView != null) {
            mapView.onStart();
        }
    }

    public void onResume() {
        logger.debug("onResume");
        if (mapView != null) {
            mapView.onResume();
        }
    }

    public void onPause() {
        logger.debug("onPause");
        if (mapView != null) {
            mapView.onPause();
        }
    }

    public void onStop() {
        logger.debug("onStop");
        if (mapView != null) {
            mapView.onStop();
            DowngradeTestCases.throwMapException();
        }
    }

    public void onDestroy() {
        logger.debug("onDestroy");
        if (null != mapView) {
            // Releases the memory helper set up in initMapView, then detaches the listeners from
            // the map if it finished loading.
            if (memoryCallBack != null) {
                memoryCallBack.release(getContext());
                memoryCallBack = null;
            }
            if (null != map) {
                map.removeOnMarkerClickListener(markerClickListener);
                map.removeOnMapClickListener(mapClickListener);
                map.removeOnMapGestureListener(gestureListener);
            }

            mapView.removeTouchEventListener(touchListener);
            mapView.onDestroy();

            if (memoryOptAbility != null) {
                FoundationApplicationListener.getApplication().unregisterComponentCallbacks(memoryOptAbility);
            }

            //移除locationListener
            RiderLocationService.getInstance().removeListener2(locationListener);
        }

        // Cleared even when the map is downgraded, so onCreate can run its body again.
        created = false;
    }

    private void initMapView(Context context) {
        logger.debug("init mapView");
        // When downgraded, no inner view is created or added, and mapView stays null for the life
        // of this view.
        boolean isTestModel = DowngradeToggleHelper.isMapDowngraded();
        logger.info("map downgrade toggle is " + isTestModel);
        if (isTestModel) {
            logger.info("map downgrade true , no add mapView to parent");
            return;
        }
        mapView = new MapView(context);
        memoryCallBack = new MemoryCallBack();
        memoryCallBack.initialize(context, mapView);
        addView(mapView);
        mapView.addTouchEventListener(touchListener);
    }

    /**
     * Forwards the click to the marker's tag when the tag is itself a click listener, and reports
     * the click as handled. A null or other tag returns false. The tag's own return value is
     * ignored.
     */
    private static boolean onMarkerClicked(Marker marker) {
        Object tag = marker.getTag();
        if (tag == null) {
            return false;
        }
        if (tag instanceof OnMarkerClickListener) {
            ((OnMarkerClickListener) tag).onMarkerClick(marker);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Tracks one gesture from finger-down to finger-up to tell drags apart from zooms for tracing.
     */
    private class DefaultMapGestureListener extends MapGestureAdapter {
        private boolean mScrolled;
        private int mStartZoomLevel;

        @Override
        public boolean onDown(float v, float v1) {
            // Records the zoom level at finger-down as the baseline for the comparison in onUp.
            mStartZoomLevel = MapManager.getInstance().getZoomLevel();
            return super.onDown(v, v1);
        }

        @Override
        public boolean onScroll(float x, float y) {

            userScrolling = true;

            mScrolled = true;
            return super.onScroll(x, y);
        }

        @Override
        public boolean onDoubleTap(float v, float v1) {
            MapTagUtils.onMapGesture();
            return super.onDoubleTap(v, v1);
        }

        @Override
        public boolean onUp(float x, float y) {
            // Any finger-up counts as the user moving the map, which stops location following.
            userMoved = true;
            int zoomLevel = MapManager.getInstance().getZoomLevel();
            RiderMapView.this.logger.info("onUp map zoom level ： " + zoomLevel);

            // A scroll during the gesture is traced as a drag. Otherwise a zoom change is traced
            // with direction 0 for zoom out and 1 for zoom in: starting at 15, ending at 13 gives
            // 0 and ending at 16 gives 1, while an unchanged level traces nothing.
            if (mScrolled) {
                MapCoreTraceUtil.traceMapDrag(zoomLevel);
            } else {
                if (mStartZoomLevel != zoomLevel) {
                    MapCoreTraceUtil.traceMapZoom(zoomLevel, zoomLevel <= mStartZoomLevel ? 0 : 1);
                }
            }

            mScrolled = false;
            // Resets the per-gesture state so the next gesture starts from the current zoom.
            mStartZoomLevel = zoomLevel;
            return super.onUp(x, y);
        }

        @Override
        public void onMapStable() {
            // Only userScrolling is cleared here. userMoved stays set.
            userScrolling = false;
        }
    }

    /**
     * 地图的touch监听器，手指移动超过touchSlop时视为地图手势
     */
    private final MapView.TouchEventListener touchListener = new MapView.TouchEventListener() {
        // Zero means the slop has not been read yet. It is read from the view's configuration on
        // the first event.
        private int touchSlop = 0;
        //按下时候的X坐标位置
        private float currentX = 0.0F;
        private float currentY = 0.0F;

        @Override
        public void onTouchEvent(MotionEvent motionEvent) {
            if (touchSlop == 0) {
                ViewConfiguration conf = ViewConfiguration.get(RiderMapView.this.getContext());
                touchSlop = conf.getScaledTouchSlop();
            }
            // getAction keeps the pointer-index bits, so down and up events from a second finger
            // fall to default and are ignored.
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    currentX = motionEvent.getX();
                    currentY = motionEvent.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
                case MotionEvent.ACTION_UP:
                    //按下动作已经结束后的x位置
                    float x1 = motionEvent.getX();
                    float y1 = motionEvent.getY();
                    float x = x1 - currentX;
                    float y = y1 - currentY;
                    //计算手指滑动距离
                    if (Math.abs(x) > touchSlop || Math.abs(y) > touchSlop) {
                        MapTagUtils.onMapGesture();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    // Perspective 地图的监听器
    private class PerspectiveLocationListener extends BaseLocationListener {
        @Override
        public void onLocationChanged(DIDILocation didiLocation) {
            super.onLocationChanged(didiLocation);
            // The map follows the location only when no user scroll or move is pending and the map
            // manager is not scrolling.
            if (didiLocation != null
                    && !userScrolling && !userMoved
                    && !MapManager.getInstance().isScrolling()) {
                MapHelper.getInstance().onLocationChanged(didiLocation);
            }
        }
    }

    /**
     * Returns null when the config is missing or map_type is not 1. Otherwise returns the remote
     * style string, or the bundled asset file when that string is empty.
     */
    public String getMapStyle() {
        ApolloExperiment config = ApolloConfig.getMapStyleConfig();
        if (config == null) {
            return null;
        }
        int mapType = (int) config.getParam("map_type", 0);
        logger.debug("getMapStyle mapStyle: " + mapType);
        boolean openMapStyle = mapType == 1;
        if (!openMapStyle) {
            return null;
        }

        String mapViewStyle = config.getStringParam("mapViewStyle", "");
        if (TextUtils.isEmpty(mapViewStyle)) {
            mapViewStyle = FileUtil.readAssetFile(getContext(),
                    "rider_map_style.json");
            logger.info("use app assets map style json file data");
        }
        logger.debug("getMapStyle mapViewStyle: " + mapViewStyle);
        return mapViewStyle;
    }


    private void setMapLogoPosition() {

        // The watermark is found by tag inside the vendor view. If it is absent, has no drawable,
        // or the copy already exists, nothing changes.
        ImageView googleLogoView = mapView.findViewWithTag("GoogleWatermark");
        if (null == googleLogoView || null == googleLogoView.getDrawable() || null != logoView) {
            return;
        }
        try {
            Drawable logoDrawable = googleLogoView.getDrawable();
            logoView = new ImageView(getContext());
            logoView.setImageDrawable(logoDrawable);
            int leftLogo = DensityUtil.dpToPx(getContext(), 14);
            int bottomLogo = DensityUtil.dpToPx(getContext(), 10);
            // The copy has wrapped width and is 14 dp tall. It sits at the bottom, 14 dp from the
            // left edge and 10 dp above the bottom.
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, leftLogo);
            layoutParams.leftMargin = leftLogo;
            layoutParams.bottomMargin = bottomLogo;
            layoutParams.gravity = Gravity.BOTTOM;
            addView(logoView, layoutParams);
            // The vendor logo is hidden only after the copy has been added, so a failure before
            // this line leaves the original visible.
            map.getUiSettings().setLogoVisibility(View.GONE);
        } catch (Exception e) {
            logger.error("setMapLogoPosition", e);
        }
    }

    private void applyMapSettings() {
    }

    public void setMapPadding(int left, int top, int right, int bottom) {

    }

    /**
     * Lets callers clear userMoved so location updates move the map again.
     */
    public void setMapMoved(boolean mapMoved) {
        userMoved = mapMoved;
    }

    /**
     * Overridden with an empty body, so calling removeAllViews on this view keeps the map and logo
     * children attached.
     */
    @Override
    public void removeAllViews() {
    }

    /**
     * Registered with the application by onCreate. Under memory pressure it asks the loaded map to
     * trim its memory.
     */
    public static class MapMemoryOptAbility implements ComponentCallbacks2 {
        private final Logger mLogger = LoggerFactory.getLogger("MemoryOptAbility");
        private final MapView mMapView;

        public MapMemoryOptAbility(MapView mapView, boolean addToZombie) {
            mMapView = mapView;
        }

        @Override
        public void onTrimMemory(int level) {
            mLogger.debug("onTrimMemory:" + level);
            // The map inside the view can still be null before loading finishes;
            // processTrimMemoryLevel checks for that.
            if (mMapView == null) {
                return;
            }
            processTrimMemoryLevel(level);
        }

        @Override
        public void onConfigurationChanged(@NonNull Configuration newConfig) {

        }

        @Override
        public void onLowMemory() {
            mLogger.debug("onLowMemory");
            if (mMapView == null) {
                return;
            }
            processTrimMemoryLevel(MEMORY_LEVEL_DEFAULT);
        }

        private void processTrimMemoryLevel(int level) {

            // The repeat count comes from remote config, not from the level. A value of 3 calls
            // trimMemory three times, 0 or less skips it, and each failure is logged without
            // stopping the loop.
            int optTime = ApolloConfig.getLowMemoryOptTime();

            mLogger.debug("processTrimMemoryLevel optTime: " + optTime);
            Map map = mMapView.getMap();

            if (map != null) {
                for (int i = 0; i < optTime; i++) {
                    try {
                        map.trimMemory();
                    } catch (Exception e) {
                        mLogger.info("processTrimMemoryLevel", e);
                    }
                }
            }
        }


        private static final int MEMORY_LEVEL_DEFAULT = 0;

    }
}
