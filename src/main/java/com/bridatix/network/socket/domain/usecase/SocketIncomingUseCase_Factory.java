/*
 * Creates SocketIncomingUseCase objects. get() asks the provider for a SocketRepository and passes
 * it to the use case's constructor through newInstance, with no null check.
 */
package com.bridatix.network.socket.domain.usecase;

import com.bridatix.network.socket.domain.repository.SocketRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SocketIncomingUseCase_Factory implements Factory<SocketIncomingUseCase> {
  private final Provider<SocketRepository> socketRepositoryProvider;

  public SocketIncomingUseCase_Factory(Provider<SocketRepository> socketRepositoryProvider) {
    this.socketRepositoryProvider = socketRepositoryProvider;
  }

  @Override
  public SocketIncomingUseCase get() {
    // A fresh use case is constructed on every call, and nothing is cached here.
    return newInstance(socketRepositoryProvider.get());
  }

  public static SocketIncomingUseCase_Factory create(
      javax.inject.Provider<SocketRepository> socketRepositoryProvider) {
    // Adapts a javax.inject provider to Dagger's Provider type before storing it.
    return new SocketIncomingUseCase_Factory(Providers.asDaggerProvider(socketRepositoryProvider));
  }

  public static SocketIncomingUseCase_Factory create(
      Provider<SocketRepository> socketRepositoryProvider) {
    return new SocketIncomingUseCase_Factory(socketRepositoryProvider);
  }

  /**
   * Can be called directly to build the use case without going through a provider.
   */
  public static SocketIncomingUseCase newInstance(SocketRepository socketRepository) {
    return new SocketIncomingUseCase(socketRepository);
  }
}
