/*
 * Creates SetExplicitConsentTextConfirmUseCase objects for injection. Each is wired to an
 * OtpRepository that get() resolves from the held provider and newInstance hands to the
 * constructor.
 */
package com.bridatix.login.domain.usecase;

import com.bridatix.login.domain.repository.OtpRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SetExplicitConsentTextConfirmUseCase_Factory implements Factory<SetExplicitConsentTextConfirmUseCase> {
  private final Provider<OtpRepository> repositoryProvider;

  public SetExplicitConsentTextConfirmUseCase_Factory(Provider<OtpRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetExplicitConsentTextConfirmUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SetExplicitConsentTextConfirmUseCase_Factory create(
      javax.inject.Provider<OtpRepository> repositoryProvider) {
    // Adapts the javax.inject.Provider through Providers.asDaggerProvider, since the constructor
    // only takes Dagger's Provider type.
    return new SetExplicitConsentTextConfirmUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static SetExplicitConsentTextConfirmUseCase_Factory create(
      Provider<OtpRepository> repositoryProvider) {
    return new SetExplicitConsentTextConfirmUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller already holds, without consulting any
   * provider.
   */
  public static SetExplicitConsentTextConfirmUseCase newInstance(OtpRepository repository) {
    return new SetExplicitConsentTextConfirmUseCase(repository);
  }
}
