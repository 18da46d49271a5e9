/*
 * Produces a PreferencesManager through DataStoreModule's providePreferencesManager, fed with a
 * DataStoreManager and a Context from two providers. On each call, get() resolves both providers
 * in that order and hands the values to the module method on INSTANCE. PreferencesManager_Factory
 * also builds this type, but it calls the constructor directly and skips the null check applied
 * here.
 */
package com.bridatix.local.datastore;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DataStoreModule_ProvidePreferencesManagerFactory implements Factory<PreferencesManager> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<Context> contextProvider;

  public DataStoreModule_ProvidePreferencesManagerFactory(
      Provider<DataStoreManager> dataStoreManagerProvider, Provider<Context> contextProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesManager get() {
    return providePreferencesManager(dataStoreManagerProvider.get(), contextProvider.get());
  }

  public static DataStoreModule_ProvidePreferencesManagerFactory create(
      javax.inject.Provider<DataStoreManager> dataStoreManagerProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new DataStoreModule_ProvidePreferencesManagerFactory(Providers.asDaggerProvider(dataStoreManagerProvider), Providers.asDaggerProvider(contextProvider));
  }

  public static DataStoreModule_ProvidePreferencesManagerFactory create(
      Provider<DataStoreManager> dataStoreManagerProvider, Provider<Context> contextProvider) {
    return new DataStoreModule_ProvidePreferencesManagerFactory(dataStoreManagerProvider, contextProvider);
  }

  /**
   * The module method's result goes through checkNotNullFromProvides, so a null return throws a
   * NullPointerException here instead of being injected.
   */
  public static PreferencesManager providePreferencesManager(DataStoreManager dataStoreManager,
      Context context) {
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.providePreferencesManager(dataStoreManager, context));
  }
}
