/*
 * Builds RiderQrCodeVM for Dagger from four providers: the permission manager, the vehicle-status
 * use case, the event-tracking use case and the preferences manager. The constructor only stores
 * the providers. get() resolves all four and hands them to newInstance, which calls the view model
 * constructor with the arguments in the same order. No instance is cached here, so each get()
 * yields a new view model.
 */
package com.bridatix.rider_qr_code.presentation;

import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;
import com.bridatix.permission.domain.PermissionManager;
import com.bridatix.rider_qr_code.domain.usecase.GetVehicleStatusUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RiderQrCodeVM_Factory implements Factory<RiderQrCodeVM> {
  /**
   * Providers are kept instead of values so that no dependency is resolved until get() runs.
   */
  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<GetVehicleStatusUseCase> getVehicleStatusUseCaseProvider;

  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public RiderQrCodeVM_Factory(Provider<PermissionManager> permissionManagerProvider,
      Provider<GetVehicleStatusUseCase> getVehicleStatusUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.getVehicleStatusUseCaseProvider = getVehicleStatusUseCaseProvider;
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public RiderQrCodeVM get() {
    // The providers are read left to right in argument order, and if any of them throws, no view
    // model is created.
    return newInstance(permissionManagerProvider.get(), getVehicleStatusUseCaseProvider.get(), trackEventsUseCaseProvider.get(), preferencesManagerProvider.get());
  }

  public static RiderQrCodeVM_Factory create(
      javax.inject.Provider<PermissionManager> permissionManagerProvider,
      javax.inject.Provider<GetVehicleStatusUseCase> getVehicleStatusUseCaseProvider,
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider) {
    // Each javax.inject provider is wrapped by Providers.asDaggerProvider on its own, in the same
    // order as the constructor parameters, so the resulting factory behaves the same as one built
    // with the Dagger-typed overload.
    return new RiderQrCodeVM_Factory(Providers.asDaggerProvider(permissionManagerProvider), Providers.asDaggerProvider(getVehicleStatusUseCaseProvider), Providers.asDaggerProvider(trackEventsUseCaseProvider), Providers.asDaggerProvider(preferencesManagerProvider));
  }

  public static RiderQrCodeVM_Factory create(
      Provider<PermissionManager> permissionManagerProvider,
      Provider<GetVehicleStatusUseCase> getVehicleStatusUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new RiderQrCodeVM_Factory(permissionManagerProvider, getVehicleStatusUseCaseProvider, trackEventsUseCaseProvider, preferencesManagerProvider);
  }

  /**
   * Usable without any providers, for example by a caller that already holds all four
   * dependencies.
   */
  public static RiderQrCodeVM newInstance(PermissionManager permissionManager,
      GetVehicleStatusUseCase getVehicleStatusUseCase, TrackEventsUseCase trackEventsUseCase,
      PreferencesManager preferencesManager) {
    return new RiderQrCodeVM(permissionManager, getVehicleStatusUseCase, trackEventsUseCase, preferencesManager);
  }
}
