/*
 * Reports a load's failure or its ready resource, with flags for the memory cache and the first
 * resource.
 */
package com.didi.app.nova.skeleton.image;

/**
 * Told how a load ended; returning true means the listener has handled the target itself.
 */
public interface ImageLoadListener {
    boolean onException(Exception e, boolean isFirstResource);

    boolean onResourceReady(Object resource, boolean isFromMemoryCache, boolean isFirstResource);
}
