/*
 * Sets the accessibility manager field on a BaseActivity when dependency injection runs. The
 * injector holds one provider. Each injectMembers call asks it for a value and hands that value to
 * the static setter. Other code can also call that setter directly with a manager it already has.
 */
package com.bridatix.base.base.ui;

import androidx.viewbinding.ViewBinding;

import com.bridatix.accessibility.manager.AccessibilityManager;
import com.bridatix.base.base.viewmodel.BaseViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BaseActivity_MembersInjector<VB extends ViewBinding, VM extends BaseViewModel> implements MembersInjector<BaseActivity<VB, VM>> {
  private final Provider<AccessibilityManager> accessibilityManagerProvider;

  public BaseActivity_MembersInjector(Provider<AccessibilityManager> accessibilityManagerProvider) {
    this.accessibilityManagerProvider = accessibilityManagerProvider;
  }

  /**
   * Keeps the given provider unchanged. The overload below accepts the javax.inject form and
   * adapts it first, so either provider type yields the same kind of injector.
   */
  public static <VB extends ViewBinding, VM extends BaseViewModel> MembersInjector<BaseActivity<VB, VM>> create(
      Provider<AccessibilityManager> accessibilityManagerProvider) {
    return new BaseActivity_MembersInjector<VB, VM>(accessibilityManagerProvider);
  }

  public static <VB extends ViewBinding, VM extends BaseViewModel> MembersInjector<BaseActivity<VB, VM>> create(
      javax.inject.Provider<AccessibilityManager> accessibilityManagerProvider) {
    return new BaseActivity_MembersInjector<VB, VM>(Providers.asDaggerProvider(accessibilityManagerProvider));
  }

  @Override
  public void injectMembers(BaseActivity<VB, VM> instance) {
    injectAccessibilityManager(instance, accessibilityManagerProvider.get());
  }

  public static <VB extends ViewBinding, VM extends BaseViewModel> void injectAccessibilityManager(
      BaseActivity<VB, VM> instance, AccessibilityManager accessibilityManager) {
    // This is a plain field write, so the field cannot be private. A null argument is stored as
    // is.
    instance.accessibilityManager = accessibilityManager;
  }
}
