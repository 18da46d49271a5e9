/*
 * Holds the fully qualified class name used as the lazy map key for DeleteAccountVM's binding
 * entry.
 */
package com.bridatix.menu.profile.other.presentation;

public final class DeleteAccountVM_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.bridatix.menu.profile.other.presentation.DeleteAccountVM";

  static DeleteAccountVM keepFieldType;
}
