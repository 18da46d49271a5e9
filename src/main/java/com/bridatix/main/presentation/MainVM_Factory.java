package com.bridatix.main.presentation;

import com.bridatix.booking.domain.usecase.BookingInfoUseCase;
import com.bridatix.booking.domain.usecase.CancelBookingUseCase;
import com.bridatix.booking.domain.usecase.TorosCancelBookingUseCase;
import com.bridatix.core.base.provider.GlideProvider;
import com.bridatix.local.datastore.DataStoreManager;
import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.local.sharedpref.SharedPrefManager;
import com.bridatix.login.domain.usecase.CheckCustomerHasRideUseCase;
import com.bridatix.login.domain.usecase.PassengerDemandUseCase;
import com.bridatix.login.domain.usecase.SignAgreementUseCase;
import com.bridatix.main.domain.usecase.CampaignUseCase;
import com.bridatix.main.domain.usecase.CheckAgreementsUseCase;
import com.bridatix.main.domain.usecase.CheckRulesUseCase;
import com.bridatix.main.domain.usecase.CourierDemandUseCase;
import com.bridatix.main.domain.usecase.CustomerHasPopupUseCase;
import com.bridatix.main.domain.usecase.GetDriverMarkerUseCase;
import com.bridatix.main.domain.usecase.GetLastCompletedTripUseCase;
import com.bridatix.main.domain.usecase.GetPassengerInfoUseCase;
import com.bridatix.main.domain.usecase.ListAvailablesUseCase;
import com.bridatix.main.domain.usecase.PassengerGetDebtsUseCase;
import com.bridatix.main.domain.usecase.PassengerInitUseCase;
import com.bridatix.main.domain.usecase.ShortcutAddressUseCase;
import com.bridatix.masterpass.domain.usecase.CheckMasterpassUseCase;
import com.bridatix.masterpass.domain.usecase.LinkCardToClientUseCase;
import com.bridatix.menu.campaign.domain.manager.CampaignRedDotManager;
import com.bridatix.menu.campaign.domain.usecase.ClaimableCampaignUseCase;
import com.bridatix.menu.campaign.domain.usecase.GetHomeGreenWallInfoUseCase;
import com.bridatix.menu.campaign.domain.usecase.GetPassengerCampaignsUseCase;
import com.bridatix.menu.campaign.domain.usecase.GetRiderCampaignDetailUseCase;
import com.bridatix.menu.payment.domain.usecase.GetCustomerDebtsUseCase;
import com.bridatix.menu.trustedcontacts.domain.usecase.GetTrustedContactsUseCase;
import com.bridatix.monitoring.domain.manager.SessionScopedEventManager;
import com.bridatix.monitoring.domain.repository.AdjustRepository;
import com.bridatix.monitoring.domain.usecase.AdjustSetExternalDeviceIdUseCase;
import com.bridatix.monitoring.domain.usecase.FirebaseSetUserIdUseCase;
import com.bridatix.monitoring.domain.usecase.FirebaseSetUserPropertyUseCase;
import com.bridatix.monitoring.domain.usecase.MixpanelSetUserIdUseCase;
import com.bridatix.monitoring.domain.usecase.MixpanelSetUserPropertiesUseCase;
import com.bridatix.monitoring.domain.usecase.NewRelicSetUserIdUseCase;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;
import com.bridatix.network.socket.domain.usecase.SocketIncomingUseCase;
import com.bridatix.network.socket.domain.usecase.SocketOutgoingUseCase;
import com.bridatix.notification.NotificationContract;
import com.bridatix.notification.NotificationEventBus;
import com.bridatix.permission.domain.PermissionManager;
import com.bridatix.selectaddress.domain.usecase.GetAddressesUseCase;
import com.bridatix.tag_reservation.ReservationReminderUseCase;
import com.bridatix.transfer.domain.usecase.TransferPreCheckUseCase;
import com.bridatix.transfer.domain.usecase.TransferReminderUseCase;
import com.bridatix.trip.domain.MotionlessTracker;
import com.bridatix.widget.domain.usecase.TriggerWidgetUpdateUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Creates MainVM from its 53 constructor dependencies, in the generated form of the other
 * view-model factories (written by hand: the build does not generate it). Each get() call
 * returns a new MainVM; every dependency is resolved at get() time.
 */
public final class MainVM_Factory implements Factory<MainVM> {
    private final Provider<GetDriverMarkerUseCase> getDriverMarkerUseCaseProvider;

    private final Provider<ListAvailablesUseCase> listAvailablesUseCaseProvider;

    private final Provider<CampaignUseCase> riderCampaignUseCaseProvider;

    private final Provider<GetPassengerCampaignsUseCase> passengerCampaignUseCaseProvider;

    private final Provider<GetRiderCampaignDetailUseCase> getRiderCampaignDetailUseCaseProvider;

    private final Provider<GetLastCompletedTripUseCase> getLastCompletedTripUseCaseProvider;

    private final Provider<PassengerGetDebtsUseCase> passengerGetDebtsUseCaseProvider;

    private final Provider<GetCustomerDebtsUseCase> getCustomerDebtsUseCaseProvider;

    private final Provider<CheckRulesUseCase> checkRulesUseCaseProvider;

