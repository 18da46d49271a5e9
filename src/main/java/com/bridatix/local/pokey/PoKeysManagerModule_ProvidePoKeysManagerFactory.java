/*
 * Supplies a PoKeysManager to the injection graph by taking a PreferencesManager and a Context
 * from two providers and passing them to the module's providePoKeysManager. Nothing is cached
 * here: each get resolves both providers again and returns the module's result.
 */
package com.bridatix.local.pokey;

import android.content.Context;

import com.bridatix.local.datastore.PreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PoKeysManagerModule_ProvidePoKeysManagerFactory implements Factory<PoKeysManager> {
  private final Provider<PreferencesManager> preferenceManagerProvider;

  private final Provider<Context> contextProvider;

  public PoKeysManagerModule_ProvidePoKeysManagerFactory(
      Provider<PreferencesManager> preferenceManagerProvider,
      Provider<Context> contextProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PoKeysManager get() {
    return providePoKeysManager(preferenceManagerProvider.get(), contextProvider.get());
  }

  public static PoKeysManagerModule_ProvidePoKeysManagerFactory create(
      javax.inject.Provider<PreferencesManager> preferenceManagerProvider,
      javax.inject.Provider<Context> contextProvider) {
    // Wraps javax.inject providers as dagger.internal providers, so either kind of caller ends up
    // with the same kind of factory.
    return new PoKeysManagerModule_ProvidePoKeysManagerFactory(Providers.asDaggerProvider(preferenceManagerProvider), Providers.asDaggerProvider(contextProvider));
  }

  public static PoKeysManagerModule_ProvidePoKeysManagerFactory create(
      Provider<PreferencesManager> preferenceManagerProvider, Provider<Context> contextProvider) {
    return new PoKeysManagerModule_ProvidePoKeysManagerFactory(preferenceManagerProvider, contextProvider);
  }

  public static PoKeysManager providePoKeysManager(PreferencesManager preferenceManager,
      Context context) {
    // Rejects a null result from the module method with a NullPointerException rather than letting
    // it into the graph.
    return Preconditions.checkNotNullFromProvides(PoKeysManagerModule.INSTANCE.providePoKeysManager(preferenceManager, context));
  }
}
