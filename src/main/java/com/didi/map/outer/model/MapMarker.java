/*
 * Represents one map marker as a Java handle that keeps a cached MarkerOptions and forwards each
 * change, keyed by markerId, to a MarkerControl. Setters usually push the value to the control
 * first and then mirror it into the options, and do nothing when either is null. Getters read
 * either the cache or the control, depending on the property. Removal and visibility changes run
 * on the main thread: directly when already on it, otherwise posted through a shared main-looper
 * Handler. Info-window state is tracked locally so the visibility listener fires only on real
 * transitions.
 */
package com.didi.map.outer.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.didi.map.alpha.maps.internal.LableMarkerManager;
import com.didi.map.alpha.maps.internal.MarkerControl;
import com.didi.map.common.utils.ThreadUtils;
import com.didi.map.outer.map.DMarker;
import com.didi.map.outer.map.DiMapInterface;
import com.didi.map.outer.map.DidiMap;
import com.didi.map.outer.model.animation.Animation;

/**
 * Marker标记点对象
 */

public final class MapMarker extends DMarker implements Boundable {

  /**
   * Shared by every MapMarker and bound to the main looper when the class loads, so tasks posted
   * to it from any thread run on the main thread.
   */
  private static Handler mainHandler = new Handler(Looper.getMainLooper());
  private boolean draggable = false;
  private int pendingIndex = -1;
  private boolean locked = false;

  /**
   * markerOptions 标记点信息
   */
  private MarkerOptions markerOptions = null;
  /**
   * 标记点ID
   */
  private String markerId = "";
  private boolean bitmapDrawn = false;

  /**
   * markerControl 标记点的管理类
   */
  private MarkerControl control = null;

  /**
   * 信息窗口是否已显示
   */
  private boolean infoWindowShown = false;

  /**
   * 标记点的顺序
   */
  private int order = 0;

  /**
   * 是否可点
   */
  private boolean clickable = false;

  private String title = "";

  /**
   * 信息窗口类型
   */
  private int infoWindowType = 1;

  @Override
  public String getTouchableContent() {
    return touchableContent;
  }

  /**
   * 设置可触摸内容，非空时通知管理类。
   *
   * @param content
   */
  @Override
  public void setTouchableContent(String content) {
    this.touchableContent = content;
    // A null or empty string is stored but not reported to the control; only non-empty content
    // triggers onSetTouchableContent.
    if (!TextUtils.isEmpty(touchableContent)) {
      control.onSetTouchableContent(this);
    }
  }

  private String touchableContent = "";

  private DidiMap.OnInfoWindowClickListener infoWindowClickListener = null;
  private DidiMap.OnInfoWindowVisibleChangeListener infoWindowVisibleListener = null;
  private DidiMap.OnMarkerDragListener markerDragListener = null;
  private DidiMap.MultiPositionInfoWindowAdapter multiInfoWindowAdapter = null;

  /**
   * Bridges the DiMapInterface getters to the DidiMap-typed fields and accessors below.
   */
  @Override
  public DiMapInterface.IWindowAdapter getInfoWindowAdapter() {
    return getMultiInfoWindowAdapter();
  }

  @Override
  public DiMapInterface.IOnInfoWindowClickListener getOnInfoWindowClickListener() {
    return getInfoWindowClickListener();
  }

  @Override
  public BaseMarkerOption getOptions() {
    return getMarkerOptions();
  }

  /**
   * The cast needs a DidiMap.MultiPositionInfoWindowAdapter; any other IWindowAdapter throws
   * ClassCastException here. The two listener setters below cast the same way.
   */
  @Override
  public void setInfoWindowAdapter(DiMapInterface.IWindowAdapter adapter) {
    setMultiInfoWindowAdapter((DidiMap.MultiPositionInfoWindowAdapter) adapter);
  }

