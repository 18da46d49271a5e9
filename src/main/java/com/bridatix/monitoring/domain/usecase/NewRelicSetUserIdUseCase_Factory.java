/*
 * Builds NewRelicSetUserIdUseCase objects from a provider of NewrelicRepository. The graph creates
 * the factory through one of two create overloads and then calls get, which fetches a repository
 * and passes it to newInstance for construction.
 */
package com.bridatix.monitoring.domain.usecase;

import com.bridatix.monitoring.domain.repository.NewrelicRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NewRelicSetUserIdUseCase_Factory implements Factory<NewRelicSetUserIdUseCase> {
  private final Provider<NewrelicRepository> newrelicRepositoryProvider;

  public NewRelicSetUserIdUseCase_Factory(
      Provider<NewrelicRepository> newrelicRepositoryProvider) {
    this.newrelicRepositoryProvider = newrelicRepositoryProvider;
  }

  @Override
  public NewRelicSetUserIdUseCase get() {
    // Fetches the repository again on each call, so each returned use case is a separate object.
    return newInstance(newrelicRepositoryProvider.get());
  }

  public static NewRelicSetUserIdUseCase_Factory create(
      javax.inject.Provider<NewrelicRepository> newrelicRepositoryProvider) {
    return new NewRelicSetUserIdUseCase_Factory(Providers.asDaggerProvider(newrelicRepositoryProvider));
  }

  public static NewRelicSetUserIdUseCase_Factory create(
      Provider<NewrelicRepository> newrelicRepositoryProvider) {
    // Stores a Dagger provider directly, with no adapter.
    return new NewRelicSetUserIdUseCase_Factory(newrelicRepositoryProvider);
  }

  public static NewRelicSetUserIdUseCase newInstance(NewrelicRepository newrelicRepository) {
    return new NewRelicSetUserIdUseCase(newrelicRepository);
  }
}
