/*
 * Builds InviteFriendPassengerRepository objects for injection. get() pulls an
 * InviteFriendPassengerApiService from the stored provider and passes it to newInstance, which
 * calls the repository constructor. The factory keeps no instance, so each get() constructs a new
 * repository around whatever service the provider returns.
 */
package com.bridatix.invitefragment.domain.repository;

import com.bridatix.invitefragment.data.source.remote.api.InviteFriendPassengerApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class InviteFriendPassengerRepository_Factory implements Factory<InviteFriendPassengerRepository> {
  private final Provider<InviteFriendPassengerApiService> inviteFriendPassengerApiServiceProvider;

  public InviteFriendPassengerRepository_Factory(
      Provider<InviteFriendPassengerApiService> inviteFriendPassengerApiServiceProvider) {
    this.inviteFriendPassengerApiServiceProvider = inviteFriendPassengerApiServiceProvider;
  }

  @Override
  public InviteFriendPassengerRepository get() {
    return newInstance(inviteFriendPassengerApiServiceProvider.get());
  }

  /**
   * Wraps the javax.inject provider with Providers.asDaggerProvider, so both overloads end up
   * storing the same Dagger Provider type.
   */
  public static InviteFriendPassengerRepository_Factory create(
      javax.inject.Provider<InviteFriendPassengerApiService> inviteFriendPassengerApiServiceProvider) {
    return new InviteFriendPassengerRepository_Factory(Providers.asDaggerProvider(inviteFriendPassengerApiServiceProvider));
  }

  public static InviteFriendPassengerRepository_Factory create(
      Provider<InviteFriendPassengerApiService> inviteFriendPassengerApiServiceProvider) {
    return new InviteFriendPassengerRepository_Factory(inviteFriendPassengerApiServiceProvider);
  }

  /**
   * This method is public and static, so a caller that already holds a resolved service can build
   * the repository without any provider.
   */
  public static InviteFriendPassengerRepository newInstance(
      InviteFriendPassengerApiService inviteFriendPassengerApiService) {
    return new InviteFriendPassengerRepository(inviteFriendPassengerApiService);
  }
}
