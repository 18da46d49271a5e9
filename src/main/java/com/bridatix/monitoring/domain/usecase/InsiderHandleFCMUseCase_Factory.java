/*
 * Supplies InsiderHandleFCMUseCase objects to a Dagger graph. create either wraps a repository
 * provider or takes it as is, and each get call asks that provider for an InsiderRepository and
 * passes it to newInstance, which calls the constructor.
 */
package com.bridatix.monitoring.domain.usecase;

import com.bridatix.monitoring.domain.repository.InsiderRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class InsiderHandleFCMUseCase_Factory implements Factory<InsiderHandleFCMUseCase> {
  private final Provider<InsiderRepository> insiderRepositoryProvider;

  public InsiderHandleFCMUseCase_Factory(Provider<InsiderRepository> insiderRepositoryProvider) {
    this.insiderRepositoryProvider = insiderRepositoryProvider;
  }

  @Override
  public InsiderHandleFCMUseCase get() {
    // Builds a new use case on every call, using whatever repository the provider returns at that
    // moment.
    return newInstance(insiderRepositoryProvider.get());
  }

  public static InsiderHandleFCMUseCase_Factory create(
      javax.inject.Provider<InsiderRepository> insiderRepositoryProvider) {
    // Overload for a javax.inject.Provider, which Providers.asDaggerProvider adapts to the
    // dagger.internal.Provider the constructor takes.
    return new InsiderHandleFCMUseCase_Factory(Providers.asDaggerProvider(insiderRepositoryProvider));
  }

  public static InsiderHandleFCMUseCase_Factory create(
      Provider<InsiderRepository> insiderRepositoryProvider) {
    return new InsiderHandleFCMUseCase_Factory(insiderRepositoryProvider);
  }

  public static InsiderHandleFCMUseCase newInstance(InsiderRepository insiderRepository) {
    return new InsiderHandleFCMUseCase(insiderRepository);
  }
}
