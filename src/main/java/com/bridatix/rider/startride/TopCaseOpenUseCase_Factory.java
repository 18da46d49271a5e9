package com.bridatix.rider.startride;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Makes TopCaseOpenUseCase objects for Dagger. get() asks repositoryProvider for a
 * RideStartedRepository and passes it to newInstance, which constructs the use case. The two
 * create overloads accept javax.inject or Dagger providers and normalize both to the Dagger type
 * held in the field.
 */
public final class TopCaseOpenUseCase_Factory implements Factory<TopCaseOpenUseCase> {
  private final Provider<RideStartedRepository> repositoryProvider;

  public TopCaseOpenUseCase_Factory(Provider<RideStartedRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TopCaseOpenUseCase get() {
    // A new use case is built on every call, wrapping whatever repository the provider returns for
    // that call.
    return newInstance(repositoryProvider.get());
  }

  public static TopCaseOpenUseCase_Factory create(
      javax.inject.Provider<RideStartedRepository> repositoryProvider) {
    return new TopCaseOpenUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static TopCaseOpenUseCase_Factory create(
      Provider<RideStartedRepository> repositoryProvider) {
    return new TopCaseOpenUseCase_Factory(repositoryProvider);
  }

  public static TopCaseOpenUseCase newInstance(RideStartedRepository repository) {
    return new TopCaseOpenUseCase(repository);
  }
}
