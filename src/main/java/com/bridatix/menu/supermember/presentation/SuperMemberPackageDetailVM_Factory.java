/*
 * Builds SuperMemberPackageDetailVM instances for Dagger from eleven dependency providers. The
 * providers are captured once at construction, either as given or after adapting javax.inject
 * providers through Providers.asDaggerProvider in the matching create overload. Each get() then
 * pulls one value from every provider and hands them, in a fixed order, to newInstance, which
 * calls the view model constructor. newInstance can also be called directly with ready-made
 * dependencies, with no providers involved. Fields are final and set only in the constructor, so
 * one factory can serve any number of get() calls.
 */
package com.bridatix.menu.supermember.presentation;

import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.login.domain.usecase.SignAgreementUseCase;
import com.bridatix.masterpass.domain.usecase.StartInstructionlessPaymentUseCase;
import com.bridatix.menu.campaign.domain.usecase.ClaimableCampaignUseCase;
import com.bridatix.menu.campaign.domain.usecase.GetRiderCampaignDetailUseCase;
import com.bridatix.menu.supermember.domain.usecase.ChangeSubscriptionAutoRenewUseCase;
import com.bridatix.menu.supermember.domain.usecase.GetDefaultCardUseCase;
import com.bridatix.menu.supermember.domain.usecase.GetSuperMemberPackagesUseCase;
import com.bridatix.menu.supermember.domain.usecase.MartiPassSubscribeWithNoInstructionUseCase;
import com.bridatix.menu.supermember.domain.usecase.SubscribeMartiPassUseCase;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * As a Factory of SuperMemberPackageDetailVM, it lets the dependency graph ask for a new view
 * model through get() without knowing that view model's constructor.
 */
public final class SuperMemberPackageDetailVM_Factory implements Factory<SuperMemberPackageDetailVM> {
  /**
   * Provider for the auto-renew use case; like every provider field below, it is read only in
   * get() and its result is never cached, so each get() asks the provider again.
   */
  private final Provider<ChangeSubscriptionAutoRenewUseCase> changeSubscriptionAutoRenewUseCaseProvider;

  private final Provider<SubscribeMartiPassUseCase> subscribeMartiPassUseCaseProvider;

  private final Provider<GetDefaultCardUseCase> getDefaultCardUseCaseProvider;

  /**
   * Named superMember but supplies GetSuperMemberPackagesUseCase; it fills the fourth constructor
   * slot, matching the superMemberUseCase parameter of newInstance.
   */
  private final Provider<GetSuperMemberPackagesUseCase> superMemberUseCaseProvider;

  private final Provider<StartInstructionlessPaymentUseCase> startInstructionlessPaymentUseCaseProvider;

  private final Provider<MartiPassSubscribeWithNoInstructionUseCase> martiPassSubscribeWithNoInstructionUseCaseProvider;

  /**
   * Preferences and the use cases around it are passed through unchanged; whether repeated calls
   * return the same instance depends on the binding behind each provider, not on this class.
   */
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<SignAgreementUseCase> signAgreementUseCaseProvider;

  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  private final Provider<ClaimableCampaignUseCase> claimableCampaignUseCaseProvider;

  private final Provider<GetRiderCampaignDetailUseCase> getRiderCampaignDetailUseCaseProvider;

