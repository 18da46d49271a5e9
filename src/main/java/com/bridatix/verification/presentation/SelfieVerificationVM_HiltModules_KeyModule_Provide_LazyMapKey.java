package com.bridatix.verification.presentation;

public final class SelfieVerificationVM_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match SelfieVerificationVM's fully qualified name, since lookups use this string.
   */
  public static String lazyClassKeyName = "com.bridatix.verification.presentation.SelfieVerificationVM";

  static SelfieVerificationVM keepFieldType;
}
