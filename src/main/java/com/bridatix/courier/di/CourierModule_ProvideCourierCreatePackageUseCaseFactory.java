/*
 * Supplies CreateCourierPackageUseCase through
 * CourierModule.INSTANCE.provideCourierCreatePackageUseCase, feeding it the CourierRepository from
 * repositoryProvider. Each get() call fetches the repository and invokes the module method again.
 * This route goes through the module, while CreateCourierPackageUseCase_Factory builds the same
 * type by calling its constructor directly.
 */
package com.bridatix.courier.di;

import com.bridatix.courier.domain.repository.CourierRepository;
import com.bridatix.courier.domain.usecase.CreateCourierPackageUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CourierModule_ProvideCourierCreatePackageUseCaseFactory implements Factory<CreateCourierPackageUseCase> {
  private final Provider<CourierRepository> repositoryProvider;

  public CourierModule_ProvideCourierCreatePackageUseCaseFactory(
      Provider<CourierRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateCourierPackageUseCase get() {
    // The repository is resolved before the module is called, so if repositoryProvider fails, no
    // use case is built.
    return provideCourierCreatePackageUseCase(repositoryProvider.get());
  }

  public static CourierModule_ProvideCourierCreatePackageUseCaseFactory create(
      javax.inject.Provider<CourierRepository> repositoryProvider) {
    return new CourierModule_ProvideCourierCreatePackageUseCaseFactory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CourierModule_ProvideCourierCreatePackageUseCaseFactory create(
      Provider<CourierRepository> repositoryProvider) {
    return new CourierModule_ProvideCourierCreatePackageUseCaseFactory(repositoryProvider);
  }

  public static CreateCourierPackageUseCase provideCourierCreatePackageUseCase(
      CourierRepository repository) {
    // A null result from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CourierModule.INSTANCE.provideCourierCreatePackageUseCase(repository));
  }
}