  /**
   * Stores the eleven providers without calling any of them, so no dependency is created until
   * get() runs.
   */
  public SuperMemberPackageDetailVM_Factory(
      Provider<ChangeSubscriptionAutoRenewUseCase> changeSubscriptionAutoRenewUseCaseProvider,
      Provider<SubscribeMartiPassUseCase> subscribeMartiPassUseCaseProvider,
      Provider<GetDefaultCardUseCase> getDefaultCardUseCaseProvider,
      Provider<GetSuperMemberPackagesUseCase> superMemberUseCaseProvider,
      Provider<StartInstructionlessPaymentUseCase> startInstructionlessPaymentUseCaseProvider,
      Provider<MartiPassSubscribeWithNoInstructionUseCase> martiPassSubscribeWithNoInstructionUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SignAgreementUseCase> signAgreementUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<ClaimableCampaignUseCase> claimableCampaignUseCaseProvider,
      Provider<GetRiderCampaignDetailUseCase> getRiderCampaignDetailUseCaseProvider) {
    // Assigned without null checks; a null provider is only noticed when get() calls it and a
    // NullPointerException is thrown.
    this.changeSubscriptionAutoRenewUseCaseProvider = changeSubscriptionAutoRenewUseCaseProvider;
    this.subscribeMartiPassUseCaseProvider = subscribeMartiPassUseCaseProvider;
    this.getDefaultCardUseCaseProvider = getDefaultCardUseCaseProvider;
    this.superMemberUseCaseProvider = superMemberUseCaseProvider;
    this.startInstructionlessPaymentUseCaseProvider = startInstructionlessPaymentUseCaseProvider;
    this.martiPassSubscribeWithNoInstructionUseCaseProvider = martiPassSubscribeWithNoInstructionUseCaseProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.signAgreementUseCaseProvider = signAgreementUseCaseProvider;
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
    this.claimableCampaignUseCaseProvider = claimableCampaignUseCaseProvider;
    this.getRiderCampaignDetailUseCaseProvider = getRiderCampaignDetailUseCaseProvider;
  }

  @Override
  public SuperMemberPackageDetailVM get() {
    // Each call builds a new view model: the eleven get() calls run left to right in argument
    // order, so a provider that throws stops the rest and nothing is built. Example: if
    // trackEventsUseCaseProvider.get() throws, the ninth argument fails and the claimable and
    // rider campaign providers are never asked.
    return newInstance(changeSubscriptionAutoRenewUseCaseProvider.get(), subscribeMartiPassUseCaseProvider.get(), getDefaultCardUseCaseProvider.get(), superMemberUseCaseProvider.get(), startInstructionlessPaymentUseCaseProvider.get(), martiPassSubscribeWithNoInstructionUseCaseProvider.get(), preferencesManagerProvider.get(), signAgreementUseCaseProvider.get(), trackEventsUseCaseProvider.get(), claimableCampaignUseCaseProvider.get(), getRiderCampaignDetailUseCaseProvider.get());
  }

  /**
   * Overload for callers holding javax.inject providers; each one is adapted with
   * Providers.asDaggerProvider before it is stored, so get() behaves the same for both overloads.
   */
  public static SuperMemberPackageDetailVM_Factory create(
      javax.inject.Provider<ChangeSubscriptionAutoRenewUseCase> changeSubscriptionAutoRenewUseCaseProvider,
      javax.inject.Provider<SubscribeMartiPassUseCase> subscribeMartiPassUseCaseProvider,
      javax.inject.Provider<GetDefaultCardUseCase> getDefaultCardUseCaseProvider,
      javax.inject.Provider<GetSuperMemberPackagesUseCase> superMemberUseCaseProvider,
      javax.inject.Provider<StartInstructionlessPaymentUseCase> startInstructionlessPaymentUseCaseProvider,
      javax.inject.Provider<MartiPassSubscribeWithNoInstructionUseCase> martiPassSubscribeWithNoInstructionUseCaseProvider,
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider,
      javax.inject.Provider<SignAgreementUseCase> signAgreementUseCaseProvider,
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      javax.inject.Provider<ClaimableCampaignUseCase> claimableCampaignUseCaseProvider,
      javax.inject.Provider<GetRiderCampaignDetailUseCase> getRiderCampaignDetailUseCaseProvider) {
    return new SuperMemberPackageDetailVM_Factory(Providers.asDaggerProvider(changeSubscriptionAutoRenewUseCaseProvider), Providers.asDaggerProvider(subscribeMartiPassUseCaseProvider), Providers.asDaggerProvider(getDefaultCardUseCaseProvider), Providers.asDaggerProvider(superMemberUseCaseProvider), Providers.asDaggerProvider(startInstructionlessPaymentUseCaseProvider), Providers.asDaggerProvider(martiPassSubscribeWithNoInstructionUseCaseProvider), Providers.asDaggerProvider(preferencesManagerProvider), Providers.asDaggerProvider(signAgreementUseCaseProvider), Providers.asDaggerProvider(trackEventsUseCaseProvider), Providers.asDaggerProvider(claimableCampaignUseCaseProvider), Providers.asDaggerProvider(getRiderCampaignDetailUseCaseProvider));
  }

