/*
 * Produces the OkHttpClient for AWS calls from a Context and a DynamicInterceptor. Both are held
 * as providers and resolved only when get runs, context first and then interceptor. They are then
 * passed to AwsModule.INSTANCE.provideAwsOkHttpClient. A null client from the module raises an
 * exception instead of being injected.
 */
package com.bridatix.network.aws.config;

import android.content.Context;

import com.bridatix.network.aws.util.DynamicInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

public final class AwsModule_ProvideAwsOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the interceptor handed to the client; it is read on every get call, not at
   * construction.
   */
  private final Provider<DynamicInterceptor> awsInterceptorProvider;

  public AwsModule_ProvideAwsOkHttpClientFactory(Provider<Context> contextProvider,
      Provider<DynamicInterceptor> awsInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.awsInterceptorProvider = awsInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideAwsOkHttpClient(contextProvider.get(), awsInterceptorProvider.get());
  }

  public static AwsModule_ProvideAwsOkHttpClientFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<DynamicInterceptor> awsInterceptorProvider) {
    // Overload for javax.inject providers, which are converted to Dagger providers before
    // construction.
    return new AwsModule_ProvideAwsOkHttpClientFactory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(awsInterceptorProvider));
  }

  public static AwsModule_ProvideAwsOkHttpClientFactory create(Provider<Context> contextProvider,
      Provider<DynamicInterceptor> awsInterceptorProvider) {
    return new AwsModule_ProvideAwsOkHttpClientFactory(contextProvider, awsInterceptorProvider);
  }

  public static OkHttpClient provideAwsOkHttpClient(Context context,
      DynamicInterceptor awsInterceptor) {
    return Preconditions.checkNotNullFromProvides(AwsModule.INSTANCE.provideAwsOkHttpClient(context, awsInterceptor));
  }
}
