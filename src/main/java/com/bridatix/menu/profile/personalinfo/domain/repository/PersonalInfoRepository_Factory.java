/*
 * Creates PersonalInfoRepository instances for Dagger by calling the repository's constructor with
 * a PersonalInfoApiService. get() pulls the service from the stored provider and passes it to
 * newInstance, so every call yields a new repository object. Unlike the module-backed factories,
 * no module singleton or null check sits in between, since a constructor cannot return null.
 */
package com.bridatix.menu.profile.personalinfo.domain.repository;

import com.bridatix.menu.profile.personalinfo.data.source.remote.api.PersonalInfoApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PersonalInfoRepository_Factory implements Factory<PersonalInfoRepository> {
  /**
   * Requested on each get() rather than stored as a ready service value.
   */
  private final Provider<PersonalInfoApiService> personalInfoApiServiceProvider;

  public PersonalInfoRepository_Factory(
      Provider<PersonalInfoApiService> personalInfoApiServiceProvider) {
    this.personalInfoApiServiceProvider = personalInfoApiServiceProvider;
  }

  @Override
  public PersonalInfoRepository get() {
    return newInstance(personalInfoApiServiceProvider.get());
  }

  /**
   * Overload for javax.inject.Provider; asDaggerProvider converts it into the Dagger Provider that
   * the constructor expects.
   */
  public static PersonalInfoRepository_Factory create(
      javax.inject.Provider<PersonalInfoApiService> personalInfoApiServiceProvider) {
    return new PersonalInfoRepository_Factory(Providers.asDaggerProvider(personalInfoApiServiceProvider));
  }

  public static PersonalInfoRepository_Factory create(
      Provider<PersonalInfoApiService> personalInfoApiServiceProvider) {
    return new PersonalInfoRepository_Factory(personalInfoApiServiceProvider);
  }

  /**
   * Static entry point that builds one repository straight from an existing service, bypassing the
   * provider.
   */
  public static PersonalInfoRepository newInstance(PersonalInfoApiService personalInfoApiService) {
    return new PersonalInfoRepository(personalInfoApiService);
  }
}
