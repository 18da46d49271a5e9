/*
 * Gives Dagger an OtpApiService made by OtpRepositoryModule's provideOtpRepository from the
 * Retrofit the injected provider supplies, with a null result rejected.
 */
package com.bridatix.login.di;

import com.bridatix.login.data.source.remote.api.OtpApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class OtpRepositoryModule_ProvideOtpRepositoryFactory implements Factory<OtpApiService> {
  /**
   * The only source of the Retrofit; it is read once per get() and the result is not kept.
   */
  private final Provider<Retrofit> retrofitProvider;

  public OtpRepositoryModule_ProvideOtpRepositoryFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OtpApiService get() {
    return provideOtpRepository(retrofitProvider.get());
  }

  /**
   * Wraps the javax.inject provider via Providers.asDaggerProvider; the other overload takes a
   * Dagger provider as is.
   */
  public static OtpRepositoryModule_ProvideOtpRepositoryFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new OtpRepositoryModule_ProvideOtpRepositoryFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static OtpRepositoryModule_ProvideOtpRepositoryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OtpRepositoryModule_ProvideOtpRepositoryFactory(retrofitProvider);
  }

  public static OtpApiService provideOtpRepository(Retrofit retrofit) {
    // checkNotNullFromProvides raises NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(OtpRepositoryModule.INSTANCE.provideOtpRepository(retrofit));
  }
}
