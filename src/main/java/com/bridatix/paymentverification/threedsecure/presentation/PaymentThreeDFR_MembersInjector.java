/*
 * Fills a PaymentThreeDFR fragment's dependencies from four providers. Three of them belong to the
 * fragment's base classes and are handed to those classes' own static setters. The fourth is
 * written straight into the fragment's paymentTimerManager field. Either create overload stores
 * the providers, and nothing is resolved until injectMembers runs, which pulls each provider on
 * every call.
 */
package com.bridatix.paymentverification.threedsecure.presentation;

import com.bridatix.accessibility.manager.AccessibilityManager;
import com.bridatix.base.base.ui.BaseFragment_MembersInjector;
import com.bridatix.base.base.ui.HiltFragment_MembersInjector;
import com.bridatix.base.utils.BatteryManager;
import com.bridatix.location.LocationHandler;
import com.bridatix.util.PaymentTimerManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PaymentThreeDFR_MembersInjector implements MembersInjector<PaymentThreeDFR> {
  private final Provider<LocationHandler> locationHandlerProvider;

  private final Provider<BatteryManager> batteryManagerProvider;

  private final Provider<AccessibilityManager> accessibilityManagerProvider;

  private final Provider<PaymentTimerManager> paymentTimerManagerProvider;

  public PaymentThreeDFR_MembersInjector(Provider<LocationHandler> locationHandlerProvider,
      Provider<BatteryManager> batteryManagerProvider,
      Provider<AccessibilityManager> accessibilityManagerProvider,
      Provider<PaymentTimerManager> paymentTimerManagerProvider) {
    this.locationHandlerProvider = locationHandlerProvider;
    this.batteryManagerProvider = batteryManagerProvider;
    this.accessibilityManagerProvider = accessibilityManagerProvider;
    this.paymentTimerManagerProvider = paymentTimerManagerProvider;
  }

  /**
   * Takes Dagger's internal provider type and stores the providers unchanged.
   */
  public static MembersInjector<PaymentThreeDFR> create(
      Provider<LocationHandler> locationHandlerProvider,
      Provider<BatteryManager> batteryManagerProvider,
      Provider<AccessibilityManager> accessibilityManagerProvider,
      Provider<PaymentTimerManager> paymentTimerManagerProvider) {
    return new PaymentThreeDFR_MembersInjector(locationHandlerProvider, batteryManagerProvider, accessibilityManagerProvider, paymentTimerManagerProvider);
  }

  /**
   * Accepts javax.inject providers and adapts each with Providers.asDaggerProvider, so the
   * constructor sees only one provider type.
   */
  public static MembersInjector<PaymentThreeDFR> create(
      javax.inject.Provider<LocationHandler> locationHandlerProvider,
      javax.inject.Provider<BatteryManager> batteryManagerProvider,
      javax.inject.Provider<AccessibilityManager> accessibilityManagerProvider,
      javax.inject.Provider<PaymentTimerManager> paymentTimerManagerProvider) {
    return new PaymentThreeDFR_MembersInjector(Providers.asDaggerProvider(locationHandlerProvider), Providers.asDaggerProvider(batteryManagerProvider), Providers.asDaggerProvider(accessibilityManagerProvider), Providers.asDaggerProvider(paymentTimerManagerProvider));
  }

  @Override
  public void injectMembers(PaymentThreeDFR instance) {
    // The location handler goes in as a Lazy built by DoubleCheck.lazy, so its provider is called
    // only on the first get() of that Lazy and the result is cached for later calls; the other
    // three dependencies are resolved right away.
    HiltFragment_MembersInjector.injectLocationHandler(instance, DoubleCheck.lazy(locationHandlerProvider));
    HiltFragment_MembersInjector.injectBatteryManager(instance, batteryManagerProvider.get());
    BaseFragment_MembersInjector.injectAccessibilityManager(instance, accessibilityManagerProvider.get());
    injectPaymentTimerManager(instance, paymentTimerManagerProvider.get());
  }

  public static void injectPaymentTimerManager(PaymentThreeDFR instance,
      PaymentTimerManager paymentTimerManager) {
    // This is a direct field write, so paymentTimerManager in PaymentThreeDFR must be visible at
    // package level, not private.
    instance.paymentTimerManager = paymentTimerManager;
  }
}
