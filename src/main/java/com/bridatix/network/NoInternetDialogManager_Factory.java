/*
 * Supplies NoInternetDialogManager to Dagger through its no-argument constructor. get() builds a
 * new manager on each call, while create() always returns the one shared factory.
 */
package com.bridatix.network;

import dagger.internal.Factory;

public final class NoInternetDialogManager_Factory implements Factory<NoInternetDialogManager> {
  @Override
  public NoInternetDialogManager get() {
    return newInstance();
  }

  public static NoInternetDialogManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoInternetDialogManager newInstance() {
    return new NoInternetDialogManager();
  }

  private static final class InstanceHolder {
    static final NoInternetDialogManager_Factory INSTANCE = new NoInternetDialogManager_Factory();
  }
}
