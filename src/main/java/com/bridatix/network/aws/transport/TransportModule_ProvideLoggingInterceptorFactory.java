/*
 * Supplies the HttpLoggingInterceptor from the TransportModule singleton. It needs no inputs, so
 * create() returns one shared factory.
 */
package com.bridatix.network.aws.transport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class TransportModule_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return provideLoggingInterceptor();
  }

  public static TransportModule_ProvideLoggingInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor() {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, instead
    // of passing the null on.
    return Preconditions.checkNotNullFromProvides(TransportModule.INSTANCE.provideLoggingInterceptor());
  }

  /**
   * Holder class: the JVM builds INSTANCE once, the first time create() touches it.
   */
  private static final class InstanceHolder {
    static final TransportModule_ProvideLoggingInterceptorFactory INSTANCE = new TransportModule_ProvideLoggingInterceptorFactory();
  }
}
