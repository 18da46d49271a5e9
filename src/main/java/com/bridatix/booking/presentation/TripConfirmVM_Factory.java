package com.bridatix.booking.presentation;

import com.bridatix.booking.domain.usecase.BookingInfoUseCase;
import com.bridatix.booking.domain.usecase.ByCoordinatesUseCase;
import com.bridatix.booking.domain.usecase.ByPlaceUseCase;
import com.bridatix.booking.domain.usecase.CalculateCourierPriceUseCase;
import com.bridatix.booking.domain.usecase.CancelBookingUseCase;
import com.bridatix.booking.domain.usecase.CreateBookingUseCase;
import com.bridatix.booking.domain.usecase.CreateBridgeCourierBookingUseCase;
import com.bridatix.booking.domain.usecase.CreateCourierBookingUseCase;
import com.bridatix.booking.domain.usecase.TorosCancelBookingUseCase;
import com.bridatix.booking.domain.usecase.TorosCreateBookingUseCase;
import com.bridatix.booking.domain.usecase.VehicleOptionSelectUseCase;
import com.bridatix.drivepreferences.domain.usecase.BuildBookingPreferencesForRequestUseCase;
import com.bridatix.drivepreferences.domain.usecase.GetBookingPreferencesAskEveryTripUseCase;
import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.local.sharedpref.SharedPrefManager;
import com.bridatix.location.domain.usecase.GetProvinceUseCase;
import com.bridatix.main.domain.usecase.GetDriverMarkerUseCase;
import com.bridatix.masterpass.domain.usecase.CheckMasterpassUseCase;
import com.bridatix.masterpass.domain.usecase.EnableRecurringPaymentsUseCase;
import com.bridatix.masterpass.domain.usecase.GetMasterpassCardsUseCase;
import com.bridatix.masterpass.domain.usecase.LinkCardToClientUseCase;
import com.bridatix.menu.campaign.domain.usecase.ClaimableCampaignUseCase;
import com.bridatix.menu.campaign.domain.usecase.GetHomeGreenWallInfoUseCase;
import com.bridatix.menu.campaign.domain.usecase.GetRiderCampaignDetailUseCase;
import com.bridatix.monitoring.domain.usecase.AdjustTrackEventUseCase;
import com.bridatix.monitoring.domain.usecase.FirebaseSetUserPropertyUseCase;
import com.bridatix.monitoring.domain.usecase.StartMixpanelSessionReplayFlowUseCase;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;
import com.bridatix.nativekey.SecureApiKeyProvider;
import com.bridatix.tag_reservation.ReservationCreateUseCase;
import com.bridatix.tag_reservation.ReservationLetsGoUseCase;
import com.bridatix.transfer.domain.usecase.TransferPreCheckUseCase;
import com.bridatix.transfer.domain.usecase.TransferPriceUseCase;
import com.bridatix.widget.domain.usecase.TriggerWidgetUpdateUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Builds a new TripConfirmVM from 34 providers on every get(). It caches nothing, so sharing depends
 * on each provider's scope.
 */
public final class TripConfirmVM_Factory implements Factory<TripConfirmVM> {
  private final Provider<TransferPriceUseCase> transferPriceUseCaseProvider;

  private final Provider<CalculateCourierPriceUseCase> calculateCourierPriceUseCaseProvider;

  private final Provider<TransferPreCheckUseCase> transferPreCheckUseCaseProvider;

  private final Provider<CreateBookingUseCase> createBookingUseCaseProvider;

  private final Provider<CancelBookingUseCase> cancelBookingUseCaseProvider;

  private final Provider<BookingInfoUseCase> bookingInfoUseCaseProvider;

  private final Provider<ByCoordinatesUseCase> byCoordinatesUseCaseProvider;

  private final Provider<ByPlaceUseCase> byPlaceUseCaseProvider;

  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<GetMasterpassCardsUseCase> getMasterpassCardsUseCaseProvider;

  private final Provider<EnableRecurringPaymentsUseCase> enableRecurringPaymentsUseCaseProvider;

