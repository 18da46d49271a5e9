/*
 * Holds the class name used as the lazy map key for the ViewModel binding. lazyClassKeyName must
 * stay equal to SearchDriverVM's fully qualified name.
 */
package com.bridatix.searchdriver.presentation;

public final class SearchDriverVM_HiltModules_BindsModule_Binds_LazyMapKey {
  static SearchDriverVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.searchdriver.presentation.SearchDriverVM";
}