  @Override
  public void setOnClickListener(DiMapInterface.IOnMarkerClickListener listener) {
    setMarkerClickListener((DidiMap.OnMarkerClickListener) listener);
  }

  @Override
  public void setOnInfoWindowClickListener(DiMapInterface.IOnInfoWindowClickListener listener) {
    setInfoWindowClickListener((DidiMap.OnInfoWindowClickListener) listener);
  }

  /**
   * Copies clickable, order and infoWindowType from the options once. Later changes to the options
   * don't update these fields, so getInfoWindowType keeps the constructor's value.
   */
  public MapMarker(MarkerOptions ops, MarkerControl control, String markerId) {
    super(ops, control, markerId);
    this.markerId = markerId;
    this.markerOptions = ops;
    this.control = control;
    this.clickable = ops.isClickable();
    this.order = ops.getOrder();
    this.infoWindowType = ops.getInfoWindowType();
  }

  @Override
  public void remove() {
    // Removes the marker from the control and then from LableMarkerManager. The control check runs
    // when the task executes, not when it is posted.
    Runnable task = new Runnable() {
      @Override
      public void run() {
        if (control == null) {
          return;
        }
        control.removeMarker(markerId);
        LableMarkerManager.removeOtherMarker(MapMarker.this);
      }
    };
    // On the main thread removal happens synchronously; from any other thread it is queued and
    // happens after remove returns.
    if (ThreadUtils.isMainThread()) {
      task.run();
    } else {
      mainHandler.post(task);
    }

  }

  @Override
  public String getId() {
    return this.markerId;
  }

  @Override
  public void setPosition(LatLng point) {
    // If any of control, point and options is null the call does nothing, so the control and the
    // cached position stay in step.
    if (control == null || point == null || markerOptions == null) {
      return;
    }
    control.setPosition(markerId, point);
    markerOptions.position(point);
  }

  /**
   * set whether open infoWindow
   *
   * @param open
   */
  @Override
  public void setInfoWindowEnable(boolean open) {
    if (control == null || markerOptions == null) {
      return;
    }
    markerOptions.infoWindowEnable(open);
  }

  /**
   * return whether open infoWindow
   *
   * @return
   */
  @Override
  public boolean isInfoWindowEnable() {
    return markerOptions == null ? false : markerOptions.isInfoWindowEnable();
  }

  @Override
  public void setPositionNotUpdate(LatLng point) {
    // Unlike setPosition, a null point is not filtered out and is passed to both the control and
    // the options.
    if (control == null || markerOptions == null) {
      return;
    }
    control.setPosition(markerId, point);
    markerOptions.position(point);
  }

  @Override
  public LatLng getPosition() {
    // The control's position wins; the cached options position is used only when the control
    // returns null.
    LatLng point = control.getPosition(markerId);
    if (point == null && markerOptions != null) {
      point = markerOptions.getPosition();
    }
    return point;
  }

  @Override
  public String getTitle() {
    return markerOptions == null ? "" : markerOptions.getTitle();
  }

  @Override
  public String getSnippet() {
    return markerOptions == null ? "" : markerOptions.getSnippet();
  }

  @Override
  public float getAlpha() {
    return markerOptions == null ? 0.0f : markerOptions.getAlpha();
  }

  @Override
  public void showInfoWindow() {
    if (control == null) {
      return;
    }
    // The listener fires only when the control reports success and the local flag was false, so
    // two show calls in a row notify once.
    if (control.showInfoWindow(markerId)) {
      if (!infoWindowShown) {
        infoWindowShown = true;
        if (infoWindowVisibleListener != null) {
          infoWindowVisibleListener.onInfoWindowVisibleChange(true);
        }
      }
    }
  }

  @Override
  public void hideInfoWindow() {
    if (control == null) {
      return;
    }
    // Mirrors showInfoWindow: it notifies with false only on a successful hide while the flag is
    // true.
    if (control.hideInfoWindow(markerId)) {
      if (infoWindowShown) {
        infoWindowShown = false;
        if (infoWindowVisibleListener != null) {
          infoWindowVisibleListener.onInfoWindowVisibleChange(false);
        }
      }
    }
  }

