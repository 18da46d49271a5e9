/*
 * Sets the dependency fields of a MartiApp that already exists, drawing each value from one of
 * twenty providers held by the injector. One of two create overloads builds the injector: one
 * takes Dagger's internal Provider type as is, and the other takes javax.inject.Provider and
 * adapts each argument. injectMembers then calls get() on each provider in turn and passes the
 * result to a matching public static setter, which writes one field. The injector stores only
 * providers, never the dependency objects, so each injectMembers call resolves every dependency
 * again.
 */
package com.bridatix.marti;

import androidx.hilt.work.HiltWorkerFactory;

import com.bridatix.base.trip.state.TripStateManager;
import com.bridatix.liveupdate.handler.LiveActivityHandler;
import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.local.pokey.PoKeysManager;
import com.bridatix.local.sharedpref.SharedPrefManager;
import com.bridatix.masterpass.domain.usecase.InitMasterpassUseCase;
import com.bridatix.monitoring.domain.manager.SessionScopedEventManager;
import com.bridatix.monitoring.domain.repository.AdjustRepository;
import com.bridatix.monitoring.domain.repository.FirebaseRepository;
import com.bridatix.monitoring.domain.usecase.AdjustSetPushTokenUseCase;
import com.bridatix.monitoring.domain.usecase.AdjustUseCase;
import com.bridatix.monitoring.domain.usecase.DengageInitUseCase;
import com.bridatix.monitoring.domain.usecase.DengageProvideLifecycleTrackerUseCase;
import com.bridatix.monitoring.domain.usecase.FacebookUseCase;
import com.bridatix.monitoring.domain.usecase.NewRelicUseCase;
import com.bridatix.monitoring.domain.usecase.PlutoUseCase;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;
import com.bridatix.network.socket.lifecycle.SocketLifecycleObserver;
import com.bridatix.notification.NotificationChannelProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Fills the twenty dependency fields of an existing MartiApp instance rather than constructing
 * one. Each field is assigned directly from this package, so those MartiApp fields cannot be
 * private or final. Adding a dependency means a new provider field, a new constructor and create
 * parameter, a line in injectMembers and a static setter.
 */
public final class MartiApp_MembersInjector implements MembersInjector<MartiApp> {
  /**
   * Each provider field is final and assigned once in the constructor. An injector therefore keeps
   * drawing from the same twenty sources for its whole life, whatever instance it injects.
   */
  private final Provider<AdjustUseCase> adjustUseCaseProvider;

  private final Provider<DengageInitUseCase> dengageInitUseCaseProvider;

  /**
   * Whether get() on this or any other provider returns a fresh object or a shared one depends on
   * how the provider was built. This class neither caches nor copies the result.
   */
  private final Provider<PlutoUseCase> plutoUseCaseProvider;

  private final Provider<PoKeysManager> poKeysManagerProvider;

  private final Provider<InitMasterpassUseCase> initMasterpassUseCaseProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<NewRelicUseCase> newRelicUseCaseProvider;

  private final Provider<AdjustRepository> adjustRepositoryProvider;

  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  private final Provider<AdjustSetPushTokenUseCase> adjustSetPushTokenUseCaseProvider;

  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  /**
   * This field breaks the naming pattern of the other fields, which add a Provider suffix to the
   * dependency's name. It holds a Provider of NotificationChannelProvider and is named after the
   * MartiApp field it fills.
   */
  private final Provider<NotificationChannelProvider> channelProvider;

  private final Provider<DengageProvideLifecycleTrackerUseCase> dengageProvideLifecycleTrackerUseCaseProvider;

  private final Provider<SessionScopedEventManager> sessionScopedEventManagerProvider;

  private final Provider<LiveActivityHandler> liveActivityHandlerProvider;

  private final Provider<TripStateManager> tripStateManagerProvider;

  private final Provider<SocketLifecycleObserver> socketLifecycleObserverProvider;

  private final Provider<FacebookUseCase> facebookUseCaseProvider;

