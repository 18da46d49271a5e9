/*
 * Creates PassengerConfigUseCase objects backed by MainRepo: get() resolves the repo through the
 * stored provider and newInstance passes it to the constructor. Both create overloads end in the
 * same constructor, converting a javax.inject provider with Providers.asDaggerProvider first.
 */
package com.bridatix.splash.domain.usecase;

import com.bridatix.splash.domain.repository.MainRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PassengerConfigUseCase_Factory implements Factory<PassengerConfigUseCase> {
  private final Provider<MainRepo> repoProvider;

  public PassengerConfigUseCase_Factory(Provider<MainRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public PassengerConfigUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static PassengerConfigUseCase_Factory create(Provider<MainRepo> repoProvider) {
    return new PassengerConfigUseCase_Factory(repoProvider);
  }

  public static PassengerConfigUseCase_Factory create(
      javax.inject.Provider<MainRepo> repoProvider) {
    return new PassengerConfigUseCase_Factory(Providers.asDaggerProvider(repoProvider));
  }

  /**
   * Callers that already hold a MainRepo can use this directly, bypassing the provider.
   */
  public static PassengerConfigUseCase newInstance(MainRepo repo) {
    return new PassengerConfigUseCase(repo);
  }
}
