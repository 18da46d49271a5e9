/*
 * Dagger factory for InsiderImpl, which needs six collaborators: an Insider, a
 * SecureApiKeyProvider, InsiderIdentifiers, a Context, the Application and a PreferencesManager.
 * The constructor only stores the six providers; the work happens in get, which queries every
 * provider once per call and passes the results to newInstance, so each call yields a new
 * InsiderImpl. A Context and an Application are injected through separate providers.
 */
package com.bridatix.monitoring.data.repository;

import android.app.Application;
import android.content.Context;

import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.nativekey.SecureApiKeyProvider;
import com.pelteno.insider.Insider;
import com.pelteno.insider.InsiderIdentifiers;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class InsiderImpl_Factory implements Factory<InsiderImpl> {
  private final Provider<Insider> insiderProvider;

  private final Provider<SecureApiKeyProvider> secureApiKeyProvider;

  private final Provider<InsiderIdentifiers> identifiersProvider;

  private final Provider<Context> applicationContextProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  /**
   * No null checks: a null provider goes unnoticed until get dereferences it.
   */
  public InsiderImpl_Factory(Provider<Insider> insiderProvider,
      Provider<SecureApiKeyProvider> secureApiKeyProvider,
      Provider<InsiderIdentifiers> identifiersProvider,
      Provider<Context> applicationContextProvider, Provider<Application> applicationProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.insiderProvider = insiderProvider;
    this.secureApiKeyProvider = secureApiKeyProvider;
    this.identifiersProvider = identifiersProvider;
    this.applicationContextProvider = applicationContextProvider;
    this.applicationProvider = applicationProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public InsiderImpl get() {
    // Providers are queried in declaration order, left to right; if one throws, the later ones are
    // not queried and no InsiderImpl is created.
    return newInstance(insiderProvider.get(), secureApiKeyProvider.get(), identifiersProvider.get(), applicationContextProvider.get(), applicationProvider.get(), preferencesManagerProvider.get());
  }

  public static InsiderImpl_Factory create(javax.inject.Provider<Insider> insiderProvider,
      javax.inject.Provider<SecureApiKeyProvider> secureApiKeyProvider,
      javax.inject.Provider<InsiderIdentifiers> identifiersProvider,
      javax.inject.Provider<Context> applicationContextProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider) {
    // Wraps all six javax.inject providers with Providers.asDaggerProvider, then uses the same
    // constructor as the other overload.
    return new InsiderImpl_Factory(Providers.asDaggerProvider(insiderProvider), Providers.asDaggerProvider(secureApiKeyProvider), Providers.asDaggerProvider(identifiersProvider), Providers.asDaggerProvider(applicationContextProvider), Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(preferencesManagerProvider));
  }

  /**
   * When callers already hold dagger.internal.Provider instances, overload resolution chooses this
   * more specific form and no wrapping happens.
   */
  public static InsiderImpl_Factory create(Provider<Insider> insiderProvider,
      Provider<SecureApiKeyProvider> secureApiKeyProvider,
      Provider<InsiderIdentifiers> identifiersProvider,
      Provider<Context> applicationContextProvider, Provider<Application> applicationProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new InsiderImpl_Factory(insiderProvider, secureApiKeyProvider, identifiersProvider, applicationContextProvider, applicationProvider, preferencesManagerProvider);
  }

  /**
   * Passes its arguments straight to the InsiderImpl constructor in the same order, so an instance
   * can be built without any providers.
   */
  public static InsiderImpl newInstance(Insider insider, SecureApiKeyProvider secureApiKey,
      InsiderIdentifiers identifiers, Context context, Application application,
      PreferencesManager preferencesManager) {
    return new InsiderImpl(insider, secureApiKey, identifiers, context, application, preferencesManager);
  }
}
