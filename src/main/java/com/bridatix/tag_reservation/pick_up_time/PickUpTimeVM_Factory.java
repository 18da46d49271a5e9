/*
 * Assembles PickUpTimeVM for Dagger from three dependencies: a ReservationCheckUseCase, a
 * PreferencesManager and a TrackEventsUseCase. The constructor only stores their providers; get()
 * resolves all three and hands them to newInstance in that order. The create overloads differ only
 * in whether the providers arrive as javax.inject or Dagger types.
 */
package com.bridatix.tag_reservation.pick_up_time;

import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PickUpTimeVM_Factory implements Factory<PickUpTimeVM> {
  private final Provider<ReservationCheckUseCase> checkReservationUseCaseProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  public PickUpTimeVM_Factory(Provider<ReservationCheckUseCase> checkReservationUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    this.checkReservationUseCaseProvider = checkReservationUseCaseProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
  }

  @Override
  public PickUpTimeVM get() {
    // The providers are resolved left to right, so an exception from an earlier one stops the
    // later ones from being requested; every successful call produces a new view model.
    return newInstance(checkReservationUseCaseProvider.get(), preferencesManagerProvider.get(), trackEventsUseCaseProvider.get());
  }

  public static PickUpTimeVM_Factory create(
      javax.inject.Provider<ReservationCheckUseCase> checkReservationUseCaseProvider,
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider,
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    // Each javax.inject provider is wrapped separately, keeping the argument order identical to
    // the Dagger-typed constructor.
    return new PickUpTimeVM_Factory(Providers.asDaggerProvider(checkReservationUseCaseProvider), Providers.asDaggerProvider(preferencesManagerProvider), Providers.asDaggerProvider(trackEventsUseCaseProvider));
  }

  public static PickUpTimeVM_Factory create(
      Provider<ReservationCheckUseCase> checkReservationUseCaseProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    return new PickUpTimeVM_Factory(checkReservationUseCaseProvider, preferencesManagerProvider, trackEventsUseCaseProvider);
  }

  /**
   * Argument order must match the PickUpTimeVM constructor: check use case, then preferences, then
   * event tracking.
   */
  public static PickUpTimeVM newInstance(ReservationCheckUseCase checkReservationUseCase,
      PreferencesManager preferencesManager, TrackEventsUseCase trackEventsUseCase) {
    return new PickUpTimeVM(checkReservationUseCase, preferencesManager, trackEventsUseCase);
  }
}