  private final Provider<LinkCardToClientUseCase> linkCardToClientUseCaseProvider;

  private final Provider<CheckMasterpassUseCase> checkMasterpassUseCaseProvider;

  private final Provider<AdjustTrackEventUseCase> adjustTrackEventUseCaseProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  private final Provider<CreateCourierBookingUseCase> createCourierBookingUseCaseProvider;

  private final Provider<GetHomeGreenWallInfoUseCase> getHomeGreenWallInfoUseCaseProvider;

  private final Provider<ReservationCreateUseCase> reservationCreateUseCaseProvider;

  private final Provider<ReservationLetsGoUseCase> reservationLetsGoUseCaseProvider;

  private final Provider<FirebaseSetUserPropertyUseCase> firebaseSetUserPropertyUseCaseProvider;

  private final Provider<GetProvinceUseCase> getProvinceUseCaseProvider;

  private final Provider<TriggerWidgetUpdateUseCase> triggerWidgetUpdateUseCaseProvider;

  private final Provider<CreateBridgeCourierBookingUseCase> createBridgeCourierBookingUseCaseProvider;

  private final Provider<SecureApiKeyProvider> secureApiKeyProviderProvider;

  private final Provider<GetDriverMarkerUseCase> getDriverMarkerUseCaseProvider;

  private final Provider<ClaimableCampaignUseCase> claimableCampaignUseCaseProvider;

  private final Provider<GetRiderCampaignDetailUseCase> getRiderCampaignDetailUseCaseProvider;

  private final Provider<VehicleOptionSelectUseCase> vehicleOptionSelectUseCaseProvider;

  private final Provider<TorosCreateBookingUseCase> torosCreateBookingUseCaseProvider;

  private final Provider<TorosCancelBookingUseCase> torosCancelBookingUseCaseProvider;

  private final Provider<BuildBookingPreferencesForRequestUseCase> buildBookingPreferencesForRequestUseCaseProvider;

  private final Provider<GetBookingPreferencesAskEveryTripUseCase> getBookingPreferencesAskEveryTripUseCaseProvider;

  private final Provider<StartMixpanelSessionReplayFlowUseCase> startMixpanelSessionReplayFlowUseCaseProvider;

