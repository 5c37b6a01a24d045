/*
 * Builds the GLSL vertex and fragment sources that SegmentBatchRenderer's program compiles, and
 * holds the uniform and attribute name tables it resolves locations with. Both sources start with
 * the same #define prelude. The vertex shader's uniform array sizes match the renderer's
 * 24-segment limit and its strides of three and five ivec2 per segment.
 */
package com.google.android.libraries.navigation.internal.rendering;

/** GLSL sources and name tables for the segment batch shader. */
public final class ShaderSources {
  public final String vertexShader;
  public final String fragmentShader;
  public final SegmentUniformNames uniforms;
  public final NameTable names;

  public ShaderSources() {
    // Prepended to both shaders so the named constants used in their comparisons resolve the same
    // way in each.
    String defines =
        "#define _a 1\n#define _b 2\n#define _c 2\n#define _d 1\n#define _e 3\n#define _f 2\n#define _g 0\n";

    // Attribute q selects the segment (q.r) and the header entry (q.g). A vertex is collapsed to
    // the origin when that entry's x exceeds 65535, which the bit-17 flag causes, or when uniform
    // b lies outside q.b/4 to q.a/4. Function x rebuilds a color from the two halves: for
    // 0xFF112233, x = 0xFF11 and y = 0x2233 give a = 255/255, r = 0x11/255, g = 0x22/255 and b =
    // 0x33/255.
    String trafficVertexGlsl =
        defines.concat(
            "precision highp float;uniform bool a;uniform float b,o;varying vec4 c,d;"
                + "varying vec3 e,f;varying vec2 g,h,i,j;uniform mat4 k;"
                + "uniform ivec2 l[24*3],m[24*5];uniform vec2 n;attribute vec4 p;attribute vec4 q;"
                + "vec4 x(ivec2 r){vec4 s;s.r=fract(float(r.x)*(1./256.))*(256./255.);"
                + "s.a=floor(float(r.x)*(1./256.))*(1./255.);"
                + "s.b=fract(float(r.y)*(1./256.))*(256./255.);"
                + "s.g=floor(float(r.y)*(1./256.))*(1./255.);return s;}"
                + "vec3 A(int r){vec3 s;s.z=fract(float(r)*(1./256.))*256.;"
                + "float t=floor(float(r)*(1./256.));s.x=floor(t*(1./256.));"
                + "s.y=fract(t*(1./256.))*256.;return s;}"
                + "vec4 B(){vec4 r,s,t,u;r=vec4(n)/b;s=vec4(i,j);t=mod(r,s);u=mod(vec4(b),s);"
                + "return mod(t*u,s);}"
                + "void main(){ivec2 r=l[int(q.r)*3+int(q.g)];float s,t;s=q.b/4.;t=q.a/4.;"
                + "if(r.x>65535||b<s||b>t){gl_Position=vec4(0);return;}gl_Position=k*p;"
                + "if(a){ivec2 u=m[int(q.r)*5];e=A(u.x);f=A(u.y);g=vec2(m[int(q.r)*5+1]);"
                + "i=vec2(m[int(q.r)*5+2]);h=vec2(m[int(q.r)*5+3]);j=vec2(m[int(q.r)*5+4]);"
                + "vec2 v=vec2(p.x,1.-p.y);vec4 w=B();d=vec4(v)+w;d*=o;d.zw*=2.;}c=x(r);}");
    // F returns transparent black for coordinates outside the range from 0 to the size, and
    // otherwise clamps them half a texel inside before sampling. H composites its first argument
    // over its second as premultiplied colors.
    String trafficFragmentGlsl =
        defines.concat(
            "precision highp float;uniform bool a;varying vec4 c,d;varying vec3 e,f;"
                + "varying vec2 g,h,i,j;uniform float r,s,t;uniform sampler2D u;uniform vec2 v;"
                + "vec4 D(vec4 w,vec4 x){vec4 A,B,C;"
                + "A=vec4(bvec4(int(e.z)==_c,int(e.z)==_d,int(f.z)==_c,int(f.z)==_d));"
                + "B=x/2.;w-=(1.-A)*B;C=mod(floor(w/x),2.).yxwz*B;return mod(w-C*A,x);}"
                + "vec4 E(){vec4 w,x,A;w=d;x=vec4(i,j);A=vec4(0);"
                + "if(int(e.x)==_f){x.xy*=s;w.xy*=s;A.xy=(x.xy-i)/2.;}return D(w,x)-A;}"
                + "vec4 F(vec2 w,vec2 x,vec2 A){"
                + "bvec4 B=bvec4(lessThan(A,vec2(0)),greaterThanEqual(A,x));"
                + "if(any(B))return vec4(0);A=clamp(A,vec2(.5),x-.5);"
                + "return texture2D(u,(w+A)*v);}"
                + "vec4 G(vec4 w,vec4 x,int A){if(A==_a)w*=x;"
                + "else if(A==_b)w.rgb=w.rgb+x.rgb*w.a-w.rgb*x.rgb;return w;}"
                + "vec4 H(vec4 w,vec4 x){return w+(1.-w.a)*x;}"
                + "vec4 I(vec4 w,vec4 x){bool A=int(e.x)==_e||int(e.x)==_f&&int(f.x)!=_f;"
                + "w*=A?1.-t:1.-r;x*=int(f.x)==_e?t:r;return H(w,x);}"
                + "vec4 J(vec4 w){vec4 x,A,B;x=E();A=vec4(0);"
                + "if(int(e.x)!=_g){A=F(g,i,x.xy);A=G(A,w,int(e.y));}"
                + "B=vec4(0);if(int(f.x)!=_g){B=F(h,j,x.zw);B=G(B,w,int(f.y));}return I(A,B);}"
                + "void main(){vec4 w=c;if(a)if(int(e.x)!=_g||int(f.x)!=_g){vec4 x=J(w);w=H(x,w);}"
                + "gl_FragColor=w;}");

    // Assign the constants
    this.vertexShader = trafficVertexGlsl;
    this.fragmentShader = trafficFragmentGlsl;
    this.uniforms = new SegmentUniformNames();
    this.names = new NameTable();
  }
}
