/*
 * Creates ShareMyLocationToFriendsUseCase objects from a MainPassengerRepository. Each get()
 * resolves the stored provider and hands the repository to newInstance. newInstance calls the
 * constructor, so each call returns a separate use case.
 */
package com.bridatix.trip.domain.usecase;

import com.bridatix.main.domain.repository.MainPassengerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ShareMyLocationToFriendsUseCase_Factory implements Factory<ShareMyLocationToFriendsUseCase> {
  /**
   * Resolved on every get(). Whether use cases share a repository depends on this provider.
   */
  private final Provider<MainPassengerRepository> repoProvider;

  public ShareMyLocationToFriendsUseCase_Factory(
      Provider<MainPassengerRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ShareMyLocationToFriendsUseCase get() {
    return newInstance(repoProvider.get());
  }

  /**
   * Wraps a javax.inject provider into the dagger.internal Provider that the constructor keeps.
   */
  public static ShareMyLocationToFriendsUseCase_Factory create(
      javax.inject.Provider<MainPassengerRepository> repoProvider) {
    return new ShareMyLocationToFriendsUseCase_Factory(Providers.asDaggerProvider(repoProvider));
  }

  public static ShareMyLocationToFriendsUseCase_Factory create(
      Provider<MainPassengerRepository> repoProvider) {
    return new ShareMyLocationToFriendsUseCase_Factory(repoProvider);
  }

  public static ShareMyLocationToFriendsUseCase newInstance(MainPassengerRepository repo) {
    return new ShareMyLocationToFriendsUseCase(repo);
  }
}
