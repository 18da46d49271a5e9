/*
 * Builds DispatchVM instances for Dagger from twenty-two dependencies, each held as an unresolved
 * provider. The constructor only stores the providers. get resolves all of them in one fixed order
 * and hands the values to newInstance, which calls the DispatchVM constructor. The two create
 * overloads differ only in the provider type they accept; the javax.inject one adapts its
 * arguments first. Nothing is cached here, so every get yields a new view model. Whether its
 * dependencies are shared between view models depends on how each binding is scoped, which this
 * class does not decide.
 */
package com.bridatix.dispatch;

import com.bridatix.base.trip.state.TripStateManager;
import com.bridatix.booking.domain.usecase.BookingInfoUseCase;
import com.bridatix.booking.domain.usecase.CancelBookingUseCase;
import com.bridatix.booking.domain.usecase.EtaLocationLogsUseCase;
import com.bridatix.booking.domain.usecase.GetDriverBadgesUseCase;
import com.bridatix.booking.domain.usecase.GetRebookingDriverDetailUseCase;
import com.bridatix.booking.domain.usecase.TorosCancelBookingUseCase;
import com.bridatix.core.base.provider.GlideProvider;
import com.bridatix.local.datastore.DataStoreManager;
import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.local.sharedpref.SharedPrefManager;
import com.bridatix.location.domain.usecase.GetProvinceUseCase;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;
import com.bridatix.network.socket.domain.usecase.SocketIncomingUseCase;
import com.bridatix.network.socket.domain.usecase.SocketOutgoingUseCase;
import com.bridatix.notification.NotificationContract;
import com.bridatix.notification.NotificationEventBus;
import com.bridatix.permission.domain.PermissionManager;
import com.bridatix.trip.domain.usecase.BuildRouteUseCase;
import com.bridatix.trip.domain.usecase.CreateCallUseCase;
import com.bridatix.widget.domain.usecase.TriggerWidgetUpdateUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Implementing Factory lets the dependency graph hold this object as the DispatchVM provider and
 * call get whenever it needs a view model.
 */
public final class DispatchVM_Factory implements Factory<DispatchVM> {
    /**
     * The twenty-two fields below follow the DispatchVM constructor's parameter order, and the
     * constructor, get, both create methods and newInstance all repeat that order. A new
     * dependency must be added at the same position in every one of them.
     */
    private final Provider<BookingInfoUseCase> bookingInfoUseCaseProvider;

    private final Provider<SocketIncomingUseCase> socketIncomingUseCaseProvider;

    private final Provider<CancelBookingUseCase> cancelBookingUseCaseProvider;

    /**
     * ShareLocationToDriverUseCase lives in this same package, so it needs no import;
     * ShareLocationToDriverUseCase_Factory builds it from a MainPassengerRepository.
     */
    private final Provider<ShareLocationToDriverUseCase> shareLocationToDriverUseCaseProvider;

    /**
     * The twenty-two dependency types are all distinct; for example, PreferencesManager,
     * DataStoreManager and SharedPrefManager are three separate types. Swapping two positions in
     * any argument list therefore fails to compile rather than silently mixing values up.
     */
    private final Provider<PreferencesManager> preferencesManagerProvider;

    private final Provider<NotificationContract> notificationContractProvider;

    private final Provider<DataStoreManager> dataStoreManagerProvider;

    private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

    private final Provider<SocketOutgoingUseCase> socketOutgoingUseCaseProvider;

    private final Provider<CreateCallUseCase> createCallUseCaseProvider;

    private final Provider<PermissionManager> permissionManagerProvider;

    /**
     * The name drops the type: this provider yields the NotificationEventBus, which DispatchVM
     * receives as its bus parameter.
     */
    private final Provider<NotificationEventBus> busProvider;

    private final Provider<SharedPrefManager> sharedPrefManagerProvider;

    /**
     * Unlike the other fields, the name lacks a type-based prefix; its get returns a GlideProvider
     * instance.
     */
    private final Provider<GlideProvider> glideProvider;

    private final Provider<BuildRouteUseCase> buildRouteUseCaseProvider;

    private final Provider<EtaLocationLogsUseCase> etaLocationLogsUseCaseProvider;

    private final Provider<GetRebookingDriverDetailUseCase> getRebookingDriverDetailUseCaseProvider;

    private final Provider<GetProvinceUseCase> getProvinceUseCaseProvider;

    private final Provider<TriggerWidgetUpdateUseCase> triggerWidgetUpdateUseCaseProvider;

    /**
     * This is the same TripStateManager type that DispatchFR_MembersInjector injects into the
     * fragment; whether both receive one shared object depends on the binding's scope.
     */
    private final Provider<TripStateManager> tripStateManagerProvider;

