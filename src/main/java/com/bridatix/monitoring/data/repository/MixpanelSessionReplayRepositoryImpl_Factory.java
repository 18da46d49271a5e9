/*
 * Dagger factory for MixpanelSessionReplayRepositoryImpl, built from a Context and a
 * SecureApiKeyProvider. The providers are stored untouched; each get call queries both, context
 * first, and constructs a new repository from the results.
 */
package com.bridatix.monitoring.data.repository;

import android.content.Context;

import com.bridatix.nativekey.SecureApiKeyProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MixpanelSessionReplayRepositoryImpl_Factory implements Factory<MixpanelSessionReplayRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<SecureApiKeyProvider> secureApiKeyProvider;

  /**
   * Unlike AdjustImpl_Factory, the Context comes first here; both create overloads and newInstance
   * use this same order.
   */
  public MixpanelSessionReplayRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<SecureApiKeyProvider> secureApiKeyProvider) {
    this.contextProvider = contextProvider;
    this.secureApiKeyProvider = secureApiKeyProvider;
  }

  @Override
  public MixpanelSessionReplayRepositoryImpl get() {
    return newInstance(contextProvider.get(), secureApiKeyProvider.get());
  }

  public static MixpanelSessionReplayRepositoryImpl_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SecureApiKeyProvider> secureApiKeyProvider) {
    // Wraps both javax.inject providers as Dagger providers before constructing the factory.
    return new MixpanelSessionReplayRepositoryImpl_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(secureApiKeyProvider));
  }

  public static MixpanelSessionReplayRepositoryImpl_Factory create(
      Provider<Context> contextProvider, Provider<SecureApiKeyProvider> secureApiKeyProvider) {
    return new MixpanelSessionReplayRepositoryImpl_Factory(contextProvider, secureApiKeyProvider);
  }

  /**
   * Builds the repository from ready values with no providers involved.
   */
  public static MixpanelSessionReplayRepositoryImpl newInstance(Context context,
      SecureApiKeyProvider secureApiKey) {
    return new MixpanelSessionReplayRepositoryImpl(context, secureApiKey);
  }
}
