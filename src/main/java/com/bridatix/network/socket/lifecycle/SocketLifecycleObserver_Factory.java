/*
 * Creates SocketLifecycleObserver objects from three dependencies: the SocketRepository, the
 * SessionEventManager and a CoroutineScope. get() queries the three providers in that order and
 * passes the results to newInstance, which calls the constructor directly with no null check. The
 * factory stores only providers, so each call yields a new observer built from whatever the
 * providers return.
 */
package com.bridatix.network.socket.lifecycle;

import com.bridatix.network.socket.domain.repository.SocketRepository;
import com.bridatix.session.SessionEventManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

public final class SocketLifecycleObserver_Factory implements Factory<SocketLifecycleObserver> {
  private final Provider<SocketRepository> socketRepositoryProvider;

  private final Provider<SessionEventManager> sessionEventManagerProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public SocketLifecycleObserver_Factory(Provider<SocketRepository> socketRepositoryProvider,
      Provider<SessionEventManager> sessionEventManagerProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.socketRepositoryProvider = socketRepositoryProvider;
    this.sessionEventManagerProvider = sessionEventManagerProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public SocketLifecycleObserver get() {
    // The arguments follow the constructor's parameter order: repository, session manager, then
    // scope.
    return newInstance(socketRepositoryProvider.get(), sessionEventManagerProvider.get(), scopeProvider.get());
  }

  public static SocketLifecycleObserver_Factory create(
      javax.inject.Provider<SocketRepository> socketRepositoryProvider,
      javax.inject.Provider<SessionEventManager> sessionEventManagerProvider,
      javax.inject.Provider<CoroutineScope> scopeProvider) {
    // All three javax.inject providers are adapted to Dagger's Provider type, so both overloads
    // store the same field types.
    return new SocketLifecycleObserver_Factory(Providers.asDaggerProvider(socketRepositoryProvider), Providers.asDaggerProvider(sessionEventManagerProvider), Providers.asDaggerProvider(scopeProvider));
  }

  public static SocketLifecycleObserver_Factory create(
      Provider<SocketRepository> socketRepositoryProvider,
      Provider<SessionEventManager> sessionEventManagerProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new SocketLifecycleObserver_Factory(socketRepositoryProvider, sessionEventManagerProvider, scopeProvider);
  }

  /**
   * Usable without providers when the three dependencies are already at hand, for example in a
   * test that supplies its own scope.
   */
  public static SocketLifecycleObserver newInstance(SocketRepository socketRepository,
      SessionEventManager sessionEventManager, CoroutineScope scope) {
    return new SocketLifecycleObserver(socketRepository, sessionEventManager, scope);
  }
}
