/*
 * Creates a ValidateTransactionOTPUseCase from a MasterpassRepository. The repository provider is
 * kept from construction and resolved in get(), and the repository is handed to
 * MasterpassUseCaseModule.INSTANCE.provideValidateTransactionOTPUseCase. The static method covers
 * callers that already hold a repository.
 */
package com.bridatix.masterpass.di;

import com.bridatix.masterpass.domain.repository.MasterpassRepository;
import com.bridatix.masterpass.domain.usecase.ValidateTransactionOTPUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MasterpassUseCaseModule_ProvideValidateTransactionOTPUseCaseFactory implements Factory<ValidateTransactionOTPUseCase> {
  /**
   * This is the one dependency, typed as the MasterpassRepository interface and not resolved until
   * get() runs.
   */
  private final Provider<MasterpassRepository> masterpassRepositoryProvider;

  public MasterpassUseCaseModule_ProvideValidateTransactionOTPUseCaseFactory(
      Provider<MasterpassRepository> masterpassRepositoryProvider) {
    this.masterpassRepositoryProvider = masterpassRepositoryProvider;
  }

  @Override
  public ValidateTransactionOTPUseCase get() {
    // Each call resolves the repository again and reruns the module method, because this factory
    // keeps nothing.
    return provideValidateTransactionOTPUseCase(masterpassRepositoryProvider.get());
  }

  public static MasterpassUseCaseModule_ProvideValidateTransactionOTPUseCaseFactory create(
      javax.inject.Provider<MasterpassRepository> masterpassRepositoryProvider) {
    // Wraps the javax.inject provider with Providers.asDaggerProvider before handing it to the
    // constructor.
    return new MasterpassUseCaseModule_ProvideValidateTransactionOTPUseCaseFactory(Providers.asDaggerProvider(masterpassRepositoryProvider));
  }

  public static MasterpassUseCaseModule_ProvideValidateTransactionOTPUseCaseFactory create(
      Provider<MasterpassRepository> masterpassRepositoryProvider) {
    return new MasterpassUseCaseModule_ProvideValidateTransactionOTPUseCaseFactory(masterpassRepositoryProvider);
  }

  public static ValidateTransactionOTPUseCase provideValidateTransactionOTPUseCase(
      MasterpassRepository masterpassRepository) {
    // A null return from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(MasterpassUseCaseModule.INSTANCE.provideValidateTransactionOTPUseCase(masterpassRepository));
  }
}
