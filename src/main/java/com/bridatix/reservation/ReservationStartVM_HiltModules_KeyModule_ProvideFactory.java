/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean. create() hands back one shared
 * instance held in InstanceHolder, and get() boxes the true that KeyModule returns.
 */
package com.bridatix.reservation;

import dagger.internal.Factory;

public final class ReservationStartVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReservationStartVM_HiltModules_KeyModule_ProvideFactory create() {
    // No new factory is made per call, because the factory holds no state and can be reused.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReservationStartVM_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays creating INSTANCE until create() first touches it, relying on the
   * JVM's class initialization.
   */
  private static final class InstanceHolder {
    static final ReservationStartVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReservationStartVM_HiltModules_KeyModule_ProvideFactory();
  }
}
