/*
 * Stores, as a string, the fully qualified name of RiderQrCodeVM, which serves as the lazy key for
 * the BindsModule binding.
 */
package com.bridatix.rider_qr_code.presentation;

public final class RiderQrCodeVM_HiltModules_BindsModule_Binds_LazyMapKey {
  static RiderQrCodeVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.rider_qr_code.presentation.RiderQrCodeVM";
}
