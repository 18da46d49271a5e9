/*
 * Supplies the view model's fully qualified class name as the lazy class key string for the
 * KeyModule set entry.
 */
package com.bridatix.trip.presentation;

public final class PaymentConfirmBottomSheetDialogVM_HiltModules_KeyModule_Provide_LazyMapKey {
  static PaymentConfirmBottomSheetDialogVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.trip.presentation.PaymentConfirmBottomSheetDialogVM";
}
