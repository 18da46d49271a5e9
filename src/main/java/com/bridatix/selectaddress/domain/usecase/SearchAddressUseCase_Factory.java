/*
 * Builds SearchAddressUseCase objects for Dagger from a SplashPassengerRepository provider.
 * SearchPlaceVM_Factory consumes this use case as its second argument. get resolves the repository
 * and hands it to newInstance.
 */
package com.bridatix.selectaddress.domain.usecase;

import com.bridatix.splash.domain.repository.SplashPassengerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SearchAddressUseCase_Factory implements Factory<SearchAddressUseCase> {
  private final Provider<SplashPassengerRepository> repositoryProvider;

  public SearchAddressUseCase_Factory(Provider<SplashPassengerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchAddressUseCase get() {
    // A new use case is built on each call, with the repository resolved again from its provider.
    return newInstance(repositoryProvider.get());
  }

  public static SearchAddressUseCase_Factory create(
      javax.inject.Provider<SplashPassengerRepository> repositoryProvider) {
    // Adapts a javax.inject provider with Providers.asDaggerProvider.
    return new SearchAddressUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static SearchAddressUseCase_Factory create(
      Provider<SplashPassengerRepository> repositoryProvider) {
    return new SearchAddressUseCase_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository.
   */
  public static SearchAddressUseCase newInstance(SplashPassengerRepository repository) {
    return new SearchAddressUseCase(repository);
  }
}
