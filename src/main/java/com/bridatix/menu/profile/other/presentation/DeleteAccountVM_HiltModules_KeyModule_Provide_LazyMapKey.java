/*
 * Holds the class name used as the lazy map key for DeleteAccountVM's key-set entry.
 */
package com.bridatix.menu.profile.other.presentation;

public final class DeleteAccountVM_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.bridatix.menu.profile.other.presentation.DeleteAccountVM";

  static DeleteAccountVM keepFieldType;
}
