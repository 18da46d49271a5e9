/*
 * Supplies the socket URL string from SocketModule and rejects a null result. The stateless
 * factory is a single instance, created lazily.
 */
package com.bridatix.network.socket.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SocketModule_ProvideSocketUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return provideSocketUrl();
  }

  public static SocketModule_ProvideSocketUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideSocketUrl() {
    return Preconditions.checkNotNullFromProvides(SocketModule.INSTANCE.provideSocketUrl());
  }

  /**
   * The JVM initializes this once, on the first call to create().
   */
  private static final class InstanceHolder {
    static final SocketModule_ProvideSocketUrlFactory INSTANCE = new SocketModule_ProvideSocketUrlFactory();
  }
}
