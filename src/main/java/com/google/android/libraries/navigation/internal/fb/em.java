package com.google.android.libraries.navigation.internal.fb;

import com.google.android.apps.gmm.map.api.model.aa;
import com.google.android.apps.gmm.map.internal.vector.gl.GeometryUtil;

import java.util.List;

/** Provides the data and draw calls for a set of lines. */
public interface em {
  /**
   * Called once for each line set that ClientLinesState accepts.
   */
  void a(com.google.android.libraries.navigation.internal.gk.g.a_2 lineSet);

  aa a();

  /**
   * May be zero; ClientLinesState then uses a fixed scale instead of dividing.
   */
  float b();

  /**
   * The three float arrays each hold one value; all are zero unless point sprites are used.
   */
  com.google.android.apps.gmm.renderer.dl a(
     List<com.google.android.libraries.navigation.internal.gk.g.a_2> lineSets,
      boolean isPointSprite,
      float[] lineTypes,
      float[] lfacs,
      float[] lineFadeFactors,
      float meterToPixelZoom,
     GeometryUtil glUtil,
     com.google.android.libraries.navigation.internal.gh.p shaderState,
     com.google.android.apps.gmm.map.internal.vector.gl.k vertexGenerator);
}
