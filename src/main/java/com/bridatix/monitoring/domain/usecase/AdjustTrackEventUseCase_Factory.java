/*
 * Gives Dagger new AdjustTrackEventUseCase objects on demand. Each get() fetches an
 * AdjustRepository from the stored provider and hands it to the constructor through newInstance,
 * with nothing cached in between.
 */
package com.bridatix.monitoring.domain.usecase;

import com.bridatix.monitoring.domain.repository.AdjustRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AdjustTrackEventUseCase_Factory implements Factory<AdjustTrackEventUseCase> {
  /**
   * Fixed at construction; a null provider only fails once get() runs.
   */
  private final Provider<AdjustRepository> adjustRepositoryProvider;

  public AdjustTrackEventUseCase_Factory(Provider<AdjustRepository> adjustRepositoryProvider) {
    this.adjustRepositoryProvider = adjustRepositoryProvider;
  }

  @Override
  public AdjustTrackEventUseCase get() {
    // Repository lookup and construction happen together on every call, so nothing is retained
    // between calls.
    return newInstance(adjustRepositoryProvider.get());
  }

  public static AdjustTrackEventUseCase_Factory create(
      javax.inject.Provider<AdjustRepository> adjustRepositoryProvider) {
    // Converts a javax.inject.Provider through Providers.asDaggerProvider so both create overloads
    // end in the same constructor.
    return new AdjustTrackEventUseCase_Factory(Providers.asDaggerProvider(adjustRepositoryProvider));
  }

  public static AdjustTrackEventUseCase_Factory create(
      Provider<AdjustRepository> adjustRepositoryProvider) {
    return new AdjustTrackEventUseCase_Factory(adjustRepositoryProvider);
  }

  /**
   * Static, so callers with a repository in hand can skip the provider.
   */
  public static AdjustTrackEventUseCase newInstance(AdjustRepository adjustRepository) {
    return new AdjustTrackEventUseCase(adjustRepository);
  }
}
