/*
 * Builds FenceManager objects from an Android Context supplied by a provider. get resolves the
 * context at call time and passes it to newInstance, which constructs a new manager on every call.
 * Which Context arrives depends on how the provider is bound. The javax.inject overload of create
 * converts its argument before storing it.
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
public final class FenceManager_Factory implements Factory<FenceManager> {
  private final Provider<Context> contextProvider;

  public FenceManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FenceManager get() {
    // A new FenceManager is created on each call, so any sharing has to come from the scope of
    // this binding.
    return newInstance(contextProvider.get());
  }

  public static FenceManager_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new FenceManager_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static FenceManager_Factory create(Provider<Context> contextProvider) {
    return new FenceManager_Factory(contextProvider);
  }

  // Public and static, so a FenceManager can be built from a ready Context without a provider.
  public static FenceManager newInstance(Context context) {
    return new FenceManager(context);
  }
}
