/*
 * Builds PaymentPreviewUseCase objects around a RideStartedRepository, taken from the stored
 * provider each time get() is called.
 */
package com.bridatix.review.presentation;

import com.bridatix.rider.startride.RideStartedRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PaymentPreviewUseCase_Factory implements Factory<PaymentPreviewUseCase> {
  private final Provider<RideStartedRepository> repoProvider;

  public PaymentPreviewUseCase_Factory(Provider<RideStartedRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public PaymentPreviewUseCase get() {
    return newInstance(repoProvider.get());
  }

  /**
   * Adapts a javax.inject provider through Providers.asDaggerProvider so it fits the stored field
   * type.
   */
  public static PaymentPreviewUseCase_Factory create(
      javax.inject.Provider<RideStartedRepository> repoProvider) {
    return new PaymentPreviewUseCase_Factory(Providers.asDaggerProvider(repoProvider));
  }

  /**
   * Takes a Dagger provider as given, with no wrapping.
   */
  public static PaymentPreviewUseCase_Factory create(Provider<RideStartedRepository> repoProvider) {
    return new PaymentPreviewUseCase_Factory(repoProvider);
  }

  /**
   * Constructs directly from a repository already in hand, skipping the provider.
   */
  public static PaymentPreviewUseCase newInstance(RideStartedRepository repo) {
    return new PaymentPreviewUseCase(repo);
  }
}
