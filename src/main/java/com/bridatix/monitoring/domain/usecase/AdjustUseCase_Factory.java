/*
 * Produces AdjustUseCase objects for Dagger. The single AdjustRepository provider is queried on
 * every get() and its value is passed to the constructor through newInstance.
 */
package com.bridatix.monitoring.domain.usecase;

import com.bridatix.monitoring.domain.repository.AdjustRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AdjustUseCase_Factory implements Factory<AdjustUseCase> {
  /**
   * Held for the factory's lifetime and read on each get().
   */
  private final Provider<AdjustRepository> adjustRepositoryProvider;

  public AdjustUseCase_Factory(Provider<AdjustRepository> adjustRepositoryProvider) {
    this.adjustRepositoryProvider = adjustRepositoryProvider;
  }

  @Override
  public AdjustUseCase get() {
    // Each call yields a separate use case, because no instance is kept.
    return newInstance(adjustRepositoryProvider.get());
  }

  public static AdjustUseCase_Factory create(
      javax.inject.Provider<AdjustRepository> adjustRepositoryProvider) {
    // Wraps the javax.inject.Provider with Providers.asDaggerProvider before it is stored.
    return new AdjustUseCase_Factory(Providers.asDaggerProvider(adjustRepositoryProvider));
  }

  public static AdjustUseCase_Factory create(Provider<AdjustRepository> adjustRepositoryProvider) {
    return new AdjustUseCase_Factory(adjustRepositoryProvider);
  }

  /**
   * Builds the use case straight from a repository, with no provider involved.
   */
  public static AdjustUseCase newInstance(AdjustRepository adjustRepository) {
    return new AdjustUseCase(adjustRepository);
  }
}
