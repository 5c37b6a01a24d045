/*
 * Builds the page's logic view and presenter when the page inflates its view, links each to the
 * other and to the scope context, and lets the logic view inflate the layout. Lifecycle steps then
 * run in nesting order: going up, the page's own step runs before the pair's, and going down, the
 * pair's step runs before the page's.
 */
package com.didi.app.nova.skeleton.mvp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.didi.app.nova.skeleton.Page;

/**
 * A page made of a logic view and a presenter; the logic view inflates the page's layout.
 */
public abstract class MvpPage<V extends IView, P extends IPresenter> extends Page {
    private BaseView logicView;
    private MvpBasePresenter presenter;

    protected IPresenter onCreatePresenter() {
        return createPresenter();
    }

    protected IPresenter createPresenter() {
        return null;
    }

    /**
     * By default this chains to createLogicView and then createView, which returns null.
     */
    protected IView onCreateLogicView(View view) {
        return createLogicView(view);
    }

    protected IView createLogicView(View view) {
        return createView(view);
    }

    protected IView createView(View view) {
        return null;
    }

    public V getLogicView() {
        return (V) logicView;
    }

    public P getPresenter() {
        return (P) presenter;
    }

    @NonNull
    @Override
    protected View onInflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        // The container is passed as the View argument. A null or non-BaseView result fails here
        // or at attach below, so a subclass must supply a BaseView.
        logicView = (BaseView) onCreateLogicView(container);
        presenter = (MvpBasePresenter) onCreatePresenter();
        logicView.attach(getScopeContext(), presenter);
        if (presenter != null) {
            presenter.attach(getScopeContext(), logicView);
        }
        // The logic view's inflateView result becomes the page's root view, which this method
        // declares @NonNull.
        return logicView.performInflate(inflater, container);
    }

    @Override
    public void onCreate(@NonNull View view) {
        super.onCreate(view);
        MvpBasePresenter.step(logicView, presenter, MvpBasePresenter.CREATE);
    }

    @Override
    public void onStart() {
        super.onStart();
        MvpBasePresenter.step(logicView, presenter, MvpBasePresenter.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        MvpBasePresenter.step(logicView, presenter, MvpBasePresenter.RESUME);
    }

    @Override
    public void onPause() {
        MvpBasePresenter.step(logicView, presenter, MvpBasePresenter.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        MvpBasePresenter.step(logicView, presenter, MvpBasePresenter.STOP);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        MvpBasePresenter.step(logicView, presenter, MvpBasePresenter.DESTROY);
        super.onDestroy();
    }
}
