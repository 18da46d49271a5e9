/*
 * Assembles an InsiderRepository from six inputs: the Insider object, a SecureApiKeyProvider,
 * InsiderIdentifiers, a Context, the Application and a PreferencesManager. The factory stores one
 * provider for each input. On each get() it resolves all six and passes them to
 * InsiderModule.INSTANCE.provideInsiderRepository. The constructor, both create overloads and the
 * static provide method list the inputs in the same order, so an added input has to go in the same
 * position in all four. A null return from the module becomes a NullPointerException.
 */
package com.bridatix.monitoring.di;

import android.app.Application;
import android.content.Context;

import com.bridatix.local.datastore.PreferencesManager;
import com.bridatix.monitoring.domain.repository.InsiderRepository;
import com.bridatix.nativekey.SecureApiKeyProvider;
import com.pelteno.insider.Insider;
import com.pelteno.insider.InsiderIdentifiers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class InsiderModule_ProvideInsiderRepositoryFactory implements Factory<InsiderRepository> {
  private final Provider<Insider> insiderProvider;

  private final Provider<SecureApiKeyProvider> secureApiKeyProvider;

  private final Provider<InsiderIdentifiers> identifiersProvider;

  /**
   * The Context and the Application are separate bindings with separate providers. Each is passed
   * to the module as its own argument.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public InsiderModule_ProvideInsiderRepositoryFactory(Provider<Insider> insiderProvider,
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
  public InsiderRepository get() {
    // All six providers are resolved in parameter order on every call. A provider that throws
    // stops the build before the module method runs.
    return provideInsiderRepository(insiderProvider.get(), secureApiKeyProvider.get(), identifiersProvider.get(), applicationContextProvider.get(), applicationProvider.get(), preferencesManagerProvider.get());
  }

  public static InsiderModule_ProvideInsiderRepositoryFactory create(
      javax.inject.Provider<Insider> insiderProvider,
      javax.inject.Provider<SecureApiKeyProvider> secureApiKeyProvider,
      javax.inject.Provider<InsiderIdentifiers> identifiersProvider,
      javax.inject.Provider<Context> applicationContextProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider, so the stored fields
    // share the dagger Provider type. After wrapping, this overload ends in the same constructor
    // as the one below.
    return new InsiderModule_ProvideInsiderRepositoryFactory(Providers.asDaggerProvider(insiderProvider), Providers.asDaggerProvider(secureApiKeyProvider), Providers.asDaggerProvider(identifiersProvider), Providers.asDaggerProvider(applicationContextProvider), Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(preferencesManagerProvider));
  }

  public static InsiderModule_ProvideInsiderRepositoryFactory create(
      Provider<Insider> insiderProvider, Provider<SecureApiKeyProvider> secureApiKeyProvider,
      Provider<InsiderIdentifiers> identifiersProvider,
      Provider<Context> applicationContextProvider, Provider<Application> applicationProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    // Dagger providers are stored as given, without wrapping.
    return new InsiderModule_ProvideInsiderRepositoryFactory(insiderProvider, secureApiKeyProvider, identifiersProvider, applicationContextProvider, applicationProvider, preferencesManagerProvider);
  }

  public static InsiderRepository provideInsiderRepository(Insider insider,
      SecureApiKeyProvider secureApiKeyProvider, InsiderIdentifiers identifiers,
      Context applicationContext, Application application,
      PreferencesManager preferencesManager) {
    // The module method receives resolved values, not providers. Any deferral of the inputs
    // therefore ends inside get().
    return Preconditions.checkNotNullFromProvides(InsiderModule.INSTANCE.provideInsiderRepository(insider, secureApiKeyProvider, identifiers, applicationContext, application, preferencesManager));
  }
}
