/*
 * Presenter half of the MVP pair and the shared step order. Owners call attach, then step with
 * CREATE through DESTROY; step calls dispatch on the view and the presenter in an order set by
 * direction.
 */
package com.didi.app.nova.skeleton.mvp;

import android.content.Context;

import com.didi.app.nova.skeleton.PageContext;

/**
 * The presenter half of an MVP pair, with the owner's lifecycle.
 */
public abstract class MvpBasePresenter<V extends IView> implements IMvpPresenter {
    /**
     * Step numbers shared with BaseView.dispatch; step treats numbers up to RESUME as going up, so
     * their order matters.
     */
    static final int CREATE = 0;
    static final int START = 1;
    static final int RESUME = 2;
    static final int PAUSE = 3;
    static final int STOP = 4;
    static final int DESTROY = 5;

    private PageContext scopeContext;
    private V logicView;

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

    public V getLogicView() {
        return logicView;
    }

    public PageContext getScopeContext() {
        return scopeContext;
    }

    public Context getContext() {
        // Null when the view is not a BaseView, and also before the view is inflated.
        return logicView instanceof BaseView ? ((BaseView) logicView).getContext() : null;
    }

    // ---- driven by the owning page or component ----

    public final void attach(PageContext scopeContext, IView logicView) {
        this.scopeContext = scopeContext;
        this.logicView = (V) logicView;
    }

    public final void dispatch(int step) {
        switch (step) {
            case CREATE:
                onCreate();
                break;
            case START:
                onStart();
                break;
            case RESUME:
                onResume();
                break;
            case PAUSE:
                onPause();
                break;
            case STOP:
                onStop();
                break;
            default:
                onDestroy();
                break;
        }
    }

    /**
     * Moves a view and its presenter one step: the view first on the way up, last on the way down.
     */
    public static void step(BaseView view, MvpBasePresenter presenter, int step) {
        // Example: START (1) runs the view's onStart then the presenter's; PAUSE (3) runs the
        // presenter's onPause then the view's. Either side may be null and is then skipped.
        boolean up = step <= RESUME;
        if (up && view != null) {
            view.dispatch(step);
        }
        if (presenter != null) {
            presenter.dispatch(step);
        }
        if (!up && view != null) {
            view.dispatch(step);
        }
    }
}
