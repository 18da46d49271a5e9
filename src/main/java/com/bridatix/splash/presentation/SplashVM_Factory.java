/*
 * Builds SplashVM objects for Dagger by keeping one provider for each of the eighteen dependencies
 * that SplashVM's constructor takes. Each get() call asks every provider for a value and hands all
 * of them, in a fixed order, to newInstance, which calls the SplashVM constructor. Two static
 * create overloads build the factory: one takes javax.inject providers and wraps each with
 * Providers.asDaggerProvider, and the other takes Dagger providers as they are. Apart from the
 * provider references, which are set once in the constructor and never changed, the factory holds
 * no state.
 */
package com.bridatix.splash.presentation;

import com.bridatix.local.datastore.DataStoreManager;
import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.local.sharedpref.SharedPrefManager;
import com.bridatix.menu.home.domain.usecase.GetUserProfileUseCase;
import com.bridatix.monitoring.data.repository.RemoteConfigManager;
import com.bridatix.monitoring.domain.usecase.DengageSetContactKeyUseCase;
import com.bridatix.monitoring.domain.usecase.InitializeMixpanelSessionReplayUseCase;
import com.bridatix.monitoring.domain.usecase.InsiderLoginUseCase;
import com.bridatix.monitoring.domain.usecase.InsiderUseCase;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;
import com.bridatix.permission.domain.PermissionManager;
import com.bridatix.splash.domain.usecase.AgreementsUseCase;
import com.bridatix.splash.domain.usecase.NotificationTokenUseCase;
import com.bridatix.splash.domain.usecase.PassengerConfigUseCase;
import com.bridatix.splash.domain.usecase.PoKeyUseCase;
import com.bridatix.splash.domain.usecase.RiderConfigUseCase;
import com.bridatix.splash.domain.usecase.SplashUseCase;
import com.bridatix.storesecurity.domain.StoreValidator;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Implementing Factory<SplashVM> lets the dependency graph use this object wherever a provider of
 * SplashVM is expected.
 */
public final class SplashVM_Factory implements Factory<SplashVM> {
  /**
   * Providers are stored rather than resolved values, so each dependency is fetched only when
   * get() runs. Whether a repeated get() sees the same dependency object or a new one depends on
   * how that provider is bound, not on this class.
   */
  private final Provider<SplashUseCase> splashUseCaseProvider;

  private final Provider<PassengerConfigUseCase> passengerConfigUseCaseProvider;

  private final Provider<PoKeyUseCase> poKeyUseCaseProvider;

  private final Provider<RiderConfigUseCase> riderConfigUseCaseProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<AgreementsUseCase> agreementsUseCaseProvider;

  private final Provider<StoreValidator> storeValidatorProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  private final Provider<NotificationTokenUseCase> notificationTokenUseCaseProvider;

  private final Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider;

  private final Provider<InsiderLoginUseCase> insiderLoginUseCaseProvider;

  private final Provider<InsiderUseCase> insiderUseCaseProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  private final Provider<DengageSetContactKeyUseCase> dengageSetContactKeyUseCaseProvider;

  private final Provider<InitializeMixpanelSessionReplayUseCase> initializeMixpanelSessionReplayUseCaseProvider;

  /**
   * Only stores the providers and calls none of them. Nothing is checked for null here, so a null
   * provider fails only later, at the first get().
   */
  public SplashVM_Factory(Provider<SplashUseCase> splashUseCaseProvider,
      Provider<PassengerConfigUseCase> passengerConfigUseCaseProvider,
      Provider<PoKeyUseCase> poKeyUseCaseProvider,
      Provider<RiderConfigUseCase> riderConfigUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<AgreementsUseCase> agreementsUseCaseProvider,
      Provider<StoreValidator> storeValidatorProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<NotificationTokenUseCase> notificationTokenUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<InsiderLoginUseCase> insiderLoginUseCaseProvider,
      Provider<InsiderUseCase> insiderUseCaseProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<DengageSetContactKeyUseCase> dengageSetContactKeyUseCaseProvider,
      Provider<InitializeMixpanelSessionReplayUseCase> initializeMixpanelSessionReplayUseCaseProvider) {
    // Each field takes the parameter of the same type. The order of these assignments does not
    // matter, but the order of the constructor parameters must match the order that create passes
    // them in.
    this.splashUseCaseProvider = splashUseCaseProvider;
    this.passengerConfigUseCaseProvider = passengerConfigUseCaseProvider;
    this.poKeyUseCaseProvider = poKeyUseCaseProvider;
    this.riderConfigUseCaseProvider = riderConfigUseCaseProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.agreementsUseCaseProvider = agreementsUseCaseProvider;
    this.storeValidatorProvider = storeValidatorProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
    this.notificationTokenUseCaseProvider = notificationTokenUseCaseProvider;
    this.getUserProfileUseCaseProvider = getUserProfileUseCaseProvider;
    this.insiderLoginUseCaseProvider = insiderLoginUseCaseProvider;
    this.insiderUseCaseProvider = insiderUseCaseProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.dengageSetContactKeyUseCaseProvider = dengageSetContactKeyUseCaseProvider;
    this.initializeMixpanelSessionReplayUseCaseProvider = initializeMixpanelSessionReplayUseCaseProvider;
  }

