/*
 * Builds SuperMemberRepository objects for Dagger. The factory keeps a provider of
 * RiderSuperMemberApiService, and each get call takes a service from it and passes that service to
 * the repository constructor. The two create overloads accept either provider type, and
 * newInstance builds a repository from a service the caller already has.
 */
package com.bridatix.menu.supermember.domain.repository;

import com.bridatix.menu.supermember.data.source.remote.api.RiderSuperMemberApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SuperMemberRepository_Factory implements Factory<SuperMemberRepository> {
  private final Provider<RiderSuperMemberApiService> riderSuperMemberApiServiceProvider;

  public SuperMemberRepository_Factory(
      Provider<RiderSuperMemberApiService> riderSuperMemberApiServiceProvider) {
    this.riderSuperMemberApiServiceProvider = riderSuperMemberApiServiceProvider;
  }

  @Override
  public SuperMemberRepository get() {
    // The provider is asked again on every call, so whether repositories share one service depends
    // on how that provider is scoped.
    return newInstance(riderSuperMemberApiServiceProvider.get());
  }

  public static SuperMemberRepository_Factory create(
      javax.inject.Provider<RiderSuperMemberApiService> riderSuperMemberApiServiceProvider) {
    // Converts the javax.inject provider into Dagger's Provider type so that both overloads store
    // the same field type.
    return new SuperMemberRepository_Factory(Providers.asDaggerProvider(riderSuperMemberApiServiceProvider));
  }

  public static SuperMemberRepository_Factory create(
      Provider<RiderSuperMemberApiService> riderSuperMemberApiServiceProvider) {
    return new SuperMemberRepository_Factory(riderSuperMemberApiServiceProvider);
  }

  public static SuperMemberRepository newInstance(RiderSuperMemberApiService riderSuperMemberApiService) {
    return new SuperMemberRepository(riderSuperMemberApiService);
  }
}
