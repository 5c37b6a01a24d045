/*
 * Connects WrapperActivity's @BindView fields to views found under a source view. The constructor
 * looks up each id and casts the view to the field's type, and unbind() clears every field and
 * drops the target. The required lookups throw an exception naming the field when an id is
 * missing, so the layout must contain all seven views. After unbind, the null mToolbarMoreTextView
 * makes onJsToolbarMore answer requests with a failure.
 */
package com.didi.rider.app.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.didi.rfusion.widget.RFTextView;
import com.didi.rider.R;

public class WrapperActivity_ViewBinding implements Unbinder {
    private WrapperActivity target;

    @UiThread
    public WrapperActivity_ViewBinding(WrapperActivity target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.rider_tv_toolbar_title, "field 'mTitle'", RFTextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.rider_custom_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mToolbarBackView = Utils.findRequiredView(source, R.id.rider_iv_toolbar_back, "field 'mToolbarBackView'");
        target.mToolbarCloseView = Utils.findRequiredView(source, R.id.rider_iv_toolbar_close, "field 'mToolbarCloseView'");
        target.mToolbarMoreTextView = Utils.findRequiredViewAsType(source, R.id.rider_tv_toolbar_more, "field 'mToolbarMoreTextView'", RFTextView.class);
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.rider_fl_activity_wrapper_content, "field 'mContainer'", ViewGroup.class);
        target.mContainerCor = Utils.findRequiredViewAsType(source, R.id.rider_fl_activity_wrapper_content_cor, "field 'mContainerCor'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        WrapperActivity target = this.target;
        // A second call finds target null and returns, so repeated unbinding does nothing.
        if (target == null) {
            return;
        }
        this.target = null;

        target.mTitle = null;
        target.mToolbar = null;
        target.mToolbarBackView = null;
        target.mToolbarCloseView = null;
        target.mToolbarMoreTextView = null;
        target.mContainer = null;
        target.mContainerCor = null;
    }

}
