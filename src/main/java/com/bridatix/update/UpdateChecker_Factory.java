/*
 * Builds UpdateChecker objects for Dagger from a single AppUpdateManager provider, which is
 * queried again on each get call. The javax.inject create overload wraps its argument with
 * Providers.asDaggerProvider, while the other overload stores the argument directly.
 */
package com.bridatix.update;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UpdateChecker_Factory implements Factory<UpdateChecker> {
  private final Provider<AppUpdateManager> appUpdateManagerProvider;

  public UpdateChecker_Factory(Provider<AppUpdateManager> appUpdateManagerProvider) {
    this.appUpdateManagerProvider = appUpdateManagerProvider;
  }

  @Override
  public UpdateChecker get() {
    return newInstance(appUpdateManagerProvider.get());
  }

  public static UpdateChecker_Factory create(
      javax.inject.Provider<AppUpdateManager> appUpdateManagerProvider) {
    return new UpdateChecker_Factory(Providers.asDaggerProvider(appUpdateManagerProvider));
  }

  public static UpdateChecker_Factory create(
      Provider<AppUpdateManager> appUpdateManagerProvider) {
    return new UpdateChecker_Factory(appUpdateManagerProvider);
  }

  public static UpdateChecker newInstance(AppUpdateManager appUpdateManager) {
    return new UpdateChecker(appUpdateManager);
  }
}
