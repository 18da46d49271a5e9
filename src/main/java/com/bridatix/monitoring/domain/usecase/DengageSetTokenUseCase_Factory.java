/*
 * Produces DengageSetTokenUseCase objects for Dagger. Each get() reads one DengageRepository from
 * the held provider and passes it through newInstance to the constructor.
 */
package com.bridatix.monitoring.domain.usecase;

import com.bridatix.monitoring.domain.repository.DengageRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DengageSetTokenUseCase_Factory implements Factory<DengageSetTokenUseCase> {
  /**
   * Set in the constructor and never reassigned; a null value only fails inside get().
   */
  private final Provider<DengageRepository> dengageRepositoryProvider;

  public DengageSetTokenUseCase_Factory(Provider<DengageRepository> dengageRepositoryProvider) {
    this.dengageRepositoryProvider = dengageRepositoryProvider;
  }

  @Override
  public DengageSetTokenUseCase get() {
    // Every call asks the provider again and returns a fresh use case.
    return newInstance(dengageRepositoryProvider.get());
  }

  public static DengageSetTokenUseCase_Factory create(
      javax.inject.Provider<DengageRepository> dengageRepositoryProvider) {
    // Converts the javax.inject.Provider with Providers.asDaggerProvider before it is stored.
    return new DengageSetTokenUseCase_Factory(Providers.asDaggerProvider(dengageRepositoryProvider));
  }

  public static DengageSetTokenUseCase_Factory create(
      Provider<DengageRepository> dengageRepositoryProvider) {
    return new DengageSetTokenUseCase_Factory(dengageRepositoryProvider);
  }

  /**
   * Static, so callers holding a repository can skip providers.
   */
  public static DengageSetTokenUseCase newInstance(DengageRepository dengageRepository) {
    return new DengageSetTokenUseCase(dengageRepository);
  }
}