    private final Provider<CustomerHasPopupUseCase> customerHasPopupUseCaseProvider;

    private final Provider<ShortcutAddressUseCase> shortcutAddressUseCaseProvider;

    private final Provider<GetPassengerInfoUseCase> getPassengerInfoUseCaseProvider;

    private final Provider<DataStoreManager> dataStoreManagerProvider;

    private final Provider<SocketOutgoingUseCase> socketGetPassengerInfoProvider;

    private final Provider<SocketIncomingUseCase> socketIncomingUseCaseProvider;

    private final Provider<CheckMasterpassUseCase> checkMasterpassUseCaseProvider;

    private final Provider<LinkCardToClientUseCase> linkCardToClientUseCaseProvider;

    private final Provider<PreferencesManager> preferencesManagerProvider;

    private final Provider<BookingInfoUseCase> bookingInfoUseCaseProvider;

    private final Provider<CancelBookingUseCase> cancelBookingUseCaseProvider;

    private final Provider<NotificationContract> notificationContractProvider;

    private final Provider<CheckCustomerHasRideUseCase> customerHasRideUseCaseProvider;

    private final Provider<PassengerDemandUseCase> demandUseCaseProvider;

    private final Provider<PermissionManager> permissionManagerProvider;

    private final Provider<GlideProvider> glideProviderProvider;

    private final Provider<NotificationEventBus> notificationEventBusProvider;

    private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

    private final Provider<MixpanelSetUserIdUseCase> mixpanelSetUserIdUseCaseProvider;

    private final Provider<MixpanelSetUserPropertiesUseCase> mixpanelSetUserPropertiesUseCaseProvider;

    private final Provider<SharedPrefManager> sharedPreferencesManagerProvider;

    private final Provider<AdjustSetExternalDeviceIdUseCase> setExternalDeviceIdUseCaseProvider;

    private final Provider<SharedPrefManager> sharedPrefManagerProvider;

    private final Provider<NewRelicSetUserIdUseCase> newRelicSetUserIdUseCaseProvider;

    private final Provider<CourierDemandUseCase> courierDemandUseCaseProvider;

    private final Provider<CheckAgreementsUseCase> checkAgreementsUseCaseProvider;

    private final Provider<SignAgreementUseCase> signAgreementUseCaseProvider;

    private final Provider<PassengerInitUseCase> passengerInitUseCaseProvider;

    private final Provider<GetAddressesUseCase> getAddressesUseCaseProvider;

    private final Provider<AdjustRepository> adjustRepositoryProvider;

    private final Provider<FirebaseSetUserIdUseCase> firebaseSetUserIdUseCaseProvider;

    private final Provider<FirebaseSetUserPropertyUseCase> firebaseSetUserPropertyUseCaseProvider;

    private final Provider<ReservationReminderUseCase> checkReservationReminderUseCaseProvider;

    private final Provider<TransferReminderUseCase> checkTransferReminderUseCaseProvider;

    private final Provider<TransferPreCheckUseCase> transferPreCheckUseCaseProvider;

    private final Provider<TriggerWidgetUpdateUseCase> triggerWidgetUpdateUseCaseProvider;

    private final Provider<TorosCancelBookingUseCase> torosCancelBookingUseCaseProvider;

    private final Provider<SessionScopedEventManager> sessionScopedEventManagerProvider;

    private final Provider<GetHomeGreenWallInfoUseCase> getHomeGreenWallInfoUseCaseProvider;

    private final Provider<MainPageCampaignManager> mainPageCampaignManagerProvider;

    private final Provider<ClaimableCampaignUseCase> claimableCampaignUseCaseProvider;

    private final Provider<CampaignRedDotManager> campaignRedDotManagerProvider;

    private final Provider<GetTrustedContactsUseCase> getTrustedContactsUseCaseProvider;

    private final Provider<MotionlessTracker> motionlessTrackerProvider;

