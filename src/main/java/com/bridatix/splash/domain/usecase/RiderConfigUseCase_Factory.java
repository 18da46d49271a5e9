/*
 * Produces RiderConfigUseCase objects that depend on a SplashRepository, the same repository type
 * the splash and notification token use cases take. get() resolves it from the provider and calls
 * newInstance; the second create overload wraps a javax.inject provider so the factory always
 * stores a Dagger Provider.
 */
package com.bridatix.splash.domain.usecase;

import com.bridatix.splash.domain.repository.SplashRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RiderConfigUseCase_Factory implements Factory<RiderConfigUseCase> {
  private final Provider<SplashRepository> repositoryProvider;

  public RiderConfigUseCase_Factory(Provider<SplashRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RiderConfigUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RiderConfigUseCase_Factory create(Provider<SplashRepository> repositoryProvider) {
    return new RiderConfigUseCase_Factory(repositoryProvider);
  }

  public static RiderConfigUseCase_Factory create(
      javax.inject.Provider<SplashRepository> repositoryProvider) {
    return new RiderConfigUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static RiderConfigUseCase newInstance(SplashRepository repository) {
    return new RiderConfigUseCase(repository);
  }
}
