/*
 * Dagger factory for the key module's marker value. get and provide both return KeyModule.provide,
 * and create hands back one shared instance.
 */
package com.bridatix.reservation.payment;

import dagger.internal.Factory;

public final class ReservationPaymentVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReservationPaymentVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReservationPaymentVM_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building INSTANCE until create first touches it.
   */
  private static final class InstanceHolder {
    static final ReservationPaymentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReservationPaymentVM_HiltModules_KeyModule_ProvideFactory();
  }
}
