// Stand-in for the navigation library's shaded primitive collections: a list of floats (FloatArrayList).
package com.google.android.libraries.navigation.internal.afc;

import java.util.ArrayList;
import java.util.Iterator;

public class g extends ArrayList<Float> {
    public g(Iterator<? extends Float> values) {
        while (values.hasNext()) {
            // Keeps nulls, where fastutil's FloatArrayList throws unboxing them.
            add(values.next());
        }
    }

    @Override
    public q listIterator(int index) {
        return new q(super.listIterator(index));
    }
}
