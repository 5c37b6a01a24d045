/*
 * Manages a page stack and drives each page's lifecycle from the host's. Host events reach the
 * inner HostLifecycle, registered with the router at construction and also reachable through
 * dispatchCreate, dispatchStart and asHostLifecycle; it records them in hostStatus, and
 * bringToHostState raises a newly pushed or uncovered top page to that status. pushPage and
 * finishPage change the stack and must run on the main thread. Back presses arrive through a
 * callback on the activity's dispatcher and go to handleBack, and Navigator gives each page push,
 * finish and result calls bound to that page.
 */
package com.didi.app.nova.skeleton.internal.page;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;

import com.didi.app.nova.skeleton.IScopeLifecycle;
import com.didi.app.nova.skeleton.LifecycleOwner2;
import com.didi.app.nova.skeleton.Page;
import com.didi.app.nova.skeleton.PageInstrument;
import com.didi.app.nova.skeleton.PageNavigator;
import com.didi.app.nova.skeleton.conductor.ControllerChangeHandler;
import com.didi.app.nova.skeleton.conductor.Router;
import com.didi.app.nova.skeleton.conductor.internal.ThreadUtils;
import com.didi.app.nova.skeleton.dialog.Dialog;
import com.didi.app.nova.skeleton.dialog.DialogFrameLayout;
import com.didi.app.nova.skeleton.dialog.DialogInstrument;
import com.didi.app.nova.skeleton.title.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * The page stack over a Router's container. The top page follows the host's lifecycle; pages
 * below it are stopped, and their views are removed unless the page above was pushed with a
 * handler that keeps them. Page lifecycle steps are also reported to the added lifecycles, with
 * the page as owner.
 */
public class PageInstrumentImpl implements PageInstrument {
    private final Router router;
    private final List<Page> backstack = new ArrayList<>();
    private final List<IScopeLifecycle> lifecycles = new ArrayList<>();
    private final HostLifecycle hostLifecycle = new HostLifecycle();
    private TitleBar titleBar;
    private DialogInstrument dialogInstrument;
    private PageInstrument dialogHost;
    /**
     * Last host step seen, null before the first host create; bringToHostState reads it to decide
     * how far to raise a page.
     */
    private IScopeLifecycle.PageStatus hostStatus;
    /**
     * Set only by the host's destroy and never cleared.
     */
    private boolean finishing;

