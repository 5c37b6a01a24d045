/*
 * Subclasses provide the shader sources and attribute names and look up their locations in
 * bindAttributes. ShaderProgramHolder builds a subclass through its no-argument constructor and
 * writes the matrix at matrixLocation. Both int fields hold 0 until something assigns them.
 */
package com.google.android.apps.gmm.renderer;

/** A shader program: its sources, its attribute names and the uniform locations it looks up. */
public abstract class ShaderProgram {
    /** The program's id in the GL context. */
    public int programId;
    /** The location of the model-view-projection matrix. */
    public int matrixLocation;

    public abstract String getVertexSource();

    public abstract String getFragmentSource();

    public abstract String[] getAttributeNames();

    /** Looks up the program's locations once it is linked. */
    protected abstract void bindAttributes(GlContext gl, int program);
}