  public TripConfirmVM_Factory(Provider<TransferPriceUseCase> transferPriceUseCaseProvider,
      Provider<CalculateCourierPriceUseCase> calculateCourierPriceUseCaseProvider,
      Provider<TransferPreCheckUseCase> transferPreCheckUseCaseProvider,
      Provider<CreateBookingUseCase> createBookingUseCaseProvider,
      Provider<CancelBookingUseCase> cancelBookingUseCaseProvider,
      Provider<BookingInfoUseCase> bookingInfoUseCaseProvider,
      Provider<ByCoordinatesUseCase> byCoordinatesUseCaseProvider,
      Provider<ByPlaceUseCase> byPlaceUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<GetMasterpassCardsUseCase> getMasterpassCardsUseCaseProvider,
      Provider<EnableRecurringPaymentsUseCase> enableRecurringPaymentsUseCaseProvider,
      Provider<LinkCardToClientUseCase> linkCardToClientUseCaseProvider,
      Provider<CheckMasterpassUseCase> checkMasterpassUseCaseProvider,
      Provider<AdjustTrackEventUseCase> adjustTrackEventUseCaseProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<CreateCourierBookingUseCase> createCourierBookingUseCaseProvider,
      Provider<GetHomeGreenWallInfoUseCase> getHomeGreenWallInfoUseCaseProvider,
      Provider<ReservationCreateUseCase> reservationCreateUseCaseProvider,
      Provider<ReservationLetsGoUseCase> reservationLetsGoUseCaseProvider,
      Provider<FirebaseSetUserPropertyUseCase> firebaseSetUserPropertyUseCaseProvider,
      Provider<GetProvinceUseCase> getProvinceUseCaseProvider,
      Provider<TriggerWidgetUpdateUseCase> triggerWidgetUpdateUseCaseProvider,
      Provider<CreateBridgeCourierBookingUseCase> createBridgeCourierBookingUseCaseProvider,
      Provider<SecureApiKeyProvider> secureApiKeyProviderProvider,
      Provider<GetDriverMarkerUseCase> getDriverMarkerUseCaseProvider,
      Provider<ClaimableCampaignUseCase> claimableCampaignUseCaseProvider,
      Provider<GetRiderCampaignDetailUseCase> getRiderCampaignDetailUseCaseProvider,
      Provider<VehicleOptionSelectUseCase> vehicleOptionSelectUseCaseProvider,
      Provider<TorosCreateBookingUseCase> torosCreateBookingUseCaseProvider,
      Provider<TorosCancelBookingUseCase> torosCancelBookingUseCaseProvider,
      Provider<BuildBookingPreferencesForRequestUseCase> buildBookingPreferencesForRequestUseCaseProvider,
      Provider<GetBookingPreferencesAskEveryTripUseCase> getBookingPreferencesAskEveryTripUseCaseProvider,
      Provider<StartMixpanelSessionReplayFlowUseCase> startMixpanelSessionReplayFlowUseCaseProvider) {
    this.transferPriceUseCaseProvider = transferPriceUseCaseProvider;
    this.calculateCourierPriceUseCaseProvider = calculateCourierPriceUseCaseProvider;
    this.transferPreCheckUseCaseProvider = transferPreCheckUseCaseProvider;
    this.createBookingUseCaseProvider = createBookingUseCaseProvider;
    this.cancelBookingUseCaseProvider = cancelBookingUseCaseProvider;
    this.bookingInfoUseCaseProvider = bookingInfoUseCaseProvider;
    this.byCoordinatesUseCaseProvider = byCoordinatesUseCaseProvider;
    this.byPlaceUseCaseProvider = byPlaceUseCaseProvider;
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.getMasterpassCardsUseCaseProvider = getMasterpassCardsUseCaseProvider;
    this.enableRecurringPaymentsUseCaseProvider = enableRecurringPaymentsUseCaseProvider;
    this.linkCardToClientUseCaseProvider = linkCardToClientUseCaseProvider;
    this.checkMasterpassUseCaseProvider = checkMasterpassUseCaseProvider;
    this.adjustTrackEventUseCaseProvider = adjustTrackEventUseCaseProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.createCourierBookingUseCaseProvider = createCourierBookingUseCaseProvider;
    this.getHomeGreenWallInfoUseCaseProvider = getHomeGreenWallInfoUseCaseProvider;
    this.reservationCreateUseCaseProvider = reservationCreateUseCaseProvider;
    this.reservationLetsGoUseCaseProvider = reservationLetsGoUseCaseProvider;
    this.firebaseSetUserPropertyUseCaseProvider = firebaseSetUserPropertyUseCaseProvider;
    this.getProvinceUseCaseProvider = getProvinceUseCaseProvider;
    this.triggerWidgetUpdateUseCaseProvider = triggerWidgetUpdateUseCaseProvider;
    this.createBridgeCourierBookingUseCaseProvider = createBridgeCourierBookingUseCaseProvider;
    this.secureApiKeyProviderProvider = secureApiKeyProviderProvider;
    this.getDriverMarkerUseCaseProvider = getDriverMarkerUseCaseProvider;
    this.claimableCampaignUseCaseProvider = claimableCampaignUseCaseProvider;
    this.getRiderCampaignDetailUseCaseProvider = getRiderCampaignDetailUseCaseProvider;
    this.vehicleOptionSelectUseCaseProvider = vehicleOptionSelectUseCaseProvider;
    this.torosCreateBookingUseCaseProvider = torosCreateBookingUseCaseProvider;
    this.torosCancelBookingUseCaseProvider = torosCancelBookingUseCaseProvider;
    this.buildBookingPreferencesForRequestUseCaseProvider = buildBookingPreferencesForRequestUseCaseProvider;
    this.getBookingPreferencesAskEveryTripUseCaseProvider = getBookingPreferencesAskEveryTripUseCaseProvider;
    this.startMixpanelSessionReplayFlowUseCaseProvider = startMixpanelSessionReplayFlowUseCaseProvider;
  }