  /**
   * The HiltWorkerFactory comes last in every list in this class: the fields, both parameter
   * lists, the constructor call and injectMembers. A new dependency should be added at the same
   * position in each of these lists to keep them aligned.
   */
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  /**
   * The constructor is public, so it can be called directly as well as through create. It stores
   * references without any null check, so a null provider causes no error here. The
   * NullPointerException comes only later, when injectMembers calls get() on it.
   */
  public MartiApp_MembersInjector(Provider<AdjustUseCase> adjustUseCaseProvider,
      Provider<DengageInitUseCase> dengageInitUseCaseProvider,
      Provider<PlutoUseCase> plutoUseCaseProvider, Provider<PoKeysManager> poKeysManagerProvider,
      Provider<InitMasterpassUseCase> initMasterpassUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<NewRelicUseCase> newRelicUseCaseProvider,
      Provider<AdjustRepository> adjustRepositoryProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<AdjustSetPushTokenUseCase> adjustSetPushTokenUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<NotificationChannelProvider> channelProvider,
      Provider<DengageProvideLifecycleTrackerUseCase> dengageProvideLifecycleTrackerUseCaseProvider,
      Provider<SessionScopedEventManager> sessionScopedEventManagerProvider,
      Provider<LiveActivityHandler> liveActivityHandlerProvider,
      Provider<TripStateManager> tripStateManagerProvider,
      Provider<SocketLifecycleObserver> socketLifecycleObserverProvider,
      Provider<FacebookUseCase> facebookUseCaseProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    // Assignments follow the parameter order. Leaving one out would not compile, because a final
    // field must be definitely assigned before the constructor ends.
    this.adjustUseCaseProvider = adjustUseCaseProvider;
    this.dengageInitUseCaseProvider = dengageInitUseCaseProvider;
    this.plutoUseCaseProvider = plutoUseCaseProvider;
    this.poKeysManagerProvider = poKeysManagerProvider;
    this.initMasterpassUseCaseProvider = initMasterpassUseCaseProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.newRelicUseCaseProvider = newRelicUseCaseProvider;
    this.adjustRepositoryProvider = adjustRepositoryProvider;
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.adjustSetPushTokenUseCaseProvider = adjustSetPushTokenUseCaseProvider;
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
    this.channelProvider = channelProvider;
    this.dengageProvideLifecycleTrackerUseCaseProvider = dengageProvideLifecycleTrackerUseCaseProvider;
    this.sessionScopedEventManagerProvider = sessionScopedEventManagerProvider;
    this.liveActivityHandlerProvider = liveActivityHandlerProvider;
    this.tripStateManagerProvider = tripStateManagerProvider;
    this.socketLifecycleObserverProvider = socketLifecycleObserverProvider;
    this.facebookUseCaseProvider = facebookUseCaseProvider;
    this.workerFactoryProvider = workerFactoryProvider;
  }

  /**
   * This overload accepts dagger.internal.Provider arguments and forwards them unchanged. With it,
   * the injector uses exactly the provider objects the caller passed.
   */
  public static MembersInjector<MartiApp> create(Provider<AdjustUseCase> adjustUseCaseProvider,
      Provider<DengageInitUseCase> dengageInitUseCaseProvider,
      Provider<PlutoUseCase> plutoUseCaseProvider, Provider<PoKeysManager> poKeysManagerProvider,
      Provider<InitMasterpassUseCase> initMasterpassUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<NewRelicUseCase> newRelicUseCaseProvider,
      Provider<AdjustRepository> adjustRepositoryProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<AdjustSetPushTokenUseCase> adjustSetPushTokenUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<NotificationChannelProvider> channelProvider,
      Provider<DengageProvideLifecycleTrackerUseCase> dengageProvideLifecycleTrackerUseCaseProvider,
      Provider<SessionScopedEventManager> sessionScopedEventManagerProvider,
      Provider<LiveActivityHandler> liveActivityHandlerProvider,
      Provider<TripStateManager> tripStateManagerProvider,
      Provider<SocketLifecycleObserver> socketLifecycleObserverProvider,
      Provider<FacebookUseCase> facebookUseCaseProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    // Arguments pass straight through in declaration order. All twenty provider types are
    // distinct, so a swapped argument fails to compile instead of wiring the wrong dependency.
    return new MartiApp_MembersInjector(adjustUseCaseProvider, dengageInitUseCaseProvider, plutoUseCaseProvider, poKeysManagerProvider, initMasterpassUseCaseProvider, preferencesManagerProvider, newRelicUseCaseProvider, adjustRepositoryProvider, firebaseRepositoryProvider, sharedPrefManagerProvider, adjustSetPushTokenUseCaseProvider, trackEventsUseCaseProvider, channelProvider, dengageProvideLifecycleTrackerUseCaseProvider, sessionScopedEventManagerProvider, liveActivityHandlerProvider, tripStateManagerProvider, socketLifecycleObserverProvider, facebookUseCaseProvider, workerFactoryProvider);
  }

