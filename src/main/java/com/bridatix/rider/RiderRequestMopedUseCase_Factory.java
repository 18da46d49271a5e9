/*
 * Builds a RiderRequestMopedUseCase from a RiderFenceRepository that arrives through a provider.
 * The create overloads accept either a javax.inject provider or a Dagger provider, and get()
 * resolves the repository and passes it to newInstance.
 */
package com.bridatix.rider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RiderRequestMopedUseCase_Factory implements Factory<RiderRequestMopedUseCase> {
  private final Provider<RiderFenceRepository> repositoryProvider;

  public RiderRequestMopedUseCase_Factory(Provider<RiderFenceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RiderRequestMopedUseCase get() {
    // The repository is requested on each get(), so use cases share a repository only if its
    // provider returns the same one.
    return newInstance(repositoryProvider.get());
  }

  public static RiderRequestMopedUseCase_Factory create(
      javax.inject.Provider<RiderFenceRepository> repositoryProvider) {
    return new RiderRequestMopedUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static RiderRequestMopedUseCase_Factory create(
      Provider<RiderFenceRepository> repositoryProvider) {
    return new RiderRequestMopedUseCase_Factory(repositoryProvider);
  }

  public static RiderRequestMopedUseCase newInstance(RiderFenceRepository repository) {
    return new RiderRequestMopedUseCase(repository);
  }
}
