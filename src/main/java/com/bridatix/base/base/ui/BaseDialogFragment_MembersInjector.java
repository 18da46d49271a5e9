/*
 * Injects the accessibility manager into a BaseDialogFragment. The constructor stores one
 * provider. injectMembers fetches a value from it on each call, and the static setter assigns that
 * value to the fragment's field.
 */
package com.bridatix.base.base.ui;

import androidx.viewbinding.ViewBinding;

import com.bridatix.accessibility.manager.AccessibilityManager;
import com.bridatix.base.base.viewmodel.BaseViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BaseDialogFragment_MembersInjector<VB extends ViewBinding, VM extends BaseViewModel> implements MembersInjector<BaseDialogFragment<VB, VM>> {
  private final Provider<AccessibilityManager> accessibilityManagerProvider;

  public BaseDialogFragment_MembersInjector(
      Provider<AccessibilityManager> accessibilityManagerProvider) {
    this.accessibilityManagerProvider = accessibilityManagerProvider;
  }

  /**
   * Both create overloads return a new injector. This one keeps the Dagger provider unchanged; the
   * next adapts a javax.inject provider first.
   */
  public static <VB extends ViewBinding, VM extends BaseViewModel> MembersInjector<BaseDialogFragment<VB, VM>> create(
      Provider<AccessibilityManager> accessibilityManagerProvider) {
    return new BaseDialogFragment_MembersInjector<VB, VM>(accessibilityManagerProvider);
  }

  public static <VB extends ViewBinding, VM extends BaseViewModel> MembersInjector<BaseDialogFragment<VB, VM>> create(
      javax.inject.Provider<AccessibilityManager> accessibilityManagerProvider) {
    return new BaseDialogFragment_MembersInjector<VB, VM>(Providers.asDaggerProvider(accessibilityManagerProvider));
  }

  @Override
  public void injectMembers(BaseDialogFragment<VB, VM> instance) {
    injectAccessibilityManager(instance, accessibilityManagerProvider.get());
  }

  public static <VB extends ViewBinding, VM extends BaseViewModel> void injectAccessibilityManager(
      BaseDialogFragment<VB, VM> instance, AccessibilityManager accessibilityManager) {
    // The assignment has no checks, so calling this again replaces the earlier manager, and a null
    // value is kept.
    instance.accessibilityManager = accessibilityManager;
  }
}
