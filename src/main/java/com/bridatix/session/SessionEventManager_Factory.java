/*
 * Gives Dagger SessionEventManager instances: create returns one shared factory, and each get
 * builds a new manager that needs no dependencies.
 */
package com.bridatix.session;

import dagger.internal.Factory;

public final class SessionEventManager_Factory implements Factory<SessionEventManager> {
  @Override
  public SessionEventManager get() {
    return newInstance();
  }

  public static SessionEventManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SessionEventManager newInstance() {
    return new SessionEventManager();
  }

  /**
   * This class is loaded only when create first touches it, so the shared factory is built once
   * and not before it is needed.
   */
  private static final class InstanceHolder {
    static final SessionEventManager_Factory INSTANCE = new SessionEventManager_Factory();
  }
}
