/*
 * Supplies TripLiveUpdateChannel instances from a stored Context provider. The Context is fetched
 * on each get() call and passed to newInstance, which constructs a new channel every time.
 */
package com.bridatix.liveupdate;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TripLiveUpdateChannel_Factory implements Factory<TripLiveUpdateChannel> {
  private final Provider<Context> contextProvider;

  public TripLiveUpdateChannel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TripLiveUpdateChannel get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Overload for javax.inject providers; the provider is adapted with Providers.asDaggerProvider
   * before it reaches the shared constructor.
   */
  public static TripLiveUpdateChannel_Factory create(
      javax.inject.Provider<Context> contextProvider) {
    return new TripLiveUpdateChannel_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static TripLiveUpdateChannel_Factory create(Provider<Context> contextProvider) {
    return new TripLiveUpdateChannel_Factory(contextProvider);
  }

  public static TripLiveUpdateChannel newInstance(Context context) {
    return new TripLiveUpdateChannel(context);
  }
}
