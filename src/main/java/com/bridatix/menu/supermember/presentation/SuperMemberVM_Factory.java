/*
 * Builds SuperMemberVM from six providers covering the package list, event tracking, claimable
 * campaigns, rider campaign detail, preferences and the session replay flow use case. The
 * providers are captured at construction, either as given or after wrapping javax.inject ones with
 * Providers.asDaggerProvider. Each get() then asks every provider once and forwards the values to
 * newInstance in a fixed order. Fields are final and set only in the constructor, and nothing is
 * cached, so each get() produces a new view model.
 */
package com.bridatix.menu.supermember.presentation;

import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.menu.campaign.domain.usecase.ClaimableCampaignUseCase;
import com.bridatix.menu.campaign.domain.usecase.GetRiderCampaignDetailUseCase;
import com.bridatix.menu.supermember.domain.usecase.GetSuperMemberPackagesUseCase;
import com.bridatix.monitoring.domain.usecase.StartMixpanelSessionReplayFlowUseCase;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SuperMemberVM_Factory implements Factory<SuperMemberVM> {
  /**
   * Named superMember but typed for GetSuperMemberPackagesUseCase; it feeds the first constructor
   * argument.
   */
  private final Provider<GetSuperMemberPackagesUseCase> superMemberUseCaseProvider;

  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  private final Provider<ClaimableCampaignUseCase> claimableCampaignUseCaseProvider;

  private final Provider<GetRiderCampaignDetailUseCase> getRiderCampaignDetailUseCaseProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  /**
   * Provider of the session replay flow use case, passed last to the view model and asked only
   * when get() runs.
   */
  private final Provider<StartMixpanelSessionReplayFlowUseCase> startMixpanelSessionReplayFlowUseCaseProvider;

  /**
   * Stores the six providers as given, without null checks or early calls, so a null provider
   * shows up only as an exception inside get().
   */
  public SuperMemberVM_Factory(Provider<GetSuperMemberPackagesUseCase> superMemberUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<ClaimableCampaignUseCase> claimableCampaignUseCaseProvider,
      Provider<GetRiderCampaignDetailUseCase> getRiderCampaignDetailUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<StartMixpanelSessionReplayFlowUseCase> startMixpanelSessionReplayFlowUseCaseProvider) {
    this.superMemberUseCaseProvider = superMemberUseCaseProvider;
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
    this.claimableCampaignUseCaseProvider = claimableCampaignUseCaseProvider;
    this.getRiderCampaignDetailUseCaseProvider = getRiderCampaignDetailUseCaseProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.startMixpanelSessionReplayFlowUseCaseProvider = startMixpanelSessionReplayFlowUseCaseProvider;
  }

  @Override
  public SuperMemberVM get() {
    // Provider calls run left to right; for example, if the claimable campaign provider throws,
    // the rider campaign, preferences and session replay providers are skipped and no view model
    // is returned.
    return newInstance(superMemberUseCaseProvider.get(), trackEventsUseCaseProvider.get(), claimableCampaignUseCaseProvider.get(), getRiderCampaignDetailUseCaseProvider.get(), preferencesManagerProvider.get(), startMixpanelSessionReplayFlowUseCaseProvider.get());
  }

  /**
   * Overload taking javax.inject providers; each is adapted before storage, so get() behaves as it
   * does for the dagger.internal overload.
   */
  public static SuperMemberVM_Factory create(
      javax.inject.Provider<GetSuperMemberPackagesUseCase> superMemberUseCaseProvider,
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      javax.inject.Provider<ClaimableCampaignUseCase> claimableCampaignUseCaseProvider,
      javax.inject.Provider<GetRiderCampaignDetailUseCase> getRiderCampaignDetailUseCaseProvider,
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider,
      javax.inject.Provider<StartMixpanelSessionReplayFlowUseCase> startMixpanelSessionReplayFlowUseCaseProvider) {
    return new SuperMemberVM_Factory(Providers.asDaggerProvider(superMemberUseCaseProvider), Providers.asDaggerProvider(trackEventsUseCaseProvider), Providers.asDaggerProvider(claimableCampaignUseCaseProvider), Providers.asDaggerProvider(getRiderCampaignDetailUseCaseProvider), Providers.asDaggerProvider(preferencesManagerProvider), Providers.asDaggerProvider(startMixpanelSessionReplayFlowUseCaseProvider));
  }

  /**
   * Overload for dagger.internal providers, which are stored with no wrapping.
   */
  public static SuperMemberVM_Factory create(
      Provider<GetSuperMemberPackagesUseCase> superMemberUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<ClaimableCampaignUseCase> claimableCampaignUseCaseProvider,
      Provider<GetRiderCampaignDetailUseCase> getRiderCampaignDetailUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<StartMixpanelSessionReplayFlowUseCase> startMixpanelSessionReplayFlowUseCaseProvider) {
    return new SuperMemberVM_Factory(superMemberUseCaseProvider, trackEventsUseCaseProvider, claimableCampaignUseCaseProvider, getRiderCampaignDetailUseCaseProvider, preferencesManagerProvider, startMixpanelSessionReplayFlowUseCaseProvider);
  }

  /**
   * Constructs the view model straight from its dependencies, in the order get() uses; all six
   * parameter types differ, so reordering them breaks compilation rather than silently swapping
   * values.
   */
  public static SuperMemberVM newInstance(GetSuperMemberPackagesUseCase superMemberUseCase,
      TrackEventsUseCase trackEventsUseCase, ClaimableCampaignUseCase claimableCampaignUseCase,
      GetRiderCampaignDetailUseCase getRiderCampaignDetailUseCase,
      PreferencesManager preferencesManager,
      StartMixpanelSessionReplayFlowUseCase startMixpanelSessionReplayFlowUseCase) {
    return new SuperMemberVM(superMemberUseCase, trackEventsUseCase, claimableCampaignUseCase, getRiderCampaignDetailUseCase, preferencesManager, startMixpanelSessionReplayFlowUseCase);
  }
}
