/*
 * Supplies GetEcoSummaryUseCase objects to Dagger, each built around a RiderActivityRepository
 * fetched from the held provider when get runs. The create overloads accept a javax.inject or a
 * Dagger provider and adapt the former with Providers.asDaggerProvider.
 */
package com.bridatix.menu.activities.domain.usecase;

import com.bridatix.menu.activities.domain.repository.RiderActivityRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetEcoSummaryUseCase_Factory implements Factory<GetEcoSummaryUseCase> {
  private final Provider<RiderActivityRepository> riderActivityRepositoryProvider;

  public GetEcoSummaryUseCase_Factory(
      Provider<RiderActivityRepository> riderActivityRepositoryProvider) {
    this.riderActivityRepositoryProvider = riderActivityRepositoryProvider;
  }

  @Override
  public GetEcoSummaryUseCase get() {
    // The repository is resolved here rather than in the constructor, so building the factory does
    // not create a repository. Each call returns a new use case.
    return newInstance(riderActivityRepositoryProvider.get());
  }

  public static GetEcoSummaryUseCase_Factory create(
      javax.inject.Provider<RiderActivityRepository> riderActivityRepositoryProvider) {
    return new GetEcoSummaryUseCase_Factory(Providers.asDaggerProvider(riderActivityRepositoryProvider));
  }

  public static GetEcoSummaryUseCase_Factory create(
      Provider<RiderActivityRepository> riderActivityRepositoryProvider) {
    return new GetEcoSummaryUseCase_Factory(riderActivityRepositoryProvider);
  }

  public static GetEcoSummaryUseCase newInstance(RiderActivityRepository riderActivityRepository) {
    return new GetEcoSummaryUseCase(riderActivityRepository);
  }
}
