/*
 * Supplies a VerificationApiService built from a Retrofit instance: get pulls Retrofit from its
 * provider on each call and hands it to the static provideVerificationRepository, which delegates
 * to VerificationRepositoryModule.INSTANCE and rejects a null result.
 */
package com.bridatix.verification.di;

import com.bridatix.verification.data.source.remote.api.VerificationApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class VerificationRepositoryModule_ProvideVerificationRepositoryFactory implements Factory<VerificationApiService> {
  /**
   * Consulted once per get call, so whether every service shares one Retrofit depends on this
   * provider.
   */
  private final Provider<Retrofit> retrofitProvider;

  public VerificationRepositoryModule_ProvideVerificationRepositoryFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VerificationApiService get() {
    return provideVerificationRepository(retrofitProvider.get());
  }

  public static VerificationRepositoryModule_ProvideVerificationRepositoryFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // Wraps the javax.inject provider so both create overloads store the same dagger Provider
    // type.
    return new VerificationRepositoryModule_ProvideVerificationRepositoryFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static VerificationRepositoryModule_ProvideVerificationRepositoryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new VerificationRepositoryModule_ProvideVerificationRepositoryFactory(retrofitProvider);
  }

  public static VerificationApiService provideVerificationRepository(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get never hands out a null service.
    return Preconditions.checkNotNullFromProvides(VerificationRepositoryModule.INSTANCE.provideVerificationRepository(retrofit));
  }
}