    public MainVM_Factory(Provider<GetDriverMarkerUseCase> getDriverMarkerUseCaseProvider,
            Provider<ListAvailablesUseCase> listAvailablesUseCaseProvider,
            Provider<CampaignUseCase> riderCampaignUseCaseProvider,
            Provider<GetPassengerCampaignsUseCase> passengerCampaignUseCaseProvider,
            Provider<GetRiderCampaignDetailUseCase> getRiderCampaignDetailUseCaseProvider,
            Provider<GetLastCompletedTripUseCase> getLastCompletedTripUseCaseProvider,
            Provider<PassengerGetDebtsUseCase> passengerGetDebtsUseCaseProvider,
            Provider<GetCustomerDebtsUseCase> getCustomerDebtsUseCaseProvider,
            Provider<CheckRulesUseCase> checkRulesUseCaseProvider,
            Provider<CustomerHasPopupUseCase> customerHasPopupUseCaseProvider,
            Provider<ShortcutAddressUseCase> shortcutAddressUseCaseProvider,
            Provider<GetPassengerInfoUseCase> getPassengerInfoUseCaseProvider,
            Provider<DataStoreManager> dataStoreManagerProvider,
            Provider<SocketOutgoingUseCase> socketGetPassengerInfoProvider,
            Provider<SocketIncomingUseCase> socketIncomingUseCaseProvider,
            Provider<CheckMasterpassUseCase> checkMasterpassUseCaseProvider,
            Provider<LinkCardToClientUseCase> linkCardToClientUseCaseProvider,
            Provider<PreferencesManager> preferencesManagerProvider,
            Provider<BookingInfoUseCase> bookingInfoUseCaseProvider,
            Provider<CancelBookingUseCase> cancelBookingUseCaseProvider,
            Provider<NotificationContract> notificationContractProvider,
            Provider<CheckCustomerHasRideUseCase> customerHasRideUseCaseProvider,
            Provider<PassengerDemandUseCase> demandUseCaseProvider,
            Provider<PermissionManager> permissionManagerProvider,
            Provider<GlideProvider> glideProviderProvider,
            Provider<NotificationEventBus> notificationEventBusProvider,
            Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
            Provider<MixpanelSetUserIdUseCase> mixpanelSetUserIdUseCaseProvider,
            Provider<MixpanelSetUserPropertiesUseCase> mixpanelSetUserPropertiesUseCaseProvider,
            Provider<SharedPrefManager> sharedPreferencesManagerProvider,
            Provider<AdjustSetExternalDeviceIdUseCase> setExternalDeviceIdUseCaseProvider,
            Provider<SharedPrefManager> sharedPrefManagerProvider,
            Provider<NewRelicSetUserIdUseCase> newRelicSetUserIdUseCaseProvider,
            Provider<CourierDemandUseCase> courierDemandUseCaseProvider,
            Provider<CheckAgreementsUseCase> checkAgreementsUseCaseProvider,
            Provider<SignAgreementUseCase> signAgreementUseCaseProvider,
            Provider<PassengerInitUseCase> passengerInitUseCaseProvider,
            Provider<GetAddressesUseCase> getAddressesUseCaseProvider,
            Provider<AdjustRepository> adjustRepositoryProvider,
            Provider<FirebaseSetUserIdUseCase> firebaseSetUserIdUseCaseProvider,
            Provider<FirebaseSetUserPropertyUseCase> firebaseSetUserPropertyUseCaseProvider,
            Provider<ReservationReminderUseCase> checkReservationReminderUseCaseProvider,
            Provider<TransferReminderUseCase> checkTransferReminderUseCaseProvider,
            Provider<TransferPreCheckUseCase> transferPreCheckUseCaseProvider,
            Provider<TriggerWidgetUpdateUseCase> triggerWidgetUpdateUseCaseProvider,
            Provider<TorosCancelBookingUseCase> torosCancelBookingUseCaseProvider,
            Provider<SessionScopedEventManager> sessionScopedEventManagerProvider,
            Provider<GetHomeGreenWallInfoUseCase> getHomeGreenWallInfoUseCaseProvider,
            Provider<MainPageCampaignManager> mainPageCampaignManagerProvider,
            Provider<ClaimableCampaignUseCase> claimableCampaignUseCaseProvider,
            Provider<CampaignRedDotManager> campaignRedDotManagerProvider,
            Provider<GetTrustedContactsUseCase> getTrustedContactsUseCaseProvider,
            Provider<MotionlessTracker> motionlessTrackerProvider) {
        this.getDriverMarkerUseCaseProvider = getDriverMarkerUseCaseProvider;
        this.listAvailablesUseCaseProvider = listAvailablesUseCaseProvider;
        this.riderCampaignUseCaseProvider = riderCampaignUseCaseProvider;
        this.passengerCampaignUseCaseProvider = passengerCampaignUseCaseProvider;
        this.getRiderCampaignDetailUseCaseProvider = getRiderCampaignDetailUseCaseProvider;
        this.getLastCompletedTripUseCaseProvider = getLastCompletedTripUseCaseProvider;
        this.passengerGetDebtsUseCaseProvider = passengerGetDebtsUseCaseProvider;
        this.getCustomerDebtsUseCaseProvider = getCustomerDebtsUseCaseProvider;
        this.checkRulesUseCaseProvider = checkRulesUseCaseProvider;
        this.customerHasPopupUseCaseProvider = customerHasPopupUseCaseProvider;
        this.shortcutAddressUseCaseProvider = shortcutAddressUseCaseProvider;
        this.getPassengerInfoUseCaseProvider = getPassengerInfoUseCaseProvider;
        this.dataStoreManagerProvider = dataStoreManagerProvider;
        this.socketGetPassengerInfoProvider = socketGetPassengerInfoProvider;
        this.socketIncomingUseCaseProvider = socketIncomingUseCaseProvider;
        this.checkMasterpassUseCaseProvider = checkMasterpassUseCaseProvider;
        this.linkCardToClientUseCaseProvider = linkCardToClientUseCaseProvider;
        this.preferencesManagerProvider = preferencesManagerProvider;
        this.bookingInfoUseCaseProvider = bookingInfoUseCaseProvider;
        this.cancelBookingUseCaseProvider = cancelBookingUseCaseProvider;
        this.notificationContractProvider = notificationContractProvider;
        this.customerHasRideUseCaseProvider = customerHasRideUseCaseProvider;
        this.demandUseCaseProvider = demandUseCaseProvider;
        this.permissionManagerProvider = permissionManagerProvider;
        this.glideProviderProvider = glideProviderProvider;
        this.notificationEventBusProvider = notificationEventBusProvider;
        this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
        this.mixpanelSetUserIdUseCaseProvider = mixpanelSetUserIdUseCaseProvider;
        this.mixpanelSetUserPropertiesUseCaseProvider = mixpanelSetUserPropertiesUseCaseProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.setExternalDeviceIdUseCaseProvider = setExternalDeviceIdUseCaseProvider;
        this.sharedPrefManagerProvider = sharedPrefManagerProvider;
        this.newRelicSetUserIdUseCaseProvider = newRelicSetUserIdUseCaseProvider;
        this.courierDemandUseCaseProvider = courierDemandUseCaseProvider;
        this.checkAgreementsUseCaseProvider = checkAgreementsUseCaseProvider;
        this.signAgreementUseCaseProvider = signAgreementUseCaseProvider;
        this.passengerInitUseCaseProvider = passengerInitUseCaseProvider;
        this.getAddressesUseCaseProvider = getAddressesUseCaseProvider;
        this.adjustRepositoryProvider = adjustRepositoryProvider;
        this.firebaseSetUserIdUseCaseProvider = firebaseSetUserIdUseCaseProvider;
        this.firebaseSetUserPropertyUseCaseProvider = firebaseSetUserPropertyUseCaseProvider;
        this.checkReservationReminderUseCaseProvider = checkReservationReminderUseCaseProvider;
        this.checkTransferReminderUseCaseProvider = checkTransferReminderUseCaseProvider;
        this.transferPreCheckUseCaseProvider = transferPreCheckUseCaseProvider;
        this.triggerWidgetUpdateUseCaseProvider = triggerWidgetUpdateUseCaseProvider;
        this.torosCancelBookingUseCaseProvider = torosCancelBookingUseCaseProvider;
        this.sessionScopedEventManagerProvider = sessionScopedEventManagerProvider;
        this.getHomeGreenWallInfoUseCaseProvider = getHomeGreenWallInfoUseCaseProvider;
        this.mainPageCampaignManagerProvider = mainPageCampaignManagerProvider;
        this.claimableCampaignUseCaseProvider = claimableCampaignUseCaseProvider;
        this.campaignRedDotManagerProvider = campaignRedDotManagerProvider;
        this.getTrustedContactsUseCaseProvider = getTrustedContactsUseCaseProvider;
        this.motionlessTrackerProvider = motionlessTrackerProvider;
    }

