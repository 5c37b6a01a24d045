/*
 * Keeps an ordered list of page components and moves each one through the page lifecycle. Each of
 * the six IScopeLifecycle callbacks records the current status and passes the matching dispatch
 * call to every component in list order. addComponent and removeComponent read that status to
 * bring a late component up to the page's state or to unwind it, so it stays in step with the
 * others. Until the first callback the status is null, and adding or removing dispatches nothing.
 */
package com.didi.app.nova.skeleton;

import androidx.annotation.RestrictTo;

import com.didi.app.nova.skeleton.conductor.internal.ThreadUtils;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class ComponentList implements IScopeLifecycle, Iterable<PageComponent> {

    /**
     * Last lifecycle status received; null means no callback yet, or a clear() since then.
     */
    private PageStatus status = null;
    private List<PageComponent> components = new LinkedList();

    /**
     * Walks the list in insertion order and returns the first component whose runtime class equals
     * componentClass exactly, so a subclass instance does not match; returns null for an empty
     * list or no match.
     */
    public final PageComponent findComponent(Class<? extends PageComponent> componentClass) {
        Iterator iterator = this.components.iterator();

        PageComponent component;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            component = (PageComponent) iterator.next();
        } while (component.getClass() != componentClass);

        return component;
    }

    public final boolean addComponent(PageComponent component) {
        ThreadUtils.ensureMainThread();
        if (component == null) {
            return false;
        } else {
            // onAttach runs before the component joins the list and before any catch-up. The list
            // does not reject duplicates, so adding the same instance twice attaches it and
            // replays its catch-up again.
            component.onAttach();
            this.components.add(component);
            if (this.status == null) {
                return true;
            } else {
                // bring the new component up to the current lifecycle state
                switch (this.status) {
                    // Replays only the steps needed to reach the status. For Resume that is
                    // create, start and resume; Pause stops at start and Stop at create, matching
                    // components that were paused or stopped. In Destroy no case matches, so the
                    // component is only attached.
                    case Create:
                        component.dispatchCreate();
                        break;
                    case Start:
                        component.dispatchCreate();
                        component.dispatchStart();
                        break;
                    case Resume:
                        component.dispatchCreate();
                        component.dispatchStart();
                        component.dispatchResume();
                        break;
                    case Pause:
                        component.dispatchCreate();
                        component.dispatchStart();
                        break;
                    case Stop:
                        component.dispatchCreate();
                }

                return true;
            }
        }
    }

    public boolean removeComponent(PageComponent component) {
        ThreadUtils.ensureMainThread();
        if (component == null) {
            return false;
        } else if (!this.components.remove(component)) {
            return false;
        } else if (this.status == null) {
            return true;
        } else {
            // tear the removed component down from the current lifecycle state
            switch (this.status) {
                // Unwinds in the reverse order of the catch-up: from Resume it runs pause, stop
                // and destroy; from Start or Pause, stop and destroy; from Create or Stop, destroy
                // only. In Destroy no case matches.
                case Create:
                    component.dispatchDestroy();
                    break;
                case Start:
                    component.dispatchStop();
                    component.dispatchDestroy();
                    break;
                case Resume:
                    component.dispatchPause();
                    component.dispatchStop();
                    component.dispatchDestroy();
                    break;
                case Pause:
                    component.dispatchStop();
                    component.dispatchDestroy();
                    break;
                case Stop:
                    component.dispatchDestroy();
            }

            component.onDetach();
            return true;
        }
    }

    /**
     * Returns the list to its new state; the components dropped here get no dispatch and no
     * onDetach.
     */
    public final void clear() {
        this.components.clear();
        this.status = null;
    }

    public Iterator<PageComponent> iterator() {
        // The view is unmodifiable, so remove on this iterator throws
        // UnsupportedOperationException; callers must use removeComponent.
        return Collections.unmodifiableCollection(this.components).iterator();
    }

    public void onCreate(LifecycleOwner2 owner) {
        this.status = PageStatus.Create;
        Iterator iterator = this.components.iterator();

        while (iterator.hasNext()) {
            PageComponent component = (PageComponent) iterator.next();
            component.dispatchCreate();
        }

    }

    public void onStart(LifecycleOwner2 owner) {
        this.status = PageStatus.Start;
        Iterator iterator = this.components.iterator();

        while (iterator.hasNext()) {
            PageComponent component = (PageComponent) iterator.next();
            component.dispatchStart();
        }

    }

    public void onResume(LifecycleOwner2 owner) {
        this.status = PageStatus.Resume;
        Iterator iterator = this.components.iterator();

        while (iterator.hasNext()) {
            PageComponent component = (PageComponent) iterator.next();
            component.dispatchResume();
        }

    }

    public void onPause(LifecycleOwner2 owner) {
        this.status = PageStatus.Pause;
        Iterator iterator = this.components.iterator();

        while (iterator.hasNext()) {
            PageComponent component = (PageComponent) iterator.next();
            component.dispatchPause();
        }

    }

    public void onStop(LifecycleOwner2 owner) {
        this.status = PageStatus.Stop;
        Iterator iterator = this.components.iterator();

        while (iterator.hasNext()) {
            PageComponent component = (PageComponent) iterator.next();
            component.dispatchStop();
        }

    }

    public void onDestroy(LifecycleOwner2 owner) {
        // Destroy is recorded too, so a later addComponent only attaches and a later
        // removeComponent skips all teardown.
        this.status = PageStatus.Destroy;
        Iterator iterator = this.components.iterator();

        while (iterator.hasNext()) {
            PageComponent component = (PageComponent) iterator.next();
            component.dispatchDestroy();
        }

    }
}
