/*
 * Process-wide lookup of service implementations through the SPI ServiceLoader, caching the first
 * implementation found for each class. The single instance is built lazily by its holder class.
 */
package com.didi.payment.base.utils;

import com.didichuxing.foundation.spi.ServiceLoader;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * @Description 服务加载器工具类
 */
public class ServiceLoaderUtil {

    private static class SingleHolder {
        private static ServiceLoaderUtil INSTANCE = new ServiceLoaderUtil();
    }

    private ServiceLoaderUtil() {

    }

    public static ServiceLoaderUtil getInstance() {
        return SingleHolder.INSTANCE;
    }

    /**
     * Keyed by class alone, so once a class is cached, any later alias gets that cached object.
     */
    private Map<Class, Object> cache = new ConcurrentHashMap<>();

    public <T> T get(Class<T> tClass){
        return get(tClass, null);
    }

    public <T> T get(Class<T> tClass, String alias) {
        Object ret = null;
        ret = cache.get(tClass);
        if(ret == null){
            // Only the first implementation is taken; when none exists, null is returned and
            // nothing is cached, so the next call tries again.
            Iterator<T> iterator = ServiceLoader.load(tClass, alias).iterator();
            if(iterator.hasNext()){
                ret = iterator.next();
                cache.put(tClass, ret);
            }
        }
        return (T) ret;
    }
}