    @Override
    public MainVM get() {
        return newInstance(getDriverMarkerUseCaseProvider.get(), listAvailablesUseCaseProvider.get(), riderCampaignUseCaseProvider.get(), passengerCampaignUseCaseProvider.get(), getRiderCampaignDetailUseCaseProvider.get(), getLastCompletedTripUseCaseProvider.get(), passengerGetDebtsUseCaseProvider.get(), getCustomerDebtsUseCaseProvider.get(), checkRulesUseCaseProvider.get(), customerHasPopupUseCaseProvider.get(), shortcutAddressUseCaseProvider.get(), getPassengerInfoUseCaseProvider.get(), dataStoreManagerProvider.get(), socketGetPassengerInfoProvider.get(), socketIncomingUseCaseProvider.get(), checkMasterpassUseCaseProvider.get(), linkCardToClientUseCaseProvider.get(), preferencesManagerProvider.get(), bookingInfoUseCaseProvider.get(), cancelBookingUseCaseProvider.get(), notificationContractProvider.get(), customerHasRideUseCaseProvider.get(), demandUseCaseProvider.get(), permissionManagerProvider.get(), glideProviderProvider.get(), notificationEventBusProvider.get(), trackEventsUseCaseProvider.get(), mixpanelSetUserIdUseCaseProvider.get(), mixpanelSetUserPropertiesUseCaseProvider.get(), sharedPreferencesManagerProvider.get(), setExternalDeviceIdUseCaseProvider.get(), sharedPrefManagerProvider.get(), newRelicSetUserIdUseCaseProvider.get(), courierDemandUseCaseProvider.get(), checkAgreementsUseCaseProvider.get(), signAgreementUseCaseProvider.get(), passengerInitUseCaseProvider.get(), getAddressesUseCaseProvider.get(), adjustRepositoryProvider.get(), firebaseSetUserIdUseCaseProvider.get(), firebaseSetUserPropertyUseCaseProvider.get(), checkReservationReminderUseCaseProvider.get(), checkTransferReminderUseCaseProvider.get(), transferPreCheckUseCaseProvider.get(), triggerWidgetUpdateUseCaseProvider.get(), torosCancelBookingUseCaseProvider.get(), sessionScopedEventManagerProvider.get(), getHomeGreenWallInfoUseCaseProvider.get(), mainPageCampaignManagerProvider.get(), claimableCampaignUseCaseProvider.get(), campaignRedDotManagerProvider.get(), getTrustedContactsUseCaseProvider.get(), motionlessTrackerProvider.get());
    }

