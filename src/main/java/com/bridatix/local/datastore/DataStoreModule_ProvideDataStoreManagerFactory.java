/*
 * Produces a DataStoreManager by passing the DataStore<Preferences> from its provider to
 * provideDataStoreManager on DataStoreModule's INSTANCE, instead of calling a constructor. get()
 * repeats this on every call, so whether the same manager comes back depends on that module
 * method.
 */
package com.bridatix.local.datastore;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DataStoreModule_ProvideDataStoreManagerFactory implements Factory<DataStoreManager> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public DataStoreModule_ProvideDataStoreManagerFactory(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public DataStoreManager get() {
    return provideDataStoreManager(dataStoreProvider.get());
  }

  public static DataStoreModule_ProvideDataStoreManagerFactory create(
      javax.inject.Provider<DataStore<Preferences>> dataStoreProvider) {
    return new DataStoreModule_ProvideDataStoreManagerFactory(Providers.asDaggerProvider(dataStoreProvider));
  }

  public static DataStoreModule_ProvideDataStoreManagerFactory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new DataStoreModule_ProvideDataStoreManagerFactory(dataStoreProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when the module method returns null, so
   * a null manager never reaches dependents.
   */
  public static DataStoreManager provideDataStoreManager(DataStore<Preferences> dataStore) {
    return Preconditions.checkNotNullFromProvides(DataStoreModule.INSTANCE.provideDataStoreManager(dataStore));
  }
}
