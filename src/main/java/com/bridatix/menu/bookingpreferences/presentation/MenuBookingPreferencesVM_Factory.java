/*
 * Builds a MenuBookingPreferencesVM from four dependencies: GetMenuBookingPreferencesUseCase,
 * GetBookingPreferencesAskEveryTripUseCase, SaveMenuBookingPreferencesUseCase and
 * TrackEventsUseCase. The factory holds a provider for each and resolves them only inside get(),
 * in the order the constructor expects. Every call therefore produces a fresh view model, wired
 * with whatever those providers return at that moment. The two create overloads differ only in
 * whether the caller's providers are javax.inject or Dagger types.
 */
package com.bridatix.menu.bookingpreferences.presentation;

import com.bridatix.drivepreferences.domain.usecase.GetBookingPreferencesAskEveryTripUseCase;
import com.bridatix.drivepreferences.domain.usecase.GetMenuBookingPreferencesUseCase;
import com.bridatix.drivepreferences.domain.usecase.SaveMenuBookingPreferencesUseCase;
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MenuBookingPreferencesVM_Factory implements Factory<MenuBookingPreferencesVM> {
  /**
   * Providers are kept rather than resolved values, so nothing is obtained until a view model is
   * built.
   */
  private final Provider<GetMenuBookingPreferencesUseCase> getMenuBookingPreferencesUseCaseProvider;

  private final Provider<GetBookingPreferencesAskEveryTripUseCase> getBookingPreferencesAskEveryTripUseCaseProvider;

  private final Provider<SaveMenuBookingPreferencesUseCase> saveMenuBookingPreferencesUseCaseProvider;

  private final Provider<TrackEventsUseCase> trackEventsUseCaseProvider;

  /**
   * Stores the four providers without resolving or checking them; a null provider fails only
   * later, when get() calls it.
   */
  public MenuBookingPreferencesVM_Factory(
      Provider<GetMenuBookingPreferencesUseCase> getMenuBookingPreferencesUseCaseProvider,
      Provider<GetBookingPreferencesAskEveryTripUseCase> getBookingPreferencesAskEveryTripUseCaseProvider,
      Provider<SaveMenuBookingPreferencesUseCase> saveMenuBookingPreferencesUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    this.getMenuBookingPreferencesUseCaseProvider = getMenuBookingPreferencesUseCaseProvider;
    this.getBookingPreferencesAskEveryTripUseCaseProvider = getBookingPreferencesAskEveryTripUseCaseProvider;
    this.saveMenuBookingPreferencesUseCaseProvider = saveMenuBookingPreferencesUseCaseProvider;
    this.trackEventsUseCaseProvider = trackEventsUseCaseProvider;
  }

  @Override
  public MenuBookingPreferencesVM get() {
    // Resolves the providers left to right, so if one throws, the later ones are never resolved
    // and no view model is built.
    return newInstance(getMenuBookingPreferencesUseCaseProvider.get(), getBookingPreferencesAskEveryTripUseCaseProvider.get(), saveMenuBookingPreferencesUseCaseProvider.get(), trackEventsUseCaseProvider.get());
  }

  /**
   * Each javax.inject provider is wrapped into Dagger's Provider type before being stored.
   */
  public static MenuBookingPreferencesVM_Factory create(
      javax.inject.Provider<GetMenuBookingPreferencesUseCase> getMenuBookingPreferencesUseCaseProvider,
      javax.inject.Provider<GetBookingPreferencesAskEveryTripUseCase> getBookingPreferencesAskEveryTripUseCaseProvider,
      javax.inject.Provider<SaveMenuBookingPreferencesUseCase> saveMenuBookingPreferencesUseCaseProvider,
      javax.inject.Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    return new MenuBookingPreferencesVM_Factory(Providers.asDaggerProvider(getMenuBookingPreferencesUseCaseProvider), Providers.asDaggerProvider(getBookingPreferencesAskEveryTripUseCaseProvider), Providers.asDaggerProvider(saveMenuBookingPreferencesUseCaseProvider), Providers.asDaggerProvider(trackEventsUseCaseProvider));
  }

  /**
   * Overload for callers that already hold Dagger providers, which are stored unchanged.
   */
  public static MenuBookingPreferencesVM_Factory create(
      Provider<GetMenuBookingPreferencesUseCase> getMenuBookingPreferencesUseCaseProvider,
      Provider<GetBookingPreferencesAskEveryTripUseCase> getBookingPreferencesAskEveryTripUseCaseProvider,
      Provider<SaveMenuBookingPreferencesUseCase> saveMenuBookingPreferencesUseCaseProvider,
      Provider<TrackEventsUseCase> trackEventsUseCaseProvider) {
    return new MenuBookingPreferencesVM_Factory(getMenuBookingPreferencesUseCaseProvider, getBookingPreferencesAskEveryTripUseCaseProvider, saveMenuBookingPreferencesUseCaseProvider, trackEventsUseCaseProvider);
  }

  /**
   * Static path that builds the view model from use cases already in hand, bypassing the
   * providers.
   */
  public static MenuBookingPreferencesVM newInstance(
      GetMenuBookingPreferencesUseCase getMenuBookingPreferencesUseCase,
      GetBookingPreferencesAskEveryTripUseCase getBookingPreferencesAskEveryTripUseCase,
      SaveMenuBookingPreferencesUseCase saveMenuBookingPreferencesUseCase,
      TrackEventsUseCase trackEventsUseCase) {
    return new MenuBookingPreferencesVM(getMenuBookingPreferencesUseCase, getBookingPreferencesAskEveryTripUseCase, saveMenuBookingPreferencesUseCase, trackEventsUseCase);
  }
}
