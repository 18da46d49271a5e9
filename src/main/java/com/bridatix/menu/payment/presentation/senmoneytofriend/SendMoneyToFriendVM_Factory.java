/*
 * Builds SendMoneyToFriendVM objects for Dagger from ten dependency providers. The providers are
 * stored once, at construction. Each get() asks every one of them for a value and passes the
 * results, in a fixed order, to newInstance, which calls the SendMoneyToFriendVM constructor. The
 * two create overloads are the entry points: one adapts javax.inject providers, and the other
 * accepts Dagger's provider type as is.
 */
package com.bridatix.menu.payment.presentation.senmoneytofriend;

import com.bridatix.core.base.provider.GlideProvider;
import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.login.domain.usecase.CountryCodeUseCase;
import com.bridatix.login.domain.usecase.SignAgreementUseCase;
import com.bridatix.menu.payment.domain.usecase.GetTransferAmountsUseCase;
import com.bridatix.menu.payment.domain.usecase.GetWalletBalanceUseCase;
import com.bridatix.menu.payment.domain.usecase.RiderGetDefaultCardUseCase;
import com.bridatix.menu.payment.domain.usecase.SendMoneyToFriendUseCase;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;
import com.bridatix.permission.domain.PermissionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SendMoneyToFriendVM_Factory implements Factory<SendMoneyToFriendVM> {
  /**
   * Each of these final fields holds the provider for one constructor argument, and each is read
   * only in get(). Some field names differ from the type they supply: this one yields a
   * CountryCodeUseCase.
   */
  private final Provider<CountryCodeUseCase> paymentCountryCodeUseCaseProvider;

  /**
   * Yields a RiderGetDefaultCardUseCase, despite the field's different name.
   */
  private final Provider<RiderGetDefaultCardUseCase> getDefaultCardRiderProvider;

  private final Provider<GetWalletBalanceUseCase> getWalletBalanceUseCaseProvider;

  private final Provider<GetTransferAmountsUseCase> getTransferAmountsUseCaseProvider;

  private final Provider<SendMoneyToFriendUseCase> sendMoneyToFriendUseCaseProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  /**
   * Despite its name, this field is the provider, and its get() returns a GlideProvider instance.
   */
  private final Provider<GlideProvider> glideProvider;

  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<SignAgreementUseCase> signAgreementUseCaseProvider;

  /**
   * Only stores the ten providers and calls none of them, so nothing is created until get() runs.
   */
  public SendMoneyToFriendVM_Factory(
      Provider<CountryCodeUseCase> paymentCountryCodeUseCaseProvider,
      Provider<RiderGetDefaultCardUseCase> getDefaultCardRiderProvider,
      Provider<GetWalletBalanceUseCase> getWalletBalanceUseCaseProvider,
      Provider<GetTransferAmountsUseCase> getTransferAmountsUseCaseProvider,
      Provider<SendMoneyToFriendUseCase> sendMoneyToFriendUseCaseProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<GlideProvider> glideProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SignAgreementUseCase> signAgreementUseCaseProvider) {
    this.paymentCountryCodeUseCaseProvider = paymentCountryCodeUseCaseProvider;
    this.getDefaultCardRiderProvider = getDefaultCardRiderProvider;
    this.getWalletBalanceUseCaseProvider = getWalletBalanceUseCaseProvider;
    this.getTransferAmountsUseCaseProvider = getTransferAmountsUseCaseProvider;
    this.sendMoneyToFriendUseCaseProvider = sendMoneyToFriendUseCaseProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.glideProvider = glideProvider;
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.signAgreementUseCaseProvider = signAgreementUseCaseProvider;
  }

  /**
   * Every call builds a new SendMoneyToFriendVM. Whether the injected objects are fresh or shared
   * is decided by each provider's own binding scope.
   */
  @Override
  public SendMoneyToFriendVM get() {
    // Arguments are evaluated left to right, so the providers are asked in parameter order. If,
    // for example, permissionManagerProvider throws, the five providers before it have already run
    // and no SendMoneyToFriendVM is returned.
    return newInstance(paymentCountryCodeUseCaseProvider.get(), getDefaultCardRiderProvider.get(), getWalletBalanceUseCaseProvider.get(), getTransferAmountsUseCaseProvider.get(), sendMoneyToFriendUseCaseProvider.get(), permissionManagerProvider.get(), glideProvider.get(), trackEventsUseCaseProvider.get(), preferencesManagerProvider.get(), signAgreementUseCaseProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider so that callers holding the
   * standard provider type can build this factory. The constructor receives them in the same
   * order.
   */
  public static SendMoneyToFriendVM_Factory create(
      javax.inject.Provider<CountryCodeUseCase> paymentCountryCodeUseCaseProvider,
      javax.inject.Provider<RiderGetDefaultCardUseCase> getDefaultCardRiderProvider,
      javax.inject.Provider<GetWalletBalanceUseCase> getWalletBalanceUseCaseProvider,
      javax.inject.Provider<GetTransferAmountsUseCase> getTransferAmountsUseCaseProvider,
      javax.inject.Provider<SendMoneyToFriendUseCase> sendMoneyToFriendUseCaseProvider,
      javax.inject.Provider<PermissionManager> permissionManagerProvider,
      javax.inject.Provider<GlideProvider> glideProvider,
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider,
      javax.inject.Provider<SignAgreementUseCase> signAgreementUseCaseProvider) {
    return new SendMoneyToFriendVM_Factory(Providers.asDaggerProvider(paymentCountryCodeUseCaseProvider), Providers.asDaggerProvider(getDefaultCardRiderProvider), Providers.asDaggerProvider(getWalletBalanceUseCaseProvider), Providers.asDaggerProvider(getTransferAmountsUseCaseProvider), Providers.asDaggerProvider(sendMoneyToFriendUseCaseProvider), Providers.asDaggerProvider(permissionManagerProvider), Providers.asDaggerProvider(glideProvider), Providers.asDaggerProvider(trackEventsUseCaseProvider), Providers.asDaggerProvider(preferencesManagerProvider), Providers.asDaggerProvider(signAgreementUseCaseProvider));
  }

  /**
   * Takes providers already of Dagger's internal type and passes them straight through without
   * wrapping.
   */
  public static SendMoneyToFriendVM_Factory create(
      Provider<CountryCodeUseCase> paymentCountryCodeUseCaseProvider,
      Provider<RiderGetDefaultCardUseCase> getDefaultCardRiderProvider,
      Provider<GetWalletBalanceUseCase> getWalletBalanceUseCaseProvider,
      Provider<GetTransferAmountsUseCase> getTransferAmountsUseCaseProvider,
      Provider<SendMoneyToFriendUseCase> sendMoneyToFriendUseCaseProvider,
      Provider<PermissionManager> permissionManagerProvider, Provider<GlideProvider> glideProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SignAgreementUseCase> signAgreementUseCaseProvider) {
    return new SendMoneyToFriendVM_Factory(paymentCountryCodeUseCaseProvider, getDefaultCardRiderProvider, getWalletBalanceUseCaseProvider, getTransferAmountsUseCaseProvider, sendMoneyToFriendUseCaseProvider, permissionManagerProvider, glideProvider, trackEventsUseCaseProvider, preferencesManagerProvider, signAgreementUseCaseProvider);
  }

  /**
   * Builds a SendMoneyToFriendVM directly from resolved dependencies, with no providers involved.
   * get() delegates here, so both paths construct it identically.
   */
  public static SendMoneyToFriendVM newInstance(CountryCodeUseCase paymentCountryCodeUseCase,
      RiderGetDefaultCardUseCase getDefaultCardRider,
      GetWalletBalanceUseCase getWalletBalanceUseCase,
      GetTransferAmountsUseCase getTransferAmountsUseCase,
      SendMoneyToFriendUseCase sendMoneyToFriendUseCase, PermissionManager permissionManager,
      GlideProvider glideProvider, TrackEventsUseCase trackEventsUseCase,
      PreferencesManager preferencesManager, SignAgreementUseCase signAgreementUseCase) {
    // The ten arguments are forwarded by position, so this list must follow the
    // SendMoneyToFriendVM constructor's parameter order.
    return new SendMoneyToFriendVM(paymentCountryCodeUseCase, getDefaultCardRider, getWalletBalanceUseCase, getTransferAmountsUseCase, sendMoneyToFriendUseCase, permissionManager, glideProvider, trackEventsUseCase, preferencesManager, signAgreementUseCase);
  }
}
