/*
 * Builds a PreferencesManager by calling its constructor with a DataStoreManager and a Context,
 * each pulled from its provider on every get(). Unlike
 * DataStoreModule_ProvidePreferencesManagerFactory, it bypasses the module method and adds no null
 * check of its own. The two create overloads differ only in wrapping javax.inject providers via
 * Providers.asDaggerProvider.
 */
package com.bridatix.local.datastore;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PreferencesManager_Factory implements Factory<PreferencesManager> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<Context> contextProvider;

  public PreferencesManager_Factory(Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<Context> contextProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesManager get() {
    return newInstance(dataStoreManagerProvider.get(), contextProvider.get());
  }

  public static PreferencesManager_Factory create(
      javax.inject.Provider<DataStoreManager> dataStoreManagerProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new PreferencesManager_Factory(Providers.asDaggerProvider(dataStoreManagerProvider), Providers.asDaggerProvider(contextProvider));
  }

  public static PreferencesManager_Factory create(Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<Context> contextProvider) {
    return new PreferencesManager_Factory(dataStoreManagerProvider, contextProvider);
  }

  /**
   * Arguments go to the constructor in the same order get() reads the providers: the data store
   * manager first, then the context.
   */
  public static PreferencesManager newInstance(DataStoreManager dataStoreManager, Context context) {
    return new PreferencesManager(dataStoreManager, context);
  }
}
