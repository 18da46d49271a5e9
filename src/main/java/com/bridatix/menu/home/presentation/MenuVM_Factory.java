/*
 * Builds MenuVM instances for dependency injection by holding one provider per constructor
 * dependency, thirteen in all, and drawing a value from each whenever a MenuVM is requested.
 * Callers first obtain a factory through one of the two create methods, which differ only in the
 * provider type they accept. Then get resolves every provider and hands the results to
 * newInstance, the single point that invokes the MenuVM constructor. The factory keeps no MenuVM
 * of its own, so each get yields a fresh view model.
 */
package com.bridatix.menu.home.presentation;

import com.bridatix.core.base.provider.GlideProvider;
import com.bridatix.local.datastore.DataStoreManager;
import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.local.sharedpref.SharedPrefManager;
import com.bridatix.menu.campaign.domain.manager.CampaignRedDotManager;
import com.bridatix.menu.home.domain.usecase.GetNotificationCountUseCase;
import com.bridatix.menu.home.domain.usecase.GetOperatorStatusUseCase;
import com.bridatix.menu.home.domain.usecase.GetPassengerDebtUseCase;
import com.bridatix.menu.home.domain.usecase.GetUserProfileUseCase;
import com.bridatix.menu.payment.domain.usecase.GetCustomerDebtsUseCase;
import com.bridatix.menu.profile.personalinfo.domain.usecase.GetProfilePhotoUseCase;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;
import com.bridatix.update.UpdateChecker;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MenuVM_Factory implements Factory<MenuVM> {
  // Each field holds the source for one MenuVM constructor argument. The fields are final, are set
  // once in the constructor, and are read only in get, in the same order as the constructor
  // parameters.
  private final Provider<GetPassengerDebtUseCase> getPassengerDebtUseCaseProvider;

  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  private final Provider<GetNotificationCountUseCase> getNotificationCountUseCaseProvider;

  private final Provider<GetOperatorStatusUseCase> getOperatorStatusUseCaseProvider;

  private final Provider<GetProfilePhotoUseCase> getProfilePhotoUseCaseProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<GlideProvider> glideProvider;

  private final Provider<GetCustomerDebtsUseCase> getCustomerDebtsUseCaseProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  private final Provider<UpdateChecker> updateCheckerProvider;

  private final Provider<CampaignRedDotManager> campaignRedDotManagerProvider;

  // Stores the thirteen providers without calling any of them, so no dependency is created until
  // get runs. A null provider would surface only then, as a NullPointerException from get.
  public MenuVM_Factory(Provider<GetPassengerDebtUseCase> getPassengerDebtUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<GetNotificationCountUseCase> getNotificationCountUseCaseProvider,
      Provider<GetOperatorStatusUseCase> getOperatorStatusUseCaseProvider,
      Provider<GetProfilePhotoUseCase> getProfilePhotoUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider, Provider<GlideProvider> glideProvider,
      Provider<GetCustomerDebtsUseCase> getCustomerDebtsUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<UpdateChecker> updateCheckerProvider,
      Provider<CampaignRedDotManager> campaignRedDotManagerProvider) {
    this.getPassengerDebtUseCaseProvider = getPassengerDebtUseCaseProvider;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    this.getNotificationCountUseCaseProvider = getNotificationCountUseCaseProvider;
    this.getOperatorStatusUseCaseProvider = getOperatorStatusUseCaseProvider;
    this.getProfilePhotoUseCaseProvider = getProfilePhotoUseCaseProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.glideProvider = glideProvider;
    this.getCustomerDebtsUseCaseProvider = getCustomerDebtsUseCaseProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
    this.updateCheckerProvider = updateCheckerProvider;
    this.campaignRedDotManagerProvider = campaignRedDotManagerProvider;
  }

  // Creates a new MenuVM on every call and never caches one. Whether the dependencies it receives
  // are shared between calls depends on each provider's own binding, not on this class. For
  // example, two get calls produce two MenuVM objects and call every provider twice.
  @Override
  public MenuVM get() {
    // Java evaluates arguments left to right, so the providers are resolved in field order, from
    // the passenger debt use case through the campaign red dot manager. If one of them throws, the
    // later ones are not called and no MenuVM is built.
    return newInstance(getPassengerDebtUseCaseProvider.get(), getUserProfileUseCaseProvider.get(), getNotificationCountUseCaseProvider.get(), getOperatorStatusUseCaseProvider.get(), getProfilePhotoUseCaseProvider.get(), dataStoreManagerProvider.get(), glideProvider.get(), getCustomerDebtsUseCaseProvider.get(), preferencesManagerProvider.get(), sharedPrefManagerProvider.get(), trackEventsUseCaseProvider.get(), updateCheckerProvider.get(), campaignRedDotManagerProvider.get());
  }

  // Entry point for callers holding javax.inject providers. Each one is wrapped with
  // Providers.asDaggerProvider so that the factory can store the dagger.internal.Provider type its
  // fields require.
  public static MenuVM_Factory create(
      javax.inject.Provider<GetPassengerDebtUseCase> getPassengerDebtUseCaseProvider,
      javax.inject.Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      javax.inject.Provider<GetNotificationCountUseCase> getNotificationCountUseCaseProvider,
      javax.inject.Provider<GetOperatorStatusUseCase> getOperatorStatusUseCaseProvider,
      javax.inject.Provider<GetProfilePhotoUseCase> getProfilePhotoUseCaseProvider,
      javax.inject.Provider<DataStoreManager> dataStoreManagerProvider,
      javax.inject.Provider<GlideProvider> glideProvider,
      javax.inject.Provider<GetCustomerDebtsUseCase> getCustomerDebtsUseCaseProvider,
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider,
      javax.inject.Provider<SharedPrefManager> sharedPrefManagerProvider,
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      javax.inject.Provider<UpdateChecker> updateCheckerProvider,
      javax.inject.Provider<CampaignRedDotManager> campaignRedDotManagerProvider) {
    // Each argument is adapted in place, keeping the same order as the constructor's parameter
    // list.
    return new MenuVM_Factory(Providers.asDaggerProvider(getPassengerDebtUseCaseProvider), Providers.asDaggerProvider(getUserProfileUseCaseProvider), Providers.asDaggerProvider(getNotificationCountUseCaseProvider), Providers.asDaggerProvider(getOperatorStatusUseCaseProvider), Providers.asDaggerProvider(getProfilePhotoUseCaseProvider), Providers.asDaggerProvider(dataStoreManagerProvider), Providers.asDaggerProvider(glideProvider), Providers.asDaggerProvider(getCustomerDebtsUseCaseProvider), Providers.asDaggerProvider(preferencesManagerProvider), Providers.asDaggerProvider(sharedPrefManagerProvider), Providers.asDaggerProvider(trackEventsUseCaseProvider), Providers.asDaggerProvider(updateCheckerProvider), Providers.asDaggerProvider(campaignRedDotManagerProvider));
  }

  // Overload for callers that already hold dagger.internal providers. It passes them through
  // unchanged, so no adaptation step is needed.
  public static MenuVM_Factory create(
      Provider<GetPassengerDebtUseCase> getPassengerDebtUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<GetNotificationCountUseCase> getNotificationCountUseCaseProvider,
      Provider<GetOperatorStatusUseCase> getOperatorStatusUseCaseProvider,
      Provider<GetProfilePhotoUseCase> getProfilePhotoUseCaseProvider,
      Provider<DataStoreManager> dataStoreManagerProvider, Provider<GlideProvider> glideProvider,
      Provider<GetCustomerDebtsUseCase> getCustomerDebtsUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<UpdateChecker> updateCheckerProvider,
      Provider<CampaignRedDotManager> campaignRedDotManagerProvider) {
    return new MenuVM_Factory(getPassengerDebtUseCaseProvider, getUserProfileUseCaseProvider, getNotificationCountUseCaseProvider, getOperatorStatusUseCaseProvider, getProfilePhotoUseCaseProvider, dataStoreManagerProvider, glideProvider, getCustomerDebtsUseCaseProvider, preferencesManagerProvider, sharedPrefManagerProvider, trackEventsUseCaseProvider, updateCheckerProvider, campaignRedDotManagerProvider);
  }

  // Calls the MenuVM constructor directly with dependencies that are already resolved, and get
  // routes through here so that construction stays in one place. Being public and static, it can
  // also be called with plain objects and no providers. All thirteen parameter types are distinct,
  // so an argument placed in the wrong slot fails to compile.
  public static MenuVM newInstance(GetPassengerDebtUseCase getPassengerDebtUseCase,
      GetUserProfileUseCase getUserProfileUseCase,
      GetNotificationCountUseCase getNotificationCountUseCase,
      GetOperatorStatusUseCase getOperatorStatusUseCase,
      GetProfilePhotoUseCase getProfilePhotoUseCase, DataStoreManager dataStoreManager,
      GlideProvider glideProvider, GetCustomerDebtsUseCase getCustomerDebtsUseCase,
      PreferencesManager preferencesManager, SharedPrefManager sharedPrefManager,
      TrackEventsUseCase trackEventsUseCase, UpdateChecker updateChecker,
      CampaignRedDotManager campaignRedDotManager) {
    // No check is made here on the arguments, so whatever values get or a direct caller supplies,
    // null included, reach the MenuVM constructor unchanged.
    return new MenuVM(getPassengerDebtUseCase, getUserProfileUseCase, getNotificationCountUseCase, getOperatorStatusUseCase, getProfilePhotoUseCase, dataStoreManager, glideProvider, getCustomerDebtsUseCase, preferencesManager, sharedPrefManager, trackEventsUseCase, updateChecker, campaignRedDotManager);
  }
}
