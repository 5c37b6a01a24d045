/*
 * Single-argument callback; Repo.observe wraps one in a RepoCallback to deliver values.
 */
package com.didi.app.nova.skeleton.repo;

public interface Action1<T> {
    void call(T t);
}
