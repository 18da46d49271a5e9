/*
 * Holds MainVM's class name as a string map key, alongside a field of type MainVM.
 */
package com.bridatix.main.presentation;

public final class MainVM_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.bridatix.main.presentation.MainVM";

  static MainVM keepFieldType;
}
