/*
 * Shows a Flutter engine inside a skeleton Page and forwards the page callbacks into its own
 * LifecycleRegistry. onInflateView gets the shared engine, or creates one, and configures it. It
 * then builds the view, and createFlutterView sets the delegate. Later, onStop and onDestroy hand
 * the registry and that delegate to the destroy delegate.
 */
package io.flutter.embedding.android;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.didi.app.nova.skeleton.Page;
import com.didi.rlab.rnacho.RNacho;

import io.flutter.embedding.android.registry.FlutterContainerRegistry;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugins.GeneratedPluginRegistrant;

/**
 * A skeleton page that shows the shared RNacho engine in a FlutterView. While it lives it is
 * registered in FlutterContainerRegistry under its page id.
 */
public abstract class RNachoSkeletonPage extends Page implements LifecycleOwner {

    protected View mRootView;
    /**
     * Driven only by the page callbacks below. ON_CREATE, ON_START, ON_RESUME and ON_PAUSE are
     * sent here directly. Stop and destroy go through mDestroyDelegate.
     */
    private final LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    private final SkeletonFlutterDestroyDelegate mDestroyDelegate =
            new SkeletonFlutterDestroyDelegate(SkeletonFlutterDestroyDelegate.PAGE_TYPE_NORMAL_PAGE);
    /**
     * Set only in createFlutterView. A subclass whose layout skips that method leaves it null when
     * onStop and onDestroy pass it on.
     */
    private FlutterActivityAndFragmentDelegate mDelegate;
    private FlutterEngine mFlutterEngine;

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return mLifecycleRegistry;
    }

    @NonNull
    @Override
    protected View onInflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        // The engine is shared through RNacho. The first page to inflate creates it and stores it,
        // and later pages reuse that same instance.
        mFlutterEngine = RNacho.getInstance().getFlutterEngine();
        if (mFlutterEngine == null) {
            mFlutterEngine = new FlutterEngine(container.getContext());
            RNacho.getInstance().setFlutterEngine(mFlutterEngine);
        }
        // Runs on every inflation, including when the engine is reused, so plugins are registered
        // again for each page.
        configureFlutterEngine(mFlutterEngine);
        FrameLayout root = new FrameLayout(container.getContext());
        mRootView = root;
        // The content is wrapped in a FrameLayout so that mRootView is always this root, whatever
        // view the subclass returns.
        root.addView(onInflateFlutterLayout(inflater, root));
        return root;
    }

    /**
     * The page's content; by default the FlutterView alone.
     */
    public View onInflateFlutterLayout(LayoutInflater inflater, FrameLayout parentView) {
        return createFlutterView(parentView.getContext());
    }

    protected View createFlutterView(Context context) {
        FlutterView flutterView = new FlutterView(context);
        flutterView.attachToFlutterEngine(mFlutterEngine);
        mDelegate = new FlutterActivityAndFragmentDelegate(flutterView);
        return flutterView;
    }

    public void configureFlutterEngine(@NonNull FlutterEngine flutterEngine) {
        GeneratedPluginRegistrant.registerWith(flutterEngine);
    }

    protected void addFlutterPlugin(FlutterEngine flutterEngine, FlutterPlugin plugin) {
        flutterEngine.getPlugins().add(plugin);
    }

    @Override
    public void onCreate(@NonNull View view) {
        super.onCreate(view);
        // The page is registered before the lifecycle reaches CREATED, so observers of ON_CREATE
        // can already find it by page id.
        FlutterContainerRegistry.register(getPageId(), this);
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        updateLocale();
    }

    @Override
    public void onStart() {
        super.onStart();
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    public void onResume() {
        super.onResume();
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onPause() {
        super.onPause();
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stop goes to the destroy delegate instead of being sent to the registry directly.
        mDestroyDelegate.onStop(mLifecycleRegistry, mDelegate);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The page id is removed from the registry before the delegate handles destroy.
        FlutterContainerRegistry.unregister(getPageId());
        mDestroyDelegate.onDestroy(mLifecycleRegistry, mDelegate);
    }

    /**
     * Called when the page is created, so the engine speaks the app's language.
     */
    public void updateLocale() {
    }

    public void setAdaptStatusBarEnable(boolean enable) {
        // mRootView is set in onInflateView, so this must not be called before the view is
        // inflated.
        mRootView.setFitsSystemWindows(enable);
    }

    public void setStatusBarColor(int color) {
        if (getActivity() != null) {
            getActivity().getWindow().setStatusBarColor(color);
        }
    }
}
