/*
 * Builds PassengerConfigUseCase for Dagger: get pulls a MainRepo from its provider, and
 * ConfigUseCaseModule.INSTANCE turns it into the use case, with a null check on the way out.
 */
package com.bridatix.splash.di.usecase;

import com.bridatix.splash.domain.repository.MainRepo;
import com.bridatix.splash.domain.usecase.PassengerConfigUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ConfigUseCaseModule_ProvideSplashUseCaseFactory implements Factory<PassengerConfigUseCase> {
  private final Provider<MainRepo> repoProvider;

  public ConfigUseCaseModule_ProvideSplashUseCaseFactory(Provider<MainRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public PassengerConfigUseCase get() {
    // This runs again on each get, because the factory keeps only the provider.
    return provideSplashUseCase(repoProvider.get());
  }

  public static ConfigUseCaseModule_ProvideSplashUseCaseFactory create(
      javax.inject.Provider<MainRepo> repoProvider) {
    // Accepts javax.inject providers by wrapping them with Providers.asDaggerProvider.
    return new ConfigUseCaseModule_ProvideSplashUseCaseFactory(Providers.asDaggerProvider(repoProvider));
  }

  public static ConfigUseCaseModule_ProvideSplashUseCaseFactory create(
      Provider<MainRepo> repoProvider) {
    return new ConfigUseCaseModule_ProvideSplashUseCaseFactory(repoProvider);
  }

  public static PassengerConfigUseCase provideSplashUseCase(MainRepo repo) {
    // checkNotNullFromProvides stops a null use case here with an exception.
    return Preconditions.checkNotNullFromProvides(ConfigUseCaseModule.INSTANCE.provideSplashUseCase(repo));
  }
}
