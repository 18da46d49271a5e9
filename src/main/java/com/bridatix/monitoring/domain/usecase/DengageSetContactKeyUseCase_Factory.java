/*
 * Creates DengageSetContactKeyUseCase objects for Dagger by taking a DengageRepository from the
 * stored provider on each get() and passing it through newInstance to the constructor. The factory
 * caches no use case.
 */
package com.bridatix.monitoring.domain.usecase;

import com.bridatix.monitoring.domain.repository.DengageRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DengageSetContactKeyUseCase_Factory implements Factory<DengageSetContactKeyUseCase> {
  /**
   * Fixed at construction and read on each get().
   */
  private final Provider<DengageRepository> dengageRepositoryProvider;

  public DengageSetContactKeyUseCase_Factory(
      Provider<DengageRepository> dengageRepositoryProvider) {
    this.dengageRepositoryProvider = dengageRepositoryProvider;
  }

  @Override
  public DengageSetContactKeyUseCase get() {
    // Two calls produce two separate use cases, because no instance is retained.
    return newInstance(dengageRepositoryProvider.get());
  }

  public static DengageSetContactKeyUseCase_Factory create(
      javax.inject.Provider<DengageRepository> dengageRepositoryProvider) {
    // The javax.inject overload wraps its argument with Providers.asDaggerProvider, so both create
    // methods reach the same constructor.
    return new DengageSetContactKeyUseCase_Factory(Providers.asDaggerProvider(dengageRepositoryProvider));
  }

  public static DengageSetContactKeyUseCase_Factory create(
      Provider<DengageRepository> dengageRepositoryProvider) {
    return new DengageSetContactKeyUseCase_Factory(dengageRepositoryProvider);
  }

  /**
   * Builds the use case straight from a repository already in hand, without a provider.
   */
  public static DengageSetContactKeyUseCase newInstance(DengageRepository dengageRepository) {
    return new DengageSetContactKeyUseCase(dengageRepository);
  }
}
