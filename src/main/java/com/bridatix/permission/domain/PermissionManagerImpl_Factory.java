package com.bridatix.permission.domain;

import dagger.internal.Factory;

/**
 * Creates a new PermissionManagerImpl on every get(); there are no dependencies to supply.
 */
public final class PermissionManagerImpl_Factory implements Factory<PermissionManagerImpl> {
  @Override
  public PermissionManagerImpl get() {
    return newInstance();
  }

  /**
   * Always returns the same shared factory, since it holds no state.
   */
  public static PermissionManagerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PermissionManagerImpl newInstance() {
    return new PermissionManagerImpl();
  }

  private static final class InstanceHolder {
    static final PermissionManagerImpl_Factory INSTANCE = new PermissionManagerImpl_Factory();
  }
}
