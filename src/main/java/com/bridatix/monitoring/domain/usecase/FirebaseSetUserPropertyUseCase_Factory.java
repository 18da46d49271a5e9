/*
 * Produces FirebaseSetUserPropertyUseCase objects for Dagger. Each get() fetches a
 * FirebaseRepository from the stored provider and hands it through newInstance to the constructor,
 * keeping nothing between calls.
 */
package com.bridatix.monitoring.domain.usecase;

import com.bridatix.monitoring.domain.repository.FirebaseRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FirebaseSetUserPropertyUseCase_Factory implements Factory<FirebaseSetUserPropertyUseCase> {
  /**
   * Set once at construction without a null check; a null value throws a NullPointerException
   * inside get().
   */
  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  public FirebaseSetUserPropertyUseCase_Factory(
      Provider<FirebaseRepository> firebaseRepositoryProvider) {
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
  }

  @Override
  public FirebaseSetUserPropertyUseCase get() {
    // Two calls build two distinct use cases, because no instance is kept.
    return newInstance(firebaseRepositoryProvider.get());
  }

  public static FirebaseSetUserPropertyUseCase_Factory create(
      javax.inject.Provider<FirebaseRepository> firebaseRepositoryProvider) {
    // Providers.asDaggerProvider adapts the javax.inject.Provider to the field's type.
    return new FirebaseSetUserPropertyUseCase_Factory(Providers.asDaggerProvider(firebaseRepositoryProvider));
  }

  public static FirebaseSetUserPropertyUseCase_Factory create(
      Provider<FirebaseRepository> firebaseRepositoryProvider) {
    return new FirebaseSetUserPropertyUseCase_Factory(firebaseRepositoryProvider);
  }

  /**
   * Static, so a caller with a repository in hand can skip the provider.
   */
  public static FirebaseSetUserPropertyUseCase newInstance(
      FirebaseRepository firebaseRepository) {
    return new FirebaseSetUserPropertyUseCase(firebaseRepository);
  }
}
