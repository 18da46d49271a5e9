/*
 * Creates SetLiveActivityListenerUseCase objects by calling the constructor directly with the
 * SocketRepository taken from the provider. newInstance makes no null check on anything it is
 * given.
 */
package com.bridatix.network.socket.domain.usecase;

import com.bridatix.network.socket.domain.repository.SocketRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SetLiveActivityListenerUseCase_Factory implements Factory<SetLiveActivityListenerUseCase> {
  private final Provider<SocketRepository> socketRepositoryProvider;

  public SetLiveActivityListenerUseCase_Factory(
      Provider<SocketRepository> socketRepositoryProvider) {
    this.socketRepositoryProvider = socketRepositoryProvider;
  }

  @Override
  public SetLiveActivityListenerUseCase get() {
    // Each call builds a new use case, but the repository it wraps is whatever the provider
    // returns at that moment.
    return newInstance(socketRepositoryProvider.get());
  }

  public static SetLiveActivityListenerUseCase_Factory create(
      javax.inject.Provider<SocketRepository> socketRepositoryProvider) {
    // The javax.inject provider is wrapped in Dagger's Provider, so both create() overloads store
    // the same type.
    return new SetLiveActivityListenerUseCase_Factory(Providers.asDaggerProvider(socketRepositoryProvider));
  }

  public static SetLiveActivityListenerUseCase_Factory create(
      Provider<SocketRepository> socketRepositoryProvider) {
    return new SetLiveActivityListenerUseCase_Factory(socketRepositoryProvider);
  }

  public static SetLiveActivityListenerUseCase newInstance(SocketRepository socketRepository) {
    return new SetLiveActivityListenerUseCase(socketRepository);
  }
}
