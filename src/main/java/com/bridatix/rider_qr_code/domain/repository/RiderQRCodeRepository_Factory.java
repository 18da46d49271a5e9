/*
 * Builds RiderQRCodeRepository instances for Dagger around a RiderQRCodeApiService taken from the
 * stored provider. Construction only stores the provider; the service is requested inside get(),
 * which then calls the constructor through newInstance.
 */
package com.bridatix.rider_qr_code.domain.repository;

import com.bridatix.rider_qr_code.data.source.remote.api.RiderQRCodeApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RiderQRCodeRepository_Factory implements Factory<RiderQRCodeRepository> {
  private final Provider<RiderQRCodeApiService> riderQRCodeApiServiceProvider;

  public RiderQRCodeRepository_Factory(
      Provider<RiderQRCodeApiService> riderQRCodeApiServiceProvider) {
    this.riderQRCodeApiServiceProvider = riderQRCodeApiServiceProvider;
  }

  @Override
  public RiderQRCodeRepository get() {
    // A new repository is created on each call, since this factory keeps no instance of its own.
    return newInstance(riderQRCodeApiServiceProvider.get());
  }

  public static RiderQRCodeRepository_Factory create(
      javax.inject.Provider<RiderQRCodeApiService> riderQRCodeApiServiceProvider) {
    return new RiderQRCodeRepository_Factory(Providers.asDaggerProvider(riderQRCodeApiServiceProvider));
  }

  public static RiderQRCodeRepository_Factory create(
      Provider<RiderQRCodeApiService> riderQRCodeApiServiceProvider) {
    return new RiderQRCodeRepository_Factory(riderQRCodeApiServiceProvider);
  }

  public static RiderQRCodeRepository newInstance(RiderQRCodeApiService riderQRCodeApiService) {
    // Plain constructor call, also usable directly when a service is already at hand.
    return new RiderQRCodeRepository(riderQRCodeApiService);
  }
}
