/*
 * Supplies GetCourierPackageDetailsUseCase objects by passing the CourierRepository from
 * repoProvider to the constructor, building a new one on each get() call.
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
public final class GetCourierPackageDetailsUseCase_Factory implements Factory<GetCourierPackageDetailsUseCase> {
  private final Provider<CourierRepository> repoProvider;

  public GetCourierPackageDetailsUseCase_Factory(Provider<CourierRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetCourierPackageDetailsUseCase get() {
    // Whether this use case and others share one repository depends only on what the providers
    // return.
    return newInstance(repoProvider.get());
  }

  public static GetCourierPackageDetailsUseCase_Factory create(
      javax.inject.Provider<CourierRepository> repoProvider) {
    return new GetCourierPackageDetailsUseCase_Factory(Providers.asDaggerProvider(repoProvider));
  }

  public static GetCourierPackageDetailsUseCase_Factory create(
      Provider<CourierRepository> repoProvider) {
    return new GetCourierPackageDetailsUseCase_Factory(repoProvider);
  }

  // No null check is applied to repo or to the result.
  public static GetCourierPackageDetailsUseCase newInstance(CourierRepository repo) {
    return new GetCourierPackageDetailsUseCase(repo);
  }
}
