/*
 * Supplies ActivityReceiptVM instances to Dagger, each built from a PermissionManager that get
 * resolves through the stored provider before calling newInstance. The javax.inject create
 * overload adapts its provider with Providers.asDaggerProvider; the Dagger one stores it as given.
 */
package com.bridatix.menu.activities.presentation;

import com.bridatix.permission.domain.PermissionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ActivityReceiptVM_Factory implements Factory<ActivityReceiptVM> {
  private final Provider<PermissionManager> permissionManagerProvider;

  public ActivityReceiptVM_Factory(Provider<PermissionManager> permissionManagerProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
  }

  @Override
  public ActivityReceiptVM get() {
    // A new view model on each call; the permission manager is shared only if its provider is
    // scoped.
    return newInstance(permissionManagerProvider.get());
  }

  public static ActivityReceiptVM_Factory create(
      javax.inject.Provider<PermissionManager> permissionManagerProvider) {
    return new ActivityReceiptVM_Factory(Providers.asDaggerProvider(permissionManagerProvider));
  }

  public static ActivityReceiptVM_Factory create(
      Provider<PermissionManager> permissionManagerProvider) {
    return new ActivityReceiptVM_Factory(permissionManagerProvider);
  }

  public static ActivityReceiptVM newInstance(PermissionManager permissionManager) {
    return new ActivityReceiptVM(permissionManager);
  }
}
