// Plain stand-in for the face SDK's texture renderer (a renderer is not rebuilt here): it draws nothing.
package com.didichuxing.sdk.alphaface.video_capture;

public class GlRenderer {

    /** Takes the projection matrix and, from offset, the texture transform. */
    public void draw(float[] matrices, int offset) {
    }

    public void draw(int textureId, float[] matrices) {
    }

    public void release() {
    }
}
