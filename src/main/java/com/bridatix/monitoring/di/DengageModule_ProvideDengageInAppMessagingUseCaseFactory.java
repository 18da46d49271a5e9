/*
 * Produces DengageInAppMessagingUseCase by reading a DengageRepository from a provider and passing
 * it to DengageModule.INSTANCE.provideDengageInAppMessagingUseCase. The two create overloads
 * differ only in whether the provider is first wrapped as a Dagger provider. Nothing is stored
 * apart from that provider.
 */
package com.bridatix.monitoring.di;

import com.bridatix.monitoring.domain.repository.DengageRepository;
import com.bridatix.monitoring.domain.usecase.DengageInAppMessagingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Holds only the repository provider; the use case itself is rebuilt on each get.
 */
public final class DengageModule_ProvideDengageInAppMessagingUseCaseFactory implements Factory<DengageInAppMessagingUseCase> {
  private final Provider<DengageRepository> dengageRepositoryProvider;

  public DengageModule_ProvideDengageInAppMessagingUseCaseFactory(
      Provider<DengageRepository> dengageRepositoryProvider) {
    this.dengageRepositoryProvider = dengageRepositoryProvider;
  }

  @Override
  public DengageInAppMessagingUseCase get() {
    return provideDengageInAppMessagingUseCase(dengageRepositoryProvider.get());
  }

  /**
   * javax.inject overload; the wrapped provider behaves the same as a Dagger one when get is
   * called.
   */
  public static DengageModule_ProvideDengageInAppMessagingUseCaseFactory create(
      javax.inject.Provider<DengageRepository> dengageRepositoryProvider) {
    return new DengageModule_ProvideDengageInAppMessagingUseCaseFactory(Providers.asDaggerProvider(dengageRepositoryProvider));
  }

  public static DengageModule_ProvideDengageInAppMessagingUseCaseFactory create(
      Provider<DengageRepository> dengageRepositoryProvider) {
    return new DengageModule_ProvideDengageInAppMessagingUseCaseFactory(dengageRepositoryProvider);
  }

  /**
   * A null result from the module surfaces as a NullPointerException here rather than later at the
   * injection site.
   */
  public static DengageInAppMessagingUseCase provideDengageInAppMessagingUseCase(
      DengageRepository dengageRepository) {
    return Preconditions.checkNotNullFromProvides(DengageModule.INSTANCE.provideDengageInAppMessagingUseCase(dengageRepository));
  }
}