    public static MainVM_Factory create(
            javax.inject.Provider<GetDriverMarkerUseCase> getDriverMarkerUseCaseProvider,
            javax.inject.Provider<ListAvailablesUseCase> listAvailablesUseCaseProvider,
            javax.inject.Provider<CampaignUseCase> riderCampaignUseCaseProvider,
            javax.inject.Provider<GetPassengerCampaignsUseCase> passengerCampaignUseCaseProvider,
            javax.inject.Provider<GetRiderCampaignDetailUseCase> getRiderCampaignDetailUseCaseProvider,
            javax.inject.Provider<GetLastCompletedTripUseCase> getLastCompletedTripUseCaseProvider,
            javax.inject.Provider<PassengerGetDebtsUseCase> passengerGetDebtsUseCaseProvider,
            javax.inject.Provider<GetCustomerDebtsUseCase> getCustomerDebtsUseCaseProvider,
            javax.inject.Provider<CheckRulesUseCase> checkRulesUseCaseProvider,
            javax.inject.Provider<CustomerHasPopupUseCase> customerHasPopupUseCaseProvider,
            javax.inject.Provider<ShortcutAddressUseCase> shortcutAddressUseCaseProvider,
            javax.inject.Provider<GetPassengerInfoUseCase> getPassengerInfoUseCaseProvider,
            javax.inject.Provider<DataStoreManager> dataStoreManagerProvider,
            javax.inject.Provider<SocketOutgoingUseCase> socketGetPassengerInfoProvider,
            javax.inject.Provider<SocketIncomingUseCase> socketIncomingUseCaseProvider,
            javax.inject.Provider<CheckMasterpassUseCase> checkMasterpassUseCaseProvider,
            javax.inject.Provider<LinkCardToClientUseCase> linkCardToClientUseCaseProvider,
            javax.inject.Provider<PreferencesManager> preferencesManagerProvider,
            javax.inject.Provider<BookingInfoUseCase> bookingInfoUseCaseProvider,
            javax.inject.Provider<CancelBookingUseCase> cancelBookingUseCaseProvider,
            javax.inject.Provider<NotificationContract> notificationContractProvider,
            javax.inject.Provider<CheckCustomerHasRideUseCase> customerHasRideUseCaseProvider,
            javax.inject.Provider<PassengerDemandUseCase> demandUseCaseProvider,
            javax.inject.Provider<PermissionManager> permissionManagerProvider,
            javax.inject.Provider<GlideProvider> glideProviderProvider,
            javax.inject.Provider<NotificationEventBus> notificationEventBusProvider,
            javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
            javax.inject.Provider<MixpanelSetUserIdUseCase> mixpanelSetUserIdUseCaseProvider,
            javax.inject.Provider<MixpanelSetUserPropertiesUseCase> mixpanelSetUserPropertiesUseCaseProvider,
            javax.inject.Provider<SharedPrefManager> sharedPreferencesManagerProvider,
            javax.inject.Provider<AdjustSetExternalDeviceIdUseCase> setExternalDeviceIdUseCaseProvider,
            javax.inject.Provider<SharedPrefManager> sharedPrefManagerProvider,
            javax.inject.Provider<NewRelicSetUserIdUseCase> newRelicSetUserIdUseCaseProvider,
            javax.inject.Provider<CourierDemandUseCase> courierDemandUseCaseProvider,
            javax.inject.Provider<CheckAgreementsUseCase> checkAgreementsUseCaseProvider,
            javax.inject.Provider<SignAgreementUseCase> signAgreementUseCaseProvider,
            javax.inject.Provider<PassengerInitUseCase> passengerInitUseCaseProvider,
            javax.inject.Provider<GetAddressesUseCase> getAddressesUseCaseProvider,
            javax.inject.Provider<AdjustRepository> adjustRepositoryProvider,
            javax.inject.Provider<FirebaseSetUserIdUseCase> firebaseSetUserIdUseCaseProvider,
            javax.inject.Provider<FirebaseSetUserPropertyUseCase> firebaseSetUserPropertyUseCaseProvider,
            javax.inject.Provider<ReservationReminderUseCase> checkReservationReminderUseCaseProvider,
            javax.inject.Provider<TransferReminderUseCase> checkTransferReminderUseCaseProvider,
            javax.inject.Provider<TransferPreCheckUseCase> transferPreCheckUseCaseProvider,
            javax.inject.Provider<TriggerWidgetUpdateUseCase> triggerWidgetUpdateUseCaseProvider,
            javax.inject.Provider<TorosCancelBookingUseCase> torosCancelBookingUseCaseProvider,
            javax.inject.Provider<SessionScopedEventManager> sessionScopedEventManagerProvider,
            javax.inject.Provider<GetHomeGreenWallInfoUseCase> getHomeGreenWallInfoUseCaseProvider,
            javax.inject.Provider<MainPageCampaignManager> mainPageCampaignManagerProvider,
            javax.inject.Provider<ClaimableCampaignUseCase> claimableCampaignUseCaseProvider,
            javax.inject.Provider<CampaignRedDotManager> campaignRedDotManagerProvider,
            javax.inject.Provider<GetTrustedContactsUseCase> getTrustedContactsUseCaseProvider,
            javax.inject.Provider<MotionlessTracker> motionlessTrackerProvider) {
        return new MainVM_Factory(
                Providers.asDaggerProvider(getDriverMarkerUseCaseProvider),
                Providers.asDaggerProvider(listAvailablesUseCaseProvider),
                Providers.asDaggerProvider(riderCampaignUseCaseProvider),
                Providers.asDaggerProvider(passengerCampaignUseCaseProvider),
                Providers.asDaggerProvider(getRiderCampaignDetailUseCaseProvider),
                Providers.asDaggerProvider(getLastCompletedTripUseCaseProvider),
                Providers.asDaggerProvider(passengerGetDebtsUseCaseProvider),
                Providers.asDaggerProvider(getCustomerDebtsUseCaseProvider),
                Providers.asDaggerProvider(checkRulesUseCaseProvider),
                Providers.asDaggerProvider(customerHasPopupUseCaseProvider),
                Providers.asDaggerProvider(shortcutAddressUseCaseProvider),
                Providers.asDaggerProvider(getPassengerInfoUseCaseProvider),
                Providers.asDaggerProvider(dataStoreManagerProvider),
                Providers.asDaggerProvider(socketGetPassengerInfoProvider),
                Providers.asDaggerProvider(socketIncomingUseCaseProvider),
                Providers.asDaggerProvider(checkMasterpassUseCaseProvider),
                Providers.asDaggerProvider(linkCardToClientUseCaseProvider),
                Providers.asDaggerProvider(preferencesManagerProvider),
                Providers.asDaggerProvider(bookingInfoUseCaseProvider),
                Providers.asDaggerProvider(cancelBookingUseCaseProvider),
                Providers.asDaggerProvider(notificationContractProvider),
                Providers.asDaggerProvider(customerHasRideUseCaseProvider),
                Providers.asDaggerProvider(demandUseCaseProvider),
                Providers.asDaggerProvider(permissionManagerProvider),
                Providers.asDaggerProvider(glideProviderProvider),
                Providers.asDaggerProvider(notificationEventBusProvider),
                Providers.asDaggerProvider(trackEventsUseCaseProvider),
                Providers.asDaggerProvider(mixpanelSetUserIdUseCaseProvider),
                Providers.asDaggerProvider(mixpanelSetUserPropertiesUseCaseProvider),
                Providers.asDaggerProvider(sharedPreferencesManagerProvider),
                Providers.asDaggerProvider(setExternalDeviceIdUseCaseProvider),
                Providers.asDaggerProvider(sharedPrefManagerProvider),
                Providers.asDaggerProvider(newRelicSetUserIdUseCaseProvider),
                Providers.asDaggerProvider(courierDemandUseCaseProvider),
                Providers.asDaggerProvider(checkAgreementsUseCaseProvider),
                Providers.asDaggerProvider(signAgreementUseCaseProvider),
                Providers.asDaggerProvider(passengerInitUseCaseProvider),
                Providers.asDaggerProvider(getAddressesUseCaseProvider),
                Providers.asDaggerProvider(adjustRepositoryProvider),
                Providers.asDaggerProvider(firebaseSetUserIdUseCaseProvider),
                Providers.asDaggerProvider(firebaseSetUserPropertyUseCaseProvider),
                Providers.asDaggerProvider(checkReservationReminderUseCaseProvider),
                Providers.asDaggerProvider(checkTransferReminderUseCaseProvider),
                Providers.asDaggerProvider(transferPreCheckUseCaseProvider),
                Providers.asDaggerProvider(triggerWidgetUpdateUseCaseProvider),
                Providers.asDaggerProvider(torosCancelBookingUseCaseProvider),
                Providers.asDaggerProvider(sessionScopedEventManagerProvider),
                Providers.asDaggerProvider(getHomeGreenWallInfoUseCaseProvider),
                Providers.asDaggerProvider(mainPageCampaignManagerProvider),
                Providers.asDaggerProvider(claimableCampaignUseCaseProvider),
                Providers.asDaggerProvider(campaignRedDotManagerProvider),
                Providers.asDaggerProvider(getTrustedContactsUseCaseProvider),
                Providers.asDaggerProvider(motionlessTrackerProvider));
    }

