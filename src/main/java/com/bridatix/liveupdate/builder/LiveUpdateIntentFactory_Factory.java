/*
 * Supplies LiveUpdateIntentFactory instances, which need both a Context and a TripStateManager.
 * The two providers are held until get(), which resolves each once per call and constructs a new
 * intent factory. Whether that TripStateManager is shared across calls depends on how it is bound,
 * not on this class.
 */
package com.bridatix.liveupdate.builder;

import android.content.Context;

import com.bridatix.base.trip.state.TripStateManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LiveUpdateIntentFactory_Factory implements Factory<LiveUpdateIntentFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<TripStateManager> tripStateManagerProvider;

  public LiveUpdateIntentFactory_Factory(Provider<Context> contextProvider,
      Provider<TripStateManager> tripStateManagerProvider) {
    this.contextProvider = contextProvider;
    this.tripStateManagerProvider = tripStateManagerProvider;
  }

  @Override
  public LiveUpdateIntentFactory get() {
    // Context is requested before TripStateManager. An exception from either provider escapes
    // get() unchanged.
    return newInstance(contextProvider.get(), tripStateManagerProvider.get());
  }

  public static LiveUpdateIntentFactory_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<TripStateManager> tripStateManagerProvider) {
    return new LiveUpdateIntentFactory_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(tripStateManagerProvider));
  }

  public static LiveUpdateIntentFactory_Factory create(Provider<Context> contextProvider,
      Provider<TripStateManager> tripStateManagerProvider) {
    return new LiveUpdateIntentFactory_Factory(contextProvider, tripStateManagerProvider);
  }

  public static LiveUpdateIntentFactory newInstance(Context context,
      TripStateManager tripStateManager) {
    return new LiveUpdateIntentFactory(context, tripStateManager);
  }
}
