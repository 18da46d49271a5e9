/*
 * Builds DengageInAppMessagingUseCase objects for Dagger by reading one DengageRepository from the
 * stored provider on each get() and handing it to the constructor through newInstance. Only the
 * provider is kept between calls.
 */
package com.bridatix.monitoring.domain.usecase;

import com.bridatix.monitoring.domain.repository.DengageRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DengageInAppMessagingUseCase_Factory implements Factory<DengageInAppMessagingUseCase> {
  /**
   * Set once at construction; a null value only surfaces when get() dereferences it.
   */
  private final Provider<DengageRepository> dengageRepositoryProvider;

  public DengageInAppMessagingUseCase_Factory(
      Provider<DengageRepository> dengageRepositoryProvider) {
    this.dengageRepositoryProvider = dengageRepositoryProvider;
  }

  @Override
  public DengageInAppMessagingUseCase get() {
    // Each call asks the provider again and constructs a fresh use case.
    return newInstance(dengageRepositoryProvider.get());
  }

  public static DengageInAppMessagingUseCase_Factory create(
      javax.inject.Provider<DengageRepository> dengageRepositoryProvider) {
    // Adapts the javax.inject.Provider with Providers.asDaggerProvider before storing it.
    return new DengageInAppMessagingUseCase_Factory(Providers.asDaggerProvider(dengageRepositoryProvider));
  }

  public static DengageInAppMessagingUseCase_Factory create(
      Provider<DengageRepository> dengageRepositoryProvider) {
    return new DengageInAppMessagingUseCase_Factory(dengageRepositoryProvider);
  }

  /**
   * Static, so the use case can be built from a repository already in hand.
   */
  public static DengageInAppMessagingUseCase newInstance(DengageRepository dengageRepository) {
    return new DengageInAppMessagingUseCase(dengageRepository);
  }
}
