/*
 * Marker for logic views; MvpBasePresenter's view type must implement it.
 */
package com.didi.app.nova.skeleton.mvp;

public interface IView {
}
