/*
 * Supplies the shared CoroutineScope from SocketModule and rejects a null result. The factory
 * holds no state, so one lazily created instance serves all callers.
 */
package com.bridatix.network.socket.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class SocketModule_ProvideApplicationScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideApplicationScope();
  }

  public static SocketModule_ProvideApplicationScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideApplicationScope() {
    return Preconditions.checkNotNullFromProvides(SocketModule.INSTANCE.provideApplicationScope());
  }

  /**
   * The JVM initializes this holder once, on the first call to create(), so no locking is needed.
   */
  private static final class InstanceHolder {
    static final SocketModule_ProvideApplicationScopeFactory INSTANCE = new SocketModule_ProvideApplicationScopeFactory();
  }
}
