/*
 * Builds the OkHttp Request used to open the socket from a base URL string. get() takes the URL
 * from its provider and passes it to SocketModule.provideSocketRequest, which must not return
 * null.
 */
package com.bridatix.network.socket.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.Request;

public final class SocketModule_ProvideSocketRequestFactory implements Factory<Request> {
  private final Provider<String> baseUrlProvider;

  public SocketModule_ProvideSocketRequestFactory(Provider<String> baseUrlProvider) {
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Request get() {
    return provideSocketRequest(baseUrlProvider.get());
  }

  public static SocketModule_ProvideSocketRequestFactory create(
      javax.inject.Provider<String> baseUrlProvider) {
    // Adapts the javax.inject provider so the stored field has Dagger's Provider type.
    return new SocketModule_ProvideSocketRequestFactory(Providers.asDaggerProvider(baseUrlProvider));
  }

  public static SocketModule_ProvideSocketRequestFactory create(Provider<String> baseUrlProvider) {
    return new SocketModule_ProvideSocketRequestFactory(baseUrlProvider);
  }

  public static Request provideSocketRequest(String baseUrl) {
    // A null from the module method raises NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(SocketModule.INSTANCE.provideSocketRequest(baseUrl));
  }
}
