/*
 * Creates GetAreaCenterPointsUseCase for Dagger. On every get() it resolves the
 * RiderFenceRepository from the stored provider and passes it to the constructor through
 * newInstance.
 */
package com.bridatix.rider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetAreaCenterPointsUseCase_Factory implements Factory<GetAreaCenterPointsUseCase> {
  private final Provider<RiderFenceRepository> repositoryProvider;

  public GetAreaCenterPointsUseCase_Factory(Provider<RiderFenceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAreaCenterPointsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetAreaCenterPointsUseCase_Factory create(
      javax.inject.Provider<RiderFenceRepository> repositoryProvider) {
    // Adapts a javax.inject.Provider to Dagger's Provider type before storing it; the other
    // overload stores a Dagger provider as it is.
    return new GetAreaCenterPointsUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetAreaCenterPointsUseCase_Factory create(
      Provider<RiderFenceRepository> repositoryProvider) {
    return new GetAreaCenterPointsUseCase_Factory(repositoryProvider);
  }

  public static GetAreaCenterPointsUseCase newInstance(RiderFenceRepository repository) {
    return new GetAreaCenterPointsUseCase(repository);
  }
}
