/*
 * Assembles the SocketRepository from four dependencies: the OkHttpClient, the prepared socket
 * Request, a Gson instance and a CoroutineScope. Each get() resolves all four providers and hands
 * them to SocketModule.provideSocketRepository, whose non-null result is returned. The factory
 * keeps only the providers, so it holds no repository state itself.
 */
package com.bridatix.network.socket.di;

import com.google.gson.Gson;
import com.bridatix.network.socket.domain.repository.SocketRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class SocketModule_ProvideSocketRepositoryFactory implements Factory<SocketRepository> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Request> requestProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public SocketModule_ProvideSocketRepositoryFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Request> requestProvider, Provider<Gson> gsonProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.requestProvider = requestProvider;
    this.gsonProvider = gsonProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public SocketRepository get() {
    // Providers are queried left to right, so the client is resolved before the request, Gson and
    // scope. Every call of get() queries all four again.
    return provideSocketRepository(okHttpClientProvider.get(), requestProvider.get(), gsonProvider.get(), scopeProvider.get());
  }

  public static SocketModule_ProvideSocketRepositoryFactory create(
      javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<Request> requestProvider, javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<CoroutineScope> scopeProvider) {
    // Each javax.inject provider is adapted to Dagger's Provider before it is stored, so both
    // create() overloads produce the same kind of factory.
    return new SocketModule_ProvideSocketRepositoryFactory(Providers.asDaggerProvider(okHttpClientProvider), Providers.asDaggerProvider(requestProvider), Providers.asDaggerProvider(gsonProvider), Providers.asDaggerProvider(scopeProvider));
  }

  public static SocketModule_ProvideSocketRepositoryFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Request> requestProvider,
      Provider<Gson> gsonProvider, Provider<CoroutineScope> scopeProvider) {
    return new SocketModule_ProvideSocketRepositoryFactory(okHttpClientProvider, requestProvider, gsonProvider, scopeProvider);
  }

  public static SocketRepository provideSocketRepository(OkHttpClient okHttpClient, Request request,
      Gson gson, CoroutineScope scope) {
    // A null return from the module method triggers a NullPointerException here instead of handing
    // out a null repository.
    return Preconditions.checkNotNullFromProvides(SocketModule.INSTANCE.provideSocketRepository(okHttpClient, request, gson, scope));
  }
}
