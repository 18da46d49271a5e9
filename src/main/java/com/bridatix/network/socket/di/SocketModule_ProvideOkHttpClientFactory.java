/*
 * Builds the OkHttpClient for the socket layer. get() takes a SocketInterceptor from its provider
 * and passes it to SocketModule.provideOkHttpClient, whose result must not be null. The two
 * create() overloads differ only in the provider type they accept.
 */
package com.bridatix.network.socket.di;

import com.bridatix.network.socket.util.SocketInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

public final class SocketModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<SocketInterceptor> socketInterceptorProvider;

  public SocketModule_ProvideOkHttpClientFactory(
      Provider<SocketInterceptor> socketInterceptorProvider) {
    this.socketInterceptorProvider = socketInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(socketInterceptorProvider.get());
  }

  public static SocketModule_ProvideOkHttpClientFactory create(
      javax.inject.Provider<SocketInterceptor> socketInterceptorProvider) {
    // Wraps the javax.inject provider in Dagger's own Provider type, so both overloads store the
    // same field type.
    return new SocketModule_ProvideOkHttpClientFactory(Providers.asDaggerProvider(socketInterceptorProvider));
  }

  public static SocketModule_ProvideOkHttpClientFactory create(
      Provider<SocketInterceptor> socketInterceptorProvider) {
    return new SocketModule_ProvideOkHttpClientFactory(socketInterceptorProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null, so a null client never reaches
   * consumers.
   */
  public static OkHttpClient provideOkHttpClient(SocketInterceptor socketInterceptor) {
    return Preconditions.checkNotNullFromProvides(SocketModule.INSTANCE.provideOkHttpClient(socketInterceptor));
  }
}
