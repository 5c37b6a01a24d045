package com.google.android.libraries.navigation.internal.storage2;

import android.app.Application;

import com.google.android.libraries.navigation.internal.config.Flags;
import com.google.android.libraries.navigation.internal.di.InstanceFactory;
import com.google.android.libraries.navigation.internal.inject.ValueProvider;

/**
 * Each get() makes a new SqliteCacheStore with its own DatabaseHelper.
 */
public final class CacheStoreFactory implements InstanceFactory {

	private final ValueProvider<Application> application;
	private final ValueProvider<Flags> config;

	private CacheStoreFactory(
      ValueProvider<Application> application,
      ValueProvider<Flags> config) {
    this.application = application;
    this.config = config;
  }
	
	@Override
	public final Object get() {
		return create();
	}

	private SqliteCacheStore create() {
		// Both providers are read at creation time, not when the factory is built.
		return create(application.get(), config.get());
	}

	/**
	 * The only way to build the factory; it just keeps the providers until get() is called.
	 */
	public static CacheStoreFactory of(ValueProvider<Application> application, ValueProvider<Flags> config) {
		return new CacheStoreFactory(application, config);
	}

	private static SqliteCacheStore create(Application app, Flags config) {
		return new SqliteCacheStore(app, config);
	}

	
}
