/*
 * Supplies the PoKey base URL string by delegating to PoKeyModule.INSTANCE. create always returns
 * the same stateless factory held in InstanceHolder.
 */
package com.bridatix.network.aws.pokey;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PoKeyModule_ProvidePoKeyBaseUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return providePoKeyBaseUrl();
  }

  public static PoKeyModule_ProvidePoKeyBaseUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String providePoKeyBaseUrl() {
    // Throws instead of returning null if the module yields no URL.
    return Preconditions.checkNotNullFromProvides(PoKeyModule.INSTANCE.providePoKeyBaseUrl());
  }

  private static final class InstanceHolder {
    static final PoKeyModule_ProvidePoKeyBaseUrlFactory INSTANCE = new PoKeyModule_ProvidePoKeyBaseUrlFactory();
  }
}
