/*
 * Manages a stack of pages: it sets and pushes pages, removes them, counts them, checks types,
 * takes lifecycle listeners and a title bar, dispatches create and start, and reports dialog
 * state.
 */
package com.didi.app.nova.skeleton;

import androidx.annotation.NonNull;

import com.didi.app.nova.skeleton.dialog.DialogFrameLayout;
import com.didi.app.nova.skeleton.dialog.DialogInstrument;
import com.didi.app.nova.skeleton.title.TitleBar;

public interface PageInstrument {

    Page getPage();

    void setPage(Page page);

    void push(Page page);

    int getPageCount();

    void removePage(Page page);

    boolean hasPageOfType(Class<?> aClass);

    boolean isFinishing();

    /**
     * add a lifecycle listener
     */
    void addLifecycle(IScopeLifecycle lifecycleListener);

    void removeLifecycle(IScopeLifecycle lifecycleListener);

    void setTitleBar(TitleBar titleBar);

    /**
     * set DialogFrame
     */
    void setDialogFrame(@NonNull DialogFrameLayout dialogFrame);

    void dispatchCreate();

    void dispatchStart();

    int getPageState();

    DialogInstrument getDialogInstrument();

    boolean isDialogShowing();

    /**
     * Callback handed a page when it is pushed, so the page can be configured.
     */
    interface IPagePushCallback {
        void pageConfigureOnPush(Page page);
    }

}
