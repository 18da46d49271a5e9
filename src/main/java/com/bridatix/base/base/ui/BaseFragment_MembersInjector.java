/*
 * Injects three dependencies into a BaseFragment: a location handler, a battery manager and an
 * accessibility manager. The static setters of HiltFragment_MembersInjector accept a BaseFragment,
 * so BaseFragment is a HiltFragment subtype. The first two fields are filled through those setters
 * before this class sets its own field.
 */
package com.bridatix.base.base.ui;

import androidx.viewbinding.ViewBinding;

import com.bridatix.accessibility.manager.AccessibilityManager;
import com.bridatix.base.base.viewmodel.BaseViewModel;
import com.bridatix.base.utils.BatteryManager;
import com.bridatix.location.LocationHandler;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BaseFragment_MembersInjector<VB extends ViewBinding, VM extends BaseViewModel> implements MembersInjector<BaseFragment<VB, VM>> {
  private final Provider<LocationHandler> locationHandlerProvider;

  private final Provider<BatteryManager> batteryManagerProvider;

  private final Provider<AccessibilityManager> accessibilityManagerProvider;

  public BaseFragment_MembersInjector(Provider<LocationHandler> locationHandlerProvider,
      Provider<BatteryManager> batteryManagerProvider,
      Provider<AccessibilityManager> accessibilityManagerProvider) {
    this.locationHandlerProvider = locationHandlerProvider;
    this.batteryManagerProvider = batteryManagerProvider;
    this.accessibilityManagerProvider = accessibilityManagerProvider;
  }

  public static <VB extends ViewBinding, VM extends BaseViewModel> MembersInjector<BaseFragment<VB, VM>> create(
      Provider<LocationHandler> locationHandlerProvider,
      Provider<BatteryManager> batteryManagerProvider,
      Provider<AccessibilityManager> accessibilityManagerProvider) {
    return new BaseFragment_MembersInjector<VB, VM>(locationHandlerProvider, batteryManagerProvider, accessibilityManagerProvider);
  }

  public static <VB extends ViewBinding, VM extends BaseViewModel> MembersInjector<BaseFragment<VB, VM>> create(
      javax.inject.Provider<LocationHandler> locationHandlerProvider,
      javax.inject.Provider<BatteryManager> batteryManagerProvider,
      javax.inject.Provider<AccessibilityManager> accessibilityManagerProvider) {
    // Each javax.inject provider is adapted separately. The argument order must match the
    // constructor: location, battery, accessibility.
    return new BaseFragment_MembersInjector<VB, VM>(Providers.asDaggerProvider(locationHandlerProvider), Providers.asDaggerProvider(batteryManagerProvider), Providers.asDaggerProvider(accessibilityManagerProvider));
  }

  @Override
  public void injectMembers(BaseFragment<VB, VM> instance) {
    // DoubleCheck.lazy defers the location handler. The provider is not called now but at most
    // once, on the first get() of the Lazy, and later calls return the cached value.
    HiltFragment_MembersInjector.injectLocationHandler(instance, DoubleCheck.lazy(locationHandlerProvider));
    // By contrast, the battery and accessibility managers are fetched eagerly during injection.
    HiltFragment_MembersInjector.injectBatteryManager(instance, batteryManagerProvider.get());
    injectAccessibilityManager(instance, accessibilityManagerProvider.get());
  }

  public static <VB extends ViewBinding, VM extends BaseViewModel> void injectAccessibilityManager(
      BaseFragment<VB, VM> instance, AccessibilityManager accessibilityManager) {
    // Writes only the field declared for BaseFragment; the inherited fields are set by the
    // HiltFragment setters above.
    instance.accessibilityManager = accessibilityManager;
  }
}
