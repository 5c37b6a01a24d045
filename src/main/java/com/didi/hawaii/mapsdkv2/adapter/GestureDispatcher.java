/*
 * Fans gesture callbacks out to two lists of registered listeners. Extended listeners receive
 * every callback. Plain map listeners receive only double tap, single tap, fling, scroll, long
 * press, down, up and map stable. Each list is created on its first add, so removal and dispatch
 * check for null first. Each dispatch notifies extended listeners before map listeners, in
 * registration order, ignores what they return and returns false itself. A listener must not add
 * or remove listeners from within a callback, because the ArrayList iterator in progress would
 * throw ConcurrentModificationException.
 */
package com.didi.hawaii.mapsdkv2.adapter;

import android.graphics.PointF;

import com.didi.map.outer.model.ExtendedGestureListener;
import com.didi.map.outer.model.GestureListener;

import java.util.ArrayList;

/**
 * Gesture responder
 */
public class GestureDispatcher implements ExtendedGestureListener {

    /**
     * Stays null until the first addListener call. Duplicates are kept, so a listener added twice
     * is called twice per event.
     */
    private ArrayList<ExtendedGestureListener> listeners = null;
    /**
     * Same lazy creation and duplicate rules as the extended list, but these listeners receive
     * only the callbacks their interface shares.
     */
    private ArrayList<GestureListener> mapListeners = null;

    public void addListener(final ExtendedGestureListener listener) {
        if (null == listeners) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }

    /**
     * ArrayList.remove(Object) drops only the first equal entry, so a listener added twice needs
     * two removals to stop receiving events.
     */
    public void removeListener(final ExtendedGestureListener listener) {
        // Removing before anything was added is a no-op rather than creating an empty list.
        if (null == listeners) {
            return;
        }
        listeners.remove(listener);
    }

    public void addMapListener(final GestureListener listener) {
        if (null == mapListeners) {
            mapListeners = new ArrayList<>();
        }
        mapListeners.add(listener);
    }

    public void removeMapListener(final GestureListener listener) {
        if (null == mapListeners) {
            return;
        }
        mapListeners.remove(listener);
    }

    /**
     * A double tap at (120, 300) reaches every extended listener as onDoubleTap(120, 300), then
     * every map listener with the same coordinates, unchanged.
     */
    @Override
    public boolean onDoubleTap(final float x, final float y) {
        if (null != listeners) {
            for (final ExtendedGestureListener listener : listeners) {
                listener.onDoubleTap(x, y);
            }
        }
        if (null != mapListeners) {
            for (final GestureListener listener : mapListeners) {
                listener.onDoubleTap(x, y);
            }
        }
        // Listener results are discarded, so no listener can mark the event as consumed through
        // this dispatcher.
        return false;
    }

    @Override
    public boolean onSingleTap(final float x, final float y) {
        if (null != listeners) {
            for (final ExtendedGestureListener listener : listeners) {
                listener.onSingleTap(x, y);
            }
        }
        if (null != mapListeners) {
            for (final GestureListener listener : mapListeners) {
                listener.onSingleTap(x, y);
            }
        }
        return false;
    }

    @Override
    public boolean onFling(final float x, final float y) {
        if (null != listeners) {
            for (final ExtendedGestureListener listener : listeners) {
                listener.onFling(x, y);
            }
        }
        if (null != mapListeners) {
            for (final GestureListener listener : mapListeners) {
                listener.onFling(x, y);
            }
        }
        return false;
    }

    @Override
    public boolean onScroll(final float x, final float y) {
        if (null != listeners) {
            for (final ExtendedGestureListener listener : listeners) {
                listener.onScroll(x, y);
            }
        }
        if (null != mapListeners) {
            for (final GestureListener listener : mapListeners) {
                listener.onScroll(x, y);
            }
        }
        return false;
    }

    @Override
    public boolean onLongPress(final float x, final float y) {
        if (null != listeners) {
            for (final ExtendedGestureListener listener : listeners) {
                listener.onLongPress(x, y);
            }
        }
        if (null != mapListeners) {
            for (final GestureListener listener : mapListeners) {
                listener.onLongPress(x, y);
            }
        }
        return false;
    }

