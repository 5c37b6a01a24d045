/*
 * Marker type for views that MvpComponent creates; declares no methods.
 */
package com.didi.app.nova.skeleton.mvp;

public interface IMvpView extends IView {
}
