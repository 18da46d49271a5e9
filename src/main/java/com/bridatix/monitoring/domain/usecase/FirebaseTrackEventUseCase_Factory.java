/*
 * Gives Dagger FirebaseTrackEventUseCase objects by pulling a FirebaseRepository from the held
 * provider on every get() and passing it to the constructor through newInstance. Only the provider
 * is stored.
 */
package com.bridatix.monitoring.domain.usecase;

import com.bridatix.monitoring.domain.repository.FirebaseRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FirebaseTrackEventUseCase_Factory implements Factory<FirebaseTrackEventUseCase> {
  /**
   * Fixed at construction and read on each get().
   */
  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  public FirebaseTrackEventUseCase_Factory(
      Provider<FirebaseRepository> firebaseRepositoryProvider) {
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
  }

  @Override
  public FirebaseTrackEventUseCase get() {
    // Each call asks the provider again and returns a new use case, with no caching in between.
    return newInstance(firebaseRepositoryProvider.get());
  }

  public static FirebaseTrackEventUseCase_Factory create(
      javax.inject.Provider<FirebaseRepository> firebaseRepositoryProvider) {
    // The javax.inject overload wraps its argument with Providers.asDaggerProvider so both create
    // methods reach the same constructor.
    return new FirebaseTrackEventUseCase_Factory(Providers.asDaggerProvider(firebaseRepositoryProvider));
  }

  public static FirebaseTrackEventUseCase_Factory create(
      Provider<FirebaseRepository> firebaseRepositoryProvider) {
    return new FirebaseTrackEventUseCase_Factory(firebaseRepositoryProvider);
  }

  /**
   * Lets callers construct the use case from a repository they already hold, without a provider.
   */
  public static FirebaseTrackEventUseCase newInstance(FirebaseRepository firebaseRepository) {
    return new FirebaseTrackEventUseCase(firebaseRepository);
  }
}
