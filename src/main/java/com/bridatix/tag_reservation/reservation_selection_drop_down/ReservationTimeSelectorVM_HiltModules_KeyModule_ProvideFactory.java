/*
 * Exposes KeyModule's boolean through Dagger's Factory interface, with every call delegating to
 * the module's static provide method.
 */
package com.bridatix.tag_reservation.reservation_selection_drop_down;

import dagger.internal.Factory;

public final class ReservationTimeSelectorVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReservationTimeSelectorVM_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same shared instance, because the factory has no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReservationTimeSelectorVM_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates INSTANCE only on first access to this holder class, which happens when create
   * is first called.
   */
  private static final class InstanceHolder {
    static final ReservationTimeSelectorVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReservationTimeSelectorVM_HiltModules_KeyModule_ProvideFactory();
  }
}
