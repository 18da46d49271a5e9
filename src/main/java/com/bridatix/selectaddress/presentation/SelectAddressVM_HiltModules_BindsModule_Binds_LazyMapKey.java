/*
 * Records SelectAddressVM's fully qualified name as a string key, plus a null field typed as that
 * class.
 */
package com.bridatix.selectaddress.presentation;

public final class SelectAddressVM_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.bridatix.selectaddress.presentation.SelectAddressVM";

  static SelectAddressVM keepFieldType = null;
}
