/*
 * Builds CountryListVM instances from one GlideProvider source: get() asks the stored provider for
 * a GlideProvider and passes it to newInstance, so every call yields a new view model.
 */
package com.bridatix.login.presentation;

import com.bridatix.core.base.provider.GlideProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CountryListVM_Factory implements Factory<CountryListVM> {
  /**
   * This holds a Provider of GlideProvider, not a GlideProvider, despite its name.
   */
  private final Provider<GlideProvider> glideProvider;

  public CountryListVM_Factory(Provider<GlideProvider> glideProvider) {
    this.glideProvider = glideProvider;
  }

  @Override
  public CountryListVM get() {
    return newInstance(glideProvider.get());
  }

  /**
   * Adapts a javax.inject provider with Providers.asDaggerProvider, because the constructor takes
   * only the Dagger provider type.
   */
  public static CountryListVM_Factory create(javax.inject.Provider<GlideProvider> glideProvider) {
    return new CountryListVM_Factory(Providers.asDaggerProvider(glideProvider));
  }

  public static CountryListVM_Factory create(Provider<GlideProvider> glideProvider) {
    return new CountryListVM_Factory(glideProvider);
  }

  public static CountryListVM newInstance(GlideProvider glideProvider) {
    return new CountryListVM(glideProvider);
  }
}
