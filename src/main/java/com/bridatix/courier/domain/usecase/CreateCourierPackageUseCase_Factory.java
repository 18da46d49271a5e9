/*
 * Constructs CreateCourierPackageUseCase directly from the CourierRepository in
 * repositoryProvider, making one new object per get() call. It builds the same type that
 * CourierModule_ProvideCourierCreatePackageUseCaseFactory obtains through CourierModule, but it
 * has no module method and no null check.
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
public final class CreateCourierPackageUseCase_Factory implements Factory<CreateCourierPackageUseCase> {
  private final Provider<CourierRepository> repositoryProvider;

  public CreateCourierPackageUseCase_Factory(Provider<CourierRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateCourierPackageUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CreateCourierPackageUseCase_Factory create(
      javax.inject.Provider<CourierRepository> repositoryProvider) {
    // Wraps the javax.inject.Provider so that this overload and the next one store the same Dagger
    // Provider type.
    return new CreateCourierPackageUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CreateCourierPackageUseCase_Factory create(
      Provider<CourierRepository> repositoryProvider) {
    return new CreateCourierPackageUseCase_Factory(repositoryProvider);
  }

  public static CreateCourierPackageUseCase newInstance(CourierRepository repository) {
    return new CreateCourierPackageUseCase(repository);
  }
}
