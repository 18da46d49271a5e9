/*
 * Supplies an HttpLoggingInterceptor from CampaignModule.INSTANCE.provideHttpLoggingInterceptor.
 * It takes no dependencies, so one lazily built factory instance serves every create() call, while
 * get() asks the module for an interceptor each time.
 */
package com.bridatix.network.aws.campaign;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class CampaignModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor();
  }

  public static CampaignModule_ProvideHttpLoggingInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor() {
    // Rejects a null from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(CampaignModule.INSTANCE.provideHttpLoggingInterceptor());
  }

  private static final class InstanceHolder {
    static final CampaignModule_ProvideHttpLoggingInterceptorFactory INSTANCE = new CampaignModule_ProvideHttpLoggingInterceptorFactory();
  }
}
