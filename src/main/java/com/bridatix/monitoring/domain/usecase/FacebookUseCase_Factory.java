/*
 * Supplies FacebookUseCase objects to Dagger. One FacebookRepository provider is queried on each
 * get(), and its value is passed to the constructor through newInstance.
 */
package com.bridatix.monitoring.domain.usecase;

import com.bridatix.monitoring.domain.repository.FacebookRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FacebookUseCase_Factory implements Factory<FacebookUseCase> {
  /**
   * Stored once in the constructor; a null provider only fails when get() calls it.
   */
  private final Provider<FacebookRepository> facebookRepositoryProvider;

  public FacebookUseCase_Factory(Provider<FacebookRepository> facebookRepositoryProvider) {
    this.facebookRepositoryProvider = facebookRepositoryProvider;
  }

  @Override
  public FacebookUseCase get() {
    // A new use case is built on each call, because nothing is retained.
    return newInstance(facebookRepositoryProvider.get());
  }

  public static FacebookUseCase_Factory create(
      javax.inject.Provider<FacebookRepository> facebookRepositoryProvider) {
    // Adapts the javax.inject.Provider through Providers.asDaggerProvider before storing it.
    return new FacebookUseCase_Factory(Providers.asDaggerProvider(facebookRepositoryProvider));
  }

  public static FacebookUseCase_Factory create(
      Provider<FacebookRepository> facebookRepositoryProvider) {
    return new FacebookUseCase_Factory(facebookRepositoryProvider);
  }

  /**
   * Static route for a caller that already has a repository.
   */
  public static FacebookUseCase newInstance(FacebookRepository facebookRepository) {
    return new FacebookUseCase(facebookRepository);
  }
}
