/*
 * Builds DynamicDialogVM for Dagger, and both get and newInstance construct a new instance that
 * needs no dependencies.
 */
package com.bridatix.dialogs.presentation.dialog;

import dagger.internal.Factory;

public final class DynamicDialogVM_Factory implements Factory<DynamicDialogVM> {
  @Override
  public DynamicDialogVM get() {
    return newInstance();
  }

  public static DynamicDialogVM_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DynamicDialogVM newInstance() {
    return new DynamicDialogVM();
  }

  /**
   * Holds the one factory that create returns, which works because the factory has no fields for
   * callers to share.
   */
  private static final class InstanceHolder {
    static final DynamicDialogVM_Factory INSTANCE = new DynamicDialogVM_Factory();
  }
}
