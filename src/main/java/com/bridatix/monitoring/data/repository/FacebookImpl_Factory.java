/*
 * Dagger factory for FacebookImpl, which takes no dependencies; create returns one shared factory
 * from the holder class, while every get constructs a new FacebookImpl.
 */
package com.bridatix.monitoring.data.repository;

import dagger.internal.Factory;

public final class FacebookImpl_Factory implements Factory<FacebookImpl> {
  @Override
  public FacebookImpl get() {
    return newInstance();
  }

  public static FacebookImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FacebookImpl newInstance() {
    return new FacebookImpl();
  }

  private static final class InstanceHolder {
    static final FacebookImpl_Factory INSTANCE = new FacebookImpl_Factory();
  }
}
