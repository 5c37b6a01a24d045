/*
 * Base activity that gives each screen a page context and a component list. onCreate is final: it
 * builds the context, registers the component list with it, runs the initPage and configurePage
 * hooks, forwards create, then calls onAfterCreate. Each later activity callback updates the
 * active flag and forwards to the context. onDestroy forwards destroy, then clears attributes,
 * unregisters the list and drops the context.
 */
package com.didi.app.nova.skeleton;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.didi.app.nova.skeleton.internal.ActivityPageContext;

public abstract class SkeletonActivity extends AppCompatActivity implements LifecycleOwner2 {
    private PageContextBase pageContext;
    /**
     * Created with the activity and registered with the context in onCreate.
     */
    private ComponentList pageComponents = new ComponentList();
    private boolean active;

    protected final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.pageContext = this.createPageContext();
        this.pageContext.registerLifecycle(this.pageComponents);
        this.active = true;
        // The list has no status yet here, so components added in initPage or configurePage are
        // only attached, with no create dispatched at that point.
        this.initPage(savedInstanceState);
        this.configurePage();
        this.pageContext.onCreate(this);
        this.onAfterCreate(savedInstanceState);
    }

    /**
     * Runs at the end of onCreate, once the page context is created.
     */
    protected void onAfterCreate(@Nullable Bundle savedInstanceState) {
    }

    @NonNull
    protected PageContextBase createPageContext() {
        return new ActivityPageContext(this);
    }

    @Nullable
    public abstract PageInstrument createPageInstrument();

    protected void initPage(@Nullable Bundle paramBundle) {
    }

    protected void configurePage() {

    }

    protected void onStart() {
        super.onStart();
        this.active = true;
        this.pageContext.onStart(this);
    }

    protected void onResume() {
        super.onResume();
        this.active = true;
        this.pageContext.onResume(this);
    }

    protected void onPause() {
        super.onPause();
        this.active = false;
        this.pageContext.onPause(this);
    }

    protected void onStop() {
        super.onStop();
        this.active = false;
        this.pageContext.onStop(this);
    }

    /**
     * Destroy is forwarded before the attributes are cleared and the list is unregistered;
     * afterwards getPageContext returns null.
     */
    protected void onDestroy() {
        super.onDestroy();
        this.active = false;
        this.pageContext.onDestroy(this);
        this.pageContext.clearAttributes();
        this.pageContext.unregisterLifecycle(this.pageComponents);
        this.pageContext = null;
    }

    /**
     * True from onCreate through onResume; false after onPause, onStop or onDestroy.
     */
    public boolean isActive() {
        return this.active;
    }

    /**
     * The context is set before adding so the component already has it in onAttach and any
     * catch-up; if the list rejects the component, the context is reset to null.
     */
    public final boolean addComponent(PageComponent component) {
        component.setPageContext(this.getPageContext());
        if (this.pageComponents.addComponent(component)) {
            return true;
        } else {
            component.setPageContext(null);
            return false;
        }
    }

    @Nullable
    public final PageComponent findComponent(Class<? extends PageComponent> componentClass) {
        return this.pageComponents.findComponent(componentClass);
    }

    /**
     * Null before onCreate and after onDestroy.
     */
    @Nullable
    public PageContext getPageContext() {
        return this.pageContext;
    }

    @Nullable
    public String getPageName() {
        // Fully qualified runtime class name, so a subclass app.HomeActivity gives
        // "app.HomeActivity".
        return this.getClass().getName();
    }
}
