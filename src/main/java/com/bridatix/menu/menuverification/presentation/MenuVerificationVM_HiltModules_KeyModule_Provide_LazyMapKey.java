/*
 * Holds the class-name string used as the lazy map key for the KeyModule entry, along with a
 * static, unassigned MenuVerificationVM field.
 */
package com.bridatix.menu.menuverification.presentation;

public final class MenuVerificationVM_HiltModules_KeyModule_Provide_LazyMapKey {
  static MenuVerificationVM keepFieldType;

  public static String lazyClassKeyName =
         "com.bridatix.menu.menuverification.presentation.MenuVerificationVM";
}
