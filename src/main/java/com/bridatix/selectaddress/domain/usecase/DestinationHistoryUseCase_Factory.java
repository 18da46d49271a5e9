/*
 * Builds DestinationHistoryUseCase objects for Dagger from a SplashPassengerRepository provider.
 * SearchPlaceVM_Factory consumes this use case. get resolves the repository and passes it to
 * newInstance, which calls the constructor directly.
 */
package com.bridatix.selectaddress.domain.usecase;

import com.bridatix.splash.domain.repository.SplashPassengerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DestinationHistoryUseCase_Factory implements Factory<DestinationHistoryUseCase> {
  private final Provider<SplashPassengerRepository> repoProvider;

  public DestinationHistoryUseCase_Factory(Provider<SplashPassengerRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public DestinationHistoryUseCase get() {
    // A new use case is built on every call, with the repository taken fresh from its provider.
    return newInstance(repoProvider.get());
  }

  public static DestinationHistoryUseCase_Factory create(
      javax.inject.Provider<SplashPassengerRepository> repoProvider) {
    // Wraps a javax.inject provider into Dagger's Provider type.
    return new DestinationHistoryUseCase_Factory(Providers.asDaggerProvider(repoProvider));
  }

  public static DestinationHistoryUseCase_Factory create(
      Provider<SplashPassengerRepository> repoProvider) {
    return new DestinationHistoryUseCase_Factory(repoProvider);
  }

  public static DestinationHistoryUseCase newInstance(SplashPassengerRepository repo) {
    return new DestinationHistoryUseCase(repo);
  }
}
