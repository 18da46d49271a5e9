/*
 * Dagger factory that wraps a MixpanelAPI in a MixpanelImpl; the single provider is queried on
 * every get call, and each call constructs a new MixpanelImpl around the returned instance.
 */
package com.bridatix.monitoring.data.repository;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MixpanelImpl_Factory implements Factory<MixpanelImpl> {
  private final Provider<MixpanelAPI> mixpanelAPIProvider;

  public MixpanelImpl_Factory(Provider<MixpanelAPI> mixpanelAPIProvider) {
    this.mixpanelAPIProvider = mixpanelAPIProvider;
  }

  @Override
  public MixpanelImpl get() {
    return newInstance(mixpanelAPIProvider.get());
  }

  public static MixpanelImpl_Factory create(
      javax.inject.Provider<MixpanelAPI> mixpanelAPIProvider) {
    // Converts a javax.inject provider to Dagger's provider type so both create overloads share
    // one constructor.
    return new MixpanelImpl_Factory(Providers.asDaggerProvider(mixpanelAPIProvider));
  }

  public static MixpanelImpl_Factory create(Provider<MixpanelAPI> mixpanelAPIProvider) {
    return new MixpanelImpl_Factory(mixpanelAPIProvider);
  }

  public static MixpanelImpl newInstance(MixpanelAPI mixpanelAPI) {
    return new MixpanelImpl(mixpanelAPI);
  }
}
