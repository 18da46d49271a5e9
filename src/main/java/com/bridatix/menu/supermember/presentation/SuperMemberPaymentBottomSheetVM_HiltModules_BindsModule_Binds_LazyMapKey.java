/*
 * String map key for the binds-module entry; the field typed as the view model keeps that class
 * referenced.
 */
package com.bridatix.menu.supermember.presentation;

public final class SuperMemberPaymentBottomSheetVM_HiltModules_BindsModule_Binds_LazyMapKey {
  static SuperMemberPaymentBottomSheetVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.menu.supermember.presentation.SuperMemberPaymentBottomSheetVM";
}
