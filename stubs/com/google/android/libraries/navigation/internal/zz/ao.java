// Stand-in for the navigation library's shaded Guava: future helpers (Futures).
package com.google.android.libraries.navigation.internal.zz;

import com.google.common.base.Function;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public final class ao {
    private ao() {
    }

    // A future done with the value (immediateFuture).
    public static <V> bb<V> a(V value) {
        br<V> future = new br<>();
        future.a((Object) value);
        return future;
    }

    // The value of a done future (getDone).
    public static <V> V a(Future<V> future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    // Runs the callback when the future is done (addCallback).
    public static <V> void a(bb<V> future, ap<? super V> callback, Executor executor) {
        future.a(() -> {
            V value;
            try {
                value = a((Future<V>) future);
            } catch (ExecutionException e) {
                callback.a(e.getCause());
                return;
            } catch (RuntimeException | Error e) {
                callback.a(e);
                return;
            }
            callback.a(value);
        }, executor);
    }

    // Runs a task that gives a future on the executor (submitAsync).
    public static <V> bb<V> a(Callable<bb<V>> task, Executor executor) {
        br<V> result = new br<>();
        // Cancelling the returned future here neither skips the task nor cancels the future the
        // task gives, while Guava's submitAsync does both.
        executor.execute(() -> {
            try {
                result.a(task.call());
            } catch (Throwable e) {
                result.a(e);
            }
        });
        return result;
    }

    // A future that completes as the input does, but whose cancellation leaves the input running
    // (nonCancellationPropagating).
    public static <V> bb<V> b(bb<V> input) {
        br<V> result = new br<>();
        result.a(input);
        return result;
    }

    // A future of the function's result on the future's value (transform).
    public static <I, O> bb<O> b(bb<I> input, Function<? super I, ? extends O> function, Executor executor) {
        br<O> result = new br<>();
        // Cancelling the result leaves the input running here, whereas Guava's transform passes
        // the cancellation on to the input.
        input.a(() -> {
            try {
                result.a((Object) function.apply(a((Future<I>) input)));
            } catch (ExecutionException e) {
                result.a(e.getCause());
            } catch (CancellationException e) {
                result.cancel(false);
            } catch (Throwable e) {
                result.a(e);
            }
        }, executor);
        return result;
    }

    // A future that falls back when the input fails with the given type (catchingAsync).
    static <V, X extends Throwable> bb<V> a(bb<? extends V> input, Class<X> exceptionType, q<? super X, ? extends V> fallback,
            Executor executor) {
        br<V> result = new br<>();
        // Cancelling the result reaches neither the input nor the fallback's future here, unlike
        // Guava's catchingAsync, which cancels whichever is running.
        input.a(() -> {
            try {
                result.a((Object) a((Future<? extends V>) input));
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                if (!exceptionType.isInstance(cause)) {
                    result.a(cause);
                    return;
                }
                try {
                    result.a((bb<? extends V>) fallback.a(exceptionType.cast(cause)));
                } catch (Throwable t) {
                    result.a(t);
                }
            } catch (CancellationException e) {
                result.cancel(false);
            }
        }, executor);
        return result;
    }

    // A future of all values in order; fails if any input fails (allAsList).
    public static <V> bb<List<V>> d(Iterable<? extends bb<? extends V>> futures) {
        return combine(futures);
    }

    // A combiner that runs a step once every input succeeded (whenAllSucceed).
    public static <V> Combiner c(Iterable<? extends bb<? extends V>> futures) {
        return new Combiner(combine(futures));
    }

    private static <V> bb<List<V>> combine(Iterable<? extends bb<? extends V>> futures) {
        List<bb<? extends V>> inputs = new ArrayList<>();
        futures.forEach(inputs::add);
        br<List<V>> result = new br<>();
        if (inputs.isEmpty()) {
            result.a((Object) Collections.emptyList());
            return result;
        }
        AtomicInteger remaining = new AtomicInteger(inputs.size());
        for (bb<? extends V> f : inputs) {
            // Cancelling the combined future leaves every input running here, unlike Guava's
            // allAsList, which tries to cancel them all.
            f.a(() -> {
                try {
                    a((Future<? extends V>) f);
                } catch (ExecutionException e) {
                    result.a(e.getCause());
                    return;
                } catch (CancellationException e) {
                    result.cancel(false);
                    return;
                }
                if (remaining.decrementAndGet() == 0) {
                    List<V> values = new ArrayList<>();
                    for (bb<? extends V> each : inputs) {
                        try {
                            values.add(a((Future<? extends V>) each));
                        } catch (ExecutionException e) {
                            result.a(e.getCause());
                            return;
                        }
                    }
                    result.a((Object) values);
                }
            }, aa.INSTANCE);
        }
        return result;
    }

    // Runs a step after the inputs succeed (Futures.FutureCombiner).
    public static final class Combiner {
        private final bb<?> all;

        Combiner(bb<?> all) {
            this.all = all;
        }

        // call
        public <C> bb<C> a(Callable<C> combiner, Executor executor) {
            br<C> result = new br<>();
            all.a(() -> {
                try {
                    ao.a((Future<?>) all);
                    result.a((Object) combiner.call());
                } catch (ExecutionException e) {
                    result.a(e.getCause());
                } catch (CancellationException e) {
                    result.cancel(false);
                } catch (Throwable e) {
                    result.a(e);
                }
            }, executor);
            return result;
        }
    }
}