  /**
   * This overload takes the standard javax.inject.Provider interface. Callers that hold only that
   * type can still build an injector without wrapping anything themselves.
   */
  public static MembersInjector<MartiApp> create(
      javax.inject.Provider<AdjustUseCase> adjustUseCaseProvider,
      javax.inject.Provider<DengageInitUseCase> dengageInitUseCaseProvider,
      javax.inject.Provider<PlutoUseCase> plutoUseCaseProvider,
      javax.inject.Provider<PoKeysManager> poKeysManagerProvider,
      javax.inject.Provider<InitMasterpassUseCase> initMasterpassUseCaseProvider,
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider,
      javax.inject.Provider<NewRelicUseCase> newRelicUseCaseProvider,
      javax.inject.Provider<AdjustRepository> adjustRepositoryProvider,
      javax.inject.Provider<FirebaseRepository> firebaseRepositoryProvider,
      javax.inject.Provider<SharedPrefManager> sharedPrefManagerProvider,
      javax.inject.Provider<AdjustSetPushTokenUseCase> adjustSetPushTokenUseCaseProvider,
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      javax.inject.Provider<NotificationChannelProvider> channelProvider,
      javax.inject.Provider<DengageProvideLifecycleTrackerUseCase> dengageProvideLifecycleTrackerUseCaseProvider,
      javax.inject.Provider<SessionScopedEventManager> sessionScopedEventManagerProvider,
      javax.inject.Provider<LiveActivityHandler> liveActivityHandlerProvider,
      javax.inject.Provider<TripStateManager> tripStateManagerProvider,
      javax.inject.Provider<SocketLifecycleObserver> socketLifecycleObserverProvider,
      javax.inject.Provider<FacebookUseCase> facebookUseCaseProvider,
      javax.inject.Provider<HiltWorkerFactory> workerFactoryProvider) {
    // Providers.asDaggerProvider adapts each javax.inject.Provider to the dagger.internal.Provider
    // type that the constructor's parameters require. Every argument is wrapped separately, and
    // the positions match the constructor's parameter list one for one.
    return new MartiApp_MembersInjector(Providers.asDaggerProvider(adjustUseCaseProvider), Providers.asDaggerProvider(dengageInitUseCaseProvider), Providers.asDaggerProvider(plutoUseCaseProvider), Providers.asDaggerProvider(poKeysManagerProvider), Providers.asDaggerProvider(initMasterpassUseCaseProvider), Providers.asDaggerProvider(preferencesManagerProvider), Providers.asDaggerProvider(newRelicUseCaseProvider), Providers.asDaggerProvider(adjustRepositoryProvider), Providers.asDaggerProvider(firebaseRepositoryProvider), Providers.asDaggerProvider(sharedPrefManagerProvider), Providers.asDaggerProvider(adjustSetPushTokenUseCaseProvider), Providers.asDaggerProvider(trackEventsUseCaseProvider), Providers.asDaggerProvider(channelProvider), Providers.asDaggerProvider(dengageProvideLifecycleTrackerUseCaseProvider), Providers.asDaggerProvider(sessionScopedEventManagerProvider), Providers.asDaggerProvider(liveActivityHandlerProvider), Providers.asDaggerProvider(tripStateManagerProvider), Providers.asDaggerProvider(socketLifecycleObserverProvider), Providers.asDaggerProvider(facebookUseCaseProvider), Providers.asDaggerProvider(workerFactoryProvider));
  }

