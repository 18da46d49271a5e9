/*
 * Builds MainActivityVM instances for Dagger. The constructor only stores ten providers. Each
 * get() call asks every provider for a value in a fixed order and passes all ten to newInstance,
 * which calls the view model's constructor. The two create overloads differ only in provider type:
 * the javax.inject one wraps each argument with Providers.asDaggerProvider before delegating, so
 * the fields always hold Dagger's own Provider. Apart from these final fields there is no state.
 * Whether two view models share a dependency is decided by how each provider is scoped, not by
 * this class.
 */
package com.bridatix.marti;

import com.bridatix.base.trip.state.TripStateManager;
import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.monitoring.domain.repository.AdjustRepository;
import com.bridatix.monitoring.domain.usecase.DengageGeofencePermissionUseCase;
import com.bridatix.monitoring.domain.usecase.DengageInAppMessagingUseCase;
import com.bridatix.monitoring.domain.usecase.MixpanelSetUserPropertiesUseCase;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;
import com.bridatix.network.socket.domain.usecase.SetLiveActivityListenerUseCase;
import com.bridatix.notification.NotificationEventBus;
import com.bridatix.permission.domain.PermissionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Silences unchecked and raw-type warnings for the whole class; it does not change behaviour.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivityVM_Factory implements Factory<MainActivityVM> {
  // Each provider field is final, set once by the constructor and read only in get(), so the set
  // of dependencies cannot change after construction.
  private final Provider<NotificationEventBus> busProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  private final Provider<AdjustRepository> adjustRepositoryProvider;

  private final Provider<DengageInAppMessagingUseCase> dengageInAppMessagingUseCaseProvider;

  private final Provider<DengageGeofencePermissionUseCase> dengageGeofencePermissionUseCaseProvider;

  private final Provider<MixpanelSetUserPropertiesUseCase> mixpanelSetUserPropertiesUseCaseProvider;

  private final Provider<SetLiveActivityListenerUseCase> setLiveActivityListenerUseCaseProvider;

  private final Provider<TripStateManager> tripStateManagerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  // Stores the providers without calling them, so no dependency is created until get() runs. Every
  // parameter has a distinct type, so a swapped argument in create fails to compile rather than
  // wiring the wrong value.
  public MainActivityVM_Factory(Provider<NotificationEventBus> busProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<AdjustRepository> adjustRepositoryProvider,
      Provider<DengageInAppMessagingUseCase> dengageInAppMessagingUseCaseProvider,
      Provider<DengageGeofencePermissionUseCase> dengageGeofencePermissionUseCaseProvider,
      Provider<MixpanelSetUserPropertiesUseCase> mixpanelSetUserPropertiesUseCaseProvider,
      Provider<SetLiveActivityListenerUseCase> setLiveActivityListenerUseCaseProvider,
      Provider<TripStateManager> tripStateManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.busProvider = busProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
    this.adjustRepositoryProvider = adjustRepositoryProvider;
    this.dengageInAppMessagingUseCaseProvider = dengageInAppMessagingUseCaseProvider;
    this.dengageGeofencePermissionUseCaseProvider = dengageGeofencePermissionUseCaseProvider;
    this.mixpanelSetUserPropertiesUseCaseProvider = mixpanelSetUserPropertiesUseCaseProvider;
    this.setLiveActivityListenerUseCaseProvider = setLiveActivityListenerUseCaseProvider;
    this.tripStateManagerProvider = tripStateManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  // Returns a new MainActivityVM on every call; the factory itself never caches one.
  @Override
  public MainActivityVM get() {
    // The arguments are evaluated left to right, bus first and preferences manager last, matching
    // newInstance's parameter order. If any provider throws, the exception propagates and no view
    // model is constructed. Values already obtained from earlier providers are simply dropped.
    return newInstance(busProvider.get(), permissionManagerProvider.get(), trackEventsUseCaseProvider.get(), adjustRepositoryProvider.get(), dengageInAppMessagingUseCaseProvider.get(), dengageGeofencePermissionUseCaseProvider.get(), mixpanelSetUserPropertiesUseCaseProvider.get(), setLiveActivityListenerUseCaseProvider.get(), tripStateManagerProvider.get(), preferencesManagerProvider.get());
  }

  // Adapts callers that hold javax.inject.Provider instances; each one is wrapped by
  // Providers.asDaggerProvider, then the constructor stores the wrapped providers in the same
  // positional order.
  public static MainActivityVM_Factory create(
      javax.inject.Provider<NotificationEventBus> busProvider,
      javax.inject.Provider<PermissionManager> permissionManagerProvider,
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      javax.inject.Provider<AdjustRepository> adjustRepositoryProvider,
      javax.inject.Provider<DengageInAppMessagingUseCase> dengageInAppMessagingUseCaseProvider,
      javax.inject.Provider<DengageGeofencePermissionUseCase> dengageGeofencePermissionUseCaseProvider,
      javax.inject.Provider<MixpanelSetUserPropertiesUseCase> mixpanelSetUserPropertiesUseCaseProvider,
      javax.inject.Provider<SetLiveActivityListenerUseCase> setLiveActivityListenerUseCaseProvider,
      javax.inject.Provider<TripStateManager> tripStateManagerProvider,
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider) {
    return new MainActivityVM_Factory(Providers.asDaggerProvider(busProvider), Providers.asDaggerProvider(permissionManagerProvider), Providers.asDaggerProvider(trackEventsUseCaseProvider), Providers.asDaggerProvider(adjustRepositoryProvider), Providers.asDaggerProvider(dengageInAppMessagingUseCaseProvider), Providers.asDaggerProvider(dengageGeofencePermissionUseCaseProvider), Providers.asDaggerProvider(mixpanelSetUserPropertiesUseCaseProvider), Providers.asDaggerProvider(setLiveActivityListenerUseCaseProvider), Providers.asDaggerProvider(tripStateManagerProvider), Providers.asDaggerProvider(preferencesManagerProvider));
  }

  // Overload for providers that are already Dagger Provider instances; they are passed to the
  // constructor unchanged, with no wrapping.
  public static MainActivityVM_Factory create(Provider<NotificationEventBus> busProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<AdjustRepository> adjustRepositoryProvider,
      Provider<DengageInAppMessagingUseCase> dengageInAppMessagingUseCaseProvider,
      Provider<DengageGeofencePermissionUseCase> dengageGeofencePermissionUseCaseProvider,
      Provider<MixpanelSetUserPropertiesUseCase> mixpanelSetUserPropertiesUseCaseProvider,
      Provider<SetLiveActivityListenerUseCase> setLiveActivityListenerUseCaseProvider,
      Provider<TripStateManager> tripStateManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new MainActivityVM_Factory(busProvider, permissionManagerProvider, trackEventsUseCaseProvider, adjustRepositoryProvider, dengageInAppMessagingUseCaseProvider, dengageGeofencePermissionUseCaseProvider, mixpanelSetUserPropertiesUseCaseProvider, setLiveActivityListenerUseCaseProvider, tripStateManagerProvider, preferencesManagerProvider);
  }

  // Builds a view model from ready-made values, with no providers involved, so it can be used
  // where the dependencies are already at hand. Parameter order is the contract with get(): event
  // bus, permission manager, event-tracking use case, repository, the in-app messaging and
  // geofence-permission use cases, the user-properties use case, the live-activity listener use
  // case, trip state manager, preferences manager.
  public static MainActivityVM newInstance(NotificationEventBus bus,
      PermissionManager permissionManager, TrackEventsUseCase teuc, AdjustRepository repository,
      DengageInAppMessagingUseCase diamuc, DengageGeofencePermissionUseCase dgpuc,
      MixpanelSetUserPropertiesUseCase msupuc, SetLiveActivityListenerUseCase slaluc,
      TripStateManager tripStateManager, PreferencesManager preferencesManager) {
    // Forwards all ten arguments to the constructor in the same order and adds no checks or
    // defaults of its own.
    return new MainActivityVM(bus, permissionManager, teuc, repository, diamuc, dgpuc, msupuc, slaluc, tripStateManager, preferencesManager);
  }
}