    public static MainVM_Factory create(
            Provider<GetDriverMarkerUseCase> getDriverMarkerUseCaseProvider,
            Provider<ListAvailablesUseCase> listAvailablesUseCaseProvider,
            Provider<CampaignUseCase> riderCampaignUseCaseProvider,
            Provider<GetPassengerCampaignsUseCase> passengerCampaignUseCaseProvider,
            Provider<GetRiderCampaignDetailUseCase> getRiderCampaignDetailUseCaseProvider,
            Provider<GetLastCompletedTripUseCase> getLastCompletedTripUseCaseProvider,
            Provider<PassengerGetDebtsUseCase> passengerGetDebtsUseCaseProvider,
            Provider<GetCustomerDebtsUseCase> getCustomerDebtsUseCaseProvider,
            Provider<CheckRulesUseCase> checkRulesUseCaseProvider,
            Provider<CustomerHasPopupUseCase> customerHasPopupUseCaseProvider,
            Provider<ShortcutAddressUseCase> shortcutAddressUseCaseProvider,
            Provider<GetPassengerInfoUseCase> getPassengerInfoUseCaseProvider,
            Provider<DataStoreManager> dataStoreManagerProvider,
            Provider<SocketOutgoingUseCase> socketGetPassengerInfoProvider,
            Provider<SocketIncomingUseCase> socketIncomingUseCaseProvider,
            Provider<CheckMasterpassUseCase> checkMasterpassUseCaseProvider,
            Provider<LinkCardToClientUseCase> linkCardToClientUseCaseProvider,
            Provider<PreferencesManager> preferencesManagerProvider,
            Provider<BookingInfoUseCase> bookingInfoUseCaseProvider,
            Provider<CancelBookingUseCase> cancelBookingUseCaseProvider,
            Provider<NotificationContract> notificationContractProvider,
            Provider<CheckCustomerHasRideUseCase> customerHasRideUseCaseProvider,
            Provider<PassengerDemandUseCase> demandUseCaseProvider,
            Provider<PermissionManager> permissionManagerProvider,
            Provider<GlideProvider> glideProviderProvider,
            Provider<NotificationEventBus> notificationEventBusProvider,
            Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
            Provider<MixpanelSetUserIdUseCase> mixpanelSetUserIdUseCaseProvider,
            Provider<MixpanelSetUserPropertiesUseCase> mixpanelSetUserPropertiesUseCaseProvider,
            Provider<SharedPrefManager> sharedPreferencesManagerProvider,
            Provider<AdjustSetExternalDeviceIdUseCase> setExternalDeviceIdUseCaseProvider,
            Provider<SharedPrefManager> sharedPrefManagerProvider,
            Provider<NewRelicSetUserIdUseCase> newRelicSetUserIdUseCaseProvider,
            Provider<CourierDemandUseCase> courierDemandUseCaseProvider,
            Provider<CheckAgreementsUseCase> checkAgreementsUseCaseProvider,
            Provider<SignAgreementUseCase> signAgreementUseCaseProvider,
            Provider<PassengerInitUseCase> passengerInitUseCaseProvider,
            Provider<GetAddressesUseCase> getAddressesUseCaseProvider,
            Provider<AdjustRepository> adjustRepositoryProvider,
            Provider<FirebaseSetUserIdUseCase> firebaseSetUserIdUseCaseProvider,
            Provider<FirebaseSetUserPropertyUseCase> firebaseSetUserPropertyUseCaseProvider,
            Provider<ReservationReminderUseCase> checkReservationReminderUseCaseProvider,
            Provider<TransferReminderUseCase> checkTransferReminderUseCaseProvider,
            Provider<TransferPreCheckUseCase> transferPreCheckUseCaseProvider,
            Provider<TriggerWidgetUpdateUseCase> triggerWidgetUpdateUseCaseProvider,
            Provider<TorosCancelBookingUseCase> torosCancelBookingUseCaseProvider,
            Provider<SessionScopedEventManager> sessionScopedEventManagerProvider,
            Provider<GetHomeGreenWallInfoUseCase> getHomeGreenWallInfoUseCaseProvider,
            Provider<MainPageCampaignManager> mainPageCampaignManagerProvider,
            Provider<ClaimableCampaignUseCase> claimableCampaignUseCaseProvider,
            Provider<CampaignRedDotManager> campaignRedDotManagerProvider,
            Provider<GetTrustedContactsUseCase> getTrustedContactsUseCaseProvider,
            Provider<MotionlessTracker> motionlessTrackerProvider) {
        return new MainVM_Factory(getDriverMarkerUseCaseProvider, listAvailablesUseCaseProvider, riderCampaignUseCaseProvider, passengerCampaignUseCaseProvider, getRiderCampaignDetailUseCaseProvider, getLastCompletedTripUseCaseProvider, passengerGetDebtsUseCaseProvider, getCustomerDebtsUseCaseProvider, checkRulesUseCaseProvider, customerHasPopupUseCaseProvider, shortcutAddressUseCaseProvider, getPassengerInfoUseCaseProvider, dataStoreManagerProvider, socketGetPassengerInfoProvider, socketIncomingUseCaseProvider, checkMasterpassUseCaseProvider, linkCardToClientUseCaseProvider, preferencesManagerProvider, bookingInfoUseCaseProvider, cancelBookingUseCaseProvider, notificationContractProvider, customerHasRideUseCaseProvider, demandUseCaseProvider, permissionManagerProvider, glideProviderProvider, notificationEventBusProvider, trackEventsUseCaseProvider, mixpanelSetUserIdUseCaseProvider, mixpanelSetUserPropertiesUseCaseProvider, sharedPreferencesManagerProvider, setExternalDeviceIdUseCaseProvider, sharedPrefManagerProvider, newRelicSetUserIdUseCaseProvider, courierDemandUseCaseProvider, checkAgreementsUseCaseProvider, signAgreementUseCaseProvider, passengerInitUseCaseProvider, getAddressesUseCaseProvider, adjustRepositoryProvider, firebaseSetUserIdUseCaseProvider, firebaseSetUserPropertyUseCaseProvider, checkReservationReminderUseCaseProvider, checkTransferReminderUseCaseProvider, transferPreCheckUseCaseProvider, triggerWidgetUpdateUseCaseProvider, torosCancelBookingUseCaseProvider, sessionScopedEventManagerProvider, getHomeGreenWallInfoUseCaseProvider, mainPageCampaignManagerProvider, claimableCampaignUseCaseProvider, campaignRedDotManagerProvider, getTrustedContactsUseCaseProvider, motionlessTrackerProvider);
    }

