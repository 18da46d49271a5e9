/*
 * Provides SplashUseCase to Dagger from a SplashRepository: get obtains the repository through the
 * stored provider, and the static provideSplashUseCase hands it to SplashUseCaseModule.INSTANCE.
 */
package com.bridatix.splash.di.usecase;

import com.bridatix.splash.domain.repository.SplashRepository;
import com.bridatix.splash.domain.usecase.SplashUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SplashUseCaseModule_ProvideSplashUseCaseFactory implements Factory<SplashUseCase> {
  /**
   * Kept as a provider so the repository is requested at each get and not at construction.
   */
  private final Provider<SplashRepository> repoProvider;

  public SplashUseCaseModule_ProvideSplashUseCaseFactory(Provider<SplashRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SplashUseCase get() {
    return provideSplashUseCase(repoProvider.get());
  }

  public static SplashUseCaseModule_ProvideSplashUseCaseFactory create(
      javax.inject.Provider<SplashRepository> repoProvider) {
    // In this adapter overload, the javax.inject provider is wrapped before it reaches the
    // constructor.
    return new SplashUseCaseModule_ProvideSplashUseCaseFactory(Providers.asDaggerProvider(repoProvider));
  }

  public static SplashUseCaseModule_ProvideSplashUseCaseFactory create(
      Provider<SplashRepository> repoProvider) {
    return new SplashUseCaseModule_ProvideSplashUseCaseFactory(repoProvider);
  }

  public static SplashUseCase provideSplashUseCase(SplashRepository repository) {
    // A null from the module throws here instead of propagating.
    return Preconditions.checkNotNullFromProvides(SplashUseCaseModule.INSTANCE.provideSplashUseCase(repository));
  }
}