    private final Provider<TorosCancelBookingUseCase> torosCancelBookingUseCaseProvider;

    private final Provider<GetDriverBadgesUseCase> getDriverBadgesUseCaseProvider;

    /**
     * Stores the providers without calling them, so building the factory resolves nothing. A null
     * provider is kept as is and fails with a NullPointerException only when get dereferences it.
     */
    public DispatchVM_Factory(Provider<BookingInfoUseCase> bookingInfoUseCaseProvider,
            Provider<SocketIncomingUseCase> socketIncomingUseCaseProvider,
            Provider<CancelBookingUseCase> cancelBookingUseCaseProvider,
            Provider<ShareLocationToDriverUseCase> shareLocationToDriverUseCaseProvider,
            Provider<PreferencesManager> preferencesManagerProvider,
            Provider<NotificationContract> notificationContractProvider,
            Provider<DataStoreManager> dataStoreManagerProvider,
            Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
            Provider<SocketOutgoingUseCase> socketOutgoingUseCaseProvider,
            Provider<CreateCallUseCase> createCallUseCaseProvider,
            Provider<PermissionManager> permissionManagerProvider,
            Provider<NotificationEventBus> busProvider,
            Provider<SharedPrefManager> sharedPrefManagerProvider,
            Provider<GlideProvider> glideProvider,
            Provider<BuildRouteUseCase> buildRouteUseCaseProvider,
            Provider<EtaLocationLogsUseCase> etaLocationLogsUseCaseProvider,
            Provider<GetRebookingDriverDetailUseCase> getRebookingDriverDetailUseCaseProvider,
            Provider<GetProvinceUseCase> getProvinceUseCaseProvider,
            Provider<TriggerWidgetUpdateUseCase> triggerWidgetUpdateUseCaseProvider,
            Provider<TripStateManager> tripStateManagerProvider,
            Provider<TorosCancelBookingUseCase> torosCancelBookingUseCaseProvider,
            Provider<GetDriverBadgesUseCase> getDriverBadgesUseCaseProvider) {
        // Assignments mirror the parameter list one to one; every field is final, so leaving one
        // unassigned is a compile error.
        this.bookingInfoUseCaseProvider = bookingInfoUseCaseProvider;
        this.socketIncomingUseCaseProvider = socketIncomingUseCaseProvider;
        this.cancelBookingUseCaseProvider = cancelBookingUseCaseProvider;
        this.shareLocationToDriverUseCaseProvider = shareLocationToDriverUseCaseProvider;
        this.preferencesManagerProvider = preferencesManagerProvider;
        this.notificationContractProvider = notificationContractProvider;
        this.dataStoreManagerProvider = dataStoreManagerProvider;
        this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
        this.socketOutgoingUseCaseProvider = socketOutgoingUseCaseProvider;
        this.createCallUseCaseProvider = createCallUseCaseProvider;
        this.permissionManagerProvider = permissionManagerProvider;
        this.busProvider = busProvider;
        this.sharedPrefManagerProvider = sharedPrefManagerProvider;
        this.glideProvider = glideProvider;
        this.buildRouteUseCaseProvider = buildRouteUseCaseProvider;
        this.etaLocationLogsUseCaseProvider = etaLocationLogsUseCaseProvider;
        this.getRebookingDriverDetailUseCaseProvider = getRebookingDriverDetailUseCaseProvider;
        this.getProvinceUseCaseProvider = getProvinceUseCaseProvider;
        this.triggerWidgetUpdateUseCaseProvider = triggerWidgetUpdateUseCaseProvider;
        this.tripStateManagerProvider = tripStateManagerProvider;
        this.torosCancelBookingUseCaseProvider = torosCancelBookingUseCaseProvider;
        this.getDriverBadgesUseCaseProvider = getDriverBadgesUseCaseProvider;
    }

    /**
     * Resolves every provider on each call and returns a brand-new DispatchVM; no instance is
     * remembered between calls.
     */
    @Override
    public DispatchVM get() {
        // Java evaluates these arguments left to right, so the providers are queried from
        // bookingInfoUseCaseProvider through getDriverBadgesUseCaseProvider. If the fifth get
        // throws, for instance, the remaining seventeen are never called and no view model is
        // built.
        return newInstance(bookingInfoUseCaseProvider.get(), socketIncomingUseCaseProvider.get(), cancelBookingUseCaseProvider.get(), shareLocationToDriverUseCaseProvider.get(), preferencesManagerProvider.get(), notificationContractProvider.get(), dataStoreManagerProvider.get(), trackEventsUseCaseProvider.get(), socketOutgoingUseCaseProvider.get(), createCallUseCaseProvider.get(), permissionManagerProvider.get(), busProvider.get(), sharedPrefManagerProvider.get(), glideProvider.get(), buildRouteUseCaseProvider.get(), etaLocationLogsUseCaseProvider.get(), getRebookingDriverDetailUseCaseProvider.get(), getProvinceUseCaseProvider.get(), triggerWidgetUpdateUseCaseProvider.get(), tripStateManagerProvider.get(), torosCancelBookingUseCaseProvider.get(), getDriverBadgesUseCaseProvider.get());
    }

