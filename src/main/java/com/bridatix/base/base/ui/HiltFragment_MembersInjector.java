/*
 * Injects a location handler and a battery manager into a HiltFragment. The two providers are
 * stored at construction. injectMembers wraps the location provider in a Lazy and fetches the
 * battery manager at once. It then writes both values through static setters, which BaseFragment's
 * injector also reuses.
 */
package com.bridatix.base.base.ui;

import com.bridatix.base.utils.BatteryManager;
import com.bridatix.location.LocationHandler;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class HiltFragment_MembersInjector implements MembersInjector<HiltFragment> {
  private final Provider<LocationHandler> locationHandlerProvider;

  private final Provider<BatteryManager> batteryManagerProvider;

  public HiltFragment_MembersInjector(Provider<LocationHandler> locationHandlerProvider,
      Provider<BatteryManager> batteryManagerProvider) {
    this.locationHandlerProvider = locationHandlerProvider;
    this.batteryManagerProvider = batteryManagerProvider;
  }

  public static MembersInjector<HiltFragment> create(
      Provider<LocationHandler> locationHandlerProvider,
      Provider<BatteryManager> batteryManagerProvider) {
    return new HiltFragment_MembersInjector(locationHandlerProvider, batteryManagerProvider);
  }

  public static MembersInjector<HiltFragment> create(
      javax.inject.Provider<LocationHandler> locationHandlerProvider,
      javax.inject.Provider<BatteryManager> batteryManagerProvider) {
    return new HiltFragment_MembersInjector(Providers.asDaggerProvider(locationHandlerProvider), Providers.asDaggerProvider(batteryManagerProvider));
  }

  @Override
  public void injectMembers(HiltFragment instance) {
    // A new DoubleCheck Lazy is built for each injection, so each fragment instance caches its own
    // location handler, obtained only on the first get().
    injectLocationHandler(instance, DoubleCheck.lazy(locationHandlerProvider));
    injectBatteryManager(instance, batteryManagerProvider.get());
  }

  public static void injectLocationHandler(HiltFragment instance,
      Lazy<LocationHandler> locationHandler) {
    // Stores the Lazy itself, not a LocationHandler, so the field's type must be Lazy.
    instance.locationHandler = locationHandler;
  }

  public static void injectBatteryManager(HiltFragment instance, BatteryManager batteryManager) {
    instance.batteryManager = batteryManager;
  }
}
