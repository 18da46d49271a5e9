/*
 * Supplies the base URL string from RiderModule's provideUserTokenBaseUrl, after a null check,
 * through one shared factory.
 */
package com.bridatix.network.rider.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RiderModule_ProvideUserTokenBaseUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return provideUserTokenBaseUrl();
  }

  public static RiderModule_ProvideUserTokenBaseUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideUserTokenBaseUrl() {
    return Preconditions.checkNotNullFromProvides(RiderModule.INSTANCE.provideUserTokenBaseUrl());
  }

  /**
   * Created when create is first called, so all callers share a single factory instance.
   */
  private static final class InstanceHolder {
    static final RiderModule_ProvideUserTokenBaseUrlFactory INSTANCE = new RiderModule_ProvideUserTokenBaseUrlFactory();
  }
}
