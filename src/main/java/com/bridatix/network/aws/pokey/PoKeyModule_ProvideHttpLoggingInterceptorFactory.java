/*
 * Supplies an HttpLoggingInterceptor from PoKeyModule.INSTANCE, apart from the AWS module's
 * interceptor. With no dependencies, every create call returns the one factory kept in a holder
 * class.
 */
package com.bridatix.network.aws.pokey;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class PoKeyModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor();
  }

  public static PoKeyModule_ProvideHttpLoggingInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor() {
    return Preconditions.checkNotNullFromProvides(PoKeyModule.INSTANCE.provideHttpLoggingInterceptor());
  }

  /**
   * The holder class defers building the instance until create first touches it, and class
   * initialisation makes that one-time.
   */
  private static final class InstanceHolder {
    static final PoKeyModule_ProvideHttpLoggingInterceptorFactory INSTANCE = new PoKeyModule_ProvideHttpLoggingInterceptorFactory();
  }
}
