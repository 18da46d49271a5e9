/*
 * Dagger factory for ReservationActivityDetailVM's key set entry. get() boxes the boolean from
 * provide(), which calls KeyModule.provide(), and create() returns a single shared instance.
 */
package com.bridatix.tag_reservation.reservation_activity_detail.presentation;

import dagger.internal.Factory;

public final class ReservationActivityDetailVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true to Boolean to match Factory<Boolean>.
    return provide();
  }

  public static ReservationActivityDetailVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReservationActivityDetailVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ReservationActivityDetailVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReservationActivityDetailVM_HiltModules_KeyModule_ProvideFactory();
  }
}
