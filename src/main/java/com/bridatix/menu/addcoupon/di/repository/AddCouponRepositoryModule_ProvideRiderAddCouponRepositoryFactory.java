/*
 * Turns AddCouponRepositoryModule.provideRiderAddCouponRepository into a Dagger factory. The
 * factory holds a Retrofit provider. Each get() fetches a Retrofit and passes it to the module's
 * singleton INSTANCE, which returns the RiderAddCouponApiService. That result is null-checked
 * before it is returned, so a module that returns null fails here rather than at a later use.
 */
package com.bridatix.menu.addcoupon.di.repository;

import com.bridatix.menu.addcoupon.data.source.remote.api.RiderAddCouponApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class AddCouponRepositoryModule_ProvideRiderAddCouponRepositoryFactory implements Factory<RiderAddCouponApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public AddCouponRepositoryModule_ProvideRiderAddCouponRepositoryFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RiderAddCouponApiService get() {
    // The module method runs on every call, because this class keeps no cached service.
    return provideRiderAddCouponRepository(retrofitProvider.get());
  }

  public static AddCouponRepositoryModule_ProvideRiderAddCouponRepositoryFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // This overload adapts a javax.inject provider and then follows the same path as the
    // Dagger-provider overload.
    return new AddCouponRepositoryModule_ProvideRiderAddCouponRepositoryFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static AddCouponRepositoryModule_ProvideRiderAddCouponRepositoryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AddCouponRepositoryModule_ProvideRiderAddCouponRepositoryFactory(retrofitProvider);
  }

  public static RiderAddCouponApiService provideRiderAddCouponRepository(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, and
    // otherwise returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(AddCouponRepositoryModule.INSTANCE.provideRiderAddCouponRepository(retrofit));
  }
}
