/*
 * Builds RiderMainVM for Dagger from 26 dependencies, each held as a provider rather than as an
 * instance. Callers first get the factory through one of the create overloads, which store the
 * providers. get() then resolves every provider in a fixed order and hands the results to
 * newInstance, which calls RiderMainVM's constructor with them in the same positions. Several of
 * the supplied use cases, such as RingBellUseCase, RiderRequestMopedUseCase,
 * SetCustomerDemandUseCase and ShouldAutoOpenClosestVehicleUseCase, have their own factories in
 * this package. Nothing is cached, because the factory holds only its providers, so each get()
 * yields a new view model.
 */
package com.bridatix.rider;

import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.local.sharedpref.SharedPrefManager;
import com.bridatix.login.domain.usecase.CheckCustomerHasRideUseCase;
import com.bridatix.main.domain.usecase.GetCustomerDebtsUseCase;
import com.bridatix.main.domain.usecase.ListAvailablesUseCase;
import com.bridatix.masterpass.domain.usecase.EnableRecurringPaymentsUseCase;
import com.bridatix.masterpass.domain.usecase.GetMasterpassCardsUseCase;
import com.bridatix.masterpass.domain.usecase.LinkCardToClientUseCase;
import com.bridatix.menu.payment.domain.usecase.RiderGetDefaultCardUseCase;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;
import com.bridatix.permission.domain.PermissionManager;
import com.bridatix.reservation.GetRouteSelectedVehicleUseCase;
import com.bridatix.reservation.GetSlowSpeedAreaInfoUseCase;
import com.bridatix.reservation.VehicleDetailsUseCase;
import com.bridatix.rider.startride.CheckBeforeRideUseCase;
import com.bridatix.rider_checklist.end.RideEndUseCase;
import com.bridatix.rider_checklist.end.UploadRideEndPhotoUseCase;
import com.bridatix.widget.domain.usecase.TriggerWidgetUpdateUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RiderMainVM_Factory implements Factory<RiderMainVM> {
  /**
   * The 26 provider fields are kept in the same order as RiderMainVM's constructor parameters, and
   * get() reads them in that order. A new dependency must therefore go in at one matching position
   * in the fields, both constructors' parameter lists, the create overloads, get() and
   * newInstance. Each field is final and set once, so a factory's wiring cannot change after
   * construction.
   */
  private final Provider<AllFencesUseCase> fencesUseCaseProvider;

  /**
   * GeoFenceBordersUseCase, like AllFencesUseCase above, has no import, so it lives in
   * com.bridatix.rider itself.
   */
  private final Provider<GeoFenceBordersUseCase> geoFenceBordersUseCaseProvider;

  private final Provider<ListAvailablesUseCase> listAvailablesUseCaseProvider;

  /**
   * ShouldAutoOpenClosestVehicleUseCase has a factory in this package that needs no dependencies
   * at all.
   */
  private final Provider<ShouldAutoOpenClosestVehicleUseCase> shouldAutoOpenClosestVehicleUseCaseProvider;

  /**
   * RingBellUseCase's own factory in this package builds it from a RiderFenceRepository.
   */
  private final Provider<RingBellUseCase> ringBellUseCaseProvider;

  /**
   * Supplies a CheckCustomerHasRideUseCase, the sixth constructor argument, although the field
   * name drops the Check prefix.
   */
  private final Provider<CheckCustomerHasRideUseCase> customerHasRideUseCaseProvider;

  private final Provider<VehicleDetailsUseCase> vehicleDetailsUseCaseProvider;

  private final Provider<CheckBeforeRideUseCase> checkBeforeRideUseCaseProvider;

  private final Provider<RideEndUseCase> rideEndUseCaseProvider;

  private final Provider<UploadRideEndPhotoUseCase> uploadRideEndPhotoUseCaseProvider;

  /**
   * Holds a RiderGetDefaultCardUseCase. The name speaks of payment details while the type is the
   * default-card use case, so trace it by type when looking for where it is bound.
   */
  private final Provider<RiderGetDefaultCardUseCase> getDefaultPaymentDetailUseCaseProvider;

  /**
   * Holds a RiderRequestMopedUseCase, whose own factory in this package builds it from a
   * RiderFenceRepository.
   */
  private final Provider<RiderRequestMopedUseCase> riderRequestUseCaseProvider;

  /**
   * PreferencesManager and SharedPrefManager are separate types, supplied at positions 13 and 21
   * of the constructor.
   */
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<GetRouteSelectedVehicleUseCase> getRouteSelectedVehicleUseCaseProvider;

  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  private final Provider<GetCustomerDebtsUseCase> getCustomerDebtsUseCaseProvider;

  private final Provider<LinkCardToClientUseCase> linkCardToClientUseCaseProvider;

  private final Provider<GetMasterpassCardsUseCase> getMasterpassCardsUseCaseProvider;

  private final Provider<EnableRecurringPaymentsUseCase> enableRecurringPaymentsUseCaseProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  /**
   * GetCouncilParkingPointsUseCase and GetAreaCenterPointsUseCase have no import either, so both
   * come from this package.
   */
  private final Provider<GetCouncilParkingPointsUseCase> getCouncilParkingPointsUseCaseProvider;

  private final Provider<GetAreaCenterPointsUseCase> getAreaCenterPointsUseCaseProvider;

  private final Provider<GetSlowSpeedAreaInfoUseCase> getSlowSpeedAreaInfoUseCaseProvider;

  /**
   * SetCustomerDemandUseCase's own factory builds it from the ReservationRepository of the
   * reservation package.
   */
  private final Provider<SetCustomerDemandUseCase> setCustomerDemandUseCaseProvider;

  private final Provider<TriggerWidgetUpdateUseCase> triggerWidgetUpdateUseCaseProvider;

  /**
   * Stores the providers without checking or calling them, so building the factory creates no
   * dependencies. A null provider goes unnoticed until get() dereferences it and throws a
   * NullPointerException.
   */
  public RiderMainVM_Factory(Provider<AllFencesUseCase> fencesUseCaseProvider,
      Provider<GeoFenceBordersUseCase> geoFenceBordersUseCaseProvider,
      Provider<ListAvailablesUseCase> listAvailablesUseCaseProvider,
      Provider<ShouldAutoOpenClosestVehicleUseCase> shouldAutoOpenClosestVehicleUseCaseProvider,
      Provider<RingBellUseCase> ringBellUseCaseProvider,
      Provider<CheckCustomerHasRideUseCase> customerHasRideUseCaseProvider,
      Provider<VehicleDetailsUseCase> vehicleDetailsUseCaseProvider,
      Provider<CheckBeforeRideUseCase> checkBeforeRideUseCaseProvider,
      Provider<RideEndUseCase> rideEndUseCaseProvider,
      Provider<UploadRideEndPhotoUseCase> uploadRideEndPhotoUseCaseProvider,
      Provider<RiderGetDefaultCardUseCase> getDefaultPaymentDetailUseCaseProvider,
      Provider<RiderRequestMopedUseCase> riderRequestUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<GetRouteSelectedVehicleUseCase> getRouteSelectedVehicleUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<GetCustomerDebtsUseCase> getCustomerDebtsUseCaseProvider,
      Provider<LinkCardToClientUseCase> linkCardToClientUseCaseProvider,
      Provider<GetMasterpassCardsUseCase> getMasterpassCardsUseCaseProvider,
      Provider<EnableRecurringPaymentsUseCase> enableRecurringPaymentsUseCaseProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<GetCouncilParkingPointsUseCase> getCouncilParkingPointsUseCaseProvider,
      Provider<GetAreaCenterPointsUseCase> getAreaCenterPointsUseCaseProvider,
      Provider<GetSlowSpeedAreaInfoUseCase> getSlowSpeedAreaInfoUseCaseProvider,
      Provider<SetCustomerDemandUseCase> setCustomerDemandUseCaseProvider,
      Provider<TriggerWidgetUpdateUseCase> triggerWidgetUpdateUseCaseProvider) {
    this.fencesUseCaseProvider = fencesUseCaseProvider;
    this.geoFenceBordersUseCaseProvider = geoFenceBordersUseCaseProvider;
    this.listAvailablesUseCaseProvider = listAvailablesUseCaseProvider;
    this.shouldAutoOpenClosestVehicleUseCaseProvider = shouldAutoOpenClosestVehicleUseCaseProvider;
    this.ringBellUseCaseProvider = ringBellUseCaseProvider;
    this.customerHasRideUseCaseProvider = customerHasRideUseCaseProvider;
    this.vehicleDetailsUseCaseProvider = vehicleDetailsUseCaseProvider;
    this.checkBeforeRideUseCaseProvider = checkBeforeRideUseCaseProvider;
    this.rideEndUseCaseProvider = rideEndUseCaseProvider;
    this.uploadRideEndPhotoUseCaseProvider = uploadRideEndPhotoUseCaseProvider;
    this.getDefaultPaymentDetailUseCaseProvider = getDefaultPaymentDetailUseCaseProvider;
    this.riderRequestUseCaseProvider = riderRequestUseCaseProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.getRouteSelectedVehicleUseCaseProvider = getRouteSelectedVehicleUseCaseProvider;
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
    this.getCustomerDebtsUseCaseProvider = getCustomerDebtsUseCaseProvider;
    this.linkCardToClientUseCaseProvider = linkCardToClientUseCaseProvider;
    this.getMasterpassCardsUseCaseProvider = getMasterpassCardsUseCaseProvider;
    this.enableRecurringPaymentsUseCaseProvider = enableRecurringPaymentsUseCaseProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.getCouncilParkingPointsUseCaseProvider = getCouncilParkingPointsUseCaseProvider;
    this.getAreaCenterPointsUseCaseProvider = getAreaCenterPointsUseCaseProvider;
    this.getSlowSpeedAreaInfoUseCaseProvider = getSlowSpeedAreaInfoUseCaseProvider;
    this.setCustomerDemandUseCaseProvider = setCustomerDemandUseCaseProvider;
    this.triggerWidgetUpdateUseCaseProvider = triggerWidgetUpdateUseCaseProvider;
  }

  @Override
  public RiderMainVM get() {
    // Java evaluates the 26 get() calls left to right, from the fences provider to the
    // widget-update provider, before the constructor runs. For example, if the eighth provider
    // (CheckBeforeRideUseCase) throws, the first seven results are discarded, providers nine to 26
    // are never asked, and no view model is built. Every call asks each provider again, so whether
    // two view models share a dependency depends only on what that provider returns.
    return newInstance(fencesUseCaseProvider.get(), geoFenceBordersUseCaseProvider.get(), listAvailablesUseCaseProvider.get(), shouldAutoOpenClosestVehicleUseCaseProvider.get(), ringBellUseCaseProvider.get(), customerHasRideUseCaseProvider.get(), vehicleDetailsUseCaseProvider.get(), checkBeforeRideUseCaseProvider.get(), rideEndUseCaseProvider.get(), uploadRideEndPhotoUseCaseProvider.get(), getDefaultPaymentDetailUseCaseProvider.get(), riderRequestUseCaseProvider.get(), preferencesManagerProvider.get(), getRouteSelectedVehicleUseCaseProvider.get(), trackEventsUseCaseProvider.get(), getCustomerDebtsUseCaseProvider.get(), linkCardToClientUseCaseProvider.get(), getMasterpassCardsUseCaseProvider.get(), enableRecurringPaymentsUseCaseProvider.get(), permissionManagerProvider.get(), sharedPrefManagerProvider.get(), getCouncilParkingPointsUseCaseProvider.get(), getAreaCenterPointsUseCaseProvider.get(), getSlowSpeedAreaInfoUseCaseProvider.get(), setCustomerDemandUseCaseProvider.get(), triggerWidgetUpdateUseCaseProvider.get());
  }

  /**
   * Entry point for callers holding standard javax.inject providers. Each one is adapted with
   * Providers.asDaggerProvider to the Dagger Provider type the constructor requires, keeping the
   * same 26-slot order.
   */
  public static RiderMainVM_Factory create(
      javax.inject.Provider<AllFencesUseCase> fencesUseCaseProvider,
      javax.inject.Provider<GeoFenceBordersUseCase> geoFenceBordersUseCaseProvider,
      javax.inject.Provider<ListAvailablesUseCase> listAvailablesUseCaseProvider,
      javax.inject.Provider<ShouldAutoOpenClosestVehicleUseCase> shouldAutoOpenClosestVehicleUseCaseProvider,
      javax.inject.Provider<RingBellUseCase> ringBellUseCaseProvider,
      javax.inject.Provider<CheckCustomerHasRideUseCase> customerHasRideUseCaseProvider,
      javax.inject.Provider<VehicleDetailsUseCase> vehicleDetailsUseCaseProvider,
      javax.inject.Provider<CheckBeforeRideUseCase> checkBeforeRideUseCaseProvider,
      javax.inject.Provider<RideEndUseCase> rideEndUseCaseProvider,
      javax.inject.Provider<UploadRideEndPhotoUseCase> uploadRideEndPhotoUseCaseProvider,
      javax.inject.Provider<RiderGetDefaultCardUseCase> getDefaultPaymentDetailUseCaseProvider,
      javax.inject.Provider<RiderRequestMopedUseCase> riderRequestUseCaseProvider,
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider,
      javax.inject.Provider<GetRouteSelectedVehicleUseCase> getRouteSelectedVehicleUseCaseProvider,
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      javax.inject.Provider<GetCustomerDebtsUseCase> getCustomerDebtsUseCaseProvider,
      javax.inject.Provider<LinkCardToClientUseCase> linkCardToClientUseCaseProvider,
      javax.inject.Provider<GetMasterpassCardsUseCase> getMasterpassCardsUseCaseProvider,
      javax.inject.Provider<EnableRecurringPaymentsUseCase> enableRecurringPaymentsUseCaseProvider,
      javax.inject.Provider<PermissionManager> permissionManagerProvider,
      javax.inject.Provider<SharedPrefManager> sharedPrefManagerProvider,
      javax.inject.Provider<GetCouncilParkingPointsUseCase> getCouncilParkingPointsUseCaseProvider,
      javax.inject.Provider<GetAreaCenterPointsUseCase> getAreaCenterPointsUseCaseProvider,
      javax.inject.Provider<GetSlowSpeedAreaInfoUseCase> getSlowSpeedAreaInfoUseCaseProvider,
      javax.inject.Provider<SetCustomerDemandUseCase> setCustomerDemandUseCaseProvider,
      javax.inject.Provider<TriggerWidgetUpdateUseCase> triggerWidgetUpdateUseCaseProvider) {
    // The adapting happens once here, when the factory is created, so get() later works only with
    // the Dagger Provider type and adds no conversion per view model.
    return new RiderMainVM_Factory(Providers.asDaggerProvider(fencesUseCaseProvider), Providers.asDaggerProvider(geoFenceBordersUseCaseProvider), Providers.asDaggerProvider(listAvailablesUseCaseProvider), Providers.asDaggerProvider(shouldAutoOpenClosestVehicleUseCaseProvider), Providers.asDaggerProvider(ringBellUseCaseProvider), Providers.asDaggerProvider(customerHasRideUseCaseProvider), Providers.asDaggerProvider(vehicleDetailsUseCaseProvider), Providers.asDaggerProvider(checkBeforeRideUseCaseProvider), Providers.asDaggerProvider(rideEndUseCaseProvider), Providers.asDaggerProvider(uploadRideEndPhotoUseCaseProvider), Providers.asDaggerProvider(getDefaultPaymentDetailUseCaseProvider), Providers.asDaggerProvider(riderRequestUseCaseProvider), Providers.asDaggerProvider(preferencesManagerProvider), Providers.asDaggerProvider(getRouteSelectedVehicleUseCaseProvider), Providers.asDaggerProvider(trackEventsUseCaseProvider), Providers.asDaggerProvider(getCustomerDebtsUseCaseProvider), Providers.asDaggerProvider(linkCardToClientUseCaseProvider), Providers.asDaggerProvider(getMasterpassCardsUseCaseProvider), Providers.asDaggerProvider(enableRecurringPaymentsUseCaseProvider), Providers.asDaggerProvider(permissionManagerProvider), Providers.asDaggerProvider(sharedPrefManagerProvider), Providers.asDaggerProvider(getCouncilParkingPointsUseCaseProvider), Providers.asDaggerProvider(getAreaCenterPointsUseCaseProvider), Providers.asDaggerProvider(getSlowSpeedAreaInfoUseCaseProvider), Providers.asDaggerProvider(setCustomerDemandUseCaseProvider), Providers.asDaggerProvider(triggerWidgetUpdateUseCaseProvider));
  }

  /**
   * Overload for callers that already hold Dagger's own Provider type. It passes them through
   * unchanged and skips the adapting step, and Java picks it when every argument has that type.
   */
  public static RiderMainVM_Factory create(
      Provider<AllFencesUseCase> fencesUseCaseProvider,
      Provider<GeoFenceBordersUseCase> geoFenceBordersUseCaseProvider,
      Provider<ListAvailablesUseCase> listAvailablesUseCaseProvider,
      Provider<ShouldAutoOpenClosestVehicleUseCase> shouldAutoOpenClosestVehicleUseCaseProvider,
      Provider<RingBellUseCase> ringBellUseCaseProvider,
      Provider<CheckCustomerHasRideUseCase> customerHasRideUseCaseProvider,
      Provider<VehicleDetailsUseCase> vehicleDetailsUseCaseProvider,
      Provider<CheckBeforeRideUseCase> checkBeforeRideUseCaseProvider,
      Provider<RideEndUseCase> rideEndUseCaseProvider,
      Provider<UploadRideEndPhotoUseCase> uploadRideEndPhotoUseCaseProvider,
      Provider<RiderGetDefaultCardUseCase> getDefaultPaymentDetailUseCaseProvider,
      Provider<RiderRequestMopedUseCase> riderRequestUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<GetRouteSelectedVehicleUseCase> getRouteSelectedVehicleUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<GetCustomerDebtsUseCase> getCustomerDebtsUseCaseProvider,
      Provider<LinkCardToClientUseCase> linkCardToClientUseCaseProvider,
      Provider<GetMasterpassCardsUseCase> getMasterpassCardsUseCaseProvider,
      Provider<EnableRecurringPaymentsUseCase> enableRecurringPaymentsUseCaseProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<GetCouncilParkingPointsUseCase> getCouncilParkingPointsUseCaseProvider,
      Provider<GetAreaCenterPointsUseCase> getAreaCenterPointsUseCaseProvider,
      Provider<GetSlowSpeedAreaInfoUseCase> getSlowSpeedAreaInfoUseCaseProvider,
      Provider<SetCustomerDemandUseCase> setCustomerDemandUseCaseProvider,
      Provider<TriggerWidgetUpdateUseCase> triggerWidgetUpdateUseCaseProvider) {
    // Each parameter is a Provider of a distinct type and Java generics are invariant, so passing
    // two of these arguments in swapped positions would not compile.
    return new RiderMainVM_Factory(fencesUseCaseProvider, geoFenceBordersUseCaseProvider, listAvailablesUseCaseProvider, shouldAutoOpenClosestVehicleUseCaseProvider, ringBellUseCaseProvider, customerHasRideUseCaseProvider, vehicleDetailsUseCaseProvider, checkBeforeRideUseCaseProvider, rideEndUseCaseProvider, uploadRideEndPhotoUseCaseProvider, getDefaultPaymentDetailUseCaseProvider, riderRequestUseCaseProvider, preferencesManagerProvider, getRouteSelectedVehicleUseCaseProvider, trackEventsUseCaseProvider, getCustomerDebtsUseCaseProvider, linkCardToClientUseCaseProvider, getMasterpassCardsUseCaseProvider, enableRecurringPaymentsUseCaseProvider, permissionManagerProvider, sharedPrefManagerProvider, getCouncilParkingPointsUseCaseProvider, getAreaCenterPointsUseCaseProvider, getSlowSpeedAreaInfoUseCaseProvider, setCustomerDemandUseCaseProvider, triggerWidgetUpdateUseCaseProvider);
  }

  /**
   * Static, so callers holding ready-made dependencies can build RiderMainVM without any
   * providers. get() routes through it too, which makes it the single place that calls the view
   * model's constructor. The three managers sit at position 13 (PreferencesManager, as manager),
   * 20 (PermissionManager, as manager1) and 21 (SharedPrefManager, as manager2).
   */
  public static RiderMainVM newInstance(AllFencesUseCase afuc,
      GeoFenceBordersUseCase gfbuc, ListAvailablesUseCase lauc,
      ShouldAutoOpenClosestVehicleUseCase saocvuc, RingBellUseCase rbuc,
      CheckCustomerHasRideUseCase cchruc, VehicleDetailsUseCase vduc, CheckBeforeRideUseCase cbruc,
      RideEndUseCase reuc, UploadRideEndPhotoUseCase urepuc, RiderGetDefaultCardUseCase rgdcuc,
      RiderRequestMopedUseCase rrmuc, PreferencesManager manager, GetRouteSelectedVehicleUseCase grsvuc,
      TrackEventsUseCase teuc, GetCustomerDebtsUseCase gcduc, LinkCardToClientUseCase lctcuc,
      GetMasterpassCardsUseCase gmcuc, EnableRecurringPaymentsUseCase erpuc, PermissionManager manager1,
      SharedPrefManager manager2, GetCouncilParkingPointsUseCase gcppuc, GetAreaCenterPointsUseCase gacpuc,
      GetSlowSpeedAreaInfoUseCase gssaiuc, SetCustomerDemandUseCase scduc,
      TriggerWidgetUpdateUseCase twuuc) {
    // Arguments go through without checks, so any null or shared instance passed in reaches the
    // constructor as it is.
    return new RiderMainVM(afuc, gfbuc, lauc, saocvuc, rbuc, cchruc, vduc, cbruc, reuc, urepuc, rgdcuc, rrmuc, manager, grsvuc, teuc, gcduc, lctcuc, gmcuc, erpuc, manager1, manager2, gcppuc, gacpuc, gssaiuc, scduc, twuuc);
  }
}
