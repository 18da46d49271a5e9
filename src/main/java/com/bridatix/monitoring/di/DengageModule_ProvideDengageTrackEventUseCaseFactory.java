/*
 * Supplies DengageTrackEventUseCase for injection by passing a DengageRepository from its provider
 * to DengageModule.INSTANCE.provideDengageTrackEventUseCase. The only field is that provider. Each
 * get call produces a fresh module result, with no caching in this class.
 */
package com.bridatix.monitoring.di;

import com.bridatix.monitoring.domain.repository.DengageRepository;
import com.bridatix.monitoring.domain.usecase.DengageTrackEventUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DengageModule_ProvideDengageTrackEventUseCaseFactory implements Factory<DengageTrackEventUseCase> {
  private final Provider<DengageRepository> dengageRepositoryProvider;

  public DengageModule_ProvideDengageTrackEventUseCaseFactory(
      Provider<DengageRepository> dengageRepositoryProvider) {
    this.dengageRepositoryProvider = dengageRepositoryProvider;
  }

  @Override
  public DengageTrackEventUseCase get() {
    // The repository is fetched first, then the module is asked for the use case.
    return provideDengageTrackEventUseCase(dengageRepositoryProvider.get());
  }

  /**
   * Overload for javax.inject providers, wrapped before they are stored.
   */
  public static DengageModule_ProvideDengageTrackEventUseCaseFactory create(
      javax.inject.Provider<DengageRepository> dengageRepositoryProvider) {
    return new DengageModule_ProvideDengageTrackEventUseCaseFactory(Providers.asDaggerProvider(dengageRepositoryProvider));
  }

  public static DengageModule_ProvideDengageTrackEventUseCaseFactory create(
      Provider<DengageRepository> dengageRepositoryProvider) {
    return new DengageModule_ProvideDengageTrackEventUseCaseFactory(dengageRepositoryProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static DengageTrackEventUseCase provideDengageTrackEventUseCase(
      DengageRepository dengageRepository) {
    return Preconditions.checkNotNullFromProvides(DengageModule.INSTANCE.provideDengageTrackEventUseCase(dengageRepository));
  }
}