  @Override
  public boolean isInfoWindowShown() {
    if (control == null) {
      return false;
    }
    // Asks the control directly instead of reading the local infoWindowShown flag that drives
    // listener notifications.
    return control.isInfoWindowShown(markerId);
  }

  public void setAnchorUV(float x, float y) {
    if (control == null || markerOptions == null) {
      return;
    }
    // Passes x and y unchanged to the control, then caches them in the options.
    control.setAnchor(markerId, x, y);
    markerOptions.anchor(x, y);
  }

  @Override
  public void setVisible(final boolean visible) {
    // 同时更新native层的渲染状态和java层缓存的状态
    Runnable runnable = new Runnable() {
      @Override
      public void run() {
        if (control == null || markerOptions == null) {
          return;
        }
        control.setVisible(markerId, visible);
        markerOptions.visible(visible);
      }
    };
    // Runs inline when the current thread's looper is the main looper. Otherwise the task is
    // posted, so isVisible can report the old value until it runs.
    if (Looper.myLooper() == mainHandler.getLooper()) {
      runnable.run();
    } else {
      mainHandler.post(runnable);
    }
  }


  public void setIconDescriptor(BitmapHolder icon) {
    if (control == null || markerOptions == null) {
      return;
    }
    control.setIcon(markerId, icon);
    markerOptions.icon(icon);
  }

  public void setRotateAngle(float rotateAngle) {
    if (this.control == null || this.markerOptions == null) {
      return;
    }
    control.setMarkerRotateAngle(markerId, rotateAngle);
    markerOptions.rotateAngle(rotateAngle);
  }

  public float getRotateAngle() {
    if (control == null) {
      return 0.0f;
    }
    // Reads the angle from the control, not from the cached options; returns 0 when there is no
    // control.
    return control.getRotateAngle(markerId);
  }

