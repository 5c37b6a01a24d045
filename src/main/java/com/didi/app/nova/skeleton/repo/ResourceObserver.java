/*
 * Turns each delivery into call(resource, request): a ResourceRequest passes through, while any
 * other TaskInfo, such as Repo's empty one, becomes a new ResourceRequest.
 */
package com.didi.app.nova.skeleton.repo;

import androidx.annotation.Nullable;

public abstract class ResourceObserver<R> extends RepoCallback<R> {
    public abstract void call(@Nullable R resource, ResourceRequest request);

    @Override
    public void call(@Nullable R item, TaskInfo taskInfo) {
        call(item, taskInfo instanceof ResourceRequest ? (ResourceRequest) taskInfo : new ResourceRequest());
    }
}
