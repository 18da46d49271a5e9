/*
 * Assembles CampaignVM objects for a Dagger graph from seven providers: three campaign use cases,
 * PreferencesManager, TrackEventsUseCase, SharedPrefManager and CampaignRedDotManager. Setup goes
 * through create, which only stores the providers. Each get then resolves all seven and passes
 * them to newInstance in constructor order. Every get produces a new CampaignVM, while the sharing
 * of its dependencies is left to the providers.
 */
package com.bridatix.menu.campaign.presentation;

import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.local.sharedpref.SharedPrefManager;
import com.bridatix.menu.campaign.domain.manager.CampaignRedDotManager;
import com.bridatix.menu.campaign.domain.usecase.GetPassengerCampaignsUseCase;
import com.bridatix.menu.campaign.domain.usecase.GetRiderCampaignDetailUseCase;
import com.bridatix.menu.campaign.domain.usecase.GetRiderCampaignsUseCase;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CampaignVM_Factory implements Factory<CampaignVM> {
  /**
   * All seven fields are final providers, so the factory is fixed after construction and performs
   * lookups only on demand.
   */
  private final Provider<GetRiderCampaignsUseCase> getRiderCampaignsUseCaseProvider;

  private final Provider<GetRiderCampaignDetailUseCase> getRiderCampaignDetailUseCaseProvider;

  private final Provider<GetPassengerCampaignsUseCase> getPassengerCampaignsUseCaseProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  /**
   * This is last in every parameter list; its position in get, create and newInstance must match
   * the constructor's final parameter.
   */
  private final Provider<CampaignRedDotManager> campaignRedDotManagerProvider;

  public CampaignVM_Factory(Provider<GetRiderCampaignsUseCase> getRiderCampaignsUseCaseProvider,
      Provider<GetRiderCampaignDetailUseCase> getRiderCampaignDetailUseCaseProvider,
      Provider<GetPassengerCampaignsUseCase> getPassengerCampaignsUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<CampaignRedDotManager> campaignRedDotManagerProvider) {
    // No provider is invoked here, and the assignment order has no effect.
    this.getRiderCampaignsUseCaseProvider = getRiderCampaignsUseCaseProvider;
    this.getRiderCampaignDetailUseCaseProvider = getRiderCampaignDetailUseCaseProvider;
    this.getPassengerCampaignsUseCaseProvider = getPassengerCampaignsUseCaseProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.campaignRedDotManagerProvider = campaignRedDotManagerProvider;
  }

  @Override
  public CampaignVM get() {
    // The providers run in the written order, left to right. An exception from any of them aborts
    // the call before the constructor is reached, and the providers after it are not called.
    return newInstance(getRiderCampaignsUseCaseProvider.get(), getRiderCampaignDetailUseCaseProvider.get(), getPassengerCampaignsUseCaseProvider.get(), preferencesManagerProvider.get(), trackEventsUseCaseProvider.get(), sharedPrefManagerProvider.get(), campaignRedDotManagerProvider.get());
  }

  public static CampaignVM_Factory create(
      javax.inject.Provider<GetRiderCampaignsUseCase> getRiderCampaignsUseCaseProvider,
      javax.inject.Provider<GetRiderCampaignDetailUseCase> getRiderCampaignDetailUseCaseProvider,
      javax.inject.Provider<GetPassengerCampaignsUseCase> getPassengerCampaignsUseCaseProvider,
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider,
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      javax.inject.Provider<SharedPrefManager> sharedPrefManagerProvider,
      javax.inject.Provider<CampaignRedDotManager> campaignRedDotManagerProvider) {
    // Each javax.inject provider is adapted separately with Providers.asDaggerProvider and passed
    // on in the same position.
    return new CampaignVM_Factory(Providers.asDaggerProvider(getRiderCampaignsUseCaseProvider), Providers.asDaggerProvider(getRiderCampaignDetailUseCaseProvider), Providers.asDaggerProvider(getPassengerCampaignsUseCaseProvider), Providers.asDaggerProvider(preferencesManagerProvider), Providers.asDaggerProvider(trackEventsUseCaseProvider), Providers.asDaggerProvider(sharedPrefManagerProvider), Providers.asDaggerProvider(campaignRedDotManagerProvider));
  }

  public static CampaignVM_Factory create(
      Provider<GetRiderCampaignsUseCase> getRiderCampaignsUseCaseProvider,
      Provider<GetRiderCampaignDetailUseCase> getRiderCampaignDetailUseCaseProvider,
      Provider<GetPassengerCampaignsUseCase> getPassengerCampaignsUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<CampaignRedDotManager> campaignRedDotManagerProvider) {
    // Takes Dagger providers directly and passes them through unchanged.
    return new CampaignVM_Factory(getRiderCampaignsUseCaseProvider, getRiderCampaignDetailUseCaseProvider, getPassengerCampaignsUseCaseProvider, preferencesManagerProvider, trackEventsUseCaseProvider, sharedPrefManagerProvider, campaignRedDotManagerProvider);
  }

  /**
   * Calls the CampaignVM constructor with arguments in its declared order. It takes ready
   * instances, so a caller already holding them can build a view model without any providers.
   */
  public static CampaignVM newInstance(GetRiderCampaignsUseCase getRiderCampaignsUseCase,
      GetRiderCampaignDetailUseCase getRiderCampaignDetailUseCase,
      GetPassengerCampaignsUseCase getPassengerCampaignsUseCase,
      PreferencesManager preferencesManager, TrackEventsUseCase trackEventsUseCase,
      SharedPrefManager sharedPrefManager, CampaignRedDotManager campaignRedDotManager) {
    return new CampaignVM(getRiderCampaignsUseCase, getRiderCampaignDetailUseCase, getPassengerCampaignsUseCase, preferencesManager, trackEventsUseCase, sharedPrefManager, campaignRedDotManager);
  }
}
