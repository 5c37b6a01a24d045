/*
 * Builds a nested attribute tree for a floating action button from one model function and supplies
 * the static lookups its bindings evaluate. buildFab forwards to buildFabContent, which fills four
 * levels of arrays with fixed values and with getter objects that hold the model function: a
 * wrapper, a container, the fab_icon level, and the groups inside it. When a getter such as
 * AlphaGetter or WidthGetter is evaluated with a key, it calls a static method here. That method
 * casts the model's value for the key to ax.a_2 and reads one accessor. The class also caches a
 * show and a hide fade transition and offers factories for animated, slide and fade visibility
 * transitions.
 */
package com.google.android.libraries.navigation.internal.fab;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.layouts.R;
import com.google.android.libraries.navigation.internal.pn.ae;
import com.google.android.libraries.navigation.internal.curvular.bu;
import com.google.android.libraries.navigation.internal.curvular.bv;
import com.google.android.libraries.navigation.internal.curvular.c;
import com.google.android.libraries.navigation.internal.curvular.ck;
import com.google.android.libraries.navigation.internal.curvular.cq;
import com.google.android.libraries.navigation.internal.curvular.cs;
import com.google.android.libraries.navigation.internal.curvular.i;
import com.google.android.libraries.navigation.internal.spec.ai;

public final class FabLayoutFactory {
    /**
     * Created once and shared by every layout built here. expandedBackground is applied through
     * i.a at the wrapper level, and collapsedBackground at the fab_icon level.
     */
    private static final bu expandedBackground = new bu();
    private static final bu collapsedBackground = new bu();
    /**
     * Cached fade transitions built from FadeVisibilityTransition(true) and (false).
     * selectTransition hands out these same instances instead of creating new ones.
     */
    private static final com.google.android.libraries.navigation.internal.st.b showTransition = createFadeTransition(true);
    private static final com.google.android.libraries.navigation.internal.st.b hideTransition = createFadeTransition(false);

    static {
        // The created transitions are discarded.
        createSlideTransition(true);
        createSlideTransition(false);
    }

    /**
     * Public entry point. It passes true as buildFabContent's third argument and every other
     * parameter unchanged; leadingContent and trailingContent may be null.
     */
    public static <T extends ck> com.google.android.libraries.navigation.internal.sy.g<T> buildFab(cs<T, com.google.android.libraries.navigation.internal.ax.a_2> valueFunction, boolean animateVisibility, boolean hasContentDescription, com.google.android.libraries.navigation.internal.sy.g<T> leadingContent, com.google.android.libraries.navigation.internal.sy.g<T> trailingContent, cs<T, ai> marginEnd, cs<T, ai> marginBottom) {
        return buildFabContent(valueFunction, animateVisibility, true, hasContentDescription, leadingContent, trailingContent, marginEnd, marginBottom);
    }

