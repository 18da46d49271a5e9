/*
 * Supplies KeyModule's boolean through Dagger's Factory interface, delegating each call to the
 * module's static provide method.
 */
package com.bridatix.tag_reservation.reservation_summary;

import dagger.internal.Factory;

public final class ReservationSummaryVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReservationSummaryVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReservationSummaryVM_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder lazily, so the single shared factory is created on the first
   * call to create.
   */
  private static final class InstanceHolder {
    static final ReservationSummaryVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReservationSummaryVM_HiltModules_KeyModule_ProvideFactory();
  }
}
