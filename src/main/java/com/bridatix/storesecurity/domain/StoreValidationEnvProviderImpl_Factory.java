/*
 * Supplies StoreValidationEnvProviderImpl objects to Dagger; the implementation takes no
 * dependencies, so one shared factory instance serves every request and each get() builds a new
 * object.
 */
package com.bridatix.storesecurity.domain;

import dagger.internal.Factory;

public final class StoreValidationEnvProviderImpl_Factory implements Factory<StoreValidationEnvProviderImpl> {
  @Override
  public StoreValidationEnvProviderImpl get() {
    return newInstance();
  }

  public static StoreValidationEnvProviderImpl_Factory create() {
    // The JVM initializes the holder class once, on first use, so the shared factory is created
    // only when create() is first called.
    return InstanceHolder.INSTANCE;
  }

  public static StoreValidationEnvProviderImpl newInstance() {
    return new StoreValidationEnvProviderImpl();
  }

  private static final class InstanceHolder {
    static final StoreValidationEnvProviderImpl_Factory INSTANCE = new StoreValidationEnvProviderImpl_Factory();
  }
}
