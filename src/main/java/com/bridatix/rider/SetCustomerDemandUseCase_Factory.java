/*
 * Builds SetCustomerDemandUseCase around a ReservationRepository from the reservation package,
 * unlike the factories here that use RiderFenceRepository. get() resolves the repository and
 * passes it to newInstance.
 */
package com.bridatix.rider;

import com.bridatix.reservation.ReservationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SetCustomerDemandUseCase_Factory implements Factory<SetCustomerDemandUseCase> {
  private final Provider<ReservationRepository> repositoryProvider;

  public SetCustomerDemandUseCase_Factory(Provider<ReservationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetCustomerDemandUseCase get() {
    // The repository is resolved on each call, and if the provider throws, the error propagates
    // and no use case is made.
    return newInstance(repositoryProvider.get());
  }

  public static SetCustomerDemandUseCase_Factory create(
      javax.inject.Provider<ReservationRepository> repositoryProvider) {
    return new SetCustomerDemandUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static SetCustomerDemandUseCase_Factory create(
      Provider<ReservationRepository> repositoryProvider) {
    // Takes a Dagger provider as it is, skipping the adapting step.
    return new SetCustomerDemandUseCase_Factory(repositoryProvider);
  }

  public static SetCustomerDemandUseCase newInstance(ReservationRepository repository) {
    return new SetCustomerDemandUseCase(repository);
  }
}
