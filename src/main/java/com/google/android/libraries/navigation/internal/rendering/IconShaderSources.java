/*
 * Builds the sources of one GLSL shader pair in the constructor, plus TransformNames and
 * TextureNames objects; all four fields are final and set once.
 */
package com.google.android.libraries.navigation.internal.rendering;

/** GLSL sources and name tables for the animated icon shader. */
public final class IconShaderSources {
  public final String vertexShader;
  public final String fragmentShader;
  public final TransformNames uniforms;
  public final TextureNames names;

  /**
   * h.r must lie in 0 to 3, because e declares four entries and the vertex shader indexes it with
   * int(h.r).
   */
  public IconShaderSources() {
    // c is the matrix, d the icon's transformation, e one ivec2 per icon, f the animation's
    // progress and j an integer flag; g is the position, h picks the icon and i is the texture
    // coordinate.
    this.vertexShader =
        "precision highp float;uniform mat4 c,d;uniform ivec2 e[4];uniform float f;uniform int j;"
            + "attribute vec4 g,h,i;varying vec2 k;varying float l;"
            + "void main(){ivec2 r=e[int(h.r)];gl_Position=c*d*g;k=i.xy;"
            + "l=(r.x>65535?1.:0.)*f+float(j);}";
    // Writes k to red and green and l to blue, with alpha 1. l is f when r.x exceeds 65535, else
    // 0, plus j; so r.x = 70000, f = 0.5 and j = 0 give blue 0.5.
    this.fragmentShader =
        "precision highp float;varying vec2 k;varying float l;"
            + "void main(){gl_FragColor=vec4(k,l,1.);}";
    this.uniforms = new TransformNames();
    this.names = new TextureNames();
  }
}
