/*
 * Builds DengageRepository from a SecureApiKeyProvider, a Context and a PreferencesManager, each
 * taken from its own provider. get reads all three in that order and passes them to
 * DengageModule.INSTANCE.provideDengageRepository. The use-case factories in this package each
 * take a Provider<DengageRepository>, which this class, as a Factory of that type, can serve.
 * Because nothing is cached here, every get call asks the module for a repository again.
 */
package com.bridatix.monitoring.di;

import android.content.Context;

import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.monitoring.domain.repository.DengageRepository;
import com.bridatix.nativekey.SecureApiKeyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Three providers are stored; none is read until get runs.
 */
public final class DengageModule_ProvideDengageRepositoryFactory implements Factory<DengageRepository> {
  private final Provider<SecureApiKeyProvider> apiKeyProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public DengageModule_ProvideDengageRepositoryFactory(
      Provider<SecureApiKeyProvider> apiKeyProvider, Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.apiKeyProvider = apiKeyProvider;
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public DengageRepository get() {
    // Argument order must match the module method's parameters: key provider, then context, then
    // preferences.
    return provideDengageRepository(apiKeyProvider.get(), contextProvider.get(), preferencesManagerProvider.get());
  }

  /**
   * Wraps all three javax.inject providers with Providers.asDaggerProvider.
   */
  public static DengageModule_ProvideDengageRepositoryFactory create(
      javax.inject.Provider<SecureApiKeyProvider> apiKeyProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider) {
    return new DengageModule_ProvideDengageRepositoryFactory(Providers.asDaggerProvider(apiKeyProvider), Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(preferencesManagerProvider));
  }

  public static DengageModule_ProvideDengageRepositoryFactory create(
      Provider<SecureApiKeyProvider> apiKeyProvider, Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new DengageModule_ProvideDengageRepositoryFactory(apiKeyProvider, contextProvider, preferencesManagerProvider);
  }

  /**
   * Throws NullPointerException if the module returns null instead of a repository.
   */
  public static DengageRepository provideDengageRepository(SecureApiKeyProvider apiKeyProvider,
      Context context, PreferencesManager preferencesManager) {
    return Preconditions.checkNotNullFromProvides(DengageModule.INSTANCE.provideDengageRepository(apiKeyProvider, context, preferencesManager));
  }
}
