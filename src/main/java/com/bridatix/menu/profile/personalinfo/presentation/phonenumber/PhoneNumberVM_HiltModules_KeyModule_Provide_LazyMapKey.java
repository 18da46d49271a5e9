/*
 * Pairs PhoneNumberVM's fully qualified name, used as a string map key, with a typed field
 * referencing that class.
 */
package com.bridatix.menu.profile.personalinfo.presentation.phonenumber;

public final class PhoneNumberVM_HiltModules_KeyModule_Provide_LazyMapKey {
  static PhoneNumberVM keepFieldType;

  public static String lazyClassKeyName = "com.bridatix.menu.profile.personalinfo.presentation.phonenumber.PhoneNumberVM";
}
