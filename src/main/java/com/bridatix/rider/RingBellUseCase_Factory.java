/*
 * Has the same one-repository shape as the moped request factory and also rests on
 * RiderFenceRepository. get() resolves the repository, and newInstance wraps it in a
 * RingBellUseCase.
 */
package com.bridatix.rider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RingBellUseCase_Factory implements Factory<RingBellUseCase> {
  private final Provider<RiderFenceRepository> repositoryProvider;

  public RingBellUseCase_Factory(Provider<RiderFenceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RingBellUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RingBellUseCase_Factory create(
      javax.inject.Provider<RiderFenceRepository> repositoryProvider) {
    // Adapts a javax.inject provider once, at creation, so later get() calls use the Dagger type
    // directly.
    return new RingBellUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static RingBellUseCase_Factory create(
      Provider<RiderFenceRepository> repositoryProvider) {
    return new RingBellUseCase_Factory(repositoryProvider);
  }

  /**
   * Static, so the use case can be built straight from a repository without a provider.
   */
  public static RingBellUseCase newInstance(RiderFenceRepository repository) {
    return new RingBellUseCase(repository);
  }
}
