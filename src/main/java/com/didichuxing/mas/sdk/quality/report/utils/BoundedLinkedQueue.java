/*
 * Only add(E) enforces the bound, and it runs under the queue's own lock.
 */
package com.didichuxing.mas.sdk.quality.report.utils;

import java.util.LinkedList;

/**
 * A queue that keeps at most its capacity of the latest elements: adding to a full queue drops the
 * oldest.
 */
public class BoundedLinkedQueue<E> extends LinkedList<E> {
    private final int capacity;

    public BoundedLinkedQueue(int capacity) {
        this.capacity = capacity;
    }

    @Override
    public synchronized boolean add(E e) {
        super.add(e);
        // With capacity 3 holding a, b, c, adding d removes a, leaving b, c, d.
        while (size() > capacity) {
            removeFirst();
        }
        return true;
    }
}
