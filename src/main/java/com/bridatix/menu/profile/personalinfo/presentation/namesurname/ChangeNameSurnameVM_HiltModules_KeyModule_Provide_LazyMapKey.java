/*
 * Pairs ChangeNameSurnameVM's fully qualified name, used as a string map key, with a typed field
 * referencing that class.
 */
package com.bridatix.menu.profile.personalinfo.presentation.namesurname;

public final class ChangeNameSurnameVM_HiltModules_KeyModule_Provide_LazyMapKey {
  static ChangeNameSurnameVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.menu.profile.personalinfo.presentation.namesurname.ChangeNameSurnameVM";
}
