/*
 * Keeps VerificationForeignVM's fully qualified class name as the string map key.
 */
package com.bridatix.verification.presentation;

public final class VerificationForeignVM_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.bridatix.verification.presentation.VerificationForeignVM";

  static VerificationForeignVM keepFieldType;
}
