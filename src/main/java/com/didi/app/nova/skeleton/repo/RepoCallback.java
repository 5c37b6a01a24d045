/*
 * Repo calls the two-argument form, which by default forwards to the empty one-argument form.
 */
package com.didi.app.nova.skeleton.repo;

import androidx.annotation.Nullable;

/**
 * Receives a repo's values; override either form.
 */
public abstract class RepoCallback<T> {
    public void call(@Nullable T item) {
    }

    public void call(@Nullable T item, TaskInfo taskInfo) {
        call(item);
    }
}
