/*
 * Assembles MasterpassRepositoryImpl for injection from seven providers: the passenger and rider
 * API services, a SecureApiKeyProvider, an Android Context, the preferences manager, a coroutine
 * scope and the Masterpass analytics. Each get call resolves all seven providers in field order
 * and forwards the values to newInstance, which calls the constructor in that same order. The two
 * create methods differ only in provider type; javax.inject providers are wrapped by
 * Providers.asDaggerProvider before reaching the constructor. This factory keeps no instance, so
 * each get returns whatever fresh repository the constructor yields.
 */
package com.bridatix.masterpass.data.repository;

import android.content.Context;

import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.masterpass.data.source.remote.MasterpassPassengerApiService;
import com.bridatix.masterpass.data.source.remote.MasterpassRiderApiService;
import com.bridatix.masterpass.domain.analytics.MasterpassAnalytics;
import com.bridatix.nativekey.SecureApiKeyProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

public final class MasterpassRepositoryImpl_Factory implements Factory<MasterpassRepositoryImpl> {
  private final Provider<MasterpassPassengerApiService> masterpassPassengerApiServiceProvider;

  private final Provider<MasterpassRiderApiService> masterpassRiderApiServiceProvider;

  /**
   * Despite its name, this field holds a Provider of SecureApiKeyProvider, not the key provider
   * itself. The key provider is obtained only when get runs.
   */
  private final Provider<SecureApiKeyProvider> secureApiKeyProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  /**
   * The scope comes from whichever binding supplies it, so the repository's coroutine lifetime is
   * decided there and not by this factory.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<MasterpassAnalytics> masterpassAnalyticsProvider;

  public MasterpassRepositoryImpl_Factory(
      Provider<MasterpassPassengerApiService> masterpassPassengerApiServiceProvider,
      Provider<MasterpassRiderApiService> masterpassRiderApiServiceProvider,
      Provider<SecureApiKeyProvider> secureApiKeyProvider, Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<MasterpassAnalytics> masterpassAnalyticsProvider) {
    this.masterpassPassengerApiServiceProvider = masterpassPassengerApiServiceProvider;
    this.masterpassRiderApiServiceProvider = masterpassRiderApiServiceProvider;
    this.secureApiKeyProvider = secureApiKeyProvider;
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.masterpassAnalyticsProvider = masterpassAnalyticsProvider;
  }

  @Override
  public MasterpassRepositoryImpl get() {
    // The argument order must match newInstance's parameters, with the passenger service before
    // the rider service. All seven types are distinct, so a swap would fail to compile rather than
    // silently mix up dependencies.
    return newInstance(masterpassPassengerApiServiceProvider.get(), masterpassRiderApiServiceProvider.get(), secureApiKeyProvider.get(), contextProvider.get(), preferencesManagerProvider.get(), coroutineScopeProvider.get(), masterpassAnalyticsProvider.get());
  }

  public static MasterpassRepositoryImpl_Factory create(
      javax.inject.Provider<MasterpassPassengerApiService> masterpassPassengerApiServiceProvider,
      javax.inject.Provider<MasterpassRiderApiService> masterpassRiderApiServiceProvider,
      javax.inject.Provider<SecureApiKeyProvider> secureApiKeyProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider,
      javax.inject.Provider<CoroutineScope> coroutineScopeProvider,
      javax.inject.Provider<MasterpassAnalytics> masterpassAnalyticsProvider) {
    // Each of the seven providers is wrapped on its own, and the wrapping keeps their positions,
    // so the nth argument of create becomes the nth constructor argument.
    return new MasterpassRepositoryImpl_Factory(Providers.asDaggerProvider(masterpassPassengerApiServiceProvider), Providers.asDaggerProvider(masterpassRiderApiServiceProvider), Providers.asDaggerProvider(secureApiKeyProvider), Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(preferencesManagerProvider), Providers.asDaggerProvider(coroutineScopeProvider), Providers.asDaggerProvider(masterpassAnalyticsProvider));
  }

  public static MasterpassRepositoryImpl_Factory create(
      Provider<MasterpassPassengerApiService> masterpassPassengerApiServiceProvider,
      Provider<MasterpassRiderApiService> masterpassRiderApiServiceProvider,
      Provider<SecureApiKeyProvider> secureApiKeyProvider, Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<MasterpassAnalytics> masterpassAnalyticsProvider) {
    return new MasterpassRepositoryImpl_Factory(masterpassPassengerApiServiceProvider, masterpassRiderApiServiceProvider, secureApiKeyProvider, contextProvider, preferencesManagerProvider, coroutineScopeProvider, masterpassAnalyticsProvider);
  }

  /**
   * Static, so the repository can be built straight from already resolved dependencies without
   * going through the providers.
   */
  public static MasterpassRepositoryImpl newInstance(
      MasterpassPassengerApiService masterpassPassengerApiService,
      MasterpassRiderApiService masterpassRiderApiService,
      SecureApiKeyProvider secureApiKeyProvider, Context context,
      PreferencesManager preferencesManager, CoroutineScope coroutineScope,
      MasterpassAnalytics masterpassAnalytics) {
    return new MasterpassRepositoryImpl(masterpassPassengerApiService, masterpassRiderApiService, secureApiKeyProvider, context, preferencesManager, coroutineScope, masterpassAnalytics);
  }
}
