/*
 * Builds StyleBinding values that tie a PropertyKey to a constant, a function of the view model,
 * or a function of the view model and context, and combines bindings under a boolean condition.
 * The bind and create forms pick a binding class from the kind of source, and forms without a
 * converter use BusinessAgent.DEFAULT. ifThenElse on CompoundStyle walks both node arrays in step
 * and recurses through the private Style overload, which turns each matching pair into a
 * ConditionalBinding. isNullOrEmpty is the shared emptiness test behind isEmpty and
 * BooleanPropertyWrapper.
 */
package com.google.android.libraries.navigation.internal.curvular;

import com.google.android.libraries.navigation.internal.collections.ArrayUtils;
import com.google.android.libraries.navigation.internal.collections.IterableUtils;
import com.google.android.libraries.navigation.internal.properties.CompoundStyle;
import com.google.android.libraries.navigation.internal.properties.ConditionalBinding;
import com.google.android.libraries.navigation.internal.properties.ConstantBinding;
import com.google.android.libraries.navigation.internal.properties.ContextBinding;
import com.google.android.libraries.navigation.internal.properties.FunctionBinding;
import com.google.android.libraries.navigation.internal.properties.Style;
import com.google.android.libraries.navigation.internal.properties.StyleBinding;
import com.google.common.base.Preconditions;
import com.google.android.libraries.navigation.internal.values.ValueKeys;

import java.util.Collection;

public final class ViewPropertyHelper {

    public static <V extends Point2D> StyleBinding<V> bind(
            PropertyKey key, ContextFunction<V, ?> function) {
        // Delegates with the default converter, so this and the three-argument form build the same
        // ContextBinding.
        return bind(key, function, BusinessAgent.DEFAULT);
    }

    public static <V extends Point2D> StyleBinding<V> bind(PropertyKey key,
                                                           ContextFunction<V, ?> function, ValueConverter converter) {
        return new ContextBinding<>(key, function, converter);
    }

    public static <V extends Point2D> StyleBinding<V> bind(PropertyKey key,
                                                           ValueFunction<V, ?> function) {
        return bind(key, function, BusinessAgent.DEFAULT);
    }

    public static <V extends Point2D> StyleBinding<V> bind(
            PropertyKey key, ValueFunction<V, ?> function, ValueConverter converter) {
        return new FunctionBinding<>(key, function, converter);
    }

    /**
     * The constant also gives the binding its key through ValueKeys.of(value). Java picks this
     * Object overload only when the argument's static type is not a ValueFunction or
     * ContextFunction, so a function held in an Object variable is bound as a constant.
     */
    public static <V extends Point2D> StyleBinding<V> bind(
            PropertyKey key, Object value, ValueConverter converter) {
        return new ConstantBinding<>(key, value, converter, ValueKeys.of(value));
    }

    public static <V extends Point2D> StyleBinding<V> bind(PropertyKey key, Object value) {
        return bind(key, value, BusinessAgent.DEFAULT);
    }

    public static <T extends Point2D> StyleBinding<T> ifThenElse(ValueFunction<T, Boolean> condition,
                                                                 StyleBinding<T> thenNode, StyleBinding<T> elseNode) {
        return new ConditionalBinding<>(condition, thenNode, elseNode);
    }

    public static <T extends Point2D> StyleBinding<T> ifThenElse(ContextFunction<T, Boolean> condition,
                                                                 StyleBinding<T> thenNode, StyleBinding<T> elseNode) {
        // VmFunctions.dynamic turns the context condition into a ValueFunction, so both forms
        // build the same ConditionalBinding.
        return ifThenElse(VmFunctions.dynamic(condition), thenNode, elseNode);
    }

    public static <T extends Point2D> CompoundStyle<T> ifThenElse(
            ValueFunction<T, Boolean> condition, CompoundStyle<T> thenNode, CompoundStyle<T> elseNode) {
        Style<T>[] thenNodes = thenNode.nodes;
        Style<T>[] elseNodes = elseNode.nodes;
        // Nodes are paired by index, so both styles need the same node count; lengths 2 and 3, for
        // example, throw IllegalArgumentException.
        Preconditions.checkArgument(thenNodes.length == elseNodes.length, "ifThenElse was called with incompatible thenNode and elseNode: each CompoundViewProperty should have the same number of PropertyNodes.");
        // The result array is made from thenNodes and sized to match it.
        Style<T>[] resultNodes = (Style<T>[]) ArrayUtils.newArray((Object[]) thenNodes, thenNodes.length);
        for (int i = 0; i < thenNodes.length; i++) {
            // Example: then [A, EMPTY] and else [B, EMPTY] give [ConditionalBinding(condition, A,
            // B), EMPTY].
            resultNodes[i] = ifThenElse(condition, thenNodes[i], elseNodes[i]);
        }
        return CompoundStyle.of(resultNodes);
    }

