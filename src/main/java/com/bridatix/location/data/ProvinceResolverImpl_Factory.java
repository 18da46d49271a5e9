/*
 * Creates a ProvinceResolverImpl from a Context provider by calling the constructor directly on
 * each get. No null check is needed, and every call returns a new resolver.
 */
package com.bridatix.location.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProvinceResolverImpl_Factory implements Factory<ProvinceResolverImpl> {
  private final Provider<Context> contextProvider;

  public ProvinceResolverImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProvinceResolverImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ProvinceResolverImpl_Factory create(
      javax.inject.Provider<Context> contextProvider) {
    // Adapts a javax.inject provider to the dagger.internal type expected by the constructor.
    return new ProvinceResolverImpl_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static ProvinceResolverImpl_Factory create(Provider<Context> contextProvider) {
    return new ProvinceResolverImpl_Factory(contextProvider);
  }

  public static ProvinceResolverImpl newInstance(Context context) {
    return new ProvinceResolverImpl(context);
  }
}
