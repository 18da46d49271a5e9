/*
 * Supplies YolbilRouteService objects that the shared TripRepositoryModule instance builds from an
 * Android Context and a SecureApiKeyProvider. The factory keeps one provider for each input. Each
 * get() reads the Context first and the key provider second, then hands both to the static
 * provideYolbilRouteService, which refuses a null service.
 */
package com.bridatix.trip.di.repository;

import android.content.Context;

import com.bridatix.nativekey.SecureApiKeyProvider;
import com.bridatix.trip.presentation.YolbilRouteService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TripRepositoryModule_ProvideYolbilRouteServiceFactory implements Factory<YolbilRouteService> {
  private final Provider<Context> contextProvider;

  /**
   * Read on each get() alongside contextProvider. Both values are passed together, so they are
   * fetched fresh for every service built.
   */
  private final Provider<SecureApiKeyProvider> secureApiKeyProvider;

  public TripRepositoryModule_ProvideYolbilRouteServiceFactory(Provider<Context> contextProvider,
      Provider<SecureApiKeyProvider> secureApiKeyProvider) {
    this.contextProvider = contextProvider;
    this.secureApiKeyProvider = secureApiKeyProvider;
  }

  @Override
  public YolbilRouteService get() {
    return provideYolbilRouteService(contextProvider.get(), secureApiKeyProvider.get());
  }

  /**
   * Each javax.inject provider is wrapped separately. The arguments keep the order context then
   * key provider, which matches the constructor and the static provide method.
   */
  public static TripRepositoryModule_ProvideYolbilRouteServiceFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SecureApiKeyProvider> secureApiKeyProvider) {
    return new TripRepositoryModule_ProvideYolbilRouteServiceFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(secureApiKeyProvider));
  }

  public static TripRepositoryModule_ProvideYolbilRouteServiceFactory create(
      Provider<Context> contextProvider, Provider<SecureApiKeyProvider> secureApiKeyProvider) {
    return new TripRepositoryModule_ProvideYolbilRouteServiceFactory(contextProvider, secureApiKeyProvider);
  }

  public static YolbilRouteService provideYolbilRouteService(Context context,
      SecureApiKeyProvider secureApiKeyProvider) {
    // Throws NullPointerException when the module returns null, so get() either yields a non-null
    // service or fails.
    return Preconditions.checkNotNullFromProvides(TripRepositoryModule.INSTANCE.provideYolbilRouteService(context, secureApiKeyProvider));
  }
}
