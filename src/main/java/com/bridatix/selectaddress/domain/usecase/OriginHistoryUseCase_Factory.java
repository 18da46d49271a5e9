/*
 * Builds OriginHistoryUseCase objects for Dagger from a SplashPassengerRepository provider, the
 * same repository type behind the destination history factory. get resolves it and passes it to
 * newInstance.
 */
package com.bridatix.selectaddress.domain.usecase;

import com.bridatix.splash.domain.repository.SplashPassengerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class OriginHistoryUseCase_Factory implements Factory<OriginHistoryUseCase> {
  private final Provider<SplashPassengerRepository> repoProvider;

  public OriginHistoryUseCase_Factory(Provider<SplashPassengerRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public OriginHistoryUseCase get() {
    // A new use case is created on every call; the provider decides whether the repository is
    // shared.
    return newInstance(repoProvider.get());
  }

  public static OriginHistoryUseCase_Factory create(
      javax.inject.Provider<SplashPassengerRepository> repoProvider) {
    // Wraps a javax.inject provider into Dagger's Provider type.
    return new OriginHistoryUseCase_Factory(Providers.asDaggerProvider(repoProvider));
  }

  public static OriginHistoryUseCase_Factory create(
      Provider<SplashPassengerRepository> repoProvider) {
    return new OriginHistoryUseCase_Factory(repoProvider);
  }

  /**
   * Static path that calls the constructor directly.
   */
  public static OriginHistoryUseCase newInstance(SplashPassengerRepository repo) {
    return new OriginHistoryUseCase(repo);
  }
}
