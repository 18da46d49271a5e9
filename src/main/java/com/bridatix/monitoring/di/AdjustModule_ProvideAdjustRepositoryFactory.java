/*
 * Supplies AdjustRepository instances to the dependency graph. It pulls a SecureApiKeyProvider and
 * a Context from their providers and passes both to AdjustModule.INSTANCE.provideAdjustRepository.
 * Each get call asks both providers again and calls the module again; the factory keeps no
 * instance of its own.
 */
package com.bridatix.monitoring.di;

import android.content.Context;

import com.bridatix.monitoring.domain.repository.AdjustRepository;
import com.bridatix.nativekey.SecureApiKeyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AdjustModule_ProvideAdjustRepositoryFactory implements Factory<AdjustRepository> {
  private final Provider<SecureApiKeyProvider> apiKeyProvider;

  private final Provider<Context> contextProvider;

  public AdjustModule_ProvideAdjustRepositoryFactory(Provider<SecureApiKeyProvider> apiKeyProvider,
      Provider<Context> contextProvider) {
    this.apiKeyProvider = apiKeyProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AdjustRepository get() {
    // The key provider is read before the context, matching the module method's parameter order.
    return provideAdjustRepository(apiKeyProvider.get(), contextProvider.get());
  }

  /**
   * Wraps plain javax.inject providers as Dagger providers, so one constructor serves both
   * provider kinds.
   */
  public static AdjustModule_ProvideAdjustRepositoryFactory create(
      javax.inject.Provider<SecureApiKeyProvider> apiKeyProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new AdjustModule_ProvideAdjustRepositoryFactory(Providers.asDaggerProvider(apiKeyProvider), Providers.asDaggerProvider(contextProvider));
  }

  public static AdjustModule_ProvideAdjustRepositoryFactory create(
      Provider<SecureApiKeyProvider> apiKeyProvider, Provider<Context> contextProvider) {
    return new AdjustModule_ProvideAdjustRepositoryFactory(apiKeyProvider, contextProvider);
  }

  /**
   * Static path usable without a factory instance; it throws NullPointerException if the module
   * method returns null.
   */
  public static AdjustRepository provideAdjustRepository(SecureApiKeyProvider apiKeyProvider,
      Context context) {
    return Preconditions.checkNotNullFromProvides(AdjustModule.INSTANCE.provideAdjustRepository(apiKeyProvider, context));
  }
}
