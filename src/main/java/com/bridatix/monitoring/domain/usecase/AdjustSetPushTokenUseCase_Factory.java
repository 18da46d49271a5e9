/*
 * Creates AdjustSetPushTokenUseCase objects for Dagger by taking one AdjustRepository from the
 * held provider on every get() and passing it to the constructor. The factory keeps no use case
 * between calls.
 */
package com.bridatix.monitoring.domain.usecase;

import com.bridatix.monitoring.domain.repository.AdjustRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AdjustSetPushTokenUseCase_Factory implements Factory<AdjustSetPushTokenUseCase> {
  /**
   * Read on each get(); it is never replaced after construction.
   */
  private final Provider<AdjustRepository> adjustRepositoryProvider;

  public AdjustSetPushTokenUseCase_Factory(Provider<AdjustRepository> adjustRepositoryProvider) {
    this.adjustRepositoryProvider = adjustRepositoryProvider;
  }

  @Override
  public AdjustSetPushTokenUseCase get() {
    // A second call builds a second use case, because no result is cached here.
    return newInstance(adjustRepositoryProvider.get());
  }

  public static AdjustSetPushTokenUseCase_Factory create(
      javax.inject.Provider<AdjustRepository> adjustRepositoryProvider) {
    // The javax.inject overload wraps its argument with Providers.asDaggerProvider, so the stored
    // field has one type whichever create is used.
    return new AdjustSetPushTokenUseCase_Factory(Providers.asDaggerProvider(adjustRepositoryProvider));
  }

  public static AdjustSetPushTokenUseCase_Factory create(
      Provider<AdjustRepository> adjustRepositoryProvider) {
    return new AdjustSetPushTokenUseCase_Factory(adjustRepositoryProvider);
  }

  /**
   * Lets a caller build the use case directly from a repository it already holds.
   */
  public static AdjustSetPushTokenUseCase newInstance(AdjustRepository adjustRepository) {
    return new AdjustSetPushTokenUseCase(adjustRepository);
  }
}
