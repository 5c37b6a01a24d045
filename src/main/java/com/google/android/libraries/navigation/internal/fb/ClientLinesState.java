/*
 * Groups up to eight line features into line sets that share one render state a and one shader
 * state n. Adding features drops those already held, checks the limit and compatibility, and hands
 * a new line set to provider d. For each frame, a() rebuilds the vertex budget, the list-returning
 * a creates n if needed and rebuilds buffers from pool b_4, and the draw-call a picks a vertex
 * generator and installs the draw call. a(int, camera) refreshes the shader uniforms once n
 * exists. The draw-call a and c() require n, so the list-returning a must run first.
 */
package com.google.android.libraries.navigation.internal.fb;

import android.opengl.GLES20;
import com.google.android.apps.gmm.map.api.model.n;
import com.google.android.apps.gmm.map.internal.vector.gl.GeometryUtil;
import com.google.android.apps.gmm.renderer.ab;
import com.google.android.apps.gmm.renderer.ag;
import com.google.android.apps.gmm.renderer.bc;
import com.google.android.apps.gmm.renderer.bv;
import com.google.android.libraries.navigation.internal.linestyle.ak;
import com.google.android.libraries.navigation.internal.linestyle.LineStyle;
import com.google.android.libraries.navigation.internal.linestyle.bb;
import com.google.android.libraries.navigation.internal.linestyle.bf;
import com.google.android.libraries.navigation.internal.gh.a_2;
import com.google.common.base.Preconditions;
import com.google.android.libraries.navigation.internal.yx.dw;

import java.util.ArrayList;
import java.util.List;

/** Caches state for a set of lines. */
public final class ClientLinesState {
  /**
   * Render state shared by every line set here; its sort key and draw call are replaced as line
   * sets and shader state change.
   */
  public final com.google.android.libraries.navigation.internal.gu.a_2 a;

  /**
   * Shader state; null until the list-returning a creates it, replaced on a forced wipe, and read
   * by the draw-call, buffer and uniform methods.
   */
  private a_2 n;

  /** The stroke data. */
  private final List<com.google.android.libraries.navigation.internal.gk.g.a_2> g =
     new ArrayList<>();
  /**
   * Features already absorbed, matched with contains; its size caps the total at eight.
   */
  private final List<com.google.android.libraries.navigation.internal.fc.g> f =
     new ArrayList<>();

  /** Buffers for each line set. */
  private List<bf[]> h = new ArrayList<>();

  /** Number of vertices necessary to generate all the lines. */
  private int l = 0;

  /** Sort key. */
  private ab m;
  /**
   * The id given at construction; it names the render state and is the last component of every
   * sort key.
   */
  private final int k;

  /**
   * Width handed to each new shader state.
   */
  private final float j;

  /**
   * Pool that the buffers are drawn from, one or more for each line set.
   */
  public com.google.android.libraries.navigation.internal.fl.ao b_4;

  /**
   * Receives every new line set, and later reports the width and builds the draw call.
   */
  private final em d;

  /**
   * Passed to every line set; whether it is an ar also sets the point-sprite shader flag.
   */
  private final n e;

  private final boolean i;

  /**
   * Last shader state from a(int, camera); stays null until that method runs with n present.
   */
  public com.google.android.apps.gmm.renderer.cw c_3;

  /**
   * Every component but the id is Integer.MAX_VALUE, so any key built from a real buffer compares
   * no higher and wins in c(List).
   */
  private static ab a(int lineId) {
    return new ab(
       (long) Integer.MAX_VALUE,
       (long) Integer.MAX_VALUE,
       (long) Integer.MAX_VALUE,
       lineId);
  }

  /**
   * Builds the render state from the pass provider, with the all-MAX_VALUE sort key for this id.
   */
  ClientLinesState(
     com.google.android.libraries.navigation.internal.fl.ao bufferPool,
     em provider,
     n origin,
     com.google.android.apps.gmm.renderer.ac passProvider,
      int mode,
      float width,
      int id) {
    this(
       bufferPool,
       provider,
       origin,
       mode,
       width,
       id,
       new com.google.android.libraries.navigation.internal.gu.a_2(passProvider, a(id)));
  }

