/*
 * Builds TripVM objects for Dagger from 27 dependency providers. One of two create overloads first
 * wraps javax.inject providers into Dagger's Provider type, then the constructor keeps each
 * provider in a final field. Each get() asks every provider for a value in a fixed order and
 * passes the results to newInstance, which calls the TripVM constructor. The factory holds no
 * state beyond the providers, so one factory can yield any number of TripVM objects.
 */
package com.bridatix.trip.presentation;

import com.bridatix.base.trip.state.TripStateManager;
import com.bridatix.booking.domain.usecase.EtaLocationLogsUseCase;
import com.bridatix.core.base.provider.GlideProvider;
import com.bridatix.courier.domain.usecase.GetCourierPackageDetailsUseCase;
import com.bridatix.local.datastore.DataStoreManager;
import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.local.sharedpref.SharedPrefManager;
import com.bridatix.location.domain.usecase.GetProvinceUseCase;
import com.bridatix.masterpass.domain.usecase.StartInstructionlessPaymentUseCase;
import com.bridatix.menu.trustedcontacts.domain.usecase.ShareTripWithContactsUseCase;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;
import com.bridatix.network.socket.domain.usecase.SocketIncomingUseCase;
import com.bridatix.network.socket.domain.usecase.SocketOutgoingUseCase;
import com.bridatix.notification.NotificationContract;
import com.bridatix.notification.NotificationEventBus;
import com.bridatix.permission.domain.PermissionManager;
import com.bridatix.trip.domain.MotionlessTracker;
import com.bridatix.trip.domain.usecase.BuildRouteUseCase;
import com.bridatix.trip.domain.usecase.CommitPurchaseUseCase;
import com.bridatix.trip.domain.usecase.CreateCallUseCase;
import com.bridatix.trip.domain.usecase.GetDriverBadgesUseCase;
import com.bridatix.trip.domain.usecase.GetNotifyPaymentFailedUseCase;
import com.bridatix.trip.domain.usecase.GetPaymentProviderInfoUseCase;
import com.bridatix.trip.domain.usecase.GetTripInfoUseCase;
import com.bridatix.trip.domain.usecase.ShareMyLocationToFriendsUseCase;
import com.bridatix.trip.presentation.sharetrip.TripShareSessionStore;
import com.bridatix.widget.domain.usecase.TriggerWidgetUpdateUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Silences unchecked, raw-type and Kotlin-internal warnings across the whole class; it has no
 * effect at run time.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TripVM_Factory implements Factory<TripVM> {
  // Each dependency field holds a provider, not a value, so the dependency is fetched again on
  // every get() call. Whether two TripVM objects share one instance depends on how that provider
  // was bound, not on this class.
  private final Provider<GetTripInfoUseCase> getTripInfoUseCaseProvider;

  private final Provider<SocketIncomingUseCase> socketIncomingUseCaseProvider;

  private final Provider<SocketOutgoingUseCase> socketOutgoingUseCaseProvider;

  private final Provider<StartInstructionlessPaymentUseCase> startInstructionlessPaymentUseCaseProvider;

  private final Provider<CommitPurchaseUseCase> commitPurchaseUseCaseProvider;

  private final Provider<GetPaymentProviderInfoUseCase> getPaymentProviderInfoUseCaseProvider;

  private final Provider<GetNotifyPaymentFailedUseCase> getNotifyPaymentFailedUseCaseProvider;

  // Three separate storage managers are held, PreferencesManager, DataStoreManager and
  // SharedPrefManager. They take positions 8, 15 and 18 in every argument list of this class.
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  private final Provider<NotificationContract> notificationContractProvider;

  private final Provider<CreateCallUseCase> createCallUseCaseProvider;

  // The field name drops the Get prefix of its type but still carries a
  // GetCourierPackageDetailsUseCase, passed twelfth.
  private final Provider<GetCourierPackageDetailsUseCase> courierPackageDetailsUseCaseProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  // Named after its role rather than its type. It supplies the NotificationEventBus, which is the
  // fourteenth argument to newInstance.
  private final Provider<NotificationEventBus> busProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  // Unlike the other fields, this name has no extra suffix for the wrapped type. glideProvider is
  // the Provider of a GlideProvider, so get() calls glideProvider.get() to obtain the
  // GlideProvider object itself.
  private final Provider<GlideProvider> glideProvider;

  private final Provider<BuildRouteUseCase> buildRouteUseCaseProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  private final Provider<EtaLocationLogsUseCase> etaLocationLogsUseCaseProvider;

  private final Provider<GetProvinceUseCase> getProvinceUseCaseProvider;

  private final Provider<TriggerWidgetUpdateUseCase> triggerWidgetUpdateUseCaseProvider;

  private final Provider<TripStateManager> tripStateManagerProvider;

  private final Provider<GetDriverBadgesUseCase> getDriverBadgesUseCaseProvider;

  private final Provider<ShareMyLocationToFriendsUseCase> shareMyLocationToFriendsUseCaseProvider;

  private final Provider<ShareTripWithContactsUseCase> shareTripWithContactsUseCaseProvider;

  private final Provider<TripShareSessionStore> tripShareSessionStoreProvider;

  // Last dependency in every list. A new dependency must be added in step to the fields, the
  // constructor, both create overloads, get() and newInstance, or the positional calls stop lining
  // up.
  private final Provider<MotionlessTracker> motionlessTrackerProvider;

  // Stores each provider as given, without calling it or checking for null. A null provider only
  // shows up when get() dereferences it, as a NullPointerException. The parameter order matches
  // get(), both create overloads and newInstance.
  public TripVM_Factory(Provider<GetTripInfoUseCase> getTripInfoUseCaseProvider,
      Provider<SocketIncomingUseCase> socketIncomingUseCaseProvider,
      Provider<SocketOutgoingUseCase> socketOutgoingUseCaseProvider,
      Provider<StartInstructionlessPaymentUseCase> startInstructionlessPaymentUseCaseProvider,
      Provider<CommitPurchaseUseCase> commitPurchaseUseCaseProvider,
      Provider<GetPaymentProviderInfoUseCase> getPaymentProviderInfoUseCaseProvider,
      Provider<GetNotifyPaymentFailedUseCase> getNotifyPaymentFailedUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<NotificationContract> notificationContractProvider,
      Provider<CreateCallUseCase> createCallUseCaseProvider,
      Provider<GetCourierPackageDetailsUseCase> courierPackageDetailsUseCaseProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<NotificationEventBus> busProvider,
      Provider<DataStoreManager> dataStoreManagerProvider, Provider<GlideProvider> glideProvider,
      Provider<BuildRouteUseCase> buildRouteUseCaseProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<EtaLocationLogsUseCase> etaLocationLogsUseCaseProvider,
      Provider<GetProvinceUseCase> getProvinceUseCaseProvider,
      Provider<TriggerWidgetUpdateUseCase> triggerWidgetUpdateUseCaseProvider,
      Provider<TripStateManager> tripStateManagerProvider,
      Provider<GetDriverBadgesUseCase> getDriverBadgesUseCaseProvider,
      Provider<ShareMyLocationToFriendsUseCase> shareMyLocationToFriendsUseCaseProvider,
      Provider<ShareTripWithContactsUseCase> shareTripWithContactsUseCaseProvider,
      Provider<TripShareSessionStore> tripShareSessionStoreProvider,
      Provider<MotionlessTracker> motionlessTrackerProvider) {
    // Plain assignments only. Building the factory therefore resolves nothing and cannot fail
    // because a use case or manager fails to construct.
    this.getTripInfoUseCaseProvider = getTripInfoUseCaseProvider;
    this.socketIncomingUseCaseProvider = socketIncomingUseCaseProvider;
    this.socketOutgoingUseCaseProvider = socketOutgoingUseCaseProvider;
    this.startInstructionlessPaymentUseCaseProvider = startInstructionlessPaymentUseCaseProvider;
    this.commitPurchaseUseCaseProvider = commitPurchaseUseCaseProvider;
    this.getPaymentProviderInfoUseCaseProvider = getPaymentProviderInfoUseCaseProvider;
    this.getNotifyPaymentFailedUseCaseProvider = getNotifyPaymentFailedUseCaseProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
    this.notificationContractProvider = notificationContractProvider;
    this.createCallUseCaseProvider = createCallUseCaseProvider;
    this.courierPackageDetailsUseCaseProvider = courierPackageDetailsUseCaseProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.busProvider = busProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.glideProvider = glideProvider;
    this.buildRouteUseCaseProvider = buildRouteUseCaseProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.etaLocationLogsUseCaseProvider = etaLocationLogsUseCaseProvider;
    this.getProvinceUseCaseProvider = getProvinceUseCaseProvider;
    this.triggerWidgetUpdateUseCaseProvider = triggerWidgetUpdateUseCaseProvider;
    this.tripStateManagerProvider = tripStateManagerProvider;
    this.getDriverBadgesUseCaseProvider = getDriverBadgesUseCaseProvider;
    this.shareMyLocationToFriendsUseCaseProvider = shareMyLocationToFriendsUseCaseProvider;
    this.shareTripWithContactsUseCaseProvider = shareTripWithContactsUseCaseProvider;
    this.tripShareSessionStoreProvider = tripShareSessionStoreProvider;
    this.motionlessTrackerProvider = motionlessTrackerProvider;
  }

  // Each call returns a new TripVM, because newInstance always runs the TripVM constructor and
  // nothing is cached here.
  @Override
  public TripVM get() {
    // Java evaluates these arguments left to right, so the providers are called in field order,
    // getTripInfoUseCaseProvider first and motionlessTrackerProvider last. If the fifth one,
    // commitPurchaseUseCaseProvider, throws, the first four values have already been obtained and
    // are discarded. The other 22 providers are then never called, and no TripVM is created.
    return newInstance(getTripInfoUseCaseProvider.get(), socketIncomingUseCaseProvider.get(), socketOutgoingUseCaseProvider.get(), startInstructionlessPaymentUseCaseProvider.get(), commitPurchaseUseCaseProvider.get(), getPaymentProviderInfoUseCaseProvider.get(), getNotifyPaymentFailedUseCaseProvider.get(), preferencesManagerProvider.get(), trackEventsUseCaseProvider.get(), notificationContractProvider.get(), createCallUseCaseProvider.get(), courierPackageDetailsUseCaseProvider.get(), permissionManagerProvider.get(), busProvider.get(), dataStoreManagerProvider.get(), glideProvider.get(), buildRouteUseCaseProvider.get(), sharedPrefManagerProvider.get(), etaLocationLogsUseCaseProvider.get(), getProvinceUseCaseProvider.get(), triggerWidgetUpdateUseCaseProvider.get(), tripStateManagerProvider.get(), getDriverBadgesUseCaseProvider.get(), shareMyLocationToFriendsUseCaseProvider.get(), shareTripWithContactsUseCaseProvider.get(), tripShareSessionStoreProvider.get(), motionlessTrackerProvider.get());
  }

  // Overload for callers holding javax.inject.Provider values. It adapts each one with
  // Providers.asDaggerProvider before the constructor sees it, so the fields always hold Dagger's
  // Provider type.
  public static TripVM_Factory create(
      javax.inject.Provider<GetTripInfoUseCase> getTripInfoUseCaseProvider,
      javax.inject.Provider<SocketIncomingUseCase> socketIncomingUseCaseProvider,
      javax.inject.Provider<SocketOutgoingUseCase> socketOutgoingUseCaseProvider,
      javax.inject.Provider<StartInstructionlessPaymentUseCase> startInstructionlessPaymentUseCaseProvider,
      javax.inject.Provider<CommitPurchaseUseCase> commitPurchaseUseCaseProvider,
      javax.inject.Provider<GetPaymentProviderInfoUseCase> getPaymentProviderInfoUseCaseProvider,
      javax.inject.Provider<GetNotifyPaymentFailedUseCase> getNotifyPaymentFailedUseCaseProvider,
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider,
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      javax.inject.Provider<NotificationContract> notificationContractProvider,
      javax.inject.Provider<CreateCallUseCase> createCallUseCaseProvider,
      javax.inject.Provider<GetCourierPackageDetailsUseCase> courierPackageDetailsUseCaseProvider,
      javax.inject.Provider<PermissionManager> permissionManagerProvider,
      javax.inject.Provider<NotificationEventBus> busProvider,
      javax.inject.Provider<DataStoreManager> dataStoreManagerProvider,
      javax.inject.Provider<GlideProvider> glideProvider,
      javax.inject.Provider<BuildRouteUseCase> buildRouteUseCaseProvider,
      javax.inject.Provider<SharedPrefManager> sharedPrefManagerProvider,
      javax.inject.Provider<EtaLocationLogsUseCase> etaLocationLogsUseCaseProvider,
      javax.inject.Provider<GetProvinceUseCase> getProvinceUseCaseProvider,
      javax.inject.Provider<TriggerWidgetUpdateUseCase> triggerWidgetUpdateUseCaseProvider,
      javax.inject.Provider<TripStateManager> tripStateManagerProvider,
      javax.inject.Provider<GetDriverBadgesUseCase> getDriverBadgesUseCaseProvider,
      javax.inject.Provider<ShareMyLocationToFriendsUseCase> shareMyLocationToFriendsUseCaseProvider,
      javax.inject.Provider<ShareTripWithContactsUseCase> shareTripWithContactsUseCaseProvider,
      javax.inject.Provider<TripShareSessionStore> tripShareSessionStoreProvider,
      javax.inject.Provider<MotionlessTracker> motionlessTrackerProvider) {
    // The wrappers are built in the same positional order as the parameters. All 27 element types
    // differ, so an argument moved to the wrong slot fails to compile rather than silently feeding
    // the wrong dependency.
    return new TripVM_Factory(Providers.asDaggerProvider(getTripInfoUseCaseProvider), Providers.asDaggerProvider(socketIncomingUseCaseProvider), Providers.asDaggerProvider(socketOutgoingUseCaseProvider), Providers.asDaggerProvider(startInstructionlessPaymentUseCaseProvider), Providers.asDaggerProvider(commitPurchaseUseCaseProvider), Providers.asDaggerProvider(getPaymentProviderInfoUseCaseProvider), Providers.asDaggerProvider(getNotifyPaymentFailedUseCaseProvider), Providers.asDaggerProvider(preferencesManagerProvider), Providers.asDaggerProvider(trackEventsUseCaseProvider), Providers.asDaggerProvider(notificationContractProvider), Providers.asDaggerProvider(createCallUseCaseProvider), Providers.asDaggerProvider(courierPackageDetailsUseCaseProvider), Providers.asDaggerProvider(permissionManagerProvider), Providers.asDaggerProvider(busProvider), Providers.asDaggerProvider(dataStoreManagerProvider), Providers.asDaggerProvider(glideProvider), Providers.asDaggerProvider(buildRouteUseCaseProvider), Providers.asDaggerProvider(sharedPrefManagerProvider), Providers.asDaggerProvider(etaLocationLogsUseCaseProvider), Providers.asDaggerProvider(getProvinceUseCaseProvider), Providers.asDaggerProvider(triggerWidgetUpdateUseCaseProvider), Providers.asDaggerProvider(tripStateManagerProvider), Providers.asDaggerProvider(getDriverBadgesUseCaseProvider), Providers.asDaggerProvider(shareMyLocationToFriendsUseCaseProvider), Providers.asDaggerProvider(shareTripWithContactsUseCaseProvider), Providers.asDaggerProvider(tripShareSessionStoreProvider), Providers.asDaggerProvider(motionlessTrackerProvider));
  }

  // Overload for callers that already hold Dagger providers. These are passed straight to the
  // constructor with no wrapping step.
  public static TripVM_Factory create(Provider<GetTripInfoUseCase> getTripInfoUseCaseProvider,
      Provider<SocketIncomingUseCase> socketIncomingUseCaseProvider,
      Provider<SocketOutgoingUseCase> socketOutgoingUseCaseProvider,
      Provider<StartInstructionlessPaymentUseCase> startInstructionlessPaymentUseCaseProvider,
      Provider<CommitPurchaseUseCase> commitPurchaseUseCaseProvider,
      Provider<GetPaymentProviderInfoUseCase> getPaymentProviderInfoUseCaseProvider,
      Provider<GetNotifyPaymentFailedUseCase> getNotifyPaymentFailedUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<NotificationContract> notificationContractProvider,
      Provider<CreateCallUseCase> createCallUseCaseProvider,
      Provider<GetCourierPackageDetailsUseCase> courierPackageDetailsUseCaseProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<NotificationEventBus> busProvider,
      Provider<DataStoreManager> dataStoreManagerProvider, Provider<GlideProvider> glideProvider,
      Provider<BuildRouteUseCase> buildRouteUseCaseProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<EtaLocationLogsUseCase> etaLocationLogsUseCaseProvider,
      Provider<GetProvinceUseCase> getProvinceUseCaseProvider,
      Provider<TriggerWidgetUpdateUseCase> triggerWidgetUpdateUseCaseProvider,
      Provider<TripStateManager> tripStateManagerProvider,
      Provider<GetDriverBadgesUseCase> getDriverBadgesUseCaseProvider,
      Provider<ShareMyLocationToFriendsUseCase> shareMyLocationToFriendsUseCaseProvider,
      Provider<ShareTripWithContactsUseCase> shareTripWithContactsUseCaseProvider,
      Provider<TripShareSessionStore> tripShareSessionStoreProvider,
      Provider<MotionlessTracker> motionlessTrackerProvider) {
    return new TripVM_Factory(getTripInfoUseCaseProvider, socketIncomingUseCaseProvider, socketOutgoingUseCaseProvider, startInstructionlessPaymentUseCaseProvider, commitPurchaseUseCaseProvider, getPaymentProviderInfoUseCaseProvider, getNotifyPaymentFailedUseCaseProvider, preferencesManagerProvider, trackEventsUseCaseProvider, notificationContractProvider, createCallUseCaseProvider, courierPackageDetailsUseCaseProvider, permissionManagerProvider, busProvider, dataStoreManagerProvider, glideProvider, buildRouteUseCaseProvider, sharedPrefManagerProvider, etaLocationLogsUseCaseProvider, getProvinceUseCaseProvider, triggerWidgetUpdateUseCaseProvider, tripStateManagerProvider, getDriverBadgesUseCaseProvider, shareMyLocationToFriendsUseCaseProvider, shareTripWithContactsUseCaseProvider, tripShareSessionStoreProvider, motionlessTrackerProvider);
  }

  // Builds a TripVM from ready values, with no provider involved. get() relies on it, and any
  // caller holding the 27 instances can use it directly. The short parameter names are kept as
  // they stand, and each one matches the field in the same position.
  public static TripVM newInstance(GetTripInfoUseCase gtiuc, SocketIncomingUseCase siuc,
      SocketOutgoingUseCase souc, StartInstructionlessPaymentUseCase sipuc,
      CommitPurchaseUseCase cpuc, GetPaymentProviderInfoUseCase gppiuc,
      GetNotifyPaymentFailedUseCase gnpfuc, PreferencesManager preferencesManager, TrackEventsUseCase trackEventsUseCase,
      NotificationContract notificationContract, CreateCallUseCase ccuc,
      GetCourierPackageDetailsUseCase gcpduc, PermissionManager permissionManager,
      NotificationEventBus bus, DataStoreManager dataStoreManager, GlideProvider glideProvider,
      BuildRouteUseCase buildRouteUseCase, SharedPrefManager sharedPrefManager,
      EtaLocationLogsUseCase etaUc, GetProvinceUseCase getProvinceUc,
      TriggerWidgetUpdateUseCase triggerWidgetUpdateUc, TripStateManager tripStateManager,
      GetDriverBadgesUseCase getDriverBadgesUc,
      ShareMyLocationToFriendsUseCase shareMyLocationToFriendsUseCase,
      ShareTripWithContactsUseCase shareTripWithContactsUseCase,
      TripShareSessionStore tripShareSessionStore,
      MotionlessTracker motionlessTracker) {
    // Forwards the arguments to the TripVM constructor in exactly the parameter order. Nothing is
    // validated here, so a null passed in reaches TripVM unchanged.
    return new TripVM(gtiuc, siuc, souc, sipuc, cpuc, gppiuc, gnpfuc, preferencesManager,
        trackEventsUseCase, notificationContract, ccuc, gcpduc, permissionManager, bus, dataStoreManager,
        glideProvider, buildRouteUseCase, sharedPrefManager, etaUc, getProvinceUc,
        triggerWidgetUpdateUc, tripStateManager, getDriverBadgesUc,
        shareMyLocationToFriendsUseCase, shareTripWithContactsUseCase, tripShareSessionStore,
        motionlessTracker);
  }
}
