// Stand-in for the shaded protobuf-lite runtime: the list behind repeated fields (ProtobufArrayList).
package com.google.android.libraries.navigation.internal.adh;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.RandomAccess;

public class cv<E> extends AbstractList<E> implements bh<E>, RandomAccess {
    // The shared empty, frozen list that default instances hold.
    public static final cv<Object> b = new cv<>(new ArrayList<>(0), false);

    private final List<E> items;
    private boolean modifiable;

    cv(List<E> items, boolean modifiable) {
        this.items = items;
        this.modifiable = modifiable;
    }

    public cv() {
        this(new ArrayList<>(), true);
    }

    @Override
    public boolean a() {
        return modifiable;
    }

    @Override
    public void b() {
        modifiable = false;
    }

    @Override
    public cv<E> a(int capacity) {
        List<E> copy = new ArrayList<>(Math.max(capacity, items.size()));
        copy.addAll(items);
        return new cv<>(copy, true);
    }

    private void check() {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    /**
     * Unlike protobuf's ProtobufArrayList, whose set also bumps modCount, set here leaves modCount
     * unchanged, so only add and remove count as modifications of this list.
     */
    @Override
    public E set(int index, E element) {
        check();
        return items.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        check();
        if (element == null) {
            throw new NullPointerException();
        }
        items.add(index, element);
        modCount++;
    }

    @Override
    public E remove(int index) {
        check();
        modCount++;
        return items.remove(index);
    }
}
