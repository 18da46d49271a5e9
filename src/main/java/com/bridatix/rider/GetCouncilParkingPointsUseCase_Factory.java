/*
 * Creates GetCouncilParkingPointsUseCase for Dagger. On every get() it resolves the
 * RiderFenceRepository from the stored provider and passes it to the constructor through
 * newInstance.
 */
package com.bridatix.rider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetCouncilParkingPointsUseCase_Factory implements Factory<GetCouncilParkingPointsUseCase> {
  private final Provider<RiderFenceRepository> repositoryProvider;

  public GetCouncilParkingPointsUseCase_Factory(Provider<RiderFenceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCouncilParkingPointsUseCase get() {
    // Each call constructs a new use case; whether successive use cases share one repository
    // depends on how the repository provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static GetCouncilParkingPointsUseCase_Factory create(
      javax.inject.Provider<RiderFenceRepository> repositoryProvider) {
    return new GetCouncilParkingPointsUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetCouncilParkingPointsUseCase_Factory create(
      Provider<RiderFenceRepository> repositoryProvider) {
    return new GetCouncilParkingPointsUseCase_Factory(repositoryProvider);
  }

  public static GetCouncilParkingPointsUseCase newInstance(RiderFenceRepository repository) {
    return new GetCouncilParkingPointsUseCase(repository);
  }
}
