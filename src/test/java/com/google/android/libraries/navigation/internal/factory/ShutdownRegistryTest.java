/*
 * Checks that shutdown runs each registered callback once, that a callback which throws does not
 * stop those after it, and that a callback registered after shutdown is not run by a later
 * shutdown.
 */
package com.google.android.libraries.navigation.internal.factory;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class ShutdownRegistryTest {

    @Test
    public void shutdownNotifiesRegisteredComponentsOnce() {
        ShutdownRegistry registry = (ShutdownRegistry) Factories.registryFactory.get();
        AtomicInteger notified = new AtomicInteger();
        registry.register(() -> {
            throw new IllegalStateException();
        });
        registry.register(notified::incrementAndGet);

        registry.shutdown();
        registry.shutdown();
        assertEquals(1, notified.get());

        registry.register(notified::incrementAndGet);
        registry.shutdown();
        assertEquals(1, notified.get());
    }
}
