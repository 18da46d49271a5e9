/*
 * Fills the injectable fields of a MainFR instance from four providers that are stored when the
 * injector is constructed. The location handler is handed over as a lazy wrapper, so it is
 * resolved only when first used. The battery, accessibility and session event managers are
 * resolved at once during injection. The first three values are set through static helpers of
 * HiltFragment_MembersInjector and BaseFragment_MembersInjector, and the last is set here. Both
 * create overloads build the same injector; the javax.inject one converts its providers first.
 */
package com.bridatix.main.presentation;

import com.bridatix.accessibility.manager.AccessibilityManager;
import com.bridatix.base.base.ui.BaseFragment_MembersInjector;
import com.bridatix.base.base.ui.HiltFragment_MembersInjector;
import com.bridatix.base.utils.BatteryManager;
import com.bridatix.location.LocationHandler;
import com.bridatix.monitoring.domain.manager.SessionScopedEventManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainFR_MembersInjector implements MembersInjector<MainFR> {
  // Providers are kept instead of values, so nothing is resolved until injectMembers runs.
  private final Provider<LocationHandler> locationHandlerProvider;

  private final Provider<BatteryManager> batteryManagerProvider;

  private final Provider<AccessibilityManager> accessibilityManagerProvider;

  private final Provider<SessionScopedEventManager> sessionScopedEventManagerProvider;

  public MainFR_MembersInjector(Provider<LocationHandler> locationHandlerProvider,
      Provider<BatteryManager> batteryManagerProvider,
      Provider<AccessibilityManager> accessibilityManagerProvider,
      Provider<SessionScopedEventManager> sessionScopedEventManagerProvider) {
    this.locationHandlerProvider = locationHandlerProvider;
    this.batteryManagerProvider = batteryManagerProvider;
    this.accessibilityManagerProvider = accessibilityManagerProvider;
    this.sessionScopedEventManagerProvider = sessionScopedEventManagerProvider;
  }

  public static MembersInjector<MainFR> create(
      Provider<LocationHandler> locationHandlerProvider,
      Provider<BatteryManager> batteryManagerProvider,
      Provider<AccessibilityManager> accessibilityManagerProvider,
      Provider<SessionScopedEventManager> sessionScopedEventManagerProvider) {
    return new MainFR_MembersInjector(locationHandlerProvider, batteryManagerProvider, accessibilityManagerProvider, sessionScopedEventManagerProvider);
  }

  // Converts each javax.inject provider with Providers.asDaggerProvider and then builds the same
  // injector as the other overload.
  public static MembersInjector<MainFR> create(
      javax.inject.Provider<LocationHandler> locationHandlerProvider,
      javax.inject.Provider<BatteryManager> batteryManagerProvider,
      javax.inject.Provider<AccessibilityManager> accessibilityManagerProvider,
      javax.inject.Provider<SessionScopedEventManager> sessionScopedEventManagerProvider) {
    return new MainFR_MembersInjector(Providers.asDaggerProvider(locationHandlerProvider), Providers.asDaggerProvider(batteryManagerProvider), Providers.asDaggerProvider(accessibilityManagerProvider), Providers.asDaggerProvider(sessionScopedEventManagerProvider));
  }

  // Resolves and sets one field at a time in the order shown; if a provider throws, the fields
  // after it are left unset.
  @Override
  public void injectMembers(MainFR instance) {
    // DoubleCheck.lazy resolves the LocationHandler on the first get() and returns that same
    // object on later calls, so creating it is postponed past injection.
    HiltFragment_MembersInjector.injectLocationHandler(instance, DoubleCheck.lazy(locationHandlerProvider));
    // These get() calls run immediately on every injection; whether a call yields a fresh object
    // or a shared one depends on how each provider is scoped.
    HiltFragment_MembersInjector.injectBatteryManager(instance, batteryManagerProvider.get());
    BaseFragment_MembersInjector.injectAccessibilityManager(instance, accessibilityManagerProvider.get());
    injectSessionScopedEventManager(instance, sessionScopedEventManagerProvider.get());
  }

  public static void injectSessionScopedEventManager(MainFR instance,
      SessionScopedEventManager sessionScopedEventManager) {
    // This is a plain field write, so the field must be visible to this package and not private.
    instance.sessionScopedEventManager = sessionScopedEventManager;
  }
}
