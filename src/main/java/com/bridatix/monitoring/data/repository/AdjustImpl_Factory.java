/*
 * Dagger factory for AdjustImpl: it keeps providers for a SecureApiKeyProvider and a Context, and
 * each get call asks both for a value and constructs a fresh AdjustImpl from them.
 */
package com.bridatix.monitoring.data.repository;

import android.content.Context;

import com.bridatix.nativekey.SecureApiKeyProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AdjustImpl_Factory implements Factory<AdjustImpl> {
  private final Provider<SecureApiKeyProvider> apiKeyProvider;

  private final Provider<Context> contextProvider;

  public AdjustImpl_Factory(Provider<SecureApiKeyProvider> apiKeyProvider,
      Provider<Context> contextProvider) {
    this.apiKeyProvider = apiKeyProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AdjustImpl get() {
    // Java evaluates arguments left to right, so the key provider is queried before the context;
    // an exception from either aborts construction.
    return newInstance(apiKeyProvider.get(), contextProvider.get());
  }

  public static AdjustImpl_Factory create(
      javax.inject.Provider<SecureApiKeyProvider> apiKeyProvider,
      javax.inject.Provider<Context> contextProvider) {
    // Wraps javax.inject providers so both overloads end in the same constructor.
    return new AdjustImpl_Factory(Providers.asDaggerProvider(apiKeyProvider), Providers.asDaggerProvider(contextProvider));
  }

  public static AdjustImpl_Factory create(Provider<SecureApiKeyProvider> apiKeyProvider,
      Provider<Context> contextProvider) {
    return new AdjustImpl_Factory(apiKeyProvider, contextProvider);
  }

  public static AdjustImpl newInstance(SecureApiKeyProvider apiKey, Context context) {
    return new AdjustImpl(apiKey, context);
  }
}
