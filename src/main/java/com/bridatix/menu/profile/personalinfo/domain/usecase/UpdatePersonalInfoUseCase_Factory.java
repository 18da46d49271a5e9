/*
 * Builds UpdatePersonalInfoUseCase objects for Dagger. It keeps a PersonalInfoRepository provider
 * and resolves it anew in each get() call before constructing the use case.
 */
package com.bridatix.menu.profile.personalinfo.domain.usecase;

import com.bridatix.menu.profile.personalinfo.domain.repository.PersonalInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UpdatePersonalInfoUseCase_Factory implements Factory<UpdatePersonalInfoUseCase> {
  private final Provider<PersonalInfoRepository> repositoryProvider;

  public UpdatePersonalInfoUseCase_Factory(Provider<PersonalInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdatePersonalInfoUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdatePersonalInfoUseCase_Factory create(
      javax.inject.Provider<PersonalInfoRepository> repositoryProvider) {
    // The javax.inject overload adapts its argument and then delegates to the same constructor as
    // the Dagger-provider overload. The two overloads differ only in the parameter type they
    // accept.
    return new UpdatePersonalInfoUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static UpdatePersonalInfoUseCase_Factory create(
      Provider<PersonalInfoRepository> repositoryProvider) {
    return new UpdatePersonalInfoUseCase_Factory(repositoryProvider);
  }

  public static UpdatePersonalInfoUseCase newInstance(PersonalInfoRepository repository) {
    return new UpdatePersonalInfoUseCase(repository);
  }
}
