/*
 * Finds a service's implementations by calling the registry class through reflection. When an
 * alias is given, it keeps only those whose SpiService name equals it, then creates one instance
 * of each the first time it is iterated. The instances are cached in providers, so later
 * iterations and get() see the same objects.
 */
package com.didichuxing.foundation.spi;

import com.didichuxing.foundation.spi.annotation.SpiService;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 按 ServiceProviderRegistry 的注册顺序加载服务实现
 * <p>
 * The registry names every registered class, so it is looked up by name: a build that leaves it out
 * still starts, with no services registered.
 */
public final class ServiceLoader<S> implements Iterable<S> {

    private static final String REGISTRY = "com.didichuxing.foundation.spi.ServiceProviderRegistry";

    private final Class<S> service;
    private final String alias;
    /**
     * Null until the first iterator() call builds it, and guarded by that method's lock.
     */
    private List<S> providers;

    private ServiceLoader(Class<S> service, String alias) {
        this.service = service;
        this.alias = alias;
    }

    public static <S> ServiceLoader<S> load(Class<S> service) {
        return new ServiceLoader<>(service, null);
    }

    /**
     * @param alias 只加载 {@link SpiService#name()} 为该值的实现，为 null 时加载全部
     */
    public static <S> ServiceLoader<S> load(Class<S> service, String alias) {
        return new ServiceLoader<>(service, alias);
    }

    @SuppressWarnings("unchecked")
    static <S> Set<Class<? extends S>> getImplementations(Class<S> service) {
        try {
            Method method = Class.forName(REGISTRY).getMethod("getImplementations", Class.class);
            return (Set<Class<? extends S>>) method.invoke(null, service);
        } catch (ClassNotFoundException e) {
            return Collections.emptySet();
        } catch (ReflectiveOperationException e) {
            // Any other reflective failure, such as a missing method or an exception thrown inside
            // it, is fatal.
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <S> S createInstance(Class<? extends S> implementation) throws ReflectiveOperationException {
        // Reached only for classes the registry returned, so the registry class exists here;
        // failures surface as the IllegalStateException thrown in iterator().
        Method method = Class.forName(REGISTRY).getDeclaredMethod("createInstance", Class.class);
        return (S) method.invoke(null, implementation);
    }

    @Override
    public synchronized Iterator<S> iterator() {
        if (providers == null) {
            providers = new ArrayList<>();
            for (Class<? extends S> implementation : getImplementations(service)) {
                // With an alias, implementations that lack the annotation are skipped, as well as
                // those with another name.
                if (alias != null) {
                    SpiService annotation = implementation.getAnnotation(SpiService.class);
                    if (annotation == null || !alias.equals(annotation.name())) {
                        continue;
                    }
                }
                try {
                    providers.add(ServiceLoader.<S>createInstance(implementation));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot create " + implementation.getName(), e);
                }
            }
        }
        return providers.iterator();
    }

    public S get() {
        Iterator<S> iterator = iterator();
        // Returns the first provider, or null when none is registered or none matches the alias.
        return iterator.hasNext() ? iterator.next() : null;
    }
}
