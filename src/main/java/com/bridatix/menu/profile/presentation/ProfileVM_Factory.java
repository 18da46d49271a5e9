/*
 * Creates ProfileVM objects from seven providers. get calls each provider once, in constructor
 * order, and hands the results to newInstance, which invokes the ProfileVM constructor. Every get
 * call therefore produces a new view model, though whether the dependencies are shared depends on
 * how each provider is bound. The two create overloads accept either javax.inject or Dagger
 * providers and differ only in that the former are adapted first.
 */
package com.bridatix.menu.profile.presentation;

import com.bridatix.core.base.provider.GlideProvider;
import com.bridatix.local.datastore.DataStoreManager;
import com.bridatix.menu.campaign.domain.manager.CampaignRedDotManager;
import com.bridatix.menu.home.domain.usecase.GetUserProfileUseCase;
import com.bridatix.monitoring.domain.usecase.InsiderLogoutUseCase;
import com.bridatix.monitoring.domain.usecase.MixpanelLogoutUseCase;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProfileVM_Factory implements Factory<ProfileVM> {
  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  private final Provider<InsiderLogoutUseCase> insiderLogoutUseCaseProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  /**
   * The field name lacks the usual suffix because the dependency type already ends in Provider; it
   * holds a Provider of GlideProvider, not a GlideProvider itself.
   */
  private final Provider<GlideProvider> glideProvider;

  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  private final Provider<MixpanelLogoutUseCase> mixpanelLogoutUseCaseProvider;

  private final Provider<CampaignRedDotManager> campaignRedDotManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs.
   */
  public ProfileVM_Factory(Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<InsiderLogoutUseCase> insiderLogoutUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider, Provider<GlideProvider> glideProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<MixpanelLogoutUseCase> mixpanelLogoutUseCaseProvider,
      Provider<CampaignRedDotManager> campaignRedDotManagerProvider) {
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    this.insiderLogoutUseCaseProvider = insiderLogoutUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.glideProvider = glideProvider;
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
    this.mixpanelLogoutUseCaseProvider = mixpanelLogoutUseCaseProvider;
    this.campaignRedDotManagerProvider = campaignRedDotManagerProvider;
  }

  /**
   * Each call resolves all seven dependencies anew from their providers before constructing.
   */
  @Override
  public ProfileVM get() {
    // Arguments are positional. The provider order here must match newInstance's parameter order,
    // which mirrors ProfileVM's constructor. Because all seven types are distinct, any swap would
    // be a type mismatch and would fail to compile.
    return newInstance(getUserProfileUseCaseProvider.get(), insiderLogoutUseCaseProvider.get(), dataStoreManagerProvider.get(), glideProvider.get(), trackEventsUseCaseProvider.get(), mixpanelLogoutUseCaseProvider.get(), campaignRedDotManagerProvider.get());
  }

  public static ProfileVM_Factory create(
      javax.inject.Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      javax.inject.Provider<InsiderLogoutUseCase> insiderLogoutUseCaseProvider,
      javax.inject.Provider<DataStoreManager> dataStoreManagerProvider,
      javax.inject.Provider<GlideProvider> glideProvider,
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      javax.inject.Provider<MixpanelLogoutUseCase> mixpanelLogoutUseCaseProvider,
      javax.inject.Provider<CampaignRedDotManager> campaignRedDotManagerProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider so the constructor receives
    // Dagger's Provider type.
    return new ProfileVM_Factory(Providers.asDaggerProvider(getUserProfileUseCaseProvider), Providers.asDaggerProvider(insiderLogoutUseCaseProvider), Providers.asDaggerProvider(dataStoreManagerProvider), Providers.asDaggerProvider(glideProvider), Providers.asDaggerProvider(trackEventsUseCaseProvider), Providers.asDaggerProvider(mixpanelLogoutUseCaseProvider), Providers.asDaggerProvider(campaignRedDotManagerProvider));
  }

  public static ProfileVM_Factory create(
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<InsiderLogoutUseCase> insiderLogoutUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider, Provider<GlideProvider> glideProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<MixpanelLogoutUseCase> mixpanelLogoutUseCaseProvider,
      Provider<CampaignRedDotManager> campaignRedDotManagerProvider) {
    // Passes Dagger providers through unchanged.
    return new ProfileVM_Factory(getUserProfileUseCaseProvider, insiderLogoutUseCaseProvider, dataStoreManagerProvider, glideProvider, trackEventsUseCaseProvider, mixpanelLogoutUseCaseProvider, campaignRedDotManagerProvider);
  }

  /**
   * Builds a ProfileVM from dependencies that are already resolved, without touching the
   * providers; get routes through it, so construction lives in one place.
   */
  public static ProfileVM newInstance(GetUserProfileUseCase getUserProfileUseCase,
      InsiderLogoutUseCase insiderLogoutUseCase, DataStoreManager dataStoreManager,
      GlideProvider glideProvider, TrackEventsUseCase trackEventsUseCase,
      MixpanelLogoutUseCase mixpanelLogoutUseCase, CampaignRedDotManager campaignRedDotManager) {
    return new ProfileVM(getUserProfileUseCase, insiderLogoutUseCase, dataStoreManager, glideProvider, trackEventsUseCase, mixpanelLogoutUseCase, campaignRedDotManager);
  }
}
