/*
 * Supplies DengageProvideLifecycleTrackerUseCase to the graph, built by
 * DengageModule.INSTANCE.provideDengageProvideLifeCycleTrackerUseCase from a DengageRepository.
 * The only state is the repository provider passed in at construction. Each get fetches a
 * repository and asks the module for a new result, keeping neither.
 */
package com.bridatix.monitoring.di;

import com.bridatix.monitoring.domain.repository.DengageRepository;
import com.bridatix.monitoring.domain.usecase.DengageProvideLifecycleTrackerUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DengageModule_ProvideDengageProvideLifeCycleTrackerUseCaseFactory implements Factory<DengageProvideLifecycleTrackerUseCase> {
  private final Provider<DengageRepository> dengageRepositoryProvider;

  public DengageModule_ProvideDengageProvideLifeCycleTrackerUseCaseFactory(
      Provider<DengageRepository> dengageRepositoryProvider) {
    this.dengageRepositoryProvider = dengageRepositoryProvider;
  }

  /**
   * The result type and the module method are spelled differently (Lifecycle versus LifeCycle);
   * both names must be kept as they are to match their declarations.
   */
  @Override
  public DengageProvideLifecycleTrackerUseCase get() {
    return provideDengageProvideLifeCycleTrackerUseCase(dengageRepositoryProvider.get());
  }

  /**
   * Adapts a javax.inject provider into a Dagger provider before construction.
   */
  public static DengageModule_ProvideDengageProvideLifeCycleTrackerUseCaseFactory create(
      javax.inject.Provider<DengageRepository> dengageRepositoryProvider) {
    return new DengageModule_ProvideDengageProvideLifeCycleTrackerUseCaseFactory(Providers.asDaggerProvider(dengageRepositoryProvider));
  }

  public static DengageModule_ProvideDengageProvideLifeCycleTrackerUseCaseFactory create(
      Provider<DengageRepository> dengageRepositoryProvider) {
    return new DengageModule_ProvideDengageProvideLifeCycleTrackerUseCaseFactory(dengageRepositoryProvider);
  }

  /**
   * Guards against the module returning null by throwing NullPointerException.
   */
  public static DengageProvideLifecycleTrackerUseCase provideDengageProvideLifeCycleTrackerUseCase(
      DengageRepository dengageRepository) {
    return Preconditions.checkNotNullFromProvides(DengageModule.INSTANCE.provideDengageProvideLifeCycleTrackerUseCase(dengageRepository));
  }
}