  @Override
  public TripConfirmVM get() {
    return newInstance(transferPriceUseCaseProvider.get(), calculateCourierPriceUseCaseProvider.get(), transferPreCheckUseCaseProvider.get(), createBookingUseCaseProvider.get(), cancelBookingUseCaseProvider.get(), bookingInfoUseCaseProvider.get(), byCoordinatesUseCaseProvider.get(), byPlaceUseCaseProvider.get(), trackEventsUseCaseProvider.get(), preferencesManagerProvider.get(), getMasterpassCardsUseCaseProvider.get(), enableRecurringPaymentsUseCaseProvider.get(), linkCardToClientUseCaseProvider.get(), checkMasterpassUseCaseProvider.get(), adjustTrackEventUseCaseProvider.get(), sharedPrefManagerProvider.get(), createCourierBookingUseCaseProvider.get(), getHomeGreenWallInfoUseCaseProvider.get(), reservationCreateUseCaseProvider.get(), reservationLetsGoUseCaseProvider.get(), firebaseSetUserPropertyUseCaseProvider.get(), getProvinceUseCaseProvider.get(), triggerWidgetUpdateUseCaseProvider.get(), createBridgeCourierBookingUseCaseProvider.get(), secureApiKeyProviderProvider.get(), getDriverMarkerUseCaseProvider.get(), claimableCampaignUseCaseProvider.get(), getRiderCampaignDetailUseCaseProvider.get(), vehicleOptionSelectUseCaseProvider.get(), torosCreateBookingUseCaseProvider.get(), torosCancelBookingUseCaseProvider.get(), buildBookingPreferencesForRequestUseCaseProvider.get(), getBookingPreferencesAskEveryTripUseCaseProvider.get(), startMixpanelSessionReplayFlowUseCaseProvider.get());
  }

