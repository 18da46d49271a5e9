/*
 * Supplies the DataSourcePluginGroup from PlutoModule.INSTANCE through one stateless factory
 * instance. That instance is shared through a lazily loaded holder class.
 */
package com.bridatix.monitoring.di;

import com.bridatix.monitoring.util.DataSourcePluginGroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlutoModule_ProvideDataSourcePluginGroupFactory implements Factory<DataSourcePluginGroup> {
  @Override
  public DataSourcePluginGroup get() {
    return provideDataSourcePluginGroup();
  }

  public static PlutoModule_ProvideDataSourcePluginGroupFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataSourcePluginGroup provideDataSourcePluginGroup() {
    // Each call reaches the module again. A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(PlutoModule.INSTANCE.provideDataSourcePluginGroup());
  }

  private static final class InstanceHolder {
    static final PlutoModule_ProvideDataSourcePluginGroupFactory INSTANCE = new PlutoModule_ProvideDataSourcePluginGroupFactory();
  }
}
