/*
 * String map key for the key-module entry; the field typed as the view model keeps that class
 * referenced.
 */
package com.bridatix.menu.supermember.presentation;

public final class SuperMemberPaymentBottomSheetVM_HiltModules_KeyModule_Provide_LazyMapKey {
  static SuperMemberPaymentBottomSheetVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.menu.supermember.presentation.SuperMemberPaymentBottomSheetVM";
}
