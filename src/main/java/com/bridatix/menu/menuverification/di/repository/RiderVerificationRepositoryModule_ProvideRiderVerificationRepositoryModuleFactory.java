/*
 * Supplies the RiderVerificationApiService binding from a Retrofit instance. get() reads Retrofit
 * from the stored provider and forwards it to the static provide method. That method delegates to
 * provideRiderVerificationRepositoryModule on the RiderVerificationRepositoryModule INSTANCE
 * singleton. The create overloads accept either provider type, and a javax.inject provider is
 * wrapped first.
 */
package com.bridatix.menu.menuverification.di.repository;

import com.bridatix.menu.menuverification.data.source.remote.api.RiderVerificationApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class RiderVerificationRepositoryModule_ProvideRiderVerificationRepositoryModuleFactory implements Factory<RiderVerificationApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public RiderVerificationRepositoryModule_ProvideRiderVerificationRepositoryModuleFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RiderVerificationApiService get() {
    return provideRiderVerificationRepositoryModule(retrofitProvider.get());
  }

  public static RiderVerificationRepositoryModule_ProvideRiderVerificationRepositoryModuleFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new RiderVerificationRepositoryModule_ProvideRiderVerificationRepositoryModuleFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static RiderVerificationRepositoryModule_ProvideRiderVerificationRepositoryModuleFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RiderVerificationRepositoryModule_ProvideRiderVerificationRepositoryModuleFactory(retrofitProvider);
  }

  public static RiderVerificationApiService provideRiderVerificationRepositoryModule(
      Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing service
    // fails at injection time instead of at its first use.
    return Preconditions.checkNotNullFromProvides(RiderVerificationRepositoryModule.INSTANCE.provideRiderVerificationRepositoryModule(retrofit));
  }
}
