/*
 * Packs the state of up to 24 segments into two integer arrays and uploads them, with an opacity,
 * as uniforms of the segment batch shader whenever the entity is drawn. setSegments fills
 * headerData with three ivec2 per segment and extraData with five ivec2 per segment, and records
 * segmentCount. applyUniforms uploads whatever the last setSegments call left, or no entries if it
 * has not been called. The nested ShaderProgram takes its GLSL from ShaderSources and caches the
 * uniform locations applyUniforms writes to.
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

/** Uploads per-segment data for up to 24 segments as shader uniform arrays. */
public class SegmentBatchRenderer extends ShaderProgramHolder {
  private static final Logger log =
      Logger.forClassName("com/google/android/libraries/navigation/internal/gk/q");

  /**
   * Segments from the last setSegments call, 0 to 24; it scales both uploaded array lengths.
   */
  private int segmentCount;

  /**
   * Written by callers and uploaded unchanged on every applyUniforms.
   */
  public float opacity;

  // Three ivec2 values (six ints) per segment.
  private final int[] headerData = new int[(24 * 3) * 2];

  // Five ivec2 values (ten ints) per segment.
  private final int[] extraData = new int[5 * 24 * 2];
  private boolean hasExtraData;

  public SegmentBatchRenderer() {
    super(SegmentBatchRenderer.ShaderProgram.class);
  }

  /** Sets the states of the segments to upload; at most 24 are used. */
  public void setSegments(List<DrawState> segments) {
    // Cleared first so the flag reflects only the current list.
    hasExtraData = false;
    segmentCount = Math.min(segments.size(), 24);

    int headerIndex = 0;
    int dataIndex = 0;

    for (int i = 0; i < segmentCount; i++) {
      DrawState item = segments.get(i);
      int textureIndex = item.baseIndex;
      int colorIndex = item.baseOffset;
      int noiseIndex = item.baseStride;
      boolean isVisible = item.depthTest;
      boolean backgroundTextureBehind = item.cullFace;

      // Each value is split into its high 16 bits (plus an optional flag in bit 17) and its low
      // 16 bits.
      headerData[headerIndex++] = (textureIndex >>> 16) + (isVisible ? 1 << 17 : 0);
      headerData[headerIndex++] = textureIndex & ((1 << 16) - 1);
      // Same split for the second value, with its own flag. Example: 0x00020007 with the flag
      // gives 2 + 131072 = 131074, then 7.
      headerData[headerIndex++] = (colorIndex >>> 16) + (backgroundTextureBehind ? 1 << 17 : 0);
      headerData[headerIndex++] = colorIndex & ((1 << 16) - 1);
      // The third value carries no flag, so both of its halves stay at most 65535.
      headerData[headerIndex++] = noiseIndex >>> 16;
      headerData[headerIndex++] = noiseIndex & ((1 << 16) - 1);

      // Ten ints are written when the segment has an origin or bounds, in a fixed order the shader
      // reads as five ivec2.
      if (item.hasOrigin || item.hasBounds) {
        hasExtraData = true;

        extraData[dataIndex++] = item.pivotY;
        extraData[dataIndex++] = item.depth;
        extraData[dataIndex++] = item.originX;
        extraData[dataIndex++] = item.originY;
        extraData[dataIndex++] = item.originZ;
        extraData[dataIndex++] = item.pivotX;
        extraData[dataIndex++] = item.offsetX;
        extraData[dataIndex++] = item.offsetY;
        extraData[dataIndex++] = item.width;
        extraData[dataIndex++] = item.height;
      } else {
        // Skipping keeps a stride of ten, so segment i's extra data always starts at index 10 * i,
        // matching the shader's m[i*5] lookup.
        dataIndex += 5 * 2;
      }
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

    SegmentBatchRenderer.ShaderProgram shader =
        Preconditions.checkNotNull(((SegmentBatchRenderer.ShaderProgram) program));
    boolean hasExtraData = this.hasExtraData;

    // The uniform bound from the first name is set to 0 on every draw.
    gl.setUniformInt(shader.matrixLocation2, 0);
    // Both arrays are uploaded for all segmentCount segments, as 3 and 5 ivec2 per segment
    // respectively.
    gl.setUniformIntVec2Array(shader.countLocation, 3 * segmentCount, headerData, 0);
    gl.setUniformIntVec2Array(shader.dataLocation, 5 * segmentCount, extraData, 0);

    gl.setUniformFloat(shader.opacityLocation, opacity);
  }

  /** Renderer ShaderProgram for SegmentBatchRenderer. */
  public static class ShaderProgram extends com.google.android.apps.gmm.renderer.ShaderProgram {
    private final ShaderSources shaders;
    private final String[] attributeNames;

    public ShaderProgram() {
      shaders = new ShaderSources();
      String name = shaders.names.primaryName;
      // Slots 1 to 3 are placeholders, placing the second attribute name at slot 4.
      attributeNames =
          new String[] {
            name, "unused", "unused", "unused", shaders.names.secondaryName
          };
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

    public int matrixLocation2;
    public int countLocation;
    public int dataLocation;
    public int opacityLocation;

    /** Queries the location of every uniform the program needs. */
    @Override
    protected final void bindAttributes(GlContext gl, int program) {
      // Fills five locations, the inherited matrixLocation among them, each from a distinct
      // uniform name; applyUniforms reads them, so they are 0 until this has run.
      SegmentUniformNames uniform = shaders.uniforms;
      matrixLocation2 = gl.getUniformLocation(program, uniform.firstName);
      matrixLocation = gl.getUniformLocation(program, uniform.thirdName);
      countLocation = gl.getUniformLocation(program, uniform.fourthName);
      dataLocation = gl.getUniformLocation(program, uniform.fifthName);
      opacityLocation = gl.getUniformLocation(program, uniform.secondName);
    }
  }
}
