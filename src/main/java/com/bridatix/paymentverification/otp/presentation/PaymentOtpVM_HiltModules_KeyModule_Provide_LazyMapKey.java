/*
 * Names PaymentOtpVM's fully qualified class as the string key for KeyModule's lazy key-set entry.
 */
package com.bridatix.paymentverification.otp.presentation;

public final class PaymentOtpVM_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.bridatix.paymentverification.otp.presentation.PaymentOtpVM";

  static PaymentOtpVM keepFieldType;
}
