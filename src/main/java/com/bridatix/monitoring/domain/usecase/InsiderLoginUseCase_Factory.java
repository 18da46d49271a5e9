/*
 * Creates InsiderLoginUseCase objects for dependency injection from a single InsiderRepository
 * provider held in a final field. The graph obtains the factory through create, then each get call
 * fetches a repository and builds the use case through newInstance.
 */
package com.bridatix.monitoring.domain.usecase;

import com.bridatix.monitoring.domain.repository.InsiderRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class InsiderLoginUseCase_Factory implements Factory<InsiderLoginUseCase> {
  private final Provider<InsiderRepository> insiderRepositoryProvider;

  public InsiderLoginUseCase_Factory(Provider<InsiderRepository> insiderRepositoryProvider) {
    this.insiderRepositoryProvider = insiderRepositoryProvider;
  }

  @Override
  public InsiderLoginUseCase get() {
    return newInstance(insiderRepositoryProvider.get());
  }

  public static InsiderLoginUseCase_Factory create(
      javax.inject.Provider<InsiderRepository> insiderRepositoryProvider) {
    // Adapts the javax.inject form, so both create overloads end up storing the same
    // dagger.internal.Provider type.
    return new InsiderLoginUseCase_Factory(Providers.asDaggerProvider(insiderRepositoryProvider));
  }

  public static InsiderLoginUseCase_Factory create(
      Provider<InsiderRepository> insiderRepositoryProvider) {
    return new InsiderLoginUseCase_Factory(insiderRepositoryProvider);
  }

  public static InsiderLoginUseCase newInstance(InsiderRepository insiderRepository) {
    return new InsiderLoginUseCase(insiderRepository);
  }
}
