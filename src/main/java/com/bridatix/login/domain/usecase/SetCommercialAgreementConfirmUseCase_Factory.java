/*
 * Builds SetCommercialAgreementConfirmUseCase objects for injection. get() takes an OtpRepository
 * from the stored provider, and newInstance passes it to the use case constructor, producing a new
 * use case each call.
 */
package com.bridatix.login.domain.usecase;

import com.bridatix.login.domain.repository.OtpRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SetCommercialAgreementConfirmUseCase_Factory implements Factory<SetCommercialAgreementConfirmUseCase> {
  private final Provider<OtpRepository> repositoryProvider;

  public SetCommercialAgreementConfirmUseCase_Factory(Provider<OtpRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetCommercialAgreementConfirmUseCase get() {
    // The repository is fetched at call time, so the factory can be created before any
    // OtpRepository is requested.
    return newInstance(repositoryProvider.get());
  }

  public static SetCommercialAgreementConfirmUseCase_Factory create(
      javax.inject.Provider<OtpRepository> repositoryProvider) {
    return new SetCommercialAgreementConfirmUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static SetCommercialAgreementConfirmUseCase_Factory create(
      Provider<OtpRepository> repositoryProvider) {
    // Stores a Dagger Provider as given, with no adapter.
    return new SetCommercialAgreementConfirmUseCase_Factory(repositoryProvider);
  }

  public static SetCommercialAgreementConfirmUseCase newInstance(OtpRepository repository) {
    return new SetCommercialAgreementConfirmUseCase(repository);
  }
}
