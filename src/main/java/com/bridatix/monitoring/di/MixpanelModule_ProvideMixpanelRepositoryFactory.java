/*
 * Turns a MixpanelAPI into a MixpanelRepository. get() resolves the API from its provider and
 * passes it to MixpanelModule.INSTANCE. This factory therefore depends on whichever binding
 * supplies MixpanelAPI.
 */
package com.bridatix.monitoring.di;

import com.bridatix.monitoring.domain.repository.MixpanelRepository;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MixpanelModule_ProvideMixpanelRepositoryFactory implements Factory<MixpanelRepository> {
  private final Provider<MixpanelAPI> mixpanelAPIProvider;

  public MixpanelModule_ProvideMixpanelRepositoryFactory(
      Provider<MixpanelAPI> mixpanelAPIProvider) {
    this.mixpanelAPIProvider = mixpanelAPIProvider;
  }

  @Override
  public MixpanelRepository get() {
    // The API provider is asked on each call. Whether repositories share one MixpanelAPI depends
    // on how that provider is scoped, not on this class.
    return provideMixpanelRepository(mixpanelAPIProvider.get());
  }

  public static MixpanelModule_ProvideMixpanelRepositoryFactory create(
      javax.inject.Provider<MixpanelAPI> mixpanelAPIProvider) {
    // A javax.inject provider is wrapped so that both overloads store the same Provider type.
    return new MixpanelModule_ProvideMixpanelRepositoryFactory(Providers.asDaggerProvider(mixpanelAPIProvider));
  }

  public static MixpanelModule_ProvideMixpanelRepositoryFactory create(
      Provider<MixpanelAPI> mixpanelAPIProvider) {
    return new MixpanelModule_ProvideMixpanelRepositoryFactory(mixpanelAPIProvider);
  }

  public static MixpanelRepository provideMixpanelRepository(MixpanelAPI mixpanelAPI) {
    // A null result is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(MixpanelModule.INSTANCE.provideMixpanelRepository(mixpanelAPI));
  }
}
