/*
 * Gives Dagger DengageTrackEventUseCase objects by pulling a DengageRepository from the stored
 * provider on every get() and handing it to the constructor through newInstance. Only the provider
 * is kept.
 */
package com.bridatix.monitoring.domain.usecase;

import com.bridatix.monitoring.domain.repository.DengageRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DengageTrackEventUseCase_Factory implements Factory<DengageTrackEventUseCase> {
  /**
   * Read on every get() for the factory's whole lifetime.
   */
  private final Provider<DengageRepository> dengageRepositoryProvider;

  public DengageTrackEventUseCase_Factory(Provider<DengageRepository> dengageRepositoryProvider) {
    this.dengageRepositoryProvider = dengageRepositoryProvider;
  }

  @Override
  public DengageTrackEventUseCase get() {
    // No caching is done here, so each call yields a distinct use case.
    return newInstance(dengageRepositoryProvider.get());
  }

  public static DengageTrackEventUseCase_Factory create(
      javax.inject.Provider<DengageRepository> dengageRepositoryProvider) {
    // Providers.asDaggerProvider wraps the javax.inject.Provider so the field holds a single
    // provider type.
    return new DengageTrackEventUseCase_Factory(Providers.asDaggerProvider(dengageRepositoryProvider));
  }

  public static DengageTrackEventUseCase_Factory create(
      Provider<DengageRepository> dengageRepositoryProvider) {
    return new DengageTrackEventUseCase_Factory(dengageRepositoryProvider);
  }

  /**
   * Lets a caller build the use case from a repository it already holds.
   */
  public static DengageTrackEventUseCase newInstance(DengageRepository dengageRepository) {
    return new DengageTrackEventUseCase(dengageRepository);
  }
}
