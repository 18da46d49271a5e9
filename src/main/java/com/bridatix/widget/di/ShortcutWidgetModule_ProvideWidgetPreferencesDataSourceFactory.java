/*
 * Supplies WidgetPreferencesDataSource to the Dagger graph through ShortcutWidgetModule's
 * provideWidgetPreferencesDataSource rather than the data source's constructor. Its only input is
 * the DataStoreManager provider, which is resolved anew on each get() call and handed to the
 * module method, and the result must not be null.
 */
package com.bridatix.widget.di;

import com.bridatix.local.datastore.DataStoreManager;
import com.bridatix.widget.data.source.WidgetPreferencesDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ShortcutWidgetModule_ProvideWidgetPreferencesDataSourceFactory implements Factory<WidgetPreferencesDataSource> {
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  public ShortcutWidgetModule_ProvideWidgetPreferencesDataSourceFactory(
      Provider<DataStoreManager> dataStoreManagerProvider) {
    this.dataStoreManagerProvider = dataStoreManagerProvider;
  }

  @Override
  public WidgetPreferencesDataSource get() {
    return provideWidgetPreferencesDataSource(dataStoreManagerProvider.get());
  }

  /**
   * Wraps a javax.inject provider with Providers.asDaggerProvider. The other overload stores a
   * dagger.internal provider directly.
   */
  public static ShortcutWidgetModule_ProvideWidgetPreferencesDataSourceFactory create(
      javax.inject.Provider<DataStoreManager> dataStoreManagerProvider) {
    return new ShortcutWidgetModule_ProvideWidgetPreferencesDataSourceFactory(Providers.asDaggerProvider(dataStoreManagerProvider));
  }

  public static ShortcutWidgetModule_ProvideWidgetPreferencesDataSourceFactory create(
      Provider<DataStoreManager> dataStoreManagerProvider) {
    return new ShortcutWidgetModule_ProvideWidgetPreferencesDataSourceFactory(dataStoreManagerProvider);
  }

  public static WidgetPreferencesDataSource provideWidgetPreferencesDataSource(
      DataStoreManager dataStoreManager) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(ShortcutWidgetModule.INSTANCE.provideWidgetPreferencesDataSource(dataStoreManager));
  }
}