    /**
     * Child arrays are completed before their parents take them. The container goes into
     * styleArr[7], the fab_icon array into styleArr2[15], and the two inner groups into
     * styleArr3[8] and [9]. Those slots are therefore written last, and no slot of the returned
     * tree is left null.
     */
    private static <T extends ck> com.google.android.libraries.navigation.internal.sy.g<T> buildFabContent(cs<T, com.google.android.libraries.navigation.internal.ax.a_2> valueFunction, boolean animateVisibility, boolean unusedFlag, boolean hasContentDescription, com.google.android.libraries.navigation.internal.sy.g<T> leadingContent, com.google.android.libraries.navigation.internal.sy.g<T> trailingContent, cs<T, ai> marginEnd, cs<T, ai> marginBottom) {
        com.google.android.libraries.navigation.internal.sy.n[] styleArr = new com.google.android.libraries.navigation.internal.sy.n[8];
        styleArr[0] = bv.a(c.LAYOUT_WIDTH, ViewGroup.LayoutParams.WRAP_CONTENT);
        styleArr[1] = bv.a(c.LAYOUT_HEIGHT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The wrapper's gravity comes from the model per key through GravityGetter, whereas the
        // fab_icon level uses a fixed END gravity.
        styleArr[2] = bv.a(c.LAYOUT_GRAVITY, new GravityGetter(valueFunction));
        styleArr[3] = bv.a(c.CLIP_CHILDREN, Boolean.FALSE);
        styleArr[4] = i.a(expandedBackground);
        // With animateVisibility false, this slot holds sy.n.d instead of a pre-draw callback, so
        // TransitionGetter and the model's r() are not consulted at this level.
        styleArr[5] = animateVisibility ? bv.a(c.ON_PRE_DRAW_APPLY_CALLBACK, new TransitionGetter(valueFunction)) : com.google.android.libraries.navigation.internal.sy.n.d;
        styleArr[6] = bv.a(c.TRANSLATION_Y, new TranslationYGetter(valueFunction));
        com.google.android.libraries.navigation.internal.sy.n[] styleArr2 = new com.google.android.libraries.navigation.internal.sy.n[17];
        // Minimum width and height are fixed at td.a_2.a(48.0d) rather than read from the model.
        styleArr2[0] = bv.a(c.MIN_WIDTH, com.google.android.libraries.navigation.internal.td.a_2.a(48.0d));
        styleArr2[1] = bv.a(c.MIN_HEIGHT, com.google.android.libraries.navigation.internal.td.a_2.a(48.0d));
        styleArr2[2] = bv.a(c.LAYOUT_WIDTH, ViewGroup.LayoutParams.WRAP_CONTENT);
        styleArr2[3] = bv.a(c.LAYOUT_HEIGHT, ViewGroup.LayoutParams.WRAP_CONTENT);
        styleArr2[4] = bv.a(c.LAYOUT_GRAVITY, new ContainerGravityGetter(valueFunction));
        styleArr2[5] = bv.a(c.CLIP_CHILDREN, Boolean.FALSE);
        styleArr2[6] = bv.a(c.ID, new IdGetter(valueFunction));
        // Without a content description, the container is marked IMPORTANT_FOR_ACCESSIBILITY_NO
        // rather than given a description value.
        styleArr2[7] = hasContentDescription ? bv.a(c.CONTENT_DESCRIPTION, new ContentDescriptionGetter(valueFunction)) : bv.a(c.IMPORTANT_FOR_ACCESSIBILITY, View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        styleArr2[8] = bv.a(c.ENABLED, new EnabledGetter(valueFunction));
        // The lambda evaluates valueFunction for the key only when a click happens and calls t()
        // on the result, so the click reaches the model value current at that moment.
        styleArr2[9] = bv.a(c.ON_CLICK, com.google.android.libraries.navigation.internal.dg.a_2.a((t, view) -> valueFunction.a(t).t()));
        styleArr2[10] = bv.a(c.CLICKABLE, new ClickableGetter(valueFunction));
        styleArr2[11] = bv.a(c.ON_LONG_CLICK, i.b(new LongClickHandler(valueFunction)));
        styleArr2[12] = bv.a(c.LONG_CLICKABLE, new LongClickableGetter(valueFunction));
        styleArr2[13] = bv.a(com.google.android.libraries.navigation.internal.as.d.UE3_PARAMS, new Ue3ParamsGetter(valueFunction));
        // A null leadingContent becomes sy.n.d so this slot is never null; slot 16 treats
        // trailingContent the same way.
        styleArr2[14] = leadingContent != null ? leadingContent : com.google.android.libraries.navigation.internal.sy.n.d;
        com.google.android.libraries.navigation.internal.sy.n[] styleArr3 = new com.google.android.libraries.navigation.internal.sy.n[10];
        // This level's id is fixed to R.id.fab_icon, while the container's id comes from the model
        // through IdGetter.
        styleArr3[0] = bv.a(c.ID, Integer.valueOf(R.id.fab_icon));
        styleArr3[1] = i.a(collapsedBackground);
        styleArr3[2] = bv.a(c.CLIP_CHILDREN, Boolean.FALSE);
        // WidthGetter and HeightGetter both read the model's a(). The margins use the caller's
        // marginEnd and marginBottom functions directly.
        styleArr3[3] = bv.a(c.LAYOUT_WIDTH, new WidthGetter(valueFunction));
        styleArr3[4] = bv.a(c.LAYOUT_HEIGHT, new HeightGetter(valueFunction));
        styleArr3[5] = bv.a(c.LAYOUT_GRAVITY, Gravity.END);
        styleArr3[6] = bv.a(c.LAYOUT_MARGIN_END, marginEnd);
        styleArr3[7] = bv.a(c.LAYOUT_MARGIN_BOTTOM, marginBottom);
        // styleArr4 combines the model source, wrapped by i.b through the one-slot styleArr5, with
        // the model background. It becomes slot 8 of the fab_icon array.
        com.google.android.libraries.navigation.internal.sy.n[] styleArr4 = new com.google.android.libraries.navigation.internal.sy.n[2];
        com.google.android.libraries.navigation.internal.sy.n[] styleArr5 = new com.google.android.libraries.navigation.internal.sy.n[1];
        styleArr5[0] = bv.a(c.SRC, new SourceGetter(valueFunction));
        styleArr4[0] = i.b(styleArr5);
        styleArr4[1] = bv.a(c.BACKGROUND, new BackgroundGetter(valueFunction));
        styleArr3[8] = i.a(styleArr4);
        // styleArr6 binds alpha from the model's s() and wraps, with i.b, the innermost group:
        // size, centered gravity, pre-draw transition, source and scale type. It becomes slot 9.
        com.google.android.libraries.navigation.internal.sy.n[] styleArr6 = new com.google.android.libraries.navigation.internal.sy.n[2];
        styleArr6[0] = bv.a(c.ALPHA, new AlphaGetter(valueFunction));
        com.google.android.libraries.navigation.internal.sy.n[] styleArr7 = new com.google.android.libraries.navigation.internal.sy.n[6];
        // The width is the model's h() when that is non-null, otherwise a(), via getFallbackSize.
        styleArr7[0] = bv.a(c.LAYOUT_WIDTH, new FallbackSizeGetter(valueFunction));
        styleArr7[1] = bv.a(c.LAYOUT_HEIGHT, new IconHeightGetter(valueFunction));
        styleArr7[2] = bv.a(c.LAYOUT_GRAVITY, Gravity.CENTER);
        // Unlike slot 5 of the wrapper, this pre-draw callback is set whatever animateVisibility
        // is.
        styleArr7[3] = bv.a(c.ON_PRE_DRAW_APPLY_CALLBACK, new IconTransitionGetter(valueFunction));
        styleArr7[4] = bv.a(c.SRC, new IconSourceGetter(valueFunction));
        styleArr7[5] = bv.a(c.SCALE_TYPE, new ScaleTypeGetter(valueFunction));
        styleArr6[1] = i.b(styleArr7);
        styleArr3[9] = i.a(styleArr6);
        styleArr2[15] = i.a(styleArr3);
        styleArr2[16] = trailingContent != null ? trailingContent : com.google.android.libraries.navigation.internal.sy.n.d;
        styleArr[7] = i.a(styleArr2);
        return i.a(styleArr);
    }

    /**
     * Combines two fixed amounts, 8.0 and 16.0 each converted by td.a_2.a, into one ai value
     * through td.u.a; no model is read.
     */
    public static ai fabMargins() {
        return com.google.android.libraries.navigation.internal.td.u.a(com.google.android.libraries.navigation.internal.td.a_2.a(8.0d), com.google.android.libraries.navigation.internal.td.a_2.a(16.0d));
    }

    /**
     * Creates a new AnimatedVisibilityTransition on every call with fixed targets. Visible gives
     * alpha 1, scale 1 and duration 250; hidden gives alpha 0, scale 0.5 and duration 167.
     */
    public static com.google.android.libraries.navigation.internal.st.b createVisibilityTransition(boolean visible) {
        float alpha;
        float scale;
        alpha = visible ? 1.0f : 0.0f;
        scale = visible ? 1.0f : 0.5f;
        int duration;
        duration = visible ? 250 : 167;
        return new AnimatedVisibilityTransition(visible, alpha, scale, duration);
    }

    private static com.google.android.libraries.navigation.internal.st.b createSlideTransition(boolean visible) {
        return new SlideVisibilityTransition(visible);
    }

    static boolean hasTag(View view) {
        return cq.b(view) != null;
    }

    private static com.google.android.libraries.navigation.internal.st.b createFadeTransition(boolean visible) {
        return new FadeVisibilityTransition(visible);
    }

    /**
     * Each call re-evaluates the model for the key, so the scale type follows the model's current
     * i() with nothing cached.
     */
    static final ImageView.ScaleType getScaleType(cs model, ck key) {
        if (((com.google.android.libraries.navigation.internal.ax.a_2) model.a(key)).i()) {
            return ImageView.ScaleType.FIT_CENTER;
        }
        return ImageView.ScaleType.CENTER;
    }

    static final Object getBackgroundValue(cs model, ck key) {
        return ((com.google.android.libraries.navigation.internal.ax.a_2) model.a(key)).g();
    }

    /**
     * Returns one of the two shared fade instances, never a new one. f() true gives
     * showTransition, which animates toward alpha 0.5 after a 2000 delay; false gives
     * hideTransition, which animates back to alpha 1.
     */
    static final com.google.android.libraries.navigation.internal.st.b selectTransition(cs model, ck key) {
        if (((com.google.android.libraries.navigation.internal.ax.a_2) model.a(key)).f()) {
            return showTransition;
        }
        return hideTransition;
    }

    /**
     * Evaluates the model twice per call: once for the null check, then again for the chosen
     * accessor. Example: if h() yields null, the result is a(), the same value WidthGetter and
     * HeightGetter return.
     */
    static final com.google.android.libraries.navigation.internal.td.y getPreferredSize(cs model, ck key) {
        com.google.android.libraries.navigation.internal.td.y size;
        if (((com.google.android.libraries.navigation.internal.ax.a_2) model.a(key)).h() == null) {
            size = ((com.google.android.libraries.navigation.internal.ax.a_2) model.a(key)).a();
        } else {
            size = ((com.google.android.libraries.navigation.internal.ax.a_2) model.a(key)).h();
        }
        return size;
    }

    /**
     * Makes the same h()-else-a() choice as getPreferredSize. This is the method
     * FallbackSizeGetter binds to the innermost width.
     */
    static final com.google.android.libraries.navigation.internal.td.y getFallbackSize(cs model, ck key) {
        com.google.android.libraries.navigation.internal.td.y size;
        if (((com.google.android.libraries.navigation.internal.ax.a_2) model.a(key)).h() == null) {
            size = ((com.google.android.libraries.navigation.internal.ax.a_2) model.a(key)).a();
        } else {
            size = ((com.google.android.libraries.navigation.internal.ax.a_2) model.a(key)).h();
        }
        return size;
    }

    /**
     * This and the following lookups evaluate the model once for the key and return one accessor's
     * result unchanged. A null model value throws NullPointerException at the accessor call.
     */
    static final Number getAlpha(cs model, ck key) {
        return ((com.google.android.libraries.navigation.internal.ax.a_2) model.a(key)).s();
    }

    static final Object getBackground(cs model, ck key) {
        return ((com.google.android.libraries.navigation.internal.ax.a_2) model.a(key)).k();
    }

    static final Object getSource(cs model, ck key) {
        return ((com.google.android.libraries.navigation.internal.ax.a_2) model.a(key)).j();
    }

    static final Object getHeight(cs model, ck key) {
        return ((com.google.android.libraries.navigation.internal.ax.a_2) model.a(key)).a();
    }

    static final Object getWidth(cs model, ck key) {
        return ((com.google.android.libraries.navigation.internal.ax.a_2) model.a(key)).a();
    }

    static final ae getUe3Params(cs model, ck key) {
        return ((com.google.android.libraries.navigation.internal.ax.a_2) model.a(key)).m();
    }

    static final Boolean getLongClickable(cs model, ck key) {
        return ((com.google.android.libraries.navigation.internal.ax.a_2) model.a(key)).d();
    }

    static final ck.b getLayoutState(cs model, ck key) {
        return ((com.google.android.libraries.navigation.internal.ax.a_2) model.a(key)).e();
    }

    static final Boolean getClickableFlag(cs model, ck key) {
        return ((com.google.android.libraries.navigation.internal.ax.a_2) model.a(key)).c();
    }

    static final Boolean getEnabledFlag(cs model, ck key) {
        return ((com.google.android.libraries.navigation.internal.ax.a_2) model.a(key)).b();
    }

    static final Object getContentDescription(cs model, ck key) {
        return ((com.google.android.libraries.navigation.internal.ax.a_2) model.a(key)).l();
    }

    static final Integer getMinWidth(cs model, ck key) {
        return ((com.google.android.libraries.navigation.internal.ax.a_2) model.a(key)).p();
    }

    static final Integer getMinHeight(cs model, ck key) {
        return ((com.google.android.libraries.navigation.internal.ax.a_2) model.a(key)).q();
    }

    static final Object getId(cs model, ck key) {
        return ((com.google.android.libraries.navigation.internal.ax.a_2) model.a(key)).o();
    }

    /**
     * Feeds TransitionGetter, so the wrapper's pre-draw callback uses whatever transition the
     * model's r() supplies rather than the cached fade pair.
     */
    static final com.google.android.libraries.navigation.internal.st.b getTransition(cs model, ck key) {
        return ((com.google.android.libraries.navigation.internal.ax.a_2) model.a(key)).r();
    }

    static final Integer getGravity(cs model, ck key) {
        return ((com.google.android.libraries.navigation.internal.ax.a_2) model.a(key)).q();
    }
}
