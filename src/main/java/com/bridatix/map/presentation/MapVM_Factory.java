/*
 * Builds MapVM instances for the dependency graph from seventeen providers. The constructor and
 * both create overloads only store or adapt providers, and get() asks each provider for one value
 * per call. That value goes, in a fixed position, to newInstance, which calls MapVM's constructor.
 * Whether two MapVMs share an argument is decided by the provider passed in, not here. If MapVM's
 * constructor parameters change, the fields, the constructor, both create overloads, get() and
 * newInstance must all change in the same order.
 */
package com.bridatix.map.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.bridatix.booking.domain.usecase.BookingInfoUseCase;
import com.bridatix.local.datastore.DataStoreManager;
import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.local.sharedpref.SharedPrefManager;
import com.bridatix.location.LocationManager;
import com.bridatix.login.domain.usecase.CheckCustomerHasRideUseCase;
import com.bridatix.map.domain.repository.MapRepository;
import com.bridatix.map.domain.usecase.InitMapUseCase;
import com.bridatix.masterpass.domain.usecase.CheckMasterpassUseCase;
import com.bridatix.menu.campaign.domain.manager.CampaignRedDotManager;
import com.bridatix.menu.home.domain.usecase.GetOperatorStatusUseCase;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;
import com.bridatix.payment.paymentmethod.domain.usecase.GetPaymentMethodsUseCase;
import com.bridatix.payment.paymentmethod.domain.usecase.PassengerSetDefaultCardUseCase;
import com.bridatix.payment.paymentmethod.domain.usecase.SetDefaultPaymentMethodUseCase;
import com.bridatix.permission.domain.PermissionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class MapVM_Factory implements Factory<MapVM> {
  // Argument 1 of MapVM's constructor. Asked once per get() call.
  private final Provider<InitMapUseCase> initMapUseCaseProvider;

  // Argument 2. Asked once per get() call.
  private final Provider<MapRepository> mapRepositoryProvider;

  // Argument 3 of MapVM's constructor.
  private final Provider<LocationManager> locationManagerProvider;

  // Argument 4 of MapVM's constructor.
  private final Provider<DataStoreManager> dataStoreManagerProvider;

  // Argument 5 of MapVM's constructor.
  private final Provider<BookingInfoUseCase> bookingInfoUseCaseProvider;

  // Argument 6 of MapVM's constructor.
  private final Provider<CheckMasterpassUseCase> checkMasterpassUseCaseProvider;

  // Argument 7 of MapVM's constructor.
  private final Provider<PreferencesManager> preferencesManagerProvider;

  // Argument 8 of MapVM's constructor.
  private final Provider<GetPaymentMethodsUseCase> getPaymentMethodsUseCaseProvider;

  // Argument 9 of MapVM's constructor.
  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  // Argument 10 of MapVM's constructor.
  private final Provider<PassengerSetDefaultCardUseCase> passengerSetDefaultCardUseCaseProvider;

  // Argument 11 of MapVM's constructor.
  private final Provider<SetDefaultPaymentMethodUseCase> setDefaultPaymentMethodUseCaseProvider;

  // Argument 12 of MapVM's constructor.
  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  // Argument 13 of MapVM's constructor.
  private final Provider<CheckCustomerHasRideUseCase> checkCustomerHasRideUseCaseProvider;

  // Argument 14 of MapVM's constructor.
  private final Provider<GetOperatorStatusUseCase> getOperatorStatusUseCaseProvider;

  // Argument 15. It becomes the PermissionManager handed to MapVM.
  private final Provider<PermissionManager> permissionsManagerProvider;

  // Argument 16 of MapVM's constructor.
  private final Provider<CampaignRedDotManager> campaignRedDotManagerProvider;

  // Argument 17, the last one. It is passed to MapVM as its SavedStateHandle.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Stores the seventeen providers without calling any of them, so building the factory resolves
  // no dependencies.
  public MapVM_Factory(Provider<InitMapUseCase> initMapUseCaseProvider,
      Provider<MapRepository> mapRepositoryProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<BookingInfoUseCase> bookingInfoUseCaseProvider,
      Provider<CheckMasterpassUseCase> checkMasterpassUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<GetPaymentMethodsUseCase> getPaymentMethodsUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<PassengerSetDefaultCardUseCase> passengerSetDefaultCardUseCaseProvider,
      Provider<SetDefaultPaymentMethodUseCase> setDefaultPaymentMethodUseCaseProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<CheckCustomerHasRideUseCase> checkCustomerHasRideUseCaseProvider,
      Provider<GetOperatorStatusUseCase> getOperatorStatusUseCaseProvider,
      Provider<PermissionManager> permissionsManagerProvider,
      Provider<CampaignRedDotManager> campaignRedDotManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.initMapUseCaseProvider = initMapUseCaseProvider;
    this.mapRepositoryProvider = mapRepositoryProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.bookingInfoUseCaseProvider = bookingInfoUseCaseProvider;
    this.checkMasterpassUseCaseProvider = checkMasterpassUseCaseProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.getPaymentMethodsUseCaseProvider = getPaymentMethodsUseCaseProvider;
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
    this.passengerSetDefaultCardUseCaseProvider = passengerSetDefaultCardUseCaseProvider;
    this.setDefaultPaymentMethodUseCaseProvider = setDefaultPaymentMethodUseCaseProvider;
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
    this.checkCustomerHasRideUseCaseProvider = checkCustomerHasRideUseCaseProvider;
    this.getOperatorStatusUseCaseProvider = getOperatorStatusUseCaseProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.campaignRedDotManagerProvider = campaignRedDotManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  // Calls each provider's get() exactly once, left to right in field order, then builds a new
  // MapVM. For example, two get() calls make two MapVMs and seventeen provider calls each. If a
  // provider throws, no MapVM is created.
  @Override
  public MapVM get() {
    return newInstance(initMapUseCaseProvider.get(), mapRepositoryProvider.get(), locationManagerProvider.get(), dataStoreManagerProvider.get(), bookingInfoUseCaseProvider.get(), checkMasterpassUseCaseProvider.get(), preferencesManagerProvider.get(), getPaymentMethodsUseCaseProvider.get(), trackEventsUseCaseProvider.get(), passengerSetDefaultCardUseCaseProvider.get(), setDefaultPaymentMethodUseCaseProvider.get(), sharedPrefManagerProvider.get(), checkCustomerHasRideUseCaseProvider.get(), getOperatorStatusUseCaseProvider.get(), permissionsManagerProvider.get(), campaignRedDotManagerProvider.get(), savedStateHandleProvider.get());
  }

  // Overload for javax.inject.Provider arguments. Each one is adapted with
  // Providers.asDaggerProvider in the same positional order before the factory is built.
  public static MapVM_Factory create(
      javax.inject.Provider<InitMapUseCase> initMapUseCaseProvider,
      javax.inject.Provider<MapRepository> mapRepositoryProvider,
      javax.inject.Provider<LocationManager> locationManagerProvider,
      javax.inject.Provider<DataStoreManager> dataStoreManagerProvider,
      javax.inject.Provider<BookingInfoUseCase> bookingInfoUseCaseProvider,
      javax.inject.Provider<CheckMasterpassUseCase> checkMasterpassUseCaseProvider,
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider,
      javax.inject.Provider<GetPaymentMethodsUseCase> getPaymentMethodsUseCaseProvider,
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      javax.inject.Provider<PassengerSetDefaultCardUseCase> passengerSetDefaultCardUseCaseProvider,
      javax.inject.Provider<SetDefaultPaymentMethodUseCase> setDefaultPaymentMethodUseCaseProvider,
      javax.inject.Provider<SharedPrefManager> sharedPrefManagerProvider,
      javax.inject.Provider<CheckCustomerHasRideUseCase> checkCustomerHasRideUseCaseProvider,
      javax.inject.Provider<GetOperatorStatusUseCase> getOperatorStatusUseCaseProvider,
      javax.inject.Provider<PermissionManager> permissionsManagerProvider,
      javax.inject.Provider<CampaignRedDotManager> campaignRedDotManagerProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MapVM_Factory(Providers.asDaggerProvider(initMapUseCaseProvider), Providers.asDaggerProvider(mapRepositoryProvider), Providers.asDaggerProvider(locationManagerProvider), Providers.asDaggerProvider(dataStoreManagerProvider), Providers.asDaggerProvider(bookingInfoUseCaseProvider), Providers.asDaggerProvider(checkMasterpassUseCaseProvider), Providers.asDaggerProvider(preferencesManagerProvider), Providers.asDaggerProvider(getPaymentMethodsUseCaseProvider), Providers.asDaggerProvider(trackEventsUseCaseProvider), Providers.asDaggerProvider(passengerSetDefaultCardUseCaseProvider), Providers.asDaggerProvider(setDefaultPaymentMethodUseCaseProvider), Providers.asDaggerProvider(sharedPrefManagerProvider), Providers.asDaggerProvider(checkCustomerHasRideUseCaseProvider), Providers.asDaggerProvider(getOperatorStatusUseCaseProvider), Providers.asDaggerProvider(permissionsManagerProvider), Providers.asDaggerProvider(campaignRedDotManagerProvider), Providers.asDaggerProvider(savedStateHandleProvider));
  }

  // Overload for arguments already of Dagger's Provider type. They go to the constructor
  // unchanged, with no adapters.
  public static MapVM_Factory create(Provider<InitMapUseCase> initMapUseCaseProvider,
      Provider<MapRepository> mapRepositoryProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<BookingInfoUseCase> bookingInfoUseCaseProvider,
      Provider<CheckMasterpassUseCase> checkMasterpassUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<GetPaymentMethodsUseCase> getPaymentMethodsUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<PassengerSetDefaultCardUseCase> passengerSetDefaultCardUseCaseProvider,
      Provider<SetDefaultPaymentMethodUseCase> setDefaultPaymentMethodUseCaseProvider,
      Provider<SharedPrefManager> sharedPrefManagerProvider,
      Provider<CheckCustomerHasRideUseCase> checkCustomerHasRideUseCaseProvider,
      Provider<GetOperatorStatusUseCase> getOperatorStatusUseCaseProvider,
      Provider<PermissionManager> permissionsManagerProvider,
      Provider<CampaignRedDotManager> campaignRedDotManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MapVM_Factory(initMapUseCaseProvider, mapRepositoryProvider, locationManagerProvider, dataStoreManagerProvider, bookingInfoUseCaseProvider, checkMasterpassUseCaseProvider, preferencesManagerProvider, getPaymentMethodsUseCaseProvider, trackEventsUseCaseProvider, passengerSetDefaultCardUseCaseProvider, setDefaultPaymentMethodUseCaseProvider, sharedPrefManagerProvider, checkCustomerHasRideUseCaseProvider, getOperatorStatusUseCaseProvider, permissionsManagerProvider, campaignRedDotManagerProvider, savedStateHandleProvider);
  }

  // Builds a MapVM from already-resolved values, with no providers involved. The positions must
  // match MapVM's constructor exactly. For example, swapping two arguments of the same type would
  // compile but wire the wrong objects.
  public static MapVM newInstance(InitMapUseCase initMapUseCase, MapRepository mapRepository,
      LocationManager locationManager, DataStoreManager dataStoreManager,
      BookingInfoUseCase bookingInfoUseCase, CheckMasterpassUseCase checkMasterpassUseCase,
      PreferencesManager preferencesManager,
      GetPaymentMethodsUseCase getPaymentMethodsUseCase, TrackEventsUseCase trackEventsUseCase,
      PassengerSetDefaultCardUseCase passengerSetDefaultCardUseCase,
      SetDefaultPaymentMethodUseCase setDefaultPaymentMethodUseCase,
      SharedPrefManager sharedPrefManager, CheckCustomerHasRideUseCase checkCustomerHasRideUseCase,
      GetOperatorStatusUseCase getOperatorStatusUseCase, PermissionManager permissionsManager,
      CampaignRedDotManager campaignRedDotManager, SavedStateHandle savedStateHandle) {
    return new MapVM(initMapUseCase, mapRepository, locationManager, dataStoreManager, bookingInfoUseCase, checkMasterpassUseCase, preferencesManager, getPaymentMethodsUseCase, trackEventsUseCase, passengerSetDefaultCardUseCase, setDefaultPaymentMethodUseCase, sharedPrefManager, checkCustomerHasRideUseCase, getOperatorStatusUseCase, permissionsManager, campaignRedDotManager, savedStateHandle);
  }
}
