/*
 * Supplies ComplimentVM instances, which take no dependencies: create() returns one shared
 * factory, while each get() builds a fresh ComplimentVM.
 */
package com.bridatix.review.presentation;

import dagger.internal.Factory;

public final class ComplimentVM_Factory implements Factory<ComplimentVM> {
  @Override
  public ComplimentVM get() {
    return newInstance();
  }

  public static ComplimentVM_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ComplimentVM newInstance() {
    return new ComplimentVM();
  }

  /**
   * The nested holder delays creating the shared factory until create() first runs.
   */
  private static final class InstanceHolder {
    static final ComplimentVM_Factory INSTANCE = new ComplimentVM_Factory();
  }
}