  public static TripConfirmVM_Factory create(javax.inject.Provider<TransferPriceUseCase> transferPriceUseCaseProvider,
      javax.inject.Provider<CalculateCourierPriceUseCase> calculateCourierPriceUseCaseProvider,
      javax.inject.Provider<TransferPreCheckUseCase> transferPreCheckUseCaseProvider,
      javax.inject.Provider<CreateBookingUseCase> createBookingUseCaseProvider,
      javax.inject.Provider<CancelBookingUseCase> cancelBookingUseCaseProvider,
      javax.inject.Provider<BookingInfoUseCase> bookingInfoUseCaseProvider,
      javax.inject.Provider<ByCoordinatesUseCase> byCoordinatesUseCaseProvider,
      javax.inject.Provider<ByPlaceUseCase> byPlaceUseCaseProvider,
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider,
      javax.inject.Provider<GetMasterpassCardsUseCase> getMasterpassCardsUseCaseProvider,
      javax.inject.Provider<EnableRecurringPaymentsUseCase> enableRecurringPaymentsUseCaseProvider,
      javax.inject.Provider<LinkCardToClientUseCase> linkCardToClientUseCaseProvider,
      javax.inject.Provider<CheckMasterpassUseCase> checkMasterpassUseCaseProvider,
      javax.inject.Provider<AdjustTrackEventUseCase> adjustTrackEventUseCaseProvider,
      javax.inject.Provider<SharedPrefManager> sharedPrefManagerProvider,
      javax.inject.Provider<CreateCourierBookingUseCase> createCourierBookingUseCaseProvider,
      javax.inject.Provider<GetHomeGreenWallInfoUseCase> getHomeGreenWallInfoUseCaseProvider,
      javax.inject.Provider<ReservationCreateUseCase> reservationCreateUseCaseProvider,
      javax.inject.Provider<ReservationLetsGoUseCase> reservationLetsGoUseCaseProvider,
      javax.inject.Provider<FirebaseSetUserPropertyUseCase> firebaseSetUserPropertyUseCaseProvider,
      javax.inject.Provider<GetProvinceUseCase> getProvinceUseCaseProvider,
      javax.inject.Provider<TriggerWidgetUpdateUseCase> triggerWidgetUpdateUseCaseProvider,
      javax.inject.Provider<CreateBridgeCourierBookingUseCase> createBridgeCourierBookingUseCaseProvider,
      javax.inject.Provider<SecureApiKeyProvider> secureApiKeyProviderProvider,
      javax.inject.Provider<GetDriverMarkerUseCase> getDriverMarkerUseCaseProvider,
      javax.inject.Provider<ClaimableCampaignUseCase> claimableCampaignUseCaseProvider,
      javax.inject.Provider<GetRiderCampaignDetailUseCase> getRiderCampaignDetailUseCaseProvider,
      javax.inject.Provider<VehicleOptionSelectUseCase> vehicleOptionSelectUseCaseProvider,
      javax.inject.Provider<TorosCreateBookingUseCase> torosCreateBookingUseCaseProvider,
      javax.inject.Provider<TorosCancelBookingUseCase> torosCancelBookingUseCaseProvider,
      javax.inject.Provider<BuildBookingPreferencesForRequestUseCase> buildBookingPreferencesForRequestUseCaseProvider,
      javax.inject.Provider<GetBookingPreferencesAskEveryTripUseCase> getBookingPreferencesAskEveryTripUseCaseProvider,
      javax.inject.Provider<StartMixpanelSessionReplayFlowUseCase> startMixpanelSessionReplayFlowUseCaseProvider) {
    return new TripConfirmVM_Factory(Providers.asDaggerProvider(transferPriceUseCaseProvider), Providers.asDaggerProvider(calculateCourierPriceUseCaseProvider), Providers.asDaggerProvider(transferPreCheckUseCaseProvider), Providers.asDaggerProvider(createBookingUseCaseProvider), Providers.asDaggerProvider(cancelBookingUseCaseProvider), Providers.asDaggerProvider(bookingInfoUseCaseProvider), Providers.asDaggerProvider(byCoordinatesUseCaseProvider), Providers.asDaggerProvider(byPlaceUseCaseProvider), Providers.asDaggerProvider(trackEventsUseCaseProvider), Providers.asDaggerProvider(preferencesManagerProvider), Providers.asDaggerProvider(getMasterpassCardsUseCaseProvider), Providers.asDaggerProvider(enableRecurringPaymentsUseCaseProvider), Providers.asDaggerProvider(linkCardToClientUseCaseProvider), Providers.asDaggerProvider(checkMasterpassUseCaseProvider), Providers.asDaggerProvider(adjustTrackEventUseCaseProvider), Providers.asDaggerProvider(sharedPrefManagerProvider), Providers.asDaggerProvider(createCourierBookingUseCaseProvider), Providers.asDaggerProvider(getHomeGreenWallInfoUseCaseProvider), Providers.asDaggerProvider(reservationCreateUseCaseProvider), Providers.asDaggerProvider(reservationLetsGoUseCaseProvider), Providers.asDaggerProvider(firebaseSetUserPropertyUseCaseProvider), Providers.asDaggerProvider(getProvinceUseCaseProvider), Providers.asDaggerProvider(triggerWidgetUpdateUseCaseProvider), Providers.asDaggerProvider(createBridgeCourierBookingUseCaseProvider), Providers.asDaggerProvider(secureApiKeyProviderProvider), Providers.asDaggerProvider(getDriverMarkerUseCaseProvider), Providers.asDaggerProvider(claimableCampaignUseCaseProvider), Providers.asDaggerProvider(getRiderCampaignDetailUseCaseProvider), Providers.asDaggerProvider(vehicleOptionSelectUseCaseProvider), Providers.asDaggerProvider(torosCreateBookingUseCaseProvider), Providers.asDaggerProvider(torosCancelBookingUseCaseProvider), Providers.asDaggerProvider(buildBookingPreferencesForRequestUseCaseProvider), Providers.asDaggerProvider(getBookingPreferencesAskEveryTripUseCaseProvider), Providers.asDaggerProvider(startMixpanelSessionReplayFlowUseCaseProvider));
  }

