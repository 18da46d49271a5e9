/*
 * Holds VerificationTcVM's qualified name as the lazy map key; the never-read typed field keeps
 * the class referenced.
 */
package com.bridatix.verification.presentation;

public final class VerificationTcVM_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.bridatix.verification.presentation.VerificationTcVM";

  @SuppressWarnings("unused")
  static VerificationTcVM keepFieldType;
}
