/*
 * Provides DengageSetContactKeyUseCase by fetching a DengageRepository and handing it to
 * DengageModule.INSTANCE.provideDengageSetContactKeyUseCase. The factory holds just the repository
 * provider. It builds nothing until get is called, and it rebuilds on every call.
 */
package com.bridatix.monitoring.di;

import com.bridatix.monitoring.domain.repository.DengageRepository;
import com.bridatix.monitoring.domain.usecase.DengageSetContactKeyUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DengageModule_ProvideDengageSetContactKeyUseCaseFactory implements Factory<DengageSetContactKeyUseCase> {
  private final Provider<DengageRepository> dengageRepositoryProvider;

  public DengageModule_ProvideDengageSetContactKeyUseCaseFactory(
      Provider<DengageRepository> dengageRepositoryProvider) {
    this.dengageRepositoryProvider = dengageRepositoryProvider;
  }

  @Override
  public DengageSetContactKeyUseCase get() {
    // The repository is resolved at call time, not when the factory is created.
    return provideDengageSetContactKeyUseCase(dengageRepositoryProvider.get());
  }

  /**
   * javax.inject overload; the provider is wrapped so both overloads share one constructor.
   */
  public static DengageModule_ProvideDengageSetContactKeyUseCaseFactory create(
      javax.inject.Provider<DengageRepository> dengageRepositoryProvider) {
    return new DengageModule_ProvideDengageSetContactKeyUseCaseFactory(Providers.asDaggerProvider(dengageRepositoryProvider));
  }

  public static DengageModule_ProvideDengageSetContactKeyUseCaseFactory create(
      Provider<DengageRepository> dengageRepositoryProvider) {
    return new DengageModule_ProvideDengageSetContactKeyUseCaseFactory(dengageRepositoryProvider);
  }

  /**
   * A null from the module becomes a NullPointerException via checkNotNullFromProvides.
   */
  public static DengageSetContactKeyUseCase provideDengageSetContactKeyUseCase(
      DengageRepository dengageRepository) {
    return Preconditions.checkNotNullFromProvides(DengageModule.INSTANCE.provideDengageSetContactKeyUseCase(dengageRepository));
  }
}
