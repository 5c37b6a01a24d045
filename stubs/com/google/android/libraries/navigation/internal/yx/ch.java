// Stand-in for the navigation library's shaded Guava: a queue that drops its oldest element when full (EvictingQueue).
package com.google.android.libraries.navigation.internal.yx;

import java.util.AbstractQueue;
import java.util.ArrayDeque;
import java.util.Iterator;

/**
 * Unlike Guava's EvictingQueue, this class has no remainingCapacity(), and it is not Serializable.
 */
public final class ch<E> extends AbstractQueue<E> {
    private final ArrayDeque<E> items;
    private final int maxSize;

    private ch(int maxSize) {
        if (maxSize < 0) {
            throw new IllegalArgumentException("maxSize (" + maxSize + ") must >= 0");
        }
        this.items = new ArrayDeque<>(maxSize);
        this.maxSize = maxSize;
    }

    public static <E> ch<E> a(int maxSize) {
        return new ch<>(maxSize);
    }

    @Override
    public boolean offer(E e) {
        if (e == null) {
            throw new NullPointerException();
        }
        if (maxSize == 0) {
            return true;
        }
        if (items.size() == maxSize) {
            items.remove();
        }
        items.add(e);
        return true;
    }

    @Override
    public E poll() {
        return items.poll();
    }

    @Override
    public E peek() {
        return items.peek();
    }

    @Override
    public Iterator<E> iterator() {
        return items.iterator();
    }

    @Override
    public int size() {
        return items.size();
    }
}
