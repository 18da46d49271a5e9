/*
 * Supplies NotificationTokenUseCase objects built on a SplashRepository: get() resolves the
 * repository from the held provider and calls newInstance, which invokes the constructor.
 */
package com.bridatix.splash.domain.usecase;

import com.bridatix.splash.domain.repository.SplashRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NotificationTokenUseCase_Factory implements Factory<NotificationTokenUseCase> {
  private final Provider<SplashRepository> splashRepositoryProvider;

  public NotificationTokenUseCase_Factory(Provider<SplashRepository> splashRepositoryProvider) {
    this.splashRepositoryProvider = splashRepositoryProvider;
  }

  @Override
  public NotificationTokenUseCase get() {
    // A new use case is made per call; whether it shares its SplashRepository with other consumers
    // depends only on how the provider is scoped.
    return newInstance(splashRepositoryProvider.get());
  }

  public static NotificationTokenUseCase_Factory create(
      Provider<SplashRepository> splashRepositoryProvider) {
    return new NotificationTokenUseCase_Factory(splashRepositoryProvider);
  }

  public static NotificationTokenUseCase_Factory create(
      javax.inject.Provider<SplashRepository> splashRepositoryProvider) {
    // Wraps the javax.inject provider so the stored field always has the Dagger Provider type.
    return new NotificationTokenUseCase_Factory(Providers.asDaggerProvider(splashRepositoryProvider));
  }

  public static NotificationTokenUseCase newInstance(SplashRepository splashRepository) {
    return new NotificationTokenUseCase(splashRepository);
  }
}