  /**
   * Fields are set one at a time in the order listed. If a get() call throws, the fields before it
   * keep their new values and the rest keep whatever they held, so the instance is left partly
   * injected. Calling this again asks every provider again and overwrites all twenty fields.
   */
  @Override
  public void injectMembers(MartiApp instance) {
    // Each get() call is made just before its setter rather than all up front. For example, if the
    // fifth provider throws, only the first four fields have been written.
    injectAdjustUseCase(instance, adjustUseCaseProvider.get());
    injectDengageInitUseCase(instance, dengageInitUseCaseProvider.get());
    injectPlutoUseCase(instance, plutoUseCaseProvider.get());
    // Every line pairs a provider field with the setter of the same base name. When adding a
    // dependency, check that the provider and the setter refer to the same type, which the
    // compiler enforces through the setter's parameter.
    injectPoKeysManager(instance, poKeysManagerProvider.get());
    injectInitMasterpassUseCase(instance, initMasterpassUseCaseProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectNewRelicUseCase(instance, newRelicUseCaseProvider.get());
    injectAdjustRepository(instance, adjustRepositoryProvider.get());
    injectFirebaseRepository(instance, firebaseRepositoryProvider.get());
    injectSharedPrefManager(instance, sharedPrefManagerProvider.get());
    injectAdjustSetPushTokenUseCase(instance, adjustSetPushTokenUseCaseProvider.get());
    injectTrackEventsUseCase(instance, trackEventsUseCaseProvider.get());
    // The two uses of the name differ in type here. channelProvider is the injector's Provider
    // field, and get() yields the NotificationChannelProvider that becomes
    // MartiApp.channelProvider.
    injectChannelProvider(instance, channelProvider.get());
    injectDengageProvideLifecycleTrackerUseCase(instance, dengageProvideLifecycleTrackerUseCaseProvider.get());
    injectSessionScopedEventManager(instance, sessionScopedEventManagerProvider.get());
    injectLiveActivityHandler(instance, liveActivityHandlerProvider.get());
    // Nothing in this method skips a field or checks what get() returned. A null result from any
    // provider is written into MartiApp as null.
    injectTripStateManager(instance, tripStateManagerProvider.get());
    injectSocketLifecycleObserver(instance, socketLifecycleObserverProvider.get());
    injectFacebookUseCase(instance, facebookUseCaseProvider.get());
    // This is the final write. After it returns normally, all twenty MartiApp fields hold values
    // taken from this call's get() results.
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  /**
   * Each setter is public and static, so it needs no injector. It can replace a single dependency
   * on an instance without re-running injectMembers and touching the other nineteen fields.
   */
  public static void injectAdjustUseCase(MartiApp instance, AdjustUseCase adjustUseCase) {
    // A plain field write with no null check, no synchronization and no guard against replacing an
    // existing value. The last call to win is whichever ran most recently.
    instance.adjustUseCase = adjustUseCase;
  }

  public static void injectDengageInitUseCase(MartiApp instance,
      DengageInitUseCase dengageInitUseCase) {
    // Like every setter here, it compiles only while the target field in MartiApp stays reachable
    // from this package and accepts a DengageInitUseCase.
    instance.dengageInitUseCase = dengageInitUseCase;
  }

  public static void injectPlutoUseCase(MartiApp instance, PlutoUseCase plutoUseCase) {
    instance.plutoUseCase = plutoUseCase;
  }

  /**
   * Callers outside injectMembers pass the value directly instead of through a provider. The value
   * set here therefore holds only until the next injectMembers call overwrites it.
   */
  public static void injectPoKeysManager(MartiApp instance, PoKeysManager poKeysManager) {
    instance.poKeysManager = poKeysManager;
  }

  public static void injectInitMasterpassUseCase(MartiApp instance,
      InitMasterpassUseCase initMasterpassUseCase) {
    instance.initMasterpassUseCase = initMasterpassUseCase;
  }

  public static void injectPreferencesManager(MartiApp instance,
      PreferencesManager preferencesManager) {
    // PreferencesManager and SharedPrefManager go into separate fields through separate setters.
    // Setting one has no effect on the other.
    instance.preferencesManager = preferencesManager;
  }

  public static void injectNewRelicUseCase(MartiApp instance, NewRelicUseCase newRelicUseCase) {
    instance.newRelicUseCase = newRelicUseCase;
  }

  public static void injectAdjustRepository(MartiApp instance, AdjustRepository adjustRepository) {
    // AdjustRepository is written independently of AdjustUseCase and AdjustSetPushTokenUseCase,
    // and each comes from its own provider. Nothing here checks that the three are related.
    instance.adjustRepository = adjustRepository;
  }

  public static void injectFirebaseRepository(MartiApp instance,
      FirebaseRepository firebaseRepository) {
    instance.firebaseRepository = firebaseRepository;
  }

  public static void injectSharedPrefManager(MartiApp instance,
      SharedPrefManager sharedPrefManager) {
    instance.sharedPrefManager = sharedPrefManager;
  }

  public static void injectAdjustSetPushTokenUseCase(MartiApp instance,
      AdjustSetPushTokenUseCase adjustSetPushTokenUseCase) {
    instance.adjustSetPushTokenUseCase = adjustSetPushTokenUseCase;
  }

  public static void injectTrackEventsUseCase(MartiApp instance,
      TrackEventsUseCase trackEventsUseCase) {
    instance.trackEventsUseCase = trackEventsUseCase;
  }

  public static void injectChannelProvider(MartiApp instance,
      NotificationChannelProvider channelProvider) {
    // The parameter name matches the MartiApp field name, which is why both sides of the
    // assignment read channelProvider. Here the value is the NotificationChannelProvider itself,
    // not a Provider of it.
    instance.channelProvider = channelProvider;
  }

  public static void injectDengageProvideLifecycleTrackerUseCase(MartiApp instance,
      DengageProvideLifecycleTrackerUseCase dengageProvideLifecycleTrackerUseCase) {
    instance.dengageProvideLifecycleTrackerUseCase = dengageProvideLifecycleTrackerUseCase;
  }

  public static void injectSessionScopedEventManager(MartiApp instance,
      SessionScopedEventManager sessionScopedEventManager) {
    // Whether the SessionScopedEventManager passed in is shared with other holders is decided
    // outside this class. The setter simply stores the reference it receives.
    instance.sessionScopedEventManager = sessionScopedEventManager;
  }

  public static void injectLiveActivityHandler(MartiApp instance,
      LiveActivityHandler liveActivityHandler) {
    instance.liveActivityHandler = liveActivityHandler;
  }

  public static void injectTripStateManager(MartiApp instance,
      TripStateManager tripStateManager) {
    // Storing a new TripStateManager replaces the reference only. Any object MartiApp obtained
    // from the earlier value is not revisited here.
    instance.tripStateManager = tripStateManager;
  }

  public static void injectSocketLifecycleObserver(MartiApp instance,
      SocketLifecycleObserver socketLifecycleObserver) {
    instance.socketLifecycleObserver = socketLifecycleObserver;
  }

  public static void injectFacebookUseCase(MartiApp instance, FacebookUseCase facebookUseCase) {
    instance.facebookUseCase = facebookUseCase;
  }

  public static void injectWorkerFactory(MartiApp instance, HiltWorkerFactory workerFactory) {
    // The HiltWorkerFactory is stored as passed. Like every other field, it is written last in
    // injectMembers, and any caller can replace it afterwards through this setter.
    instance.workerFactory = workerFactory;
  }
}
