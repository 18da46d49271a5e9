/*
 * Supplies NewRelicUseCase objects to a Dagger graph. Each time get is called, it asks the stored
 * NewrelicRepository provider for a repository and builds the use case through newInstance.
 */
package com.bridatix.monitoring.domain.usecase;

import com.bridatix.monitoring.domain.repository.NewrelicRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NewRelicUseCase_Factory implements Factory<NewRelicUseCase> {
  private final Provider<NewrelicRepository> newrelicRepositoryProvider;

  public NewRelicUseCase_Factory(Provider<NewrelicRepository> newrelicRepositoryProvider) {
    this.newrelicRepositoryProvider = newrelicRepositoryProvider;
  }

  @Override
  public NewRelicUseCase get() {
    return newInstance(newrelicRepositoryProvider.get());
  }

  public static NewRelicUseCase_Factory create(
      javax.inject.Provider<NewrelicRepository> newrelicRepositoryProvider) {
    // Adapts a javax.inject.Provider, so both create overloads produce the same kind of factory.
    return new NewRelicUseCase_Factory(Providers.asDaggerProvider(newrelicRepositoryProvider));
  }

  public static NewRelicUseCase_Factory create(
      Provider<NewrelicRepository> newrelicRepositoryProvider) {
    return new NewRelicUseCase_Factory(newrelicRepositoryProvider);
  }

  /**
   * Plain constructor call with no providers involved.
   */
  public static NewRelicUseCase newInstance(NewrelicRepository newrelicRepository) {
    return new NewRelicUseCase(newrelicRepository);
  }
}
