/*
 * Creates SocketOutgoingUseCase objects by passing the SocketRepository from its provider to the
 * use case constructor. No null check is made on the result.
 */
package com.bridatix.network.socket.domain.usecase;

import com.bridatix.network.socket.domain.repository.SocketRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SocketOutgoingUseCase_Factory implements Factory<SocketOutgoingUseCase> {
  private final Provider<SocketRepository> socketRepositoryProvider;

  public SocketOutgoingUseCase_Factory(Provider<SocketRepository> socketRepositoryProvider) {
    this.socketRepositoryProvider = socketRepositoryProvider;
  }

  @Override
  public SocketOutgoingUseCase get() {
    // Every call constructs a new use case and queries the provider again, and nothing is cached
    // here.
    return newInstance(socketRepositoryProvider.get());
  }

  public static SocketOutgoingUseCase_Factory create(
      javax.inject.Provider<SocketRepository> socketRepositoryProvider) {
    // The javax.inject provider is converted to Dagger's Provider, so both create() overloads give
    // the same field type.
    return new SocketOutgoingUseCase_Factory(Providers.asDaggerProvider(socketRepositoryProvider));
  }

  public static SocketOutgoingUseCase_Factory create(
      Provider<SocketRepository> socketRepositoryProvider) {
    return new SocketOutgoingUseCase_Factory(socketRepositoryProvider);
  }

  public static SocketOutgoingUseCase newInstance(SocketRepository socketRepository) {
    return new SocketOutgoingUseCase(socketRepository);
  }
}
