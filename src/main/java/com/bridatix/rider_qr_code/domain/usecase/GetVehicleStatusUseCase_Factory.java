/*
 * Creates GetVehicleStatusUseCase objects for Dagger, each built around a RiderQRCodeRepository
 * that is requested from the stored provider when get() runs.
 */
package com.bridatix.rider_qr_code.domain.usecase;

import com.bridatix.rider_qr_code.domain.repository.RiderQRCodeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetVehicleStatusUseCase_Factory implements Factory<GetVehicleStatusUseCase> {
  private final Provider<RiderQRCodeRepository> repositoryProvider;

  public GetVehicleStatusUseCase_Factory(Provider<RiderQRCodeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetVehicleStatusUseCase get() {
    // The repository is resolved per call, and the use case returned is always a new object.
    return newInstance(repositoryProvider.get());
  }

  public static GetVehicleStatusUseCase_Factory create(
      javax.inject.Provider<RiderQRCodeRepository> repositoryProvider) {
    return new GetVehicleStatusUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetVehicleStatusUseCase_Factory create(
      Provider<RiderQRCodeRepository> repositoryProvider) {
    return new GetVehicleStatusUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case without a provider.
   */
  public static GetVehicleStatusUseCase newInstance(RiderQRCodeRepository repository) {
    return new GetVehicleStatusUseCase(repository);
  }
}