  /**
   * Every call returns a new SplashVM, because newInstance always runs the constructor.
   */
  @Override
  public SplashVM get() {
    // Java evaluates arguments from left to right, so the providers are queried in exactly this
    // order. If any provider throws, the later providers are not queried and no SplashVM is built.
    // The argument order must line up with newInstance's parameters, and mixing up two arguments
    // of the same type would still compile but would wire the view model wrongly.
    return newInstance(splashUseCaseProvider.get(), passengerConfigUseCaseProvider.get(), poKeyUseCaseProvider.get(), riderConfigUseCaseProvider.get(), preferencesManagerProvider.get(), dataStoreManagerProvider.get(), agreementsUseCaseProvider.get(), storeValidatorProvider.get(), permissionManagerProvider.get(), trackEventsUseCaseProvider.get(), notificationTokenUseCaseProvider.get(), getUserProfileUseCaseProvider.get(), insiderLoginUseCaseProvider.get(), insiderUseCaseProvider.get(), remoteConfigManagerProvider.get(), sharedPrefManagerProvider.get(), dengageSetContactKeyUseCaseProvider.get(), initializeMixpanelSessionReplayUseCaseProvider.get());
  }

  /**
   * Overload for callers that hold javax.inject providers. Which overload runs is decided by the
   * static types of the arguments.
   */
  public static SplashVM_Factory create(
      javax.inject.Provider<SplashUseCase> splashUseCaseProvider,
      javax.inject.Provider<PassengerConfigUseCase> passengerConfigUseCaseProvider,
      javax.inject.Provider<PoKeyUseCase> poKeyUseCaseProvider,
      javax.inject.Provider<RiderConfigUseCase> riderConfigUseCaseProvider,
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider,
      javax.inject.Provider<DataStoreManager> dataStoreManagerProvider,
      javax.inject.Provider<AgreementsUseCase> agreementsUseCaseProvider,
      javax.inject.Provider<StoreValidator> storeValidatorProvider,
      javax.inject.Provider<PermissionManager> permissionManagerProvider,
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      javax.inject.Provider<NotificationTokenUseCase> notificationTokenUseCaseProvider,
      javax.inject.Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      javax.inject.Provider<InsiderLoginUseCase> insiderLoginUseCaseProvider,
      javax.inject.Provider<InsiderUseCase> insiderUseCaseProvider,
      javax.inject.Provider<RemoteConfigManager> remoteConfigManagerProvider,
      javax.inject.Provider<SharedPrefManager> sharedPrefManagerProvider,
      javax.inject.Provider<DengageSetContactKeyUseCase> dengageSetContactKeyUseCaseProvider,
      javax.inject.Provider<InitializeMixpanelSessionReplayUseCase> initializeMixpanelSessionReplayUseCaseProvider) {
    // Each javax.inject provider is adapted with Providers.asDaggerProvider, in the same order as
    // the constructor's parameters, so the stored fields always hold Dagger's provider type.
    return new SplashVM_Factory(Providers.asDaggerProvider(splashUseCaseProvider), Providers.asDaggerProvider(passengerConfigUseCaseProvider), Providers.asDaggerProvider(poKeyUseCaseProvider), Providers.asDaggerProvider(riderConfigUseCaseProvider), Providers.asDaggerProvider(preferencesManagerProvider), Providers.asDaggerProvider(dataStoreManagerProvider), Providers.asDaggerProvider(agreementsUseCaseProvider), Providers.asDaggerProvider(storeValidatorProvider), Providers.asDaggerProvider(permissionManagerProvider), Providers.asDaggerProvider(trackEventsUseCaseProvider), Providers.asDaggerProvider(notificationTokenUseCaseProvider), Providers.asDaggerProvider(getUserProfileUseCaseProvider), Providers.asDaggerProvider(insiderLoginUseCaseProvider), Providers.asDaggerProvider(insiderUseCaseProvider), Providers.asDaggerProvider(remoteConfigManagerProvider), Providers.asDaggerProvider(sharedPrefManagerProvider), Providers.asDaggerProvider(dengageSetContactKeyUseCaseProvider), Providers.asDaggerProvider(initializeMixpanelSessionReplayUseCaseProvider));
  }

