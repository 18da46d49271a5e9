/*
 * Fills the injectable fields of an existing MainActivity. The constructor stores thirteen
 * providers. injectMembers asks each provider for one value and writes it into the activity, in a
 * fixed order. The accessibility manager is set through BaseActivity_MembersInjector; the other
 * twelve go through this class's static inject methods, which assign directly to MainActivity
 * fields. Each static method performs exactly one assignment, so a caller can set a single field
 * without touching the rest. The class keeps no state besides its final provider fields.
 */
package com.bridatix.marti;

import com.bridatix.accessibility.manager.AccessibilityManager;
import com.bridatix.base.base.ui.BaseActivity_MembersInjector;
import com.bridatix.base.trip.state.TripStateManager;
import com.bridatix.liveupdate.tracking.LiveActivityEventTracker;
import com.bridatix.local.datastore.DataStoreManager;
import com.bridatix.local.sharedpref.SharedPrefManager;
import com.bridatix.monitoring.domain.usecase.DengageSetTokenUseCase;
import com.bridatix.navigation.AppNavigator;
import com.bridatix.network.NoInternetDialogManager;
import com.bridatix.network.socket.domain.repository.SocketRepository;
import com.bridatix.permission.domain.PermissionManager;
import com.bridatix.session.SessionEventManager;
import com.bridatix.trip.domain.MotionlessTracker;
import com.bridatix.widget.domain.usecase.RefreshWidgetUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Silences unchecked and raw-type warnings for the whole class; it does not change behaviour.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  // Provider fields are final and read on every injectMembers call, so injecting two activities
  // asks each provider twice. Whether they then share an instance depends on the provider's scope.
  private final Provider<AccessibilityManager> accessibilityManagerProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<DataStoreManager> dataStoreProvider;

  private final Provider<SessionEventManager> sessionEventManagerProvider;

  private final Provider<SocketRepository> socketRepositoryProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  private final Provider<NoInternetDialogManager> noInternetDialogManagerProvider;

  private final Provider<DengageSetTokenUseCase> dengageSetTokenUseCaseProvider;

  private final Provider<RefreshWidgetUseCase> refreshWidgetUseCaseProvider;

  private final Provider<TripStateManager> tripStateManagerProvider;

  private final Provider<LiveActivityEventTracker> liveActivityEventTrackerProvider;

  private final Provider<MotionlessTracker> motionlessTrackerProvider;

  // Only stores the providers; nothing is resolved until injectMembers runs.
  public MainActivity_MembersInjector(Provider<AccessibilityManager> accessibilityManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<AppNavigator> appNavigatorProvider, Provider<DataStoreManager> dataStoreProvider,
      Provider<SessionEventManager> sessionEventManagerProvider,
      Provider<SocketRepository> socketRepositoryProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<NoInternetDialogManager> noInternetDialogManagerProvider,
      Provider<DengageSetTokenUseCase> dengageSetTokenUseCaseProvider,
      Provider<RefreshWidgetUseCase> refreshWidgetUseCaseProvider,
      Provider<TripStateManager> tripStateManagerProvider,
      Provider<LiveActivityEventTracker> liveActivityEventTrackerProvider,
      Provider<MotionlessTracker> motionlessTrackerProvider) {
    this.accessibilityManagerProvider = accessibilityManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.sessionEventManagerProvider = sessionEventManagerProvider;
    this.socketRepositoryProvider = socketRepositoryProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.noInternetDialogManagerProvider = noInternetDialogManagerProvider;
    this.dengageSetTokenUseCaseProvider = dengageSetTokenUseCaseProvider;
    this.refreshWidgetUseCaseProvider = refreshWidgetUseCaseProvider;
    this.tripStateManagerProvider = tripStateManagerProvider;
    this.liveActivityEventTrackerProvider = liveActivityEventTrackerProvider;
    this.motionlessTrackerProvider = motionlessTrackerProvider;
  }

  // Returns the injector typed as MembersInjector<MainActivity>, so callers depend only on the
  // interface; the providers are passed through unwrapped.
  public static MembersInjector<MainActivity> create(
      Provider<AccessibilityManager> accessibilityManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<AppNavigator> appNavigatorProvider, Provider<DataStoreManager> dataStoreProvider,
      Provider<SessionEventManager> sessionEventManagerProvider,
      Provider<SocketRepository> socketRepositoryProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<NoInternetDialogManager> noInternetDialogManagerProvider,
      Provider<DengageSetTokenUseCase> dengageSetTokenUseCaseProvider,
      Provider<RefreshWidgetUseCase> refreshWidgetUseCaseProvider,
      Provider<TripStateManager> tripStateManagerProvider,
      Provider<LiveActivityEventTracker> liveActivityEventTrackerProvider,
      Provider<MotionlessTracker> motionlessTrackerProvider) {
    return new MainActivity_MembersInjector(accessibilityManagerProvider, permissionManagerProvider, appNavigatorProvider, dataStoreProvider, sessionEventManagerProvider, socketRepositoryProvider, sharedPrefManagerProvider, noInternetDialogManagerProvider, dengageSetTokenUseCaseProvider, refreshWidgetUseCaseProvider, tripStateManagerProvider, liveActivityEventTrackerProvider, motionlessTrackerProvider);
  }

  // Variant for javax.inject.Provider arguments; each one is wrapped with
  // Providers.asDaggerProvider, in the same positional order, before construction.
  public static MembersInjector<MainActivity> create(
      javax.inject.Provider<AccessibilityManager> accessibilityManagerProvider,
      javax.inject.Provider<PermissionManager> permissionManagerProvider,
      javax.inject.Provider<AppNavigator> appNavigatorProvider,
      javax.inject.Provider<DataStoreManager> dataStoreProvider,
      javax.inject.Provider<SessionEventManager> sessionEventManagerProvider,
      javax.inject.Provider<SocketRepository> socketRepositoryProvider,
      javax.inject.Provider<SharedPrefManager> sharedPrefManagerProvider,
      javax.inject.Provider<NoInternetDialogManager> noInternetDialogManagerProvider,
      javax.inject.Provider<DengageSetTokenUseCase> dengageSetTokenUseCaseProvider,
      javax.inject.Provider<RefreshWidgetUseCase> refreshWidgetUseCaseProvider,
      javax.inject.Provider<TripStateManager> tripStateManagerProvider,
      javax.inject.Provider<LiveActivityEventTracker> liveActivityEventTrackerProvider,
      javax.inject.Provider<MotionlessTracker> motionlessTrackerProvider) {
    return new MainActivity_MembersInjector(Providers.asDaggerProvider(accessibilityManagerProvider), Providers.asDaggerProvider(permissionManagerProvider), Providers.asDaggerProvider(appNavigatorProvider), Providers.asDaggerProvider(dataStoreProvider), Providers.asDaggerProvider(sessionEventManagerProvider), Providers.asDaggerProvider(socketRepositoryProvider), Providers.asDaggerProvider(sharedPrefManagerProvider), Providers.asDaggerProvider(noInternetDialogManagerProvider), Providers.asDaggerProvider(dengageSetTokenUseCaseProvider), Providers.asDaggerProvider(refreshWidgetUseCaseProvider), Providers.asDaggerProvider(tripStateManagerProvider), Providers.asDaggerProvider(liveActivityEventTrackerProvider), Providers.asDaggerProvider(motionlessTrackerProvider));
  }

  // Must complete before any MainActivity code reads these fields. Assignments happen one at a
  // time, so if a provider throws partway, the fields set before it keep their new values and
  // later fields stay untouched.
  @Override
  public void injectMembers(MainActivity instance) {
    // The accessibility manager is handed to the base activity's injector rather than set by a
    // method here; it is resolved first, before any MainActivity-specific field.
    BaseActivity_MembersInjector.injectAccessibilityManager(instance, accessibilityManagerProvider.get());
    // From here on, each line resolves one provider and stores the value through the matching
    // static method below. Reordering these lines changes only the order in which providers are
    // called.
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectAppNavigator(instance, appNavigatorProvider.get());
    injectDataStore(instance, dataStoreProvider.get());
    injectSessionEventManager(instance, sessionEventManagerProvider.get());
    injectSocketRepository(instance, socketRepositoryProvider.get());
    injectSharedPrefManager(instance, sharedPrefManagerProvider.get());
    injectNoInternetDialogManager(instance, noInternetDialogManagerProvider.get());
    injectDengageSetTokenUseCase(instance, dengageSetTokenUseCaseProvider.get());
    injectRefreshWidgetUseCase(instance, refreshWidgetUseCaseProvider.get());
    injectTripStateManager(instance, tripStateManagerProvider.get());
    injectLiveActivityEventTracker(instance, liveActivityEventTrackerProvider.get());
    // The motionless tracker is set last, so it is the field most likely to be left unset if an
    // earlier provider throws.
    injectMotionlessTracker(instance, motionlessTrackerProvider.get());
  }

  // Like every static inject method here, this assigns the given value as is and overwrites any
  // earlier value, including with null if null is passed.
  public static void injectPermissionManager(MainActivity instance,
      PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  public static void injectAppNavigator(MainActivity instance, AppNavigator appNavigator) {
    instance.appNavigator = appNavigator;
  }

  // Writes to the field named dataStore; the parameter type is DataStoreManager, not a raw data
  // store.
  public static void injectDataStore(MainActivity instance, DataStoreManager dataStore) {
    instance.dataStore = dataStore;
  }

  public static void injectSessionEventManager(MainActivity instance,
      SessionEventManager sessionEventManager) {
    instance.sessionEventManager = sessionEventManager;
  }

  public static void injectSocketRepository(MainActivity instance,
      SocketRepository socketRepository) {
    // Only the reference is stored; no connection or listener is set up by this assignment.
    instance.socketRepository = socketRepository;
  }

  public static void injectSharedPrefManager(MainActivity instance,
      SharedPrefManager sharedPrefManager) {
    instance.sharedPrefManager = sharedPrefManager;
  }

  public static void injectNoInternetDialogManager(MainActivity instance,
      NoInternetDialogManager noInternetDialogManager) {
    instance.noInternetDialogManager = noInternetDialogManager;
  }

  public static void injectDengageSetTokenUseCase(MainActivity instance,
      DengageSetTokenUseCase dengageSetTokenUseCase) {
    instance.dengageSetTokenUseCase = dengageSetTokenUseCase;
  }

  public static void injectRefreshWidgetUseCase(MainActivity instance,
      RefreshWidgetUseCase refreshWidgetUseCase) {
    instance.refreshWidgetUseCase = refreshWidgetUseCase;
  }

  public static void injectTripStateManager(MainActivity instance,
      TripStateManager tripStateManager) {
    // The same TripStateManager type is also a constructor dependency of MainActivityVM_Factory.
    // Whether activity and view model get one shared instance depends on the provider's scope, not
    // on this method.
    instance.tripStateManager = tripStateManager;
  }

  public static void injectLiveActivityEventTracker(MainActivity instance,
      LiveActivityEventTracker liveActivityEventTracker) {
    instance.liveActivityEventTracker = liveActivityEventTracker;
  }

  public static void injectMotionlessTracker(MainActivity instance,
      MotionlessTracker motionlessTracker) {
    // The only action is the field assignment; the tracker is not started or otherwise called
    // here.
    instance.motionlessTracker = motionlessTracker;
  }
}
