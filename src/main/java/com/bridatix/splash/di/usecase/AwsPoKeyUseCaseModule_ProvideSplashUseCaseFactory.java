/*
 * Supplies PoKeyUseCase to Dagger: get obtains an AwsPoKeyRepo from the stored provider and passes
 * it to AwsPoKeyUseCaseModule.INSTANCE.provideSplashUseCase, and the result is null-checked before
 * it is returned.
 */
package com.bridatix.splash.di.usecase;

import com.bridatix.splash.domain.repository.AwsPoKeyRepo;
import com.bridatix.splash.domain.usecase.PoKeyUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AwsPoKeyUseCaseModule_ProvideSplashUseCaseFactory implements Factory<PoKeyUseCase> {
  /**
   * Supplies the repository each time get runs, and nothing here caches it.
   */
  private final Provider<AwsPoKeyRepo> repoProvider;

  public AwsPoKeyUseCaseModule_ProvideSplashUseCaseFactory(Provider<AwsPoKeyRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public PoKeyUseCase get() {
    // Every call goes back through the provider and the module, so this factory keeps no use case
    // between calls.
    return provideSplashUseCase(repoProvider.get());
  }

  public static AwsPoKeyUseCaseModule_ProvideSplashUseCaseFactory create(
      javax.inject.Provider<AwsPoKeyRepo> repoProvider) {
    // Converts a javax.inject provider so it fits the constructor that takes a Dagger Provider.
    return new AwsPoKeyUseCaseModule_ProvideSplashUseCaseFactory(Providers.asDaggerProvider(repoProvider));
  }

  public static AwsPoKeyUseCaseModule_ProvideSplashUseCaseFactory create(
      Provider<AwsPoKeyRepo> repoProvider) {
    return new AwsPoKeyUseCaseModule_ProvideSplashUseCaseFactory(repoProvider);
  }

  public static PoKeyUseCase provideSplashUseCase(AwsPoKeyRepo repo) {
    // A null result from the module throws instead of being returned.
    return Preconditions.checkNotNullFromProvides(AwsPoKeyUseCaseModule.INSTANCE.provideSplashUseCase(repo));
  }
}
