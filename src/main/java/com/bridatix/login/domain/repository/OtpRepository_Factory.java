/*
 * Creates OtpRepository objects for injection. get() resolves an OtpApiService from the stored
 * provider and passes it to the repository constructor through newInstance.
 */
package com.bridatix.login.domain.repository;

import com.bridatix.login.data.source.remote.api.OtpApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class OtpRepository_Factory implements Factory<OtpRepository> {
  private final Provider<OtpApiService> otpApiServiceProvider;

  public OtpRepository_Factory(Provider<OtpApiService> otpApiServiceProvider) {
    this.otpApiServiceProvider = otpApiServiceProvider;
  }

  @Override
  public OtpRepository get() {
    return newInstance(otpApiServiceProvider.get());
  }

  /**
   * The two create overloads differ only in provider type: this one adapts a javax.inject.Provider
   * via Providers.asDaggerProvider, and the other stores a Dagger Provider unchanged.
   */
  public static OtpRepository_Factory create(
      javax.inject.Provider<OtpApiService> otpApiServiceProvider) {
    return new OtpRepository_Factory(Providers.asDaggerProvider(otpApiServiceProvider));
  }

  public static OtpRepository_Factory create(Provider<OtpApiService> otpApiServiceProvider) {
    return new OtpRepository_Factory(otpApiServiceProvider);
  }

  public static OtpRepository newInstance(OtpApiService otpApiService) {
    return new OtpRepository(otpApiService);
  }
}
