/*
 * Gives a Dagger graph InsiderTrackEventUseCase objects built from an InsiderRepository provider.
 * create either wraps a javax.inject provider or stores a Dagger provider as it is. get then
 * builds the use case through newInstance with a freshly fetched repository.
 */
package com.bridatix.monitoring.domain.usecase;

import com.bridatix.monitoring.domain.repository.InsiderRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class InsiderTrackEventUseCase_Factory implements Factory<InsiderTrackEventUseCase> {
  private final Provider<InsiderRepository> insiderRepositoryProvider;

  public InsiderTrackEventUseCase_Factory(Provider<InsiderRepository> insiderRepositoryProvider) {
    this.insiderRepositoryProvider = insiderRepositoryProvider;
  }

  @Override
  public InsiderTrackEventUseCase get() {
    return newInstance(insiderRepositoryProvider.get());
  }

  public static InsiderTrackEventUseCase_Factory create(
      javax.inject.Provider<InsiderRepository> insiderRepositoryProvider) {
    return new InsiderTrackEventUseCase_Factory(Providers.asDaggerProvider(insiderRepositoryProvider));
  }

  public static InsiderTrackEventUseCase_Factory create(
      Provider<InsiderRepository> insiderRepositoryProvider) {
    return new InsiderTrackEventUseCase_Factory(insiderRepositoryProvider);
  }

  /**
   * Static, so callers that already hold a repository can build the use case directly without a
   * factory or provider.
   */
  public static InsiderTrackEventUseCase newInstance(InsiderRepository insiderRepository) {
    return new InsiderTrackEventUseCase(insiderRepository);
  }
}
