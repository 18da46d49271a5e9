/*
 * Supplies TripLiveUpdateLauncher instances built from a single Context provider. Each get() asks
 * the provider for a Context and constructs a new launcher through newInstance. The two create
 * overloads differ only in whether the incoming javax.inject provider is first wrapped by
 * Providers.asDaggerProvider.
 */
package com.bridatix.liveupdate.service;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TripLiveUpdateLauncher_Factory implements Factory<TripLiveUpdateLauncher> {
  private final Provider<Context> contextProvider;

  public TripLiveUpdateLauncher_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TripLiveUpdateLauncher get() {
    return newInstance(contextProvider.get());
  }

  public static TripLiveUpdateLauncher_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new TripLiveUpdateLauncher_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static TripLiveUpdateLauncher_Factory create(Provider<Context> contextProvider) {
    return new TripLiveUpdateLauncher_Factory(contextProvider);
  }

  public static TripLiveUpdateLauncher newInstance(Context context) {
    return new TripLiveUpdateLauncher(context);
  }
}
