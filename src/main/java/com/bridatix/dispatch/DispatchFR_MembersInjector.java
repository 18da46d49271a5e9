/*
 * Fills the injected fields of an already-built DispatchFR from four providers. Dagger calls
 * injectMembers with the instance. The location handler is wrapped in a caching Lazy, so it is
 * resolved on first use. The battery, accessibility and trip-state values are fetched at once. The
 * first three go through static helpers of the other injectors, and the trip-state manager is
 * written by injectTripStateManager.
 */
package com.bridatix.dispatch;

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

public final class DispatchFR_MembersInjector
        implements MembersInjector<DispatchFR> {
    /**
     * Kept unresolved: injectMembers wraps it in DoubleCheck.lazy instead of calling get, so the
     * fragment receives a Lazy rather than a LocationHandler.
     */
    private final Provider<LocationHandler> locationHandlerProvider;
    private final Provider<BatteryManager> batteryManagerProvider;
    private final Provider<AccessibilityManager> accessibilityManagerProvider;
    private final Provider<TripStateManager> tripStateManagerProvider;

    public DispatchFR_MembersInjector(
            Provider<LocationHandler> locationHandlerProvider,
            Provider<BatteryManager> batteryManagerProvider,
            Provider<AccessibilityManager> accessibilityManagerProvider,
            Provider<TripStateManager> tripStateManagerProvider) {
        this.locationHandlerProvider = locationHandlerProvider;
        this.batteryManagerProvider = batteryManagerProvider;
        this.accessibilityManagerProvider = accessibilityManagerProvider;
        this.tripStateManagerProvider = tripStateManagerProvider;
    }

    public static MembersInjector<DispatchFR> create(
            Provider<LocationHandler> locationHandlerProvider,
            Provider<BatteryManager> batteryManagerProvider,
            Provider<AccessibilityManager> accessibilityManagerProvider,
            Provider<TripStateManager> tripStateManagerProvider) {
        return new DispatchFR_MembersInjector(
        locationHandlerProvider,
        batteryManagerProvider,
        accessibilityManagerProvider,
        tripStateManagerProvider);
    }

    /**
     * Overload for javax.inject providers. Each one is adapted with Providers.asDaggerProvider, so
     * both create paths end in the same constructor.
     */
    public static MembersInjector<DispatchFR> create(
            javax.inject.Provider<LocationHandler> locationHandlerProvider,
            javax.inject.Provider<BatteryManager> batteryManagerProvider,
            javax.inject.Provider<AccessibilityManager> accessibilityManagerProvider,
            javax.inject.Provider<TripStateManager> tripStateManagerProvider) {
        return new DispatchFR_MembersInjector(
        Providers.asDaggerProvider(locationHandlerProvider),
        Providers.asDaggerProvider(batteryManagerProvider),
        Providers.asDaggerProvider(accessibilityManagerProvider),
        Providers.asDaggerProvider(tripStateManagerProvider));
    }

    @Override
    public void injectMembers(DispatchFR instance) {
        // DoubleCheck.lazy calls the provider at most once, on the first Lazy.get, and reuses that
        // value afterwards. Each injectMembers call builds a new Lazy, though, so the caching does
        // not carry over between injections.
        HiltFragment_MembersInjector.injectLocationHandler(instance, DoubleCheck.lazy(locationHandlerProvider));
        // Each injectMembers call fetches fresh values and overwrites the fields, so injecting the
        // same fragment twice replaces what the first pass set.
        HiltFragment_MembersInjector.injectBatteryManager(instance, batteryManagerProvider.get());
        BaseFragment_MembersInjector.injectAccessibilityManager(instance, accessibilityManagerProvider.get());
        injectTripStateManager(instance, tripStateManagerProvider.get());
    }

    public static void injectTripStateManager(DispatchFR instance,
            TripStateManager tripStateManager) {
        // This is a direct field write, so tripStateManager must be visible from this package;
        // making it private in DispatchFR stops this line from compiling.
        instance.tripStateManager = tripStateManager;
    }
}
