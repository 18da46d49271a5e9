/*
 * Builds AgreementVM instances for Dagger from a PreferencesManager provider and a
 * SignAgreementUseCase provider. The constructor only stores the providers. Each get() resolves
 * both and passes them, preferences first, to newInstance, which calls the AgreementVM
 * constructor. The create overloads accept javax.inject or Dagger providers; the former are
 * wrapped so both reach the same constructor.
 */
package com.bridatix.menu.agreement.presentation;

import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.login.domain.usecase.SignAgreementUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AgreementVM_Factory implements Factory<AgreementVM> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<SignAgreementUseCase> signAgreementUseCaseProvider;

  public AgreementVM_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SignAgreementUseCase> signAgreementUseCaseProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.signAgreementUseCaseProvider = signAgreementUseCaseProvider;
  }

  @Override
  public AgreementVM get() {
    // A new AgreementVM is created on every call. The preferences manager and use case are shared
    // only if their own providers are scoped.
    return newInstance(preferencesManagerProvider.get(), signAgreementUseCaseProvider.get());
  }

  public static AgreementVM_Factory create(
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider,
      javax.inject.Provider<SignAgreementUseCase> signAgreementUseCaseProvider) {
    // Each javax.inject provider is adapted with Providers.asDaggerProvider before being stored.
    return new AgreementVM_Factory(Providers.asDaggerProvider(preferencesManagerProvider), Providers.asDaggerProvider(signAgreementUseCaseProvider));
  }

  public static AgreementVM_Factory create(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SignAgreementUseCase> signAgreementUseCaseProvider) {
    return new AgreementVM_Factory(preferencesManagerProvider, signAgreementUseCaseProvider);
  }

  public static AgreementVM newInstance(PreferencesManager preferencesManager,
      SignAgreementUseCase signAgreementUseCase) {
    // The argument order matches the AgreementVM constructor: preferences manager, then
    // agreement-signing use case.
    return new AgreementVM(preferencesManager, signAgreementUseCase);
  }
}
