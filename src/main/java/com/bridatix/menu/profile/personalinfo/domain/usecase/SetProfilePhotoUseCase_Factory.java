/*
 * Builds SetProfilePhotoUseCase objects for Dagger. The factory keeps a PersonalInfoRepository
 * provider, and each get() resolves it and hands the repository to newInstance.
 */
package com.bridatix.menu.profile.personalinfo.domain.usecase;

import com.bridatix.menu.profile.personalinfo.domain.repository.PersonalInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SetProfilePhotoUseCase_Factory implements Factory<SetProfilePhotoUseCase> {
  private final Provider<PersonalInfoRepository> repositoryProvider;

  public SetProfilePhotoUseCase_Factory(Provider<PersonalInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetProfilePhotoUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SetProfilePhotoUseCase_Factory create(
      javax.inject.Provider<PersonalInfoRepository> repositoryProvider) {
    return new SetProfilePhotoUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static SetProfilePhotoUseCase_Factory create(
      Provider<PersonalInfoRepository> repositoryProvider) {
    return new SetProfilePhotoUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case straight from a repository the caller already holds and never touches a
   * provider, so it can also be used outside the factory.
   */
  public static SetProfilePhotoUseCase newInstance(PersonalInfoRepository repository) {
    return new SetProfilePhotoUseCase(repository);
  }
}
