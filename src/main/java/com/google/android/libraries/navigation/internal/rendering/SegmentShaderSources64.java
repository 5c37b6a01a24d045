/*
 * Creates, once per instance, the GLSL sources of a batch shader together with its UniformNames
 * and AttributeNames objects.
 */
package com.google.android.libraries.navigation.internal.rendering;

/** GLSL sources and name tables for the 64-segment batch shader. */
public final class SegmentShaderSources64 {
  public final String vertexShader;
  public final String fragmentShader;
  public final UniformNames uniforms;
  public final AttributeNames names;

  /**
   * c holds 64*3 = 192 entries read at int(f.r)*3 + int(f.g), so f.r must be 0 to 63 and f.g 0 to
   * 2; for example, segment 2, slot 1 reads entry 7.
   */
  public SegmentShaderSources64() {
    // b is the matrix, c the three header ivec2 values of each segment, d the opacity; e is the
    // position and f picks the segment (r) and its header slot (g). The colour is unpacked from
    // the header the same way as in ShaderSources.
    this.vertexShader =
        "precision highp float;uniform mat4 b;uniform ivec2 c[64*3];attribute vec4 e;"
            + "attribute vec4 f;varying vec4 g;"
            + "void main(){ivec2 r=c[int(f.r)*3+int(f.g)];gl_Position=b*e;"
            + "g=vec4(fract(float(r.x)*(1./256.))*(256./255.),floor(float(r.y)*(1./256.))*(1./255.),"
            + "fract(float(r.y)*(1./256.))*(256./255.),floor(float(r.x)*(1./256.))*(1./255.));}";
    // The unpacked colour is multiplied by d, alpha included: for r.x = 300, red is 44/255 and
    // alpha 1/255 before scaling.
    this.fragmentShader =
        "precision highp float;uniform float d;varying vec4 g;void main(){gl_FragColor=g*d;}";
    this.uniforms = new UniformNames();
    this.names = new AttributeNames();
  }
}
