/*
 * Builds InitMapUseCase by passing a MapRepository from its provider straight to the use case's
 * constructor.
 */
package com.bridatix.map.domain.usecase;

import com.bridatix.map.domain.repository.MapRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class InitMapUseCase_Factory implements Factory<InitMapUseCase> {
  private final Provider<MapRepository> mapRepositoryProvider;

  public InitMapUseCase_Factory(Provider<MapRepository> mapRepositoryProvider) {
    this.mapRepositoryProvider = mapRepositoryProvider;
  }

  @Override
  public InitMapUseCase get() {
    // Each call creates a new InitMapUseCase and asks the provider for a repository again.
    return newInstance(mapRepositoryProvider.get());
  }

  public static InitMapUseCase_Factory create(
      javax.inject.Provider<MapRepository> mapRepositoryProvider) {
    return new InitMapUseCase_Factory(Providers.asDaggerProvider(mapRepositoryProvider));
  }

  public static InitMapUseCase_Factory create(Provider<MapRepository> mapRepositoryProvider) {
    return new InitMapUseCase_Factory(mapRepositoryProvider);
  }

  public static InitMapUseCase newInstance(MapRepository mapRepository) {
    // Unlike the module-backed factories, this returns the constructor result without a null
    // check, since a constructor cannot return null.
    return new InitMapUseCase(mapRepository);
  }
}
