/*
 * Builds GlideProviderImpl objects from a Context drawn from contextProvider, calling the
 * constructor anew on every get() call.
 */
package com.bridatix.core.base.provider;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GlideProviderImpl_Factory implements Factory<GlideProviderImpl> {
  private final Provider<Context> contextProvider;

  public GlideProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GlideProviderImpl get() {
    // Nothing is cached here: two get() calls yield two distinct GlideProviderImpl objects, though
    // they may share a Context if the provider returns the same one.
    return newInstance(contextProvider.get());
  }

  public static GlideProviderImpl_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new GlideProviderImpl_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static GlideProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new GlideProviderImpl_Factory(contextProvider);
  }

  // Usable without a provider when the caller already holds a Context.
  public static GlideProviderImpl newInstance(Context context) {
    return new GlideProviderImpl(context);
  }
}
