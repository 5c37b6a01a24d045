/*
 * Holds what a page or component hands its view half: attach supplies the scope context and
 * presenter, performInflate builds the view and keeps the container's context, and dispatch then
 * runs the lifecycle hooks. The context helpers read that context, so they work only after
 * performInflate; before it they throw a NullPointerException.
 */
package com.didi.app.nova.skeleton.mvp;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.didi.app.nova.skeleton.PageContext;

/**
 * The view half of an MVP pair: inflates its layout into the container it is given and follows
 * the owner's lifecycle, before its presenter on the way up and after it on the way down.
 */
public abstract class BaseView<P extends IPresenter> implements MvpView<P> {
    private PageContext scopeContext;
    private P presenter;
    private View view;
    private Context context;

    /**
     * Returns null unless overridden, leaving the owner with no view.
     */
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return null;
    }

    protected void onCreate() {
    }

    protected void onStart() {
    }

    protected void onResume() {
    }

    protected void onPause() {
    }

    protected void onStop() {
    }

    protected void onDestroy() {
    }

    public View getView() {
        return view;
    }

    public P getPresenter() {
        return presenter;
    }

    public PageContext getScopeContext() {
        return scopeContext;
    }

    public Context getContext() {
        return context;
    }

    public Resources getResources() {
        return context.getResources();
    }

    public String getString(int resId) {
        return context.getString(resId);
    }

    public String getString(int resId, Object... formatArgs) {
        return context.getString(resId, formatArgs);
    }

    public Drawable getDrawable(int resId) {
        // Resolved with the context's theme, so themed attributes in the drawable apply.
        return context.getResources().getDrawable(resId, context.getTheme());
    }

    // ---- driven by the owning page or component ----

    public final void attach(PageContext scopeContext, IPresenter presenter) {
        this.scopeContext = scopeContext;
        // Unchecked cast: a presenter of the wrong type is accepted here and fails with a
        // ClassCastException only where the result of getPresenter is used as a P.
        this.presenter = (P) presenter;
    }

    public final View performInflate(LayoutInflater inflater, ViewGroup container) {
        // Taken from the container before inflateView runs, so the subclass may use getContext and
        // the resource helpers while inflating.
        this.context = container.getContext();
        this.view = inflateView(inflater, container);
        return view;
    }

    public final void dispatch(int step) {
        switch (step) {
            case MvpBasePresenter.CREATE:
                onCreate();
                break;
            case MvpBasePresenter.START:
                onStart();
                break;
            case MvpBasePresenter.RESUME:
                onResume();
                break;
            case MvpBasePresenter.PAUSE:
                onPause();
                break;
            case MvpBasePresenter.STOP:
                onStop();
                break;
            // Every number other than 0 to 4, not just DESTROY, ends in onDestroy.
            default:
                onDestroy();
                break;
        }
    }
}
