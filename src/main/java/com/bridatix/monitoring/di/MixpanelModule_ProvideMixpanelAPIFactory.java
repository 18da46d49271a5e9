/*
 * Creates the MixpanelAPI object by passing a Context and a SecureApiKeyProvider to
 * MixpanelModule.INSTANCE, resolving both on each get(). Two create overloads accept either
 * javax.inject or dagger providers. The static provide method lets callers pass ready values
 * directly, with no providers involved.
 */
package com.bridatix.monitoring.di;

import android.content.Context;

import com.bridatix.nativekey.SecureApiKeyProvider;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MixpanelModule_ProvideMixpanelAPIFactory implements Factory<MixpanelAPI> {
  private final Provider<Context> contextProvider;

  private final Provider<SecureApiKeyProvider> secureApiKeyProvider;

  public MixpanelModule_ProvideMixpanelAPIFactory(Provider<Context> contextProvider,
      Provider<SecureApiKeyProvider> secureApiKeyProvider) {
    this.contextProvider = contextProvider;
    this.secureApiKeyProvider = secureApiKeyProvider;
  }

  @Override
  public MixpanelAPI get() {
    // The Context is resolved before the key provider. Both are fetched again on every call
    // because this factory caches nothing.
    return provideMixpanelAPI(contextProvider.get(), secureApiKeyProvider.get());
  }

  public static MixpanelModule_ProvideMixpanelAPIFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SecureApiKeyProvider> secureApiKeyProvider) {
    // Wrapping with Providers.asDaggerProvider adapts javax.inject providers to the field type.
    return new MixpanelModule_ProvideMixpanelAPIFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(secureApiKeyProvider));
  }

  public static MixpanelModule_ProvideMixpanelAPIFactory create(
      Provider<Context> contextProvider, Provider<SecureApiKeyProvider> secureApiKeyProvider) {
    return new MixpanelModule_ProvideMixpanelAPIFactory(contextProvider, secureApiKeyProvider);
  }

  public static MixpanelAPI provideMixpanelAPI(Context context,
      SecureApiKeyProvider secureApiKeyProvider) {
    // NullPointerException is thrown if the module yields null.
    return Preconditions.checkNotNullFromProvides(MixpanelModule.INSTANCE.provideMixpanelAPI(context, secureApiKeyProvider));
  }
}
