/*
 * Creates FirebaseSetUserIdUseCase objects for Dagger by reading one FirebaseRepository from the
 * held provider on each get() and passing it to the constructor through newInstance. No use case
 * is cached.
 */
package com.bridatix.monitoring.domain.usecase;

import com.bridatix.monitoring.domain.repository.FirebaseRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FirebaseSetUserIdUseCase_Factory implements Factory<FirebaseSetUserIdUseCase> {
  /**
   * Held for the factory's lifetime and read on every get().
   */
  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  public FirebaseSetUserIdUseCase_Factory(
      Provider<FirebaseRepository> firebaseRepositoryProvider) {
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
  }

  @Override
  public FirebaseSetUserIdUseCase get() {
    // The provider is consulted on every call, so repository sharing between instances depends on
    // that provider's binding.
    return newInstance(firebaseRepositoryProvider.get());
  }

  public static FirebaseSetUserIdUseCase_Factory create(
      javax.inject.Provider<FirebaseRepository> firebaseRepositoryProvider) {
    // Wraps the javax.inject.Provider with Providers.asDaggerProvider so both create methods store
    // the same type.
    return new FirebaseSetUserIdUseCase_Factory(Providers.asDaggerProvider(firebaseRepositoryProvider));
  }

  public static FirebaseSetUserIdUseCase_Factory create(
      Provider<FirebaseRepository> firebaseRepositoryProvider) {
    return new FirebaseSetUserIdUseCase_Factory(firebaseRepositoryProvider);
  }

  /**
   * Builds the use case directly from a repository, with no provider needed.
   */
  public static FirebaseSetUserIdUseCase newInstance(FirebaseRepository firebaseRepository) {
    return new FirebaseSetUserIdUseCase(firebaseRepository);
  }
}