  public static TripConfirmVM_Factory create(Provider<TransferPriceUseCase> transferPriceUseCaseProvider,
      Provider<CalculateCourierPriceUseCase> calculateCourierPriceUseCaseProvider,
      Provider<TransferPreCheckUseCase> transferPreCheckUseCaseProvider,
      Provider<CreateBookingUseCase> createBookingUseCaseProvider,
      Provider<CancelBookingUseCase> cancelBookingUseCaseProvider,
      Provider<BookingInfoUseCase> bookingInfoUseCaseProvider,
      Provider<ByCoordinatesUseCase> byCoordinatesUseCaseProvider,
      Provider<ByPlaceUseCase> byPlaceUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<GetMasterpassCardsUseCase> getMasterpassCardsUseCaseProvider,
      Provider<EnableRecurringPaymentsUseCase> enableRecurringPaymentsUseCaseProvider,
      Provider<LinkCardToClientUseCase> linkCardToClientUseCaseProvider,
      Provider<CheckMasterpassUseCase> checkMasterpassUseCaseProvider,
      Provider<AdjustTrackEventUseCase> adjustTrackEventUseCaseProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<CreateCourierBookingUseCase> createCourierBookingUseCaseProvider,
      Provider<GetHomeGreenWallInfoUseCase> getHomeGreenWallInfoUseCaseProvider,
      Provider<ReservationCreateUseCase> reservationCreateUseCaseProvider,
      Provider<ReservationLetsGoUseCase> reservationLetsGoUseCaseProvider,
      Provider<FirebaseSetUserPropertyUseCase> firebaseSetUserPropertyUseCaseProvider,
      Provider<GetProvinceUseCase> getProvinceUseCaseProvider,
      Provider<TriggerWidgetUpdateUseCase> triggerWidgetUpdateUseCaseProvider,
      Provider<CreateBridgeCourierBookingUseCase> createBridgeCourierBookingUseCaseProvider,
      Provider<SecureApiKeyProvider> secureApiKeyProviderProvider,
      Provider<GetDriverMarkerUseCase> getDriverMarkerUseCaseProvider,
      Provider<ClaimableCampaignUseCase> claimableCampaignUseCaseProvider,
      Provider<GetRiderCampaignDetailUseCase> getRiderCampaignDetailUseCaseProvider,
      Provider<VehicleOptionSelectUseCase> vehicleOptionSelectUseCaseProvider,
      Provider<TorosCreateBookingUseCase> torosCreateBookingUseCaseProvider,
      Provider<TorosCancelBookingUseCase> torosCancelBookingUseCaseProvider,
      Provider<BuildBookingPreferencesForRequestUseCase> buildBookingPreferencesForRequestUseCaseProvider,
      Provider<GetBookingPreferencesAskEveryTripUseCase> getBookingPreferencesAskEveryTripUseCaseProvider,
      Provider<StartMixpanelSessionReplayFlowUseCase> startMixpanelSessionReplayFlowUseCaseProvider) {
    return new TripConfirmVM_Factory(transferPriceUseCaseProvider, calculateCourierPriceUseCaseProvider, transferPreCheckUseCaseProvider, createBookingUseCaseProvider, cancelBookingUseCaseProvider, bookingInfoUseCaseProvider, byCoordinatesUseCaseProvider, byPlaceUseCaseProvider, trackEventsUseCaseProvider, preferencesManagerProvider, getMasterpassCardsUseCaseProvider, enableRecurringPaymentsUseCaseProvider, linkCardToClientUseCaseProvider, checkMasterpassUseCaseProvider, adjustTrackEventUseCaseProvider, sharedPrefManagerProvider, createCourierBookingUseCaseProvider, getHomeGreenWallInfoUseCaseProvider, reservationCreateUseCaseProvider, reservationLetsGoUseCaseProvider, firebaseSetUserPropertyUseCaseProvider, getProvinceUseCaseProvider, triggerWidgetUpdateUseCaseProvider, createBridgeCourierBookingUseCaseProvider, secureApiKeyProviderProvider, getDriverMarkerUseCaseProvider, claimableCampaignUseCaseProvider, getRiderCampaignDetailUseCaseProvider, vehicleOptionSelectUseCaseProvider, torosCreateBookingUseCaseProvider, torosCancelBookingUseCaseProvider, buildBookingPreferencesForRequestUseCaseProvider, getBookingPreferencesAskEveryTripUseCaseProvider, startMixpanelSessionReplayFlowUseCaseProvider);
  }