  /**
   * Overload for callers that already hold Dagger providers. They are passed on to the constructor
   * without any wrapping.
   */
  public static SplashVM_Factory create(Provider<SplashUseCase> splashUseCaseProvider,
      Provider<PassengerConfigUseCase> passengerConfigUseCaseProvider,
      Provider<PoKeyUseCase> poKeyUseCaseProvider,
      Provider<RiderConfigUseCase> riderConfigUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<AgreementsUseCase> agreementsUseCaseProvider,
      Provider<StoreValidator> storeValidatorProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<NotificationTokenUseCase> notificationTokenUseCaseProvider,
      Provider<GetUserProfileUseCase> getUserProfileUseCaseProvider,
      Provider<InsiderLoginUseCase> insiderLoginUseCaseProvider,
      Provider<InsiderUseCase> insiderUseCaseProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<DengageSetContactKeyUseCase> dengageSetContactKeyUseCaseProvider,
      Provider<InitializeMixpanelSessionReplayUseCase> initializeMixpanelSessionReplayUseCaseProvider) {
    // Passes the providers straight through, in the same order as the parameters, so this overload
    // and the wrapping overload build equivalent factories.
    return new SplashVM_Factory(splashUseCaseProvider, passengerConfigUseCaseProvider, poKeyUseCaseProvider, riderConfigUseCaseProvider, preferencesManagerProvider, dataStoreManagerProvider, agreementsUseCaseProvider, storeValidatorProvider, permissionManagerProvider, trackEventsUseCaseProvider, notificationTokenUseCaseProvider, getUserProfileUseCaseProvider, insiderLoginUseCaseProvider, insiderUseCaseProvider, remoteConfigManagerProvider, sharedPrefManagerProvider, dengageSetContactKeyUseCaseProvider, initializeMixpanelSessionReplayUseCaseProvider);
  }

  /**
   * Static entry point that builds a SplashVM from dependencies that are already resolved, so code
   * can create the view model without going through providers. It is the only method here that
   * calls the SplashVM constructor, so a change to that constructor's parameters means changing
   * this signature, the argument list in get(), and both create overloads.
   */
  public static SplashVM newInstance(SplashUseCase splashUseCase,
      PassengerConfigUseCase passengerConfigUseCase, PoKeyUseCase poKeyUseCase,
      RiderConfigUseCase riderConfigUseCase, PreferencesManager preferencesManager,
      DataStoreManager dataStoreManager, AgreementsUseCase agreementsUseCase,
      StoreValidator storeValidator, PermissionManager permissionManager,
      TrackEventsUseCase trackEventsUseCase, NotificationTokenUseCase notificationTokenUseCase,
      GetUserProfileUseCase getUserProfileUseCase, InsiderLoginUseCase insiderLoginUseCase,
      InsiderUseCase insiderUseCase, RemoteConfigManager remoteConfigManager,
      SharedPrefManager sharedPrefManager, DengageSetContactKeyUseCase dengageSetContactKeyUseCase,
      InitializeMixpanelSessionReplayUseCase initializeMixpanelSessionReplayUseCase) {
    // Passes the eighteen dependencies on in the same order as its own parameters. No value is
    // checked or changed on the way.
    return new SplashVM(splashUseCase, passengerConfigUseCase, poKeyUseCase, riderConfigUseCase, preferencesManager, dataStoreManager, agreementsUseCase, storeValidator, permissionManager, trackEventsUseCase, notificationTokenUseCase, getUserProfileUseCase, insiderLoginUseCase, insiderUseCase, remoteConfigManager, sharedPrefManager, dengageSetContactKeyUseCase, initializeMixpanelSessionReplayUseCase);
  }
}
