/*
 * Supplies LiveUpdateIconFactory instances built from a lazily fetched Context. Every get() call
 * asks the provider for a Context and constructs a new icon factory through newInstance.
 */
package com.bridatix.liveupdate.builder;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LiveUpdateIconFactory_Factory implements Factory<LiveUpdateIconFactory> {
  private final Provider<Context> contextProvider;

  public LiveUpdateIconFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LiveUpdateIconFactory get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Adapts a javax.inject provider via Providers.asDaggerProvider; the other overload stores the
   * given provider as is.
   */
  public static LiveUpdateIconFactory_Factory create(
      javax.inject.Provider<Context> contextProvider) {
    return new LiveUpdateIconFactory_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static LiveUpdateIconFactory_Factory create(Provider<Context> contextProvider) {
    return new LiveUpdateIconFactory_Factory(contextProvider);
  }

  public static LiveUpdateIconFactory newInstance(Context context) {
    return new LiveUpdateIconFactory(context);
  }
}
