/*
 * Builds GetAddressesUseCase objects for Dagger from a SplashPassengerRepository provider. get
 * resolves the repository and passes it to newInstance, which calls the use case constructor.
 */
package com.bridatix.selectaddress.domain.usecase;

import com.bridatix.splash.domain.repository.SplashPassengerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetAddressesUseCase_Factory implements Factory<GetAddressesUseCase> {
  private final Provider<SplashPassengerRepository> repoProvider;

  public GetAddressesUseCase_Factory(Provider<SplashPassengerRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetAddressesUseCase get() {
    // Each call yields a new use case; sharing of the repository depends on that provider's scope.
    return newInstance(repoProvider.get());
  }

  public static GetAddressesUseCase_Factory create(
      javax.inject.Provider<SplashPassengerRepository> repoProvider) {
    // Adapts a javax.inject provider with Providers.asDaggerProvider.
    return new GetAddressesUseCase_Factory(Providers.asDaggerProvider(repoProvider));
  }

  public static GetAddressesUseCase_Factory create(
      Provider<SplashPassengerRepository> repoProvider) {
    return new GetAddressesUseCase_Factory(repoProvider);
  }

  /**
   * Static path for components that already hold a repository.
   */
  public static GetAddressesUseCase newInstance(SplashPassengerRepository repo) {
    return new GetAddressesUseCase(repo);
  }
}
