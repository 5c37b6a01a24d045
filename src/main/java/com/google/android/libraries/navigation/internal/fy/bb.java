/*
 * Holds the label style, two decoration helpers and the selection policy, and passes them with
 * each caller's feature to one of three builders, each built once around the shared cache manager.
 * The factory gives both decoration helpers the same scheduler, density and metrics but a
 * different decoration layer. The public field a starts null and is read on every build, so a
 * value assigned to it reaches all later builds.
 */
package com.google.android.libraries.navigation.internal.fy;

import android.content.res.Resources;

import com.google.android.apps.gmm.renderer.dc;
import com.google.android.libraries.navigation.internal.acb.ay;

public final class bb {

  private final aa g;
  private final Resources b;
  private final l.d h;
  private final v.a_2 i;
  private final com.google.android.libraries.navigation.internal.gg.a_2 c;
  private final com.google.android.libraries.navigation.internal.ga.a_2 d;
  private final com.google.android.libraries.navigation.internal.ga.a_2 e;
  private final com.google.android.libraries.navigation.internal.ge.e f;
  public com.google.android.libraries.navigation.internal.fw.a_2.f a;

  private bb(
      com.google.android.libraries.navigation.internal.ly.d cacheManager,
      Resources resources,
      com.google.android.libraries.navigation.internal.gg.a_2 labelStyle,
      com.google.android.libraries.navigation.internal.ga.a_2 primaryDecoration,
      com.google.android.libraries.navigation.internal.ga.a_2 secondaryDecoration,
      com.google.android.libraries.navigation.internal.fw.a_2.f pending,
      j config,
      ba callback,
      com.google.android.libraries.navigation.internal.ge.e selectionPolicy) {
    this.b = resources;
    this.c = labelStyle;
    this.d = primaryDecoration;
    this.e = secondaryDecoration;
    this.a = null;
    this.f = selectionPolicy;
    // The three builders are created once here and reused by every build call.
    this.g = new aa(cacheManager, config, callback);
    this.h = new l.d(cacheManager);
    this.i = new v.a_2(cacheManager);
  }

  public static bb a(
      dc decorationLayer,
      dc overlayDecorationLayer,
      Resources resources,
      float density,
      j config,
      com.google.android.libraries.navigation.internal.ly.d cacheManager,
      com.google.android.libraries.navigation.internal.pw.StatusMetricsRecord registry,
      com.google.android.libraries.navigation.internal.fv.d scheduler,
      com.google.android.libraries.navigation.internal.ge.e selectionPolicy,
      ba callback) {
    // One metrics handle from the registry is shared by the style and both decoration helpers.
    com.google.android.libraries.navigation.internal.ly.b metrics =
        new com.google.android.libraries.navigation.internal.ly.e(registry)
            .a(com.google.android.libraries.navigation.internal.px.ag.F);

    com.google.android.libraries.navigation.internal.gg.a_2 labelStyle =
        new com.google.android.libraries.navigation.internal.gg.a_2(
            decorationLayer,
            density,
            metrics);

    com.google.android.libraries.navigation.internal.ga.a_2 primaryDecoration =
        new com.google.android.libraries.navigation.internal.ga.a_2(
            decorationLayer,
            scheduler,
            density,
            metrics);

    // The overlay layer gets its own helper, which only the first builder method below uses.
    com.google.android.libraries.navigation.internal.ga.a_2 secondaryDecoration =
        new com.google.android.libraries.navigation.internal.ga.a_2(
            overlayDecorationLayer,
            scheduler,
            density,
            metrics);

    return new bb(
        cacheManager, resources, labelStyle, primaryDecoration, secondaryDecoration, null, config, callback, selectionPolicy);
  }

  /**
   * Uses the overlay-layer decoration e, while the other two builders take the primary d; the
   * resources and field a are passed through as well.
   */
  public final l a(
      LabelFeature feature,
      com.google.android.libraries.navigation.internal.acb.bb.d layer,
      int offset,
      float density,
      com.google.android.libraries.navigation.internal.acb.a_2.a_3 mode,
      com.google.android.libraries.navigation.internal.ga.b palette,
      com.google.android.libraries.navigation.internal.el.m seed) {

    return h.a(
        feature,
        layer,
        offset,
        density,
        e,
        f,
        c,
        a,
        b,
        mode,
        palette,
        seed);
  }

  /**
   * Builds through the aa builder with the primary decoration; allowHidden and both int arguments
   * are forwarded unchanged.
   */
  public final y a(
      LabelFeature feature,
      com.google.android.libraries.navigation.internal.ga.b options,
      int offset,
      int sizingRef,
      boolean allowHidden) {

    return g.a(
        feature,
        offset,
        sizingRef,
        d,
        c,
        f,
        a,
        b,
        options,
        allowHidden);
  }

  /**
   * Unlike the other two, this builder also takes a provider and an overlay request and receives
   * no resources.
   */
  public final v a(
      LabelFeature feature,
      com.google.android.libraries.navigation.internal.ga.b options,
      int offset,
      int sizingRef,
      com.google.android.apps.gmm.renderer.ac provider,
      bs overlayRequest) {

    // An unset b_4 on the feature's proto is replaced by ay.f before the call, so the builder gets
    // ay.f rather than null.
    com.google.android.libraries.navigation.internal.acb.bb proto = feature.a();

    return i.a(
        overlayRequest,
        feature,
        Integer.valueOf(offset),
        proto.b_4 == null ? ay.f : proto.b_4,
        sizingRef,
        provider,
        options,
        f,
        c,
        d,
        a);
  }
}
