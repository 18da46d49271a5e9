/*
 * Supplies DengageProvideLifecycleTrackerUseCase objects to Dagger. It keeps one DengageRepository
 * provider, reads it on every get() and passes the repository to the constructor through
 * newInstance, so no use case outlives the call that made it here.
 */
package com.bridatix.monitoring.domain.usecase;

import com.bridatix.monitoring.domain.repository.DengageRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DengageProvideLifecycleTrackerUseCase_Factory implements Factory<DengageProvideLifecycleTrackerUseCase> {
  /**
   * Assigned without a null check; a null provider throws a NullPointerException only when get()
   * runs.
   */
  private final Provider<DengageRepository> dengageRepositoryProvider;

  public DengageProvideLifecycleTrackerUseCase_Factory(
      Provider<DengageRepository> dengageRepositoryProvider) {
    this.dengageRepositoryProvider = dengageRepositoryProvider;
  }

  @Override
  public DengageProvideLifecycleTrackerUseCase get() {
    // The provider is queried on every call, so whether instances share a repository depends on
    // the provider's binding.
    return newInstance(dengageRepositoryProvider.get());
  }

  public static DengageProvideLifecycleTrackerUseCase_Factory create(
      javax.inject.Provider<DengageRepository> dengageRepositoryProvider) {
    // Providers.asDaggerProvider adapts the javax.inject.Provider to the stored field's type.
    return new DengageProvideLifecycleTrackerUseCase_Factory(Providers.asDaggerProvider(dengageRepositoryProvider));
  }

  public static DengageProvideLifecycleTrackerUseCase_Factory create(
      Provider<DengageRepository> dengageRepositoryProvider) {
    return new DengageProvideLifecycleTrackerUseCase_Factory(dengageRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository and need no provider.
   */
  public static DengageProvideLifecycleTrackerUseCase newInstance(
      DengageRepository dengageRepository) {
    return new DengageProvideLifecycleTrackerUseCase(dengageRepository);
  }
}
