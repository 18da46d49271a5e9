/*
 * Builds DriverBadgeListVM for Dagger from a GlideProvider provider, and each get call asks that
 * provider for a value and constructs a new view model with it.
 */
package com.bridatix.dialogs.presentation.driverbadgelist;

import com.bridatix.core.base.provider.GlideProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DriverBadgeListVM_Factory implements Factory<DriverBadgeListVM> {
  private final Provider<GlideProvider> glideProvider;

  public DriverBadgeListVM_Factory(Provider<GlideProvider> glideProvider) {
    this.glideProvider = glideProvider;
  }

  @Override
  public DriverBadgeListVM get() {
    return newInstance(glideProvider.get());
  }

  /**
   * Adapts a javax.inject provider to Dagger's Provider type, so both kinds of provider end at the
   * same constructor.
   */
  public static DriverBadgeListVM_Factory create(javax.inject.Provider<GlideProvider> glideProvider) {
    return new DriverBadgeListVM_Factory(Providers.asDaggerProvider(glideProvider));
  }

  public static DriverBadgeListVM_Factory create(Provider<GlideProvider> glideProvider) {
    return new DriverBadgeListVM_Factory(glideProvider);
  }

  public static DriverBadgeListVM newInstance(GlideProvider glideProvider) {
    return new DriverBadgeListVM(glideProvider);
  }
}
