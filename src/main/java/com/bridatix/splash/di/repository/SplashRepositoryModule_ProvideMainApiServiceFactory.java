/*
 * Builds the AwsConfigApiService binding for Dagger: get fetches a Retrofit from the stored
 * provider and hands it to the static provideMainApiService, which delegates to
 * SplashRepositoryModule.INSTANCE.
 */
package com.bridatix.splash.di.repository;

import com.bridatix.splash.data.source.remote.api.AwsConfigApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class SplashRepositoryModule_ProvideMainApiServiceFactory implements Factory<AwsConfigApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public SplashRepositoryModule_ProvideMainApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AwsConfigApiService get() {
    // Each get does a new Retrofit lookup and a new module call, and nothing is cached in this
    // class.
    return provideMainApiService(retrofitProvider.get());
  }

  public static SplashRepositoryModule_ProvideMainApiServiceFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // javax.inject providers are wrapped with Providers.asDaggerProvider, while the other overload
    // takes a Dagger Provider as it is.
    return new SplashRepositoryModule_ProvideMainApiServiceFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static SplashRepositoryModule_ProvideMainApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SplashRepositoryModule_ProvideMainApiServiceFactory(retrofitProvider);
  }

  public static AwsConfigApiService provideMainApiService(Retrofit retrofit) {
    // A null return from the module fails here with an exception instead of reaching the injection
    // site.
    return Preconditions.checkNotNullFromProvides(SplashRepositoryModule.INSTANCE.provideMainApiService(retrofit));
  }
}
