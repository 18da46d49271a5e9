/*
 * Assembles CampaignDetailVM objects for a Dagger graph out of seven dependency providers:
 * GlideProvider, two campaign use cases, SignAgreementUseCase, PreferencesManager,
 * TrackEventsUseCase and SharedPrefManager. The providers are stored when the factory is created
 * and are resolved only inside get. get then hands the seven instances to newInstance in exact
 * constructor order. Because all seven are resolved on every get, each call builds a new view
 * model, and how many of its dependencies are shared is up to the providers.
 */
package com.bridatix.menu.campaign.presentation;

import com.bridatix.core.base.provider.GlideProvider;
import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.local.sharedpref.SharedPrefManager;
import com.bridatix.login.domain.usecase.SignAgreementUseCase;
import com.bridatix.menu.campaign.domain.usecase.ClaimCampaignUseCase;
import com.bridatix.menu.campaign.domain.usecase.GetPassengerCampaignDetailUseCase;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class CampaignDetailVM_Factory implements Factory<CampaignDetailVM> {
  /**
   * Each field keeps a provider rather than a value, so nothing is resolved until get runs.
   */
  private final Provider<GlideProvider> glideProvider;

  private final Provider<GetPassengerCampaignDetailUseCase> getPassengerCampaignDetailUseCaseProvider;

  private final Provider<ClaimCampaignUseCase> claimCampaignUseCaseProvider;

  private final Provider<SignAgreementUseCase> signAgreementUseCaseProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  public CampaignDetailVM_Factory(Provider<GlideProvider> glideProvider,
      Provider<GetPassengerCampaignDetailUseCase> getPassengerCampaignDetailUseCaseProvider,
      Provider<ClaimCampaignUseCase> claimCampaignUseCaseProvider,
      Provider<SignAgreementUseCase> signAgreementUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    // Only stores the providers; no provider is called during construction, so building the
    // factory has no effect on the dependencies.
    this.glideProvider = glideProvider;
    this.getPassengerCampaignDetailUseCaseProvider = getPassengerCampaignDetailUseCaseProvider;
    this.claimCampaignUseCaseProvider = claimCampaignUseCaseProvider;
    this.signAgreementUseCaseProvider = signAgreementUseCaseProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  @Override
  public CampaignDetailVM get() {
    // Arguments are evaluated left to right, so the providers are asked in declaration order. If
    // one throws, the later ones are not called and no view model is created.
    return newInstance(glideProvider.get(), getPassengerCampaignDetailUseCaseProvider.get(), claimCampaignUseCaseProvider.get(), signAgreementUseCaseProvider.get(), preferencesManagerProvider.get(), trackEventsUseCaseProvider.get(), sharedPrefManagerProvider.get());
  }

  public static CampaignDetailVM_Factory create(
      javax.inject.Provider<GlideProvider> glideProvider,
      javax.inject.Provider<GetPassengerCampaignDetailUseCase> getPassengerCampaignDetailUseCaseProvider,
      javax.inject.Provider<ClaimCampaignUseCase> claimCampaignUseCaseProvider,
      javax.inject.Provider<SignAgreementUseCase> signAgreementUseCaseProvider,
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider,
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      javax.inject.Provider<SharedPrefManager> sharedPrefManagerProvider) {
    // Wraps each of the seven javax.inject providers with Providers.asDaggerProvider, keeping the
    // positions the constructor expects.
    return new CampaignDetailVM_Factory(Providers.asDaggerProvider(glideProvider), Providers.asDaggerProvider(getPassengerCampaignDetailUseCaseProvider), Providers.asDaggerProvider(claimCampaignUseCaseProvider), Providers.asDaggerProvider(signAgreementUseCaseProvider), Providers.asDaggerProvider(preferencesManagerProvider), Providers.asDaggerProvider(trackEventsUseCaseProvider), Providers.asDaggerProvider(sharedPrefManagerProvider));
  }

  public static CampaignDetailVM_Factory create(Provider<GlideProvider> glideProvider,
      Provider<GetPassengerCampaignDetailUseCase> getPassengerCampaignDetailUseCaseProvider,
      Provider<ClaimCampaignUseCase> claimCampaignUseCaseProvider,
      Provider<SignAgreementUseCase> signAgreementUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    // Stores the Dagger providers as given; no wrapping is needed.
    return new CampaignDetailVM_Factory(glideProvider, getPassengerCampaignDetailUseCaseProvider, claimCampaignUseCaseProvider, signAgreementUseCaseProvider, preferencesManagerProvider, trackEventsUseCaseProvider, sharedPrefManagerProvider);
  }

  /**
   * Maps positionally onto the CampaignDetailVM constructor, so any change to that constructor's
   * parameters has to be mirrored here, in get and in both create overloads.
   */
  public static CampaignDetailVM newInstance(GlideProvider glideProvider,
      GetPassengerCampaignDetailUseCase getPassengerCampaignDetailUseCase,
      ClaimCampaignUseCase claimCampaignUseCase, SignAgreementUseCase signAgreementUseCase,
      PreferencesManager preferencesManager, TrackEventsUseCase trackEventsUseCase,
      SharedPrefManager sharedPrefManager) {
    return new CampaignDetailVM(glideProvider, getPassengerCampaignDetailUseCase, claimCampaignUseCase, signAgreementUseCase, preferencesManager, trackEventsUseCase, sharedPrefManager);
  }
}
