/*
 * Builds SuperMemberPaymentBottomSheetVM from four providers: default card, wallet balance, event
 * tracking and preferences. Providers are stored at construction, either directly or after
 * wrapping javax.inject ones with Providers.asDaggerProvider. get() reads each provider once, in
 * that order, and passes the values to newInstance, which calls the constructor. Because get()
 * caches nothing, every call yields a new view model.
 */
package com.bridatix.menu.supermember.presentation;

import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.menu.payment.domain.usecase.GetWalletBalanceUseCase;
import com.bridatix.menu.supermember.domain.usecase.GetDefaultCardUseCase;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SuperMemberPaymentBottomSheetVM_Factory implements Factory<SuperMemberPaymentBottomSheetVM> {
  private final Provider<GetDefaultCardUseCase> getDefaultCardUseCaseProvider;

  private final Provider<GetWalletBalanceUseCase> getWalletBalanceUseCaseProvider;

  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  /**
   * Only stores the providers; none of them is called until get() runs.
   */
  public SuperMemberPaymentBottomSheetVM_Factory(
      Provider<GetDefaultCardUseCase> getDefaultCardUseCaseProvider,
      Provider<GetWalletBalanceUseCase> getWalletBalanceUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.getDefaultCardUseCaseProvider = getDefaultCardUseCaseProvider;
    this.getWalletBalanceUseCaseProvider = getWalletBalanceUseCaseProvider;
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public SuperMemberPaymentBottomSheetVM get() {
    // Arguments are evaluated left to right, so a failing provider, for example the wallet balance
    // one, stops the tracking and preferences providers from being asked, and nothing is built.
    return newInstance(getDefaultCardUseCaseProvider.get(), getWalletBalanceUseCaseProvider.get(), trackEventsUseCaseProvider.get(), preferencesManagerProvider.get());
  }

  /**
   * Overload for javax.inject providers, each adapted so that get() treats both overloads alike.
   */
  public static SuperMemberPaymentBottomSheetVM_Factory create(
      javax.inject.Provider<GetDefaultCardUseCase> getDefaultCardUseCaseProvider,
      javax.inject.Provider<GetWalletBalanceUseCase> getWalletBalanceUseCaseProvider,
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider) {
    return new SuperMemberPaymentBottomSheetVM_Factory(Providers.asDaggerProvider(getDefaultCardUseCaseProvider), Providers.asDaggerProvider(getWalletBalanceUseCaseProvider), Providers.asDaggerProvider(trackEventsUseCaseProvider), Providers.asDaggerProvider(preferencesManagerProvider));
  }

  public static SuperMemberPaymentBottomSheetVM_Factory create(
      Provider<GetDefaultCardUseCase> getDefaultCardUseCaseProvider,
      Provider<GetWalletBalanceUseCase> getWalletBalanceUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new SuperMemberPaymentBottomSheetVM_Factory(getDefaultCardUseCaseProvider, getWalletBalanceUseCaseProvider, trackEventsUseCaseProvider, preferencesManagerProvider);
  }

  /**
   * Direct construction path with no providers; the parameter order must match get(), and since
   * all four types differ, a mixed-up order fails to compile.
   */
  public static SuperMemberPaymentBottomSheetVM newInstance(
      GetDefaultCardUseCase getDefaultCardUseCase, GetWalletBalanceUseCase getWalletBalanceUseCase,
      TrackEventsUseCase trackEventsUseCase, PreferencesManager preferencesManager) {
    return new SuperMemberPaymentBottomSheetVM(getDefaultCardUseCase, getWalletBalanceUseCase, trackEventsUseCase, preferencesManager);
  }
}
