/*
 * Supplies InsiderUseCase objects from one InsiderRepository provider. get fetches the repository
 * and builds the use case through newInstance, once per call.
 */
package com.bridatix.monitoring.domain.usecase;

import com.bridatix.monitoring.domain.repository.InsiderRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class InsiderUseCase_Factory implements Factory<InsiderUseCase> {
  private final Provider<InsiderRepository> insiderRepositoryProvider;

  public InsiderUseCase_Factory(Provider<InsiderRepository> insiderRepositoryProvider) {
    this.insiderRepositoryProvider = insiderRepositoryProvider;
  }

  @Override
  public InsiderUseCase get() {
    // Each call asks the provider again, so the scope of the repository binding decides whether
    // use cases share a repository.
    return newInstance(insiderRepositoryProvider.get());
  }

  public static InsiderUseCase_Factory create(
      javax.inject.Provider<InsiderRepository> insiderRepositoryProvider) {
    // Both create overloads return an equivalent factory; this one first wraps the
    // javax.inject.Provider with Providers.asDaggerProvider.
    return new InsiderUseCase_Factory(Providers.asDaggerProvider(insiderRepositoryProvider));
  }

  public static InsiderUseCase_Factory create(
      Provider<InsiderRepository> insiderRepositoryProvider) {
    return new InsiderUseCase_Factory(insiderRepositoryProvider);
  }

  public static InsiderUseCase newInstance(InsiderRepository insiderRepository) {
    return new InsiderUseCase(insiderRepository);
  }
}
