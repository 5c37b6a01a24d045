/*
 * Builds a new SqliteCacheStore on each get() call from the Application and Flags that the two
 * providers supply. Instances come only from of(), and get() returns Object, so callers cast the
 * result.
 */
package com.google.android.libraries.navigation.internal.storage2;

import android.app.Application;

import com.google.android.libraries.navigation.internal.config.Flags;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CacheStoreFactory implements Factory {

	private final Provider<Application> application;
	private final Provider<Flags> config;

	private CacheStoreFactory(
      Provider<Application> application,
      Provider<Flags> config) {
    this.application = application;
    this.config = config;
  }
	
	@Override
	public final Object get() {
		return create();
	}

	private SqliteCacheStore create() {
		// Both providers are read on every call rather than cached.
		return create(application.get(), config.get());
	}

	public static CacheStoreFactory of(Provider<Application> application, Provider<Flags> config) {
		return new CacheStoreFactory(application, config);
	}

	private static SqliteCacheStore create(Application app, Flags config) {
		return new SqliteCacheStore(app, config);
	}

	
}
