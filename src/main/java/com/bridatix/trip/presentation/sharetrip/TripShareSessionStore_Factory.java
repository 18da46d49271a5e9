/*
 * Dagger factory for TripShareSessionStore, which takes no dependencies. create returns one shared
 * factory through a lazy holder, while each get or newInstance call constructs a new store.
 */
package com.bridatix.trip.presentation.sharetrip;

import dagger.internal.Factory;

public final class TripShareSessionStore_Factory implements Factory<TripShareSessionStore> {
  @Override
  public TripShareSessionStore get() {
    return newInstance();
  }

  public static TripShareSessionStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TripShareSessionStore newInstance() {
    return new TripShareSessionStore();
  }

  private static final class InstanceHolder {
    static final TripShareSessionStore_Factory INSTANCE = new TripShareSessionStore_Factory();
  }
}
