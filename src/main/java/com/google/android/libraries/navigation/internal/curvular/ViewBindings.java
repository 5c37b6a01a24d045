/*
 * Static factories for a declarative view API: widget templates, style bindings, and the value
 * functions behind them. Visibility bindings turn a Boolean function into a View visibility
 * constant through small function classes, which call back into the package-private helpers at the
 * end of this class. Click bindings produce functions that build a new listener for each input,
 * and that listener runs the handler. Bindings that take a ContextFunction are wrapped with
 * VmFunctions.dynamic, so they work only while AppContext can supply a context.
 */
package com.google.android.libraries.navigation.internal.curvular;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;

import com.google.android.libraries.navigation.internal.spec.ArrayChecks;
import com.google.android.libraries.navigation.internal.spec.DimensionResolver;
import com.google.android.libraries.navigation.internal.dimensions.LayoutDimension;
import com.google.android.libraries.navigation.internal.templates.ContainerStyle;
import com.google.android.libraries.navigation.internal.templates.LayoutSizeStyle;
import com.google.android.libraries.navigation.internal.templates.LayoutTemplate;
import com.google.android.libraries.navigation.internal.templates.PropertyStyle;
import com.google.android.libraries.navigation.internal.templates.Style;
import com.google.android.libraries.navigation.internal.templates.StyleBinding;
import com.google.android.libraries.navigation.internal.templates.ThemeStyle;
import com.google.android.libraries.navigation.internal.templates.ViewCollection;
import com.google.android.libraries.navigation.internal.templates.ViewTemplate;
import com.google.android.libraries.navigation.internal.templates.WidgetStyle;

