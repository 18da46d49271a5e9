/*
 * Fills in the accessibility manager on a BaseBottomSheetDialogFragment during dependency
 * injection. A single provider is kept from construction. Each injectMembers call pulls one value
 * from it and passes that value to the static setter, which writes the field.
 */
package com.bridatix.base.base.ui;

import androidx.viewbinding.ViewBinding;

import com.bridatix.accessibility.manager.AccessibilityManager;
import com.bridatix.base.base.viewmodel.BaseViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BaseBottomSheetDialogFragment_MembersInjector<VB extends ViewBinding, VM extends BaseViewModel> implements MembersInjector<BaseBottomSheetDialogFragment<VB, VM>> {
  private final Provider<AccessibilityManager> accessibilityManagerProvider;

  public BaseBottomSheetDialogFragment_MembersInjector(
      Provider<AccessibilityManager> accessibilityManagerProvider) {
    this.accessibilityManagerProvider = accessibilityManagerProvider;
  }

  public static <VB extends ViewBinding, VM extends BaseViewModel> MembersInjector<BaseBottomSheetDialogFragment<VB, VM>> create(
      Provider<AccessibilityManager> accessibilityManagerProvider) {
    return new BaseBottomSheetDialogFragment_MembersInjector<VB, VM>(accessibilityManagerProvider);
  }

  /**
   * Adapts the javax.inject provider with Providers.asDaggerProvider, so the stored field always
   * has Dagger's own Provider type.
   */
  public static <VB extends ViewBinding, VM extends BaseViewModel> MembersInjector<BaseBottomSheetDialogFragment<VB, VM>> create(
      javax.inject.Provider<AccessibilityManager> accessibilityManagerProvider) {
    return new BaseBottomSheetDialogFragment_MembersInjector<VB, VM>(Providers.asDaggerProvider(accessibilityManagerProvider));
  }

  @Override
  public void injectMembers(BaseBottomSheetDialogFragment<VB, VM> instance) {
    // The provider is queried on every injection. Whether instances are shared therefore depends
    // on how the binding is scoped, not on this class.
    injectAccessibilityManager(instance, accessibilityManagerProvider.get());
  }

  public static <VB extends ViewBinding, VM extends BaseViewModel> void injectAccessibilityManager(
      BaseBottomSheetDialogFragment<VB, VM> instance, AccessibilityManager accessibilityManager) {
    instance.accessibilityManager = accessibilityManager;
  }
}
