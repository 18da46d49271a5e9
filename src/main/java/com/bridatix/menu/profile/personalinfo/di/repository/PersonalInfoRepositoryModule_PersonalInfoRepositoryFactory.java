/*
 * Supplies a PersonalInfoApiService, built from a Retrofit instance, to Dagger's object graph.
 * get() asks the Retrofit provider for a value and hands it to personalInfoRepository. That method
 * delegates to the singleton PersonalInfoRepositoryModule.INSTANCE and rejects a null result.
 * Nothing is cached here, so every get() repeats both calls.
 */
package com.bridatix.menu.profile.personalinfo.di.repository;

import com.bridatix.menu.profile.personalinfo.data.source.remote.api.PersonalInfoApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class PersonalInfoRepositoryModule_PersonalInfoRepositoryFactory implements Factory<PersonalInfoApiService> {
  /**
   * Kept for the factory's lifetime and read only inside get(), so the Retrofit value is requested
   * when a service is needed, not at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public PersonalInfoRepositoryModule_PersonalInfoRepositoryFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalInfoApiService get() {
    return personalInfoRepository(retrofitProvider.get());
  }

  /**
   * Overload for callers that hold a javax.inject.Provider; Providers.asDaggerProvider adapts it
   * to Dagger's own Provider type before the constructor runs.
   */
  public static PersonalInfoRepositoryModule_PersonalInfoRepositoryFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new PersonalInfoRepositoryModule_PersonalInfoRepositoryFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static PersonalInfoRepositoryModule_PersonalInfoRepositoryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PersonalInfoRepositoryModule_PersonalInfoRepositoryFactory(retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
   * get() never hands back null.
   */
  public static PersonalInfoApiService personalInfoRepository(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(PersonalInfoRepositoryModule.INSTANCE.personalInfoRepository(retrofit));
  }
}
