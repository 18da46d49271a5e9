/*
 * Gives Dagger DengageInitUseCase objects. Each get() fetches a DengageRepository from the held
 * provider and passes it to the constructor through newInstance, keeping no result.
 */
package com.bridatix.monitoring.domain.usecase;

import com.bridatix.monitoring.domain.repository.DengageRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DengageInitUseCase_Factory implements Factory<DengageInitUseCase> {
  /**
   * Held for the factory's lifetime and read on every get().
   */
  private final Provider<DengageRepository> dengageRepositoryProvider;

  public DengageInitUseCase_Factory(Provider<DengageRepository> dengageRepositoryProvider) {
    this.dengageRepositoryProvider = dengageRepositoryProvider;
  }

  @Override
  public DengageInitUseCase get() {
    // A new use case is built on each call, because nothing is cached.
    return newInstance(dengageRepositoryProvider.get());
  }

  public static DengageInitUseCase_Factory create(
      javax.inject.Provider<DengageRepository> dengageRepositoryProvider) {
    // Wraps the javax.inject.Provider through Providers.asDaggerProvider so the field holds one
    // provider type.
    return new DengageInitUseCase_Factory(Providers.asDaggerProvider(dengageRepositoryProvider));
  }

  public static DengageInitUseCase_Factory create(
      Provider<DengageRepository> dengageRepositoryProvider) {
    return new DengageInitUseCase_Factory(dengageRepositoryProvider);
  }

  /**
   * Lets a caller construct the use case directly from a repository.
   */
  public static DengageInitUseCase newInstance(DengageRepository dengageRepository) {
    return new DengageInitUseCase(dengageRepository);
  }
}
