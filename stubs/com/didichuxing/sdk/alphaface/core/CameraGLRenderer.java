// Stand-in for the face SDK's camera renderer (a renderer, not rebuilt): it makes the camera's
// SurfaceTexture on an OES texture, hands it on, and asks for a frame whenever the camera gives one.
package com.didichuxing.sdk.alphaface.core;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class CameraGLRenderer implements GLSurfaceView.Renderer {

    private final GLSurfaceView surfaceView;
    private SurfaceTexture surfaceTexture;

    public CameraGLRenderer(Context context, GLSurfaceView surfaceView) {
        this.surfaceView = surfaceView;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textures[0]);
        surfaceTexture = new SurfaceTexture(textures[0]);
        surfaceTexture.setOnFrameAvailableListener(st -> surfaceView.requestRender());
        onSurfaceCreated(gl, config, surfaceTexture);
    }

    /** Called once the camera's texture is made; subclasses take it from here. */
    public void onSurfaceCreated(GL10 gl, EGLConfig config, SurfaceTexture surfaceTexture) {
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        if (surfaceTexture != null) {
            surfaceTexture.updateTexImage();
        }
    }
}
