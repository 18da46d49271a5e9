/*
 * Builds PoKeyUseCase objects around an AwsPoKeyRepo taken from the held provider at each get()
 * call; newInstance does the construction, and the create overloads accept a Dagger or a
 * javax.inject provider, wrapping the latter.
 */
package com.bridatix.splash.domain.usecase;

import com.bridatix.splash.domain.repository.AwsPoKeyRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PoKeyUseCase_Factory implements Factory<PoKeyUseCase> {
  private final Provider<AwsPoKeyRepo> repoProvider;

  public PoKeyUseCase_Factory(Provider<AwsPoKeyRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public PoKeyUseCase get() {
    // Each call yields a new use case object.
    return newInstance(repoProvider.get());
  }

  public static PoKeyUseCase_Factory create(Provider<AwsPoKeyRepo> repoProvider) {
    return new PoKeyUseCase_Factory(repoProvider);
  }

  public static PoKeyUseCase_Factory create(javax.inject.Provider<AwsPoKeyRepo> repoProvider) {
    return new PoKeyUseCase_Factory(Providers.asDaggerProvider(repoProvider));
  }

  public static PoKeyUseCase newInstance(AwsPoKeyRepo repo) {
    return new PoKeyUseCase(repo);
  }
}
