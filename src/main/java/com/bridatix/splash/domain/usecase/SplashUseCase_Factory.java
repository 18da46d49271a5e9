/*
 * Creates SplashUseCase objects from a SplashRepository held behind one provider. get() asks that
 * provider for the repository on every call and passes it to newInstance, which calls the
 * constructor; create builds the factory from either provider kind, wrapping a javax.inject one
 * into a Dagger provider.
 */
package com.bridatix.splash.domain.usecase;

import com.bridatix.splash.domain.repository.SplashRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SplashUseCase_Factory implements Factory<SplashUseCase> {
  private final Provider<SplashRepository> repoProvider;

  public SplashUseCase_Factory(Provider<SplashRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public SplashUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static SplashUseCase_Factory create(Provider<SplashRepository> repoProvider) {
    return new SplashUseCase_Factory(repoProvider);
  }

  public static SplashUseCase_Factory create(javax.inject.Provider<SplashRepository> repoProvider) {
    return new SplashUseCase_Factory(Providers.asDaggerProvider(repoProvider));
  }

  public static SplashUseCase newInstance(SplashRepository repo) {
    return new SplashUseCase(repo);
  }
}
