/*
 * Stores SelfieVerificationVM's fully qualified class name as the string map key.
 */
package com.bridatix.verification.presentation;

public final class SelfieVerificationVM_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.bridatix.verification.presentation.SelfieVerificationVM";

  static SelfieVerificationVM keepFieldType;
}
