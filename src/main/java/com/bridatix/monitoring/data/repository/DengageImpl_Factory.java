/*
 * Dagger factory for DengageImpl, holding providers for a SecureApiKeyProvider, a Context and a
 * PreferencesManager. Nothing is resolved at construction; each get call queries all three and
 * builds a new DengageImpl from the results.
 */
package com.bridatix.monitoring.data.repository;

import android.content.Context;

import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.nativekey.SecureApiKeyProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DengageImpl_Factory implements Factory<DengageImpl> {
  private final Provider<SecureApiKeyProvider> apiKeyProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  /**
   * Stores the providers without null checks; a null one fails only later, with a
   * NullPointerException when get runs.
   */
  public DengageImpl_Factory(Provider<SecureApiKeyProvider> apiKeyProvider,
      Provider<Context> applicationContextProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.apiKeyProvider = apiKeyProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public DengageImpl get() {
    // Providers are queried left to right, key first, then context, then preferences, matching the
    // parameter order of newInstance; if one throws, the later ones are not queried.
    return newInstance(apiKeyProvider.get(), applicationContextProvider.get(), preferencesManagerProvider.get());
  }

  public static DengageImpl_Factory create(
      javax.inject.Provider<SecureApiKeyProvider> apiKeyProvider,
      javax.inject.Provider<Context> applicationContextProvider,
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider) {
    // Adapts each javax.inject provider to Dagger's provider type before delegating to the
    // constructor.
    return new DengageImpl_Factory(Providers.asDaggerProvider(apiKeyProvider), Providers.asDaggerProvider(applicationContextProvider), Providers.asDaggerProvider(preferencesManagerProvider));
  }

  public static DengageImpl_Factory create(Provider<SecureApiKeyProvider> apiKeyProvider,
      Provider<Context> applicationContextProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new DengageImpl_Factory(apiKeyProvider, applicationContextProvider, preferencesManagerProvider);
  }

  /**
   * Direct construction path for callers that already hold the three values, with no providers
   * involved.
   */
  public static DengageImpl newInstance(SecureApiKeyProvider apiKey, Context applicationContext,
      PreferencesManager preferencesManager) {
    return new DengageImpl(apiKey, applicationContext, preferencesManager);
  }
}
