/*
 * Holds the string key naming TrustedContactsVM for the KeyModule key-set entry.
 */
package com.bridatix.menu.trustedcontacts.presentation;

public final class TrustedContactsVM_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.bridatix.menu.trustedcontacts.presentation.TrustedContactsVM";

  static TrustedContactsVM keepFieldType;
}
