/*
 * Builds DengageGeofencePermissionUseCase objects from a DengageRepository through DengageModule's
 * single INSTANCE. The repository is fetched from the injected provider on every get call. Whether
 * use cases share one repository therefore depends on how that provider is scoped, not on this
 * class.
 */
package com.bridatix.monitoring.di;

import com.bridatix.monitoring.domain.repository.DengageRepository;
import com.bridatix.monitoring.domain.usecase.DengageGeofencePermissionUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DengageModule_ProvideDengageGeofencePermissionUseCaseFactory implements Factory<DengageGeofencePermissionUseCase> {
  private final Provider<DengageRepository> dengageRepositoryProvider;

  public DengageModule_ProvideDengageGeofencePermissionUseCaseFactory(
      Provider<DengageRepository> dengageRepositoryProvider) {
    this.dengageRepositoryProvider = dengageRepositoryProvider;
  }

  @Override
  public DengageGeofencePermissionUseCase get() {
    return provideDengageGeofencePermissionUseCase(dengageRepositoryProvider.get());
  }

  /**
   * Adapts a javax.inject provider with Providers.asDaggerProvider before storing it.
   */
  public static DengageModule_ProvideDengageGeofencePermissionUseCaseFactory create(
      javax.inject.Provider<DengageRepository> dengageRepositoryProvider) {
    return new DengageModule_ProvideDengageGeofencePermissionUseCaseFactory(Providers.asDaggerProvider(dengageRepositoryProvider));
  }

  public static DengageModule_ProvideDengageGeofencePermissionUseCaseFactory create(
      Provider<DengageRepository> dengageRepositoryProvider) {
    return new DengageModule_ProvideDengageGeofencePermissionUseCaseFactory(dengageRepositoryProvider);
  }

  /**
   * Preconditions.checkNotNullFromProvides rejects a null result from the module with a
   * NullPointerException, so callers never receive null.
   */
  public static DengageGeofencePermissionUseCase provideDengageGeofencePermissionUseCase(
      DengageRepository dengageRepository) {
    return Preconditions.checkNotNullFromProvides(DengageModule.INSTANCE.provideDengageGeofencePermissionUseCase(dengageRepository));
  }
}