    /**
     * Accepts javax.inject providers and adapts them, so that the single constructor, which takes
     * only dagger.internal.Provider, can store them.
     */
    public static DispatchVM_Factory create(
            javax.inject.Provider<BookingInfoUseCase> bookingInfoUseCaseProvider,
            javax.inject.Provider<SocketIncomingUseCase> socketIncomingUseCaseProvider,
            javax.inject.Provider<CancelBookingUseCase> cancelBookingUseCaseProvider,
            javax.inject.Provider<ShareLocationToDriverUseCase> shareLocationToDriverUseCaseProvider,
            javax.inject.Provider<PreferencesManager> preferencesManagerProvider,
            javax.inject.Provider<NotificationContract> notificationContractProvider,
            javax.inject.Provider<DataStoreManager> dataStoreManagerProvider,
            javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
            javax.inject.Provider<SocketOutgoingUseCase> socketOutgoingUseCaseProvider,
            javax.inject.Provider<CreateCallUseCase> createCallUseCaseProvider,
            javax.inject.Provider<PermissionManager> permissionManagerProvider,
            javax.inject.Provider<NotificationEventBus> busProvider,
            javax.inject.Provider<SharedPrefManager> sharedPrefManagerProvider,
            javax.inject.Provider<GlideProvider> glideProvider,
            javax.inject.Provider<BuildRouteUseCase> buildRouteUseCaseProvider,
            javax.inject.Provider<EtaLocationLogsUseCase> etaLocationLogsUseCaseProvider,
            javax.inject.Provider<GetRebookingDriverDetailUseCase> getRebookingDriverDetailUseCaseProvider,
            javax.inject.Provider<GetProvinceUseCase> getProvinceUseCaseProvider,
            javax.inject.Provider<TriggerWidgetUpdateUseCase> triggerWidgetUpdateUseCaseProvider,
            javax.inject.Provider<TripStateManager> tripStateManagerProvider,
            javax.inject.Provider<TorosCancelBookingUseCase> torosCancelBookingUseCaseProvider,
            javax.inject.Provider<GetDriverBadgesUseCase> getDriverBadgesUseCaseProvider) {
        // Providers.asDaggerProvider adapts each argument one by one and keeps the parameter
        // order; for example, the twelfth, busProvider, still lands in the busProvider field.
        return new DispatchVM_Factory(
        Providers.asDaggerProvider(bookingInfoUseCaseProvider),
        Providers.asDaggerProvider(socketIncomingUseCaseProvider),
        Providers.asDaggerProvider(cancelBookingUseCaseProvider),
        Providers.asDaggerProvider(shareLocationToDriverUseCaseProvider),
        Providers.asDaggerProvider(preferencesManagerProvider),
        Providers.asDaggerProvider(notificationContractProvider),
        Providers.asDaggerProvider(dataStoreManagerProvider),
        Providers.asDaggerProvider(trackEventsUseCaseProvider),
        Providers.asDaggerProvider(socketOutgoingUseCaseProvider),
        Providers.asDaggerProvider(createCallUseCaseProvider),
        Providers.asDaggerProvider(permissionManagerProvider),
        Providers.asDaggerProvider(busProvider),
        Providers.asDaggerProvider(sharedPrefManagerProvider),
        Providers.asDaggerProvider(glideProvider),
        Providers.asDaggerProvider(buildRouteUseCaseProvider),
        Providers.asDaggerProvider(etaLocationLogsUseCaseProvider),
        Providers.asDaggerProvider(getRebookingDriverDetailUseCaseProvider),
        Providers.asDaggerProvider(getProvinceUseCaseProvider),
        Providers.asDaggerProvider(triggerWidgetUpdateUseCaseProvider),
        Providers.asDaggerProvider(tripStateManagerProvider),
        Providers.asDaggerProvider(torosCancelBookingUseCaseProvider),
        Providers.asDaggerProvider(getDriverBadgesUseCaseProvider));
    }

