/*
 * Supplies GetProvinceUseCase objects to Dagger: each get() asks the stored ProvinceResolver
 * provider for a resolver and hands it to newInstance, which calls the constructor. Nothing is
 * cached here.
 */
package com.bridatix.location.domain.usecase;

import com.bridatix.location.domain.repository.ProvinceResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetProvinceUseCase_Factory implements Factory<GetProvinceUseCase> {
  private final Provider<ProvinceResolver> resolverProvider;

  public GetProvinceUseCase_Factory(Provider<ProvinceResolver> resolverProvider) {
    this.resolverProvider = resolverProvider;
  }

  @Override
  public GetProvinceUseCase get() {
    return newInstance(resolverProvider.get());
  }

  public static GetProvinceUseCase_Factory create(
      javax.inject.Provider<ProvinceResolver> resolverProvider) {
    // Adapts a javax.inject provider to Dagger's Provider type, so both create overloads end in
    // the same constructor.
    return new GetProvinceUseCase_Factory(Providers.asDaggerProvider(resolverProvider));
  }

  public static GetProvinceUseCase_Factory create(Provider<ProvinceResolver> resolverProvider) {
    return new GetProvinceUseCase_Factory(resolverProvider);
  }

  public static GetProvinceUseCase newInstance(ProvinceResolver resolver) {
    return new GetProvinceUseCase(resolver);
  }
}
