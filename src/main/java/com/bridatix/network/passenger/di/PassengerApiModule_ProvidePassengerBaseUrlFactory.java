/*
 * Hands Dagger the passenger base URL string from PassengerApiModule.INSTANCE through one shared
 * factory object.
 */
package com.bridatix.network.passenger.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PassengerApiModule_ProvidePassengerBaseUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return providePassengerBaseUrl();
  }

  public static PassengerApiModule_ProvidePassengerBaseUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String providePassengerBaseUrl() {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so injected
    // code never receives a null URL.
    return Preconditions.checkNotNullFromProvides(PassengerApiModule.INSTANCE.providePassengerBaseUrl());
  }

  private static final class InstanceHolder {
    static final PassengerApiModule_ProvidePassengerBaseUrlFactory INSTANCE = new PassengerApiModule_ProvidePassengerBaseUrlFactory();
  }
}
