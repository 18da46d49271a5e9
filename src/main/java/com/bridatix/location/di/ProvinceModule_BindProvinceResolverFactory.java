/*
 * Exposes the ProvinceResolver interface to the injection graph by passing a provided Context to
 * the module's bindProvinceResolver. Callers depend only on the interface, and the module decides
 * which implementation they get.
 */
package com.bridatix.location.di;

import android.content.Context;

import com.bridatix.location.domain.repository.ProvinceResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProvinceModule_BindProvinceResolverFactory implements Factory<ProvinceResolver> {
  private final Provider<Context> contextProvider;

  public ProvinceModule_BindProvinceResolverFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProvinceResolver get() {
    return bindProvinceResolver(contextProvider.get());
  }

  public static ProvinceModule_BindProvinceResolverFactory create(
      javax.inject.Provider<Context> contextProvider) {
    // Converts a javax.inject provider to dagger.internal form.
    return new ProvinceModule_BindProvinceResolverFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static ProvinceModule_BindProvinceResolverFactory create(
      Provider<Context> contextProvider) {
    return new ProvinceModule_BindProvinceResolverFactory(contextProvider);
  }

  public static ProvinceResolver bindProvinceResolver(Context context) {
    // Rejects a null resolver from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ProvinceModule.INSTANCE.bindProvinceResolver(context));
  }
}