  /**
   * Overload for providers already of the dagger.internal type; they are stored as given, with no
   * wrapping.
   */
  public static SuperMemberPackageDetailVM_Factory create(
      Provider<ChangeSubscriptionAutoRenewUseCase> changeSubscriptionAutoRenewUseCaseProvider,
      Provider<SubscribeMartiPassUseCase> subscribeMartiPassUseCaseProvider,
      Provider<GetDefaultCardUseCase> getDefaultCardUseCaseProvider,
      Provider<GetSuperMemberPackagesUseCase> superMemberUseCaseProvider,
      Provider<StartInstructionlessPaymentUseCase> startInstructionlessPaymentUseCaseProvider,
      Provider<MartiPassSubscribeWithNoInstructionUseCase> martiPassSubscribeWithNoInstructionUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SignAgreementUseCase> signAgreementUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<ClaimableCampaignUseCase> claimableCampaignUseCaseProvider,
      Provider<GetRiderCampaignDetailUseCase> getRiderCampaignDetailUseCaseProvider) {
    return new SuperMemberPackageDetailVM_Factory(changeSubscriptionAutoRenewUseCaseProvider, subscribeMartiPassUseCaseProvider, getDefaultCardUseCaseProvider, superMemberUseCaseProvider, startInstructionlessPaymentUseCaseProvider, martiPassSubscribeWithNoInstructionUseCaseProvider, preferencesManagerProvider, signAgreementUseCaseProvider, trackEventsUseCaseProvider, claimableCampaignUseCaseProvider, getRiderCampaignDetailUseCaseProvider);
  }

  /**
   * Builds the view model from concrete dependencies in the same order get() uses; callers that
   * already hold the use cases can call it without any provider. Nothing here checks for null, so
   * a null argument reaches the constructor as is.
   */
  public static SuperMemberPackageDetailVM newInstance(
      ChangeSubscriptionAutoRenewUseCase changeSubscriptionAutoRenewUseCase,
      SubscribeMartiPassUseCase subscribeMartiPassUseCase,
      GetDefaultCardUseCase getDefaultCardUseCase,
      GetSuperMemberPackagesUseCase superMemberUseCase,
      StartInstructionlessPaymentUseCase startInstructionlessPaymentUseCase,
      MartiPassSubscribeWithNoInstructionUseCase martiPassSubscribeWithNoInstructionUseCase,
      PreferencesManager preferencesManager, SignAgreementUseCase signAgreementUseCase,
      TrackEventsUseCase trackEventsUseCase, ClaimableCampaignUseCase claimableCampaignUseCase,
      GetRiderCampaignDetailUseCase getRiderCampaignDetailUseCase) {
    // Argument order must stay aligned with the view model constructor; because all eleven types
    // differ, a mix-up fails to compile instead of silently swapping values.
    return new SuperMemberPackageDetailVM(changeSubscriptionAutoRenewUseCase, subscribeMartiPassUseCase, getDefaultCardUseCase, superMemberUseCase, startInstructionlessPaymentUseCase, martiPassSubscribeWithNoInstructionUseCase, preferencesManager, signAgreementUseCase, trackEventsUseCase, claimableCampaignUseCase, getRiderCampaignDetailUseCase);
  }
}
