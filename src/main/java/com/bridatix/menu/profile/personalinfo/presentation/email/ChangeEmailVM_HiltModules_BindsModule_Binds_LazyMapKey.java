/*
 * Pairs ChangeEmailVM's fully qualified name, used as a string map key, with a typed field
 * referencing that class.
 */
package com.bridatix.menu.profile.personalinfo.presentation.email;

public final class ChangeEmailVM_HiltModules_BindsModule_Binds_LazyMapKey {
  static ChangeEmailVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.menu.profile.personalinfo.presentation.email.ChangeEmailVM";
}
