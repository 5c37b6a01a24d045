// Stand-in for the navigation library's shaded primitive collections: an iterator over floats (FloatListIterator).
package com.google.android.libraries.navigation.internal.afc;

import java.util.ListIterator;

public class q implements ListIterator<Float> {
    private final ListIterator<Float> values;

    q(ListIterator<Float> values) {
        this.values = values;
    }

    // The next value as a float (nextFloat).
    public float b() {
        return values.next();
    }

    @Override public boolean hasNext() { return values.hasNext(); }
    @Override public Float next() { return values.next(); }
    @Override public boolean hasPrevious() { return values.hasPrevious(); }
    @Override public Float previous() { return values.previous(); }
    @Override public int nextIndex() { return values.nextIndex(); }
    @Override public int previousIndex() { return values.previousIndex(); }
    @Override public void remove() { values.remove(); }
    @Override public void set(Float value) { values.set(value); }
    @Override public void add(Float value) { values.add(value); }
}
