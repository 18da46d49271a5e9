/*
 * Builds DynamicSwitchBottomSheetDialogVM from a PreferencesManager provider and a
 * SignAgreementUseCase provider; get() resolves both and forwards them to newInstance, which calls
 * the constructor.
 */
package com.bridatix.dialogs.presentation.bottomsheet;

import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.login.domain.usecase.SignAgreementUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DynamicSwitchBottomSheetDialogVM_Factory implements Factory<DynamicSwitchBottomSheetDialogVM> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<SignAgreementUseCase> signAgreementUseCaseProvider;

  public DynamicSwitchBottomSheetDialogVM_Factory(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SignAgreementUseCase> signAgreementUseCaseProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.signAgreementUseCaseProvider = signAgreementUseCaseProvider;
  }

  @Override
  public DynamicSwitchBottomSheetDialogVM get() {
    // Resolves the preferences provider before the agreement provider, matching the constructor's
    // parameter order; each call makes a new view model.
    return newInstance(preferencesManagerProvider.get(), signAgreementUseCaseProvider.get());
  }

  public static DynamicSwitchBottomSheetDialogVM_Factory create(
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider,
      javax.inject.Provider<SignAgreementUseCase> signAgreementUseCaseProvider) {
    // Converts both javax.inject providers with Providers.asDaggerProvider before storing them.
    return new DynamicSwitchBottomSheetDialogVM_Factory(Providers.asDaggerProvider(preferencesManagerProvider), Providers.asDaggerProvider(signAgreementUseCaseProvider));
  }

  public static DynamicSwitchBottomSheetDialogVM_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SignAgreementUseCase> signAgreementUseCaseProvider) {
    // Stores the providers as given; a null one is only noticed when get() dereferences it.
    return new DynamicSwitchBottomSheetDialogVM_Factory(preferencesManagerProvider, signAgreementUseCaseProvider);
  }

  public static DynamicSwitchBottomSheetDialogVM newInstance(
      PreferencesManager preferencesManager,
      SignAgreementUseCase signAgreementUseCase) {
    // Usable directly when both dependencies are already resolved, with no factory instance
    // needed.
    return new DynamicSwitchBottomSheetDialogVM(preferencesManager, signAgreementUseCase);
  }
}