  private ClientLinesState(
     com.google.android.libraries.navigation.internal.fl.ao bufferPool,
     em provider,
     n origin,
      int mode,
      float width,
      int id,
     com.google.android.libraries.navigation.internal.gu.a_2 lineState) {
    this.b_4 = bufferPool;
    this.d = provider;
    this.e = origin;
    this.c_3 = null;
    // Only el.b sets this flag; el.a and any other value leave it false.
    this.i = (mode == el.b);
    this.j = width;
    this.k = id;
    this.m = lineState.i();
    this.a = lineState;

    a.b(false);
    // The name includes the id, so id 7 gives ClientLines-7.
    a.m = "ClientLines-" + id;
    ag renderState = a;
    renderState.o = GLES20.GL_ALWAYS;
    renderState.a(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
    a.b(1.0f);
  }

  /** Adds a set of lines to the provider. */
  public final boolean a(
     com.google.android.libraries.navigation.internal.acb.bm definition,
     List<com.google.android.libraries.navigation.internal.fc.g> features) {
     // Duplicates are dropped first, so a feature offered twice counts once toward the limit of
     // eight.
     List<com.google.android.libraries.navigation.internal.fc.g> newFeatures = a(features);
    if (!b(newFeatures)) {
      // A rejection leaves f, g and the provider unchanged.
      return false;
    }
    // If every offered feature was already stored, newFeatures is empty, b accepts it, and the
    // definition is still added as a new line set.
    f.addAll(newFeatures);
     com.google.android.libraries.navigation.internal.gk.g.a_2 lineSet =
        new com.google.android.libraries.navigation.internal.gk.g.a_2(definition, e);
    g.add(lineSet);

    // The provider sees the line set at once, but the budget and the buffers change only on the
    // next a() and list-returning a.
    d.a(lineSet);
    // indicate we absorbed the features
    return true;
  }

  /** Returns the features that are not stored yet. */
  private List<com.google.android.libraries.navigation.internal.fc.g> a(
     List<com.google.android.libraries.navigation.internal.fc.g> features) {
     List<com.google.android.libraries.navigation.internal.fc.g> newFeatures = new ArrayList<>();
    for (com.google.android.libraries.navigation.internal.fc.g feature : features) {
      // contains compares with equals; duplicates inside the offered list itself are both kept.
      if (!f.contains(feature)) {
        newFeatures.add(feature);
      }
    }
    return newFeatures;
  }

  /**
   * An empty list is always accepted. Example: with 6 stored, adding 3 fails because only 2 slots
   * remain. Compatibility is checked only between the first stored and the first new feature.
   */
  private boolean b(List<com.google.android.libraries.navigation.internal.fc.g> featuresToAdd) {
    if (featuresToAdd.isEmpty()) {
      return true;
    }
    // Only add up to a max of 8 features.
    int maxNumPoolsPerStyle = 8;
    // Remaining slots: with 3 stored, 5 more may be added.
    int projectedNumPools = maxNumPoolsPerStyle - f.size();
    if (featuresToAdd.size() > projectedNumPools) {
      return false;
    }
    // If the feature to add is not compatible with the attributes already stored in the pool,
    // return false;
    return (featuresToAdd.isEmpty()
       || f.isEmpty()
       || f.get(0).a(featuresToAdd.get(0), i));
  }

  /**
   * Rebuilds the vertex budget from scratch. Each chunk counts the larger of half of b's length
   * and half of c's length; lengths 10 and 6 give 5.
   */
  public final void a() {
    a.a(d.a());
    // Reset first so that repeated calls do not accumulate; the chunks of every line set are
    // recounted in full.
    l = 0;
    for (com.google.android.libraries.navigation.internal.gk.g.a_2 lineSet : g) {
      for (com.google.android.libraries.navigation.internal.gk.g.c chunk : lineSet.b_4) {
        int maxVertices = Math.max(chunk.b.length / 2, chunk.c.length / 2);
        l +=
           GeometryUtil.getMaxGeneratedVerticesForLine(
              maxVertices, lineSet.e, chunk.a.length);
      }
    }
  }

  /**
   * Sums each line set's a() as a float, then converts the total, with the zoom and the sprite
   * radius, into a vertex count.
   */
  private int a(float meterToPixelZoom, float maxPointSpriteRadius) {
    float verticeCount = 0f;
    for (com.google.android.libraries.navigation.internal.gk.g.a_2 lineSet : g) {
      verticeCount += lineSet.a();
    }
    return GeometryUtil.getMaxGeneratedVerticesForPointSpriteLine(
       verticeCount, meterToPixelZoom, maxPointSpriteRadius);
  }

  /**
   * The shader state is created on the first call or a forced wipe. Buffers are rebuilt on every
   * call, but the sort key is only refreshed when the mode is not el.b.
   */
  public final List<bf[]> a(
      boolean isForceWipe,
     com.google.android.apps.gmm.map.internal.vector.gl.c topLevelCamera,
      int numPasses) {
    if (isForceWipe || n == null) {
      a(topLevelCamera, numPasses);
    }
    // Cannot fail after the branch above, since a(camera, passes) always assigns n.
    Preconditions.checkNotNull(n);

    // Replaces h with a new list on each call; a list returned earlier is not updated.
    c();
    if (!i) {
      // The sort key comes from the first buffer of each line set's array.
      c(h);
    }
    return h;
  }

  public final void a(
     GeometryUtil glUtil,
     com.google.android.apps.gmm.map.internal.vector.gl.k mainVertexGenerator,
     com.google.android.apps.gmm.map.internal.vector.gl.k pointSpriteVertexGenerator,
      float meterToPixelZoom,
      int numPasses) {
    // Expects the list-returning a(...) to have created the shader state first.
    Preconditions.checkNotNull(n);
    // Decides both which generator is used and whether the budget is replaced.
    boolean usesPointSprites = b();

    com.google.android.apps.gmm.map.internal.vector.gl.k vertexGenerator;
    // These stay zero unless the sprite branch sets them; each is passed to the provider as a
    // one-element array.
    float strokeWidth = 0;
    float interiorFade = 0;
    float externalFade = 0;
    // The point-sprite path replaces the budget from a() with a sprite estimate based on the first
    // stroke's width plus interior fade.
    if (usesPointSprites) {
      vertexGenerator = pointSpriteVertexGenerator;
      LineStyle sv = c(n, numPasses);
      // The first stroke of the first style supplies the width and both fades.
      bb stroke = n.a(sv, 0);
      strokeWidth = stroke.c;
      interiorFade = stroke.k;
      externalFade = stroke.l;
      float maxPointSpriteRadius = strokeWidth + interiorFade;
      // Overwrites the budget from a(), so a() must run again before a later non-sprite draw.
      l = a(meterToPixelZoom, maxPointSpriteRadius);
    } else {
      vertexGenerator = mainVertexGenerator;
    }

    vertexGenerator.d();

    // Encode width in x scale.
    float width = d.b();
    // A zero width would divide by zero, so the scale falls back to 0x7fff; a width of 2 gives
    // 16383.5.
    if (width != 0) {
      vertexGenerator.d_3 = 0x7fff / width;
    } else {
      vertexGenerator.d_3 = (float) 0x7fff;
    }
    // Must run after d() so the budget isn't cleared by the reset.
    vertexGenerator.a(l);

    // The provider builds the draw call from every line set, the stroke values, the zoom and n.
    com.google.android.apps.gmm.renderer.dl drawCall =
       d.a(
          g,
          usesPointSprites,
          new float[] {strokeWidth},
          new float[] {interiorFade},
          new float[] {externalFade},
          meterToPixelZoom,
          glUtil,
          n,
          vertexGenerator);
    // Replaces any earlier draw call on the shared render state.
    a.a(drawCall);
  }

  /**
   * Creates a fresh shader state from width j, the pass count and flag i, and stores the camera on
   * the render state; a forced wipe drops the old n.
   */
  private void a(com.google.android.apps.gmm.map.internal.vector.gl.c topLevelCamera, int numPasses) {
    n =
        new a_2(this.j, numPasses, this.i);
    a.a = topLevelCamera;
  }

  /**
   * Produces one buffer array per line set, in the order of g; c(List) relies on that index
   * alignment.
   */
  private void c() {
    Preconditions.checkNotNull(n);
    com.google.android.libraries.navigation.internal.yx.dq buffers =
       new com.google.android.libraries.navigation.internal.yx.dz<>();

    for (com.google.android.libraries.navigation.internal.gk.g.a_2 lineSet : g) {
      bf[] plbuffers;
      com.google.android.libraries.navigation.internal.acb.bm definition = lineSet.a;
      // Precedence: an extension style, then m when bit 0x200 is set, then l. Only the first chunk
      // receives the buffer, so the line set needs at least one chunk.
      if (definition.e.size() == 0) {
        // No explicit styles: fall back to the style extension or the definition's own style.
        com.google.android.libraries.navigation.internal.adh.at.e extension =
           com.google.android.libraries.navigation.internal.adh.at.a(
              com.google.android.libraries.navigation.internal.acb.bk.e);
        definition.a(extension);
        bf buffer;
        if (definition.v_2.a(extension.d)) {
          com.google.android.libraries.navigation.internal.adh.at.e extension2 =
             com.google.android.libraries.navigation.internal.adh.at.a(
                com.google.android.libraries.navigation.internal.acb.bk.e);
          definition.a(extension2);
          Object value = definition.v_2.b(extension2.d);
          com.google.android.libraries.navigation.internal.acb.bi style =
             (com.google.android.libraries.navigation.internal.acb.bi)
                (value == null ? extension2.b : extension2.a(value));
          buffer = b_4.b(style.b);

        } else if ((definition.a & 0x200) != 0) {
          // The 0x200 branch uses b_4.b with m, while the last branch uses b_4.a with l.
          buffer = b_4.b(definition.m);
        } else {
          buffer = b_4.a(definition.l);
        }
        plbuffers = new bf[1];
        plbuffers[0] = buffer;
        com.google.android.libraries.navigation.internal.gk.g.c fst = lineSet.b_4.get(0);
        // The buffer goes into slot 0 of both f and g_3 of the first chunk; the other chunks get
        // nothing here.
        n.a(fst.f[0], buffer);
        fst.g_3[0] = buffer;
      } else {
        plbuffers = new bf[definition.e.size()];
        int segmentIdx = 0;
        int chunkIdx = 0;
        // Buffers fill chunk slots in order and move to the next chunk once a chunk's f is full.
        // With f lengths 2 and 3 and five styles, chunk 0 gets two and chunk 1 gets three.
        for (int bufIdx = 0; bufIdx < plbuffers.length; bufIdx++) {
           // Each style value is cast to int before the pool lookup.
           bf buffer = b_4.a((int) definition.e.b(bufIdx));
          plbuffers[bufIdx] = buffer;
           com.google.android.libraries.navigation.internal.gk.g.c chunk =
               lineSet.b_4.get(segmentIdx);
          chunk.f[chunkIdx] = n.a(buffer);
          chunk.g_3[chunkIdx] = buffer;
          chunkIdx++;
          if (chunkIdx == chunk.f.length) {
            segmentIdx++;
            chunkIdx = 0;
          }
        }
      }
      buffers.a((Object) plbuffers);
    }
    h = (dw) buffers.a();
  }

  /** Picks the lowest sort key over all line sets. */
  private void c(List<bf[]> layersForPasses) {
    // Starts from the all-MAX_VALUE key, so with no line sets m keeps that key.
    m = a(k);
    for (int idx = 0; idx < g.size(); idx++) {
       com.google.android.libraries.navigation.internal.gk.g.a_2 lineSet = g.get(idx);
      bf buffer = layersForPasses.get(idx)[0];
       // The key is built from the buffer's D value, the definition's n and o, and this id.
       ab key =
          new ab(
             buffer.c().D,
             lineSet.a.n,
             lineSet.a.o,
             k);
      // Only a strictly lower key wins, so on a tie the earlier line set keeps the key.
      if (key.a(m) < 0) {
        m = key;
      }
    }
    // The chosen key becomes the render state's sort key.
    a.a(m);
  }

  /** Updates the shader state associated with the provider. */
  public final void a(int numPasses, com.google.android.apps.gmm.map.internal.vector.gl.c topLevelCamera) {
    com.google.android.libraries.navigation.internal.oa.b.a("updateShaderState");
    com.google.android.libraries.navigation.internal.gh.p state = n;
    // Does nothing until a shader state exists.
    if (state == null) {
      return;
    }

    // Set before the shader state is built so it sees the current pass count.
    state.d_3 = numPasses;
    // Point-sprite styles get a fresh sprite shader state with a texture; other styles get
    // road-stroke uniforms.
    c_3 =
        b()
            ? a(n, topLevelCamera, numPasses)
            : a(n, numPasses);
    // Replaces the shader state on the shared render state.
    a.a(c_3);
    com.google.android.libraries.navigation.internal.oa.b.b("updateShaderState");
  }

  private com.google.android.apps.gmm.renderer.cw a(a_2 state, int numPasses) {
    com.google.android.libraries.navigation.internal.oa.b.a("updateRoadStrokeShaderState");
    // The same style list and flag i are passed on both shader paths.
    a.a(state.c, i);
    float pixelsPerMeter = numPasses;
    a.a(pixelsPerMeter);

    // Slot 4 holds the color texture and slot 5 the dash texture; both are rebuilt from n on every
    // update.
    a.a(4, a(state));
    a.a(5, b(state, numPasses));

    com.google.android.libraries.navigation.internal.oa.b.b("updateRoadStrokeShaderState");
    return new com.google.android.libraries.navigation.internal.gh.n(pixelsPerMeter, a);
  }

  private com.google.android.apps.gmm.renderer.cw a(
     a_2 state,
     com.google.android.apps.gmm.map.internal.vector.gl.c topLevelCamera,
      int numPasses) {
    com.google.android.libraries.navigation.internal.oa.b.a("updatePointSpriteShaderState");
     com.google.android.libraries.navigation.internal.gh.h shaderState =
         new com.google.android.libraries.navigation.internal.gh.h();
    // False only when the origin is an ar.
    shaderState.a = !(e instanceof com.google.android.apps.gmm.map.api.model.ar);

    // Look up the stroke's texture and add it with attribute number 3.
    LineStyle sv = c(state, numPasses);
    // Slot 3 is left unchanged when there is no stroke or the camera returns no texture.
    if (state.a(sv) > 0) {
      bb stroke = state.a(sv, 0);
      // The camera resolves the stroke's h into a texture.
      com.google.android.apps.gmm.renderer.cz tex = topLevelCamera.a(stroke.h);
      if (tex != null) {
        a.a(3, tex);
      }
    }

    a.a(state.c, i);
    a.a((float) numPasses);
    com.google.android.libraries.navigation.internal.oa.b.b("updatePointSpriteShaderState");
    return shaderState;
  }

  /**
   * Wraps the bytes from state.a() in a texture named stroke_color.
   */
  private static com.google.android.apps.gmm.renderer.NamedTexture a(a_2 state) {
     com.google.android.apps.gmm.renderer.NamedTexture uniform =
        new com.google.android.apps.gmm.renderer.NamedTexture(
           "stroke_color",
           null,
          bc.a_2.b,
          bc.c.a);
    byte[] data = state.a();
    uniform.a(new bv(data, 4, a_2.a, 64, false));
    return uniform;
  }

  /**
   * Works like the color texture, but the bytes depend on the pass count.
   */
  private static com.google.android.apps.gmm.renderer.NamedTexture b(a_2 state, int numPasses) {
     com.google.android.apps.gmm.renderer.NamedTexture uniform =
        new com.google.android.apps.gmm.renderer.NamedTexture(
           "stroke_dash",
           null,
          bc.a_2.b,
          bc.c.c);
    byte[] data = state.a(numPasses);
    uniform.a(new bv(data, 1, 64, 32, true));
    return uniform;
  }

  /**
   * Uses the first style only; callers must ensure state.c is not empty. On the point-sprite path,
   * b() returning true guarantees this.
   */
  private static LineStyle c(a_2 state, int numPasses) {
    // The pass count is given to the style's a as a float, so 3 passes become 3.0f.
    return state.c.get(0).a((float) numPasses);
  }

  /**
   * False when there is no shader state or no styles. Mode el.b reads G, otherwise F.
   */
  public final boolean b() {
    if (n == null || n.c.isEmpty()) {
      return false;
    }
    LineStyle val = n.c.get(0).c();
    // ak.e checks the chosen value against the b of the point-sprite rendering value.
    return ak.e(
       i ? val.G : val.F,
       com.google.android.libraries.navigation.internal.acb.cr.STROKE_RENDERING_WITH_POINT_SPRITES.b);
  }
}
