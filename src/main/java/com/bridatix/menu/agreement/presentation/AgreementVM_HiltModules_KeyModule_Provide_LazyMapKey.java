/*
 * Holds the class-name string for KeyModule's lazy map key; it must equal the BindsModule
 * counterpart's string.
 */
package com.bridatix.menu.agreement.presentation;

public final class AgreementVM_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.bridatix.menu.agreement.presentation.AgreementVM";

  static AgreementVM keepFieldType;
}
