/*
 * Dagger factory that builds NewRelicImpl from a SecureApiKeyProvider obtained anew from its
 * provider on every get call, so each call returns a new NewRelicImpl.
 */
package com.bridatix.monitoring.data.repository;

import com.bridatix.nativekey.SecureApiKeyProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NewRelicImpl_Factory implements Factory<NewRelicImpl> {
  private final Provider<SecureApiKeyProvider> secureApiKeyProvider;

  public NewRelicImpl_Factory(Provider<SecureApiKeyProvider> secureApiKeyProvider) {
    this.secureApiKeyProvider = secureApiKeyProvider;
  }

  @Override
  public NewRelicImpl get() {
    // A failure inside the provider propagates from get unchanged.
    return newInstance(secureApiKeyProvider.get());
  }

  public static NewRelicImpl_Factory create(
      javax.inject.Provider<SecureApiKeyProvider> secureApiKeyProvider) {
    // Wraps the javax.inject provider as a Dagger provider; passing a dagger.internal.Provider
    // selects the other overload instead.
    return new NewRelicImpl_Factory(Providers.asDaggerProvider(secureApiKeyProvider));
  }

  public static NewRelicImpl_Factory create(
      Provider<SecureApiKeyProvider> secureApiKeyProvider) {
    return new NewRelicImpl_Factory(secureApiKeyProvider);
  }

  public static NewRelicImpl newInstance(SecureApiKeyProvider secureApiKey) {
    return new NewRelicImpl(secureApiKey);
  }
}
