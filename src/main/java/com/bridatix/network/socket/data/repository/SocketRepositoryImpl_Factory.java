/*
 * Builds SocketRepositoryImpl objects from an OkHttpClient, a prepared okhttp3 Request, a Gson
 * instance and a CoroutineScope, each drawn from a stored provider. The create overloads fix the
 * providers at wiring time, and get resolves them per request. newInstance is the single place the
 * constructor is called.
 */
package com.bridatix.network.socket.data.repository;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class SocketRepositoryImpl_Factory implements Factory<SocketRepositoryImpl> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * The repository receives a finished Request object rather than parts of one, so the request's
   * contents come entirely from the provider bound here.
   */
  private final Provider<Request> requestProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public SocketRepositoryImpl_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Request> requestProvider, Provider<Gson> gsonProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.requestProvider = requestProvider;
    this.gsonProvider = gsonProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  /**
   * Builds a new repository on every call with freshly resolved inputs, reading the four providers
   * in constructor argument order.
   */
  @Override
  public SocketRepositoryImpl get() {
    return newInstance(okHttpClientProvider.get(), requestProvider.get(), gsonProvider.get(), coroutineScopeProvider.get());
  }

  public static SocketRepositoryImpl_Factory create(
      javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<Request> requestProvider, javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<CoroutineScope> coroutineScopeProvider) {
    return new SocketRepositoryImpl_Factory(Providers.asDaggerProvider(okHttpClientProvider), Providers.asDaggerProvider(requestProvider), Providers.asDaggerProvider(gsonProvider), Providers.asDaggerProvider(coroutineScopeProvider));
  }

  public static SocketRepositoryImpl_Factory create(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Request> requestProvider, Provider<Gson> gsonProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new SocketRepositoryImpl_Factory(okHttpClientProvider, requestProvider, gsonProvider, coroutineScopeProvider);
  }

  /**
   * Performs no null checks of its own, unlike the module-backed factories, which wrap their
   * results in checkNotNullFromProvides.
   */
  public static SocketRepositoryImpl newInstance(OkHttpClient okHttpClient, Request request,
      Gson gson, CoroutineScope coroutineScope) {
    return new SocketRepositoryImpl(okHttpClient, request, gson, coroutineScope);
  }
}
