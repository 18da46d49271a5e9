/*
 * Gives VerificationVM's qualified name as the lazy key string; the unused typed field keeps the
 * class referenced.
 */
package com.bridatix.verification.presentation;

public final class VerificationVM_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.bridatix.verification.presentation.VerificationVM";

  @SuppressWarnings("unused")
  static VerificationVM keepFieldType;
}
