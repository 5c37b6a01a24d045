/*
 * Checks LabelAnnotationApplier2.getAttributeTargetedAnnotations, which picks one annotation per
 * attribute id for a feature. The applier is built from annotations stored per feature id and
 * attribute id, plus a list of conditional annotations. Each call gets a feature stub, a condition
 * evaluator that records its arguments and one AnnotationCache shared by all calls. The assertions
 * check which annotation wins, how many conditions are evaluated and that the stored per-feature
 * array is left unchanged.
 */
package com.google.android.libraries.navigation.internal.feature2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.util.LongSparseArray;
import android.util.SparseArray;

import com.google.android.libraries.navigation.internal.adh.cv;
import com.google.android.libraries.navigation.internal.mapdata.MessageBuilder;
import com.google.android.libraries.navigation.internal.protos.AnnotationCondition;
import com.google.android.libraries.navigation.internal.protos.Attribute;
import com.google.android.libraries.navigation.internal.protos.Expression;
import com.google.android.libraries.navigation.internal.protos.LabelAnnotation;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LabelAnnotationsTest {

    private static Attribute attribute(int id) {
        Attribute.Builder builder = Attribute.DEFAULT_INSTANCE.s();
        builder.b_4.id = id;
        return builder.t();
    }

    private static LabelAnnotation annotation(int attributeId, int priority, Expression expression) {
        AnnotationCondition.Builder condition = AnnotationCondition.DEFAULT_INSTANCE.s();
        condition.b_4.expression = expression;
        LabelAnnotation.Builder builder = LabelAnnotation.DEFAULT_INSTANCE.s();
        builder.b_4.attribute = attribute(attributeId);
        builder.b_4.priority = priority;
        builder.b_4.condition = condition.t();
        return builder.t();
    }

    /**
     * Proxy stub: getFeatureId returns the id and every other method returns the proto.
     */
    private static Feature feature(long id, MessageBuilder proto) {
        return (Feature) Proxy.newProxyInstance(Feature.class.getClassLoader(), new Class<?>[] {Feature.class},
                (self, method, args) -> method.getName().equals("getFeatureId") ? (Object) id : proto);
    }

    @Test
    public void theHighestPriorityMatchingAnnotationWinsPerAttributeAndMatchesAreCached() {
        MessageBuilder.Builder protoBuilder = MessageBuilder.DEFAULT_INSTANCE.s();
        cv<Attribute> attributes = new cv<>();
        attributes.add(attribute(5));
        protoBuilder.b_4.attributes = attributes;
        MessageBuilder proto = protoBuilder.t();

        Expression always = Expression.DEFAULT_INSTANCE.s().t();
        // Built the same way as always but a separate object; the evaluators tell the two apart
        // only by identity.
        Expression never = Expression.DEFAULT_INSTANCE.s().t();
        LabelAnnotation byId = annotation(5, 1, always);
        LabelAnnotation higher = annotation(5, 2, always);
        LabelAnnotation lower = annotation(5, 0, always);
        // Targets attribute 6, which the feature does not have, and its condition never matches.
        LabelAnnotation unmatched = annotation(6, 9, never);
        // Entry stored for feature 7 and attribute 5 with priority 1, between lower at 0 and
        // higher at 2.
        SparseArray<LabelAnnotation> shared = new SparseArray<>();
        shared.put(5, byId);
        LongSparseArray<SparseArray<LabelAnnotation>> byFeature = new LongSparseArray<>();
        byFeature.put(7L, shared);
        LabelAnnotationApplier2 applier =
                new LabelAnnotationApplier2(byFeature, List.of(lower, higher, unmatched));
        List<Expression> evaluated = new ArrayList<>();
        AnnotationCache cache = new AnnotationCache();

        // Two rounds with the same cache, so the second round can reuse the first round's matches.
        for (int i = 0; i < 2; i++) {
            SparseArray<LabelAnnotation> result = applier.getAttributeTargetedAnnotations(
                    feature(7L, proto), (feature, condition) -> {
                        evaluated.add(condition);
                        return condition == always;
                    }, cache);
            // higher wins with priority 2 over the stored byId at 1 and lower at 0.
            assertSame(higher, result.get(5));
            assertNull(result.get(6));
        }
        // Each annotation is evaluated once; the shared array keeps its entry.
        assertEquals(3, evaluated.size());
        assertSame(byId, shared.get(5));

        // Without attributes only the shared array applies, as it is.
        assertSame(shared, applier.getAttributeTargetedAnnotations(
                feature(7L, MessageBuilder.DEFAULT_INSTANCE), (feature, condition) -> true, cache));
    }
}
