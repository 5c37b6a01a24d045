/*
 * View contract tied to one presenter type; it declares no members of its own.
 */
package com.didi.app.nova.skeleton.mvp;

public interface MvpView<P extends IPresenter> extends IMvpView {
}
