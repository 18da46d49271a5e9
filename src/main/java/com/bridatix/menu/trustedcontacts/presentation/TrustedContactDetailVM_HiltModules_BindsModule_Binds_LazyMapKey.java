/*
 * Holds the class name string that keys the BindsModule map entry for TrustedContactDetailVM.
 */
package com.bridatix.menu.trustedcontacts.presentation;

public final class TrustedContactDetailVM_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.bridatix.menu.trustedcontacts.presentation.TrustedContactDetailVM";

  static TrustedContactDetailVM keepFieldType;
}