    public static MainVM newInstance(GetDriverMarkerUseCase getDriverMarkerUseCase,
            ListAvailablesUseCase listAvailablesUseCase,
            CampaignUseCase riderCampaignUseCase,
            GetPassengerCampaignsUseCase passengerCampaignUseCase,
            GetRiderCampaignDetailUseCase getRiderCampaignDetailUseCase,
            GetLastCompletedTripUseCase getLastCompletedTripUseCase,
            PassengerGetDebtsUseCase passengerGetDebtsUseCase,
            GetCustomerDebtsUseCase getCustomerDebtsUseCase,
            CheckRulesUseCase checkRulesUseCase,
            CustomerHasPopupUseCase customerHasPopupUseCase,
            ShortcutAddressUseCase shortcutAddressUseCase,
            GetPassengerInfoUseCase getPassengerInfoUseCase,
            DataStoreManager dataStoreManager,
            SocketOutgoingUseCase socketGetPassengerInfo,
            SocketIncomingUseCase socketIncomingUseCase,
            CheckMasterpassUseCase checkMasterpassUseCase,
            LinkCardToClientUseCase linkCardToClientUseCase,
            PreferencesManager preferencesManager,
            BookingInfoUseCase bookingInfoUseCase,
            CancelBookingUseCase cancelBookingUseCase,
            NotificationContract notificationContract,
            CheckCustomerHasRideUseCase customerHasRideUseCase,
            PassengerDemandUseCase demandUseCase,
            PermissionManager permissionManager,
            GlideProvider glideProvider,
            NotificationEventBus notificationEventBus,
            TrackEventsUseCase trackEventsUseCase,
            MixpanelSetUserIdUseCase mixpanelSetUserIdUseCase,
            MixpanelSetUserPropertiesUseCase mixpanelSetUserPropertiesUseCase,
            SharedPrefManager sharedPreferencesManager,
            AdjustSetExternalDeviceIdUseCase setExternalDeviceIdUseCase,
            SharedPrefManager sharedPrefManager,
            NewRelicSetUserIdUseCase newRelicSetUserIdUseCase,
            CourierDemandUseCase courierDemandUseCase,
            CheckAgreementsUseCase checkAgreementsUseCase,
            SignAgreementUseCase signAgreementUseCase,
            PassengerInitUseCase passengerInitUseCase,
            GetAddressesUseCase getAddressesUseCase,
            AdjustRepository adjustRepository,
            FirebaseSetUserIdUseCase firebaseSetUserIdUseCase,
            FirebaseSetUserPropertyUseCase firebaseSetUserPropertyUseCase,
            ReservationReminderUseCase checkReservationReminderUseCase,
            TransferReminderUseCase checkTransferReminderUseCase,
            TransferPreCheckUseCase transferPreCheckUseCase,
            TriggerWidgetUpdateUseCase triggerWidgetUpdateUseCase,
            TorosCancelBookingUseCase torosCancelBookingUseCase,
            SessionScopedEventManager sessionScopedEventManager,
            GetHomeGreenWallInfoUseCase getHomeGreenWallInfoUseCase,
            MainPageCampaignManager mainPageCampaignManager,
            ClaimableCampaignUseCase claimableCampaignUseCase,
            CampaignRedDotManager campaignRedDotManager,
            GetTrustedContactsUseCase getTrustedContactsUseCase,
            MotionlessTracker motionlessTracker) {
        return new MainVM(getDriverMarkerUseCase, listAvailablesUseCase, riderCampaignUseCase, passengerCampaignUseCase, getRiderCampaignDetailUseCase, getLastCompletedTripUseCase, passengerGetDebtsUseCase, getCustomerDebtsUseCase, checkRulesUseCase, customerHasPopupUseCase, shortcutAddressUseCase, getPassengerInfoUseCase, dataStoreManager, socketGetPassengerInfo, socketIncomingUseCase, checkMasterpassUseCase, linkCardToClientUseCase, preferencesManager, bookingInfoUseCase, cancelBookingUseCase, notificationContract, customerHasRideUseCase, demandUseCase, permissionManager, glideProvider, notificationEventBus, trackEventsUseCase, mixpanelSetUserIdUseCase, mixpanelSetUserPropertiesUseCase, sharedPreferencesManager, setExternalDeviceIdUseCase, sharedPrefManager, newRelicSetUserIdUseCase, courierDemandUseCase, checkAgreementsUseCase, signAgreementUseCase, passengerInitUseCase, getAddressesUseCase, adjustRepository, firebaseSetUserIdUseCase, firebaseSetUserPropertyUseCase, checkReservationReminderUseCase, checkTransferReminderUseCase, transferPreCheckUseCase, triggerWidgetUpdateUseCase, torosCancelBookingUseCase, sessionScopedEventManager, getHomeGreenWallInfoUseCase, mainPageCampaignManager, claimableCampaignUseCase, campaignRedDotManager, getTrustedContactsUseCase, motionlessTracker);
    }
}
