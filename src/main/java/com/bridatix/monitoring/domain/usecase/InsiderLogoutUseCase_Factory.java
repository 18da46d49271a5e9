/*
 * Produces InsiderLogoutUseCase objects on demand. The factory keeps one provider of
 * InsiderRepository, get reads a repository from it, and newInstance passes that repository to the
 * use case constructor.
 */
package com.bridatix.monitoring.domain.usecase;

import com.bridatix.monitoring.domain.repository.InsiderRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class InsiderLogoutUseCase_Factory implements Factory<InsiderLogoutUseCase> {
  private final Provider<InsiderRepository> insiderRepositoryProvider;

  public InsiderLogoutUseCase_Factory(Provider<InsiderRepository> insiderRepositoryProvider) {
    this.insiderRepositoryProvider = insiderRepositoryProvider;
  }

  @Override
  public InsiderLogoutUseCase get() {
    // No caching happens here, so two get calls give two distinct use case objects.
    return newInstance(insiderRepositoryProvider.get());
  }

  public static InsiderLogoutUseCase_Factory create(
      javax.inject.Provider<InsiderRepository> insiderRepositoryProvider) {
    return new InsiderLogoutUseCase_Factory(Providers.asDaggerProvider(insiderRepositoryProvider));
  }

  public static InsiderLogoutUseCase_Factory create(
      Provider<InsiderRepository> insiderRepositoryProvider) {
    // Takes a provider already in Dagger's own type, so no wrapping is needed.
    return new InsiderLogoutUseCase_Factory(insiderRepositoryProvider);
  }

  public static InsiderLogoutUseCase newInstance(InsiderRepository insiderRepository) {
    return new InsiderLogoutUseCase(insiderRepository);
  }
}