public final class ViewBindings {
    /**
     * The returned function builds a new ClickListener for each input, and the ClickEvent the
     * handler returns is ignored.
     */
    public static <T extends ManeuverType> ValueFunction<T, View.OnClickListener> clickListener(
            ValueFunction<T, ManeuverType.ClickEvent> handler) {
        return new ClickListenerFunction<>(handler);
    }
    /**
     * Like clickListener, but each listener reports every long click as consumed.
     */
    public static <T extends ManeuverType> ValueFunction<T, View.OnLongClickListener> longClickListener(
            ValueFunction<T, ManeuverType.ClickEvent> handler) {
        return new LongClickListenerFunction<>(handler);
    }
    /**
     * Wraps a style resource id; the id is not checked here.
     */
    public static <T extends ManeuverType> ThemeStyle<T> style(@StyleRes int styleId) {
        return new ThemeStyle<>(styleId);
    }
    /**
     * True gives GONE and false gives VISIBLE. Because the function runs through DynamicFunction,
     * it throws IllegalStateException when no context is available, and a null Boolean fails on
     * unboxing.
     */
    public static <T extends ManeuverType> StyleBinding<T> goneWhen(
            ContextFunction<T, Boolean> isGone) {
        ValueFunction<T, Integer> function = VmFunctions.dynamic((input, context) -> {
            return isGone.apply(input, context).booleanValue() ? View.GONE : View.VISIBLE;
        });
        return ViewPropertyHelper.createFunctionProperty(ViewAttribute.VISIBILITY, function);
    }
    /**
     * Same mapping as goneWhen (true gives GONE) but with no context needed, using
     * GoneWhenTrueFunction.
     */
    public static <T extends ManeuverType> StyleBinding<T> visibilityBinding(
            ValueFunction<T, Boolean> isGone) {
        return ViewPropertyHelper.createFunctionProperty(
                ViewAttribute.VISIBILITY, new GoneWhenTrueFunction<>(isGone));
    }
    /**
     * Fixed value rather than a function: true gives VISIBLE and false gives GONE, never
     * INVISIBLE.
     */
    public static <T extends ManeuverType> StyleBinding<T> visibility(boolean visible) {
        Integer value = Integer.valueOf(visible ? View.VISIBLE : View.GONE);
        return ViewPropertyHelper.createValueProperty(ViewAttribute.VISIBILITY, value);
    }
    /**
     * The reverse of goneWhen: true gives VISIBLE and false gives GONE, and it also needs a
     * context when evaluated.
     */
    public static <T extends ManeuverType> StyleBinding<T> visibleWhen(
            ContextFunction<T, Boolean> isVisible) {
        ValueFunction<T, Integer> function = VmFunctions.dynamic((input, context) -> {
            return isVisible.apply(input, context).booleanValue() ? View.VISIBLE : View.GONE;
        });
        return ViewPropertyHelper.createFunctionProperty(ViewAttribute.VISIBILITY, function);
    }
    /**
     * True gives VISIBLE and false gives GONE, through VisibleWhenTrueFunction and visibleOrGone.
     */
    public static <T extends ManeuverType> StyleBinding<T> visibleUnless(
            ValueFunction<T, Boolean> isVisible) {
        return ViewPropertyHelper.createFunctionProperty(
                ViewAttribute.VISIBILITY, new VisibleWhenTrueFunction<>(isVisible));
    }
    public static <T extends ManeuverType> ViewCollection<T> collection(ViewOwner owner) {
        return new ViewCollection<>(owner);
    }
    /**
     * True gives INVISIBLE, so the view still takes up layout space, and false gives VISIBLE.
     */
    public static <T extends ManeuverType> StyleBinding<T> invisibleWhen(
            ValueFunction<T, Boolean> isInvisible) {
        return ViewPropertyHelper.createFunctionProperty(
                ViewAttribute.VISIBILITY, new InvisibleFunction<>(isInvisible));
    }
    /**
     * True gives VISIBLE and false gives INVISIBLE, through InvisibleWhenFalseFunction and
     * visibleOrInvisible.
     */
    public static <T extends ManeuverType> StyleBinding<T> hiddenWhen(
            ValueFunction<T, Boolean> isVisible) {
        return ViewPropertyHelper.createFunctionProperty(
                ViewAttribute.VISIBILITY, new InvisibleWhenFalseFunction<>(isVisible));
    }
    /**
     * Each widget factory below pairs a view class with the given styles in a WidgetStyle; only
     * the class differs between them.
     */
    @SafeVarargs
    public static <T extends ManeuverType> ViewTemplate<T> frame(
            Style<T>... styles) {
        return new WidgetStyle<>(FrameLayout.class, styles);
    }
    /**
     * Uses a layout resource instead of a view class, so the view comes from the layout id and the
     * styles apply on top.
     */
    @SafeVarargs
    public static <T extends ManeuverType> ViewTemplate<T> withLayout(@LayoutRes int layoutId,
            Style<T>... styles) {
        return new LayoutTemplate<>(layoutId, styles);
    }
    /**
     * The rules are combined once through RelativeRules.of. The third argument is always false,
     * whereas padding passes true only when every resolver is literal.
     */
    public static <T extends ManeuverType> StyleBinding<T> relativeRules(ViewOperation... rules) {
        return new PropertyStyle<>(
                ViewAttribute.RELATIVE_LAYOUT_RULES, RelativeRules.of(rules), false);
    }
    /**
     * The same dimension is used for both width and height, so a single fixed value gives a square
     * view.
     */
    public static <T extends ManeuverType> LayoutSizeStyle<T> size(
            LayoutDimension dimension) {
        return LayoutSizeStyle.of(ViewPropertyHelper.createValueProperty(
                ViewAttribute.LAYOUT_WIDTH, dimension),
                ViewPropertyHelper.createValueProperty(ViewAttribute.LAYOUT_HEIGHT, dimension));
    }
    /**
     * One function object backs both properties, so it is applied once for width and once for
     * height.
     */
    public static <T extends ManeuverType> LayoutSizeStyle<T> sizeBinding(
            ValueFunction<T, ? extends LayoutDimension> dimension) {
        return LayoutSizeStyle.of(
                ViewPropertyHelper.createFunctionProperty(ViewAttribute.LAYOUT_WIDTH, dimension),
                ViewPropertyHelper.createFunctionProperty(ViewAttribute.LAYOUT_HEIGHT, dimension));
    }
    /**
     * Like sizeBinding, but the function takes a context and is bound through
     * createBindingProperty.
     */
    public static <T extends ManeuverType> LayoutSizeStyle<T> sizeOf(
            ContextFunction<T, Integer> dimension) {
        return LayoutSizeStyle.of(
                ViewPropertyHelper.createBindingProperty(ViewAttribute.LAYOUT_WIDTH, dimension),
                ViewPropertyHelper.createBindingProperty(ViewAttribute.LAYOUT_HEIGHT, dimension));
    }
    /**
     * The array follows Android's padding order: left, top, right, bottom. The flag is true only
     * when all four resolvers are literal; for example, three literals and one computed value give
     * false.
     */
    public static <T extends ManeuverType> StyleBinding<T> padding(
            DimensionResolver left, DimensionResolver top,
            DimensionResolver right, DimensionResolver bottom) {
        return new PropertyStyle<>(ViewAttribute.PADDING, new DimensionResolver[] {
                left, top, right, bottom
        }, ArrayChecks.isLiteral(left) && ArrayChecks.isLiteral(top) && ArrayChecks.isLiteral(right)
                && ArrayChecks.isLiteral(bottom));
    }
    /**
     * The child model comes from ContentFunction, and nothing about the container's visibility is
     * added.
     */
    @SafeVarargs
    public static <P extends ManeuverType, C extends ManeuverType> ContainerStyle<P, C> container(
            ChildFactory<C> childFactory,
            ValueFunction<P, C> content,
            Style<P>... styles) {
        return new ContainerStyle<>(
                childFactory, new ContentFunction<>(content), styles);
    }
    /**
     * Uses ContainerFunction for the child model and also adds a visibility binding. The content
     * function is wrapped as a Boolean predicate, and true gives GONE through visibilityBinding.
     * The cast is needed because with() is not declared to return ContainerStyle.
     */
    @SafeVarargs
    public static <P extends ManeuverType, C extends ManeuverType> ContainerStyle<P, C> containerOf(
            ChildFactory<C> childFactory,
            ValueFunction<P, C> content,
            Style<P>... styles) {
        return (ContainerStyle<P, C>) (new ContainerStyle<P, C>(
                childFactory, new ContainerFunction<>(content), styles))
                .with(visibilityBinding(ViewPropertyHelper.wrapAsBooleanPredicate(content)));
    }
    @SafeVarargs
    public static <T extends ManeuverType> ViewTemplate<T> image(
            Style<T>... styles) {
        return new WidgetStyle<>(ImageView.class, styles);
    }
    @SafeVarargs
    public static <T extends ManeuverType> ViewTemplate<T> linear(
            Style<T>... styles) {
        return new WidgetStyle<>(LinearLayout.class, styles);
    }
    @SafeVarargs
    public static <T extends ManeuverType> ViewTemplate<T> progress(
            Style<T>... styles) {
        return new WidgetStyle<>(ProgressBar.class, styles);
    }
    @SafeVarargs
    public static <T extends ManeuverType> ViewTemplate<T> relative(
            Style<T>... styles) {
        return new WidgetStyle<>(RelativeLayout.class, styles);
    }
    @SafeVarargs
    public static <T extends ManeuverType> ViewTemplate<T> scroll(
            Style<T>... styles) {
        return new WidgetStyle<>(ScrollView.class, styles);
    }
    @SafeVarargs
    public static <T extends ManeuverType> ViewTemplate<T> space(
            Style<T>... styles) {
        return new WidgetStyle<>(Space.class, styles);
    }
    @SafeVarargs
    public static <T extends ManeuverType> ViewTemplate<T> text(
            Style<T>... styles) {
        return new WidgetStyle<>(TextView.class, styles);
    }
    @SafeVarargs
    public static <T extends ManeuverType> ViewTemplate<T> view(
            Style<T>... styles) {
        return new WidgetStyle<>(View.class, styles);
    }

