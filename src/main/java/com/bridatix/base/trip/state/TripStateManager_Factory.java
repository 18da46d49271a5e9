/*
 * Creates TripStateManager objects that need no dependencies. create() returns one shared factory,
 * built by the holder class on first use, while get() constructs a new manager on every call.
 */
package com.bridatix.base.trip.state;

import dagger.internal.Factory;

public final class TripStateManager_Factory implements Factory<TripStateManager> {
  @Override
  public TripStateManager get() {
    return newInstance();
  }

  public static TripStateManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TripStateManager newInstance() {
    return new TripStateManager();
  }

  private static final class InstanceHolder {
    static final TripStateManager_Factory INSTANCE = new TripStateManager_Factory();
  }
}
