/*
 * Assembles a MasterpassRepositoryImpl from seven dependencies: both remote API services, a
 * SecureApiKeyProvider, an Android Context, a PreferencesManager, a CoroutineScope and
 * MasterpassAnalytics. Each dependency is held as a provider. get() resolves all seven and passes
 * them, in the same order, to MasterpassModule.INSTANCE.provideMasterpassRepositoryImpl. The
 * static provideMasterpassRepositoryImpl lets a caller that already holds the instances skip the
 * providers, and both paths reject a null result.
 */
package com.bridatix.masterpass.di;

import android.content.Context;

import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.masterpass.data.repository.MasterpassRepositoryImpl;
import com.bridatix.masterpass.data.source.remote.MasterpassPassengerApiService;
import com.bridatix.masterpass.data.source.remote.MasterpassRiderApiService;
import com.bridatix.masterpass.domain.analytics.MasterpassAnalytics;
import com.bridatix.nativekey.SecureApiKeyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

public final class MasterpassModule_ProvideMasterpassRepositoryImplFactory implements Factory<MasterpassRepositoryImpl> {
  /**
   * The fields hold providers rather than instances, so no dependency is resolved until get()
   * runs.
   */
  private final Provider<MasterpassPassengerApiService> passengerApiServiceProvider;

  private final Provider<MasterpassRiderApiService> riderApiServiceProvider;

  private final Provider<SecureApiKeyProvider> secureApiKeyProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<MasterpassAnalytics> masterpassAnalyticsProvider;

  /**
   * The constructor only stores the seven providers and calls none of them, so building the
   * factory triggers no dependency creation.
   */
  public MasterpassModule_ProvideMasterpassRepositoryImplFactory(
      Provider<MasterpassPassengerApiService> passengerApiServiceProvider,
      Provider<MasterpassRiderApiService> riderApiServiceProvider,
      Provider<SecureApiKeyProvider> secureApiKeyProvider, Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<MasterpassAnalytics> masterpassAnalyticsProvider) {
    this.passengerApiServiceProvider = passengerApiServiceProvider;
    this.riderApiServiceProvider = riderApiServiceProvider;
    this.secureApiKeyProvider = secureApiKeyProvider;
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.masterpassAnalyticsProvider = masterpassAnalyticsProvider;
  }

  @Override
  public MasterpassRepositoryImpl get() {
    // Java evaluates the arguments left to right, so the dependencies are resolved in declaration
    // order, from the passenger API first to analytics last. If any provider throws, the later
    // ones are not called and no repository is built. Nothing is cached here, so each get() calls
    // the module method again with a newly resolved set of dependencies.
    return provideMasterpassRepositoryImpl(passengerApiServiceProvider.get(), riderApiServiceProvider.get(), secureApiKeyProvider.get(), contextProvider.get(), preferencesManagerProvider.get(), coroutineScopeProvider.get(), masterpassAnalyticsProvider.get());
  }

  public static MasterpassModule_ProvideMasterpassRepositoryImplFactory create(
      javax.inject.Provider<MasterpassPassengerApiService> passengerApiServiceProvider,
      javax.inject.Provider<MasterpassRiderApiService> riderApiServiceProvider,
      javax.inject.Provider<SecureApiKeyProvider> secureApiKeyProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider,
      javax.inject.Provider<CoroutineScope> coroutineScopeProvider,
      javax.inject.Provider<MasterpassAnalytics> masterpassAnalyticsProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider, so this overload and
    // the next one store the same provider type.
    return new MasterpassModule_ProvideMasterpassRepositoryImplFactory(Providers.asDaggerProvider(passengerApiServiceProvider), Providers.asDaggerProvider(riderApiServiceProvider), Providers.asDaggerProvider(secureApiKeyProvider), Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(preferencesManagerProvider), Providers.asDaggerProvider(coroutineScopeProvider), Providers.asDaggerProvider(masterpassAnalyticsProvider));
  }

  public static MasterpassModule_ProvideMasterpassRepositoryImplFactory create(
      Provider<MasterpassPassengerApiService> passengerApiServiceProvider,
      Provider<MasterpassRiderApiService> riderApiServiceProvider,
      Provider<SecureApiKeyProvider> secureApiKeyProvider, Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<MasterpassAnalytics> masterpassAnalyticsProvider) {
    // This overload passes the providers straight to the constructor without wrapping.
    return new MasterpassModule_ProvideMasterpassRepositoryImplFactory(passengerApiServiceProvider, riderApiServiceProvider, secureApiKeyProvider, contextProvider, preferencesManagerProvider, coroutineScopeProvider, masterpassAnalyticsProvider);
  }

  public static MasterpassRepositoryImpl provideMasterpassRepositoryImpl(
      MasterpassPassengerApiService passengerApiService,
      MasterpassRiderApiService riderApiService, SecureApiKeyProvider secureApiKeyProvider,
      Context context, PreferencesManager preferencesManager, CoroutineScope coroutineScope,
      MasterpassAnalytics masterpassAnalytics) {
    // The seven arguments reach the module in parameter order. A null return raises
    // NullPointerException rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(MasterpassModule.INSTANCE.provideMasterpassRepositoryImpl(passengerApiService, riderApiService, secureApiKeyProvider, context, preferencesManager, coroutineScope, masterpassAnalytics));
  }
}
