/*
 * Creates one instance of a ShaderProgram subclass by reflection and, for each draw, writes a
 * combined matrix to that program's matrixLocation.
 */
package com.google.android.apps.gmm.renderer;

import android.opengl.Matrix;

/** Holds a shader program of the given class and sets its uniforms for each draw. */
public abstract class ShaderProgramHolder {
    protected final ShaderProgram program;

    protected ShaderProgramHolder(Class<? extends ShaderProgram> programClass) {
        try {
            // Needs a no-argument constructor on a concrete class. Any reflective failure, a
            // throwing constructor included, becomes an IllegalArgumentException naming the class.
            this.program = programClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(programClass.getName(), e);
        }
    }

    /** Sets the model-view-projection matrix (projection * view * model). */
    protected void applyUniforms(
            GlContext gl, RenderEntity entity, Camera2 camera, float[] view, float[] projection,
            float[] model) {
        float[] viewModel = new float[16];
        float[] mvp = new float[16];
        Matrix.multiplyMM(viewModel, 0, view, 0, model, 0);
        // Order matters: view times model comes first, then projection on the left, so a vertex is
        // moved by model, then view, then projection.
        Matrix.multiplyMM(mvp, 0, projection, 0, viewModel, 0);
        gl.setUniformMatrix4(program.matrixLocation, 1, false, mvp, 0);
    }
}
