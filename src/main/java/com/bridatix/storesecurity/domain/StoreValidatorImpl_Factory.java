/*
 * Builds StoreValidatorImpl for Dagger from two providers, an Android Context and a
 * StoreValidationEnvProvider. The providers are stored at construction and queried only inside
 * get(), so each call fetches the dependencies at that moment and returns a new validator.
 */
package com.bridatix.storesecurity.domain;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class StoreValidatorImpl_Factory implements Factory<StoreValidatorImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<StoreValidationEnvProvider> envProvider;

  public StoreValidatorImpl_Factory(Provider<Context> contextProvider,
      Provider<StoreValidationEnvProvider> envProvider) {
    this.contextProvider = contextProvider;
    this.envProvider = envProvider;
  }

  @Override
  public StoreValidatorImpl get() {
    // Both providers are asked on every call; whether they hand back the same objects depends on
    // their own scoping, not on this factory.
    return newInstance(contextProvider.get(), envProvider.get());
  }

  public static StoreValidatorImpl_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<StoreValidationEnvProvider> envProvider) {
    // Adapts the javax.inject providers to Dagger's Provider type before delegating to the
    // constructor.
    return new StoreValidatorImpl_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(envProvider));
  }

  public static StoreValidatorImpl_Factory create(Provider<Context> contextProvider,
      Provider<StoreValidationEnvProvider> envProvider) {
    return new StoreValidatorImpl_Factory(contextProvider, envProvider);
  }

  public static StoreValidatorImpl newInstance(Context context, StoreValidationEnvProvider envProvider) {
    return new StoreValidatorImpl(context, envProvider);
  }
}
