/*
 * Holds the string key naming TrustedContactsVM for the BindsModule map entry.
 */
package com.bridatix.menu.trustedcontacts.presentation;

public final class TrustedContactsVM_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.bridatix.menu.trustedcontacts.presentation.TrustedContactsVM";

  static TrustedContactsVM keepFieldType;
}
