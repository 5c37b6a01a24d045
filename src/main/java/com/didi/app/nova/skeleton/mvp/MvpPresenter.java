/*
 * Abstract presenter tied to one view type; it adds no members to MvpBasePresenter.
 */
package com.didi.app.nova.skeleton.mvp;

public abstract class MvpPresenter<V extends IView> extends MvpBasePresenter<V> {
}