  public static TripConfirmVM newInstance(TransferPriceUseCase transferPriceUseCase,
      CalculateCourierPriceUseCase calculateCourierPriceUseCase,
      TransferPreCheckUseCase transferPreCheckUseCase,
      CreateBookingUseCase createBookingUseCase,
      CancelBookingUseCase cancelBookingUseCase,
      BookingInfoUseCase bookingInfoUseCase,
      ByCoordinatesUseCase byCoordinatesUseCase,
      ByPlaceUseCase byPlaceUseCase,
      TrackEventsUseCase trackEventsUseCase,
      PreferencesManager preferencesManager,
      GetMasterpassCardsUseCase getMasterpassCardsUseCase,
      EnableRecurringPaymentsUseCase enableRecurringPaymentsUseCase,
      LinkCardToClientUseCase linkCardToClientUseCase,
      CheckMasterpassUseCase checkMasterpassUseCase,
      AdjustTrackEventUseCase adjustTrackEventUseCase,
      SharedPrefManager sharedPrefManager,
      CreateCourierBookingUseCase createCourierBookingUseCase,
      GetHomeGreenWallInfoUseCase getHomeGreenWallInfoUseCase,
      ReservationCreateUseCase reservationCreateUseCase,
      ReservationLetsGoUseCase reservationLetsGoUseCase,
      FirebaseSetUserPropertyUseCase firebaseSetUserPropertyUseCase,
      GetProvinceUseCase getProvinceUseCase,
      TriggerWidgetUpdateUseCase triggerWidgetUpdateUseCase,
      CreateBridgeCourierBookingUseCase createBridgeCourierBookingUseCase,
      SecureApiKeyProvider secureApiKeyProvider,
      GetDriverMarkerUseCase getDriverMarkerUseCase,
      ClaimableCampaignUseCase claimableCampaignUseCase,
      GetRiderCampaignDetailUseCase getRiderCampaignDetailUseCase,
      VehicleOptionSelectUseCase vehicleOptionSelectUseCase,
      TorosCreateBookingUseCase torosCreateBookingUseCase,
      TorosCancelBookingUseCase torosCancelBookingUseCase,
      BuildBookingPreferencesForRequestUseCase buildBookingPreferencesForRequestUseCase,
      GetBookingPreferencesAskEveryTripUseCase getBookingPreferencesAskEveryTripUseCase,
      StartMixpanelSessionReplayFlowUseCase startMixpanelSessionReplayFlowUseCase) {
    return new TripConfirmVM(transferPriceUseCase, calculateCourierPriceUseCase, transferPreCheckUseCase, createBookingUseCase, cancelBookingUseCase, bookingInfoUseCase, byCoordinatesUseCase, byPlaceUseCase, trackEventsUseCase, preferencesManager, getMasterpassCardsUseCase, enableRecurringPaymentsUseCase, linkCardToClientUseCase, checkMasterpassUseCase, adjustTrackEventUseCase, sharedPrefManager, createCourierBookingUseCase, getHomeGreenWallInfoUseCase, reservationCreateUseCase, reservationLetsGoUseCase, firebaseSetUserPropertyUseCase, getProvinceUseCase, triggerWidgetUpdateUseCase, createBridgeCourierBookingUseCase, secureApiKeyProvider, getDriverMarkerUseCase, claimableCampaignUseCase, getRiderCampaignDetailUseCase, vehicleOptionSelectUseCase, torosCreateBookingUseCase, torosCancelBookingUseCase, buildBookingPreferencesForRequestUseCase, getBookingPreferencesAskEveryTripUseCase, startMixpanelSessionReplayFlowUseCase);
  }
}
