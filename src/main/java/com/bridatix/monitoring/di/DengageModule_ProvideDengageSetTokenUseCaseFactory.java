/*
 * Creates DengageSetTokenUseCase from a DengageRepository through
 * DengageModule.INSTANCE.provideDengageSetTokenUseCase. get pulls the repository from its provider
 * each time and returns the module's result without storing it.
 */
package com.bridatix.monitoring.di;

import com.bridatix.monitoring.domain.repository.DengageRepository;
import com.bridatix.monitoring.domain.usecase.DengageSetTokenUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DengageModule_ProvideDengageSetTokenUseCaseFactory implements Factory<DengageSetTokenUseCase> {
  private final Provider<DengageRepository> dengageRepositoryProvider;

  public DengageModule_ProvideDengageSetTokenUseCaseFactory(
      Provider<DengageRepository> dengageRepositoryProvider) {
    this.dengageRepositoryProvider = dengageRepositoryProvider;
  }

  @Override
  public DengageSetTokenUseCase get() {
    // The repository provider is invoked once per get call.
    return provideDengageSetTokenUseCase(dengageRepositoryProvider.get());
  }

  /**
   * Accepts a javax.inject provider and wraps it with Providers.asDaggerProvider.
   */
  public static DengageModule_ProvideDengageSetTokenUseCaseFactory create(
      javax.inject.Provider<DengageRepository> dengageRepositoryProvider) {
    return new DengageModule_ProvideDengageSetTokenUseCaseFactory(Providers.asDaggerProvider(dengageRepositoryProvider));
  }

  public static DengageModule_ProvideDengageSetTokenUseCaseFactory create(
      Provider<DengageRepository> dengageRepositoryProvider) {
    return new DengageModule_ProvideDengageSetTokenUseCaseFactory(dengageRepositoryProvider);
  }

  /**
   * Static entry that skips the provider and still rejects a null module result with
   * NullPointerException.
   */
  public static DengageSetTokenUseCase provideDengageSetTokenUseCase(
      DengageRepository dengageRepository) {
    return Preconditions.checkNotNullFromProvides(DengageModule.INSTANCE.provideDengageSetTokenUseCase(dengageRepository));
  }
}
