/*
 * Fills the injected fields of a SplashFR fragment from four providers. injectMembers hands three
 * values to the static injectors of HiltFragment and BaseFragment, which set those fields, and
 * sets storeValidator itself; the location handler goes in as a lazy wrapper while the other three
 * are resolved at injection time. The create overloads take Dagger or javax.inject providers,
 * wrapping the latter.
 */
package com.bridatix.splash.presentation;

import com.bridatix.accessibility.manager.AccessibilityManager;
import com.bridatix.base.base.ui.BaseFragment_MembersInjector;
import com.bridatix.base.base.ui.HiltFragment_MembersInjector;
import com.bridatix.base.utils.BatteryManager;
import com.bridatix.location.LocationHandler;
import com.bridatix.storesecurity.domain.StoreValidator;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SplashFR_MembersInjector implements MembersInjector<SplashFR> {
  private final Provider<LocationHandler> locationHandlerProvider;

  private final Provider<BatteryManager> batteryManagerProvider;

  private final Provider<AccessibilityManager> accessibilityManagerProvider;

  private final Provider<StoreValidator> storeValidatorProvider;

  public SplashFR_MembersInjector(Provider<LocationHandler> locationHandlerProvider,
      Provider<BatteryManager> batteryManagerProvider,
      Provider<AccessibilityManager> accessibilityManagerProvider,
      Provider<StoreValidator> storeValidatorProvider) {
    this.locationHandlerProvider = locationHandlerProvider;
    this.batteryManagerProvider = batteryManagerProvider;
    this.accessibilityManagerProvider = accessibilityManagerProvider;
    this.storeValidatorProvider = storeValidatorProvider;
  }

  public static MembersInjector<SplashFR> create(Provider<LocationHandler> locationHandlerProvider,
      Provider<BatteryManager> batteryManagerProvider,
      Provider<AccessibilityManager> accessibilityManagerProvider,
      Provider<StoreValidator> storeValidatorProvider) {
    return new SplashFR_MembersInjector(locationHandlerProvider, batteryManagerProvider, accessibilityManagerProvider, storeValidatorProvider);
  }

  public static MembersInjector<SplashFR> create(
      javax.inject.Provider<LocationHandler> locationHandlerProvider,
      javax.inject.Provider<BatteryManager> batteryManagerProvider,
      javax.inject.Provider<AccessibilityManager> accessibilityManagerProvider,
      javax.inject.Provider<StoreValidator> storeValidatorProvider) {
    return new SplashFR_MembersInjector(Providers.asDaggerProvider(locationHandlerProvider), Providers.asDaggerProvider(batteryManagerProvider), Providers.asDaggerProvider(accessibilityManagerProvider), Providers.asDaggerProvider(storeValidatorProvider));
  }

  @Override
  public void injectMembers(SplashFR instance) {
    // DoubleCheck.lazy defers the LocationHandler lookup until the fragment first calls get() on
    // the Lazy, then caches that instance for later calls.
    HiltFragment_MembersInjector.injectLocationHandler(instance, DoubleCheck.lazy(locationHandlerProvider));
    // The battery and accessibility managers are resolved right away, so their providers must be
    // able to supply a value when injection runs.
    HiltFragment_MembersInjector.injectBatteryManager(instance, batteryManagerProvider.get());
    BaseFragment_MembersInjector.injectAccessibilityManager(instance, accessibilityManagerProvider.get());
    // SplashFR's own field is set last, after the fields handled by the base-fragment injectors.
    injectStoreValidator(instance, storeValidatorProvider.get());
  }

  /**
   * Assigns the field directly, so SplashFR.storeValidator must not be private for this to
   * compile; being public and static, it can set that one field without touching the other three.
   */
  public static void injectStoreValidator(SplashFR instance, StoreValidator storeValidator) {
    instance.storeValidator = storeValidator;
  }
}
