/*
 * Builds the OkHttpClient used for Ibb calls: get() pulls a Context from its provider and passes
 * it to TransportModule.provideIbbOkHttpClient, and a null result is rejected. The two create
 * overloads differ only in which Provider type they accept.
 */
package com.bridatix.network.aws.transport;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

public final class TransportModule_ProvideIbbOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  public TransportModule_ProvideIbbOkHttpClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // The Context is fetched anew on every get(), and this factory holds no client of its own.
    return provideIbbOkHttpClient(contextProvider.get());
  }

  public static TransportModule_ProvideIbbOkHttpClientFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new TransportModule_ProvideIbbOkHttpClientFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static TransportModule_ProvideIbbOkHttpClientFactory create(
      Provider<Context> contextProvider) {
    return new TransportModule_ProvideIbbOkHttpClientFactory(contextProvider);
  }

  public static OkHttpClient provideIbbOkHttpClient(Context context) {
    return Preconditions.checkNotNullFromProvides(TransportModule.INSTANCE.provideIbbOkHttpClient(context));
  }
}
