/*
 * Records SelectFromMapVM's fully qualified name as a string key, plus a null field typed as that
 * class.
 */
package com.bridatix.selectaddress.presentation;

public final class SelectFromMapVM_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.bridatix.selectaddress.presentation.SelectFromMapVM";

  static SelectFromMapVM keepFieldType = null;
}
