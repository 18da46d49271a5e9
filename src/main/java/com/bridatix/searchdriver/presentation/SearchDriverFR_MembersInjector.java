/*
 * Fills the injectable fields of a SearchDriverFR after it has been constructed. The injector
 * holds four providers, and injectMembers resolves them in order, passing each value to a setter.
 * Three setters come from HiltFragment_MembersInjector and BaseFragment_MembersInjector, and
 * injectTripStateManager is defined here. The location handler is passed as a lazy wrapper instead
 * of being resolved at once.
 */
package com.bridatix.searchdriver.presentation;

import com.bridatix.accessibility.manager.AccessibilityManager;
import com.bridatix.base.base.ui.BaseFragment_MembersInjector;
import com.bridatix.base.base.ui.HiltFragment_MembersInjector;
import com.bridatix.base.trip.state.TripStateManager;
import com.bridatix.base.utils.BatteryManager;
import com.bridatix.location.LocationHandler;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SearchDriverFR_MembersInjector implements MembersInjector<SearchDriverFR> {
  /**
   * This provider is stored as-is and wrapped again on each injection, so every injectMembers call
   * produces its own Lazy.
   */
  private final Provider<LocationHandler> locationHandlerProvider;

  private final Provider<BatteryManager> batteryManagerProvider;

  private final Provider<AccessibilityManager> accessibilityManagerProvider;

  private final Provider<TripStateManager> tripStateManagerProvider;

  public SearchDriverFR_MembersInjector(Provider<LocationHandler> locationHandlerProvider,
      Provider<BatteryManager> batteryManagerProvider,
      Provider<AccessibilityManager> accessibilityManagerProvider,
      Provider<TripStateManager> tripStateManagerProvider) {
    this.locationHandlerProvider = locationHandlerProvider;
    this.batteryManagerProvider = batteryManagerProvider;
    this.accessibilityManagerProvider = accessibilityManagerProvider;
    this.tripStateManagerProvider = tripStateManagerProvider;
  }

  public static MembersInjector<SearchDriverFR> create(
      Provider<LocationHandler> locationHandlerProvider,
      Provider<BatteryManager> batteryManagerProvider,
      Provider<AccessibilityManager> accessibilityManagerProvider,
      Provider<TripStateManager> tripStateManagerProvider) {
    return new SearchDriverFR_MembersInjector(locationHandlerProvider, batteryManagerProvider, accessibilityManagerProvider, tripStateManagerProvider);
  }

  /**
   * In this javax.inject variant, each of the four providers is adapted to the Dagger Provider
   * type before it reaches the constructor.
   */
  public static MembersInjector<SearchDriverFR> create(
      javax.inject.Provider<LocationHandler> locationHandlerProvider,
      javax.inject.Provider<BatteryManager> batteryManagerProvider,
      javax.inject.Provider<AccessibilityManager> accessibilityManagerProvider,
      javax.inject.Provider<TripStateManager> tripStateManagerProvider) {
    return new SearchDriverFR_MembersInjector(Providers.asDaggerProvider(locationHandlerProvider), Providers.asDaggerProvider(batteryManagerProvider), Providers.asDaggerProvider(accessibilityManagerProvider), Providers.asDaggerProvider(tripStateManagerProvider));
  }

  @Override
  public void injectMembers(SearchDriverFR instance) {
    // DoubleCheck.lazy returns a Lazy that calls the provider at most once, on its first get(),
    // and reuses that result. Injection therefore does not create the location handler.
    HiltFragment_MembersInjector.injectLocationHandler(instance, DoubleCheck.lazy(locationHandlerProvider));
    // The other three providers are resolved right away, so their instances must be obtainable
    // when injection runs.
    HiltFragment_MembersInjector.injectBatteryManager(instance, batteryManagerProvider.get());
    BaseFragment_MembersInjector.injectAccessibilityManager(instance, accessibilityManagerProvider.get());
    injectTripStateManager(instance, tripStateManagerProvider.get());
  }

  /**
   * Injects TripStateManager into SearchDriverFR.
   * TripStateManager'ı SearchDriverFR'a enjekte eder.
   */
  public static void injectTripStateManager(SearchDriverFR instance,
      TripStateManager tripStateManager) {
    // This is a plain field assignment, so the field must be visible to this class in the same
    // package, which means it cannot be private.
    instance.tripStateManager = tripStateManager;
  }
}