    public PageInstrumentImpl(Router router) {
        this.router = router;
        router.addHostListener(hostLifecycle);
        Activity activity = router.getActivity();
        // Only a ComponentActivity has the dispatcher; with other activities back presses don't
        // reach handleBack from here.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(new BackCallback());
        }
    }

    public IScopeLifecycle asHostLifecycle() {
        return hostLifecycle;
    }

    public Activity getActivity() {
        return router.getActivity();
    }

    public TitleBar getTitleBar() {
        return titleBar;
    }

    @Override
    public Page getPage() {
        return backstack.isEmpty() ? null : backstack.get(backstack.size() - 1);
    }

    @Override
    public void setPage(Page page) {
        // Pushes on top of whatever is there; existing pages are not removed.
        push(page);
    }

    @Override
    public void push(Page page) {
        pushPage(page, null);
    }

    @Override
    public int getPageCount() {
        return backstack.size();
    }

    @Override
    public void removePage(Page page) {
        finishPage(page, null);
    }

    @Override
    public boolean hasPageOfType(Class<?> aClass) {
        for (Page page : backstack) {
            if (aClass.isInstance(page)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isFinishing() {
        return finishing;
    }

    @Override
    public void addLifecycle(IScopeLifecycle lifecycleListener) {
        if (lifecycleListener != null && !lifecycles.contains(lifecycleListener)) {
            lifecycles.add(lifecycleListener);
        }
    }

    @Override
    public void removeLifecycle(IScopeLifecycle lifecycleListener) {
        lifecycles.remove(lifecycleListener);
    }

    @Override
    public void setTitleBar(TitleBar titleBar) {
        this.titleBar = titleBar;
    }

    @Override
    public void setDialogFrame(@NonNull DialogFrameLayout dialogFrame) {
        dialogInstrument = new DialogInstrument(dialogFrame);
    }

    @Override
    public void dispatchCreate() {
        hostLifecycle.onCreate(router);
    }

    @Override
    public void dispatchStart() {
        hostLifecycle.onStart(router);
    }

    @Override
    public int getPageState() {
        // -1 before the host's first create, otherwise the ordinal of the host's last step.
        return hostStatus == null ? -1 : hostStatus.ordinal();
    }

    /**
     * The instrument whose dialog frame this one uses while it has none of its own.
     */
    public void setDialogHost(PageInstrument host) {
        dialogHost = host;
    }

    @Override
    public DialogInstrument getDialogInstrument() {
        // This instrument's own dialog frame wins; otherwise the host's is used, which may itself
        // fall back further.
        return dialogInstrument == null && dialogHost != null ? dialogHost.getDialogInstrument() : dialogInstrument;
    }

    @Override
    public boolean isDialogShowing() {
        return getDialogInstrument() != null && getDialogInstrument().isShowing();
    }

    /**
     * Back goes to the shown dialogs, then the top page, then pops the top page when another
     * is below it. Returns false when nothing took it.
     */
    public boolean handleBack() {
        if (getDialogInstrument() != null && getDialogInstrument().handleBack()) {
            return true;
        }
        Page top = getPage();
        if (top == null) {
            return false;
        }
        if (top.onHandleBack()) {
            return true;
        }
        // The only page is never popped here; returning false lets the activity handle the back
        // press.
        if (backstack.size() > 1) {
            finishPage(top, null);
            return true;
        }
        return false;
    }

    public PageNavigator navigatorFor(Page page) {
        return new Navigator(page);
    }

    private void pushPage(Page page, Page resultTarget) {
        ThreadUtils.ensureMainThread();
        // Null or already-stacked pages are ignored, so a page is on the stack at most once.
        if (page == null || backstack.contains(page)) {
            return;
        }
        Page previous = getPage();
        page.attachInstrument(this, resultTarget);
        backstack.add(page);
        View view = page.performCreate(router.getContainer());
        router.addView(view);
        report(page, IScopeLifecycle.PageStatus.Create);
        // The old top is stopped before the new one starts, so at most one page is started.
        // Example: host resumed, stack [A]; pushing B creates B, stops A (lifecycles see Pause
        // then Stop), removes A's view unless B's handler keeps it, then starts and resumes B.
        if (previous != null) {
            pausePage(previous);
            ControllerChangeHandler handler = page.getPushHandler();
            // With no push handler the view below is removed.
            if (handler == null || handler.removesFromViewOnPush()) {
                router.removeView(previous.getView());
            }
        }
        bringToHostState(page);
    }

    /**
     * Destroys the page and removes its view; when it was on top the page below comes back. A page
     * pushed for a result hands it to the page that pushed it.
     */
    public void finishPage(Page page, Bundle result) {
        ThreadUtils.ensureMainThread();
        int index = backstack.indexOf(page);
        if (index < 0) {
            return;
        }
        // Only removing the top page restores another; a page removed from below leaves the top as
        // it is.
        boolean wasTop = index == backstack.size() - 1;
        backstack.remove(index);
        destroyPage(page);
        if (wasTop) {
            Page top = getPage();
            if (top != null) {
                // Re-adds the uncovered page's view, which its push removed unless the handler
                // kept it, then raises the page to the host's status.
                router.addView(top.getView());
                bringToHostState(top);
            }
        }
        // Runs after the page below is restored, and only when a result was given and the target
        // is still stacked; finishing without a bundle delivers nothing.
        Page target = page.getResultTarget();
        if (target != null && result != null && backstack.contains(target)) {
            target.onPageResult(result);
        }
    }

    private void destroyPage(Page page) {
        // Read before performDestroy so the Pause and Stop reports match the status the page had;
        // a created but never started page gets only Destroy.
        boolean started = isStarted(page);
        page.performDestroy();
        if (started) {
            report(page, IScopeLifecycle.PageStatus.Pause);
            report(page, IScopeLifecycle.PageStatus.Stop);
        }
        router.removeView(page.getView());
        report(page, IScopeLifecycle.PageStatus.Destroy);
    }

    /**
     * Only performStop is called on the page, but lifecycles are told Pause then Stop, the same
     * sequence they see on destroy.
     */
    private void pausePage(Page page) {
        if (isStarted(page)) {
            page.performStop();
            report(page, IScopeLifecycle.PageStatus.Pause);
            report(page, IScopeLifecycle.PageStatus.Stop);
        }
    }

    /**
     * Does nothing while the host is only created, paused, stopped or destroyed. Example: host at
     * Resume and page at Create gives performStart, then performResume if the page now reports
     * Start; a page at Pause is only resumed.
     */
    private void bringToHostState(Page page) {
        if (hostStatus == IScopeLifecycle.PageStatus.Start || hostStatus == IScopeLifecycle.PageStatus.Resume) {
            if (!isStarted(page)) {
                page.performStart();
                report(page, IScopeLifecycle.PageStatus.Start);
            }
            if (hostStatus == IScopeLifecycle.PageStatus.Resume && (page.getStatus() == IScopeLifecycle.PageStatus.Start
                    || page.getStatus() == IScopeLifecycle.PageStatus.Pause)) {
                page.performResume();
                report(page, IScopeLifecycle.PageStatus.Resume);
            }
        }
    }

    /** Started from start until stop, paused or not; isActive ends at pause. */
    private static boolean isStarted(Page page) {
        IScopeLifecycle.PageStatus status = page.getStatus();
        return status == IScopeLifecycle.PageStatus.Start || status == IScopeLifecycle.PageStatus.Resume
                || status == IScopeLifecycle.PageStatus.Pause;
    }

    private void report(LifecycleOwner2 page, IScopeLifecycle.PageStatus status) {
        // Iterates a copy so a listener may remove itself while being told.
        for (IScopeLifecycle l : new ArrayList<>(lifecycles)) {
            switch (status) {
                case Create:
                    l.onCreate(page);
                    break;
                case Start:
                    l.onStart(page);
                    break;
                case Resume:
                    l.onResume(page);
                    break;
                case Pause:
                    l.onPause(page);
                    break;
                case Stop:
                    l.onStop(page);
                    break;
                case Destroy:
                    l.onDestroy(page);
                    break;
            }
        }
    }

    private class HostLifecycle implements IScopeLifecycle {
        @Override
        public void onCreate(LifecycleOwner2 owner) {
            // Only the first create is recorded; a later create does not overwrite a status
            // already set.
            if (hostStatus == null) {
                hostStatus = PageStatus.Create;
            }
        }

        @Override
        public void onStart(LifecycleOwner2 owner) {
            hostStatus = PageStatus.Start;
            Page top = getPage();
            if (top != null) {
                bringToHostState(top);
            }
        }

        @Override
        public void onResume(LifecycleOwner2 owner) {
            hostStatus = PageStatus.Resume;
            Page top = getPage();
            if (top != null) {
                bringToHostState(top);
            }
        }

        @Override
        public void onPause(LifecycleOwner2 owner) {
            hostStatus = PageStatus.Pause;
            Page top = getPage();
            // Only a resumed top page is paused, and only Pause is reported; lower pages were
            // stopped when they were covered.
            if (top != null && top.getStatus() == PageStatus.Resume) {
                top.performPause();
                report(top, PageStatus.Pause);
            }
        }

        @Override
        public void onStop(LifecycleOwner2 owner) {
            hostStatus = PageStatus.Stop;
            Page top = getPage();
            // Stops a top page that is started, whether paused or not, reporting only Stop.
            if (top != null && isStarted(top)) {
                top.performStop();
                report(top, PageStatus.Stop);
            }
        }

        @Override
        public void onDestroy(LifecycleOwner2 owner) {
            hostStatus = PageStatus.Destroy;
            finishing = true;
            if (dialogInstrument != null) {
                dialogInstrument.dismissAll();
            }
            // Destroys from the top down and, unlike finishPage, never restores the page below, so
            // no page is restarted during teardown.
            for (int i = backstack.size() - 1; i >= 0; i--) {
                Page page = backstack.remove(i);
                destroyPage(page);
            }
        }
    }

    private class BackCallback extends OnBackPressedCallback {
        BackCallback() {
            super(true);
        }

        @Override
        public void handleOnBackPressed() {
            // When nothing took the back press, the callback disables itself and dispatches again,
            // so the next callback or the activity's default handling gets it instead of this one;
            // it is enabled again for later presses.
            if (!handleBack()) {
                setEnabled(false);
                ((ComponentActivity) router.getActivity()).getOnBackPressedDispatcher().onBackPressed();
                setEnabled(true);
            }
        }
    }

    private class Navigator implements PageNavigator {
        /**
         * The page this navigator belongs to: finish closes it, not necessarily the top page, and
         * pushForResult makes it the result target.
         */
        private final Page owner;

        Navigator(Page owner) {
            this.owner = owner;
        }

        @Override
        public void push(Page page) {
            pushPage(page, null);
        }

        @Override
        public void pushForResult(Page page) {
            pushPage(page, owner);
        }

        @Override
        public void finish() {
            finishPage(owner, null);
        }

        @Override
        public void finish(Bundle result) {
            finishPage(owner, result);
        }

        @Override
        public void popToRoot() {
            // Finishes the top page repeatedly; each finish restores the page below before the
            // next one runs.
            while (backstack.size() > 1) {
                finishPage(getPage(), null);
            }
        }

        @Override
        public void showDialog(@NonNull Dialog dialog, @NonNull String tag) {
            if (getDialogInstrument() != null) {
                getDialogInstrument().showDialog(dialog, tag);
            }
        }
    }
}
