/*
 * Feeds a shader program with up to four packed icon entries, an optional 4x4 transformation
 * matrix and a time-based interpolation value. setIcons fills iconData and segmentCount, which
 * persist until the next call, and each applyUniforms uploads that prefix of iconData with the
 * current animation progress. setAnimating starts or stops the shared TimedAnimation, and while it
 * runs applyUniforms asks the GL context for another redraw so the value keeps advancing frame by
 * frame.
 */
package com.google.android.libraries.navigation.internal.rendering;

import android.view.animation.AnimationUtils;

import com.google.android.apps.gmm.renderer.Camera2;
import com.google.android.apps.gmm.renderer.GlContext;
import com.google.android.apps.gmm.renderer.RenderAttribute;
import com.google.android.apps.gmm.renderer.RenderEntity;
import com.google.android.apps.gmm.renderer.ShaderProgramHolder;
import com.google.android.apps.gmm.renderer.TimedAnimation;
import com.google.common.base.Preconditions;
import com.google.android.libraries.navigation.internal.logging.Logger;
import com.google.android.libraries.navigation.internal.rendering2.TextureState;

import java.util.List;

/** Uploads up to four icon entries and an animation value as shader uniforms. */
public class AnimatedIconRenderer extends ShaderProgramHolder {
  private static final Logger log =
      Logger.forClassName("com/google/android/libraries/navigation/internal/gk/y");
  /**
   * Number of icons from the last setIcons call, 0 to 4; it is also the ivec2 count uploaded on
   * every draw.
   */
  private int segmentCount;
  private final TimedAnimation animator;
  private final int[] iconData;

  public AnimatedIconRenderer() {
    super(AnimatedIconRenderer.ShaderProgram.class);
    animator = new TimedAnimation(true);
    iconData = new int[4 * 2];
  }

  /** Starts a 200 ms animation from now, or stops the animation. */
  public final void setAnimating(boolean animated) {
    if (animated) {
      long animationDuration = 200L;
      // Uses the same animation clock that applyUniforms reads, so start time and progress share
      // one time base.
      long currentTimeMillis = AnimationUtils.currentAnimationTimeMillis();
      animator.start(currentTimeMillis, animationDuration);
    } else {
      animator.stop();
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
    AnimatedIconRenderer.ShaderProgram shader =
        Preconditions.checkNotNull(((AnimatedIconRenderer.ShaderProgram) program));

    // Attribute slot 0 carries the entity's transformation; if it is absent, the matrix uniform is
    // not written and keeps the value it last had in this program.
    RenderAttribute transformationAttribute = entity.getAttribute(0);
    if (transformationAttribute != null) {
      gl.setUniformMatrix4(
          shader.matrixLocation4,
          1,
          false,
          transformationAttribute.data.values,
          0);
    }

    // Only the first segmentCount ivec2 entries are sent, so entries left over from an earlier,
    // longer list are ignored.
    gl.setUniformIntVec2Array(shader.countLocation, segmentCount, iconData, 0);

    long currentTimeMillis = AnimationUtils.currentAnimationTimeMillis();
    // Keep redrawing while the animation is running.
    if (!animator.isFinished(currentTimeMillis)) {
      gl.needsRedraw = true;
    }
    float interpolationValue = animator.getProgress(currentTimeMillis);
    gl.setUniformFloat(shader.dataLocation, interpolationValue);

    gl.setUniformInt(shader.opacityLocation, 0);
  }

  /** Sets the icons to upload; entries after the fourth are ignored. */
  public void setIcons(List<TextureState> renderStates) {
    // An empty list sets the count to 0 and nothing is uploaded; a null list throws on size().
    segmentCount = Math.min(renderStates.size(), 4);

    int headerIndex = 0;
    for (int i = 0; i < segmentCount; i++) {
      TextureState state = renderStates.get(i);

      int textureIndex = state.index;
      // High 16 bits plus an optional flag in bit 17, then the low 16 bits.
      iconData[headerIndex++] = (textureIndex >>> 16) + (state.visible ? 1 << 17 : 0);
      iconData[headerIndex++] = textureIndex & ((1 << 16) - 1);
    }
  }

  /** Renderer ShaderProgram for AnimatedIconRenderer. */
  public static class ShaderProgram extends com.google.android.apps.gmm.renderer.ShaderProgram {
    private final IconShaderSources shaders;
    private final String[] attributeNames;

    public ShaderProgram() {
      shaders = new IconShaderSources();
      String vertexAttribute = shaders.names.firstName;
      // Slot 0 is the vertex attribute, slots 1 and 2 are placeholders, and slots 3 and 4 take the
      // second and third names.
      attributeNames =
          new String[] {
            vertexAttribute,
            "unused",
            "unused",
            shaders.names.secondName,
            shaders.names.thirdName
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

    public int matrixLocation4;
    public int countLocation;
    public int dataLocation;
    public int opacityLocation;

    /** Queries the location of every uniform the program needs. */
    @Override
    protected final void bindAttributes(GlContext gl, int program) {
      // Sets the inherited matrixLocation plus the four locations applyUniforms reads; those
      // fields hold 0 until this has run.
      TransformNames transformNames = shaders.uniforms;
      matrixLocation = gl.getUniformLocation(program, transformNames.firstName);
      matrixLocation4 = gl.getUniformLocation(program, transformNames.secondName);
      countLocation = gl.getUniformLocation(program, transformNames.thirdName);
      dataLocation = gl.getUniformLocation(program, transformNames.fourthName);
      opacityLocation = gl.getUniformLocation(program, transformNames.fifthName);
    }
  }
}
