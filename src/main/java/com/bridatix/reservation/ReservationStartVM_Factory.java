/*
 * Assembles ReservationStartVM for Dagger from twelve providers, one per constructor argument.
 * get() resolves all twelve in a fixed order and passes them positionally to newInstance, which
 * calls the view model constructor with the same order. The two create overloads differ only in
 * whether each javax.inject provider is first adapted with Providers.asDaggerProvider.
 * ReservationStartVM_HiltModules registers the resulting view model in Hilt's view-model map.
 */
package com.bridatix.reservation;

import com.bridatix.core.base.provider.GlideProvider;
import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.local.sharedpref.SharedPrefManager;
import com.bridatix.login.domain.usecase.CheckCustomerHasRideUseCase;
import com.bridatix.menu.payment.domain.usecase.GetWalletBalanceUseCase;
import com.bridatix.menu.payment.domain.usecase.RiderGetDefaultCardUseCase;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;
import com.bridatix.rider.GetMaxVehicleDistanceUseCase;
import com.bridatix.widget.domain.usecase.TriggerWidgetUpdateUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ReservationStartVM_Factory implements Factory<ReservationStartVM> {
  /**
   * The fields mirror the constructor parameters one to one and in the same order. Each is read
   * once per get() call.
   */
  private final Provider<VehicleDetailsUseCase> vehicleDetailsUseCaseProvider;

  /**
   * Supplies the RiderGetDefaultCardUseCase passed as the second constructor argument, despite the
   * field's name.
   */
  private final Provider<RiderGetDefaultCardUseCase> getDefaultPaymentDetailUseCaseProvider;

  private final Provider<CheckCustomerHasRideUseCase> customerHasRideUseCaseProvider;

  private final Provider<GetWalletBalanceUseCase> getWalletBalanceUseCaseProvider;

  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  /**
   * Provides the same use case type that GetVehicleImageUseCase_Factory builds.
   */
  private final Provider<GetVehicleImageUseCase> getVehicleImageUseCaseProvider;

  /**
   * A provider whose get() returns a GlideProvider object. That object, not this provider, is what
   * reaches the view model.
   */
  private final Provider<GlideProvider> glideProvider;

  /**
   * Provides the same use case type that EndReservationUseCase_Factory builds.
   */
  private final Provider<EndReservationUseCase> endReservationUseCaseProvider;

  private final Provider<GetMaxVehicleDistanceUseCase> getMaxVehicleDistanceUseCaseProvider;

  private final Provider<TriggerWidgetUpdateUseCase> triggerWidgetUpdateUseCaseProvider;

  /**
   * PreferencesManager and SharedPrefManager are distinct types, and both are passed through as
   * the last two arguments.
   */
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  /**
   * The constructor only stores the providers and calls none of them, so no dependency is created
   * until get() runs.
   */
  public ReservationStartVM_Factory(Provider<VehicleDetailsUseCase> vehicleDetailsUseCaseProvider,
      Provider<RiderGetDefaultCardUseCase> getDefaultPaymentDetailUseCaseProvider,
      Provider<CheckCustomerHasRideUseCase> customerHasRideUseCaseProvider,
      Provider<GetWalletBalanceUseCase> getWalletBalanceUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<GetVehicleImageUseCase> getVehicleImageUseCaseProvider,
      Provider<GlideProvider> glideProvider,
      Provider<EndReservationUseCase> endReservationUseCaseProvider,
      Provider<GetMaxVehicleDistanceUseCase> getMaxVehicleDistanceUseCaseProvider,
      Provider<TriggerWidgetUpdateUseCase> triggerWidgetUpdateUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    this.vehicleDetailsUseCaseProvider = vehicleDetailsUseCaseProvider;
    this.getDefaultPaymentDetailUseCaseProvider = getDefaultPaymentDetailUseCaseProvider;
    this.customerHasRideUseCaseProvider = customerHasRideUseCaseProvider;
    this.getWalletBalanceUseCaseProvider = getWalletBalanceUseCaseProvider;
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
    this.getVehicleImageUseCaseProvider = getVehicleImageUseCaseProvider;
    this.glideProvider = glideProvider;
    this.endReservationUseCaseProvider = endReservationUseCaseProvider;
    this.getMaxVehicleDistanceUseCaseProvider = getMaxVehicleDistanceUseCaseProvider;
    this.triggerWidgetUpdateUseCaseProvider = triggerWidgetUpdateUseCaseProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  @Override
  public ReservationStartVM get() {
    // Every provider is called once per view model. Unscoped dependencies are therefore new for
    // each instance, and an exception from any provider means no view model is returned. All
    // twelve argument types differ, so a misordered argument would fail to compile.
    return newInstance(vehicleDetailsUseCaseProvider.get(), getDefaultPaymentDetailUseCaseProvider.get(), customerHasRideUseCaseProvider.get(), getWalletBalanceUseCaseProvider.get(), trackEventsUseCaseProvider.get(), getVehicleImageUseCaseProvider.get(), glideProvider.get(), endReservationUseCaseProvider.get(), getMaxVehicleDistanceUseCaseProvider.get(), triggerWidgetUpdateUseCaseProvider.get(), preferencesManagerProvider.get(), sharedPrefManagerProvider.get());
  }

  public static ReservationStartVM_Factory create(
      javax.inject.Provider<VehicleDetailsUseCase> vehicleDetailsUseCaseProvider,
      javax.inject.Provider<RiderGetDefaultCardUseCase> getDefaultPaymentDetailUseCaseProvider,
      javax.inject.Provider<CheckCustomerHasRideUseCase> customerHasRideUseCaseProvider,
      javax.inject.Provider<GetWalletBalanceUseCase> getWalletBalanceUseCaseProvider,
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      javax.inject.Provider<GetVehicleImageUseCase> getVehicleImageUseCaseProvider,
      javax.inject.Provider<GlideProvider> glideProvider,
      javax.inject.Provider<EndReservationUseCase> endReservationUseCaseProvider,
      javax.inject.Provider<GetMaxVehicleDistanceUseCase> getMaxVehicleDistanceUseCaseProvider,
      javax.inject.Provider<TriggerWidgetUpdateUseCase> triggerWidgetUpdateUseCaseProvider,
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider,
      javax.inject.Provider<SharedPrefManager> sharedPrefManagerProvider) {
    // Each javax.inject provider is wrapped in the same position it holds in the constructor. For
    // example, the seventh, glideProvider, stays seventh.
    return new ReservationStartVM_Factory(Providers.asDaggerProvider(vehicleDetailsUseCaseProvider), Providers.asDaggerProvider(getDefaultPaymentDetailUseCaseProvider), Providers.asDaggerProvider(customerHasRideUseCaseProvider), Providers.asDaggerProvider(getWalletBalanceUseCaseProvider), Providers.asDaggerProvider(trackEventsUseCaseProvider), Providers.asDaggerProvider(getVehicleImageUseCaseProvider), Providers.asDaggerProvider(glideProvider), Providers.asDaggerProvider(endReservationUseCaseProvider), Providers.asDaggerProvider(getMaxVehicleDistanceUseCaseProvider), Providers.asDaggerProvider(triggerWidgetUpdateUseCaseProvider), Providers.asDaggerProvider(preferencesManagerProvider), Providers.asDaggerProvider(sharedPrefManagerProvider));
  }

  public static ReservationStartVM_Factory create(
      Provider<VehicleDetailsUseCase> vehicleDetailsUseCaseProvider,
      Provider<RiderGetDefaultCardUseCase> getDefaultPaymentDetailUseCaseProvider,
      Provider<CheckCustomerHasRideUseCase> customerHasRideUseCaseProvider,
      Provider<GetWalletBalanceUseCase> getWalletBalanceUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<GetVehicleImageUseCase> getVehicleImageUseCaseProvider,
      Provider<GlideProvider> glideProvider,
      Provider<EndReservationUseCase> endReservationUseCaseProvider,
      Provider<GetMaxVehicleDistanceUseCase> getMaxVehicleDistanceUseCaseProvider,
      Provider<TriggerWidgetUpdateUseCase> triggerWidgetUpdateUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    // These providers already have the Dagger type and are stored unchanged.
    return new ReservationStartVM_Factory(vehicleDetailsUseCaseProvider, getDefaultPaymentDetailUseCaseProvider, customerHasRideUseCaseProvider, getWalletBalanceUseCaseProvider, trackEventsUseCaseProvider, getVehicleImageUseCaseProvider, glideProvider, endReservationUseCaseProvider, getMaxVehicleDistanceUseCaseProvider, triggerWidgetUpdateUseCaseProvider, preferencesManagerProvider, sharedPrefManagerProvider);
  }

  /**
   * Lets callers build the view model from already resolved dependencies, bypassing the providers
   * entirely.
   */
  public static ReservationStartVM newInstance(VehicleDetailsUseCase vehicleDetailsUseCase,
      RiderGetDefaultCardUseCase getDefaultPaymentDetailUseCase,
      CheckCustomerHasRideUseCase customerHasRideUseCase,
      GetWalletBalanceUseCase getWalletBalanceUseCase, TrackEventsUseCase trackEventsUseCase,
      GetVehicleImageUseCase getVehicleImageUseCase, GlideProvider glideProvider,
      EndReservationUseCase endReservationUseCase,
      GetMaxVehicleDistanceUseCase getMaxVehicleDistanceUseCase,
      TriggerWidgetUpdateUseCase triggerWidgetUpdateUseCase, PreferencesManager preferencesManager,
      SharedPrefManager sharedPrefManager) {
    // The argument order here must match the ReservationStartVM constructor exactly, and get()
    // depends on that same order.
    return new ReservationStartVM(vehicleDetailsUseCase, getDefaultPaymentDetailUseCase, customerHasRideUseCase, getWalletBalanceUseCase, trackEventsUseCase, getVehicleImageUseCase, glideProvider, endReservationUseCase, getMaxVehicleDistanceUseCase, triggerWidgetUpdateUseCase, preferencesManager, sharedPrefManager);
  }
}