    @Override
    public boolean onDown(final float x, final float y) {
        if (null != listeners) {
            for (final ExtendedGestureListener listener : listeners) {
                listener.onDown(x, y);
            }
        }
        if (null != mapListeners) {
            for (final GestureListener listener : mapListeners) {
                listener.onDown(x, y);
            }
        }
        return false;
    }

    @Override
    public boolean onUp(float x, float y) {
        if (null != listeners) {
            for (ExtendedGestureListener listener : listeners) {
                listener.onUp(x, y);
            }
        }
        if (null != mapListeners) {
            for (GestureListener listener : mapListeners) {
                listener.onUp(x, y);
            }
        }
        return false;
    }

    /**
     * From here through onRotateZoom, only extended listeners are notified; map listeners never
     * see these gestures.
     */
    @Override
    public boolean onPan(float x, float y) {
        if (null != listeners) {
            for (ExtendedGestureListener listener : listeners) {
                listener.onPan(x, y);
            }
        }
        return false;
    }

    @Override
    public boolean onMove(float x, float y) {
        if (null != listeners) {
            for (ExtendedGestureListener listener : listeners) {
                listener.onMove(x, y);
            }
        }
        return false;
    }

    @Override
    public boolean onTwoFingerDrag(float x, float y) {
        if (null != listeners) {
            for (ExtendedGestureListener listener : listeners) {
                listener.onTwoFingerDrag(x, y);
            }
        }
        return false;
    }

    /**
     * Unlike the other single-point callbacks, the two values forwarded here are velocities rather
     * than a position.
     */
    @Override
    public boolean onSlide(float velocityX, float velocityY) {
        if (null != listeners) {
            for (ExtendedGestureListener listener : listeners) {
                listener.onSlide(velocityX, velocityY);
            }
        }
        return false;
    }

    @Override
    public boolean onFlick(float x, float y) {
        if (null != listeners) {
            for (ExtendedGestureListener listener : listeners) {
                listener.onFlick(x, y);
            }
        }
        return false;
    }

    /**
     * Each extended listener is asked, but its answer is ignored, and the dispatcher always
     * reports false.
     */
    @Override
    public boolean isEnabled() {
        if (null != listeners) {
            for (ExtendedGestureListener listener : listeners) {
                listener.isEnabled();
            }
        }
        return false;
    }

    @Override
    public boolean onZoom(float factor) {
        if (null != listeners) {
            for (ExtendedGestureListener listener : listeners) {
                listener.onZoom(factor);
            }
        }
        return false;
    }

    @Override
    public boolean onTilt(float factor) {
        if (null != listeners) {
            for (ExtendedGestureListener listener : listeners) {
                listener.onTilt(factor);
            }
        }
        return false;
    }

    /**
     * As with isEnabled, listener answers are dropped and the result is always false.
     */
    @Override
    public boolean isRotateEnabled() {
        if (null != listeners) {
            for (ExtendedGestureListener listener : listeners) {
                listener.isRotateEnabled();
            }
        }
        return false;
    }

    /**
     * The two points and the factor are passed through as the same objects and values, with no
     * copying or scaling.
     */
    @Override
    public boolean onScale(PointF p1, PointF p2, float factor) {
        if (null != listeners) {
            for (ExtendedGestureListener listener : listeners) {
                listener.onScale(p1, p2, factor);
            }
        }
        return false;
    }

    @Override
    public boolean onRotateZoom(PointF np, PointF op, double a, double r) {
        if (null != listeners) {
            for (ExtendedGestureListener listener : listeners) {
                listener.onRotateZoom(np, op, a, r);
            }
        }
        return false;
    }

    /**
     * Goes to both lists, like the tap and scroll callbacks, but has no result to return.
     */
    @Override
    public void onMapStable() {
        if (null != listeners) {
            for (ExtendedGestureListener listener : listeners) {
                listener.onMapStable();
            }
        }
        if (null != mapListeners) {
            for (GestureListener listener : mapListeners) {
                listener.onMapStable();
            }
        }
    }
}
