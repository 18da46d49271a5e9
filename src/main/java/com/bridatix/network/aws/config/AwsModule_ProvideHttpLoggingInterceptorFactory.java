/*
 * Supplies an HttpLoggingInterceptor from AwsModule.INSTANCE. The factory has no dependencies, so
 * a single instance held in a lazily initialised nested class serves every create call.
 */
package com.bridatix.network.aws.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class AwsModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor();
  }

  public static AwsModule_ProvideHttpLoggingInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor() {
    // Each call asks the module again and throws if it returns null.
    return Preconditions.checkNotNullFromProvides(AwsModule.INSTANCE.provideHttpLoggingInterceptor());
  }

  private static final class InstanceHolder {
    static final AwsModule_ProvideHttpLoggingInterceptorFactory INSTANCE = new AwsModule_ProvideHttpLoggingInterceptorFactory();
  }
}
