/*
 * Holds the class-name string that serves as the lazy map key for the BindsModule entry.
 * keepFieldType is a static MenuVerificationVM field that is never assigned here.
 */
package com.bridatix.menu.menuverification.presentation;

public final class MenuVerificationVM_HiltModules_BindsModule_Binds_LazyMapKey {
  static MenuVerificationVM keepFieldType;

  public static String lazyClassKeyName =
         "com.bridatix.menu.menuverification.presentation.MenuVerificationVM";
}
