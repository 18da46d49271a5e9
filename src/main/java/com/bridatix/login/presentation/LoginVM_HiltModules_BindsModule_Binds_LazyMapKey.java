package com.bridatix.login.presentation;

/**
 * Holds the class name used as the lazy map key.
 */
public final class LoginVM_HiltModules_BindsModule_Binds_LazyMapKey {
  static LoginVM keepFieldType;

  /**
   * Must equal LoginVM's fully qualified name, or the key lookup misses.
   */
  public static String lazyClassKeyName =
      "com.bridatix.login.presentation.LoginVM";
}
