/*
 * Names AddEditPlaceVM by string as the lazy map key for KeyModule's key-set entry.
 */
package com.bridatix.addeditplace.presentation;

public final class AddEditPlaceVM_HiltModules_KeyModule_Provide_LazyMapKey {
  static AddEditPlaceVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.addeditplace.presentation.AddEditPlaceVM";
}
