/*
 * Packs up to 64 segments into one integer array and uploads it, with an opacity, as uniforms of
 * its shader program on each draw. setSegments fills headerData with three ivec2 per segment and
 * records segmentCount, and applyUniforms uploads that prefix until the next setSegments call.
 * Unlike the 24-segment variant, it has no extra per-segment data, so only the header layout is
 * shared. The nested ShaderProgram takes its sources from SegmentShaderSources64 and caches three
 * uniform locations.
 */
package com.google.android.libraries.navigation.internal.rendering;

import com.google.android.apps.gmm.renderer.Camera2;
import com.google.android.apps.gmm.renderer.GlContext;
import com.google.android.apps.gmm.renderer.RenderEntity;
import com.google.android.apps.gmm.renderer.ShaderProgramHolder;
import com.google.common.base.Preconditions;
import com.google.android.libraries.navigation.internal.logging.Logger;
import com.google.android.libraries.navigation.internal.rendering2.DrawState;

import java.util.List;

/** Uploads per-segment data for up to 64 segments as a shader uniform array. */
public class SegmentBatchRenderer64 extends ShaderProgramHolder {
  private static final Logger log =
      Logger.forClassName("com/google/android/libraries/navigation/internal/gk/t");

  /** Number of segments uploaded on the next call of {@link #applyUniforms}. */
  private int segmentCount;

  /**
   * Set directly by callers; each applyUniforms uploads its current value.
   */
  public float opacity;

  // Three ivec2 values (six ints) per segment.
  private final int[] headerData = new int[(64 * 3) * 2];

  public SegmentBatchRenderer64() {
    super(SegmentBatchRenderer64.ShaderProgram.class);
  }

  /** Sets the states of the segments to upload; at most 64 are used. */
  public void setSegments(List<DrawState> renderStates) {
    // Lists longer than 64 are cut to their first 64 entries; an empty list yields no entries.
    segmentCount = Math.min(renderStates.size(), 64);
    int headerIndex = 0;
    for (int i = 0; i < segmentCount; i++) {
      DrawState renderState = renderStates.get(i);
      int textureIndex = renderState.baseIndex;
      int colorIndex = renderState.baseOffset;
      int noiseIndex = renderState.baseStride;
      boolean isVisible = renderState.depthTest;
      boolean backgroundTextureBehind = renderState.cullFace;

      // Each value is split into its high 16 bits (plus an optional flag in bit 17) and its low
      // 16 bits.
      headerData[headerIndex++] = (textureIndex >>> 16) + (isVisible ? 1 << 17 : 0);
      headerData[headerIndex++] = textureIndex & ((1 << 16) - 1);
      headerData[headerIndex++] = (colorIndex >>> 16) + (backgroundTextureBehind ? 1 << 17 : 0);
      headerData[headerIndex++] = colorIndex & ((1 << 16) - 1);
      // No flag for the third value, so its high half is at most 65535.
      headerData[headerIndex++] = noiseIndex >>> 16;
      headerData[headerIndex++] = noiseIndex & ((1 << 16) - 1);
    }
  }

  @Override
  protected final void applyUniforms(
      GlContext gl,
      RenderEntity entity,
      Camera2 camera,
      float[] view,
      float[] projection,
      float[] model) {
    super.applyUniforms(gl, entity, camera, view, projection, model);

    SegmentBatchRenderer64.ShaderProgram shader =
        Preconditions.checkNotNull(((SegmentBatchRenderer64.ShaderProgram) program));

    // Sends 3 * segmentCount ivec2, so only entries filled by the last setSegments call reach the
    // shader.
    gl.setUniformIntVec2Array(shader.matrixLocation3, 3 * segmentCount, headerData, 0);
    // The opacity goes to the location bound from the third uniform name.
    gl.setUniformFloat(shader.countLocation, opacity);
  }

  /** Renderer ShaderProgram for SegmentBatchRenderer64. */
  public static class ShaderProgram extends com.google.android.apps.gmm.renderer.ShaderProgram {
    private final SegmentShaderSources64 shaders;
    private final String[] attributeNames;

    public ShaderProgram() {
      shaders = new SegmentShaderSources64();
      String name = shaders.names.firstName;
      attributeNames =
          new String[] {name, "unused", "unused", "unused", shaders.names.secondName};
    }

    @Override
    public final String getVertexSource() {
      return shaders.vertexShader;
    }

    @Override
    public final String getFragmentSource() {
      return shaders.fragmentShader;
    }

    @Override
    public final String[] getAttributeNames() {
      return attributeNames;
    }

    public int matrixLocation3;
    public int countLocation;

    /** Queries the location of every uniform the program needs. */
    @Override
    protected final void bindAttributes(GlContext gl, int program) {
      // Fills the inherited matrixLocation and both locations applyUniforms uses; they stay 0
      // until this runs.
      UniformNames uniform = shaders.uniforms;
      matrixLocation = gl.getUniformLocation(program, uniform.firstName);
      matrixLocation3 = gl.getUniformLocation(program, uniform.secondName);
      countLocation = gl.getUniformLocation(program, uniform.thirdName);
    }
  }
}
