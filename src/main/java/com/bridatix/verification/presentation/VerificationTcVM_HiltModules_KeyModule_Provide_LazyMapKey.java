/*
 * Same lazy key name for the KeySet entry; the typed field keeps VerificationTcVM referenced
 * without being read.
 */
package com.bridatix.verification.presentation;

public final class VerificationTcVM_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.bridatix.verification.presentation.VerificationTcVM";

  @SuppressWarnings("unused")
  static VerificationTcVM keepFieldType;
}
