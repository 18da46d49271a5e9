/*
 * Produces MarkerManager objects that need only an Android Context. The context is resolved from
 * its provider on every get and passed to newInstance, which always constructs a new manager. Of
 * the two create overloads, the javax.inject one converts its provider before storing it.
 */
package com.bridatix.map.data.repository;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MarkerManager_Factory implements Factory<MarkerManager> {
  private final Provider<Context> contextProvider;

  public MarkerManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MarkerManager get() {
    // Resolves the context on each call instead of caching it, so the factory follows whatever the
    // provider returns.
    return newInstance(contextProvider.get());
  }

  public static MarkerManager_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new MarkerManager_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static MarkerManager_Factory create(Provider<Context> contextProvider) {
    return new MarkerManager_Factory(contextProvider);
  }

  // Public and static, so a MarkerManager can be built directly from a ready Context.
  public static MarkerManager newInstance(Context context) {
    return new MarkerManager(context);
  }
}
