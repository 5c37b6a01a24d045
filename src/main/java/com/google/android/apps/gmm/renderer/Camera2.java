package com.google.android.apps.gmm.renderer;

/** The camera a frame is drawn with; the renderer stand-in only passes it on. */
public class Camera2 {
}
