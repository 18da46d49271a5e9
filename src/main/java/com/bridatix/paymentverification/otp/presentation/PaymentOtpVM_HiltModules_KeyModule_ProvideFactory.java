/*
 * Factory that supplies KeyModule's key-set entry for PaymentOtpVM. get() boxes the true returned
 * by KeyModule.provide().
 */
package com.bridatix.paymentverification.otp.presentation;

import dagger.internal.Factory;

public final class PaymentOtpVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaymentOtpVM_HiltModules_KeyModule_ProvideFactory create() {
    // Returns a single instance, created lazily through the nested holder class.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaymentOtpVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PaymentOtpVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentOtpVM_HiltModules_KeyModule_ProvideFactory();
  }
}
