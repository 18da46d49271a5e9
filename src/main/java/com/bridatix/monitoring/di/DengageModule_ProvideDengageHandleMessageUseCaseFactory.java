/*
 * Provides DengageHandleFCMUseCase for injection. get fetches a DengageRepository from its
 * provider and hands it to DengageModule.INSTANCE.provideDengageHandleMessageUseCase. No result is
 * cached here; every get call yields whatever the module returns for a freshly fetched repository.
 */
package com.bridatix.monitoring.di;

import com.bridatix.monitoring.domain.repository.DengageRepository;
import com.bridatix.monitoring.domain.usecase.DengageHandleFCMUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * As a Factory, the graph calls get whenever this use case is requested.
 */
public final class DengageModule_ProvideDengageHandleMessageUseCaseFactory implements Factory<DengageHandleFCMUseCase> {
  private final Provider<DengageRepository> dengageRepositoryProvider;

  public DengageModule_ProvideDengageHandleMessageUseCaseFactory(
      Provider<DengageRepository> dengageRepositoryProvider) {
    this.dengageRepositoryProvider = dengageRepositoryProvider;
  }

  @Override
  public DengageHandleFCMUseCase get() {
    return provideDengageHandleMessageUseCase(dengageRepositoryProvider.get());
  }

  public static DengageModule_ProvideDengageHandleMessageUseCaseFactory create(
      javax.inject.Provider<DengageRepository> dengageRepositoryProvider) {
    return new DengageModule_ProvideDengageHandleMessageUseCaseFactory(Providers.asDaggerProvider(dengageRepositoryProvider));
  }

  /**
   * Overload for Dagger providers, which stores the provider as given without wrapping.
   */
  public static DengageModule_ProvideDengageHandleMessageUseCaseFactory create(
      Provider<DengageRepository> dengageRepositoryProvider) {
    return new DengageModule_ProvideDengageHandleMessageUseCaseFactory(dengageRepositoryProvider);
  }

  /**
   * Throws NullPointerException if the module returns null instead of a use case.
   */
  public static DengageHandleFCMUseCase provideDengageHandleMessageUseCase(
      DengageRepository dengageRepository) {
    return Preconditions.checkNotNullFromProvides(DengageModule.INSTANCE.provideDengageHandleMessageUseCase(dengageRepository));
  }
}