    private static <T extends Point2D> Style<T> ifThenElse(
            ValueFunction<T, Boolean> condition, Style<T> thenNode, Style<T> elseNode) {
        // A null slot is allowed only when both sides are null; one null against a node fails
        // every check below and throws.
        if (thenNode == null && elseNode == null) {
            return null;
        }
        // Compared by reference, so a pair where only one side is Style.EMPTY falls through to the
        // type checks.
        if (thenNode == Style.EMPTY && elseNode == Style.EMPTY) {
            return (Style<T>) Style.EMPTY;
        }
        if ((thenNode instanceof StyleBinding) && (elseNode instanceof StyleBinding)) {
            return ifThenElse(condition, (StyleBinding) thenNode, (StyleBinding) elseNode);
        }
        // Nested compounds recurse into the public overload, so their node counts must match too.
        if ((thenNode instanceof CompoundStyle) && (elseNode instanceof CompoundStyle)) {
            return ifThenElse(condition, (CompoundStyle) thenNode, (CompoundStyle) elseNode);
        }
        throw new IllegalArgumentException("ifThenElse was called with incompatible thenNode and elseNode: each PropertyNode in thenNode should be compatible with the corresponding PropertyNode in elseNode.");
    }

    public static <V extends Point2D> ContextFunction<V, Boolean> isEmpty(
            ContextFunction<V, ?> function) {
        // The function is applied on every call with the view and context; no result is kept.
        return (view, context) -> isNullOrEmpty(function.apply(view, context));
    }

    public static <V extends Point2D> ValueFunction<V, Boolean> isEmpty(
            ValueFunction<V, ?> function) {
        // The same wrapper that wrapAsBooleanPredicate returns, so its isConstant follows the
        // wrapped function.
        return new BooleanPropertyWrapper(function);
    }

    public static boolean isNullOrEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        // Examples: null and "" give true, an empty list gives true, and 0 or any other object
        // that is neither text nor iterable gives false.
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        } else if (obj instanceof Collection) {
            return ((Collection) obj).isEmpty();
        } else if (!(obj instanceof Iterable)) {
            return false;
        } else {
            // Iterables that are not Collections have no isEmpty of their own, so
            // IterableUtils.isEmpty decides.
            return IterableUtils.isEmpty((Iterable) obj);
        }
    }

    // The forms that the view templates call: a key bound to a function of the view model, to a
    // fixed value, or to a function of the view model and the view's context.
    public static <T extends ManeuverType> StyleBinding<T> createFunctionProperty(
            PropertyKey key, ValueFunction<T, ?> function) {
        // Builds the same FunctionBinding as bind(key, function), typed for ManeuverType view
        // models.
        return new FunctionBinding<>(key, function, BusinessAgent.DEFAULT);
    }

    public static <T extends ManeuverType> StyleBinding<T> createValueProperty(PropertyKey key, Object value) {
        // Like the constant form of bind, the value supplies its own key via ValueKeys.of.
        return new ConstantBinding<>(key, value, BusinessAgent.DEFAULT, ValueKeys.of(value));
    }

    public static <T extends ManeuverType> StyleBinding<T> createBindingProperty(
            PropertyKey key, ContextFunction<T, ?> function) {
        // The same ContextBinding that bind builds for a context function.
        return new ContextBinding<>(key, function, BusinessAgent.DEFAULT);
    }

    // True when the function gives null or an empty value, like isEmpty.
    public static <T extends ManeuverType> ValueFunction<T, Boolean> wrapAsBooleanPredicate(
            ValueFunction<T, ?> function) {
        return new BooleanPropertyWrapper(function);
    }

    // The same, with a policy that turns the bound value into the one set on the view.
    public static <T extends ManeuverType> StyleBinding<T> createFunctionPropertyWithPolicy(
            PropertyKey key, ValueFunction<T, ?> function, ValueConverter policy) {
        return new FunctionBinding<>(key, function, policy);
    }

    public static <T extends ManeuverType> StyleBinding<T> createValuePropertyWithPolicy(
            PropertyKey key, Object value, ValueConverter policy) {
        // Same as createValueProperty but with the caller's converter in place of
        // BusinessAgent.DEFAULT.
        return new ConstantBinding<>(key, value, policy, ValueKeys.of(value));
    }
}
