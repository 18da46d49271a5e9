/*
 * Holds the class name used as the lazy key for the key-set entry. lazyClassKeyName must stay
 * equal to SearchDriverVM's fully qualified name.
 */
package com.bridatix.searchdriver.presentation;

public final class SearchDriverVM_HiltModules_KeyModule_Provide_LazyMapKey {
  static SearchDriverVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.searchdriver.presentation.SearchDriverVM";
}
