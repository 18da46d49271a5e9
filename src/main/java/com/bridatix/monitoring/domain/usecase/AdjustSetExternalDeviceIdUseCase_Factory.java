/*
 * Supplies AdjustSetExternalDeviceIdUseCase objects to Dagger. It reads one AdjustRepository from
 * a stored provider and passes it to the constructor through newInstance, so each get() returns a
 * new use case.
 */
package com.bridatix.monitoring.domain.usecase;

import com.bridatix.monitoring.domain.repository.AdjustRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AdjustSetExternalDeviceIdUseCase_Factory implements Factory<AdjustSetExternalDeviceIdUseCase> {
  /**
   * Set once in the constructor and read on every get(); a null value only fails there, with a
   * NullPointerException.
   */
  private final Provider<AdjustRepository> adjustRepositoryProvider;

  public AdjustSetExternalDeviceIdUseCase_Factory(
      Provider<AdjustRepository> adjustRepositoryProvider) {
    this.adjustRepositoryProvider = adjustRepositoryProvider;
  }

  @Override
  public AdjustSetExternalDeviceIdUseCase get() {
    // Asks the provider again on each call; whether the repository instance is shared depends on
    // that provider's binding.
    return newInstance(adjustRepositoryProvider.get());
  }

  public static AdjustSetExternalDeviceIdUseCase_Factory create(
      javax.inject.Provider<AdjustRepository> adjustRepositoryProvider) {
    // Adapts the javax.inject.Provider with Providers.asDaggerProvider before storing it.
    return new AdjustSetExternalDeviceIdUseCase_Factory(Providers.asDaggerProvider(adjustRepositoryProvider));
  }

  public static AdjustSetExternalDeviceIdUseCase_Factory create(
      Provider<AdjustRepository> adjustRepositoryProvider) {
    return new AdjustSetExternalDeviceIdUseCase_Factory(adjustRepositoryProvider);
  }

  /**
   * Static path for a caller that already holds a repository and needs no provider.
   */
  public static AdjustSetExternalDeviceIdUseCase newInstance(AdjustRepository adjustRepository) {
    return new AdjustSetExternalDeviceIdUseCase(adjustRepository);
  }
}