    /**
     * Overload for providers that already have Dagger's type; it passes them unchanged to the
     * constructor.
     */
    public static DispatchVM_Factory create(Provider<BookingInfoUseCase> bookingInfoUseCaseProvider,
            Provider<SocketIncomingUseCase> socketIncomingUseCaseProvider,
            Provider<CancelBookingUseCase> cancelBookingUseCaseProvider,
            Provider<ShareLocationToDriverUseCase> shareLocationToDriverUseCaseProvider,
            Provider<PreferencesManager> preferencesManagerProvider,
            Provider<NotificationContract> notificationContractProvider,
            Provider<DataStoreManager> dataStoreManagerProvider,
            Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
            Provider<SocketOutgoingUseCase> socketOutgoingUseCaseProvider,
            Provider<CreateCallUseCase> createCallUseCaseProvider,
            Provider<PermissionManager> permissionManagerProvider,
            Provider<NotificationEventBus> busProvider,
            Provider<SharedPrefManager> sharedPrefManagerProvider,
            Provider<GlideProvider> glideProvider,
            Provider<BuildRouteUseCase> buildRouteUseCaseProvider,
            Provider<EtaLocationLogsUseCase> etaLocationLogsUseCaseProvider,
            Provider<GetRebookingDriverDetailUseCase> getRebookingDriverDetailUseCaseProvider,
            Provider<GetProvinceUseCase> getProvinceUseCaseProvider,
            Provider<TriggerWidgetUpdateUseCase> triggerWidgetUpdateUseCaseProvider,
            Provider<TripStateManager> tripStateManagerProvider,
            Provider<TorosCancelBookingUseCase> torosCancelBookingUseCaseProvider,
            Provider<GetDriverBadgesUseCase> getDriverBadgesUseCaseProvider) {
        // No adaptation is needed here, so this path is interchangeable with calling the
        // constructor directly.
        return new DispatchVM_Factory(bookingInfoUseCaseProvider, socketIncomingUseCaseProvider, cancelBookingUseCaseProvider, shareLocationToDriverUseCaseProvider, preferencesManagerProvider, notificationContractProvider, dataStoreManagerProvider, trackEventsUseCaseProvider, socketOutgoingUseCaseProvider, createCallUseCaseProvider, permissionManagerProvider, busProvider, sharedPrefManagerProvider, glideProvider, buildRouteUseCaseProvider, etaLocationLogsUseCaseProvider, getRebookingDriverDetailUseCaseProvider, getProvinceUseCaseProvider, triggerWidgetUpdateUseCaseProvider, tripStateManagerProvider, torosCancelBookingUseCaseProvider, getDriverBadgesUseCaseProvider);
    }

    /**
     * Static, so a caller that already holds resolved values can build a DispatchVM without any
     * providers; get is a thin wrapper that resolves the providers and forwards the values here.
     */
    public static DispatchVM newInstance(BookingInfoUseCase bookingInfoUseCase,
            SocketIncomingUseCase socketIncomingUseCase, CancelBookingUseCase cancelBookingUseCase,
            ShareLocationToDriverUseCase shareLocationToDriverUseCase,
            PreferencesManager preferencesManager, NotificationContract notificationContract,
            DataStoreManager dataStoreManager, TrackEventsUseCase trackEventsUseCase,
            SocketOutgoingUseCase socketOutgoingUseCase, CreateCallUseCase createCallUseCase,
            PermissionManager permissionManager, NotificationEventBus bus,
            SharedPrefManager sharedPrefManager, GlideProvider glideProvider,
            BuildRouteUseCase buildRouteUseCase, EtaLocationLogsUseCase etaLocationLogsUseCase,
            GetRebookingDriverDetailUseCase getRebookingDriverDetailUseCase,
            GetProvinceUseCase getProvinceUseCase, TriggerWidgetUpdateUseCase triggerWidgetUpdateUseCase,
            TripStateManager tripStateManager, TorosCancelBookingUseCase torosCancelBookingUseCase,
            GetDriverBadgesUseCase getDriverBadgesUseCase) {
        // Calls the DispatchVM constructor with the arguments in the order received; it adds no
        // checks, so null values reach the view model unchanged.
        return new DispatchVM(bookingInfoUseCase, socketIncomingUseCase, cancelBookingUseCase, shareLocationToDriverUseCase, preferencesManager, notificationContract, dataStoreManager, trackEventsUseCase, socketOutgoingUseCase, createCallUseCase, permissionManager, bus, sharedPrefManager, glideProvider, buildRouteUseCase, etaLocationLogsUseCase, getRebookingDriverDetailUseCase, getProvinceUseCase, triggerWidgetUpdateUseCase, tripStateManager, torosCancelBookingUseCase, getDriverBadgesUseCase);
    }
}
