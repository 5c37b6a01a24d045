/*
 * load checks the registry first and returns null for a service with no implementation; otherwise
 * get() returns the first instance, created on first use.
 */
package com.didichuxing.foundation.spi;

/**
 * 加载服务的第一个实现
 */
public final class SpiLoader<S> {

    private final ServiceLoader<S> loader;

    private SpiLoader(ServiceLoader<S> loader) {
        this.loader = loader;
    }

    /**
     * @return 没有注册实现时返回 null
     */
    public static <S> SpiLoader<S> load(Class<S> service) {
        if (ServiceLoader.getImplementations(service).isEmpty()) {
            return null;
        }
        return new SpiLoader<>(ServiceLoader.load(service));
    }

    public S get() {
        return loader.get();
    }
}
