/*
 * Builds CourierReviewSubmitUseCase objects from the CourierRepository in repoProvider, calling
 * the constructor anew on each get() call.
 */
package com.bridatix.courier.domain.usecase;

import com.bridatix.courier.domain.repository.CourierRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CourierReviewSubmitUseCase_Factory implements Factory<CourierReviewSubmitUseCase> {
  private final Provider<CourierRepository> repoProvider;

  public CourierReviewSubmitUseCase_Factory(Provider<CourierRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CourierReviewSubmitUseCase get() {
    // The repository is fetched at call time, not when the factory is constructed, so the factory
    // can exist before the repository binding is resolved.
    return newInstance(repoProvider.get());
  }

  public static CourierReviewSubmitUseCase_Factory create(
      javax.inject.Provider<CourierRepository> repoProvider) {
    return new CourierReviewSubmitUseCase_Factory(Providers.asDaggerProvider(repoProvider));
  }

  public static CourierReviewSubmitUseCase_Factory create(Provider<CourierRepository> repoProvider) {
    return new CourierReviewSubmitUseCase_Factory(repoProvider);
  }

  // Lets a caller that already holds a repository build the use case without any provider.
  public static CourierReviewSubmitUseCase newInstance(CourierRepository repo) {
    return new CourierReviewSubmitUseCase(repo);
  }
}
