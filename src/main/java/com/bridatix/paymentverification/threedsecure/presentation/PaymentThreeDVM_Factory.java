/*
 * Builds PaymentThreeDVM view models for Dagger from a ValidateTransactionThreeDUseCase and a
 * PreferencesManager. Both providers are stored at construction. get() pulls one value from each
 * and passes them to newInstance, which can also be called directly with ready instances.
 */
package com.bridatix.paymentverification.threedsecure.presentation;

import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.masterpass.domain.usecase.ValidateTransactionThreeDUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PaymentThreeDVM_Factory implements Factory<PaymentThreeDVM> {
  private final Provider<ValidateTransactionThreeDUseCase> validateTransactionThreeDUseCaseProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public PaymentThreeDVM_Factory(
      Provider<ValidateTransactionThreeDUseCase> validateTransactionThreeDUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.validateTransactionThreeDUseCaseProvider = validateTransactionThreeDUseCaseProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public PaymentThreeDVM get() {
    // Every call constructs a fresh PaymentThreeDVM; whether the two dependencies are shared
    // between calls depends on the providers passed in.
    return newInstance(validateTransactionThreeDUseCaseProvider.get(), preferencesManagerProvider.get());
  }

  public static PaymentThreeDVM_Factory create(
      javax.inject.Provider<ValidateTransactionThreeDUseCase> validateTransactionThreeDUseCaseProvider,
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider) {
    // Wraps javax.inject providers with Providers.asDaggerProvider, so the stored fields hold one
    // provider type.
    return new PaymentThreeDVM_Factory(Providers.asDaggerProvider(validateTransactionThreeDUseCaseProvider), Providers.asDaggerProvider(preferencesManagerProvider));
  }

  public static PaymentThreeDVM_Factory create(
      Provider<ValidateTransactionThreeDUseCase> validateTransactionThreeDUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    // Dagger's internal providers need no adapting and are stored as given.
    return new PaymentThreeDVM_Factory(validateTransactionThreeDUseCaseProvider, preferencesManagerProvider);
  }

  public static PaymentThreeDVM newInstance(
      ValidateTransactionThreeDUseCase validateTransactionThreeDUseCase,
      PreferencesManager preferencesManager) {
    return new PaymentThreeDVM(validateTransactionThreeDUseCase, preferencesManager);
  }
}
