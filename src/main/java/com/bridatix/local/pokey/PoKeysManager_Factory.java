/*
 * Creates a PoKeysManager by calling its constructor directly with a PreferencesManager and a
 * Context drawn from two providers. Unlike the module-based factory for the same type, no null
 * check is made, since a constructor cannot return null. Each get builds a new instance.
 */
package com.bridatix.local.pokey;

import android.content.Context;

import com.bridatix.local.datastore.PreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PoKeysManager_Factory implements Factory<PoKeysManager> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<Context> contextProvider;

  public PoKeysManager_Factory(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<Context> contextProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PoKeysManager get() {
    return newInstance(preferencesManagerProvider.get(), contextProvider.get());
  }

  public static PoKeysManager_Factory create(
      javax.inject.Provider<PreferencesManager> preferencesManagerProvider,
      javax.inject.Provider<Context> contextProvider) {
    // Converts the javax.inject providers to dagger.internal providers before storing them.
    return new PoKeysManager_Factory(Providers.asDaggerProvider(preferencesManagerProvider), Providers.asDaggerProvider(contextProvider));
  }

  public static PoKeysManager_Factory create(Provider<PreferencesManager> preferencesManagerProvider,
      Provider<Context> contextProvider) {
    return new PoKeysManager_Factory(preferencesManagerProvider, contextProvider);
  }

  /**
   * Needs no providers, so a caller that already holds both dependencies can build the manager the
   * same way get does.
   */
  public static PoKeysManager newInstance(PreferencesManager preferencesManager, Context context) {
    return new PoKeysManager(preferencesManager, context);
  }
}
