package com.bridatix.login.presentation;

/**
 * Holds the class name used as the lazy map key.
 */
public final class InformationFRVM_HiltModules_KeyModule_Provide_LazyMapKey {
  static InformationFRVM keepFieldType;

  /**
   * Must equal InformationFRVM's fully qualified name, or the key lookup misses.
   */
  public static String lazyClassKeyName =
      "com.bridatix.login.presentation.InformationFRVM";
}
