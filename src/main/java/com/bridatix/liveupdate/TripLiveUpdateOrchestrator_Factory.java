/*
 * Supplies TripLiveUpdateOrchestrator instances from a Context provider and a
 * TripLiveUpdateBuilder provider. Both providers are held unresolved until get(). get() then asks
 * each provider for a value and constructs a new orchestrator. Whether successive orchestrators
 * share one builder depends on what the injected builder provider returns, not on this class.
 */
package com.bridatix.liveupdate;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TripLiveUpdateOrchestrator_Factory implements Factory<TripLiveUpdateOrchestrator> {
  private final Provider<Context> contextProvider;

  private final Provider<TripLiveUpdateBuilder> liveUpdateBuilderProvider;

  public TripLiveUpdateOrchestrator_Factory(Provider<Context> contextProvider,
      Provider<TripLiveUpdateBuilder> liveUpdateBuilderProvider) {
    this.contextProvider = contextProvider;
    this.liveUpdateBuilderProvider = liveUpdateBuilderProvider;
  }

  @Override
  public TripLiveUpdateOrchestrator get() {
    // The Context is obtained before the builder because arguments evaluate left to right. An
    // exception from either provider propagates out of get(), and no orchestrator is built.
    return newInstance(contextProvider.get(), liveUpdateBuilderProvider.get());
  }

  public static TripLiveUpdateOrchestrator_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<TripLiveUpdateBuilder> liveUpdateBuilderProvider) {
    return new TripLiveUpdateOrchestrator_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(liveUpdateBuilderProvider));
  }

  public static TripLiveUpdateOrchestrator_Factory create(Provider<Context> contextProvider,
      Provider<TripLiveUpdateBuilder> liveUpdateBuilderProvider) {
    return new TripLiveUpdateOrchestrator_Factory(contextProvider, liveUpdateBuilderProvider);
  }

  /**
   * Direct construction path for callers that already hold a Context and a TripLiveUpdateBuilder,
   * with no providers involved.
   */
  public static TripLiveUpdateOrchestrator newInstance(Context context,
      TripLiveUpdateBuilder liveUpdateBuilder) {
    return new TripLiveUpdateOrchestrator(context, liveUpdateBuilder);
  }
}
