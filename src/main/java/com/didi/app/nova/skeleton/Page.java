/*
 * Drives one page through its lifecycle once an instrument attaches it. performCreate inflates the
 * view, and the later perform calls step a status field forward, each guarded so that a call out
 * of order does nothing. Every step calls the page's own hook and the page scope, and the scope
 * passes it on to its registered listeners, the page's component list among them. Stop implies
 * pause and destroy implies stop, so a single destroy call fully unwinds a resumed page.
 * attachInstrument must come before performCreate, because it creates the scope the perform
 * methods use.
 */
package com.didi.app.nova.skeleton;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.app.nova.skeleton.conductor.ControllerChangeHandler;
import com.didi.app.nova.skeleton.conductor.Router;
import com.didi.app.nova.skeleton.internal.page.PageInstrumentImpl;
import com.didi.app.nova.skeleton.title.TitleBar;

import java.util.UUID;

/**
 * A screen held in a PageInstrument's stack. The instrument inflates its view, attaches it to the
 * container and moves it through create, start, resume, pause, stop and destroy; components added
 * to the page follow the same steps.
 */
public abstract class Page implements LifecycleOwner2 {
    /**
     * Random for each instance, so two pages of the same class still have distinct ids.
     */
    private final String pageId = UUID.randomUUID().toString();
    private Bundle args;
    private View view;
    private PageInstrumentImpl instrument;
    private PageScope scope;
    private final ComponentList components = new ComponentList();
    /**
     * Null until performCreate; getInstrument and performDestroy use this to recognise a page that
     * was never created.
     */
    private IScopeLifecycle.PageStatus status;
    /**
     * True only from start or resume until the next pause, stop or destroy.
     */
    private boolean active;
    private Page resultTarget;

    public Page() {
        this(null);
    }

    public Page(@Nullable Bundle args) {
        // A null bundle becomes an empty one, so getArgs never returns null.
        this.args = args != null ? args : new Bundle();
    }

