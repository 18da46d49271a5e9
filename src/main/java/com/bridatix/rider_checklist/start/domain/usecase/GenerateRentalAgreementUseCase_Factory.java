/*
 * Creates GenerateRentalAgreementUseCase objects for Dagger, each wired to a
 * RiderChecklistRepository that is pulled from the stored provider at the moment get() runs.
 */
package com.bridatix.rider_checklist.start.domain.usecase;

import com.bridatix.rider_checklist.start.domain.repository.RiderChecklistRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GenerateRentalAgreementUseCase_Factory implements Factory<GenerateRentalAgreementUseCase> {
  private final Provider<RiderChecklistRepository> repositoryProvider;

  public GenerateRentalAgreementUseCase_Factory(
      Provider<RiderChecklistRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GenerateRentalAgreementUseCase get() {
    // The repository provider is asked once per call, so two get() calls may or may not share a
    // repository, depending on that provider, but the use case itself is always new.
    return newInstance(repositoryProvider.get());
  }

  public static GenerateRentalAgreementUseCase_Factory create(
      javax.inject.Provider<RiderChecklistRepository> repositoryProvider) {
    return new GenerateRentalAgreementUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GenerateRentalAgreementUseCase_Factory create(
      Provider<RiderChecklistRepository> repositoryProvider) {
    return new GenerateRentalAgreementUseCase_Factory(repositoryProvider);
  }

  /**
   * Static entry that skips the provider, for callers that already hold a repository.
   */
  public static GenerateRentalAgreementUseCase newInstance(RiderChecklistRepository repository) {
    return new GenerateRentalAgreementUseCase(repository);
  }
}
