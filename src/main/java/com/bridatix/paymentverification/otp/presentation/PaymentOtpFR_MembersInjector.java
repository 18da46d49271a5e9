/*
 * Sets the injected fields of a PaymentOtpFR from four providers captured at construction.
 * injectMembers first fills the fields handled by the HiltFragment and BaseFragment members
 * injectors. It then sets paymentTimerManager directly through its own static helper. The location
 * handler is passed as a lazy wrapper and is resolved only when first used. The battery,
 * accessibility and timer dependencies are fetched from their providers at injection time.
 */
package com.bridatix.paymentverification.otp.presentation;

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

public final class PaymentOtpFR_MembersInjector implements MembersInjector<PaymentOtpFR> {
  private final Provider<LocationHandler> locationHandlerProvider;

  private final Provider<BatteryManager> batteryManagerProvider;

  private final Provider<AccessibilityManager> accessibilityManagerProvider;

  private final Provider<PaymentTimerManager> paymentTimerManagerProvider;

  public PaymentOtpFR_MembersInjector(Provider<LocationHandler> locationHandlerProvider,
      Provider<BatteryManager> batteryManagerProvider,
      Provider<AccessibilityManager> accessibilityManagerProvider,
      Provider<PaymentTimerManager> paymentTimerManagerProvider) {
    this.locationHandlerProvider = locationHandlerProvider;
    this.batteryManagerProvider = batteryManagerProvider;
    this.accessibilityManagerProvider = accessibilityManagerProvider;
    this.paymentTimerManagerProvider = paymentTimerManagerProvider;
  }

  public static MembersInjector<PaymentOtpFR> create(
      Provider<LocationHandler> locationHandlerProvider,
      Provider<BatteryManager> batteryManagerProvider,
      Provider<AccessibilityManager> accessibilityManagerProvider,
      Provider<PaymentTimerManager> paymentTimerManagerProvider) {
    return new PaymentOtpFR_MembersInjector(locationHandlerProvider, batteryManagerProvider, accessibilityManagerProvider, paymentTimerManagerProvider);
  }

  public static MembersInjector<PaymentOtpFR> create(
      javax.inject.Provider<LocationHandler> locationHandlerProvider,
      javax.inject.Provider<BatteryManager> batteryManagerProvider,
      javax.inject.Provider<AccessibilityManager> accessibilityManagerProvider,
      javax.inject.Provider<PaymentTimerManager> paymentTimerManagerProvider) {
    // Each javax.inject provider is wrapped by Providers.asDaggerProvider, so both overloads end
    // up storing the same Dagger Provider type.
    return new PaymentOtpFR_MembersInjector(Providers.asDaggerProvider(locationHandlerProvider), Providers.asDaggerProvider(batteryManagerProvider), Providers.asDaggerProvider(accessibilityManagerProvider), Providers.asDaggerProvider(paymentTimerManagerProvider));
  }

  @Override
  public void injectMembers(PaymentOtpFR instance) {
    // DoubleCheck.lazy wraps the provider, so the LocationHandler is created on the first get()
    // and the same instance is returned after that.
    HiltFragment_MembersInjector.injectLocationHandler(instance, DoubleCheck.lazy(locationHandlerProvider));
    // These providers are resolved right away and in this order, so a provider that throws leaves
    // the later fields unset.
    HiltFragment_MembersInjector.injectBatteryManager(instance, batteryManagerProvider.get());
    BaseFragment_MembersInjector.injectAccessibilityManager(instance, accessibilityManagerProvider.get());
    injectPaymentTimerManager(instance, paymentTimerManagerProvider.get());
  }

  public static void injectPaymentTimerManager(PaymentOtpFR instance,
      PaymentTimerManager paymentTimerManager) {
    // Writes the field directly, so paymentTimerManager must be accessible from this package.
    instance.paymentTimerManager = paymentTimerManager;
  }
}
