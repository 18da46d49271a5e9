/*
 * Creates GetLicenceVerificationUseCase objects for Dagger, feeding each one the
 * RiderVerificationRepository returned by the stored provider. get() delegates to newInstance so
 * that provider-based and direct construction share one path. The create overloads accept either
 * provider type.
 */
package com.bridatix.menu.menuverification.domain.usecase;

import com.bridatix.menu.menuverification.domain.repository.RiderVerificationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetLicenceVerificationUseCase_Factory implements Factory<GetLicenceVerificationUseCase> {
  private final Provider<RiderVerificationRepository> riderVerificationRepositoryProvider;

  public GetLicenceVerificationUseCase_Factory(
      Provider<RiderVerificationRepository> riderVerificationRepositoryProvider) {
    this.riderVerificationRepositoryProvider = riderVerificationRepositoryProvider;
  }

  /**
   * Each call resolves the repository provider and builds a new use case.
   */
  @Override
  public GetLicenceVerificationUseCase get() {
    return newInstance(riderVerificationRepositoryProvider.get());
  }

  public static GetLicenceVerificationUseCase_Factory create(
      javax.inject.Provider<RiderVerificationRepository> riderVerificationRepositoryProvider) {
    return new GetLicenceVerificationUseCase_Factory(Providers.asDaggerProvider(riderVerificationRepositoryProvider));
  }

  public static GetLicenceVerificationUseCase_Factory create(
      Provider<RiderVerificationRepository> riderVerificationRepositoryProvider) {
    return new GetLicenceVerificationUseCase_Factory(riderVerificationRepositoryProvider);
  }

  /**
   * Usable directly when a repository is already in hand, skipping any provider lookup.
   */
  public static GetLicenceVerificationUseCase newInstance(
      RiderVerificationRepository riderVerificationRepository) {
    return new GetLicenceVerificationUseCase(riderVerificationRepository);
  }
}
