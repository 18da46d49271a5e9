/*
 * Supplies DengageGeofencePermissionUseCase objects to Dagger by reading one DengageRepository
 * from the held provider on every get() and passing it to the constructor through newInstance. The
 * factory stores only the provider.
 */
package com.bridatix.monitoring.domain.usecase;

import com.bridatix.monitoring.domain.repository.DengageRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DengageGeofencePermissionUseCase_Factory implements Factory<DengageGeofencePermissionUseCase> {
  /**
   * Assigned in the constructor without a null check; a null provider fails with a
   * NullPointerException inside get().
   */
  private final Provider<DengageRepository> dengageRepositoryProvider;

  public DengageGeofencePermissionUseCase_Factory(
      Provider<DengageRepository> dengageRepositoryProvider) {
    this.dengageRepositoryProvider = dengageRepositoryProvider;
  }

  @Override
  public DengageGeofencePermissionUseCase get() {
    // The provider is consulted on every call, and whether its repository is shared depends on its
    // own binding.
    return newInstance(dengageRepositoryProvider.get());
  }

  public static DengageGeofencePermissionUseCase_Factory create(
      javax.inject.Provider<DengageRepository> dengageRepositoryProvider) {
    // Providers.asDaggerProvider adapts the javax.inject.Provider to the stored field's type.
    return new DengageGeofencePermissionUseCase_Factory(Providers.asDaggerProvider(dengageRepositoryProvider));
  }

  public static DengageGeofencePermissionUseCase_Factory create(
      Provider<DengageRepository> dengageRepositoryProvider) {
    return new DengageGeofencePermissionUseCase_Factory(dengageRepositoryProvider);
  }

  /**
   * Static route for callers that already hold a repository.
   */
  public static DengageGeofencePermissionUseCase newInstance(
      DengageRepository dengageRepository) {
    return new DengageGeofencePermissionUseCase(dengageRepository);
  }
}
