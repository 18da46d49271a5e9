/*
 * Creates IdInfoVM view models from five dependency sources: the TrackEventsUseCase,
 * PreferencesManager, UpdatePersonalInfoUseCase, SharedPrefManager and
 * StartMixpanelSessionReplayFlowUseCase. The constructor only stores the providers, and nothing is
 * resolved until get(). get() asks each provider for a value and passes all five to newInstance in
 * the IdInfoVM constructor's order. The static create overloads build the factory from either
 * javax.inject or Dagger providers. newInstance builds the view model from values that are already
 * resolved.
 */
package com.bridatix.login.presentation;

import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.local.sharedpref.SharedPrefManager;
import com.bridatix.login.domain.usecase.UpdatePersonalInfoUseCase;
import com.bridatix.monitoring.domain.usecase.StartMixpanelSessionReplayFlowUseCase;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class IdInfoVM_Factory implements Factory<IdInfoVM> {
  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<UpdatePersonalInfoUseCase> updatePersonalInfoUseCaseProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  private final Provider<StartMixpanelSessionReplayFlowUseCase> startMixpanelSessionReplayFlowUseCaseProvider;

  public IdInfoVM_Factory(Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<UpdatePersonalInfoUseCase> updatePersonalInfoUseCaseProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<StartMixpanelSessionReplayFlowUseCase> startMixpanelSessionReplayFlowUseCaseProvider) {
    // Storing providers rather than values means building this factory creates none of the five
    // dependencies.
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.updatePersonalInfoUseCaseProvider = updatePersonalInfoUseCaseProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.startMixpanelSessionReplayFlowUseCaseProvider = startMixpanelSessionReplayFlowUseCaseProvider;
  }

  @Override
  public IdInfoVM get() {
    // Every provider is asked again on each call, so the view model is always new. Whether a
    // dependency object is shared between view models depends on that provider's own scoping.
    return newInstance(trackEventsUseCaseProvider.get(), preferencesManagerProvider.get(), updatePersonalInfoUseCaseProvider.get(), sharedPrefManagerProvider.get(), startMixpanelSessionReplayFlowUseCaseProvider.get());
  }

  /**
   * Accepts javax.inject providers for callers outside Dagger's internal provider type.
   */
  public static IdInfoVM_Factory create(
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider,
      javax.inject.Provider<UpdatePersonalInfoUseCase> updatePersonalInfoUseCaseProvider,
      javax.inject.Provider<SharedPrefManager> sharedPrefManagerProvider,
      javax.inject.Provider<StartMixpanelSessionReplayFlowUseCase> startMixpanelSessionReplayFlowUseCaseProvider) {
    // Each provider is wrapped with Providers.asDaggerProvider before it reaches the constructor.
    // The positions must match the constructor's parameter order.
    return new IdInfoVM_Factory(Providers.asDaggerProvider(trackEventsUseCaseProvider), Providers.asDaggerProvider(preferencesManagerProvider), Providers.asDaggerProvider(updatePersonalInfoUseCaseProvider), Providers.asDaggerProvider(sharedPrefManagerProvider), Providers.asDaggerProvider(startMixpanelSessionReplayFlowUseCaseProvider));
  }

  /**
   * Takes Dagger providers as they are, with no adaptation.
   */
  public static IdInfoVM_Factory create(Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<UpdatePersonalInfoUseCase> updatePersonalInfoUseCaseProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<StartMixpanelSessionReplayFlowUseCase> startMixpanelSessionReplayFlowUseCaseProvider) {
    return new IdInfoVM_Factory(trackEventsUseCaseProvider, preferencesManagerProvider, updatePersonalInfoUseCaseProvider, sharedPrefManagerProvider, startMixpanelSessionReplayFlowUseCaseProvider);
  }

  /**
   * Lets a caller build IdInfoVM directly from resolved objects, with no providers involved.
   */
  public static IdInfoVM newInstance(TrackEventsUseCase teuc,
      PreferencesManager preferencesManager, UpdatePersonalInfoUseCase upiuc,
      SharedPrefManager sharedPrefManager, StartMixpanelSessionReplayFlowUseCase smsrfuc) {
    // Argument order is tracking, preferences manager, personal-info update, shared preferences,
    // then session replay, matching the IdInfoVM constructor.
    return new IdInfoVM(teuc, preferencesManager, upiuc, sharedPrefManager, smsrfuc);
  }
}
