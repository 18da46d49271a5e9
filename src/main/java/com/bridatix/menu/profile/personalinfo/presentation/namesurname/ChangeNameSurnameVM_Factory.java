/*
 * Builds ChangeNameSurnameVM instances for Dagger from a single UpdatePersonalInfoUseCase
 * provider. The create overloads wrap that provider into a factory. The get method reads it and
 * passes the value to newInstance, which calls the constructor.
 */
package com.bridatix.menu.profile.personalinfo.presentation.namesurname;

import com.bridatix.menu.profile.personalinfo.domain.usecase.UpdatePersonalInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ChangeNameSurnameVM_Factory implements Factory<ChangeNameSurnameVM> {
  private final Provider<UpdatePersonalInfoUseCase> updatePersonalInfoUseCaseProvider;

  public ChangeNameSurnameVM_Factory(
      Provider<UpdatePersonalInfoUseCase> updatePersonalInfoUseCaseProvider) {
    this.updatePersonalInfoUseCaseProvider = updatePersonalInfoUseCaseProvider;
  }

  // Each call yields a new view model. Whether the use case instance is shared depends on the
  // provider's scoping.
  @Override
  public ChangeNameSurnameVM get() {
    return newInstance(updatePersonalInfoUseCaseProvider.get());
  }

  // Converts a javax.inject provider with Providers.asDaggerProvider, so both overloads store the
  // same provider type.
  public static ChangeNameSurnameVM_Factory create(
      javax.inject.Provider<UpdatePersonalInfoUseCase> updatePersonalInfoUseCaseProvider) {
    return new ChangeNameSurnameVM_Factory(Providers.asDaggerProvider(updatePersonalInfoUseCaseProvider));
  }

  public static ChangeNameSurnameVM_Factory create(
      Provider<UpdatePersonalInfoUseCase> updatePersonalInfoUseCaseProvider) {
    return new ChangeNameSurnameVM_Factory(updatePersonalInfoUseCaseProvider);
  }

  // Constructs directly from a use case the caller already holds, without going through any
  // provider.
  public static ChangeNameSurnameVM newInstance(
      UpdatePersonalInfoUseCase updatePersonalInfoUseCase) {
    return new ChangeNameSurnameVM(updatePersonalInfoUseCase);
  }
}
