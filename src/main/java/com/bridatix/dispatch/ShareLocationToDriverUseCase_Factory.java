/*
 * Builds ShareLocationToDriverUseCase from a MainPassengerRepository provider. The repository is
 * resolved on each get, and a new use case is created every time. The two create overloads differ
 * only in the provider type they accept.
 */
package com.bridatix.dispatch;

import com.bridatix.main.domain.repository.MainPassengerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ShareLocationToDriverUseCase_Factory implements Factory<ShareLocationToDriverUseCase> {
  private final Provider<MainPassengerRepository> repoProvider;

  public ShareLocationToDriverUseCase_Factory(Provider<MainPassengerRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ShareLocationToDriverUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static ShareLocationToDriverUseCase_Factory create(
      javax.inject.Provider<MainPassengerRepository> repoProvider) {
    // The javax.inject provider is adapted so that the constructor can store it.
    return new ShareLocationToDriverUseCase_Factory(Providers.asDaggerProvider(repoProvider));
  }

  public static ShareLocationToDriverUseCase_Factory create(
      Provider<MainPassengerRepository> repoProvider) {
    return new ShareLocationToDriverUseCase_Factory(repoProvider);
  }

  /**
   * Static path for callers that already hold a repository; it passes the repository straight to
   * the constructor.
   */
  public static ShareLocationToDriverUseCase newInstance(MainPassengerRepository repo) {
    return new ShareLocationToDriverUseCase(repo);
  }
}
