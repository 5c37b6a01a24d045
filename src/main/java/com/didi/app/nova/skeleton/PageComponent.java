/*
 * Tracks a component's created and active flags as its owner calls the dispatch methods, and
 * forwards each call to an overridable hook.
 */
package com.didi.app.nova.skeleton;

import android.content.Context;

/**
 * A piece of a page or activity that follows its owner's lifecycle (see ComponentList).
 */
public abstract class PageComponent implements LifecycleOwner2 {
    private PageContext pageContext;
    private boolean created;
    private boolean active;

    public void setPageContext(PageContext pageContext) {
        this.pageContext = pageContext;
    }

    public PageContext getScopeContext() {
        return pageContext;
    }

    public PageContext getPageContext() {
        return pageContext;
    }

    public void onAttach() {
    }

    public void onDetach() {
    }

    public final void dispatchCreate() {
        // Create runs at most once until a destroy resets the flag, so a repeated create is
        // ignored and a create after destroy runs again.
        if (!created) {
            created = true;
            onCreate();
        }
    }

    public final void dispatchStart() {
        // Start, resume, pause and stop have no guard: each call sets the flag and runs the hook,
        // even when repeated.
        active = true;
        onStart();
    }

    public final void dispatchResume() {
        active = true;
        onResume();
    }

    public final void dispatchPause() {
        active = false;
        onPause();
    }

    public final void dispatchStop() {
        active = false;
        onStop();
    }

    public final void dispatchDestroy() {
        // A component that was never created gets no onDestroy.
        if (created) {
            created = false;
            active = false;
            onDestroy();
        }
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

    @Override
    public boolean isActive() {
        return active;
    }

    public Context getContext() {
        return null;
    }
}
