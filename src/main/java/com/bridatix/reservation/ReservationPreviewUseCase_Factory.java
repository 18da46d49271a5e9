/*
 * Creates ReservationPreviewUseCase objects for Dagger from a ReservationRepository provider.
 * get() resolves the repository and calls newInstance. The create overloads take either provider
 * type, adapting a javax.inject one with Providers.asDaggerProvider.
 */
package com.bridatix.reservation;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ReservationPreviewUseCase_Factory implements Factory<ReservationPreviewUseCase> {
  private final Provider<ReservationRepository> repositoryProvider;

  public ReservationPreviewUseCase_Factory(Provider<ReservationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReservationPreviewUseCase get() {
    // The provider is read on each call, and a new preview use case is built every time.
    return newInstance(repositoryProvider.get());
  }

  public static ReservationPreviewUseCase_Factory create(
      javax.inject.Provider<ReservationRepository> repositoryProvider) {
    return new ReservationPreviewUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ReservationPreviewUseCase_Factory create(
      Provider<ReservationRepository> repositoryProvider) {
    return new ReservationPreviewUseCase_Factory(repositoryProvider);
  }

  public static ReservationPreviewUseCase newInstance(ReservationRepository repository) {
    // Static path that get() delegates to, also callable directly with an existing repository.
    return new ReservationPreviewUseCase(repository);
  }
}
