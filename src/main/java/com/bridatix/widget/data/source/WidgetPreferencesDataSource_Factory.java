/*
 * Supplies WidgetPreferencesDataSource objects to the Dagger graph. The single DataStoreManager
 * provider is stored at construction and resolved on every get() call, which hands the manager to
 * the data source constructor through newInstance, so each call yields a new data source.
 */
package com.bridatix.widget.data.source;

import com.bridatix.local.datastore.DataStoreManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class WidgetPreferencesDataSource_Factory implements Factory<WidgetPreferencesDataSource> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public WidgetPreferencesDataSource_Factory(Provider<DataStoreManager> dataStoreManagerProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public WidgetPreferencesDataSource get() {
    return newInstance(dataStoreManagerProvider.get());
  }

  /**
   * Adapts a javax.inject provider with Providers.asDaggerProvider. The other create overload
   * takes a dagger.internal provider as it is.
   */
  public static WidgetPreferencesDataSource_Factory create(
      javax.inject.Provider<DataStoreManager> dataStoreManagerProvider) {
    return new WidgetPreferencesDataSource_Factory(Providers.asDaggerProvider(dataStoreManagerProvider));
  }

  public static WidgetPreferencesDataSource_Factory create(
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new WidgetPreferencesDataSource_Factory(dataStoreManagerProvider);
  }

  public static WidgetPreferencesDataSource newInstance(DataStoreManager dataStoreManager) {
    return new WidgetPreferencesDataSource(dataStoreManager);
  }
}
