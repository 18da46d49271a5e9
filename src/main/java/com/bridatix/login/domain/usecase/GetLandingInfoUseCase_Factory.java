/*
 * Builds GetLandingInfoUseCase objects for injection. Each get() call obtains a LandingRepository
 * from the stored provider, and newInstance hands it to the constructor.
 */
package com.bridatix.login.domain.usecase;

import com.bridatix.login.domain.repository.LandingRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetLandingInfoUseCase_Factory implements Factory<GetLandingInfoUseCase> {
  private final Provider<LandingRepository> repositoryProvider;

  public GetLandingInfoUseCase_Factory(Provider<LandingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLandingInfoUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetLandingInfoUseCase_Factory create(
      javax.inject.Provider<LandingRepository> repositoryProvider) {
    // Providers.asDaggerProvider wraps the javax.inject.Provider so it fits the constructor's
    // Dagger Provider parameter.
    return new GetLandingInfoUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetLandingInfoUseCase_Factory create(
      Provider<LandingRepository> repositoryProvider) {
    return new GetLandingInfoUseCase_Factory(repositoryProvider);
  }

  /**
   * Constructs the use case from an existing repository, bypassing the provider.
   */
  public static GetLandingInfoUseCase newInstance(LandingRepository repository) {
    return new GetLandingInfoUseCase(repository);
  }
}
