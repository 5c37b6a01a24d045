package com.google.android.apps.gmm.renderer;

/**
 * Specifies a range in an index buffer.
 */
public final class DrawRange {
    /**
     * As LabelRenderer sets them, start is a byte offset and count is an index count.
     */
    public int start;
    public int count;
    public RenderProgram program = null;

    public final void set(RenderProgram program, int count, int start) {
        this.program = program;
        this.count = count;
        this.start = start;
    }
    
}
