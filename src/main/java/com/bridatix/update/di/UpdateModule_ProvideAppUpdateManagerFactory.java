/*
 * Exposes UpdateModule's provideAppUpdateManager as a Dagger factory. get pulls a Context from its
 * provider, passes it to the module reached through UpdateModule.INSTANCE, and null-checks the
 * result before returning it.
 */
package com.bridatix.update.di;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UpdateModule_ProvideAppUpdateManagerFactory implements Factory<AppUpdateManager> {
  private final Provider<Context> contextProvider;

  public UpdateModule_ProvideAppUpdateManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppUpdateManager get() {
    return provideAppUpdateManager(contextProvider.get());
  }

  public static UpdateModule_ProvideAppUpdateManagerFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new UpdateModule_ProvideAppUpdateManagerFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static UpdateModule_ProvideAppUpdateManagerFactory create(
      Provider<Context> contextProvider) {
    return new UpdateModule_ProvideAppUpdateManagerFactory(contextProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so a missing
   * AppUpdateManager fails here instead of at a later use site. Callers holding a Context can use
   * this static method without a factory.
   */
  public static AppUpdateManager provideAppUpdateManager(Context context) {
    return Preconditions.checkNotNullFromProvides(UpdateModule.INSTANCE.provideAppUpdateManager(context));
  }
}
