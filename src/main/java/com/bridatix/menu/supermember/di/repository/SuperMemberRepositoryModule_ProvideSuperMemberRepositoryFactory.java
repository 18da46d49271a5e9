/*
 * Produces a RiderSuperMemberApiService from a Retrofit instance. get() pulls Retrofit from the
 * stored provider and hands it to the module's provideSuperMemberRepository. Two create overloads
 * accept either a javax.inject provider, which is converted first, or a Dagger provider. A null
 * result from the module is rejected.
 */
package com.bridatix.menu.supermember.di.repository;

import com.bridatix.menu.supermember.data.source.remote.api.RiderSuperMemberApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import retrofit2.Retrofit;

public final class SuperMemberRepositoryModule_ProvideSuperMemberRepositoryFactory implements Factory<RiderSuperMemberApiService> {
  /**
   * This provider is queried on every get(). Whether the same Retrofit comes back each time
   * depends on that provider's scope.
   */
  private final Provider<Retrofit> retrofitProvider;

  public SuperMemberRepositoryModule_ProvideSuperMemberRepositoryFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RiderSuperMemberApiService get() {
    return provideSuperMemberRepository(retrofitProvider.get());
  }

  public static SuperMemberRepositoryModule_ProvideSuperMemberRepositoryFactory create(
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // asDaggerProvider wraps the javax.inject provider, so the constructor only ever deals with
    // Dagger's Provider type.
    return new SuperMemberRepositoryModule_ProvideSuperMemberRepositoryFactory(Providers.asDaggerProvider(retrofitProvider));
  }

  public static SuperMemberRepositoryModule_ProvideSuperMemberRepositoryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SuperMemberRepositoryModule_ProvideSuperMemberRepositoryFactory(retrofitProvider);
  }

  /**
   * This method is static, so a caller that already holds a Retrofit can skip the factory.
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static RiderSuperMemberApiService provideSuperMemberRepository(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(SuperMemberRepositoryModule.INSTANCE.provideSuperMemberRepository(retrofit));
  }
}
