/*
 * Turns one map entry into a marker on the host's map and reports marker events back to its
 * OverlayManager. show assembles the marker message step by step: a style extension, an icon
 * registered from the entry's bitmap, and an anchor at the entry's world point. applyOffset and
 * buildAnchor then add a pixel offset derived from the bitmap size. The marker is created through
 * host.c(), and this object is registered as its callback. Each callback is forwarded through the
 * executor to OverlayManager.notifyEntryChanged.
 */
package com.google.android.libraries.navigation.internal.overlay3;

import android.graphics.Bitmap;

import androidx.annotation.UiThread;

import com.google.android.apps.gmm.map.api.model.aa;
import com.google.android.libraries.navigation.internal.acb.aq;
import com.google.android.libraries.navigation.internal.acb.ax;
import com.google.android.libraries.navigation.internal.acb.ay;
import com.google.android.libraries.navigation.internal.acb.bb;
import com.google.android.libraries.navigation.internal.acb.be;
import com.google.android.libraries.navigation.internal.acb.bt;
import com.google.android.libraries.navigation.internal.acb.dg;
import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.el.ar;
import com.google.android.libraries.navigation.internal.el.az;
import com.google.android.libraries.navigation.internal.el.n;
import com.google.android.libraries.navigation.internal.el.s;
import com.google.android.libraries.navigation.internal.el.v;
import com.google.android.libraries.navigation.internal.feature.WorldPointEncoder;

import java.util.concurrent.Executor;

/** A single overlay entry shown as a marker on the map. */
public final class OverlayEntry extends az {
  private final v host;

  private final OverlayManager overlayManager;

  private final com.google.android.libraries.navigation.internal.tz.a_2 entry;

  private final dagger.Lazy<Bitmap> bitmapProvider;

  private final Executor executor;

  /**
   * Null until show has built and registered a marker; show uses it to return early, and hide uses
   * it to find what to release.
   */
  private n markerHandle;

  OverlayEntry(
      v host,
      OverlayManager overlayManager,
      com.google.android.libraries.navigation.internal.tz.a_2 entry,
      dagger.Lazy<Bitmap> bitmapProvider,
      Executor executor) {
    this.host = host;
    this.overlayManager = overlayManager;
    this.entry = entry;
    this.bitmapProvider = bitmapProvider;
    this.executor = executor;
  }

  @UiThread
  public final void show() {
    // Makes a repeated show a no-op, so a second call cannot create a duplicate marker.
    if (markerHandle != null) {
      return;
    }

    bb.a_2 builder = bb.t.s();
    if (builder.c_3) {
      builder.p();
      builder.c_3 = false;
    }
    bb marker = builder.b_4;
    marker.a |= 0x20;
    marker.g = 11;

    // Style extension of the marker.
    at.e styleExtension = com.google.android.libraries.navigation.internal.el.at.a;
    com.google.android.libraries.navigation.internal.el.at.e.b styleBuilder =
            com.google.android.libraries.navigation.internal.el.at.e.o.s();
    com.google.android.libraries.navigation.internal.el.at.j defaultStyle =
        com.google.android.libraries.navigation.internal.el.at.j.c;
    if (styleBuilder.c_3) {
      styleBuilder.p();
      styleBuilder.c_3 = false;
    }
    com.google.android.libraries.navigation.internal.el.at.e style =
        styleBuilder.b_4;
    // getClass() throws NullPointerException here if the default style is null, before anything is
    // stored into the message.
    defaultStyle.getClass();
    style.c = defaultStyle;
    style.b = 2;
    if (styleBuilder.c_3) {
      styleBuilder.p();
      styleBuilder.c_3 = false;
    }
    com.google.android.libraries.navigation.internal.el.at.e updatedStyle =
        styleBuilder.b_4;
    updatedStyle.a |= 0x20000;
    updatedStyle.i = true;
    builder.a(styleExtension, styleBuilder.t());

    // Icon of the marker.
    ar iconInfo = host.d().a(getBitmap());
    ay.a_2 iconBuilder = ay.f.s();
    ax.a_2 iconRefBuilder = ax.h.s();
    int iconId = iconInfo.a();
    if (iconRefBuilder.c_3) {
      iconRefBuilder.p();
      iconRefBuilder.c_3 = false;
    }
    ax iconRef = iconRefBuilder.b_4;
    iconRef.a |= 2;
    iconRef.c = iconId;
    at.b updatedIconBuilder = iconBuilder.a(iconRefBuilder);
    if (builder.c_3) {
      builder.p();
      builder.c_3 = false;
    }
    bb markerWithIcon = builder.b_4;
    ay icon = (ay) updatedIconBuilder.t();
    icon.getClass();
    markerWithIcon.b_4 = icon;
    markerWithIcon.a |= 1;

    // Anchor of the marker at the entry's location.
    com.google.android.libraries.navigation.internal.acb.a_2.b anchorBuilder =
            com.google.android.libraries.navigation.internal.acb.a_2.f.s();
    // The entry's location b is converted with aa.a and then encoded by WorldPointEncoder. This
    // matches the WORLD_ENCODING_LAT_LNG_E7 encoding passed when the marker is created.
    com.google.android.libraries.navigation.internal.acb.b anchorPoint = WorldPointEncoder.a(aa.a(entry.b));
    if (anchorBuilder.c_3) {
      anchorBuilder.p();
      anchorBuilder.c_3 = false;
    }
    com.google.android.libraries.navigation.internal.acb.a_2 anchor =
        anchorBuilder.b_4;
    anchorPoint.getClass();
    anchor.b = anchorPoint;
    anchor.a |= 1;
    com.google.android.libraries.navigation.internal.acb.a_2.a_3 regionEnumValue =
        com.google.android.libraries.navigation.internal.acb.a_2.a_3.BOTTOM_RIGHT;
    if (anchorBuilder.c_3) {
      anchorBuilder.p();
      anchorBuilder.c_3 = false;
    }
    com.google.android.libraries.navigation.internal.acb.a_2 anchorWithRegion =
        anchorBuilder.b_4;
    anchorWithRegion.c = regionEnumValue.j;
    anchorWithRegion.a |= 2;
    if (builder.c_3) {
      builder.p();
      builder.c_3 = false;
    }
    bb markerWithAnchor = builder.b_4;
    com.google.android.libraries.navigation.internal.acb.a_2 builtAnchor =
        anchorBuilder.t();
    builtAnchor.getClass();
    markerWithAnchor.d_3 = builtAnchor;
    markerWithAnchor.a |= 4;

    // The offset is applied last, after style, icon and anchor are set on the same builder, and
    // before builder.t() builds the final marker.
    applyOffset(builder);

    n markerView =
        host.c().b(builder.t(), dg.WORLD_ENCODING_LAT_LNG_E7);

    // The marker is passed to host.c().b a second time and only then gets this object as its
    // callback. The handle is stored last, so if any earlier step throws, markerHandle stays null
    // and show can be called again.
    host.c().b(markerView);
    markerView.a(this);
    markerHandle = markerView;
  }

