/*
 * Supplies GetUserProfileUseCase objects by obtaining a RiderMenuRepository from a provider and
 * passing it to the use case constructor. get() resolves the repository per call and delegates to
 * newInstance, which callers can also use with a repository they already hold.
 */
package com.bridatix.menu.home.domain.usecase;

import com.bridatix.menu.home.domain.repository.RiderMenuRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetUserProfileUseCase_Factory implements Factory<GetUserProfileUseCase> {
  /**
   * Read only inside get(), so the repository lookup is deferred until needed.
   */
  private final Provider<RiderMenuRepository> riderMenuRepositoryProvider;

  public GetUserProfileUseCase_Factory(
      Provider<RiderMenuRepository> riderMenuRepositoryProvider) {
    this.riderMenuRepositoryProvider = riderMenuRepositoryProvider;
  }

  @Override
  public GetUserProfileUseCase get() {
    // Constructs a new use case on each call; whether the repository is shared depends on the
    // provider.
    return newInstance(riderMenuRepositoryProvider.get());
  }

  public static GetUserProfileUseCase_Factory create(
      javax.inject.Provider<RiderMenuRepository> riderMenuRepositoryProvider) {
    // Converts the javax.inject provider to the dagger provider type before storing it.
    return new GetUserProfileUseCase_Factory(Providers.asDaggerProvider(riderMenuRepositoryProvider));
  }

  public static GetUserProfileUseCase_Factory create(
      Provider<RiderMenuRepository> riderMenuRepositoryProvider) {
    return new GetUserProfileUseCase_Factory(riderMenuRepositoryProvider);
  }

  public static GetUserProfileUseCase newInstance(RiderMenuRepository riderMenuRepository) {
    // Hands the repository to the constructor unchanged, without a null check.
    return new GetUserProfileUseCase(riderMenuRepository);
  }
}
