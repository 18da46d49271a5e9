/*
 * Creates DengageInitUseCase from a DengageRepository via
 * DengageModule.INSTANCE.provideDengageInitUseCase. get reads the repository provider first, so
 * any failure there happens before the module is called.
 */
package com.bridatix.monitoring.di;

import com.bridatix.monitoring.domain.repository.DengageRepository;
import com.bridatix.monitoring.domain.usecase.DengageInitUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DengageModule_ProvideDengageInitUseCaseFactory implements Factory<DengageInitUseCase> {
  private final Provider<DengageRepository> dengageRepositoryProvider;

  public DengageModule_ProvideDengageInitUseCaseFactory(
      Provider<DengageRepository> dengageRepositoryProvider) {
    this.dengageRepositoryProvider = dengageRepositoryProvider;
  }

  /**
   * Each call reaches the module anew; this factory does no caching.
   */
  @Override
  public DengageInitUseCase get() {
    return provideDengageInitUseCase(dengageRepositoryProvider.get());
  }

  /**
   * Wraps the javax.inject provider with Providers.asDaggerProvider so the constructor accepts it.
   */
  public static DengageModule_ProvideDengageInitUseCaseFactory create(
      javax.inject.Provider<DengageRepository> dengageRepositoryProvider) {
    return new DengageModule_ProvideDengageInitUseCaseFactory(Providers.asDaggerProvider(dengageRepositoryProvider));
  }

  public static DengageModule_ProvideDengageInitUseCaseFactory create(
      Provider<DengageRepository> dengageRepositoryProvider) {
    return new DengageModule_ProvideDengageInitUseCaseFactory(dengageRepositoryProvider);
  }

  /**
   * checkNotNullFromProvides turns a null module result into a NullPointerException.
   */
  public static DengageInitUseCase provideDengageInitUseCase(DengageRepository dengageRepository) {
    return Preconditions.checkNotNullFromProvides(DengageModule.INSTANCE.provideDengageInitUseCase(dengageRepository));
  }
}
