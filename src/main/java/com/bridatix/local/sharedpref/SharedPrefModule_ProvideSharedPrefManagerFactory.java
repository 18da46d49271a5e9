/*
 * Hands the injection graph a SharedPrefManager built by the module's provideSharedPrefManager
 * from a single Context provider. Each get asks the provider for the Context and calls the module
 * again.
 */
package com.bridatix.local.sharedpref;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SharedPrefModule_ProvideSharedPrefManagerFactory implements Factory<SharedPrefManager> {
  private final Provider<Context> contextProvider;

  public SharedPrefModule_ProvideSharedPrefManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPrefManager get() {
    return provideSharedPrefManager(contextProvider.get());
  }

  public static SharedPrefModule_ProvideSharedPrefManagerFactory create(
      javax.inject.Provider<Context> contextProvider) {
    // Adapts a javax.inject provider to the dagger.internal Provider type expected by the
    // constructor.
    return new SharedPrefModule_ProvideSharedPrefManagerFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static SharedPrefModule_ProvideSharedPrefManagerFactory create(
      Provider<Context> contextProvider) {
    return new SharedPrefModule_ProvideSharedPrefManagerFactory(contextProvider);
  }

  public static SharedPrefManager provideSharedPrefManager(Context context) {
    // Throws a NullPointerException if the module returns null, so injected code never receives a
    // null manager.
    return Preconditions.checkNotNullFromProvides(SharedPrefModule.INSTANCE.provideSharedPrefManager(context));
  }
}
