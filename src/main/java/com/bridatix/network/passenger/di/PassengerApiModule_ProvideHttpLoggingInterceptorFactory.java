/*
 * Exposes the passenger module's HttpLoggingInterceptor to Dagger through one stateless factory
 * shared by all callers. Both get and the static method defer to PassengerApiModule.INSTANCE and
 * reject a null result.
 */
package com.bridatix.network.passenger.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class PassengerApiModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor();
  }

  public static PassengerApiModule_ProvideHttpLoggingInterceptorFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor() {
    return Preconditions.checkNotNullFromProvides(PassengerApiModule.INSTANCE.provideHttpLoggingInterceptor());
  }

  /**
   * This holder class delays creating the shared factory until create first reads INSTANCE. JVM
   * class initialization makes that one-time creation thread-safe.
   */
  private static final class InstanceHolder {
    static final PassengerApiModule_ProvideHttpLoggingInterceptorFactory INSTANCE = new PassengerApiModule_ProvideHttpLoggingInterceptorFactory();
  }
}
