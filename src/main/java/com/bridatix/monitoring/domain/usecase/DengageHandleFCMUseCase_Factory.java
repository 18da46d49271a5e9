/*
 * Creates DengageHandleFCMUseCase objects for Dagger. Each get() pulls a DengageRepository from
 * the stored provider and passes it through newInstance to the constructor, so every call returns
 * a new use case.
 */
package com.bridatix.monitoring.domain.usecase;

import com.bridatix.monitoring.domain.repository.DengageRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DengageHandleFCMUseCase_Factory implements Factory<DengageHandleFCMUseCase> {
  /**
   * Read on every get() and never reassigned.
   */
  private final Provider<DengageRepository> dengageRepositoryProvider;

  public DengageHandleFCMUseCase_Factory(Provider<DengageRepository> dengageRepositoryProvider) {
    this.dengageRepositoryProvider = dengageRepositoryProvider;
  }

  @Override
  public DengageHandleFCMUseCase get() {
    // No caching happens here, so two calls give two distinct use cases.
    return newInstance(dengageRepositoryProvider.get());
  }

  public static DengageHandleFCMUseCase_Factory create(
      javax.inject.Provider<DengageRepository> dengageRepositoryProvider) {
    // The javax.inject overload wraps its argument with Providers.asDaggerProvider so both create
    // methods share one constructor.
    return new DengageHandleFCMUseCase_Factory(Providers.asDaggerProvider(dengageRepositoryProvider));
  }

  public static DengageHandleFCMUseCase_Factory create(
      Provider<DengageRepository> dengageRepositoryProvider) {
    return new DengageHandleFCMUseCase_Factory(dengageRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository construct the use case without a provider.
   */
  public static DengageHandleFCMUseCase newInstance(DengageRepository dengageRepository) {
    return new DengageHandleFCMUseCase(dengageRepository);
  }
}