  @Override
  public boolean isVisible() {
    // True only when both control and options exist and the cached flag is set; the control is not
    // queried.
    return this.control != null &&
            this.markerOptions != null && markerOptions.isVisible();
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof MapMarker)) {
      return false;
    }
    MapMarker mo = (MapMarker) o;
    return this.markerId.equals(mo.markerId);

  }

  public void applyAnimation(Animation animation) {
    if (control == null || animation == null) {
      return;
    }
    control.setAnimation(markerId, animation);
    // The animation listener is registered only while animationListenerSet is false; the animation
    // itself is set on every call.
    if (!animationListenerSet) {
      control.setAnimationListener(markerId, animation.getListener());
    }

  }

  public boolean startAnimation() {
    if (control == null) {
      return false;
    }
    return control.startAnimation(markerId);
  }

  public void setScaleFactor(PointF scaleFactor) {
    if (control == null || markerOptions == null) {
      return;
    }
    control.setScale(markerId, scaleFactor);
    markerOptions.scale(scaleFactor);
  }

  @Override
  public void setAlpha(float alpha) {
    if (control == null || markerOptions == null) {
      return;
    }
    control.setAlpha(markerId, alpha);
    markerOptions.alpha(alpha);
  }

  @Override
  public void setClickable(boolean clickable) {
    if (control == null) {
      return;
    }
    // Only the control is updated. The clickable field copied in the constructor stays unchanged,
    // and isClickable reads the control.
    control.setClickable(markerId, clickable);
  }

  @Override
  public boolean isClickable() {
    if (control == null) {
      return false;
    }
    return control.isClickable(markerId);
  }

  public MarkerOptions getMarkerOptions() {
    return markerOptions;
  }

  @Override
  public void setZIndex(float zIndex) {
    if (control == null || markerOptions == null) {
      return;
    }
    control.setZIndex(markerId, zIndex);
    markerOptions.zIndex(zIndex);

  }

  @Override
  public int getWidth(Context context) {
    if (markerOptions == null) {
      return 0;
    }
    BitmapHolder bitmap = markerOptions.getIcon();
    if (bitmap == null) {
      return 0;
    }
    // Gets the bitmap through the icon's formatter with the given context. A missing options, icon
    // or bitmap each gives 0, and getHeight follows the same steps.
    Bitmap mBitmap = bitmap.getFormater().getBitmap(context);
    if (mBitmap != null) {
      return mBitmap.getWidth();
    } else {
      return 0;
    }
  }

  @Override
  public int getHeight(Context context) {
    if (markerOptions == null) {
      return 0;
    }
    BitmapHolder bitmap = markerOptions.getIcon();
    if (bitmap == null) {
      return 0;
    }

    Bitmap mBitmap = bitmap.getFormater().getBitmap(context);
    if (mBitmap != null) {
      return mBitmap.getHeight();
    } else {
      return 0;
    }
  }

  @Override
  public float getAnchorU() {
    return markerOptions == null ? 0 : markerOptions.getAnchorU();
  }

  @Override
  public float getAnchorV() {
    return markerOptions == null ? 0 : markerOptions.getAnchorV();
  }

  public void setMultiInfoWindowAdapter(DidiMap.MultiPositionInfoWindowAdapter multiInfoWindowAdapter) {
    this.multiInfoWindowAdapter = multiInfoWindowAdapter;
  }

  @Override
  public int getInfoWindowType() {
    return infoWindowType;
  }

  public DidiMap.MultiPositionInfoWindowAdapter getMultiInfoWindowAdapter() {
    return multiInfoWindowAdapter;
  }

  public void setMarkerClickListener(DidiMap.OnMarkerClickListener listener) {
    // The click listener is stored in the control, keyed by marker id, not in this object;
    // getOnClickListener reads it back from there.
    control.setOnClickListener(markerId, listener);
  }

  @Override
  public DidiMap.OnMarkerClickListener getOnClickListener() {
    return control.getOnClickListener(markerId);
  }

  public void setMarkerDragListener(DidiMap.OnMarkerDragListener listener) {
    this.markerDragListener = listener;
  }

  public void setInfoWindowClickListener(DidiMap.OnInfoWindowClickListener listener) {
    this.infoWindowClickListener = listener;
  }

  @Override
  public void setOnInfoWindowVisibleChangeListener(DidiMap.OnInfoWindowVisibleChangeListener listener) {
    this.infoWindowVisibleListener = listener;
  }

  public DidiMap.OnInfoWindowClickListener getInfoWindowClickListener() {
    return infoWindowClickListener;
  }

  public void setMarkerVisibleChangeListener(DidiMap.OnMarkerVisibleChangeListener listener) {
    // Stored only in the control, like the click listener.
    control.setOnVisibleChangeListener(markerId, listener);
  }

  @Override
  public int hashCode() {
    // Hashes the same markerId that equals compares, so equal markers share a hash code.
    return markerId.hashCode();
  }

  @Override
  public Rect getScreenRect() {
    if (control == null) {
      return null;
    }
    return control.getScreenRect(markerId);
  }

  /**
   * With no control, getBound returns an empty Rect while getPixel20Bound returns null; callers
   * must handle both.
   */
  @Override
  public Rect getBound() {
    if (control == null) {
      return new Rect();
    }
    return control.getBound(markerId);
  }


  @Override
  public RectF getPixel20Bound(float f) {
    if (control == null) {
      return null;
    }
    return control.getPixel20Bound(markerId, f);
  }

  @Override
  public String toString() {
    // Appends '#' and the id to DMarker's string; for example, id m1 gives a string ending in #m1.
    return super.toString() + "#" + markerId;
  }

  private boolean animationListenerSet = false;

}
