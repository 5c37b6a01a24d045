/*
 * Gathers a route's segments into buffer lists for rendering, keeping regular output apart from
 * extension output. Each segment is classed as flagged or unflagged and kept only if that class is
 * enabled. A kept segment is resolved to a span id, packed with its two scales, and written into
 * the lists its extension value selects. After the loop, the four lists go to one final call with
 * the renderer state and output list.
 */
package com.google.android.libraries.navigation.internal.gk;

import com.google.android.apps.gmm.renderer.ad;
import com.google.android.apps.gmm.renderer.cl;
import com.google.android.apps.gmm.renderer.q;
import com.google.android.apps.gmm.renderer.u;
import com.google.android.libraries.navigation.internal.acb.cq;
import com.google.android.libraries.navigation.internal.acb.dc;
import com.google.android.libraries.navigation.internal.acb.de;
import com.google.android.libraries.navigation.internal.acb.z;
import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.linestyle.ak;
import com.google.android.libraries.navigation.internal.linestyle.an;
import com.google.android.libraries.navigation.internal.linestyle.br;
import com.google.android.libraries.navigation.internal.ob.n;
import com.google.android.libraries.navigation.internal.ob.w;

import java.util.ArrayList;
import java.util.List;

public final class c {
  public static void a(de routeSegments, br routeInfo, boolean renderUnflagged, boolean renderFlagged, u rendererState, m spanResolver, List<ad> list, cl intTriple) {
    if (routeSegments == null) {
      return;
    }
    // With both render flags false, nothing is built and the final call is skipped too.
    if (renderUnflagged || renderFlagged) {
      int level = routeInfo.a.a;

      ArrayList<n> nBuffers = new ArrayList<>();
      ArrayList<w> wBuffers = new ArrayList<>();
      ArrayList<n> extensionNBuffers = new ArrayList<>();
      ArrayList<w> extensionWBuffers = new ArrayList<>();

      // Each list holds one fresh buffer before the loop, so regular and extension segments never
      // share a list.
      nBuffers.add(new n(8192));
      wBuffers.add(new w(2048));
      extensionNBuffers.add(new n(8192));
      extensionWBuffers.add(new w(2048));

      for (dc segment : routeSegments.b) {
        // Bit 0 of segment.a decides the class; any other bits are ignored here.
        boolean flagged = (segment.a & 1) != 0;
        // Segments whose Y extension is present and true go into the extension buffers.
        boolean extended = false;
        at.e extension = at.a(z.Y);
        segment.a(extension);
        // If the extension is absent, extended stays false; if it is present but its stored value
        // is null, the extension's default is used.
        if (segment.v_2.a(extension.d)) {
          at.e valueExtension = at.a(z.Y);
          segment.a(valueExtension);
          Object value = segment.v_2.b(valueExtension.d);
          extended = (Boolean) (value == null ? valueExtension.b : valueExtension.a(value));
        }
        if (flagged ? renderFlagged : renderUnflagged) {
          m.b key = m.a(an.c().a(segment).a(), flagged, level);
          // Extended and regular keys use separate resolver calls, d then b versus c then a; a
          // FAILURE result drops the segment.
          m.a_2 result = extended ? spanResolver.d(key) : spanResolver.c(key);
          if (result != m.a_2.FAILURE) {
            int spanId = extended ? (int) spanResolver.b(key) : (int) spanResolver.a(key);
            // Scales are stored in quarter units, so 1.5 becomes 6 and 1.3 becomes 5.2, truncated
            // to 5.
            byte primaryScale = (byte) ((int) (ak.c(level, segment.d) * 4.0f));
            byte secondaryScale = (byte) ((int) (ak.d(level, segment.e) * 4.0f));
            int packed = com.google.android.libraries.navigation.internal.ob.q.a(spanId, 0, primaryScale, secondaryScale);

            if (flagged) {
              // Flagged segments use segment.c, or cq.f when it is null; unflagged ones use
              // segment.b.
              q.a(segment.c == null ? cq.f : segment.c, routeInfo.e, routeInfo.f, packed, extended ? extensionNBuffers : nBuffers, extended ? extensionWBuffers : wBuffers);
            } else {
              q.a(segment.b, routeInfo.e, routeInfo.f, packed, extended ? extensionNBuffers : nBuffers, extended ? extensionWBuffers : wBuffers);
            }
          }
        }
      }

      // Runs once after the loop with all four lists, even when no segment was written.
      q.a(
          routeInfo.a.b,
          routeInfo.a.c,
          level,
          nBuffers,
          wBuffers,
          extensionNBuffers,
          extensionWBuffers,
          rendererState,
          list,
          intTriple);
    }
  }
}