    /**
     * Applies the content function to the parent input; ContainerFunction uses it.
     */
    static final <P extends ManeuverType, C extends ManeuverType> C evaluate(ValueFunction<P, C> content, P input) {
        return content.apply(input);
    }

    /**
     * Same body as evaluate; ContentFunction uses it.
     */
    static final <P extends ManeuverType, C extends ManeuverType> C evaluateOther(ValueFunction<P, C> content, P input) {
        return content.apply(input);
    }

    /**
     * Despite the parameter name, true gives VISIBLE and false gives INVISIBLE.
     */
    static final <T extends ManeuverType> Integer visibleOrInvisible(ValueFunction<T, Boolean> isInvisible, T input) {
        return isInvisible.apply(input).booleanValue() ? Integer.valueOf(View.VISIBLE) : Integer.valueOf(View.INVISIBLE);
    }

    /**
     * True gives INVISIBLE and false gives VISIBLE; a null Boolean throws on unboxing.
     */
    static final <T extends ManeuverType> Integer invisibleOrVisible(ValueFunction<T, Boolean> isInvisible, T input) {
        return isInvisible.apply(input).booleanValue() ? Integer.valueOf(View.INVISIBLE) : Integer.valueOf(View.VISIBLE);
    }

    /**
     * True gives VISIBLE and false gives GONE.
     */
    static final <T extends ManeuverType> Integer visibleOrGone(ValueFunction<T, Boolean> isGone, T input) {
        return isGone.apply(input).booleanValue() ? Integer.valueOf(View.VISIBLE) : Integer.valueOf(View.GONE);
    }

    /**
     * True gives GONE and false gives VISIBLE.
     */
    static final <T extends ManeuverType> Integer goneOrVisible(ValueFunction<T, Boolean> isGone, T input) {
        return isGone.apply(input).booleanValue() ? Integer.valueOf(View.GONE) : Integer.valueOf(View.VISIBLE);
    }

    /**
     * Builds a new listener for each input, so inputs never share one.
     */
    static final <T extends ManeuverType> View.OnLongClickListener longClickFor(ValueFunction<T, ManeuverType.ClickEvent> handler, T input) {
        return new LongClickListener<>(handler, input);
    }

    // Runs the handler and always reports the long click as consumed.
    static final <T extends ManeuverType> boolean consume(ValueFunction<T, ManeuverType.ClickEvent> handler, T input) {
        // The returned ClickEvent is dropped; if the handler throws, the exception propagates and
        // true is never returned.
        handler.apply(input);
        return true;
    }

    /**
     * Builds a new listener for each input, so inputs never share one.
     */
    static final <T extends ManeuverType> View.OnClickListener clickFor(ValueFunction<T, ManeuverType.ClickEvent> handler, T input) {
        return new ClickListener<>(handler, input);
    }

    /**
     * The handler is run only for its effects; its ClickEvent result is discarded.
     */
    static final <T extends ManeuverType> void perform(ValueFunction<T, ManeuverType.ClickEvent> handler, T input) {
        handler.apply(input);
    }
}
