/*
 * Lazy key name for the KeySet entry; the typed, never-read field keeps VerificationVM referenced.
 */
package com.bridatix.verification.presentation;

public final class VerificationVM_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.bridatix.verification.presentation.VerificationVM";

  @SuppressWarnings("unused")
  static VerificationVM keepFieldType;
}
