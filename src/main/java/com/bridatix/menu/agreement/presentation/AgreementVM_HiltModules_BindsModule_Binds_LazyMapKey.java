/*
 * Holds the class-name string used as the lazy map key for BindsModule's AgreementVM binding.
 */
package com.bridatix.menu.agreement.presentation;

public final class AgreementVM_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.bridatix.menu.agreement.presentation.AgreementVM";

  static AgreementVM keepFieldType;
}
