/*
 * Names PaymentOtpVM's fully qualified class as the string key for BindsModule's lazy map binding.
 */
package com.bridatix.paymentverification.otp.presentation;

public final class PaymentOtpVM_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.bridatix.paymentverification.otp.presentation.PaymentOtpVM";

  static PaymentOtpVM keepFieldType;
}
