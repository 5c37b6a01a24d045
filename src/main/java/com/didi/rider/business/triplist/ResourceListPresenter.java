/*
 * Base presenter that feeds a Resource stream into a recycler view. The observer turns LOADING
 * states into a page spinner and hides it for any other state. It then hands the resource to
 * onResourceLoaded on the main thread.
 */
package com.didi.rider.business.triplist;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.didi.app.nova.skeleton.repo.Resource;
import com.didi.app.nova.skeleton.repo.ResourceObserver;
import com.didi.app.nova.skeleton.repo.ResourceRequest;
import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.rider.base.mvp.BaseRecyclerPresenter;
import com.didi.rider.base.mvp.RiderBaseRecyclerView;
import com.didi.sdk.logging.Logger;

/**
 * <p>
 * To handle {@link Resource} related scenes.
 * </p>
 *
 * @param <V> Type of contract.
 */
public abstract class ResourceListPresenter<V extends RiderBaseRecyclerView, R extends Resource> extends BaseRecyclerPresenter<V> {

    public Logger logger = LoggerFactory.getLogger(ResourceListPresenter.class.getName());
    /**
     * Bound to the main looper so that onResourceLoaded always runs on the UI thread, whatever
     * thread the observer is called on.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    private ResourceObserver<R> resourceObserver = new ResourceObserver<R>() {
        @Override
        public void call(@Nullable R resource, ResourceRequest request) {
            // A LOADING resource is consumed here and never reaches onResourceLoaded while
            // shouldShowLoading returns true.
            if (handleLoadingStatus(resource.status)) {
                return;
            }
            // Posting defers delivery, so onResourceLoaded runs after call returns, in queue order
            // with other main-thread work.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    onResourceLoaded(resource);
                }
            });
        }
    };

    protected ResourceObserver<R> getResourceObserver() {
        return resourceObserver;
    }

    protected void showLoading() {
        getLogicView().showPageLoading();
    }

    private boolean handleLoadingStatus(Resource.Status status) {
        // Returns true only for LOADING when loading display is enabled; that true stops delivery.
        if (status == Resource.Status.LOADING && shouldShowLoading()) {
            showLoading();
            return true;
        } else {
            // Runs on the observer's calling thread before the post. It also hides the spinner for
            // LOADING resources when shouldShowLoading is false.
            getLogicView().hiderPageLoading();
            return false;
        }
    }


    /**
     * Overriding this to return false lets LOADING resources through to onResourceLoaded, with the
     * spinner hidden.
     */
    protected boolean shouldShowLoading() {
        return true;
    }

    protected abstract void onResourceLoaded(R resource);
}
