// Stand-in for the navigation library's shaded Guava Futures.transform under a plain name: a future of a function of another's value.
package com.google.android.libraries.navigation.internal.concurrent;

import com.google.android.libraries.navigation.internal.base.Transformer;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ResultTransforms {
    private ResultTransforms() {
    }

    public static <O> ListenableResult<O> transform(ListenableResult<?> input, Transformer function, Executor executor) {
        Transformed<O> output = new Transformed<>();
        input.addListener(() -> {
            try {
                output.result.complete((O) function.apply(input.get()));
            } catch (ExecutionException e) {
                output.result.completeExceptionally(e.getCause());
            } catch (Throwable t) {
                output.result.completeExceptionally(t);
            }
        }, executor);
        return output;
    }

    private static final class Transformed<O> implements ListenableResult<O> {
        final CompletableFuture<O> result = new CompletableFuture<>();

        @Override
        public void addListener(Runnable listener, Executor executor) {
            result.whenComplete((value, failure) -> executor.execute(listener));
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            // Cancelling this output cancels only its own result and leaves the input future
            // running, unlike Guava's Futures.transform, which also tries to cancel the input.
            return result.cancel(mayInterruptIfRunning);
        }

        @Override
        public boolean isCancelled() {
            return result.isCancelled();
        }

        @Override
        public boolean isDone() {
            return result.isDone();
        }

        @Override
        public O get() throws InterruptedException, ExecutionException {
            return result.get();
        }

        @Override
        public O get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
            return result.get(timeout, unit);
        }
    }
}
