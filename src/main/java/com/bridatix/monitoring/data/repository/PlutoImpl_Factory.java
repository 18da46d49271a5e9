/*
 * Dagger factory that builds PlutoImpl around a Preferences DataStore; the provider is held until
 * get, and each get call fetches the DataStore and constructs a new PlutoImpl.
 */
package com.bridatix.monitoring.data.repository;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PlutoImpl_Factory implements Factory<PlutoImpl> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public PlutoImpl_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PlutoImpl get() {
    return newInstance(dataStoreProvider.get());
  }

  public static PlutoImpl_Factory create(
      javax.inject.Provider<DataStore<Preferences>> dataStoreProvider) {
    // Adapts a javax.inject provider to Dagger's provider type so both overloads reach the same
    // constructor.
    return new PlutoImpl_Factory(Providers.asDaggerProvider(dataStoreProvider));
  }

  public static PlutoImpl_Factory create(Provider<DataStore<Preferences>> dataStoreProvider) {
    return new PlutoImpl_Factory(dataStoreProvider);
  }

  /**
   * Builds directly from a ready DataStore.
   */
  public static PlutoImpl newInstance(DataStore<Preferences> dataStore) {
    return new PlutoImpl(dataStore);
  }
}