  @UiThread
  public final void hide() {
    // There is nothing to release when show never completed.
    if (markerHandle == null) {
      return;
    }

    markerHandle.f();
    markerHandle.g();
  }

  @Override
  public final void a(Object obj) {
    n updatedMarker = (n) obj;
    dispatchEntry();
  }

  private final void dispatchEntry() {
    // notifyEntryChanged is marked @UiThread, so the call is posted through the executor the
    // manager supplied rather than made directly on the callback's thread.
    executor.execute(() -> overlayManager.notifyEntryChanged(entry));
  }

  private final Bitmap getBitmap() {
    Bitmap bitmap = entry.a;
    // The entry's own bitmap wins; the shared fallback provider is consulted only when it is null.
    // show calls this twice, once for the icon and once for the offset.
    return bitmap != null ? bitmap : bitmapProvider.get();
  }

  /**
   * Offsets the marker by the entry's offset fractions of the bitmap size.
   */
  private final void applyOffset(bb.a_2 builder) {
    Bitmap bitmap = getBitmap();
    // Each fraction times the bitmap side is rounded, then multiplied by -8. For example, d of
    // 0.25 on a 48-pixel-wide bitmap gives round(12.0) = 12, so offsetX is -96. A zero fraction
    // gives no offset.
    int offsetX = Math.round(entry.d * bitmap.getWidth()) * -8;
    int offsetY = Math.round(entry.e * bitmap.getHeight()) * -8;

    // The offset is registered as its own message with host.d(), and the marker keeps only the
    // integer returned by a(), stored in k.
    s anchorLocation = buildAnchor(offsetX, offsetY);
    int value = anchorLocation.a();
    if (builder.c_3) {
      builder.p();
      builder.c_3 = false;
    }
    bb marker = builder.b_4;
    marker.a |= 0x800;
    marker.k = value;
  }

  private final s buildAnchor(int offsetX, int offsetY) {
    bt.a_2 builder = bt.f.s();
    aq.a_2 positionBuilder = aq.h.s();
    if (positionBuilder.c_3) {
      positionBuilder.p();
      positionBuilder.c_3 = false;
    }
    aq position = positionBuilder.b_4;
    position.a |= 1;
    // The position's b is fixed at 0; only the dimensions carry the entry-specific values.
    position.b = 0;

    be.a_2 dimensionsBuilder = be.v.s();
    if (dimensionsBuilder.c_3) {
      dimensionsBuilder.p();
      dimensionsBuilder.c_3 = false;
    }
    be dimensions = dimensionsBuilder.b_4;
    dimensions.a |= 0x100;
    dimensions.l = offsetX;
    if (dimensionsBuilder.c_3) {
      dimensionsBuilder.p();
      dimensionsBuilder.c_3 = false;
    }
    be dimensionsWithY = dimensionsBuilder.b_4;
    dimensionsWithY.a |= 0x200;
    dimensionsWithY.m = offsetY;

    if (positionBuilder.c_3) {
      positionBuilder.p();
      positionBuilder.c_3 = false;
    }
    aq positionWithDimensions = positionBuilder.b_4;
    be builtDimensions = dimensionsBuilder.t();
    builtDimensions.getClass();
    positionWithDimensions.d = builtDimensions;
    positionWithDimensions.a |= 4;

    bt anchor = builder.a(positionBuilder).t();
    // The returned s is what applyOffset reads its integer value from.
    return host.d().a(anchor);
  }

}
