/*
 * Turns MarkerOptions into a GL marker, hands it to the GL context and returns a MapMarker that
 * routes its calls back here with its id. Setters and getters look the GL marker up by id; when it
 * is missing they do nothing or return a default. Animations, their listeners, click listeners and
 * info-window state live in side maps keyed by the same id. removeMarker clears all of them
 * together with the stored pair.
 */
package com.didi.hawaii.mapsdkv2.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.didi.hawaii.mapsdkv2.adapter.animation.AnimationAdapter;
import com.didi.hawaii.mapsdkv2.core.GLContext;
import com.didi.hawaii.mapsdkv2.core.GLOverlayView;
import com.didi.hawaii.mapsdkv2.core.Texture;
import com.didi.hawaii.mapsdkv2.core.overlay.GLMarkerInfo;
import com.didi.map.alpha.maps.internal.MarkerControl;
import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.model.BitmapHolder;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.MapMarker;
import com.didi.map.outer.model.MarkerOptions;
import com.didi.map.outer.model.animation.Animation;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * OverlayAdapter used to put markers on the GL map: each marker is a GL marker kept under its id,
 * and the marker's calls come back here through its control. An animation runs on the GL marker.
 */
public final class MarkerAdapter extends OverlayAdapter implements MarkerControl {

    /**
     * Set by setAnimation and read again on each startAnimation; a later setAnimation replaces the
     * earlier one.
     */
    private final Map<String, Animation> animations = new HashMap<>();
    /**
     * Attached only when startAnimation runs, so a listener set during a run does not reach the
     * animator already running.
     */
    private final Map<String, Animation.AnimationListener> animationListeners = new HashMap<>();
    /**
     * Only stored and handed back; nothing in this class calls these listeners.
     */
    private final Map<String, DidiMap.OnMarkerClickListener> clickListeners = new HashMap<>();
    /**
     * The only record of an open info window; nothing is drawn for it here.
     */
    private final Set<String> shownInfoWindows = new HashSet<>();

    public MarkerAdapter(@NonNull GLContext context, @NonNull Map<String, Pair<?, GLOverlayView>> idStorage) {
        super(context, idStorage);
    }

    public MapMarker addMarker(MarkerOptions options) {
        GLMarkerInfo.Option option = new GLMarkerInfo.Option();
        option.setAlpha(options.getAlpha());
        option.setVisible(options.isVisible());
        // The cast drops the fraction toward zero: 2.7 becomes 2 and -1.5 becomes -1.
        option.setZIndex((int) options.getZIndex());
        option.setClickable(options.isClickable());
        if (options.getPosition() != null) {
            // Longitude goes first; a null position leaves the option's position unset.
            option.setPosition(options.getPosition().longitude, options.getPosition().latitude);
        }
        option.setAnchor(options.getAnchorU(), options.getAnchorV());
        option.setAngle(options.getRotateAngle());
        // Without a scale the option keeps its own default.
        if (options.getScale() != null) {
            option.setScale(options.getScale().x, options.getScale().y);
        }
        option.setTexture(toTexture(options.getIcon()));
        // Building the GL marker yields the id that keys both the MapMarker and the store entry.
        GLMarkerInfo glMarker = new GLMarkerInfo(glContext, option);
        MapMarker marker = new MapMarker(options, this, glMarker.getId());
        putOverlay(glMarker.getId(), marker, glMarker);
        return marker;
    }

    private Texture toTexture(BitmapHolder icon) {
        // A missing icon, or one that yields no bitmap, gives a null texture. The bitmap is loaded
        // with the host's Context taken in the base class.
        Bitmap bitmap = icon == null ? null : icon.getBitmap(context);
        return bitmap == null ? null : Texture.fromBitmap(glContext.getHost().getTextureOwner(), bitmap);
    }

    private GLMarkerInfo getGLMarker(String id) {
        Pair<?, GLOverlayView> pair = getOverlayPair(id);
        // The store is shared by all adapters, so an id that belongs to a circle or polygon gives
        // null here rather than a cast failure.
        return pair != null && pair.second instanceof GLMarkerInfo ? (GLMarkerInfo) pair.second : null;
    }

    @Override
    public void onSetTouchableContent(MapMarker marker) {
    }

    @Override
    public void removeMarker(String id) {
        // Clearing the side maps as well means a reused id starts with no stale animation,
        // listener or info-window flag.
        remove(id);
        animations.remove(id);
        animationListeners.remove(id);
        clickListeners.remove(id);
        shownInfoWindows.remove(id);
    }

    @Override
    public void setPosition(String id, LatLng position) {
        GLMarkerInfo marker = getGLMarker(id);
        // A null position is ignored, leaving the marker where it was.
        if (marker != null && position != null) {
            marker.setPosition(position);
        }
    }

