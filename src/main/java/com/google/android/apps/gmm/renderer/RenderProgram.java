/*
 * Declares a renderer program type with no fields or methods of its own.
 */
package com.google.android.apps.gmm.renderer;

public class RenderProgram {
}
