/*
 * Builds a component's view and presenter in onCreate through overridable factories, links them to
 * each other and to the scope context, inflates the view into the parent given at construction,
 * then forwards every component lifecycle step through MvpBasePresenter.step. Nothing is built
 * before onCreate, so getMvpView and getMvpPresenter return null until then.
 */
package com.didi.app.nova.skeleton.mvp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.didi.app.nova.skeleton.PageComponent;

/**
 * A component made of a view and a presenter; on create the view is inflated into the parent
 * view group.
 */
public abstract class MvpComponent<V extends IView, P extends IPresenter> extends PageComponent {
    private final ViewGroup parent;
    private BaseView view;
    private MvpBasePresenter presenter;

    public MvpComponent(@NonNull ViewGroup parent) {
        this.parent = parent;
    }

    protected IMvpView onCreateView() {
        return createView();
    }

    protected IMvpPresenter onCreatePresenter() {
        return createPresenter();
    }

    protected IMvpView createView() {
        return null;
    }

    protected IMvpPresenter createPresenter() {
        return null;
    }

    public V getMvpView() {
        return (V) view;
    }

    public P getMvpPresenter() {
        return (P) presenter;
    }

    @Override
    public Context getContext() {
        // Taken from the parent, so it is available before onCreate.
        return parent.getContext();
    }

    @Override
    protected void onCreate() {
        // The factories must return a BaseView and an MvpBasePresenter, or null; any other type
        // fails with a ClassCastException here.
        view = (BaseView) onCreateView();
        presenter = (MvpBasePresenter) onCreatePresenter();
        if (view != null) {
            view.attach(getScopeContext(), presenter);
            View content = view.performInflate(LayoutInflater.from(parent.getContext()), parent);
            // Skipped when inflateView returned null or already attached the view, since adding a
            // child that has a parent throws IllegalStateException.
            if (content != null && content.getParent() == null) {
                parent.addView(content);
            }
        }
        if (presenter != null) {
            presenter.attach(getScopeContext(), view);
        }
        MvpBasePresenter.step(view, presenter, MvpBasePresenter.CREATE);
    }

    @Override
    protected void onStart() {
        MvpBasePresenter.step(view, presenter, MvpBasePresenter.START);
    }

    @Override
    protected void onResume() {
        MvpBasePresenter.step(view, presenter, MvpBasePresenter.RESUME);
    }

    @Override
    protected void onPause() {
        MvpBasePresenter.step(view, presenter, MvpBasePresenter.PAUSE);
    }

    @Override
    protected void onStop() {
        MvpBasePresenter.step(view, presenter, MvpBasePresenter.STOP);
    }

    @Override
    protected void onDestroy() {
        MvpBasePresenter.step(view, presenter, MvpBasePresenter.DESTROY);
    }
}