    @NonNull
    protected abstract View onInflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container);

    public void onCreate(@NonNull View view) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    /**
     * Return true to keep the page on back.
     */
    public boolean onHandleBack() {
        return false;
    }

    /**
     * The result a page pushed with pushForResult finished with.
     */
    public void onPageResult(Bundle result) {
    }

    @Nullable
    public ControllerChangeHandler getPushHandler() {
        return null;
    }

    @Nullable
    public ControllerChangeHandler getPopHandler() {
        return null;
    }

    @NonNull
    public Bundle getArgs() {
        return args;
    }

    public void setArgs(Bundle args) {
        this.args = args != null ? args : new Bundle();
    }

    public PageContext getScopeContext() {
        // Made on first use and kept, so components and child instruments all share the same
        // scope.
        if (scope == null) {
            scope = new PageScope();
        }
        return scope;
    }

    public String getPageId() {
        return pageId;
    }

    public View getView() {
        return view;
    }

    public PageInstrument getInstrument() {
        return instrument;
    }

    /**
     * A child instrument holding pages inside this page's own container; it lives as long as this
     * page and shows dialogs in its host's frame.
     */
    public PageInstrument getInstrument(@NonNull ViewGroup container, @Nullable Bundle savedInstanceState, boolean follow) {
        PageInstrumentImpl child = new PageInstrumentImpl(new Router(getActivity(), container));
        child.setDialogHost(instrument);
        getScopeContext().registerLifecycle(child.asHostLifecycle());
        // Brings a child made late up to this page's state: a created page gives it create, and an
        // active one also start and resume. A paused or stopped page gives create only, and later
        // steps reach the child through the scope.
        if (status != null) {
            child.asHostLifecycle().onCreate(this);
            if (active) {
                child.asHostLifecycle().onStart(this);
                child.asHostLifecycle().onResume(this);
            }
        }
        return child;
    }

    @Nullable
    public TitleBar getTitleBar() {
        return instrument != null ? instrument.getTitleBar() : null;
    }

    @Nullable
    public Activity getActivity() {
        return instrument != null ? instrument.getActivity() : null;
    }

    public Context getBaseContext() {
        return getActivity();
    }

    public Context getContext() {
        return getActivity();
    }

    public Resources getResources() {
        return getActivity().getResources();
    }

    public String getString(int resId) {
        return getActivity().getString(resId);
    }

    public String getString(int resId, Object... formatArgs) {
        return getActivity().getString(resId, formatArgs);
    }

    public <T extends View> T findViewById(int id) {
        // Null before performCreate has set the view.
        return view == null ? null : view.findViewById(id);
    }

    public boolean addComponent(PageComponent component) {
        // The context is set before the add and cleared again if the list refuses the component,
        // so a refused component keeps no link to this page.
        component.setPageContext(getScopeContext());
        if (components.addComponent(component)) {
            return true;
        }
        component.setPageContext(null);
        return false;
    }

    public boolean removeComponent(PageComponent component) {
        return components.removeComponent(component);
    }

    @Nullable
    public <T extends PageComponent> T getComponent(Class<T> componentClass) {
        return (T) components.findComponent(componentClass);
    }

    public void finish() {
        finish(null);
    }

    public void finish(@Nullable Bundle result) {
        // A page not attached to an instrument ignores finish.
        if (instrument != null) {
            instrument.finishPage(this, result);
        }
    }

    @Override
    public boolean isActive() {
        return active;
    }

    public boolean isDestroyed() {
        return status == IScopeLifecycle.PageStatus.Destroy;
    }

    // ---- driven by PageInstrumentImpl ----

    public final void attachInstrument(PageInstrumentImpl instrument, Page resultTarget) {
        this.instrument = instrument;
        this.resultTarget = resultTarget;
        // Registers the component list with the scope, so the components follow the page's steps
        // until destroy unregisters them.
        getScopeContext().registerLifecycle(components);
    }

    public final Page getResultTarget() {
        return resultTarget;
    }

    public final View performCreate(ViewGroup container) {
        view = onInflateView(LayoutInflater.from(container.getContext()), container);
        status = IScopeLifecycle.PageStatus.Create;
        // The host is active from here, so the page's onCreate may show dialogs.
        scope.onCreate(this);
        onCreate(view);
        return view;
    }

    public final void performStart() {
        // Only a page that was just created or is stopped can start; for example, calling start
        // twice runs onStart once.
        if (status == IScopeLifecycle.PageStatus.Create || status == IScopeLifecycle.PageStatus.Stop) {
            status = IScopeLifecycle.PageStatus.Start;
            active = true;
            onStart();
            // Here the page's hook runs before the scope's, unlike create, where the scope goes
            // first.
            scope.onStart(this);
        }
    }

    public final void performResume() {
        if (status == IScopeLifecycle.PageStatus.Start || status == IScopeLifecycle.PageStatus.Pause) {
            status = IScopeLifecycle.PageStatus.Resume;
            active = true;
            onResume();
            scope.onResume(this);
        }
    }

    public final void performPause() {
        if (status == IScopeLifecycle.PageStatus.Resume) {
            status = IScopeLifecycle.PageStatus.Pause;
            active = false;
            onPause();
            scope.onPause(this);
        }
    }

    public final void performStop() {
        // Pausing first means a resumed page still gets onPause before onStop, and the status
        // check below then sees Pause.
        performPause();
        if (status == IScopeLifecycle.PageStatus.Start || status == IScopeLifecycle.PageStatus.Pause) {
            status = IScopeLifecycle.PageStatus.Stop;
            active = false;
            onStop();
            scope.onStop(this);
        }
    }

    public final void performDestroy() {
        // Stopping first unwinds a started or resumed page. A page that was only created goes
        // straight from Create to Destroy without any stop callbacks.
        performStop();
        // Null means performCreate never ran, so a page that was never shown gets no onDestroy.
        if (status != null && status != IScopeLifecycle.PageStatus.Destroy) {
            status = IScopeLifecycle.PageStatus.Destroy;
            active = false;
            onDestroy();
            scope.onDestroy(this);
            // Listeners are dropped and attributes cleared only after onDestroy has reached them,
            // so components can still use the scope while they are being destroyed.
            scope.unregisterLifecycle(components);
            scope.clearAttributes();
        }
    }

    public IScopeLifecycle.PageStatus getStatus() {
        return status;
    }

    /**
     * The page's own scope: its arguments, its host (tools and lifecycles that end with the page) and
     * a navigator over the instrument that holds it.
     */
    private class PageScope extends PageContextBase {
        @NonNull
        @Override
        public String getPageId() {
            return pageId;
        }

        @NonNull
        @Override
        public Bundle getArguments() {
            // Reads the page's field at call time, so the scope also sees a later setArgs.
            return args;
        }

        public Bundle getBundle() {
            return args;
        }

        @Override
        protected PageNavigator createNavigator() {
            // Needs the page to be attached, since it asks the holding instrument for a navigator
            // bound to this page.
            return instrument.navigatorFor(Page.this);
        }

        @Override
        public String toString() {
            return "PageScope{" + Page.this.getClass().getSimpleName() + "}";
        }
    }
}
