/*
 * Creates RiderAddCouponRepository objects by calling their constructor directly. The factory
 * holds a provider for the RiderAddCouponApiService. Each get() resolves that service and passes
 * it to newInstance, which builds a new repository. Either create overload builds the factory; the
 * javax.inject variant wraps its provider first.
 */
package com.bridatix.menu.addcoupon.domain.repository;

import com.bridatix.menu.addcoupon.data.source.remote.api.RiderAddCouponApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RiderAddCouponRepository_Factory implements Factory<RiderAddCouponRepository> {
  private final Provider<RiderAddCouponApiService> riderAddCouponApiServiceProvider;

  public RiderAddCouponRepository_Factory(
      Provider<RiderAddCouponApiService> riderAddCouponApiServiceProvider) {
    this.riderAddCouponApiServiceProvider = riderAddCouponApiServiceProvider;
  }

  @Override
  public RiderAddCouponRepository get() {
    // Each call returns a fresh repository, because any sharing must come from scoping applied
    // outside this class.
    return newInstance(riderAddCouponApiServiceProvider.get());
  }

  public static RiderAddCouponRepository_Factory create(
      javax.inject.Provider<RiderAddCouponApiService> riderAddCouponApiServiceProvider) {
    // Providers.asDaggerProvider lets callers holding a javax.inject provider use the same
    // constructor.
    return new RiderAddCouponRepository_Factory(Providers.asDaggerProvider(riderAddCouponApiServiceProvider));
  }

  public static RiderAddCouponRepository_Factory create(
      Provider<RiderAddCouponApiService> riderAddCouponApiServiceProvider) {
    return new RiderAddCouponRepository_Factory(riderAddCouponApiServiceProvider);
  }

  public static RiderAddCouponRepository newInstance(
      RiderAddCouponApiService riderAddCouponApiService) {
    // The service is passed straight into the constructor and is not checked for null here.
    return new RiderAddCouponRepository(riderAddCouponApiService);
  }
}
