/*
 * Supplies a PlutoRepository built by PlutoModule.INSTANCE from a preferences DataStore. get()
 * resolves the DataStore provider on each call and null-checks the module's result before
 * returning it.
 */
package com.bridatix.monitoring.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.bridatix.monitoring.domain.repository.PlutoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PlutoModule_ProvidePlutoInitializerFactory implements Factory<PlutoRepository> {
  /**
   * Held as a provider so the DataStore is only obtained when get() runs, not when the factory is
   * constructed.
   */
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public PlutoModule_ProvidePlutoInitializerFactory(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public PlutoRepository get() {
    return providePlutoInitializer(dataStoreProvider.get());
  }

  public static PlutoModule_ProvidePlutoInitializerFactory create(
      javax.inject.Provider<DataStore<Preferences>> dataStoreProvider) {
    // The javax.inject provider is wrapped so both create paths store a dagger Provider.
    return new PlutoModule_ProvidePlutoInitializerFactory(Providers.asDaggerProvider(dataStoreProvider));
  }

  public static PlutoModule_ProvidePlutoInitializerFactory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new PlutoModule_ProvidePlutoInitializerFactory(dataStoreProvider);
  }

  public static PlutoRepository providePlutoInitializer(DataStore<Preferences> dataStore) {
    // A null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(PlutoModule.INSTANCE.providePlutoInitializer(dataStore));
  }
}
