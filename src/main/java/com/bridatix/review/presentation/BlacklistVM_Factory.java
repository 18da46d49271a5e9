/*
 * Supplies BlacklistVM instances, which need no dependencies: create() returns one shared factory,
 * and each get() builds a new BlacklistVM.
 */
package com.bridatix.review.presentation;

import dagger.internal.Factory;

public final class BlacklistVM_Factory implements Factory<BlacklistVM> {
  @Override
  public BlacklistVM get() {
    return newInstance();
  }

  public static BlacklistVM_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BlacklistVM newInstance() {
    return new BlacklistVM();
  }

  /**
   * The nested holder defers building the shared factory until create() first reads it.
   */
  private static final class InstanceHolder {
    static final BlacklistVM_Factory INSTANCE = new BlacklistVM_Factory();
  }
}
