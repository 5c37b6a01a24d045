/*
 * Hands out view controllers of type f, keeps a record of pushed controller entries in the agent,
 * and binds controllers to views through a view tag. Lookup for a view checks its own tag, then
 * each ViewGroup ancestor, and falls back to one lazily built default controller that is
 * registered with the periodic flusher. Pushing a cadence records an entry and returns a new
 * controller. Popping a controller removes entries down to its own and pushes the cadence of the
 * next remaining entry again. The agent is only read or changed while holding this instance's
 * lock.
 */
package com.google.android.libraries.navigation.internal.views;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.libraries.navigation.internal.visualelements.e;
import com.google.android.libraries.navigation.internal.visualelements.o;
import com.google.android.libraries.navigation.internal.proto.bu;
import com.google.android.libraries.navigation.internal.pj.f;
import com.google.android.libraries.navigation.internal.pj.h;
import com.google.android.libraries.navigation.internal.pj.m;
import com.google.android.libraries.navigation.internal.pl.c;
import com.google.android.libraries.navigation.internal.pn.ag;
import com.google.android.libraries.navigation.internal.pn.q;
import com.google.android.libraries.navigation.internal.pn.t;
import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import com.google.android.libraries.navigation.internal.yx.dq;
import com.google.android.libraries.navigation.internal.yx.dw;
import com.google.android.libraries.navigation.internal.yx.dz;

import java.util.List;

/**
 * A factory for view controllers.
 */
public final class ViewControllerManager implements h {

    private final m factory;
    private final com.google.android.libraries.navigation.internal.ss.b clock;
    private final PeriodicFlusher flusher;
    private final javax.inject.Provider<bu> configProvider;

    /**
     * Memoized, so createDefault runs at most once and the default controller is added to the
     * flusher only once.
     */
    private final Supplier<f> defaultController;

    private final BusinessAgent
        agent = new BusinessAgent();

    public ViewControllerManager(
        com.google.android.libraries.navigation.internal.ss.b clock,
        PeriodicFlusher flusher,
        javax.inject.Provider<bu> configProvider,
        m factory
    ) {
        this.factory = factory;
        this.clock = clock;
        this.flusher = flusher;
        this.configProvider = configProvider;
        this.defaultController =
            com.google.common.base.Suppliers.memoize(this::createDefault);
    }

    f createDefault() {
        com.google.android.libraries.navigation.internal.zn.ac component = o.a;
        // Config flag L selects e.a instead of o.a as the component passed to the default
        // controller's log event.
        if (configProvider.get().L) {
            component = e.a;
        }
        com.google.android.libraries.navigation.internal.pn.ac logEvent =
            new com.google.android.libraries.navigation.internal.pn.ac(component);
        // The default controller is the only one built here with attachThreadNames true and the
        // only one this class adds to the flusher; controllers from a(ag) pass false.
        f controller = newController(this.factory.a(logEvent), logEvent, true);
        this.flusher.addListener(controller);
        return controller;
    }

    private f newController(
        c logger, ag context, boolean attachThreadNames
    ) {
        return new ViewController(
        this, context, logger, this.factory, this.clock, this.flusher, this.configProvider, attachThreadNames);
    }

    @Override
    public final f a(View view) {
        f controller = getTaggedController(view);
        if (controller != null) {
            return controller;
        }

        // Climbs up the ancestors and returns the first controller encountered, if any
        ViewParent curr = view.getParent();
        // Parents that are not ViewGroups carry no readable tag here and are skipped, but the walk
        // still continues through their own parents.
        while (curr != null) {
            if (curr instanceof ViewGroup) {
                controller = getTaggedController((ViewGroup) curr);
                if (controller != null) {
                    return controller;
                }
            }
            curr = curr.getParent();
        }

        return d();
    }

    @Override
    public final f d() {
        return this.defaultController.get();
    }

    private static f getTaggedController(
        View view) {
        return (f) view.getTag(com.google.android.libraries.navigation.internal.pi.a_2.a);
    }

    @Override
    public final void b(View v) {
        // Notify the tagged controller, then clear the tag.
        f controller = (f) v.getTag(com.google.android.libraries.navigation.internal.pi.a_2.a);

        if (controller != null) {
            controller.b(v);
        }

        // The tag is cleared even when no controller was attached, so later lookups on this view
        // fall through to its ancestors or to the default controller.
        v.setTag(com.google.android.libraries.navigation.internal.pi.a_2.a, null);
    }

    @Override
    public final void a(f controller, View view) {
        controller.a(view);
        view.setTag(com.google.android.libraries.navigation.internal.pi.a_2.a, controller);
    }

    @Override
    public final f a(ag cadence) {
        // A null cadence fails here before any logger or entry is created.
        Preconditions.checkNotNull(cadence);
        c logger = this.factory.a(cadence);
        t owner = new t(logger, cadence);
        // Only the push needs the lock; every other read or change of the agent in this class also
        // locks on this instance.
        synchronized (this) {
            this.agent.push(owner);
        }
        return this.newController(logger, cadence, false);
    }

    @Override
    public final boolean a(f controller) {
        boolean found;
        ag toResume = null;
        synchronized (this) {
            // When no entry is found for the controller's a() value, nothing is popped and found
            // stays false, yet the controller still gets d() and c() below.
            q existing = this.agent.find(controller.a());
            found = false;
            if (existing != null) {
                // Pop entries until the controller's own entry has been removed.
                while (!this.agent.isEmpty()) {
                    // If no popped entry equals the controller's entry, this loop empties the
                    // agent and found stays false.
                    if (existing.equals(this.agent.pop())) {
                        found = true;
                        break;
                    }
                }

                // When the controller's entry was removed and another entry remains, that entry is
                // also popped and its cadence from d() is kept to be pushed again once the lock is
                // released.
                if (found && !this.agent.isEmpty()) {
                    toResume = this.agent.pop().d();
                }
            }
        }

        // Runs outside the lock and regardless of whether the entry was found.
        controller.d();
        controller.c();

        if (toResume != null) {
            // Called after the synchronized block ends because a(ag) takes the lock itself; it
            // pushes a fresh entry for the popped cadence and the new controller it returns is
            // discarded.
            this.a(toResume);
        }
        return found;
    }

    @Override
    public final List<q> c() {
        final dq retval =
            new dz<>();
        // The entries are read while holding the lock; the list returned comes from the builder,
        // not from the agent's field itself.
        synchronized (this) {
            retval.a(dw.a(this.agent.entries));
        }
        return (dw) retval.a();
    }

    @Override
    public final q b(
    ) {
        synchronized (this) {
            // Returns null for an empty agent instead of calling peek on it.
            if (this.agent.isEmpty()) {
                return null;
            }
            return this.agent.peek();
        }
    }

    @Override
    public final q a(
    ) {
        return null;
    }
}
