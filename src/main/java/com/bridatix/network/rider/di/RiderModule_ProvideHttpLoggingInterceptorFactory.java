/*
 * Supplies the logging interceptor that the RiderModule singleton builds, through one shared
 * factory object.
 */
package com.bridatix.network.rider.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class RiderModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor();
  }

  public static RiderModule_ProvideHttpLoggingInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so no null interceptor is
   * returned.
   */
  public static HttpLoggingInterceptor provideHttpLoggingInterceptor() {
    return Preconditions.checkNotNullFromProvides(RiderModule.INSTANCE.provideHttpLoggingInterceptor());
  }

  /**
   * The JVM initializes this holder on the first call to create, which gives one lazily built
   * instance without explicit locking.
   */
  private static final class InstanceHolder {
    static final RiderModule_ProvideHttpLoggingInterceptorFactory INSTANCE = new RiderModule_ProvideHttpLoggingInterceptorFactory();
  }
}
