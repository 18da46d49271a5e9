/*
 * Supplies the KeyModule's constant true as a Dagger Factory. Both get() and the static provide()
 * delegate to KeyModule.provide(), and create() hands back one shared instance.
 */
package com.bridatix.booking.presentation;

import dagger.internal.Factory;

public final class TripConfirmVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TripConfirmVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TripConfirmVM_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on the first create() call, so INSTANCE is built once.
   */
  private static final class InstanceHolder {
    static final TripConfirmVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new TripConfirmVM_HiltModules_KeyModule_ProvideFactory();
  }
}
