/*
 * Builds DrivePreferencesBottomSheetVM for Dagger from five providers: four booking preference use
 * cases and TrackEventsUseCase. The providers are stored at construction and resolved only when
 * get runs. get hands all five results to newInstance and so to the view model constructor. Both
 * create overloads end at the same constructor; the javax.inject one first wraps each argument.
 */
package com.bridatix.drivepreferences.presentation;

import com.bridatix.drivepreferences.domain.usecase.GetBookingPreferencesAskEveryTripOrNullUseCase;
import com.bridatix.drivepreferences.domain.usecase.GetBookingPreferencesUseCase;
import com.bridatix.drivepreferences.domain.usecase.SaveBookingPreferencesUseCase;
import com.bridatix.drivepreferences.domain.usecase.SetBookingPreferencesAskEveryTripUseCase;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DrivePreferencesBottomSheetVM_Factory implements Factory<DrivePreferencesBottomSheetVM> {
  /**
   * Each field holds a provider rather than an instance, so no use case is obtained until get is
   * called.
   */
  private final Provider<GetBookingPreferencesUseCase> getBookingPreferencesUseCaseProvider;

  private final Provider<SaveBookingPreferencesUseCase> saveBookingPreferencesUseCaseProvider;

  private final Provider<GetBookingPreferencesAskEveryTripOrNullUseCase> getAskEveryTripOrNullUseCaseProvider;

  private final Provider<SetBookingPreferencesAskEveryTripUseCase> setAskEveryTripUseCaseProvider;

  /**
   * Provider for TrackEventsUseCase, resolved like the others on each get.
   */
  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved while the factory is being
   * built.
   */
  public DrivePreferencesBottomSheetVM_Factory(
      Provider<GetBookingPreferencesUseCase> getBookingPreferencesUseCaseProvider,
      Provider<SaveBookingPreferencesUseCase> saveBookingPreferencesUseCaseProvider,
      Provider<GetBookingPreferencesAskEveryTripOrNullUseCase> getAskEveryTripOrNullUseCaseProvider,
      Provider<SetBookingPreferencesAskEveryTripUseCase> setAskEveryTripUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    this.getBookingPreferencesUseCaseProvider = getBookingPreferencesUseCaseProvider;
    this.saveBookingPreferencesUseCaseProvider = saveBookingPreferencesUseCaseProvider;
    this.getAskEveryTripOrNullUseCaseProvider = getAskEveryTripOrNullUseCaseProvider;
    this.setAskEveryTripUseCaseProvider = setAskEveryTripUseCaseProvider;
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
  }

  @Override
  public DrivePreferencesBottomSheetVM get() {
    // Resolves the five providers left to right in constructor order and builds a new view model
    // each time; if any provider throws, no view model is built and the exception propagates.
    return newInstance(getBookingPreferencesUseCaseProvider.get(), saveBookingPreferencesUseCaseProvider.get(), getAskEveryTripOrNullUseCaseProvider.get(), setAskEveryTripUseCaseProvider.get(), trackEventsUseCaseProvider.get());
  }

  public static DrivePreferencesBottomSheetVM_Factory create(
      javax.inject.Provider<GetBookingPreferencesUseCase> getBookingPreferencesUseCaseProvider,
      javax.inject.Provider<SaveBookingPreferencesUseCase> saveBookingPreferencesUseCaseProvider,
      javax.inject.Provider<GetBookingPreferencesAskEveryTripOrNullUseCase> getAskEveryTripOrNullUseCaseProvider,
      javax.inject.Provider<SetBookingPreferencesAskEveryTripUseCase> setAskEveryTripUseCaseProvider,
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    // Each javax.inject provider is adapted separately with Providers.asDaggerProvider before
    // reaching the shared constructor.
    return new DrivePreferencesBottomSheetVM_Factory(Providers.asDaggerProvider(getBookingPreferencesUseCaseProvider), Providers.asDaggerProvider(saveBookingPreferencesUseCaseProvider), Providers.asDaggerProvider(getAskEveryTripOrNullUseCaseProvider), Providers.asDaggerProvider(setAskEveryTripUseCaseProvider), Providers.asDaggerProvider(trackEventsUseCaseProvider));
  }

  public static DrivePreferencesBottomSheetVM_Factory create(
      Provider<GetBookingPreferencesUseCase> getBookingPreferencesUseCaseProvider,
      Provider<SaveBookingPreferencesUseCase> saveBookingPreferencesUseCaseProvider,
      Provider<GetBookingPreferencesAskEveryTripOrNullUseCase> getAskEveryTripOrNullUseCaseProvider,
      Provider<SetBookingPreferencesAskEveryTripUseCase> setAskEveryTripUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    // Takes Dagger providers as they are, skipping the adaptation done by the other overload.
    return new DrivePreferencesBottomSheetVM_Factory(getBookingPreferencesUseCaseProvider, saveBookingPreferencesUseCaseProvider, getAskEveryTripOrNullUseCaseProvider, setAskEveryTripUseCaseProvider, trackEventsUseCaseProvider);
  }

  public static DrivePreferencesBottomSheetVM newInstance(
      GetBookingPreferencesUseCase getBookingPreferencesUseCase,
      SaveBookingPreferencesUseCase saveBookingPreferencesUseCase,
      GetBookingPreferencesAskEveryTripOrNullUseCase getAskEveryTripOrNullUseCase,
      SetBookingPreferencesAskEveryTripUseCase setAskEveryTripUseCase,
      TrackEventsUseCase trackEventsUseCase) {
    // Passes the five use cases in the same order that the factory's constructor and get use, so a
    // change to the view model constructor needs matching edits in all three places.
    return new DrivePreferencesBottomSheetVM(getBookingPreferencesUseCase, saveBookingPreferencesUseCase, getAskEveryTripOrNullUseCase, setAskEveryTripUseCase, trackEventsUseCase);
  }
}
