/*
 * Creates InviteFriendToTagUseCase instances. get() fetches an InviteFriendPassengerRepository
 * from its provider and passes it to newInstance, which calls the use case constructor. Nothing is
 * cached here, so each get() yields a new use case.
 */
package com.bridatix.invitefragment.domain.usecase;

import com.bridatix.invitefragment.domain.repository.InviteFriendPassengerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class InviteFriendToTagUseCase_Factory implements Factory<InviteFriendToTagUseCase> {
  private final Provider<InviteFriendPassengerRepository> repositoryProvider;

  public InviteFriendToTagUseCase_Factory(
      Provider<InviteFriendPassengerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InviteFriendToTagUseCase get() {
    // The repository provider is consulted on each call, so whether two use cases share one
    // repository depends on that provider alone.
    return newInstance(repositoryProvider.get());
  }

  public static InviteFriendToTagUseCase_Factory create(
      javax.inject.Provider<InviteFriendPassengerRepository> repositoryProvider) {
    return new InviteFriendToTagUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static InviteFriendToTagUseCase_Factory create(
      Provider<InviteFriendPassengerRepository> repositoryProvider) {
    return new InviteFriendToTagUseCase_Factory(repositoryProvider);
  }

  public static InviteFriendToTagUseCase newInstance(InviteFriendPassengerRepository repository) {
    return new InviteFriendToTagUseCase(repository);
  }
}
