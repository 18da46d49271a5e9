package com.bridatix.login.presentation;

/**
 * Holds the class name used as the lazy map key.
 */
public final class CountryListVM_HiltModules_BindsModule_Binds_LazyMapKey {
  static CountryListVM keepFieldType;

  /**
   * Must equal CountryListVM's fully qualified name, or the key lookup misses.
   */
  public static String lazyClassKeyName =
      "com.bridatix.login.presentation.CountryListVM";
}