    @Override
    public LatLng getPosition(String id) {
        GLMarkerInfo marker = getGLMarker(id);
        return marker == null ? null : marker.getPosition();
    }

    @Override
    public boolean showInfoWindow(String id) {
        // True only the first time for a live marker: a second call finds the id already in the
        // set and returns false. An unknown id also returns false.
        return getGLMarker(id) != null && shownInfoWindows.add(id);
    }

    @Override
    public boolean hideInfoWindow(String id) {
        // False when the window was not marked shown.
        return shownInfoWindows.remove(id);
    }

    @Override
    public boolean isInfoWindowShown(String id) {
        return shownInfoWindows.contains(id);
    }

    @Override
    public void setAnchor(String id, float u, float v) {
        GLMarkerInfo marker = getGLMarker(id);
        if (marker != null) {
            marker.setAnchor(u, v);
        }
    }

    @Override
    public void setVisible(String id, boolean visible) {
        GLMarkerInfo marker = getGLMarker(id);
        if (marker != null) {
            marker.setVisible(visible);
        }
    }

    @Override
    public void setIcon(String id, BitmapHolder icon) {
        GLMarkerInfo marker = getGLMarker(id);
        if (marker != null) {
            marker.setTexture(toTexture(icon));
        }
    }

    @Override
    public void setMarkerRotateAngle(String id, float angle) {
        GLMarkerInfo marker = getGLMarker(id);
        if (marker != null) {
            marker.setAngle(angle);
        }
    }

    @Override
    public float getRotateAngle(String id) {
        GLMarkerInfo marker = getGLMarker(id);
        // A missing marker reads as angle 0.
        return marker == null ? 0 : marker.getAngle();
    }

    @Override
    public void setAnimation(String id, Animation animation) {
        // Stored even when no marker has that id; a null animation makes startAnimation return
        // false.
        animations.put(id, animation);
    }

    @Override
    public void setAnimationListener(String id, Animation.AnimationListener listener) {
        animationListeners.put(id, listener);
    }

    /**
     * Runs the marker's animation on its GL marker, whose alpha, angle, scale and position the
     * animator sets; false when the marker or its animation is missing.
     */
    @Override
    public boolean startAnimation(String id) {
        GLMarkerInfo marker = getGLMarker(id);
        Animation animation = animations.get(id);
        // A new Animator is built on each start, so the same Animation can be started again.
        Animator animator = animation == null ? null : AnimationAdapter.toAnimator(animation);
        if (marker == null || animator == null) {
            return false;
        }
        animator.setTarget(marker);
        // Read at start time; only start and end are forwarded to it, not repeat events.
        final Animation.AnimationListener listener = animationListeners.get(id);
        if (listener != null) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    listener.onAnimationStart();
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    listener.onAnimationEnd();
                }
            });
        }
        animator.start();
        return true;
    }

    @Override
    public void setScale(String id, PointF scale) {
        GLMarkerInfo marker = getGLMarker(id);
        // A null scale is ignored.
        if (marker != null && scale != null) {
            marker.setScale(scale);
        }
    }

    @Override
    public void setAlpha(String id, float alpha) {
        GLMarkerInfo marker = getGLMarker(id);
        if (marker != null) {
            marker.setAlpha(alpha);
        }
    }

    @Override
    public void setClickable(String id, boolean clickable) {
        GLMarkerInfo marker = getGLMarker(id);
        if (marker != null) {
            marker.setClickable(clickable);
        }
    }

    @Override
    public boolean isClickable(String id) {
        GLMarkerInfo marker = getGLMarker(id);
        // A missing marker reads as not clickable.
        return marker != null && marker.isClickable();
    }

    @Override
    public void setZIndex(String id, float zIndex) {
        GLMarkerInfo marker = getGLMarker(id);
        if (marker != null) {
            // Same truncation as in addMarker: 3.9 becomes 3.
            marker.setZIndex((int) zIndex);
        }
    }

    @Override
    public void setOnClickListener(String id, DidiMap.OnMarkerClickListener listener) {
        // Stored even for an unknown id; a null listener is stored as null.
        clickListeners.put(id, listener);
    }

    @Override
    public DidiMap.OnMarkerClickListener getOnClickListener(String id) {
        return clickListeners.get(id);
    }

    /** The engine hides markers that collide and would tell of it; the engine here hides none. */
    @Override
    public void setOnVisibleChangeListener(String id, DidiMap.OnMarkerVisibleChangeListener listener) {
    }

    /** The engine measures what it draws; the engine here draws nothing, so a marker has no extent. */
    @Override
    public Rect getScreenRect(String id) {
        return null;
    }

    @Override
    public Rect getBound(String id) {
        return new Rect();
    }

    @Override
    public RectF getPixel20Bound(String id, float zoom) {
        // Null, not an empty box, unlike getBound.
        return null;
    }
}
