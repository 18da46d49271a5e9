/*
 * Creates PlutoUseCase objects from a PlutoRepository provider. create returns the factory, and
 * each get call reads a repository and constructs a new use case through newInstance.
 */
package com.bridatix.monitoring.domain.usecase;

import com.bridatix.monitoring.domain.repository.PlutoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PlutoUseCase_Factory implements Factory<PlutoUseCase> {
  private final Provider<PlutoRepository> plutoRepositoryProvider;

  public PlutoUseCase_Factory(Provider<PlutoRepository> plutoRepositoryProvider) {
    this.plutoRepositoryProvider = plutoRepositoryProvider;
  }

  @Override
  public PlutoUseCase get() {
    // Nothing is cached here, so repeated calls give separate use case objects.
    return newInstance(plutoRepositoryProvider.get());
  }

  public static PlutoUseCase_Factory create(
      javax.inject.Provider<PlutoRepository> plutoRepositoryProvider) {
    // Overload for javax.inject providers, which Providers.asDaggerProvider wraps.
    return new PlutoUseCase_Factory(Providers.asDaggerProvider(plutoRepositoryProvider));
  }

  public static PlutoUseCase_Factory create(Provider<PlutoRepository> plutoRepositoryProvider) {
    return new PlutoUseCase_Factory(plutoRepositoryProvider);
  }

  public static PlutoUseCase newInstance(PlutoRepository plutoRepository) {
    return new PlutoUseCase(plutoRepository);
  }
}
