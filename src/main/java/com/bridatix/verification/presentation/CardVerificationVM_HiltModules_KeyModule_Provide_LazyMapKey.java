package com.bridatix.verification.presentation;

public final class CardVerificationVM_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match CardVerificationVM's fully qualified name, since the key is looked up by this
   * string.
   */
  public static String lazyClassKeyName = "com.bridatix.verification.presentation.CardVerificationVM";

  static CardVerificationVM keepFieldType;
}
