/*
 * Dagger factory for KeyModule's boolean entry. get() boxes the value from provide(), which
 * returns KeyModule.provide(), and create() hands out one shared stateless instance.
 */
package com.bridatix.tag_reservation.reservation_activity.presentation;

import dagger.internal.Factory;

public final class ReservationActivityVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReservationActivityVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReservationActivityVM_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class, so the single instance is made when create() first runs.
   */
  private static final class InstanceHolder {
    static final ReservationActivityVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReservationActivityVM_HiltModules_KeyModule_ProvideFactory();
  }
}
