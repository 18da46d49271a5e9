/*
 * Holds SavedPlaceVM's fully qualified name as the string map key for KeyModule's entry.
 */
package com.bridatix.savedplace.presentation;

public final class SavedPlaceVM_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.bridatix.savedplace.presentation.SavedPlaceVM";

  static SavedPlaceVM keepFieldType;
}
